package pelnetro.gui;

import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import pelnetro.csv.CSV;

/**
 * The Class PelneTroPopup.
 */
public final class PelneTroPopup
        extends JPopupMenu
{

    /** The Copyright. */
    static final String Copyright = "\u00a9  J Doe";

    /** The PelneTro. */
    @SuppressWarnings(
    {"UnusedDeclaration"})
    private PelneTro ThePelneTro;

    /** The Root Node. */
    @SuppressWarnings(
    {"UnusedDeclaration"})
    private DefaultMutableTreeNode RootNode;

    /** The CSV. */
    @SuppressWarnings(
    {"FieldCanBeLocal"})
    private CSV TheCSV;

    /**
     * Private constructor; instances are made by create.
     * @param gui gui
     * @param tree tree
     * @param dmtn dmtn
     * @param csv csv
     */
    private PelneTroPopup(final PelneTro gui, final JTree tree,
            final DefaultMutableTreeNode dmtn, final CSV csv)
    {
        ThePelneTro = gui;
        TheCSV = csv;

        // Both actions get the same tree, node and CSV, so they act on the node this menu was
        // built for.
        ViewAction va = ViewAction.create(ThePelneTro, tree, dmtn, csv, "\u00a9  J Doe");
        add(va);

        ViewCSVNumberTableAction vnta = ViewCSVNumberTableAction.create(ThePelneTro, tree, dmtn, csv, "\u00a9  J Doe");
        add(vnta);

        // Added after the view item, so it appears below it in the menu.
        CloseCSVAction cCSVa = CloseCSVAction.create(ThePelneTro, tree, dmtn, csv, "\u00a9  J Doe");
        add(cCSVa);
    }

    /**
     * Create method for PelneTroPopup.
     * 
     * @param gui PelneTro
     * @param tree JTree
     * @param dmtn tree node
     * @param csv CSV
     * @param c copyright
     * 
     * @return PelneTroPopup non-null instance
     */
    public static PelneTroPopup create(final PelneTro gui, final JTree tree,
            final DefaultMutableTreeNode dmtn, final CSV csv, final String c)
    {
        // Compares references, so only the interned literal passes; null or an equal string built
        // at run time throws.
        if ("\u00a9  J Doe" != c)
        {
            throw new IllegalArgumentException();
        }
        return new PelneTroPopup(gui, tree, dmtn, csv);
    }

}
