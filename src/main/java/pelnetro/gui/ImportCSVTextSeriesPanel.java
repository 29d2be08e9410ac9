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
import javax.swing.JViewport;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import pelnetro.csv.CSV;
import pelnetro.csv.Validator;

/**
Panel for entering field names and CSV series data as text and importing them into a data set.
@see CSV.
@see PelneTroKL.
@see PelneTroListener.
*/
final public class ImportCSVTextSeriesPanel extends JPanel implements SchemeIF, TabIF, FontIF{
    // ------ Class Constants ------
    public static final String Copyright = "\u00a9  J Doe";//token passed to internal methods
    private static final boolean FullVersion = false;

    // ------ Output Instance Variables ------
    // Panels and Buttons
    private JPanel OuterPanel  ;//holds the field titles and CSV series panels
    /**
     * Assigned only by initWithTextAreaWithPanels, so it stays null under the split-pane layouts,
     * and recolourWidgets checks it for null before use.
     */
    private JPanel FieldTitlesPanel  ;//panel containing Column names
    private JPanel CSVSeriesPanel  ;//panel containing CSV Data
    private JPanel SouthPanel  ;//holds the spinners and buttons
    private JPanel WestPanel  ;//holds the field names label and input area
    private JPanel EastPanel  ;//holds the label and the series data panel
    private JPanel DataPanel  ;//holds CSV input area
    private JPanel DataLabelPanel  ;//holds CSV input area label
    private JPanel ScrollPanel  ;//holds the CSV input area
    /**
     * Assigned by initScrollableTextArea and initScrollableTextArea2; the viewport taken from it
     * is stored separately in FieldNamesViewPort so the scheme can recolour it.
     */
    private JScrollPane FieldNamesScrollPane;//used by the initScrollableTextArea methods
    private JPanel UpperControlPanel  ;//house ClearData etc buttons etc
    private JPanel LowerControlPanel  ;//house the various spinners
    private JPanel FieldNamesScrollPanel  ;//using scrollable text area
    /**
     * setPanelFont moves this divider, so the split pane has to exist before setPanelFont is first
     * called from an init method.
     */
    private JSplitPane OuterSplitPanel;//houses Field Names and CSV input areas south of this the Control Panel
    private JLabel FieldTitlesLabel  ;//name the string fields
    private JLabel DataLabel  ;//name the string fields
    private JTextField FieldNamesLabelLine  ;//collective label for field names
    private JTextField CSVDataLabelLine  ;//colective label for CSV inputs
    private JTextArea FieldNamesInputArea  ;//actual area where names are typed
    private JTextArea CSVSeriesInputArea  ;//actual area where CSV series data typed
    private JScrollPane CSVTextSeriesScrollPane;//scrolls the CSV input area
    private JButton CloseButton  ;//closes this panel
    private JButton ImportCSVSeriesButton  ;//validates and imports the CSV series
    private JButton ClearDataButton  ;//clear all input data
    private static final boolean ViewAsSeries = true;

    // ------ Internal Variables ------
    private CSV TheCSV;//CSV built from the input fields
    private String[][] HorizontalStringSeries;//as input
    private String[] FieldNames;//as input
    private String FieldNamesData;
    private PelneTro ThePelneTro;//reference to main frame
    /**
     * Read by each init method to decide whether example names and values are written. Only the
     * first constructor changes it; the other two keep true, so their example text is written
     * first and then overwritten.
     */
    private boolean ShowExamples = true;//set from the constructor argument
    /**
     * Kept as a float so that deriveFont(float) in setPanelFont changes the size; an int argument
     * would pick the style overload instead. Each constructor replaces the initial 15 with the
     * main frame's setting before layout.
     */
    private float PanelFontSize = 15;//font size for the labels and input areas
    private JLabel FontSizeLabel  ;//label for the font selector
    /**
     * Starts at ConfigurationPanel.FontSizeDefault rather than at PanelFontSize, so the spinner
     * can show a value different from the font size first applied.
     */
    private SpinnerNumberModel SNMFont;//font size for the panel
    private JSpinner FontSizeSpinner  ;//actual spinner for fonts
    private JLabel XShiftLabel  ;//label for horizontal shift
    private SpinnerNumberModel SNMXShift  ;//horizontal shift CSV area only
    private JSpinner XShiftSpinner  ;//spinner for horizontal shift
    private JLabel YShiftLabel  ;//label for vertical shift
    private SpinnerNumberModel SNMYShift  ;//vertical shift of both input areas
    private JSpinner YShiftSpinner  ;//spinner for vertical shift
    /**
     * Only initScrollableTextArea2 stores this viewport; the other layouts leave it null and
     * recolourWidgets skips it.
     */
    private JViewport DataViewPort;//viewport recoloured with the scheme
    private JViewport FieldNamesViewPort;//viewport recoloured with the scheme

    // ------ Constructor ------
    /**
     * Main Code.
     *
     *@param gui The main GUI
     *@param showExamples whether example field names and values are shown
     */
    private ImportCSVTextSeriesPanel(PelneTro gui, boolean showExamples) {
        super();
        // Both the frame reference and ShowExamples are stored before layout because
        // initScrollableTextArea2 reads ShowExamples to decide on example text and calls
        // setPanelFont, which uses PanelFontSize. Setting them afterwards would always show
        // examples and use the default size.
        ThePelneTro = gui;
        ShowExamples = showExamples;
        // Requires gui to be non-null; a null frame throws here before any layout is built.
        PanelFontSize = ThePelneTro.getPanelFontSize();

        // Must run before writeInstructions and before any text is set, because it creates both
        // input areas, the labels and the split pane.
        initScrollableTextArea2();
        writeInstructions();
    }//constructor

    static ImportCSVTextSeriesPanel create(final PelneTro gui, boolean showExamples, final String token){
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Only this path passes the caller's showExamples flag on to the panel; the other
        // factories leave ShowExamples at true.
        return new ImportCSVTextSeriesPanel(gui, showExamples);
    }//create

    //this constructor accepts the data for the panel already created
    private ImportCSVTextSeriesPanel(final PelneTro gui, String[] fieldNames, String[][] stringArray) {
        super();
        ThePelneTro = gui;
        // The font size is read before layout for the same reason as in the first constructor:
        // setPanelFont runs inside initScrollableTextArea2.
        PanelFontSize = ThePelneTro.getPanelFontSize();

        // ShowExamples keeps its default true here, so the example text is written during layout
        // and then replaced by createCSV below.
        initScrollableTextArea2();
        // The arrays are stored by reference, not copied. Both must be non-null, with non-null
        // rows, before createCSV runs, or its loops throw NullPointerException.
        FieldNames = fieldNames;
        HorizontalStringSeries = stringArray;
        createCSV(Copyright);//update the input areas
        writeInstructions();
    }//alternative constructor

    static ImportCSVTextSeriesPanel create(final PelneTro gui, final String[] fieldNames, final String[][] stringArray, final String token){
        // Same reference check on the token as the other factories; a mismatch throws before the
        // arrays reach the constructor.
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return new ImportCSVTextSeriesPanel(gui, fieldNames, stringArray);
    }//create

    //third constructor for tests
    private ImportCSVTextSeriesPanel(final PelneTro gui, String fieldNamesData) {
        //the test version of this panel
        super();
        ThePelneTro = gui;
        // Read before layout so that setPanelFont applies the main frame's size rather than the
        // default 15.
        PanelFontSize = ThePelneTro.getPanelFontSize();

        initScrollableTextArea2();
        // The given string goes into the CSV data area. The field names area keeps the example
        // names written during layout, because ShowExamples stays true on this path.
        CSVSeriesInputArea.setText(fieldNamesData);
        writeInstructions();
    }//constructor used in test

    /**
     * Same token rule as the other factories; this one passes a single text to the test
     * constructor.
     */
    static ImportCSVTextSeriesPanel createForTest(final PelneTro gui, final String fieldNamesData, final String token) {
        //the test version of this panel
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return new ImportCSVTextSeriesPanel(gui, fieldNamesData);
    }//createForTest

    // ------ Main Code ------
    void createCSV(String token) {
        //this method is used to create CSV if there is example data
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Field names are joined on one line with commas and no trailing comma. For example
        // {"a","b","c"} gives a,b,c, an empty array gives an empty string, and a null element is
        // written as the text null.
        StringBuffer sb = new StringBuffer();
        for (int s = 0; s < FieldNames.length; s++) {
            sb.append(FieldNames[s]);
            if (s < FieldNames.length - 1) {
                //only append a comma if this is NOT the last item
                sb.append(",");
            }
        }
        FieldNamesInputArea.setText(sb.toString());
        // A fresh buffer is used so the joined names are not carried into the data text.
        sb = new StringBuffer();
        // An empty outer array leaves the data area empty; the inner loop bound is taken from each
        // row's own length.
        for (int s = 0; s < HorizontalStringSeries.length; s++) {
            //for a horizontal series item s is a field name (i.e. row offset)
            for (int t = 0; t < HorizontalStringSeries[s].length; t++) {
                //for a horizontal series item s is a field within a rows series of values (i.e. column offset)
                sb.append(HorizontalStringSeries[s][t]);//item t in series s
                // The comma test uses the current row's length, so {{"1","2"},{"3"}} writes 1,2
                // for the first row and 3 for the second, with no comma after the last value in
                // either row.
                if (t < HorizontalStringSeries[s].length - 1) {
                    sb.append(",");
                }
            }//for .. t series index
            // Every row ends with PelneTro.NewLine, including the last, so the two-row example
            // above becomes 1,2 and 3 on separate lines followed by a final line break.
            sb.append(PelneTro.NewLine);
        }//for .. s field index
        // Replaces any example text written during layout; setText works whether or not the area
        // is editable.
        CSVSeriesInputArea.setText(sb.toString());
    }//createCSV

    private void writeInstructions() {
        // Eight instruction strings are fetched from TheText, each call taking a fixed string
        // argument. The array keeps them in the order listed, and the trailing comma after the
        // last entry is allowed by Java and adds no element.
        String[] instructions =
        {
            PelneTro.TheText.enterEachFieldNameOnASeparateLineInTheLeftInputAreaBelowFieldNames("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.enterCommaSeparatedSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowCSVDataValues("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.pressImportCSVSeriesAltIToImportFieldNamesAndSeriesDataValues("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.exampleSeriesFieldNamesAndSeriesDataValuesCanBeShown("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.pressClearAltIToClearFieldNamesAndSeriesDataValues("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.useShiftTabToCycleBetweenInputAreas("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.useMnemonicsToChooseButtons("\u00a9  J Doe 2012-2014"),

        };//array
        ThePelneTro.writeInstructions(instructions, Copyright);
    }//writeInstructions

    //FontIF method
    @Override
    public void setPanelFontSize(int fontSize, String token) {
        //set the pref and call setpanelfont
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // The int widens to float, which keeps deriveFont in setPanelFont on its size overload. No
        // range check is made here; when the call comes from fontSizeChanged the spinner model
        // bounds the value.
        PanelFontSize = fontSize;
        // Applies the new size at once to both labels and both input areas and moves the divider
        // to match.
        setPanelFont();
    }//setPanelSize

    private void setPanelFont() {
        Font oldFont = CSVSeriesInputArea.getFont();
        // Font.decode with the logical Monospaced name gives a plain font at decode's default
        // size. deriveFont with the int Font.BOLD changes only the style; the float size on the
        // next statement changes only the size.
        Font baseFont = Font.decode(Font.MONOSPACED);
        baseFont = baseFont.deriveFont(Font.BOLD);
        //basefont always bold and monospaced
        Font panelFont = baseFont.deriveFont(PanelFontSize);
        //set the fonts for the labels and input areas
        FieldNamesLabelLine.setFont(panelFont);
        // Both label lines and both input areas share one font, so the names and data columns stay
        // in the same character widths.
        CSVDataLabelLine.setFont(panelFont);
        FieldNamesInputArea.setFont(panelFont);
        CSVSeriesInputArea.setFont(panelFont);

        //place the divider at the width of the field names label
        String text = FieldNamesLabelLine.getText();
        // Metrics come from this panel for the new font, so the render context matches the one the
        // label will be drawn with.
        FontMetrics fm = getFontMetrics (panelFont);
        FontRenderContext frc = fm.getFontRenderContext();
        // The divider follows the label width at the current font. Text width grows roughly in
        // proportion to size, so a label measuring 120 pixels at size 15 would measure about 160
        // at size 20. The cast to int drops any fraction.
        Rectangle2D r = panelFont.getStringBounds(text,frc);
        // Depends on OuterSplitPanel already being built; callers therefore invoke this only after
        // creating the split pane.
        OuterSplitPanel.setDividerLocation( (int) r.getWidth());

    }//setPanelFont

    /**
     * Builds a nested BorderLayout with OuterPanel holding the field names column to the West and
     * the CSV column in the Center. Each part is given a black one-pixel line border, and no south
     * control panel is added.
     */
    private void initWithTextAreaWithPanels() {
        //initialise the top level panel and panels for each of the areas
        // main panel to hold the window components
        setLayout(new BorderLayout());//top level, houses offspring panels

        // Main input panel
        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", OuterPanel);

        // FieldTitles panel in left
        FieldTitlesPanel = new JPanel(new BorderLayout());
        FieldTitlesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("West", FieldTitlesPanel);
        // labelColWidth sets the column count of the CSV data label below, which feeds that text
        // field's preferred width.
        int labelColWidth = 15;
        int CSVSeriesColWidth = 55;

        String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
        FieldNamesLabelLine = new JTextField(fieldNames);
        FieldTitlesPanel.add("North", FieldNamesLabelLine);
        FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldNamesLabelLine.setEditable(false);
        FieldNamesLabelLine.setFocusable(false);
        Border fieldNamesLabelBorder = BorderFactory.createLineBorder(Color.black, 1);
        FieldNamesLabelLine.setBorder(fieldNamesLabelBorder);

        JScrollPane fieldNamesScrollPane = new JScrollPane();
        fieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        FieldTitlesPanel.add("Center", fieldNamesScrollPane);

        FieldNamesInputArea = new JTextArea();
        fieldNamesScrollPane.add(FieldNamesInputArea);
        // setViewportView moves the area into the viewport, since an AWT component has only one
        // parent, so the area becomes the scrolled view rather than a direct child of the scroll
        // pane.
        fieldNamesScrollPane.setViewportView(FieldNamesInputArea);

        FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLFieldNamesNLHere("\u00a9  J Doe 2012-2014"));
        FieldNamesInputArea.setEditable(true);
        FieldNamesInputArea.setFocusable(true);
        // The popup and key listener are bound to this specific area, so Shift-Tab handling can
        // tell which area the key came from.
        FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));//'this is listener
        FieldNamesInputArea.setWrapStyleWord(true);
        Border fieldNamesInputBorder = BorderFactory.createLineBorder(Color.black, 1);
        FieldNamesInputArea.setBorder(fieldNamesInputBorder);

        CSVSeriesPanel = new JPanel(new BorderLayout());
        CSVSeriesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("Center", CSVSeriesPanel);

        CSVDataLabelLine = new JTextField(PelneTro.TheText.csvDataValues("\u00a9  J Doe 2012-2014"));
        CSVDataLabelLine.setColumns(labelColWidth);
        CSVDataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVDataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVDataLabelLine.setEditable(false);
        CSVDataLabelLine.setFocusable(false);

        CSVSeriesPanel.add("North", CSVDataLabelLine);
        DataPanel = new JPanel(new BorderLayout());
        DataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        CSVSeriesPanel.add("Center", DataPanel);

        CSVTextSeriesScrollPane = new JScrollPane();//hold input area in center of panel -> no Label involved
        CSVTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        DataPanel.add("Center", CSVTextSeriesScrollPane);

        CSVSeriesInputArea = new JTextArea();
        CSVTextSeriesScrollPane.add(CSVSeriesInputArea);
        CSVTextSeriesScrollPane.setViewportView(CSVSeriesInputArea);

        CSVSeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        CSVSeriesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLDataValuesNLHere("\u00a9  J Doe 2012-2014"));
        CSVSeriesInputArea.requestFocusInWindow();
        CSVSeriesInputArea.setEditable(true);
        CSVSeriesInputArea.setFocusable(true);
        CSVSeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, CSVSeriesInputArea, Copyright));
        CSVSeriesInputArea.addKeyListener(PelneTroKL.create(this, CSVSeriesInputArea, Copyright));//'this is listener
        Border csvSeriesInputBorder = BorderFactory.createLineBorder(Color.black, 1);
        CSVSeriesInputArea.setBorder(csvSeriesInputBorder);

        // Sets the fonts on both labels and areas after all of them exist, so none is missed.
        setPanelFont();//needs to be sensitive to PanelFontSize prefs
        requestFocusInWindow();//request focus for panel components
        CSVSeriesInputArea.requestFocusInWindow();
        // With ShowExamples false both areas are left empty, and the first import press writes
        // prompt text instead.
        if (ShowExamples) {
            FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
            CSVSeriesInputArea.setText(PelneTro.TheText.seriesValues("\u00a9  J Doe 2012-2014"));
        }

        FieldNamesInputArea.setEditable(false);
        CSVSeriesInputArea.setEditable(false);

        ThePelneTro.repaintTabPane();
        validate();
        repaint();
    }//initWithTextAreaWithPanels

    /**
     * Split-pane layout whose South holds only the buttons, from createSouthPanel. Both areas sit
     * in JScrollPanes, no line borders are set and no viewports are stored, so recolourWidgets
     * cannot reach the viewport backgrounds.
     */
    private void initWithTextArea() {
        //initialise the top level panel and panels for each of the areas
        // main panel to hold the window components
        setLayout(new BorderLayout());//top level, houses offspring panels

        // Main input panel
        OuterSplitPanel = new JSplitPane(1);
        OuterSplitPanel.setDividerSize(1);
        OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", OuterSplitPanel);

        // FieldTitles panel in left
        JPanel westPanel = new JPanel(new BorderLayout());
        westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setLeftComponent(westPanel);
        String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
        FieldNamesLabelLine = new JTextField(fieldNames);
        westPanel.add("North", FieldNamesLabelLine);
        FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldNamesLabelLine.setEditable(false);
        FieldNamesLabelLine.setFocusable(false);

        //JScrollPane holds the field names area
        JScrollPane fieldNamesScrollPane = new JScrollPane();
        fieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        westPanel.add("Center", fieldNamesScrollPane);

        //JTextArea holds field names
        FieldNamesInputArea = new JTextArea();
        fieldNamesScrollPane.add(FieldNamesInputArea);
        fieldNamesScrollPane.setViewportView(FieldNamesInputArea);

        FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLFieldNamesNLHere("\u00a9  J Doe 2012-2014"));
        FieldNamesInputArea.setEditable(true);
        FieldNamesInputArea.setFocusable(true);
        FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));//'this is listener
        FieldNamesInputArea.setWrapStyleWord(true);

        // data panel in right
        JPanel eastPanel = new JPanel(new BorderLayout());
        eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setRightComponent(eastPanel);

        CSVDataLabelLine = new JTextField(PelneTro.TheText.csvDataValues("\u00a9  J Doe 2012-2014"));
        CSVDataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVDataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVDataLabelLine.setEditable(false);
        CSVDataLabelLine.setFocusable(false);
        eastPanel.add("North", CSVDataLabelLine);

        DataPanel = new JPanel(new BorderLayout());
        DataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        eastPanel.add("Center", DataPanel);
        CSVTextSeriesScrollPane = new JScrollPane();
        CSVTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        DataPanel.add("Center", CSVTextSeriesScrollPane);

        CSVSeriesInputArea = new JTextArea();
        CSVTextSeriesScrollPane.add(CSVSeriesInputArea);
        CSVTextSeriesScrollPane.setViewportView(CSVSeriesInputArea);

        CSVSeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        CSVSeriesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLDataValuesNLHere("\u00a9  J Doe 2012-2014"));
        CSVSeriesInputArea.requestFocusInWindow();
        CSVSeriesInputArea.setEditable(true);
        CSVSeriesInputArea.setFocusable(true);
        CSVSeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, CSVSeriesInputArea, Copyright));
        CSVSeriesInputArea.addKeyListener(PelneTroKL.create(this, CSVSeriesInputArea, Copyright));//'this is listener

        setPanelFont();//needs to be sensitive to PanelFontSize prefs
        // Called after setPanelFont; this variant has no spinners, so the shift and font spinner
        // fields stay null.
        createSouthPanel();
        requestFocusInWindow();
        CSVSeriesInputArea.requestFocusInWindow();
        if (ShowExamples) {
            FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
            CSVSeriesInputArea.setText(PelneTro.TheText.seriesValues("\u00a9  J Doe 2012-2014"));
        }

        FieldNamesInputArea.setEditable(false);
        CSVSeriesInputArea.setEditable(false);

        ThePelneTro.repaintTabPane();
        validate();
        repaint();
    }//initWithTextArea

    /**
     * Layout in which the field names scroll in FieldNamesScrollPane while the CSV area sits in a
     * null-layout ScrollPanel sized to the tabbed pane. Because that area is not inside a
     * JScrollPane, the X and Y shift spinners move it by setting its location directly.
     */
    private void initScrollableTextArea() {
        //initialise the top level panel with scrollable text area
        // main panel to hold the window components
        setLayout(new BorderLayout());//top level, houses offspring panels

        // Main input panel
        OuterSplitPanel = new JSplitPane(1);
        OuterSplitPanel.setDividerSize(1);
        OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", OuterSplitPanel);

        // FieldTitles panel in left
        JPanel westPanel = new JPanel(new BorderLayout());
        westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setLeftComponent(westPanel);
        String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
        FieldNamesLabelLine = new JTextField(fieldNames);
        westPanel.add("North", FieldNamesLabelLine);
        FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        // A line border in the label's own background colour hides the default text field border.
        FieldNamesLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));//remove the hilite border
        FieldNamesLabelLine.setEditable(false);
        FieldNamesLabelLine.setFocusable(false);

        //JScrollPane holds the field names area
        FieldNamesScrollPane = new JScrollPane();
        FieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));//remove the hilite border
        westPanel.add("Center", FieldNamesScrollPane);

        //JTextArea holds field names
        FieldNamesInputArea = new JTextArea();
        FieldNamesScrollPane.add(FieldNamesInputArea);
        FieldNamesScrollPane.setViewportView(FieldNamesInputArea);
        FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        FieldNamesInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));//remove the hilite border

        FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLFieldNamesNLHere("\u00a9  J Doe 2012-2014"));
        FieldNamesInputArea.setEditable(true);
        FieldNamesInputArea.setFocusable(true);
        FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));//'this is listener
        FieldNamesInputArea.setWrapStyleWord(true);

        // data panel in right
        JPanel eastPanel = new JPanel(new BorderLayout());
        eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setRightComponent(eastPanel);

        CSVDataLabelLine = new JTextField(PelneTro.TheText.csvDataValues("\u00a9  J Doe 2012-2014"));
        CSVDataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVDataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVDataLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));//remove the hilite border
        CSVDataLabelLine.setEditable(false);
        CSVDataLabelLine.setFocusable(false);
        eastPanel.add("North", CSVDataLabelLine);
        DataPanel = new JPanel(new BorderLayout());
        DataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        eastPanel.add("Center", DataPanel);
        // Index 0 is used as the width and index 1 as the height of the tabbed pane; both are read
        // once here, so later resizing of the tab pane does not resize these panels.
        int[] wh = ThePelneTro.getTabbedPaneWH(Copyright);//scroll has to refer to tabbedpane
        // With a null layout, children keep only the size and location set on them. The area is
        // therefore sized explicitly below, and the Center constraint passed to add has no effect
        // without a layout manager.
        ScrollPanel = new JPanel(null);

        ScrollPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        DataPanel.add("Center", ScrollPanel);

        ScrollPanel.setSize(wh[0], wh[1]);
        ScrollPanel.validate();
        CSVSeriesInputArea = new JTextArea();
        ScrollPanel.add("Center", CSVSeriesInputArea);
        CSVSeriesInputArea.setSize(wh[0], wh[1]);
        CSVSeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        //set tooltip and attach listeners
        CSVSeriesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLDataValuesNLHere("\u00a9  J Doe 2012-2014"));
        CSVSeriesInputArea.requestFocusInWindow();
        CSVSeriesInputArea.setEditable(true);
        CSVSeriesInputArea.setFocusable(true);
        CSVSeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, CSVSeriesInputArea, Copyright));
        CSVSeriesInputArea.addKeyListener(PelneTroKL.create(this, CSVSeriesInputArea, Copyright));//'this is listener

        setPanelFont();//needs to be sensitive to PanelFontSize prefs
        // Creates the spinner and button rows; the shift spinners then move CSVSeriesInputArea
        // inside ScrollPanel.
        createSouthPanelWithSpinners();
        requestFocusInWindow();
        CSVSeriesInputArea.requestFocusInWindow();
        if (ShowExamples) {
            FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
            CSVSeriesInputArea.setText(PelneTro.TheText.seriesValues("\u00a9  J Doe 2012-2014"));
        }

        FieldNamesInputArea.setEditable(false);
        CSVSeriesInputArea.setEditable(false);

        ThePelneTro.repaintTabPane();
        validate();
        repaint();
    }//initScrollableTextArea

    /**
     * Same as initScrollableTextArea except that the field names area also sits in a null-layout
     * panel sized to the tabbed pane. Neither area scrolls, and the spinners position both by
     * absolute location.
     */
    private void initScrollableTextArea2Old() {
        //initialise the top level panel with null layout panels sized to the tabbed pane
        // main panel to hold the window components
        setLayout(new BorderLayout());//top level, houses offspring panels

        // Main input panel
        OuterSplitPanel = new JSplitPane(1);
        OuterSplitPanel.setDividerSize(1);
        OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", OuterSplitPanel);

        // FieldTitles panel in left
        WestPanel = new JPanel(new BorderLayout());
        WestPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setLeftComponent(WestPanel);
        String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
        FieldNamesLabelLine = new JTextField(fieldNames);
        WestPanel.add("North", FieldNamesLabelLine);
        FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldNamesLabelLine.setEditable(false);
        FieldNamesLabelLine.setFocusable(false);

        // The tabbed pane size is fetched once and used for both null-layout panels and both
        // areas, so the two columns start with the same width and height.
        int[] wh = ThePelneTro.getTabbedPaneWH(Copyright);//scroll has to refer to tabbedpane
        FieldNamesScrollPanel = new JPanel(null);
        FieldNamesScrollPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

        WestPanel.add("Center", FieldNamesScrollPanel);
        FieldNamesScrollPanel.setSize(wh[0], wh[1]);
        FieldNamesScrollPanel.validate();

        //JTextArea holds field names
        FieldNamesInputArea = new JTextArea();
        // Under FieldNamesScrollPanel's null layout the Center constraint is ignored; the explicit
        // setSize on the next line gives the area its extent.
        FieldNamesScrollPanel.add("Center", FieldNamesInputArea);
        FieldNamesInputArea.setSize(wh[0], wh[1]);
        FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLFieldNamesNLHere("\u00a9  J Doe 2012-2014"));
        FieldNamesInputArea.setEditable(true);
        FieldNamesInputArea.setFocusable(true);
        FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));//'this is listener
        FieldNamesInputArea.setWrapStyleWord(true);

        // data panel in right
        EastPanel = new JPanel(new BorderLayout());
        EastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setRightComponent(EastPanel);

        CSVDataLabelLine = new JTextField(PelneTro.TheText.csvDataValues("\u00a9  J Doe 2012-2014"));
        CSVDataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVDataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVDataLabelLine.setEditable(false);
        CSVDataLabelLine.setFocusable(false);
        EastPanel.add("North", CSVDataLabelLine);
        DataPanel = new JPanel(new BorderLayout());
        DataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        EastPanel.add("Center", DataPanel);

        ScrollPanel = new JPanel(null);
        ScrollPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        DataPanel.add("Center", ScrollPanel);
        ScrollPanel.setSize(wh[0], wh[1]);
        ScrollPanel.validate();

        CSVSeriesInputArea = new JTextArea();
        ScrollPanel.add("Center", CSVSeriesInputArea);
        CSVSeriesInputArea.setSize(wh[0], wh[1]);
        CSVSeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        //set tooltip and attach listeners
        CSVSeriesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLDataValuesNLHere("\u00a9  J Doe 2012-2014"));
        CSVSeriesInputArea.requestFocusInWindow();
        CSVSeriesInputArea.setEditable(true);
        CSVSeriesInputArea.setFocusable(true);
        CSVSeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, CSVSeriesInputArea, Copyright));
        CSVSeriesInputArea.addKeyListener(PelneTroKL.create(this, CSVSeriesInputArea, Copyright));//'this is listener

        setPanelFont();//needs to be sensitive to PanelFontSize prefs
        createSouthPanelWithSpinners();
        requestFocusInWindow();
        CSVSeriesInputArea.requestFocusInWindow();
        if (ShowExamples) {
            FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
            CSVSeriesInputArea.setText(PelneTro.TheText.seriesValues("\u00a9  J Doe 2012-2014"));
        }

        FieldNamesInputArea.setEditable(false);
        CSVSeriesInputArea.setEditable(false);

        ThePelneTro.repaintTabPane();
        validate();
        repaint();
    }//initScrollableTextArea2Old

    /**
     * Layout used by every constructor. A horizontal split pane holds the field names on the left
     * and the CSV data on the right, each in its own JScrollPane. Labels, scroll panes and areas
     * get line borders in their own background colours, and the spinner and button rows sit to the
     * South. The two viewports are kept in fields so that recolourWidgets can recolour the space a
     * short text leaves uncovered.
     */
    private void initScrollableTextArea2() {
        //initialise the top level panel with scrollable text areas
        // main panel to hold the window components
        setLayout(new BorderLayout());//top level, houses offspring panels

        // Main input panel
        OuterSplitPanel = new JSplitPane(1);
        OuterSplitPanel.setDividerSize(1);
        OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", OuterSplitPanel);

        // FieldTitles panel in left
        WestPanel = new JPanel(new BorderLayout());
        WestPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setLeftComponent(WestPanel);
        String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
        FieldNamesLabelLine = new JTextField(fieldNames);
        WestPanel.add("North", FieldNamesLabelLine);
        FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        // A border in the label background colour removes the visible text field outline while
        // keeping the border insets.
        FieldNamesLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
        FieldNamesLabelLine.setEditable(false);
        FieldNamesLabelLine.setFocusable(false);

        //JScrollPane holds the field names area
        FieldNamesScrollPane = new JScrollPane();
        FieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        WestPanel.add("Center", FieldNamesScrollPane);
        // The viewport shows wherever the text area does not fill the scroll pane, so its
        // background is set to the input colour to avoid a different-coloured gap below short
        // text.
        FieldNamesViewPort = FieldNamesScrollPane.getViewport();
        FieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

        FieldNamesInputArea = new JTextArea();
        FieldNamesScrollPane.add(FieldNamesInputArea);
        // setViewportView reparents the area into the viewport, as an AWT component can have only
        // one parent, so the add on the previous line does not leave it as a direct child.
        FieldNamesScrollPane.setViewportView(FieldNamesInputArea);
        FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        FieldNamesInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

        FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLFieldNamesNLHere("\u00a9  J Doe 2012-2014"));
        FieldNamesInputArea.setEditable(true);
        FieldNamesInputArea.setFocusable(true);
        FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
        // PelneTroKL reports this area back through shiftTabPressed, which moves focus to the CSV
        // area.
        FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));//'this is listener
        FieldNamesInputArea.setWrapStyleWord(true);

        // data panel in right
        EastPanel = new JPanel(new BorderLayout());
        EastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setRightComponent(EastPanel);

        CSVDataLabelLine = new JTextField(PelneTro.TheText.csvDataValues("\u00a9  J Doe 2012-2014"));
        CSVDataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVDataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVDataLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
        CSVDataLabelLine.setEditable(false);
        CSVDataLabelLine.setFocusable(false);
        EastPanel.add("North", CSVDataLabelLine);
        DataPanel = new JPanel(new BorderLayout()); //houses the JScrollPane
        DataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        EastPanel.add("Center", DataPanel);

        CSVTextSeriesScrollPane = new JScrollPane();
        CSVTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextSeriesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        DataPanel.add("Center", CSVTextSeriesScrollPane);
        // Stored in DataViewPort so that an InputBackgroundColour scheme change can reach the
        // viewport as well as the area.
        DataViewPort = CSVTextSeriesScrollPane.getViewport();
        DataViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

        CSVSeriesInputArea = new JTextArea();
        CSVTextSeriesScrollPane.add(CSVSeriesInputArea);
        CSVTextSeriesScrollPane.setViewportView(CSVSeriesInputArea);
        CSVSeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        CSVSeriesInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

        //set tooltip and attach listeners
        CSVSeriesInputArea.setToolTipText(PelneTro.TheText.enterNLCSVNLDataValuesNLHere("\u00a9  J Doe 2012-2014"));
        CSVSeriesInputArea.requestFocusInWindow();
        CSVSeriesInputArea.setEditable(true);
        CSVSeriesInputArea.setFocusable(true);
        CSVSeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, CSVSeriesInputArea, Copyright));
        // The key listener ties this area to shiftTabPressed, which moves focus back to the field
        // names area.
        CSVSeriesInputArea.addKeyListener(PelneTroKL.create(this, CSVSeriesInputArea, Copyright));//'this is listener

        // Runs once both label fields and OuterSplitPanel exist, since setPanelFont sets their
        // fonts and measures the field names label to place the divider.
        setPanelFont();//needs to be sensitive to PanelFontSize prefs
        // Adds the control rows to the South of this panel; the split pane already fills the
        // Center.
        createSouthPanelWithSpinners();
        requestFocusInWindow();
        CSVSeriesInputArea.requestFocusInWindow();
        // The example texts come from TheText; with ShowExamples false both areas stay empty until
        // a caller fills them.
        if (ShowExamples) {
            FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
            CSVSeriesInputArea.setText(PelneTro.TheText.seriesValues("\u00a9  J Doe 2012-2014"));
        }

        // setText still works on non-editable areas, so createCSV, initTest and the Clear button
        // can replace the text after this point.
        FieldNamesInputArea.setEditable(false);
        CSVSeriesInputArea.setEditable(false);

        // The main frame repaints its tab pane, then validate lays out the children just added
        // before this panel repaints.
        ThePelneTro.repaintTabPane();
        validate();
        repaint();
    }//initScrollableTextArea2

    private void createSouthPanelWithSpinners() {
        //create new panel made up of an upper and lower control panel
        //each of these can hold widgets arranged in rows and columns
        //GridLayout makes even boxes
        SouthPanel = new JPanel(new GridLayout(2, 1));//two rows, one col
        // BorderLayout South gives this panel its preferred height, and the two grid rows split
        // that height equally.
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("South", SouthPanel);
        // GridLayout fills cells in add order, so the spinner panel created first takes the top
        // row and the buttons from createUpperControlPanel take the bottom row. Swapping these two
        // calls swaps the rows.
        createLowerControlPanel();
        createUpperControlPanel();
    }//createSouthPanelWithSpinners

    private void createUpperControlPanel() {
        //create the button panel of the south panel
        UpperControlPanel = new JPanel(new GridLayout(1, 4));//one row of buttons
        UpperControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(UpperControlPanel);

        // Construct components
        ClearDataButton = new JButton(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
        ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);

        ClearDataButton.setToolTipText(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
        ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear("\u00a9  J Doe 2012-2014"));
        ClearDataButton.setFocusable(true);
        // Clear only empties the two text areas; imported data and the spinners are left as they
        // are.
        ClearDataButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                clearDataButtonPressed();
            }//actionPerformed
        });//actionlistener
        UpperControlPanel.add(ClearDataButton);

        String importCSVSeries = PelneTro.TheText.importCSVSeries("\u00a9  J Doe 2012-2014");
        ImportCSVSeriesButton = new JButton(importCSVSeries);
        ImportCSVSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportCSVSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);

        ImportCSVSeriesButton.setToolTipText(importCSVSeries);
        ImportCSVSeriesButton.setMnemonic(PelneTro.TheMnemonics.importCSVSeries("\u00a9  J Doe 2012-2014"));
        ImportCSVSeriesButton.setFocusable(true);
        // Import reads both areas at the moment of the press; nothing is parsed while the user
        // types.
        ImportCSVSeriesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                importCSVSeriesWithTextArea();
            }//actionPerformed
        });//action listener
        UpperControlPanel.add(ImportCSVSeriesButton);

        CloseButton = new JButton(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);

        CloseButton.setToolTipText(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
        CloseButton.setFocusable(true);
        CloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                close(Copyright);
            }//actionPerformed
        });//action listener
        UpperControlPanel.add(CloseButton);
        add("South", SouthPanel);
    }//createUpperControlPanel

    private void createLowerControlPanel() {
        //create the spinner panel of the south panel
        LowerControlPanel = new JPanel(new GridLayout(1, 6));//one row of labels and spinners
        LowerControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        LowerControlPanel.setFocusable(false);
        SouthPanel.add(LowerControlPanel);

        // font size for the labels and input areas
        String fontSize = PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014");
        FontSizeLabel = new JLabel(fontSize, JLabel.CENTER);
        FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(FontSizeLabel);
        // The ConfigurationPanel bounds and step limit which sizes fontSizeChanged can pass on,
        // whether the value is stepped with the arrows or typed.
        SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
                ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);
        FontSizeSpinner = new JSpinner(SNMFont);
        FontSizeSpinner.setToolTipText(fontSize);
        // Each accepted change resizes the panel fonts straight away and moves the divider to the
        // new label width.
        FontSizeSpinner.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent ce) {
                fontSizeChanged();
            }//stateChanged
        });//listener
        // Spinner colours come through ColourScheme.getArrayColour with the token, whereas the
        // labels read GUIColourArray directly.
        FontSizeSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        FontSizeSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
        LowerControlPanel.add(FontSizeSpinner);

        String xShift = PelneTro.TheText.xShift("\u00a9  J Doe 2012-2014");
        XShiftLabel = new JLabel(xShift, JLabel.CENTER);
        XShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(XShiftLabel);
        // Both shift spinners use PelneTro's shift bounds and step but have separate models, so X
        // and Y are set independently.
        SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        XShiftSpinner = new JSpinner(SNMXShift);
        XShiftSpinner.setToolTipText(xShift);
        XShiftSpinner.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent ce) {
                xShiftChangedWithScrollPanel();
            }//stateChanged
        });//listener
        XShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        XShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
        LowerControlPanel.add(XShiftSpinner);

        String yShift = PelneTro.TheText.yShift("\u00a9  J Doe 2012-2014");
        YShiftLabel = new JLabel(yShift, JLabel.CENTER);
        YShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        YShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(YShiftLabel);
        SNMYShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        YShiftSpinner = new JSpinner(SNMYShift);
        YShiftSpinner.setToolTipText(yShift);
        YShiftSpinner.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent ce) {
                yShiftChangedWithScrollPanel();
            }//stateChanged
        });//listener
        YShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        YShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
        LowerControlPanel.add(YShiftSpinner);
    }//createLowerControlPanel

    /**
     * Button-only variant used by initWithTextArea. It builds the same three buttons and listeners
     * as createUpperControlPanel in a single-row panel, and it leaves the spinner fields and
     * LowerControlPanel null.
     */
    private void createSouthPanel() {
        //create the south panel holding only the buttons
        SouthPanel = new JPanel(new GridLayout(1, 1));//one row, one col
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("South", SouthPanel);
        // As in createUpperControlPanel, three buttons under GridLayout(1, 4) produce three equal
        // columns, because a non-zero row count takes precedence.
        JPanel upperPanel = new JPanel(new GridLayout(1, 4));//one row of buttons
        upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(upperPanel);

        // Construct components
        ClearDataButton = new JButton(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
        ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);

        ClearDataButton.setToolTipText(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
        ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear("\u00a9  J Doe 2012-2014"));
        ClearDataButton.setFocusable(true);
        ClearDataButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                clearDataButtonPressed();
            }//actionPerformed
        });//actionlistener
        upperPanel.add(ClearDataButton);

        String importCSVSeries = PelneTro.TheText.importCSVSeries("\u00a9  J Doe 2012-2014");
        ImportCSVSeriesButton = new JButton(importCSVSeries);
        ImportCSVSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportCSVSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);

        ImportCSVSeriesButton.setToolTipText(importCSVSeries);
        ImportCSVSeriesButton.setMnemonic(PelneTro.TheMnemonics.importCSVSeries("\u00a9  J Doe 2012-2014"));
        ImportCSVSeriesButton.setFocusable(true);
        ImportCSVSeriesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                importCSVSeriesWithTextArea();
            }//actionPerformed
        });//action listener
        upperPanel.add(ImportCSVSeriesButton);

        CloseButton = new JButton(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);

        CloseButton.setToolTipText(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
        CloseButton.setFocusable(true);
        CloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                close(Copyright);
            }//actionPerformed
        });//action listener
        upperPanel.add(CloseButton);
        add("South", SouthPanel);
    }//createSouthPanel

    void fontSizeChanged() {
        // The cast requires the model to hold Integer values, which a SpinnerNumberModel built
        // from int arguments does.
        int size = (Integer) FontSizeSpinner.getValue();
        setPanelFontSize(size, Copyright);
    }//fontSizeChanged

    void xShiftChangedWithScrollPanel() {
        //moves the CSV input area horizontally to the spinner value
        int newX = (Integer) XShiftSpinner.getValue();
        Rectangle scrollRectangle = CSVSeriesInputArea.getBounds();
        int oldX = (int) scrollRectangle.getX();
        int oldY = (int) scrollRectangle.getY();
        int w = (int) scrollRectangle.getWidth();
        int h = (int) scrollRectangle.getHeight();
        // Only x changes: a spinner value of 30 puts the area's left edge 30 pixels right of its
        // parent's origin, and the current y is kept. Only the CSV area moves; the field names
        // area keeps its x.
        CSVSeriesInputArea.setLocation(newX, oldY);
        CSVSeriesInputArea.validate();
        CSVSeriesInputArea.repaint();
    }//xShiftChangedWithScrollPanel

    void yShiftChangedWithScrollPanel() {
        //moves both input areas up by the spinner value
        int newY = (Integer) YShiftSpinner.getValue();
        Rectangle scrollRectangle = CSVSeriesInputArea.getBounds();
        int oldX = (int) scrollRectangle.getX();
        int oldY = (int) scrollRectangle.getY();
        // The value is negated, so a spinner value of 20 sets y to -20 and lifts the text 20
        // pixels up. Each area keeps its own x, so an X shift already applied to the CSV area is
        // preserved.
        CSVSeriesInputArea.setLocation(oldX, -newY);
        Rectangle fnScrollRectangle = FieldNamesInputArea.getBounds();
        int oldFNX = (int) fnScrollRectangle.getX();
        int oldFNY = (int) fnScrollRectangle.getY();
        // The field names area gets the same y as the CSV area, so rows typed on matching lines in
        // the two areas stay level after a vertical shift.
        FieldNamesInputArea.setLocation(oldFNX, -newY);

        CSVSeriesInputArea.validate();
        CSVSeriesInputArea.repaint();
        FieldNamesInputArea.validate();
        FieldNamesInputArea.repaint();
    }//yShiftChangedWithScrollPanel


    void close(String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        //close the tab holding this panel
        ThePelneTro.closeTab(this, Copyright);
    }//close

    //fixed size reported for the component
    public int getComponentHeight(final Component c) {
        // The argument is ignored; any component gets 1000, and getComponentWidth below does the
        // same.
        return 1000;
    }//getComponentHeight()

    public int getComponentWidth(final Component c) {
        return 1000;
    }//getComponentWidth()

    private void clearDataButtonPressed() {
        //clear everything
        FieldNamesInputArea.setText("");
        CSVSeriesInputArea.setText("");
    }//clearDataButtonPressed

    @Override
    public void shiftTabPressed(PelneTroKL keyListener, String token) {
        //used for swapping input areas
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // The listener reports which area had focus when Shift-Tab was pressed, and focus moves to
        // the other area. A component that is neither area falls through both tests, so focus is
        // not moved.
        JComponent cmpt = keyListener.getComponent(Copyright);
        if (cmpt == FieldNamesInputArea) {
            CSVSeriesInputArea.requestFocusInWindow();
        } else if (cmpt == CSVSeriesInputArea) {
            FieldNamesInputArea.requestFocusInWindow();
        }//if
    }//shiftTabPressed

    @Override
    public void shiftTabPressed(PelneTroListener listener, String token) {
        //used for swapping input areas
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Same swap for the other listener type, whose getComponent takes no token.
        JComponent cmpt = listener.getComponent();
        if (cmpt == FieldNamesInputArea) {
            CSVSeriesInputArea.requestFocusInWindow();
        } else if (cmpt == CSVSeriesInputArea) {
            FieldNamesInputArea.requestFocusInWindow();
        }//if
    }//shiftTabPressed

    //this is for tests
    public void initTest(String fieldNames, String data, String token) {
        //sets the input areas and presses the import button
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Setting the text directly bypasses the non-editable state the layout leaves the areas
        // in.
        FieldNamesInputArea.setText(fieldNames);
        CSVSeriesInputArea.setText(data);
        // doClick runs the import listener on the calling thread, so validation and any table
        // panel call finish before initTest returns.
        ImportCSVSeriesButton.doClick();
    }//initTest

    private void importCSVSeriesWithTextArea() {
        String fieldNamesText = FieldNamesInputArea.getText();
        // An empty names area is filled with the names prompt and the import stops; the data area
        // is not looked at until names are present.
        if ((fieldNamesText == null) || (fieldNamesText.length() == 0)) {
            FieldNamesInputArea.setText(PelneTro.TheText.enterNLCSVNLFieldNamesNLHere("\u00a9  J Doe 2012-2014"));
            return;
        }
        String data = CSVSeriesInputArea.getText();
        // A missing data text likewise gets the data prompt, and the names already entered are
        // kept.
        if ((data == null) || (data.length() == 0)) {
            CSVSeriesInputArea.setText(PelneTro.TheText.enterNLCSVNLDataValuesNLHere("\u00a9  J Doe 2012-2014"));
            return;
        }
        //if the field names or data still contain the default prompt text
        if (PelneTro.TheText.enterNLCSVNLFieldNamesNLHere("\u00a9  J Doe 2012-2014").equals(fieldNamesText)) {
            return;
        }
        if (PelneTro.TheText.enterNLCSVNLDataValuesNLHere("\u00a9  J Doe 2012-2014").equals(data)) {
            return;
        }
        //check the CSV strings are OK
        CSV csv = Validator.validateCSVSeries(fieldNamesText, data, ThePelneTro, Copyright);
        if (csv != null) {
            //open the table panel with the CSV to import
            ThePelneTro.displayVariableSelectTextTablePanel(csv, true, this, Copyright);
        } else {
            // On failure only a message is posted; both input areas keep their text so the user
            // can correct it.
            ThePelneTro.updateMessages(PelneTro.TheText.unableToImportDataSeries("\u00a9  J Doe 2012-2014"), Copyright);
        }//if
    }//importCSVSeriesWithTextArea

    // ------ Interface methods ------
    //SchemeIF
    @Override
    public void recolourWidgets(//resets the component colours based on colour scheme colours specified by name
        final Scheme s, final String token) {
        //get the name and colour you want to set all components with
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // The scheme entry supplies an index, a name and a colour; the name alone decides which
        // widgets change in the overload below.
        int componentColourIndex = s.getIndex(Copyright);
        String componentColourName = s.getName(Copyright);

        Color colour = s.getColour(Copyright);
        recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
    }//recolourWidgets

    /**
     * componentColourName must be non-null, since equals is called on it. The branches test it
     * against ColourScheme.ComponentColourNames entries in a fixed order; a name matching none of
     * them changes nothing, and an unknown name fails silently.
     */
    public void recolourWidgets(
        //resets the component colours based on colour scheme from components names
        int componentColourIndex, String componentColourName, Color clr, String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Null checks let one method serve every layout: widgets that the layout in use never
        // created, such as OuterPanel and FieldTitlesPanel under initScrollableTextArea2, are
        // skipped.
        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {
            //label backgrounds
            if (FieldNamesLabelLine != null) {
                FieldNamesLabelLine.setBackground(clr);
            }
            if (CSVDataLabelLine != null) {
                CSVDataLabelLine.setBackground(clr);
            }
            if (DataLabelPanel != null) {
                DataLabelPanel.setBackground(clr);
            }
            // The spinner row uses the label background, so it changes together with the label
            // lines.
            if (LowerControlPanel != null) {
                LowerControlPanel.setBackground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
            if (FieldNamesLabelLine != null) {
                FieldNamesLabelLine.setForeground(clr);
            }
            if (CSVDataLabelLine != null) {
                CSVDataLabelLine.setForeground(clr);
            }
            if (DataLabelPanel != null) {
                DataLabelPanel.setForeground(clr);
            }
            if (DataLabel != null) {
                DataLabel.setForeground(clr);
            }
            if (FontSizeLabel != null) {
                FontSizeLabel.setForeground(clr);
            }
            if (XShiftLabel != null) {
                XShiftLabel.setForeground(clr);
            }
            if (YShiftLabel != null) {
                YShiftLabel.setForeground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) {
            // The input background covers the stored viewports and the scroll pane as well as both
            // areas, so the space below short text changes colour with them.
            if (FieldNamesInputArea != null) {
                FieldNamesInputArea.setBackground(clr);
            }
            if (DataViewPort != null) {
                DataViewPort.setBackground(clr);
            }
            if (FieldNamesViewPort != null) {
                FieldNamesViewPort.setBackground(clr);
            }
            if (CSVTextSeriesScrollPane != null) {
                CSVTextSeriesScrollPane.setBackground(clr);
            }
            if (CSVSeriesInputArea != null) {
                CSVSeriesInputArea.setBackground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])) {
            if (FieldNamesInputArea != null) {
                FieldNamesInputArea.setForeground(clr);
            }
            if (CSVSeriesInputArea != null) {
                CSVSeriesInputArea.setForeground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
            // Clear and Import share the button colours; the Close button has its own pair of
            // scheme entries, handled below.
            if (ClearDataButton != null) {
                ClearDataButton.setBackground(clr);
            }
            if (ImportCSVSeriesButton != null) {
                ImportCSVSeriesButton.setBackground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
            if (ClearDataButton != null) {
                ClearDataButton.setForeground(clr);
            }
            if (ImportCSVSeriesButton != null) {
                ImportCSVSeriesButton.setForeground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
            if (CloseButton != null) {
                CloseButton.setBackground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
            if (CloseButton != null) {
                CloseButton.setForeground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
            // The panel itself is always recoloured for BackgroundColour; the child panels follow
            // only when the layout in use created them.
            setBackground(clr);
            if (OuterPanel != null) {
                OuterPanel.setBackground(clr);
            }
            if (FieldTitlesPanel != null) {
                FieldTitlesPanel.setBackground(clr);
            }
            if (CSVSeriesPanel != null) {
                CSVSeriesPanel.setBackground(clr);
            }
            if (DataPanel != null) {
                DataPanel.setBackground(clr);
            }
            if (SouthPanel != null) {
                SouthPanel.setBackground(clr);
            }
        }
    }//recolourWidgets

}//class ImportCSVTextSeriesPanel
