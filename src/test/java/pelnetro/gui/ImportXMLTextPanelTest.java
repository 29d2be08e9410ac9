/*
 * Tests the XML import panel against one program window started once and shared by every test, so
 * tabs and Comments-tab messages build up from test to test. Each case fills in XML text, an XPath
 * expression and a stylesheet on the event thread, then clicks a conversion button. A conversion
 * that succeeds selects a CSV text tab, and importing that tab as a table must give a CSV with
 * fields a and b and two data rows. Bad input must leave a message in the Comments tab and never
 * one that names an exception.
 */
package pelnetro.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelnetro.gui.SwingTestSupport.*;

import java.util.List;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pelnetro.csv.CSV;

/**
 * The XML job from its menu: XML text and an XPath expression or an XSL stylesheet turned into
 * CSV text and imported.
 * Needs a display.
 */
class ImportXMLTextPanelTest {

    private static PelneTro gui;

    @BeforeAll
    static void startProgram() {
        gui = start();
    }

    private static ImportXMLTextPanel openFromMenu(String xml, String xPath, String xsl) throws Exception {
        // Menu 4 is XML in the menu order that PelneTroTest checks, and item 0 opens a new import
        // panel as the selected tab.
        choose(gui, 4, 0);
        ImportXMLTextPanel panel = (ImportXMLTextPanel) selectedTab(gui);
        JTextArea xmlArea = (JTextArea) get(ImportXMLTextPanel.class, panel, "XMLTextArea");
        // The XML area still holds the example text, which shows the panel is fresh from the menu
        // before the test overwrites it.
        assertEquals(PelneTro.TheText.xmlSeriesVariables(TextKey), xmlArea.getText());
        JTextArea xslArea = xslArea(panel);
        run(() -> {
            xmlArea.setText(xml);
            // The first editable text field found depth first is taken to be the XPath field.
            find(panel, JTextField.class, f -> f.isEditable()).setText(xPath);
            xslArea.setText(xsl);
        });
        return panel;
    }

    private static JTextArea xslArea(ImportXMLTextPanel panel) throws Exception {
        return (JTextArea) get(ImportXMLTextPanel.class, panel, "XSLTextArea");
    }

    /** Imports the selected CSV text tab as a table, expecting fields a and b with two rows. */
    private static void assertImportsAsTableOfAAndB() throws Exception {
        ImportCSVTextPanel csvPanel = (ImportCSVTextPanel) selectedTab(gui);
        click(csvPanel, PelneTro.TheText.importAsTable(TextKey));
        // Importing as a table selects a field-selection tab, and its private CSV is read
        // directly.
        CSV csv = (CSV) get(FieldSelectTextPanel.class, selectedTab(gui), "TheCSV");
        assertArrayEquals(new String[] {"a", "b"}, csv.getFieldNames());
        // The three lines a,b / 1,2 / 3,4 give one header and two data rows.
        assertEquals(2, csv.getDataLength(Key));
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void xPathResultImportsAsTable() throws Exception {
        // The text content of /d is already CSV, so the XPath result needs no further shaping.
        ImportXMLTextPanel panel = openFromMenu("<d>a,b\n1,2\n3,4</d>", "/d", "");
        click(panel, PelneTro.TheText.xPath(TextKey));
        assertImportsAsTableOfAAndB();
    }

    @Test
    void xslResultImportsAsTable() throws Exception {
        // The stylesheet writes each r element's text followed by a newline, so three r elements
        // give the same three CSV lines as the XPath case.
        ImportXMLTextPanel panel = openFromMenu("<d><r>a,b</r><r>1,2</r><r>3,4</r></d>", "",
            "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">"
            + "<xsl:template match=\"/d\"><csv><xsl:for-each select=\"r\"><xsl:value-of select=\".\"/>"
            + "<xsl:text>&#10;</xsl:text></xsl:for-each></csv></xsl:template></xsl:stylesheet>");
        click(panel, PelneTro.TheText.xsl(TextKey));
        assertImportsAsTableOfAAndB();
    }

    @Test
    void xPathResultOfASuppliedTextPaneImportsAsTable() throws Exception {
        JTextPane pane = new JTextPane();
        // A panel built around a supplied text pane reads its XML from that pane and has a
        // different label on its XPath button.
        ImportXMLTextPanel panel = onEdt(() -> ImportXMLTextPanel.create(gui, pane, Key));
        run(() -> {
            pane.setText("<d>a,b\n1,2\n3,4</d>");
            find(panel, JTextField.class, f -> f.isEditable()).setText("/d");
        });
        click(panel, PelneTro.TheText.convertXMLtoCSVusingXPATH(TextKey));
        assertImportsAsTableOfAAndB();
    }

    @Test
    void aStylesheetThatFailsReportsTheTransformersError() throws Exception {
        // The stylesheet calls an undefined function, so the transform fails.
        ImportXMLTextPanel panel = openFromMenu("<d/>", "",
            "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">"
            + "<xsl:template match=\"/\"><xsl:value-of select=\"nope()\"/></xsl:template></xsl:stylesheet>");
        click(panel, PelneTro.TheText.xsl(TextKey));
        // The transformer's own wording must reach the Comments tab, and reportedExceptions must
        // stay empty, so that message cannot contain the word Exception.
        assertTrue(comments().stream().anyMatch(c -> c.contains("funcall(nope")), comments().toString());
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void malformedXmlAnXPathMatchingNothingOrNoStylesheetGiveMessagesNotExceptions() throws Exception {
        // The root element is never closed, so parsing fails and the XML panel stays selected.
        ImportXMLTextPanel panel = openFromMenu("<d>a,b", "/d", "");
        click(panel, PelneTro.TheText.xPath(TextKey));
        assertEquals(panel, selectedTab(gui));
        assertTrue(comments().stream().anyMatch(c -> c.contains("XML document structures must start and end")));

        panel = openFromMenu("<d>a,b</d>", "/d", "");
        click(panel, PelneTro.TheText.xsl(TextKey));
        assertEquals(panel, selectedTab(gui));
        // An empty stylesheet area is refilled with its prompt text instead of being transformed.
        assertEquals(PelneTro.TheText.enterXSLHere(TextKey), xslArea(panel).getText());

        // An XPath that matches nothing still opens a CSV tab, but importing its empty text leaves
        // that tab selected.
        panel = openFromMenu("<d>a,b</d>", "/nothing", "");
        click(panel, PelneTro.TheText.xPath(TextKey));
        ImportCSVTextPanel csvPanel = (ImportCSVTextPanel) selectedTab(gui);
        click(csvPanel, PelneTro.TheText.importAsTable(TextKey));
        assertEquals(csvPanel, selectedTab(gui));
        assertEquals(List.of(), reportedExceptions());
    }
}
