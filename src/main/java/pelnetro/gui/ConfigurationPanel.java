/*
 * Builds a Swing tab that shows license details and lets the user change the interface language,
 * the panel font size and the show-examples flag. Three private init methods lay out the same
 * seven label-and-field rows above a confirm/close button row. The factories pick between the
 * licensed path, which reads a License from the Configuration, and the evaluation path, which
 * fills the license fields with an evaluation-version text. Confirm runs processConfiguration,
 * which compares the widgets with the Configuration, writes back what changed and asks the owning
 * PelneTro to refresh text and fonts. Close removes the tab and clears most component references,
 * so later callbacks skip any component that is now null.
 */
package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

import pelnetro.csv.Configuration;
import pelnetro.csv.License;
import pelnetro.csv.Text;

public final class ConfigurationPanel extends JPanel
											implements SchemeIF, FontIF {

	/**
	 * Token passed on every call into Configuration, License and PelneTro. The guard checks in
	 * this class compare it with != on references, so callers should hand over this field rather
	 * than a string they built themselves.
	 */
	public static final String Copyright = "\u00a9  J Doe";	

	private static final boolean FullVersion = false;

	private DefaultStyledDocument DSD;

	private MutableAttributeSet MAS_SC;

	private SimpleAttributeSet SAS;

	private StyleContext SC;

	private Style TheStyle;

	private String TheStyleName = null;

	/**
	 * Bounds for the font size spinner model: it starts at 15, and its arrows step by 1 between 5
	 * and 30.
	 */
	static final int FontSizeDefault = 15;
	static final int FontSizeMin = 5;
	static final int FontSizeMax = 30;
	static final int FontSizeStep = 1;

	private JPanel OuterPanel, FieldTitlesPanel, LicenseDataInputPanel,
					SouthPanel, LanguagePanel, FontSizePanel;

	private JLabel EmailLabel, LicenseCodeLabel, LicenseVersionLabel, SoftwareVersionLabel,
				ShowExamplesLabel, LanguageLabel, FontSizeLabel;

	private JTextField EmailTextField, 	LicenseCodeTextField,
												LicenseVersionTextField, SoftwareVersionTextField;

	private SpinnerListModel LanguageSpinnerModel;

	private JSpinner LanguageSpinner;

	private SpinnerNumberModel FontSizeSpinnerModel;

	private JSpinner FontSizeSpinner;

	private JCheckBox ShowExamplesCheckBox;

	/**
	 * Owning window. It supplies the font size and software version, receives messages and text
	 * refreshes, and removes this tab on close; close keeps this reference.
	 */
	private PelneTro ThePelneTro;

	private JScrollPane LicenseDataScrollPane;

	private JButton ConfirmButton, CloseButton;

	/**
	 * Holds the License in the licensed panel and stays null in the evaluation panel.
	 * processLicense and the input-colour branches of recolourWidgets both branch on whether it is
	 * null.
	 */
	private License TheLicense;

	/**
	 * Supplies the initial widget values and receives the confirmed changes. close sets it to
	 * null, after which processConfiguration fetches it again from the owner.
	 */
	private Configuration TheConfiguration;

	/**
	 * Kept as a float because Font.deriveFont(float) sets the size, while deriveFont(int) would
	 * set the style instead. The constructors overwrite the default with the owner's current size.
	 */
	private float PanelFontSize = FontSizeDefault;

	/**
	 * Licensed constructor. The font size and License must be read before initWithLicense runs:
	 * that method dereferences TheLicense, and the setPanelFont call at its end applies
	 * PanelFontSize.
	 */
	private ConfigurationPanel(PelneTro gui, Configuration c) {
		ThePelneTro = gui;
		TheConfiguration = c;
		PanelFontSize = ThePelneTro.getPanelFontSize();
		TheLicense = TheConfiguration.getLicense(Copyright);
		initWithLicense();
	}

	/**
	 * Requires c to carry a License, because initWithLicense reads its email, code and version; a
	 * null License would surface as a NullPointerException while the panel is built.
	 */
	public static ConfigurationPanel create(PelneTro gui, Configuration c, String cr) {
		// Reference comparison: callers must pass the Copyright constant itself
		if(Copyright != cr) throw new IllegalArgumentException();
		return(new ConfigurationPanel(gui, c));
	}

	/**
	 * Evaluation constructor. It never assigns TheLicense, so that field stays null for this
	 * panel's lifetime unless processLicense creates a License later.
	 */
	private ConfigurationPanel(PelneTro gui, Configuration c, boolean eval) {
		ThePelneTro = gui;
		TheConfiguration = c;
		PanelFontSize = ThePelneTro.getPanelFontSize();
		initWithoutLicense();
	}

	static ConfigurationPanel createEvaluation(PelneTro gui, Configuration c, String cr) {
		// Same identity check as create. This factory is package-private, so only classes in
		// pelnetro.gui can open the evaluation panel.
		if(Copyright != cr) throw new IllegalArgumentException();
		boolean eval = true;
		// Only the overload chosen by the extra boolean matters here; the constructor never reads
		// its value.
		return(new ConfigurationPanel(gui, c, eval));
	}

	/**
	 * Collects four localized instruction lines from PelneTro.TheText in its current language and
	 * hands them to the owner. processConfiguration calls this again after a language change so
	 * the instructions match the new language.
	 */
	void writeInstructions() {
		String[] instructions = { PelneTro.TheText.showExamplesIndicatesThatFieldNameAndDataValueExamplesWillBeDisplayedInInputFields("\u00a9  J Doe 2012-2014"),	
				PelneTro.TheText.uncheckShowExamplesToClearInputFields("\u00a9  J Doe 2012-2014"),	
					PelneTro.TheText.selectPreferredLanguageFromList("\u00a9  J Doe 2012-2014"),
						PelneTro.TheText.selectPreferredFontSizeFromList("\u00a9  J Doe 2012-2014")
		};
		ThePelneTro.writeInstructions(instructions, Copyright);
	} 

	/**
	 * Variant layout: the email starts blank and editable, the license version is fixed text, each
	 * spinner sits inside its own one-cell panel, and the check box has no caption. It reads
	 * TheLicense, so it needs a License just as initWithLicense does.
	 */
	private void initWithTextPane() {
	
		boolean showExamples = (TheConfiguration.getShowExamples(Copyright));

		setLayout(new BorderLayout());

		LicenseDataScrollPane = new JScrollPane();

		// Colours are picked from ColourScheme.GUIColourArray by role index. recolourWidgets later
		// matches the same roles by name to repaint these components.
		LicenseDataScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		add("Center", LicenseDataScrollPane);

		OuterPanel = new JPanel(new BorderLayout());

		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		LicenseDataScrollPane.add(OuterPanel);

		// The viewport view is the component the scroll pane displays and scrolls, so the whole
		// grid scrolls when the tab is small.
		LicenseDataScrollPane.setViewportView(OuterPanel);

		// ********* License Data Panel 
	
		LicenseDataInputPanel = new JPanel(new GridLayout(7, 2));
	
		LicenseDataInputPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	
		OuterPanel.add("Center", LicenseDataInputPanel);
	
		EmailLabel = new JLabel( PelneTro.TheText.eMailAddress("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		EmailLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		EmailLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(EmailLabel);

		// Email address Text Field

		String emailAddress = "";

		EmailTextField = new JTextField(emailAddress);

		EmailTextField.setEditable(true);

		EmailTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		EmailTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

	 LicenseDataInputPanel.add(EmailTextField);

		// License Code label 
	
		LicenseCodeLabel = new JLabel( PelneTro.TheText.licenseCode("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		LicenseCodeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseCodeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseCodeLabel);

		// License Code Text Field (display only)

		String licenseCode = TheLicense.getLicenseCode(Copyright);

		LicenseCodeTextField = new JTextField(licenseCode);

		LicenseCodeTextField.setEditable(false);

		LicenseCodeTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseCodeTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseCodeTextField);

		// LicenseVersion label
	
		LicenseVersionLabel = new JLabel( PelneTro.TheText.licenseVersion("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		LicenseVersionLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseVersionLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseVersionLabel);

		// License Version Text Field (display only)

		String licenseVersion = "1.0";

		LicenseVersionTextField = new JTextField(licenseVersion);

		LicenseVersionTextField.setEditable(false);

		LicenseVersionTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseVersionTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseVersionTextField);

		// Software Version label
	
		SoftwareVersionLabel = new JLabel( PelneTro.TheText.softwareVersion("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		SoftwareVersionLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		SoftwareVersionLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(SoftwareVersionLabel);

		// Software Version Text Field (display only)

		String softwareVersion = PelneTro.getSoftwareVersion(Copyright);

		SoftwareVersionTextField = new JTextField(softwareVersion);

		SoftwareVersionTextField.setEditable(false);

		SoftwareVersionTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		SoftwareVersionTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(SoftwareVersionTextField);

		// Language label
	
		LanguageLabel = new JLabel( PelneTro.TheText.language("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		LanguageLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LanguageLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LanguageLabel);

		// LanguagePanel spinner

		LanguagePanel = new JPanel(new GridLayout(1, 1));
	
		LanguagePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		LanguagePanel.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		LanguageSpinnerModel = new SpinnerListModel(Text.Languages);

		LanguageSpinner = new JSpinner(LanguageSpinnerModel);

		String language = PelneTro.TheText.language("\u00a9  J Doe 2012-2014");

		LanguageSpinner.setToolTipText(language);

		int index = TheConfiguration.getSelectedLanguageIndex(Copyright);

		// The stored index must lie within Text.Languages. Because the value comes from the same
		// array the list model holds, SpinnerListModel accepts it.
		LanguageSpinner.setValue(Text.Languages[index]);

		LanguageSpinner.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		LanguageSpinner.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

		LanguagePanel.add(LanguageSpinner);

	 LicenseDataInputPanel.add(LanguagePanel);

		// Font size label

		String fontSize = PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014");

		FontSizeLabel = new JLabel( PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(FontSizeLabel);

		// Font size panel and spinner

		FontSizePanel = new JPanel(new GridLayout(1, 1));
	
		FontSizePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizePanel.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizeSpinnerModel = new SpinnerNumberModel(FontSizeDefault, FontSizeMin, 
																						FontSizeMax, FontSizeStep);

		FontSizeSpinner = new JSpinner(FontSizeSpinnerModel);

		FontSizeSpinner.setToolTipText(fontSize);

		int fontSizeValue = TheConfiguration.getFontSize(Copyright);

		// The int is boxed to an Integer, replacing the model's starting value of 15.
		FontSizeSpinner.setValue(fontSizeValue);

		FontSizeSpinner.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizeSpinner.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

		FontSizePanel.add(FontSizeSpinner);

	 LicenseDataInputPanel.add(FontSizePanel);

	// Show examples
	
		ShowExamplesLabel = new JLabel( PelneTro.TheText.showExamples("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		ShowExamplesLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		ShowExamplesLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(ShowExamplesLabel);

		// Show examples check box

		ShowExamplesCheckBox = new JCheckBox();

		ShowExamplesCheckBox.setSelected(showExamples);

		ShowExamplesCheckBox.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		ShowExamplesCheckBox.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

	 LicenseDataInputPanel.add(ShowExamplesCheckBox);

		// ********************* button panel

		createSouthPanel();
	
		setPanelFont();

	}

	/**
	 * Adds a one-cell South row that holds a two-column panel, with confirm on the left and close
	 * on the right. Both buttons are stored in fields so that updateText and recolourWidgets can
	 * reach them later.
	 */
	private void createSouthPanel() {

		SouthPanel = new JPanel(new GridLayout(1, 1));

		SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		add("South", SouthPanel);

		JPanel upperPanel = new JPanel (new GridLayout(1, 2));

 	upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

  SouthPanel.add(upperPanel);

		String store = PelneTro.TheText.store("\u00a9  J Doe 2012-2014");

   // Built with the store text, then given the confirm text, tooltip and mnemonic. After a
   // language change, updateText relabels it with the store text and mnemonic.
   ConfirmButton = new JButton(store);

 	ConfirmButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);

 	ConfirmButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);

		String confirm = PelneTro.TheText.confirm("\u00a9  J Doe 2012-2014");

		ConfirmButton.setText(confirm);

		ConfirmButton.setToolTipText(confirm);

		int mnemonic = PelneTro.TheMnemonics.confirm("\u00a9  J Doe 2012-2014");

		ConfirmButton.setMnemonic(mnemonic);

   // Passing true selects the one-argument overload, which runs processConfiguration; the
   // no-argument overload does nothing.
   ConfirmButton.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent ae) {
  	  confirmNewConfigurationButtonPressed(true);
			} } );
 
  upperPanel.add(ConfirmButton);
		
		String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");

  CloseButton = new JButton(close);

 	CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);

 	CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);

		CloseButton.setToolTipText(close);

		mnemonic = PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014");

		CloseButton.setMnemonic(mnemonic);

  // close removes the tab and then clears this panel's references.
  CloseButton.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent ae) {
   	close();
			} } );
 
  upperPanel.add(CloseButton);

	}

	/**
	 * Licensed layout. Row by row: email (editable), license code, license version, software
	 * version, language, font size and show examples. Each row is a label followed by its widget,
	 * giving 14 components for the 7x2 grid.
	 */
	private void initWithLicense() {
	
		boolean showExamples = (TheConfiguration.getShowExamples(Copyright));

		setLayout(new BorderLayout());

		LicenseDataScrollPane = new JScrollPane();

		LicenseDataScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		add("Center", LicenseDataScrollPane);

		OuterPanel = new JPanel(new BorderLayout());

		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		LicenseDataScrollPane.add(OuterPanel);

		LicenseDataScrollPane.setViewportView(OuterPanel);

		// ********** License Data Panel 
	
		LicenseDataInputPanel = new JPanel(new GridLayout(7, 2));
	
		LicenseDataInputPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	
		OuterPanel.add("Center", LicenseDataInputPanel);
	
		// Label texts come from PelneTro.TheText in the current language; updateText resets them
		// after a language change.
		EmailLabel = new JLabel( PelneTro.TheText.eMailAddress("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		EmailLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		EmailLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(EmailLabel);

		// Email address Text Field

		String emailAddress = TheLicense.getEmailAddress(Copyright);

		// A License without an email address shows an empty, editable field rather than failing on
		// a null text.
		if(emailAddress == null) {
			emailAddress = "";
		}

		EmailTextField = new JTextField(emailAddress);

		EmailTextField.setEditable(true);

		EmailTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		EmailTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

	 LicenseDataInputPanel.add(EmailTextField);

		// License Code label 
	
		LicenseCodeLabel = new JLabel( PelneTro.TheText.licenseCode("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		LicenseCodeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseCodeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseCodeLabel);

		// License Code Text Field (display only)

		LicenseCodeTextField = new JTextField(TheLicense.getLicenseCode(Copyright));

		LicenseCodeTextField.setEditable(false);

		LicenseCodeTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseCodeTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseCodeTextField);

		// LicenseVersion label
	
		LicenseVersionLabel = new JLabel( PelneTro.TheText.licenseVersion("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		LicenseVersionLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseVersionLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseVersionLabel);

		// License Version Text Field (display only)

		LicenseVersionTextField = new JTextField(TheLicense.getLicenseVersion(Copyright));

		LicenseVersionTextField.setEditable(false);

		LicenseVersionTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseVersionTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseVersionTextField);

		// Software Version label
	
		SoftwareVersionLabel = new JLabel( PelneTro.TheText.softwareVersion("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		SoftwareVersionLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		SoftwareVersionLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(SoftwareVersionLabel);

		// Software Version Text Field (display only)

		String softwareVersion = PelneTro.getSoftwareVersion(Copyright);

		SoftwareVersionTextField = new JTextField(softwareVersion);

		SoftwareVersionTextField.setEditable(false);

		SoftwareVersionTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		SoftwareVersionTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(SoftwareVersionTextField);

		// Language label
	
		LanguageLabel = new JLabel( PelneTro.TheText.language("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		LanguageLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LanguageLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LanguageLabel);

		// Language spinner

	 LanguageSpinnerModel = new SpinnerListModel(Text.Languages);

		LanguageSpinner = new JSpinner(LanguageSpinnerModel);

		String language = PelneTro.TheText.language("\u00a9  J Doe 2012-2014");

		LanguageSpinner.setToolTipText(language);

		int index = TheConfiguration.getSelectedLanguageIndex(Copyright);

		LanguageSpinner.setValue(Text.Languages[index]);

		LanguageSpinner.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		LanguageSpinner.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

	 // This variant adds the spinner directly, without a wrapper panel, so LanguagePanel stays
	 // null here.
	 LicenseDataInputPanel.add(LanguageSpinner);

		// Font size label

		String fontSize = PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014");

		FontSizeLabel = new JLabel( PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(FontSizeLabel);

		// Font size panel and spinner

		FontSizePanel = new JPanel(new GridLayout(1, 1));
	
		FontSizePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizePanel.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizeSpinnerModel = new SpinnerNumberModel(FontSizeDefault, FontSizeMin, 
																						FontSizeMax, FontSizeStep);

		FontSizeSpinner = new JSpinner(FontSizeSpinnerModel);

		FontSizeSpinner.setToolTipText(fontSize);

		// Configuration value shown in place of the default 15. processConfiguration reads it back
		// as an Integer.
		int fontSizeValue = TheConfiguration.getFontSize(Copyright);

		FontSizeSpinner.setValue(fontSizeValue);

		FontSizeSpinner.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizeSpinner.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

		FontSizePanel.add(FontSizeSpinner);

	 LicenseDataInputPanel.add(FontSizePanel);

	// Show examples
	
		ShowExamplesLabel = new JLabel( PelneTro.TheText.showExamples("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		ShowExamplesLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		ShowExamplesLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(ShowExamplesLabel);

		// Show examples check box

		ShowExamplesCheckBox = new JCheckBox(PelneTro.TheText.showExamples("\u00a9  J Doe 2012-2014"), showExamples);

		ShowExamplesCheckBox.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		ShowExamplesCheckBox.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

	 LicenseDataInputPanel.add(ShowExamplesCheckBox);

		// ********************** button panel

		createSouthPanel();

		// Must run after every component exists: setPanelFont reads LanguageLabel's font without a
		// null check.
		setPanelFont();
	
	}

	/**
	 * Evaluation layout. The email, license code and license version fields all show the
	 * evaluation-version text, are read-only and use label colours. The language, font size and
	 * show-examples controls stay active, so configuration can still be changed without a license.
	 */
	private void initWithoutLicense() {

		String pelnetroEvaluationVersion = PelneTro.TheText.pelnetroEvaluationVersion("\u00a9  J Doe 2012-2014");
	
		boolean showExamples = (TheConfiguration.getShowExamples(Copyright));

		setLayout(new BorderLayout());

		LicenseDataScrollPane = new JScrollPane();

		LicenseDataScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

	 add("Center", LicenseDataScrollPane);

		OuterPanel = new JPanel(new BorderLayout());

		OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

		LicenseDataScrollPane.add(OuterPanel);

		LicenseDataScrollPane.setViewportView(OuterPanel);

		// ********** Configuration display panel 
	
		LicenseDataInputPanel = new JPanel(new GridLayout(7, 2));
	
		LicenseDataInputPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
	
		OuterPanel.add("Center", LicenseDataInputPanel);
	
		// E mail address

		EmailLabel = new JLabel( PelneTro.TheText.eMailAddress("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		EmailLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		EmailLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(EmailLabel);

		// Read-only in this variant, so processLicense would read the evaluation text back from
		// this field as the email.
		EmailTextField = new JTextField(pelnetroEvaluationVersion);

		EmailTextField.setEditable(false);

		EmailTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		EmailTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(EmailTextField);

		// License Code label 
	
		LicenseCodeLabel = new JLabel( PelneTro.TheText.licenseCode("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		LicenseCodeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseCodeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseCodeLabel);

		// License Code Text Field (display only)

		LicenseCodeTextField = new JTextField(pelnetroEvaluationVersion);

		LicenseCodeTextField.setEditable(false);

		LicenseCodeTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseCodeTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseCodeTextField);

		// LicenseVersion label
	
		LicenseVersionLabel = new JLabel( PelneTro.TheText.licenseVersion("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		LicenseVersionLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseVersionLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseVersionLabel);

		// License Version Text Field (display only)

		LicenseVersionTextField = new JTextField(PelneTro.TheText.pelnetroEvaluationVersion("\u00a9  J Doe 2012-2014"));

		LicenseVersionTextField.setEditable(false);

		LicenseVersionTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LicenseVersionTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LicenseVersionTextField);

		// Software Version label
	
		SoftwareVersionLabel = new JLabel( PelneTro.TheText.softwareVersion("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);
	
		SoftwareVersionLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		SoftwareVersionLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(SoftwareVersionLabel);

		// Software Version Text Field (display only)

		String softwareVersion = PelneTro.getSoftwareVersion(Copyright);

		SoftwareVersionTextField = new JTextField(softwareVersion);

		SoftwareVersionTextField.setEditable(false);

		SoftwareVersionTextField.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		SoftwareVersionTextField.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(SoftwareVersionTextField);

		// Language label
	
		LanguageLabel = new JLabel( PelneTro.TheText.language("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		LanguageLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		LanguageLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(LanguageLabel);

		// Language spinner

		LanguagePanel = new JPanel(new GridLayout(1, 1));
	
		LanguagePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		LanguagePanel.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		LanguageSpinnerModel = new SpinnerListModel(Text.Languages);

		LanguageSpinner = new JSpinner(LanguageSpinnerModel);

		String language = PelneTro.TheText.language("\u00a9  J Doe 2012-2014");

		LanguageSpinner.setToolTipText(language);

		int index = TheConfiguration.getSelectedLanguageIndex(Copyright);

		LanguageSpinner.setValue(Text.Languages[index]);

		LanguageSpinner.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		LanguageSpinner.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

		LanguagePanel.add(LanguageSpinner);

	 LicenseDataInputPanel.add(LanguagePanel);

		// Font size label

		String fontSize = PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014");

		FontSizeLabel = new JLabel( PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		FontSizeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		FontSizeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(FontSizeLabel);

		// Font size panel and spinner

		FontSizePanel = new JPanel(new GridLayout(1, 1));
	
		FontSizePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizePanel.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizeSpinnerModel = new SpinnerNumberModel(FontSizeDefault, FontSizeMin, 
																						FontSizeMax, FontSizeStep);

		FontSizeSpinner = new JSpinner(FontSizeSpinnerModel);

		FontSizeSpinner.setToolTipText(fontSize);

		int fontSizeValue = TheConfiguration.getFontSize(Copyright);

		FontSizeSpinner.setValue(fontSizeValue);

		FontSizeSpinner.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		FontSizeSpinner.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

		FontSizePanel.add(FontSizeSpinner);

	 LicenseDataInputPanel.add(FontSizePanel);

	// Show examples
	
		ShowExamplesLabel = new JLabel( PelneTro.TheText.showExamples("\u00a9  J Doe 2012-2014"), SwingConstants.CENTER);

		ShowExamplesLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

		ShowExamplesLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

	 LicenseDataInputPanel.add(ShowExamplesLabel);

		// Show examples check box

		ShowExamplesCheckBox = new JCheckBox();

		ShowExamplesCheckBox.setSelected(showExamples);

		ShowExamplesCheckBox.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

		ShowExamplesCheckBox.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

	 LicenseDataInputPanel.add(ShowExamplesCheckBox);

		// ********************* button panel

		createSouthPanel();
	
		setPanelFont();
	
	}

	/**
	 * Re-reads every label and button text, and the buttons' mnemonics, from PelneTro.TheText in
	 * its current language. The null checks let it run after close without failing on cleared
	 * components.
	 */
	void updateText(String s) {
		if(Copyright != s) throw new IllegalArgumentException();

		if(EmailLabel != null) {
			EmailLabel.setText(PelneTro.TheText.eMailAddress("\u00a9  J Doe 2012-2014"));
		}
		if(LicenseCodeLabel != null) {
			LicenseCodeLabel.setText(PelneTro.TheText.licenseCode("\u00a9  J Doe 2012-2014"));
		}
		if(LicenseVersionLabel != null) {
			LicenseVersionLabel.setText(PelneTro.TheText.licenseVersion("\u00a9  J Doe 2012-2014"));
		}
		if(SoftwareVersionLabel != null) {
			SoftwareVersionLabel.setText(PelneTro.TheText.softwareVersion("\u00a9  J Doe 2012-2014"));
		}
		if(LanguageLabel != null) {
			LanguageLabel.setText(PelneTro.TheText.language("\u00a9  J Doe 2012-2014"));
		}
		if(FontSizeLabel != null) {
			FontSizeLabel.setText(PelneTro.TheText.fontSize("\u00a9  J Doe 2012-2014"));
		}
		if(ShowExamplesLabel != null) {
			ShowExamplesLabel.setText(PelneTro.TheText.showExamples("\u00a9  J Doe 2012-2014"));
		}
		if(ConfirmButton != null) {
			String store = PelneTro.TheText.store("\u00a9  J Doe 2012-2014");
			ConfirmButton.setText(store);
			ConfirmButton.setToolTipText(store);
			ConfirmButton.setMnemonic(PelneTro.TheMnemonics.store("\u00a9  J Doe 2012-2014"));
		}
		if(CloseButton != null) {
			String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
			CloseButton.setText(close);
			CloseButton.setToolTipText(close);
			CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
		}
		if(LanguageSpinner != null) {
			// Moves the spinner to the language that Text now reports. That value must be an entry
			// of Text.Languages, or SpinnerListModel rejects it with IllegalArgumentException.
			LanguageSpinner.setValue(PelneTro.TheText.getSelectedLanguage("\u00a9  J Doe 2012-2014"));
		}
	}

	/**
	 * Copies the stored show-examples flag onto the check box. It has no null checks, so it must
	 * run before close clears the check box and the configuration.
	 */
	void showExamples(String s) {
		if(Copyright != s) throw new IllegalArgumentException();

		boolean b = TheConfiguration.getShowExamples(Copyright);

		ShowExamplesCheckBox.setSelected(b);

	}

	/**
	 * The flag is not read; both the confirm button and any other caller go through
	 * processConfiguration.
	 */
	void confirmNewConfigurationButtonPressed(boolean eval) {

		processConfiguration();

		return;

	}

	void confirmNewConfigurationButtonPressed() {
		return;
	}

	/**
	 * Steps, in order: read the chosen language, handle a change of language, apply the font size,
	 * then store the show-examples flag. Font size and the flag are applied on every confirm; the
	 * language steps run only on a change.
	 */
	void processConfiguration() {

		// The cast holds because the list model was built from Text.Languages, which feeds the
		// spinner its values.
		String lang = (String) LanguageSpinner.getValue();

		// Fall back to the application's configuration if none was supplied

		if(TheConfiguration == null) {
			TheConfiguration = ThePelneTro.getConfiguration(Copyright);
		} 

		int languageIndex = TheConfiguration.getSelectedLanguageIndex(Copyright);

		// Example: the stored index is 0 but the spinner shows Text.Languages[1]. The texts
		// differ, so the language is stored and everything is relabelled; with equal texts the
		// whole block is skipped.
		if(!((Text.Languages)[languageIndex]).equals(lang)) {

			// The configuration records the new language first; only then do the owner's refresh
			// and this panel's updateText run.
			TheConfiguration.setSelectedLanguage(lang, Copyright);

			ThePelneTro.updateText(Copyright);

			updateText(Copyright);

			StringBuffer sb = new StringBuffer(PelneTro.TheText.configuration("\u00a9  J Doe 2012-2014"));

			String title = sb.toString();

			// Announces the change as a message under the localized configuration title.
			ThePelneTro.updateMessagesWithNewTab(title, "T", Copyright);

			writeInstructions();

		}

		// The number model was built from int constants, so its values are Integer and this
		// unboxing holds.
		int fontSize = (Integer) FontSizeSpinner.getValue();

		updateFontSize(fontSize);

		boolean showExamples = ShowExamplesCheckBox.isSelected();

		TheConfiguration.setShowExamples(showExamples, Copyright);

	}

	/**
	 * Reads the email field and reports an error message when License.validateEmail rejects it.
	 * Without a License, it requires a non-empty license code, builds a License (with the email
	 * only when valid), stores it in the configuration and notifies the owner. With an existing
	 * License, only a valid email is written into it.
	 */
	void processLicense(License license) {

		String email = null, licenseCode;

		email = EmailTextField.getText();

		boolean validEmail = false;

		if((email != null) || ("".equals(email))) {

			validEmail = License.validateEmail(email, Copyright);

			if(!validEmail) {

				PelneTro.updateErrorMessages(PelneTro.TheText.incorrectEmailAddressFormat("\u00a9  J Doe 2012-2014"), Copyright);

			}
		}

		if(TheLicense == null) {

			licenseCode = LicenseCodeTextField.getText();

			String licenseVersion = LicenseVersionTextField.getText();

			// An empty code posts licenseCodeError and returns before any License is created or
			// stored.
			if((licenseCode == null) || (licenseCode.length() == 0)) {
			
				PelneTro.updateErrorMessages(PelneTro.TheText.licenseCodeError("\u00a9  J Doe 2012-2014"), Copyright);
	
				return;
	
			}

			if(validEmail) {

				// Example: a valid email plus code "X" uses the two-value factory. An invalid
				// email has already posted the format error and falls through to the code-only
				// factory.
				TheLicense = License.create(email, licenseCode, Copyright);

			} else {

				TheLicense = License.create(licenseCode, Copyright);
	
			}

			// License.create may return null; in that case nothing is stored and the owner is not
			// told.
			if(TheLicense != null) {

				TheConfiguration.setLicense(TheLicense, Copyright);

				ThePelneTro.newLicenseEntered(TheConfiguration, Copyright);

			}

		} else {

			if(validEmail) {

				TheLicense.setEmailAddress(email, Copyright);

			}
	
		}

	}

	void confirmNewLicenseButtonPressed() {

	}

	/**
	 * Acts only when the spinner differs from the stored size. For example, 18 against a stored 15
	 * saves 18 and tells the owner; an unchanged 15 does nothing.
	 */
	private void updateFontSize(int fontSize) {

		if(TheConfiguration.getFontSize(Copyright) != fontSize) {

			TheConfiguration.setFontSize(fontSize, Copyright);

			ThePelneTro.setPanelFontSize(fontSize, Copyright);

		}
	}

	/**
	setPanelFontSize part of implementation of FontIF
	**/
	public void setPanelFontSize(int fontSize, String c) {
		if(Copyright != c) throw new IllegalArgumentException();
		// The int is widened to float here, so setPanelFont's deriveFont call sets the size rather
		// than the style.
		PanelFontSize = fontSize;
		setPanelFont();
	}
	
	/**
	 * Builds a bold monospaced font at PanelFontSize and sets it on the grid panel and on each
	 * label, field, spinner and the check box. The two buttons are not included, so they keep
	 * their own font.
	 */
	private void setPanelFont() {

		// LanguageLabel is used without a null check, so this method needs it set. close leaves it
		// in place so that font changes after closing still pass this line.
		Font currentFont = LanguageLabel.getFont();

		Font myFont = Font.decode(Font.MONOSPACED);

		myFont = myFont.deriveFont(Font.BOLD);

		// Example: with PanelFontSize 18f, the plain logical monospaced font becomes bold and is
		// then resized to 18 points.
		Font panelFont = myFont.deriveFont(PanelFontSize);
	
		if(LicenseDataInputPanel != null) LicenseDataInputPanel.setFont(panelFont);
		if(LicenseCodeLabel != null) LicenseCodeLabel.setFont(panelFont);
		if(LicenseCodeTextField != null) LicenseCodeTextField.setFont(panelFont);
		if(LicenseVersionLabel != null) LicenseVersionLabel.setFont(panelFont);
		if(LicenseVersionTextField != null) LicenseVersionTextField.setFont(panelFont);
		if(SoftwareVersionTextField != null) SoftwareVersionTextField.setFont(panelFont);
		if(SoftwareVersionLabel != null) SoftwareVersionLabel.setFont(panelFont);
		if(EmailLabel != null) EmailLabel.setFont(panelFont);
		if(EmailTextField != null) EmailTextField.setFont(panelFont);
		if(LanguageLabel != null) LanguageLabel.setFont(panelFont);
		if(LanguageSpinner != null) LanguageSpinner.setFont(panelFont);
		if(FontSizeLabel != null) FontSizeLabel.setFont(panelFont);
		if(FontSizeSpinner != null) FontSizeSpinner.setFont(panelFont);
		if(ShowExamplesLabel != null) ShowExamplesLabel.setFont(panelFont);
		if(ShowExamplesCheckBox != null) ShowExamplesCheckBox.setFont(panelFont);
	} 

	/**
	 * The tab is removed first, then the references are dropped. LanguageLabel, both spinners,
	 * LanguagePanel, FontSizePanel and ThePelneTro stay set, so later calls reaching setPanelFont
	 * or the language spinner still find them.
	 */
	void close() {

		// The owner drops the tab before the references below are cleared.
		ThePelneTro.closeTab(this, Copyright);

		OuterPanel = null;

		FieldTitlesPanel = null;

		LicenseDataInputPanel = null;

		SouthPanel = null;

		EmailLabel = null;

		LicenseCodeLabel = null;

		LicenseVersionLabel = null;

		SoftwareVersionLabel = null;

		ShowExamplesLabel = null;

		EmailTextField = null;

		LicenseCodeTextField = null;

		LicenseVersionTextField = null;

		SoftwareVersionTextField = null;

		ShowExamplesCheckBox = null;
		
		LicenseDataScrollPane = null;

		ConfirmButton = null;

		CloseButton = null;

		TheLicense = null;

		TheConfiguration = null;
	
	}

	/**
	 * Returns 1000 whatever component is passed; getComponentWidth below does the same.
	 */
	public int getComponentHeight(Component c) {
		return(1000);
	}

	public int getComponentWidth(Component c) {
		return(1000);
	}

	/**
	 * Forwards the text to the owner's message area unchanged.
	 */
	void setMessage(String msg) {

		ThePelneTro.updateMessages(msg, Copyright);

	}

  /**
  recolourWidgets part of implementation of SchemeIF
  **/

	public void recolourWidgets(Scheme s, String c) {
		if(Copyright != c) throw new IllegalArgumentException();
		// The scheme is unpacked into index, name and colour, and the four-argument overload
		// chooses its branch by name alone.
		int componentColourIndex = s.getIndex(Copyright);

		String componentColourName = s.getName(Copyright);
	
		Color colour = s.getColour(Copyright);

		recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);

	}

	/**
	 * Each branch matches one colour-role name, repaints the components that took that role during
	 * init, and returns; an unmatched name changes nothing. Whether TheLicense is set gates the
	 * email field in the two label branches and all four text fields in the two input branches.
	 */
	public void recolourWidgets(int componentColourIndex, String componentColourName, 
							Color  clr, String c) {

	if(Copyright != c) throw new IllegalArgumentException();

		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {

			if(LicenseDataInputPanel != null) LicenseDataInputPanel.setBackground(clr);

			if(LicenseCodeTextField != null) LicenseCodeTextField.setBackground(clr);

			if(LicenseVersionTextField != null) LicenseVersionTextField.setBackground(clr);

			if(SoftwareVersionTextField != null) SoftwareVersionTextField.setBackground(clr);

			// Only with a License held does the email field follow the label background.
			if((TheLicense != null) && (EmailTextField != null)) EmailTextField.setBackground(clr);

			if(LanguageLabel != null) LanguageLabel.setBackground(clr);

			return;
		} 

		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {

			if(EmailLabel != null) EmailLabel.setForeground(clr);

			if(LicenseCodeLabel != null) LicenseCodeLabel.setForeground(clr);

			if(LicenseVersionLabel != null) LicenseVersionLabel.setForeground(clr);

			if(SoftwareVersionLabel != null) SoftwareVersionLabel.setForeground(clr);

			if(ShowExamplesLabel != null) ShowExamplesLabel.setForeground(clr);

			if(LanguageLabel != null) LanguageLabel.setForeground(clr);

			if(LicenseCodeTextField != null) LicenseCodeTextField.setForeground(clr);

			if(LicenseVersionTextField != null) LicenseVersionTextField.setForeground(clr);

			if(SoftwareVersionTextField != null) SoftwareVersionTextField.setForeground(clr);

			if((TheLicense != null) && (EmailTextField != null)) EmailTextField.setForeground(clr);

			return;
		} 

		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour])) {

			if(TheLicense == null) {

				if(EmailTextField != null) EmailTextField.setBackground(clr);

				if(LicenseCodeTextField != null) LicenseCodeTextField.setBackground(clr);
		
				if(LicenseVersionTextField != null) LicenseVersionTextField.setBackground(clr);
		
				if(SoftwareVersionTextField != null) SoftwareVersionTextField.setBackground(clr);

			}

		// This line runs whether or not a License is held, and it takes the scheme array's current
		// input background rather than clr.
		if(ShowExamplesCheckBox != null) ShowExamplesCheckBox.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);

			return;
		}

		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour])) {

			if(TheLicense == null) {

				if(EmailTextField != null) EmailTextField.setForeground(clr);

				if(LicenseCodeTextField != null) LicenseCodeTextField.setForeground(clr);
		
				if(LicenseVersionTextField != null) LicenseVersionTextField.setForeground(clr);
		
				if(SoftwareVersionTextField != null) SoftwareVersionTextField.setForeground(clr);

				// Unlike the background branch, this check box update sits inside the no-license
				// test.
				if(ShowExamplesCheckBox != null) ShowExamplesCheckBox.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);

			}

			return;
		}

		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
			if(ConfirmButton != null) {
				ConfirmButton.setBackground(clr);
			}
			return;
		}

		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
			if(ConfirmButton != null) {
				ConfirmButton.setForeground(clr);
			}
			return;
		}

		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
			// There is no null check here, so this and the next branch expect the panel not to
			// have been closed, since close clears CloseButton.
			CloseButton.setBackground(clr);
			return;
		}

		if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {

			CloseButton.setForeground(clr);

			return;

		} 

	}
}
