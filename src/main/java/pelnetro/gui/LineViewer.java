/*
 * Shows a CSV data set as a line diagram inside a Swing panel: numeric fields become coloured
 * polylines, one chosen field drives the horizontal axis, and per-field and global spinners shift
 * and scale the picture. Construction reads field metadata and the integer, float and percentage
 * series from the CSV, formats the value labels, then builds the canvas, a north strip of
 * per-field controls and a south strip of global spinners, toggles and buttons. Control handlers
 * only store values in shared fields such as the shifts, scales, show flags and XFieldIndex.
 * drawSelectedLines reads that state, composes the picture in an offscreen BufferedImage and
 * copies it onto the AWT canvas. Entry points such as the factories, handlers and drawing methods
 * first compare a key argument with a fixed literal by identity and throw IllegalArgumentException
 * on a mismatch.
 */
package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JViewport;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import pelnetro.csv.ArrayProcessor;
import pelnetro.csv.CSV;
import pelnetro.csv.Text;
import pelnetro.io.FileIF;

/*
 LineViewer:
 Scientific Data Point Viewer 
 Line series viewer class
 */

public final
        class LineViewer extends JPanel implements ViewerIF,
            ColourChooserIF, SchemeIF, RenameIF, FileIF, VariablesIF {
    /**
     * Holds the same literal that the key checks compare against. Equal compile-time string
     * constants are one interned instance, so passing this constant satisfies the identity test in
     * every method that makes it.
     */
    static final String Copyright = "\u00a9  J Doe";
    private static final boolean FullVersion = false;
    // GUI.
    private JPanel
        OuterPanel,
        NamesPanel,
        LabelPanel,
        CSVSeriesPanel,
        LeftPanel,
        SouthPanel, // GUI Panel.
        NorthPanel,
        SpinnerPanel;
    /**
     * One bordered panel per field, index-aligned with FieldNames; the whole array is replaced
     * each time createVariablesPanel runs.
     */
    private JPanel[] FieldPanels;
    /**
     * Inner grid of each field panel: 3 by 2 for numeric fields (x and y buttons, two shift
     * spinners, sort and colour buttons) and 3 by 1 for other fields (x button, horizontal
     * spinner, colour button).
     */
    private JPanel[] XYPanels;
    private JButton VariablesButton;
    private JLabel
        XAxis_VerticalShiftLabel,
        HorizontalShiftLabel,
        VerticalShiftLabel,
        XScaleLabel,
        YScaleLabel,
        FieldTitlesLabel;
    /**
     * Both scrollbars are disabled; repaintPanel sizes the canvas to this pane's viewport extent
     * instead of letting the diagram scroll.
     */
    private JScrollPane TheScrollPane;
    private JPanel TheViewerPanel;
    private JLabel FieldCSVSeriesLabel;
    private JButton CloseButton;
    // Data series.
    private PelneTro ThePelneTro;
    /**
     * Source data set. Every series array in this class is fetched from it, and its structure tag
     * ("Series" or "Table") picks the text-field accessor in formatValues and the label branch in
     * drawSelectedLines.
     */
    private CSV TheCSV;
    private int
        StringSeriesRowCount,
        StringSeriesColCount;
    /**
     * Field names in CSV order. Every per-field array and every series row here is indexed in this
     * same order, and rename replaces the array when the CSV's names change.
     */
    private String[] FieldNames;
    /**
     * Type tag per field. Each branch compares it by identity with the literal "Numeric" or
     * "Alphabetic", so a tag only matches when the CSV hands back those interned constants.
     */
    private String[] FieldTypes;
    /**
     * Per-field minimum, maximum and spread fetched from the CSV in initVars.
     */
    private double[]
        MinValues,
        MaxValues,
        Spread;
    /**
     * Number of points per field. WidthMult divides the plot width by it; with 0 points float
     * division yields Infinity, and every per-point loop then runs zero times.
     */
    private int DataLength;
    private Canvas TheCanvas;
    private boolean CanvasSet = false;
    /**
     * Diagram background and text colour. The background is also used to clear the offscreen image
     * before each draw.
     */
    private Color
        CanvasColour,
        CanvasTextColour;
    private Color CartesianAxesColour = new Color(0, 0, 0);
    /**
     * Per-field line colour from the CSV. setColour and colourSelected overwrite entries in place,
     * so the next draw picks the new colour up without any rebuild.
     */
    private Color[] ColourArray;
    private JButton[] ColourSelectButtonArray;
    private JLabel[] LabelArray;
    private static int YMaxDefaultShift = 100;
    // SPINNERS.
    private int HorizontalShift = 0; // All variables
    private SpinnerNumberModel HorizontalShiftSpinnerModel;
    private JSpinner HorizontalShiftSpinner;
    /**
     * Global upward shift in pixels, subtracted from every curve's y values, from the x axis line
     * and from the labels drawn under the axis.
     */
    private int VerticalShift = 0;
    private SpinnerNumberModel VerticalShiftSpinnerModel;
    private JSpinner VerticalShiftSpinner;
    /**
     * Extra upward shift applied only to the x axis line, its ticks and the numeric labels along
     * it, so the axis can move without moving the curves.
     */
    private int XAxisVerticalShift = 0;
    private SpinnerNumberModel XAxisVerticalShiftSpinnerModel;
    private JSpinner XAxisVerticalShiftSpinner;
    /**
     * Multiplier on horizontal spacing. With WPerCent 7.8 and x percentages 10 and 50, scale 1
     * puts the second point 312 pixels right of the first; scale 2 doubles that to 624.
     */
    private float XScale = 1.0f;
    private SpinnerNumberModel XScaleSpinnerModel;
    private JSpinner XScaleSpinner;
    /**
     * Multiplier on each point's pixel height above the baseline, applied after the percentage has
     * been truncated to whole pixels.
     */
    private float YScale = 1.0f;
    private SpinnerNumberModel YScaleSpinnerModel;
    private JSpinner YScaleSpinner;
    private JPanel ColourSchemePanel;
    private JPanel TextVariableSelectionPanel;
    /**
     * The drawing loop in run only does work on the thread held here.
     */
    private Thread TheThread;
    /**
     * Offscreen image the diagram is composed into. It is also the picture handed to the clipboard
     * and to file storage, so those copy whatever was last drawn.
     */
    private BufferedImage OffImg;
    /**
     * Canvas graphics of the current draw call; the finished offscreen image is copied onto the
     * canvas through it.
     */
    private Graphics2D G2;
    /**
     * Graphics of OffImg, configured with antialiased shapes, quality rendering and
     * non-antialiased text. Each create method rebuilds it together with the image, so it always
     * draws into the current OffImg.
     */
    private Graphics2D OffGraphics2D;
    private GraphicsConfiguration GC;
    /**
     * Static, so shared by every viewer: the bounds of the last graphics configuration seen. The
     * panel fallback in create2DOffImage sizes its image at 40 percent of them.
     */
    private static int LineViewerWidth;
    private static int LineViewerHeight;
    /**
     * Stays null until a create method or setResized runs; drawSelectedLines draws nothing while
     * it is null.
     */
    private Dimension SeriesPanelViewerSize = null;
    private boolean Resized = false;
    /**
     * Set by closeViewer. drawSelectedLines returns early while it is true; the image create
     * methods set it false again once an image exists.
     */
    private boolean StopPainting = false;
    private boolean StopRunning = false;
    /**
     * Guards drawSelectedLines, showDefaultDiagram and the loop in run. closeViewer clears it and
     * nothing in this class sets it back to true.
     */
    private boolean ViewingDiagram = true;
    // Individual variable spinners.
    private SpinnerNumberModel[] XSpinnerModel;
    private SpinnerNumberModel[] YSpinnerModel;
    JSpinner[] XSpinnerArray;
    JSpinner[] YSpinnerArray; // Null for non-numeric fields.
    /**
     * Per-field vertical offsets in pixels, written through setVerticalShift and subtracted from
     * that field's y coordinates.
     */
    private int[] VerticalShiftArray;
    /**
     * Per-field horizontal offsets in pixels, written through setHorizontalShift and added to that
     * field's origin.
     */
    private int[] HorizontalShiftArray;
    private JRadioButton ShowValuesRadioButton;
    private boolean ShowValues = true;
    private JRadioButton ShowLinesRadioButton;
    private boolean ShowLines = true;
    private JRadioButton ShowPointsRadioButton;
    private boolean ShowPoints = true;
    private JRadioButton OrderValuesRadioButton;
    /**
     * Mirrors the data-set-order button, but drawing reads the button's own selection to choose
     * the index-ordered diagram.
     */
    private boolean OrderValues = true;
    private JRadioButton ShowFieldNamesRadioButton;
    /**
     * field radio button for x axis
     */
    private JRadioButton[] XHorizontalRadioButtonArray;
    /**
     * field radio buttons for y-axis
     */
    private JRadioButton[] YVerticalRadioButtonArray;
    /**
     * button group for x axis
     */
    private ButtonGroup XHorizontalButtonGroup;
    /**
     * button to select series on y-axis
     */
    private JButton SelectSeriesButton;
    /**
     * button to select background and foreground colours
     */
    private JButton SelectBackgroundAndTextColourButton;
    private JButton ResetSpinnersButton;
    private JButton IncreaseXScaleButton;
    private JButton DecreaseXScaleButton;
    private JButton IncreaseYScaleButton;
    private JButton DecreaseYScaleButton;
    private JButton StoreDiagramToFileButton;
    private JButton CopyDiagramToClipboardButton;
    /**
     * Horizontal axis field name
     */
    private String XFieldName;
    /**
     * index of field to be shown on X Axis
     */
    private int XFieldIndex = 0;
    /**
     * field series selected for display in diagram
     */
    private boolean[] YSeriesBooleans;
    /**
     * selected fields to be displayed in diagram
     */
    private Object[] SelectedFields;
    // Size of outer panel.
    private int
        OuterPanelWidth = 0,
        OuterPanelHeight = 0;
    private static final int YLabelOffset = 30;
    /**
     * Offscreen image width, canvas width, pixels per percentage point of width, and outer panel
     * width; drawSelectedLines refreshes all four on each draw.
     */
    private float
        OffImgW,
        CanW, // Canvas width.
        WPerCent,
        OPW;
    /**
     * Half the canvas width and 90 percent of it, both in pixels.
     */
    private int
        HalfCanWidth,
        XMax;
    /**
     * Left inset added to every field origin. drawSelectedLines sets it to XMargin;
     * initCanvasVariables instead centres the 90 percent band, e.g. width 1000 gives (1000 − 900 −
     * 20) / 2 = 40.
     */
    private int XShift = 0;
    // Margin around text.
    private int XMargin = 10;
    private int HShift = 0;
    /**
     * Pixels per data index when points are spaced by position instead of value: (canvas width −
     * 70 − 50) / DataLength, so width 1000 and 20 points give 44.
     */
    private float WidthMult = 0f, WidthMultWithMargin = 0f;
    /**
     * Height counterparts of the width values above, refreshed on each draw.
     */
    private float
        OffImgH,
        CanH, // Canvas height.
        HPerCent,
        OPH;
    /**
     * HalfCanHeight is the x axis baseline; YMax, 90 percent of canvas height, is the baseline the
     * curves rise from.
     */
    private int
        HalfCanHeight,
        YMax;
    private int YShift = 0;
    // Margin around text.
    private int YMargin = 10;
    private int VShift = 0;
    /**
     * Line spacing of the stacked field names and the drop of labels below the x axis.
     */
    private static final int FieldNameYOffset = 15;
    private boolean ShowValuesOrPoints = false;
    /**
     * Integer series indexed [field][point], the source of the sorted integer copy.
     */
    private int // Transposed series data: [var][i]
        [][] TransposedIntSeries;
    // Converted to percentage heights.
    private int[][] IntPerCentSeries;
    private int[][] TwoPerCentSeries;
    private int[] SortedIntArray;
    /**
     * Integer series reordered by ArrayProcessor.tupleSortSeries keyed on the x field.
     */
    private int
        [][] SortedIntSeries;
    /**
     * Percentage series sorted on the x field. SortedPerCentSeries supplies both x and y positions
     * while the x field's sort button is selected.
     */
    private int
        [][] SortedPerCentSeries,
        SortedInt200PerCentSeries;
    private int
        [][] PlusMinus200PerCentSeries,
        SortedPlusMinus200PerCentSeries;
    /**
     * Label strings per field and point. Numeric rows are formatted from the x-sorted floats, so
     * they line up with sorted positions; alphabetic rows come from the CSV's text accessor.
     */
    private String[][] TheDisplayValues;
    /**
     * Scratch y pixel coordinates per field and point, overwritten on every draw before the curves
     * are drawn.
     */
    private int[][] DisplaySeries;
    private float FieldNamesLine = 0f;
    private FontMetrics TheFontMetrics;
    private Rectangle2D TheMaxCharBounds;
    private float
        TheMaxCharWidth,
        TheMaxCharHeight;
    private DecimalFormat NegValueFormat;
    private DecimalFormat PosValueFormat;
    private DecimalFormat ZeroValueFormat;
    // Horizontal values as numbers.
    private Number[][] HorizontalNumberSeries;
    private static DecimalFormat LargeNumberFormat;
    private static final int DecimalPlaces = 1; 
    private static final int MaxFractionDigits = DecimalPlaces;
    private static final int MinFractionDigits = DecimalPlaces;
    private static final int GroupSize = 0;
    /**
     * Raw float values [field][point] and the copy sorted on the x field. Raw values label the
     * points when sorting is off, so labels stay with unsorted positions.
     */
    private float[][] FloatSeries, SortedFloatSeries;
    /**
     * Non-null while the field controls live in their own variables view; variablesButtonPressed
     * opens or closes that view based on it.
     */
    private VariablesPanel TheVariablesViewer;
    /**
     * Canvas size saved when the field controls move out, restored onto the canvas when they come
     * back.
     */
    private Dimension CanvasDimension;
    private boolean ShowTicks = true;
    private boolean ShowXAxis = true;
    private JRadioButton ShowTicksRadioButton;
    private JRadioButton ShowXAxisRadioButton;
    /**
     * Recomputed on each value-based draw from the x field's sort button; it is false whenever the
     * x field is not numeric.
     */
    private boolean SortedSeries = false;
    /**
     * Sort-by-value buttons, which have no listener since drawing reads their selection. Entries
     * stay null for non-numeric fields.
     */
    private JRadioButton[] SortButtonArray;

    /**
     * Construction order matters: initVars sets FieldNames, DataLength and XFieldIndex that
     * initSeries sorts with; initSeries fills SortedFloatSeries that formatValues reads; the GUI
     * then sizes its grids from FieldNames.
     */
    private LineViewer(PelneTro gui, CSV csvSeries) {
        super();
        ThePelneTro = gui;
        TheCSV = csvSeries;
        initVars();
        initSeries();
        formatValues();
        // GUI
        initWithCanvas(TheCSV);
        // Runs last so the help text is sent once the controls it describes exist.
        writeInstructions();
    }

    /**
     * Factory for series-structured data. The key must be the very String instance of the literal,
     * since != compares references; the compile-time literal is interned, while an equal string
     * built at run time is rejected.
     */
    public static LineViewer createFromSeries(PelneTro gui, CSV csv,
        String key) {
        if ("\u00a9  J Doe" != key)
            throw new IllegalArgumentException();
        LineViewer osp = new LineViewer(gui, csv);
        return osp;
    }

    /**
     * The boolean only selects this overload; the steps match the series constructor one for one.
     */
    private LineViewer(PelneTro gui, CSV csvTable, boolean table) {
        super();
        ThePelneTro = gui;
        TheCSV = csvTable;
        initVars();
        initSeries();
        formatValues();
        // GUI
        initWithCanvas(TheCSV);
        writeInstructions();
    }

    /**
     * Factory for table-structured data, with the same identity check on the key as the series
     * factory.
     */
    public static LineViewer createFromTable(PelneTro gui, CSV csv,
        String key) {
        if ("\u00a9  J Doe" != key)
            throw new IllegalArgumentException();
        LineViewer osp = new LineViewer(gui, csv, true);
        return osp;
    }

    /**
     * Chooses the factory from the CSV's structure tag, compared by identity with "Series" and
     * "Table"; any other tag, or an equal string built at run time, ends in an Error.
     */
    public static LineViewer create(PelneTro gui, CSV csv, String key) {
        if ("\u00a9  J Doe" != key)
            throw new IllegalArgumentException();
        if (csv.getStructure("\u00a9  J Doe") == "Series")
            return createFromSeries(gui, csv, "\u00a9  J Doe");
        else if (csv.getStructure("\u00a9  J Doe") == "Table")
            return createFromTable(gui, csv, "\u00a9  J Doe");
        else
            throw new Error(
                "csv.getStructure() != CSV.Table, "
                + "csv.getStructure() != CSV.Series ");
    }

    /**
     * Fetches every series form the drawing needs and sorts copies on XFieldIndex.
     * xHorizontalRadioButtonChanged calls it again after the x field changes, so the sorted arrays
     * always follow the current x field.
     */
    private void initSeries() {
        // One row per field and one column per point, allocated here so each draw can overwrite
        // the values in place.
        DisplaySeries = new int[TheCSV.getFieldNamesCount("\u00a9  J Doe")][TheCSV
            .getDataLength("\u00a9  J Doe")];
        TransposedIntSeries = TheCSV.getIntSeries("\u00a9  J Doe");
        FloatSeries = TheCSV.getFloatSeries("\u00a9  J Doe");
        HorizontalNumberSeries = TheCSV.getHorizontalNumberSeries();
        // A null horizontal number series aborts construction here, before any GUI is built.
        if (HorizontalNumberSeries == null) throw new NullPointerException();
        // Sorted copies take the field count and point count from initVars and use XFieldIndex as
        // the sort key.
        SortedIntSeries = ArrayProcessor.tupleSortSeries(TransposedIntSeries,
            FieldNames.length, DataLength, XFieldIndex,
            "\u00a9  J Doe");
        SortedFloatSeries = ArrayProcessor.tupleSortSeries(FloatSeries,
            FieldNames.length, DataLength, XFieldIndex, "\u00a9  J Doe");
        SortedIntSeries = ArrayProcessor.tupleSortSeries(TransposedIntSeries,
            FieldNames.length, DataLength, XFieldIndex,
            "\u00a9  J Doe");
        // Percentage forms of each field; drawing turns a percentage into pixels by multiplying by
        // WPerCent or HPerCent.
        IntPerCentSeries = TheCSV.getIntPercentSeries("\u00a9  J Doe");
        TwoPerCentSeries = TheCSV.getInt200Percent("\u00a9  J Doe");
        SortedInt200PerCentSeries = TheCSV.getSortedSeriesAsInt200Percent(
            XFieldIndex, "\u00a9  J Doe");
        SortedPerCentSeries = ArrayProcessor.tupleSortSeries(
            IntPerCentSeries,
            FieldNames.length, DataLength,
            XFieldIndex, "\u00a9  J Doe");
        // Signed percentage form, sorted on the x field in the next step like the others.
        PlusMinus200PerCentSeries = TheCSV.getPlusMinus200PercentSeries(
            "\u00a9  J Doe");
        SortedPlusMinus200PerCentSeries =
            ArrayProcessor.tupleSortSeries(PlusMinus200PerCentSeries,
                FieldNames.length,
                DataLength,
                XFieldIndex, "\u00a9  J Doe");
    }
    
    /**
     * Loads field metadata, colours and statistics before anything that indexes by field;
     * selectXFieldIndex needs FieldTypes, and XFieldName needs the index it chooses.
     */
    private void initVars() {
        FieldNames = TheCSV.getFieldNames("\u00a9  J Doe");
        FieldTypes = TheCSV.getFieldTypes("\u00a9  J Doe");
        // Must follow the FieldTypes fetch. With no numeric field, XFieldIndex keeps its initial
        // 0.
        selectXFieldIndex();
        DataLength = TheCSV.getDataLength("\u00a9  J Doe");
        // GUI
        CanvasColour = ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour];
        CanvasTextColour = ColourScheme.GUIColourArray[ColourScheme.DiagramTextColour];
        ColourArray = TheCSV.getColourArray("\u00a9  J Doe");
        MinValues = TheCSV.getMinValues("\u00a9  J Doe");
        MaxValues = TheCSV.getMaxValues("\u00a9  J Doe");
        Spread = TheCSV.getSpread("\u00a9  J Doe");
        // Shift arrays start at zero for every field.
        VerticalShiftArray = new int[FieldNames.length];
        HorizontalShiftArray = new int[FieldNames.length];
        XFieldName = FieldNames[XFieldIndex];
        // After the loop every entry is true, alphabetic fields included; the draw loops also test
        // for "Numeric" before drawing a curve.
        YSeriesBooleans = new boolean[FieldNames.length];
        YSeriesBooleans[0] = false;
        for (int i = 0; i < YSeriesBooleans.length; i++)
            YSeriesBooleans[i] = true;
        // Starts as all names; createVariablesPanel narrows it to the numeric names.
        SelectedFields = FieldNames;
    }

    /**
     * Builds TheDisplayValues. Numeric rows are formatted from SortedFloatSeries, so index d
     * labels the d-th point in x-sorted order; alphabetic rows come from the CSV accessor matching
     * its structure. A field whose tag matches neither literal keeps a row of nulls.
     */
    private void formatValues() {
        int DataLength = TheCSV.getDataLength("\u00a9  J Doe");
        int FieldCount = TheCSV.getFieldNamesCount("\u00a9  J Doe");
        TheDisplayValues = new String[FieldCount][DataLength];
        for (int f = 0; f < FieldCount; f++)
            if ("Numeric" == FieldTypes[f]) {
                for (int col = 0; col < DataLength; col++) {
                    float n = SortedFloatSeries[f][col];
                    TheDisplayValues[f][col] = Text.format(n);
                }
            } else if ("Alphabetic" == FieldTypes[f])
                if ("Series" ==
                    TheCSV.getStructure("\u00a9  J Doe"))
                    TheDisplayValues[f] =
                        TheCSV.getSeriesTextFieldAsSeries(f, "\u00a9  J Doe");
                else if ("Table" ==
                    TheCSV.getStructure("\u00a9  J Doe"))
                    TheDisplayValues[f] =
                        TheCSV.getTableTextFieldAsSeries(f, "\u00a9  J Doe");
    }

    /**
     * Gathers help lines from PelneTro.TheText in the order the controls appear, upper panel first
     * and lower panel second, and hands them to the host. The text accessors take their own key
     * literal, distinct from the viewer's.
     */
    private void writeInstructions() {
        String[] instructions = {
            PelneTro.TheText.upperControlPanel("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.dataPointsAreDisplayedInitiallyAccordingToTableRowOrSeriesColumnSequenceAlongTheXAxis("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectXAxisToDisplayParticularVariableOnXAxisAdjustSpinnerBelowToSetHorizontalShiftOfSeries("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectYAxisToDisplayParticularVariableOnYAxisAdjustSpinnerBelowToSetVerticalShiftOfSeries("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectColourToChooseVariableColour("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.lowerControlPanel("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectBackgroundAltBToChooseDiagramBackgroundColour("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectDataSetOrderAltDToOrderTableRowOrSeriesColumnSequenceWithXAxis("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.adjustXAxisVerticalShiftSpinnerToSetHorizontalShiftOfXAxis("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.adjustHorizontalShiftSpinnerToSetHorizontalShiftOfAllSeries("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.adjustVerticalShiftSpinnerToSetVerticalShiftOfAllSeries("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.adjustXScaleSpinnerToSetXScaleOfAllSeries("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.adjustYScaleSpinnerToSetYScaleOfAllSeries("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectLinesAltLToShowLines("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectPointsAltPToShowPoints("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectValuesAltVToDisplayDataValues("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectFieldNamesAltFToDisplayFieldNames("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectCopyDiagramToClipboardToCopyDiagramToClipboard("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectStoreDiagramToStoreDiagramImageToFile("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.selectResetAltRToReturnDisplayToOriginalFormat("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.dataValuesAreNotEditable("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014") };
        // The host receives the lines with the viewer key; this class does not display them
        // itself.
        ThePelneTro.writeInstructions(instructions, "\u00a9  J Doe");
    }

    // First numeric field becomes the x axis field.
    private void selectXFieldIndex() {
        // Stops at the first match: types Alphabetic, Numeric, Numeric give index 1. Without a
        // match the field keeps its previous value.
        for (int f = 0; f < FieldTypes.length; f++)
            if ("Numeric" ==
                FieldTypes[f]) {
                XFieldIndex = f;
                return;
            }
    }
    
    /**
     * Lays out the viewer: a centre scroll pane holding OuterPanel with the canvas, a north strip
     * of per-field controls and a three-row south strip of spinners, toggles and action buttons.
     * Listeners wired here only store values; the next draw shows them.
     */
    private void initWithCanvas(CSV csv) {
        // Main format
        setLayout(new BorderLayout());
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        TheViewerPanel = new JPanel(new BorderLayout());
        TheViewerPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", TheViewerPanel);
        // The pane is created before OuterPanel exists; setViewportView below installs the panel
        // as its view.
        TheScrollPane = new JScrollPane(OuterPanel,
            JScrollPane.VERTICAL_SCROLLBAR_NEVER,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        TheScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        TheViewerPanel.add("Center", TheScrollPane);
        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        TheScrollPane.add(OuterPanel);
        TheScrollPane.setViewportView(OuterPanel);
        // Canvas
        TheCanvas = new Canvas();
        TheCanvas.setBackground(CanvasColour);
        OuterPanel.add("Center", TheCanvas);
        // Offscreen image of screen
        create2DOffImage("\u00a9  J Doe");
        // GUI panel
        NorthPanel = new JPanel(new GridLayout(1, 1));
        NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        TheViewerPanel.add("North", NorthPanel);
        // Three grid columns per field at first; createVariablesPanel fills it, and the square or
        // long rebuilds replace this layout.
        ColourSchemePanel = new JPanel(new GridLayout(1,
            FieldNames.length * 3));
        // Must run after the canvas exists, since it reads the canvas size, and before the order
        // button joins XHorizontalButtonGroup, which this call creates.
        createVariablesPanel();
        NorthPanel.add(ColourSchemePanel);
        // SouthPanel.
        SouthPanel = new JPanel(new GridLayout(3, 1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        TheViewerPanel.add("South", SouthPanel);
        // Ten cells, one label and one spinner for each of the five global settings.
        SpinnerPanel = new JPanel(new GridLayout(1, 10));
        SpinnerPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        SouthPanel.add(SpinnerPanel);
        String xAxis_VerticalShift = PelneTro.TheText.xAxisVerticalShift("\u00a9  J Doe 2012-2014");
        XAxis_VerticalShiftLabel = new JLabel(xAxis_VerticalShift, JLabel.CENTER);
        XAxis_VerticalShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XAxis_VerticalShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        SpinnerPanel.add(XAxis_VerticalShiftLabel);
        // Default, limits and step come from Text, shared with the other shift spinners.
        XAxisVerticalShiftSpinnerModel =
                new SpinnerNumberModel(Text.XAxisVerticalShiftDefault, Text.ShiftMin, Text.ShiftMax, Text.Step);
        XAxisVerticalShiftSpinner = new JSpinner(XAxisVerticalShiftSpinnerModel);
        XAxisVerticalShiftSpinner.setToolTipText(xAxis_VerticalShift);
        // Each global spinner's listener passes the event or the spinner so the handler can
        // confirm the source before storing the value.
        XAxisVerticalShiftSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                xAxisVerticalShiftSpinnerStateChanged(ce, "\u00a9  J Doe");
            }
        });
        SpinnerPanel.add(XAxisVerticalShiftSpinner);
        String horizontalShift = PelneTro.TheText.horizontalShift("\u00a9  J Doe 2012-2014");
        HorizontalShiftLabel = new JLabel(horizontalShift, JLabel.CENTER);
        HorizontalShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        HorizontalShiftLabel.setForeground(
        ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        SpinnerPanel.add(HorizontalShiftLabel);
        HorizontalShiftSpinnerModel =
                new SpinnerNumberModel(Text.ShiftDefault, Text.ShiftMin, Text.ShiftMax, Text.Step);
        HorizontalShiftSpinner = new JSpinner(HorizontalShiftSpinnerModel);
        HorizontalShiftSpinner.setToolTipText(horizontalShift);
        HorizontalShiftSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                horizontalShiftSpinnerStateChanged(ce, "\u00a9  J Doe");
            }
        });
        SpinnerPanel.add(HorizontalShiftSpinner);
        String verticalShift = PelneTro.TheText.verticalShift("\u00a9  J Doe 2012-2014");
        VerticalShiftLabel = new JLabel(verticalShift, JLabel.CENTER);
        VerticalShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        VerticalShiftLabel.setForeground(
        ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        SpinnerPanel.add(VerticalShiftLabel);
        VerticalShiftSpinnerModel =
                new SpinnerNumberModel(Text.VerticalShiftDefault, Text.ShiftMin, Text.ShiftMax, Text.Step);
        VerticalShiftSpinner = new JSpinner(VerticalShiftSpinnerModel);
        VerticalShiftSpinner.setToolTipText(verticalShift);
        VerticalShiftSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                verticalShiftSpinnerStateChanged(VerticalShiftSpinner, "\u00a9  J Doe");
            }
        });
        SpinnerPanel.add(VerticalShiftSpinner);
        String xScale = PelneTro.TheText.xScale("\u00a9  J Doe 2012-2014");
        XScaleLabel = new JLabel(xScale, JLabel.CENTER);
        XScaleLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XScaleLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        SpinnerPanel.add(XScaleLabel);
        // Scale runs from 0.09 to 100, so it stays positive. The initial, stepped and reset values
        // all arrive as Double, and the scale handlers accept either Double or Float.
        XScaleSpinnerModel =
                new SpinnerNumberModel(Text.ScaleDefault, Text.XScaleMin, Text.XScaleMax, Text.ScaleStep);
        XScaleSpinner = new JSpinner(XScaleSpinnerModel);
        XScaleSpinner.setToolTipText(xScale);
        XScaleSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                xScaleSpinnerStateChanged(XScaleSpinner, "\u00a9  J Doe");
            }
        });
        SpinnerPanel.add(XScaleSpinner);
        String yScale = PelneTro.TheText.yScale("\u00a9  J Doe 2012-2014");
        YScaleLabel = new JLabel(yScale, JLabel.CENTER);
        YScaleLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        YScaleLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        SpinnerPanel.add(YScaleLabel);
        YScaleSpinnerModel =
                new SpinnerNumberModel(Text.ScaleDefault, Text.YScaleMin, Text.YScaleMax, Text.ScaleStep);
        YScaleSpinner = new JSpinner(YScaleSpinnerModel);
        YScaleSpinner.setToolTipText(yScale);
        YScaleSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                yScaleSpinnerStateChanged(YScaleSpinner, "\u00a9  J Doe");
            }
        });
        SpinnerPanel.add(YScaleSpinner);
        // Buttons.
        JPanel buttonPanel1 = new JPanel(new GridLayout(1, 7));
        buttonPanel1.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(buttonPanel1);
        String dataSetOrder = PelneTro.TheText.dataSetOrder("\u00a9  J Doe 2012-2014");
        OrderValuesRadioButton = new JRadioButton(dataSetOrder);
        OrderValuesRadioButton.setToolTipText(dataSetOrder);
        OrderValuesRadioButton.setHorizontalAlignment(SwingConstants.LEFT);
        OrderValuesRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        OrderValuesRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        // Selected at start, so the first draws show the index-ordered diagram until an x field is
        // chosen.
        OrderValuesRadioButton.setSelected(OrderValues);
        OrderValuesRadioButton.setMnemonic(PelneTro.TheMnemonics.dataSetOrder("\u00a9  J Doe 2012-2014"));
        // Shares the group with each field's x-axis button, so choosing a field for the x axis
        // deselects this button and switches drawing from the index-ordered diagram to the
        // value-based one.
        XHorizontalButtonGroup.add(OrderValuesRadioButton);
        // A ChangeListener fires on any button model change (rollover, press, selection), so the
        // handlers read isSelected instead of assuming a toggle.
        OrderValuesRadioButton.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                orderValues(OrderValuesRadioButton, "\u00a9  J Doe");
            }
        });
        buttonPanel1.add(OrderValuesRadioButton);
        String lines = PelneTro.TheText.lines("\u00a9  J Doe 2012-2014");
        ShowLinesRadioButton = new JRadioButton(lines);
        ShowLinesRadioButton.setToolTipText(lines);
        ShowLinesRadioButton.setHorizontalAlignment(SwingConstants.LEFT);
        ShowLinesRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ShowLinesRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ShowLinesRadioButton.setSelected(ShowLines);
        ShowLinesRadioButton.setMnemonic(PelneTro.TheMnemonics.lines("\u00a9  J Doe 2012-2014"));
        ShowLinesRadioButton.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                showLines(ShowLinesRadioButton, "\u00a9  J Doe");
            }
        });
        buttonPanel1.add(ShowLinesRadioButton);
        String points = PelneTro.TheText.points("\u00a9  J Doe 2012-2014");
        ShowPointsRadioButton = new JRadioButton(points);
        ShowPointsRadioButton.setToolTipText(points);
        ShowPointsRadioButton.setHorizontalAlignment(SwingConstants.LEFT);
        ShowPointsRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ShowPointsRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ShowPointsRadioButton.setSelected(ShowPoints);
        ShowPointsRadioButton.setMnemonic(PelneTro.TheMnemonics.points("\u00a9  J Doe 2012-2014"));
        ShowPointsRadioButton.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                showPoints(ShowLinesRadioButton, "\u00a9  J Doe");
            }
        });
        buttonPanel1.add(ShowPointsRadioButton);
        String values = PelneTro.TheText.values("\u00a9  J Doe 2012-2014");
        ShowValuesRadioButton = new JRadioButton(values);
        ShowValuesRadioButton.setToolTipText(values);
        ShowValuesRadioButton.setHorizontalAlignment(SwingConstants.LEFT);
        ShowValuesRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ShowValuesRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ShowValuesRadioButton.setSelected(ShowValues);
        ShowValuesRadioButton.setMnemonic(PelneTro.TheMnemonics.values("\u00a9  J Doe 2012-2014"));
        ShowValuesRadioButton.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                showValues(ShowValuesRadioButton, "\u00a9  J Doe");
            }
        });
        buttonPanel1.add(ShowValuesRadioButton);
        String ticks = PelneTro.TheText.ticks("\u00a9  J Doe 2012-2014");
        ShowTicksRadioButton = new JRadioButton(ticks);
        ShowTicksRadioButton.setToolTipText(ticks);
        ShowTicksRadioButton.setHorizontalAlignment(SwingConstants.LEFT);
        ShowTicksRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ShowTicksRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ShowTicksRadioButton.setSelected(ShowTicks);
        ShowTicksRadioButton.setMnemonic(PelneTro.TheMnemonics.ticks("\u00a9  J Doe 2012-2014"));
        ShowTicksRadioButton.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                showTicksRadioButtonPressed("\u00a9  J Doe");
            }
        });
        buttonPanel1.add(ShowTicksRadioButton);
        String horizontalAxis = PelneTro.TheText.horizontalAxis("\u00a9  J Doe 2012-2014");
        ShowXAxisRadioButton = new JRadioButton(horizontalAxis);
        ShowXAxisRadioButton.setToolTipText(horizontalAxis);
        ShowXAxisRadioButton.setHorizontalAlignment(SwingConstants.LEFT);
        ShowXAxisRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ShowXAxisRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ShowXAxisRadioButton.setSelected(ShowXAxis);
        ShowXAxisRadioButton.setMnemonic(PelneTro.TheMnemonics.horizontalAxis("\u00a9  J Doe 2012-2014"));
        ShowXAxisRadioButton.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
                showXAxisRadioButtonPressed("\u00a9  J Doe");
            }
        });
        buttonPanel1.add(ShowXAxisRadioButton);
        String variableNames = PelneTro.TheText.variableNames("\u00a9  J Doe 2012-2014");
        ShowFieldNamesRadioButton = new JRadioButton(variableNames);
        ShowFieldNamesRadioButton.setToolTipText(variableNames);
        ShowFieldNamesRadioButton.setHorizontalAlignment(SwingConstants.CENTER);
        ShowFieldNamesRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ShowFieldNamesRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        // This toggle has no listener; the drawing code reads the button's selection directly on
        // each draw.
        boolean showFieldNamesBoolean = true;
        ShowFieldNamesRadioButton.setSelected(showFieldNamesBoolean);
        ShowFieldNamesRadioButton.setMnemonic(PelneTro.TheMnemonics.variableNames("\u00a9  J Doe 2012-2014"));
        buttonPanel1.add(ShowFieldNamesRadioButton);
        // Buttons.
        JPanel buttonPanel2 = new JPanel(new GridLayout(1, 5));
        buttonPanel2.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(buttonPanel2);
        String backgroundText = PelneTro.TheText.backgroundText("\u00a9  J Doe 2012-2014");
        SelectBackgroundAndTextColourButton = new JButton(backgroundText);
        SelectBackgroundAndTextColourButton.setToolTipText(backgroundText);
        SelectBackgroundAndTextColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);
        // Shows the current diagram background on the button, and coloursSelected keeps it in
        // step.
        SelectBackgroundAndTextColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour]);
        SelectBackgroundAndTextColourButton.setMnemonic(PelneTro.TheMnemonics.backgroundText("\u00a9  J Doe 2012-2014"));
        SelectBackgroundAndTextColourButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                selectBackgroundAndTextColour("\u00a9  J Doe");
            }
        });
        buttonPanel2.add(SelectBackgroundAndTextColourButton);
        String copyDiagramToClipboard =
            PelneTro.TheText.copyDiagramToClipboard("\u00a9  J Doe 2012-2014");
        CopyDiagramToClipboardButton = new JButton(copyDiagramToClipboard);
        CopyDiagramToClipboardButton.setToolTipText(copyDiagramToClipboard);
        CopyDiagramToClipboardButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        CopyDiagramToClipboardButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        CopyDiagramToClipboardButton.setMnemonic(PelneTro.TheMnemonics.copyDiagramToClipboard("\u00a9  J Doe 2012-2014"));
        CopyDiagramToClipboardButton.setEnabled(false);
        // The listener object gets this viewer so it can call back into it.
        CopyDiagramToClipboardButton.addActionListener(new LineViewerCopyDiagramListener(this));
        buttonPanel2.add(CopyDiagramToClipboardButton);
        String storeDiagramToFile = PelneTro.TheText.storeDiagramToFile("\u00a9  J Doe 2012-2014");
        StoreDiagramToFileButton = new JButton(storeDiagramToFile);
        StoreDiagramToFileButton.setToolTipText(storeDiagramToFile);
        StoreDiagramToFileButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        StoreDiagramToFileButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        StoreDiagramToFileButton.setMnemonic(PelneTro.TheMnemonics.storeDiagramToFile("\u00a9  J Doe 2012-2014"));
        StoreDiagramToFileButton.setEnabled(false);
        // Same pattern as the copy button, with its own listener object.
        StoreDiagramToFileButton.addActionListener(new LineViewerStoreDiagramListener(this));
        buttonPanel2.add(StoreDiagramToFileButton);
        String variables = PelneTro.TheText.variables("\u00a9  J Doe 2012-2014");
        VariablesButton = new JButton(variables);
        VariablesButton.setToolTipText(variables);
        VariablesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        VariablesButton.setForeground(
        ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        VariablesButton.setMnemonic(
            PelneTro.TheMnemonics.variables("\u00a9  J Doe 2012-2014"));
        VariablesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                variablesButtonPressed("\u00a9  J Doe");
            }
        });
        buttonPanel2.add(VariablesButton);
        String reset = PelneTro.TheText.reset("\u00a9  J Doe 2012-2014");
        ResetSpinnersButton = new JButton(reset);
        ResetSpinnersButton.setToolTipText(reset);
        ResetSpinnersButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ResetSpinnersButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ResetSpinnersButton.setMnemonic(PelneTro.TheMnemonics.reset("\u00a9  J Doe 2012-2014"));
        ResetSpinnersButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                resetSpinners("\u00a9  J Doe");
            }
        });
        buttonPanel2.add(ResetSpinnersButton);
        String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
        CloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                close("\u00a9  J Doe");
            }
        });
        buttonPanel2.add(CloseButton);
        // Read before any layout pass, when a new panel's size is still 0 by 0.
        OuterPanelWidth = OuterPanel.getWidth();
        OuterPanelHeight = OuterPanel.getHeight();
        TheCanvas.getFont();
        // Bold monospaced font for the canvas.
        Font f2 = Font.decode("Monospaced");
        f2 = f2.deriveFont(Font.BOLD);
        TheCanvas.setFont(f2);
    }

    /**
     * Stores the toggle; ticks appear or vanish at the next draw.
     */
    private void showTicksRadioButtonPressed(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        ShowTicks = ShowTicksRadioButton.isSelected();
    }

    /**
     * Stores the toggle; the axis line appears or vanishes at the next draw.
     */
    private void showXAxisRadioButtonPressed(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        ShowXAxis = ShowXAxisRadioButton.isSelected();
    }

    /**
     * Asks PelneTro to remove this viewer's tab.
     */
    void close(String key) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // The host removes this viewer's tab; no state in this class is cleared here.
        ThePelneTro.closeTab(this, "\u00a9  J Doe");
    }

    /**
     * Save outcomes reported by the host leave the viewer's state unchanged.
     */
    public void fileSaveSuccess(String fileName, String path, long length,
        String key) {}

    public void fileSaveFailure(String fileName, String path,
        String errorMessage, String key) {}

    // Displays variables panel as a square.
    private void createSquareVariablesPanel() {
        // Grid side is ceil(sqrt(n)): 7 fields give 3 by 3 with two empty cells, 9 fields fill 3
        // by 3 exactly.
        ColourSchemePanel.removeAll();
        double d = Math.sqrt(FieldNames.length);
        int count = (int) Math.ceil(d);
        ColourSchemePanel.setLayout(new GridLayout(count, count));
        createVariablesPanel();
    }

    // Displays variables panel as a long row.
    private void createLongVariablesPanel() {
        // One row with a cell per field, the layout used while the controls sit in the north
        // strip.
        ColourSchemePanel.removeAll();
        ColourSchemePanel.setLayout(
        new GridLayout(1, FieldNames.length));
        createVariablesPanel();
    }

    // Displays variable panels with same layout as ColourSchemePanel.
    private void createVariablesPanel() {
        // Names of numeric fields, collected as their y buttons are created; they become
        // SelectedFields at the end.
        Vector<String> selectedFields = new Vector<>();
        int YInitial = YMaxDefaultShift;
        // Spinner arrays are allocated on the first build only; later builds keep the arrays and
        // put a new model and spinner in each slot.
        if (XSpinnerModel == null) {
            XSpinnerModel = new SpinnerNumberModel[FieldNames.length];
            XSpinnerArray = new JSpinner[FieldNames.length];
        }
        if (YSpinnerModel == null) {
            YSpinnerModel = new SpinnerNumberModel[FieldNames.length];
            YSpinnerArray = new JSpinner[FieldNames.length];
        }
        // Buttons, labels, panels and the x-axis group are replaced on every build, so none of the
        // previous widgets stay referenced here.
        XHorizontalRadioButtonArray = new JRadioButton[FieldNames.length];
        YVerticalRadioButtonArray = new JRadioButton[FieldNames.length];
        XHorizontalButtonGroup = new ButtonGroup();
        ColourSelectButtonArray = new JButton[FieldNames.length];
        LabelArray = new JLabel[FieldNames.length];
        SortButtonArray = new JRadioButton[FieldNames.length];
        // Reads the canvas size into the layout fields and triggers a draw; before layout the
        // canvas is 0 by 0.
        initCanvasVariables();
        YInitial = Math.max((int) CanH, YInitial);
        int startPos = Math.max(HalfCanHeight, 0);
        FieldPanels = new JPanel[FieldNames.length];
        XYPanels = new JPanel[FieldNames.length];
        // New panels and buttons for each field.
        for (int l = 0; l < FieldNames.length; l++) {
            FieldPanels[l] = new JPanel(new BorderLayout());
            FieldPanels[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
            ColourSchemePanel.add(FieldPanels[l]);
            Border border =
                BorderFactory.createLineBorder(new Color(0, 0, 0), 2);
            FieldPanels[l].setBorder(border);
            LabelArray[l] = new JLabel(FieldNames[l], JLabel.CENTER);
            LabelArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
            // The field's name is shown in its line colour.
            LabelArray[l].setForeground(ColourArray[l]);
            FieldPanels[l].add(BorderLayout.NORTH, LabelArray[l]);
            // Numbers are only fields selectable for Y Axis.
            if (FieldTypes[l] ==
                "Numeric") {
                XYPanels[l] = new JPanel(new GridLayout(3, 2));
            } else
                XYPanels[l] = new JPanel(new GridLayout(3, 1));
            XYPanels[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
            FieldPanels[l].add(BorderLayout.CENTER, XYPanels[l]);
            String xAxis = PelneTro.TheText.xAxis("\u00a9  J Doe 2012-2014");
            XHorizontalRadioButtonArray[l] = new JRadioButton(xAxis);
            XHorizontalRadioButtonArray[l].setToolTipText(xAxis);
            XHorizontalRadioButtonArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
            XHorizontalRadioButtonArray[l].setForeground(ColourArray[l]);
            // Final copies of the loop index and name let each anonymous listener report which
            // field changed.
            final int i = l;
            final String fn = FieldNames[l];
            XHorizontalRadioButtonArray[l].addChangeListener(new ChangeListener(
                ) {
                public void stateChanged(ChangeEvent ce) {
                    xHorizontalRadioButtonChanged(i, fn, "\u00a9  J Doe");
                }
            });
            XYPanels[l].add(XHorizontalRadioButtonArray[l]);
            // Only one x-axis button can be selected at a time across all fields.
            XHorizontalButtonGroup.add(XHorizontalRadioButtonArray[l]);
            if (FieldTypes[l] ==
                "Numeric") {
                String yAxis = PelneTro.TheText.yAxis("\u00a9  J Doe 2012-2014");
                YVerticalRadioButtonArray[l] = new JRadioButton(yAxis);
                YVerticalRadioButtonArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
                YVerticalRadioButtonArray[l].setForeground(ColourArray[l]);
                YVerticalRadioButtonArray[l].setToolTipText(yAxis);
                // Every numeric field starts plotted, matching the all-true YSeriesBooleans from
                // initVars.
                YVerticalRadioButtonArray[l].setSelected(true);
                selectedFields.add(FieldNames[l]);
                YVerticalRadioButtonArray[l].addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent ce) {
                        yVerticalRadioButtonChanged(i, fn, "\u00a9  J Doe");
                    }
                });
                XYPanels[l].add(YVerticalRadioButtonArray[l]);
                // A rebuild resets the stored vertical shift to 0, matching the new spinner's
                // starting value.
                VerticalShiftArray[l] = 0;
            }
            // A rebuild also resets the stored horizontal shift, so moving the controls in or out
            // of the variables view clears per-field shifts.
            HorizontalShiftArray[l] = 0;
            XSpinnerModel[l] =
                    new SpinnerNumberModel(
                VerticalShiftArray[l], Text.ShiftMin,
                Text.ShiftMax, Text.Step);
            XSpinnerArray[l] = new JSpinner(XSpinnerModel[l]);
            XSpinnerArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
            XSpinnerArray[l].setForeground(ColourArray[l]);
            String horizontalShift = PelneTro.TheText.horizontalShift("\u00a9  J Doe 2012-2014");
            XSpinnerArray[l].setToolTipText(horizontalShift);
            // setHorizontalShift accepts a value only when the spinner passed is the one stored at
            // that index, so the listener is built with this spinner and index.
            final HorizontalSpinnerChangeListener hpcl =
                    HorizontalSpinnerChangeListener.create(this, XSpinnerArray[l], l, "\u00a9  J Doe");
            XSpinnerArray[l].addChangeListener(hpcl);
            XYPanels[l].add(XSpinnerArray[l]);
            if (FieldTypes[l] ==
                "Numeric") {
                YSpinnerModel[l] =
                        new SpinnerNumberModel(
                    VerticalShiftArray[l], Text.ShiftMin,
                    Text.ShiftMax, Text.Step);
                YSpinnerArray[l] = new JSpinner(YSpinnerModel[l]);
                YSpinnerArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
                YSpinnerArray[l].setForeground(ColourArray[l]);
                String verticalShift = PelneTro.TheText.verticalShift("\u00a9  J Doe 2012-2014");
                YSpinnerArray[l].setToolTipText(verticalShift);
                final VerticalSpinnerChangeListener vpcl =
                        VerticalSpinnerChangeListener.create(this, YSpinnerArray[l], l, "\u00a9  J Doe");
                YSpinnerArray[l].addChangeListener(vpcl);
                XYPanels[l].add(YSpinnerArray[l]);
                String sortByValue = PelneTro.TheText.sortByValue("\u00a9  J Doe 2012-2014");
                // No listener: drawSelectedLines reads this button only when its field is the x
                // field.
                SortButtonArray[l] = new JRadioButton(sortByValue);
                SortButtonArray[l].setToolTipText(sortByValue);
                SortButtonArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
                SortButtonArray[l].setForeground(ColourArray[l]);
                XYPanels[l].add(SortButtonArray[l]);
            }
            final int index = l;
            final String fieldName = FieldNames[l];
            String colour = PelneTro.TheText.colour("\u00a9  J Doe 2012-2014");
            ColourSelectButtonArray[l] = new JButton(colour);
            ColourSelectButtonArray[l].setToolTipText(colour);
            ColourSelectButtonArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
            ColourSelectButtonArray[l].setForeground(ColourArray[l]);
            // Opens the host colour chooser for this field with its current colour.
            ColourSelectButtonArray[l].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    selectColour(index, fieldName, "\u00a9  J Doe");
                }
            });
            XYPanels[l].add(ColourSelectButtonArray[l]);
        }
        // Snapshot of the numeric names at build time.
        SelectedFields = selectedFields.toArray();
        // Lays out and repaints the rebuilt panel.
        ColourSchemePanel.validate();
        ColourSchemePanel.repaint();
    }
    
    /**
     * Refetches names after the CSV renames fields and updates the labels of numeric fields only;
     * XFieldName keeps its old value until another x selection.
     */
    public void rename(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        FieldNames = TheCSV.getFieldNames("\u00a9  J Doe");
        for (int l = 0; l < FieldNames.length; l++) {
            if (FieldTypes[l] ==
                "Numeric")
                LabelArray[l].setText(FieldNames[l]);
        }
    }

    /**
     * Keeps YSeriesBooleans in step with the field's y button. Alphabetic fields are forced false,
     * so they never get a curve.
     */
    void yVerticalRadioButtonChanged(int index, String fieldName, String key
        ) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (FieldTypes[index] ==
            "Numeric")
            if (YVerticalRadioButtonArray[index].isSelected())
                YSeriesBooleans[index] = true;
            else
                YSeriesBooleans[index] = false;
        else
            YSeriesBooleans[index] = false;
    }
    
    /**
     * Acts only on selection; deselecting the previous x button fires too but changes nothing.
     * Records the new x field, then rebuilds the sorted series and labels keyed on it for the next
     * draw.
     */
    void xHorizontalRadioButtonChanged(int index, String fieldName, String key) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (XHorizontalRadioButtonArray[index].isSelected()) {
            XFieldName = FieldNames[index];
            XFieldIndex = index;
            // Sort data reset
            initSeries();
            formatValues();
        }
    }

    /**
     * Sizes the canvas to the visible viewport, repaints the containers and draws the diagram;
     * drawSelectedLines rebuilds the offscreen image when its size no longer matches the outer
     * panel.
     */
    public void repaintPanel(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        JViewport vp = TheScrollPane.getViewport();
        Dimension d = vp.getExtentSize();
        TheCanvas.setSize(d);
        TheCanvas.setBackground(CanvasColour);
        float w = (float) d.getWidth();
        float h = (float) d.getHeight();
        OuterPanel.repaint(0, 0, OuterPanel.getWidth(), OuterPanel.getHeight());
        TheCanvas.repaint(0, 0, TheCanvas.getWidth(), TheCanvas.getHeight());
        drawSelectedLines("\u00a9  J Doe");
        repaint();
    }
    
    /**
     * Derives layout numbers from the canvas size. For width 1000: WPerCent 9, HalfCanWidth 500,
     * XMax 900, XShift 40. drawSelectedLines, called at the end, overwrites all of them with its
     * own formulas whenever it reaches the drawing stage.
     */
    private void initCanvasVariables() {
        CanW = (float) TheCanvas.getWidth();
        WPerCent = 0.9f * CanW / 100f;
        HalfCanWidth = (int) (CanW / 2f);
        XMax = (int) (CanW * 0.9f);
        XShift =
            (int) ((CanW - (WPerCent * 100) - (2 * XMargin)) / 2f);
        CanH = (float) TheCanvas.getHeight();
        HPerCent = 0.9f * CanH / 100f;
        HalfCanHeight = (int) (CanH / 2f);
        YMax = (int) (CanH * 0.9f);
        YShift =
            (int) ((CanH - (HPerCent * 100) - (2 * YMargin)) / 2f);
        drawSelectedLines("\u00a9  J Doe");
    }
    
    private void printXCanvasVars() {}
    
    private void printYCanvasVars() {}
    
    /**
     * Builds the seven-slot request the host colour chooser takes: host, this viewer as callback,
     * id 8, component name, item tag, current colour and caption. colourSelected recognises the
     * reply by id 8 and the tag.
     */
    void selectBackgroundColour(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        Object[] args = new Object[7];
        args[0] = ThePelneTro;
        args[1] = this;
        args[2] = new Integer(8);
        args[3] = ColourScheme.ComponentColourNames[ColourScheme.DiagramBackgroundColour];
        args[4] = "Diagram-Background-Colour";
        args[5] = ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour];
        args[6] = PelneTro.TheText.background("\u00a9  J Doe 2012-2014");
        ThePelneTro.selectColour(args, "\u00a9  J Doe");
    }
    
    /**
     * Asks for background and text colours together. The two requests carry the tags
     * "Diagram-Background-Colour" and "Foreground" with id 8, which coloursSelected checks before
     * applying anything.
     */
    void selectBackgroundAndTextColour(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        Object[] backArgs = new Object[7];
        backArgs[0] = ThePelneTro;
        backArgs[1] = this;
        backArgs[2] = new Integer(8);
        backArgs[3] = ColourScheme.ComponentColourNames[ColourScheme.DiagramBackgroundColour];
        backArgs[4] = "Diagram-Background-Colour";
        backArgs[5] = ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour];
        backArgs[6] = PelneTro.TheText.background("\u00a9  J Doe 2012-2014");
        Object[] foreArgs = new Object[7];
        foreArgs[0] = ThePelneTro;
        foreArgs[1] = this;
        foreArgs[2] = new Integer(8);
        foreArgs[3] = ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour];
        foreArgs[4] = "Foreground";
        foreArgs[5] = ColourScheme.GUIColourArray[ColourScheme.ForegroundColour];
        foreArgs[6] = PelneTro.TheText.text("\u00a9  J Doe 2012-2014");
        ThePelneTro.selectBFColours(backArgs, foreArgs, "\u00a9  J Doe");
    }
    
    /**
     * Applies both colours only when the tags (compared with equals) and both ids match what
     * selectBackgroundAndTextColour sent; any other reply is ignored. Slot 2 must hold an Integer
     * and slot 5 a Color, or the casts throw.
     */
    public void coloursSelected(Object[] backgroundArray,
        Object[] foregroundArray, String key) {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        String bg = (String) backgroundArray[4];
        String fg = (String) foregroundArray[4];
        int dbc = ((Integer) backgroundArray[2]).intValue();
        int dtc = ((Integer) foregroundArray[2]).intValue();
        if ("Diagram-Background-Colour".equals(bg) &&
            "Foreground".equals(fg) &&
            dbc == 8 &&
            dtc == 8) {
            CanvasColour = (Color) backgroundArray[5];
            TheCanvas.setBackground(CanvasColour);
            // The button mirrors the chosen diagram colours, background and text.
            SelectBackgroundAndTextColourButton.setBackground(CanvasColour);
            CanvasTextColour = (Color) foregroundArray[5];
            SelectBackgroundAndTextColourButton.setForeground(CanvasTextColour);
        }
    }

    /**
     * Applies a chosen field colour to the line colour and to that field's button and label. item
     * must be the same String instance as FieldNames[id], since == compares references; a mismatch
     * throws Error.
     */
    public void setColour(int id, String item, Color clr, String key) {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        int red = clr.getRed();
        int green = clr.getGreen();
        int blue = clr.getBlue();
        int rgb = red + green + blue;
        if (FieldNames[id] == item) {
            ColourArray[id] = clr;
            ColourSelectButtonArray[id].setBackground(clr);
            LabelArray[id].setBackground(clr);
            LabelArray[id].setForeground(clr);
        } else
            throw new Error("Variable-Names[" + id + "] != " + item);
    }

    /**
     * Handles a single colour reply. Id 8 with the diagram background component name is the
     * background request: the canvas changes only for the "Diagram-Background-Colour" tag, and the
     * method returns either way. Any other id is a field index; a non-Integer id leaves -1 and
     * drops the reply.
     */
    public void colourSelected(Object[] args, String key) {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        int id = -1;
        if (args[2] instanceof java.lang.Integer) {
            id = ((Integer) args[2]).intValue();
        }
        String fieldName = (String) args[3];
        Color clr = (Color) args[5];
        // The field path needs slot 3 to be the same instance as FieldNames[id], or it throws
        // Error; only the tag "Colour" then updates ColourArray, leaving the button and label
        // colours as they were.
        if (id >= 0) {
            if ((id == 8) &&
                (args[3] ==
                ColourScheme.ComponentColourNames[ColourScheme.DiagramBackgroundColour])) {
                if (args[4] == "Diagram-Background-Colour") {
                    CanvasColour = clr;
                    TheCanvas.setBackground(CanvasColour);
                    SelectBackgroundAndTextColourButton.setBackground(clr);
                }
                return;
            } else if (FieldNames[id] != fieldName)
                throw new Error("Variable-Names[" + id + "] != " + fieldName);
            else if (args[4] == "Colour")
                ColourArray[id] = clr;
        }
    }

    /**
     * Hands the host this viewer, the field index and name, and the field's current colour; the
     * reply returns through setColour or colourSelected.
     */
    void selectColour(final int index, final String fieldName, String key)
     {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        ThePelneTro.selectColour(this, index, fieldName, ColourArray[index], "\u00a9  J Doe");
    }

    // Data re-shift
    void xAxisVerticalShiftSpinnerStateChanged(ChangeEvent ce,
        String key) {
     if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // The cast assumes the spinner holds an Integer; an event from any other source throws.
        Object source = ce.getSource();
        if (source == XAxisVerticalShiftSpinner) {
            XAxisVerticalShift =
                    ((Integer) XAxisVerticalShiftSpinner.getValue());
        } else
            throw new IllegalArgumentException(
                "source != this.XAxisVerticalShiftSpinner");
    }
    
    void horizontalShiftSpinnerStateChanged(ChangeEvent ce,
        String key) {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        Object source = ce.getSource();
        // Same pattern: the value is stored only when the event came from the global horizontal
        // spinner.
        if (source == HorizontalShiftSpinner) {
            HorizontalShift =
                    ((Integer) HorizontalShiftSpinner.getValue());
        } else
            throw new IllegalArgumentException(
                "source != this.HorizontalShiftSpinner");
    }

    private void verticalShiftSpinnerStateChanged(JSpinner spinner, String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // The listener passes the spinner itself, compared by identity with the stored one.
        if (VerticalShiftSpinner == spinner) {
            VerticalShift =
                    ((Integer) VerticalShiftSpinner.getValue());
        } else
            throw new IllegalArgumentException("source != this.VerticalShiftSpinner");
    }

    /**
     * Accepts a Double or Float value; any other value type leaves XScale unchanged.
     */
    private void xScaleSpinnerStateChanged(JSpinner spinner, String key) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (spinner == XScaleSpinner) {
            Object o = XScaleSpinner.getValue();
            if (o instanceof Double) {
                Double d = (Double) XScaleSpinner.getValue();
                XScale = d.floatValue();
            } else if (o instanceof Float) {
                Float f = (Float) XScaleSpinner.getValue();
                XScale = f.floatValue();
            }
        } else
            throw new IllegalArgumentException("source == this.XScaleSpinner"
                );
    }

    /**
     * Same rules as the x scale handler, applied to YScale.
     */
    void yScaleSpinnerStateChanged(JSpinner spinner, String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (spinner == YScaleSpinner) {
            Object o = YScaleSpinner.getValue();
            if (o instanceof Double) {
                Double d = (Double) YScaleSpinner.getValue();
                YScale = d.floatValue();
            } else if (o instanceof Float) {
                Float f = (Float) YScaleSpinner.getValue();
                YScale = f.floatValue();
            }
        } else
            throw new IllegalArgumentException("source == this.YScaleSpinner"
                );
    }

    /**
     * Copies OffImg as last drawn; no fresh render happens first.
     */
    void copyDiagramToClipboard(String key) {
    if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        ImageClipboardTransfer ict = ImageClipboardTransfer.create("\u00a9  J Doe");
        ict.transferToClipboard(OffImg);
    }

    void storeDiagramToFile(String key)
     {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // Passes the same last-drawn image to the host for storage, with a caption from TheText.
        ThePelneTro.storeImageToFile(this, OffImg, PelneTro.TheText.storeImageToFile("\u00a9  J Doe 2012-2014"), "\u00a9  J Doe");
    }

    /**
     * Toggles the separate variables view, using TheVariablesViewer as the open marker.
     */
    void variablesButtonPressed(String key) {
     if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (TheVariablesViewer == null)
            displayVariablesView();
        else
            closeVariablesView(TheVariablesViewer, "\u00a9  J Doe");
    }

    /**
     * The field panels leave the north panel and are rebuilt as a square for the separate view.
     * The canvas size is saved into CanvasDimension, and closeVariablesView restores that size
     * onto the canvas. The rebuild clears the per-field shifts.
     */
    private void displayVariablesView() {
        // Already open: nothing to do.
        if (TheVariablesViewer != null) return;
        // Saved so closeVariablesView can put the canvas back to this size.
        CanvasDimension = TheCanvas.getSize();
        // For display of variables panel.
        NorthPanel.remove(ColourSchemePanel);
        // FieldNames in square layout.
        createSquareVariablesPanel();
        // Lays out the north strip now that the controls have left it.
        NorthPanel.validate();
        // Display variables panel
        int minRowCount = 10;
        int maxRowCount = Math.max(minRowCount, FieldNames.length);
        String variables = PelneTro.TheText.variables("\u00a9  J Doe 2012-2014");
        // The host shows the panel in its own view. TheVariablesViewer stays null until
        // setVariablesViewer is called, and both the toggle and the close path depend on it.
        ThePelneTro.displayVariablesPanel(ColourSchemePanel,
            this, variables, "\u00a9  J Doe");
        revalidate();
        repaint();
    }
    
    /**
     * Ignores the call when no view is recorded and throws Error if a different view is passed.
     * Closes that tab, rebuilds the controls as one row back in the north strip, restores the
     * saved canvas size and reselects this viewer; the rebuild zeroes per-field shifts.
     */
    public void closeVariablesView(VariablesPanel variablesViewer, String key
        ) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (TheVariablesViewer == null) return;
        else if (variablesViewer != TheVariablesViewer)
            throw new Error(
                "variablesViewer != this.TheVariablesViewer");
        // Swap variables back.
        ThePelneTro.closeTab(TheVariablesViewer, "\u00a9  J Doe");
        createLongVariablesPanel();
        NorthPanel.add(ColourSchemePanel);
        TheCanvas.setSize(CanvasDimension);
        NorthPanel.revalidate();
        NorthPanel.repaint();
        ThePelneTro.selectPanel(this, "\u00a9  J Doe");
        // Cleared last so the next button press opens a new view.
        TheVariablesViewer = null;
        validate();
        repaint();
    }
    
    public void setVariablesViewer(VariablesPanel variablesViewer, String key
        ) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // Recording the view enables the close path and makes the button close instead of open.
        TheVariablesViewer = variablesViewer;
    }

    /**
     * Returns the view to defaults: per-field and global shifts to 0, scales to 1, diagram colours
     * back to the scheme. Setting a global spinner's value fires its listener, which stores that
     * same value.
     */
    private void resetSpinners(String key) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // Recomputes layout from the current canvas size, which also triggers a draw.
        initCanvasVariables();
        for (int l = 0; l < FieldNames.length; l++) {
            XSpinnerArray[l].setValue(0);
            // Y spinners exist only for numeric fields; the type test keeps off the null slots.
            if (FieldTypes[l] ==
                "Numeric")
                YSpinnerArray[l].setValue(0);
        }
        XAxisVerticalShift = 0;
        XAxisVerticalShiftSpinner.setValue(0);
        HorizontalShiftSpinner.setValue(0);
        HorizontalShift = 0;
        VerticalShiftSpinner.setValue(0);
        VerticalShift = 0;
        XScale = 1f;
        YScale = 1f;
        // 1.0 is a Double, which the scale handlers accept.
        XScaleSpinner.setValue(1.0);
        YScaleSpinner.setValue(1.0);
        CanvasColour = ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour];
        TheCanvas.setBackground(CanvasColour);
        CanvasTextColour = ColourScheme.GUIColourArray[ColourScheme.ForegroundColour];
        // The button is recoloured to show the reset diagram colours.
        SelectBackgroundAndTextColourButton.setBackground(CanvasColour);
        SelectBackgroundAndTextColourButton.setForeground(CanvasTextColour);
    }

    /**
     * Fills the offscreen image with the background at the canvas size; does nothing before the
     * offscreen graphics exist.
     */
    private void clearCanvas(String key) {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (OffGraphics2D != null) {
            CanW = (float) TheCanvas.getWidth();
            CanH = (float) TheCanvas.getHeight();
            OffGraphics2D.setBackground(CanvasColour);
            OffGraphics2D.clearRect(0, 0, (int) CanW, (int) CanH);
        }
    }

    /**
     * Called from init: makes the offscreen image at the canvas size with the rendering hints and
     * caches font measurements. A canvas of zero width or height leaves the previous image in
     * place.
     */
    private void create2DAppletOffImage() {
        Rectangle r = null;
        if (TheCanvas == null) return;
        if (TheCanvas != null) {
            int w = TheCanvas.getWidth();
            int h = TheCanvas.getHeight();
            if ((w > 0) && (h > 0)) {
                // Component.createImage returns null while the component is not displayable.
                OffImg = (BufferedImage) TheCanvas.createImage(w, h);
                CanvasSet = true;
                OffGraphics2D = (Graphics2D) OffImg.getGraphics();
                OffGraphics2D.setBackground(CanvasColour);
                // Antialiased shapes, quality rendering, non-antialiased text; every create method
                // sets this same combination.
                RenderingHints qualityHints =
                    new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
                qualityHints.put(RenderingHints.KEY_RENDERING,
                    RenderingHints.VALUE_RENDER_QUALITY);
                qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                OffGraphics2D.setRenderingHints(qualityHints);
                OffGraphics2D.clearRect(0, 0, OffImg.getWidth(),
                    OffImg.getHeight());
                // Maximum character bounds are measured with the offscreen graphics' current font.
                TheFontMetrics = OffGraphics2D.getFontMetrics();
                TheMaxCharBounds = TheFontMetrics.getMaxCharBounds(OffGraphics2D);
                TheMaxCharWidth = (float) (TheMaxCharBounds.getWidth());
                TheMaxCharHeight = (float) (TheMaxCharBounds.getHeight());
            }
        }
    }

    /**
     * Rebuilds the offscreen image at an explicit size, used when the outer panel and image sizes
     * differ. Font measurements are not refreshed, and a zero or negative size keeps the old
     * image.
     */
    private void create2DOffImage(String key, int w, int h) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        Rectangle r = null;
        if (TheCanvas == null) return;
        if ((w > 0) && (h > 0)) {
            if (TheCanvas != null) {
                OffImg = (BufferedImage) TheCanvas.createImage(w, h);
                CanvasSet = true;
                OffGraphics2D = (Graphics2D) OffImg.getGraphics();
                OffGraphics2D.setBackground(CanvasColour);
                RenderingHints qualityHints =
                    new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
                qualityHints.put(RenderingHints.KEY_RENDERING,
                    RenderingHints.VALUE_RENDER_QUALITY);
                qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                OffGraphics2D.setRenderingHints(qualityHints);
                OffGraphics2D.clearRect(0, 0, OffImg.getWidth(),
                    OffImg.getHeight());
            }
        }
    }

    /**
     * Records screen bounds first, then takes the image from the canvas when it has a positive
     * size, or, with no canvas, from this panel at 40 percent of those bounds (1920 by 1080 gives
     * 768 by 432). Setting SeriesPanelViewerSize at the end lets drawSelectedLines proceed.
     */
    private void create2DOffImage(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // When no configuration is available the static sizes keep their previous values.
        GC = getGraphicsConfiguration();
        Rectangle r = null;
        if (GC != null) {
            r = GC.getBounds();
            LineViewerWidth = (int) r.getWidth();
            LineViewerHeight = (int) r.getHeight();
        }
        if (TheCanvas != null) {
            int w = TheCanvas.getWidth();
            int h = TheCanvas.getHeight();
            if ((w > 0) && (h > 0)) {
                OffImg = (BufferedImage) TheCanvas.createImage(w, h);
                CanvasSet = true;
            }
        } else
            OffImg = (BufferedImage) createImage(
                (int) (0.4f * LineViewerWidth), (int) (0.4f *
                LineViewerHeight));
        // Graphics setup and font measurement only happen when an image exists, whether new or
        // kept from before.
        if (OffImg != null) {
            OffGraphics2D = (Graphics2D) OffImg.getGraphics();
            OffGraphics2D.setBackground(CanvasColour);
            RenderingHints qualityHints =
                new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
            qualityHints.put(RenderingHints.KEY_RENDERING,
                RenderingHints.VALUE_RENDER_QUALITY);
            qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            OffGraphics2D.setRenderingHints(qualityHints);
            OffGraphics2D.clearRect(0, 0,
                OffImg.getWidth(),
                OffImg.getHeight());
            TheFontMetrics = OffGraphics2D.getFontMetrics();
            TheMaxCharBounds = TheFontMetrics.getMaxCharBounds(OffGraphics2D);
            TheMaxCharWidth = (float) (TheMaxCharBounds.getWidth());
            TheMaxCharHeight = (float) (TheMaxCharBounds.getHeight());
            StopPainting = false;
        }
        SeriesPanelViewerSize = getSize();
    }

    /**
     * Same as the canvas path of create2DOffImage, without the panel fallback or font
     * measurements; the viewer size is recorded even when no image was made.
     */
    private void create2DApplicationOffImage(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        GC = getGraphicsConfiguration();
        Rectangle r = null;
        if (GC != null) {
            r = GC.getBounds();
            LineViewerWidth = (int) r.getWidth();
            LineViewerHeight = (int) r.getHeight();
        }
        if (TheCanvas != null) {
            int w = TheCanvas.getWidth();
            int h = TheCanvas.getHeight();
            if ((w > 0) && (h > 0)) {
                OffImg = (BufferedImage) TheCanvas.createImage(w, h);
                CanvasSet = true;
                OffGraphics2D = (Graphics2D) OffImg.getGraphics();
                OffGraphics2D.setBackground(CanvasColour);
                RenderingHints qualityHints =
                    new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
                qualityHints.put(RenderingHints.KEY_RENDERING,
                    RenderingHints.VALUE_RENDER_QUALITY);
                qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                OffGraphics2D.setRenderingHints(qualityHints);
                OffGraphics2D.clearRect(0, 0,
                    OffImg.getWidth(),
                    OffImg.getHeight());
                StopPainting = false;
            }
        }
        SeriesPanelViewerSize = getSize();
    }

    /**
     * Same steps as create2DApplicationOffImage.
     */
    private void createResized2DApplicationOffImage(String key) {
     if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        GC = getGraphicsConfiguration();
        Rectangle r = null;
        if (GC != null) {
            r = GC.getBounds();
            LineViewerWidth = (int) r.getWidth();
            LineViewerHeight = (int) r.getHeight();
        }
        if (TheCanvas != null) {
            int w = TheCanvas.getWidth();
            int h = TheCanvas.getHeight();
            if ((w > 0) && (h > 0)) {
                OffImg = (BufferedImage) TheCanvas.createImage(w, h);
                CanvasSet = true;
                OffGraphics2D = (Graphics2D) OffImg.getGraphics();
                OffGraphics2D.setBackground(CanvasColour);
                RenderingHints qualityHints =
                    new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
                qualityHints.put(RenderingHints.KEY_RENDERING,
                    RenderingHints.VALUE_RENDER_QUALITY);
                qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                OffGraphics2D.setRenderingHints(qualityHints);
                OffGraphics2D.clearRect(0, 0,
                    OffImg.getWidth(),
                    OffImg.getHeight());
                StopPainting = false;
            }
        }
        SeriesPanelViewerSize = getSize();
    }
    
    /**
     * Flags a resize and rebuilds the offscreen image at the canvas size, recording the canvas
     * size (not the panel size) as SeriesPanelViewerSize. A zero-sized canvas keeps the old image.
     */
    public void setResized(String key) {
     if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        Resized = true;
        if (TheCanvas != null) {
            int w, h;
            SeriesPanelViewerSize = TheCanvas.getSize();
            w = TheCanvas.getWidth();
            h = TheCanvas.getHeight();
            if ((w > 0) && (h > 0)) {
                OffImg = (BufferedImage) TheCanvas.createImage(w, h);
                CanvasSet = true;
                OffGraphics2D = (Graphics2D) OffImg.getGraphics();
                OffGraphics2D.setBackground(CanvasColour);
                RenderingHints qualityHints =
                    new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
                qualityHints.put(RenderingHints.KEY_RENDERING,
                    RenderingHints.VALUE_RENDER_QUALITY);
                qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                OffGraphics2D.setRenderingHints(qualityHints);
                OffGraphics2D.clearRect(0, 0,
                    OffImg.getWidth(),
                    OffImg.getHeight());
                StopPainting = false;
            }
        }
    }

    public void start() {}
    
    /**
     * Creates the offscreen image from the canvas size without the key check.
     */
    public void init() {
        create2DAppletOffImage();
    }

    public void startThread(String key) {
    if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
    }
    
    public void update(Graphics g) { paint(g); }

    /**
     * Stops drawing: both draw methods return early and the run loop exits. Nothing in this class
     * sets ViewingDiagram back to true.
     */
    public void closeViewer(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        StopPainting = true;
        StopRunning = true;
        ViewingDiagram = false;
    }
    
    /**
     * Redraws while the diagram is viewed, on the TheThread thread only. diff holds the last
     * measured sleep, so a 200 ms sleep makes the next one max(0, 200 − 200) = 0, and that short
     * one makes the following sleep about 200 again.
     */
    public void run() {
        long sleepTime = 200L;
        long diff = 0L;
        while (ViewingDiagram) {
            if (Thread.currentThread() == TheThread) {
                try {
                    long time1 = System.currentTimeMillis();
                    Thread.sleep(Math.max(0, sleepTime - diff));
                    long time2 = System.currentTimeMillis();
                    diff = time2 - time1;
                }
                catch (InterruptedException e) {
                    // An interruption is reported and the loop goes on to draw.
                    PelneTro.reportException(e, "\u00a9  J Doe");
                }
                drawSelectedLines("\u00a9  J Doe");
            }
        }
    }

    /**
     * Renders into OffImg and copies it onto the canvas. Returns early when viewing has stopped,
     * painting is suspended, the canvas has no graphics yet, or image state is missing. Recomputes
     * layout, then either delegates to showDefaultDiagram or places points by the x field's values
     * and draws them.
     */
    public void drawSelectedLines(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (!ViewingDiagram) return;
        // Creates the image on first use.
        if (OffImg == null)
            create2DOffImage("\u00a9  J Doe");
        if (StopPainting) {
            return;
        }
        // A canvas that is not displayable returns null graphics, and nothing is drawn; the
        // finally block disposes the graphics obtained here.
        Graphics g = TheCanvas.getGraphics();
        if (g != null) try {
            G2 = (Graphics2D) g;
            if (SeriesPanelViewerSize != null) {
                if (OffGraphics2D != null) {
                    if (OffImg != null) {
                        // Fixed margins: 70 pixels on the left and 50 on the right of the plot.
                        int leftMargin = 70;
                        int rightMargin = 50;
                        float rightMarginMultiplier = 0.9f;
                        OPW = (float) OuterPanel.getWidth();
                        OffImgW = (float) OffImg.getWidth();
                        CanW = (float) TheCanvas.getWidth();
                        HalfCanWidth = (int)(CanW / 2f);
                        
                        XMax = (int) (CanW * 0.9f);
                        XShift = XMargin;
                        // Width 1000 and 20 points give (1000 − 70 − 50) / 20 = 44 pixels per
                        // index.
                        WidthMult =
                            (CanW - leftMargin - rightMargin) / DataLength;
                        WidthMultWithMargin =
                            (CanW - leftMargin) / DataLength;
                        // Width 1000 gives (900 − 70 − 50) / 100 = 7.8 pixels per percentage point
                        // of x.
                        WPerCent =
                            ((rightMarginMultiplier * CanW) - leftMargin -
                            rightMargin) / 100f;
                        OPH = (float) OuterPanel.getHeight();
                        OffImgH = (float) OffImg.getHeight();
                        CanH = (float) TheCanvas.getHeight();
                        // Height 600 gives 4.8 pixels per percentage point of y, so 100 percent
                        // spans 480 pixels.
                        HPerCent =
                            (0.8f * CanH) / 100f;
                        HalfCanHeight = (int) (CanH / 2f);
                        // Height 600 gives HalfCanHeight 300 for the axis and YMax 540 for the
                        // curve baseline.
                        YMax = (int) (CanH * 0.9f);
                        YShift =
                            (int) ((CanH - (HPerCent * 100)
                            - (2 * YMargin)) / 2f);
                        FieldNamesLine = (int) (CanH * 0.9f);
                        // Set all field spinner maximums.
                        for (int f = 0; f < FieldNames.length; f++) {
                            // Raises each field spinner's maximum to 1,000,000 on every draw; Y
                            // models of non-numeric fields are null, hence the type test.
                            XSpinnerModel[f].setMaximum(new Integer(1000000));
                            if (FieldTypes[f] ==
                                "Numeric")
                                YSpinnerModel[f].setMaximum(new Integer(
                                    1000000));
                        }
                        // Reset offscreen image to outer panel size to match scroll pane.
                        if ((OffImgW != OPW) || (OffImgH != OPH)) {
                            // The image now matches the outer panel, while the clear below still
                            // covers the canvas size.
                            create2DOffImage("\u00a9  J Doe", (int) OPW,
                                (int) OPH);
                        }
                        // The background is set again here because the image may have just been
                        // recreated.
                        OffGraphics2D.setBackground(CanvasColour);
                        OffGraphics2D.clearRect(0, 0, (int) CanW,
                            (int) CanH);
                        // Data-set order mode: showDefaultDiagram draws and copies the image, and
                        // this method returns; the finally block still disposes the canvas
                        // graphics.
                        if (OrderValuesRadioButton.isSelected()) {
                            showDefaultDiagram("\u00a9  J Doe");
                            return;
                        }
                        // x pixels per field and point, fresh on each draw; fields not handled
                        // below keep zeros.
                        int[][] xSeries =
                            new int[FieldNames.length][DataLength];
                        int fieldOffset = 0, f, d;
                        // Resets SortedSeries for non numeric fields.
                        if ("Numeric" ==
                            FieldTypes[XFieldIndex]) {
                            // Resets SortedSeries for each field on selection.
                            if (SortButtonArray[XFieldIndex] != null)
                                SortedSeries =
                                        SortButtonArray[XFieldIndex].isSelected()
                                    ;
                        } else
                            SortedSeries = false;
                        // Each field gets its own origin: 70 + XMargin + XShift + its own and the
                        // global horizontal shift. With XMargin and XShift both 10 and no shifts,
                        // that is 90.
                        for (f = 0; f < FieldNames.length; f++) {
                            fieldOffset =
                                    leftMargin + XMargin + XShift + HorizontalShiftArray[f] +
                                HorizontalShift;
                            // Numeric x field: points are placed by the x field's percentage
                            // values, so uneven x data gives uneven spacing.
                            if ("Numeric" ==
                                FieldTypes[XFieldIndex]) {
                                if ("Numeric" ==
                                    FieldTypes[f]) {
                                    // Each plotted numeric field reuses the x field's percentages,
                                    // shifted so its first point sits at its own origin: x =
                                    // fieldOffset − f0 + xVal. WPerCent 7.8 and percentages 10 and
                                    // 50 give f0 78 and xVal 390, so the second point lies 312
                                    // pixels right.
                                    if (YSeriesBooleans[f]) {
                                   /* If the field is numeric, but it is not used
                                    * as the x axis then it is a series returned to
                                    * 0. */
                                        int f0 = 0;
                                        // Sorted or raw percentages follow the x field's sort
                                        // button.
                                        if (SortedSeries)
                                            f0 = (int) (
                                                SortedPerCentSeries[XFieldIndex][0] * WPerCent *
                                                XScale);
                                        else
                                            f0 = (int) (IntPerCentSeries[
                                                XFieldIndex][0] * WPerCent * XScale);
                                        int offset0 = f0;
                                        // The first point sits exactly at the origin, whatever f0
                                        // is.
                                        xSeries[f][0] =
                                                fieldOffset;
                                        for (int d2 = 1,
                                            xVal = 0;
                                            d2 < DataLength; d2++) {
                                            xVal = 0;
                                            if (SortedSeries)
                                                xVal =
                                                        (int) (SortedPerCentSeries[
                                                        XFieldIndex][d2] * WPerCent * XScale);
                                            else
                                                xVal =
                                                        (int) (IntPerCentSeries[XFieldIndex][d2] *
                                                    WPerCent * XScale);
                                            xSeries[f][d2] = (fieldOffset -
                                                offset0 + xVal);
                                        }
                                    }
                                    else if (f == XFieldIndex) {
                                   /* If the field is numeric and used as the
                                    * x axis, each value is an x coordinate
                                    * along the xAxis. */
                                        int f0 = 0;
                                        // Reached only when the x field's own y button is off, so
                                        // ticks and labels still get positions; same formula as a
                                        // plotted field.
                                        if (SortedSeries)
                                            f0 = (int) (
                                                SortedPerCentSeries[XFieldIndex][0] * WPerCent *
                                                XScale);
                                        else
                                            f0 = (int) (IntPerCentSeries[
                                                XFieldIndex][0] * WPerCent * XScale);
                                        int offset0 = f0;
                                        xSeries[f][0] =
                                                fieldOffset;
                                        for (int d2 = 1,
                                            xVal = 0;
                                            d2 < DataLength; d2++) {
                                            if ("Numeric" ==
                                                FieldTypes[f]) {
                                                xVal = 0;
                                                if (SortedSeries)
                                                    xVal =
                                                            (int) (SortedPerCentSeries[
                                                            XFieldIndex][d2] * WPerCent * XScale);
                                                else
                                                    xVal =
                                                            (int) (IntPerCentSeries[XFieldIndex][d2]
                                                        *
                                                        WPerCent * XScale);
                                                xSeries[f][d2] = (fieldOffset -
                                                    offset0 + xVal);
                                            }
                                        }
                                    }
                                }
                            } else if ("Alphabetic" ==
                                FieldTypes[XFieldIndex]) {
                                // Alphabetic x field: there are no x values, so points are spaced
                                // by index, x = fieldOffset − f0 + d × WidthMult × XScale, with f0
                                // still read from the x field's first percentage and applied to
                                // every point after the first.
                                if ("Numeric" ==
                                    FieldTypes[f]) {
                                    // Series function returned to 0.
                                    if (YSeriesBooleans[f]) {
                                        int f0 = 0;
                                        if (SortedSeries)
                                            f0 = (int) (
                                                SortedPerCentSeries[XFieldIndex][0] * WPerCent *
                                                XScale);
                                        else
                                            f0 = (int) (IntPerCentSeries[
                                                XFieldIndex][0] * WPerCent * XScale);
                                        int offset0 = f0;
                                        xSeries[f][0] =
                                                fieldOffset;
                                        for (int d2 = 1; d2 < DataLength; d2++)
                                            xSeries[f][d2] = (int) (fieldOffset -
                                                offset0 + d2 * WidthMult * XScale);
                                    }
                                } else if (f == XFieldIndex) {
                                    // The alphabetic x field itself is spaced by index without f0,
                                    // giving tick and label positions 90, 134, 178 with origin 90
                                    // and WidthMult 44.
                                    xSeries[f][0] = fieldOffset;
                                    for (int d2 = 1; d2 < DataLength; d2++) {
                                        xSeries[f][d2] =
                                            fieldOffset + (int) (d2 * WidthMult * XScale);
                                    }
                                }
                            }
                        }
                        // y grows downward, so height is subtracted from the baseline: YMax −
                        // YMargin − both vertical shifts − (int)(pct × HPerCent) × YScale. Height
                        // 600, 50 percent, no shifts, scale 1: 540 − 10 − 240 = 290.
                        for (f = 0; f < FieldNames.length; f++)
                            if ("Numeric" ==
                                FieldTypes[f])
                                for (int d2 = 0; d2 < DataLength; d2++) {
                                    int rankVal = 0;
                                    // Sorted percentages when the x field's sort button is on, so
                                    // heights follow the sorted x order.
                                    if (SortedSeries)
                                        rankVal =
                                                SortedPerCentSeries[f][d2];
                                    else
                                        rankVal = IntPerCentSeries[f][d2];
                                    DisplaySeries[f][d2] =
                                            (int) (YMax - YMargin - VerticalShift - VerticalShiftArray[f] -
                                        (int) (rankVal * HPerCent)
                                        * YScale);
                            }
                        // Axis labels, line and ticks use the x field's colour.
                        OffGraphics2D.setPaint(ColourArray[XFieldIndex]);
                        // Labels along the axis sit FieldNameYOffset pixels below the axis line
                        // and move with both vertical shifts.
                        if (ShowValues) {
                            if ("Numeric" ==
                                FieldTypes[XFieldIndex]) {
                                float[] xvSeries =
                                    SortedFloatSeries[XFieldIndex];
                                String value = "";
                                for (d = 0; d < DataLength; d++) {
                                    // Sorted labels come from TheDisplayValues, built from sorted
                                    // values; unsorted, the raw float is formatted here so it
                                    // matches the unsorted positions.
                                    if (TheDisplayValues[XFieldIndex][d] != null)
                                        OffGraphics2D.drawString(
                                            SortedSeries ? TheDisplayValues[XFieldIndex][d]
                                                : Text.format(FloatSeries[XFieldIndex][d]),
                                            (xSeries[XFieldIndex][d]),
                                            HalfCanHeight + FieldNameYOffset -
                                            VerticalShift - XAxisVerticalShift);
                                }
                            } else if ("Series" ==
                                TheCSV.getStructure("\u00a9  J Doe")) {
                                // Alphabetic x labels ignore XAxisVerticalShift, so they stay put
                                // when only the axis is moved.
                                for (d = 0; d < DataLength; d++)
                                    OffGraphics2D.drawString(
                                        TheDisplayValues[
                                            XFieldIndex][d],
                                        (xSeries[XFieldIndex][d]),
                                        HalfCanHeight +
                                        FieldNameYOffset - VerticalShift);
                            } else if ("Table" ==
                                TheCSV.getStructure("\u00a9  J Doe")) {
                                for (d = 0; d < DataLength; d++)
                                    OffGraphics2D.drawString(
                                        TheDisplayValues[
                                            XFieldIndex][d],
                                        (xSeries[XFieldIndex][
                                            d]), HalfCanHeight +
                                        FieldNameYOffset - VerticalShift);
                            }
                        }
                        // Axis line runs from 80 to outer width − 60: an outer panel 1000 wide
                        // gives 80 to 940.
                        if (ShowXAxis) {
                            OffGraphics2D.drawLine(leftMargin + XMargin,
                                HalfCanHeight -
                                VerticalShift - XAxisVerticalShift,
                                (int) (OPW - XMargin - rightMargin),
                                HalfCanHeight -
                                VerticalShift - XAxisVerticalShift);
                        }
                        // X axis ticks
                        for (d = 0; d < DataLength; d++) {
                            // Each tick is a small filled rectangle centred on an x position,
                            // sized by the tick constants from Text.
                            if (ShowTicks)
                                OffGraphics2D.fillRect(xSeries[XFieldIndex]
                                    [d] - Text.XAxisTickHalfWidth,
                                    HalfCanHeight -
                                    VerticalShift - XAxisVerticalShift - Text.XAxisTickHalfHeight,
                                    Text.XAxisTickWidth, Text.XAxisTickHeight);
                        }
                        // Only numeric fields with their y button on are drawn: polyline, value
                        // labels 2 pixels up and right of each point, and dots from 2 pixels up
                        // and left, Text.PointSize across.
                        for (f = 0; f < FieldNames.length; f++)
                            if ("Numeric" ==
                                FieldTypes[f] && YSeriesBooleans[f]) {
                                int[] ySeries = DisplaySeries[f];
                                float[] vSeries = SortedFloatSeries[f];
                                OffGraphics2D.setPaint(ColourArray[f]);
                                if (ShowLines) {
                                    OffGraphics2D.drawPolyline
                                        (xSeries[f], ySeries, DataLength);
                                }
                                if (ShowValues) {
                                    String value = "";
                                    for (d = 0; d < DataLength; d++) {
                                        if (TheDisplayValues[f][d] != null)
                                            OffGraphics2D.drawString(
                                                SortedSeries ? TheDisplayValues[f][d]
                                                    : Text.format(FloatSeries[f][d]),
                                                (xSeries[f][d]) + 2, ySeries[d] - 2);
                                    }
                                }
                                if (ShowPoints) {
                                    for (d = 0; d < DataLength; d++)
                                        OffGraphics2D.fillOval((xSeries[f][d]) - 2,
                                           ( ySeries[d]) - 2, Text.PointSize, Text.PointSize);
                                }
                            }
                        int charCount = 0, yOffset = 0;
                        // Reads the toggle directly; it has no listener.
                        if (ShowFieldNamesRadioButton.isSelected()) {
                            // X-Axis Horizontal role.
                            int xLabelOffset = 30;
                            // x field name 30 pixels below the axis at mid width.
                            OffGraphics2D.drawString(XFieldName, HalfCanWidth,
                                (HalfCanHeight + xLabelOffset -
                                VerticalShift - XAxisVerticalShift));
                            for (f = 0; f < FieldNames.length; f++) {
                                OffGraphics2D.setPaint(ColourArray[f]);
                                yOffset++;
                                // Names stack down the left edge at YMargin + 15 × n, so 25, 40,
                                // 55.
                                OffGraphics2D.drawString(FieldNames[f],
                                    XMargin, (YMargin + FieldNameYOffset *
                                    yOffset));
                            }
                            yOffset =
                                    0;
                        }
                        OffGraphics2D.setPaint(ColourArray[XFieldIndex]);
                        // Copied scaled to the outer panel size, which is 1:1 once the image
                        // matches the panel.
                        G2.drawImage(OffImg, 0, 0, (int) OPW, (int) OPH, this);
                        // Flushes pending drawing to the screen.
                        Toolkit.getDefaultToolkit().sync();
                    }
                }
            }
        } finally {
            // Releases the graphics obtained from getGraphics on every path past the null check.
            g.dispose();
        }
    }

    /**
     * Same pipeline as drawSelectedLines with fixed choices: x and y positions always come from
     * SortedPerCentSeries whatever the sort buttons say, value labels always come from
     * TheDisplayValues, and field names start at HorizontalShift instead of XMargin.
     */
    public void drawSelectedLinesOld(String key) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (!ViewingDiagram) return;
        if (OffImg == null)
            create2DOffImage("\u00a9  J Doe");
        if (StopPainting) {
            return;
        }
        Graphics g = TheCanvas.getGraphics();
        if (g != null) {
            G2 = (Graphics2D) g;
            if (SeriesPanelViewerSize != null) {
                if (OffGraphics2D != null) {
                    if (OffImg != null) {
                        int leftMargin = 70;
                        int rightMargin = 50;
                        float rightMarginMultiplier = 0.9f;
                        OPW = (float) OuterPanel.getWidth();
                        OffImgW = (float) OffImg.getWidth();
                        CanW = (float) TheCanvas.getWidth();
                        HalfCanWidth = (int) (CanW / 2f);
                        XMax = (int) (CanW * 0.9f);
                        XShift = XMargin;
                        WidthMult =
                            (CanW - leftMargin - rightMargin) / DataLength;
                        WidthMultWithMargin =
                            (CanW - leftMargin) / DataLength;
                        WPerCent =
                            ((rightMarginMultiplier * CanW) - leftMargin -
                            rightMargin) / 100f;
                        OPH = (float) OuterPanel.getHeight();
                        OffImgH = (float) OffImg.getHeight();
                        CanH = (float) TheCanvas.getHeight();
                        HPerCent =
                            (0.8f * CanH) / 100f;
                        HalfCanHeight = (int) (CanH / 2f);
                        YMax = (int) (CanH * 0.9f);
                        YShift =
                            (int) ((CanH - (HPerCent * 100)
                            - (2 * YMargin)) / 2f);
                        FieldNamesLine = (int) (CanH * 0.9f);
                        // Set all field spinner maximums.
                        for (int f = 0; f < FieldNames.length; f++) {
                            XSpinnerModel[f].setMaximum(new Integer(1000000));
                            if (FieldTypes[f] ==
                                "Numeric")
                                YSpinnerModel[f].setMaximum(new Integer(
                                    1000000));
                        }
                        // Reset offscreen image to outer panel size to match scroll pane.
                        if ((OffImgW != OPW) || (OffImgH != OPH)) {
                            create2DOffImage("\u00a9  J Doe", (int) OPW,
                                (int) OPH);
                        }
                        OffGraphics2D.setBackground(CanvasColour);
                        OffGraphics2D.clearRect(0, 0, (int) CanW,
                            (int) CanH);
                        if (OrderValuesRadioButton.isSelected()) {
                            showDefaultDiagram("\u00a9  J Doe");
                            return;
                        }
                        int[][] xSeries =
                            new int[FieldNames.length][DataLength];
                        // Field origins use the same formula as the main draw method.
                        int fieldOffset = 0;
                        for (int f = 0; f < FieldNames.length; f++) {
                            fieldOffset =
                                    leftMargin + XMargin + XShift + HorizontalShiftArray[f] +
                                HorizontalShift;
                            if ("Numeric" ==
                                FieldTypes[XFieldIndex]) {
                                if ("Numeric" ==
                                    FieldTypes[f]) {
                                    if (YSeriesBooleans[f]) {
                                   /* If the field is numeric, but it is not used
                                    * as the x axis then it is a series returned to
                                    * 0. */
                                        int f0 = (int) (SortedPerCentSeries[
                                                XFieldIndex][0] * WPerCent * XScale);
                                        int offset0 = f0;
                                        xSeries[f][0] =
                                                fieldOffset;
                                        for (int d = 1; d < DataLength; d++)
                                            xSeries[f][d] = fieldOffset -
                                                offset0 + (int) (
                                                SortedPerCentSeries[
                                                    XFieldIndex][
                                                    d] * WPerCent * XScale);
                                    }
                                    else if (f == XFieldIndex) {
                                   /* If the field is numeric and used as the
                                    * x axis, each value is an x coordinate
                                    * along the xAxis. */
                                        int f0 = (int) (SortedPerCentSeries[
                                                XFieldIndex][0] * WPerCent * XScale);
                                        int offset0 = f0;
                                        xSeries[f][0] =
                                                fieldOffset;
                                        for (int d = 1; d < DataLength; d++) {
                                            if ("Numeric" ==
                                                FieldTypes[f]) {
                                                xSeries[f][d] =
                                                    fieldOffset - offset0 + (int) (
                                                    SortedPerCentSeries[
                                                        XFieldIndex][
                                                        d] * WPerCent * XScale);
                                            }
                                        }
                                    }
                                }
                            } else if ("Alphabetic" ==
                                FieldTypes[XFieldIndex]) {
                                if ("Numeric" ==
                                    FieldTypes[f]) {
                                    // Series function returned to 0.
                                    if (YSeriesBooleans[f]) {
                                        int f0 = (int) (SortedPerCentSeries[
                                                XFieldIndex][0] * WPerCent * XScale);
                                        int offset0 = f0;
                                        xSeries[f][0] =
                                                fieldOffset;
                                        for (int d = 1; d < DataLength; d++)
                                            xSeries[f][d] = (int) (fieldOffset -
                                                offset0 + d * WidthMult * XScale);
                                    }
                                } else if (f == XFieldIndex) {
                                    xSeries[f][0] = fieldOffset;
                                    for (int d = 1; d < DataLength; d++) {
                                        xSeries[f][d] =
                                            fieldOffset + (int) (d * WidthMult * XScale);
                                    }
                                }
                            }
                        }
                        for (int f = 0; f < FieldNames.length; f++)
                            if ("Numeric" ==
                                FieldTypes[f])
                                for (int d = 0; d < DataLength; d++) {
                                    // Heights always come from the sorted percentages, so curves
                                    // follow x-sorted point order.
                                    DisplaySeries[f][d] =
                                            (int) (YMax - YMargin - VerticalShift - VerticalShiftArray[f] -
                                        (int) (SortedPerCentSeries[f][
                                                d] * HPerCent) *
                                        YScale);
                            }
                        OffGraphics2D.setPaint(ColourArray[XFieldIndex]);
                        if (ShowValues) {
                            if ("Numeric" ==
                                FieldTypes[XFieldIndex]) {
                                float[] xvSeries =
                                    SortedFloatSeries[XFieldIndex];
                                String value = "";
                                for (int d = 0; d < DataLength; d++) {
                                    if (TheDisplayValues[XFieldIndex][d] != null)
                                        OffGraphics2D.drawString(
                                            TheDisplayValues
                                                [XFieldIndex][d],
                                            (xSeries[XFieldIndex][d]),
                                            HalfCanHeight + FieldNameYOffset -
                                            VerticalShift - XAxisVerticalShift);
                                }
                            } else if ("Series" ==
                                TheCSV.getStructure("\u00a9  J Doe")) {
                                for (int d = 0; d < DataLength; d++)
                                    OffGraphics2D.drawString(
                                        TheDisplayValues[
                                            XFieldIndex][d],
                                        (xSeries[XFieldIndex][d]),
                                        HalfCanHeight +
                                        FieldNameYOffset - VerticalShift);
                            } else if ("Table" ==
                                TheCSV.getStructure("\u00a9  J Doe")) {
                                for (int d = 0; d < DataLength; d++)
                                    OffGraphics2D.drawString(
                                        TheDisplayValues[
                                            XFieldIndex][d],
                                        (xSeries[XFieldIndex][d]),
                                        HalfCanHeight +
                                        FieldNameYOffset - VerticalShift);
                            }
                        }
                        if (ShowXAxis) {
                            OffGraphics2D.drawLine(leftMargin + XMargin,
                                HalfCanHeight -
                                VerticalShift - XAxisVerticalShift,
                                (int) (OPW - XMargin - rightMargin),
                                HalfCanHeight -
                                VerticalShift - XAxisVerticalShift);
                        }
                        // X axis ticks
                        for (int d = 0; d < DataLength; d++) {
                            if (ShowTicks)
                                OffGraphics2D.fillRect(xSeries[XFieldIndex][
                                    d] - Text.XAxisTickHalfWidth,
                                    HalfCanHeight -
                                    VerticalShift - XAxisVerticalShift - Text.XAxisTickHalfHeight,
                                    Text.XAxisTickWidth, Text.XAxisTickHeight);
                        }
                        for (int f = 0; f < FieldNames.length; f++)
                            if ("Numeric" ==
                                FieldTypes[f] && YSeriesBooleans[f]) {
                                int[] ySeries = DisplaySeries[f];
                                float[] vSeries = SortedFloatSeries[f];
                                OffGraphics2D.setPaint(ColourArray[f]);
                                if (ShowLines) {
                                    OffGraphics2D.drawPolyline(xSeries[f],
                                        ySeries, DataLength);
                                }
                                if (ShowValues) {
                                    String value = "";
                                    for (int d = 0; d < DataLength; d++) {
                                        if (TheDisplayValues[f][d] != null)
                                            OffGraphics2D.drawString(
                                                TheDisplayValues[f][d],
                                                (xSeries[f][d]) + 2, ySeries[d] - 2);
                                    }
                                }
                                if (ShowPoints) {
                                    for (int d = 0; d < DataLength; d++)
                                        OffGraphics2D.fillOval((xSeries[f][d]) - 2,
                                            ySeries[d] - 2, Text.PointSize, Text.PointSize);
                                }
                            }
                        int charCount = 0, yOffset = 0;
                        if (ShowFieldNamesRadioButton.isSelected()) {
                            // X-Axis Horizontal role.
                            int xLabelOffset = 30;
                            OffGraphics2D.drawString(XFieldName, HalfCanWidth,
                                (HalfCanHeight + xLabelOffset -
                                VerticalShift - XAxisVerticalShift));
                            for (int f = 0; f < FieldNames.length; f++) {
                                OffGraphics2D.setPaint(ColourArray[f]);
                                yOffset++;
                                // Field names move sideways with the global horizontal shift here.
                                OffGraphics2D.drawString(FieldNames[f],
                                    HorizontalShift, YMargin + FieldNameYOffset *
                                    yOffset);
                            }
                            yOffset =
                                    0;
                        }
                        OffGraphics2D.setPaint(ColourArray[XFieldIndex]);
                        G2.drawImage(OffImg, 0, 0, (int) OPW, (int) OPH, this);
                        Toolkit.getDefaultToolkit().sync();
                    }
                }
            }
        }
    }

    /**
     * Draws the index-ordered view chosen by the data-set-order button. It uses WidthMult,
     * HPerCent, YMax, OPW, OPH and G2 as set by the drawSelectedLines call that leads here, so it
     * needs that call first. Fields are spaced by index and drawn from unsorted data.
     */
    private void showDefaultDiagram(String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (!ViewingDiagram) return;
        int leftMargin = 70;
        int rightMargin = 50;
        float rightMarginMultiplier = 0.9f;
        int[][] xSeries = new int[FieldNames.length][DataLength];
        int fieldOffset = 0;
        int mult = 0;
        for (int f = 0; f < FieldNames.length; f++) {
            fieldOffset =
                    leftMargin + XMargin + XShift + HorizontalShiftArray[f] +
                HorizontalShift;
            for (int d = 0; d < DataLength; d++) {
                // Origin 90, WidthMult 44 and scale 1 give 90, 134, 178 for the first three
                // points.
                xSeries[f][d] =
                    fieldOffset + (int) (d * WidthMult * XScale);
            }
        }
        for (int f = 0; f < FieldNames.length; f++)
            if ("Numeric" ==
                FieldTypes[f])
                for (int d = 0; d < DataLength; d++) {
                    // Unsorted percentages, keeping the data set's own point order.
                    DisplaySeries[f][d] =
                            (int) (YMax - YMargin - VerticalShift - VerticalShiftArray[f] -
                        (int) (IntPerCentSeries[f][d] * HPerCent)
                        * YScale);
            }
        // This view draws axis and labels in the diagram text colour instead of the x field's
        // colour.
        OffGraphics2D.setPaint(CanvasTextColour);
        if (ShowValues) {
            // The labels under the axis are point indexes 0, 1, 2, not data values.
            for (int d = 0; d < DataLength; d++)
                OffGraphics2D.drawString("" + d, (xSeries[
                        XFieldIndex][d]),
                    HalfCanHeight + FieldNameYOffset - VerticalShift -
                    XAxisVerticalShift);
        }
        OffGraphics2D.setPaint(CanvasTextColour);
        if (ShowXAxis) {
            OffGraphics2D.drawLine(leftMargin + XMargin,
                HalfCanHeight -
                VerticalShift - XAxisVerticalShift,
                (int) (OPW - XMargin - rightMargin),
                HalfCanHeight -
                VerticalShift - XAxisVerticalShift);
        }
        for (int d = 0; d < DataLength; d++) {
            if (ShowTicks)
                OffGraphics2D.fillRect(xSeries[XFieldIndex][d] - Text.XAxisTickHalfWidth,
                    HalfCanHeight -
                    VerticalShift - XAxisVerticalShift - Text.XAxisTickHalfHeight,
                    Text.XAxisTickWidth, Text.XAxisTickHeight);
        }
        for (int f = 0; f < FieldNames.length; f++)
            if ("Numeric" ==
                FieldTypes[f] && YSeriesBooleans[f]) {
                int[] ySeries = DisplaySeries[f];
                float[] vSeries = FloatSeries[f];
                OffGraphics2D.setPaint(ColourArray[f]);
                if (ShowLines) {
                    OffGraphics2D.drawPolyline(xSeries[f], ySeries,
                        DataLength);
                }
                if (ShowValues) {
                    String value = "";
                    for (int d = 0; d < DataLength; d++) {
                        // Raw values formatted here and drawn at the point itself, without the
                        // 2-pixel offset.
                        value = Text.format(vSeries[d]);
                        OffGraphics2D.drawString(value, (xSeries[f][d]),
                                ySeries[d]);
                    }
                }
                if (ShowPoints) {
                    for (int d = 0; d < DataLength; d++)
                        OffGraphics2D.fillOval((xSeries[f][d]) - 2,
                            ySeries[d] - 2, Text.PointSize, Text.PointSize);
                }
            }
        int charCount = 0, yOffset = 0;
        if (ShowFieldNamesRadioButton.isSelected()) {
            for (int f = 0; f < FieldNames.length; f++) {
                OffGraphics2D.setPaint(ColourArray[f]);
                yOffset++;
                OffGraphics2D.drawString(FieldNames[f], HorizontalShift,
                    YMargin + FieldNameYOffset * yOffset);
            }
            OffGraphics2D.setPaint(CanvasTextColour);
            // Mode caption 30 pixels below the axis at mid width; it ignores XAxisVerticalShift.
            OffGraphics2D.drawString(
                PelneTro.TheText.dataSetOrder("\u00a9  J Doe 2012-2014"),
                HalfCanWidth, HalfCanHeight + FieldNameYOffset * 2 - VerticalShift);
        }
        G2.drawImage(OffImg, 0, 0, (int) OPW, (int) OPH, this);
        Toolkit.getDefaultToolkit().sync();
    }
    
    /**
     * Draws on the given graphics with canvas-proportional constants: x = pct × 0.9 width / 100, y
     * = 0.9 height − field shift − pct × 0.9 height / 100. Width 1000 and 50 percent give x 450;
     * height 600 and 50 percent give y 540 − 270 = 270.
     */
    private void drawLines(Graphics g) {
        if (g != null) {
            G2 = (Graphics2D) g;
            if (SeriesPanelViewerSize != null) {
                if (OffGraphics2D != null) {
                    if (OffImg != null) {
                        float ow, oh; // Offscreen image
                        float cw; // Canvas.
                        float dw, ch, dh;
                        float xCon, yCon, yCon2;
                        ow = OffImg.getWidth() * 0.9f;
                        cw = (float) TheCanvas.getWidth();
                        dw = cw * 0.9f;
                        xCon = dw / 100f;
                        oh = OffImg.getHeight() * 0.8f;
                        ch = (float) TheCanvas.getHeight();
                        dh = ch * 0.9f;
                        yCon = dh / 100f;
                        yCon2 = dh / 100f;
                        TheCanvas.setBackground(CanvasColour);
                        g.clearRect(0, 0, (int) cw, (int) ch);
                        for (int c = 0; c < StringSeriesColCount; c++)
                            DisplaySeries[0][c] = (int) (
                                IntPerCentSeries[0][c] * xCon);
                        // Row 0 supplies the x positions shared by every later row.
                        int[] xSeries = DisplaySeries[0];
                        for (int r = 1; r < FieldNames.length; r++) {
                            yCon2 = (float) (VerticalShiftArray[r]);
                            for (int c = 0; c < StringSeriesColCount; c++)
                                DisplaySeries[r][c] = (int) (
                                    dh - yCon2 - (int) (IntPerCentSeries[r][
                                        c] * yCon));
                        }
                        for (int l = 1; l < StringSeriesRowCount; l++) {
                            int[] vSeries = TransposedIntSeries[l];
                            int[] ySeries = DisplaySeries[l];
                            TheCanvas.setForeground(ColourArray[l]);
                            g.drawPolyline(xSeries, ySeries,
                                StringSeriesColCount);
                            for (int c = 0; c < StringSeriesColCount; c++)
                                OffGraphics2D.drawString(vSeries[c] + "", xSeries[c], ySeries[c]);
                        }
                        g.drawImage(OffImg, 0, 0, (int) cw, (int) ch, this);
                        Toolkit.getDefaultToolkit().sync();
                    }
                }
            }
        }
    }
    
    /**
     * Draws each row after the first against row 0 of the CSV's integer horizontal series, used
     * directly as pixel coordinates, writing each value at its point. Nothing is cleared or copied
     * to the canvas here.
     */
    private void drawSeries() {
        if (OffGraphics2D == null)
            create2DOffImage("\u00a9  J Doe");
        int[][] intArray = TheCSV.getHorizontalNumberSeriesAsIntSeries("\u00a9  J Doe");
        int[] xSeries = intArray[0];
        // The length comes from row 0, so every y row must have at least that many values.
        int length = xSeries.length;
        for (int l = 1; l < intArray.length; l++) {
            int[] ySeries = intArray[l];
            OffGraphics2D.setPaint(ColourArray[l]);
            OffGraphics2D.drawPolyline(xSeries, ySeries, length);
            for (int c = 0; c < ySeries.length; c++)
                OffGraphics2D.drawString("" + ySeries[c], xSeries[c], ySeries[c]);
        }
    }

    /**
     * Only the order button itself updates OrderValues.
     */
    void orderValues(JRadioButton b, String key) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException(); 
        if (OrderValuesRadioButton == b)
            OrderValues = OrderValuesRadioButton.isSelected();
    }

    void showValues(JRadioButton b, String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // Stores the toggle whatever button is passed.
        ShowValues = ShowValuesRadioButton.isSelected();
        if (ShowValuesRadioButton == b) {}
    }

    void showPoints(JRadioButton b, String key) {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        // Stores the toggle from the points button's own state.
        ShowPoints = ShowPointsRadioButton.isSelected();
    }

    void showLines(JRadioButton b, String key)
     {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        ShowLines = ShowLinesRadioButton.isSelected();
    }

    /**
     * Stores a field's vertical shift only when the caller's spinner is the one held for that
     * field, so events from spinners replaced by a rebuild are ignored.
     */
    public void setVerticalShift(int value, JSpinner spinner, int index,
        String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        JSpinner j = YSpinnerArray[index];
        if (j == spinner) VerticalShiftArray[index] = value;
    }

    /**
     * Truncates toward zero before storing: 12.7 becomes 12, −3.9 becomes −3.
     */
    public void setHorizontalShift(float value, JSpinner spinner, int index,
        String key)
     {
        if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        setHorizontalShift((int) value, spinner, index, "\u00a9  J Doe");
    }

    /**
     * Same identity check against the current horizontal spinner of that field.
     */
    public void setHorizontalShift(int value, JSpinner spinner, int index, String key) {
       if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        JSpinner j = XSpinnerArray[index];
        if (j == spinner) HorizontalShiftArray[index] = value;
    }

    /**
     * Reads index, name and colour of the changed component from the scheme and applies them
     * through the int overload.
     */
    public void recolourWidgets(ColourScheme cs, String key) {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        int componentColourIndex = cs.getComponentColourIndex("\u00a9  J Doe");
        String componentColourName = cs.getComponentColourName("\u00a9  J Doe");
        Color colour = cs.getColour(componentColourIndex, componentColourName, "\u00a9  J Doe");
        recolourWidgets(componentColourIndex, componentColourName, colour, "\u00a9  J Doe");
    }

    /**
     * Same for a single scheme entry.
     */
    public void recolourWidgets(Scheme scheme, String key) {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        int componentColourIndex = scheme.getIndex("\u00a9  J Doe");
        String componentColourName = scheme.getName("\u00a9  J Doe");
        Color colour = scheme.getColour("\u00a9  J Doe");
        recolourWidgets(componentColourIndex, componentColourName, colour, "\u00a9  J Doe");
    }

    /**
     * Matches the component name with equals against the scheme's name table and recolours the
     * widgets in that role, skipping any not yet built. The diagram roles only update CanvasColour
     * or CanvasTextColour, used at the next draw. An unknown name changes nothing.
     */
    public void recolourWidgets(int componentColourIndex,
        String componentColourName,
        Color clr, String key) {
      if ("\u00a9  J Doe" != key) throw new IllegalArgumentException();
        if (componentColourName.equals(
            ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {
            if (SpinnerPanel != null) {
                SpinnerPanel.setBackground(clr);
            }
            if (XAxis_VerticalShiftLabel != null) {
                XAxis_VerticalShiftLabel.setBackground(clr);
            }
            if (HorizontalShiftLabel != null) {
                HorizontalShiftLabel.setBackground(clr);
            }
            if (VerticalShiftLabel != null) {
                VerticalShiftLabel.setBackground(clr);
            }
            if (XScaleLabel != null) {
                XScaleLabel.setBackground(clr);
            }
            if (YScaleLabel != null) {
                YScaleLabel.setBackground(clr);
            }
            if (FieldPanels != null) {
                // Loops run to FieldNames.length, the size the per-field arrays were built with.
                for (int f = 0; f < FieldNames.length; f++) {
                    if (FieldPanels[f] != null) {
                        FieldPanels[f].setBackground(clr);
                    }
                }
            }
            return;
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
            if (XAxis_VerticalShiftLabel != null) {
                XAxis_VerticalShiftLabel.setForeground(clr);
            }
            if (HorizontalShiftLabel != null) {
                HorizontalShiftLabel.setForeground(clr);
            }
            if (VerticalShiftLabel != null) {
                VerticalShiftLabel.setForeground(clr);
            }
            if (XScaleLabel != null) {
                XScaleLabel.setForeground(clr);
            }
            if (YScaleLabel != null) {
                YScaleLabel.setForeground(clr);
            }
            return;
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) {
            // Input background covers each field's buttons, spinners, colour and sort buttons, the
            // global spinners and the field grids.
            if (XHorizontalRadioButtonArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (XHorizontalRadioButtonArray[f] != null) {
                        XHorizontalRadioButtonArray[f].setBackground(clr);
                    }
                }
            }
            if (YVerticalRadioButtonArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (YVerticalRadioButtonArray[f] != null) {
                        YVerticalRadioButtonArray[f].setBackground(clr);
                    }
                }
            }
            if (XSpinnerArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (XSpinnerArray[f] != null) {
                        XSpinnerArray[f].setBackground(clr);
                    }
                }
            }
            if (YSpinnerArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (YSpinnerArray[f] != null) {
                        YSpinnerArray[f].setBackground(clr);
                    }
                }
            }
            if (ColourSelectButtonArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (ColourSelectButtonArray[f] != null) {
                        ColourSelectButtonArray[f].setBackground(clr);
                    }
                }
            }
            if (SortButtonArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (SortButtonArray[f] != null) {
                        SortButtonArray[f].setBackground(clr);
                    }
                }
            }
            if (HorizontalShiftSpinner != null) {
                HorizontalShiftSpinner.setBackground(clr);
            }
            if (VerticalShiftSpinner != null) {
                VerticalShiftSpinner.setBackground(clr);
            }
            if (XScaleSpinner != null) {
                XScaleSpinner.setBackground(clr);
            }
            if (YScaleSpinner != null) {
                YScaleSpinner.setBackground(clr);
            }
            if (XYPanels != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (XYPanels[f] != null) {
                        XYPanels[f].setBackground(clr);
                    }
                }
            }
            if (XHorizontalRadioButtonArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (XHorizontalRadioButtonArray[f] != null) {
                        XHorizontalRadioButtonArray[f].setBackground(clr);
                    }
                }
            }
            if (YVerticalRadioButtonArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (YVerticalRadioButtonArray[f] != null) {
                        YVerticalRadioButtonArray[f].setBackground(clr);
                    }
                }
            }
            if (XSpinnerArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (XSpinnerArray[f] != null) {
                        XSpinnerArray[f].setBackground(clr);
                    }
                }
            }
            if (YSpinnerArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (YSpinnerArray[f] != null) {
                        YSpinnerArray[f].setBackground(clr);
                    }
                }
            }
            if (ColourSelectButtonArray != null) {
                for (int f = 0; f < FieldNames.length; f++) {
                    if (ColourSelectButtonArray[f] != null) {
                        ColourSelectButtonArray[f].setBackground(clr);
                    }
                }
            }
            return;
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])) {
            // Input text colour reaches the global spinners only.
            if (HorizontalShiftSpinner != null) {
                HorizontalShiftSpinner.setForeground(clr);
            }
            if (VerticalShiftSpinner != null) {
                VerticalShiftSpinner.setForeground(clr);
            }
            if (XScaleSpinner != null) {
                XScaleSpinner.setForeground(clr);
            }
            if (YScaleSpinner != null) {
                YScaleSpinner.setForeground(clr);
            }
            return;
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
            // Button background covers the toggles and action buttons except close, which has its
            // own roles.
            if (OrderValuesRadioButton != null) {
                OrderValuesRadioButton.setBackground(clr);
            }
            if (ShowValuesRadioButton != null) {
                ShowValuesRadioButton.setBackground(clr);
            }
            if (ShowLinesRadioButton != null) {
                ShowLinesRadioButton.setBackground(clr);
            }
            if (ShowPointsRadioButton != null) {
                ShowPointsRadioButton.setBackground(clr);
            }
            if (ShowFieldNamesRadioButton != null) {
                ShowFieldNamesRadioButton.setBackground(clr);
            }
            if (CopyDiagramToClipboardButton != null) {
                CopyDiagramToClipboardButton.setBackground(clr);
            }
            if (StoreDiagramToFileButton != null) {
                StoreDiagramToFileButton.setBackground(clr);
            }
            if (VariablesButton != null) {
                VariablesButton.setBackground(clr);
            }
            if (ResetSpinnersButton != null) {
                ResetSpinnersButton.setBackground(clr);
            }
            if (ShowTicksRadioButton != null) {
                ShowTicksRadioButton.setBackground(clr);
            }
            if (ShowXAxisRadioButton != null) {
                ShowXAxisRadioButton.setBackground(clr);
            }
            return;
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
            if (OrderValuesRadioButton != null) {
                OrderValuesRadioButton.setForeground(clr);
            }
            if (ShowValuesRadioButton != null) {
                ShowValuesRadioButton.setForeground(clr);
            }
            if (ShowLinesRadioButton != null) {
                ShowLinesRadioButton.setForeground(clr);
            }
            if (ShowPointsRadioButton != null) {
                ShowPointsRadioButton.setForeground(clr);
            }
            if (ShowFieldNamesRadioButton != null) {
                ShowFieldNamesRadioButton.setForeground(clr);
            }
            if (CopyDiagramToClipboardButton != null) {
                CopyDiagramToClipboardButton.setForeground(clr);
            }
            if (StoreDiagramToFileButton != null) {
                StoreDiagramToFileButton.setForeground(clr);
            }
            if (VariablesButton != null) {
                VariablesButton.setForeground(clr);
            }
            if (ResetSpinnersButton != null) {
                ResetSpinnersButton.setForeground(clr);
            }
            if (ShowTicksRadioButton != null) {
                ShowTicksRadioButton.setForeground(clr);
            }
            if (ShowXAxisRadioButton != null) {
                ShowXAxisRadioButton.setForeground(clr);
            }
            return;
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
            // The close button has its own colour roles.
            if (CloseButton != null) {
                CloseButton.setBackground(clr);
            }
            return;
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
            if (CloseButton != null) {
                CloseButton.setForeground(clr);
            }
            return;
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.DiagramBackgroundColour])) {
            // Stored only; the next draw clears the offscreen image with it.
            CanvasColour = clr;
        } 
        else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.DiagramTextColour])) {
            // Stored only; the index-ordered view draws its axis and labels in it.
            CanvasTextColour = clr;
        } 
        else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
            // The general background spans this panel and every container around the canvas and
            // controls.
            setBackground(clr);
            if (OuterPanel != null) {
                OuterPanel.setBackground(clr);
            }
            if (NorthPanel != null) {
                NorthPanel.setBackground(clr);
            }
            if (SouthPanel != null) {
                SouthPanel.setBackground(clr);
            }
            if (TheViewerPanel != null) {
                TheViewerPanel.setBackground(clr);
            }
            if (TheScrollPane != null) {
                TheScrollPane.setBackground(clr);
            }
            if (ColourSchemePanel != null) {
                ColourSchemePanel.setBackground(clr);
            }
            return;
        }
    }
}
