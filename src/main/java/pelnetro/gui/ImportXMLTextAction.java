package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Menu action that asks ThePelneTro to import an XML text file. Its label is set only here, at
 * construction.
 */
class ImportXMLTextAction extends AbstractAction
{
    static final String Copyright = "\u00a9  J Doe";

    private PelneTro ThePelneTro;

    private ImportXMLTextAction (PelneTro gui)
    {
        // The name comes from TheText.importFDSSeries, the same text that
        // ImportFDSSeriesPanelAction uses, so both actions carry the same label.
        super (PelneTro.TheText.importFDSSeries ("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
    } 


    public static ImportXMLTextAction create (PelneTro gui, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        ImportXMLTextAction a = null;
        try 
        {
            a =  new ImportXMLTextAction (gui);
        }
        catch (Exception e)
        {
            // A construction failure is reported and null is returned, so callers must check the
            // result.
            PelneTro.reportException (e, Copyright);
        }
        return a;
    }



    public void actionPerformed (ActionEvent ae)
    {
        try 
        {
            // Unlike the other import actions, this calls importXMLTextFile directly rather than a
            // panel-showing method; any error is reported here.
            ThePelneTro.importXMLTextFile (Copyright);
        }
        catch (Exception e)
        {
            PelneTro.reportException (e, Copyright);
        }
    }


}
