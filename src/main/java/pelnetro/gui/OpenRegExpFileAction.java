package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OpenRegExpFileAction extends AbstractAction
{
    static final String Copyright = "©  J Doe";
    private PelneTro ThePelneTro;
  
    private OpenRegExpFileAction(PelneTro gui)
    {
        super(PelneTro.TheText.openFileUsingRegularExpression("©  J Doe 2012-2014"));
        ThePelneTro = gui;
    }

    public static OpenRegExpFileAction create(PelneTro gui, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // Stays null if the constructor throws, since the exception goes to
        // PelneTro.reportException instead, so callers must check the returned action.
        OpenRegExpFileAction action = null;
        
        try
        {
            action = new OpenRegExpFileAction(gui);
        }
        
        catch(Exception exception)
        {
            PelneTro.reportException(exception, Copyright);
        }
        
        return action;
    }
    
    @Override
    public void actionPerformed(ActionEvent ae)
    {
    }

}
