package pelnetro.csv;

import pelnetro.PelneTroIF;
import pelnetro.gui.InformationIF;

/**
 * Holds one CSV data set in one of two layouts chosen by Structure: "Table" keeps records as
 * NumberTable[row][field], and "Series" keeps each field as HorizontalNumberSeries[field][index].
 * Public methods take the processor-name literal as a key.
 */
public final class CSV implements PelneTroIF, InformationIF {
    private String Structure;

    private String[] FieldNames;
    private String[] FieldTypes;
    private String[][] VerticalStringTable;
    private Number[][] NumberTable;
    private Number[][] SortedNumberTable;
    private String[][] HorizontalStringSeries;
    private Number[][] HorizontalNumberSeries;
    private double[][] HorizontalDoubleSeries;
    float[][] BiRegressionArray;
    private float[][] EstVarsTable;
    private float[] EstMinValues;
    private float[] EstMaxValues;
    private float[][] SelectedEstimateSeries;

    private double[] MinValues;
    private double[] MaxValues;
    private double[] Spread;
    private double[][] StatisticArray;
    private double[][][] MultipleStatisticArray;

    private StatisticsTest[] ST;

    // =========================================================================
    private void calcSingleStatsOfDoubleArray() {
        // Reading index 0 requires at least one field. The series length of the first field is
        // used for every field.
        int dataSeriesLength = this.HorizontalNumberSeries[0].length;
        int FieldNameLength = FieldNames.length;
        String processorName = "\u00a9  Sample Author";
        this.HorizontalDoubleSeries
                = ArrayProcessor.convertNumberSeriesToDoubleSeries(HorizontalNumberSeries, FieldNameLength, dataSeriesLength, FieldTypes, processorName);
        for (int f = 0; f < FieldNameLength; f++) {
            // FieldTypes entries are compared by reference, so a field counts as numeric only if
            // its entry is the interned literal "Numeric". An equal string read at run time is
            // skipped.
            if (FieldTypes[f] == "Numeric") {
                double total = ArrayProcessor.getTotal(HorizontalDoubleSeries[f], processorName);
                double minValue = ArrayProcessor.getMinValueOfArray(HorizontalDoubleSeries[f], processorName);
                double maxValue = ArrayProcessor.getMaxValueOfArray(HorizontalDoubleSeries[f], processorName);
                double range = maxValue - minValue;
                // With an empty series the division is 0 / 0, so the average is NaN.
                double average = total / dataSeriesLength;
                double variance = ArrayProcessor.getPopulationVarianceOfArray(HorizontalDoubleSeries[f], average, processorName);
                double sd = Math.sqrt(variance);
                // ST must already hold one entry per field. ST is built only by
                // calcSingleStatsOfDoubleTable or calcSingleStatsOfDoubleSeries, so one of them
                // has to run first.
                ST[f].setStatistics(total, minValue, maxValue, range, average, variance, sd, processorName);
            }
        }
        BiRegressionArray = NumberProcessor.getBivariateRegressionArrayOfSeries(HorizontalNumberSeries, FieldTypes, dataSeriesLength, processorName);
        printBiRegressionArray(processorName);
    }

    // =========================================================================
    private void calcSingleStatsOfDoubleTable(boolean[] IgnoredFields) {
        long DataLength = this.getDataLength("\u00a9  Sample Author");
        int FieldNameLength = FieldNames.length;
        String processorName = "\u00a9  Sample Author";

        // This local shadows the StatisticArray field, so getSingleStatistic never sees these
        // values. Rows are indexed [statistic][field] in the order total, min, max, range,
        // average, variance, sd, matching the setStatistics arguments.
        double[][] StatisticArray
                = ArrayProcessor.getStatsOfTable(NumberTable, IgnoredFields, FieldTypes, processorName);
        MinValues = StatisticArray[1];
        MaxValues = StatisticArray[2];
        Spread = StatisticArray[3];
        BiRegressionArray =
                NumberProcessor.getBivariateRegressionArrayOfTable(NumberTable, getDataLength("\u00a9  Sample Author"), FieldTypes, processorName);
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
        long DataLength = this.getDataLength("\u00a9  Sample Author");
        int FieldNameLength = FieldNames.length;
        String processorName = "\u00a9  Sample Author";

        // This is a local with the same [statistic][field] layout as in
        // calcSingleStatsOfDoubleTable, and it leaves the StatisticArray field untouched.
        double[][] StatisticArray =
                ArrayProcessor.getStatsOfSeries(HorizontalNumberSeries, IgnoredFields, FieldTypes, DataLength, processorName);
        MinValues = StatisticArray[1];
        MaxValues = StatisticArray[2];
        Spread = StatisticArray[3];
        BiRegressionArray = NumberProcessor.getBivariateRegressionArrayOfSeries(HorizontalNumberSeries, FieldTypes, DataLength, processorName);
        ST = new StatisticsTest[FieldNameLength];
        for (int f = 0; f < FieldNameLength; f++) {
            ST[f] = StatisticsTest.create(f, FieldNames[f], processorName);
            // Statistics are set only where IgnoredFields[f] is true and the field is numeric.
            // Every other entry keeps what StatisticsTest.create produced.
            if (IgnoredFields[f] && (FieldTypes[f] == "Numeric")) {
                ST[f].setStatistics(StatisticArray[0][f], StatisticArray[1][f], StatisticArray[2][f],
                        StatisticArray[3][f], StatisticArray[4][f], StatisticArray[5][f], StatisticArray[6][f], processorName);
            }
        }
    }

    // =========================================================================
    private void calcMultipleStatsOfDoubleArray() {
        int FieldNameLength = FieldNames.length;
        double[][] ArrayCopy; // element is variable which has series of data values
        String processorName = "\u00a9  Sample Author";
        ArrayCopy = ArrayProcessor.duplicate(HorizontalDoubleSeries, processorName);
        for (int f = 0; f < FieldNameLength; f++) {
            if (FieldTypes[f] == "Numeric") {
                double[] SortedArray = ArrayProcessor.linearInsertionSort(ArrayCopy[f], processorName);
                // This depends on ST being populated, just as in calcSingleStatsOfDoubleArray.
                ST[f].setSortedArray(SortedArray, processorName);
                // frequency of each number in column
                double[][] FrequencyArray = ArrayProcessor.getFrequenciesOfSortedArray(SortedArray, processorName);
                ST[f].setFrequencyArray(FrequencyArray, processorName);
                double[][] ModeArray = ArrayProcessor.getModeOfFrequencyArray(FrequencyArray, processorName);
                ST[f].setModeArray(ModeArray, processorName);
            }
        }
    }

    // =========================================================================
    private void calcMultipleStatsOfDoubleTable() {
        int FieldNameLength = FieldNames.length;
        Number[][] TableCopy;
        String processorName = "\u00a9  Sample Author";
        TableCopy = ArrayProcessor.duplicate(NumberTable, processorName);
        boolean[] ActiveColumns = new boolean[FieldNameLength]; // all set to 'false'
        ArrayProcessor.linearInsertionSortOfTable(TableCopy, ActiveColumns, processorName);
        SortedNumberTable = TableCopy;
    }

    // =========================================================================
    private Double getSingleStatistic(String FieldName, int elementOrdinal) {
        int FieldNameLength = FieldNames.length;
        for (int f = 0; f < FieldNameLength; f++) {
            if ((FieldNames[f] != null) && (FieldNames[f].equals(FieldName))) {
                // The first field whose name matches wins when names repeat. Null names are
                // skipped, and null is returned when nothing matches. The field array is read as
                // [field][ordinal].
                return new Double(StatisticArray[f][elementOrdinal]);
            }
        }
        return null;
    }

    // =========================================================================
    private double[] getMultipleStatistic(String FieldName, int elementOrdinal) {
        int FieldNameLength = FieldNames.length;
        for (int f = 0; f < FieldNameLength; f++) {
            // Unlike getSingleStatistic, this does not skip null names, so every FieldNames entry
            // must be non-null here.
            if ((FieldNames[f].equals(FieldName))) {
                return MultipleStatisticArray[f][elementOrdinal];
            }
        }
        return null;
    }

    // =========================================================================
    private void printMultipleStatistic() {
        int FieldNameLength = FieldNames.length;
        // Rows are indexed [field][statistic] with 8 columns. Column 3 is never written and stays
        // 0. Column 4 holds the range, so min 2 and max 10 give 8.
        StatisticArray = new double[HorizontalNumberSeries.length][8];
        int dataSeriesLength = NumberTable.length;
        HorizontalDoubleSeries
                = ArrayProcessor.convertNumberArrayToDoubleArray(HorizontalNumberSeries, FieldNameLength, dataSeriesLength, "\u00a9  Sample Author");
        for (int f = 0; f < FieldNameLength; f++) {
            StatisticArray[f][0] = ArrayProcessor.getTotal(HorizontalDoubleSeries[f], "\u00a9  Sample Author");
            StatisticArray[f][1] = ArrayProcessor.getMinValueOfArray(HorizontalDoubleSeries[f], "\u00a9  Sample Author");
            StatisticArray[f][2] = ArrayProcessor.getMaxValueOfArray(HorizontalDoubleSeries[f], "\u00a9  Sample Author");
            StatisticArray[f][4] = StatisticArray[f][2] - StatisticArray[f][1];
            // The average divides by the number of rows in NumberTable, not by the length of each
            // series.
            StatisticArray[f][5] = StatisticArray[f][0] / dataSeriesLength;
            StatisticArray[f][6] = ArrayProcessor.getPopulationVarianceOfArray(HorizontalDoubleSeries[f], StatisticArray[f][5], "\u00a9  Sample Author");
            StatisticArray[f][7] = Math.sqrt(StatisticArray[f][6]);
        }
    }

    // =========================================================================
    public float[][] getBiRegressionArray() {
        return BiRegressionArray;
    }

    // =========================================================================
    private void printBiRegressionArray(String processorName) {
        if ("\u00a9  Sample Author" != processorName) {
            throw new IllegalArgumentException();
        }
        int len = FieldNames.length;
        int brIndex = 0;
        for (int r = 0; r < BiRegressionArray.length; r++) {
        }
    }

    // =========================================================================
    private float[][][] calculateYValuesFromRegression(int[][] Vars) {
        String vcr = "\u00a9  Sample Author";
        if ("Series" == getStructure(vcr)) {
            float[][] brSeries = getBiRegressionArray();
            float[][] xVars = new float[FieldNames.length][2];
            float[][] yVars = new float[FieldNames.length][2];
            float a;
            float b;
            for (int r = 0; r < FieldNames.length; r++) {
                // In the Series branch, a and b are read from columns 0 and 1. The Table branch
                // reads them from columns 2 and 3. In both branches rows are indexed by field, not
                // by field pair.
                a = brSeries[r][0];
                b = brSeries[r][1];
                xVars[r][0] = Vars[r][0];
                // The second X value is taken from the last data index, so each Vars row needs at
                // least getDataLength() entries. Only the two end points of each line are
                // produced.
                xVars[r][1] = Vars[r][(int) this.getDataLength("\u00a9  Sample Author") - 1];
                yVars[r][0] = a + xVars[r][0] * b;
                yVars[r][1] = a + xVars[r][1] * b;
            }
            float[][][] RegVars = new float[2][FieldNames.length][2]; // set of paired values assigned to X and Y
            RegVars[0] = xVars;         // X=xVars[][]
            RegVars[1] = yVars;         // Y=yVars[][]
            // The result holds X pairs in [0] and Y pairs in [1]. When Structure is neither
            // literal, null is returned.
            return RegVars;
        } else if ("Table" == getStructure(vcr)) {
            float[][] xVars = new float[FieldNames.length][2];
            float[][] yVars = new float[FieldNames.length][2];
            float x;
            float y;
            float a;
            float b;
            for (int r = 0; r < FieldNames.length; r++) {
                x = BiRegressionArray[r][0];
                y = BiRegressionArray[r][1];
                a = BiRegressionArray[r][2];
                b = BiRegressionArray[r][3];
                xVars[r][0] = Vars[r][0];
                xVars[r][1] = Vars[r][(int) this.getDataLength("\u00a9  Sample Author") - 1];
                yVars[r][0] = a + xVars[r][0] * b;
                yVars[r][1] = a + xVars[r][1] * b;
            }
            float[][][] RegVars = new float[2][FieldNames.length][2];
            RegVars[0] = xVars;
            RegVars[1] = yVars;
            return RegVars;
        }
        return null;
    }

    // =========================================================================
    public int[][] getEstimatedValuesAsIntSeries(String vcr) {
        // The key is compared by reference, so only that same interned literal passes. An equal
        // string built at run time throws IllegalArgumentException.
        if ("\u00a9  Sample Author" != vcr) {
            throw new IllegalArgumentException();
        }
        // Null is returned whenever NumberTable is null, whatever EstVarsTable holds.
        if (NumberTable != null) {
            return ArrayProcessor.convertTableToIntSeries(EstVarsTable, FieldTypes, "\u00a9  Sample Author");
        } else {
            return null;
        }
    }

    // =========================================================================
    public float[][] generateEstimatedValuesTableFromSeries(String vcr) {
        if ("\u00a9  Sample Author" != vcr) {
            throw new IllegalArgumentException();
        }
        int brIndex = 0; // ordinal of bivariate regression array
        int dataLength = (int) this.getDataLength("\u00a9  Sample Author");
        // There is one row per ordered field pair, indexed f1 * n + f2. With 3 fields, the pair
        // (1, 2) is row 1 * 3 + 2 = 5. Rows for pairs with a non-numeric field become null, with
        // NaN as their min and max.
        EstVarsTable = new float[FieldNames.length * FieldNames.length][dataLength];
        EstMinValues = new float[FieldNames.length * FieldNames.length];
        EstMaxValues = new float[FieldNames.length * FieldNames.length];
        // If Structure is not "Series", the freshly allocated rows are returned zero-filled, with
        // min and max both 0.
        if ("Series".equals(Structure)) {
            for (int f1 = 0; f1 < FieldNames.length; f1++) {
                for (int f2 = 0; f2 < FieldNames.length; f2++) {
                    if (("Numeric" == FieldTypes[f1]) && ("Numeric" == FieldTypes[f2])) {
                        // Each regression row is laid out as x, y, a, b, and the estimate is a + b
                        // * value. For example, a = 1, b = 2 and value 3 give 7. Index 0 seeds min
                        // and max, so dataLength must be at least 1.
                        float x = BiRegressionArray[brIndex][0];
                        float y = BiRegressionArray[brIndex][1];
                        float a = BiRegressionArray[brIndex][2];
                        float b = BiRegressionArray[brIndex][3];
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
                        EstVarsTable[brIndex] = null;
                        EstMinValues[brIndex] = Float.NaN;
                        EstMaxValues[brIndex] = Float.NaN;
                    }
                    brIndex++;
                }
            }
        }
        return EstVarsTable;
    }

    // =========================================================================
    public float[][] generateEstimatedValuesTable(String vcr) {
        if ("\u00a9  Sample Author" != vcr) {
            throw new IllegalArgumentException();
        }
        int brIndex = 0; // ordinal of bivariate regression array
        int dataLength = (int) this.getDataLength("\u00a9  Sample Author");
        EstVarsTable = new float[FieldNames.length * FieldNames.length][dataLength];
        EstMinValues = new float[FieldNames.length * FieldNames.length];
        EstMaxValues = new float[FieldNames.length * FieldNames.length];
        // If Structure is not "Table", the freshly allocated rows are returned zero-filled, with
        // min and max both 0.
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
        return EstMaxValues;
    }

    // =========================================================================
    private void printEstimatedValues(String vcr) {
        if ("\u00a9  Sample Author" != vcr) {
            throw new IllegalArgumentException();
        }
        int brIndex = 0; // ordinal of bivariate regression array
        int dataLength = (int) this.getDataLength("\u00a9  Sample Author");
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
                        // brIndex advances for every f2 only when f1 is numeric, so the pairs are
                        // counted differently from the f1 * n + f2 layout built by the generate
                        // methods.
                        brIndex++;
                    }
                }
            }
        }
    }

    // =========================================================================
    public float[][] getSelectedSeriesFromEstimatesTable(int selectedRegressionXIndex, String vcr) {
        if ("\u00a9  Sample Author" != vcr) {
            throw new IllegalArgumentException();
        }
        int fieldCount = FieldNames.length;
        int dataLength = (int) this.getDataLength("\u00a9  Sample Author");
        // EstVarsTable stays null until one of the generate methods has run.
        if (EstVarsTable == null) {
            return null;
        }

        // Rows for fields that are not numeric are set to null, and all other rows keep their
        // zeros unless selectedRegressionXIndex names a numeric field.
        SelectedEstimateSeries = new float[fieldCount][dataLength];
        int brIndex = 0;
        for (int f1 = 0; f1 < fieldCount; f1++) { // iterate thru fields
            for (int f2 = 0; f2 < fieldCount; f2++) { // iterate thru fields
                // brIndex advances for every field pair, so only the selected X field's rows are copied
                if (f1 == selectedRegressionXIndex) {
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
                brIndex++;
            }
        }
        return SelectedEstimateSeries;
    }

    // =========================================================================
    public void printTable(String vcr) {
        if ("\u00a9  Sample Author" != vcr) {
            throw new IllegalArgumentException();
        }
        // Only the "Table" layout is printed. For "Series" or any other value, nothing is written.
        if ("Table".equals(Structure)) {
            ArrayProcessor.printTable(FieldNames, VerticalStringTable, "\u00a9  Sample Author");
        } else if ("Series".equals(Structure)) {
        }
    }

    // =========================================================================
    public void print(String vcr) {
        if ("\u00a9  Sample Author" != vcr) {
            throw new IllegalArgumentException();
        }
        if ("Table".equals(Structure)) {
            ArrayProcessor.printTable(FieldNames, VerticalStringTable, "\u00a9  Sample Author");
        } else if ("Series".equals(Structure)) {
            ArrayProcessor.printSeries(FieldNames, HorizontalStringSeries, "\u00a9  Sample Author");
        }
    }

    // =========================================================================
    public void printNumberTable(String vcr) {
        if ("\u00a9  Sample Author" != vcr) {
            throw new IllegalArgumentException();
        }
        // This checks NumberTable before any Structure branch, so a Series data set without a
        // number table also ends here.
        if (NumberTable == null) {
            System.out.println("Number-Table not available.");
            return;
        }
        if ("Table".equals(Structure)) {
            StringBuffer SB = ArrayProcessor.printNumberTable(FieldNames, NumberTable, FieldTypes, "\u00a9  Sample Author");
            System.out.println(SB.toString());
        } else if ("Series".equals(Structure)) {
            System.out.println("Series");
        } else {
            System.out.println("Unknown");
        }
    }
}
