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

public final class CSV implements PelneTroIF, InformationIF {

    public static final String Copyright = "\u00a9  J Sample";
    // Constructors
    private CSV(String[] fieldNames, String structure, String copyright) {
        // The copyright token is compared by identity on purpose.
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        Structure = structure;
        // Structure is matched by identity, so the name is set only when the caller passes the
        // Table or Series constant itself. Any other string keeps the default name.
        if (Table == Structure) {
            CSVName = T + CSVCounter;
        } else if (Series == Structure) {
            CSVName = S + CSVCounter;
        }
        // The counter is static and advances for every instance, tables and series alike. A first
        // table is named "T1" and a following series "S2", not "S1".
        CSVCounter++;
        FieldNames = fieldNames;
        // The type entries start as null. The Numeric checks below only match once an entry holds
        // the Numeric constant itself.
        FieldTypes = new String[FieldNames.length];
    }

    public Number getNumberFromTable(int r, int c, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // r is the row and c the column. An index outside the table throws
        // ArrayIndexOutOfBoundsException.
        return NumberTable[r][c];
    }

    /**
     * Returns a pair: element 0 is a Boolean verdict and element 1 is the readable report. Any
     * failure at all makes the verdict false.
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
        long thisTableLength = getTableRowCount();
        long inTableLength = inTable.length;
        // A row-count mismatch ends the comparison at once, so the report then holds only this one
        // message.
        if (inTableLength != thisTableLength) {
            failureCount++;
            // MessageFormat groups long arguments by locale, so a count of 1234 can appear as
            // "1,234" in the report.
            String message = MessageFormat.format(VerticalStringTableLengthLNotEqualToInTableLengthL, thisTableLength, inTableLength);
            report.append(message);
            result = false;
            returnValues[0] = result;
            returnValues[1] = report.toString();
            return returnValues;
        }
        // The loops follow this table's shape. Each inTable row needs at least as many columns, or
        // an ArrayIndexOutOfBoundsException is thrown. Extra columns in inTable are ignored.
        for (int r = 0; r < VerticalStringTable.length; r++) {
            for (int c = 0; c < VerticalStringTable[r].length; c++) {
                report.append("Comparing : [" + r + "," + c + "]:[" + VerticalStringTable[r][c] + "]::[" + inTable[r][c] + "]");
                // Null and empty inputs are tested before equals, so a blank cell counts as a
                // failure instead of throwing.
                if (inTable[r][c] == null) {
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
     * This gives the same result pair as the String overload, but it compares Number cells.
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
        for (int r = 0; r < NumberTable.length; r++) {
            for (int c = 0; c < NumberTable[r].length; c++) {
                report.append("Comparing : [" + r + "," + c + "]:[" + NumberTable[r][c] + "]::[" + inTable[r][c] + "]");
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
                    correctCount++;
                    report.append(":OK:");
                    report.append(PelneTro.NewLine);
                } else {
                    failureCount++;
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
    public static final String Comma = ",";
    /**
     * One or more of CR, LF, NEL or LINE SEPARATOR are matched as a single break. CRLF counts as
     * one break, and runs of blank lines collapse, so empty lines never produce empty records.
     */
    static final String LineTerminators = "[\r\n\u0085\u2028]+";

    static final String FieldSeparators = "[(((,\".\")*)|(,.)*)+]";
    /**
     * This character class allows '-', ASCII letters, digits, '.', backslash and '+'. The leading
     * '-' is literal because it comes first in the class.
     */
    public static final String ExampleRegExp = "[-a-zA-Z0-9.\\\\+]+";
    public static final String ExampleRegExp2 = "[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+";
    public static final String C_S_V = "CSV";
    public static final String DataValuesAreEqual = "Data-Values-Are-Equal";
    public static final String DataValuesNOTEqual = "Data-Values-NOT-Equal";
    public static final String VerticalStringTableRCValueVNotEqualToInValueV = "Vertical-String-Table [ {0} , {1} ] Value {2} Not Equal To InValue {3} ].";
    public static final String VerticalStringTableRCValueLengthEquals0 = "Vertical-String-Table [ {0} , {1} ] Value Length Equals 0.";
    public static final String VerticalStringTableRCValueEqualsV = "Vertical-String-Table [ {0} , {1} ] ] value equals {2}.";
    public static final String InValueRCLengthEqualsV = "In-Value [ {0} , {1} ] Length Equals {2}.";
    public static final String InValueRCequalsV = "In-Value [ {0} , {1} ] equals {2}.";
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
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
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
        final CSV csvSeries = new CSV(fieldNames, Series, copyright);
        csvSeries.setCSVHorizontalStringSeries(horizontalStringSeries);
        csvSeries.setDataWidths(dataWidths);
        csvSeries.setTotalDataLength(totalDataLength);
        return csvSeries;
    }

    /** Creates one signal per numeric field, skipping non-numeric fields. */
    public FileSignal[] getFileSignalArrayWithoutNonNumericData(CSV csv, int size, DynamicViewer dynamicViewer) {
        int fn = FieldNames.length;
        final Vector<FileSignal> fileSignals = new Vector<>();
        for (int f = 0; f < fn; f++) {
            // Field types are matched by identity with the Numeric constant.
            if (FieldTypes[f] == Numeric) {
                String name = FieldNames[f];
                // The number series is built on first use and then reused for every later field
                // and call.
                if (HorizontalNumberSeries == null) {
                    createHorizontalNumberSeries();
                }
                int hns = HorizontalNumberSeries[f].length;
                final FileSignal fs = FileSignal.create(name, HorizontalNumberSeries[f], hns, size, dynamicViewer,
                        Copyright);
                fileSignals.add(fs);
            }
        }
        int len = fileSignals.size();
        final FileSignal[] fileSignalArray = new FileSignal[len];
        // Copying in Vector order keeps the signals in field order.
        for (int f = 0; f < len; f++) {
            fileSignalArray[f] = fileSignals.elementAt(f);
        }
        return fileSignalArray;
    }

    /** Creates a signal for each numeric field; non-numeric fields get null. */
    public FileSignal[] getFileSignalArray(CSV csv, int size, DynamicViewer dynamicViewer) {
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
        final StringBuilder sb = new StringBuilder();
        for (int f = 0; f < fieldNames.length; f++) {
            // Every name gets a comma after it, including the last: ["a","b"] gives "a,b,". An
            // empty array gives "".
            sb.append(fieldNames[f]).append(Comma);
        }
        String fn = sb.toString();
        updateMessagesWithData(fn, m, Copyright);
    }

    /** Long lines are shortened to their first and last 50 characters. */
    static void updateMessagesWithData(String line, MessageIF m, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        int len = line.length();
        // At exactly 100 characters, the two halves cover the whole line and "..." is inserted in
        // the middle. Anything shorter is never cut, so substring cannot go out of range.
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

    /**
     * Messages go out in this order: a header, the first line, a "LastLine" label, then the last
     * line. Each line is shortened by the single-line overload.
     */
    static void updateMessagesWithData(String firstLine, String lastLine, MessageIF m, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        m.updateMessages(PelneTro.TheText.firstLine("\u00a9  J Sample 2012-2014"), Copyright);
        updateMessagesWithData(firstLine, m, Copyright);
        m.updateMessages("LastLine", Copyright);
        updateMessagesWithData(lastLine, m, Copyright);
    }

    private void setCSVVerticalStringTable(String[][] verticalStringTable) {
        VerticalStringTable = verticalStringTable;
    }

    private void setCSVHorizontalStringSeries(String[][] horizontalStringSeries) {
        HorizontalStringSeries = horizontalStringSeries;
    }

    /**
     * The internal array is returned directly, so changes made by a caller are seen by this
     * object. It is created on the first call.
     */
    public Number[][] getHorizontalNumberSeries() {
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

    /**
     * A null structure fails fast with a descriptive NullPointerException instead of reporting
     * false. Unlike the constructor, this test uses equals, so any string with the text "Table"
     * matches.
     */
    private boolean isTable() {
        if (Structure == null) {
            throw new NullPointerException(PelneTro.TheText.structureUnknown("\u00a9  J Sample 2012-2014"));
        }
        if (Table.equals(Structure)) {
            return true;
        }
        return false;
    }

    public boolean isSeries(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // As in isTable, an unset structure throws instead of returning false. Any string equal to
        // "Series" matches.
        if (Structure == null) {
            throw new NullPointerException(PelneTro.TheText.structureUnknown("\u00a9  J Sample 2012-2014"));
        }
        if (Series.equals(Structure)) {
            return true;
        }
        return false;
    }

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

    public final static String BigDecimalType = "BigDecimalType";
    public final static String BigIntegerType = "BigIntegerType";
    public final static String DoubleType = "DoubleType";
    public final static String FloatType = "FloatType";
    public final static String IntegerType = "IntegerType";
    final static String UnknownNumericType = "Unknown-Numeric-Type";
    private String PositiveNegativeOrMixed = Unknown;
    public final static String PositiveNumbers = "Positive-Numbers";
    public final static String NegativeNumbers = "Negative-Numbers";
    public final static String PosNegNumbers = "Pos-Neg-Numbers";
    private String Content;
    private String Structure;
    public static final String Series = "Series";
    public static final String Table = "Table";
    public static final String S = "S";
    public static final String T = "T";
    private static int CSVCounter = 1;
    private String CSVName = "PELNETRO";
    // Tables
    private String AllFieldTypes = Unknown;
    private String[] FieldNames;
    private String[] FieldTypes;
    private String[][] VerticalStringTable;
    private Number [][] NumberTable;
    private Number [][] SortedNumberTable;
    private String[][] HorizontalStringSeries;
    private Number[][] HorizontalNumberSeries;
    private int[][] HorizontalIntSeries;
    private float[][] HorizontalFloatSeries;
    private double[][] HorizontalDoubleSeries;
    private int[][] PerCentSeries;
    private int[][] TwoPerCentSeries;
    private int[][] PlusMinus200PerCentSeries;
    float[][] BiRegressionArray;
    private float[][] EstVarsTable;
    private float[] EstMinValues;
    private float[] EstMaxValues;
    private float[][] SelectedEstimateSeries;
    private int[][] TwoPerCentEstimateSeries;
    private int[][] SortedTwoPerCentSeries;
    private int [][] SortedInt200PerCentSeries;
    private int [][] SortedTransposedIntSeries;
    private String [][] ObjectTypeArray;
    private FileData TheFileData;
    // Statistical data
    private int MaxFieldNamesLength = -1;
    private int MaxRecordsLength = -1;
    private double[] MinValues;
    private double[] MaxValues;
    private double[] Spread;
    private double[][] StatisticArray;
    private int[] FieldNameLengths;
    private int[] DataWidths;

    private int TotalFieldNamesLength = 0;
    private int MaxDatumLength = 0;
    private long TotalDataLength = 0;
    static final int TOTAL = 0;
    static final int MIN = 1;
    static final int MAX = 2;
    static final int MEDIAN = 3;
    static final int RANGE = 4;
    static final int AVERAGE = 5;
    static final int VARIANCE = 6;
    static final int SD = 7;

    private double[][][] MultipleStatisticArray;
    private StatisticsTest[] ST;
    static final int FREQUENCIES = 0;

    static final int MODE = 1;
    private String[] NumberSigns;
}
