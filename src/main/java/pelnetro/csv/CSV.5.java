package pelnetro.csv;

import java.awt.Color;
import java.text.MessageFormat;

import pelnetro.PelneTroIF;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.InformationIF;
import pelnetro.gui.MessageIF;

/**
 * Holds one CSV as either a vertical table or a horizontal series, classifies each field as
 * Numeric or Alphabetic, converts numeric fields to numbers, works out their signs, and renders
 * the numbers as HTML.
 */
public final class CSV implements PelneTroIF, InformationIF {

    //holds counts of the types of data found in each field (column/row)
    private int[] IntCount;
    private int[] LongCount;
    private int[] FloatCount;
    private int[] DoubleCount;
    private int[] BICount;
    private int[] BDCount;
    private int[] ErrorCount;
    private int[] TextCount;
    private int[] PosCount;
    private String[] NumericTypes;

    //indicate the sign of the table/series
    //if the fields/series are all +ve set to "Positive-Numbers"
    //if they are all -ve set to "Negative-Numbers"
    //if the table contains an inteval containing both as "Pos-Neg-Numbers"
    //if the field/series are a mixture of +ve, -ve set to "Pos-Neg-Numbers"
    private String PositiveNegativeOrMixed = "Unknown";

    private String Structure;//CSV table or series?
    private String CSVName = "PELNETRO";
    private String AllFieldTypes = "Unknown";
    private String[] FieldNames;
    private String[] FieldTypes;
    private String[][] VerticalStringTable;
    private Number[][] NumberTable;
    private String[][] HorizontalStringSeries;
    private Number[][] HorizontalNumberSeries;
    private String[][] ObjectTypeArray;
    private String[] NumberSigns;

    /**
     * Determines the sign of the numbers in each field from the positive counts.
     * @return String array holding the sign of each field
     */
    public String[] getNumberSigns(String key) {
        // The key is compared by reference, so only the same interned string literal passes; an
        // equal string built at runtime is rejected.
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        // The signs are computed once and cached, so later changes to PosCount are not picked up.
        if (NumberSigns != null) {
            return NumberSigns;
        }
        // PosCount must already be filled by one of the conversion overloads that take a printer;
        // it is null otherwise.
        int len = getDataLength("\u00a9  J Example");
        NumberSigns = new String[FieldNames.length];//each element is one of three values
        // A field whose positive count equals the data length is all positive, and one with no
        // positives is labelled negative. Example: with len 10, PosCount 10 gives
        // Positive-Numbers, 0 gives Negative-Numbers and 4 gives Pos-Neg-Numbers.
        for (int f = 0; f < PosCount.length; f++) {
            if (PosCount[f] == len) {
                NumberSigns[f] = "Positive-Numbers";
            } else if (PosCount[f] == 0) {
                NumberSigns[f] = "Negative-Numbers";
            } else {
                NumberSigns[f] = "Pos-Neg-Numbers";
            }
        }
        return NumberSigns;
    }

    /**
     * Combines the per-field signs into one sign for the whole table. Null entries are skipped.
     * One mixed field decides the result at once. Example: [Positive, Negative] gives pos 1, neg
     * 1, count 2, so Pos-Neg-Numbers. If every entry is null, count is 0 and the result is
     * Positive-Numbers.
     */
    private String analyseNumberSigns() {
        int pos = 0;
        int neg = 0;
        int count = 0;
        for (int f = 0; f < NumberSigns.length; f++) {
            if (NumberSigns[f] != null) {
                ++count;
                // Comparing by reference works here because the entries are the literals stored by
                // getNumberSigns.
                if ("Positive-Numbers" == NumberSigns[f]) {
                    ++pos;
                } else if ("Negative-Numbers" == NumberSigns[f]) {
                    ++neg;
                } else if ("Pos-Neg-Numbers" == NumberSigns[f]) {
                    return "Pos-Neg-Numbers";
                }
            }
        }
        if (pos == count) {
            return "Positive-Numbers";
        }
        if (neg == count) {
            return "Negative-Numbers";
        }
        return "Pos-Neg-Numbers";
    }

    /**
     * Processes the numbers in a table or a series
     * so that the sign o the field / series can be determined.
     * @return String representing the sign of the table
     */
    public String isPositiveNegativeOrMixed(String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        // Per-field signs take priority over the cached result and are recombined on every call.
        if (NumberSigns != null) {
            PositiveNegativeOrMixed = analyseNumberSigns();
            return PositiveNegativeOrMixed;
        }
        if (PositiveNegativeOrMixed != "Unknown") {
            return PositiveNegativeOrMixed;
        }
        // Structure is compared by reference, so it must hold the literal "Table" or "Series"; any
        // other value, including null, ends in the exception below.
        if (Structure == "Table") {
            PositiveNegativeOrMixed = isTablePositiveNegativeOrMixed(NumberTable);
            return PositiveNegativeOrMixed;
        }
        if (Structure == "Series") {
            PositiveNegativeOrMixed = isSeriesPositiveNegativeOrMixed(HorizontalNumberSeries);
            return PositiveNegativeOrMixed;
        }
        throw new IllegalArgumentException("Unknown-Structure");

    }

    /**
     * The series is indexed [field][datum]. Only Numeric fields are scanned, and zeros count as
     * neither sign. If no non-zero value is found, the result falls back to Pos-Neg-Numbers.
     */
    String isSeriesPositiveNegativeOrMixed(Number[][] series) {
        boolean pos = false;
        boolean neg = false;
        boolean mixed = false;
        int len = getDataLength("\u00a9  J Example");
        for (int f = 0; f < FieldNames.length; f++) {
            if ("Numeric" == FieldTypes[f]) {
                for (int d = 0; d < len; d++) {
                    if (series[f][d].floatValue() > 0) {
                        pos = true;
                    } else if (series[f][d].floatValue() < 0) {
                        neg = true;
                    }
                    if (pos && neg) {
                        return "Pos-Neg-Numbers";
                    }
                }
            }
        }
        if (pos) {
            return "Positive-Numbers";
        }
        if (neg) {
            return "Negative-Numbers";
        }
        return "Pos-Neg-Numbers";
    }

    /**
     * Same rule as the series version, but the table is indexed [row][field].
     */
    String isTablePositiveNegativeOrMixed(Number[][] table) {
        boolean pos = false;
        boolean neg = false;
        boolean mixed = false;
        int len = getDataLength("\u00a9  J Example");
        for (int d = 0; d < len; d++) {
            for (int f = 0; f < FieldNames.length; f++) {
                if ("Numeric" == FieldTypes[f]) {
                    if (table[d][f].floatValue() > 0) {
                        pos = true;
                    } else if (table[d][f].floatValue() < 0) {
                        neg = true;
                    }
                    if (pos && neg) {
                        return "Pos-Neg-Numbers";
                    }
                }
            }
        }
        if (pos) {
            return "Positive-Numbers";
        }
        if (neg) {
            return "Negative-Numbers";
        }
        return "Pos-Neg-Numbers";
    }

    /**
     * Get the type of each field ( column or row, depending on how the
     * data is processed).
     * @return String array indicating the type of the data in each field.
     */
    public String[] getObjectTypeArray(String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }

        // Structure.equals throws on a null Structure. Once ObjectTypeArray exists, or the
        // structure is neither kind, the current FieldTypes are returned as they stand.
        if (ObjectTypeArray == null) {
            if (Structure.equals("Table")) {
                return getTableObjectTypeArray("\u00a9  J Example");
            } else if (Structure.equals("Series")) {
                return getSeriesObjectTypeArray("\u00a9  J Example");
            }
        }
        return FieldTypes;
    }

    /**
     * Get the type of each field. Call only when the Structure is a Table.
     * @return String array indicating the type of the data in each field.
     */
    public String[] getTableObjectTypeArray(final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        // The per-cell types are computed once, and FieldTypes are then derived from them.
        if (ObjectTypeArray == null) {
            ObjectTypeArray = ArrayProcessor.getTableObjectTypeArray(VerticalStringTable, VerticalStringTable.length, FieldNames.length, "\u00a9  J Example");
            analyseTableObjectTypeArray();
        }
        return FieldTypes;
    }

    /**
     * Get the types held by each field. Call only when the structure of the data is a Series.
     * @return String array indicating the type of the data in each field.
     */
    public String[] getSeriesObjectTypeArray(final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        // ObjectTypeArray stays null on this path, so every call recomputes the series types.
        if (ObjectTypeArray == null) {
            final String[][] typeArray = ArrayProcessor.getSeriesFieldTypes(HorizontalStringSeries, FieldNames.length, getDataLength("\u00a9  J Example"), "\u00a9  J Example");
            // Row 0 holds the field types and row 1 the numeric types; the series conversions need
            // both.
            FieldTypes = typeArray[0];
            NumericTypes = typeArray[1];
        }
        return FieldTypes;
    }

    /**
     * Classifies the whole data set from FieldTypes. Example: 3 fields with 1 Alphabetic gives
     * Alphanumeric. An empty FieldTypes gives Numeric.
     */
    public void setAllFieldTypes(final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        int alphabeticCount = 0;
        for (int f = 0; f < FieldTypes.length; f++) {
            if (FieldTypes[f] == "Alphabetic") {
                ++alphabeticCount;
            }
        }
        if (alphabeticCount == 0) {
            AllFieldTypes = "Numeric";
        } else if (alphabeticCount == FieldTypes.length) {
            AllFieldTypes = "Alphabetic";
        } else {
            AllFieldTypes = "Alphanumeric";
        }
    }

    public String getAllFieldTypes(final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        return AllFieldTypes;
    }

    public String[] getFieldTypes(final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        return FieldTypes;
    }

    /**
     * Runs only while AllFieldTypes is still "Unknown", so a second call does not reclassify.
     * FieldTypes must already hold one slot per field, because it is written here but not created.
     */
    public void analyseTableObjectTypeArray() {
        if (!"Unknown".equals(AllFieldTypes)) {
            return;
        }
        // A field is Numeric only if every row's cell is Numeric; one other cell makes it
        // Alphabetic. With no rows, every field stays Numeric.
        for (int f = 0; f < FieldTypes.length; f++) {
            FieldTypes[f] = "Numeric";
            for (int r = 0; r < VerticalStringTable.length; r++) {
                if (ObjectTypeArray[r][f] != "Numeric") {
                    FieldTypes[f] = "Alphabetic";
                    break;
                }
            }
        }
        int alphabeticCount = 0;
        for (int f = 0; f < FieldTypes.length; f++) {
            if (FieldTypes[f] == "Alphabetic") {
                ++alphabeticCount;
            }
        }
        if (alphabeticCount == 0) {
            AllFieldTypes = "Numeric";
        } else if (alphabeticCount == FieldTypes.length) {
            AllFieldTypes = "Alphabetic";
        } else {
            AllFieldTypes = "Alphanumeric";
        }
    }

    private Number[][] convertStringArrayToNumberArray() {
        return ArrayProcessor.convertStringArrayToNumberArray(VerticalStringTable, VerticalStringTable.length, FieldNames.length, "\u00a9  J Example");
    }

    private Number[][] convertVerticalStringTableToNumberTable() {
        return ArrayProcessor.convertStringArrayToNumberArray(VerticalStringTable, VerticalStringTable.length, FieldNames.length, "\u00a9  J Example");
    }

    /**
     * Converts the numeric fields of the table to numbers.
     * @param key
     */
    public void convertNumericVariablesTableToNumberTable(final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        NumberTable = ArrayProcessor.convertNumericVariablesTableToNumberTable(VerticalStringTable, VerticalStringTable.length, FieldNames.length, FieldTypes, "\u00a9  J Example");
    }

    /**
     * Converts the numeric fields of the series to numbers.
     * @param key
     */
    public void convertNumericVariablesSeriesToNumberSeries(final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        // NumericTypes is set only by getSeriesObjectTypeArray, so that must run first.
        HorizontalNumberSeries = ArrayProcessor.convertNumericVariablesSeriesToNumberSeries(HorizontalStringSeries, FieldNames.length, getDataLength("\u00a9  J Example"), FieldTypes, NumericTypes, "\u00a9  J Example");
    }

    //---overloaded methods with MessageIF printer---------------
    public void convertNumericVariablesTableToNumberTable(MessageIF printer, final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        // Fresh counters, one slot per field, are handed to ArrayProcessor to fill. PosCount later
        // drives getNumberSigns.
        IntCount = new int[FieldNames.length];
        LongCount = new int[FieldNames.length];
        FloatCount = new int[FieldNames.length];
        DoubleCount = new int[FieldNames.length];
        BICount = new int[FieldNames.length];
        BDCount = new int[FieldNames.length];
        ErrorCount = new int[FieldNames.length];
        TextCount = new int[FieldNames.length];
        PosCount = new int[FieldNames.length];
        NumberTable = ArrayProcessor.convertNumericVariablesTableToNumberTable(VerticalStringTable, VerticalStringTable.length, FieldNames.length, FieldTypes,
                IntCount, LongCount, FloatCount, DoubleCount, BICount, BDCount,
                ErrorCount, TextCount, PosCount, printer, "\u00a9  J Example");
    }

    public void convertNumericVariablesSeriesToNumberSeries(MessageIF printer, final String key) {
        if ("\u00a9  J Example" != key) {
            throw new IllegalArgumentException();
        }
        IntCount = new int[FieldNames.length];
        LongCount = new int[FieldNames.length];
        FloatCount = new int[FieldNames.length];
        DoubleCount = new int[FieldNames.length];
        BICount = new int[FieldNames.length];
        BDCount = new int[FieldNames.length];
        ErrorCount = new int[FieldNames.length];
        TextCount = new int[FieldNames.length];
        PosCount = new int[FieldNames.length];
        HorizontalNumberSeries = ArrayProcessor.convertNumericVariablesSeriesToNumberSeries(HorizontalStringSeries,
                FieldNames.length, getDataLength("\u00a9  J Example"), FieldTypes, NumericTypes,
                IntCount, LongCount, FloatCount, DoubleCount, BICount, BDCount,
                ErrorCount, TextCount, PosCount, printer, "\u00a9  J Example");
    }

    private void createHorizontalNumberSeries() {
        if (HorizontalNumberSeries == null) {
            // Transposes only once; a NumberTable changed later is not reflected here.
            HorizontalNumberSeries = ArrayProcessor.transpose(NumberTable, NumberTable.length, FieldNames.length, "\u00a9  J Example");
        }
    }

    private String getNumberArrayAsHTMLTable() {
        StringBuilder sb = new StringBuilder();
        sb.append("<table>").append("<caption>").append(CSVName).append("</caption>");
        // append header
        sb.append("<tr>");
        for (int f = 0; f < FieldNames.length; f++) {
            sb.append("<td>").append(FieldNames[f]).append("</td>");
        }
        sb.append("</tr>");
        // Rows are written in pairs, with the inner n++ moving to the second row. The bound check
        // covers an odd row count. Example: 3 rows give one pair and then row 2 alone.
        for (int n = 0; n < NumberTable.length; n++) {
            sb.append("<tr>");
            for (int f = 0; f < FieldNames.length; f++) {
                sb.append("<td>").append(NumberTable[n][f]).append("</td>");
            }
            sb.append("</tr>");
            n++;
            if (n < NumberTable.length) {
                sb.append("<tr>");
                for (int f = 0; f < FieldNames.length; f++) {
                    sb.append("<td>").append(NumberTable[n][f]).append("</td>");
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    }

    private String getHorizontalNumberSeriesAsHTMLTable() {
        StringBuilder sb = new StringBuilder();
        sb.append("<table>").append("<caption>").append(CSVName).append("</caption>");
        for (int f = 0; f < FieldNames.length; f++) {
            sb.append("<tr>").append("<td>").append(FieldNames[f]).append("</td>");
            // Every row is assumed to be as long as the first series, and at least one field must
            // exist.
            for (int n = 0; n < HorizontalNumberSeries[0].length; n++) {
                sb.append("<td>").append(HorizontalNumberSeries[f][n]).append("</td>");
            }
            sb.append("</tr>");
            f++;
            if (f < FieldNames.length) {
                sb.append("<tr>").append("<td>").append(FieldNames[f]).append("</td>");
                for (int n = 0; n < HorizontalNumberSeries[0].length; n++) {
                    sb.append("<td>").append(HorizontalNumberSeries[f][n]).append("</td>");
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    }

    /**
     * Colours come in background/text pairs for the table, the caption, and the odd and even rows.
     * Example: with 5 fields, rows 0, 2 and 4 use line1 and rows 1 and 3 use line2.
     */
    private String getHorizontalNumberSeriesAsHTMLTable(Color tbc, Color ttc, Color cbc, Color ctc, Color lbc1, Color ltc1, Color lbc2, Color ltc2) {
        StringBuilder sb = new StringBuilder();
        String strMessage = "<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
        // MessageFormat groups numbers by locale, but RGB components stay below 1000, so no
        // separator appears.
        String table = MessageFormat.format(strMessage, tbc.getRed(), tbc.getGreen(), tbc.getBlue(), ttc.getRed(), ttc.getGreen(), ttc.getBlue());
        sb.append(table);
        strMessage = "<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>";
        String caption = MessageFormat.format(strMessage, cbc.getRed(), cbc.getGreen(), cbc.getBlue(), ctc.getRed(), ctc.getGreen(), ctc.getBlue(), CSVName);
        sb.append(caption);
        strMessage = "<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
        String line1 = MessageFormat.format(strMessage, lbc1.getRed(), lbc1.getGreen(), lbc1.getBlue(), ltc1.getRed(), ltc1.getGreen(), ltc1.getBlue());
        String line2 = MessageFormat.format(strMessage, lbc2.getRed(), lbc2.getGreen(), lbc2.getBlue(), ltc2.getRed(), ltc2.getGreen(), ltc2.getBlue());
        for (int n = 0; n < FieldNames.length; n++) {
            sb.append(line1);
            sb.append("<td>").append(FieldNames[n]).append("</td>");
            for (int h = 0; h < HorizontalNumberSeries[0].length; h++) {
                sb.append("<td>").append(HorizontalNumberSeries[n][h]).append("</td>");
            }
            sb.append("</tr>");
            n++;
            if (n < FieldNames.length) {
                sb.append(line2);
                sb.append("<td>").append(FieldNames[n]).append("</td>");
                for (int h = 0; h < HorizontalNumberSeries[0].length; h++) {
                    sb.append("<td>").append(HorizontalNumberSeries[n][h]).append("</td>");
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    }

    /**
     * Needs at least 12 colours: indices 10 and 11 style the table and caption, and 0 and 1 style
     * every row.
     */
    private String getHorizontalNumberSeriesAsHTMLTable(ColourScheme cs) {
        cs.println("\u00a9  J Example");
        Color[] colours = cs.getColours("\u00a9  J Example");
        Color bc = colours[10];
        Color fc = colours[11];
        Color lbc = colours[0];
        Color ltc = colours[1];
        StringBuilder sb = new StringBuilder();
        String strMessage = "<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
        String table = MessageFormat.format(strMessage, bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());
        sb.append(table);
        strMessage = "<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>";
        String caption = MessageFormat.format(strMessage, bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);
        sb.append(caption);
        strMessage = "<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
        String line = MessageFormat.format(strMessage, lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());
        // Both rows of each pair use the same style, so the pairing does not alternate colours
        // here.
        for (int n = 0; n < FieldNames.length; n++) {
            sb.append(line);
            sb.append("<td>").append(FieldNames[n]).append("</td>");
            for (int h = 0; h < HorizontalNumberSeries[0].length; h++) {
                sb.append("<td>").append(HorizontalNumberSeries[n][h]).append("</td>");
            }
            sb.append("</tr>");
            n++;
            if (n < FieldNames.length) {
                sb.append(line);
                sb.append("<td>").append(FieldNames[n]).append("</td>");
                for (int h = 0; h < HorizontalNumberSeries[0].length; h++) {
                    sb.append("<td>").append(HorizontalNumberSeries[n][h]).append("</td>");
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    }
}
