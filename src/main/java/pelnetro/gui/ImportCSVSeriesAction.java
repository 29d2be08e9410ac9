package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Menu action that asks ThePelneTro to show the panel for importing a CSV series.
 */
class ImportCSVSeriesAction extends AbstractAction 
{
    static final String Copyright = "\u00a9  J Doe";

    private PelneTro ThePelneTro;

    private ImportCSVSeriesAction (PelneTro gui)
    {
        // The name is read from TheText once, when the action is built.
        super (PelneTro.TheText.importCSVSeries ("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
    } 


    public static ImportCSVSeriesAction create (PelneTro gui, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        ImportCSVSeriesAction a = null;
        try 
        {
            a =  new ImportCSVSeriesAction (gui);
        }
        catch (Exception e)
        {
            // A construction failure is reported and null is returned, so callers must check
            // before using the action.
            PelneTro.reportException (e, Copyright);
        }
        return a;
    }



    public void actionPerformed (ActionEvent ae)
    {
        try 
        {
            ThePelneTro.showImportCSVTextSeriesPanel (Copyright);
        }
        catch (Exception e)
        {
            // Errors from showing the panel are reported rather than propagated into the Swing
            // event dispatch.
            PelneTro.reportException (e, Copyright);
        }
    }


}
