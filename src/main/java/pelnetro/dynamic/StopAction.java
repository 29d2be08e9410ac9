package pelnetro.dynamic;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action behind the Stop item. Firing it always reports a stop button press to the viewer,
 * whatever the event.
 */
class StopAction extends AbstractAction
{
	static final String Copyright = "\u00a9  J Doe" ;

		// The subsystem GUI to which this action applies.
	private DynamicViewer TheDynamicViewer ;


  	private StopAction(	DynamicViewer gui )
    {
          // Call the base constructor with a localised text string.
      super( DynamicViewer.TheText.stop( "\u00a9  J Doe 2014" ) ) ;

        // Store the viewer this action applies to.
      TheDynamicViewer = gui ;
    }

  	public static StopAction create(	DynamicViewer gui,
                                             	 String token )
    {
        // Enforce creator.
      if ( Copyright != token ) throw new IllegalArgumentException() ;

        // Create this object.
      return new StopAction( gui ) ;
    }

	private void stopButtonPressed()
	{

	  	TheDynamicViewer.stopButtonPressed( Copyright ) ;
	}


   /*
     * actionPerformed
     */
	public void actionPerformed( ActionEvent e )
	{
	    stopButtonPressed() ;
	}


}
