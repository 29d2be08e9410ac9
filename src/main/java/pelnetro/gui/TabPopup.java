/*
 * Builds a popup menu with two entries: one closes a single tab and one closes all tabs, each
 * backed by an action created for the main window. The three constructors differ in the target
 * handed to the close-one action (a panel or a tabbed pane) and in whether the menu items are kept
 * in fields. Only the variant that keeps its items sets mnemonics and explicit texts, and only it
 * can later be relabelled through updateText.
 */
package pelnetro.gui;

import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;

/**
 * Create popup menu and associated menu items for closing tabs.
 */
public final class TabPopup extends JPopupMenu
{
    public static final String Copyright = "©  J Doe";
    /**
     * Main window handed to both actions when they are created.
     */
    private PelneTro ThePelneTro;
    /**
     * Set only by the three-argument constructor; the other two constructors leave both fields
     * null.
     */
    private JMenuItem CloseTabMI, CloseAllTabsMI;

    public TabPopup(PelneTro gui, JPanel panel)
    {
        // The popup label is read from the shared text source once, at construction.
        super(PelneTro.TheText.tabs("©  J Doe 2012-2014"));
        ThePelneTro = gui;
        CloseTabAction cta = CloseTabAction.create(ThePelneTro, panel, Copyright);
        // Adding an Action lets JPopupMenu create the menu item itself, with the name and enabled
        // state taken from the action.
        add(cta);
        CloseAllTabsAction cata = CloseAllTabsAction.create(ThePelneTro, Copyright);
        add(cata);
    }


    public TabPopup(PelneTro gui, JTabbedPane pane)
    {
        super(PelneTro.TheText.tabs("©  J Doe 2012-2014"));
        ThePelneTro = gui;
        CloseTabAction cta = CloseTabAction.create(ThePelneTro, pane, Copyright);
        add(cta);
        CloseAllTabsAction cata = CloseAllTabsAction.create(ThePelneTro, Copyright);
        add(cata);
    }


    public TabPopup(PelneTro gui, JTabbedPane pane, boolean withMenuItems)
    {
        super(PelneTro.TheText.tabs("©  J Doe 2012-2014"));
        ThePelneTro = gui;
        CloseTabAction cta = CloseTabAction.create(ThePelneTro, pane, Copyright);
        CloseTabMI = new JMenuItem(cta);
        CloseTabMI.setMnemonic(KeyEvent.VK_T);
        // Replaces whatever name the action supplied, so the item shows the close-tab text from
        // the text source.
        CloseTabMI.setText(PelneTro.TheText.closeTab("©  J Doe 2012-2014"));       
        add(CloseTabMI);
        
        CloseAllTabsAction cata = CloseAllTabsAction.create(ThePelneTro, Copyright);
        CloseAllTabsMI = new JMenuItem(cata);
        CloseAllTabsMI.setMnemonic(KeyEvent.VK_A);
        CloseAllTabsMI.setText(PelneTro.TheText.closeAllTabs("©  J Doe 2012-2014"));
        add(CloseAllTabsMI);
    }


    /**
     * Package-level shortcut to the constructor whose items can later be relabelled; the boolean
     * argument is not read.
     */
    static TabPopup createWithMenuItems(PelneTro gui, JTabbedPane pane)
    {
        return new TabPopup(gui, pane, true);
    }

    /**
     * Refreshes the menu item texts from the current text source
     */
    public void updateText(String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        CloseTabMI.setText(PelneTro.TheText.closeTab("©  J Doe 2012-2014"));
        CloseAllTabsMI.setText(PelneTro.TheText.closeAllTabs("©  J Doe 2012-2014"));
    }
}
