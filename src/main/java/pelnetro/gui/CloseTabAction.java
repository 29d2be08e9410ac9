/*
 * Action that closes a tab in one of two ways, chosen by which factory made it: a fixed panel, or
 * the selected tab of a tabbed pane. Exactly one of the two target fields is set, and
 * actionPerformed picks the route by testing the panel for null.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

class CloseTabAction extends AbstractAction {
	static final String Copyright = "©  J Doe";
	
	private final static String CloseTab = "Close-Tab";
	
	private PelneTro ThePelneTro;
	private JPanel ThePanel;
	private JTabbedPane TheTabbedPane;
	
	/**
	 * Leaves the tabbed pane null, which is what sends actionPerformed to the panel route.
	 */
	private CloseTabAction(PelneTro gui, JPanel panel) {
		super(PelneTro.TheText.closeTab("©  J Doe 2012-2014"));
		ThePelneTro = gui;
		ThePanel = panel;
	}
	
	// factory
	static CloseTabAction create(PelneTro gui, JPanel panel, String copyright) {
		if (Copyright != copyright) throw new IllegalArgumentException();
		return new CloseTabAction(gui, panel);
	}
	
	/**
	 * Leaves the panel null, so actionPerformed falls through to closing via the pane.
	 */
	private CloseTabAction(PelneTro gui, JTabbedPane pane) {
		super(PelneTro.TheText.closeTab("©  J Doe 2012-2014"));
		ThePelneTro = gui;
		TheTabbedPane = pane;
	}
	
	// factory 2
	static CloseTabAction create(PelneTro gui, JTabbedPane pane, String copyright) {
		if (Copyright != copyright) throw new IllegalArgumentException();
		return new CloseTabAction(gui, pane);
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Closes the panel given to the first factory, or the selected tab of the pane given to
		// the second.
		if (ThePanel != null) ThePelneTro.closeTab(ThePanel, Copyright);
		else ThePelneTro.closeTab(TheTabbedPane, Copyright);
	}

}
