package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OpenCSVFileAction extends AbstractAction
{
    static final String Copyright = "©  J Doe";
    private PelneTro ThePelneTro;

    /**
     * The label is read once here; nothing in this class reads it again after a language change.
     */
    private OpenCSVFileAction(PelneTro gui)
    {
        super(PelneTro.TheText.openCSVFile("©  J Doe 2012-2014"));
        ThePelneTro = gui;
    }

    /**
     * Construction failures are reported through PelneTro and null is returned, so callers must
     * check the result before using it.
     */
    public static OpenCSVFileAction create(PelneTro gui, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        OpenCSVFileAction action = null;
        
        try
        {
            action = new OpenCSVFileAction(gui);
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
