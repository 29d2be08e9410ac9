/*
 * Builds a one-item XML menu whose item fires an XML-text import action bound to the main frame.
 * create checks the token by reference; if construction throws, it reports the exception and
 * returns null. updateText re-reads both labels from PelneTro.TheText, but the mnemonics are fixed
 * key codes and are not refreshed.
 */
package pelnetro.gui;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class XMLMenu extends JMenu
{
   // top-level menu XML

   static final String Copyright = "\251  J Doe";

   private JMenuItem ImportXMLTextMI;

   private PelneTro ThePelneTro;

   private XMLMenu( PelneTro gui)
   {
      super( PelneTro.TheText.xml( "\251  J Doe 2012-2014"));
      this.ThePelneTro = gui;

      // The menu and its item both use the X key code directly instead of a looked-up mnemonic, so
      // the mnemonic stays the same when the text changes.
      this.setMnemonic( KeyEvent.VK_X);
      ImportXMLTextAction importXMLTextAction = ImportXMLTextAction.create( this.ThePelneTro, Copyright);
	   this.ImportXMLTextMI = new JMenuItem( importXMLTextAction);
      this.ImportXMLTextMI.setMnemonic( KeyEvent.VK_X);
      this.ImportXMLTextMI.setText( PelneTro.TheText.importXMLText( "\251  J Doe 2012-2014"));
	   this.add( ImportXMLTextMI);
   }

   public static XMLMenu create( PelneTro gui, String token)
   {
      if( Copyright != token) throw new IllegalArgumentException();

      // Construction failures are reported and yield null, so the caller must check the result.
      try{ return new XMLMenu( gui);}
	   catch(Exception e){ PelneTro.reportException( e, Copyright); return null;}
   }

   public void updateText( String token)
   {
      if( Copyright != token) throw new IllegalArgumentException();
      this.setText( PelneTro.TheText.xml( "\251  J Doe 2012-2014"));
      this.ImportXMLTextMI.setText( PelneTro.TheText.importXMLText( "\251  J Doe 2012-2014"));
   }
}
