/*
 * Holds the French language choice as a Swing action that is made only through create and reports
 * failures instead of throwing them.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Menu action that passes a French selection on to ThePelneTro.
 */
class FrenchAction extends AbstractAction 
{
    static final String Copyright = "\u00a9  J Doe";

    private PelneTro ThePelneTro;

    private FrenchAction (PelneTro gui)
    {
        // The action's name is read from TheText once, here, and is never refreshed by this class.
        super (PelneTro.TheText.french ("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
    } 

    public static FrenchAction create (PelneTro gui, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        FrenchAction a = null;
        try 
        { 
            a =  new FrenchAction (gui);
        }
        catch (Exception e)
        {
            // A construction failure is reported and null is returned to the caller.
            PelneTro.reportException (e, Copyright);
        }
        return a;

    }

    /**
     * Reports its own exceptions, so a failure in ThePelneTro.frenchSelected never reaches
     * actionPerformed.
     */
    private void frenchSelected() 
    {       
        try
        {
            ThePelneTro.frenchSelected (Copyright);
        }
        catch (Exception e)
        {
            PelneTro.reportException (e, Copyright);
        }
    }

    public void actionPerformed (ActionEvent ae)
    {
        // Any exception reaching this point is reported rather than propagated into the Swing
        // event dispatch.
        try 
        { 
          frenchSelected();
        }
        catch (Exception e)
        {
            PelneTro.reportException (e, Copyright);
        }
    }



}
