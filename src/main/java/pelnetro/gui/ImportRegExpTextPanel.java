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
import javax.swing.ScrollPaneConstants;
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
 * Swing panel shown as one tab of the main GUI, which close removes again through closeTab. Its
 * fields hold the widgets, and which ones exist depends on the layout builder that ran. They also
 * hold selection flags and the last CSV built from the text pane. recolourWidgets,
 * setPanelFontSize and the size getters let the main GUI restyle it, while buttons and spinners
 * drive the package-private and private handlers below.
 */
public final class ImportRegExpTextPanel extends JPanel implements SchemeIF, ColourSchemeIF, TabIF, FontIF
{

	// Panel used to import regular expression series or tables

	public static final String Copyright = "\u00a9  J Doe";
	// Key passed to the text and mnemonic lookups
	private static final String TextCopyright = Copyright + " 2012-2014";
	/**
	 * Constant false. getComponentHeight and getComponentWidth branch on it, but both branches
	 * return 1000.
	 */
	private final static boolean FullVersion = false;

	/**
	 * Bold copy of the text pane's font, set only by the two initWithTextPane builders.
	 */
	private Font TheFont;

	/**
	 * Styled document installed in RegExpTextPane by the initWithTextPane builders. The highlight
	 * methods recolour character ranges of it, and the first-line import removes text from it. It
	 * stays null in the text-area layouts, so those methods need a text-pane layout.
	 */
	private DefaultStyledDocument DSD;
	private MutableAttributeSet MAS_SC;
	private SimpleAttributeSet SAS;
	private StyleContext SC;
	/**
	 * The Style fetched from the JVM-wide default StyleContext under the first non-null style name
	 * found there. The colours the highlight methods set on it persist in that shared context from
	 * one call to the next, so each method sets both colours before applying it.
	 */
	private Style TheStyle;
	private String TheStyleName;

	final static int NoAnalysis = 0;
	final static int AnalyseColumnCounts = 1;
	final static int AnalyseColumnContents = 2;

	/**
	 * Assigned only by initScrollableTextArea; the other builders use local panels of the same
	 * name. Keeping it here lets recolourWidgets repaint it with the input background.
	 */
	private JPanel UpperRightPanel;

	private JPanel OuterPanel;
	private JPanel FieldNamesPanel;

	private JPanel RegExpDataPanel;
	private JPanel SouthPanel;
	private JPanel DataLabelPanel;
	private JSplitPane OuterSplitPanel;

	private JLabel FieldTitlesLabel;
	private JLabel DataLabel;

	/**
	 * Regular expression that separates fields. Every button 1 to 4 reads it and treats empty
	 * text, or the pleaseEnterRegularExpressionHere prompt, as no input.
	 */
	private JTextField RegExpInputLine;
	/**
	 * Table column names for button 2 in the text-area layouts. They are passed unsplit to
	 * Validator together with the regular expression.
	 */
	private JTextField FieldNamesInputLine;
	private JTextField FieldTitlesTextField;
	/**
	 * Column-names line of the text-pane layouts only, where importAsTable splits it on commas.
	 * The text-area layouts leave it null.
	 */
	private JTextField RegExpTableColumnNamesLine;

	/**
	 * Line-separated series row names for button 4, passed unsplit to Validator.
	 */
	private JTextArea RegExpSeriesRowNamesArea;
	/**
	 * Data area of the text-area layouts. The constructors append the loaded text here, and
	 * buttons 1 to 4 read it whole.
	 */
	private JTextArea RegExpTextSeriesTextArea;

	private JTextArea RegExpLabelArea;

	/**
	 * Data pane of the text-pane layouts, null in the others. The first-line readers, the
	 * highlight methods, importAsTable and analyseSeries read it.
	 */
	private JTextPane RegExpTextPane;

	private JScrollPane RegExpTextSeriesScrollPane;

	// Buttons controlling table/series import and analysis
	private JButton ImportRegExpTableDataOnlyButton;
	/**
	 * In the text-pane layouts these four fields hold the select-first-row, import-as-table,
	 * select-first-column and import-as-series buttons instead of buttons 1 to 4. The highlight
	 * and column-selection methods enable one import button of the pair and disable the other.
	 */
	private JButton ImportRegExpFieldNamesAndTableDataButton;
	private JButton ImportRegExpSeriesDataAreaOnlyButton;
	private JButton ImportRegExpFieldNamesAndSeriesDataButton;
	private JButton ResetButton;
	private JButton CloseButton;
	private JButton TableViewButton;
	private JButton SeriesViewButton;
	private JButton ClearDataButton;

	/**
	 * Set true by enterCSVTableFieldVariableNames and false by
	 * selectFirstRowOfTextAnalyseTextLinesAndImport.
	 */
	private boolean EnterTableFieldVariableNames = false;

	/**
	 * Set by selectFirstColumnOfSeriesForBufferReader and cleared by the first-row highlighters.
	 * After each successful selection it and FirstLineOfTableSelected hold opposite values.
	 */
	private boolean FirstColumnOfSeriesSelected = false;
	private boolean SeriesColumnSelected = false;
	private boolean FirstRowOfTableSelected = false;
	/**
	 * True after a series import and false after a table import by the methods that assign the
	 * field. It is passed to displayVariableSelectTextTablePanel to choose the view.
	 */
	private boolean ViewAsSeriesOrTable = true;
	/**
	 * When true, importAsTable imports the whole text pane with its first line as column names and
	 * then clears this flag.
	 */
	private boolean FirstLineOfTableSelected = false;

	// The CSV object containing imported data
	private CSV TheCSV;

	private String HorizontalStringSeries[][];

	private String FieldNames[];

	private String FirstRowOfTable;

	private String DataTable;

	// Entries of the first column of a series
	private Vector<String> FirstColumnOfSeries;

	/**
	 * Raw Vector reset to empty by selectFirstColumnOfSeriesForBufferReader. analyseSeries
	 * declares a local of the same name, so it does not touch this field.
	 */
	private Vector DataSeries;

	// The main GUI
	private PelneTro ThePelneTro;

	// Used to retrieve information about a selected CSV file
	private FileData TheFileData;

	private String HtmlHead;
	private String HtmlBody;
	private String FDSHtml;

	/**
	 * Point size for every text component. Both constructors replace the default with the main
	 * GUI's size before building, and setPanelFontSize changes it later.
	 */
	private float PanelFontSize = 15f;

	/**
	 * Viewports of the data and row-names scroll panes, set only by initScrollableTextArea.
	 * recolourWidgets recolours them when they are non-null.
	 */
	private JViewport DataViewPort;
	private JViewport FieldNamesViewPort;

	private JPanel DataScrollPanel;

	/**
	 * Eight-cell control row built by createLowerSpinnerButtonPanel. It is null in the layouts
	 * without spinners, which is why recolourWidgets tests it.
	 */
	private JPanel LowerControlPanel;

	private JLabel FontSizeLabel;
	/**
	 * Font-size model, bounded by ConfigurationPanel's minimum, maximum and step.
	 */
	private SpinnerNumberModel SNMFont;
	private JSpinner FontSizeSpinner;

	private JLabel XShiftLabel;
	/**
	 * X and Y get separate models with the same PelneTro shift bounds, so each spinner moves its
	 * components independently.
	 */
	private SpinnerNumberModel SNMXShift;
	private JSpinner XShiftSpinner;

	private JLabel YShiftLabel;
	private SpinnerNumberModel SNMYShift;
	private JSpinner YShiftSpinner;

	/**
	 * No-scroll-bar wrapper around the field-names line, kept with its viewport so recolourWidgets
	 * can give both the input background.
	 */
	private JScrollPane TableFieldNamesScrollPane;
	private JViewport TableFieldNamesViewPort;

	/**
	 * Builds the production layout. The main GUI reference comes first because the builder passes
	 * it to every EditPopup, then come the font size, layout, file data, text and instructions.
	 */
	private ImportRegExpTextPanel(PelneTro gui, String TCS, FileData TCSVFile)
	{
		ThePelneTro = gui;
		// Read before initScrollableTextArea, which ends in setPanelFont and so builds every font
		// at this size.
		PanelFontSize = ThePelneTro.getPanelFontSize();
		initScrollableTextArea();
		// Each successful import attaches this FileData to the new CSV through setCSVFile.
		TheFileData = TCSVFile;
		// Needs the data area that the builder above created; the text is appended to that empty
		// area.
		importCSVIntoTextArea(TCS, Copyright);
		writeInstructions();
	}

	public static ImportRegExpTextPanel create(PelneTro gui, String TCS, FileData TCSVFile, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		return (new ImportRegExpTextPanel(gui, TCS, TCSVFile));
	}

	/**
	 * Used through createForTest. PanelFontSize must be read before initWithTextArea, because that
	 * builder calls setPanelFont. TheFileData is never set here and stays null.
	 */
	private ImportRegExpTextPanel(PelneTro gui, String FieldNamesData, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		ThePelneTro = gui;
		PanelFontSize = ThePelneTro.getPanelFontSize();
		// This layout's south panel has six buttons and no spinners, so FontSizeSpinner,
		// XShiftSpinner and YShiftSpinner stay null for panels made by createForTest.
		initWithTextArea();
		importCSVIntoTextArea(FieldNamesData, Copyright);
		writeInstructions();
	}

	/**
	 * Factory for tests. TCSVTest becomes the data-area text, no FileData is kept, and the panel
	 * uses the initWithTextArea layout. The TC check runs again inside the constructor.
	 */
	public static ImportRegExpTextPanel createForTest(PelneTro gui, String TCSVTest, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		return (new ImportRegExpTextPanel(gui, TCSVTest, TC));
	}

	/**
	 * Sends the main GUI the usage text for this tab. A general part comes first, then one block
	 * per button 1 to 4 in button order with fixed divider strings between them, then notes on
	 * editing and the error area. Each line is looked up in PelneTro.TheText with TextCopyright.
	 */
	private void writeInstructions()
	{
		String Instructions[] =
		{
			PelneTro.TheText.enterRegularExpressionInTheUpperRightInputLine(TextCopyright),
			PelneTro.TheText.importedDataIsDisplayedInLowerRightArea(TextCopyright),
			PelneTro.TheText.tableFormatData(TextCopyright),
			PelneTro.TheText.buttonB(1, TextCopyright),
			PelneTro.TheText.tableFormatDataIfFirstLineOfDataAreaContainsColumnNamesToImportDataAreaOnlyClick(TextCopyright),
			PelneTro.TheText.importTableFormatDataAreaOnly(TextCopyright),
			"<<<<<<<<<<>>>>>>>>>>",
			PelneTro.TheText.buttonB(2, TextCopyright),
			PelneTro.TheText.tableFormatDataifTheDataAreaDoesNotContainColumnNamesEnterSymbolDelimitedColumnNamesInTopLineThenClick(TextCopyright),
			PelneTro.TheText.importTableFormatFieldNamesLineAndDataArea(TextCopyright),
			"~~~~~~~~~~~~~~~~~~~~",
			PelneTro.TheText.seriesFormatData(TextCopyright),
			PelneTro.TheText.buttonB(3, TextCopyright),
			PelneTro.TheText.seriesDataIfDataAreaContainsSeriesFormatDataAndFirstColumnContainsRowNamesClick(TextCopyright),
			PelneTro.TheText.importSeriesFormatDataAreaOnly(TextCopyright),
			"<<<<<<<<<<>>>>>>>>>>",
			PelneTro.TheText.buttonB(4, TextCopyright),
			PelneTro.TheText.seriesDataIfTheDataAreaDoesNotContainRowNamesEnterLineSeparatedRowNamesInLeftColumnThenClick(TextCopyright),
			PelneTro.TheText.importSeriesFormatFieldNamesAreaAndDataArea(TextCopyright),
			PelneTro.TheText.dataAreaCanBeEdited(TextCopyright),
			PelneTro.TheText.errorMessagesAreShownHere(TextCopyright)
		};
		ThePelneTro.writeInstructions(Instructions, Copyright);
	}

	/**
	 * Alternative layout with everything inside one scroll pane. Labels and the two input lines
	 * run along the top, row names sit to the west and data in the centre, with the six-button
	 * south panel below. It seeds the regular expression with a comma and ends by locking both
	 * input lines.
	 */
	private void initWithTextAreaWithOuterScrollpane()
	{
		setLayout(new BorderLayout());

		Border TitleBorder = BorderFactory.createLineBorder(Color.black, 1);
		Border InputBorder = BorderFactory.createLineBorder(Color.black, 1);
		Border DataBorder = BorderFactory.createLineBorder(Color.black, 1);

		int LabelColWidth = 15;
		int SeriesColWidth = 55;
		int FDSSeriesColWidth = 55;

		RegExpTextSeriesScrollPane = new JScrollPane();
		RegExpTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", RegExpTextSeriesScrollPane);

		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		RegExpTextSeriesScrollPane.add(OuterPanel);
		RegExpTextSeriesScrollPane.setViewportView(OuterPanel);

		JPanel NorthPanel = new JPanel(new BorderLayout());
		NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("North", NorthPanel);

		JPanel UpperLeftPanel = new JPanel(new GridLayout(2, 1));
		UpperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		NorthPanel.add("West", UpperLeftPanel);

		String FieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextCopyright);
		RegExpLabelArea = new JTextArea(FieldDelimiterSymbols);
		RegExpLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		RegExpLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		RegExpLabelArea.setEditable(false);
		RegExpLabelArea.setFocusable(false);
		UpperLeftPanel.add(RegExpLabelArea);

		String FieldNames = PelneTro.TheText.fieldNames(TextCopyright);
		FieldTitlesTextField = new JTextField(FieldNames);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		FieldTitlesTextField.setBorder(TitleBorder);
		UpperLeftPanel.add(FieldTitlesTextField);

		JPanel UpperRightPanel = new JPanel(new GridLayout(2, 1));
		UpperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		UpperRightPanel.setFocusable(false);
		NorthPanel.add("Center", UpperRightPanel);

		RegExpInputLine = new JTextField(",");
		RegExpInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		String EnterRegularExpression = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		RegExpInputLine.setToolTipText(EnterRegularExpression);
		RegExpInputLine.setEditable(true);
		RegExpInputLine.setFocusable(true);
		RegExpInputLine.setBorder(InputBorder);
		// Each input gets the shared edit popup and its own PelneTroKL key listener.
		// shiftTabPressed later identifies the source component through the listener passed to it.
		RegExpInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpInputLine, Copyright));
		RegExpInputLine.addKeyListener(PelneTroKL.create(this, RegExpInputLine, Copyright));
		UpperRightPanel.add(RegExpInputLine);

		FieldNamesInputLine = new JTextField();
		FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		String EnterFieldSeparationSymbols = PelneTro.TheText.pleaseEnterFieldSeparationSymbolsHere(TextCopyright);
		FieldNamesInputLine.setToolTipText(EnterFieldSeparationSymbols);
		FieldNamesInputLine.setEditable(true);
		FieldNamesInputLine.setFocusable(true);
		FieldNamesInputLine.setBorder(InputBorder);
		FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
		FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));
		UpperRightPanel.add(FieldNamesInputLine);

		RegExpDataPanel = new JPanel(new BorderLayout());
		RegExpDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("Center", RegExpDataPanel);

		RegExpSeriesRowNamesArea = new JTextArea(1, FDSSeriesColWidth);
		RegExpSeriesRowNamesArea.setColumns(LabelColWidth);
		RegExpSeriesRowNamesArea.setFocusable(true);
		RegExpSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpSeriesRowNamesArea, Copyright));
		RegExpSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, RegExpSeriesRowNamesArea, Copyright));
		RegExpSeriesRowNamesArea.setBorder(InputBorder);

		RegExpDataPanel.add("West", RegExpSeriesRowNamesArea);

		RegExpTextSeriesTextArea = new JTextArea();
		RegExpTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpTextSeriesTextArea.setFocusable(true);
		RegExpTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpTextSeriesTextArea, Copyright));
		RegExpTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, RegExpTextSeriesTextArea, Copyright));
		RegExpTextSeriesTextArea.getFont();
		Font MonospacedFont = Font.decode("Monospaced");
		MonospacedFont = MonospacedFont.deriveFont(Font.BOLD);
		RegExpTextSeriesTextArea.setFont(MonospacedFont);
		FieldTitlesTextField.setFont(MonospacedFont);
		RegExpTextSeriesTextArea.setBorder(DataBorder);
		RegExpDataPanel.add("Center", RegExpTextSeriesTextArea);

		// Width equalising with the defaults: a JTextField or JTextArea built from a string alone
		// reports 0 columns, and the row-names area was set to 15 above. So TitleWidth and
		// LabelWidth are 0 and RowNamesWidth is 15, both tests fail, and the else branch widens
		// the title and label to 15 columns.
		int TitleWidth = FieldTitlesTextField.getColumns();
		int LabelWidth = RegExpLabelArea.getColumns();
		int RowNamesWidth = RegExpSeriesRowNamesArea.getColumns();
		if ((TitleWidth > LabelWidth) && (TitleWidth > RowNamesWidth))
		{
			RegExpLabelArea.setColumns(TitleWidth);
			RegExpSeriesRowNamesArea.setColumns(TitleWidth);
		}
		if ((LabelWidth > TitleWidth) && (LabelWidth > RowNamesWidth))
		{
			FieldTitlesTextField.setColumns(LabelWidth);
			RegExpSeriesRowNamesArea.setColumns(LabelWidth);
		}
		else
		{
			FieldTitlesTextField.setColumns(RowNamesWidth);
			RegExpLabelArea.setColumns(RowNamesWidth);
		}
		createSouthPanel();
		// setText still works on non-editable components, so programmatic filling still works but
		// the user cannot type here.
		RegExpInputLine.setEditable(false);
		FieldNamesInputLine.setEditable(false);

	}

	/**
	 * Older layout. A west column holds the two labels over a scrollable row-names area, and an
	 * east column holds the two input lines, the data area in its own scroll pane and a centred
	 * data label below it. The six-button south panel follows. Unlike the other text-area builders
	 * it leaves all inputs editable, and it ends with revalidate and repaint.
	 */
	private void initWithTextAreaOld()
	{
		setLayout(new BorderLayout());

		Border TitleBorder = BorderFactory.createLineBorder(Color.black, 1);
		Border InputBorder = BorderFactory.createLineBorder(Color.black, 1);
		Border DataBorder = BorderFactory.createLineBorder(Color.black, 1);

		int LabelColWidth = 15;
		int SeriesColWidth = 55;
		int CSVSeriesColWidth = 55;

		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", OuterPanel);

		JPanel WestPanel = new JPanel(new BorderLayout());
		WestPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("West", WestPanel);

		JPanel UpperLeftPanel = new JPanel(new GridLayout(2, 1));
		UpperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		WestPanel.add("North", UpperLeftPanel);

		String RegularExpression = PelneTro.TheText.regularExpression(TextCopyright);
		RegExpLabelArea = new JTextArea(RegularExpression);
		RegExpLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		RegExpLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		RegExpLabelArea.setEditable(false);
		RegExpLabelArea.setFocusable(false);
		UpperLeftPanel.add(RegExpLabelArea);

		String FieldNames = PelneTro.TheText.fieldNames(TextCopyright);
		FieldTitlesTextField = new JTextField(FieldNames);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		FieldTitlesTextField.setBorder(TitleBorder);
		UpperLeftPanel.add(FieldTitlesTextField);

		JScrollPane SouthWestScrollPane = new JScrollPane();
		SouthWestScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		WestPanel.add("Center", SouthWestScrollPane);

		FieldNamesPanel = new JPanel(new BorderLayout());
		FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthWestScrollPane.add(FieldNamesPanel);
		SouthWestScrollPane.setViewportView(FieldNamesPanel);

		RegExpSeriesRowNamesArea = new JTextArea(1, CSVSeriesColWidth);
		FieldNamesPanel.add("Center", RegExpSeriesRowNamesArea);
		RegExpSeriesRowNamesArea.setEditable(true);
		RegExpSeriesRowNamesArea.setColumns(LabelColWidth);
		RegExpSeriesRowNamesArea.setFocusable(true);
		RegExpSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpSeriesRowNamesArea, Copyright));
		RegExpSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, RegExpSeriesRowNamesArea, Copyright));
		RegExpSeriesRowNamesArea.setBorder(InputBorder);

		JPanel EastPanel = new JPanel(new BorderLayout());
		EastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("Center", EastPanel);

		JPanel UpperRightPanel = new JPanel(new GridLayout(2, 1));
		UpperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		UpperRightPanel.setFocusable(false);
		EastPanel.add("North", UpperRightPanel);

		RegExpInputLine = new JTextField();
		RegExpInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		String EnterRegularExpression = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		RegExpInputLine.setToolTipText(EnterRegularExpression);
		RegExpInputLine.setEditable(true);
		RegExpInputLine.setFocusable(true);
		RegExpInputLine.setBorder(InputBorder);
		RegExpInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpInputLine, Copyright));
		RegExpInputLine.addKeyListener(PelneTroKL.create(this, RegExpInputLine, Copyright));
		UpperRightPanel.add(RegExpInputLine);

		FieldNamesInputLine = new JTextField();
		FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FieldNamesInputLine.setToolTipText(EnterRegularExpression);
		FieldNamesInputLine.setEditable(true);
		FieldNamesInputLine.setFocusable(true);
		FieldNamesInputLine.setBorder(InputBorder);
		FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
		FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));
		UpperRightPanel.add(FieldNamesInputLine);

		DataLabelPanel = new JPanel(new BorderLayout());
		DataLabelPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		EastPanel.add("South", DataLabelPanel);

		String Data = PelneTro.TheText.data(TextCopyright);
		DataLabel = new JLabel(Data, SwingConstants.CENTER);
		DataLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		DataLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		DataLabelPanel.add("Center", DataLabel);

		JScrollPane SouthEastScrollPane = new JScrollPane();
		SouthEastScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		EastPanel.add("Center", SouthEastScrollPane);

		RegExpDataPanel = new JPanel(new BorderLayout());
		RegExpDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthEastScrollPane.add(RegExpDataPanel);
		SouthEastScrollPane.setViewportView(RegExpDataPanel);

		RegExpTextSeriesTextArea = new JTextArea();
		RegExpDataPanel.add("Center", RegExpTextSeriesTextArea);
		RegExpTextSeriesTextArea.setEditable(true);
		RegExpTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpTextSeriesTextArea.setFocusable(true);
		RegExpTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpTextSeriesTextArea, Copyright));
		RegExpTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, RegExpTextSeriesTextArea, Copyright));
		RegExpTextSeriesTextArea.getFont();
		Font MonospacedFont = Font.decode("Monospaced");
		MonospacedFont = MonospacedFont.deriveFont(Font.BOLD);
		RegExpTextSeriesTextArea.setFont(MonospacedFont);
		FieldTitlesTextField.setFont(MonospacedFont);
		FieldNamesInputLine.setFont(MonospacedFont);
		RegExpTextSeriesTextArea.setBorder(DataBorder);

		int TitleWidth = FieldTitlesTextField.getColumns();
		int LabelWidth = RegExpLabelArea.getColumns();
		int RowNamesWidth = RegExpSeriesRowNamesArea.getColumns();
		if ((TitleWidth > LabelWidth) && (TitleWidth > RowNamesWidth))
		{
			RegExpLabelArea.setColumns(TitleWidth);
			RegExpSeriesRowNamesArea.setColumns(TitleWidth);
		}
		if ((LabelWidth > TitleWidth) && (LabelWidth > RowNamesWidth))
		{
			FieldTitlesTextField.setColumns(LabelWidth);
			RegExpSeriesRowNamesArea.setColumns(LabelWidth);
		}
		else
		{
			FieldTitlesTextField.setColumns(RowNamesWidth);
			RegExpLabelArea.setColumns(RowNamesWidth);
		}
		createSouthPanel();
		revalidate();
		repaint();
	}

	/**
	 * Like initWithTextAreaOld, but the data label sits above the data scroll pane, no column
	 * widths are equalised, and the row-names area and both input lines end up non-editable.
	 */
	private void initWithTextAreaWithPanels()
	{
		setLayout(new BorderLayout());

		Border TitleBorder = BorderFactory.createLineBorder(Color.black, 1);
		Border InputBorder = BorderFactory.createLineBorder(Color.black, 1);
		Border DataBorder = BorderFactory.createLineBorder(Color.black, 1);

		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", OuterPanel);

		JPanel WestPanel = new JPanel(new BorderLayout());
		WestPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("West", WestPanel);

		JPanel UpperLeftPanel = new JPanel(new GridLayout(2, 1));
		UpperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		WestPanel.add("North", UpperLeftPanel);

		String RegularExpression = PelneTro.TheText.regularExpression(TextCopyright);
		RegExpLabelArea = new JTextArea(RegularExpression);
		RegExpLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		RegExpLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		RegExpLabelArea.setEditable(false);
		RegExpLabelArea.setFocusable(false);
		UpperLeftPanel.add(RegExpLabelArea);

		String FieldNames = PelneTro.TheText.fieldNames(TextCopyright);
		FieldTitlesTextField = new JTextField(FieldNames);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		FieldTitlesTextField.setBorder(TitleBorder);
		UpperLeftPanel.add(FieldTitlesTextField);

		JScrollPane SouthWestScrollPane = new JScrollPane();
		SouthWestScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		WestPanel.add("Center", SouthWestScrollPane);

		FieldNamesPanel = new JPanel(new BorderLayout());
		FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthWestScrollPane.add(FieldNamesPanel);
		SouthWestScrollPane.setViewportView(FieldNamesPanel);

		RegExpSeriesRowNamesArea = new JTextArea();
		FieldNamesPanel.add("Center", RegExpSeriesRowNamesArea);
		RegExpSeriesRowNamesArea.setEditable(true);
		RegExpSeriesRowNamesArea.setFocusable(true);
		RegExpSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpSeriesRowNamesArea, Copyright));
		RegExpSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, RegExpSeriesRowNamesArea, Copyright));
		RegExpSeriesRowNamesArea.setBorder(InputBorder);

		JPanel EastPanel = new JPanel(new BorderLayout());
		EastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("Center", EastPanel);

		JPanel UpperRightPanel = new JPanel(new GridLayout(2, 1));
		UpperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		UpperRightPanel.setFocusable(false);
		EastPanel.add("North", UpperRightPanel);

		RegExpInputLine = new JTextField();
		RegExpInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		String EnterRegularExpression = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		RegExpInputLine.setToolTipText(EnterRegularExpression);
		RegExpInputLine.setEditable(true);
		RegExpInputLine.setFocusable(true);
		RegExpInputLine.setBorder(InputBorder);
		RegExpInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpInputLine, Copyright));
		RegExpInputLine.addKeyListener(PelneTroKL.create(this, RegExpInputLine, Copyright));
		UpperRightPanel.add(RegExpInputLine);

		FieldNamesInputLine = new JTextField();
		FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FieldNamesInputLine.setToolTipText(EnterRegularExpression);
		FieldNamesInputLine.setEditable(true);
		FieldNamesInputLine.setFocusable(true);
		FieldNamesInputLine.setBorder(InputBorder);
		FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
		FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));
		UpperRightPanel.add(FieldNamesInputLine);

		JPanel SouthEastPanel = new JPanel(new BorderLayout());
		EastPanel.add("Center", SouthEastPanel);

		DataLabelPanel = new JPanel(new BorderLayout());
		DataLabelPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		SouthEastPanel.add("North", DataLabelPanel);

		String Data = PelneTro.TheText.data(TextCopyright);
		DataLabel = new JLabel(Data, SwingConstants.CENTER);
		DataLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		DataLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		DataLabelPanel.add("Center", DataLabel);

		JScrollPane SouthEastScrollPane = new JScrollPane();
		SouthEastScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthEastPanel.add("Center", SouthEastScrollPane);

		RegExpDataPanel = new JPanel(new BorderLayout());
		RegExpDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthEastScrollPane.add(RegExpDataPanel);
		SouthEastScrollPane.setViewportView(RegExpDataPanel);

		RegExpTextSeriesTextArea = new JTextArea();
		RegExpDataPanel.add("Center", RegExpTextSeriesTextArea);
		RegExpTextSeriesTextArea.setEditable(true);
		RegExpTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpTextSeriesTextArea.setFocusable(true);
		RegExpTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpTextSeriesTextArea, Copyright));
		RegExpTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, RegExpTextSeriesTextArea, Copyright));

		setPanelFont();
		createSouthPanel();
		RegExpInputLine.setEditable(false);
		FieldNamesInputLine.setEditable(false);
		RegExpSeriesRowNamesArea.setEditable(false);

		revalidate();
		repaint();
	}

	/**
	 * Split-pane layout used by createForTest. The left side holds the two labels over a
	 * scrollable row-names area. The right side holds the regular-expression and field-names lines
	 * over the scrollable data area. The divider is 2 pixels wide and setPanelFont positions it
	 * later.
	 */
	private void initWithTextArea()
	{
		setLayout(new BorderLayout());

		OuterSplitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		OuterSplitPanel.setDividerSize(2);
		OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", OuterSplitPanel);

		JPanel WestPanel = new JPanel(new BorderLayout());
		WestPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterSplitPanel.setLeftComponent(WestPanel);

		JPanel UpperLeftPanel = new JPanel(new GridLayout(2, 1));
		UpperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		WestPanel.add("North", UpperLeftPanel);

		String RegularExpression = PelneTro.TheText.regularExpression(TextCopyright);
		RegExpLabelArea = new JTextArea(RegularExpression);
		RegExpLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		RegExpLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		RegExpLabelArea.setEditable(false);
		RegExpLabelArea.setFocusable(false);
		UpperLeftPanel.add(RegExpLabelArea);

		String FieldNames = PelneTro.TheText.fieldNames(TextCopyright);
		FieldTitlesTextField = new JTextField(FieldNames);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		UpperLeftPanel.add(FieldTitlesTextField);

		JScrollPane SouthWestScrollPane = new JScrollPane();
		SouthWestScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		WestPanel.add("Center", SouthWestScrollPane);

		FieldNamesPanel = new JPanel(new BorderLayout());
		FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthWestScrollPane.add(FieldNamesPanel);
		SouthWestScrollPane.setViewportView(FieldNamesPanel);

		RegExpSeriesRowNamesArea = new JTextArea();
		FieldNamesPanel.add("Center", RegExpSeriesRowNamesArea);
		RegExpSeriesRowNamesArea.setEditable(true);
		RegExpSeriesRowNamesArea.setFocusable(true);
		RegExpSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpSeriesRowNamesArea, Copyright));
		RegExpSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, RegExpSeriesRowNamesArea, Copyright));

		JPanel EastPanel = new JPanel(new BorderLayout());
		EastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterSplitPanel.setRightComponent(EastPanel);

		JPanel UpperRightPanel = new JPanel(new GridLayout(2, 1));
		UpperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		UpperRightPanel.setFocusable(false);
		EastPanel.add("North", UpperRightPanel);

		RegExpInputLine = new JTextField();
		RegExpInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		String EnterRegularExpression = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		RegExpInputLine.setToolTipText(EnterRegularExpression);
		RegExpInputLine.setEditable(true);
		RegExpInputLine.setFocusable(true);
		RegExpInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpInputLine, Copyright));
		RegExpInputLine.addKeyListener(PelneTroKL.create(this, RegExpInputLine, Copyright));
		UpperRightPanel.add(RegExpInputLine);

		FieldNamesInputLine = new JTextField();
		FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FieldNamesInputLine.setToolTipText(EnterRegularExpression);
		FieldNamesInputLine.setEditable(true);
		FieldNamesInputLine.setFocusable(true);
		FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
		FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));
		UpperRightPanel.add(FieldNamesInputLine);

		JPanel SouthEastPanel = new JPanel(new BorderLayout());
		EastPanel.add("Center", SouthEastPanel);

		JScrollPane SouthEastScrollPane = new JScrollPane();
		SouthEastScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthEastPanel.add("Center", SouthEastScrollPane);

		RegExpDataPanel = new JPanel(new BorderLayout());
		RegExpDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthEastScrollPane.add(RegExpDataPanel);
		SouthEastScrollPane.setViewportView(RegExpDataPanel);

		RegExpTextSeriesTextArea = new JTextArea();
		RegExpDataPanel.add("Center", RegExpTextSeriesTextArea);
		RegExpTextSeriesTextArea.setEditable(true);
		RegExpTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpTextSeriesTextArea.setFocusable(true);
		RegExpTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpTextSeriesTextArea, Copyright));
		RegExpTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, RegExpTextSeriesTextArea, Copyright));

		// setPanelFont sets the font on all six text components and moves OuterSplitPanel's
		// divider, so it can run only once they all exist.
		setPanelFont();
		// Six-button south panel without the spinner row.
		createSouthPanel();
		RegExpInputLine.setEditable(false);
		FieldNamesInputLine.setEditable(false);
		RegExpSeriesRowNamesArea.setEditable(false);

		revalidate();
		repaint();
	}

	/**
	 * Production layout for the create path. It keeps initWithTextArea's split arrangement, but
	 * every text component sits in a scroll pane without scroll bars and the inputs start with
	 * prompt texts. Its south panel adds a third row with font and shift spinners.
	 */
	private void initScrollableTextArea()
	{
		setLayout(new BorderLayout());

		OuterSplitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		OuterSplitPanel.setDividerSize(2);
		OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", OuterSplitPanel);

		JPanel WestPanel = new JPanel(new BorderLayout());
		WestPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterSplitPanel.setLeftComponent(WestPanel);

		JPanel UpperLeftPanel = new JPanel(new GridLayout(2, 1));
		UpperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		WestPanel.add("North", UpperLeftPanel);

		String RegularExpression = PelneTro.TheText.regularExpression(TextCopyright);
		RegExpLabelArea = new JTextArea(RegularExpression);
		RegExpLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		RegExpLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		RegExpLabelArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
		RegExpLabelArea.setEditable(false);
		RegExpLabelArea.setFocusable(false);
		UpperLeftPanel.add(RegExpLabelArea);

		String FieldNames = PelneTro.TheText.fieldNames(TextCopyright);
		FieldTitlesTextField = new JTextField(FieldNames);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		FieldTitlesTextField.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		UpperLeftPanel.add(FieldTitlesTextField);

		// Scroll bars are off here and for the data and column-name panes. The X and Y shift
		// spinners move the views inside these viewports instead.
		JScrollPane SouthWestScrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		SouthWestScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		SouthWestScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
		WestPanel.add("Center", SouthWestScrollPane);

		String DefaultFieldNames = PelneTro.TheText.oneMayEnterSeriesFieldNamesHereOrInFirstColumnRight(TextCopyright);
		RegExpSeriesRowNamesArea = new JTextArea(DefaultFieldNames);
		SouthWestScrollPane.add(RegExpSeriesRowNamesArea);
		SouthWestScrollPane.setViewportView(RegExpSeriesRowNamesArea);
		// The viewport is kept so recolourWidgets can repaint it with the input background.
		FieldNamesViewPort = SouthWestScrollPane.getViewport();
		FieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		RegExpSeriesRowNamesArea.setEditable(true);
		RegExpSeriesRowNamesArea.setFocusable(true);
		RegExpSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpSeriesRowNamesArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpSeriesRowNamesArea, Copyright));
		RegExpSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, RegExpSeriesRowNamesArea, Copyright));

		JPanel EastPanel = new JPanel(new BorderLayout());
		EastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterSplitPanel.setRightComponent(EastPanel);

		UpperRightPanel = new JPanel(new GridLayout(2, 1));
		UpperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		UpperRightPanel.setFocusable(false);
		EastPanel.add("North", UpperRightPanel);

		String EnterRegularExpression = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		// The line starts with the same pleaseEnterRegularExpressionHere text that the import
		// handlers treat as no input. A click before the text is replaced therefore returns
		// without importing.
		RegExpInputLine = new JTextField(EnterRegularExpression);
		UpperRightPanel.add(RegExpInputLine);
		RegExpInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpInputLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
		RegExpInputLine.setToolTipText(EnterRegularExpression);
		RegExpInputLine.setEditable(true);
		RegExpInputLine.setFocusable(true);
		RegExpInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpInputLine, Copyright));
		RegExpInputLine.addKeyListener(PelneTroKL.create(this, RegExpInputLine, Copyright));

		TableFieldNamesScrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		UpperRightPanel.add(TableFieldNamesScrollPane);
		TableFieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		TableFieldNamesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
		TableFieldNamesViewPort = TableFieldNamesScrollPane.getViewport();
		TableFieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		String EnterRegularExpressionTableFieldNamesHere = PelneTro.TheText.oneMayEnterRegularExpressionTableFieldNamesHereOrOnFirstLineBelow(TextCopyright);
		// Prompt text for table column names. Button 2 sends whatever this line holds to Validator
		// as the column names.
		FieldNamesInputLine = new JTextField(EnterRegularExpressionTableFieldNamesHere);
		TableFieldNamesScrollPane.add(FieldNamesInputLine);
		TableFieldNamesScrollPane.setViewportView(FieldNamesInputLine);
		FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		FieldNamesInputLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]));
		FieldNamesInputLine.setToolTipText(EnterRegularExpression);
		FieldNamesInputLine.setEditable(true);
		FieldNamesInputLine.setFocusable(true);
		FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
		FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));

		JPanel SouthEastPanel = new JPanel(new BorderLayout());
		EastPanel.add("Center", SouthEastPanel);

		JScrollPane SouthEastScrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		SouthEastScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		SouthEastScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
		SouthEastPanel.add("Center", SouthEastScrollPane);

		RegExpTextSeriesTextArea = new JTextArea();
		SouthEastScrollPane.add(RegExpTextSeriesTextArea);
		SouthEastScrollPane.setViewportView(RegExpTextSeriesTextArea);
		DataViewPort = SouthEastScrollPane.getViewport();
		DataViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		RegExpTextSeriesTextArea.setEditable(true);
		RegExpTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpTextSeriesTextArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
		RegExpTextSeriesTextArea.setFocusable(true);
		RegExpTextSeriesTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, RegExpTextSeriesTextArea, Copyright));
		RegExpTextSeriesTextArea.addKeyListener(PelneTroKL.create(this, RegExpTextSeriesTextArea, Copyright));

		// Fonts and the divider position can be set only now that all six text components and
		// OuterSplitPanel exist.
		setPanelFont();
		// Builds three rows in order: table buttons, series buttons and the spinner row.
		createSouthPanelWithSpinners();
		RegExpInputLine.setEditable(false);
		FieldNamesInputLine.setEditable(false);
		RegExpSeriesRowNamesArea.setEditable(false);

		revalidate();
		repaint();
	}

	/**
	 * Entry point for font changes from the main GUI and from the font spinner. It stores the size
	 * as a float and reapplies fonts and the divider position; for example, 18 becomes 18.0f and
	 * every text component gets bold Monospaced at 18 points.
	 */
	@Override
	public void setPanelFontSize(int NewFontSize, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		PanelFontSize = NewFontSize;
		setPanelFont();
	}

	/**
	 * Derives a bold Monospaced font at PanelFontSize and puts it on the six text components. It
	 * then moves the split divider to the rendered width of the label text, so the left column is
	 * just wide enough for that label. It needs OuterSplitPanel and all six components to be
	 * built.
	 */
	private void setPanelFont()
	{
		RegExpLabelArea.getFont();
		Font MonospacedFont = Font.decode("Monospaced");
		MonospacedFont = MonospacedFont.deriveFont(Font.BOLD);
		Font NewFont = MonospacedFont.deriveFont(PanelFontSize);
		RegExpInputLine.setFont(NewFont);
		RegExpLabelArea.setFont(NewFont);
		FieldTitlesTextField.setFont(NewFont);
		RegExpSeriesRowNamesArea.setFont(NewFont);
		FieldNamesInputLine.setFont(NewFont);
		RegExpTextSeriesTextArea.setFont(NewFont);

		// Set the divider location to the width of the text in the RegExpLabelArea
		String LabelArea = RegExpLabelArea.getText();
		FontMetrics fm = getFontMetrics(NewFont);
		FontRenderContext frc = fm.getFontRenderContext();
		Rectangle2D r2d = NewFont.getStringBounds(LabelArea, frc);
		// getWidth returns a double and the cast drops the fraction, so a label measuring 183.6
		// pixels puts the divider at 183.
		OuterSplitPanel.setDividerLocation((int) r2d.getWidth());
	}

	/**
	 * Spinner callback. It goes through setPanelFontSize so spinner changes take the same path as
	 * size changes from outside.
	 */
	void fontSizeChanged()
	{
		// The cast needs the model to hold Integer objects, which SpinnerNumberModel does when it
		// is built with int arguments.
		int NewSize = (Integer) FontSizeSpinner.getValue();
		setPanelFontSize(NewSize, Copyright);
	}

	// Shift text horizontally
	void xShiftChangedWithScrollPanel()
	{
		// Places the left edge of the data area, the row-names area and the field-names line at
		// the spinner value and keeps each one's vertical position. For example, -40 shifts all
		// three 40 pixels left so text further right comes into view. All three always get the
		// same x.
		int NewX = (Integer) XShiftSpinner.getValue();
		Rectangle RegExpTextSeriesTextAreaBounds = RegExpTextSeriesTextArea.getBounds();

		int OldX = (int) RegExpTextSeriesTextAreaBounds.getX();
		int OldY = (int) RegExpTextSeriesTextAreaBounds.getY();
		int Width = (int) RegExpTextSeriesTextAreaBounds.getWidth();
		int Height = (int) RegExpTextSeriesTextAreaBounds.getHeight();
		RegExpTextSeriesTextArea.setLocation(NewX, OldY);
		RegExpTextSeriesTextArea.validate();
		RegExpTextSeriesTextArea.repaint();

		// Move RegExpSeriesRowNamesArea
		Rectangle RegExpSeriesRowNamesAreaBounds = RegExpSeriesRowNamesArea.getBounds();
		int OldX2 = (int) RegExpSeriesRowNamesAreaBounds.getX();
		int OldY2 = (int) RegExpSeriesRowNamesAreaBounds.getY();
		RegExpSeriesRowNamesArea.setLocation(NewX, OldY2);
		RegExpSeriesRowNamesArea.validate();
		RegExpSeriesRowNamesArea.repaint();

		// Move FieldNamesInputLine
		Rectangle FieldNamesInputLineBounds = FieldNamesInputLine.getBounds();
		int OldX3 = (int) FieldNamesInputLineBounds.getX();
		int OldY3 = (int) FieldNamesInputLineBounds.getY();
		FieldNamesInputLine.setLocation(NewX, OldY3);
		FieldNamesInputLine.validate();
		FieldNamesInputLine.repaint();

	}

	// Shift text vertically
	void yShiftChangedWithScrollPanel()
	{
		// Places the top edges of the data area and the row-names area at the negated spinner
		// value. A value of 30 puts both at y = -30 and hides their first 30 pixels. Moving them
		// together keeps each row name level with its data line; the one-line field-names input is
		// not moved vertically.
		int NewY = (Integer) YShiftSpinner.getValue();
		Rectangle RegExpTextSeriesTextAreaBounds = RegExpTextSeriesTextArea.getBounds();

		int OldX = (int) RegExpTextSeriesTextAreaBounds.getX();
		int OldY = (int) RegExpTextSeriesTextAreaBounds.getY();

		RegExpTextSeriesTextArea.setLocation(OldX, -NewY);
		RegExpTextSeriesTextArea.validate();
		RegExpTextSeriesTextArea.repaint();

		// Move RegExpSeriesRowNamesArea
		Rectangle RegExpSeriesRowNamesAreaBounds = RegExpSeriesRowNamesArea.getBounds();
		int OldX2 = (int) RegExpSeriesRowNamesAreaBounds.getX();
		int OldY2 = (int) RegExpSeriesRowNamesAreaBounds.getY();
		RegExpSeriesRowNamesArea.setLocation(OldX2, -NewY);
		RegExpSeriesRowNamesArea.validate();
		RegExpSeriesRowNamesArea.repaint();

	}

	private void createSouthPanel()
	{
		SouthPanel = new JPanel(new GridLayout(1, 1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("South", SouthPanel);

		JPanel UpperPanel = new JPanel(new GridLayout(3, 2));
		UpperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(UpperPanel);

		String ImportTableDataOnly = PelneTro.TheText.importTableFormatDataAreaOnly(TextCopyright);
		String ButtonPrefix1 = PelneTro.TheText.b1(TextCopyright);
		String Name1 = ButtonPrefix1 + ImportTableDataOnly;
		ImportRegExpTableDataOnlyButton = new JButton(Name1);
		ImportRegExpTableDataOnlyButton.setToolTipText(Name1);
		ImportRegExpTableDataOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpTableDataOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpTableDataOnlyButton.setMnemonic(PelneTro.TheMnemonics.b1(TextCopyright));
		ImportRegExpTableDataOnlyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importTableDataOnly(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpTableDataOnlyButton);

		String ImportFieldNamesAndTableData = PelneTro.TheText.importTableFormatFieldNamesLineAndDataArea(TextCopyright);
		String ButtonPrefix2 = PelneTro.TheText.b2(TextCopyright);
		String Name2 = ButtonPrefix2 + ImportFieldNamesAndTableData;
		ImportRegExpFieldNamesAndTableDataButton = new JButton(Name2);
		ImportRegExpFieldNamesAndTableDataButton.setToolTipText(Name2);
		ImportRegExpFieldNamesAndTableDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpFieldNamesAndTableDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpFieldNamesAndTableDataButton.setMnemonic(PelneTro.TheMnemonics.b2(TextCopyright));
		ImportRegExpFieldNamesAndTableDataButton.setEnabled(true);
		ImportRegExpFieldNamesAndTableDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importTableDataAndFieldNames(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpFieldNamesAndTableDataButton);

		String ImportSeriesFormatDataAreaOnly = PelneTro.TheText.importSeriesFormatDataAreaOnly(TextCopyright);
		String ButtonPrefix3 = PelneTro.TheText.b3(TextCopyright);
		String Name3 = ButtonPrefix3 + ImportSeriesFormatDataAreaOnly;
		ImportRegExpSeriesDataAreaOnlyButton = new JButton(Name3);
		ImportRegExpSeriesDataAreaOnlyButton.setToolTipText(Name3);
		ImportRegExpSeriesDataAreaOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpSeriesDataAreaOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpSeriesDataAreaOnlyButton.setMnemonic(PelneTro.TheMnemonics.b3(TextCopyright));
		ImportRegExpSeriesDataAreaOnlyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importSeriesDataAreaOnly(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpSeriesDataAreaOnlyButton);

		String ImportFieldNamesAndSeriesData = PelneTro.TheText.importSeriesFormatFieldNamesAreaAndDataArea(TextCopyright);
		String ButtonPrefix4 = PelneTro.TheText.b4(TextCopyright);
		String Name4 = ButtonPrefix4 + ImportFieldNamesAndSeriesData;
		ImportRegExpFieldNamesAndSeriesDataButton = new JButton(Name4);
		ImportRegExpFieldNamesAndSeriesDataButton.setToolTipText(Name4);
		ImportRegExpFieldNamesAndSeriesDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpFieldNamesAndSeriesDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpFieldNamesAndSeriesDataButton.setMnemonic(PelneTro.TheMnemonics.b4(TextCopyright));
		ImportRegExpFieldNamesAndSeriesDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importSeriesFieldNamesAndData(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpFieldNamesAndSeriesDataButton);

		ClearDataButton = new JButton(PelneTro.TheText.clear(TextCopyright));
		ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ClearDataButton.setToolTipText(PelneTro.TheText.clear(TextCopyright));
		ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(TextCopyright));
		ClearDataButton.setFocusable(true);
		ClearDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				clearDataButtonPressed();
			}
		}
		);
		UpperPanel.add(ClearDataButton);

		String Close = PelneTro.TheText.close(TextCopyright);
		CloseButton = new JButton(Close);
		CloseButton.setToolTipText(Close);
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextCopyright));
		CloseButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				close(Copyright);
			}
		}
		);
		UpperPanel.add(CloseButton);
		add("South", SouthPanel);
	}

	/**
	 * SouthPanel must be assigned before the three helpers run, because each adds its row to it.
	 * The GridLayout shows the rows in call order.
	 */
	private void createSouthPanelWithSpinners()
	{
		SouthPanel = new JPanel(new GridLayout(3, 1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("South", SouthPanel);
		createImportTableButtonPanel();
		createImportSeriesButtonPanel();
		createLowerSpinnerButtonPanel();
	}

	/**
	 * First row of the spinner layout: buttons 1 and 2 side by side, wired to the two table import
	 * handlers.
	 */
	private void createImportTableButtonPanel()
	{
		JPanel ImportTablePanel = new JPanel(new GridLayout(1, 2));
		ImportTablePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(ImportTablePanel);

		String ImportTableDataOnly = PelneTro.TheText.importTableFormatDataAreaOnly(TextCopyright);
		String ButtonPrefix1 = PelneTro.TheText.b1(TextCopyright);
		String Name1 = ButtonPrefix1 + ImportTableDataOnly;
		ImportRegExpTableDataOnlyButton = new JButton(Name1);
		ImportRegExpTableDataOnlyButton.setToolTipText(Name1);
		ImportRegExpTableDataOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpTableDataOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpTableDataOnlyButton.setMnemonic(PelneTro.TheMnemonics.b1(TextCopyright));
		ImportRegExpTableDataOnlyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importTableDataOnly(Copyright);
			}
		}
		);
		ImportTablePanel.add(ImportRegExpTableDataOnlyButton);

		String ImportFieldNamesAndTableData = PelneTro.TheText.importTableFormatFieldNamesLineAndDataArea(TextCopyright);
		String ButtonPrefix2 = PelneTro.TheText.b2(TextCopyright);
		String Name2 = ButtonPrefix2 + ImportFieldNamesAndTableData;
		ImportRegExpFieldNamesAndTableDataButton = new JButton(Name2);
		ImportRegExpFieldNamesAndTableDataButton.setToolTipText(Name2);
		ImportRegExpFieldNamesAndTableDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpFieldNamesAndTableDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpFieldNamesAndTableDataButton.setMnemonic(PelneTro.TheMnemonics.b2(TextCopyright));
		ImportRegExpFieldNamesAndTableDataButton.setEnabled(true);
		ImportRegExpFieldNamesAndTableDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importTableDataAndFieldNames(Copyright);
			}
		}
		);
		ImportTablePanel.add(ImportRegExpFieldNamesAndTableDataButton);

	}

	/**
	 * Second row of the spinner layout: buttons 3 and 4, wired to the two series import handlers.
	 */
	private void createImportSeriesButtonPanel()
	{
		JPanel ImportSeriesPanel = new JPanel(new GridLayout(1, 2));
		ImportSeriesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(ImportSeriesPanel);

		String ImportSeriesFormatDataAreaOnly = PelneTro.TheText.importSeriesFormatDataAreaOnly(TextCopyright);
		String ButtonPrefix3 = PelneTro.TheText.b3(TextCopyright);
		String Name3 = ButtonPrefix3 + ImportSeriesFormatDataAreaOnly;
		ImportRegExpSeriesDataAreaOnlyButton = new JButton(Name3);
		ImportRegExpSeriesDataAreaOnlyButton.setToolTipText(Name3);
		ImportRegExpSeriesDataAreaOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpSeriesDataAreaOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpSeriesDataAreaOnlyButton.setMnemonic(PelneTro.TheMnemonics.b3(TextCopyright));
		ImportRegExpSeriesDataAreaOnlyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importSeriesDataAreaOnly(Copyright);
			}
		}
		);
		ImportSeriesPanel.add(ImportRegExpSeriesDataAreaOnlyButton);

		String ImportFieldNamesAndSeriesData = PelneTro.TheText.importSeriesFormatFieldNamesAreaAndDataArea(TextCopyright);
		String ButtonPrefix4 = PelneTro.TheText.b4(TextCopyright);
		String Name4 = ButtonPrefix4 + ImportFieldNamesAndSeriesData;
		ImportRegExpFieldNamesAndSeriesDataButton = new JButton(Name4);
		ImportRegExpFieldNamesAndSeriesDataButton.setToolTipText(Name4);
		ImportRegExpFieldNamesAndSeriesDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpFieldNamesAndSeriesDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpFieldNamesAndSeriesDataButton.setMnemonic(PelneTro.TheMnemonics.b4(TextCopyright));
		ImportRegExpFieldNamesAndSeriesDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importSeriesFieldNamesAndData(Copyright);
			}
		}
		);
		ImportSeriesPanel.add(ImportRegExpFieldNamesAndSeriesDataButton);
	}

	/**
	 * Third row, an eight-cell grid filled in order: font-size label and spinner, X shift label
	 * and spinner, Y shift label and spinner, then Clear and Close. Every spinner change calls its
	 * handler at once.
	 */
	private void createLowerSpinnerButtonPanel()
	{
		LowerControlPanel = new JPanel(new GridLayout(1, 8));
		LowerControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		SouthPanel.add(LowerControlPanel);

		String FontSize = PelneTro.TheText.fontSize(TextCopyright);
		FontSizeLabel = new JLabel(FontSize, SwingConstants.CENTER);
		FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		LowerControlPanel.add(FontSizeLabel);

		// The spinner starts at ConfigurationPanel's default rather than at PanelFontSize, so the
		// value shown can differ from the font in use until the spinner is first changed.
		SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
				ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);
		FontSizeSpinner = new JSpinner(SNMFont);
		FontSizeSpinner.setToolTipText(FontSize);
		FontSizeSpinner.addChangeListener(new ChangeListener()
		{

			public void stateChanged(ChangeEvent ce)
			{
				fontSizeChanged();
			}
		}
		);

		FontSizeSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
		FontSizeSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
		LowerControlPanel.add(FontSizeSpinner);

		String XShift = PelneTro.TheText.xShift(TextCopyright);
		XShiftLabel = new JLabel(XShift, SwingConstants.CENTER);
		XShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		XShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		LowerControlPanel.add(XShiftLabel);

		// Shift bounds come from PelneTro, and the spinner value is used directly as a pixel
		// position by the shift handlers.
		SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
				PelneTro.ShiftStep);
		XShiftSpinner = new JSpinner(SNMXShift);
		XShiftSpinner.setToolTipText(XShift);
		XShiftSpinner.addChangeListener(new ChangeListener()
		{

			public void stateChanged(ChangeEvent ce)
			{
				xShiftChangedWithScrollPanel();
			}
		}
		);

		XShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
		XShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
		LowerControlPanel.add(XShiftSpinner);

		String YShift = PelneTro.TheText.yShift(TextCopyright);
		YShiftLabel = new JLabel(YShift, SwingConstants.CENTER);
		YShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		YShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		LowerControlPanel.add(YShiftLabel);

		SNMYShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
				PelneTro.ShiftStep);
		YShiftSpinner = new JSpinner(SNMYShift);
		YShiftSpinner.setToolTipText(YShift);
		YShiftSpinner.addChangeListener(new ChangeListener()
		{

			public void stateChanged(ChangeEvent ce)
			{
				yShiftChangedWithScrollPanel();
			}
		}
		);

		YShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
		YShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
		LowerControlPanel.add(YShiftSpinner);

		ClearDataButton = new JButton(PelneTro.TheText.clear(TextCopyright));
		ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ClearDataButton.setToolTipText(PelneTro.TheText.clear(TextCopyright));
		ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(TextCopyright));
		ClearDataButton.setFocusable(true);
		ClearDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				clearDataButtonPressed();
			}
		}
		);
		LowerControlPanel.add(ClearDataButton);

		String Close = PelneTro.TheText.close(TextCopyright);
		CloseButton = new JButton(Close);
		CloseButton.setToolTipText(Close);
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextCopyright));
		CloseButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				close(Copyright);
			}
		}
		);
		LowerControlPanel.add(CloseButton);

		add("South", SouthPanel);
	}

	/**
	 * Text-pane layout. A column-names line runs on top, a series row-names area sits to the west,
	 * and a JTextPane backed by a new DefaultStyledDocument fills the centre. A five-button row
	 * offers select first row, import as table, select first column, import as series and close.
	 */
	private void initWithTextPane()
	{
		setLayout(new BorderLayout());

		RegExpTextSeriesScrollPane = new JScrollPane();
		RegExpTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", RegExpTextSeriesScrollPane);

		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		RegExpTextSeriesScrollPane.add(OuterPanel);
		RegExpTextSeriesScrollPane.setViewportView(OuterPanel);

		FieldNamesPanel = new JPanel(new BorderLayout());
		FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("North", FieldNamesPanel);

		int LabelColWidth = 15;
		int CSVSeriesColWidth = 55;

		FieldTitlesTextField = new JTextField(PelneTro.TheText.fieldNames(TextCopyright));
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		FieldTitlesTextField.setColumns(LabelColWidth);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);
		Border TitleBorder = BorderFactory.createLineBorder(Color.black, 1);
		FieldTitlesTextField.setBorder(TitleBorder);
		FieldNamesPanel.add("West", FieldTitlesTextField);

		RegExpTableColumnNamesLine = new JTextField(PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright));
		RegExpTableColumnNamesLine.setEditable(true);
		RegExpTableColumnNamesLine.setFocusable(true);
		RegExpTableColumnNamesLine.setColumns(LabelColWidth);
		RegExpTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpTableColumnNamesLine.addKeyListener(PelneTroKL.create(this, RegExpTableColumnNamesLine, Copyright));
		FieldNamesPanel.add("Center", RegExpTableColumnNamesLine);

		RegExpDataPanel = new JPanel(new BorderLayout());
		RegExpDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("Center", RegExpDataPanel);

		RegExpSeriesRowNamesArea = new JTextArea(1, CSVSeriesColWidth);
		String EnterSeriesFieldNamesHere = PelneTro.TheText.enterSeriesFieldNamesHere(TextCopyright);
		RegExpSeriesRowNamesArea.setText(EnterSeriesFieldNamesHere);
		RegExpSeriesRowNamesArea.setToolTipText(EnterSeriesFieldNamesHere);
		RegExpSeriesRowNamesArea.setEditable(true);
		RegExpSeriesRowNamesArea.setFocusable(true);
		RegExpSeriesRowNamesArea.setColumns(LabelColWidth);
		RegExpSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, RegExpSeriesRowNamesArea, Copyright));
		RegExpDataPanel.add("West", RegExpSeriesRowNamesArea);

		RegExpTextPane = new JTextPane();
		RegExpTextPane.setContentType("text/plain");
		RegExpTextPane.setEditable(true);
		RegExpTextPane.setFocusable(true);
		RegExpTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		String EnterFieldValues = PelneTro.TheText.enterFieldValues(TextCopyright);
		RegExpTextPane.setToolTipText(EnterFieldValues);
		RegExpTextPane.addKeyListener(PelneTroKL.create(this, RegExpTextPane, Copyright));
		TheFont = RegExpTextPane.getFont();
		TheFont = TheFont.deriveFont(Font.BOLD);
		RegExpTextPane.setFont(TheFont);

		// The pane is given this new empty document below, so it shows no text until something is
		// inserted into DSD.
		DSD = new DefaultStyledDocument();
		SAS = new SimpleAttributeSet();

		SC = StyleContext.getDefaultStyleContext();

		// Takes the first non-null name from the default StyleContext. The highlight methods later
		// recolour that style.
		Enumeration e = SC.getStyleNames();

		while (e.hasMoreElements())
		{
			String s = (String) e.nextElement();
			if (s != null)
			{
				TheStyleName = s;
				break;
			}
		}

		TheStyle = SC.getStyle(TheStyleName);

		// From here on, the offsets used by the highlight methods refer to DSD's text.
		RegExpTextPane.setStyledDocument(DSD);
		RegExpDataPanel.add("Center", RegExpTextPane);
		SouthPanel = new JPanel(new GridLayout(1, 1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("South", SouthPanel);

		JPanel UpperPanel = new JPanel(new GridLayout(1, 5));
		UpperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(UpperPanel);

		String Select = PelneTro.TheText.selectFirstRowOfTable(TextCopyright);
		ImportRegExpTableDataOnlyButton = new JButton(Select);
		ImportRegExpTableDataOnlyButton.setToolTipText(Select);
		ImportRegExpTableDataOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpTableDataOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpTableDataOnlyButton.setMnemonic('R');
		ImportRegExpTableDataOnlyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				highlightFirstRowOfTable(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpTableDataOnlyButton);

		String ImportAs = PelneTro.TheText.importAsTable(TextCopyright);
		ImportRegExpFieldNamesAndTableDataButton = new JButton(ImportAs);
		ImportRegExpFieldNamesAndTableDataButton.setToolTipText(ImportAs);
		ImportRegExpFieldNamesAndTableDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpFieldNamesAndTableDataButton.setMnemonic('T');
		ImportRegExpFieldNamesAndTableDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importAsTable(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpFieldNamesAndTableDataButton);

		Select = PelneTro.TheText.selectFirstColumnOfSeries(TextCopyright);
		ImportRegExpSeriesDataAreaOnlyButton = new JButton(Select);
		ImportRegExpSeriesDataAreaOnlyButton.setToolTipText(Select);
		ImportRegExpSeriesDataAreaOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpSeriesDataAreaOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpSeriesDataAreaOnlyButton.setMnemonic('C');
		ImportRegExpSeriesDataAreaOnlyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				selectFirstColumnOfSeries(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpSeriesDataAreaOnlyButton);

		ImportAs = PelneTro.TheText.importAsSeries(TextCopyright);
		ImportRegExpFieldNamesAndSeriesDataButton = new JButton(ImportAs);
		ImportRegExpFieldNamesAndSeriesDataButton.setToolTipText(ImportAs);
		ImportRegExpFieldNamesAndSeriesDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpFieldNamesAndSeriesDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpFieldNamesAndSeriesDataButton.setMnemonic('S');
		ImportRegExpFieldNamesAndSeriesDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importAsSeries(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpFieldNamesAndSeriesDataButton);

		String Close = PelneTro.TheText.close(TextCopyright);
		CloseButton = new JButton(Close);
		CloseButton.setToolTipText(Close);
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setMnemonic('C');
		CloseButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				close(Copyright);
			}
		}
		);
		UpperPanel.add(CloseButton);
		// All three inputs are locked, but the select and import methods still change them through
		// setText and setCharacterAttributes.
		RegExpTableColumnNamesLine.setEditable(false);
		RegExpSeriesRowNamesArea.setEditable(false);
		RegExpTextPane.setEditable(false);
	}

	/**
	 * Same layout as initWithTextPane, but it reuses the caller's JTextPane. setStyledDocument
	 * then replaces that pane's document with a fresh empty one, so its earlier text is not kept.
	 */
	private void initWithTextPane(JTextPane TCSV)
	{

		setLayout(new BorderLayout());

		RegExpTextSeriesScrollPane = new JScrollPane();
		RegExpTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", RegExpTextSeriesScrollPane);

		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		RegExpTextSeriesScrollPane.add(OuterPanel);
		RegExpTextSeriesScrollPane.setViewportView(OuterPanel);

		FieldNamesPanel = new JPanel(new BorderLayout());
		FieldNamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("North", FieldNamesPanel);

		int LabelColWidth = 15;
		int CSVSeriesColWidth = 55;

		FieldTitlesTextField = new JTextField(PelneTro.TheText.fieldNames(TextCopyright));
		FieldTitlesTextField.setEditable(false);
		FieldTitlesTextField.setFocusable(false);
		FieldTitlesTextField.setColumns(LabelColWidth);
		FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);
		Border TitleBorder = BorderFactory.createLineBorder(Color.black, 1);
		FieldTitlesTextField.setBorder(TitleBorder);
		FieldNamesPanel.add("West", FieldTitlesTextField);

		RegExpTableColumnNamesLine = new JTextField(PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright));
		RegExpTableColumnNamesLine.setEditable(true);
		RegExpTableColumnNamesLine.setFocusable(true);
		RegExpTableColumnNamesLine.setColumns(LabelColWidth);
		RegExpTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpTableColumnNamesLine.addKeyListener(PelneTroKL.create(this, RegExpTableColumnNamesLine, Copyright));
		FieldNamesPanel.add("Center", RegExpTableColumnNamesLine);

		RegExpDataPanel = new JPanel(new BorderLayout());
		RegExpDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("Center", RegExpDataPanel);

		RegExpSeriesRowNamesArea = new JTextArea(1, CSVSeriesColWidth);
		String EnterSeriesFieldNamesHere = PelneTro.TheText.enterSeriesFieldNamesHere(TextCopyright);
		RegExpSeriesRowNamesArea.setText(EnterSeriesFieldNamesHere);
		RegExpSeriesRowNamesArea.setToolTipText(EnterSeriesFieldNamesHere);
		RegExpSeriesRowNamesArea.setEditable(true);
		RegExpSeriesRowNamesArea.setFocusable(true);
		RegExpSeriesRowNamesArea.setColumns(LabelColWidth);
		RegExpSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		RegExpSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, RegExpSeriesRowNamesArea, Copyright));
		RegExpDataPanel.add("West", RegExpSeriesRowNamesArea);

		RegExpTextPane = TCSV;
		RegExpTextPane.setContentType("text/plain");
		RegExpTextPane.setEditable(true);
		RegExpTextPane.setFocusable(true);
		RegExpTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		String EnterFieldValues = PelneTro.TheText.enterFieldValues(TextCopyright);
		RegExpTextPane.setToolTipText(EnterFieldValues);
		RegExpTextPane.addKeyListener(PelneTroKL.create(this, RegExpTextPane, Copyright));
		TheFont = RegExpTextPane.getFont();
		TheFont = TheFont.deriveFont(Font.BOLD);
		RegExpTextPane.setFont(TheFont);

		DSD = new DefaultStyledDocument();
		SAS = new SimpleAttributeSet();

		SC = StyleContext.getDefaultStyleContext();

		Enumeration e = SC.getStyleNames();

		while (e.hasMoreElements())
		{
			String s = (String) e.nextElement();
			if (s != null)
			{
				TheStyleName = s;
				break;
			}
		}

		TheStyle = SC.getStyle(TheStyleName);

		RegExpTextPane.setStyledDocument(DSD);
		RegExpDataPanel.add("Center", RegExpTextPane);
		SouthPanel = new JPanel(new GridLayout(1, 1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("South", SouthPanel);

		JPanel UpperPanel = new JPanel(new GridLayout(1, 5));
		UpperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(UpperPanel);

		String Select = PelneTro.TheText.selectFirstRowOfTable(TextCopyright);
		ImportRegExpTableDataOnlyButton = new JButton(Select);
		ImportRegExpTableDataOnlyButton.setToolTipText(Select);
		ImportRegExpTableDataOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpTableDataOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpTableDataOnlyButton.setMnemonic('R');
		ImportRegExpTableDataOnlyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				highlightFirstRowOfTable(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpTableDataOnlyButton);

		String ImportAs = PelneTro.TheText.importAsTable(TextCopyright);
		ImportRegExpFieldNamesAndTableDataButton = new JButton(ImportAs);
		ImportRegExpFieldNamesAndTableDataButton.setToolTipText(ImportAs);
		ImportRegExpFieldNamesAndTableDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpFieldNamesAndTableDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpFieldNamesAndTableDataButton.setMnemonic('T');
		ImportRegExpFieldNamesAndTableDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importAsTable(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpFieldNamesAndTableDataButton);

		Select = PelneTro.TheText.selectFirstColumnOfSeries(TextCopyright);
		ImportRegExpSeriesDataAreaOnlyButton = new JButton(Select);
		ImportRegExpSeriesDataAreaOnlyButton.setToolTipText(Select);
		ImportRegExpSeriesDataAreaOnlyButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpSeriesDataAreaOnlyButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpSeriesDataAreaOnlyButton.setMnemonic('C');
		ImportRegExpSeriesDataAreaOnlyButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				selectFirstColumnOfSeries(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpSeriesDataAreaOnlyButton);

		ImportAs = PelneTro.TheText.importAsSeries(TextCopyright);
		ImportRegExpFieldNamesAndSeriesDataButton = new JButton(ImportAs);
		ImportRegExpFieldNamesAndSeriesDataButton.setToolTipText(ImportAs);
		ImportRegExpFieldNamesAndSeriesDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ImportRegExpFieldNamesAndSeriesDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ImportRegExpFieldNamesAndSeriesDataButton.setMnemonic('S');
		ImportRegExpFieldNamesAndSeriesDataButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				importAsSeries(Copyright);
			}
		}
		);
		UpperPanel.add(ImportRegExpFieldNamesAndSeriesDataButton);

		String Close = PelneTro.TheText.close(TextCopyright);
		CloseButton = new JButton(Close);
		CloseButton.setToolTipText(Close);
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setMnemonic('C');
		CloseButton.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent ae)
			{
				close(Copyright);
			}
		}
		);
		UpperPanel.add(CloseButton);
		RegExpTableColumnNamesLine.setEditable(false);
		RegExpSeriesRowNamesArea.setEditable(false);
		RegExpTextPane.setEditable(false);
	}

	// Move focus to the next input component when shift tab is pressed
	public void shiftTabPressed(PelneTroKL TheKeyListener, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		// Focus cycles from the regular expression to field names, row names and data, then back
		// to the regular expression. A component outside this cycle, such as the text pane, leaves
		// focus where it is.
		JComponent ct = TheKeyListener.getComponent(Copyright);
		if (ct == RegExpInputLine)
			FieldNamesInputLine.requestFocusInWindow();
		else if (ct == FieldNamesInputLine)
			RegExpSeriesRowNamesArea.requestFocusInWindow();
		else if (ct == RegExpSeriesRowNamesArea)
			RegExpTextSeriesTextArea.requestFocusInWindow();
		else if (ct == RegExpTextSeriesTextArea)
			RegExpInputLine.requestFocusInWindow();
	}

	/**
	 * Overload for PelneTroListener sources. It only checks TC and moves no focus.
	 */
	public void shiftTabPressed(PelneTroListener TL, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
	}

	/**
	 * Package-private way to post a message through the main GUI;
	 * selectFirstRowOfTextAnalyseTextLinesAndImport uses it while analysing fields.
	 */
	void setMessage(String Msg, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		ThePelneTro.updateMessages(Msg, Copyright);
	}

	/**
	 * Clear button handler. It empties the regular-expression line, field-names line, row-names
	 * area and data area, prompts included. The next import click then finds empty input and
	 * writes the matching prompt back with an error message.
	 */
	private void clearDataButtonPressed()
	{
		RegExpInputLine.setText("");
		FieldNamesInputLine.setText("");
		RegExpSeriesRowNamesArea.setText("");
		RegExpTextSeriesTextArea.setText("");
	}

	/**
	 * Checks TC only; no editing action follows.
	 */
	void editButtonPressed(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
	}

	/**
	 * Resets the column-names line to its prompt, enables it and the import-as-table button, and
	 * sets EnterTableFieldVariableNames. RegExpTableColumnNamesLine exists only after an
	 * initWithTextPane builder, so this call needs such a layout.
	 */
	void enterCSVTableFieldVariableNames(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		RegExpTableColumnNamesLine.setText(PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright));
		RegExpTableColumnNamesLine.setEnabled(true);
		RegExpTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		ImportRegExpFieldNamesAndTableDataButton.setEnabled(true);
		EnterTableFieldVariableNames = true;
	}

	/**
	 * Test helper that puts TF in the regular-expression line and clicks button 1 in code. doClick
	 * fires the listener on the calling thread and only while the button is enabled, so the import
	 * has finished when this returns.
	 */
	void initTestB1(String TF, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		RegExpInputLine.setText(TF);
		ImportRegExpTableDataOnlyButton.doClick();
	}

	/**
	 * Test helper for button 2. TN goes in the field-names line and TF in the regular-expression
	 * line; the data area keeps the text given at construction.
	 */
	void initTestB2(String TN, String TF, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		FieldNamesInputLine.setText(TN);
		RegExpInputLine.setText(TF);
		ImportRegExpFieldNamesAndTableDataButton.doClick();
	}

	/**
	 * Test helper for button 3, with TF as the regular expression and the data area left as it is.
	 */
	void initTestB3(String TF, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		RegExpInputLine.setText(TF);
		ImportRegExpSeriesDataAreaOnlyButton.doClick();
	}

	/**
	 * Dispatches on ButtonNumber. Buttons 1 and 3 need only a regular expression; any other number
	 * does nothing.
	 */
	void initTest(String TF, int ButtonNumber, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		if (ButtonNumber == 1)
		{
			RegExpInputLine.setText(TF);
			ImportRegExpTableDataOnlyButton.doClick();
		}
		else if (ButtonNumber == 3)
		{
			RegExpInputLine.setText(TF);
			ImportRegExpSeriesDataAreaOnlyButton.doClick();
		}
	}

	/**
	 * Variant for the buttons that also take names. With 2, TN goes to the field-names line; with
	 * 4, it goes to the row-names area as line-separated series names. Other numbers do nothing.
	 */
	void initTest(String TN, String TF, int ButtonNumber, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		if (ButtonNumber == 2)
		{
			FieldNamesInputLine.setText(TN);
			RegExpInputLine.setText(TF);
			ImportRegExpFieldNamesAndTableDataButton.doClick();
		}
		else if (ButtonNumber == 4)
		{
			RegExpSeriesRowNamesArea.setText(TN);
			RegExpInputLine.setText(TF);
			ImportRegExpFieldNamesAndSeriesDataButton.doClick();
		}
	}

	// Testing method
	public void testSelectFirstColumnOfSeriesOfTextArea(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		// Imports the data area as a series whose first column holds the row names, with no
		// regular expression involved.
		selectFirstColumnOfSeriesOfTextArea(Copyright);
	}

	/**
	 * Appends rather than replaces, so afterwards the area holds its old text followed by TCS.
	 * Both constructors call it on a freshly built, empty area. The caret is reset to 0 so the
	 * view opens at the first line.
	 */
	private void importCSVIntoTextArea(String TCS, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		RegExpTextSeriesTextArea.append(TCS);
		RegExpTextSeriesTextArea.setCaretPosition(0);
	}

	/**
	 * Button 2: builds a table with column names from the field-names line, data from the data
	 * area, and fields split by the regular expression.
	 */
	void importTableDataAndFieldNames(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String Msg1 = MessageFormat.format(PelneTro.TheText.bNButtonSelected(TextCopyright), "2", PelneTro.TheText.importTableFormatFieldNamesLineAndDataArea(TextCopyright));
		ThePelneTro.updateMessages(Msg1, Copyright);
		String TableFieldNames = FieldNamesInputLine.getText();
		String EnterTableFieldNamesHere = PelneTro.TheText.enterTableFieldNamesHere(TextCopyright);
		// Checks run in order: names, then data, then the regular expression. The first empty one
		// gets an error message and its prompt text and ends the click, so at most one prompt is
		// written per click.
		if ((TableFieldNames == null) || (TableFieldNames.length() == 0))
		{
			ThePelneTro.updateErrorMessages(PelneTro.TheText.tableFieldNamesNotFound(TextCopyright), Copyright);
			FieldNamesInputLine.setText(EnterTableFieldNamesHere);
			return ;
		}
		String TableData = RegExpTextSeriesTextArea.getText();
		String EnterDataValuesHere = PelneTro.TheText.enterDataValuesHere(TextCopyright);
		if ((TableData == null) || (TableData.length() == 0))
		{
			ThePelneTro.updateErrorMessages(PelneTro.TheText.dataNotFound(TextCopyright), Copyright);
			RegExpTextSeriesTextArea.setText(EnterDataValuesHere);
			return ;
		}
		String RegExpString = RegExpInputLine.getText();
		String EnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		if ((RegExpString == null) || (RegExpString.length() == 0))
		{
			ThePelneTro.updateErrorMessages(PelneTro.TheText.regularExpressionLineIsEmpty(TextCopyright), Copyright);
			RegExpInputLine.setText(EnterRegularExpressionHere);
			return ;
		}
		// Prompt text left in any of the three fields ends the click without a message. A second
		// click after an error therefore does nothing until the prompt is replaced.
		if (EnterTableFieldNamesHere.equals(TableFieldNames))
			return ;
		if (EnterDataValuesHere.equals(TableData))
			return ;
		if (EnterRegularExpressionHere.equals(RegExpString))
			return ;
		String RegExp = MessageFormat.format(PelneTro.TheText.regularExpressionSEntered(TextCopyright), RegExpString);
		ThePelneTro.updateMessages(RegExp, Copyright);
		// Validator gets the three strings unsplit and returns null when it cannot build the
		// table.
		CSV ImportedCSV = Validator.validateTableWithRegExp(TableFieldNames, TableData, RegExpString, ThePelneTro, Copyright);
		if (ImportedCSV != null)
		{
			ImportedCSV.setCSVFile(TheFileData, Copyright);
			// This local false shadows the field of the same name. The field keeps its earlier
			// value while the main GUI is told to show a table.
			boolean ViewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(ImportedCSV, ViewAsSeriesOrTable, this, Copyright);
		}
		else
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
	}

	/**
	 * Button 1: the data area holds both the column names and the data, split by the regular
	 * expression, and Validator's two-string overload takes them together.
	 */
	void importTableDataOnly(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String Msg1 = MessageFormat.format(PelneTro.TheText.bNButtonSelected(TextCopyright), "1", PelneTro.TheText.importTableFormatDataAreaOnly(TextCopyright));
		ThePelneTro.updateMessages(Msg1, Copyright);
		String FieldNamesTableData = RegExpTextSeriesTextArea.getText();
		String PleaseEnterTableFieldNamesAndDataValuesHere = PelneTro.TheText.pleaseEnterTableFieldNamesAndDataValuesHere(TextCopyright);
		if ((FieldNamesTableData == null) || (FieldNamesTableData.length() == 0))
		{
			RegExpTextSeriesTextArea.setText(PleaseEnterTableFieldNamesAndDataValuesHere);
			ThePelneTro.updateErrorMessages(PelneTro.TheText.fieldNamesAndDataNotFound(TextCopyright), Copyright);
			return ;
		}
		String RegExpString = RegExpInputLine.getText();
		String EnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		if ((RegExpString == null) || (RegExpString.length() == 0))
		{
			ThePelneTro.updateErrorMessages(PelneTro.TheText.regularExpressionLineIsEmpty(TextCopyright), Copyright);
			RegExpInputLine.setText(EnterRegularExpressionHere);
			return ;
		}
		if (PleaseEnterTableFieldNamesAndDataValuesHere.equals(FieldNamesTableData))
			return ;
		if (EnterRegularExpressionHere.equals(RegExpString))
			return ;
		String RegExp = MessageFormat.format(PelneTro.TheText.regularExpressionSEntered(TextCopyright), RegExpString);
		ThePelneTro.updateMessages(RegExp, Copyright);
		// On success the CSV is shown as a table, using the same local-flag pattern as button 2.
		CSV ImportedCSV = Validator.validateTableWithRegExp(FieldNamesTableData, RegExpString, ThePelneTro, Copyright);
		if (ImportedCSV != null)
		{
			ImportedCSV.setCSVFile(TheFileData, Copyright);
			boolean ViewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(ImportedCSV, ViewAsSeriesOrTable, this, Copyright);
		}
	}

	/**
	 * Button 4: builds a series with row names from the row-names area, one per line, data from
	 * the data area, and fields split by the regular expression. Unlike the table buttons it posts
	 * no regular-expression-entered message.
	 */
	private void importSeriesFieldNamesAndData(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String Msg1 = MessageFormat.format(PelneTro.TheText.bNButtonSelected(TextCopyright), "4", PelneTro.TheText.importSeriesFormatFieldNamesAreaAndDataArea(TextCopyright));
		ThePelneTro.updateMessages(Msg1, Copyright);
		String FieldNamesSeries = RegExpSeriesRowNamesArea.getText();
		String EnterSeriesFormatFieldNamesHere = PelneTro.TheText.enterSeriesFormatFieldNamesHere(TextCopyright);
		if ((FieldNamesSeries == null) || (FieldNamesSeries.length() == 0))
		{
			RegExpSeriesRowNamesArea.setText(EnterSeriesFormatFieldNamesHere);
			ThePelneTro.updateErrorMessages(PelneTro.TheText.fieldNamesNotFound(TextCopyright), Copyright);
			return ;
		}
		String DataSeries = RegExpTextSeriesTextArea.getText();
		String PleaseEnterSeriesFormatDataValuesHere = PelneTro.TheText.pleaseEnterSeriesFormatDataValuesHere(TextCopyright);
		if ((DataSeries == null) || (DataSeries.length() == 0))
		{
			RegExpTextSeriesTextArea.setText(PleaseEnterSeriesFormatDataValuesHere);
			ThePelneTro.updateErrorMessages(PelneTro.TheText.dataNotFound(TextCopyright), Copyright);
			return ;
		}
		String RegExpString = RegExpInputLine.getText();
		String PleaseEnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		if ((RegExpString == null) || (RegExpString.length() == 0))
		{
			RegExpInputLine.setText(PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright));
			ThePelneTro.updateErrorMessages(PelneTro.TheText.regularExpressionLineIsEmpty(TextCopyright), Copyright);
			return ;
		}
		if (EnterSeriesFormatFieldNamesHere.equals(FieldNamesSeries))
			return ;
		if (PleaseEnterSeriesFormatDataValuesHere.equals(DataSeries))
			return ;
		if (PleaseEnterRegularExpressionHere.equals(RegExpString))
			return ;
		// Success sets the ViewAsSeriesOrTable field itself to true before the main GUI shows the
		// series.
		CSV ImportedSeries = Validator.validateExpressionSeries(FieldNamesSeries, DataSeries, RegExpString, ThePelneTro, Copyright);
		if (ImportedSeries != null)
		{
			ImportedSeries.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = true;
			ThePelneTro.displayVariableSelectTextTablePanel(ImportedSeries, ViewAsSeriesOrTable, this, Copyright);
		}
		else
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
	}

	/**
	 * Button 3: the data area holds series rows whose first field is the row name. The same
	 * empty-then-prompt checks as the other buttons run before validateSeriesWithRegExp.
	 */
	private void importSeriesDataAreaOnly(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String Msg1 = MessageFormat.format(PelneTro.TheText.bNButtonSelected(TextCopyright), "3", PelneTro.TheText.importSeriesFormatDataAreaOnly(TextCopyright));
		ThePelneTro.updateMessages(Msg1, Copyright);
		String FieldNamesAndDataSeries = RegExpTextSeriesTextArea.getText();
		String PleaseEnterSeriesFormatFieldNamesAndDataValuesHere = PelneTro.TheText.pleaseEnterSeriesFormatFieldNamesAndDataValuesHere(TextCopyright);
		if ((FieldNamesAndDataSeries == null) || (FieldNamesAndDataSeries.length() == 0))
		{
			RegExpTextSeriesTextArea.setText(PelneTro.TheText.pleaseEnterSeriesFormatFieldNamesAndDataValuesHere(TextCopyright));
			ThePelneTro.updateErrorMessages(PelneTro.TheText.fieldNamesAndDataNotFound(TextCopyright), Copyright);
			return ;
		}
		String RegExpString = RegExpInputLine.getText();
		String PleaseEnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright);
		if ((RegExpString == null) || (RegExpString.length() == 0))
		{
			RegExpInputLine.setText(PelneTro.TheText.pleaseEnterRegularExpressionHere(TextCopyright));
			ThePelneTro.updateErrorMessages(PelneTro.TheText.regularExpressionLineIsEmpty(TextCopyright), Copyright);
			return ;
		}
		if (PleaseEnterSeriesFormatFieldNamesAndDataValuesHere.equals(FieldNamesAndDataSeries))
			return ;
		if (PleaseEnterRegularExpressionHere.equals(RegExpString))
			return ;
		CSV ImportedSeries = Validator.validateSeriesWithRegExp(FieldNamesAndDataSeries, RegExpString, ThePelneTro, Copyright);
		if (ImportedSeries != null)
		{
			ImportedSeries.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = true;
			ThePelneTro.displayVariableSelectTextTablePanel(ImportedSeries, ViewAsSeriesOrTable, this, Copyright);
		}
		else
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
	}

	/**
	 * Same first-column series import as selectFirstColumnOfSeriesOfTextArea, but it reads the
	 * text pane.
	 */
	private void importDataSeriesOfTextPaneWithFirstColumn()
	{
		String Text = RegExpTextPane.getText();
		importDataSeriesWithFirstColumn(Text);
	}

	/**
	 * Package-private entry used by the test method. It imports the data area's whole text through
	 * importDataSeriesWithFirstColumn.
	 */
	void selectFirstColumnOfSeriesOfTextArea(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String Text = RegExpTextSeriesTextArea.getText();
		importDataSeriesWithFirstColumn(Text);
	}

	// Imports a full series whose first column holds the row names
	private void importDataSeriesWithFirstColumn(String Series)
	{
		// validateCSVSeries gets the full text and no regular expression. A null return posts the
		// unable-to-import message and leaves the panel unchanged.
		CSV ImportedSeries = Validator.validateCSVSeries(Series, ThePelneTro, Copyright);
		if (ImportedSeries != null)
		{
			ImportedSeries.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = true;
			ThePelneTro.displayVariableSelectTextTablePanel(ImportedSeries, ViewAsSeriesOrTable, this, Copyright);
		}
		else
		{
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
		}
	}

	/**
	 * Imports the data area as a table whose first line holds the column names, with no regular
	 * expression, and shows it in table view.
	 */
	private void selectFirstTableRowOfTextArea(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String Text = RegExpTextSeriesTextArea.getText();
		CSV ImportedTable = Validator.validateCSVTable(Text, ThePelneTro, Copyright);
		if (ImportedTable != null)
		{
			ImportedTable.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(ImportedTable, ViewAsSeriesOrTable, this, Copyright);
		}
		else
		{
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
		}
	}

	/**
	 * Selects the first line of the data area, drawn with a red selection and blue selected text.
	 * The text must contain PelneTro.NewLine: with none, SeriesEnd is -1, select clamps to an
	 * empty selection, and moveCaretPosition then throws IllegalArgumentException.
	 */
	private void selectFirstRowOfTextArea(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String Text = RegExpTextSeriesTextArea.getText();
		int SeriesEnd = Text.indexOf(PelneTro.NewLine);
		RegExpTextSeriesTextArea.setSelectionColor(Color.red);
		RegExpTextSeriesTextArea.setSelectedTextColor(Color.blue);
		RegExpTextSeriesTextArea.setSelectionStart(0);
		RegExpTextSeriesTextArea.setSelectionEnd(SeriesEnd);
		RegExpTextSeriesTextArea.select(0, SeriesEnd);
		RegExpTextSeriesTextArea.setCaretPosition(0);
		RegExpTextSeriesTextArea.moveCaretPosition(SeriesEnd);
		RegExpTextSeriesTextArea.setSelectedTextColor(Color.blue);
		String TestString = RegExpTextSeriesTextArea.getSelectedText();
		RegExpTextSeriesTextArea.revalidate();
		RegExpTextSeriesTextArea.repaint();
	}

	// Reads the text pane in blocks of 50 characters until the end of the first line is found
	private String getFirstLineOfTextArea(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		// getText(offset, length) takes a length, so End is the number of characters read from 0:
		// 50, then 100, and so on. Reading past the document end throws BadLocationException, so a
		// document shorter than End fails even when its newline falls inside it; a 30-character
		// text with its newline at 10 returns null on the first read.
		int Begin = 0;
		int End = 0;
		int Index = 0;
		String Text = null;
		do
		{
			Begin = 0;
			End += 50;
			try
			{
				Text = RegExpTextPane.getText(Begin, End);
			}
			catch (BadLocationException ble)
			{
				ThePelneTro.updateMessages(ble.getMessage(), Copyright);
				return (null);
			}
			Index = Text.indexOf(PelneTro.NewLine);
			if (Index < 0)
			{
				continue ;
			}
			// A newline at index 0 means an empty first line, which is reported as an error.
			if (Index == 0)
			{
				ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextCopyright), Copyright);
				return (null);
			}
		}
		while (Index < 0);
		if ((Text == null) || (Text.trim().length() == 0))
		{
			ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextCopyright), Copyright);
			return (null);
		}
		// The returned line excludes the NewLine.
		String FirstLine = Text.substring(0, Index);
		return (FirstLine);
	}

	// Highlights the first row of a table in the text pane
	private void highlightFirstRowOfTableOfTextArea(String TC)
	{

		// Unlike highlightFirstRowOfTable, this does not reset the rest of the document first, and
		// it paints the first line in the normal input colours. The line plus one following
		// character get TheStyle, with replace set to true.
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		ThePelneTro.updateMessages(PelneTro.TheText.selectingFirstRowOfTable(TextCopyright), Copyright);
		RegExpTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		String FirstLine = getFirstLineOfTextArea(Copyright);
		if (FirstLine == null)
			return ;
		// Names is empty only when the first line is nothing but commas. For example, ',,,' splits
		// to zero elements because split drops trailing empty strings, and that case posts
		// zeroFieldNamesFound.
		String Names[] = analyseFieldNames(FirstLine, Copyright);
		int NLength = Names.length;
		if (NLength > 0)
		{
			StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
			StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
			DSD.setCharacterAttributes(0, FirstLine.length() + 1, TheStyle, true);
			// A selected first row puts the text pane in table mode. Import-as-table is enabled,
			// import-as-series is disabled, and importAsTable will use the first line as names.
			FirstColumnOfSeriesSelected = false;
			FirstLineOfTableSelected = true;
			ImportRegExpFieldNamesAndTableDataButton.setEnabled(true);
			ImportRegExpFieldNamesAndSeriesDataButton.setEnabled(false);
			return ;
		}
		else
		{
			ThePelneTro.updateMessages(PelneTro.TheText.zeroFieldNamesFound(TextCopyright), Copyright);
			return ;
		}
	}

	// Takes the first line of the text pane as the table field names, then checks the
	// remaining lines against them and imports the result as a CSV table
	private void selectFirstRowOfTextAnalyseTextLinesAndImport(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		ThePelneTro.updateMessages(PelneTro.TheText.selectingFirstRowOfTable(TextCopyright), Copyright);
		// Cleared here, while enterCSVTableFieldVariableNames is what sets it. A null first line,
		// from a read error or an empty first line, ends in the errorInFirstLine message.
		EnterTableFieldVariableNames = false;
		String FirstLine = getFirstLineOfText(Copyright);
		String Names[] = (FirstLine == null) ? null : analyseFieldNames(FirstLine, Copyright);
		if (Names == null)
		{
			ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextCopyright), Copyright);
			return ;
		}
		// Each column's entry starts at its name's length and grows to the longest entry seen in
		// that column. For example, names 'a, b' give [1, 1], and a data line '10,200' raises them
		// to [2, 3].
		int FieldLengths[] = new int[Names.length];
		for (int f = 0; f < Names.length; f++)
		{
			FieldLengths[f] = Names[f].length();
		}
		int NLength = Names.length;
		if (NLength > 0)
		{
			// The names line shows the first line, which is then removed from the document with
			// one following character so the pane keeps only data lines. A failed removal is
			// reported and processing carries on.
			RegExpTableColumnNamesLine.setText(FirstLine);
			try
			{
				DSD.remove(0, FirstLine.length() + 1);
			}
			catch (BadLocationException ble)
			{
				PelneTro.reportException(ble, Copyright);
			}
			int Begin = 1;
			setMessage(PelneTro.TheText.analysingDataFields(TextCopyright), Copyright);
			String Data = RegExpTextPane.getText();
			// Data cells are split on commas without trimming, unlike the names.
			String Lines[] = Data.split(PelneTro.NewLine);
			int NLines = Lines.length;
			// One array row for each remaining text line. A row whose field count differs
			// from the names is reported but still stored as it is.
			String DataArray[][] = new String[NLines][NLength];
			for (int r = 0; r < NLines; r++)
			{
				String TheRow = Lines[r];
				String RowNames[] = TheRow.split(",");
				if (RowNames.length != NLength)
				{
					String Exception = MessageFormat.format(PelneTro.TheText.dataLineNOfLengthNDoesNotEqualFirstLineOfLengthN(TextCopyright), (r + 1), RowNames.length, NLength);
					ThePelneTro.updateMessages(Exception, Copyright);
				}
				for (int c = 0; c < RowNames.length; c++)
				{
					if (RowNames[c] == null)
					{
						String Exception = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(TextCopyright), (r + 1), (c + 1));
						ThePelneTro.updateMessages(Exception, Copyright);
					}
					// Only the first NLength columns are tracked, because FieldLengths has one
					// entry per name.
					if ((c < FieldLengths.length) && (RowNames[c].length() > FieldLengths[c]))
						FieldLengths[c] = RowNames[c].length();
				}
				DataArray[r] = RowNames;
			}
			// TheCSV keeps the result. A null result posts the unable-to-import message, and
			// nothing is shown.
			TheCSV = Validator.validateCSVTable(Names, DataArray, ThePelneTro, Copyright);
			if (TheCSV == null)
			{
				ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
				return ;
			}
			TheCSV.setCSVFile(TheFileData, Copyright);
			ViewAsSeriesOrTable = false;
			ThePelneTro.displayVariableSelectTextTablePanel(TheCSV, ViewAsSeriesOrTable, this, Copyright);
			return ;
		}
		else
		{
			ThePelneTro.updateMessages(PelneTro.TheText.zeroFieldNamesFound(TextCopyright), Copyright);
			return ;
		}
	}

	// Reads the text pane in blocks of 50 characters until the end of the first line is found
	private String getFirstLineOfText(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		// Behaves like getFirstLineOfTextArea: it reads the first End characters, with End growing
		// by 50 each round, until a NewLine appears. A read past the document end returns null,
		// and so does a newline at index 0.
		int Begin = 0;
		int End = 0;
		int Index = 0;
		String Text = null;
		do
		{
			Begin = 0;
			End += 50;
			try
			{
				Text = RegExpTextPane.getText(Begin, End);
			}
			catch (BadLocationException ble)
			{
				ThePelneTro.updateMessages(ble.getMessage(), Copyright);
				return (null);
			}
			Index = Text.indexOf(PelneTro.NewLine);
			if (Index < 0)
			{
				continue ;
			}
			if (Index == 0)
			{
				ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextCopyright), Copyright);
				return (null);
			}
		}
		while (Index < 0);
		// The trim test looks at the whole block read, not just the first line, so a blank first
		// line followed by text passes here. getFirstLineOfTextAsArray checks the line itself.
		if ((Text == null) || (Text.trim().length() == 0))
		{
			ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextCopyright), Copyright);
			return (null);
		}
		String FirstLine = Text.substring(0, Index);
		return (FirstLine);
	}

	// Returns the field names of the first line of the text pane
	private String[] getFirstLineOfTextAsArray(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		// A first line of only spaces, such as '   ' followed by data, passes getFirstLineOfText
		// but is stopped here by the trim test.
		String FirstLine = getFirstLineOfText(Copyright);
		if ((FirstLine == null) || (FirstLine.trim().length() == 0))
		{
			ThePelneTro.updateMessages(PelneTro.TheText.firstLineIsEmpty(TextCopyright), Copyright);
			return (null);
		}
		String Names[] = analyseFieldNames(FirstLine, Copyright);
		return (Names);
	}

	// Highlights the first row of a table in the text pane
	private void highlightFirstRowOfTable(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		ThePelneTro.updateMessages(PelneTro.TheText.selectingFirstRowOfTable(TextCopyright), Copyright);
		RegExpTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		// Resetting the whole document to input colours first clears any earlier first-column
		// highlight before the first line is marked.
		StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		int len = DSD.getLength();
		DSD.setCharacterAttributes(0, len, TheStyle, true);
		String FirstLine = getFirstLineOfText(Copyright);
		if (FirstLine == null)
			return ;
		String Names[] = analyseFieldNames(FirstLine, Copyright);
		int NLength = Names.length;
		if (NLength > 0)
		{
			// The first line, plus one following character, takes the panel background colour as
			// its highlight.
			StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
			StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
			DSD.setCharacterAttributes(0, FirstLine.length() + 1, TheStyle, true);
			FirstColumnOfSeriesSelected = false;
			FirstLineOfTableSelected = true;
			ImportRegExpFieldNamesAndTableDataButton.setEnabled(true);
			ImportRegExpFieldNamesAndSeriesDataButton.setEnabled(false);
			return ;
		}
		else
		{
			ThePelneTro.updateMessages(PelneTro.TheText.zeroFieldNamesFound(TextCopyright), Copyright);
			return ;
		}
	}

	/**
	 * Splits on literal commas and trims each part, so ' x , y ,z' gives x, y and z. String.split
	 * drops trailing empty fields but keeps leading ones: 'a,b,' gives two names, and ',a' gives
	 * an empty name and 'a'. The OK flag is not returned, so the caller sees only the array.
	 */
	private String[] analyseFieldNames(String TheFirstLine, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String FieldNames[] = TheFirstLine.split(",");
		int w = FieldNames.length;
		String Names[] = new String[w];
		boolean OK = true;
		for (int f = 0; f < w; f++)
		{
			if (FieldNames[f] != null)
				Names[f] = FieldNames[f].trim();
			else
			{
				String Exception = MessageFormat.format(PelneTro.TheText.fieldFIsEmpty(TextCopyright), f + 1);
				ThePelneTro.updateMessages(Exception, Copyright);
				OK = false;
			}
		}
		return (Names);
	}

	/**
	 * Strict check of Data against FieldNames. Each NewLine-separated line must split into exactly
	 * as many comma fields as there are names; otherwise a message names the line and null is
	 * returned. Cells are stored untrimmed. Empty Data splits into one line with one empty cell,
	 * which passes only for a single name.
	 */
	private String[][] analyseDataFields(String FieldNames[], String Data, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		int w = FieldNames.length;
		String Lines[] = Data.split(PelneTro.NewLine);
		String DataArray[][] = new String[Lines.length][w];
		for (int r = 0; r < Lines.length; r++)
		{
			String TheRow = Lines[r];
			String RowNames[] = TheRow.split(",");
			if (RowNames.length != w)
			{
				String Exception = MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(TextCopyright), (r + 1), RowNames.length, w);
				ThePelneTro.updateMessages(Exception, Copyright);
				return (null);
			}
			for (int c = 0; c < RowNames.length; c++)
			{
				if (RowNames[c] == null)
				{
					String Exception = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(TextCopyright), (r + 1), (c + 1));
					ThePelneTro.updateMessages(Exception, Copyright);
					return (null);
				}
			}
			DataArray[r] = RowNames;
		}
		String Msg2 = MessageFormat.format(PelneTro.TheText.rRowsAndCColumnsSuccessfullyAnalysed(TextCopyright), Lines.length, w);
		ThePelneTro.updateMessages(Msg2, Copyright);
		return (DataArray);
	}

	/**
	 * Text-pane import as a table. After a first-row selection it imports the whole pane through
	 * importWithFirstLineOfDataTable and clears the flag. Otherwise the column names come from the
	 * column-names line, which must be non-empty and differ from its prompt.
	 */
	private void importAsTable(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		if (FirstLineOfTableSelected)
		{
			importWithFirstLineOfDataTable(Copyright);
			FirstLineOfTableSelected = false;
		}
		else
		{
			String TableFieldNames = RegExpTableColumnNamesLine.getText();
			if ((TableFieldNames == null) || (TableFieldNames.length() == 0))
			{
				ThePelneTro.updateMessages(PelneTro.TheText.pleaseEnterTableColumnNamesInTopLine(TextCopyright), Copyright);
				return ;
			}
			else if (PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright).equals(TableFieldNames))
			{
				ThePelneTro.updateMessages(PelneTro.TheText.pleaseEnterTableColumnNamesInTopLine(TextCopyright), Copyright);
				return ;
			}
			else
			{
				// Names are split on commas and trimmed; for example, 'x, y' with data lines '1,2'
				// and '3,4' builds a 2 x 2 array. Any data line with a different comma count ends
				// the method with a message naming that line.
				String Names[] = TableFieldNames.split(",");
				int w = Names.length;
				String FieldNames[] = new String[w];
				String Data = RegExpTextPane.getText();
				String Lines[] = Data.split(PelneTro.NewLine);
				String DataArray[][] = new String[Lines.length][w];
				String TheExceptionMessages[] = null;
				int FieldLengths[] = new int[w];
				boolean OK = true;
				for (int f = 0; f < w; f++)
				{
					if (Names[f] == null)
					{
						String Exception = MessageFormat.format(PelneTro.TheText.fieldNameFIsEmpty(TextCopyright), f + 1);
						ThePelneTro.updateMessages(Exception, Copyright);
						OK = false;
						return ;
					}
					else
						FieldNames[f] = Names[f].trim();
					if (FieldNames[f].length() > FieldLengths[f])
						FieldLengths[f] = FieldNames[f].length();
				}
				int DataRows = 0;
				for (int r = 0; r < Lines.length; r++)
				{
					String TheRow = Lines[r];
					String RowNames[] = TheRow.split(",");
					if (RowNames.length != FieldNames.length)
					{
						String Exception = MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(TextCopyright), (r + 1), RowNames.length, FieldNames.length);
						ThePelneTro.updateMessages(Exception, Copyright);
						return ;
					}
					for (int c = 0; c < RowNames.length; c++)
					{
						if (RowNames[c] == null)
						{
							String Exception = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(TextCopyright), (r + 1), (c + 1));
							ThePelneTro.updateMessages(Exception, Copyright);
							OK = false;
							return ;
						}
						if (RowNames[c].length() > FieldLengths[c])
							FieldLengths[c] = RowNames[c].length();
					}
					DataArray[r] = RowNames;
					DataRows++;
				}
				if (OK)
				{
					String Msg2 = MessageFormat.format(PelneTro.TheText.importingRowsAndColumns(TextCopyright), Lines.length, w);
					ThePelneTro.updateMessages(Msg2, Copyright);
					// Applies TheStyle, in whatever colours it last received, across the data
					// length with replace set to true.
					DSD.setCharacterAttributes(0, Data.length(), TheStyle, true);
				}
				RegExpTextPane.revalidate();
				RegExpTextPane.repaint();
				TheCSV = Validator.validateCSVTable(FieldNames, DataArray, ThePelneTro, Copyright);
				if (TheCSV == null)
				{
					ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
					return ;
				}
				TheCSV.setCSVFile(TheFileData, Copyright);
				ViewAsSeriesOrTable = false;
				ThePelneTro.displayVariableSelectTextTablePanel(TheCSV, ViewAsSeriesOrTable, this, Copyright);
			}
		}
	}

	/**
	 * Imports the whole text pane, with Validator treating its first line as column names. The
	 * result is kept in TheCSV and shown as a table.
	 */
	private void importWithFirstLineOfDataTable(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String Data = RegExpTextPane.getText();
		TheCSV = Validator.validateCSVTable(Data, ThePelneTro, Copyright);
		if (TheCSV == null)
		{
			ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
			return ;
		}
		TheCSV.setCSVFile(TheFileData, Copyright);
		ViewAsSeriesOrTable = false;
		ThePelneTro.displayVariableSelectTextTablePanel(TheCSV, ViewAsSeriesOrTable, this, Copyright);
	}

	/**
	 * Button handler that forwards to the line-by-line first-column scan.
	 */
	private void selectFirstColumnOfSeries(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		selectFirstColumnOfSeriesForBufferReader(Copyright);
	}

	/**
	 * Marks the row name at the start of each text-pane line. All text is first reset to input
	 * colours; then each line's text before its first comma is painted with the panel background
	 * and added to FirstColumnOfSeries. Success puts the pane in series mode, enabling
	 * import-as-series and disabling import-as-table.
	 */
	private void selectFirstColumnOfSeriesForBufferReader(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		RegExpTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		RegExpTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
		StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
		int len = DSD.getLength();
		DSD.setCharacterAttributes(0, len, TheStyle, true);
		SeriesColumnSelected = false;
		try
		{
			String Text = RegExpTextPane.getText();
			String Lines[] = Text.split(PelneTro.NewLine);
			String Message0 = MessageFormat.format(PelneTro.TheText.lLinesFound(TextCopyright), Lines.length);
			ThePelneTro.updateMessages(Message0, Copyright);
			int BeginLocation = 0;
			int Begin = 0;
			int D = 0;
			boolean Start = false;
			int FieldNameLineIndex = 0;
			int FieldNameTextIndex = 0;
			FirstColumnOfSeries = new Vector<String>();
			DataSeries = new Vector();
			String TempFirstColumn = null;
			String Data = null;
			StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
			StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
			for (int l = 0; l < Lines.length; l++)
			{
				String TheLine = Lines[l].trim();
				// Only an empty line in the middle stops the scan, because split drops trailing
				// empty strings and so a final newline produces no empty line. An early return
				// leaves the flags and buttons unchanged.
				if (Lines[l].length() == 0)
				{
					String Message = MessageFormat.format(PelneTro.TheText.lineNIsOfZeroLength(TextCopyright), (l + 1));
					ThePelneTro.updateMessages(Message, Copyright);
					return ;
				}
				int CommaIndex = Lines[l].indexOf(",", 0);
				// A comma at index 0, or no comma at all, is reported for that line, and the scan
				// goes on.
				if (CommaIndex > 0)
				{
					// With a one-character NewLine, the text 'a,1,2' followed by 'bb,3' gives name
					// 'a' at offset 0 and name 'bb' at offset 6, since BeginLocation becomes 5 + 1
					// after the first line.
					TempFirstColumn = Lines[l].substring(0, CommaIndex);
					FieldNameLineIndex = Lines[l].indexOf(TempFirstColumn, 0);
					// BeginLocation sums the lengths of the lines handled so far, with their
					// NewLine, so it never passes the start of the current line. Each search
					// therefore starts no later than where the current row name begins.
					FieldNameTextIndex = Text.indexOf(TempFirstColumn, BeginLocation);
					FirstColumnOfSeries.add(TempFirstColumn);
					DSD.setCharacterAttributes(FieldNameTextIndex, TempFirstColumn.length(), TheStyle, true);
				}
				else
				{
					String Message2 = MessageFormat.format(PelneTro.TheText.errorInLineN(TextCopyright), (l + 1));
					ThePelneTro.updateMessages(Message2, Copyright);
				}
				BeginLocation += Lines[l].length() + PelneTro.NewLine.length();
			}
			FirstColumnOfSeriesSelected = true;
			FirstLineOfTableSelected = false;
			ImportRegExpFieldNamesAndSeriesDataButton.setEnabled(true);
			ImportRegExpFieldNamesAndTableDataButton.setEnabled(false);
			RegExpTextPane.revalidate();
			RegExpTextPane.repaint();
		}
		catch (Exception e)
		{
			// Any exception is passed to PelneTro.reportException. The selection flags and buttons
			// are set only after the loop, so they stay unchanged.
			PelneTro.reportException(e, Copyright);
		}
	}

	// Importing as a series from the text pane is not supported
	private void importAsSeries(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		// Throws Error after the TC check. Error is not an Exception, so catch blocks for
		// Exception do not stop it. In the text-pane layouts the import-as-series button reaches
		// this method.
		throw (new Error());
	}

	/**
	 * Splits the data area at its first NewLine. The text before it goes to importCSVTable as the
	 * names line, and the text from two characters past that index goes as data. Text without any
	 * NewLine gives index -1, and substring then throws StringIndexOutOfBoundsException.
	 */
	private void tableView(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		String TableData = RegExpTextSeriesTextArea.getText();
		int DataEnd = TableData.indexOf(PelneTro.NewLine);
		String FirstLine = TableData.substring(0, DataEnd);
		String DataString = TableData.substring(DataEnd + 2);
		ThePelneTro.importCSVTable(FirstLine, DataString, Copyright);
	}

	/**
	 * Forwards to analyseSeries, which reads the text pane.
	 */
	private void seriesView(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		analyseSeries();
	}

	/**
	 * Reads the text pane as series: each line's first comma field is a row name and the rest are
	 * its values. All rows must have the same number of values. For example, 'a,1,2' and 'b,3,4'
	 * give names a and b with values [1,2] and [3,4], which go to importCSVSeries.
	 */
	private void analyseSeries()
	{
		String TheText = RegExpTextPane.getText();
		String Lines[] = TheText.split(PelneTro.NewLine);
		int FieldNamesLength = Lines.length;
		String FieldNames[] = new String[FieldNamesLength];
		Vector<Vector<String>> DataSeries = new Vector<Vector<String>>();
		int LineLengths[] = new int[Lines.length];
		for (int r = 0; r < Lines.length; r++)
		{
			String TheRow = Lines[r];
			// A line made only of commas splits to zero parts, and RowNames[0] then throws
			// ArrayIndexOutOfBoundsException.
			String RowNames[] = TheRow.split(",");
			Vector<String> SeriesRow = new Vector<String>();
			// Field name of the series
			String TheFieldName = RowNames[0];
			if (TheFieldName != null)
				FieldNames[r] = TheFieldName.trim();
			// The data series for each series field
			for (int s = 1; s < RowNames.length; s++)
			{
				String TheLine = RowNames[s];
				if (TheLine != null)
					SeriesRow.addElement(TheLine);
			}
			LineLengths[r] = SeriesRow.size();
			DataSeries.add(SeriesRow);
		}
		String TheSeriesError = "";
		boolean TheError = false;
		StringBuffer TheException = new StringBuffer();
		// For the first row r that disagrees with any later row, all its mismatches go into one
		// message with zero-based row numbers, and the method returns. 'a,1,2' followed by 'b,3'
		// reports row 0 of length 2 against row 1 of length 1.
		for (int r = 0; r < LineLengths.length; r++)
		{
			for (int s = r + 1; s < LineLengths.length; s++)
			{
				if ((r != s) && (LineLengths[r] != LineLengths[s]))
				{
					String Exception = MessageFormat.format(PelneTro.TheText.lineLOfLengthLDoesNotEqualLineLOfLengthL(TextCopyright), r, LineLengths[r], s, LineLengths[s]);
					TheException.append(Exception);
					TheError = true;
				}
			}
			if (TheError)
			{
				ThePelneTro.updateMessages(TheException.toString(), Copyright);
				return ;
			}
		}
		// The array width comes from row 0, which the check above has made equal to every other
		// row. Values are trimmed here, while names were trimmed when read.
		int len = LineLengths[0];
		String TheStringSeries[][] = new String[FieldNames.length][len];
		for (int r = 0; r < DataSeries.size(); r++)
		{
			Vector TheDataLine = DataSeries.elementAt(r);
			for (int c = 0; c < TheDataLine.size(); c++)
			{
				TheStringSeries[r][c] = ((String) TheDataLine.elementAt(c)).trim();
			}
		}
		ThePelneTro.importCSVSeries(FieldNames, TheStringSeries, Copyright);
	}

	/**
	 * Asks the main GUI to close the tab that holds this panel.
	 */
	void close(String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		ThePelneTro.closeTab(this, Copyright);
	}

	/**
	 * Returns 1000 for any component, whichever FullVersion branch runs.
	 */
	public int getComponentHeight(Component LabelComponent)
	{
		if (!FullVersion)
		{
			return (1000);
		}
		else
		{
			return (1000);
		}
	}

	/**
	 * Returns the same fixed 1000 for width, for any component.
	 */
	public int getComponentWidth(Component LabelComponent)
	{
		if (!FullVersion)
		{
			return (1000);
		}
		else
		{
			return (1000);
		}
	}

	/**
	 * Takes the component index, name and colour from a ColourScheme and passes them on. Only the
	 * name decides which widgets change.
	 */
	public void recolourWidgets(ColourScheme Scheme, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		int Index = Scheme.getComponentColourIndex(Copyright);
		String Name = Scheme.getComponentColourName(Copyright);
		Color TheColour = Scheme.getColour(Index, Name, Copyright);
		recolourWidgets(Index, Name, TheColour, Copyright);
	}

	/**
	 * Same delegation for a single Scheme entry.
	 */
	public void recolourWidgets(Scheme TheScheme, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		int Index = TheScheme.getIndex(Copyright);
		String Name = TheScheme.getName(Copyright);
		Color TheColour = TheScheme.getColour(Copyright);
		recolourWidgets(Index, Name, TheColour, Copyright);
	}

	/**
	 * Matches Name against ColourScheme.ComponentColourNames entries and recolours the widgets of
	 * that category. Index is not consulted, Name must not be null, and an unmatched name changes
	 * nothing. The null checks are needed because each layout builder creates a different subset
	 * of widgets; for example, LowerControlPanel exists only with spinners, and DataLabel only in
	 * the older layouts.
	 */
	public void recolourWidgets(int Index, String Name, Color TheColour, String TC)
	{
		if (Copyright != TC)
			throw (new IllegalArgumentException());
		if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour]))
		{
			if (FieldTitlesTextField != null)
				FieldTitlesTextField.setBackground(TheColour);
			if (RegExpLabelArea != null)
				RegExpLabelArea.setBackground(TheColour);
			if (DataLabelPanel != null)
				DataLabelPanel.setBackground(TheColour);
			if (DataLabel != null)
				DataLabel.setBackground(TheColour);
			if (LowerControlPanel != null)
				LowerControlPanel.setBackground(TheColour);
		}
		else if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour]))
		{
			if (FieldTitlesTextField != null)
				FieldTitlesTextField.setForeground(TheColour);
			if (RegExpLabelArea != null)
				RegExpLabelArea.setForeground(TheColour);
			if (DataLabelPanel != null)
				DataLabelPanel.setForeground(TheColour);
			if (DataLabel != null)
				DataLabel.setForeground(TheColour);
			if (FontSizeLabel != null)
				FontSizeLabel.setForeground(TheColour);
			if (XShiftLabel != null)
				XShiftLabel.setForeground(TheColour);
			if (YShiftLabel != null)
				YShiftLabel.setForeground(TheColour);
		}
		else if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour]))
		{
			// The input background also goes to the containers and viewports behind the input
			// components, so their backgrounds match.
			if (UpperRightPanel != null)
				UpperRightPanel.setBackground(TheColour);
			if (TableFieldNamesScrollPane != null)
				TableFieldNamesScrollPane.setBackground(TheColour);
			if (TableFieldNamesViewPort != null)
				TableFieldNamesViewPort.setBackground(TheColour);
			if (RegExpInputLine != null)
				RegExpInputLine.setBackground(TheColour);
			if (RegExpInputLine != null)
				RegExpInputLine.setBackground(TheColour);
			if (FieldNamesInputLine != null)
				FieldNamesInputLine.setBackground(TheColour);
			if (RegExpSeriesRowNamesArea != null)
				RegExpSeriesRowNamesArea.setBackground(TheColour);
			if (RegExpTextSeriesTextArea != null)
				RegExpTextSeriesTextArea.setBackground(TheColour);
			if (DataViewPort != null)
				DataViewPort.setBackground(TheColour);
			if (FieldNamesViewPort != null)
				FieldNamesViewPort.setBackground(TheColour);
		}
		else if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour]))
		{
			if (RegExpInputLine != null)
				RegExpInputLine.setForeground(TheColour);
			if (FieldNamesInputLine != null)
				FieldNamesInputLine.setForeground(TheColour);
			if (RegExpSeriesRowNamesArea != null)
				RegExpSeriesRowNamesArea.setForeground(TheColour);
			if (RegExpTextSeriesTextArea != null)
				RegExpTextSeriesTextArea.setForeground(TheColour);
			if (RegExpTableColumnNamesLine != null)
				RegExpTableColumnNamesLine.setForeground(TheColour);
			if (RegExpSeriesRowNamesArea != null)
				RegExpSeriesRowNamesArea.setForeground(TheColour);
			if (RegExpTableColumnNamesLine != null)
				RegExpTableColumnNamesLine.setForeground(TheColour);
			if (RegExpSeriesRowNamesArea != null)
				RegExpSeriesRowNamesArea.setForeground(TheColour);
			if (RegExpTextSeriesTextArea != null)
				RegExpTextSeriesTextArea.setForeground(TheColour);
		}
		else if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour]))
		{
			// Close has its own colour names and is handled in the branches below.
			if (ImportRegExpTableDataOnlyButton != null)
				ImportRegExpTableDataOnlyButton.setBackground(TheColour);
			if (ImportRegExpFieldNamesAndTableDataButton != null)
				ImportRegExpFieldNamesAndTableDataButton.setBackground(TheColour);
			if (ImportRegExpSeriesDataAreaOnlyButton != null)
				ImportRegExpSeriesDataAreaOnlyButton.setBackground(TheColour);
			if (ImportRegExpFieldNamesAndSeriesDataButton != null)
				ImportRegExpFieldNamesAndSeriesDataButton.setBackground(TheColour);
			if (ClearDataButton != null)
				ClearDataButton.setBackground(TheColour);
		}
		else if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour]))
		{
			if (ImportRegExpTableDataOnlyButton != null)
				ImportRegExpTableDataOnlyButton.setForeground(TheColour);
			if (ImportRegExpFieldNamesAndTableDataButton != null)
				ImportRegExpFieldNamesAndTableDataButton.setForeground(TheColour);
			if (ImportRegExpSeriesDataAreaOnlyButton != null)
				ImportRegExpSeriesDataAreaOnlyButton.setForeground(TheColour);
			if (ImportRegExpFieldNamesAndSeriesDataButton != null)
				ImportRegExpFieldNamesAndSeriesDataButton.setForeground(TheColour);
			if (ClearDataButton != null)
				ClearDataButton.setForeground(TheColour);
		}
		else if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour]))
		{
			if (CloseButton != null)
				CloseButton.setBackground(TheColour);
		}
		else if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour]))
		{
			if (CloseButton != null)
				CloseButton.setForeground(TheColour);
		}
		else if (Name.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour]))
		{
			// The background branch also recolours this panel itself.
			setBackground(TheColour);
			if (OuterPanel != null)
				OuterPanel.setBackground(TheColour);
			if (FieldNamesPanel != null)
				FieldNamesPanel.setBackground(TheColour);
			if (RegExpDataPanel != null)
				RegExpDataPanel.setBackground(TheColour);
			if (SouthPanel != null)
				SouthPanel.setBackground(TheColour);
			if (SouthPanel != null)
				SouthPanel.setBackground(TheColour);
		}
	}

}
