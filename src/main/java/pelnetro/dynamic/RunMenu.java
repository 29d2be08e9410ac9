/*
 * Builds a menu of three items, start, stop and continue, each wrapping an action created for the
 * same DynamicViewer, so choosing an item calls back into that viewer. Labels and mnemonics come
 * from DynamicViewer.TheText and TheMnemonics, and colours come from ColourScheme. updateText
 * reads the labels and mnemonics again so the menu follows a change in those sources.
 */
package pelnetro.dynamic;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import pelnetro.gui.ColourScheme;

public final class RunMenu extends JMenu
{
	/**
	 * Token checked by create and updateText with !=, which compares references. It also passes
	 * the action factories' own checks, because equal string literals are interned to one object.
	 */
	static final String Copyright = "\u00a9  J Doe" ;

		// The Dynamic viewer view which created this menu.
	private DynamicViewer TheDynamicViewer ;

		// The Menu items of this menu.
	private JMenuItem	StartMI,
						StopMI,
						ContinueMI,
						ClearScreenMI,
						FullScreenMI ;

	static final boolean FullVersion = true ;

	/**
	 * Has no token check of its own; create applies that check before calling here.
	 */
	RunMenu( DynamicViewer gui )
	{
	  	super( DynamicViewer.TheText.run( "\u00a9  J Doe 2014" ) ) ;

			// Initialise variables.
		TheDynamicViewer = gui ;

		setMnemonic( DynamicViewer.TheMnemonics.run( "\u00a9  J Doe 2014" ) ) ;

		{
				// Create a control action.
			StartAction starta = StartAction.create( TheDynamicViewer,
													 Copyright ) ;

			// Building the item from the action ties its enabled state and its click to that
			// action; the setText below then sets the label that is shown.
			StartMI = new JMenuItem( starta ) ;
			StartMI.setMnemonic( DynamicViewer.TheMnemonics.start( "\u00a9  J Doe 2014" ) ) ;
			StartMI.setBackground( ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour,
															   Copyright ) ) ;
			StartMI.setForeground( ColourScheme.getArrayColour(ColourScheme.LabelTextColour,
															   Copyright ) ) ;
			StartMI.setText( DynamicViewer.TheText.start( "\u00a9  J Doe 2014" ) ) ;

			add( StartMI ) ;
		}

		{
				// Create a control action.
			StopAction stopa = StopAction.create( TheDynamicViewer,
													 Copyright ) ;

			StopMI = new JMenuItem( stopa ) ;
			StopMI.setMnemonic( DynamicViewer.TheMnemonics.stop( "\u00a9  J Doe 2014" ) ) ;
			StopMI.setBackground( ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour,
															   Copyright ) ) ;
			StopMI.setForeground( ColourScheme.getArrayColour(ColourScheme.LabelTextColour,
															   Copyright ) ) ;
			StopMI.setText( DynamicViewer.TheText.stop( "\u00a9  J Doe 2014" ) ) ;

			add( StopMI ) ;
		}

		{
				// Create a control action.
			ContinueAction ca = ContinueAction.create( TheDynamicViewer,
														   Copyright ) ;

			ContinueMI = new JMenuItem( ca ) ;
			ContinueMI.setMnemonic( DynamicViewer.TheMnemonics.continueToRun( "\u00a9  J Doe 2014" ) ) ;
			ContinueMI.setBackground( ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour,
															   Copyright ) ) ;
			ContinueMI.setForeground( ColourScheme.getArrayColour(ColourScheme.LabelTextColour,
															   Copyright ) ) ;
			ContinueMI.setText( DynamicViewer.TheText.continueToRun( "\u00a9  J Doe 2014" ) ) ;

			add( ContinueMI ) ;
		}

		// All three items start enabled together, and nothing in this class disables one when
		// another is chosen.
		StartMI.setEnabled( true ) ;
		StopMI.setEnabled( true ) ;
		ContinueMI.setEnabled( true ) ;
	}


	public static RunMenu create(	DynamicViewer gui,
										   	 	   String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		return new RunMenu( gui ) ;
	}


	public void updateText( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		setText( DynamicViewer.TheText.run( "\u00a9  J Doe 2014" ) ) ;

		setMnemonic( DynamicViewer.TheMnemonics.run( "\u00a9  J Doe 2014" ) ) ;

		// Only the items' texts change here; each action's own name keeps the text it read when it
		// was created.
		StartMI.setText( DynamicViewer.TheText.start( "\u00a9  J Doe 2014" ) ) ;
		StartMI.setMnemonic( DynamicViewer.TheMnemonics.start( "\u00a9  J Doe 2014" ) ) ;

		StopMI.setText( DynamicViewer.TheText.stop( "\u00a9  J Doe 2014" ) ) ;
		StopMI.setMnemonic( DynamicViewer.TheMnemonics.stop( "\u00a9  J Doe 2014" ) ) ;

		ContinueMI.setText( DynamicViewer.TheText.continueToRun( "\u00a9  J Doe 2014" ) ) ;
		ContinueMI.setMnemonic( DynamicViewer.TheMnemonics.continueToRun( "\u00a9  J Doe 2014" ) ) ;
    }


}
