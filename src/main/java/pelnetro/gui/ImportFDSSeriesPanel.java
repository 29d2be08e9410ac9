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
import javax.swing.JScrollBar;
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

//  import field delimiter symbol separated series
public final class ImportFDSSeriesPanel extends JPanel implements SchemeIF, TabIF, FontIF {

    /**
     * Gate object for the token checks: every check uses reference comparison (!=), so a caller
     * must pass this exact String instance, and an equal string built elsewhere is rejected with
     * IllegalArgumentException.
     */
    public static final String Copyright = "\u00a9  J Doe";
    // token passed to the text and mnemonic lookups
    private static final String TextCopyright = "\u00a9  J Doe 2012-2014";
    private static final boolean FullVersion = false;

    /**
     * The scroll panes, panels and viewports below are filled in by only some of the layout
     * builders, so several of them stay null in a given instance; recolourWidgets null-checks each
     * one for that reason.
     */
    private JScrollPane FieldNamesScrollPane;
    private JScrollPane SeriesInputScrollPane;
    private JScrollPane TextSeriesScrollPane;
    private JPanel OuterPanel;
    private JPanel FieldTitlesPanel;
    private JPanel FieldNamesScrollPanel;
    private JPanel DataScrollPanel;
    private JPanel SeriesPanel;
    private JPanel SouthPanel;
    private JSplitPane OuterSplitPanel;
    /**
     * Read-only, non-focusable text fields used as column headings above the input areas;
     * FDSLabelLine's text width also sets the split divider position in setPanelFont.
     */
    private JTextField FieldNamesLabelLine;
    private JTextField DataLabelLine;
    private JTextField FDSLabelLine;
    /**
     * The three user input areas: field names on the left, delimited series values on the right,
     * and the delimiter symbol line above the values; importFDSSeriesWithTextArea reads all three.
     */
    private JTextArea FieldNamesInputArea;
    private JTextArea SeriesInputArea;
    private JTextArea FDSInputArea;

    private JButton CloseButton;
    private JButton ImportSeriesButton;
    private JButton ClearDataButton;
    private static final boolean ViewAsSeries = true;
    /**
     * Set only by the array-based constructor and read by setInputText, which turns them back into
     * comma-joined text; each row of HorizontalStringSeries holds one series.
     */
    private CSV TheCSV;
    private String[][] HorizontalStringSeries;
    private String[] FieldNames;
    private String FieldNamesData;
    private PelneTro ThePelneTro;
    /**
     * Stays true unless the first constructor passes false, so the other two constructors always
     * start with example text before they load their own data.
     */
    private boolean ShowExamples = true;
    /**
     * Font size in points shared by all six text components; it must be set before
     * initScrollableTextArea runs, because setPanelFont inside it derives the font from this
     * value.
     */
    private float PanelFontSize = 15.0F;

    private JPanel LowerControlPanel;
    private JLabel FontSizeLabel;
    /**
     * Spinner models whose values are cast straight to Integer in the change handlers, so they
     * must be built from int arguments, or the casts throw ClassCastException.
     */
    private SpinnerNumberModel SNMFont;
    private JSpinner FontSizeSpinner;

    private JLabel XShiftLabel;
    private SpinnerNumberModel SNMXShift;
    private JSpinner XShiftSpinner;

    private JLabel YShiftLabel;
    private SpinnerNumberModel SNMYShift;
    private JSpinner YShiftSpinner;

    /**
     * Viewports of the two scroll panes, kept only in the split-pane layout so that an input
     * background colour change also repaints the area around short text.
     */
    private JViewport FieldNamesViewPort;
    private JViewport DataViewPort;

    /**
     * Reads the host's panel font size before building the widgets so the first setPanelFont call
     * uses it, then writes the help lines; showExamples decides whether the sample field names,
     * values and ":" delimiter are preloaded.
     */
    private ImportFDSSeriesPanel(final PelneTro gui, final boolean showExamples) {
        ThePelneTro = gui;
        ShowExamples = showExamples;
        PanelFontSize = ThePelneTro.getPanelFontSize();
        initScrollableTextArea();
        writeInstructions();
    }

    static ImportFDSSeriesPanel create(final PelneTro gui, final boolean showExamples, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return new ImportFDSSeriesPanel(gui, showExamples);
    }

    /**
     * Builds the widgets first so the input areas exist, then stores the arrays and calls
     * setInputText, which overwrites the example text with the supplied names and series;
     * reversing these steps would hit null text areas.
     */
    private ImportFDSSeriesPanel(final PelneTro gui, final String[] fieldNames, final String[][] stringArray) {
        ThePelneTro = gui;
        PanelFontSize = ThePelneTro.getPanelFontSize();
        initScrollableTextArea();
        FieldNames = fieldNames;
        HorizontalStringSeries = stringArray;
        setInputText(Copyright);
        writeInstructions();
    }
    /**
     * Token-checked factory for the array constructor; fieldNames and stringArray must be non-null
     * and rectangular up to row 0's length, as setInputText requires.
     */
    static ImportFDSSeriesPanel create(final PelneTro gui,
            final String[] fieldNames, final String[][] stringArray, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return new ImportFDSSeriesPanel(gui, fieldNames, stringArray);
    }

    /**
     * Replaces only the series area's example text with the given string; the example field names
     * and ":" delimiter loaded during initialisation stay in place.
     */
    private ImportFDSSeriesPanel(final PelneTro gui, final String fieldNamesData) {
        ThePelneTro = gui;
        PanelFontSize = ThePelneTro.getPanelFontSize();
        initScrollableTextArea();
        SeriesInputArea.setText(fieldNamesData);
        writeInstructions();
    }
    /**
     * Token-checked factory that preloads the series area with raw delimited text, leaving the
     * other two areas at their example contents.
     */
    static ImportFDSSeriesPanel createForTest(final PelneTro gui, final String fieldNamesData, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        return new ImportFDSSeriesPanel(gui, fieldNamesData);
    }

    /**
     * Fills the input areas from the stored field names and series values.
     */
    void setInputText(final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        // Joins the field names with commas and no trailing comma: {"Time","Temp"} gives
        // "Time,Temp", a single name gives just that name, and an empty array gives "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < FieldNames.length; i++) {
            sb.append(FieldNames[i]);
            if (i < FieldNames.length - 1) {
                sb.append(",");
            }
        }
        FieldNamesInputArea.setText(sb.toString());
        sb = new StringBuffer();
        // Every row is walked up to the length of row 0, so each row must be at least that long; a
        // shorter row throws ArrayIndexOutOfBoundsException. An empty outer array never touches
        // row 0 and leaves the series area empty. Each row is followed by a line separator, so
        // every series lands on its own line.
        for (int i = 0; i < HorizontalStringSeries.length; i++) {
            for (int j = 0; j < HorizontalStringSeries[0].length; j++) {
                sb.append(HorizontalStringSeries[i][j]);
                if (j < HorizontalStringSeries[0].length - 1) {
                    sb.append(",");
                }
            }
            sb.append(PelneTro.NewLine);
        }
        // For rows {"1","2","3"} and {"20","21","22"} the area receives "1,2,3" and "20,21,22",
        // each followed by PelneTro.NewLine, so each series sits on its own line.
        SeriesInputArea.setText(sb.toString());
    }

    private void writeInstructions() {
        final String[] instructions = {
            PelneTro.TheText.enterFieldDelimiterSymbolsInTheUpperRightInputLine(TextCopyright),
            PelneTro.TheText.enterEachFieldNameOnASeparateLineInTheLeftInputAreaBelowFieldNames(TextCopyright),
            PelneTro.TheText.enterFieldDelimiterSymbolSeparatedSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowFDSDataValues(TextCopyright),
            PelneTro.TheText.pressImportFDSSeriesAltIToImportFieldNamesAndSeriesDataValues(TextCopyright),
            PelneTro.TheText.exampleSeriesFieldNamesAndSeriesDataValuesCanBeShown(TextCopyright),
            PelneTro.TheText.pressClearAltIToClearFieldNamesAndSeriesDataValues(TextCopyright),
            PelneTro.TheText.errorMessagesAreShownHere(TextCopyright),
            PelneTro.TheText.useShiftTabToCycleBetweenInputAreas(TextCopyright)
        };
        ThePelneTro.writeInstructions(instructions, Copyright);
    }

    /**
     * Alternative layout that nests the west and east halves inside a BorderLayout OuterPanel
     * instead of a split pane, draws one-pixel black borders and uses the three-button south panel
     * without spinners.
     */
    private void initWithTextAreaWithPanels() {
        setLayout(new BorderLayout());

        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add(BorderLayout.CENTER, OuterPanel);

        // Two separate one-pixel black line borders are created: one for the heading fields and
        // one for the field-names input.
        final Border labelBorder = BorderFactory.createLineBorder(Color.black, 1);
        final Border inputBorder = BorderFactory.createLineBorder(Color.black, 1);

        final String fieldNames = PelneTro.TheText.fieldNames(TextCopyright);
        final String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextCopyright);

        final JPanel westPanel = new JPanel(new BorderLayout());
        westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add(BorderLayout.WEST, westPanel);

        final JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
        upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        westPanel.add(BorderLayout.NORTH, upperLeftPanel);

        // Left column heading cells in a two-row grid: the delimiter label sits on top so it lines
        // up with the delimiter input row on the right.
        FDSLabelLine = new JTextField(fieldDelimiterSymbols);
        FDSLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FDSLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FDSLabelLine.setBorder(labelBorder);
        FDSLabelLine.setEditable(false);
        FDSLabelLine.setFocusable(false);
        upperLeftPanel.add(FDSLabelLine);

        FieldNamesLabelLine = new JTextField(fieldNames);
        FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldNamesLabelLine.setBorder(labelBorder);
        FieldNamesLabelLine.setEditable(false);
        FieldNamesLabelLine.setFocusable(false);
        FieldNamesLabelLine.setBorder(labelBorder);
        upperLeftPanel.add(FieldNamesLabelLine);

        final JPanel eastPanel = new JPanel(new BorderLayout());
        eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add(BorderLayout.CENTER, eastPanel);

        final JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
        upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        eastPanel.add(BorderLayout.NORTH, upperRightPanel);

        // JTextArea FDSInputArea
        FDSInputArea = new JTextArea();
        // Single-line delimiter input placed in the top row of the right-hand grid, beside the
        // delimiter label; its key listener routes Shift+Tab back to shiftTabPressed.
        FDSInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FDSInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        FDSInputArea.setToolTipText(PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere(TextCopyright));
        FDSInputArea.setEditable(true);
        FDSInputArea.setFocusable(true);
        FDSInputArea.setBorder(labelBorder);
        FDSInputArea.addKeyListener(PelneTroKL.create(this, FDSInputArea, Copyright));
        upperRightPanel.add(FDSInputArea);

        DataLabelLine = new JTextField(PelneTro.TheText.seriesDataValuesWithFieldDelimiterSymbols(TextCopyright));
        DataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        DataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        DataLabelLine.setBorder(labelBorder);
        DataLabelLine.setEditable(false);
        DataLabelLine.setFocusable(false);
        upperRightPanel.add(DataLabelLine);

        final JScrollPane fieldNamesScrollPane = new JScrollPane();
        fieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        westPanel.add(BorderLayout.CENTER, fieldNamesScrollPane);

        JScrollBar vsb = fieldNamesScrollPane.getVerticalScrollBar();
        vsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        vsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        JScrollBar hsb = fieldNamesScrollPane.getHorizontalScrollBar();
        hsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        hsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        FieldNamesInputArea = new JTextArea();
        // The area is first added as a plain child and then set as the viewport view;
        // setViewportView is what makes it scroll inside the pane.
        fieldNamesScrollPane.add(FieldNamesInputArea);
        fieldNamesScrollPane.setViewportView(FieldNamesInputArea);
        FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        FieldNamesInputArea.setBorder(inputBorder);
        FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterFieldNamesHere(TextCopyright));
        FieldNamesInputArea.setEditable(true);
        FieldNamesInputArea.setFocusable(true);
        FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.setWrapStyleWord(true);
        final JScrollPane seriesInputScrollPane = new JScrollPane();
        seriesInputScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        eastPanel.add(BorderLayout.CENTER, seriesInputScrollPane);
        JScrollBar vsb2 = seriesInputScrollPane.getVerticalScrollBar();
        vsb2.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        vsb2.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        JScrollBar hsb2 = seriesInputScrollPane.getHorizontalScrollBar();
        hsb2.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        hsb2.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SeriesInputArea = new JTextArea();
        seriesInputScrollPane.add(SeriesInputArea);
        seriesInputScrollPane.setViewportView(SeriesInputArea);
        SeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        SeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        SeriesInputArea.setToolTipText(PelneTro.TheText.enterFDSDataValuesHere(TextCopyright));
        SeriesInputArea.setEditable(true);
        SeriesInputArea.setFocusable(true);
        SeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, SeriesInputArea, Copyright));
        SeriesInputArea.addKeyListener(PelneTroKL.create(this, SeriesInputArea, Copyright));
        final Border seriesBorder = BorderFactory.createLineBorder(Color.black, 1);
        SeriesInputArea.setBorder(seriesBorder);
        setPanelFont();

        createSouthPanel();

        // Example content is loaded after the south panel exists; the delimiter ":" matches the
        // example series values supplied by the text lookup.
        if (ShowExamples) {
            FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames(TextCopyright));
            SeriesInputArea.setText(PelneTro.TheText.fdsSeriesValues(TextCopyright));
            FDSInputArea.setText(":");
        }
        // All three areas end up non-editable whatever was set above, so their text changes only
        // through code such as setInputText, initTest or the Clear button.
        FieldNamesInputArea.setEditable(false);
        SeriesInputArea.setEditable(false);
        FDSInputArea.setEditable(false);

        // Asks for focus on the panel first and then on the series area, so the series area is the
        // last request made.
        requestFocusInWindow();
        SeriesInputArea.requestFocusInWindow();
    }

    /**
     * Layout used by every constructor: a horizontal JSplitPane with a one-pixel divider, headings
     * and field names on the left, delimiter input, heading and series values on the right, and a
     * south panel carrying both the buttons and the font and shift spinners.
     */
    private void initScrollableTextArea() {
        setLayout(new BorderLayout());

        // The divider location is not set here; setPanelFont sets it from the measured width of
        // the delimiter label text once the fonts are applied.
        OuterSplitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        OuterSplitPanel.setDividerSize(1);
        OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add(BorderLayout.CENTER, OuterSplitPanel);

        final String fieldNames = PelneTro.TheText.fieldNames(TextCopyright);
        final String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextCopyright);

        final JPanel westPanel = new JPanel(new BorderLayout());
        westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setLeftComponent(westPanel);

        final JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
        upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        westPanel.add(BorderLayout.NORTH, upperLeftPanel);

        FDSLabelLine = new JTextField(fieldDelimiterSymbols);
        FDSLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FDSLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        // Each border is drawn in its component's own background colour, so it pads the text
        // without showing a visible line.
        FDSLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));

        FDSLabelLine.setEditable(false);
        FDSLabelLine.setFocusable(false);
        upperLeftPanel.add(FDSLabelLine);

        FieldNamesLabelLine = new JTextField(fieldNames);
        FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldNamesLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
        FieldNamesLabelLine.setEditable(false);
        FieldNamesLabelLine.setFocusable(false);
        upperLeftPanel.add(FieldNamesLabelLine);

        final JPanel eastPanel = new JPanel(new BorderLayout());
        eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setRightComponent(eastPanel);

        final JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
        upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        eastPanel.add(BorderLayout.NORTH, upperRightPanel);

        // JTextArea FDSInputArea
        FDSInputArea = new JTextArea();
        FDSInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FDSInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        FDSInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        FDSInputArea.setToolTipText(PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere(TextCopyright));
        FDSInputArea.setEditable(true);
        FDSInputArea.setFocusable(true);
        FDSInputArea.addKeyListener(PelneTroKL.create(this, FDSInputArea, Copyright));
        upperRightPanel.add(FDSInputArea);

        DataLabelLine = new JTextField(PelneTro.TheText.seriesDataValuesWithFieldDelimiterSymbols(TextCopyright));
        DataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        DataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        DataLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
        DataLabelLine.setEditable(false);
        DataLabelLine.setFocusable(false);
        upperRightPanel.add(DataLabelLine);

        // Unlike the other layouts, this scroll pane is kept in a field and its viewport is
        // stored, so recolourWidgets can repaint the viewport background later.
        FieldNamesScrollPane = new JScrollPane();
        FieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        westPanel.add(BorderLayout.CENTER, FieldNamesScrollPane);
        FieldNamesViewPort = FieldNamesScrollPane.getViewport();
        FieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea = new JTextArea();
        FieldNamesScrollPane.add(FieldNamesInputArea);
        FieldNamesScrollPane.setViewportView(FieldNamesInputArea);
        FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        FieldNamesInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterFieldNamesHere(TextCopyright));
        FieldNamesInputArea.setEditable(true);
        FieldNamesInputArea.setFocusable(true);
        FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.setWrapStyleWord(true);

        SeriesInputScrollPane = new JScrollPane();
        SeriesInputScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        SeriesInputScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        eastPanel.add(BorderLayout.CENTER, SeriesInputScrollPane);

        // The series area gets its own scroll pane so its horizontal and vertical scrolling are
        // independent of the field-names area.
        SeriesInputArea = new JTextArea();
        SeriesInputScrollPane.add(SeriesInputArea);
        SeriesInputScrollPane.setViewportView(SeriesInputArea);
        DataViewPort = SeriesInputScrollPane.getViewport();
        DataViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        SeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        SeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        SeriesInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        SeriesInputArea.setToolTipText(PelneTro.TheText.enterFDSDataValuesHere(TextCopyright));
        SeriesInputArea.setEditable(true);
        SeriesInputArea.setFocusable(true);
        SeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, SeriesInputArea, Copyright));
        SeriesInputArea.addKeyListener(PelneTroKL.create(this, SeriesInputArea, Copyright));

        // Must run after all six text components and OuterSplitPanel exist, because setPanelFont
        // sets fonts on each of them and moves the divider.
        setPanelFont();

        // The spinner south panel is built before the example text is loaded; it replaces nothing
        // else in the layout.
        createSouthPanelWithSpinners();

        if (ShowExamples) {
            FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames(TextCopyright));
            SeriesInputArea.setText(PelneTro.TheText.fdsSeriesValues(TextCopyright));
            FDSInputArea.setText(":");
        }
        // All three areas are locked against typing after the example text is in place, just as in
        // the other layout builders.
        FieldNamesInputArea.setEditable(false);
        SeriesInputArea.setEditable(false);
        FDSInputArea.setEditable(false);

        requestFocusInWindow();
        SeriesInputArea.requestFocusInWindow();
    }

    /**
     * Same split-pane arrangement as initScrollableTextArea, but with default borders and scroll
     * panes held only in local variables, colours applied to the scroll bars, and the button-only
     * south panel.
     */
    private void initWithTextArea() {
        setLayout(new BorderLayout());

        OuterSplitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        OuterSplitPanel.setDividerSize(1);
        OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add(BorderLayout.CENTER, OuterSplitPanel);

        final String fieldNames = PelneTro.TheText.fieldNames(TextCopyright);
        final String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(TextCopyright);

        final JPanel westPanel = new JPanel(new BorderLayout());
        westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setLeftComponent(westPanel);

        final JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
        upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        westPanel.add(BorderLayout.NORTH, upperLeftPanel);

        FDSLabelLine = new JTextField(fieldDelimiterSymbols);
        FDSLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FDSLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

        FDSLabelLine.setEditable(false);
        FDSLabelLine.setFocusable(false);
        upperLeftPanel.add(FDSLabelLine);

        FieldNamesLabelLine = new JTextField(fieldNames);
        FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldNamesLabelLine.setEditable(false);
        FieldNamesLabelLine.setFocusable(false);

        upperLeftPanel.add(FieldNamesLabelLine);

        final JPanel eastPanel = new JPanel(new BorderLayout());
        eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterSplitPanel.setRightComponent(eastPanel);

        final JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
        upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        eastPanel.add(BorderLayout.NORTH, upperRightPanel);

        // JTextArea FDSInputArea
        FDSInputArea = new JTextArea();
        FDSInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FDSInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        FDSInputArea.setToolTipText(PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere(TextCopyright));
        FDSInputArea.setEditable(true);
        FDSInputArea.setFocusable(true);
        FDSInputArea.addKeyListener(PelneTroKL.create(this, FDSInputArea, Copyright));
        upperRightPanel.add(FDSInputArea);

        DataLabelLine = new JTextField(PelneTro.TheText.seriesDataValuesWithFieldDelimiterSymbols(TextCopyright));
        DataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        DataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        DataLabelLine.setEditable(false);
        DataLabelLine.setFocusable(false);
        upperRightPanel.add(DataLabelLine);

        final JScrollPane fieldNamesScrollPane = new JScrollPane();
        fieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        westPanel.add(BorderLayout.CENTER, fieldNamesScrollPane);

        JScrollBar vsb = fieldNamesScrollPane.getVerticalScrollBar();
        vsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        vsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        JScrollBar hsb = fieldNamesScrollPane.getHorizontalScrollBar();
        hsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        hsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        FieldNamesInputArea = new JTextArea();
        fieldNamesScrollPane.add(FieldNamesInputArea);
        fieldNamesScrollPane.setViewportView(FieldNamesInputArea);
        FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterFieldNamesHere(TextCopyright));
        FieldNamesInputArea.setEditable(true);
        FieldNamesInputArea.setFocusable(true);
        FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));
        FieldNamesInputArea.setWrapStyleWord(true);
        final JScrollPane seriesInputScrollPane = new JScrollPane();
        seriesInputScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        eastPanel.add(BorderLayout.CENTER, seriesInputScrollPane);
        JScrollBar vsb2 = seriesInputScrollPane.getVerticalScrollBar();
        vsb2.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        vsb2.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        JScrollBar hsb2 = seriesInputScrollPane.getHorizontalScrollBar();
        hsb2.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        hsb2.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SeriesInputArea = new JTextArea();
        seriesInputScrollPane.add(SeriesInputArea);
        seriesInputScrollPane.setViewportView(SeriesInputArea);
        SeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        SeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        SeriesInputArea.setToolTipText(PelneTro.TheText.enterFDSDataValuesHere(TextCopyright));
        SeriesInputArea.setEditable(true);
        SeriesInputArea.setFocusable(true);
        SeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, SeriesInputArea, Copyright));
        SeriesInputArea.addKeyListener(PelneTroKL.create(this, SeriesInputArea, Copyright));
        final Border seriesBorder = BorderFactory.createLineBorder(Color.black, 1);
        SeriesInputArea.setBorder(seriesBorder);

        setPanelFont();

        createSouthPanel();

        if (ShowExamples) {
            FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames(TextCopyright));
            SeriesInputArea.setText(PelneTro.TheText.fdsSeriesValues(TextCopyright));
            FDSInputArea.setText(":");
        }
        FieldNamesInputArea.setEditable(false);
        SeriesInputArea.setEditable(false);
        FDSInputArea.setEditable(false);

        requestFocusInWindow();
        SeriesInputArea.requestFocusInWindow();
    }

    /**
     * One-row grid holding Clear, Import and Close, in that order left to right; each button's
     * mnemonic comes from PelneTro.TheMnemonics.
     */
    private void createSouthPanel() {
        SouthPanel = new JPanel(new GridLayout(1, 1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add(BorderLayout.SOUTH, SouthPanel);

        final JPanel upperPanel = new JPanel(new GridLayout(1, 3));
        upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(upperPanel);

        ClearDataButton = new JButton(PelneTro.TheText.clear(TextCopyright));
        ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ClearDataButton.setToolTipText(PelneTro.TheText.clear(TextCopyright));
        ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(TextCopyright));

        ClearDataButton.setFocusable(true);
        // Clear empties all three input areas; Import runs the validation and import path; Close
        // asks the host to remove this tab.
        ClearDataButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                clearDataButtonPressed();
            }
        });
        upperPanel.add(ClearDataButton);

        final String importSeries = PelneTro.TheText.importFDSSeries(TextCopyright);
        ImportSeriesButton = new JButton(importSeries);
        ImportSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportSeriesButton.setToolTipText(importSeries);
        ImportSeriesButton.setMnemonic(PelneTro.TheMnemonics.importFDSSeries(TextCopyright));

        ImportSeriesButton.setFocusable(true);
        ImportSeriesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                importFDSSeriesWithTextArea();
            }
        });
        upperPanel.add(ImportSeriesButton);

        CloseButton = new JButton(PelneTro.TheText.close(TextCopyright));
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setToolTipText(PelneTro.TheText.close(TextCopyright));
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextCopyright));
        CloseButton.setFocusable(true);
        CloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                close(Copyright);
            }
        });
        upperPanel.add(CloseButton);
        // Adding the same panel to BorderLayout.SOUTH again leaves it as the single component in
        // that region.
        add(BorderLayout.SOUTH, SouthPanel);
    }

    /**
     * Two-row south grid: because GridLayout fills cells in the order they are added, the spinner
     * row built first sits on top and the button row sits below it.
     */
    private void createSouthPanelWithSpinners() {
        SouthPanel = new JPanel(new GridLayout(2, 1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add(BorderLayout.SOUTH, SouthPanel);

        createLowerControlPanel();
        createUpperControlPanel();
    }

    /**
     * Builds the same three buttons as createSouthPanel, but inside the second row of the two-row
     * SouthPanel.
     */
    private void createUpperControlPanel() {
        final JPanel upperPanel = new JPanel(new GridLayout(1, 3));
        upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(upperPanel);

        ClearDataButton = new JButton(PelneTro.TheText.clear(TextCopyright));
        ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ClearDataButton.setToolTipText(PelneTro.TheText.clear(TextCopyright));
        ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(TextCopyright));
        ClearDataButton.setFocusable(true);
        ClearDataButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                clearDataButtonPressed();
            }
        });
        upperPanel.add(ClearDataButton);

        final String importSeries = PelneTro.TheText.importFDSSeries(TextCopyright);
        ImportSeriesButton = new JButton(importSeries);
        ImportSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportSeriesButton.setToolTipText(importSeries);
        ImportSeriesButton.setMnemonic(PelneTro.TheMnemonics.importFDSSeries(TextCopyright));
        ImportSeriesButton.setFocusable(true);
        ImportSeriesButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                importFDSSeriesWithTextArea();
            }
        });
        upperPanel.add(ImportSeriesButton);

        CloseButton = new JButton(PelneTro.TheText.close(TextCopyright));
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setToolTipText(PelneTro.TheText.close(TextCopyright));
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextCopyright));
        CloseButton.setFocusable(true);
        CloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                close(Copyright);
            }
        });
        upperPanel.add(CloseButton);
        add(BorderLayout.SOUTH, SouthPanel);
    }

    /**
     * Six-cell row of label and spinner pairs, font size, X shift and Y shift, set on the label
     * background colour so recolourWidgets can restyle it with the headings.
     */
    private void createLowerControlPanel() {

        LowerControlPanel = new JPanel(new GridLayout(1, 6));
        LowerControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        LowerControlPanel.setFocusable(false);
        SouthPanel.add(LowerControlPanel);

        final String fontSize = PelneTro.TheText.fontSize(TextCopyright);
        FontSizeLabel = new JLabel(fontSize, JLabel.CENTER);
        FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(FontSizeLabel);

        // The font spinner starts at the configuration default and its bounds and step come from
        // ConfigurationPanel; PanelFontSize, read from the host, is not copied into the spinner.
        SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
                ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);

        FontSizeSpinner = new JSpinner(SNMFont);
        FontSizeSpinner.setToolTipText(fontSize);
        // JSpinner fires a change event on every committed value change, so each arrow click
        // resizes all panel text at once.
        FontSizeSpinner.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent ce) {
                fontSizeChanged();
            }
        });
        FontSizeSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        FontSizeSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
        LowerControlPanel.add(FontSizeSpinner);

        final String xShift = PelneTro.TheText.xShift(TextCopyright);
        XShiftLabel = new JLabel(xShift, JLabel.CENTER);
        XShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(XShiftLabel);

        // Both shift spinners share the same default, minimum, maximum and step constants from
        // PelneTro.
        SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        XShiftSpinner = new JSpinner(SNMXShift);
        XShiftSpinner.setToolTipText(xShift);
        XShiftSpinner.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent ce) {
                xShiftChangedWithScrollPanel();
            }
        });
        XShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        XShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
        LowerControlPanel.add(XShiftSpinner);

        final String yShift = PelneTro.TheText.yShift(TextCopyright);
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
            }
        });
        YShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        YShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
        LowerControlPanel.add(YShiftSpinner);
    }

    /**
     * Converts the spinner value to a float size through setPanelFontSize; for example, 18 becomes
     * 18.0F and then sets fonts and the divider position.
     */
    void fontSizeChanged() {
        int size = ((Integer) FontSizeSpinner.getValue()).intValue();
        setPanelFontSize(size, Copyright);
    }

    /**
     * Moves only the series area horizontally to x = spinner value, keeping its current y; a value
     * of 10 places its left edge 10 pixels to the right inside the viewport, while the field-names
     * area stays where it is.
     */
    void xShiftChangedWithScrollPanel() {
        int newX = ((Integer) XShiftSpinner.getValue()).intValue();
        Rectangle scrollRectangle = SeriesInputArea.getBounds();
        int oldX = (int) scrollRectangle.getX();
        int oldY = (int) scrollRectangle.getY();
        int w = (int) scrollRectangle.getWidth();
        int h = (int) scrollRectangle.getHeight();
        SeriesInputArea.setLocation(newX, oldY);
        SeriesInputArea.validate();
        SeriesInputArea.validate();
    }

    /**
     * Shifts both text areas to y = minus the spinner value so they move together and their lines
     * stay aligned; a value of 30 places both 30 pixels higher, showing lines further down, while
     * each area keeps its own x.
     */
    void yShiftChangedWithScrollPanel() {
        int newY = ((Integer) YShiftSpinner.getValue()).intValue();
        Rectangle scrollRectangle = SeriesInputArea.getBounds();
        int oldX = (int) scrollRectangle.getX();
        int oldY = (int) scrollRectangle.getY();
        SeriesInputArea.setLocation(oldX, -newY);

        Rectangle fnScrollRectangle = FieldNamesInputArea.getBounds();
        int oldFNX = (int) fnScrollRectangle.getX();
        int oldFNY = (int) fnScrollRectangle.getY();
        FieldNamesInputArea.setLocation(oldFNX, -newY);

        // Both areas are validated and repainted after the move so the new position is drawn
        // without waiting for another layout pass.
        SeriesInputArea.validate();
        SeriesInputArea.repaint();

        FieldNamesInputArea.validate();
        FieldNamesInputArea.repaint();
    }

    /**
     * FontIF entry point used by fontSizeChanged and callable from outside; the int size is
     * widened to float and all text components are refreshed through setPanelFont.
     */
    @Override
    public void setPanelFontSize(final int fontSize, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        PanelFontSize = fontSize;
        setPanelFont();
    }

    private void setPanelFont() {
        Font originalFont = DataLabelLine.getFont();
        // Builds a bold monospaced font at PanelFontSize, so characters share one width and the
        // column data lines up vertically.
        Font font = Font.decode(Font.MONOSPACED);
        font = font.deriveFont(Font.BOLD);

        Font newFont = font.deriveFont(PanelFontSize);
        FieldNamesLabelLine.setFont(newFont);
        DataLabelLine.setFont(newFont);
        FieldNamesInputArea.setFont(newFont);
        SeriesInputArea.setFont(newFont);
        FDSLabelLine.setFont(newFont);
        FDSInputArea.setFont(newFont);

        // set divider
        // measure with this font //
        String text = FDSLabelLine.getText();
        // Measures the delimiter label's text in the new font and puts the split divider at that
        // pixel width, truncated by the int cast; text 120.6 pixels wide places the divider at
        // 120, so the left column just fits its widest heading.
        FontMetrics fm = getFontMetrics(newFont);
        FontRenderContext frc = fm.getFontRenderContext();
        Rectangle2D bounds = newFont.getStringBounds(text, frc);
        OuterSplitPanel.setDividerLocation((int) bounds.getWidth());
    }

    /**
     * Fills all three areas and then triggers the Import button via doClick, which runs its action
     * listener on the calling thread, so the validation and import finish before this method
     * returns.
     */
    public void initTest(String fieldNames, String data, String fds, String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        FieldNamesInputArea.setText(fieldNames);
        SeriesInputArea.setText(data);
        FDSInputArea.setText(fds);
        ImportSeriesButton.doClick();
    }

    void close(String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        ThePelneTro.closeTab(this, Copyright);
    }

    /**
     * Returns the fixed value 1000 for any component, including null, without inspecting it.
     */
    public int getComponentHeight(Component component) {
        return 1000;
    }

    public int getComponentWidth(Component component) {
        return 1000;
    }

    /**
     * Empties all three areas; a later Import then stops at the first check, since the field-names
     * text is empty, and writes the field-names prompt there.
     */
    private void clearDataButtonPressed() {
        FDSInputArea.setText("");
        FieldNamesInputArea.setText("");
        SeriesInputArea.setText("");
    }

    /**
     * Focus cycle for Shift+Tab from a PelneTroKL listener: delimiter area to field names, field
     * names to series values, series values back to delimiter; a listener on any other component
     * leaves focus unchanged.
     */
    @Override
    public void shiftTabPressed(final PelneTroKL listener, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        final JComponent cmpt = listener.getComponent(Copyright);
        if (cmpt == FDSInputArea) {
            FieldNamesInputArea.requestFocusInWindow();
        } else if (cmpt == FieldNamesInputArea) {
            SeriesInputArea.requestFocusInWindow();
        } else if (cmpt == SeriesInputArea) {
            FDSInputArea.requestFocusInWindow();
        }
    }

    /**
     * Same three-step focus cycle for the PelneTroListener variant, which supplies its component
     * without taking a token.
     */
    @Override
    public void shiftTabPressed(final PelneTroListener listener, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        final JComponent cmpt = listener.getComponent();
        if (cmpt == FDSInputArea) {
            FieldNamesInputArea.requestFocusInWindow();
        } else if (cmpt == FieldNamesInputArea) {
            SeriesInputArea.requestFocusInWindow();
        } else if (cmpt == SeriesInputArea) {
            FDSInputArea.requestFocusInWindow();
        }
    }

    /**
     * Checks the inputs in a fixed order, field names, then series data, then delimiter line, and
     * stops at the first empty one after posting an error and writing that area's prompt text into
     * it.
     */
    private void importFDSSeriesWithTextArea() {
        final String fieldNamesText = FieldNamesInputArea.getText();
        String enterFieldNamesHere = PelneTro.TheText.enterNLFieldNLNamesNLHere(TextCopyright);
        // Only the first empty area gets a prompt on each press; if all three are empty, the field
        // names area alone is filled and the other two stay empty until a later press.
        if (fieldNamesText == null || fieldNamesText.length() == 0) {
            ThePelneTro.updateMessages(PelneTro.TheText.fieldNamesNotFound(TextCopyright),
                    Copyright);
            FieldNamesInputArea.setText(enterFieldNamesHere);
            return;
        }
        final String data = SeriesInputArea.getText();
        final String enterDataValuesHere = PelneTro.TheText.enterNLFDSNLDataValuesNLHere(TextCopyright);
        if (data == null || data.length() == 0) {
            ThePelneTro.updateMessages(PelneTro.TheText.dataNotFound(TextCopyright),
                    Copyright);
            SeriesInputArea.setText(enterDataValuesHere);
            return;
        }
        final String fds = FDSInputArea.getText();
        final String enterFDSHere = PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere(TextCopyright);
        if (fds == null || fds.length() == 0) {
            ThePelneTro.updateMessages(PelneTro.TheText.fieldDelimiterSymbolLineIsEmpty(TextCopyright), Copyright);
            FDSInputArea.setText(enterFDSHere);
            return;
        }

        // A second press with a prompt still in place returns silently: for example, after an
        // empty field-names area receives its prompt, the next press finds fieldNamesText equal to
        // enterFieldNamesHere and does nothing, so no prompt text is ever sent to the validator.
        if (enterFieldNamesHere.equals(fieldNamesText)) {
            return;
        } else if (enterDataValuesHere.equals(data)) {
            return;
        } else if (enterFDSHere.equals(fds)) {
            return;
        }
        // The validator receives the raw texts and the host, and signals failure by returning
        // null; the else branch then posts a generic import-failure message.
        final CSV csv = Validator.validateFDSSeries(fieldNamesText, data, fds, ThePelneTro, Copyright);
        // A successful import hands the resulting CSV and this panel to the host, which shows the
        // variable-selection table.
        if (csv != null) {
            ThePelneTro.displayVariableSelectTextTablePanel(csv, true, this, Copyright);
        } else {
            ThePelneTro.updateMessages(PelneTro.TheText.unableToImportDataSeries(TextCopyright), Copyright);
        }
    }

    /**
     * SchemeIF entry point that unpacks the scheme's index, name and colour and forwards them,
     * with the same token instance, to the four-argument overload.
     */
    @Override
    public void recolourWidgets(final Scheme scheme, final String token) {
        if (Copyright != token) {
            throw new IllegalArgumentException();
        }
        final int componentColourIndex = scheme.getIndex(Copyright);
        final String componentColourName = scheme.getName(Copyright);
        final Color colour = scheme.getColour(Copyright);
        recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
    }

    /**
     * Chooses which widgets to restyle by comparing componentColourName with the
     * ColourScheme.ComponentColourNames entries; componentColourIndex is passed in but the branch
     * depends on the name alone, and an unmatched name changes nothing.
     */
    public void recolourWidgets(final int componentColourIndex,
            final String componentColourName,
            final Color clr, final String token) {

        if (Copyright != token) {
            throw new IllegalArgumentException();
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {
            if (FieldNamesLabelLine != null) {
                FieldNamesLabelLine.setBackground(clr);
            }
            if (DataLabelLine != null) {
                DataLabelLine.setBackground(clr);
            }
            if (FDSLabelLine != null) {
                FDSLabelLine.setBackground(clr);
            }
            if (LowerControlPanel != null) {
                LowerControlPanel.setBackground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
            if (FieldNamesLabelLine != null) {
                FieldNamesLabelLine.setForeground(clr);
            }
            if (DataLabelLine != null) {
                DataLabelLine.setForeground(clr);
            }
            if (FDSLabelLine != null) {
                FDSLabelLine.setForeground(clr);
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

            if (FDSInputArea != null) {
                FDSInputArea.setBackground(clr);
            }
            if (FieldNamesInputArea != null) {
                FieldNamesInputArea.setBackground(clr);
            }
            if (SeriesInputArea != null) {
                SeriesInputArea.setBackground(clr);
            }
            if (FieldNamesViewPort != null) {
                FieldNamesViewPort.setBackground(clr);
            }
            if (DataViewPort != null) {
                DataViewPort.setBackground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])) {
            if (FDSInputArea != null) {
                FDSInputArea.setForeground(clr);
            }
            if (FieldNamesInputArea != null) {
                FieldNamesInputArea.setForeground(clr);
            }
            if (SeriesInputArea != null) {
                SeriesInputArea.setForeground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
            if (ClearDataButton != null) {
                ClearDataButton.setBackground(clr);
            }
            if (ImportSeriesButton != null) {
                ImportSeriesButton.setBackground(clr);
            }
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
            if (ClearDataButton != null) {
                ClearDataButton.setForeground(clr);
            }
            if (ImportSeriesButton != null) {
                ImportSeriesButton.setForeground(clr);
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

            this.setBackground(clr);
            if (TextSeriesScrollPane != null) {
                TextSeriesScrollPane.setBackground(clr);
            }
            if (OuterPanel != null) {
                OuterPanel.setBackground(clr);
            }
            if (FieldTitlesPanel != null) {
                FieldTitlesPanel.setBackground(clr);
            }
            if (SeriesPanel != null) {
                SeriesPanel.setBackground(clr);
            }
            if (SouthPanel != null) {
                SouthPanel.setBackground(clr);
            }
        }
    }
}
