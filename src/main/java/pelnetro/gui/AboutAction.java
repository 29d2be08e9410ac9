/*
 * Menu action that asks the main window to show its about panel; its label is read from the
 * current text table when the action is built.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AboutAction extends AbstractAction {
	static final String Copyright = "©  J Doe";
	
    private PelneTro ThePelneTro;
    
    private AboutAction(PelneTro gui) {
        super(PelneTro.TheText.aboutPelneTro("©  J Doe 2012-2014"));
        ThePelneTro = gui;
    }

    // factory
    public static AboutAction create(PelneTro gui, String copyright) {
        // The check compares references, so only the shared constant or an equal string literal
        // (literals are interned) passes; an equal string built at run time is rejected.
        if (Copyright != copyright) throw new IllegalArgumentException();
        try {
            return new AboutAction(gui);
        } catch (Exception e) {
            // Failures while building are reported and turned into null, so callers must allow for
            // a null action.
            PelneTro.reportException(e, Copyright);
            return null;
        }
    }

    public void actionPerformed(ActionEvent ae) {
        ThePelneTro.showAboutPanel(Copyright);
    }
}
