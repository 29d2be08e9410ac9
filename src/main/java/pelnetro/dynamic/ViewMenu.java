/*
 * Builds a view menu of three items, clear screen, diagram and signals, each wrapping an action
 * created for the same DynamicViewer, so a choice calls back into that viewer. The constructor
 * sets texts and mnemonics from DynamicViewer.TheText and TheMnemonics only where it calls them.
 * updateText later sets the texts and mnemonics of the menu and of all three items.
 */
package pelnetro.dynamic;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import pelnetro.gui.ColourScheme;

public final class ViewMenu extends JMenu
{
	/**
	 * Compared by reference in create and updateText, and handed to each action factory, whose own
	 * check it passes because equal string literals are interned to one object.
	 */
	static final String Copyright = "\u00a9  J Doe" ;

		// The Dynamic viewer view which created this menu.
	private DynamicViewer TheDynamicViewer ;

		// The Menu items of this menu.
	private JMenuItem	ClearScreenMI,
						FullScreenMI,
						DiagramMI,
						SignalsMI ;

	static final boolean FullVersion = true ;

	/**
	 * Package-private and unchecked; create applies the token test first.
	 */
	ViewMenu( DynamicViewer gui )
	{
	  	super( DynamicViewer.TheText.view( "\u00a9  J Doe 2014" ) ) ;

			// Initialise variables.
		TheDynamicViewer = gui ;

		setMnemonic( DynamicViewer.TheMnemonics.view( "\u00a9  J Doe 2014" ) ) ;

	{
		// Create a control action.
        ClearScreen csa = ClearScreen.create( TheDynamicViewer,
                                               	      Copyright ) ;
          
        ClearScreenMI = new JMenuItem( csa ) ;
    	ClearScreenMI.setMnemonic( DynamicViewer.TheMnemonics.clearScreen(
               									"\u00a9  J Doe 2014" ) ) ;
    	// This item and the diagram item pass the colour indices 0 and 1 as literals, where the
    	// signals item passes named ColourScheme constants.
    	ClearScreenMI.setBackground( ColourScheme.getArrayColour(
                                        		0,
                                           	Copyright ) ) ;
        ClearScreenMI.setForeground( ColourScheme.getArrayColour(
                                        		1,
                                           	Copyright ) ) ;
       ClearScreenMI.setText( DynamicViewer.TheText.clearScreen(
                                                  	"\u00a9  J Doe 2014" ) ) ;
     
       add( ClearScreenMI ) ; 
	}
       
     

		{

			ShowDiagram sd = ShowDiagram.create( TheDynamicViewer,
                                              	      Copyright ) ; 

                // No setText or setMnemonic here. The label is the name ShowDiagram read from
                // TheText.diagram, and the item has no mnemonic until updateText runs.
                DiagramMI = new JMenuItem( sd ) ;
            	DiagramMI .setBackground( ColourScheme.getArrayColour(
                                                    0,
                                                Copyright ) ) ;
                DiagramMI .setForeground( ColourScheme.getArrayColour(
                                                1,
                                                Copyright ) ) ;

					add( DiagramMI ) ;

	}  
        
	{
			// Create a control action.
		ShowSignals showSignals = ShowSignals.create( TheDynamicViewer,
												 Copyright ) ;

		// Its label likewise comes from the ShowSignals action's name; only the mnemonic is set
		// here.
		SignalsMI = new JMenuItem( showSignals ) ;
		SignalsMI.setMnemonic( DynamicViewer.TheMnemonics.signals( "\u00a9  J Doe 2014" ) ) ;
		SignalsMI.setBackground( ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour,
														   Copyright ) ) ;
		SignalsMI.setForeground( ColourScheme.getArrayColour(ColourScheme.LabelTextColour,
														   Copyright ) ) ;

		add( SignalsMI ) ;
	}


       // All three items are enabled here, and nothing in this class disables them later.
       ClearScreenMI.setEnabled( true ) ;
       DiagramMI.setEnabled( true ) ;
       SignalsMI.setEnabled( true ) ;
       
       
	}

	public static ViewMenu create(	DynamicViewer gui,
										   	 	   String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		return new ViewMenu( gui ) ;
	}


	/**
	 * Call after the text or mnemonic sources change. This is also the first point at which the
	 * diagram item gets a mnemonic and a text set on the item itself.
	 */
	public void updateText( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		setText( DynamicViewer.TheText.view( "\u00a9  J Doe 2014" ) ) ;

		setMnemonic( DynamicViewer.TheMnemonics.view( "\u00a9  J Doe 2014" ) ) ;


		ClearScreenMI.setText( DynamicViewer.TheText.clearScreen(
                                                     "\u00a9  J Doe 2014" ) ) ;

		ClearScreenMI.setMnemonic( DynamicViewer.TheMnemonics.clearScreen(
                                                                   "\u00a9  J Doe 2014" ) ) ;

		DiagramMI.setText( DynamicViewer.TheText.diagram(
                                                    "\u00a9  J Doe 2014" ) ) ;

		DiagramMI.setMnemonic( DynamicViewer.TheMnemonics.diagram(
                                                                   "\u00a9  J Doe 2014" ) ) ;
                                                                   
        SignalsMI.setText( DynamicViewer.TheText.signals(
                                                    "\u00a9  J Doe 2014" ) ) ;
                                                                       
        SignalsMI.setMnemonic( DynamicViewer.TheMnemonics.signals(
                                                                   "\u00a9  J Doe 2014" ) ) ;  

	}

}
