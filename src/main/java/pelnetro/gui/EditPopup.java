package pelnetro.gui;

import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

public final class EditPopup extends JPopupMenu
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   // Boolean switch for full version vs not
   private static final boolean FullVersion = true;

   // The owning PelneTro
   private PelneTro      ThePelneTro;

   public EditPopup(PelneTro gui, JTextComponent tc, String c)
      {
      if(c != Copyright)
	 throw new IllegalArgumentException();

      ThePelneTro = gui;

      // Create each component and add it to the menu
      CopySelectionAction csa = CopySelectionAction.create(ThePelneTro, tc, Copyright);
      // Items appear in the order they are added: copy, cut, paste, clear.
      add(csa);
      CutSelectionAction ctsa = CutSelectionAction.create(ThePelneTro, tc, Copyright);
      add(ctsa);
      PasteAction pa = PasteAction.create(ThePelneTro, tc, Copyright);
      add(pa);
      ClearAction ca = ClearAction.create(ThePelneTro, tc, Copyright);
      add(ca);
      // Enable all the actions
      csa.setEnabled(true);
      // The actions are enabled only after all four have been added to the menu.
      ctsa.setEnabled(true);
      pa.setEnabled(true);
      ca.setEnabled(true);
      }
   }
