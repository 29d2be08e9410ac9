package pelnetro.dynamic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import pelnetro.gui.ColourScheme;
import pelnetro.gui.Scheme;
import pelnetro.gui.PelneTro;

/**
 * GUI component for the dynamic viewer, to read in parameters.
 */
final class ControlPanel extends JPanel {
   
   /**
    * Serves as the access key for this class. Every method that checks a key compares it with this
    * constant using !=, which in Java tests object identity rather than text. So only this String
    * object, or a compile-time constant literal interned to the same object, passes the check. Any
    * other string, including null, throws IllegalArgumentException.
    */
   static final String Copyright = "\u00a9  J Doe";
   
   /**
    * Outer grid that holds the four rows. It is filled by the builder methods, and recolourWidgets
    * repaints its background for colour name entry 10.
    */
   private JPanel TheControlPanel;
   /**
    * Holds the time row panel. Unlike the local row panels of the other builders, it is a field so
    * that recolourWidgets can change the row's background later. It is null until createTimePanel
    * runs, which is why recolourWidgets tests it first.
    */
   private JPanel Line2Panel;
   /**
    * Spinner row panel, assigned only by createSpinnerPanel. It is kept as a field for the same
    * reason as Line2Panel: recolourWidgets reaches it to change its background.
    */
   private JPanel Line4Panel;
   
   /**
    * Diagram that receives run commands, tempo, trail, shift, scale, time-line and write-time
    * changes. It is null until setDiagram, so those handlers throw NullPointerException if a
    * control fires first. The builders test it for null and show a points count of zero instead.
    */
   private DynamicDiagram  TheDynamicDiagram;
   /**
    * Nothing in this class assigns it, so every setFont(TheFont) call passes null. In Swing that
    * makes each component take the font of its container.
    */
   private Font TheFont;
      
   /**
    * Bounds of both shift spinners: integer values from -1000 to 1000, starting at 0 and moving by
    * 1 per arrow click. Because they are ints, the models hold Integer values, which the shift
    * handlers cast back.
    */
   private static final int ShiftMin = -1000;
   private static final int ShiftMax = 1000;
   private static final int ShiftDefault = 0;
   private static final int ShiftStep = 1;
   /**
    * Y-scale spinner settings. Float arguments select SpinnerNumberModel's double constructor, so
    * the model holds Double values. The step 0.01f widens to about 0.0099999998, so one click up
    * from 1.0 gives about 1.0099999998 rather than exactly 1.01.
    */
   private static final float ScaleDefault = 1.0f;
   private static final float ScaleMin = 0.01f;
   private static final float ScaleMax = 100.0f;
   private static final float ScaleStep = 0.01f;
   
   /**
    * Each spinner below is paired with its model. The time-scale, tempo, trail and shift models
    * are built from ints and hold Integer values, which their handlers cast with (Integer). The
    * Y-scale model holds Double.
    */
   private SpinnerNumberModel SNMXShift;
   private JSpinner XShiftSpinner;
   private SpinnerNumberModel SNMYShift;
   private JSpinner YShiftSpinner;
   private SpinnerNumberModel SNMXScale;
   private JSpinner XScaleSpinner;
   private SpinnerNumberModel SNMYScale;
   private JSpinner YScaleSpinner;
   /**
    * Its default, minimum and maximum come from DataArray. trailLengthChanged casts the value to
    * Integer, so the model works only while those DataArray constants are ints.
    */
   private SpinnerNumberModel SNMTrailLength;
   private JSpinner TrailLengthSpinner;
   private JLabel TrailLengthValueLabel;
   private JLabel TrailLengthLabel;
      
   /**
    * Time display format with exactly four integer and four fraction digits, used by setTimeLabel.
    * For example, 3.5 prints as 0003.5000. DecimalFormat keeps only the least significant integer
    * digits, so 12345.0 prints as 2345.0000.
    */
   private DecimalFormat DF;
   /**
    * Format for the time increment, with one integer digit and five fraction digits. It is used
    * both to show the increment and to parse the typed text back. For example, 0.1 shows as
    * 0.10000 and 1e-05 as 0.00001.
    */
   private DecimalFormat DFTimeIncrement;
   /**
    * Zero-padded six-digit count with no fraction: 42 shows as 000042. A count above 999999 keeps
    * only its last six digits, so 1234567 shows as 234567.
    */
   private DecimalFormat PointsCountFormat;
   /**
    * The control panel's own time-base button, and the only button of this class that joins
    * TimeBaseButtonGroup. Its listener tells the viewer that this panel supplies the time base.
    */
   private JRadioButton ControlPanelTimeBaseRadioButton;
   
   /**
    * Tempo spinner default and range: it starts at 50 and moves from 1 to 1000 in steps of 1. The
    * model is built from ints, so tempoChanged reads an Integer.
    */
   private static int TempoDefault = 50;
   private static int TempoMin = 1;
   private static int TempoMax = 1000;
   private static int TempoStep = 1;
   private SpinnerNumberModel SNMTempo;
   private JSpinner TempoSpinner;
   
   /**
    * Only createSpinnerPanel assigns these three label fields; the other builders use locals with
    * similar names. updateLanguage sets their text, so it needs createSpinnerPanel to have run,
    * and recolourWidgets tests them for null.
    */
   private JLabel YScaleLabel2;
   private JLabel YLabel2;
   private JLabel XLabel2;
   
   private JLabel TempoLabel;
   /**
    * Shows the accepted increment range as fixed text, with the lower bound formatted by
    * DFTimeIncrement and the upper bound written as 1.0.
    */
   private JLabel RangeLabel;
   
   // if set, prevent user from setting trail through spinner
   private boolean PermanentTrail = false;
   
   private JRadioButton ShowValuesRadioButton;
   /**
    * Starting selection of the show-values toggle, given to the button's constructor. The live
    * choice is read from the button through isShowValuesRadioButtonSelected, not from this field.
    */
   private boolean ShowValues = true;
   /**
    * Groups ControlPanelTimeBaseRadioButton with any buttons passed to addRadioButton, so at most
    * one of them is selected at a time. It is created in initFormats, which must run before the
    * toggle row is built.
    */
   private ButtonGroup TimeBaseButtonGroup;
   private JRadioButton ShowNamesRadioButton;
   private boolean ShowNames = true;
   
   private JRadioButton RunOnceRadioButton;
   /**
    * Labelled start by initControlPanel and initControlPanel3, and continuously by
    * createButtonPanel, but always wired to startButtonPressed.
    */
   private JButton RestartButton;
   /**
    * Assigned only by createButtonPanel. updateLanguage sets its text, so that builder must have
    * run before a language change.
    */
   private JButton RunOnceButton;
   private JButton StopButton;
   private JButton ContinueButton;
   private JButton CLSButton;
   private JButton OpenFileButton;
   private JButton SignalsButton;
   private JButton DiagramButton;
   
   private JButton CloseButton;  
   // label for number of points in a data set
   private JLabel ThePointsCountLabel;
   
   /**
    * Time-scale spinner holding integers from 1 to 100000, starting at 20. Its changes go to the
    * viewer rather than the diagram, so it works before setDiagram.
    */
   private SpinnerNumberModel TimeScaleSNM;
   private JSpinner TimeScaleSpinner;
   private JLabel TimeScaleLabel;
   
   private JLabel TimeIncLabel;
   // write time here
   private JRadioButton WriteTimeRadioButton;
   // time data for dynamic plots
   private JLabel TimeLabel;
   private JRadioButton TimeLineRadioButton;
   /**
    * Starting state of the time-line toggle. It is passed to the button's constructor before the
    * listener is attached, so the diagram is not told this initial value by the panel.
    */
   private boolean DrawTimeLine = true;
   /**
    * The typed increment is applied only when Enter is released, through processEvent and
    * processText. Other keys just edit the text.
    */
   private JFormattedTextField TimeIncTextField;
   private JLabel TimeRangeLabel;   
   /**
    * Starting state of the show-time toggle. Like DrawTimeLine, it is applied before the listener
    * exists, so no event reports it.
    */
   private boolean WriteTimeString = true;
   
   /**
    * Viewer that receives time-scale, time-increment, time-base, view-switch and close requests.
    * It is set once in the constructor and never replaced.
    */
   private DynamicViewer TheDynamicViewer;
   /**
    * Read only by enableVersion: true enables the time-scale, increment, time-base and tempo
    * controls, and false disables all four.
    */
   private boolean FullVersion = true;

    

    /**
     * Constructor. 
     */
    ControlPanel( final DynamicViewer dynamicViewer,
            final String key ) {
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        TheDynamicViewer = dynamicViewer;
        // initFormats must come first. The builders call PointsCountFormat and DFTimeIncrement and
        // add to TimeBaseButtonGroup, and all three would still be null and throw
        // NullPointerException otherwise.
        initFormats( );
        // Builds the four rows. TheDynamicDiagram is still null at this point, so the points label
        // starts at zero, shown as 000000.
        initControlPanel2( Copyright );
   }
    
    static ControlPanel create ( final DynamicViewer dynamicViewer,
            final String key ) {
        return new ControlPanel( dynamicViewer, Copyright );
    }
    
    private void initFormats( ) {
        // Created here rather than in a builder so that createRadioPanel and later addRadioButton
        // calls share one group object.
        TimeBaseButtonGroup = new ButtonGroup ( );
        
        // The pattern ### sets no grouping separator. The minimum and maximum digit limits that
        // follow are equal, which fixes the width at four integer and four fraction digits.
        DF = new DecimalFormat( "###" );
        DF.setMaximumIntegerDigits( 4 );
        DF.setMaximumFractionDigits( 4 );
        DF.setMinimumIntegerDigits( 4 );
        DF.setMinimumFractionDigits( 4 );
        // With both fraction limits at five, values round to steps of 0.00001 under
        // DecimalFormat's default half-even rounding. For example, 0.000004 shows as 0.00000 and
        // 0.123456 as 0.12346.
        DFTimeIncrement = new DecimalFormat( "###" );
        DFTimeIncrement.setMaximumIntegerDigits( 1 );
        DFTimeIncrement.setMaximumFractionDigits( 5 );
        DFTimeIncrement.setMinimumIntegerDigits( 1 );
        DFTimeIncrement.setMinimumFractionDigits( 5 );
        // The integer limits are both six and the fraction limits both zero, so every count prints
        // as exactly six digits with no decimal separator.
        PointsCountFormat = new DecimalFormat( "###" );
        PointsCountFormat.setMaximumIntegerDigits( 6 );
        PointsCountFormat.setMaximumFractionDigits( 0 );
        PointsCountFormat.setMinimumIntegerDigits( 6 );
        PointsCountFormat.setMinimumFractionDigits( 0 );
    }
    
    /**
     * Stores the diagram that the run buttons, spinners and toggles drive. Until this is called
     * those handlers throw NullPointerException, and updateLanguage needs it for the points count.
     * The points label is not refreshed here; setPointsCountLabelText or updateLanguage does that.
     */
    void setDiagram( final DynamicDiagram diagram ) {
        TheDynamicDiagram = diagram;
    }
    
    /**
     * Adds a time-base button from outside this class to the shared group. Choosing that button
     * then deselects ControlPanelTimeBaseRadioButton, whose item listener calls
     * controlPanelIsTimeBase for the deselection too. It needs the constructor to have run
     * initFormats, or the group is null.
     */
    void addRadioButton( final JRadioButton rb ) {
        TimeBaseButtonGroup.add( rb );
    }
    
    void diagramViewButtonPressed( final String key ) {
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        TheDynamicViewer.diagramViewButtonPressed( Copyright );
    }
    
    /**
     * Same pattern as diagramViewButtonPressed, for the Signals button: a key identity check, then
     * the call is passed to the viewer with the constant.
     */
    void signalsViewButtonPressed( final String key ) {
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        TheDynamicViewer.signalsViewButtonPressed( Copyright );
    }
    
    /**
     * Create the control panel.
     * 
     */
    private void initControlPanel( final String key ) {
        // Builds all four rows in one method, with the command buttons as the top row. The row
        // panels are locals here, so Line2Panel and Line4Panel stay null, and recolourWidgets
        // skips the row backgrounds for a panel built this way.
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        // Five-pixel empty margin, reused as the border of most labels, spinners and toggles
        // below. Panel borders are set three times in a row, and Swing keeps only the last
        // setBorder value.
        EmptyBorder eb = new EmptyBorder( 5, 5, 5, 5 );
        LineBorder lb = new LineBorder( Color.black );
        CompoundBorder cb = new CompoundBorder( lb, eb );
        final EmptyBorder panelBorder = new EmptyBorder( 15, 5, 15, 5 );
         
        // A BorderLayout with the grid in CENTER lets the four rows stretch to fill this panel
        // whatever its size.
        setLayout( new BorderLayout( ) );
        setBackground( ColourScheme.getArrayColour( 10,
                Copyright ) );
        setBorder( eb );
                        
        TheControlPanel = new JPanel( );
        // Four rows in one column: each add to TheControlPanel takes the next free row. So the
        // order of the adds decides the order of the rows from top to bottom.
        TheControlPanel.setLayout( new GridLayout( 4, 1 ) );
        TheControlPanel.setBackground( ColourScheme.getArrayColour( 
                10, Copyright ) );
        TheControlPanel.setBorder( eb );
        this.add( BorderLayout.CENTER, TheControlPanel );
        
        JPanel topPanel = new JPanel( );
        // When the row count is nonzero, GridLayout ignores the column count and computes it from
        // the number of components. The seven buttons added here therefore sit in one row of equal
        // cells.
        topPanel.setLayout( new GridLayout( 1, 7 ) );
        topPanel.setBackground( ColourScheme.getArrayColour( 10, 
                Copyright ) );
        topPanel.setBorder( eb );
        topPanel.setBorder( panelBorder );
        topPanel.setBorder( lb );
        
        TheControlPanel.add( topPanel );
        
        String start = DynamicViewer.TheText.start( "\u00a9  J Doe 2014" );
        RestartButton = new JButton( start );
        RestartButton.addActionListener(
                new ActionListener( ) {
           
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                startButtonPressed( Copyright );
            }
        } );
        // The mnemonic character comes from DynamicViewer.TheMnemonics, so the keyboard shortcut
        // follows the same text tables as the label.
        RestartButton.setMnemonic( DynamicViewer.TheMnemonics.start( 
                "\u00a9  J Doe 2014" ) );
        RestartButton.setFont( TheFont ); 
        RestartButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        RestartButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( RestartButton );
        
        String stop = DynamicViewer.TheText.stop( 
                "\u00a9  J Doe 2014" );
        StopButton = new JButton( stop );
        StopButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                stopButtonPressed( Copyright );
            }
        } );
        StopButton.setMnemonic( DynamicViewer.TheMnemonics.stop( 
                "\u00a9  J Doe 2014" ) );
        StopButton.setFont( TheFont );
        StopButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        StopButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( StopButton );
        
        String continueToRun = DynamicViewer.TheText.continueToRun( 
                "\u00a9  J Doe 2014" );
        ContinueButton = new JButton( continueToRun );
        ContinueButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                continueButtonPressed( Copyright );
            }
        } );
        ContinueButton.setMnemonic(
                DynamicViewer.TheMnemonics.continueToRun(
                "\u00a9  J Doe 2014" ) );
        ContinueButton.setFont( TheFont );
        ContinueButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        ContinueButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( ContinueButton );
        
        String clearScreen = DynamicViewer.TheText.clearScreen(
                "\u00a9  J Doe 2014" );
        CLSButton = new JButton( clearScreen );
        CLSButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                clearScreenButtonPressed( Copyright );
            }
        } );
        CLSButton.setMnemonic(
                DynamicViewer.TheMnemonics.clearScreen( "\u00a9  J Doe 2014" ) );
        CLSButton.setFont( TheFont );
        CLSButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        CLSButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( CLSButton );
        
        String diagram = DynamicViewer.TheText.diagram( "\u00a9  J Doe 2014" );
        DiagramButton = new JButton( diagram );
        DiagramButton.addActionListener(
                new ActionListener( ) {
                    
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                diagramViewButtonPressed( Copyright );
            }
        } );
        DiagramButton.setMnemonic( DynamicViewer.TheMnemonics.diagram( 
                "\u00a9  J Doe 2014" ) );
        DiagramButton.setFont( TheFont );
        DiagramButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        DiagramButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( DiagramButton );
        
        String signals = DynamicViewer.TheText.signals( "\u00a9  J Doe 2014" );
        SignalsButton = new JButton( signals );
        SignalsButton.addActionListener(
                new ActionListener( ) {
                    
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                signalsViewButtonPressed( Copyright );
            }
        } );
        SignalsButton.setMnemonic( DynamicViewer.TheMnemonics.signals( 
                "\u00a9  J Doe 2014" ) );
        SignalsButton.setFont( TheFont );
        SignalsButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        SignalsButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( SignalsButton );
        
        // Close takes its text and mnemonic from PelneTro's tables rather than the dynamic
        // viewer's. It uses colours 6 and 7, so recolourWidgets can colour it apart from the other
        // buttons.
        String close = PelneTro.TheText.close( "\u00a9  J Doe 2012-2014" );
        CloseButton = new JButton( close );
        CloseButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                closeButtonPressed( Copyright );
            }
        } );
        CloseButton.setMnemonic( 
                PelneTro.TheMnemonics.close( "\u00a9  J Doe 2012-2014" ) );
        CloseButton.setFont( TheFont );
        CloseButton.setBackground( ColourScheme.getArrayColour(
                6, Copyright ) );
        CloseButton.setForeground( ColourScheme.getArrayColour(
                7, Copyright ) );
        topPanel.add( CloseButton );
        
        JPanel line2Panel = new JPanel( );
        line2Panel.setLayout( new GridLayout( 1, 7 ) );
        line2Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        line2Panel.setBorder( eb );
        line2Panel.setBorder( panelBorder );
        line2Panel.setBorder( lb );
        
        TheControlPanel.add( line2Panel );
        
        // The diagram is normally not set yet while the constructor builds, so the count starts at
        // zero. setPointsCountLabelText replaces the text later.
        int pointsCountValue = 0;
        if ( TheDynamicDiagram != null ) {
            pointsCountValue = TheDynamicDiagram.getPointsCount( Copyright );
        }
        String points = DynamicViewer.TheText.points( "\u00a9  J Doe 2014" );
        ThePointsCountLabel = new JLabel( points + ":" + 
                PointsCountFormat.format( pointsCountValue ), 
                SwingConstants.LEFT );
        ThePointsCountLabel.setToolTipText( points );
        ThePointsCountLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        ThePointsCountLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        ThePointsCountLabel.setFont( TheFont );        
        ThePointsCountLabel.setBorder( eb );
        line2Panel.add( ThePointsCountLabel );

        
        String time = DynamicViewer.TheText.time( "\u00a9  J Doe 2014" );
        // The time is appended by plain string concatenation here, whereas setTimeLabel formats it
        // through DF. The first text may therefore look different from later updates.
        TimeLabel = new JLabel( time + ":" + Time.getTime( Copyright ), 
                SwingConstants.CENTER );
        TimeLabel.setToolTipText( time );
        TimeLabel.setFont( TheFont );
        TimeLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TimeLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TimeLabel.setBorder( eb );
        line2Panel.add( TimeLabel );
        
        String timeScale = DynamicViewer.TheText.timeScale( 
                "\u00a9  J Doe 2014" );
        TimeScaleLabel = new JLabel( timeScale, SwingConstants.CENTER );
        TimeScaleLabel.setToolTipText( timeScale );
        TimeScaleLabel.setFont( TheFont );
        TimeScaleLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TimeScaleLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TimeScaleLabel.setBorder( eb );
        line2Panel.add( TimeScaleLabel );
        
        // Starts at 20 within the range 1 to 100000. A change listener fires only when the value
        // changes, so the viewer is never told this starting value by the panel.
        TimeScaleSNM = new SpinnerNumberModel( 20, 1, 100000, 1 );
        TimeScaleSpinner = new JSpinner( TimeScaleSNM );
        TimeScaleSpinner.setToolTipText( timeScale );
        TimeScaleSpinner.setFont( TheFont );
        TimeScaleSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                timeScaleChanged( ce );
            }
        } );
        TimeScaleSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TimeScaleSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TimeScaleSpinner.setBorder( eb );
        TimeScaleSpinner.setBorder( panelBorder );
        line2Panel.add( TimeScaleSpinner );
        
        // Concatenating the double literals uses Java's default text for them, so this tooltip
        // ends in :1.0E-5 - 1.0 (s)). RangeLabel, by contrast, formats the lower bound as 0.00001.
        String timeIncLabel = DynamicViewer.TheText.timeIncrement( 
                "\u00a9  J Doe 2014" ) + " " + "(" +
                DynamicViewer.TheText.timeRange( "\u00a9  J Doe 2014" ) + ":" +  
                1e-05 + " - " + 1.0 + " (s)" + ")";
        String timeIncrement = DynamicViewer.TheText.timeIncrement( 
                "\u00a9  J Doe 2014" );
        TimeIncLabel = new JLabel( timeIncrement, SwingConstants.CENTER );
        TimeIncLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TimeIncLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TimeIncLabel.setToolTipText( timeIncLabel );
        TimeIncLabel.setFont( TheFont );
        TimeIncLabel.setBorder( eb );
        line2Panel.add( TimeIncLabel );
        
        // The field's formatter is DFTimeIncrement, the same format processText uses to parse what
        // the user types. Shown and parsed text therefore share one layout and one decimal
        // separator.
        TimeIncTextField = new JFormattedTextField( DFTimeIncrement );
        TimeIncTextField.setToolTipText(
                DynamicViewer.TheText.timeIncrement( "\u00a9  J Doe 2014" ) );
        TimeIncTextField.setFont( TheFont );
        double value = 0.1;
        DFTimeIncrement.format( value );
        // keyTyped events carry VK_UNDEFINED as their key code, so the Enter test cannot run
        // there. Only keyReleased forwards the event, after the key has gone up.
        TimeIncTextField.addKeyListener(
                new KeyListener( ) {
            
            @Override
            public void keyPressed( final KeyEvent e ) {
                // do nothing
            }
            
            @Override
            public void keyReleased( final KeyEvent e ) {
                processEvent( e, Copyright );

            }
            
            @Override
            public void keyTyped( final KeyEvent e ) {
                // do nothing
            }
       } );
       TimeIncTextField.setHorizontalAlignment( SwingConstants.CENTER );
       TimeIncTextField.setBackground( ColourScheme.getArrayColour(
               2, Copyright ) );
       TimeIncTextField.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        line2Panel.add( TimeIncTextField );
        // Shows the increment Time holds at build time, e.g. 0.01 becomes 0.01000. This is the
        // same source processText rewrites from after Enter.
        TimeIncTextField.setText( 
                DFTimeIncrement.format( Time.getTimeIncrement( Copyright ) ) );
        
        // The range text is assembled by hand: the lower bound goes through the five-digit format
        // as 0.00001, and 1.0 comes from concatenation. The result is (0.00001-1.0(s)), where the
        // upper bound always uses a point whatever the locale.
        String tim = DFTimeIncrement.format( 1e-05 );
        String range = "(" + tim + "-" + 1.0 + "(s)" + ")";        
        RangeLabel = new JLabel( range, SwingConstants.CENTER );
        RangeLabel.setToolTipText( range );
        RangeLabel.setFont( TheFont );
        RangeLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        RangeLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        RangeLabel.setBorder( eb );
        line2Panel.add( RangeLabel );
        
        JPanel line3Panel = new JPanel( );
        // The toggle row. With one row set, the five toggles added below take five equal columns.
        line3Panel.setLayout( new GridLayout( 1, 5 ) );
        line3Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        line3Panel.setBorder( eb );
        line3Panel.setBorder( panelBorder );
        line3Panel.setBorder( lb );
        
        TheControlPanel.add( line3Panel );
        
        String showTime = DynamicViewer.TheText.showTime( "\u00a9  J Doe 2014" );
        // The two-argument constructor sets the starting selection before the listener is
        // attached, so building the button sends nothing to the diagram. This matters because the
        // diagram is still null here.
        WriteTimeRadioButton = new JRadioButton( showTime, WriteTimeString );
        WriteTimeRadioButton.setToolTipText( showTime );
        WriteTimeRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {                
                writeTimeButtonStateChanged( ie );
            }
        } );
        WriteTimeRadioButton.setMnemonic( DynamicViewer.TheMnemonics.showTime( 
                "\u00a9  J Doe 2014" ) );
        WriteTimeRadioButton.setFont( TheFont );
        WriteTimeRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        WriteTimeRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        WriteTimeRadioButton.setBorder( eb );
        line3Panel.add( WriteTimeRadioButton );
        
        String showTimeLine = DynamicViewer.TheText.showTimeLine( 
                "\u00a9  J Doe 2014" );
        TimeLineRadioButton = new JRadioButton( showTimeLine, DrawTimeLine );
        TimeLineRadioButton.setToolTipText( showTimeLine );
        TimeLineRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {
                timeLineButtonStateChanged( ie );
            }
        } );
        TimeLineRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showTimeLine( "\u00a9  J Doe 2014" ) );
        TimeLineRadioButton.setFont( TheFont );
        TimeLineRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TimeLineRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TimeLineRadioButton.setBorder( eb );
        line3Panel.add( TimeLineRadioButton );
        
        String showNames = DynamicViewer.TheText.showNames( 
                "\u00a9  J Doe 2014" );
        // The show-names and show-values toggles have no listeners, and callers poll their state
        // through the is...Selected methods. setSelected(true) repeats the constructor's state, so
        // it fires nothing.
        ShowNamesRadioButton = new JRadioButton( showNames, ShowNames );
        ShowNamesRadioButton.setToolTipText( showNames );
        ShowNamesRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ShowNamesRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        ShowNamesRadioButton.setFont( TheFont );
        ShowNamesRadioButton.setSelected( true );
        ShowNamesRadioButton.setBorder( eb );
        ShowNamesRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showNames( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ShowNamesRadioButton );
        
        String showValues = DynamicViewer.TheText.showValues( 
                "\u00a9  J Doe 2014" );
        ShowValuesRadioButton = new JRadioButton( showValues, ShowValues );
        ShowValuesRadioButton.setToolTipText( showValues );
        ShowValuesRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ShowValuesRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        ShowValuesRadioButton.setFont( TheFont );
        ShowValuesRadioButton.setSelected( true );
        ShowValuesRadioButton.setBorder( eb );
        ShowValuesRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showValues( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ShowValuesRadioButton );
  
        String timeBase = DynamicViewer.TheText.timeBase( 
                "\u00a9  J Doe 2014" );
        ControlPanelTimeBaseRadioButton = new JRadioButton( timeBase );
        ControlPanelTimeBaseRadioButton.setToolTipText( timeBase );
        // Selected before its listener is added, so building the panel does not call
        // controlPanelIsTimeBase while the viewer may still be setting up.
        ControlPanelTimeBaseRadioButton.setSelected( true );
        ControlPanelTimeBaseRadioButton.setFont( TheFont );
        ControlPanelTimeBaseRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ControlPanelTimeBaseRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        // The listener does not look at whether the event is a selection or a deselection. So the
        // viewer is called both when this button is chosen and when another button in its group
        // takes the selection away.
        ControlPanelTimeBaseRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {
                controlPanelIsTimeBase( );
            }
        } );
        ControlPanelTimeBaseRadioButton.setBorder( eb );
        ControlPanelTimeBaseRadioButton.setMnemonic(
                DynamicViewer.TheMnemonics.timeBase( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ControlPanelTimeBaseRadioButton );
        
        // Joins the shared group, so buttons later added through addRadioButton become mutually
        // exclusive with this one.
        TimeBaseButtonGroup.add( ControlPanelTimeBaseRadioButton );
        
        JPanel line4Panel = new JPanel( );
        // Declared as one row of two, but GridLayout ignores the column count when rows is
        // nonzero. The ten components added below therefore form ten equal columns: five label and
        // spinner pairs.
        line4Panel.setLayout( new GridLayout( 1, 2 ) );
        line4Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        line4Panel.setBorder( panelBorder );
        line4Panel.setBorder( lb );
        
        TheControlPanel.add( line4Panel );
        
        String tempo = DynamicViewer.TheText.tempo( "\u00a9  J Doe 2014" );
        TempoLabel = new JLabel( tempo, SwingConstants.CENTER );
        TempoLabel.setToolTipText( tempo );
        TempoLabel.setFont( TheFont );
        TempoLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TempoLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TempoLabel.setBorder( eb );
        line4Panel.add( TempoLabel );
        
        // Tempo spinner model, starting at 50 within 1 to 1000. Its values are Integer, as
        // tempoChanged expects.
        SNMTempo = new SpinnerNumberModel( TempoDefault, TempoMin, TempoMax, 
                TempoStep );
        TempoSpinner = new JSpinner( SNMTempo );
        TempoSpinner.setToolTipText( tempo );
        TempoSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                tempoChanged( ce );
            }
        } );
        TempoSpinner.setFont( TheFont );
        TempoSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TempoSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TempoSpinner.setBorder( eb );
        TempoSpinner.setBorder( panelBorder );
        line4Panel.add( TempoSpinner );
        
        String trailLength = DynamicViewer.TheText.trailLength( 
                "\u00a9  J Doe 2014" );
        TrailLengthLabel = new JLabel( trailLength, SwingConstants.CENTER );
        TrailLengthLabel.setToolTipText( trailLength );
        TrailLengthLabel.setFont( TheFont );
        TrailLengthLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TrailLengthLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TrailLengthLabel.setBorder( eb );
        line4Panel.add( TrailLengthLabel );
        
        // The trail spinner's range and default come from DataArray, so the limits can change
        // without touching this panel.
        SNMTrailLength = new SpinnerNumberModel( DataArray.TrailLengthDefault, 
                DataArray.TrailLengthMin, DataArray.TrailLengthMax, 1 );
        TrailLengthSpinner = new JSpinner( SNMTrailLength );
        TrailLengthSpinner.setToolTipText( trailLength );
        TrailLengthSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                trailLengthChanged( ce );
            }
        } );
        TrailLengthSpinner.setFont( TheFont );
        TrailLengthSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TrailLengthSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TrailLengthSpinner.setBorder( eb );
        TrailLengthSpinner.setBorder( panelBorder );
        line4Panel.add( TrailLengthSpinner );
        // Applies the current PermanentTrail flag to the new spinner; with the default false it
        // stays enabled. It must follow the spinner's creation, because setTrailControl
        // dereferences TrailLengthSpinner.
        setTrailControl( PermanentTrail, Copyright );
                
        String xShift = DynamicViewer.TheText.xShift( "\u00a9  J Doe 2014" );
        JLabel xLabel2 =  new JLabel( xShift, SwingConstants.CENTER );
        xLabel2.setToolTipText( xShift );
        xLabel2.setFont( TheFont );
        xLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        xLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        xLabel2.setBorder( eb );
        xLabel2.setBorder( panelBorder );
        line4Panel.add( xLabel2 );

        
        SNMXShift = new SpinnerNumberModel( ShiftDefault, ShiftMin, ShiftMax, 
                ShiftStep );
        XShiftSpinner = new JSpinner( SNMXShift );
        // The X and Y tooltips are fixed letters rather than text from TheText, so a language
        // change leaves them as they are.
        XShiftSpinner.setToolTipText( "X" );
        XShiftSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                xShiftChanged( ce );
            }
        } );
        XShiftSpinner.setFont( TheFont );
        XShiftSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        XShiftSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        XShiftSpinner.setBorder( eb );
        XShiftSpinner.setBorder( panelBorder );
        line4Panel.add( XShiftSpinner );

        String yShift = DynamicViewer.TheText.yShift( "\u00a9  J Doe 2014" );
        JLabel yLabel2 = new JLabel( yShift, SwingConstants.CENTER );
        yLabel2.setFont( TheFont );
        yLabel2.setToolTipText( yShift );
        yLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        yLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        yLabel2.setBorder( eb );
        yLabel2.setBorder( panelBorder );
       line4Panel.add( yLabel2 );

        SNMYShift = new SpinnerNumberModel( ShiftDefault, ShiftMin, ShiftMax, 
                ShiftStep );
        YShiftSpinner = new JSpinner( SNMYShift );
        YShiftSpinner.setToolTipText( "Y" );
        YShiftSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                yShiftChanged( ce );
            }
        } ); 
        YShiftSpinner.setFont( TheFont );
        YShiftSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        YShiftSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        YShiftSpinner.setBorder( eb );
        YShiftSpinner.setBorder( panelBorder );
        line4Panel.add( YShiftSpinner );
        
        DynamicViewer.TheText.xScale( "\u00a9  J Doe 2014" ); 
        String yScale = DynamicViewer.TheText.yScale( "\u00a9  J Doe 2014" );
        JLabel yScaleLabel2 = new JLabel( yScale, SwingConstants.CENTER );
        yScaleLabel2.setFont( TheFont );
        yScaleLabel2.setToolTipText( yScale );
        yScaleLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        yScaleLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        yScaleLabel2.setBorder( eb );
        yScaleLabel2.setBorder( panelBorder );
        line4Panel.add( yScaleLabel2 );
       
        // Float arguments select the double constructor, so the spinner's value is a Double.
        // yScaleChanged relies on that cast.
        SNMYScale = new SpinnerNumberModel( ScaleDefault, ScaleMin, ScaleMax, 
                ScaleStep );
        YScaleSpinner = new JSpinner( SNMYScale );
        YScaleSpinner.setToolTipText( yScale );
        YScaleSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                yScaleChanged( ce );
            }
        } );
        YScaleSpinner.setFont( TheFont );
        YScaleSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        YScaleSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        YScaleSpinner.setBorder( eb );
        YScaleSpinner.setBorder( panelBorder );
        line4Panel.add( YScaleSpinner );
    }
    
    private JPanel createButtonPanel( ) {
        // Builds the command row and adds it to TheControlPanel itself; the returned panel is only
        // a convenience. It is called last by initControlPanel2, so the row lands at the bottom of
        // the grid. It assigns RunOnceButton and the other button fields that updateLanguage and
        // recolourWidgets use.
        EmptyBorder eb = new EmptyBorder( 5, 5, 5, 5 );
        LineBorder lb = new LineBorder( Color.black );
        CompoundBorder cb = new CompoundBorder( lb, eb );
        final EmptyBorder panelBorder = new EmptyBorder( 15, 5, 15, 5 );
         
                
        JPanel topPanel = new JPanel( );
        // Eight buttons go into this grid declared as one row of seven. Because the row count is
        // nonzero, GridLayout computes eight columns and keeps them all on one line.
        topPanel.setLayout( new GridLayout( 1, 7 ) );
        topPanel.setBackground( ColourScheme.getArrayColour( 10, 
                Copyright ) );
        topPanel.setBorder( eb );
        topPanel.setBorder( panelBorder );
        topPanel.setBorder( lb );
        
        TheControlPanel.add( topPanel );
        
        // The run-once button, which only this builder creates. It forwards to
        // runOnceStartButtonPressed and so needs the diagram set before it is clicked.
        String onceOnly = DynamicViewer.TheText.onceOnly( "\u00a9  J Doe 2014" );
        RunOnceButton = new JButton( onceOnly );
        RunOnceButton.setToolTipText( onceOnly );
        RunOnceButton.setFont( TheFont );
        RunOnceButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        RunOnceButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        RunOnceButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                runOnceStartButtonPressed( Copyright );
            }
        } );
        // Only this button gets the five-pixel margin as its border, which replaces the
        // look-and-feel's usual button border.
        RunOnceButton.setBorder( eb );
        RunOnceButton.setMnemonic(
                DynamicViewer.TheMnemonics.onceOnly( "\u00a9  J Doe 2014" ) );
        topPanel.add( RunOnceButton );
        
        // Labelled continuously but wired to startButtonPressed, the same call the start button of
        // the other builders makes. updateLanguage later resets this label to the continuously
        // text.
        String continuously = DynamicViewer.TheText.continuously( 
                "\u00a9  J Doe 2014" );
        RestartButton = new JButton( continuously );
        RestartButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                startButtonPressed( Copyright );
            }
        } );
        RestartButton.setMnemonic( 
                DynamicViewer.TheMnemonics.continuously( "\u00a9  J Doe 2014" ) );
        RestartButton.setFont( TheFont ); 
        RestartButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        RestartButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( RestartButton );
        
        String stop = DynamicViewer.TheText.stop( "\u00a9  J Doe 2014" );
        StopButton = new JButton( stop );
        StopButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                stopButtonPressed( Copyright );
            }
        } );
        StopButton.setMnemonic( 
                DynamicViewer.TheMnemonics.stop( "\u00a9  J Doe 2014" ) );
        StopButton.setFont( TheFont );
        StopButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        StopButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( StopButton );
        
        String continueToRun = DynamicViewer.TheText.continueToRun(
                "\u00a9  J Doe 2014" );
        ContinueButton = new JButton( continueToRun );
        ContinueButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                continueButtonPressed( Copyright );
            }
        } );
        ContinueButton.setMnemonic(
                DynamicViewer.TheMnemonics.continueToRun( "\u00a9  J Doe 2014" ) );
        ContinueButton.setFont( TheFont ); 
        ContinueButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        ContinueButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( ContinueButton );
        
        String clearScreen = DynamicViewer.TheText.clearScreen(
                "\u00a9  J Doe 2014" );
        CLSButton = new JButton( clearScreen );
        CLSButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                clearScreenButtonPressed( Copyright );
            }
        } );
        CLSButton.setMnemonic( 
                DynamicViewer.TheMnemonics.clearScreen( "\u00a9  J Doe 2014" ) );
        CLSButton.setFont( TheFont );
        CLSButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        CLSButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( CLSButton );
        
        String diagram = DynamicViewer.TheText.diagram( "\u00a9  J Doe 2014" );
        DiagramButton = new JButton( diagram );
        DiagramButton.addActionListener(
                new ActionListener( ) {
                    
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                diagramViewButtonPressed( Copyright );
            }
        } );
        DiagramButton.setMnemonic( 
                DynamicViewer.TheMnemonics.diagram( "\u00a9  J Doe 2014" ) );
        DiagramButton.setFont( TheFont );
        DiagramButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        DiagramButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( DiagramButton );
        
        String signals = DynamicViewer.TheText.signals( "\u00a9  J Doe 2014" );
        SignalsButton = new JButton( signals );
        SignalsButton.addActionListener(
                new ActionListener( ) {
                    
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                signalsViewButtonPressed( Copyright );
            }
        } );
        SignalsButton.setMnemonic( 
                DynamicViewer.TheMnemonics.signals( "\u00a9  J Doe 2014" ) );
        SignalsButton.setFont( TheFont );
        SignalsButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        SignalsButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( SignalsButton );
        
        // Close uses PelneTro's tables and colours 6 and 7, so its colours change separately from
        // the seven buttons to its left.
        String close = PelneTro.TheText.close( "\u00a9  J Doe 2012-2014" );
        CloseButton = new JButton( close );
        CloseButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                closeButtonPressed( Copyright );
            }
        } );
        CloseButton.setMnemonic( 
                PelneTro.TheMnemonics.close( "\u00a9  J Doe 2012-2014" ) );
        CloseButton. setFont( TheFont );
        CloseButton.setBackground( ColourScheme.getArrayColour( 
                6, Copyright ) );
        CloseButton.setForeground( ColourScheme.getArrayColour( 
                7, Copyright ) );
        topPanel.add( CloseButton );
        
       return topPanel;
    }
    
    private JPanel createTimePanel( ) {
        // Builds the time row: points count, current time, time-scale label and spinner, increment
        // label and field, and the range label. It stores the row panel in Line2Panel so
        // recolourWidgets can reach it, and it needs TheControlPanel and the formats to exist
        // already.
        EmptyBorder eb = new EmptyBorder( 5, 5, 5, 5 );
        LineBorder lb = new LineBorder( Color.black );
        CompoundBorder cb = new CompoundBorder( lb, eb );
        final EmptyBorder panelBorder = new EmptyBorder( 15, 5, 15, 5 );
            
        Line2Panel = new JPanel( );
        // Seven components go into seven columns, in this order: points, time, time-scale label,
        // time-scale spinner, increment label, increment field, range.
        Line2Panel.setLayout( new GridLayout( 1, 7 ) );
        Line2Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        Line2Panel.setBorder( eb );
        Line2Panel.setBorder( panelBorder );
        Line2Panel.setBorder( lb );
        
        TheControlPanel.add( Line2Panel );
        
        // Zero unless setDiagram ran before this builder; during construction the diagram is
        // always still unset.
        int pointsCountValue = 0;
        if ( TheDynamicDiagram != null ) {
            pointsCountValue = TheDynamicDiagram.getPointsCount( Copyright );
        }
        String points = DynamicViewer.TheText.points( "\u00a9  J Doe 2014" );
        ThePointsCountLabel = new JLabel( points + ":" + 
                PointsCountFormat.format( pointsCountValue ), 
                SwingConstants.LEFT );
        ThePointsCountLabel.setToolTipText( points );
        ThePointsCountLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        ThePointsCountLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        ThePointsCountLabel.setFont( TheFont );        
        ThePointsCountLabel.setBorder( eb );
        Line2Panel.add( ThePointsCountLabel );
        
        String time = DynamicViewer.TheText.time( "\u00a9  J Doe 2014" );
        // Appended through plain concatenation here; setTimeLabel later rewrites the text using
        // DF.
        TimeLabel = new JLabel( time + ":" + 
                Time.getTime( Copyright ), SwingConstants.CENTER );
        TimeLabel.setToolTipText( time );
        TimeLabel.setFont( TheFont );
        TimeLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TimeLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TimeLabel.setBorder( eb );
        Line2Panel.add( TimeLabel );
        
       String timeScale = DynamicViewer.TheText.timeScale( 
               "\u00a9  J Doe 2014" );
       TimeScaleLabel = new JLabel( timeScale, SwingConstants.CENTER );
       TimeScaleLabel.setToolTipText( timeScale );
       TimeScaleLabel.setFont( TheFont );
       TimeScaleLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
       TimeScaleLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
       TimeScaleLabel.setBorder( eb );
       Line2Panel.add( TimeScaleLabel );
        
       // Same time-scale model as in the other builders: integers from 1 to 100000, starting at
       // 20, with no event for the starting value.
       TimeScaleSNM = new SpinnerNumberModel( 20, 1, 100000, 1 );
       TimeScaleSpinner = new JSpinner( TimeScaleSNM );
       TimeScaleSpinner.setToolTipText( timeScale );
       TimeScaleSpinner.setFont( TheFont );
       TimeScaleSpinner.addChangeListener(
               new ChangeListener( ) {
           
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                timeScaleChanged( ce );
            }
       } );
       TimeScaleSpinner.setBackground( ColourScheme.getArrayColour(
               2, Copyright ) );
       TimeScaleSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
       TimeScaleSpinner.setBorder( eb );
       TimeScaleSpinner.setBorder( panelBorder );
       Line2Panel.add( TimeScaleSpinner );
       
       // This tooltip text is rebuilt identically by updateLanguage. The double literals print in
       // Java's default form, 1.0E-5 and 1.0.
       String timeIncLabel = DynamicViewer.TheText.timeIncrement( 
               "\u00a9  J Doe 2014" ) + " " + "(" +
                DynamicViewer.TheText.timeRange( "\u00a9  J Doe 2014" ) + ":" + 
                1e-05 + " - " + 1.0 + " (s)" + ")";
       String timeIncrement = DynamicViewer.TheText.timeIncrement( 
               "\u00a9  J Doe 2014" );
       TimeIncLabel = new JLabel( timeIncrement, SwingConstants.CENTER );
       TimeIncLabel.setBackground( ColourScheme.getArrayColour(
               0, Copyright ) );
       TimeIncLabel.setForeground(ColourScheme.getArrayColour(
               1, Copyright ) );
       TimeIncLabel.setToolTipText( timeIncLabel );
       TimeIncLabel.setFont( TheFont );
       TimeIncLabel.setBorder( eb );
       Line2Panel.add( TimeIncLabel );
        
       // Text typed here is parsed by DFTimeIncrement in processText. So the decimal separator
       // must be the locale's own for the value to be accepted.
       TimeIncTextField = new JFormattedTextField( DFTimeIncrement );
       TimeIncTextField.setToolTipText(
               DynamicViewer.TheText.timeIncrement( "\u00a9  J Doe 2014" ) );
       TimeIncTextField.setFont( TheFont );
       double value = 0.1;
       DFTimeIncrement.format( value );
       TimeIncTextField.addKeyListener(
               new KeyListener( ) {
           
            @Override
            public void keyPressed( final KeyEvent e ) {
                // do nothing
            }
            
            @Override
            public void keyReleased( final KeyEvent e ) {
                processEvent( e, Copyright );
            }
            
            @Override
            public void keyTyped( final KeyEvent e ) {
                // do nothing
            }
       } );
       TimeIncTextField.setHorizontalAlignment( SwingConstants.CENTER );
       TimeIncTextField.setBackground( ColourScheme.getArrayColour(
               2, Copyright ) );
       TimeIncTextField.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
       Line2Panel.add( TimeIncTextField );
       // Fills the field from Time's current increment, since the formatted value 0.1 computed
       // just above is not stored anywhere.
       TimeIncTextField.setText( DFTimeIncrement.format( 
               Time.getTimeIncrement( Copyright ) ) );
       
       // Produces (0.00001-1.0(s)): the lower bound through the five-digit format and the upper
       // bound by Java's default double text.
       String tim = DFTimeIncrement.format( 1e-05 );
       String range = "(" + tim + "-" + 1.0 + "(s)" + ")";        
       RangeLabel = new JLabel( range, SwingConstants.CENTER );
       RangeLabel.setToolTipText( range );
       RangeLabel.setFont( TheFont );
       RangeLabel.setBackground( ColourScheme.getArrayColour(
               0, Copyright ) );
       RangeLabel.setForeground( ColourScheme.getArrayColour(
               1, Copyright ) );
       RangeLabel.setBorder( eb );
       Line2Panel.add( RangeLabel );
       return Line2Panel;
    }
    
    
    /**
     * Create the control panel.
     * 
     */
    private void initControlPanel2( final String key ) {
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        EmptyBorder eb = new EmptyBorder( 5, 5, 5, 5 );
        LineBorder lb = new LineBorder( Color.black );
        CompoundBorder cb = new CompoundBorder( lb, eb );
        final EmptyBorder panelBorder = new EmptyBorder( 15, 5, 15, 5 );
         
        // Sets the outer layout and background before the rows are built, so each row is added
        // into an already styled panel.
        setLayout( new BorderLayout( ) );
        setBackground( ColourScheme.getArrayColour( 10,
                Copyright ) );
        setBorder( eb );
                        
        TheControlPanel = new JPanel( );
        TheControlPanel.setLayout( new GridLayout( 4, 1 ) );
        TheControlPanel.setBackground( ColourScheme.getArrayColour( 
                10, Copyright ) );
        TheControlPanel.setBorder( eb );
        // TheControlPanel must exist before the create methods run, because each of them adds its
        // own row to it.
        this.add( BorderLayout.CENTER, TheControlPanel );
        
        // Each create method adds its row to TheControlPanel, so this call order sets the rows
        // from top to bottom: time, toggles, spinners, buttons. The returned panels are not
        // needed, because they are already added.
        createTimePanel( );
        
        createRadioPanel( );
        
        createSpinnerPanel( );
        
        // The button row comes last and assigns RunOnceButton and the other button fields, so
        // updateLanguage can run only after this point.
        createButtonPanel( );
    }
  
    /**
     * Create the control panel.
     * 
     */
    private void initControlPanel3( final String key ) {
        // Builds the same four rows as initControlPanel in one method, with the command buttons
        // first and the row panels held in locals. RunOnceButton and the three shift and scale
        // label fields therefore stay unassigned when this method is used.
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        EmptyBorder eb = new EmptyBorder( 5, 5, 5, 5 );
        LineBorder lb = new LineBorder( Color.black );
        CompoundBorder cb = new CompoundBorder( lb, eb );
        final EmptyBorder panelBorder = new EmptyBorder( 15, 5, 15, 5 );
         
        setLayout( new BorderLayout( ) );
        setBackground( ColourScheme.getArrayColour( 10,
                Copyright ) );
        setBorder( eb );
                        
        TheControlPanel = new JPanel( );
        TheControlPanel.setLayout( new GridLayout( 4, 1 ) );
        TheControlPanel.setBackground( ColourScheme.getArrayColour( 
                10, Copyright ) );
        TheControlPanel.setBorder( eb );
        this.add( BorderLayout.CENTER, TheControlPanel );
        
        JPanel topPanel = new JPanel( );
        // Seven buttons in a single row; GridLayout derives the column count from the component
        // count because the row count is nonzero.
        topPanel.setLayout( new GridLayout( 1, 7 ) );
        topPanel.setBackground( ColourScheme.getArrayColour( 10, 
                Copyright ) );
        topPanel.setBorder( eb );
        topPanel.setBorder( panelBorder );
        topPanel.setBorder( lb );
        
        TheControlPanel.add( topPanel );
        
        String start = DynamicViewer.TheText.start( "\u00a9  J Doe 2014" );
        RestartButton = new JButton( start );
        RestartButton.addActionListener(
                new ActionListener( ) {
           
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                startButtonPressed( Copyright );
            }
        } );
        RestartButton.setMnemonic( DynamicViewer.TheMnemonics.start( 
                "\u00a9  J Doe 2014" ) );
        RestartButton.setFont( TheFont ); 
        RestartButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        RestartButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( RestartButton );
        
        String stop = DynamicViewer.TheText.stop( 
                "\u00a9  J Doe 2014" );
        StopButton = new JButton( stop );
        StopButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                stopButtonPressed( Copyright );
            }
        } );
        StopButton.setMnemonic( DynamicViewer.TheMnemonics.stop( 
                "\u00a9  J Doe 2014" ) );
        StopButton.setFont( TheFont );
        StopButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        StopButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( StopButton );
        
        String continueToRun = DynamicViewer.TheText.continueToRun( 
                "\u00a9  J Doe 2014" );
        ContinueButton = new JButton( continueToRun );
        ContinueButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                continueButtonPressed( Copyright );
            }
        } );
        ContinueButton.setMnemonic(
                DynamicViewer.TheMnemonics.continueToRun(
                "\u00a9  J Doe 2014" ) );
        ContinueButton.setFont( TheFont );
        ContinueButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        ContinueButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( ContinueButton );
        
        String clearScreen = DynamicViewer.TheText.clearScreen(
                "\u00a9  J Doe 2014" );
        CLSButton = new JButton( clearScreen );
        CLSButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                clearScreenButtonPressed( Copyright );
            }
        } );
        CLSButton.setMnemonic(
                DynamicViewer.TheMnemonics.clearScreen( "\u00a9  J Doe 2014" ) );
        CLSButton.setFont( TheFont );
        CLSButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        CLSButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( CLSButton );
        
        String diagram = DynamicViewer.TheText.diagram( "\u00a9  J Doe 2014" );
        DiagramButton = new JButton( diagram );
        DiagramButton.addActionListener(
                new ActionListener( ) {
                    
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                diagramViewButtonPressed( Copyright );
            }
        } );
        DiagramButton.setMnemonic( DynamicViewer.TheMnemonics.diagram( 
                "\u00a9  J Doe 2014" ) );
        DiagramButton.setFont( TheFont );
        DiagramButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        DiagramButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( DiagramButton );
        
        String signals = DynamicViewer.TheText.signals( "\u00a9  J Doe 2014" );
        SignalsButton = new JButton( signals );
        SignalsButton.addActionListener(
                new ActionListener( ) {
                    
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                signalsViewButtonPressed( Copyright );
            }
        } );
        SignalsButton.setMnemonic( DynamicViewer.TheMnemonics.signals( 
                "\u00a9  J Doe 2014" ) );
        SignalsButton.setFont( TheFont );
        SignalsButton.setBackground( ColourScheme.getArrayColour(
                4, Copyright ) );
        SignalsButton.setForeground( ColourScheme.getArrayColour(
                5, Copyright ) );
        topPanel.add( SignalsButton );
        
        String close = PelneTro.TheText.close( "\u00a9  J Doe 2012-2014" );
        CloseButton = new JButton( close );
        CloseButton.addActionListener(
                new ActionListener( ) {
            
            @Override
            public void actionPerformed( final ActionEvent ae ) {
                closeButtonPressed( Copyright );
            }
        } );
        CloseButton.setMnemonic( 
                PelneTro.TheMnemonics.close( "\u00a9  J Doe 2012-2014" ) );
        CloseButton.setFont( TheFont );
        CloseButton.setBackground( ColourScheme.getArrayColour(
                6, Copyright ) );
        CloseButton.setForeground( ColourScheme.getArrayColour(
                7, Copyright ) );
        topPanel.add( CloseButton );
        
        JPanel line2Panel = new JPanel( );
        line2Panel.setLayout( new GridLayout( 1, 7 ) );
        line2Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        line2Panel.setBorder( eb );
        line2Panel.setBorder( panelBorder );
        line2Panel.setBorder( lb );
        
        TheControlPanel.add( line2Panel );
        
        // Reads the diagram's count only when setDiagram has already run; otherwise the label
        // shows 000000.
        int pointsCountValue = 0;
        if ( TheDynamicDiagram != null ) {
            pointsCountValue = TheDynamicDiagram.getPointsCount( Copyright );
        }
        String points = DynamicViewer.TheText.points( "\u00a9  J Doe 2014" );
        ThePointsCountLabel = new JLabel( points + ":" + 
                PointsCountFormat.format( pointsCountValue ), 
                SwingConstants.LEFT );
        ThePointsCountLabel.setToolTipText( points );
        ThePointsCountLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        ThePointsCountLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        ThePointsCountLabel.setFont( TheFont );        
        ThePointsCountLabel.setBorder( eb );
        line2Panel.add( ThePointsCountLabel );

        
        String time = DynamicViewer.TheText.time( "\u00a9  J Doe 2014" );
        TimeLabel = new JLabel( time + ":" + Time.getTime( Copyright ), 
                SwingConstants.CENTER );
        TimeLabel.setToolTipText( time );
        TimeLabel.setFont( TheFont );
        TimeLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TimeLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TimeLabel.setBorder( eb );
        line2Panel.add( TimeLabel );
        
        String timeScale = DynamicViewer.TheText.timeScale( 
                "\u00a9  J Doe 2014" );
        TimeScaleLabel = new JLabel( timeScale, SwingConstants.CENTER );
        TimeScaleLabel.setToolTipText( timeScale );
        TimeScaleLabel.setFont( TheFont );
        TimeScaleLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TimeScaleLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TimeScaleLabel.setBorder( eb );
        line2Panel.add( TimeScaleLabel );
        
        TimeScaleSNM = new SpinnerNumberModel( 20, 1, 100000, 1 );
        TimeScaleSpinner = new JSpinner( TimeScaleSNM );
        TimeScaleSpinner.setToolTipText( timeScale );
        TimeScaleSpinner.setFont( TheFont );
        TimeScaleSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                timeScaleChanged( ce );
            }
        } );
        TimeScaleSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TimeScaleSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TimeScaleSpinner.setBorder( eb );
        TimeScaleSpinner.setBorder( panelBorder );
        line2Panel.add( TimeScaleSpinner );
        
        // This tooltip gives the increment range in Java's default double text, 1.0E-5 to 1.0.
        String timeIncLabel = DynamicViewer.TheText.timeIncrement( 
                "\u00a9  J Doe 2014" ) + " " + "(" +
                DynamicViewer.TheText.timeRange( "\u00a9  J Doe 2014" ) + ":" +  
                1e-05 + " - " + 1.0 + " (s)" + ")";
        String timeIncrement = DynamicViewer.TheText.timeIncrement( 
                "\u00a9  J Doe 2014" );
        TimeIncLabel = new JLabel( timeIncrement, SwingConstants.CENTER );
        TimeIncLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TimeIncLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TimeIncLabel.setToolTipText( timeIncLabel );
        TimeIncLabel.setFont( TheFont );
        TimeIncLabel.setBorder( eb );
        line2Panel.add( TimeIncLabel );
        
        TimeIncTextField = new JFormattedTextField( DFTimeIncrement );
        TimeIncTextField.setToolTipText(
                DynamicViewer.TheText.timeIncrement( "\u00a9  J Doe 2014" ) );
        TimeIncTextField.setFont( TheFont );
        double value = 0.1;
        DFTimeIncrement.format( value );
        TimeIncTextField.addKeyListener(
                new KeyListener( ) {
            
            @Override
            public void keyPressed( final KeyEvent e ) {
                // do nothing
            }
            
            @Override
            public void keyReleased( final KeyEvent e ) {
                processEvent( e, Copyright );

            }
            
            @Override
            public void keyTyped( final KeyEvent e ) {
                // do nothing
            }
       } );
       TimeIncTextField.setHorizontalAlignment( SwingConstants.CENTER );
       TimeIncTextField.setBackground( ColourScheme.getArrayColour(
               2, Copyright ) );
       TimeIncTextField.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        line2Panel.add( TimeIncTextField );
        TimeIncTextField.setText( 
                DFTimeIncrement.format( Time.getTimeIncrement( Copyright ) ) );
        
        // The lower bound is formatted with five fraction digits, giving 0.00001, and the upper
        // bound is concatenated as 1.0.
        String tim = DFTimeIncrement.format( 1e-05 );
        String range = "(" + tim + "-" + 1.0 + "(s)" + ")";        
        RangeLabel = new JLabel( range, SwingConstants.CENTER );
        RangeLabel.setToolTipText( range );
        RangeLabel.setFont( TheFont );
        RangeLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        RangeLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        RangeLabel.setBorder( eb );
        line2Panel.add( RangeLabel );
        
        JPanel line3Panel = new JPanel( );
        line3Panel.setLayout( new GridLayout( 1, 5 ) );
        line3Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        line3Panel.setBorder( eb );
        line3Panel.setBorder( panelBorder );
        line3Panel.setBorder( lb );
        
        TheControlPanel.add( line3Panel );
        
        String showTime = DynamicViewer.TheText.showTime( "\u00a9  J Doe 2014" );
        WriteTimeRadioButton = new JRadioButton( showTime, WriteTimeString );
        WriteTimeRadioButton.setToolTipText( showTime );
        WriteTimeRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {                
                writeTimeButtonStateChanged( ie );
            }
        } );
        WriteTimeRadioButton.setMnemonic( DynamicViewer.TheMnemonics.showTime( 
                "\u00a9  J Doe 2014" ) );
        WriteTimeRadioButton.setFont( TheFont );
        WriteTimeRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        WriteTimeRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        WriteTimeRadioButton.setBorder( eb );
        line3Panel.add( WriteTimeRadioButton );
        
        String showTimeLine = DynamicViewer.TheText.showTimeLine( 
                "\u00a9  J Doe 2014" );
        TimeLineRadioButton = new JRadioButton( showTimeLine, DrawTimeLine );
        TimeLineRadioButton.setToolTipText( showTimeLine );
        TimeLineRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {
                timeLineButtonStateChanged( ie );
            }
        } );
        TimeLineRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showTimeLine( "\u00a9  J Doe 2014" ) );
        TimeLineRadioButton.setFont( TheFont );
        TimeLineRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TimeLineRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TimeLineRadioButton.setBorder( eb );
        line3Panel.add( TimeLineRadioButton );
        
        String showNames = DynamicViewer.TheText.showNames( 
                "\u00a9  J Doe 2014" );
        ShowNamesRadioButton = new JRadioButton( showNames, ShowNames );
        ShowNamesRadioButton.setToolTipText( showNames );
        ShowNamesRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ShowNamesRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        ShowNamesRadioButton.setFont( TheFont );
        ShowNamesRadioButton.setSelected( true );
        ShowNamesRadioButton.setBorder( eb );
        ShowNamesRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showNames( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ShowNamesRadioButton );
        
        String showValues = DynamicViewer.TheText.showValues( 
                "\u00a9  J Doe 2014" );
        ShowValuesRadioButton = new JRadioButton( showValues, ShowValues );
        ShowValuesRadioButton.setToolTipText( showValues );
        ShowValuesRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ShowValuesRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        ShowValuesRadioButton.setFont( TheFont );
        ShowValuesRadioButton.setSelected( true );
        ShowValuesRadioButton.setBorder( eb );
        ShowValuesRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showValues( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ShowValuesRadioButton );
  
        String timeBase = DynamicViewer.TheText.timeBase( 
                "\u00a9  J Doe 2014" );
        ControlPanelTimeBaseRadioButton = new JRadioButton( timeBase );
        ControlPanelTimeBaseRadioButton.setToolTipText( timeBase );
        // Selecting the button before its listener exists keeps the build from notifying the
        // viewer.
        ControlPanelTimeBaseRadioButton.setSelected( true );
        ControlPanelTimeBaseRadioButton.setFont( TheFont );
        ControlPanelTimeBaseRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ControlPanelTimeBaseRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        ControlPanelTimeBaseRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {
                controlPanelIsTimeBase( );
            }
        } );
        ControlPanelTimeBaseRadioButton.setBorder( eb );
        ControlPanelTimeBaseRadioButton.setMnemonic(
                DynamicViewer.TheMnemonics.timeBase( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ControlPanelTimeBaseRadioButton );
        TimeBaseButtonGroup.add( ControlPanelTimeBaseRadioButton );
        
        JPanel line4Panel = new JPanel( );
        // Ten components go into a row declared with two columns, so GridLayout uses ten columns.
        line4Panel.setLayout( new GridLayout( 1, 2 ) );
        line4Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        line4Panel.setBorder( panelBorder );
        line4Panel.setBorder( lb );
        
        TheControlPanel.add( line4Panel );
        
        String tempo = DynamicViewer.TheText.tempo( "\u00a9  J Doe 2014" );
        TempoLabel = new JLabel( tempo, SwingConstants.CENTER );
        TempoLabel.setToolTipText( tempo );
        TempoLabel.setFont( TheFont );
        TempoLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TempoLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TempoLabel.setBorder( eb );
        line4Panel.add( TempoLabel );
        
        SNMTempo = new SpinnerNumberModel( TempoDefault, TempoMin, TempoMax, 
                TempoStep );
        TempoSpinner = new JSpinner( SNMTempo );
        TempoSpinner.setToolTipText( tempo );
        TempoSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                tempoChanged( ce );
            }
        } );
        TempoSpinner.setFont( TheFont );
        TempoSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TempoSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TempoSpinner.setBorder( eb );
        TempoSpinner.setBorder( panelBorder );
        line4Panel.add( TempoSpinner );
        
        String trailLength = DynamicViewer.TheText.trailLength( 
                "\u00a9  J Doe 2014" );
        TrailLengthLabel = new JLabel( trailLength, SwingConstants.CENTER );
        TrailLengthLabel.setToolTipText( trailLength );
        TrailLengthLabel.setFont( TheFont );
        TrailLengthLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TrailLengthLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TrailLengthLabel.setBorder( eb );
        line4Panel.add( TrailLengthLabel );
        
        SNMTrailLength = new SpinnerNumberModel( DataArray.TrailLengthDefault, 
                DataArray.TrailLengthMin, DataArray.TrailLengthMax, 1 );
        TrailLengthSpinner = new JSpinner( SNMTrailLength );
        TrailLengthSpinner.setToolTipText( trailLength );
        TrailLengthSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                trailLengthChanged( ce );
            }
        } );
        TrailLengthSpinner.setFont( TheFont );
        TrailLengthSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TrailLengthSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TrailLengthSpinner.setBorder( eb );
        TrailLengthSpinner.setBorder( panelBorder );
        line4Panel.add( TrailLengthSpinner );
        // Needs TrailLengthSpinner to exist, which is why it comes right after the spinner is
        // created.
        setTrailControl( PermanentTrail, Copyright );
                
        String xShift = DynamicViewer.TheText.xShift( "\u00a9  J Doe 2014" );
        JLabel xLabel2 =  new JLabel( xShift, SwingConstants.CENTER );
        xLabel2.setToolTipText( xShift );
        xLabel2.setFont( TheFont );
        xLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        xLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        xLabel2.setBorder( eb );
        xLabel2.setBorder( panelBorder );
        line4Panel.add( xLabel2 );

        
        SNMXShift = new SpinnerNumberModel( ShiftDefault, ShiftMin, ShiftMax, 
                ShiftStep );
        XShiftSpinner = new JSpinner( SNMXShift );
        XShiftSpinner.setToolTipText( "X" );
        XShiftSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                xShiftChanged( ce );
            }
        } );
        XShiftSpinner.setFont( TheFont );
        XShiftSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        XShiftSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        XShiftSpinner.setBorder( eb );
        XShiftSpinner.setBorder( panelBorder );
        line4Panel.add( XShiftSpinner );

        String yShift = DynamicViewer.TheText.yShift( "\u00a9  J Doe 2014" );
        JLabel yLabel2 = new JLabel( yShift, SwingConstants.CENTER );
        yLabel2.setFont( TheFont );
        yLabel2.setToolTipText( yShift );
        yLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        yLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        yLabel2.setBorder( eb );
        yLabel2.setBorder( panelBorder );
       line4Panel.add( yLabel2 );

        SNMYShift = new SpinnerNumberModel( ShiftDefault, ShiftMin, ShiftMax, 
                ShiftStep );
        YShiftSpinner = new JSpinner( SNMYShift );
        YShiftSpinner.setToolTipText( "Y" );
        YShiftSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                yShiftChanged( ce );
            }
        } ); 
        YShiftSpinner.setFont( TheFont );
        YShiftSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        YShiftSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        YShiftSpinner.setBorder( eb );
        YShiftSpinner.setBorder( panelBorder );
        line4Panel.add( YShiftSpinner );
        
        DynamicViewer.TheText.xScale( "\u00a9  J Doe 2014" ); 
        String yScale = DynamicViewer.TheText.yScale( "\u00a9  J Doe 2014" );
        JLabel yScaleLabel2 = new JLabel( yScale, SwingConstants.CENTER );
        yScaleLabel2.setFont( TheFont );
        yScaleLabel2.setToolTipText( yScale );
        yScaleLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        yScaleLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        yScaleLabel2.setBorder( eb );
        yScaleLabel2.setBorder( panelBorder );
        line4Panel.add( yScaleLabel2 );
       
        // Double model built from float constants; one step is about 0.0099999998 rather than
        // 0.01.
        SNMYScale = new SpinnerNumberModel( ScaleDefault, ScaleMin, ScaleMax, 
                ScaleStep );
        YScaleSpinner = new JSpinner( SNMYScale );
        YScaleSpinner.setToolTipText( yScale );
        YScaleSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                yScaleChanged( ce );
            }
        } );
        YScaleSpinner.setFont( TheFont );
        YScaleSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        YScaleSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        YScaleSpinner.setBorder( eb );
        YScaleSpinner.setBorder( panelBorder );
        line4Panel.add( YScaleSpinner );
    }
    
     private JPanel createRadioPanel( ) {
        // Builds the toggle row and adds it to TheControlPanel. It must run after initFormats,
        // because it adds the time-base button to TimeBaseButtonGroup. The grid is declared as one
        // row of six, but the five toggles take five columns, since the row count governs.
        EmptyBorder eb = new EmptyBorder( 5, 5, 5, 5 );
        LineBorder lb = new LineBorder( Color.black );
        CompoundBorder cb = new CompoundBorder( lb, eb );
        final EmptyBorder panelBorder = new EmptyBorder( 15, 5, 15, 5 );
        
               
        JPanel line3Panel = new JPanel( );
        line3Panel.setLayout( new GridLayout( 1, 6 ) );
        line3Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        line3Panel.setBorder( eb );
        line3Panel.setBorder( panelBorder );
        line3Panel.setBorder( lb );
        
        // The row is added at once, so as the second create call it becomes the second row of the
        // grid.
        TheControlPanel.add( line3Panel );
        
        String showTime = DynamicViewer.TheText.showTime( "\u00a9  J Doe 2014" );
        WriteTimeRadioButton = new JRadioButton( showTime, WriteTimeString );
        WriteTimeRadioButton.setToolTipText( showTime );
        WriteTimeRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {                
                writeTimeButtonStateChanged( ie );
            }
        } );
        WriteTimeRadioButton.setMnemonic( DynamicViewer.TheMnemonics.showTime( 
                "\u00a9  J Doe 2014" ) );
        WriteTimeRadioButton.setFont( TheFont );
        WriteTimeRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        WriteTimeRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        WriteTimeRadioButton.setBorder( eb );
        line3Panel.add( WriteTimeRadioButton );
        
        String showTimeLine = DynamicViewer.TheText.showTimeLine( 
                "\u00a9  J Doe 2014" );
        TimeLineRadioButton = new JRadioButton( showTimeLine, DrawTimeLine );
        TimeLineRadioButton.setToolTipText( showTimeLine );
        TimeLineRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {
                timeLineButtonStateChanged( ie );
            }
        } );
        TimeLineRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showTimeLine( "\u00a9  J Doe 2014" ) );
        TimeLineRadioButton.setFont( TheFont );
        TimeLineRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TimeLineRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TimeLineRadioButton.setBorder( eb );
        line3Panel.add( TimeLineRadioButton );
        
        String showNames = DynamicViewer.TheText.showNames( 
                "\u00a9  J Doe 2014" );
        ShowNamesRadioButton = new JRadioButton( showNames, ShowNames );
        ShowNamesRadioButton.setToolTipText( showNames );
        ShowNamesRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ShowNamesRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        ShowNamesRadioButton.setFont( TheFont );
        ShowNamesRadioButton.setSelected( true );
        ShowNamesRadioButton.setBorder( eb );
        ShowNamesRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showNames( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ShowNamesRadioButton );
        
        String showValues = DynamicViewer.TheText.showValues( 
                "\u00a9  J Doe 2014" );
        ShowValuesRadioButton = new JRadioButton( showValues, ShowValues );
        ShowValuesRadioButton.setToolTipText( showValues );
        ShowValuesRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ShowValuesRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        ShowValuesRadioButton.setFont( TheFont );
        ShowValuesRadioButton.setSelected( true );
        ShowValuesRadioButton.setBorder( eb );
        ShowValuesRadioButton.setMnemonic( 
                DynamicViewer.TheMnemonics.showValues( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ShowValuesRadioButton );
  
        String timeBase = DynamicViewer.TheText.timeBase( 
                "\u00a9  J Doe 2014" );
        ControlPanelTimeBaseRadioButton = new JRadioButton( timeBase );
        ControlPanelTimeBaseRadioButton.setToolTipText( timeBase );
        // Selected before the listener is attached, so construction does not call the viewer
        // through controlPanelIsTimeBase.
        ControlPanelTimeBaseRadioButton.setSelected( true );
        ControlPanelTimeBaseRadioButton.setFont( TheFont );
        ControlPanelTimeBaseRadioButton.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        ControlPanelTimeBaseRadioButton.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        ControlPanelTimeBaseRadioButton.addItemListener(
                new ItemListener( ) {
            
            @Override
            public void itemStateChanged( final ItemEvent ie ) {
                controlPanelIsTimeBase( );
            }
        } );
        ControlPanelTimeBaseRadioButton.setBorder( eb );
        ControlPanelTimeBaseRadioButton.setMnemonic(
                DynamicViewer.TheMnemonics.timeBase( "\u00a9  J Doe 2014" ) );
        line3Panel.add( ControlPanelTimeBaseRadioButton );
        
        // The only place in the constructor's path where a button of this class joins the group;
        // external buttons join later through addRadioButton.
        TimeBaseButtonGroup.add( ControlPanelTimeBaseRadioButton );
        return line3Panel;
    }
     
     private JPanel createSpinnerPanel( ) {
        // Builds the spinner row, assigns Line4Panel and the three label fields used by
        // updateLanguage and recolourWidgets, and adds the row to TheControlPanel. Each spinner's
        // change listener forwards to the matching handler.
        EmptyBorder eb = new EmptyBorder( 5, 5, 5, 5 );
        LineBorder lb = new LineBorder( Color.black );
        CompoundBorder cb = new CompoundBorder( lb, eb );
        final EmptyBorder panelBorder = new EmptyBorder( 15, 5, 15, 5 );
         
        Line4Panel = new JPanel( );
        // Declared as one row of two, but GridLayout ignores the column count when rows is
        // nonzero, so the ten components form ten columns.
        Line4Panel.setLayout( new GridLayout( 1, 2 ) );
        Line4Panel.setBackground( ColourScheme.getArrayColour( 
                0, Copyright ) );
        Line4Panel.setBorder( panelBorder );
        Line4Panel.setBorder( lb );
        
        TheControlPanel.add( Line4Panel );
        
        String tempo = DynamicViewer.TheText.tempo( "\u00a9  J Doe 2014" );
        TempoLabel = new JLabel( tempo, SwingConstants.CENTER );
        TempoLabel.setToolTipText( tempo );
        TempoLabel.setFont( TheFont );
        TempoLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TempoLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TempoLabel.setBorder( eb );
        Line4Panel.add( TempoLabel );
        
        // Starts at 50 within 1 to 1000. Because listeners fire only on change, the diagram first
        // hears of the tempo when the user moves it.
        SNMTempo = new SpinnerNumberModel( TempoDefault, TempoMin, TempoMax, 
                TempoStep );
        TempoSpinner = new JSpinner( SNMTempo );
        TempoSpinner.setToolTipText( tempo );
        TempoSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                tempoChanged( ce );
            }
        } );
        TempoSpinner.setFont( TheFont );
        TempoSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TempoSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TempoSpinner.setBorder( eb );
        TempoSpinner.setBorder( panelBorder );
        Line4Panel.add( TempoSpinner );
        
        String trailLength = DynamicViewer.TheText.trailLength( 
                "\u00a9  J Doe 2014" );
        TrailLengthLabel = new JLabel( trailLength, SwingConstants.CENTER );
        TrailLengthLabel.setToolTipText( trailLength );
        TrailLengthLabel.setFont( TheFont );
        TrailLengthLabel.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        TrailLengthLabel.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        TrailLengthLabel.setBorder( eb );
        Line4Panel.add( TrailLengthLabel );
        
        // Trail length bounds come from DataArray, and the model must hold Integer values for
        // trailLengthChanged's cast.
        SNMTrailLength = new SpinnerNumberModel( DataArray.TrailLengthDefault, 
                DataArray.TrailLengthMin, DataArray.TrailLengthMax, 1 );
        TrailLengthSpinner = new JSpinner( SNMTrailLength );
        TrailLengthSpinner.setToolTipText( trailLength );
        TrailLengthSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                trailLengthChanged( ce );
            }
        } );
        TrailLengthSpinner.setFont( TheFont );
        TrailLengthSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        TrailLengthSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        TrailLengthSpinner.setBorder( eb );
        TrailLengthSpinner.setBorder( panelBorder );
        Line4Panel.add( TrailLengthSpinner );
        // Applies the PermanentTrail flag, false by default, so the spinner starts enabled.
        setTrailControl( PermanentTrail, Copyright );
                
        String xShift = DynamicViewer.TheText.xShift( "\u00a9  J Doe 2014" );
        // Assigned to the field rather than a local, unlike in the other builders, so
        // updateLanguage and recolourWidgets can reach this label later.
        XLabel2 =  new JLabel( xShift, SwingConstants.CENTER );
        XLabel2.setToolTipText( xShift );
        XLabel2.setFont( TheFont );
        XLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        XLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        XLabel2.setBorder( eb );
        XLabel2.setBorder( panelBorder );
        Line4Panel.add( XLabel2 );

        
        // Integer model from -1000 to 1000 starting at 0; updateYShiftSpinner can later set values
        // outside this range.
        SNMXShift = new SpinnerNumberModel( ShiftDefault, ShiftMin, ShiftMax, 
                ShiftStep );
        XShiftSpinner = new JSpinner( SNMXShift );
        XShiftSpinner.setToolTipText( "X" );
        XShiftSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                xShiftChanged( ce );
            }
        } );
        XShiftSpinner.setFont( TheFont );
        XShiftSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        XShiftSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        XShiftSpinner.setBorder( eb );
        XShiftSpinner.setBorder( panelBorder );
        Line4Panel.add( XShiftSpinner );

        String yShift = DynamicViewer.TheText.yShift( "\u00a9  J Doe 2014" );
        YLabel2 = new JLabel( yShift, SwingConstants.CENTER );
        YLabel2.setFont( TheFont );
        YLabel2.setToolTipText( yShift );
        YLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        YLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        YLabel2.setBorder( eb );
        YLabel2.setBorder( panelBorder );
       Line4Panel.add( YLabel2 );

        SNMYShift = new SpinnerNumberModel( ShiftDefault, ShiftMin, ShiftMax, 
                ShiftStep );
        YShiftSpinner = new JSpinner( SNMYShift );
        YShiftSpinner.setToolTipText( "Y" );
        YShiftSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                yShiftChanged( ce );
            }
        } ); 
        YShiftSpinner.setFont( TheFont );
        YShiftSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        YShiftSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        YShiftSpinner.setBorder( eb );
        YShiftSpinner.setBorder( panelBorder );
        Line4Panel.add( YShiftSpinner );
        
        DynamicViewer.TheText.xScale( "\u00a9  J Doe 2014" ); 
       
        String yScale = DynamicViewer.TheText.yScale( "\u00a9  J Doe 2014" );
        // Also a field, so a language change can retext it and a colour change can recolour its
        // foreground.
        YScaleLabel2 = new JLabel( yScale, SwingConstants.CENTER );
        YScaleLabel2.setFont( TheFont );
        YScaleLabel2.setToolTipText( yScale );
        YScaleLabel2.setBackground( ColourScheme.getArrayColour(
                0, Copyright ) );
        YScaleLabel2.setForeground( ColourScheme.getArrayColour(
                1, Copyright ) );
        YScaleLabel2.setBorder( eb );
        YScaleLabel2.setBorder( panelBorder );
        Line4Panel.add( YScaleLabel2 );
       
        // Float constants widen to double here, so the model's value is a Double and yScaleChanged
        // narrows it back to float.
        SNMYScale = new SpinnerNumberModel( ScaleDefault, ScaleMin, ScaleMax, 
                ScaleStep );
        YScaleSpinner = new JSpinner( SNMYScale );
        YScaleSpinner.setToolTipText( yScale );
        YScaleSpinner.addChangeListener(
                new ChangeListener( ) {
            
            @Override
            public void stateChanged( final ChangeEvent ce ) {
                yScaleChanged( ce );
            }
        } );
        YScaleSpinner.setFont( TheFont );
        YScaleSpinner.setBackground( ColourScheme.getArrayColour(
                2, Copyright ) );
        YScaleSpinner.setForeground( ColourScheme.getArrayColour(
                3, Copyright ) );
        YScaleSpinner.setBorder( eb );
        YScaleSpinner.setBorder( panelBorder );
        Line4Panel.add( YScaleSpinner );
        return Line4Panel;
    }
    
    
    void updateYShiftSpinner( final int halfCanvasHeight ) {
        // Setting a value different from the current one fires the change listener, so
        // yShiftChanged passes it on to the diagram, which must already be set. SpinnerNumberModel
        // does not clamp setValue, so a half height above 1000 is stored beyond ShiftMax as given.
        YShiftSpinner.setValue( halfCanvasHeight );
    }
    
    void runOnceStartButtonPressed( final String key ) {
        // The key check runs before the diagram is touched, so a wrong key throws
        // IllegalArgumentException even while no diagram is set. After that, a null diagram throws
        // NullPointerException.
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        TheDynamicDiagram.runOnceStartButtonPressed( Copyright );
    }
    
    void startButtonPressed( final String key ) {
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
         TheDynamicDiagram.startButtonPressed( Copyright );
    }
    
    void continueButtonPressed( final String key ) {
        // Forwards the continue command to the diagram after the key check; this needs setDiagram
        // to have been called.
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        TheDynamicDiagram.continueButtonPressed( Copyright );
    }
        
    void stopButtonPressed( final String key ) {
        // Forwards the stop command to the diagram; as with the other run buttons, it needs
        // setDiagram to have been called.
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
       TheDynamicDiagram.stopButtonPressed( Copyright );
    }
    
    private void clearScreenButtonPressed( final String key ) {
        // Private, so only the clear-screen button's listener reaches it; it needs the diagram to
        // be set.
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        TheDynamicDiagram.clearScreen( Copyright );
    }
    
    /**
     * Rewrites the text and tooltips of the labels, toggles and buttons that have language strings.
     * setDiagram must have been called, because the points count is read from the diagram.
     */
    void updateLanguage( ) {
        // Besides the diagram, this needs XLabel2, YLabel2, YScaleLabel2 and RunOnceButton. Only
        // createSpinnerPanel and createButtonPanel assign those, and the constructor's
        // initControlPanel2 runs both.
        DynamicViewer.TheText.getLanguage( "\u00a9  J Doe 2014" );
        int pointsCountValue = TheDynamicDiagram.getPointsCount( Copyright );
        String points = DynamicViewer.TheText.points( "\u00a9  J Doe 2014" );
        // Rebuilds the label from the new text and the diagram's current count, e.g. a count of
        // 250 is written as :000250.
        ThePointsCountLabel.setText( points + ":" + 
                PointsCountFormat.format( pointsCountValue ) );
        ThePointsCountLabel.setToolTipText( points );
        
        String time = DynamicViewer.TheText.time( "\u00a9  J Doe 2014" );
        // Appends the time by plain concatenation, not through DF as setTimeLabel does, so the
        // number's layout can differ until the next setTimeLabel call.
        TimeLabel.setText( time + ":" + Time.getTime( Copyright ) );
        TimeLabel.setToolTipText( time );
        
        String timeScale = DynamicViewer.TheText.timeScale( "\u00a9  J Doe 2014" );
        TimeScaleLabel.setText( timeScale );
        TimeScaleLabel.setToolTipText( timeScale );
        TimeScaleSpinner.setToolTipText( timeScale );
        
        // Rebuilt with the new language's words; the bounds print in Java's default double form,
        // giving 1.0E-5 - 1.0 (s).
        String timeIncLabel = DynamicViewer.TheText.timeIncrement( 
                "\u00a9  J Doe 2014" ) + " " + "(" +
                DynamicViewer.TheText.timeRange( "\u00a9  J Doe 2014" ) + ":" + 
                1e-05 + " - " + 1.0 + " (s)" + ")";
        String timeIncrement = DynamicViewer.TheText.timeIncrement( 
                "\u00a9  J Doe 2014" );
        TimeIncLabel.setText( timeIncrement );
        String tim = DFTimeIncrement.format( 1e-05 );
        String range = "(" + tim + "-" + 1.0 + "(s)" + ")";   
        // RangeLabel keeps the fixed range as its text, but its tooltip, like the increment
        // label's and the field's, becomes the longer text built above.
        RangeLabel.setText( range );
        TimeIncLabel.setToolTipText( timeIncLabel );
        RangeLabel.setToolTipText( timeIncLabel );
        TimeIncTextField.setToolTipText( timeIncLabel );
        
        String tempo = DynamicViewer.TheText.tempo( "\u00a9  J Doe 2014" );
        TempoLabel.setText( tempo );
        TempoLabel.setToolTipText( tempo );
        
        String showTime = DynamicViewer.TheText.showTime( "\u00a9  J Doe 2014" );
        WriteTimeRadioButton.setText( showTime );
        WriteTimeRadioButton.setToolTipText( showTime );
        
        String showTimeLine = DynamicViewer.TheText.showTimeLine( 
                "\u00a9  J Doe 2014" );
        TimeLineRadioButton.setText( showTimeLine );
        TimeLineRadioButton.setToolTipText( showTimeLine );

        String showNames = DynamicViewer.TheText.showNames( "\u00a9  J Doe 2014" );
        ShowNamesRadioButton.setText( showNames );
        ShowNamesRadioButton.setToolTipText( showNames );
        
        String showValues = DynamicViewer.TheText.showValues( 
                "\u00a9  J Doe 2014" );
        ShowValuesRadioButton.setText( showValues );
        ShowValuesRadioButton.setToolTipText( showValues );
                
        String timeBase = DynamicViewer.TheText.timeBase( "\u00a9  J Doe 2014" );
        ControlPanelTimeBaseRadioButton.setText( timeBase );
        ControlPanelTimeBaseRadioButton.setToolTipText( timeBase );
        
        String trailLength = DynamicViewer.TheText.trailLength(
                "\u00a9  J Doe 2014" );
        TrailLengthLabel.setText( trailLength );
        TrailLengthLabel.setToolTipText( trailLength );
        TrailLengthSpinner.setToolTipText( trailLength );
        
        String xShift = DynamicViewer.TheText.xShift( "\u00a9  J Doe 2014" );
        XLabel2.setText( xShift );
        XLabel2.setToolTipText( xShift );
        String yShift = DynamicViewer.TheText.yShift( "\u00a9  J Doe 2014" );
        YLabel2.setText( yShift );
        YLabel2.setToolTipText( yShift );
        String yScale = DynamicViewer.TheText.yScale( "\u00a9  J Doe 2014" );
        YScaleLabel2.setText( yScale );
        YScaleLabel2.setToolTipText( yScale );
        YScaleSpinner.setToolTipText( yScale );
        
        // The buttons of createButtonPanel, the row that the constructor builds.
        String onceOnly = DynamicViewer.TheText.onceOnly( "\u00a9  J Doe 2014" );
        RunOnceButton.setText( onceOnly );
        RunOnceButton.setToolTipText( onceOnly );
        // RestartButton gets the continuously text, matching the label createButtonPanel gives it,
        // even though it calls startButtonPressed.
        RestartButton.setText( DynamicViewer.TheText.continuously( "\u00a9  J Doe 2014" ) );
        StopButton.setText( DynamicViewer.TheText.stop( "\u00a9  J Doe 2014" ) );
        ContinueButton.setText( DynamicViewer.TheText.continueToRun( "\u00a9  J Doe 2014" ) );
        CLSButton.setText( DynamicViewer.TheText.clearScreen( "\u00a9  J Doe 2014" ) );
        DiagramButton.setText( DynamicViewer.TheText.diagram( "\u00a9  J Doe 2014" ) );
        SignalsButton.setText( DynamicViewer.TheText.signals( "\u00a9  J Doe 2014" ) );
        // The Close text comes from PelneTro's table, as when the button was built.
        CloseButton.setText( PelneTro.TheText.close( "\u00a9  J Doe 2012-2014" ) );
       
        // validate lays the panel out again, because new texts can change the widgets' preferred
        // sizes.
        validate( );
    }

    
     private void enableVersion( ) {
         // Turns the time-scale, increment, time-base and tempo controls on or off together
         // according to FullVersion.
         if ( FullVersion ) {
            TimeScaleSpinner.setEnabled( true );
            TimeIncTextField.setEnabled( true );
            ControlPanelTimeBaseRadioButton.setEnabled( true );
            TempoSpinner.setEnabled( true );
        } else {
            TimeScaleSpinner.setEnabled( false );
            TimeIncTextField.setEnabled( false );
            ControlPanelTimeBaseRadioButton.setEnabled( false );
            TempoSpinner.setEnabled( false );
        }
    }
        
    /**
     * Selects the radio button which forces controlPanel information to be used 
     * as time base
     */
    void setTimeBaseRadioButtonSelected( ) {
        // If the button is already selected, nothing happens and no event fires. Otherwise the
        // group deselects its current member, and this button's item listener calls
        // controlPanelIsTimeBase.
        ControlPanelTimeBaseRadioButton.setSelected( true );
    }
    
    boolean isTimeBaseRadioButtonSelected( ) {
        // Reads the live selection, which the shared group clears when another time-base button is
        // chosen.
        return ControlPanelTimeBaseRadioButton.isSelected( );
    }
    
    boolean isShowNamesRadioButtonSelected( ) {
        // The show-names and show-values toggles have no listeners, so callers poll these getters
        // to learn the current choice.
        return ShowNamesRadioButton.isSelected( );
    }
    
    boolean isShowValuesRadioButtonSelected( ) {
        return ShowValuesRadioButton.isSelected( );
    }
    
    
        
   /**
    * Set the label for the number of points
    * @param pointsCount The number of points
    */
   void setPointsCountLabelText( final int pointsCount ) {
        // Rebuilds the whole text from TheText's points word and the six-digit count, e.g. 250 is
        // written after the colon as 000250.
        ThePointsCountLabel.setText( DynamicViewer.TheText.points( 
                "\u00a9  J Doe 2014" ) +
                ":" +
                PointsCountFormat.format( pointsCount ) );
    }
   
   
   /**
    * Set the label for the time
    * @param time The time
    */
    void setTimeLabel( final float time ) {
        // The float widens to double before DF formats it, so 3.14159f prints as 0003.1416. A time
        // of 10000 or more loses its leading digit, e.g. 12345.5 shows as 2345.5000.
        TimeLabel.setText( DynamicViewer.TheText.time( "\u00a9  J Doe 2014" ) +
                ":" +
                DF.format( time ) );
    }
    
    /**
     * Force the use of the time base in the control panel
     * This is called when the TimeBaseRadioButton is pressed in the ControlPanel
     * which forces a time base change
     */
    void controlPanelIsTimeBase( ) {
        // Hands the time-base choice to the viewer. The item listener on
        // ControlPanelTimeBaseRadioButton calls it for both selection and deselection.
        TheDynamicViewer.DynamicViewerIsTimeBase( );
    }
           
    public void processEvent( final KeyEvent keyEvent,
            final String key ) {       
        processText( keyEvent, Copyright );
    }

    private void processText( final KeyEvent e, final String key ) {      
        // The cast expects the event to come from a JFormattedTextField, and the identity test
        // then ignores every field other than the increment field.
        final JFormattedTextField ftf = (JFormattedTextField)e.getComponent( );
        if ( TimeIncTextField != ftf ) {
            return;
        }
        final char c = e.getKeyChar( );
        final String s = String.valueOf( c );
        // apply the typed time increment when Enter is released
        if ( e.getKeyCode( ) == KeyEvent.VK_ENTER ) {
            // The text is parsed with the format that wrote it, so the locale's decimal separator
            // is read. An empty field, or text that is not a number, leaves the viewer uncalled.
            final String text = TimeIncTextField.getText( );
            // parse with a ParsePosition returns null instead of throwing and reads only the
            // leading number. So 0.02000 gives 0.02, and 0.5x gives 0.5.
            final Number d = DFTimeIncrement.parse( text, new ParsePosition( 0 ) );
            if ( d != null ) {
                TheDynamicViewer.processValue( d.doubleValue( ), Copyright );
            }
            // Rewritten from Time's increment after the viewer call, so the field always shows
            // what Time holds. If the value was not taken up, the typed text gives way to the
            // previous increment.
            TimeIncTextField.setText( "" + 
                    DFTimeIncrement.format(
                            Time.getTimeIncrement( Copyright ) ) );
        }
    }
    
    /**
     * Does not check its key. A permanent trail disables the spinner so the user cannot change the
     * length, and otherwise the spinner is re-enabled. It needs TrailLengthSpinner to exist, so it
     * can only be called after the spinner row is built.
     */
    public void setTrailControl( final boolean permanent,
            final String key ) {
        if ( permanent ) {
            TrailLengthSpinner.setEnabled( false );
            PermanentTrail = true;
        } else {
            PermanentTrail = false;
            TrailLengthSpinner.setEnabled( true );
        }
    }
    
    void setTimeBaseRadioButtonEnabled( ) {
        // Only enables the button. Nothing in this class disables it except enableVersion with
        // FullVersion false.
        ControlPanelTimeBaseRadioButton.setEnabled( true );
    }
       
    void timeScaleChanged( final ChangeEvent ce ) {

        // The source test keeps the method from acting for any other component. The value is an
        // Integer because the model was built from ints.
        final Object source = ce.getSource( );
        if ( source == TimeScaleSpinner ) {
             final int i = (Integer)TimeScaleSpinner.getValue( );
             // Goes to the viewer rather than the diagram, so this control works before
             // setDiagram.
             TheDynamicViewer.timeScaleChanged( i );   
        }
    }
    
    void tempoChanged( final ChangeEvent ce ) {

        // Forwards the new tempo as an int, e.g. 75 after typing 75, to the diagram, which must be
        // set.
        final Object source = ce.getSource( );
        if ( source == TempoSpinner ) {
             final int i = (Integer)TempoSpinner.getValue( );
             TheDynamicDiagram.tempoChanged( i );   
        }
    }
    
    void timeLineButtonStateChanged( final ItemEvent ie ) {
        // Radio buttons outside a group toggle on each click, and the item listener fires for both
        // states. So every click sends the new true or false to the diagram.
        final Object source = ie.getSource( );
        if ( source == TimeLineRadioButton ) {
            final boolean b = Boolean.valueOf( 
                    TimeLineRadioButton.isSelected( ) );
            TheDynamicDiagram.setDrawTimeLine( b, Copyright );
        }
    }
    
    void trailLengthChanged( final ChangeEvent ce ) {
        // Reads the spinner's Integer value and passes it to the diagram. The spinner is disabled
        // while the trail is permanent, so no such events arrive then.
        final Object source = ce.getSource( );
        if ( source == TrailLengthSpinner ) {
             final int f = (Integer)TrailLengthSpinner.getValue( );
             TheDynamicDiagram.trailLengthChanged( f );   
        }
    }
    
    void writeTimeButtonStateChanged( final ItemEvent ie ) {
        // Passes the new selection to the diagram on every toggle, since this button is not in a
        // group and fires for both select and deselect.
        final Object source = ie.getSource( );
        if ( source == WriteTimeRadioButton ) {
            final boolean b = Boolean.valueOf( 
                    WriteTimeRadioButton.isSelected( ) );
            TheDynamicDiagram.setWriteTime( b, Copyright );
        }
    }
   
    void xShiftChanged( final ChangeEvent ce ) {
        // Forwards the X shift, an int within -1000 to 1000 when it comes from the arrows, to the
        // diagram.
        final Object source = ce.getSource( );
        if ( source == XShiftSpinner ) {
             final int i = (Integer)XShiftSpinner.getValue( );
             TheDynamicDiagram.xShiftChanged( i );
        }
    }
    
    void yShiftChanged( final ChangeEvent ce ) {
        // Also reached when updateYShiftSpinner sets a new value, so the diagram learns of shifts
        // set by code as well as by the user.
        final Object source = ce.getSource( );
        if ( source == YShiftSpinner ) {
             final int i = (Integer)YShiftSpinner.getValue( );
             TheDynamicDiagram.yShiftChanged( i );
        }
    }
    
    void yScaleChanged( final ChangeEvent ce ) {
        final Object source = ce.getSource( );
        // Reads YScaleSpinner directly rather than testing the event's source. The Double value is
        // narrowed to float, e.g. one click up from 1.0 gives about 1.01f.
        final float f = ((Double)YScaleSpinner.getValue( )).floatValue( );
        TheDynamicDiagram.yScaleChanged( f );   
    }
    
    void closeButtonPressed( final String key ) {
        // Checks the key, then passes the close request to the viewer with the constant. The Close
        // button's listener is the caller here.
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        TheDynamicViewer.closeButtonPressed( Copyright );
    }

    
    public void recolourWidgets( final ColourScheme cs,
            final String key ) {
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        final int componentColourIndex = 
                cs.getComponentColourIndex( Copyright );
        final String componentColourName = 
                cs.getComponentColourName( Copyright );
        final Color colour = cs.getColour( componentColourIndex, 
                componentColourName, Copyright );
        recolourWidgets( componentColourIndex, componentColourName, colour, 
                Copyright );
    }
    
    
    public void recolourWidgets( final Scheme scheme,
            final String key ) {
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        final int componentColourIndex = scheme.getIndex( Copyright );
        final String componentColourName = scheme.getName( Copyright );
        final Color colour = scheme.getColour( Copyright );
        recolourWidgets( componentColourIndex, componentColourName, colour, 
                Copyright );
    }
    
    
    public void recolourWidgets( final int componentColourIndex, 
            final String componentColourName, final Color clr,
            final String key ) {
        // Compares the name with ComponentColourNames entries in turn, colours the widgets built
        // with the matching getArrayColour index, and returns. An unmatched name changes nothing,
        // a null name throws NullPointerException from equals, and the index argument is not
        // consulted.
        if ( Copyright != key ) {
            throw new IllegalArgumentException();
        }
        // Entry 0 sets the backgrounds of the row panels and labels listed here, which were built
        // with getArrayColour(0). The null checks let a colour change arrive before those widgets
        // exist.
        if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 0 ] ) ) {
            if ( Line2Panel != null ) {
                Line2Panel.setBackground( clr );
            }
            if ( Line4Panel != null ) {
                Line4Panel.setBackground( clr );
            }
            if ( ThePointsCountLabel != null ) {
                ThePointsCountLabel.setBackground( clr );
            }
            if ( TimeLabel != null ) {
                TimeLabel.setBackground( clr );
            }
            if ( TimeScaleLabel != null ) {
               TimeScaleLabel.setBackground( clr );
            }
            if ( TimeIncLabel != null ) {
               TimeIncLabel.setBackground( clr );
            }
            if ( RangeLabel != null ) {
               RangeLabel.setBackground( clr );
            }
            if ( TimeRangeLabel != null ) {
               TimeRangeLabel.setBackground( clr );
            }
            if ( TempoLabel != null ) {
               TempoLabel.setBackground( clr );
            }
            if ( TrailLengthLabel != null ) {
               TrailLengthLabel.setBackground( clr );
            }
            return;
        }
        // Entry 1 recolours label text, matching the getArrayColour(1) foreground the labels were
        // built with, including the three shift and scale label fields.
        if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 1 ] ) ) {
            if ( ThePointsCountLabel != null ) {
                ThePointsCountLabel.setForeground( clr );
            }
            if ( TimeLabel != null ) {
                TimeLabel.setForeground( clr );
            }
            if ( TimeScaleLabel != null ) {
               TimeScaleLabel.setForeground( clr );
            }
            if ( TimeIncLabel != null ) {
               TimeIncLabel.setForeground( clr );
            }
            if ( RangeLabel != null ) {
               RangeLabel.setForeground( clr );
            }
            if ( TimeRangeLabel != null ) {
               TimeRangeLabel.setForeground( clr );
            }
            if ( TempoLabel != null ) {
               TempoLabel.setForeground( clr );
            }
            if ( TrailLengthLabel != null ) {
               TrailLengthLabel.setForeground( clr );
            }
            if ( XLabel2 != null ) {
               XLabel2.setForeground( clr );
            }
            if ( YLabel2 != null ) {
               YLabel2.setForeground( clr );
            }
            if ( YScaleLabel2 != null ) {
               YScaleLabel2.setForeground( clr );
            }
            return;
        }
        // Entry 2 sets the backgrounds of the spinners, toggles and increment field, which were
        // built with getArrayColour(2).
        if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 2 ] ) ) {
            if ( TimeScaleSpinner != null ) {
                TimeScaleSpinner.setBackground( clr );
            }
            if ( TimeIncTextField != null ) {
               TimeIncTextField.setBackground( clr );
            }
            if ( WriteTimeRadioButton != null ) {
                WriteTimeRadioButton.setBackground( clr );
            }
            if ( TimeLineRadioButton != null ) {
               TimeLineRadioButton.setBackground( clr );
            }
            if ( ShowNamesRadioButton != null ) {
               ShowNamesRadioButton.setBackground( clr );
            }
            if ( ShowValuesRadioButton != null ) {
               ShowValuesRadioButton.setBackground( clr );
            }
            if ( ControlPanelTimeBaseRadioButton != null ) {
               ControlPanelTimeBaseRadioButton.setBackground( clr );
            }
            if ( TempoSpinner != null ) {
               TempoSpinner.setBackground( clr );
            }
            if ( TrailLengthSpinner != null ) {
               TrailLengthSpinner.setBackground( clr );
            }
            if ( XShiftSpinner != null ) {
               XShiftSpinner.setBackground( clr );
            }
            if ( YShiftSpinner != null ) {
               YShiftSpinner.setBackground( clr );
            }
            if ( YScaleSpinner != null ) {
               YScaleSpinner.setBackground( clr );
            }
            return;
        }
       // Entry 3 sets the text colour of the same spinners, toggles and field that entry 2
       // recolours.
       if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 3 ] ) ) {
            if ( TimeScaleSpinner != null ) {
                TimeScaleSpinner.setForeground( clr );
            }
            if ( TimeIncTextField != null ) {
               TimeIncTextField.setForeground( clr );
            }
            if ( WriteTimeRadioButton != null ) {
                WriteTimeRadioButton.setForeground( clr );
            }
            if ( TimeLineRadioButton != null ) {
               TimeLineRadioButton.setForeground( clr );
            }
            if ( ShowNamesRadioButton != null ) {
               ShowNamesRadioButton.setForeground( clr );
            }
            if ( ShowValuesRadioButton != null ) {
               ShowValuesRadioButton.setForeground( clr );
            }
            if ( ControlPanelTimeBaseRadioButton != null ) {
               ControlPanelTimeBaseRadioButton.setForeground( clr );
            }
            if ( TempoSpinner != null ) {
               TempoSpinner.setForeground( clr );
            }
            if ( TrailLengthSpinner != null ) {
               TrailLengthSpinner.setForeground( clr );
            }
            if ( XShiftSpinner != null ) {
               XShiftSpinner.setForeground( clr );
            }
            if ( YShiftSpinner != null ) {
               YShiftSpinner.setForeground( clr );
            }
            if ( YScaleSpinner != null ) {
               YScaleSpinner.setForeground( clr );
            }
            return;
        }
        // Entry 4 sets the backgrounds of the command buttons except Close, which were built with
        // getArrayColour(4).
        if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 4 ] ) ) {
            if ( RunOnceButton != null ) {
                RunOnceButton.setBackground( clr );
            }
            if ( RestartButton != null ) {
                RestartButton.setBackground( clr );
            }
            if ( StopButton != null ) {
                StopButton.setBackground( clr );
            }
            if ( ContinueButton != null ) {
                ContinueButton.setBackground( clr );
            }
            if ( CLSButton != null ) {
                CLSButton.setBackground( clr );
            }
            if ( DiagramButton != null ) {
               DiagramButton.setBackground( clr );
            }
            if ( SignalsButton != null ) {
               SignalsButton.setBackground( clr );
            }
            return;
        }
        // Entry 5 sets the text colour of those same buttons, matching getArrayColour(5).
        if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 5 ] ) ) {
            if ( RunOnceButton != null ) {
                RunOnceButton.setForeground( clr );
            }
            if ( RestartButton != null ) {
               RestartButton.setForeground( clr );
            }
            if ( StopButton != null ) {
                StopButton.setForeground( clr );
            }
            if ( ContinueButton != null ) {
                ContinueButton.setForeground( clr );
            }
             if ( CLSButton != null ) {
                CLSButton.setForeground( clr );
            }
            if ( DiagramButton != null ) {
                DiagramButton.setForeground( clr );
            }
           if ( SignalsButton != null ) {
                SignalsButton.setForeground( clr );
            }
            return;
        }
       // Close has its own entries, 6 and 7, so it can stand out from the other buttons.
       if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 6 ] ) ) {
            if ( CloseButton != null ) {
                 CloseButton.setBackground( clr );
            }
            return;
        }
       if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 7 ] ) ) {
            if ( CloseButton != null ) {
                 CloseButton.setForeground( clr );
            }
            return;
        }
       // Entry 10 recolours this panel and TheControlPanel, the two containers built with
       // getArrayColour(10).
       if ( componentColourName.equals( 
                ColourScheme.ComponentColourNames[ 10 ] ) ) {
            this.setBackground( clr );
            if ( TheControlPanel != null ) {
                TheControlPanel.setBackground( clr );
            }
            if ( TheControlPanel != null ) {
                TheControlPanel.setBackground( clr );
            }
            return;
        }
     }
  
   
   
}
