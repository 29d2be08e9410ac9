/*
 * Wraps the CSV-table import command as a Swing action, built through create and reporting any
 * failure rather than throwing it.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Menu action that asks ThePelneTro to show the panel for importing a CSV table.
 */
class ImportCSVTableAction  extends AbstractAction
{
    static final String Copyright = "\u00a9  J Doe";

    private PelneTro ThePelneTro;

    private ImportCSVTableAction (PelneTro gui)
    {
        // The action's label is fixed at construction from TheText.importCSVTable.
        super (PelneTro.TheText.importCSVTable ("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
    } 


    public static ImportCSVTableAction create (PelneTro gui, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        ImportCSVTableAction a = null;
        try 
        {
            a =  new ImportCSVTableAction (gui);
        }
        catch (Exception e)
        {
            // The error is reported and null is returned when construction fails.
            PelneTro.reportException (e, Copyright);
        }
        return a;
    }



    public void actionPerformed (ActionEvent ae)
    {
        try 
        {
            ThePelneTro.showImportCSVTextTablePanel (Copyright);
        }
        catch (Exception e)
        {
            // Any exception from opening the panel is reported, so it never escapes to the Swing
            // event thread.
            PelneTro.reportException (e, Copyright);
        }
    }


}
