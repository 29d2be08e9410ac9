package pelnetro.gui;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import pelnetro.csv.CSV;
import pelnetro.csv.Configuration;
import pelnetro.csv.PelneTroVector;
import pelnetro.csv.Text;

/**
 * Applet that opens every view as a numbered tab in RightTabbedPane. Each CSV shown here is kept
 * in PelneTro_Vector, the tree panel and CSVPanelMap. Every entry point first checks a signature
 * literal. That check sits outside the try block, so a wrong signature throws
 * IllegalArgumentException to the caller, while every later failure is caught and passed to
 * reportException.
 */
public final class PelneTro extends JApplet implements Runnable, MessageIF {
	public static Text TheText;

	// Components
	private JTabbedPane RightTabbedPane;
	
	private TreePanel TheTreePanel;
	
	public static String NewLine;

	// DataSet persistence
	private PelneTroVector PelneTro_Vector;

	/**
	 * Maps each registered CSV to the panels opened for it. LinkedHashMap keeps the order in which
	 * CSVs were first registered. Putting the same CSV again replaces its panel vector but keeps
	 * its original position.
	 */
	private LinkedHashMap<CSV, Vector<JPanel>> CSVPanelMap;

	private Configuration TheConfiguration;

	/**
	 * Every tab title starts with this value, e.g. 3 and "Analysis:data" give "3:Analysis:data".
	 * It is only read in this class and is passed to addTabMenu.
	 */
	private static int TabCount;

	public void importCSVSeries(final String[] fieldNamesArray,
			final String[][] fieldsArray, final String Signature) {
		// The comparison uses != on String references, not equals. Only a caller passing the
		// identical interned literal gets past it; an equal string built at run time is rejected.
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			// TheText is called with a longer signature literal than the one the rest of this
			// class uses.
			String type = TheText.importCSVSeries("\u00a9  Example Author 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			// The new tab is announced before the panel is created. If create throws, the message
			// has already gone out, but no tab is added.
			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");
			final ImportCSVTextSeriesPanel icsvsPanel = ImportCSVTextSeriesPanel.create(
					this, fieldNamesArray, fieldsArray, "\u00a9  Example Author");

			RightTabbedPane.add(title, icsvsPanel);
			addTabMenu(TabCount, title, icsvsPanel);
			// The index is looked up after add, so it is the tab's actual position rather than an
			// assumed last slot.
			final int panelIndex = RightTabbedPane.indexOfComponent(icsvsPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);
			icsvsPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");

		}
	}

	/**
	 * Unlike the other import views, this one returns the panel it opened. It returns null when
	 * anything after the signature check fails.
	 */
	Component showImportCSVTextTablePanel(final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importCSVTable("\u00a9  Example Author 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final ImportCSVTextTablePanel icsvtPanel = ImportCSVTextTablePanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  Example Author"),
							"\u00a9  Example Author");

			RightTabbedPane.add(title, icsvtPanel);
			addTabMenu(TabCount, title, icsvtPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(icsvtPanel);

			RightTabbedPane.setSelectedIndex(panelIndex);

			icsvtPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();

			return icsvtPanel;
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");

			return null;
		}
	}

	void showImportRegExpTablePanel(final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importTableUsingRegularExpression("\u00a9  Example Author 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final ImportExpressionTablePanel ietp = ImportExpressionTablePanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  Example Author"),
							"\u00a9  Example Author");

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
					.reportException(e, "\u00a9  Example Author");
		}
	}

	void showImportFDSTablePanel(final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importFieldDelimiterSymbolTable("\u00a9  Example Author 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final ImportFDSTablePanel fdsPanel = ImportFDSTablePanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  Example Author"),
							"\u00a9  Example Author");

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
					.reportException(e, "\u00a9  Example Author");
		}
	}

	public void importCSVTable(final String fieldNames, final String text,
			final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importCSVTable("\u00a9  Example Author 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final ImportCSVTextTablePanel icsvtPanel = ImportCSVTextTablePanel
					.create(this, fieldNames, text, "\u00a9  Example Author");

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
					.reportException(e, "\u00a9  Example Author");
		}
	}
	
	void showImportFDSSeriesPanel(final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importFieldDelimiterSymbolSeries("\u00a9  Example Author 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final ImportFDSSeriesPanel ifdssPanel = ImportFDSSeriesPanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  Example Author"),
							"\u00a9  Example Author");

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
					.reportException(e, "\u00a9  Example Author");

		}
	}

	void showImportRegExpSeriesPanel(final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String type = TheText
					.importSeriesUsingRegularExpression("\u00a9  Example Author 2012-2014");

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(type).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final ImportExpressionSeriesPanel iresPanel = ImportExpressionSeriesPanel
					.create(this, TheConfiguration.getShowExamples("\u00a9  Example Author"),
							"\u00a9  Example Author");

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
					.reportException(e, "\u00a9  Example Author");
		}
	}
	
	public int getDataSetCount() {
		return PelneTro_Vector.getLength("\u00a9  Example Author");
	}
	
	public CSV getDataSet(final int index) {
		return PelneTro_Vector.get(index, "\u00a9  Example Author");
	}	
	
	/**
	 * Opens a field selection panel for a new CSV and registers that CSV everywhere: the data set
	 * vector, the panel map and the tree. The literal "DSD" is the mode handed to
	 * FieldSelectTextPanel.
	 */
	public void displayVariableSelectTextTablePanelDSD(final CSV table,
			final boolean onlyVisible, final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final StringBuilder titleSB = new StringBuilder(TheText
					.textFieldSelection("\u00a9  Example Author 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final String[] fieldTypes = table
					.getTableObjectTypeArray("\u00a9  Example Author");

			final ColourScheme cs = TheConfiguration.getColourScheme();

			final FieldSelectTextPanel vsttPanel = FieldSelectTextPanel.create(
					this, table, cs, onlyVisible, "DSD",
					fieldTypes, "\u00a9  Example Author");

			RightTabbedPane.add(title, vsttPanel);

			addTabMenu(TabCount, title, vsttPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(vsttPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			/*
			 * Register the CSV and a panel vector holding the new panel.
			 */
			PelneTro_Vector.add(table, "\u00a9  Example Author");
			final Vector<JPanel> v = new Vector<JPanel>();
			v.addElement(vsttPanel);
			// If this CSV was registered before, its earlier panel vector is replaced by one
			// holding only the new panel.
			CSVPanelMap.put(table, v);

			/*
			 * Add the CSV to the tree panel.
			 */
			TheTreePanel.addCSV(table, "\u00a9  Example Author");
			
			// setInformation runs only after the CSV is in the vector, the map and the tree.
			setInformation(table, "\u00a9  Example Author");
			
			vsttPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");
		}
	}
	
	/**
	 * Same as the DSD variant, but the given panel is closed first and the mode is "TA".
	 */
	public void displayVariableSelectTextTablePanelTA(final CSV table,
			final boolean onlyVisible, final JPanel panel,
			final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final StringBuilder titleSB = new StringBuilder(TheText
					.textFieldSelection("\u00a9  Example Author 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final String[] fieldTypes = table
					.getTableObjectTypeArray("\u00a9  Example Author");

			final ColourScheme cs = TheConfiguration.getColourScheme();

			// The old panel is closed before the replacement tab is added. If a later step throws,
			// the old panel is gone and no replacement appears.
			closeTab(panel, "\u00a9  Example Author");

			final FieldSelectTextPanel vsttPanel = FieldSelectTextPanel.create(
					this, table, cs, onlyVisible, "TA",
					fieldTypes, "\u00a9  Example Author");

			RightTabbedPane.add(title, vsttPanel);

			addTabMenu(TabCount, title, vsttPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(vsttPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			/*
			 * Register the CSV and a panel vector holding the new panel.
			 */
			PelneTro_Vector.add(table, "\u00a9  Example Author");
			final Vector<JPanel> v = new Vector<JPanel>();
			v.addElement(vsttPanel);
			CSVPanelMap.put(table, v);

			/*
			 * Add the CSV to the tree panel.
			 */
			TheTreePanel.addCSV(table, "\u00a9  Example Author");
			
			setInformation(table, "\u00a9  Example Author");

			vsttPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");
		}
	}

	/**
	 * updateVariableSelectionOfThisPanel is not used. This simply delegates to the three-argument
	 * overload, which opens a new tab.
	 */
	public void displayVariableSelectTextTablePanel(final CSV table,
			final boolean onlyVisible,
			final JPanel updateVariableSelectionOfThisPanel,
			final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			displayVariableSelectTextTablePanel(table, onlyVisible,
					"\u00a9  Example Author");
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");
		}
	}

	public void displayVariableSelectTextTablePanel(final CSV table,
			final boolean onlyVisible, final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final StringBuilder titleSB = new StringBuilder(TheText
					.textFieldSelection("\u00a9  Example Author 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			String[] fieldTypes = null;
			final String structure = table
					.getStructure("\u00a9  Example Author");

			// The structure is compared by reference, so only the interned literals "Table" and
			// "Series" match. Any other value leaves fieldTypes unset at this point.
			if ("Table" == structure) {
				fieldTypes = table
						.getTableObjectTypeArray("\u00a9  Example Author");
			} else if ("Series" == structure) {
				fieldTypes = table
						.getSeriesObjectTypeArray("\u00a9  Example Author");
			}

			fieldTypes = table.getFieldTypes("\u00a9  Example Author");

			final ColourScheme cs = TheConfiguration.getColourScheme();

			final FieldSelectTextPanel vsttPanel = FieldSelectTextPanel.create(
					this, table, cs, onlyVisible, "Html5",
					fieldTypes, "\u00a9  Example Author");

			RightTabbedPane.add(title, vsttPanel);

			addTabMenu(TabCount, title, vsttPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(vsttPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			/*
			 * Register the CSV and a panel vector holding the new panel.
			 */
			PelneTro_Vector.add(table, "\u00a9  Example Author");
			final Vector<JPanel> v = new Vector<JPanel>();
			v.addElement(vsttPanel);
			CSVPanelMap.put(table, v);

			/*
			 * Add the CSV to the tree panel.
			 */
			TheTreePanel.addCSV(table, "\u00a9  Example Author");
			
			setInformation(table, "\u00a9  Example Author");

			vsttPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");
		}
	}

	/**
	 * The table must already be registered in CSVPanelMap by one of the field selection views. If
	 * it is not, get returns null and addElement throws after the tab has been added. The catch
	 * then reports the error, and the new tab stays open without being listed for the CSV.
	 */
	public void displayVariableSelectNumberPanel(final CSV table,
			final boolean onlyTicked, final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}

		try {
			// The numeric variables are converted in place before their field types are read, so
			// the panel sees the converted types. A structure other than "Table" or "Series" is
			// left unconverted.
			if (table.getStructure("\u00a9  Example Author") == "Table") {
				table.convertNumericVariablesTableToNumberTable("\u00a9  Example Author");
			} else if (table.getStructure("\u00a9  Example Author") == "Series") {
				table.convertNumericVariablesSeriesToNumberSeries("\u00a9  Example Author");
			}

			final StringBuilder titleSB = new StringBuilder(TheText
					.numericVariableSelection("\u00a9  Example Author 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			final String[] fieldTypes = table
					.getFieldTypes("\u00a9  Example Author");

			final ColourScheme cs = TheConfiguration.getColourScheme();

			final VariableSelectNumberPanel vsnp = VariableSelectNumberPanel
					.create(this, table, cs, fieldTypes,
							"\u00a9  Example Author");

			RightTabbedPane.add(title, vsnp);
			addTabMenu(TabCount, title, vsnp);
			final int panelIndex = RightTabbedPane.indexOfComponent(vsnp);
			RightTabbedPane.setSelectedIndex(panelIndex);

			// Add the new panel to this CSV's vector.
			final Vector<JPanel> v = CSVPanelMap.get(table);
			v.addElement(vsnp);

			vsnp.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");

		}
	}

	/**
	 * Adds a panel built elsewhere as a numbered tab. The panel is not recorded in CSVPanelMap.
	 */
	public void tabPanel(final JPanel panel, final String panelTitle,
			final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final String title = new StringBuilder().append(TabCount)
					.append(":").append(panelTitle).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			RightTabbedPane.add(title, panel);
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
					.reportException(e, "\u00a9  Example Author");

		}
	}

	/**
	 * Convert the numeric variables of a table or series CSV to numbers, then
	 * run calculations and display the results.
	 */
	void processNumericalDataSet(final CSV table, final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			// This overload of the conversion receives this applet, unlike the one in
			// displayVariableSelectNumberPanel. If the structure is neither "Table" nor "Series",
			// the analysis still runs on the unconverted data.
			if (table.getStructure("\u00a9  Example Author") == "Table") {
				table.convertNumericVariablesTableToNumberTable(this,
						"\u00a9  Example Author");
			} else if (table.getStructure("\u00a9  Example Author") == "Series") {
				table.convertNumericVariablesSeriesToNumberSeries(this,
						"\u00a9  Example Author");
			}

			viewAnalysisOfSeriesOrTable(table, "\u00a9  Example Author");

		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");
		}
	}

	/**
	 * Calculate the stats of a numeric series or table and show them in a
	 * new tab.
	 */
	public void viewAnalysisOfSeriesOrTable(final CSV table,
			final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			/*
			 * Make a title for the tab.
			 */
			final StringBuilder titleSB = new StringBuilder(TheText
					.analysis("\u00a9  Example Author 2012-2014")).append(":").append(
					table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");
			/*
			 * Calc the stats
			 */
			table.calcAllStatsOfDoubleSeriesOrTable("\u00a9  Example Author");

			/*
			 * Make and show the stats panel.
			 */
			final ColourScheme cs = TheConfiguration.getColourScheme();

			final AnalysisPanel analysisPanel = AnalysisPanel.create(this,
					table, cs, "\u00a9  Example Author");

			RightTabbedPane.add(title, analysisPanel);
			addTabMenu(TabCount, title, analysisPanel);
			final int panelIndex = RightTabbedPane
					.indexOfComponent(analysisPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			// Add the new panel to this CSV's vector.
			final Vector<JPanel> v = CSVPanelMap.get(table);
			v.addElement(analysisPanel);

			analysisPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");
		}
	}

	public void selectPanel(final JPanel panel, final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			// A null panel is ignored without selecting anything.
			if (panel == null) {
				return;
			}
			// For a panel that is not in the pane, indexOfComponent gives -1 and clears the
			// selection. setSelectedComponent then throws IllegalArgumentException, which the
			// catch reports.
			final int index = RightTabbedPane.indexOfComponent(panel);
			RightTabbedPane.setSelectedIndex(index);
			RightTabbedPane.setSelectedComponent(panel);
		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");
		}
	}

	/**
	 * The flag onlyVisible decides the output form. When it is true, the text is written as a CSV
	 * series; otherwise it is written as a CSV table, for both series and table data. Lines are
	 * joined with NewLine, and only the fields flagged in fieldSelectionArray are passed on.
	 */
	void displayCSV(final CSV table, final boolean onlyVisible,
			final boolean[] fieldSelectionArray, final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {
			final StringBuilder fieldSelectionArraySB = new StringBuilder();
			if (table.isSeries("\u00a9  Example Author")) {
				if (onlyVisible) {
					final String dsv = table.getTextSeriesAsCSVSeries(
							fieldSelectionArray, NewLine,
							"\u00a9  Example Author");

					fieldSelectionArraySB.append(dsv);
				} else {
					final String table2CSV = table.getTextSeriesAsCSVTable(
							fieldSelectionArray, NewLine,
							"\u00a9  Example Author");

					fieldSelectionArraySB.append(table2CSV);
				}
			} else { // Table
				if (onlyVisible) {

					/*
					 * Get a DataSeries version of the DataTable
					 */
					final String table2DSV = table.getTextTableAsCSVSeries(
							fieldSelectionArray, NewLine,
							"\u00a9  Example Author");

					fieldSelectionArraySB.append(table2DSV);

				} else {

					/*
					 * Get a DataTable version of the DataTable
					 */
					final String table2CSV = table.getTextTableAsCSVTable(
							fieldSelectionArray, NewLine,
							"\u00a9  Example Author");

					fieldSelectionArraySB.append(table2CSV);
				}
			}
			final String fieldSelectionArrayS = fieldSelectionArraySB
					.toString();

			viewText(table, fieldSelectionArrayS, "\u00a9  Example Author");

		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");
		}
	}

	/**
	 * Shows text for a CSV in a new tab and adds the tab to that CSV's panel vector. The table
	 * must already be registered in CSVPanelMap.
	 */
	public void viewText(final CSV table, final String text,
			final String Signature) {
		if ("\u00a9  Example Author" != Signature) {
			throw new IllegalArgumentException();
		}
		try {

			final StringBuilder titleSB = new StringBuilder(TheText
					.view("\u00a9  Example Author 2012-2014")).append(":").append(table.getName());

			final String title = new StringBuilder().append(TabCount)
					.append(":").append(titleSB.toString()).toString();

			updateMessagesWithNewTab(title, "T",
					"\u00a9  Example Author");

			/*
			 * Make the panel and show it.
			 */
			final TextPanel textPanel = TextPanel.create(this, table, text,
					"\u00a9  Example Author");

			RightTabbedPane.add(title, textPanel);
			addTabMenu(TabCount, title, textPanel);

			final int panelIndex = RightTabbedPane.indexOfComponent(textPanel);
			RightTabbedPane.setSelectedIndex(panelIndex);

			// Add the new panel to this CSV's vector.
			final Vector<JPanel> v = CSVPanelMap.get(table);
			v.addElement(textPanel);

			textPanel.setVisible(true);

			// Repaint
			validate();
			repaint();
			RightTabbedPane.requestFocusInWindow();

		} catch (final Exception e) {
			PelneTro
					.reportException(e, "\u00a9  Example Author");

		}
	}

}
