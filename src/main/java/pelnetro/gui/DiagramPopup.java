package pelnetro.gui;

import java.awt.Canvas;

import javax.swing.JPopupMenu;

public final class DiagramPopup extends JPopupMenu
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   // The owning PelneTro
   private PelneTro      ThePelneTro;

   public DiagramPopup(PelneTro gui, Canvas c, String s)
      {
      if(s != Copyright)
	 throw new IllegalArgumentException();

      // Must be set before the action is created, since create receives it.
      ThePelneTro = gui;

      // create the components for the menu
      CopyDiagramMenuAction cdma = CopyDiagramMenuAction.create(ThePelneTro, Copyright);
      // Add all the components to the menu
      add(cdma);
      }
}
