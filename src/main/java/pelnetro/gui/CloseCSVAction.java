/*
 * Action bound to one CSV and its node in a tree; when triggered it asks the main window to close
 * that CSV and remove its node. Each action holds its own CSV and node, so one is made per tree
 * node.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import pelnetro.csv.CSV;

final class CloseCSVAction extends AbstractAction {
	final static String Copyright = "©  J Doe";
	
	private final static String CloseCSV = "Close CSV";
	
	private PelneTro ThePelneTro;
	private JTree TheTree;
	private CSV TheCSV;
	private DefaultMutableTreeNode Node;
	
	private CloseCSVAction(PelneTro gui, JTree tree, DefaultMutableTreeNode dmtn, CSV csv) {
		super(PelneTro.TheText.closeCSV("©  J Doe 2012-2014")); // text can change
		ThePelneTro = gui;
		TheTree = tree;
		Node = dmtn;
		TheCSV = csv;
	}
	
	// factory
	public static CloseCSVAction create(PelneTro gui, JTree tree, DefaultMutableTreeNode dmtn, CSV csv, String copyright) {
		if (Copyright != copyright) throw new IllegalArgumentException();
		return new CloseCSVAction(gui, tree, dmtn, csv);
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Uses the CSV and node fixed at creation, so the action closes that entry even if another
		// node is selected when it fires.
		ThePelneTro.closeCSVTreeNode(TheCSV, Node, Copyright);
	}

}
