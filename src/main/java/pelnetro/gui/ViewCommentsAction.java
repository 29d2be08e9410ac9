/*
 * Swing action, labelled by PelneTro.TheText.comments, that brings up PelneTro's comments tab when
 * fired.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ViewCommentsAction extends AbstractAction {
	final static String Copyright = "©  J Doe";

	private PelneTro ThePelneTro;

	private ViewCommentsAction(PelneTro gui) {
		super(PelneTro.TheText.comments("©  J Doe 2012-2014"));

		ThePelneTro = gui;
	}

	public static ViewCommentsAction create(PelneTro gui, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// A failure while building the action is reported through PelneTro.reportException, and
		// create then returns null, so callers must allow for a null action.
		try {
			return new ViewCommentsAction(gui);
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);

			return null;
		}
	}

	public void actionPerformed(ActionEvent ae) {
		ThePelneTro.showCommentsTab(Copyright);
	}
}
