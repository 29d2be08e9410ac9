package pelnetro.gui;

public interface InformationIF 
{
    static final String Copyright = "\u00a9  J Doe";

    String toHTMLInformationTable (String copyright); //Information table
    String toHTMLInformationSeries (ColourScheme colScheme, String copyright); //Information for particular series
    String getStructure (String copyright);
}
