package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JViewport;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import pelnetro.csv.CSV;
import pelnetro.csv.Validator;

/**
 * ImportExpressionTablePanel
 *
 * Importing table of values using a regular expression.
 */
//==================================== ImportExpressionTablePanel =======================================
    public final class ImportExpressionTablePanel extends JPanel implements SchemeIF, TabIF, FontIF
    {
    /**
     * Key constant checked by reference with != in every keyed method, so a caller must pass this
     * same String object; an identical compile-time literal also qualifies because Java interns
     * string literals.
     */
    public static final String Copyright  ="\u00a9  J Doe";
	
    private static final boolean FullVersion = false;
	
    private JPanel                    OuterPanel;              // aggregator of sub-Panels
    /**
     * Created only by initWithTextAreaWithFixedFont, so it stays null in the layout the
     * constructor builds; recolourWidgets null-checks it for that reason.
     */
    private JPanel                    NorthPanel;
    /**
     * Like NorthPanel, assigned only in initWithTextAreaWithFixedFont and therefore null-checked
     * before it is recoloured.
     */
    private JPanel                    DataTablePanel;
    private JPanel                    SouthPanel;
    /**
     * In the scrollable layout this wraps DataTableInputTextArea. recolourWidgets tells the
     * layouts apart by whether FieldNamesScrollPane is null and colours this pane accordingly.
     */
    private JScrollPane               RegExTableScrollPane;              // scroll panel for the table data

    /**
     * Viewport of RegExTableScrollPane, kept so a new input background colour can be painted
     * behind the data area.
     */
    private  JViewport                TheViewPort;
    private javax.swing.JTextField    MessageTextField;
    /**
     * Read-only label beside the field names input, not an input itself.
     */
    private javax.swing.JTextField    FieldNamesTextField;
    /**
     * Comma-free wording aside, this holds the field names text that importTableWithTextArea reads
     * first and rejects when empty.
     */
    private javax.swing.JTextField    FieldNamesInputLine;
    /**
     * Holds the regular expression passed unchanged to Validator.validateTableWithRegExp.
     */
    private javax.swing.JTextField    ExpressionInputLine;
    /**
     * Read-only label beside the data input area.
     */
    private javax.swing.JTextArea     FieldTitlesTextArea;
    private javax.swing.JTextArea     DataTableLabelTextArea;
    /**
     * Data text to be split by the expression. In the scrollable layout it is the view of
     * RegExTableScrollPane, which lets the shift spinners move it.
     */
    private javax.swing.JTextArea     DataTableInputTextArea;
    /**
     * Read-only label beside ExpressionInputLine.
     */
    private javax.swing.JTextArea     RegExLabelTextArea;

    private JButton                   ImportTableButton;
    private JButton                   CloseButton;
    private JButton                   ClearDataButton;
    private JButton                   PasteDataButton;
    private JButton                   CopySelectionButton;

    private static final boolean ViewAsSeries = false;

    private CSV                           TheCSV;    
    private String[][]                StringArray;           // array entered in scrolling table
    private Number[][]                NumberArray;           // numerical array entered in scrolling table
    private String[]                  FieldNames;
    private Component[]                   Components;

    /**
     * Host panel that supplies the font size, popups and messages, writes instructions, closes
     * this tab and displays the imported table.
     */
    private PelneTro                   ThePelneTro;
    
    /**
     * When true, the init method fills all three inputs with example texts from PelneTro.TheText.
     */
    private boolean                   ShowExamples  = true;
    
    private static final String ExampleRegularExpression = "[a-zA-Z0-9]+";
    
    /**
     * This default is replaced from PelneTro in the constructor.
     */
    private float      PanelFontSize = 15.0f;
    private JPanel             LowerControlPanel;                 // aggregator of lower-level sub-Panels
    private JLabel             FontSizeLabel;
    /**
     * Bounds and step come from ConfigurationPanel constants; fontSizeChanged casts the value to
     * Integer, so these constants must be ints or the cast throws ClassCastException.
     */
    private SpinnerNumberModel SNMFont;
    private JSpinner           FontSizeSpinner;                  
    private JLabel             XShiftLabel;
    /**
     * X and Y models share the PelneTro shift constants; both listeners cast their values to
     * Integer.
     */
    private SpinnerNumberModel SNMXShift;
    private JSpinner           XShiftSpinner;      
    private JLabel             YShiftLabel;
    private SpinnerNumberModel SNMYShift;
    private JSpinner           YShiftSpinner; 

    private JScrollPane     FieldNamesScrollPane;              // scrolling field names line
    /**
     * Viewport of FieldNamesScrollPane, kept so recolourWidgets can repaint its background.
     */
    private  JViewport      FieldNamesViewPort;



    /** 
    * Constructor with instance of PelneTro - user has the option to suppress the examples 
    */
    private ImportExpressionTablePanel(PelneTro gui, boolean showExamples, String key)
    {
        if(Copyright != key) throw new IllegalArgumentException(); 

        // The host must be stored before initScrollableTextArea runs, because building the widgets
        // calls ThePelneTro for popups and the font size is read from it just below.
        ThePelneTro = gui;
        ShowExamples = showExamples;
        
        // Read before building so that setPanelFont, called inside initScrollableTextArea, uses
        // the host's size instead of the 15.0f field default.
        PanelFontSize = ThePelneTro.getPanelFontSize(); 
        
        initScrollableTextArea();
        // Instructions are sent only after every widget exists; the host receives them through its
        // own keyed writeInstructions.
        writeInstructions();
    }

    
    /** 
    * Factory to construct ImportExpressionTablePanel and check security key
    */
    public static ImportExpressionTablePanel create(PelneTro gui, boolean showExamples, String key)
     {
         // Checks the key once here and again in the constructor, so both paths reject a foreign
         // key with IllegalArgumentException.
         if(Copyright != key) throw new IllegalArgumentException(); 

        return new ImportExpressionTablePanel(gui, showExamples, key);
     }

    
    
    /** 
    * Write instructions into message panel
    */
    private void writeInstructions()
    {
       // Eight localized instruction lines, in display order; each TheText accessor receives the
       // same literal argument.
       String[] instructions = 
       {  
            PelneTro.TheText.enterRegularExpressionInTheUpperRightInputLine("\u00a9  J Doe 2012-2014"),	
            PelneTro.TheText.enterFieldNamesInTheSecondUpperRightInputLine("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.enterTableDataValuesInTheLowerRightInputArea("\u00a9  J Doe 2012-2014"),  
            PelneTro.TheText.pressImportTableAltIToImportFieldNamesAndTableDataValues("\u00a9  J Doe 2012-2014"),	
            PelneTro.TheText.exampleTableColumnFieldNamesAndTableDataValuesCanBeShown("\u00a9  J Doe 2012-2014"),  
            PelneTro.TheText.pressClearAltIToClearFieldNamesAndTableDataValues("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014"),
            PelneTro.TheText.useShiftTabToCycleBetweenInputAreas("\u00a9  J Doe 2012-2014")
       };
      
       // Passes the array together with the key, which the host presumably checks the same way
       // this class checks its own keys.
       ThePelneTro.writeInstructions(instructions, Copyright);	
    }
    
        
    
    /** 
    * Initialize four sets of widgets with a fixed monospaced font
    */ 
    private void initWithTextAreaWithFixedFont() 
    { 
        setLayout(new BorderLayout());
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        
        RegExTableScrollPane = new JScrollPane();
        RegExTableScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);   
        add("Center", RegExTableScrollPane);
        
        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.setFocusable(false);
        
        RegExTableScrollPane.add(OuterPanel);  // add OuterPanel to ScrollPane
        RegExTableScrollPane.setViewportView(OuterPanel);  
        
               Border fieldNamesTextFieldBorder   = BorderFactory.createLineBorder(Color.black,1);
               Border inputLineBorder             = BorderFactory.createLineBorder(Color.black,1);
               Border dataInputBorder             = BorderFactory.createLineBorder(Color.black,1);
     
        NorthPanel = new JPanel(new BorderLayout());
        NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        NorthPanel.setFocusable(false);
        OuterPanel.add("North", NorthPanel);
        
        JPanel upperLeftPanel = new JPanel(new GridLayout(2,1));
        upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        NorthPanel.add("West", upperLeftPanel);
        
        int labelColWidth  = 15;
        int seriesColWidth = 55;
   
        String regularExpression = PelneTro.TheText.regularExpression("\u00a9  J Doe 2012-2014"); 
        RegExLabelTextArea       = new javax.swing.JTextArea(regularExpression);
        RegExLabelTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        RegExLabelTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        RegExLabelTextArea.setEditable(false);
        RegExLabelTextArea.setFocusable(false);
        upperLeftPanel.add(RegExLabelTextArea);

        String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
      
        FieldNamesTextField = new javax.swing.JTextField(fieldNames);  // label for the field names line
        FieldNamesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNamesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        FieldNamesTextField.setEditable(false);
        FieldNamesTextField.setFocusable(false);
        
        FieldNamesTextField.setBorder(fieldNamesTextFieldBorder);  
        
        upperLeftPanel.add(FieldNamesTextField);
        
        JPanel upperRightPanel = new JPanel(new GridLayout(2,1));  // to contain InputLine for entering expression 
        upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        upperRightPanel.setFocusable(false);
        NorthPanel.add("Center", upperRightPanel); 
        
        ExpressionInputLine = new javax.swing.JTextField();    // input expression 
        ExpressionInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        ExpressionInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        
        String pleaseEnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014"); 
        ExpressionInputLine.setToolTipText(pleaseEnterRegularExpressionHere);
   
        ExpressionInputLine.setEditable(true);
        ExpressionInputLine.setFocusable(true);
        
        ExpressionInputLine.setBorder(inputLineBorder);
        
        ExpressionInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, ExpressionInputLine, Copyright));
        ExpressionInputLine.addKeyListener(PelneTroKL.create(this, ExpressionInputLine, Copyright));  // set key listener 
        
        upperRightPanel.add(ExpressionInputLine);
        
        FieldNamesInputLine = new javax.swing.JTextField();    // input fieldNames
          
        upperRightPanel.add(FieldNamesInputLine);
          
        FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        
        String enterFieldNamesHere = PelneTro.TheText.enterFieldNamesHere("\u00a9  J Doe 2012-2014"); 
        FieldNamesInputLine.setToolTipText(enterFieldNamesHere);
   
        FieldNamesInputLine.setEditable(true);
        FieldNamesInputLine.setFocusable(true);
        
        FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
        FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));  // set key listener
 
        FieldNamesInputLine.setBorder(inputLineBorder);

      
        DataTablePanel = new JPanel(new BorderLayout());
        DataTablePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        DataTablePanel.setFocusable(false);
        OuterPanel.add("Center", DataTablePanel);
      
        String dataValues = PelneTro.TheText.dataValues("\u00a9  J Doe 2012-2014"); 
        DataTableLabelTextArea            = new javax.swing.JTextArea(dataValues); 
        DataTablePanel.add("West", DataTableLabelTextArea);
        
        DataTableLabelTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        DataTableLabelTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        DataTableLabelTextArea.setEditable(false);
        DataTableLabelTextArea.setFocusable(false);

        Border dataLabelBorder = BorderFactory.createLineBorder(Color.black,1);
        DataTableLabelTextArea.setBorder(dataLabelBorder);

        DataTableInputTextArea = new javax.swing.JTextArea();
        DataTablePanel.add("Center", DataTableInputTextArea);
      
        String pleaseEnterTableDataHere = PelneTro.TheText.pleaseEnterTableDataHere("\u00a9  J Doe 2012-2014");   
        DataTableInputTextArea.setToolTipText(pleaseEnterTableDataHere);
   
        DataTableInputTextArea.setColumns(seriesColWidth);

        DataTableInputTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        DataTableInputTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        DataTableInputTextArea.setEditable(true);
        DataTableInputTextArea.setFocusable(true);
        DataTableInputTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, DataTableInputTextArea, Copyright));
        DataTableInputTextArea.addKeyListener(PelneTroKL.create(this, DataTableInputTextArea, Copyright));  // set key listener 

        DataTableInputTextArea.setBorder(dataInputBorder);

        Font defaultFont = DataTableInputTextArea.getFont();
        Font currentFont = Font.decode("Monospaced");
        currentFont = currentFont.deriveFont(Font.BOLD);
        FieldNamesTextField.setFont(currentFont);
        DataTableLabelTextArea.setFont(currentFont);
        RegExLabelTextArea.setFont(currentFont);
        FieldNamesInputLine.setFont(currentFont);
        DataTableInputTextArea.setFont(currentFont);
        ExpressionInputLine.setFont(currentFont);

        // label columns sized to the longest label text
        int fieldNamesWidth = fieldNames.length();
        int dataWidth       = dataValues.length();
        int regExWidth      = regularExpression.length();

        if((fieldNamesWidth > dataWidth) && (fieldNamesWidth > regExWidth))
           {FieldNamesTextField.setColumns(fieldNamesWidth + 2);
            DataTableLabelTextArea.setColumns(fieldNamesWidth + 2); 
            RegExLabelTextArea.setColumns(fieldNamesWidth + 2);
           }
        else if((dataWidth > fieldNamesWidth) && (dataWidth > regExWidth))
                    {FieldNamesTextField.setColumns(dataWidth + 2);
                     DataTableLabelTextArea.setColumns(dataWidth + 2);
                     RegExLabelTextArea.setColumns(dataWidth + 2);
                    }
                else{FieldNamesTextField.setColumns(regExWidth + 2);
                     DataTableLabelTextArea.setColumns(regExWidth + 2);
                     RegExLabelTextArea.setColumns(regExWidth + 2);
                    } 

        createSouthPanel();   

        if(ShowExamples)
           {
           String regExp = PelneTro.TheText.regExpTableFieldNames("\u00a9  J Doe 2012-2014");   
           FieldNamesInputLine.setText(regExp);
           regExp = PelneTro.TheText.regExpTableValues("\u00a9  J Doe 2012-2014");   
           DataTableInputTextArea.setText(regExp);

           String exampleExpression = "[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+";
           ExpressionInputLine.setText(exampleExpression);
           
           // table with data appears when ImportTableButton is clicked
           }

       FieldNamesInputLine.setEditable(false);
       DataTableInputTextArea.setEditable(false);
       ExpressionInputLine.setEditable(false);

       this.requestFocusInWindow();
       DataTableInputTextArea.requestFocusInWindow();
    }  
    
    
    
    /** 
    * Initialize four sets of widgets with JTextArea
    */
    private void initWithTextArea()
    { 
       // setLayout using BorderLayout 
       setLayout(new BorderLayout());
       setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // this Panel
        
       RegExTableScrollPane = new JScrollPane();
       RegExTableScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);   
       add("Center", RegExTableScrollPane);
        
       OuterPanel = new JPanel(new BorderLayout());
       OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       OuterPanel.setFocusable(false);
        
       RegExTableScrollPane.add(OuterPanel);  // add OuterPanel to ScrollPane
       RegExTableScrollPane.setViewportView(OuterPanel);  
        
       JPanel westPanel = new JPanel(new BorderLayout()); // labels for left part JTextArea
       westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       westPanel.setFocusable(false);
       OuterPanel.add("West", westPanel); 

       JPanel upperLeftPanel = new JPanel(new GridLayout(2,1));
       upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       westPanel.add("North", upperLeftPanel);
        
       String regularExpression = PelneTro.TheText.regularExpression("\u00a9  J Doe 2012-2014"); 
       RegExLabelTextArea = new javax.swing.JTextArea(regularExpression);
       RegExLabelTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
       RegExLabelTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
       RegExLabelTextArea.setEditable(false);
       RegExLabelTextArea.setFocusable(false);
       upperLeftPanel.add(RegExLabelTextArea);
      
       String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
      
       FieldNamesTextField = new javax.swing.JTextField(fieldNames);  // label for the field names line
       FieldNamesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
       FieldNamesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
       FieldNamesTextField.setEditable(false);
       FieldNamesTextField.setFocusable(false);
        
       upperLeftPanel.add(FieldNamesTextField);

       JPanel eastPanel = new JPanel(new BorderLayout()); // input JTextArea on right part of OuterPanel
       eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       eastPanel.setFocusable(false);
      
       OuterPanel.add("Center", eastPanel);
        
       JPanel upperRightPanel = new JPanel(new GridLayout(2,1));  // to contain InputLine for entering expression 
       upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       upperRightPanel.setFocusable(false);
       eastPanel.add("North", upperRightPanel); 
        
       ExpressionInputLine = new javax.swing.JTextField();    // input expression 
       ExpressionInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       ExpressionInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        
       String pleaseEnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014"); 
       ExpressionInputLine.setToolTipText(pleaseEnterRegularExpressionHere);
   
       ExpressionInputLine.setEditable(true);
       ExpressionInputLine.setFocusable(true);
        
       ExpressionInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, ExpressionInputLine, Copyright));
       ExpressionInputLine.addKeyListener(PelneTroKL.create(this, ExpressionInputLine, Copyright));  // set key listener 
        
       upperRightPanel.add(ExpressionInputLine);         
        
       FieldNamesInputLine = new javax.swing.JTextField();    // input fieldNames
          
       upperRightPanel.add(FieldNamesInputLine);
          
       FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        
       String enterFieldNamesHere = PelneTro.TheText.enterFieldNamesHere("\u00a9  J Doe 2012-2014"); 
       FieldNamesInputLine.setToolTipText(enterFieldNamesHere);
   
       FieldNamesInputLine.setEditable(true);
       FieldNamesInputLine.setFocusable(true);
        
       FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
       FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));  // set key listener

       String dataValues = PelneTro.TheText.dataValues("\u00a9  J Doe 2012-2014"); 
       DataTableLabelTextArea = new javax.swing.JTextArea(dataValues); 

       westPanel.add("Center", DataTableLabelTextArea);
        
       DataTableLabelTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
       DataTableLabelTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
       DataTableLabelTextArea.setEditable(false);
       DataTableLabelTextArea.setFocusable(false);
      
       DataTableInputTextArea = new javax.swing.JTextArea();
       eastPanel.add("Center", DataTableInputTextArea);
      
       String pleaseEnterTableDataHere = PelneTro.TheText.pleaseEnterTableDataHere("\u00a9  J Doe 2012-2014");   
       DataTableInputTextArea.setToolTipText(pleaseEnterTableDataHere);
     
       DataTableInputTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       DataTableInputTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
       DataTableInputTextArea.setEditable(true);
       DataTableInputTextArea.setFocusable(true);
      
       DataTableInputTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, DataTableInputTextArea, Copyright));
       DataTableInputTextArea.addKeyListener(PelneTroKL.create(this, DataTableInputTextArea, Copyright));  // set key listener 
 

        setPanelFont(); // set font for all the widgets
        createSouthPanel();   

        if(ShowExamples)
           {
           String regExp = PelneTro.TheText.regExpTableFieldNames("\u00a9  J Doe 2012-2014");   
           FieldNamesInputLine.setText(regExp);
           regExp = PelneTro.TheText.regExpTableValues("\u00a9  J Doe 2012-2014");   
           DataTableInputTextArea.setText(regExp);

           String exampleExpression = "[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+";
           ExpressionInputLine.setText(exampleExpression);
           
           // table with data appears when ImportTableButton is clicked
           }

       FieldNamesInputLine.setEditable(false);
       DataTableInputTextArea.setEditable(false);
       ExpressionInputLine.setEditable(false);

       this.requestFocusInWindow();
       DataTableInputTextArea.requestFocusInWindow();
    }  



    /** 
    * Initialize four sets of widgets 
    * with ScrollViewPorts for fieldNames and table data 
    */
    private void initScrollableTextArea()
    { 
       // setLayout using BorderLayout 
       setLayout(new BorderLayout());
       // The panel itself holds only OuterPanel at the centre and SouthPanel at the bottom.
       setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); // this Panel
        
       // OuterPanel has a west column of labels and a centre column of inputs, so each label row
       // lines up with its input row.
       OuterPanel = new JPanel(new BorderLayout());
       add("Center", OuterPanel);
       OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       OuterPanel.setFocusable(false);
  
       JPanel westPanel = new JPanel(new BorderLayout()); // labels for left part JTextArea
       westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       westPanel.setFocusable(false);
       OuterPanel.add("West", westPanel); 

       JPanel upperLeftPanel = new JPanel(new GridLayout(2,1));
       upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       // Two stacked labels (expression, then field names) at the top of the west column,
       // mirroring the two input lines at the top of the east column.
       westPanel.add("North", upperLeftPanel);
        
       String regularExpression = PelneTro.TheText.regularExpression("\u00a9  J Doe 2012-2014"); 
       RegExLabelTextArea = new javax.swing.JTextArea(regularExpression);
       RegExLabelTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
       RegExLabelTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
       RegExLabelTextArea.setEditable(false);
       RegExLabelTextArea.setFocusable(false);
       upperLeftPanel.add(RegExLabelTextArea);
      
       String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
      
       FieldNamesTextField = new javax.swing.JTextField(fieldNames);  // label for the field names line
       FieldNamesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
       FieldNamesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
       // Border drawn in the label background colour, so the label shows no visible frame against
       // its own background.
       FieldNamesTextField.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
       FieldNamesTextField.setEditable(false);
       FieldNamesTextField.setFocusable(false);
        
       upperLeftPanel.add(FieldNamesTextField);

       JPanel eastPanel = new JPanel(new BorderLayout()); // input JTextArea on right part of OuterPanel
       // The east side uses the input background, so gaps between the inputs blend with them;
       // recolourWidgets repaints this panel through getParent when the input background changes.
       eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       eastPanel.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       eastPanel.setFocusable(false);
      
       OuterPanel.add("Center", eastPanel);
        
       JPanel upperRightPanel = new JPanel(new GridLayout(2,1));  // to contain InputLine for entering expression 
       upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       upperRightPanel.setFocusable(false);
       eastPanel.add("North", upperRightPanel); 
        
       ExpressionInputLine = new javax.swing.JTextField();    // input expression 
       // Border in the input background colour, which recolourWidgets replaces when that colour
       // changes.
       ExpressionInputLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

      upperRightPanel.add(ExpressionInputLine);

       ExpressionInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       ExpressionInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        
       String pleaseEnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014"); 
       ExpressionInputLine.setToolTipText(pleaseEnterRegularExpressionHere);
   
       ExpressionInputLine.setEditable(true);
       ExpressionInputLine.setFocusable(true);
        
       ExpressionInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, ExpressionInputLine, Copyright));
       // shiftTabPressed takes this kind of listener and compares its component with the field
       // names line and the data area. Because this expression line is neither, Shift+Tab pressed
       // here moves nothing.
       ExpressionInputLine.addKeyListener(PelneTroKL.create(this, ExpressionInputLine, Copyright));  // set key listener 
        
       // Both scrollbars are turned off; the X shift spinner moves the field names line inside
       // this viewport instead.
       FieldNamesScrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
       FieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       FieldNamesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
      
       upperRightPanel.add(FieldNamesScrollPane );
      
       FieldNamesViewPort =  FieldNamesScrollPane.getViewport();
       FieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       FieldNamesInputLine = new javax.swing.JTextField();    // input fieldNames
          
       FieldNamesScrollPane.add(FieldNamesInputLine);
       // setViewportView is what makes the text field the scroll pane's view; the shift handlers
       // then call setLocation on it within the viewport.
       FieldNamesScrollPane.setViewportView(FieldNamesInputLine);
          
       FieldNamesInputLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
       FieldNamesInputLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
       // A border in the panel background colour, which recolourWidgets does not update later.
       FieldNamesInputLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]));

       String enterFieldNamesHere = PelneTro.TheText.enterFieldNamesHere("\u00a9  J Doe 2012-2014"); 
       FieldNamesInputLine.setToolTipText(enterFieldNamesHere);
   
       FieldNamesInputLine.setEditable(true);
       FieldNamesInputLine.setFocusable(true);
        
       FieldNamesInputLine.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputLine, Copyright));
       FieldNamesInputLine.addKeyListener(PelneTroKL.create(this, FieldNamesInputLine, Copyright));  // set key listener

       String dataValues = PelneTro.TheText.dataValues("\u00a9  J Doe 2012-2014"); 
       DataTableLabelTextArea = new javax.swing.JTextArea(dataValues); 

       // The data label fills the rest of the west column, level with the data scroll pane in the
       // east column.
       westPanel.add("Center", DataTableLabelTextArea);
        
       DataTableLabelTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
       DataTableLabelTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
       DataTableLabelTextArea.setEditable(false);
       DataTableLabelTextArea.setFocusable(false);

      // scroll pane holding the table data input area
      RegExTableScrollPane = new JScrollPane();
      RegExTableScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
      RegExTableScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
      RegExTableScrollPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
      // Kept in a field so recolourWidgets can repaint it when the input background changes.
      TheViewPort  = RegExTableScrollPane.getViewport(); 
      TheViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
      eastPanel.add("Center", RegExTableScrollPane);
       
      DataTableInputTextArea = new javax.swing.JTextArea();
      RegExTableScrollPane.add(DataTableInputTextArea);
      // Placing the data area as the view means long tables scroll here, and the shift spinners
      // move the area inside this viewport.
      RegExTableScrollPane.setViewportView(DataTableInputTextArea);  
       
      String pleaseEnterTableDataHere = PelneTro.TheText.pleaseEnterTableDataHere("\u00a9  J Doe 2012-2014");   
      DataTableInputTextArea.setToolTipText(pleaseEnterTableDataHere);
     
      DataTableInputTextArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
      DataTableInputTextArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
      DataTableInputTextArea.setEditable(true);
      DataTableInputTextArea.setFocusable(true);
      
      DataTableInputTextArea.setComponentPopupMenu(new EditPopup(ThePelneTro, DataTableInputTextArea, Copyright));
      DataTableInputTextArea.addKeyListener(PelneTroKL.create(this, DataTableInputTextArea, Copyright));  // set key listener 


        // Must come after all six text widgets exist, because setPanelFont dereferences each one
        // without a null check.
        setPanelFont(); // set font for all the widgets
        // Builds the spinner row and the button row into the bottom of the panel.
        createSouthPanelWithSpinners();   

        // Only the texts are filled in; nothing is parsed or imported until ImportTableButton
        // fires.
        if(ShowExamples)
           {
           String regExp = PelneTro.TheText.regExpTableFieldNames("\u00a9  J Doe 2012-2014");   
           FieldNamesInputLine.setText(regExp);
           regExp = PelneTro.TheText.regExpTableValues("\u00a9  J Doe 2012-2014");   
           DataTableInputTextArea.setText(regExp);

           String exampleExpression = "[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+";
           ExpressionInputLine.setText(exampleExpression);
           
           // table with data appears when ImportTableButton is clicked
           }

       // The three inputs end read-only. setText, used by initTest and the example block, still
       // replaces their contents because editability limits only user edits.
       FieldNamesInputLine.setEditable(false);
       DataTableInputTextArea.setEditable(false);
       ExpressionInputLine.setEditable(false);

       this.requestFocusInWindow();
       DataTableInputTextArea.requestFocusInWindow();
    }  

   
                
  
// ================================== createSouthPanel =======================================         
    private void createSouthPanel()
    {
       SouthPanel = new JPanel(new GridLayout(1,1));
       SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       SouthPanel.setFocusable(false);
       add("South", SouthPanel);
       
       JPanel upperPanel = new JPanel(new GridLayout(1,3));
       upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       upperPanel.setFocusable(false);

       SouthPanel.add(upperPanel);
       
       ClearDataButton = new JButton(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));              // clears field names and table data
       ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);   
       ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
       ClearDataButton.setToolTipText(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
       ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear("\u00a9  J Doe 2012-2014"));
       ClearDataButton.setFocusable(true);
       
       ClearDataButton.addActionListener
         (new java.awt.event.ActionListener() 
             {public void actionPerformed(java.awt.event.ActionEvent evt) 
                 {clearDataButtonPressed();}
             });
        
       upperPanel.add(ClearDataButton);          
                                            
       String importTable = PelneTro.TheText.importTable("\u00a9  J Doe 2012-2014");
       ImportTableButton = new JButton(importTable);
       ImportTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);  
       ImportTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
       ImportTableButton.setToolTipText(importTable);
       ImportTableButton.setMnemonic(PelneTro.TheMnemonics.importTable("\u00a9  J Doe 2012-2014"));
       ImportTableButton.setFocusable(true);
       
       ImportTableButton.addActionListener
         (new java.awt.event.ActionListener() 
             {public void actionPerformed(java.awt.event.ActionEvent evt) 
                 {importTableWithTextArea();}
             });

       upperPanel.add(ImportTableButton);

       String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
       CloseButton  = new JButton(close);
       CloseButton.setToolTipText(close);
      
       CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
       CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
       CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
       CloseButton.setFocusable(true);
       
       // Closing passes the key so the tab is removed through PelneTro.closeTab.
       CloseButton.addActionListener
         (new java.awt.event.ActionListener() 
             {public void actionPerformed(java.awt.event.ActionEvent evt) 
                 {close(Copyright);}
             });

       upperPanel.add(CloseButton);

       add("South", SouthPanel);
    }
// ================================== createSouthPanelWithSpinners =======================================         
    private void createSouthPanelWithSpinners()
    {
       // Rows fill in the order they are added. createLowerControlPanel runs first, so the spinner
       // row sits on top and the button row from createUpperControlPanel sits below it, despite
       // the method names.
       SouthPanel = new JPanel(new GridLayout(2,1));  // two rows in GridLayout; control panels below data entries
       SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       SouthPanel.setFocusable(false);
       add("South", SouthPanel);
       
       createLowerControlPanel();
       createUpperControlPanel();

    }  

// ================================= Create All Upper Level Control widgets =================================

  private void createUpperControlPanel()
     {  
       // Three equal cells filled in add order: Clear, Import Table, Close.
       JPanel upperPanel = new JPanel(new GridLayout(1,3));
       upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
       upperPanel.setFocusable(false);

       SouthPanel.add(upperPanel);
       
       // Label and tooltip both come from TheText.clear; the mnemonic gives the button a keyboard
       // shortcut.
       ClearDataButton = new JButton(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));              // clears field names and table data
       ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);   
       ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
       ClearDataButton.setToolTipText(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
       ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear("\u00a9  J Doe 2012-2014"));
       ClearDataButton.setFocusable(true);
       
       // Clearing leaves the expression line untouched and empties only the field names and data.
       ClearDataButton.addActionListener
         (new java.awt.event.ActionListener() 
             {public void actionPerformed(java.awt.event.ActionEvent evt) 
                 {clearDataButtonPressed();}
             });
        
       upperPanel.add(ClearDataButton);  
                                            
       String importTable = PelneTro.TheText.importTable("\u00a9  J Doe 2012-2014");
       ImportTableButton = new JButton(importTable);
       ImportTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);  
       ImportTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
       ImportTableButton.setToolTipText(importTable);
       ImportTableButton.setMnemonic(PelneTro.TheMnemonics.importTable("\u00a9  J Doe 2012-2014"));
       ImportTableButton.setFocusable(true);
       
       // Both a click and initTest's doClick reach importTableWithTextArea through this listener.
       ImportTableButton.addActionListener
         (new java.awt.event.ActionListener() 
             {public void actionPerformed(java.awt.event.ActionEvent evt) 
                 {importTableWithTextArea();}
             });

       upperPanel.add(ImportTableButton);

       String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
       CloseButton  = new JButton(close);
       CloseButton.setToolTipText(close);
      
       CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
       CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
       CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
       CloseButton.setFocusable(true);
       
       // The listener holds the key, so the keyed close method accepts the call and asks the host
       // to remove this tab.
       CloseButton.addActionListener
         (new java.awt.event.ActionListener() 
             {public void actionPerformed(java.awt.event.ActionEvent evt) 
                 {close(Copyright);}
             });

       upperPanel.add(CloseButton);

       add("South", SouthPanel);
    }  
    
  
// ================================= Create All Lower Level Control widgets =================================
    
  private void createLowerControlPanel()
     {
        // Set up main Panel to contain controls for numerical entries
        LowerControlPanel = new JPanel(new GridLayout(1,6));
        LowerControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        LowerControlPanel.setFocusable(false);
        SouthPanel.add(LowerControlPanel);

        // label containing "Font Size" text for entering font size
        String fontSize = PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014");
        FontSizeLabel = new javax.swing.JLabel(fontSize, JLabel.CENTER);  
        FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(FontSizeLabel);

        // spinner for global font size control
        SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
                ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);
        FontSizeSpinner = new JSpinner(SNMFont);
        FontSizeSpinner.setToolTipText(fontSize);
        
        // Fires on every committed value change, including each arrow click, and reapplies the
        // font to all six text widgets each time.
        FontSizeSpinner.addChangeListener
          (new javax.swing.event.ChangeListener() 
             {public void stateChanged(javax.swing.event.ChangeEvent evt) 
                 {fontSizeChanged();}
             });
        
         // The spinner colours come through the keyed getArrayColour accessor; the labels read
         // GUIColourArray directly.
         FontSizeSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
         FontSizeSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));

         LowerControlPanel.add(FontSizeSpinner);

        // Label containing "X Shift' text
        String xShift = PelneTro.TheText.xShift("\u00a9  J Doe 2012-2014");
        XShiftLabel = new javax.swing.JLabel(xShift, JLabel.CENTER);  
        XShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        XShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(XShiftLabel);

        // spinner for global xShift control 
        SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        XShiftSpinner = new JSpinner(SNMXShift);
        XShiftSpinner.setToolTipText(xShift);
        
        // Each change moves both the data area and the field names line horizontally by the same
        // amount.
        XShiftSpinner.addChangeListener
          (new javax.swing.event.ChangeListener() 
             {public void stateChanged(javax.swing.event.ChangeEvent evt) 
                 {xShiftChangedWithScrollPanel();}
             });
        
         XShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
         XShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
         LowerControlPanel.add(XShiftSpinner);

        // Label containing "Y Shift' text
        String yShift = PelneTro.TheText.yShift("\u00a9  J Doe 2012-2014");
        YShiftLabel = new javax.swing.JLabel(yShift, JLabel.CENTER);  
        YShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        YShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        LowerControlPanel.add(YShiftLabel);
        
        // spinner for global yShift control 
        SNMYShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
                PelneTro.ShiftStep);
        YShiftSpinner = new JSpinner(SNMYShift);
        YShiftSpinner.setToolTipText(yShift);
        
        // Each change moves only the data area vertically.
        YShiftSpinner.addChangeListener
          (new javax.swing.event.ChangeListener() 
             {public void stateChanged(javax.swing.event.ChangeEvent evt) 
                 {yShiftChangedWithScrollPanel();}
             });
        
         YShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
         YShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
         LowerControlPanel.add(YShiftSpinner);
     }
  
 // ============================= xShiftChanged ====================================
    void xShiftChangedWithScrollPanel() 
    { 
      // Absolute position, not a delta. A value of 10 places both views 10 pixels right of their
      // viewport's left edge, and -10 places them 10 pixels left, hiding their first columns.
      int newX = (Integer)XShiftSpinner.getValue();

      Rectangle scrollRectangle = DataTableInputTextArea.getBounds();
      int oldX     = (int)scrollRectangle.getX();
      int oldY     = (int)scrollRectangle.getY();
      int width    = (int)scrollRectangle.getWidth();
      int height   = (int)scrollRectangle.getHeight();
      
      // Only x changes; y keeps its current value, so any earlier Y shift on the data area is
      // preserved.
      DataTableInputTextArea.setLocation(newX, oldY);
      DataTableInputTextArea.validate();
      DataTableInputTextArea.repaint();

      Rectangle inputLineBounds = FieldNamesInputLine.getBounds();
      int inputLineY            = (int)inputLineBounds.getY();

      // Shifting the field names line by the same x keeps its names aligned over the data columns
      // in the monospaced font.
      FieldNamesInputLine.setLocation(newX, inputLineY);
      FieldNamesInputLine.validate();
      FieldNamesInputLine.repaint();
    }  


 // ============================= yShiftChanged ====================================
    void yShiftChangedWithScrollPanel() 
    { 
      // The value is negated when applied: 30 sets y to -30, which moves the data area up 30
      // pixels and shows later rows. The field names line is never shifted vertically.
      int newY = (Integer)YShiftSpinner.getValue();

      Rectangle scrollRectangle = DataTableInputTextArea.getBounds();
      int oldX     = (int)scrollRectangle.getX();
      int oldY     = (int)scrollRectangle.getY();
      int width    = (int)scrollRectangle.getWidth();
      int height   = (int)scrollRectangle.getHeight();
      
      // x keeps its current value, so the X shift stays in effect after a Y change.
      DataTableInputTextArea.setLocation(oldX, -newY);
      DataTableInputTextArea.validate();
      DataTableInputTextArea.repaint();
    }  

 // ============================= fontSizeChanged =================================
    void fontSizeChanged()
    {   
        // Casting to Integer relies on the ConfigurationPanel constants being ints.
        int fontSize = (Integer)FontSizeSpinner.getValue();
        // Goes through the keyed setter with this class's own key, so the local and external paths
        // share one code path.
        setPanelFontSize(fontSize, Copyright);       
    }   

// ============================ setPanelFontSize ===================================
    @Override
    public void setPanelFontSize(int fontSize, String key)
      {
        // Also reachable from outside through the interface method it overrides, and guarded by
        // the same key check.
        if(Copyright != key) throw new IllegalArgumentException();
        
        // The int widens to float; for example, 18 becomes 18.0f and takes effect at the next
        // setPanelFont.
        PanelFontSize = fontSize;
        setPanelFont();
      }


// ============================ setPanelFont ===================================
    private void setPanelFont()
    {
        Font defaultFont = DataTableLabelTextArea.getFont();
        // Font.decode with only a family name returns a plain font at its default size; the next
        // two steps make it bold and then size it from PanelFontSize, so 15.0f gives bold
        // monospaced 15 pt.
        Font currentFont = Font.decode("Monospaced");
        currentFont = currentFont.deriveFont(Font.BOLD);
        Font panelFont   = currentFont.deriveFont(PanelFontSize);

        // All six text widgets share one font, so equal-width characters in the field names line
        // and the data rows keep their columns aligned.
        FieldNamesTextField.setFont(panelFont);
        DataTableLabelTextArea.setFont(panelFont);
        RegExLabelTextArea.setFont(panelFont);
        FieldNamesInputLine.setFont(panelFont);
        DataTableInputTextArea.setFont(panelFont);
        ExpressionInputLine.setFont(panelFont);
    }  

// ==================================== Initialize test data for the tables ===========================================
    public void initTest(String fieldNames, String data, String regExp, String key)
    {
       // Fills the three inputs with the given texts and triggers the import, using the same code
       // path as a user click.
       if(Copyright != key) throw new IllegalArgumentException(); 
   
       DataTableInputTextArea.setText(data);

       FieldNamesInputLine.setText(fieldNames);
       ExpressionInputLine.setText(regExp);


       // doClick fires the button's action listeners synchronously on the calling thread, so
       // importTableWithTextArea has finished by the time this returns.
       ImportTableButton.doClick();
    }
// ==================================== close ===========================================
    void close(String key)
    {     
       // Reached from the Close button with the class's own key; any other caller needs that same
       // String object.
       if(Copyright != key) throw new IllegalArgumentException(); 
               
        // The host, not this panel, removes the tab.
        ThePelneTro.closeTab(this, Copyright);
    }  

// ================================ getComponentHeight ========================================
    public int getComponentHeight(Component component)
    {   
      return 1000;
    }  

// ================================ getComponentWidth ========================================
    public int getComponentWidth(Component component)
    {
      return 1000;
    }  

 // ============================ shiftTabPressed ============================   
    // pressing shift tab moves focus between the field names line and the table 
    @Override public void shiftTabPressed(PelneTroKL listener, String key)
    {
       // Shift+Tab toggles focus between the field names line and the data area only; a key event
       // from any other component changes nothing.
       if(Copyright != key) throw new IllegalArgumentException(); 
       
       JComponent cmpt = listener.getComponent(key);
       // Identity comparison: the listener's component must be the very field object, not an equal
       // one.
       if(cmpt == (JComponent)FieldNamesInputLine)
            DataTableInputTextArea.requestFocusInWindow();
       else if(cmpt == (JComponent)DataTableInputTextArea)
                  FieldNamesInputLine.requestFocusInWindow();  
    }
    
 // ============================ shiftTabPressed ============================   
   // pressing shift tab moves focus between the field names line and the table
    @Override public void  shiftTabPressed(PelneTroListener listener, String key)
    {
       // Same key rule as every other entry point, even though the listener is read without one.
       if(Copyright != key) throw new IllegalArgumentException(); 
       
       // This listener variant gets its component without a key, but it otherwise behaves the same
       // as the PelneTroKL version above.
       JComponent cmpt = listener.getComponent();
       if(cmpt == (JComponent)FieldNamesInputLine)
            DataTableInputTextArea.requestFocusInWindow();
       else if(cmpt == (JComponent)DataTableInputTextArea)
                  FieldNamesInputLine.requestFocusInWindow();  
    }
    
 // ============================ clearDataButtonPressed ============================   
     private void clearDataButtonPressed()
      {
       // Empty strings make the next import stop at the first check, which then writes a prompt
       // into the field names line.
       FieldNamesInputLine.setText("" ); 
       DataTableInputTextArea.setText("");
      }
   
 // ============================ pasteData ============================   
     public void pasteData(String key)
      // paste data into whichever One object has focus 
      {
       // Pastes into whichever of the two inputs owns focus; if neither does, including when the
       // expression line does, nothing happens.
       if(Copyright != key) throw new IllegalArgumentException(); 
    
            if(DataTableInputTextArea.isFocusOwner()) 
             {DataTableInputTextArea.paste(); 
              // revalidate lets the enclosing scroll pane re-measure the data area after its text
              // grows; the single-line field only needs a repaint.
              DataTableInputTextArea.revalidate();
             }
             else if(FieldNamesInputLine.isFocusOwner()) 
                    {FieldNamesInputLine.paste(); 
                     FieldNamesInputLine.repaint();
                    } 
       }
     
  // ============================ copySelectionButtonPressed ============================   
       void copySelectionButtonPressed(String key)
      // copy from whichever One object has focus to the system clip board
      {
       if(Copyright != key) throw new IllegalArgumentException(); 
       
            // Two separate checks rather than else-if, but at most one component owns focus at a
            // time, so at most one copy runs.
            if(DataTableInputTextArea.isFocusOwner()) 
                DataTableInputTextArea.copy();  
            if(FieldNamesInputLine.isFocusOwner()) 
                FieldNamesInputLine.copy(); 
       }
         
 // ============================ importTable with Regular Expression ============================   
    private void importTableWithTextArea()
     {
        // Checks run in a fixed order: field names, then data, then expression. The first empty
        // one gets a prompt written into its input, a message sent to the host, and an early
        // return.
        String fieldNamesText = FieldNamesInputLine.getText(); 
        String enterFieldNamesHere = PelneTro.TheText.enterFieldNamesHere("\u00a9  J Doe 2012-2014"); 
        if((fieldNamesText == null) || (fieldNamesText.length() == 0) )
            {FieldNamesInputLine.setText(enterFieldNamesHere);
             ThePelneTro.updateMessages(PelneTro.TheText.fieldNamesNotFound("\u00a9  J Doe 2012-2014"), Copyright);
             return;
            }

        String data = DataTableInputTextArea.getText(); 
        String enterDataValuesHere = PelneTro.TheText.enterDataValuesHere("\u00a9  J Doe 2012-2014"); 
        if((data == null) || (data.length() == 0) )
            {DataTableInputTextArea.setText(enterDataValuesHere); 
             ThePelneTro.updateMessages(PelneTro.TheText.dataNotFound("\u00a9  J Doe 2012-2014"), Copyright);                    
             return;
            }
       
        String exp = ExpressionInputLine.getText(); 
        String pleaseEnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014"); 
        if((exp == null) || (exp.length() == 0) )
            {ExpressionInputLine.setText(pleaseEnterRegularExpressionHere); 
             ThePelneTro.updateMessages(PelneTro.TheText.regularExpressionLineIsEmpty("\u00a9  J Doe 2012-2014"), Copyright);                    
             return;
            }
    
        // If an input still holds the prompt written by an earlier failed attempt, the import
        // stops without any message. Pressing Import again without changing the text therefore
        // does nothing.
        if(enterFieldNamesHere.equals(fieldNamesText))return;
        if(enterDataValuesHere.equals(data))return;
        if(pleaseEnterRegularExpressionHere.equals(exp))return;
        
        // The expression is a MessageFormat argument, not part of the pattern, so its braces and
        // quotes appear literally in the message.
        String msg = MessageFormat.format(PelneTro.TheText.expWasEntered("\u00a9  J Doe 2012-2014"), exp);
        ThePelneTro.updateMessages(msg, Copyright);
        
        // Validator receives the host and the key along with the three texts, and returns null
        // when the table cannot be built.
        CSV csv = Validator.validateTableWithRegExp(fieldNamesText, data, exp, ThePelneTro, Copyright);
        
        // Only a non-null CSV is shown; the false flag and this panel as the origin are passed
        // through to the host's selection panel.
        if(csv != null)
        ThePelneTro.displayVariableSelectTextTablePanel(csv, false, this, Copyright);
     }

 // ============================ recolourWidgets ============================   
        @Override
        public void recolourWidgets(Scheme scheme, String key)
        //recolours components with the relevant colour selected from ColourScheme and the user   
        {
          if(Copyright != key) throw new IllegalArgumentException();

           // Unpacks the scheme entry and delegates, so both recolour entry points share one set
           // of rules.
           int componentColourIndex = scheme.getIndex(Copyright); 
           String componentColourName = scheme.getName(Copyright);
           Color clr = scheme.getColour(Copyright);
           recolourWidgets( componentColourIndex, componentColourName, clr, Copyright);
        }


 // ============================ recolourWidgets ============================        
        public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, String key)
        //recolours components with the relevant colour selected from ColourScheme and the user                                
        {
         if(Copyright != key) throw new IllegalArgumentException();

           // The name is matched in order against ColourScheme.ComponentColourNames entries; the
           // first match wins, and an unmatched name changes nothing.
           if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour]))
            {
                if(FieldNamesTextField != null) FieldNamesTextField.setBackground(clr); 
                if(DataTableLabelTextArea != null) DataTableLabelTextArea.setBackground(clr); 
                if(RegExLabelTextArea != null) RegExLabelTextArea.setBackground(clr);
                // The spinner row was created with the label background, so it follows that colour
                // rather than the panel background.
                if(LowerControlPanel != null) LowerControlPanel.setBackground(clr);
            }

            else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour]))
            {
                if(FieldNamesTextField != null) FieldNamesTextField.setForeground(clr);
                if(DataTableLabelTextArea != null) DataTableLabelTextArea.setForeground(clr);
                if(RegExLabelTextArea != null) RegExLabelTextArea.setForeground(clr);
               
               // The spinner labels, like the other labels, follow the label text colour.
               if(FontSizeLabel != null) FontSizeLabel.setForeground(clr);
               if(XShiftLabel != null) XShiftLabel.setForeground(clr);
               if(YShiftLabel != null) YShiftLabel.setForeground(clr);
            }

            else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour]))
            {
                     // Every input surface, including both viewports, follows the input
                     // background.
                     if(FieldNamesScrollPane != null) FieldNamesScrollPane.setBackground(clr); 
                     if(FieldNamesViewPort != null) FieldNamesViewPort.setBackground(clr); 
                     if(FieldNamesInputLine != null) FieldNamesInputLine.setBackground(clr); 
                 
                     if(TheViewPort != null) TheViewPort.setBackground(clr);
                     // In the scrollable variant the data scroll pane and the east panels also use
                     // the input background.
                     if(FieldNamesScrollPane != null)
                       {FieldNamesScrollPane.setBorder(new LineBorder(clr));
                        // This parent is the two-row panel holding the expression and field names
                        // inputs.
                        FieldNamesScrollPane.getParent().setBackground(clr);
                        RegExTableScrollPane.setBackground(clr);
                        RegExTableScrollPane.setBorder(new LineBorder(clr));
                        // This parent is the east panel holding the data scroll pane.
                        RegExTableScrollPane.getParent().setBackground(clr);
                        ExpressionInputLine.setBorder(new LineBorder(clr));
                       }
                     if(DataTableInputTextArea != null) DataTableInputTextArea.setBackground(clr); 
                     if(ExpressionInputLine != null) ExpressionInputLine.setBackground(clr); 
            }

            else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour]))
            {
               // All three inputs share one text colour; the read-only labels use the label text
               // colour instead.
               if(ExpressionInputLine != null) ExpressionInputLine.setForeground(clr);
               if(FieldNamesInputLine != null) FieldNamesInputLine.setForeground(clr);
               if(DataTableInputTextArea != null) DataTableInputTextArea.setForeground(clr);
            }

            else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour]))
            {
                // Close has its own colour pair, so only Clear and Import follow the general
                // button colours.
                if(ImportTableButton != null) ImportTableButton.setBackground(clr);
                if(ClearDataButton != null) ClearDataButton.setBackground(clr);
            }

            else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour]))
            {
                if(ImportTableButton != null) ImportTableButton.setForeground(clr);
               if(ClearDataButton != null) ClearDataButton.setForeground(clr);
            }

            else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour]))
            {
                if(CloseButton != null) CloseButton.setBackground(clr);
            }

            else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour]))
            {
                if(CloseButton != null) CloseButton.setForeground(clr);
            }

           else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour]))
            {
                // The panel background reaches the panel itself and the containers built in that
                // colour; SouthPanel's rows keep their own colours.
                setBackground(clr);
                if(OuterPanel != null) OuterPanel.setBackground(clr); 
                if(SouthPanel != null) SouthPanel.setBackground(clr);
                if(NorthPanel != null) NorthPanel.setBackground(clr);
                if(DataTablePanel != null) DataTablePanel.setBackground(clr);
                // The data scroll pane follows the panel background only in a layout without
                // FieldNamesScrollPane, because the scrollable layout paints it with the input
                // background.
                if(RegExTableScrollPane != null && FieldNamesScrollPane == null) RegExTableScrollPane.setBackground(clr);
             
            }

                   
        }

}// ImportExpressionTablePanel
