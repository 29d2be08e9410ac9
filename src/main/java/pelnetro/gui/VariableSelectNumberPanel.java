/*
 * Displays the numeric variables of a CSV as read-only HTML in a scrolling text pane, either as a
 * vertical table or as a series. A strip of per-variable controls sits above the pane and
 * window-wide buttons sit below it. The display state is held in shared fields: window colours,
 * per-field text and background colours, per-field show flags, the field-name toggle and the
 * table/series flag. Every change to that state ends in customiseCSVHtml, which rebuilds the body
 * style and the CSV markup, after which writeHTML joins head, body and CSV markup into the pane.
 * Colour choices go to the host PelneTro as Object arrays in a fixed slot layout, and
 * colourSelected and the coloursSelected variants read that layout back.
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

/**
 * Panel for showing and colouring the numeric variables of a CSV.
 */
final public class VariableSelectNumberPanel
		extends JPanel
		implements SchemeIF, ColourSchemeIF, HTMLIF, ColourChooserIF, VariableColourChooserIF, RenameIF, FontIF {
	/**
	 * Token that every guarded method checks with != on references, so a caller must pass this
	 * very String instance; an equal but separately built string is rejected with
	 * IllegalArgumentException.
	 */
	public static final String Copyright = "\u00a9  J Doe";

	/**
	 * Tags placed in slot 4 of a colour request array; colourSelected and coloursSelectedOld
	 * compare slot 4 with these constants by reference to tell a text-colour result from a
	 * background-colour result.
	 */
	static final String SelectTextColour = "Text";
	static final String SelectBackgroundColour = "Background";
	static final int BackgroundColourIndex = -1;
	static final int TextColourIndex = -2;

	/**
	 * HtmlHead holds the title, and HtmlBody holds the opening body tag with font and window
	 * colours. CSVHtml holds the table or series markup, and writeHTML joins them in that order.
	 */
	private String HtmlHead, HtmlBody, HtmlText, CSVHtml;
	private String[] FieldNames;
	private String[] FieldTypes;
	private PelneTro ThePelneTro;
	private CSV TheCSV;
	private boolean Customised = false;
	/**
	 * True means the series view and false means the table view, which is also the value when the
	 * CSV structure is neither "Table" nor "Series".
	 */
	private boolean ViewAsSeriesOrTable = false;
	private boolean ShowFieldNames = false;
	private ColourScheme TheColourScheme;
	private JScrollPane CSVSeriesScrollPane;
	private JPanel OuterPanel, NorthPanel, SouthPanel;
	private JTextPane TheTextPane;
	private JButton SelectBackgroundAndTextColourButton, ViewAsTableButton, ViewAsSeriesButton, ViewAnalysisButton,
			ShowFieldNamesButton, ResetButton, CloseButton;
	private JLabel[] LabelArray, TypeArrayLabel;
	private JPanel ColourSchemePanel;
	private JRadioButton[] VariableRadioButtonArray;
	private RadioButtonChangeListener[] XRBCLArray;
	private String[] SelectedFields;
	/**
	 * One show flag per field index, parallel to FieldNames; only entries for "Numeric" fields are
	 * ever set, so the others stay false.
	 */
	private boolean VariableBooleans[];
	private JButton[] TextColourSelectButtonArray, BackgroundColourSelectButtonArray,
			SelectBackgroundAndForegroundColourButtonArray;
	/**
	 * Per-field colours indexed like FieldNames; the text colours come from the CSV and the
	 * backgrounds start at the default window background.
	 */
	private Color[] TextColourArray, BackgroundColourArray;
	/**
	 * Window-wide background and text colours, used in the body style and handed to the CSV markup
	 * builders.
	 */
	private Color BackgroundColour, TheForegroundColour;
	private RadioButtonChangeListener[] VariableRBCLArray;
	private RadioButtonActionListener[] VariableRBALArray;
	private int PanelFontSize = 15;

	/**
	 * Replaced in initVars by the host's newline string and passed only to the series builder.
	 */
	private String TheNewLine = "\n";


	/**
	 * Private so that every instance goes through create and its token check; the host, CSV,
	 * colour scheme and field types are stored before any init step reads them.
	 */
	private VariableSelectNumberPanel(PelneTro gui, CSV csv, ColourScheme cs, String[] fieldTypes) {
		super();
		ThePelneTro = gui;
		TheCSV = csv;
		TheColourScheme = cs;
		FieldTypes = fieldTypes;

		// getStructure's result is compared by reference with the literals, so only those exact
		// instances switch the flag; any other value keeps the table view.
		if (csv.getStructure(Copyright) == "Table")
			ViewAsSeriesOrTable = false;
		else if (csv.getStructure(Copyright) == "Series")
			ViewAsSeriesOrTable = true;

		// The font size must be set before customiseCSVHtml, because the body style embeds it.
		PanelFontSize = ThePelneTro.getPanelFontSize();

		// The order is required: initVars fills the name, type and colour arrays that
		// initWithTextPane reads through createColourPanel. initHTML sets the head before
		// customiseCSVHtml writes the full page.
		initVars();
		initWithTextPane();
		initHTML(Copyright);
		customiseCSVHtml();
		writeInstructions();

	}


	/*	VariableSelectNumberPanel create(:)
		All constructions of VariableSelectNumberPanel should use this factory method */
	static
	VariableSelectNumberPanel create(PelneTro gui, CSV csv, ColourScheme cs, String[] fieldTypes, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		VariableSelectNumberPanel nsp = new VariableSelectNumberPanel(gui, csv, cs, fieldTypes);
		return nsp;
	}


	private void writeInstructions() {
		// Nine localised instruction lines, fetched from the host's text table, are shown by the
		// host in its instruction area when this panel is created.
		String[] instructions = {
				PelneTro.TheText.upperControlPanel("\u00a9  J Doe 2012-2014"), PelneTro.TheText.selectShowToDisplayValuesOfAParticularVariable("\u00a9  J Doe 2012-2014"), PelneTro.TheText.selectBackgroundTextToChooseRespectiveColours("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.lowerControlPanel("\u00a9  J Doe 2012-2014"), PelneTro.TheText.selectBackgroundAltBToChooseWindowBackgroundColour("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectShowOrHideFieldNamesAltFToShowOrHideFieldNames("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.selectShowToDisplayNumericAnalysis("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.dataValuesAreNotEditable("\u00a9  J Doe 2012-2014"),
				PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014")
		};

		ThePelneTro.writeInstructions(instructions, Copyright);
	}


	private void initVars() {
		// SelectedFields starts as the same array as FieldNames and is replaced by a new array
		// only when a radio button changes.
		FieldNames = TheCSV.getFieldNames(Copyright);
		SelectedFields = FieldNames;
		LabelArray = new JLabel[FieldNames.length];
		// TypeArrayLabel is sized by FieldTypes while the loops index FieldTypes by FieldNames
		// positions, so FieldTypes must have at least as many entries as FieldNames.
		TypeArrayLabel = new JLabel[FieldTypes.length];
		TheNewLine = PelneTro.getNewLine(Copyright);

		// color
		BackgroundColour = ColourScheme.GUIColourArray[ColourScheme.BackgroundColour];
		TheForegroundColour = ColourScheme.GUIColourArray[ColourScheme.ForegroundColour];
		TextColourArray = TheCSV.getColourArray(Copyright);
		BackgroundColourArray = new Color[FieldNames.length];
		for (int b = 0; b < BackgroundColourArray.length; b++)
			BackgroundColourArray[b] = ColourScheme.GUIColourArray[ColourScheme.BackgroundColour];
		// Numeric fields start shown and all others stay false; the type is matched by reference,
		// so FieldTypes must hold the interned "Numeric" literal.
		VariableBooleans = new boolean[FieldNames.length];
		for (int b = 0; b < VariableBooleans.length; b++)
			if (FieldTypes[b] == "Numeric")
				VariableBooleans[b] = true;
	}


	public CSV getCSV(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		return TheCSV;
	}


	void initHTML(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// MessageFormat puts the localised title into {0}; recolourHTML and rename call this
		// again, and it only ever replaces the head.
		HtmlHead =
				MessageFormat.format(
						"<html><head><title>{0}</title></head>",
						PelneTro.TheText.numericVariableSelection("\u00a9  J Doe 2012-2014"));
	}


	void initCSVHtml(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();
	}


	/*	customiseCSVHtml()
		Builds the html body and the CSV html from the current colours and view settings,
		then writes the html to the text pane.
		*/
	private void customiseCSVHtml() {
		Color[] colours = TheColourScheme.getColours(Copyright);
		Color ttc = colours[ColourScheme.ForegroundColour];

		// The RGB components range from 0 to 255, so MessageFormat prints them as plain digits;
		// for example a white background yields background:rgb(255,255,255). The font size goes
		// into font-size without a unit, as in font-size:15 for the default.
		HtmlBody = MessageFormat.format(
				"<body style=\"text-align:center;font-family:monospace;font-size:{0};background:rgb({1},{2},{3});color:rgb({4},{5},{6})\" >",
				PanelFontSize,
				BackgroundColour.getRed(),
				BackgroundColour.getGreen(),
				BackgroundColour.getBlue(),
				TheForegroundColour.getRed(),
				TheForegroundColour.getGreen(),
				TheForegroundColour.getBlue());

		// The flag decides which builder runs: the table builder also takes the colour scheme, and
		// only the series builder takes the newline string. Both receive the per-field colours,
		// the show flags and the field-name toggle.
		if (!ViewAsSeriesOrTable) {
			// View as table.
			CSVHtml = TheCSV.getVerticalNumberTableAsHTMLTable6(
					TheColourScheme, BackgroundColour, TheForegroundColour,
					BackgroundColourArray, TextColourArray, VariableBooleans,
					ShowFieldNames, Copyright);
		} else {
			// View as series.
			if (ViewAsSeriesOrTable)
				CSVHtml = TheCSV.getTextSeriesAsHTMLSeries6(
						BackgroundColour, TheForegroundColour,
						BackgroundColourArray, TextColourArray, VariableBooleans,
						ShowFieldNames, TheNewLine, Copyright);
		}

		// Writes the result at once, so each caller of this method sees the pane refreshed.
		writeHTML(Copyright);
	}


	/*	reset()
		Reinitialise everything and recustomise the CSV html.
		*/
	void reset(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// reinitialise the variables from the CSV
		initVars();
		initHTML(Copyright);
		createColourPanel();
		customiseCSVHtml();
	}


	private void initWithTextPane() {
		// The panel uses BorderLayout, so add with a "Center", "North" or "South" name places the
		// component in that region.
		setLayout(new BorderLayout());
		setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", OuterPanel);

		// JTextPane for the Series or Tabular display
		TheTextPane = new JTextPane();
		// Read-only HTML content; the page is replaced as a whole by writeHTML's setText.
		TheTextPane.setEditable(false);
		TheTextPane.setContentType("text/html");

		CSVSeriesScrollPane = new JScrollPane();
		CSVSeriesScrollPane.add(TheTextPane);
		// setViewportView is what puts the text pane into the scroll pane's viewport so that it
		// scrolls.
		CSVSeriesScrollPane.setViewportView(TheTextPane);
		OuterPanel.add("Center", CSVSeriesScrollPane);

		// control panel with the colour selection panel
		NorthPanel = new JPanel(new GridLayout(1, 1));
		NorthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("North", NorthPanel);

		// This grid is replaced by createColourPanel, which resets the layout before it adds the
		// per-variable panels.
		ColourSchemePanel =
				new JPanel(new GridLayout(1, FieldNames.length * 3));
		createColourPanel();
		NorthPanel.add(ColourSchemePanel);

		// south panel with the color buttons
		SouthPanel = new JPanel(new GridLayout(1, 1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("South", SouthPanel);

		// A 2 by 2 grid holds the four buttons added below: window colours, field-name toggle,
		// analysis and close.
		JPanel upperPanel = new JPanel(new GridLayout(2, 2));
		upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(upperPanel);

		String backgroundText =
				PelneTro.TheText.backgroundText("\u00a9  J Doe 2012-2014");
		SelectBackgroundAndTextColourButton = new JButton(backgroundText);
		SelectBackgroundAndTextColourButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		SelectBackgroundAndTextColourButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		SelectBackgroundAndTextColourButton.setToolTipText(backgroundText);
		SelectBackgroundAndTextColourButton.setMnemonic(PelneTro.TheMnemonics.backgroundText("\u00a9  J Doe 2012-2014"));
		SelectBackgroundAndTextColourButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Opens the combined background and text colour request for the whole window
				// rather than for one variable.
				selectBackgroundAndForegroundColours(Copyright);
			}
		});
		upperPanel.add(SelectBackgroundAndTextColourButton);

		String showFieldNames = PelneTro.TheText.showFieldNames("\u00a9  J Doe 2012-2014");
		ShowFieldNamesButton = new JButton(showFieldNames);
		ShowFieldNamesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ShowFieldNamesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ShowFieldNamesButton.setToolTipText(showFieldNames);
		ShowFieldNamesButton.setMnemonic(PelneTro.TheMnemonics.showFieldNames("\u00a9  J Doe 2012-2014"));
		ShowFieldNamesButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				showFieldNames();
			}
		});
		upperPanel.add(ShowFieldNamesButton);

		String viewAnalysis = PelneTro.TheText.viewAnalysis("\u00a9  J Doe 2012-2014");
		ViewAnalysisButton = new JButton(viewAnalysis);
		ViewAnalysisButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ViewAnalysisButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ViewAnalysisButton.setToolTipText(viewAnalysis);
		ViewAnalysisButton.setMnemonic(PelneTro.TheMnemonics.viewAnalysis("\u00a9  J Doe 2012-2014"));
		ViewAnalysisButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				viewAnalysis();
			}
		});
		upperPanel.add(ViewAnalysisButton);

		CloseButton = new JButton(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setToolTipText(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
		CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
		CloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				close(Copyright);
			}
		});
		upperPanel.add(CloseButton);

		writeHTML(Copyright);
	}


	/*	viewAsTable()
		View as table.
		*/
	private void viewAsTable() {
		// customiseCSVHtml, called at the end, rebuilds CSVHtml from the flag set here, so the
		// flag decides which view is shown.
		CSVHtml = TheCSV.getVerticalNumberTableAsHTMLTable(TheColourScheme, BackgroundColourArray, TextColourArray, VariableBooleans, Copyright);
		ViewAsSeriesOrTable = false;
		ViewAsSeriesButton.setEnabled(true);
		ViewAsTableButton.setEnabled(false);
		customiseCSVHtml();
	}


	/*	viewAsSeries()
		View as column series.
		*/
	private void viewAsSeries() {
		// The flag set next is what customiseCSVHtml uses to pick the series builder when it
		// rebuilds CSVHtml.
		CSVHtml = TheCSV.getTextSeriesAsHTMLSeries(TheColourScheme, BackgroundColourArray, TextColourArray, VariableBooleans, ShowFieldNames, Copyright);
		ViewAsSeriesOrTable = true;
		ViewAsSeriesButton.setEnabled(false);
		ViewAsTableButton.setEnabled(true);
		customiseCSVHtml();
	}


	public void testViewAnalysis(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// doClick fires the button's action listener, so this runs the same path as a user click.
		ViewAnalysisButton.doClick();
	}


	void viewAnalysis(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		viewAnalysis();
	}


	void viewAnalysis() {
		// Hands the whole CSV to the host, not only the fields whose show flags are set.
		ThePelneTro.viewAnalysisOfSeriesOrTable(TheCSV, Copyright);

	}


	/*	showFieldNames()
		Show or hide field names.
		*/
	private void showFieldNames() {
		// Toggles the flag and swaps the button text and mnemonic, so the button always offers the
		// opposite action to the current state.
		if (ShowFieldNames) {
			ShowFieldNames = false;
			ShowFieldNamesButton.setText(PelneTro.TheText.showFieldNames("\u00a9  J Doe 2012-2014"));
			ShowFieldNamesButton.setMnemonic(PelneTro.TheMnemonics.showFieldNames("\u00a9  J Doe 2012-2014"));
		} else {
			ShowFieldNames = true;
			ShowFieldNamesButton.setText(PelneTro.TheText.hideFieldNames("\u00a9  J Doe 2012-2014"));
			ShowFieldNamesButton.setMnemonic(PelneTro.TheMnemonics.hideFieldNames("\u00a9  J Doe 2012-2014"));
		}
		customiseCSVHtml();
	}


	public void setPanelFontSize(int fontSize, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// The new size takes effect at once, because customiseCSVHtml rebuilds the body style with
		// it.
		PanelFontSize = fontSize;
		customiseCSVHtml();
	}


	/*	createColourPanel()
		Creates the colour panel
		*/
	private void createColourPanel() {
		// panel with the variable names, variable types, radio buttons and colour buttons
		ColourSchemePanel.removeAll();
		// With one row set, GridLayout derives its column count from the number of components, so
		// three numeric fields out of five give three columns; removeAll before this keeps
		// repeated calls from stacking panels.
		ColourSchemePanel.setLayout(new GridLayout(1, FieldNames.length));
		// Arrays are sized by all fields, but only numeric positions are filled, so the entries
		// for non-numeric fields stay null.
		VariableRadioButtonArray = new JRadioButton[FieldNames.length];
		VariableRBALArray = new RadioButtonActionListener[FieldNames.length];
		SelectBackgroundAndForegroundColourButtonArray = new JButton[FieldNames.length];

		for (int l = 0; l < FieldNames.length; l++)
			if (FieldTypes[l] == "Numeric") {
				// do numeric fields only
				JPanel fieldPanel = new JPanel(new GridLayout(4, 1));
				ColourSchemePanel.add(fieldPanel);

				LabelArray[l] = new JLabel(FieldNames[l], JLabel.CENTER);
				LabelArray[l].setBackground(BackgroundColourArray[l]);
				LabelArray[l].setForeground(TextColourArray[l]);
				fieldPanel.add(LabelArray[l]);


				String fieldType = FieldTypes[l];

				String ft = PelneTro.TheText.fieldType(fieldType, "\u00a9  J Doe 2012-2014");

				TypeArrayLabel[l] = new JLabel(ft, JLabel.CENTER);
				TypeArrayLabel[l].setBackground(BackgroundColourArray[l]);
				TypeArrayLabel[l].setForeground(TextColourArray[l]);
				fieldPanel.add(TypeArrayLabel[l]);

				// JRadioButton for each variable	
				String show = PelneTro.TheText.show("\u00a9  J Doe 2012-2014");
				VariableRadioButtonArray[l] = new JRadioButton(show);
				VariableRadioButtonArray[l].setToolTipText(show);
				// The radio button starts from the field's show flag, so after initVars every
				// numeric field appears selected.
				VariableRadioButtonArray[l].setSelected(VariableBooleans[l]);
				// The listener records the index and name, but radioButtonChanged rescans every
				// button anyway, so a click on any one of them refreshes all the flags.
				VariableRBALArray[l] =
						new RadioButtonActionListener(l, FieldNames[l]);
				VariableRadioButtonArray[l].addActionListener(
						VariableRBALArray[l]);
				fieldPanel.add(VariableRadioButtonArray[l]);

				// Button for each variable	
				final int index = l;
				final String fieldName = FieldNames[l];

				SelectBackgroundAndForegroundColourButtonArray[l] = new JButton(PelneTro.TheText.backgroundText("\u00a9  J Doe 2012-2014"));
				SelectBackgroundAndForegroundColourButtonArray[l].setBackground(BackgroundColourArray[l]);
				SelectBackgroundAndForegroundColourButtonArray[l].setForeground(TextColourArray[l]);
				SelectBackgroundAndForegroundColourButtonArray[l].setToolTipText(PelneTro.TheText.backgroundText("\u00a9  J Doe 2012-2014"));
				SelectBackgroundAndForegroundColourButtonArray[l].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						selectBackgroundAndForegroundColours(index, fieldName, Copyright);
					}
				});
				fieldPanel.add(SelectBackgroundAndForegroundColourButtonArray[l]);
			}
	}


	/*	rename()
		Relabel the numeric variables and rebuild the html with the new variable names
		*/
	public void rename(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Re-reads the names from the CSV; only numeric labels are updated, because the other
		// label entries were never created.
		FieldNames = TheCSV.getFieldNames(Copyright);

		for (int l = 0; l < FieldNames.length; l++)
			if (FieldTypes[l] == "Numeric")
				// do numeric fields only
				LabelArray[l].setText(FieldNames[l]);

		initHTML(Copyright);
		customiseCSVHtml();
	}


	/*	selectTextColour()
		Dialog for font colour.
		*/
	void selectTextColour(int index, String fieldName, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Slot layout: 0 host, 1 this panel, 2 field index, 3 field name, 4 colour tag, 5 current
		// colour; colourSelected reads these same slots.
		Object[] args = new Object[6];
		args[0] = ThePelneTro;
		args[1] = this;
		args[2] = new Integer(index);
		args[3] = fieldName;
		args[4] = SelectTextColour;
		args[5] = TextColourArray[index];

		ThePelneTro.selectColour(args, Copyright);
	}


	/*	selectBackgroundColour()
		Dialog for background colour.
		*/
	void selectBackgroundColour(int index, String fieldName, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Same layout as the text request, with slot 6 added for the localised caption.
		Object[] args = new Object[7];
		args[0] = ThePelneTro;
		args[1] = this;
		args[2] = new Integer(index);
		args[3] = fieldName;
		args[4] = SelectBackgroundColour;
		args[5] = BackgroundColourArray[index];
		args[6] = PelneTro.TheText.background("\u00a9  J Doe 2012-2014");

		ThePelneTro.selectColour(args, Copyright);
	}


	/*	selectBackgroundColour()
		Dialog for background colour.
		*/
	void selectBackgroundColour(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		Object[] args = new Object[7];
		args[0] = ThePelneTro;
		args[1] = this;
		// The panel-background index and the background component name in slots 3 and 4 are what
		// the else branch of colourSelected tests to recognise a window-background result.
		args[2] = new Integer(ColourScheme.PanelBackgroundColourIndex);
		args[3] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour];
		args[4] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour];
		args[5] = BackgroundColour;
		args[6] = PelneTro.TheText.background("\u00a9  J Doe 2012-2014");

		ThePelneTro.selectColour(args, Copyright);
	}


	/*	setColour()
		Sets the colour of the TextColourButton and the TextColourArray
		*/
	public void setColour(int id, String item, Color clr, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		int r = clr.getRed();
		int g = clr.getGreen();
		int b = clr.getBlue();
		int rgb = r + g + b;
		// The stored name must be the same String instance as item, or an Error with a localised
		// message is thrown. Only the text colour array and the button foreground change, and the
		// page shows the new colour on the next rebuild.
		if (FieldNames[id] == item) {
			TextColourArray[id] = clr;
			SelectBackgroundAndForegroundColourButtonArray[id].setForeground(clr);
		} else
			throw new Error(PelneTro.TheText.fieldNameError("\u00a9  J Doe 2012-2014"));
	}


	/*	colourSelected(:)
		Sets the text or background colour of a variable, or the window background colour
		*/
	public void colourSelected(Object[] args, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		int id = -1;
		// A non-Integer in slot 2 leaves id at -1, which falls into the window branch and matches
		// no case there, so the call does nothing.
		if (args[2] instanceof Integer)
			id = ((Integer) args[2]).intValue();
		if (id >= 0) {
			String fieldName = (String) args[3];

			Color clr = (Color) args[5];
			int r = clr.getRed();
			int g = clr.getGreen();
			int b = clr.getBlue();
			int rgb = r + g + b;

			// The name check is by reference, and a mismatch throws an Error naming the index. The
			// tag in slot 4 must be one of this class's own constants, or only the page rebuild
			// happens.
			if (FieldNames[id] == fieldName) {
				if (args[4] == SelectTextColour) {
					// A text colour is applied to the button, the name label and the type label,
					// while a background colour is applied only to the button and the name label.
					TextColourArray[id] = clr;
					SelectBackgroundAndForegroundColourButtonArray[id].setForeground(clr);
					LabelArray[id].setForeground(clr);
					TypeArrayLabel[id].setForeground(clr);
				} else if (args[4] == SelectBackgroundColour) {
					BackgroundColourArray[id] = clr;
					SelectBackgroundAndForegroundColourButtonArray[id].setBackground(clr);
					LabelArray[id].setBackground(clr);
				}
				customiseCSVHtml();
			} else
				throw new Error("FieldNames[" + id + "] != " + fieldName);
		} else {
			Color clr = (Color) args[5];
			int r = clr.getRed();
			int g = clr.getGreen();
			int b = clr.getBlue();
			int rgb = r + g + b;

			// -10 marks the window background rather than a variable
			if (id == ColourScheme.PanelBackgroundColourIndex &&
					ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour].equals(args[3])) {
				BackgroundColour = clr;
				SelectBackgroundAndTextColourButton.setBackground(clr);
				customiseCSVHtml();
			}
		}
	}


	/*	coloursSelectedOld(:)
		Sets the colour of the BackgroundAndForegroundColourButton,
		the BackgroundColourArray or the TextColourArray,
		the LabelArray and the TypeArrayLabel.
		*/
	public void coloursSelectedOld(
			Object[] backgroundArray, Object[] foregroundArray, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		int idB = -1;
		int idT = -1;
		// The two arrays are handled independently: each is applied only when its index is at
		// least 0 and both its name and its tag match. A mismatch is skipped without an Error, and
		// the page is rebuilt in every case.
		if (backgroundArray[2] instanceof Integer)
			idB = ((Integer) backgroundArray[2]).intValue();

		if (idB >= 0) {
			String bFieldName = (String) backgroundArray[3];
			Color clr = (Color) backgroundArray[5];
			int r = clr.getRed();
			int g = clr.getGreen();
			int b = clr.getBlue();
			int rgb = r + g + b;

			if (FieldNames[idB] == bFieldName)
				if (backgroundArray[4] == SelectBackgroundColour) {
					BackgroundColourArray[idB] = clr;
					SelectBackgroundAndForegroundColourButtonArray[idB].setBackground(clr);
					LabelArray[idB].setBackground(clr);
				}
		}
		if (foregroundArray[2] instanceof Integer)
			idT = ((Integer) foregroundArray[2]).intValue();

		if (idT >= 0) {
			String textFieldName = (String) foregroundArray[3];
			Color clr = (Color) foregroundArray[5];
			int r = clr.getRed();
			int g = clr.getGreen();
			int b = clr.getBlue();
			int rgb = r + g + b;

			if (FieldNames[idT] == textFieldName)
				if (foregroundArray[4] == SelectTextColour) {
					TextColourArray[idT] = clr;
					SelectBackgroundAndForegroundColourButtonArray[idT].setForeground(clr);
					LabelArray[idT].setForeground(clr);
					TypeArrayLabel[idT].setForeground(clr);
				}
		}
		customiseCSVHtml();
	}


	/*	coloursSelected(:)
		Sets the background and text colour of the whole display.
		*/
	public void coloursSelected(
			Object[] backgroundArray, Object[] foregroundArray, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		int backgroundID = -1;
		int foregroundID = -1;
		Color bc = (Color) backgroundArray[5];
		int br = bc.getRed();
		int bg = bc.getGreen();
		int bb = bc.getBlue();
		int brgb = (br + bg + bb);

		Color fc = (Color) foregroundArray[5];
		int fr = fc.getRed();
		int fg = fc.getGreen();
		int fb = fc.getBlue();
		int frgb = (fr + fg + fb);
		// Applies only when both indices are Integers and slot 3 holds the very "Background" and
		// "Foreground" literal instances. The request builder fills slot 3 from
		// ColourScheme.ComponentColourNames, so those entries must be the same interned strings;
		// otherwise nothing changes.
		if (backgroundArray[2] instanceof Integer &&
				foregroundArray[2] instanceof Integer &&
				backgroundArray[3] == "Background" &&
				foregroundArray[3] == "Foreground") {
			backgroundID = ((Integer) backgroundArray[2]).intValue();
			foregroundID = ((Integer) foregroundArray[2]).intValue();

			// Both window colours and the window colour button are updated before the page is
			// rebuilt with the new body style.
			BackgroundColour = bc;
			TheForegroundColour = fc;
			SelectBackgroundAndTextColourButton.setBackground(bc);
			SelectBackgroundAndTextColourButton.setForeground(fc);
			customiseCSVHtml();
		}
	}


	/*	coloursSelectedForBackgroundAndTextVariables(:)
		Sets the colour of the BackgroundAndForegroundColourButton,
		the BackgroundColourArray and the TextColourArray,
		the LabelArray and the TypeArrayLabel.
		*/
	public void coloursSelectedForBackgroundAndTextVariables(
			Object[] backgroundArray, Object[] foregroundArray, int id, String item, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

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

		// No name or tag check is made, so id must be a numeric field's index, because only those
		// positions hold buttons and labels. The type label receives only the text colour.
		SelectBackgroundAndForegroundColourButtonArray[id].setBackground(bc);
		SelectBackgroundAndForegroundColourButtonArray[id].setForeground(fc);
		BackgroundColourArray[id] = bc;
		TextColourArray[id] = fc;
		LabelArray[id].setBackground(bc);
		LabelArray[id].setForeground(fc);
		TypeArrayLabel[id].setForeground(fc);

		customiseCSVHtml();
	}


	/*	selectBackgroundAndForegroundColours(:)
		Dialog for the background and text colour of the whole display.
		*/
	void selectBackgroundAndForegroundColours(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// The background array reuses the panel-background index and name, and the foreground
		// array uses the foreground index and name, matching what coloursSelected checks in slot
		// 3.
		Object[] backgroundArray = new Object[7];
		backgroundArray[0] = ThePelneTro;
		backgroundArray[1] = this;
		backgroundArray[2] = new Integer(ColourScheme.PanelBackgroundColourIndex);
		backgroundArray[3] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour];
		backgroundArray[4] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour];
		backgroundArray[5] = BackgroundColour;
		backgroundArray[6] = PelneTro.TheText.background("\u00a9  J Doe 2012-2014");

		Object[] foregroundArray = new Object[7];
		foregroundArray[0] = ThePelneTro;
		foregroundArray[1] = this;
		foregroundArray[2] = new Integer(ColourScheme.ForegroundColour);
		foregroundArray[3] = ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour];
		foregroundArray[4] = ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour];
		foregroundArray[5] = TheForegroundColour;
		foregroundArray[6] = PelneTro.TheText.text("\u00a9  J Doe 2012-2014");

		// The host receives both arrays, with this panel in slot 1 of each as the object to call
		// back.
		ThePelneTro.selectBFColours(
				backgroundArray, foregroundArray, Copyright);

	}


	/*	selectBackgroundAndForegroundColours(:)
		Dialog for the background and text colour of a single numeric variable.
		*/
	void selectBackgroundAndForegroundColours(int index, String fieldName, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// The two arrays share the index and name and differ in the tag in slot 4, the current
		// colour in slot 5 and the caption in slot 6.
		Object[] backgroundArray = new Object[7];
		backgroundArray[0] = ThePelneTro;
		backgroundArray[1] = this;
		backgroundArray[2] = new Integer(index);
		backgroundArray[3] = fieldName;
		backgroundArray[4] = SelectBackgroundColour;
		backgroundArray[5] = BackgroundColourArray[index];
		backgroundArray[6] = PelneTro.TheText.background("\u00a9  J Doe 2012-2014");

		Object[] foregroundArray = new Object[7];
		foregroundArray[0] = ThePelneTro;
		foregroundArray[1] = this;
		foregroundArray[2] = new Integer(index);
		foregroundArray[3] = fieldName;
		foregroundArray[4] = SelectTextColour;
		foregroundArray[5] = TextColourArray[index];
		foregroundArray[6] = PelneTro.TheText.text("\u00a9  J Doe 2012-2014");

		// The index and name are also passed separately, matching the id and item parameters of
		// coloursSelectedForBackgroundAndTextVariables.
		ThePelneTro.selectBackgroundAndTextVariableColours(
				backgroundArray, foregroundArray, index, fieldName, Copyright);

	}


	/*	saveHTML()
		Assembles the complete HTML content; the result is not used
		*/
	private void saveHTML() {
		// Joins the parts in the same order as writeHTML: head, body, CSV markup, then the closing
		// tags.
		StringBuilder sb = new StringBuilder();
		sb.append(HtmlHead);
		sb.append(HtmlBody);
		sb.append(CSVHtml);
		sb.append("</body>");
		sb.append("</html>");
	}


	/*	fileSaved()
		Confirm the file save is finished
		*/
	public void fileSaved(
			boolean result,
			String name, String absolutePath, long length,
			String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Picks the success or failure template and passes name, path and length as format
		// arguments 0, 1 and 2. If the template uses a plain {2}, a length such as 12345 is
		// printed with the locale's grouping, for example 12,345.
		if (result) {
			String message = MessageFormat.format(PelneTro.TheText.fileFWasSuccessfullyStoredToPL("\u00a9  J Doe 2012-2014"), name, absolutePath, length);
			ThePelneTro.updateMessages(message, Copyright);
		} else {
			String message = MessageFormat.format(PelneTro.TheText.fileFWasNotSuccessfullyStoredToPL("\u00a9  J Doe 2012-2014"), name, absolutePath, length);
			ThePelneTro.updateMessages(message, Copyright);
		}
	}


	void close(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// The host removes this panel's tab; the panel passes itself so the host can find it.
		ThePelneTro.closeTab(this, Copyright);
	}


	public void recolourWidgets(ColourScheme cs, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Reads which component the scheme is changing and its new colour, then uses the same
		// routine as the Scheme overload.
		int componentColourIndex = cs.getComponentColourIndex(Copyright);
		String componentColourName = cs.getComponentColourName(Copyright);
		Color colour = cs.getColour(componentColourIndex, componentColourName, Copyright);
		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
	}


	public void recolourWidgets(Scheme s, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		int componentColourIndex = s.getIndex(Copyright);
		String componentColourName = s.getName(Copyright);
		Color colour = s.getColour(Copyright);
		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
	}


	public void recolourWidgets(
			int componentColourIndex, String componentColourName,
			Color clr, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Names are matched with equals here, unlike the reference checks elsewhere. Label colours
		// go to the text pane, button colours only to ViewAnalysisButton, and the window
		// background to this panel, the scroll pane, OuterPanel and SouthPanel. An unmatched name
		// changes nothing but still triggers validate and repaint.
		if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {
			TheTextPane.setBackground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
			TheTextPane.setForeground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
			ViewAnalysisButton.setBackground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
			ViewAnalysisButton.setForeground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
			CloseButton.setBackground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
			CloseButton.setForeground(clr);
		} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
			setBackground(clr);
			CSVSeriesScrollPane.setBackground(clr);
			OuterPanel.setBackground(clr);
			SouthPanel.setBackground(clr);
		}
		validate();
		repaint();
	}


	/*	setHTML()
		Sets the CSV html and writes it to the TextPane.
		*/
	void setHTML(String html, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Replaces only the CSV markup and keeps the current head and body; the next
		// customiseCSVHtml overwrites it from the CSV.
		CSVHtml = html;
		writeHTML(Copyright);
	}


	/*	writeHTML()
		Writes the head, body and CSV html to the TextPane.
		*/
	void writeHTML(String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		StringBuilder sb = new StringBuilder();
		sb.append(HtmlHead);
		sb.append(HtmlBody);
		sb.append(CSVHtml);
		sb.append("</body>");
		sb.append("</html>");
		// With the text/html content type, setText parses the joined string as HTML and replaces
		// the whole document.
		TheTextPane.setText(sb.toString());
	}


	public void recolourHTML(ColourScheme cs, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Runs only while Customised is false. The stored scheme is used by later table builds,
		// and the page is rewritten with a new head but the existing body and CSV markup, so the
		// visible colours change only on the next customiseCSVHtml.
		if (!Customised) {
			TheColourScheme = cs;
			initHTML(Copyright);
			writeHTML(Copyright);
		}
	}


	/*	RadioButtonChangeListener class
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

		/**
		 * A ChangeListener is called on every change to the button model, such as pressed or
		 * rollover changes, not only on selection, so each call rescans all the buttons.
		 */
		public void stateChanged(ChangeEvent ce) {
			radioButtonChanged(Index, FieldName, Copyright);
		}
	}


	/*	RadioButtonActionListener class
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

		/**
		 * Called once per click; the stored index and name are forwarded, but the rescan does not
		 * depend on them.
		 */
		public void actionPerformed(ActionEvent ae) {
			radioButtonChanged(Index, FieldName, Copyright);
		}
	}


	/*	radioButtonChanged()
		Sets the field display boolean choice from the variable selection radio buttons
		*/
	void radioButtonChanged(int index, String fieldName, String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// For example, with fields A numeric and selected, B text, and C numeric and not selected,
		// the flags become true, unchanged false, false, and SelectedFields becomes just A.
		Vector<String> selectedFields = new Vector<String>();
		// scan for the selected variable fields and get their names
		for (int r = 0; r < VariableRadioButtonArray.length; r++)
			if (FieldTypes[r] == "Numeric")
				if (VariableRadioButtonArray[r].isSelected()) {
					VariableBooleans[r] = true;
					selectedFields.add(FieldNames[r]);
				} else
					VariableBooleans[r] = false;

		SelectedFields = new String[selectedFields.size()];
		for (int s = 0; s < selectedFields.size(); s++)
			SelectedFields[s] = selectedFields.elementAt(s);

		// update the CSV display
		customiseCSVHtml();
	}
}
