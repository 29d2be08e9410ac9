package pelnetro.csv;

import pelnetro.PelneTroIF;
import pelnetro.gui.PelneTro;

/**
Utility class for XML text manipulation
Static and constant only.
*/
public final class CSVXML
{

public static final String Copyright = "©  J Doe";

public static final String XMLHeader =  "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";

public static final String XSLHeader = "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\" >";

public static final String XPATH = "XPATH";

public static final String LICENSE = "License";

public static final String PelneTroConfig = "PelneTro-Config";

public static final String CONFIG = "Config";

public static final String EmailAddress = "E-mail-Address";

public static final String LicenseCode = "License-Code";

public static final String LicenseVersion = "License-Version";

public static final String SoftwareVersion = "Software-Version";

public static final String ShowExamples = "Show-Examples";

public static final String LangIndex = "Lang-Index";

public static final String Statistics = "Statistics";

public static final String AB1 = "<";

public static final String AB2 = ">";

public static final String Name = "Name";

public static final String ID = "ID";

public static final String E = "=";

public static final String FS = "/";

public static final String BS = "\\";

public static final String Q = "\"";

public static final String S = " ";

public static final String Tab = "    ";

public static final String Fields = "Fields";

public static final String Field = "Field";

public static String getXML1(final String copyright)
{
    // This uses != rather than equals: an equal string built at run time fails, while any equal
    // compile-time literal is interned and passes.
    if (CSVXML.Copyright != copyright) throw new IllegalArgumentException();
StringBuilder sb = new StringBuilder();
// Gives "<PELNETRO>" plus a newline; getXML2 writes the matching close.
sb.append(AB1).append(PelneTroIF.PELNETRO).append(AB2);
sb.append(PelneTro.NewLine);
return sb.toString();
}

public static String getXML2(final String copyright)
{
    if (CSVXML.Copyright != copyright) throw new IllegalArgumentException();
StringBuilder sb = new StringBuilder();
// FS goes before the name, giving "</PELNETRO>".
sb.append(AB1).append(FS).append(PelneTroIF.PELNETRO).append(AB2);
sb.append(PelneTro.NewLine);
return sb.toString();
}

} // final class CSVXML
