package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import pelnetro.csv.CSV;
import pelnetro.csv.Validator;

 // ImportExpressionSeriesPanel - import text area tab
public final class ImportExpressionSeriesPanel extends JPanel implements SchemeIF, TabIF, FontIF
 {
	 /**
	  * Tag that the guarded methods compare by reference with !=. Callers pass this constant; an
	  * equal string literal also passes, because Java interns compile-time constant strings into
	  * one object.
	  */
	 public static final String Copyright = "\u00a9  J Doe";
	 
	 private static final boolean FullVersion = false;
	 
	/**
	 * initScrollableTextArea stores its two scroll panes in these fields. The other layout
	 * builders keep theirs in local variables.
	 */
	private JScrollPane FieldNamesScrollPane;
	private JScrollPane SeriesInputScrollPane;
	/**
	 * OuterPanel and SeriesPanel are assigned only by the fixed-font and panels layouts, and
	 * OuterSplitPanel only by the two split-pane layouts. Whichever a layout skips stays null,
	 * which is why recolourWidgets tests each one before use.
	 */
	private JPanel OuterPanel;
	private JSplitPane OuterSplitPanel;
	private JPanel FieldTitlesPanel;
	private JPanel SeriesPanel;
	private JPanel SouthPanel;
	 private JTextField FieldNamesLabelLine;
	 private JTextField DataLabelLine;
	 private JTextField ExpressionLabelLine;
	 /**
	  * The three sources of text for an import. Every layout builder leaves them non-editable at
	  * its end, so their text is set by the setText calls in this class.
	  */
	 private JTextArea FieldNamesInputArea;
	 private JTextArea SeriesInputArea;
	 private JTextArea ExpressionInputArea;
	 private JScrollPane TextSeriesScrollPane;
	 private JButton CloseButton;
	 private JButton ImportSeriesButton;
	 private JButton ClearDataButton;
	 
	 /**
	  * Passed as the view flag whenever a validated CSV is handed to PelneTro for display.
	  */
	 private static final boolean ViewAsSeries = true;
	 private CSV TheCSV;
	 /**
	  * Rows written out by setInputText, one text line per row. Every row is read only up to the
	  * length of row 0.
	  */
	 private String[][] HorizontalStringSeries;
	 /**
	  * Joined into one comma-separated line by setInputText. A null array there throws
	  * NullPointerException.
	  */
	 private String[] FieldNames;
	 private String FieldNamesData;
	 private PelneTro ThePelneTro;
	 /**
	  * Only the first constructor assigns this. The other two keep the initial true, so example
	  * text is loaded first and then partly overwritten.
	  */
	 private boolean ShowExamples = true;

	 private static final String ExampleRegularExpression = "[a-zA-Z0-9]+";
	 
	/**
	 * Created only by createLowerControlPanel, so these stay null under layouts that use
	 * createSouthPanel. recolourWidgets checks them for null.
	 */
	private JPanel LowerControlPanel;
	private JLabel FontSizeLabel;
	private SpinnerNumberModel SNMFont;
	private JSpinner FontSizeSpinner;
	private JLabel XShiftLabel;
	private SpinnerNumberModel SNMXShift;
	private JSpinner XShiftSpinner;
	private JLabel YShiftLabel;
	private SpinnerNumberModel SNMYShift;
	private JSpinner YShiftSpinner;
	/**
	 * The 15 here is only a default. Every constructor overwrites it from PelneTro before
	 * building the widgets, and setPanelFont reads it while building.
	 */
	private float PanelFontSize = 15.0f;
	
/**
 * Kept so recolourWidgets can give the viewports the same input background colour as the areas
 * they hold.
 */
private JViewport FieldNamesViewPort;
private JViewport DataViewPort;
	 
		 /**
		  * The fields are assigned before initScrollableTextArea for two reasons. That method
		  * reads ShowExamples to decide on example text, and setPanelFont reads PanelFontSize
		  * while the widgets are being built.
		  */
		 private ImportExpressionSeriesPanel(PelneTro gui, boolean showExamples)
		 {
			 super();
			 ThePelneTro = gui;
			 ShowExamples = showExamples;
			 PanelFontSize = ThePelneTro.getPanelFontSize();

			 initScrollableTextArea();
			 
			 // Runs only after every widget exists. The instruction lines go to PelneTro rather
			 // than into this panel.
			 writeInstructions();
		 } // ImportExpressionSeriesPanel()
 
	 static ImportExpressionSeriesPanel create(PelneTro gui, boolean showExamples, String tag)
	 {
		 if (Copyright != tag) throw new IllegalArgumentException();
			 return new ImportExpressionSeriesPanel(gui, showExamples);
	 } // create(PelneTro, boolean, tag)

		 /**
		  * Builds the tab preloaded with the given names and rows. The widgets are built first,
		  * with example text because ShowExamples keeps its initial true. setInputText then
		  * replaces the field-name and series text, and the expression area keeps the example
		  * expression.
		  */
		 private ImportExpressionSeriesPanel(PelneTro gui, String fieldNames[], String stringArray[][])
		 {
			 super();
			 ThePelneTro = gui;
			 PanelFontSize = ThePelneTro.getPanelFontSize();
			 initScrollableTextArea();
			 // Only the array references are stored, so changes the caller makes to the arrays
			 // later appear in the next setInputText.
			 FieldNames = fieldNames;
			 HorizontalStringSeries = stringArray;
			 setInputText(Copyright);
			 
			 writeInstructions();
		 } // ImportExpressionSeriesPanel()
 
	 /**
	  * Factory for the preloaded tab. It checks the tag the same way as the other factories before
	  * building anything.
	  */
	 static ImportExpressionSeriesPanel create(PelneTro gui, String fieldNames[], String stringArray[][], String tag)
	 {
		 if (Copyright != tag) throw new IllegalArgumentException();
			 return new ImportExpressionSeriesPanel(gui, fieldNames, stringArray);
	 } // create(PelneTro, String[], String[][], tag)

	// ImportExpressionSeriesPanel(PelneTro, String) for use in tests
	private ImportExpressionSeriesPanel(PelneTro gui, String fieldNamesData)
	 {
		 super();
		 ThePelneTro = gui;
		 PanelFontSize = ThePelneTro.getPanelFontSize();
		 initScrollableTextArea();
		// Replaces only the series text. The field-names and expression areas keep the example
		// text loaded during construction.
		SeriesInputArea.setText(fieldNamesData);
		writeInstructions();
	 } // ImportExpressionSeriesPanel(PelneTro, String)
	 
	 /**
	  * Factory for the test constructor. A wrong tag throws before construction.
	  */
	 static ImportExpressionSeriesPanel createForTest(PelneTro gui, String fieldNamesData, String tag)
	 {
		 if (Copyright != tag) throw new IllegalArgumentException();
		 return new ImportExpressionSeriesPanel(gui, fieldNamesData);
	 } // createForTest(PelneTro, String) for use in tests
	 
			// setInputText()
			void setInputText(String tag)
			{
				// Writes the names into the field-names area as a single comma-joined line. It
				// then writes each row to the series area as one comma-joined line ending in
				// PelneTro.NewLine. For names {a, b} and rows {{1, 2}, {3, 4}}, the field-names
				// area gets a,b and the series area gets 1,2 and 3,4 on two lines, followed by a
				// final line break.
				if (Copyright != tag) throw new IllegalArgumentException();

				StringBuffer sb = new StringBuffer();
		 for (int i = 0; i < FieldNames.length; i++)
		 {
			 sb.append(FieldNames[i]);
			 // A comma goes only between names, so three names give two commas and no trailing
			 // comma.
			 if (i < FieldNames.length - 1) sb.append(",");
		 } // for
		 FieldNamesInputArea.setText(sb.toString());
		 sb = new StringBuffer();
		 
		 for (int i = 0; i < HorizontalStringSeries.length; i++)
		 {
			 // The column count always comes from row 0. A shorter later row throws
			 // ArrayIndexOutOfBoundsException, and entries past that length in a longer row are
			 // not written. With zero rows, row 0 is never read and the series area is emptied.
			 for (int j = 0; j < HorizontalStringSeries[0].length; j++)
			 {
				 sb.append(HorizontalStringSeries[i][j]);
				 
				 if (j < HorizontalStringSeries[0].length - 1) sb.append(",");
			 } // for j
								 // A line break follows every row, the last one included.
								 sb.append(PelneTro.NewLine);
		 } // for i
		 SeriesInputArea.setText(sb.toString());
			} // setInputText(tag)

			// writeInstructions()
			private void writeInstructions()
			{
				// Each text lookup receives the same tag string. The eight messages are fetched
				// afresh on every call, so they reflect whatever text set PelneTro holds at that
				// moment.
				String[] instructions =  {
						 PelneTro.TheText.enterRegularExpressionInTheUpperRightInputLine("\u00a9  J Doe 2012-2014"),
						 PelneTro.TheText.enterEachFieldNameOnASeparateLineInTheLeftInputAreaBelowFieldNames("\u00a9  J Doe 2012-2014"),
						 PelneTro.TheText.enterSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowSeriesDataValues("\u00a9  J Doe 2012-2014"),
						 PelneTro.TheText.pressImportSeriesAltIToImportFieldNamesAndSeriesDataValues("\u00a9  J Doe 2012-2014"),
						 PelneTro.TheText.exampleSeriesFieldNamesAndSeriesDataValuesCanBeShown("\u00a9  J Doe 2012-2014"),
						 PelneTro.TheText.pressClearAltIToClearFieldNamesAndSeriesDataValues("\u00a9  J Doe 2012-2014"),
						 PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014"),
						 PelneTro.TheText.useShiftTabToCycleBetweenInputAreas("\u00a9  J Doe 2012-2014")};
				
				 // Hands the instruction lines to PelneTro in the order listed above.
				 ThePelneTro.writeInstructions(instructions, Copyright);
			} // writeInstructions
			
		// initWithTextAreaWithFixedFont()
			private void initWithTextAreaWithFixedFont()
			{
				// Lays the tab out with nested BorderLayout panels. Label lines and the expression
				// input run across the top. The field-names scroll pane sits west of the series
				// scroll pane below them, and the createSouthPanel button row is at the bottom.
				setLayout(new BorderLayout());
				
				OuterPanel = new JPanel(new BorderLayout());
				OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				
				add("Center", OuterPanel);
				
				// Two separate one-pixel black borders. The first is shared by the label lines and
				// the expression input; the second is used only by the field-names area.
				Border border = BorderFactory.createLineBorder(Color.black, 1);
				Border fieldNamesBorder = BorderFactory.createLineBorder(Color.black, 1);
				
				JPanel northPanel = new JPanel(new BorderLayout());
				northPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				OuterPanel.add("North", northPanel);
				
				// Two-row grids pair each left cell with the one beside it on the right. The
				// expression label sits beside the expression input, and the field-names label
				// beside the data label.
				JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
				upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				northPanel.add("West", upperLeftPanel);
				
				String regExp = PelneTro.TheText.regularExpression("\u00a9  J Doe 2012-2014");
				ExpressionLabelLine = new JTextField(regExp);
				
				ExpressionLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				ExpressionLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				ExpressionLabelLine.setBorder(border);
				ExpressionLabelLine.setEditable(false);
				ExpressionLabelLine.setFocusable(false);
				upperLeftPanel.add(ExpressionLabelLine);
				
				String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
				FieldNamesLabelLine = new JTextField(fieldNames);
				FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				FieldNamesLabelLine.setBorder(border);
				FieldNamesLabelLine.setEditable(false);
				FieldNamesLabelLine.setFocusable(false);
				FieldNamesLabelLine.setBorder(border);
				upperLeftPanel.add(FieldNamesLabelLine);
				
				JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
				upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				northPanel.add("Center", upperRightPanel);
				
				ExpressionInputArea = new JTextArea();
				ExpressionInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				ExpressionInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				ExpressionInputArea.setToolTipText(PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014"));
				ExpressionInputArea.setEditable(true);
				ExpressionInputArea.setFocusable(true);
				ExpressionInputArea.setBorder(border);
				ExpressionInputArea.addKeyListener(PelneTroKL.create(this, ExpressionInputArea, Copyright));
				
				upperRightPanel.add(ExpressionInputArea);
				 
				DataLabelLine = new JTextField(PelneTro.TheText.seriesDataValues("\u00a9  J Doe 2012-2014"));
				DataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				DataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				DataLabelLine.setBorder(border);
				DataLabelLine.setEditable(false);
				DataLabelLine.setFocusable(false);
				upperRightPanel.add(DataLabelLine);
				
				SeriesPanel = new JPanel(new BorderLayout());
				SeriesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				OuterPanel.add("Center", SeriesPanel);

				
				JScrollPane fieldNamesScrollPane = new JScrollPane();
				fieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				SeriesPanel.add("West", fieldNamesScrollPane);

// Both scroll bars take the background colour for fill and foreground, so they blend with the
// panel rather than the input areas.
JScrollBar vsb = fieldNamesScrollPane.getVerticalScrollBar();
vsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
vsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

JScrollBar hsb = fieldNamesScrollPane.getHorizontalScrollBar();
hsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
hsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

				FieldNamesInputArea = new JTextArea();
				FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				FieldNamesInputArea.setBorder(fieldNamesBorder);
				FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterFieldNamesHere("\u00a9  J Doe 2012-2014"));
				FieldNamesInputArea.setEditable(true);
				FieldNamesInputArea.setFocusable(true);
FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
				FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));
				FieldNamesInputArea.setWrapStyleWord(true);
				 
				fieldNamesScrollPane.add(FieldNamesInputArea);
				fieldNamesScrollPane.setViewportView(FieldNamesInputArea);
				
				 JScrollPane seriesInputScrollPane = new JScrollPane();
				seriesInputScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				SeriesPanel.add("Center", seriesInputScrollPane);

JScrollBar seriesVsb = seriesInputScrollPane.getVerticalScrollBar();
seriesVsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
seriesVsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

JScrollBar seriesHsb = seriesInputScrollPane.getHorizontalScrollBar();
seriesHsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
seriesHsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

				 SeriesInputArea = new JTextArea();
				 SeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				 SeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				 SeriesInputArea.setToolTipText(PelneTro.TheText.enterDataValuesHere("\u00a9  J Doe 2012-2014"));
				 SeriesInputArea.setEditable(true);
				 SeriesInputArea.setFocusable(true);
SeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, SeriesInputArea, Copyright));
				 SeriesInputArea.addKeyListener(PelneTroKL.create(this, SeriesInputArea, Copyright));
				
				 seriesInputScrollPane.add(SeriesInputArea);
				 seriesInputScrollPane.setViewportView(SeriesInputArea);
				 
				 Border seriesBorder = BorderFactory.createLineBorder(Color.black, 1);
				 SeriesInputArea.setBorder(seriesBorder);
				
				 // Called after all six text widgets exist, because setPanelFont sets the font on
				 // each of them.
				 setPanelFont();
				 
				createSouthPanel();
				
			// When ShowExamples is set, the areas receive example names and values from TheText
			// and a fixed example expression.
			if (ShowExamples)
			{
				FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
				SeriesInputArea.setText(PelneTro.TheText.regExpSeriesValues("\u00a9  J Doe 2012-2014"));
ExpressionInputArea.setText("[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+");
			} // if show examples

// Override
			FieldNamesInputArea.setEditable(false);
			SeriesInputArea.setEditable(false);
			ExpressionInputArea.setEditable(false);
			// The panel asks for focus first and the series area last, so the series area is the
			// final request made.
			requestFocusInWindow();
			SeriesInputArea.requestFocusInWindow();
			} // initWithTextAreaWithFixedFont()
 
		// initWithTextAreaWithPanels()
			private void initWithTextAreaWithPanels()
			{
				// Builds the same widgets as the fixed-font layout but groups them by column. A
				// west panel holds both label lines above the field-names scroll pane. A centre
				// panel holds the expression input and data label above the series scroll pane.
				setLayout(new BorderLayout());
				
				OuterPanel = new JPanel(new BorderLayout());
				OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				
				add("Center", OuterPanel);
				
				// One border drawn in the background colour is shared by every label and area
				// here, so the edges blend with the panel instead of showing black.
				Border border = BorderFactory.createLineBorder(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour], 1);
				
				JPanel westPanel = new JPanel(new BorderLayout());
				westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				OuterPanel.add("West", westPanel);
				
				JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
				upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				westPanel.add("North", upperLeftPanel);
				
				String regExp = PelneTro.TheText.regularExpression("\u00a9  J Doe 2012-2014");
				
				ExpressionLabelLine = new JTextField(regExp);
				
				ExpressionLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				ExpressionLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				ExpressionLabelLine.setBorder(border);
				ExpressionLabelLine.setEditable(false);
				ExpressionLabelLine.setFocusable(false);
				upperLeftPanel.add(ExpressionLabelLine);
				
				String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
				FieldNamesLabelLine = new JTextField(fieldNames);
				FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				FieldNamesLabelLine.setBorder(border);
				FieldNamesLabelLine.setEditable(false);
				FieldNamesLabelLine.setFocusable(false);
				upperLeftPanel.add(FieldNamesLabelLine);
				
				JPanel eastPanel = new JPanel(new BorderLayout());
				eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				OuterPanel.add("Center", eastPanel);
				
				JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
				upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				eastPanel.add("North", upperRightPanel);
				
				ExpressionInputArea = new JTextArea();
				ExpressionInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				ExpressionInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				ExpressionInputArea.setToolTipText(PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014"));
				ExpressionInputArea.setEditable(true);
				ExpressionInputArea.setFocusable(true);
				ExpressionInputArea.setBorder(border);
				ExpressionInputArea.addKeyListener(PelneTroKL.create(this, ExpressionInputArea, Copyright));
				
				upperRightPanel.add(ExpressionInputArea);
				 
				DataLabelLine = new JTextField(PelneTro.TheText.seriesDataValues("\u00a9  J Doe 2012-2014"));
				DataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				DataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				DataLabelLine.setBorder(border);
				DataLabelLine.setEditable(false);
				DataLabelLine.setFocusable(false);
				upperRightPanel.add(DataLabelLine);
				
				JScrollPane fieldNamesScrollPane = new JScrollPane();
				fieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				westPanel.add("Center", fieldNamesScrollPane);

JScrollBar vsb = fieldNamesScrollPane.getVerticalScrollBar();
vsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
vsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

JScrollBar hsb = fieldNamesScrollPane.getHorizontalScrollBar();
hsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
hsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

				// The area is installed as the scroll pane's view before it is styled. Styling
				// afterwards changes the same object the viewport shows.
				FieldNamesInputArea = new JTextArea();
				fieldNamesScrollPane.add(FieldNamesInputArea);
				fieldNamesScrollPane.setViewportView(FieldNamesInputArea);
				
				FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				FieldNamesInputArea.setBorder(border);
				FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterFieldNamesHere("\u00a9  J Doe 2012-2014"));
				FieldNamesInputArea.setEditable(true);
				FieldNamesInputArea.setFocusable(true);
FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
				FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));
				FieldNamesInputArea.setWrapStyleWord(true);
				
				JScrollPane seriesInputScrollPane = new JScrollPane();
				seriesInputScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				eastPanel.add("Center", seriesInputScrollPane);

JScrollBar seriesVsb = seriesInputScrollPane.getVerticalScrollBar();
seriesVsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
seriesVsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

JScrollBar seriesHsb = seriesInputScrollPane.getHorizontalScrollBar();
seriesHsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
seriesHsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

				SeriesInputArea = new JTextArea();
				seriesInputScrollPane.add(SeriesInputArea);
				seriesInputScrollPane.setViewportView(SeriesInputArea);
				
				SeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				SeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				SeriesInputArea.setToolTipText(PelneTro.TheText.enterDataValuesHere("\u00a9  J Doe 2012-2014"));
				SeriesInputArea.setEditable(true);
				SeriesInputArea.setFocusable(true);
SeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, SeriesInputArea, Copyright));
				SeriesInputArea.addKeyListener(PelneTroKL.create(this, SeriesInputArea, Copyright));
				
				SeriesInputArea.setBorder(border);
				
				setPanelFont();
				 
				createSouthPanel();
				
			// The example text is set while the areas are still editable. The three
			// setEditable(false) calls that follow then apply whatever ShowExamples was.
			if (ShowExamples)
			{
				FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
				SeriesInputArea.setText(PelneTro.TheText.regExpSeriesValues("\u00a9  J Doe 2012-2014"));
ExpressionInputArea.setText("[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+");
			} // if show examples

// Override
			FieldNamesInputArea.setEditable(false);
			SeriesInputArea.setEditable(false);
			ExpressionInputArea.setEditable(false);
			requestFocusInWindow();
			SeriesInputArea.requestFocusInWindow();
			} // initWithTextAreaWithPanels()
			
			// initWithTextArea()
			private void initWithTextArea()
			{
				// Column layout inside a horizontal JSplitPane with a one-pixel divider, whose
				// position setPanelFont sets from the label width. No borders are set on the
				// labels or areas in this variant.
				setLayout(new BorderLayout());
				
				OuterSplitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT); 
				OuterSplitPanel.setDividerSize(1);
				OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				
				add("Center", OuterSplitPanel);
				
				JPanel westPanel = new JPanel(new BorderLayout());
				westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				// The left side of the split holds the two label lines above the field-names
				// scroll pane. The right side holds the expression input and data label above the
				// series scroll pane.
				OuterSplitPanel.setLeftComponent(westPanel);

				JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
				upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				westPanel.add("North", upperLeftPanel);
				
				String regExp = PelneTro.TheText.regularExpression("\u00a9  J Doe 2012-2014");
				ExpressionLabelLine = new JTextField(regExp);
				ExpressionLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				ExpressionLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				ExpressionLabelLine.setEditable(false);
				ExpressionLabelLine.setFocusable(false);
				upperLeftPanel.add(ExpressionLabelLine);
				
				String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
				FieldNamesLabelLine = new JTextField(fieldNames);
				FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				FieldNamesLabelLine.setEditable(false);
				FieldNamesLabelLine.setFocusable(false);
				upperLeftPanel.add(FieldNamesLabelLine);
				
				JPanel eastPanel = new JPanel(new BorderLayout());
				eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				OuterSplitPanel.setRightComponent(eastPanel);
				 
				JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
				upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				eastPanel.add("North", upperRightPanel);
				
				ExpressionInputArea = new JTextArea();
				ExpressionInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				ExpressionInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				ExpressionInputArea.setToolTipText(PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014"));
				ExpressionInputArea.setEditable(true);
				ExpressionInputArea.setFocusable(true);
				ExpressionInputArea.addKeyListener(PelneTroKL.create(this, ExpressionInputArea, Copyright));
				
				upperRightPanel.add(ExpressionInputArea);
				
				DataLabelLine = new JTextField(PelneTro.TheText.seriesDataValues("\u00a9  J Doe 2012-2014"));
				DataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				DataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				DataLabelLine.setEditable(false);
				DataLabelLine.setFocusable(false);
				upperRightPanel.add(DataLabelLine);
				
				JScrollPane fieldNamesScrollPane = new JScrollPane();
				fieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				westPanel.add("Center", fieldNamesScrollPane);

JScrollBar vsb = fieldNamesScrollPane.getVerticalScrollBar();
vsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
vsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

JScrollBar hsb = fieldNamesScrollPane.getHorizontalScrollBar();
hsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
hsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

				FieldNamesInputArea = new JTextArea();
				fieldNamesScrollPane.add(FieldNamesInputArea);
				fieldNamesScrollPane.setViewportView(FieldNamesInputArea);
				
				FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterFieldNamesHere("\u00a9  J Doe 2012-2014"));
				FieldNamesInputArea.setEditable(true);
				FieldNamesInputArea.setFocusable(true);
FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
				FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));
				FieldNamesInputArea.setWrapStyleWord(true);
				
				JScrollPane seriesInputScrollPane = new JScrollPane();
				seriesInputScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				eastPanel.add("Center", seriesInputScrollPane);
				
JScrollBar seriesVsb = seriesInputScrollPane.getVerticalScrollBar();
seriesVsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
seriesVsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

JScrollBar seriesHsb = seriesInputScrollPane.getHorizontalScrollBar();
seriesHsb.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
seriesHsb.setForeground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

				SeriesInputArea = new JTextArea();
				seriesInputScrollPane.add(SeriesInputArea);
				seriesInputScrollPane.setViewportView(SeriesInputArea);
				
				SeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				SeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
				SeriesInputArea.setToolTipText(PelneTro.TheText.enterDataValuesHere("\u00a9  J Doe 2012-2014"));
				SeriesInputArea.setEditable(true);
				SeriesInputArea.setFocusable(true);
SeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, SeriesInputArea, Copyright));
				SeriesInputArea.addKeyListener(PelneTroKL.create(this, SeriesInputArea, Copyright));
				
				// setPanelFont is reached after OuterSplitPanel and all six text widgets are
				// assigned, since it uses every one of them.
				setPanelFont();
				 
				createSouthPanel();
				
			if (ShowExamples)
			{
				FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
				SeriesInputArea.setText(PelneTro.TheText.regExpSeriesValues("\u00a9  J Doe 2012-2014"));
ExpressionInputArea.setText("[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+");
			} // if show examples

// Override
			FieldNamesInputArea.setEditable(false);
			SeriesInputArea.setEditable(false);
			ExpressionInputArea.setEditable(false);
			requestFocusInWindow();
			SeriesInputArea.requestFocusInWindow();
			} // initWithTextArea()

			// initScrollableTextArea()
			private void initScrollableTextArea()
			{
				// The layout every constructor uses. It has the split pane of initWithTextArea,
				// gives each label, input and scroll pane a LineBorder in its own background
				// colour, keeps the scroll panes and their viewports in fields, and builds the
				// spinner row through createSouthPanelWithSpinners.
				setLayout(new BorderLayout());
				
				OuterSplitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT); 
				OuterSplitPanel.setDividerSize(1);
				OuterSplitPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				
				add("Center", OuterSplitPanel);
				
				JPanel westPanel = new JPanel(new BorderLayout());
				westPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				OuterSplitPanel.setLeftComponent(westPanel);

				JPanel upperLeftPanel = new JPanel(new GridLayout(2, 1));
				upperLeftPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				westPanel.add("North", upperLeftPanel);
				
				String regExp = PelneTro.TheText.regularExpression("\u00a9  J Doe 2012-2014");
				ExpressionLabelLine = new JTextField(regExp);
				ExpressionLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				ExpressionLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
// The border colour equals the label background, so the label shows as a flat block with no
// visible edge.
ExpressionLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
				ExpressionLabelLine.setEditable(false);
				ExpressionLabelLine.setFocusable(false);
				upperLeftPanel.add(ExpressionLabelLine);
				
				String fieldNames = PelneTro.TheText.fieldNames("\u00a9  J Doe 2012-2014");
				FieldNamesLabelLine = new JTextField(fieldNames);
				FieldNamesLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				FieldNamesLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
FieldNamesLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
				FieldNamesLabelLine.setEditable(false);
				FieldNamesLabelLine.setFocusable(false);
				upperLeftPanel.add(FieldNamesLabelLine);
				
				JPanel eastPanel = new JPanel(new BorderLayout());
				eastPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				OuterSplitPanel.setRightComponent(eastPanel);
				 
				JPanel upperRightPanel = new JPanel(new GridLayout(2, 1));
				upperRightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				eastPanel.add("North", upperRightPanel);
				
				ExpressionInputArea = new JTextArea();
				ExpressionInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				ExpressionInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
// Likewise, a border in the input background colour, so the expression area has no visible
// outline.
ExpressionInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
				ExpressionInputArea.setToolTipText(PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014"));
				ExpressionInputArea.setEditable(true);
				ExpressionInputArea.setFocusable(true);
				ExpressionInputArea.addKeyListener(PelneTroKL.create(this, ExpressionInputArea, Copyright));
				
				upperRightPanel.add(ExpressionInputArea);
				
				/** Series Data Values */
				DataLabelLine = new JTextField(PelneTro.TheText.seriesDataValues("\u00a9  J Doe 2012-2014"));
				DataLabelLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				DataLabelLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
DataLabelLine.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]));
				DataLabelLine.setEditable(false);
				DataLabelLine.setFocusable(false);

				upperRightPanel.add(DataLabelLine);
				
				// Stored in a field so its viewport can be fetched below and kept for later
				// recolouring.
				FieldNamesScrollPane = new JScrollPane();
				FieldNamesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
FieldNamesScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));

				westPanel.add("Center", FieldNamesScrollPane);

// The viewport gets the input background as well, so it matches the area inside it.
FieldNamesViewPort = FieldNamesScrollPane.getViewport();
FieldNamesViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

FieldNamesInputArea = new JTextArea();

FieldNamesScrollPane.add(FieldNamesInputArea);

FieldNamesScrollPane.setViewportView(FieldNamesInputArea);
				
				FieldNamesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				FieldNamesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
FieldNamesInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
				FieldNamesInputArea.setToolTipText(PelneTro.TheText.enterFieldNamesHere("\u00a9  J Doe 2012-2014"));
				FieldNamesInputArea.setEditable(true);
				FieldNamesInputArea.setFocusable(true);
FieldNamesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, FieldNamesInputArea, Copyright));
				FieldNamesInputArea.addKeyListener(PelneTroKL.create(this, FieldNamesInputArea, Copyright));
				FieldNamesInputArea.setWrapStyleWord(true);
				
				SeriesInputScrollPane = new JScrollPane();
				SeriesInputScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
SeriesInputScrollPane.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
				eastPanel.add("Center", SeriesInputScrollPane);
				
// Same treatment for the series side: the viewport is kept in DataViewPort and given the input
// background.
DataViewPort = SeriesInputScrollPane.getViewport();
DataViewPort.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

				SeriesInputArea = new JTextArea();
				SeriesInputScrollPane.add(SeriesInputArea);
				SeriesInputScrollPane.setViewportView(SeriesInputArea);
				
				SeriesInputArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
				SeriesInputArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
SeriesInputArea.setBorder(new LineBorder(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]));
				SeriesInputArea.setToolTipText(PelneTro.TheText.enterDataValuesHere("\u00a9  J Doe 2012-2014"));
				SeriesInputArea.setEditable(true);
				SeriesInputArea.setFocusable(true);
SeriesInputArea.setComponentPopupMenu(new EditPopup(ThePelneTro, SeriesInputArea, Copyright));
				SeriesInputArea.addKeyListener(PelneTroKL.create(this, SeriesInputArea, Copyright));
				
				// Must follow the creation of all six text widgets and OuterSplitPanel, because
				// setPanelFont uses each of them and moves the split divider.
				setPanelFont();
				 
				// Unlike the other layouts, this one adds the spinner row above the buttons.
				createSouthPanelWithSpinners();
				
			// Example names, values and the fixed example expression give a first Import something
			// to validate without any typing.
			if (ShowExamples)
			{
				FieldNamesInputArea.setText(PelneTro.TheText.seriesFieldNames("\u00a9  J Doe 2012-2014"));
				SeriesInputArea.setText(PelneTro.TheText.regExpSeriesValues("\u00a9  J Doe 2012-2014"));
ExpressionInputArea.setText("[(A-Za-z0-9)+|(-|\\+)?(\\d+\\.\\d+)|(-|\\+)?(\\d+)]+");
			} // if show examples

// Override
			FieldNamesInputArea.setEditable(false);
			SeriesInputArea.setEditable(false);
			ExpressionInputArea.setEditable(false);
			requestFocusInWindow();
			// The series area makes the last focus request, after the panel's own request.
			SeriesInputArea.requestFocusInWindow();
			} // initScrollableTextArea()
			
			// createSouthPanel()
			private void createSouthPanel()
			{
				// A one-cell grid holding a three-column row, so the buttons sit left to right as
				// Clear, Import and Close with equal widths.
				SouthPanel = new JPanel(new GridLayout(1, 1));
				SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				add("South", SouthPanel);
				
				JPanel upperPanel = new JPanel(new GridLayout(1, 3));
				upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				SouthPanel.add(upperPanel);

				ClearDataButton = new JButton(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
				ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
				ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
				ClearDataButton.setToolTipText(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
				ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear("\u00a9  J Doe 2012-2014"));
				ClearDataButton.setFocusable(true);
				// Clear empties all three input areas through clearDataButtonPressed.
				ClearDataButton.addActionListener
						( 
								new ActionListener() { @Override public void actionPerformed(final ActionEvent ae) { clearDataButtonPressed(); } } 
								);
				upperPanel.add(ClearDataButton);
				
				String importSeries = PelneTro.TheText.importSeries("\u00a9  J Doe 2012-2014");
				ImportSeriesButton = new JButton(importSeries);
				ImportSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
				ImportSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
				ImportSeriesButton.setToolTipText(importSeries);
				ImportSeriesButton.setMnemonic(PelneTro.TheMnemonics.importSeries("\u00a9  J Doe 2012-2014"));
				ImportSeriesButton.setFocusable(true);
				// Import runs the check, validate and display path in
				// importExpressionSeriesWithTextArea.
				ImportSeriesButton.addActionListener
						( 
								new ActionListener() { @Override public void actionPerformed(final ActionEvent ae) { importExpressionSeriesWithTextArea(); } } 
								);	
				upperPanel.add(ImportSeriesButton);
				
				CloseButton = new JButton(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
				CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
				CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
				CloseButton.setToolTipText(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
				CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
				CloseButton.setFocusable(true);
				CloseButton.addActionListener
						( 
								new ActionListener() { @Override public void actionPerformed(final ActionEvent ae) { close(Copyright); } } 
								);
				upperPanel.add(CloseButton);
				
				add("South", SouthPanel);
			} // createSouthPanel()
			
			// createSouthPanelWithSpinners()
			private void createSouthPanelWithSpinners()
			{
				// Two-row grid for the spinner row and the button row.
				SouthPanel = new JPanel(new GridLayout(2, 1));
				SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				add("South", SouthPanel);
				
				// Order matters: GridLayout fills cells in the order components are added.
				// Building LowerControlPanel first puts the spinners in the top row and the
				// buttons beneath.
				createLowerControlPanel();
				 
				createUpperControlPanel();
			} // createSouthPanelWithSpinners()
			
			// createUpperControlPanel()
			private void createUpperControlPanel()
			{
				// The same three buttons as createSouthPanel, placed in the second cell of
				// SouthPanel.
				JPanel upperPanel = new JPanel(new GridLayout(1, 3));
				upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
				SouthPanel.add(upperPanel);

				ClearDataButton = new JButton(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
				ClearDataButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
				ClearDataButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
				ClearDataButton.setToolTipText(PelneTro.TheText.clear("\u00a9  J Doe 2012-2014"));
				ClearDataButton.setMnemonic(PelneTro.TheMnemonics.clear("\u00a9  J Doe 2012-2014"));
				ClearDataButton.setFocusable(true);
				ClearDataButton.addActionListener
						( 
								new ActionListener() { @Override public void actionPerformed(final ActionEvent ae) { clearDataButtonPressed(); } } 
								);
				upperPanel.add(ClearDataButton);
				
				String importSeries = PelneTro.TheText.importSeries("\u00a9  J Doe 2012-2014");
				ImportSeriesButton = new JButton(importSeries);
				ImportSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
				ImportSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
				ImportSeriesButton.setToolTipText(importSeries);
				ImportSeriesButton.setMnemonic(PelneTro.TheMnemonics.importSeries("\u00a9  J Doe 2012-2014"));
				ImportSeriesButton.setFocusable(true);
				ImportSeriesButton.addActionListener
						( 
								new ActionListener() { @Override public void actionPerformed(final ActionEvent ae) { importExpressionSeriesWithTextArea(); } } 
								); 
				upperPanel.add(ImportSeriesButton);
				
				CloseButton = new JButton(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
				CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
				CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
				CloseButton.setToolTipText(PelneTro.TheText.close("\u00a9  J Doe 2012-2014"));
				CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
				CloseButton.setFocusable(true);
				CloseButton.addActionListener
						(
								new ActionListener() { @Override public void actionPerformed(final ActionEvent ae) { close(Copyright); } } 
								); 
				upperPanel.add(CloseButton);
				
				add("South", SouthPanel);
			} // createUpperControlPanel()	
			
			// createLowerControlPanel()
			private void createLowerControlPanel()
			{
				// Six equal cells hold label and spinner pairs for font size, x shift and y shift,
				// in that order.
				LowerControlPanel =  new JPanel(new GridLayout(1, 6));
				LowerControlPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				LowerControlPanel.setFocusable(false);
				SouthPanel.add(LowerControlPanel);
				
				String fontSize = PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014");
				FontSizeLabel = new JLabel(fontSize, SwingConstants.CENTER);
				FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				LowerControlPanel.add(FontSizeLabel);

				// Starts at 15 whatever PanelFontSize was read from PelneTro. The range 5 to 30
				// in steps of 1 bounds every size fontSizeChanged can pass on.
				SNMFont = new SpinnerNumberModel(ConfigurationPanel.FontSizeDefault, ConfigurationPanel.FontSizeMin,
						ConfigurationPanel.FontSizeMax, ConfigurationPanel.FontSizeStep);
				FontSizeSpinner = new JSpinner(SNMFont);
				FontSizeSpinner.setToolTipText(fontSize);
				// Every change of the spinner value calls fontSizeChanged. That restyles all six
				// text widgets and moves the split divider.
				FontSizeSpinner.addChangeListener
						( 
							new ChangeListener() { @Override public void stateChanged(final ChangeEvent ce) { fontSizeChanged(); } } 
						);
				FontSizeSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
				FontSizeSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
				LowerControlPanel.add(FontSizeSpinner);
								
				String xShift = PelneTro.TheText.xShift("\u00a9  J Doe 2012-2014");
				XShiftLabel = new JLabel(xShift, SwingConstants.CENTER);
				XShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				XShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				LowerControlPanel.add(XShiftLabel);
				
				// Both shift spinners share PelneTro's default, bounds and step, so the x and y
				// ranges are identical.
				SNMXShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
						PelneTro.ShiftStep);
				XShiftSpinner = new JSpinner(SNMXShift);
				XShiftSpinner.setToolTipText(xShift);
				// The x spinner moves only the series area sideways; the field-names area stays
				// put.
				XShiftSpinner.addChangeListener
				( 
					new ChangeListener() { @Override public void stateChanged(final ChangeEvent ce) { xShiftChangedWithScrollPanel(); } } 
				);
				XShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
				XShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
				LowerControlPanel.add(XShiftSpinner);

				String yShift = PelneTro.TheText.yShift("\u00a9  J Doe 2012-2014");
				YShiftLabel = new JLabel(yShift, SwingConstants.CENTER);
				YShiftLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
				YShiftLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
				LowerControlPanel.add(YShiftLabel);
				
				SNMYShift = new SpinnerNumberModel(PelneTro.ShiftDefault, PelneTro.ShiftMin, PelneTro.ShiftMax,
						PelneTro.ShiftStep);
				YShiftSpinner = new JSpinner(SNMYShift);
				YShiftSpinner.setToolTipText(yShift);
				// The y spinner moves the series and field-names areas together.
				YShiftSpinner.addChangeListener
				( 
					new ChangeListener() { @Override public void stateChanged(final ChangeEvent ce) {  yShiftChangedWithScrollPanel(); } } 
				);
				YShiftSpinner.setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
				YShiftSpinner.setForeground(ColourScheme.getArrayColour(ColourScheme.InputTextColour, Copyright));
				LowerControlPanel.add(YShiftSpinner);
			} // createLowerControlPanel()
			
	 // setPanelFontSize()
	   @Override
	   public void setPanelFontSize(final int fontSize, final String tag)
    {
	    if (Copyright != tag) throw new IllegalArgumentException();

    	// Stored as a float because Font.deriveFont(float) sets the size, while deriveFont(int)
    	// would set the style instead. A size of 18 therefore becomes 18.0f before the font is
    	// rebuilt.
    	PanelFontSize = (float)fontSize;
    	setPanelFont();
    } // setPanelFontSize()
	   
		   // setPanelFont() 
			private void setPanelFont()
			{
				FieldNamesLabelLine.getFont();
				 
				 // Font.decode with only a family name gives a plain font of size 12. Bold is
				 // derived first and the size second, so the final font is bold monospaced at
				 // PanelFontSize.
				 Font font = Font.decode("Monospaced");
				 font = font.deriveFont(Font.BOLD);
				 Font panelFont = font.deriveFont(PanelFontSize);
				 // One Font object is shared by all six widgets, so the labels and input areas
				 // always change size together.
				 FieldNamesLabelLine.setFont(panelFont);
				 DataLabelLine.setFont(panelFont);
				 FieldNamesInputArea.setFont(panelFont);
				 SeriesInputArea.setFont(panelFont);
				 ExpressionLabelLine.setFont(panelFont);
				 ExpressionInputArea.setFont(panelFont);
		
				 // Divider placed at the width of the regular expression label
				 FontMetrics fm = getFontMetrics(panelFont);
				 FontRenderContext frc = fm.getFontRenderContext();
				 String text = ExpressionLabelLine.getText();
				 // The bounds are measured in the panel font, not in the label's earlier font. For
				 // example, if each character measured 9 pixels, an 18-character label would give
				 // a width of 162.
				 Rectangle2D bounds = panelFont.getStringBounds(text, frc);
				 // The int cast drops any fraction, so a width of 162.7 places the divider at 162.
				 // That leaves the left column about as wide as the expression label.
				 OuterSplitPanel.setDividerLocation((int)bounds.getWidth());
			} // setPanelFont() 
			   
	 	// fontSizeChanged()
	 	void fontSizeChanged()
	 	{
	 	// The cast requires the spinner model to hold Integer values. The value then goes through
	 	// the guarded setter with the tag, which stores it and rebuilds the font.
	 	int fontSize = (Integer)FontSizeSpinner.getValue();
	 	
	 	setPanelFontSize(fontSize, Copyright);
	 	} // fontSizeChanged()
	   
	         // xShiftChangedWithScrollPanel()
	         void xShiftChangedWithScrollPanel()
	         {
 // Uses the spinner value as the new x position of the series area inside its viewport and keeps
 // its current y. A value of 10 puts the text's left edge 10 pixels right of the viewport origin,
 // and a negative value moves it left.
 int newX = (Integer)XShiftSpinner.getValue();

Rectangle scrollRectangle = SeriesInputArea.getBounds();
int oldX = (int)scrollRectangle.getX();
int oldY = (int)scrollRectangle.getY();
int w = (int)scrollRectangle.getWidth();
int h = (int)scrollRectangle.getHeight();
SeriesInputArea.setLocation(newX, oldY);
// validate and repaint make the moved area show its new position straight away.
SeriesInputArea.validate();
SeriesInputArea.repaint();
	         } // xShiftChangedWithScrollPanel()
	     
	         // yShiftChangedWithScrollPanel()
	         void yShiftChangedWithScrollPanel()
	         {
 // The y position is set to the negated spinner value. A value of 20 places the area at y = -20,
 // so its text appears 20 pixels higher; the x position is kept.
 int newY = (Integer)YShiftSpinner.getValue();

Rectangle scrollRectangle = SeriesInputArea.getBounds();
int oldX = (int)scrollRectangle.getX();
int oldY = (int)scrollRectangle.getY();
SeriesInputArea.setLocation(oldX, -newY);
SeriesInputArea.validate();
SeriesInputArea.repaint();

// Move Field Names To Match
Rectangle fnScrollRectangle = FieldNamesInputArea.getBounds();
// The field-names area gets the same negated y, so each name stays level with its line of data
// values.
int oldFNX = (int)fnScrollRectangle.getX();
int oldFNY = (int)fnScrollRectangle.getY();
FieldNamesInputArea.setLocation(oldFNX, -newY);
FieldNamesInputArea.validate();
FieldNamesInputArea.repaint();
	         } // yShiftChangedWithScrollPanel()
	     
		   // initTest()
	public void initTest(String fieldNames, String data, String regExp, String tag)
{
	// Loads the three areas directly and then presses Import programmatically. doClick fires the
	// same action listener as a user click, so the full check, validate and display path runs.
	if (Copyright != tag) throw new IllegalArgumentException();

	FieldNamesInputArea.setText(fieldNames);
	SeriesInputArea.setText(data);
	ExpressionInputArea.setText(regExp);
	
	ImportSeriesButton.doClick();
} // initTest()
		 
			// close()
void close(final String tag)
{
	 if (Copyright != tag) throw new IllegalArgumentException();
	 
	 // Asks PelneTro to close the tab holding this panel, passing the tag on.
	 ThePelneTro.closeTab(this, Copyright);
} // close()
			
			// getComponentHeight()
			 public int getComponentHeight(final Component component) { return  1000; } 
			
			// getComponentWidth()
			 public int getComponentWidth(final Component component) { return  1000; }
			 
			 //  clearDataButtonPressed()
			private void clearDataButtonPressed()
			{
				// Empties all three areas. A later Import then finds the field names empty first
				// and writes its prompt there.
				ExpressionInputArea.setText("");
				FieldNamesInputArea.setText("");
				SeriesInputArea.setText("");
			} // clearDataButtonPressed()
			
			// shiftTabPressed()
			@Override
			public void shiftTabPressed(PelneTroKL keyListener, final String tag)
			{
				// Moves focus in a cycle from expression to field names, field names to series,
				// and series back to expression. The next area depends on which area the key
				// listener reports. A component outside these three leaves focus where it is.
				if (Copyright != tag) throw new IllegalArgumentException();
				 
			JComponent cmpt = keyListener.getComponent(Copyright);
			
			if (cmpt == ExpressionInputArea) 
			FieldNamesInputArea.requestFocusInWindow(); 
			else if (cmpt == FieldNamesInputArea) 
			SeriesInputArea.requestFocusInWindow(); 
			else if (cmpt == SeriesInputArea)
			ExpressionInputArea.requestFocusInWindow();
			} // shiftTabPressed()
			
   	// shiftTabPressed()
	   	 @Override
	   	 public void shiftTabPressed(PelneTroListener listener, final String tag)
	   	 {
	   	 	 // Same cycle as the PelneTroKL overload, for events delivered through a
	   	 	 // PelneTroListener.
	   	 	 if (Copyright != tag) throw new IllegalArgumentException();
	   	 
	   	 	// Here the component is fetched from the listener without a tag; the areas compared
	   	 	// and the cycle are the same as in the other overload.
	   	 	JComponent cmpt = listener.getComponent();
	   	 	
	   	 	if (cmpt == ExpressionInputArea) 
	   	 	FieldNamesInputArea.requestFocusInWindow(); 
	   	 	else if (cmpt == FieldNamesInputArea) 
	   	 	SeriesInputArea.requestFocusInWindow(); 
	   	 	else if (cmpt == SeriesInputArea)
	   	 	 ExpressionInputArea.requestFocusInWindow();
	   	 } // shiftTabPressed()
	   	 
			 // importExpressionSeriesWithTextArea()
	   	 private void importExpressionSeriesWithTextArea()
			{
			// The checks run in a fixed order: field names, then data, then expression. The first
			// empty area gets its prompt text written into it and a message sent to PelneTro, and
			// the import stops. So one press reports at most one empty area.
			String fieldNamesText = FieldNamesInputArea.getText();
			 String enterFieldNamesHere = PelneTro.TheText.enterNLFieldNLNamesNLHere("\u00a9  J Doe 2012-2014");

			 if ((fieldNamesText == null) || (fieldNamesText.length() == 0)) 
			 {
			 		FieldNamesInputArea.setText(enterFieldNamesHere);
			 		ThePelneTro.updateMessages(PelneTro.TheText.fieldNamesNotFound("\u00a9  J Doe 2012-2014"), Copyright);
			 		return;
			 } // if null fieldNamesString
			 
			// Data Series
					String data = SeriesInputArea.getText();
					String enterDataValuesHere = PelneTro.TheText.enterNLDataNLValuesNLHere("\u00a9  J Doe 2012-2014");

					 if ((data == null) || (data.length() == 0)) 
					 {
				// The prompt written here is the same text held in enterDataValuesHere. A second
				// press with it unchanged is therefore stopped by the prompt check further down.
				SeriesInputArea.setText(PelneTro.TheText.enterNLDataNLValuesNLHere("\u00a9  J Doe 2012-2014"));
					 	ThePelneTro.updateMessages(PelneTro.TheText.dataNotFound("\u00a9  J Doe 2012-2014"), Copyright);
				return;
					 } // if null data
					 
			 // Regular Expression
			String exp = ExpressionInputArea.getText();
			String pleaseEnterRegularExpressionHere = PelneTro.TheText.pleaseEnterRegularExpressionHere("\u00a9  J Doe 2012-2014");

			 if ((exp == null) || (exp.length() == 0)) 
			 {
			 	ThePelneTro.updateMessages(PelneTro.TheText.regularExpressionLineIsEmpty("\u00a9  J Doe 2012-2014"), Copyright);
				// The prompt written here is also this area's tooltip text. It matches
				// pleaseEnterRegularExpressionHere, so a repeat press stops at the prompt check.
				ExpressionInputArea.setText(pleaseEnterRegularExpressionHere);
						return;
			 } // if null expression
			 
			 // Placeholder prompts are not imported
			 if (enterFieldNamesHere.equals(fieldNamesText)) return;
			 if (pleaseEnterRegularExpressionHere.equals(exp)) return;
			 if (enterDataValuesHere.equals(data)) return;

			// The expression is substituted as argument zero into the TheText pattern, and the
			// result is reported before validation starts.
			String msg = MessageFormat.format(PelneTro.TheText.expWasEntered("\u00a9  J Doe 2012-2014"), exp);
		
				ThePelneTro.updateMessages(msg, Copyright);
				
		// Validate Fields And Data Values And Use To Make CSV
		CSV csv = Validator.validateExpressionSeries(fieldNamesText, data, exp, ThePelneTro, Copyright);
						
			// Validator receives the raw text of all three areas and PelneTro. A non-null CSV goes
			// to PelneTro for display as a series, with this panel passed along. A null result is
			// reported as an import that could not be done.
			if (csv != null) 
					 {
						 ThePelneTro.displayVariableSelectTextTablePanel(csv, ViewAsSeries, this, Copyright);
					 } // if csv != null
					
					 else
					 {
						ThePelneTro.updateMessages(PelneTro.TheText.unableToImportDataSeries("\u00a9  J Doe 2012-2014"), Copyright);
			 		} // else error csv == null
			} // importExpressionSeriesWithTextArea()
	   	 
	   	 //  recolourWidgets()
		  @Override
		  public void recolourWidgets(Scheme scheme, String tag)
		  {
	  		// Unpacks the scheme entry and delegates. The colour name it passes decides which
	  		// widgets change.
	  		if (Copyright != tag) throw new IllegalArgumentException();

		  int componentColourIndex = scheme.getIndex(Copyright);
		  String componentColourName = scheme.getName(Copyright);
		  Color colour = scheme.getColour(Copyright);
		  recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
		  } // recolourWidgets()

		  public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, final String tag)
		  {
	  		// The colour name is compared with the ComponentColourNames entries one at a time. At
	  		// most one branch runs, and a name matching none changes nothing. The null checks skip
	  		// widgets the current layout never built, such as the spinner labels or OuterPanel.
	  		if (Copyright != tag) throw new IllegalArgumentException();

			  if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) 
			  {
		    	if (FieldNamesLabelLine != null) FieldNamesLabelLine.setBackground(clr);
		    	if (DataLabelLine != null) DataLabelLine.setBackground(clr);
		    	if (ExpressionLabelLine != null) ExpressionLabelLine.setBackground(clr);
		    	// The spinner row uses the label background, so it follows this entry rather than
		    	// the panel background.
		    	if (LowerControlPanel != null) LowerControlPanel.setBackground(clr);
				} // if background
				
				else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) 
				{
			    	if (FieldNamesLabelLine != null) FieldNamesLabelLine.setForeground(clr);
			    	if (DataLabelLine != null) DataLabelLine.setForeground(clr);
			    	if (ExpressionLabelLine != null) ExpressionLabelLine.setForeground(clr);
			    	if (FontSizeLabel != null) FontSizeLabel.setForeground(clr);
			    	if (XShiftLabel != null) XShiftLabel.setForeground(clr);
			    	if (YShiftLabel != null) YShiftLabel.setForeground(clr);
				} // else if foreground
				
				else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) 
				{
					if (FieldNamesInputArea != null) FieldNamesInputArea.setBackground(clr);
// The viewports change with the areas, so the scroll panes show one input background colour
// throughout.
if (FieldNamesViewPort != null) FieldNamesViewPort.setBackground(clr);
				if (DataViewPort != null) DataViewPort.setBackground(clr);
					if (SeriesInputArea != null) SeriesInputArea.setBackground(clr);
					if (ExpressionInputArea != null) ExpressionInputArea.setBackground(clr);
				} // else if input area background
				
				else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])) 
				{
			    	if (FieldNamesInputArea != null) FieldNamesInputArea.setForeground(clr);
			    	if (SeriesInputArea != null) SeriesInputArea.setForeground(clr);
			    	if (ExpressionInputArea != null) ExpressionInputArea.setForeground(clr);
				} // else if input area foreground		
				
				else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) 
				{
					// Only Clear and Import change here; Close has its own colour entries, handled
					// by the two branches below.
					if (ClearDataButton != null) ClearDataButton.setBackground(clr);
                    if (ImportSeriesButton != null) ImportSeriesButton.setBackground(clr);
				} // else if button background
				
				else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) 
				{
					if (ClearDataButton != null) ClearDataButton.setForeground(clr);
					if (ImportSeriesButton != null) ImportSeriesButton.setForeground(clr);
				} // else if button foreground		
		 
			  else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) 
				  {
					  if (CloseButton != null) CloseButton.setBackground(clr);
				  } // else if close button background
				
				else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) 
				{
					 if (CloseButton != null) CloseButton.setForeground(clr);
				} // else if close button foreground
				
				else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) 
				{
					// The panel's own background is set without a null check, since this object
					// exists whenever the method runs.
					this.setBackground(clr);
					if (TextSeriesScrollPane != null) TextSeriesScrollPane.setBackground(clr);
                    if (OuterPanel != null) OuterPanel.setBackground(clr);
                    if (FieldTitlesPanel != null) FieldTitlesPanel.setBackground(clr);
                    if (SeriesPanel != null) SeriesPanel.setBackground(clr);
					 if (SouthPanel != null) SouthPanel.setBackground(clr);
				} // else if tab background
} // recolourWidgets()	
 } // ImportExpressionSeriesPanel
