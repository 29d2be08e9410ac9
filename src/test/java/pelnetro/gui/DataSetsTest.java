/*
 * Drives one shared program window through the Data-Sets tab, the analysis and viewer tabs, and
 * the popup menu of the data set tree. Before every test the example series is imported again, so
 * each test works on its own new data set while tabs and tree nodes from earlier tests stay in the
 * window. Swing work goes through run and onEdt on the event thread, private fields are read by
 * name through get, and most tests end by checking that reportedExceptions is empty. The popup
 * helpers at the end press the right button on a tree row and click an item of the menu that
 * appears.
 */
package pelnetro.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelnetro.gui.SwingTestSupport.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import pelnetro.csv.CSV;
import pelnetro.csv.Text;

/**
 * The example series imported from the CSV menu, analysed, viewed, renamed and closed through the
 * Data-Sets tab. Needs a display.
 */
class DataSetsTest {

    /**
     * Static and created only once, by the first import, and never closed here, so every test
     * shares the same window.
     */
    private static PelneTro gui;
    /**
     * JUnit makes a new instance for each test, so this always holds the data set imported just
     * before the current test.
     */
    private CSV csv;

    @BeforeEach
    void importExampleSeries() throws Exception {
        // The check on a static field inside an instance method keeps a single window across
        // tests, since a BeforeEach method runs once per test.
        if (gui == null) {
            gui = start();
        }
        choose(gui, 1, 0);
        ImportCSVTextSeriesPanel seriesPanel = (ImportCSVTextSeriesPanel) selectedTab(gui);
        click(seriesPanel, PelneTro.TheText.importCSVSeries(TextKey));
        // After Import, the selected tab is the field selection panel of the new data set; its
        // TheCSV field is the imported data set.
        csv = (CSV) get(FieldSelectTextPanel.class, selectedTab(gui), "TheCSV");
    }

    @Test
    void importCSVSeriesOpensItsTabAndImportsTheExample() throws Exception {
        assertEquals(List.of("Degree", "Sine", "Cosine", "Tangent"), List.of(csv.getFieldNames()));
        // The series has 360 values, and the comments must report that length for each of the four
        // lines.
        assertEquals(360, csv.getDataLength(Key));
        List<String> said = comments();
        for (int line = 1; line <= 4; line++) {
            String length = MessageFormat.format(PelneTro.TheText.lineLHasLengthL(TextKey), line, 360);
            assertTrue(said.stream().anyMatch(c -> c.contains(length)), length + " not in " + said);
        }

        // Clear, then Import with the input empty: a message, no exception.
        choose(gui, 1, 0);
        // The series tab is reopened from the menu because the import left the field selection tab
        // selected.
        ImportCSVTextSeriesPanel seriesPanel = (ImportCSVTextSeriesPanel) selectedTab(gui);
        click(seriesPanel, PelneTro.TheText.clear(TextKey));
        click(seriesPanel, PelneTro.TheText.importCSVSeries(TextKey));
        assertEquals(seriesPanel, selectedTab(gui));
        JTextArea fieldNames = (JTextArea) get(ImportCSVTextSeriesPanel.class, seriesPanel, "FieldNamesInputArea");
        // After Clear and an empty Import, the tab stays selected and the field-names area shows
        // its prompt text again, with no exception.
        assertEquals(PelneTro.TheText.enterNLCSVNLFieldNamesNLHere(TextKey), onEdt(fieldNames::getText));
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void renamingAfterClosingAViewerRenamesTreeTabsAndReportsOldToNew() throws Exception {
        // The analysis panel comes from converting the numeric variables, and its Line viewer
        // button opens a viewer tab, which is then closed.
        click((FieldSelectTextPanel) selectedTab(gui), PelneTro.TheText.convertNumericVariables(TextKey));
        click((AnalysisPanel) selectedTab(gui), PelneTro.TheText.lineViewer(TextKey));
        Component viewer = selectedTab(gui);
        assertTrue(viewer instanceof LineViewer);
        click((LineViewer) viewer, PelneTro.TheText.close(TextKey));
        // Closing must take the viewer out of SVP_Vector, so the rename below works without a
        // closed viewer.
        assertFalse(((Vector<?>) get(PelneTro.class, gui, "SVP_Vector")).contains(viewer));

        // The old name is kept to check that no tab title still ends with it after the rename.
        String oldName = csv.getName();
        SummaryPanel summary = (SummaryPanel) get(PelneTro.class, gui, "TheSummaryPanel");
        // One event-thread block sets the summary to this data set, edits its fields and confirms,
        // so nothing redraws between the edits. The first editable field is taken as the data set
        // name; the field named Cosine is found by its text and renamed to Cos.
        run(() -> {
            gui.setSummary(csv, Key);
            List<JTextField> fields = findAll(summary, JTextField.class, f -> f.isEditable());
            fields.get(0).setText("Trigonometry");
            fields.stream().filter(f -> "Cosine".equals(f.getText())).findFirst().get().setText("Cos");
            summary.confirmNameChangeButtonPressed();
        });

        assertEquals(List.of(), reportedExceptions());
        // The rename of each field is reported in the comments as From old To new.
        assertTrue(comments().stream().anyMatch(c -> c.contains("From Cosine To Cos.")), comments().toString());
        List<String> titles = tabTitles(gui);
        assertTrue(titles.stream().noneMatch(t -> t.endsWith(":" + oldName)), titles.toString());
        assertTrue(titles.stream().anyMatch(t -> t.endsWith(":Trigonometry")), titles.toString());

        // The tree row is as wide as the new name, not cut to the old one.
        JTree tree = (JTree) get(PelneTro.class, gui, "TheTree");
        // The row bounds of the renamed node are compared with the preferred width of the
        // renderer's label for the same node. A row still sized from the old name would give a
        // different width.
        int[] widths = onEdt(() -> {
            TreePath path = tree.getNextMatch("Trigonometry", 0, null);
            Component label = tree.getCellRenderer().getTreeCellRendererComponent(tree,
                path.getLastPathComponent(), false, false, false, 1, false);
            return new int[] {tree.getPathBounds(path).width, label.getPreferredSize().width};
        });
        assertEquals(widths[1], widths[0]);
    }

    @Test
    void rightClickOnADataSetOpensItsMenuWhoseItemsViewAndClose() throws Exception {
        // View-Text brings back the field selection tab, also when it was closed after an analysis.
        FieldSelectTextPanel text = (FieldSelectTextPanel) selectedTab(gui);
        // Converting opens the analysis tab, and Close then removes the field selection tab, which
        // indexOfComponent confirms with -1.
        click(text, PelneTro.TheText.convertNumericVariables(TextKey));
        click(text, PelneTro.TheText.close(TextKey));
        assertFalse(onEdt(() -> tabs(gui).indexOfComponent(text) >= 0));
        chooseFromPopup(csv, PelneTro.TheText.viewText(TextKey));
        // View-Text must select the same panel object again, not a new one.
        assertSame(text, selectedTab(gui));

        // Close-CSV must remove both every tab titled with the data set and its tree node; a
        // missing node is mapped to -1.
        chooseFromPopup(csv, PelneTro.TheText.closeCSV(TextKey));
        JTree tree = (JTree) get(PelneTro.class, gui, "TheTree");
        assertTrue(tabTitles(gui).stream().noneMatch(t -> t.endsWith(":" + csv.getName())), tabTitles(gui).toString());
        assertEquals(-1, (int) onEdt(() -> tree.getNextMatch(csv.getName(), 0, null) == null ? -1 : 0));
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void theTreePanelRemovesTheNodeOfADataSet() throws Exception {
        // Calls removeCSV on the tree panel directly, with the node found by the data set's name,
        // instead of going through the popup.
        TreePanel treePanel = (TreePanel) get(PelneTro.class, gui, "TheTreePanel");
        JTree tree = (JTree) get(PelneTro.class, gui, "TheTree");
        DefaultMutableTreeNode node = onEdt(() ->
            (DefaultMutableTreeNode) tree.getNextMatch(csv.getName(), 0, null).getLastPathComponent());
        run(() -> treePanel.removeCSV(csv, node, Key));
        assertNull(onEdt(() -> tree.getNextMatch(csv.getName(), 0, null)));
    }

    @Test
    void numberTableShowsTheNumbersItsAnalysisAndComesBackFromTheDataSetsMenu() throws Exception {
        // Item 1 of the CSV menu opens the table import tab instead of the series tab.
        choose(gui, 1, 1);
        click((Container) selectedTab(gui), PelneTro.TheText.importCSVTable(TextKey));
        FieldSelectTextPanel text = (FieldSelectTextPanel) selectedTab(gui);
        CSV table = (CSV) get(FieldSelectTextPanel.class, text, "TheCSV");
        click(text, PelneTro.TheText.displayVariableSelectNumber(TextKey));
        VariableSelectNumberPanel numbers = (VariableSelectNumberPanel) selectedTab(gui);
        JTextPane pane = (JTextPane) get(VariableSelectNumberPanel.class, numbers, "TheTextPane");
        String shown = onEdt(() -> pane.getDocument().getText(0, pane.getDocument().getLength()));
        // The number table's document text must hold a row of the example table, one value per
        // line; the failure message shows its first 200 characters.
        assertTrue(shown.contains("1\n0.017452406\n0.9998477\n0.017455066"), shown.substring(0, 200));

        // View Analysis from the number tab must open the analysis of the same table.
        click(numbers, PelneTro.TheText.viewAnalysis(TextKey));
        assertEquals(table, get(AnalysisPanel.class, selectedTab(gui), "TheCSV"));
        assertEquals(List.of(), reportedExceptions());

        // Closed, it comes back from the Data-Sets menu with no Not-Found message.
        String notFound = PelneTro.TheText.numberTableNotFound(TextKey);
        click(numbers, PelneTro.TheText.close(TextKey));
        // The comment count before the popup marks where the new comments start, so only those are
        // searched for the Not-Found message.
        int before = comments().size();
        chooseFromPopup(table, PelneTro.TheText.viewCSVNumberTable(TextKey));
        // The closed number tab comes back as the same panel object.
        assertSame(numbers, selectedTab(gui));
        assertTrue(comments().subList(before, comments().size()).stream().noneMatch(c -> c.contains(notFound)));

        // A data set with no number table answers Not-Found and the hint.
        chooseFromPopup(csv, PelneTro.TheText.viewCSVNumberTable(TextKey));
        List<String> after = comments();
        assertTrue(after.get(after.size() - 2).contains(notFound), after.toString());
        assertTrue(after.get(after.size() - 1).contains(PelneTro.TheText.oneCanCreateNumberTableFromTextTable(TextKey)));
    }

    @Test
    void tableExampleImportsWhicheverDecimalSeparatorTheLocaleHas() throws Exception {
        // The default locale is saved to be restored after the test, since the other tests share
        // the same formats.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            // The formats are rebuilt after the locale is changed, so the table example is read
            // with a comma as decimal separator. The finally block restores the locale first and
            // then rebuilds again, in the same order.
            Text.createFormats(TextKey);
            choose(gui, 1, 1);
            click((Container) selectedTab(gui), PelneTro.TheText.importCSVTable(TextKey));
            CSV table = (CSV) get(FieldSelectTextPanel.class, selectedTab(gui), "TheCSV");
            assertEquals(List.of("Degree", "Sine", "Cosine", "Tangent"), List.of(table.getFieldNames()));
            assertEquals(360, table.getDataLength(Key));
        } finally {
            Locale.setDefault(locale);
            Text.createFormats(TextKey);
        }
    }

    @Test
    void viewerScaleSpinnersStillStepAfterReset() throws Exception {
        // Each viewer is opened from the same analysis panel, reset, checked and closed before the
        // next one is opened.
        click((FieldSelectTextPanel) selectedTab(gui), PelneTro.TheText.convertNumericVariables(TextKey));
        AnalysisPanel analysis = (AnalysisPanel) selectedTab(gui);
        for (String viewerButton : List.of(PelneTro.TheText.lineViewer(TextKey), PelneTro.TheText.barChartViewer(TextKey))) {
            click(analysis, viewerButton);
            Container viewer = (Container) selectedTab(gui);
            click(viewer, PelneTro.TheText.reset(TextKey));
            for (String name : List.of("XScaleSpinner", "YScaleSpinner")) {
                JSpinner scale = (JSpinner) get(viewer.getClass(), viewer, name);
                // After Reset, each scale spinner's model must still offer 1.1 as its next value,
                // within 1e-6.
                assertEquals(1.1, (Double) onEdt(scale.getModel()::getNextValue), 1e-6, name);
            }
            click(viewer, PelneTro.TheText.close(TextKey));
        }
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void fieldSelectionLayoutsBuildResetRecolourSwitchViewAndShowTheSeries() throws Exception {
        FieldSelectTextPanel shown = (FieldSelectTextPanel) selectedTab(gui);
        ColourScheme cs = (ColourScheme) get(FieldSelectTextPanel.class, shown, "TheColourScheme");
        String[] types = (String[]) get(FieldSelectTextPanel.class, shown, "FieldTypes");
        // The panel is built with the layout arguments only, then with HD and PD and the field
        // types of the shown panel.
        assertNotNull(onEdt(() -> FieldSelectTextPanel.create(gui, csv, cs, true, Key)));

        FieldSelectTextPanel html = onEdt(() -> FieldSelectTextPanel.create(gui, csv, cs, true, "HD", types, Key));
        String source = ((JTextArea) get(FieldSelectTextPanel.class, html, "TheTextArea")).getText();
        // The HD panel's text must hold the numbers, and its closing body tag must come after the
        // field name Cosine.
        assertTrue(source.contains("0.017452406") && source.indexOf("</body>") > source.indexOf("Cosine"), source);

        FieldSelectTextPanel plain = onEdt(() -> FieldSelectTextPanel.create(gui, csv, cs, true, "PD", types, Key));
        run(() -> plain.reset(Key));

        // Picking red as the text colour of field 1 must store it at index 1 of TextColourArray.
        run(() -> shown.colourSelected(new Object[] {gui, shown, 1, csv.getFieldNames(Key)[1],
            FieldSelectTextPanel.SelectTextColour, Color.RED, "Text"}, Key));
        assertEquals(Color.RED, ((Color[]) get(FieldSelectTextPanel.class, shown, "TextColourArray"))[1]);
        run(() -> {
            // Switching with viewAsSeriesOrTable and then viewAsSeries must leave
            // ViewAsSeriesOrTable true.
            shown.viewAsSeriesOrTable(Key);
            shown.viewAsSeries(Key);
        });
        assertTrue((Boolean) get(FieldSelectTextPanel.class, shown, "ViewAsSeriesOrTable"));
        assertEquals(List.of(), reportedExceptions());
    }

    /** Right-clicks the data set in the Data-Sets tab and chooses the item of its menu. */
    private static void chooseFromPopup(CSV dataSet, String item) throws Exception {
        JTree tree = (JTree) get(PelneTro.class, gui, "TheTree");
        // The Data-Sets tab is shown first so the tree rows have bounds to press on.
        run(() -> gui.showDataSetsTab(Key));
        // The press lands two pixels inside the row found by the data set's name.
        Rectangle row = onEdt(() -> tree.getPathBounds(tree.getNextMatch(dataSet.getName(), 0, null)));
        rightPress(tree, row);
        PelneTroPopup popup = onEdt(DataSetsTest::shownPopup);
        assertNotNull(popup);
        // The item is matched by exact text and clicked on the event thread.
        run(find(popup, JMenuItem.class, i -> i.getText().equals(item))::doClick);
    }

    /** A right-button press that is the platform's popup trigger, as on X11. */
    private static void rightPress(JTree tree, Rectangle row) throws Exception {
        // The true argument marks the press as the popup trigger; it uses button 3 with one click.
        run(() -> tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
            MouseEvent.BUTTON3_DOWN_MASK, row.x + 2, row.y + 2, 1, true, MouseEvent.BUTTON3)));
    }

    /**
     * Searches every open window for visible popups and returns the last one found, or null when
     * none is showing.
     */
    private static PelneTroPopup shownPopup() {
        List<PelneTroPopup> shown = new ArrayList<PelneTroPopup>();
        for (Window w : Window.getWindows()) {
            shown.addAll(findAll(w, PelneTroPopup.class, Component::isVisible));
        }
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
