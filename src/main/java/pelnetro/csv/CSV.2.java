package pelnetro.csv;
import java.text.MessageFormat;

import pelnetro.PelneTroIF;
import pelnetro.gui.InformationIF;
import pelnetro.gui.PelneTro;
import pelnetro.io.FileData;

/**
 * CSV stores PelneTro Comma Separated Variable (CSV) data
 * in horizontal series or vertical table format.
 */
public final class CSV implements PelneTroIF, InformationIF {

// CSV file properties
    private String CSVName = "PELNETRO";
    /**
     * Index f lines up FieldNames, FieldTypes, ST, horizontal series rows and vertical table
     * columns.
     */
    private String[] FieldNames;
    private String[] FieldTypes;
    /**
     * Indexed [record][field]: row r holds one record, column f one field.
     */
    private String[][] VerticalStringTable;
    /**
     * Indexed [field][record]: row f holds every value of one field.
     */
    private String[][] HorizontalStringSeries;
// optimized data series
    private Number[][] HorizontalNumberSeries;
    private double[][] HorizontalDoubleSeries;
    private FileData TheFileData;
// scaling data
    private int MaxFieldNamesLength = -1;
    private int MaxRecordsLength = -1;
    private int[] FieldNameLengths;
    private int[] DataWidths;
    private int TotalFieldNamesLength = 0;
    /**
     * 0 means not yet computed. If every width is 0, it is recomputed on each call.
     */
    private int MaxDatumLength = 0;
    private long TotalDataLength = 0L;
// statistical test results
    private StatisticsTest[] ST;

    /**
     * Compares the horizontal string series with inSeries.
     *
     * @return { Boolean equal, String report }
     */
    public Object[] isSeriesDataEqual(String[][] inSeries,
                                      String token) {
        // The token is compared by reference, not with equals. Only the same String instance as
        // this literal passes; because compile-time constants are interned, the literals used in
        // this class qualify. An equal string built at runtime, by concatenation or read from
        // input, throws IllegalArgumentException.
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int failureCount = 0;
        int correctCount = 0;
        boolean result = true;
        Object[] returnValues = new Object[2];
        StringBuffer report = new StringBuffer();
        long thisSeriesDataLength = getSeriesColCount();
        // inSeries must have at least one row, or this throws. getSeriesColCount returns -1 when
        // there is no horizontal string series, so the width check then always fails.
        long inSeriesDataLength = (inSeries[0]).length;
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
        // The loops follow this series' dimensions. inSeries needs at least as many rows, and
        // every row at least as many columns, or indexing throws. Only row 0's width was checked
        // above.
        for (int r = 0; r < HorizontalStringSeries.length; r++) {
            for (int c = 0; c < HorizontalStringSeries[r].length; c++) {
                report.append("Comparing : [" + r + "," + c + "]:[" + HorizontalStringSeries[r][c] + "]::" + "[" + inSeries[r][c] + "]");
                report.append(PelneTro.NewLine);
                // A null or empty in-value is counted as a failure without clearing result. The
                // verdict at the end comes from failureCount alone, so it is still reported as
                // unequal.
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
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        int failureCount = 0;
        int correctCount = 0;
        boolean result = true;
        Object[] returnValues = new Object[2];
        StringBuffer report = new StringBuffer();
        // Width is taken from the horizontal string series, not the number series. If the string
        // series is null, the count is -1 and the comparison fails here.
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
                // Only rows whose field type is "Numeric" are compared. Other rows are skipped and
                // counted neither way, so a series with no numeric fields is reported equal.
                // FieldTypes must have an entry for every series row.
                if ("Numeric".equals(this.FieldTypes[r])) {
                    report.append("Comparing : [" + r + "," + c + "]:[" + HorizontalNumberSeries[r][c] + "]::" + "[" + inSeries[r][c] + "]");
                    report.append(PelneTro.NewLine);
                    if (null == HorizontalNumberSeries[r][c]) {
                        failureCount++;
                        String message
                                = MessageFormat.format("Horizontal-Number-Series [ {0} , {1} Value Equals {2}", r, c,
                                                       HorizontalNumberSeries[r][c]);
                        report.append(PelneTro.NewLine);
                        report.append(message);
                        result = false;
                    } else if (this.HorizontalNumberSeries[r][c].intValue() == inSeries[r][c]) {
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
                if ("Numeric".equals(this.FieldTypes[r])) {
                    report.append("Comparing : [" + r + "," + c + "]:[" + HorizontalNumberSeries[r][c] + "]::" + "[" + inSeries[r][c] + "]");
                    report.append(PelneTro.NewLine);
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
        this.DataWidths = dataWidths;
    }

    public int[] getDataWidths() {
        return this.DataWidths;
    }

    /**
     * The int is widened to the long field.
     */
    void setTotalDataLength(int totalDataLength) {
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
        // Example: 4 fields by 250 records gives 1000. The multiplication is done in int and only
        // then widened to long.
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
        // This returns the same value as the plain return below; a null field gives null either
        // way.
        if (null == this.TheFileData) {
            return null;
        }
        return this.TheFileData;
    }

    /**
     * Every entry of FieldNames must be non-null, or length() throws.
     */
    private void calculateFieldNameLengths() {
        this.FieldNameLengths = new int[this.FieldNames.length];
        this.TotalFieldNamesLength = 0;
        for (int f = 0; f < this.FieldNames.length; f++) {
            this.FieldNameLengths[f]
                    = this.FieldNames[f].length();
            this.TotalFieldNamesLength += this.FieldNameLengths[f];
        }
    }

    private int getTotalFieldNamesLength() {
        // A total of 0, for example when all names are empty, triggers recalculation on every
        // call.
        if (this.TotalFieldNamesLength <= 0) {
            calculateFieldNameLengths();
        }
        return this.TotalFieldNamesLength;
    }

    private int getMaxDatumLength() {
        // DataWidths must be set before the first call, or this throws. Once positive, the maximum
        // is kept even if setDataWidths later supplies new widths.
        if (this.MaxDatumLength <= 0) {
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
        return getMaxFieldNamesLength();
    }

    private int getMaxFieldLength() {
        return getMaxFieldNamesLength();
    }

    private int getMaxFieldNamesLength() {
        // Cached after the first call. Renaming a field through updateFieldName does not refresh
        // it.
        if (this.MaxFieldNamesLength < 0) {
            this.MaxFieldNamesLength
                    = ArrayProcessor.findMaxFieldLength(
                            this.FieldNames,
                            "\u00a9  J Doe");
        }
        return this.MaxFieldNamesLength;
    }

    private int getMaxRecordsLength() {
        if (this.MaxRecordsLength < 0) {
            this.MaxRecordsLength
                    = ArrayProcessor.findMaxFieldLength(
                            this.VerticalStringTable,
                            "\u00a9  J Doe");
        }
        return this.MaxRecordsLength;
    }

    /**
     * This shares the MaxRecordsLength cache with getMaxRecordsLength, so whichever runs first
     * fills it for both.
     */
    private int getMaxLengthOf2DStringArray() {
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
        // ST must hold a non-null StatisticsTest for every field index, or this throws. The same
        // applies to the statistics getters below.
        int count = this.FieldNames.length;
        double[] totals = new double[count];
        for (int f = 0; f < count; f++) {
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
        // The vertical table takes precedence. For a table the length is its row count; for a
        // series it is the width of field row 0.
        if (null != this.VerticalStringTable) {
            return this.VerticalStringTable.length;
        } else if (null != this.HorizontalStringSeries) {
            return this.HorizontalStringSeries[0].length;
        } else {
            // This is an Error, not an Exception, so callers catching Exception will not catch it.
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

    /**
     * Returns -1 when there is no series or its first row is null. Callers compare this against
     * real widths.
     */
    private int getSeriesColCount() {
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
        // With duplicate names, the first match wins. Null entries never match, and -1 means the
        // name is absent.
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
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        if (null == oldFieldName) {
            throw new NullPointerException("oldFieldName");
        }
        if (null == newFieldName) {
            throw new NullPointerException("newFieldName");
        }
        // index must be a valid field index, or this throws. The name at that index must equal
        // oldFieldName. Renaming to the same name returns false. A new name already used by
        // another field is accepted, and getFieldNameIndex then finds the lower index.
        if (oldFieldName.equals(this.FieldNames[index])) {
            if (!oldFieldName.equals(newFieldName)) {
                this.FieldNames[index] = newFieldName;
                // The statistics entry is renamed only when one exists for this index.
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
        if ("\u00a9  J Doe" != token) {
            throw new IllegalArgumentException();
        }
        if (null == oldDataSetName) {
            throw new NullPointerException("oldDataSetName");
        }
        if (null == newDataSetName) {
            throw new NullPointerException("newDataSetName");
        }
        // Case-sensitive match. Setting the current name again returns false.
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
        // This returns the internal array, not a copy. Changes made by the caller change this
        // dataset's field names.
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

    /**
     * Built once. Later changes to the number series, field types or data length are not
     * reflected.
     */
    private void createHorizontalDoubleSeries() {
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
            // Compared by reference, like the token: only an entry that is the interned literal
            // "Alphabetic" is counted.
            if ("Alphabetic" == this.FieldTypes[f]) {
                textFieldCount++;
            }
        }
        return textFieldCount;
    }

    private String[] getTextFieldAsSeries(int f) {
        // This returns null when the field is not alphabetic, after posting an error message. It
        // also returns null when the structure is neither "Table" nor "Series".
        if ("Alphabetic" == this.FieldTypes[f]) {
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
        if ("Alphabetic" == this.FieldTypes[f]) {
            // The length comes from getDataLength, which prefers the vertical table, so the table
            // must have that many rows.
            int dataLength = this.getDataLength("\u00a9  J Doe");
            String[] textSeries = new String[dataLength];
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
        if ("Alphabetic" == this.FieldTypes[f]) {
            int dataLength = this.getDataLength("\u00a9  J Doe");
            String[] textSeries = new String[dataLength];
            // If a vertical table also exists, the length is its row count. This series row must
            // then be at least that long.
            for (int c = 0; c < dataLength; c++) {
                textSeries[c] = this.HorizontalStringSeries[f][c];
            }
            return textSeries;
        } else {
            return null;
        }
    }

}
