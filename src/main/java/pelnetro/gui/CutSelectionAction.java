package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

class CutSelectionAction extends AbstractAction
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   private static final String CutSelection = "Cut-Selection";

   // The owning PelneTro
   private PelneTro   ThePelneTro;

   // The text(area) component to cut from
   private JTextComponent TheTC;

   // No no-arg constructor: private necessary constructor
   private CutSelectionAction(PelneTro gui, JTextComponent tc)
      {
      // The string given to super becomes the action's name and menu label.
      super(PelneTro.TheText.cutSelection("©  J Doe 2012-2014"));
      ThePelneTro = gui;
      TheTC = tc;
      }

   // Create an action.
   public static CutSelectionAction create(PelneTro gui, JTextComponent tc, String c)
      {
      if( c != Copyright)
	 throw new IllegalArgumentException();

      return new CutSelectionAction(gui, tc);
      }

   // Process an ActionEvent: cut the selection.
   @Override
   public void actionPerformed(ActionEvent ae)
      {
      // Moves the selection to the clipboard and removes it; with no selection the text is
      // unchanged.
      TheTC.cut();
      }
   }
