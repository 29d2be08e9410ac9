package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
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

public final class ImportFDSTablePanel extends JPanel
implements SchemeIF, TabIF, FontIF {

   // Tag that callers must pass (compared by identity) to use this class.
   public final static String Copyright = "\u00a9  J Doe";

   private final static boolean FullVersion = false;

   /**
    * Root content container in every layout variant. It sits in the Center of this panel, either
    * directly or inside FDSTextTableScrollPane's viewport, and recolourWidgets gives it the panel
    * background.
    */
   private JPanel OuterPanel;

   /**
    * Created only by initWithTextAreaWithFixedFont, so in other layouts it stays null and
    * recolourWidgets skips it.
    */
   private JPanel NamesPanel;

   /**
    * Like NamesPanel, this is assigned only in initWithTextAreaWithFixedFont and is otherwise
    * null.
    */
   private JPanel FSSTextTablePanel;

   /**
    * Holds either a single button row (createSouthPanel) or the spinner row plus the button row
    * (createSouthPanelWithSpinners); both add it at South of this panel.
    */
   private JPanel SouthPanel;

   /**
    * What this pane wraps depends on the layout: the whole OuterPanel in the two outer-scroll
    * variants, only the data area in the others.
    */
   private JScrollPane FDSTextTableScrollPane;

   /**
    * Read-only caption beside the names line; although it is a text field, it is made unfocusable.
    */
   private JTextField FieldTitlesTextField;

   /**
    * Names line the import reads. In the scrollable layout it is the view of FieldNamesScrollPane,
    * which is what lets the x shift reposition it.
    */
   private JTextField FieldNamesInputLine;

   /**
    * Delimiter symbols line; the import passes its whole text unchanged to the validator, not a
    * single character taken from it.
    */
   private JTextField FDSInputLine;

   private JTextArea FSSLabelArea;

   private JTextArea FDSTextTableLabelArea;

   /**
    * Data area holding the table rows; the import reads its full text, and paste, copy and both
    * shift spinners act on it.
    */
   private JTextArea FDSTextTableInputArea;

   /**
    * Its listener runs importFDSTableWithTextArea; initTest clicks it programmatically, so it must
    * have been built before initTest is called.
    */
   private JButton ImportFDSTextTableButton;

   private JButton CloseButton;

   private JButton ClearDataButton;

   private JButton PasteDataButton;

   private JButton CopySelectionButton;

   private final static boolean ViewAsSeries = false;

   // The actual data:
   private CSV TheCSV;

   private String[][] StringArray;

   private Number[][] NumberArray;

   private String[] FieldNames;

   private Component[] Components;

   /**
    * Owning main window. It supplies the initial font size and receives messages, help text, tab
    * closing and the import result.
    */
   private PelneTro ThePelneTro;

   /**
    * Set from the constructor argument before the layout is built; when true, the init method
    * preloads example names, example values and a ':' delimiter.
    */
   private boolean ShowExamples = true;

   /**
    * Size in points. It is a float so that Font.deriveFont(float) treats it as a size;
    * deriveFont(int) would set the style instead. The constructor overwrites it with the size held
    * by the PelneTro.
    */
   private float PanelFontSize = 15;

   private JPanel DataScrollPanel;

   /**
    * Spinner row; created only with the spinner south panel and recoloured under the label
    * background entry, the colour it is built with.
    */
   private JPanel LowerControlPanel;

   private JLabel FontSizeLabel;

   /**
    * Model for the font size spinner, bounded by ConfigurationPanel's minimum, maximum and step.
    */
   private SpinnerNumberModel SNMFont;

   private JSpinner FontSizeSpinner;

   private JLabel XShiftLabel;

   /**
    * The X and Y shift models both take PelneTro's default, bounds and step, so the two spinners
    * start at the same value.
    */
   private SpinnerNumberModel SNMXShift;

   private JSpinner XShiftSpinner;

   private JLabel YShiftLabel;

   private SpinnerNumberModel SNMYShift;

   private JSpinner YShiftSpinner;

   /**
    * Viewport of the data scroll pane, kept so recolourWidgets can set its background; it is null
    * outside the scrollable layout.
    */
   private JViewport TheViewPort;

   /**
    * Scroll pane with both scroll bars disabled that holds the names line. Whether it is non-null
    * is how recolourWidgets tells the scrollable layout from the others.
    */
   private JScrollPane FieldNamesScrollPane;

   /**
    * Viewport of FieldNamesScrollPane, kept only so it can be recoloured.
    */
   private JViewport FieldNamesViewPort;

   /**
    * Only initScrollableTextArea is called here, so that layout, with its spinner south panel, is
    * the one this constructor produces. PanelFontSize must be read from the PelneTro before
    * building, because setPanelFont inside the init method sizes every text component from it.
    */
   private ImportFDSTablePanel(PelneTro gui, boolean showExamples, String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();

      // The PelneTro must be stored before building, because the init method passes it to every
      // EditPopup it creates.
      ThePelneTro = gui;
      ShowExamples = showExamples;
      PanelFontSize = ThePelneTro.getPanelFontSize();

      initScrollableTextArea();

      // Help lines are sent only after the whole layout has been built.
      writeInstructions();
   }

   public static ImportFDSTablePanel create(PelneTro gui,
   boolean showExamples, String tag) {
      // create repeats the constructor's identity check, so both throw IllegalArgumentException
      // before any component is built.
      if (Copyright != tag)
         throw new IllegalArgumentException();
      return new ImportFDSTablePanel(gui, showExamples, tag);
   }

   /**
    * The instruction lines are passed in this order, and the PelneTro shows them as the help text
    * for this tab.
    */
   private void writeInstructions() {
      // Eight entries, each fetched from PelneTro.TheText with the same string argument; adding or
      // removing one changes the help text shown, since the whole array goes over in one call.
      String[] instructions = {
      PelneTro.TheText.enterFieldDelimiterSymbolsInTheUpperRightInputLine(
      "\u00a9  J Doe 2012-2014"),
      PelneTro.TheText.enterFieldDelimiterSymbolSeparatedFieldNamesInTheUpperRightInputLine(
      "\u00a9  J Doe 2012-2014"),
      PelneTro.TheText.enterFieldDelimiterSymbolSeparatedTableDataValuesInTheLowerRightInputArea(
      "\u00a9  J Doe 2012-2014"),
      PelneTro.TheText.pressImportFDSTableAltIToImportFieldNamesAndTableDataValues(
      "\u00a9  J Doe 2012-2014"),
      PelneTro.TheText.exampleTableColumnFieldNamesAndTableDataValuesCanBeShown(
      "\u00a9  J Doe 2012-2014"),
      PelneTro.TheText.pressClearAltIToClearFieldNamesAndTableDataValues(
      "\u00a9  J Doe 2012-2014"),
      PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014"),
      PelneTro.TheText.useShiftTabToCycleBetweenInputAreas("\u00a9  J Doe 2012-2014")
   };
      ThePelneTro.writeInstructions(instructions, Copyright);

   }

   /**
    * Layout variant with a single outer scroll pane: a names block on top (labels west, input
    * lines centre) with the data label and area below it, and only the button row at South. It
    * never calls setPanelFont, so its text components keep their look-and-feel fonts.
    */
   private void initWithTextAreaWithFixedFont() {
      setLayout(new BorderLayout());
      setBackground(ColourScheme.GUIColourArray[
      10]);

      FDSTextTableScrollPane = new JScrollPane();
      FDSTextTableScrollPane.setBackground(ColourScheme.GUIColourArray[
      10]);
      // add(String, Component) passes the name as the BorderLayout constraint, so "Center" here
      // and "North", "West" and "South" below choose the region.
      add("Center", FDSTextTableScrollPane);

      OuterPanel = new JPanel(new BorderLayout());
      OuterPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.setFocusable(false);
      // setViewportView is what places OuterPanel in the viewport; adding a component to a new
      // parent removes it from the old one, so the preceding add does not leave it in two places.
      FDSTextTableScrollPane.add(OuterPanel);
      FDSTextTableScrollPane.setViewportView(OuterPanel);

      Border titleBorder = BorderFactory.createLineBorder(Color.black, 1);
      Border inputLineBorder = BorderFactory.createLineBorder(Color.black, 1);

      // Top panel contains the delimiter symbols and the field names:
      NamesPanel = new JPanel(new BorderLayout());
      NamesPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      NamesPanel.setFocusable(false);
      OuterPanel.add("North", NamesPanel);

      // Two rows, matching the two rows of upperRightPanel, so the delimiter caption sits beside
      // the delimiter line and the names caption beside the names line.
      JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
      upperLeftPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      NamesPanel.add("West", upperLeftPanel);

      String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(
      "\u00a9  J Doe 2012-2014");
      FSSLabelArea = new JTextArea(fieldDelimiterSymbols);
      FSSLabelArea.setBackground(ColourScheme.GUIColourArray[
      0]);
      FSSLabelArea.setForeground(ColourScheme.GUIColourArray[
      1]);
      FSSLabelArea.setEditable(false);
      FSSLabelArea.setFocusable(false);
      upperLeftPanel.add(FSSLabelArea);

      String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
      FieldTitlesTextField = new JTextField(fieldNames);
      FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[
      0]);
      FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[
      1]);
      FieldTitlesTextField.setEditable(false);
      FieldTitlesTextField.setFocusable(false);
      FieldTitlesTextField.setBorder(titleBorder);
      upperLeftPanel.add(FieldTitlesTextField);

      JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
      upperRightPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      upperRightPanel.setFocusable(false);
      NamesPanel.add("Center", upperRightPanel);

      FDSInputLine = new JTextField();
      FDSInputLine.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSInputLine.setForeground(ColourScheme.GUIColourArray[
      3]);
      String pleaseEnterFieldDelimiterSymbolsHere = PelneTro.TheText.
      pleaseEnterFieldDelimiterSymbolsHere("\u00a9  J Doe 2012-2014");
      FDSInputLine.setToolTipText(pleaseEnterFieldDelimiterSymbolsHere);
      FDSInputLine.setEditable(true);
      FDSInputLine.setFocusable(true);
      FDSInputLine.setBorder(inputLineBorder);
      // shiftTabPressed compares the component a PelneTroKL reports with these fields, so each
      // editable field gets its own key listener as well as its own EditPopup.
      FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,
      FDSInputLine, Copyright));
      FDSInputLine.addKeyListener(PelneTroKL.create(this,
      FDSInputLine, Copyright));
      upperRightPanel.add(FDSInputLine);

      FieldNamesInputLine = new JTextField();
      FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[
      2]);
      FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[
      3]);
      String enterFieldNamesHere = PelneTro.TheText.
      pleaseEnterFieldSeparationSymbolsHere("\u00a9  J Doe 2012-2014");
      FieldNamesInputLine.setToolTipText(enterFieldNamesHere);
      FieldNamesInputLine.setEditable(true);
      FieldNamesInputLine.setFocusable(true);
      FieldNamesInputLine.setBorder(inputLineBorder);
      FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,
      FieldNamesInputLine, Copyright));
      FieldNamesInputLine.addKeyListener(PelneTroKL.create(this,
      FieldNamesInputLine, Copyright));
      upperRightPanel.add(FieldNamesInputLine);

      // FSSTextTablePanel contains the table data label and input area:
      FSSTextTablePanel = new JPanel(new BorderLayout());
      FSSTextTablePanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      FSSTextTablePanel.setFocusable(false);
      OuterPanel.add("Center", FSSTextTablePanel);

      String tableDataValues = PelneTro.TheText.tableDataValues("\u00a9  J Doe 2012-2014");
      FDSTextTableLabelArea = new JTextArea(tableDataValues);
      FDSTextTableLabelArea.setBackground(ColourScheme.GUIColourArray[
      0]);
      FDSTextTableLabelArea.setForeground(ColourScheme.GUIColourArray[
      1]);
      FDSTextTableLabelArea.setEditable(false);
      FDSTextTableLabelArea.setFocusable(false);
      Border labelAreaBorder = BorderFactory.createLineBorder(Color.black, 1);
      FDSTextTableLabelArea.setBorder(labelAreaBorder);
      FSSTextTablePanel.add("West", FDSTextTableLabelArea);

      // The text table:
      FDSTextTableInputArea = new JTextArea();
      FDSTextTableInputArea.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSTextTableInputArea.setForeground(ColourScheme.GUIColourArray[
      3]);
      String pleaseEnterTableDataHere = PelneTro.TheText.
      pleaseEnterTableDataHere("\u00a9  J Doe 2012-2014");
      FDSTextTableInputArea.setToolTipText(pleaseEnterTableDataHere);
      FDSTextTableInputArea.setEditable(true);
      FDSTextTableInputArea.setFocusable(true);
      FDSTextTableInputArea.setComponentPopupMenu(new EditPopup(
      ThePelneTro, FDSTextTableInputArea, Copyright));
      FDSTextTableInputArea.addKeyListener(PelneTroKL.create(
      this, FDSTextTableInputArea, Copyright
      ));
      Border inputAreaBorder = BorderFactory.createLineBorder(Color.black, 1);
      FDSTextTableInputArea.setBorder(inputAreaBorder);
      FSSTextTablePanel.add("Center", FDSTextTableInputArea);

      // Text table label:
      FDSTextTableLabelArea.setBorder(labelAreaBorder);
      FSSTextTablePanel.add("West", FDSTextTableLabelArea);

      // Buttons-only south panel: this variant builds no spinners, so the shift handlers have
      // nothing to trigger them.
      createSouthPanel();

      // Example texts go in before editing is turned off below; setText works either way.
      if (ShowExamples) {
         FieldNamesInputLine.setText(PelneTro.TheText.fdsTableFieldNames(
         "\u00a9  J Doe 2012-2014"));
         FDSTextTableInputArea.setText(PelneTro.TheText.fdsTableValues(
         "\u00a9  J Doe 2012-2014"));
         FDSInputLine.setText(":");
      }

      // All three inputs end up non-editable, yet programmatic setText, as used by initTest and
      // the clear button, still changes them.
      FieldNamesInputLine.setEditable(false);
      FDSTextTableInputArea.setEditable(false);
      FDSInputLine.setEditable(false);

      // The panel asks for focus first and the data area last, so the data area's request is the
      // one left standing.
      requestFocusInWindow();

      FDSTextTableInputArea.requestFocusInWindow();
   }



   /**
    * Variant with the outer scroll pane around a two-column OuterPanel: captions in a west column,
    * input lines and the data area in a centre column. It then applies setPanelFont and adds the
    * buttons-only south panel.
    */
   private void initWithTextAreaWithOuterScrollPane() {
      setLayout(new BorderLayout());
      setBackground(ColourScheme.GUIColourArray[
      10]);

      FDSTextTableScrollPane = new JScrollPane();
      FDSTextTableScrollPane.setBackground(ColourScheme.GUIColourArray[
      10]);
      add("Center", FDSTextTableScrollPane);

      OuterPanel = new JPanel(new BorderLayout());
      OuterPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.setFocusable(false);
      FDSTextTableScrollPane.add(OuterPanel);
      FDSTextTableScrollPane.setViewportView(OuterPanel);

      Border titleBorder = BorderFactory.createLineBorder(Color.black, 1);
      Border inputLineBorder = BorderFactory.createLineBorder(Color.black, 1);

      // Left-hand side (west) panel contains the labels for the input lines
      // and for the text data area.

      JPanel westPanel = new JPanel(new BorderLayout());
      westPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.add("West", westPanel);

      JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
      upperLeftPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      westPanel.add("North", upperLeftPanel);

      String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(
      "\u00a9  J Doe 2012-2014");
      FSSLabelArea = new JTextArea(fieldDelimiterSymbols);
      FSSLabelArea.setBackground(ColourScheme.GUIColourArray[
      0]);
      FSSLabelArea.setForeground(ColourScheme.GUIColourArray[
      1]);
      FSSLabelArea.setEditable(false);
      FSSLabelArea.setFocusable(false);
      upperLeftPanel.add(FSSLabelArea);

      String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
      FieldTitlesTextField = new JTextField(fieldNames);
      FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[
      0]);
      FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[
      1]);
      FieldTitlesTextField.setEditable(false);
      FieldTitlesTextField.setFocusable(false);
      FieldTitlesTextField.setBorder(titleBorder);
      upperLeftPanel.add(FieldTitlesTextField);

      JPanel eastPanel = new JPanel(new BorderLayout());
      eastPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.add("Center", eastPanel);

      // Upper-right panel contains the field-separator symbols, and the field
      // names.
      JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
      upperRightPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      upperRightPanel.setFocusable(false);
      eastPanel.add("North", upperRightPanel);

      FDSInputLine = new JTextField();
      FDSInputLine.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSInputLine.setForeground(ColourScheme.GUIColourArray[
      3]);
      String pleaseEnterFieldDelimiterSymbolsHere =
      PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere("\u00a9  J Doe 2012-2014");
      FDSInputLine.setToolTipText(pleaseEnterFieldDelimiterSymbolsHere);
      FDSInputLine.setEditable(true);
      FDSInputLine.setFocusable(true);
      FDSInputLine.setBorder(inputLineBorder);
      FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,
      FDSInputLine, Copyright));
      FDSInputLine.addKeyListener(PelneTroKL.create(this,
      FDSInputLine, Copyright));
      upperRightPanel.add(FDSInputLine);

      FieldNamesInputLine = new JTextField();
      // In a GridLayout the order of add, not the order of configuration, decides the cell, so the
      // delimiter line stays in the top row and the names line in the bottom row.
      upperRightPanel.add(FieldNamesInputLine);

      FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[
      2]);
      FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[
      3]);
      String enterFieldNamesHere = PelneTro.TheText.
      pleaseEnterFieldSeparationSymbolsHere("\u00a9  J Doe 2012-2014");
      FieldNamesInputLine.setToolTipText(enterFieldNamesHere);
      FieldNamesInputLine.setEditable(true);
      FieldNamesInputLine.setFocusable(true);
      FieldNamesInputLine.setBorder(inputLineBorder);
      FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,
      FieldNamesInputLine, Copyright));
      FieldNamesInputLine.addKeyListener(PelneTroKL.create(this,
      FieldNamesInputLine, Copyright));

      // Text Table Label:
      String tableDataValues = PelneTro.TheText.tableDataValues("\u00a9  J Doe 2012-2014");
      FDSTextTableLabelArea = new JTextArea(tableDataValues);
      westPanel.add("Center", FDSTextTableLabelArea);
      FDSTextTableLabelArea.setBackground(ColourScheme.GUIColourArray[
      0]);
      FDSTextTableLabelArea.setForeground(ColourScheme.GUIColourArray[
      1]);
      FDSTextTableLabelArea.setEditable(false);
      FDSTextTableLabelArea.setFocusable(false);
      Border labelAreaBorder = BorderFactory.createLineBorder(Color.black, 1);
      FDSTextTableLabelArea.setBorder(labelAreaBorder);

      FDSTextTableInputArea = new JTextArea();
      eastPanel.add("Center", FDSTextTableInputArea);
      FDSTextTableInputArea.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSTextTableInputArea.setForeground(ColourScheme.GUIColourArray[
      3]);
      String pleaseEnterTableDataHere = PelneTro.TheText.
      pleaseEnterTableDataHere("\u00a9  J Doe 2012-2014");
      FDSTextTableInputArea.setToolTipText(pleaseEnterTableDataHere);
      FDSTextTableInputArea.setEditable(true);
      FDSTextTableInputArea.setFocusable(true);
      FDSTextTableInputArea.setComponentPopupMenu(new EditPopup(
      ThePelneTro, FDSTextTableInputArea, Copyright));
      FDSTextTableInputArea.addKeyListener(PelneTroKL.create(
      this, FDSTextTableInputArea, Copyright));
      Border inputAreaBorder = BorderFactory.createLineBorder(Color.black, 1);
      FDSTextTableInputArea.setBorder(inputAreaBorder);

      // Text table label:
      FDSTextTableLabelArea.setBorder(labelAreaBorder);

      // setPanelFont must run after all six text components exist, because it dereferences each of
      // them.
      setPanelFont();

      createSouthPanel();

      if (ShowExamples) {
         FieldNamesInputLine.setText(PelneTro.TheText.fdsTableFieldNames(
         "\u00a9  J Doe 2012-2014"));
         FDSTextTableInputArea.setText(PelneTro.TheText.fdsTableValues(
         "\u00a9  J Doe 2012-2014"));
         FDSInputLine.setText(":");
      }

      FieldNamesInputLine.setEditable(false);
      FDSTextTableInputArea.setEditable(false);
      FDSInputLine.setEditable(false);

      requestFocusInWindow();

      FDSTextTableInputArea.requestFocusInWindow();
   }

   /**
    * Variant without an outer scroll pane: only the data area sits in FDSTextTableScrollPane, and
    * the input lines keep the default text field borders.
    */
   private void initWithTextArea() {
      setLayout(new BorderLayout());
      setBackground(ColourScheme.GUIColourArray[
      10]);

      OuterPanel = new JPanel(new BorderLayout());
      OuterPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.setFocusable(false);
      add("Center", OuterPanel);

      // Left-hand side (west) panel contains the labels for the input lines
      // and for the text data area.

      JPanel westPanel = new JPanel(new BorderLayout());
      westPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.add("West", westPanel);

      JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
      upperLeftPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      westPanel.add("North", upperLeftPanel);

      String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(
      "\u00a9  J Doe 2012-2014");
      FSSLabelArea = new JTextArea(fieldDelimiterSymbols);
      FSSLabelArea.setBackground(ColourScheme.GUIColourArray[
      0]);
      FSSLabelArea.setForeground(ColourScheme.GUIColourArray[
      1]);
      FSSLabelArea.setEditable(false);
      FSSLabelArea.setFocusable(false);
      upperLeftPanel.add(FSSLabelArea);

      String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
      FieldTitlesTextField = new JTextField(fieldNames);
      FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[
      0]);
      FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[
      1]);
      FieldTitlesTextField.setEditable(false);
      FieldTitlesTextField.setFocusable(false);
      upperLeftPanel.add(FieldTitlesTextField);

      JPanel eastPanel = new JPanel(new BorderLayout());
      eastPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.add("Center", eastPanel);

      // Upper-right panel contains the field-separator symbols, and the field
      // names.
      JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
      upperRightPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      upperRightPanel.setFocusable(false);
      eastPanel.add("North", upperRightPanel);

      FDSInputLine = new JTextField();
      FDSInputLine.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSInputLine.setForeground(ColourScheme.GUIColourArray[
      3]);
      String pleaseEnterFieldDelimiterSymbolsHere =
      PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere("\u00a9  J Doe 2012-2014");
      FDSInputLine.setToolTipText(pleaseEnterFieldDelimiterSymbolsHere);
      FDSInputLine.setEditable(true);
      FDSInputLine.setFocusable(true);
      FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,
      FDSInputLine, Copyright));
      FDSInputLine.addKeyListener(PelneTroKL.create(this,
      FDSInputLine, Copyright));
      upperRightPanel.add(FDSInputLine);

      FieldNamesInputLine = new JTextField();
      upperRightPanel.add(FieldNamesInputLine);

      FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[
      2]);
      FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[
      3]);
      String enterFieldNamesHere = PelneTro.TheText.
      pleaseEnterFieldSeparationSymbolsHere("\u00a9  J Doe 2012-2014");
      FieldNamesInputLine.setToolTipText(enterFieldNamesHere);
      FieldNamesInputLine.setEditable(true);
      FieldNamesInputLine.setFocusable(true);
      FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,
      FieldNamesInputLine, Copyright));
      FieldNamesInputLine.addKeyListener(PelneTroKL.create(this,
      FieldNamesInputLine, Copyright));

      // Text Table Label:
      String tableDataValues = PelneTro.TheText.tableDataValues("\u00a9  J Doe 2012-2014");
      FDSTextTableLabelArea = new JTextArea(tableDataValues);
      westPanel.add("Center", FDSTextTableLabelArea);
      FDSTextTableLabelArea.setBackground(ColourScheme.GUIColourArray[
      0]);
      FDSTextTableLabelArea.setForeground(ColourScheme.GUIColourArray[
      1]);
      FDSTextTableLabelArea.setEditable(false);
      FDSTextTableLabelArea.setFocusable(false);

      FDSTextTableScrollPane = new JScrollPane();
      FDSTextTableScrollPane.setBackground(ColourScheme.GUIColourArray[
      10]);
      eastPanel.add("Center", FDSTextTableScrollPane);
      FDSTextTableInputArea = new JTextArea();
      FDSTextTableScrollPane.add(FDSTextTableInputArea);
      // As with OuterPanel elsewhere, setViewportView moves the area from the scroll pane itself
      // into its viewport.
      FDSTextTableScrollPane.setViewportView(FDSTextTableInputArea);
      FDSTextTableInputArea.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSTextTableInputArea.setForeground(ColourScheme.GUIColourArray[
      3]);
      String pleaseEnterTableDataHere = PelneTro.TheText.
      pleaseEnterTableDataHere("\u00a9  J Doe 2012-2014");
      FDSTextTableInputArea.setToolTipText(pleaseEnterTableDataHere);
      FDSTextTableInputArea.setEditable(true);
      FDSTextTableInputArea.setFocusable(true);
      FDSTextTableInputArea.setComponentPopupMenu(new EditPopup(
      ThePelneTro, FDSTextTableInputArea, Copyright));
      FDSTextTableInputArea.addKeyListener(PelneTroKL.create(
      this, FDSTextTableInputArea, Copyright));

      // Called once every text component exists, which setPanelFont requires.
      setPanelFont();

      createSouthPanel();

      if (ShowExamples) {
         FieldNamesInputLine.setText(PelneTro.TheText.fdsTableFieldNames(
         "\u00a9  J Doe 2012-2014"));
         FDSTextTableInputArea.setText(PelneTro.TheText.fdsTableValues(
         "\u00a9  J Doe 2012-2014"));
         FDSInputLine.setText(":");
      }

      FieldNamesInputLine.setEditable(false);
      FDSTextTableInputArea.setEditable(false);
      FDSInputLine.setEditable(false);

      requestFocusInWindow();

      FDSTextTableInputArea.requestFocusInWindow();
   }

   /**
    * Layout the constructor uses. Here the names line gets its own scroll pane with no scroll
    * bars, and borders are drawn in the surrounding background colours. TheViewPort and
    * FieldNamesViewPort are kept for recolouring, and the south panel carries the font and shift
    * spinners together with the buttons.
    */
   private void initScrollableTextArea() {
      setLayout(new BorderLayout());
      setBackground(ColourScheme.GUIColourArray[
      10]);

      OuterPanel = new JPanel(new BorderLayout());
      OuterPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.setFocusable(false);
      add("Center", OuterPanel);

      // Left-hand side (west) panel contains the labels for the input lines
      // and for the text data area.

      JPanel westPanel = new JPanel(new BorderLayout());
      westPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.add("West", westPanel);

      JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
      upperLeftPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      westPanel.add("North", upperLeftPanel);

      String fieldDelimiterSymbols = PelneTro.TheText.fieldDelimiterSymbols(
      "\u00a9  J Doe 2012-2014");
      FSSLabelArea = new JTextArea(fieldDelimiterSymbols);
      FSSLabelArea.setBackground(ColourScheme.GUIColourArray[
      0]);
      FSSLabelArea.setForeground(ColourScheme.GUIColourArray[
      1]);
      // A one-pixel line in the caption's own background colour, so the border takes space without
      // showing as a separate line.
      FSSLabelArea.setBorder(new LineBorder(
      ColourScheme.GUIColourArray[
      0]));
      FSSLabelArea.setEditable(false);
      FSSLabelArea.setFocusable(false);
      upperLeftPanel.add(FSSLabelArea);

      String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
      FieldTitlesTextField = new JTextField(fieldNames);
      FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[
      0]);
      FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[
      1]);
      FieldTitlesTextField.setBorder(new LineBorder(
      ColourScheme.GUIColourArray[
      0]));
      FieldTitlesTextField.setEditable(false);
      FieldTitlesTextField.setFocusable(false);
      upperLeftPanel.add(FieldTitlesTextField);

      JPanel eastPanel = new JPanel(new BorderLayout());
      eastPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      OuterPanel.add("Center", eastPanel);

      // Upper-right panel contains the field-separator symbols, and the field
      // names.
      JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
      // The upper right panel takes the input background, entry 2, not the panel background, so
      // the gaps around the two input lines match them; recolourWidgets reaches it later through
      // FieldNamesScrollPane.getParent().
      upperRightPanel.setBackground(ColourScheme.GUIColourArray[
      2]);
      upperRightPanel.setFocusable(false);
      eastPanel.add("North", upperRightPanel);

      FDSInputLine = new JTextField();
      FDSInputLine.setBorder(new LineBorder(
      ColourScheme.GUIColourArray[
      2]));
      FDSInputLine.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSInputLine.setForeground(ColourScheme.GUIColourArray[
      3]);
      String pleaseEnterFieldDelimiterSymbolsHere =
      PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere("\u00a9  J Doe 2012-2014");
      FDSInputLine.setToolTipText(pleaseEnterFieldDelimiterSymbolsHere);
      FDSInputLine.setEditable(true);
      FDSInputLine.setFocusable(true);
      FDSInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,
      FDSInputLine, Copyright));
      FDSInputLine.addKeyListener(PelneTroKL.create(this,
      FDSInputLine, Copyright));
      upperRightPanel.add(FDSInputLine);

      // Neither scroll bar is ever shown. The names line still sits in a viewport, and
      // xShiftChangedWithScrollPanel moves it within that viewport.
      FieldNamesScrollPane = new JScrollPane(
      JScrollPane.VERTICAL_SCROLLBAR_NEVER,
      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      FieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[
      2]);
      FieldNamesScrollPane.setBorder(new LineBorder(
      ColourScheme.GUIColourArray[
      2]));
      upperRightPanel.add(FieldNamesScrollPane);
      // Kept in a field because recolourWidgets sets this viewport's background under entry 2.
      FieldNamesViewPort = FieldNamesScrollPane.getViewport();
      FieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[
      2]);

      FieldNamesInputLine = new JTextField();
      FieldNamesInputLine.setBorder(new LineBorder(
      ColourScheme.GUIColourArray[
      2]));
      FieldNamesScrollPane.add(FieldNamesInputLine);
      // setViewportView places the field in the viewport, taking it out of the scroll pane itself
      // where add had put it.
      FieldNamesScrollPane.setViewportView(FieldNamesInputLine);

      FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[
      2]);
      FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[
      3]);
      // Replaces the border set just after creation with one in the panel background colour, entry
      // 10.
      FieldNamesInputLine.setBorder(
      new LineBorder(ColourScheme.GUIColourArray[
      10]));

      String enterFieldNamesHere = PelneTro.TheText.
      pleaseEnterFieldSeparationSymbolsHere("\u00a9  J Doe 2012-2014");
      FieldNamesInputLine.setToolTipText(enterFieldNamesHere);
      FieldNamesInputLine.setEditable(true);
      FieldNamesInputLine.setFocusable(true);
      FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro,
      FieldNamesInputLine, Copyright));
      FieldNamesInputLine.addKeyListener(PelneTroKL.create(this,
      FieldNamesInputLine, Copyright));

      // Text Table Label:
      String tableDataValues = PelneTro.TheText.tableDataValues("\u00a9  J Doe 2012-2014");
      FDSTextTableLabelArea = new JTextArea(tableDataValues);
      westPanel.add("Center", FDSTextTableLabelArea);
      FDSTextTableLabelArea.setBackground(ColourScheme.GUIColourArray[
      0]);
      FDSTextTableLabelArea.setForeground(ColourScheme.GUIColourArray[
      1]);
      FDSTextTableLabelArea.setEditable(false);
      FDSTextTableLabelArea.setFocusable(false);

      // The text table:
      FDSTextTableScrollPane = new JScrollPane();
      // The scroll pane, its border and its viewport below all take input background entry 2, so
      // the data region looks continuous; recolourWidgets keeps all three in step under entry 2.
      FDSTextTableScrollPane.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSTextTableScrollPane.setBorder(new LineBorder(
      ColourScheme.GUIColourArray[
      2]));
      eastPanel.add("Center", FDSTextTableScrollPane);

      TheViewPort = FDSTextTableScrollPane.getViewport();
      TheViewPort.setBackground(ColourScheme.GUIColourArray[
      2]);

      FDSTextTableInputArea = new JTextArea();
      FDSTextTableScrollPane.add(FDSTextTableInputArea);
      FDSTextTableScrollPane.setViewportView(FDSTextTableInputArea);
      FDSTextTableInputArea.setBackground(ColourScheme.GUIColourArray[
      2]);
      FDSTextTableInputArea.setForeground(ColourScheme.GUIColourArray[
      3]);
      String pleaseEnterTableDataHere = PelneTro.TheText.
      pleaseEnterTableDataHere("\u00a9  J Doe 2012-2014");
      FDSTextTableInputArea.setToolTipText(pleaseEnterTableDataHere);
      FDSTextTableInputArea.setEditable(true);
      FDSTextTableInputArea.setFocusable(true);
      FDSTextTableInputArea.setComponentPopupMenu(new EditPopup(
      ThePelneTro, FDSTextTableInputArea, Copyright));
      FDSTextTableInputArea.addKeyListener(PelneTroKL.create(
      this, FDSTextTableInputArea, Copyright));
      // The fonts are set once all six text components exist; the spinner south panel follows, so
      // the spinners only start reacting after the text components are complete.
      setPanelFont();
      createSouthPanelWithSpinners();

      // Example texts go in while the fields are still editable; they are switched to read-only
      // just below.
      if (ShowExamples) {
         FieldNamesInputLine.setText(PelneTro.TheText.fdsTableFieldNames(
         "\u00a9  J Doe 2012-2014"));
         FDSTextTableInputArea.setText(PelneTro.TheText.fdsTableValues(
         "\u00a9  J Doe 2012-2014"));
         FDSInputLine.setText(":");
      }

      // All three inputs end read-only, but setText from initTest and clearDataButtonPressed still
      // replaces their text.
      FieldNamesInputLine.setEditable(false);
      FDSTextTableInputArea.setEditable(false);
      FDSInputLine.setEditable(false);

      // The panel's request comes first and the data area's last, leaving the data area as the
      // intended focus target.
      requestFocusInWindow();

      FDSTextTableInputArea.requestFocusInWindow();
   }

   /**
    * GridLayout(2, 1) fills rows in the order components are added. The lower control panel is
    * added first, so the spinner row appears above the button row.
    */
   private void createSouthPanelWithSpinners() {
      SouthPanel = new JPanel(new GridLayout(2, 1));
      SouthPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      SouthPanel.setFocusable(false);
      add("South", SouthPanel);

      createLowerControlPanel();

      createUpperControlPanel();
   }

   /**
    * One row of three equal cells: Clear, Import and Close, from left to right.
    */
   private void createUpperControlPanel() {
      JPanel upperPanel = new JPanel(new GridLayout(1, 3));
      upperPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      upperPanel.setFocusable(false);
      SouthPanel.add(upperPanel);

      ClearDataButton =
      new JButton(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
      ClearDataButton.setBackground(ColourScheme.GUIColourArray[
      4]);
      ClearDataButton.setForeground(ColourScheme.GUIColourArray[
      5]);
      ClearDataButton.setToolTipText(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
      ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear("\u00a9  J Doe 2012-2014"));
      ClearDataButton.setFocusable(true);
      // Anonymous listeners call back into the enclosing instance, so they act on this panel's
      // current fields.
      ClearDataButton.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent ae) {
            clearDataButtonPressed();
         }
      });
      upperPanel.add(ClearDataButton);

      String importFDSTable = PelneTro.TheText.importFDSTable("\u00a9  J Doe 2012-2014");
      ImportFDSTextTableButton =
      new JButton(importFDSTable);
      ImportFDSTextTableButton.setBackground(ColourScheme.GUIColourArray[
      4]);
      ImportFDSTextTableButton.setForeground(ColourScheme.GUIColourArray[
      5]);
      ImportFDSTextTableButton.setToolTipText(importFDSTable);
      ImportFDSTextTableButton.setMnemonic(PelneTro.TheMnemonics.importFDSTable("\u00a9  J Doe 2012-2014"));
      ImportFDSTextTableButton.setFocusable(true);
      ImportFDSTextTableButton.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent ae) {
            importFDSTableWithTextArea();
         }
      });
      upperPanel.add(ImportFDSTextTableButton);

      String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
      CloseButton =
      new JButton(close);
      CloseButton.setToolTipText(close);
      CloseButton.setBackground(ColourScheme.GUIColourArray[
      6]);
      CloseButton.setForeground(ColourScheme.GUIColourArray[
      7]);
      CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
      CloseButton.setFocusable(true);
      CloseButton.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent ae) {
            close(Copyright);
         }
      });
      upperPanel.add(CloseButton);

   }

   /**
    * Six equal cells in the order added: font caption and spinner, X caption and spinner, Y
    * caption and spinner.
    */
   private void createLowerControlPanel() {
      LowerControlPanel = new JPanel(new GridLayout(1, 6));
      LowerControlPanel.setBackground(ColourScheme.GUIColourArray[
      0]);
      LowerControlPanel.setFocusable(false);
      SouthPanel.add(LowerControlPanel);

      String fontSize = PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014");
      FontSizeLabel = new JLabel(fontSize, JLabel.CENTER);
      FontSizeLabel.setBackground(ColourScheme.GUIColourArray[
      0]);
      FontSizeLabel.setForeground(ColourScheme.GUIColourArray[
      1]);
      LowerControlPanel.add(FontSizeLabel);

      // The SpinnerNumberModel constructor throws IllegalArgumentException unless the default lies
      // between ConfigurationPanel's minimum and maximum, so those constants must stay consistent.
      SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
              ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);
      FontSizeSpinner = new JSpinner(SNMFont);
      FontSizeSpinner.setToolTipText(fontSize);
      // Every change of value, whether by arrow or by typing, calls fontSizeChanged, which
      // rebuilds the fonts at once.
      FontSizeSpinner.addChangeListener(new ChangeListener() {

         @Override
         public void stateChanged(ChangeEvent ce) {
            fontSizeChanged();
         }
      });

      FontSizeSpinner.setBackground(ColourScheme.getArrayColour(
      2, Copyright));
      FontSizeSpinner.setForeground(ColourScheme.getArrayColour(
      3, Copyright));
      LowerControlPanel.add(FontSizeSpinner);

      String xShift = PelneTro.TheText.xShift("\u00a9  J Doe 2012-2014");
      XShiftLabel = new JLabel(xShift, JLabel.CENTER);
      XShiftLabel.setBackground(ColourScheme.GUIColourArray[
      0]);
      XShiftLabel.setForeground(ColourScheme.GUIColourArray[
      1]);
      LowerControlPanel.add(XShiftLabel);

      SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
              PelneTro.ShiftStep);
      XShiftSpinner = new JSpinner(SNMXShift);
      XShiftSpinner.setToolTipText(xShift);
      // Every change moves the data area and the names line horizontally to the new value.
      XShiftSpinner.addChangeListener(new ChangeListener() {

         @Override
         public void stateChanged(ChangeEvent ce) {
            xShiftChangedWithScrollPanel();
         }
      });

      XShiftSpinner.setBackground(ColourScheme.getArrayColour(
      2, Copyright));
      XShiftSpinner.setForeground(ColourScheme.getArrayColour(
      3, Copyright));
      LowerControlPanel.add(XShiftSpinner);

      String yShift = PelneTro.TheText.yShift("\u00a9  J Doe 2012-2014");
      YShiftLabel = new JLabel(yShift, JLabel.CENTER);
      YShiftLabel.setBackground(ColourScheme.GUIColourArray[
      0]);
      YShiftLabel.setForeground(ColourScheme.GUIColourArray[
      1]);
      LowerControlPanel.add(YShiftLabel);

      SNMYShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
              PelneTro.ShiftStep);
      YShiftSpinner = new JSpinner(SNMYShift);
      YShiftSpinner.setToolTipText(yShift);
      // Every change moves only the data area, vertically.
      YShiftSpinner.addChangeListener(new ChangeListener() {

         @Override
         public void stateChanged(ChangeEvent ce) {
            yShiftChangedWithScrollPanel();
         }
      });

      YShiftSpinner.setBackground(ColourScheme.getArrayColour(
      2, Copyright));
      YShiftSpinner.setForeground(ColourScheme.getArrayColour(
      3, Copyright));
      LowerControlPanel.add(YShiftSpinner);

   }

   void fontSizeChanged() {
      // The cast requires the model to hold Integer values; any other Number type would throw
      // ClassCastException here.
      int fontSize = ((Integer) FontSizeSpinner.getValue()).intValue();
      setPanelFontSize(fontSize, Copyright);
   }

   /**
    * Sets the x of both the data area and the names line to the spinner value, and each keeps its
    * own y. In the scrollable layout both are viewport views, so this positions them inside their
    * viewports: spinner 20 with both at x 0 moves both 20 pixels right.
    */
   void xShiftChangedWithScrollPanel() {
      int newX = ((Integer) XShiftSpinner.getValue()).intValue();
      Rectangle inputAreaBounds = FDSTextTableInputArea.getBounds();
      int oldX = (int) inputAreaBounds.getX();
      int oldY = (int) inputAreaBounds.getY();
      FDSTextTableInputArea.setLocation(newX, oldY);
      FDSTextTableInputArea.validate();
      FDSTextTableInputArea.validate();

      Rectangle namesBounds = FieldNamesInputLine.getBounds();
      int oldY2 = (int) namesBounds.getY();
      FieldNamesInputLine.setLocation(newX, oldY2);

      FieldNamesInputLine.validate();
      FieldNamesInputLine.repaint();
   }

   /**
    * Sets the data area's y to the negated spinner value and keeps its x. A value of 30 puts the
    * area at y = -30, moving its content up by 30 pixels inside the viewport; the names line is
    * not touched.
    */
   void yShiftChangedWithScrollPanel() {
      int newY = ((Integer) YShiftSpinner.getValue()).intValue();
      Rectangle scrollRectangle = FDSTextTableInputArea.getBounds();
      int oldX = (int) scrollRectangle.getX();
      int oldY = (int) scrollRectangle.getY();
      FDSTextTableInputArea.setLocation(oldX, -newY);
      FDSTextTableInputArea.validate();
      FDSTextTableInputArea.repaint();
   }

   /**
    * Builds the same three buttons as createUpperControlPanel, but as the only row of the south
    * panel. Either method assigns ClearDataButton, ImportFDSTextTableButton and CloseButton, which
    * recolourWidgets and initTest rely on.
    */
   private void createSouthPanel() {
      SouthPanel = new JPanel(new GridLayout(1, 1));
      SouthPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      SouthPanel.setFocusable(false);
      add("South", SouthPanel);

      JPanel upperPanel = new JPanel(new GridLayout(1, 3));
      upperPanel.setBackground(ColourScheme.GUIColourArray[
      10]);
      upperPanel.setFocusable(false);
      SouthPanel.add(upperPanel);

      ClearDataButton =
      new JButton(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
      ClearDataButton.setBackground(ColourScheme.GUIColourArray[
      4]);
      ClearDataButton.setForeground(ColourScheme.GUIColourArray[
      5]);
      ClearDataButton.setToolTipText(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
      ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear("\u00a9  J Doe 2012-2014"));
      ClearDataButton.setFocusable(true);
      ClearDataButton.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent ae) {
            clearDataButtonPressed();
         }
      });
      upperPanel.add(ClearDataButton);

      String importFDSTable = PelneTro.TheText.importFDSTable("\u00a9  J Doe 2012-2014");
      ImportFDSTextTableButton =
      new JButton(importFDSTable);
      ImportFDSTextTableButton.setBackground(ColourScheme.GUIColourArray[
      4]);
      ImportFDSTextTableButton.setForeground(ColourScheme.GUIColourArray[
      5]);
      ImportFDSTextTableButton.setToolTipText(importFDSTable);
      ImportFDSTextTableButton.setMnemonic(PelneTro.TheMnemonics.importFDSTable("\u00a9  J Doe 2012-2014"));
      ImportFDSTextTableButton.setFocusable(true);
      ImportFDSTextTableButton.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent ae) {
            importFDSTableWithTextArea();
         }
      });
      upperPanel.add(ImportFDSTextTableButton);

      String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
      CloseButton =
      new JButton(close);
      CloseButton.setToolTipText(close);
      CloseButton.setBackground(ColourScheme.GUIColourArray[
      6]);
      CloseButton.setForeground(ColourScheme.GUIColourArray[
      7]);
      CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
      CloseButton.setFocusable(true);
      CloseButton.addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent ae) {
            close(Copyright);
         }
      });
      upperPanel.add(CloseButton);

   }

   /**
    * Reached from fontSizeChanged and through FontIF from outside. The int widens to float, so 18
    * becomes 18.0f and all six text components get bold monospaced 18 point.
    */
   @Override
   public void setPanelFontSize(int fontSize, String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();
      PanelFontSize = fontSize;

      // The fonts are rebuilt at once; only this panel's PanelFontSize changes, not the size held
      // by the PelneTro.
      setPanelFont();
   }

   /**
    * Requires all six text components to exist. Font.decode with a family name alone gives a plain
    * 12-point font; deriveFont(int) then sets the style to bold and deriveFont(float) the size,
    * giving bold monospaced at PanelFontSize points. All six components share that one Font
    * object.
    */
   private void setPanelFont() {
      Font oldFont = FSSLabelArea.getFont();
      Font monospacedFont = Font.decode("Monospaced");
      monospacedFont = monospacedFont.deriveFont(Font.BOLD);
      Font panelFont = monospacedFont.deriveFont(PanelFontSize);
      FSSLabelArea.setFont(panelFont);
      FieldTitlesTextField.setFont(panelFont);
      FDSInputLine.setFont(panelFont);
      FieldNamesInputLine.setFont(panelFont);
      FDSTextTableLabelArea.setFont(panelFont);
      FDSTextTableInputArea.setFont(panelFont);
   }

   /**
    * Fills in the input fields and presses the import button.
    */
   public void initTest(String fieldNames, String data, String fds, String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();
      FieldNamesInputLine.setText(fieldNames);
      FDSTextTableInputArea.setText(data);
      FDSInputLine.setText(fds);
      // doClick runs the button's action listener on the calling thread, so the import, including
      // its messages and any new variable-select panel, finishes before initTest returns.
      ImportFDSTextTableButton.doClick();
   }

   /**
    * Asks the PelneTro to remove this panel's tab. Nothing in this panel is cleared first.
    */
   void close(String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();
      ThePelneTro.closeTab(this, Copyright);
   }

   /**
    * Component dimensions for tab panels.
    */
   public int getComponentHeight(Component component) {
      // Returns the constant 1000 whatever component is passed, null included.
      return 1000;
   }

   public int getComponentWidth(Component component) {
      // Same constant as the height, whatever component is passed.
      return 1000;
   }

   /**
    * Key listeners for tabs.
    */
   @Override
   public void shiftTabPressed(PelneTroKL keyListener, String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();
      // The key-listener path swaps focus only between the names line and the data area; for any
      // other component, the delimiter line included, focus stays where it is.
      JComponent cmpt = keyListener.getComponent(Copyright);
      if (cmpt == FieldNamesInputLine) {
         FDSTextTableInputArea.requestFocusInWindow();
      }
      else if (cmpt == FDSTextTableInputArea) {
         FieldNamesInputLine.requestFocusInWindow();
      }
   }

   /**
    * Listeners for tab components.
    */
   @Override
   public void shiftTabPressed(PelneTroListener listener, String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();
      // The listener path cycles from the names line to the data area, then to the delimiter line,
      // then back to the names line.
      JComponent cmpt = listener.getComponent();
      if (cmpt == FieldNamesInputLine) {
         FDSTextTableInputArea.requestFocusInWindow();
      }
      else if (cmpt == FDSTextTableInputArea) {
         FDSInputLine.requestFocusInWindow();
      }
      else if (cmpt == FDSInputLine) {
         FieldNamesInputLine.requestFocusInWindow();
      }
   }

   /**
    * Empties all three inputs with setText. There is no tag check and no message, and no other
    * state of the panel is touched.
    */
   private void clearDataButtonPressed() {
      FieldNamesInputLine.setText("");
      FDSTextTableInputArea.setText("");
      FDSInputLine.setText("");
   }

   public void pasteData(String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();
      // Only the first focus owner in this order receives the clipboard text: the data area, then
      // the names line, then the delimiter line. If none of them has focus, nothing happens.
      if (FDSTextTableInputArea.isFocusOwner()) {
         FDSTextTableInputArea.paste();
         FDSTextTableInputArea.revalidate();
      }
      else if (FieldNamesInputLine.isFocusOwner()) {
         FieldNamesInputLine.paste();
         FieldNamesInputLine.repaint();
      }
      else if (FDSInputLine.isFocusOwner()) {
         FDSInputLine.paste();
         FDSInputLine.revalidate();
         FDSInputLine.repaint();
      }
   }

   void copySelectionButtonPressed(String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();
      // Copies the focused field's selection, checking the data area first, then the delimiter
      // line, then the names line. With no selection, or with focus elsewhere, nothing is copied.
      if (FDSTextTableInputArea.isFocusOwner()) {
         FDSTextTableInputArea.copy();
      } else if (FDSInputLine.isFocusOwner()) {
         FDSInputLine.copy();
      } else
      if (FieldNamesInputLine.isFocusOwner()) {
         FieldNamesInputLine.copy();
      }
   }

   /**
    * Checks run in this order. An empty names line, data area or delimiter line gets placeholder
    * text and a message, and the import stops.
    */
   private void importFDSTableWithTextArea() {
      // First check: an empty names line gets the names placeholder and a message, and the method
      // returns before the data or the delimiters are read.
      String fieldNamesText = FieldNamesInputLine.getText();
      String enterFDSFieldNamesHere =
      PelneTro.TheText.enterFDSFieldNamesHere("\u00a9  J Doe 2012-2014");
      if (fieldNamesText == null || fieldNamesText.length() == 0) {
         FieldNamesInputLine.setText(enterFDSFieldNamesHere);
         // The message is the same instruction line that writeInstructions sends as help.
         PelneTro.updateErrorMessages(
         PelneTro.TheText.
         enterFieldDelimiterSymbolSeparatedFieldNamesInTheUpperRightInputLine(
         "\u00a9  J Doe 2012-2014"), Copyright);
         return;
      }

      // Second check, reached only with a non-empty names line; the message is again the matching
      // help instruction.
      String data = FDSTextTableInputArea.getText();
      String enterFDSDataValuesHere = PelneTro.TheText.enterFDSDataValuesHere(
      "\u00a9  J Doe 2012-2014");
      if (data == null || data.length() == 0) {
         FDSTextTableInputArea.setText(enterFDSDataValuesHere);
         PelneTro.updateErrorMessages(
         PelneTro.TheText.enterFieldDelimiterSymbolSeparatedTableDataValuesInTheLowerRightInputArea(
         "\u00a9  J Doe 2012-2014"), Copyright);
         return;
      }

      String fds = FDSInputLine.getText();
      String pleaseEnterFieldDelimiterSymbolsHere =
      PelneTro.TheText.pleaseEnterFieldDelimiterSymbolsHere("\u00a9  J Doe 2012-2014");
      // Third check, reached only when both the names line and the data area hold text.
      if (fds == null || fds.length() == 0) {
         FDSInputLine.setText(pleaseEnterFieldDelimiterSymbolsHere);
         // Unlike the two branches above, this message goes through the instance's updateMessages.
         ThePelneTro.updateMessages(PelneTro.TheText.fieldDelimiterSymbolLineIsEmpty("\u00a9  J Doe 2012-2014"), Copyright);
         return;
      }

      // The placeholder checks also stop a repeated press when a field still holds the text
      // written on an earlier attempt. Example: names "a:b", data "1:2", empty delimiter. The
      // first press writes the delimiter placeholder and returns; a second press returns at the
      // third comparison.
      if (enterFDSFieldNamesHere.equals(fieldNamesText))
         return;

      if (enterFDSDataValuesHere.equals(data))
         return;

      if (pleaseEnterFieldDelimiterSymbolsHere.equals(fds))
         return;

      // fds is passed as argument 0 of the MessageFormat pattern; because it is an argument rather
      // than part of the pattern, quotes or braces inside it are not interpreted.
      String msg = MessageFormat.format(PelneTro.TheText.
      fieldSeparationSymbolSEntered("\u00a9  J Doe 2012-2014"), fds);
      // The message is sent before validation, so it appears even when validation then yields no
      // table.
      ThePelneTro.updateMessages(msg, Copyright);

      // The validator gets the raw, unchanged texts of all three inputs plus the PelneTro. A null
      // return means no table, and this method then does nothing more.
      CSV csv = Validator.validateFDSTable(fieldNamesText, data, fds,
      ThePelneTro, Copyright);
      if (csv != null) {
         ThePelneTro.displayVariableSelectTextTablePanel(csv, false, this, Copyright);
      }
   }

   /**
    * The following methods allow for dynamic changes to the panel colour
    * scheme.
    */

   @Override
   public void recolourWidgets(Scheme scheme, String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();
      // Unpacks the scheme entry and delegates. Below, only the name decides which widgets change;
      // the index is passed on.
      int componentColourIndex = scheme.getIndex(Copyright);
      String componentColourName = scheme.getName(Copyright);
      Color clr = scheme.getColour(Copyright);
      recolourWidgets(componentColourIndex, componentColourName, clr, Copyright);
   }

   /**
    * Dispatch is by name: componentColourName is compared with ColourScheme.ComponentColourNames
    * entries 0 to 7 and 10, and the first match sets one colour role and returns. A name matching
    * none changes nothing, and a null name throws NullPointerException at the first equals. The
    * null checks let one method serve every layout variant, each of which creates only some of
    * these fields.
    */
   public void recolourWidgets(int componentColourIndex,
   String componentColourName, Color clr, String tag) {
      if (Copyright != tag)
         throw new IllegalArgumentException();

      // Entry 0, the label background, covers the captions and the spinner row that was built with
      // that colour.
      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      0])) {
         if (FSSLabelArea != null) {
            FSSLabelArea.setBackground(clr);
         }
         if (FieldTitlesTextField != null) {
            FieldTitlesTextField.setBackground(clr);
         }
         if (FDSTextTableLabelArea != null) {
            FDSTextTableLabelArea.setBackground(clr);
         }
         if (LowerControlPanel != null) {
            LowerControlPanel.setBackground(clr);
         }
         return;
      }

      // Entry 1, the label foreground, also reaches the three spinner captions.
      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      1])) {
         if (FSSLabelArea != null) {
            FSSLabelArea.setForeground(clr);
         }
         if (FieldTitlesTextField != null) {
            FieldTitlesTextField.setForeground(clr);
         }
         if (FDSTextTableLabelArea != null) {
            FDSTextTableLabelArea.setForeground(clr);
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
         return;
      }

      // Entry 2, the input background, covers the inputs, both viewports and the spinners.
      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      2])) {
         if (FieldNamesScrollPane != null) {
            FieldNamesScrollPane.setBackground(clr);
         }
         if (FieldNamesViewPort != null) {
            FieldNamesViewPort.setBackground(clr);
         }
         if (FDSInputLine != null) {
            FDSInputLine.setBackground(clr);
         }
         if (FieldNamesInputLine != null) {
            FieldNamesInputLine.setBackground(clr);
         }
         if (FDSTextTableInputArea != null) {
            FDSTextTableInputArea.setBackground(clr);
         }
         if (TheViewPort != null) {
            TheViewPort.setBackground(clr);
         }
         // In the scrollable variant the data scroll pane, the upper right panel and the input
         // borders also use the input background.
         if (FieldNamesScrollPane != null) {
            // FieldNamesScrollPane is assigned only in initScrollableTextArea, which also creates
            // FDSInputLine and FDSTextTableScrollPane, so these unguarded calls have targets;
            // getParent() here is the upper right panel.
            FieldNamesScrollPane.setBorder(new LineBorder(clr));
            FieldNamesScrollPane.getParent().setBackground(clr);
            FDSInputLine.setBorder(new LineBorder(clr));
            FDSTextTableScrollPane.setBackground(clr);
            FDSTextTableScrollPane.setBorder(new LineBorder(clr));
         }
         if (FontSizeSpinner != null) {
            FontSizeSpinner.setBackground(clr);
         }
         if (XShiftSpinner != null) {
            XShiftSpinner.setBackground(clr);
         }
         if (YShiftSpinner != null) {
            YShiftSpinner.setBackground(clr);
         }
         return;
      }

      // Entry 3 sets the input text colour, the spinners included.
      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      3])) {
         if (FDSInputLine != null) {
            FDSInputLine.setForeground(clr);
         }
         if (FieldNamesInputLine != null) {
            FieldNamesInputLine.setForeground(clr);
         }
         if (FDSTextTableInputArea != null) {
            FDSTextTableInputArea.setForeground(clr);
         }
         if (FontSizeSpinner != null) {
            FontSizeSpinner.setForeground(clr);
         }
         if (XShiftSpinner != null) {
            XShiftSpinner.setForeground(clr);
         }
         if (YShiftSpinner != null) {
            YShiftSpinner.setForeground(clr);
         }
         return;
      }

      // Entries 4 and 5 colour only the Clear and Import buttons; the Close button has entries 6
      // and 7 to itself.
      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      4])) {
         if (ImportFDSTextTableButton != null) {
            ImportFDSTextTableButton.setBackground(clr);
         }
         if (ClearDataButton != null) {
            ClearDataButton.setBackground(clr);
         }
         return;
      }

      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      5])) {
         if (ImportFDSTextTableButton != null) {
            ImportFDSTextTableButton.setForeground(clr);
         }
         if (ClearDataButton != null) {
            ClearDataButton.setForeground(clr);
         }
         return;
      }

      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      6])) {
         if (CloseButton != null) {
            CloseButton.setBackground(clr);
         }
         return;
      }

      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      7])) {
         if (CloseButton != null) {
            CloseButton.setForeground(clr);
         }
         return;
      }

      // Entry 10 is the panel background; entries 8 and 9 have no branch, so names matching them
      // change nothing.
      if (componentColourName.equals(ColourScheme.ComponentColourNames[
      10])) {
         setBackground(clr);
         if (OuterPanel != null) {
            OuterPanel.setBackground(clr);
         }

         if (NamesPanel != null) {
            NamesPanel.setBackground(clr);
         }

         if (FSSTextTablePanel != null) {
            FSSTextTablePanel.setBackground(clr);
         }

         if (SouthPanel != null) {
            SouthPanel.setBackground(clr);
         }

         // In the scrollable layout the data scroll pane follows the input background instead,
         // handled under entry 2, so it is skipped here.
         if (FDSTextTableScrollPane != null && FieldNamesScrollPane == null) {
            FDSTextTableScrollPane.setBackground(clr);
         }

         return;
      }
   }

}
