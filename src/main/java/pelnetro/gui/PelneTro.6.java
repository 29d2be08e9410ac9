package pelnetro.gui;
import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

import org.w3c.dom.Document;

import pelnetro.csv.CSV;
import pelnetro.csv.Configuration;
import pelnetro.csv.License;
import pelnetro.csv.Text;
import pelnetro.io.CSVReader;
import pelnetro.io.ConfigurationReader;
import pelnetro.io.DataFileFilter;
import pelnetro.io.FileData;

public final class PelneTro
	extends JApplet
	implements Runnable, MessageIF
{
	/**
	 * Shared localized text source. It is used statically by every message and title built in this
	 * class.
	 */
	public static Text TheText;

	private ViewMenu TheViewMenu;

	private JTabbedPane RightTabbedPane;

/* The primary splitpane for the display of data */

	private JSplitPane DataSetsSplitPane;

/* The panels for the message display */

	private static MessagePanel TheMessagePanel;

/* The panels for the summary display */

	private SummaryPanel TheSummaryPanel;

/* The panels for the configuration display */

	private ConfigurationPanel TheConfigurationPanel;

/* The map of CSV objects and their panels */

	private LinkedHashMap <CSV, Vector <JPanel> > CSVPanelMap;

/* The main instance of the applet */

	private static PelneTro ThePelneTro;

/* The pathway for opening a file */

	private String FileOpenPath = ".";
	/**
	 * Directories searched for the configuration file by findConfigFile.
	 */
	private String [] FileSearchPaths;

/* The current configuration, if any, in place */

	private Configuration TheConfiguration;

/* The tab associated with the different tab components */

	private TabMap TheTabbedPanelMap;
	/**
	 * This is static and only ever grows. Numbers are not reused when tabs are removed, so titles
	 * stay distinct within a run.
	 */
	private static int TabCount = 0;

	/**
	 * Null until findConfigFile completes a read.
	 */
	private License TheLicense = null;


void enterLicenseData(String hashkey)
{
	// The key check sits outside the try, so a rejected key reaches the caller as
	// IllegalArgumentException. Every public and package entry point here follows the same
	// pattern.
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	showConfiguration(hashkey);
}

void newLicenseEntered(final Configuration tl, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	// A null configuration is reported as a licence error and nothing else happens.
	if(tl == null)
	{
		String msg = TheText.licenseError("\u00a9  Jo Sample 2012-2014");
		updateMessages(msg, "\u00a9  Jo Sample");
		return;
	}
}
void findConfigFile(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		// TheLicense is assigned only if the read returns. On an exception it keeps its earlier
		// value and the error goes to the message panel.
		TheLicense =
			ConfigurationReader.readXMLConfiguration
				(FileSearchPaths, "PELNETRO-Config.xml", TheConfiguration, "\u00a9  Jo Sample");
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/** Store the current configuration */

public void storeConfiguration(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		updateConfigurationFile(TheConfiguration, "\u00a9  Jo Sample");
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

public void updateConfigurationFile(Configuration c, String hashkey)
{

}

/**
 * Registers a numbered tab with both the tab map and the View menu. Failures are reported rather
 * than thrown.
 */
private void addTabMenu(int num, String title, Component c)
{
	try
	{
		TabMenu tm = new TabMenu(num, title, c);
		// The count rises only after the TabMenu is built, so a failed construction leaves it
		// unchanged. Callers build the "count:text" title before calling here, so the title number
		// matches num.
		TabCount++;
		TheTabbedPanelMap.addTab(tm);

		TheViewMenu.addTabMenu(tm);
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/**
 * Removes the tab entry for this component and, when the component is among the panel lists, drops
 * it from CSVPanelMap.
 */
private void removeTabMenu(Component c, String text)
{
	TheTabbedPanelMap.removeTab(text, c);

	if(CSVPanelMap.containsValue(c))
		CSVPanelMap.remove(c);
}

private void removeAllTabMenus()
{
	try
	{
		Vector <TabMenu> tabMenus = TheTabbedPanelMap.getTabMenus();
		Vector <TabMenu> removals = new Vector <TabMenu> ();

		// The summary, message and data-set tabs are kept and every other tab is marked for
		// removal.
		for(TabMenu tabMenu : tabMenus)
		{
			Component c = tabMenu.getTabComponent();

			if(c != TheSummaryPanel				&& c != TheMessagePanel
		&& c != DataSetsSplitPane)
			{
				removals.add(tabMenu);

				if(CSVPanelMap.containsValue(c))
					CSVPanelMap.remove(c);
			}
		}
		
		// Removals are gathered and applied in one call after the loop. If getTabMenus hands back
		// the map's own vector, removing inside the loop would throw
		// ConcurrentModificationException.
		TheTabbedPanelMap.removeTabs(removals);
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/** Toggle whether the example series are displayed */

void showExamples(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		// Flips the stored flag, refreshes the configuration panel only if one exists, then hands
		// the configuration to updateConfigurationFile.
		boolean showExamples = TheConfiguration.getShowExamples("\u00a9  Jo Sample");

		TheConfiguration.setShowExamples(!showExamples, "\u00a9  Jo Sample");

		if(TheConfigurationPanel != null)
			TheConfigurationPanel.showExamples("\u00a9  Jo Sample");
	
		ThePelneTro.updateConfigurationFile(TheConfiguration, "\u00a9  Jo Sample");
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}


/** Read a CSV file into a text pane and show it in a new import panel */
public void importCSVTextFileUsingTextPane(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		JTextPane tp = readCSVFileUsingTextPane("\u00a9  Jo Sample");

		if(tp != null)
		{
			String importCSVText = TheText.importCSVText("\u00a9  Jo Sample 2012-2014");
			// The title number is taken before addTabMenu increments TabCount.
			String title = TabCount + ":" + importCSVText;
	
			updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

			ImportCSVTextPanel icsvtPanel = ImportCSVTextPanel.create(this, tp, "\u00a9  Jo Sample");
	
			// Unlike the other import tabs, this tab's label is the plain import text without the
			// count prefix, while the tab menu still gets the numbered title.
			RightTabbedPane.add(TheText.importCSVText("\u00a9  Jo Sample 2012-2014"), icsvtPanel);
	
			addTabMenu(TabCount, title, icsvtPanel);

			int index = RightTabbedPane.indexOfComponent(icsvtPanel);
	
			// indexOfComponent gives -1 when the panel is not in the pane, so selection is skipped
			// rather than passing -1.
			if(index >= 0)
				RightTabbedPane.setSelectedIndex(index);
	
			icsvtPanel.setVisible(true);

			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/** Read a CSV file using a new buffered reader */

public void importCSVTextFileUsingBuffer(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		Object[] data = readCSVFileUsingBuffer("\u00a9  Jo Sample");

		if(data != null)
		{
			String importCSVText = TheText.importCSVText("\u00a9  Jo Sample 2012-2014");
			String title = TabCount + ":" + importCSVText;
	
			updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

			ImportCSVTextPanel icsvtPanel = ImportCSVTextPanel.create(this, data, "\u00a9  Jo Sample");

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
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/** Read a XML document using a new buffered reader */
public void importXMLDocumentFileUsingBufferTextArea(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		Object[] data = readXMLDocumentFileUsingBuffer("\u00a9  Jo Sample");

		if(data != null)
		{
			// Element 0 is the parsed document and element 1 is its FileData. A null result from
			// the reader means nothing is imported.
			importXMLDocumentFile((Document) data[0], (FileData) data[1], "\u00a9  Jo Sample");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}
/** Read a XML document and its associated text file using a new buffered reader */
public void importXMLDocAndTextFileUsingBufferTextArea(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		Object[] docAndTextData = readXMLDocumentAndTextFileUsingBuffer("\u00a9  Jo Sample");

		if(docAndTextData != null)
		{
			// The first element must be a Document. Any other type raises ClassCastException,
			// which is reported by the handler below.
			Document d = (Document) docAndTextData[0];

			d.getDocumentElement();

			importXMLDocAndTextFile(docAndTextData, "\u00a9  Jo Sample");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/** Read an XML text file using a new buffered reader */
public void importXMLTextFileUsingBufferTextArea(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		Object[] data = readXMLTextFileUsingBuffer("\u00a9  Jo Sample");

		if(data != null)
		{
			importXMLTextFile((String) data[0], (FileData) data[1], "\u00a9  Jo Sample");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/** Read a CSV file using a new buffered reader */

public void importCSVTextFileUsingBufferTextArea(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		Object[] data = readCSVFileUsingBuffer("\u00a9  Jo Sample");

		if(data != null)
		{
			importTextFileUsingString((String) data[0], (FileData) data[1], "\u00a9  Jo Sample");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}
/** Read a text file using a determined field delimiter using a new buffered reader */

public void importFDSTextFileUsingBufferTextArea(DataFileFilter dff, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		Object[] data = readTextFileUsingBuffer(dff, "\u00a9  Jo Sample");

		if(data != null)
		{
			// Element 0 holds the field-name text and element 1 the file data, the same layout
			// used by the regular-expression import.
			String fieldNamesData = (String) data[0];
			FileData fileData = (FileData) data[1];

			showImportFDSTextPanel(fieldNamesData, fileData, "\u00a9  Jo Sample");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

void showImportFDSTextPanel(String fieldNamesData, FileData fileData, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		String importFieldDelimiterSymbolText = TheText.importFieldDelimiterSymbolText("\u00a9  Jo Sample 2012-2014");
		String title = TabCount + ":" + importFieldDelimiterSymbolText;

		updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

		ImportFDSTextPanel icsvtPanel = ImportFDSTextPanel.create(this, fieldNamesData, fileData, "\u00a9  Jo Sample");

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
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}


/** Read a text file to be split using a regular expression, using a new buffered reader */

public void importRegExpTextFileUsingBufferTextArea(DataFileFilter dff, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		Object[] data = readTextFileUsingBuffer(dff, "\u00a9  Jo Sample");

		if(data != null)
		{
			String fieldNamesData = (String) data[0];
			FileData fileData = (FileData) data[1];

			showImportRegExpTextPanel(fieldNamesData, fileData, "\u00a9  Jo Sample");
		}

		// Focus moves to the tabbed pane even when the read returned nothing.
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

void showImportRegExpTextPanel(String fieldNamesData, FileData fileData, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		String importTextUsingRegularExpression = TheText.importTextUsingRegularExpression("\u00a9  Jo Sample 2012-2014");
		String title = TabCount + ":" + importTextUsingRegularExpression;

		updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

		ImportRegExpTextPanel iretPanel = ImportRegExpTextPanel.create(this, fieldNamesData, fileData, "\u00a9  Jo Sample");

		RightTabbedPane.add(title, iretPanel);

		addTabMenu(TabCount, title, iretPanel);

		int index = RightTabbedPane.indexOfComponent(iretPanel);

		if(index >= 0)
			RightTabbedPane.setSelectedIndex(index);

		iretPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}
void importTextFileUsingString(String fieldNamesData, FileData fileData, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		String importCSVText = TheText.importCSVText("\u00a9  Jo Sample 2012-2014");
		String title = TabCount + ":" + importCSVText;

		updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

		ImportCSVTextPanel icsvtPanel = ImportCSVTextPanel.create(this, fieldNamesData, fileData, "\u00a9  Jo Sample");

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
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}
private void importXMLDocumentFile(Document d, FileData fileData, String hashkey)
{

}
private void importXMLDocAndTextFile(Object[] data, String hashkey)
{

}
private void importXMLTextFile(String s, FileData fileData, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		String importXMLFile = TheText.importXMLFile("\u00a9  Jo Sample 2012-2014");
		String title = TabCount + ":" + importXMLFile;

		updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

		ImportXMLTextPanel ixmlfPanel = ImportXMLTextPanel.create(this, s, fileData, "\u00a9  Jo Sample");

		RightTabbedPane.add(title, ixmlfPanel);

		addTabMenu(TabCount, title, ixmlfPanel);

		int index = RightTabbedPane.indexOfComponent(ixmlfPanel);

		RightTabbedPane.setSelectedIndex(index);
		ixmlfPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/** Show an empty panel for importing XML text */

void importXMLTextFile(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		String importXMLFile = TheText.importXMLFile("\u00a9  Jo Sample 2012-2014");
		String title = TabCount + ":" + importXMLFile;

		updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

		ImportXMLTextPanel ixmlfPanel = ImportXMLTextPanel.create(this, "\u00a9  Jo Sample");

		RightTabbedPane.add(title, ixmlfPanel);

		addTabMenu(TabCount, title, ixmlfPanel);

		int index = RightTabbedPane.indexOfComponent(ixmlfPanel);

		RightTabbedPane.setSelectedIndex(index);
		ixmlfPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/**
 * Splits elapsed milliseconds into hours, minutes, seconds and the millisecond remainder. For
 * example, 3723456 ms gives 3723 s and 62 min, so 1 h, 2 min, 3 s and 456 ms. Returns an empty
 * string if formatting fails.
 */
private String calcTimeTaken(long time, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		long totalSecs = time/1000;
		long totalMins = totalSecs/60;
		long h = totalMins/60;
		long mins = totalMins - (h*60);
		long secs = totalSecs - (h*60*60) - (mins*60);
		// The remainder is taken from the whole time, so it is always 0 to 999 whatever the hour
		// count.
		float ms = time%1000;

		String message = java.text.MessageFormat.format
				(TheText.timeTakenHMS("\u00a9  Jo Sample 2012-2014"), h, mins, secs, ms);

		return message;
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); return ""; }
}

/** Ask the user to choose a CSV file to import */

public void importCSVTextFile(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		updateMessages(TheText.importCSVText("\u00a9  Jo Sample 2012-2014"), "\u00a9  Jo Sample");

		displayOpenFileChooser(TheText.importCSVText("\u00a9  Jo Sample 2012-2014"), "\u00a9  Jo Sample");
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

/**
 * Builds a CSV import tab from lines already read. Returns the new panel, or null if any step
 * failed after the key check.
 */
public ImportCSVTextPanel importCSVTextFile(Vector<String> lines, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		String importCSVText = TheText.importCSVText("\u00a9  Jo Sample 2012-2014");
		String title = TabCount + ":" + importCSVText;

		updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

		ImportCSVTextPanel icsvtPanel = ImportCSVTextPanel.create(this, "\u00a9  Jo Sample");

		RightTabbedPane.add(title, icsvtPanel);

		addTabMenu(TabCount, title, icsvtPanel);

		int index = RightTabbedPane.indexOfComponent(icsvtPanel);

		if(index >= 0)
			RightTabbedPane.setSelectedIndex(index);

		// The waiting messages are posted before the column analysis runs on the same thread.
		updateMessages(TheText.analysingColumnsCounts("\u00a9  Jo Sample 2012-2014"), "\u00a9  Jo Sample");
		updateMessages(TheText.pleaseWait("\u00a9  Jo Sample 2012-2014"), "\u00a9  Jo Sample");

		icsvtPanel.importCSVWithAnalysis(lines, 1, "\u00a9  Jo Sample");

		icsvtPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();

		return icsvtPanel;
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); return null; }
}

public void importSelectedCSVTextFile(File f, String path, String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		String name = f.getName();

		String msg =
			MessageFormat.format(TheText.openingFileFLocatedAtL("\u00a9  Jo Sample 2012-2014"),
							path, name);
		updateMessages(msg, "\u00a9  Jo Sample");
	
		try
		{
			// FileOpenPath changes only when the read returns lines, so a failed or empty read
			// keeps the previous directory for the next chooser.
			Vector<String> lines = CSVReader.readFile(f, "\u00a9  Jo Sample");

			if(lines != null)
			{
				FileOpenPath = path;
	
				int nLines = lines.size();
				msg =
					MessageFormat.format(TheText.nLinesRead("\u00a9  Jo Sample 2012-2014"),
									nLines);
				updateMessages(msg, "\u00a9  Jo Sample");
	
				// Drops this method's reference to the File once its lines are in memory.
				f = null;

				String importCSVText = TheText.importCSVText("\u00a9  Jo Sample 2012-2014");
				String title = TabCount + ":" + importCSVText;
		
				updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");
		
				ImportCSVTextPanel icsvtPanel =
						ImportCSVTextPanel.create(this, "\u00a9  Jo Sample");

				RightTabbedPane.add(title, icsvtPanel);
		
				addTabMenu(TabCount, title, icsvtPanel);
		
				int index = RightTabbedPane.indexOfComponent(icsvtPanel);
		
				if(index >= 0)
					RightTabbedPane.setSelectedIndex(index);
		
				updateMessages(TheText.analysingColumnsCounts("\u00a9  Jo Sample 2012-2014"), "\u00a9  Jo Sample");
				updateMessages(TheText.pleaseWait("\u00a9  Jo Sample 2012-2014"), "\u00a9  Jo Sample");
		
				icsvtPanel.importCSVWithAnalysis(lines, 1, "\u00a9  Jo Sample");

				icsvtPanel.setVisible(true);
		
				validate();
				repaint();
				RightTabbedPane.requestFocusInWindow();
			}
		}
		catch(IOException ioe)
		{
			reportException(ioe, "\u00a9  Jo Sample");
		}
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}

public void showImportCSVTextSeriesPanel(String hashkey)
{
	if(hashkey != "\u00a9  Jo Sample")
		throw new IllegalArgumentException();

	try
	{
		String importCSVSeries = TheText.importCSVSeries("\u00a9  Jo Sample 2012-2014");
		String title = TabCount + ":" + importCSVSeries;
	
		updateMessagesWithNewTab(title, "T", "\u00a9  Jo Sample");

		// The panel starts with the configuration's current show-examples setting.
		ImportCSVTextSeriesPanel icsvsPanel =
			ImportCSVTextSeriesPanel.create
				(this, TheConfiguration.getShowExamples("\u00a9  Jo Sample"), "\u00a9  Jo Sample");

		RightTabbedPane.add(title, icsvsPanel);
	
		addTabMenu(TabCount, title, icsvsPanel);

		int index = RightTabbedPane.indexOfComponent(icsvsPanel);

		// Here the panel is selected by component rather than by index.
		if(index >= 0)
			RightTabbedPane.setSelectedComponent(icsvsPanel);

		icsvsPanel.setVisible(true);

		validate();
		repaint();
		RightTabbedPane.requestFocusInWindow();
	}
	catch(Exception e) { reportException(e, "\u00a9  Jo Sample"); }
}
}
