/*
 * Declares what a viewer must offer: shift setters that receive the changed spinner and a viewer
 * ID, plus drawing, repaint and close calls, each taking a token string.
 */
package pelnetro.gui;

import javax.swing.JSpinner;

public interface ViewerIF
{
   public static String Copyright = "\251  J Doe";

   public void setVerticalShift( int verticalShift, JSpinner source, int viewerID, String token);
   public void setHorizontalShift( int horizontalShift, JSpinner source, int viewerID, String token);
   /**
    * Overload for fractional horizontal shifts; which one runs depends on the argument's static
    * type.
    */
   public void setHorizontalShift( float horizontalShift, JSpinner source, int viewerID, String token);

   public void drawSelectedLines( String token);
   public void repaintPanel( String token);
   public void closeViewer( String token);
}
