package pelnetro.gui;

import java.awt.Canvas;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public final class DiagramListener implements MouseListener
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";

   // The owning PelneTro
   private PelneTro   ThePelneTro;

   // The canvas the popup is shown on
   private Canvas	 TheCanvas;

   // The diagram
   private DiagramIF         TheDiagramIF;

   // Public constructor
   public DiagramListener(PelneTro pelnetro, DiagramIF d, Canvas c, String s)
      {
      if(s != Copyright)
	 throw new IllegalArgumentException();

      ThePelneTro = pelnetro;

      TheDiagramIF = d;

      TheCanvas = c;
      }

   @Override
   public void mouseClicked(MouseEvent me) { }
   @Override
   public void mouseEntered(MouseEvent me) { }
   @Override
   public void mouseExited(MouseEvent me)  { }

   // Show the diagram popup where the mouse was pressed
   @Override
   public void mousePressed(MouseEvent me)
      {
      // A new popup is built on every press, so no menu state carries over between presses.
      DiagramPopup dp = new DiagramPopup(ThePelneTro, TheCanvas, Copyright);

      // The event's X and Y are relative to the component this listener is attached to, so the
      // popup lands under the pointer only when that component is TheCanvas.
      dp.show(TheCanvas, me.getX(), me.getY());
      }
   @Override
   public void mouseReleased(MouseEvent me) { }
   }
