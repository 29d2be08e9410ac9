package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.PlainDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;
import javax.swing.text.html.HTMLDocument;

import pelnetro.csv.CSV;

/**
 * Panel for displaying user-defined selected parts of a CSV file.
 */
@SuppressWarnings("serial")
final public class FieldSelectTextPanel
  extends JPanel
    implements SchemeIF, ColourSchemeIF, HTMLIF, ColourChooserIF, TextIF,
      VariableColourChooserIF, RenameIF, FontIF
{
  /**
   * Guard token for every token check here, which compares with != and so tests object identity:
   * only this constant, or the same interned literal, passes, while a String built at run time
   * with the same characters is rejected.
   */
  public static final String Copyright = "©  J Doe";
  // Token expected by the text and mnemonic providers.
  private static final String CopyrightPeriod = "©  J Doe 2012-2014";
  /**
   * Text-colour kind tag for slot 4 of a field colour request; pass this constant itself, because
   * a copy would match neither per-field branch in colourSelected and the colour would be dropped
   * while the view is still redrawn.
   */
  static final String SelectTextColour = "Text";
  /**
   * Background counterpart of SelectTextColour; a request carrying it sets BackgroundColourArray
   * and the background of the field's combined button and name label.
   */
  static final String SelectBackgroundColour = "Background";
  /**
   * Display-type tag selecting the plain JTextArea layout built by initWithTextArea and filled
   * through appendText by customiseTA_CSV; DisplayType is compared with ==, so only these
   * constants steer the dispatch.
   */
  static final String TA = "TA";
  static final String Html1 = "Html1";
  static final String Html2 = "Html2";
  static final String Html3 = "Html3";
  static final String Html4 = "Html4";
  /**
   * Starting value of DisplayType; like any tag other than TA, D_S_D, H_D and P_D, it sends the
   * redraw dispatches to their else branch, the text/html JTextPane layout.
   */
  static final String Html5 = "Html5";
  static final String Html6 = "Html6";
  /**
   * Tag for the JTextPane backed by the DefaultStyledDocument DSD; the first constructor always
   * ends in this layout.
   */
  static final String D_S_D = "DSD";
  /**
   * Tag for the JTextArea over an HTMLDocument, filled by customiseHD_CSV with markup inserted as
   * text.
   */
  static final String H_D = "HD";
  /**
   * Tag for the JTextArea over a PlainDocument, filled by customisePD_CSVHtml.
   */
  static final String P_D = "PD";
  static final int BackgroundColourIndex = -1;
  static final int TextColourIndex = -2;

  /**
   * Host window: receives status messages and instructions, opens the colour choosers and other
   * views, closes the tab, and supplies the panel font size at construction.
   */
  private PelneTro ThePelneTro;
  private CSV TheCSV;
  /**
   * Field names from TheCSV; its length sizes the label, flag, background and per-field widget
   * arrays. setColour and colourSelected compare entries with the name sent back in a colour
   * request by identity, so a request must carry the String taken from this array.
   */
  private String[] FieldNames;
  /**
   * Type of each field, shown under its name; the panel builders index it by field position, so it
   * needs at least as many entries as FieldNames.
   */
  private String[] FieldTypes;
  private boolean Customised = false;
  /**
   * True for a series view and false for a table view, as viewAsSeries and viewAsTable set it;
   * viewAsSeriesOrTable flips it.
   */
  private boolean ViewAsSeriesOrTable = false;
  /**
   * Whether field names are drawn with the data; toggled by showFieldNames and read only by
   * customiseTextPaneCSVHtml.
   */
  private boolean ShowFieldNames = false;
  private ColourScheme TheColourScheme;
  private JScrollPane CSVSeriesScrollPane;
  private JPanel OuterPanel;
  private JPanel NorthPanel;
  private JPanel SouthPanel;
  private JPanel[] FieldPanels;
  /**
   * Set only by initWithTextPane and initWithDSD, so it stays null in the TA, HD and PD layouts;
   * writeHTML checks for that before writing.
   */
  private JTextPane TheTextPane;
  /**
   * Built by the DSD, PD and HD layouts; colourSelected and the PD branch of reset paint it with
   * the panel background.
   */
  private JButton SelectBackgroundColourButton;
  /**
   * Built only by the PD layout, where its text colour shows the current panel text colour.
   */
  private JButton SelectForegroundColourButton;
  /**
   * Combined panel background and text button, built by the TA layout and by createSouthPanel;
   * coloursSelected paints it with the chosen pair.
   */
  private JButton SelectBackgroundAndForegroundColourButton;
  /**
   * Built only by createSouthPanel; its label names the next action, show while names are hidden
   * and hide while they are shown.
   */
  private JButton ShowFieldNamesButton;
  private JButton ViewAsTableButton;
  private JButton ViewAsSeriesButton;
  private JButton SaveHTMLButton;
  /**
   * Built only by createSouthPanel, hence the null checks before it is enabled or recoloured.
   */
  private JButton ViewHTMLButton;
  private JButton CloseButton;
  private JButton ViewAsSeriesOrTableButton;
  private JButton ViewCSVButton;
  private JButton ConvertSelectedVariablesToNumberSeriesButton;
  private JButton DisplayVariableSelectNumberButton;
  private JButton ResetButton;
  private JTextField MessageTextField;
  /**
   * HTML head with the CSV name as title, set by initHTML; the body tag and data are appended
   * after it whenever a full document is assembled.
   */
  private String HtmlHead;
  /**
   * Opening body tag with inline colour style, rebuilt by each customise method that produces
   * HTML.
   */
  private String HtmlBody;
  private String HtmlText;
  /**
   * Rendered data markup that sits between the body tags; writeHTML, writeHTMLNew, viewHtml and
   * saveHTML append it after HtmlHead and HtmlBody.
   */
  private String CSVHtml;
  /**
   * Per-field name labels, allocated empty by initVars and filled by the panel builders; rename
   * sets their text, so a panel must have been built first.
   */
  private JLabel[] LabelArray;
  /**
   * Per-field type labels, sized by FieldTypes and filled alongside LabelArray.
   */
  private JLabel[] TypeArrayLabel;
  /**
   * Holds one column per field inside NorthPanel; each panel builder replaces its initial grid
   * with one column per field.
   */
  private JPanel ColourSchemePanel;
  /**
   * Show toggles, one per field; radioButtonChanged reads their selection back into
   * VariableBooleans.
   */
  private JRadioButton[] VariableRadioButtonArray;
  private RadioButtonChangeListener[] XRBCLArray;
  /**
   * Names of the shown fields in field order; initVars makes it the very same array as FieldNames,
   * and radioButtonChanged later replaces it with a new array.
   */
  private String[] SelectedFields;
  /**
   * Show flag per field, all true after initVars; passed to every CSV rendering call and counted
   * by getFieldSelectedCount.
   */
  private boolean[] VariableBooleans;
  private JButton[] TextColourSelectButtonArray;
  private JButton[] BackgroundColourSelectButtonArray;
  /**
   * Combined colour button per field; createVariableSelectionPanel allocates the array but only
   * createColourSelectionPanel fills it, so in the TA and PD layouts its entries stay null until a
   * reset rebuilds the columns.
   */
  private JButton[] SelectBackgroundAndTextColourButtonArray;
  /**
   * Text colour per field, taken from TheCSV.getColourArray in initVars; entry i belongs to
   * FieldNames[i].
   */
  private Color[] TextColourArray;
  /**
   * Background colour per field, a new array filled with the GUI background on each initVars call.
   */
  private Color[] BackgroundColourArray;
  /**
   * Panel-wide background used in body styles and on the text components; set from the GUI scheme
   * in initVars and changed by colour answers.
   */
  private Color BackgroundColour;
  /**
   * Panel-wide text colour, paired with BackgroundColour in the same places.
   */
  private Color TheForegroundColour;
  private RadioButtonChangeListener[] VariableRBCLArray;
  /**
   * Action listeners bound to the show toggles, rebuilt together with them by each panel builder.
   */
  private RadioButtonActionListener[] VariableRBALArray;
  /**
   * Font size for the HTML body style; the default of 15 is replaced from the host by both
   * constructors and later by setPanelFontSize.
   */
  private float PanelFontSize = 15;
  /**
   * Only the document that matches the chosen layout is created; the other two stay null.
   */
  private DefaultStyledDocument DSD;
  private HTMLDocument HD;
  private PlainDocument PD;
  /**
   * Empty attribute set used for every insert into DSD and HD.
   */
  private SimpleAttributeSet SAS;
  private StyleContext SC;
  /**
   * Style found under the first non-null name of the default StyleContext and handed to the DSD
   * table renderer.
   */
  private Style TheStyle;
  private String TheStyleName;
  /**
   * Text area of the TA, HD and PD layouts; null in the two JTextPane layouts.
   */
  private JTextArea TheTextArea;
  /**
   * Selects the layout at build time and every later redraw branch; it is compared with ==, so
   * assign one of the tag constants.
   */
  private String DisplayType = Html5;


  /**
   * Constructor.
   * 
   * @param csv
   *          Representation of a CSV file.
   * @param cs
   *          Current choice of colour scheme for the CSV file.
   * @param viewAsSeriesOrTable
   *          A Boolean stating whether to view the text as a table or a series
   *          of lines.
   */
  private FieldSelectTextPanel(PelneTro gui, CSV csv, ColourScheme cs, boolean viewAsSeriesOrTable)
  {
    ThePelneTro = gui;
    TheCSV = csv;
    TheColourScheme = cs;
    ViewAsSeriesOrTable = viewAsSeriesOrTable;
    PanelFontSize = ThePelneTro.getPanelFontSize();
    // The field types are read as PelneTro reads them for the other factory, by the structure,
    // before initVars needs them.
    FieldTypes = ("Series" == TheCSV.getStructure(Copyright)) ? TheCSV.getSeriesObjectTypeArray(Copyright)
                                                               : TheCSV.getTableObjectTypeArray(Copyright);
    // initVars has to run here, after FieldTypes is set and before the layout is built, which
    // reads FieldNames, FieldTypes, the colour arrays and VariableBooleans to make each field
    // column.
    initVars();
    initHTML(Copyright);
    // The layout creates DSD, SAS and TheStyle, which customiseDSD_CSV writes with, so building
    // must come first.
    initWithDSD();
    customiseDSD_CSV();
    // DisplayType holds Html5 until this point; switching it to D_S_D makes later redraws from
    // rename, reset, colour answers and toggles take the DSD branch that matches the layout just
    // built.
    DisplayType = D_S_D;
    // The instructions go to the host only after the panel is fully built and rendered.
    writeInstructions();
  }


  /**
   * Creates a panel.
   * 
   * @param csv
   *        Representation of CSV file.
   * @param cs
   *        Current choice of colour scheme.
   * @param viewAsSeriesOrTable
   *        A Boolean indicating whether to view the text as a table or a
   *        series.
   */
  static FieldSelectTextPanel create(PelneTro gui, CSV csv, ColourScheme cs, boolean viewAsSeriesOrTable, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    return new FieldSelectTextPanel(gui, csv, cs, viewAsSeriesOrTable);
  }


  /**
   * Constructor with a chosen display type and field types.
   */
  private FieldSelectTextPanel(PelneTro gui,
                               CSV csv,
                               ColourScheme cs,
                               boolean viewAsSeriesOrTable,
                               String displayType,
                               String[] fieldTypes)
  {
    ThePelneTro = gui;
    TheCSV = csv;
    TheColourScheme = cs;
    ViewAsSeriesOrTable = viewAsSeriesOrTable; 
    // displayType is matched by identity below, so a String equal to a tag but not the same object
    // falls through to the JTextPane HTML layout.
    DisplayType = displayType;
    // fieldTypes is stored as given and indexed per field by the panel builders.
    FieldTypes = fieldTypes;
    PanelFontSize = ThePelneTro.getPanelFontSize();
    initVars();
    initHTML(Copyright);
    // Each branch pairs a builder with the renderer that writes into the widget or document that
    // builder creates; customiseDSD_CSV, for example, edits DSD, which only initWithDSD makes, so
    // mixing pairs would leave a renderer with a null target.
    if (DisplayType == TA) {
      initWithTextArea();
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      initWithDSD();
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      initWithHD();
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      initWithPD();
      customisePD_CSVHtml();
    } else {
      initWithTextPane();
      customiseTextPaneCSVHtml();
    }
    writeInstructions();
  }
  
  
  /**
   * Creates a panel with a chosen display type and field types.
   */
  static FieldSelectTextPanel create(PelneTro gui,
                                     CSV csv,
                                     ColourScheme cs,
                                     boolean viewAsSeriesOrTable,
                                     String displayType,
                                     String[] fieldTypes,
                                     String token)
  {
    // Same token rule as the other factory; displayType and fieldTypes go straight to the
    // constructor.
    if (Copyright != token) throw new IllegalArgumentException();
    return new FieldSelectTextPanel(gui, csv, cs, viewAsSeriesOrTable, displayType, fieldTypes);
  }


  private void writeInstructions()
  {
    String[] instructions = new String[] {
      PelneTro.TheText.upperControlPanel(CopyrightPeriod),
      PelneTro.TheText.selectShowToDisplayAttributeValues(CopyrightPeriod),
      PelneTro.TheText.selectBackgroundTextToChooseRespectiveColours(CopyrightPeriod),
      PelneTro.TheText.lowerControlPanel(CopyrightPeriod),
      PelneTro.TheText.selectBackgroundAltBToChooseWindowBackgroundColour(CopyrightPeriod),
      PelneTro.TheText.selectShowOrHideFieldNamesAltFToShowOrHideFieldNames(CopyrightPeriod),
      PelneTro.TheText.selectSeriesOrTableAltSToChooseBetweenSeriesOrTableView(CopyrightPeriod),
      PelneTro.TheText.selectViewHTMLAltHToViewAndStoreAsHTML(CopyrightPeriod),
      PelneTro.TheText.selectViewCSVAltVToViewAndStoreAsCSV(CopyrightPeriod),
      PelneTro.TheText.selectConvertNumericVariablesAltNToConvertTextualVariablesToNumbers(CopyrightPeriod),
      PelneTro.TheText.selectResetAltRToReturnDisplayToOriginalFormat(CopyrightPeriod),
      PelneTro.TheText.dataValuesAreNotEditable(CopyrightPeriod),
      PelneTro.TheText.errorMessagesAreShownHere(CopyrightPeriod)
    };
    ThePelneTro.writeInstructions(instructions, Copyright);
  }


  /**
   * Initialise some variables.
   */
  private void initVars()
  {
    // Names are re-read on each call, so reset and rename pick up the CSV's current names.
    FieldNames = TheCSV.getFieldNames(Copyright);
    // An alias, not a copy: until radioButtonChanged builds its own array, SelectedFields and
    // FieldNames are the same object.
    SelectedFields = FieldNames;
    // New, empty label arrays; the panel builders fill them, so any code that touches a label must
    // run after a builder.
    LabelArray = new JLabel[FieldNames.length];
    TypeArrayLabel = new JLabel[FieldTypes.length];
    // Text colours come from the CSV, unlike the background colours below, which come from the GUI
    // scheme.
    TextColourArray = TheCSV.getColourArray(Copyright);
    // Each field starts shown; reset goes through here, so it brings back any fields the user hid.
    VariableBooleans = new boolean[FieldNames.length];
    for (int i = 0; i < VariableBooleans.length; i++) {
      VariableBooleans[i] = true;
    }
    // Panel colours revert to the GUI scheme, which is how reset undoes panel colour choices.
    BackgroundColour = ColourScheme.GUIColourArray[ColourScheme.BackgroundColour];
    TheForegroundColour = ColourScheme.GUIColourArray[ColourScheme.ForegroundColour];
    // A fresh array on each call, so no earlier per-field background survives a reset.
    BackgroundColourArray = new Color[FieldNames.length];
    for (int i = 0; i < BackgroundColourArray.length; i++) {
      BackgroundColourArray[i] = ColourScheme.GUIColourArray[ColourScheme.BackgroundColour];    
    }
  }


  /**
   * Builds only the head; the CSV name enters as a MessageFormat argument, so braces or quotes
   * inside it are not read as pattern syntax.
   */
  void initHTML(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    HtmlHead = MessageFormat.format("<html>" + "<head>" + "<title>{0}</title>" + "</head>", 
         TheCSV.getName());            
  }


  void initCSVHtml(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
  }


  /**
   * Customise HTML for the CSV.
   * 
   */
  private void customiseCSVHtml()
  {
    String newLine = PelneTro.getNewLine(Copyright);
    TheColourScheme.getColours(Copyright);
    // Body style from the panel colours; each component lies between 0 and 255, so MessageFormat's
    // number formatting adds no grouping separators and a colour prints as, for example,
    // rgb(255,250,240).
    HtmlBody = MessageFormat.format("<body style=\""
        + "text-align:center;" + "background:rgb({0},{1},{2});" + "color:rgb({3},{4},{5})"
        + "\" >", BackgroundColour.getRed(), BackgroundColour.getGreen(), BackgroundColour.getBlue(),
        TheForegroundColour.getRed(), TheForegroundColour.getGreen(), TheForegroundColour.getBlue());
    // False selects the HTML table form and true the HTML series form.
    if (!ViewAsSeriesOrTable) {
      CSVHtml = TheCSV.getTextTableAsHTMLTable(TheColourScheme, BackgroundColourArray, TextColourArray,
                                               VariableBooleans, newLine, Copyright);
    }
    else if (ViewAsSeriesOrTable) {
      CSVHtml = TheCSV.getTextSeriesAsHTMLSeries(TheColourScheme, BackgroundColourArray, TextColourArray,
                                                 VariableBooleans, Copyright);
    }
    // writeHTML shows the result only when a JTextPane exists.
    writeHTML(Copyright);
  }


  /**
   * Write HTML for the CSV file.
   */
  void writeHTML(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    // The TA, HD and PD layouts have no TheTextPane, so in those layouts this call does nothing.
    if (TheTextPane != null) {
      StringBuilder sb = new StringBuilder();
      sb.append(HtmlHead);
      sb.append(HtmlBody);
      sb.append(CSVHtml);
      sb.append("</body>");
      sb.append("</html>");
      // setText replaces the pane's whole content with the assembled document.
      TheTextPane.setText(sb.toString());
    }
  }
  
  
  /**
   * Customise HTML for the CSV.
   * Uses backgroundText colour and foreground colour selection buttons.
   * 
   */
  private void customiseTextPaneCSVHtml()
  {
    // Rebuilds the whole document on each call: the head, a body tag carrying font and colours,
    // the rendered data, then the closing tags.
    StringBuilder sb = new StringBuilder();
    sb.append(HtmlHead);
    String newLine = PelneTro.getNewLine(Copyright);
    TheColourScheme.getColours(Copyright);
    // PanelFontSize is a float; in an English locale MessageFormat prints 15.0 as 15 and 15.5 as
    // 15.5, so at the default size the style reads font-size:15;.
    HtmlBody = MessageFormat.format("<body style=\""
                                    + "text-align:center;"
                                    + "font-family:monospace;"
                                    + "font-size:{0};"
                                    + "background:rgb({1},{2},{3});"
                                    + "color:rgb({4},{5},{6})"
                                    + "\" >",
                                    PanelFontSize,
                                    BackgroundColour.getRed(),
                                    BackgroundColour.getGreen(),
                                    BackgroundColour.getBlue(),
                                    TheForegroundColour.getRed(),
                                    TheForegroundColour.getGreen(),
                                    TheForegroundColour.getBlue());
    sb.append(HtmlBody);
    // Structure and view mode pick one of four renderers, for Series or Table data shown as series
    // or as table; only this method passes ShowFieldNames to the CSV.
    String structure = TheCSV.getStructure(Copyright);
    // Cleared first so that a structure other than Series or Table does not reuse the previous
    // rendering.
    CSVHtml = null;
    if ("Series".equals(structure)) {
      if (ViewAsSeriesOrTable) {
        CSVHtml = TheCSV.getTextSeriesAsHTMLSeries6(BackgroundColour,
                                                    TheForegroundColour,
                                                    BackgroundColourArray,
                                                    TextColourArray,
                                                    VariableBooleans,
                                                    ShowFieldNames,
                                                    newLine, 
                                                    Copyright);
      }
      else if (!ViewAsSeriesOrTable) {
        CSVHtml = TheCSV.getTextSeriesAsHTMLTable6(TheColourScheme,
                                                   BackgroundColour,
                                                   TheForegroundColour,
                                                   BackgroundColourArray,
                                                   TextColourArray,
                                                   VariableBooleans,
                                                   ShowFieldNames,
                                                   newLine,
                                                   Copyright);
      }
    }
    else if ("Table".equals(structure)) {
      if (ViewAsSeriesOrTable) {
        // Table data shown as a series gets an extra line break before the rendered content.
        sb.append(newLine);
        CSVHtml = TheCSV.getTextTableAsHTMLSeries6(TheColourScheme,
                                                   BackgroundColour,
                                                   TheForegroundColour,
                                                   BackgroundColourArray,
                                                   TextColourArray,
                                                   VariableBooleans,
                                                   ShowFieldNames,
                                                   newLine, 
                                                   Copyright);
      }
      else if (!ViewAsSeriesOrTable) {
        CSVHtml = TheCSV.getTextTableAsHTMLTable6(TheColourScheme,
                                                  BackgroundColour,
                                                  TheForegroundColour,
                                                  BackgroundColourArray,
                                                  TextColourArray,
                                                  VariableBooleans,
                                                  ShowFieldNames,
                                                  newLine,
                                                  Copyright);
      }
    }
    sb.append(CSVHtml);
    sb.append("</body>");
    sb.append("</html>");
    // With the text/html content type set by initWithTextPane, setText parses the markup into the
    // pane.
    TheTextPane.setText(sb.toString());
  }


  /**
   * Redraws the TA layout as plain text: clears the area, applies the panel colours, then asks the
   * CSV to render the table or series form with this panel as the output target, whose appendText
   * adds to TheTextArea.
   */
  private void customiseTA_CSV()
  {
    String newLine = PelneTro.getNewLine(Copyright);
    TheColourScheme.getColours(Copyright);
    String plainCSV = "";
    // Clearing is needed because appendText only adds at the end; without it each redraw would
    // stack below the previous one.
    TheTextArea.setText("");
    TheTextArea.setBackground(BackgroundColour);
    TheTextArea.setForeground(TheForegroundColour);
    if (!ViewAsSeriesOrTable) {
      TheCSV.getTextTableAsPlainTable(VariableBooleans, newLine, this, Copyright);
    }
    else if (ViewAsSeriesOrTable) {
      TheCSV.getTextSeriesAsPlainSeries(VariableBooleans, newLine, this, Copyright);
    }
  }


  /**
   * Redraws the DSD layout in place: empties DSD, then has the CSV write either the table form,
   * with colours, attribute set, style and start offset 0, or the plain series form straight into
   * DSD.
   */
  private void customiseDSD_CSV()
  {
    int offset = 0;  int len = DSD.getLength();
    try {
      // Removing from 0 to the current length empties the document, so offset 0 is both its start
      // and its end when rendering begins; a failure here is reported and rendering still runs.
      DSD.remove(0, len);
    } catch (BadLocationException ble) {
      PelneTro.reportException(ble, Copyright);
    }
    String newLine = PelneTro.getNewLine(Copyright);
    TheColourScheme.getColours(Copyright);
    if (!ViewAsSeriesOrTable) {
      TheCSV.getTextTableAsDSDTable(TheColourScheme,
                                    BackgroundColourArray,
                                    TextColourArray,
                                    VariableBooleans,
                                    newLine,
                                    DSD,
                                    SAS,
                                    TheStyle,
                                    offset,
                                    Copyright);
    }
    else if (ViewAsSeriesOrTable) {
      TheCSV.getTextSeriesAsPlainSeries(VariableBooleans,
                                        newLine,
                                        DSD,
                                        SAS,
                                        Copyright);
    }
  }


  /**
   * Builds an HTML document in HD by inserting the head, body tag, data and closing tags as text
   * one after another, with offset kept at the end of what has been written so far.
   */
  private void customiseHD_CSV()
  {
    int offset = 0;   
    int len = HD.getLength();
    try {
      HD.remove(0, len);
    } catch (BadLocationException ble) {
      PelneTro.reportException(ble, Copyright);
    }
    try {
      HD.insertString(0, HtmlHead, SAS);
      // Offset now points past the head: with a 60-character head the body tag goes in at 60, and
      // after a 70-character body tag the data starts at 130.
      offset += HtmlHead.length();
    } catch (BadLocationException ble) {
      PelneTro.reportException(ble, Copyright);
    }
    String newLine = PelneTro.getNewLine(Copyright);
    // The body text colour comes from the scheme's foreground entry, not TheForegroundColour, so a
    // panel text colour choice does not reach this body tag.
    Color[] cs = TheColourScheme.getColours(Copyright);
    Color ttc = cs[ColourScheme.ForegroundColour];
    HtmlBody = MessageFormat.format("<body style=\""
                                    + "text-align:center;"
                                    + "background:rgb({0},{1},{2});"
                                    + "color:rgb({3},{4},{5})"
                                    + "\" >",
                                    BackgroundColour.getRed(),
                                    BackgroundColour.getGreen(),
                                    BackgroundColour.getBlue(),
                                    ttc.getRed(),
                                    ttc.getGreen(),
                                    ttc.getBlue());
    try {
      HD.insertString(offset, HtmlBody, SAS);
      offset += HtmlBody.length();
    } catch (BadLocationException ble) {
      PelneTro.reportException(ble, Copyright);
    }
    if (!ViewAsSeriesOrTable) {
      // The table renderer inserts into HD itself and returns the offset after its last insert.
      offset = TheCSV.getTextTableAsHD(TheColourScheme,
                                       BackgroundColourArray,
                                       TextColourArray,
                                       VariableBooleans,
                                       newLine,
                                       HD,
                                       SAS,
                                       offset,
                                       Copyright);
    }
    else if (ViewAsSeriesOrTable) {
      // The series form is first rendered to a string, kept in CSVHtml, then inserted in one
      // piece.
      CSVHtml = TheCSV.getTextSeriesAsHTMLSeries(TheColourScheme, BackgroundColourArray, TextColourArray,
                                                 VariableBooleans, Copyright);
      try {
        HD.insertString(offset, CSVHtml, SAS);
        offset += CSVHtml.length();
      } catch (BadLocationException ble) {
        PelneTro.reportException(ble, Copyright);
      }
    }
    // If an insert fails, the exception is reported and the later inserts still run at the offset
    // reached so far.
    try {
      HD.insertString(offset, "</body>", SAS);
      offset += "</body>".length();
      HD.insertString(offset, "</html>", SAS);
    } catch (BadLocationException ble) {
      PelneTro.reportException(ble, Copyright);
    }
  }


  /**
   * Customise plain text for the CSV.
   * Uses background colour and foreground colour selection buttons.
   * 
   */
  private void customisePD_CSVHtml()
  {
    // Redraws the PD layout: PD backs TheTextArea, so emptying PD clears the area before the plain
    // table or series text is appended through appendText.
    int offset = 0;  int len = PD.getLength();
    try {
      PD.remove(0, len);
    } catch (BadLocationException ble) {
      PelneTro.reportException(ble, Copyright);
    }
    String newLine = PelneTro.getNewLine(Copyright);
    TheColourScheme.getColours(Copyright);
    // Panel colours are applied to the area on each redraw, so a new background or text colour
    // shows after the next dispatch.
    TheTextArea.setBackground(BackgroundColour);
    TheTextArea.setForeground(TheForegroundColour);
    if (!ViewAsSeriesOrTable) {
      TheCSV.getTextTableAsPlainTable(VariableBooleans, newLine, this, Copyright);
    }
    else if (ViewAsSeriesOrTable) {
      TheCSV.getTextSeriesAsPlainSeries(VariableBooleans, newLine, this, Copyright);
    }
  }


  /**
   * Adds s at the end of TheTextArea, which the TA, HD and PD layouts create; in the PD layout the
   * text lands in PD.
   */
  @Override
  public void appendText(String s, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    TheTextArea.append(s);
  }
  
  
  /**
   * Insert a string.
   */
  @Override
  public void insertString(String s, int offset, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    // Only the DSD view inserts text at offset; a bad offset is reported through the host instead
    // of being thrown.
    if (DisplayType != TA) {
      if (DisplayType == D_S_D) {
        try {
          DSD.insertString(offset, s, SAS);
        } catch (BadLocationException ble) {
          PelneTro.reportException(ble, Copyright);
        }
      }
      else if ((DisplayType == H_D || DisplayType == P_D)) {
        
      }
    }
  }


  /**
   * Puts the assembled head, body tag, data and closing tags into TheTextArea as literal text,
   * using whatever HtmlBody and CSVHtml were built last; TheTextArea exists only in the TA, HD and
   * PD layouts.
   */
  void writeHTMLNew(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    StringBuilder sb = new StringBuilder();
    sb.append(HtmlHead);
    sb.append(HtmlBody);
    sb.append(CSVHtml);
    sb.append("</body>");
    sb.append("</html>");
    TheTextArea.setText(sb.toString());
  }


  /**
   * Re-reads the CSV's field names, relabels each column by position and redraws the current view;
   * the token arrives as s, and LabelArray must already hold a label for each name.
   */
  @Override
  public void rename(String s)
  {
    if (Copyright != s) throw new IllegalArgumentException();
    FieldNames = TheCSV.getFieldNames(Copyright);
    for (int i = 0; i < FieldNames.length; i++) {
      LabelArray[i].setText(FieldNames[i]);
    }
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Returns the panel to its starting state: initVars restores names, show flags and colours,
   * initHTML rebuilds the head, then each branch rebuilds the field columns and redraws.
   */
  void reset(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    initVars();
    initHTML(Copyright);
    if (DisplayType == TA) {
      // The combined button goes back to plain button colours, undoing the pair coloursSelected
      // painted on it.
      SelectBackgroundAndForegroundColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
      SelectBackgroundAndForegroundColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
      // Every branch rebuilds with createColourSelectionPanel, so after a reset the TA and PD
      // layouts also gain a colour button per field.
      createColourSelectionPanel();
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      createColourSelectionPanel();
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      createColourSelectionPanel();
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      // This layout has separate background and text buttons, which show the reset colours.
      SelectBackgroundColourButton.setBackground(BackgroundColour);
      SelectForegroundColourButton.setForeground(TheForegroundColour);
      createColourSelectionPanel();
      customisePD_CSVHtml();
    } else {
      SelectBackgroundAndForegroundColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
      SelectBackgroundAndForegroundColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
      createColourSelectionPanel();
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Initialise panel for plain text display.
   */
  private void initWithTextArea()
  {
    // Builds the TA layout: a monospaced, read-only text area in a scroll pane at the centre,
    // per-field name, type and show columns above, and six buttons in one row below.
    setLayout(new BorderLayout());
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    // Outer panel.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    add(BorderLayout.CENTER, OuterPanel);
    // Character Series display text scroll pane.
    TheTextArea = new JTextArea();
    TheTextArea.setEditable(false);
    TheTextArea.setBackground(BackgroundColour);
    TheTextArea.setForeground(TheForegroundColour);
    Font f1 = TheTextArea.getFont();
    Font f2 = Font.decode("Monospaced");
    // A monospaced font gives each character the same width, which keeps plain-text columns
    // aligned.
    TheTextArea.setFont(f2);
    CSVSeriesScrollPane = new JScrollPane();
    CSVSeriesScrollPane.add(TheTextArea);
    // The viewport view is what the scroll pane shows and scrolls, so the text area must be set
    // there.
    CSVSeriesScrollPane.setViewportView(TheTextArea);
    OuterPanel.add(BorderLayout.CENTER, CSVSeriesScrollPane);
    NorthPanel = new JPanel(new GridLayout(1, 1));
    NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.NORTH, NorthPanel);
    // Starts as a grid of three columns per field, twelve for four fields;
    // createVariableSelectionPanel then resets it to one column per field, each with three rows of
    // name, type and show toggle and no colour button.
    ColourSchemePanel = new JPanel(new GridLayout(1, FieldNames.length * 3));
    // Panel for selecting which fields are to be displayed
    createVariableSelectionPanel();
    NorthPanel.add(ColourSchemePanel);
    
    SouthPanel = new JPanel(new GridLayout(1, 1));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH, SouthPanel);
    // Buttons upper panel.
    JPanel upperPanel = new JPanel(new GridLayout(1, 6));
    upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    SouthPanel.add(upperPanel);

    String backgroundText = PelneTro.TheText.backgroundText(CopyrightPeriod);
    SelectBackgroundAndForegroundColourButton = new JButton(backgroundText);
    SelectBackgroundAndForegroundColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectBackgroundAndForegroundColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectBackgroundAndForegroundColourButton.setToolTipText(backgroundText);
    SelectBackgroundAndForegroundColourButton.setMnemonic(PelneTro.TheMnemonics.backgroundText(CopyrightPeriod));
    SelectBackgroundAndForegroundColourButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        selectBackgroundAndForegroundColours(Copyright);
      }
    });
    upperPanel.add(SelectBackgroundAndForegroundColourButton);

    String seriesOrTable = PelneTro.TheText.seriesOrTable(CopyrightPeriod);
    ViewAsSeriesOrTableButton = new JButton(seriesOrTable);
    ViewAsSeriesOrTableButton.setToolTipText(seriesOrTable);
    ViewAsSeriesOrTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewAsSeriesOrTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewAsSeriesOrTableButton.setMnemonic(PelneTro.TheMnemonics.seriesOrTable(CopyrightPeriod));
    ViewAsSeriesOrTableButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewAsSeriesOrTable(Copyright);
      }
    });
    upperPanel.add(ViewAsSeriesOrTableButton);

    String viewCSV = PelneTro.TheText.viewCSV(CopyrightPeriod);
    ViewCSVButton = new JButton(viewCSV);
    ViewCSVButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewCSVButton.setToolTipText(viewCSV);
    ViewCSVButton.setMnemonic(PelneTro.TheMnemonics.viewCSV(CopyrightPeriod));
    ViewCSVButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewCSV();
      }
    });
    upperPanel.add(ViewCSVButton);

    String convertNumericVariables = PelneTro.TheText.convertNumericVariables(CopyrightPeriod);
    ConvertSelectedVariablesToNumberSeriesButton = new JButton(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setToolTipText(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setMnemonic(PelneTro.TheMnemonics.convertNumericVariables(CopyrightPeriod));
    ConvertSelectedVariablesToNumberSeriesButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
    {
      convertNumericVariablesTableToNumberTable();
    }
    });
    upperPanel.add(ConvertSelectedVariablesToNumberSeriesButton);
    
    // When the CSV has not yet typed its fields, the host shows a progress message and the CSV
    // analyses them before the summary is read again.
    String fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    if ("Unknown".equals(fieldTypes)) {
      ThePelneTro.updateMessages(PelneTro.TheText.analysingFieldTypes(CopyrightPeriod), Copyright);
      TheCSV.setAllFieldTypes(Copyright);
      fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    }
    // Conversion is disabled only when the summary is Alphabetic; any other summary leaves the
    // button enabled.
    if ("Alphabetic".equals(fieldTypes)) {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(false);
    }
    else {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(true);
    }

    String reset = PelneTro.TheText.reset(CopyrightPeriod);
    ResetButton = new JButton(reset);
    ResetButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ResetButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ResetButton.setToolTipText(reset);
    ResetButton.setMnemonic(PelneTro.TheMnemonics.reset(CopyrightPeriod));
    ResetButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        reset(Copyright);
      }
    });
    upperPanel.add(ResetButton);

    String close = PelneTro.TheText.close(CopyrightPeriod);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightPeriod));
    CloseButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        close(Copyright);
      }
    });
    upperPanel.add(CloseButton);
  }


  /**
   * Initialise user interface.
   */
  private void initWithTextPane()
  {
    setLayout(new BorderLayout());
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    // Outer panel.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    this.add(BorderLayout.CENTER, OuterPanel);
    // Character Series display text scroll pane.
    TheTextPane = new JTextPane();
    TheTextPane.setEditable(false);
    TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    // The HTML content type makes setText parse the markup that customiseTextPaneCSVHtml builds.
    TheTextPane.setContentType("text/html");
    CSVSeriesScrollPane = new JScrollPane();
    CSVSeriesScrollPane.add(TheTextPane);
    CSVSeriesScrollPane.setViewportView(TheTextPane);
    OuterPanel.add(BorderLayout.CENTER, CSVSeriesScrollPane);
    
    NorthPanel = new JPanel(new GridLayout(1, 1));
    NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.NORTH, NorthPanel);
    // Starts as three columns per field; createColourSelectionPanel resets it to one column per
    // field with four rows: name, type, show toggle and a combined background and text colour
    // button.
    ColourSchemePanel = new JPanel(new GridLayout(1, FieldNames.length * 3));
    // Panel for selecting which fields are to be displayed
    createColourSelectionPanel();
    NorthPanel.add(ColourSchemePanel);

    // Must follow the creation of OuterPanel, since createSouthPanel adds its panel to OuterPanel.
    createSouthPanel();
  }
  
  
  /**
   * Builds the button block of the HTML view, the only layout with show-field-names, HTML view and
   * variable-select buttons.
   */
  private void createSouthPanel()
  {
    SouthPanel = new JPanel(new GridLayout(1, 1));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH, SouthPanel);
    // Buttons upper panel.
    JPanel upperPanel = new JPanel(new GridLayout(2, 4));
    // GridLayout ignores the column count when the row count is non-zero: the nine buttons added
    // below fill two rows of five, since nine over two rounds up to five.
    upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    SouthPanel.add(upperPanel);

    String backgroundText = PelneTro.TheText.backgroundText(CopyrightPeriod);
    SelectBackgroundAndForegroundColourButton = new JButton(backgroundText);
    SelectBackgroundAndForegroundColourButton.setToolTipText(backgroundText);
    SelectBackgroundAndForegroundColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectBackgroundAndForegroundColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectBackgroundAndForegroundColourButton.setMnemonic(PelneTro.TheMnemonics.backgroundText(CopyrightPeriod));
    SelectBackgroundAndForegroundColourButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        selectBackgroundAndForegroundColours(Copyright);
      }
    });
    upperPanel.add(SelectBackgroundAndForegroundColourButton);

    String showFieldNames = PelneTro.TheText.showFieldNames(CopyrightPeriod);
    ShowFieldNamesButton = new JButton(showFieldNames);
    ShowFieldNamesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ShowFieldNamesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ShowFieldNamesButton.setToolTipText(showFieldNames);
    ShowFieldNamesButton.setMnemonic(PelneTro.TheMnemonics.showFieldNames(CopyrightPeriod));
    ShowFieldNamesButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        showFieldNames();
      }
    });
    upperPanel.add(ShowFieldNamesButton);

    String seriesOrTable = PelneTro.TheText.seriesOrTable(CopyrightPeriod);
    ViewAsSeriesOrTableButton = new JButton(seriesOrTable);
    ViewAsSeriesOrTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewAsSeriesOrTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewAsSeriesOrTableButton.setToolTipText(seriesOrTable);
    ViewAsSeriesOrTableButton.setMnemonic(PelneTro.TheMnemonics.seriesOrTable(CopyrightPeriod));
    ViewAsSeriesOrTableButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewAsSeriesOrTable(Copyright);
      }
    });
    upperPanel.add(ViewAsSeriesOrTableButton);

    String displayHtml = PelneTro.TheText.displayHtml(CopyrightPeriod);
    ViewHTMLButton = new JButton(displayHtml);
    ViewHTMLButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewHTMLButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewHTMLButton.setToolTipText(displayHtml);
    ViewHTMLButton.setMnemonic(PelneTro.TheMnemonics.displayHtml(CopyrightPeriod));
    ViewHTMLButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewHtml();
      }
    });
    upperPanel.add(ViewHTMLButton);

    String viewCSV = PelneTro.TheText.viewCSV(CopyrightPeriod);
    ViewCSVButton = new JButton(viewCSV);
    ViewCSVButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewCSVButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewCSVButton.setToolTipText(viewCSV);
    ViewCSVButton.setMnemonic(PelneTro.TheMnemonics.viewCSV(CopyrightPeriod));
    ViewCSVButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewCSV();
      }
    });
    upperPanel.add(ViewCSVButton);

    String convertNumericVariables = PelneTro.TheText.convertNumericVariables(CopyrightPeriod);
    ConvertSelectedVariablesToNumberSeriesButton = new JButton(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setToolTipText(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setMnemonic(PelneTro.TheMnemonics.convertNumericVariables(CopyrightPeriod));
    ConvertSelectedVariablesToNumberSeriesButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        convertNumericVariablesTableToNumberTable();
      }
    });
    upperPanel.add(ConvertSelectedVariablesToNumberSeriesButton);
    // Field types are analysed on demand, as in the other layouts, before the conversion button is
    // enabled or disabled.
    String fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    if ("Unknown".equals(fieldTypes)) {
      ThePelneTro.updateMessages(PelneTro.TheText.analysingFieldTypes(CopyrightPeriod), Copyright);
      TheCSV.setAllFieldTypes(Copyright);
      fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    }
    if ("Alphabetic".equals(fieldTypes)) {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(false);
    }
    else {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(true);
    }
  
    String displayVariableSelectNumber = PelneTro.TheText.displayVariableSelectNumber(CopyrightPeriod);
    DisplayVariableSelectNumberButton = new JButton(displayVariableSelectNumber);
    DisplayVariableSelectNumberButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    DisplayVariableSelectNumberButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    DisplayVariableSelectNumberButton.setToolTipText(displayVariableSelectNumber);
    // No mnemonic is set for this button; it asks the host to open its variable select number
    // panel for this CSV, passing true.
    DisplayVariableSelectNumberButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        ThePelneTro.displayVariableSelectNumberPanel(TheCSV, true, Copyright);
      }
    });
    upperPanel.add(DisplayVariableSelectNumberButton);

    String reset = PelneTro.TheText.reset(CopyrightPeriod);
    ResetButton = new JButton(reset);
    ResetButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ResetButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ResetButton.setToolTipText(reset);
    ResetButton.setMnemonic(PelneTro.TheMnemonics.reset(CopyrightPeriod));
    ResetButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        reset(Copyright);
      }
    });
    upperPanel.add(ResetButton);

    String close = PelneTro.TheText.close(CopyrightPeriod);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightPeriod));
    CloseButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        close(Copyright);
      }
    });
    upperPanel.add(CloseButton);
  }


  /**
   * Initialise Document for JTextPane.
   */
  private void initWithDSD()
  {
    // Builds the DSD view: a read-only monospaced JTextPane over DSD in a scroll pane, per-field
    // columns with colour buttons above, and one row of six buttons below.
    setLayout(new BorderLayout());
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    // Outer panel.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    this.add(BorderLayout.CENTER, OuterPanel);
    // Create document.
    DSD = new DefaultStyledDocument();
    // SAS and the style found next are kept in fields because customiseDSD_CSV passes them to the
    // CSV on each redraw.
    SAS = new SimpleAttributeSet(); 
    SC = StyleContext.getDefaultStyleContext();
    // Takes the first non-null style name the default StyleContext lists, so the choice follows
    // that enumeration's order.
    Enumeration enu = SC.getStyleNames();
    while (enu.hasMoreElements()) {
      String s = (String)enu.nextElement();
      if (s != null) {
        TheStyleName = s;
        break;
      }
    }
    TheStyle = SC.getStyle(TheStyleName);
    // Character Series display text scroll pane.
    TheTextPane = new JTextPane(DSD);
    // The pane is built over DSD, so each edit customiseDSD_CSV makes to DSD shows at once.
    TheTextPane.setEditable(false);
    TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    Font f1 = TheTextPane.getFont();
    Font f2 = Font.decode("Monospaced");
    TheTextPane.setFont(f2);
    CSVSeriesScrollPane = new JScrollPane();
    CSVSeriesScrollPane.add(TheTextPane);
    CSVSeriesScrollPane.setViewportView(TheTextPane);
    OuterPanel.add(BorderLayout.CENTER, CSVSeriesScrollPane);

    NorthPanel = new JPanel(new GridLayout(1, 1));
    NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.NORTH, NorthPanel);
    ColourSchemePanel = new JPanel(new GridLayout(1, FieldNames.length * 3));
    // Panel for selecting which fields are to be displayed
    createColourSelectionPanel();
    NorthPanel.add(ColourSchemePanel);

    SouthPanel = new JPanel(new GridLayout(1, 1));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH, SouthPanel);
    // Buttons upper panel.
    JPanel upperPanel = new JPanel(new GridLayout(1, 5));
    // The grid is declared with five columns, but with one row and six buttons GridLayout lays out
    // six columns.
    upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    SouthPanel.add(upperPanel);

    String background = PelneTro.TheText.background(CopyrightPeriod);
    SelectBackgroundColourButton = new JButton(background);
    SelectBackgroundColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectBackgroundColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectBackgroundColourButton.setToolTipText(background);
    SelectBackgroundColourButton.setMnemonic(PelneTro.TheMnemonics.background(CopyrightPeriod));
    SelectBackgroundColourButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        selectBackgroundColour(Copyright);
      }
    });
    upperPanel.add(SelectBackgroundColourButton);

    String seriesOrTable = PelneTro.TheText.seriesOrTable(CopyrightPeriod);
    ViewAsSeriesOrTableButton = new JButton(seriesOrTable);
    ViewAsSeriesOrTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewAsSeriesOrTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewAsSeriesOrTableButton.setToolTipText(seriesOrTable);
    ViewAsSeriesOrTableButton.setMnemonic(PelneTro.TheMnemonics.seriesOrTable(CopyrightPeriod));
    ViewAsSeriesOrTableButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewAsSeriesOrTable(Copyright);
      }
    });
    upperPanel.add(ViewAsSeriesOrTableButton);

    String viewCSV = PelneTro.TheText.viewCSV(CopyrightPeriod);
    ViewCSVButton = new JButton(viewCSV);
    ViewCSVButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewCSVButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewCSVButton.setToolTipText(viewCSV);
    ViewCSVButton.setMnemonic(PelneTro.TheMnemonics.viewCSV(CopyrightPeriod));
    ViewCSVButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewCSV();
      }
    });
    upperPanel.add(ViewCSVButton);

    String convertNumericVariables = PelneTro.TheText.convertNumericVariables(CopyrightPeriod);
    ConvertSelectedVariablesToNumberSeriesButton = new JButton(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setToolTipText(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setMnemonic(PelneTro.TheMnemonics.convertNumericVariables(CopyrightPeriod));
    ConvertSelectedVariablesToNumberSeriesButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        convertNumericVariablesTableToNumberTable();
      }
    });
    upperPanel.add(ConvertSelectedVariablesToNumberSeriesButton);
    String fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    if ("Unknown".equals(fieldTypes)) {
      ThePelneTro.updateMessages(PelneTro.TheText.analysingFieldTypes(CopyrightPeriod), Copyright);
      TheCSV.setAllFieldTypes(Copyright);
      fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    }
    if ("Alphabetic".equals(fieldTypes)) {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(false);
    }
    else {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(true);
    }

    String reset = PelneTro.TheText.reset(CopyrightPeriod);
    ResetButton = new JButton(reset);
    ResetButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ResetButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ResetButton.setToolTipText(reset);
    ResetButton.setMnemonic(PelneTro.TheMnemonics.reset(CopyrightPeriod));
    ResetButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        reset(Copyright);
      }
    });
    upperPanel.add(ResetButton);

    String close = PelneTro.TheText.close(CopyrightPeriod);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightPeriod));
    CloseButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        close(Copyright);
      }
    });
    upperPanel.add(CloseButton);
  }


  /**
   * Initialise PlainDocument for JTextArea.
   */
  private void initWithPD()
  {
    // Builds the PD view: a read-only monospaced JTextArea over PD, show-only field columns above,
    // and seven buttons in one row below, including separate background and text colour buttons.
    setLayout(new BorderLayout());
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    // Outer panel.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    this.add(BorderLayout.CENTER, OuterPanel);
    // Create document.
    PD = new PlainDocument();
    SAS = new SimpleAttributeSet(); 
    SC = StyleContext.getDefaultStyleContext();
    Enumeration enu = SC.getStyleNames();
    while (enu.hasMoreElements()) {
      String s = (String)enu.nextElement();
      if (s != null) {
        TheStyleName = s;
        break;
      }
    }
    TheStyle = SC.getStyle(TheStyleName);
    // Character Series display text scroll pane.
    TheTextArea = new JTextArea(PD);
    // The area is built over PD, so clearing PD clears the area and appended text goes into PD.
    TheTextArea.setEditable(false);
    TheTextArea.setBackground(BackgroundColour);
    TheTextArea.setForeground(TheForegroundColour);
    Font f1 = TheTextArea.getFont();
    Font f2 = Font.decode("Monospaced");
    TheTextArea.setFont(f2);
    CSVSeriesScrollPane = new JScrollPane();
    CSVSeriesScrollPane.add(TheTextArea);
    CSVSeriesScrollPane.setViewportView(TheTextArea);
    OuterPanel.add(BorderLayout.CENTER, CSVSeriesScrollPane);

    NorthPanel = new JPanel(new GridLayout(1, 1));
    NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.NORTH, NorthPanel);
    // As in the TA layout, the columns built here have no colour button.
    ColourSchemePanel = new JPanel(new GridLayout(1, FieldNames.length * 3));
    // Panel for selecting which fields are to be displayed
    createVariableSelectionPanel();
    NorthPanel.add(ColourSchemePanel);

    SouthPanel = new JPanel(new GridLayout(1, 1));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH, SouthPanel);
    // Buttons upper panel.
    JPanel upperPanel = new JPanel(new GridLayout(1, 7));
    upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    SouthPanel.add(upperPanel);

    String background = PelneTro.TheText.background(CopyrightPeriod);
    SelectBackgroundColourButton = new JButton(background);
    // This button's face shows the panel background itself, and the text button below shows the
    // panel text colour; reset and colourSelected keep both current.
    SelectBackgroundColourButton.setBackground(BackgroundColour);
    SelectBackgroundColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectBackgroundColourButton.setToolTipText(background);
    SelectBackgroundColourButton.setMnemonic(PelneTro.TheMnemonics.background(CopyrightPeriod));
    SelectBackgroundColourButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        selectBackgroundColour(Copyright);
      }
    });
    upperPanel.add(SelectBackgroundColourButton);

    String foreground = PelneTro.TheText.foreground(CopyrightPeriod);
    SelectForegroundColourButton = new JButton(foreground);
    SelectForegroundColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectForegroundColourButton.setForeground(TheForegroundColour);
    SelectForegroundColourButton.setToolTipText(foreground);
    SelectForegroundColourButton.setMnemonic(PelneTro.TheMnemonics.foreground(CopyrightPeriod));
    SelectForegroundColourButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        selectForegroundColour(Copyright);
      }
    });
    upperPanel.add(SelectForegroundColourButton);

    String seriesOrTable = PelneTro.TheText.seriesOrTable(CopyrightPeriod);
    ViewAsSeriesOrTableButton = new JButton(seriesOrTable);
    ViewAsSeriesOrTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewAsSeriesOrTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewAsSeriesOrTableButton.setToolTipText(seriesOrTable);
    ViewAsSeriesOrTableButton.setMnemonic(PelneTro.TheMnemonics.seriesOrTable(CopyrightPeriod));
    ViewAsSeriesOrTableButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewAsSeriesOrTable(Copyright);
      }
    });
    upperPanel.add(ViewAsSeriesOrTableButton);

    String viewCSV = PelneTro.TheText.viewCSV(CopyrightPeriod);
    ViewCSVButton = new JButton(viewCSV);
    ViewCSVButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewCSVButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewCSVButton.setToolTipText(viewCSV);
    ViewCSVButton.setMnemonic(PelneTro.TheMnemonics.viewCSV(CopyrightPeriod));
    ViewCSVButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewCSV();
      }
    });
    upperPanel.add(ViewCSVButton);

    String convertNumericVariables = PelneTro.TheText.convertNumericVariables(CopyrightPeriod);
    ConvertSelectedVariablesToNumberSeriesButton = new JButton(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setToolTipText(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setMnemonic(PelneTro.TheMnemonics.convertNumericVariables(CopyrightPeriod));
    ConvertSelectedVariablesToNumberSeriesButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        convertNumericVariablesTableToNumberTable();
      }
    });
    upperPanel.add(ConvertSelectedVariablesToNumberSeriesButton);
    String fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    if ("Unknown".equals(fieldTypes)) {
      ThePelneTro.updateMessages(PelneTro.TheText.analysingFieldTypes(CopyrightPeriod), Copyright);
      TheCSV.setAllFieldTypes(Copyright);
      fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    }
    if ("Alphabetic".equals(fieldTypes)) {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(false);
    }
    else {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(true);
    }

    String reset = PelneTro.TheText.reset(CopyrightPeriod);
    ResetButton = new JButton(reset);
    ResetButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ResetButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ResetButton.setToolTipText(reset);
    ResetButton.setMnemonic(PelneTro.TheMnemonics.reset(CopyrightPeriod));
    ResetButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        reset(Copyright);
      }
    });
    upperPanel.add(ResetButton);

    String close = PelneTro.TheText.close(CopyrightPeriod);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightPeriod));
    CloseButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        close(Copyright);
      }
    });
    upperPanel.add(CloseButton);
  }


  /**
   * Initialise HTMLDocument for JTextArea.
   */
  private void initWithHD()
  {
    // Builds the HD view: a read-only monospaced JTextArea over an HTMLDocument, per-field columns
    // with colour buttons, and five buttons without a series-or-table toggle.
    setLayout(new BorderLayout());
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    // Outer panel.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    this.add(BorderLayout.CENTER, OuterPanel);
    // Create document.
    HD = new HTMLDocument();
    SAS = new SimpleAttributeSet(); 
    // No style is looked up here; the HD renderer needs only SAS.
    SC = StyleContext.getDefaultStyleContext();
    // Character Series display text scroll pane.
    TheTextArea = new JTextArea(HD);
    TheTextArea.setEditable(false);
    TheTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    Font f1 = TheTextArea.getFont();
    Font f2 = Font.decode("Monospaced");
    TheTextArea.setFont(f2);
    CSVSeriesScrollPane = new JScrollPane();
    CSVSeriesScrollPane.add(TheTextArea);
    CSVSeriesScrollPane.setViewportView(TheTextArea);
    OuterPanel.add(BorderLayout.CENTER, CSVSeriesScrollPane);

    NorthPanel = new JPanel(new GridLayout(1, 1));
    NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.NORTH, NorthPanel);
    ColourSchemePanel = new JPanel(new GridLayout(1, FieldNames.length * 3));
    // Panel for selecting which fields are to be displayed
    createColourSelectionPanel();
    NorthPanel.add(ColourSchemePanel);

    SouthPanel = new JPanel(new GridLayout(1, 1));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH, SouthPanel);
    // Buttons upper panel.
    JPanel upperPanel = new JPanel(new GridLayout(1, 5));
    upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    SouthPanel.add(upperPanel);

    String background = PelneTro.TheText.background(CopyrightPeriod);
    SelectBackgroundColourButton = new JButton(background);
    SelectBackgroundColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectBackgroundColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectBackgroundColourButton.setToolTipText(background);
    SelectBackgroundColourButton.setMnemonic(PelneTro.TheMnemonics.background(CopyrightPeriod));
    SelectBackgroundColourButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        selectBackgroundColour(Copyright);
      }
    });
    upperPanel.add(SelectBackgroundColourButton);

    String viewCSV = PelneTro.TheText.viewCSV(CopyrightPeriod);
    ViewCSVButton = new JButton(viewCSV);
    ViewCSVButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ViewCSVButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ViewCSVButton.setToolTipText(viewCSV);
    ViewCSVButton.setMnemonic(PelneTro.TheMnemonics.viewCSV(CopyrightPeriod));
    ViewCSVButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        viewCSV();
      }
    });
    upperPanel.add(ViewCSVButton);

    String convertNumericVariables = PelneTro.TheText.convertNumericVariables(CopyrightPeriod);
    ConvertSelectedVariablesToNumberSeriesButton = new JButton(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ConvertSelectedVariablesToNumberSeriesButton.setToolTipText(convertNumericVariables);
    ConvertSelectedVariablesToNumberSeriesButton.setMnemonic(PelneTro.TheMnemonics.convertNumericVariables(CopyrightPeriod));
    ConvertSelectedVariablesToNumberSeriesButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        convertNumericVariablesTableToNumberTable();
      }
    });
    upperPanel.add(ConvertSelectedVariablesToNumberSeriesButton);
    String fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    if ("Unknown".equals(fieldTypes)) {
      ThePelneTro.updateMessages(PelneTro.TheText.analysingFieldTypes(CopyrightPeriod), Copyright);
      TheCSV.setAllFieldTypes(Copyright);
      fieldTypes = TheCSV.getAllFieldTypes(Copyright);
    }
    if ("Alphabetic".equals(fieldTypes)) {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(false);
    }
    else {
      ConvertSelectedVariablesToNumberSeriesButton.setEnabled(true);
    }

    String reset = PelneTro.TheText.reset(CopyrightPeriod);
    ResetButton = new JButton(reset);
    ResetButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ResetButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ResetButton.setToolTipText(reset);
    ResetButton.setMnemonic(PelneTro.TheMnemonics.reset(CopyrightPeriod));
    ResetButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        reset(Copyright);
      }
    });
    upperPanel.add(ResetButton);

    String close = PelneTro.TheText.close(CopyrightPeriod);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightPeriod));
    CloseButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent ae)
      {
        close(Copyright);
      }
    });
    upperPanel.add(CloseButton);
  }


  /**
   * Change view to table.
   */
  void viewAsTable(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    // Nothing changes when no field is shown: a message is posted, the CSV and conversion buttons
    // are disabled, and the view mode stays as it was.
    int fieldCount = getFieldSelectedCount(Copyright);
    if (fieldCount == 0) {
      noFieldsSelected(Copyright);
      return;
    }
    else {
      fieldsSelected(fieldCount, Copyright);
    }
    // CSVHtml gets the HTML table form first; the redraw below may replace it, as
    // customiseTextPaneCSVHtml does.
    CSVHtml = TheCSV.getTextTableAsHTMLTable(TheColourScheme, BackgroundColourArray, TextColourArray,
                                             VariableBooleans, Copyright);
    ViewAsSeriesOrTable = false;  
    // The layouts build one series-or-table button instead of these two, hence the null checks.
    if (ViewAsSeriesButton != null) ViewAsSeriesButton.setEnabled(true);
    if (ViewAsTableButton != null) ViewAsTableButton.setEnabled(false);
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Change view to series.
   */
  void viewAsSeries(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    int fieldCount = getFieldSelectedCount(Copyright);
    if (fieldCount == 0) {
      noFieldsSelected(Copyright);
      return;
    }
    else {
      fieldsSelected(fieldCount, Copyright);
    }
    // Builds the HTML series form into CSVHtml; only the DSD view is redrawn here, and the other
    // views show the series flag at their next redraw.
    CSVHtml = TheCSV.getTextSeriesAsHTMLSeries(TheColourScheme, BackgroundColourArray, TextColourArray,
                                               VariableBooleans, Copyright);
    ViewAsSeriesOrTable = true;  
    if (ViewAsSeriesButton != null) ViewAsSeriesButton.setEnabled(false);
    if (ViewAsTableButton != null) ViewAsTableButton.setEnabled(true);
    if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    }
  }


  /**
   * Change view to series or table.
   */
  void viewAsSeriesOrTable(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    // Checked before flipping, so with no field shown the view mode is left alone.
    int fieldCount = getFieldSelectedCount(Copyright);
    if (fieldCount == 0) {
      noFieldsSelected(Copyright);
      return;
    }
    else {
      fieldsSelected(fieldCount, Copyright);
    }
    // A table view (false) becomes a series view (true) and the host posts the series message, and
    // the reverse for a series view.
    ViewAsSeriesOrTable = !ViewAsSeriesOrTable;
    if (ViewAsSeriesOrTable) {
      ThePelneTro.updateMessages(PelneTro.TheText.viewAsSeries(CopyrightPeriod), Copyright); 
    }
    else {
      ThePelneTro.updateMessages(PelneTro.TheText.viewAsTable(CopyrightPeriod), Copyright); 
    }
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Toggles ShowFieldNames, relabels its button with the opposite action, then redraws; only the
   * HTML view builds this button and only its renderer reads the flag.
   */
  private void showFieldNames() 
  {
    if (ShowFieldNames) {
      ShowFieldNames = false;
      ShowFieldNamesButton.setText(PelneTro.TheText.showFieldNames(CopyrightPeriod));
    }
    else {
      ShowFieldNames = true;
      ShowFieldNamesButton.setText(PelneTro.TheText.hideFieldNames(CopyrightPeriod));
    }
    updateDisplay();
  }
  
  
  /**
   * Redraws the current view by calling the customise method that DisplayType selects; the other
   * handlers repeat the same dispatch.
   */
  private void updateDisplay()
  {
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Stores the size and redraws; only the HTML view's body style uses it, while the other views
   * keep their monospaced component font.
   */
  @Override
  public void setPanelFontSize(int fontSize, String token) 
  {
    if (Copyright != token) throw new IllegalArgumentException();
    PanelFontSize = fontSize;
    updateDisplay();
  }
  

  /**
   * Rebuilds the per-field columns without colour buttons: each column holds name, type and show
   * toggle, drawn in the field's text colour.
   */
  private void createVariableSelectionPanel()
  {
    // Old columns, toggles and listeners are dropped here and replaced by the new arrays below.
    ColourSchemePanel.removeAll();
    ColourSchemePanel.setLayout(new GridLayout(1, FieldNames.length));
    VariableRadioButtonArray = new JRadioButton[FieldNames.length];
    VariableRBALArray = new RadioButtonActionListener[FieldNames.length];
    SelectBackgroundAndTextColourButtonArray = new JButton[FieldNames.length];
    FieldPanels = new JPanel[FieldNames.length];
    for (int i = 0; i < FieldNames.length; i++) {
      FieldPanels[i] = new JPanel(new GridLayout(3, 1));
      FieldPanels[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
      ColourSchemePanel.add(FieldPanels[i]);
      LabelArray[i] = new JLabel(FieldNames[i], JLabel.CENTER);
      LabelArray[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
      LabelArray[i].setForeground(TextColourArray[i]);
      FieldPanels[i].add(LabelArray[i]);
      String fieldType = FieldTypes[i];
      String ft = PelneTro.TheText.fieldType(fieldType, CopyrightPeriod);
      TypeArrayLabel[i] = new JLabel(ft, JLabel.CENTER);
      TypeArrayLabel[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
      TypeArrayLabel[i].setForeground(TextColourArray[i]);
      FieldPanels[i].add(TypeArrayLabel[i]);
      String show = PelneTro.TheText.show(CopyrightPeriod);
      // The toggles are independent, not in a button group, so any subset of fields can be shown.
      VariableRadioButtonArray[i] = new JRadioButton(show);
      VariableRadioButtonArray[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
      VariableRadioButtonArray[i].setForeground(TextColourArray[i]);
      // Each toggle starts from the stored flag, so a rebuild keeps the current show choices.
      VariableRadioButtonArray[i].setSelected(VariableBooleans[i]);
      VariableRBALArray[i] = new RadioButtonActionListener(i, FieldNames[i]);
      VariableRadioButtonArray[i].addActionListener(VariableRBALArray[i]);
      FieldPanels[i].add(VariableRadioButtonArray[i]);
    }
  }


  /**
   * Rebuilds the per-field columns with a fourth row, a button painted in the field's background
   * and text colours that asks for a new pair for that field.
   */
  private void createColourSelectionPanel()
  {
    ColourSchemePanel.removeAll();
    ColourSchemePanel.setLayout(new GridLayout(1, FieldNames.length));
    VariableRadioButtonArray = new JRadioButton[FieldNames.length];
    VariableRBALArray = new RadioButtonActionListener[FieldNames.length];
    SelectBackgroundAndTextColourButtonArray = new JButton[FieldNames.length];
    FieldPanels = new JPanel[FieldNames.length];
    for (int i = 0; i < FieldNames.length; i++) {
      FieldPanels[i] = new JPanel(new GridLayout(4, 1));
      FieldPanels[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
      ColourSchemePanel.add(FieldPanels[i]);
      LabelArray[i] = new JLabel(FieldNames[i], JLabel.CENTER);
      LabelArray[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
      LabelArray[i].setForeground(TextColourArray[i]);
      FieldPanels[i].add(LabelArray[i]);
      String fieldType = FieldTypes[i];
      String ft = PelneTro.TheText.fieldType(fieldType, CopyrightPeriod);
      TypeArrayLabel[i] = new JLabel(ft, JLabel.CENTER);
      TypeArrayLabel[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
      TypeArrayLabel[i].setForeground(TextColourArray[i]);
      FieldPanels[i].add(TypeArrayLabel[i]);
      String show = PelneTro.TheText.show(CopyrightPeriod);
      VariableRadioButtonArray[i] = new JRadioButton(show);
      VariableRadioButtonArray[i].setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
      VariableRadioButtonArray[i].setForeground(TextColourArray[i]);
      VariableRadioButtonArray[i].setToolTipText(show);
      VariableRadioButtonArray[i].setSelected(VariableBooleans[i]);
      VariableRBALArray[i] = new RadioButtonActionListener(i, FieldNames[i]);
      VariableRadioButtonArray[i].addActionListener(VariableRBALArray[i]);
      FieldPanels[i].add(VariableRadioButtonArray[i]);
      // Final copies of the loop index and name let each anonymous listener keep its own field.
      final int index = i;
      final String fieldName = FieldNames[i];
      String backgroundText = PelneTro.TheText.backgroundText(CopyrightPeriod);
      SelectBackgroundAndTextColourButtonArray[i] = new JButton(backgroundText);
      SelectBackgroundAndTextColourButtonArray[i].setBackground(BackgroundColourArray[i]);
      SelectBackgroundAndTextColourButtonArray[i].setForeground(TextColourArray[i]);
      SelectBackgroundAndTextColourButtonArray[i].setToolTipText(backgroundText);
      SelectBackgroundAndTextColourButtonArray[i].addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent ae)
        {
          selectBackgroundAndTextVariableColours(index, fieldName, Copyright);
        }
      });
      FieldPanels[i].add(SelectBackgroundAndTextColourButtonArray[i]);
    }
  }


  /**
   * Asks the host for a field text colour with a seven-slot request: host, this panel, field
   * index, field name, kind tag, current colour and dialog title; colourSelected reads slots 2 to
   * 5 of such an array.
   */
  void selectTextColour(int index, String fieldName, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    Object[] args = new Object[] {ThePelneTro,
                                  this,
                                  new Integer(index),
                                  fieldName,
                                  SelectTextColour,
                                  TextColourArray[index],
                                  PelneTro.TheText.text(CopyrightPeriod)};
    ThePelneTro.selectColour(args, Copyright);
  }


  /**
   * Same request layout as selectTextColour, tagged SelectBackgroundColour and carrying the
   * field's current background.
   */
  void selectBackgroundColour(int index, String fieldName, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    Object[] args = new Object[] {ThePelneTro,
                                  this,
                                  new Integer(index),
                                  fieldName,
                                  SelectBackgroundColour,
                                  BackgroundColourArray[index],
                                  PelneTro.TheText.background(CopyrightPeriod)};
    ThePelneTro.selectColour(args, Copyright);
  }


  /**
   * Sends a background request and a text request for one field together, each in the slot layout
   * of the single requests, plus the index and name.
   */
  void selectBackgroundAndTextVariableColours(int index, String fieldName, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    Object[] backgroundColourArray = new Object[]{ ThePelneTro,
                                                   this,
                                                   new Integer(index),
                                                   fieldName,
                                                   SelectBackgroundColour,
                                                   BackgroundColourArray[index],
                                                   PelneTro.TheText.background(CopyrightPeriod)} ;
    Object[] foregroundColourArray = new Object[]{ ThePelneTro,
                                                   this,
                                                   new Integer(index),
                                                   fieldName,
                                                   SelectTextColour,
                                                   TextColourArray[index],
                                                   PelneTro.TheText.text(CopyrightPeriod)} ;
    ThePelneTro.selectBackgroundAndTextVariableColours(backgroundColourArray,
                                                        foregroundColourArray,
                                                        index,
                                                        fieldName,
                                                        Copyright);
  }


  /**
   * Panel-wide background request: slot 2 holds PanelBackgroundColourIndex and slots 3 and 4 both
   * hold the background component name; colourSelected takes its panel branch only when slot 3 is
   * the very object "Background".
   */
  void selectBackgroundColour(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    Object[] args = new Object[] {ThePelneTro,
                                  this,
                                  new Integer(ColourScheme.PanelBackgroundColourIndex),
                                  ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour], // Background.
                                  ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour],
                                  BackgroundColour,
                                  PelneTro.TheText.background(CopyrightPeriod)};
    ThePelneTro.selectColour(args, Copyright);
  }
  
  
  /**
   * Panel-wide text colour request, built like the background one but with the foreground index
   * and component name.
   */
  void selectForegroundColour(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    Object[] args = new Object[] {ThePelneTro,
                                  this,
                                 new Integer(ColourScheme.ForegroundColour),
                                 ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour], // Foreground.
                                 ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour],
                                 TheForegroundColour,
                                 PelneTro.TheText.text(CopyrightPeriod)};
    ThePelneTro.selectColour(args, Copyright);
  }


  /**
   * Sends the panel background and text requests together so both can be chosen at once.
   */
  void selectBackgroundAndForegroundColours(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    Object[] backgroundArray = new Object[]{ ThePelneTro,
                                             this,
                                             new Integer(ColourScheme.PanelBackgroundColourIndex),
                                             ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour], // Background.
                                             ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour],
                                             BackgroundColour,
                                             PelneTro.TheText.background(CopyrightPeriod)} ;
    Object[] foregroundArray = new Object[]{ ThePelneTro,
                                             this,
                                             new Integer(ColourScheme.ForegroundColour),
                                             ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour], // Foreground.
                                             ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour],
                                             TheForegroundColour,
                                             PelneTro.TheText.text(CopyrightPeriod)} ;
    ThePelneTro.selectBFColours(backgroundArray, foregroundArray, Copyright);
  }


  /**
   * Sets one field's text colour on its combined button and type label after checking by identity
   * that item is the name at id; a mismatch throws Error, and nothing is redrawn here.
   */
  @Override
  public void setColour(int id, String item, Color clr, String s)
  {
    if (Copyright != s) throw new IllegalArgumentException();
    int r = clr.getRed();
    int g = clr.getGreen();
    int b = clr.getBlue();
    int rgb = r + g + b;
    if (FieldNames[id] == item) {
      TextColourArray[id] = clr;
      SelectBackgroundAndTextColourButtonArray[id].setForeground(clr);
      TypeArrayLabel[id].setForeground(clr);
    }
    else throw new Error("FieldNames["+id+"] != "+item);
  }


  /**
   * Applies a single colour answer, then redraws. Slot 3 picks the target: the panel text colour,
   * the panel background, or, when slot 2 is a non-negative Integer, a field whose name must match
   * by identity, with slot 4 choosing its text or background.
   */
  @Override
  public void colourSelected(Object[] args, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();    
    int id = -1;
    Color clr = (Color)args[5];
    int r = clr.getRed();
    int g = clr.getGreen();
    int b = clr.getBlue();
    int rgb = r + g + b;
    // A slot 2 that is not an Integer leaves id at -1, which skips the per-field branch.
    if (args[2] instanceof Integer) {
      id = ((Integer)args[2]).intValue();
    }
    if (args[3] == "Foreground") {
      TheForegroundColour = clr;
      SelectForegroundColourButton.setForeground(clr);
    }
    else if (args[3] == "Background") {
      BackgroundColour = clr;
      SelectBackgroundColourButton.setBackground(clr);
    }
    else if (id >= 0) {
      String fieldName = (String)args[3];
      if (FieldNames[id] != fieldName) throw new Error("FieldNames["+id+"] != "+fieldName);
      // Slot 4 is compared by identity against this class's own kind tags, which selectTextColour
      // and selectBackgroundColour place there.
      // The field's colour button is the combined one that createColourSelectionPanel builds.
      if (args[4] == SelectTextColour) {
        TextColourArray[id] = clr;
        SelectBackgroundAndTextColourButtonArray[id].setForeground(clr);
        LabelArray[id].setForeground(clr);
      }
      else if (args[4] == SelectBackgroundColour) {
        BackgroundColourArray[id] = clr;
        SelectBackgroundAndTextColourButtonArray[id].setBackground(clr);
        LabelArray[id].setBackground(clr);
      }
    }
    // The redraw runs after every branch, including when no target matched.
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Applies a panel background and text pair only when both slot 2 values are Integers and the
   * slot 3 names are the objects "Background" and "Foreground"; otherwise nothing changes and
   * nothing is redrawn.
   */
  @Override
  public void coloursSelected(Object[] backgroundArray, Object[] foregroundArray, String s)
  {
    if (Copyright != s) throw new IllegalArgumentException();    
    int id = -1;
    int fd = -1;
    Color bc = (Color)backgroundArray[5];
    int br = bc.getRed();
    int bg = bc.getGreen();
    int bb = bc.getBlue();
    int brgb = br + bg + bb;
    Color fc = (Color)foregroundArray[5];
    int fr = fc.getRed();
    int fg = fc.getGreen();
    int fb = fc.getBlue();
    int frgb = fr + fg + fb;
    if ((backgroundArray[2] instanceof Integer) && (foregroundArray[2] instanceof Integer)) {
      if (backgroundArray[3] == "Background"
          && foregroundArray[3] == "Foreground") {
        id = ((Integer)backgroundArray[2]).intValue();    
        fd = ((Integer)foregroundArray[2]).intValue();    
        BackgroundColour = bc;
        TheForegroundColour = fc;
        // The combined button shows the chosen pair; reset later restores its plain button
        // colours.
        SelectBackgroundAndForegroundColourButton.setBackground(bc);
        SelectBackgroundAndForegroundColourButton.setForeground(fc);
        updateColours();
      }
    }
  }


  /**
   * Redraws with the new panel colours through the usual DisplayType dispatch.
   */
  private void updateColours()
  {
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Applies a background and text pair to field id, taking each colour from slot 5, updates its
   * button and labels, and redraws; unlike colourSelected it does not check the field name.
   */
  @Override
  public void coloursSelectedForBackgroundAndTextVariables(Object[] backgroundArray,
                                                Object[] foregroundArray,
                                                int id,
                                                String item,
                                                String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();    
    Color bc = (Color)backgroundArray[5];
    int br = bc.getRed();
    int bg = bc.getGreen();
    int bb = bc.getBlue();
    int brgb = br + bg + bb;
    Color fc = (Color)foregroundArray[5];
    int fr = fc.getRed();
    int fg = fc.getGreen();
    int fb = fc.getBlue();
    int frgb = fr + fg + fb;
    SelectBackgroundAndTextColourButtonArray[id].setForeground(fc);
    SelectBackgroundAndTextColourButtonArray[id].setBackground(bc);
    TextColourArray[id] = fc;
    LabelArray[id].setForeground(fc);
    TypeArrayLabel[id].setForeground(fc);  
    BackgroundColourArray[id] = bc;
    LabelArray[id].setBackground(bc);
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Assembles the same document as writeHTML, with a line break after the head, the body tag and
   * the data.
   */
  private void saveHTML()
  {
    StringBuilder sb = new StringBuilder();
    String newLine = PelneTro.getNewLine(Copyright);
    sb.append(HtmlHead);
    sb.append(newLine);
    sb.append(HtmlBody);
    sb.append(newLine);
    sb.append(CSVHtml);
    sb.append(newLine);
    sb.append("</body>");
    sb.append("</html>");
  }


  /**
   * Count the selected fields.
   */
  int getFieldSelectedCount(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    // Counts the true flags: for true, false, true the result is 2, and it is 0 when every field
    // is hidden.
    int fieldCount = 0;
    for (int i = 0; i < VariableBooleans.length; i++) {
      if (VariableBooleans[i]) {
        fieldCount++;
      }
    }
    return fieldCount;
  }


  /**
   * View the HTML text.
   */
  private void viewHtml()
  {
    // A zero count still posts the message and disables buttons, but the document goes to the host
    // either way, built from the HtmlHead, HtmlBody and CSVHtml last produced.
    int fieldCount = getFieldSelectedCount(Copyright);
    if (fieldCount == 0) {
      noFieldsSelected(Copyright);
    }
    else {
      fieldsSelected(fieldCount, Copyright);
    }
    StringBuilder sb = new StringBuilder();
    sb.append(HtmlHead);
    sb.append(HtmlBody);
    sb.append(CSVHtml);
    sb.append("</body>");
    sb.append("</html>");
    ThePelneTro.viewText(TheCSV, sb.toString(), Copyright);
  }
  
  
  /**
   * doClick fires the conversion button's listeners as a user click would; while the button is
   * disabled it does nothing.
   */
  public void initTest(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    ConvertSelectedVariablesToNumberSeriesButton.doClick();
  }
  

  /**
   * Display the CSV data items.
   */
  public void testViewCSV(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    viewCSV();
  }
  
  
  /**
   * With at least one field shown, hands the CSV, view mode and show flags to the host to display;
   * otherwise only the message and button states change.
   */
  private void viewCSV()
  {
    int fieldCount = getFieldSelectedCount(Copyright);
    if (fieldCount == 0) {
      noFieldsSelected(Copyright);
      return;
    }
    else {
      fieldsSelected(fieldCount, Copyright);
    }
    // The host receives the panel's own flag array, the one radioButtonChanged keeps updating.
    ThePelneTro.displayCSV(TheCSV, ViewAsSeriesOrTable, VariableBooleans, Copyright);
  }


  /**
   * Method called after file is saved.
   */
  public void fileSaved(boolean success, String name, String path, long length, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    if (success) {
      // name, path and length fill the pattern's arguments; MessageFormat groups large numbers, so
      // a length of 1234567 prints as 1,234,567 in an English locale.
      String message = MessageFormat.format(PelneTro.TheText.fileFWasSuccessfullyStoredToPL(CopyrightPeriod),
                                            name, path, length);
      ThePelneTro.updateMessages(message, Copyright);
    }
    else {
      String message = MessageFormat.format(PelneTro.TheText.fileFWasNotSuccessfullyStoredToPL(CopyrightPeriod),
                                            name, path, length);   
      ThePelneTro.updateMessages(message, Copyright);
    }
  }


  /**
   * Asks the host to close the tab holding this panel.
   */
  void close(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    ThePelneTro.closeTab(this, Copyright);
  }
  
  
  /**
   * Token-checked entry to the same conversion action the button runs.
   */
  public void testConvertNumericVariablesTableToNumberTable(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    convertNumericVariablesTableToNumberTable();
  }
  
  
  /**
   * Unlike the layout builders, it does not analyse Unknown types first; Unknown is not
   * Alphabetic, so the host is asked to process the data set.
   */
  private void convertNumericVariablesTableToNumberTable()
  {
    String allFieldTypes = TheCSV.getAllFieldTypes(Copyright);
    if (!"Alphabetic".equals(allFieldTypes)) {
      ThePelneTro.processNumericalDataSet(TheCSV, Copyright);
    }
    else {
      ThePelneTro.updateMessages(PelneTro.TheText.fieldsAreNotNumeric(CopyrightPeriod), Copyright);
    }
  }
  
  
  /**
   * Recolour widgets using the ColourScheme of the CSV file.
   */
  @Override
  public void recolourWidgets(ColourScheme cs, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    // Reads which component the scheme is currently changing and its colour, then applies it
    // through the index, name and colour overload.
    int componentColourIndex = cs.getComponentColourIndex(Copyright);
    String componentColourName = cs.getComponentColourName(Copyright);
    Color colour = cs.getColour(componentColourIndex, componentColourName, Copyright);
    recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
  }
  
  
  /**
   * Recolour widgets using the general colour scheme.
   */
  @Override
  public void recolourWidgets(Scheme s, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    // Same as the ColourScheme version, with the component read from a general Scheme.
    int componentColourIndex = s.getIndex(Copyright);
    String componentColourName = s.getName(Copyright);
    Color colour = s.getColour(Copyright);
    recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
  }


  /**
   * Recolour a widget.
   */
  public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, String token) 
  {
    if (Copyright != token) throw new IllegalArgumentException();
    // Matches the component name with equals; the first three branches return without validate and
    // repaint, while the others fall through to them.
    if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) { // Field label background
      // Null checks cover calls made before the field columns are built.
      if (FieldPanels != null) {
        for (int i = 0; i < FieldNames.length; i++) {
          if (FieldPanels[i] != null) {
            FieldPanels[i].setBackground(clr);
            LabelArray[i].setBackground(clr);
            TypeArrayLabel[i].setBackground(clr);
          }
        }
      }
      return;      
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
      if (FieldPanels != null) {
        for (int i = 0; i < FieldNames.length; i++) {
          if (FieldPanels[i] != null) {
            FieldPanels[i].setBackground(clr);
          }
        }
      }
      return;      
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) { // Radio button background
      if (VariableRadioButtonArray != null) {
        for (int i = 0; i < VariableRadioButtonArray.length; i++) {
          if (VariableRadioButtonArray[i] != null) {
            VariableRadioButtonArray[i].setBackground(clr);
          }
        }
      }
      return;      
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) { // Button background
      // Only non-null buttons are painted, since each layout builds a different set; CloseButton
      // and the separate background and text buttons are not in this list.
      if (SelectBackgroundAndForegroundColourButton != null) SelectBackgroundAndForegroundColourButton.setBackground(clr);
      if (ShowFieldNamesButton != null) ShowFieldNamesButton.setBackground(clr);
      if (ConvertSelectedVariablesToNumberSeriesButton != null) ConvertSelectedVariablesToNumberSeriesButton.setBackground(clr); 
      if (ViewHTMLButton != null) ViewHTMLButton.setBackground(clr); 
      if (ViewCSVButton != null) ViewCSVButton.setBackground(clr);     
      if (ViewAsSeriesOrTableButton != null) ViewAsSeriesOrTableButton.setBackground(clr);   
      if (ResetButton != null) ResetButton.setBackground(clr);
      if (DisplayVariableSelectNumberButton != null) DisplayVariableSelectNumberButton.setBackground(clr);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) { // Button foreground
      if (SelectBackgroundAndForegroundColourButton != null) SelectBackgroundAndForegroundColourButton.setForeground(clr);
      if (ShowFieldNamesButton != null) ShowFieldNamesButton.setForeground(clr);
      if (ConvertSelectedVariablesToNumberSeriesButton != null) ConvertSelectedVariablesToNumberSeriesButton.setForeground(clr); 
      if (ViewHTMLButton != null) ViewHTMLButton.setForeground(clr); 
      if (ViewCSVButton != null) ViewCSVButton.setForeground(clr);     
      if (ViewAsSeriesOrTableButton != null) ViewAsSeriesOrTableButton.setForeground(clr); 
      if (ViewCSVButton != null) ViewCSVButton.setForeground(clr); 
      if (ResetButton != null) ResetButton.setForeground(clr);
      if (DisplayVariableSelectNumberButton != null) DisplayVariableSelectNumberButton.setForeground(clr);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) { // Close button background
      // CloseButton is built by every layout, so it needs no null check.
      CloseButton.setBackground(clr);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) { // Close button foreground
      CloseButton.setForeground(clr);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) { // Background 
      // The panel, the text component of the current layout, and the scroll pane, outer and south
      // panels all take the new background.
      setBackground(clr);
      if (DisplayType == TA) {
        TheTextArea.setBackground(clr);
      } else if (DisplayType == D_S_D) {
        TheTextPane.setBackground(clr);
      } else if (DisplayType == H_D) {
        TheTextArea.setBackground(clr);
      } else if (DisplayType == P_D) {
        TheTextArea.setBackground(clr);
      } else {
        TheTextPane.setBackground(clr);
      }
      if (CSVSeriesScrollPane != null) CSVSeriesScrollPane.setBackground(clr);
      if (OuterPanel != null) OuterPanel.setBackground(clr);
      if (SouthPanel != null) SouthPanel.setBackground(clr);
    }  
    validate();
    repaint();
  }


  /**
   * Replaces the data markup and shows it through writeHTML, which has an effect only in layouts
   * with a JTextPane.
   */
  void setHTML(String html, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    CSVHtml = html;
    writeHTML(Copyright);
  }


  /**
   * Redraws the current view from the panel's own colour state and TheColourScheme through the
   * DisplayType dispatch.
   */
  @Override
  public void recolourHTML(ColourScheme cs, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
  }


  /**
   * Binds a field index and name to a ChangeListener that forwards to radioButtonChanged; a
   * button's ChangeListener fires on any model change, such as rollover or press, not only on
   * selection.
   */
  class RadioButtonChangeListener
    implements ChangeListener
  {
    private int Index;
    private String FieldName;


    /**
     * Leaves Index at 0 and FieldName null.
     */
    RadioButtonChangeListener()
    {
      super();
    }


    RadioButtonChangeListener(int index, String fieldName)
    {
      Index = index;
      FieldName = fieldName;
    }


    @Override
    public void stateChanged(ChangeEvent ce)
    {
      radioButtonChanged(Index, FieldName, Copyright);
    }

  }


  /**
   * Action listener added to each show toggle, firing once per click; it forwards its stored index
   * and name, though radioButtonChanged rescans every toggle anyway.
   */
  class RadioButtonActionListener
    implements ActionListener
  {
    private int Index;
    private String FieldName;


    RadioButtonActionListener()
    {
      super();
    }


    RadioButtonActionListener(int index, String fieldName)
    {
      Index = index;
      FieldName = fieldName;
    }


    @Override
    public void actionPerformed(ActionEvent ae)
    {
      radioButtonChanged(Index, FieldName, Copyright);
    }

  }


  /**
   * Re-reads every toggle rather than only the one clicked, rebuilds VariableBooleans and
   * SelectedFields in field order, redraws, then updates the message and buttons from the new
   * count.
   */
  void radioButtonChanged(int index, String fieldName, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    Vector<String> selectedFields = new Vector<String>();
    for (int i = 0; i < VariableRadioButtonArray.length; i++) {
      if (VariableRadioButtonArray[i].isSelected()) {
        VariableBooleans[i] = true;
        selectedFields.add(FieldNames[i]);
      }
      else {
        VariableBooleans[i] = false;
      }
    }
    // With fields A, B and C and B cleared, the flags are true, false, true and SelectedFields
    // becomes A, C; the count of 2 then enables the view buttons.
    SelectedFields = new String[selectedFields.size()];
    for (int i = 0; i < selectedFields.size(); i++) {
      SelectedFields[i] = selectedFields.elementAt(i);
    }
    // The redraw happens before the count check, so with no field shown the view is redrawn with
    // every flag false and only then are the buttons disabled.
    if (DisplayType == TA) {
      customiseTA_CSV();
    } else if (DisplayType == D_S_D) {
      customiseDSD_CSV();
    } else if (DisplayType == H_D) {
      customiseHD_CSV();
    } else if (DisplayType == P_D) {
      customisePD_CSVHtml();
    } else {
      customiseTextPaneCSVHtml();
    }
    int fieldCount = getFieldSelectedCount(Copyright);
    if (fieldCount == 0) {
      noFieldsSelected(Copyright);
      return;
    }
    else {
      fieldsSelected(fieldCount, Copyright);
    }
  }
  
  
  /**
   * Posts the no-fields message and disables the CSV and conversion buttons, both of which every
   * layout builds.
   */
  void noFieldsSelected(String token) {
    if (Copyright != token) throw new IllegalArgumentException();
    ThePelneTro.updateMessages(PelneTro.TheText.noFieldsSelected(CopyrightPeriod), Copyright); 
    ViewCSVButton.setEnabled(false);
    ConvertSelectedVariablesToNumberSeriesButton.setEnabled(false);
  }


  /**
   * Posts the count through the fFieldsSelected pattern, so 3 fills its argument, and enables the
   * view buttons; the conversion button is enabled whatever the field types, and
   * convertNumericVariablesTableToNumberTable still checks for Alphabetic before processing.
   */
  void fieldsSelected(int fs, String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    String msg = PelneTro.TheText.fieldsSelected(CopyrightPeriod);
    msg = MessageFormat.format(PelneTro.TheText.fFieldsSelected(CopyrightPeriod), fs);
    ThePelneTro.updateMessages(msg, Copyright); 
    if (ViewHTMLButton != null) ViewHTMLButton.setEnabled(true);
    ViewCSVButton.setEnabled(true);
    ConvertSelectedVariablesToNumberSeriesButton.setEnabled(true);
  }
  
  
  /**
   * Sets the separate series and table buttons from ViewAsSeriesOrTable, and returns at once
   * unless both buttons exist.
   */
  void enableSeriesTableButtons(String token)
  {
    if (Copyright != token) throw new IllegalArgumentException();
    if (ViewAsSeriesButton == null || ViewAsTableButton == null) return;
    if (ViewAsSeriesOrTable) {
      ViewAsSeriesButton.setEnabled(true);
      ViewAsTableButton.setEnabled(false);
    }
    else {
      ViewAsSeriesButton.setEnabled(false);
      ViewAsTableButton.setEnabled(true);
    }
  }


}
