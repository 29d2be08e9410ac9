package pelnetro.dynamic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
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

// Manage SciSignals in terms of scaling etc.

final class SignalsPanel extends JPanel {

// global constants

static final String Copyright ="\u00a9  J Doe";

// global variables

private ButtonGroup TimeBaseButtonGroup;

// constants
private static final int ComponentCount=7;

// global objects

private DynamicViewer TheDynamicViewer;

/**
 * Slots may be null. Every per-row widget array below uses the same index i, so a null slot leaves
 * null entries at that index in each of them.
 */
private FileSignal[] SignalsArray;

// Global Widgetry objects

private DynamicDiagram TheDynamicDiagram;
private Font TheFont;
private JScrollPane SignalsScrollPane;
private JPanel TheSignalsPanel;
private JPanel TitlePanel;
private JPanel CentrePanel;
/**
 * Row containers, one per signal slot. Each holds seven cells in the order name, show, time base,
 * amplitude, value, X shift, Y shift, matching ComponentCount and the header columns.
 */
private JPanel[] SignalPanels;
private JPanel[] NamePanels;
private JPanel[] ShowPanels;
private JPanel[] TimePanels;
private JPanel[] AmplitudePanels;
private JPanel[] ValuePanels;
private JPanel[] XShiftPanel;
private JPanel[] YShiftPanel;

/**
 * ZeroValueFormat supplies the starting text of each value label; initFormats sets the digit
 * limits of all four formats.
 */
private DecimalFormat ZeroValueFormat;
private DecimalFormat NegValueFormat;
private DecimalFormat PosValueFormat;
private DecimalFormat ExponentFormat;

private JLabel NameLabel;
private JLabel ShowLabel;
private JLabel TimeBaseLabel;
private JLabel AmplitudeLabel;
private JLabel ValueLabel;
private JLabel XShiftLabel;
private JLabel YShiftLabel;

// Non-global objects

private int[] TitlePanelWidths;

private boolean FullVersion = true;

private JLabel[] NameLabels;   // Name
private JLabel[] ValueLabels;  // Value
private JSpinner[] AmplitudeSpinners; 
private int[] EqXShifts;
private int[] EqYShifts;
private SpinnerNumberModel[] SignalXShiftSNMs;
private JSpinner[] SignalXShiftSpinners; 
private SpinnerNumberModel[] EqYShiftSNMs;
private JSpinner[] SignalYShiftSpinners; 

private JRadioButton[] ShowRadios;
private JRadioButton[] ShowNameRadios;
private JRadioButton[] TimeRadios;

/**
 * Statistics kept parallel to SignalsArray by index. The spread selects the scaling case in
 * updateAmplitudeSpinners, and the average and minimum place the trace vertically.
 */
private double[] Spreads;
private double[] MinValues;
private double[] Averages;
private String[] NumberSigns;

/**
 * initVars counts each slot of SignalsArray, so this ends equal to the array's length. It sizes
 * the grid and every per-row array.
 */
private int SignalCount = 0;

/**
 * @param dynamicviewer
 * @param fileSignalArray
 * @param spreadsArray
 * @param minValuesArray
 * @param averagesarray
 * @param signNumArray
 * @param copyright
 */
 SignalsPanel(DynamicViewer dynamicviewer, 
		FileSignal[] fileSignalArray, 
		double[] spreadsArray,
		double[] minValuesArray,
		double[] averagesarray, 
		String[] signNumArray, 
		String copyright){
    super();
    if (Copyright != copyright) throw new IllegalArgumentException();
    TheDynamicViewer=dynamicviewer;
    // The arrays are kept by reference, so later changes made by the caller through the same
    // arrays show up here.
    SignalsArray = fileSignalArray;
    
		Spreads = spreadsArray;
		MinValues = minValuesArray;
		Averages = averagesarray;
		NumberSigns = signNumArray;

    // Order matters: initVars fixes SignalCount, which initSignalsPanel uses to size the grid and
    // arrays. initFormats must also run first, because each row formats its starting value with
    // ZeroValueFormat.
    initVars();
    initFormats();
    initSignalsPanel(Copyright);
  }

  /**
   * Factory that checks the token itself and then passes the class constant, not the caller's
   * argument, to the constructor, so the constructor's own check always passes.
   */
  static SignalsPanel create( DynamicViewer dynamicviewer, 
  		FileSignal[] fileSignalArray, 
  		double[] spreadsArray,
  		double[] minValuesArray,
			double[] averagesarray, 
			String[] signNumArray, 
			String copyright){
  	if (Copyright != copyright ) throw new IllegalArgumentException();
  	
    SignalsPanel s = new SignalsPanel(dynamicviewer,
    		fileSignalArray, 
    		spreadsArray,
    		minValuesArray,
    		averagesarray, 
    		signNumArray, 
    		Copyright);
    
    return s;
  }

/**
 * The test inside the loop is on the array reference rather than on each slot, so null slots are
 * counted too. A null array throws at the length read before the test is reached.
 */
private void initVars(){
	SignalCount=0;
  for(int i=0; i<SignalsArray.length; i++ ){
		if( SignalsArray != null){
			SignalCount=SignalCount+1;
		}

	}
}

/**
 * Pos and Neg print one to three fraction digits and at most three integer digits, so 12.3456
 * prints as 12.346, and DecimalFormat drops extra high-order integer digits, so 1234.5 prints as
 * 234.5. Zero prints 0 as 0.0.
 */
private void initFormats(){
  TimeBaseButtonGroup = new ButtonGroup();

  NegValueFormat = new DecimalFormat("###");
  NegValueFormat.setMaximumIntegerDigits(3);
  NegValueFormat.setMaximumFractionDigits(3);
  NegValueFormat.setMinimumIntegerDigits(1);
  NegValueFormat.setMinimumFractionDigits(1);
  PosValueFormat = new DecimalFormat("###");
  PosValueFormat.setMaximumIntegerDigits(3);
  PosValueFormat.setMaximumFractionDigits(3);
  PosValueFormat.setMinimumIntegerDigits(1);
  PosValueFormat.setMinimumFractionDigits(1);
  ZeroValueFormat = new DecimalFormat("#");
  ZeroValueFormat.setMaximumIntegerDigits(1);
  ZeroValueFormat.setMaximumFractionDigits(1);
  ZeroValueFormat.setMinimumIntegerDigits(1);
  ZeroValueFormat.setMinimumFractionDigits(1);

  // One fraction digit rounded half up, with no grouping: 12345 prints as 1.2E4 and 0.00156 as
  // 1.6E-3.
  ExponentFormat = new DecimalFormat("0.#E0");

  ExponentFormat.setMaximumFractionDigits(1);
  ExponentFormat.setMinimumFractionDigits(1);
  ExponentFormat.setGroupingSize(0);
  ExponentFormat.setRoundingMode(RoundingMode.HALF_UP);
}

  void initSignalsArray(String copyright){
    if ( Copyright != copyright ) throw new IllegalArgumentException();
    for(int i=0; i<SignalsArray.length; i++){
      if( SignalsArray[i] != null)SignalsArray[i].initNBuffers();
    }
  }

  /**
   * Builds the widget tree: the header goes at North, and a scroll pane at Center of CentrePanel
   * holds a one-column grid of SignalCount rows. Runs from the constructor and again from
   * updateWithNewSignals, and each run creates fresh row arrays and widgets.
   */
  private void initSignalsPanel(String copyright){
	  if (Copyright != copyright) throw new IllegalArgumentException();
  // set up global borders
  EmptyBorder eb = new EmptyBorder(5, 5, 5, 5);
  LineBorder lineBorder = new LineBorder(Color.black);
  CompoundBorder compoundBorder = new CompoundBorder(lineBorder, eb);
  EmptyBorder titleBorder = new EmptyBorder(15, 5, 15, 5);
  
  setLayout(new BorderLayout());
  setBackground( ColourScheme.getArrayColour(ColourScheme.BackgroundColour, Copyright));
  setBorder(eb);
  
  CentrePanel = new JPanel();
  CentrePanel.setLayout(new BorderLayout());
  CentrePanel.setBackground(ColourScheme.getArrayColour(ColourScheme.BackgroundColour, Copyright));
  add("Center", CentrePanel);
  
  TheSignalsPanel = new JPanel();
  TheSignalsPanel.setLayout(new GridLayout(SignalCount, 1));
  
  TheSignalsPanel.setBackground( ColourScheme.getArrayColour(ColourScheme.BackgroundColour, Copyright));
  TheSignalsPanel.setBorder(eb);
  
  SignalsScrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
  SignalsScrollPane.add(TheSignalsPanel);
  SignalsScrollPane.setBackground( ColourScheme.getArrayColour(ColourScheme.BackgroundColour, Copyright));
  // The rows become the scrolled view, while the header sits at North of this panel outside the
  // scroll pane and stays in place.
  SignalsScrollPane.setViewportView(TheSignalsPanel);
  CentrePanel.add("Center", SignalsScrollPane);
  
    // create Titles
    if (TitlePanel == null) {
      // The header is built only while TitlePanel is null, so a rebuild through
      // updateWithNewSignals reuses the existing header and its column widths.
      TitlePanelWidths = createFileSignalsTitlePanel(Copyright);
      add("North", TitlePanel);
    }

  NameLabels = new JLabel[SignalCount];  // file name
  ValueLabels = new JLabel[SignalCount];  // value

  AmplitudeSpinners = new JSpinner[SignalCount];

  EqXShifts = new int[SignalCount];
  EqYShifts = new int[SignalCount];

  SignalXShiftSNMs = new SpinnerNumberModel[SignalCount];
  SignalXShiftSpinners = new JSpinner[SignalCount];
  EqYShiftSNMs = new SpinnerNumberModel[SignalCount];
  SignalYShiftSpinners = new JSpinner[SignalCount];

  ShowRadios = new JRadioButton[SignalCount];
  ShowNameRadios = new JRadioButton[SignalCount];
  TimeRadios = new JRadioButton[SignalCount];

  // h holds each widget's current height, so setSize can keep that height while applying the
  // matching header width.
  int h=-1;

  SignalPanels  = new JPanel[SignalCount];
  NamePanels  = new JPanel[SignalCount];
  ShowPanels  = new JPanel[SignalCount];
  TimePanels  = new JPanel[SignalCount];
  AmplitudePanels  = new JPanel[SignalCount];
  ValuePanels  = new JPanel[SignalCount];
  XShiftPanel  = new JPanel[SignalCount];
  YShiftPanel  = new JPanel[SignalCount];
  
  // Null slots are skipped, so their entries in every per-row array stay null. The null checks in
  // showSignal, updateValueLabels, updateYShiftSpinners and recolourWidgets rely on this.
  for(int i=0; i<SignalsArray.length; i++ ){
      // for all data channels present
	  int spinnerNumber = i;
	  final FileSignal signal = SignalsArray[i];
	  if (signal != null ) {
		// This colour becomes the foreground of every widget in the row.
		Color colour = signal.getRGBA();

		SignalPanels[i] = new JPanel();
		// Seven equal cells, the same grid split as the header, so the row cells follow the header
		// columns.
		SignalPanels[i].setLayout(new GridLayout(1, ComponentCount));
		SignalPanels[i].setBackground(ColourScheme.getArrayColour(ColourScheme.BackgroundColour, Copyright));
		SignalPanels[i].setBorder(eb);
		TheSignalsPanel.add(SignalPanels[i]);


        NamePanels[i] = new JPanel();
        NamePanels[i].setLayout(new GridLayout(1, 1));
        NamePanels[i].setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
        NamePanels[i].setBorder(compoundBorder);
        SignalPanels[i].add(NamePanels[i]);

        String signalName = signal.getName();
        NameLabels[i] = new JLabel(signalName, SwingConstants.CENTER);
        NameLabels[i].setToolTipText(signalName);
        NameLabels[i].setFont(TheFont);
        NameLabels[i].setForeground(colour);
        h = NameLabels[i].getHeight();
        NameLabels[i].setSize(TitlePanelWidths[0], h);
        NamePanels[i].add(NameLabels[i]);

        ShowPanels[i] = new JPanel();
        ShowPanels[i].setLayout(new GridLayout(1, 1));
        ShowPanels[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        ShowPanels[i].setBorder(compoundBorder);
        SignalPanels[i].add(ShowPanels[i]);

		ShowRadios[i] = new JRadioButton();
		ShowRadios[i].setFont(TheFont);
		ShowRadios[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
		ShowRadios[i].setForeground(colour);
		// Rows start shown, so showSignal returns true for every built row until the user clears
		// the radio.
		ShowRadios[i].setSelected(true);
		h = ShowRadios[i].getHeight();
		ShowRadios[i].setSize(TitlePanelWidths[1], h);
		ShowPanels[i].add(ShowRadios[i]);

        TimePanels[i] = new JPanel();
        TimePanels[i].setLayout(new GridLayout(1, 1));
        TimePanels[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        TimePanels[i].setBorder(compoundBorder);
        SignalPanels[i].add(TimePanels[i]);
        
		TimeRadios[i] = new JRadioButton();
		// Item events fire on both selection and deselection, so the diagram hears about every
		// change of this radio.
		TimeRadios[i].addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				signalTimeBaseStateChanged(signal);
			}
		});

		TimeRadios[i].setFont(TheFont);
		TimeRadios[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
		// The listener is already attached, so a signal that starts as time base fires it here. On
		// the first build TheDynamicDiagram is still null, and signalTimeBaseStateChanged ignores
		// the call.
		TimeRadios[i].setSelected(signal.isTimeBase());
		TimeRadios[i].setForeground(colour);

        h = TimeRadios[i].getHeight();
        TimeRadios[i].setSize(TitlePanelWidths[2], h);
        TimePanels[i].add(TimeRadios[i]);
        TheDynamicViewer.addRadioButton(TimeRadios[i]);

        AmplitudePanels[i] = new JPanel();
        AmplitudePanels[i].setLayout(new GridLayout(1, 1));
        AmplitudePanels[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        AmplitudePanels[i].setBorder(compoundBorder);
        SignalPanels[i].add(AmplitudePanels[i]);
        
        // The model is seeded with Float objects and runs from 0 to 10000 in steps of 0.01,
        // starting at 1.
        SpinnerNumberModel SNMXAmplitude = new SpinnerNumberModel(Float.valueOf(1.0f), Float.valueOf(0.0f), Float.valueOf(10000.0f), Float.valueOf(0.01f));
        AmplitudeSpinners[i]= new JSpinner(SNMXAmplitude);
        
        AmplitudeSpinners[i].setFont(TheFont);
        AmplitudeSpinners[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        AmplitudeSpinners[i].setForeground(colour);
        // Each change, whether made by the user or by the update methods calling setValue, reaches
        // the signal through signalAmplitudeChanged.
        AmplitudeSpinners[i].addChangeListener(new ChangeListener() {
					@Override
					public void stateChanged(ChangeEvent ce) {
						signalAmplitudeChanged(signal, spinnerNumber, AmplitudeSpinners[spinnerNumber]); 
					}});
        
        h = AmplitudeSpinners[i].getHeight();
        AmplitudeSpinners[i].setSize(TitlePanelWidths[3], h);
        AmplitudePanels[i].add(AmplitudeSpinners[i]);
        
        ValuePanels[i] = new JPanel();
        ValuePanels[i].setLayout(new GridLayout(1, 1));
        ValuePanels[i].setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
        ValuePanels[i].setBorder(compoundBorder);
        SignalPanels[i].add(ValuePanels[i]);

		// Each value label starts at 0, shown as 0.0, until updateValueLabels supplies live
		// values.
		float value=0;
		String signalValue = ZeroValueFormat.format(value);

        ValueLabels[i] = new JLabel(signalValue, SwingConstants.CENTER);
        ValueLabels[i].setForeground(colour);
        h = ValueLabels[i].getHeight();
        ValueLabels[i].setSize(TitlePanelWidths[4], h);
        ValueLabels[i].setFont(TheFont);
        ValuePanels[i].add(ValueLabels[i]);

        XShiftPanel[i] = new JPanel();
        XShiftPanel[i].setLayout(new GridLayout(1, 1));
        XShiftPanel[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        XShiftPanel[i].setBorder(compoundBorder);
        h = XShiftPanel[i].getHeight();
        XShiftPanel[i].setSize(TitlePanelWidths[5], h);
        SignalPanels[i].add(XShiftPanel[i]);
        
        // Shift spinners use whole steps from -1000 to 1000 and start at 0; the Y spinner below
        // uses the same range.
        SignalXShiftSNMs[i] = new SpinnerNumberModel(0, -1000, 1000 , 1);
        SignalXShiftSpinners[i]= new JSpinner(SignalXShiftSNMs[i]);
        
        SignalXShiftSpinners[i].setFont(TheFont);
        SignalXShiftSpinners[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        SignalXShiftSpinners[i].setForeground(colour); 
        SignalXShiftSpinners[i].addChangeListener(new ChangeListener() {
					@Override
					public void stateChanged(ChangeEvent ce) {
						signalXShiftChanged(signal, spinnerNumber, SignalXShiftSpinners[spinnerNumber]); 
					}});

        XShiftPanel[i].add(SignalXShiftSpinners[i]);
        
        YShiftPanel[i] = new JPanel();
        YShiftPanel[i].setLayout(new GridLayout(1, 1));
        YShiftPanel[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        YShiftPanel[i].setBorder(compoundBorder);
        h = YShiftPanel[i].getHeight();
        YShiftPanel[i].setSize(TitlePanelWidths[6], h);
        SignalPanels[i].add(YShiftPanel[i]);

        EqYShiftSNMs[i] = new SpinnerNumberModel(0, -1000, 1000 , 1);
        
        SignalYShiftSpinners[i]= new JSpinner(EqYShiftSNMs[i]);
        SignalYShiftSpinners[i].setFont(TheFont);
        SignalYShiftSpinners[i].setBackground(ColourScheme.getArrayColour(ColourScheme.InputBackgroundColour, Copyright));
        SignalYShiftSpinners[i].setForeground(colour);
        SignalYShiftSpinners[i].addChangeListener(new ChangeListener() {
					@Override
					public void stateChanged(ChangeEvent ce) {
						signalYShiftChanged(signal, spinnerNumber, SignalYShiftSpinners[spinnerNumber]); 
					}});

        YShiftPanel[i].add(SignalYShiftSpinners[i]);
      }
  }



  // Revalidating after all rows are added lets the layouts take in the new components. validate on
  // this panel then lays out the header and the centre together.
  TheSignalsPanel.revalidate();
  TheSignalsPanel.repaint();

  CentrePanel.revalidate();
  CentrePanel.repaint();
  validate();
}

/**
 * Builds the seven header labels in the same column order as each row, with texts from
 * DynamicViewer.TheText. Returns each label's width as read right after creation, for use as that
 * column's row width. Assigns TitlePanel as a side effect; the caller adds it to this panel.
 */
private int[] createFileSignalsTitlePanel(String copyright){
	 if (Copyright != copyright ) throw new IllegalArgumentException();
 int[] widths=new int[7];
  
// set up global borders
EmptyBorder eb = new EmptyBorder(3, 3, 3, 3);
LineBorder lineBorder = new LineBorder(Color.black);
CompoundBorder compoundBorder = new CompoundBorder(lineBorder, eb);
  TitlePanel = new JPanel(new GridLayout(1, ComponentCount));
  TitlePanel.setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
  TitlePanel.setBorder(eb);

  // file name
  String name = DynamicViewer.TheText.name("\u00a9  J Doe 2014");
  NameLabel = new JLabel(name, SwingConstants.CENTER);
  NameLabel.setToolTipText(name);
  NameLabel.setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
  NameLabel.setForeground(ColourScheme.getArrayColour(ColourScheme.LabelTextColour, Copyright));
  NameLabel.setFont(TheFont);
  TitlePanel.add(NameLabel);
  widths[0]=NameLabel.getWidth();

  // show flag
  String show = DynamicViewer.TheText.show("\u00a9  J Doe 2014");
  ShowLabel = new JLabel(show, SwingConstants.CENTER);
  ShowLabel.setToolTipText(show);
  ShowLabel.setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
  ShowLabel.setForeground(ColourScheme.getArrayColour(ColourScheme.LabelTextColour, Copyright));
  ShowLabel.setFont(TheFont);
  TitlePanel.add(ShowLabel);
  widths[1]=ShowLabel.getWidth();

  // time base flag
  String timeBase = DynamicViewer.TheText.timeBase("\u00a9  J Doe 2014");
  TimeBaseLabel = new JLabel(timeBase, SwingConstants.CENTER);
  TimeBaseLabel.setToolTipText(timeBase);
  TimeBaseLabel.setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
  TimeBaseLabel.setForeground(ColourScheme.getArrayColour(ColourScheme.LabelTextColour, Copyright));
  TimeBaseLabel.setFont(TheFont);
  TitlePanel.add(TimeBaseLabel);
  widths[2]=TimeBaseLabel.getWidth();

  // amplitude
  String amplitude = DynamicViewer.TheText.amplitude("\u00a9  J Doe 2014");
  AmplitudeLabel = new JLabel(amplitude, SwingConstants.CENTER);
  AmplitudeLabel.setToolTipText(amplitude);
  AmplitudeLabel.setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
  AmplitudeLabel.setForeground(ColourScheme.getArrayColour(ColourScheme.LabelTextColour, Copyright));
  AmplitudeLabel.setFont(TheFont);
  TitlePanel.add(AmplitudeLabel);
  widths[3]=AmplitudeLabel.getWidth();

  // Value
  String Value = DynamicViewer.TheText.value("\u00a9  J Doe 2014");
  ValueLabel = new JLabel(Value, SwingConstants.CENTER);
  ValueLabel.setToolTipText(Value);
  ValueLabel.setFont(TheFont);
  ValueLabel.setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));

  ValueLabel.setForeground(ColourScheme.getArrayColour(ColourScheme.LabelTextColour, Copyright));
  TitlePanel.add(ValueLabel);
  widths[4]=ValueLabel.getWidth();


  String XShift = DynamicViewer.TheText.xShift("\u00a9  J Doe 2014");
  XShiftLabel = new JLabel(XShift, SwingConstants.CENTER);
  XShiftLabel.setToolTipText(XShift);
  XShiftLabel.setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
  XShiftLabel.setForeground(ColourScheme.getArrayColour(ColourScheme.LabelTextColour, Copyright));
  XShiftLabel.setFont(TheFont);
  TitlePanel.add(XShiftLabel);
  widths[5]=XShiftLabel.getWidth();

  String YShift = DynamicViewer.TheText.yShift("\u00a9  J Doe 2014");
  YShiftLabel = new JLabel(YShift, SwingConstants.CENTER);
  YShiftLabel.setToolTipText(YShift);
  YShiftLabel.setBackground(ColourScheme.getArrayColour(ColourScheme.LabelBackgroundColour, Copyright));
  YShiftLabel.setForeground(ColourScheme.getArrayColour(ColourScheme.LabelTextColour,Copyright));
  YShiftLabel.setFont(TheFont);
  TitlePanel.add(YShiftLabel);
  widths[6]=YShiftLabel.getWidth();

return widths;
}

  /**
   * Resets Time first and then restarts each non-null signal, so all signals restart against the
   * reset clock.
   */
  void restartSignals(String copyright){
    if (Copyright != copyright ) throw new IllegalArgumentException();
    Time.reset();
    for (SignalIF s: SignalsArray){
       if (s != null) s.restart();
    }
  }

  /**
   * Copies each signal's current Y shift into its spinner. When the value differs, the spinner
   * fires signalYShiftChanged, which writes the same whole number back. Does nothing when
   * SignalCount is 0 or 1. A non-null spinner implies a non-null signal, because both are created
   * together in initSignalsPanel.
   */
  void updateYShiftSpinners(){
    if(SignalCount>1){
      for(int i=0; i<SignalsArray.length; i++ ){
        SignalIF signal = SignalsArray[i];
        if( SignalYShiftSpinners[i]!=null){
          SignalYShiftSpinners[i].setValue(signal.getYShift(Copyright));
        }
      }
    }
  }

  /**
   * Auto-scales each signal for a canvas of the given height, choosing one of three cases by the
   * absolute spread: under 1, over 1000, or in between.
   */
  void updateAmplitudeSpinners(int canvasHeight){
    for(int i=0; i<SignalsArray.length; i++ ){
      SignalIF signal = SignalsArray[i];
      if(signal != null ){
        double spread = Spreads[i];
        float amp=1f;
        float yshift=canvasHeight/2f;
        // Example with canvasHeight 400: a spread of 0.5 keeps amplitude 1 and gives Y shift 200.
        if(Math.abs(spread)<1e0){
          // Each value goes to the spinner and also directly to the signal. setValue fires no
          // change event when the spinner already holds an equal value, so the direct call makes
          // sure the signal is set.
          AmplitudeSpinners[i].setValue(amp);
          signal.setAmplitude(amp, Copyright);
			SignalYShiftSpinners[i].setValue((int) yshift);
			// The cast truncates, so a y-shift of 200.7 reaches the spinner and the signal as
			// 200.
			signal.setYShift((int) yshift, Copyright);
		} else if( Math.abs(spread)>1e3){
          // Example: height 400 and spread 2000 give 400/2/2000 = 0.1, so the spread spans half
          // the height. A spread below -1000 makes the quotient negative, so the 0.01 floor
          // applies.
          amp=Math.max(0.01f, (float)(canvasHeight/2f/spread));
	      AmplitudeSpinners[i].setValue(amp);
	      signal.setAmplitude(amp, Copyright);
	      yshift=canvasHeight/2f;
	      SignalYShiftSpinners[i].setValue((int) yshift);
	      signal.setYShift((int) yshift, Copyright);
		} else {
		  double ave = Averages[i];
		  double minValue = MinValues[i];
		  // Here the absolute spread lies between 1 and 1000. Example: height 400, spread 100,
		  // average 60 and minimum 10 give Y shift (60-10)/100*400 = 200 and amplitude
		  // 400/2/100*0.5 = 1.0, so the spread spans a quarter of the height.
		  yshift=(float)((ave-minValue)/spread*canvasHeight);
		  amp=(float)(canvasHeight/2f/spread)*0.5f;
		  float max=10000f;
		  if(amp>max) {
			max=amp;
		  	AmplitudeSpinners[i].setValue(amp);
		  }
		  AmplitudeSpinners[i].setValue(amp);
		  signal.setAmplitude(amp, Copyright);
		  SignalYShiftSpinners[i].setValue((int) yshift);
		  signal.setYShift((int) yshift, Copyright);
		}
      }
    }
  }

  /**
   * Variant for the variables panel. Every trace sits at three quarters of the height, and spreads
   * under 1 keep amplitude 1. Otherwise the amplitude is height/spread*0.1: for example, height
   * 400 and spread 20 give amplitude 2.0 and Y shift 300. Unlike updateAmplitudeSpinners, there is
   * no separate large-spread case.
   */
  void updateAmplitudeSpinnersForVariablesPanel(int canvasHeight){
	for(int i=0; i<SignalsArray.length; i++ ){
	  SignalIF signal = SignalsArray[i];
	  if(signal != null ){
	    double spread = Spreads[i];
	    float amp=1f;
	    float yshift=canvasHeight*0.75f;
	    if(Math.abs(spread)<1e0){
	  	  AmplitudeSpinners[i].setValue(amp);
	  	  signal.setAmplitude(amp, Copyright);
	  	  SignalYShiftSpinners[i].setValue((int) yshift);
	  	  signal.setYShift((int) yshift, Copyright);
	  	} else {
		  double ave = Averages[i];
		  amp=(float)(canvasHeight/spread)*0.1f;
		  float max=10000f;
		  if(amp>max) {
			max=amp;
			AmplitudeSpinners[i].setValue(amp);
		  }
		  AmplitudeSpinners[i].setValue(amp);
		  signal.setAmplitude(amp, Copyright);
		  SignalYShiftSpinners[i].setValue((int) yshift);
		  signal.setYShift((int) yshift, Copyright);
		}
	  }
	}
  }

  /**
   * Formats newValue with pelnetro.csv.Text.format, shows it in row i's label and returns the same
   * text. When slot i has no label, it returns an empty string and changes nothing. An index
   * outside the row arrays throws.
   */
  String updateValueLabels(int i, float newValue){
	  String signalValue="";
	  if(ValueLabels[i]==null) return signalValue;
      signalValue =pelnetro.csv.Text.format(newValue);
     ValueLabels[i].setText(signalValue);
     return signalValue;
  }

  /**
   * Forwards a time-base toggle to the diagram. Before setDiagram has been called, the event is
   * dropped.
   */
  void signalTimeBaseStateChanged( TimeBaseIF timeBaseSignal) {
	if (TheDynamicDiagram != null) TheDynamicDiagram.timeBaseStateChanged(timeBaseSignal);
  }

  /**
   * Reads the spinner value as Integer, Float or Double and narrows it to float. Any other value
   * type leaves number at 0, which sets amplitude 0.
   */
  void signalAmplitudeChanged( FileSignal signal, int spinnerNumber, JSpinner spinner) {
  	
	Object value = spinner.getValue();
	float number=0f;
	// need to find out what type of number it is, Integer, Float or Double
	if(value instanceof Integer) {
		Integer integervalue=(Integer) value;
    	number=integervalue.floatValue();
    	
	} else if(value instanceof Float){
		Float floatvalue=(Float) value;
    	number=floatvalue.floatValue();

	} else if(value instanceof Double){
		Double doublevalue=(Double) value;
    	number=doublevalue.floatValue();
	}
	signal.setAmplitude(number, Copyright);
  }

  /**
   * Uses the same conversion as signalAmplitudeChanged, then the int cast truncates toward zero,
   * so 2.9 becomes 2 and -2.9 becomes -2.
   */
  void signalXShiftChanged( FileSignal signal, int spinnerNumber, JSpinner spinner) {
  	
	Object value = spinner.getValue();
	float number=0f;
	// need to find out what type of number it is, Integer, Float or Double
	if(value instanceof Integer) {
		Integer integervalue=(Integer) value;
   		number=integervalue.floatValue();
   	
	} else if(value instanceof Float){
		Float floatvalue=(Float) value;
   		number=floatvalue.floatValue();

	} else if(value instanceof Double){
		Double doublevalue=(Double) value;
   		number=doublevalue.floatValue();
	}
	
	signal.setXShift((int)number, Copyright);
  } 
  
  
  /**
   * Y counterpart of signalXShiftChanged, with the same conversion and truncation.
   */
  void signalYShiftChanged( FileSignal signal, int spinnerNumber, JSpinner spinner) {
  	
	Object value = spinner.getValue();
	float number=0f;
	// need to find out what type of number it is, Integer, Float or Double
	if(value instanceof Integer) {
		Integer integervalue=(Integer) value;
    	number=integervalue.floatValue();
    	
	} else if(value instanceof Float){
		Float floatvalue=(Float) value;
    	number=floatvalue.floatValue();

	} else if(value instanceof Double){
		Double doublevalue=(Double) value;
    	number=doublevalue.floatValue();
	}
	signal.setYShift((int)number, Copyright);
  } 

  /**
   * A null slot has no radio and reads as hidden. An index outside the array throws.
   */
  boolean showSignal( int i){
	if(ShowRadios[i]==null) return false;
	return ShowRadios[i].isSelected();
  }

  /**
   * Replaces the signal array and rebuilds the rows. The statistics arrays are kept, so they must
   * still line up index by index with the new signals. initVars is not called here, so the rows
   * are sized by the previous SignalCount.
   */
  void updateWithNewSignals( FileSignal[] signalArray){
	  SignalsArray=signalArray;
	  initSignalsPanel(Copyright);
  }
  
  /**
   * Until this is called, time-base changes are ignored.
   */
  void setDiagram(DynamicDiagram dynamicdiagram){
    TheDynamicDiagram=dynamicdiagram;
  }

////////////////////////////////////////////////////////////////////////////////////////////////////


  public void recolourWidgets( ColourScheme theScheme, String copyright){
	if (Copyright != copyright) throw new IllegalArgumentException();
    // Looks up which component colour is being changed, and its value, then applies it through the
    // four-argument overload.
    int index=theScheme.getComponentColourIndex(Copyright);
    String name=theScheme.getComponentColourName(Copyright);
    Color colour=theScheme.getColour(index, name, Copyright);
    recolourWidgets(index, name, colour, Copyright);
  }

  public void recolourWidgets( Scheme scheme, String copyright){
	  if (Copyright != copyright) throw new IllegalArgumentException();
    // Takes the index, name and colour directly from the single Scheme entry and applies them
    // through the four-argument overload.
    int index=scheme.getIndex(Copyright);
    String name=scheme.getName(Copyright);
    Color colour=scheme.getColour(Copyright);
    recolourWidgets(index, name, colour, Copyright);
  }

  public void recolourWidgets( int index, String name, Color colour, String copyright){
	  if (Copyright != copyright) throw new IllegalArgumentException();
    // Dispatches on name, matched with equals against ColourScheme.ComponentColourNames, so name
    // must not be null. A name that matches none of the five handled entries changes nothing. Each
    // group is null-checked, so null slots are skipped.
    if( name.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])){
// set colours of widgets

      if( TitlePanel != null){
        TitlePanel.setBackground(colour);
      }
      if( NameLabel != null){
        NameLabel.setBackground(colour);
      }
      if( ShowLabel != null){
        ShowLabel.setBackground(colour);
      }
      if( TimeBaseLabel != null){
        TimeBaseLabel.setBackground(colour);
      }
      if( AmplitudeLabel != null){
        AmplitudeLabel.setBackground(colour);
      }
      if( ValueLabel != null){
        ValueLabel.setBackground(colour);
      }

      if( XShiftLabel != null){
        XShiftLabel.setBackground(colour);
      }
      if( YShiftLabel != null){
        YShiftLabel.setBackground(colour);
      }
      if( NamePanels != null){
        for(int i=0; i<NamePanels.length; i++){
    		if( NamePanels[i] != null){
    		  NamePanels[i].setBackground(colour);
    		}
        }
      }
      if( NameLabels != null){
        for(int i=0; i<NameLabels.length; i++){
    		if( NameLabels[i] != null){
    		  NameLabels[i].setBackground(colour);
    		}
        }
      }

      if( ValuePanels != null){
        for(int i=0; i<ValuePanels.length; i++){
    		if( ValuePanels[i] != null){
    		  ValuePanels[i].setBackground(colour);
    		}
        }
      }
      if( ValueLabels != null){
        for(int i=0; i<ValueLabels.length; i++){
    		if( ValueLabels[i] != null){
    		  ValueLabels[i].setBackground(colour);
    		}
        }
      }
    } else if( name.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])){
      if( NameLabel != null){
        NameLabel.setForeground(colour);
      }
      if( ShowLabel != null){
        ShowLabel.setForeground(colour);
      }
      if( TimeBaseLabel != null){
        TimeBaseLabel.setForeground(colour);
      }
      if( AmplitudeLabel != null){
        AmplitudeLabel.setForeground(colour);
      }
      if( ValueLabel != null){
        ValueLabel.setForeground(colour);
      }
      if( XShiftLabel != null){
        XShiftLabel.setForeground(colour);
      }
      if( YShiftLabel != null){
        YShiftLabel.setForeground(colour);
      }
    } else if( name.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])){
        if( ShowPanels != null){
          for(int i=0; i<ShowPanels.length; i++){
      		if( ShowPanels[i] != null){
      		  ShowPanels[i].setBackground(colour);
      		}
          }
        }
        if( ShowRadios != null){
          for(int i=0; i<ShowRadios.length; i++){
      		if( ShowRadios[i] != null){
      		  ShowRadios[i].setBackground(colour);
      		}
          }
        }

        if( TimePanels != null){
          for(int i=0; i<TimePanels.length; i++){
      		if( TimePanels[i] != null){
      		  TimePanels[i].setBackground(colour);
      		}
          }
        }
        if( TimeRadios != null){
          for(int i=0; i<TimeRadios.length; i++){
      		if( TimeRadios[i] != null){
      		  TimeRadios[i].setBackground(colour);
      		}
          }
        }

        if( AmplitudePanels != null){
          for(int i=0; i<AmplitudePanels.length; i++){
      		if( AmplitudePanels[i] != null){
      		  AmplitudePanels[i].setBackground(colour);
      		}
          }
        }
        if( AmplitudeSpinners != null){
          for(int i=0; i<AmplitudeSpinners.length; i++){
      		if( AmplitudeSpinners[i] != null){
      		  AmplitudeSpinners[i].setBackground(colour);
      		}
          }
        }

        if( XShiftPanel != null){
          for(int i=0; i<XShiftPanel.length; i++){
      		if( XShiftPanel[i] != null){
      		  XShiftPanel[i].setBackground(colour);
      		}
          }
        }
        if( SignalXShiftSpinners != null){
          for(int i=0; i<SignalXShiftSpinners.length; i++){
      		if( SignalXShiftSpinners[i] != null){
      		  SignalXShiftSpinners[i].setBackground(colour);
      		}
          }
        }

        if( YShiftPanel != null){
          for(int i=0; i<YShiftPanel.length; i++){
      		if( YShiftPanel[i] != null){
      		  YShiftPanel[i].setBackground(colour);
      		}
          }
        }
        if( SignalYShiftSpinners != null){
          for(int i=0; i<SignalYShiftSpinners.length; i++){
      		if( SignalYShiftSpinners[i] != null){
      		  SignalYShiftSpinners[i].setBackground(colour);
      		}
          }
        }
    } else if( name.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])){
        if( ShowRadios != null){
          for(int i=0; i<ShowRadios.length; i++){
      		if( ShowRadios[i] != null){
      		  ShowRadios[i].setForeground(colour);
      		}
          }
        }
        if( TimeRadios != null){
          for(int i=0; i<TimeRadios.length; i++){
      		if( TimeRadios[i] != null){
      		  TimeRadios[i].setForeground(colour);
      		}
          }
        }
        if( AmplitudeSpinners != null){
          for(int i=0; i<AmplitudeSpinners.length; i++){
      		if( AmplitudeSpinners[i] != null){
      		  AmplitudeSpinners[i].setForeground(colour);
      		}
          }
        }
        if( SignalXShiftSpinners != null){
          for(int i=0; i<SignalXShiftSpinners.length; i++){
      		if( SignalXShiftSpinners[i] != null){
      		  SignalXShiftSpinners[i].setForeground(colour);
      		}
          }
        }
        if( SignalYShiftSpinners != null){
          for(int i=0; i<SignalYShiftSpinners.length; i++){
      		if( SignalYShiftSpinners[i] != null){
      		  SignalYShiftSpinners[i].setForeground(colour);
      		}
          }
        }
      }  else if( name.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])){
          // These containers are not null-checked. They are always set, because the constructor
          // runs initSignalsPanel.
          setBackground(colour);
          CentrePanel.setBackground(colour);


          TheSignalsPanel.setBackground(colour);
          if( SignalPanels != null){
            for(int i=0; i<SignalPanels.length; i++){
        		if( SignalPanels[i] != null){
        			SignalPanels[i].setBackground(colour);
        		}
            }
          }
        }
      }

}
