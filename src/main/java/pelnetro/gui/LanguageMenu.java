/*
 * Builds the three-item language menu. create turns any construction failure into a call to
 * PelneTro.reportException and a null result. updateText rereads the menu title, its mnemonic and
 * the item labels, but leaves the item mnemonics as set here.
 */
package pelnetro.gui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu for choosing the interface language. Each item's action comes from its own factory, and
 * every label is read from PelneTro.TheText so that updateText can relabel the menu after a
 * language change.
 */
public final class LanguageMenu extends JMenu
{
    /**
     * Token checked by create and updateText with !=, which compares references. A string literal
     * with the same text is interned to this instance and passes; an equal string built at runtime
     * throws IllegalArgumentException.
     */
    static final String Copyright = "©  J Doe";
    
    static final boolean FullVersion = true;
  
    // menu items
    private JMenuItem EnglishMI;
    private JMenuItem GermanMI;  
    private JMenuItem FrenchMI;
    
    // state
    private PelneTro ThePelneTro;
  
    // Constructor
    LanguageMenu(PelneTro gui)
    {
        super(PelneTro.TheText.language("©  J Doe 2012-2014"));
        
        ThePelneTro = gui;
        
        // Read from PelneTro.TheMnemonics, as updateText does.
        this.setMnemonic(PelneTro.TheMnemonics.language("©  J Doe 2012-2014"));
        
        EnglishAction ea = EnglishAction.create(ThePelneTro, Copyright);
        EnglishMI = new JMenuItem(ea);
        EnglishMI.setMnemonic('E');
        // setText replaces the label the item took from the action's name, so the text shown comes
        // from TheText.
        EnglishMI.setText(PelneTro.TheText.english("©  J Doe 2012-2014"));
        this.add(EnglishMI);
        
        FrenchAction fa = FrenchAction.create(ThePelneTro, Copyright);
        FrenchMI = new JMenuItem(fa);
        FrenchMI.setMnemonic('F');
        FrenchMI.setText(PelneTro.TheText.french("©  J Doe 2012-2014"));
        this.add(FrenchMI);
        
        GermanAction ga = GermanAction.create(ThePelneTro, Copyright);
        GermanMI = new JMenuItem(ga);
        GermanMI.setMnemonic('D');
        GermanMI.setText(PelneTro.TheText.german("©  J Doe 2012-2014"));
        this.add(GermanMI);
        
        EnglishMI.setEnabled(true);
        FrenchMI.setEnabled(true);
        GermanMI.setEnabled(true);
    }

    /**
     * Callers must check for null, because exceptions from the constructor, including any thrown
     * by the action factories, are reported here rather than thrown.
     */
    public static LanguageMenu create(PelneTro gui, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        LanguageMenu lm = null;
        
        try
        {
            lm = new LanguageMenu(gui);
        }
        
        catch(Exception exception)
        {
            PelneTro.reportException(exception, Copyright);
        }
        
        return lm;
    }
    
    /**
     * Call this after the language in PelneTro.TheText has changed, and only on a menu that create
     * returned non-null.
     */
    public void updateText(String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }

        this.setText(PelneTro.TheText.language("©  J Doe 2012-2014"));
        this.setMnemonic(PelneTro.TheMnemonics.language("©  J Doe 2012-2014"));
        
        EnglishMI.setText(PelneTro.TheText.english("©  J Doe 2012-2014"));
        GermanMI.setText( PelneTro.TheText.german( "©  J Doe 2012-2014"));
        FrenchMI.setText( PelneTro.TheText.french( "©  J Doe 2012-2014"));
        
    }

}
