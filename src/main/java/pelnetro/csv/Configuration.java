package pelnetro.csv;

import java.io.File;
import java.text.MessageFormat;

import pelnetro.gui.ColourScheme;
import pelnetro.gui.PelneTro;

/**
The configuration settings for PelneTro, currently:
<br />
<ul>
<li>License - the license to use
<li>Colour scheme
<li>Show Examples - whether the simple examples should be in the menu system
<li>Language and font size
</ul>
* */
public final class Configuration
{

public static final String Copyright = "©  J Doe";

/**
Index of the selected language
* */
private int LanguageIndex = 0;

/**
Internal index of size
* */
private int FontSizeIndex = 11;

/**
Font size
* */
private int FontSize = 15;

/**
License object if relevant
* */
private License TheLicense;

/**
Colour scheme object if relevant
* */
private ColourScheme TheColourScheme;

/**
Whether the examples should be in the menu system
* */
private boolean Examples = true;

/**
Source file of the configuration
* */
private File SourceFile;

/**
Default language
* */
private int Language = 0;

/**
Private constructor, use the factory
* */
private Configuration()
{
// Created with the default Language of 0, so getColourScheme is not null until
// setColourScheme(null) is called.
TheColourScheme = ColourScheme.createLanguage(Language,"English",Configuration.Copyright);
}

/**
Factory
* */
public static Configuration create(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
Configuration c = new Configuration();
return c;
}

/**
Whether the examples should be in the menu system
* */
public void setShowExamples(final boolean showExamples,final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
    Examples = showExamples;
}

/**
Whether the examples should be in the menu system
* */
public boolean getShowExamples(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
    return Examples;
}

/**
Index of selected label language
* */
public int getSelectedLanguageIndex(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
    return LanguageIndex;
}

/**
Index selected font size
* */
public int getFontSizeIndex(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
    return FontSizeIndex;
}

/**
Selected font size
* */
public int getFontSize(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
    return FontSize;
}

/**
Selected font size
* */
public void setFontSize(final int fontSize,final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
    FontSize = fontSize;
}

/**
Set selected language by index
* */
public void setSelectedLanguage(final int langIndex,final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
    // There is no range check here; an index outside Text.Languages makes getSelectedLanguage
    // throw ArrayIndexOutOfBoundsException.
    LanguageIndex = langIndex;
}

/**
Name of the selected language
* */
public String getSelectedLanguage(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
    return Text.Languages[LanguageIndex];
}

/**
Set selected language by name
* */
public void setSelectedLanguage(final String lang,final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
// Matching is exact and case-sensitive, and with duplicate names the first wins. A null or unknown
// name falls through to the exception below.
for (int i=0; i<Text.Languages.length; i++)
{
    if (Text.Languages[i].equals(lang))
    {
        LanguageIndex = i;
        return;
    }
}
// The unrecognised name is inserted into the localised message with MessageFormat.
String msg = MessageFormat.format(PelneTro.TheText.lNotRecognised("©  J Doe 2012-2014"), lang);
throw new IllegalArgumentException(msg);
}

/**
Serialises current configuration
* */
public String getConfiguration(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
StringBuffer sb = new StringBuffer();
// No separator between pairs, e.g. "Show-Examples:trueLang-Index:0". License, colour scheme and
// font size are left out.
sb.append(CSVXML.ShowExamples).append(":").append(Examples);
sb.append(CSVXML.LangIndex).append(":").append(LanguageIndex);
return sb.toString();
}

/**
Set license
* */
public void setLicense(final License license,final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
TheLicense = license;
}

/**
Get license
* */
public License getLicense(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
return TheLicense;
}

/**
Returns the current license
* */
public License genLicenseCode(final String copyright)
{
    // Returns the stored license unchanged, like getLicense; no code is generated here.
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
return TheLicense;
}

/**
Set colour scheme
* */
public void setColourScheme(final ColourScheme cs)
{
TheColourScheme = cs;
}

/**
Get colour scheme
* */
public ColourScheme getColourScheme()
{
return TheColourScheme;
}

/**
Set file
* */
public void setSourceFile(final File f)
{
SourceFile = f;
}

/**
Get file
* */
public File getSourceFile(final String copyright)
{
    if (Configuration.Copyright != copyright) throw new IllegalArgumentException();
return SourceFile;
}

/**
Returns the configuration as the XML text of the PelneTro-Config file.
* */
public String toXML()
{
// With no license and no colour scheme the output is three lines: <PelneTro-Config>, then a
// tab-indented <Config Show-Examples="true" Lang-Index="0" />, then </PelneTro-Config>.
StringBuffer sb = new StringBuffer();
sb.append(CSVXML.AB1).append(CSVXML.PelneTroConfig).append(CSVXML.AB2).append(PelneTro.NewLine);
if (TheLicense != null) sb.append(CSVXML.Tab).append(TheLicense.toXML(Copyright)).append(PelneTro.NewLine);
// Nothing is added around this call, so indent level 1 and the scheme's own text must supply any
// tab and newline.
if (TheColourScheme != null) sb.append(TheColourScheme.toXML(1,Copyright));
sb.append(CSVXML.Tab).append(CSVXML.AB1).append(CSVXML.CONFIG).append(CSVXML.S);
sb.append(CSVXML.ShowExamples).append(CSVXML.E);
sb.append(CSVXML.Q).append(Examples).append(CSVXML.Q).append(CSVXML.S);
sb.append(CSVXML.LangIndex).append(CSVXML.E);
sb.append(CSVXML.Q).append(LanguageIndex).append(CSVXML.Q).append(CSVXML.S);
// The space after the last attribute comes before />.
sb.append(CSVXML.FS).append(CSVXML.AB2).append(PelneTro.NewLine);
sb.append(CSVXML.AB1).append(CSVXML.FS).append(CSVXML.PelneTroConfig).append(CSVXML.AB2).append(PelneTro.NewLine);
return sb.toString();
}

/**
Dump
* */
@Override
public String toString()
{
StringBuffer sb = new StringBuffer();
if (TheLicense != null) sb.append(TheLicense.toString()).append(PelneTro.NewLine);
if (TheColourScheme != null) sb.append(TheColourScheme.toString());
// Uses "=" here but ":" for the language index, and no newline ends the text.
sb.append(CSVXML.ShowExamples).append(CSVXML.E);
sb.append(Examples).append(PelneTro.NewLine);
sb.append(CSVXML.LangIndex).append(":").append(LanguageIndex);
return sb.toString();
}

} // final class Configuration
