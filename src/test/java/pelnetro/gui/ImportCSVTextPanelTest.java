package pelnetro.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pelnetro.csv.CSV;

/**
 * Starts the program as main does and drives the CSV import panel through PelneTro, the way the
 * XPath and XSL conversions of ImportXMLTextPanel reach it. Needs a display.
 */
class ImportCSVTextPanelTest {

    private static final String Key = "\u00a9  J Doe";
    private static final String TextKey = "\u00a9  J Doe 2012-2014";

    private static PelneTro gui;

    @BeforeAll
    static void startProgram() {
        gui = (PelneTro) PelneTro.createAll(Key);
    }

    @Test
    void csvTextFromXPathResultImportsAsTableWithFieldsAAndB() throws Exception {
        ImportCSVTextPanel panel = openPanel("a,b\n1,2\n3,4");
        assertEquals("a,b\n1,2\n3,4", textPane(panel).getText());

        click(panel, PelneTro.TheText.importAsTable(TextKey));

        CSV csv = csvOfSelectedTab();
        assertArrayEquals(new String[] {"a", "b"}, csv.getFieldNames());
        assertEquals(2, csv.getDataLength(Key));
        assertFalse(csv.isSeries(Key));
    }

    @Test
    void importAsSeriesTurnsEachRowIntoANamedSeries() throws Exception {
        ImportCSVTextPanel panel = openPanel("x,1,2\ny,3,4");

        click(panel, PelneTro.TheText.importAsSeries(TextKey));

        CSV csv = csvOfSelectedTab();
        assertArrayEquals(new String[] {"x", "y"}, csv.getFieldNames());
        assertEquals(2, csv.getDataLength(Key));
        assertTrue(csv.isSeries(Key));
    }

    @Test
    void shortLineIsReportedInCommentsInsteadOfThrowing() throws Exception {
        ImportCSVTextPanel panel = openPanel("a,b\n1,2\n3");

        click(panel, PelneTro.TheText.importAsTable(TextKey));

        assertSame(panel, selectedTab());
        assertCommentsContain(MessageFormat.format(
            PelneTro.TheText.dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(TextKey), 3, 1, 2));

        // The column-count analysis of lines read from a file reports the line and shows them all.
        Vector<String> lines = new Vector<String>(List.of("a,b", "1,2", "3"));
        ImportCSVTextPanel analysed = onEdt(() -> gui.importCSVTextFile(lines, Key));

        assertSame(analysed, selectedTab());
        assertEquals("a,b\n1,2\n3\n", textPane(analysed).getText());
        assertCommentsContain(MessageFormat.format(
            PelneTro.TheText.dataLineNOfLengthNDoesNotEqualFirstLineOfLengthN(TextKey), 3, 1, 2));
    }

    private static ImportCSVTextPanel openPanel(String text) throws Exception {
        onEdt(() -> { gui.importTextFileUsingString(text, null, Key); return null; });
        return (ImportCSVTextPanel) selectedTab();
    }

    private static void click(Container panel, String text) throws Exception {
        AbstractButton button = find(panel, AbstractButton.class, b -> text.equals(b.getText()));
        onEdt(() -> { button.doClick(); return null; });
    }

    private static JTextPane textPane(Container panel) {
        return find(panel, JTextPane.class, p -> true);
    }

    private static CSV csvOfSelectedTab() throws Exception {
        FieldSelectTextPanel panel = (FieldSelectTextPanel) selectedTab();
        return (CSV) field(FieldSelectTextPanel.class, "TheCSV").get(panel);
    }

    private static Component selectedTab() throws Exception {
        JTabbedPane tabs = (JTabbedPane) field(PelneTro.class, "RightTabbedPane").get(gui);
        return onEdt(() -> tabs.getSelectedComponent());
    }

    private static void assertCommentsContain(String message) throws Exception {
        Object messagePanel = field(PelneTro.class, "TheMessagePanel").get(null);
        @SuppressWarnings("unchecked")
        Vector<String> comments = (Vector<String>) field(MessagePanel.class, "MessageVector").get(messagePanel);
        List<String> copy = onEdt(() -> new ArrayList<String>(comments));
        assertTrue(copy.stream().anyMatch(c -> c.contains(message)), message + " not in " + copy);
    }

    private static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static <T extends Component> T find(Container c, Class<T> type, java.util.function.Predicate<T> p) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && p.test(type.cast(child))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T onEdt(java.util.concurrent.Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }
}
