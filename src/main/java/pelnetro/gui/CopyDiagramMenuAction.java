package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CopyDiagramMenuAction extends AbstractAction
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   private static final String CopyDiagram = "Copy-Diagram";

   // The owning PelneTro
   private PelneTro      ThePelneTro;

   // No no-arg constructor: private necessary constructor
   private CopyDiagramMenuAction(PelneTro gui)
      {
      // The string given to super becomes the action's name, shown as the menu item text.
      super(PelneTro.TheText.copyDiagram("©  J Doe 2012-2014"));
      ThePelneTro = gui;
      }

   // Create an action.
   public static CopyDiagramMenuAction create(PelneTro gui, String c)
      {
      if( c != Copyright)
	 throw new IllegalArgumentException();

      return new CopyDiagramMenuAction(gui);
      }

   // Process an ActionEvent: none yet.
   @Override
   public void actionPerformed(ActionEvent ae)
      {
      }
   }
