/*
 * Starts the program the way an applet host would, inside a frame the test builds itself, then
 * checks the menu bar, the tab titles and the CSV series import. Creating the applet, calling init
 * then start, and showing the frame all run in one block on the event thread, so the menus and
 * tabs exist before anything reads them. The import is checked by reading the panel's TheCSV field
 * by name, and no exception may have been reported along the way.
 */
package pelnetro.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelnetro.gui.SwingTestSupport.*;

import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import pelnetro.csv.CSV;

/**
 * The applet start, with the host's part done as a browser does it. Needs a display.
 */
class AppletStartTest {

    @Test
    void appletShowsMenusAndTabsAndImportsTheExampleSeries() throws Exception {
        PelneTro applet = onEdt(() -> {
            PelneTro a = new PelneTro();
            JFrame frame = new JFrame();
            frame.getContentPane().add(a);
            frame.setSize(1200, 800);
            a.init();
            a.start();
            frame.setVisible(true);
            return a;
        });
        assertEquals(List.of("File", "CSV", "FDS", "Reg-Exp", "XML", "View", "Language", "Help"), menuNames(applet));
        assertTrue(tabTitles(applet).containsAll(List.of("Comments", "Data-Sets")), tabTitles(applet).toString());

        // Item 0 of menu 1, which is CSV in the list checked above, opens the series import tab;
        // its Import button then reads the example series already in its fields.
        choose(applet, 1, 0);
        click((ImportCSVTextSeriesPanel) selectedTab(applet), PelneTro.TheText.importCSVSeries(TextKey));
        CSV csv = (CSV) get(FieldSelectTextPanel.class, selectedTab(applet), "TheCSV");
        assertEquals(List.of("Degree", "Sine", "Cosine", "Tangent"), List.of(csv.getFieldNames()));
        assertEquals(List.of(), reportedExceptions());
    }
}
