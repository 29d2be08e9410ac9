/*
 * Starts the program once and opens the CSV import panel from a string, as the XPath and XSL
 * results of the XML import do. Each test fills the panel, clicks Import as table or Import as
 * series, then reads TheCSV of the selected tab or checks the comments. A bad line must be
 * reported in the comments and leave the import panel selected instead of throwing. Every test
 * adds tabs to the one shared window.
 */
package pelnetro.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelnetro.gui.SwingTestSupport.*;

import java.awt.Container;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.JTextPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pelnetro.csv.CSV;

/**
 * Starts the program as main does and drives the CSV import panel through PelneTro, the way the
 * XPath and XSL conversions of ImportXMLTextPanel reach it. Needs a display.
 */
class ImportCSVTextPanelTest {

    /**
     * Shared by every test and started once, before any of them.
     */
    private static PelneTro gui;

    @BeforeAll
    static void startProgram() {
        gui = start();
    }

    @Test
    void csvTextFromXPathResultImportsAsTableWithFieldsAAndB() throws Exception {
        // The first line gives the field names a and b, and the next two lines are the rows, so
        // the message is formatted with 2 rows and 2 columns.
        ImportCSVTextPanel panel = openPanel("a,b\n1,2\n3,4");
        assertEquals("a,b\n1,2\n3,4", textPane(panel).getText());

        click(panel, PelneTro.TheText.importAsTable(TextKey));

        CSV csv = csvOfSelectedTab();
        assertArrayEquals(new String[] {"a", "b"}, csv.getFieldNames());
        assertEquals(2, csv.getDataLength(Key));
        assertFalse(csv.isSeries(Key));
        assertCommentsContain(MessageFormat.format(PelneTro.TheText.importingRRowsAndCColumns(TextKey), 2, 2));
    }

    @Test
    void importAsSeriesTurnsEachRowIntoANamedSeries() throws Exception {
        // Each row is one series whose first value is its name: x,1,2 gives series x with values 1
        // and 2, hence length 2.
        ImportCSVTextPanel panel = openPanel("x,1,2\ny,3,4");

        click(panel, PelneTro.TheText.importAsSeries(TextKey));

        CSV csv = csvOfSelectedTab();
        assertArrayEquals(new String[] {"x", "y"}, csv.getFieldNames());
        assertEquals(2, csv.getDataLength(Key));
        assertTrue(csv.isSeries(Key));
    }

    @Test
    void seriesWithAValueBeyondIntConvertsToItsAnalysis() throws Exception {
        // 3000000000 is larger than the largest int, 2147483647; converting must still open the
        // analysis panel with no exception reported.
        ImportCSVTextPanel panel = openPanel("x,1,5,3000000000\ny,1,2,3");
        click(panel, PelneTro.TheText.importAsSeries(TextKey));

        click((Container) selectedTab(gui), PelneTro.TheText.convertNumericVariables(TextKey));

        assertTrue(selectedTab(gui) instanceof AnalysisPanel);
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void shortLineIsReportedInCommentsInsteadOfThrowing() throws Exception {
        ImportCSVTextPanel panel = openPanel("a,b\n1,2\n3");

        click(panel, PelneTro.TheText.importAsTable(TextKey));

        assertSame(panel, selectedTab(gui));
        assertCommentsContain(MessageFormat.format(
            PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(TextKey), 3, 1, 2));

        // The column-count analysis of lines read from a file reports the line and shows them all.
        Vector<String> lines = new Vector<String>(List.of("a,b", "1,2", "3"));
        ImportCSVTextPanel analysed = onEdt(() -> gui.importCSVTextFile(lines, Key));

        assertSame(analysed, selectedTab(gui));
        assertEquals("a,b\n1,2\n3\n", textPane(analysed).getText());
        assertCommentsContain(MessageFormat.format(
            PelneTro.TheText.dataLineNOfLengthNDoesNotEqualFirstLineOfLengthN(TextKey), 3, 1, 2));
    }

    private static ImportCSVTextPanel openPanel(String text) throws Exception {
        run(() -> gui.importTextFileUsingString(text, null, Key));
        return (ImportCSVTextPanel) selectedTab(gui);
    }

    private static JTextPane textPane(Container panel) {
        return find(panel, JTextPane.class, p -> true);
    }

    private static CSV csvOfSelectedTab() throws Exception {
        return (CSV) get(FieldSelectTextPanel.class, selectedTab(gui), "TheCSV");
    }

    private static void assertCommentsContain(String message) throws Exception {
        List<String> comments = comments();
        assertTrue(comments.stream().anyMatch(c -> c.contains(message)), message + " not in " + comments);
    }
}
