package pelnetro.csv;

import java.awt.Color;
import java.text.MessageFormat;

import pelnetro.PelneTroIF;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.InformationIF;

/**
 * Holds one CSV data set as field names, type marks, string rows, number rows and per-field number
 * series, and renders them as HTML tables with inline colour styles. Each public renderer first
 * checks the signature string cr.
 */
public final class CSV implements PelneTroIF, InformationIF {

    /**
     * The CSV Name, used as the caption of the HTML tables.
     */
    private String CSVName = "PELNETRO";
    /**
     * The Field Names.
     */
    private String[] FieldNames;
    /**
     * The Field Types.
     * <br>
     * Numeric fields are marked with "Numeric".
     */
    private String[] FieldTypes;
    /**
     * The Vertical String Table.
     */
    private String[][] VerticalStringTable;
    /**
     * The Vertical Number Table.
     */
    private Number[][] NumberTable;
    /**
     * The Horizontally transposed Number Tables; one for each field.
     */
    private Number[][] HorizontalNumberSeries;

    /**
     * Writes one row per flagged field, with the field name in the first cell followed by that
     * field's values. All cells in the row take that field's own colours.
     */
    private String getHorizontalNumberSeriesAsHTMLTable(ColourScheme cs,
         Color[] backgroundColourArray, Color[] textColourArray, boolean[] variableBooleans) {
      Color bc, fc, lbc, ltc;
      // The scheme must return at least 12 colours. Entries 10 and 11 style the table and caption,
      // and entries 0 and 1 style every row.
      Color[] colours = cs.getColours("\u00a9  J Example");
      bc = colours[10];
      fc = colours[11];
      lbc = colours[0];
      ltc = colours[1];
      StringBuilder sb = new StringBuilder();
      // Colour components run from 0 to 255, so MessageFormat's locale number grouping never
      // inserts separators. The pattern holds no apostrophe; MessageFormat treats one as a quote,
      // so any added apostrophe would have to be doubled.
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      // Argument {6} is inserted exactly as given, which is why the caption is escaped before
      // formatting.
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue()), escapeHtml(CSVName)});
      sb.append(caption);
      String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(lbc.getRed()), Integer.valueOf(lbc.getGreen()), Integer.valueOf(lbc.getBlue()),
                  Integer.valueOf(ltc.getRed()), Integer.valueOf(ltc.getGreen()), Integer.valueOf(ltc.getBlue())});
      // This builds one opening cell tag per colour pair, indexed by field. backgroundColourArray
      // must be at least as long as textColourArray, and both must cover every field index that is
      // written out.
      String td[] = new String[textColourArray.length];
      for (int c=0;c<td.length;c++) {
         td[c] = "";
         td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
               new Object[]{Integer.valueOf(backgroundColourArray[c].getRed()),
                     Integer.valueOf(backgroundColourArray[c].getGreen()),
                     Integer.valueOf(backgroundColourArray[c].getBlue()), Integer.valueOf(textColourArray[c].getRed()),
                     Integer.valueOf(textColourArray[c].getGreen()), Integer.valueOf(textColourArray[c].getBlue())});
      }
      int n = 0;
      while (n < FieldNames.length) {
         // variableBooleans is indexed by field and must have at least FieldNames.length entries.
         // A false entry drops the whole row for that field.
         if (variableBooleans[n]) {
            sb.append(line);
            sb.append(td[n]).append(escapeHtml(FieldNames[n])).append("</td>");
            // Every row takes the length of the first series as its bound, so each series must be
            // at least that long. An empty HorizontalNumberSeries throws here on the first flagged
            // field.
            for (int h=0;h<HorizontalNumberSeries[0].length;h++) {
               // Numbers are appended as they are, without escaping, and a null entry prints as
               // "null".
               sb.append(td[n]).append(HorizontalNumberSeries[n][h]).append("</td>");
            }
            sb.append("</tr>");
         }
         n++;
         // The loop handles two rows per pass, and this guard stops the second one when the count
         // is odd. With 5 fields the passes cover 0-1, 2-3 and then 4 alone, leaving n at 6.
         if (n < FieldNames.length) {
            if (variableBooleans[n]) {
               sb.append(line);
               sb.append(td[n]).append(escapeHtml(FieldNames[n])).append("</td>");
               for (int h=0;h<HorizontalNumberSeries[0].length;h++) {
                  sb.append(td[n]).append(HorizontalNumberSeries[n][h]).append("</td>");
               }
               sb.append("</tr>");
            }
         }
         n++;
      }
      sb.append("</table>");
      return sb.toString();
   }

   /**
    * In this plain variant every field is shown and cells carry no per-field colours. Each
    * NumberTable row must hold at least FieldNames.length entries.
    */
   private String getVerticalNumberTableAsHTMLTable(ColourScheme cs) {
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Example");
      bc = colours[10];
      fc = colours[11];
      lbc = colours[0];
      ltc = colours[1];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue()), escapeHtml(CSVName)});
      sb.append(caption);
      String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(lbc.getRed()), Integer.valueOf(lbc.getGreen()), Integer.valueOf(lbc.getBlue()),
                  Integer.valueOf(ltc.getRed()), Integer.valueOf(ltc.getGreen()), Integer.valueOf(ltc.getBlue())});
      sb.append(line);
      for (int f=0;f<FieldNames.length;f++) {
         sb.append("<td>").append(escapeHtml(FieldNames[f])).append("</td>");
      }
      sb.append("</tr>");
      int n = 0;
      while (n < NumberTable.length) {
         sb.append(line);
         for (int f=0;f<FieldNames.length;f++) {
            sb.append("<td>").append(NumberTable[n][f]).append("</td>");
         }
         sb.append("</tr>");
         n++;
         // This uses the same two-rows-per-pass pattern. With 5 rows the passes print 0-1, 2-3 and
         // 4, and the guard skips the sixth row that does not exist.
         if (n < NumberTable.length) {
            sb.append(line);
            for (int f=0;f<FieldNames.length;f++) {
               sb.append("<td>").append(NumberTable[n][f]).append("</td>");
            }
            sb.append("</tr>");
         }
         n++;
      }
      sb.append("</table>");
      return sb.toString();
   }

   /**
    * Get an HTML table for all the numerics in the Vertical Number Table.
    * The field names are used as the header of the table.
    * @param variableBooleans an array that indicates any numeric fields that are not to be plotted
    * @param cr the signature string that has to be passed
    * @return String HTML Table
    */
   public String getVerticalNumberTableAsHTMLTable(ColourScheme cs,
         Color[] backgroundColourArray, Color[] textColourArray,
         boolean[] variableBooleans, String cr) {
      // cr must be the very same String instance as this literal, because != compares references.
      // An equal string built at runtime, for example by concatenation, fails this test and raises
      // IllegalArgumentException before any output is built.
      if ("\u00a9  J Example" != cr) {
         throw new IllegalArgumentException();
      } else {
         // no action.
      }
      // Only fields that are both typed numeric and flagged appear. The header row is written even
      // when no field qualifies, which leaves an empty row before the data.
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Example");
      bc = colours[10];
      fc = colours[11];
      lbc = colours[0];
      ltc = colours[1];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue()), escapeHtml(CSVName)});
      sb.append(caption);
      String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(lbc.getRed()), Integer.valueOf(lbc.getGreen()), Integer.valueOf(lbc.getBlue()),
                  Integer.valueOf(ltc.getRed()), Integer.valueOf(ltc.getGreen()), Integer.valueOf(ltc.getBlue())});
      String td[] = new String[textColourArray.length];
      for (int c=0;c<td.length;c++) {
         td[c] = "";
         td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
               new Object[]{Integer.valueOf(backgroundColourArray[c].getRed()),
                     Integer.valueOf(backgroundColourArray[c].getGreen()),
                     Integer.valueOf(backgroundColourArray[c].getBlue()), Integer.valueOf(textColourArray[c].getRed()),
                     Integer.valueOf(textColourArray[c].getGreen()), Integer.valueOf(textColourArray[c].getBlue())});
      }
      sb.append(line);
      // in text boolean (s==t) may be used if both strings may be assumed to originate in the same field vs value.
      for (int f=0;f<FieldNames.length;f++) {
         // Type marks are also matched by reference, so a field counts as numeric only when
         // FieldTypes holds this same "Numeric" literal instance. The data rows below use the same
         // test, which keeps header and data columns aligned.
         if (FieldTypes[f] == "Numeric") {
            if (variableBooleans[f]) {
               sb.append(td[f]).append(escapeHtml(FieldNames[f])).append("</td>");
            } else {
               // field is not here for plotting.
            }
         }
      }
      sb.append("</tr>");
      int n = 0;
      while (n < NumberTable.length) {
         sb.append(line);
         for (int f=0;f<FieldNames.length;f++) {
            if (FieldTypes[f] == "Numeric") {
               if (variableBooleans[f]) {
                  sb.append(td[f]).append(NumberTable[n][f]).append("</td>");
               } else {
                  // field is not here for plotting.
               }
            }
         }
         sb.append("</tr>");
         n++;
      }
      sb.append("</table>");
      return sb.toString();
   }

   /**
    * Get an HTML table for all the numerics in the Vertical Number Table.
    * The field names are used as the header of the table if showFieldNames is set.
    * @param variableBooleans an array that indicates any numeric fields that are not to be plotted
    * @param cr the signature string that has to be passed
    * @return String HTML Table
    */
   public String getVerticalNumberTableAsHTMLTable(ColourScheme cs,
         Color[] backgroundColourArray, Color[] textColourArray,
         boolean[] variableBooleans, boolean showFieldNames, String cr) {
      // The signature is checked by reference against the literal, as in the other overloads.
      if ("\u00a9  J Example" != cr) {
         throw new IllegalArgumentException();
      } else {
         // no action.
      }
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Example");
      bc = colours[10];
      fc = colours[11];
      lbc = colours[0];
      ltc = colours[1];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue()), escapeHtml(CSVName)});
      sb.append(caption);
      String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(lbc.getRed()), Integer.valueOf(lbc.getGreen()), Integer.valueOf(lbc.getBlue()),
                  Integer.valueOf(ltc.getRed()), Integer.valueOf(ltc.getGreen()), Integer.valueOf(ltc.getBlue())});
      String[] td = new String[textColourArray.length];
      for (int c=0;c<td.length;c++) {
         td[c] = "";
         td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
               new Object[]{Integer.valueOf(backgroundColourArray[c].getRed()),
                     Integer.valueOf(backgroundColourArray[c].getGreen()),
                     Integer.valueOf(backgroundColourArray[c].getBlue()), Integer.valueOf(textColourArray[c].getRed()),
                     Integer.valueOf(textColourArray[c].getGreen()), Integer.valueOf(textColourArray[c].getBlue())});
      }
      // When showFieldNames is false, the data rows follow the caption directly.
      if (showFieldNames) {
         sb.append(line);
         // in text boolean (s==t) may be used if both strings may be assumed to originate in the same field vs value.
         for (int f=0;f<FieldNames.length;f++) {
            if (FieldTypes[f] == "Numeric") {
               if (variableBooleans[f]) {
                  sb.append(td[f]).append(escapeHtml(FieldNames[f])).append("</td>");
               } else {
                  // field is not here for plotting.
               }
            }
         }
         sb.append("</tr>");
      }
      for (int n=0;n<NumberTable.length;n++) {
         sb.append(line);
         for (int f=0;f<FieldNames.length;f++) {
            if (FieldTypes[f] == "Numeric") {
               if (variableBooleans[f]) {
                  sb.append(td[f]).append(NumberTable[n][f]).append("</td>");
               } else {
                  // field is not here for plotting.
               }
            }
         }
         sb.append("</tr>");
      }
      sb.append("</table>");
      return sb.toString();
   }

   /**
    * This works like the flagged overload with showFieldNames, but the table and caption take the
    * caller's bgc and fgc instead of scheme entries 10 and 11. Rows still use entries 0 and 1, so
    * the scheme needs at least 2 colours.
    */
   public String getVerticalNumberTableAsHTMLTable6(ColourScheme cs, Color bgc, Color fgc,
         Color[] backgroundColourArray, Color[] textColourArray, boolean[] variableBooleans, boolean showFieldNames,
         String cr) {
      if ("\u00a9  J Example" != cr) {
         throw new IllegalArgumentException();
      } else {
         // no action.
      }
      Color lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Example");
      lbc = colours[0];
      ltc = colours[1];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bgc.getRed()), Integer.valueOf(bgc.getGreen()), Integer.valueOf(bgc.getBlue()),
                  Integer.valueOf(fgc.getRed()), Integer.valueOf(fgc.getGreen()), Integer.valueOf(fgc.getBlue())});
      sb.append(table);
      String newCaption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            new Object[]{Integer.valueOf(bgc.getRed()), Integer.valueOf(bgc.getGreen()), Integer.valueOf(bgc.getBlue()),
                  Integer.valueOf(fgc.getRed()), Integer.valueOf(fgc.getGreen()), Integer.valueOf(fgc.getBlue()), escapeHtml(CSVName)});
      sb.append(newCaption);
      String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(lbc.getRed()), Integer.valueOf(lbc.getGreen()), Integer.valueOf(lbc.getBlue()),
                  Integer.valueOf(ltc.getRed()), Integer.valueOf(ltc.getGreen()), Integer.valueOf(ltc.getBlue())});
      String[] td = new String[textColourArray.length];
      for (int c=0;c<td.length;c++) {
         td[c] = "";
         td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
               new Object[]{Integer.valueOf(backgroundColourArray[c].getRed()),
                     Integer.valueOf(backgroundColourArray[c].getGreen()),
                     Integer.valueOf(backgroundColourArray[c].getBlue()), Integer.valueOf(textColourArray[c].getRed()),
                     Integer.valueOf(textColourArray[c].getGreen()), Integer.valueOf(textColourArray[c].getBlue())});
      }
      if (showFieldNames == true) {
         sb.append(line);
         // in-text Boolean (s==t) can be used if both strings can be assumed to originate in the same field vs value.
         for (int f=0;f<FieldNames.length;f++) {
            if (FieldTypes[f] == "Numeric") {
               if (variableBooleans[f]) {
                  sb.append(td[f]).append(escapeHtml(FieldNames[f])).append("</td>");
               } else {
                  // field is not here for plotting.
               }
            }
         }
         sb.append("</tr>");
      }
      for (int n=0;n<NumberTable.length;n++) {
         sb.append(line);
         for (int f=0;f<FieldNames.length;f++) {
            if (FieldTypes[f] == "Numeric") {
               if (variableBooleans[f]) {
                  sb.append(td[f]).append(NumberTable[n][f]).append("</td>");
               } else {
                  // field is not here for plotting.
               }
            }
         }
         sb.append("</tr>");
      }
      sb.append("</table>");
      return sb.toString();
   }
   
   /**
    * This HTML Series has the field names as the first column of each row. The
    * numbers are rendered along the row of each field and any non-numeric
    * fields are omitted.
    * @return String of an HTML table with a row for each field
    */
   private String getHorizontalNumberSeriesAsHTMLSeries(ColourScheme cs,
         Color[] backgroundColourArray, Color[] textColourArray,
         boolean[] variableBooleans) {
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Example");
      bc = colours[10];
      fc = colours[11];
      lbc = colours[0];
      ltc = colours[1];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue()), escapeHtml(CSVName)});
      sb.append(caption);
      String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(lbc.getRed()), Integer.valueOf(lbc.getGreen()), Integer.valueOf(lbc.getBlue()),
                  Integer.valueOf(ltc.getRed()), Integer.valueOf(ltc.getGreen()), Integer.valueOf(ltc.getBlue())});
      String td[] = new String[textColourArray.length];
      for (int c=0;c<td.length;c++) {
         td[c] = "";
         td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
               new Object[]{Integer.valueOf(backgroundColourArray[c].getRed()),
                     Integer.valueOf(backgroundColourArray[c].getGreen()),
                     Integer.valueOf(backgroundColourArray[c].getBlue()), Integer.valueOf(textColourArray[c].getRed()),
                     Integer.valueOf(textColourArray[c].getGreen()), Integer.valueOf(textColourArray[c].getBlue())});
      }
      sb.append(line);
      for (int f=0;f<FieldNames.length;f++) {
         if (FieldTypes[f] == "Numeric") {
            if (variableBooleans[f]) {
               sb.append(td[f]).append(escapeHtml(FieldNames[f])).append("</td>");
               for (int c=0;c<HorizontalNumberSeries.length;c++) {
                  if (FieldTypes[f] == "Numeric") {
                     sb.append(td[f]).append(HorizontalNumberSeries[f][c]).append("</td>");
                  }
               }
            } else {
               // field is not here for plotting.
            }
            sb.append("</tr>");
            f++;
            if (f < HorizontalNumberSeries.length) {
               sb.append(line);
               if (FieldTypes[f] == "Numeric") {
                  if (variableBooleans[f]) {
                     for (int c=0;c<HorizontalNumberSeries.length;c++) {
                        sb.append(td[f]).append(NumberTable[f][c]).append("</td>");
                     }
                  } else {
                     // field is not here for plotting.
                  }
               }
            } else {
               // no further field is needed.
            }
            sb.append("</tr>");
         }
      }
      sb.append("</tr>");
      sb.append("</table>");
      return sb.toString();
   }

   /**
    * Returns the escaped string cells of the flagged fields, with no colour styling. cr is checked
    * by reference, as in the number table methods.
    */
   public String getTextTableAsHTMLTable(boolean[] variableBooleans, String newLine,
         String cr) {
      if ("\u00a9  J Example" != cr) {
         throw new IllegalArgumentException();
      } else {
         // no action.
      }
      StringBuilder sb = new StringBuilder();
      sb.append("<table>").append(newLine);
      sb.append("<caption>").append(escapeHtml(CSVName)).append("</caption>").append(newLine);
      int fieldCount = 0;
      // Flags are counted over the whole array, which may be longer than FieldNames. With no flag
      // set, only the caption and an empty table are returned.
      for (int b=0;b<variableBooleans.length;b++) {
         if (variableBooleans[b]) {
            fieldCount++;
         } else {
            // omit boolean with false.
         }
      }
      if (fieldCount>0) {
         int dataLength = getDataLength("\u00a9  J Example");
         // VerticalStringTable needs at least dataLength rows, each covering every field index.
         // newLine follows each row and the caption, but not the closing tag.
         for (int n=0;n<dataLength;n++) {
            sb.append("<tr>");
            for (int f=0;f<FieldNames.length;f++) {
               if (variableBooleans[f]) {
                  sb.append("<td>").append(escapeHtml(VerticalStringTable[n][f])).append("</td>");
               } else {
                  // field is not here for display.
               }
            }
            sb.append("</tr>");
            sb.append(newLine);
         }
      } else {
         // no table to display after exclusions.
      }
      sb.append("</table>");
      return sb.toString();
   }

   /**
    * String.valueOf turns null into "null", so a missing name shows as that text instead of
    * throwing.
    */
   private static String escapeHtml(String value) {
      String text = String.valueOf(value);
      StringBuilder out = new StringBuilder(text.length());
      for (int i=0;i<text.length();i++) {
         char ch = text.charAt(i);
         // Both quote characters are escaped, so the result can also sit inside a quoted attribute
         // value, not only in element text.
         switch (ch) {
            case '&': out.append("&amp;"); break;
            case '<': out.append("&lt;"); break;
            case '>': out.append("&gt;"); break;
            case '"': out.append("&quot;"); break;
            case '\'': out.append("&#39;"); break;
            default: out.append(ch);
         }
      }
      return out.toString();
   }
}
