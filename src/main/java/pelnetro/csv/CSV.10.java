package pelnetro.csv;

import java.awt.Color;

import pelnetro.PelneTroIF;
import pelnetro.gui.InformationIF;
import pelnetro.gui.PelneTro;

/**
 * Holds one CSV data set as a row-major NumberTable ("Table") or as per-field
 * HorizontalNumberSeries ("Series"), plus lazily built scaled and statistical views. Structure,
 * FieldTypes and the cr argument are compared with == or !=, which tests reference identity, so
 * they only match the same literal constants; an equal String built at runtime does not match.
 */
public final class CSV implements PelneTroIF, InformationIF
{
    private String Structure;
    private String[] FieldNames;
    private String[] FieldTypes;
    private Number[][] NumberTable, HorizontalNumberSeries;
    private int[][] HorizontalIntSeries, TwoPerCentSeries, PlusMinus200PerCentSeries;
    private float[][] EstVarsTable;
    private float[] EstMinValues, EstMaxValues;
    private float[][] SelectedEstimateSeries;
    private int[][] TwoPerCentEstimateSeries;
    private int[][] SortedInt200PerCentSeries, SortedTransposedIntSeries;
    private double[] MinValues, MaxValues, Spread;
    private double[][] StatisticArray;
    private StatisticsTest[] ST;


    public int[][] getPlusMinus200PercentSeries(String cr)
    {
        // The argument must be this exact literal instance. Any other reference, including an
        // equal but separately built String or null, throws IllegalArgumentException. Every public
        // method repeats this check.
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (Structure == "Table")
        {
            return getPlusMinus200PercentSeriesFromNumberTable("\u00a9  Sample Maker");
        }
        else if (Structure == "Series")
        {
            return getPlusMinus200PercentSeriesFromNumberSeries("\u00a9  Sample Maker");
        }
        else
        {
            // Any Structure other than the identical "Table" or "Series" literal ends here with an
            // Error.
            throw new Error(PelneTro.TheText.structureUnknown("\u00a9  Sample Maker 2012-2014"));
        }
    }


    public int[][] getPlusMinus200PercentSeriesFromNumberTable(String cr)
    {
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (PlusMinus200PerCentSeries == null)
        {
            int tableWidth = getFieldNamesCount("\u00a9  Sample Maker");
            int tableLength = getDataLength("\u00a9  Sample Maker");
            PlusMinus200PerCentSeries = new int[tableWidth][tableLength];

            double dMin, dMax, max = 0;

            for (int f = 0; f < tableWidth; f++)
            {
                if ("Numeric" == FieldTypes[f])
                {
                    // set the maximum for the current variable
                    dMin = MinValues[f];
                    dMax = MaxValues[f];

                    // Picks the larger of |min| and |max| as the divisor, assuming min <= max. For
                    // min -300 and max 100 the sum is -200, so max = 300. For min -50 and max 200
                    // the sum is 150, so max = 200. Every value then falls within [-100, 100].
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
                        // Keeps the sign, so the result spans -100 to 100 (the 200 per cent
                        // width). With max 200, the value -50 gives -25 and 200 gives 100. Rows of
                        // non-numeric fields stay at the int default of 0.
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
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (Structure == "Table")
        {
            return getInt200PercentFromNumberTable("\u00a9  Sample Maker");
        }
        else if (Structure == "Series")
        {
            return getHorizontalNumberSeriesAsInt200Percent("\u00a9  Sample Maker");
        }
        else
        {
            throw new Error(PelneTro.TheText.structureUnknown("\u00a9  Sample Maker 2012-2014"));
        }
    }


    public int[][] getInt200PercentFromNumberTable(String cr)
    {
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (TwoPerCentSeries == null)
        {
            int tableWidth = getFieldNamesCount("\u00a9  Sample Maker");
            int tableLength = getDataLength("\u00a9  Sample Maker");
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

                    for (int r = 0; r < tableLength; r++)
                    {
                        // Negative values are multiplied by -100 instead of 100, so every cell
                        // ends up between 0 and 100 as a magnitude. With max 300, the value -300
                        // gives 100, not -100.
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
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (SortedTransposedIntSeries == null)
        {
            if (TwoPerCentSeries == null)
            {
                getInt200Percent("\u00a9  Sample Maker");
            }

            // The return value of getInt200Percent is discarded. tupleSortSeries reads the
            // TwoPerCentSeries field, sorted on xFieldIndex.
            SortedInt200PerCentSeries = ArrayProcessor.tupleSortSeries(TwoPerCentSeries, FieldNames.length, getDataLength("\u00a9  Sample Maker"), xFieldIndex, "\u00a9  Sample Maker");
        }

        return SortedInt200PerCentSeries;
    }


    public int[][] getInt200PercentSeriesFromEstimatesTable(String cr)
    {
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Returns null when no estimates exist, instead of an empty array.
        if (EstVarsTable == null)
        {
            return null;
        }

        if (TwoPerCentEstimateSeries == null)
        {
            int fieldCount = getFieldNamesCount("\u00a9  Sample Maker");
            int dataLength = getDataLength("\u00a9  Sample Maker");
            // Rows are indexed by field c. The scale comes from the field's MinValues and
            // MaxValues, not from the estimates' own range.
            TwoPerCentEstimateSeries = new int[fieldCount*fieldCount][dataLength];

            double dMin, dMax, max = 0;

            for (int c = 0; c < fieldCount; c++)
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

                    for (int r = 0; r < dataLength; r++)
                    {
                        if (EstVarsTable[r][c] >= 0)
                        {
                            TwoPerCentEstimateSeries[c][r] =
                                    Math.round((float)
                                    (
                                    EstVarsTable[r][c]/
                                    max
                                    ) *
                                    100);
                        }
                        else
                        {
                            TwoPerCentEstimateSeries[c][r] =
                                    Math.round((float)
                                    (
                                    EstVarsTable[r][c]/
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
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (EstVarsTable == null)
        {
            return null;
        }

            int fieldCount = getFieldNamesCount("\u00a9  Sample Maker");
            int dataLength = getDataLength("\u00a9  Sample Maker");
            // Built fresh on every call and never cached, unlike the other scaled views.
            int[][] twoPerCentEstimateSeries = new int[fieldCount][dataLength];
            double dMin, dMax, Max = 0.0;

            int brIndex = 0;

            for (int r = 0; r < fieldCount; r++)
            {
                for (int c = 0; c < fieldCount; c++)
                {
                    // Only the row r equal to selectedRegressionXIndex produces output. The other
                    // rows only advance brIndex.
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

                    // brIndex advances on every inner step, so it equals r*fieldCount + c. With
                    // fieldCount 3, x index 1 and field c 2, it reads EstVarsTable row 5. Moving
                    // this increment inside the if would break that alignment.
                    brIndex++;
                }
            }
            
            return twoPerCentEstimateSeries;
    }
    

    public int[][] getInt200PercentSeriesFromEstimatesSeries(int selectedRegressionXIndex, String cr)
    {
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (SelectedEstimateSeries == null)
        {
            return null;
        }

        int[][] twoPerCentEstimateSeries;
        int fieldCount;
        int dataLength;
        
        fieldCount = SelectedEstimateSeries.length;
        dataLength = getDataLength("\u00a9  Sample Maker");
        twoPerCentEstimateSeries = new int[fieldCount][dataLength];
        
            double Max = 0.0;

            // EstMinValues and EstMaxValues are read as a flattened [x][field] block. With
            // fieldCount 4 and x index 2, fields 0..3 use entries 8..11.
            int brIndex = selectedRegressionXIndex*fieldCount;

            float dMin = 0, dMax = 0;
            
            for (int f = 0; f < fieldCount; f++)
            {
                // Uses equals here, so an equal but non-identical "Numeric" string still counts as
                // numeric.
                if (!"Numeric".equals(FieldTypes[f]))
                {
                    // Non-numeric fields get a null row instead of a row of zeros, so callers must
                    // null-check each row.
                    twoPerCentEstimateSeries[f] = null;
                }
                else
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
            
                // Advances for non-numeric fields too, which keeps brIndex aligned with field f.
                brIndex++;
            }
            
            return twoPerCentEstimateSeries;
    }


    public int[][] getInt200PercentSeriesFromFullEstimatesSeries(int selectedRegressionXIndex, String cr)
    {
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        if (SelectedEstimateSeries == null)
        {
            return null;
        }

        // Returns null when the selected x field itself is not numeric.
        if (!"Numeric".equals(FieldTypes[selectedRegressionXIndex]))
        {
            return null;
        }

        int[][] twoPerCentEstimateSeries;
        int fieldCount;
        int dataLength;

        fieldCount = SelectedEstimateSeries.length;
        dataLength = getDataLength("\u00a9  Sample Maker");
        twoPerCentEstimateSeries = new int[fieldCount][dataLength];

            double Max = 0.0;

            // SelectedEstimateSeries only sets fieldCount and the null guard. The data values come
            // from EstVarsTable rows x*fieldCount + f, scaled by the matching EstMinValues and
            // EstMaxValues entries.
            int brIndex = selectedRegressionXIndex*fieldCount;

            float dMin = 0, dMax = 0;

            for (int f = 0; f < fieldCount; f++)
            {
                // Rows of non-numeric fields are left as zeros here, not null as in
                // getInt200PercentSeriesFromEstimatesSeries.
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
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Shares the TwoPerCentSeries cache with getInt200PercentFromNumberTable. Whichever method
        // runs first fills it, and the other then returns that result unchanged. Unlike the table
        // version, every row is scaled here, whatever its FieldTypes entry.
        if (TwoPerCentSeries == null)
        {
            int fieldCount = getFieldNamesCount("\u00a9  Sample Maker");
            int dataLength = getDataLength("\u00a9  Sample Maker");
            TwoPerCentSeries = new int[fieldCount][dataLength];

            double dMin, dMax, max = 0;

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
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Computed once and cached. MinValues also feeds every scaling method, so once it is set
        // here or elsewhere it is never recomputed for HorizontalIntSeries.
        if (MinValues == null)
        {
            MinValues = new double[HorizontalIntSeries.length];

            for (int r = 0; r < HorizontalIntSeries.length; r++)
            {
                // Seeds each minimum with the row's first element, so every row must hold at least
                // one value or an ArrayIndexOutOfBoundsException is thrown. The scan below then
                // starts at index 1.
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
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        // a 1D array of Table minimum values
        return MinValues;
    }


    public double[] getMaxValues(String cr)
    {
        if ("\u00a9  Sample Maker" != cr)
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
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        // a 1D array of the spreads for the table
        return Spread;
    }


    public double[] getMaxValuesOfHorizontalIntSeries(String cr)
    {
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Same caching rule as MinValues. An existing MaxValues array is returned untouched.
        if (MaxValues == null)
        {
            MaxValues = new double[HorizontalIntSeries.length];

            for (int r = 0; r < HorizontalIntSeries.length; r++)
            {
                // Each row must be non-empty, because element 0 seeds the maximum.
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
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        int arrayLength = FieldNames.length;
        int[][] colours = new int[arrayLength][4];
        // Field i gets colour i mod 6, so with 8 fields, fields 6 and 7 repeat the first two
        // colours. All alpha values are 255, fully opaque. The colours array only stages the
        // channels.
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

        // For zero fields the loop does not run and an empty array is returned.
        return cArray;
    }


    private Color[] getComplementaryColours(Color[] colours)
    {
        final int cMax = 255;
        Color[] compColours = new Color[colours.length];

        for (int c = 0; c < colours.length; c++)
        {
            int r = cMax-colours[c].getRed();
            int g = cMax-colours[c].getGreen();
            int b = cMax-colours[c].getBlue();
            // Integer division gives an alpha of 25. Red (238,50,50) becomes (17,205,205,25).
            int a = cMax/10;

            compColours[c] = new Color(r,g,b,a);
        }

        return compColours;
    }


    private void printStatsOfNumberArray()
    {
        // The mean divides the total by NumberTable.length, the number of table rows, not by the
        // length of the series being summed. For a total of 30 over 6 rows it gives 5.
        int numberArrayLength = NumberTable.length;
        int fieldNameLength = FieldNames.length;
        // Column layout per field: 0 sum, 1 min, 2 max, 3 median, 4 spread, 5 mean, 6 population
        // variance, 7 standard deviation. Spread needs 1 and 2, the mean needs 0, and the variance
        // needs the mean, so this order must be kept.
        StatisticArray = new double[fieldNameLength][8];

        for (int f = 0; f < fieldNameLength; f++)
        {
            // get the sum of the values
            StatisticArray[f][0] = ArrayProcessor.getTotal(
                    HorizontalNumberSeries[f],
                    "\u00a9  Sample Maker"
                    );

            // get the minimum val
            StatisticArray[f][1] = ArrayProcessor.getMinValueOfArray(
                    HorizontalNumberSeries[f],
                    "\u00a9  Sample Maker"
                    );

            // get the maximum val
            StatisticArray[f][2] = ArrayProcessor.getMaxValueOfArray(
                    HorizontalNumberSeries[f],
                    "\u00a9  Sample Maker"
                    );

            // get the median of the values
            StatisticArray[f][3] = ArrayProcessor.getMedian(
                    HorizontalNumberSeries[f],
                    "\u00a9  Sample Maker"
                    ).doubleValue();

            // get the spread of the values
            StatisticArray[f][4] = StatisticArray[f][2]-StatisticArray[f][1];

            // get the mean of the values
            StatisticArray[f][5] = StatisticArray[f][0]/numberArrayLength;

            // get the population variance of the values
            StatisticArray[f][6] = ArrayProcessor.getPopulationVarianceOfArray(
                    HorizontalNumberSeries[f],
                    StatisticArray[f][5],
                    "\u00a9  Sample Maker"
                    );

            // get the population standard deviation of the values
            StatisticArray[f][7] = Math.sqrt(StatisticArray[f][6]);
        }
    }


    private void calcStatsOfDoubleArray()
    {
        // ST is rebuilt on each call. Entries for non-numeric fields stay null.
        ST = new StatisticsTest[FieldNames.length];

        for (int f = 0; f < FieldNames.length; f++)
        {
            if (FieldTypes[f] == "Numeric")
            {
                ST[f] = StatisticsTest.create(f, FieldNames[f], "\u00a9  Sample Maker");
            }
        }

        calcSingleStatsOfDoubleArray();
        calcMultipleStatsOfDoubleArray();
    }


    public void calcAllStatsOfDoubleSeriesOrTable(String cr)
    {
        if ("\u00a9  Sample Maker" != cr)
        {
            throw new IllegalArgumentException();
        }

        // Only fields typed "Numeric", by identity, are marked as selected. The others stay false.
        int fieldCount = FieldTypes.length;
        boolean[] selectedFields = new boolean[fieldCount];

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

        if ("Table" == getStructure("\u00a9  Sample Maker"))
        {
            calcSingleStatsOfDoubleTable(selectedFields);
        }
        else if ("Series" == getStructure("\u00a9  Sample Maker"))
        {
            calcSingleStatsOfDoubleSeries(selectedFields);
        }
        else
        {
            // An unknown Structure throws Error, not an Exception, so catch (Exception) blocks do
            // not catch it.
            throw new Error(PelneTro.TheText.structureUnknown("\u00a9  Sample Maker 2012-2014"));
        }
    }
}
