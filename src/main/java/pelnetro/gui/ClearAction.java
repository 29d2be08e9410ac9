/*
 * Action that empties one text component given at creation; its label comes from the text table,
 * so it follows the current language.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

class ClearAction extends AbstractAction {
	static final String Copyright = "©  J Doe";
	
	private final static String Clear = "Clear";
	
	private PelneTro ThePelneTro;
	private JTextComponent TheTC;
	
	private ClearAction(PelneTro gui, JTextComponent tc) {
		super(PelneTro.TheText.clear("©  J Doe 2012-2014")); // text can change
		ThePelneTro = gui;
		TheTC = tc;
	}
	
	// factory
	public static ClearAction create(PelneTro gui, JTextComponent tc, String copyright) {
		if (Copyright != copyright) throw new IllegalArgumentException();
		return new ClearAction(gui, tc);
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Setting the empty string removes all text at once, whatever the component held.
		TheTC.setText("");
	}

}
