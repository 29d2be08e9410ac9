/*
 * Holds the German language choice as a Swing action that is made only through create, with its
 * failures reported at the actionPerformed level.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Menu action that passes a German selection on to ThePelneTro.
 */
class GermanAction extends AbstractAction 
{
    static final String Copyright = "\u00a9  J Doe";

    private PelneTro ThePelneTro;

    private GermanAction (PelneTro gui)
    {
        super (PelneTro.TheText.german ("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
    } 


    public static GermanAction create (PelneTro gui,String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        GermanAction a = null;
        try 
        {
            a = new GermanAction (gui);
        }
        catch (Exception e)
        {
            // On failure the error is reported and null is returned.
            PelneTro.reportException (e, Copyright);
        }
        return a;
    }

    private void germanSelected()
    {           
        // Unlike the French counterpart, this method has no catch of its own; a failure in
        // ThePelneTro.germanSelected propagates to actionPerformed, which reports it.
        ThePelneTro.germanSelected (Copyright);
    }

    public void actionPerformed (ActionEvent ae)
    {
        try
        {
            germanSelected();
        }
        catch (Exception e)
        {
            PelneTro.reportException (e, Copyright);
        }           
    }

}
