package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OpenFDSFileAction extends AbstractAction
{
    static final String Copyright = "©  J Doe";
    private PelneTro ThePelneTro;
  
    private OpenFDSFileAction(PelneTro gui)
    {
        super(PelneTro.TheText.openFDSFile("©  J Doe 2012-2014"));
        ThePelneTro = gui;
    }
    
    public static OpenFDSFileAction create(PelneTro gui, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // Construction exceptions reach the caller here, unlike OpenCSVFileAction.create, which
        // reports them and returns null.
        return new OpenFDSFileAction(gui);
    }
    
    @Override
    public void actionPerformed(ActionEvent ae)
    {
    }

}
