package pelnetro.dynamic;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that asks the viewer to show its signals view, whatever event fires it.
 */
public final class ShowSignals extends AbstractAction
{
	static final String Copyright = "\u00a9  J Doe" ;

		// The subsystem GUI to which this action applies.
	private DynamicViewer TheDynamicViewer ;


  	// The parameters are:
  	// 		gui	-	the viewer frame to which the action applies.
  	private ShowSignals(	DynamicViewer gui )
    {
          // Call the base constructor with a localised text string.
      super( DynamicViewer.TheText.signals( "\u00a9  J Doe 2014" ) ) ;

        // Store the viewer this action applies to.
      TheDynamicViewer = gui ;
    }

  	public static ShowSignals create(	DynamicViewer gui,
                                               	  	String token )
    {
        // Enforce creator.
      if ( Copyright != token ) throw new IllegalArgumentException() ;

        // Create this object.
      return new ShowSignals( gui ) ;
    }

    private void signalsViewButtonPressed()
    {
    	TheDynamicViewer.signalsViewButtonPressed( Copyright ) ;
    }


    /*
     * actionPerformed
     */
    public void actionPerformed(ActionEvent e)
    {
    	signalsViewButtonPressed() ;

    }


}
