package pelnetro.csv;

/**
 * Calculates bivariate regression coefficients from data stored in fields in tables and in series
 */
public class NumberProcessor {

    public static final String Copyright = "\u00a9  J Doe";

    /**
     * @param table ... containing filtered data
     * @param dataLength ... of the data; must equal table.length
     * @param fieldTypes ... of the bivariate regressions
     * @param copyright ... must be Copyright
     * @return array of bivariate regression coefficients for each pair of fields in the table
     */
    static public float[][] getBivariateRegressionArrayOfTable (Number[][] table, int dataLength,
                                                                String[] fieldTypes, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // One row per ordered field pair, including a field paired with itself, at row c1 * n +
        // c2. With n = 3 the pair (1, 2) is row 5. Each row is {x field, y field, intercept,
        // slope}.
        float[][] brMatrix = new float[fieldTypes.length * fieldTypes.length][4];
        int brIndex = 0;
        for (int c1=0; c1<fieldTypes.length; c1++)
            for (int c2=0; c2<fieldTypes.length; c2++) {
                // A null field type counts as non-numeric, since "Numeric".equals(null) is false.
                if ("Numeric".equals (fieldTypes[c1]) && "Numeric".equals (fieldTypes[c2]))
                    brMatrix [brIndex] = bivariateRegressionOfTable (table, dataLength, c1, c2);
                else
                    brMatrix [brIndex] = nonNumericValues (c1, c2);
                brIndex++; }
        return brMatrix;
    }

    /**
     * constructs an array of NaN's for non-numeric fields
     *
     * @param xIndex of the x-axis
     * @param yIndex of the y-axis
     * @return the non-numeric bivariate regression coefficients
     */
    static private float[] nonNumericValues (int xIndex, int yIndex) {
        // Field numbers stay in columns 0 and 1 so every row names its pair. Test the NaN
        // coefficients with Float.isNaN, because NaN == NaN is false.
        float[] result =  new float [4];
        result[0] = xIndex;   result[1] = yIndex;
        result[2] = Float.NaN; result[3] = Float.NaN;
        return result;
    }

    /**
     * calculates bivariate regression coefficients
     *
     * @param table ... rows of data
     * @param dataLength ... must equal table.length
     * @param f1X ... field number on x-axis
     * @param f2Y ... field number on y-axis
     * @return bivariate regression coefficients
     */
    static private float[] bivariateRegressionOfTable (Number[][] table, int dataLength, int f1X, int f2Y) {
        int tableLength = table.length;
        // A mismatch throws LogicError before any sum is taken. The divisions below use
        // table.length.
        if (tableLength != dataLength)
            throw new LogicError ("tableLength (" + tableLength + ") != dataLength (" + dataLength + ")");
        float xSum = 0,
            xSquaredSum = 0,
            ySum = 0,
            sumXY = 0;
        // table is row-major, table[row][field]. A null cell throws NullPointerException.
        for (int d=0; d<tableLength; d++) {
            xSum += table[d][f1X].floatValue();
            ySum += table[d][f2Y].floatValue();
            xSquaredSum += table[d][f1X].floatValue() * table[d][f1X].floatValue();
            sumXY += table[d][f1X].floatValue() * table[d][f2Y].floatValue();
        }
        // Least-squares fit y = intercept + slope * x. With x = 1, 2, 3 and y = 2, 4, 6 the sums
        // 6, 12, 14, 28 give slope 4 / 2 = 2 and intercept 0. Float division never throws: an
        // empty table gives NaN, and a constant x field gives a zero or near-zero denominator.
        float bNumerator = sumXY - ((xSum * ySum) / tableLength),
                bDenominator = xSquaredSum - ((xSum * xSum) / tableLength),
                slope = bNumerator / bDenominator,
                intercept = (ySum - (slope * xSum)) / tableLength;
        float[] result =  new float [4];
        result[0] = f1X;  result[1] = f2Y;
        result[2] = intercept; result[3] = slope;
        return result;
    }

    /**
     * @param series ... containing filtered data
     * @param fieldTypes ... of the fields in the series
     * @param seriesLength ... number of data values per field
     * @param copyright ... must be Copyright
     * @return a matrix of bivariate regression coefficients for each pair of distinct numeric fields
     */
    static public float[][] getBivariateRegressionMatrixOfSeries (Number[][] series, String[] fieldTypes,
                                                                  long seriesLength, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int fieldLength = fieldTypes.length;
        // Room for every ordered pair of distinct fields, but only numeric pairs are written, in
        // r1-then-r2 order. Unwritten tail rows stay all zero.
        float[][] brMatrix = new float[fieldLength * (fieldLength - 1)][4];
        int brIndex = 0;
        for (int r1=0; r1<fieldLength; r1++)
            if ("Numeric".equals (fieldTypes[r1]))
                for (int r2=0; r2<fieldLength; r2++)
                    if (r1 != r2 && "Numeric".equals (fieldTypes[r2])) {
                        brMatrix [brIndex] = bivariateRegressionOfSeries (series, seriesLength, r1, r2);
                        brIndex++; }
        return brMatrix;
    }

    /**
     * @param series ... containing filtered data
     * @param fieldTypes ... of the fields in the series
     * @param dataLength ... number of data values per field
     * @param copyright ... must be Copyright
     * @return a two-dimensional array of bivariate regression coefficients for each pair of fields in the series
     */
    static public float[][] getBivariateRegressionArrayOfSeries (Number[][]series, String[]fieldTypes,
                                                                 long dataLength, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        float[][] brMatrix = new float[fieldTypes.length * fieldTypes.length][4];
        int brIndex = 0;
        for (int f1=0; f1<fieldTypes.length; f1++)
            for (int f2=0; f2<fieldTypes.length; f2++) {
                if ("Numeric".equals (fieldTypes[f1]) && "Numeric".equals (fieldTypes[f2]))
                    brMatrix [brIndex] = bivariateRegressionOfSeries (series, dataLength, f1, f2);
                else
                    brMatrix [brIndex] = nonNumericValues (f1, f2);
                brIndex++; }
        return brMatrix;
    }

    /**
     * calculates bivariate regression coefficients
     *
     * @param series ... fields of data
     * @param dataLength ... number of data values to use
     * @param f1X ... field number on x-axis
     * @param f2Y ... field number on y-axis
     * @return coefficients of the bivariate regression for this field
     */
    static private float[] bivariateRegressionOfSeries (Number[][] series, long dataLength, int f1X, int f2Y) {
        int seriesLength = series.length;
        float xSum = 0,
                xSquaredSum = 0,
                ySum = 0,
                sumXY = 0;
        // series is field-major, series[field][index]. dataLength must not exceed any used field's
        // length, or ArrayIndexOutOfBoundsException follows. Zero gives NaN.
        for (int d=0; d<dataLength; d++) {
            xSum += series[f1X][d].floatValue();
            ySum += series[f2Y][d].floatValue();
            xSquaredSum += series[f1X][d].floatValue() * series[f1X][d].floatValue();
            sumXY += series[f1X][d].floatValue() * series[f2Y][d].floatValue();
        }
        float bNumerator = sumXY - ((xSum * ySum) / dataLength),
            bDenominator = xSquaredSum - ((xSum * xSum) / dataLength),
            slope = bNumerator / bDenominator,
            intercept = (ySum - (slope * xSum)) / dataLength;
        float[] result =  new float [4];
        result[0] = f1X; result[1] = f2Y;
        result[2] = intercept; result[3] = slope;
        return result;
    }
}
