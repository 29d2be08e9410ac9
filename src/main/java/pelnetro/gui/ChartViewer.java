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
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JViewport;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import pelnetro.csv.CSV;
import pelnetro.csv.Text;
import pelnetro.io.FileIF;

/**
 * This viewer displays the numeric series of a data set as bars on one canvas.
 * Above the canvas is a control panel for each variable, below it are the spinners
 * and buttons that shift, scale and colour the whole diagram.
 */
public final class ChartViewer extends JPanel
	implements ViewerIF, ColourChooserIF, SchemeIF, RenameIF, FileIF, VariablesIF {

	private static final boolean FullVersion = false;
	
	/**
	 * Key that nearly every method here, and the CSV, PelneTro and helper calls, expect as an
	 * argument; it is compared with != and ==, so only this very String object passes the checks,
	 * not an equal copy built elsewhere.
	 */
	static final @SuppressWarnings("hiding") String Copyright = "\u00a9 " + " J Doe";
	private JPanel OuterPanel;  // Contains the canvas
	private JPanel NamesPanel;
	private JPanel LabelPanel;
	private JPanel CSVSeriesPanel;
	private JPanel LeftPanel;
	private JPanel SouthPanel;
	/**
	 * Holds the row of variable controls; while the variables view is open, ColourSchemePanel is
	 * taken out of it, and closeVariablesView puts it back.
	 */
	private JPanel NorthPanel;
	private JPanel TheViewerPanel;
	private JPanel SpinnerPanel;
	private JPanel [] FieldPanels; // For display
	private JPanel [] XYPanels;    // For control
	private JLabel HorizontalShiftLabel;
	private JLabel VerticalShiftLabel;
	private JLabel XScaleLabel;
	private JLabel YScaleLabel;
	private JLabel YValuesLabel;
	private JScrollPane TheScrollPane;
	private JScrollBar TheHorizontalScrollBar;
	private JScrollBar TheVerticalScrollBar;
	
	/**
	 * Main window that receives the instructions, opens and closes tabs and handles colour
	 * selection and image storing for this viewer.
	 */
	private PelneTro ThePelneTro;
	/**
	 * Source of every data array used here; drawing also asks it on each pass for the scaled bar
	 * heights, the data structure kind and the text series.
	 */
	private CSV TheCSVSeries;
	/**
	 * Number of rows per field; every [field][row] array in this class is sized by it.
	 */
	private int DataLength;
	/**
	 * Despite the names, the row count is the field count and the column count is the data length,
	 * so DisplayArray and Bars are indexed [field][row].
	 */
	private int StringSeriesRowCount;
	private int StringSeriesColCount;
	/**
	 * Values indexed [field][row]; the sign of each value decides whether its bar rises from the
	 * baseline or starts at it.
	 */
	private Number [][] HorizontalNumberSeries;
	/**
	 * Display text indexed [field][row], filled by formatValues for numeric fields only.
	 */
	private String [][] TheDisplayValues;
	private int [][] TransposedIntArray;
	/**
	 * Per-field percentages, indexed [field][row], that place rows along the X axis when a numeric
	 * variable is chosen for X; each is multiplied by WPerCent to get pixels.
	 */
	private int [][] PerCentArray;
	/**
	 * Top y coordinate of each bar, written for every numeric field and row as the bars are built.
	 */
	private int [][] DisplayArray;
	private String [] FieldNames;
	/**
	 * Each entry is either "Numeric" or "Alphabetic"; it decides which controls a variable gets
	 * and whether it is drawn as bars.
	 */
	private String [] FieldTypes;
	private double [] MinValues;
	private double [] MaxValues;
	private double [] Spread;
	private Canvas TheCanvas;
	private boolean CanvasSet = false;
	/**
	 * Background used to clear the offscreen image and the canvas; changed by the background
	 * colour dialogs, the scheme and Reset.
	 */
	private Color CanvasColour;
	/**
	 * Colour of the row index numbers, the data-set-order caption and the axis in the
	 * data-set-order diagram.
	 */
	private Color CanvasTextColour;
	private Color CartesianAxesColour = new Color(0, 0, 0); // black
	/**
	 * Per-field colour taken from the CSV; labels, control text, bars and value text all use it,
	 * and colour changes write into this array.
	 */
	private Color [] ColourArray;
	private JButton [] ColourSelectButtonArray;
	private JLabel [] LabelArray;
	private JPanel ColourSchemePanel;
	
	private Thread TheThread;
	
	/**
	 * Offscreen image every draw paints into before it is copied onto the canvas; the clipboard
	 * and file exports hand on this image as it stood after the last draw.
	 */
	private volatile BufferedImage OffImg;
	/**
	 * Canvas graphics fetched at the start of each drawSelectedLines and disposed in its finally
	 * block; showDefaultDiagram draws through it, so it is usable only inside that call.
	 */
	private volatile Graphics2D G2; 
	private volatile Graphics2D OffGraphics2D;
	private GraphicsConfiguration GC;
	
	/**
	 * Static, so the screen size read by one viewer is shared by every ChartViewer;
	 * create2DOffImage uses 40 percent of it when the canvas has no size yet.
	 */
	private static volatile int ChartViewerWidth;
	private static volatile int ChartViewerHeight;
	/**
	 * Set whenever an offscreen image is created; drawSelectedLines draws only while this is
	 * non-null.
	 */
	private Dimension SeriesPanelViewerSize = null;
	private boolean Resized = false;
	/**
	 * Set by closeViewer and cleared each time an offscreen image is successfully set up.
	 */
	private boolean StopPainting = false;
	private boolean StopRunning = false; // Set true by closeViewer
	
	private boolean ViewingDiagram = true; // set false by closeViewer
	/**
	 * Shift spinners start at 0 and run from -1000000 to 1000000 in steps of 1.
	 */
	private static int ShiftDefault = 0;
	private static int ShiftStep = 1;
	private static int ShiftMin = -1000000;
	private static int ShiftMax = 1000000;
	private static final int Step = 1;
	private static int YMaxDefaultShift = 100;

	private String [][] TheXAxisDisplayValues;
	private SpinnerNumberModel [] XSpinnerModel;
	private SpinnerNumberModel [] YSpinnerModel;
	JSpinner [] XSpinnerArray;
	JSpinner [] YSpinnerArray;
	/**
	 * Per-variable vertical shifts in pixels, indexed by field, written by the Y spinners and
	 * reset to 0 whenever the variable panels are rebuilt.
	 */
	private int [] VerticalShiftArray;
	/**
	 * Per-variable horizontal shifts in pixels, indexed by field, added to each row's x before
	 * scaling.
	 */
	private int [] HorizontalShiftArray;
	/**
	 * Moves the value and field name text up by this many pixels, since it is subtracted from
	 * their y.
	 */
	private int YValueShift = 0;
	private SpinnerNumberModel YValueShiftSpinnerModel;
	private JSpinner YValueShiftSpinner;
	
	static final @SuppressWarnings("hiding") String Horizontal_Shift = "Horizontal-Shift"; 
	/**
	 * Added to the x of every bar and every text item after scaling, so it moves the whole diagram
	 * sideways.
	 */
	private int HorizontalShift = 0;
	private SpinnerNumberModel HorizontalShiftSpinnerModel;
	private JSpinner HorizontalShiftSpinner;
	
	static final @SuppressWarnings("hiding") String Vertical_Shift = "Vertical-Shift"; 
	/**
	 * Subtracted from the half-height baseline, so a positive value moves the axis and all bars
	 * up.
	 */
	private int VerticalShift = 0;
	private SpinnerNumberModel VerticalShiftSpinnerModel;
	private JSpinner VerticalShiftSpinner;
	
	/**
	 * Index value setVerticalShift treats as the global vertical shift spinner rather than a
	 * variable.
	 */
	private static final int XAxisIndex = -1;
	/**
	 * Multiplies each bar's x position and width; the spinner keeps it between 0.09 and 100.
	 */
	private float XScale = 1.0f;
	private SpinnerNumberModel XScaleSpinnerModel;
	private JSpinner XScaleSpinner;
	private static final int XScaleIndex = -2;
	private float XScaleMin = 0.09f;
	private float XScaleMax = 100.0f;
	/**
	 * Multiplies each bar's height; the spinner keeps it between 0.09 and 10.
	 */
	private float YScale = 1.0f;
	private SpinnerNumberModel YScaleSpinnerModel;
	private JSpinner YScaleSpinner;
	private static final int YScaleIndex = -2;
	private float YScaleMin = 0.09f;
	private float YScaleMax = 10.0f;
	private static final double ScaleStep = 0.1f;
	private static final float ScaleDefault = 1.0f;
	
	/**
	 * Per field: true draws a bar as an outline, false fills it; all start false, so bars are
	 * filled until toggled.
	 */
	private boolean [] PerimeterAreaArray;
	private JButton [] PerimeterAreaButtonArray;
	/**
	 * The X radio buttons share XHorizontalButtonGroup with the data-set-order button, so at most
	 * one of them is selected; the Y buttons are independent.
	 */
	private JRadioButton [] XHorizontalRadioButtonArray;
	private JRadioButton [] YVerticalRadioButtonArray;
	private RadioButtonChangeListener [] XRBCLArray;
	private RadioButtonChangeListener [] YRBCLArray;
	private ButtonGroup XHorizontalButtonGroup;
	private JRadioButton OrderValuesRadioButton;
	private boolean OrderValues = true; // Order chart values in order of series or table.
	
	// Buttons
	private JButton VariablesButton;
	private JButton SelectSeriesButton;
	private JButton SelectBackgroundColourButton;
	private JButton SelectBackgroundAndTextColourButton;
	private JButton ResetSpinnersButton;
	private JButton IncreaseXScaleButton;
	private JButton DecreaseXScaleButton;
	private JButton IncreaseYScaleButton;
	private JButton DecreaseYScaleButton;
	private JButton XAxisUpButton;
	private JButton XAxisDownButton;
	private JButton StoreDiagramToFileButton;
	private JButton CopyDiagramToClipboardButton;
	private JButton CloseButton;
	
	private JRadioButton ShowValuesRadioButton;
	private boolean ShowValues = true;
	private JRadioButton ShowFieldNamesRadioButton;
	private String XFieldName;
	/**
	 * Field used for X positions when data-set order is off; the first field until an X radio
	 * button is selected.
	 */
	private int XFieldIndex = 0;
	/**
	 * Which fields are drawn; every entry starts true, but the drawing loops also skip non-numeric
	 * fields.
	 */
	private boolean [] YSeriesBooleans;
	private Object [] SelectedFields;
	
	// Drawing ------------------------------------------------------------------
	private static final int BarWidth = 1;
	/**
	 * Recomputed on each draw so that all fields' bars for all rows fit side by side; never below
	 * BarWidth.
	 */
	private int BarWidthMax = BarWidth;
	private int NumericFieldCount = 0;
	/**
	 * Rebuilt on every draw for numeric fields only; entries of other fields stay null, which the
	 * draw loops check.
	 */
	private Rectangle2D[][] Bars;
	/**
	 * Offset of each field's bars from the row position, BarWidthMax times the field index; with 8
	 * px bars, field 2 sits 16 px to the right.
	 */
	private int [] BarShift;
	private volatile int OuterPanelWidth = 0;
	private volatile int OuterPanelHeight = 0;
	
	private static final int XValueOffset = 10;
	private static final int XLabelOffset = 10;
	private static final int YValueOffset = 15;
	private static final int YLabelOffset = 30;
	/**
	 * Added to every bar and label x, and also trims the X axis at both ends.
	 */
	private static final int XMargin = 40;
	private static final int YMargin = 10;
	/**
	 * Start x of the first row; LeftMargin plus RightMargin are removed from the width before
	 * WPerCent is derived.
	 */
	private static final int LeftMargin = 50;
	private static final int RightMargin = 50;
	/**
	 * Fraction of the canvas width used to spread rows, and of the width left after margins used
	 * for the percent scale.
	 */
	private static final float RightMarginMultiplier = 0.9f;
	
	// Horizontal
	private volatile float OffImgW;
	private volatile float CanW;
	/**
	 * Pixels per percent along X; multiplied by PerCentArray values to place rows by a numeric X
	 * variable.
	 */
	private volatile float WPerCent;
	/**
	 * Horizontal centre, where the X variable name or data-set-order caption is written.
	 */
	private volatile int HalfCanWidth; 
	/**
	 * Usable width for bars; BarWidthMax is derived from it.
	 */
	private volatile int XMax;
	private volatile int XShift = 0;
	private volatile int HShift = 0;
	private volatile float OPW;
	private volatile float WidthMult; // Number of screen pixels per data value

	// Vertical
	private volatile float OffImgH;
	private volatile float CanH;
	/**
	 * Pixels per unit of the values from getHorizontalNumberSeriesAsInt200Percent, using half the
	 * canvas height less margins.
	 */
	private volatile float HPerCent;
	/**
	 * Baseline y before VerticalShift; the X axis and bar bottoms are drawn here.
	 */
	private volatile int HalfCanHeight;
	private volatile int YMax;
	private volatile int YShift = 0;
	private volatile int VShift = 0;
	private volatile float OPH;
	private float FieldNamesLine = 0f;
	
	private FontMetrics TheFontMetrics;
	private Rectangle2D TheMaxCharBounds;
	@SuppressWarnings("unused")
	private float TheMaxCharWidth;
	@SuppressWarnings("unused")
	private float TheMaxCharHeight;

	/**
	 * Sign summary from the CSV; "Negative-Numbers" moves the baseline up at start and puts axis
	 * labels above the axis.
	 */
	private String DataSign;
	/**
	 * Non-null while the variables panel has its own tab; set through setVariablesViewer and
	 * cleared in closeVariablesView, so the Variables button toggles on it.
	 */
	private VariablesPanel TheVariablesViewer;
	/**
	 * Canvas size saved when the variables view opens and restored when it closes, since the north
	 * panel changes size meanwhile.
	 */
	private Dimension CanvasDimension;

	// Methods ------------------------------------------------------------------
	
	private ChartViewer(PelneTro gui, CSV csv) {
		this.ThePelneTro = gui;
		this.TheCSVSeries = csv;
		// Must run first: formatValues reads FieldTypes and HorizontalNumberSeries, and
		// initWithCanvas reads FieldNames and ColourArray, all of which initVars fills.
		initVars();
		int fieldCount = TheCSVSeries.getFieldNamesCount(Copyright);
		int dataLength = TheCSVSeries.getDataLength(Copyright);
		formatValues(fieldCount, dataLength);
		initWithCanvas(csv); // Initialize with canvas
		writeInstructions();
	}
	
	/**
	 * Copies names, types, numeric series, percentages and colours from the CSV and sizes every
	 * per-field array by the field count.
	 */
	private void initVars() {
		this.FieldNames = this.TheCSVSeries.getFieldNames(Copyright);
		this.DataLength = this.TheCSVSeries.getDataLength(Copyright);
		
		this.FieldTypes = TheCSVSeries.getFieldTypes(Copyright);
		this.StringSeriesRowCount = TheCSVSeries.getFieldNamesCount(Copyright);
		this.StringSeriesColCount = TheCSVSeries.getDataLength(Copyright);
		
		this.HorizontalNumberSeries = this.TheCSVSeries.getHorizontalNumberSeries();
		this.TransposedIntArray = this.TheCSVSeries.getHorizontalNumberSeriesAsIntSeries(Copyright);
		
		this.CanvasColour = ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour]; // Diagram-Background-Colour
		this.CanvasTextColour = ColourScheme.GUIColourArray[ColourScheme.DiagramTextColour]; // Diagram-Foreground-Colour
		this.ColourArray = this.TheCSVSeries.getColourArray(Copyright);
		this.MinValues = this.TheCSVSeries.getMinValuesOfHorizontalIntSeries(Copyright);
		this.MaxValues = this.TheCSVSeries.getMaxValuesOfHorizontalIntSeries(Copyright);
		this.Spread = TheCSVSeries.getHorizontalNumberSeriesSpread(Copyright);
		this.PerCentArray = TheCSVSeries.getHorizontalNumberSeriesAsIntPercent(Copyright);
		
		this.DisplayArray = new int[StringSeriesRowCount][StringSeriesColCount];
		this.Bars = new Rectangle2D.Float[StringSeriesRowCount][StringSeriesColCount];
		this.BarShift = new int[this.FieldNames.length];
		this.PerimeterAreaArray = new boolean[FieldNames.length];
		this.VerticalShiftArray = new int[this.FieldNames.length];
		this.HorizontalShiftArray = new int[this.FieldNames.length];
		// The first field is the X variable by default; an empty field list would throw here.
		this.XFieldName = this.FieldNames[XFieldIndex];
		this.YSeriesBooleans = new boolean[this.FieldNames.length];
		this.YSeriesBooleans[0] = false;
		for (int b = 0; b < this.YSeriesBooleans.length; b++) {
			this.YSeriesBooleans[b] = true;
		}
		// Starts as all field names; createVariablesPanel replaces it with the numeric names only.
		this.SelectedFields = this.FieldNames;
		
		this.DataSign = this.TheCSVSeries.isPositiveNegativeOrMixed(Copyright);
	}
	
	private void formatValues(int fieldCount, int dataLength) {
		this.TheDisplayValues = new String[fieldCount][dataLength];
		for (int f = 0; f < fieldCount; f++) {
			// Only numeric fields get display strings; the entries of other fields stay null, and
			// drawing reads display text only for numeric fields.
			if ("Numeric" == this.FieldTypes[f]) {
				for (int c = 0; c < dataLength; c++) {
					// The value is formatted as stored, without narrowing to float.
					Number n = this.HorizontalNumberSeries[f][c];
					this.TheDisplayValues[f][c] = Text.format(n); 
				}
			}
		}
	}
	
	/**
	 * Creates a ChartViewer for the supplied data set.
	 * @param gui The main window.
	 * @param csv The data set to display.
	 * @param c Must be the copyright key, otherwise an IllegalArgumentException is thrown.
	 * @return The new ChartViewer.
	 */
	static ChartViewer create(PelneTro gui, CSV csv, String c) {
		// The key is compared by reference, so a different String with the same text is rejected.
		if (Copyright != c) {
			throw new IllegalArgumentException(); 
		}
		ChartViewer osp = new ChartViewer(gui, csv);
		return osp;
	}
	
	/**
	 * Builds the help lines in the order of the controls, upper panel first and then lower panel,
	 * and hands them to the main window.
	 */
	private void writeInstructions() { // Write to the top text area of GUI
		String [] instructions = {
				PelneTro.TheText.upperControlPanel("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.dataPointsAreDisplayedInitiallyAccordingToTableRowOrSeriesColumnSequenceAlongTheXAxis("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectXAxisToDisplayParticularVariableOnXAxisAdjustSpinnerBelowToSetHorizontalShiftOfSeries("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectYAxisToDisplayParticularVariableOnYAxisAdjustSpinnerBelowToSetVerticalShiftOfSeries("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectColourToChooseVariableColour("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectPerimeterAreaToChooseBetweenOutlineOrFilledBar("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.lowerControlPanel("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectBackgroundAltBToChooseDiagramBackgroundColour("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectDataSetOrderAltDToOrderTableRowOrSeriesColumnSequenceWithXAxis("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.adjustHorizontalShiftSpinnerToSetHorizontalShiftOfAllSeries("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.adjustVerticalShiftSpinnerToSetVerticalShiftOfAllSeries("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.adjustXScaleSpinnerToSetXScaleOfAllSeries("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.adjustYScaleSpinnerToSetYScaleOfAllSeries("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.adjustYValueSpinnerToSetVerticalPositionOfYValuesOfAllSeries("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectValuesAltVToDisplayDataValues("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectFieldNamesAltFToDisplayFieldNames("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectCopyDiagramToClipboardToCopyDiagramToClipboard("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectStoreDiagramToStoreDiagramImageToFile("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectResetAltRToReturnDisplayToOriginalFormat("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.dataValuesAreNotEditable("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014")
		};
		this.ThePelneTro.writeInstructions(instructions, Copyright);
	}

	/**
	 * Lays out the canvas in a scroll pane, the variable controls above it
	 * and the spinner and button panels below it.
	 */
	private void initWithCanvas(CSV csv) {

		this.setLayout(new BorderLayout());
		this.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // Viewer-Background-Colour
		
		this.TheViewerPanel = new JPanel(new BorderLayout());
		this.TheViewerPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // Viewer-Background-Colour
		this.add("Center",this.TheViewerPanel);

		/*
		 * The 'Outer-Panel' contains the drawing panel 'The-Canvas'
		 * 
		 */
		this.OuterPanel = new JPanel(new BorderLayout());
		this.OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // Viewer-Background-Colour
		// Both scroll bars are turned off, so the canvas fills the viewport; repaintPanel sizes
		// the canvas to the viewport extent.
		this.TheScrollPane = new JScrollPane(this.OuterPanel, (JScrollPane.VERTICAL_SCROLLBAR_NEVER), JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		this.TheScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // Viewer-Background-Colour
		this.TheScrollPane.add(this.OuterPanel);
		this.TheScrollPane.setViewportView(this.OuterPanel);
		this.TheViewerPanel.add("Center", this.TheScrollPane);
				
		this.TheCanvas = new Canvas();
		this.TheCanvas.setBackground(CanvasColour);
		this.OuterPanel.add("Center", this.TheCanvas);

		// The canvas has no size yet, so this takes the fallback branch; while the panel is not
		// displayable createImage gives null, the graphics setup is skipped and paint retries
		// later.
		create2DOffImage(Copyright);
		
		this.NorthPanel = new JPanel(new GridLayout(1, 1));
		this.NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // Viewer-Background-Colour
		this.TheViewerPanel.add("North",NorthPanel);
		
		// Because the row count is non-zero, GridLayout derives the columns from the number of
		// panels added, so all variable panels sit in one row.
		this.ColourSchemePanel = new JPanel(new GridLayout(1, (FieldNames.length * 3)));
		
		// Has to run before createSouthPanel, because it creates XHorizontalButtonGroup, which the
		// data-set-order radio button joins there.
		createVariablesPanel();  // Displays the FieldNames panels
		NorthPanel.add(ColourSchemePanel);

		createSouthPanel();
		
		this.OuterPanelWidth = OuterPanel.getWidth();
		this.OuterPanelHeight = OuterPanel.getHeight();
		
		Font f = TheCanvas.getFont();
		f = Font.decode("Monospaced");
		// Font.decode with only a family name gives a plain 12 point font, so the canvas text is
		// bold monospaced at that size.
		Font f2 = f.deriveFont(Font.BOLD);
		TheCanvas.setFont(f2);
		
		this.validate();
		this.repaint();
		
	} // End initWithCanvas

	/**
	 * The South Panel includes the spinners for shifting and scaling all series, and the buttons
	 * for colours, data set order, values, variable names, variables, reset and close.
	 */
	private void createSouthPanel() {

		// Three rows: shift and scale spinners, then the toggle buttons, then the action buttons.
		SouthPanel = new JPanel(new GridLayout(3, 1)); // Upper, Middle and Lower button panels.
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // Viewer-Background-Colour
		TheViewerPanel.add("South", SouthPanel);

	// The Spinners Panel

		SpinnerPanel = new JPanel(new GridLayout(1, 10));
		SpinnerPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
		// Ten cells hold five label and spinner pairs.
		SouthPanel.add(SpinnerPanel);

		String horizontalShift = PelneTro.TheText.horizontalShift("\u00a9  J Doe 2012-2014");
		HorizontalShiftLabel = new JLabel(horizontalShift, JLabel.CENTER);
		HorizontalShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
		HorizontalShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]); // Control-Foreground-Colour
		SpinnerPanel.add(HorizontalShiftLabel);
		// Each shift spinner's listener only stores its value; the diagram changes at the next
		// draw.
		HorizontalShiftSpinnerModel = new SpinnerNumberModel(ShiftDefault, ShiftMin, ShiftMax, Step);
		HorizontalShiftSpinner = new JSpinner(HorizontalShiftSpinnerModel);
		HorizontalShiftSpinner.setToolTipText(horizontalShift);
		HorizontalShiftSpinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent ce) {
				// The event is passed on so the handler can check that its source is this spinner.
				horizontalShiftSpinnerStateChanged(ce, Copyright);
			}
		});
		SpinnerPanel.add(HorizontalShiftSpinner);

		String verticalShift = PelneTro.TheText.verticalShift("\u00a9  J Doe 2012-2014");
		VerticalShiftLabel = new JLabel(verticalShift, JLabel.CENTER);
		VerticalShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
		VerticalShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]); // Control-Foreground-Colour
		SpinnerPanel.add(VerticalShiftLabel);
		VerticalShiftSpinnerModel = new SpinnerNumberModel(ShiftDefault, ShiftMin, ShiftMax, Step);
		VerticalShiftSpinner = new JSpinner(VerticalShiftSpinnerModel);
		VerticalShiftSpinner.setToolTipText(verticalShift);
		VerticalShiftSpinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent ce) {
				verticalShiftSpinnerStateChanged(ce, Copyright);
			}
		});
		SpinnerPanel.add(VerticalShiftSpinner);
		
		String xScale = PelneTro.TheText.xScale("\u00a9  J Doe 2012-2014");
		XScaleLabel = new JLabel(xScale, JLabel.CENTER);
		XScaleLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
		XScaleLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]); // Control-Foreground-Colour
		SpinnerPanel.add(XScaleLabel);
		// With float bounds and a double step, Java picks the all-double constructor, so this
		// spinner's values are Double, and Reset also puts in a Double. The listeners accept
		// both Double and Float.
		XScaleSpinnerModel = new SpinnerNumberModel(ScaleDefault, XScaleMin, XScaleMax, ScaleStep);
		XScaleSpinner = new JSpinner(XScaleSpinnerModel);
		XScaleSpinner.setToolTipText(xScale);
		XScaleSpinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent ce) {
				xScaleSpinnerStateChanged(ce, Copyright);
			}
		});
		SpinnerPanel.add(XScaleSpinner);

		String yScale = PelneTro.TheText.yScale("\u00a9  J Doe 2012-2014");
		YScaleLabel = new JLabel(yScale, JLabel.CENTER);;
		YScaleLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
		YScaleLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]); // Control-Foreground-Colour
		SpinnerPanel.add(YScaleLabel);
		// Like the X scale model this is built from doubles, so its values are Double.
		YScaleSpinnerModel = new SpinnerNumberModel(ScaleDefault, YScaleMin, YScaleMax, ScaleStep);
		YScaleSpinner = new JSpinner(YScaleSpinnerModel);
		YScaleSpinner.setToolTipText(yScale);
		YScaleSpinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent ce) {
				yScaleSpinnerStateChanged(ce, Copyright);
			}
		});
		SpinnerPanel.add(YScaleSpinner);

		String yValues = PelneTro.TheText.yValues("\u00a9  J Doe 2012-2014");
		YValuesLabel = new JLabel(yValues, JLabel.CENTER);
		YValuesLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
		YValuesLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]); // Control-Foreground-Colour
		SpinnerPanel.add(YValuesLabel);
		YValueShiftSpinnerModel = new SpinnerNumberModel(ShiftDefault, ShiftMin, ShiftMax, Step);
		YValueShiftSpinner = new JSpinner(YValueShiftSpinnerModel);
		// The handler reads YValueShiftSpinner itself, so the spinner argument only identifies the
		// caller.
		YValueShiftSpinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent ce) {
				yValueShiftSpinnerStateChanged(YValueShiftSpinner, Copyright);
			}
		});
		YValueShiftSpinner.setToolTipText(yValues);
		SpinnerPanel.add(YValueShiftSpinner);

		// Negative data is shifted up by half the canvas height
		int hAdjust = 200;
		// At construction the canvas usually has no height, so hAdjust keeps 200; a 600 pixel
		// canvas would give 300.
		if (null != TheCanvas) {
			Rectangle r = TheCanvas.getBounds();
			if (r.getHeight() > 0) {
				hAdjust = (int) 
				(r.getHeight() / 2);
			}
		}
		// For all-negative data the baseline moves up by hAdjust and the value text down by the
		// same amount; setValue fires the spinners' listeners, which store VerticalShift and
		// YValueShift. With a 600 pixel canvas the baseline lands at 300 minus 300, the top edge.
		if (null != DataSign && DataSign == "Negative-Numbers") {
			VerticalShiftSpinner.setValue(hAdjust);
			YValueShiftSpinner.setValue(hAdjust * -1);
		}

	// End The Spinners Panel

		// Middle Button Panel
		JPanel buttonPanel1 = new JPanel(new GridLayout(1, 4)); // Upper Middle and Middle Lower
		buttonPanel1.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
		SouthPanel.add(buttonPanel1);

		String backgroundText = PelneTro.TheText.backgroundText("\u00a9  J Doe 2012-2014");
		this.SelectBackgroundAndTextColourButton = new JButton(backgroundText);
		this.SelectBackgroundAndTextColourButton.setToolTipText(backgroundText);
		// The button shows the diagram background colour as its own background, and
		// coloursSelected updates it with the chosen colours.
		this.SelectBackgroundAndTextColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour]); // Diagram-Background-Colour
		this.SelectBackgroundAndTextColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);
		SelectBackgroundAndTextColourButton.setMnemonic(PelneTro.TheMnemonics.backgroundText("\u00a9  J Doe 2012-2014"));
		SelectBackgroundAndTextColourButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				selectBackgroundAndTextColour(Copyright);
			}
		});
		buttonPanel1.add(SelectBackgroundAndTextColourButton);

		String dataSetOrder = PelneTro.TheText.dataSetOrder("\u00a9  J Doe 2012-2014"); // Order xAxis values
		OrderValuesRadioButton = new JRadioButton(dataSetOrder);
		OrderValuesRadioButton.setToolTipText(dataSetOrder);
		OrderValuesRadioButton.setHorizontalAlignment(JRadioButton.CENTER);
		OrderValuesRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
		OrderValuesRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]); // Button-Foreground-Colour
		OrderValuesRadioButton.setSelected(OrderValues);
		OrderValuesRadioButton.setMnemonic(PelneTro.TheMnemonics.dataSetOrder("\u00a9  J Doe 2012-2014"));
		// Sharing the group with the X-axis radio buttons means selecting an X variable deselects
		// data-set order, and drawSelectedLines then places rows by that variable.
		XHorizontalButtonGroup.add(OrderValuesRadioButton);
		// A button's ChangeListener also runs on rollover and press changes, so orderValues
		// re-reads isSelected each time.
		OrderValuesRadioButton.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent ce) {
				orderValues(OrderValuesRadioButton, Copyright);
			}
		});
		buttonPanel1.add(OrderValuesRadioButton);

		String values = PelneTro.TheText.values("\u00a9  J Doe 2012-2014"); // Show data values
		ShowValuesRadioButton = new JRadioButton(values);
		ShowValuesRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
		ShowValuesRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]); // Button-Foreground-Colour
		ShowValuesRadioButton.setToolTipText(values);
		ShowValuesRadioButton.setHorizontalAlignment(JRadioButton.CENTER);
		// No listener is attached; drawSelectedLines and showDefaultDiagram read isSelected when
		// they draw.
		ShowValuesRadioButton.setSelected(ShowValues);
		ShowValuesRadioButton.setMnemonic(PelneTro.TheMnemonics.values("\u00a9  J Doe 2012-2014"));
		buttonPanel1.add(ShowValuesRadioButton);

		String variableNames = PelneTro.TheText.variableNames("\u00a9  J Doe 2012-2014"); // Show field names
		ShowFieldNamesRadioButton = new JRadioButton(variableNames);
		ShowFieldNamesRadioButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
		ShowFieldNamesRadioButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]); // Button-Foreground-Colour
		ShowFieldNamesRadioButton.setToolTipText(variableNames);
		ShowFieldNamesRadioButton.setHorizontalAlignment(JRadioButton.CENTER);
		boolean showFieldNamesBoolean = true;
		// Field names are shown from the start.
		ShowFieldNamesRadioButton.setSelected(showFieldNamesBoolean);
		ShowFieldNamesRadioButton.setMnemonic(PelneTro.TheMnemonics.showVariableNames("\u00a9  J Doe 2012-2014"));
		buttonPanel1.add(ShowFieldNamesRadioButton);

		// End Middle Button Panel
		
		// Lower Button Panel
		JPanel buttonPanel2 = new JPanel(new GridLayout(1, 4)); // Upper Middle and Middle Lower
		buttonPanel2.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // Viewer-Background-Colour
		SouthPanel.add(buttonPanel2);

		String copyDiagramToClipboard = PelneTro.TheText.copyDiagramToClipboard("\u00a9  J Doe 2012-2014");
		CopyDiagramToClipboardButton = new JButton(copyDiagramToClipboard);
		CopyDiagramToClipboardButton.setToolTipText(copyDiagramToClipboard);
		CopyDiagramToClipboardButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
		CopyDiagramToClipboardButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]); // Button-Foreground-Colour
		CopyDiagramToClipboardButton.setMnemonic(PelneTro.TheMnemonics.copyDiagramToClipboard("\u00a9  J Doe 2012-2014"));
		CopyDiagramToClipboardButton.setEnabled(false);
		CopyDiagramToClipboardButton.addActionListener(new ChartViewerCopyDiagramListener(this));
		buttonPanel2.add(CopyDiagramToClipboardButton);

		String storeDiagramToFile = PelneTro.TheText.storeDiagramToFile("\u00a9  J Doe 2012-2014");
		StoreDiagramToFileButton = new JButton(storeDiagramToFile);
		StoreDiagramToFileButton.setToolTipText(storeDiagramToFile);
		StoreDiagramToFileButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
		StoreDiagramToFileButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]); // Button-Foreground-Colour
		StoreDiagramToFileButton.setMnemonic(PelneTro.TheMnemonics.storeDiagramToFile("\u00a9  J Doe 2012-2014"));
		StoreDiagramToFileButton.setEnabled(false);
		StoreDiagramToFileButton.addActionListener(new ChartViewerStoreDiagramListener(this));
		buttonPanel2.add(StoreDiagramToFileButton);
		
		// Variable Edit Panel Button
		String variables = PelneTro.TheText.variables("\u00a9  J Doe 2012-2014");
		VariablesButton = new JButton(variables);
		VariablesButton.setToolTipText(variables);
		VariablesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
		VariablesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]); // Button-Foreground-Colour
		this.VariablesButton.setMnemonic(PelneTro.TheMnemonics.variables("\u00a9  J Doe 2012-2014"));
		VariablesButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Opens the variables panel in its own tab, or closes it if it is already open.
				variablesButtonPressed(Copyright);
			}
		});
		buttonPanel2.add(this.VariablesButton);
		
		String reset = PelneTro.TheText.reset("\u00a9  J Doe 2012-2014");
		this.ResetSpinnersButton = new JButton(reset);
		this.ResetSpinnersButton.setToolTipText(reset);
		this.ResetSpinnersButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
		this.ResetSpinnersButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]); // Button-Foreground-Colour
		this.ResetSpinnersButton.setMnemonic(PelneTro.TheMnemonics.reset("\u00a9  J Doe 2012-2014"));
		this.ResetSpinnersButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Puts spinners, toggles and colours back to their defaults.
				resetSpinnersButtonPressed(Copyright);
			}
		});
		buttonPanel2.add(this.ResetSpinnersButton);

		String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
		this.CloseButton = new JButton(close);
		this.CloseButton.setToolTipText(close);
		this.CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]); // Button-Highlight-Background-Colour
		this.CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]); // Button-Highlight-Foreground-Colour
		this.CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
		this.CloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				close(Copyright);
			}
		});
		buttonPanel2.add(this.CloseButton);
		
	} // End createSouthPanel
			
	/**
	 * Makes any adjustment of either scroll bar redraw through repaintPanel.
	 */
	private void addScrollbars() {
		
		TheHorizontalScrollBar = TheScrollPane.getHorizontalScrollBar();
		TheHorizontalScrollBar.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent ae) {
				repaintPanel(Copyright);
			}
		} );
		TheVerticalScrollBar = TheScrollPane.getVerticalScrollBar();
		TheVerticalScrollBar.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent ae) {
				repaintPanel(Copyright);
			}
		} );
	}

	/**
	 * Closes the tab of this viewer.
	 */
	void close(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		// The main window removes the tab holding this viewer.
		this.ThePelneTro.closeTab(this, Copyright); // Close JComponent tab.
	}
	
	// Interface FileIF
	public void fileSaveSuccess(String fileName, String path, long length,  String c) {}
	/**
	 * Outcomes of storing a diagram are not acted on here.
	 */
	public void fileSaveFailure(String fileName, String path, String errorMessage, String c) {}

	/**
	 * Lays out the variable controls in a square grid.
	 */
	private void createSquareVariablePanel() {
		// Rebuilding adds fresh panels, so the old ones are removed first.
		this.ColourSchemePanel.removeAll();
		double d = Math.sqrt(FieldNames.length);
		// Smallest square grid that holds every variable: 7 fields give ceil(2.65) = 3, a 3 by 3
		// grid with two empty cells.
		int c = (int) Math.ceil(d);
		this.ColourSchemePanel.setLayout(new GridLayout(c, c));
		createVariablesPanel();
	}

	/**
	 * Lays out the variable controls in a single row.
	 */
	private void createLongVariablesPanel() {
		this.ColourSchemePanel.removeAll();
		// One row with a column per variable, as shown above the diagram.
		this.ColourSchemePanel.setLayout(new GridLayout(1, FieldNames.length));
		createVariablesPanel();
	}

	/**
	 * Creates a control panel for each variable with its name, X-axis selection, horizontal shift
	 * and colour; numeric variables also get Y-axis selection, vertical shift and perimeter/area.
	 */
	private void createVariablesPanel() {
		// Collects the numeric field names, which become SelectedFields.
		Vector<String> selectedFields = new Vector<String>();
		// The arrays are allocated on the first call only; later calls reuse them but replace each
		// element, so every rebuild creates new spinners and buttons.
		if (null == this.XSpinnerModel) {
			this.XSpinnerModel = new SpinnerNumberModel[FieldNames.length];
			this.XSpinnerArray = new JSpinner[FieldNames.length];
		}
		if (null == this.YSpinnerModel) {
			this.YSpinnerModel = new SpinnerNumberModel[FieldNames.length];
			this.YSpinnerArray = new JSpinner[FieldNames.length];
		}
		if (null == this.XHorizontalRadioButtonArray) {
			this.XHorizontalButtonGroup = new ButtonGroup();
			this.XHorizontalRadioButtonArray = new JRadioButton[FieldNames.length];
			this.YVerticalRadioButtonArray = new JRadioButton[FieldNames.length];
			this.ColourSelectButtonArray = new JButton[FieldNames.length];
			this.PerimeterAreaButtonArray = new JButton[FieldNames.length];
		}
		
		// Recomputes canvas geometry and triggers a draw before the controls exist on a first
		// call.
		initCanvasVariables();
		Math.max((int) CanH, YMaxDefaultShift);
		Math.max(HalfCanHeight, ShiftDefault);
		
		this.LabelArray = new JLabel[FieldNames.length];
		this.FieldPanels = new JPanel[FieldNames.length];
		this.XYPanels = new JPanel[FieldNames.length];
		for (int l = 0; l < FieldNames.length; l++) {
			this.FieldPanels[l] = new JPanel(new BorderLayout());
			this.FieldPanels[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
			this.ColourSchemePanel.add(this.FieldPanels[l]);
			Border b = BorderFactory.createLineBorder(new Color(0f, 0f, 0f), 2);
			this.FieldPanels[l].setBorder(b);
			
			this.LabelArray[l] = new JLabel(FieldNames[l], JLabel.CENTER);
			this.LabelArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
			this.LabelArray[l].setForeground(this.ColourArray[l]);
			this.FieldPanels[l].add("North", this.LabelArray[l]);
			
			final int index = l;
			// Numeric variables get six controls in three rows of two, alphabetic ones three in a
			// column; any other type leaves XYPanels[l] null and the next line throws
			// NullPointerException.
			if (this.FieldTypes[l] == "Numeric") {
				this.XYPanels[l] = new JPanel(new GridLayout(3, 2));
			} else if (this.FieldTypes[l] == "Alphabetic") {
				this.XYPanels[l] = new JPanel(new GridLayout(3, 1));
			}
			this.XYPanels[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]); // Control-Background-Colour
			this.FieldPanels[l].add("Center", this.XYPanels[l]);
			
			String xAxis = PelneTro.TheText.xAxis("\u00a9  J Doe 2012-2014");
			this.XHorizontalRadioButtonArray[l] = new JRadioButton(xAxis);
			this.XHorizontalRadioButtonArray[l].setToolTipText(xAxis);
			this.XHorizontalRadioButtonArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]); // Spinner-Background-Colour
			this.XHorizontalRadioButtonArray[l].setForeground(this.ColourArray[l]);
			final String fieldName = FieldNames[l];
			// The listener captures the final index and name, so each button reports its own
			// variable.
			this.XHorizontalRadioButtonArray[l].addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent ce) {
					xHorizontalRadioButtonChanged(index, fieldName, Copyright);
				}
			});
			this.XYPanels[l].add(this.XHorizontalRadioButtonArray[l]);
			// Grouped with the data-set-order button, so choosing this X variable turns data-set
			// order off.
			this.XHorizontalButtonGroup.add(this.XHorizontalRadioButtonArray[l]);
			
			if (this.FieldTypes[l] == "Numeric") {
				String yAxis = PelneTro.TheText.yAxis("\u00a9  J Doe 2012-2014");
				this.YVerticalRadioButtonArray[l] = new JRadioButton(yAxis);
				this.YVerticalRadioButtonArray[l].setToolTipText(yAxis);
				this.YVerticalRadioButtonArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]); // Spinner-Background-Colour
				this.YVerticalRadioButtonArray[l].setForeground(this.ColourArray[l]);
				this.YVerticalRadioButtonArray[l].addChangeListener(new ChangeListener() {
					public void stateChanged(ChangeEvent ce) {
						yVerticalRadioButtonChanged(index, fieldName, Copyright);
					}
				});
				this.XYPanels[l].add(this.YVerticalRadioButtonArray[l]);
				selectedFields.add(FieldNames[l]);
				// Set after the listener is added, so the listener records the variable as drawn.
				this.YVerticalRadioButtonArray[l].setSelected(true);
				this.VerticalShiftArray[l] = 0;
			}
			
			// Each rebuild resets both per-variable shifts and starts the new spinners at 0, so
			// opening or closing the variables view drops per-variable shifts.
			this.HorizontalShiftArray[l] = 0;
			this.XSpinnerModel[l] = new SpinnerNumberModel(this.VerticalShiftArray[l], ShiftMin, ShiftMax, Step);
			this.XSpinnerArray[l] = new JSpinner(this.XSpinnerModel[l]);
			String horizontalShift = PelneTro.TheText.horizontalShift("\u00a9  J Doe 2012-2014");
			this.XSpinnerArray[l].setToolTipText(horizontalShift);
			this.XSpinnerArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]); // Spinner-Background-Colour
			this.XSpinnerArray[l].setForeground(this.ColourArray[l]);
			// The listener gets this viewer, the spinner and its index; setHorizontalShift accepts
			// an update only when that spinner is the current XSpinnerArray element at the index.
			HorizontalSpinnerChangeListener hpcl = HorizontalSpinnerChangeListener.create(this, this.XSpinnerArray[l], l,
					Copyright);
			this.XSpinnerArray[l].addChangeListener(hpcl);
			this.XYPanels[l].add(this.XSpinnerArray[l]);
			
			if (this.FieldTypes[l] == "Numeric") {
				this.YSpinnerModel[l] = new SpinnerNumberModel(this.VerticalShiftArray[l], ShiftMin, ShiftMax, Step);
				this.YSpinnerArray[l] = new JSpinner(this.YSpinnerModel[l]);
				String verticalShift = PelneTro.TheText.verticalShift("\u00a9  J Doe 2012-2014");
				this.YSpinnerArray[l].setToolTipText(verticalShift);
				this.YSpinnerArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]); // Spinner-Background-Colour
				this.YSpinnerArray[l].setForeground(this.ColourArray[l]);
				this.YSpinnerArray[l].addChangeListener(new ChangeListener() {
					public void stateChanged(ChangeEvent ce) {
						// The spinner is read from YSpinnerArray when the event arrives, so the
						// identity check in ySpinnerArrayStateChanged passes for the current
						// spinner.
						ySpinnerArrayStateChanged(YSpinnerArray[index], index, Copyright);
					}
				});
				this.XYPanels[l].add(this.YSpinnerArray[l]);
			}
			
			String colour = PelneTro.TheText.colour("\u00a9  J Doe 2012-2014");
			this.ColourSelectButtonArray[l] = new JButton(colour);
			this.ColourSelectButtonArray[l].setToolTipText(colour);
			this.ColourSelectButtonArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
			this.ColourSelectButtonArray[l].setForeground(this.ColourArray[l]);
			this.ColourSelectButtonArray[l].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Hands the variable's index, name and current colour to the main window for
					// the colour chooser.
					selectColour(index, fieldName, Copyright);
				}
			});
			this.XYPanels[l].add(this.ColourSelectButtonArray[l]);
			
			if (this.FieldTypes[l] == "Numeric") {
				String perimeterArea = PelneTro.TheText.perimeterArea("\u00a9  J Doe 2012-2014");
				this.PerimeterAreaButtonArray[l] = new JButton(perimeterArea);
				this.PerimeterAreaButtonArray[l].setToolTipText(perimeterArea);
				this.PerimeterAreaButtonArray[l].setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]); // Button-Background-Colour
				this.PerimeterAreaButtonArray[l].setForeground(this.ColourArray[l]);
				this.PerimeterAreaButtonArray[l].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// Toggles outline and filled drawing for this variable at the next draw.
						perimeterArea(index, fieldName, Copyright);
					}
				});
				this.XYPanels[l].add(this.PerimeterAreaButtonArray[l]);
			}
		}
		this.SelectedFields = selectedFields.toArray();
		this.ColourSchemePanel.validate();
		this.ColourSchemePanel.repaint();
	}

	/**
	 * Re-reads the names from the CSV and updates the labels of numeric variables only; alphabetic
	 * labels keep their old text. The field count must be unchanged, because LabelArray keeps its
	 * size.
	 */
	@Override
	public void rename(String s) {
		if (Copyright != s)
			throw new IllegalArgumentException();
		
		this.FieldNames = this.TheCSVSeries.getFieldNames(Copyright);
		for (int l = 0; l < this.FieldNames.length; l++) {
			if (this.FieldTypes[l] == "Numeric") {
				this.LabelArray[l].setText(this.FieldNames[l]);
			}
		}
	}
		
	/**
	 * The name must be the same String object as FieldNames[id], otherwise an Error is thrown; the
	 * new colour is written into ColourArray, which the next draw uses for the bars.
	 */
	@Override
	/**
	 * Sets the colour of the variable at the given index.
	 */
	public void setColour(int id, String item, Color clr, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		int r = clr.getRed();
		int g = clr.getGreen();
		int b = clr.getBlue();
		int rgb = r + g + b;
		if (this.FieldNames[id] == item) {
			this.ColourArray[id] = clr;
			this.ColourSelectButtonArray[id].setBackground(clr);
			this.LabelArray[id].setForeground(clr);
		} else
			throw new Error("Variable-Names[" + id + "] != " + item);  
	}
	
	/**
	 * A method for managing a selected colour:
	 * One foreground colour for a fieldname.
	 * One background colour for the diagram.
	 * @param args Array with the integer index of the selected variable in element 2,
	 * its name in element 3, the colour kind in element 4 and the colour in element 5.
	 */
	@SuppressWarnings("unused")
	@Override
	public void colourSelected(Object[] args, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// Stays -1 when element 2 is not an Integer, and then nothing changes.
		int id = -1;
		if (args[2] instanceof Integer)
			id = ((Integer)args[2]).intValue();
		
		String fieldName = (String)args[3];
		Color clr = (Color)args[5];
		
		if (id >= 0) {
			// selectBackgroundAndTextColour puts 8 in element 2 with the diagram background name,
			// so this branch catches that request and returns before the name check treats 8 as a
			// variable index.
			if (id == 8 && args[3] == ColourScheme.ComponentColourNames[ColourScheme.DiagramBackgroundColour]) {
				if (args[4] == "Diagram-Background-Colour") {
					this.CanvasColour = clr;
					this.TheCanvas.setBackground(this.CanvasColour);
					SelectBackgroundAndTextColourButton.setBackground(clr);
				}
				return;
			}
			
			if (this.FieldNames[id] != fieldName) {
				throw new Error("Variable-Names[" + id + "] != " + fieldName);
			} else { // Get Foreground colours
				// Only the Foreground kind changes a variable colour; other kinds are ignored.
				if (args[4] == "Foreground") {
					this.ColourArray[id] = clr;
					this.LabelArray[id].setForeground(clr);
				}
			}
		}
	}
	
	/**
	 * Applies both colours only when the arrays have the layout selectBackgroundAndTextColour
	 * builds: the kinds in element 4, index 8 in element 2 and the colour in element 5. Element 2
	 * is unboxed, so a missing index throws.
	 */
	@Override
	public void coloursSelected(Object[] backgroundArray, Object[] foregroundArray, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		String bg = (String)backgroundArray[4];
		String fg = (String)foregroundArray[4];
		int dbc = (Integer)(backgroundArray[2]);
		int dtc = (Integer)(foregroundArray[2]);
		
		if ("Diagram-Background-Colour".equals(bg) &&
			"Foreground".equals(fg) &&
			dbc == 8 && dtc == 8) {
			
			this.CanvasColour = (Color)backgroundArray[5];
			this.TheCanvas.setBackground(this.CanvasColour);
			SelectBackgroundAndTextColourButton.setBackground(this.CanvasColour);
			
			this.CanvasTextColour = (Color)foregroundArray[5];
			SelectBackgroundAndTextColourButton.setForeground(this.CanvasTextColour);
		}
	}
	
	/**
	 * Passes the variable's current colour so the chooser can start from it.
	 */
	void selectColour(int index, String fieldName, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		this.ThePelneTro.selectColour(this, index, fieldName, this.ColourArray[index], Copyright);
	}
	
	void perimeterArea(int index, String fieldName, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		boolean state = this.PerimeterAreaArray[index];
		this.PerimeterAreaArray[index] = !state;
	}

	// Basic Methods ---------------------------------------------------------------------

	void copyDiagramToClipboard(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();

		// Hands on the offscreen image as it stood after the last draw.
		ImageClipboardTransfer ict = ImageClipboardTransfer.create(Copyright);
		ict.transferToClipboard(OffImg);		
	}

	void storeDiagramToFile(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// Hands the offscreen image and a prompt text to the main window, which does the saving.
		this.ThePelneTro.storeImageToFile(this, OffImg, PelneTro.TheText.storeImageToFile("\u00a9  J Doe 2012-2014"), Copyright);
	}
	
	void variablesButtonPressed(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();

		// Toggles between showing and closing the variables view.
		if (null == TheVariablesViewer) {
			displayVariablesView();
		} else {
			closeVariablesView(TheVariablesViewer, Copyright);
		}
	}
	
	private void displayVariablesView() {	
				
		// Keeps a second view from opening while one is registered.
		if (TheVariablesViewer != null)
			return;
		
		// Saved so closeVariablesView can put the canvas back to this size.
		CanvasDimension = this.TheCanvas.getSize(); // Save current size

		this.NorthPanel.remove(this.ColourSchemePanel); // Remove normal variables panel
		// The variables are rebuilt as a square grid, which fits a separate tab better than one
		// long row.
		createSquareVariablePanel();
		NorthPanel.validate();
		
		// Check size
		int minRowCount = 10; 
		Math.max(minRowCount, (FieldNames.length));
		
		String variables = PelneTro.TheText.variables("\u00a9  J Doe 2012-2014");
		// The main window shows the rebuilt panel in its own tab.
		ThePelneTro.displayVariablesPanel(ColourSchemePanel, this, variables, Copyright);
		
		revalidate();
		repaint();
	}
	
	
	/**
	 * Removes the variables panel from its tab and restores the variables row above the diagram.
	 */
	@Override
	public void closeVariablesView(VariablesPanel variablesViewer, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// Calls made before the view registered itself are ignored.
		if (TheVariablesViewer == null) { // Not created yet, so ignore
			return;
		}
		
		// Only the registered view may close itself; any other instance is an Error.
		if (variablesViewer != TheVariablesViewer)
			throw new Error("variablesViewer != this.TheVariablesViewer");
		
		// The panel is taken back from the view's tab before that tab closes, then rebuilt as one
		// row, which also resets every per-variable shift.
		TheVariablesViewer.removePanel(ColourSchemePanel, Copyright);
		ThePelneTro.closeTab(TheVariablesViewer, Copyright); // Close JComponent tab.
		
		createLongVariablesPanel();			
			
		NorthPanel.add(ColourSchemePanel);
		
		// Reset canvas size
		TheCanvas.setSize(CanvasDimension);
		
		NorthPanel.revalidate();
		NorthPanel.repaint();
		TheCanvas.repaint();

		// Needs OffImg to exist, because the geometry reads its width and height.
		updateDrawingVariables();
		
		drawSelectedLines(Copyright);
		
		// Brings this viewer's tab to the front again.
		ThePelneTro.selectPanel(this, Copyright);
		
		// Cleared last, so the next Variables press opens a new view.
		TheVariablesViewer = null;
		
		validate();
		repaint();
		
	}
	
	/**
	 * Accepts the view once; a second registration while one is set throws an Error.
	 */
	@Override
	public void setVariablesViewer(VariablesPanel variablesViewer, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		if (TheVariablesViewer == null)
			this.TheVariablesViewer = variablesViewer;
		else throw new Error("this.TheVariablesViewer = null");
	}
		
	void resetSpinnersButtonPressed(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		this.OrderValues = true;
		// Selecting the order button deselects any X-axis radio button in the shared group, so the
		// diagram returns to data-set order.
		this.OrderValuesRadioButton.setSelected(this.OrderValues);
		
		// A fresh array is all false, so every variable is drawn filled again.
		this.PerimeterAreaArray = new boolean[FieldNames.length];
		
		initCanvasVariables();
		
		for (int l = 0; l < FieldNames.length; l++) {
			// Set HorizontalShiftSpinner to 0
			this.XSpinnerArray[l].setValue(new Integer(ShiftDefault));
			
			// Set VerticalShiftSpinner to 0
			if (this.FieldTypes[l] == "Numeric") {
				// setValue fires the spinner listener, which writes 0 into VerticalShiftArray.
				this.YSpinnerArray[l].setValue(new Integer(ShiftDefault));
			}
		}
		
		// Reset Horizontal-Shift-Spinner to Zero
		this.HorizontalShiftSpinner.setValue(new Integer(ShiftDefault));
		// Also stored directly, so the field is 0 even when the spinner was already 0 and fired no
		// event.
		this.HorizontalShift = ShiftDefault;
		
		// Reset Vertical-Shift-Spinner to Zero
		this.VerticalShiftSpinner.setValue(new Integer(ShiftDefault));
		this.VerticalShift = ShiftDefault;
		
		// Reset X/Y Scale Spinners
		this.XScale = 1.0f;
		this.YScale = 1.0f;
		// A Double matches the type the scale models hold.
		this.XScaleSpinner.setValue(Double.valueOf(ScaleDefault));
		this.YScaleSpinner.setValue(Double.valueOf(ScaleDefault));
		this.YValueShiftSpinner.setValue(ShiftDefault);
		this.YValueShift = 0;
		// Back to the scheme's diagram colours; the canvas and the button show them at once.
		this.CanvasColour = ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour]; // Diagram-Background-Colour
		this.TheCanvas.setBackground(this.CanvasColour);
		this.CanvasTextColour = ColourScheme.GUIColourArray[ColourScheme.DiagramTextColour]; // Diagram-Foreground-Colour
		this.SelectBackgroundAndTextColourButton.setBackground(this.CanvasColour);
		this.SelectBackgroundAndTextColourButton.setForeground(this.CanvasTextColour);
	}
	
	/**
	 * Clears only the canvas-sized area of the offscreen image; nothing is copied onto the canvas
	 * here.
	 */
	void clearCanvas(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		// Clear canvas
		if (null != OffGraphics2D) {
			CanW = TheCanvas.getWidth();
			CanH = TheCanvas.getHeight();
			OffGraphics2D.setBackground(CanvasColour);
			OffGraphics2D.clearRect(0,0,(int) CanW,(int) CanH);
		}
	}
	
	/**
	 * Builds the offscreen image at canvas size, with quality rendering hints and font metrics,
	 * only when the canvas already has a positive size.
	 */
	private void create2DAppletOffImage(String c) {
		
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		Rectangle r = null;
		
		if (null == TheCanvas)
			return;

				if (null != TheCanvas) {
					int w = TheCanvas.getWidth();
					int h = TheCanvas.getHeight();

					if (w > 0 && h > 0) { // Using Canvas-Size
						OffImg = (BufferedImage) TheCanvas.createImage(w, h);
						CanvasSet = true;
						OffGraphics2D = (Graphics2D)OffImg.getGraphics();

OffGraphics2D.setBackground(CanvasColour);
RenderingHints qualityHints = new RenderingHints(
	RenderingHints.KEY_ANTIALIASING,
	RenderingHints.VALUE_ANTIALIAS_ON);
qualityHints.put(RenderingHints.KEY_RENDERING,
        RenderingHints.VALUE_RENDER_QUALITY);
qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
OffGraphics2D.setRenderingHints(qualityHints);

						OffGraphics2D.clearRect(0,0,OffImg.getWidth(), OffImg.getHeight());
TheFontMetrics = OffGraphics2D.getFontMetrics();
TheMaxCharBounds = TheFontMetrics.getMaxCharBounds(OffGraphics2D);
TheMaxCharWidth = (float) TheMaxCharBounds.getWidth();
TheMaxCharHeight = (float) TheMaxCharBounds.getHeight();
					}	
				}
	}

	/**
	 * Replaces the offscreen image with one of the given size, with the same background and
	 * rendering hints; nothing happens for zero or negative sizes.
	 */
	private void create2DOffImage(String c, int w, int h) {
		
		if (Copyright != c)
			throw new IllegalArgumentException();
		Rectangle r = null;
		
		if (null == TheCanvas)
			return;
		
		if (w > 0 && h > 0) {
			if (null != TheCanvas) {
				OffImg = (BufferedImage) TheCanvas.createImage(w, h);
				CanvasSet = true;
				OffGraphics2D = (Graphics2D)OffImg.getGraphics();
				OffGraphics2D.setBackground(CanvasColour);
				RenderingHints qualityHints = new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
				qualityHints.put(RenderingHints.KEY_RENDERING,
		        RenderingHints.VALUE_RENDER_QUALITY);
				qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
		        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
				OffGraphics2D.setRenderingHints(qualityHints);
				OffGraphics2D.clearRect(0,0,OffImg.getWidth(), OffImg.getHeight());
			}	
		}
	}

	/**
	 * Reads the screen bounds, then builds the offscreen image at canvas size, or at 40 percent of
	 * the screen when the canvas has no size yet, and records the panel size.
	 */
	private void create2DOffImage(String c) {
		
		if (Copyright != c)
			throw new IllegalArgumentException();
		GC = getGraphicsConfiguration();
		Rectangle r = null;
		
		if (null != GC) {
			r = GC.getBounds();
			this.ChartViewerWidth = (int) r.getWidth();
			this.ChartViewerHeight = (int) r.getHeight();
		}
	
			if(null != TheCanvas) {
					int w = TheCanvas.getWidth();
					int h = TheCanvas.getHeight();
				if (w > 0 && h > 0) { // Using Canvas-Size
					OffImg = (BufferedImage) TheCanvas.createImage(w, h);
					CanvasSet = true;
				} else {
					// Example: a 1920 by 1080 screen gives a 768 by 432 image.
					OffImg = (BufferedImage) createImage((int) (this.ChartViewerWidth * 0.4f), (int) (ChartViewerHeight * 0.4f));
					CanvasSet = true;
				}
				
				// createImage gives null while the component is not displayable; then no graphics
				// are set up and OffGraphics2D keeps its previous value.
				if (OffImg != null) {
					OffGraphics2D = (Graphics2D)OffImg.getGraphics();
					OffGraphics2D.setBackground(CanvasColour);
					RenderingHints qualityHints = new RenderingHints(
						RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
					qualityHints.put(RenderingHints.KEY_RENDERING,
		        RenderingHints.VALUE_RENDER_QUALITY);
					qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
		        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
					OffGraphics2D.setRenderingHints(qualityHints);	
					OffGraphics2D.clearRect(0,0,OffImg.getWidth(), OffImg.getHeight());
TheFontMetrics = OffGraphics2D.getFontMetrics();
TheMaxCharBounds = TheFontMetrics.getMaxCharBounds(OffGraphics2D);
TheMaxCharWidth = (float) TheMaxCharBounds.getWidth();
TheMaxCharHeight = (float) TheMaxCharBounds.getHeight();
					StopPainting = false;
				}
			}
		
			// Recorded even when no image could be made; drawSelectedLines also needs
			// OffGraphics2D before it draws.
			SeriesPanelViewerSize = getSize();
	}

	/**
	 * Like create2DOffImage but with no screen-size fallback: the image is built only for a canvas
	 * with a positive size.
	 */
	private void create2DApplicationOffImage(String c) {
		
		if (Copyright != c)
			throw new IllegalArgumentException();
		GC = getGraphicsConfiguration();
		Rectangle r = null;
		
		if (null != GC) {
			r = GC.getBounds();
			this.ChartViewerWidth = (int) r.getWidth();
			this.ChartViewerHeight = (int) r.getHeight();
		}
		
			if(null != TheCanvas) {
					int w = TheCanvas.getWidth();
					int h = TheCanvas.getHeight();
				if (w > 0 && h > 0) { // Using Canvas-Size
					OffImg = (BufferedImage) TheCanvas.createImage(w, h);
					CanvasSet = true;
					OffGraphics2D = (Graphics2D)OffImg.getGraphics();
					OffGraphics2D.setBackground(CanvasColour);
					RenderingHints qualityHints = new RenderingHints(
						RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
					qualityHints.put(RenderingHints.KEY_RENDERING,
		        RenderingHints.VALUE_RENDER_QUALITY);
					qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
		        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
					OffGraphics2D.setRenderingHints(qualityHints);	
					OffGraphics2D.clearRect(0,0,OffImg.getWidth(), OffImg.getHeight());
					StopPainting = false;
				}
			}
		
			SeriesPanelViewerSize = getSize();
	}

	/**
	 * Rebuilds the offscreen image at the canvas's current size and records the panel size.
	 */
	private void createResized2DApplicationOffImage(String c) {
		
		if (Copyright != c)
			throw new IllegalArgumentException();
		GC = getGraphicsConfiguration();
		Rectangle r = null;
		
		if (null != GC) {
			r = GC.getBounds();
			this.ChartViewerWidth = (int) r.getWidth();
			this.ChartViewerHeight = (int) r.getHeight();
		}
		
		if(null != TheCanvas) {
			r = TheCanvas.getBounds();
			
			int w = TheCanvas.getWidth();
			int h = TheCanvas.getHeight();
			if (w > 0 && h > 0) { // Using Canvas-Size
				OffImg = (BufferedImage) TheCanvas.createImage(w, h);
				CanvasSet = true;
				OffGraphics2D = (Graphics2D)OffImg.getGraphics();
				OffGraphics2D.setBackground(CanvasColour);
				RenderingHints qualityHints = new RenderingHints(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
				qualityHints.put(RenderingHints.KEY_RENDERING,
	        RenderingHints.VALUE_RENDER_QUALITY);
				qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
	        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
				OffGraphics2D.setRenderingHints(qualityHints);	
				OffGraphics2D.clearRect(0,0,OffImg.getWidth(), OffImg.getHeight());
				StopPainting = false;
			}
		}
		
		SeriesPanelViewerSize = getSize();
	}

	/**
	 * Only checks the key.
	 */
	public void setResized (String s, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();		
	}
	
	public void start() {}
	
	/**
	 * Builds the offscreen image when the canvas already has a size.
	 */
	public void init() {
		create2DAppletOffImage(Copyright);
	}
	
	/**
	 * Sizes the panel to the screen bounds before building the image, so the canvas can have a
	 * size.
	 */
	public void initApp(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		GC = getGraphicsConfiguration();
		if (null != GC) {			
			Rectangle r = GC.getBounds();
			setBounds(r);
			create2DApplicationOffImage(Copyright);				
		}
	}
	
	public void startThread(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
	}
	
	/**
	 * The canvas is resized to the visible viewport before drawing, so the geometry computed in
	 * the draw uses the new width and height.
	 */
	public void repaintPanel(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		JViewport vp = this.TheScrollPane.getViewport();
		Dimension d = vp.getExtentSize();
		this.TheCanvas.setSize(d);
		this.TheCanvas.setBackground(this.CanvasColour);	
		this.TheCanvas.repaint(0,0,TheCanvas.getWidth(),TheCanvas.getHeight());
		this.drawSelectedLines(Copyright);
		this.repaint();
	}
	
	
	/**
	 * Creates the offscreen image on the first paint, once the panel can provide a graphics
	 * configuration.
	 */
	public void paint(Graphics g) { // (Graphics g)
		super.paint(g);
		if (null == OffImg)
			create2DOffImage(Copyright);	
	}
	
	/**
	 * Forwards to paint so updates repaint the same way.
	 */
	public void update(Graphics g) {
	  paint(g);
	}
	
		/**
		*  Recomputes the panel, image and canvas dimensions used for drawing the diagram.
		*/
		private void updateDrawingVariables() {

			// Horizontal
			OPW = (float) OuterPanel.getWidth();
			// Precondition: OffImg must exist, or this throws NullPointerException.
			OffImgW = (float) OffImg.getWidth();
			CanW = (float) TheCanvas.getWidth();
			// Example for a 1000 by 600 canvas: WPerCent = 0.9 times 900 / 100 = 8.1, HalfCanWidth
			// 500, XMax 900, XShift (1000 - 810 - 80) / 2 = 55.
			WPerCent = RightMarginMultiplier * (CanW - LeftMargin - RightMargin) / 100.0f;
			HalfCanWidth = (int) (CanW / 2f);
			XMax = (int) (CanW * RightMarginMultiplier);
			XShift = (int) ((CanW - (WPerCent * 100.0f) - (2 * XMargin)) / 2f);
			// Float division, so a data set with no rows gives infinity rather than an exception;
			// 20 rows on 1000 pixels give 50.
			WidthMult = CanW / (float) DataLength; // Pixels between each data value

			// Vertical
			OPH = (float) OuterPanel.getHeight();
			OffImgH = (float) OffImg.getHeight();
			CanH = (float) TheCanvas.getHeight();
			// For a 600 pixel canvas: 0.5 times 580 / 100 = 2.9 pixels per unit, HalfCanHeight
			// 300, YMax 420, YShift (600 - 290 - 20) / 2 = 145.
			HPerCent = 0.5f * (CanH - (2 * YMargin)) / 100.0f; // 0.5 for Upper part of Canvas
			HalfCanHeight = (int) (CanH / 2f);
			YMax = (int) (CanH * 0.7f);
			YShift = (int) ((CanH - (HPerCent * 100.0f) - (2 * YMargin)) / 2f);
			
			// Posn of field names in canvas
			this.FieldNamesLine = (int) (CanH * RightMarginMultiplier);
		}
	
		/**
		 * Recomputes geometry, builds the bars either in data-set order or by the X variable,
		 * paints axis, labels and bars into OffImg and copies it onto the canvas; it does nothing
		 * after closeViewer or before the canvas can give a graphics context.
		 */
		public void drawSelectedLines(String c) {
			
			if (Copyright != c)
				throw new IllegalArgumentException();
			
			if (!this.ViewingDiagram)
				return;

			if (this.OffImg == null)
				create2DOffImage(Copyright);

		if (StopPainting)
			return;
			
			// getGraphics gives null while the canvas is not displayable, so nothing can be drawn
			// yet.
			Graphics g = TheCanvas.getGraphics();
			if (null == g) {
				return;
			}
			G2 = (Graphics2D)g;
			
			try {
			// Both must be set, which happens only after an offscreen image was successfully
			// created.
			if (SeriesPanelViewerSize != null && OffGraphics2D != null ) {
				if (null != OffImg) {
					
					updateDrawingVariables();
					
					this.NumericFieldCount = 0;
					int mult = 0;
					// Re-sets the spinner maxima and counts the numeric fields on every pass.
					for (int l = 0; l < FieldNames.length; l++) {
						this.XSpinnerModel[l].setMaximum(new Integer(ShiftMax));
						if (FieldTypes[l] == "Numeric") {
							this.YSpinnerModel[l].setMaximum(new Integer(ShiftMax));
							this.NumericFieldCount++;
						}
					}
					
					// Bar width that fits every field's bar for every row side by side within XMax
					// less both XMargins. Example: XMax 720, 20 rows and 4 fields give 640 / 80 =
					// 8 px. This is integer division, and a data set with no rows divides by one
					// here.
					int tempMax = (this.XMax - (XMargin * 2)) / Math.max(1, this.DataLength *  FieldNames.length);
					this.BarWidthMax = Math.max(BarWidth, tempMax);

					// The image is rebuilt at the outer panel size whenever its size differs, so
					// bars from a previous size do not remain.
					if (this.OffImgW != this.OPW || this.OffImgH != this.OPH) {
						create2DOffImage(c, (int) this.OPW,  (int) this.OPH); // clean up bars.
					}

					OffGraphics2D.setBackground(CanvasColour);
					// Clears the canvas-sized area before anything is painted.
					OffGraphics2D.clearRect(0,0,(int) CanW,(int) CanH);
					
					// The order button is read directly; showDefaultDiagram copies the image onto
					// the canvas itself, and the finally block still disposes the graphics.
					if ((this.OrderValuesRadioButton.isSelected())) {
						showDefaultDiagram(c);
						return;
					}
					
					// Pixel x of each field's rows before bar shift, scaling and global shift.
					int [][] xSeries = new int[FieldNames.length][DataLength];
					
					// Horizontal Build xSeries and Calc Bar Shift
					for (int r = 0; r < FieldNames.length; r++) {
						
						// With a numeric X variable, each drawn numeric series uses the X
						// variable's percentages: 50 percent at 8.1 px per percent gives 50 + 405
						// = 455 plus the series' own shift.
						if ("Numeric" == this.FieldTypes[this.XFieldIndex]) {
							if ("Numeric" == this.FieldTypes[r]) {
								if (this.YSeriesBooleans[r]) {
									for (int d = 0; d < DataLength; d++) {
										xSeries[r][d] = LeftMargin + (int) (this.PerCentArray[this.XFieldIndex][d] * WPerCent) + this.HorizontalShiftArray[r];
									}
								} else if (r == this.XFieldIndex) {
									for (int s = 0; s < StringSeriesColCount; s++) {
										xSeries[r][s] = LeftMargin + (int) (this.PerCentArray[this.XFieldIndex][s] * WPerCent) + this.HorizontalShiftArray[r]; 
									}
								}
							}
						} else if ("Alphabetic" == this.FieldTypes[this.XFieldIndex]) {
							if ("Numeric" == this.FieldTypes[r]) {
								// Centre Y on Integral index of X
								if (this.YSeriesBooleans[r]) {
									for (int d = 0; d < DataLength; d++) {
										xSeries[r][d] = LeftMargin + (int) (d * (CanW * RightMarginMultiplier) / this.DataLength + this.HorizontalShiftArray[r]);
									}
								}
							} else if (r == this.XFieldIndex) {								
								for (int d = 0; d < DataLength; d++) {
									xSeries[r][d] = LeftMargin + (int) (d * (CanW * RightMarginMultiplier) / this.DataLength + this.BarShift[r] + this.HorizontalShiftArray[r]);
								}
							}
						}
						// With 8 pixel bars, field 3's bars sit 24 pixels right of the row
						// position.
						this.BarShift[r] = this.BarWidthMax * r;
					} // End Horizontal Build xSeries and Calc Bar Shift
					
					float x = 0;
					float y = 0;
					float w = 0;
					float h = 0;

					// Bar heights are these values times HPerCent and YScale: 100 at 2.9 pixels
					// per unit and scale 1 gives 290 pixels.
					int [][] twoPerCentArray = this.TheCSVSeries.getHorizontalNumberSeriesAsInt200Percent(Copyright);

					// Vertical Build Bars[][]
					for (int r = 0; r < FieldNames.length; r++) {
						if ("Numeric" != this.FieldTypes[r]) {
							continue;
						} 
						
						this.TheCSVSeries.getAverages(Copyright);
						for (int d = 0; d < DataLength; d++) {
							// The height includes the per-variable shift, so a rising bar's bottom
							// stays on the baseline: HalfCanHeight 300, shift 10 and bar 290 give
							// y 0 and height 300, bottom at 300.
							if (this.HorizontalNumberSeries[r][d].floatValue() >= 0) {
								// Positive bars rise from the baseline
								x = HorizontalShift + XMargin + ((xSeries[r][d] + this.BarShift[r]) * this.XScale);
								w = BarWidthMax * this.XScale;
								y = HalfCanHeight - this.VerticalShift - this.VerticalShiftArray[r] - (int) (twoPerCentArray[r][d] * this.HPerCent * this.YScale);
								h = (int) (twoPerCentArray[r][d] * this.HPerCent * this.YScale) + this.VerticalShiftArray[r];
								this.DisplayArray[r][d] = (int) y;
								
								this.Bars[r][d] = new Rectangle2D.Float(x, y, w, h);
							} else {
								// Negative bars start at the baseline
								x = HorizontalShift + XMargin + ((xSeries[r][d] + this.BarShift[r]) * this.XScale);
								w = BarWidthMax * this.XScale;
								// Bars of values below zero start at the baseline.
								y = HalfCanHeight - this.VerticalShift;
								h = (int) (twoPerCentArray[r][d] * this.HPerCent * this.YScale) + this.VerticalShiftArray[r];
								this.DisplayArray[r][d] = (int) y;
								
								this.Bars[r][d] = new Rectangle2D.Float(x, y, w, h);
							}
						}
					}

					int xAxisLabelOffset = XLabelOffset * 2;
					int xAxisIndexOffset = XValueOffset + 5;
					// For all-negative data the labels move above the axis: the label offset goes
					// from 20 to -40 and the index offset from 15 to -15.
					if (this.DataSign == "Negative-Numbers") {
						xAxisLabelOffset =  -(xAxisLabelOffset * 2);
						xAxisIndexOffset = -(XValueOffset + 5);
					}
					
					// Vertical Draw X-Axis
					OffGraphics2D.setPaint(ColourArray[XFieldIndex]);
					
					// Numeric X values are written at their row positions; alphabetic X values are
					// written at evenly spaced positions.
					if (ShowValuesRadioButton.isSelected()) {
						String value = "";
						if ("Numeric" == this.FieldTypes[this.XFieldIndex]) {
							
							for (int d = 0; d < DataLength; d++) {
								OffGraphics2D.drawString(this.TheDisplayValues[XFieldIndex][d], this.HorizontalShift + XMargin +
									((xSeries[XFieldIndex][d] + this.BarShift[XFieldIndex]) * this.XScale), HalfCanHeight + XValueOffset - this.VerticalShift + xAxisIndexOffset);
							}
						} else if ("Alphabetic" == this.FieldTypes[this.XFieldIndex]) {
							String [] xTextSeries = null;
							// The structure must be Series or Table; otherwise xTextSeries stays
							// null and the loop below throws.
							if ("Series" == this.TheCSVSeries.getStructure(Copyright)) {								
								xTextSeries = this.TheCSVSeries.getSeriesTextFieldAsSeries(this.XFieldIndex, Copyright);
							} else if ("Table" == this.TheCSVSeries.getStructure(Copyright)) {
								xTextSeries = this.TheCSVSeries.getTableTextFieldAsSeries(this.XFieldIndex, Copyright);
							}

							for (int d = 0; d < DataLength; d++) {
								OffGraphics2D.drawString(xTextSeries[d], this.HorizontalShift + XMargin +
									((d * CanW / this.DataLength + this.BarShift[XFieldIndex]) * this.XScale), HalfCanHeight + XLabelOffset + 5 - this.VerticalShift);
							}
						}
					}
					
					// Horizontal Draw X-Axis
					OffGraphics2D.drawLine(XMargin + LeftMargin, HalfCanHeight - this.VerticalShift, (int) (OPW - XMargin), HalfCanHeight - this.VerticalShift);		

				// Vertical Draw Field Names

					int charCount = 0;
					int yOffset = 0;
					
					// Names are stacked 15 pixels apart below the axis: with HalfCanHeight 300 and
					// no shifts, the first is at 300 + 20 + 30 = 350 and the next at 365.
					if (ShowFieldNamesRadioButton.isSelected()) {
						for (int f = 0; f < FieldNames.length; f++) {
							
							OffGraphics2D.setPaint(ColourArray[f]);												
							yOffset += 1;
							
							OffGraphics2D.drawString(FieldNames[f] , this.HorizontalShift, HalfCanHeight + (XValueOffset * 2) + 
									YValueOffset * (1 + yOffset) - this.VerticalShift - this.YValueShift);
														
							charCount += FieldNames[f].length();
						}
						
						OffGraphics2D.setPaint(ColourArray[XFieldIndex]);							
						// The X variable's name is written at the horizontal centre, in its own
						// colour.
						OffGraphics2D.drawString(XFieldName, HalfCanWidth, HalfCanHeight + (XValueOffset * 2) - this.VerticalShift + xAxisLabelOffset);

					}
					
					// Horizontal Draw Field Values
					mult = 0;
					// mult counts numeric fields, so each field's values get their own text line
					// below the axis; the bars of drawn series are painted here too, and the loop
					// further down paints them whether or not values are shown.
					if (ShowValuesRadioButton.isSelected()) {
						for (int l = 0; l < FieldNames.length; l++) {
							if ("Numeric" == this.FieldTypes[l]) {
		    					OffGraphics2D.setPaint(ColourArray[l]);
		    					String value = "";
		    					int [] ySeries = this.DisplayArray[l];
		    					Number [] vSeries = this.HorizontalNumberSeries[l];
		    					mult += 1;
								if (this.YSeriesBooleans[l]) {
									for (int d = 0; d < DataLength; d++) {
										value = Text.format(vSeries[d]);
										OffGraphics2D.drawString(this.TheDisplayValues[l][d], this.HorizontalShift + 
												XMargin + ((xSeries[l][d] + this.BarShift[l]) * this.XScale), HalfCanHeight + (XValueOffset * 2) + YValueOffset * (1 + mult) - this.VerticalShift - this.YValueShift);
									}
									
									for (int d = 0; d < DataLength; d++) {
										if (this.Bars[l][d] != null) {
											if (PerimeterAreaArray[l]) {
												OffGraphics2D.draw(this.Bars[l][d]);
											} else {
												OffGraphics2D.fill(this.Bars[l][d]);
											}
										}
									}
								}
							}
						}
					}

					// Vertical Draw Bars
					for (int f = 0; f < FieldNames.length; f++) {
						// Each drawn numeric series is painted in its own colour, as outline or
						// filled according to PerimeterAreaArray.
						if ("Numeric" == this.FieldTypes[f]) {
							OffGraphics2D.setPaint(ColourArray[f]);
							if (this.YSeriesBooleans[f]) {
								for (int d = 0; d < DataLength; d++) {
									if (this.Bars[f][d] != null) {
										if (PerimeterAreaArray[f]) {
											OffGraphics2D.draw(this.Bars[f][d]);
										} else {
											OffGraphics2D.fill(this.Bars[f][d]);
										}
									}
								}
							}
						}
					}
					
					// The image is scaled to the outer panel size; sync flushes the drawing to the
					// screen.
					G2.drawImage(OffImg, 0, 0, (int)OPW, (int)OPH, this);
					Toolkit.getDefaultToolkit().sync();
				} // Off Image != null
			}
			} finally {
				// Disposes the canvas graphics on every path, including the early return through
				// showDefaultDiagram.
				g.dispose();
			}
		}
		
		/**
		 * Called by drawSelectedLines to display the diagram with values ordered as in the file.
		 * @param c Copyright
		 */
		private void showDefaultDiagram(String c) {
			
			if (Copyright != c)
				throw new IllegalArgumentException();
			
			// Called only from drawSelectedLines, whose G2 and geometry it uses.
			if (!this.ViewingDiagram)
				return;
			
			int [][] xSeries = new int[FieldNames.length][DataLength];
			
			// Horizontal
			for (int r = 0; r < FieldNames.length; r++) {
				for (int d = 0; d < DataLength; d++) {
					// All fields use the row index: with a 1000 pixel canvas and 20 rows, row 3 is
					// at 50 + 135 = 185 plus the field's own shift.
					xSeries[r][d] = LeftMargin + (int) (d * (CanW * RightMarginMultiplier) / this.DataLength + this.HorizontalShiftArray[r]);
				}
				this.BarShift[r] = this.BarWidthMax * r;
			}
			
			float x = 0f;
			float y = 0f;
			float w = 0f;
			float h = 0f;
			
			int [][] twoPerCentArray = this.TheCSVSeries.getHorizontalNumberSeriesAsInt200Percent(Copyright);
						
			for (int r = 0; r < FieldNames.length; r++) {
				if ("Numeric" != this.FieldTypes[r]) {
					continue;
				}
				
				this.TheCSVSeries.getAverages(Copyright);

				for (int d = 0; d < DataLength; d++) {
					if (this.HorizontalNumberSeries[r][d].floatValue() >= 0) {
						// Positive bars rise from the baseline
						x = HorizontalShift + XMargin + ((xSeries[r][d] + this.BarShift[r]) * this.XScale);
						w = BarWidthMax * this.XScale;
						y = HalfCanHeight - this.VerticalShift - this.VerticalShiftArray[r] - (int) (twoPerCentArray[r][d] * this.HPerCent * this.YScale);
						h = (int) (twoPerCentArray[r][d] * this.HPerCent * this.YScale) + this.VerticalShiftArray[r];
						this.DisplayArray[r][d] = (int) y;

						this.Bars[r][d] = new Rectangle2D.Float(x, y, w, h);
					} else {
						// Negative bars start at the baseline
						x = HorizontalShift + XMargin + ((xSeries[r][d] + this.BarShift[r]) * this.XScale);
						w = BarWidthMax * this.XScale;
						y = HalfCanHeight - this.VerticalShift;
						h = (int) (twoPerCentArray[r][d] * this.HPerCent * this.YScale) + this.VerticalShiftArray[r];
						this.DisplayArray[r][d] = (int) y;

						this.Bars[r][d] = new Rectangle2D.Float(x, y, w, h);
					}
				}
			} // Bars
			
			// Labels go 30 pixels below the axis and indexes 15; for all-negative data both flip
			// above it.
			int xAxisLabelOffset = XLabelOffset * 3;
			int xAxisIndexOffset = XValueOffset + 5;
			if (this.DataSign == "Negative-Numbers") {
				xAxisLabelOffset = -xAxisLabelOffset;
				xAxisIndexOffset = -xAxisIndexOffset;
			}
		
			// Horizontal
			OffGraphics2D.setPaint(this.CanvasTextColour);
			
			if (ShowValuesRadioButton.isSelected()) {
				for (int d = 0; d < DataLength; d++) {
					// Index spacing uses the width less LeftMargin, unlike the bars: with 1000
					// pixels and 20 rows, index 3 is at 90 + 142.5 = 232.5 while field 0's bar is
					// at 225.
					OffGraphics2D.drawString("" + d , LeftMargin + this.HorizontalShift + XMargin + (d * (CanW - (LeftMargin)) / (this.DataLength) * this.XScale), HalfCanHeight + xAxisIndexOffset - this.VerticalShift);
				}
			}
			int yOffset = 0;
			int charCount = 0;
			
			// Vertical
			yOffset = 0;
			if (ShowFieldNamesRadioButton.isSelected()) {
				for (int f = 0; f < FieldNames.length; f++) {			
					OffGraphics2D.setPaint(ColourArray[f]);		
					yOffset += 1;
					// Hidden series leave a gap, because yOffset grows for every field and each
					// name keeps its slot.
					if (true == this.YSeriesBooleans[f]) {
						OffGraphics2D.drawString(FieldNames[f] , this.HorizontalShift,
								HalfCanHeight + (XValueOffset * 2) + YValueOffset * (1 + yOffset) - this.VerticalShift - this.YValueShift);
					}
										
					charCount += FieldNames[f].length();
				}
				OffGraphics2D.setPaint(this.CanvasTextColour);
				// The data-set-order caption replaces the X variable's name at the centre.
				OffGraphics2D.drawString(PelneTro.TheText.dataSetOrder("\u00a9  J Doe 2012-2014"), HalfCanWidth, HalfCanHeight + xAxisLabelOffset - this.VerticalShift);
			}
			OffGraphics2D.setPaint(this.CanvasTextColour);
			// Horizontal Draw X-Axis

			OffGraphics2D.drawLine(XMargin + LeftMargin, HalfCanHeight - this.VerticalShift, (int) (OPW - XMargin), HalfCanHeight - this.VerticalShift);
		// Horizontal
			yOffset = 0;
			if (ShowValuesRadioButton.isSelected()) {
				String value = "";
				for (int f = 0; f < FieldNames.length; f++) {
					if ("Numeric" == this.FieldTypes[f]) {
    					OffGraphics2D.setPaint(ColourArray[f]);
    					int [] ySeries = this.DisplayArray[f];
    					Number [] vSeries = this.HorizontalNumberSeries[f];
    					// yOffset counts numeric fields, so each field's values get their own
    					// line.
    					yOffset += 1;
						if (this.YSeriesBooleans[f]) {
							for (int d = 0; d < DataLength; d++) {
								OffGraphics2D.drawString(this.TheDisplayValues[f][d], this.HorizontalShift + XMargin + ((xSeries[f][d] + this.BarShift[f]) * this.XScale), HalfCanHeight + (XValueOffset * 2) + YValueOffset * (1 + yOffset) - this.VerticalShift - this.YValueShift);
							}
							for (int d = 0; d < DataLength; d++) {
								if (this.Bars[f][d] != null) {
									if (PerimeterAreaArray[f]) {
										OffGraphics2D.draw(this.Bars[f][d]);
									} else {
										OffGraphics2D.fill(this.Bars[f][d]);
									}
								}
							}
						}
					}
				}
			}
			
			// Vertical
			for (int f = 0; f < FieldNames.length; f++) {
				if ("Numeric" == this.FieldTypes[f]) {
					OffGraphics2D.setPaint(ColourArray[f]);
					// Series turned off with their Y button are not drawn.
					if (!this.YSeriesBooleans[f]) {
						continue;
					}
					for (int d = 0; d < DataLength; d++) {
						if (this.Bars[f][d] != null) {
							if (PerimeterAreaArray[f]) {
								OffGraphics2D.draw(this.Bars[f][d]);
							} else {
								OffGraphics2D.fill(this.Bars[f][d]);
							}
						}
					}
				}
			}
			
			// Any exception while copying the image is ignored, so a failed copy leaves the canvas
			// as it was.
			try {
				G2.drawImage(OffImg, 0, 0, (int)OPW, (int)OPH, this);
				Toolkit.getDefaultToolkit().sync();
			} catch (Exception e) {
			}
		}
		
		/**
		 * Stops painting and drawing of this viewer.
		 */
		@Override
		public void closeViewer(String c) {
			if (Copyright != c)
				throw new IllegalArgumentException();
			// Drawing stops at once, because drawSelectedLines returns when ViewingDiagram is
			// false.
			this.StopPainting = true;
			this.StopRunning = true;
			this.ViewingDiagram = false;
		}
	
	/**
	 * Redraws about every 200 ms until closeViewer: diff holds the length of the previous sleep,
	 * so after a 210 ms sleep the next one is 0 ms, then 200 ms again.
	 */
	public void run() {
		
		long sleepTime = 200;
		long diff = 0;
		
		while (this.ViewingDiagram) {
			// Only the thread stored in TheThread sleeps and draws.
			if (Thread.currentThread() == TheThread) {
				try {
					long time1 = System.currentTimeMillis();
					TheThread.sleep(Math.max(0, sleepTime - diff));
					long time2 = System.currentTimeMillis();
					diff = time2 - time1;
				} catch (InterruptedException e) {
					PelneTro.reportException(e, Copyright);
				}
				drawSelectedLines(Copyright);
			}
		}
	}
		
	/**
	 * Updates the vertical shift of all series from the vertical shift spinner.
	 * @param ce ChangeEvent
	 * @param c String annotation
	 */
	void verticalShiftSpinnerStateChanged(ChangeEvent ce, String c) {
		
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		Object source = ce.getSource();
		// The model was built from ints, so the value is an Integer; another source throws.
		if (source == this.VerticalShiftSpinner) {
			this.VerticalShift = ((Integer) VerticalShiftSpinner.getValue()).intValue();
		} else throw new IllegalArgumentException("source != this.VerticalShiftSpinner");
	}
	
	void xScaleSpinnerStateChanged(ChangeEvent ce, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		Object source = ce.getSource();
		if (source == this.XScaleSpinner) {
			Object o = this.XScaleSpinner.getValue();
			// The value is a Double from the model's constructor and after reset.
			if (o instanceof Double) {
				Double d = (Double) XScaleSpinner.getValue();
				this.XScale = d.floatValue();
			} else if (o instanceof Float) {
				Float f = (Float) XScaleSpinner.getValue();
				this.XScale = f.floatValue();
			}

		} else throw new IllegalArgumentException("source == this.XScaleSpinner");
	}
	
	void horizontalShiftSpinnerStateChanged(ChangeEvent ce, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		Object source = ce.getSource();
		if (source == this.HorizontalShiftSpinner) {
			// The new shift applies from the next draw.
			this.HorizontalShift = ((Integer) HorizontalShiftSpinner.getValue()).intValue();
		} else throw new IllegalArgumentException("source == this.HorizontalShiftSpinner");
	}
	
	void yScaleSpinnerStateChanged(ChangeEvent ce, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		Object source = ce.getSource();
		if (source == this.YScaleSpinner) {
			Object o = this.YScaleSpinner.getValue();
			// The model was built from doubles, so its values are Double; a Float is accepted as
			// well.
			if (o instanceof Double) {
				Double d = (Double) this.YScaleSpinner.getValue();
				this.YScale = d.floatValue();
			} else if (o instanceof Float) {
				Float f = (Float) this.YScaleSpinner.getValue();
				this.YScale = f.floatValue();
			}
		} else throw new IllegalArgumentException("source == this.YScaleSpinner");
	}
		
	/**
	 * Stores the vertical shift of the variable at index when the spinner is its Y spinner.
	 * @param spinner The spinner that changed.
	 * @param index The index of the variable.
	 * @param c Copyright String.
	 */
	public void ySpinnerArrayStateChanged(JSpinner spinner, int index, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		// A negative index has no variable, so it is ignored.
		if (index < 0)
			return;
		JSpinner sp = this.YSpinnerArray[index];
		if (sp == spinner) {
			Object o = sp.getValue();
			// Non-Integer values are ignored.
			if (o instanceof Integer) {
				int i = ((Integer) spinner.getValue()).intValue();
				VerticalShiftArray[index] = i;
			}
		}
	}
	
	void yValueShiftSpinnerStateChanged(JSpinner spinner, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		Object source = this.YValueShiftSpinner.getValue();
		
		// Reads the spinner field rather than the argument.
		this.YValueShift  = ((Integer)YValueShiftSpinner.getValue()).intValue();
	}
	
	/**
	 * Dispatches by index: -1 sets the global vertical shift, -2 sets YScale to the whole-number
	 * value, and any index of at least 0 sets that variable's shift when the spinner matches. A
	 * mismatched spinner throws for the global cases but is ignored for a variable.
	 */
	@Override
	public void setVerticalShift(int value, JSpinner spinner, int index, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();	

		if (index == XAxisIndex) {
			if (spinner == this.VerticalShiftSpinner) {
				this.VerticalShift = value;
			} else throw new IllegalArgumentException("spinner == this.XAxisSpinner");
		} else if (index == YScaleIndex) {
			if (spinner == this.YScaleSpinner) {
				this.YScale = value;
			} else throw new IllegalArgumentException("spinner == this.YAxisSpinner");
		} else
			if (index >= 0) {
			JSpinner j = YSpinnerArray[index];
			if (j == spinner) {
				VerticalShiftArray[index] = value;
			}
		}		
	}

	/**
	 * Only index -2 is handled, and it needs the Y scale spinner; other indexes are ignored.
	 */
	@SuppressWarnings("unused")
	public void setVerticalShift(float value, JSpinner spinner, int index, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();

		if (index == YScaleIndex) {
			if (spinner == this.YScaleSpinner) {
				this.YScale = value;
			} else throw new IllegalArgumentException("spinner == this.YAxisSpinner");
		}
	}

	/**
	 * Updates are taken only from the variable's current X spinner, so listeners on spinners
	 * replaced by a rebuild have no effect.
	 */
	@Override
	public void setHorizontalShift(int value, JSpinner spinner, int index, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		if (index >= 0) {
			JSpinner j = this.XSpinnerArray[index];
			if (j == spinner) {
				HorizontalShiftArray[index] = value;
			}
		}
	}
	
	@Override
	public void setHorizontalShift(float value, JSpinner spinner, int index, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// The cast truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
		setHorizontalShift((int) value, spinner, index, Copyright);
	}
	
	// SchemeIF
	public void recolourWidgets(ColourScheme cs, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		// Index, name and colour come from the scheme and pass to the dispatcher below.
		int componentColourIndex = cs.getComponentColourIndex(Copyright);
		String componentColourName = cs.getComponentColourName(Copyright);
		Color colour = cs.getColour(componentColourIndex, componentColourName, Copyright);
		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
	}
	
	/**
	 * Same dispatch for a single Scheme entry.
	 */
	@Override
	public void recolourWidgets(Scheme s, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		int componentColourIndex = s.getIndex(c);
		String componentColourName = s.getName(c);
		Color colour = s.getColour(c);
		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
	}
	
	public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();

		// Dispatches on the component colour name; the null checks let a scheme change arrive
		// before the widgets exist.
		if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) { // "Control-Background-Colour"
			if (null != this.HorizontalShiftLabel)
				this.HorizontalShiftLabel.setBackground(clr);
			if (null != this.VerticalShiftLabel)
				this.VerticalShiftLabel.setBackground(clr);
			if (null != this.XScaleLabel)
				this.XScaleLabel.setBackground(clr);
			if (null != this.YScaleLabel)
				this.YScaleLabel.setBackground(clr);
			if (null != this.YValuesLabel)
				this.YValuesLabel.setBackground(clr);
			if (null != this.FieldPanels)
				for (int f = 0; f < FieldNames.length; f++) {
					if (null != this.FieldPanels[f])
						this.FieldPanels[f].setBackground(clr);
				}
			if (null != this.SpinnerPanel)
				this.SpinnerPanel.setBackground(clr);

		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) { // "Control-Foreground-Colour"
			if (null != this.HorizontalShiftLabel)
				this.HorizontalShiftLabel.setForeground(clr);
			if (null != this.VerticalShiftLabel)
				this.VerticalShiftLabel.setForeground(clr);
			if (null != this.XScaleLabel)
				this.XScaleLabel.setForeground(clr);
			if (null != this.YScaleLabel)
				this.YScaleLabel.setForeground(clr);
			if (null != this.YValuesLabel)
				this.YValuesLabel.setForeground(clr);

		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) { // "Spinner-Background-Colour"
			// Spinner background covers the global spinners and every per-variable control.
			if (null != this.HorizontalShiftSpinner)
				this.HorizontalShiftSpinner.setBackground(clr);
			if (null != this.VerticalShiftSpinner)
				this.VerticalShiftSpinner.setBackground(clr);
			if (null != this.XScaleSpinner)
				this.XScaleSpinner.setBackground(clr);
			if (null != this.YScaleSpinner)
				this.YScaleSpinner.setBackground(clr);
			if (null != this.YValueShiftSpinner)
				this.YValueShiftSpinner.setBackground(clr);
			if (null != this.XYPanels)
				for (int f = 0; f < FieldNames.length; f++) {
					if (null != this.XYPanels[f])
						this.XYPanels[f].setBackground(clr);
				}
			if (null != this.XHorizontalRadioButtonArray)
				for (int f = 0; f < FieldNames.length; f++) {
					if (null != this.XHorizontalRadioButtonArray[f])
						this.XHorizontalRadioButtonArray[f].setBackground(clr);
				}
			if (null != this.YVerticalRadioButtonArray)
				for (int f = 0; f < FieldNames.length; f++) {
					if (null != this.YVerticalRadioButtonArray[f])
						this.YVerticalRadioButtonArray[f].setBackground(clr);
				}
			if (null != this.XSpinnerArray)
				for (int f = 0; f < FieldNames.length; f++) {
					if (null != this.XSpinnerArray[f])
						this.XSpinnerArray[f].setBackground(clr);
				}
			if (null != this.YSpinnerArray)
				for (int f = 0; f < FieldNames.length; f++) {
					if (null != this.YSpinnerArray[f])
						this.YSpinnerArray[f].setBackground(clr);
				}
			if (null != this.ColourSelectButtonArray)
				for (int f = 0; f < FieldNames.length; f++) {
					if (null != this.ColourSelectButtonArray[f])
						this.ColourSelectButtonArray[f].setBackground(clr);
				}
			if (null != this.PerimeterAreaButtonArray)
				for (int f = 0; f < FieldNames.length; f++) {
					if (null != this.PerimeterAreaButtonArray[f])
						this.PerimeterAreaButtonArray[f].setBackground(clr);
				}
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])) { // "Spinner-Foreground-Colour"
			if (null != this.HorizontalShiftSpinner)
				this.HorizontalShiftSpinner.setForeground(clr);
			if (null != this.VerticalShiftSpinner)
				this.VerticalShiftSpinner.setForeground(clr);
			if (null != this.XScaleSpinner)
				this.XScaleSpinner.setForeground(clr);
			if (null != this.YScaleSpinner)
				this.YScaleSpinner.setForeground(clr);
			if (null != this.YValueShiftSpinner)
				this.YValueShiftSpinner.setForeground(clr);
			
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) { // "Button-Background-Colour"
		
			// The Close button is left out here, because it has its own highlight colours.
			if (null != this.OrderValuesRadioButton)
				this.OrderValuesRadioButton.setBackground(clr);
			if (null != this.ShowValuesRadioButton)
				this.ShowValuesRadioButton.setBackground(clr);
			if (null != this.ShowFieldNamesRadioButton)
				this.ShowFieldNamesRadioButton.setBackground(clr);
			if (null != this.CopyDiagramToClipboardButton)
				this.CopyDiagramToClipboardButton.setBackground(clr);
			if (null != this.StoreDiagramToFileButton)
				this.StoreDiagramToFileButton.setBackground(clr);
			if (null != this.VariablesButton)
				this.VariablesButton.setBackground(clr);
			if (null != this.ResetSpinnersButton)
				this.ResetSpinnersButton.setBackground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) { // "Button-Foreground-Colour"
			if (null != this.OrderValuesRadioButton)
				this.OrderValuesRadioButton.setForeground(clr);
			if (null != this.ShowValuesRadioButton)
				this.ShowValuesRadioButton.setForeground(clr);
			if (null != this.ShowFieldNamesRadioButton)
				this.ShowFieldNamesRadioButton.setForeground(clr);
			if (null != this.CopyDiagramToClipboardButton)
				this.CopyDiagramToClipboardButton.setForeground(clr);
			if (null != this.StoreDiagramToFileButton)
				this.StoreDiagramToFileButton.setForeground(clr);
			if (null != this.VariablesButton)
				this.VariablesButton.setForeground(clr);
			if (null != this.ResetSpinnersButton)
				this.ResetSpinnersButton.setForeground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) { // "Button-Highlight-Background-Colour"
		
			if (null != this.CloseButton)
				this.CloseButton.setBackground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) { // "Button-Highlight-Foreground-Colour"
			if (null != this.CloseButton)
				this.CloseButton.setForeground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.DiagramBackgroundColour])) { // "Diagram-Background-Colour"
			
			// Only the field changes; the next repaintPanel sets the canvas background and the
			// next draw clears with this colour.
			this.CanvasColour = clr;
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.DiagramTextColour])) { // "Diagram-Foreground-Colour"
			this.CanvasTextColour = clr;
			
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) { // "Viewer-Background-Colour"
			// Viewer background covers this panel and its containers down to the variable row.
			this.setBackground(clr);
			if (null != this.OuterPanel)
				this.OuterPanel.setBackground(clr);
			if (null != this.NorthPanel)
				this.NorthPanel.setBackground(clr);
			if (null != this.SouthPanel)
				this.SouthPanel.setBackground(clr);
			if (null != this.TheViewerPanel)
				this.TheViewerPanel.setBackground(clr);
			if (null != this.TheScrollPane)
				this.TheScrollPane.setBackground(clr);
			if (null != this.ColourSchemePanel)
				this.ColourSchemePanel.setBackground(clr);
		}
	}
		
	/**
	 * Records whether the values are shown in data set order.
	 */
	void orderValues(JRadioButton b, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// Drawing reads the button itself, so OrderValues only records the state.
		if (this.OrderValuesRadioButton == b) {
			this.OrderValues = b.isSelected();
		}
	}
	
	// Button Handling
	/**
	 * Enables the Y value spinner only while values are shown.
	 */
	void showValuesRadioButtonPressed(JRadioButton button, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// The Y value spinner is enabled only while values are shown, since it moves only the
		// value text and names.
		if (this.ShowValuesRadioButton == button) {
			this.YValueShiftSpinner.setEnabled(this.ShowValuesRadioButton.isSelected());
		}
	}
	
	// Axis Radio Button Changes ----------------------------------------------------------
	void yVerticalRadioButtonChanged(int index, String fieldName, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// Only numeric variables can be drawn; any other type is forced off.
		if (this.FieldTypes[index] == "Numeric") {
			if (this.YVerticalRadioButtonArray[index].isSelected()) {
				this.YSeriesBooleans[index] = true;
			} else {
				this.YSeriesBooleans[index] = false;
			}
		} else {
			this.YSeriesBooleans[index] = false;
		}
	}

	void xHorizontalRadioButtonChanged(int index, String fieldName, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// Only a newly selected button changes the X variable; deselection keeps the last choice
		// for when data-set order is turned off again.
		if (this.XHorizontalRadioButtonArray[index].isSelected()) {
			this.XFieldName = this.FieldNames[index];
			this.XFieldIndex = index;
		}
	}

	// RadioButtonChangeListeners
	void radioButtonChanged(int index, String fieldName, String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// Rescans every button; the shared group keeps at most one X button selected.
		for (int r = 0; r < this.XHorizontalRadioButtonArray.length; r++) {
			if (null != this.XHorizontalRadioButtonArray[r])
				if (this.XHorizontalRadioButtonArray[r].isSelected()) {
					this.XFieldName = this.FieldNames[r];
					this.XFieldIndex = r;
				}
		}
		
		Vector<String> selectedFields = new Vector<String>();
		for (int r = 0; r < this.YVerticalRadioButtonArray.length; r++) {
			if (this.FieldTypes[r] == "Numeric") {
				// Alphabetic fields have no Y button, so null entries are skipped.
				if (null != this.YVerticalRadioButtonArray[r]) {
					if (this.YVerticalRadioButtonArray[r].isSelected()) {
						this.YSeriesBooleans[r] = true;
						selectedFields.add(this.FieldNames[r]);
					} else {
						this.YSeriesBooleans[r] = false;
						}
				}
			} else {
				this.YSeriesBooleans[r] = false;
			}
		}		
		this.SelectedFields = selectedFields.toArray();
	}
	
		// Inner Classes
	
	class RadioButtonChangeListener implements ChangeListener {
		private int Index;
		private String FieldName;
		
		/**
		 * The index and name go unused by radioButtonChanged, so an instance made this way rescans
		 * all buttons like any other.
		 */
		RadioButtonChangeListener() {
			super();
		}
		
		RadioButtonChangeListener(int index, String fieldName) {
			this.Index = index;
			this.FieldName = fieldName;
		}
		
		public void stateChanged(ChangeEvent ce) {
			radioButtonChanged(this.Index, this.FieldName, Copyright);
		}
	}

	/**
	 * Rough geometry from the current canvas size, using 0.9 of the full width and height without
	 * margins: 1000 by 600 gives WPerCent 9, HPerCent 5.4 and YMax 540. A draw that reaches
	 * updateDrawingVariables replaces these values.
	 */
	private void initCanvasVariables() {
		CanW = TheCanvas.getWidth();
		WPerCent = RightMarginMultiplier * CanW / 100.0f;
		HalfCanWidth = (int) (CanW / 2f);
		XMax = (int) (CanW * RightMarginMultiplier);
		XShift = (int) ((CanW - (WPerCent * 100.0f) - (2 * XMargin)) / 2f);
		CanH = TheCanvas.getHeight();
		HPerCent = RightMarginMultiplier * CanH / 100.0f;
		HalfCanHeight = (int) (CanH / 2f);
		YMax = (int) (CanH * RightMarginMultiplier);
		YShift = (int) ((CanH - (HPerCent * 100.0f) - (2 * XValueOffset)) / 2f);

		drawSelectedLines(Copyright);
	}

	/**
	 * Recolour the diagram background and text only.
	 */
	void selectBackgroundAndTextColour(String c) {
		if (Copyright != c)
			throw new IllegalArgumentException();
		
		// Seven-element layout that colourSelected and coloursSelected read: window, this viewer,
		// index 8, component name, colour kind, starting colour, caption.
		Object [] backArgs = new Object[7];
		backArgs[0] = this.ThePelneTro;
		backArgs[1] = this;
		backArgs[2] = new Integer(8);
		backArgs[3] = ColourScheme.ComponentColourNames[ColourScheme.DiagramBackgroundColour];
		backArgs[4] = "Diagram-Background-Colour";
		backArgs[5] = ColourScheme.GUIColourArray[ColourScheme.DiagramBackgroundColour];
		backArgs[6] = PelneTro.TheText.background("\u00a9  J Doe 2012-2014");

		Object [] foreArgs  = new Object[7];
		foreArgs[0] = this.ThePelneTro;
		foreArgs[1] = this;
		foreArgs[2] = new Integer(8);
		foreArgs[3] = ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour];
		foreArgs[4] = "Foreground";
		foreArgs[5] = ColourScheme.GUIColourArray[ColourScheme.ForegroundColour];
		foreArgs[6] = PelneTro.TheText.text("\u00a9  J Doe 2012-2014");
		
		// The main window opens the chooser for both colours at once.
		this.ThePelneTro.selectBFColours(backArgs, foreArgs, Copyright);
	}
}
