package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import pelnetro.csv.CSV;
import pelnetro.csv.Validator;
import pelnetro.io.FileData;
import pelnetro.io.MyInputStream;
import pelnetro.xml.XMLDocument;

/**
 * Final panel whose public surface is the create factories, createForTest, recolourWidgets,
 * shiftTabPressed, getComponentHeight, getComponentWidth and
 * testSelectFirstColumnOfSeriesOfTextArea. Imports run from its own buttons or from package-level
 * calls made by other classes in the package.
 */
public final class ImportXMLTextPanel extends JPanel implements SchemeIF, ColourSchemeIF, TabIF {
    /**
     * Token the guarded methods demand. They compare their argument with this field using !=, so
     * only this very String instance passes, and an equal string built at run time throws
     * IllegalArgumentException. The class forwards the same constant on every call into PelneTro
     * and its helpers.
     */
    public static final String Copyright = "\u00a9  J Doe";

    // Key passed to the localised text lookups
    private static final String TextCopyright = "\u00a9  J Doe 2012-2014";

    // Fields
    private Font TheFont;
    /**
     * Styled document installed in the text pane of the three layouts that have one. The
     * highlighting methods index into it by character offset, and insertXmlIntoTextPane writes
     * into it.
     */
    private DefaultStyledDocument DSD;
    
    private MutableAttributeSet MAS_SC;
    /**
     * Attribute set that stays empty, so text inserted with it carries no styling of its own.
     */
    private SimpleAttributeSet SAS;
    private StyleContext SC;
    /**
     * SC is the default StyleContext, TheStyleName is the first non-null name it lists, and
     * TheStyle is that style. The selection methods recolour TheStyle in place before each
     * setCharacterAttributes call, so its colours at the moment of a call decide how that range is
     * painted.
     */
    private Style TheStyle;   
    private String TheStyleName;
    
    static final int NoAnalysis = 0, 
                     AnalyseColumnCounts = 1, 
                     AnalyseColumnContents = 2; 
    
    private JPanel OuterPanel, 
                   FieldTitlesPanel, 
                   CSVDataPanel,
                   SouthPanel; 
    
    private JLabel FieldTitlesLabel, 
                   XMLLabel;
    
    private JTextField XPathTextField, 
                       CSVTableColumnNamesLine;

    private JTextArea CSVSeriesRowNamesArea,
                      CSVTextSeriesTextArea; 
                      
    private JTextPane CSVTextPane;
    
    private JScrollPane CSVTextSeriesScrollPane;
      
    private JButton ImportXMLButton,
                    SelectFirstRowOfTableButton, 
                    ImportAsTableButton,  
                    SelectFirstColumnOfSeriesButton, 
                    ImportAsSeriesButton,
                    ImportCSVSeriesButton,
                    ResetButton,
                    CloseButton,
                    TableViewButton,
                    SeriesViewButton,
                    ImportXMLUsingXPathButton,
                    ImportXMLUsingXSLButton;
    
    /**
     * ShowExamples makes both text-area layouts pre-fill sample XML and XPath.
     * FirstLineOfTableSelected and FirstColumnOfSeriesSelected record which selection ran last;
     * each selection method sets one and clears the other, and importAsTable reads and then clears
     * the first. ViewAsSeriesOrTable is passed to displayVariableSelectTextTablePanel: true for a
     * series view, false for a table view.
     */
    private boolean ShowExamples = true, 
                    EnterCSVTableFieldVariableNames = false, 
                    FirstColumnOfSeriesSelected = false, 
                    SeriesColumnSelected = false, 
                    FirstRowOfTableSelected = false, 
                    ViewAsSeriesOrTable = true, 
                    FirstLineOfTableSelected = false;
                    
    // Objects   
    private CSV TheCSV;
    private String[][] HorizontalStringSeries;
    private String[] FieldNames;
    private String FirstRowOfTable, DataTable; 
    /**
     * Names collected from the first column by the series selection methods. Each run builds a new
     * vector, so a fresh selection never appends to an earlier one.
     */
    private Vector<String> FirstColumnOfSeries; 
    private Vector DataSeries;
    
    private PelneTro ThePelneTro;
    /**
     * Passed unchanged to setCSVFile and importTextFileUsingString. The constructors that receive
     * a FileData set it right after building their layout, because the layout builders never read
     * it.
     */
    private FileData TheFileData;
    
    private String HtmlHead, HtmlBody, CSVHtml;
    
    private JScrollPane XMLScrollPane;
    private JTextArea XMLSeriesRowNamesArea;
    private JTextField XMLTableColumnNamesLine;
    private JPanel XMLPanel;
    /**
     * XMLTextArea exists only in the two text-area layouts, and XMLTextPane only in the layouts
     * built by initWithTextPane() and initWithTextPane(JTextPane). getXMLDocument reads whichever
     * of the two is present.
     */
    private JTextArea XMLTextArea; 
    /**
     * Created only by initTextAreaWithXpathAndXslt, so getXSLDocument, and with it the XSL import,
     * works only in that layout.
     */
    private JTextArea XSLTextArea;
    private JTextPane XMLTextPane;
    private JPanel XPathPanel;
    private JTextField XMLNameLine;
    private JTextField XPathInputLine;

    /**
     * TheFileData stays null for this panel and for the one built from a JTextPane, and the
     * conversions pass that null on to PelneTro.
     */
    private ImportXMLTextPanel(PelneTro gui) {    
        // Assigned before the layout is built, because initTextAreaWithXpathAndXslt hands
        // ThePelneTro to the EditPopup and writeInstructions calls through it.
        ThePelneTro = gui;
        
        initTextAreaWithXpathAndXslt();
        writeInstructions();
    }
    
    public static ImportXMLTextPanel create(PelneTro gui, String copyright){
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        return new ImportXMLTextPanel(gui); 
    }
        
    /**
     * Uses the caller's JTextPane as the XML editor. initWithTextPane(JTextPane) installs a new
     * empty styled document in it, so text the pane held before is no longer shown.
     */
    private ImportXMLTextPanel(PelneTro gui, JTextPane tp) {    
        ThePelneTro = gui;        
        initWithTextPane(tp);        
        writeInstructions();
    }
    
    /**
     * Same reference check as the other factories, then the supplied-pane layout.
     */
    public static ImportXMLTextPanel create(PelneTro gui, JTextPane tp, String copyright){
        if (Copyright != copyright) throw new IllegalArgumentException();
                
        return new ImportXMLTextPanel(gui, tp); 
    }
    
    /**
     * Builds the XPath-only layout and replaces its sample XML with s. The sample XPath stays in
     * XPathInputLine until the user changes it.
     */
    private ImportXMLTextPanel(PelneTro gui, String s, FileData fileData) {    
        ThePelneTro = gui;
        
        // The init call must come first because it creates XMLTextArea, which
        // importXmlIntoTextArea writes to.
        initTextAreaWithXpathOnly();
        TheFileData = fileData;        
        importXmlIntoTextArea(s, Copyright);
        writeInstructions();
    }
    
    /**
     * Factory for the XPath-only layout with given XML text and file details.
     */
    public static ImportXMLTextPanel create(PelneTro gui, String s, FileData fileData, String copyright){
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        return new ImportXMLTextPanel(gui, s, fileData); 
    }
    
    /**
     * Builds the CSV entry layout: a field-names line, a series names area and CSVTextPane, above
     * the XPath and Close buttons. The table and series selection and import methods work on the
     * widgets this layout creates.
     */
    private ImportXMLTextPanel(PelneTro gui, Document doc, FileData fileData) {    
        ThePelneTro = gui;
        
        initWithTextPane(doc);
        TheFileData = fileData;   
        
        writeInstructions();
    }
    
    /**
     * Factory for the CSV entry layout.
     */
    public static ImportXMLTextPanel create(PelneTro gui, Document d, FileData fileData, String copyright){
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        return new ImportXMLTextPanel(gui, d, fileData); 
    }

    /**
     * Shows text in the XPath-only layout and records fileData for the later import.
     */
    private ImportXMLTextPanel(PelneTro gui, Document doc, String text, FileData fileData) {    
        ThePelneTro = gui;
        
        initTextAreaWithXpathOnly();
        TheFileData = fileData;   
        importXmlIntoTextArea(text, Copyright);
        
        writeInstructions();
    }    
    
    /**
     * Builds the text-pane layout with the five table and series buttons. It then inserts text at
     * offset 0 of that layout's new empty document, so the pane ends up holding exactly text.
     */
    private ImportXMLTextPanel(PelneTro gui, Document doc, String text, boolean textPane, FileData fileData) {    
        ThePelneTro = gui;
        
        initWithTextPane();
        TheFileData = fileData;   
        insertXmlIntoTextPane(text, Copyright);
        
        writeInstructions();
    }    
    
    /**
     * Routes to the four-argument constructor, which is the XPath-only text-area layout rather
     * than the text-pane one.
     */
    public static ImportXMLTextPanel create(PelneTro gui, Document d, String text, FileData fileData, String copyright){
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        return new ImportXMLTextPanel(gui, d, text, fileData); 
    }
    
    /**
     * Test constructor: the XPath-only layout with xml as its text. TheFileData keeps its default
     * null.
     */
    private ImportXMLTextPanel(PelneTro gui, String xml, String copyright) {    
        if (Copyright != copyright) throw new IllegalArgumentException();        
        
        ThePelneTro = gui;
        
        initTextAreaWithXpathOnly();
        importXmlIntoTextArea(xml, Copyright);
        writeInstructions();
    }
    
    /**
     * Test entry point; fieldNamesData is shown as the XML text of an XPath-only panel.
     */
    public static ImportXMLTextPanel createForTest(PelneTro gui, String fieldNamesData, String copyright){
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        return new ImportXMLTextPanel(gui, fieldNamesData, copyright); 
    }
        
    /**
     * Sends the four localised hints to the instruction area of PelneTro; every constructor calls
     * it last.
     */
    private void writeInstructions() {                        
        // Each hint is fetched from PelneTro.TheText with TextCopyright, and PelneTro receives
        // them in this array order.
        String[] instructions = 
            { 
            PelneTro.TheText.enterXMLTextInLowerRightArea(TextCopyright) ,
            PelneTro.TheText.selectConvertXMLtoCSVusingXPATHtoConvertXMLtoCSVusingXPATH(TextCopyright) ,
            PelneTro.TheText.dataAreaCanBeEdited(TextCopyright) ,   
            PelneTro.TheText.errorMessagesAreShownHere(TextCopyright) 
        };
        
        ThePelneTro.writeInstructions(instructions, Copyright);  
    }
       
    /**
     * Builds the XPath-and-XSLT layout. The whole content sits in one scroll pane, the XPath line
     * runs across the top, the XSL area sits to the left of the XML area, and the bottom row holds
     * the XPath, XSL and Close buttons. Here XPathTextField is given no text, unlike the
     * XPath-only layout's label.
     */
    private void initTextAreaWithXpathAndXslt() {
        this.setLayout(new BorderLayout());
        
        XMLScrollPane = new JScrollPane();
        XMLScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        this.add("Center", XMLScrollPane);
        
        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        XMLScrollPane.add(OuterPanel);                
        // add alone does not make OuterPanel the scrolled content; setViewportView installs it in
        // the viewport, which is the part the scroll pane scrolls.
        XMLScrollPane.setViewportView(OuterPanel);
                      
        XPathPanel = new JPanel(new BorderLayout());
        XPathPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("North", XPathPanel);
                
        // Column counts set the preferred widths of text fields and areas. The XSL area is created
        // 55 columns wide, and setColumns(labelColWidth) below then cuts it to 15.
        int labelColWidth = 15, CSVSeriesColWidth = 55;
        
        // XPath label - non-editable
        XPathTextField = new JTextField();
        // Neither editable nor focusable, so it behaves as a caption and Tab passes over it.
        XPathTextField.setEditable(false);
        XPathTextField.setFocusable(false);
        XPathTextField.setColumns(labelColWidth);
        XPathTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        XPathTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);
        
        Border xPathBorder = BorderFactory.createLineBorder(Color.black,1);
        XPathTextField.setBorder(xPathBorder);
        
        XPathPanel.add("West", XPathTextField);
        
        // XPath expression input
        XPathInputLine = new JTextField();        
        XPathInputLine.setFocusable(true);
        XPathInputLine.setEditable(true);
        
        XPathInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        XPathInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        XPathPanel.add("Center", XPathInputLine);
        
        // XML
        XMLPanel = new JPanel(new BorderLayout());
        XMLPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        OuterPanel.add("Center", XMLPanel);
        
        // XSL input area, one line high
        XSLTextArea = new JTextArea(1, CSVSeriesColWidth);
              
        // Overrides the 55 columns from the constructor. The area's preferred width becomes 15
        // columns, and the WEST region of BorderLayout sizes it by that preferred width.
        XSLTextArea.setColumns(labelColWidth);
        XSLTextArea.setFocusable(true);
        XSLTextArea.setEditable(true); 
        
        XSLTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        XSLTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        
        Border xslBorder = BorderFactory.createLineBorder(Color.black,1);
        XSLTextArea.setBorder(xslBorder);

        XMLPanel.add("West", XSLTextArea);    
        
        // XMLTextArea
        XMLTextArea = new JTextArea();
        
        XMLTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        XMLTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);        
        
        XMLTextArea.setFocusable(true);
        
        // Gives XMLTextArea a pop-up menu built from ThePelneTro, which must already be assigned
        // at this point.
        XMLTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, XMLTextArea, Copyright));
        
        XMLTextArea.getFont();
        // Font.decode with a bare family name yields that family, plain, at size 12.
        // deriveFont(Font.BOLD) keeps the size and makes it bold.
        Font monoFont = Font.decode("Monospaced");
        monoFont = monoFont.deriveFont(Font.BOLD);

        // The XSL, XML and XPath inputs share one monospaced font
        XMLTextArea.setFont(monoFont);
        XSLTextArea.setFont(monoFont);
        XPathInputLine.setFont(monoFont);
        
        // Must run after both XMLTextArea and XPathInputLine exist, since it writes into both.
        showExamples();
        
        Border xmlBorder = BorderFactory.createLineBorder(Color.black,1);
        XMLTextArea.setBorder(xmlBorder);
                        
        XMLPanel.add("Center", XMLTextArea);        
        
        // Adds the three-button row at the bottom of this panel.
        createSouthPanelForXpathAndXslt();
    }
    
    /**
     * Builds the XPath-only layout. It has no outer scroll pane and an "XPATH:" caption beside the
     * XPath line. A centred XMLLabel sits above XMLTextArea, which is the only part that scrolls,
     * and the XPath and Close buttons sit at the bottom.
     */
    private void initTextAreaWithXpathOnly() {
        this.setLayout(new BorderLayout());
        
        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        this.add("Center", OuterPanel);
                      
        XPathPanel = new JPanel(new BorderLayout());
        XPathPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        OuterPanel.add("North", XPathPanel);
                
        int labelColWidth = 15, CSVSeriesColWidth = 55;
        
        // XPath label - non-editable
        XPathTextField = new JTextField("XPATH:");
        XPathTextField.setEditable(false);
        XPathTextField.setFocusable(false);
        XPathTextField.setColumns(labelColWidth);
        // The caption uses the label colour roles, which recolourWidgets later applies to it.
        XPathTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XPathTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        
        Border xPathBorder = BorderFactory.createLineBorder(Color.black,1);
        XPathTextField.setBorder(xPathBorder);
        
        XPathPanel.add("West", XPathTextField);
        
        // XPath expression input
        XPathInputLine = new JTextField();        
        XPathInputLine.setFocusable(true);
        XPathInputLine.setEditable(true);
        
        XPathInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        XPathInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        XPathPanel.add("Center", XPathInputLine);
        
        // XML
        XMLPanel = new JPanel(new BorderLayout());
        // XMLPanel takes the label background here, and recolourWidgets updates it for both the
        // label-background and the general-background roles.
        XMLPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        
        OuterPanel.add("Center", XMLPanel);
        
        // XMLLabel
        XMLLabel = new JLabel(PelneTro.TheText.xml(TextCopyright), SwingConstants.CENTER);
        XMLLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XMLLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        
        XMLPanel.add("North", XMLLabel);
        
        // XMLScrollPane
        XMLScrollPane = new JScrollPane();
        XMLScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        XMLPanel.add("Center",XMLScrollPane);
        
        // XMLTextArea
        XMLTextArea = new JTextArea();
        XMLScrollPane.add(XMLTextArea);
        // As above, setViewportView is what makes XMLTextArea the scrolled content.
        XMLScrollPane.setViewportView(XMLTextArea);
        
        XMLTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        XMLTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);        
        
        XMLTextArea.setFocusable(true);
        XMLTextArea.setEditable(true);
        
        XMLTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, XMLTextArea, Copyright));
        
        XMLTextArea.getFont();
        Font monoFont = Font.decode("Monospaced");
        monoFont = monoFont.deriveFont(Font.BOLD);

        XMLTextArea.setFont(monoFont);
        XPathInputLine.setFont(monoFont);
        
        // Runs once both XMLTextArea and XPathInputLine exist; a constructor may then replace the
        // sample XML.
        showExamples();
        
        Border xmlBorder = BorderFactory.createLineBorder(Color.black,1);
        XMLTextArea.setBorder(xmlBorder);
        
        createSouthPanelForXPathOnly();
    }
    
    /**
     * Fills XMLTextArea and XPathInputLine with localised sample XML and XPath. It does nothing
     * when ShowExamples is false.
     */
    private void showExamples() {
        if (ShowExamples) {
            XMLTextArea.setText(PelneTro.TheText.xmlSeriesVariables(TextCopyright));
            XPathInputLine.setText(PelneTro.TheText.fsfsVariables(TextCopyright));
        }
    }
    
    /**
     * SouthPanel is a 1x1 grid holding a 1x2 grid, so the XPath and Close buttons share the width
     * equally. The XPath-only, CSV and supplied-pane layouts all use this row.
     */
    private void createSouthPanelForXPathOnly() {                
        SouthPanel = new JPanel(new GridLayout(1,1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       
        this.add("South", SouthPanel);
        
        JPanel upperPanel = new JPanel(new GridLayout(1,2));
        upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(upperPanel);
        
        String xPath = PelneTro.TheText.convertXMLtoCSVusingXPATH(TextCopyright);
        ImportXMLUsingXPathButton = new JButton(xPath);
        ImportXMLUsingXPathButton.setToolTipText(xPath);
        ImportXMLUsingXPathButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportXMLUsingXPathButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        // Mnemonic P for the XPath button; the Close button below uses C.
        ImportXMLUsingXPathButton.setMnemonic(KeyEvent.VK_P);
        ImportXMLUsingXPathButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            // Parses the editor's current text on each press, so edits made since the panel opened
            // are included.
            importXMLUsingXPath(Copyright);
        }
        });   
        upperPanel.add(ImportXMLUsingXPathButton);
                
        String close = PelneTro.TheText.close(TextCopyright);
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(KeyEvent.VK_C);
        CloseButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            close(Copyright);
        }
        });   
        upperPanel.add(CloseButton);

        this.add("South", SouthPanel);
    }
    
    /**
     * Alias used by the CSV layout and the supplied-pane layout, both of which get the XPath and
     * Close row.
     */
    private void createSouthPanel(){
        createSouthPanelForXPathOnly();
    }

    /**
     * Three equal cells: XPath, XSL and Close. Here the XPath button caption comes from
     * TheText.xPath instead of the longer convertXMLtoCSVusingXPATH text.
     */
    private void createSouthPanelForXpathAndXslt() {                
        SouthPanel = new JPanel(new GridLayout(1,1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        this.add("South", SouthPanel);
        
        JPanel upperPanel = new JPanel(new GridLayout(1,3));
        upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(upperPanel);
        
        String xPath = PelneTro.TheText.xPath(TextCopyright);
        ImportXMLUsingXPathButton = new JButton(xPath);
        ImportXMLUsingXPathButton.setToolTipText(xPath);
        ImportXMLUsingXPathButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportXMLUsingXPathButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportXMLUsingXPathButton.setMnemonic(KeyEvent.VK_P);
        ImportXMLUsingXPathButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            importXMLUsingXPath(Copyright);
        }
        });   
        upperPanel.add(ImportXMLUsingXPathButton);

        String xsl = PelneTro.TheText.xsl(TextCopyright);
        ImportXMLUsingXSLButton = new JButton(xsl);
        ImportXMLUsingXSLButton.setToolTipText(xsl);
        ImportXMLUsingXSLButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportXMLUsingXSLButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportXMLUsingXSLButton.setMnemonic(KeyEvent.VK_S);
        ImportXMLUsingXSLButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            // Needs XSLTextArea, which only this layout creates.
            importXMLUsingXSL(Copyright);
        }
        });   
        upperPanel.add(ImportXMLUsingXSLButton);
                
        String close = PelneTro.TheText.close(TextCopyright);
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(KeyEvent.VK_C);
        CloseButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            close(Copyright);
        }
        });   
        upperPanel.add(CloseButton);

        this.add("South", SouthPanel);
    }
    
    
    /**
     * Builds the CSV entry layout inside a scroll pane. The top holds a field-names caption and an
     * editable column-names line, and a one-line series names area sits to the left of
     * CSVTextPane, with the XPath and Close row at the bottom. PelneTroKL key listeners are
     * attached to the three editable widgets, with this panel as their target.
     */
    private void initWithTextPane(Document document) {
        this.setLayout(new BorderLayout());
        
        CSVTextSeriesScrollPane = new JScrollPane();
        CSVTextSeriesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        this.add("Center", CSVTextSeriesScrollPane);
        
        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        CSVTextSeriesScrollPane.add(OuterPanel);                
        CSVTextSeriesScrollPane.setViewportView(OuterPanel);
                
        FieldTitlesPanel = new JPanel(new BorderLayout());
        FieldTitlesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        OuterPanel.add("North", FieldTitlesPanel);
                
        int labelColWidth = 15, CSVSeriesColWidth = 55;
        
        // Field names label - non-editable
        XPathTextField = new JTextField(PelneTro.TheText.fieldNames(TextCopyright));
        XPathTextField.setEditable(false);
        XPathTextField.setFocusable(false);
        XPathTextField.setColumns(labelColWidth);
        XPathTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        XPathTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);
        
        Border xPathBorder = BorderFactory.createLineBorder(Color.black,1);
        XPathTextField.setBorder(xPathBorder);
        
        FieldTitlesPanel.add("West", XPathTextField);
        
        // Input field names here, separated by commas
        CSVTableColumnNamesLine = new JTextField(PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright));        
        CSVTableColumnNamesLine.setEditable(true);
        CSVTableColumnNamesLine.setFocusable(true);
        
        CSVTableColumnNamesLine.setColumns(labelColWidth);
        CSVTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

        CSVTableColumnNamesLine.addKeyListener(PelneTroKL.create(this, CSVTableColumnNamesLine, Copyright));
        FieldTitlesPanel.add("Center", CSVTableColumnNamesLine);
        
        
        // CSVDataPanel
        CSVDataPanel = new JPanel(new BorderLayout());
        CSVDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        OuterPanel.add("Center", CSVDataPanel);
        
        // Series field names area, one line high
        CSVSeriesRowNamesArea = new JTextArea(1, CSVSeriesColWidth);
              
        String enterSeriesFieldNamesHere = PelneTro.TheText.enterSeriesFieldNamesHere(TextCopyright);
        CSVSeriesRowNamesArea.setText(enterSeriesFieldNamesHere);
        CSVSeriesRowNamesArea.setToolTipText(enterSeriesFieldNamesHere);
        CSVSeriesRowNamesArea.setEditable(true);
        CSVSeriesRowNamesArea.setFocusable(true);
          
        CSVSeriesRowNamesArea.setColumns(labelColWidth);
        CSVSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        
        CSVSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, CSVSeriesRowNamesArea, Copyright));
        
        CSVDataPanel.add("West", CSVSeriesRowNamesArea);
        
        
        CSVTextPane = new JTextPane();
        
        CSVTextPane.setEditable(true);
        CSVTextPane.setFocusable(true);
        
        CSVTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);        
        
        String enterFieldValues = PelneTro.TheText.enterFieldValues(TextCopyright);
        CSVTextPane.setToolTipText(enterFieldValues);
        
        CSVTextPane.addKeyListener(PelneTroKL.create(this, CSVTextPane, Copyright));
        
        TheFont = CSVTextPane.getFont();
        TheFont = TheFont.deriveFont(Font.BOLD);
        CSVTextPane.setFont(TheFont);
        
        DSD = new DefaultStyledDocument();
        SAS = new SimpleAttributeSet();
        SC = StyleContext.getDefaultStyleContext();
        // Takes the first non-null name that the default StyleContext enumerates; that style
        // becomes TheStyle, which the highlighting methods recolour.
        Enumeration e = SC.getStyleNames();
        while (e.hasMoreElements()) {
            final String s = (String)e.nextElement();
            if (s != null) {
                TheStyleName = s; 
                break;   
            }
        }
        
        TheStyle = SC.getStyle(TheStyleName);
        // The pane displays DSD, so offsets passed to DSD.setCharacterAttributes are offsets into
        // the text the pane shows.
        CSVTextPane.setStyledDocument(DSD);
        
        CSVDataPanel.add("Center", CSVTextPane);
        // Adds the XPath and Close row at the bottom.
        createSouthPanel();
    }
    
    
    
    /**
     * Builds the XML text-pane layout with a five-cell button row: select first row, import as
     * table, select first column, import as series, and Close. Its styled document starts empty
     * and is filled by insertXmlIntoTextPane.
     */
    private void initWithTextPane() {        
        this.setLayout(new BorderLayout());
        
        XMLScrollPane = new JScrollPane();
        XMLScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        this.add("Center", XMLScrollPane);
        
        
        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        XMLScrollPane.add(OuterPanel);                
        XMLScrollPane.setViewportView(OuterPanel);
                      
        XMLPanel = new JPanel(new BorderLayout());
        XMLPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        OuterPanel.add("Center", XMLPanel);
    
        XMLTextPane = new JTextPane();
        XMLTextPane.setEditable(true);
        XMLTextPane.setFocusable(true);
        
        XMLTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        XMLTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);        
    
        String enterFieldValues = PelneTro.TheText.enterFieldValues(TextCopyright);
        XMLTextPane.setToolTipText(enterFieldValues);
        
        XMLTextPane.addKeyListener(PelneTroKL.create(this, XMLTextPane, Copyright));
        
        TheFont = XMLTextPane.getFont();
        TheFont = TheFont.deriveFont(Font.BOLD);
        XMLTextPane.setFont(TheFont);
        
        DSD = new DefaultStyledDocument();
        
        SAS = new SimpleAttributeSet();
        SC = StyleContext.getDefaultStyleContext();
        Enumeration e = SC.getStyleNames();
        while (e.hasMoreElements()) {
            final String s = (String)e.nextElement();
            if (s != null) {
                TheStyleName = s; 
                break;   
            }
        }
        
        TheStyle = SC.getStyle(TheStyleName);
        XMLTextPane.setStyledDocument(DSD);
        
        XMLPanel.add("Center", XMLTextPane);
        
        SouthPanel = new JPanel(new GridLayout(1,1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       
        this.add("South", SouthPanel);
        
        
        // GridLayout(1,5) gives each of the five buttons a fifth of the width.
        JPanel upperPanel = new JPanel(new GridLayout(1,5));
        upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(upperPanel);

        String select = PelneTro.TheText.selectFirstRowOfTable(TextCopyright);
        SelectFirstRowOfTableButton = new JButton(select);
        SelectFirstRowOfTableButton.setToolTipText(select);
        SelectFirstRowOfTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        SelectFirstRowOfTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        SelectFirstRowOfTableButton.setMnemonic(KeyEvent.VK_R);
        SelectFirstRowOfTableButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            // Marks the pane's first line as the table header and switches the panel to table
            // mode.
            highlightFirstRowOfTable(Copyright);
        }
        });   
        upperPanel.add(SelectFirstRowOfTableButton);

        String importAsTable = PelneTro.TheText.importAsTable(TextCopyright);
        ImportAsTableButton = new JButton(importAsTable);
        ImportAsTableButton.setToolTipText(importAsTable);
        ImportAsTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportAsTableButton.setMnemonic(KeyEvent.VK_T);
        ImportAsTableButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {   
            importAsTable(Copyright);
        }
        });   
        upperPanel.add(ImportAsTableButton);
                
        String selectFirstColumnOfSeries = PelneTro.TheText.selectFirstColumnOfSeries(TextCopyright);
        SelectFirstColumnOfSeriesButton = new JButton(selectFirstColumnOfSeries);
        SelectFirstColumnOfSeriesButton.setToolTipText(selectFirstColumnOfSeries);
        SelectFirstColumnOfSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        SelectFirstColumnOfSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        SelectFirstColumnOfSeriesButton.setMnemonic(KeyEvent.VK_C);
        SelectFirstColumnOfSeriesButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            // Marks each line's first field as a series name and switches the panel to series
            // mode.
            selectFirstColumnOfSeries(Copyright);
        }
        });   
        upperPanel.add(SelectFirstColumnOfSeriesButton);

        String importAsSeries = PelneTro.TheText.importAsSeries(TextCopyright);
        ImportAsSeriesButton = new JButton(importAsSeries);
        ImportAsSeriesButton.setToolTipText(importAsSeries);
        ImportAsSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportAsSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportAsSeriesButton.setMnemonic(KeyEvent.VK_S);
        ImportAsSeriesButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            importAsSeries(Copyright);
        }
        });   
        upperPanel.add(ImportAsSeriesButton);
 
        String close = PelneTro.TheText.close(TextCopyright);
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(KeyEvent.VK_C);
        CloseButton.addActionListener(
        new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {            
            close(Copyright);
        }
        });   
        upperPanel.add(CloseButton);
    }
    
    private void initWithTextPane(JTextPane tp) {
        this.setLayout(new BorderLayout());
        
        XMLScrollPane = new JScrollPane();
        XMLScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        this.add("Center", XMLScrollPane);
        
        
        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        XMLScrollPane.add(OuterPanel);                
        XMLScrollPane.setViewportView(OuterPanel);
        
        
        XPathPanel = new JPanel(new BorderLayout());
        XPathPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        OuterPanel.add("North", XPathPanel);
                
        int labelColWidth = 15;
        // The XPath line starts with a fixed text that stays until the user types an expression.
        XPathInputLine = new JTextField("this.XPathInputLine");
        XPathInputLine.setEditable(true);
        XPathInputLine.setFocusable(true);
        
        XPathInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        XPathInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);        
        
        XPathPanel.add("Center", XPathInputLine);
        
        XMLPanel = new JPanel(new BorderLayout());
        XMLPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("Center", XMLPanel);
        
        XMLTextPane = tp;
        XMLTextPane.setContentType("text/plain");
        XMLTextPane.setEditable(true);
        XMLTextPane.setFocusable(true);
        
        
        XMLTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        XMLTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);        
        
        XMLPanel.add("Center", XMLTextPane);
        
        TheFont = XMLTextPane.getFont();
        TheFont = TheFont.deriveFont(Font.BOLD);
        XMLTextPane.setFont(TheFont);
        
        DSD = new DefaultStyledDocument();
        
        SAS = new SimpleAttributeSet();
        SC = StyleContext.getDefaultStyleContext();
        Enumeration e = SC.getStyleNames();
        while (e.hasMoreElements()) {
            final String s = (String)e.nextElement();
            if (s != null) {
                TheStyleName = s; 
                break;   
            }
        }
        
        TheStyle = SC.getStyle(TheStyleName);
        // Replaces the supplied pane's document with the new empty DSD, so any earlier text is no
        // longer shown.
        XMLTextPane.setStyledDocument(DSD);
                
        createSouthPanel();
    }
    
    
    /**
     * Called from PelneTroKL key listeners. When the key came from XPathInputLine, focus moves to
     * XMLTextArea; for any other component nothing happens.
     */
    public void shiftTabPressed(PelneTroKL kl, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        JComponent ct = kl.getComponent(Copyright);
        
        if (ct == XPathInputLine) {
            XMLTextArea.requestFocusInWindow();            
        } else if (ct == XPathInputLine) {
            XMLTextArea.requestFocusInWindow();
        }
    }
    
    /**
     * The listener variant checks the token and does nothing else.
     */
    public void shiftTabPressed(PelneTroListener l, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
    }
    
    /**
     * Forwards msg to PelneTro's message area.
     */
    void setMessage(String msg, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        ThePelneTro.updateMessages(msg, Copyright);
    }

    /**
     * Puts the CSV widgets back into editable input state. Both selection buttons are turned off
     * and both import buttons on, and the column-names line and series names area are reset to
     * their prompts and input colours.
     */
    void editButtonPressed(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        SelectFirstRowOfTableButton.setEnabled(false);
        SelectFirstColumnOfSeriesButton.setEnabled(false);
        CSVTextSeriesTextArea.setEditable(true);
        CSVTextSeriesTextArea.setEnabled(true);
        CSVTextSeriesTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextSeriesTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        CSVTableColumnNamesLine.setText(PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright));
        CSVTableColumnNamesLine.setEditable(true);
        CSVTableColumnNamesLine.setEnabled(true);
        CSVTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        String enterSeriesFieldNamesHere = PelneTro.TheText.enterSeriesFieldNamesHere(TextCopyright);
        CSVSeriesRowNamesArea.setText(enterSeriesFieldNamesHere);
        CSVSeriesRowNamesArea.setToolTipText(enterSeriesFieldNamesHere);
        CSVSeriesRowNamesArea.setEditable(true);
        CSVSeriesRowNamesArea.setEnabled(true);        
        CSVSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        ImportAsTableButton.setEnabled(true);
        ImportAsSeriesButton.setEnabled(true);        
    }

    /**
     * Resets the column-names line to its prompt and enables import as table. Because the prompt
     * is back, importAsTable will ask for names until the user types them. It also sets
     * EnterCSVTableFieldVariableNames.
     */
    void enterCSVTableFieldVariableNames(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        CSVTableColumnNamesLine.setText(PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright));
        CSVTableColumnNamesLine.setEnabled(true);
        CSVTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        ImportAsTableButton.setEnabled(true);
        EnterCSVTableFieldVariableNames = true;
    }
    
    /**
     * Puts the series names prompt back into CSVSeriesRowNamesArea, also as its tooltip, in input
     * colours.
     */
    void enterSeriesFieldVariableNames(String copyright) {
        String enterSeriesFieldNamesHere = PelneTro.TheText.enterSeriesFieldNamesHere(TextCopyright);
        CSVSeriesRowNamesArea.setText(enterSeriesFieldNamesHere);
        CSVSeriesRowNamesArea.setToolTipText(enterSeriesFieldNamesHere);
        CSVSeriesRowNamesArea.setEnabled(true);        
        CSVSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
    }
    
    /**
     * Test entry point for the private selection on the series text area.
     */
    public void testSelectFirstColumnOfSeriesOfTextArea(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        selectFirstColumnOfSeriesOfTextArea(Copyright);
    }  
    
    /**
     * Replaces the whole text, including any example XML put there by
     * initTextAreaWithXpathOnly.
     */
    void importXmlIntoTextArea(String s, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        XMLTextArea.setText(s);
        XMLTextArea.setCaretPosition(0); // Top of the document
    }
    
    
    /**
     * Inserts at offset 0 with the empty SAS, ahead of whatever DSD already holds. Its caller
     * passes text right after the layout creates a new empty DSD, so the pane then holds just that
     * text. A BadLocationException goes to reportException, and the pane is still moved to the top
     * and redrawn.
     */
    void insertXmlIntoTextPane(String text, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        int index = 0;
        
        try {
            DSD.insertString(index, text, SAS);    
        } catch (BadLocationException ble) {
            PelneTro.reportException(ble, Copyright);
        }

        XMLTextPane.setCaretPosition(0); // Top of the document
        // revalidate and repaint make the pane lay out and draw the new content straight away.
        XMLTextPane.revalidate();
        XMLTextPane.repaint();
    }

    /**
     * Reads XMLTextArea; empty text gets the localised prompt and the method stops. Otherwise the
     * text is parsed twice, by importXMLText and then by importXMLTextWithXPath, and each reports
     * its own parse errors, so malformed XML produces two messages.
     */
    void importXML(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        String xml = XMLTextArea.getText();
        
        if ( (xml == null) || (xml.length() == 0) ) {
            XMLTextArea.setText(PelneTro.TheText.enterXMLHere(TextCopyright));
            return;
        }
        
        importXMLText(xml);
        importXMLTextWithXPath(xml);
    }
    
    /**
     * Parses the XML editor's text into a DOM. It returns null after writing a prompt into an
     * empty editor or after showing a parser message, so callers must test for null.
     */
    private Document getXMLDocument(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // The layout built from a supplied text pane holds the XML there instead of in an area.
        JTextComponent xmlInput = (XMLTextArea != null) ? XMLTextArea : XMLTextPane;
        String xml = xmlInput.getText();
        
        if ( (xml == null) || (xml.length() == 0) ) {
            xmlInput.setText(PelneTro.TheText.enterXMLHere(TextCopyright));        
            return null;
        }

        StringReader sr = new StringReader(xml);
        
        int bufferLength = 1000;
        
        char[] charBuffer = new char[bufferLength];         
        
        int charCounter = 0;
        
        int byteCounter = 0;        
        
        byte[] byteBuffer = new byte[bufferLength];
                
        MyInputStream mis = MyInputStream.create();
        
        // The text is turned into bytes in the platform default charset before parsing.
        byte[] textBytes = xml.getBytes();
        
        int textBytesLength = textBytes.length;
        
        ByteArrayInputStream bais = new ByteArrayInputStream(textBytes);
        
        // Unlike getXSLDocument, this factory keeps the default setting that is not
        // namespace-aware.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        
        try {
            // Turns off external general and parameter entities and external DTD loading, so
            // DOCTYPE references in pasted XML are not fetched. A factory that rejects any of
            // these features throws ParserConfigurationException, which ends as a message and
            // null.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            InputStream is = mis;      
            
            try {
                Document d = db.parse(bais); // IOException, SAXException
                return d;
            } catch (IOException ioe) {
                // Each failure shows the exception's message in PelneTro and yields null instead
                // of a document.
                ThePelneTro.updateMessages(ioe.getMessage(), Copyright);
                return null;
            } catch (SAXException soe) {
                ThePelneTro.updateMessages(soe.getMessage(), Copyright);
                return null;
            }            
        } catch (ParserConfigurationException pce) {
            ThePelneTro.updateMessages(pce.getMessage(), Copyright);
            return null;
        }
    }
    
    
    /**
     * Button handler that parses the editor text and evaluates the XPath line against it. A null
     * document means the problem has already been shown, so nothing more happens.
     */
    void importXMLUsingXPath(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        Document d = getXMLDocument(Copyright);
        
        if (d !=  null) {
            importXMLDocumentWithXPath(d);
        }
    }
    
    
    /**
     * Parses text and evaluates XPathInputLine against it, then imports the string result. It does
     * not test for an empty expression, so an empty line reaches evaluate and the resulting
     * XPathExpressionException becomes a message.
     */
    void importXMLTextWithXPath(String text) {
        StringReader sr = new StringReader(text);
        
        int bufferLength = 1000;
        
        char[] charBuffer = new char[bufferLength];         
        
        int charCounter = 0;
        
        int byteCounter = 0;        
        
        byte[] byteBuffer = new byte[bufferLength];
                
        MyInputStream mis = MyInputStream.create();
        
        byte[] textBytes = text.getBytes();
        
        int textBytesLength = textBytes.length;
        
        ByteArrayInputStream bais = new ByteArrayInputStream(textBytes);
        
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            InputStream is = mis;      
            
            try {
                Document d = db.parse(bais); // IOException, SAXException
                XMLDocument.printDocument(d);
                XMLDocument.create(d);
                String xPath = XPathInputLine.getText();
                
                // Evaluate the XPath expression against the parsed document
                XPathFactory xpf = XPathFactory.newInstance();
                XPath xp = xpf.newXPath();
                // evaluate(String, Object) returns the XPath string value. For a node set this is
                // the text of the first node in document order, with all text below it joined. For
                // example, //name on <r><name>a</name><name>b</name></r> gives a.
                String result = xp.evaluate(xPath, d);
                
                // The result is imported as if it were the content of a text file; TheFileData may
                // be null.
                ThePelneTro.importTextFileUsingString(result, TheFileData, Copyright);
            } catch (IOException ioe) {
                ThePelneTro.updateMessages(ioe.getMessage(), Copyright);
            } catch (SAXException soe) {
                ThePelneTro.updateMessages(soe.getMessage(), Copyright);
            } catch (XPathExpressionException xpee) {
                ThePelneTro.updateMessages(xpee.getMessage(), Copyright);
            }
        } catch (ParserConfigurationException pce) {
            ThePelneTro.updateMessages(pce.getMessage(), Copyright);
        }
    }
    
    
    /**
     * Evaluates the XPath line against an already parsed document and hands the string result to
     * PelneTro as if it were file text. XPath syntax errors are shown as messages; any other
     * exception goes to reportException.
     */
    private void importXMLDocumentWithXPath(Document d) {
        try {
            try {
                String xPath = XPathInputLine.getText();
                
                // An empty or null XPath line gets the localised prompt, and nothing is evaluated
                // or imported.
                if ((xPath == null) || ("".equals(xPath))) {
                    XPathInputLine.setText(PelneTro.TheText.pleaseEnterXPathHere(TextCopyright));
                    return;
                }
                
                XPathFactory xpf = XPathFactory.newInstance();
                XPath xp = xpf.newXPath();
                // Same string-value rule as above: a node set yields only its first node's text.
                String result = xp.evaluate(xPath, d);
                
                ThePelneTro.importTextFileUsingString(result, TheFileData, Copyright);
            } catch (XPathExpressionException xpee) {
                ThePelneTro.updateMessages(xpee.getMessage(), Copyright);
            }
        } catch(Exception e) {
            PelneTro.reportException(e, Copyright);
        }
    }
    
    
    /**
     * Parses XSLTextArea as XML for use as a stylesheet. Empty text gets the localised prompt and
     * null; parse or configuration failures show their message and return null.
     */
    private Document getXSLDocument(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        String xsl = XSLTextArea.getText();
        
        if ( (xsl == null) || (xsl.length() == 0) ) {
            XSLTextArea.setText(PelneTro.TheText.enterXSLHere(TextCopyright));        
            return null;
        }

        StringReader sr = new StringReader(xsl);
        
        int bufferLength = 1000;
        
        char[] charBuffer = new char[bufferLength];         
        
        int charCounter = 0;
        
        int byteCounter = 0;        
        
        byte[] byteBuffer = new byte[bufferLength];
                
        MyInputStream mis = MyInputStream.create();
        
        // As with the XML, the stylesheet becomes bytes in the platform default charset before
        // parsing.
        byte[] textBytes = xsl.getBytes();
        
        int textBytesLength = textBytes.length;
        
        ByteArrayInputStream bais = new ByteArrayInputStream(textBytes);
        
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // XSLT only recognises the xsl: elements in a namespace-aware document.
        dbf.setNamespaceAware(true);
        
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            InputStream is = mis;      
            
            try {
                Document d = db.parse(bais); // IOException, SAXException
                return d;
            } catch (IOException ioe) {
                ThePelneTro.updateMessages(ioe.getMessage(), Copyright);
                return null;
            } catch (SAXException soe) {
                ThePelneTro.updateMessages(soe.getMessage(), Copyright);
                return null;
            }            
        } catch (ParserConfigurationException pce) {
            ThePelneTro.updateMessages(pce.getMessage(), Copyright);
            return null;
        }
    }
        
    /**
     * Both documents are built before either is checked. So one press can show the prompts for an
     * empty XML editor and an empty XSL area, or the parse errors of both, and the transform runs
     * only when both parsed.
     */
    void importXMLUsingXSL(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        Document xmlDoc = getXMLDocument(Copyright);
        Document xslDoc = getXSLDocument(Copyright);
        
        if ((xmlDoc !=  null) && (xslDoc !=  null)) {
            importXMLDocumentWithXSL(xmlDoc, xslDoc);
        }
    }
    
    /**
     * Transforms the XML with the XSL document and imports the text of the result as CSV text. The
     * inner catch prints the stack trace and reports the error, so the outer catch only sees
     * failures raised by the reporting itself.
     */
    private void importXMLDocumentWithXSL(Document xmlDoc, Document xslDoc) {           
        try {
            try {
                Document d = XMLDocument.transform(xmlDoc, xslDoc);
                // A failed transform has already been reported, and there is nothing to import.
                if (d == null) return;
                // getTextContent joins all text below the root and drops the tags. For example, a
                // result <csv>a,b\n1,2</csv> imports as the two lines a,b and 1,2.
                String xmlText = d.getDocumentElement().getTextContent();
                ThePelneTro.importTextFileUsingString(xmlText, TheFileData, Copyright);
            } catch(Exception e) {
                e.printStackTrace();
                PelneTro.reportException(e, Copyright);
            }
        } catch (Exception e) {
            PelneTro.reportException(e, Copyright);
        }
    }
    
    
    /**
     * Parses text with external entities off and passes the document to XMLDocument's
     * printDocument, create and one-argument transform. Parse and configuration errors become
     * messages, and no text is imported by this method itself.
     */
    void importXMLText(String text) {               
        StringReader sr = new StringReader(text);
        
        int bufferLength = 1000;
        
        char[] charBuffer = new char[bufferLength];         
        
        int charCounter = 0;
        
        int byteCounter = 0;        
        
        byte[] byteBuffer = new byte[bufferLength];
                
        MyInputStream mis = MyInputStream.create();
        
        byte[] textBytes = text.getBytes();
        
        int textBytesLength = textBytes.length;
        
        ByteArrayInputStream bais = new ByteArrayInputStream(textBytes);
        
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            
            InputStream is = mis;      
            
            try {
                Document d = db.parse(bais); // IOException, SAXException
                XMLDocument.printDocument(d);
                XMLDocument.create(d);
                XPathFactory xpf = XPathFactory.newInstance();
                xpf.newXPath();
                XMLDocument.transform(d);
            } catch (IOException ioe) {
                ThePelneTro.updateMessages(ioe.getMessage(), Copyright);
            } catch (SAXException soe) {
                ThePelneTro.updateMessages(soe.getMessage(), Copyright);
            }
        } catch (ParserConfigurationException pce) {
            ThePelneTro.updateMessages(pce.getMessage(), Copyright);
        }
    }
    
    /**
     * Validates the whole CSVTextPane text as a series.
     */
    private void importDataSeriesOfTextPaneWithFirstColumn() {
        String text = CSVTextPane.getText();        
        importDataSeriesWithFirstColumn(text);
    }
    
    /**
     * Validates the text of CSVTextSeriesTextArea as a series through the same path.
     */
    private void selectFirstColumnOfSeriesOfTextArea(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        String csvSeries = CSVTextSeriesTextArea.getText();
        importDataSeriesWithFirstColumn(csvSeries);
    }
    
    /**
     * Validator.validateCSVSeries returns null for text it rejects, which leads to the
     * unable-to-import message. Otherwise the CSV is tied to TheFileData and shown in series view,
     * with this panel passed along.
     */
    private void importDataSeriesWithFirstColumn(String csvSeries) {
        CSV csv = Validator.validateCSVSeries(csvSeries, ThePelneTro, Copyright);
        
        if (csv != null) {
            csv.setCSVFile(TheFileData, Copyright);
            ViewAsSeriesOrTable = true;
            ThePelneTro.displayVariableSelectTextTablePanel(csv, ViewAsSeriesOrTable, this, Copyright);
        } else {
            ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
            return;
        }
    }

    
    /**
     * Returns the first line of CSVTextPane by reading prefixes of 50, 100, 150 and more
     * characters, the last one cut at the end of the text, until one contains PelneTro.NewLine.
     * For example, with the first new line at
     * offset 70, the 50-character prefix has none and the 100-character prefix does, so characters
     * 0 to 69 are returned. If the text ends before any new line, the last read takes one character
     * more, the document's closing new line, so a single line without a terminator is returned
     * whole.
     */
    String getFirstLineOfText(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();     
        
        int index = 0;
        String text = null;
        
        int newLineIndex = 0;
        
        // Read ever longer prefixes until one contains a new line
        do {     
            // Worked numbers: a 30-character document gives index min(50, max(1, 30)) = 30 on the
            // first pass. With no new line, the next pass gives min(80, max(31, 30)) = 31. If that
            // read still holds no new line, the following pass asks for 32 characters and the
            // BadLocationException message ends the method with null.
            index = Math.min(index + 50, Math.max(index + 1, CSVTextPane.getDocument().getLength()));    
            
            try {
                text = CSVTextPane.getText(0, index);
            } catch (BadLocationException ble) {
                ThePelneTro.updateMessages(ble.getMessage(), Copyright);
                return null;
            }    
            
            newLineIndex = text.indexOf(PelneTro.NewLine);
        } while (newLineIndex < 0);
        
        // A new line at offset 0 means the first line is empty, and it is refused.
        if (newLineIndex == 0) {
            ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextCopyright), Copyright);
            return null;
        }
        
        // Refuses a prefix that is only white space.
        if ((text == null) || (text.trim().length() == 0)) {
            ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextCopyright), Copyright);
            return null;            
        }
        
        return text.substring(0, newLineIndex);
    }
    
    /**
     * Clears earlier highlighting by painting all of DSD in input colours. It then takes the first
     * line, splits it into field names and, if there are any, paints that line in the background
     * colour. Success puts the panel in table mode: FirstLineOfTableSelected on, the series
     * selection off, import as table enabled and import as series disabled.
     */
    void highlightFirstRowOfTable(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();     

        ThePelneTro.updateMessages(PelneTro.TheText.selectingFirstRowOfTable(TextCopyright), Copyright);

        CSVTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);       
        int len = DSD.getLength();
        
        // true replaces attributes instead of merging them, which wipes any previous highlight.
        DSD.setCharacterAttributes(0, len, TheStyle, true);
        
        String firstLine = getFirstLineOfText(Copyright);
        
        if (firstLine == null) {
            return;
        }
 
        String[] fieldNames = analyseFieldNames(firstLine, Copyright);
        int fieldNamesLength = fieldNames.length;
        
        // Zero names occurs when the first line is only commas: ",,,".split(",") is empty because
        // split drops trailing empty strings.
        if (fieldNamesLength > 0) {
            StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
            StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        
            // Highlight the first line including its new line
            DSD.setCharacterAttributes(0, firstLine.length() + 1, TheStyle, true);
            FirstColumnOfSeriesSelected = false;
            FirstLineOfTableSelected = true;
            ImportAsTableButton.setEnabled(true);
            ImportAsSeriesButton.setEnabled(false);
        } else {
            ThePelneTro.updateMessages(PelneTro.TheText.zeroFieldNamesFound(TextCopyright), Copyright);
            return;
        }
    }

    
    /**
     * Splits on commas and trims each piece, so " a , b ,c" gives a, b and c. Empty pieces inside
     * the line are kept as empty names (a,,b gives three), while trailing ones are dropped (a,b,,
     * gives two).
     */
    String[] analyseFieldNames(String firstRowOfTable, String copyright) { 
        if (Copyright != copyright) throw new IllegalArgumentException(); 
     
        String[] cols = firstRowOfTable.split(",");
        int colWidth = cols.length;
        String[] fieldNames = new String[colWidth]; 
        
        boolean ok = true;
        
        for (int w = 0; w < colWidth; w++) {
            if (cols[w] != null) {
                fieldNames[w] = cols[w].trim();    
            } else {
                String message = MessageFormat.format(PelneTro.TheText.fieldFIsEmpty(TextCopyright), w + 1);            
                ThePelneTro.updateMessages(message, Copyright);
                ok = false;  
            }
        }
        
        return fieldNames;
    }
    
    
    /**
     * Has two routes. After highlightFirstRowOfTable, the pane's first line is the header and the
     * whole text goes to importWithFirstLineOfDataTable; the flag is then cleared, so the next
     * press takes the other route. Otherwise the names come from CSVTableColumnNamesLine, every
     * pane line is data, and each line must have exactly as many comma fields as there are names.
     */
    void importAsTable(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        if (FirstLineOfTableSelected) {
            importWithFirstLineOfDataTable(Copyright);
            FirstLineOfTableSelected = false;
            return;
        }

        String tf = CSVTableColumnNamesLine.getText();
        
        // An empty line or the untouched prompt both ask the user to type names in the top line.
        if ((tf == null) || (tf.length() == 0)) {
            ThePelneTro.updateMessages(PelneTro.TheText.pleaseEnterTableColumnNamesInTopLine(TextCopyright), Copyright);
            return;
        }
                
        if (PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright).equals(tf)) {
            ThePelneTro.updateMessages(PelneTro.TheText.pleaseEnterTableColumnNamesInTopLine(TextCopyright), Copyright);
            return;
        }
        
        // Names are split on commas and trimmed below: "x, y ,z" gives three names.
        String[] names = tf.split(",");
        int tableWidth = names.length;
        String[] fieldNames = new String[tableWidth];        
        
        String text = CSVTextPane.getText();     
        // split drops trailing empty lines, so a final new line does not add a row. A blank line
        // in the middle splits into one empty field and fails the width check unless there is
        // exactly one name.
        String[] lines = text.split(PelneTro.NewLine);
        
        String[][] dataTable = new String[lines.length][tableWidth];
        String[] titles = null;
        
        // Widest entry per column. It starts at the trimmed name length and is raised by any wider
        // data value, measured untrimmed.
        int[] fieldLengths = new int[tableWidth];
        
        boolean ok = true;
        
        for (int w = 0; w < tableWidth; w++) {
            if (names[w] == null) {
                String message = MessageFormat.format(PelneTro.TheText.fieldNameFIsEmpty(TextCopyright), w + 1);
                ThePelneTro.updateMessages(message, Copyright);
                ok = false;
                return;
            }
            
            fieldNames[w] = names[w].trim();
            
            if (fieldNames[w].length() > fieldLengths[w]) {
                fieldLengths[w] = fieldNames[w].length();
            }            
        }
        
        int dt = 0;
        
        for (int r = 0; r < lines.length ; r++, dt++) {   
            String[] line = lines[r].split(",");
            
            // Example: with names a,b,c and a second line of 4,5, the import stops with the
            // message filled with 2, 2 and 3.
            if (line.length != fieldNames.length) {
                String message = MessageFormat.format(PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(TextCopyright), r + 1, line.length, fieldNames.length);
                ThePelneTro.updateMessages(message, Copyright);
                return;
            }
            
            for (int l = 0; l < line.length; l++) {
                if (line[l] == null) {
                    String message = MessageFormat.format(PelneTro.TheText.lineLColumnCIsEmpty(TextCopyright),  r + 1,  l + 1);
                    ThePelneTro.updateMessages(message, Copyright);
                    ok = false;
                    return;
                }
                
                if (line[l].length() > fieldLengths[l]) {
                    fieldLengths[l] = line[l].length();
                }
            }
                        
            // The split array replaces the pre-allocated row.
            dataTable[r] = line;
        }
        
        if (ok) {
            String message = MessageFormat.format(PelneTro.TheText.importingRowsAndColumns(TextCopyright), Integer.valueOf(lines.length), Integer.valueOf(tableWidth));
            ThePelneTro.updateMessages(message, Copyright);
            // Repaints the whole text with TheStyle as it stands, that is, with the colours left
            // by the last highlighting call.
            DSD.setCharacterAttributes(0, text.length(), TheStyle, true);            
        }
        
        CSVTextPane.revalidate();
        CSVTextPane.repaint();
        
        // The validator builds the CSV from the names and rows, or returns null. Success leads to
        // the table view with this panel passed along.
        TheCSV = Validator.validateCSVTable(fieldNames, dataTable, ThePelneTro, Copyright);
        
        if (TheCSV == null) {
            ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
            return;
        }
        
        TheCSV.setCSVFile(TheFileData, Copyright);
        
        ViewAsSeriesOrTable = false;
        ThePelneTro.displayVariableSelectTextTablePanel(TheCSV, ViewAsSeriesOrTable, this, Copyright);            
    }        
    
    
    /**
     * Hands the raw pane text, header line included, to the one-argument validateCSVTable. A null
     * result gives the unable-to-import message; otherwise the table view opens.
     */
    void importWithFirstLineOfDataTable(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        String text = CSVTextPane.getText(); 
         
        TheCSV = Validator.validateCSVTable(text, ThePelneTro, Copyright);
        
        if (TheCSV == null) {
            ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
            return;
        }
        
        TheCSV.setCSVFile(TheFileData, Copyright);
        
        ViewAsSeriesOrTable = false;
        ThePelneTro.displayVariableSelectTextTablePanel(TheCSV, ViewAsSeriesOrTable, this, Copyright);            
    }

    
    /**
     * Paints each line's text before its first comma in the background colour and collects those
     * names in FirstColumnOfSeries. Offsets are found by walking from one new line to the next
     * through the text.
     */
    void selectFirstColumnOfSeriesForLineReader(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
    
        CSVTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);       
        int len = DSD.getLength();
        
        DSD.setCharacterAttributes(0, len, TheStyle, true);        
        
        SeriesColumnSelected = false;
        
        try {
            String text = CSVTextPane.getText();
            String[] lines = text.split(PelneTro.NewLine);
            String message0 = MessageFormat.format(PelneTro.TheText.lLinesFound(TextCopyright), Integer.valueOf(lines.length));            
            ThePelneTro.updateMessages(message0, Copyright);
            int charPosition = 0, begin = 0;
            int commaIndex = -1, d = 0;
            boolean start = false;
            FirstColumnOfSeries = new Vector<String>();
            DataSeries = new Vector();
            String fieldName = null;
            String data = null;
            StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
            StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
            
            // Select series rows by column
            for (int l = 0; l < lines.length; l++) {
                // split keeps an empty line only when it lies between two new lines. Such a line
                // ends the selection before the flags or buttons change, leaving the highlights
                // painted so far.
                if (lines[l].length() == 0) {
                    String message = MessageFormat.format(PelneTro.TheText.lineNIsOfZeroLength(TextCopyright), l + 1);                
                    ThePelneTro.updateMessages(message, Copyright);
                    return;
                }
                
                commaIndex = lines[l].indexOf(",", 0);
                
                // A comma at index 0, or no comma at all, gets the line reported by number and
                // skipped, and the offset moves past that line.
                if (commaIndex > 0) {
                    fieldName = text.substring(charPosition, charPosition + commaIndex);
                    FirstColumnOfSeries.add(fieldName);

                    DSD.setCharacterAttributes(charPosition, fieldName.length(), TheStyle, true);
                    
                    // Increment the text position
                    charPosition = text.indexOf(PelneTro.NewLine, charPosition) + PelneTro.NewLine.length();
                    
                    continue;
                }
                
                String message2 = MessageFormat.format(PelneTro.TheText.errorInLineN(TextCopyright), l + 1);                
                ThePelneTro.updateMessages(message2, Copyright);
                charPosition += lines[l].length() + PelneTro.NewLine.length();
            }
            
            // Switches the panel into series mode, the mirror image of highlightFirstRowOfTable.
            FirstColumnOfSeriesSelected = true;
            FirstLineOfTableSelected = false;
            ImportAsSeriesButton.setEnabled(true);
            ImportAsTableButton.setEnabled(false);

            CSVTextPane.revalidate();
            CSVTextPane.repaint();
            
        } catch (Exception e) {
            PelneTro.reportException(e, Copyright);
        }
    }
    
    /**
     * Handler for the series selection button; it uses the BufferReader variant.
     */
    void selectFirstColumnOfSeries(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        selectFirstColumnOfSeriesForBufferReader(Copyright);
    }
    
    /**
     * Gives the same outcome as the LineReader variant. Here each offset is the running sum of
     * line lengths plus new-line lengths, and the name is located with indexOf from that offset.
     */
    void selectFirstColumnOfSeriesForBufferReader(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        CSVTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);       
        int len = DSD.getLength();
        
        DSD.setCharacterAttributes(0, len, TheStyle, true);        
        
        SeriesColumnSelected = false;
        
        try {
            String text = CSVTextPane.getText();
            String[] lines = text.split(PelneTro.NewLine);
            String message0 = MessageFormat.format(PelneTro.TheText.lLinesFound(TextCopyright), Integer.valueOf(lines.length));            
            ThePelneTro.updateMessages(message0, Copyright);
            int charPosition = 0, begin = 0;
            int commaIndex = -1, d = 0;
            boolean start = false;
            int fieldNameLineIndex = 0;
            int fieldNameTextIndex = 0;
            FirstColumnOfSeries = new Vector<String>();
            DataSeries = new Vector();
            String fieldName = null;
            String data = null;
            StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
            StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
            
            // Select series rows by column
            for (int l = 0; l < lines.length; l++) {
                lines[l].trim();
                
                if (lines[l].length() == 0) {
                    String message = MessageFormat.format(PelneTro.TheText.lineNIsOfZeroLength(TextCopyright), l + 1);                
                    ThePelneTro.updateMessages(message, Copyright);
                    return;
                }
                
                commaIndex = lines[l].indexOf(",", 0);
                
                if (commaIndex > 0) {                    
                    // The name is the line's text before its first comma, untrimmed.
                    fieldName = lines[l].substring(0, commaIndex);

                    fieldNameLineIndex = lines[l].indexOf(fieldName, 0);
 
                    // Position of the field name within the whole text
                    fieldNameTextIndex = text.indexOf(fieldName, charPosition);
                    
                    FirstColumnOfSeries.add(fieldName);

                    // Example with NewLine \n and text a,1\nbb,2: a is found at 0 and charPosition
                    // becomes 0 + 3 + 1 = 4. Then bb is found at indexOf("bb", 4) = 4 and painted
                    // over 2 characters.
                    DSD.setCharacterAttributes(fieldNameTextIndex, fieldName.length(), TheStyle, true);
                    
                    // Increment the text position
                    charPosition += lines[l].length() + PelneTro.NewLine.length();
                    
                    continue;
                }
                
                String message2 = MessageFormat.format(PelneTro.TheText.errorInLineN(TextCopyright), l + 1);                
                ThePelneTro.updateMessages(message2, Copyright);
                charPosition += lines[l].length() + PelneTro.NewLine.length();
            }
            
            FirstColumnOfSeriesSelected = true;
            FirstLineOfTableSelected = false;
            ImportAsSeriesButton.setEnabled(true);
            ImportAsTableButton.setEnabled(false);

            CSVTextPane.revalidate();
            CSVTextPane.repaint();
            
        } catch (Exception e) {
            PelneTro.reportException(e, Copyright);
        }
    }
    
    
    void importAsSeries(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        throw new Error();
    }
    
    /**
     * Splits CSVTextSeriesTextArea at its first PelneTro.NewLine. The text before it is the
     * variable names, and the data starts two characters after the new line's index; both go to
     * importCSVTable. Text with no new line makes substring(0, -1) throw
     * StringIndexOutOfBoundsException.
     */
    void tableView(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        String text = CSVTextSeriesTextArea.getText();
        int index = text.indexOf(PelneTro.NewLine);
        String varNames = text.substring(0, index);
        String data = text.substring(index + 2);
        ThePelneTro.importCSVTable(varNames, data, Copyright);
    }
    
    /**
     * Asks PelneTro to close the tab that holds this panel.
     */
    void close(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        ThePelneTro.closeTab(this, Copyright);
    }
    
    /**
     * Returns 1000 for any component; the argument is not read.
     */
    public int getComponentHeight(Component c) {
        return 1000;
    }
    
    /**
     * Returns the same fixed 1000 as the height, whatever the component.
     */
    public int getComponentWidth(Component c) {
        return 1000;
    }
    
    /**
     * Asks the scheme which component colour is changing, by index and name, resolves the colour,
     * and applies it through the four-argument method.
     */
    public void recolourWidgets(ColourScheme cs, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        int componentColourIndex = cs.getComponentColourIndex(Copyright);
        String componentColourName = cs.getComponentColourName(Copyright);
        Color colour = cs.getColour(componentColourIndex, componentColourName, Copyright);
        
        recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
    }
    
    /**
     * Same as above for a Scheme, which supplies the colour directly.
     */
    public void recolourWidgets(Scheme s, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        int componentColourIndex = s.getIndex(Copyright);
        String componentColourName = s.getName(Copyright);
        Color colour = s.getColour(Copyright);
                
        recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
    }
    
    /**
     * Matches the colour name against ColourScheme.ComponentColourNames with equals and returns
     * after the first match. So one call changes one colour role, and an unknown name changes
     * nothing. The null checks cover widgets the current layout did not create. Among the buttons,
     * only the XPath button follows the button roles and only the Close button follows the
     * close-button roles.
     */
    public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        
        // The label background also goes to XMLPanel, which the XPath-only layout colours from the
        // same role.
        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {
            if (XPathTextField != null) {
                XPathTextField.setBackground(clr);
            }
            
            if (XMLPanel != null) {
                XMLPanel.setBackground(clr);
            }

            return;
        }
        
        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
            if (XPathTextField != null) {
                XPathTextField.setForeground(clr);
            }
            
            if (XMLLabel != null) {
                XMLLabel.setForeground(clr);
            }
            
            return;
        }
        
        // The input colour roles reach XPathInputLine and XMLTextArea only.
        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) {
            if (XPathInputLine != null) {
                XPathInputLine.setBackground(clr);
            }
            
            if (XMLTextArea != null) {
                XMLTextArea.setBackground(clr);
            }
            
            return;
        }

        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])) {
            if (XPathInputLine != null) {
                XPathInputLine.setForeground(clr);
            }
            
            if (XMLTextArea != null) {
                XMLTextArea.setForeground(clr);
            }
            
            return;
        }
           
        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
            if (ImportXMLUsingXPathButton != null) {
                ImportXMLUsingXPathButton.setBackground(clr);
            }
            
            return;
        }

        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
            if (ImportXMLUsingXPathButton != null) {
                ImportXMLUsingXPathButton.setForeground(clr);
            }
            
            return;
        }


        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
            if (CloseButton != null) {
                CloseButton.setBackground(clr);
            }
            
            return;
        }

        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
            if (CloseButton != null) {
                CloseButton.setForeground(clr);
            }
            
            return;
        }

        // The background role recolours this panel and whichever of the four container panels
        // exist.
        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
            this.setBackground(clr);
            if (OuterPanel != null) {
                OuterPanel.setBackground(clr);
            }

            if (XMLPanel != null) {
                XMLPanel.setBackground(clr);
            }

            if (XPathPanel != null) {
                XPathPanel.setBackground(clr);
            }

            if (SouthPanel != null) SouthPanel.setBackground(clr);
            return;
        }
    }
}
