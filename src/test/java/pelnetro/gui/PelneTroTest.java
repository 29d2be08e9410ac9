/*
 * Starts the program the same way main does and drives it through its menus, its colour scheme,
 * the configuration file, a tab popup and a file chooser, all in one shared window. The menu sweep
 * switches the language to German, so it switches back to English afterwards for the checks that
 * expect English names. Every test ends by requiring that no message in the Comments tab names an
 * exception or holds a stack trace.
 */
package pelnetro.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pelnetro.gui.SwingTestSupport.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the program as main does and walks its menus. Needs a display.
 */
class PelneTroTest {

    private static PelneTro gui;

    @BeforeAll
    static void startProgram() {
        gui = start();
    }

    @Test
    void startShowsMenusAndTabsAndReportsNoException() throws Exception {
        // These are the English menu names as they appear at start-up.
        assertEquals(List.of("File", "CSV", "FDS", "Reg-Exp", "XML", "View", "Language", "Help"), menuNames(gui));
        List<String> tabs = tabTitles(gui);
        assertTrue(tabs.containsAll(List.of("Comments", "Data-Sets", "Configuration")), tabs.toString());
        // The start-up message in the Comments tab names the program.
        assertTrue(comments().stream().anyMatch(c -> c.contains("PELNETRO")), comments().toString());
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void everyMenuItemRunsWithoutExceptionAndMenusFollowTheLanguage() throws Exception {
        JMenuBar bar = menuBar(gui);
        List<JMenuItem> items = onEdt(() -> {
            List<JMenuItem> all = new ArrayList<JMenuItem>();
            for (int m = 0; m < bar.getMenuCount(); m++) {
                JMenu menu = bar.getMenu(m);
                for (int i = 0; i < menu.getItemCount(); i++) {
                    JMenuItem item = menu.getItem(i);
                    // JMenu.getItem returns null for separators. Exit is skipped because clicking
                    // it would end the program under test.
                    if (item != null && item.isEnabled() && !"Exit".equals(item.getText())) {
                        all.add(item);
                    }
                }
            }
            return all;
        });
        for (JMenuItem item : items) {
            // The items are clicked one at a time, each on the event thread, in menu order.
            run(item::doClick);
        }
        assertEquals(List.of(), reportedExceptions());
        // The language items ran in the order English, French, German.
        assertEquals(List.of("File", "KGD (CSV)", "FTZ", "Reg-Ausdruck", "XML", "Zeigen", "Sprache", "Hilfe"),
            menuNames(gui));
        // Menu 4, item 0 is the XML import item, now labelled in German.
        assertEquals("Importieren XML-Text", onEdt(() -> bar.getMenu(4).getItem(0).getText()));
        // This restores English, because later tests look up menus and buttons by their English
        // text.
        run(() -> gui.englishSelected(Key));
    }

    @Test
    void choosingTheWindowBackgroundRecoloursTheCommentsTab() throws Exception {
        chooseBackground(Color.ORANGE);
        // The message panel is a static field, so it is read with a null owner.
        JTextPane comments = (JTextPane) get(MessagePanel.class, get(PelneTro.class, null, "TheMessagePanel"), "TheTextPane");
        assertEquals(Color.ORANGE, onEdt(comments::getBackground));
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void storeAndShowExamplesWriteTheConfigurationFile() throws Exception {
        // The configuration file is written in the working directory. Deleting it first means the
        // read afterwards can only see this store.
        Path file = Path.of("PELNETRO-Config.xml");
        Files.deleteIfExists(file);
        SelectSchemePanel schemes = chooseBackground(Color.PINK);
        click(schemes, PelneTro.TheText.store(TextKey));
        List<String> said = comments();
        assertTrue(said.get(said.size() - 1).contains(file.toString()), said.toString());
        String stored = Files.readString(file);
        // Color.PINK is red 255, green 175, blue 175, and those are the values stored for the
        // background scheme.
        assertTrue(stored.contains("<Scheme Name=\"Background\" red=\"255\" green=\"175\" blue=\"175\""), stored);
        boolean examples = ((pelnetro.csv.Configuration) get(PelneTro.class, gui, "TheConfiguration")).getShowExamples(Key);
        assertTrue(stored.contains("<Config Show-Examples=\"" + examples + "\""), stored);
        assertFalse(stored.contains("License"), stored);

        // Menu 5 is View, and its first item must flip Show-Examples and rewrite the file.
        choose(gui, 5, 0);
        assertTrue(Files.readString(file).contains("<Config Show-Examples=\"" + !examples + "\""));
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void aTabPopupBuiltForAPanelClosesThatPanel() throws Exception {
        run(() -> gui.showAboutPanel(Key));
        Component about = selectedTab(gui);
        // The first item of a tab popup closes the panel it was built for, so the About tab must
        // leave the tabbed pane.
        run(((JMenuItem) new TabPopup(gui, (JPanel) about).getComponent(0))::doClick);
        assertEquals(-1, (int) onEdt(() -> tabs(gui).indexOfComponent(about)));
        assertEquals(List.of(), reportedExceptions());
    }

    @Test
    void theFileChooserOfAnImageStoresTheImage(@TempDir Path dir) throws Exception {
        File file = dir.resolve("diagram.png").toFile();
        // The chooser is given a 20 by 10 image to store.
        FileChooserPanel chooser = onEdt(() -> FileChooserPanel.create(gui, dir.toString(), "Store",
            new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "Save File", Key));
        run(() -> {
            find(chooser, JFileChooser.class, c -> true).setSelectedFile(file);
            chooser.fileSelectedWithFileChooser(Key);
        });
        // Reading the file back with a width of 20 shows that the whole image was written as a
        // readable PNG.
        assertEquals(20, ImageIO.read(file).getWidth());
        assertEquals(List.of(), reportedExceptions());
    }

    /** View > Select Colour-Scheme, Background, the colour, Select. */
    private static SelectSchemePanel chooseBackground(Color colour) throws Exception {
        run(() -> gui.selectColourScheme(Key));
        SelectSchemePanel schemes = (SelectSchemePanel) selectedTab(gui);
        // The background scheme is picked from the panel's private scheme array at the
        // background-colour index.
        Scheme background = ((Scheme[]) get(SelectSchemePanel.class, schemes, "TheSchemes"))[ColourScheme.BackgroundColour];
        run(() -> schemes.selectColour(background, Key));
        ColourChooserPanel chooser = (ColourChooserPanel) selectedTab(gui);
        JColorChooser colours = (JColorChooser) get(ColourChooserPanel.class, chooser, "TheColourChooser");
        run(() -> {
            colours.setColor(colour);
            // Setting the colour alone does not apply it; this call applies it to the chosen
            // scheme.
            chooser.colourSelectedWithScheme(Key);
        });
        return schemes;
    }
}
