package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import pelnetro.csv.Configuration;
import pelnetro.csv.Mnemonics;
import pelnetro.csv.Text;

public final class PelneTro extends JApplet implements Runnable, MessageIF {

	public static Text TheText;
	public static Mnemonics TheMnemonics;

	private JInternalFrame  PelneTroInternalFrame;

	private JMenuBar InternalMenuBar;

	private FileMenu TheFileMenu;
	private CSVMenu TheCSVMenu;
	private FDSMenu TheFDSMenu;
	private RegExpMenu TheRegExpMenu;
	private ViewMenu   TheViewMenu;
	private LanguageMenu TheLanguageMenu;
	private HelpMenu TheHelpMenu;

	private TabPopup TheTabPopup;

	private JSplitPane LeftRightSplitPane1;

	private JPanel LHSPanel;
	private JPanel TopLeftTreePanel;
	private JPanel LowerLeftInfoPanel;
	private JPanel TheRHSPanel;
	private JTabbedPane RightTabbedPane;

	private static MessagePanel TheMessagePanel;

	private Thread TheThread;

	private long Time1 = 0;
	private long Time2 = 0;
	private long Diff  = 0;

	private UIManager UIM;
	private GraphicsConfiguration GraphicsConfig;

	public static String NewLine;

	private Vector<ViewerIF> SVP_Vector;

	private String[] FileSearchPaths;

	private Configuration TheConfiguration;

	private String UserDir;
	private String UserHome;
	private String JavaExtDirs;
	private String JavaIoTmpDir;
	private String JavaLibraryPath;
	private String JavaClassPath;
	private String JavaHome;

	private JPanel MainPane;

	private TabMap TheTabbedPanelMap;

	/**
	 * Reads the path-like system properties into FileSearchPaths and, when display is true, also
	 * returns them and every other system property as text. With display false it still fills
	 * FileSearchPaths and returns an empty string.
	 */
	private String initSystemProperties(boolean display) {

		StringBuffer sb = new StringBuffer();

		try {
			Vector<String> paths   = new Vector<String>();

			UserHome = System.getProperty("user.home");
			if (UserHome != null) {
				if (display) {
					sb.append("user.home").append("->").append(UserHome);
					sb.append(getNewLine("\u00a9  Jo Sample"));
					sb.append(getNewLine("\u00a9  Jo Sample"));
				}
				paths.add(UserHome);
			}
			String[] ps = null;

			JavaExtDirs = System.getProperty("java.ext.dirs");
			if (JavaExtDirs != null) {
				if (display) {
					sb.append("java.ext.dirs").append("->").append(JavaExtDirs);
					sb.append(getNewLine("\u00a9  Jo Sample"));
					sb.append(getNewLine("\u00a9  Jo Sample"));
				}
				// A value is split only when a comma sits past index 0. For example, "a,b" adds
				// two entries, while ",a" or a value without a comma is added whole.
				if (JavaExtDirs.indexOf(",") > 0) {
					ps = JavaExtDirs.split(",");
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaExtDirs);
				}
			}

			JavaLibraryPath = System.getProperty("java.library.path");
			if (JavaLibraryPath != null) {
				if (display) {
					sb.append("java.library.path").append("->").append(JavaLibraryPath);
					sb.append(getNewLine("\u00a9  Jo Sample"));
					sb.append(getNewLine("\u00a9  Jo Sample"));
				}
				if (JavaLibraryPath.indexOf(",") > 0) {
					ps = JavaLibraryPath.split(",");
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaLibraryPath);
				}
			}

			JavaClassPath = System.getProperty("java.class.path");
			if (JavaClassPath != null) {
				if (display) {
					sb.append("java.class.path").append("->").append(JavaClassPath);
					sb.append(getNewLine("\u00a9  Jo Sample"));
					sb.append(getNewLine("\u00a9  Jo Sample"));
				}
				if (JavaClassPath.indexOf(",") > 0) {
					ps = JavaClassPath.split(",");
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaClassPath);
				}
			}

			JavaIoTmpDir = System.getProperty("java.io.tmpdir");
			if (JavaIoTmpDir != null) {
				if (display) {
					sb.append("java.io.tmpdir").append("->").append(JavaIoTmpDir);
					sb.append(getNewLine("\u00a9  Jo Sample"));
					sb.append(getNewLine("\u00a9  Jo Sample"));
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

			JavaHome = System.getProperty("java.home");
			if (JavaHome != null) {
				if (display) {
					sb.append("java.home").append("->").append(JavaHome);
					sb.append(getNewLine("\u00a9  Jo Sample"));
					sb.append(getNewLine("\u00a9  Jo Sample"));
				}
				if (JavaHome.indexOf(",") > 0) {
					ps = JavaHome.split(",");
					for (int j = 0; j < ps.length; j++) {
						paths.add(ps[j]);
					}
				} else {
					paths.add(JavaHome);
				}
			}

			UserDir = System.getProperty("user.dir");
			if (UserDir != null) {
				if (display) {
					sb.append("user.dir").append("->").append(UserDir);
					sb.append(getNewLine("\u00a9  Jo Sample"));
					sb.append(getNewLine("\u00a9  Jo Sample"));
				}
				paths.add(UserDir);
			}

			// FileSearchPaths keeps this order: user.home, java.ext.dirs, java.library.path,
			// java.class.path, java.io.tmpdir, java.home, user.dir. Duplicates are kept, and
			// properties that are absent add nothing.
			int l = paths.size();
			FileSearchPaths = new String[l];
			for (int i = 0; i < l; i++) {
				FileSearchPaths[i] = (paths.elementAt(i));
			}

			// FileSearchPaths is already set before this loop runs. A non-String key or value
			// throws ClassCastException here, which is reported below, and the text built so far
			// is still returned.
			Properties p     = System.getProperties();
			Enumeration keys = p.keys();
			while (keys.hasMoreElements()) {
				String k = (String)(String)keys.nextElement();
				String v = (String)(String)p.get(k);
				if (display) {
					sb.append(k).append(":").append(v);
					sb.append(getNewLine("\u00a9  Jo Sample"));
				}
			}
		} catch(Exception e) {
			// If this is reached before FileSearchPaths is reassigned, the array from any earlier
			// call stays in place.
			reportException(e, "\u00a9  Jo Sample");
		}
		return sb.toString();
	}

	void showSystemEnvironment(String key) {
		if("\u00a9  Jo Sample" != key) throw new IllegalArgumentException();
		try {
			StringBuffer text = new StringBuffer();
			text.append(initSystemProperties(true));
			text.append(NewLine);
			text.append(getMemory("\u00a9  Jo Sample"));
			text.append(NewLine);
			String panelTitle = TheText.systemEnvironment("\u00a9  Jo Sample 2012-2014");
			boolean editable  = false;
			displayTextPanel(panelTitle, text.toString(), editable, "\u00a9  Jo Sample");
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	// The key is compared by reference, so callers must pass the same literal
	public static String getNewLine(String key) {
		if("\u00a9  Jo Sample" != key) throw new IllegalArgumentException();
		return NewLine;
	}

	private String getLookandFeelInfo(String key) {
		if("\u00a9  Jo Sample" != key) throw new IllegalArgumentException();
		try {
			UIManager.LookAndFeelInfo[] uimi = UIM.getInstalledLookAndFeels();
			int l  = uimi.length;
			Random r = new Random();
			// Each call picks a random installed look and feel. With none installed, nextInt(0)
			// throws, and the empty string is returned.
			int lf   = r.nextInt(l);
			return uimi[lf].getClassName();
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
			return "";
		}
	}

	/**
	 * <br>Starts the thread that redraws the selected lines of the viewers</br>
	 */
	public void startThread(String key) {
		if("\u00a9  Jo Sample" != key) throw new IllegalArgumentException();
		try {
			TheThread = new Thread(this);
			TheThread.start();
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	/**
	 * <br>Callback for the PelneTro thread</br>
	 */
	public void run() {
		try {
			while(true) {
				// Only the thread currently stored in TheThread draws. A thread started earlier
				// stops drawing once startThread replaces TheThread.
				if (Thread.currentThread() == TheThread) {
					try {
						Time1 = System.currentTimeMillis();
						if (SVP_Vector.size() > 0) {
							try {
								for (ViewerIF vif: SVP_Vector) {
									vif.drawSelectedLines("\u00a9  Jo Sample");
								}
							} catch (ConcurrentModificationException cme) {
								reportException(cme, "\u00a9  Jo Sample");
							}
						}
						// Diff starts at 0, so the first sleep is 1000 ms. Diff then covers
						// drawing plus sleeping, e.g. 1030, which makes the next sleep Math.max(0,
						// -30) = 0. The cycle after that measures only the drawing, e.g. 30,
						// giving a 970 ms sleep.
						Thread.sleep(Math.max(0, 1000 - Diff));
						Time2 = System.currentTimeMillis();
						Diff  = Time2-Time1;
					} catch (InterruptedException e) {
						reportException(e, "\u00a9  Jo Sample");
					}
				}
			}
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	private void createInternalMenuBar() {
		try {
			InternalMenuBar = new JMenuBar();
			PelneTroInternalFrame.setJMenuBar(InternalMenuBar);
			InternalMenuBar.setVisible(true);
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	private void createSplitPanes() {

		TopLeftTreePanel   = new JPanel(new BorderLayout());
		TopLeftTreePanel.setBackground(ColourScheme.GUIColourArray[10]);
		LowerLeftInfoPanel = new JPanel(new BorderLayout());
		LowerLeftInfoPanel.setBackground(ColourScheme.GUIColourArray[10]);
		LHSPanel           = new JPanel(new BorderLayout());
		LHSPanel.setBackground(ColourScheme.GUIColourArray[10]);
		TheRHSPanel        = new JPanel(new BorderLayout());
		TheRHSPanel.setBackground(ColourScheme.GUIColourArray[10]);
		RightTabbedPane    = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
		RightTabbedPane.setBackground(ColourScheme.GUIColourArray[10]);
		// Every resize of the tab pane redraws the selected viewer tab.
		RightTabbedPane.addComponentListener(new ComponentListener() {
		public void componentHidden(ComponentEvent ce) {}
		public void componentMoved(ComponentEvent ce) {}
		public void componentResized(ComponentEvent ce) {
				tabbedPaneResized();
			}
			public void componentShown(ComponentEvent ce) {}
		});

		TheRHSPanel.add("Center",RightTabbedPane);

		PelneTroInternalFrame.add("Center", TheRHSPanel);
		GraphicsConfig = getGraphicsConfiguration();
		Dimension d1   = PelneTroInternalFrame.getSize();
		double w       = d1.getWidth();
		double h       = d1.getHeight();
		// The frame reports a zero size before it is laid out. In that case the divider goes to
		// one third of the screen bounds (a width of 1920 gives 640), or to 200 px without a
		// graphics configuration. If the bounds are null, the divider is left unchanged.
		if ((w == 0.0D) || (h == 0.0D)) {
			if (GraphicsConfig != null) {
				Rectangle bounds = GraphicsConfig.getBounds();
				if (bounds != null) {
					w = bounds.getWidth();
					h = bounds.getHeight();
					LeftRightSplitPane1.setDividerLocation(w/3.0D);
				}
			} else {
				LeftRightSplitPane1.setDividerLocation(200);
			}
		} else {
			LeftRightSplitPane1.setDividerLocation(w/3.0D);
		}
		LeftRightSplitPane1.setDividerSize(5);
	}

	void showCommentsTab(String key) {
		if("\u00a9  Jo Sample" != key) throw new IllegalArgumentException();
		createCommentsPanel();
	}

	private void createCommentsPanel() {
		try {
			// The message panel is static, so it is created once and shared by every instance of
			// this class.
			if (TheMessagePanel == null) {
				TheMessagePanel    = MessagePanel.create(this, TheConfiguration.getColourScheme(), "DSD", "\u00a9  Jo Sample");
			}
			// The tab is added only when it is absent, so repeated calls select the existing tab
			// instead of adding another. The index is read again after adding.
			int index = RightTabbedPane.indexOfComponent(TheMessagePanel);
			if (index < 0) {
				String comments = TheText.comments("\u00a9  Jo Sample 2012-2014");
				RightTabbedPane.add(comments, TheMessagePanel);
				index           = RightTabbedPane.indexOfComponent(TheMessagePanel);
			}
			// The mnemonic is set on every call, which covers a tab that already existed.
			if (index >= 0) {
				RightTabbedPane.setSelectedIndex(index);
				RightTabbedPane.setMnemonicAt(index, TheMnemonics.comments("\u00a9  Jo Sample 2012-2014"));
			}
			TheMessagePanel.setVisible(true);
			RightTabbedPane.requestFocus();
			validate();
			repaint();
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	private void createSplitPanesWithMainPaneOld2() {

		TopLeftTreePanel   = new JPanel(new BorderLayout());
		TopLeftTreePanel.setBackground(ColourScheme.GUIColourArray[10]);
		LowerLeftInfoPanel = new JPanel(new BorderLayout());
		LowerLeftInfoPanel.setBackground(ColourScheme.GUIColourArray[10]);
		LHSPanel           = new JPanel(new BorderLayout());
		LHSPanel.setBackground(ColourScheme.GUIColourArray[10]);
		TheRHSPanel        = new JPanel(new BorderLayout());
		TheRHSPanel.setBackground(ColourScheme.GUIColourArray[10]);
		RightTabbedPane    = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
		RightTabbedPane.setBackground(ColourScheme.GUIColourArray[10]);
		RightTabbedPane.addComponentListener(new ComponentListener(){
			public void componentHidden(ComponentEvent ce) {}
			public void componentMoved(ComponentEvent ce) {}
			public void componentResized(ComponentEvent ce){
				tabbedPaneResized();
			}
			public void componentShown(ComponentEvent ce) {}
		});

		TheRHSPanel.add("Center",RightTabbedPane);
		MainPane.add("Center", TheRHSPanel);

		GraphicsConfig = getGraphicsConfiguration();
		Dimension d1   = MainPane.getSize();
		double w       = d1.getWidth();
		double h       = d1.getHeight();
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

	private void createSplitPanesWithMainPane() {
		try {
			TopLeftTreePanel   = new JPanel(new BorderLayout());
			TopLeftTreePanel.setBackground(ColourScheme.GUIColourArray[10]);
			LowerLeftInfoPanel = new JPanel(new BorderLayout());
			LowerLeftInfoPanel.setBackground(ColourScheme.GUIColourArray[10]);
			LHSPanel           = new JPanel(new BorderLayout());
			LHSPanel.setBackground(ColourScheme.GUIColourArray[10]);
			TheRHSPanel        = new JPanel(new BorderLayout());
			TheRHSPanel.setBackground(ColourScheme.GUIColourArray[10]);
			RightTabbedPane    = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
			RightTabbedPane.setBackground(ColourScheme.GUIColourArray[10]);
			RightTabbedPane.addComponentListener(new ComponentListener(){
				public void componentHidden(ComponentEvent ce) {}
				public void componentMoved(ComponentEvent ce) {}
				public void componentResized(ComponentEvent ce){
					tabbedPaneResized();
				}
				public void componentShown(ComponentEvent ce) {}
			});

			TheRHSPanel.add("Center",RightTabbedPane);
			MainPane.add("Center", TheRHSPanel);

			GraphicsConfig = getGraphicsConfiguration();
			Dimension d1   = MainPane.getSize();
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}

	}

	/**
	 * TheMessagePanel stays null until the comments panel is first shown. Before that, the
	 * exception is reported and RightTabbedPane is not repainted.
	 */
	void repaintTabPane(){
		try {
			TheRHSPanel.repaint();
			TheMessagePanel.repaint();
			RightTabbedPane.repaint();
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	private void tabbedPaneResized() {
		try {
			Dimension d =  RightTabbedPane.getSize();
			Component c = RightTabbedPane.getSelectedComponent();
			// Only tabs that implement ViewerIF are redrawn. Other components are left to Swing.
			if (c instanceof ViewerIF) {
				ViewerIF v = (ViewerIF)c;
				v.repaintPanel("\u00a9  Jo Sample");
				v.drawSelectedLines("\u00a9  Jo Sample");
			}
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	/**
	 * Returns width and height in that order. If reading the size throws, 100 by 100 is returned.
	 */
	int[] getTabbedPaneWH(String key) {
		if("\u00a9  Jo Sample" != key) throw new IllegalArgumentException();
		int[] wh = new int[2];
		wh[0]    = 100;
		wh[1]    = 100;
		try {
			wh[0] = RightTabbedPane.getWidth();
			wh[1] = RightTabbedPane.getHeight();
			return wh;
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
			return wh;
		}
	}

	private void splitPaneMoved() {
		try {
			TheRHSPanel.repaint();
			TheMessagePanel.repaint();
			Component c = RightTabbedPane.getSelectedComponent();
			if (c instanceof ViewerIF) {
				ViewerIF p  = (ViewerIF)c;
				// Selecting tab 0 and then the viewer again changes the selection twice, so
				// selection listeners run even when the viewer was already selected. If the viewer
				// is tab 0 itself, neither call changes anything.
				RightTabbedPane.setSelectedIndex(0);
				RightTabbedPane.setSelectedComponent(c);
				p.drawSelectedLines("\u00a9  Jo Sample");
			}
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	/**
	 * RightTabbedPane must exist before this runs, because the tab popup is attached to it at the
	 * end.
	 */
	private void createApplicationMenus(JMenuBar menuBar) {

		try {
			TheFileMenu           = FileMenu.create(this, "\u00a9  Jo Sample");
			TheFileMenu.setVisible(true);

			TheCSVMenu             = CSVMenu.create(this, "\u00a9  Jo Sample");
			TheCSVMenu.setVisible(true);

			TheFDSMenu             = FDSMenu.create(this, "\u00a9  Jo Sample");
			TheFDSMenu.setVisible(true);

			TheRegExpMenu     = RegExpMenu.create(this, "\u00a9  Jo Sample");
			TheRegExpMenu.setVisible(true);

			TheViewMenu           = ViewMenu.create(this, "\u00a9  Jo Sample");
			TheViewMenu.setVisible(true);
			// TabMap takes the view menu, so it has to be created after TheViewMenu.
			TheTabbedPanelMap = TabMap.create(this, TheViewMenu, "\u00a9  Jo Sample");
			TheLanguageMenu       = LanguageMenu.create(this, "\u00a9  Jo Sample");

			TheLanguageMenu.setVisible(true);
			TheHelpMenu           = HelpMenu.create(this, "\u00a9  Jo Sample");
			TheHelpMenu.setVisible(true);

			// The order of these adds is the left-to-right order of the menus in the bar.
			menuBar.add(TheFileMenu);
			menuBar.add(TheCSVMenu);
			menuBar.add(TheFDSMenu);
			menuBar.add(TheRegExpMenu);
			menuBar.add(TheViewMenu);
			menuBar.add(TheLanguageMenu);

			menuBar.add(TheHelpMenu);

			TheTabPopup = TabPopup.createWithMenuItems(this, RightTabbedPane);
			RightTabbedPane.setComponentPopupMenu(TheTabPopup);

		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	/**
	 * Refreshes the text of every menu and the tab popup. If createApplicationMenus has not run,
	 * the first null menu throws, and the menus after it are not updated.
	 */
	private void renameApplicationMenus() {

		try {
			TheFileMenu.updateText("\u00a9  Jo Sample");
			TheCSVMenu.updateText("\u00a9  Jo Sample");
			TheFDSMenu.updateText("\u00a9  Jo Sample");
			TheRegExpMenu.updateText("\u00a9  Jo Sample");
			TheViewMenu.updateText("\u00a9  Jo Sample");
			TheLanguageMenu.updateText("\u00a9  Jo Sample");
			TheHelpMenu.updateText("\u00a9  Jo Sample");
			TheTabPopup.updateText("\u00a9  Jo Sample");
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}
	}

	/**
	 * All figures are byte counts from Runtime, each on its own line.
	 */
	private String getMemory(String key) {
		if("\u00a9  Jo Sample" != key) throw new IllegalArgumentException();
		StringBuffer sb = new StringBuffer();

		try {
			Runtime r = Runtime.getRuntime();
			sb.append(TheText.freeMemory("\u00a9  Jo Sample 2012-2014")).append(":").append(r.freeMemory());
			sb.append(getNewLine("\u00a9  Jo Sample"));
			sb.append(TheText.maxMemory("\u00a9  Jo Sample 2012-2014")).append(":").append(r.maxMemory());
			sb.append(getNewLine("\u00a9  Jo Sample"));
			sb.append(TheText.maxMemory("\u00a9  Jo Sample 2012-2014")).append(":").append(r.totalMemory());
			sb.append(getNewLine("\u00a9  Jo Sample"));
		} catch(Exception e) {
			reportException(e, "\u00a9  Jo Sample");
		}

		return sb.toString();
	}
}
