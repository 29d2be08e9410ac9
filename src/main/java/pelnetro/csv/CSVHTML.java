/*
 * Holds HTML fragments as string constants, to be joined into a page by concatenation. Most styled
 * templates are opening tags with numbered placeholders in MessageFormat style: {0}-{2} are the
 * background red, green and blue values, and {3}-{5} are the text colour values. The caption and
 * header templates are complete elements, with their text in the higher-numbered placeholders. The
 * static blocks only assign constants, so the class has no state.
 */
package pelnetro.csv;

/**
Utility class for HTML text manipulation
Static and constant only.
*/
public final class CSVHTML
{

public static final String Copyright = "©  J Doe";

public static final String H1 = "<html>";
public static final String H2 = "</html>";
public static final String DocType = "<!doctype html>";
public static final String ContentType = "text/html";
/**
 * These three are package-private and padded with spaces on both sides, so text appended on either
 * side stays separated.
 */
static final String Exponent = " x 10 ";
static final String BR1 = " ( ";
static final String BR2 = " ) ";

public static final String Head1 = "<head>";
public static final String Head2 = "</head>";

public static final String Head;
static
{
    // Opens <html> and writes a complete head whose title is placeholder {0}. It leaves html open,
    // so a page built from it must still end with H2.
    Head = H1 + Head1 + "<title>{0}</title>" + Head2;
}

public static final String BodyStyle;
static
{
    BodyStyle = "<body style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String BodyFontStyle;
static
{
    // Placeholder {0} is inserted as is as the CSS font-size value, so the colour placeholders
    // move up one to {1}-{6}.
    BodyFontStyle = "<body style=\"text-align:center;font-family:monospace;font-size:{0};background:rgb({1},{2},{3});color:rgb({4},{5},{6})\" >";
}

public static final String BodyStyleLeft;
static
{
    BodyStyleLeft = "<body style=\"text-align:left;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String TableStyle;
static
{
    TableStyle = "<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String TableStyleLeft;
static
{
    TableStyleLeft = "<table style=\"text-align:left;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String THeadingStyle;
static
{
    THeadingStyle = "<th style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String THeadingStyleLeft;
static
{
    THeadingStyleLeft = "<th style=\"text-align:left;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String CaptionStyle;
static
{
    // Unlike the opening-tag templates, this is a whole caption element, with its text in {6}.
    CaptionStyle = "<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>";
}
/**
Caption for a data set
* */
public static final String DataSetCaptionStyle;
static
{
    // The two parts {6} and {7} are separated by two spaces, with no punctuation.
    DataSetCaptionStyle = "<caption style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}  {7}</caption>";
}
/**
Caption for a data set with two parts
* */
public static final String CaptionStyle2;
static
{
    // Same colours as DataSetCaptionStyle, but the parts are joined by " : ", e.g. "A : B".
    CaptionStyle2 = "<caption style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6} : {7}</caption>";
}
/**
Caption for a data set
* */
public static final String BoldDataSetCaptionStyle;
static
{
    BoldDataSetCaptionStyle = "<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>";
}
/**
Caption for a data set
* */
public static final String FieldNumberCaptionStyle;
static
{
    // Three values joined by bare colons, so {6}=1, {7}=2, {8}=3 gives "1:2:3".
    FieldNumberCaptionStyle = "<caption style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}:{7}:{8}</caption>";
}

public static final String CaptionStyleLeft;
static
{
    CaptionStyleLeft = "<caption style=\"text-align:left;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>";
}

public static final String LineStyle;
static
{
    LineStyle = "<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String BoldLineStyle;
static
{
    BoldLineStyle = "<tr style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String LineStyleLeft;
static
{
    LineStyleLeft = "<tr style=\"text-align:left;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String TDStyle;
static
{
    TDStyle = "<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String TDStyleLeft;
static
{
    TDStyleLeft   = "<td style=\"text-align:left;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
}

public static final String HeaderStyle;
static
{
    // A complete bold row with three header cells {6}-{8}, so no TR2 is needed after it.
    HeaderStyle   = "<tr style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" ><th>{6}</th><th>{7}</th><th>{8}</th></tr>";
}

public static final String DataTypeHeaderStyle;
static
{
    // The two-column form of HeaderStyle, with cells {6} and {7}.
    DataTypeHeaderStyle = "<tr style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" ><th>{6}</th><th>{7}</th></tr>";
}

public static final String HR = "<hr>";

public static final String T1 = "<title>";
public static final String T2 = "</title>";
public static final String TH1 = "<th>";
public static final String TH2 = "</th>";

public static final String B1 = "<body>";
public static final String B2 = "</body>";
public static final String Table1 = "<table>";
public static final String Table2 = "</table>";

public static final String C1 = "<caption>";
public static final String C2 = "</caption>";

public static final String BR = "<br>";

public static final String TR1 = "<tr>";
public static final String TR2 = "</tr>";
public static final String TD1 = "<td>";
public static final String TD2 = "</td>";
/**
 * Sets only the alignment, so unlike TDStyleLeft it takes no colour values.
 */
public static final String TD1Left   = "<td style=\"text-align:left\" >";
/**
 * There is no matching closing constant here for tbody.
 */
public static final String TB   = "<tbody>";

public static final String SaveHTML = "Save as HTML";

public static final String SUP1 = "<sup>";
public static final String SUP2 = "</sup>";

} // final class CSVHTML
