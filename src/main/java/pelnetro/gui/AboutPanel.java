package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * This is a class used to provide the <code>PelneTro</code> information and copyright
 * details in a <code>JPanel</code>.
 * 
 */

@SuppressWarnings("serial")
public class AboutPanel extends JPanel implements SchemeIF, ColourSchemeIF {
	
	/**
	 * Output string copyright
	 */
	static final String Copyright = "©  J Doe";
	static final String Monospaced = "Monospaced";

	/**
	 * 
	 * Reference to main GUI.
	 */
	private PelneTro ThePelneTro;
	
	/**
	 * Text scroll pane.
	 */
	private JScrollPane TextScrollPane;
	
	/**
	 * Outer level panel.
	 */
	private JPanel OuterPanel;

	/**
	 * South panel.
	 */
	private JPanel SouthPanel;
	
	/**
	 * Centre panel.
	 */
	private JPanel CentrePanel;
	
	/**
	 * Label panel.
	 */
	private JPanel LabelPanel;
		
	/**
	 * Canvas panel.
	 */
	private JPanel CanvasPanel;
	
	/**
	 * Logo panel.
	 */
	private JPanel LogoPanel;
	
	/**
	 * PelneTro label panel.
	 */
	private JPanel PelneTroLabelPanel;
	
	/**
	 * About canvas.
	 */
	private Canvas AboutCanvas;
	
	/**
	 * Text pane to display copyright info.
	 */
	private JTextPane TheTextPane;
	
	/**
	 * Reload button.
	 */
	private JButton ReloadButton;

	/**
	 * Close button.
	 */
	private JButton CloseButton;

	/**
	 * Label array.
	 */
	private JLabel[] LabelArray;

	/**
	 * Text.
	 */
	private String TheText;
	
	/**
	 * Label colour.
	 */
	private Color LabelColour;
	
	/**
	 * Canvas colour.
	 */
	private Color CanvasColour;
	
	/**
	 * PelneTroBackgroundColours array. 
	 */
	private Color[] PelneTroBackgroundColours;
	
	/**
	 * PelneTroFontColours  array. 
	 */
	private Color[] PelneTroFontColours;
	
	/**
	 * SciencestructureBackgroundColours array. 
	 */
	private Color[] SciencestructureBackgroundColours;
	
	/**
	 * SciencestructureFontColours  array. 
	 */
	private Color[] SciencestructureFontColours;

	/**
	 * PelneTroLabelPanels array.
	 */
	private JPanel[] PelneTroLabelPanels;

	/**
	 * PelneTroLabels array.
	 */
	private JLabel[] PelneTroLabels;
	
	/**
	 * Label panel.
	 */
	private JPanel SciencestructureLabelPanel;
	
	/**
	 * SciencestructureLabelPanels array.
	 */
	private JPanel[] SciencestructureLabelPanels;

	/**
	 * SciencestructureLabels array.
	 */
	private JLabel[] SciencestructureLabels;

	/**
	 * Copyright panel.
	 */
	private JPanel CopyrightPanel;

	/**
	 * Copyright label.
	 */
	private JLabel CopyrightLabel;

	/**
	 * Letters of the upper tile row. Its length of nine sizes the PelneTro colour, panel and label
	 * arrays and bounds every loop over them.
	 */
	protected static final String[] SCIPOINTSARRAY = {"S","C","I","P","O","I","N","T","S"};
	/**
	 * Letters of the lower tile row. Its length of sixteen sizes the Sciencestructure arrays,
	 * matching the sixteen colours that initSciencestructureColours fills by index.
	 */
	protected static final String[] SCIENCESTRUCTUREARRAY = {"S","C","I","E","N","C","E","S","T","R","U","C","T","U","R","E"};

	/**
	 * Constructor.
	 *
	 * @param gui Reference to main GUI
	 */
	private AboutPanel(PelneTro gui, String about) {
		super();
		ThePelneTro = gui;
		// Both colour arrays must exist before initWithLabels runs, since its loops index
		// PelneTroBackgroundColours and the other three arrays; calling initWithLabels first would
		// raise a NullPointerException.
		initSciencestructureColours();
		initPelneTroColours();
		initWithLabels();
	}
	
	/**
	 * Factory method.
	 *
	 * @param gui Reference to main GUI
	 * @param about text
	 * @param tag unique identifier
	 * @throws IllegalArgumentException if tag not valid
	 */
	public static AboutPanel create(PelneTro gui, String about, String tag) {
		if (Copyright != tag) {
			throw new IllegalArgumentException();
		} else {
			return new AboutPanel(gui, about);
		}
	}
	
	private void initWithLabels() {
		// Create layout
		setLayout(new BorderLayout());	
		// Fixed colours come from ColourScheme.GUIColourArray indexed by named constants;
		// recolourWidgets later matches the same constants by name to change them.
		setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		this.add("Center", OuterPanel);
		CentrePanel = new JPanel(new GridLayout(3,1));
		CentrePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("Center", CentrePanel);
		// PelneTroLabelPanel
		PelneTroLabelPanel = new JPanel(new GridLayout(1,SCIPOINTSARRAY.length));			
		PelneTroLabelPanel.setBackground(LabelColour);
		CentrePanel.add(PelneTroLabelPanel);
		Font f = new Font(Monospaced, Font.BOLD, 30);
		PelneTroLabelPanels = new JPanel[SCIPOINTSARRAY.length];
		PelneTroLabels = new JLabel[SCIPOINTSARRAY.length];
		// Each letter gets its own BorderLayout panel so the panel can carry background colour i
		// while the centred label carries font colour i; for i = 0 the tile shows "S" in
		// PelneTroFontColours[0] on PelneTroBackgroundColours[0].
		for (int i = 0; i < SCIPOINTSARRAY.length; i++) {
			PelneTroLabelPanels[i] = new JPanel(new BorderLayout());
			PelneTroLabelPanels[i].setBackground(PelneTroBackgroundColours[i]);
			PelneTroLabels[i] = new JLabel(SCIPOINTSARRAY[i], SwingConstants.CENTER);
			PelneTroLabels[i].setFont(f);
			PelneTroLabels[i].setForeground(PelneTroFontColours[i]);
			PelneTroLabelPanels[i].add("Center", PelneTroLabels[i]);
			PelneTroLabelPanel.add(PelneTroLabelPanels[i]);
		}
		// Copyright panel
		CopyrightPanel = new JPanel(new GridLayout(1,1));			
		CopyrightPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		CentrePanel.add(CopyrightPanel);
		CopyrightLabel = new JLabel(PelneTro.TheText.isCopyright("©  J Doe 2012-2014"), SwingConstants.CENTER);
        CopyrightLabel.setFont(f);
        CopyrightLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        CopyrightPanel.add(CopyrightLabel);
		// SciencestructureLabelPanel
		SciencestructureLabelPanel = new JPanel(new GridLayout(1,SCIENCESTRUCTUREARRAY.length));			
		SciencestructureLabelPanel.setBackground(LabelColour);
		CentrePanel.add(SciencestructureLabelPanel);
		SciencestructureLabelPanels = new JPanel[SCIENCESTRUCTUREARRAY.length];
		SciencestructureLabels = new JLabel[SCIENCESTRUCTUREARRAY.length];
		// Same per-letter tile build as the upper row, over sixteen letters and the
		// Sciencestructure colour arrays.
		for (int i = 0; i < SCIENCESTRUCTUREARRAY.length; i++) {
			SciencestructureLabelPanels[i] = new JPanel(new BorderLayout());
			SciencestructureLabelPanels[i].setBackground(SciencestructureBackgroundColours[i]);
			SciencestructureLabels[i] = new JLabel(SCIENCESTRUCTUREARRAY[i], SwingConstants.CENTER);
			SciencestructureLabels[i].setFont(f);
			SciencestructureLabels[i].setForeground(SciencestructureFontColours[i]);
			SciencestructureLabelPanels[i].add("Center", SciencestructureLabels[i]);
			SciencestructureLabelPanel.add(SciencestructureLabelPanels[i]);
		}
		// South panel
		SouthPanel = new JPanel(new GridLayout(1,1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("South", SouthPanel);
		// Two equal columns filled in add order: Reload on the left, Close on the right.
		JPanel upperPanel = new JPanel(new GridLayout(1,2));
		upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(upperPanel);
		// Reload button
		ReloadButton = new JButton(PelneTro.TheText.reload("©  J Doe 2012-2014"));
		ReloadButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ReloadButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ReloadButton.setToolTipText(PelneTro.TheText.reload("©  J Doe 2012-2014"));
		ReloadButton.setMnemonic(PelneTro.TheMnemonics.reload("©  J Doe 2012-2014")); 
		ReloadButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				reload(Copyright);
			}
		});
		upperPanel.add(ReloadButton);
		// Close button
		CloseButton = new JButton(PelneTro.TheText.close("©  J Doe 2012-2014"));
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setToolTipText(PelneTro.TheText.close("©  J Doe 2012-2014"));
		CloseButton.setMnemonic(PelneTro.TheMnemonics.close("©  J Doe 2012-2014"));
		CloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				close(Copyright);
			}
		});
		upperPanel.add(CloseButton);
	}
		
	private void initWithCanvas() {
		// Create layout
		setLayout(new BorderLayout());	
		setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", OuterPanel);
		CentrePanel = new JPanel(new BorderLayout());
		CentrePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("Center", CentrePanel);
		// CanvasPanel
		CanvasPanel = new JPanel(new GridLayout(1,1));			
		CanvasPanel.setBackground(CanvasColour);
		CentrePanel.add("Center", CanvasPanel);
		// Canvas
		AboutCanvas = new Canvas();
		AboutCanvas.setBackground(CanvasColour);
		Rectangle r = CanvasPanel.getBounds();
		AboutCanvas.setBounds(r);
		CanvasPanel.add(AboutCanvas);
		// Text pane
		TheTextPane = new JTextPane();
		// Read-only, so the pane only displays text.
		TheTextPane.setEditable(false);
		TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		TheTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		TheTextPane.setComponentPopupMenu(new EditPopup(ThePelneTro, TheTextPane, Copyright)); 
		TheTextPane.setContentType("text/plain");
		// TheScrollPane
		TextScrollPane = new JScrollPane();
		TextScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		TextScrollPane.add(TheTextPane);
		TextScrollPane.setViewportView(TheTextPane);
		CentrePanel.add("South", TextScrollPane);
		// SouthPanel
		SouthPanel = new JPanel(new GridLayout(1,1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("South", SouthPanel);
		JPanel upperPanel = new JPanel(new GridLayout(1,1));
		upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(upperPanel);
		// Close button
		CloseButton = new JButton(PelneTro.TheText.close("©  J Doe 2012-2014"));
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setToolTipText(PelneTro.TheText.close("©  J Doe 2012-2014"));
		CloseButton.setMnemonic(KeyEvent.VK_C); 
		CloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				close(Copyright);
			}
		});
		upperPanel.add(CloseButton);
	}
		
	private void initWithApplet() {
		// Create layout
		setLayout(new BorderLayout());	
		setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		this.add("Center", OuterPanel);
		CentrePanel = new JPanel(new BorderLayout());
		CentrePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("Center", CentrePanel);
		// LogoPanel
		LogoPanel = new JPanel(new GridLayout(1,1));			
		LogoPanel.setBackground(LabelColour);
		CentrePanel.add("Center", LogoPanel);
		PelneTroLogo logo = new PelneTroLogo();
		LogoPanel.add(logo);
		logo.setVisible(true);
		// Text pane
		TheTextPane = new JTextPane();
		TheTextPane.setEditable(false);
		TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
		TheTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
		TheTextPane.setComponentPopupMenu(new EditPopup(ThePelneTro, TheTextPane,Copyright)); 
		TheTextPane.setContentType("text/plain");
		// TheScrollPane
		TextScrollPane = new JScrollPane();
		TextScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		TextScrollPane.add(TheTextPane);
		TextScrollPane.setViewportView(TheTextPane);
		CentrePanel.add("South", TextScrollPane);
		// SouthPanel
		SouthPanel = new JPanel(new GridLayout(1,1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("South", SouthPanel);
		JPanel upperPanel = new JPanel(new GridLayout(1,2));
		upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(upperPanel);
		// Reload button
		ReloadButton = new JButton(PelneTro.TheText.reload("©  J Doe 2012-2014"));
		ReloadButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
		ReloadButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
		ReloadButton.setToolTipText(PelneTro.TheText.reload("©  J Doe 2012-2014"));
		ReloadButton.setMnemonic(KeyEvent.VK_C); 
		ReloadButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				reload(Copyright);
			}
		});
		upperPanel.add(ReloadButton);
		// Close button
		CloseButton = new JButton(PelneTro.TheText.close("©  J Doe 2012-2014"));
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setToolTipText(PelneTro.TheText.close("©  J Doe 2012-2014"));
		CloseButton.setMnemonic(KeyEvent.VK_C); 
		CloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				close(Copyright);
			}
		});
		upperPanel.add(CloseButton);
	}
	
	/**
	 * Fills sixteen font colours with random RGB channels and gives each matching background the
	 * per-channel complement 255 - c. nextInt(255) yields 0 to 254, so font channels lie in 0..254
	 * and background channels in 1..255; for example r0 = 40, g0 = 200, b0 = 0 gives font
	 * (40,200,0) on background (215,55,255).
	 */
	private void initSciencestructureColours() {
		long time = System.currentTimeMillis();
		// Seeded from the clock, as is the Random in initPelneTroColours. When both run within
		// the same millisecond they share a seed, so the first ten red values drawn here equal the
		// ten red values drawn there.
		Random r = new Random(time);
		int r0 = r.nextInt(255); 
		int r1 = r.nextInt(255); 
		int r2 = r.nextInt(255); 
		int r3 = r.nextInt(255); 
		int r4 = r.nextInt(255); 
		int r5 = r.nextInt(255); 
		int r6 = r.nextInt(255); 
		int r7 = r.nextInt(255); 
		int r8 = r.nextInt(255); 
		int r9 = r.nextInt(255); 
		int r10 = r.nextInt(255); 
		int r11 = r.nextInt(255); 
		int r12 = r.nextInt(255); 
		int r13 = r.nextInt(255); 
		int r14 = r.nextInt(255); 
		int r15 = r.nextInt(255);
		// All sixteen reds are drawn before any green and all greens before any blue, so for a
		// given seed reordering these calls changes which values land on which tile.
		int g0 = r.nextInt(255); 
		int g1 = r.nextInt(255); 
		int g2 = r.nextInt(255); 
		int g3 = r.nextInt(255); 
		int g4 = r.nextInt(255); 
		int g5 = r.nextInt(255); 
		int g6 = r.nextInt(255); 
		int g7 = r.nextInt(255); 
		int g8 = r.nextInt(255); 
		int g9 = r.nextInt(255); 
		int g10 = r.nextInt(255); 
		int g11 = r.nextInt(255); 
		int g12 = r.nextInt(255); 
		int g13 = r.nextInt(255); 
		int g14 = r.nextInt(255); 
		int g15 = r.nextInt(255);
		int b0 = r.nextInt(255); 
		int b1 = r.nextInt(255); 
		int b2 = r.nextInt(255); 
		int b3 = r.nextInt(255); 
		int b4 = r.nextInt(255); 
		int b5 = r.nextInt(255); 
		int b6 = r.nextInt(255); 
		int b7 = r.nextInt(255); 
		int b8 = r.nextInt(255); 
		int b9 = r.nextInt(255); 
		int b10 = r.nextInt(255); 
		int b11 = r.nextInt(255); 
		int b12 = r.nextInt(255); 
		int b13 = r.nextInt(255); 
		int b14 = r.nextInt(255); 
		int b15 = r.nextInt(255);
		// Font colours
		SciencestructureFontColours = new Color[SCIENCESTRUCTUREARRAY.length];
		SciencestructureFontColours[0] = new Color(r0, g0, b0);
		SciencestructureFontColours[1] = new Color(r1, g1, b1);
		SciencestructureFontColours[2] = new Color(r2, g2, b2);
		SciencestructureFontColours[3] = new Color(r3, g3, b3);
		SciencestructureFontColours[4] = new Color(r4, g4, b4);
		SciencestructureFontColours[5] = new Color(r5, g5, b5);
		SciencestructureFontColours[6] = new Color(r6, g6, b6);
		SciencestructureFontColours[7] = new Color(r7, g7, b7);
		SciencestructureFontColours[8] = new Color(r8, g8, b8);
		SciencestructureFontColours[9] = new Color(r9, g9, b9);
		SciencestructureFontColours[10] = new Color(r10, g10, b10);
		SciencestructureFontColours[11] = new Color(r11, g11, b11);
		SciencestructureFontColours[12] = new Color(r12, g12, b12);
		SciencestructureFontColours[13] = new Color(r13, g13, b13);
		SciencestructureFontColours[14] = new Color(r14, g14, b14);
		SciencestructureFontColours[15] = new Color(r15, g15, b15);
		// Background colours
		SciencestructureBackgroundColours = new Color[SCIENCESTRUCTUREARRAY.length];
		// Text and background of a tile differ per channel by |255 - 2c|: 255 when c is 0, but
		// only 1 when c is 127 (background 128).
		int br0 = 255 - r0; 
		int br1 = 255 - r1; 
		int br2 = 255 - r2; 
		int br3 = 255 - r3; 
		int br4 = 255 - r4; 
		int br5 = 255 - r5; 
		int br6 = 255 - r6; 
		int br7 = 255 - r7; 
		int br8 = 255 - r8; 
		int br9 = 255 - r9; 
		int br10 = 255 - r10; 
		int br11 = 255 - r11; 
		int br12 = 255 - r12; 
		int br13 = 255 - r13; 
		int br14 = 255 - r14; 
		int br15 = 255 - r15;
		int bg0 = 255 - g0; 
		int bg1 = 255 - g1; 
		int bg2 = 255 - g2; 
		int bg3 = 255 - g3; 
		int bg4 = 255 - g4; 
		int bg5 = 255 - g5; 
		int bg6 = 255 - g6; 
		int bg7 = 255 - g7; 
		int bg8 = 255 - g8; 
		int bg9 = 255 - g9; 
		int bg10 = 255 - g10; 
		int bg11 = 255 - g11; 
		int bg12 = 255 - g12; 
		int bg13 = 255 - g13; 
		int bg14 = 255 - g14; 
		int bg15 = 255 - g15;
		int bb0 = 255 - b0; 
		int bb1 = 255 - b1; 
		int bb2 = 255 - b2; 
		int bb3 = 255 - b3; 
		int bb4 = 255 - b4; 
		int bb5 = 255 - b5; 
		int bb6 = 255 - b6; 
		int bb7 = 255 - b7; 
		int bb8 = 255 - b8; 
		int bb9 = 255 - b9; 
		int bb10 = 255 - b10; 
		int bb11 = 255 - b11; 
		int bb12 = 255 - b12; 
		int bb13 = 255 - b13; 
		int bb14 = 255 - b14; 
		int bb15 = 255 - b15;
		// Background colours
		SciencestructureBackgroundColours[0] = new Color(br0, bg0, bb0);
		SciencestructureBackgroundColours[1] = new Color(br1, bg1, bb1);
		SciencestructureBackgroundColours[2] = new Color(br2, bg2, bb2);
		SciencestructureBackgroundColours[3] = new Color(br3, bg3, bb3);
		SciencestructureBackgroundColours[4] = new Color(br4, bg4, bb4);
		SciencestructureBackgroundColours[5] = new Color(br5, bg5, bb5);
		SciencestructureBackgroundColours[6] = new Color(br6, bg6, bb6);
		SciencestructureBackgroundColours[7] = new Color(br7, bg7, bb7);
		SciencestructureBackgroundColours[8] = new Color(br8, bg8, bb8);
		SciencestructureBackgroundColours[9] = new Color(br9, bg9, bb9);
		SciencestructureBackgroundColours[10] = new Color(br10, bg10, bb10);
		SciencestructureBackgroundColours[11] = new Color(br11, bg11, bb11);
		SciencestructureBackgroundColours[12] = new Color(br12, bg12, bb12);
		SciencestructureBackgroundColours[13] = new Color(br13, bg13, bb13);
		SciencestructureBackgroundColours[14] = new Color(br14, bg14, bb14);
		SciencestructureBackgroundColours[15] = new Color(br15, bg15, bb15);
	}	
	
	/**
	 * Builds the nine upper-row font colours and their complemented backgrounds the same way as
	 * initSciencestructureColours, from a separate clock-seeded Random. Each channel takes ten
	 * consecutive draws, so greens start at the eleventh value and blues at the twenty-first.
	 */
	private void initPelneTroColours() {
		long time = System.currentTimeMillis();
		Random r = new Random(time);
		int r0 = r.nextInt(255); 
		int r1 = r.nextInt(255); 
		int r2 = r.nextInt(255); 
		int r3 = r.nextInt(255); 
		int r4 = r.nextInt(255); 
		int r5 = r.nextInt(255); 
		int r6 = r.nextInt(255); 
		int r7 = r.nextInt(255); 
		int r8 = r.nextInt(255); 
		int r9 = r.nextInt(255);
		int g0 = r.nextInt(255); 
		int g1 = r.nextInt(255); 
		int g2 = r.nextInt(255); 
		int g3 = r.nextInt(255); 
		int g4 = r.nextInt(255); 
		int g5 = r.nextInt(255); 
		int g6 = r.nextInt(255); 
		int g7 = r.nextInt(255); 
		int g8 = r.nextInt(255); 
		int g9 = r.nextInt(255); 
		int b0 = r.nextInt(255); 
		int b1 = r.nextInt(255); 
		int b2 = r.nextInt(255); 
		int b3 = r.nextInt(255); 
		int b4 = r.nextInt(255); 
		int b5 = r.nextInt(255); 
		int b6 = r.nextInt(255); 
		int b7 = r.nextInt(255); 
		int b8 = r.nextInt(255); 
		int b9 = r.nextInt(255);
		// Font colours
		PelneTroFontColours = new Color[SCIPOINTSARRAY.length];
		PelneTroFontColours[0] = new Color(r0, g0, b0);
		PelneTroFontColours[1] = new Color(r1, g1, b1);
		PelneTroFontColours[2] = new Color(r2, g2, b2);
		PelneTroFontColours[3] = new Color(r3, g3, b3);
		PelneTroFontColours[4] = new Color(r4, g4, b4);
		PelneTroFontColours[5] = new Color(r5, g5, b5);
		PelneTroFontColours[6] = new Color(r6, g6, b6);
		PelneTroFontColours[7] = new Color(r7, g7, b7);
		PelneTroFontColours[8] = new Color(r8, g8, b8);
		// Background colours
		PelneTroBackgroundColours = new Color[SCIPOINTSARRAY.length];
		// Complement as in initSciencestructureColours: a red of 40 gives a background red of 215.
		int br0 = 255 - r0; 
		int br1 = 255 - r1; 
		int br2 = 255 - r2; 
		int br3 = 255 - r3; 
		int br4 = 255 - r4; 
		int br5 = 255 - r5; 
		int br6 = 255 - r6; 
		int br7 = 255 - r7; 
		int br8 = 255 - r8; 
		int br9 = 255 - r9; 
		int bg0 = 255 - g0; 
		int bg1 = 255 - g1; 
		int bg2 = 255 - g2; 
		int bg3 = 255 - g3; 
		int bg4 = 255 - g4; 
		int bg5 = 255 - g5; 
		int bg6 = 255 - g6; 
		int bg7 = 255 - g7; 
		int bg8 = 255 - g8; 
		int bg9 = 255 - g9; 
		int bb0 = 255 - b0; 
		int bb1 = 255 - b1; 
		int bb2 = 255 - b2; 
		int bb3 = 255 - b3; 
		int bb4 = 255 - b4; 
		int bb5 = 255 - b5; 
		int bb6 = 255 - b6; 
		int bb7 = 255 - b7; 
		int bb8 = 255 - b8; 
		int bb9 = 255 - b9; 
		// Background colours
		PelneTroBackgroundColours[0] = new Color(br0, bg0, bb0);
		PelneTroBackgroundColours[1] = new Color(br1, bg1, bb1);
		PelneTroBackgroundColours[2] = new Color(br2, bg2, bb2);
		PelneTroBackgroundColours[3] = new Color(br3, bg3, bb3);
		PelneTroBackgroundColours[4] = new Color(br4, bg4, bb4);
		PelneTroBackgroundColours[5] = new Color(br5, bg5, bb5);
		PelneTroBackgroundColours[6] = new Color(br6, bg6, bb6);
		PelneTroBackgroundColours[7] = new Color(br7, bg7, bb7);
		PelneTroBackgroundColours[8] = new Color(br8, bg8, bb8);
	}	
	/**
	 * Reload this panel.
	 */
	void reload(final String event) {
		// Same reference check as create; the Reload button passes the constant itself.
		if (Copyright != event) {
			throw new IllegalArgumentException();
		} else {		
			// These calls replace the colour arrays with new ones instead of changing the old
			// arrays, so the loops below must push the new values into the existing widgets. The
			// tile arrays must already exist, which only initWithLabels provides.
			initSciencestructureColours();
			initPelneTroColours();
			// Index i of each colour array lines up with tile i, as set up in initWithLabels.
			for (int i = 0; i < SCIPOINTSARRAY.length; i++) {
				PelneTroLabelPanels[i].setBackground(PelneTroBackgroundColours[i]);
				PelneTroLabels[i].setForeground(PelneTroFontColours[i]);
			}
			for (int i = 0; i < SCIENCESTRUCTUREARRAY.length; i++) {
				SciencestructureLabelPanels[i].setBackground(SciencestructureBackgroundColours[i]);
				SciencestructureLabels[i].setForeground(SciencestructureFontColours[i]);
			}
			// Revalidate then repaint so Swing lays out and redraws the tiles with their new
			// colours.
			revalidate();
			repaint();
		}
	}

	/**
	 * Close this panel.
	 */
	void close(final String event) {
		if (Copyright != event) {
			throw new IllegalArgumentException();
		} else {		
			ThePelneTro.closeTab(this, Copyright);
		}
	}
	
	@Override
	/**
	 *@param s colour set
	 */
	public void recolourWidgets(Scheme s, final String event) {
		if (Copyright != event) {
			throw new IllegalArgumentException();
		} else {		
			int componentColourIndex = s.getIndex(Copyright);
			String componentColourName = s.getName(Copyright);
			Color colour = s.getColour(Copyright);
			recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
		}
	}
	
	/**
	 *@param cs colour scheme
	 */
	@Override
	public void recolourWidgets(ColourScheme cs, final String event) {
		if (Copyright != event) {
			throw new IllegalArgumentException();
		} else {		
			// Same path from a ColourScheme: index and name first, then the colour looked up by
			// both.
			int componentColourIndex = cs.getComponentColourIndex(Copyright);
			String componentColourName = cs.getComponentColourName(Copyright);
			Color clr = cs.getColour(componentColourIndex, componentColourName, Copyright);
			recolourWidgets(componentColourIndex, componentColourName, clr, Copyright);
		}
	}
	
	/**
	 * Get and set components and their colours.
	 * 
	 * @param componentColourName - name of component
	 * @param componentColourIndex - index of component
	 * @param clr - colour to be assigned to component
	 */
	public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, final String event) {
		// Each call changes one widget group, chosen by comparing componentColourName with the
		// ColourScheme.ComponentColourNames entries; a name matching none of them changes nothing,
		// and a null name throws NullPointerException at the first equals.
		if (Copyright != event) {
			throw new IllegalArgumentException();
		} else {
			if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {
				if (CopyrightPanel!= null) {
					CopyrightPanel.setBackground(clr);
				}
			} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
				if (CopyrightLabel!= null) {
					CopyrightLabel.setForeground(clr);
				}
			} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
				if (ReloadButton!= null) {
					ReloadButton.setBackground(clr);
				}
			} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
				if (ReloadButton!= null) {
					ReloadButton.setForeground(clr);
				}
			} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
				// Each of the three init methods assigns CloseButton, so it is used without a null
				// check.
				CloseButton.setBackground(clr);
			} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
				CloseButton.setForeground(clr);
			} else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
				// The background name recolours this panel and the outer, centre and south panels;
				// the tile panels keep their random colours.
				this.setBackground(clr);
				if (OuterPanel != null) {
					OuterPanel.setBackground(clr);
				}
				if (CentrePanel != null) {
					CentrePanel.setBackground(clr);
				}
				if (SouthPanel!= null) {
					SouthPanel.setBackground(clr);
				}
			}
		}
	}
}
