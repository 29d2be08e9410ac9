package pelnetro.csv;

import java.awt.Color;
import java.text.MessageFormat;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTMLDocument;

import pelnetro.PelneTroIF;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.InformationIF;
import pelnetro.gui.PelneTro;

/**
 * the CSV class gives access to the structured data within a file in Comma Separated Values for
 * statistical caculations or plotting graphs and diagrams
 */
public final class CSV
    implements PelneTroIF, InformationIF {

    /**
     * Holds "Table" or "Series". It is compared by reference elsewhere.
     */
    private String Structure;
    /**
     * Used as the caption of the HTML table.
     */
    private String CSVName = "PELNETRO";
    private String[] FieldNames;
    private String[] FieldTypes;
    /**
     * Indexed as [row][field].
     */
    private String[][] VerticalStringTable;
    /**
     * Indexed as [data][field].
     */
    private Number[][] NumberTable;
    /**
     * Indexed as [field][data].
     */
    private Number[][] HorizontalNumberSeries;
    private int[][] HorizontalIntSeries;
    private float[][] HorizontalFloatSeries;
    private double[][] HorizontalDoubleSeries;
    private int[][] PerCentSeries;
    private int[][] TwoPerCentSeries;
    private int[][] PlusMinus200PerCentSeries;
    /**
     * Each row holds two coefficients at indexes 0 and 1.
     */
    float[][] BiRegressionArray;
    private double[] MinValues;
    private double[] MaxValues;
    private double[] Spread;

    /**
     * Column width per field, used to pad text cells. Longer values are not cut.
     */
    private int[] DataWidths;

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

        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];
        final StringBuilder sb = new StringBuilder();
        String s = null;
        final String gap = "     ";
        int fieldCount = 0;
        // With no field selected nothing is inserted, not even row terminators.
        for (int b = 0; b < variableBooleans.length; b++) {
            if (variableBooleans[b]) {
                fieldCount++;
            }
        }
        if (fieldCount > 0) {
            int position = offset;
            for (int n = 0; n < VerticalStringTable.length; n++) {
                // variableBooleans and both colour arrays are indexed by field, so each must be at
                // least FieldNames.length long.
                for (int f = 0; f < FieldNames.length; f++) {
                    try {
                        if (variableBooleans[f]) {
                            StyleConstants.setBackground(sas, backgroundColourArray[f]);
                            StyleConstants.setForeground(sas, textColourArray[f]);
                            dsd.insertString(position, VerticalStringTable[n][f] + gap, sas);
                            // The 5 is the length of gap, keeping the insertion point at the end
                            // of the text just inserted.
                            position += VerticalStringTable[n][f].length() + 5;
                        }
                    } catch (BadLocationException ble) {
                        PelneTro.reportException(ble, "\u00a9  J Doe");
                    }
                }
                try { //row terminator
                    // The terminator is inserted once per row with the last cell's attributes
                    // still set.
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

        // The check compares references, not contents, so only the same interned string constant
        // passes. An equal string built at run time is rejected with IllegalArgumentException.
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];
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
            final StringBuffer value = new StringBuffer(0);
            for (int n = 0; n < VerticalStringTable.length; n++) {
                for (int f = 0; f < FieldNames.length; f++) {
                    try {
                        if (variableBooleans[f]) {
                        	String text = null;
                        	// A single buffer is reused for every cell, so it must be cleared
                        	// before each value.
                        	value.setLength(0);
                            StyleConstants.setBackground(sas, backgroundColourArray[f]);
                            StyleConstants.setForeground(sas, textColourArray[f]);
                            value.append(VerticalStringTable[n][f]);
                            int valLength = value.length();
                            // pad the value to the width of its column
                            for (int v = 0; v < DataWidths[f] - valLength; v++) {
                                value.append(" ");
                            }
                            text = value.toString();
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

        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // The scheme must supply at least 12 colours. Indexes 10 and 11 colour the table and
        // caption, and 0 and 1 colour the rows.
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];
        final Color fc = colours[11];
        final Color lbc = colours[0];
        final Color ltc = colours[1];

        final StringBuilder sb = new StringBuilder();
        String s = null;
        int position = offset;

        //Define the table and column colours
        String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());

        sb.append(table);
        sb.append(newLine);

        //Define the table caption        
        String caption = MessageFormat.format(
            "<caption "
            + "style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
            bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);

        sb.append(caption);
        sb.append(newLine);

        //Insert the table and caption into the Document
        try {
            s = sb.toString();
            hd.insertString(position, s, sas);
            position += s.length();
        } catch (BadLocationException ble) {
            PelneTro.reportException(ble, "\u00a9  J Doe");
        }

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
        // With no field selected, the table and caption are still inserted along with the closing
        // tag, so the result is an empty table.
        if (fieldCount > 0) {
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

                // The row index is advanced here as well as by the loop, so each pass emits two
                // table rows in one insertion. For an odd row count, the final pass emits a single
                // row because of the bound check below.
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
            sb.append("</table>");
            s = sb.toString();
            hd.insertString(position, s, sas);
        } catch (BadLocationException ble) {
            PelneTro.reportException(ble, "\u00a9  J Doe");
        }
        // The returned offset lies just past the eight characters of the closing tag.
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
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        if (HorizontalNumberSeries == null) {
            createHorizontalNumberSeries();
        }
        // The int series is recomputed and the cache overwritten on every call, unlike the float
        // conversion of the NumberTable, which reuses its cache.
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
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        if (HorizontalNumberSeries == null) {
            createHorizontalNumberSeries();
        }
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
        int[][] isa = null;
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // A cached int series is returned whichever Structure is set. It is the one produced by
        // whichever conversion ran last.
        if (HorizontalIntSeries != null) {
            isa = HorizontalIntSeries;
        } else {
            // Structure is compared by reference, so it must hold the interned literal "Table" or
            // "Series". Any other value, including an equal string built at run time, reaches the
            // Error below.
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

        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        if (NumberTable != null) {
            HorizontalIntSeries = ArrayProcessor.convertNumberTableToIntSeries(NumberTable, FieldTypes, "\u00a9  J Doe");
            return HorizontalIntSeries;
        }
        return (int[][]) null;
    }

    /**
     * converts the NumberTable to a 2D float Series format
     * 
     * @param cr an anti-plagiarism device
     * @return the fpat2DSeries 
     */
    public float[][] getVerticalNumberTableAsFloatSeries(String cr) {

        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // The float series is converted only once and then served from the cache. A null
        // NumberTable yields null.
        if (HorizontalFloatSeries == null) {
            if (NumberTable == null) return (float[][]) null;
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
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        if (MinValues == null) {
            getMinValuesOfHorizontalIntSeries("\u00a9  J Doe");
        }
        if (MaxValues == null) {
            getMaxValuesOfHorizontalIntSeries("\u00a9  J Doe");
        }
        // Spread is rebuilt on every call and needs MinValues and MaxValues to be the same length.
        // A field with min 2 and max 8 has a spread of 6.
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
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

        // The return value is dropped. The call makes sure HorizontalNumberSeries exists and
        // refreshes HorizontalIntSeries before the double series and the min and max values are
        // used.
        getHorizontalNumberSeriesAsIntSeries("\u00a9  J Doe");

        if (HorizontalDoubleSeries == null) {
            createHorizontalDoubleSeries();
        }

        // The result is cached and shared with the Table path, so whichever percentage conversion
        // runs first fills it for both.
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
            // The overall bounds start at 0.0, so the overall range always includes zero. Fields
            // spanning 5..10 and 2..8 give an overall range of 0..10, not 2..10.
            for (int f = 0; f < fieldCount; f++) {
                if (minValue > MinValues[f]) {
                    minValue = MinValues[f];
                }
                if (maxValue < MaxValues[f]) {
                    maxValue = MaxValues[f];
                }
            }
            double spread = maxValue - minValue;
            if (spread == 0.0) {
                spread = 1.0; //in case of zeros
            }
            for (int f = 0; f < fieldCount; f++) {
                for (int d = 0; d < dataLength; d++) {
                    if (Spread[f] > 0.0) {
                        // Each field is scaled against its own range. A value of 7.5 in a field
                        // spanning 5..10 gives 50.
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
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();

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
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        if (PerCentSeries == null) {
            final int fieldCount = getFieldNamesCount("\u00a9  J Doe");
            final int dataLength = getDataLength("\u00a9  J Doe");
            PerCentSeries = new int[fieldCount][dataLength];
            for (int d = 0; d < dataLength; d++) {
                for (int f = 0; f < fieldCount; f++) {
                    // The field type is compared by reference against the literal "Numeric".
                    if ("Numeric" == FieldTypes[f]) {
                        // NumberTable is laid out as [data][field] while the result is
                        // [field][data], so the table is transposed here. This path reads
                        // MinValues and Spread without computing them, and non-Numeric fields stay
                        // 0.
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
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        // The cache is shared with getRegressionSeriesAsInt200Percent, so whichever runs first
        // fills it for both.
        if (TwoPerCentSeries == null) {
            // HorizontalIntSeries must already be set and hold at least one row, since its first
            // row fixes the column count. HorizontalDoubleSeries is read without being created
            // here.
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
                // The series index r also indexes MinValues and MaxValues, so those arrays hold
                // one entry per series row.
                final double dMin = MinValues[r];
                final double dMax = MaxValues[r];

                // max200 is the larger magnitude of the field's extremes. For min -30 and max 20
                // the sum is -10, so max200 is 30.
                if (dMax + dMin >= 0.0) {
                    max200 = dMax;
                } else {
                    max200 = -dMin;
                }
                if (max200 == 0) {
                    max200 = 1;//in case of zeros
                }

                for (int c = 0; c < HorizontalIntSeries[0].length; c++) {
                    // Negative values are multiplied by -100, so they come out positive and every
                    // result holds a magnitude only. With max200 30, a value of -30 gives 100 and
                    // 15 gives 50.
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
        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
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

        if ("\u00a9  J Doe" != cr) throw new IllegalArgumentException();
        if (PlusMinus200PerCentSeries == null) {
            final int tableWidth = getFieldNamesCount("\u00a9  J Doe");
            final int tableLength = getDataLength("\u00a9  J Doe");
            PlusMinus200PerCentSeries = new int[tableWidth][tableLength];
            double max200 = 0.0;

            for (int f = 0; f < tableWidth; f++) {
                if ("Numeric" == FieldTypes[f]) {

                    // MinValues and MaxValues are read without being computed here, so they must
                    // already be filled. The series is read as [field][data], and non-Numeric
                    // fields stay 0.
                    final double dMin = MinValues[f];
                    final double dMax = MaxValues[f];

                    if (dMax + dMin >= 0.0) {
                        max200 = dMax;
                    } else {
                        max200 = -dMin;
                    }
                    if (max200 == 0) {
                        max200 = 1; //in case of zeros
                    }
                    for (int d = 0; d < tableLength; d++) {
                        // Unlike the 200 per cent series, the sign is kept here, so results lie
                        // from -100 to 100. With min -30 and max 20, the value -30 gives -100 and
                        // 20 gives 67.
                        PlusMinus200PerCentSeries[f][d] = Math.round((float) (HorizontalNumberSeries[f][d].doubleValue() / max200) * 100.0f);
                    }
                }
            }
        }
        return PlusMinus200PerCentSeries;
    }

}
