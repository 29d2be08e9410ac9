package pelnetro.dynamic;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;

import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;

import pelnetro.csv.CSV;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.PelneTro;
import pelnetro.gui.ViewerIF;

/**
 * The Dynamic diagram tab. It holds a Run and View menu bar at the top, the signals panel above,
 * the dynamic diagram in the middle and the control panel below, and passes the presses of the
 * menus and the control panel on to the diagram. It also holds the texts and mnemonics of the
 * dynamic package.
 */
public final class DynamicViewer extends JPanel implements ViewerIF, TimeBaseIF
{
	static final String Copyright = "\u00a9  J Doe" ;

		// The texts and mnemonics of this package. They stay English until createLanguage is
		// called, and a viewer reads them when it is built.
	public static Text TheText = Text.createEnglishLanguage( "\u00a9  J Doe 2014" ) ;
	public static Mnemonics TheMnemonics = Mnemonics.createEnglishLanguage( "\u00a9  J Doe 2014" ) ;

		// The tempo the diagram starts at. It must equal the value the ControlPanel tempo spinner
		// starts at.
	static final int TempoDefault = 50 ;

		// The application which opened this viewer.
	private PelneTro ThePelneTro ;

	private ControlPanel TheControlPanel ;
	private SignalsPanel TheSignalsPanel ;
	private DynamicDiagram TheDynamicDiagram ;

		// A card layout with two cards: the signals panel above the diagram, or the signals panel
		// alone.
	private JPanel CentrePanel ;
	private JPanel BothPanel ;
	private JPanel SignalsViewPanel ;

		// At most one of the two parts is shown enlarged at a time.
	private boolean DiagramEnlarged = false ;
	private boolean SignalsEnlarged = false ;

	private static final String BothCard = "Both" ;
	private static final String SignalsCard = "Signals" ;


	// The parameters are:
	// 		gui	-	the application which opens this viewer.
	// 		csv	-	the series whose numeric fields are shown, with its statistics calculated.
	private DynamicViewer( PelneTro gui, CSV csv )
	{
		ThePelneTro = gui ;

			// The control panel must exist before the signals panel, which adds each signal's
			// time base radio button to the control panel's group.
		TheControlPanel = ControlPanel.create( this, Copyright ) ;

			// One slot per field, null for the non-numeric ones, so the signals line up with the
			// per-field statistics of the CSV.
		int size = csv.getDataLength( Copyright ) ;
		FileSignal[] signals = csv.getFileSignalArray( csv, size, this ) ;

		TheSignalsPanel = SignalsPanel.create( this,
											   signals,
											   csv.getSpread( Copyright ),
											   csv.getMinValues( Copyright ),
											   csv.getAverages( Copyright ),
											   csv.getNumberSigns( Copyright ),
											   Copyright ) ;

		TheDynamicDiagram = DynamicDiagram.create( this,
												   TheControlPanel,
												   signals,
												   size,
												   Copyright ) ;

			// Let the three parts know each other.
		TheControlPanel.setDiagram( TheDynamicDiagram ) ;
		TheSignalsPanel.setDiagram( TheDynamicDiagram ) ;
		TheDynamicDiagram.setSignalsPanel( TheSignalsPanel ) ;

		setLayout( new BorderLayout() ) ;
		setBackground( ColourScheme.getArrayColour( 10, Copyright ) ) ;

		JMenuBar menuBar = new JMenuBar() ;
		menuBar.add( RunMenu.create( this, Copyright ) ) ;
		menuBar.add( ViewMenu.create( this, Copyright ) ) ;
		add( menuBar, BorderLayout.NORTH ) ;

			// The diagram stays in its card, so its canvas is only hidden, never taken out of the
			// window, while the signals panel moves between the cards.
		BothPanel = new JPanel( new BorderLayout() ) ;
		BothPanel.setBackground( ColourScheme.getArrayColour( 10, Copyright ) ) ;
		BothPanel.add( TheSignalsPanel, BorderLayout.NORTH ) ;
		BothPanel.add( TheDynamicDiagram, BorderLayout.CENTER ) ;

		SignalsViewPanel = new JPanel( new BorderLayout() ) ;
		SignalsViewPanel.setBackground( ColourScheme.getArrayColour( 10, Copyright ) ) ;

		CentrePanel = new JPanel( new CardLayout() ) ;
		CentrePanel.add( BothPanel, BothCard ) ;
		CentrePanel.add( SignalsViewPanel, SignalsCard ) ;

		add( CentrePanel, BorderLayout.CENTER ) ;
		add( TheControlPanel, BorderLayout.SOUTH ) ;
	}


	public static DynamicViewer create(	PelneTro gui,
										CSV csv,
										String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		return new DynamicViewer( gui, csv ) ;
	}


	/**
	 * Sets the texts and mnemonics from the language index: 0 English, 1 French, 2 German, the
	 * same order as the csv texts. Viewers opened afterwards use the new language.
	 */
	public static void createLanguage( int langIndex )
	{
		TheText = Text.create( langIndex, Text.Languages[ langIndex ], "\u00a9  J Doe 2014" ) ;
		TheMnemonics = Mnemonics.create( langIndex, Text.Languages[ langIndex ], "\u00a9  J Doe 2014" ) ;
	}


	static void reportException( Exception e, String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		PelneTro.reportException( e, Copyright ) ;
	}


	static void reportError( String message, String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		PelneTro.updateErrorMessages( message, Copyright ) ;
	}


	void updateMessages( String message, String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		ThePelneTro.updateMessages( message, Copyright ) ;
	}


	void updateErrorMessages( String message, String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		PelneTro.updateErrorMessages( message, Copyright ) ;
	}


	void startButtonPressed( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		TheDynamicDiagram.startButtonPressed( Copyright ) ;
	}


	void stopButtonPressed( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		TheDynamicDiagram.stopButtonPressed( Copyright ) ;
	}


	void continueButtonPressed( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		TheDynamicDiagram.continueButtonPressed( Copyright ) ;
	}


	void clearScreenButtonPressed( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		TheDynamicDiagram.clearScreen( Copyright ) ;
	}


	/**
	 * The application closes the viewer, through closeViewer, before it removes the tab.
	 */
	void closeButtonPressed( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		ThePelneTro.closeTab( this, Copyright ) ;
	}


	/**
	 * Shows the diagram enlarged, in place of the signals panel too. Pressed again, it shows both.
	 */
	void diagramViewButtonPressed( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		DiagramEnlarged = !DiagramEnlarged ;
		SignalsEnlarged = false ;
		arrangeViews() ;
	}


	/**
	 * Shows the signals panel enlarged, in place of the diagram too. Pressed again, it shows both.
	 */
	void signalsViewButtonPressed( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		SignalsEnlarged = !SignalsEnlarged ;
		DiagramEnlarged = false ;
		arrangeViews() ;
	}


	// Shows both parts, the diagram alone, or the signals panel alone in its own card.
	private void arrangeViews()
	{
		if ( SignalsEnlarged )
		{
			SignalsViewPanel.add( TheSignalsPanel, BorderLayout.CENTER ) ;
		}
		else
		{
			BothPanel.add( TheSignalsPanel, BorderLayout.NORTH ) ;
		}
		TheSignalsPanel.setVisible( !DiagramEnlarged ) ;

		( (CardLayout)CentrePanel.getLayout() ).show( CentrePanel,
													  SignalsEnlarged ? SignalsCard : BothCard ) ;

		CentrePanel.revalidate() ;
		CentrePanel.repaint() ;
	}


	/**
	 * Called back by the diagram's clearScreen, so it must not clear the screen again.
	 */
	void resetDynamicViewer( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		Time.reset() ;
		TheDynamicDiagram.initPointsCount() ;
		TheControlPanel.setPointsCountLabelText( 0 ) ;
		TheControlPanel.setTimeLabel( Time.getTime( Copyright ) ) ;
	}


	/**
	 * Joins a signal's time base radio button to the control panel's group.
	 */
	void addRadioButton( JRadioButton rb )
	{
		TheControlPanel.addRadioButton( rb ) ;
	}


	/**
	 * The control panel's time base button was pressed, so the diagram's own clock becomes the
	 * time base again.
	 */
	void DynamicViewerIsTimeBase()
	{
		TheDynamicDiagram.timeBaseStateChanged() ;
	}


	void processValue( Double d, String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		TheDynamicDiagram.processValue( d ) ;
	}


	void timeScaleChanged( int scale )
	{
		Time.setTimeScale( scale, Copyright ) ;
	}


	public Color getRGBA()
	{
		return TheDynamicDiagram.getRGBA() ;
	}


	/*
	 * ViewerIF. The diagram draws from its own thread and its signals have their own shift
	 * spinners, so only repaintPanel and closeViewer have work to do.
	 */

	public void setVerticalShift( int verticalShift, JSpinner source, int viewerID, String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;
	}


	public void setHorizontalShift( int horizontalShift, JSpinner source, int viewerID, String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;
	}


	public void setHorizontalShift( float horizontalShift, JSpinner source, int viewerID, String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;
	}


	public void drawSelectedLines( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;
	}


	public void repaintPanel( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		repaint() ;
	}


	/**
	 * Ends the diagram's thread.
	 */
	public void closeViewer( String token )
	{
		if ( Copyright != token ) throw new IllegalArgumentException() ;

		TheDynamicDiagram.closeDynamicDiagram( Copyright ) ;
	}

}
