package pelnetro.csv;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.Vector;

import pelnetro.gui.MessageIF;
import pelnetro.gui.PelneTro;

/************************************************************************
 * Converts data between the different representations (tables, series,
 * strings, numbers and primitive arrays) used by the class library, and
 * provides basic statistics, sorting and printing helpers for them.
 ***********************************************************************/
public final class ArrayProcessor 
{
	/** The token each method of this class requires as its last argument. */
public static final String Copyright    = "\u00A9  J Doe";
    /** Storage variables for the FieldNames and ObjectArray. */
    private String[] FieldNames;
    /**
     * Row-major records, read as ObjectArray[r][c].
     */
    private Object[][] ObjectArray;
    /** A bi-dimensional array for storing the ObjectSeries. */
private Object[][] ObjectSeries;
static final String IntValue = "intValue";
    static final String FloatValue = "floatValue";
    static final String DoubleValue = "doubleValue";
    static final String BigDecimalValue = "bigDecimalValue";
    /***** DEFINITIONAL STRING CONSTANTS *****/
    /**
     * The parsestring for a <code>double</code> object.
     */
    static final String DoubleParseString =
        "(-|\\+)?\\d+(\\.\\d+)";
    /**
     * The parsestring for an integer object.
     */
    static final String IntegerParseString =
        // -234234?
        "(-|\\+)?\\d+";
    /**
     * The parsestring for an <code>exponential</code> number.
     */
    static final String ExponentParseString =
        // -3.00737E-20
        "(-|\\+)?\\d+(\\.\\d+)(E|e)(-|\\+)\\d+";

    /*************************************************
     * Transposes the ObjectArray passing the copyright text as an
     * argument.
     * @param copyright The copyright text for the class library.
     *************************************************/
private Object[][] transpose(String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
ObjectSeries = new Object[this.FieldNames.length][ObjectArray.length];

        for (int r = 0; r < ObjectArray.length; r++) {
            for (int c = 0; c < FieldNames.length; c++) {
                ObjectSeries[c][r] = this.ObjectArray[r][c];
            }
        }
        
        return ObjectSeries;
    }
    
private static Object[][] transpose(Object[][] objectArray, int inputRows, int inputCols,
            String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        // Only inputRows by inputCols cells are copied; extra cells are ignored, and element
        // references are shared. A 3 x 2 input gives a 2 x 3 result.
        Object[][] objectSeries = new Object[inputCols][inputRows];

        for (int r = 0; r < inputRows; r++) {
            for (int c = 0; c < inputCols; c++) {
                objectSeries[c][r] = objectArray[r][c];
            }
        }
        
        return objectSeries;
    }

    static String[][] transpose(String[][] stringArray, int inputRows,
            int inputCols, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        // The output is [inputCols][inputRows]; the cells beyond the given counts are not read.
        String[][] stringSeries = new String[inputCols][inputRows];

        for (int r = 0; r < inputRows; r++) {
            for (int c = 0; c < inputCols; c++) {
                stringSeries[c][r] = stringArray[r][c];
            }
        }
        
        return stringSeries;
    }

    static Number[][] transpose(Number[][] inNumberArray, int inputRows,
            int inputCols, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // Element references are shared with the input; only the shape changes, from rows by
        // columns to columns by rows.
        Number[][] outNumberArray = new Number[inputCols][inputRows];

        for (int r = 0; r < inputRows; r++) {
            for (int c = 0; c < inputCols; c++) {
                outNumberArray[c][r] = inNumberArray[r][c];
            }
        }
        
        return outNumberArray;
    }
    
    /**
     * Compares the TextArray to the Series Array with a boolean
     * result.  This returns true only if the two arrays are identical
     * otherwise returns false.
     * @param table
     * @param series
     * @return
     */
    public static boolean compareTableToSeries(
            String[][] table, String[][] series, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // series must have the transposed shape, series[c][r], for every cell of the table.
        for (int r = 0; r < table.length; r++) {
            for (int c = 0; c < table[r].length; c++) {
                if (table[r][c] != null || series[c][r] != null) {
                if (table[r][c] == null || !(table[r][c].equals(series[c][r]))) {
                    return false;    
                }
                }
            }
        }
        // A table with no rows also compares as equal.
        return true;
    }

    /*************************************************
     * Parses an array of Strings into an array of doubles.
     * @param array The array.
     * @param rows The number of rows.
     * @param cols The number of columns.
     * @return The new array of doubles.
     *************************************************/
private static double[][] parseDoubles(String[][] array, int rows, int cols, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // The result is rows by cols, but the loops follow the input's own lengths, so the input
        // must fit inside it. Null and unparsable cells stay 0.0; failures are reported and the
        // loop goes on.
        double[][] d = new double[rows][cols];
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                if (array[r][c] != null) {
                    try {
                d[r][c] = Double.parseDouble(array[r][c]);
                } catch (NumberFormatException nfe) {
                    PelneTro.reportException(nfe, ArrayProcessor.Copyright);
                }
                }
            }
        }
        return d;
    }

private static Object[][] parseObjects(String[][] array, int rows, int cols, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // Decimal strings become Double and plain integers become Integer. Anything else stays
        // null and is reported with its row and column. Exponent strings such as "1.5E-3" fit
        // neither pattern, so this method reports them as not numeric.
        Object[][] o = new Object[rows][cols];
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                if (array[r][c] != null) {
                        String m;
                    // The decimal pattern needs digits on both sides of the point: "3.5" and
                    // "-0.25" match, while "3", ".5" and "3." do not. matches() tests the whole
                    // string, so leading or trailing spaces make a cell non-numeric.
                    if (java.util.regex.Pattern.
                                    matches(ArrayProcessor.DoubleParseString,
                                            array[r][c])) {
                        try {
                    o[r][c] = Double.parseDouble(array[r][c]);
                        } catch (NumberFormatException nfe) {
                            PelneTro.reportException(nfe, ArrayProcessor.Copyright);
                        }
                    } else if (java.util.regex.Pattern.
                            matches(ArrayProcessor.IntegerParseString,
                                    array[r][c])) {
                        try {
                    // An integer string outside int range, such as "3000000000", matches the
                    // pattern but fails parseInt. It is reported and its cell stays null.
                    o[r][c] = Integer.parseInt(array[r][c]);
                        } catch (NumberFormatException nfe) {
                            PelneTro.reportException(nfe, ArrayProcessor.Copyright);
                        }
                    } else {
                        m = java.text.MessageFormat.
                        format(PelneTro.TheText.
                                arrayElementRCIsNotNumeric("\u00A9  J Doe 2012-2014"), r, c);
                            PelneTro.updateErrorMessages(m, ArrayProcessor.Copyright);
                    }
                    }
                }
            }
        return o;
    }
    
    /**
     * The method <code>getTableObjectTypeArray</code> analyzes
     * the array looking for instances of: Numeric-types, like
     * integers, floats, doubles, bigDecimals;
     * and Alphabetic-types, which are any other text.
     * @param array The array to be examined to ensure that it only
     * contains numeric data.
     * @param rows
     * @param cols
     * @return
     */
    static String[][] getTableObjectTypeArray(String[][] array, int rows,
            int cols, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        Number[][] n = new Number[rows][cols];
        String[][] objectTypes = new String[rows][cols];
        for (int r = 0; r < array.length; r++) {
            String[] sArray = array[r];
            if (sArray != null) {
                // A non-null row replaces the preallocated one, so its length follows the input
                // row rather than cols. Null rows stay as a row of nulls.
                objectTypes[r] = getObjectTypes(sArray, ArrayProcessor.Copyright);
            }
        }
        return objectTypes;
    }
    
    /**
     * Returns a 2 x rows String array.  The first row 0, is for the field
     * types.  The second row 1, is for the numerical types.
     * This is different than "getSeriesObjectTypeArray" which only returns
     * a single row. 
     * @param array
     * @param rows
     * @param cols
     * @return
     */
    static String[][] getSeriesFieldTypes(String[][] array, int rows, int cols,
            String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        String[] numericTypes = new String[rows];
        String[] fieldTypes = new String[rows];
        String[][] typeArray = new String[2][rows];
        // Both rows of the result alias the local arrays, so filling fieldTypes and numericTypes
        // below also fills the result.
        typeArray[0] = fieldTypes;
        typeArray[1] = numericTypes;
        int intCount = 0;
        int floatCount = 0;
        int doubleCount = 0;
        int bigDecimalCount = 0;
        int letterCount = 0;
        for (int r = 0; r < rows; r++) {
            // Counts restart for each row, because each row r is one field of the series.
            intCount = 0;
            floatCount = 0;
            doubleCount = 0;
            bigDecimalCount = 0;
            letterCount = 0;
            for (int c = 0; c < cols; c++) {
                if (array[r][c] != null) {
                    if (java.util.regex.Pattern.
                            matches(ArrayProcessor.DoubleParseString,
                                    array[r][c])) {
                        try {
                            // Float.parseFloat returns Infinity instead of throwing when a value
                            // is out of float range. The decimal pattern only admits valid syntax,
                            // so every cell that reaches this point is counted as a float.
                            Float.parseFloat(array[r][c]);
                            floatCount++;
                        } catch (NumberFormatException nfe) {
                            Double.parseDouble(array[r][c]);
                            doubleCount++;                        
                        }
                    } else if (java.util.regex.Pattern.
                    matches(ArrayProcessor.IntegerParseString,
                            array[r][c])) {
                        try {
                            Integer.parseInt(array[r][c]);
                            intCount++;
                        } catch (NumberFormatException nfe) {
                            try {
                            // An integer string outside int range, such as "3000000000" (above
                            // 2147483647), fails parseInt but parses as a float. The row can
                            // therefore still be Numeric, with FloatType as its numeric type.
                            Float.parseFloat(array[r][c]);
                            floatCount++;
                            } catch (NumberFormatException nfe1) {
                                try {
                                Double.parseDouble(array[r][c]);
                                doubleCount++;                        
                                } catch (NumberFormatException nfe2) {
                            PelneTro.reportException(nfe2, ArrayProcessor.Copyright);
                                    letterCount++;  
                                }
                            }
                        }
                    } else if (java.util.regex.Pattern.
                            matches(ArrayProcessor.ExponentParseString,
                                    array[r][c])) {
                        try {
                            // The exponent pattern needs a fraction and an explicitly signed
                            // exponent. "-3.00737E-20" matches; "1E5" and "1.5E10" match no
                            // pattern and are counted as letters.
                            new BigDecimal(array[r][c]);
                            bigDecimalCount++;
                        } catch (NumberFormatException nfe) {
                            letterCount++;  
                        }
                    } else {
                        letterCount++;
                    }
                }
            }
            // A single non-numeric cell makes the whole row Alphabetic and leaves its numericTypes
            // entry null. Otherwise the widest type seen wins, in the order BigDecimal, Double,
            // Float, Integer. For example, a row of {"1", "2.5"} becomes FloatType.
            if (letterCount > 0) {
                fieldTypes[r] = "Alphabetic";
                } else {
                    fieldTypes[r] = "Numeric";
                    
                    if (bigDecimalCount > 0) {
                        numericTypes[r] = "BigDecimalType";
                    } else if (doubleCount > 0) {
                        numericTypes[r] = "DoubleType";
                    } else if (floatCount > 0) {
                        numericTypes[r] = "FloatType";
                    } else if (intCount > 0) {
                        numericTypes[r] = "IntegerType";
                    } else {
                        PelneTro.
                        updateErrorMessages("Unknown-Numeric-Type",
                                ArrayProcessor.Copyright);
                        // A row whose cells are all null gets no counts. In that case the whole
                        // result is null, not just that row, so callers must check for null.
                        return null;
                    }
                }
            }
        
        return typeArray;
    }
    
    static String[] getSeriesObjectTypeArray(String[][] array,
            int rows, int cols,
            String[] types, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        /* Each row is classified as Alphabetic or Numeric in types;
         * for numeric rows the widest numeric type found in the row
         * is returned.
         */
        String[] 
                              numericTypes = new String[array.length]; 
        int intCount = 0;
        int floatCount = 0;
        int doubleCount = 0;
        int bigDecimalCount = 0;
        int letterCount = 0;
        for (int r = 0; r < rows; r++) {
            // Counts restart for each row; each row r is one field.
            intCount = 0;
            floatCount = 0;
            doubleCount = 0;
            bigDecimalCount = 0;
            letterCount = 0;
            for (int c = 0; c < cols; c++) {
                if (array[r][c] != null) {
                    if (java.util.regex.Pattern.
                            matches(ArrayProcessor.DoubleParseString,
                                    array[r][c])) {
                        try {
                    Float.parseFloat(array[r][c]);
                    floatCount++;
                        } catch (NumberFormatException nfe) {
                            PelneTro.
                                reportException(nfe, ArrayProcessor.Copyright);
                            Double.parseDouble(array[r][c]);
                    doubleCount++;                        
                        }
                    } else if (java.util.regex.Pattern.
                            matches(ArrayProcessor.IntegerParseString,
                                    array[r][c])) {
                        try {
                    Integer.parseInt(array[r][c]);
                    intCount++;
                        } catch (NumberFormatException nfe) {
                            // Unlike getSeriesFieldTypes, an integer string outside int range,
                            // such as "3000000000", is counted as a letter here, and that makes
                            // the whole row Alphabetic.
                            PelneTro.
                                reportException(nfe, ArrayProcessor.Copyright);
                            letterCount++;  
                        }
                    } else if (java.util.regex.Pattern.
                            matches(ArrayProcessor.ExponentParseString,
                                    array[r][c])) {
                        try {
                            new BigDecimal(array[r][c]);
                            bigDecimalCount++;
                        } catch (NumberFormatException nfe) {
                            letterCount++;  
                        }
                    } else {
                        letterCount++;
                    }
                }
                
            }
            if (letterCount > 0) {            
                // types is the caller's array and needs at least rows entries.
                types[r] = "Alphabetic";
                } else {
                    types[r] = "Numeric";
                    
                    if (bigDecimalCount > 0) {
                        numericTypes[r] = "BigDecimalType";
                    } else if (doubleCount > 0) {
                        numericTypes[r] = "DoubleType";
                    } else if (floatCount > 0) {
                        numericTypes[r] = "FloatType";
                    } else if (intCount > 0) {
                        numericTypes[r] = "IntegerType";
                    } else {
        PelneTro.
        updateErrorMessages("Unknown-Numeric-Type",
                ArrayProcessor.Copyright);
                        // Returning null here leaves the caller's types array already filled for
                        // the rows before r, so that array can be partly updated.
                        return null;
                    }
                }
            }
        
        return numericTypes;
    }
    
    /**
     * Sets the ObjectType by reading the string supplied to
     * the array.
     * @param array
     * @return
     */
    private static String[] 
            getObjectTypes(String[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        /* Each entry is classified as Numeric or Alphabetic. */
        Number[] n = new Number[array.length];
        // Null entries keep a null type; all others become Numeric or Alphabetic.
        String[] types = new String[array.length];
        boolean intValues = true;
        for (int c = 0; c < array.length; c++) {
            if (array[c] != null) {
                if (java.util.regex.Pattern.
                        matches(ArrayProcessor.DoubleParseString,
                                array[c])) {
                    try {
                n[c] = Float.parseFloat(array[c]);
                types[c] = "Numeric";
                    } catch (NumberFormatException nfe) {
                        try {
                        n[c] = Double.parseDouble(array[c]);
                        types[c] = "Numeric";
                        } catch (NumberFormatException nfe1) {
                            try {
                        n[c] = new BigDecimal(array[c]);
                        types[c] = "Numeric";
                            } catch (NumberFormatException nfe2) {
                            }
                        }
                    }
                } else if (java.util.regex.Pattern.
                        matches(ArrayProcessor.IntegerParseString,
                                array[c])) {
                    try {
                n[c] = Integer.parseInt(array[c]);
                types[c] = "Numeric";
                    } catch (NumberFormatException nfe) {
                        // Numeric is set before the BigInteger attempt, so an integer string of
                        // any length counts as Numeric.
                        types[c] = "Numeric";
                        try {
                    n[c] = new BigInteger(array[c]);
                    types[c] = "Numeric";
                        } catch (NumberFormatException nfe1) {
                        }
                    }
                } else if (java.util.regex.Pattern.
                        matches(ArrayProcessor.ExponentParseString,
                                array[c])) {
                    try {
                        n[c] = new BigDecimal(array[c]);
                        types[c] = "Numeric";
                    } catch (NumberFormatException nfe) {
                        types[c] = "Alphabetic";
                    }
                } else {
                        types[c] = "Alphabetic";
                }
                }
            }
        return types;
    }
    
    /**
     * Converts the String array passed to the method, to an array
     * of Number objects.
     * @param array
     * @param rows
     * @param cols
     * @return
     */
    static Number[][] convertNumericVariablesTableToNumberTable(String[][] array,
            int rows, int cols, String[] fieldTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        Number[][] n = new Number[rows][cols];
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                if (array[r][c] != null) {
                    if (array[r][c] != null) {
                        // This is a reference comparison. It matches the interned "Numeric"
                        // literal that the classifying methods of this class store. An equal
                        // string built at run time counts as non-numeric.
                        if (fieldTypes[c] == "Numeric") {
                            try {
                                // The fallback order is Integer, BigInteger, Float, Double,
                                // BigDecimal. Integer strings stop at Integer or BigInteger
                                // ("3000000000" becomes a BigInteger). "2.5" and "1.5E-3" fall
                                // through to Float. Float.parseFloat also accepts "NaN",
                                // "Infinity" and a trailing "f" or "d", so such text becomes a
                                // Float too.
                                n[r][c] = Integer.parseInt(array[r][c]);
                            } catch (NumberFormatException nfe) {
                                try {
                                    n[r][c] = new BigInteger(array[r][c]);
                                } catch (NumberFormatException nfe1) {
                                    try {
                                        n[r][c] = Float.parseFloat(array[r][c]);
                                    } catch (NumberFormatException nfe2) {
                                        try {
                                            n[r][c] = Double.parseDouble(array[r][c]);
                                        } catch (NumberFormatException nfe3) {
                                            try {
                                                n[r][c] = new BigDecimal(array[r][c]);
                                            } catch (NumberFormatException nfe4) {
                                                try {
                                                    n[r][c] = new BigDecimal(array[r][c]);
                                                } catch (NumberFormatException nfe5) {
                                                    String m;
                                                    m = java.text.MessageFormat.
                                                    format(PelneTro.TheText.
                                                            arrayElementRCIsNotNumeric("\u00A9  J Doe 2012-2014"), r, c);
                                                    PelneTro.updateErrorMessages(m, ArrayProcessor.Copyright);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Cells of non-numeric columns are null in the result, even when their
                            // text is a number.
                            n[r][c] = null;
                        }
                    }
                }
            }
        }
        return n;
    }

    static Number[][] convertNumericVariablesTableToNumberTable(String[][] array, int rows,
            int cols, String[] fieldTypes, int[] intCount, int[] longCount, int[] floatCount,
            int[] doubleCount, int[] biCount, int[] bdCount, int[] errorCount, int[] textCount,
            int[] posCount, MessageIF printer, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
            Number[][] n = new Number[rows][cols];
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                // Null cells are reported with their position and counted as errors, not as text.
                if (array[r][c] == null) {
                    printer.
                    updateMessages("[" + r + "][" + c + "]=" + array[r][c],
                            ArrayProcessor.Copyright);
                    errorCount[c]++;
                } else if (array[r][c] != null) {
                    if (fieldTypes[c] == "Numeric") {
                        try {
                            // This overload tries Long between Integer and BigInteger.
                            // "3000000000" becomes a Long, and only values beyond long range
                            // become BigInteger.
                            n[r][c] = Integer.parseInt(array[r][c]);
                            intCount[c]++;
                            // Zero counts as positive here because the test is >= 0. The same
                            // holds for every posCount step below.
                            if (n[r][c].intValue() >= 0) {
                                posCount[c]++;
                            }
                        } catch (NumberFormatException nfe) {
                            try {
                                n[r][c] = Long.parseLong(array[r][c]);
                                longCount[c]++;
                                if (n[r][c].longValue() >= 0) {
                                    posCount[c]++;
                                }
                            } catch (NumberFormatException nfe1) {
                                try {
                                    n[r][c] = new BigInteger(array[r][c]);
                                    biCount[c]++;
                                    if (((BigInteger) n[r][c]).signum() >= 0) {
                                        posCount[c]++;
                                    }
                                } catch (NumberFormatException nfe2) {
                                    try {
                                        n[r][c] = Float.parseFloat(array[r][c]);
                                        floatCount[c]++;
                                        if (n[r][c].floatValue() >= 0) {
                                            posCount[c]++;
                                        }
                                    } catch (NumberFormatException nfe3) {
                                        try {
                                            n[r][c] = Double.parseDouble(array[r][c]);
                                            if (n[r][c].doubleValue() >= 0) {
                                                posCount[c]++;
                                            }
                                            doubleCount[c]++;
                                        } catch (NumberFormatException nfe4) {
                                            try {
                                                n[r][c] = new BigDecimal(array[r][c]);
                                                bdCount[c]++;
                                                if (n[r][c].doubleValue() >= 0) {
                                                    posCount[c]++;
                                                }
                                            } catch (NumberFormatException nfe5) {
                                                try {
                                                    n[r][c] = new BigDecimal(array[r][c]);
                                                    bdCount[c]++;
                                                    if (n[r][c].doubleValue() >= 0) {
                                                        posCount[c]++;
                                                    }
                                                } catch (NumberFormatException nfe6) {
                                                    errorCount[c]++;
                                                    String m;
                                                    m = java.text.MessageFormat.
                                                    format(PelneTro.TheText.
                                                            arrayElementRCIsNotNumeric("\u00A9  J Doe 2012-2014"), r, c);
                                                    printer.updateMessages(m, "E",
                                                            ArrayProcessor.Copyright);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-numeric columns are stored as null and counted in textCount, even
                        // when the string holds a number.
                        n[r][c] = null;
                        textCount[c]++;
                    }
                }
            }
        }
        return n;
    }

    static Number[][] convertNumericVariablesSeriesToNumberSeries(
            String[][] array,
            int rows, int cols, String[] fieldTypes,
            String[] numericTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        Number[][] n = new Number[rows][cols];
        for (int r = 0; r < rows; r++) {
            // Series layout: each row r is one field, so fieldTypes is indexed by row. Rows that
            // are not Numeric stay entirely null.
            if (fieldTypes[r] == "Numeric") {
            for (int c = 0; c < cols; c++) {
            if (array[r][c] != null) {
                if (array[r][c] != null) {
                        try {
                    // This uses the same fallback order as the table conversion; "3000000000"
                    // becomes a BigInteger and "2.5" a Float.
                    n[r][c] = Integer.parseInt(array[r][c]);
                        } catch (NumberFormatException nfe) {
                            try {
                        n[r][c] = new BigInteger(array[r][c]);
                            } catch (NumberFormatException nfe1) {
                            try {
                        n[r][c] = Float.parseFloat(array[r][c]);
                    } catch (NumberFormatException nfe2) {
                        try {
                        n[r][c] = Double.parseDouble(array[r][c]);
                    } catch (NumberFormatException nfe3) {
                        try {
                        n[r][c] = new BigDecimal(array[r][c]);
                        } catch (NumberFormatException nfe4) {
                            PelneTro.
                            updateErrorMessages("Unknown-Numeric-Type",
                                    ArrayProcessor.Copyright);
                        }
                    }
                    }
                    }
                    }
                }
                }
            }
            }
        }
        return n;
    }

    static Number[][] convertNumericVariablesSeriesToNumberSeries(String[][] array, int rows,
            int cols, String[] fieldTypes, String[] numericTypes, int[] intCount, int[] longCount,
            int[] floatCount, int[] doubleCount, int[] biCount, int[] bdCount, int[] errorCount,
            int[] textCount, int[] posCount, MessageIF printer, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
            Number[][] n = new Number[rows][cols];
        // Per-series counters such as intCount and posCount are indexed by r here, while the table
        // overload indexes them by column.
        for (int r = 0; r < rows; r++) {
            if (fieldTypes[r] == "Numeric") {
                for (int c = 0; c < cols; c++) {
                    if (array[r][c] != null) {
                        if (array[r][c] != null) {
                            try {
                                n[r][c] = Integer.parseInt(array[r][c]);
                                intCount[r]++;
                                if (n[r][c].intValue() >= 0) {
                                    posCount[r]++;
                                }
                            } catch (NumberFormatException nfe) {
                                try {
                                    n[r][c] = Long.parseLong(array[r][c]);
                                    longCount[r]++;
                                    if (n[r][c].longValue() >= 0) {
                                        posCount[r]++;
                                    }
                                } catch (NumberFormatException nfe1) {
                                    try {
                                        n[r][c] = new BigInteger(array[r][c]);
                                        biCount[r]++;
                                        if (((BigInteger) n[r][c]).signum() >= 0) {
                                            posCount[r]++;
                                        }
                                    } catch (NumberFormatException nfe2) {
                                        try {
                                            n[r][c] = Float.parseFloat(array[r][c]);
                                            floatCount[r]++;
                                            if (n[r][c].floatValue() >= 0) {
                                                posCount[r]++;
                                            }
                                        } catch (NumberFormatException nfe3) {
                                            try {
                                                n[r][c] = Double.parseDouble(array[r][c]);
                                                doubleCount[r]++;
                                                if (n[r][c].doubleValue() >= 0) {
                                                    posCount[r]++;
                                                }
                                            } catch (NumberFormatException nfe4) {
                                                try {
                                                    n[r][c] = new BigDecimal(array[r][c]);
                                                    bdCount[r]++;
                                                    if (n[r][c].doubleValue() >= 0) {
                                                        posCount[r]++;
                                                    }
                                                } catch (NumberFormatException nfe5) {
                                                    System.
                                                    out.println(
                                                            "Unknown-Numeric-Type");
                                                    PelneTro.
                                                    updateErrorMessages(
                                                    "Unknown-Numeric-Type",
                                                    ArrayProcessor.Copyright);
                                                    printer.
                                                    updateMessages("Unknown:["
                                                            + r + "][" + c
                                                            + "]=" + n[r][c],
                                                            ArrayProcessor.Copyright);
                                                    errorCount[r]++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return n;
    }

    /*************************************************
     * Converts the String array passed to the method,
     * to an array of Number objects.
     * @param array
     * @param rows
     * @param cols
     * @return
     *************************************************/
    static Number[][] convertStringArrayToNumberArray(String[][] array,
    		int rows, int cols, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // A null input row stays as a row of cols nulls; every other row is replaced, so its
        // length follows the input.
        Number[][] n = new Number[rows][cols];
        for (int r = 0; r < array.length; r++) {
            String[] sArray = array[r];
            if (sArray != null) {
                n[r] = convert1DArrayToNumberObjects(sArray, ArrayProcessor.Copyright);
            }
        }
        return n;
    }

    /*************************************************
     * Sets the ObjectType by reading the string supplied to
     * the array.
     * @param array
     * @return
     *************************************************/
    private static Number[] convert1DArrayToNumberObjects(String[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        /* The method sets the object-type (Number) by reading the
         * string supplied into the array of objects.
         */
        Number[] n = new Number[array.length];
        boolean intValues = true;
        for (int c = 0; c < array.length; c++) {
        if (array[c] != null) {
                    // field doesn't always consist of numbers only.		
                    if (java.util.regex.Pattern.matches(ArrayProcessor.DoubleParseString,
                            array[c])) {
                        try {
                        n[c] = Float.parseFloat(array[c]);
                        } catch (NumberFormatException nfe) {
                        PelneTro.reportException(nfe, ArrayProcessor.Copyright);
                        } finally {
                        // The finally block always runs, so a decimal entry that Float.parseFloat
                        // accepted is overwritten here with a Double. "2.5" therefore always ends
                        // up as a Double 2.5, never a Float.
                        n[c] = Double.parseDouble(array[c]);
                        }
                    } else if (java.util.regex.Pattern.
                            matches(ArrayProcessor.IntegerParseString,
                                    array[c])) {
                        try {
                        // An integer string outside int range is reported, and its entry stays
                        // null.
                        n[c] = Integer.parseInt(array[c]);
                        } catch (NumberFormatException nfe) {
                        PelneTro.reportException(nfe, ArrayProcessor.Copyright);
                        }
                    } else if (java.util.regex.Pattern.
                            matches(ArrayProcessor.ExponentParseString,
                                    array[c])) {
                        try {
                // Exponent strings become BigDecimal, which keeps every digit of "-3.00737E-20".
                n[c] = new BigDecimal(array[c]);
                        } catch (NumberFormatException nfe) {
                            n[c] = null;
                    String m =
                    	MessageFormat.format(PelneTro.TheText.
                                arrayElementCIsNotNumeric("\u00A9  J Doe 2012-2014"), c);
                        PelneTro.updateErrorMessages(m, ArrayProcessor.Copyright);
                        }
                    } else {
                    // Any other text, including "1.5E10", leaves the entry null and reports the
                    // column index.
                    String m =
                    	MessageFormat.format(PelneTro.TheText.
                            arrayElementCIsNotNumeric("\u00A9  J Doe 2012-2014"), c);
                    PelneTro.updateErrorMessages(m, ArrayProcessor.Copyright);
                }
            }
        }
        return n;
    }
    
    /**
     * Fills every non-null position of the array with a dummy
     * Integer.MIN_VALUE object.
     * @param array
     * @return
     */
    private static Number[] convert1DArrayToDummyObjects(String[] array,
    		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        Number[] n = new Number[array.length];
        for (int c = 0; c < array.length; c++) {
            if (array[c] != null) {
                // Non-null entries get Integer.MIN_VALUE as a placeholder; null entries stay null.
                n[c] = new Integer(Integer.MIN_VALUE);
            }
        }
        return n;
    }
    
    /**
     * Converts the Number array passed to the method, to an array
     * of int objects.
     * This is a line-by-line translation capability.
     * @param numberArray
     * @param rows
     * @param cols
     * @return
     */
    private static int[][] convertNumberArrayToIntArray(Number[][] numberArray, int rows, int cols,
    		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int[][] iArray = new int[rows][cols];
        for (int r = 0; r < numberArray.length; r++) {
            for (int c = 0; c < numberArray[r].length; c++) {
                try {
            // Math.round on a float rounds half up, so 2.5 gives 3 and -2.5 gives -2. Going
            // through float also loses precision above 2^24, so 16777217 becomes 16777216. Every
            // cell in range must be non-null, because only NumberFormatException is caught.
            iArray[r][c] = Math.round(numberArray[r][c].floatValue());
                } catch (NumberFormatException nfe) {
                    PelneTro.reportException(nfe, ArrayProcessor.Copyright);
		}
            }
        }
        return iArray;
    }
    
    /**
     * Converts the Number[][] array passed to the method, to an
     * array of int[][] objects.
     * @param numberSeries
     * @param rows
     * @param cols
     * @return
     */
    static int[][] convertNumberSeriesToIntSeries(Number[][] numberSeries, int rows, int cols,
            String[] fieldTypes, int dataLength, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int fieldCount = fieldTypes.length;
        // The output size comes from fieldTypes.length and dataLength. Rows that are not Numeric
        // stay all zeros. Each Numeric row of numberSeries needs at least dataLength non-null
        // values.
        int[][] iSeries = new int[fieldCount][dataLength];
    for (int r = 0; r < fieldCount; r++) {
    if (fieldTypes[r] == "Numeric") {
        for (int c = 0; c < dataLength; c++) {
            try {
            iSeries[r][c] = Math.round(numberSeries[r][c].floatValue());
            } catch (NumberFormatException nfe) {
            PelneTro.reportException(nfe, ArrayProcessor.Copyright);
            }
        }
    }
    }
    printArray(iSeries, ArrayProcessor.Copyright);
    return iSeries;
    }

    /**
     * Converts the Number[][] array passed to the method, to an
     * array of float[][] objects.
     * @param numberSeries
     * @param rows
     * @param cols
     * @return
     */
    static float[][] convertNumberSeriesToFloatSeries(Number[][] numberSeries, int rows, int cols,
    		String[] fieldTypes, int dataLength, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int fieldCount = fieldTypes.length;
        // The output size comes from fieldTypes.length and dataLength, and rows that are not
        // Numeric stay 0.0.
        float[][] fSeries = new float[fieldCount][dataLength];
    for (int r = 0; r < fieldCount; r++) {
    if (fieldTypes[r] == "Numeric") {
        for (int c = 0; c < dataLength; c++) {
            try {
            fSeries[r][c] = numberSeries[r][c].floatValue();
            } catch (NumberFormatException nfe) {
            }
        }
    }
    }
    printArray(fSeries, ArrayProcessor.Copyright);
    return fSeries;
    }
    
    /**
     * Converts the Number[][] array passed to the method, to an
     * array of int[][] objects.
     * This is a line-by-line translation capability.
     * @param numberTable
     * @param fieldTypes
     * @return
     */
    static int[][] convertNumberTableToIntSeries(Number[][] numberTable,
            String[] fieldTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int tableWidth = fieldTypes.length;
        int tableLength = numberTable.length;
        // This transposes the table: the output is [column][row], so a table of 4 rows and 3
        // fields gives 3 x 4. Columns that are not Numeric stay all zeros.
        int[][] intSeries = new int[tableWidth][tableLength];
        for (int c = 0; c < tableWidth; c++) {
            if (fieldTypes[c] == "Numeric") {
                for (int r = 0; r < tableLength; r++) {
                    try {
                        intSeries[c][r] = Math.round(numberTable[r][c].floatValue());
                    } catch (NumberFormatException nfe) {
                    PelneTro.reportException(nfe, ArrayProcessor.Copyright);
                }
            }
        }
        }
        return intSeries;
    }
    
    /**
     * Converts the Number[][] array passed to the method, to an
     * array of float[][] objects.
     * This is a line-by-line translation capability.
     * @param numberTable
     * @param fieldTypes
     * @return
     */
    static float[][] convertNumberTableToFloatSeries(Number[][] numberTable,
            String[] fieldTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int tableWidth = fieldTypes.length;
        int tableLength = numberTable.length;
        // This transposes the table into a series: a table of 4 rows and 3 fields gives 3 x 4,
        // with 0.0 in columns that are not Numeric.
        float[][] floatSeries = new float[tableWidth][tableLength];
        for (int c = 0; c < tableWidth; c++) {
            if (fieldTypes[c] == "Numeric") {
                for (int r = 0; r < tableLength; r++) {
                    try {
                        floatSeries[c][r] = numberTable[r][c].floatValue();
                    } catch (NumberFormatException nfe) {
                    PelneTro.reportException(nfe, ArrayProcessor.Copyright);
                }
            }
        }
        }
        return floatSeries;
    }
    
    /**
     * This method just converts the float 2-dim table to an
     * equivalent 2-dim int series. 
     * @param table The array being converted.
     * @param fieldTypes The array of types of fields.
     * These are used to control the behavior of processing methods.
     * @return The converted array.
     */
    static int[][] convertTableToIntSeries(float[][] table, String[] fieldTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int tableWidth = fieldTypes.length;
        int tableLength = table.length;
        // The float table is transposed to [column][row], and columns that are not Numeric stay
        // zero.
        int[][] intSeries = new int[tableWidth][tableLength];
        for (int c = 0; c < tableWidth; c++) {
            if (fieldTypes[c] == "Numeric") {
                for (int r = 0; r < tableLength; r++) {
                    try {
                        // Math.round(float) rounds half up (2.5 gives 3, -2.5 gives -2) and maps
                        // NaN to 0.
                        intSeries[c][r] = Math.round(table[r][c]);
                    } catch (NumberFormatException nfe) {
                    PelneTro.reportException(nfe, ArrayProcessor.Copyright);
                }
            }
        }
        }        
        return intSeries;
    }
        
    /**
     * Converts the Number[][] array passed to the method, to an array
     * of double[][] objects.
     * @param numberArray
     * @param rows
     * @param cols
     * @return
     */
    static double[][] convertNumberArrayToDoubleArray(Number[][] numberArray, int rows, int cols,
    		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        double[][] doubleArray = new double[rows][cols];
        // The loops follow the new rows by cols array, so numberArray must be at least that large
        // and hold no null cells there.
        for (int r = 0; r < doubleArray.length; r++) {
            for (int c = 0; c < doubleArray[r].length; c++) {
                try {
            doubleArray[r][c] = numberArray[r][c].doubleValue();
                } catch (NumberFormatException nfe) {
                    PelneTro.reportException(nfe, ArrayProcessor.Copyright);
		}
            }
        }
        return doubleArray;
    }
    
    /**
     * Converts the Number[][] array passed to the method, to an array
     * of double[][] objects.
     * @param numberSeries
     * @param rows
     * @param cols
     * @return
     */
    static double[][] convertNumberSeriesToDoubleSeries(
    		Number[][] numberSeries, int rows, int cols, String[] fieldTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        double[][] doubleSeries = new double[rows][cols];
        // Each row is one series; rows that are not Numeric stay 0.0.
        for (int r = 0; r < doubleSeries.length; r++) {
            if (fieldTypes[r] == "Numeric") {
                for (int c = 0; c < doubleSeries[r].length; c++) {
                    try {
                        doubleSeries[r][c] = numberSeries[r][c].doubleValue();
                    } catch (NumberFormatException nfe) {
                    PelneTro.reportException(nfe, ArrayProcessor.Copyright);
		}
            }
        }
        }
        return doubleSeries;
    }
    
    /**
     * Parses an array of Strings into an array of ints.
     * @param array The array.
     * @param rows The number of rows.
     * @param cols The number of columns.
     * @return The new array of ints.
     */
private static int[][] parseInts(String[][] array, int rows, int cols,
        String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int[][] i = new int[rows][cols];
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                // Empty entries are left as zero.
                if (array[r][c] != null && array[r][c].length() != 0 && !("".equals(array[r][c]))) {
                    try {
                // A decimal string such as "2.5" fails here; it is reported and its cell stays 0.
                i[r][c] = Integer.parseInt(array[r][c]);
                    } catch (NumberFormatException nfe) {
                        PelneTro.reportException(nfe, ArrayProcessor.Copyright);
		}
            }
        }
        }
        return i;
    }
    
    /**
     * Converts the String array passed to the method, to a
     * StringBuffer row of field titles.
     * @param array
     * @param maxFieldLengths
     * @return
     */
    private static StringBuffer fieldTitlesToTable(String[] array, int[] maxFieldLengths,
            String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
        for (int c = 0; c < array.length; c++) {
            sb.append(l);
            sb.append(array[c]);
            // The tab count is the maximum minus the title length minus 1. A 3-character title
            // with a maximum of 6 gets 2 tabs; zero or negative counts add none. Titles must be
            // non-null.
            for (int i = 0;
            		i < maxFieldLengths[c] - array[c].length() - 1; 
            		i++) {
                sb.append("\t");
            }
        }
        sb.append(l);
        return sb;
    }
    
    /**
     * Converts the int[][] array passed to the method, to a
     * two-dimensional StringBuffer.
     * @param array
     * @param maxFieldLengths
     * @return A StringBuffer containing a formatted representation
     * of the input array.
     */
    public static StringBuffer printArray(int[][] array,
            int[] maxFieldLengths, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String i;
        String l = "|";
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                sb.append(l);
                i = String.valueOf(array[r][c]);
                int len = i.length();
                sb.append(i);
                // The tab count is the maximum minus the digit count plus 1. The value 42 with a
                // maximum of 5 gets 4 tabs.
                for (int s = 0; s < maxFieldLengths[c] - len + 1; s++) {
                    sb.append("\t");
                }
            }
            sb.append(l);
            sb.append(PelneTro.
                    getNewLine(ArrayProcessor.Copyright));
        }
        return sb;
    }
    
    /**
     * Converts the int[][] array passed to the method, to a
     * two-dimensional StringBuffer.
     * @param array
     * @param maxTabLength
     * @return
     */
    public static StringBuffer printArray(int[][] array, int maxTabLength,
    		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String i;
        String l = "|";
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                sb.append(l);
                i = String.valueOf(array[r][c]);
                sb.append(i);
                // Each cell is written as "|value" plus one tab, whatever its width.
                sb.append("\t");
            }
            sb.append(l);
            sb.append(PelneTro.
                    getNewLine(ArrayProcessor.Copyright));
        }
        return sb;
    }
    
    /**
     * Converts the int[][] array passed to the method, to a
     * two-dimensional StringBuffer.
     * @param array
     * @return
     */
    public static StringBuffer printArray(int[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String i;
        String l = "|";
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                // Values are separated only by "|", with no padding: {{1, 23}} gives "|1|23|"
                // followed by a newline.
                sb.append(l);
                i = String.valueOf(array[r][c]);
                int len = i.length();
                sb.append(i);
            }
            sb.append(l);
            sb.append(PelneTro.
                    getNewLine(ArrayProcessor.Copyright));
        }
        return sb;
    }
    
    /**
     * Converts the String[][] array passed to the method, to a
     * two-dimensional StringBuffer with labels.
     * @param array
     * @return
     */
    public static StringBuffer printSeries(String[] fieldNames,
    		String[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
        // Only the first line starts with a doubled bar. fieldNames {"x"} and array {{"1", "2"}}
        // give "||x|1|2|", then a newline, plus one final newline.
        sb.append(l);
        for (int f = 0; f < fieldNames.length; f++) {
            sb.append(l);
            sb.append(fieldNames[f]);
            sb.append(l);
            for (int c = 0; c < array[f].length; c++) {
                sb.append(array[f][c]);
                sb.append(l);
            }
            sb.append(PelneTro.
                    getNewLine(ArrayProcessor.Copyright));
        }
        sb.append(PelneTro.getNewLine(ArrayProcessor.Copyright));
        return sb;
    }
    
    /**
     * Converts the int[] array passed to the method, to a
     * StringBuffer array.
     * @param array
     * @param maxFieldLengths the maximum number of characters in
     * each member of the array.  Used for formatting.
     * @return
     */
    public static StringBuffer printArray(int[] array,
            int[] maxFieldLengths, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
            for (int c = 0; c < array.length; c++) {
                sb.append(l);
                int len = String.valueOf(array[c]).length();
                sb.append(array[c]);
                // Here the padding is the maximum minus the length minus 1. The value 7 with a
                // maximum of 4 gets 2 tabs.
                for (int s = 0; s < maxFieldLengths[c] - len - 1; s++) {
                    sb.append("\t");
                }
            }
            sb.append(l);
        return sb;
    }
    
    
    /**
     * Prints the double[] array passed to the method to
     * standard output.
     * @param array The array.
     */
    public static void printArray(double[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
            for (int c = 0; c < array.length; c++) {
                sb.append(l);
                int len = String.valueOf(array[c]).length();
                sb.append(array[c]);
            }
            sb.append(l);
            // This line writes to standard output; {1.0, 2.5} prints "|1.0|2.5|".
            System.out.println(sb);
    }


    /**
     * Converts the int[] array passed to the method, to a
     * StringBuffer array.
     * @param array The array.
     * @return A StringBuffer containing a formatted representation
     * 	of the input parameter.
     */
    static StringBuffer printArray(int[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
            for (int c = 0; c < array.length; c++) {
                sb.append(l);
                int len = String.valueOf(array[c]).length();
                sb.append(array[c]);
            }
            // No padding is added: {1, 2} gives "|1|2|".
            sb.append(l);
        return sb;
    }
    
    /**
     * This prints the String[] array passed to the method. 
     * @param array
     */
    public static void printArray(String[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        if (array == null) {
        // A null array prints the word "null".
        System.out.println(array);
        } else {
        System.out.println(arrayToString(array, ArrayProcessor.Copyright));
        } 
    }
    
    /**
     * This returns the String[] array passed to the method as a
     * single string with each element preceded by a "|" and a
     * closing "|" at the end.
     * This leaves only the <I>|&lt;element&gt;|&lt;element&gt;|</I>
     * structure.
     * @param array
     * @param copyright
     * @return
     */
    public static String arrayToString(String[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
            for (int c = 0; c < array.length; c++) {
                sb.append(l);
                // Null elements print as "null", and an empty array gives just "|".
                sb.append(array[c]);
            }
            sb.append(l);
            
        return sb.toString();
    }
    
    /**
     * Converts the String[] array passed to the method, to a
     * StringBuffer array.
     * @param array The array of Strings.
     * @param maxFieldLengths The maximum length of each field.
     */
    static StringBuffer printArray(String[] array, int[] maxFieldLengths) {
        StringBuffer sb = new StringBuffer();
        String l = "|";
            for (int c = 0; c < array.length; c++) {
                sb.append(l);
                int len = array[c].length();
                sb.append(array[c]);
                // The padding is the maximum minus the length plus 1. "ab" with a maximum of 3
                // gets 2 tabs. Elements must be non-null.
                for (int s = 0; s < maxFieldLengths[c] - len + 1; s++) {
                    sb.append("\t");
                }
            }
            sb.append(l);
        return sb;
    }
    
    /**
     * Converts the String[] array passed to the method, to a
     * StringBuffer array.
     */
    private static StringBuffer printArray(String[] array, int maxTabLength, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
            for (int c = 0; c < array.length; c++) {
                sb.append(l);
                int len = array[c].length();
                sb.append(array[c]);
                sb.append("\t");
            }
            sb.append(l);
        return sb;
    }
    
    private static StringBuffer toVerticalPrintArray(String[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        for (int c = 0; c < array.length; c++) {
            // One element is written per line, and null elements print as "null".
            sb.append(array[c]);
            sb.append(PelneTro.
                    getNewLine(ArrayProcessor.Copyright));
        }
        return sb;
    }
    
    /**
     * Converts the double[][] array passed to the method, to a
     * StringBuffer array.
     */
    private static StringBuffer printArray(double[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String d;
        String l = "|";
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                sb.append(l);
                d = String.valueOf(array[r][c]);
                sb.append(d);
            sb.append("\t");
            }
            sb.append(l);
            sb.append(PelneTro.
                    getNewLine(ArrayProcessor.Copyright));
        }
        return sb;
    }
    
    /**
     * This prints the Object[][] array passed to the method. 
     * @param array
     */
    public static void printArray(Object[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        if (array == null) {
        System.out.println(array);
        } else {
        // A null array prints the word "null"; otherwise each row goes on its own line.
        System.out.println(arrayToString(array, ArrayProcessor.Copyright));
        } 
    }
    
    /**
     * Converts the Object[][] array passed to the method, to a
     * String.
     * @param array The array of Objects.
     * @param copyright The method validates the claim of copyright
     * to protect the library when called.
     * @return
     */
    public static String arrayToString(Object[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                sb.append(l);
                // A null cell prints as "null"; each cell is written as "|value" plus a tab.
                String o = String.valueOf(array[r][c]);
                sb.append(o);
            sb.append("\t");
            }
            sb.append(l);
            sb.append(PelneTro.
                    getNewLine(ArrayProcessor.Copyright));
        }
        return sb.toString();
    }
    
    /**
     * Builds a formatted representation of the Object[] array
     * passed to the method; the result is not output.
     * @param array
     */
    public static void printArray(Object[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
            for (int c = 0; c < array.length; c++) {
                sb.append(l);
                String o = String.valueOf(array[c]);
                sb.append(o);
                sb.append("\t");
            }
            sb.append(l);
	            sb.append(PelneTro.
	                    getNewLine(ArrayProcessor.Copyright));
        }
    
    /**
     * Converts the String[][] array passed to the method, to a
     * StringBuffer array.  This overloaded version steps through
     * the given number of rows and columns rather than the
     * lengths of the arrays.
     * @param array The array.
     * @param rowCount The number of rows we are stepping through.
     * @param colCount The number of columns we are stepping through.
     * @return A StringBuffer containing a formatted representation
     * 	of the input parameter.
     */
    private static StringBuffer 
    		toPrintArray(String[][] array, int rowCount, int colCount,
    				String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
        int r, c;        
        for (r = 0; r < rowCount; r++) {
            sb.append(l);                
            for (c = 0; c < colCount; c++) {
                // The loop runs over the given counts, not the array lengths, so array needs at
                // least rowCount rows of colCount cells.
                sb.append(array[r][c]);
                sb.append("\t");
            }
            sb.append(l);
            sb.append(PelneTro.
                    getNewLine(ArrayProcessor.Copyright));
        }
        return sb;
    }
    
    /**
     * Converts the String[][] table array passed to the method,
     * to a StringBuffer array.
     * @param array
     * @return The <code>StringBuffer</code> containing a displayable
     * version of the input parameter.
     */
    static StringBuffer printTable(String[] fieldNames,
    		String[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
        sb.append(l);
        for (int f = 0; f < fieldNames.length; f++) {
                // Each name is followed by a tab, with one bar at each end: {"a", "b"} gives
                // "|a\tb\t|".
                sb.append(fieldNames[f]);
                sb.append("\t");
        }
            sb.append(l);
			sb.append(PelneTro.
					getNewLine(ArrayProcessor.Copyright));
        for (int r = 0; r < array.length; r++) {
            sb.append(l);
            for (int c = 0; c < array[r].length; c++) {
                sb.append(array[r][c]);
                sb.append("\t");
            }
            sb.append(l);
			sb.append(PelneTro.
					getNewLine(ArrayProcessor.Copyright));
        }
        return sb;
    }
    
    /**
     * Converts the Number[][] table array passed to the method,
     * to a StringBuffer array.
     * @param array
     * @return The <code>StringBuffer</code> containing a formatted
     * version of the input array.
     */
    static StringBuffer printNumberTable(String[] fieldNames,
    		Number[][] array, String[] fieldTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        StringBuffer sb = new StringBuffer();
        String l = "|";
        sb.append(l);
        for (int f = 0; f < fieldNames.length; f++) {
                sb.append(fieldNames[f]);
                sb.append("\t");
        }
            sb.append(l);
			sb.append(PelneTro.
					getNewLine(ArrayProcessor.Copyright));
        // print fieldTypes:
        sb.append(l);
        for (int f = 0; f < fieldNames.length; f++) {
            sb.append(fieldTypes[f]);
            sb.append("\t");
        }
        sb.append(l);
			sb.append(PelneTro.
					getNewLine(ArrayProcessor.Copyright));
        for (int r = 0; r < array.length; r++) {
            sb.append(l);
            for (int c = 0; c < array[r].length; c++) {
            	// Only values of Numeric fields are printed.
                if ("Numeric".equals(fieldTypes[c])) {
                	if (array[r][c] != null) {
                		// Values are printed through floatValue, so Integer 3 prints as "3.0" and
                		// 16777217 prints as 1.6777216E7. A null cell leaves its column empty, but
                		// its tab is still written.
                		sb.append(array[r][c].floatValue());
                	}
                }
                sb.append("\t");
            }
            sb.append(l);
			sb.append(PelneTro.
					getNewLine(ArrayProcessor.Copyright));
        }
        return sb;
    }
    
    /**
     * Finds the longest field within an array.
     * @param array The array checked.
     * @return The length of the longest item in the array.
     */
    static int findMaxFieldLength(int[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int maxLen = 0;
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                // A minus sign counts as a character: -123 has length 4. An empty array gives 0.
                int i = String.valueOf(array[r][c]).length();
                if (i > maxLen) {
                    maxLen = i;
                }
            }
        }
        return maxLen;
    }
    
    /**
     * Finds the longest field within an array.
     * @param records The array checked.
     * @return The length of the longest item in the array.
     */
    static int findMaxFieldLength(String[][] records, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int l;
        int maxLen = 0;
        for (int r = 0; r < records.length; r++) {
            for (int c = 0; c < records[r].length; c++) {
                // Null cells are skipped; an array with no non-null cells gives 0.
                if (records[r][c] != null) {
                    l = records[r][c].length();
                    if (l > maxLen) {
                        maxLen = l;
                    }
                }
            }
        }
        return maxLen;
    }
    
    /**
     * Finds the longest field within an array.
     * @param array The array checked.
     * @return The length of the longest item in the array.
     */
    private static int findMaxFieldLength(Object[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int maxLen = 0;
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                // A null cell counts as 4 characters, because String.valueOf prints it as "null".
                String s = String.valueOf(array[r][c]);
                int i = s.length();
                if (i > maxLen) {
                    maxLen = i;
                }
            }
        }
        return maxLen;
    }
    
    /**
     * This gets the longest record from a title field and
     * all fields.
     * @param records The value of the records record.
     * @param maxFieldLengths
     * @return 
     */
    private static int[] findMaxFieldLengths(String[][] records, int[] maxFieldLengths,
    		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int l = 0;
        for (int r = 0; r < records.length; r++) {
            for (int c = 0; c < records[r].length; c++) {
                if (records[r][c] != null) {
                    l = records[r][c].length();
                    // Lengths only grow. Values already in maxFieldLengths, such as title lengths,
                    // act as a floor. The caller's array is updated in place and also returned,
                    // and it needs an entry for every column of the widest row.
                    if (l > maxFieldLengths[c]) {
                        maxFieldLengths[c] = l;
                    }
                }
            }
        }
        return maxFieldLengths;
    }
    
    static int findMaxFieldLength(String[] array,
    		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int maxLen = 0;
        for (int r = 0; r < array.length; r++) {
            // A null element throws here.
            int l = array[r].length();
            if (l > maxLen) {
                maxLen = l;
            }
        }
        return maxLen;
    }
    
    private static int[] findMaxFieldLengths(String[] array) {
        int[] maxLen = new int[array.length];
        for (int r = 0; r < array.length; r++) {
            maxLen[r] = array[r].length();
        }
        return maxLen;
    }
    
    /**
     * This gets the total of the data stored in the array.
     * @param array The array to be processed.
     * @return The total of all the data in the array.
     */
    static double getTotal(double[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        double total = 0.0D;
        for (int i = 0; i < array.length; i++) {
            // An empty array totals 0.0.
            total = total + array[i];
        }
        return total;
    }
    
    /**
     * This gets the total of the data stored in the array.
     * @param array The array to be processed.
     * @return The total of all the data in the array.
     */
    static double getTotal(Number[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        double total = 0.0D;
        for (int i = 0; i < array.length; i++) {
            // An empty array totals 0.0, and a null element throws.
            total = total + array[i].doubleValue();
        }
        return total;
    }
    
    /**
     * This gets the total of the data stored in a column of the array.
     * @param table The array to be processed.
     * @param col The column being totaled.
     * @return The total of all the data stored in the column.
     */
    private static double getTotalOfTable(Number[][] table,
        int col) {
        double total = 0.0D;
        for (int i = 0; i < table.length; i++) {
            total = total + table[i][col].doubleValue();
        }
        return total;
    }
    
    /**
     * Gets the total of the data stored in the columns of the
     * Table selected in the <code>boolean</code> array.
     * @param table
     * @param selectedColumns
     * @param fieldTypes
     * @return
     */
    private static double[] getTotalsOfTable(
            Number[][] table,
            boolean[] selectedColumns, String[] fieldTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int tableWidth = selectedColumns.length;
        // The result has one entry per field type, but only the first selectedColumns.length
        // columns are visited. Unselected and non-numeric columns stay 0.0.
        double[] totals = new double[fieldTypes.length];
        for (int c = 0; c < tableWidth;
        c++) {
        if (selectedColumns[c]) {
        	if (fieldTypes[c] == "Numeric") {
            	for (int r = 0; r < table.length; r++) {
            		totals[c] = totals[c] + table[r][c].doubleValue();
            	}
            
            }
        }
        }
        return totals;
    }
    
    /**
     * Gets some basic statistics for the array.
     * It gets the total, min value, max value, range,
     * average, variance and standard deviation.
     * @param table
     * @param selectedColumns
     * @param fieldTypes
     * @return
     */
    static double[][] getStatsOfTable(
            Number[][] table,
            boolean[] selectedColumns, String[] fieldTypes, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int tableWidth = selectedColumns.length;
        int tableLength = table.length;
        double[][] stats = new double[7][fieldTypes.length];
        double[] totals = new double[fieldTypes.length];
        double[] minValues = new double[fieldTypes.length];
        double[] maxValues = new double[fieldTypes.length];
        double[] ranges = new double[fieldTypes.length];
        double[] averages = new double[fieldTypes.length];
        double[] sds = new double[fieldTypes.length];
        for (int c = 0; c < tableWidth;
        c++) {
        if (selectedColumns[c]) {
        	if (fieldTypes[c] == "Numeric") {
        		// Row 0 seeds the minimum, maximum and total, so the next loop starts at row 1.
        		// Any selected Numeric column needs at least one row and no null cells.
        		minValues[c] = table[0][c].doubleValue();
                maxValues[c] = table[0][c].doubleValue();
                totals[c] = totals[c] + table[0][c].doubleValue();
        	}
        }
        }
        for (int c = 0; c < tableWidth;
        c++) {
        if (selectedColumns[c]) {
        	if (fieldTypes[c] == "Numeric") {
        		for (int r = 1; r < tableLength; r++) {
        			totals[c] = totals[c] + table[r][c].doubleValue();
        			if (maxValues[c] < table[r][c].doubleValue()) {
        				maxValues[c] = table[r][c].doubleValue();
        			}
        			if (minValues[c] > table[r][c].doubleValue()) {
        				minValues[c] = table[r][c].doubleValue();
        			}
        		}
            }
        }
        }
        for (int c = 0; c < tableWidth;
        c++) {
        if (selectedColumns[c]) {
        	if (fieldTypes[c] == "Numeric") {
        		ranges[c] = maxValues[c] - minValues[c];
        		// The average divides by the number of rows, including the seeding row. Example
        		// column {2, 4, 9}: total 15, min 2, max 9, range 7, average 5, variance 26/3
        		// (about 8.667), standard deviation about 2.944.
        		averages[c] = totals[c] / tableLength;
        	}
        }
        }
        double[] variances = getPopulationVariancesOfTable(
                table, averages, selectedColumns, fieldTypes);
        for (int c = 0; c < tableWidth;
        c++) {
        if (selectedColumns[c]) {
        	if (fieldTypes[c] == "Numeric") {
        		sds[c] = Math.sqrt(variances[c]);
        	}
        }
        }
        
        // The result rows are: 0 totals, 1 minimums, 2 maximums, 3 ranges, 4 averages, 5
        // variances, 6 standard deviations. Each row is indexed by column, and unselected or
        // non-numeric columns hold 0.0.
        stats[0] = totals;
        stats[1] = minValues;
        stats[2] = maxValues;
        stats[3] = ranges;
        stats[4] = averages;
        stats[5] = variances;
        stats[6] = sds;
        
        return stats;
    }
    
    /**
     * Gets some basic statistics for the Series array.
     * It gets the total, min value, max value, range,
     * average, variance and standard deviation.
     * @param series
     * @param selectedSeries
     * @param fieldTypes
     * @return
     */
    static double[][] getStatsOfSeries(
    		Number[][] series,
            boolean[] selectedSeries, String[] fieldTypes,
            long seriesLength, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int seriesCount = fieldTypes.length;
        double[][] stats = new double[7][fieldTypes.length];
        double[] totals = new double[fieldTypes.length];
        double[] minValues = new double[fieldTypes.length];
        double[] maxValues = new double[fieldTypes.length];
        double[] ranges = new double[fieldTypes.length];
        double[] averages = new double[fieldTypes.length];
        double[] sds = new double[fieldTypes.length];
        for (int s = 0; s < seriesCount;
        s++) {
        if (selectedSeries[s]) {
        	if (fieldTypes[s] == "Numeric") {
        		minValues[s] = series[s][0].doubleValue();
                maxValues[s] = series[s][0].doubleValue();
                // Index 0 seeds each selected Numeric series, so each such series needs at least
                // one value.
                totals[s] = series[s][0].doubleValue();
        	}
        }
        }
        for (int s = 0; s < seriesCount;
        s++) {
        if (selectedSeries[s]) {
        	if (fieldTypes[s] == "Numeric") {
        		// Values are read up to seriesLength, not up to the length of series[s].
        		for (int c = 1; c < seriesLength; c++) {
        			totals[s] = totals[s] + series[s][c].doubleValue();
        			if (maxValues[s] < series[s][c].doubleValue()) {
        				maxValues[s] = series[s][c].doubleValue();
        			}
        			if (minValues[s] > series[s][c].doubleValue()) {
        				minValues[s] = series[s][c].doubleValue();
        			}
        		}
            }
        }
        }
        for (int s = 0; s < seriesCount;
        s++) {
        if (selectedSeries[s]) {
        	if (fieldTypes[s] == "Numeric") {
        		ranges[s] = maxValues[s] - minValues[s];
        		// The average divides by seriesLength.
        		averages[s] = totals[s] / seriesLength;
        	}
        }
        }
        double[] variances = getPopulationVariancesOfSeries(
                series, averages, selectedSeries, fieldTypes);
        for (int c = 0; c < seriesCount;
        c++) {
        if (selectedSeries[c]) {
        	if (fieldTypes[c] == "Numeric") {
        		sds[c] = Math.sqrt(variances[c]);
        	}
        }
        }
        
        stats[0] = totals;
        stats[1] = minValues;
        stats[2] = maxValues;
        stats[3] = ranges;
        stats[4] = averages;
        stats[5] = variances;
        stats[6] = sds;
        
        return stats;
    }
    
    /**
     * This method gets the variance for the table of
     * data, or a selected range of data.
	 * The value of &sigma;<sup>2</sup> (sigma squared)
     * is used to calculate the population variance.<br>
	 * 
     * @param table
     * @param means
     * @param selectedFields
     * @param fieldTypes
     * @return
     */
    private static double[] 
            getPopulationVariancesOfTable(Number[][] table,
            		double[] means, boolean[] selectedFields,
            		String[] fieldTypes) {
        int tableWidth = selectedFields.length;
        int tableLength = table.length;
        double[] sums = new double[tableWidth];
        double[] diffs = new double[tableWidth];
        double[] variances = new double[tableWidth];
        for (int c = 0; c < tableWidth;
        c++) {
        if (selectedFields[c]) {
        if (fieldTypes[c] == "Numeric") {
	        for (int r = 0; r < tableLength; r++) {
	        	diffs[c] =  table[r][c].doubleValue() - means[c];
	        	sums[c] = sums[c] + (diffs[c] * diffs[c]);
	        }
        }
        }
        // This line runs for every column, so unselected columns get 0.0, and a table with no rows
        // gives 0/0, which is NaN. Dividing by the row count rather than by count minus one gives
        // the population variance: {1, 3} with mean 2 gives (1 + 1) / 2 = 1.
        variances[c] = sums[c] / tableLength;
        }        
        return variances;
    }

    /**
     * This method gets the variance for the Series Array
     * &sigma;<sup>2</sup>.
     * @param series
     * @param means
     * @param selectedFields
     * @param fieldTypes
     * @return
     */
    private static double[] 
            getPopulationVariancesOfSeries(Number[][] series, double[] means,
            		boolean[] selectedFields, String[] fieldTypes) {
        double[] variances = new double[fieldTypes.length];
        for (int s = 0; s < series.length; s++) {
        	if (selectedFields[s]) {
        		if (fieldTypes[s] == "Numeric") {
        			// This variance is taken over all of series[s], using the average computed
        			// above.
        			variances[s] = getPopulationVarianceOfArray(
        					series[s], means[s], ArrayProcessor.Copyright);
        }
        }
        }
        return variances;
    }
    
    /**
     * Finds the variance of the array. Finds the difference
     * between
     * each of the array items and the mean, and multiply that
     * value by itself, and sum the squares of differences
     * from the mean
     * % (x<sub>1</sub>&mdash;&mu)<sup>2</sup>.
     * @param array
     * @param mean
     * @param copyright
     * @return
     */
    static double getPopulationVarianceOfArray(Number[] array, double mean,
            String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        double sum = 0;
        double diff = 0;
        for (int c = 0; c < array.length; c++) {
        	diff =  array[c].doubleValue() - mean;
        	sum = sum + (diff * diff);
        }
        // This divides by n, giving the population variance: {1, 3} with mean 2 gives 1.0. An
        // empty array gives 0/0, which is NaN rather than an exception.
        return sum / array.length;
    }

    /**
     * Finds the variance of the array. Finds the difference
     * between
     * each of the array items and the mean, and multiply that
     * value by itself, and sum the squares of differences
     * from the mean
     * % (x<sub>1</sub>&mdash;&mu)<sup>2</sup>.
     * @param array
     * @param mean
     * @param copyright
     * @return
     */
    static double getPopulationVarianceOfArray(double[] array, double mean,
            String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }

double sum = 0;
        double diff = 0;
        for (int c = 0; c < array.length; c++) {
        	diff =  array[c] - mean;
        	sum = sum + (diff * diff);
        }
        // Same rule as the Number overload: {1, 3} with mean 2 gives 1.0, and an empty array gives
        // NaN.
        return sum / array.length;
    }
    
    static double getMaxValueOfArray(Number[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // An empty array throws here at index 0.
        double maxValue = array[0].doubleValue();
            for (int c = 1; c < array.length; c++) {
            	// Any comparison with NaN is false, so NaN entries after the first are ignored; if
            	// the first entry is NaN, NaN is returned.
            	if (maxValue < array[c].doubleValue()) {
            		maxValue = array[c].doubleValue();
            }
            }
            return maxValue;
    }

    static double getMaxValueOfArray(double[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        double maxValue = array[0];
            for (int c = 1; c < array.length; c++) {
            	// Same rule as the Number overload: NaN entries after the first are ignored, and
            	// an empty array throws.
            	if (maxValue < array[c]) {
            		maxValue = array[c];
            }
            }
            return maxValue;
    }
    
    /**
     * Gets the max value in a table array or a selected range of
     * the array.
     * @param table
     * @param selectedColumns
     * @return
     */
    private static double[] 
            getMaxValuesOfTable(Number[][] table, boolean[] selectedColumns,
            		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int tableWidth = selectedColumns.length;
        double[] maxValues = new double[tableWidth];
        for (int c = 0; c < tableWidth;
        c++) {
            // Every column is seeded from row 0, including unselected ones. Unselected columns
            // therefore return their row-0 value, and the table needs at least one row.
            maxValues[c] = table[0][c].doubleValue();
        }
        for (int r = 1; r < table.length; r++) {
        	for (int c = 0; c < tableWidth;
            c++) {
        		if (selectedColumns[c]) {
        			if (maxValues[c] < table[r][c].doubleValue()) {
        				maxValues[c] = table[r][c].doubleValue();
        			}
        		}
        	}
        }
        return maxValues;
    }
    
    static double getMinValueOfArray(Number[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // An empty array throws here; NaN entries after the first never become the minimum.
        double minValue = array[0].doubleValue();
            for (int c = 1; c < array.length; c++) {
            	if (minValue > array[c].doubleValue()) {
            		minValue = array[c].doubleValue();
            }
            }
            return minValue;
    }


    
    static double getMinValueOfArray(double[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // An empty array throws at index 0, and NaN entries after the first are ignored.
        double minValue = array[0];
            for (int c = 1; c < array.length; c++) {
            	if (minValue > array[c]) {
            		minValue = array[c];
            }
            }
            return minValue;
    }

    
    /**
     * Gets the median value in an array of numbers.
     * The array is sorted in place first.
     * @param array The array being processed.
     * @param copyright The copyright string passed to the method.
     * @return The median value.
     */
    public static Number getMedian(Number[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // The sort works in place and returns the same array, so the caller's array is reordered
        // as a side effect.
        Number[] sortedArray = linearInsertionSort(array);
        int len = sortedArray.length;
        if (len % 2 == 0) {
            double v1 =
                    sortedArray[len / 2 - 1].doubleValue();
            double v2 =
                    sortedArray[len / 2].doubleValue();
            // For an even count the result is a Double average: {4, 1, 3, 2} gives 2.5. For an odd
            // count it is the middle element object itself, with its own Number subclass: {3, 1,
            // 2} gives 2. An empty array reaches index -1 and throws.
            return ((v1 + v2) / 2);
        } else {
            return sortedArray[len / 2];
        }
    }
    
    /**
     * Gets the median value for each column array in the table
     * or a selected range of values in the table.  This
     * method assumes that the individual columns are already
     * sorted.
     * @param sortedArray The table of data being processed.  The arrays
     * passed to the method are already sorted.
     * @param selectedColumns The columns being processed.
     * @return The median value for each column in the array.
     */
    private static double[] 
            getMediansOfTable(Number[][] sortedArray, boolean[] selectedColumns) {
        int len = selectedColumns.length;
        double[] medians = new double[len];
        for (int c = 0; c < len; c++) {
        	if (selectedColumns[c]) {
        		int n = sortedArray[c].length;
        		if (n % 2 == 0) {
        			double v1 =
        				sortedArray[c][n / 2 - 1].doubleValue();
        			double v2 =
        				sortedArray[c][n / 2].doubleValue();
        			medians[c] = ((v1 + v2) / 2);
        		} else {
        			double d = sortedArray[c][n / 2].doubleValue();
        			medians[c] = d;
        	}
        	}
        }
        return medians;
    }
            
    /**
     * Gets the median value in an array of numbers.
     * @param array The array being processed.
     * @param copyright The copyright string passed to the method.
     * @return The median value.
     */
    private static Number getMedian(double[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // The caller's array is sorted in place. The result is always a boxed Double: {3, 1, 2}
        // gives 2.0 and {4, 1, 3, 2} gives 2.5.
        double[] sortedArray = linearInsertionSort(array, ArrayProcessor.Copyright);
        int len = sortedArray.length;
        if (len % 2 == 0) {
            double v1 =
            		sortedArray[len / 2 - 1];
            double v2 =
            		sortedArray[len / 2];
            return ((v1 + v2) / 2);
        } else {
            return sortedArray[len / 2];
        }
    }
    
    /**
     * Gets the median value in a sorted array of numbers.
     * @param sortedArray The array being processed.
     * @return The median value.
     */
    private static 
            double getMedianOfSortedArray(double[] sortedArray) {
        int len = sortedArray.length;
        // The input must already be sorted ascending. An empty array reaches index -1 and throws.
        if (len % 2 == 0) {
            double v1 =
            		sortedArray[len / 2 - 1];
            double v2 =
            		sortedArray[len / 2];
            return ((v1 + v2) / 2);
        } else {
            return sortedArray[len / 2];
        }
    }
    
    /**
     * This method gets the statistical mode(s). It returns
     * them in an array of double[][] with the value being
     * returned in the first column, and its associated
     * frequency in the second. 
     * @param freqArray The frequency array being processed.
     * @return
     */
    private static double[][] getMode(double[][] freqArray) {
    	double[][] maxArray = new double[freqArray.length][2];
    		int maxIndex = 0;
    		double max = 0;
        for (int f = 0; f < freqArray.length; f++) {
        	if (freqArray[f][1] > max) {
        		max = freqArray[f][1];
        		maxIndex = 0;
        		maxArray[maxIndex][0] = freqArray[f][0];
        		maxArray[maxIndex][1] = freqArray[f][1];
        	} else if (freqArray[f][1] == max) {
            		maxIndex++;
            		maxArray[maxIndex][0] = freqArray[f][0];
            		maxArray[maxIndex][1] = freqArray[f][1];
        	}
        }
        return maxArray;
    }
    
    /**
     * This method gets the statistical mode(s). It returns
     * them in an array of double[][] with the value being
     * returned in the first column, and its associated
     * frequency in the second. 
     * @param freqArray The frequency array being processed.
     * @param copyright The copyright string passed to the method.
     * @return The Mode of the frequency array.
     */
    static double[][] getModeOfFrequencyArray(double[][] freqArray,
    		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int maxIndex = 0;
        Vector<double[]> modeVector = new Vector<double[]>();
        double[] maxArray = new double[2];
            // Each row is {value, frequency}, and the first row seeds the modes, so an empty
            // frequency array throws. A later row with a higher frequency replaces the list; an
            // equal one is appended in input order. {{1, 2}, {5, 3}, {7, 3}} gives {{5, 3}, {7,
            // 3}}.
            maxArray[0] = freqArray[0][0];
            maxArray[1] = freqArray[0][1];
            modeVector.add(maxArray);
            double maxFreq = freqArray[0][1];
            for (int f = 1; f < freqArray.length; f++) {
                    if (freqArray[f][1] > maxFreq) {
                            // A fresh pair is built, so the returned rows are not the caller's
                            // rows.
                            maxArray = new double[2];
                            maxArray[0] = freqArray[f][0];
                            maxArray[1] = freqArray[f][1];
                            modeVector.clear();
                            modeVector.add(maxArray);
                            maxFreq = freqArray[f][1];
                    } else if (freqArray[f][1] == maxFreq) {
                            maxArray = new double[2];
                            maxArray[0] = freqArray[f][0];
                            maxArray[1] = freqArray[f][1];
                            modeVector.add(maxArray);
                    }
            }
            double[] modeEntry;
        	double[][] modeArray = new double[modeVector.size()][2];
        	int s = modeVector.size();
            for (int v = 0; v < s; v++) {
            	modeEntry = modeVector.elementAt(v);
            	modeArray[v] = modeEntry;
        	}
            return modeArray;
    }
    
    /**
     * This method gets the frequency Array for
     * an array. Each distinct value is counted in the
     * order of its first appearance in the array.
     * @param array
     * @return
     */
    private static double[][] getFrequencies(double[] array) {
    	double[][] freqArray = new double[array.length][2];
    	boolean found = false;
    	int fMax = 0;
    	// An empty array throws here, since index 0 is seeded before the loop.
    	freqArray[fMax][0] = array[0];
        freqArray[fMax][1] = 1;
    	for (int index = 1; index < array.length; index++) {
    		found = false;
    		for (int f = 0; f <= fMax && f < freqArray.length; f++) {
    			// Entries are kept in first-appearance order, and rows past the last distinct
    			// value stay {0, 0}. {2, 2, 5} gives {{2, 2}, {5, 1}, {0, 0}}. NaN never matches,
    			// so each NaN takes a row of its own.
    			if (freqArray[f][0] == array[index]) {
    				freqArray[f][1]++;
    				found = true;
    				break;
    			}
    		}
    		if (!found) {
    			fMax++;
    			freqArray[fMax][0] = array[index];
            	freqArray[fMax][1] = 1;
    		}
    	}
    	return freqArray;
    }
    
    /**
     * This method gets the frequency Array for
     * an array.  This assumes that the array
     * is already sorted. This method checks the
     * array for discrete values in one
     * dimension of the array.
     * @param sortedArray The array being processed.
     * @param copyright The copyright string passed to the method.
     * @return The <code>double[][]</code> array to be returned
     */
    static double[][] getFrequenciesOfSortedArray(double[] sortedArray,
    		String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        Vector<double[]> freqVector = new Vector<double[]>();
        boolean found = false;
        int fMax = 0;
        double[] freqEntry = new double[2];
        freqEntry[0] = sortedArray[0];
        freqEntry[1] = 1;
        freqVector.add(freqEntry);
        for (int index = 1; index < sortedArray.length; index++) {
            found = false;
            // Each value is searched for across all entries found so far, so the counts are also
            // right for unsorted input, listed in order of first appearance. Example: {1, 1, 3}
            // gives {{1, 2}, {3, 1}}. An empty array throws at index 0.
            for (int f = 0; f < freqVector.size(); f++) {
                double[] loopEntry = freqVector.elementAt(f);
                // Values are compared with ==. NaN never equals itself, so each NaN gets its own
                // entry with count 1, while 0.0 and -0.0 share one entry.
                if (loopEntry[0] == sortedArray[index]) {
                    // The entry is updated in place inside the Vector, and the returned rows are
                    // these same arrays.
                    loopEntry[1]++;
                    found = true;
                    break;
                }
            }
            if (!found) {
                    fMax++;
                    double[] newEntry = new double[2];
                newEntry[0] = sortedArray[index];
                newEntry[1] = 1;
                freqVector.add(newEntry);
            }
        }
        double[] resultEntry;
        int s = freqVector.size();
        double[][] freqArray = new double[s][2];
        for (int v = 0; v < s; v++) {
            resultEntry = freqVector.elementAt(v);
            freqArray[v] = resultEntry;
        }
        return freqArray;
    }
    
    /**
     * Sorts each column. Columns can be selected individually.
     * @param table
     * @param selectedColumns
     */
    static void linearInsertionSortOfTable(Number[][] table,
            boolean[] selectedColumns, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        Number temp = null;
        int j = 0;
        int tableWidth = selectedColumns.length;
        for (int c = 0; c < tableWidth; c++) {
            if (selectedColumns[c]) {
                for (int i = 0; i < table[c].length - 1; i++) {
                    j = i;
                    // Each selected table[c] is reordered in place, ascending by doubleValue, and
                    // equal values keep their order.
                    while ((j >= 0) &&
                    (table[c][j].doubleValue() > table[c][j + 1].doubleValue())) {
                        temp = table[c][j];
                        table[c][j] = table[c][j + 1];
                        table[c][j + 1] = temp;
                        j--;
                    }
                }
            }
        }
    }
    
    /**
     * Sorts the array.
     * @param array The array being processed.
     * @return The sorted array result.
     */
    private static Number[] linearInsertionSort(Number[] array) {
        Number temp = 0;
        int j = 0;
        for (int i = 0; i < array.length - 1; i++) {
            j = i;
            // Insertion sort in place. The strict comparison never swaps equal values, so their
            // order is kept. {3, 1, 2} becomes {1, 3, 2} after i = 0 and {1, 2, 3} after i = 1.
            // Null elements throw.
            while ((j >= 0) && (array[j].doubleValue() > array[j + 1].doubleValue())) {
                temp = array[j];
                array[j] = array[j + 1];
                array[j + 1] = temp;
                j--;
            }
        }
        return array;
    }
    
    /**
     * Sorts the array.
     * @param array The array being processed.
     * @param copyright The copyright string passed to the method.
     * @return The sorted array result.
     */
    static double[] linearInsertionSort(double[] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        double temp = 0;
        int j = 0;
        for (int i = 0; i < array.length - 1; i++) {
            j = i;
            // In place, with equal values never swapped; arrays of length 0 or 1 are returned
            // unchanged.
            while ((j >= 0) && (array[j] > array[j + 1])) {
                temp = array[j];
                array[j] = array[j + 1];
                array[j + 1] = temp;
                j--;
            }
        }
        return array;
    }
    
    /**
     * This makes a copy of the <code>int[][]</code> array
     * passed to the method, and returns that duplicate array. 
     * @param array the array copied
     * @return The copied array.
     */
    private static int[][] duplicate(int[][] array) {
        // Every row is sized from row 0, so the input must be rectangular with at least one row. A
        // later row longer than row 0 overflows.
        int[][] dup = new int[array.length][array[0].length];
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                dup[r][c] = array[r][c];
            }
        }
        return dup;
    }
    
    /**
     * This makes a copy of the <code>double[][]</code> array
     * passed to the method, and returns that duplicate array. 
     * @param array the array copied
     * @param copyright The copyright string passed to the method.
     * @return The copied array.
     */
    static double[][] duplicate(double[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        // Rows are sized from row 0, so the input must be rectangular and non-empty.
        double[][] dup = new double[array.length][array[0].length];
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                dup[r][c] = array[r][c];
            }
        }
        return dup;
    }
    
    /**
     * This makes a copy of the <code>Number[][]</code> array
     * passed to the method, and returns that duplicate array. 
     * @param array the array copied
     * @param copyright The copyright string passed to the method.
     * @return The copied array.
     */
    static Number[][] duplicate(Number[][] array, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        Number[][] n = new Number[array.length][array[0].length];
        for (int r = 0; r < array.length; r++) {
            for (int c = 0; c < array[r].length; c++) {
                // Element references are copied, not the Number objects they point to.
                n[r][c] = array[r][c];
            }
        }
        return n;
    }
    
    
    /*************************************************
     * This method creates an array of int[] whose value
     * represents a sorted order under which to produce
     * a sorted array, using a linear insertion sort on
     * one field of the series.
     * @param series
     * @param dataLength
     * @param f The primary field of the series on which the
     * sort order is to be performed.
     * @return
     *************************************************/
    static 
            int[] tupleLinearInsertionSortOfSeries(Number[][] series, int fieldCount, int dataLength,
                    int f, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int[] seriesIndex = new int[dataLength];
        // The index starts as the identity 0, 1, 2, and so on, so equal keys keep their original
        // order.
        for (int d = 0; d < dataLength; d++) {
            seriesIndex[d] = d;
        }
        int temp = 0;
        int j = 0;
        for (int d = 0; d < dataLength - 1; d++) {
            j = d;
            // Only the index array is reordered; the series is read through it and never changed.
            // Example: series[f] = {30, 10, 20} with dataLength 3 gives {1, 2, 0}, the positions
            // of the values in ascending order. The strict comparison keeps tied values in their
            // original order.
            while ((j >= 0) && (series[f][seriesIndex[j]].doubleValue() > series[f][seriesIndex[j + 1]].doubleValue())) {
                temp = seriesIndex[j];
                seriesIndex[j] = seriesIndex[j + 1];
                seriesIndex[j + 1] = temp;
                j--;
            }
        }
        return seriesIndex;
    }
    
    /**
     * This method is similar to the one above.  It creates an
     * array of int[] whose value represents a sorted order under
     * which to produce a sorted array, using a linear insertion
     * sort on one field of the series.
     * @param series
     * @param dataLength
     * @param f The primary field of the series on which the
     * sort order is to be performed.
     * @param copyright The copyright string passed to the method.
     * @return The new sort order.
     */
    public static 
            int[] tupleLinearInsertionSortOfSeries(int[][] series, int fieldCount, int dataLength,
                    int f, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        int[] seriesIndex = new int[dataLength];
        for (int d = 0; d < dataLength; d++) {
            seriesIndex[d] = d;
        }
        int temp = 0;
        int j = 0;
        for (int d = 0; d < dataLength - 1; d++) {
            j = d;
            // Same ordering as the Number overload, compared as ints. {30, 10, 20} gives {1, 2,
            // 0}, and ties keep their original order.
            while ((j >= 0) && (series[f][seriesIndex[j]] > series[f][seriesIndex[j + 1]])) {
                temp = seriesIndex[j];
                seriesIndex[j] = seriesIndex[j + 1];
                seriesIndex[j + 1] = temp;
                    j--;
            }
        }
        return seriesIndex;
    }
    
    /*************************************************
     * Sorts the array based on the series index
     *************************************************/
    public static 
        int[][] tupleSortSeries(int[][] series, int fieldCount, int dataLength,
                int f, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        /* The sort order is computed first, then a new array
         * is created in that order.
         */
int[] seriesIndex = new int[dataLength];
        // This produces the same ordering as tupleLinearInsertionSortOfSeries(int[][]), computed
        // inline.
        for (int d = 0; d < dataLength; d++) {
            seriesIndex[d] = d;
        }
        int temp = 0;
        int j = 0;
        for (int d = 0; d < dataLength - 1; d++) {
            j = d;
            while ((j >= 0) && (series[f][seriesIndex[j]] > series[f][seriesIndex[j + 1]])) {
                temp = seriesIndex[j];
                seriesIndex[j] = seriesIndex[j + 1];
                seriesIndex[j + 1] = temp;
                    j--;
            }
        }

int[][] sortedSeries =
    new int[fieldCount][dataLength];
for (int r = 0; r < fieldCount; r++) {
    for (int d = 0; d < dataLength; d++) {
        // Every field is read through the same index, so each tuple's values stay together.
        // Example: {{30, 10, 20}, {1, 2, 3}} sorted on field 0 gives {{10, 20, 30}, {2, 3, 1}}.
        // The input array is not modified.
        sortedSeries[r][d] = series[r][seriesIndex[d]];
    }
}
        return sortedSeries;
        }
    
    /*************************************************
     * Sorts the array based on the series index
     *************************************************/
    public static 
            float[][] tupleSortSeries(float[][] series, int fieldCount, int dataLength,
                    int f, String copyright) {
        if (copyright != ArrayProcessor.Copyright) {
            throw new java.lang.IllegalArgumentException();
        }
        
        /* The sort order is computed first, then a new array
         * is created in that order.
         */
        int[] seriesIndex = new int[dataLength];
        for (int d = 0; d < dataLength; d++) {
            seriesIndex[d] = d;
        }
        int temp = 0;
        int j = 0;
        for (int d = 0; d < dataLength - 1; d++) {
            j = d;
            while ((j >= 0) && (series[f][seriesIndex[j]] > series[f][seriesIndex[j + 1]])) {
                temp = seriesIndex[j];
                seriesIndex[j] = seriesIndex[j + 1];
                seriesIndex[j + 1] = temp;
                    j--;
            }
        }

float[][] sortedSeries = new float[fieldCount][dataLength];
        for (int r = 0; r < fieldCount; r++) {
            for (int d = 0; d < dataLength; d++) {
                // Every field is read through the shared index, so tuples stay aligned. The result
                // is a new array; series keeps its original order.
                sortedSeries[r][d] = series[r][seriesIndex[d]];
            }
        }
        return sortedSeries;
        }
    
    }
