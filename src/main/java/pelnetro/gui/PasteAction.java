/*
 * Swing action labelled from PelneTro.TheText that pastes the system clipboard into the text
 * component fixed at creation.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

class PasteAction extends AbstractAction
{

    static final String Copyright = "©  J Doe";
    private static final String Paste = "Paste";
    
    private PelneTro ThePelneTro;
    private JTextComponent TheTC;
    
    private PasteAction(PelneTro gui, JTextComponent tc)
    {
        super(PelneTro.TheText.paste("©  J Doe 2012-2014"));
        ThePelneTro = gui;
        TheTC = tc;
    }
    
    public static PasteAction create(PelneTro gui, JTextComponent tc, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        return new PasteAction(gui, tc);
    }
    
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // JTextComponent.paste replaces any selection with the clipboard contents, or inserts them
        // at the caret when nothing is selected. create does not check tc, so a null component
        // fails here.
        TheTC.paste();
    }

}
