/*
 * Builds and runs a Swing tab for typing a CSV table as text. Comma-separated field names go in a
 * one-line input and data rows in a multi-line area, with read-only captions to their left and a
 * control area of font-size and X/Y shift spinners plus Clear, Import and Close buttons. Instances
 * come from the token-checked create factories, whose constructors build the scrollable layout and
 * then send the instruction lines to the owning PelneTro. Import rejects empty or prompt text,
 * passes both texts to Validator.validateCSVTable and hands a non-null CSV to the owner, which
 * opens a variable-selection panel. The shift spinners move the inputs inside viewports that have
 * no scrollbars, and a component listener reapplies both shifts whenever the panel becomes
 * visible; colour and font changes from the owner arrive through recolourWidgets and
 * setPanelFontSize.
 */
package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import pelnetro.csv.CSV;
import pelnetro.csv.Validator;

public final class ImportCSVTextTablePanel extends JPanel implements SchemeIF, TabIF, FontIF
{
    /**
     * Token that guards the constructors, the factories and most public methods. The checks
     * compare references with !=, so a caller must pass this same String object; a String built at
     * runtime with equal characters is rejected with IllegalArgumentException. It is also passed
     * on to ThePelneTro, ColourScheme, EditPopup and PelneTroKL calls.
     */
    public final static String Copyright    = "\u00a9  J Doe";
    private final static boolean FullVersion   = false;

    // token expected by the text and mnemonic lookups
    private final static String CopyrightYears = Copyright + " 2012-2014";

    /**
     * Scroll pane around the data area in the scrollable layout. Both scrollbar policies are set
     * to never, so no scrollbar appears and the shift spinners decide which part of the area is
     * visible.
     */
    private JScrollPane TextTableScrollPane;
    private JScrollPane CSVTextTableScrollPane;
    /**
     * BorderLayout container in the centre of this panel: the caption column goes west and the
     * input column goes in the centre.
     */
    private JPanel OuterPanel;
    private JPanel NamesPanel;
    /**
     * Holds the field-names input at north and the data input at centre. In the scrollable layout
     * its background is the input background, and recolourWidgets keeps that by leaving it out of
     * the general background branch.
     */
    private JPanel CSVTextTablePanel;

    /**
     * Holds the control rows. Its grid shape depends on the builder that created it: one cell in
     * initWithTextArea and createSouthPanelOld, two rows in createSouthPanel.
     */
    private JPanel SouthPanel;
    /**
     * Row of the font-size and shift spinners with their labels. createSouthPanel adds it before
     * UpperControlPanel, so in the two-row grid this row is on top despite its name.
     */
    private JPanel LowerControlPanel;
    /**
     * Row of the Clear, Import and Close buttons. It is added second, so it becomes the bottom row
     * of SouthPanel.
     */
    private JPanel UpperControlPanel;
    /**
     * Host for the data area in initTextAreaWithSpinnersOld2. It has no layout manager and is
     * sized to the owner's tabbed-pane width and height.
     */
    private JPanel ScrollPanel;

    private JTextField MessageTextField;
    /**
     * Read-only caption above the label column. It is not focusable, so Tab and Shift+Tab skip it.
     */
    private JTextField FieldTitlesTextField;
    /**
     * Single-line input for the comma-separated field names. Its text is the first argument to
     * Validator.validateCSVTable.
     */
    private JTextField FieldNamesInputLine;

    private JTextArea FieldTitlesTextArea;
    /**
     * Read-only caption beside the data area. It fills the centre of NamesPanel, so it stretches
     * to the data area's height.
     */
    private JTextArea CSVTextTableLabelArea;
    /**
     * Multi-line input for the comma-separated data rows. Its text is the second argument to
     * Validator.validateCSVTable, and the shift methods move it by changing its location inside
     * its parent.
     */
    private JTextArea CSVTextTableInputArea;

    /**
     * Its click runs importCSVTableWithTextArea; initTest presses it through doClick so that a
     * test takes the same path as a user.
     */
    private JButton ImportCSVTextTableButton;
    private JButton CloseButton;
    /**
     * Empties both inputs. Because the inputs are read-only, this and the import prompts are how
     * their text gets reset.
     */
    private JButton ClearDataButton;
    private JButton PasteDataButton;
    private JButton CopySelectionButton;

    private final static boolean ViewAsSeries = false;

    /**
     * Result of the latest import attempt: the validated table, or null when validateCSVTable
     * returned null. A failed attempt overwrites a table kept from an earlier success.
     */
    private CSV TheCSV;

    // text fields of the table
    private String [][] StringArray;

    // numeric fields of the table
    private Number [][] NumberArray;

    // field names
    private String [] FieldNames;
    private Component[] Components;

    /**
     * Owning application object. It supplies the initial font size and the tabbed-pane size, shows
     * the instructions, opens the variable-selection panel and closes this tab.
     */
    private PelneTro ThePelneTro;

    /**
     * When true, the layout builders preload example field names and values from TheText. The
     * second factory leaves this default of true in place.
     */
    private boolean ShowExamples=true;

    // the default value
    private float PanelFontSize=15;
    /**
     * Single-row control strip; it stays null until createSouthPanelOld runs.
     */
    private JPanel UpperPanel;
    /**
     * Caption for the font-size spinner; recolourWidgets gives it the label text colour.
     */
    private JLabel FontSizeLabel;
    /**
     * Font-size range and step come from ConfigurationPanel. Its starting value is the
     * configuration default, not PanelFontSize, so the spinner can show a different size from the
     * one in use.
     */
    private SpinnerNumberModel SNMFont;
    private JSpinner FontSizeSpinner;
    private JLabel XShiftLabel;
    /**
     * Range, step and start value come from PelneTro. The X and Y models are built from the same
     * four constants, so both shifts share one range.
     */
    private SpinnerNumberModel SNMXShift;
    /**
     * Horizontal offset in pixels, applied to both inputs by xShiftChangedWithScrollPanel.
     */
    private JSpinner XShiftSpinner;
    private JLabel YShiftLabel;
    private SpinnerNumberModel SNMYShift;
    /**
     * Vertical offset in pixels, applied only to the data area and negated by
     * yShiftChangedWithScrollPanel.
     */
    private JSpinner YShiftSpinner;
    /**
     * Viewport of the data scroll pane. It is set to simple scroll mode, which repaints the whole
     * view on each move instead of copying pixels, so the repositioned area is redrawn in full.
     */
    private JViewport TheViewPort;
    /**
     * Bounds of the data area, captured by the latest Y shift.
     */
    private Rectangle ScrollRectangle;
    /**
     * Same viewport object as TheViewPort once the data area is its view; kept so recolourWidgets
     * can give it the input background.
     */
    private JViewport DataViewPort;
    /**
     * Scroll pane without scrollbars around the field-names line. In recolourWidgets a non-null
     * value marks the scrollable layout.
     */
    private JScrollPane FieldNamesScrollPane;
    /**
     * Viewport behind the field-names line. It gets the input background so no other colour shows
     * where the shifted line no longer covers it.
     */
    private JViewport FieldNamesViewPort;

    /**
     * Constructor reached through the matching create factory. It rejects a wrong token, takes the
     * font size from the owner, builds the scrollable layout and then sends the instructions.
     */
    private ImportCSVTextTablePanel(PelneTro gui, boolean showExamples, String token)
    {
        if( Copyright!=token)
            throw new IllegalArgumentException();

        ThePelneTro = gui;
        ShowExamples = showExamples;

        // Must come before initScrollableTextArea, because its setPanelFont call derives the font
        // from this value.
        PanelFontSize = ThePelneTro.getPanelFontSize();

        // The layout must exist first: writeInstructions itself touches no widget, but callers may
        // show the panel as soon as the constructor returns.
        initScrollableTextArea();
        writeInstructions();
    }

    /**
     * Public way to build this panel with a chosen example setting. It checks the token itself,
     * and the constructor then repeats the check.
     */
    public static ImportCSVTextTablePanel create(PelneTro gui, boolean showExamples, String token)
    {
        if( Copyright!=token)
            throw new IllegalArgumentException();
        return new ImportCSVTextTablePanel(gui,showExamples,token);
    }

    /**
     * Constructor reached through the four-argument factory. ShowExamples keeps its field default
     * of true, so this path preloads the example table.
     */
    private ImportCSVTextTablePanel
    (
        PelneTro gui,
        String variables,
        String text,
        String token)
    {
        if( Copyright!=token)
            throw new IllegalArgumentException();

        ThePelneTro = gui;

        PanelFontSize = ThePelneTro.getPanelFontSize();

        initScrollableTextArea();
        writeInstructions();
    }

    /**
     * Factory for the four-argument constructor; same token rule as the other create.
     */
    public static ImportCSVTextTablePanel create
    (
        PelneTro gui,
        String variables,
        String text,
        String token)
    {
        if( Copyright!=token)
            throw new IllegalArgumentException();
        return new ImportCSVTextTablePanel(gui,variables,text,token);
    }

    private void writeInstructions()
    {
        String [] instructions = new String []
        {
             PelneTro.TheText.enterCommaSeparatedFieldNamesInTheUpperRightInputLine(CopyrightYears)
            ,PelneTro.TheText.enterCommaSeparatedTableDataValuesInTheLowerRightInputArea(CopyrightYears)
            ,PelneTro.TheText.pressImportCSVTableAltIToImportFieldNamesAndTableDataValues(CopyrightYears)
            ,PelneTro.TheText.exampleTableColumnFieldNamesAndTableDataValuesCanBeShown(CopyrightYears)
            ,PelneTro.TheText.pressClearAltIToClearFieldNamesAndTableDataValues(CopyrightYears)
            ,PelneTro.TheText.errorMessagesAreShownHere(CopyrightYears)
            ,PelneTro.TheText.useShiftTabToCycleBetweenInputAreas(CopyrightYears)
            ,PelneTro.TheText.useMnemonicsToChooseButtons(CopyrightYears)
        };

        ThePelneTro.writeInstructions(instructions,Copyright);
    }


    /**
     * Alternative layout builder. The data area sits in a standard scroll pane with scrollbars
     * shown as needed, there are no spinners, and the three buttons share a single row. It
     * registers no component listener, so no shifts are applied in this layout.
     */
    private void initWithTextArea()
    {
        setLayout(new BorderLayout());
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        OuterPanel = new JPanel(new BorderLayout());
        // add(String, Component) with a BorderLayout uses the string as the constraint, so
        // "Center" here is BorderLayout.CENTER.
        add("Center",OuterPanel);
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.setFocusable(false);

        NamesPanel = new JPanel(new BorderLayout());
        NamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        NamesPanel.setFocusable(false);
        OuterPanel.add("West",NamesPanel);


        String csvFieldNames = PelneTro.TheText.csvFieldNames(CopyrightYears);
        String csvDataValues = PelneTro.TheText.csvDataValues(CopyrightYears);
        FieldTitlesTextField = new JTextField(csvFieldNames);
        NamesPanel.add("North",FieldTitlesTextField);
        FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldTitlesTextField.setEditable(false);
        FieldTitlesTextField.setFocusable(false);


        CSVTextTableLabelArea = new JTextArea(csvDataValues);
        NamesPanel.add("Center",CSVTextTableLabelArea);
        CSVTextTableLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVTextTableLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVTextTableLabelArea.setEditable(false);
        CSVTextTableLabelArea.setFocusable(false);


        CSVTextTablePanel = new JPanel(new BorderLayout());
        CSVTextTablePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        CSVTextTablePanel.setFocusable(false);
        OuterPanel.add("Center",CSVTextTablePanel);

        FieldNamesInputLine = new JTextField();
        CSVTextTablePanel.add("North",FieldNamesInputLine);
        FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        String enterCSVFieldNamesHere 
            = PelneTro.TheText.enterCSVFieldNamesHere(CopyrightYears);
        FieldNamesInputLine.setToolTipText(enterCSVFieldNamesHere);
        FieldNamesInputLine.setEditable(true);
        FieldNamesInputLine.setFocusable(true);
        // Each input gets its own edit popup and a key listener created with this panel.
        // shiftTabPressed later asks such a listener for its component to decide where focus goes.
        FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,FieldNamesInputLine,Copyright));
        FieldNamesInputLine.addKeyListener(PelneTroKL.create(this,FieldNamesInputLine,Copyright));


        JScrollPane textTableScrollPane = new JScrollPane();
        textTableScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        CSVTextTablePanel.add("Center",textTableScrollPane);

        CSVTextTableInputArea = new JTextArea();
        // setViewportView moves the text area into the viewport, taking it out of the scroll pane
        // it was just added to.
        textTableScrollPane.add(CSVTextTableInputArea);
        textTableScrollPane.setViewportView(CSVTextTableInputArea);
        CSVTextTableInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextTableInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        String enterCSVDataValuesHere 
            = PelneTro.TheText.enterCSVDataValuesHere(CopyrightYears);
        CSVTextTableInputArea.setToolTipText(enterCSVDataValuesHere);
        CSVTextTableInputArea.setEditable(true);
        CSVTextTableInputArea.setFocusable(true);
        CSVTextTableInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro,CSVTextTableInputArea,Copyright));
        CSVTextTableInputArea.addKeyListener(PelneTroKL.create(this,CSVTextTableInputArea,Copyright));


        // Fonts are set only after all four text components exist, because setPanelFont touches
        // each of them.
        setPanelFont();


        // ======================================================
        // SOUTH PANEL
        // ======================================================
        SouthPanel = new JPanel(new GridLayout(1,1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.setFocusable(false);
        add("South",SouthPanel);

        // Three equal cells for Clear, Import and Close. SouthPanel has a single cell here, so
        // this row is the whole control area.
        JPanel upperPanel = new JPanel(new GridLayout(1,3));
        upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        upperPanel.setFocusable(false);
        SouthPanel.add(upperPanel);

        // 0. clear
        ClearDataButton = new JButton(PelneTro.TheText.clear(CopyrightYears));
        ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ClearDataButton.setToolTipText(PelneTro.TheText.clear(CopyrightYears));
        ClearDataButton.setMnemonic(KeyEvent.VK_L);
        ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(CopyrightYears));
        ClearDataButton.setFocusable(true);
        ClearDataButton.addActionListener(
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                ImportCSVTextTablePanel.this.clearDataButtonPressed();
            }
        });
        upperPanel.add(ClearDataButton);

        // 1. import button
        String importCSVTable = PelneTro.TheText.importCSVTable(CopyrightYears);
        ImportCSVTextTableButton = new JButton(importCSVTable);
        ImportCSVTextTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportCSVTextTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportCSVTextTableButton.setToolTipText(importCSVTable);
        ImportCSVTextTableButton.setMnemonic(KeyEvent.VK_I);
        ImportCSVTextTableButton.setMnemonic(PelneTro.TheMnemonics.importCSVTable(CopyrightYears));
        ImportCSVTextTableButton.setFocusable(true);
        ImportCSVTextTableButton.addActionListener(
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                importCSVTableWithTextArea();
            }
        });
        upperPanel.add(ImportCSVTextTableButton);

        // 2. close button
        String close = PelneTro.TheText.close(CopyrightYears);
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightYears));
        CloseButton.setFocusable(true);
        CloseButton.addActionListener(
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                ImportCSVTextTablePanel.this.close(Copyright);
            }
        });
        upperPanel.add(CloseButton);
        add("South",SouthPanel);



        // Example text is written while the inputs are still editable, and both are made read-only
        // right after.
        if(ShowExamples)
        {
            FieldNamesInputLine.setText(PelneTro.TheText.tableFieldNames(CopyrightYears));
            CSVTextTableInputArea.setText(PelneTro.TheText.tableValues(CopyrightYears));
        }

        // From here on the user cannot type into either input. Their text changes through setText
        // calls such as initTest, clearDataButtonPressed and the import prompts.
        FieldNamesInputLine.setEditable(false);
        CSVTextTableInputArea.setEditable(false);

        // The panel asks for focus first and the data area last, so the data area holds the final
        // request. requestFocusInWindow succeeds only when the panel's window is already the
        // focused window.
        requestFocusInWindow();
        CSVTextTableInputArea.requestFocusInWindow();
    }


    /**
     * Alternative layout builder. Only the data area sits in a scrollbar-free viewport; the
     * field-names line is placed directly in the data panel. It uses the two-row control area but
     * registers no component listener to reapply the shifts.
     */
    private void initTextAreaWithSpinnersOld()
    {
        setLayout(new BorderLayout());
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        OuterPanel = new JPanel(new BorderLayout());
        add("Center",OuterPanel);
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.setFocusable(false);

        NamesPanel = new JPanel(new BorderLayout());
        NamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        NamesPanel.setFocusable(false);
        OuterPanel.add("West",NamesPanel);


        String csvFieldNames = PelneTro.TheText.csvFieldNames(CopyrightYears);
        String csvDataValues = PelneTro.TheText.csvDataValues(CopyrightYears);
        FieldTitlesTextField = new JTextField(csvFieldNames);
        NamesPanel.add("North",FieldTitlesTextField);
        FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldTitlesTextField.setEditable(false);
        FieldTitlesTextField.setFocusable(false);


        CSVTextTableLabelArea = new JTextArea(csvDataValues);
        NamesPanel.add("Center",CSVTextTableLabelArea);
        CSVTextTableLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVTextTableLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVTextTableLabelArea.setEditable(false);
        CSVTextTableLabelArea.setFocusable(false);


        CSVTextTablePanel = new JPanel(new BorderLayout());
        CSVTextTablePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        CSVTextTablePanel.setFocusable(false);
        OuterPanel.add("Center",CSVTextTablePanel);

        FieldNamesInputLine = new JTextField();
        CSVTextTablePanel.add("North",FieldNamesInputLine);
        FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        String enterCSVFieldNamesHere 
            = PelneTro.TheText.enterCSVFieldNamesHere(CopyrightYears);
        FieldNamesInputLine.setToolTipText(enterCSVFieldNamesHere);
        FieldNamesInputLine.setEditable(true);
        FieldNamesInputLine.setFocusable(true);
        FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,FieldNamesInputLine,Copyright));
        FieldNamesInputLine.addKeyListener(PelneTroKL.create(this,FieldNamesInputLine,Copyright));


        // With both policies set to never, no scrollbar appears, and the shift spinners are the
        // means of moving the data area within the viewport.
        JScrollPane textTableScrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        textTableScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        CSVTextTablePanel.add("Center",textTableScrollPane);


        // Simple scroll mode repaints the whole viewport on each move rather than copying the
        // unchanged part.
        TheViewPort = textTableScrollPane.getViewport();
        TheViewPort.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);

        CSVTextTableInputArea = new JTextArea();
        textTableScrollPane.add(CSVTextTableInputArea);
        textTableScrollPane.setViewportView(CSVTextTableInputArea);
        CSVTextTableInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextTableInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        String enterCSVDataValuesHere 
            = PelneTro.TheText.enterCSVDataValuesHere(CopyrightYears);
        CSVTextTableInputArea.setToolTipText(enterCSVDataValuesHere);
        CSVTextTableInputArea.setEditable(true);
        CSVTextTableInputArea.setFocusable(true);
        CSVTextTableInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro,CSVTextTableInputArea,Copyright));
        CSVTextTableInputArea.addKeyListener(PelneTroKL.create(this,CSVTextTableInputArea,Copyright));


        setPanelFont();

        // createSouthPanel has already added SouthPanel at south; adding it again under the same
        // constraint leaves the layout as it was.
        createSouthPanel();
        add("South",SouthPanel);

        if(ShowExamples)
        {
            FieldNamesInputLine.setText(PelneTro.TheText.tableFieldNames(CopyrightYears));
            CSVTextTableInputArea.setText(PelneTro.TheText.tableValues(CopyrightYears));
        }

        FieldNamesInputLine.setEditable(false);
        CSVTextTableInputArea.setEditable(false);

        requestFocusInWindow();
        CSVTextTableInputArea.requestFocusInWindow();

    }


    /**
     * Alternative layout builder. The data area sits in a panel with no layout manager, sized from
     * the owner's tabbed-pane width and height, so positions set by the shift methods are not
     * undone by a layout pass.
     */
    private void initTextAreaWithSpinnersOld2()
    {
        setLayout(new BorderLayout());
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        OuterPanel = new JPanel(new BorderLayout());
        add("Center",OuterPanel);
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.setFocusable(false);

        NamesPanel = new JPanel(new BorderLayout());
        NamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        NamesPanel.setFocusable(false);
        OuterPanel.add("West",NamesPanel);


        String csvFieldNames = PelneTro.TheText.csvFieldNames(CopyrightYears);
        String csvDataValues = PelneTro.TheText.csvDataValues(CopyrightYears);
        FieldTitlesTextField = new JTextField(csvFieldNames);
        NamesPanel.add("North",FieldTitlesTextField);
        FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldTitlesTextField.setEditable(false);
        FieldTitlesTextField.setFocusable(false);


        CSVTextTableLabelArea = new JTextArea(csvDataValues);
        NamesPanel.add("Center",CSVTextTableLabelArea);
        CSVTextTableLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVTextTableLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVTextTableLabelArea.setEditable(false);
        CSVTextTableLabelArea.setFocusable(false);


        CSVTextTablePanel = new JPanel(new BorderLayout());
        CSVTextTablePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        CSVTextTablePanel.setFocusable(false);
        OuterPanel.add("Center",CSVTextTablePanel);

        FieldNamesInputLine = new JTextField();
        CSVTextTablePanel.add("North",FieldNamesInputLine);
        FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        String enterCSVFieldNamesHere 
            = PelneTro.TheText.enterCSVFieldNamesHere(CopyrightYears);
        FieldNamesInputLine.setToolTipText(enterCSVFieldNamesHere);
        FieldNamesInputLine.setEditable(true);
        FieldNamesInputLine.setFocusable(true);
        FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,FieldNamesInputLine,Copyright));
        FieldNamesInputLine.addKeyListener(PelneTroKL.create(this,FieldNamesInputLine,Copyright));


        // wh[0] is used as the width and wh[1] as the height, for both the host panel and the data
        // area.
        int [] wh = ThePelneTro.getTabbedPaneWH(Copyright);
        ScrollPanel = new JPanel(null);
        ScrollPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextTablePanel.add("Center",ScrollPanel);

        // The BorderLayout of CSVTextTablePanel will still resize ScrollPanel itself, but with a
        // null layout nothing resizes the text area inside it, so the size set below stays.
        ScrollPanel.setSize(wh[0],wh[1]);
        ScrollPanel.validate();

        CSVTextTableInputArea = new JTextArea();
        ScrollPanel.add(CSVTextTableInputArea);

        CSVTextTableInputArea.setSize(wh[0],wh[1]);
        CSVTextTableInputArea.validate();

        CSVTextTableInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextTableInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        String enterCSVDataValuesHere 
            = PelneTro.TheText.enterCSVDataValuesHere(CopyrightYears);
        CSVTextTableInputArea.setToolTipText(enterCSVDataValuesHere);
        CSVTextTableInputArea.setEditable(true);
        CSVTextTableInputArea.setFocusable(true);
        CSVTextTableInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro,CSVTextTableInputArea,Copyright));
        CSVTextTableInputArea.addKeyListener(PelneTroKL.create(this,CSVTextTableInputArea,Copyright));


        setPanelFont();

        createSouthPanel();
        add("South",SouthPanel);

        if(ShowExamples)
        {
            FieldNamesInputLine.setText(PelneTro.TheText.tableFieldNames(CopyrightYears));
            CSVTextTableInputArea.setText(PelneTro.TheText.tableValues(CopyrightYears));
        }

        FieldNamesInputLine.setEditable(false);
        CSVTextTableInputArea.setEditable(false);

        requestFocusInWindow();
        CSVTextTableInputArea.requestFocusInWindow();

        // validate lays out the new hierarchy, and repaint draws it with the absolute sizes in
        // place.
        validate();
        repaint();
    }


    /**
     * Layout used by both constructors. The names line and the data area each sit in a viewport
     * without scrollbars, a two-row control area holds the spinners and buttons, and a component
     * listener reapplies the shifts each time the panel becomes visible. Steps 0 to 4 build the
     * outer frame, the caption column, the data panel, the names viewport and the data viewport.
     */
    private void initScrollableTextArea()
    {
        // 0
        setLayout(new BorderLayout());
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        // 1
        OuterPanel = new JPanel(new BorderLayout());
        add("Center",OuterPanel);
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.setFocusable(false);

        NamesPanel = new JPanel(new BorderLayout());
        NamesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        NamesPanel.setFocusable(false);
        OuterPanel.add("West",NamesPanel);

        String csvFieldNames = PelneTro.TheText.csvFieldNames(CopyrightYears);
        String csvDataValues = PelneTro.TheText.csvDataValues(CopyrightYears);

        FieldTitlesTextField = new JTextField(csvFieldNames);
        NamesPanel.add("North",FieldTitlesTextField);
        FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        // A border in the caption's own background colour hides the default text-field border, so
        // the caption reads as a label.
        FieldTitlesTextField.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
        FieldTitlesTextField.setEditable(false);
        FieldTitlesTextField.setFocusable(false);

        CSVTextTableLabelArea = new JTextArea(csvDataValues);
        NamesPanel.add("Center",CSVTextTableLabelArea);
        CSVTextTableLabelArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        CSVTextTableLabelArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CSVTextTableLabelArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
        CSVTextTableLabelArea.setEditable(false);
        CSVTextTableLabelArea.setFocusable(false);


        // 2
        CSVTextTablePanel = new JPanel(new BorderLayout());
        // This panel uses the input background, unlike the other containers, so any area the
        // inputs do not cover matches them.
        CSVTextTablePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextTablePanel.setFocusable(false);
        OuterPanel.add("Center",CSVTextTablePanel);


        // 3
        FieldNamesScrollPane = new JScrollPane (ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        FieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        CSVTextTablePanel.add("North",FieldNamesScrollPane);

        FieldNamesViewPort = FieldNamesScrollPane.getViewport();
        // The viewport paints whatever the shifted line leaves uncovered, so it gets the input
        // background too.
        FieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);


        FieldNamesInputLine = new JTextField();
        FieldNamesScrollPane.add(FieldNamesInputLine);
        // setViewportView moves the line into the viewport, taking it out of the scroll pane it
        // was just added to.
        FieldNamesScrollPane.setViewportView(FieldNamesInputLine);

        CSVTextTablePanel.add("North",FieldNamesScrollPane);
        FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        // border in the background colour
        FieldNamesInputLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]));

        String enterCSVFieldNamesHere 
            = PelneTro.TheText.enterCSVFieldNamesHere(CopyrightYears);
        FieldNamesInputLine.setToolTipText(enterCSVFieldNamesHere);
        FieldNamesInputLine.setEditable(true);
        FieldNamesInputLine.setFocusable(true);
        // Same popup and key-listener setup as the data area, so both inputs support the same
        // editing menu and Shift+Tab toggle.
        FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,FieldNamesInputLine,Copyright));
        FieldNamesInputLine.addKeyListener(PelneTroKL.create(this,FieldNamesInputLine,Copyright));


        // 4
        TextTableScrollPane = new JScrollPane (ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        TextTableScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        TextTableScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
        CSVTextTablePanel.add("Center",TextTableScrollPane);

        // ViewPort
        TheViewPort = TextTableScrollPane.getViewport();
        // SIMPLE_SCROLL_MODE
        TheViewPort.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);


        // The data area becomes the viewport's view; the shift methods move it by changing its
        // location inside this viewport.
        CSVTextTableInputArea = new JTextArea();
        TextTableScrollPane.add(CSVTextTableInputArea);
        TextTableScrollPane.setViewportView(CSVTextTableInputArea);

        // Fetched after the view is set; this is the same viewport as TheViewPort, given the input
        // background for the space the text does not cover.
        DataViewPort = TextTableScrollPane.getViewport();
        DataViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

        // validate is requested before the area is shown; its real size comes from the scroll
        // pane's layout once the panel is laid out.
        CSVTextTableInputArea.validate();

        CSVTextTableInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextTableInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        String enterCSVDataValuesHere 
            = PelneTro.TheText.enterCSVDataValuesHere(CopyrightYears);
        CSVTextTableInputArea.setToolTipText(enterCSVDataValuesHere);
        CSVTextTableInputArea.setEditable(true);
        CSVTextTableInputArea.setFocusable(true);
        CSVTextTableInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro,CSVTextTableInputArea,Copyright));
        CSVTextTableInputArea.addKeyListener(PelneTroKL.create(this,CSVTextTableInputArea,Copyright));


        // Fonts are set only now because setPanelFont needs all four text components.
        setPanelFont();

        // createSouthPanel builds the spinners, whose listeners call the shift and font methods.
        // Those methods read CSVTextTableInputArea and FieldNamesInputLine, which already exist at
        // this point.
        createSouthPanel();
        add("South",SouthPanel);

        // Examples are written before the inputs become read-only.
        if(ShowExamples)
        {
            FieldNamesInputLine.setText(PelneTro.TheText.tableFieldNames(CopyrightYears));
            CSVTextTableInputArea.setText(PelneTro.TheText.tableValues(CopyrightYears));
        }

        // The inputs are read-only from here; pasteData, initTest, clearDataButtonPressed and the
        // import prompts work through the component API instead of typing.
        FieldNamesInputLine.setEditable(false);
        CSVTextTableInputArea.setEditable(false);

        // reapply the spinner shifts when the panel is shown
        addComponentListener
        (
            new ComponentListener()
            {
                // Invoked when the component has been made invisible.
                public void componentHidden(ComponentEvent ce)
                {
                }

                // Invoked when the component's position changes.
                public void componentMoved(ComponentEvent ce)
                {
                }

                // Invoked when the component's size changes.
                public void componentResized(ComponentEvent ce)
                {
                }

                // Invoked when the component has been made visible.
                public void componentShown(ComponentEvent ce)
                {
                    // componentShown fires when this panel changes from hidden to visible, as
                    // JTabbedPane does when its tab is selected. Both shifts are then set again
                    // from the spinners' current values, so the displayed offsets match the
                    // spinners.
                    ImportCSVTextTablePanel.this.shown();
                }
            }
        );
        
        // The data area's request comes last, so it is the intended focus owner once the window
        // has focus.
        requestFocusInWindow();
        CSVTextTableInputArea.requestFocusInWindow();

        // validate lays out the freshly built hierarchy before the first repaint.
        validate();
        repaint();


    }


    //======================================================
    // CONTROL PANELS
    //======================================================

    private void createSouthPanelOld() 
    {
        // ======================================================
        // SOUTH PANEL
        // ======================================================
        SouthPanel = new JPanel(new GridLayout(1,1));
        // This builder adds SouthPanel to the panel itself, so callers need no extra add.
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.setFocusable(false);
        add("South",SouthPanel);

        // Nine cells in one row: three label-spinner pairs make six, plus three buttons.
        UpperPanel = new JPanel(new GridLayout(1,9));
        UpperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        UpperPanel.setFocusable(false);
        SouthPanel.add(UpperPanel);

        String fontSize = PelneTro.TheText.fontSize(CopyrightYears);
        FontSizeLabel = new JLabel(fontSize,SwingConstants.CENTER);
        FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        UpperPanel.add(FontSizeLabel);

        // Same model setup as createLowerControlPanel, starting from the configuration default
        // size.
        SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
                ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);
        FontSizeSpinner = new JSpinner(SNMFont);
        FontSizeSpinner.setToolTipText(fontSize);
        FontSizeSpinner.addChangeListener(
        new ChangeListener()
        {
            public void stateChanged(ChangeEvent ce)
            {
                ImportCSVTextTablePanel.this.fontSizeChanged();
            }
        });
        FontSizeSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour,Copyright));
        FontSizeSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour,Copyright));
        UpperPanel.add(FontSizeSpinner);

        String xShift = PelneTro.TheText.xShift(CopyrightYears);
        XShiftLabel = new JLabel(xShift,SwingConstants.CENTER);
        XShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        UpperPanel.add(XShiftLabel);

        SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        XShiftSpinner = new JSpinner(SNMXShift);
        XShiftSpinner.setToolTipText(xShift);
        XShiftSpinner.addChangeListener(
        new ChangeListener()
        {
            public void stateChanged(ChangeEvent ce)
            {
                // The X spinner moves both inputs sideways; see xShiftChangedWithScrollPanel.
                ImportCSVTextTablePanel.this.xShiftChangedWithScrollPanel();
            }
        });
        XShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour,Copyright));
        XShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour,Copyright));
        UpperPanel.add(XShiftSpinner);

        String yShift = PelneTro.TheText.yShift(CopyrightYears);
        YShiftLabel = new JLabel(yShift,SwingConstants.CENTER);
        YShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        YShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        UpperPanel.add(YShiftLabel);

        SNMYShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        YShiftSpinner = new JSpinner(SNMYShift);
        YShiftSpinner.setToolTipText(yShift);
        YShiftSpinner.addChangeListener
        (
        new ChangeListener()
        {
            public void stateChanged(ChangeEvent ce)
            {
                // The Y spinner moves the data area vertically; see yShiftChangedWithScrollPanel.
                ImportCSVTextTablePanel.this.yShiftChangedWithScrollPanel();
            }
        });
        YShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour,Copyright));
        YShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour,Copyright));
        UpperPanel.add(YShiftSpinner);


        // ======================================================
        // BUTTONS
        // ======================================================


        // 0. clear
        ClearDataButton = new JButton(PelneTro.TheText.clear(CopyrightYears));
        ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ClearDataButton.setToolTipText(PelneTro.TheText.clear(CopyrightYears));
        // Mnemonic keys come from TheMnemonics, so Alt plus that key presses the button in the
        // usual look and feels.
        ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(CopyrightYears));
        ClearDataButton.setFocusable(true);
        ClearDataButton.addActionListener
        (
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                ImportCSVTextTablePanel.this.clearDataButtonPressed();
            }
        });
        UpperPanel.add(ClearDataButton);

        // 1. import button
        String importCSVTable = PelneTro.TheText.importCSVTable(CopyrightYears);
        ImportCSVTextTableButton = new JButton(importCSVTable);
        ImportCSVTextTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportCSVTextTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportCSVTextTableButton.setToolTipText(importCSVTable);
        ImportCSVTextTableButton.setMnemonic(PelneTro.TheMnemonics.importCSVTable(CopyrightYears));
        ImportCSVTextTableButton.setFocusable(true);
        ImportCSVTextTableButton.addActionListener
        (
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                // Import goes straight to importCSVTableWithTextArea, where validation and the
                // panel switch happen.
                ImportCSVTextTablePanel.this.importCSVTableWithTextArea();
            }
        });
        UpperPanel.add(ImportCSVTextTableButton);

        // 2. close button
        String close = PelneTro.TheText.close(CopyrightYears);
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightYears));
        CloseButton.setFocusable(true);
        CloseButton.addActionListener
        (
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                ImportCSVTextTablePanel.this.close(Copyright);
            }
        });
        UpperPanel.add(CloseButton);

    }


    /**
     * Builds the two-row control area. GridLayout fills rows in add order, so the spinner row
     * added first is on top and the button row below.
     */
    private void createSouthPanel() 
    {
        // ======================================================
        // SOUTH PANEL
        // ======================================================
        SouthPanel = new JPanel(new GridLayout(2,1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.setFocusable(false);
        add("South",SouthPanel);

        // The order of these two calls decides which row is on top.
        createLowerControlPanel();
        createUpperControlPanel();
    }

    /**
     * Button row: Clear, Import and Close in three equal cells. Close uses its own colour pair,
     * which recolourWidgets updates separately from the other two buttons.
     */
    private void createUpperControlPanel()
    {
        UpperControlPanel = new JPanel(new GridLayout(1,3));
        UpperControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        UpperControlPanel.setFocusable(false);
        SouthPanel.add(UpperControlPanel);

        // ======================================================
        // BUTTONS
        // ======================================================


        // 0. clear
        ClearDataButton = new JButton(PelneTro.TheText.clear(CopyrightYears));
        ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ClearDataButton.setToolTipText(PelneTro.TheText.clear(CopyrightYears));
        ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear(CopyrightYears));
        ClearDataButton.setFocusable(true);
        ClearDataButton.addActionListener
        (
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                ImportCSVTextTablePanel.this.clearDataButtonPressed();
            }
        });
        UpperControlPanel.add(ClearDataButton);

        // 1. import button
        String importCSVTable = PelneTro.TheText.importCSVTable(CopyrightYears);
        ImportCSVTextTableButton = new JButton(importCSVTable);
        ImportCSVTextTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportCSVTextTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportCSVTextTableButton.setToolTipText(importCSVTable);
        ImportCSVTextTableButton.setMnemonic(PelneTro.TheMnemonics.importCSVTable(CopyrightYears));
        ImportCSVTextTableButton.setFocusable(true);
        ImportCSVTextTableButton.addActionListener
        (
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                // The click calls importCSVTableWithTextArea directly; the same method runs when
                // initTest calls doClick.
                ImportCSVTextTablePanel.this.importCSVTableWithTextArea();
            }
        });
        UpperControlPanel.add(ImportCSVTextTableButton);

        // 2. close button
        String close = PelneTro.TheText.close(CopyrightYears);
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightYears));
        CloseButton.setFocusable(true);
        CloseButton.addActionListener
        (
        new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                // Closing goes through the token-checked close method, which asks the owner to
                // remove this tab.
                ImportCSVTextTablePanel.this.close(Copyright);
            }
        });
        UpperControlPanel.add(CloseButton);
    }


    /**
     * Spinner row: label and spinner for font size, X shift and Y shift, six cells in all. Each
     * spinner listener runs on every value change, so the font or offset updates right away.
     */
    private void createLowerControlPanel() 
    {
        LowerControlPanel = new JPanel(new GridLayout(1,6));
        LowerControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        LowerControlPanel.setFocusable(false);
        SouthPanel.add(LowerControlPanel);

        String fontSize = PelneTro.TheText.fontSize(CopyrightYears);
        FontSizeLabel = new JLabel(fontSize,SwingConstants.CENTER);
        FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(FontSizeLabel);

        // The model starts at ConfigurationPanel.FontSizeDefault, not at PanelFontSize, so the
        // panel font keeps its size until this spinner's value changes.
        SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
                ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);
        FontSizeSpinner = new JSpinner(SNMFont);
        FontSizeSpinner.setToolTipText(fontSize);
        FontSizeSpinner.addChangeListener(
        new ChangeListener()
        {
            public void stateChanged(ChangeEvent ce)
            {
                // The value is read back from the spinner inside fontSizeChanged rather than from
                // the event.
                ImportCSVTextTablePanel.this.fontSizeChanged();
            }
        });
        FontSizeSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour,Copyright));
        FontSizeSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour,Copyright));
        LowerControlPanel.add(FontSizeSpinner);

        String xShift = PelneTro.TheText.xShift(CopyrightYears);
        XShiftLabel = new JLabel(xShift,SwingConstants.CENTER);
        XShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(XShiftLabel);

        // The same four PelneTro constants as the Y model, so both shifts share one range and
        // start value.
        SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        XShiftSpinner = new JSpinner(SNMXShift);
        XShiftSpinner.setToolTipText(xShift);
        XShiftSpinner.addChangeListener(
        new ChangeListener()
        {
            public void stateChanged(ChangeEvent ce)
            {
                // The X shift reads the spinner inside the called method and moves both inputs.
                ImportCSVTextTablePanel.this.xShiftChangedWithScrollPanel();
            }
        });
        XShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour,Copyright));
        XShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour,Copyright));
        LowerControlPanel.add(XShiftSpinner);

        String yShift = PelneTro.TheText.yShift(CopyrightYears);
        YShiftLabel = new JLabel(yShift,SwingConstants.CENTER);
        YShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        YShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(YShiftLabel);

        SNMYShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        YShiftSpinner = new JSpinner(SNMYShift);
        YShiftSpinner.setToolTipText(yShift);
        YShiftSpinner.addChangeListener (
                new ChangeListener(){
                    public void stateChanged(ChangeEvent ce){
                        // The Y shift reads the spinner inside the called method and moves only
                        // the data area.
                        ImportCSVTextTablePanel.this.yShiftChangedWithScrollPanel();
                    }
        });
        YShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour,Copyright));
        YShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour,Copyright));
        LowerControlPanel.add(YShiftSpinner);
    }

    /**
     * FontIF entry point, used by the owner and by fontSizeChanged. It stores the new size and
     * rebuilds the fonts of the four text components; the int widens to the float field, so 18
     * becomes 18.0f.
     */
    @Override
    public void setPanelFontSize(int fontSize, String token)
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();

        PanelFontSize = fontSize;
        setPanelFont();
    }

    /**
     * Builds a bold monospaced font at PanelFontSize and applies it to the two captions and the
     * two inputs. Labels and values then share one character width, so CSV columns line up under
     * their names.
     */
    private void setPanelFont()
    {
        Font defaultFont = CSVTextTableInputArea.getFont();

        // Font.decode with only a family name gives a plain 12-point font; the next two steps set
        // the style and then the size.
        Font monoFont = Font.decode("Monospaced");
        monoFont = monoFont.deriveFont(Font.BOLD); 
        // PanelFontSize must stay a float: deriveFont(float) sets the size, while deriveFont(int)
        // would set the style. With 15 this yields a 15-point bold monospaced font.
        Font panelFont = monoFont.deriveFont(PanelFontSize);

        // All four components must already exist; each builder calls this only after creating
        // them.
        FieldTitlesTextField.setFont(panelFont);
        CSVTextTableLabelArea.setFont(panelFont);
        FieldNamesInputLine.setFont(panelFont);
        CSVTextTableInputArea.setFont(panelFont);

    }

    /**
     * Spinner listener. It casts the value to Integer, which requires the model to hold Integer
     * values, and passes it through the token-checked setter so the same path serves the owner and
     * the spinner.
     */
    void fontSizeChanged()
    {
        int size = (Integer)FontSizeSpinner.getValue();
        setPanelFontSize(size,Copyright);
    }

    /**
     * Called from componentShown: reapplies the X shift first and then the Y shift from the
     * spinners' current values.
     */
    private void shown()
    {
        xShiftChangedWithScrollPanel();
        yShiftChangedWithScrollPanel();
    }

    /**
     * Moves the data area and the names line to the same horizontal position, keeping field names
     * above their columns; each keeps its current y. A value of 20 puts both left edges at x=20 in
     * their viewports, so the text moves 20 pixels right, while -40 moves it 40 pixels left and
     * brings text beyond the right edge into view.
     */
    private void xShiftChangedWithScrollPanel()
    {
        // The cast requires an Integer value from a model built with PelneTro's shift constants.
        int newX = (Integer)XShiftSpinner.getValue();

        Rectangle bounds = CSVTextTableInputArea.getBounds();
        int oldX = (int)bounds.getX();
        int oldY = (int)bounds.getY();
        // setLocation changes only the position; the size stays, so part of the area can move
        // outside the viewport and is clipped.
        CSVTextTableInputArea.setLocation(newX,oldY);
        CSVTextTableInputArea.validate();
        CSVTextTableInputArea.repaint();

 
        Rectangle fieldBounds = FieldNamesInputLine.getBounds();
        int oldX2 = (int)fieldBounds.getX();
        int oldY2 = (int)fieldBounds.getY();
        // Same x as the data area, so a column's name and its values move together.
        FieldNamesInputLine.setLocation(newX,oldY2);
        FieldNamesInputLine.validate();
        FieldNamesInputLine.repaint();
    }

    /**
     * Moves only the data area vertically; the names line stays in place as a header. The value is
     * negated, so a spinner value of 30 sets y to -30 and the text moves up 30 pixels, revealing
     * rows below the viewport's bottom edge.
     */
    private void yShiftChangedWithScrollPanel()
    {
        int newY = (Integer)YShiftSpinner.getValue();

        // Keeps the bounds taken before the move; the current x is reused so a vertical change
        // does not undo the X shift.
        ScrollRectangle = CSVTextTableInputArea.getBounds();
        int oldX = (int)ScrollRectangle.getX();
        int oldY = (int)ScrollRectangle.getY();

        CSVTextTableInputArea.setLocation(oldX,-newY);
        CSVTextTableInputArea.validate();
        CSVTextTableInputArea.repaint();
    }


    /**
     * Fills both inputs and presses Import programmatically. doClick fires the action listeners on
     * the calling thread, so validation and any panel switch have finished when this returns.
     */
    public void initTest(String fieldNames,String data,String token)
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();

        // setText works although the inputs are read-only.
        FieldNamesInputLine.setText(fieldNames);
        CSVTextTableInputArea.setText(data);

        ImportCSVTextTableButton.doClick();
    }


    /**
     * Asks the owner to remove this tab, passing itself so the owner knows which one.
     */
    void close(String token)
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();

        ThePelneTro.closeTab(this,Copyright);
    }


    //======================================================
    // Component methods
    //======================================================

    public int getComponentHeight(Component component)
    {
        // The argument is ignored; every component reports a height of 1000.
        return 1000;
    }

    public int getComponentWidth(Component component)
    {
        // The argument is ignored; every component reports a width of 1000.
        return 1000;
    }


    /**
     * Toggles focus between the two inputs, from the names line to the data area and back. A
     * listener attached to any other component does nothing.
     */
    @Override
    public void shiftTabPressed(PelneTroKL listener, String token)
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();

        // The listener reports the component it is attached to, so one method serves both inputs.
        JComponent cmpt = listener.getComponent(Copyright);

        if(cmpt==FieldNamesInputLine)
        {
            // go to the data input area
            CSVTextTableInputArea.requestFocusInWindow();
        }
        else if(cmpt==CSVTextTableInputArea)
        {
            // go to the field names
            FieldNamesInputLine.requestFocusInWindow();
        }
    }

    /**
     * Same toggle for the other listener type, whose getComponent takes no token.
     */
    @Override
    public void shiftTabPressed(PelneTroListener listener, String token)
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();


        JComponent cmpt = listener.getComponent();

        if(cmpt==FieldNamesInputLine)
        {
            // go to the data input area
            CSVTextTableInputArea.requestFocusInWindow();
        }
        else if(cmpt==CSVTextTableInputArea)
        {
            // go to the field names
            FieldNamesInputLine.requestFocusInWindow();
        }
    }

    /**
     * Empties both inputs through setText, which works although they are read-only. After this,
     * the next Import press writes the field-names prompt into the names line and returns.
     */
    private void clearDataButtonPressed()
    {
        FieldNamesInputLine.setText("");
        CSVTextTableInputArea.setText("");
    }

    /**
     * Pastes clipboard text into whichever input owns focus; with neither focused, nothing
     * happens.
     */
    public void pasteData(String token)
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();

        if(CSVTextTableInputArea.isFocusOwner())
        {
            CSVTextTableInputArea.paste();
            // The data area is revalidated because its preferred size can grow with the pasted
            // rows; the single line is only repainted.
            CSVTextTableInputArea.revalidate();
        }
        else if(FieldNamesInputLine.isFocusOwner())
        {
            FieldNamesInputLine.paste();
            FieldNamesInputLine.repaint();
        }
    }

    /**
     * Copies the selection of the focused input to the clipboard. Only one component owns focus at
     * a time, so at most one of the two branches copies.
     */
    void copySelectionButtonPressed(String token)
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();

        if(CSVTextTableInputArea.isFocusOwner())
        {
            CSVTextTableInputArea.copy();
        }
        
        if(FieldNamesInputLine.isFocusOwner())
        {
            FieldNamesInputLine.copy();
        }
    }




    /**
     * Runs the import directly, without a token check and without the button.
     */
    public void testImportCSVTableWithTextArea()
    {
        // runs the import for testing
        importCSVTableWithTextArea();
    }

    /**
     * Both inputs must hold text that is not their prompt; an empty input receives its prompt and
     * the method returns. With both inputs empty, the first press fills the names prompt, the
     * second fills the data prompt, and the third returns at the prompt checks. Only real text in
     * both reaches Validator.validateCSVTable. A null result ends the method; any other CSV goes
     * to the owner with this panel as caller.
     */
    private void importCSVTableWithTextArea()
    {
        String fieldNamesText = FieldNamesInputLine.getText();
        // The prompt text is a marker: it is written into an empty input and compared later, so a
        // press with the prompt still showing is not validated.
        String enterCSVFieldNamesHere = PelneTro.TheText.enterCSVFieldNamesHere(CopyrightYears);

        // show the prompt
        if(fieldNamesText==null || fieldNamesText.length()==0)
        {
            // The names check comes first, so the data prompt appears only after the names line is
            // non-empty.
            FieldNamesInputLine.setText(enterCSVFieldNamesHere);
            return;
        }

        String data = CSVTextTableInputArea.getText();
        String enterCSVDataValuesHere = PelneTro.TheText.enterCSVDataValuesHere(CopyrightYears);

        // show the prompt
        if(data==null || data.length()==0)
        {
            // Returning here leaves TheCSV from the last validated import unchanged.
            CSVTextTableInputArea.setText(enterCSVDataValuesHere);
            return;
        }

        // the prompt is not data
        if( enterCSVFieldNamesHere.equals(fieldNamesText) )
            return;

        // the prompt is not data
        if( enterCSVDataValuesHere.equals(data) )
            return;


        // continue with validation
        TheCSV = Validator.validateCSVTable(fieldNamesText,data,ThePelneTro,Copyright);

        // null when validation fails
        if(TheCSV!=null)
            // now display a sub-panel to allow variable selection
            ThePelneTro.displayVariableSelectTextTablePanel(TheCSV,false,this,Copyright);

    }


    //======================================================
    // SchemeIF
    //======================================================

    @Override
    public void recolourWidgets(Scheme scheme, String token)
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();

        // Unpacks the scheme entry and delegates. The overload below picks widgets by the colour
        // name; the index is passed along but not read there.
        int componentColourIndex = scheme.getIndex(Copyright);
        String componentColourName = scheme.getName(Copyright);
        Color clr = scheme.getColour(Copyright);

        recolourWidgets(componentColourIndex,componentColourName,clr,Copyright);
    }

    /**
     * Applies one colour to the widgets that use the named scheme slot. The name is matched
     * against ColourScheme.ComponentColourNames in an else-if chain, so at most one branch runs.
     * The null checks let it run whichever builder made the layout. LowerControlPanel takes both
     * the label background and the general background, so whichever of the two slots changes last
     * decides its colour.
     */
    public void recolourWidgets
    (
        int componentColourIndex,
        String componentColourName,
        Color clr,
        String token
    )
    {
        if(Copyright!=token)
            throw new IllegalArgumentException();

        // Label background covers the two captions and the spinner row.
        if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour]))
        {
             if(FieldTitlesTextField!=null)
                FieldTitlesTextField.setBackground(clr);
            if(CSVTextTableLabelArea!=null)
                CSVTextTableLabelArea.setBackground(clr);
            if(LowerControlPanel!=null)
                LowerControlPanel.setBackground(clr);
        }
        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour]))
        {
            // C1
            if(FieldTitlesTextField!=null)
                FieldTitlesTextField.setForeground(clr);
            if(CSVTextTableLabelArea!=null)
                CSVTextTableLabelArea.setForeground(clr);

            // The spinner-row captions exist only after createLowerControlPanel or
            // createSouthPanelOld has run.
            if(FontSizeLabel!=null)
                FontSizeLabel.setForeground(clr);
            if(XShiftLabel!=null)
                XShiftLabel.setForeground(clr);
            if(YShiftLabel!=null)
                YShiftLabel.setForeground(clr);
        }
        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour]))
        {
            // Input background covers the inputs and the viewports behind them, so any space the
            // shifted inputs leave uncovered keeps the same colour.
            if(FieldNamesScrollPane!=null)
                FieldNamesScrollPane.setBackground(clr);
            if(FieldNamesViewPort!=null)
                FieldNamesViewPort.setBackground(clr);
            if(FieldNamesInputLine!=null)
                FieldNamesInputLine.setBackground(clr);
            if(CSVTextTableInputArea!=null)
                CSVTextTableInputArea.setBackground(clr);
            if(DataViewPort!=null)
                DataViewPort.setBackground(clr);
            // In the scrollable variant the data panel, the data scroll pane and the scroll pane
            // borders also use the input background.
            if(FieldNamesScrollPane!=null)
            {
                // initScrollableTextArea assigns FieldNamesScrollPane, CSVTextTablePanel and
                // TextTableScrollPane together, so a non-null FieldNamesScrollPane means the other
                // two are set as well.
                FieldNamesScrollPane.setBorder(new LineBorder(clr));
                CSVTextTablePanel.setBackground(clr);
                TextTableScrollPane.setBackground(clr);
                TextTableScrollPane.setBorder(new LineBorder(clr));
            }
        }
        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour]))
        {
            if(FieldNamesInputLine!=null)
                FieldNamesInputLine.setForeground(clr);

            if(CSVTextTableInputArea!=null)
                CSVTextTableInputArea.setForeground(clr);
        }
        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour]))
        {
            // The Close button has its own colour slots and is left out of the ordinary button
            // branches.
            if(ImportCSVTextTableButton!=null)
                ImportCSVTextTableButton.setBackground(clr);
            if(ClearDataButton!=null)
                ClearDataButton.setBackground(clr);

        }
        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour]))
        {
            if(ImportCSVTextTableButton!=null)
                ImportCSVTextTableButton.setForeground(clr);
            if(ClearDataButton!=null)
                ClearDataButton.setForeground(clr);
        }
        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour]))
        {
            if(CloseButton!=null)
                CloseButton.setBackground(clr);
        }
        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour]))
        {
            if(CloseButton!=null)
                CloseButton.setForeground(clr);
        }
        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour]))
        {
            // outer background
            setBackground(clr);

            // C10
            if(OuterPanel!=null)
                OuterPanel.setBackground(clr);
            // C10
            if(SouthPanel!=null)
                SouthPanel.setBackground(clr);
            // C10
            if(LowerControlPanel!=null)
                LowerControlPanel.setBackground(clr);
            // The button row follows the general background here, while createUpperControlPanel
            // starts it with the label background.
            if(UpperControlPanel!=null)
                UpperControlPanel.setBackground(clr);
            if(NamesPanel!=null)
                NamesPanel.setBackground(clr);
            // In the scrollable layout the data panel uses the input background, so the general
            // background reaches it only when FieldNamesScrollPane is null.
            if(CSVTextTablePanel!=null && FieldNamesScrollPane==null)
                CSVTextTablePanel.setBackground(clr);
            if(CSVTextTableScrollPane!=null)
                CSVTextTableScrollPane.setBackground(clr);
        }
    }

}
