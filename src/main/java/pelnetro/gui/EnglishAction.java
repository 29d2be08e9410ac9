/*
 * Swing action labelled from PelneTro.TheText.english that, when triggered, calls the owning
 * PelneTro's englishSelected and reports any exception through PelneTro.reportException instead of
 * letting it escape.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class EnglishAction extends AbstractAction
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   // The owning PelneTro
   private PelneTro   ThePelneTro;

   // No no-arg constructor: private necessary constructor
   private EnglishAction(PelneTro gui)
      {
      super(PelneTro.TheText.english("©  J Doe 2012-2014"));
      ThePelneTro = gui;
      }

   public static EnglishAction create(PelneTro gui, String c)
      {
      if( c != Copyright)
	 throw new IllegalArgumentException();

      try
         {
	 return new EnglishAction(gui);
         }
      catch(Exception e)
         {
         PelneTro.reportException(e, Copyright);
         // Construction failures are reported and turned into null, so callers must check the
         // result.
         return null;
         }
      }
   private void englishSelected()
      {
      ThePelneTro.englishSelected(Copyright);
      }

   @Override
   public void actionPerformed(ActionEvent ae)
      {
      try
	 {
	 englishSelected();
	 }
      catch(Exception e)
	 {
         PelneTro.reportException(e, Copyright);
	 }
      }
   }
