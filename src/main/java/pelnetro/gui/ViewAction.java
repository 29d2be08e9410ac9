/*
 * Swing action, labelled by PelneTro.TheText.viewText, that asks PelneTro to view the CSV and tree
 * node it was built with when fired. Instances come from create, which checks the token by
 * reference before calling the private constructor.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import pelnetro.csv.CSV;

final class ViewAction extends AbstractAction {
	final static String Copyright = "©  J Doe";

	private final static String	View			= "View Text";

    private PelneTro            ThePelneTro;

    private JTree                TheTree;
    private CSV                  TheCSV;
    private DefaultMutableTreeNode Node;

    
    private ViewAction(PelneTro gui, JTree tree, DefaultMutableTreeNode dmtn, CSV csv) {
        // super(name) sets the action's NAME, which menus and buttons show as their text.
        super(PelneTro.TheText.viewText("©  J Doe 2012-2014"));

        ThePelneTro = gui;
        TheTree = tree;
        Node = dmtn;
        TheCSV = csv;
    }

    public static ViewAction create(PelneTro gui, JTree tree, DefaultMutableTreeNode dmtn, CSV csv, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

    	return new ViewAction(gui, tree, dmtn, csv);
    }

    /**
     * Delegates to PelneTro.view with the CSV and node captured at creation.
     */
    public void actionPerformed(ActionEvent ae) {
        ThePelneTro.view(TheCSV, Node, Copyright);
    }
}
