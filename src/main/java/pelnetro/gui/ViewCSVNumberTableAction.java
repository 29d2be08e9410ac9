/*
 * Swing action, labelled by PelneTro.TheText.viewCSVNumberTable, that asks PelneTro to show a
 * number table for the CSV and tree node captured at construction. The CSV and node are fixed per
 * instance, so each data set node needs its own action; create checks the token by reference
 * first.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import pelnetro.csv.CSV;

final class ViewCSVNumberTableAction extends AbstractAction {
	final static String Copyright = "©  J Doe";

	private final static String		ViewNumberTable					= "View Number Table";

    private PelneTro                ThePelneTro;

    private JTree                    TheTree;
    private CSV                      TheCSV;
    private DefaultMutableTreeNode Node;


    private ViewCSVNumberTableAction(PelneTro gui, JTree tree, DefaultMutableTreeNode dmtn, CSV csv) {
        // The label string becomes the action's NAME, shown as text by the menu item or button
        // that uses it.
        super(PelneTro.TheText.viewCSVNumberTable("©  J Doe 2012-2014"));

        ThePelneTro = gui;
        TheTree = tree;
        Node = dmtn;
        TheCSV = csv;
    }

    public static ViewCSVNumberTableAction create(PelneTro gui, JTree tree, DefaultMutableTreeNode dmtn, CSV csv, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

    	return new ViewCSVNumberTableAction(gui, tree, dmtn, csv);
    }

    /**
     * Delegates to PelneTro.viewCSVNumberTable with the CSV and node captured at creation.
     */
    public void actionPerformed(ActionEvent ae) {
        ThePelneTro.viewCSVNumberTable(TheCSV, Node, Copyright);
    }
}
