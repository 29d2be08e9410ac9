package pelnetro.gui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class FDSMenu extends JMenu
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   private PelneTro   ThePelneTro;

   /**
    * Kept as fields so updateText can relabel both items after construction.
    */
   private JMenuItem   ImportFDSTableMI;
   private JMenuItem   ImportFDSSeriesMI;

   private FDSMenu(PelneTro gui)
      {
      super(PelneTro.TheText.fds("©  J Doe 2012-2014"));
      ThePelneTro = gui;
      setMnemonic(PelneTro.TheMnemonics.fds("©  J Doe 2012-2014"));

      ImportFDSSeriesPanelAction ifdsspa = ImportFDSSeriesPanelAction.create(ThePelneTro, Copyright);
      ImportFDSSeriesMI = new JMenuItem(ifdsspa);
      // Setting the text after the item is built replaces the name the action supplied.
      ImportFDSSeriesMI.setText(PelneTro.TheText.importFDSSeries("©  J Doe 2012-2014"));
      ImportFDSSeriesMI.setMnemonic(PelneTro.TheMnemonics.importFDSSeries("©  J Doe 2012-2014"));
      add(ImportFDSSeriesMI);

      ImportFDSTablePanelAction ifdstpa = ImportFDSTablePanelAction.create(ThePelneTro, Copyright);
      ImportFDSTableMI = new JMenuItem(ifdstpa);
      ImportFDSTableMI.setText(PelneTro.TheText.importFDSTable("©  J Doe 2012-2014"));
      ImportFDSTableMI.setMnemonic(PelneTro.TheMnemonics.importFDSTable("©  J Doe 2012-2014"));
      add(ImportFDSTableMI);
      }

   public static FDSMenu create(PelneTro gui, String c)
      {
      if( c != Copyright)
	 throw new IllegalArgumentException();

      try
         {
	 return new FDSMenu(gui);
         }
      catch(Exception e)
         {
         PelneTro.reportException(e, Copyright);
         return null;
         }
      }

   /**
    * Relies on the constructor having set both items; the token check runs first, so a wrong token
    * leaves the menu unchanged.
    */
   public void updateText(String c)
      {
      if( c != Copyright)
	 throw new IllegalArgumentException();

      setText(PelneTro.TheText.fds("©  J Doe 2012-2014"));

      ImportFDSSeriesMI.setText(PelneTro.TheText.importFDSSeries("©  J Doe 2012-2014"));
      ImportFDSTableMI.setText(PelneTro.TheText.importFDSTable("©  J Doe 2012-2014"));

      setMnemonic(PelneTro.TheMnemonics.fds("©  J Doe 2012-2014"));

      ImportFDSSeriesMI.setMnemonic(PelneTro.TheMnemonics.importFDSSeries("©  J Doe 2012-2014"));
      ImportFDSTableMI.setMnemonic(PelneTro.TheMnemonics.importFDSTable("©  J Doe 2012-2014"));
      }
   }
