/*
 * Frames a caller's control panel for display: a scroll pane fills the centre, and a full-width
 * close button sits in a strip below it, all coloured from ColourScheme's defaults when built.
 * Construction order matters: the font size is read from PelneTro first, then initWithScrollPane
 * builds the widgets and sets the font once CloseButton exists. Later colour changes arrive
 * through recolourWidgets, which looks at the component name and repaints either the close button
 * or the background panels.
 */
package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Wraps a caller-supplied control panel in a scroll pane with a close button underneath. Closing
 * goes to the owner, or closes the PelneTro tab when there is no owner.
 */
public class VariablesPanel extends JPanel implements FontIF, SchemeIF {
	public final static String Copyright = "©  J Doe";

	private final static boolean FullVersion = true;

	private PelneTro 	ThePelneTro;

	private JScrollPane VariablesScrollPane;
	private JPanel 		OuterPanel;
	private JPanel 		SouthPanel;
	private JPanel 		TheVariablesControlPanel;

	private JButton 	CloseButton;

	private float 		PanelFontSize = 15;

	private VariablesIF TheOwnerPanel;

	private VariablesPanel(JPanel variablesControlPanel, VariablesIF ownerPanel, PelneTro gui) {
		ThePelneTro = gui;
		TheVariablesControlPanel = variablesControlPanel;
		TheOwnerPanel = ownerPanel;
		
		// Read before initWithScrollPane, because setPanelFont at the end of that method builds
		// the font from this size.
		PanelFontSize = ThePelneTro.getPanelFontSize();

		initWithScrollPane();
	}

	public static VariablesPanel create(JPanel variablesControlPanel, VariablesIF ownerPanel, PelneTro gui, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();
		
		return new VariablesPanel(variablesControlPanel, ownerPanel, gui);
	}
	
	public JPanel getVariablesPanel(final String copyright){
		if (Copyright != copyright)
			throw new IllegalArgumentException();
		
		return this.TheVariablesControlPanel;
		
	}

	private void initWithScrollPane() {
		setLayout(new BorderLayout());
		setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		OuterPanel = new JPanel(new BorderLayout());
		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		add("Center", OuterPanel);

		VariablesScrollPane = new JScrollPane();
		VariablesScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		VariablesScrollPane.add(TheVariablesControlPanel);
		// setViewportView is what makes the control panel the scrolled view, so a control panel
		// larger than the available space gets scroll bars.
		VariablesScrollPane.setViewportView(TheVariablesControlPanel);
		OuterPanel.add("Center", VariablesScrollPane);

		// SouthPanel and upperPanel each use a 1x1 grid, so the close button stretches across the
		// full width of the panel.
		SouthPanel = new JPanel(new GridLayout(1, 1));
		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		OuterPanel.add("South", SouthPanel);

		JPanel upperPanel = new JPanel(new GridLayout(1, 1));
		upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
		SouthPanel.add(upperPanel);

		// The same text from PelneTro.TheText serves as both label and tooltip, and the mnemonic
		// key comes from PelneTro.TheMnemonics.
		String			close = PelneTro.TheText.close("©  J Doe 2012-2014");

		CloseButton = new JButton(close);
		CloseButton.setToolTipText(close);
		CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
		CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
		CloseButton.setMnemonic(PelneTro.TheMnemonics.close("©  J Doe 2012-2014"));
		CloseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// The class constant is passed so that the reference check in closeButtonPressed
				// accepts it.
				closeButtonPressed(Copyright);
			}
		});

		upperPanel.add(CloseButton);

		setPanelFont();
	}

	@Override
	public void setPanelFontSize(int fontSize, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		PanelFontSize = fontSize;
		setPanelFont();
	}

	/**
	 * Builds a bold monospaced font at PanelFontSize and sets it on this panel itself; until
	 * initWithScrollPane has created the close button, nothing is done.
	 */
	private void setPanelFont() {
		if (CloseButton != null) {
			CloseButton.getFont();

			Font baseFont = Font.decode(Font.MONOSPACED);

			baseFont = baseFont.deriveFont(Font.BOLD);

			Font sizedFont = baseFont.deriveFont(PanelFontSize);

			setFont(sizedFont);
		}
	}

	
	/**
	 * Takes the control panel out of the scroll pane's viewport, leaving the frame and close
	 * button in place.
	 */
	void removePanel(JPanel panel, final String copyright){
		if (Copyright != copyright)
			throw new IllegalArgumentException();
		
		VariablesScrollPane.getViewport().remove(this.TheVariablesControlPanel);
		
		
	}

	void closeButtonPressed(final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();
		
		// With no owner the panel lives in a PelneTro tab, so that tab is closed.
		if (TheOwnerPanel == null)
			ThePelneTro.closeTab(this, Copyright); 
		else
			TheOwnerPanel.closeVariablesView(this, VariablesPanel.Copyright);
	}
	
	/**
	 * Reads the component and colour currently chosen in the scheme and hands them to the
	 * four-argument overload.
	 */
	public void recolourWidgets(ColourScheme cs, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		int componentColourIndex = cs.getComponentColourIndex(Copyright);
		String componentColourName = cs.getComponentColourName(Copyright);
		Color colour = cs.getColour(componentColourIndex, componentColourName, Copyright);

		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
	}

	/**
	 * As above, but the index, name and colour come from one Scheme entry.
	 */
	@Override
	public void recolourWidgets(Scheme s, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		int componentColourIndex = s.getIndex(Copyright);
		String componentColourName = s.getName(Copyright);
		Color colour = s.getColour(Copyright);

		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
	}

	/**
	 * Routes by component name, compared by reference with ColourScheme's entries. Close-button
	 * background and text go to the button; the general background goes to this panel, OuterPanel,
	 * SouthPanel and the scroll pane. The first match returns, and any other name changes nothing.
	 */
	public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, final String copyright) {
		if (Copyright != copyright)
			throw new IllegalArgumentException();

		if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour]) {
			// CloseButton is used without a null check, which relies on initWithScrollPane having
			// run, as the constructor ensures.
			CloseButton.setBackground(clr);			
			return;
		}
		if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour]) {
			CloseButton.setForeground(clr);
			return;
		}
		if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour]) {
			setBackground(clr);

			if (OuterPanel != null)
				OuterPanel.setBackground(clr);

			if (SouthPanel != null)
				SouthPanel.setBackground(clr);

			if (VariablesScrollPane != null)
			VariablesScrollPane.setBackground(clr);
			
			return;
		}
	}
}
