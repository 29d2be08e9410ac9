package pelnetro.dynamic;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action behind the Start item. Firing it always reports a start button press to the viewer,
 * whatever the event.
 */
class StartAction extends AbstractAction
{
	static final String Copyright = "\u00a9  J Doe" ;

		// The subsystem GUI to which this action applies.
	private DynamicViewer TheDynamicViewer ;


  	private StartAction(	DynamicViewer gui )
    {
          // Call the base constructor with a localised text string.
      super( DynamicViewer.TheText.start( "\u00a9  J Doe 2014" ) ) ;

        // Store the viewer this action applies to.
      TheDynamicViewer = gui ;
    }

  	public static StartAction create(	DynamicViewer gui,
                                              	 String token )
    {
        // Enforce creator.
      if ( Copyright != token ) throw new IllegalArgumentException() ;

        // Create this object.
      return new StartAction( gui ) ;
    }

    private void start()
    {
    	TheDynamicViewer.startButtonPressed( Copyright ) ;
    }


    /*
     * actionPerformed
     */
    public void actionPerformed(ActionEvent e)
    {
    	start() ;
    }


}
