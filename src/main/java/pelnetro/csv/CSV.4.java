package pelnetro.csv;

import java.awt.Color;
import java.text.MessageFormat;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;

import pelnetro.PelneTroIF;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.InformationIF;
import pelnetro.gui.PelneTro;
import pelnetro.gui.TextIF;

/**
 * Holds one data set in two layouts: VerticalStringTable is indexed [record][field] and
 * HorizontalStringSeries is indexed [field][value]. The horizontal and numeric forms are built
 * lazily from the string data and cached in these fields.
 */
public final class CSV
    implements PelneTroIF, InformationIF
{
    private String Structure;
    private String CSVName = "PELNETRO";

    private String[] FieldNames;
    private String[] FieldTypes;

    /**
     * Indexed [record][field], as read by getTextTableAsHTMLSeries6 and toHTMLInformationTable.
     */
    private String[][] VerticalStringTable;

    private Number[][] NumberTable;

    /**
     * Indexed [field][value]. It stays null until a caller derives it from VerticalStringTable by
     * transposing.
     */
    private String[][] HorizontalStringSeries;
    private Number[][] HorizontalNumberSeries;

    /**
     * One entry per field, read only for fields whose type is "Numeric" in toXML. Entries for
     * other fields are never touched.
     */
    private StatisticsTest[] ST;

    @Override
    public String toHTMLInformationSeries(ColourScheme cs, String c)
    {
        // The validation string must be the very same literal instance.
        if (c != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        StringBuilder sb = new StringBuilder();

        //
        // Name.
        //
        sb.append("<tr>")
          .append("<td>")
          .append(this.getName())
          .append("</td>")
          .append("</tr>");

        //
        // Colour.
        //

        Color lbc = cs.getColour(0, ColourScheme.ComponentColourNames[0], c);
        // Scheme entries 0 and 1 give the row background and text colour, matching colours[0] and
        // colours[1] in the other HTML methods.
        Color ltc = cs.getColour(1, ColourScheme.ComponentColourNames[1], c);

        String lineColour
                = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                       lbc.getRed(),
                                       lbc.getGreen(),
                                       lbc.getBlue(),
                                       ltc.getRed(),
                                       ltc.getGreen(),
                                       ltc.getBlue());

        //
        // Field names.
        //

        for (int f = 0; f < FieldNames.length; f++)
        {
            // Each field becomes one table row: a name cell, then a second cell with all of its
            // values.
            if (f % 2 == 0)
            {
                sb.append(lineColour)
                  .append("<td>")
                  .append(FieldNames[f])
                  .append("</td>");

                sb.append("<td>");

                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    sb.append(HorizontalStringSeries[f][h]);

                    // The comma goes only between values, so {"1","2","3"} becomes "1,2,3". A
                    // field with no values leaves the cell empty.
                    if (h < HorizontalStringSeries[f].length - 1)
                    {
                        sb.append(",");
                    }
                }
            }
            else
            {
                sb.append(lineColour)
                  .append("<td>")
                  .append(FieldNames[f])
                  .append("</td>");

                sb.append("<td>");

                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    sb.append(HorizontalStringSeries[f][h]);

                    if (h < HorizontalStringSeries[f].length - 1)
                    {
                        sb.append(",");
                    }
                }
            }

            sb.append("</td>")
              .append("</tr>");
        }

        return sb.toString();
    }

    /**
     * Gets the string series as an HTML series.
     *
     * @param cs Colour scheme
     * @param backgroundColourArray Array of background colours for each row in
     * the text
     * @param textColourArray Array of text colours for each row in the text
     * @param variableBooleans Which of the text's fields to include in the
     * series
     * @param c Validation string
     *
     * @return An HTML string series
     *
     */
    public String getTextSeriesAsHTMLSeries(ColourScheme cs,
                                            Color[] backgroundColourArray,
                                            Color[] textColourArray,
                                            boolean[] variableBooleans,
                                            String c)
    {
        // Same reference check as in toHTMLInformationSeries.
        if (c != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        //
        // Colour.
        //
        Color[] colours = cs.getColours("\u00a9  Sample Author");
        // Scheme indices 10 and 11 are the table's background and text colours. Indices 0 and 1
        // are used for the rows.
        Color bc = colours[10];
        Color fc = colours[11];
        Color lbc = colours[0];
        Color ltc = colours[1];

        StringBuilder sb = new StringBuilder();

        String table
                = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                       bc.getRed(),
                                       bc.getGreen(),
                                       bc.getBlue(),
                                       fc.getRed(),
                                       fc.getGreen(),
                                       fc.getBlue());
        sb.append(table);

        String caption
                = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                                       bc.getRed(),
                                       bc.getGreen(),
                                       bc.getBlue(),
                                       fc.getRed(),
                                       fc.getGreen(),
                                       fc.getBlue(),
                                       this.CSVName);

        sb.append(caption);

        String line
                = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                       lbc.getRed(),
                                       lbc.getGreen(),
                                       lbc.getBlue(),
                                       ltc.getRed(),
                                       ltc.getGreen(),
                                       ltc.getBlue());

        // The colour arrays are indexed by field, not by value. textColourArray sets how many cell
        // styles are built, so backgroundColourArray must be at least as long. Both must cover
        // every field index that is selected.
        String[] td = new String[textColourArray.length];

        for (int c1 = 0; c1 < td.length; c1++)
        {

            td[c1] = "";

            td[c1] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                          backgroundColourArray[c1].getRed(),
                                          backgroundColourArray[c1].getGreen(),
                                          backgroundColourArray[c1].getBlue(),
                                          textColourArray[c1].getRed(),
                                          textColourArray[c1].getGreen(),
                                          textColourArray[c1].getBlue());
        }

        // variableBooleans must have at least FieldNames.length entries, or the lookup below
        // throws ArrayIndexOutOfBoundsException.
        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                sb.append(line)
                        .append(td[f])
                        .append(FieldNames[f])
                        .append("</td>");

                // Every value of the field gets its own cell, styled with that field's colours.
                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    sb.append(td[f]);
                    sb.append(HorizontalStringSeries[f][h]);
                    sb.append("</td>");
                }
            }

            sb.append("</tr>");
        }

        return sb.toString();
    }

    /**
     * Gets the string series as an HTML series.
     *
     * @param cs Colour scheme
     * @param backgroundColourArray Array of background colours for each row in
     * the text
     * @param textColourArray Array of text colours for each row in the text
     * @param variableBooleans Which of the text's fields to include in the
     * series
     * @param showFieldNames Show the field names yes or no
     * @param c Validation string
     *
     * @return An HTML string series
     *
     */
    public String getTextSeriesAsHTMLSeries(ColourScheme cs,
                                            Color[] backgroundColourArray,
                                            Color[] textColourArray,
                                            boolean[] variableBooleans,
                                            boolean showFieldNames,
                                            String c)
    {
        if (c != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        //
        // Colour.
        //
        Color[] colours = cs.getColours("\u00a9  Sample Author");
        Color bc = colours[10];
        Color fc = colours[11];
        Color lbc = colours[0];
        Color ltc = colours[1];

        String line
                = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                       lbc.getRed(),
                                       lbc.getGreen(),
                                       lbc.getBlue(),
                                       ltc.getRed(),
                                       ltc.getGreen(),
                                       ltc.getBlue());

        StringBuilder sb = new StringBuilder();

        String table
                = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                       bc.getRed(),
                                       bc.getGreen(),
                                       bc.getBlue(),
                                       fc.getRed(),
                                       fc.getGreen(),
                                       fc.getBlue());
        sb.append(table);

        String caption
                = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                                       bc.getRed(),
                                       bc.getGreen(),
                                       bc.getBlue(),
                                       fc.getRed(),
                                       fc.getGreen(),
                                       fc.getBlue(),
                                       this.CSVName);

        sb.append(caption);

        // The cell styles are built just as in the overload without showFieldNames.
        String[] td = new String[textColourArray.length];

        for (int c1 = 0; c1 < td.length; c1++)
        {

            td[c1] = "";

            td[c1] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                          backgroundColourArray[c1].getRed(),
                                          backgroundColourArray[c1].getGreen(),
                                          backgroundColourArray[c1].getBlue(),
                                          textColourArray[c1].getRed(),
                                          textColourArray[c1].getGreen(),
                                          textColourArray[c1].getBlue());
        }

        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                // When names are hidden, an empty styled cell is still emitted, so value columns
                // keep their position under the first cell.
                if (showFieldNames)
                {
                    sb.append(line)
                            .append(td[f])
                            .append(FieldNames[f])
                            .append("</td>");
                }
                else
                {
                    sb.append(line)
                            .append(td[f])
                            .append("</td>");
                }

                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    sb.append(td[f]);
                    sb.append(HorizontalStringSeries[f][h]);
                    sb.append("</td>");
                }
            }

            sb.append("</tr>");
        }

        return sb.toString();

    }

    /**
     * Gets the string series as an HTML table, one row per field.
     *
     * @param bgc Table background colour
     * @param fgc Table text colour
     * @param backgroundColourArray Array of background colours for each row in
     * the text
     * @param textColourArray Array of foreground colours for each row in the
     * text
     * @param variableBooleans Which of the matrix's columns to include in the
     * series
     * @param showFieldNames Show the field names yes or no
     * @param NewLine Line separator
     * @param c Validation string
     *
     * @return An HTML string series
     *
     */
    public String getTextSeriesAsHTMLSeries6(Color bgc,
                                             Color fgc,
                                             Color[] backgroundColourArray,
                                             Color[] textColourArray,
                                             boolean[] variableBooleans,
                                             boolean showFieldNames,
                                             String NewLine,
                                             String c)
    {
        // Unlike the overloads above, the table colours come from the arguments rather than from a
        // colour scheme.
        if (c != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        StringBuilder sb = new StringBuilder();

        String table
                = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                       bgc.getRed(),
                                       bgc.getGreen(),
                                       bgc.getBlue(),
                                       fgc.getRed(),
                                       fgc.getGreen(),
                                       fgc.getBlue());
        sb.append(table);
        sb.append(NewLine);

        String caption
                = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                                       bgc.getRed(),
                                       bgc.getGreen(),
                                       bgc.getBlue(),
                                       fgc.getRed(),
                                       fgc.getGreen(),
                                       fgc.getBlue(),
                                       this.CSVName);

        sb.append(caption);

        sb.append(NewLine);

        String[] td = new String[textColourArray.length];
        // Row styles carry the per-field colours here, so the cells below use a bare <td> and take
        // the colour from their row.
        String[] tr = new String[textColourArray.length];

        for (int c1 = 0; c1 < tr.length; c1++)
        {

            tr[c1] = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                          backgroundColourArray[c1].getRed(),
                                          backgroundColourArray[c1].getGreen(),
                                          backgroundColourArray[c1].getBlue(),
                                          textColourArray[c1].getRed(),
                                          textColourArray[c1].getGreen(),
                                          textColourArray[c1].getBlue());
        }

        for (int c1 = 0; c1 < td.length; c1++)
        {

            td[c1] = "";

            td[c1] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                          backgroundColourArray[c1].getRed(),
                                          backgroundColourArray[c1].getGreen(),
                                          backgroundColourArray[c1].getBlue(),
                                          textColourArray[c1].getRed(),
                                          textColourArray[c1].getGreen(),
                                          textColourArray[c1].getBlue());
        }

        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                // Without names, no leading cell is written, so the first cell holds the field's
                // first value.
                if (showFieldNames)
                {
                    sb.append(tr[f])
                            .append("<td>")
                            .append(FieldNames[f])
                            .append("</td>");
                }
                else
                {
                    sb.append(tr[f]);
                }

                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    sb.append("<td>");
                    sb.append(HorizontalStringSeries[f][h]);
                    sb.append("</td>");
                }

                // Only selected fields end a row with NewLine, so hidden fields leave no blank
                // lines.
                sb.append("</tr>");
                sb.append(NewLine);
            }
        }

        // The table is closed here and followed by NewLine, so the result can be concatenated as a
        // complete block.
        sb.append("</table>");
        sb.append(NewLine);

        return sb.toString();
    }

    public String getTextTableAsHTMLSeries6(ColourScheme cs,
                                            Color bgc,
                                            Color fgc,
                                            Color[] backgroundColourArray,
                                            Color[] textColourArray,
                                            boolean[] variableBooleans,
                                            boolean showFieldNames,
                                            String NewLine,
                                            String c)
    {
        if (c != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        //
        // Colour.
        //
        cs.getColours("\u00a9  Sample Author");

        StringBuilder sb = new StringBuilder();

        String table
                = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                       bgc.getRed(),
                                       bgc.getGreen(),
                                       bgc.getBlue(),
                                       fgc.getRed(),
                                       fgc.getGreen(),
                                       fgc.getBlue());
        sb.append(table);
        sb.append(NewLine);

        String caption
                = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                                       bgc.getRed(),
                                       bgc.getGreen(),
                                       bgc.getBlue(),
                                       fgc.getRed(),
                                       fgc.getGreen(),
                                       fgc.getBlue(),
                                       this.CSVName);

        sb.append(caption);

        sb.append(NewLine);

        String[] tr = new String[textColourArray.length];

        for (int c1 = 0; c1 < tr.length; c1++)
        {

            tr[c1] = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                                          backgroundColourArray[c1].getRed(),
                                          backgroundColourArray[c1].getGreen(),
                                          backgroundColourArray[c1].getBlue(),
                                          textColourArray[c1].getRed(),
                                          textColourArray[c1].getGreen(),
                                          textColourArray[c1].getBlue());
        }

        // The rows are read across VerticalStringTable rather than from the horizontal series.
        // VerticalStringTable must have at least dataLength records, and each record needs an
        // entry for every selected field.
        int dataLength = getDataLength("\u00a9  Sample Author");

        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                if (showFieldNames)
                {
                    sb.append(tr[f])
                            .append("<td>")
                            .append(FieldNames[f])
                            .append("</td>");
                }
                else
                {
                    sb.append(tr[f]);
                }

                // Each selected field becomes one row containing that field's value from every
                // record, so the output is the vertical table shown transposed.
                for (int h = 0; h < dataLength; h++)
                {
                    sb.append("<td>");
                    sb.append(VerticalStringTable[h][f]);
                    sb.append("</td>");
                }

                sb.append("</tr>");
                sb.append(NewLine);
            }
        }

        // Unlike getTextSeriesAsHTMLSeries6, no NewLine follows the closing tag.
        sb.append("</table>");

        return sb.toString();
    }

    /**
     * Gets the string series as a plain series.
     *
     * @param variableBooleans Which of the Table fields to include in the
     * series
     * @param NewLine Line separator
     * @param t Text target the series is appended to
     * @param CR Validation string
     */
    public void getTextSeriesAsPlainSeries(boolean[] variableBooleans,
                                           String NewLine,
                                           TextIF t,
                                           String CR)
    {
        if (CR != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        // Structure is compared by reference, so only the interned "Table" or "Series" literal
        // selects a branch. Any other value writes nothing.
        if (this.Structure == "Table")
        {
            // The transposed series is cached in the field, so later calls reuse it rather than
            // transposing again. It is passed dataLength records and the field count.
            if (this.VerticalStringTable != null
                    && this.HorizontalStringSeries == null)
            {
                this.HorizontalStringSeries = ArrayProcessor.transpose(this.VerticalStringTable, getDataLength("\u00a9  Sample Author"), getFieldNamesCount("\u00a9  Sample Author"), "\u00a9  Sample Author");
            }

            // If neither layout has been loaded, nothing is appended to t.
            if (this.HorizontalStringSeries != null)
            {
                getTextSeriesAsPlainSeries2(variableBooleans, NewLine, t);
            }
        }
        else if (this.Structure == "Series")
        {
            if (this.HorizontalStringSeries == null
                    && this.VerticalStringTable != null)
            {
                this.HorizontalStringSeries = ArrayProcessor.transpose(this.VerticalStringTable, getDataLength("\u00a9  Sample Author"), getFieldNamesCount("\u00a9  Sample Author"), "\u00a9  Sample Author");
            }

            if (this.HorizontalStringSeries != null)
            {
                getTextSeriesAsPlainSeries2(variableBooleans, NewLine, t);
            }
        }
    }

    /**
     * Writes one line per selected field, with each value padded so the columns line up.
     */
    private void getTextSeriesAsPlainSeries2(boolean[] variableBooleans,
                                             String NewLine,
                                             TextIF t)
    {
        StringBuilder value = new StringBuilder();

        //
        // Pads each value to the longest datum, then adds a separating space.
        //

        int len = getMaxDatumLength();

        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    // The builder is cleared for each value, so padding from the previous value
                    // never carries over.
                    value.setLength(0);
                    value.append(HorizontalStringSeries[f][h]);

                    int valLength = value.length();

                    // Values shorter than the longest datum are padded. For example, with len 5
                    // the value "12" gets 3 padding spaces plus the separator, giving "12    " (6
                    // characters). A value at or over len gets only the separator.
                    for (int v = 0; v < (len - valLength); v++)
                    {
                        value.append(" ");
                    }

                    value.append(" ");
                    t.appendText(value.toString(), "\u00a9  Sample Author");
                }

                // The line separator is written once per selected field, after all of its values.
                t.appendText(NewLine, "\u00a9  Sample Author");
            }
        }
    }

    /**
     * Gets the string series as a plain series.
     *
     * @param variableBooleans Which of the Table fields to include in the
     * series
     * @param NewLine Line separator
     * @param dsd Document the values are inserted into
     * @param sas Attributes of the inserted text
     * @param CR Validation string
     */
    public void getTextSeriesAsPlainSeries(boolean[] variableBooleans,
                                           String NewLine,
                                           DefaultStyledDocument dsd,
                                           SimpleAttributeSet sas,
                                           String CR)
    {
        if (CR != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        // Values are inserted at a running offset that starts at 0. They therefore appear at the
        // start of the document in field-then-value order, ahead of any existing content, with no
        // separators between them.
        StringBuilder sb = new StringBuilder();

        String s = null;
        int offset = 0;

        getMaxDatumLength();

        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    try
                    {
                        sb.append(HorizontalStringSeries[f][h]);
                        s = sb.toString();
                        dsd.insertString(offset, s, sas);
                        // The offset advances only after a successful insert, so the next value
                        // goes directly after the last one written.
                        offset += s.length();
                        sb.setLength(0);
                    }
                    catch (BadLocationException ble)
                    {
                        // A failed insert is reported, and the loop carries on with the next value
                        // rather than stopping.
                        PelneTro.reportException(ble, "\u00a9  Sample Author");
                    }
                }
            }
        }
    }

    @Override
    public String toHTMLInformationTable(String c)
    {
        if (c != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        StringBuilder sb = new StringBuilder();

        //
        // Name.
        //
        sb.append("<tr>")
          .append("<td>")
          .append(this.getName())
          .append("</td>")
          .append("</tr>");

        // This is one header row holding every field name, in field order.
        sb.append("<tr>");

        //
        // Field names.
        //

        for (int f = 0; f < FieldNames.length; f++)
        {
            sb.append("<td>")
              .append(FieldNames[f])
              .append("</td>");
        }

        sb.append("</tr>");

        //
        // Values.
        //
        for (int v = 0; v < VerticalStringTable.length; v++)
        {
            if (v % 2 == 0)
            {
                sb.append("<tr>");

                for (int f = 0; f < FieldNames.length; f++)
                {
                    sb.append("<td>")
                      .append(VerticalStringTable[v][f])
                      .append("</td>");
                }

                sb.append("</tr>");
            }
            else
            {
                sb.append("<tr>");

                for (int f = 0; f < FieldNames.length; f++)
                {
                    sb.append("<td>")
                      .append(VerticalStringTable[v][f])
                      .append("</td>");
                }

                sb.append("</tr>");
            }
        }

        return sb.toString();
    }

    /**
     * Convert text to XML String.
     *
     * @param c Validation string
     *
     * @return XML String
     */
    public String toXML(String c)
    {
        if (c != "\u00a9  Sample Author")
        {
            throw new IllegalArgumentException();
        }

        StringBuilder sb = new StringBuilder();

        // The declaration and root element are each followed by PelneTro.NewLine. The root
        // element carries the name as its Name attribute.
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");

        sb.append(PelneTro.NewLine);

        sb.append("<").append("PELNETRO").append(" ");
        sb.append("Name").append("=").append("\"").append(this.getName()).append("\"").append(">");

        sb.append(PelneTro.NewLine);

        for (int f = 0; f < FieldNames.length; f++)
        {
            // Only numeric fields produce child elements, and ST[f] must be set for each of them.
            // Fields of other types add nothing to the XML.
            if (FieldTypes[f] == "Numeric")
            {
                sb.append(ST[f].toXML(FieldNames[f], 2, "\u00a9  Sample Author"));
            }
        }

        sb.append("<").append("/").append("PELNETRO").append(">");
        sb.append(PelneTro.NewLine);

        return sb.toString();
    }

    /**
     * Converts the String array to a Number array.
     *
     * @return Number array.
     */
    private Number[][] convertHorizontalStringToNumberSeries()
    {
        // A previously converted series is returned as is, so later changes to the string series
        // are not reflected.
        if (this.HorizontalNumberSeries != null)
        {
            return this.HorizontalNumberSeries;
        }
        else if (this.HorizontalStringSeries != null)
        {

            // The column count is taken from the first field, so the series is treated as
            // rectangular. It must hold at least one field, or the index throws.
            this.HorizontalNumberSeries
                    = ArrayProcessor.convertStringArrayToNumberArray(this.HorizontalStringSeries,
                                                                     this.HorizontalStringSeries.length,
                                                                     this.HorizontalStringSeries[0].length,
                                                                     "\u00a9  Sample Author");

            return this.HorizontalNumberSeries;
        }
        else
        {
            // With no string data loaded, the result is null and nothing is cached.
            return (Number[][]) null;
        }
    }

    /**
     * Gets the numeric array.
     *
     * @return An array of numbers.
     */
    public Number[][] getNumberArray()
    {
        // Structure selects the numeric form: "Table" returns the table and "Series" returns the
        // per-field series. Both comparisons are by reference.
        if (Structure == "Table")
        {
            return getNumberTable();
        }
        else if (Structure == "Series")
        {
            return getNumberSeries();
        }
        else
        {
            // Any other Structure value, including null, ends with an Error rather than returning
            // an empty array.
            throw new Error(PelneTro.TheText.structureUnknown("\u00a9  Sample Author 2012-2014"));
        }
    }

    private Number[][] getNumberTable()
    {
        // Conversion happens at most once while it leaves NumberTable non-null, and later calls
        // return the cached table.
        if (this.NumberTable == null)
        {
            convertNumericVariablesTableToNumberTable("\u00a9  Sample Author");
        }

        return this.NumberTable;
    }

    private Number[][] getNumberSeries()
    {
        // This is converted lazily in the same way, and the result shares the cache field used by
        // convertHorizontalStringToNumberSeries.
        if (this.HorizontalNumberSeries == null)
        {
            convertNumericVariablesSeriesToNumberSeries("\u00a9  Sample Author");
        }

        return this.HorizontalNumberSeries;
    }
}
