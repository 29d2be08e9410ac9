/*
 * Builds a Swing tab that shows statistics for one CSV as HTML in a read-only text pane. Above the
 * pane sits a strip with one column per numeric field: a show toggle and a colour button. Below it
 * are buttons for window colours, HTML and XML views, the line, chart and dynamic viewers, and
 * closing the tab. Construction runs a fixed order: load field types, initVars, initWithTextPane,
 * initHTML, then customiseCSVHtml, which rebuilds the body style and statistics table and rewrites
 * the pane. Colour requests go to PelneTro as seven-element argument arrays, and PelneTro calls
 * back colourSelected, coloursSelected or coloursSelectedForBackgroundAndTextVariables, each of
 * which updates the colour arrays and calls customiseCSVHtml again.
 */
package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import pelnetro.csv.CSV;
import pelnetro.dynamic.DynamicViewer;
import pelnetro.io.FileIF;

public class AnalysisPanel extends JPanel implements SchemeIF, ColourSchemeIF, ColourChooserIF, VariableColourChooserIF, HTMLIF, FileIF, RenameIF, FontIF {
  /**
   * Acts as an access token as well as a notice. The guards use != on references, so a caller must
   * pass this constant itself, or an equal compile-time literal, because Java interns those.
   */
  public static final String Copyright = "©  J Doe";
  
  /**
   * Tags placed in entry 4 of a chooser argument array; colourSelected compares entry 4 against
   * these constants by reference to decide whether a reply is a text colour or a background
   * colour.
   */
  static final String SelectTextColour = "SelectTextColour";
  static final String SelectBackgroundColour = "SelectBackgroundColour";
  
  /**
   * Message key sent to PelneTro.updateErrorMessages when the field name in a reply does not match
   * FieldNames at the reply's index.
   */
  static final String FieldNameIDError = "Field-Name-ID-Error";
  
  private PelneTro ThePelneTro;
  private CSV TheCSV;
  private JScrollPane AnalysisScrollPane;
  private JPanel OuterPanel;
  private JPanel NorthPanel;
  private JPanel SouthPanel;
  /**
   * One panel per field index; slots for non-numeric fields stay null, which is why
   * recolourWidgets checks each slot.
   */
  private JPanel[] FieldPanels;
  private boolean ViewAsSeriesOrTable = false;
  
  private JTextPane TheTextPane;
  
  private JButton SelectBackgroundTextColourButton;
  private JButton ViewHTMLButton;
  private JButton ViewAsXMLButton;
  private JButton ViewSeriesButton;
  private JButton ViewSortedSeriesButton;
  private JButton LineViewerButton;
  private JButton ViewLinePointsButton;
  private JButton ChartViewerButton;
  private JButton DynamicDiagramViewerButton;
  private JButton CloseButton;
  
  /**
   * Full-data HTML document, assigned only by setHTMLTable and returned by getHTMLTable; it stays
   * null until setHTMLTable has run.
   */
  private String HTML;
  private String HTMLTable;
  /**
   * HTMLBody and HtmlBody are separate fields that differ only in case: HTMLBody is used by
   * setHTMLTable for the full-data table, and HtmlBody by customiseCSVHtml for the statistics
   * view.
   */
  private String HTMLBody;
  private String HtmlHead;
  private String HtmlBody;
  /**
   * Statistics table from the CSV, rebuilt by each customiseCSVHtml call and placed between
   * HtmlBody and the closing tags.
   */
  private String CSVHtml;
  private ColourScheme TheColourScheme;
  /**
   * Reloaded by rename; index i matches FieldTypes[i] and every per-field array below.
   */
  private String[] FieldNames;
  private String[] FieldTypes;
  private JLabel[] LabelArray;
  private JLabel[] TypeArrayLabel;
  private JPanel ColourSchemePanel;
  private JRadioButton[] VariableRadioButtonArray;
  private RadioButtonChangeListener[] XRBCLArray;
  /**
   * Starts as the same array as FieldNames; radioButtonChanged replaces it with the names of the
   * numeric fields that are ticked.
   */
  private String[] SelectedFields;
  /**
   * Per-field show flag, passed to the statistics table and used to set each radio button's
   * initial state.
   */
  private boolean[] VariableBooleans;
  private JButton[] TextColourSelectButtonArray;
  private JButton[] BackgroundColourSelectButtonArray;
  private JButton[] SelectBackgroundAndForegroundColourButtonArray;
  /**
   * Per-field text and background colours. Each colour callback writes into these arrays before
   * the HTML is rebuilt, so the table and the widgets show the same colours.
   */
  private Color[] TextColourArray;
  private Color[] BackgroundColourArray;
  /**
   * Window-level colours used in the body style of the statistics document and on the
   * background/text button.
   */
  private Color BackgroundColour;
  private Color TheForegroundColour;
  private RadioButtonChangeListener[] VariableRBCLArray;
  private RadioButtonActionListener[] VariableRBALArray;
  private boolean AnalyseSeriesOrTable;

  /**
   * Default only; the constructor replaces it with PelneTro's panel font size before any HTML is
   * built.
   */
  private float PanelFontSize = 15.0F;
  
  /**
   * The order matters. FieldTypes must be loaded before initVars, which sizes TypeArrayLabel from
   * it. initVars must run before initWithTextPane, because createColourPanel reads the colour
   * arrays and VariableBooleans. The pane must exist before customiseCSVHtml, whose writeHTML call
   * writes into TheTextPane.
   */
  private AnalysisPanel(PelneTro gui, CSV csv, ColourScheme colourScheme) {
    super();
    ThePelneTro = gui;
    TheCSV = csv;
    TheColourScheme = colourScheme;
    FieldTypes = TheCSV.getFieldTypes(Copyright);
    initVars();
    PanelFontSize = ThePelneTro.getPanelFontSize();
    initWithTextPane();
    String token = Copyright;
    initHTML(token);
    customiseCSVHtml();
    writeInstructions();
  }
  
  public static AnalysisPanel create(PelneTro gui, CSV csv, ColourScheme colourScheme, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    return new AnalysisPanel(gui, csv, colourScheme);
  }
  
  /**
   * Collects eleven instruction strings from PelneTro.TheText, in this array order, and passes
   * them to PelneTro.writeInstructions.
   */
  private void writeInstructions() {
    String[] instructions = {
      PelneTro.TheText.upperControlPanel("©  J Doe 2012-2014"),
      PelneTro.TheText.selectShowToDisplayAnalysisOfParticularSeriesRowOrTableColumnValues("©  J Doe 2012-2014"),
      PelneTro.TheText.selectBackgroundTextToChooseRespectiveColours("©  J Doe 2012-2014"),
      PelneTro.TheText.lowerControlPanel("©  J Doe 2012-2014"),
      PelneTro.TheText.selectBackgroundAltBToChooseWindowBackgroundColour("©  J Doe 2012-2014"),
      PelneTro.TheText.selectViewHTMLAltHToViewAndStoreAsHTML("©  J Doe 2012-2014"),
      PelneTro.TheText.selectViewXMLAltXToViewAndStoreAsXML("©  J Doe 2012-2014"),
      PelneTro.TheText.selectViewSeriesAltSToViewDataValuesAsLineGraph("©  J Doe 2012-2014"),
      PelneTro.TheText.selectViewSeriesAltSToViewDataValuesAsBarChart("©  J Doe 2012-2014"),
      PelneTro.TheText.dataValuesAreNotEditable("©  J Doe 2012-2014"),
      PelneTro.TheText.errorMessagesAreShownHere("©  J Doe 2012-2014")
    };
    
    String token = Copyright;
    ThePelneTro.writeInstructions(instructions, token);
  }
  
  /**
   * All fields start as shown. Every per-field background starts at the GUI background colour, and
   * text colours come from the CSV. The label arrays are sized here but filled only for numeric
   * fields in createColourPanel.
   */
  private void initVars(){
    FieldNames = TheCSV.getFieldNames(Copyright);
    SelectedFields = FieldNames;
    LabelArray = new JLabel[FieldNames.length];
    TypeArrayLabel = new JLabel[FieldTypes.length];
    TextColourArray = TheCSV.getColourArray(Copyright);
    VariableBooleans = new boolean[FieldNames.length];
    for(int i = 0; i < VariableBooleans.length; i++) VariableBooleans[i] = true;
    BackgroundColour = ColourScheme.GUIColourArray[ColourScheme.BackgroundColour];
    TheForegroundColour = ColourScheme.GUIColourArray[ColourScheme.ForegroundColour];
    BackgroundColourArray = new Color[FieldNames.length];
    for(int i = 0; i < BackgroundColourArray.length; i++) BackgroundColourArray[i] = ColourScheme.GUIColourArray[ColourScheme.BackgroundColour];
  }
  
  /**
   * Rebuilds HtmlHead with the CSV's current name as the title. writeHTML calls this each time, so
   * a rename shows up in the next refresh.
   */
  void initHTML(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    HtmlHead = MessageFormat.format(
      "<html><head><title>{0}</title></head>",
      new Object[] {TheCSV.getName()}
    );
  }
  
  private void initCSVHtml(){}
  
  /**
   * Central refresh, called after every font, colour, rename or selection change. MessageFormat
   * formats the float font size with a number format, so 15.0F becomes "15", and each colour
   * component from 0 to 255 is written as a plain integer, giving for example rgb(255,255,255).
   */
  private void customiseCSVHtml(){
    String token = Copyright;
    TheColourScheme.getColours(token);
    HtmlBody = MessageFormat.format(
      "<body style=\"text-align:center;font-family:monospace;font-size:{0};background:rgb({1},{2},{3});color:rgb({4},{5},{6})\" >",
      new Object[] {PanelFontSize,
          BackgroundColour.getRed(), BackgroundColour.getGreen(), BackgroundColour.getBlue(), TheForegroundColour.getRed(), TheForegroundColour.getGreen(), TheForegroundColour.getBlue()}
    );

    // Builds the table with the window colours, the per-field colour arrays and the show flags, so
    // unticked fields are passed as false.
    CSVHtml = TheCSV.getStatisticsAsHtmlTable7(TheColourScheme, BackgroundColour, TheForegroundColour,
                                               BackgroundColourArray, TextColourArray, VariableBooleans, token);

    // Pushes the new HtmlHead, HtmlBody and CSVHtml into the text pane.
    writeHTML(token);
  }

  /**
   * Assembles the same document that writeHTML puts in the pane, but hands it with the CSV to
   * PelneTro.viewText instead. It does not call initHTML, so it uses the HtmlHead from the last
   * refresh.
   */
  private void viewHTML(){
    StringBuilder sb = new StringBuilder();
    sb.append(HtmlHead);
    sb.append(HtmlBody);
    sb.append(CSVHtml);
    sb.append("</body>");   
    sb.append("</html>");
    String token = Copyright;
    ThePelneTro.viewText(TheCSV, sb.toString(), token);
  }

  /**
   * Returns the full-data document from setHTMLTable, or null if setHTMLTable has not run yet.
   */
  String getHTMLTable(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    return HTML;
  }

  /**
   * Unlike customiseCSVHtml, takes its body colours from the colour scheme's background and
   * foreground entries rather than the panel's own fields. It rebuilds HTML without touching the
   * pane.
   */
  void setHTMLTable(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    Color[] colours = TheColourScheme.getColours(token);
    Color tbc = colours[ColourScheme.BackgroundColour];
    Color ttc = colours[ColourScheme.ForegroundColour];
    HTMLBody = MessageFormat.format(
      "<body style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
      new Object[] {tbc.getRed(), tbc.getGreen(), tbc.getBlue(), ttc.getRed(), ttc.getGreen(), ttc.getBlue()}
    );
    HTMLTable = TheCSV.toHTMLTable(TheColourScheme, token);
    HTML = HtmlHead + HTMLBody + HTMLTable + "</body>" + "</html>";
  }

  /**
   * Stores the new scheme and rebuilds HTML. writeHTML then redisplays the statistics document
   * from the last customiseCSVHtml; the new HTML is only reachable through getHTMLTable.
   */
  public void recolourHTML(ColourScheme colourScheme, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    TheColourScheme = colourScheme;
    token = Copyright;
    setHTMLTable(token);
    writeHTML(token);
  }
  
  /**
   * The caret is moved to 0 after setText so the view starts at the top of the new document.
   */
  void writeHTML(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    StringBuilder sb = new StringBuilder();
    initHTML(token);
    sb.append(HtmlHead);
    sb.append(HtmlBody);
    sb.append(CSVHtml);
    sb.append("</body>");
    sb.append("</html>");
    TheTextPane.setText(sb.toString());
    TheTextPane.setCaretPosition(0);
  }

  /**
   * Lays out the tab in a BorderLayout: the scroll pane with the text pane in the centre, the
   * per-field colour strip in the north, and two button rows in the south.
   */
  private void initWithTextPane() {
    setLayout(new BorderLayout());
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    add("Center", OuterPanel);
    TheTextPane = new JTextPane();
    TheTextPane.setEditable(false);
    TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
    TheTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
    TheTextPane.setContentType("text/html");
    TheTextPane.setText(HTML);
    AnalysisScrollPane = new JScrollPane();
    AnalysisScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    AnalysisScrollPane.add(TheTextPane);
    AnalysisScrollPane.setViewportView(TheTextPane);
    OuterPanel.add("Center", AnalysisScrollPane);
    NorthPanel = new JPanel(new java.awt.GridLayout(1, 1));
    NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add("North", NorthPanel);
    // The column count given here is replaced when createColourPanel resets the layout.
    ColourSchemePanel = new JPanel(new java.awt.GridLayout(1, FieldNames.length * 3));
    createColourPanel();
    NorthPanel.add(ColourSchemePanel);
    SouthPanel = new JPanel(new java.awt.GridLayout(2, 1));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add("South", SouthPanel);
    // The first south row holds three buttons: background/text, HTML view and XML view.
    JPanel line1Panel = new JPanel(new java.awt.GridLayout(1, 3));
    line1Panel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    SouthPanel.add(line1Panel);
    String token = "©  J Doe 2012-2014";
    String text;
    text = PelneTro.TheText.backgroundText(token);
    SelectBackgroundTextColourButton = new JButton(text);
    SelectBackgroundTextColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectBackgroundTextColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectBackgroundTextColourButton.setToolTipText(text);
    SelectBackgroundTextColourButton.setMnemonic(PelneTro.TheMnemonics.backgroundText(token));
    // Opens the window-level background and text pair, not the per-field one; the overload is
    // chosen by the argument count.
    SelectBackgroundTextColourButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        selectBackgroundAndForegroundColours(Copyright);
      }
    });
    line1Panel.add(SelectBackgroundTextColourButton);
    text = PelneTro.TheText.displayHtml(token);
    ViewHTMLButton = new JButton(text);
    ViewHTMLButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewHTMLButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewHTMLButton.setToolTipText(text);
    ViewHTMLButton.setMnemonic(PelneTro.TheMnemonics.displayHtml(token));
    ViewHTMLButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        viewHTML();
      }
    });
    line1Panel.add(ViewHTMLButton);
    text = PelneTro.TheText.viewAsXML(token);
    ViewAsXMLButton = new JButton(text);
    ViewAsXMLButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewAsXMLButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewAsXMLButton.setToolTipText(text);
    ViewAsXMLButton.setMnemonic(PelneTro.TheMnemonics.viewAsXML(token));
    ViewAsXMLButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        viewAsXML();
      }
    });
    line1Panel.add(ViewAsXMLButton);
    // The second row holds four buttons: line viewer, chart viewer, dynamic diagram viewer and
    // close.
    JPanel line2Panel = new JPanel(new java.awt.GridLayout(1, 4));
    line2Panel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    SouthPanel.add(line2Panel);
    text = PelneTro.TheText.lineViewer(token);
    LineViewerButton = new JButton(text);
    LineViewerButton.setToolTipText(text);
    LineViewerButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    LineViewerButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    LineViewerButton.setMnemonic(PelneTro.TheMnemonics.lineViewer(token));
    LineViewerButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        lineViewerButtonPressed();
      }
    });
    line2Panel.add(LineViewerButton);
    text = PelneTro.TheText.barChartViewer(token);
    ChartViewerButton = new JButton(text);
    ChartViewerButton.setToolTipText(text);
    ChartViewerButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ChartViewerButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ChartViewerButton.setMnemonic(PelneTro.TheMnemonics.barChartViewer(token));
    ChartViewerButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        chartViewerButtonPressed();
      }
    });
    line2Panel.add(ChartViewerButton);
    // The dynamic diagram text and mnemonic come from DynamicViewer rather than PelneTro and take
    // their own token literal.
    token = "©  J Doe 2014";
    text = DynamicViewer.TheText.dynamicDiagram(token);
    DynamicDiagramViewerButton = new JButton(text);
    DynamicDiagramViewerButton.setToolTipText(text);
    DynamicDiagramViewerButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    DynamicDiagramViewerButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    DynamicDiagramViewerButton.setMnemonic(DynamicViewer.TheMnemonics.dynamicDiagram(token));
    DynamicDiagramViewerButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        dynamicDiagramViewerButtonPressed();
      }
    });
    line2Panel.add(DynamicDiagramViewerButton);
    CloseButton = new JButton(PelneTro.TheText.close("©  J Doe 2012-2014"));
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setToolTipText(PelneTro.TheText.close("©  J Doe 2012-2014"));
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close("©  J Doe 2012-2014"));
    CloseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        close(Copyright);
      }
    });
    line2Panel.add(CloseButton);
  }
    
  /**
   * Clears and refills the strip, so it can be called again. With one row, GridLayout takes its
   * column count from the number of panels added. For example, five fields of which three are
   * numeric give three equal columns. Only fields whose type is the "Numeric" literal get a
   * four-row panel: name label, type label, show button, colour button.
   */
  private void createColourPanel(){
    ColourSchemePanel.removeAll();
    ColourSchemePanel.setLayout(new java.awt.GridLayout(1, FieldNames.length));
    VariableRadioButtonArray = new JRadioButton[FieldNames.length];
    VariableRBALArray = new RadioButtonActionListener[FieldNames.length];
    SelectBackgroundAndForegroundColourButtonArray = new JButton[FieldNames.length];
    FieldPanels =  new JPanel[FieldNames.length];
    for(int i = 0; i < FieldNames.length; i++){
      if(FieldTypes[i] == "Numeric") {
        FieldPanels[i] = new JPanel(new java.awt.GridLayout(4, 1));
        FieldPanels[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        ColourSchemePanel.add(FieldPanels[i]);
        LabelArray[i] = new JLabel(FieldNames[i], JLabel.CENTER);
        LabelArray[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        LabelArray[i].setForeground(TextColourArray[i]);
        FieldPanels[i].add(LabelArray[i]);
        TypeArrayLabel[i] = new JLabel(PelneTro.TheText.numeric("©  J Doe 2012-2014"), JLabel.CENTER);
        TypeArrayLabel[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        TypeArrayLabel[i].setForeground(TextColourArray[i]);
        FieldPanels[i].add(TypeArrayLabel[i]);
        String show = PelneTro.TheText.show("©  J Doe 2012-2014");
        // The radio buttons are not put in a ButtonGroup, so each field toggles on its own and
        // several can be shown at once.
        VariableRadioButtonArray[i] = new JRadioButton(show);
        VariableRadioButtonArray[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        VariableRadioButtonArray[i].setForeground(TextColourArray[i]);
        VariableRadioButtonArray[i].setToolTipText(show);
        VariableRadioButtonArray[i].setSelected(VariableBooleans[i]);
        // Carries the field's index and name; on a click it calls radioButtonChanged, which
        // rescans every button.
        VariableRBALArray[i] = new RadioButtonActionListener(
          i, FieldNames[i]
        );
        VariableRadioButtonArray[i].addActionListener(VariableRBALArray[i]);
        FieldPanels[i].add(VariableRadioButtonArray[i]);
        // Final copies of the loop values for the anonymous listener, which cannot capture the
        // changing loop variable i.
        final int index = i;
        final String fieldName = FieldNames[i];
        SelectBackgroundAndForegroundColourButtonArray[i] = new JButton(PelneTro.TheText.backgroundText("©  J Doe 2012-2014"));
        SelectBackgroundAndForegroundColourButtonArray[i].setBackground(BackgroundColourArray[i]);
        SelectBackgroundAndForegroundColourButtonArray[i].setForeground(TextColourArray[i]);
        SelectBackgroundAndForegroundColourButtonArray[i].setToolTipText(PelneTro.TheText.backgroundText("©  J Doe 2012-2014"));
        SelectBackgroundAndForegroundColourButtonArray[i].addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent ae) {
            selectBackgroundAndForegroundColours(index, fieldName, Copyright);
          }
        });
        FieldPanels[i].add(SelectBackgroundAndForegroundColourButtonArray[i]);
      }
    }
  }
    
  /**
   * Stores the int size in the float field and rebuilds the statistics HTML, so the new size
   * appears in the body style.
   */
  public void setPanelFontSize(int fontSize, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    PanelFontSize = fontSize;
    customiseCSVHtml();
  }
  
  public void testLineView(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    // doClick fires the button's action listeners as a real press would, opening the line viewer.
    LineViewerButton.doClick();
  }
  
  public void testChartView(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    ChartViewerButton.doClick();
  }
  
  /**
   * Reloads the names and relabels only numeric fields, because LabelArray slots for other fields
   * are null. FieldTypes are not reloaded, so the field order must not change.
   */
  public void rename(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    FieldNames = TheCSV.getFieldNames(Copyright);
    for(int i = 0; i < FieldNames.length; i++){ 
      if(FieldTypes[i] == "Numeric") LabelArray[i].setText(FieldNames[i]);
    }
    initHTML(Copyright);
    customiseCSVHtml();
  }
  
  /**
   * Hands PelneTro.selectColour a request for field index's text colour; colourSelected handles
   * the reply tagged SelectTextColour.
   */
  void selectTextColour(int index, String fieldName, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    // The chooser argument layout shared by the select methods: 0 the PelneTro, 1 this panel as
    // callback, 2 the field index or -10 for the window, 3 the field or component name, 4 the kind
    // of colour, 5 the current colour, 6 the label shown by the chooser. colourSelected reads
    // entries 2 to 5 back.
    Object[] args = new Object[7];
    args[0] = ThePelneTro;
    args[1] = this;
    args[2] = index;
    args[3] = fieldName;
    args[4] = SelectTextColour;
    args[5] = TextColourArray[index];
    args[6] = PelneTro.TheText.text("©  J Doe 2012-2014");
    ThePelneTro.selectColour(args, Copyright);
  }
  
  /**
   * Window background request. Its index entry, PanelBackgroundColourIndex, must stay negative so
   * that colourSelected sends the reply to its window branch.
   */
  void selectBackgroundColour(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    Object[] args = new Object[7];
    args[0] = ThePelneTro;
    args[1] = this;
    args[2] = ColourScheme.PanelBackgroundColourIndex;
    args[3] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour];
    args[4] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour];
    args[5] = BackgroundColour;
    args[6] = PelneTro.TheText.background("©  J Doe 2012-2014");
    ThePelneTro.selectColour(args, Copyright);
  }
  
  /**
   * Per-field counterpart of selectTextColour; its reply is tagged SelectBackgroundColour.
   */
  void selectBackgroundColour(int index, String fieldName, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    Object[] args = new Object[7];
    args[0] = ThePelneTro;
    args[1] = this;
    args[2] = index;
    args[3] = fieldName;
    args[4] = SelectBackgroundColour;
    args[5] = BackgroundColourArray[index];
    args[6] = PelneTro.TheText.background("©  J Doe 2012-2014");
    ThePelneTro.selectColour(args, Copyright);
  }

  /**
   * Routes a reply by the index in entry 2. A non-Integer entry leaves id at -1, which goes to the
   * window branch but fails the PanelBackgroundColourIndex match, so it is ignored. For example, a
   * reply with entry 2 set to 2, entry 3 set to FieldNames[2] and entry 4 set to SelectTextColour
   * sets TextColourArray[2] and colours that field's button and label, then refreshes the HTML.
   */
  public void colourSelected(Object[] args, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    Color clr = null;
    int id = -1;
    if(args[2] instanceof Integer) id = ((Integer) args[2]).intValue();
    if(id >= 0){
      String fieldName = (String) args[3];
      clr = (Color) args[5];
      int r = clr.getRed();
      int g = clr.getGreen();
      int b = clr.getBlue();
      int rgb = r + g + b;
      // The name check compares references, so a reply is applied only if entry 3 is the very
      // string now held at FieldNames[id]; otherwise the error key is reported.
      if(FieldNames[id] == fieldName){
        if(args[4] == SelectTextColour){
          TextColourArray[id] = clr;
          SelectBackgroundAndForegroundColourButtonArray[id].setForeground(clr);
          LabelArray[id].setForeground(clr);
          customiseCSVHtml();
        } else if(args[4] == SelectBackgroundColour){
          BackgroundColourArray[id] = clr;
          SelectBackgroundAndForegroundColourButtonArray[id].setBackground(clr);
          LabelArray[id].setBackground(clr);
          customiseCSVHtml();
        }
      } else {
        PelneTro.updateErrorMessages(FieldNameIDError, Copyright);
      }
    } else {
      clr = (Color) args[5];
      int r = clr.getRed();
      int g = clr.getGreen();
      int b = clr.getBlue();
      int rgb = r + g + b;
      // The window branch accepts only the panel background index together with the background
      // component name; it updates the colour field and the window button, then refreshes.
      if(id == ColourScheme.PanelBackgroundColourIndex && ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour].equals(args[3])){
        BackgroundColour = clr;
        SelectBackgroundTextColourButton.setBackground(clr);
        customiseCSVHtml();
      }
    }
  }
    
  /**
   * Builds the background and text requests for the window as one pair for
   * PelneTro.selectBFColours. The text request uses ColourScheme.ForegroundColour as its index.
   */
  void selectBackgroundAndForegroundColours(String token){
    if(Copyright != token) throw new IllegalArgumentException();
    Object[] backgroundArray = new Object[7];
    backgroundArray[0] = ThePelneTro;
    backgroundArray[1] = this;
    backgroundArray[2] = ColourScheme.PanelBackgroundColourIndex;
    backgroundArray[3] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour];
    backgroundArray[4] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour];
    backgroundArray[5] = BackgroundColour;
    backgroundArray[6] = PelneTro.TheText.background("©  J Doe 2012-2014");

    Object[] foregroundArray = new Object[7];
    foregroundArray[0] = ThePelneTro;
    foregroundArray[1] = this;
    foregroundArray[2] = ColourScheme.ForegroundColour;
    foregroundArray[3] = ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour];
    foregroundArray[4] = ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour];
    foregroundArray[5] = TheForegroundColour;
    foregroundArray[6] = PelneTro.TheText.text("©  J Doe 2012-2014");
    
    ThePelneTro.selectBFColours(backgroundArray, foregroundArray, Copyright);
  }
  
  /**
   * Applies the pair only when entry 2 of each array is an Integer and entry 3 is, by reference,
   * the literal "Background" and "Foreground". The ComponentColourNames entries used in the
   * request must therefore be those same literals.
   */
  public void coloursSelected(Object[] backgroundArray, Object[] foregroundArray, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    int idB = -1;
    int idT = -1;
    Color bc = (Color) backgroundArray[5];
    int br = bc.getRed();
    int bg = bc.getGreen();
    int bb = bc.getBlue();
    int brgb = br + bg + bb;
    Color fc = (Color) foregroundArray[5];
    int fr = fc.getRed();
    int fg = fc.getGreen();
    int fb = fc.getBlue();
    int frgb = fr + fg + fb;
    if(backgroundArray[2] instanceof Integer && foregroundArray[2] instanceof Integer){
      if(backgroundArray[3] == "Background" && foregroundArray[3] == "Foreground"){
        idB = ((Integer) backgroundArray[2]).intValue();
        idT = ((Integer) foregroundArray[2]).intValue();
        BackgroundColour = bc;
        TheForegroundColour = fc;
        SelectBackgroundTextColourButton.setBackground(bc);
        SelectBackgroundTextColourButton.setForeground(fc);
        customiseCSVHtml();
      }
    }
  }
  
  /**
   * Per-field pair tagged "Text" and "Background". The index and name are also passed as separate
   * arguments to PelneTro.selectBackgroundAndTextVariableColours.
   */
  void selectBackgroundAndForegroundColours(int index, String fieldName, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    Object[] foregroundArray = new Object[7];
    foregroundArray[0] = ThePelneTro;
    foregroundArray[1] = this;
    foregroundArray[2] = index;
    foregroundArray[3] = fieldName;
    foregroundArray[4] = "Text";
    foregroundArray[5] = TextColourArray[index];
    foregroundArray[6] = PelneTro.TheText.text("©  J Doe 2012-2014");

    Object[] backgroundArray = new Object[7];
    backgroundArray[0] = ThePelneTro;
    backgroundArray[1] = this;
    backgroundArray[2] = index;
    backgroundArray[3] = fieldName;
    backgroundArray[4] = "Background";
    backgroundArray[5] = BackgroundColourArray[index];
    backgroundArray[6] = PelneTro.TheText.background("©  J Doe 2012-2014");
    
    ThePelneTro.selectBackgroundAndTextVariableColours(
      backgroundArray, foregroundArray, index, fieldName, Copyright);
  }
  
  /**
   * Applies both colours at id with no name or tag check, so id must be a numeric field whose
   * labels and button exist. Unlike the single-colour path, it also recolours the type label.
   */
  public void coloursSelectedForBackgroundAndTextVariables(Object[] backgroundArray, Object[] foregroundArray, int id, String item, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    Color bc = (Color) backgroundArray[5];
    int br = bc.getRed();
    int bg = bc.getGreen();
    int bb = bc.getBlue();
    int brgb = br + bg + bb;
    Color fc = (Color) foregroundArray[5];
    int fr = fc.getRed();
    int fg = fc.getGreen();
    int fb = fc.getBlue();
    int frgb = fr + fg + fb;
    SelectBackgroundAndForegroundColourButtonArray[id].setBackground(bc);
    SelectBackgroundAndForegroundColourButtonArray[id].setForeground(fc);
    TextColourArray[id] = fc;
    LabelArray[id].setForeground(fc);
    TypeArrayLabel[id].setForeground(fc);
    BackgroundColourArray[id] = bc;
    LabelArray[id].setBackground(bc);
    customiseCSVHtml();
  }

  /**
   * Checks each half on its own: it applies the background only with a matching name and the
   * "Background" tag, and the text only with a matching name and the "Text" tag. It rebuilds the
   * HTML once at the end even if neither half matched.
   */
  public void coloursSelectedOld(Object[] backgroundArray, Object[] foregroundArray, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    int idB = -1;
    int idT = -1;
    if(backgroundArray[2] instanceof Integer) idB = ((Integer) backgroundArray[2]).intValue();
    if(idB >= 0){
      String bFieldName = (String)  backgroundArray[3];
      Color cBack = (Color) backgroundArray[5];
      int r = cBack.getRed();
      int g = cBack.getGreen();
      int b = cBack.getBlue();
      int rgb = r + g + b;
      if(FieldNames[idB] == bFieldName && backgroundArray[4] ==  "Background"){
        BackgroundColourArray[idB] = cBack;
        SelectBackgroundAndForegroundColourButtonArray[idB].setBackground(cBack);
        LabelArray[idB].setBackground(cBack);
      }
    }
    if(foregroundArray[2] instanceof Integer) idT = ((Integer) foregroundArray[2]).intValue();
    if(idT >= 0){
      String textFieldName = (String)  foregroundArray[3];
      Color cText = (Color) foregroundArray[5];
      int r = cText.getRed();
      int g = cText.getGreen();
      int b = cText.getBlue();
      int rgb = r + g + b;
      if(FieldNames[idT] == textFieldName && foregroundArray[4] ==  "Text"){
        TypeArrayLabel[idT].setForeground(cText);
        TextColourArray[idT] = cText;
        SelectBackgroundAndForegroundColourButtonArray[idT].setForeground(cText);
        LabelArray[idT].setForeground(cText);
      }
    }
    customiseCSVHtml();
  }
  
  /**
   * On a name match, sets the text colour and gives the name label that colour for both its
   * background and its foreground. It does not call customiseCSVHtml, so the HTML keeps the old
   * colour until the next refresh.
   */
  public void setColour(int id, String item, Color clr, String token) {
    if(Copyright != token) throw new IllegalArgumentException();
    int r = clr.getRed();
    int g = clr.getGreen();
    int b = clr.getBlue();
    int rgb = r + g + b;
    if(FieldNames[id] == item){
      TextColourArray[id] = clr;
      TypeArrayLabel[id].setForeground(clr);
      SelectBackgroundAndForegroundColourButtonArray[id].setForeground(clr);
      LabelArray[id].setBackground(clr);
      LabelArray[id].setForeground(clr);
    } else {
      PelneTro.updateErrorMessages(FieldNameIDError, Copyright);
    }
  }

  public void testViewSeries(){
    lineViewerButtonPressed();
  }

  public void testViewChart(){
    chartViewerButtonPressed();
  }

  public void testViewAsXML(){
    viewAsXML();
  }

  public void testViewHTML(){
    viewHTML();
  }
  
  /**
   * Runs the XML view, HTML view, line viewer and chart viewer in that order, calling the handlers
   * directly rather than clicking buttons.
   */
  void testInit(String token) {
    if(Copyright != token) throw new IllegalArgumentException();
    testViewAsXML();
    testViewHTML();
    testViewSeries();
    testViewChart();
  }

  
  /**
   * Asks PelneTro to remove this panel's tab.
   */
  void close(String token) {
    if(Copyright != token) throw new IllegalArgumentException();
    ThePelneTro.closeTab(this, Copyright);
  }
  
  private void saveHTML(){
    // Passes this panel as the FileIF callback, so PelneTro reports the outcome through
    // fileSaveSuccess or fileSaveFailure.
    ThePelneTro.storeToFile(this, HTML, PelneTro.TheText.storeHTML("©  J Doe 2012-2014"), Copyright);
  }
  
  public void fileSaveSuccess(String name, String absolutePath, long length, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    // The pattern's arguments are {0} name, {1} absolute path and {2} length, boxed as a Long so
    // MessageFormat formats it as a number.
    String message = MessageFormat.format(
      PelneTro.TheText.fileFWasSuccessfullyStoredToPL("©  J Doe 2012-2014"),
      new Object[] {name, absolutePath, Long.valueOf(length)}
    );
    ThePelneTro.updateMessages(message, Copyright);
  }
    
  public void fileSaveFailure(String name, String absolutePath, String errorMessage, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    String message = MessageFormat.format(
      PelneTro.TheText.fileFWasNotSuccessfullyStoredToPL("©  J Doe 2012-2014"),
      new Object[] {name, absolutePath, errorMessage}
    );
    ThePelneTro.updateMessages(message, Copyright);
  }
  
  /**
   * Two-argument failure report; it uses the "reason unknown" text as the error message and
   * delegates to the three-argument form.
   */
  public void fileSaveFailure(String name, String absolutePath, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    fileSaveFailure(name, absolutePath, PelneTro.TheText.reasonUnknown("©  J Doe 2012-2014"), Copyright);
  }
  
  /**
   * Each viewer launcher hands the whole CSV to a PelneTro method and keeps no reference to the
   * viewer.
   */
  private void lineViewerButtonPressed(){
    ThePelneTro.showSortedSeriesViewerPanel(TheCSV, Copyright);
  }
  
  private void chartViewerButtonPressed(){
    ThePelneTro.showChartTextIndexViewerPanel(TheCSV, Copyright);
  }
  
  void dynamicDiagramViewerButtonPressed() {
    ThePelneTro.showDynamicDiagramViewer(TheCSV, Copyright);
  }

  /**
   * Gets the XML from the CSV and shows it through the same viewText path as the HTML view.
   */
  private void viewAsXML(){
    String token = Copyright;
    ThePelneTro.viewText(TheCSV, TheCSV.toXML(token), token);
  }
  
  /**
   * Both overloads take the component index, name and colour from their source and delegate to the
   * four-argument form, which does the dispatch.
   */
  public void recolourWidgets(ColourScheme colourScheme, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    int componentColourIndex = colourScheme.getComponentColourIndex(Copyright);
    String componentColourName = colourScheme.getComponentColourName(Copyright);
    Color colour = colourScheme.getColour(componentColourIndex, componentColourName, Copyright);
    recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
  }
  
  public void recolourWidgets(Scheme scheme, String token){
    if(Copyright != token) throw new IllegalArgumentException();
    int componentColourIndex = scheme.getIndex(Copyright);
    String componentColourName = scheme.getName(Copyright);
    Color colour = scheme.getColour(Copyright);
    recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
  }

  /**
   * Dispatches on the component name with equals, so any name that matches no branch changes
   * nothing. The null checks allow calls before the widgets exist and skip slots that belong to
   * non-numeric fields.
   */
  public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, String token) {
    if(Copyright != token) throw new IllegalArgumentException();
    if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {
      if(FieldPanels != null) {
        for(int i = 0; i < FieldNames.length; i++) {
          if(FieldPanels[i] != null) {
            FieldPanels[i].setBackground(clr);          
            LabelArray[i].setBackground(clr);          
            TypeArrayLabel[i].setBackground(clr);          
          }
        }
      }
    } else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
    } else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) {
      if(VariableRadioButtonArray != null) {
        for(int i = 0; i < VariableRadioButtonArray.length; i++) {
          if(VariableRadioButtonArray[i] != null) VariableRadioButtonArray[i].setBackground(clr); 
        }
      }
    } else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
      // Button background and text colours cover the main buttons; the close button is handled
      // only by its own two component names.
      if(SelectBackgroundTextColourButton != null) SelectBackgroundTextColourButton.setBackground(clr);
      if(ViewHTMLButton != null) ViewHTMLButton.setBackground(clr);
      if(ViewAsXMLButton != null) ViewAsXMLButton.setBackground(clr);
      if(LineViewerButton != null) LineViewerButton.setBackground(clr);
      if(ChartViewerButton != null) ChartViewerButton.setBackground(clr);
      if(DynamicDiagramViewerButton != null) DynamicDiagramViewerButton.setBackground(clr);
    } else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
      if(SelectBackgroundTextColourButton != null) SelectBackgroundTextColourButton.setForeground(clr);
      if(ViewSeriesButton != null) ViewSeriesButton.setForeground(clr);
      if(ViewHTMLButton != null) ViewHTMLButton.setForeground(clr);
      if(ViewAsXMLButton != null) ViewAsXMLButton.setForeground(clr);
      if(LineViewerButton != null) LineViewerButton.setForeground(clr);           
      if(ChartViewerButton != null) ChartViewerButton.setForeground(clr);
      if(DynamicDiagramViewerButton != null) DynamicDiagramViewerButton.setForeground(clr);
    } else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
      if(CloseButton != null) CloseButton.setBackground(clr);
    } else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
      if(CloseButton != null) CloseButton.setForeground(clr);
    } else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
      // Window background also recolours the text pane's Swing background; the HTML body colour is
      // set separately by customiseCSVHtml.
      this.setBackground(clr);
      if(OuterPanel != null) OuterPanel.setBackground(clr);
      if(SouthPanel != null) SouthPanel.setBackground(clr);
      if(TheTextPane != null) TheTextPane.setBackground(clr);
      if(AnalysisScrollPane != null) AnalysisScrollPane.setBackground(clr);
    }
  }
  
  /**
   * Forwards every state change to radioButtonChanged. For a radio button, ChangeEvents fire on
   * arming, pressing and rollover as well as on selection.
   */
  class RadioButtonChangeListener implements ChangeListener {
    private int Index;
    private String FieldName;
    
    RadioButtonChangeListener() {
      super();
    }
    
    RadioButtonChangeListener(int index, String fieldName) {
      super();
      Index = index;
      FieldName = fieldName;
    }
    
    public void stateChanged(ChangeEvent ce) {
      radioButtonChanged(Index, FieldName);
    }
  }
  
  /**
   * The listener registered on each show button in createColourPanel; the index and name it
   * carries are passed on but radioButtonChanged rescans all buttons anyway.
   */
  class RadioButtonActionListener implements ActionListener {
    private int Index;
    private String FieldName;
    
    RadioButtonActionListener() {
      super();
    }
    
    RadioButtonActionListener(int index, String fieldName) {
      super();
      Index = index;
      FieldName = fieldName;
    }
    
    public void actionPerformed(ActionEvent ae) {
      radioButtonChanged(Index, FieldName);
    }  
  }
  
  /**
   * Recomputes the show flags from all buttons. The type test comes before isSelected because
   * non-numeric slots have no button. For example, fields [Name (text), A, B, C] with B unticked
   * give VariableBooleans [false, true, false, true] and SelectedFields ["A", "C"], and the table
   * is then rebuilt.
   */
  void radioButtonChanged(int index, String fieldName) {
    Vector<String> selectedFields = new Vector<String>();
    for(int i = 0; i < VariableRadioButtonArray.length; i++) {
      if(FieldTypes[i] == "Numeric") {
        if(VariableRadioButtonArray[i].isSelected()) {
          VariableBooleans[i] = true;
          selectedFields.add(FieldNames[i]);
        } else {
          VariableBooleans[i] = false;
        }
      } else VariableBooleans[i] = false;
    }
    // Copies the collected names into a new array sized to the selection count, which can be zero
    // if every button is unticked.
    SelectedFields = new String[selectedFields.size()];
    for(int j = 0; j < selectedFields.size(); j++) {
      SelectedFields[j] = selectedFields.elementAt(j);
    }
    customiseCSVHtml();
  }

}
