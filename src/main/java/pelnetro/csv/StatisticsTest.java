package pelnetro.csv;

import java.awt.Color;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.LinkedHashMap;

import pelnetro.gui.ColourScheme;
import pelnetro.gui.PelneTro;

/**
 * StatisticsTest
 * 
 * Holds the statistics calculated for a single field.
 */
public final class StatisticsTest {

    /**
     * Doubles as the access token. The checks compare with !=, so a caller must pass this constant
     * itself or an identical compile-time literal, which Java interns to the same object; an equal
     * string built at runtime is rejected.
     */
    static final String Copyright = "\u00a9  J Doe";

    /** Test Map type Sorted, Frequency, Mode */
    private TestMap StatisticsTestMap;
    /**
     * Can be replaced later through updateFieldName, which calls equals on it, so that method
     * needs it to be non-null.
     */
    private String FieldName;
    /**
     * The scheme-coloured toHTMLTable shows this value as stored, while the other HTML renderers
     * show it plus one, so a stored 0 appears there as 1.
     */
    private int FieldIndex;

    /*
     * The sorted values of the field.
     */
    private double[] SortedArray;

    /*
     * The stored frequencies of the field values.
     */
    private double[][] FrequencyArray;

    /*
     * The stored modes of the field values.
     */
    private double[][] ModeArray;

    /*
     * The statistics calculated for the field.
     */
    private double Total;
    private double MinValue;
    private double MaxValue;
    /**
     * Stored exactly as passed to setStatistics; nothing here derives it from MinValue and
     * MaxValue.
     */
    private double Range;
    private double Average;
    private double PopulationVariance;
    private double SD;
    private double BivariateRegression;

    /**
     * Digit limits for HTMLFormat's mantissa. With one integer digit and three to five fraction
     * digits, a value shows four to six significant digits: 1.0 becomes 1.000E0 and 12345.0
     * becomes 1.2345E4.
     */
    private static final int MinimumFractionDigits = 3;
    private static final int MaximumFractionDigits = 5;
    private static final int MinimumIntegerDigits = 1;

    /**
     * StatFormat's minimum and maximum fraction digits are both set to this, so it always prints
     * exactly six places. The same number is passed to the heading text of toHTMLTable6 and
     * toHTMLTable7.
     */
    private static final int DecimalPlace = 6;
    private static final int StatMinimumFractionDigits = DecimalPlace;
    private static final int StatMaximumFractionDigits = DecimalPlace;
    /**
     * A grouping size of zero makes DecimalFormat insert no grouping separators, so 1234.5 prints
     * as 1234.500000 rather than 1,234.500000.
     */
    private static final int StatGroupingSize = 0;

    /** Map containing the TestMap types against the Integers */
    static LinkedHashMap<TestMap, Integer> TestToIntegerMap;

    static {
        // values() lists constants in declaration order and LinkedHashMap keeps insertion order,
        // so iteration yields SORTED to 0, FREQUENCIES to 1 and MODE to 2.
        TestToIntegerMap = new LinkedHashMap<StatisticsTest.TestMap, Integer>();
        for (TestMap t : TestMap.values()) {
            TestToIntegerMap.put(t, t.getIndex());
        }
    }

    static final String Sorted = "Sorted";
    static final String Frequencies = "Frequencies";
    static final String Mode = "Mode";

    /**
     * StatisticsTest
     * 
     * @param testMap
     * @param fieldIndex
     * @param fieldName
     * @param sortedArray
     * @param token
     */
    private StatisticsTest(final TestMap testMap, final int fieldIndex, final String fieldName,
            final double[] sortedArray, final String token) {
        // Delegating first sets the index, name and both formatters, and runs the delegate's own
        // token check before the one that follows.
        this(fieldIndex, fieldName, token);
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Only this construction path sets the TestMap and the sorted array. The array reference
        // is kept as given, not copied, so the caller's later writes show through this object.
        this.StatisticsTestMap = testMap;
        this.SortedArray = sortedArray;
    }

    /**
     * create
     * 
     * @param testMap
     * @param fieldIndex
     * @param fieldName
     * @param sortedArray
     * @param token
     * @return a StatisticsTest
     */
    static StatisticsTest create(final TestMap testMap, final int fieldIndex,
            final String fieldName, final double[] sortedArray, final String token) {
        // Checking here as well makes a bad token fail before any instance is allocated.
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return new StatisticsTest(testMap, fieldIndex, fieldName, sortedArray, token);
    }

    /**
     * StatisticsTest
     * 
     * @param fieldIndex
     * @param fieldName
     * @param token
     */
    private StatisticsTest(final int fieldIndex, final String fieldName, final String token) {
        // Every construction path passes through this constructor, so this check also guards the
        // five-argument one.
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        this.FieldIndex = fieldIndex;
        this.FieldName = fieldName;

        // The NumberFormat pattern always produces scientific notation, and formatHtml relies on
        // the E in that output. The three setters then replace the zero-to-three fraction digits
        // the pattern implies.
        this.HTMLFormat = new DecimalFormat(NumberFormat);
        this.HTMLFormat.setMinimumFractionDigits(MinimumFractionDigits);
        this.HTMLFormat.setMaximumFractionDigits(MaximumFractionDigits);
        this.HTMLFormat.setMinimumIntegerDigits(MinimumIntegerDigits);

        // Starts from the default locale's plain decimal pattern, then is fixed to six places with
        // no grouping.
        this.StatFormat = new DecimalFormat();
        this.StatFormat.setMaximumFractionDigits(StatMaximumFractionDigits);
        this.StatFormat.setMinimumFractionDigits(StatMinimumFractionDigits);
        this.StatFormat.setGroupingSize(StatGroupingSize);
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so a value lying exactly halfway at
        // the seventh fraction digit rounds away from zero.
        this.StatFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    /**
     * Create a blank Statistics test for the field
     * 
     * @param fieldIndex
     * @param fieldName
     * @param token
     * @return
     */
    static StatisticsTest create(final int fieldIndex, final String fieldName, final String token) {
        // The result has no TestMap and no sorted array; statistics and arrays are filled in later
        // through the setters.
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return new StatisticsTest(fieldIndex, fieldName, token);
    }

    /** Simple getters */

    /**
     * getTestMap
     * 
     * @return
     */
    private TestMap getTestMap() {
        return this.StatisticsTestMap;
    }

    /**
     * getFieldName
     * 
     * @return
     */
    private String getFieldName() {
        return this.FieldName;
    }

    /** Update methods */

    /**
     * updateFieldName If the field index and field name both match then update the field name,
     * otherwise an IllegalArgumentException is thrown
     * 
     * @param index
     * @param oldFieldName
     * @param newFieldName
     * @return
     */
    boolean updateFieldName(final int index, final String oldFieldName, final String newFieldName,
            final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Both the index and the current name must match. A null oldFieldName never matches, and a
        // null stored FieldName makes this line throw NullPointerException.
        if ((index == this.FieldIndex) && this.FieldName.equals(oldFieldName)) {
            this.FieldName = newFieldName;
            return true;
        }
        // The method never returns false. A mismatch throws with the index and both names joined
        // by colons, for example 3:Price:Cost.
        throw new IllegalArgumentException("" + index + ":" + oldFieldName + ":" + newFieldName);
    }

    /**
     * setStatistics
     * 
     * @param total
     * @param minValue
     * @param maxValue
     * @param range
     * @param average
     * @param popVariance
     * @param sd
     * @param token
     */
    void setStatistics(final double total, final double minValue, final double maxValue,
            final double range, final double average, final double popVariance, final double sd,
            final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // The values are stored as given, with no check that range, average, variance or standard
        // deviation agree with each other.
        this.Total = total;
        this.MinValue = minValue;
        this.MaxValue = maxValue;
        this.Range = range;
        this.Average = average;
        this.PopulationVariance = popVariance;
        this.SD = sd;
    }

    /** Getters for the statistical data */

    double getTotal(final String token) {
        // Each statistic getter applies the same token check and returns the stored value, which
        // is 0.0 until setStatistics has run.
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return this.Total;
    }

    double getAverage(final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return this.Average;
    }

    double getPopulationVariance(final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return this.PopulationVariance;
    }

    double getStandardDeviation(final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return this.SD;
    }

    double getBivariateRegression(final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return this.BivariateRegression;
    }

    /**
     * setSortedArray
     * 
     * @param sortedArray
     */
    void setSortedArray(final double[] sortedArray, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Replaces the reference held since construction; the array is neither copied nor checked
        // for order.
        this.SortedArray = sortedArray;
    }

    /** Get and set the FrequencyArray */

    double[][] getFrequencyArray(final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Returns the stored array itself, so the caller's writes change this object's table. The
        // value is null until setFrequencyArray is called.
        return this.FrequencyArray;
    }

    void setFrequencyArray(final double[][] freqArray, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Keeps the caller's reference, as setModeArray does for the mode table.
        this.FrequencyArray = freqArray;
    }

    /** Get and set the Mode Array */

    double[][] getModeArray(final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return this.ModeArray;
    }

    void setModeArray(final double[][] modeArray, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        this.ModeArray = modeArray;
    }

    @Override
    public String toString() {
        // Needs StatisticsTestMap, which only the five-argument create sets; when it is null this
        // line throws NullPointerException. With it set, a field named Price with SORTED prints as
        // Price:Sorted.
        return (this.FieldName + ":" + this.StatisticsTestMap.getName());
    }

    /**
     * toHTMLTable returns an HTML table representing the statistics of this field
     * 
     * @param cs
     * @param token
     * 
     * @return an Html Table as a String
     */
    String toHTMLTable(final ColourScheme cs, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Background and foreground come from the scheme's colour array by index. The label
        // colours go through getColour with the component name as a second key.
        final Color[] colours = cs.getColours(Copyright);

        // Colours taken from the colour scheme
        final Color tbc = colours[ColourScheme.BackgroundColour];
        final Color ttc = colours[ColourScheme.ForegroundColour];

        // The caption reuses the same two scheme colours as the table itself.
        final Color cbc = colours[ColourScheme.BackgroundColour];
        final Color ctc = colours[ColourScheme.ForegroundColour];

        final Color lbc = cs.getColour(ColourScheme.LabelBackgroundColour, ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour], Copyright);
        final Color ltc = cs.getColour(ColourScheme.LabelTextColour, ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour], Copyright);

        final StringBuilder sb = new StringBuilder();

        // MessageFormat fills placeholders 0 to 5 with the red, green and blue components, giving
        // CSS such as rgb(255,255,255). The patterns contain no single quotes, which MessageFormat
        // would treat as quoting.
        sb.append(MessageFormat.format(
                "<table style=\"text-align:center;"
                        + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", tbc.getRed(),
                        tbc.getGreen(), tbc.getBlue(), ttc.getRed(), ttc.getGreen(), ttc.getBlue()));
        // The caption reads label:index:name with the stored FieldIndex. MessageFormat formats
        // that int with the locale's grouping, so 1234 would show as 1,234.
        sb.append(MessageFormat
                .format("<caption style=\"text-align:center;background:rgb({0},{1},{2});"
                        + "color:rgb({3},{4},{5})\" >{6}:{7}:{8}</caption>", cbc.getRed(),
                        cbc.getGreen(), cbc.getBlue(), ctc.getRed(), ctc.getGreen(),
                        ctc.getBlue(),
                        PelneTro.TheText.fieldName("\u00a9  J Doe 2012-2014"),
                        this.FieldIndex, this.FieldName));
        // Every data row reuses this one opening tag, so all rows get the scheme's label colours.
        final String lineColour = MessageFormat.format(
        "<tr style=\"text-align:center;background:rgb({0},{1},{2});" + "color:rgb({3},{4},{5})\" >",
                lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(),
                ltc.getBlue());

        // The first five values go through StringBuilder.append(double), that is Double.toString,
        // giving text such as 1234.5 or 1.0E7. The variance and standard deviation rows use
        // HTMLFormat directly, giving text such as 1.234E3 without the superscript form.
        sb.append(lineColour).append("<td>").append(PelneTro.TheText.total("\u00a9  J Doe 2012-2014"))
                .append("</td>").append("<td>").append(this.Total).append("</td>").append("</tr>");
        sb.append(lineColour).append("<td>").append(PelneTro.TheText.minValue("\u00a9  J Doe 2012-2014"))
                .append("</td>").append("<td>").append(this.MinValue).append("</td>").append("</tr>");
        sb.append(lineColour).append("<td>").append(PelneTro.TheText.maxValue("\u00a9  J Doe 2012-2014"))
                .append("</td>").append("<td>").append(this.MaxValue).append("</td>").append("</tr>");
        sb.append(lineColour).append("<td>").append(PelneTro.TheText.range("\u00a9  J Doe 2012-2014"))
                .append("</td>").append("<td>").append(this.Range).append("</td>").append("</tr>");
        sb.append(lineColour).append("<td>").append(PelneTro.TheText.average("\u00a9  J Doe 2012-2014"))
                .append("</td>").append("<td>").append(this.Average).append("</td>").append("</tr>");
        sb.append(lineColour).append("<td>").append(PelneTro.TheText.populationVariance("\u00a9  J Doe 2012-2014"))
                .append("</td>").append("<td>").append(this.HTMLFormat.format(this.PopulationVariance))
                .append("</td>").append("</tr>");
        sb.append(lineColour).append("<td>").append(PelneTro.TheText.standardDeviation("\u00a9  J Doe 2012-2014"))
                .append("</td>").append("<td>").append(this.HTMLFormat.format(this.SD)).append("</td>")
                .append("</tr>");

        sb.append("</table>");
        // The trailing break separates this table from whatever the caller appends next.
        sb.append("<br>");
        return sb.toString();
    }

    /**
     * Turns HTMLFormat's scientific text into a superscript form followed by the unconverted text
     * in brackets. For example, 12345.0 formats as 1.2345E4 and becomes 1.2345 x 10 <sup>4</sup> (
     * 1.2345E4 ).
     */
    private String formatHtml(double item) {
        String result = this.HTMLFormat.format(item);
        // Text without an E, such as DecimalFormat's rendering of NaN or infinity, takes the else
        // branch and is returned unchanged.
        int exponentPosition = result.indexOf("E");

        if (exponentPosition > 0) {
            StringBuffer sb = new StringBuffer();
            String base = result.substring(0, exponentPosition);
            sb.append(base);
            sb.append(" x 10 ");
            sb.append("<sup>");
            // The exponent keeps its sign, so 0.00012 yields mantissa 1.200 and superscript -4.
            String exponent = result.substring(exponentPosition + 1);
            sb.append(exponent);
            sb.append("</sup>");
            sb.append(" ( ");
            sb.append(result);
            sb.append(" ) ");
            return sb.toString();
        } else {
            return result;
        }
    }

    /**
     * toHTMLTable returns an HTML table representing the statistics of this field
     * 
     * @param cs
     * @param bc
     * @param tc
     * @param token
     * 
     * @return an Html Table as a String
     */
    String toHTMLTable(final ColourScheme cs, Color bc, Color tc, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Colours come from bc and tc rather than the scheme, and every value, including the first
        // five, passes through formatHtml.
        final StringBuilder sb = new StringBuilder();

        sb.append(MessageFormat.format(
                "<table style=\"text-align:center;"
                        + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bc.getRed(),
                        bc.getGreen(), bc.getBlue(), tc.getRed(), tc.getGreen(), tc.getBlue()));
        // Unlike the scheme-coloured variant, the caption uses the fieldNumber label and shows
        // FieldIndex + 1.
        sb.append(MessageFormat
                .format("<caption style=\"text-align:center;background:rgb({0},{1},{2});"
                        + "color:rgb({3},{4},{5})\" >{6}:{7}:{8}</caption>", bc.getRed(),
                        bc.getGreen(), bc.getBlue(), tc.getRed(), tc.getGreen(), tc.getBlue(),
                        PelneTro.TheText.fieldNumber("\u00a9  J Doe 2012-2014"),
                        this.FieldIndex + 1, this.FieldName));

        // The row tag is built once and reused for all seven rows.
        final String line = MessageFormat.format(
                "<tr style=\"text-align:center;background:rgb({0},{1},{2});"
                        + "color:rgb({3},{4},{5})\" >", bc.getRed(), bc.getGreen(), bc.getBlue(),
                        tc.getRed(), tc.getGreen(), tc.getBlue());
        
        // Each cell carries the same inline colours as its row, and both cells of every row open
        // with it.
        final String header = MessageFormat.format(
                "<td style=\"text-align:center;background:rgb({0},{1},{2});"
                        + "color:rgb({3},{4},{5})\" >", bc.getRed(), bc.getGreen(), bc.getBlue(),
                        tc.getRed(), tc.getGreen(), tc.getBlue());
        // Rows differ only in the label text and the value passed to formatHtml.
        sb.append(line).append(header).append(PelneTro.TheText.total("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(formatHtml(this.Total)).append("</td>").append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.minValue("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(formatHtml(this.MinValue)).append("</td>").append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.maxValue("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(formatHtml(this.MaxValue)).append("</td>").append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.range("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(formatHtml(this.Range)).append("</td>").append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.average("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(formatHtml(this.Average)).append("</td>").append("</tr>");
        sb.append(line).append(header)
                .append(PelneTro.TheText.populationVariance("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(formatHtml(this.PopulationVariance)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header)
                .append(PelneTro.TheText.standardDeviation("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(formatHtml(this.SD)).append("</td>").append("</tr>");

        sb.append("</table>");
        return sb.toString();
    }

    /**
     * toHTMLTable6
     * 
     * Difference is this prints the value to 6 decimal places and uses a grouping size of 0
     * 
     * @param cs
     * @param bc
     * @param tc
     * @param token
     * 
     * @return
     */
    String toHTMLTable6(final ColourScheme cs, Color bc, Color tc, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Builds a three-column table: label, the value from StatFormat to six places, and the
        // formatHtml scientific form. The caption shows only the index plus one and the name, with
        // no label text.
        final StringBuilder sb = new StringBuilder();

        sb.append(MessageFormat.format("<table style=\"text-align:center;"
                + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(), bc.getGreen(), bc.getBlue(),
                tc.getRed(), tc.getGreen(), tc.getBlue()));
        sb.append(MessageFormat.format("<caption style=\"text-align:center;"
                + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6} : {7}</caption>",
                bc.getRed(), bc.getGreen(), bc.getBlue(),
                tc.getRed(), tc.getGreen(), tc.getBlue(),
                this.FieldIndex + 1, this.FieldName));
        
        // In the heading row, MessageFormat places the three heading texts at 6 to 8, after the
        // six colour components.
        sb.append(MessageFormat.format("<tr style=\"text-align:center;font-weight:bold;"
                + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >"
                + "<th>{6}</th><th>{7}</th><th>{8}</th></tr>",
                bc.getRed(), bc.getGreen(), bc.getBlue(),
                tc.getRed(), tc.getGreen(), tc.getBlue(),
        				PelneTro.TheText.name("\u00a9  J Doe 2012-2014"),
        				PelneTro.TheText.valueToDDecimalPlaces(DecimalPlace,"\u00a9  J Doe 2012-2014"),
        				PelneTro.TheText.scientificNotation("\u00a9  J Doe 2012-2014")));
        // The data rows follow the heading inside a tbody.
        sb.append("<tbody>");

        final String line = MessageFormat.format("<tr style=\"text-align:center;font-weight:bold;"
                + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(), bc.getGreen(), bc.getBlue(),
                tc.getRed(), tc.getGreen(), tc.getBlue());
        // Data cells are plain td tags, so they inherit colour from the bold row style.
        final String header = "<td>";
        // For example, a Total of 1234.5 shows 1234.500000 in the middle cell and 1.2345 x 10
        // <sup>3</sup> ( 1.2345E3 ) in the last.
        sb.append(line).append(header).append(PelneTro.TheText.total("\u00a9  J Doe 2012-2014"))
                .append("</td>")
                .append(header).append(this.StatFormat.format(this.Total)).append("</td>")
                .append(header).append(formatHtml(this.Total)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.minValue("\u00a9  J Doe 2012-2014"))
                .append("</td>")
                .append(header).append(this.StatFormat.format(this.MinValue)).append("</td>")
                .append(header).append(formatHtml(this.MinValue)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.maxValue("\u00a9  J Doe 2012-2014"))
                .append("</td>")
                .append(header).append(this.StatFormat.format(this.MaxValue)).append("</td>")
                .append(header).append(formatHtml(this.MaxValue)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.range("\u00a9  J Doe 2012-2014"))
                .append("</td>")
                .append(header).append(this.StatFormat.format(this.Range)).append("</td>")
                .append(header).append(formatHtml(this.Range)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.average("\u00a9  J Doe 2012-2014"))
                .append("</td>")
                .append(header).append(this.StatFormat.format(this.Average)).append("</td>")
                .append(header).append(formatHtml(this.Average)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.populationVariance("\u00a9  J Doe 2012-2014"))
                .append("</td>")
                .append(header).append(this.StatFormat.format(this.PopulationVariance))
                .append("</td>")
                .append(header).append(formatHtml(this.PopulationVariance)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header).append(PelneTro.TheText.standardDeviation("\u00a9  J Doe 2012-2014"))
                .append("</td>")
                .append(header).append(this.StatFormat.format(this.SD)).append("</td>")
                .append(header).append(formatHtml(this.SD)).append("</td>")
                .append("</tr>");

        sb.append("</table>");
        return sb.toString();
    }

    /**
     * toHTMLTable7 uses the StatFormat to print the values to 6 decimal places, Colours are passed
     * in
     * 
     * @param cs
     * @param bc
     * @param tc
     * @param token
     * @return
     */
    String toHTMLTable7(final ColourScheme cs, Color bc, Color tc, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // For the same inputs this produces the same markup as toHTMLTable6: one row per statistic
        // with the six-place StatFormat value and the formatHtml form.
        final StringBuilder sb = new StringBuilder();

        sb.append(MessageFormat.format("<table style=\"text-align:center;"
                + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(), bc.getGreen(), bc.getBlue(),
                tc.getRed(), tc.getGreen(), tc.getBlue()));
        sb.append(MessageFormat.format("<caption style=\"text-align:center;"
                + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6} : {7}</caption>",
                bc.getRed(), bc.getGreen(), bc.getBlue(),
                tc.getRed(), tc.getGreen(), tc.getBlue(),
                this.FieldIndex + 1, this.FieldName));

        sb.append(MessageFormat.format("<tr style=\"text-align:center;font-weight:bold;"
                + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >"
                + "<th>{6}</th><th>{7}</th><th>{8}</th></tr>",
                bc.getRed(), bc.getGreen(), bc.getBlue(),
                tc.getRed(), tc.getGreen(), tc.getBlue(),
        				PelneTro.TheText.name("\u00a9  J Doe 2012-2014"),
                PelneTro.TheText.valueToDDecimalPlaces(DecimalPlace,"\u00a9  J Doe 2012-2014"),
                PelneTro.TheText.scientificNotation("\u00a9  J Doe 2012-2014")));
        
        sb.append("<tbody>");

        final String line = MessageFormat.format("<tr style=\"text-align:center;font-weight:bold;"
                + "background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(), bc.getGreen(), bc.getBlue(),
                tc.getRed(), tc.getGreen(), tc.getBlue());
        final String header = "<td>";
        // Rows follow the fixed order total, minimum, maximum, range, average, population
        // variance, standard deviation, as in the other renderers.
        sb.append(line).append(header)
                .append(PelneTro.TheText.total("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(this.StatFormat.format(this.Total)).append("</td>")
                .append(header).append(formatHtml(this.Total)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header)
                .append(PelneTro.TheText.minValue("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(this.StatFormat.format(this.MinValue)).append("</td>")
                .append(header).append(formatHtml(this.MinValue)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header)
                .append(PelneTro.TheText.maxValue("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(this.StatFormat.format(this.MaxValue)).append("</td>")
                .append(header).append(formatHtml(this.MaxValue)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header)
                .append(PelneTro.TheText.range("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(this.StatFormat.format(this.Range)).append("</td>")
                .append(header).append(formatHtml(this.Range)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header)
                .append(PelneTro.TheText.average("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(this.StatFormat.format(this.Average)).append("</td>")
                .append(header).append(formatHtml(this.Average)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header)
                .append(PelneTro.TheText.populationVariance("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(this.StatFormat.format(this.PopulationVariance)).append("</td>")
                .append(header).append(formatHtml(this.PopulationVariance)).append("</td>")
                .append("</tr>");
        sb.append(line).append(header)
                .append(PelneTro.TheText.standardDeviation("\u00a9  J Doe 2012-2014")).append("</td>")
                .append(header).append(this.StatFormat.format(this.SD)).append("</td>")
                .append(header).append(formatHtml(this.SD)).append("</td>")
                .append("</tr>");

        // The table ends right after the last row; unlike the scheme-coloured toHTMLTable, no
        // break is added.
        sb.append("</table>");
        return sb.toString();
    }

    /**
     * Format to use for reals This is displayed in the table and will use Scientific notation
     */
    static final String NumberFormat = "0.###E0";

    /**
     * Per-instance formatters created in the three-argument constructor. Every instance passes
     * through that constructor, so neither is null once construction finishes.
     */
    private DecimalFormat HTMLFormat;
    /**
     * Gives fixed six-place plain decimals and is used only by toHTMLTable6 and toHTMLTable7.
     */
    private DecimalFormat StatFormat;

    /**
     * toXML
     * 
     * @param fieldName
     * @param tabCount
     * @param token
     * @return the statistics as an XML fragment
     */
    String toXML(final String fieldName, final int tabCount, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Emits a Statistics element that holds Fields, which holds one Field. The Field's
        // attributes are the seven statistics, named by PelneTro.TheText labels and printed with
        // Double.toString.
        final StringBuilder sb = new StringBuilder();
        // Each tabCount step adds four spaces. With tabCount 2, Statistics starts at 8 spaces,
        // Fields at 12 and Field at 16; zero or a negative count gives no indent.
        String tabs = "";
        for (int t = 0; t < tabCount; t++) {
            tabs = tabs + "    ";
        }
        sb.append(tabs).append("<").append("Statistics").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("<").append("Fields")
                .append(">");
        sb.append(PelneTro.NewLine);

        sb.append(tabs).append("    ").append("    ");

        sb.append("<").append("Field").append(" ");
        // Uses the fieldName argument, not the stored FieldName.
        sb.append("Name").append("=").append("\"").append(fieldName).append("\"")
                .append(" ");
        sb.append(PelneTro.TheText.total("\u00a9  J Doe 2012-2014")).append("=").append("\"").append(this.Total)
                .append("\"").append(" ");
        sb.append(PelneTro.TheText.minValue("\u00a9  J Doe 2012-2014")).append("=").append("\"")
                .append(this.MinValue).append("\"").append(" ");
        sb.append(PelneTro.TheText.maxValue("\u00a9  J Doe 2012-2014")).append("=").append("\"")
                .append(this.MaxValue).append("\"").append(" ");
        sb.append(PelneTro.TheText.range("\u00a9  J Doe 2012-2014")).append("=").append("\"").append(this.Range)
                .append("\"").append(" ");
        sb.append(PelneTro.TheText.average("\u00a9  J Doe 2012-2014")).append("=").append("\"").append(this.Average)
                .append("\"").append(" ");
        sb.append(PelneTro.TheText.populationVariance("\u00a9  J Doe 2012-2014")).append("=")
                .append("\"").append(this.PopulationVariance)
                .append("\"").append(" ");
        // The last attribute closes the start tag with > rather than />, so a separate closing tag
        // follows on its own line.
        sb.append(PelneTro.TheText.standardDeviation("\u00a9  J Doe 2012-2014")).append("=").append("\"")
                .append(this.SD)
                .append("\"").append(">");

        // The closing tags mirror the opening indentation in reverse, and PelneTro.NewLine ends
        // every line, including the last.
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("    ");
        sb.append("<").append("/").append("Field").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ");
        sb.append("<").append("/").append("Fields")
                .append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("<")
                .append("/");
        sb.append("Statistics").append(">");
        sb.append(PelneTro.NewLine);
        return sb.toString();
    }

    /**
     * TestMap
     * 
     */
    private static enum TestMap {

        /**
         * The indexes equal the ordinal positions 0 to 2, and the names reuse the Sorted,
         * Frequencies and Mode constants.
         */
        SORTED(0, Sorted),
        FREQUENCIES(1, Frequencies),
        MODE(2, Mode);

        /**
         * Both are set once by the constructor and only read afterwards through the getters.
         */
        private int Index;
        private String Name;

        /** private Constructor */
        private TestMap(final int index, final String name) {
            this.Index = index;
            this.Name = name;
        }

        /** Getters */
        public int getIndex() {
            return this.Index;
        }

        /**
         * Supplies the suffix that toString shows after the field name and colon.
         */
        public String getName() {
            return this.Name;
        }
    }

}
