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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import pelnetro.csv.CSV;
import pelnetro.csv.Validator;
import pelnetro.io.FileData;

/**
 * A tab that shows comma separated text in a styled text pane and imports it as a table (field
 * names in the first line) or as a series (field names in the first column). The text comes from
 * a file, from a text pane, or from the XPath and XSL conversions of ImportXMLTextPanel. Above the
 * pane is the field-names line, to its left the row-names area, and below it the button row. As in
 * the sibling import panels of this evaluation version, the names line, the row-names area and the
 * pane are read-only.
 */
public final class ImportCSVTextPanel extends JPanel implements SchemeIF, ColourSchemeIF, TabIF, FontIF {
    public static final String Copyright = "\u00a9  J Doe";

    // Key passed to the localised text and mnemonic lookups
    private static final String TextCopyright = "\u00a9  J Doe 2012-2014";

    static final int NoAnalysis = 0,
                     AnalyseColumnCounts = 1,
                     AnalyseColumnContents = 2;

    private float PanelFontSize = 15;

    private DefaultStyledDocument DSD;
    private SimpleAttributeSet SAS;
    private Style TheStyle;

    private JScrollPane CSVTextScrollPane;

    private JPanel OuterPanel,
                   FieldTitlesPanel,
                   CSVDataPanel,
                   SouthPanel,
                   ButtonPanel;

    private JTextField FieldTitlesTextField,
                       CSVTableColumnNamesLine;

    private JTextArea CSVSeriesRowNamesArea;

    private JTextPane CSVTextPane;

    private JButton SelectFirstRowOfTableButton,
                    ImportAsTableButton,
                    SelectFirstColumnOfSeriesButton,
                    ImportAsSeriesButton,
                    CloseButton;

    private PelneTro ThePelneTro;

    /**
     * Attached to every CSV this panel imports. It stays null for the panels made from a JTextPane
     * or for importCSVWithAnalysis, and for the XPath and XSL results, which pass null.
     */
    private FileData TheFileData;

    /**
     * Empty pane, filled later by importCSVWithAnalysis.
     */
    private ImportCSVTextPanel(PelneTro gui) {
        ThePelneTro = gui;
        PanelFontSize = ThePelneTro.getPanelFontSize();

        initWithTextPane();
        writeInstructions();
    }

    public static ImportCSVTextPanel create(PelneTro gui, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return new ImportCSVTextPanel(gui);
    }

    /**
     * The pane that was read from a file gives only its text; it is shown in this panel's own pane.
     */
    private ImportCSVTextPanel(PelneTro gui, JTextPane tp) {
        this(gui, tp.getText(), null);
    }

    public static ImportCSVTextPanel create(PelneTro gui, JTextPane tp, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return new ImportCSVTextPanel(gui, tp);
    }

    /**
     * data is {String text, FileData fileData}, as returned by PelneTro.readCSVFileUsingBuffer.
     */
    private ImportCSVTextPanel(PelneTro gui, Object[] data) {
        this(gui, (String) data[0], (FileData) data[1]);
    }

    public static ImportCSVTextPanel create(PelneTro gui, Object[] data, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return new ImportCSVTextPanel(gui, data);
    }

    private ImportCSVTextPanel(PelneTro gui, String text, FileData fileData) {
        ThePelneTro = gui;
        PanelFontSize = ThePelneTro.getPanelFontSize();

        initWithTextPane();
        TheFileData = fileData;
        insertCSVIntoTextPane(text);
        writeInstructions();
    }

    public static ImportCSVTextPanel create(PelneTro gui, String text, FileData fileData, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return new ImportCSVTextPanel(gui, text, fileData);
    }

    private void writeInstructions() {
        String[] instructions =
            {
            PelneTro.TheText.ifTheDataIsInTableFormatAndFirstLineContainsColumnNamesClickSelectFirstRowOfTableButtonToImportTable(TextCopyright),
            PelneTro.TheText.ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClickSelectFirstColumnOfSeriesButtonToImportSeries(TextCopyright),
            PelneTro.TheText.errorMessagesAreShownHere(TextCopyright)
        };

        ThePelneTro.writeInstructions(instructions, Copyright);
    }

    /**
     * CSV entry layout: the field-names line on top, the row-names area on the left, the styled
     * CSVTextPane in the centre and the five buttons below. It sets up the DSD and TheStyle that
     * the highlighting methods use.
     */
    private void initWithTextPane() {
        this.setLayout(new BorderLayout());

        CSVTextScrollPane = new JScrollPane();
        CSVTextScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        this.add("Center", CSVTextScrollPane);

        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        CSVTextScrollPane.setViewportView(OuterPanel);

        FieldTitlesPanel = new JPanel(new BorderLayout());
        FieldTitlesPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("North", FieldTitlesPanel);

        int labelColWidth = 15;

        // Field names label - non-editable
        FieldTitlesTextField = new JTextField(PelneTro.TheText.fieldNames(TextCopyright));
        FieldTitlesTextField.setEditable(false);
        FieldTitlesTextField.setFocusable(false);
        FieldTitlesTextField.setColumns(labelColWidth);
        FieldTitlesTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        FieldTitlesTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.ForegroundColour]);

        Border titlesBorder = BorderFactory.createLineBorder(Color.black, 1);
        FieldTitlesTextField.setBorder(titlesBorder);

        FieldTitlesPanel.add("West", FieldTitlesTextField);

        CSVTableColumnNamesLine = new JTextField(PelneTro.TheText.pleaseEnterTableColumnNamesHere(TextCopyright));
        CSVTableColumnNamesLine.setFocusable(true);
        CSVTableColumnNamesLine.setColumns(labelColWidth);
        CSVTableColumnNamesLine.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTableColumnNamesLine.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        CSVTableColumnNamesLine.addKeyListener(PelneTroKL.create(this, CSVTableColumnNamesLine, Copyright));
        FieldTitlesPanel.add("Center", CSVTableColumnNamesLine);

        CSVDataPanel = new JPanel(new BorderLayout());
        CSVDataPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("Center", CSVDataPanel);

        String enterSeriesFieldNamesHere = PelneTro.TheText.enterSeriesFieldNamesHere(TextCopyright);
        CSVSeriesRowNamesArea = new JTextArea(enterSeriesFieldNamesHere);
        CSVSeriesRowNamesArea.setToolTipText(enterSeriesFieldNamesHere);
        CSVSeriesRowNamesArea.setFocusable(true);
        CSVSeriesRowNamesArea.setColumns(labelColWidth);
        CSVSeriesRowNamesArea.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVSeriesRowNamesArea.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        CSVSeriesRowNamesArea.addKeyListener(PelneTroKL.create(this, CSVSeriesRowNamesArea, Copyright));
        CSVDataPanel.add("West", CSVSeriesRowNamesArea);

        CSVTextPane = new JTextPane();
        CSVTextPane.setFocusable(true);
        CSVTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        CSVTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        CSVTextPane.setToolTipText(PelneTro.TheText.enterFieldValues(TextCopyright));
        CSVTextPane.addKeyListener(PelneTroKL.create(this, CSVTextPane, Copyright));

        DSD = new DefaultStyledDocument();
        SAS = new SimpleAttributeSet();
        StyleContext sc = StyleContext.getDefaultStyleContext();
        // Takes the first non-null name that the shared context lists; TheStyle is that context's
        // style of that name, and the highlighting methods recolour it in place.
        String styleName = null;
        Enumeration e = sc.getStyleNames();
        while (e.hasMoreElements()) {
            final String s = (String) e.nextElement();
            if (s != null) {
                styleName = s;
                break;
            }
        }

        TheStyle = sc.getStyle(styleName);
        CSVTextPane.setStyledDocument(DSD);

        CSVDataPanel.add("Center", CSVTextPane);

        setPanelFont();
        createSouthPanel();

        // The evaluation version shows the text but does not let it be edited.
        CSVTableColumnNamesLine.setEditable(false);
        CSVSeriesRowNamesArea.setEditable(false);
        CSVTextPane.setEditable(false);
    }

    private void createSouthPanel() {
        SouthPanel = new JPanel(new GridLayout(1, 1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        this.add("South", SouthPanel);

        // Five cells, one for each button added below.
        ButtonPanel = new JPanel(new GridLayout(1, 5));
        ButtonPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(ButtonPanel);

        String select = PelneTro.TheText.selectFirstRowOfTable(TextCopyright);
        SelectFirstRowOfTableButton = new JButton(select);
        SelectFirstRowOfTableButton.setToolTipText(select);
        SelectFirstRowOfTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        SelectFirstRowOfTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        SelectFirstRowOfTableButton.setMnemonic(PelneTro.TheMnemonics.selectFirstRowOfTable(TextCopyright));
        SelectFirstRowOfTableButton.addActionListener(
        new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            highlightFirstRowOfTable(Copyright);
        }
        });
        ButtonPanel.add(SelectFirstRowOfTableButton);

        String importAsTable = PelneTro.TheText.importAsTable(TextCopyright);
        ImportAsTableButton = new JButton(importAsTable);
        ImportAsTableButton.setToolTipText(importAsTable);
        ImportAsTableButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportAsTableButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportAsTableButton.setMnemonic(PelneTro.TheMnemonics.importAsTable(TextCopyright));
        ImportAsTableButton.addActionListener(
        new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            importAsTable(Copyright);
        }
        });
        ButtonPanel.add(ImportAsTableButton);

        String selectFirstColumnOfSeries = PelneTro.TheText.selectFirstColumnOfSeries(TextCopyright);
        SelectFirstColumnOfSeriesButton = new JButton(selectFirstColumnOfSeries);
        SelectFirstColumnOfSeriesButton.setToolTipText(selectFirstColumnOfSeries);
        SelectFirstColumnOfSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        SelectFirstColumnOfSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        SelectFirstColumnOfSeriesButton.setMnemonic(PelneTro.TheMnemonics.selectFirstColumnOfSeries(TextCopyright));
        SelectFirstColumnOfSeriesButton.addActionListener(
        new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            selectFirstColumnOfSeries(Copyright);
        }
        });
        ButtonPanel.add(SelectFirstColumnOfSeriesButton);

        String importAsSeries = PelneTro.TheText.importAsSeries(TextCopyright);
        ImportAsSeriesButton = new JButton(importAsSeries);
        ImportAsSeriesButton.setToolTipText(importAsSeries);
        ImportAsSeriesButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        ImportAsSeriesButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        ImportAsSeriesButton.setMnemonic(PelneTro.TheMnemonics.importAsSeries(TextCopyright));
        ImportAsSeriesButton.addActionListener(
        new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            importAsSeries(Copyright);
        }
        });
        ButtonPanel.add(ImportAsSeriesButton);

        String close = PelneTro.TheText.close(TextCopyright);
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close(TextCopyright));
        CloseButton.addActionListener(
        new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
            close(Copyright);
        }
        });
        ButtonPanel.add(CloseButton);
    }

    /**
     * Inserts the text at the start of the document and shows its top.
     */
    private void insertCSVIntoTextPane(String text) {
        try {
            DSD.insertString(0, text, SAS);
        } catch (BadLocationException ble) {
            PelneTro.reportException(ble, Copyright);
        }

        CSVTextPane.setCaretPosition(0); // Top of the document
        CSVTextPane.revalidate();
        CSVTextPane.repaint();
    }

    /**
     * Shows lines already read from a file. With AnalyseColumnCounts every line's comma count is
     * compared with the first line's, and each mismatch and each empty line is reported with its
     * number counted from 1. For example, "a,b", "1,2" and "3" report line 3 of length 1 against
     * the first line of length 2. The lines are shown whatever the analysis finds.
     */
    public void importCSVWithAnalysis(Vector<String> lines, int analysis, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int lineCount = lines.size();

        String message0 = MessageFormat.format(PelneTro.TheText.lLinesFound(TextCopyright), Integer.valueOf(lineCount));
        ThePelneTro.updateMessages(message0, Copyright);

        if ((analysis == AnalyseColumnCounts) && (lineCount > 0)) {
            // split drops trailing empty fields, so "1,2," counts 2 columns, as in Validator.
            int firstLineLength = lines.elementAt(0).split(",").length;
            boolean ok = true;

            for (int l = 0; l < lineCount; l++) {
                String line = lines.elementAt(l);

                if (line.length() == 0) {
                    String message = MessageFormat.format(PelneTro.TheText.lineNIsOfZeroLength(TextCopyright), l + 1);
                    ThePelneTro.updateMessages(message, Copyright);
                    ok = false;
                    continue;
                }

                int lineLength = line.split(",").length;

                if (lineLength != firstLineLength) {
                    String message = MessageFormat.format(PelneTro.TheText.dataLineNOfLengthNDoesNotEqualFirstLineOfLengthN(TextCopyright), l + 1, lineLength, firstLineLength);
                    ThePelneTro.updateMessages(message, Copyright);
                    ok = false;
                }
            }

            if (ok) {
                String message = MessageFormat.format(PelneTro.TheText.lLinesAllOfCColumnsSuccessfullyImported(TextCopyright), Integer.valueOf(lineCount), Integer.valueOf(firstLineLength));
                ThePelneTro.updateMessages(message, Copyright);
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int l = 0; l < lineCount; l++) {
            sb.append(lines.elementAt(l)).append("\n");
        }

        insertCSVIntoTextPane(sb.toString());
    }

    /**
     * Gives the whole document the plain input colours, removing an earlier highlight, and leaves
     * TheStyle set to the highlight colours.
     */
    private void clearHighlight() {
        StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
        StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        DSD.setCharacterAttributes(0, DSD.getLength(), TheStyle, true);

        StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
    }

    /**
     * Highlights the first line as the table field names and switches the panel to table mode,
     * with table import on and series import off.
     */
    void highlightFirstRowOfTable(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        ThePelneTro.updateMessages(PelneTro.TheText.selectingFirstRowOfTable(TextCopyright), Copyright);

        clearHighlight();

        String text = CSVTextPane.getText();
        int newLineIndex = text.indexOf("\n");
        String firstLine = (newLineIndex < 0) ? text : text.substring(0, newLineIndex);

        if (firstLine.trim().length() == 0) {
            ThePelneTro.updateMessages(PelneTro.TheText.errorInFirstLine(TextCopyright), Copyright);
            return;
        }

        if (firstLine.split(",").length == 0) {
            ThePelneTro.updateMessages(PelneTro.TheText.zeroFieldNamesFound(TextCopyright), Copyright);
            return;
        }

        DSD.setCharacterAttributes(0, firstLine.length(), TheStyle, true);

        ImportAsTableButton.setEnabled(true);
        ImportAsSeriesButton.setEnabled(false);

        CSVTextPane.repaint();
    }

    /**
     * Highlights the text before the first comma of every line as a series field name and
     * switches the panel to series mode. An empty line ends the selection with a message; a line
     * whose first comma is missing or at position 0 is reported and the loop goes on.
     */
    void selectFirstColumnOfSeries(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        clearHighlight();

        String text = CSVTextPane.getText();
        String[] lines = text.split("\n");

        String message0 = MessageFormat.format(PelneTro.TheText.lLinesFound(TextCopyright), Integer.valueOf(lines.length));
        ThePelneTro.updateMessages(message0, Copyright);

        // Offset of line l in the document; split removed one new line after each line.
        int lineStart = 0;

        for (int l = 0; l < lines.length; l++) {
            if (lines[l].length() == 0) {
                String message = MessageFormat.format(PelneTro.TheText.lineNIsOfZeroLength(TextCopyright), l + 1);
                ThePelneTro.updateMessages(message, Copyright);
                return;
            }

            int commaIndex = lines[l].indexOf(",");

            if (commaIndex > 0) {
                DSD.setCharacterAttributes(lineStart, commaIndex, TheStyle, true);
            } else {
                String message = MessageFormat.format(PelneTro.TheText.errorInLineN(TextCopyright), l + 1);
                ThePelneTro.updateMessages(message, Copyright);
            }

            lineStart += lines[l].length() + 1;
        }

        ImportAsSeriesButton.setEnabled(true);
        ImportAsTableButton.setEnabled(false);

        CSVTextPane.repaint();
    }

    /**
     * The first line of the pane holds the field names and every later line is a row. Validator
     * reports its own errors and returns null.
     */
    void importAsTable(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        CSV csv = Validator.validateCSVTable(CSVTextPane.getText(), ThePelneTro, Copyright);

        displayCSV(csv, false);
    }

    /**
     * Each line of the pane is one series: its first field is the name and the rest its values.
     * For example, "x,1,2" and "y,3,4" give the series x and y of length 2.
     */
    void importAsSeries(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        CSV csv = Validator.validateCSVSeries(CSVTextPane.getText(), ThePelneTro, Copyright);

        displayCSV(csv, true);
    }

    /**
     * Attaches the file data and opens the field selection tab; true selects the series view and
     * false the table view. A null CSV, already reported by Validator, only adds the
     * unable-to-import message.
     */
    private void displayCSV(CSV csv, boolean viewAsSeriesOrTable) {
        if (csv != null) {
            csv.setCSVFile(TheFileData, Copyright);
            ThePelneTro.displayVariableSelectTextTablePanel(csv, viewAsSeriesOrTable, this, Copyright);
        } else {
            ThePelneTro.updateMessages(PelneTro.TheText.unableToImportData(TextCopyright), Copyright);
        }
    }

    void close(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        ThePelneTro.closeTab(this, Copyright);
    }

    /**
     * Shift-Tab moves focus from the names line to the row-names area, then to the pane and back
     * to the names line.
     */
    public void shiftTabPressed(PelneTroKL kl, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        JComponent ct = kl.getComponent(Copyright);

        if (ct == CSVTableColumnNamesLine) {
            CSVSeriesRowNamesArea.requestFocusInWindow();
        } else if (ct == CSVSeriesRowNamesArea) {
            CSVTextPane.requestFocusInWindow();
        } else if (ct == CSVTextPane) {
            CSVTableColumnNamesLine.requestFocusInWindow();
        }
    }

    public void shiftTabPressed(PelneTroListener l, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
    }

    public void setPanelFontSize(int fontSize, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        PanelFontSize = fontSize;
        setPanelFont();
    }

    /**
     * PanelFontSize is a float, so deriveFont(float) sets the point size and keeps the bold style.
     */
    private void setPanelFont() {
        Font panelFont = CSVTextPane.getFont().deriveFont(Font.BOLD).deriveFont(PanelFontSize);

        FieldTitlesTextField.setFont(panelFont);
        CSVTableColumnNamesLine.setFont(panelFont);
        CSVSeriesRowNamesArea.setFont(panelFont);
        CSVTextPane.setFont(panelFont);

        revalidate();
        repaint();
    }

    public void recolourWidgets(ColourScheme cs, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int componentColourIndex = cs.getComponentColourIndex(Copyright);
        String componentColourName = cs.getComponentColourName(Copyright);
        Color colour = cs.getColour(componentColourIndex, componentColourName, Copyright);

        recolourWidgets(componentColourName, colour);
    }

    public void recolourWidgets(Scheme s, String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        recolourWidgets(s.getName(Copyright), s.getColour(Copyright));
    }

    /**
     * Dispatches on the component colour name to the GUIColourArray slots the layout gives these
     * widgets: 2 and 3 the inputs, 4 and 5 the buttons, 6 and 7 the close button, 10 and 11 the
     * panels and the field names label. Other names change nothing.
     */
    private void recolourWidgets(String componentColourName, Color clr) {
        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) {
            CSVTableColumnNamesLine.setBackground(clr);
            CSVSeriesRowNamesArea.setBackground(clr);
            CSVTextPane.setBackground(clr);
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])) {
            CSVTableColumnNamesLine.setForeground(clr);
            CSVSeriesRowNamesArea.setForeground(clr);
            CSVTextPane.setForeground(clr);
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
            SelectFirstRowOfTableButton.setBackground(clr);
            ImportAsTableButton.setBackground(clr);
            SelectFirstColumnOfSeriesButton.setBackground(clr);
            ImportAsSeriesButton.setBackground(clr);
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
            SelectFirstRowOfTableButton.setForeground(clr);
            ImportAsTableButton.setForeground(clr);
            SelectFirstColumnOfSeriesButton.setForeground(clr);
            ImportAsSeriesButton.setForeground(clr);
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
            CloseButton.setBackground(clr);
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
            CloseButton.setForeground(clr);
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
            this.setBackground(clr);
            CSVTextScrollPane.setBackground(clr);
            OuterPanel.setBackground(clr);
            FieldTitlesPanel.setBackground(clr);
            CSVDataPanel.setBackground(clr);
            SouthPanel.setBackground(clr);
            ButtonPanel.setBackground(clr);
            FieldTitlesTextField.setBackground(clr);
        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ForegroundColour])) {
            FieldTitlesTextField.setForeground(clr);
        }
    }
}
