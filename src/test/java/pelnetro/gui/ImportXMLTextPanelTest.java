package pelnetro.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelnetro.gui.SwingTestSupport.*;

import java.util.List;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pelnetro.csv.CSV;

/**
 * The XML job from its menu: XML text and an XPath expression turned into CSV text and imported.
 * Needs a display.
 */
class ImportXMLTextPanelTest {

    private static PelneTro gui;

    @BeforeAll
    static void startProgram() {
        gui = start();
    }

    private static ImportXMLTextPanel openFromMenu(String xml, String xPath) throws Exception {
        choose(gui, 4, 0);
        ImportXMLTextPanel panel = (ImportXMLTextPanel) selectedTab(gui);
        run(() -> {
            find(panel, JTextArea.class, a -> a.isEditable()).setText(xml);
            find(panel, JTextField.class, f -> f.isEditable()).setText(xPath);
        });
        return panel;
    }

    @Test
    void xPathResultImportsAsTable() throws Exception {
        ImportXMLTextPanel panel = openFromMenu("<d>a,b\n1,2\n3,4</d>", "/d");
        click(panel, PelneTro.TheText.convertXMLtoCSVusingXPATH(TextKey));

        ImportCSVTextPanel csvPanel = (ImportCSVTextPanel) selectedTab(gui);
        click(csvPanel, PelneTro.TheText.importAsTable(TextKey));

        CSV csv = (CSV) get(FieldSelectTextPanel.class, selectedTab(gui), "TheCSV");
        assertArrayEquals(new String[] {"a", "b"}, csv.getFieldNames());
        assertEquals(2, csv.getDataLength(Key));
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void malformedXmlOrAnXPathMatchingNothingGivesMessagesNotExceptions() throws Exception {
        ImportXMLTextPanel panel = openFromMenu("<d>a,b", "/d");
        click(panel, PelneTro.TheText.convertXMLtoCSVusingXPATH(TextKey));
        assertEquals(panel, selectedTab(gui));
        assertTrue(comments().stream().anyMatch(c -> c.contains("XML document structures must start and end")));

        panel = openFromMenu("<d>a,b</d>", "/nothing");
        click(panel, PelneTro.TheText.convertXMLtoCSVusingXPATH(TextKey));
        ImportCSVTextPanel csvPanel = (ImportCSVTextPanel) selectedTab(gui);
        click(csvPanel, PelneTro.TheText.importAsTable(TextKey));
        assertEquals(csvPanel, selectedTab(gui));
        assertEquals(List.of(), reportedExceptions());
    }
}
