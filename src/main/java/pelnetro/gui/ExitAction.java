/*
 * Swing action labelled from PelneTro.TheText.exit that forwards activation to the owning
 * PelneTro's exit and reports any exception through PelneTro.reportException.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExitAction extends AbstractAction
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   // The owning PelneTro
   private PelneTro   ThePelneTro;

   // No no-arg constructor: private necessary constructor
   private ExitAction(PelneTro gui)
      {
      super(PelneTro.TheText.exit("©  J Doe 2012-2014"));
      ThePelneTro = gui;
      }

   public static ExitAction create(PelneTro gui, String c)
      {
      if( c != Copyright)
	 throw new IllegalArgumentException();

      try
         {
	 return new ExitAction(gui);
         }
      catch(Exception e)
         {
         PelneTro.reportException(e, Copyright);
         // Null, after reporting, when the constructor throws.
         return null;
         }
      }

   @Override
   public void actionPerformed(ActionEvent ae)
      {
      try
	 {
	 ThePelneTro.exit(Copyright);
	 }
      catch(Exception e)
	 {
         PelneTro.reportException(e, Copyright);
	 }
      }
   }
