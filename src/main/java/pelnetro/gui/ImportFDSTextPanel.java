package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import pelnetro.csv.CSV;
import pelnetro.csv.Validator;
import pelnetro.io.FileData;

/**
Panel for importing text as field delimiter symbol separated values.
The data may be imported in table format (field names in the first line of the data area
or in the field names line) or in series format (field names in the first column of the data area
or in the row names area).
*/
public final
class ImportFDSTextPanel extends JPanel implements SchemeIF, ColourSchemeIF, TabIF, FontIF
{

	/**
	 * The key every guarded method checks with != rather than equals. Callers must pass back a
	 * reference to this same interned String, and this class passes it on to ThePelneTro,
	 * Validator, ColourScheme and the other collaborators on each call. A string built at run time
	 * with equal characters is a different object and is rejected.
	 */
	public final static String Copyright = "\u00a9  J Doe";

	// Key passed to the text and mnemonic lookups.
	private final static String TextKey = "\u00a9  J Doe 2012-2014";

	private final static boolean FullVersion = false;

	/**
	 * Bold version of the text pane's own font. Only the two initWithTextPane layouts set it.
	 */
	private Font TheFont;
	/**
	 * Styled document installed in FDSTextPane by the text-pane layouts. The highlight methods
	 * recolour ranges of it, and selectFirstRowOfTextAnalyseTextLinesAndImport deletes the names
	 * line from it.
	 */
	private DefaultStyledDocument DSD;
	private MutableAttributeSet MAS_SC;
	private SimpleAttributeSet SAS;
	/**
	 * The default StyleContext that TheStyle is taken from.
	 */
	private StyleContext SC;
	/**
	 * One mutable style whose background and foreground are rewritten just before each
	 * setCharacterAttributes call. A document range therefore gets the colours set immediately
	 * before the call that covers it, and later changes to the style do not reach ranges already
	 * coloured.
	 */
	private Style TheStyle;
	/**
	 * Holds the first non-null name enumerated from SC, which selects TheStyle.
	 */
	private String TheStyleName;

	final static int NoAnalysis = 0;
	final static int AnalyseColumnCounts = 1;
	final static int AnalyseColumnContents = 2;

///////////////////////////////////////////////////////////////////

	private JPanel UpperRightPanel;
	/**
	 * The outer container in the single-scroll-pane and older layouts. The split-pane layouts
	 * leave it null, which is why recolourWidgets checks it for null.
	 */
	private JPanel OuterPanel;
	private JPanel FieldNamesPanel;
	private JPanel FDSDataPanel;
	private JPanel SouthPanel;
	private JPanel DataLabelPanel;
	private JLabel FieldTitlesLabel;
	/**
	 * Only initWithTextAreaOld and initWithTextAreaWithPanel create this label and its panel. The
	 * layout built by the constructors leaves both null.
	 */
	private JLabel DataLabel;


    /**
     * The line whose text is passed as the delimiter argument to Validator by all four import
     * buttons. Empty text triggers a prompt, and text equal to the prompt string makes the import
     * return silently.
     */
    private JTextField FDSInputLine;
	/**
	 * The table field names line that button 2 reads. Button 1 ignores it and takes the names from
	 * the first line of the data area instead.
	 */
	private JTextField FieldNamesInputLine;
	/**
	 * A read-only label naming the field names row. In the text-pane layouts it starts with
	 * BackgroundColour, and elsewhere with LabelBackgroundColour.
	 */
	private JTextField FieldTitlesTextField;
    /**
     * The column names line of the text-pane layouts. importAsTable reads it, and
     * selectFirstRowOfTextAnalyseTextLinesAndImport copies the detected names line into it.
     */
    private JTextField FDSTableColumnNamesLine;

	/**
	 * Holds series row names, one per line. Button 4 reads its whole text as the names argument,
	 * and the X and Y shifts move it together with the data area.
	 */
	private JTextArea FDSSeriesRowNamesArea;

    /**
     * The data area. Both constructors append their text here, and every import button reads its
     * full contents.
     */
    private JTextArea FDSTextSeriesTextArea;
	/**
	 * A read-only label. In setPanelFont, the rendered width of its text sets the split-pane
	 * divider position.
	 */
	private JTextArea FDSLabelArea;

	/**
	 * The styled text area of the initWithTextPane layouts. Only those layouts assign it.
	 */
	private JTextPane FDSTextPane;
	private JScrollPane FDSTextSeriesScrollPane;
	/**
	 * The split pane of the two split layouts. setPanelFont moves its divider, so it must exist
	 * before setPanelFont runs.
	 */
	private JSplitPane OuterSplitPanel;

    /**
     * In the text-pane layouts these same four button fields are given other actions: select first
     * row, import as table, select first column, and import as series. The button numbers used in
     * messages and tests refer to the text-area layouts.
     */
    private JButton ImportFDSTableDataOnlyButton;
    private JButton ImportFDSFieldNamesAndTableDataButton;
    private JButton ImportFDSSeriesDataAreaOnlyButton;
    private JButton ImportFDSFieldNamesAndSeriesDataButton;
	private JButton ResetButton;
    private JButton CloseButton;

	private JButton TableViewButton;
    private JButton SeriesViewButton;
	private JButton ClearDataButton;

	/**
	 * Set by enterCSVTableFieldVariableNames and cleared when
	 * selectFirstRowOfTextAnalyseTextLinesAndImport starts.
	 */
	private boolean EnterTableFieldVariableNames = false;
	/**
	 * Raised when a series first column has been highlighted. Highlighting a table first row
	 * lowers it.
	 */
	private boolean FirstColumnOfSeriesSelected = false;
	/**
	 * Reset to false each time selectFirstColumnOfSeriesForBufferReader runs.
	 */
	private boolean SeriesColumnSelected = false;
	private boolean FirstRowOfTableSelected = false;
	/**
	 * Passed to displayVariableSelectTextTablePanel: true for series imports, false for table
	 * imports. Some table paths pass a local false instead of writing this field.
	 */
	private boolean ViewAsSeriesOrTable = true;
	/**
	 * Raised by the first-row highlight methods and read by importAsTable. importAsTable clears it
	 * after using the first line as the names.
	 */
	private boolean FirstLineOfTableSelected = false;

	/**
	 * The CSV most recently built by the text-pane table imports. It is kept after being handed to
	 * ThePelneTro.
	 */
	private CSV TheCSV;

	private String[][] HorizontalStringSeries;

	private String[] FieldNames;

	private String FirstRowOfTable;

	private String DataTable;

	/**
	 * Field names collected from the first column of each line by
	 * selectFirstColumnOfSeriesForBufferReader. It is replaced by a new vector on each run, so
	 * names do not accumulate across runs.
	 */
	private Vector<String> FirstColumnOfSeries;
	/**
	 * Replaced by a new empty vector on each first-column selection.
	 */
	private Vector DataSeries;

	/**
	 * The controller that receives status and error messages, the instruction list, each imported
	 * CSV for display, and the request to close this tab.
	 */
	private PelneTro ThePelneTro;

	/**
	 * Attached to each CSV an import produces. Only the main constructor sets it; the test
	 * constructor leaves it null.
	 */
	private FileData TheFileData;

	private String HtmlHead;
	private String HtmlBody;
	private String FDSHtml;


    /**
     * The point size used by setPanelFont. It is a float, so deriveFont(float) treats it as a size
     * rather than as a style constant. The constructors overwrite the initial 15 with the
     * controller's size.
     */
    private float PanelFontSize = 15;
    /**
     * The viewports of the data and row-names scroll panes. They are kept so that recolouring the
     * input background reaches the area around the text.
     */
    private JViewport DataViewPort;
    private JViewport FieldNamesViewPort;
    private JPanel DataScrollPanel;

	/**
	 * The bottom control row. It starts with LabelBackgroundColour, which is the recolour branch
	 * that updates it.
	 */
	private JPanel LowerControlPanel;
    private JLabel FontSizeLabel;
	/**
	 * The font size spinner's model, bounded by the ConfigurationPanel constants. It starts at
	 * FontSizeDefault rather than at PanelFontSize, so the spinner can show a different size until
	 * it is first changed.
	 */
	private SpinnerNumberModel SNMFont;
	private JSpinner FontSizeSpinner;
    private JLabel XShiftLabel;
	/**
	 * The X and Y shift models share the PelneTro shift bounds and step, so both spinners allow
	 * the same range.
	 */
	private SpinnerNumberModel SNMXShift;
	private JSpinner XShiftSpinner;
    private JLabel YShiftLabel;
	private SpinnerNumberModel SNMYShift;
	private JSpinner YShiftSpinner;

    /**
     * A scroll pane without scrollbars that holds the table field names line, so the X shift can
     * slide that line in step with the data.
     */
    private JScrollPane TableFieldNamesScrollPane;
    private JViewport TableFieldNamesViewPort;

/**
Initialises the panel with a scrollable text area holding the data provided.

@param gui  the main controlling class of the PelneTro GUI.

@param fdsData the text to be imported.

@param fileData the file the text was read from.
 */
    private
ImportFDSTextPanel(PelneTro gui, String fdsData, FileData fileData)
{

	// The controller is stored first because the layout code passes it to every EditPopup it
	// creates.
	ThePelneTro = gui;

	// Read before the layout is built, because setPanelFont inside initScrollableTextArea sizes
	// every text component from PanelFontSize. Without this line the field's initial 15 would
	// apply.
	PanelFontSize = ThePelneTro.getPanelFontSize();

	// Must run before importCSVIntoTextArea, which appends to the FDSTextSeriesTextArea that this
	// call creates.
	initScrollableTextArea();

	// TheFileData is what the imports attach to the CSV they produce.
	TheFileData = fileData;

    // Appends the given text to the data area and moves the caret back to the start, so the view
    // opens at the first line.
    importCSVIntoTextArea(fdsData, Copyright);

    // Sends the numbered usage steps for the four buttons to the controller's instruction display.
    writeInstructions();

}/*main constructor*/


/**
 @throws IllegalArgumentException if the key is not the package key.
 */
    public static
ImportFDSTextPanel create(PelneTro gui, String fdsData, FileData fileData, String key) throws IllegalArgumentException
{

	if(Copyright != key)
		throw new IllegalArgumentException();

	// The private constructor builds the split-pane layout with spinners and then loads fdsData
	// into the data area.
	return new ImportFDSTextPanel(gui, fdsData, fileData);

}/******/

/**
 Initialises the panel with a text area holding the data provided.

 @param gui  the main controlling class of the PelneTro GUI.

 @param values the field names, if not null, and the field variable values to be imported.

 @param key the initialisation method key belonging to the PelneTro packages.

 @throws IllegalArgumentException if the key is not the package key.
 */
	private
ImportFDSTextPanel(PelneTro gui, String values, String key) throws IllegalArgumentException
{

	// The same identity check as the factory, repeated because createForTest passes its own key
	// straight through.
	if(Copyright != key)
		throw new IllegalArgumentException();

	ThePelneTro = gui;

	PanelFontSize = ThePelneTro.getPanelFontSize();

	// Builds the split layout without spinners. TheFileData is never set on this path, so imports
	// attach a null file to their CSV.
	initWithTextArea();

	importCSVIntoTextArea(values, Copyright);

	writeInstructions();

}/*main constructor*/


	/**
	 * Test factory that builds the spinner-less split layout and loads the data without file
	 * information.
	 */
	public static
ImportFDSTextPanel createForTest(PelneTro gui, String fdsData, String key) throws IllegalArgumentException
    {

        if(Copyright != key)
            throw new IllegalArgumentException();

        // The key is handed on, and the constructor checks it a second time.
        return new ImportFDSTextPanel(gui, fdsData, key);

    }/******/



	private
void writeInstructions()
	{
		// The steps are listed in on-screen order: the table section with buttons 1 and 2, a
		// separator line, and then the series section with buttons 3 and 4. The fixed strings mark
		// the breaks between the sections.
		String[] instructions = {
			PelneTro.TheText.enterFieldDelimiterSymbolsInTheUpperRightInputLine(TextKey),
			PelneTro.TheText.importedDataIsDisplayedInLowerRightArea(TextKey),
			PelneTro.TheText.tableFormatData(TextKey),
			PelneTro.TheText.buttonB(1, TextKey),
			PelneTro.TheText.tableFormatDataIfFirstLineOfDataAreaContainsColumnNamesToImportDataAreaOnlyClick(TextKey),
			PelneTro.TheText.importTableFormatDataAreaOnly(TextKey),
			"<<<<<<<<<<>>>>>>>>>>",
			PelneTro.TheText.buttonB(2, TextKey),
			PelneTro.TheText.tableFormatDataifTheDataAreaDoesNotContainColumnNamesEnterSymbolDelimitedColumnNamesInTopLineThenClick(TextKey),
			PelneTro.TheText.importTableFormatFieldNamesLineAndDataArea(TextKey),
			"~~~~~~~~~~~~~~~~~~~~",
			PelneTro.TheText.seriesFormatData(TextKey),
			PelneTro.TheText.buttonB(3, TextKey),
			PelneTro.TheText.seriesDataIfDataAreaContainsSeriesFormatDataAndFirstColumnContainsRowNamesClick(TextKey),
			PelneTro.TheText.importSeriesFormatDataAreaOnly(TextKey),
			"<<<<<<<<<<>>>>>>>>>>",
			PelneTro.TheText.buttonB(4, TextKey),
			PelneTro.TheText.seriesDataIfTheDataAreaDoesNotContainRowNamesEnterLineSeparatedRowNamesInLeftColumnThenClick(TextKey),
			PelneTro.TheText.importSeriesFormatFieldNamesAreaAndDataArea(TextKey),
			PelneTro.TheText.dataAreaCanBeEdited(TextKey),
			PelneTro.TheText.errorMessagesAreShownHere(TextKey)
			};

		// The controller receives the whole array at once and decides how to show it.
		ThePelneTro.writeInstructions(instructions, Copyright);

	}/******/


	/**
	 * Puts the whole content into one scroll pane, so the labels, input lines and data scroll
	 * together as a single view.
	 */
	private
void initWithTextAreaWithOuterScrollpane()
	{

	setLayout(new BorderLayout());

	final Border b0 = BorderFactory.createLineBorder(Color.black, 1);
	final Border b1 = BorderFactory.createLineBorder(Color.black, 1);
	final Border b3 = BorderFactory.createLineBorder(Color.black, 1);

	final int labelColWidth = 15;
	final int seriesColWidth = 55;
	final int FDSSeriesColWidth = 55;

///////////////////////////////////////////////////////////////////

		FDSTextSeriesScrollPane = new JScrollPane();
		FDSTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add(BorderLayout.CENTER, FDSTextSeriesScrollPane);

/*	GUI scroll pane panel.  */
	OuterPanel = new JPanel(new BorderLayout());
	OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	FDSTextSeriesScrollPane.add(OuterPanel);
	// Making OuterPanel the viewport view is what lets the labels and the data area scroll as one
	// block.
	FDSTextSeriesScrollPane.setViewportView(OuterPanel);

/*	Top of panel, containing the field delimiter and field names labels and input lines.  */
	final JPanel northPanel = new JPanel(new BorderLayout());
	northPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterPanel.add(BorderLayout.NORTH, northPanel);

	final JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
	upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	northPanel.add(BorderLayout.WEST, upperLeftPanel);

	final String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextKey);
	FDSLabelArea = new JTextArea(fieldDelimiterSymbols);
	FDSLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	FDSLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
	FDSLabelArea.setEditable(false);
	FDSLabelArea.setFocusable(false);
	upperLeftPanel.add(FDSLabelArea);

	final String fieldNames = PelneTro.TheText.fieldNames(TextKey);
	FieldTitlesTextField = new JTextField(fieldNames);
	FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
	FieldTitlesTextField.setEditable(false);
	FieldTitlesTextField.setFocusable(false);
	FieldTitlesTextField.setBorder(b0);
	upperLeftPanel.add(FieldTitlesTextField);

	final JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
	upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	upperRightPanel.setFocusable(false);

	northPanel.add(BorderLayout.CENTER, upperRightPanel);

	// In this layout the delimiter line starts with a comma already entered.
	FDSInputLine = new JTextField(",");
	FDSInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	final String pleaseEnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextKey);
	FDSInputLine.setToolTipText(pleaseEnterRegularExpressionHere);
	FDSInputLine.setEditable(true);
	FDSInputLine.setFocusable(true);
	FDSInputLine.setBorder(b1);
	FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSInputLine, Copyright));
	FDSInputLine.addKeyListener(PelneTroKL.create(this, FDSInputLine, Copyright));
	upperRightPanel.add(FDSInputLine);

	FieldNamesInputLine = new JTextField();
	FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	final String pleaseEnterFieldSeparationSymbolsHere = PelneTro.TheText.pleaseEnterFieldSeparationSymbolsHere(TextKey);
	FieldNamesInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
	FieldNamesInputLine.setEditable(true);
	FieldNamesInputLine.setFocusable(true);
	FieldNamesInputLine.setBorder(b1);
	FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
	FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));
	upperRightPanel.add(FieldNamesInputLine);

///////////////////////////////////////////////////////////////////

	FDSDataPanel = new JPanel(new BorderLayout());//contains the row names and the data area
	FDSDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterPanel.add(BorderLayout.CENTER, FDSDataPanel);

	// The constructor asks for 55 columns, but setColumns(15) right after replaces that, so the
	// row names area's preferred width is 15 columns.
	FDSSeriesRowNamesArea = new JTextArea(1, FDSSeriesColWidth);
	FDSSeriesRowNamesArea.setColumns(labelColWidth);
	FDSSeriesRowNamesArea.setFocusable(true);
	FDSSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSSeriesRowNamesArea, Copyright));
	FDSSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, FDSSeriesRowNamesArea, Copyright));
	FDSSeriesRowNamesArea.setBorder(b1);
	FDSDataPanel.add(BorderLayout.WEST, FDSSeriesRowNamesArea);

	FDSTextSeriesTextArea = new JTextArea();
	FDSTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSTextSeriesTextArea.setFocusable(true);
	FDSTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSTextSeriesTextArea, Copyright));
	FDSTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, FDSTextSeriesTextArea, Copyright));
	Font baseFont = FDSTextSeriesTextArea.getFont();
	// Font.decode with only a family name returns a plain 12-point font, which is then made bold.
	// The font fetched on the line above is discarded.
	baseFont = Font.decode("Monospaced");
	baseFont = baseFont.deriveFont(Font.BOLD);
	FDSTextSeriesTextArea.setFont(baseFont);
	FieldTitlesTextField.setFont(baseFont);
	FDSTextSeriesTextArea.setBorder(b3);
	FDSDataPanel.add(BorderLayout.CENTER, FDSTextSeriesTextArea);

	final int fieldTitlesWidth = FieldTitlesTextField.getColumns();
	final int fdsLabelWidth = FDSLabelArea.getColumns();
	final int seriesRowNamesWidth = FDSSeriesRowNamesArea.getColumns();
	if((fieldTitlesWidth > fdsLabelWidth) && (fieldTitlesWidth > seriesRowNamesWidth))
		{
		FDSLabelArea.setColumns(fieldTitlesWidth);
		FDSSeriesRowNamesArea.setColumns(fieldTitlesWidth);
		}
	if((fdsLabelWidth > fieldTitlesWidth) && (fdsLabelWidth > seriesRowNamesWidth))
		{
		FieldTitlesTextField.setColumns(fdsLabelWidth);
		FDSSeriesRowNamesArea.setColumns(fdsLabelWidth);
		}
	else
		{
		FieldTitlesTextField.setColumns(seriesRowNamesWidth);
		FDSLabelArea.setColumns(seriesRowNamesWidth);
		}

///////////////////////////////////////////////////////////////////

	createSouthPanel();

	// All four text components end up read-only, even though each was created editable.
	FDSInputLine.setEditable(false);

	FieldNamesInputLine.setEditable(false);

	FDSSeriesRowNamesArea.setEditable(false);

	FDSTextSeriesTextArea.setEditable(false);

	}/******/

/*	The labels are on the left, the editable input lines and data area on the right.  */
	private
	void initWithTextAreaOld()
	{

	// Splits the panel into a west column of labels above scrolling row names and an east column
	// of input lines above scrolling data.
	setLayout(new BorderLayout());

	final Border b0 = BorderFactory.createLineBorder(Color.black, 1);
	final Border b1 = BorderFactory.createLineBorder(Color.black, 1);
	final Border b3 = BorderFactory.createLineBorder(Color.black, 1);

	final int labelColWidth = 15;
	final int seriesColWidth = 55;
	final int CSVSeriesColWidth = 55;

///////////////////////////////////////////////////////////////////

	OuterPanel = new JPanel(new BorderLayout());
	OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	add(BorderLayout.CENTER, OuterPanel);

	// The west panel stacks the two labels at the top and the row names scroll pane below them, so
	// the labels stay fixed while the names scroll.
	final JPanel westPanel = new JPanel(new BorderLayout());
	westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterPanel.add(BorderLayout.WEST, westPanel);

/*	Contains the field delimiter label and field name line label.  */
	final JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
	upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	westPanel.add(BorderLayout.NORTH, upperLeftPanel);

	final String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextKey);
	FDSLabelArea = new JTextArea(fieldDelimiterSymbols);
	FDSLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	FDSLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
	FDSLabelArea.setEditable(false);
	FDSLabelArea.setFocusable(false);
	upperLeftPanel.add(FDSLabelArea);

	final String fieldNames = PelneTro.TheText.fieldNames(TextKey);
	FieldTitlesTextField = new JTextField(fieldNames);
	FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
	FieldTitlesTextField.setEditable(false);
	FieldTitlesTextField.setFocusable(false);
	FieldTitlesTextField.setBorder(b0);
	upperLeftPanel.add(FieldTitlesTextField);

	final JScrollPane southWestScrollPane = new JScrollPane();
	southWestScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	westPanel.add(BorderLayout.CENTER, southWestScrollPane);

	FieldNamesPanel = new JPanel(new BorderLayout());//Contains the series row names
	FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	southWestScrollPane.add(FieldNamesPanel);
	southWestScrollPane.setViewportView(FieldNamesPanel);

	FDSSeriesRowNamesArea = new JTextArea(1, CSVSeriesColWidth);
	FieldNamesPanel.add(BorderLayout.CENTER, FDSSeriesRowNamesArea);
	FDSSeriesRowNamesArea.setEditable(true);
	FDSSeriesRowNamesArea.setColumns(labelColWidth);
	FDSSeriesRowNamesArea.setFocusable(true);
	FDSSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSSeriesRowNamesArea, Copyright));
	FDSSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, FDSSeriesRowNamesArea, Copyright));
	FDSSeriesRowNamesArea.setBorder(b1);

///////////////////////////////////////////////////////////////////

	final JPanel eastPanel = new JPanel(new BorderLayout());
	eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterPanel.add(BorderLayout.CENTER, eastPanel);

/*	The field delimiter symbols input line and the field names input line.  */
	final JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
	upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	upperRightPanel.setFocusable(false);
	eastPanel.add(BorderLayout.NORTH, upperRightPanel);
	FDSInputLine = new JTextField();
	FDSInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	final String pleaseEnterFieldSeparationSymbolsHere = PelneTro.TheText.pleaseEnterFieldSeparationSymbolsHere(TextKey);
	FDSInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
	FDSInputLine.setEditable(true);
	FDSInputLine.setFocusable(true);
	FDSInputLine.setBorder(b1);
	FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSInputLine, Copyright));
	FDSInputLine.addKeyListener(PelneTroKL.create(this, FDSInputLine, Copyright));
	upperRightPanel.add(FDSInputLine);

	FieldNamesInputLine = new JTextField();
	FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FieldNamesInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
	FieldNamesInputLine.setEditable(true);
	FieldNamesInputLine.setFocusable(true);
	FieldNamesInputLine.setBorder(b1);
	FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
	FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));
	upperRightPanel.add(FieldNamesInputLine);


	// This layout places the data label at the bottom of the east panel, below the data area.
	DataLabelPanel = new JPanel(new BorderLayout());
	DataLabelPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	eastPanel.add(BorderLayout.SOUTH, DataLabelPanel);

	final String data = PelneTro.TheText.data(TextKey);
	DataLabel = new JLabel(data, SwingConstants.CENTER);
	DataLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	DataLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
	DataLabelPanel.add(BorderLayout.CENTER, DataLabel);

	final JScrollPane southEastScrollPane = new JScrollPane();
	southEastScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	eastPanel.add(BorderLayout.CENTER, southEastScrollPane);

	FDSDataPanel = new JPanel(new BorderLayout());
	FDSDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	southEastScrollPane.add(FDSDataPanel);
	southEastScrollPane.setViewportView(FDSDataPanel);

	FDSTextSeriesTextArea = new JTextArea();
	FDSDataPanel.add(BorderLayout.CENTER, FDSTextSeriesTextArea);
	FDSTextSeriesTextArea.setEditable(true);
	FDSTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSTextSeriesTextArea.setFocusable(true);
	FDSTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSTextSeriesTextArea, Copyright));
	FDSTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, FDSTextSeriesTextArea, Copyright));
	Font baseFont = FDSTextSeriesTextArea.getFont();
	baseFont = Font.decode("Monospaced");
	baseFont = baseFont.deriveFont(Font.BOLD);
	FDSTextSeriesTextArea.setFont(baseFont);
	FieldTitlesTextField.setFont(baseFont);
	// Here the field names line also uses the monospaced bold font, so its characters line up with
	// the data columns.
	FieldNamesInputLine.setFont(baseFont);
	FDSTextSeriesTextArea.setBorder(b3);

	final int fieldTitlesWidth = FieldTitlesTextField.getColumns();
	final int fdsLabelWidth = FDSLabelArea.getColumns();
	final int seriesRowNamesWidth = FDSSeriesRowNamesArea.getColumns();
	if((fieldTitlesWidth > fdsLabelWidth) && (fieldTitlesWidth > seriesRowNamesWidth))
		{
		FDSLabelArea.setColumns(fieldTitlesWidth);
		FDSSeriesRowNamesArea.setColumns(fieldTitlesWidth);
		}
	if((fdsLabelWidth > fieldTitlesWidth) && (fdsLabelWidth > seriesRowNamesWidth))
		{
		FieldTitlesTextField.setColumns(fdsLabelWidth);
		FDSSeriesRowNamesArea.setColumns(fdsLabelWidth);
		}
	else
		{
		FieldTitlesTextField.setColumns(seriesRowNamesWidth);
		FDSLabelArea.setColumns(seriesRowNamesWidth);
		}

///////////////////////////////////////////////////////////////////

	createSouthPanel();

	// Revalidation and repainting are needed because the components were added after the panel may
	// already be shown.
	revalidate();
	repaint();

	}/******/

/*	The labels are on the left, the input lines and data area on the right,
	with a data label above the data area.  */
	private
	void initWithTextAreaWithPanel()
	{

		// Like initWithTextAreaOld, except that the data label sits above the data area and
		// setPanelFont sets the fonts.
		setLayout(new BorderLayout());

		final Border b0 = BorderFactory.createLineBorder(Color.black, 1);
		final Border b1 = BorderFactory.createLineBorder(Color.black, 1);
		final Border b3 = BorderFactory.createLineBorder(Color.black, 1);

		///////////////////////////////////////////////////////////////////

		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add(BorderLayout.CENTER, OuterPanel);

		final JPanel westPanel = new JPanel(new BorderLayout());
		westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add(BorderLayout.WEST, westPanel);

		/*	Contains the field delimiter label and field name line label.  */
		final JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
		upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		westPanel.add(BorderLayout.NORTH, upperLeftPanel);

		final String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextKey);
		FDSLabelArea = new JTextArea(fieldDelimiterSymbols);
		FDSLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FDSLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FDSLabelArea.setEditable(false);
		FDSLabelArea.setFocusable(false);
		upperLeftPanel.add(FDSLabelArea);

		final String fieldNames = PelneTro.TheText.fieldNames(TextKey);
		FieldTitlesTextField = new JTextField(fieldNames);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		FieldTitlesTextField.setBorder(b0);
		upperLeftPanel.add(FieldTitlesTextField);

		final JScrollPane southWestScrollPane = new JScrollPane();
		southWestScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		westPanel.add(BorderLayout.CENTER, southWestScrollPane);

		FieldNamesPanel = new JPanel(new BorderLayout());//Contains the series row names
		FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		southWestScrollPane.add(FieldNamesPanel);
		southWestScrollPane.setViewportView(FieldNamesPanel);

		FDSSeriesRowNamesArea = new JTextArea();
		FieldNamesPanel.add(BorderLayout.CENTER, FDSSeriesRowNamesArea);
		FDSSeriesRowNamesArea.setEditable(true);
		FDSSeriesRowNamesArea.setFocusable(true);
		FDSSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FDSSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FDSSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSSeriesRowNamesArea, Copyright));
		FDSSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, FDSSeriesRowNamesArea, Copyright));
		FDSSeriesRowNamesArea.setBorder(b1);

		///////////////////////////////////////////////////////////////////

		final JPanel eastPanel = new JPanel(new BorderLayout());
		eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add(BorderLayout.CENTER, eastPanel);

		final JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
		upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		upperRightPanel.setFocusable(false);
		eastPanel.add(BorderLayout.NORTH, upperRightPanel);
		FDSInputLine = new JTextField();
		FDSInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FDSInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		final String pleaseEnterFieldSeparationSymbolsHere = PelneTro.TheText.pleaseEnterFieldSeparationSymbolsHere(TextKey);
		FDSInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
		FDSInputLine.setEditable(true);
		FDSInputLine.setFocusable(true);
		FDSInputLine.setBorder(b1);
		FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSInputLine, Copyright));
		FDSInputLine.addKeyListener(PelneTroKL.create(this, FDSInputLine, Copyright));
		upperRightPanel.add(FDSInputLine);

		FieldNamesInputLine = new JTextField();
		FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FieldNamesInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
		FieldNamesInputLine.setEditable(true);
		FieldNamesInputLine.setFocusable(true);
		FieldNamesInputLine.setBorder(b1);
		FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
		FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));
		upperRightPanel.add(FieldNamesInputLine);

		// This inner panel keeps the data label above the data scroll pane in the east column.
		final JPanel southEastPanel = new JPanel(new BorderLayout());
		eastPanel.add(BorderLayout.CENTER, southEastPanel);

		DataLabelPanel = new JPanel(new BorderLayout());
		DataLabelPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		southEastPanel.add(BorderLayout.NORTH, DataLabelPanel);

		final String data = PelneTro.TheText.data(TextKey);
		DataLabel = new JLabel(data, SwingConstants.CENTER);
		DataLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		DataLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		DataLabelPanel.add(BorderLayout.CENTER, DataLabel);

		final JScrollPane southEastScrollPane = new JScrollPane();
		southEastScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		southEastPanel.add(BorderLayout.CENTER, southEastScrollPane);

		FDSDataPanel = new JPanel(new BorderLayout());
		FDSDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		southEastScrollPane.add(FDSDataPanel);
		southEastScrollPane.setViewportView(FDSDataPanel);

		FDSTextSeriesTextArea = new JTextArea();
		FDSDataPanel.add(BorderLayout.CENTER, FDSTextSeriesTextArea);
		FDSTextSeriesTextArea.setEditable(true);
		FDSTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FDSTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FDSTextSeriesTextArea.setFocusable(true);
		FDSTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSTextSeriesTextArea, Copyright));
		FDSTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, FDSTextSeriesTextArea, Copyright));
		FDSTextSeriesTextArea.setBorder(b3);

		// Applies the PanelFontSize monospaced bold font to the six text components and moves
		// OuterSplitPanel's divider.
		setPanelFont();

		///////////////////////////////////////////////////////////////////

		createSouthPanel();

		// All four text components end up read-only, as in the other layouts.
		FDSInputLine.setEditable(false);

		FieldNamesInputLine.setEditable(false);

		FDSSeriesRowNamesArea.setEditable(false);

		FDSTextSeriesTextArea.setEditable(false);

		revalidate();
		repaint();

	}/******/

/*	Split pane with the labels and series row names on the left,
	the input lines and data area on the right.  */
	private
	void initWithTextArea()
	{

		// The layout used by the test constructor: a horizontal split pane with labels and row
		// names on the left, input lines and data on the right, and the six-button south panel.
		setLayout(new BorderLayout());

		// A 2-pixel divider keeps the two halves almost touching. setPanelFont later places the
		// divider at the width of the delimiter label's text.
		OuterSplitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		OuterSplitPanel.setDividerSize(2);
		OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add(BorderLayout.CENTER, OuterSplitPanel);

		final JPanel westPanel = new JPanel(new BorderLayout());
		westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterSplitPanel.setLeftComponent(westPanel);

		final JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
		upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		westPanel.add(BorderLayout.NORTH, upperLeftPanel);

		final String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextKey);
		FDSLabelArea = new JTextArea(fieldDelimiterSymbols);
		FDSLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FDSLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FDSLabelArea.setEditable(false);
		FDSLabelArea.setFocusable(false);
		upperLeftPanel.add(FDSLabelArea);

		final String fieldNames = PelneTro.TheText.fieldNames(TextKey);
		FieldTitlesTextField = new JTextField(fieldNames);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		upperLeftPanel.add(FieldTitlesTextField);

		final JScrollPane southWestScrollPane = new JScrollPane();
		southWestScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		westPanel.add(BorderLayout.CENTER, southWestScrollPane);

		FieldNamesPanel = new JPanel(new BorderLayout());//Contains the series row names
		FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		southWestScrollPane.add(FieldNamesPanel);
		southWestScrollPane.setViewportView(FieldNamesPanel);

		// The row names area goes in its own scroll pane with default scrollbar policies, so it
		// scrolls apart from the data area.
		FDSSeriesRowNamesArea = new JTextArea();
		FieldNamesPanel.add(BorderLayout.CENTER, FDSSeriesRowNamesArea);
		FDSSeriesRowNamesArea.setEditable(true);
		FDSSeriesRowNamesArea.setFocusable(true);
		FDSSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FDSSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FDSSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSSeriesRowNamesArea, Copyright));
		FDSSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, FDSSeriesRowNamesArea, Copyright));

		///////////////////////////////////////////////////////////////////

		final JPanel eastPanel = new JPanel(new BorderLayout());
		eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterSplitPanel.setRightComponent(eastPanel);

		final JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
		upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		upperRightPanel.setFocusable(false);
		eastPanel.add(BorderLayout.NORTH, upperRightPanel);
		FDSInputLine = new JTextField();
		FDSInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FDSInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		final String pleaseEnterFieldSeparationSymbolsHere = PelneTro.TheText.pleaseEnterFieldSeparationSymbolsHere(TextKey);
		FDSInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
		FDSInputLine.setEditable(true);
		FDSInputLine.setFocusable(true);
		FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSInputLine, Copyright));
		FDSInputLine.addKeyListener(PelneTroKL.create(this, FDSInputLine, Copyright));
		upperRightPanel.add(FDSInputLine);

		FieldNamesInputLine = new JTextField();
		FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FieldNamesInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
		FieldNamesInputLine.setEditable(true);
		FieldNamesInputLine.setFocusable(true);
		FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
		FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));
		upperRightPanel.add(FieldNamesInputLine);

		final JPanel southEastPanel = new JPanel(new BorderLayout());
		eastPanel.add(BorderLayout.CENTER, southEastPanel);

		final JScrollPane southEastScrollPane = new JScrollPane();
		southEastScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		southEastPanel.add(BorderLayout.CENTER, southEastScrollPane);

		FDSDataPanel = new JPanel(new BorderLayout());
		FDSDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		southEastScrollPane.add(FDSDataPanel);
		southEastScrollPane.setViewportView(FDSDataPanel);

		FDSTextSeriesTextArea = new JTextArea();
		FDSDataPanel.add(BorderLayout.CENTER, FDSTextSeriesTextArea);
		FDSTextSeriesTextArea.setEditable(true);
		FDSTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FDSTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FDSTextSeriesTextArea.setFocusable(true);
		FDSTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSTextSeriesTextArea, Copyright));
		FDSTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, FDSTextSeriesTextArea, Copyright));

		// Called once every component it touches and OuterSplitPanel exist, since it sets fonts on
		// six components and moves the divider.
		setPanelFont();

		///////////////////////////////////////////////////////////////////

		createSouthPanel();

		// The four text components end read-only, as in the other layouts.
		FDSInputLine.setEditable(false);

		FieldNamesInputLine.setEditable(false);

		FDSSeriesRowNamesArea.setEditable(false);

		FDSTextSeriesTextArea.setEditable(false);

		revalidate();
		repaint();

	}/******/

/**
Creates a split pane.
The left side holds the field delimiter symbols and field names labels above
a scroll pane with the series row names area.
The right side holds the field delimiter symbols input line and the table field names line above
a scroll pane with the data area.
Below are the import buttons and the font size and shift spinners.
*/
private
void initScrollableTextArea()
    {

	// Builds the constructor's layout. Neither scroll pane shows scrollbars, so content moves only
	// through the X and Y shift spinners. setPanelFont runs after all six text components and
	// OuterSplitPanel exist, and the spinner south panel is added last.
	setLayout(new BorderLayout());

	OuterSplitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
	OuterSplitPanel.setDividerSize(2);
	OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	add(BorderLayout.CENTER, OuterSplitPanel);

    final JPanel westPanel = new JPanel(new BorderLayout());
    westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterSplitPanel.setLeftComponent(westPanel);

	final JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
    upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    westPanel.add(BorderLayout.NORTH, upperLeftPanel);

    final String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextKey);
    FDSLabelArea = new JTextArea(fieldDelimiterSymbols);
    FDSLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
    FDSLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
	FDSLabelArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
    FDSLabelArea.setEditable(false);
    FDSLabelArea.setFocusable(false);
    upperLeftPanel.add(FDSLabelArea);

	final String fieldNames = PelneTro.TheText.fieldNames(TextKey);
	FieldTitlesTextField = new JTextField(fieldNames);
	FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
	FieldTitlesTextField.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));

	FieldTitlesTextField.setEditable(false);
	FieldTitlesTextField.setFocusable(false);
	upperLeftPanel.add(FieldTitlesTextField);

	// With both scrollbar policies set to NEVER, the row names never scroll on their own.
	// yShiftChangedWithScrollPanel moves them by setting the area's location directly.
	final JScrollPane southWestScrollPane =
        new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    southWestScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
    southWestScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
	westPanel.add(BorderLayout.CENTER, southWestScrollPane);
	// The viewport is kept so that recolouring the input background reaches the space around a
	// short names list.
	FieldNamesViewPort = southWestScrollPane.getViewport();
	FieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

/*	The series row names area.  */

	final String oneMayEnterSeriesFieldNamesHereOrInFirstColumnRight =
		PelneTro.TheText.oneMayEnterSeriesFieldNamesHereOrInFirstColumnRight(TextKey);
	// The area starts with a hint as its actual content. Button 4 reads whatever text the area
	// holds.
	FDSSeriesRowNamesArea = new JTextArea(oneMayEnterSeriesFieldNamesHereOrInFirstColumnRight);
	southWestScrollPane.add(FDSSeriesRowNamesArea);
	southWestScrollPane.setViewportView(FDSSeriesRowNamesArea);

	FDSSeriesRowNamesArea.setEditable(true);

 	FDSSeriesRowNamesArea.setFocusable(true);
	FDSSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSSeriesRowNamesArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

	FDSSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSSeriesRowNamesArea, Copyright));
	FDSSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, FDSSeriesRowNamesArea, Copyright));

///////////////////////////////////////////////////////////////////

	final JPanel eastPanel = new JPanel(new BorderLayout());
	eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterSplitPanel.setRightComponent(eastPanel);

	// A two-row grid: the delimiter line on top and the table field names scroll pane below it.
	UpperRightPanel = new JPanel(new GridLayout(2, 1));
	UpperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	UpperRightPanel.setFocusable(false);

	eastPanel.add(BorderLayout.NORTH, UpperRightPanel);

	final String pleaseEnterFieldSeparationSymbolsHere = PelneTro.TheText.pleaseEnterFieldSeparationSymbolsHere(TextKey);
	// The delimiter line starts holding prompt text as its content. The import actions read that
	// text as the delimiter unless it is replaced or equals their own prompt string.
	FDSInputLine = new JTextField(pleaseEnterFieldSeparationSymbolsHere);
	UpperRightPanel.add(FDSInputLine);

	FDSInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSInputLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

	FDSInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
	FDSInputLine.setEditable(true);
	FDSInputLine.setFocusable(true);
	FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSInputLine, Copyright));
	FDSInputLine.addKeyListener(PelneTroKL.create(this, FDSInputLine, Copyright));

	// The field names line sits in a scrollbar-free scroll pane so that
	// xShiftChangedWithScrollPanel can slide it sideways along with the data columns.
	TableFieldNamesScrollPane = new JScrollPane(
		JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	UpperRightPanel.add(TableFieldNamesScrollPane);
	TableFieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	TableFieldNamesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

	TableFieldNamesViewPort = TableFieldNamesScrollPane.getViewport();
	TableFieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

	final String oneMayEnterRegularExpressionTableFieldNamesHereOrOnFirstLineBelow =
		PelneTro.TheText.oneMayEnterRegularExpressionTableFieldNamesHereOrOnFirstLineBelow(TextKey);
	// The field names line starts holding a hint as its content. Button 2 treats that text as
	// field names unless it is edited.
	FieldNamesInputLine = new JTextField(oneMayEnterRegularExpressionTableFieldNamesHereOrOnFirstLineBelow);
	TableFieldNamesScrollPane.add(FieldNamesInputLine);
	TableFieldNamesScrollPane.setViewportView(FieldNamesInputLine);

	FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FieldNamesInputLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]));

	FieldNamesInputLine.setToolTipText(pleaseEnterFieldSeparationSymbolsHere);
	FieldNamesInputLine.setEditable(true);
	FieldNamesInputLine.setFocusable(true);
	FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
	FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));

///////////////////////////////////////////////////////////////////

	final JPanel southEastPanel = new JPanel(new BorderLayout());
	eastPanel.add(BorderLayout.CENTER, southEastPanel);

	// The data scroll pane shows no scrollbars. The X and Y spinners move the data area inside its
	// viewport.
	final JScrollPane southEastScrollPane =
        new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	southEastScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
    southEastScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

	southEastPanel.add(BorderLayout.CENTER, southEastScrollPane);
	DataViewPort = southEastScrollPane.getViewport();
	DataViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

	FDSDataPanel = new JPanel(new BorderLayout());
	FDSDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

	// The data area is the viewport view itself. Other layouts wrap it in FDSDataPanel.
	FDSTextSeriesTextArea = new JTextArea();
	southEastScrollPane.add(FDSTextSeriesTextArea);
	southEastScrollPane.setViewportView(FDSTextSeriesTextArea);

	FDSTextSeriesTextArea.setEditable(true);
	FDSTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSTextSeriesTextArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

	FDSTextSeriesTextArea.setFocusable(true);
	FDSTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FDSTextSeriesTextArea, Copyright));
	FDSTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, FDSTextSeriesTextArea, Copyright));

////////////////

	setPanelFont();
	// Adds the three-row south panel: table buttons, series buttons, and the font, shift, clear
	// and close controls.
	createSouthPanelWithSpinners();

///////////////////////////////////////////////////////////////////

	FDSInputLine.setEditable(false);

	// Together with the delimiter line above, the four text components end read-only though still
	// focusable. No method in this class makes these components editable again.
	FieldNamesInputLine.setEditable(false);

	FDSSeriesRowNamesArea.setEditable(false);

	FDSTextSeriesTextArea.setEditable(false);

	// The panel is revalidated because the south panel and split pane were added to a container
	// that may already be displayed.
	revalidate();
	repaint();

    }/******/

	/**
	 * Moves the data area, the row names area and the field names line to the spinner's X value,
	 * keeping each one's current Y. Unlike the Y shift, the value is not negated: X of 20 puts the
	 * left edges 20 pixels right of the viewport edge, and X of -20 hides the first 20 pixels.
	 */
	void xShiftChangedWithScrollPanel()
	{
		// The cast expects the spinner model to deliver Integer values.
		final int newX = (Integer)XShiftSpinner.getValue();

		//Display data text

		Rectangle bounds = FDSTextSeriesTextArea.getBounds();
		int oldX = (int)bounds.getX();
		int oldY = (int)bounds.getY();
		final int w = (int)bounds.getWidth(), h = (int)bounds.getHeight();
		// Only the location changes. The width and height read into w and h stay as they are.
		FDSTextSeriesTextArea.setLocation(newX, oldY);
		FDSTextSeriesTextArea.validate();
		FDSTextSeriesTextArea.repaint();

		//Series names text

		bounds = FDSSeriesRowNamesArea.getBounds();
		oldX = (int)bounds.getX();
		oldY = (int)bounds.getY();
		// The row names move with the data so that each name stays beside its data row
		// horizontally.
		FDSSeriesRowNamesArea.setLocation(newX, oldY);
		FDSSeriesRowNamesArea.validate();
		FDSSeriesRowNamesArea.repaint();

		//Field names text

		bounds = FieldNamesInputLine.getBounds();
		oldX = (int)bounds.getX();
		oldY = (int)bounds.getY();
		// The field names line moves the same amount so that the names stay above their data
		// columns.
		FieldNamesInputLine.setLocation(newX, oldY);
		FieldNamesInputLine.validate();
		FieldNamesInputLine.repaint();

	}/******/

	/**
	 * Moves the data area and the row names area to minus the spinner value, keeping each X. For
	 * example, Y of 40 puts the tops at -40, hiding the first 40 pixels above the viewport. The
	 * field names line is a single row and is not shifted.
	 */
	void yShiftChangedWithScrollPanel()
	{
		final int newY = (Integer)YShiftSpinner.getValue();

		//Display data text

		Rectangle bounds = FDSTextSeriesTextArea.getBounds();
		int oldX = (int)bounds.getX();
		int oldY = (int)bounds.getY();
		// The negative location scrolls the content up by the spinner amount.
		FDSTextSeriesTextArea.setLocation(oldX, -newY);
		FDSTextSeriesTextArea.validate();
		FDSTextSeriesTextArea.repaint();

		//Series names text

		bounds = FDSSeriesRowNamesArea.getBounds();
		oldX = (int)bounds.getX();
		oldY = (int)bounds.getY();
		// The row names use the same Y as the data, so each name stays level with its data line.
		FDSSeriesRowNamesArea.setLocation(oldX, -newY);
		FDSSeriesRowNamesArea.validate();
		FDSSeriesRowNamesArea.repaint();

	}/******/

	/**
	 * Called on every change of the font spinner. It passes the new value on through the
	 * key-checked public setter.
	 */
	void fontSizeChanged()
	{
		final int f = (Integer) FontSizeSpinner.getValue();
		// The int becomes the float PanelFontSize inside setPanelFontSize, so the next
		// setPanelFont derives that point size.
		setPanelFontSize(f, Copyright);
	}/******/

	/**
	 * Sets the size and restyles at once, so callers never see a stored size that differs from the
	 * fonts on screen.
	 */
	@Override
	public
	void setPanelFontSize(int fontSize, String key)
	{

		if(Copyright != key)
			throw new IllegalArgumentException();

		PanelFontSize = fontSize;
		setPanelFont();

	}/******/

	/**
	 * Applies a monospaced bold font at PanelFontSize to the six text components, then moves
	 * OuterSplitPanel's divider to the rendered width of the delimiter label. OuterSplitPanel must
	 * exist, so only layouts that create it can call this safely.
	 */
	private
	void setPanelFont()
	{
		Font baseFont = FDSLabelArea.getFont();
		// Font.decode("Monospaced") returns a plain 12-point font. The bold style and the size are
		// derived from it in two steps. The font read from FDSLabelArea is replaced at once.
		baseFont = Font.decode("Monospaced");
		baseFont = baseFont.deriveFont(Font.BOLD);

		// deriveFont is given a float, so it changes the size. An int argument would change the
		// style instead.
		final Font panelFont = baseFont.deriveFont(PanelFontSize);
		FDSLabelArea.setFont(panelFont);
		FieldTitlesTextField.setFont(panelFont);
		FDSSeriesRowNamesArea.setFont(panelFont);

		FDSInputLine.setFont(panelFont);
		FieldNamesInputLine.setFont(panelFont);
		FDSTextSeriesTextArea.setFont(panelFont);

		final String text = FDSLabelArea.getText();

		// The string bounds are measured with this panel's render context for the new font, so the
		// divider matches the width actually drawn. For example, a measured width of 180.6
		// truncates to a divider at 180.
		final FontMetrics fm = getFontMetrics(panelFont);

		final FontRenderContext frc = fm.getFontRenderContext();

		final Rectangle2D r = panelFont.getStringBounds(text, frc);

		// The divider is placed at the width of the field delimiter symbols label.
		OuterSplitPanel.setDividerLocation((int)r.getWidth());

	}/******/

///////////////////////////////////////////////////////////////////

	private
	void createSouthPanel()
		{

		// Builds the six-button south panel used by the spinner-less layouts: a single cell
		// holding a 3-by-2 grid.
		SouthPanel = new JPanel(new GridLayout(1, 1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add(BorderLayout.SOUTH, SouthPanel);

		// The grid fills row by row: buttons 1 and 2, then 3 and 4, then Clear and Close.
		final JPanel upperPanel = new JPanel(new GridLayout(3, 2));
		upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(upperPanel);

		final String importTableFormatDataAreaOnly = PelneTro.TheText.importTableFormatDataAreaOnly(TextKey);
		final String b1 = PelneTro.TheText.b1(TextKey);
		// Each label is the localised button number prefix followed by its action text, and the
		// tooltip repeats the label.
		final String name1 = b1 + importTableFormatDataAreaOnly;
		ImportFDSTableDataOnlyButton = new JButton(name1);
		ImportFDSTableDataOnlyButton.setToolTipText(name1);
		ImportFDSTableDataOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportFDSTableDataOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportFDSTableDataOnlyButton.setMnemonic(PelneTro.TheMnemonics.b1(TextKey));
		ImportFDSTableDataOnlyButton.addActionListener(
			new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				import_FDS_TableDataOnly(Copyright);
				}
			});
		upperPanel.add(ImportFDSTableDataOnlyButton);

		final String importTableFormatFieldNamesLineAndDataArea = PelneTro.TheText.importTableFormatFieldNamesLineAndDataArea(TextKey);
		final String b2 = PelneTro.TheText.b2(TextKey);
		final String name2 = b2 + importTableFormatFieldNamesLineAndDataArea;
		ImportFDSFieldNamesAndTableDataButton = new JButton(name2);
		ImportFDSFieldNamesAndTableDataButton.setToolTipText(name2);
		ImportFDSFieldNamesAndTableDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportFDSFieldNamesAndTableDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportFDSFieldNamesAndTableDataButton.setMnemonic(PelneTro.TheMnemonics.b2(TextKey));
		ImportFDSFieldNamesAndTableDataButton.setEnabled(true);
		ImportFDSFieldNamesAndTableDataButton.addActionListener(
			new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				import_FDS_FieldNamesAndTableData(Copyright);
				}
			});
		upperPanel.add(ImportFDSFieldNamesAndTableDataButton);

		final String importSeriesFormatDataAreaOnly = PelneTro.TheText.importSeriesFormatDataAreaOnly(TextKey);
		final String b3 = PelneTro.TheText.b3(TextKey);
		final String name3 = b3 + importSeriesFormatDataAreaOnly;
		ImportFDSSeriesDataAreaOnlyButton = new JButton(name3);
		ImportFDSSeriesDataAreaOnlyButton.setToolTipText(name3);
		ImportFDSSeriesDataAreaOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportFDSSeriesDataAreaOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportFDSSeriesDataAreaOnlyButton.setMnemonic(PelneTro.TheMnemonics.b3(TextKey));
		ImportFDSSeriesDataAreaOnlyButton.addActionListener(
			new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				import_FDS_SeriesDataAreaOnly(Copyright);
				}
			});
		upperPanel.add(ImportFDSSeriesDataAreaOnlyButton);

		final String importSeriesFormatFieldNamesAreaAndDataArea = PelneTro.TheText.importSeriesFormatFieldNamesAreaAndDataArea(TextKey);
		final String b4 = PelneTro.TheText.b4(TextKey);
		final String name4 = b4 + importSeriesFormatFieldNamesAreaAndDataArea;
		ImportFDSFieldNamesAndSeriesDataButton = new JButton(name4);
		ImportFDSFieldNamesAndSeriesDataButton.setToolTipText(name4);
		ImportFDSFieldNamesAndSeriesDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportFDSFieldNamesAndSeriesDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportFDSFieldNamesAndSeriesDataButton.setMnemonic(PelneTro.TheMnemonics.b4(TextKey));
		ImportFDSFieldNamesAndSeriesDataButton.addActionListener(
			new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				import_FDS_FieldNamesAndSeriesData(Copyright);
				}
			});
		upperPanel.add(ImportFDSFieldNamesAndSeriesDataButton);

		ClearDataButton = new JButton(PelneTro.TheText.clear(TextKey));
		ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ClearDataButton.setToolTipText(PelneTro.TheText.clear(TextKey));
		ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(TextKey));
		ClearDataButton.setFocusable(true);
		ClearDataButton.addActionListener(
			new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				clearDataButtonPressed();
				}
			});
		upperPanel.add(ClearDataButton);

		final String close = PelneTro.TheText.close(TextKey);
		CloseButton = new JButton(close);
		CloseButton.setToolTipText(close);
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextKey));
		CloseButton.addActionListener(
			new ActionListener()
			{
			public void actionPerformed(ActionEvent ae)
				{
				close(Copyright);
				}
			});
		upperPanel.add(CloseButton);

		add(BorderLayout.SOUTH, SouthPanel);

		}/******/


	private
	void createSouthPanelWithSpinners()
		{

		// Three rows, filled in call order by the three helper methods below: table imports,
		// series imports, then the control row.
		SouthPanel = new JPanel(new GridLayout(3, 1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add(BorderLayout.SOUTH, SouthPanel);

		// The call order sets the row order, because GridLayout places components in the order
		// they are added.
		createImportTableButtonPanel();
		createImportSeriesButtonPanel();
		createLowerSpinnerButtonPanel();
		
	}/******/

	private
	void createImportTableButtonPanel()
		{

		// A one-row, two-cell panel holding buttons 1 and 2.
		final JPanel importTablePanel = new JPanel(new GridLayout(1, 2));
		importTablePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(importTablePanel);

		final String importTableFormatDataAreaOnly = PelneTro.TheText.importTableFormatDataAreaOnly(TextKey);
		final String b1 = PelneTro.TheText.b1(TextKey);
		final String name1 = b1 + importTableFormatDataAreaOnly;
		ImportFDSTableDataOnlyButton = new JButton(name1);
		ImportFDSTableDataOnlyButton.setToolTipText(name1);
		ImportFDSTableDataOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportFDSTableDataOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportFDSTableDataOnlyButton.setMnemonic(PelneTro.TheMnemonics.b1(TextKey));
		ImportFDSTableDataOnlyButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						import_FDS_TableDataOnly(Copyright);
					}
				});
		importTablePanel.add(ImportFDSTableDataOnlyButton);

		final String importTableFormatFieldNamesLineAndDataArea = PelneTro.TheText.importTableFormatFieldNamesLineAndDataArea(TextKey);
		final String b2 = PelneTro.TheText.b2(TextKey);
		final String name2 = b2 + importTableFormatFieldNamesLineAndDataArea;
		ImportFDSFieldNamesAndTableDataButton = new JButton(name2);
		ImportFDSFieldNamesAndTableDataButton.setToolTipText(name2);
		ImportFDSFieldNamesAndTableDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportFDSFieldNamesAndTableDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportFDSFieldNamesAndTableDataButton.setMnemonic(PelneTro.TheMnemonics.b2(TextKey));
		ImportFDSFieldNamesAndTableDataButton.setEnabled(true);
		ImportFDSFieldNamesAndTableDataButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						import_FDS_FieldNamesAndTableData(Copyright);
					}
				});
		importTablePanel.add(ImportFDSFieldNamesAndTableDataButton);

	}/******/

	private
	void createImportSeriesButtonPanel()
		{

		// A one-row, two-cell panel holding buttons 3 and 4.
		final JPanel importSeriesPanel = new JPanel(new GridLayout(1, 2));
		importSeriesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(importSeriesPanel);

		final String importSeriesFormatDataAreaOnly = PelneTro.TheText.importSeriesFormatDataAreaOnly(TextKey);
		final String b3 = PelneTro.TheText.b3(TextKey);
		final String name3 = b3 + importSeriesFormatDataAreaOnly;
		ImportFDSSeriesDataAreaOnlyButton = new JButton(name3);
		ImportFDSSeriesDataAreaOnlyButton.setToolTipText(name3);
		ImportFDSSeriesDataAreaOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportFDSSeriesDataAreaOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportFDSSeriesDataAreaOnlyButton.setMnemonic(PelneTro.TheMnemonics.b3(TextKey));
		ImportFDSSeriesDataAreaOnlyButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						import_FDS_SeriesDataAreaOnly(Copyright);
					}
				});
		importSeriesPanel.add(ImportFDSSeriesDataAreaOnlyButton);

		final String importSeriesFormatFieldNamesAreaAndDataArea = PelneTro.TheText.importSeriesFormatFieldNamesAreaAndDataArea(TextKey);
		final String b4 = PelneTro.TheText.b4(TextKey);
		final String name4 = b4 + importSeriesFormatFieldNamesAreaAndDataArea;
		ImportFDSFieldNamesAndSeriesDataButton = new JButton(name4);
		ImportFDSFieldNamesAndSeriesDataButton.setToolTipText(name4);
		ImportFDSFieldNamesAndSeriesDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportFDSFieldNamesAndSeriesDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportFDSFieldNamesAndSeriesDataButton.setMnemonic(PelneTro.TheMnemonics.b4(TextKey));
		ImportFDSFieldNamesAndSeriesDataButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						import_FDS_FieldNamesAndSeriesData(Copyright);
					}
				});
		importSeriesPanel.add(ImportFDSFieldNamesAndSeriesDataButton);

	}/******/

	private
	void createLowerSpinnerButtonPanel()
	{

		// Eight cells in one row: font label, font spinner, X label, X spinner, Y label, Y
		// spinner, Clear and Close, in that order.
		LowerControlPanel = new JPanel(new GridLayout(1, 8));
		LowerControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		SouthPanel.add(LowerControlPanel);

		final String fontSize = PelneTro.TheText.fontSize(TextKey);
		FontSizeLabel = new JLabel(fontSize, SwingConstants.CENTER);
		FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		LowerControlPanel.add(FontSizeLabel);

		// The font model takes its default, minimum, maximum and step from ConfigurationPanel, so
		// this spinner shares the configuration panel's limits.
		SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
				ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);
		FontSizeSpinner = new JSpinner(SNMFont);
		FontSizeSpinner.setToolTipText(fontSize);
		// Every value change, whether typed or from the arrows, resizes all six text components at
		// once.
		FontSizeSpinner.addChangeListener(
			new ChangeListener()
			{
			public void stateChanged(ChangeEvent ce)
				{
				fontSizeChanged();
				}
			});
		// Spinner colours come through ColourScheme.getArrayColour with the key, not through
		// direct indexing of GUIColourArray.
		FontSizeSpinner.setBackground(
			ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
		FontSizeSpinner.setForeground(
			ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
		LowerControlPanel.add(FontSizeSpinner);

		final String xShift = PelneTro.TheText.xShift(TextKey);
		XShiftLabel = new JLabel(xShift, SwingConstants.CENTER);
		XShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		XShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		LowerControlPanel.add(XShiftLabel);

		SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
				PelneTro.ShiftStep);
		XShiftSpinner = new JSpinner(SNMXShift);
		XShiftSpinner.setToolTipText(xShift);
		// Each X change moves the data area, the row names and the field names line together.
		XShiftSpinner.addChangeListener(
				new ChangeListener()
				{
					public void stateChanged(ChangeEvent ce)
					{
						xShiftChangedWithScrollPanel();
					}
				});
		XShiftSpinner.setBackground(
				ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
		XShiftSpinner.setForeground(
				ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
		LowerControlPanel.add(XShiftSpinner);

		final String yShift = PelneTro.TheText.yShift(TextKey);
		YShiftLabel = new JLabel(yShift, SwingConstants.CENTER);

		YShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		YShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		LowerControlPanel.add(YShiftLabel);

		SNMYShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
				PelneTro.ShiftStep);
		YShiftSpinner = new JSpinner(SNMYShift);
		YShiftSpinner.setToolTipText(yShift);
		// Each Y change moves the data area and the row names together.
		YShiftSpinner.addChangeListener(
				new ChangeListener()
				{
					public void stateChanged(ChangeEvent ce)
					{
						yShiftChangedWithScrollPanel();
					}
				});
		YShiftSpinner.setBackground(
				ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
		YShiftSpinner.setForeground(
				ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
		LowerControlPanel.add(YShiftSpinner);

///////////////////////////////////////////////////////////////////

		ClearDataButton = new JButton(PelneTro.TheText.clear(TextKey));
		ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ClearDataButton.setToolTipText(PelneTro.TheText.clear(TextKey));
		ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(TextKey));
		ClearDataButton.setFocusable(true);
		// Clear empties the delimiter line, the field names line, the row names area and the data
		// area.
		ClearDataButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						clearDataButtonPressed();
					}
				});
		LowerControlPanel.add(ClearDataButton);

		final String close = PelneTro.TheText.close(TextKey);
		CloseButton = new JButton(close);
		CloseButton.setToolTipText(close);
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextKey));
		// Close asks the controller to remove this tab.
		CloseButton.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent ae)
					{
						close(Copyright);
					}
				});
		LowerControlPanel.add(CloseButton);
	}/******/


    /**
     * Builds the styled-text-pane layout: a field names row on top, row names beside a JTextPane,
     * and five buttons wired to the first-row, first-column, import-as-table and import-as-series
     * actions.
     */
    private
	void initWithTextPane()
	{

	final int labelColWidth = 15;

	final int CSVSeriesColWidth = 55;

///////////////////////////////////////////////////////////////////

	setLayout(new BorderLayout());

/*	GUI scroll pane panel.  */
	FDSTextSeriesScrollPane = new JScrollPane();
	FDSTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	add(BorderLayout.CENTER, FDSTextSeriesScrollPane);

	OuterPanel = new JPanel(new BorderLayout());
	OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	FDSTextSeriesScrollPane.add(OuterPanel);
	FDSTextSeriesScrollPane.setViewportView(OuterPanel);

//////////////////////////////////////////////////


	FieldNamesPanel = new JPanel(new BorderLayout());//Contains the field names label and the table column names line
	FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterPanel.add(BorderLayout.NORTH, FieldNamesPanel);

	final String fdsTitles0 = PelneTro.TheText.fieldNames(TextKey);
	FieldTitlesTextField = new JTextField(fdsTitles0);
	FieldTitlesTextField.setEditable(false);
	FieldTitlesTextField.setFocusable(false);
	// Both the names label and the column names line get 15 columns, so the line's preferred width
	// matches the label's.
	FieldTitlesTextField.setColumns(labelColWidth);
	FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);
	final Border b0 = BorderFactory.createLineBorder(Color.black, 1);
	FieldTitlesTextField.setBorder(b0);
	FieldNamesPanel.add(BorderLayout.WEST, FieldTitlesTextField);

	final String ZippedCSVFieldTitlesAreaContents2 =
		PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextKey);
	FDSTableColumnNamesLine = new JTextField(ZippedCSVFieldTitlesAreaContents2);
	FDSTableColumnNamesLine.setEditable(true);
	FDSTableColumnNamesLine.setFocusable(true);
	FDSTableColumnNamesLine.setColumns(labelColWidth);
	FDSTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSTableColumnNamesLine.addKeyListener(PelneTroKL.create(this, FDSTableColumnNamesLine, Copyright));
	FieldNamesPanel.add(BorderLayout.CENTER, FDSTableColumnNamesLine);

///////////////////////////////////////////////////////////////////

	FDSDataPanel = new JPanel(new BorderLayout());//contains the row names and the data text pane
	FDSDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterPanel.add(BorderLayout.CENTER, FDSDataPanel);

	FDSSeriesRowNamesArea = new JTextArea(1, CSVSeriesColWidth);
	final String enterSeriesFieldNamesHere = PelneTro.TheText.enterSeriesFieldNamesHere(TextKey);
	FDSSeriesRowNamesArea.setText(enterSeriesFieldNamesHere);
	FDSSeriesRowNamesArea.setToolTipText(enterSeriesFieldNamesHere);

	FDSSeriesRowNamesArea.setEditable(true);
	FDSSeriesRowNamesArea.setFocusable(true);
	FDSSeriesRowNamesArea.setColumns(labelColWidth);
	FDSSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, FDSSeriesRowNamesArea, Copyright));
	FDSDataPanel.add(BorderLayout.WEST, FDSSeriesRowNamesArea);

	FDSTextPane = new JTextPane();
	// Plain text content means the pane does not interpret markup. Styling is applied only through
	// DSD.
	FDSTextPane.setContentType("text/plain");//plain text type, not HTML
	FDSTextPane.setEditable(true);
	FDSTextPane.setFocusable(true);
	FDSTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	final String enterFieldValues =
		PelneTro.TheText.enterFieldValues(TextKey);
	FDSTextPane.setToolTipText(enterFieldValues);
	FDSTextPane.addKeyListener(PelneTroKL.create(this, FDSTextPane, Copyright));
	TheFont = FDSTextPane.getFont();
	TheFont = TheFont.deriveFont(Font.BOLD);
	FDSTextPane.setFont(TheFont);
	// DSD replaces the pane's own document on the setStyledDocument call below. Any text meant for
	// the pane has to be inserted after that.
	DSD = new DefaultStyledDocument();
	SAS = new SimpleAttributeSet();
	SC = StyleContext.getDefaultStyleContext();
	// The loop keeps the first non-null style name that the default context enumerates. TheStyle
	// is then that context's style, and the highlight methods recolour it.
	final Enumeration styleNames = SC.getStyleNames();
	while(styleNames.hasMoreElements())
		{
		final String styleName = (String)styleNames.nextElement();
		if(styleName != null)
			{
			TheStyleName = styleName;
			break;
			}
		}
	TheStyle = SC.getStyle(TheStyleName);
	FDSTextPane.setStyledDocument(DSD);
	FDSDataPanel.add(BorderLayout.CENTER, FDSTextPane);

///////////////////////////////////////////////////////////////////

	SouthPanel = new JPanel(new GridLayout(1, 1));
	SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	add(BorderLayout.SOUTH, SouthPanel);

	// Five buttons in one row: select first row, import as table, select first column, import as
	// series, and Close.
	final JPanel upperPanel = new JPanel(new GridLayout(1, 5));
	upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	SouthPanel.add(upperPanel);

	final String select = PelneTro.TheText.selectFirstRowOfTable(TextKey);
	ImportFDSTableDataOnlyButton = new JButton(select);
	ImportFDSTableDataOnlyButton.setToolTipText(select);
	ImportFDSTableDataOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
	ImportFDSTableDataOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
	ImportFDSTableDataOnlyButton.setMnemonic(PelneTro.TheMnemonics.selectFirstRowOfTable(TextKey));
	ImportFDSTableDataOnlyButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			// Highlights the first line of the pane as the table's field names and enables the
			// import-as-table button.
			highlightFirstRowOfTable(Copyright);
			}
		});
	upperPanel.add(ImportFDSTableDataOnlyButton);

	final String importAsTable = PelneTro.TheText.importAsTable(TextKey);
	ImportFDSFieldNamesAndTableDataButton = new JButton(importAsTable);
	ImportFDSFieldNamesAndTableDataButton.setToolTipText(importAsTable);
	ImportFDSFieldNamesAndTableDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
	ImportFDSFieldNamesAndTableDataButton.setMnemonic(PelneTro.TheMnemonics.importAsTable(TextKey));
	ImportFDSFieldNamesAndTableDataButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			// Imports either with the highlighted first line as names, or with the names typed
			// into the column names line.
			importAsTable(Copyright);
			}
		});

	upperPanel.add(ImportFDSFieldNamesAndTableDataButton);

	final String selectFirstColumnOfSeries = PelneTro.TheText.selectFirstColumnOfSeries(TextKey);
	ImportFDSSeriesDataAreaOnlyButton = new JButton(selectFirstColumnOfSeries);
	ImportFDSSeriesDataAreaOnlyButton.setToolTipText(selectFirstColumnOfSeries);
	ImportFDSSeriesDataAreaOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
	ImportFDSSeriesDataAreaOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
	ImportFDSSeriesDataAreaOnlyButton.setMnemonic(PelneTro.TheMnemonics.selectFirstColumnOfSeries(TextKey));
	ImportFDSSeriesDataAreaOnlyButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			// Highlights the name before the first comma on each line and collects those names.
			selectFirstColumnOfSeries(Copyright);
			}
		});
	upperPanel.add(ImportFDSSeriesDataAreaOnlyButton);
	final String importAsSeries = PelneTro.TheText.importAsSeries(TextKey);
	ImportFDSFieldNamesAndSeriesDataButton = new JButton(importAsSeries);
	ImportFDSFieldNamesAndSeriesDataButton.setToolTipText(importAsSeries);
	ImportFDSFieldNamesAndSeriesDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
	ImportFDSFieldNamesAndSeriesDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
	ImportFDSFieldNamesAndSeriesDataButton.setMnemonic(PelneTro.TheMnemonics.importAsSeries(TextKey));
	ImportFDSFieldNamesAndSeriesDataButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			importAsSeries(Copyright);
			}
		});
	upperPanel.add(ImportFDSFieldNamesAndSeriesDataButton);

	final String close = PelneTro.TheText.close(TextKey);
	CloseButton = new JButton(close);
	CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
	CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextKey));
    CloseButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			close(Copyright);
			}
		});
	upperPanel.add(CloseButton);

	// The pane, the row names and the column names line end read-only.
	FDSTextPane.setEditable(false);
	FDSSeriesRowNamesArea.setEditable(false);
	FDSTableColumnNamesLine.setEditable(false);

	}/******/


    /**
     * The same layout as initWithTextPane(), except that the caller's JTextPane is used as the
     * data pane.
     */
    private
	void initWithTextPane(JTextPane tp)
	{

	final int labelColWidth = 15;

	final int CSVSeriesColWidth = 55;

///////////////////////////////////////////////////////////////////

	setLayout(new BorderLayout());


/*	GUI scroll pane panel.  */
	FDSTextSeriesScrollPane = new JScrollPane();
	FDSTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	add(BorderLayout.CENTER, FDSTextSeriesScrollPane);

	OuterPanel = new JPanel(new BorderLayout());
	OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	FDSTextSeriesScrollPane.add(OuterPanel);
	FDSTextSeriesScrollPane.setViewportView(OuterPanel);

//////////////////////////////////////////////////


	FieldNamesPanel = new JPanel(new BorderLayout());//Contains the field names label and the table column names line
	FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterPanel.add(BorderLayout.NORTH, FieldNamesPanel);

	final String fdsTitles0 = PelneTro.TheText.fieldNames(TextKey);
	FieldTitlesTextField = new JTextField(fdsTitles0);
	FieldTitlesTextField.setEditable(false);
	FieldTitlesTextField.setFocusable(false);
	FieldTitlesTextField.setColumns(labelColWidth);
	FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);
	final Border b0 = BorderFactory.createLineBorder(Color.black, 1);
	FieldTitlesTextField.setBorder(b0);
	FieldNamesPanel.add(BorderLayout.WEST, FieldTitlesTextField);

	final String ZippedCSVFieldTitlesAreaContents2 =
		PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextKey);
	FDSTableColumnNamesLine = new JTextField(ZippedCSVFieldTitlesAreaContents2);
	FDSTableColumnNamesLine.setEditable(true);
	FDSTableColumnNamesLine.setFocusable(true);
	FDSTableColumnNamesLine.setColumns(labelColWidth);
	FDSTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSTableColumnNamesLine.addKeyListener(PelneTroKL.create(this, FDSTableColumnNamesLine, Copyright));
	FieldNamesPanel.add(BorderLayout.CENTER, FDSTableColumnNamesLine);

///////////////////////////////////////////////////////////////////

	FDSDataPanel = new JPanel(new BorderLayout());//contains the row names and the data text pane
	FDSDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	OuterPanel.add(BorderLayout.CENTER, FDSDataPanel);

	FDSSeriesRowNamesArea = new JTextArea(1, CSVSeriesColWidth);
	final String enterSeriesFieldNamesHere =
		PelneTro.TheText.enterSeriesFieldNamesHere(TextKey);
	FDSSeriesRowNamesArea.setText(enterSeriesFieldNamesHere);
	FDSSeriesRowNamesArea.setToolTipText(enterSeriesFieldNamesHere);

	FDSSeriesRowNamesArea.setEditable(true);
	FDSSeriesRowNamesArea.setFocusable(true);
	FDSSeriesRowNamesArea.setColumns(labelColWidth);
	FDSSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	FDSSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, FDSSeriesRowNamesArea, Copyright));
	FDSDataPanel.add(BorderLayout.WEST, FDSSeriesRowNamesArea);

	// The caller's pane is reconfigured in place: its content type, colours and document all
	// change.
	FDSTextPane = tp;
	FDSTextPane.setContentType("text/plain");//plain text type, not HTML
	FDSTextPane.setEditable(true);
	FDSTextPane.setFocusable(true);
	FDSTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
	FDSTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
	final String enterFieldValues =
		PelneTro.TheText.enterFieldValues(TextKey);
	FDSTextPane.setToolTipText(enterFieldValues);
	FDSTextPane.addKeyListener(PelneTroKL.create(this, FDSTextPane, Copyright));
	TheFont = FDSTextPane.getFont();
	TheFont = TheFont.deriveFont(Font.BOLD);
	FDSTextPane.setFont(TheFont);
	DSD = new DefaultStyledDocument();
	SAS = new SimpleAttributeSet();
	SC = StyleContext.getDefaultStyleContext();
	final Enumeration styleNames = SC.getStyleNames();
	while(styleNames.hasMoreElements())
		{
		final String styleName = (String)styleNames.nextElement();
		if(styleName != null)
			{
			TheStyleName = styleName;
			break;
			}
		}
	TheStyle = SC.getStyle(TheStyleName);
	FDSTextPane.setStyledDocument(DSD);
	FDSDataPanel.add(BorderLayout.CENTER, FDSTextPane);

///////////////////////////////////////////////////////////////////

	SouthPanel = new JPanel(new GridLayout(1, 1));
	SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	add(BorderLayout.SOUTH, SouthPanel);

	final JPanel upperPanel = new JPanel(new GridLayout(1, 5));
	upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
	SouthPanel.add(upperPanel);

	final String select = PelneTro.TheText.selectFirstRowOfTable(TextKey);
	ImportFDSTableDataOnlyButton = new JButton(select);
	ImportFDSTableDataOnlyButton.setToolTipText(select);
	ImportFDSTableDataOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
	ImportFDSTableDataOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
	ImportFDSTableDataOnlyButton.setMnemonic(PelneTro.TheMnemonics.selectFirstRowOfTable(TextKey));
	ImportFDSTableDataOnlyButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			highlightFirstRowOfTable(Copyright);
			}
		});
	upperPanel.add(ImportFDSTableDataOnlyButton);

	final String importAsTable = PelneTro.TheText.importAsTable(TextKey);
	ImportFDSFieldNamesAndTableDataButton = new JButton(importAsTable);
	ImportFDSFieldNamesAndTableDataButton.setToolTipText(importAsTable);
	ImportFDSFieldNamesAndTableDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
	ImportFDSFieldNamesAndTableDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
	ImportFDSFieldNamesAndTableDataButton.setMnemonic('T');
	// This mnemonic replaces the 'T' set on the line above.
	ImportFDSFieldNamesAndTableDataButton.setMnemonic(PelneTro.TheMnemonics.importAsTable(TextKey));
	ImportFDSFieldNamesAndTableDataButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			importAsTable(Copyright);
			}
		});
	upperPanel.add(ImportFDSFieldNamesAndTableDataButton);

	final String selectFirstColumnOfSeries = PelneTro.TheText.selectFirstColumnOfSeries(TextKey);
	ImportFDSSeriesDataAreaOnlyButton = new JButton(selectFirstColumnOfSeries);
	ImportFDSSeriesDataAreaOnlyButton.setToolTipText(selectFirstColumnOfSeries);
	ImportFDSSeriesDataAreaOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
	ImportFDSSeriesDataAreaOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
	ImportFDSSeriesDataAreaOnlyButton.setMnemonic(PelneTro.TheMnemonics.selectFirstColumnOfSeries(TextKey));
	ImportFDSSeriesDataAreaOnlyButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			selectFirstColumnOfSeries(Copyright);
			}
		});
	upperPanel.add(ImportFDSSeriesDataAreaOnlyButton);
	final String importAsSeries = PelneTro.TheText.importAsSeries(TextKey);
	ImportFDSFieldNamesAndSeriesDataButton = new JButton(importAsSeries);
	ImportFDSFieldNamesAndSeriesDataButton.setToolTipText(importAsSeries);
	ImportFDSFieldNamesAndSeriesDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
	ImportFDSFieldNamesAndSeriesDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
	ImportFDSFieldNamesAndSeriesDataButton.setMnemonic(PelneTro.TheMnemonics.importAsSeries(TextKey));
	ImportFDSFieldNamesAndSeriesDataButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			importAsSeries(Copyright);
			}
		});
	upperPanel.add(ImportFDSFieldNamesAndSeriesDataButton);

	final String close = PelneTro.TheText.close(TextKey);
	CloseButton = new JButton(close);
	CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
	CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextKey));
    CloseButton.addActionListener(
		new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
			{
			close(Copyright);
			}
		});
	upperPanel.add(CloseButton);

	// The pane, the row names and the column names line end read-only.
	FDSTextPane.setEditable(false);
	FDSTextPane.setEditable(false);
	FDSSeriesRowNamesArea.setEditable(false);
	FDSTableColumnNamesLine.setEditable(false);

	}/******/

	/**
	 * Moves focus around a fixed ring: delimiter line, field names line, row names area, data
	 * area, then back to the delimiter line. A key event from any other component changes nothing.
	 */
	@Override
	public
	void shiftTabPressed(PelneTroKL kl, String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		// The listener reports which component it is attached to, and that component decides the
		// next focus target.
		final JComponent ct = kl.getComponent(Copyright);

		if(ct == FDSInputLine)
			{
			FieldNamesInputLine.requestFocusInWindow();
			}
		else if(ct == FieldNamesInputLine)
			{
			FDSSeriesRowNamesArea.requestFocusInWindow();
			}
		else if(ct == FDSSeriesRowNamesArea)
			{
			FDSTextSeriesTextArea.requestFocusInWindow();
			}
		else if(ct == FDSTextSeriesTextArea)
			{
			FDSInputLine.requestFocusInWindow();
			}
		}/******/

	@Override
	public
	void shiftTabPressed(PelneTroListener l, String key)
		{
		// Shift-Tab from a PelneTroListener only checks the key, and focus does not move.
		if(Copyright != key)
			throw new IllegalArgumentException();
		}/******/

	/**
	 * Forwards a status message to the controller after the key check. The analysis code uses it
	 * for progress text.
	 */
	void setMessage(String msg, String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		ThePelneTro.updateMessages(msg, Copyright);
		}/******/

	/**
	 * Only checks the key and has no other effect.
	 */
	void editButtonPressed(String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		}/******/

	/**
	 * Resets the column names line to its prompt, enables it and the import-as-table button, and
	 * records the request in EnterTableFieldVariableNames.
	 */
	void enterCSVTableFieldVariableNames(String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		// The prompt is real text in the line, which importAsTable recognises and refuses as
		// column names.
		FDSTableColumnNamesLine.setText(
			PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextKey));
		FDSTableColumnNamesLine.setEnabled(true);
		FDSTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FDSTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		ImportFDSFieldNamesAndTableDataButton.setEnabled(true);

		EnterTableFieldVariableNames = true;

		}/******/

	/**
	 * Test entry for button 1: sets the delimiter and clicks the button.
	 */
	void initTestB1(String fds, String key)
		{

		if(Copyright != key)
			throw new IllegalArgumentException();

		FDSInputLine.setText(fds);

		// doClick fires the action listeners on the calling thread before it returns, so the
		// import has finished when this method ends.
		ImportFDSTableDataOnlyButton.doClick();

		}/******/

	/**
	 * Test entry for button 2: sets the names line and the delimiter, then clicks.
	 */
	void initTestB2(String fieldNames, String fds, String key)
		{

		if(Copyright != key)
			throw new IllegalArgumentException();

		FieldNamesInputLine.setText(fieldNames);
		FDSInputLine.setText(fds);

		ImportFDSFieldNamesAndTableDataButton.doClick();

		}/******/

	/**
	 * Test entry for button 3: sets the delimiter and clicks.
	 */
	void initTestB3(String fds, String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		FDSInputLine.setText(fds);

		ImportFDSSeriesDataAreaOnlyButton.doClick();
	}/******/

	/**
	 * Handles only buttons 1 and 3. Any other number does nothing.
	 */
	void initTest(String fds, int buttonNumber, String key)
	{
		if(Copyright != key)
			throw new IllegalArgumentException();

		// Both cases take the names from the data area, so only the delimiter line has to be set.
		if(buttonNumber == 1)
		{
			FDSInputLine.setText(fds);
			ImportFDSTableDataOnlyButton.doClick();
		}
		else if(buttonNumber == 3)
		{
			FDSInputLine.setText(fds);
			ImportFDSSeriesDataAreaOnlyButton.doClick();
		}
	}/******/

	/**
	 * Handles only buttons 2 and 4. Any other number does nothing.
	 */
	void initTest(String fieldNames, String fds, int buttonNumber, String key)
	{
		if(Copyright != key)
			throw new IllegalArgumentException();

		if(buttonNumber == 2)
		{
			FieldNamesInputLine.setText(fieldNames);
			FDSInputLine.setText(fds);
			ImportFDSFieldNamesAndTableDataButton.doClick();
		}
		else if(buttonNumber == 4)
		{
			// For series imports the names go into the row names area, one per line, not into the
			// field names line.
			FDSSeriesRowNamesArea.setText(fieldNames);
			FDSInputLine.setText(fds);
			ImportFDSFieldNamesAndSeriesDataButton.doClick();
		}
	}/******/

	/**
	 * Key-checked test hook that imports the data area as a series with its names in the first
	 * column.
	 */
	public
	void testSelectFirstColumnOfSeriesOfTextArea(String key)
		{

		if(Copyright != key)
			throw new IllegalArgumentException();

		selectFirstColumnOfSeriesOfTextArea(Copyright);

		}/******/

	/**
	 * Appends rather than replaces, so any text already in the data area stays in front of the new
	 * text.
	 */
	private
	void importCSVIntoTextArea(String text, String key)
		{

		if(Copyright != key)
			throw new IllegalArgumentException();

		FDSTextSeriesTextArea.append(text);

		// Resetting the caret to 0 scrolls the view back to the first line after a long append.
		FDSTextSeriesTextArea.setCaretPosition(0);

		}/******/


	/**
	 * Empties all four text components without a key check. A later import then finds empty text
	 * and writes its prompt into the emptied component.
	 */
	private
	void clearDataButtonPressed()
		{
		FDSInputLine.setText("");
		FieldNamesInputLine.setText("");
		FDSSeriesRowNamesArea.setText("");
		FDSTextSeriesTextArea.setText("");

		// Revalidation lets the areas shrink to their new empty size.
		revalidate();
	}/******/

/*
The import button actions, importing the text as table or series formatted data.
*/

	void import_FDS_FieldNamesAndTableData(String key)
	{
		// Button 2. Takes the field names from the names line and the data from the data area. The
		// checks run in order: names, data, delimiter. Each empty case posts an error, writes a
		// prompt into the component and returns.
		if(Copyright != key)
			throw new IllegalArgumentException();

		// Fills the button-selected pattern with the button number "2" and the button's action
		// text.
		final String msg1 =
				MessageFormat.format(
						PelneTro.TheText.bNButtonSelected(TextKey), "2",
				PelneTro.TheText.importTableFormatFieldNamesLineAndDataArea(TextKey));
		ThePelneTro.updateMessages(msg1, Copyright);

		String tableFieldNames = FieldNamesInputLine.getText();

		final String enterFieldDelimiterSymbolSeparatedFieldNamesHere =
				PelneTro.TheText.enterFieldDelimiterSymbolSeparatedFieldNamesHere(TextKey);

		// An empty names line is reported first, so when several components are empty only the
		// names line gets its prompt on this click.
		if((tableFieldNames == null) || (tableFieldNames.length() == 0))
		{
			PelneTro.updateErrorMessages(
					PelneTro.TheText.tableFieldNamesNotFound(TextKey), Copyright);

			FieldNamesInputLine.setText(enterFieldDelimiterSymbolSeparatedFieldNamesHere);

			return;
		}

		String tableData = FDSTextSeriesTextArea.getText();

		final String enterFieldDelimiterSymbolSeparatedTableDataValuesHere =
				PelneTro.TheText.enterFieldDelimiterSymbolSeparatedTableDataValuesHere(TextKey);



		// An empty data area is replaced by a prompt, which the placeholder check further down
		// recognises on the next click.
		if((tableData == null) || (tableData.length() == 0))
		{
			PelneTro.updateErrorMessages(
					PelneTro.TheText.tableDataValuesNotFound(TextKey), Copyright);

			FDSTextSeriesTextArea.setText(enterFieldDelimiterSymbolSeparatedTableDataValuesHere);

			return;
		}

		String fds = FDSInputLine.getText();

		final String pleaseEnterFieldDelimiterSymbolsHere =
				PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere(TextKey);

		// An empty delimiter line is replaced by its prompt.
		if((fds == null) || (fds.length() == 0))
		{
			PelneTro.updateErrorMessages(
					PelneTro.TheText.fieldDelimiterSymbolLineIsEmpty(TextKey), Copyright);

			FDSInputLine.setText(pleaseEnterFieldDelimiterSymbolsHere);

			return;
		}

		// Text still equal to a prompt ends the import without another message, because the prompt
		// written on an earlier click already tells the user what is missing.
		if(enterFieldDelimiterSymbolSeparatedFieldNamesHere.equals(tableFieldNames))
			return;



		if(enterFieldDelimiterSymbolSeparatedTableDataValuesHere.equals(tableData))
			return;

		if(pleaseEnterFieldDelimiterSymbolsHere.equals(fds))
			return;

		final String msg =
				MessageFormat.format(
					PelneTro.TheText.fieldSeparationSymbolSEntered(TextKey), fds);

		ThePelneTro.updateMessages(msg, Copyright);

		// The validator receives the names line, the data text and the delimiter symbols
		// separately, and returns null when it cannot build a table.
		final CSV csv = Validator.validateFDSTable(tableFieldNames, tableData, fds, ThePelneTro, Copyright);

		// On success the file data is attached before display, so the shown CSV carries its source
		// file.
		if(csv != null)
			{
			csv.setCSVFile(TheFileData, Copyright);
			// false selects the table view. This path uses a local value and leaves the
			// ViewAsSeriesOrTable field unchanged.
			final boolean viewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(csv, viewAsSeriesOrTable, this, Copyright);
			}
		else
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextKey), Copyright);
	}/******/


	/**
	 * Button 1. The data area holds both the field names line and the data rows, and the delimiter
	 * comes from the delimiter line.
	 */
	void import_FDS_TableDataOnly(String key)
		{

		if(Copyright != key)
			throw new IllegalArgumentException();

		final String msg1 =
			MessageFormat.format(
				PelneTro.TheText.bNButtonSelected(TextKey), "1",
				PelneTro.TheText.importTableFormatDataAreaOnly(TextKey));
		ThePelneTro.updateMessages(msg1, Copyright);

		final String fieldNamesTableData = FDSTextSeriesTextArea.getText();

		final String	pleaseEnterTableFieldNamesAndDataValuesHere =
				PelneTro.TheText.pleaseEnterTableFieldNamesAndDataValuesHere(TextKey);

		// An empty data area receives the combined names-and-data prompt and posts a not-found
		// error.
		if((fieldNamesTableData == null) || (fieldNamesTableData.length() == 0))
			{

			FDSTextSeriesTextArea.setText(pleaseEnterTableFieldNamesAndDataValuesHere);

			PelneTro.updateErrorMessages(PelneTro.TheText.fieldNamesAndDataNotFound(TextKey), Copyright);

			return;
			}

		final String fds = FDSInputLine.getText();

		final String pleaseEnterFieldDelimiterSymbolsHere = PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere(TextKey);

		if((fds == null) || (fds.length() == 0))
			{
			// This empty-delimiter case posts through the ordinary message channel, not the error
			// channel.
			ThePelneTro.updateMessages(
				PelneTro.TheText.fieldDelimiterSymbolLineIsEmpty(TextKey), Copyright);
			FDSInputLine.setText(pleaseEnterFieldDelimiterSymbolsHere);
			return;
			}

		// A data area or delimiter still holding its prompt ends the import without a further
		// message.
		if(pleaseEnterTableFieldNamesAndDataValuesHere.equals(fieldNamesTableData))
			return;

		if(pleaseEnterFieldDelimiterSymbolsHere.equals(fds))
			return;

		final String msg =
			MessageFormat.format(
				PelneTro.TheText.fieldSeparationSymbolSEntered(TextKey), fds);
		ThePelneTro.updateMessages(msg, Copyright);

		// The two-argument table validation takes the names from the first line of the data text.
		final CSV csv = Validator.validateFDSTable(fieldNamesTableData, fds, ThePelneTro, Copyright);

		// Unlike the other import actions, a null result posts no message here.
		if(csv != null)
		{
			csv.setCSVFile(TheFileData, Copyright);
			final boolean viewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(
					csv, viewAsSeriesOrTable, this, Copyright);
		}
	}/******/

	/**
	 * Button 4. The names come from the row names area, one per line, and each data line holds
	 * that row's values.
	 */
	private
	void import_FDS_FieldNamesAndSeriesData(String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		final String msg1 =
				MessageFormat.format(
					PelneTro.TheText.bNButtonSelected(TextKey), "4",
					PelneTro.TheText.importSeriesFormatFieldNamesAreaAndDataArea(TextKey));
		ThePelneTro.updateMessages(msg1, Copyright);

		// The row names area's whole text is passed as the names argument, including its starting
		// hint if it was never edited.
		final String seriesFieldNames = FDSSeriesRowNamesArea.getText();

		final String enterSeriesFieldNamesHere =
				PelneTro.TheText.enterSeriesFieldNamesHere(TextKey);

		// Empty names get a prompt and an error, and the import stops before the data or the
		// delimiter are checked.
		if((seriesFieldNames == null) || (seriesFieldNames.length() == 0))
			{
			FDSSeriesRowNamesArea.setText(enterSeriesFieldNamesHere);
			PelneTro.updateErrorMessages(PelneTro.TheText.fieldNamesNotFound(TextKey), Copyright);
			return;
			}

		final String fdsSeriesData = FDSTextSeriesTextArea.getText();

		final String	enterSeriesFormatFieldDelimiterSymbolSeparatedDataValuesHere =
					PelneTro.TheText.enterSeriesFormatFieldDelimiterSymbolSeparatedDataValuesHere(TextKey);

		if((fdsSeriesData == null) || (fdsSeriesData.length() == 0))
			{
			FDSTextSeriesTextArea.setText(
					PelneTro.TheText.enterSeriesFormatFieldDelimiterSymbolSeparatedDataValuesHere(TextKey));
			PelneTro.updateErrorMessages(
					PelneTro.TheText.fieldDelimiterSymbolSeparatedSeriesDataValuesNotFound(TextKey), Copyright);
			return;
			}

		final String fds = FDSInputLine.getText();

		final String pleaseEnterFieldDelimiterSymbolsHere =
			PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere(TextKey);

		if((fds == null) || (fds.length() == 0))
			{
			FDSInputLine.setText(pleaseEnterFieldDelimiterSymbolsHere);
			PelneTro.updateErrorMessages(
					PelneTro.TheText.fieldDelimiterSymbolLineIsEmpty(TextKey), Copyright);
			return;
			}

		// Any component still holding its prompt ends the import silently.
		if(enterSeriesFieldNamesHere.equals(seriesFieldNames))
			return;

		if(enterSeriesFormatFieldDelimiterSymbolSeparatedDataValuesHere.equals(fdsSeriesData))
			return;

		if(pleaseEnterFieldDelimiterSymbolsHere.equals(fds))
			return;

		// Series validation receives the names, the data and the delimiter separately, and returns
		// null on failure.
		final CSV csv = Validator.validateFDSSeries(seriesFieldNames, fdsSeriesData, fds, ThePelneTro, Copyright);

		if(csv != null)
			{
			csv.setCSVFile(TheFileData, Copyright);

			// true selects the series view, and the field keeps that choice.
			ViewAsSeriesOrTable = true;
			ThePelneTro.displayVariableSelectTextTablePanel(csv, ViewAsSeriesOrTable, this, Copyright);
			}
		else
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextKey), Copyright);
		}/******/


	/**
	 * Button 3. Each line of the data area starts with its series name, followed by that series'
	 * values.
	 */
	private
	void import_FDS_SeriesDataAreaOnly(String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		final String msg1 =
			MessageFormat.format(
				PelneTro.TheText.bNButtonSelected(TextKey), "3",
				PelneTro.TheText.importSeriesFormatDataAreaOnly(TextKey));
		ThePelneTro.updateMessages(msg1, Copyright);

		// The whole data area text goes to the validator, names and values together.
		final String fdsSeriesFieldNamesAndData = FDSTextSeriesTextArea.getText();

		final String	enterSeriesFormatFieldDelimiterSymbolSeparatedFieldNamesAndDataValuesHere =
					PelneTro.TheText.enterSeriesFormatFieldDelimiterSymbolSeparatedFieldNamesAndDataValuesHere(TextKey);

		if((fdsSeriesFieldNamesAndData == null) || (fdsSeriesFieldNamesAndData.length() == 0))
			{
			FDSTextSeriesTextArea.setText(enterSeriesFormatFieldDelimiterSymbolSeparatedFieldNamesAndDataValuesHere);
			PelneTro.updateErrorMessages(PelneTro.TheText.fieldNamesAndDataNotFound(TextKey), Copyright);
			return;
			}

		final String fds = FDSInputLine.getText();

		final String pleaseEnterFieldDelimiterSymbolsHere =
			PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere(TextKey);

		if((fds == null) || (fds.length() == 0))
			{
			FDSInputLine.setText(pleaseEnterFieldDelimiterSymbolsHere);
			PelneTro.updateErrorMessages(
				PelneTro.TheText.fieldDelimiterSymbolLineIsEmpty(TextKey), Copyright);
			return;
			}

		// Text equal to the prompt written on an earlier click ends the import silently.
		if(enterSeriesFormatFieldDelimiterSymbolSeparatedFieldNamesAndDataValuesHere.equals(fdsSeriesFieldNamesAndData))
			return;

		if(pleaseEnterFieldDelimiterSymbolsHere.equals(fds))
			return;

		// The two-argument series validation takes each name from the first field of its line.
		final CSV csv = Validator.validateFDSSeries(fdsSeriesFieldNamesAndData, fds, ThePelneTro, Copyright);

		if(csv != null)
			{
			csv.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = true;
			ThePelneTro.displayVariableSelectTextTablePanel(csv, ViewAsSeriesOrTable, this, Copyright);
			}
		else
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextKey), Copyright);
		}/******/


	/**
	 * Imports the styled pane's text as a series whose first column holds the names.
	 */
	private
	void importDataSeriesOfTextPaneWithFirstColumn()
		{

		final String text = FDSTextPane.getText();

		importDataSeriesWithFirstColumn(text);

		}/******/


	/**
	 * Key-checked entry that imports the data area as a series with the names in the first column.
	 */
	void selectFirstColumnOfSeriesOfTextArea(String key)
		{

		if(Copyright != key)
			throw new IllegalArgumentException();

		final String csvSeries = FDSTextSeriesTextArea.getText();

		importDataSeriesWithFirstColumn(csvSeries);

		}/******/

/**
 Validates the text as a CSV series, with the field names in the first column,
 and displays it for variable selection.
*/
	private
	void importDataSeriesWithFirstColumn(String csvSeries)
		{

		// validateCSVSeries takes no delimiter argument, unlike the FDS validations.
		final CSV csv = Validator.validateCSVSeries(csvSeries, ThePelneTro, Copyright);

		if(csv != null)
			{
			csv.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = true;
			ThePelneTro.displayVariableSelectTextTablePanel(csv, ViewAsSeriesOrTable, this, Copyright);
			}
		else
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextKey), Copyright);
		}/******/

/**
 Validates the data area text as a CSV table, with the field names in the first row,
 and displays it for variable selection.
 */
	private
	void selectFirstTableRowOfTextArea(String key)
		{

		// The data area's first line supplies the table field names.
		if(Copyright != key)
			throw new IllegalArgumentException();

		final String text = FDSTextSeriesTextArea.getText();

		// validateCSVTable takes no delimiter argument, unlike validateFDSTable.
		final CSV csv = Validator.validateCSVTable(text, ThePelneTro, Copyright);

		if(csv != null)
			{
			csv.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(csv, ViewAsSeriesOrTable, this, Copyright);
			}
		else
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextKey), Copyright);
		}/******/

		/**
		 * Selects the data area's first line, shown in blue text on red. For example, if NewLine
		 * is a single line feed, the text "a,b" followed by NewLine and "1,2" gives an index of 3,
		 * and the selection covers "a,b".
		 */
		private
		void selectFirstRowOfTextArea(String key)
		{

			if(Copyright != key)
				throw new IllegalArgumentException();

			final String text = FDSTextSeriesTextArea.getText();

			// The selection ends at the first line separator, so the separator itself is not
			// selected.
			final int index = text.indexOf(PelneTro.NewLine);

			FDSTextSeriesTextArea.setSelectionColor(Color.red);
			FDSTextSeriesTextArea.setSelectedTextColor(Color.blue);
			FDSTextSeriesTextArea.setSelectionStart(0);
			FDSTextSeriesTextArea.setSelectionEnd(index);

			// Setting the caret to 0 and then moving it to index leaves the selection anchored at
			// the start with the caret at the end of the first line.
			FDSTextSeriesTextArea.select(0, index);
			FDSTextSeriesTextArea.setCaretPosition(0);
			FDSTextSeriesTextArea.moveCaretPosition(index);
			FDSTextSeriesTextArea.setSelectedTextColor(Color.blue);
			FDSTextSeriesTextArea.getSelectedText();

			FDSTextSeriesTextArea.revalidate();

			FDSTextSeriesTextArea.repaint();

		}/******/

		/**
		 * Reads growing prefixes of FDSTextPane until one contains NewLine, then returns the text
		 * before it. For example, with the first separator at offset 70 in a 200-character
		 * document, reading 0 to 50 finds none, and reading 0 to 100 finds offset 70 and returns
		 * the first 70 characters.
		 */
		private
		String getFirstLineOfTextArea(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			int index = 0;
			String text = null;
			int newLineIndex = 0;

			// Read the text in growing chunks of 50 characters until a new line is found.
			do
				{
				index += 50;
				try
					{
					// getText(0, index) throws BadLocationException once index passes the document
					// length. A document shorter than 50 characters therefore ends here, with the
					// exception's message and null.
					text = FDSTextPane.getText(0, index);
					}
				catch(BadLocationException ble)
					{
					ThePelneTro.updateMessages(ble.getMessage(), Copyright);

					return null;
					}
				newLineIndex = text.indexOf(PelneTro.NewLine);
				}
			while(newLineIndex < 0);

			// A separator at offset 0 means the first line is empty, which is reported as an error
			// in the first line.
			if(newLineIndex == 0)
				{
				ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextKey), Copyright);
				return null;
				}
			else if((text == null) || (text.trim().length() == 0))
				{
				// A prefix holding only whitespace is also refused.
				ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextKey), Copyright);
				return null;
				}
			else
				return text.substring(0, newLineIndex);

			}/******/


		/**
		 * Checks the text pane's first line for field names. When any are found, it colours that
		 * line and switches the buttons to table mode.
		 */
		private
		void highlightFirstRowOfTableOfTextArea(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			ThePelneTro.updateMessages(
				PelneTro.TheText.selectingFirstRowOfTable(TextKey), Copyright);

			// The pane's own colours are reset before the highlight, so the highlight can stand
			// out against them.
			FDSTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
			FDSTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

			final String firstLine = getFirstLineOfTextArea(Copyright);

			if(firstLine == null)
				return;

			final String[] fieldNames = analyseFieldNames(firstLine, Copyright);

			final int fieldNamesLength = fieldNames.length;

			if(fieldNamesLength > 0)
				{
				// The style is set to the input colours before being applied to the first line, so
				// the line gets the pane's input colours.
				StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				// The length plus one also covers the line's separator character.
				DSD.setCharacterAttributes(0, firstLine.length() + 1, TheStyle, true);

				// The table selection and the series selection exclude each other: the table
				// button is enabled and the series button disabled.
				FirstColumnOfSeriesSelected = false;
				FirstLineOfTableSelected = true;

				ImportFDSFieldNamesAndTableDataButton.setEnabled(true);
				ImportFDSFieldNamesAndSeriesDataButton.setEnabled(false);


				return;
				}

			ThePelneTro.updateMessages(PelneTro.TheText.zeroFieldNamesFound(TextKey), Copyright);

			return;

		}/******/


		/**
		 * Takes the pane's first line as the field names, moves it into the column names line,
		 * deletes it from the document, splits the rest into comma-separated rows, and validates
		 * them as a table.
		 */
		private
		void selectFirstRowOfTextAnalyseTextLinesAndImport(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			ThePelneTro.updateMessages(
				PelneTro.TheText.selectingFirstRowOfTable(TextKey), Copyright);

			// Any pending request to type the names by hand is dropped, because this path takes
			// the names from the text.
			EnterTableFieldVariableNames = false;

			final String firstLine = getFirstLineOfText(Copyright);

			// fieldNames is null only when no first line could be read. analyseFieldNames itself
			// always returns an array.
			final String[] fieldNames = (firstLine == null) ? null : analyseFieldNames(firstLine, Copyright);

			if(fieldNames == null)
				{
				ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextKey), Copyright);
				return;
				}

			// Each column's width starts at its name's length and grows to the longest value found
			// in that column.
			final int[] fieldLengths = new int[fieldNames.length];
			for(int f = 0; f < fieldNames.length; f++)
				fieldLengths[f] = fieldNames[f].length();

			final int fieldNameCount = fieldNames.length;

			if(fieldNameCount > 0)
				{
				// The names line is copied into the column names line before it is removed, so the
				// names stay visible.
				FDSTableColumnNamesLine.setText(firstLine);
				try
					{
					// The first line plus one separator character is deleted, so the pane then
					// shows only the data rows. A BadLocationException is reported, and the method
					// carries on with whatever text remains.
					DSD.remove(0, firstLine.length() + 1);
					}
				catch(BadLocationException ble)
					{
					PelneTro.reportException(ble, Copyright);
					}

				final int fromIndex = 1;

				setMessage(PelneTro.TheText.analysingDataFields(TextKey), Copyright);

				final String text = FDSTextPane.getText();

				// PelneTro.NewLine is used as the split pattern, and String.split drops trailing
				// empty strings, so a final line separator adds no empty row.
				final String[] lines = text.split(PelneTro.NewLine);

				final int lineCount = lines.length;

				final String[][] dataTable = new String[lineCount][fieldNameCount];

				for(int r = 0; r < lineCount; r++)
					{
					final String row = lines[r];
					// A row whose field count differs from the names count is reported with its
					// number counted from 1. Its row is still stored at its own length, so the
					// validator receives the rows as split.
					String[] line = row.split(",");
					if(line.length != fieldNameCount)
						{
						final String message =
							MessageFormat.format(
								PelneTro.TheText.dataLineNOfLengthNDoesNotEqualFirstLineOfLengthN(TextKey),
								(r + 1), line.length,  fieldNameCount);
						ThePelneTro.updateMessages(message, Copyright);
						}
					for(int l = 0; l < line.length; l++)
						{
						if(line[l] == null)
							{
							final String message =
								MessageFormat.format(
									PelneTro.TheText.lineLColumnCIsEmpty(TextKey), (r + 1), (l + 1));
							ThePelneTro.updateMessages(message, Copyright);
							}
						// The l < fieldLengths.length test keeps a row with more fields than names
						// from indexing past the widths array.
						if((l < fieldLengths.length) && (line[l].length() > fieldLengths[l]))
							fieldLengths[l] = line[l].length();
						}
					// The names line has been removed, so line r is stored at row r and the table
					// has lineCount rows.
					dataTable[r] = line;
					}


				// The names and the row arrays go to the two-array table validation, which returns
				// null when it cannot build the CSV.
				TheCSV = Validator.validateCSVTable(fieldNames, dataTable, ThePelneTro, Copyright);
				if(TheCSV == null)
					{
					ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextKey), Copyright);
					return;
					}
				TheCSV.setCSVFile(TheFileData, Copyright);
				ViewAsSeriesOrTable = false;
				ThePelneTro.displayVariableSelectTextTablePanel(TheCSV, ViewAsSeriesOrTable, this, Copyright);

				return;
				}

			ThePelneTro.updateMessages(PelneTro.TheText.zeroFieldNamesFound(TextKey), Copyright);

		}/******/

		/**
		 * Returns the pane's first line, or the whole text when the text has no separator, or null
		 * after posting an error. The loop ends when a separator is found or when the whole
		 * document has been read.
		 */
		private
		String getFirstLineOfText(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			// For example, a 30-character document without a separator is read as 0 to 30, the
			// loop stops because 50 is not less than 30, and all 30 characters are returned. An
			// empty document reads "", fails the blank check, and returns null.
			int index = 0;
			String text = null;
			int newLineIndex = 0;

			// Read the text in growing chunks of 50 characters until a new line is found.
			do
				{
				index += 50;
				try
					{
					// Same chunked read as getFirstLineOfTextArea, except that the last chunk is
					// cut at the end of the document, so a first line without a newline is
					// returned whole.
					text = FDSTextPane.getText(0, Math.min(index, FDSTextPane.getDocument().getLength()));
					}
				catch(BadLocationException ble)
					{
					ThePelneTro.updateMessages(ble.getMessage(), Copyright);

					return null;
					}
				newLineIndex = text.indexOf(PelneTro.NewLine);
				}
			while((newLineIndex < 0) && (index < FDSTextPane.getDocument().getLength()));

			// A separator at offset 0 means the first line is empty.
			if(newLineIndex == 0)
				{
				ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextKey), Copyright);
				return null;
				}
			else if((text == null) || (text.trim().length() == 0))
				{
				// Whitespace-only text read so far is refused as a first line.
				ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextKey), Copyright);
				return null;
				}
			else
				return text.substring(0, (newLineIndex < 0) ? text.length() : newLineIndex);

			}/******/

		/**
		 * Returns the first line split into trimmed names, or null after a message. Text such as
		 * three spaces, then NewLine, then "abc" passes getFirstLineOfText, but its first line is
		 * blank, so it is caught here.
		 */
		private
		String[] getFirstLineOfTextAsArray(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			final String firstLine = getFirstLineOfText(Copyright);

			// When getFirstLineOfText has already posted its own error, this adds the
			// empty-first-line message as well.
			if((firstLine == null) || (firstLine.trim().length() == 0))
				{
				ThePelneTro.updateMessages(PelneTro.TheText.firstLineIsEmpty(TextKey), Copyright);
				return null;
				}

			final String[] fieldNames = analyseFieldNames(firstLine, Copyright);

			return fieldNames;

			}/******/


		/**
		 * Clears any earlier highlight over the whole document, then marks the first line as the
		 * table's field names and switches the buttons to table mode.
		 */
		private
		void highlightFirstRowOfTable(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			ThePelneTro.updateMessages(PelneTro.TheText.selectingFirstRowOfTable(TextKey), Copyright);

			FDSTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
			FDSTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

			// The style is set to the input colours for the reset step only.
			StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
			StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

			final int len = DSD.getLength();

			// Replacing the attributes over the whole length removes any earlier first-row or
			// first-column highlight.
			DSD.setCharacterAttributes(0, len, TheStyle, true);

			final String firstLine = getFirstLineOfText(Copyright);

			if(firstLine == null)
				return;

			final String[] fieldNames = analyseFieldNames(firstLine, Copyright);

			final int fieldNamesLength = fieldNames.length;

			if(fieldNamesLength > 0)
				{
				// The style is switched to the background colour before the second call, so only
				// the first line stands out from the reset text.
				StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				// The length plus one also covers the first line's separator character.
				DSD.setCharacterAttributes(0, firstLine.length() + 1, TheStyle, true);

				FirstColumnOfSeriesSelected = false;
				FirstLineOfTableSelected = true;

				ImportFDSFieldNamesAndTableDataButton.setEnabled(true);
				ImportFDSFieldNamesAndSeriesDataButton.setEnabled(false);


				return;
				}

			ThePelneTro.updateMessages(PelneTro.TheText.zeroFieldNamesFound(TextKey), Copyright);

			}/******/


		/**
		 * Splits a line on literal commas and trims each part. For example, " a , b,c" gives "a",
		 * "b" and "c". "a,b,," gives only two names, because String.split drops trailing empty
		 * strings, while "a,,b" keeps an empty middle name.
		 */
		private
		String[] analyseFieldNames(String firstRowOfTable, String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			// The split uses a comma, not the symbols typed into the delimiter line.
			final String[] cols =  firstRowOfTable.split(",");

			final int colWidth = cols.length;

			final String[] fieldNames = new String[colWidth];

			boolean ok = true;

			for(int w = 0; w < colWidth; w++)
				{
				if(cols[w] != null)
					{
					fieldNames[w] = cols[w].trim();
					}
				else
					{
					final String message =
						MessageFormat.format(
							PelneTro.TheText.fieldFIsEmpty(TextKey), (w + 1));
					ThePelneTro.updateMessages(message, Copyright);
					ok = false;
					}
				}

			// The returned array has one entry per comma-separated part of the line.
			return fieldNames;

			}/******/

/**
 Splits the text into comma separated lines and checks that each line has as many fields as the fieldNames array
 and that no field is null.
 Lines in error are reported numbered from 1.
 @return the table of fields, or null if a line is in error.
*/
		private
		String[][] analyseDataFields(String[] fieldNames, String text, String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			final int tableWidth = fieldNames.length;

			// Trailing empty lines are dropped by String.split, so a final separator does not
			// count as an extra row.
			final String[] lines = text.split(PelneTro.NewLine);

			final String[][] dataTable = new String[lines.length][tableWidth];

			for(int r = 0; r < lines.length; r++)
				{
				final String[] line = lines[r].split(",");
				// The first line whose length differs ends the analysis, and the whole table is
				// rejected.
				if(line.length != tableWidth)
					{
					final String message =
						MessageFormat.format(
							PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(TextKey),
							(r + 1), line.length, tableWidth);
					ThePelneTro.updateMessages(message, Copyright);
					return null;
					}
				for(int l = 0; l < line.length; l++)
					{
					if(line[l] == null)
						{
						final String message =
							MessageFormat.format(
								PelneTro.TheText.lineLColumnCIsEmpty(TextKey), (r + 1), (l + 1));
						ThePelneTro.updateMessages(message, Copyright);
						return null;
						}
					}
				dataTable[r] = line;
				}

			// Success posts the counts of rows and columns analysed.
			final String message =
				MessageFormat.format(
					PelneTro.TheText.rRowsAndCColumnsSuccessfullyAnalysed(TextKey), lines.length, tableWidth);
			ThePelneTro.updateMessages(message, Copyright);

			return dataTable;

			}/******/

		/**
		 * Builds a table from the text pane. Either the highlighted first line supplies the names,
		 * or the column names line does, and then every pane line must match the number of names.
		 */
		private
		void importAsTable(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			// A first line selected by the highlight methods takes priority over anything typed in
			// the column names line. The flag is cleared afterwards, so the next click needs a
			// fresh selection.
			if(FirstLineOfTableSelected)
				{
				importWithFirstLineOfDataTable(Copyright);
				FirstLineOfTableSelected = false;
				return;
				}

			final String tf = FDSTableColumnNamesLine.getText();

			// An empty column names line asks the user to type the names in the top line.
			if((tf == null) || (tf.length() == 0))
				{
				ThePelneTro.updateMessages(
					PelneTro.TheText.pleaseEnterTableColumnNamesInTopLine(TextKey), Copyright);
				return;
				}

			final String pleaseEnterTableColumnNamesHere =
				PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextKey);

//			The column names line still holds its placeholder text.
			if(pleaseEnterTableColumnNamesHere.equals(tf))
				{
				ThePelneTro.updateMessages(
					PelneTro.TheText.pleaseEnterTableColumnNamesInTopLine(TextKey), Copyright);
				return;
				}

			// The typed names are split on literal commas and trimmed. As in analyseFieldNames,
			// trailing empty names are dropped.
			final String[] names = tf.split(",");

			final int tableWidth = names.length;

			final String[] fieldNames = new String[tableWidth];

			final String text = FDSTextPane.getText();

			final String[] lines = text.split(PelneTro.NewLine);

			final String[][] dataTable = new String[lines.length][tableWidth];

			String[] titles = null;

			final int[] fieldLengths = new int[tableWidth];

			boolean ok = true;

			for(int w = 0; w < tableWidth; w++)
				{
				if(names[w] == null)
					{
					final String message =
						MessageFormat.format(
							PelneTro.TheText.fieldNameFIsEmpty(TextKey), (w + 1));
					ThePelneTro.updateMessages(message, Copyright);
					ok = false;
					return;
					}

				fieldNames[w] = names[w].trim();

				if(fieldNames[w].length() > fieldLengths[w])
					fieldLengths[w] = fieldNames[w].length();
				}

			// Every pane line is a data row here, because in this path the names come from the
			// separate line.
			for(int r = 0, dt = 0; r < lines.length; r++, dt++)
				{
				final String[] line = lines[r].split(",");
				if(line.length != fieldNames.length)
					{
					final String message =
						MessageFormat.format(
							PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(TextKey),
							(r + 1), line.length, fieldNames.length);
					ThePelneTro.updateMessages(message, Copyright);
					return;
					}
				for(int l = 0; l < line.length; l++)
					{
					if(line[l] == null)
						{
						final String message =
							MessageFormat.format(
								PelneTro.TheText.lineLColumnCIsEmpty(TextKey), (r + 1), (l + 1));
						ThePelneTro.updateMessages(message, Copyright);
						ok = false;
						return;
						}
					// Each column's width grows to its longest value.
					if(line[l].length() > fieldLengths[l])
						fieldLengths[l] = line[l].length();
					}
				dataTable[r] = line;
				}

			if(ok)
				{
				final String message =
					MessageFormat.format(
						PelneTro.TheText.importingRowsAndColumns(TextKey), lines.length, tableWidth);
				ThePelneTro.updateMessages(message, Copyright);
				// Reached only when every line passed. The current TheStyle is reapplied over the
				// whole text with replacement, which clears any earlier per-range highlight.
				DSD.setCharacterAttributes(0, text.length(), TheStyle, true);
				}

			FDSTextPane.revalidate();
			FDSTextPane.repaint();

			// The trimmed names and the split rows are validated into a CSV and, on success, shown
			// as a table.
			TheCSV = Validator.validateCSVTable(fieldNames, dataTable, ThePelneTro, Copyright);
			if(TheCSV == null)
				{
				ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextKey), Copyright);
				return;
				}
			TheCSV.setCSVFile(TheFileData, Copyright);

			ViewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(TheCSV, ViewAsSeriesOrTable, this, Copyright);

			}/******/

		/**
		 * Lets the validator read the field names from the first line of the pane text.
		 */
		private
		void importWithFirstLineOfDataTable(String key)
			{
			if(Copyright != key)
				throw new IllegalArgumentException();

			final String text = FDSTextPane.getText();
			// The single-string table validation receives the full pane text, names line included.
			TheCSV = Validator.validateCSVTable(text, ThePelneTro, Copyright);
			if(TheCSV == null)
				{
				ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextKey), Copyright);
				return;
				}
			TheCSV.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(TheCSV, ViewAsSeriesOrTable, this, Copyright);
			}/******/

		/**
		 * Key-checked entry that highlights series names in the pane's first column.
		 */
		private
		void selectFirstColumnOfSeries(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			selectFirstColumnOfSeriesForBufferReader(Copyright);

			}/******/


		/**
		 * Clears any earlier highlight, then marks the text before the first comma on each line as
		 * that line's series name and collects the names in FirstColumnOfSeries. A zero-length
		 * line stops the pass early, and any exception is reported, not thrown.
		 */
		private
		void selectFirstColumnOfSeriesForBufferReader(String key)
			{
			if(Copyright != key)
				throw new IllegalArgumentException();

			FDSTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
			FDSTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

			// The whole document is reset to the input colours first, so an earlier table
			// first-row highlight does not remain.
			StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
			StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

			final int len = DSD.getLength();

			DSD.setCharacterAttributes(0, len, TheStyle, true);

			SeriesColumnSelected = false;


			try{
				String text = FDSTextPane.getText();
				// An empty pane still gives one line, because "".split returns an array holding
				// one empty string. That line then stops the pass as zero-length.
				final String[] lines = text.split(PelneTro.NewLine);

				final String message0 =
					MessageFormat.format(PelneTro.TheText.lLinesFound(TextKey),
						lines.length);
				ThePelneTro.updateMessages(message0, Copyright);

				int charPosition = 0;
				int begin = 0;
				int c = -1;
				int d = 0;
				boolean start = false;

				int lIndex = 0;
				int fnIndex = 0;

				// Fresh vectors mean a repeated selection does not pile up names from earlier
				// runs.
				FirstColumnOfSeries = new Vector<String>();
				DataSeries = new Vector();

				String fieldName = null;
				String data = null;

				// The style is switched to the background colour before the loop, so every name
				// highlighted below gets the same colours.
				StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

				// Highlight the field name before the first comma of each line.
				for(int l = 0; l < lines.length; l++)
					{
					lines[l].trim();
					// A zero-length line stops the whole pass with its number counted from 1.
					// Names already highlighted stay highlighted, and the mode flags are not
					// changed.
					if(lines[l].length() == 0)
						{
						final String message = MessageFormat.format(PelneTro.TheText.lineNIsOfZeroLength(TextKey),
							(l + 1));
						ThePelneTro.updateMessages(message, Copyright);
						return;
						}

					c = lines[l].indexOf(",", 0);

					// A comma at index 0 (empty name) or no comma at all reports the line but does
					// not stop the loop. That line's length is still added to charPosition.
					if(c > 0)
						{
						fieldName = lines[l].substring(0, c);
						lIndex = lines[l].indexOf(fieldName, 0);
						// The search starts at the line's own offset, so the same name appearing
						// earlier in the text, for example inside a previous line's data, is not
						// highlighted by mistake.
						fnIndex = text.indexOf(fieldName, charPosition);
						FirstColumnOfSeries.add(fieldName);

						DSD.setCharacterAttributes(fnIndex, fieldName.length(), TheStyle, true);
						}
					else
					{
						final String message2 =
							MessageFormat.format(PelneTro.TheText.errorInLineN(TextKey), (l + 1));
						ThePelneTro.updateMessages(message2, Copyright);
					}
					charPosition += lines[l].length() + PelneTro.NewLine.length();
				}

				// Series mode is switched on: the series import button is enabled and the table
				// button disabled.
				FirstColumnOfSeriesSelected = true;
				FirstLineOfTableSelected = false;

				ImportFDSFieldNamesAndSeriesDataButton.setEnabled(true);
				ImportFDSFieldNamesAndTableDataButton.setEnabled(false);

				FDSTextPane.revalidate();
				FDSTextPane.repaint();

				return;
				}
			catch(Exception e)
				{
				// Any failure during the pass is reported through the controller's exception
				// reporter rather than thrown.
				PelneTro.reportException(e, Copyright);
				}

			}/******/


		private
		void importAsSeries(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			throw new Error();

			}/******/

		/**
		 * Splits the data area at the first NewLine into a names line and the data, and hands both
		 * to the controller's CSV table import.
		 */
		private
		void tableView(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			final String text = FDSTextSeriesTextArea.getText();

			int index = text.indexOf(PelneTro.NewLine);

			String varNames = text.substring(0, index);

			// The data is taken from two characters past the separator's index.
			String data = text.substring(index + 2);

			ThePelneTro.importCSVTable(varNames, data, Copyright);

			}/******/

		/**
		 * Key-checked entry for the series analysis of the text pane.
		 */
		private
		void seriesView(String key)
			{

			if(Copyright != key)
				throw new IllegalArgumentException();

			analyseSeries();

			}/******/

		/**
		 * Splits each pane line on commas into a name and its values, checks that every line holds
		 * the same number of values, and passes the names and a rectangular value table to the
		 * controller.
		 */
		private
		void analyseSeries()
			{
			final String text = FDSTextPane.getText();

			final String[] lines = text.split(PelneTro.NewLine);

			String[] fieldNames = new String[lines.length];

			String[] lineArray;
			String datum;
			String fieldName;

			Vector dataSeriesVector = new Vector();

			Vector trimmedSeriesVector;

			int[] arrayLengths = new int[lines.length];

			for(int r = 0; r < lines.length; r++)
				{
				lineArray = lines[r].split(",");
				trimmedSeriesVector = new Vector();
				// The first field of each line is that series' name, trimmed. The remaining fields
				// are the values.
				fieldName = lineArray[0];
				if(fieldName != null)
					fieldNames[r] = fieldName.trim();

				for(int s = 1; s < lineArray.length; s++)
					{
					datum = lineArray[s];
					if(datum != null)
						trimmedSeriesVector.addElement(datum);
					}

				// The value count of each line is kept for the length comparison below.
				arrayLengths[r] = trimmedSeriesVector.size();

				dataSeriesVector.add(trimmedSeriesVector);
				}

			String message = "";
			boolean problem = false;
			StringBuffer sb = new StringBuffer();

			for(int r = 0; r < arrayLengths.length; r++)
				{
				for(int s = r + 1; s < arrayLengths.length; s++)
					{
					if(r != s)
						{
						if(arrayLengths[r] != arrayLengths[s])
							{
							sb.append(MessageFormat.format(
							PelneTro.TheText.lineLOfLengthLDoesNotEqualLineLOfLengthL(TextKey),
									r, arrayLengths[r], s, arrayLengths[s]));
							problem = true;
							}
						}
					}
				// The check runs after each outer pass, so the messages from the first line that
				// has any mismatch are sent together. The line numbers in these messages are
				// zero-based indexes.
				if(problem)
					{
					ThePelneTro.updateMessages(sb.toString(), Copyright);
					return;
					}
				}

			// Once all lengths are equal, the first line's count is the width of every row.
			final int array0Length = arrayLengths[0];

			// One row per line and one column per value. Values are trimmed as they are copied in.
			String[][] dataSeries = new String[fieldNames.length][array0Length];
			Vector dataLine;

			for(int r = 0; r < dataSeriesVector.size(); r++)
				{
				dataLine = (Vector)dataSeriesVector.elementAt(r);
				for(int c = 0; c < dataLine.size(); c++)
					dataSeries[r][c] = ((String)dataLine.elementAt(c)).trim();
				}


			// The controller receives the trimmed names and the value table.
			ThePelneTro.importCSVSeries(fieldNames, dataSeries, Copyright);

		}/******/

		/**
		 * Asks the controller to close this panel's tab.
		 */
		void close(String key)
		{

			if(Copyright != key)
				throw new IllegalArgumentException();

			ThePelneTro.closeTab(this, Copyright);

		}/******/

///////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////

/**
 @return a fixed component height of 1000.
 */
	public
	int getComponentHeight(Component c)
		{
		// The component argument is not consulted.
		return 1000;
		}/******/


/**
 @return a fixed component width of 1000.
 */
	public
	int getComponentWidth(Component c)
		{
		return 1000;
		}/******/

	/**
	 * Reads the colour index, the colour name and the colour from a ColourScheme and hands them to
	 * the four-argument version.
	 */
	@Override
	public
	void recolourWidgets(ColourScheme cs, String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		final int componentColourIndex = cs.getComponentColourIndex(Copyright);
		final String componentColourName = cs.getComponentColourName(Copyright);

		final Color colour = cs.getColour(componentColourIndex, componentColourName, Copyright);

		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);

		}/******/

	/**
	 * Reads the index, the name and the colour from a Scheme and hands them to the four-argument
	 * version.
	 */
	@Override
	public
	void recolourWidgets(Scheme s, String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		final int componentColourIndex = s.getIndex(Copyright);
		final String componentColourName = s.getName(Copyright);

		final Color colour = s.getColour(Copyright);

		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);

		}/******/

	/**
	 * Picks the widgets to recolour by comparing componentColourName with ColourScheme's name
	 * table, then sets the colour on each matching widget that exists. The null checks are needed
	 * because each layout creates a different subset of these fields: for example, the spinner
	 * layout has no DataLabel, and the text-pane layouts have no spinners.
	 */
	public
	void recolourWidgets(int componentColourIndex, String componentColourName, Color c, String key)
		{
		if(Copyright != key)
			throw new IllegalArgumentException();

		// The label background covers the label widgets and the lower control row, which was
		// created with this colour.
		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour]))
			{
			if(FieldTitlesTextField != null)
				FieldTitlesTextField.setBackground(c);

			if(FDSLabelArea != null)
				FDSLabelArea.setBackground(c);

			if(DataLabel != null)
				DataLabel.setBackground(c);

			if(DataLabelPanel != null)
				DataLabelPanel.setBackground(c);

			if(LowerControlPanel != null)
				LowerControlPanel.setBackground(c);

			}
		else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour]))
			{
			// The label text colour also covers the font and shift spinner labels.
			if(FieldTitlesTextField != null)
				FieldTitlesTextField.setForeground(c);

			if(FDSLabelArea != null)
				FDSLabelArea.setForeground(c);

			if(DataLabel != null)
				DataLabel.setForeground(c);

			if(FontSizeLabel != null)
				FontSizeLabel.setForeground(c);

			if(XShiftLabel != null)
				XShiftLabel.setForeground(c);

			if(YShiftLabel != null)
				YShiftLabel.setForeground(c);

			}
		else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour]))
			{
			// The input background reaches the viewports and scroll panes behind the text, so the
			// space around short text matches the input fields.
			if(TableFieldNamesViewPort != null)
				TableFieldNamesViewPort.setBackground(c);

			if(TableFieldNamesScrollPane != null)
				TableFieldNamesScrollPane.setBackground(c);

            if(UpperRightPanel != null)
                UpperRightPanel.setBackground(c);

			if(FDSInputLine != null)
				FDSInputLine.setBackground(c);

			if(FieldNamesInputLine != null)
				FieldNamesInputLine.setBackground(c);

			if(FDSSeriesRowNamesArea != null)
				FDSSeriesRowNamesArea.setBackground(c);

			if(FDSTextSeriesTextArea != null)
				FDSTextSeriesTextArea.setBackground(c);

			if(DataViewPort != null)
				DataViewPort.setBackground(c);

			if(FieldNamesViewPort != null)
				FieldNamesViewPort.setBackground(c);

			}
		else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour]))
			{
			// The input text colour covers every text component that holds user input.
			if(FDSInputLine != null)
				FDSInputLine.setForeground(c);

			if(FieldNamesInputLine != null)
				FieldNamesInputLine.setForeground(c);

			if(FDSSeriesRowNamesArea != null)
				FDSSeriesRowNamesArea.setForeground(c);

			if(FDSTextSeriesTextArea != null)
				FDSTextSeriesTextArea.setForeground(c);

			if(FDSTableColumnNamesLine != null)
				FDSTableColumnNamesLine.setForeground(c);

			if(FDSSeriesRowNamesArea != null)
				FDSSeriesRowNamesArea.setForeground(c);

			if(FDSTableColumnNamesLine != null)
				FDSTableColumnNamesLine.setForeground(c);

			if(FDSSeriesRowNamesArea != null)
				FDSSeriesRowNamesArea.setForeground(c);

			if(FDSTextSeriesTextArea != null)
				FDSTextSeriesTextArea.setForeground(c);

			}
		else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour]))
			{
			// The ordinary button colours cover the four import buttons and Clear. Close has its
			// own colour pair.
			if(ImportFDSTableDataOnlyButton != null)
				ImportFDSTableDataOnlyButton.setBackground(c);

			if(ImportFDSFieldNamesAndTableDataButton != null)
				ImportFDSFieldNamesAndTableDataButton.setBackground(c);

			if(ImportFDSSeriesDataAreaOnlyButton != null)
				ImportFDSSeriesDataAreaOnlyButton.setBackground(c);

			if(ImportFDSFieldNamesAndSeriesDataButton != null)
				ImportFDSFieldNamesAndSeriesDataButton.setBackground(c);

			if(ClearDataButton != null)
				ClearDataButton.setBackground(c);

			}
		else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour]))
			{
			if(ImportFDSTableDataOnlyButton != null)
				ImportFDSTableDataOnlyButton.setForeground(c);

			if(ImportFDSFieldNamesAndTableDataButton != null)
				ImportFDSFieldNamesAndTableDataButton.setForeground(c);

			if(ImportFDSSeriesDataAreaOnlyButton != null)
				ImportFDSSeriesDataAreaOnlyButton.setForeground(c);

			if(ImportFDSFieldNamesAndSeriesDataButton != null)
				ImportFDSFieldNamesAndSeriesDataButton.setForeground(c);

			if(ClearDataButton != null)
				ClearDataButton.setForeground(c);

			}
		else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour]))
			{
			// Close is coloured separately from the other buttons.
			if(CloseButton != null)
				CloseButton.setBackground(c);

			}
		else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour]))
			{
			if(CloseButton != null)
				CloseButton.setForeground(c);

			}
		else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour]))
			{
			// The background colour applies to this panel itself and then to each container that
			// the active layout created.
			setBackground(c);

			if(OuterPanel != null)
				OuterPanel.setBackground(c);

			if(FieldNamesPanel != null)
				FieldNamesPanel.setBackground(c);

			if(FDSDataPanel != null)
				FDSDataPanel.setBackground(c);

			if(SouthPanel != null)
				SouthPanel.setBackground(c);

			// The field names label follows the background colour here, matching the text-pane
			// layouts, where it starts with that colour.
			if(FieldTitlesTextField != null)
				FieldTitlesTextField.setBackground(c);

			}
		}/******/

}/*final class ImportFDSTextPanel*/
