package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

class CloseAllTabsAction extends AbstractAction {
	static final String Copyright = "©  J Doe";
	
	private final static String CloseAllTabs = "Close-All-Tabs";
	
	private PelneTro ThePelneTro;
	private JPanel ThePanel;
	private JTabbedPane TheTabbedPane;
	
	private CloseAllTabsAction(PelneTro gui, String copyright) {
		super(PelneTro.TheText.closeAllTabs("©  J Doe 2012-2014"));
		// This runs after super, so the label is looked up even when the check then throws.
		if (Copyright != copyright) throw new IllegalArgumentException();
		ThePelneTro = gui;
	}
	
	// factory
	static CloseAllTabsAction create(PelneTro gui, String copyright) {
		if (Copyright != copyright) throw new IllegalArgumentException();
		return new CloseAllTabsAction(gui, copyright);
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Which tabs count as open is decided by the main window, not by this action.
		ThePelneTro.closeAllTabs(Copyright);
	}

}
