/*
 * Holds one parsed CSV data set in one of two layouts. The Table layout keeps rows of string
 * records in VerticalStringTable; the Series layout keeps one string row per field in
 * HorizontalStringSeries. Static factories build an instance and store the raw strings. Type
 * detection then fills FieldTypes. Number conversion through ArrayProcessor fills NumberTable or
 * HorizontalNumberSeries, and the statistics methods fill MinValues, MaxValues, Spread, the
 * regression arrays and one StatisticsTest per field. The scaling methods turn those results into
 * integer percentage series. The remaining methods render the data as CSV text, padded plain text,
 * HTML strings or styled-document content. Derived arrays are cached in fields and usually built
 * only while null, so call order matters: field types before conversion, conversion before
 * statistics, statistics before any percentage scaling.
 */
package pelnetro.csv;
import java.text.MessageFormat;
import java.util.Vector;

import pelnetro.PelneTroIF;
import pelnetro.dynamic.DynamicViewer;
import pelnetro.dynamic.FileSignal;
import pelnetro.gui.InformationIF;
import pelnetro.gui.MessageIF;
import pelnetro.gui.PelneTro;
import pelnetro.io.FileData;
import java.awt.Color;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.TextIF;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import pelnetro.gui.FieldSelectTextPanel;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLDocument;

/**
 * The class is final and its constructor is private, so instances come only from the static create
 * factories below. Each factory passes the Table or Series constant as the structure, and methods
 * later compare Structure against those constants by reference.
 */
public final class CSV implements PelneTroIF, InformationIF {

    /**
     * This is the token that guarded methods compare their last argument with, using != or ==.
     * That is a reference test, so a caller must pass this constant or an identical string
     * literal; Java interns identical literals to one instance. A string built at run time with
     * the same characters is rejected with IllegalArgumentException.
     */
    public static final String Copyright = "\u00a9  J Doe";
    // Constructors
    private CSV(String[] fieldNames, String structure, String copyright) {
        // The copyright token is compared by identity on purpose.
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Structure keeps the exact reference it was given. The name branch below and many later
        // methods use == against Table or Series, so passing an equal but separately built string
        // would leave the object unnamed and unrecognised.
        Structure = structure;
        // The name is the structure letter plus the current counter value. For example, if two
        // instances already exist, a new table is named "T3" and a new series "S3". Any other
        // structure keeps the default name "PELNETRO".
        if (Table == Structure) {
            CSVName = T + CSVCounter;
        } else if (Series == Structure) {
            CSVName = S + CSVCounter;
        }
        // CSVCounter is static, so numbering runs across every instance created in the JVM. It
        // advances on each construction, whether or not a name was taken from it.
        CSVCounter++;
        // The caller's array is stored by reference. updateFieldName later writes into this same
        // array, so the caller sees renames too.
        FieldNames = fieldNames;
        // FieldTypes starts with one null slot per field. getTableObjectTypeArray fills it through
        // analyseTableObjectTypeArray, and getSeriesObjectTypeArray replaces the whole array.
        FieldTypes = new String[FieldNames.length];
    }

    public Number getNumberFromTable(int r, int c, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Reads NumberTable at [row][column] with no bounds handling. NumberTable stays null until
        // one of the convertNumericVariablesTableToNumberTable overloads has run, so calling this
        // earlier throws NullPointerException.
        return NumberTable[r][c];
    }

    /**
     * Compares this object's string table cell by cell with inTable. It returns a two-element
     * array: element 0 is a Boolean verdict and element 1 is the accumulated report text.
     */
    public Object[] isTableDataEqual(String[][] inTable, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        int failureCount = 0;
        int correctCount = 0;
        boolean result = true;
        final Object[] returnValues = new Object[2];
        final StringBuffer report = new StringBuffer();
        // Only the row counts are compared here. The column count of each row is not checked in
        // advance, so an inTable row shorter than the stored row raises
        // ArrayIndexOutOfBoundsException inside the loop.
        long thisTableLength = getTableRowCount();
        long inTableLength = inTable.length;
        // A row-count mismatch returns at once with false and a report that holds only the
        // mismatch message; no cell is compared.
        if (inTableLength != thisTableLength) {
            failureCount++;
            String message = MessageFormat.format(VerticalStringTableLengthLNotEqualToInTableLengthL, thisTableLength, inTableLength);
            report.append(message);
            result = false;
            returnValues[0] = result;
            returnValues[1] = report.toString();
            return returnValues;
        }
        // The loop follows the stored table's shape and reads inTable at the same indices. inTable
        // must therefore be at least as wide as each stored row.
        for (int r = 0; r < VerticalStringTable.length; r++) {
            for (int c = 0; c < VerticalStringTable[r].length; c++) {
                // Each cell first writes a "Comparing" line with both values, so the report grows
                // by one entry per cell even when every cell matches.
                report.append("Comparing : [" + r + "," + c + "]:[" + VerticalStringTable[r][c] + "]::[" + inTable[r][c] + "]");
                // The checks run in a fixed order: input null, input empty, stored null, stored
                // empty, then equality. The first one that applies decides the cell, so a null or
                // empty input never reaches equals and cannot throw there.
                if (inTable[r][c] == null) {
                    // The two input-side branches count a failure without setting result to false.
                    // The final failureCount test still returns false, so the verdict is the same.
                    failureCount++;
                    String message = MessageFormat.format(InValueRCequalsV, r, c, inTable[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                } else if (inTable[r][c].length() == 0) {
                    failureCount++;
                    String message = MessageFormat.format(InValueRCLengthEqualsV, r, c, inTable[r][c].length());
                    report.append(PelneTro.NewLine);
                    report.append(message);

                } else if (VerticalStringTable[r][c] == null) {
                    failureCount++;
                    String message = MessageFormat.format(VerticalStringTableRCValueEqualsV, r, c, VerticalStringTable[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                    result = false;
                } else if (VerticalStringTable[r][c].length() == 0) {
                    failureCount++;
                    String message = MessageFormat.format(VerticalStringTableRCValueLengthEquals0, r, c);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                    result = false;
                } else if (VerticalStringTable[r][c].equals(inTable[r][c])) {
                    // This cell matched under String.equals, which is exact and case-sensitive.
                    // For example, "1.0" against "1" or "Abc" against "abc" goes to the not-equal
                    // branch instead.
                    correctCount++;
                    report.append(":OK:");
                    report.append(PelneTro.NewLine);
                } else {
                    failureCount++;
                    String message = MessageFormat.format(VerticalStringTableRCValueVNotEqualToInValueV, r, c, VerticalStringTable[r][c], inTable[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                    result = false;
                }
            }
        }
        // Any counted failure, from whichever branch, makes the verdict false and appends the
        // NOT-equal marker after the per-cell report.
        if (failureCount > 0) {
            report.append(PelneTro.NewLine);
            report.append(DataValuesNOTEqual);
            report.append(PelneTro.NewLine);
            result = false;
            returnValues[0] = result;
            returnValues[1] = report.toString();
            return returnValues;
        }
        // Reached only when no cell failed, so the report ends with the equal marker and the
        // verdict is true.
        report.append(PelneTro.NewLine);
        report.append(DataValuesAreEqual);
        report.append(PelneTro.NewLine);
        result = true;
        returnValues[0] = result;
        returnValues[1] = report.toString();
        return returnValues;
    }

    /**
     * This is the Number version of the table comparison. It has the same report layout and return
     * pair as the String version but no empty-value check, since a Number has no length.
     */
    public Object[] isTableDataEqual(Number[][] inTable, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        int failureCount = 0;
        int correctCount = 0;
        boolean result = true;
        final Object[] returnValues = new Object[2];
        final StringBuffer report = new StringBuffer();
        // The length check uses the string table's row count, while the loop below walks
        // NumberTable. A row mismatch is judged against VerticalStringTable.
        long thisTableLength = getTableRowCount();
        long inTableLength = inTable.length;
        if (inTableLength != thisTableLength) {
            failureCount++;
            String message = MessageFormat.format(VerticalNumberTableLengthLNotEqualToInTableLengthL, thisTableLength, inTableLength);
            report.append(message);
            result = false;
            returnValues[0] = result;
            returnValues[1] = report.toString();
            return returnValues;
        }
        // The row and column limits come from NumberTable, so NumberTable must be built and
        // inTable must be at least as wide as each of its rows.
        for (int r = 0; r < NumberTable.length; r++) {
            for (int c = 0; c < NumberTable[r].length; c++) {
                report.append("Comparing : [" + r + "," + c + "]:[" + NumberTable[r][c] + "]::[" + inTable[r][c] + "]");
                // A null input cell counts as a failure before the stored value is read, so it
                // never reaches equals.
                if (inTable[r][c] == null) {
                    failureCount++;
                    String message = MessageFormat.format(InValueRCequalsV, r, c, inTable[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                } else if (NumberTable[r][c] == null) {
                    failureCount++;
                    String message = MessageFormat.format(NumberTableRCValueEqualsV, r, c, NumberTable[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                    result = false;
                } else if (NumberTable[r][c].equals(inTable[r][c])) {
                    // Number.equals from the boxed types requires the same class as well as the
                    // same value. For example, Integer 1 and Long 1 differ, and Double 2.0 and
                    // Integer 2 differ, so both inputs must come from the same conversion.
                    correctCount++;
                    report.append(":OK:");
                    report.append(PelneTro.NewLine);
                } else {
                    failureCount++;
                    // The message gets the row, column, stored value and input value.
                    // MessageFormat renders the numbers with locale grouping, so a row index of
                    // 1000 appears as "1,000" in an English locale.
                    String message = MessageFormat.format(NumberTableRCValueVNotEqualToInValueV, r, c, NumberTable[r][c],
                            inTable[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                    result = false;
                }
            }
        }
        if (failureCount > 0) {
            report.append(PelneTro.NewLine);
            report.append(DataValuesNOTEqual);
            report.append(PelneTro.NewLine);
            result = false;
            returnValues[0] = result;
            returnValues[1] = report.toString();
            return returnValues;
        }
        report.append(PelneTro.NewLine);
        report.append(DataValuesAreEqual);
        report.append(PelneTro.NewLine);
        result = true;
        returnValues[0] = result;
        returnValues[1] = report.toString();
        return returnValues;
    }
    /**
     * The separator that updateMessagesWithFieldNames appends after every field name, including
     * the last one.
     */
    public static final String Comma = ",";
    /**
     * A regex character class that matches one or more carriage returns, line feeds, next-line
     * characters (U+0085) or line separators (U+2028) in a row.
     */
    static final String LineTerminators = "[\r\n\u0085\u2028]+";

    /**
     * As written this is one bracketed character class, so it matches a single character from the
     * set of parentheses, comma, quote, full stop, asterisk, vertical bar and plus.
     */
    static final String FieldSeparators = "[(((,\".\")*)|(,.)*)+]";
    /**
     * Matches one or more characters that are hyphens, ASCII letters, digits, full stops,
     * backslashes or plus signs.
     */
    public static final String ExampleRegExp = "[-a-zA-Z0-9.\\\\+]+";
    public static final String ExampleRegExp2 = "[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+";
    public static final String C_S_V = "CSV";
    public static final String DataValuesAreEqual = "Data-Values-Are-Equal";
    public static final String DataValuesNOTEqual = "Data-Values-NOT-Equal";
    /**
     * MessageFormat templates used by the comparison reports. {0} and {1} are the row and column,
     * and the later placeholders are the values or lengths named in each constant.
     */
    public static final String VerticalStringTableRCValueVNotEqualToInValueV = "Vertical-String-Table [ {0} , {1} ] Value {2} Not Equal To InValue {3} ].";
    public static final String VerticalStringTableRCValueLengthEquals0 = "Vertical-String-Table [ {0} , {1} ] Value Length Equals 0.";
    public static final String VerticalStringTableRCValueEqualsV = "Vertical-String-Table [ {0} , {1} ] ] value equals {2}.";
    public static final String InValueRCLengthEqualsV = "In-Value [ {0} , {1} ] Length Equals {2}.";
    public static final String InValueRCequalsV = "In-Value [ {0} , {1} ] equals {2}.";
    /**
     * Template for a row-count mismatch. Its two placeholders take the stored row count and the
     * input row count as longs.
     */
    public static final String VerticalStringTableLengthLNotEqualToInTableLengthL = "Vertical-String-Table Length {0} Not Equal To In-Table Length {1}";
    public static final String HorizontalStringSeriesColumnCountCNotEqualToInSeriesColumnCountC = "Horizontal-String-Series Column-Count {0} NOT Equal To In-Series Column-Count {1}.";
    public static final String HorizontalNumberSeriesColumnCountCNotEqualToInSeriesColumnCountC = "Horizontal-Number-Series Column-Count {0} Not Equal To In-Series Column-Count {1}";
    public static final String HorizontalStringSeriesRCValueVNotEqualToInValueV = "Horizontal-String-Series [ {0} , {1} ] Value {2} NOT Equal To In-Value {3}.";
    public static final String HorizontalNumberSeriesRCValueVNotEqualToInValueV = "Horizontal-Number-Series [ {0} , {1} ] Value {2} Not Equal To In-Value {3}";
    public static final String HorizontalStringSeriesRCValueEqualsV = "Horizontal-String-Series [ {0} , {1} ] Value Equals {1}";
    public static final String HorizontalNumberSeriesRCValueEqualsV = "Horizontal-Number-Series [ {0} , {1} Value Equals {2}";
    public static final String HorizontalStringSeriesRCValueLengthEqualsL = "Horizontal-String-Series [ {0} , {1} ] Value Length Equals {2}.";
    public static final String VerticalNumberTableLengthLNotEqualToInTableLengthL = "Vertical-Number-Table Length {0} Not Equal To In-Table Length {1}.";
    public static final String NumberTableRCValueEqualsV = "Number-Table [ {0} , {1} ] Value Equals {2}.";
    public static final String NumberTableRCValueVNotEqualToInValueV = "Number-Table [ {0}, {1} ] Value {2} Not Equal To In-Value {3}.";

    @Override
    public String getStructure(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        return Structure;
    }

    private static CSV createCSVVerticalStringTable(String[] fieldNames, String[][] verticalStringTable, String copyright) {
        // All factories check the token themselves before the constructor checks it again. A wrong
        // token therefore fails before any instance is created or the counter moves.
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Builds a Table instance and stores the given array by reference. It sets no widths, so
        // padding methods that read DataWidths cannot be used on an object made this way.
        final CSV csvTable = new CSV(fieldNames, Table, copyright);
        csvTable.setCSVVerticalStringTable(verticalStringTable);
        return csvTable;
    }

    static CSV createCSVVerticalStringTable(String[] fieldNames
            , String[][] verticalStringTable
            , int[] dataWidths
            , int totalDataLength
            , String copyright
    ) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // This overload also records per-column widths and the total data length. The plain-text
        // padding and getMaxDatumLength rely on those widths.
        final CSV csvTable = new CSV(fieldNames, Table, copyright);
        csvTable.setCSVVerticalStringTable(verticalStringTable);
        csvTable.setDataWidths(dataWidths);
        csvTable.setTotalDataLength(totalDataLength);
        return csvTable;
    }

    public static CSV createCSVHorizontalStringSeries(String[] fieldNames, String[][] horizontalStringSeries, int seriesLength, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Builds a Series instance that stores the per-field string rows by reference. The
        // seriesLength argument is not stored; the series length is always read back from the
        // arrays.
        final CSV csvSeries = new CSV(fieldNames, Series, copyright);
        csvSeries.setCSVHorizontalStringSeries(horizontalStringSeries);
        return csvSeries;
    }

    public static CSV createCSVHorizontalStringSeries(String[] fieldNames
            , String[][] horizontalStringSeries
            , int seriesLength
            , int[] dataWidths
            , int totalDataLength
            , String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Same as the shorter series factory, but it also records column widths and total data
        // length for padding and size reports.
        final CSV csvSeries = new CSV(fieldNames, Series, copyright);
        csvSeries.setCSVHorizontalStringSeries(horizontalStringSeries);
        csvSeries.setDataWidths(dataWidths);
        csvSeries.setTotalDataLength(totalDataLength);
        return csvSeries;
    }

    /** Creates one signal per numeric field, skipping non-numeric fields. */
    public FileSignal[] getFileSignalArrayWithoutNonNumericData(CSV csv, int size, DynamicViewer dynamicViewer) {
        // Field types are tested with ==, so only FieldTypes entries that hold the Numeric
        // constant instance produce a signal.
        int fn = FieldNames.length;
        final Vector<FileSignal> fileSignals = new Vector<>();
        for (int f = 0; f < fn; f++) {
            if (FieldTypes[f] == Numeric) {
                String name = FieldNames[f];
                // The number series is built on demand by transposing NumberTable. For a table,
                // NumberTable must already exist; for a series, HorizontalNumberSeries must
                // already be filled, because the transposition needs NumberTable.
                if (HorizontalNumberSeries == null) {
                    createHorizontalNumberSeries();
                }
                int hns = HorizontalNumberSeries[f].length;
                // Each signal gets the field name, that field's number row, the row length, and
                // the caller's size and viewer.
                final FileSignal fs = FileSignal.create(name, HorizontalNumberSeries[f], hns, size, dynamicViewer,
                        Copyright);
                fileSignals.add(fs);
            }
        }
        // The Vector is copied into an array of exactly the numeric-field count. For fields
        // [Numeric, Alphabetic, Numeric], two signals come back and array index 1 holds field 2,
        // so positions no longer match field indexes.
        int len = fileSignals.size();
        final FileSignal[] fileSignalArray = new FileSignal[len];
        for (int f = 0; f < len; f++) {
            fileSignalArray[f] = fileSignals.elementAt(f);
        }
        return fileSignalArray;
    }

    /** Creates a signal for each numeric field; non-numeric fields get null. */
    public FileSignal[] getFileSignalArray(CSV csv, int size, DynamicViewer dynamicViewer) {
        // Unlike the method above, this array keeps one slot per field, so index f is always field
        // f and non-numeric slots are null. Callers must null-check each entry.
        int fn = FieldNames.length;
        final FileSignal[] fileSignalsArray = new FileSignal[FieldNames.length];
        for (int f = 0; f < fn; f++) {
            if (FieldTypes[f] == Numeric) {
                String name = FieldNames[f];
                if (HorizontalNumberSeries == null) {
                    createHorizontalNumberSeries();
                }
                int hns = HorizontalNumberSeries[f].length;
                fileSignalsArray[f] = FileSignal.create(name, HorizontalNumberSeries[f], hns, size, dynamicViewer,
                        Copyright);
            } else {
                fileSignalsArray[f] = null;
            }
        }
        return fileSignalsArray;
    }

    static void updateMessagesWithFieldNames(String[] fieldNames, MessageIF m, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // The names are joined with a comma after each one. For example, {"id","price"} becomes
        // "id,price,", which updateMessagesWithData then shortens if it reaches 100 characters.
        final StringBuilder sb = new StringBuilder();
        for (int f = 0; f < fieldNames.length; f++) {
            sb.append(fieldNames[f]).append(Comma);
        }
        String fn = sb.toString();
        updateMessagesWithData(fn, m, Copyright);
    }

    /** Long lines are shortened to their first and last 50 characters. */
    static void updateMessagesWithData(String line, MessageIF m, String copyright) {
        // Static helper that checks the token like the instance methods do, so message output also
        // needs the shared constant.
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        int len = line.length();
        // Lines under 100 characters are sent unchanged. Longer ones keep their first 50 and last
        // 50 characters joined by "...". A 150-character line sends characters 0–49, the dots,
        // then characters 100–149, which is 103 characters. A line of exactly 100 characters also
        // becomes 103 characters.
        if (len < 100) {
            m.updateMessages(line, Copyright);
        } else {
            final StringBuilder sb = new StringBuilder();
            sb.append(line.substring(0, 50));
            sb.append("...");
            sb.append(line.substring(len - 50));
            m.updateMessages(sb.toString(), Copyright);
        }
    }

    static void updateMessagesWithFirstLineData(String[] firstLine, MessageIF m, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
    }

    static void updateMessagesWithData(String firstLine, String lastLine, MessageIF m, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // The order of the four messages is fixed: a localised header text, the first line, the
        // literal "LastLine", then the last line. Both data lines pass through the shortening rule
        // above.
        m.updateMessages(PelneTro.TheText.firstLine("\u00a9  J Doe 2012-2014"), Copyright);
        updateMessagesWithData(firstLine, m, Copyright);
        m.updateMessages("LastLine", Copyright);
        updateMessagesWithData(lastLine, m, Copyright);
    }

    private void setCSVVerticalStringTable(String[][] verticalStringTable) {
        // Stores the array by reference, without copying.
        VerticalStringTable = verticalStringTable;
    }

    private void setCSVHorizontalStringSeries(String[][] horizontalStringSeries) {
        HorizontalStringSeries = horizontalStringSeries;
    }

    public Number[][] getHorizontalNumberSeries() {
        // Built on first request by transposing NumberTable, then cached. A later change to
        // NumberTable is not reflected until this field is cleared.
        if (HorizontalNumberSeries == null) {
            createHorizontalNumberSeries();
        }
        return HorizontalNumberSeries;
    }

    private String[][] getVerticalStringTable() {
        return VerticalStringTable;
    }

    private void setCSVName(String name) {
        CSVName = name;
    }

    public String getName() {
        return CSVName;
    }

    private boolean isTable() {
        // An unset Structure raises NullPointerException with the localised "structure unknown"
        // text instead of returning false.
        if (Structure == null) {
            throw new NullPointerException(PelneTro.TheText.structureUnknown("\u00a9  J Doe 2012-2014"));
        }
        // This test uses equals, unlike the == tests in most other methods, so an equal string
        // built at run time also counts as a table here.
        if (Table.equals(Structure)) {
            return true;
        }
        return false;
    }

    public boolean isSeries(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        if (Structure == null) {
            // Same null rule as isTable: a missing structure raises NullPointerException with the
            // localised text.
            throw new NullPointerException(PelneTro.TheText.structureUnknown("\u00a9  J Doe 2012-2014"));
        }
        if (Series.equals(Structure)) {
            return true;
        }
        return false;
    }

    /**
     * Field type labels. Other methods test FieldTypes entries against literals such as "Numeric"
     * with ==. That works only because those literals and these constants are the same interned
     * instances.
     */
    public final static String Alphabetic = "Alphabetic";
    public final static String AlphaNumeric = "Alphanumeric";
    public final static String Numeric = "Numeric";
    public final static String Unknown = "Unknown";
    public final static String UnknownStructure = "Unknown-Structure";
    public final static String FLOAT = "Float";
    public final static String DOUBLE = "Double";
    public final static String INTEGER = "Integer";
    public final static String BIGDECIMAL = "BigDecimal";
    public final static String BIGINTEGER = "BigInteger";
    /**
     * Per-field counters, indexed by field. The MessageIF overloads of the conversion methods
     * allocate them fresh and hand them to ArrayProcessor; dataTypesToHTMLTable and getNumberSigns
     * read them afterwards.
     */
    private int[] IntCount;
    private int[] LongCount;
    private int[] FloatCount;
    private int[] DoubleCount;
    private int[] BICount;
    private int[] BDCount;
    private int[] ErrorCount;
    private int[] TextCount;
    /**
     * Per-field count of positive values. getNumberSigns compares it with the data length to label
     * each field.
     */
    private int[] PosCount;
    /**
     * The second result row of ArrayProcessor.getSeriesFieldTypes. It is passed to the series
     * conversion methods alongside FieldTypes.
     */
    private String[] NumericTypes;

    public final static String BigDecimalType = "BigDecimalType";
    public final static String BigIntegerType = "BigIntegerType";
    public final static String DoubleType = "DoubleType";
    public final static String FloatType = "FloatType";
    public final static String IntegerType = "IntegerType";
    final static String UnknownNumericType = "Unknown-Numeric-Type";
    /**
     * Cached verdict of isPositiveNegativeOrMixed. The Unknown instance means it has not been
     * computed yet, and that method checks it by reference.
     */
    private String PositiveNegativeOrMixed = Unknown;
    public final static String PositiveNumbers = "Positive-Numbers";
    public final static String NegativeNumbers = "Negative-Numbers";
    public final static String PosNegNumbers = "Pos-Neg-Numbers";
    private String Content;
    /**
     * Holds the Table or Series constant. Most dispatch code compares it with ==, so it must be
     * one of those instances.
     */
    private String Structure;
    public static final String Series = "Series";
    public static final String Table = "Table";
    public static final String S = "S";
    public static final String T = "T";
    /**
     * Shared across all instances and read by the constructor to form names such as "T1" or "S2".
     */
    private static int CSVCounter = 1;
    /**
     * The name kept when the structure is neither Table nor Series. toString, the HTML captions
     * and the XML Name attribute all use CSVName.
     */
    private String CSVName = "PELNETRO";
    // Tables
    private String AllFieldTypes = Unknown;
    private String[] FieldNames;
    private String[] FieldTypes;
    /**
     * Indexed [row][field]: one array of strings per record.
     */
    private String[][] VerticalStringTable;
    /**
     * Indexed [row][field] like VerticalStringTable. It holds the numeric conversion of the
     * numeric fields.
     */
    private Number [][] NumberTable;
    private Number [][] SortedNumberTable;
    /**
     * Indexed [field][position]: one string row per field.
     */
    private String[][] HorizontalStringSeries;
    /**
     * Indexed [field][position]. It is built either from HorizontalStringSeries by conversion or
     * from NumberTable by transposition.
     */
    private Number[][] HorizontalNumberSeries;
    private int[][] HorizontalIntSeries;
    private float[][] HorizontalFloatSeries;
    private double[][] HorizontalDoubleSeries;
    /**
     * Cache of 0–100 percentages per field. Once it is filled, later calls return it unchanged
     * even if the data or statistics change.
     */
    private int[][] PerCentSeries;
    /**
     * Shared cache for every 200-percent method below. Whichever of them fills it first decides
     * its contents, and the others then return that same array.
     */
    private int[][] TwoPerCentSeries;
    private int[][] PlusMinus200PerCentSeries;
    /**
     * Regression coefficients. In the estimate methods, row index f1*fieldCount+f2 holds one field
     * pair, and columns 2 and 3 are read as the intercept a and the slope b.
     */
    float[][] BiRegressionArray;
    /**
     * Estimated values, one row per field pair in the same f1*fieldCount+f2 order as
     * BiRegressionArray. Rows for pairs with a non-numeric field are null.
     */
    private float[][] EstVarsTable;
    private float[] EstMinValues;
    private float[] EstMaxValues;
    /**
     * Per-field estimate rows for the chosen X field, filled by
     * getSelectedSeriesFromEstimatesTable.
     */
    private float[][] SelectedEstimateSeries;
    private int[][] TwoPerCentEstimateSeries;
    private int[][] SortedTwoPerCentSeries;
    private int [][] SortedInt200PerCentSeries;
    private int [][] SortedTransposedIntSeries;
    /**
     * Indexed [row][field], holding the detected type of each cell. It is null until
     * getTableObjectTypeArray builds it.
     */
    private String [][] ObjectTypeArray;
    private FileData TheFileData;
    // Statistical data
    private int MaxFieldNamesLength = -1;
    private int MaxRecordsLength = -1;
    /**
     * Per-field extremes. They come either from the statistics arrays or from the int series
     * scans, depending on which method runs first.
     */
    private double[] MinValues;
    private double[] MaxValues;
    private double[] Spread;
    private double[][] StatisticArray;
    private int[] FieldNameLengths;
    /**
     * Per-field column widths supplied by the factories. The padding loops pad each value with
     * spaces up to its field's width.
     */
    private int[] DataWidths;

    private int TotalFieldNamesLength = 0;
    /**
     * 0 means not yet computed. getMaxDatumLength fills it with the largest DataWidths entry.
     */
    private int MaxDatumLength = 0;
    private long TotalDataLength = 0;
    /**
     * Column indexes into StatisticArray's second dimension. printStatsOfNumberArray writes total,
     * min, max, median, range, average, variance and sd in this order.
     */
    static final int TOTAL = 0;
    static final int MIN = 1;
    static final int MAX = 2;
    static final int MEDIAN = 3;
    static final int RANGE = 4;
    static final int AVERAGE = 5;
    static final int VARIANCE = 6;
    static final int SD = 7;

    /**
     * Read only by getMultipleStatistic, as [field][statistic].
     */
    private double[][][] MultipleStatisticArray;
    /**
     * One StatisticsTest per field. calcStatsOfDoubleArray creates entries only for numeric
     * fields, while the table and series statistic methods create one for every field.
     */
    private StatisticsTest[] ST;
    /**
     * Indexes for a second statistic dimension: frequencies at 0 and mode at 1.
     */
    static final int FREQUENCIES = 0;

    static final int MODE = 1;
    /**
     * Cached per-field sign labels from getNumberSigns. While it is set, isPositiveNegativeOrMixed
     * derives its answer from it.
     */
    private String[] NumberSigns;

    /**
     * Compares the horizontal string series with inSeries.
     *
     * @return { Boolean equal, String report }
     */
    public Object[] isSeriesDataEqual(String[][] inSeries,
                                      String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int failureCount = 0;
        int correctCount = 0;
        boolean result = true;
        Object[] returnValues = new Object[2];
        StringBuffer report = new StringBuffer();
        // Returns -1 when no string series or no first row exists. -1 never equals a real row
        // length, so the method then returns false straight away.
        long thisSeriesDataLength = getSeriesColCount();
        // Only the first input row's length is compared. An empty inSeries throws
        // ArrayIndexOutOfBoundsException here, and shorter later rows throw inside the loop.
        long inSeriesDataLength = (inSeries[0]).length;
        // A column-count mismatch returns false with only that message and a newline; no value is
        // compared.
        if (inSeriesDataLength != thisSeriesDataLength) {
            failureCount++;
            String message
                    = MessageFormat.format("Horizontal-String-Series Column-Count {0} NOT Equal To "
                            + "In-Series Column-Count {1}.",
                                    thisSeriesDataLength,
                                    inSeriesDataLength);
            report.append(message);
            report.append(PelneTro.NewLine);
            result = false; // failed
            returnValues[0] = result;
            returnValues[1] = report.toString();
            return returnValues;
        }
        // The loop walks the stored series' shape: r is the field and c is the position within the
        // field.
        for (int r = 0; r < HorizontalStringSeries.length; r++) {
            for (int c = 0; c < HorizontalStringSeries[r].length; c++) {
                // Unlike the table comparison, a newline follows every "Comparing" line, so
                // failure messages appear after a blank line.
                report.append("Comparing : [" + r + "," + c + "]:[" + HorizontalStringSeries[r][c] + "]::" + "[" + inSeries[r][c] + "]");
                report.append(PelneTro.NewLine);
                // The same ordered checks as the table version: input null, input empty, stored
                // null, stored empty, then exact String.equals.
                if (null == inSeries[r][c]) {
                    failureCount++;
                    String message
                            = MessageFormat.format("In-Value [ {0} , {1} ] equals {2}.", r, c, inSeries[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                } else if (0 == inSeries[r][c].length()) {
                    failureCount++;
                    String message
                            = MessageFormat.format("In-Value [ {0} , {1} ] Length Equals {2}.", r, c,
                                    inSeries[r][c].length());
                    report.append(PelneTro.NewLine);
                    report.append(message);
                } else if (null == this.HorizontalStringSeries[r][c]) {
                    failureCount++;
                    String message
                            = MessageFormat.format("Horizontal-String-Series [ {0} , {1} ] "
                                    + "Value Equals {2}", r, c,
                                            this.HorizontalStringSeries[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                    result = false;
                } else if (0 == this.HorizontalStringSeries[r][c].length()) {
                    failureCount++;
                    String message
                            = MessageFormat.format("Horizontal-String-Series [ {0} , {1} ] "
                                    + "Value Length Equals {2}.", r, c,
                                            this.HorizontalStringSeries[r][c].length());
                    report.append(PelneTro.NewLine);
                    report.append(message);
                    result = false;
                } else if (this.HorizontalStringSeries[r][c].equals(inSeries[r][c])) {
                    // A matching cell adds only to correctCount; the report gains no ":OK:" marker
                    // here, unlike the table comparison.
                    correctCount++;
                } else {
                    failureCount++;
                    String message
                            = MessageFormat.format("Horizontal-String-Series [ {0} , {1} ] "
                                    + "Value {2} NOT Equal To In-Value {3}.", r, c,
                                            this.HorizontalStringSeries[r][c],
                                            inSeries[r][c]);
                    report.append(PelneTro.NewLine);
                    report.append(message);
                    result = false;
                }
            }
        }
        // The last branch appends either the NOT-equal or the equal marker, and the single return
        // below hands back the pair.
        if (0 < failureCount) {
            report.append(PelneTro.NewLine);
            report.append("Data-Values-NOT-Equal");
            report.append(PelneTro.NewLine);
            result = false;
            returnValues[0] = result;
            returnValues[1] = report.toString();
        } else {
            report.append(PelneTro.NewLine);
            report.append("Data-Values-Are-Equal");
            report.append(PelneTro.NewLine);
            result = true;
            returnValues[0] = result;
            returnValues[1] = report.toString();
        }
        return returnValues;
    }

    /**
     * Compares the numeric fields of the horizontal number series with inSeries.
     *
     * @return { Boolean equal, String report }
     */
    public Object[] isSeriesDataEqual(int[][] inSeries,
                                      String token) {
        // Token guard. Everything after it compares the number series with an int array.
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int failureCount = 0;
        int correctCount = 0;
        boolean result = true;
        Object[] returnValues = new Object[2];
        StringBuffer report = new StringBuffer();
        // The column count is taken from the string series, not the number series, so the string
        // series must exist or the count is -1 and the method returns false.
        long thisSeriesDataLength = getSeriesColCount();
        long inSeriesDataLength = (inSeries[0]).length;
        if (inSeriesDataLength != thisSeriesDataLength) {
            failureCount++;
            String message
                    = MessageFormat.format("Horizontal-Number-Series Column-Count {0} Not Equal To In-Series Column-Count {1}",
                                           thisSeriesDataLength,
                                           inSeriesDataLength);
            report.append(message);
            report.append(PelneTro.NewLine);
            result = false; // failed
            returnValues[0] = result;
            returnValues[1] = report.toString();
            return returnValues;
        }
        // The loop walks HorizontalNumberSeries, so it must already be built; this method does not
        // build it.
        for (int r = 0; r < HorizontalNumberSeries.length; r++) {
            for (int c = 0; c < HorizontalNumberSeries[r].length; c++) {
                // Row r is a field index in the series layout. Non-numeric fields are skipped
                // entirely and leave no report line.
                if ("Numeric".equals(this.FieldTypes[r])) {
                    report.append("Comparing : [" + r + "," + c + "]:[" + HorizontalNumberSeries[r][c] + "]::" + "[" + inSeries[r][c] + "]");
                    report.append(PelneTro.NewLine);
                    // A null stored number counts as a failure. The input side needs no null check
                    // because int cells cannot be null.
                    if (null == HorizontalNumberSeries[r][c]) {
                        failureCount++;
                        String message
                                = MessageFormat.format("Horizontal-Number-Series [ {0} , {1} Value Equals {2}", r, c,
                                                       HorizontalNumberSeries[r][c]);
                        report.append(PelneTro.NewLine);
                        report.append(message);
                        result = false;
                    } else if (this.HorizontalNumberSeries[r][c].intValue() == inSeries[r][c]) {
                        // The stored value was truncated with intValue before comparing. A stored
                        // 2.9 therefore matches an input of 2, and -2.9 matches -2.
                        correctCount++;
                        report.append(":OK:");
                        report.append(PelneTro.NewLine);
                    } else {
                        failureCount++;
                        String message
                                = MessageFormat.format("Horizontal-Number-Series [ {0} , {1} ] "
                                                       + "Value {2} Not Equal To In-Value {3}", r, c,
                                                       HorizontalNumberSeries[r][c],
                                                       inSeries[r][c]);
                        report.append(PelneTro.NewLine);
                        report.append(message);
                        result = false;
                    }
                }
            }
        }
        if (0 < failureCount) {
            report.append(PelneTro.NewLine);
            report.append("Data-Values-NOT-Equal");
            report.append(PelneTro.NewLine);
            result = false;
            returnValues[0] = result;
            returnValues[1] = report.toString();
        } else {
            report.append(PelneTro.NewLine);
            report.append("Data-Values-Are-Equal");
            report.append(PelneTro.NewLine);
            result = true;
            returnValues[0] = result;
            returnValues[1] = report.toString();
        }
        return returnValues;
    }

    /**
     * Compares the numeric fields of the horizontal number series with inSeries.
     *
     * @return { Boolean equal, String report }
     */
    public Object[] isSeriesDataEqual(Number[][] inSeries,
                                      String token) {
        // Token guard. Everything after it compares the number series with a Number array.
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int failureCount = 0;
        int correctCount = 0;
        boolean result = true;
        Object[] returnValues = new Object[2];
        StringBuffer report = new StringBuffer();
        long thisSeriesDataLength = getSeriesColCount();
        long inSeriesDataLength = (inSeries[0]).length;
        if (inSeriesDataLength != thisSeriesDataLength) {
            failureCount++;
            String message
                    = MessageFormat.format("Horizontal-Number-Series Column-Count {0} Not Equal To In-Series Column-Count {1}",
                                           thisSeriesDataLength,
                                           inSeriesDataLength);
            report.append(message);
            report.append(PelneTro.NewLine);
            result = false; // failed
            returnValues[0] = result;
            returnValues[1] = report.toString();
            return returnValues;
        }
        for (int r = 0; r < HorizontalNumberSeries.length; r++) {
            for (int c = 0; c < HorizontalNumberSeries[r].length; c++) {
                // Only numeric fields take part. Other rows of inSeries are never read, so they
                // may hold anything, including nulls.
                if ("Numeric".equals(this.FieldTypes[r])) {
                    report.append("Comparing : [" + r + "," + c + "]:[" + HorizontalNumberSeries[r][c] + "]::" + "[" + inSeries[r][c] + "]");
                    report.append(PelneTro.NewLine);
                    // A null input is checked first, so doubleValue is never called on it.
                    if (null == inSeries[r][c]) {
                        failureCount++;
                        String message
                                = MessageFormat.format("In-Value [ {0} , {1} ] equals {2}.", r, c, inSeries[r][c]);
                        report.append(PelneTro.NewLine);
                        report.append(message);
                    } else if (null == HorizontalNumberSeries[r][c]) {
                        failureCount++;
                        String message
                                = MessageFormat.format("Horizontal-Number-Series [ {0} , {1} Value Equals {2}", r, c,
                                                       HorizontalNumberSeries[r][c]);
                        report.append(PelneTro.NewLine);
                        report.append(message);
                        result = false;
                    } else if (this.HorizontalNumberSeries[r][c].doubleValue() == inSeries[r][c].doubleValue()) {
                        // Both values were compared through doubleValue. Integer 3 and Double 3.0
                        // count as equal here, unlike the Number.equals test in the table
                        // comparison.
                        correctCount++;
                        report.append(":OK:");
                        report.append(PelneTro.NewLine);
                    } else {
                        failureCount++;
                        String message
                                = MessageFormat.format("Horizontal-Number-Series [ {0} , {1} ] "
                                                       + "Value {2} Not Equal To In-Value {3}", r, c,
                                                       HorizontalNumberSeries[r][c].doubleValue(),
                                                       inSeries[r][c].doubleValue());
                        report.append(PelneTro.NewLine);
                        report.append(message);
                        result = false;
                    }
                }
            }
        }
        if (0 < failureCount) {
            report.append(PelneTro.NewLine);
            report.append("Data-Values-NOT-Equal");
            report.append(PelneTro.NewLine);
            result = false;
            returnValues[0] = result;
            returnValues[1] = report.toString();
        } else {
            report.append(PelneTro.NewLine);
            report.append("Data-Values-Are-Equal");
            report.append(PelneTro.NewLine);
            result = true;
            returnValues[0] = result;
            returnValues[1] = report.toString();
        }
        return returnValues;
    }

    void setDataWidths(int[] dataWidths) {
        // Stored by reference. The padding loops index it by field, so it must have at least one
        // entry per field they visit.
        this.DataWidths = dataWidths;
    }

    public int[] getDataWidths() {
        return this.DataWidths;
    }

    void setTotalDataLength(int totalDataLength) {
        // The int argument widens into the long field.
        this.TotalDataLength = totalDataLength;
    }

    public long getTotalDataLength(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        return this.TotalDataLength;
    }

    public long getDataSetSize(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        // The product of field count and data length, such as 4 fields × 250 records = 1000. The
        // multiplication is done in int and then widened to long on return.
        return this.FieldNames.length * this.getDataLength("\u00a9  J Doe");
    }

    public void setCSVFile(FileData fileData, String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        this.TheFileData = fileData;
    }

    public FileData getFileData(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        // Returns null when no file has been attached through setCSVFile.
        if (null == this.TheFileData) {
            return null;
        }
        return this.TheFileData;
    }

    private void calculateFieldNameLengths() {
        // A new lengths array replaces the old one, and the total is reset so repeated calls do
        // not accumulate.
        this.FieldNameLengths = new int[this.FieldNames.length];
        this.TotalFieldNamesLength = 0;
        for (int f = 0; f < this.FieldNames.length; f++) {
            this.FieldNameLengths[f]
                    = this.FieldNames[f].length();
            // For the names {"id","price"}, the lengths are [2,5] and the total is 7.
            this.TotalFieldNamesLength += this.FieldNameLengths[f];
        }
    }

    private int getTotalFieldNamesLength() {
        // The total is recomputed while it is zero or less. When every name is empty, the sum
        // stays 0 and each call recomputes it.
        if (this.TotalFieldNamesLength <= 0) {
            calculateFieldNameLengths();
        }
        return this.TotalFieldNamesLength;
    }

    private int getMaxDatumLength() {
        if (this.MaxDatumLength <= 0) {
            // Scans DataWidths for its largest value. DataWidths must have been set by a
            // widths-taking factory, otherwise this throws NullPointerException.
            for (int index = 0; index < DataWidths.length; index++) {
                if (DataWidths[index] > this.MaxDatumLength) {
                    this.MaxDatumLength = DataWidths[index];
                }
            }
        }
        return this.MaxDatumLength;
    }

    public int getMaxFieldNamesLength(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        // Token-checked wrapper around the cached private getter.
        return getMaxFieldNamesLength();
    }

    private int getMaxFieldLength() {
        return getMaxFieldNamesLength();
    }

    private int getMaxFieldNamesLength() {
        // -1 marks the value as not yet computed. ArrayProcessor.findMaxFieldLength fills it once,
        // and the cached value is kept afterwards even if the names are renamed.
        if (this.MaxFieldNamesLength < 0) {
            this.MaxFieldNamesLength
                    = ArrayProcessor.findMaxFieldLength(
                            this.FieldNames,
                            "\u00a9  J Doe");
        }
        return this.MaxFieldNamesLength;
    }

    private int getMaxRecordsLength() {
        // Caches the longest cell length of the string table under the -1 sentinel.
        // getMaxLengthOf2DStringArray shares the same field and computes the same value.
        if (this.MaxRecordsLength < 0) {
            this.MaxRecordsLength
                    = ArrayProcessor.findMaxFieldLength(
                            this.VerticalStringTable,
                            "\u00a9  J Doe");
        }
        return this.MaxRecordsLength;
    }

    private int getMaxLengthOf2DStringArray() {
        // The same computation and the same cache field as getMaxRecordsLength, so whichever runs
        // first serves both.
        if (this.MaxRecordsLength < 0) {
            this.MaxRecordsLength
                    = ArrayProcessor.findMaxFieldLength(
                            this.VerticalStringTable,
                            "\u00a9  J Doe");
        }
        return this.MaxRecordsLength;
    }

    public double[] getTotals(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        // One result per field, read from ST. ST must have been filled by a statistics method with
        // an entry for every field, as calcSingleStatsOfDoubleTable and
        // calcSingleStatsOfDoubleSeries do.
        int count = this.FieldNames.length;
        double[] totals = new double[count];
        for (int f = 0; f < count; f++) {
            // The other per-field statistic getters follow this same pattern, each reading one
            // value from every ST entry.
            totals[f] = ST[f].getTotal("\u00a9  J Doe");
        }
        return totals;
    }

    public double[] getAverages(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int count = this.FieldNames.length;
        double averages[] = new double[count];
        for (int f = 0; f < count; f++) {
            averages[f] = ST[f].getAverage("\u00a9  J Doe");
        }
        return averages;
    }

    public double[] getPopulationVariances(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int count = this.FieldNames.length;
        double[] variances = new double[count];
        for (int f = 0; f < count; f++) {
            variances[f] = ST[f].getPopulationVariance("\u00a9  J Doe");
        }
        return variances;
    }

    public double[] getStandardDeviations(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int count = this.FieldNames.length;
        double[] deviations = new double[count];
        for (int f = 0; f < count; f++) {
            deviations[f] = ST[f].getStandardDeviation("\u00a9  J Doe");
        }
        return deviations;
    }

    public double[] getBivariateRegressions(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int count = this.FieldNames.length;
        double[] regressions = new double[count];
        for (int f = 0; f < count; f++) {
            regressions[f] = ST[f].getBivariateRegression("\u00a9  J Doe");
        }
        return regressions;
    }

    public int getDataLength(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        // The table wins when both layouts exist. After a transposition fills VerticalStringTable,
        // the length is the record count from that table.
        if (null != this.VerticalStringTable) {
            return this.VerticalStringTable.length;
        } else if (null != this.HorizontalStringSeries) {
            // For a series, the length is the first field's row length, so every field row is
            // assumed to be that long.
            return this.HorizontalStringSeries[0].length;
        } else {
            // With neither layout present, this throws an Error rather than an exception, carrying
            // the localised message.
            throw new java.lang.Error(
                    PelneTro.TheText.verticalStringTableIsNullAndHorizontalStringSeriesIsNull(
                            "\u00a9  J Doe 2012-2014"));
        }
    }

    private int getTableRowCount() {
        return this.VerticalStringTable.length;
    }

    private int getTableColCount() {
        return this.FieldNames.length;
    }

    private int getSeriesRowCount() {
        return this.FieldNames.length;
    }

    private int getSeriesColCount() {
        // -1 marks an absent series or first row. The comparison methods then see a mismatch
        // against any real input length.
        if (null != this.HorizontalStringSeries) {
            if (null != this.HorizontalStringSeries[0]) {
                return this.HorizontalStringSeries[0].length;
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Gets the fieldName index.
     *
     * @param fieldName
     * @return the integer index of the fieldName.
     */
    public int getFieldNameIndex(String fieldName) {
        if (null == fieldName) {
            throw new NullPointerException("fieldName");
        }
        // Returns the first exact, case-sensitive match, so with duplicate names only the earliest
        // index is found. -1 means no match.
        for (int f = 0; f < this.FieldNames.length; f++) {
            if (fieldName.equals(this.FieldNames[f])) {
                return f;
            }
        }
        return -1;
    }

    /**
     * Updates a FieldName in this dataset.
     *
     * @param oldFieldName the fieldName to update.
     * @param newFieldName the new fieldName.
     * @return true if the Fieldname was updated. Otherwise returns false.
     */
    public boolean updateFieldName(String oldFieldName,
                                   String newFieldName,
                                   int index,
                                   String token) {
        // Token guard. Everything after it renames one field in place.
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        if (null == oldFieldName) {
            throw new NullPointerException("oldFieldName");
        }
        if (null == newFieldName) {
            throw new NullPointerException("newFieldName");
        }
        // The index must already hold oldFieldName. For example, with "temp" at index 2,
        // update("temp","t",2) returns true, while update("x","t",2) returns false and changes
        // nothing.
        if (oldFieldName.equals(this.FieldNames[index])) {
            // Renaming to the same name returns false, so callers can read true as "something
            // changed".
            if (!oldFieldName.equals(newFieldName)) {
                this.FieldNames[index] = newFieldName;
                // The rename is passed on to the field's StatisticsTest when statistics exist, so
                // statistics output shows the new name too.
                if (null != this.ST) {
                    if (null != this.ST[index]) {
                        this.ST[index].updateFieldName(index, oldFieldName,
                                newFieldName, "\u00a9  J Doe");
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Updates this dataset name.
     *
     * @param oldDataSetName the old dataSet name to update.
     * @param newDataSetName the new dataSet name to update.
     * @return true if the DataSet name was updated.
     */
    public boolean updateDataSetName(String oldDataSetName,
                                     String newDataSetName,
                                     String token) {
        // Token guard. Everything after it renames the data set.
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        if (null == oldDataSetName) {
            throw new NullPointerException("oldDataSetName");
        }
        if (null == newDataSetName) {
            throw new NullPointerException("newDataSetName");
        }
        // The rename happens only when oldDataSetName is the current name and the new name
        // differs. Like updateFieldName, it returns true only on a real change.
        if (oldDataSetName.equals(this.CSVName)) {
            if (!newDataSetName.equals(this.CSVName)) {
                this.CSVName = newDataSetName;
                return true;
            }
        }
        return false;
    }

    public String[] getFieldNames(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        // Returns the live array, so changes made by the caller affect this object.
        return this.FieldNames;
    }

    public String[] getFieldNames() {
        return this.FieldNames;
    }

    public int getFieldNamesCount(String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        return this.FieldNames.length;
    }

    @Override
    public String toString() {
        return this.CSVName;
    }

    private void createHorizontalDoubleSeries() {
        // Built once from the number series and kept. It needs HorizontalNumberSeries and a known
        // data length.
        if (null == HorizontalDoubleSeries) {
            HorizontalDoubleSeries
                    = ArrayProcessor.convertNumberSeriesToDoubleSeries(
                            HorizontalNumberSeries,
                            this.FieldNames.length,
                            this.getDataLength("\u00a9  J Doe"),
                            FieldTypes,
                            "\u00a9  J Doe");
        }
    }

    private int getTextFieldsOnlyCount() {
        int textFieldCount = 0;
        for (int f = 0; f < this.FieldTypes.length; f++) {
            // Counts only entries that are the Alphabetic instance; null and other labels are not
            // counted.
            if ("Alphabetic" == this.FieldTypes[f]) {
                textFieldCount++;
            }
        }
        return textFieldCount;
    }

    private String[] getTextFieldAsSeries(int f) {
        // For a non-alphabetic field, the method reports an error message through PelneTro and
        // returns null instead of throwing.
        if ("Alphabetic" == this.FieldTypes[f]) {
            // Dispatches by identity on the structure string. A structure that is neither constant
            // falls through and returns null.
            if ("Table" == this.getStructure("\u00a9  J Doe")) {
                return getTableTextFieldAsSeries(f, "\u00a9  J Doe");
            } else if ("Series" == this.getStructure("\u00a9  J Doe")) {
                return getSeriesTextFieldAsSeries(f, "\u00a9  J Doe");
            }
        } else {
            String message
                    = MessageFormat.format(PelneTro.TheText.fieldFIsNotAlphabetic("\u00a9  J Doe 2012-2014"),
                            f);
            PelneTro.updateErrorMessages(message, "\u00a9  J Doe");
        }
        return null;
    }

    public String[] getTableTextFieldAsSeries(int f, String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        // A non-alphabetic field gives null, and so does any field while FieldTypes is still
        // unfilled.
        if ("Alphabetic" == this.FieldTypes[f]) {
            int dataLength = this.getDataLength("\u00a9  J Doe");
            String[] textSeries = new String[dataLength];
            // Copies column f down the records of the table.
            for (int r = 0; r < dataLength; r++) {
                textSeries[r] = this.VerticalStringTable[r][f];
            }
            return textSeries;
        } else {
            return null;
        }
    }

    public String[] getSeriesTextFieldAsSeries(int f, String token) {
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        // Copies the whole row of field f from the series, up to the data length.
        if ("Alphabetic" == this.FieldTypes[f]) {
            int dataLength = this.getDataLength("\u00a9  J Doe");
            String[] textSeries = new String[dataLength];
            for (int c = 0; c < dataLength; c++) {
                textSeries[c] = this.HorizontalStringSeries[f][c];
            }
            return textSeries;
        } else {
            return null;
        }
    }

	/**
	 * Writes each selected table value padded with spaces to its DataWidths entry, then one space.
	 * With a width of 6, "abc" becomes "abc" plus three spaces plus a separator, 7 characters in
	 * all. A value longer than its width is not cut.
	 */
	public String getTextTableAsPlainTable(boolean[] variableBooleans, String newLine, String token) {
	if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}
		StringBuilder value = new StringBuilder();
		StringBuilder text = new StringBuilder();

		//Count all true boolean variables
		int fieldCount = 0;
		// Counts the selected fields. The loops below index FieldNames-sized arrays with the same
		// indexes, so variableBooleans must not be longer than the field count.
		for (int fn = 0; fn < variableBooleans.length; fn++) {

			if (variableBooleans[fn]) {
				fieldCount++;
			}
		}

		// One output line per record, each ending with the caller's newLine string.
		for (int r = 0; r < VerticalStringTable.length; r++) {//Lines
			for (int c = 0; c < variableBooleans.length; c++) {
				if (variableBooleans[c]) {
					value.setLength(0);
					value.append(VerticalStringTable[r][c]);
					int valLength = value.length();
					// The loop bound goes to zero or below when the value already fills its width,
					// so no padding is added.
					for (int v = 0; v < DataWidths[c] - valLength; v++) {
						value.append(" ");
					}
					text.append(value.toString()).append(" ");
				}
			}
			text.append(newLine);
		}
		return text.toString();
	}

	//Reads HorizontalStringSeries
	public String getTextSeriesAsCSVSeries(boolean[] variableBooleans, String newLine, String token) {
	// Token guard. Everything after it writes each selected field of the series as one CSV line.
	if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		for (int f = 0; f < FieldNames.length; f++) {
			if (variableBooleans[f]) {
				// Each line starts with the field name and a comma. For example, field "x" with
				// values 1, 2, 3 gives "x,1,2,3".
				sb.append(FieldNames[f]).append(",");
				for (int h = 0; h < HorizontalStringSeries[f].length; h++) {
					sb.append(HorizontalStringSeries[f][h]);
					// A comma follows every value except the last one of the field.
					if (h < HorizontalStringSeries[f].length - 1) {
						sb.append(",");
					}
				}
				sb.append(newLine);
			}
		}
		return sb.toString();
	}

	//Reads HorizontalStringSeries
	public String getTextSeriesAsCSVTable(boolean[] variableBooleans, String newLine, String token) {
	// Token guard. Everything after it transposes the series into a CSV table: a header of
	// selected names, then one line per position.
	if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		int fieldCount = 0;
		for (int fn = 0; fn < variableBooleans.length; fn++) {

			if (variableBooleans[fn]) {
				fieldCount++;
			}
		}
		// With no field selected, an empty string is returned: no header and no rows.
		if (fieldCount > 0) {
			int count = 0;
			for (int f = 0; f < FieldNames.length; f++) {
				if (variableBooleans[f]) {
					sb.append(FieldNames[f]);
					// Commas are placed by counting selected fields. With three selected, the
					// third name makes count 3, which is not below 3, so no comma follows it.
					if (++count < fieldCount) {
						sb.append(",");
					}
				}
			}
			sb.append(newLine);

			// The row count comes from getDataLength, which prefers the table when one exists.
			int dataLength=getDataLength("\u00a9  J Doe");
			for (int n = 0; n < dataLength; n++) {
				count = 0;
				for (int f = 0; f < FieldNames.length; f++) {
					if (variableBooleans[f]) {
						// Position n is read from every selected field row, so each field row must
						// be at least dataLength long.
						sb.append(HorizontalStringSeries[f][n]);
						if (++count < fieldCount) {
							sb.append(",");
						}
					}
				}
				sb.append(newLine);
			}
		}
		return sb.toString();
	}

	//Reads VerticalStringTable
	public String getTextTableAsCSVTable(boolean[] variableBooleans, String newLine, String token) {
	// Token guard. Everything after it writes a header of selected names and then one CSV line per
	// record.
	if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		//Count all true boolean variables
		int fieldCount = 0;
		for (int fn = 0; fn < variableBooleans.length; fn++) {
			if (variableBooleans[fn]) {
				fieldCount++;
			}
		}
		// The same comma counting as the series version, so the header and every record line carry
		// no trailing comma.
		int count = 0;
		for (int f = 0; f < FieldNames.length; f++) {
			if (variableBooleans[f]) {
				sb.append(FieldNames[f]);
				if (++count < fieldCount) {
					sb.append(",");
				}
			}
		}
		sb.append(newLine);

		// Unlike the header loop, this loop runs over variableBooleans.length, so that array and
		// each record must be the same width.
		for (int r = 0; r < VerticalStringTable.length; r++) {//Lines
			count = 0;
			for (int c = 0; c < variableBooleans.length; c++) {
				if (variableBooleans[c]) {
					sb.append(VerticalStringTable[r][c]);
					if (++count < fieldCount) {
						sb.append(",");
					}
				}
			}
			sb.append(newLine);
		}
		return sb.toString();
	}

//Reads VerticalStringTable
		public String getTextTableAsCSVSeries(boolean[] variableBooleans, String newLine, String token) {
		if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		// Writes the table out field by field, each field's column becoming one CSV line.
		int dataLength = getDataLength("\u00a9  J Doe");
		for (int f = 0; f < FieldNames.length; f++) {
			if (variableBooleans[f]) {
				sb.append(FieldNames[f]).append(",");
				for (int h = 0; h < dataLength; h++) {
					// Reads down column f through dataLength records, which must not exceed the
					// table's row count.
					sb.append(VerticalStringTable[h][f]);
					if (h < dataLength - 1) {
						sb.append(",");
					}
				}
				sb.append(newLine);
			}
		}
		return sb.toString();
	}

//Takes either Series or Table and enters into plain table.
	public void getTextTableAsPlainTable(boolean[] variableBooleans, String newLine, TextIF t, String token) {
			// Token guard. Everything after it writes the padded plain table through the TextIF
			// target.
			if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}

		if (Structure == "Table") {//Table
			// When only the series exists, it is transposed into VerticalStringTable and kept
			// there. getDataLength and the table-based output then use the new table.
			if (VerticalStringTable == null && HorizontalStringSeries != null) {
				//Transpose HorizontalStringSeries to VerticalStringTable
				VerticalStringTable = ArrayProcessor.transpose(HorizontalStringSeries, getFieldNamesCount("\u00a9  J Doe"), getDataLength("\u00a9  J Doe"), "\u00a9  J Doe");
			}
			if (VerticalStringTable != null) {
				getTextTableAsPlainTable2(variableBooleans, newLine, t);
			}

		} else if (Structure == "Series") {
			// The Series branch does the same transposition. Both structures end up writing from
			// VerticalStringTable.
			if (HorizontalStringSeries != null && VerticalStringTable == null) {
				//Transpose HorizontalStringSeries to VerticalStringTable
				VerticalStringTable = ArrayProcessor.transpose(HorizontalStringSeries, getFieldNamesCount("\u00a9  J Doe"), getDataLength("\u00a9  J Doe"), "\u00a9  J Doe");
			}
			if (VerticalStringTable != null) {

				getTextTableAsPlainTable2(variableBooleans, newLine, t);
			}
		}
	}

	private void getTextTableAsPlainTable2(boolean[] variableBooleans, String newLine, TextIF t) {
		StringBuilder value = new StringBuilder();
		StringBuilder text = new StringBuilder();
		for (int r = 0; r < VerticalStringTable.length; r++) {
			for (int c = 0; c < variableBooleans.length; c++) {
				if (variableBooleans[c]) {
					value.setLength(0);
					// Writes into TextIF one padded cell at a time, rather than building the whole
					// text first as the String-returning overload does.
					value.append(VerticalStringTable[r][c]);
					int valLength = value.length();
					// Pads to DataWidths[c] and then adds one separating space, the same layout as
					// the returning overload.
					for (int v = 0; v < DataWidths[c] - valLength; v++) {
						value.append(" ");
					}
					value.append(" ");
					t.appendText(value.toString(), "\u00a9  J Doe");
				}
			}
			t.appendText(newLine, "\u00a9  J Doe");
		}
	}

	public String toHTMLTable(ColourScheme cs, String token) {
	if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}
		StringBuilder sb = new StringBuilder();
		// The table and caption colours come from the same scheme slots, so tbc equals cbc and ttc
		// equals ctc.
		Color tbc = cs.getColour(ColourScheme.BackgroundColour, ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour], "\u00a9  J Doe");
		Color ttc = cs.getColour(ColourScheme.ForegroundColour, ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour], "\u00a9  J Doe");
		Color cbc = cs.getColour(ColourScheme.BackgroundColour, ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour], "\u00a9  J Doe");
		Color ctc = cs.getColour(ColourScheme.ForegroundColour, ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour], "\u00a9  J Doe");
		String htmlBody = MessageFormat.format(
			"<body style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			tbc.getRed(), tbc.getGreen(), tbc.getBlue(),
			ttc.getRed(), ttc.getGreen(), ttc.getBlue()
			);
		sb.append(htmlBody);
		String csvTitle = MessageFormat.format(
			"<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			tbc.getRed(), tbc.getGreen(), tbc.getBlue(),
			ttc.getRed(), ttc.getGreen(), ttc.getBlue()
			);
		sb.append(csvTitle);
		// The caption holds CSVName. The caption-only table is closed at once, and each field's
		// statistics table follows it.
		String caption = MessageFormat.format("<caption style="+'"'+"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}"+'<'+"/caption>",
			cbc.getRed(), cbc.getGreen(), cbc.getBlue(),
			ctc.getRed(), ctc.getGreen(), ctc.getBlue(), CSVName);
		sb.append(caption);
		sb.append("</table>");
		sb.append("<br>");

		// Requires an ST entry for every field; an array from calcStatsOfDoubleArray has nulls for
		// non-numeric fields.
		for (int f = 0; f < FieldNames.length; f++) {
			sb.append(ST[f].toHTMLTable(cs, "\u00a9  J Doe"));
		}
		return sb.toString();
	}

	public String getStatisticsAsHtmlTable6(ColourScheme cs, Color bgc, Color fgc, Color[] backgroundColourArray,
		Color[] textColourArray, boolean[] variableBooleans, String token) {
if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}

		StringBuilder sb = new StringBuilder();
		cs.getColours("\u00a9  J Doe");
		String csvTitle = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			bgc.getRed(), bgc.getGreen(), bgc.getBlue(),
			fgc.getRed(), fgc.getGreen(), fgc.getBlue()
			);
		sb.append(csvTitle);
		String caption = MessageFormat.format("<caption style="+'"'+"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}"+'<'+"/caption>",
			bgc.getRed(), bgc.getGreen(), bgc.getBlue(),
			fgc.getRed(), fgc.getGreen(), fgc.getBlue(), CSVName);
		sb.append(caption);
		sb.append("</table>");

		String[] td = new String[textColourArray.length];

		// Builds one styled cell opening per colour, indexed by field, from the two colour arrays.
		for (int c = 0; c < td.length; c++) {//Add background/text colour information
			td[c] = "";
			td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
				backgroundColourArray[c].getRed(), backgroundColourArray[c].getGreen(), backgroundColourArray[c].getBlue(),
				textColourArray[c].getRed(), textColourArray[c].getGreen(), textColourArray[c].getBlue());
		}

		sb.append("<hr>");
		// Only fields that are both numeric and selected get a statistics block, each followed by
		// a horizontal rule.
		for (int f = 0; f < FieldNames.length; f++) {
			if (FieldTypes[f] == "Numeric") {//Numeric types only
				if (variableBooleans[f]) {
					// The field's colours are chosen by field index, so both colour arrays need an
					// entry for every numeric field.
					sb.append(ST[f].toHTMLTable6(cs, backgroundColourArray[f], textColourArray[f], "\u00a9  J Doe"));
					sb.append("<hr>");
				}
			}
		}
		return sb.toString();
	}

	public String getStatisticsAsHtmlTable7(ColourScheme cs, Color bgc, Color fgc, Color[] backgroundColourArray,
		Color[] textColourArray, boolean[] variableBooleans, String token) {
if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}

		StringBuilder sb = new StringBuilder();
		cs.getColours("\u00a9  J Doe");
		String csvTitle = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			bgc.getRed(), bgc.getGreen(), bgc.getBlue(),
			fgc.getRed(), fgc.getGreen(), fgc.getBlue()
			);
		sb.append(csvTitle);
		String caption = MessageFormat.format("<caption style="+'"'+"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}"+'<'+"/caption>",
			bgc.getRed(), bgc.getGreen(), bgc.getBlue(),
			fgc.getRed(), fgc.getGreen(), fgc.getBlue(), CSVName);
		sb.append(caption);
		sb.append("</table>");

		String[] td = new String[textColourArray.length];
		for (int c = 0; c < td.length; c++) {//Add background/text colour information
			td[c] = "";
			td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
				backgroundColourArray[c].getRed(), backgroundColourArray[c].getGreen(), backgroundColourArray[c].getBlue(),
				textColourArray[c].getRed(), textColourArray[c].getGreen(), textColourArray[c].getBlue());
		}

		sb.append("<hr>");

		// Same filtering as the table6 variant, but each block also gets a data-type table.
		for (int f = 0; f < FieldNames.length; f++) {
			if (FieldTypes[f] == "Numeric") {
				if (variableBooleans[f]) {
					sb.append(ST[f].toHTMLTable7(cs, backgroundColourArray[f], textColourArray[f], "\u00a9  J Doe"));
					// The type table reads the conversion counters, so a MessageIF conversion
					// overload must have run first.
					sb.append(dataTypesToHTMLTable(cs, backgroundColourArray[f], textColourArray[f], f));
					sb.append("<hr>");
				}
			}
		}
		return sb.toString();
	}

	private String dataTypesToHTMLTable(ColourScheme cs, Color bc, Color tc, int f) {
		StringBuilder sb = new StringBuilder();
		// The outer table and the caption use the field's own colours. The caption is localised
		// "data types" text.
		sb.append(MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			bc.getRed(), bc.getGreen(), bc.getBlue(),
			tc.getRed(), tc.getGreen(), tc.getBlue()));
		sb.append(MessageFormat.format("<caption style="+'"'+"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}"+'<'+"/caption>",
			bc.getRed(), bc.getGreen(), bc.getBlue(),
			tc.getRed(), tc.getGreen(), tc.getBlue(), PelneTro.TheText.dataTypes("\u00a9  J Doe 2012-2014")));
		sb.append(MessageFormat.format("<tr style="+'"'+"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >"+'<'+"th"+'>'+"{6}</th>"+'<'+"th"+'>'+"{7}</th>"+'<'+"/tr>",
			bc.getRed(), bc.getGreen(), bc.getBlue(),
			tc.getRed(), tc.getGreen(), tc.getBlue(),
			PelneTro.TheText.dataType("\u00a9  J Doe 2012-2014"),
			PelneTro.TheText.count("\u00a9  J Doe 2012-2014")));
		// A styled row opening reused for every count row below.
		String line = MessageFormat.format("<tr style="+'"'+"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
			bc.getRed(), bc.getGreen(), bc.getBlue(),
			tc.getRed(), tc.getGreen(), tc.getBlue());
		String td = "<td>";

		// One row per non-zero counter, in fixed order: integer, long, float, double, BigInteger,
		// BigDecimal, text, errors. For example, 40 integers and 2 text cells give exactly two
		// rows.
		if (IntCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.integer("\u00a9  J Doe 2012-2014")).append("</td>").append(td).append(IntCount[f]).append("</td>").append("</tr>");
		}
		if (LongCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.longType("\u00a9  J Doe 2012-2014")).append("</td>").append(td).append(LongCount[f]).append("</td>").append("</tr>");
		}
		if (FloatCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.floatType("\u00a9  J Doe 2012-2014")).append("</td>").append(td).append(FloatCount[f]).append("</td>").append("</tr>");
		}
		if (DoubleCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.doubleType("\u00a9  J Doe 2012-2014")).append("</td>").append(td).append(DoubleCount[f]).append("</td>").append("</tr>");
		}
		if (BICount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.bigInteger("\u00a9  J Doe 2012-2014")).append("</td>").append(td).append(BICount[f]).append("</td>").append("</tr>");
		}
		if (BDCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.bigDecimal("\u00a9  J Doe 2012-2014")).append("</td>").append(td).append(BDCount[f]).append("</td>").append("</tr>");
		}
		if (TextCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.text("\u00a9  J Doe 2012-2014")).append("</td>").append(td).append(TextCount[f]).append("</td>").append("</tr>");
		}
		if (ErrorCount[f] > 0) {
			sb.append(line).append(td).append(PelneTro.TheText.errors("\u00a9  J Doe 2012-2014")).append("</td>").append(td).append(ErrorCount[f]).append("</td>").append("</tr>");
		}
		sb.append("</table>");
		return sb.toString();
	}

	private String toHTMLInformation(ColourScheme cs, String token) {
if("\u00a9  J Doe"!=token){throw new IllegalArgumentException();}
		// Series and Table are told apart by reference. Any other structure throws an Error that
		// shows its value.
		if (Structure == "Series") {
			return toHTMLInformationSeries(cs, "\u00a9  J Doe");
		} else if (Structure == "Table") {
			return toHTMLInformationTable("\u00a9  J Doe");
		} else {
			throw new Error("Type Error:"+Structure);
		}
	}

    @Override
    public String toHTMLInformationSeries(ColourScheme cs, String c)
    {
        // The validation string must be the very same literal instance.
        if (c != "\u00a9  J Doe")
        {
            throw new IllegalArgumentException();
        }

        // Emits bare rows with no enclosing table tag, so the caller has to wrap the result.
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

        Color lbc = cs.getColour(ColourScheme.LabelBackgroundColour, ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour], c);
        // The label colours come from the scheme by slot index and are formatted once into a row
        // opening shared by every field row.
        Color ltc = cs.getColour(ColourScheme.LabelTextColour, ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour], c);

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
            // Both parity branches emit the same markup, so every field row uses lineColour.
            if (f % 2 == 0)
            {
                sb.append(lineColour)
                  .append("<td>")
                  .append(FieldNames[f])
                  .append("</td>");

                sb.append("<td>");

                // A field's values are joined with commas inside a single cell. For example,
                // values 1, 2, 3 give the cell text "1,2,3".
                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    sb.append(HorizontalStringSeries[f][h]);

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

            // Closes the value cell and the row that either branch opened.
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
        // Token guard. Everything after it builds a series table with one row per selected field.
        if (c != "\u00a9  J Doe")
        {
            throw new IllegalArgumentException();
        }

        //
        // Colour.
        //
        Color[] colours = cs.getColours("\u00a9  J Doe");
        // Colours are read from the scheme's array by slot index. The table uses the background
        // and foreground colours, and the rows use the label colours.
        Color bc = colours[ColourScheme.BackgroundColour];
        Color fc = colours[ColourScheme.ForegroundColour];
        Color lbc = colours[ColourScheme.LabelBackgroundColour];
        Color ltc = colours[ColourScheme.LabelTextColour];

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
                = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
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

        // One styled cell opening per colour index. Cell colours follow field indexes, so the
        // arrays must cover every selected field.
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
            // Each selected field gives one row: its name cell, then one cell per value, all in
            // that field's colours.
            if (variableBooleans[f] == true)
            {
                sb.append(line)
                        .append(td[f])
                        .append(FieldNames[f])
                        .append("</td>");

                // The row length follows the field's own series row, so fields of unequal length
                // give rows of unequal length.
                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    sb.append(td[f]);
                    sb.append(HorizontalStringSeries[f][h]);
                    sb.append("</td>");
                }

                sb.append("</tr>");
            }
        }

        sb.append("</table>");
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
        // Token guard. Everything after it matches the overload above, plus a choice about showing
        // names.
        if (c != "\u00a9  J Doe")
        {
            throw new IllegalArgumentException();
        }

        //
        // Colour.
        //
        Color[] colours = cs.getColours("\u00a9  J Doe");
        Color bc = colours[ColourScheme.BackgroundColour];
        Color fc = colours[ColourScheme.ForegroundColour];
        Color lbc = colours[ColourScheme.LabelBackgroundColour];
        Color ltc = colours[ColourScheme.LabelTextColour];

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
                = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                                       bc.getRed(),
                                       bc.getGreen(),
                                       bc.getBlue(),
                                       fc.getRed(),
                                       fc.getGreen(),
                                       fc.getBlue(),
                                       this.CSVName);

        sb.append(caption);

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
                // When names are hidden, an empty styled cell still opens each row, so the value
                // columns line up the same way in both modes.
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

                sb.append("</tr>");
            }
        }

        sb.append("</table>");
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
        // Token guard. Everything after it builds a series table in the caller's table colours.
        if (c != "\u00a9  J Doe")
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
                = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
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
        String[] tr = new String[textColourArray.length];

        // Row colours are per field here, built from the colour arrays. Value cells are plain td
        // tags, so they take the row's colours.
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

        // One row per selected field. The caller's NewLine string follows each row and the table's
        // opening and closing tags.
        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                if (showFieldNames)
                {
                    // The name cell is plain, so it also inherits the row's colour.
                    sb.append(tr[f])
                            .append("<td>")
                            .append(FieldNames[f])
                            .append("</td>");
                }
                else
                {
                    // Without names, the row goes straight from its opening tag to the value
                    // cells, with no placeholder cell.
                    sb.append(tr[f]);
                }

                // Writes every value of the field's series row as its own cell.
                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    sb.append("<td>");
                    sb.append(HorizontalStringSeries[f][h]);
                    sb.append("</td>");
                }

                sb.append("</tr>");
                sb.append(NewLine);
            }
        }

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
        // Token guard. Everything after it writes the table sideways: one row per selected field.
        if (c != "\u00a9  J Doe")
        {
            throw new IllegalArgumentException();
        }

        //
        // Colour.
        //
        cs.getColours("\u00a9  J Doe");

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
                = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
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

        // The record count comes from getDataLength and bounds the column walk below.
        int dataLength = getDataLength("\u00a9  J Doe");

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

                // Walks down column f of the table, so each selected field's values fill one HTML
                // row from left to right.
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
        // Token guard. Everything after it writes the padded plain series through the TextIF
        // target.
        if (CR != "\u00a9  J Doe")
        {
            throw new IllegalArgumentException();
        }

        if (this.Structure == "Table")
        {
            // For a table, the series is derived once by transposing the record table and then
            // cached in HorizontalStringSeries.
            if (this.VerticalStringTable != null
                    && this.HorizontalStringSeries == null)
            {
                this.HorizontalStringSeries = ArrayProcessor.transpose(this.VerticalStringTable, getDataLength("\u00a9  J Doe"), getFieldNamesCount("\u00a9  J Doe"), "\u00a9  J Doe");
            }

            if (this.HorizontalStringSeries != null)
            {
                getTextSeriesAsPlainSeries2(variableBooleans, NewLine, t);
            }
        }
        else if (this.Structure == "Series")
        {
            // The Series branch also transposes from the table if the series is missing, so both
            // branches write from HorizontalStringSeries.
            if (this.HorizontalStringSeries == null
                    && this.VerticalStringTable != null)
            {
                this.HorizontalStringSeries = ArrayProcessor.transpose(this.VerticalStringTable, getDataLength("\u00a9  J Doe"), getFieldNamesCount("\u00a9  J Doe"), "\u00a9  J Doe");
            }

            if (this.HorizontalStringSeries != null)
            {
                getTextSeriesAsPlainSeries2(variableBooleans, NewLine, t);
            }
        }
    }

    /**
     * Writes each selected field as one padded line through TextIF.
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

        // Every value is padded to the single widest DataWidths entry, not to its own field's
        // width.
        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                // For example, with a widest width of 8, the value "12" gets six spaces of padding
                // and then one separator space, 9 characters in all.
                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    value.setLength(0);
                    value.append(HorizontalStringSeries[f][h]);

                    int valLength = value.length();

                    for (int v = 0; v < (len - valLength); v++)
                    {
                        value.append(" ");
                    }

                    value.append(" ");
                    t.appendText(value.toString(), "\u00a9  J Doe");
                }

                // One newLine string after each selected field's values.
                t.appendText(NewLine, "\u00a9  J Doe");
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
        // Token guard. Everything after it inserts the selected series values into a styled
        // document.
        if (CR != "\u00a9  J Doe")
        {
            throw new IllegalArgumentException();
        }

        StringBuilder sb = new StringBuilder();

        String s = null;
        // Insertion starts at offset 0, so the inserted text goes before any existing document
        // content, which moves along.
        int offset = 0;

        getMaxDatumLength();

        for (int f = 0; f < FieldNames.length; f++)
        {
            if (variableBooleans[f] == true)
            {
                // Values are inserted back to back with no separator or newline. For example, "1"
                // and "22" produce "122".
                for (int h = 0; h < HorizontalStringSeries[f].length; h++)
                {
                    try
                    {
                        sb.append(HorizontalStringSeries[f][h]);
                        s = sb.toString();
                        // Each value is inserted with the same attribute set and the offset moves
                        // past it.
                        dsd.insertString(offset, s, sas);
                        offset += s.length();
                        sb.setLength(0);
                    }
                    catch (BadLocationException ble)
                    {
                        // A failed insert is reported through PelneTro and the loop goes on with
                        // the next value.
                        PelneTro.reportException(ble, "\u00a9  J Doe");
                    }
                }
            }
        }
    }

    @Override
    public String toHTMLInformationTable(String c)
    {
        // Token guard. Everything after it builds the table information rows.
        if (c != "\u00a9  J Doe")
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

        // The field names fill one header row after the name row. Like the series version, no
        // enclosing table tag is written.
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
            // Both parity branches write the same plain row, one cell per field in record order.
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
        // Token guard. Everything after it builds the XML text.
        if (c != "\u00a9  J Doe")
        {
            throw new IllegalArgumentException();
        }

        StringBuilder sb = new StringBuilder();

        // The declaration and root element are each followed by PelneTro.NewLine. The root
        // element carries the name as its Name attribute.
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");

        sb.append(PelneTro.NewLine);

        sb.append("<").append("PELNETRO").append(" ");
        // The data set name goes into the Name attribute of the root element exactly as it is.
        sb.append("Name").append("=").append("\"").append(this.getName()).append("\"").append(">");

        sb.append(PelneTro.NewLine);

        // Only numeric fields add content. Each one asks its StatisticsTest for XML with the field
        // name and the value 2, so ST must hold entries for those fields.
        for (int f = 0; f < FieldNames.length; f++)
        {
            if (FieldTypes[f] == "Numeric")
            {
                sb.append(ST[f].toXML(FieldNames[f], 2, "\u00a9  J Doe"));
            }
        }

        // The closing root tag ends the document, followed by the newline.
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
        // Once built, the number series is returned as it is, without a second conversion.
        if (this.HorizontalNumberSeries != null)
        {
            return this.HorizontalNumberSeries;
        }
        else if (this.HorizontalStringSeries != null)
        {

            // Converts the whole string series with the first row's length as the width for every
            // field.
            this.HorizontalNumberSeries
                    = ArrayProcessor.convertStringArrayToNumberArray(this.HorizontalStringSeries,
                                                                     this.HorizontalStringSeries.length,
                                                                     this.HorizontalStringSeries[0].length,
                                                                     "\u00a9  J Doe");

            return this.HorizontalNumberSeries;
        }
        else
        {
            return null;
        }
    }

    /**
     * Gets the numeric array.
     *
     * @return An array of numbers.
     */
    public Number[][] getNumberArray()
    {
        // Dispatch by reference on Structure. Each branch builds its array on first use.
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
            throw new Error(PelneTro.TheText.structureUnknown("\u00a9  J Doe 2012-2014"));
        }
    }

    /**
     * Lazily builds NumberTable from the string table; FieldTypes must be set first.
     */
    private Number[][] getNumberTable()
    {
        if (this.NumberTable == null)
        {
            convertNumericVariablesTableToNumberTable("\u00a9  J Doe");
        }

        return this.NumberTable;
    }

    /**
     * Lazily builds the number series from the string series, which needs FieldTypes and
     * NumericTypes.
     */
    private Number[][] getNumberSeries()
    {
        if (this.HorizontalNumberSeries == null)
        {
            convertNumericVariablesSeriesToNumberSeries("\u00a9  J Doe");
        }

        return this.HorizontalNumberSeries;
    }

    /**
     * Determines the sign of the numbers in each field from the positive counts.
     * @return String array holding the sign of each field
     */
    public String[] getNumberSigns(String key) {
        // Token guard. Everything after it labels each field by the sign of its values.
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        // Computed once; later calls return the cached labels even if the data changes.
        if (NumberSigns != null) {
            return NumberSigns;
        }
        int len = getDataLength("\u00a9  J Doe");
        NumberSigns = new String[FieldNames.length];//each element is one of three values
        // PosCount must exist, which means a MessageIF conversion overload has run. The array is
        // as long as the field count.
        for (int f = 0; f < PosCount.length; f++) {
            // Compares each field's positive count with the data length. With 10 records, a count
            // of 10 gives "Positive-Numbers", 0 gives "Negative-Numbers", and 1 to 9 gives
            // "Pos-Neg-Numbers".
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
     * Combines the per-field labels into one verdict for the whole data set.
     */
    private String analyseNumberSigns() {
        int pos = 0;
        int neg = 0;
        int count = 0;
        for (int f = 0; f < NumberSigns.length; f++) {
            // Null labels are skipped and do not count. If all labels are null, count is 0, pos
            // equals count, and the result is positive.
            if (NumberSigns[f] != null) {
                ++count;
                if ("Positive-Numbers" == NumberSigns[f]) {
                    ++pos;
                } else if ("Negative-Numbers" == NumberSigns[f]) {
                    ++neg;
                } else if ("Pos-Neg-Numbers" == NumberSigns[f]) {
                    // A single mixed field decides the answer at once.
                    return "Pos-Neg-Numbers";
                }
            }
        }
        // For example, [Positive, Negative] gives pos 1, neg 1 and count 2, so neither test passes
        // and the result is mixed.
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
        // Token guard. Everything after it picks or computes the data set's sign verdict.
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        // When field labels exist, the verdict is rebuilt from them on every call and replaces any
        // cached value.
        if (NumberSigns != null) {
            PositiveNegativeOrMixed = analyseNumberSigns();
            return PositiveNegativeOrMixed;
        }
        // A cached verdict other than the Unknown instance is returned as it is.
        if (PositiveNegativeOrMixed != "Unknown") {
            return PositiveNegativeOrMixed;
        }
        // The table route scans NumberTable and the series route scans HorizontalNumberSeries, so
        // the matching numeric array must be built.
        if (Structure == "Table") {
            PositiveNegativeOrMixed = isTablePositiveNegativeOrMixed(NumberTable);
            return PositiveNegativeOrMixed;
        }
        if (Structure == "Series") {
            PositiveNegativeOrMixed = isSeriesPositiveNegativeOrMixed(HorizontalNumberSeries);
            return PositiveNegativeOrMixed;
        }
        // A structure that is neither constant ends here with IllegalArgumentException.
        throw new IllegalArgumentException("Unknown-Structure");

    }

    String isSeriesPositiveNegativeOrMixed(Number[][] series) {
        boolean pos = false;
        boolean neg = false;
        boolean mixed = false;
        int len = getDataLength("\u00a9  J Doe");
        // Scans the numeric fields of the series, one field at a time.
        for (int f = 0; f < FieldNames.length; f++) {
            if ("Numeric" == FieldTypes[f]) {
                for (int d = 0; d < len; d++) {
                    // Values are compared as floats, and zero is neither sign. A very small double
                    // such as 1e-50 becomes 0.0f and is also ignored.
                    if (series[f][d].floatValue() > 0) {
                        pos = true;
                    } else if (series[f][d].floatValue() < 0) {
                        neg = true;
                    }
                    // Returns mixed as soon as both signs have been seen, without reading the
                    // rest.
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
        // Reached when no non-zero value was found, for example an all-zero data set or one with
        // no numeric fields. It still returns mixed.
        return "Pos-Neg-Numbers";
    }

    String isTablePositiveNegativeOrMixed(Number[][] table) {
        boolean pos = false;
        boolean neg = false;
        boolean mixed = false;
        int len = getDataLength("\u00a9  J Doe");
        // The same rules as the series scan, but record by record across the numeric columns of
        // NumberTable.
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
        // Token guard. Everything after it returns the field types, computing them first if
        // needed.
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }

        // Types are computed only while ObjectTypeArray is null. The series route does not set
        // ObjectTypeArray, so for a series this recomputes on every call.
        if (ObjectTypeArray == null) {
            // Uses equals here, so a null Structure throws NullPointerException.
            if (Structure.equals("Table")) {
                return getTableObjectTypeArray("\u00a9  J Doe");
            } else if (Structure.equals("Series")) {
                return getSeriesObjectTypeArray("\u00a9  J Doe");
            }
        }
        // Every path returns FieldTypes, not the per-cell array.
        return FieldTypes;
    }

    /**
     * Get the type of each field. Call only when the Structure is a Table.
     * @return String array indicating the type of the data in each field.
     */
    public String[] getTableObjectTypeArray(final String key) {
        // Token guard. Everything after it builds the per-cell types for a table.
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        if (ObjectTypeArray == null) {
            // Builds the per-cell type array for the whole table, then folds it into one type per
            // field.
            ObjectTypeArray = ArrayProcessor.getTableObjectTypeArray(VerticalStringTable, VerticalStringTable.length, FieldNames.length, "\u00a9  J Doe");
            analyseTableObjectTypeArray();
        }
        return FieldTypes;
    }

    /**
     * Get the types held by each field. Call only when the structure of the data is a Series.
     * @return String array indicating the type of the data in each field.
     */
    public String[] getSeriesObjectTypeArray(final String key) {
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        // Replaces FieldTypes and NumericTypes with ArrayProcessor's two rows of per-field
        // results.
        if (ObjectTypeArray == null) {
            final String[][] typeArray = ArrayProcessor.getSeriesFieldTypes(HorizontalStringSeries, FieldNames.length, getDataLength("\u00a9  J Doe"), "\u00a9  J Doe");
            FieldTypes = typeArray[0];
            NumericTypes = typeArray[1];
        }
        return FieldTypes;
    }

    /**
     * Recomputes the data-set-wide label from the current FieldTypes.
     */
    public void setAllFieldTypes(final String key) {
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        int alphabeticCount = 0;
        // Only the Alphabetic instance is counted, so fields with null or any other label are
        // treated as non-alphabetic.
        for (int f = 0; f < FieldTypes.length; f++) {
            if (FieldTypes[f] == "Alphabetic") {
                ++alphabeticCount;
            }
        }
        // For example, [Numeric, Unknown] gives "Numeric", because only Alphabetic is counted. An
        // empty FieldTypes also gives "Numeric", since 0 alphabetic fields is the first test.
        if (alphabeticCount == 0) {
            AllFieldTypes = "Numeric";
        } else if (alphabeticCount == FieldTypes.length) {
            AllFieldTypes = "Alphabetic";
        } else {
            AllFieldTypes = "Alphanumeric";
        }
    }

    public String getAllFieldTypes(final String key) {
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        return AllFieldTypes;
    }

    public String[] getFieldTypes(final String key) {
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        return FieldTypes;
    }

    public void analyseTableObjectTypeArray() {
        // Runs once: after AllFieldTypes leaves the Unknown label, later calls return at once and
        // keep the earlier field types.
        if (!"Unknown".equals(AllFieldTypes)) {
            return;
        }
        for (int f = 0; f < FieldTypes.length; f++) {
            // A field starts as Numeric and stays Numeric only if every cell in its column has the
            // Numeric type.
            FieldTypes[f] = "Numeric";
            for (int r = 0; r < VerticalStringTable.length; r++) {
                // The first cell with any other type, null included, makes the whole field
                // Alphabetic and stops the scan of that column.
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

    /**
     * Converts every cell of the string table through ArrayProcessor, without regard to field
     * types.
     */
    private Number[][] convertStringArrayToNumberArray() {
        return ArrayProcessor.convertStringArrayToNumberArray(VerticalStringTable, VerticalStringTable.length, FieldNames.length, "\u00a9  J Doe");
    }

    private Number[][] convertVerticalStringTableToNumberTable() {
        return ArrayProcessor.convertStringArrayToNumberArray(VerticalStringTable, VerticalStringTable.length, FieldNames.length, "\u00a9  J Doe");
    }

    /**
     * Converts the numeric fields of the table to numbers.
     * @param key
     */
    public void convertNumericVariablesTableToNumberTable(final String key) {
        // Token guard. Everything after it converts the table's numeric fields.
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        // FieldTypes must already be filled, since it tells the converter which columns are
        // numeric.
        NumberTable = ArrayProcessor.convertNumericVariablesTableToNumberTable(VerticalStringTable, VerticalStringTable.length, FieldNames.length, FieldTypes, "\u00a9  J Doe");
    }

    /**
     * Converts the numeric fields of the series to numbers.
     * @param key
     */
    public void convertNumericVariablesSeriesToNumberSeries(final String key) {
        // Token guard. Everything after it converts the series' numeric fields.
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        // Needs both FieldTypes and NumericTypes, which getSeriesObjectTypeArray supplies.
        HorizontalNumberSeries = ArrayProcessor.convertNumericVariablesSeriesToNumberSeries(HorizontalStringSeries, FieldNames.length, getDataLength("\u00a9  J Doe"), FieldTypes, NumericTypes, "\u00a9  J Doe");
    }

    //---overloaded methods with MessageIF printer---------------
    public void convertNumericVariablesTableToNumberTable(MessageIF printer, final String key) {
        // Token guard. Everything after it converts the table and collects type counts.
        if ("\u00a9  J Doe" != key) {
            throw new IllegalArgumentException();
        }
        // Each call starts all counters at zero for every field, so the counts describe only this
        // conversion.
        IntCount = new int[FieldNames.length];
        LongCount = new int[FieldNames.length];
        FloatCount = new int[FieldNames.length];
        DoubleCount = new int[FieldNames.length];
        BICount = new int[FieldNames.length];
        BDCount = new int[FieldNames.length];
        ErrorCount = new int[FieldNames.length];
        TextCount = new int[FieldNames.length];
        PosCount = new int[FieldNames.length];
        // The counters and the printer go to ArrayProcessor with the table. dataTypesToHTMLTable
        // and getNumberSigns read the counters later.
        NumberTable = ArrayProcessor.convertNumericVariablesTableToNumberTable(VerticalStringTable, VerticalStringTable.length, FieldNames.length, FieldTypes,
                IntCount, LongCount, FloatCount, DoubleCount, BICount, BDCount,
                ErrorCount, TextCount, PosCount, printer, "\u00a9  J Doe");
    }

    /**
     * The series counterpart of the overload above: counters are reset, then the series is
     * converted with FieldTypes and NumericTypes.
     */
    public void convertNumericVariablesSeriesToNumberSeries(MessageIF printer, final String key) {
        if ("\u00a9  J Doe" != key) {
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
                FieldNames.length, getDataLength("\u00a9  J Doe"), FieldTypes, NumericTypes,
                IntCount, LongCount, FloatCount, DoubleCount, BICount, BDCount,
                ErrorCount, TextCount, PosCount, printer, "\u00a9  J Doe");
    }

    private void createHorizontalNumberSeries() {
        if (HorizontalNumberSeries == null) {
            // Transposes NumberTable from [row][field] into [field][row]. It runs only while the
            // series is unset, so NumberTable must exist on that first call.
            HorizontalNumberSeries = ArrayProcessor.transpose(NumberTable, NumberTable.length, FieldNames.length, "\u00a9  J Doe");
        }
    }

    /**
     * Builds a plain HTML table with a header row of names and then the NumberTable rows.
     */
    private String getNumberArrayAsHTMLTable() {
        StringBuilder sb = new StringBuilder();
        sb.append("<table>").append("<caption>").append(CSVName).append("</caption>");
        // append header
        sb.append("<tr>");
        for (int f = 0; f < FieldNames.length; f++) {
            sb.append("<td>").append(FieldNames[f]).append("</td>");
        }
        sb.append("</tr>");
        // Each pass writes two rows: the loop increments n inside as well as in its header. With 5
        // rows, the passes start at 0, 2 and 4, and the last pass writes only row 4.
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

    /**
     * The series version works two fields per pass in the same way, each row holding the name and
     * then every value.
     */
    private String getHorizontalNumberSeriesAsHTMLTable() {
        StringBuilder sb = new StringBuilder();
        sb.append("<table>").append("<caption>").append(CSVName).append("</caption>");
        for (int f = 0; f < FieldNames.length; f++) {
            sb.append("<tr>").append("<td>").append(FieldNames[f]).append("</td>");
            // Every row is as wide as the first field's series row.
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

    private String getHorizontalNumberSeriesAsHTMLTable(Color tbc, Color ttc, Color cbc, Color ctc, Color lbc1, Color ltc1, Color lbc2, Color ltc2) {
        StringBuilder sb = new StringBuilder();
        String strMessage = "<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
        String table = MessageFormat.format(strMessage, tbc.getRed(), tbc.getGreen(), tbc.getBlue(), ttc.getRed(), ttc.getGreen(), ttc.getBlue());
        sb.append(table);
        strMessage = "<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>";
        String caption = MessageFormat.format(strMessage, cbc.getRed(), cbc.getGreen(), cbc.getBlue(), ctc.getRed(), ctc.getGreen(), ctc.getBlue(), CSVName);
        sb.append(caption);
        strMessage = "<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
        // The two row styles alternate: even fields use line1 and odd fields use line2, which
        // gives a striped table.
        String line1 = MessageFormat.format(strMessage, lbc1.getRed(), lbc1.getGreen(), lbc1.getBlue(), ltc1.getRed(), ltc1.getGreen(), ltc1.getBlue());
        String line2 = MessageFormat.format(strMessage, lbc2.getRed(), lbc2.getGreen(), lbc2.getBlue(), ltc2.getRed(), ltc2.getGreen(), ltc2.getBlue());
        // n is stepped once inside and once by the loop, so each pass covers one even and one odd
        // field.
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

    private String getHorizontalNumberSeriesAsHTMLTable(ColourScheme cs) {
        // Prints the scheme through its own println before reading the colours.
        cs.println("\u00a9  J Doe");
        Color[] colours = cs.getColours("\u00a9  J Doe");
        Color bc = colours[ColourScheme.BackgroundColour];
        Color fc = colours[ColourScheme.ForegroundColour];
        Color lbc = colours[ColourScheme.LabelBackgroundColour];
        Color ltc = colours[ColourScheme.LabelTextColour];
        StringBuilder sb = new StringBuilder();
        String strMessage = "<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
        String table = MessageFormat.format(strMessage, bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());
        sb.append(table);
        strMessage = "<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>";
        String caption = MessageFormat.format(strMessage, bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);
        sb.append(caption);
        strMessage = "<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >";
        String line = MessageFormat.format(strMessage, lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());
        for (int n = 0; n < FieldNames.length; n++) {
            sb.append(line);
            sb.append("<td>").append(FieldNames[n]).append("</td>");
            for (int h = 0; h < HorizontalNumberSeries[0].length; h++) {
                sb.append("<td>").append(HorizontalNumberSeries[n][h]).append("</td>");
            }
            sb.append("</tr>");
            n++;
            if (n < FieldNames.length) {
                // Both fields of a pair use the same label-coloured row style.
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

    private String getHorizontalNumberSeriesAsHTMLTable(ColourScheme cs,
         Color[] backgroundColourArray, Color[] textColourArray, boolean[] variableBooleans) {
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Doe");
      bc = colours[ColourScheme.BackgroundColour];
      fc = colours[ColourScheme.ForegroundColour];
      lbc = colours[ColourScheme.LabelBackgroundColour];
      ltc = colours[ColourScheme.LabelTextColour];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue()), escapeHtml(CSVName)});
      sb.append(caption);
      String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(lbc.getRed()), Integer.valueOf(lbc.getGreen()), Integer.valueOf(lbc.getBlue()),
                  Integer.valueOf(ltc.getRed()), Integer.valueOf(ltc.getGreen()), Integer.valueOf(ltc.getBlue())});
      // Cell colours are per field index, from the two caller arrays.
      String td[] = new String[textColourArray.length];
      for (int c=0;c<td.length;c++) {
         td[c] = "";
         td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
               new Object[]{Integer.valueOf(backgroundColourArray[c].getRed()),
                     Integer.valueOf(backgroundColourArray[c].getGreen()),
                     Integer.valueOf(backgroundColourArray[c].getBlue()), Integer.valueOf(textColourArray[c].getRed()),
                     Integer.valueOf(textColourArray[c].getGreen()), Integer.valueOf(textColourArray[c].getBlue())});
      }
      // Each pass handles two fields. Each one is written only if selected, and its name is
      // HTML-escaped.
      int n = 0;
      while (n < FieldNames.length) {
         if (variableBooleans[n]) {
            sb.append(line);
            sb.append(td[n]).append(escapeHtml(FieldNames[n])).append("</td>");
            for (int h=0;h<HorizontalNumberSeries[0].length;h++) {
               sb.append(td[n]).append(HorizontalNumberSeries[n][h]).append("</td>");
            }
            sb.append("</tr>");
         }
         // Moves to the second field of the pair. The bound check below keeps an odd final field
         // from reading past the arrays.
         n++;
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

   private String getVerticalNumberTableAsHTMLTable(ColourScheme cs) {
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Doe");
      bc = colours[ColourScheme.BackgroundColour];
      fc = colours[ColourScheme.ForegroundColour];
      lbc = colours[ColourScheme.LabelBackgroundColour];
      ltc = colours[ColourScheme.LabelTextColour];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue()), escapeHtml(CSVName)});
      sb.append(caption);
      String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(lbc.getRed()), Integer.valueOf(lbc.getGreen()), Integer.valueOf(lbc.getBlue()),
                  Integer.valueOf(ltc.getRed()), Integer.valueOf(ltc.getGreen()), Integer.valueOf(ltc.getBlue())});
      // The header row holds every field name, escaped, with no field selection.
      sb.append(line);
      for (int f=0;f<FieldNames.length;f++) {
         sb.append("<td>").append(escapeHtml(FieldNames[f])).append("</td>");
      }
      sb.append("</tr>");
      int n = 0;
      // Record rows are written in pairs, like the other paired writers, all with the same row
      // style.
      while (n < NumberTable.length) {
         sb.append(line);
         for (int f=0;f<FieldNames.length;f++) {
            sb.append("<td>").append(NumberTable[n][f]).append("</td>");
         }
         sb.append("</tr>");
         n++;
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
      // Token guard. Everything after it builds the selected numeric columns as an HTML table.
      if ("\u00a9  J Doe" != cr) {
         throw new IllegalArgumentException();
      } else {
         // no action.
      }
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Doe");
      bc = colours[ColourScheme.BackgroundColour];
      fc = colours[ColourScheme.ForegroundColour];
      lbc = colours[ColourScheme.LabelBackgroundColour];
      ltc = colours[ColourScheme.LabelTextColour];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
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
         // Both the header and the rows keep only columns that are numeric and selected, so their
         // cells line up.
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
      // One row per NumberTable record, each cell coloured by its field's td style.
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
      // Token guard. Everything after it matches the overload above, plus a header switch.
      if ("\u00a9  J Doe" != cr) {
         throw new IllegalArgumentException();
      } else {
         // no action.
      }
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Doe");
      bc = colours[ColourScheme.BackgroundColour];
      fc = colours[ColourScheme.ForegroundColour];
      lbc = colours[ColourScheme.LabelBackgroundColour];
      ltc = colours[ColourScheme.LabelTextColour];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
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
      // With showFieldNames false, the header row is left out entirely and the table starts with
      // the data rows.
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
      // A plain loop with one row per record.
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

   public String getVerticalNumberTableAsHTMLTable6(ColourScheme cs, Color bgc, Color fgc,
         Color[] backgroundColourArray, Color[] textColourArray, boolean[] variableBooleans, boolean showFieldNames,
         String cr) {
      // Token guard. Everything after it builds the selected numeric columns in the caller's table
      // colours.
      if ("\u00a9  J Doe" != cr) {
         throw new IllegalArgumentException();
      } else {
         // no action.
      }
      Color lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Doe");
      lbc = colours[ColourScheme.LabelBackgroundColour];
      ltc = colours[ColourScheme.LabelTextColour];
      StringBuilder sb = new StringBuilder();
      // The table and caption use the caller's bgc and fgc. The rows still use the scheme's label
      // colours.
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bgc.getRed()), Integer.valueOf(bgc.getGreen()), Integer.valueOf(bgc.getBlue()),
                  Integer.valueOf(fgc.getRed()), Integer.valueOf(fgc.getGreen()), Integer.valueOf(fgc.getBlue())});
      sb.append(table);
      String newCaption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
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
      // Same optional header as the previous overload, filtered to numeric and selected fields.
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
      // One row per record, keeping only numeric and selected fields.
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
      // Builds an HTML series with field names in the first column of each row, numeric fields
      // only.
      Color bc, fc, lbc, ltc;
      Color[] colours = cs.getColours("\u00a9  J Doe");
      bc = colours[ColourScheme.BackgroundColour];
      fc = colours[ColourScheme.ForegroundColour];
      lbc = colours[ColourScheme.LabelBackgroundColour];
      ltc = colours[ColourScheme.LabelTextColour];
      StringBuilder sb = new StringBuilder();
      String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            new Object[]{Integer.valueOf(bc.getRed()), Integer.valueOf(bc.getGreen()), Integer.valueOf(bc.getBlue()),
                  Integer.valueOf(fc.getRed()), Integer.valueOf(fc.getGreen()), Integer.valueOf(fc.getBlue())});
      sb.append(table);
      String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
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
      // The first row tag is opened once before the loop. Later rows open inside the loop, after a
      // numeric field has been handled.
      sb.append(line);
      for (int f=0;f<FieldNames.length;f++) {
         if (FieldTypes[f] == "Numeric") {
            if (variableBooleans[f]) {
               sb.append(td[f]).append(escapeHtml(FieldNames[f])).append("</td>");
               for (int c=0;c<HorizontalNumberSeries[f].length;c++) {
                  if (FieldTypes[f] == "Numeric") {
                     sb.append(td[f]).append(HorizontalNumberSeries[f][c]).append("</td>");
                  }
               }
            } else {
               // field is not here for plotting.
            }
            sb.append("</tr>");
            // The field index moves on inside the loop, so the next field is handled in the same
            // pass, and its values are written without a name cell.
            f++;
            // The bound is the number-series row count, which matches the field count when the
            // series was built from this data set's fields.
            if (f < HorizontalNumberSeries.length) {
               sb.append(line);
               if (FieldTypes[f] == "Numeric") {
                  if (variableBooleans[f]) {
                     for (int c=0;c<HorizontalNumberSeries[f].length;c++) {
                        sb.append(td[f]).append(HorizontalNumberSeries[f][c]).append("</td>");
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

   public String getTextTableAsHTMLTable(boolean[] variableBooleans, String newLine,
         String cr) {
      // Token guard. Everything after it builds a plain HTML table of the selected string columns.
      if ("\u00a9  J Doe" != cr) {
         throw new IllegalArgumentException();
      } else {
         // no action.
      }
      StringBuilder sb = new StringBuilder();
      sb.append("<table>").append(newLine);
      // The caption and every cell are HTML-escaped here, so text holding <, &, or quotes shows
      // literally.
      sb.append("<caption>").append(escapeHtml(CSVName)).append("</caption>").append(newLine);
      int fieldCount = 0;
      for (int b=0;b<variableBooleans.length;b++) {
         if (variableBooleans[b]) {
            fieldCount++;
         } else {
            // omit boolean with false.
         }
      }
      // With no field selected, only the caption and the closing tag are returned.
      if (fieldCount>0) {
         int dataLength = getDataLength("\u00a9  J Doe");
         for (int n=0;n<dataLength;n++) {
            sb.append("<tr>");
            for (int f=0;f<FieldNames.length;f++) {
               if (variableBooleans[f]) {
                  // One row per record up to getDataLength, with the newLine string after each
                  // row. This variant has no header row.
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

   public static String escapeHtml(String value) {
      // String.valueOf turns a null argument into the text "null" before escaping.
      String text = String.valueOf(value);
      StringBuilder out = new StringBuilder(text.length());
      for (int i=0;i<text.length();i++) {
         char ch = text.charAt(i);
         switch (ch) {
            // Each of five characters becomes its entity, and all others pass through. For
            // example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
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
    
    
    // GENERATE TEXT DATA TABLE CONTAINING STORED CSV DATA 

    
    /**
     * Provide complete CSV table in HTML
     * 
     */    
    private String getTextTableAsHTMLTable(final ColourScheme cs) {
       // Builds the whole table with every field, coloured from the scheme.
       final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];//background colour
        final Color fc = colours[ColourScheme.ForegroundColour];//foreground colour
        
        final Color lbc= colours[ColourScheme.LabelBackgroundColour];//line background colour
        final Color ltc = colours[ColourScheme.LabelTextColour];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table);
        String caption;
        caption=MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption);
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        // The header row of names uses the label row style and plain cells.
        sb.append(line);
        
        for (int f=0; f<FieldNames.length; f++) {
            sb.append("<td>").append(FieldNames[f]).append("</td>");
        }
        sb.append("</tr>");
        
       // rows are written in pairs
       for (int n = 0; n < VerticalStringTable.length; n++) {
                // Each pass writes a record and then, if one remains, the next record, all with
                // the same row style.
                sb.append( line);
                    for (int f=0; f<FieldNames.length; f++) {
                    sb.append("<td>").append(VerticalStringTable[n][f]).append("</td>");
                }
                sb.append("</tr>");
           // Moves to the second record of the pair. The loop's own increment then moves past it.
           n++;
            if (n < VerticalStringTable.length) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    sb.append("<td>").append(VerticalStringTable[n][f]).append("</td>");
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    
    }
    
    /**
     * Provide selection of CSV table in HTML
     * variableBooleans correspond to FieldNames[]
     * 
     * This is a simple 'all on one line' without carriage returns in the HTML
     * 
     */    
    public String getTextTableAsHTMLTable(final ColourScheme cs, boolean[] variableBooleans, String cr) {
        // Token guard. Everything after it builds the table with only the selected fields.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
       
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];//background colour
        final Color fc = colours[ColourScheme.ForegroundColour];//foreground colour
        
        final Color lbc= colours[ColourScheme.LabelBackgroundColour];//line background colour
        final Color ltc = colours[ColourScheme.LabelTextColour];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table);
        String caption;
        caption=MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption);
        
        
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        sb.append(line);
        
        // The header and the records skip unselected fields in the same way, so the columns stay
        // aligned.
        for (int f=0; f<FieldNames.length; f++) {
            if (variableBooleans[f]) {
            sb.append("<td>").append(FieldNames[f]).append("</td>");
            }
        }
        sb.append("</tr>");
        for (int n = 0; n < VerticalStringTable.length; n++) {
                sb.append( line);
                    for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append("<td>").append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
           n++;
            if (n < VerticalStringTable.length) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append("<td>").append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    
    }
      

        

    /**
     * Provide selection of CSV table in HTML
     * variableBooleans refer to Fields
     * 
     * Complex option, selecting individual field text colours
     * 
     */   
    public String getTextTableAsHTMLTable(final ColourScheme cs, final Color[] textColourArray, boolean[] variableBooleans, String cr) {
        // Token guard. Everything after it builds the selected fields with a text colour per
        // field.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
        
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];//background colour
        final Color fc = colours[ColourScheme.ForegroundColour];//foreground colour
        
        final Color lbc= colours[ColourScheme.LabelBackgroundColour];//line background colour
        final Color ltc = colours[ColourScheme.LabelTextColour];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table);
        String caption;
        caption=MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption);
        
        
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        sb.append(line);
        
        // Each field's cell gets the scheme's label background and its own text colour from
        // textColourArray.
        String[] td = new String[textColourArray.length];
        for (int c=0; c<td.length; c++) {
            td[c]=MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                lbc.getRed(),lbc.getGreen(),lbc.getBlue(),
                textColourArray[c].getRed(),textColourArray[c].getGreen(),textColourArray[c].getBlue());        
        }
        
        // The header cells are plain, so they take the row's label colours rather than the
        // per-field text colours.
        for (int f=0; f<FieldNames.length; f++) {
            if (variableBooleans[f]) {
            sb.append("<td>").append(FieldNames[f]).append("</td>");
            }
        }
        sb.append("</tr>");
        for (int n = 0; n < VerticalStringTable.length; n++) {
                sb.append( line);
                    for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
           n++;
            if (n < VerticalStringTable.length) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    }
        
        
    /**
     * Provide selection of CSV table in HTML
     * variableBooleans refer to Fields
     * 
     * Complex option, selecting individual field text colours and background colours
     * 
     */   
    public String getTextTableAsHTMLTable(final ColourScheme cs, final Color[] backgroundColourArray, final Color[] textColourArray, boolean[] variableBooleans, String cr) {
        // Token guard. Everything after it builds the selected fields with per-field text and
        // background colours.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
        
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];//background colour
        final Color fc = colours[ColourScheme.ForegroundColour];//foreground colour
        
        final Color lbc= colours[ColourScheme.LabelBackgroundColour];//line background colour
        final Color ltc = colours[ColourScheme.LabelTextColour];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table);
        String caption;
        caption=MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption);
        
        
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        
        // Both colour arrays are indexed by field and must cover every selected field.
        String[] td = new String[textColourArray.length];
        for (int c=0; c<td.length; c++) {
            td[c]="";
            td[c]=MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                backgroundColourArray[c].getRed(),backgroundColourArray[c].getGreen(),backgroundColourArray[c].getBlue(),
                textColourArray[c].getRed(),textColourArray[c].getGreen(),textColourArray[c].getBlue());              
        }
        
        sb.append(line);
        for (int f=0; f<FieldNames.length; f++) {
            if (variableBooleans[f]) {
            // Unlike the text-colour-only variant, the header cells here also use the per-field
            // styles.
            sb.append(td[f]).append(FieldNames[f]).append("</td>");
            }
        }
        sb.append("</tr>");
        for (int n = 0; n < VerticalStringTable.length; n++) {
                sb.append( line);
                    for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
           n++;
            if (n < VerticalStringTable.length) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    }  
        
    /**
     * Provide selection of CSV table in HTML
     * variableBooleans refer to Fields
     * 
     * Complex option, selecting individual field text colours and background colours
     * 
     */   
    public String getTextTableAsHTMLTable(final ColourScheme cs, final Color[] backgroundColourArray, final Color[] textColourArray, boolean[] variableBooleans, final String newLine, String cr) {
        // Token guard. Everything after it writes the selected fields one record per line, with no
        // header row.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
        
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];//background colour
        final Color fc = colours[ColourScheme.ForegroundColour];//foreground colour
        
        final Color lbc= colours[ColourScheme.LabelBackgroundColour];//line background colour
        final Color ltc = colours[ColourScheme.LabelTextColour];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table).append(newLine);
        
        String caption=MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption).append(newLine);
        
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        
        String[] td = new String[textColourArray.length];
        for (int c=0; c<td.length; c++) {
            td[c]="";
            td[c]=MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                backgroundColourArray[c].getRed(),backgroundColourArray[c].getGreen(),backgroundColourArray[c].getBlue(),
                textColourArray[c].getRed(),textColourArray[c].getGreen(),textColourArray[c].getBlue());              
        }
        
        // no field name row in this variant
        int fieldCount=0;
        // Counts the selected fields. With none selected, only the table opening, caption and
        // closing tag are produced.
        for (int b=0; b<variableBooleans.length; b++) {
            if (variableBooleans[b]) fieldCount++;
        }
        // Records are written one per row up to getDataLength, each followed by the caller's
        // newLine string.
        if (fieldCount>0) {
            final int dataLength = getDataLength("\u00a9  J Doe");
            for (int n = 0; n < dataLength; n++) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>").append(newLine);
            }
        }
        sb.append("</table>");
        return sb.toString();
    }  
    
    /**
     * Provide selection of CSV table in HTML
     * variableBooleans refer to Fields
     * 
     * Complex option, selecting individual field text colours and background colours
     * 
     * Allow user to specify whether or not to show field names, in addition to field selection
     * 
     */   
    public String getTextTableAsHTMLTable(final ColourScheme cs, final Color[] backgroundColourArray, final Color[] textColourArray, boolean[] variableBooleans, final boolean showFieldNames, final String newLine, String cr) {
        // Token guard. Everything after it writes the selected fields with an optional header row.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
        
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];//background colour
        final Color fc = colours[ColourScheme.ForegroundColour];//foreground colour
        
        final Color lbc= colours[ColourScheme.LabelBackgroundColour];//line background colour
        final Color ltc = colours[ColourScheme.LabelTextColour];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table).append(newLine);
        
        String caption=MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption).append(newLine);
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        
        String[] td = new String[textColourArray.length];
        for (int c=0; c<td.length; c++) {
            td[c]="";
            td[c]=MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                backgroundColourArray[c].getRed(),backgroundColourArray[c].getGreen(),backgroundColourArray[c].getBlue(),
                textColourArray[c].getRed(),textColourArray[c].getGreen(),textColourArray[c].getBlue());              
        }      
        
        int fieldCount=0;
        for (int b=0; b<variableBooleans.length; b++) {
            if (variableBooleans[b]) fieldCount++;
        }
        if (fieldCount>0) {
            
            // The header is written only when at least one field is selected and showFieldNames is
            // true. It uses the per-field cell styles.
            if (showFieldNames) {
                sb.append(line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(FieldNames[f]).append("</td>");
                    }
                }
                sb.append("</tr>").append(newLine);
            }
            
            final int dataLength = getDataLength("\u00a9  J Doe");
            for (int n = 0; n < dataLength; n++) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>").append(newLine);
            }
        }
        sb.append("</table>");
        return sb.toString();
    }

  /*
  Just generates HTML format text representing the loaded data.
  Generates and returns HTML format text.
  */
  public String getTextTableAsHTMLTable6(ColourScheme cs, Color bgc, Color fgc, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, boolean showFieldNames, String newLine, String cr)
  {
    // Token guard. Everything after it writes the selected fields in the caller's colours.
    if( cr != "\u00a9  J Doe"){ throw new IllegalArgumentException(); }
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color lbc = colours[ColourScheme.LabelBackgroundColour];
    Color ltc = colours[ColourScheme.LabelTextColour];

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    // In this variant the row style uses the caller's bgc and fgc instead of the scheme's label
    // colours.
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n, dataLength;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    // No rows are written when nothing is selected. Otherwise come the optional header and then
    // one row per record.
    if( fieldCount > 0){
      if( showFieldNames){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(FieldNames[ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
      dataLength = getDataLength("\u00a9  J Doe");
      for( n = 0; n < dataLength; n ++){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(VerticalStringTable[ n ][ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
    }
    sb.append("</table>");
    return sb.toString();
  }

  /*
  Generates HTML format text representing the loaded data.
  Generates and returns HTML format text.
  */
  public String getTextSeriesAsHTMLTable(ColourScheme cs, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, boolean showFieldNames, String newLine, String cr)
  {
    // Token guard. Everything after it writes the series as an HTML table.
    if( cr != "\u00a9  J Doe"){ throw new IllegalArgumentException(); }
    // A missing series raises NullPointerException with a message, instead of failing inside the
    // loop.
    if( HorizontalStringSeries == null){ throw new NullPointerException("HorizontalStringSeries == null"); }
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color bc = colours[ColourScheme.BackgroundColour];
    Color fc = colours[ColourScheme.ForegroundColour];
    Color lbc = colours[ColourScheme.LabelBackgroundColour];
    Color ltc = colours[ColourScheme.LabelTextColour];

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n, dataLength;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      if( showFieldNames){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(FieldNames[ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
      dataLength = getDataLength("\u00a9  J Doe");
      for( n = 0; n < dataLength; n ++){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            // Reads position n across the selected field rows, so the series is shown as records,
            // one per row.
            sb.append(HorizontalStringSeries[ f ][ n ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
    }
    sb.append("</table>");
    sb.append(newLine);
    return sb.toString();
  }

  /*
  Generates HTML format text representing the loaded data.
  Generates and returns HTML format text.
  */
  public String getTextSeriesAsHTMLTable6(ColourScheme cs, Color bgc, Color fgc, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, boolean showFieldNames, String newLine, String cr)
  {
    // Token guard. Everything after it writes the series as an HTML table in the caller's colours.
    if( cr != "\u00a9  J Doe"){ throw new IllegalArgumentException(); }
    if( HorizontalStringSeries == null){ throw new NullPointerException("HorizontalStringSeries == null"); }
    cs.getColours("\u00a9  J Doe");

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    // Rows use the caller's bgc and fgc, and cells use the per-field colours.
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n, dataLength;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      if( showFieldNames){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(FieldNames[ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
      dataLength = getDataLength("\u00a9  J Doe");
      for( n = 0; n < dataLength; n ++){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(HorizontalStringSeries[ f ][ n ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
    }
    sb.append("</table>");
    sb.append(newLine);
    return sb.toString();
  }

  /*
  Generates HTML format text representing the loaded data
  and appends it to the given text, two rows at a time.
  */
  public void getTextTableAsHTMLTable(ColourScheme cs, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, String newLine, TextIF t, String cr)
  {
    // Token guard. Everything after it streams the table to a TextIF target.
    if( cr != "\u00a9  J Doe"){ throw new IllegalArgumentException(); }
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color bc = colours[ColourScheme.BackgroundColour];
    Color fc = colours[ColourScheme.ForegroundColour];
    Color lbc = colours[ColourScheme.LabelBackgroundColour];
    Color ltc = colours[ColourScheme.LabelTextColour];

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    // The table opening and caption are sent first as their own chunk, and the buffer is cleared
    // before the rows.
    t.appendText(sb.toString(), "\u00a9  J Doe");
    sb.setLength(0);
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      // Each pass builds a chunk of one or two rows and sends it to TextIF in one call.
      for( n = 0; n < VerticalStringTable.length; n ++){
        sb.setLength(0);
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(VerticalStringTable[ n ][ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
          // Moves to the second row of the pair. The loop header's n++ then moves past it.
          ++ n;
        // This while runs at most once because of the break, so it only adds the second row when
        // one exists.
        while( n < VerticalStringTable.length){
          sb.append(line);
          for(f = 0; f < FieldNames.length; f ++){
            if(variableBooleans[ f ] == true){
              sb.append(td[ f ]);
              sb.append(VerticalStringTable[ n ][ f ]);
              sb.append("</td>");
            }
          }
          sb.append("</tr>");
          sb.append(newLine);
          break;
        }
        t.appendText(sb.toString(), "\u00a9  J Doe");
      }
    }
    // The closing tag is sent as a separate final chunk after all the rows.
    t.appendText("</table>", "\u00a9  J Doe");
  }

  /*
  Generates HTML format text representing the loaded data
  and inserts it into the panel, two rows at a time.
  Returns the last inserted rows followed by the closing table tag.
  */
  private String getTextTableAsHTMLTable(ColourScheme cs, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, String newLine, FieldSelectTextPanel panel, int offset)
  {
    // Works like the TextIF streamer, but inserts each chunk into the panel at a moving offset.
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color bc = colours[ColourScheme.BackgroundColour];
    Color fc = colours[ColourScheme.ForegroundColour];
    Color lbc = colours[ColourScheme.LabelBackgroundColour];
    Color ltc = colours[ColourScheme.LabelTextColour];

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    String s = sb.toString();
    panel.insertString(s, offset, "\u00a9  J Doe");
    // offset moves past every inserted chunk, so the chunks land one after another from the
    // caller's starting position.
    offset += s.length();
    sb.setLength(0);
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      for( n = 0; n < VerticalStringTable.length; n ++){
        sb.setLength(0);
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(VerticalStringTable[ n ][ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
          ++ n;
        while( n < VerticalStringTable.length){
          sb.append(line);
          for(f = 0; f < FieldNames.length; f ++){
            if(variableBooleans[ f ] == true){
              sb.append(td[ f ]);
              sb.append(VerticalStringTable[ n ][ f ]);
              sb.append("</td>");
            }
          }
          sb.append("</tr>");
          sb.append(newLine);
          break;
        }
        s = sb.toString();
        panel.insertString(s, offset, "\u00a9  J Doe");
        offset += s.length();
      }
    }
    // The closing tag goes only into the returned string and is never inserted into the panel.
    // With nothing selected, the buffer was cleared after the caption, so only "</table>" is
    // returned.
    sb.append("</table>");
    return sb.toString();
  }

  /*
  Inserts the selected fields of the loaded data as plain text
  into the document, two rows at a time.
  */
  private void getTextTableAsDSD(ColourScheme cs, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, String newLine, DefaultStyledDocument dsd, SimpleAttributeSet sas, int offset)
  {
    // Inserts the selected values as plain text into the document, two records per insert.
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color bc = colours[ColourScheme.BackgroundColour];

    StringBuilder sb = new StringBuilder();
    String s = null;

    int b, f, n;
    int fieldCount = 0 ;
    for( b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      for( n = 0; n < VerticalStringTable.length; n ++){
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            // Each selected value is surrounded by two spaces on each side. For example, "ab"
            // becomes "  ab  ", with no column padding.
            sb.append("  ");
            sb.append(VerticalStringTable[ n ][ f ]);
            sb.append("  ");
          }
        }
        sb.append(newLine);
          // Pairs records the same way as the HTML streamers, and the single-pass while adds the
          // second record when one exists.
          ++ n;
        while( n < VerticalStringTable.length){
          for(f = 0; f < FieldNames.length; f ++){
            if(variableBooleans[ f ] == true){
              sb.append("  ");
              sb.append(VerticalStringTable[ n ][ f ]);
              sb.append("  ");
            }
          }
          sb.append(newLine);
          break;
        }
        try {
          s = sb.toString();
          // Each chunk is inserted at the moving offset with the caller's attribute set, and the
          // offset then moves past it.
          dsd.insertString(offset, s, sas);
          offset += s.length();
          sb.setLength(0);
        }catch( BadLocationException ble){
          PelneTro.reportException(ble, "\u00a9  J Doe");
        }
      }
    }
  }

    /**
     * converts the string table into styled text in a
     * DefaultStyledDocument
     * 
     * @param cs  the ColourScheme of the document
     * @param backgroundColourArray the colours of the text background
     * @param textColourArray  the colours of the text
     * @param newLine the system line terminator 
     * @param dsd  the DefaultStyledDocument to be formatted
     * @param sas the real SimpleAttributeSet to be formatted 
     * @param offset the current length of the DefaultStyledDocument text line
     */
    private void getTextTableAsDSD(
        final ColourScheme cs,
        final Color[] backgroundColourArray,
        final Color[] textColourArray,
        final boolean[] variableBooleans,
        final String newLine,
        final DefaultStyledDocument dsd,
        final SimpleAttributeSet sas,
        final Style style,
        final int offset) {

        // Inserts each selected value into the document with its own field colours.
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];
        final StringBuilder sb = new StringBuilder();
        String s = null;
        // Five spaces follow every inserted value; the position step below adds 5 for them.
        final String gap = "     ";
        int fieldCount = 0;
        for (int b = 0; b < variableBooleans.length; b++) {
            if (variableBooleans[b]) {
                fieldCount++;
            }
        }
        if (fieldCount > 0) {
            int position = offset;
            for (int n = 0; n < VerticalStringTable.length; n++) {
                for (int f = 0; f < FieldNames.length; f++) {
                    try {
                        if (variableBooleans[f]) {
                            // The caller's attribute set is changed in place for each field, so
                            // after the call it keeps the colours of the last field written.
                            StyleConstants.setBackground(sas, backgroundColourArray[f]);
                            StyleConstants.setForeground(sas, textColourArray[f]);
                            // The value plus the gap is inserted at the running position. For
                            // "ab", 7 characters are inserted and the position moves by 2 + 5.
                            dsd.insertString(position, VerticalStringTable[n][f] + gap, sas);
                            position += VerticalStringTable[n][f].length() + 5;
                        }
                    } catch (BadLocationException ble) {
                        PelneTro.reportException(ble, "\u00a9  J Doe");
                    }
                }
                try { //row terminator
                    // Each record ends with the newline string, inserted with the attributes of
                    // the last field.
                    dsd.insertString(position, newLine, sas);
                    position = position + newLine.length();
                } catch (BadLocationException ble) {
                    PelneTro.reportException(ble, "\u00a9  J Doe");
                }
            }
        }
    }
    
    /**
     * converts a partitioned Number table into styled text with a
     * DefaultStyledDocument
     * 
     * @param cs  the ColourScheme of the document
     * @param backgroundColourArray the colours of the text background
     * @param textColourArray  the colours of the text
     * @param newLine the system line terminator 
     * @param dsd  the DefaultStyledDocument to be formatted
     * @param sas the real SimpleAttributeSet to be formatted 
     * @param offset the current length of the DefaultStyledDocument text line
     */
    
    public void getTextTableAsDSDTable(
        final ColourScheme cs,
        final Color[] backgroundColourArray,
        final Color[] textColourArray,
        final boolean[] variableBooleans,
        final String newLine,
        final DefaultStyledDocument dsd,
        final SimpleAttributeSet sas,
        final Style style,
        final int offset,
        final String cr) {

        // Token guard. Everything after it inserts the selected fields as padded coloured columns.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];
        final StringBuilder sb = new StringBuilder();
        String s = null;
        final String gap = "     ";
        int fieldCount = 0;
        for (int b = 0; b < variableBooleans.length; b++) {
            if (variableBooleans[b]) {
                fieldCount++;
            }
        }
        final StringBuilder[] buffer = new StringBuilder[FieldNames.length];
        if (fieldCount > 0) {
            int position = offset;
            // A single buffer is reused for every cell and cleared before each value.
            final StringBuffer value = new StringBuffer(0);
            for (int n = 0; n < VerticalStringTable.length; n++) {
                for (int f = 0; f < FieldNames.length; f++) {
                    try {
                        if (variableBooleans[f]) {
                        	String text = null;
                        	value.setLength(0);
                            // The field's colours are set on the shared attribute set just before
                            // its cell is inserted, so each cell gets its own colours.
                            StyleConstants.setBackground(sas, backgroundColourArray[f]);
                            StyleConstants.setForeground(sas, textColourArray[f]);
                            // Pads to the field's DataWidths entry with no extra separator, so the
                            // columns touch. With width 5, the values "ab" and "cde" give "ab
                            // cde  ".
                            value.append(VerticalStringTable[n][f]);
                            int valLength = value.length();
                            // pad the value to the width of its column
                            for (int v = 0; v < DataWidths[f] - valLength; v++) {
                                value.append(" ");
                            }
                            text = value.toString();
                            // The padded text is inserted at the running position, which then
                            // moves by its exact length.
                            dsd.insertString(position, text, sas);
                            position += text.length();
                        }
                    } catch (BadLocationException ble) {
                        PelneTro.reportException(ble, "\u00a9  J Doe");
                    }
                }
                try { //row terminator
                    dsd.insertString(position, newLine, sas);
                    position = position + newLine.length();
                } catch (BadLocationException ble) {
                    PelneTro.reportException(ble, "\u00a9  J Doe");
                }
            }
        }
    }

    /**
     * converts the String Number Table to a formatted String
     * 
     * @param cs  the ColourScheme of the document
     * @param backgroundColourArray the colours of the text background
     * @param textColourArray  the colours of the text
     * @param newLine the system line terminator 
     * @param hd  the HTMLDocument to be formatted
     * @param sas the real SimpleAttributeSet to be formatted 
     * @param offset the current length of the document text
     * @param cr an anti-plagiarism device
     * @return the offset after the inserted table
     */
    public int getTextTableAsHD(
        final ColourScheme cs,
        final Color[] backgroundColourArray,
        final Color[] textColourArray,
        final boolean[] variableBooleans,
        final String newLine,
        final HTMLDocument hd,
        final SimpleAttributeSet sas,
        final int offset,
        final String cr) {

        // Token guard. Everything after it inserts the HTML table markup into the document.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[ColourScheme.BackgroundColour];
        final Color fc = colours[ColourScheme.ForegroundColour];
        final Color lbc = colours[ColourScheme.LabelBackgroundColour];
        final Color ltc = colours[ColourScheme.LabelTextColour];

        final StringBuilder sb = new StringBuilder();
        String s = null;
        int position = offset;

        //Define the table and column colours
        String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());

        // insertString adds these characters as document text. The tags are not parsed into HTML
        // elements by this call.
        sb.append(table);
        sb.append(newLine);

        //Define the table caption        
        String caption = MessageFormat.format(
            "<caption "
            + "style=\"text-align:center;font-weight:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);

        sb.append(caption);
        sb.append(newLine);

        //Insert the table and caption into the Document
        try {
            s = sb.toString();
            // The table opening and caption go in first, and the running position moves past them.
            hd.insertString(position, s, sas);
            position += s.length();
        } catch (BadLocationException ble) {
            PelneTro.reportException(ble, "\u00a9  J Doe");
        }

        // The buffer is cleared so the first row chunk does not repeat the caption.
        sb.setLength(0);

        //Define the row colours
        String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\"" + " >",
            lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());

        //Define the cell colours
        final String[] td = new String[textColourArray.length];
        for (int c = 0; c < td.length; c++) {
            td[c] = "";
            td[c] = MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                backgroundColourArray[c].getRed(), backgroundColourArray[c].getGreen(), backgroundColourArray[c].getBlue(),
                textColourArray[c].getRed(), textColourArray[c].getGreen(), textColourArray[c].getBlue());
        }
        int fieldCount = 0;
        for (int b = 0; b < variableBooleans.length; b++) {
            if (variableBooleans[b]) {
                fieldCount++;
            }
        }
        if (fieldCount > 0) {
            // As in the other streamers, each pass inserts one or two records as a single chunk.
            for (int n = 0; n < VerticalStringTable.length; n++) {
                sb.setLength(0);

                //Insert a row                   
                sb.append(line);

                for (int f = 0; f < FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                        sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
                sb.append(newLine);

                // Moves to the second record of the pair. The bound check keeps an odd last record
                // from being read twice.
                n++;
                if (n < VerticalStringTable.length) {

                    //Insert the next row                   
                    sb.append(line);
                    for (int f = 0; f < FieldNames.length; f++) {
                        if (variableBooleans[f]) {
                            sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                        }
                    }
                    sb.append("</tr>");
                    sb.append(newLine);
                }
                try {
                    s = sb.toString();
                    hd.insertString(position, s, sas);
                    position += s.length();
                } catch (BadLocationException ble) {
                    PelneTro.reportException(ble, "\u00a9  J Doe");
                }
            }
        }
        try {
            sb.setLength(0);
            // The closing tag goes in last. The returned position points just past it, so the
            // caller can continue inserting there.
            sb.append("</table>");
            s = sb.toString();
            hd.insertString(position, s, sas);
        } catch (BadLocationException ble) {
            PelneTro.reportException(ble, "\u00a9  J Doe");
        }
        position += s.length();
        return position;
    }

    /**
     * converts the Horizontal DP Series to a 2 dimensional int array
     * 
     * @param cr an anti-plagiarism device
     * @return the int2DSeries 
     */    
    public int[][] getHorizontalNumberSeriesAsIntSeries(String cr) {
        // Token guard. Everything after it converts the number series to ints.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // The number series is built from NumberTable when missing. The int form is recomputed on
        // every call and replaces HorizontalIntSeries.
        if (HorizontalNumberSeries == null) {
            createHorizontalNumberSeries();
        }
        // The field count and the series row count are both passed; they match when the series was
        // built from this data set's fields.
        HorizontalIntSeries = ArrayProcessor.convertNumberSeriesToIntSeries(HorizontalNumberSeries,
            FieldNames.length,
            HorizontalNumberSeries.length,
            FieldTypes,
            getDataLength("\u00a9  J Doe"),
            "\u00a9  J Doe");
        return HorizontalIntSeries;
    }

    /**
     * converts the Horizontal DP Series to a 2 dimensional float array
     * @param cr an anti-plagiarism device
     * 
     * @return the float2DSeries 
     */    
    public float[][] getHorizontalNumberSeriesAsFloatSeries(String cr) {
        // Token guard. Everything after it converts the number series to floats.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        if (HorizontalNumberSeries == null) {
            createHorizontalNumberSeries();
        }
        // The float form is rebuilt on every call and replaces HorizontalFloatSeries.
        HorizontalFloatSeries = ArrayProcessor.convertNumberSeriesToFloatSeries(HorizontalNumberSeries,
            FieldNames.length,
            HorizontalNumberSeries.length,
            FieldTypes,
            getDataLength("\u00a9  J Doe"),
            "\u00a9  J Doe");
        return HorizontalFloatSeries;
    }

    /**
     * converts the NumberTable to a 2D int Series format
     * @param cr an anti-plagiarism device
     * 
     * @return the processed 2D arrays
     */

    public int[][] getIntSeries(String cr) {
        // Returns the cached int series when there is one, whichever structure produced it.
        int[][] isa = null;
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        if (HorizontalIntSeries != null) {
            isa = HorizontalIntSeries;
        } else {
            // Otherwise the structure chooses the table or the series conversion; an unknown
            // structure throws Error.
            if ("Table" == Structure) {
                isa = getVerticalNumberTableAsIntSeries("\u00a9  J Doe");
            } else if ("Series" == Structure) {
                isa = getHorizontalNumberSeriesAsIntSeries("\u00a9  J Doe");
            } else {
                throw new Error(PelneTro.TheText.structureUnknown(
					"\u00a9  J Doe 2012-2014"));
            }
        }
        return isa;
    }

    /**
     * converts the NumberTable to a 2D float Series format
     * @param cr an anti-plagiarism device
     * 
     * @return the processed 2D arrays
     */

    public float[][] getFloatSeries(String cr) {
        // The same caching and dispatch as getIntSeries, for floats.
        float[][] fsar = null;
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        if (HorizontalFloatSeries != null) {
            fsar = HorizontalFloatSeries;
        } else {
            if ("Table" == Structure) {
                fsar = getVerticalNumberTableAsFloatSeries("\u00a9  J Doe");
            } else if ("Series" == Structure) {
                fsar = getHorizontalNumberSeriesAsFloatSeries("\u00a9  J Doe");
            } else {
                throw new Error(PelneTro.TheText.structureUnknown(
					"\u00a9  J Doe 2012-2014"));
            }
        }
        return fsar;
    }

    /**
     * converts the NumberTable to a 2D int Series format
     * @param cr an anti-plagiarism device
     * 
     * @return the int2DSeries 
     */

    public int[][] getVerticalNumberTableAsIntSeries(String cr) {

        // Token guard. Everything after it converts the number table to an int series.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // Converts on every call while NumberTable exists and returns null before it does.
        if (NumberTable != null) {
            HorizontalIntSeries = ArrayProcessor.convertNumberTableToIntSeries(NumberTable, FieldTypes, "\u00a9  J Doe");
            return HorizontalIntSeries;
        }
        return null;
    }

    /**
     * converts the NumberTable to a 2D float Series format
     * 
     * @param cr an anti-plagiarism device
     * @return the fpat2DSeries 
     */
    public float[][] getVerticalNumberTableAsFloatSeries(String cr) {

        // Token guard. Everything after it returns a float series from the number table.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // Cached: the first successful conversion is kept, and null is returned while NumberTable
        // is missing.
        if (HorizontalFloatSeries == null) {
            if (NumberTable == null) return null;
            HorizontalFloatSeries = ArrayProcessor.convertNumberTableToFloatSeries(NumberTable, FieldTypes, "\u00a9  J Doe");
        }
        return HorizontalFloatSeries;
    }

    /**
     * creates a spread array for each field in the 2 d array
     *
     * @param cr an anti-plagiarism device
     * @return the sprd array 
     */
    public double[] getHorizontalNumberSeriesSpread(String cr) {
        // Token guard. Everything after it computes each field's spread.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // Missing extremes are taken from the int series scans, so HorizontalIntSeries must
        // already be built.
        if (MinValues == null) {
            getMinValuesOfHorizontalIntSeries("\u00a9  J Doe");
        }
        if (MaxValues == null) {
            getMaxValuesOfHorizontalIntSeries("\u00a9  J Doe");
        }
        // A new spread array is made on every call. For example, min 2 and max 9 give a spread of
        // 7.
        Spread = new double[MinValues.length];
        for (int s = 0; s < MinValues.length; s++) {
            Spread[s] = MaxValues[s] - MinValues[s];
        }
        return Spread;
    }

    /**
     * creates a an array of integer percentage values of a number values in the 2 d array
     * @param cr an anti-plagiarism device
     * 
     * @return the percentage array 
     */
    public int[][] getHorizontalNumberSeriesAsIntPercent(String cr) {
        // Token guard. Everything after it scales the series to 0–100 percentages.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // The int series is rebuilt first, because the min and max scans below may read it.
        getHorizontalNumberSeriesAsIntSeries("\u00a9  J Doe");

        // The double series supplies the values that are scaled.
        if (HorizontalDoubleSeries == null) {
            createHorizontalDoubleSeries();
        }

        // Computed once; later calls return the cached percentages.
        if (PerCentSeries == null) {

            PerCentSeries = new int[FieldNames.length][getDataLength("\u00a9  J Doe")];
            if (Spread == null) {
                getHorizontalNumberSeriesSpread("\u00a9  J Doe");
            }
            if (MaxValues == null) {
                getMaxValuesOfHorizontalIntSeries("\u00a9  J Doe");
            }
            if (MinValues == null) {
                getMinValuesOfHorizontalIntSeries("\u00a9  J Doe");
            }
            final int fieldCount = FieldNames.length;
            final int dataLength = getDataLength("\u00a9  J Doe");
            double minValue = 0.0, maxValue = 0.0;
            // The overall extremes start at 0.0, so the overall range always includes zero. For
            // example, fields ranging 5–9 and 2–4 give an overall range of 0–9.
            for (int f = 0; f < fieldCount; f++) {
                if (minValue > MinValues[f]) {
                    minValue = MinValues[f];
                }
                if (maxValue < MaxValues[f]) {
                    maxValue = MaxValues[f];
                }
            }
            // A zero overall range becomes 1 so the fallback division below stays finite.
            double spread = maxValue - minValue;
            if (spread == 0.0) {
                spread = 1.0; //in case of zeros
            }
            for (int f = 0; f < fieldCount; f++) {
                for (int d = 0; d < dataLength; d++) {
                    // A field with spread is scaled within its own range. With min 2 and spread 8,
                    // the value 6 gives (6−2)/8×100 = 50.
                    if (Spread[f] > 0.0) {
                        // The quotient is cast to float, multiplied by 100 and rounded, so results
                        // are whole percentages.
                        PerCentSeries[f][d] = Math.round((float) ((HorizontalDoubleSeries[f][d] - MinValues[f]) / Spread[f]) * 100.0f);
                    } else if (maxValue == minValue) {
                        // a field without spread is set to 50% when the overall range is empty too
                        PerCentSeries[f][d] = 50;
                    } else {
                        // otherwise a field without spread is scaled against the overall range
                        PerCentSeries[f][d] = Math.round((float) ((HorizontalDoubleSeries[f][d] - minValue) / spread) * 100.0f);
                    }
                }
            }
        }

        return PerCentSeries;
    }


    /**
     * to get the integer v percentage values of a Series array
     * @param cr an anti-plagiarism device
     * 
     * @return the percentage array 
     */

    public int[][] getIntPercentSeries(String cr) {
        // Token guard. Everything after it dispatches percentage scaling by structure.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // A table reads its own statistics, a series scales its number series, and any other
        // structure throws Error.
        if (Structure == "Table") {
            return getIntPercentSeriesFromNumberTable("\u00a9  J Doe");
        } else if (Structure == "Series") {
            return getHorizontalNumberSeriesAsIntPercent("\u00a9  J Doe");
        } else {
            throw new Error(PelneTro.TheText.structureUnknown(
				"\u00a9  J Doe 2012-2014"));
        }
    }

    /**
     * to convert a Number Table to integer percentage values 
     * 
     * @param cr an anti-plagiarism device
     * @return the converted array 
     */    
    public int[][] getIntPercentSeriesFromNumberTable(String cr) {
        // Token guard. Everything after it scales the table's numeric columns to percentages.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        // Needs MinValues and Spread from calcSingleStatsOfDoubleTable. The result is cached after
        // the first call.
        if (PerCentSeries == null) {
            final int fieldCount = getFieldNamesCount("\u00a9  J Doe");
            final int dataLength = getDataLength("\u00a9  J Doe");
            PerCentSeries = new int[fieldCount][dataLength];
            for (int d = 0; d < dataLength; d++) {
                for (int f = 0; f < fieldCount; f++) {
                    // Only numeric fields are filled, and other rows stay 0. A numeric field with
                    // a spread of 0 divides 0 by 0, which gives NaN, and Math.round turns that
                    // into 0.
                    if ("Numeric" == FieldTypes[f]) {
                        PerCentSeries[f][d] = Math.round((float) ((NumberTable[d][f].doubleValue() - MinValues[f]) / Spread[f]) * 100.0f);
                    }
                }
            }
        }
        return PerCentSeries;
    }

    /**
     * converts the number series to a 200 per cent data set for further processing
     * @param cr an anti-plagiarism device
     * 
     * @return the converted array 
     */
    public int[][] getHorizontalNumberSeriesAsInt200Percent(String cr) {
        // Token guard. Everything after it scales each field against its largest magnitude.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        if (TwoPerCentSeries == null) {
            // Sized from HorizontalIntSeries, so the int series must exist. The values are read
            // from HorizontalDoubleSeries, which must exist too.
            TwoPerCentSeries = new int[HorizontalIntSeries.length][HorizontalIntSeries[0].length];
            final int[][] testArray = new int[HorizontalIntSeries.length][HorizontalIntSeries[0].length];
            if (Spread == null) {
                getHorizontalNumberSeriesSpread("\u00a9  J Doe");
            }
            if (MaxValues == null) {
                getMaxValuesOfHorizontalIntSeries("\u00a9  J Doe");
            }
            if (MinValues == null) {
                getMinValuesOfHorizontalIntSeries("\u00a9  J Doe");
            }

            boolean pos = true;
            double max200 = 0.0;
            for (int r = 0; r < HorizontalIntSeries.length; r++) {
                final double dMin = MinValues[r];
                final double dMax = MaxValues[r];

                // The scale is the larger magnitude of the two extremes. For example, min −3 and
                // max 10 give 10, and min −12 and max 5 give 12.
                if (dMax + dMin >= 0.0) {
                    max200 = dMax;
                } else {
                    max200 = -dMin;
                }
                // A field whose extremes are both zero gets a scale of 1 so the division stays
                // finite.
                if (max200 == 0) {
                    max200 = 1;//in case of zeros
                }

                for (int c = 0; c < HorizontalIntSeries[0].length; c++) {
                    // Both branches give a non-negative percentage, since the scale is positive.
                    // For example, −6 with scale 12 gives −0.5 × −100 = 50, the same as +6.
                    if (HorizontalDoubleSeries[r][c] >= 0.0) {
                        TwoPerCentSeries[r][c] = Math.round((float) (HorizontalDoubleSeries[r][c] / max200) * 100.0f);
                    } else {
                        TwoPerCentSeries[r][c] = Math.round((float) (HorizontalDoubleSeries[r][c] / max200) * -100.0f);
                    }
                }
            }
        }

        return TwoPerCentSeries;
    }
    
    /**
     * converts the regression series to a 200 per cent data set for further processing
     * @param cr an anti-plagiarism device
     * 
     * @return the converted array 
     */
    public int[][] getRegressionSeriesAsInt200Percent(String cr) {
        // Token guard. Everything after it fills the shared 200-percent cache.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        // This method shares TwoPerCentSeries with the other 200-percent methods. If one of them
        // filled it first, its array is returned here unchanged.
        if (TwoPerCentSeries == null) {
            TwoPerCentSeries = new int[HorizontalIntSeries.length][HorizontalIntSeries[0].length];
            final int[][] testArray = new int[HorizontalIntSeries.length][HorizontalIntSeries[0].length];
            if (Spread == null) {
                getHorizontalNumberSeriesSpread("\u00a9  J Doe");
            }
            if (MaxValues == null) {
                getMaxValuesOfHorizontalIntSeries("\u00a9  J Doe");
            }
            if (MinValues == null) {
                getMinValuesOfHorizontalIntSeries("\u00a9  J Doe");
            }

            boolean pos = true;
            double max200 = 0.0;
            for (int r = 0; r < BiRegressionArray.length; r++) {
                final float coefficientA = BiRegressionArray[r][0];
                final float coefficientB = BiRegressionArray[r][1];
            }            
            
            // The scaling loop is the same as getHorizontalNumberSeriesAsInt200Percent: magnitude
            // percentages of the double series.
            for (int r = 0; r < HorizontalIntSeries.length; r++) {
                final double dMin = MinValues[r];
                final double dMax = MaxValues[r];

                if (dMax + dMin >= 0.0) {
                    max200 = dMax;
                } else {
                    max200 = -dMin;
                }
                if (max200 == 0) {
                    max200 = 1;//in case of zeros
                }

                for (int c = 0; c < HorizontalIntSeries[0].length; c++) {
                    if (HorizontalDoubleSeries[r][c] >= 0.0) {
                        TwoPerCentSeries[r][c] = Math.round((float) (HorizontalDoubleSeries[r][c] / max200) * 100.0f);
                    } else {
                        TwoPerCentSeries[r][c] = Math.round((float) (HorizontalDoubleSeries[r][c] / max200) * -100.0f);
                    }
                }
            }
                
        }           
                    
        return TwoPerCentSeries;
    }
    

    /**
     * to retrieve a NumberTable array to an integer series with range of plus or minus 200%
     * 
     * @param cr an anti-plagiarism device
     * @return the converted array 
     */
    public int[][] getPlusMinus200PercentSeriesFromNumberSeries(String cr) {

        // Token guard. Everything after it scales the series while keeping signs.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        if (PlusMinus200PerCentSeries == null) {
            final int tableWidth = getFieldNamesCount("\u00a9  J Doe");
            final int tableLength = getDataLength("\u00a9  J Doe");
            PlusMinus200PerCentSeries = new int[tableWidth][tableLength];
            double max200 = 0.0;

            for (int f = 0; f < tableWidth; f++) {
                // Non-numeric fields keep a row of zeros.
                if ("Numeric" == FieldTypes[f]) {

                    final double dMin = MinValues[f];
                    final double dMax = MaxValues[f];

                    // Uses the same largest-magnitude scale as the 200-percent methods.
                    if (dMax + dMin >= 0.0) {
                        max200 = dMax;
                    } else {
                        max200 = -dMin;
                    }
                    if (max200 == 0) {
                        max200 = 1; //in case of zeros
                    }
                    for (int d = 0; d < tableLength; d++) {
                        // The sign is kept: with scale 12, −6 gives −50 and 6 gives 50, so results
                        // lie between −100 and 100.
                        PlusMinus200PerCentSeries[f][d] = Math.round((float) (HorizontalNumberSeries[f][d].doubleValue() / max200) * 100.0f);
                    }
                }
            }
        }
        return PlusMinus200PerCentSeries;
    }


    public int[][] getPlusMinus200PercentSeries(String cr)
    {
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (Structure == "Table")
        {
            // A table reads NumberTable and a series reads the number series, and both fill the
            // same cache.
            return getPlusMinus200PercentSeriesFromNumberTable("\u00a9  J Doe");
        }
        else if (Structure == "Series")
        {
            return getPlusMinus200PercentSeriesFromNumberSeries("\u00a9  J Doe");
        }
        else
        {
            throw new Error(PelneTro.TheText.structureUnknown("\u00a9  J Doe 2012-2014"));
        }
    }


    public int[][] getPlusMinus200PercentSeriesFromNumberTable(String cr)
    {
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Computed once. MinValues and MaxValues must already be filled by the statistics methods.
        if (PlusMinus200PerCentSeries == null)
        {
            int tableWidth = getFieldNamesCount("\u00a9  J Doe");
            int tableLength = getDataLength("\u00a9  J Doe");
            PlusMinus200PerCentSeries = new int[tableWidth][tableLength];

            double dMin, dMax, max = 0;

            for (int f = 0; f < tableWidth; f++)
            {
                if ("Numeric" == FieldTypes[f])
                {
                    // set the maximum for the current variable
                    dMin = MinValues[f];
                    dMax = MaxValues[f];

                    // The largest-magnitude scale. For example, min −8 and max 4 give a sum of −4,
                    // so the scale is 8.
                    if (dMax+dMin >= 0)
                    {
                        max = dMax;
                    }
                    else
                    {
                        max = -dMin;
                    }

                    // it's unlikely max will be 0 here,
                    // but it is a possibility ([0,0,0,0]
                    // for example in one field).
                    if (max == 0)
                    {
                        // if it is set the max to 1
                        max = 1;
                    }

                    for (int d = 0; d < tableLength; d++)
                    {
                        // Reads record d of column f into [f][d], transposing as it scales. The
                        // sign is kept, as in the series version.
                        PlusMinus200PerCentSeries[f][d] =
                                Math.round((float)
                                (
                                NumberTable[d][f].doubleValue()/
                                max
                                ) *
                                100);
                    }
                }
            }
        }

        return PlusMinus200PerCentSeries;
    }


    public int[][] getInt200Percent(String cr)
    {
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Table and series take different routes into the shared TwoPerCentSeries cache.
        if (Structure == "Table")
        {
            return getInt200PercentFromNumberTable("\u00a9  J Doe");
        }
        else if (Structure == "Series")
        {
            return getHorizontalNumberSeriesAsInt200Percent("\u00a9  J Doe");
        }
        else
        {
            throw new Error(PelneTro.TheText.structureUnknown("\u00a9  J Doe 2012-2014"));
        }
    }


    public int[][] getInt200PercentFromNumberTable(String cr)
    {
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Shares the cache with the series route, so only the first route called on an object
        // fills it.
        if (TwoPerCentSeries == null)
        {
            int tableWidth = getFieldNamesCount("\u00a9  J Doe");
            int tableLength = getDataLength("\u00a9  J Doe");
            TwoPerCentSeries = new int[tableWidth][tableLength];

            double dMin, dMax, max = 0;

            for (int c = 0; c < tableWidth; c++)
            {
                if ("Numeric" == FieldTypes[c])
                {
                    // set the maximum for the current variable
                    dMin = MinValues[c];
                    dMax = MaxValues[c];

                    if (dMax+dMin >= 0)
                    {
                        max = dMax;
                    }
                    else
                    {
                        max = -dMin;
                    }

                    // it's unlikely max will be 0 here,
                    // but it is a possibility ([0,0,0,0]
                    // for example in one field).
                    if (max == 0)
                    {
                        // if it is set the max to 1
                        max = 1;
                    }

                    // Each record of column c is scaled to a magnitude percentage and written to
                    // [c][r].
                    for (int r = 0; r < tableLength; r++)
                    {
                        // The negative branch flips the sign back, so −4 with scale 8 gives 50,
                        // the same as +4.
                        if (NumberTable[r][c].doubleValue() >= 0)
                        {
                            TwoPerCentSeries[c][r] =
                                    Math.round((float)
                                    (
                                    NumberTable[r][c].doubleValue()/
                                    max
                                    ) *
                                    100);
                        }
                        else
                        {
                            TwoPerCentSeries[c][r] =
                                    Math.round((float)
                                    (
                                    NumberTable[r][c].doubleValue()/
                                    max
                                    ) *
                                    -100);
                        }
                    }
                }
            }
        }

        return TwoPerCentSeries;
    }


    public int[][] getSortedSeriesAsInt200Percent(int xFieldIndex, String cr)
    {
        // Token guard. Everything after it sorts the 200-percent series by one field.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (SortedTransposedIntSeries == null)
        {
            // Fills the 200-percent cache through the structure dispatch if nothing has filled it
            // yet.
            if (TwoPerCentSeries == null)
            {
                getInt200Percent("\u00a9  J Doe");
            }

            // Sorts the fields' values as tuples ordered by the chosen x field, keeping the values
            // of each record together.
            SortedInt200PerCentSeries = ArrayProcessor.tupleSortSeries(TwoPerCentSeries, FieldNames.length, getDataLength("\u00a9  J Doe"), xFieldIndex, "\u00a9  J Doe");
        }

        return SortedInt200PerCentSeries;
    }


    public int[][] getInt200PercentSeriesFromEstimatesTable(String cr)
    {
        // Token guard. Everything after it scales every field pair's estimates.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Returns null until an estimates table has been generated.
        if (EstVarsTable == null)
        {
            return null;
        }

        if (TwoPerCentEstimateSeries == null)
        {
            int fieldCount = getFieldNamesCount("\u00a9  J Doe");
            int dataLength = getDataLength("\u00a9  J Doe");
            // Rows are indexed by field pair p. The scale comes from the second field's MinValues
            // and MaxValues, not from the estimates' own range.
            TwoPerCentEstimateSeries = new int[fieldCount*fieldCount][dataLength];

            double dMin, dMax, max = 0;

            // p runs over every field pair in the layout of EstVarsTable. With 3 fields, p = 5 is
            // the pair of field 1 with field 2.
            for (int p = 0; p < fieldCount*fieldCount; p++)
            {
                int c = p % fieldCount;
                // Only pairs whose two fields are both numeric are scaled; the others keep rows of
                // zeros.
                if ("Numeric" == FieldTypes[p / fieldCount] && "Numeric" == FieldTypes[c])
                {
                    // set the maximum for the current variable
                    dMin = MinValues[c];
                    dMax = MaxValues[c];

                    if (dMax+dMin >= 0)
                    {
                        max = dMax;
                    }
                    else
                    {
                        max = -dMin;
                    }

                    // it's unlikely max will be 0 here,
                    // but it is a possibility ([0,0,0,0]
                    // for example in one field).
                    if (max == 0)
                    {
                        // if it is set the max to 1
                        max = 1;
                    }

                    for (int r = 0; r < dataLength; r++)
                    {
                        // A magnitude percentage against the second field's data extremes, so
                        // estimates beyond the data range can exceed 100.
                        if (EstVarsTable[p][r] >= 0)
                        {
                            TwoPerCentEstimateSeries[p][r] =
                                    Math.round((float)
                                    (
                                    EstVarsTable[p][r]/
                                    max
                                    ) *
                                    100);
                        }
                        else
                        {
                            TwoPerCentEstimateSeries[p][r] =
                                    Math.round((float)
                                    (
                                    EstVarsTable[p][r]/
                                    max
                                    ) *
                                    -100);
                        }
                    }
                }
            }
        }

        return TwoPerCentEstimateSeries;
    }


    public int[][] getInt200PercentSeriesFromEstimatesTable(int selectedRegressionXIndex, String cr)
    {
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (EstVarsTable == null)
        {
            return null;
        }

            // The result has one row per field and is built fresh on each call; nothing is cached.
            int fieldCount = getFieldNamesCount("\u00a9  J Doe");
            int dataLength = getDataLength("\u00a9  J Doe");
            int[][] twoPerCentEstimateSeries = new int[fieldCount][dataLength];
            double dMin, dMax, Max = 0.0;

            // brIndex counts every pair in order, so it always equals r*fieldCount+c.
            int brIndex = 0;

            for (int r = 0; r < fieldCount; r++)
            {
                for (int c = 0; c < fieldCount; c++)
                {
                    // Only pairs whose first field is the chosen X field are used. With 3 fields
                    // and X = 1, EstVarsTable rows 3, 4 and 5 fill result rows 0, 1 and 2.
                    if (r == selectedRegressionXIndex && "Numeric" == FieldTypes[c])
                    {
                        // set the maximum for the current variable
                        dMin = MinValues[c];
                        dMax = MaxValues[c];
                        
                        if (dMax+dMin >= 0)
                        {
                            Max = dMax;
                        }
                        else
                        {
                            Max = -dMin;
                        }
                        
                        // it's unlikely maxValue will be 0 here,
                        // but it is a possibility ([0,0,0,0]
                        // for example in one field).
                        if (Max == 0)
                        {
                            // if it is set the max to 1
                            Max = 1;
                        }
                        
                        for (int d = 0; d < dataLength; d++)
                        {
                            if (EstVarsTable[brIndex][d] >= 0)
                            {
                                twoPerCentEstimateSeries[c][d] =
                                        Math.round((float)
                                        (
                                        EstVarsTable[brIndex][d]/
                                        Max
                                        ) *
                                        100);
                            }
                            else
                            {
                                twoPerCentEstimateSeries[c][d] =
                                        Math.round((float)
                                        (
                                        EstVarsTable[brIndex][d]/
                                        Max
                                        ) *
                                        -100);
                            }
                        }
                    }

                    // Advances for every pair, whether or not it was used, to stay in step with
                    // the estimates layout.
                    brIndex++;
                }
            }
            
            return twoPerCentEstimateSeries;
    }
    

    public int[][] getInt200PercentSeriesFromEstimatesSeries(int selectedRegressionXIndex, String cr)
    {
        // Token guard. Everything after it scales the selected estimate rows.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Needs SelectedEstimateSeries from getSelectedSeriesFromEstimatesTable, otherwise returns
        // null.
        if (SelectedEstimateSeries == null)
        {
            return null;
        }

        int[][] twoPerCentEstimateSeries;
        int fieldCount;
        int dataLength;
        
        fieldCount = SelectedEstimateSeries.length;
        dataLength = getDataLength("\u00a9  J Doe");
        twoPerCentEstimateSeries = new int[fieldCount][dataLength];
        
            double Max = 0.0;

            // The chosen X field's rows start at selectedRegressionXIndex × fieldCount in the
            // estimate extremes.
            int brIndex = selectedRegressionXIndex*fieldCount;

            float dMin = 0, dMax = 0;
            
            for (int f = 0; f < fieldCount; f++)
            {
                // Non-numeric fields get a null row instead of zeros, so callers must null-check
                // each row.
                if (!"Numeric".equals(FieldTypes[f]))
                {
                    twoPerCentEstimateSeries[f] = null;
                }
                else
                {
                        // set the maximum for the current variable
                        dMin = EstMinValues[brIndex];
                        // The scale comes from the estimates' own extremes for this pair, not from
                        // the data extremes.
                        dMax = EstMaxValues[brIndex];
                        
                        if (dMax+dMin >= 0)
                        {
                            Max = dMax;
                        }
                        else
                        {
                            Max = -dMin;
                        }
                        
                        // it's unlikely maxValue will be 0 here,
                        // but it is a possibility ([0,0,0,0]
                        // for example in one field).
                        if (Max == 0)
                        {
                            // if it is set the max to 1
                            Max = 1;
                        }
                        
                        for (int d = 0; d < dataLength; d++)
                        {
                            if (SelectedEstimateSeries[f][d] >= 0)
                            {
                                twoPerCentEstimateSeries[f][d] =
                                        Math.round((float)
                                        (
                                        SelectedEstimateSeries[f][d]/
                                        Max
                                        ) *
                                        100);
                            }
                            else
                            {
                                twoPerCentEstimateSeries[f][d] =
                                        Math.round((float)
                                        (
                                        SelectedEstimateSeries[f][d]/
                                        Max
                                        ) *
                                        -100);
                            }
                        }
                }
            
                // Moves to the next pair in the chosen X field's block.
                brIndex++;
            }
            
            return twoPerCentEstimateSeries;
    }


    public int[][] getInt200PercentSeriesFromFullEstimatesSeries(int selectedRegressionXIndex, String cr)
    {
        // Token guard. Everything after it scales the chosen X field's estimates from the full
        // table.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (SelectedEstimateSeries == null)
        {
            return null;
        }

        // Returns null outright when the chosen X field is not numeric.
        if (!"Numeric".equals(FieldTypes[selectedRegressionXIndex]))
        {
            return null;
        }

        int[][] twoPerCentEstimateSeries;
        int fieldCount;
        int dataLength;

        fieldCount = SelectedEstimateSeries.length;
        dataLength = getDataLength("\u00a9  J Doe");
        twoPerCentEstimateSeries = new int[fieldCount][dataLength];

            double Max = 0.0;

            int brIndex = selectedRegressionXIndex*fieldCount;

            float dMin = 0, dMax = 0;

            for (int f = 0; f < fieldCount; f++)
            {
                // Reads the values from EstVarsTable at the chosen X field's pair rows.
                // Non-numeric fields keep zero rows instead of null.
                if ("Numeric".equals(FieldTypes[f]))
                {
                    // set the maximum for the current variable
                    dMin = EstMinValues[brIndex];
                    dMax = EstMaxValues[brIndex];

                    if (dMax+dMin >= 0)
                    {
                        Max = dMax;
                    }
                    else
                    {
                        Max = -dMin;
                    }
                    // it's unlikely maxValue will be 0 here,
                    // but it is a possibility ([0,0,0,0]
                    // for example in one field).
                    if (Max == 0)
                    {
                        // if it is set the max to 1
                        Max = 1;
                    }

                    for (int d = 0; d < dataLength; d++)
                    {
                        // A magnitude percentage against the pair's estimate extremes, as in the
                        // selected-series variant.
                        if (EstVarsTable[brIndex][d] >= 0)
                        {
                            twoPerCentEstimateSeries[f][d] =
                                    Math.round((float)
                                    (
                                    EstVarsTable[brIndex][d]/
                                    Max
                                    ) *
                                    100);
                        }
                        else
                        {
                            twoPerCentEstimateSeries[f][d] =
                                    Math.round((float)
                                    (
                                    EstVarsTable[brIndex][d]/
                                    Max
                                    ) *
                                    -100);

                        }
                    }
                }

                brIndex++;
            }

            return twoPerCentEstimateSeries;
    }


    public int[][] getInt200PercentFromHorizontalNumberSeries(String cr)
    {
        // Token guard. Everything after it scales every field of the number series.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (TwoPerCentSeries == null)
        {
            int fieldCount = getFieldNamesCount("\u00a9  J Doe");
            int dataLength = getDataLength("\u00a9  J Doe");
            TwoPerCentSeries = new int[fieldCount][dataLength];

            double dMin, dMax, max = 0;

            // Every field is scaled, with no numeric check, so MinValues, MaxValues and the number
            // series need entries for all fields.
            for (int r = 0; r < fieldCount; r++)
            {
                // set the maximum for the current variable
                dMin = MinValues[r];
                dMax = MaxValues[r];

                if (dMax+dMin >= 0)
                {
                    max = dMax;
                }
                else
                {
                    max = -dMin;
                }

                // it's unlikely max will be 0 here,
                // but it is a possibility ([0,0,0,0]
                // for example in one field).
                if (max == 0)
                {
                    // if it is set the max to 1
                    max = 1;
                }

                for (int c = 0; c < dataLength; c++)
                {
                    // Magnitude percentages into the shared TwoPerCentSeries cache, with the sign
                    // dropped as in the other 200-percent methods.
                    if (HorizontalNumberSeries[r][c].doubleValue() >= 0)
                    {
                        TwoPerCentSeries[r][c] =
                                Math.round((float)
                                (
                                HorizontalNumberSeries[r][c].doubleValue()/
                                max
                                ) *
                                100);
                    }
                    else
                    {
                        TwoPerCentSeries[r][c] =
                                Math.round((float)
                                (
                                HorizontalNumberSeries[r][c].doubleValue()/
                                max
                                ) *
                                -100);
                    }
                }
            }
        }

        return TwoPerCentSeries;
    }


    public double[] getMinValuesOfHorizontalIntSeries(String cr)
    {
        // Token guard. Everything after it finds each field's minimum in the int series.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Computed once from the int series; each row must have at least one element.
        if (MinValues == null)
        {
            MinValues = new double[HorizontalIntSeries.length];

            for (int r = 0; r < HorizontalIntSeries.length; r++)
            {
                // Each field starts from its first value, then the loop below keeps the smallest.
                // For example, [4, −2, 7] gives −2.
                MinValues[r] = (double)HorizontalIntSeries[r][0];
            }

            for (int r = 0; r < HorizontalIntSeries.length; r++)
            {
                for (int c = 1; c < HorizontalIntSeries[r].length; c++)
                {
                    if (MinValues[r] > (double)HorizontalIntSeries[r][c])
                    {
                        MinValues[r] = (double)HorizontalIntSeries[r][c];
                    }
                }
            }
        }

        return MinValues;
    }


    public double[] getMinValues(String cr)
    {
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // a 1D array of Table minimum values
        return MinValues;
    }


    public double[] getMaxValues(String cr)
    {
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // a 1D array of Table maximum values
        return MaxValues;
    }


    public double[] getRanges(String cr)
    {
        // a 1D array of the spreads for the table
        return getSpread(cr);
    }


    public double[] getSpread(String cr)
    {
        // Returns the cached spreads. They are null until getHorizontalNumberSeriesSpread or a
        // single-stats method runs.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // a 1D array of the spreads for the table
        return Spread;
    }


    public double[] getMaxValuesOfHorizontalIntSeries(String cr)
    {
        // Token guard. Everything after it finds each field's maximum in the int series.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // The same pattern as the minimum scan, keeping the largest value per field.
        if (MaxValues == null)
        {
            MaxValues = new double[HorizontalIntSeries.length];

            for (int r = 0; r < HorizontalIntSeries.length; r++)
            {
                MaxValues[r] = (double)HorizontalIntSeries[r][0];
            }

            for (int r = 0; r < HorizontalIntSeries.length; r++)
            {
                for (int c = 1; c < HorizontalIntSeries[r].length; c++)
                {
                    if (MaxValues[r] < (double)HorizontalIntSeries[r][c])
                    {
                        MaxValues[r] = (double)HorizontalIntSeries[r][c];
                    }
                }
            }
        }

        return MaxValues;
    }


    public Color[] getColourArray(String cr)
    {
        // Token guard. Everything after it hands out one colour per field.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        // One colour per field from six fixed, fully opaque colours, repeated in order. With 8
        // fields, fields 6 and 7 repeat the first two colours.
        int arrayLength = FieldNames.length;
        int[][] colours = new int[arrayLength][4];
        Color[] cArray = new Color[arrayLength];

        final int cMax = 255;
        float r = 0, g = 0, b = 0;
        int c = 0;

        // cycle through six fixed colours until every field has one
        while (c < arrayLength)
        {
            colours[c][0] = 238;
            colours[c][1] = 50;
            colours[c][2] = 50;
            colours[c][3] = cMax;
            cArray[c] = new Color(
                    colours[c][0],
                    colours[c][1],
                    colours[c][2],
                    colours[c][3]
                    );

            // After each colour, the loop stops as soon as every field has one, so any field count
            // works.
            c++;
            if (c >= arrayLength)
            {
                break;
            }

            colours[c][0] = 50;
            colours[c][1] = 238;
            colours[c][2] = 50;
            colours[c][3] = cMax;
            cArray[c] = new Color(
                    colours[c][0],
                    colours[c][1],
                    colours[c][2],
                    colours[c][3]
                    );

            c++;
            if (c >= arrayLength)
            {
                break;
            }

            colours[c][0] = 50;
            colours[c][1] = 50;
            colours[c][2] = 238;
            colours[c][3] = cMax;
            cArray[c] = new Color(
                    colours[c][0],
                    colours[c][1],
                    colours[c][2],
                    colours[c][3]
                    );

            c++;
            if (c >= arrayLength)
            {
                break;
            }

            colours[c][0] = 238;
            colours[c][1] = 238;
            colours[c][2] = 50;
            colours[c][3] = cMax;
            cArray[c] = new Color(
                    colours[c][0],
                    colours[c][1],
                    colours[c][2],
                    colours[c][3]
                    );

            c++;
            if (c >= arrayLength)
            {
                break;
            }

            colours[c][0] = 50;
            colours[c][1] = 238;
            colours[c][2] = 238;
            colours[c][3] = cMax;
            cArray[c] = new Color(
                    colours[c][0],
                    colours[c][1],
                    colours[c][2],
                    colours[c][3]
                    );

            c++;
            if (c >= arrayLength)
            {
                break;
            }

            colours[c][0] = 238;
            colours[c][1] = 50;
            colours[c][2] = 238;
            colours[c][3] = cMax;
            cArray[c] = new Color(
                    colours[c][0],
                    colours[c][1],
                    colours[c][2],
                    colours[c][3]
                    );

            c++;
            if (c >= arrayLength)
            {
                break;
            }
        }

        return cArray;
    }


    private Color[] getComplementaryColours(Color[] colours)
    {
        // Inverts each channel against 255 and gives every result alpha 25 (255/10 in integer
        // division). For example, (238,50,50) becomes (17,205,205,25).
        final int cMax = 255;
        Color[] compColours = new Color[colours.length];

        for (int c = 0; c < colours.length; c++)
        {
            int r = cMax-colours[c].getRed();
            int g = cMax-colours[c].getGreen();
            int b = cMax-colours[c].getBlue();
            int a = cMax/10;

            compColours[c] = new Color(r,g,b,a);
        }

        return compColours;
    }


    private void printStatsOfNumberArray()
    {
        // Fills StatisticArray with eight values per field in the order of the TOTAL to SD
        // constants. It writes no output.
        int numberArrayLength = NumberTable.length;
        int fieldNameLength = FieldNames.length;
        // The mean divides by NumberTable's row count, while the other values come from the number
        // series, so both must be built from the same records.
        StatisticArray = new double[fieldNameLength][8];

        for (int f = 0; f < fieldNameLength; f++)
        {
            // get the sum of the values
            StatisticArray[f][0] = ArrayProcessor.getTotal(
                    HorizontalNumberSeries[f],
                    "\u00a9  J Doe"
                    );

            // get the minimum val
            StatisticArray[f][1] = ArrayProcessor.getMinValueOfArray(
                    HorizontalNumberSeries[f],
                    "\u00a9  J Doe"
                    );

            // get the maximum val
            StatisticArray[f][2] = ArrayProcessor.getMaxValueOfArray(
                    HorizontalNumberSeries[f],
                    "\u00a9  J Doe"
                    );

            // get the median of the values
            StatisticArray[f][3] = ArrayProcessor.getMedian(
                    HorizontalNumberSeries[f],
                    "\u00a9  J Doe"
                    ).doubleValue();

            // get the spread of the values
            StatisticArray[f][4] = StatisticArray[f][2]-StatisticArray[f][1];

            // get the mean of the values
            StatisticArray[f][5] = StatisticArray[f][0]/numberArrayLength;

            // get the population variance of the values
            StatisticArray[f][6] = ArrayProcessor.getPopulationVarianceOfArray(
                    HorizontalNumberSeries[f],
                    StatisticArray[f][5],
                    "\u00a9  J Doe"
                    );

            // get the population standard deviation of the values
            StatisticArray[f][7] = Math.sqrt(StatisticArray[f][6]);
        }
    }


    private void calcStatsOfDoubleArray()
    {
        // Creates a StatisticsTest only for numeric fields, so the other slots stay null.
        ST = new StatisticsTest[FieldNames.length];

        for (int f = 0; f < FieldNames.length; f++)
        {
            if (FieldTypes[f] == "Numeric")
            {
                ST[f] = StatisticsTest.create(f, FieldNames[f], "\u00a9  J Doe");
            }
        }

        // The order matters: the single statistics build HorizontalDoubleSeries, which the
        // multiple statistics then copy and sort.
        calcSingleStatsOfDoubleArray();
        calcMultipleStatsOfDoubleArray();
    }


    public void calcAllStatsOfDoubleSeriesOrTable(String cr)
    {
        // Token guard. Everything after it computes statistics for the numeric fields.
        if ("\u00a9  J Doe" != cr)
        {
            throw new IllegalArgumentException();
        }

        int fieldCount = FieldTypes.length;
        boolean[] selectedFields = new boolean[fieldCount];

        // Marks exactly the numeric fields as true. The table and series statistics use these
        // flags.
        for (int f = 0; f < fieldCount; f++)
        {
            if (FieldTypes[f] == "Numeric")
            {
                selectedFields[f] = true;
            }
            else
            {
                selectedFields[f] = false;
            }
        }

        // The structure is tested by reference, and anything other than Table or Series throws
        // Error.
        if ("Table" == getStructure("\u00a9  J Doe"))
        {
            calcSingleStatsOfDoubleTable(selectedFields);
        }
        else if ("Series" == getStructure("\u00a9  J Doe"))
        {
            calcSingleStatsOfDoubleSeries(selectedFields);
        }
        else
        {
            throw new Error(PelneTro.TheText.structureUnknown("\u00a9  J Doe 2012-2014"));
        }
    }

    // =========================================================================
    private void calcSingleStatsOfDoubleArray() {
        // Rebuilds the double series and then computes each numeric field's basic statistics.
        int dataSeriesLength = this.HorizontalNumberSeries[0].length;
        int FieldNameLength = FieldNames.length;
        String processorName = "\u00a9  J Doe";
        this.HorizontalDoubleSeries
                = ArrayProcessor.convertNumberSeriesToDoubleSeries(HorizontalNumberSeries, FieldNameLength, dataSeriesLength, FieldTypes, processorName);
        for (int f = 0; f < FieldNameLength; f++) {
            if (FieldTypes[f] == "Numeric") {
                double total = ArrayProcessor.getTotal(HorizontalDoubleSeries[f], processorName);
                double minValue = ArrayProcessor.getMinValueOfArray(HorizontalDoubleSeries[f], processorName);
                double maxValue = ArrayProcessor.getMaxValueOfArray(HorizontalDoubleSeries[f], processorName);
                double range = maxValue - minValue;
                // The average divides by the first field's series length, which all fields are
                // assumed to share.
                double average = total / dataSeriesLength;
                double variance = ArrayProcessor.getPopulationVarianceOfArray(HorizontalDoubleSeries[f], average, processorName);
                double sd = Math.sqrt(variance);
                // The setStatistics arguments run total, min, max, range, average, variance, sd.
                ST[f].setStatistics(total, minValue, maxValue, range, average, variance, sd, processorName);
            }
        }
        // The regression coefficients are recomputed from the number series and replace
        // BiRegressionArray.
        BiRegressionArray = NumberProcessor.getBivariateRegressionArrayOfSeries(HorizontalNumberSeries, FieldTypes, dataSeriesLength, processorName);
        printBiRegressionArray(processorName);
    }

    // =========================================================================
    private void calcSingleStatsOfDoubleTable(boolean[] IgnoredFields) {
        // Gets all per-field statistics of the number table in one ArrayProcessor call.
        long DataLength = this.getDataLength("\u00a9  J Doe");
        int FieldNameLength = FieldNames.length;
        String processorName = "\u00a9  J Doe";

        // Rows 0 to 6 of the result are handed to setStatistics in order, matching the total to sd
        // order above.
        double[][] StatisticArray
                = ArrayProcessor.getStatsOfTable(NumberTable, IgnoredFields, FieldTypes, processorName);
        // MinValues, MaxValues and Spread keep references to rows of this result rather than
        // copies.
        MinValues = StatisticArray[1];
        MaxValues = StatisticArray[2];
        Spread = StatisticArray[3];
        BiRegressionArray =
                NumberProcessor.getBivariateRegressionArrayOfTable(NumberTable, getDataLength("\u00a9  J Doe"), FieldTypes, processorName);
        // Every field gets a StatisticsTest, so the per-field getters have no nulls, but only
        // numeric fields receive values.
        ST = new StatisticsTest[FieldNameLength];
        for (int f = 0; f < FieldNameLength; f++) {
            ST[f] = StatisticsTest.create(f, FieldNames[f], processorName);
            if (FieldTypes[f] == "Numeric") {
                ST[f].setStatistics(StatisticArray[0][f], StatisticArray[1][f], StatisticArray[2][f],
                        StatisticArray[3][f], StatisticArray[4][f], StatisticArray[5][f], StatisticArray[6][f], processorName);
            }
        }
    }

    // =========================================================================
    private void calcSingleStatsOfDoubleSeries(boolean[] IgnoredFields) {
        // The series counterpart of the table statistics, with the same row layout.
        long DataLength = this.getDataLength("\u00a9  J Doe");
        int FieldNameLength = FieldNames.length;
        String processorName = "\u00a9  J Doe";

        double[][] StatisticArray =
                ArrayProcessor.getStatsOfSeries(HorizontalNumberSeries, IgnoredFields, FieldTypes, DataLength, processorName);
        MinValues = StatisticArray[1];
        MaxValues = StatisticArray[2];
        Spread = StatisticArray[3];
        BiRegressionArray = NumberProcessor.getBivariateRegressionArrayOfSeries(HorizontalNumberSeries, FieldTypes, DataLength, processorName);
        ST = new StatisticsTest[FieldNameLength];
        for (int f = 0; f < FieldNameLength; f++) {
            ST[f] = StatisticsTest.create(f, FieldNames[f], processorName);
            // Statistics are set only where the flag is true and the field is numeric.
            // calcAllStatsOfDoubleSeriesOrTable sets the flag for exactly the numeric fields.
            if (IgnoredFields[f] && (FieldTypes[f] == "Numeric")) {
                ST[f].setStatistics(StatisticArray[0][f], StatisticArray[1][f], StatisticArray[2][f],
                        StatisticArray[3][f], StatisticArray[4][f], StatisticArray[5][f], StatisticArray[6][f], processorName);
            }
        }
    }

    // =========================================================================
    private void calcMultipleStatsOfDoubleArray() {
        // Per numeric field: sort a copy of its values, count frequencies, then find the mode.
        int FieldNameLength = FieldNames.length;
        double[][] ArrayCopy; // element is variable which has series of data values
        String processorName = "\u00a9  J Doe";
        // A duplicate is sorted so that HorizontalDoubleSeries keeps its original order.
        ArrayCopy = ArrayProcessor.duplicate(HorizontalDoubleSeries, processorName);
        for (int f = 0; f < FieldNameLength; f++) {
            if (FieldTypes[f] == "Numeric") {
                double[] SortedArray = ArrayProcessor.linearInsertionSort(ArrayCopy[f], processorName);
                ST[f].setSortedArray(SortedArray, processorName);
                // frequency of each number in column
                double[][] FrequencyArray = ArrayProcessor.getFrequenciesOfSortedArray(SortedArray, processorName);
                ST[f].setFrequencyArray(FrequencyArray, processorName);
                // The mode is derived from the frequency array just built, so it reflects the same
                // sorted copy.
                double[][] ModeArray = ArrayProcessor.getModeOfFrequencyArray(FrequencyArray, processorName);
                ST[f].setModeArray(ModeArray, processorName);
            }
        }
    }

    // =========================================================================
    private void calcMultipleStatsOfDoubleTable() {
        int FieldNameLength = FieldNames.length;
        Number[][] TableCopy;
        String processorName = "\u00a9  J Doe";
        // A sorted duplicate of the number table goes into SortedNumberTable, leaving NumberTable
        // unchanged.
        TableCopy = ArrayProcessor.duplicate(NumberTable, processorName);
        boolean[] ActiveColumns = new boolean[FieldNameLength]; // all set to 'false'
        ArrayProcessor.linearInsertionSortOfTable(TableCopy, ActiveColumns, processorName);
        SortedNumberTable = TableCopy;
    }

    // =========================================================================
    private Double getSingleStatistic(String FieldName, int elementOrdinal) {
        // Looks up a value in StatisticArray by exact field name. Null names are skipped, and an
        // unknown name returns null.
        int FieldNameLength = FieldNames.length;
        for (int f = 0; f < FieldNameLength; f++) {
            if ((FieldNames[f] != null) && (FieldNames[f].equals(FieldName))) {
                return new Double(StatisticArray[f][elementOrdinal]);
            }
        }
        return null;
    }

    // =========================================================================
    private double[] getMultipleStatistic(String FieldName, int elementOrdinal) {
        // Returns the requested row of MultipleStatisticArray, or null when no field has that
        // name.
        int FieldNameLength = FieldNames.length;
        for (int f = 0; f < FieldNameLength; f++) {
            if ((FieldNames[f].equals(FieldName))) {
                return MultipleStatisticArray[f][elementOrdinal];
            }
        }
        return null;
    }

    // =========================================================================
    private void printMultipleStatistic() {
        // Fills StatisticArray like printStatsOfNumberArray, except column 3 (median), which stays
        // 0.
        int FieldNameLength = FieldNames.length;
        StatisticArray = new double[HorizontalNumberSeries.length][8];
        int dataSeriesLength = NumberTable.length;
        HorizontalDoubleSeries
                = ArrayProcessor.convertNumberArrayToDoubleArray(HorizontalNumberSeries, FieldNameLength, dataSeriesLength, "\u00a9  J Doe");
        for (int f = 0; f < FieldNameLength; f++) {
            StatisticArray[f][0] = ArrayProcessor.getTotal(HorizontalDoubleSeries[f], "\u00a9  J Doe");
            StatisticArray[f][1] = ArrayProcessor.getMinValueOfArray(HorizontalDoubleSeries[f], "\u00a9  J Doe");
            StatisticArray[f][2] = ArrayProcessor.getMaxValueOfArray(HorizontalDoubleSeries[f], "\u00a9  J Doe");
            StatisticArray[f][4] = StatisticArray[f][2] - StatisticArray[f][1];
            // The mean uses NumberTable's row count as the divisor.
            StatisticArray[f][5] = StatisticArray[f][0] / dataSeriesLength;
            StatisticArray[f][6] = ArrayProcessor.getPopulationVarianceOfArray(HorizontalDoubleSeries[f], StatisticArray[f][5], "\u00a9  J Doe");
            StatisticArray[f][7] = Math.sqrt(StatisticArray[f][6]);
        }
    }

    // =========================================================================
    public float[][] getBiRegressionArray() {
        // Returns the live coefficient array, not a copy.
        return BiRegressionArray;
    }

    // =========================================================================
    private void printBiRegressionArray(String processorName) {
        if ("\u00a9  J Doe" != processorName) {
            throw new IllegalArgumentException();
        }
        int len = FieldNames.length;
        int brIndex = 0;
        for (int r = 0; r < BiRegressionArray.length; r++) {
        }
    }

    // =========================================================================
    private float[][][] calculateYValuesFromRegression(int[][] Vars) {
        // Computes two points of each field's regression line: one at the first value and one at
        // the last.
        String vcr = "\u00a9  J Doe";
        if ("Series" == getStructure(vcr)) {
            float[][] brSeries = getBiRegressionArray();
            float[][] xVars = new float[FieldNames.length][2];
            float[][] yVars = new float[FieldNames.length][2];
            float a;
            float b;
            // For a series, the intercept and slope come from coefficient columns 0 and 1.
            for (int r = 0; r < FieldNames.length; r++) {
                a = brSeries[r][0];
                b = brSeries[r][1];
                xVars[r][0] = Vars[r][0];
                xVars[r][1] = Vars[r][this.getDataLength("\u00a9  J Doe") - 1];
                // y = a + b·x. For example, a = 1, b = 2 and a first x of 3 give y = 7.
                yVars[r][0] = a + xVars[r][0] * b;
                yVars[r][1] = a + xVars[r][1] * b;
            }
            float[][][] RegVars = new float[2][FieldNames.length][2]; // set of paired values assigned to X and Y
            RegVars[0] = xVars;         // X=xVars[][]
            RegVars[1] = yVars;         // Y=yVars[][]
            return RegVars;
        } else if ("Table" == getStructure(vcr)) {
            float[][] xVars = new float[FieldNames.length][2];
            float[][] yVars = new float[FieldNames.length][2];
            float x;
            float y;
            float a;
            float b;
            for (int r = 0; r < FieldNames.length; r++) {
                // For a table, the intercept and slope come from columns 2 and 3, as in the
                // estimate methods.
                x = BiRegressionArray[r][0];
                y = BiRegressionArray[r][1];
                a = BiRegressionArray[r][2];
                b = BiRegressionArray[r][3];
                xVars[r][0] = Vars[r][0];
                xVars[r][1] = Vars[r][this.getDataLength("\u00a9  J Doe") - 1];
                yVars[r][0] = a + xVars[r][0] * b;
                yVars[r][1] = a + xVars[r][1] * b;
            }
            float[][][] RegVars = new float[2][FieldNames.length][2];
            RegVars[0] = xVars;
            RegVars[1] = yVars;
            // Element 0 holds the x pairs and element 1 the y pairs, one pair per field.
            return RegVars;
        }
        return null;
    }

    // =========================================================================
    public int[][] getEstimatedValuesAsIntSeries(String vcr) {
        if ("\u00a9  J Doe" != vcr) {
            throw new IllegalArgumentException();
        }
        // Converts the estimates table only after NumberTable exists, and returns null before
        // that.
        if (NumberTable != null) {
            return ArrayProcessor.convertTableToIntSeries(EstVarsTable, FieldTypes, "\u00a9  J Doe");
        } else {
            return null;
        }
    }

    // =========================================================================
    public float[][] generateEstimatedValuesTableFromSeries(String vcr) {
        // Token guard. Everything after it builds estimates for every field pair of a series.
        if ("\u00a9  J Doe" != vcr) {
            throw new IllegalArgumentException();
        }
        int brIndex = 0; // ordinal of bivariate regression array
        int dataLength = this.getDataLength("\u00a9  J Doe");
        // There is one row for every ordered field pair, including a field paired with itself, so
        // 3 fields give 9 rows.
        EstVarsTable = new float[FieldNames.length * FieldNames.length][dataLength];
        EstMinValues = new float[FieldNames.length * FieldNames.length];
        EstMaxValues = new float[FieldNames.length * FieldNames.length];
        // For any structure other than Series, the freshly sized arrays are returned with all rows
        // and extremes left at zero.
        if ("Series".equals(Structure)) {
            for (int f1 = 0; f1 < FieldNames.length; f1++) {
                for (int f2 = 0; f2 < FieldNames.length; f2++) {
                    if (("Numeric" == FieldTypes[f1]) && ("Numeric" == FieldTypes[f2])) {
                        float x = BiRegressionArray[brIndex][0];
                        float y = BiRegressionArray[brIndex][1];
                        float a = BiRegressionArray[brIndex][2];
                        float b = BiRegressionArray[brIndex][3];
                        // Each estimate applies the pair's line to the first field's values. For
                        // example, a = 0.5, b = 2 and values [1, 3] give [2.5, 6.5], with min 2.5
                        // and max 6.5.
                        float f = HorizontalNumberSeries[f1][0].floatValue();
                        float est = a + b * f;
                        EstVarsTable[brIndex][0] = est;
                        EstMinValues[brIndex] = est;
                        EstMaxValues[brIndex] = est;
                        for (int d = 1; d < dataLength; d++) {
                            f = HorizontalNumberSeries[f1][d].floatValue();
                            float compareVal = HorizontalNumberSeries[f2][d].floatValue();
                            est = a + b * f;
                            EstVarsTable[brIndex][d] = est;
                            if (est < EstMinValues[brIndex]) {
                                EstMinValues[brIndex] = est;
                            }
                            if (est > EstMaxValues[brIndex]) {
                                EstMaxValues[brIndex] = est;
                            }
                        }
                    } else {
                        // A pair with a non-numeric field gets a null row and NaN extremes, and
                        // later scaling skips it.
                        EstVarsTable[brIndex] = null;
                        EstMinValues[brIndex] = Float.NaN;
                        EstMaxValues[brIndex] = Float.NaN;
                    }
                    // brIndex advances for every pair, keeping it equal to f1*fieldCount+f2 as the
                    // scaling methods expect.
                    brIndex++;
                }
            }
        }
        return EstVarsTable;
    }

    // =========================================================================
    public float[][] generateEstimatedValuesTable(String vcr) {
        // Token guard. Everything after it builds estimates for every field pair of a table.
        if ("\u00a9  J Doe" != vcr) {
            throw new IllegalArgumentException();
        }
        int brIndex = 0; // ordinal of bivariate regression array
        int dataLength = this.getDataLength("\u00a9  J Doe");
        EstVarsTable = new float[FieldNames.length * FieldNames.length][dataLength];
        EstMinValues = new float[FieldNames.length * FieldNames.length];
        EstMaxValues = new float[FieldNames.length * FieldNames.length];
        // The same as the series version, but the values come down NumberTable's columns.
        if ("Table".equals(Structure)) {
            for (int f1 = 0; f1 < FieldNames.length; f1++) {
                for (int f2 = 0; f2 < FieldNames.length; f2++) {
                    if (("Numeric" == FieldTypes[f1]) && ("Numeric" == FieldTypes[f2])) {
                        float x = BiRegressionArray[brIndex][0];
                        float y = BiRegressionArray[brIndex][1];
                        float a = BiRegressionArray[brIndex][2];
                        float b = BiRegressionArray[brIndex][3];
                        float f = NumberTable[0][f1].floatValue();
                        float est = a + b * f;
                        EstVarsTable[brIndex][0] = est;
                        EstMinValues[brIndex] = est;
                        EstMaxValues[brIndex] = est;
                        for (int d = 1; d < dataLength; d++) {
                            f = NumberTable[d][f1].floatValue();
                            float compareVal = NumberTable[d][f2].floatValue();
                            est = a + b * f;
                            EstVarsTable[brIndex][d] = est;
                            if (est < EstMinValues[brIndex]) {
                                EstMinValues[brIndex] = est;
                            }
                            if (est > EstMaxValues[brIndex]) {
                                EstMaxValues[brIndex] = est;
                            }
                        }
                    } else {
                        EstMinValues[brIndex] = Float.NaN;
                        EstMaxValues[brIndex] = Float.NaN;
                        EstVarsTable[brIndex] = null;
                    }
                    brIndex++;
                }
            }
        }
        return EstVarsTable;
    }

    float[] getEstMaxValues() {
        // Package-level access to the per-pair estimate maxima; NaN marks non-numeric pairs.
        return EstMaxValues;
    }

    // =========================================================================
    private void printEstimatedValues(String vcr) {
        if ("\u00a9  J Doe" != vcr) {
            throw new IllegalArgumentException();
        }
        int brIndex = 0; // ordinal of bivariate regression array
        int dataLength = this.getDataLength("\u00a9  J Doe");
        if ("Table".equals(Structure)) {
            for (int f1 = 0; f1 < FieldNames.length; f1++) {
                if ("Numeric" == FieldTypes[f1]) {
                    for (int f2 = 0; f2 < FieldNames.length; f2++) {
                        if ("Numeric" == FieldTypes[f2]) {
                            float x = BiRegressionArray[brIndex][0];
                            float y = BiRegressionArray[brIndex][1];
                            float a = BiRegressionArray[brIndex][2];
                            float b = BiRegressionArray[brIndex][3];
                            for (int r = 0; r < dataLength; r++) {
                                float f = NumberTable[r][f1].floatValue();
                                float f2Compare = NumberTable[r][f2].floatValue();
                                float est = a + b * f;
                            }
                        }
                        brIndex++;
                    }
                }
            }
        }
    }

    // =========================================================================
    public float[][] getSelectedSeriesFromEstimatesTable(int selectedRegressionXIndex, String vcr) {
        // Token guard. Everything after it copies the estimate rows for one chosen X field.
        if ("\u00a9  J Doe" != vcr) {
            throw new IllegalArgumentException();
        }
        int fieldCount = FieldNames.length;
        int dataLength = this.getDataLength("\u00a9  J Doe");
        // Returns null until an estimates table exists.
        if (EstVarsTable == null) {
            return null;
        }

        SelectedEstimateSeries = new float[fieldCount][dataLength];
        int brIndex = 0;
        for (int f1 = 0; f1 < fieldCount; f1++) { // iterate thru fields
            for (int f2 = 0; f2 < fieldCount; f2++) { // iterate thru fields
                // brIndex advances for every field pair, so only the selected X field's rows are copied
                if (f1 == selectedRegressionXIndex) {
                    // For the chosen X field, each numeric partner's row is copied. Non-numeric
                    // pairs get a null row.
                    if ("Numeric".equals(FieldTypes[f1]) && "Numeric".equals(FieldTypes[f2])) {
                        for (int r = 0; r < dataLength; r++) {
                            SelectedEstimateSeries[f2][r] = EstVarsTable[brIndex][r];
                        }
                    } else {
                        if ("Numeric".equals(FieldTypes[f1]) && "Numeric".equals(FieldTypes[f2])) {
                            throw new LogicError("CSV.Numeric == this.FieldTypes[" + f1 + "]:"
                                    + ("Numeric" == FieldTypes[f1]));
                        } else {
                            SelectedEstimateSeries[f2] = null;
                        }
                    }
                }
                // Advances for every pair, so the rows copied are selectedRegressionXIndex ×
                // fieldCount through the next fieldCount − 1.
                brIndex++;
            }
        }
        return SelectedEstimateSeries;
    }

    // =========================================================================
    public void printTable(String vcr) {
        // Token guard. Everything after it prints the string table.
        if ("\u00a9  J Doe" != vcr) {
            throw new IllegalArgumentException();
        }
        // Only tables are printed; a series produces no output here.
        if ("Table".equals(Structure)) {
            ArrayProcessor.printTable(FieldNames, VerticalStringTable, "\u00a9  J Doe");
        } else if ("Series".equals(Structure)) {
        }
    }

    // =========================================================================
    public void print(String vcr) {
        // Token guard. Everything after it prints whichever layout the structure names.
        if ("\u00a9  J Doe" != vcr) {
            throw new IllegalArgumentException();
        }
        // Prints the string table or the string series through ArrayProcessor.
        if ("Table".equals(Structure)) {
            ArrayProcessor.printTable(FieldNames, VerticalStringTable, "\u00a9  J Doe");
        } else if ("Series".equals(Structure)) {
            ArrayProcessor.printSeries(FieldNames, HorizontalStringSeries, "\u00a9  J Doe");
        }
    }

    // =========================================================================
    public void printNumberTable(String vcr) {
        // Token guard. Everything after it prints the number table to standard output.
        if ("\u00a9  J Doe" != vcr) {
            throw new IllegalArgumentException();
        }
        // Prints a notice and returns when no number table has been built.
        if (NumberTable == null) {
            System.out.println("Number-Table not available.");
            return;
        }
        // Only tables print their numbers. A series prints just the word "Series", and any other
        // structure prints "Unknown".
        if ("Table".equals(Structure)) {
            StringBuffer SB = ArrayProcessor.printNumberTable(FieldNames, NumberTable, FieldTypes, "\u00a9  J Doe");
            System.out.println(SB.toString());
        } else if ("Series".equals(Structure)) {
            System.out.println("Series");
        } else {
            System.out.println("Unknown");
        }
    }
}
