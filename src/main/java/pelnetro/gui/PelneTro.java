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
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Random;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import javax.swing.JFileChooser;
import javax.swing.JTextPane;
import org.w3c.dom.Document;
import pelnetro.io.CSVFileFilter;
import pelnetro.io.CSVReader;
import pelnetro.io.DataFileFilter;
import pelnetro.io.FileData;
import pelnetro.io.FileOpener;
import pelnetro.io.TextFileFilter;
import pelnetro.io.XMLReader;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import pelnetro.io.FileIF;
import pelnetro.io.FileSaver;
import pelnetro.io.ImageTypeFileFilter;
import pelnetro.csv.CSVXML;
import pelnetro.io.ConfigurationReader;

/**
 * Runs either as an applet through the public no-argument constructor or as an application through
 * main and createAll. The static fields ThePelneTro, TheText and TheMnemonics hold the current
 * instance and language, so each new instance or language choice overwrites them.
 */
public final class PelneTro extends JApplet implements Runnable, MessageIF {
	//Constants
	public static final String Copyright = "\u00a9  J Doe";
	/**
     * final version =  full version
     */
    private static final boolean FullVersion = false;

	//Information within gui only
	//Text
	public static Text TheText = null;
	/**
	 * Mnemonics for the current language, replaced together with TheText by initText, the three
	 * language methods and updateText; renameTabs, createCommentsPanel, addDataSetsPanel and
	 * showConfiguration read it to set tab shortcuts.
	 */
	public static Mnemonics TheMnemonics = null;
	//Booleans
	private boolean RunAsApplet = false;
	private final boolean UseDialogs = true;
	//Major Components
	private Container PelneTroContentPane;
	/**
	 * Desktop pane built only by the applet constructor through createDeskTopPane; the application
	 * constructor never calls that method, so this stays null there.
	 */
	private JDesktopPane PelneTroDeskTopPane;
	/**
	 * Internal frame that, in the applet, holds the tab area and carries InternalMenuBar; it is
	 * null when running as an application.
	 */
	private JInternalFrame PelneTroInternalFrame;

    //MenuBars, Menus and MenuItems
    //MenuBars
    private JMenuBar MenuBar;
    /**
     * Menu bar that receives all the menus from createApplicationMenus; the applet places it on
     * the internal frame, the application on the root pane that contains MainPane.
     */
    private JMenuBar InternalMenuBar;

	//Menus and MenuItems
	private FileMenu TheFileMenu;
	/**
	 * Menus built by createApplicationMenus, each given this object; renameApplicationMenus calls
	 * updateText on each of them after a language change.
	 */
	private CSVMenu TheCSVMenu;
	private FDSMenu TheFDSMenu;
	private RegExpMenu TheRegExpMenu;
	private XMLMenu TheXMLMenu;
	private ViewMenu TheViewMenu;
	private LanguageMenu TheLanguageMenu;
	private HelpMenu TheHelpMenu;
	/**
	 * Popup for the tabbed pane, created with RightTabbedPane, so it can only be built after one
	 * of the split-pane builders has made that pane.
	 */
	private TabPopup TheTabPopup;

    //SplitPanes, their popups and Panels
    //SplitPanes
    private JSplitPane LeftRightSplitPane1;
    //LHS
    private JPanel LHSPanel;
    /**
     * TopLeftTreePanel receives the dataset tree and LowerLeftInfoPanel the summary panel;
     * addDataSetsPanel then puts both side by side in DataSetsSplitPane.
     */
    private JSplitPane LHSSplitPane2;
    private JPanel TopLeftTreePanel;
    private JPanel LowerLeftInfoPanel;
    //RHS
    private JPanel TheRHSPanel;
    private JSplitPane RHSSplitPane3;
    /**
     * Tabbed pane that holds every panel this class shows; many methods find a panel with
     * indexOfComponent, which returns -1 when the panel is not currently a tab.
     */
    private JTabbedPane RightTabbedPane;
    /**
     * Built once by addDataSetsPanel and kept afterwards; closeAllTabs removes it with all other
     * tabs and then adds it back.
     */
    private JSplitPane DataSetsSplitPane;

    /**
     * Comments panel shared by all static message methods and by reportException; it is created in
     * createCommentsPanel, and any message sent before that point finds it null.
     */
    private static MessagePanel TheMessagePanel;
    /**
     * Scratch buffer reused by the instance message methods; each of them clears it with
     * setLength(0) before appending, so no text carries over between calls.
     */
    private static StringBuffer TheMessageBuffer;
    /**
     * Panel around the dataset tree, made by createTree; setPanelFontSize and recolourWidgets
     * update it directly because it is not a tab of its own.
     */
    private TreePanel TheTreePanel;
    /**
     * Colour scheme chooser, created on first use by selectColourScheme and then reused for later
     * calls.
     */
    private SelectSchemePanel TheSelectSchemePanel;

    //Threads and threading
	private Thread TheThread;
	/**
	 * Redraw period in milliseconds; run() works to the same one-second period.
	 */
	private static final long SleepTime = 1000;
	/**
	 * Start time, end time and duration in milliseconds of the latest redraw pass; only the redraw
	 * thread in run() writes them.
	 */
	private long Time1 = 0, Time2 = 0, Diff = 0; //Timers
	//Java, JVM and OS
	private UIManager UIM;
	/**
	 * Screen configuration read by the split-pane builders and addDataSetsPanel;
	 * getGraphicsConfiguration gives null until the component belongs to a window, and
	 * addDataSetsPanel then falls back to a fixed divider.
	 */
	private GraphicsConfiguration GraphicsConfig;
	/**
	 * Platform line separator, set once by the static block below; every message line gets it
	 * appended, and getNewLine returns it to callers.
	 */
	public static String NewLine = null;
	//Tree Panels
	private DefaultMutableTreeNode RootNode;
	/**
	 * Model behind TheTree, rooted at RootNode, whose user object is PelneTro_Vector.
	 */
	private DefaultTreeModel TheTreeModelRoot;
	private JTree TheTree;
    /**
     * Panel that shows the summary of one dataset or of all of them; setSummary and setInformation
     * forward to it.
     */
    private SummaryPanel TheSummaryPanel;
	/**
	 * Non-null while a configuration panel exists; closeTab sets it back to null so that
	 * showConfiguration builds a fresh panel on its next call.
	 */
	private ConfigurationPanel TheConfigurationPanel;
	//Vectors and their controlling code
	private PelneTroVector PelneTro_Vector;
	/**
	 * Each CSV's list starts with its field selection panel, put there by a
	 * displayVariableSelectTextTablePanel method; number, analysis, text and viewer tabs are
	 * appended later, so the entry must exist before any of them is opened.
	 */
	private LinkedHashMap<CSV, Vector<JPanel>> CSVPanelMap; //Maps panels to the CSVs

	//Viewers
	private Vector<ViewerIF> SVP_Vector;
	/**
	 * Current instance, assigned by the applet constructor and by createAll; static helpers and a
	 * few instance methods call through it.
	 */
	private static PelneTro ThePelneTro = null;
	/**
	 * Start location of save dialogs; each successful dialog choice, and each successful save
	 * through saveToFile2, replaces it with the chosen file's path.
	 */
	private static String FileSavePath = ".";
	/**
	 * Start location of open dialogs; only importSelectedCSVTextFile changes it, and only after a
	 * file was read.
	 */
	private String FileOpenPath = ".";
	/**
	 * Folders collected by initSystemProperties, in a fixed order, and used to find and write the
	 * configuration file; null until that method has run.
	 */
	private String[] FileSearchPaths;
	/**
	 * File name looked up in FileSearchPaths by findConfigFile and written by
	 * updateConfigurationFile.
	 */
	private static final String ConfigFileName = "PELNETRO-Config.xml";
	//Configuration and customisation
	private Configuration TheConfiguration;
	//System Properties
	private static final String User_Dir = "user.dir";
	/**
	 * This and the fields below hold system property values captured by initSystemProperties; a
	 * property that is absent leaves its field null.
	 */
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
	/**
	 * Application-only layout panel made by createMainPane; MainRootPane is the root pane that
	 * holds it.
	 */
	private JPanel MainPane;
	private JRootPane MainRootPane;
	/**
	 * Default panel font size; setPanelFontSize changes it and pushes it to every tab that
	 * implements FontIF.
	 */
	private int PanelFontSize = 15;
	/**
	 * Default, lower bound, upper bound and step for a shift setting: stepping by 10 from -10000
	 * to 10000 gives 2001 possible values.
	 */
	static final int ShiftDefault = 0;
	static final int ShiftMin = -10000;
	static final int ShiftMax = 10000;
	static final int ShiftStep = 10;

	// Tabbed Pane and related
	private TabMap TheTabbedPanelMap;
	/**
	 * Number written in front of each new tab title, shared by all instances; addTabMenu is the
	 * only place that raises it, so a tab opened without a tab menu leaves the same number for the
	 * next tab.
	 */
	private static int TabCount = 1;
	//License and security and their Control
	private License TheLicense = null;
	//Booleans
	private boolean ConfigurationFileFound = false;

	static {
		// Read once when the class loads, before any constructor runs, so NewLine is ready for
		// every message.
		NewLine = java.lang.System.getProperty("line.separator");
	}

    /*---------------------------------------------------------------------------------------------
     Constructor
    -----------------------------------------------------------------------------------------------*/
    /**
     * Constructor used when running as an Applet using JApplet.
     */
    public PelneTro(){
    	// JApplet construction comes first; every step below relies on the content pane it
    	// provides.
    	super();
    	// Registered before the build steps so code reached during construction through
    	// ThePelneTro finds this instance.
    	ThePelneTro = this;
    	// Marks the applet path; the application constructor leaves this false.
    	RunAsApplet = true;
    	// Prepares the content pane with a one-cell grid that the desktop pane will fill.
    	initPelneTroContentPane();
    	// Must follow initPelneTroContentPane, because it adds the desktop pane to
    	// PelneTroContentPane.
    	createDeskTopPane();
    	// Sets English text first; updateText further down switches to the configured language.
    	initText();
    	// The configuration is read by createColourScheme, createCommentsPanel, createTree and
    	// updateText, so it must exist before them.
    	TheConfiguration = Configuration.create(Copyright);
    	// Fills FileSearchPaths; with false the method builds no display text and returns an empty
    	// string.
    	initSystemProperties(false);
    	// Needs PelneTroInternalFrame, which createDeskTopPane made above.
    	createInternalMenuBar();
    	// Builds a colour scheme for the configured language and stores it in the configuration.
    	createColourScheme(Copyright);
    	// Creates PelneTro_Vector before createTree uses it as the tree root, and the message
    	// buffer before any instance message method runs.
    	initVars();
    	// Makes RightTabbedPane and the left panels that the comments, tree, summary and data-set
    	// steps fill next.
    	createSplitPanes();
    	// From this point TheMessagePanel exists, so reportException and the message methods have
    	// somewhere to write.
    	createCommentsPanel();
    	// Needs PelneTro_Vector from initVars and TopLeftTreePanel from createSplitPanes.
    	createTree(Copyright);
    	// Needs InternalMenuBar, RightTabbedPane and the Comments panel, all created above.
    	createApplicationMenus(InternalMenuBar);
    	// Fills LowerLeftInfoPanel, which addDataSetsPanel places beside the tree.
    	createSummaryPanel(Copyright);
    	// Joins tree and summary into the Data-Sets tab and selects it.
    	addDataSetsPanel();
    	// Reloads text and mnemonics for the configured language, then relabels the menus and the
    	// two fixed tabs.
    	updateText(Copyright);
    	// Lays out the finished component tree before it is shown.
    	validate();
    	setVisible(true);
    	// Starts the redraw thread; on the application path createAll starts it instead.
    	startThread(Copyright);
    }

    /**
     * Constructor used when running as an application.
     */
    private PelneTro(String tag){
    	// Same build as the applet constructor, but the tab area goes into MainPane and
    	// ThePelneTro is not set here.
    	super();
    	// Configuration comes first on this path, before any step that reads it.
    	TheConfiguration = Configuration.create(Copyright);
    	// Creates the dataset registry and message buffer early, before the tree and messages need
    	// them.
    	initVars();
    	// Prepares the one-cell content pane that MainPane will fill.
    	initPelneTroContentPane();
    	// Must run after initPelneTroContentPane and before createApplicationMenus, which is
    	// given the InternalMenuBar created here.
    	createMainPane();
    	// Starts in English; updateText below applies the configured language.
    	initText();
    	// Builds the tab area inside MainPane instead of an internal frame.
    	createSplitPanesWithMainPane();
    	// Comments tab exists from here on, so messages and reported exceptions have a target.
    	createCommentsPanel();
    	// Fills FileSearchPaths for later configuration file lookups.
    	initSystemProperties(false);
    	// Needs PelneTro_Vector from initVars and TopLeftTreePanel from the split-pane builder.
    	createTree(Copyright);
    	// Stores a colour scheme for the configured language in the configuration.
    	createColourScheme(Copyright);
    	createApplicationMenus(InternalMenuBar);
    	// Fills LowerLeftInfoPanel before addDataSetsPanel places it.
    	createSummaryPanel(Copyright);
    	// Builds the Data-Sets tab from the tree and summary panels and selects it.
    	addDataSetsPanel();
    	// Applies the configured language to menus and the fixed tabs.
    	updateText(Copyright);
    	// Start-up messages follow updateText so they are written in the configured language.
    	initMessages();
    	// May open the configuration tab when no licence is stored.
    	checkLicense();
    	validate();
    	// The frame that shows this component is made afterwards by createAll.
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
		// FileSearchPaths is filled here, but TheConfiguration stays null on this path.
		initSystemProperties(false);
	}

/*---------------------------------------------------------------------------------------------
 Methods
-----------------------------------------------------------------------------------------------*/

    /**
     * Shows the start-up messages. Called by the application constructor.
     */
    private void initMessages() {
  		// Writes the product line and then the evaluation notice to the message panel, both at
  		// level I.
  		updateMessages(TheText.pelnetro(Copyright + " 2012-2014") , "I", Copyright);
  		updateMessages(TheText.pelnetroEvaluationVersion(Copyright + " 2012-2014") , "I", Copyright);
    }

    /**
     * Create this application as a frame.
     */
    private static void createFrame(PelneTro gui, String tag){
    	if( Copyright != tag )
    		throw new IllegalArgumentException();
    	// A new top-level frame that hosts the shared instance.
    	JFrame frame = new JFrame();
    	frame.setTitle(TheText.pelnetroEvaluationVersion(Copyright + " 2012-2014"));
    	// Background taken from the shared colour array at the BackgroundColour index.
    	frame.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    	// Adds the shared instance rather than the gui argument, so ThePelneTro must already be
    	// set before this is called.
    	frame.getContentPane().add(ThePelneTro);
		// Closing the window ends the whole JVM.
		frame.addWindowListener(new WindowAdapter() {
			/**
			 * Exits the application when the window is closed.
			 */
			public void windowClosing(WindowEvent e){
				System.exit(0);
			}
		});
		// Lays out, runs the applet life-cycle calls and starts the redraw thread before the frame
		// becomes visible.
		ThePelneTro.validate();
		ThePelneTro.init();
		ThePelneTro.start();
		ThePelneTro.startThread(Copyright);
		// MAXIMIZED_BOTH is Frame's static constant, reached here through the frame reference.
		frame.setExtendedState(frame.MAXIMIZED_BOTH);
		frame.setVisible(true);
		// Focus is requested again after setFocusable, because a component that is not focusable
		// cannot take focus.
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
			// Hosts the instance built just above.
			JFrame frame = new JFrame();
			frame.setTitle(TheText.pelnetroEvaluationVersion(Copyright + " 2012-2014"));
			// This replaces the title set just above, so the frame shows "PELNETRO".
			frame.setTitle("PELNETRO");
			// Green is set on both the frame and its content pane.
			frame.setBackground(Color.GREEN);
			frame.getContentPane().setBackground(Color.GREEN);
	    	// The applet component fills the frame's content pane.
	    	frame.getContentPane().add(ThePelneTro);
	    	
			// Closing the window ends the JVM.
			frame.addWindowListener(new WindowAdapter() {
				/*
				 * Exits the application when the window is closed.
			 	*/
				public void windowClosing(WindowEvent e){
					System.exit(0);
				}
			});
			// Window state changes are received and ignored.
			frame.addWindowStateListener(new WindowStateListener() {
				public void windowStateChanged(WindowEvent e) {
				}
			});
			// Lays out the component tree before the life-cycle calls.
			ThePelneTro.validate();
			// init and start are applet life-cycle methods that a browser would call; here
			// createAll calls them itself.
			ThePelneTro.init();
			ThePelneTro.start();
			// The application constructor does not start the redraw thread, so it is started here.
			ThePelneTro.startThread(Copyright);
			// Opens the frame maximised in both directions.
			frame.setExtendedState(frame.MAXIMIZED_BOTH);
			frame.setVisible(true);
			// The inline comment describes the intent of toFront.
			frame.toFront(); // shift in current layer.
			// Focus is requested before and after making the component focusable, so the second
			// request can succeed.
			ThePelneTro.requestFocusInWindow();
			ThePelneTro.setFocusable(true);
			ThePelneTro.requestFocusInWindow();
			// Returns the shared instance, which is also stored in ThePelneTro.
			return ThePelneTro;
		}
	
    /*---------------------------------------------------------------------------------------------
    Methods/Builders
    -----------------------------------------------------------------------------------------------*/
    /**
     * Set up the content pane of the applet.
     */
    private void initPelneTroContentPane() {
    	// Background of the applet from the shared colour array; its content pane below is set to
    	// black separately.
    	this.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    	PelneTroContentPane = this.getContentPane();
    	// A one-cell grid makes the single child, desktop pane or MainPane, fill the whole content
    	// pane.
    	PelneTroContentPane.setLayout(new java.awt.GridLayout(1, 1));
		PelneTroContentPane.setBackground(Color.BLACK);
    }
    /**
     * Create a JDesktopPane.
     */
    private void createDeskTopPane() {
    	// Desktop pane that will host the single internal frame.
    	PelneTroDeskTopPane = new JDesktopPane();
    	
    	PelneTroDeskTopPane.setLayout(new BorderLayout());
    	PelneTroDeskTopPane.setBackground(Color.BLACK);

    	   // BorderLayout.CENTER is ignored by the GridLayout content pane; the desktop pane
    	   // simply fills its one cell.
    	   PelneTroContentPane.add(PelneTroDeskTopPane, BorderLayout.CENTER);
    	   PelneTroDeskTopPane.setVisible(true);
		boolean resizable = false; 	boolean closable = false;
		boolean maximisable = false;boolean iconifiable = false;
		// Titled internal frame that later carries InternalMenuBar and the tab area.
		PelneTroInternalFrame = new JInternalFrame("PELNETRO");
		PelneTroInternalFrame.setLayout(new BorderLayout());
		
		PelneTroInternalFrame.setFocusable(true);
    	PelneTroInternalFrame.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		// The desktop pane already sits inside the applet, so getRootPane returns the applet's
		// root pane; making jp3 its content pane shows the internal frame in a one-cell grid in
		// place of the earlier content pane.
		javax.swing.JRootPane rt = PelneTroDeskTopPane.getRootPane();
		JPanel jp3 = new JPanel(new GridLayout(1,1));
		jp3.setBackground(Color.BLACK);
		rt.setContentPane(jp3);
		jp3.add(PelneTroInternalFrame);
		// Internal frames start hidden, so it is made visible explicitly.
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
    	// One-cell grid so the tab panel added later fills MainPane.
    	MainPane = new JPanel(new GridLayout(1,1)); //main GUI panel.
    	MainPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        // MainPane becomes the single child of the content pane.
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
    	// Any failure while building the text objects is reported rather than thrown.
    	try {
    		// Always starts in English; a different configured language is applied later by
    		// updateText.
    		TheText = Text.createEnglishLanguage(Copyright + " 2012-2014");
    		// Mnemonics are built for the same language as the text.
    		TheMnemonics = Mnemonics.createEnglishLanguage(Copyright + " 2012-2014");
    		
    		// add Format objects to this field, for formated access from the GUI 
    		Text.createFormats(Copyright + " 2012-2014");

    		// pass the language index as a parameter. 
    		int langIndex = TheText.getSelectedLanguageIndex(Copyright + " 2012-2014");  
    		// DynamicViewer keeps its own language, chosen by the index the current Text object
    		// reports.
    		DynamicViewer.createLanguage(langIndex);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }

    /**
     * Switches the interface to English: records the choice in the configuration, then updateText
     * rebuilds text from that stored choice and relabels the interface.
     */
    void englishSelected(String tag) {
    	try{
    		TheText = Text.createEnglishLanguage(Copyright + " 2012-2014");
    		// updateText reads this stored language, so it must be set before that call.
    		TheConfiguration.setSelectedLanguage("English", Copyright);
    		TheMnemonics = Mnemonics.createEnglishLanguage(Copyright + " 2012-2014");
    		// pass the language index as a parameter. 
    		int langIndex = TheText.getSelectedLanguageIndex(Copyright + " 2012-2014");  
    		DynamicViewer.createLanguage(langIndex);
    	    	// Reloads text, mnemonics and viewer language from the stored choice and relabels
    	    	// menus, panels and fixed tabs.
    	    	updateText(Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    
    /**
     * Same steps as englishSelected, for French.
     */
    void frenchSelected(String tag) {
    	try{
    		TheText = Text.createFrenchLanguage(Copyright + " 2012-2014");
    		// The stored name is the language's own name, with the cedilla written as a Unicode
    		// escape.
    		TheConfiguration.setSelectedLanguage("Fran\u00e7ais", Copyright);
    		TheMnemonics = Mnemonics.createFrenchLanguage(Copyright + " 2012-2014");
    		// pass the language index as a parameter. 
    		int langIndex = TheText.getSelectedLanguageIndex(Copyright + " 2012-2014");  
    		DynamicViewer.createLanguage(langIndex);
    	    	// Relabels the interface in the newly stored language.
    	    	updateText(Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }

    /**
     * Same steps as englishSelected, for German.
     */
    void germanSelected(String tag) {
    	try{
    		TheText = Text.createGermanLanguage(Copyright + " 2012-2014");
    		TheConfiguration.setSelectedLanguage("Deutsch", Copyright);
    		TheMnemonics = Mnemonics.createGermanLanguage(Copyright + " 2012-2014");
    		// pass the language index as a parameter. 
    		int langIndex = TheText.getSelectedLanguageIndex(Copyright + " 2012-2014");  
    		DynamicViewer.createLanguage(langIndex);
    	    	// Relabels the interface in the newly stored language.
    	    	updateText(Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    
    /**
     * Rebuilds text, mnemonics and viewer language from the configuration's language index, then
     * relabels the interface; for an index i, Text.Languages[i] is the name given to Text.create
     * and Mnemonics.create.
     */
    void updateText(String tag) {
    	try{
    		if( Copyright != tag )
    			throw new IllegalArgumentException();
    		// An index outside Text.Languages throws on the next line; the failure is reported and
    		// the current text stays in place.
    		int i = TheConfiguration.getSelectedLanguageIndex(Copyright);
    		String str = Text.Languages[i];
    		// A null result keeps the text already in use.
    		Text t = Text.create(i, str, Copyright + " 2012-2014");
			if ( t!= null)
				TheText = t;
    		// Likewise, a null result keeps the current mnemonics.
    		Mnemonics m = Mnemonics.create(i, str, Copyright + " 2012-2014");
			if ( m!= null)
				TheMnemonics = m;
			
    		// Viewer text follows the same language index.
    		DynamicViewer.createLanguage(i);
    		// Applies the new text to menus, panels and the fixed tabs.
    		reNameGUI(Copyright);
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    
    /**
     * Relabels menus, text-holding panels and the two fixed tabs; the null checks skip panels not
     * built yet, such as the configuration panel before it is first shown.
     */
    void reNameGUI(String tag){
    	try{
			if( Copyright != tag )
				throw new IllegalArgumentException();
    		// Throws on the first menu that is null; that failure is reported inside
    		// renameApplicationMenus.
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
    		// Only the Data-Sets and Comments tabs get new titles.
    		renameTabs();
    	}
    	catch (Exception e) {
    		pelnetro.gui.PelneTro.reportException(e, Copyright);
    	}
    }
    
	/**
	 * Numbered tabs keep the titles they were given; only the two fixed tabs are renamed.
	 */
	private void renameTabs() {
		try {
			// indexOfComponent returns -1 when a fixed tab is closed, and that tab is skipped.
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
    		// Insertion-ordered map from each dataset to the panels opened for it.
    		CSVPanelMap = new LinkedHashMap<CSV, Vector<JPanel>>();
    		// Its registry becomes the user object of the tree root in createTree.
    		PelneTro_Vector = PelneTroVector.create(Copyright);
    		// Viewers redrawn once a second by the background thread.
    		SVP_Vector = new Vector<ViewerIF>();
    		// Static buffer, so a new instance replaces the buffer of an earlier one.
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
    	// Looks up a stored licence and reacts to its absence.
    	try {
    		License l = 
    			TheConfiguration.getLicense(Copyright);
    		// Without a licence, enterLicenseData opens the configuration tab where one can be
    		// entered.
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
    	// Key compared by reference like every other guarded method here.
    	if( Copyright != tag )
    		throw new IllegalArgumentException();
    	// Returns a fixed version string.
    	return "1.7";
    }
    /**
     * Builds a read-only help text and shows it in a new numbered tab.
     */
    void showUsage(String tag) {
    	if( Copyright != tag )
    		throw new IllegalArgumentException();
    	try{
        	// Sections: table layout, series layout, how to open or paste data, and the
        	// one-line-per-row rule, each closed by a rule of underscores.
        	StringBuffer sb = new StringBuffer();
        	sb.append(TheText.usage(Copyright + " 2012-2014"));                               sb.append(getNewLine(Copyright));
        	sb.append(getNewLine(Copyright));
        	sb.append(TheText.dataIsDividedIntoTwoCategories(Copyright + " 2012-2014"));      sb.append(getNewLine(Copyright));                                     
        	sb.append(TheText.tableDataIsOfTheFollowingForm(Copyright + " 2012-2014"));       sb.append(getNewLine(Copyright));
        	sb.append(TheText.columnNameAColumnNameBColumnNameC(Copyright + " 2012-2014"));   sb.append(getNewLine(Copyright));
        	sb.append(TheText.datumA1DatumB1DatumC1(Copyright + " 2012-2014"));               sb.append(getNewLine(Copyright));
        	sb.append(TheText.datumA2DatumB2DatumC2(Copyright + " 2012-2014"));               sb.append(getNewLine(Copyright));
        	sb.append(TheText.datumA3DatumB3DatumC3(Copyright + " 2012-2014"));               sb.append(getNewLine(Copyright));
        	// Underscore rule that separates the sections.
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
        	// Opens the text as a new numbered tab with a tab menu.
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
        // The command-line arguments are not read; createAll builds and shows everything.
        try{
            	createAll(Copyright);
        }
        catch(Exception e) {
            // Start-up failures go to the message panel when it exists.
            pelnetro.gui.PelneTro.reportException(e, Copyright);
        }
		return;
    }
    
    //-----------------------------------------------------------------------------------------------------------------
    static void printClassLoaderInfo(){
    }
    
    private void setLookandFeel () {
		// Picks a random installed look and feel; after a failed lookup the name is empty and
		// setLookAndFeel throws, which is reported.
		String lf = getLookandFeelInfo(Copyright);
		try
		{
				// UIM serves only to reach UIManager's static methods, and a static call through a
				// field works whatever the field holds.
				UIM.setLookAndFeel(lf);
		}
		catch(ClassNotFoundException cnfe){
			// Specific catches come first; each only reports, so the current look and feel stays.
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

	/**
	 * Collects search folders from system properties into FileSearchPaths and, when display is
	 * true, also builds a text listing each property; with display false the returned string is
	 * empty.
	 */
	private String initSystemProperties(boolean display) {

		// Display text, returned to showSystemEnvironment when display is true.
		StringBuffer sb = new StringBuffer();

		try {
			// Entry order: user.home, ext dirs, library path, class path, temp dir, java.home and
			// then user.dir.
			Vector<String> paths   = new Vector<String>();

			// The home folder is searched first.
			UserHome = System.getProperty("user.home");
			// A property that is absent, so null, adds nothing.
			if (UserHome != null) {
				if (display) {
					sb.append("user.home").append("->").append(UserHome);
					sb.append(getNewLine("\u00a9  J Doe"));
					sb.append(getNewLine("\u00a9  J Doe"));
				}
				paths.add(UserHome);
			}
			String[] ps = null;

			// A null ext dirs property is skipped like any other absent property.
			JavaExtDirs = System.getProperty("java.ext.dirs");
			if (JavaExtDirs != null) {
				if (display) {
					sb.append("java.ext.dirs").append("->").append(JavaExtDirs);
					sb.append(getNewLine("\u00a9  J Doe"));
					sb.append(getNewLine("\u00a9  J Doe"));
				}
				// A value is split only when the path separator sits past index 0. For example, on
				// Unix "a:b" adds two entries, while ":a" or a value without a separator is added
				// whole.
				if (JavaExtDirs.indexOf(File.pathSeparator) > 0) {
					ps = JavaExtDirs.split(File.pathSeparator);
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaExtDirs);
				}
			}

			// Library path entries are split the same way as the ext dirs.
			JavaLibraryPath = System.getProperty("java.library.path");
			if (JavaLibraryPath != null) {
				if (display) {
					sb.append("java.library.path").append("->").append(JavaLibraryPath);
					sb.append(getNewLine("\u00a9  J Doe"));
					sb.append(getNewLine("\u00a9  J Doe"));
				}
				// A separator past index 0 splits the value into its entries.
				if (JavaLibraryPath.indexOf(File.pathSeparator) > 0) {
					ps = JavaLibraryPath.split(File.pathSeparator);
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaLibraryPath);
				}
			}

			// Class path entries, split on the platform path separator.
			JavaClassPath = System.getProperty("java.class.path");
			if (JavaClassPath != null) {
				if (display) {
					sb.append("java.class.path").append("->").append(JavaClassPath);
					sb.append(getNewLine("\u00a9  J Doe"));
					sb.append(getNewLine("\u00a9  J Doe"));
				}
				if (JavaClassPath.indexOf(File.pathSeparator) > 0) {
					ps = JavaClassPath.split(File.pathSeparator);
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaClassPath);
				}
			}

			// Temp dir and java.home are split on commas instead of the path separator; a single
			// folder such as /tmp holds no comma and is added whole.
			JavaIoTmpDir = System.getProperty("java.io.tmpdir");
			if (JavaIoTmpDir != null) {
				if (display) {
					sb.append("java.io.tmpdir").append("->").append(JavaIoTmpDir);
					sb.append(getNewLine("\u00a9  J Doe"));
					sb.append(getNewLine("\u00a9  J Doe"));
				}
				if (JavaIoTmpDir.indexOf(",") > 0) {
					ps = JavaIoTmpDir.split(",");
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaIoTmpDir);
				}
			}

			// The JVM home folder.
			JavaHome = System.getProperty("java.home");
			if (JavaHome != null) {
				if (display) {
					sb.append("java.home").append("->").append(JavaHome);
					sb.append(getNewLine("\u00a9  J Doe"));
					sb.append(getNewLine("\u00a9  J Doe"));
				}
				// Split on commas like the temp dir.
				if (JavaHome.indexOf(",") > 0) {
					ps = JavaHome.split(",");
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaHome);
				}
			}

			// The working folder is searched last.
			UserDir = System.getProperty("user.dir");
			if (UserDir != null) {
				if (display) {
					sb.append("user.dir").append("->").append(UserDir);
					sb.append(getNewLine("\u00a9  J Doe"));
					sb.append(getNewLine("\u00a9  J Doe"));
				}
				paths.add(UserDir);
			}

			// Copies the list into the array; with every property present and only the class path
			// holding three entries, the array has nine entries.
			int l = paths.size();
			FileSearchPaths = new String[l];
			for (int i = 0; i < l; i++) {
				FileSearchPaths[i] = (paths.elementAt(i));
			}

			// Walks every system property; keys and values are appended only in display mode.
			Properties p     = System.getProperties();
			Enumeration keys = p.keys();
			while (keys.hasMoreElements()) {
				String k = (String)keys.nextElement();
				String v = (String)p.get(k);
				if (display) {
					sb.append(k).append(":").append(v);
					sb.append(getNewLine("\u00a9  J Doe"));
				}
			}
		} catch(Exception e) {
			// A failure before the copy leaves FileSearchPaths as it was, and the text built so
			// far is still returned.
			reportException(e, "\u00a9  J Doe");
		}
		// Empty when display is false.
		return sb.toString();
	}

	/**
	 * Shows system properties and memory figures in a read-only tab.
	 */
	void showSystemEnvironment(String key) {
		if("\u00a9  J Doe" != key) throw new IllegalArgumentException();
		try {
			StringBuffer text = new StringBuffer();
			// Calling with true also rebuilds FileSearchPaths as a side effect.
			text.append(initSystemProperties(true));
			text.append(NewLine);
			// Adds free, maximum and total heap figures.
			text.append(getMemory("\u00a9  J Doe"));
			text.append(NewLine);
			String panelTitle = TheText.systemEnvironment("\u00a9  J Doe 2012-2014");
			boolean editable  = false;
			// Opened as a new numbered, read-only tab.
			displayTextPanel(panelTitle, text.toString(), editable, "\u00a9  J Doe");
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	// The key is compared by reference, so callers must pass the same literal
	public static String getNewLine(String key) {
		// Same reference check as all guarded methods; a separator value built at runtime from
		// equal text would be rejected.
		if("\u00a9  J Doe" != key) throw new IllegalArgumentException();
		// Returns the separator read once when the class loaded.
		return NewLine;
	}

	private String getLookandFeelInfo(String key) {
		if("\u00a9  J Doe" != key) throw new IllegalArgumentException();
		try {
			// Read through the null field, which only reaches the static method.
			UIManager.LookAndFeelInfo[] uimi = UIM.getInstalledLookAndFeels();
			int l  = uimi.length;
			Random r = new Random();
			// nextInt(l) returns 0 to l-1, so with four installed looks one of indexes 0 to 3 is
			// chosen; with none installed, nextInt throws and the empty string below is returned.
			int lf   = r.nextInt(l);
			return uimi[lf].getClassName();
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
			// Empty name returned after a failure.
			return "";
		}
	}

	/**
	 * <br>Starts the thread that redraws the selected lines of the viewers</br>
	 */
	public void startThread(String key) {
		if("\u00a9  J Doe" != key) throw new IllegalArgumentException();
		try {
			// Replaces TheThread; run() draws only while its thread is the one held here.
			TheThread = new Thread(this);
			// Runs run() of this object on the new thread.
			TheThread.start();
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * <br>Callback for the PelneTro thread</br>
	 */
	public void run() {
		// Outer catch reports anything escaping the loop, which ends the thread.
		try {
			// Loops for the life of the program; there is no exit condition.
			while(true) {
				// Only the thread currently held in TheThread draws and sleeps.
				if (Thread.currentThread() == TheThread) {
					try {
						// Start of the timed drawing.
						Time1 = System.currentTimeMillis();
						// With no viewers nothing is drawn and the sleep lasts the full second.
						if (SVP_Vector.size() > 0) {
							try {
								// Iterates the Vector with a fail-fast iterator; a viewer added or
								// removed meanwhile throws ConcurrentModificationException, a
								// RuntimeException caught below, and the pass is retried a second
								// later.
								for (ViewerIF vif: SVP_Vector) {
									vif.drawSelectedLines("\u00a9  J Doe");
								}
							} catch (RuntimeException cme) {
								// One failing pass is reported and the loop continues.
								reportException(cme, "\u00a9  J Doe");
							}
						}
						// Diff measures only the drawing, e.g. 30, giving a 970 ms sleep.
						Time2 = System.currentTimeMillis();
						Diff  = Time2-Time1;
						// Math.max keeps the sleep from going negative when drawing takes 1000 ms
						// or more; a 1200 ms pass gives a sleep of 0.
						Thread.sleep(Math.max(0, 1000 - Diff));
					} catch (InterruptedException e) {
						// An interrupt is reported and the loop carries on with the next pass.
						reportException(e, "\u00a9  J Doe");
					}
				}
			}
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	private void createInternalMenuBar() {
		try {
			// Applet path only: the bar goes on the internal frame made by createDeskTopPane.
			InternalMenuBar = new JMenuBar();
			// Fails when the internal frame does not exist yet; the failure is reported.
			PelneTroInternalFrame.setJMenuBar(InternalMenuBar);
			InternalMenuBar.setVisible(true);
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Applet path: builds the tab area and places it in the internal frame.
	 */
	private void createSplitPanes() {

		// Tree holder, filled by createTree.
		TopLeftTreePanel   = new JPanel(new BorderLayout());
		TopLeftTreePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		// Summary holder, filled by createSummaryPanel.
		LowerLeftInfoPanel = new JPanel(new BorderLayout());
		LowerLeftInfoPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		LHSPanel           = new JPanel(new BorderLayout());
		LHSPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		TheRHSPanel        = new JPanel(new BorderLayout());
		TheRHSPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		// Scroll layout keeps all tabs on one row with scroll arrows, however many are open.
		RightTabbedPane    = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
		RightTabbedPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		// Redraws the selected viewer whenever the tabbed pane changes size.
		RightTabbedPane.addComponentListener(new ComponentListener() {
		public void componentHidden(ComponentEvent ce) {}
		public void componentMoved(ComponentEvent ce) {}
		public void componentResized(ComponentEvent ce) {
				tabbedPaneResized();
			}
			public void componentShown(ComponentEvent ce) {}
		});

		// Center is the BorderLayout constraint for the middle region.
		TheRHSPanel.add("Center",RightTabbedPane);

		PelneTroInternalFrame.add("Center", TheRHSPanel);
		// The applet's frame holds the tabs alone, as the application's main pane does: the tree
		// is in the Data-Sets tab, so there is no left-right split to place.
		GraphicsConfig = getGraphicsConfiguration();
	}

	/**
	 * Shows the Comments tab again, creating it if needed.
	 */
	void showCommentsTab(String key) {
		if("\u00a9  J Doe" != key) throw new IllegalArgumentException();
		createCommentsPanel();
	}

	/**
	 * Creates the Comments panel once, adds it as a tab when it is not shown and selects it; when
	 * it is already a tab this only selects it.
	 */
	private void createCommentsPanel() {
		try {
			// Static panel, so a second instance reuses the panel created by the first.
			if (TheMessagePanel == null) {
				TheMessagePanel    = MessagePanel.create(this, TheConfiguration.getColourScheme(), "DSD", "\u00a9  J Doe");
			}
			// -1 when the Comments panel is not currently a tab.
			int index = RightTabbedPane.indexOfComponent(TheMessagePanel);
			if (index < 0) {
				String comments = TheText.comments("\u00a9  J Doe 2012-2014");
				// Added under the translated Comments title.
				RightTabbedPane.add(comments, TheMessagePanel);
				// Index looked up again after adding, to select the new tab.
				index           = RightTabbedPane.indexOfComponent(TheMessagePanel);
			}
			if (index >= 0) {
				RightTabbedPane.setSelectedIndex(index);
				// Gives the Comments tab its keyboard shortcut.
				RightTabbedPane.setMnemonicAt(index, TheMnemonics.comments("\u00a9  J Doe 2012-2014"));
			}
			TheMessagePanel.setVisible(true);
			RightTabbedPane.requestFocus();
			// Layout refresh so the new or reselected tab is shown.
			validate();
			repaint();
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Builds the same tab area inside MainPane as createSplitPanesWithMainPane, then measures
	 * MainPane, taking the screen bounds when MainPane has no size yet.
	 */
	private void createSplitPanesWithMainPaneOld2() {

		TopLeftTreePanel   = new JPanel(new BorderLayout());
		TopLeftTreePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		LowerLeftInfoPanel = new JPanel(new BorderLayout());
		LowerLeftInfoPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		LHSPanel           = new JPanel(new BorderLayout());
		LHSPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		TheRHSPanel        = new JPanel(new BorderLayout());
		TheRHSPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		RightTabbedPane    = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
		RightTabbedPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		RightTabbedPane.addComponentListener(new ComponentListener(){
			public void componentHidden(ComponentEvent ce) {}
			public void componentMoved(ComponentEvent ce) {}
			public void componentResized(ComponentEvent ce){
				tabbedPaneResized();
			}
			public void componentShown(ComponentEvent ce) {}
		});

		TheRHSPanel.add("Center",RightTabbedPane);
		// Requires createMainPane to have run first.
		MainPane.add("Center", TheRHSPanel);

		GraphicsConfig = getGraphicsConfiguration();
		Dimension d1   = MainPane.getSize();
		double w       = d1.getWidth();
		double h       = d1.getHeight();
		// A width or height of 0 means MainPane has not been laid out yet.
		if ((w == 0) || (h == 0)) {
			if (GraphicsConfig != null) {
				Rectangle bounds = GraphicsConfig.getBounds();
				if (bounds != null) {
					w = bounds.getWidth();
					h = bounds.getHeight();
				}
			}
		}
	}

	/**
	 * Application path: builds the tab area inside MainPane; createMainPane must have run first,
	 * otherwise MainPane is null and the failure is reported.
	 */
	private void createSplitPanesWithMainPane() {
		try {
			TopLeftTreePanel   = new JPanel(new BorderLayout());
			TopLeftTreePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
			LowerLeftInfoPanel = new JPanel(new BorderLayout());
			LowerLeftInfoPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
			LHSPanel           = new JPanel(new BorderLayout());
			LHSPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
			TheRHSPanel        = new JPanel(new BorderLayout());
			TheRHSPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
			// Scroll layout keeps all tabs on one row.
			RightTabbedPane    = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
			RightTabbedPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
			// Resizing the tab area redraws the selected viewer.
			RightTabbedPane.addComponentListener(new ComponentListener(){
				public void componentHidden(ComponentEvent ce) {}
				public void componentMoved(ComponentEvent ce) {}
				public void componentResized(ComponentEvent ce){
					tabbedPaneResized();
				}
				public void componentShown(ComponentEvent ce) {}
			});

			TheRHSPanel.add("Center",RightTabbedPane);
			// The tab panel fills MainPane.
			MainPane.add("Center", TheRHSPanel);

			// May be null before the component is inside a window.
			GraphicsConfig = getGraphicsConfiguration();
			Dimension d1   = MainPane.getSize();
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}

	}

	/**
	 * Repaints the tab area and the Comments panel; fails and reports when the message panel is
	 * null.
	 */
	void repaintTabPane(){
		try {
			TheRHSPanel.repaint();
			TheMessagePanel.repaint();
			RightTabbedPane.repaint();
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Only a selected tab that implements ViewerIF is redrawn; other tabs are left to Swing.
	 */
	private void tabbedPaneResized() {
		try {
			Dimension d =  RightTabbedPane.getSize();
			Component c = RightTabbedPane.getSelectedComponent();
			if (c instanceof ViewerIF) {
				ViewerIF v = (ViewerIF)c;
				// Repaints the panel first, then draws its selected lines on top.
				v.repaintPanel("\u00a9  J Doe");
				v.drawSelectedLines("\u00a9  J Doe");
			}
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Returns width and height of the tab area, or 100 by 100 when RightTabbedPane does not exist
	 * yet.
	 */
	int[] getTabbedPaneWH(String key) {
		if("\u00a9  J Doe" != key) throw new IllegalArgumentException();
		int[] wh = new int[2];
		wh[0]    = 100;
		wh[1]    = 100;
		try {
			// Before layout the size is 0 by 0, and that is returned as it is.
			wh[0] = RightTabbedPane.getWidth();
			wh[1] = RightTabbedPane.getHeight();
			return wh;
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
			return wh;
		}
	}

	/**
	 * Repaints after a divider move and redraws the selected viewer.
	 */
	private void splitPaneMoved() {
		try {
			TheRHSPanel.repaint();
			TheMessagePanel.repaint();
			Component c = RightTabbedPane.getSelectedComponent();
			if (c instanceof ViewerIF) {
				ViewerIF p  = (ViewerIF)c;
				// Switching to tab 0 and back makes the tabbed pane show the viewer again before
				// its lines are drawn.
				RightTabbedPane.setSelectedIndex(0);
				RightTabbedPane.setSelectedComponent(c);
				p.drawSelectedLines("\u00a9  J Doe");
			}
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Builds every menu with this object as owner, adds them to the given bar and attaches the tab
	 * popup.
	 */
	private void createApplicationMenus(JMenuBar menuBar) {

		try {
			TheFileMenu           = FileMenu.create(this, "\u00a9  J Doe");
			TheFileMenu.setVisible(true);

			TheCSVMenu             = CSVMenu.create(this, "\u00a9  J Doe");
			TheCSVMenu.setVisible(true);

			TheFDSMenu             = FDSMenu.create(this, "\u00a9  J Doe");
			TheFDSMenu.setVisible(true);

			TheRegExpMenu     = RegExpMenu.create(this, "\u00a9  J Doe");
			TheRegExpMenu.setVisible(true);

			TheXMLMenu            = XMLMenu.create(this, "\u00a9  J Doe");
			TheXMLMenu.setVisible(true);

			TheViewMenu           = ViewMenu.create(this, "\u00a9  J Doe");
			TheViewMenu.setVisible(true);
			// The tab map needs the View menu, to which addTabMenu adds an item per tab.
			TheTabbedPanelMap = TabMap.create(this, TheViewMenu, "\u00a9  J Doe");
			TheLanguageMenu       = LanguageMenu.create(this, "\u00a9  J Doe");

			TheLanguageMenu.setVisible(true);
			TheHelpMenu           = HelpMenu.create(this, "\u00a9  J Doe");
			TheHelpMenu.setVisible(true);

			// Menus appear left to right in this order.
			menuBar.add(TheFileMenu);
			menuBar.add(TheCSVMenu);
			menuBar.add(TheFDSMenu);
			menuBar.add(TheRegExpMenu);
			menuBar.add(TheXMLMenu);
			menuBar.add(TheViewMenu);
			menuBar.add(TheLanguageMenu);

			menuBar.add(TheHelpMenu);

			// Popup needs RightTabbedPane, so the split-pane builder must run first.
			TheTabPopup = TabPopup.createWithMenuItems(this, RightTabbedPane);
			RightTabbedPane.setComponentPopupMenu(TheTabPopup);

		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * A null menu throws at its call and skips the rest; the failure is reported.
	 */
	private void renameApplicationMenus() {

		try {
			TheFileMenu.updateText("\u00a9  J Doe");
			TheCSVMenu.updateText("\u00a9  J Doe");
			TheFDSMenu.updateText("\u00a9  J Doe");
			TheRegExpMenu.updateText("\u00a9  J Doe");
			TheXMLMenu.updateText("\u00a9  J Doe");
			TheViewMenu.updateText("\u00a9  J Doe");
			TheLanguageMenu.updateText("\u00a9  J Doe");
			TheHelpMenu.updateText("\u00a9  J Doe");
			// The tab popup is relabelled with the menus.
			TheTabPopup.updateText("\u00a9  J Doe");
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Lists heap figures in bytes from the JVM runtime, one per line.
	 */
	private String getMemory(String key) {
		if("\u00a9  J Doe" != key) throw new IllegalArgumentException();
		StringBuffer sb = new StringBuffer();

		try {
			Runtime r = Runtime.getRuntime();
			// Free heap in bytes.
			sb.append(TheText.freeMemory("\u00a9  J Doe 2012-2014")).append(":").append(r.freeMemory());
			sb.append(getNewLine("\u00a9  J Doe"));
			// Maximum heap in bytes.
			sb.append(TheText.maxMemory("\u00a9  J Doe 2012-2014")).append(":").append(r.maxMemory());
			sb.append(getNewLine("\u00a9  J Doe"));
			// Total heap in bytes.
			sb.append(TheText.maxMemory("\u00a9  J Doe 2012-2014")).append(":").append(r.totalMemory());
			sb.append(getNewLine("\u00a9  J Doe"));
		} catch(Exception e) {
			reportException(e, "\u00a9  J Doe");
		}

		return sb.toString();
	}

 public void writeInstructions(String[] instructions, String codePrivilege)
 {
  // the privilege token is checked by identity, not by content
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   // Each instruction becomes a counted message at level S.
   for ( String i : instructions )
   {
    updateMessages( i, "S", "\u00a9  J Doe" );
   }
   // A separator line without a counter closes the block.
   updateMessagesWithoutCounter( "____________________", "S", "\u00a9  J Doe" );
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
 }

 
 /**
  * Reads a CSV file into lines and logs progress; for the Import CSV Text command it also opens an
  * import tab for those lines; returns the lines, or null on failure.
  */
 public Vector openFile( FileChooserPanel fcp, File f,
                         String sourceCommand, String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   // Path and name fill the opening message.
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   Vector<String> lines = null;
   try
   {
    // Throws IOException for read errors, handled just below.
    lines = CSVReader.readFile( f, "\u00a9  J Doe" );
    // Logs how many lines were read.
    message = MessageFormat.format( TheText.nLinesRead( "\u00a9  J Doe 2012-2014" ),
                                    Integer.valueOf( lines.size() ) );
    updateMessages( message, "\u00a9  J Doe" );
    f = null;
    // Compared by reference, so only the same literal, or another constant with that text,
    // matches.
    if ( sourceCommand == "Import CSV Text" )
    {
      // Opens an import tab and analyses the lines just read.
      importCSVTextFile( lines, "\u00a9  J Doe" );
    }
   }
   catch ( IOException ioe )
   {
    // A read error is logged as a plain message and null is returned.
    updateMessages( ioe.getMessage(), "\u00a9  J Doe" );
    return null;
   }
   return lines;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  // Any other failure, such as a null file, is reported and gives null.
  return null;
   
 }
 
 /**
  * Shows an open dialog filtered to CSV files, starting in FileOpenPath; returns the chosen file,
  * or null on cancel or error.
  */
 private File openCSVFileChooser( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   // Alt+O triggers the Open button.
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   CSVFileFilter csvff = CSVFileFilter.create( this,
                                               "\u00a9  J Doe" );
   fc.setFileFilter( csvff );

   int choice = fc.showOpenDialog( this );
   // Cancel or a closed dialog gives null.
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   return f;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
  
 /**
  * Same dialog as openCSVFileChooser, filtered by the given extension and description.
  */
 private File openFileChooser( String codePrivilege,
                               String fileExtension, String description )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   DataFileFilter dff = DataFileFilter.create( fileExtension, description, 
                                               "\u00a9  J Doe" );
   fc.setFileFilter( dff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   return f;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
 
 /**
  * Same dialog, using a filter supplied by the caller.
  */
 private File openTextFileChooserWithFileFilter( DataFileFilter dff,
                                                 String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   fc.setFileFilter( dff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   return f;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
    
 /**
  * Same dialog, filtered to XML files.
  */
 File openXMLFileChooser( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   TextFileFilter xmlff = TextFileFilter.create( this, TextFileFilter.XML, "\u00a9  J Doe" );
   fc.setFileFilter( xmlff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   return f;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
 
 /**
  * Lets the user pick an XML file and parse it; returns three elements, the first two results of
  * readAndParseXMLFile followed by a FileData, or null on cancel or failure.
  */
 public Object[] readXMLDocumentAndTextFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openXMLFileChooser( "\u00a9  J Doe" );
   if ( f == null ) return null;

   String path = f.getPath();
   String fileName = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, fileName );
   updateMessages( message, "\u00a9  J Doe" );

   // Size on disk, taken before reading; the bytes-read message reports this number.
   long fileLength = f.length();

   try
   {
    // Element 0 of the result is later cast to Document by
    // importXMLDocAndTextFileUsingBufferTextArea.
    Object[] docAndText = XMLReader.readAndParseXMLFile( f, "\u00a9  J Doe" );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Doe 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Doe" );
    FileData fileData = FileData.create( fileName, path, fileLength,
                                         "\u00a9  J Doe" );
    f = null;
    
    // Layout of the result: two parse results, then FileData with name, path and length.
    Object[] result = new Object[3];
    result[0] = docAndText[0];
    result[1] = docAndText[1];
    result[2] = fileData;
    return result;
   }
   catch ( Exception e )
   { reportException( e, "\u00a9  J Doe" ); }
   return null;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
 
 /**
  * Picks and parses an XML file; returns the Document and a FileData, or null on cancel or
  * failure.
  */
 public Object[] readXMLDocumentFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openXMLFileChooser( "\u00a9  J Doe" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   long fileLength = f.length();

   try
   {
    // The reader is given path and name separately.
    Document doc      = XMLReader.readXMLFile( path, name, "\u00a9  J Doe" );
    message
            = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Doe 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Doe" );
    FileData fileData
            = FileData.create( name, path, fileLength, "\u00a9  J Doe" );
    f = null;
    
    // Element 0 is the Document, element 1 the FileData.
    Object[] result = new Object[2];
    result[0] = doc;
    result[1] = fileData;
    return result;
   }
   catch ( Exception e )
   { reportException( e, "\u00a9  J Doe" ); }
   return null;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
 
 /**
  * Picks an XML file and reads it as plain text; returns the text and a FileData, or null.
  */
 public Object[] readXMLTextFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openXMLFileChooser( "\u00a9  J Doe" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   long fileLength = f.length();

   try
   {
    // A read error is logged as a message below and gives null.
    String text = FileOpener.readFileUsingBufferedFileReader( f, "\u00a9  J Doe" );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Doe 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Doe" );
    FileData fileData = FileData.create( name, path, fileLength,
                                         "\u00a9  J Doe" );
    f = null;
    
    // Element 0 is the text, element 1 the FileData.
    Object[] result = new Object[2];
    result[0] = text;
    result[1] = fileData;
    return result;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Doe" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
  
 /**
  * Picks a CSV file and delegates the reading; null on cancel.
  */
 public Object[] readCSVFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openCSVFileChooser( "\u00a9  J Doe" );
   if ( f == null ) return null;

   return readFileUsingBuffer( f, "\u00a9  J Doe" );
  }
  catch ( Exception e )
  { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
  
 /**
  * Reads a given file into text and returns the text and a FileData, or null on failure.
  */
 Object[] readFileUsingBuffer( File f, String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   // Size on disk before reading; reported as the bytes read.
   long fileLength = f.length();
   
   try
   {
    String text = CSVReader.readFileUsingBufferedFileReader( f );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Doe 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Doe" );
    FileData fileData = FileData.create( name, path, fileLength,
                                         "\u00a9  J Doe" );
    f = null;
    
    // Element 0 is the text, element 1 the FileData.
    Object[] result = new Object[2];
    result[0] = text;
    result[1] = fileData;
    return result;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Doe" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
  
 /**
  * Same steps as readCSVFileUsingBuffer, but with the reading done inline.
  */
 public Object[] readFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openCSVFileChooser( "\u00a9  J Doe" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   long fileLength = f.length();
   
   try
   {
    String text = CSVReader.readFileUsingBufferedFileReader( f );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Doe 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Doe" );
    FileData fileData = FileData.create( name, path, fileLength,
                                         "\u00a9  J Doe" );
    f = null;
    
    Object[] result = new Object[2];
    result[0] = text;
    result[1] = fileData;
    return result;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Doe" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
  
 /**
  * Like readFileUsingBuffer, but the dialog lists files chosen by the caller's filter.
  */
 public Object[] readTextFileUsingBuffer( DataFileFilter dff,
                                          String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openTextFileChooserWithFileFilter( dff, "\u00a9  J Doe" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   long fileLength = f.length();
   
   try
   {
    String text = CSVReader.readFileUsingBufferedFileReader( f );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Doe 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Doe" );
    FileData fileData = FileData.create( name, path, fileLength,
                                         "\u00a9  J Doe" );
    f = null;
    
    Object[] result = new Object[2];
    result[0] = text;
    result[1] = fileData;
    return result;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Doe" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
  
 /**
  * Picks a CSV file and loads it into a text pane; null on cancel or read error.
  */
 public JTextPane readCSVFileUsingTextPane( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openCSVFileChooser( "\u00a9  J Doe" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   try
   {
    JTextPane textPane = CSVReader.readFileUsingTextPane( f );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Doe 2012-2014" ),
                                    Long.valueOf( f.length() ) );
    updateMessages( message, "\u00a9  J Doe" );
    f = null;
    return textPane;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Doe" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
 }
  
 /**
  * Shows a CSV open dialog and reads the chosen file into lines.
  */
 public Vector openCSVFile( String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openCSVFile( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   CSVFileFilter csvff = CSVFileFilter.create( this,
                                               "\u00a9  J Doe" );
   fc.setFileFilter( csvff );

   int choice = fc.showOpenDialog( this );
   // Cancel gives null.
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   try
   {
    Vector<String> lines = CSVReader.readFile( f, "\u00a9  J Doe" );
    message = MessageFormat.format( TheText.nLinesRead( "\u00a9  J Doe 2012-2014" ),
                                    Integer.valueOf( lines.size() ) );
    updateMessages( message, "\u00a9  J Doe" );

    f = null;
    fc = null;
    return lines;
   }
   catch ( IOException ioe )
   {
    // Read errors are reported with a stack trace, unlike openFile, which logs only the message.
    reportException( ioe, "\u00a9  J Doe" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
   
 }
 
 /**
  * Reads an already chosen CSV file into lines; null on failure.
  */
 public Vector openCSVFile( File f, String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   try
   {
    Vector<String> lines = CSVReader.readFile( f, "\u00a9  J Doe" );
    message = MessageFormat.format( TheText.nLinesRead( "\u00a9  J Doe 2012-2014" ),
                                    Integer.valueOf( lines.size() ) );
    updateMessages( message, "\u00a9  J Doe" );

    f = null;
    return lines;
   }
   catch ( IOException ioe )
   {
    reportException( ioe, "\u00a9  J Doe" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
   
 }
 
 /**
  * Opens a file chooser panel as a numbered tab; no tab menu is made, so TabCount does not advance
  * and the next tab gets the same number.
  */
 public void displayOpenFileChooser( String sourceCommand,
                                     String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  {
   FileChooserPanel fcPanel
    = FileChooserPanel.create( this, FileOpenPath, sourceCommand,
                               "Open File", "\u00a9  J Doe" );
   // With TabCount 3 and command Import CSV Text, the title is 3:Import CSV Text.
   String title = TabCount + ":" + sourceCommand;
   // The title is logged at level S with a separator line before it.
   updateMessagesWithNewTab( title, "T", "\u00a9  J Doe" );      
   RightTabbedPane.add( title, fcPanel );
   int index = RightTabbedPane.indexOfComponent( fcPanel );
   RightTabbedPane.setSelectedIndex( index );
   fcPanel.setVisible( true );
   validate();
   repaint();
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
 }
  
 /**
  * Opens a save chooser panel holding the content as a numbered tab, without a tab menu.
  */
 public void displaySaveFileChooser( String sourceCommand, String content,
                                     String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  {
   String title = TabCount + ":" + sourceCommand;
   FileChooserPanel sfcPanel
    = FileChooserPanel.create( this, FileOpenPath, sourceCommand,
                               content, "Save File", "\u00a9  J Doe" );
   updateMessagesWithNewTab( title, "T", "\u00a9  J Doe" );      
   RightTabbedPane.add( title, sfcPanel );
   int index = RightTabbedPane.indexOfComponent( sfcPanel );
   RightTabbedPane.setSelectedIndex( index );
   sfcPanel.setVisible( true );
   validate();
   repaint();
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
 }

 /**
  * Shows a CSV open dialog and reads the file; the panel argument is not consulted.
  */
 public Vector openCSVFile( ImportCSVTextPanel importPanel,
                            String codePrivilege )
 {
  if ( "\u00a9  J Doe" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Doe 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   CSVFileFilter csvff = CSVFileFilter.create( this,
                                               "\u00a9  J Doe" );
   fc.setFileFilter( csvff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Doe 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Doe" );

   Vector<String> lines = null;
   try
   {
    lines = CSVReader.readFile( f, "\u00a9  J Doe" );
    message = MessageFormat.format( TheText.nLinesRead( "\u00a9  J Doe 2012-2014" ),
                                    Integer.valueOf( lines.size() ) );
    updateMessages( message, "\u00a9  J Doe" );
   }
   catch ( IOException ioe )
   {
    // On a read error the lines stay null, so null is returned after the report.
    reportException( ioe, "\u00a9  J Doe" );
   }
   return lines;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Doe" ); }
  return null;
   
 }

	void createColourScheme(String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			// Index and name of the configured language select the scheme's language.
			int langIndex = TheConfiguration.getSelectedLanguageIndex(c);
			String language = TheConfiguration.getSelectedLanguage(c);
			ColourScheme cs = ColourScheme.createLanguage(langIndex,language,c);
			// Stored in the configuration, from where panels read it.
			TheConfiguration.setColourScheme(cs);
		} catch(Exception e) {
			reportException(e,c); 
		}
	} // createColourScheme
	
	/**
	 * Asks for a file and writes the configuration as XML; returns true only when the write
	 * succeeded.
	 */
	public boolean saveXMLConfiguration(String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		boolean result = false;
		try {
			JFileChooser fc = new JFileChooser(FileSavePath);
			fc.setDialogTitle(TheText.storeToFile("\u00A9  J Doe 2012-2014"));	
			fc.setApproveButtonText(TheText.store("\u00A9  J Doe 2012-2014"));
			fc.setApproveButtonToolTipText(TheText.store("\u00A9  J Doe 2012-2014"));
			fc.setApproveButtonMnemonic('S');
			// Save dialog starting at the last save path.
			int choice = fc.showSaveDialog(this);
			if(choice == JFileChooser.APPROVE_OPTION) {					
				File f = fc.getSelectedFile();	
				// The chosen path becomes the start of the next save dialog.
				FileSavePath = f.getPath();
				FileSaver fs = FileSaver.create(f,c);
				// XML declaration first, then the configuration's own XML.
				StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append(NewLine);
				xml.append(TheConfiguration.toXML());	
				try {
					// Result of writeLine decides the return value.
					result = fs.writeLine(xml.toString(),c);
					if(result) {
						// Logs name, absolute path and parent folder of the stored file.
						String s = TheText.xmlFileFStoredToPathPInF(f.getName(),f.getAbsolutePath(),f.getParent(),"\u00A9  J Doe 2012-2014");
						updateMessages(s,c);
					}
				} catch (IOException ioe) {
					reportException(ioe,c);
				} // try
			}
		} catch (Exception e) {
			reportException(e,c);
		}	
		// false on cancel, on a failed write or on an error.
		return result;
	} // saveXMLConfiguration

	/**
	 * Writes text to the given file; true only when writeLine reports success.
	 */
	boolean saveToFile(File f, String text, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			FileSaver fs = FileSaver.create(f,c);
			try {
				boolean result = fs.writeLine(text,c);
				return result;
			} catch (IOException ioe) {
				reportException(ioe,c);
				return false;
			} // try
		} catch(Exception e) {
			reportException(e,c);
			return false;
		} // try
	} // saveToFile
		
	/**
	 * Stores text through a save dialog; failures are reported.
	 */
	void storeToFile(FileIF fif, String text, String sourceCommand, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			storeToFileUsingDialog(fif,text,c);
		} catch (Exception e) {
			reportException(e,c); 
		} // try
	} // storeToFile

	/**
	 * Stores an image through a save dialog; failures are reported.
	 */
	void storeImageToFile(FileIF fif, BufferedImage image, String sourceCommand, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			storeToFileUsingDialog(fif,image,c);
		} catch (Exception e) {
			reportException(e,c); 
		} // try
	} // storeImageToFile
	
	/**
	 * Asks for a file, writes the text and reports success or failure to fif.
	 */
	void storeToFileUsingDialog(FileIF fif,String text,String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {	
			JFileChooser fc = new JFileChooser(FileSavePath);
			fc.setDialogTitle(TheText.storeToFile("\u00A9  J Doe 2012-2014"));	
			fc.setApproveButtonText(TheText.store("\u00A9  J Doe 2012-2014"));
			fc.setApproveButtonToolTipText(TheText.store("\u00A9  J Doe 2012-2014"));
			fc.setApproveButtonMnemonic('S');
			int choice = fc.showSaveDialog(this);
			if(choice == JFileChooser.APPROVE_OPTION) {					
				File f = fc.getSelectedFile();	
				// Remembered as the start of the next save dialog, even if the write then fails.
				FileSavePath = f.getPath();				
				try {
					// Only a reference to the interned literal FileSaveSuccess counts as success;
					// any other returned string is passed to fif as the failure reason.
					String result = FileSaver.writeFile(f,text,c);
					if("FileSaveSuccess" == result) {
						// Length is read after the write, so it is the stored size.
						fif.fileSaveSuccess(f.getName(),f.getParent(),f.length(),c);
					} else {
						fif.fileSaveFailure(f.getName(),f.getAbsolutePath(),result,c);
					}
				} catch (Exception ioe) {
					// An exception becomes a failure callback carrying its message.
					fif.fileSaveFailure(f.getName(),f.getAbsolutePath(),ioe.getMessage(),c); 
				} // try
				f = null;
			}
		} catch(Exception e) {
			reportException(e,c);
		} // try		
	} // storeToFileUsingDialog

	/**
	 * Image variant: the dialog lists image file types.
	 */
	void storeToFileUsingDialog(FileIF fif,BufferedImage image,String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			JFileChooser fc = new JFileChooser(FileSavePath);
			fc.setDialogTitle(TheText.storeToFile("\u00A9  J Doe 2012-2014"));	
			fc.setApproveButtonText(TheText.store("\u00A9  J Doe 2012-2014"));
			fc.setApproveButtonToolTipText(TheText.store("\u00A9  J Doe 2012-2014"));
			fc.setApproveButtonMnemonic('S');
			ImageTypeFileFilter imageFilter = ImageTypeFileFilter.create(this,c);
			fc.setFileFilter(imageFilter);
			int choice = fc.showSaveDialog(this);
			if(choice == JFileChooser.APPROVE_OPTION) {					
				File f = fc.getSelectedFile();	
				FileSavePath = f.getPath();				
				try {
					// Same reference test of the result string as the text variant.
					String result = FileSaver.writeImageToFile(f,image,c);
					if("FileSaveSuccess" == result) {
						fif.fileSaveSuccess(f.getName(),f.getParent(),f.length(),c); 
					} else {
						fif.fileSaveFailure(f.getName(),f.getAbsolutePath(),result,c);
					}
				} catch (Exception ioe) {
					fif.fileSaveFailure(f.getName(),f.getAbsolutePath(),ioe.getMessage(),c); 
				} // try
				f = null;
			}
		} catch(Exception e) {
			reportException(e,c);
		} // try		
	} // storeToFileUsingDialog

	/**
	 * Opens a save chooser panel holding the text as a numbered tab instead of a modal dialog;
	 * like displaySaveFileChooser it makes no tab menu.
	 */
	void storeToFile1(FileIF fif, String text, String sourceCommand, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			String title = TabCount + ":" + sourceCommand;		
			FileChooserPanel sfcPanel = FileChooserPanel.create(this,FileSavePath,sourceCommand,text,"Save File",c);
			updateMessagesWithNewTab(title,"T",c);
			RightTabbedPane.add(title,sfcPanel);
			int index = RightTabbedPane.indexOfComponent(sfcPanel);
			RightTabbedPane.setSelectedIndex(index);
			sfcPanel.setVisible(true);
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,c);
		} // try
	} // storeToFile1
	
	/**
	 * Image variant of the chooser-tab save.
	 */
	void storeToFile1(FileIF fif, BufferedImage image, String sourceCommand, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			String title = TabCount + ":" + sourceCommand;		
			FileChooserPanel sfcPanel = FileChooserPanel.create(this,FileSavePath,sourceCommand,image,"Save File",c);
			// The logged line is sourceCommand alone, without the tab number.
			updateMessagesWithNewTab(sourceCommand,"T",c);	
			RightTabbedPane.add(title,sfcPanel);
			int index = RightTabbedPane.indexOfComponent(sfcPanel);
			RightTabbedPane.setSelectedIndex(index);
			sfcPanel.setVisible(true);
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,c);
		} // try
	} // storeToFile1	
	
	/**
	 * Writes text to a file chosen in a chooser panel and logs the outcome.
	 */
	void saveToFile2(FileChooserPanel fcp, File f, String sourceCommand, String text, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {			
			// Success is the FileSaveSuccess literal, compared by reference.
			String result = FileSaver.writeFile(f,text,c);
			if("FileSaveSuccess" == result) {
				String name = f.getName();
				String path = f.getPath();			
				// Only a successful write updates the save path.
				FileSavePath = path;
				long length = f.length();	
				String message = MessageFormat.format(TheText.fileFWasSuccessfullyStoredToPL("\u00A9  J Doe 2012-2014"),
					name,path,length);
				updateMessages(message,c);
				return;
			}
		} catch (Exception ioe) {
			// An exception logs its message, then the store error.
			updateMessages(ioe.getMessage(),c); 
			updateMessages(TheText.textFileStoreError("\u00A9  J Doe 2012-2014"),c);
			return;
		} // try			
		// Reached when writeFile returns anything other than the success literal.
		updateMessages(TheText.textFileStoreError("\u00A9  J Doe 2012-2014"),c);
		f = null;	
	} // saveToFile2	

	void saveToFile2(FileChooserPanel fcp, File f, String sourceCommand, BufferedImage image, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			// As for text: the path is remembered and the size reported only after a successful
			// write.
			if("FileSaveSuccess" == FileSaver.writeImageToFile(f,image,c)) {
				FileSavePath = f.getPath();
				updateMessages(MessageFormat.format(TheText.fileFWasSuccessfullyStoredToPL("\u00A9  J Doe 2012-2014"),
					f.getName(),f.getPath(),f.length()),c);
				return;
			}
		} catch (Exception ioe) {
			updateMessages(ioe.getMessage(),c);
		} // try
		updateMessages(TheText.textFileStoreError("\u00A9  J Doe 2012-2014"),c);
	} // saveToFile2
	
	/**
	 * Writes text through writeStringToFile, which receives the folder list and file name and
	 * returns the file written or null; logs and returns true on success, otherwise logs an error
	 * naming fileName and returns false.
	 */
	boolean storeTextToFile(String[] filePaths, String fileName, String text, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		boolean result = false;		
		try {	
			try {
				File f = FileSaver.writeStringToFile(filePaths,fileName,text,c);
				// null means no file was written.
				if(f != null) {
					String name = f.getName();
					String path = f.getPath();			
					long length = f.length();
					String message = MessageFormat.format(TheText.fileFWasSuccessfullyStoredToPL("\u00A9  J Doe 2012-2014"),
						name,path,length);
					updateMessages(message,c);	
					return true;
				}
			} catch (Exception ioe) {
				// The exception message is logged, then the error message below.
				updateMessages(ioe.getMessage(),c); 
			}
			// Error message naming the file that could not be stored.
			String message = MessageFormat.format(TheText.storeToFileFError("\u00A9  J Doe 2012-2014"),fileName);
			updateMessages(message,c);
			result = false;				
		} catch (Exception e) {
			reportException(e,c);
		} // try
		return result;
	} // storeTextToFile

	void showAboutPanel(String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			// Numbered title built from the translated About text.
			String title = TabCount + ":" + TheText.aboutPelneTro("\u00A9  J Doe 2012-2014");
			updateMessagesWithNewTab(title,"T",c);
			AboutPanel aboutPanel = 
				AboutPanel.create(this,"PELNETRO is \u00A9 EXAMPLEWORKS (2012-2014).",c);
			// The tab menu is registered before the tab is added; the title already holds the
			// number passed here.
			addTabMenu(TabCount,title,aboutPanel);
			RightTabbedPane.add(title,aboutPanel);				
			int index = RightTabbedPane.indexOfComponent(aboutPanel);
			RightTabbedPane.setSelectedIndex(index);		
			aboutPanel.setVisible(true);
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,c);
		} // try
	} // showAboutPanel
		
	private void createTree(String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		boolean allowsChildren = true;
		// PelneTro_Vector must already be set, because it becomes the root's user object and
		// drives the overall summary.
		RootNode = new DefaultMutableTreeNode(PelneTro_Vector,allowsChildren);
		TheTreeModelRoot = new DefaultTreeModel(RootNode);
		// JTree over the model whose root carries the dataset registry.
		TheTree = new JTree(TheTreeModelRoot);
		ColourScheme cs = TheConfiguration.getColourScheme();
		// The tree panel receives root, model and tree, so later dataset additions go through it.
		TheTreePanel = TreePanel.create(this,RootNode,TheTreeModelRoot,TheTree,cs,c);
		// Keyboard or mouse selection changes show the summary for the selected node.
		TheTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent te) {
				TreePath tp = te.getPath();
				treeSelected(tp,"\u00A9  J Doe");
			}
		});
		// Mouse handling for popups and clicks on tree rows.
		TheTree.addMouseListener(new MouseListener() {
			public void mouseClicked(MouseEvent me) {}
			public void mouseEntered(MouseEvent me) {}
			public void mouseExited(MouseEvent me) {}
			public void mousePressed(MouseEvent me) {
				// On X11 the press, not the release, is the popup trigger.
				if(me.isPopupTrigger()) popupTreeMenu(me,"\u00A9  J Doe");
			}
			// A release that is not a popup trigger also shows the summary for the clicked node.
			public void mouseReleased(MouseEvent me) {
				if(me.isPopupTrigger())	{
					popupTreeMenu(me,"\u00A9  J Doe");									
				} else {
					treeSelected(me,"\u00A9  J Doe");
				}
			}
		}); // addMouseListener
		// Needs TopLeftTreePanel from the split-pane builder.
		TopLeftTreePanel.add("Center",TheTreePanel);
		TheTreePanel.setVisible(true);
		// Focus requests let the tree take keyboard input at once.
		TheTreePanel.setRequestFocusEnabled(true);
		TheTreePanel.requestFocusInWindow();
		TheTreePanel.setFocusable(true);
		TheTreePanel.requestFocusInWindow();
		TheTreePanel.grabFocus();
		validate();
		repaint();
	} // createTree	
		
	/**
	 * Maps a click to a node: a CSV node shows that dataset, the root with its PelneTroVector
	 * shows the overall summary, and a String child shows its parent CSV.
	 */
	void treeSelected(MouseEvent me, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			Component cc = me.getComponent();
			if(cc == TheTree) {
				// null when the click is not on a row.
				TreePath clickedPath = 
					TheTree.getPathForLocation(me.getX(),me.getY());
				if(clickedPath != null) {
					Object lpc = clickedPath.getLastPathComponent();
					if(lpc != null && lpc instanceof DefaultMutableTreeNode) {
						DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) lpc;
						Object userObject = dmtn.getUserObject();
						if(userObject instanceof CSV) {
							CSV csv = (CSV) userObject;	
							setSummary(csv,c);
						} else if(userObject instanceof PelneTroVector) {
							setSummary(c);
						} else if(userObject instanceof String) {
							// A String row belongs to the CSV in its parent node.
							TreeNode parent = dmtn.getParent();
							if(parent instanceof DefaultMutableTreeNode) {
								DefaultMutableTreeNode p = (DefaultMutableTreeNode) parent;
								Object userObject2 = p.getUserObject();
								if(userObject2 instanceof CSV) {
									CSV csv = (CSV) userObject2;	
									setSummary(csv,c);
								}
							}
						}
					}
				}				
			}
		} catch (Exception e) {
			reportException(e,c); 
		}			
	} // treeSelected 
	
	/**
	 * Same mapping as the mouse variant, driven by selection events.
	 */
	void treeSelected(TreePath tp, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			if(tp != null) {
				// The selected node is the last element of the path.
				Object lpc = tp.getLastPathComponent();
				if(lpc != null && lpc instanceof DefaultMutableTreeNode) {
					DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) lpc; // node selected				
					Object userObject = dmtn.getUserObject();
					if(userObject instanceof CSV) {
						CSV csv = (CSV) userObject;
						setSummary(csv,c);
					} else if(userObject instanceof PelneTroVector) {
						setSummary(c);
					} else if(userObject instanceof String) {
						TreeNode parent = dmtn.getParent();
						if(parent instanceof DefaultMutableTreeNode) {
							DefaultMutableTreeNode p = (DefaultMutableTreeNode) parent;
							Object userObject2 = p.getUserObject();
							if(userObject2 instanceof CSV) {
								CSV csv = (CSV) userObject2;	
								setSummary(csv,c);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			reportException(e,c); 
		}			
	} // treeSelected 

	/**
	 * Shows a dataset popup only for CSV nodes; clicks on the root or on child rows show nothing.
	 */
	void popupTreeMenu(MouseEvent me, String c) {
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {			
			Component cc = me.getComponent();
			if(cc == TheTree) {
				TreePath clickedPath = 
					TheTree.getPathForLocation(me.getX(),me.getY());
				if(clickedPath != null) {
					Object lpc = clickedPath.getLastPathComponent();
					if(lpc != null && lpc instanceof DefaultMutableTreeNode) {
						DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) lpc;
						Object userObject = dmtn.getUserObject();
						if(userObject instanceof CSV) {
							CSV csv = (CSV) userObject;
							// The popup receives the node, so its actions can act on that tree
							// entry.
							PelneTroPopup csvp = PelneTroPopup.create(this,TheTree,dmtn,csv,c);
							csvp.setVisible(true);
							// Shown at the click position within the tree.
							csvp.show(TheTree,me.getX(),me.getY());
						}
					}
				}
			} 
		} catch (Exception e) {
			reportException(e,c); 
		}
	} // popupTreeMenu
	
	/**
	 * Builds the summary panel and puts it in the lower-left holder.
	 */
	private void createSummaryPanel(String c) { 
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		try {
			TheSummaryPanel =  SummaryPanel.create(this,TheConfiguration.getColourScheme(),c);
			LowerLeftInfoPanel.add("Center",TheSummaryPanel);
			TheSummaryPanel.setVisible(true);
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,c);
		}
	} // createSummaryPanel 
	
	/**
	 * Shows the Data-Sets tab again, creating it if needed.
	 */
	void showDataSetsTab(String c) { 
		if(c != "\u00A9  J Doe") throw new IllegalArgumentException();
		addDataSetsPanel();
	} // showDataSetsTab
	
	/**
	 * Creates the Data-Sets split once, then adds it as a tab when it is not shown and selects it.
	 */
	private void addDataSetsPanel() {
		try {
			if(DataSetsSplitPane == null) {
				// Tree on the left, summary on the right; false turns continuous layout off, so
				// the panes are redrawn only when a divider drag ends.
				DataSetsSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, 
					TopLeftTreePanel, LowerLeftInfoPanel);
				GraphicsConfig = getGraphicsConfiguration();
				Dimension size = getSize(); 
				double w = size.getWidth();
				double h = size.getHeight(); 
				// A double divider location is a proportion of the width; w / (w * 3) is one third
				// for any positive w.
				if(w > 0 && h > 0) {
					// proportional divider location of one third
					double divider = (w / (w * 3));
					// For a width of 1200, 1200 / 3600 gives 0.333.
					DataSetsSplitPane.setDividerLocation(divider);
				} else if(GraphicsConfig != null) {
					// Falls back to the screen size when the component has none yet.
					Rectangle r = GraphicsConfig.getBounds();
					if(r != null) {
						w = r.getWidth(); h = r.getHeight();					
						double divider = (w / (w * 3));
						DataSetsSplitPane.setDividerLocation(divider);
					}
				} else {
					// With neither a size nor a screen, an absolute divider of 400 pixels.
					DataSetsSplitPane.setDividerLocation(400);
				}
			}
			DataSetsSplitPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]); 
			int index = RightTabbedPane.indexOfComponent(DataSetsSplitPane);
			if(index < 0) {
				// The translated Data-Sets title.
				String dataSets = new String(TheText.dataSets("\u00A9  J Doe 2012-2014"));
				RightTabbedPane.add(dataSets,DataSetsSplitPane);
				index = RightTabbedPane.indexOfComponent(DataSetsSplitPane);
				// Gives the tab its keyboard shortcut.
				RightTabbedPane.setMnemonicAt(index,TheMnemonics.dataSets("\u00A9  J Doe 2012-2014")); 
			}
			// Selects the tab, whether new or already present.
			if(index >= 0) RightTabbedPane.setSelectedIndex(index);
			DataSetsSplitPane.setVisible(true); 
			RightTabbedPane.requestFocus();
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,"\u00A9  J Doe");
		}
	}

    /**
     * Selects the tab of the given menu, or removes the menu from the map when its
     * component is no longer shown.
     */
    void showTab(TabMenu m, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Only menus known to the tab map are handled.
            if (TheTabbedPanelMap.contains(m, "\u00a9  J Doe")) {
                Component c = m.getTabComponent();
                if (c != null) {
                    int i = RightTabbedPane.indexOfComponent(c);
                    if (i >= 0) {
                        // The tab is still shown, so it is selected and focused.
                        RightTabbedPane.setSelectedComponent(c);
                        RightTabbedPane.requestFocus();
                        return;
                    }
                }
                // The menu's tab is gone, so its entry is dropped from the map.
                TheTabbedPanelMap.removeTab(m, "\u00a9  J Doe");
            }
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Appends a message line to the message panel.
     *
     * @param s Message
     */
    public static void log(String s, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Static path straight to the panel; fails when TheMessagePanel is still null.
            TheMessagePanel.updateMessages(s + NewLine, "\u00a9  J Doe");
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Reports the exception message and its stack trace to the message panel at level {@code E}.
     *
     * @param e Exception
     */
    public static void reportException(Exception e, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Exception message first, at level E.
            TheMessagePanel.updateMessages(e.getMessage(), "E", "\u00a9  J Doe");
            StackTraceElement[] ste = e.getStackTrace();
            StringBuffer sb = new StringBuffer();
            // One line per stack frame; a trace of three frames adds three lines.
            for (int t = 0; t < ste.length; t++) {
                sb.append(ste[t].toString()).append(NewLine);
            }
            TheMessagePanel.updateMessages(sb.toString(), "E", "\u00a9  J Doe");
            // A blank line closes the report.
            TheMessagePanel.updateMessagesWithNewLine("\u00a9  J Doe");
        } catch (Exception ex) {
            // When writing the trace fails, the message of that failure is written instead.
            TheMessagePanel.updateMessages(ex.getMessage(), "E", "\u00a9  J Doe");
        }
    }

    /**
     * Update messages, without a counter.
     *
     * @param message Message text
     * @param updateMessageLevel Message level
     */
    public static void updateMessagesWithoutCounter(String message,
            String updateMessageLevel, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Separator-style messages that do not raise the panel's counter.
        TheMessagePanel.updateMessagesWithoutCounter(message + NewLine, updateMessageLevel, "\u00a9  J Doe");
    }

    /**
     * Appends a message line to the message panel at level {@code I}.
     */
    public static void updateMessagePanel(String message, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Uses the panel's two-argument method, which takes no key.
        TheMessagePanel.updateMessages(message + NewLine, "I");
    }

    /**
     * Appends a message line to the message panel at the given level.
     */
    public static void updateMessagePanel(String message, String updateMessageLevel, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        TheMessagePanel.updateMessages(message + NewLine, updateMessageLevel, "\u00a9  J Doe");
    }

    /**
     * Adds a separator line to the message panel at the given level.
     */
    public void updateMessagesWithLine(String debugMessages, String STId) {
        if ("\u00a9  J Doe" != STId && "\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // debugMessages is used as the message level of the separator.
        updateMessages("____________________" + NewLine, debugMessages, "\u00a9  J Doe");
    }

    /**
     * Adds a separator line to the message panel.
     */
    public void updateMessagesWithLine(String STId) {
        if ("\u00a9  J Doe" != STId && "\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Separator line at level I.
        updateMessages("____________________" + NewLine, "\u00a9  J Doe");
    }

    /**
     * Updates the inner message panel at level {@code I}.
     */
    @Override
    public void updateMessages(String message, String STId) {
        if ("\u00a9  J Doe" != STId && "\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        updateMessages(message, "I", "\u00a9  J Doe");
    }

    /**
     * Updates the inner message panel at level {@code E}.
     */
    public static void updateErrorMessages(String message, String STId) {
        if ("\u00a9  J Doe" != STId && "\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Error level, appended directly to the panel.
        TheMessagePanel.updateMessages(message + NewLine, "E", "\u00a9  J Doe");
    }

    /**
     * Updates the inner message panel, prefixing the message with the title of the source tab and the level.
     */
    public void updateMessages(String message, String updateMessageLevel, JPanel source, String STId) {
        if ("\u00a9  J Doe" != STId && "\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        TheMessageBuffer.setLength(0);
        // source must be a tab; for a panel that is not, the index is -1, getTitleAt throws, and
        // with no catch here the exception reaches the caller.
        int index = RightTabbedPane.indexOfComponent(source);
        String title = RightTabbedPane.getTitleAt(index);
        TheMessageBuffer.append(title).append(":");
        TheMessageBuffer.append(updateMessageLevel).append(":");
        TheMessageBuffer.append(message).append(NewLine);
        // Uses the panel's two-argument method, which takes no key.
        TheMessagePanel.updateMessages(TheMessageBuffer.toString(), updateMessageLevel);
    }

    /**
     * Updates the inner message panel with a separator line and the message at level {@code S}.
     *
     * @param message
     */
    public void updateMessagesWithNewTab(String message, String updateMessageLevel, String STId) {
        if ("\u00a9  J Doe" != STId && "\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        TheMessageBuffer.setLength(0);
        // Separator without a counter, then the title as a counted message; both are written at
        // level S.
        TheMessagePanel.updateMessagesWithoutCounter("____________________" + NewLine, "S", "\u00a9  J Doe");
        // Buffer was cleared above, so it holds only this message.
        TheMessageBuffer.append(message).append(NewLine);
        TheMessagePanel.updateMessages(TheMessageBuffer.toString(), "S", "\u00a9  J Doe");
    }

    /**
     * Updates the inner message panel, showing this Message level.
     *
     * @param message
     */
    @Override
    public void updateMessages(String message, String updateMessageLevel, String STId) {
        if ("\u00a9  J Doe" != STId && "\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Clearing first keeps earlier text out of this message.
        TheMessageBuffer.setLength(0);
        TheMessageBuffer.append(message).append(NewLine);
        // Written at the level the caller chose.
        TheMessagePanel.updateMessages(TheMessageBuffer.toString(), updateMessageLevel, "\u00a9  J Doe");
    }

    /**
     * Displays information.
     */
    void setInformation(CSV f, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Skips when the summary panel is not built yet.
        if (TheSummaryPanel != null) {
            setSummary(f, STId);
        }
    }

    /**
     * Displays summary information.
     */
    void setSummary(CSV f, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // No null check here, so callers that may run before createSummaryPanel use setInformation
        // instead.
        TheSummaryPanel.setSummary(f, "\u00a9  J Doe");
    }

    /**
     * Displays information.
     */
    public void setInformation(String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Skips when the summary panel is not built yet.
        if (TheSummaryPanel != null) {
            setSummary(STId);
        }
    }

    /**
     * Displays summary information.
     */
    public void setSummary(String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Summary over all datasets.
        TheSummaryPanel.initSummary("\u00a9  J Doe");
    }

    /**
     * Displays a fields chooser panel in a new tab.
     */
    void selectFields(JPanel panel, int i, String title, String[] regressionFields, boolean[] regressionYBoolean, boolean[] lowerCaseBoolean, String[] f, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Title is the translated selector text, plus the caller's title when there is one.
        StringBuilder sb = new StringBuilder(TheText.fieldsSelector("\u00a9  J Doe 2012-2014"));
        if (title != null) {
            sb.append(":").append(title);
        }
        String t = TabCount + ":" + sb.toString();
        updateMessagesWithNewTab(t, "T", "\u00a9  J Doe");
        // panel must implement FieldsChooserIF; otherwise the cast throws, and with no catch here
        // the exception goes to the caller.
        FieldsChooserPanel fcp = FieldsChooserPanel.create(this, (FieldsChooserIF) panel, i, title, regressionFields, regressionYBoolean, lowerCaseBoolean, f, "\u00a9  J Doe");
        // No tab menu is made, so TabCount stays as it is.
        RightTabbedPane.add(t, fcp);
        int index = RightTabbedPane.indexOfComponent(fcp);
        RightTabbedPane.setSelectedIndex(index);
        fcp.setVisible(true);
        validate();
        repaint();
    }

    /**
     * Displays a colour chooser panel in a new tab.
     *
     * @param panel Panel to be recoloured
     * @param i Identifier passed to the chooser panel
     * @param componentName Colour property to be selected
     * @param c Selected colour
     */
    void selectColour(JPanel panel, int i, String componentName, Color c, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Title is the selector text plus the component name when given.
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  J Doe 2012-2014"));
            if (componentName != null) {
                sb.append(":").append(componentName);
            }
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  J Doe");
            // panel must implement ColourChooserIF; a failed cast is reported.
            ColourChooserPanel ccp = ColourChooserPanel.create(this, (ColourChooserIF) panel, i, componentName, c, "\u00a9  J Doe");
            // No tab menu is made here either.
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            RightTabbedPane.setSelectedIndex(index);
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Displays a colour chooser panel in a new tab.
     *
     * @param panel Panel to be recoloured
     * @param i Identifier passed to the chooser panel
     * @param componentName Colour property to be selected
     * @param tabName Name shown in the tab title
     * @param c Selected colour
     */
    void selectColour(JPanel panel, int i, String componentName, String tabName, Color c, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  J Doe 2012-2014"));
            // Same as the method above, but the title takes tabName.
            if (tabName != null) {
                sb.append(":").append(tabName);
            }
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  J Doe");
            ColourChooserPanel ccp = ColourChooserPanel.create(this, (ColourChooserIF) panel, i, componentName, c, "\u00a9  J Doe");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            RightTabbedPane.setSelectedIndex(index);
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Displays a colour chooser panel in a new tab.
     *
     * @param s Description of the panel to be recoloured; element 6 is the tab name
     */
    void selectColour(Object[] s, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // s must have at least seven elements; indexes 3, 4 and 6 are read as Strings and the
            // whole array goes to the chooser panel.
            String propertyName = (String) s[3];
            String type = (String) s[4];
            String tabName = (String) s[6];
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  J Doe 2012-2014"));
            if (tabName != null) {
                sb.append(":").append(tabName);
            }
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  J Doe");
            ColourChooserPanel ccp = ColourChooserPanel.create(s, "\u00a9  J Doe");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            // Selects the new tab only when it was found.
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            }
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Displays a colour chooser panel for background and foreground colours in a new tab.
     *
     * @param s1 Description of the background to be recoloured.
     * @param s2 Description of the foreground to be recoloured.
     */
    void selectBFColours(Object[] s1, Object[] s2, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Both descriptions are read at indexes 3, 4 and 6, so each needs at least seven
            // elements.
            String propertyName1 = (String) s1[3];
            String type1 = (String) s1[4];
            String tabName1 = (String) s1[6];
            String propertyName2 = (String) s2[3];
            String type2 = (String) s2[4];
            String tabName2 = (String) s2[6];
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  J Doe 2012-2014"));
            // Title joins both tab names, background description first.
            sb.append(":").append(tabName1).append(":").append(tabName2);
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  J Doe");
            // One chooser for both descriptions.
            ColourChooserPanel ccp = ColourChooserPanel.create(s1, s2, "\u00a9  J Doe");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            }
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Displays a colour chooser panel for background and text variable colours in a new tab.
     *
     * @param background Description of the background to be recoloured.
     * @param foreground Description of the text to be recoloured.
     */
    void selectBackgroundAndTextVariableColours(Object[] background, Object[] foreground, int groupSize, String itemName, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            String propertyName1 = (String) background[3];
            String type1 = (String) background[4];
            String tabName1 = (String) background[6];
            String propertyName2 = (String) foreground[3];
            String type2 = (String) foreground[4];
            String tabName2 = (String) foreground[6];
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  J Doe 2012-2014"));
            // Foreground name comes before background name in the title, the reverse of
            // selectBFColours.
            sb.append(":").append(tabName2).append(":").append(tabName1);
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  J Doe");
            // The translated background text labels the background part of the chooser.
            ColourChooserPanel ccp = ColourChooserPanel.createForBackgroundAndTextVariableColours(background, foreground, groupSize, itemName, TheText.backgroundText("\u00a9  J Doe 2012-2014"), "\u00a9  J Doe");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            }
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Displays a colour chooser panel for a scheme in a new tab.
     *
     * @param s Base Scheme
     */
    void selectScheme(Scheme s, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            StringBuffer sb = new StringBuffer(TheText.colourSelector("\u00a9  J Doe 2012-2014"));
            ColourScheme cs = TheConfiguration.getColourScheme();
            // Title suffix is the scheme's component colour name, when it has one.
            String name = cs.getComponentColourName("\u00a9  J Doe");
            if (name != null) {
                sb.append(":").append(name);
            }
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  J Doe");
            // Chooser built from the given base scheme.
            ColourChooserPanel ccp = ColourChooserPanel.create(this, s, "\u00a9  J Doe");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            }
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Shows the colour scheme selection panel, creating it when needed.
     */
    void selectColourScheme(String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            ColourScheme cs = TheConfiguration.getColourScheme();
            // Built once, with the language in force at that time, and reused afterwards.
            if (TheSelectSchemePanel == null) {
                int langIndex = TheConfiguration.getSelectedLanguageIndex("\u00a9  J Doe");
                TheSelectSchemePanel = SelectSchemePanel.create(this, cs, langIndex, "\u00a9  J Doe");
            }
            int index = RightTabbedPane.indexOfComponent(TheSelectSchemePanel);
            // Added as a numbered tab only when not already shown.
            if (index < 0) {
                String t = TabCount + ":" + TheText.selectColourScheme("\u00a9  J Doe 2012-2014");
                updateMessagesWithNewTab(t, "T", "\u00a9  J Doe");
                RightTabbedPane.add(t, TheSelectSchemePanel);
                index = RightTabbedPane.indexOfComponent(TheSelectSchemePanel);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(CSVXML.getXML1("\u00a9  J Doe"));
            sb.append(cs.toRGBAXML(0, "\u00a9  J Doe"));
            sb.append(CSVXML.getXML2("\u00a9  J Doe"));
            if (index >= 0) {
                // Selected and shown whether new or already present.
                RightTabbedPane.setSelectedIndex(index);
                TheSelectSchemePanel.setVisible(true);
            }
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Access panel font size.
     */
    int getPanelFontSize() {
        return PanelFontSize;
    }

    /**
     * Update default font size of the tabs, the summary panel and the tree panel.
     */
    void setPanelFontSize(int size, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Stored first so tabs opened later can read it through getPanelFontSize.
            PanelFontSize = size;
            int tabs = RightTabbedPane.getTabCount();
            // Only tabs implementing FontIF are changed.
            for (int t = 0; t < tabs; t++) {
                Component c = RightTabbedPane.getComponentAt(t);
                if (c instanceof FontIF) {
                    FontIF f = (FontIF) c;
                    f.setPanelFontSize(PanelFontSize, "\u00a9  J Doe");
                }
            }
            // Summary and tree panels are not tabs, so they are set directly; the Data-Sets tab
            // itself is a split pane.
            TheSummaryPanel.setPanelFontSize(PanelFontSize, "\u00a9  J Doe");
            TheTreePanel.setPanelFontSize(PanelFontSize, "\u00a9  J Doe");
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Recolours the widgets of tabs that accept a colour scheme.
     */
    void recolourWidgets(ColourScheme cs, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Only tabs implementing ColourSchemeIF change; tree, summary and message panels are
            // not touched here.
            int tabs = RightTabbedPane.getTabCount();
            for (int t = 0; t < tabs; t++) {
                Component c = RightTabbedPane.getComponentAt(t);
                if (c instanceof ColourSchemeIF) {
                    ColourSchemeIF ccif = (ColourSchemeIF) c;
                    ccif.recolourWidgets(cs, "\u00a9  J Doe");
                }
            }
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Updates the colour scheme and recolours the panels and tabs.
     */
    void recolourWidgets(Scheme s, String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            ColourScheme cs = TheConfiguration.getColourScheme();
            // The new scheme is stored in the configuration first, so panels built later use it.
            cs.updateColourScheme(s, "\u00a9  J Doe");
            int tabs = RightTabbedPane.getTabCount();
            // Fixed panels are recoloured directly, as they are not tabs of their own.
            TheTreePanel.recolourWidgets(s, "\u00a9  J Doe");
            if (TheSummaryPanel != null) {
                TheSummaryPanel.recolourWidgets(s, "\u00a9  J Doe");
            }
            TheMessagePanel.recolourWidgets(s, "\u00a9  J Doe");
            for (int t = 0; t < tabs; t++) {
                Component c = RightTabbedPane.getComponentAt(t);
                if (c != null) {
                    if (c instanceof SchemeIF) {
                        SchemeIF sif = (SchemeIF) c;
                        // A failing tab is reported alone and the loop goes on with the next tab.
                        try {
                            sif.recolourWidgets(s, "\u00a9  J Doe");
                        } catch (Exception e) {
                            reportException(e, "\u00a9  J Doe");
                        }
                        c.validate();
                        c.repaint();
                    }
                    // A tab that implements both interfaces receives both updates.
                    if (c instanceof HTMLIF) {
                        HTMLIF hif = (HTMLIF) c;
                        // HTML panels get the whole colour scheme rather than the base scheme.
                        hif.recolourHTML(cs, "\u00a9  J Doe");
                        c.validate();
                        c.repaint();
                    }
                }
            }
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }

    /**
     * Access Configuration.
     */
    Configuration getConfiguration(String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        // Returns the shared configuration object itself.
        return TheConfiguration;
    }

    /**
     * Displays the configuration panel in a tab, creating it when it is not shown.
     */
    void showConfiguration(String STId) {
        if ("\u00a9  J Doe" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // With a null field indexOfComponent gives -1, so a new panel is built.
            int index = RightTabbedPane.indexOfComponent(TheConfigurationPanel);
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            } else {
                // Builds a panel over the configuration object this class also holds.
                TheConfigurationPanel = ConfigurationPanel.createEvaluation(this, TheConfiguration, "\u00a9  J Doe");
                TheConfigurationPanel.revalidate();
                index = RightTabbedPane.indexOfComponent(TheConfigurationPanel);
                // A fresh panel is not a tab yet, so it is added under the translated title.
                if (index < 0) {
                    String configuration = new String(TheText.configuration("\u00a9  J Doe 2012-2014"));
                    updateMessagesWithNewTab(configuration, "T", "\u00a9  J Doe");
                    RightTabbedPane.add(configuration, TheConfigurationPanel);
                    TheConfigurationPanel.setVisible(true);
                }
                index = RightTabbedPane.indexOfComponent(TheConfigurationPanel);
                if (index >= 0) {
                    RightTabbedPane.setSelectedIndex(index);
                    // Gives the configuration tab its keyboard shortcut.
                    RightTabbedPane.setMnemonicAt(index, TheMnemonics.configuration("\u00a9  J Doe 2012-2014"));
                }
            }
            // Runs whether the tab was new or already shown.
            TheConfigurationPanel.writeInstructions();
            RightTabbedPane.requestFocus();
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  J Doe");
        }
    }


void enterLicenseData(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	// Licence data is entered in the configuration tab.
	showConfiguration(hashkey);
}

void newLicenseEntered(final Configuration tl, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	// Only the null case is handled here: it logs a licence error.
	if(tl == null)
	{
		String msg = TheText.licenseError("\u00a9  J Doe 2012-2014");
		updateMessages(msg, "\u00a9  J Doe");
		return;
	}
}
void findConfigFile(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// Passes FileSearchPaths, the file name and TheConfiguration to the reader and keeps the
		// licence it returns; FileSearchPaths must be filled by initSystemProperties first.
		TheLicense =
			ConfigurationReader.readXMLConfiguration
				(FileSearchPaths, "PELNETRO-Config.xml", TheConfiguration, "\u00a9  J Doe");
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

/** Store the current configuration */

public void storeConfiguration(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// Writes the current configuration through updateConfigurationFile.
		updateConfigurationFile(TheConfiguration, "\u00a9  J Doe");
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

public void updateConfigurationFile(Configuration c, String hashkey)
{
	// No key check here; storeTextToFile checks hashkey and throws for any other reference.
	storeTextToFile(FileSearchPaths, ConfigFileName, c.toXML(), hashkey);
}

private void addTabMenu(int num, String title, Component c)
{
	try
	{
		// The number given is the one already placed in the tab title.
		TabMenu tm = new TabMenu(num, title, c);
		// Advanced before the map and menu are updated, so the count moves on even if they fail.
		TabCount++;
		TheTabbedPanelMap.addTab(tm);

		// Each tab gets an entry in the View menu.
		TheViewMenu.addTabMenu(tm);
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

private void removeTabMenu(Component c, String text)
{
	// Looked up by title and component; the title may be null when the tab was not found.
	TheTabbedPanelMap.removeTab(text, c);

	if(CSVPanelMap.containsValue(c))
		CSVPanelMap.remove(c);
}

private void removeAllTabMenus()
{
	try
	{
		// Current tab menus, scanned for those of removable tabs.
		Vector <TabMenu> tabMenus = TheTabbedPanelMap.getTabMenus();
		Vector <TabMenu> removals = new Vector <TabMenu> ();

		for(TabMenu tabMenu : tabMenus)
		{
			Component c = tabMenu.getTabComponent();

			// Entries for the summary, message and Data-Sets components are kept.
			if(c != TheSummaryPanel				&& c != TheMessagePanel
		&& c != DataSetsSplitPane)
			{
				// Collected first and removed after the loop, so the list is not changed while it
				// is being iterated.
				removals.add(tabMenu);

				if(CSVPanelMap.containsValue(c))
					CSVPanelMap.remove(c);
			}
		}
		
		// Removes the collected entries in one call.
		TheTabbedPanelMap.removeTabs(removals);
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

/** Toggle whether the example series are displayed */

void showExamples(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		boolean showExamples = TheConfiguration.getShowExamples("\u00a9  J Doe");

		// Toggles the stored flag.
		TheConfiguration.setShowExamples(!showExamples, "\u00a9  J Doe");

		// Refreshes the configuration panel when one exists.
		if(TheConfigurationPanel != null)
			TheConfigurationPanel.showExamples("\u00a9  J Doe");
	
		// Writes the configuration file at once through the shared instance, so the choice is
		// kept.
		ThePelneTro.updateConfigurationFile(TheConfiguration, "\u00a9  J Doe");
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}


/** Read a CSV file into a text pane and show it in a new import panel */
public void importCSVTextFileUsingTextPane(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// null on cancel or read failure, and then nothing is shown.
		JTextPane tp = readCSVFileUsingTextPane("\u00a9  J Doe");

		if(tp != null)
		{
			String importCSVText = TheText.importCSVText("\u00a9  J Doe 2012-2014");
			String title = TabCount + ":" + importCSVText;
	
			updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

			// Import panel built around the loaded text pane.
			ImportCSVTextPanel icsvtPanel = ImportCSVTextPanel.create(this, tp, "\u00a9  J Doe");
	
			RightTabbedPane.add(TheText.importCSVText("\u00a9  J Doe 2012-2014"), icsvtPanel);
	
			// Registers the tab menu and advances TabCount.
			addTabMenu(TabCount, title, icsvtPanel);

			int index = RightTabbedPane.indexOfComponent(icsvtPanel);
	
			if(index >= 0)
				RightTabbedPane.setSelectedIndex(index);
	
			icsvtPanel.setVisible(true);

			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

/** Read a CSV file using a new buffered reader */

public void importCSVTextFileUsingBuffer(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// Two elements, text and FileData, or null on cancel.
		Object[] data = readCSVFileUsingBuffer("\u00a9  J Doe");

		if(data != null)
		{
			String importCSVText = TheText.importCSVText("\u00a9  J Doe 2012-2014");
			String title = TabCount + ":" + importCSVText;
	
			updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

			// The panel receives the whole two-element array.
			ImportCSVTextPanel icsvtPanel = ImportCSVTextPanel.create(this, data, "\u00a9  J Doe");

			RightTabbedPane.add(title, icsvtPanel);
	
			addTabMenu(TabCount, title, icsvtPanel);

			int index = RightTabbedPane.indexOfComponent(icsvtPanel);
	
			if(index >= 0)
				RightTabbedPane.setSelectedIndex(index);
	
			icsvtPanel.setVisible(true);

			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

/** Read a XML document using a new buffered reader */
public void importXMLDocumentFileUsingBufferTextArea(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// null on cancel or failure.
		Object[] data = readXMLDocumentFileUsingBuffer("\u00a9  J Doe");

		if(data != null)
		{
			// Element 0 is the parsed Document, element 1 the FileData.
			importXMLDocumentFile((Document) data[0], (FileData) data[1], "\u00a9  J Doe");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}
/** Read a XML document and its associated text file using a new buffered reader */
public void importXMLDocAndTextFileUsingBufferTextArea(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// Three elements, or null on cancel or failure.
		Object[] docAndTextData = readXMLDocumentAndTextFileUsingBuffer("\u00a9  J Doe");

		if(docAndTextData != null)
		{
			Document d = (Document) docAndTextData[0];

			d.getDocumentElement();

			// Passes all three elements on.
			importXMLDocAndTextFile(docAndTextData, "\u00a9  J Doe");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

/** Read an XML text file using a new buffered reader */
public void importXMLTextFileUsingBufferTextArea(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// Text and FileData, or null.
		Object[] data = readXMLTextFileUsingBuffer("\u00a9  J Doe");

		if(data != null)
		{
			// Element 0 is the XML text, element 1 the FileData.
			importXMLTextFile((String) data[0], (FileData) data[1], "\u00a9  J Doe");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

/** Read a CSV file using a new buffered reader */

public void importCSVTextFileUsingBufferTextArea(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// Same reader as importCSVTextFileUsingBuffer.
		Object[] data = readCSVFileUsingBuffer("\u00a9  J Doe");

		if(data != null)
		{
			// Text and FileData are passed as separate arguments here.
			importTextFileUsingString((String) data[0], (FileData) data[1], "\u00a9  J Doe");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}
/** Read a text file using a determined field delimiter using a new buffered reader */

public void importFDSTextFileUsingBufferTextArea(DataFileFilter dff, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// The caller's filter decides which files the dialog lists.
		Object[] data = readTextFileUsingBuffer(dff, "\u00a9  J Doe");

		if(data != null)
		{
			String fieldNamesData = (String) data[0];
			FileData fileData = (FileData) data[1];

			// Opens the delimiter-symbol import tab for the text.
			showImportFDSTextPanel(fieldNamesData, fileData, "\u00a9  J Doe");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

void showImportFDSTextPanel(String fieldNamesData, FileData fileData, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		String importFieldDelimiterSymbolText = TheText.importFieldDelimiterSymbolText("\u00a9  J Doe 2012-2014");
		// Numbered title from the translated delimiter-symbol text.
		String title = TabCount + ":" + importFieldDelimiterSymbolText;

		updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

		ImportFDSTextPanel icsvtPanel = ImportFDSTextPanel.create(this, fieldNamesData, fileData, "\u00a9  J Doe");

		RightTabbedPane.add(title, icsvtPanel);

		// Registers the tab menu and advances TabCount.
		addTabMenu(TabCount, title, icsvtPanel);

		int index = RightTabbedPane.indexOfComponent(icsvtPanel);

		if(index >= 0)
			RightTabbedPane.setSelectedIndex(index);

		icsvtPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}


/** Read a text file to be split using a regular expression, using a new buffered reader */

public void importRegExpTextFileUsingBufferTextArea(DataFileFilter dff, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// Same reading as the delimiter-symbol import.
		Object[] data = readTextFileUsingBuffer(dff, "\u00a9  J Doe");

		if(data != null)
		{
			String fieldNamesData = (String) data[0];
			FileData fileData = (FileData) data[1];

			showImportRegExpTextPanel(fieldNamesData, fileData, "\u00a9  J Doe");
		}

		// Focus moves to the tab area even when the user cancelled.
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

void showImportRegExpTextPanel(String fieldNamesData, FileData fileData, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		String importTextUsingRegularExpression = TheText.importTextUsingRegularExpression("\u00a9  J Doe 2012-2014");
		// Numbered title from the translated regular-expression text.
		String title = TabCount + ":" + importTextUsingRegularExpression;

		updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

		ImportRegExpTextPanel iretPanel = ImportRegExpTextPanel.create(this, fieldNamesData, fileData, "\u00a9  J Doe");

		RightTabbedPane.add(title, iretPanel);

		// Registers the tab menu and advances TabCount.
		addTabMenu(TabCount, title, iretPanel);

		int index = RightTabbedPane.indexOfComponent(iretPanel);

		if(index >= 0)
			RightTabbedPane.setSelectedIndex(index);

		iretPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}
void importTextFileUsingString(String fieldNamesData, FileData fileData, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		String importCSVText = TheText.importCSVText("\u00a9  J Doe 2012-2014");
		// Numbered title from the translated CSV import text.
		String title = TabCount + ":" + importCSVText;

		updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

		// Import panel built from the text and its FileData.
		ImportCSVTextPanel icsvtPanel = ImportCSVTextPanel.create(this, fieldNamesData, fileData, "\u00a9  J Doe");

		RightTabbedPane.add(title, icsvtPanel);

		// Registers the tab menu and advances TabCount.
		addTabMenu(TabCount, title, icsvtPanel);

		int index = RightTabbedPane.indexOfComponent(icsvtPanel);

		if(index >= 0)
			RightTabbedPane.setSelectedIndex(index);

		icsvtPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}
private void importXMLDocumentFile(Document d, FileData fileData, String hashkey)
{

}
private void importXMLDocAndTextFile(Object[] data, String hashkey)
{

}
private void importXMLTextFile(String s, FileData fileData, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		String importXMLFile = TheText.importXMLFile("\u00a9  J Doe 2012-2014");
		// Numbered title from the translated XML import text.
		String title = TabCount + ":" + importXMLFile;

		updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

		ImportXMLTextPanel ixmlfPanel = ImportXMLTextPanel.create(this, s, fileData, "\u00a9  J Doe");

		RightTabbedPane.add(title, ixmlfPanel);

		addTabMenu(TabCount, title, ixmlfPanel);

		int index = RightTabbedPane.indexOfComponent(ixmlfPanel);

		// No index check here; an index of -1 clears the selection.
		RightTabbedPane.setSelectedIndex(index);
		ixmlfPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

/** Show an empty panel for importing XML text */

void importXMLTextFile(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		String importXMLFile = TheText.importXMLFile("\u00a9  J Doe 2012-2014");
		String title = TabCount + ":" + importXMLFile;

		updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

		// Empty panel for XML text typed or pasted in.
		ImportXMLTextPanel ixmlfPanel = ImportXMLTextPanel.create(this, "\u00a9  J Doe");

		RightTabbedPane.add(title, ixmlfPanel);

		// Registers the tab menu and advances TabCount.
		addTabMenu(TabCount, title, ixmlfPanel);

		int index = RightTabbedPane.indexOfComponent(ixmlfPanel);

		RightTabbedPane.setSelectedIndex(index);
		ixmlfPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

private String calcTimeTaken(long time, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// For 3723500 ms: 3723 whole seconds.
		long totalSecs = time/1000;
		// 62 whole minutes.
		long totalMins = totalSecs/60;
		// 1 whole hour.
		long h = totalMins/60;
		// 62 - 60 = 2 minutes left over.
		long mins = totalMins - (h*60);
		// 3723 - 3600 - 120 = 3 seconds left over.
		long secs = totalSecs - (h*60*60) - (mins*60);
		// 3723500 % 1000 = 500 milliseconds.
		float ms = time%1000;

		// Pattern filled with hours, minutes, seconds and milliseconds in that order.
		String message = java.text.MessageFormat.format
				(TheText.timeTakenHMS("\u00a9  J Doe 2012-2014"), h, mins, secs, ms);

		return message;
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); return ""; }
}

/** Ask the user to choose a CSV file to import */

public void importCSVTextFile(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		// Logs the command name before the chooser opens.
		updateMessages(TheText.importCSVText("\u00a9  J Doe 2012-2014"), "\u00a9  J Doe");

		// The translated import text is the chooser tab's command.
		displayOpenFileChooser(TheText.importCSVText("\u00a9  J Doe 2012-2014"), "\u00a9  J Doe");
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

/**
 * Opens an import tab and runs column analysis on the given lines; returns the panel, or null on
 * failure.
 */
public ImportCSVTextPanel importCSVTextFile(Vector<String> lines, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		String importCSVText = TheText.importCSVText("\u00a9  J Doe 2012-2014");
		String title = TabCount + ":" + importCSVText;

		updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

		// Empty panel, filled by the analysis below.
		ImportCSVTextPanel icsvtPanel = ImportCSVTextPanel.create(this, "\u00a9  J Doe");

		RightTabbedPane.add(title, icsvtPanel);

		// Registers the tab menu and advances TabCount.
		addTabMenu(TabCount, title, icsvtPanel);

		int index = RightTabbedPane.indexOfComponent(icsvtPanel);

		if(index >= 0)
			RightTabbedPane.setSelectedIndex(index);

		// Both notices are logged before the analysis starts.
		updateMessages(TheText.analysingColumnsCounts("\u00a9  J Doe 2012-2014"), "\u00a9  J Doe");
		updateMessages(TheText.pleaseWait("\u00a9  J Doe 2012-2014"), "\u00a9  J Doe");

		// Fills the panel from the lines.
		icsvtPanel.importCSVWithAnalysis(lines, 1, "\u00a9  J Doe");

		icsvtPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();

		// Returned so the caller can work with the panel.
		return icsvtPanel;
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); return null; }
}

public void importSelectedCSVTextFile(File f, String path, String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		String name = f.getName();

		String msg =
			MessageFormat.format(TheText.openingFileFLocatedAtL("\u00a9  J Doe 2012-2014"),
							path, name);
		updateMessages(msg, "\u00a9  J Doe");
	
		try
		{
			// Throws IOException for read errors, reported below.
			Vector<String> lines = CSVReader.readFile(f, "\u00a9  J Doe");

			// A null result shows nothing; FileOpenPath changes only after lines were read.
			if(lines != null)
			{
				// The next open dialog starts here.
				FileOpenPath = path;
	
				int nLines = lines.size();
				// Logs the line count.
				msg =
					MessageFormat.format(TheText.nLinesRead("\u00a9  J Doe 2012-2014"),
									nLines);
				updateMessages(msg, "\u00a9  J Doe");
	
				f = null;

				String importCSVText = TheText.importCSVText("\u00a9  J Doe 2012-2014");
				String title = TabCount + ":" + importCSVText;
		
				updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");
		
				ImportCSVTextPanel icsvtPanel =
						ImportCSVTextPanel.create(this, "\u00a9  J Doe");

				RightTabbedPane.add(title, icsvtPanel);
		
				// Registers the tab menu and advances TabCount.
				addTabMenu(TabCount, title, icsvtPanel);
		
				int index = RightTabbedPane.indexOfComponent(icsvtPanel);
		
				if(index >= 0)
					RightTabbedPane.setSelectedIndex(index);
		
				updateMessages(TheText.analysingColumnsCounts("\u00a9  J Doe 2012-2014"), "\u00a9  J Doe");
				updateMessages(TheText.pleaseWait("\u00a9  J Doe 2012-2014"), "\u00a9  J Doe");
		
				// Fills the panel from the lines just read.
				icsvtPanel.importCSVWithAnalysis(lines, 1, "\u00a9  J Doe");

				icsvtPanel.setVisible(true);
		
				validate();
				repaint();
				RightTabbedPane.requestFocusInWindow();
			}
		}
		catch(IOException ioe)
		{
			reportException(ioe, "\u00a9  J Doe");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

public void showImportCSVTextSeriesPanel(String hashkey)
{
	if(hashkey != "\u00a9  J Doe")
		throw new IllegalArgumentException();

	try
	{
		String importCSVSeries = TheText.importCSVSeries("\u00a9  J Doe 2012-2014");
		String title = TabCount + ":" + importCSVSeries;
	
		updateMessagesWithNewTab(title, "T", "\u00a9  J Doe");

		// The panel is told whether examples are switched on in the configuration.
		ImportCSVTextSeriesPanel icsvsPanel =
			ImportCSVTextSeriesPanel.create
				(this, TheConfiguration.getShowExamples("\u00a9  J Doe"), "\u00a9  J Doe");

		RightTabbedPane.add(title, icsvsPanel);
	
		addTabMenu(TabCount, title, icsvsPanel);

		int index = RightTabbedPane.indexOfComponent(icsvsPanel);

		// Selects by component, matching the index check above.
		if(index >= 0)
			RightTabbedPane.setSelectedComponent(icsvsPanel);

		icsvsPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  J Doe"); }
}

	public void importCSVSeries(final String[] fieldNamesArray,
			final String[][] fieldsArray, final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			String type = TheText.importCSVSeries("\u00a9  J Doe 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");
			// Panel built from the field names and a row-by-field array.
			final ImportCSVTextSeriesPanel icsvsPanel = ImportCSVTextSeriesPanel.create(
					this, fieldNamesArray, fieldsArray, "\u00a9  J Doe");

			RightTabbedPane.add(title, icsvsPanel);
			// Registers the tab menu and advances TabCount.
			addTabMenu(TabCount, title, icsvsPanel);
			final int panelIndex = RightTabbedPane.indexOfComponent(icsvsPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);
			icsvsPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");

		}
	}

	Component showImportCSVTextTablePanel(final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importCSVTable("\u00a9  J Doe 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			// Empty table import panel, with examples when switched on.
			final ImportCSVTextTablePanel icsvtPanel = ImportCSVTextTablePanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  J Doe"),
							"\u00a9  J Doe");

			RightTabbedPane.add(title, icsvtPanel);
			addTabMenu(TabCount, title, icsvtPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(icsvtPanel);

			RightTabbedPane.setSelectedIndex(panelIndex);

			icsvtPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();

			// Returns the panel, or null below after a failure.
			return icsvtPanel;
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");

			return null;
		}
	}

	void showImportRegExpTablePanel(final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importTableUsingRegularExpression("\u00a9  J Doe 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			// Table import split by a regular expression.
			final ImportExpressionTablePanel ietp = ImportExpressionTablePanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  J Doe"),
							"\u00a9  J Doe");

			RightTabbedPane.add(title, ietp);
			addTabMenu(TabCount, title, ietp);

			final int panelIndex = RightTabbedPane.indexOfComponent(ietp);
			RightTabbedPane.setSelectedIndex(panelIndex);

			ietp.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	void showImportFDSTablePanel(final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importFieldDelimiterSymbolTable("\u00a9  J Doe 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			// Table import split by a delimiter symbol.
			final ImportFDSTablePanel fdsPanel = ImportFDSTablePanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  J Doe"),
							"\u00a9  J Doe");

			RightTabbedPane.add(title, fdsPanel);
			addTabMenu(TabCount, title, fdsPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(fdsPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			fdsPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	public void importCSVTable(final String fieldNames, final String text,
			final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importCSVTable("\u00a9  J Doe 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			// Table import panel filled from the field names and text.
			final ImportCSVTextTablePanel icsvtPanel = ImportCSVTextTablePanel
					.create(this, fieldNames, text, "\u00a9  J Doe");

			RightTabbedPane.add(title, icsvtPanel);
			addTabMenu(TabCount, title, icsvtPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(icsvtPanel);

			RightTabbedPane.setSelectedIndex(panelIndex);

			icsvtPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}
	
	void showImportFDSSeriesPanel(final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importFieldDelimiterSymbolSeries("\u00a9  J Doe 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			// Series import split by a delimiter symbol.
			final ImportFDSSeriesPanel ifdssPanel = ImportFDSSeriesPanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  J Doe"),
							"\u00a9  J Doe");

			RightTabbedPane.add(title, ifdssPanel);
			addTabMenu(TabCount, title, ifdssPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(ifdssPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			ifdssPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");

		}
	}

	void showImportRegExpSeriesPanel(final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importSeriesUsingRegularExpression("\u00a9  J Doe 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			// Series import split by a regular expression.
			final ImportExpressionSeriesPanel iresPanel = ImportExpressionSeriesPanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  J Doe"),
							"\u00a9  J Doe");

			RightTabbedPane.add(title, iresPanel);
			addTabMenu(TabCount, title, iresPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(iresPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			iresPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}
	
	public int getDataSetCount() {
		// Number of registered datasets.
		return PelneTro_Vector.getLength("\u00a9  J Doe");
	}
	
	public CSV getDataSet(final int index) {
		// Dataset at the given position in the registry.
		return PelneTro_Vector.get(index, "\u00a9  J Doe");
	}	
	
	/**
	 * Opens the field selection tab, then registers the dataset: it goes into PelneTro_Vector,
	 * gets a panel list in CSVPanelMap starting with this panel, is added to the tree and its
	 * summary is shown.
	 */
	public void displayVariableSelectTextTablePanelDSD(final CSV table,
			final boolean onlyVisible, final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final StringBuilder titleSB = new StringBuilder(TheText
					.textFieldSelection("\u00a9  J Doe 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			// Table field types are passed here, not series ones.
			final String[] fieldTypes = table
					.getTableObjectTypeArray("\u00a9  J Doe");

			final ColourScheme cs = TheConfiguration.getColourScheme();

			final FieldSelectTextPanel vsttPanel = FieldSelectTextPanel.create(
					this, table, cs, onlyVisible, "DSD",
					fieldTypes, "\u00a9  J Doe");

			RightTabbedPane.add(title, vsttPanel);

			// Registers the tab menu and advances TabCount.
			addTabMenu(TabCount, title, vsttPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(vsttPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			/*
			 * Register the CSV and a panel vector holding the new panel.
			 */
			PelneTro_Vector.add(table, "\u00a9  J Doe");
			// New panel list that starts with the field selection panel.
			final Vector<JPanel> v = new Vector<JPanel>();
			v.addElement(vsttPanel);
			// put replaces any earlier list for the same CSV, so panels listed before are no
			// longer reached by close or rename.
			CSVPanelMap.put(table, v);

			/*
			 * Add the CSV to the tree panel.
			 */
			TheTreePanel.addCSV(table, "\u00a9  J Doe");
			
			// Shows the new dataset's summary when the summary panel exists.
			setInformation(table, "\u00a9  J Doe");
			
			vsttPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}
	
	public void displayVariableSelectTextTablePanelTA(final CSV table,
			final boolean onlyVisible, final JPanel panel,
			final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final StringBuilder titleSB = new StringBuilder(TheText
					.textFieldSelection("\u00a9  J Doe 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			final String[] fieldTypes = table
					.getTableObjectTypeArray("\u00a9  J Doe");

			final ColourScheme cs = TheConfiguration.getColourScheme();

			// The panel that asked for this view is closed first.
			closeTab(panel, "\u00a9  J Doe");

			// Same panel as the DSD variant, with the TA mode tag.
			final FieldSelectTextPanel vsttPanel = FieldSelectTextPanel.create(
					this, table, cs, onlyVisible, "TA",
					fieldTypes, "\u00a9  J Doe");

			RightTabbedPane.add(title, vsttPanel);

			addTabMenu(TabCount, title, vsttPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(vsttPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			/*
			 * Register the CSV and a panel vector holding the new panel.
			 */
			PelneTro_Vector.add(table, "\u00a9  J Doe");
			final Vector<JPanel> v = new Vector<JPanel>();
			v.addElement(vsttPanel);
			// Starts the dataset's panel list with the new panel.
			CSVPanelMap.put(table, v);

			/*
			 * Add the CSV to the tree panel.
			 */
			TheTreePanel.addCSV(table, "\u00a9  J Doe");
			
			setInformation(table, "\u00a9  J Doe");

			vsttPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	public void displayVariableSelectTextTablePanel(final CSV table,
			final boolean onlyVisible,
			final JPanel updateVariableSelectionOfThisPanel,
			final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			// Delegates to the three-argument version with the same table and flag.
			displayVariableSelectTextTablePanel(table, onlyVisible,
					"\u00a9  J Doe");
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	public void displayVariableSelectTextTablePanel(final CSV table,
			final boolean onlyVisible, final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final StringBuilder titleSB = new StringBuilder(TheText
					.textFieldSelection("\u00a9  J Doe 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			String[] fieldTypes = null;
			// Structure strings are compared by reference.
			final String structure = table
					.getStructure("\u00a9  J Doe");

			if ("Table" == structure) {
				fieldTypes = table
						.getTableObjectTypeArray("\u00a9  J Doe");
			} else if ("Series" == structure) {
				fieldTypes = table
						.getSeriesObjectTypeArray("\u00a9  J Doe");
			}

			// The panel receives the types returned by getFieldTypes.
			fieldTypes = table.getFieldTypes("\u00a9  J Doe");

			final ColourScheme cs = TheConfiguration.getColourScheme();

			// Same panel as the other variants, with the Html5 mode tag.
			final FieldSelectTextPanel vsttPanel = FieldSelectTextPanel.create(
					this, table, cs, onlyVisible, "Html5",
					fieldTypes, "\u00a9  J Doe");

			RightTabbedPane.add(title, vsttPanel);

			addTabMenu(TabCount, title, vsttPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(vsttPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			/*
			 * Register the CSV and a panel vector holding the new panel.
			 */
			PelneTro_Vector.add(table, "\u00a9  J Doe");
			final Vector<JPanel> v = new Vector<JPanel>();
			v.addElement(vsttPanel);
			// Starts the dataset's panel list with the new panel.
			CSVPanelMap.put(table, v);

			/*
			 * Add the CSV to the tree panel.
			 */
			TheTreePanel.addCSV(table, "\u00a9  J Doe");
			
			setInformation(table, "\u00a9  J Doe");

			vsttPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	public void displayVariableSelectNumberPanel(final CSV table,
			final boolean onlyTicked, final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}

		try {
			// Structure strings compared by reference; a structure other than Table or Series
			// converts nothing.
			if (table.getStructure("\u00a9  J Doe") == "Table") {
				table.convertNumericVariablesTableToNumberTable(this, "\u00a9  J Doe");
			} else if (table.getStructure("\u00a9  J Doe") == "Series") {
				table.convertNumericVariablesSeriesToNumberSeries(this, "\u00a9  J Doe");
			}

			final StringBuilder titleSB = new StringBuilder(TheText
					.numericVariableSelection("\u00a9  J Doe 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			// Field types after the conversion above.
			final String[] fieldTypes = table
					.getFieldTypes("\u00a9  J Doe");

			final ColourScheme cs = TheConfiguration.getColourScheme();

			final VariableSelectNumberPanel vsnp = VariableSelectNumberPanel
					.create(this, table, cs, fieldTypes,
							"\u00a9  J Doe");

			RightTabbedPane.add(title, vsnp);
			// Registers the tab menu and advances TabCount.
			addTabMenu(TabCount, title, vsnp);
			final int panelIndex = RightTabbedPane.indexOfComponent(vsnp);
			RightTabbedPane.setSelectedIndex(panelIndex);

			// Add the new panel to this CSV's vector.
			final Vector<JPanel> v = CSVPanelMap.get(table);
			// Needs the dataset's list in CSVPanelMap; without it get returns null and the failure
			// is reported after the tab was already added.
			v.addElement(vsnp);

			vsnp.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");

		}
	}

	public void tabPanel(final JPanel panel, final String panelTitle,
			final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			// A panel built by the caller, titled with the current tab number.
			final String title = new StringBuilder().append(TabCount)
					.append(":").append(panelTitle).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			RightTabbedPane.add(title, panel);
			// Registers the tab menu and advances TabCount.
			addTabMenu(TabCount, title, panel);
			final int panelIndex = RightTabbedPane.indexOfComponent(panel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			panel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");

		}
	}

	/**
	 * Convert the numeric variables of a table or series CSV to numbers, then
	 * run calculations and display the results.
	 */
	void processNumericalDataSet(final CSV table, final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			// This overload of the conversion receives this applet, which fills the type counts
			// that the analysis shows. If the structure is neither "Table" nor "Series",
			// the analysis still runs on the unconverted data.
			if (table.getStructure("\u00a9  J Doe") == "Table") {
				table.convertNumericVariablesTableToNumberTable(this,
						"\u00a9  J Doe");
			} else if (table.getStructure("\u00a9  J Doe") == "Series") {
				table.convertNumericVariablesSeriesToNumberSeries(this,
						"\u00a9  J Doe");
			}

			// Computes the statistics and shows them in an analysis tab.
			viewAnalysisOfSeriesOrTable(table, "\u00a9  J Doe");

		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Calculate the stats of a numeric series or table and show them in a
	 * new tab.
	 */
	public void viewAnalysisOfSeriesOrTable(final CSV table,
			final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			/*
			 * Make a title for the tab.
			 */
			final StringBuilder titleSB = new StringBuilder(TheText
					.analysis("\u00a9  J Doe 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");
			/*
			 * Calc the stats
			 */
			table.calcAllStatsOfDoubleSeriesOrTable("\u00a9  J Doe");

			/*
			 * Make and show the stats panel.
			 */
			final ColourScheme cs = TheConfiguration.getColourScheme();

			// Built after the statistics are computed.
			final AnalysisPanel analysisPanel = AnalysisPanel.create(this,
					table, cs, "\u00a9  J Doe");

			RightTabbedPane.add(title, analysisPanel);
			// Registers the tab menu and advances TabCount.
			addTabMenu(TabCount, title, analysisPanel);
			final int panelIndex = RightTabbedPane
					.indexOfComponent(analysisPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			// Add the new panel to this CSV's vector.
			final Vector<JPanel> v = CSVPanelMap.get(table);
			// Appended to the dataset's list, which must already exist.
			v.addElement(analysisPanel);

			analysisPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	public void selectPanel(final JPanel panel, final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			if (panel == null) {
				// A null panel is ignored.
				return;
			}
			final int index = RightTabbedPane.indexOfComponent(panel);
			// For a panel that is not a tab, setSelectedComponent next throws, and the failure is
			// reported.
			RightTabbedPane.setSelectedIndex(index);
			RightTabbedPane.setSelectedComponent(panel);
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Renders the chosen fields as CSV text and shows it in a view tab.
	 */
	void displayCSV(final CSV table, final boolean onlyVisible,
			final boolean[] fieldSelectionArray, final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final StringBuilder fieldSelectionArraySB = new StringBuilder();
			// Series source: onlyVisible gives CSV series output, otherwise CSV table output.
			if (table.isSeries("\u00a9  J Doe")) {
				if (onlyVisible) {
					final String dsv = table.getTextSeriesAsCSVSeries(
							fieldSelectionArray, NewLine,
							"\u00a9  J Doe");

					fieldSelectionArraySB.append(dsv);
				} else {
					final String table2CSV = table.getTextSeriesAsCSVTable(
							fieldSelectionArray, NewLine,
							"\u00a9  J Doe");

					fieldSelectionArraySB.append(table2CSV);
				}
			} else { // Table
				// Table source: onlyVisible gives CSV series output, otherwise CSV table output.
				if (onlyVisible) {

					/*
					 * Get a DataSeries version of the DataTable
					 */
					final String table2DSV = table.getTextTableAsCSVSeries(
							fieldSelectionArray, NewLine,
							"\u00a9  J Doe");

					fieldSelectionArraySB.append(table2DSV);

				} else {

					/*
					 * Get a DataTable version of the DataTable
					 */
					final String table2CSV = table.getTextTableAsCSVTable(
							fieldSelectionArray, NewLine,
							"\u00a9  J Doe");

					fieldSelectionArraySB.append(table2CSV);
				}
			}
			final String fieldSelectionArrayS = fieldSelectionArraySB
					.toString();

			// Shows the text in a tab linked to the dataset.
			viewText(table, fieldSelectionArrayS, "\u00a9  J Doe");

		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");
		}
	}

	/**
	 * Shows text for a dataset in a new tab and adds that tab to the dataset's panel list.
	 */
	public void viewText(final CSV table, final String text,
			final String Signature) {
		if ("\u00a9  J Doe" != Signature) {
			throw new IllegalArgumentException();
		}
		try {

			final StringBuilder titleSB = new StringBuilder(TheText
					.view("\u00a9  J Doe 2012-2014")).append(":").append(table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  J Doe");

			/*
			 * Make the panel and show it.
			 */
			final TextPanel textPanel = TextPanel.create(this, table, text,
					"\u00a9  J Doe");

			RightTabbedPane.add(title, textPanel);
			// Registers the tab menu and advances TabCount.
			addTabMenu(TabCount, title, textPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(textPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			// Add the new panel to this CSV's vector.
			final Vector<JPanel> v = CSVPanelMap.get(table);
			// Appended to the dataset's list, which must already exist.
			v.addElement(textPanel);

			textPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();

		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  J Doe");

		}
	}

  // adds a new tab showing a text panel
  private void displayTextPanel(String panelTitle,String text,boolean editable,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      String title = TabCount + ":" + panelTitle;
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");

      // Not tied to any dataset, so nothing goes into CSVPanelMap.
      TextPanel textPanel = TextPanel.create(this,text,editable,"\u00a9  J Doe");
      RightTabbedPane.add(title,textPanel);
      // Registers the tab menu and advances TabCount.
      this.addTabMenu(TabCount,title,textPanel);
      
      int index = RightTabbedPane.indexOfComponent(textPanel);
      RightTabbedPane.setSelectedIndex(index);
      textPanel.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  // adds a new tab showing the variables of the owner panel
  public void displayVariablesPanel(JPanel variablesPanel,
                                    VariablesIF ownerPanel,
                                    String panelTitle,
                                    String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      String title = TabCount + ":" + panelTitle;
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");
      // Wraps the given variables panel together with its owner.
      VariablesPanel vp = VariablesPanel.create(variablesPanel,ownerPanel,this,"\u00a9  J Doe");	    
      RightTabbedPane.add(title,vp);
      this.addTabMenu(TabCount,title,vp);

      // The owner is told which viewer shows its variables.
      ownerPanel.setVariablesViewer(vp,"\u00a9  J Doe");
      
      int index = RightTabbedPane.indexOfComponent(vp);
      RightTabbedPane.setSelectedIndex(index);
      vp.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  // called from showSortedSeriesViewerPanel
  private void showLineViewer(CSV csv,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
	   
      StringBuilder sb = new StringBuilder(TheText.lineViewer("\u00a9  J Doe 2012-2014"));
      sb.append(":").append(csv.getName());
      String title = TabCount + ":" + sb.toString();
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");
      // Line viewer over the dataset.
      LineViewer lv = LineViewer.create(this,csv,"\u00a9  J Doe");
      // Joins SVP_Vector, so the background thread redraws its selected lines each second.
      SVP_Vector.add(lv);
  
      RightTabbedPane.add(title,lv);
      this.addTabMenu(TabCount,title,lv);
      
      int index = RightTabbedPane.indexOfComponent(lv);
      RightTabbedPane.setSelectedIndex(index);
      Vector<JPanel> v = CSVPanelMap.get(csv);
      // Appended to the dataset's list, so closing the dataset closes this viewer.
      v.addElement(lv);
      lv.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  public void showSortedSeriesViewerPanel(CSV csv,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
	    this.showLineViewer(csv,c);
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  /**
   * No key check here; showChartViewer checks c.
   */
  public void showChartTextIndexViewerPanel(CSV csvSeries,String c)
  {
	  try {
	    this.showChartViewer(csvSeries,c);
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  public void showChartViewer(CSV csvSeries,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
  
      StringBuilder sb = new StringBuilder(TheText.barChartViewer("\u00a9  J Doe 2012-2014"));
      sb.append(":").append(csvSeries.getName());
      String title = TabCount + ":" + sb.toString();
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");
      // Bar chart viewer over the series.
      ChartViewer cv = ChartViewer.create(this,csvSeries,"\u00a9  J Doe");
      // Redrawn each second by the background thread.
      SVP_Vector.add(cv);
  
      RightTabbedPane.add(title,cv);
      this.addTabMenu(TabCount,title,cv);
      
      int index = RightTabbedPane.indexOfComponent(cv);
      RightTabbedPane.setSelectedIndex(index);
      Vector<JPanel> v = CSVPanelMap.get(csvSeries);
      // Appended to the dataset's list.
      v.addElement(cv);
      cv.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  /**
   * No key check here; showDynamicDiagramViewer checks c.
   */
  public void showDynamicDiagramViewerPanel(CSV csvSeries,String c)
  {
	  try {
	    this.showDynamicDiagramViewer(csvSeries,c);
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  void showDynamicDiagramViewer(CSV csvSeries,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
	   
      // Title text comes from DynamicViewer's own text, set through DynamicViewer.createLanguage.
      StringBuilder sb = new StringBuilder(DynamicViewer.TheText.dynamicDiagram("\u00a9  J Doe 2014"));
      sb.append(":").append(csvSeries.getName());
      String title = TabCount + ":" + sb.toString();
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");
  
      DynamicViewer sl = DynamicViewer.create(this,csvSeries,"\u00a9  J Doe");
  
      // Redrawn each second by the background thread.
      SVP_Vector.add(sl);
  
      RightTabbedPane.add(title,sl);
      this.addTabMenu(TabCount,title,sl);
      
      int index = RightTabbedPane.indexOfComponent(sl);
      RightTabbedPane.setSelectedIndex(index);
      Vector<JPanel> v = CSVPanelMap.get(csvSeries);
      // Appended to the dataset's list.
      v.addElement(sl);
      sl.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  public void closeTab(JPanel panel,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // The Comments panel is never closed through this method.
      if( panel == TheMessagePanel ) {
        return;
      }
      else if( panel == TheConfigurationPanel ) {
        // Removed and the field cleared, so showConfiguration builds a new panel.
        RightTabbedPane.remove(panel);
        TheConfigurationPanel = null;
      }      
      else {
        int index = RightTabbedPane.indexOfComponent(panel);
        String title = null;
        if( index >= 0 ) {
          // Title is read before removal, as the tab map looks entries up by it.
          title = RightTabbedPane.getTitleAt(index);
        }        

        if( panel instanceof ViewerIF ) {
          ViewerIF v = (ViewerIF)panel;
          // Viewers are closed before their tab is removed.
          v.closeViewer("\u00a9  J Doe");
        }

        RightTabbedPane.remove(panel);
        // With the tab not found, the title passed on is null.
        this.removeTabMenu(panel,title);
        // Taken out of SVP_Vector so the redraw thread stops drawing it.
        SVP_Vector.remove(panel);
        
        // Repaints whichever tab is selected after the removal.
        Component c1 = RightTabbedPane.getSelectedComponent();
        if( c1 != null ) {
          c1.repaint();
        }
      }
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }  

  void closeTab(ColourChooserPanel panel,Object[] tabInfo,String c )
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // Title is read before removal for the tab map lookup.
      int index = RightTabbedPane.indexOfComponent(panel);
      String title = null;
      if( index >= 0 ) {
        title = RightTabbedPane.getTitleAt(index);
      }        
  
      RightTabbedPane.remove(panel);
      this.removeTabMenu(panel,title);
      
      // tabInfo[1] must be a JPanel that is a tab; it is selected again after the chooser closes.
      RightTabbedPane.setSelectedComponent((JPanel)tabInfo[1]);
      ((JPanel)tabInfo[1]).repaint();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  // closes the selected tab of the right tabbed pane
  void closeTab(JTabbedPane panel,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
      // Only the main tabbed pane is handled.
      if( panel != RightTabbedPane ) {
        return;
      }
        
      Component c1 = RightTabbedPane.getSelectedComponent();
      // A JPanel goes through closeTab(JPanel), which protects the Comments panel.
      if( c1 instanceof JPanel ) {
        JPanel p1 = (JPanel)c1;
        this.closeTab(p1,"\u00a9  J Doe");
      }
      else if( c1 == TheMessagePanel ) {
        return;
      }      
      else if( c1 == DataSetsSplitPane ) {
        return;
      }      
      else {
        // Any other component: tab, tab menu and map entry are removed.
        int index = RightTabbedPane.indexOfComponent(c1);
        String title = null;
        if( index >= 0 ) {
          title = RightTabbedPane.getTitleAt(index);
        }        
  
        RightTabbedPane.remove(c1);
        this.removeTabMenu(c1,title);
        
		  	CSVPanelMap.remove(c1);
        
        Component c2 = RightTabbedPane.getSelectedComponent();
        if( c2 != null ) {
          c2.repaint();
        }
      }
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  void closeAllTabs(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // Tab count taken before any removal.
      int tabCount = RightTabbedPane.getTabCount();
      
      for( int t = 0; t < tabCount; t++ ) {
        Component c1 = RightTabbedPane.getComponentAt(t);
        // Each viewer is closed and taken off the redraw list.
        if( c1 instanceof ViewerIF ) {
          ViewerIF v = (ViewerIF)c1;
          v.closeViewer("\u00a9  J Doe");
          SVP_Vector.remove(v);
        }
      }
  
      // Removes every tab, the fixed ones included.
      RightTabbedPane.removeAll();
      // Tab menus of the fixed tabs are kept.
      this.removeAllTabMenus();    
      // Data-Sets and Comments tabs are added back, with Comments selected last.
      this.addDataSetsPanel();
      this.createCommentsPanel();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  void closeCSVTreeNode(CSV csv,DefaultMutableTreeNode node,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      StringBuilder sb = new StringBuilder(TheText.closeCSV("\u00a9  J Doe 2012-2014"));
      sb.append(":").append(csv.getName());
      String msg = sb.toString();
      // Logs the close request at level I.
      this.updateMessages(msg,"I","\u00a9  J Doe");
        
      // Only a registered dataset can be closed.
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
          Vector<JPanel> v = CSVPanelMap.get(csv);
        if( v != null ) {
          // Closes every panel listed for the dataset, viewers first, and takes each off the tabs
          // and the redraw list.
          for( int i = 0; i < v.size(); i++ ) {
            JPanel jp = v.elementAt(i);
            if( jp instanceof ViewerIF ) {
              ViewerIF vw = (ViewerIF)jp;
              vw.closeViewer("\u00a9  J Doe");
            }
              
            RightTabbedPane.remove(jp);
            
            if( SVP_Vector.contains(jp) ) {
              SVP_Vector.remove(jp);
            }        
          }
  
          // Drops the dataset's panel list.
          CSVPanelMap.remove(csv);
          // getIndex must run before delete, while the dataset is still in PelneTro_Vector.
          TheTreePanel.removeCSV(csv,node,PelneTro_Vector.getIndex(csv,"\u00a9  J Doe"),"\u00a9  J Doe");
          // Removes the dataset from the registry after the tree has used its index.
          PelneTro_Vector.delete(csv,"\u00a9  J Doe");
  
          if( TheSummaryPanel != null ) {
            // Summary reset to cover the remaining datasets.
            TheSummaryPanel.initSummary("\u00a9  J Doe");
            TheSummaryPanel.revalidate();
          }
          return;
        }      
      }
    
      // Reached when the dataset is not registered or has no panel list.
      sb.setLength(0);
      sb.append(TheText.errorAttemptingToClose("\u00a9  J Doe 2012-2014"));
      sb.append(":").append(csv.getName());
      msg = sb.toString();
      this.updateMessages(msg,"I","\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}
  
  
  void viewCSVTextTable(CSV csv,DefaultMutableTreeNode node,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
  
      // The dataset must be registered.
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
        
          Vector<JPanel> v = CSVPanelMap.get(csv);
        if( v != null ) {
            int size = v.size();
          // An empty list means no field selection panel exists yet.
          if( size > 0 ) {
  
            for( int i = 0; i < size; i++ ) {
              JPanel jp = v.elementAt(i);
              // The first field selection panel in the list is shown.
              if( jp instanceof FieldSelectTextPanel ) {
                String title = TabCount + ":" + csv.getName();
  
                // Adding a component already in a JTabbedPane first removes its old tab, so this
                // moves or restores it with the current TabCount in its title.
                RightTabbedPane.add(title,jp);
					      int index = RightTabbedPane.indexOfComponent(jp);
					      RightTabbedPane.setSelectedIndex(index);
					      jp.setVisible(true);
  
                this.validate();
                this.repaint();
                return;
              }
            }        
          }
          else {
            boolean viewAsSeriesOrTable = true;
            // Builds and registers a new field selection panel.
            displayVariableSelectTextTablePanel(csv,viewAsSeriesOrTable,"\u00a9  J Doe");
          }
        }
      }
      else {
        // AssertionError is an Error, so the catch for Exception below does not handle it and it
        // reaches the caller.
        throw new AssertionError("! this.CSV_Vector.contains(csv)");
      }
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}
  
  /**
   * Same steps as viewCSVTextTable.
   */
  void view(CSV csv,DefaultMutableTreeNode node,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
        
          Vector<JPanel> v = CSVPanelMap.get(csv);
        if( v != null ) {
            int size = v.size();
          if( size > 0 ) {
  
            for( int i = 0; i < size; i++ ) {
              JPanel jp = v.elementAt(i);
              if( jp instanceof FieldSelectTextPanel ) {
                String title = TabCount + ":" + csv.getName();
  
                // Re-adding moves the panel's tab, retitled with the current TabCount.
                RightTabbedPane.add(title,jp);
					      int index = RightTabbedPane.indexOfComponent(jp);
					      RightTabbedPane.setSelectedIndex(index);
					      jp.setVisible(true);
  
                this.validate();
                this.repaint();
                return;
              }
            }        
          }
          else {
            boolean viewAsSeriesOrTable = true;
            displayVariableSelectTextTablePanel(csv,viewAsSeriesOrTable,"\u00a9  J Doe");
          }
        }
      }
      else {
        // Not caught below; the Error reaches the caller.
        throw new AssertionError("! this.CSV_Vector.contains(csv)");
      }
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}
  
  void viewCSVNumberTable(CSV csv,DefaultMutableTreeNode node,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // Logs the request with the dataset name.
      String msg = MessageFormat.format(TheText.viewNumberTable("\u00a9  J Doe 2012-2014"),csv.getName());
      this.updateMessages(msg,"\u00a9  J Doe");
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
          Vector<JPanel> v = CSVPanelMap.get(csv);
  
        if( v != null ) {
            int size = v.size();
          if( size > 0 ) {
        
            for( int i = 0; i < size; i++ ) {
              JPanel jp =  v.elementAt(i);
              // The first number panel in the list is shown.
              if( jp instanceof VariableSelectNumberPanel ) {
                String title = TabCount + ":" + csv.getName();
                
                RightTabbedPane.add(title,jp);
                // Unlike viewCSVTextTable, this also adds a tab menu, which advances TabCount.
                this.addTabMenu(TabCount,title,jp);
                
					      int index = RightTabbedPane.indexOfComponent(jp);
					      RightTabbedPane.setSelectedIndex(index);
					      jp.setVisible(true);
                
                this.validate();
                this.repaint();
                return;
              }
            }
          }
        }
      }
      else {
        // Not caught below; the Error reaches the caller.
        throw new AssertionError("! this.CSV_Vector.contains(csv)");
      }
  
      // Reached when no number panel is listed; the user is told one can be made from the text
      // table.
      PelneTro.ThePelneTro.updateMessages(TheText.numberTableNotFound("\u00a9  J Doe 2012-2014"),"\u00a9  J Doe");
      PelneTro.ThePelneTro.updateMessages(TheText.oneCanCreateNumberTableFromTextTable("\u00a9  J Doe 2012-2014"),"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}

  // when a dataset is renamed
  void dataSetNameChanged(String oldDataSetName,String newDataSetName,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // Message gives the old name, then the new one.
      String msg = MessageFormat.format(TheText.dataSetRenamed("\u00a9  J Doe 2012-2014"),oldDataSetName,newDataSetName);      
      this.updateMessages(msg,"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }

  // when a field in a dataset is renamed
  void fieldNameChanged(String dataSetName,String oldFieldName,String newFieldName,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
      // Message gives the old field name, then the new one.
      String msg = MessageFormat.format(TheText.fieldNameRenamed("\u00a9  J Doe 2012-2014"),oldFieldName,newFieldName);      
      this.updateMessages(msg,"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }    
  
  void renameDataSetError(CSV csv,String newDataSetName,String oldDataSetName,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // Message gives the old name, then the new one.
      String msg = MessageFormat.format(TheText.errorUpdatingDataSetFromNToO("\u00a9  J Doe 2012-2014"),oldDataSetName,newDataSetName);
      PelneTro.ThePelneTro.updateMessages(msg,"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  void renameDataSet(CSV csv,boolean dataSetNameChange,String oldDataSetName,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // Tree label updated first.
      TheTreePanel.updateTree(csv,"\u00a9  J Doe");
      String newDataSetName = csv.getName();
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
          Vector<JPanel> v = CSVPanelMap.get(csv);
        if( v != null ) {
            int size = v.size();
          if( size > 0 ) {
            for( int i = 0; i < size; i++ ) {
              JPanel jp = v.elementAt(i);
              // Panels implementing RenameIF update their own text.
              if( jp instanceof RenameIF ) {
                RenameIF r = (RenameIF)jp;
                r.rename("\u00a9  J Doe");
              }
              // change name of any corresponding viewers tabs; a closed panel has none
              int index = RightTabbedPane.indexOfComponent(jp);
              // Only tabs still shown are retitled, and only for a dataset name change.
              if( dataSetNameChange && index >= 0 ) {
                String title = RightTabbedPane.getTitleAt(index);
                // The title is cut at the last occurrence of the old name and the new name put
                // after it; 3:View:sales with old name sales and new name costs becomes
                // 3:View:costs, and any text after the old name is dropped.
                int last = title.lastIndexOf(oldDataSetName);                
                String newTitle = title.substring(0,last) + newDataSetName;
                RightTabbedPane.setTitleAt(index,newTitle);
              }
              jp.revalidate();
              jp.repaint();
              this.validate();
              this.repaint();
            }
          }
        }
        // Success message naming the dataset by its new name.
        String msg2 = MessageFormat.format(TheText.dataSetDUpdated("\u00a9  J Doe 2012-2014"),csv.getName());
        PelneTro.ThePelneTro.updateMessages(msg2,"\u00a9  J Doe");
        return;
      }
  
      // Reached when the dataset is not registered.
      String msg3 = MessageFormat.format(TheText.errorUpdatingDataSetD("\u00a9  J Doe 2012-2014"),csv.getName());
      PelneTro.ThePelneTro.updateMessages(msg3,"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}
  
  void closeAll(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
    // Logs the deletion before anything is cleared.
    updateMessages(TheText.deletingCSVData("\u00a9  J Doe 2012-2014"),"\u00a9  J Doe");
 	  // Forgets every dataset's panel list.
 	  CSVPanelMap.clear();
    // Empties the dataset registry.
    PelneTro_Vector.clearAll("\u00a9  J Doe");
    // SVP_Vector is cleared first, but closeAllTabs still closes each viewer tab, since it walks
    // the tabs rather than this list.
    SVP_Vector.clear();

    TheTree.removeAll();
    // Removes every dataset node from the tree.
    TheTreePanel.removeAllCSV("\u00a9  J Doe");
    // Closes all tabs and restores the Data-Sets and Comments tabs.
    closeAllTabs("\u00a9  J Doe");
  }
  
  void exit(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
    // Ends the JVM at once.
    System.exit(0);
  }

  Component getTabbedPane(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
    // Returns the main tabbed pane.
    return RightTabbedPane;
  }
  
  public void testExit(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
    
    // Logs the exit message before the JVM stops.
    updateMessages(TheText.exiting("\u00a9  J Doe 2012-2014"),"\u00a9  J Doe");
    exit("\u00a9  J Doe");
  }
  }
