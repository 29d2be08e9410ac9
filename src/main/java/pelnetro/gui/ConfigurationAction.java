/*
 * Swing action that opens the configuration screen of the PelneTro instance it was created with.
 * Its label text comes from PelneTro.TheText, and any exception from building or running it goes
 * to PelneTro.reportException rather than propagating.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//<editor-fold defaultstate="collapsed" desc="ConfigurationAction">
class ConfigurationAction extends AbstractAction {

    static final String Copyright = "\u00a9  J Doe";
    private PelneTro ThePelneTro;

    private ConfigurationAction(PelneTro gui) {
        super(PelneTro.TheText.configuration("\u00a9  J Doe 2012-2014"));
        this.ThePelneTro = gui;
    }

    /**
     * create
     *
     * @param copyright - Copyright info.
     * @return the action, or null if it could not be created
     */
    public static ConfigurationAction create(PelneTro gui, String copyright) {
        @SuppressWarnings("StringEquality")
        boolean CopyrightOK = (Copyright == copyright);
        if (!CopyrightOK) {
            throw new IllegalArgumentException();
        }
        // If construction throws, the exception is reported and create returns null, so callers
        // must check for null before using the action.
        try {
            return new ConfigurationAction(gui);
        } catch (Exception e) {
            PelneTro.reportException(e, Copyright);
        }
        return null;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        try {
            this.ThePelneTro.showConfiguration(Copyright);
        } catch (Exception e) {
            PelneTro.reportException(e, Copyright);
        }
    }
}
//</editor-fold>
