/*
 * Wraps the regular-expression series import as a Swing action with a private constructor, a
 * checked create factory and a reporting actionPerformed.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Menu action that asks ThePelneTro to show the panel for importing a series with a regular
 * expression.
 */
class ImportRegExpSeriesPanelAction extends AbstractAction
{
    static final String Copyright = "\u00a9  J Doe";

    private PelneTro ThePelneTro;

    private ImportRegExpSeriesPanelAction (PelneTro gui)
    {
        // The label is taken from TheText.importSeriesUsingRegularExpression once and is not
        // refreshed later by this class.
        super (PelneTro.TheText.importSeriesUsingRegularExpression ("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
    } 


    public static ImportRegExpSeriesPanelAction create (PelneTro gui, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        ImportRegExpSeriesPanelAction a = null;
        try 
        {
            a =  new ImportRegExpSeriesPanelAction (gui);
        }
        catch (Exception e)
        {
            // A failure while building the action is reported and null is returned to the caller.
            PelneTro.reportException (e, Copyright);
        }
        return a;
    }



    public void actionPerformed (ActionEvent ae)
    {
        try 
        {
            ThePelneTro.showImportRegExpSeriesPanel (Copyright);
        }
        catch (Exception e)
        {
            // Exceptions from showing the panel end here after being reported, so they do not
            // propagate into Swing.
            PelneTro.reportException (e, Copyright);
        }
    }


}
