package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import pelnetro.csv.CSV;
import pelnetro.csv.Configuration;
import pelnetro.csv.License;
import pelnetro.csv.Mnemonics;
import pelnetro.csv.PelneTroVector;
import pelnetro.csv.Text;
import pelnetro.dynamic.DynamicViewer;

/**
 * Runs either as an applet through the public no-argument constructor or as an application through
 * main and createAll. The static fields ThePelneTro, TheText and TheMnemonics hold the current
 * instance and language, so each new instance or language choice overwrites them.
 */
public final class PelneTro extends JApplet implements Runnable, MessageIF {
	//Constants
	public static final String Copyright = "\u00a9  R Quill";
	/**
     * final version =  full version
     */
    private static final boolean FullVersion = false;

	//Information within gui only
	//Text
	public static Text TheText = null;
	public static Mnemonics TheMnemonics = null;
	//Booleans
	private boolean RunAsApplet = false;
	private final boolean UseDialogs = true;
	//Major Components
	private Container PelneTroContentPane;
	private JDesktopPane PelneTroDeskTopPane;
	private JInternalFrame PelneTroInternalFrame;

    //MenuBars, Menus and MenuItems
    //MenuBars
    private JMenuBar MenuBar;
    private JMenuBar InternalMenuBar;

	//Menus and MenuItems
	private FileMenu TheFileMenu;
	private CSVMenu TheCSVMenu;
	private FDSMenu TheFDSMenu;
	private RegExpMenu TheRegExpMenu;
	private ViewMenu TheViewMenu;
	private LanguageMenu TheLanguageMenu;
	private HelpMenu TheHelpMenu;
	private TabPopup TheTabPopup;

    //SplitPanes, their popups and Panels
    //SplitPanes
    private JSplitPane LeftRightSplitPane1;
    //LHS
    private JPanel LHSPanel;
    private JSplitPane LHSSplitPane2;
    private JPanel TopLeftTreePanel;
    private JPanel LowerLeftInfoPanel;
    //RHS
    private JPanel TheRHSPanel;
    private JSplitPane RHSSplitPane3;
    private JTabbedPane RightTabbedPane;
    private JSplitPane DataSetsSplitPane;

    private static MessagePanel TheMessagePanel;
    private static StringBuffer TheMessageBuffer;
    private TreePanel TheTreePanel;
    private SelectSchemePanel TheSelectSchemePanel;

    //Threads and threading
	private Thread TheThread;
	private static final long SleepTime = 1000;
	private long Time1 = 0, Time2 = 0, Diff = 0; //Timers
	//Java, JVM and OS
	private UIManager UIM;
	private GraphicsConfiguration GraphicsConfig;
	public static String NewLine = null;
	//Tree Panels
	private DefaultMutableTreeNode RootNode;
	private DefaultTreeModel TheTreeModelRoot;
	private JTree TheTree;
    private SummaryPanel TheSummaryPanel;
	private ConfigurationPanel TheConfigurationPanel;
	//Vectors and their controlling code
	private PelneTroVector PelneTro_Vector;
	private LinkedHashMap<CSV, Vector<JPanel>> CSVPanelMap; //Maps panels to the CSVs

	//Viewers
	private Vector<ViewerIF> SVP_Vector;
	private static PelneTro ThePelneTro = null;
	/**
	 * "." resolves against the working directory given by user.dir.
	 */
	private static String FileSavePath = ".";
	private String FileOpenPath = ".";
	private String[] FileSearchPaths;
	private static final String ConfigFileName = "PELNETRO-Config.xml";
	//Configuration and customisation
	private Configuration TheConfiguration;
	//System Properties
	private static final String User_Dir = "user.dir";
	private String UserDir;
	private static final String User_Home = "user.home";
	private String UserHome;
	private static final String Java_Ext_Dirs = "java.ext.dirs";
	private String JavaExtDirs;
	private static final String Java_Io_Tmp_Dir = "java.io.tmpdir";
	private String JavaIoTmpDir;
	private static final String Java_Library_Path = "java.library.path";
	private String JavaLibraryPath;
	private static final String Java_Class_Path = "java.class.path";
	private String JavaClassPath;
	private static final String Java_Home = "java.home";
	private String JavaHome;
	private JPanel MainPane;
	private JRootPane MainRootPane;
	private int PanelFontSize = 15;
	static final int ShiftDefault = 0;
	/**
	 * Together with ShiftMax and ShiftStep, this allows (10000 - (-10000)) / 10 + 1 = 2001 shift
	 * positions, and ShiftDefault 0 is among them.
	 */
	static final int ShiftMin = -10000;
	static final int ShiftMax = 10000;
	static final int ShiftStep = 10;

	// Tabbed Pane and related
	private TabMap TheTabbedPanelMap;
	private static int TabCount = 1;
	//License and security and their Control
	private License TheLicense = null;
	//Booleans
	private boolean ConfigurationFileFound = false;

	static {
		// Set in the static initializer so the value exists before any constructor or static
		// method runs. On Unix it is "\n" and on Windows it is "\r\n".
		NewLine = java.lang.System.getProperty("line.separator");
	}

    /*---------------------------------------------------------------------------------------------
     Constructor
    -----------------------------------------------------------------------------------------------*/
    /**
     * Constructor used when running as an Applet using JApplet.
     */
    public PelneTro(){
    	super();
    	ThePelneTro = this;
    	RunAsApplet = true;
    	initPelneTroContentPane();
    	// Must follow initPelneTroContentPane, because it adds the desktop pane to
    	// PelneTroContentPane.
    	createDeskTopPane();
    	// In the applet path InternalMenuBar is still null here, because only createMainPane
    	// assigns it and only the application constructor calls that.
    	createApplicationMenus(InternalMenuBar);
    	initText();
    	TheConfiguration = Configuration.create(Copyright);
    	initSystemProperties(false);
    	createInternalMenuBar();
    	createColourScheme(Copyright);
    	initVars();
    	createSplitPanes();
    	createCommentsPanel();
    	createTree(Copyright);
    	createSummaryPanel(Copyright);
    	addDataSetsPanel();
    	updateText(Copyright);
    	validate();
    	setVisible(true);
    	startThread(Copyright);
    }

    /**
     * Constructor used when running as an application.
     */
    private PelneTro(String tag){
    	super();
    	// Created first because updateText and checkLicense, later in this constructor, both read
    	// TheConfiguration.
    	TheConfiguration = Configuration.create(Copyright);
    	initVars();
    	initPelneTroContentPane();
    	// Must run after initPelneTroContentPane and before createApplicationMenus, which is
    	// given the InternalMenuBar created here.
    	createMainPane();
    	initText();
    	createSplitPanesWithMainPane();
    	createCommentsPanel();
    	initSystemProperties(false);
    	createTree(Copyright);
    	createColourScheme(Copyright);
    	createApplicationMenus(InternalMenuBar);
    	createSummaryPanel(Copyright);
    	addDataSetsPanel();
    	updateText(Copyright);
    	initMessages();
    	// Runs after TheText and TheConfiguration exist, since it reads both. A missing license
    	// starts data entry, while a found one only adds a message.
    	checkLicense();
    	validate();
    	setVisible(true);
    }
    /**
     * For testing
     * @param tag
     */
    public PelneTro(String tag, boolean flag, String test) {
		// Builds only text, variables and system properties. No components are made and
		// ThePelneTro is not set, so methods that touch panes meet null fields.
		super();
		initText();
		initVars();
		initSystemProperties(false);
	}

/*---------------------------------------------------------------------------------------------
 Methods
-----------------------------------------------------------------------------------------------*/

    /**
     * Shows the start-up messages. Called by the application constructor.
     */
    private void initMessages() {
  		updateMessages(TheText.pelnetro(Copyright + " 2012-2014") , "I", Copyright);
  		updateMessages(TheText.pelnetroEvaluationVersion(Copyright + " 2012-2014") , "I", Copyright);
    }

    /**
     * Create this application as a frame.
     */
    private static void createFrame(PelneTro gui, String tag){
    	if( Copyright != tag )
    		throw new IllegalArgumentException();
    	JFrame frame = new JFrame();
    	frame.setTitle(TheText.pelnetroEvaluationVersion(Copyright + " 2012-2014"));
    	frame.setBackground(ColourScheme.GUIColourArray[10]);
    	frame.getContentPane().add(ThePelneTro);
		frame.addWindowListener(new WindowAdapter() {
			/**
			 * Exits the application when the window is closed.
			 */
			public void windowClosing(WindowEvent e){
				// System.exit(0) ends the whole JVM, including the thread started by startThread.
				System.exit(0);
			}
		});
		ThePelneTro.validate();
		// init and start are called directly because, outside a browser, no applet container calls
		// them.
		ThePelneTro.init();
		ThePelneTro.start();
		ThePelneTro.startThread(Copyright);
		frame.setExtendedState(frame.MAXIMIZED_BOTH);
		frame.setVisible(true);
		// The request is repeated after setFocusable(true), because a component that is not
		// focusable cannot take focus.
		ThePelneTro.requestFocusInWindow();
		ThePelneTro.setFocusable(true);
		ThePelneTro.requestFocusInWindow();
    }

	/**
	 *  Creates the application, places it in a JFrame and adds a WindowListener.
	 *  Called by main().
	 */
		static Component createAll(String tag) {
			if (Copyright != tag)
				throw new IllegalArgumentException();
			// createAll assigns ThePelneTro itself, because the private constructor does not.
			ThePelneTro = new PelneTro(Copyright);
			JFrame frame = new JFrame();
			frame.setTitle(TheText.pelnetroEvaluationVersion(Copyright + " 2012-2014"));
			// This replaces the title set just above, so the frame shows "PELNETRO".
			frame.setTitle("PELNETRO");
			frame.setBackground(Color.GREEN);
			frame.getContentPane().setBackground(Color.GREEN);
	    	frame.getContentPane().add(ThePelneTro);
	    	
			frame.addWindowListener(new WindowAdapter() {
				/*
				 * Exits the application when the window is closed.
			 	*/
				public void windowClosing(WindowEvent e){
					System.exit(0);
				}
			});
			frame.addWindowStateListener(new WindowStateListener() {
				public void windowStateChanged(WindowEvent e) {
				}
			});
			ThePelneTro.validate();
			ThePelneTro.init();
			ThePelneTro.start();
			ThePelneTro.startThread(Copyright);
			frame.setExtendedState(frame.MAXIMIZED_BOTH);
			frame.setVisible(true);
			frame.toFront(); // shift in current layer.
			ThePelneTro.requestFocusInWindow();
			ThePelneTro.setFocusable(true);
			ThePelneTro.requestFocusInWindow();
			// Returns the applet component, not the frame.
			return ThePelneTro;
		}
	
    /*---------------------------------------------------------------------------------------------
    Methods/Builders
    -----------------------------------------------------------------------------------------------*/
    /**
     * Set up the content pane of the applet.
     */
    private void initPelneTroContentPane() {
    	this.setBackground(ColourScheme.GUIColourArray[10]);
    	PelneTroContentPane = (Container)this.getContentPane();
    	// GridLayout(1, 1) makes the single child fill the whole content pane.
    	PelneTroContentPane.setLayout(new java.awt.GridLayout(1, 1));
		PelneTroContentPane.setBackground(Color.BLACK);
    }
    /**
     * Create a JDesktopPane.
     */
    private void createDeskTopPane() {
    	PelneTroDeskTopPane = new JDesktopPane();
    	
    	PelneTroDeskTopPane.setLayout(new BorderLayout());
    	PelneTroDeskTopPane.setBackground(Color.BLACK);

    	   // The content pane uses GridLayout, which ignores the CENTER constraint, so the desktop
    	   // pane simply fills the single cell.
    	   PelneTroContentPane.add(PelneTroDeskTopPane, BorderLayout.CENTER);
    	   PelneTroDeskTopPane.setVisible(true);
		boolean resizable = false; 	boolean closable = false;
		boolean maximisable = false;boolean iconifiable = false;
		PelneTroInternalFrame = new JInternalFrame("PELNETRO");
		PelneTroInternalFrame.setLayout(new BorderLayout());
		
		PelneTroInternalFrame.setFocusable(true);
    	PelneTroInternalFrame.setBackground(ColourScheme.GUIColourArray[10]);
		// getRootPane returns the nearest JRootPane ancestor, which here is the applet's own.
		// setContentPane therefore replaces the applet's content pane with jp3, and jp3 then holds
		// the internal frame.
		javax.swing.JRootPane rt = PelneTroDeskTopPane.getRootPane();
		JPanel jp3 = new JPanel(new GridLayout(1,1));
		jp3.setBackground(Color.BLACK);
		rt.setContentPane(jp3);
		jp3.add(PelneTroInternalFrame);
		PelneTroInternalFrame.setVisible(true);
		//
		PelneTroInternalFrame.requestFocusInWindow();
		PelneTroInternalFrame.grabFocus();
		PelneTroInternalFrame.setRequestFocusEnabled(true);
		//
		PelneTroDeskTopPane.getAllFrames();
    }
    /**
     * Create the main GUI pane for viewing Tables and Series.
     */
    private void createMainPane() {
    	MainPane = new JPanel(new GridLayout(1,1)); //main GUI panel.
    	MainPane.setBackground(ColourScheme.GUIColourArray[10]);
        PelneTroContentPane.add(MainPane);
        //
        MainRootPane = MainPane.getRootPane();
		InternalMenuBar = new JMenuBar(); // at top of MainRootPane
		MainRootPane.setJMenuBar(InternalMenuBar);
		InternalMenuBar.setVisible(true);
    }

    /**
     * Creates the English text, mnemonics and formats and sets the language of the DynamicViewers.
     */
    public static void initText() {
    	// Always loads English. Exceptions are reported rather than thrown, so TheText can stay
    	// null after a failure.
    	try {
    		TheText = Text.createEnglishLanguage(Copyright + " 2012-2014");
    		TheMnemonics = Mnemonics.createEnglishLanguage(Copyright + " 2012-2014");
    		
    		// add Format objects to this field, for formated access from the GUI 
    		Text.createFormats(Copyright + " 2012-2014");

    		// pass the language index as a parameter. 
    		int langIndex = TheText.getSelectedLanguageIndex(Copyright + " 2012-2014");  
    		DynamicViewer.createLanguage(langIndex);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }

    void englishSelected(String tag) {
    	try{
    		TheText = Text.createEnglishLanguage(Copyright + " 2012-2014");
    		// The selected language must be stored before updateText runs. updateText reads the
    		// index back from TheConfiguration and rebuilds TheText and TheMnemonics from it.
    		TheConfiguration.setSelectedLanguage("English", Copyright);
    		TheMnemonics = Mnemonics.createEnglishLanguage(Copyright + " 2012-2014");
    		// pass the language index as a parameter. 
    		int langIndex = TheText.getSelectedLanguageIndex(Copyright + " 2012-2014");  
    		DynamicViewer.createLanguage(langIndex);
    	    	updateText(Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    
    void frenchSelected(String tag) {
    	try{
    		TheText = Text.createFrenchLanguage(Copyright + " 2012-2014");
    		// The cedilla is written as an escape so the source stays ASCII.
    		TheConfiguration.setSelectedLanguage("Fran\u00e7ais", Copyright);
    		TheMnemonics = Mnemonics.createFrenchLanguage(Copyright + " 2012-2014");
    		// pass the language index as a parameter. 
    		int langIndex = TheText.getSelectedLanguageIndex(Copyright + " 2012-2014");  
    		DynamicViewer.createLanguage(langIndex);
    	    	updateText(Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }

    void germanSelected(String tag) {
    	try{
    		TheText = Text.createGermanLanguage(Copyright + " 2012-2014");
    		TheConfiguration.setSelectedLanguage("Deutsch", Copyright);
    		TheMnemonics = Mnemonics.createGermanLanguage(Copyright + " 2012-2014");
    		// pass the language index as a parameter. 
    		int langIndex = TheText.getSelectedLanguageIndex(Copyright + " 2012-2014");  
    		DynamicViewer.createLanguage(langIndex);
    	    	updateText(Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    
    /**
     * Rebuilds text and mnemonics from the configured language index. An index outside
     * Text.Languages throws, and the exception is reported, leaving the old text in place. A null
     * result from create keeps the previous TheText or TheMnemonics.
     */
    void updateText(String tag) {
    	try{
    		if( Copyright != tag )
    			throw new IllegalArgumentException();
    		int i = TheConfiguration.getSelectedLanguageIndex(Copyright);
    		String str = Text.Languages[i];
    		Text t = Text.create(i, str, Copyright + " 2012-2014");
			if ( t!= null)
				TheText = t;
    		Mnemonics m = Mnemonics.create(i, str, Copyright + " 2012-2014");
			if ( m!= null)
				TheMnemonics = m;
			
    		DynamicViewer.createLanguage(i);
    		reNameGUI(Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    
    /**
     * Each panel is optional, and a null one is skipped, so this can run before every panel
     * exists.
     */
    void reNameGUI(String tag){
    	try{
			if( Copyright != tag )
				throw new IllegalArgumentException();
    		renameApplicationMenus();
    		if (TheSummaryPanel != null) {
    			TheSummaryPanel.updateText(Copyright);
    		}
    		if (TheMessagePanel != null) {
    			TheMessagePanel.updateText(Copyright);
    		}
    		if (TheConfigurationPanel != null) {
    			TheConfigurationPanel.updateText(Copyright);
    		}
    		renameTabs();
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    
	private void renameTabs() {
		try {
			// indexOfComponent returns -1 for a component that is not a tab, and that tab is then
			// left alone. A null RightTabbedPane throws, and the exception is caught and reported.
			int i = RightTabbedPane.indexOfComponent(DataSetsSplitPane);
			if (i >= 0) {
				RightTabbedPane.setTitleAt(i, TheText.dataSets(Copyright + " 2012-2014"));
				RightTabbedPane.setMnemonicAt(i, TheMnemonics.dataSets(Copyright + " 2012-2014"));
			}
			i = RightTabbedPane.indexOfComponent(TheMessagePanel);
			if (i >= 0) {
				RightTabbedPane.setTitleAt(i, TheText.comments(Copyright + " 2012-2014"));
				RightTabbedPane.setMnemonicAt(i, TheMnemonics.comments(Copyright + " 2012-2014"));
			}
		} catch (Exception e) {
			pelnetro.gui.PelneTro.reportException(e, Copyright);
		}
	}
    
    /**
     * Creates the panel map, the data vectors and the message buffer.
     */
    private void initVars(){ 
    	try{
    		// LinkedHashMap keeps the CSVs in the order they were added.
    		CSVPanelMap = new LinkedHashMap<CSV, Vector<JPanel>>();
    		PelneTro_Vector = PelneTroVector.create(Copyright);
    		SVP_Vector = new Vector<ViewerIF>();
    		// TheMessageBuffer is static, so every new instance discards the messages buffered
    		// before it.
    		TheMessageBuffer = new StringBuffer();
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    /**
     * Check that there is a license. If not, ask the user to enter the license data.
     */
    private void checkLicense() {
    	try {
    		License l = 
    			TheConfiguration.getLicense(Copyright);
    		// A null license starts data entry. Otherwise the user sees only a message, never a
    		// dialog.
    		if (l == null) {
    			enterLicenseData(Copyright);
    		}
    		else {
    			//message not dialog
    			updateMessages(TheText.licenseFound(Copyright + " 2012-2014"), Copyright);
    		}
	    }
		catch (Exception e) {
			pelnetro.gui.PelneTro.reportException(e, Copyright);
		}
    }

    /**
     * Returns the software version string
     */
	static String getSoftwareVersion(String tag) {
    	if( Copyright != tag )
    		throw new IllegalArgumentException();
    	return "1.7";
    }
    void showUsage(String tag) {
    	if( Copyright != tag )
    		throw new IllegalArgumentException();
    	try{
        	StringBuffer sb = new StringBuffer();
        	// Sections are separated by a line of underscores followed by a blank line. getNewLine
        	// supplies the platform separator.
        	sb.append(TheText.usage(Copyright + " 2012-2014"));                               sb.append(getNewLine(Copyright));
        	sb.append(getNewLine(Copyright));
        	sb.append(TheText.dataIsDividedIntoTwoCategories(Copyright + " 2012-2014"));      sb.append(getNewLine(Copyright));                                     
        	sb.append(TheText.tableDataIsOfTheFollowingForm(Copyright + " 2012-2014"));       sb.append(getNewLine(Copyright));
        	sb.append(TheText.columnNameAColumnNameBColumnNameC(Copyright + " 2012-2014"));   sb.append(getNewLine(Copyright));
        	sb.append(TheText.datumA1DatumB1DatumC1(Copyright + " 2012-2014"));               sb.append(getNewLine(Copyright));
        	sb.append(TheText.datumA2DatumB2DatumC2(Copyright + " 2012-2014"));               sb.append(getNewLine(Copyright));
        	sb.append(TheText.datumA3DatumB3DatumC3(Copyright + " 2012-2014"));               sb.append(getNewLine(Copyright));
        	sb.append("____________________");                                  sb.append(getNewLine(Copyright));
        	sb.append(getNewLine(Copyright));
        	sb.append(TheText.seriesDataIsOfTheFollowingForm(Copyright + " 2012-2014"));      sb.append(getNewLine(Copyright));
        	sb.append(TheText.rowNameADatumA1DatumA2DatumA3(Copyright + " 2012-2014"));       sb.append(getNewLine(Copyright));
        	sb.append(TheText.rowNameBDatumB1DatumB2DatumB3(Copyright + " 2012-2014"));       sb.append(getNewLine(Copyright));
        	sb.append(TheText.rowNameCDatumC1DatumC2DatumC3(Copyright + " 2012-2014"));       sb.append(getNewLine(Copyright));
        	sb.append("____________________");                                  sb.append(getNewLine(Copyright));
        	sb.append(getNewLine(Copyright));
        	sb.append(TheText.aDataFileCanBeOpenedUsingFile_OpenFile(Copyright + " 2012-2014"));              sb.append(getNewLine(Copyright));
        	sb.append(TheText.alternativelySeriesOrTableDataCanBePastedIntoADocument(Copyright + " 2012-2014"));
        	sb.append(getNewLine(Copyright));
        	sb.append(TheText.usingCSVImportCSVSeriesPasteOrCSVImportCSVTablePaste(Copyright + " 2012-2014"));
        	sb.append(getNewLine(Copyright));
        	sb.append("____________________");                                 sb.append(getNewLine(Copyright));
        	sb.append(getNewLine(Copyright));
        	sb.append(TheText.eachLogicalRowOfDataShouldBeOnOneSingleLineOfText(Copyright + " 2012-2014"));    sb.append(getNewLine(Copyright));
        	sb.append(TheText.individualFieldNamesAndDataValuesShouldNotContainNewLineCharacters(Copyright + " 2012-2014"));
        	sb.append(getNewLine(Copyright));
        	//
        	String panelTitle = TheText.usage(Copyright + " 2012-2014");
        	boolean editable = false; // Not editable
        	// The usage text is shown read-only.
        	displayTextPanel(panelTitle, sb.toString(), editable, Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
	}
    //______________________________________________________________________
    /**
     *  Contains the main() method for the application.
     */
	public static void main(String PelneTroParameters[]) {
        try{
            	createAll(Copyright);
        }
        catch(Exception e) {
            // Exceptions from createAll are reported and not rethrown, so main then returns
            // normally.
            pelnetro.gui.PelneTro.reportException(e, Copyright);
        }
		return;
    }
    
    //-----------------------------------------------------------------------------------------------------------------
    static void printClassLoaderInfo(){
    }
    
    private void setLookandFeel () {
		String lf = getLookandFeelInfo(Copyright);
		try
		{
				// setLookAndFeel is static, so the call goes to UIManager whatever the UIM field
				// holds.
				UIM.setLookAndFeel(lf);
		}
		catch(ClassNotFoundException cnfe){
			reportException(cnfe, Copyright);
		}
		catch(java.lang.InstantiationException ie){
			reportException(ie, Copyright);
		}
		catch(java.lang.IllegalAccessException iae){
			reportException(iae, Copyright);
		}
		catch (Exception e){
			reportException(e, Copyright);
		}
  	}
  }
