package pelnetro.gui;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * What the GUI tests share: running on the event thread, finding components, reading private
 * fields and the Comments tab. Needs a display.
 */
public final class SwingTestSupport {

    public static final String Key = "\u00a9  J Doe";
    public static final String TextKey = "\u00a9  J Doe 2012-2014";

    private SwingTestSupport() {
    }

    /** Starts the program the way main does. */
    public static PelneTro start() {
        PelneTro gui = (PelneTro) PelneTro.createAll(Key);
        // Without a window manager the frame is not maximised: give it a screen's size.
        SwingUtilities.getWindowAncestor(gui).setSize(1380, 880);
        return gui;
    }

    public static <T> T onEdt(Callable<T> task) throws Exception {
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

    public static void run(Runnable task) throws Exception {
        onEdt(() -> { task.run(); return null; });
    }

    /** Depth first, into the items of menus too. */
    public static <T extends Component> List<T> findAll(Container c, Class<T> type, Predicate<T> p) {
        List<T> found = new ArrayList<T>();
        for (Component child : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
            if (type.isInstance(child) && p.test(type.cast(child))) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(findAll((Container) child, type, p));
            }
        }
        return found;
    }

    public static <T extends Component> T find(Container c, Class<T> type, Predicate<T> p) {
        List<T> found = findAll(c, type, p);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the button that shows the text, on the event thread. */
    public static void click(Container c, String text) throws Exception {
        AbstractButton button = find(c, AbstractButton.class, b -> text.equals(b.getText()));
        if (button == null) {
            throw new AssertionError("no button " + text);
        }
        run(button::doClick);
    }

    public static Object get(Class<?> c, Object owner, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The menu bar of the program, started as an application or as an applet. */
    public static JMenuBar menuBar(PelneTro gui) throws Exception {
        return (JMenuBar) get(PelneTro.class, gui, "InternalMenuBar");
    }

    public static List<String> menuNames(PelneTro gui) throws Exception {
        JMenuBar bar = menuBar(gui);
        return onEdt(() -> {
            List<String> names = new ArrayList<String>();
            for (int m = 0; m < bar.getMenuCount(); m++) {
                names.add(bar.getMenu(m).getText());
            }
            return names;
        });
    }

    /** Chooses item i of menu m. */
    public static void choose(PelneTro gui, int m, int i) throws Exception {
        JMenuBar bar = menuBar(gui);
        run(() -> bar.getMenu(m).getItem(i).doClick());
    }

    public static JTabbedPane tabs(PelneTro gui) throws Exception {
        return (JTabbedPane) get(PelneTro.class, gui, "RightTabbedPane");
    }

    public static Component selectedTab(PelneTro gui) throws Exception {
        JTabbedPane tabs = tabs(gui);
        return onEdt(tabs::getSelectedComponent);
    }

    public static List<String> tabTitles(PelneTro gui) throws Exception {
        JTabbedPane tabs = tabs(gui);
        return onEdt(() -> {
            List<String> titles = new ArrayList<String>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.add(tabs.getTitleAt(i));
            }
            return titles;
        });
    }

    /** The messages of the Comments tab, in order. */
    public static List<String> comments() throws Exception {
        Object messagePanel = get(PelneTro.class, null, "TheMessagePanel");
        @SuppressWarnings("unchecked")
        Vector<String> messages = (Vector<String>) get(MessagePanel.class, messagePanel, "MessageVector");
        return onEdt(() -> new ArrayList<String>(messages));
    }

    /**
     * The messages of the Comments tab that name an exception or hold a stack trace. Left out: the
     * ConcurrentModificationException that PelneTro's redraw thread catches and reports when a
     * viewer is opened or closed while it draws.
     */
    public static List<String> reportedExceptions() throws Exception {
        List<String> found = new ArrayList<String>();
        for (String message : comments()) {
            if (message.matches("(?s).*(Exception|\\.java:\\d).*")
                && !message.matches("(?s).*checkForComodification.*PelneTro\\.run.*")) {
                found.add(message);
            }
        }
        return found;
    }
}
