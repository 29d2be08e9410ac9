/*
 * Builds the File menu: three open-file items, for CSV, FDS and regular-expression input, plus an
 * Exit item. Each item is driven by an action from this package and labelled from PelneTro.TheText
 * and PelneTro.TheMnemonics. Callers get the menu through create, which reports any construction
 * failure and then returns null. Later they can call updateText to reread every label and mnemonic
 * from those two sources.
 */
package pelnetro.gui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class FileMenu extends JMenu  
{
    static final String Copyright = "\u00a9  J Doe";
    static final boolean FullVersion = false;

    private JMenuItem  OpenCSVFileMI;
    private JMenuItem  OpenFDSFileMI;
    private JMenuItem  OpenRegExpFileMI;
    private JMenuItem  ExitMI;
    private PelneTro  ThePelneTro;

    private FileMenu (PelneTro gui)
    {
        // The menu title is read from TheText only here and in updateText, so a text change shows
        // only after updateText runs.
        super (PelneTro.TheText.file ("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
        this.setMnemonic (PelneTro.TheMnemonics.file ("\u00a9  J Doe 2012-2014"));

        OpenCSVFileAction oCSVfa = OpenCSVFileAction.create (ThePelneTro, Copyright);
        // JMenuItem first takes its label from the action's name; the setText and setMnemonic
        // calls that follow replace it with the menu's own entries.
        OpenCSVFileMI = new JMenuItem (oCSVfa);
        OpenCSVFileMI.setText (PelneTro.TheText.openCSVFile ("\u00a9  J Doe 2012-2014"));
        OpenCSVFileMI.setMnemonic (PelneTro.TheMnemonics.openCSVFile ("\u00a9  J Doe 2012-2014"));
        this.add (OpenCSVFileMI);
        
        OpenFDSFileAction oFDSfa = OpenFDSFileAction.create (ThePelneTro, Copyright);
        OpenFDSFileMI = new JMenuItem (oFDSfa);
        OpenFDSFileMI.setText (PelneTro.TheText.openFDSFile ("\u00a9  J Doe 2012-2014"));
        OpenFDSFileMI.setMnemonic (PelneTro.TheMnemonics.openFDSFile ("\u00a9  J Doe 2012-2014"));
        this.add (OpenFDSFileMI);
        
        OpenRegExpFileAction oREFa = OpenRegExpFileAction.create (ThePelneTro, Copyright);
        OpenRegExpFileMI = new JMenuItem (oREFa);
        OpenRegExpFileMI.setText (PelneTro.TheText.openFileUsingRegularExpression ("\u00a9  J Doe 2012-2014"));
        OpenRegExpFileMI.setMnemonic (PelneTro.TheMnemonics.openFileUsingRegularExpression ("\u00a9  J Doe 2012-2014"));
        this.add (OpenRegExpFileMI);
        
        
        // Exit is added directly after the three open items, with no separator between them.
        ExitAction ea = ExitAction.create (ThePelneTro, Copyright);
        ExitMI = new JMenuItem (ea);
        ExitMI.setText (PelneTro.TheText.exit ("\u00a9  J Doe 2012-2014"));
        ExitMI.setMnemonic (PelneTro.TheMnemonics.exit ("\u00a9  J Doe 2012-2014"));
        this.add (ExitMI);

        // The three open items start disabled and nothing in this class enables them, while Exit
        // stays enabled; updateText does not change the enabled state either.
        OpenCSVFileMI.setEnabled   (false);
        OpenFDSFileMI.setEnabled   (false);
        OpenRegExpFileMI.setEnabled   (false);
    } 


    public static FileMenu create (PelneTro gui, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        FileMenu fm = null;
        try 
        {
            fm =  new FileMenu(gui);
        }
        catch (Exception e)
        {
            // If any action factory or text lookup throws, the error is reported and create
            // returns null, so callers must check the result before using it.
            PelneTro.reportException (e, Copyright);
        }
        return fm;
    }



    public void updateText (String copyright)
    {
        // Same identity check as create: only the interned constant is accepted.
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Labels are reread first and mnemonics second; every item keeps its action and enabled
        // state, so only text and mnemonics change.
        this.setText (PelneTro.TheText.file ("\u00a9  J Doe 2012-2014"));

        OpenCSVFileMI.setText   (PelneTro.TheText.openCSVFile   ("\u00a9  J Doe 2012-2014"));
        OpenFDSFileMI.setText   (PelneTro.TheText.openFDSFile   ("\u00a9  J Doe 2012-2014"));
        OpenRegExpFileMI.setText   (PelneTro.TheText.openFileUsingRegularExpression   ("\u00a9  J Doe 2012-2014"));
        ExitMI.setText          (PelneTro.TheText.exit          ("\u00a9  J Doe 2012-2014"));

        this.setMnemonic (PelneTro.TheMnemonics.file ("\u00a9  J Doe 2012-2014"));

        OpenCSVFileMI.setMnemonic   (PelneTro.TheMnemonics.openCSVFile   ("\u00a9  J Doe 2012-2014"));
        OpenFDSFileMI.setMnemonic   (PelneTro.TheMnemonics.openFDSFile   ("\u00a9  J Doe 2012-2014"));
        OpenRegExpFileMI.setMnemonic   (PelneTro.TheMnemonics.openFileUsingRegularExpression   ("\u00a9  J Doe 2012-2014"));
        ExitMI.setMnemonic          (PelneTro.TheMnemonics.exit          ("\u00a9  J Doe 2012-2014"));

    }


}
