package pelnetro.dynamic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import static pelnetro.gui.SwingTestSupport.*;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import pelnetro.csv.CSV;
import pelnetro.csv.Validator;
import pelnetro.gui.PelneTro;

/**
 * Drives the Dynamic diagram tab the way a user reaches it: import an example series, convert its
 * numeric variables, press Dynamic diagram in the Analysis tab, then Start, Stop, Continue, Clear
 * screen and Close.
 */
class DynamicViewerTest
{
	static final String Copyright = "\u00a9  J Doe" ;

	@Test
	void createLanguagePicksTheTextsAndMnemonicsOfTheIndex()
	{
		try
		{
			DynamicViewer.createLanguage( 1 ) ;
			assertEquals( "Figure-Dynamique", DynamicViewer.TheText.dynamicDiagram( "\u00a9  J Doe 2014" ) ) ;
			assertEquals( 'M', DynamicViewer.TheMnemonics.run( "\u00a9  J Doe 2014" ) ) ;

			DynamicViewer.createLanguage( 2 ) ;
			assertEquals( "Dynamisches-Diagramm", DynamicViewer.TheText.dynamicDiagram( "\u00a9  J Doe 2014" ) ) ;
			assertEquals( 'L', DynamicViewer.TheMnemonics.run( "\u00a9  J Doe 2014" ) ) ;

			DynamicViewer.createLanguage( 0 ) ;
			assertEquals( "Dynamic-Diagram", DynamicViewer.TheText.dynamicDiagram( "\u00a9  J Doe 2014" ) ) ;
			assertEquals( 'R', DynamicViewer.TheMnemonics.run( "\u00a9  J Doe 2014" ) ) ;
		}
		finally
		{
			DynamicViewer.createLanguage( 0 ) ;
		}
	}


	@Test
	void dynamicDiagramTabRunsStopsContinuesClearsAndItsCloseEndsTheThread() throws Exception
	{
		assumeFalse( GraphicsEnvironment.isHeadless(), "needs a display" ) ;

		PelneTro pelneTro = start() ;
		try
		{
			runDynamicDiagramTab( pelneTro ) ;
		}
		finally
		{
			run( () -> SwingUtilities.getWindowAncestor( pelneTro ).dispose() ) ;
		}
	}


	private static void runDynamicDiagramTab( final PelneTro pelneTro ) throws Exception
	{
		// The example series of the import panel, cut to a quarter turn, plus a text field, which
		// gets no signal.
		StringBuilder degrees = new StringBuilder(), sines = new StringBuilder(), quadrants = new StringBuilder() ;
		for ( int d = 0 ; d < 90 ; d++ )
		{
			String comma = d == 0 ? "" : "," ;
			degrees.append( comma ).append( d ) ;
			sines.append( comma ).append( Math.sin( Math.toRadians( d ) ) ) ;
			quadrants.append( comma ).append( "Q" ).append( d / 30 ) ;
		}
		String data = degrees + "\n" + sines + "\n" + quadrants ;

		final int threadsBefore = diagramThreads() ;
		final CSV csv = Validator.validateCSVSeries( "Degree\nSine\nQuadrant", data, pelneTro, Validator.Copyright ) ;
		assertNotNull( csv ) ;

		run( () -> pelneTro.displayVariableSelectTextTablePanel( csv, true, Copyright ) ) ;
		click( (Container)selectedTab( pelneTro ), PelneTro.TheText.convertNumericVariables( "\u00a9  J Doe 2012-2014" ) ) ;
		click( (Container)selectedTab( pelneTro ), DynamicViewer.TheText.dynamicDiagram( "\u00a9  J Doe 2014" ) ) ;

		final DynamicViewer viewer = (DynamicViewer)selectedTab( pelneTro ) ;
		final DynamicDiagram diagram = find( viewer, DynamicDiagram.class, d -> true ) ;
		assertEquals( threadsBefore + 1, diagramThreads(), "the diagram has no thread of its own" ) ;

		// Start from the Run menu: the clock and the points count advance.
		click( viewer, DynamicViewer.TheText.start( "\u00a9  J Doe 2014" ) ) ;
		waitFor( () -> points( diagram ) > 5 && time() > 0.0f, "Start did not animate" ) ;
		// Start fits the amplitudes and y-shifts; their spinners still step.
		for ( JSpinner spinner : findAll( find( viewer, SignalsPanel.class, p -> true ), JSpinner.class, s -> true ) )
		{
			assertNotNull( onEdt( spinner.getModel()::getNextValue ) ) ;
		}

		click( viewer, DynamicViewer.TheText.stop( "\u00a9  J Doe 2014" ) ) ;
		Thread.sleep( 300 ) ;
		int stoppedPoints = points( diagram ) ;
		float stoppedTime = time() ;
		Thread.sleep( 600 ) ;
		assertEquals( stoppedPoints, points( diagram ), "Stop did not stop the points" ) ;
		assertEquals( stoppedTime, time(), "Stop did not stop the clock" ) ;

		click( viewer, DynamicViewer.TheText.continueToRun( "\u00a9  J Doe 2014" ) ) ;
		Thread.sleep( 200 ) ;
		assertTrue( points( diagram ) >= stoppedPoints && time() >= stoppedTime, "Continue started again from 0" ) ;
		waitFor( () -> points( diagram ) > stoppedPoints + 5 && time() > stoppedTime, "Continue did not go on" ) ;

		// Clear screen, from the View menu, sets the clock and count back. A frame already being
		// drawn when it is pressed may still count once.
		click( viewer, DynamicViewer.TheText.clearScreen( "\u00a9  J Doe 2014" ) ) ;
		Thread.sleep( 300 ) ;
		int clearedPoints = points( diagram ) ;
		float clearedTime = time() ;
		assertTrue( clearedPoints <= 1 && clearedTime <= 0.11f, "Clear screen left " + clearedPoints + " points at " + clearedTime ) ;
		Thread.sleep( 600 ) ;
		assertEquals( clearedPoints, points( diagram ) ) ;
		assertEquals( clearedTime, time() ) ;

		// The control panel takes the texts of a new language, and Enter on an emptied increment
		// field shows the increment in effect again.
		final ControlPanel controls = find( viewer, ControlPanel.class, c -> true ) ;
		try
		{
			DynamicViewer.createLanguage( 1 ) ;
			run( controls::updateLanguage ) ;
			assertNotNull( find( controls, JButton.class, b -> "Arrêt".equals( b.getText() ) ) ) ;
			assertNotNull( find( controls, JLabel.class, l -> "X-Déplacement".equals( l.getText() ) ) ) ;
		}
		finally
		{
			DynamicViewer.createLanguage( 0 ) ;
			run( controls::updateLanguage ) ;
		}
		final JFormattedTextField increment = (JFormattedTextField)get( ControlPanel.class, controls, "TimeIncTextField" ) ;
		final String shown = onEdt( increment::getText ) ;
		run( () -> {
			increment.setText( "" ) ;
			controls.processEvent( new KeyEvent( increment, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n' ), Copyright ) ;
		} ) ;
		assertEquals( shown, onEdt( increment::getText ) ) ;

		// The control panel's Close removes the tab and ends the diagram's thread.
		click( viewer, PelneTro.TheText.close( "\u00a9  J Doe 2012-2014" ) ) ;
		waitFor( () -> diagramThreads() == threadsBefore, "Close left the diagram's thread running" ) ;
		assertNull( viewer.getParent(), "Close left the tab open" ) ;
	}


	private static int points( DynamicDiagram diagram )
	{
		return diagram.getPointsCount( DynamicDiagram.Copyright ) ;
	}

	private static float time()
	{
		return Time.getTime( Time.Copyright ) ;
	}

	// Counts the live threads running a diagram's animation loop.
	private static int diagramThreads()
	{
		int count = 0 ;
		for ( StackTraceElement[] stack : Thread.getAllStackTraces().values() )
		{
			for ( StackTraceElement e : stack )
			{
				if ( DynamicDiagram.class.getName().equals( e.getClassName() ) && "run".equals( e.getMethodName() ) )
				{
					count++ ;
					break ;
				}
			}
		}
		return count ;
	}

	private static void waitFor( BooleanSupplier condition, String message ) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 10000 ;
		while ( !condition.getAsBoolean() )
		{
			assertTrue( System.currentTimeMillis() < end, message ) ;
			Thread.sleep( 50 ) ;
		}
	}

}
