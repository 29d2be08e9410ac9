package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

class CopySelectionAction extends AbstractAction
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   private static final String CopySelection = "Copy-Selection";

   // The owning PelneTro
   private PelneTro   ThePelneTro;

   // The text(area) component to copy from
   private JTextComponent TheTC;

   // No no-arg constructor: private necessary constructor
   private CopySelectionAction(PelneTro gui, JTextComponent tc)
      {
      // The string given to super becomes the action's name and menu label.
      super(PelneTro.TheText.copySelection("©  J Doe 2012-2014"));
      ThePelneTro = gui;
      TheTC = tc;
      }

   // Create an action.
   public static CopySelectionAction create(PelneTro gui, JTextComponent tc, String c)
      {
      if( c != Copyright)
	 throw new IllegalArgumentException();

      return new CopySelectionAction(gui, tc);
      }

   // Process an ActionEvent: copy the selection.
   @Override
   public void actionPerformed(ActionEvent ae)
      {
      // Copies the current selection to the system clipboard; with no selection nothing is copied.
      TheTC.copy();
      }
   }
