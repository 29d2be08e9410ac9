/*
 * Swing action, labelled by PelneTro.TheText.dataSets, that shows PelneTro's data sets tab when
 * fired.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ViewDataSetsAction extends AbstractAction {
	final static String Copyright = "©  J Doe";

	private PelneTro ThePelneTro;

	private ViewDataSetsAction(PelneTro gui) {
		super(PelneTro.TheText.dataSets("©  J Doe 2012-2014"));

		ThePelneTro = gui;
	}

	public static ViewDataSetsAction create(PelneTro gui, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		// Construction failures are reported and turn into a null result, which callers must
		// handle.
		try {
			return new ViewDataSetsAction(gui);
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);

			return null;
		}
	}

	public void actionPerformed(ActionEvent ae) {
		// Exceptions thrown while showing the tab are reported here rather than passed back to the
		// caller of actionPerformed.
		try {
			ThePelneTro.showDataSetsTab(Copyright);
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
		}
	}
}
