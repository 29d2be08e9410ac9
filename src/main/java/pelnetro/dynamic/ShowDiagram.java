package pelnetro.dynamic;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that asks the viewer to show its diagram view, whatever event fires it.
 */
public final class ShowDiagram extends AbstractAction
{
	static final String Copyright = "\u00a9  J Doe" ;

		// The subsystem GUI to which this action applies.
	private DynamicViewer TheDynamicViewer ;


  	// The parameters are:
  	// 		gui	-	the viewer frame to which the action applies.
  	private ShowDiagram(	DynamicViewer gui )
    {
          // Call the base constructor with a localised text string.
      super( DynamicViewer.TheText.diagram( "\u00a9  J Doe 2014" ) ) ;

        // Store the viewer this action applies to.
      TheDynamicViewer = gui ;
    }

  	public static ShowDiagram create(	DynamicViewer gui,
                                               	  	String token )
    {
        // Enforce creator.
      if ( Copyright != token ) throw new IllegalArgumentException() ;

        // Create this object.
      return new ShowDiagram( gui ) ;
    }

    private void diagramViewButtonPressed()
    {
    	TheDynamicViewer.diagramViewButtonPressed( Copyright ) ;
    }


    /*
     * actionPerformed
     */
    public void actionPerformed(ActionEvent e)
    {
    	diagramViewButtonPressed() ;

    }


}
