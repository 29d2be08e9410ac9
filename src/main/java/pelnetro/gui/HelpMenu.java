/*
 * Builds the Help menu with the showUsage, showEnvironment and aboutPelneTro items, in that order.
 * Each item is driven by an action from this package and labelled from PelneTro.TheText and
 * PelneTro.TheMnemonics. create returns the finished menu, or null after reporting a construction
 * failure. updateText rereads every label and mnemonic from those sources.
 */
package pelnetro.gui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class HelpMenu extends JMenu  
{
    static final String Copyright = "\u00a9  J Doe";

    private JMenuItem       ConfigurationMI;
    private JMenuItem       ShowEnvironmentMI;

    private JMenuItem       AboutMI;
    private JMenuItem       ShowUsageMI;
    private PelneTro  ThePelneTro;

    /**
     * Unlike FileMenu, every item is left enabled.
     */
    private HelpMenu (PelneTro gui)
    {
        super (PelneTro.TheText.help ("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
        this.setMnemonic (PelneTro.TheMnemonics.help ("\u00a9  J Doe 2012-2014"));

        ShowUsageAction sua = ShowUsageAction.create (ThePelneTro, Copyright);
        // The item first takes the action's name as its label; the setText and setMnemonic calls
        // below override it with the menu's own entries.
        ShowUsageMI = new JMenuItem (sua);
        ShowUsageMI.setText (PelneTro.TheText.showUsage ("\u00a9  J Doe 2012-2014"));
        ShowUsageMI.setMnemonic   (PelneTro.TheMnemonics.showUsage   ("\u00a9  J Doe 2012-2014"));
        this.add (ShowUsageMI);

        
        ShowEnvironmentAction sea = ShowEnvironmentAction.create (ThePelneTro, Copyright);
        ShowEnvironmentMI = new JMenuItem (sea);
        ShowEnvironmentMI.setText (PelneTro.TheText.showEnvironment ("\u00a9  J Doe 2012-2014"));
        ShowEnvironmentMI.setMnemonic   (PelneTro.TheMnemonics.showEnvironment   ("\u00a9  J Doe 2012-2014"));
        this.add (ShowEnvironmentMI);

        // The about item is added last, so it appears at the bottom of the menu.
        AboutAction aa = AboutAction.create (ThePelneTro, Copyright);
        AboutMI = new JMenuItem (aa);
        AboutMI.setText (PelneTro.TheText.aboutPelneTro ("\u00a9  J Doe 2012-2014"));
        AboutMI.setMnemonic   (PelneTro.TheMnemonics.aboutPelneTro   ("\u00a9  J Doe 2012-2014"));
        this.add (AboutMI);
    } 

    public static HelpMenu create (PelneTro gui, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        HelpMenu hm = null;
        try 
        {
            hm = new HelpMenu (gui);
        }
        catch (Exception e)
        {
            // Any failure while building the items is reported and null is returned, so callers
            // must check the result.
            PelneTro.reportException (e, Copyright);
        }
        return hm;
    }

    public void updateText (String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        // The title and item labels are set before any mnemonic; actions and enabled states stay
        // as they were.
        this.setText (PelneTro.TheText.help ("\u00a9  J Doe 2012-2014"));

        ShowUsageMI.setText          (PelneTro.TheText.showUsage          ("\u00a9  J Doe 2012-2014"));
        ShowEnvironmentMI.setText          (PelneTro.TheText.showEnvironment          ("\u00a9  J Doe 2012-2014"));
        AboutMI.setText          (PelneTro.TheText.aboutPelneTro          ("\u00a9  J Doe 2012-2014"));

        this.setMnemonic (PelneTro.TheMnemonics.help ("\u00a9  J Doe 2012-2014"));

        ShowUsageMI.setMnemonic          (PelneTro.TheMnemonics.showUsage          ("\u00a9  J Doe 2012-2014"));
        ShowEnvironmentMI.setMnemonic          (PelneTro.TheMnemonics.showEnvironment          ("\u00a9  J Doe 2012-2014"));
        AboutMI.setMnemonic          (PelneTro.TheMnemonics.aboutPelneTro          ("\u00a9  J Doe 2012-2014"));
    }


}
