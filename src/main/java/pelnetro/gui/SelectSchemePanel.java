package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
* This class may be used to select colours used in various components of the GUI.
* @see PelneTro
*/
public class SelectSchemePanel extends JPanel implements SchemeIF, FontIF {
  /**
   * Token that each checked method compares with != (by reference); callers pass this constant,
   * and an identical string literal in another class also matches because Java interns literals.
   */
  static final String Copyright = "\u00a9  J Doe";

  private JScrollPane ColourSchemeScrollPane;
  private JPanel OuterPanel, CentrePanel, SouthPanel, UpperPanel;
  private PelneTro ThePelneTro;
  private JLabel SelectColourSchemeLabel;
  private JButton BackgroundColourButton, LineColour1Button, LineColour2Button, StoreButton, CloseButton;
  /**
   * Entry buttons and their swatch labels, both indexed by Scheme.getIndex rather than by loop
   * position; slots with no scheme stay null, which is why later code checks for null.
   */
  private JButton[] ColourSchemeButtonArray;
  private Color[] ColourArray;
  private JLabel[] ColourSchemeLabelArray;
  private ColourScheme TheColourScheme;
  private Scheme[] TheSchemes;
  private int LangIndex;
  /**
   * Font size for entry buttons and swatches; the constructor replaces this default with
   * PelneTro's value, but fonts are applied only when setPanelFontSize runs.
   */
  private float PanelFontSize = 15.0F;

  /**
   * Order matters: TheSchemes and LangIndex must be set before initWithScrollPane reads them.
   */
  private SelectSchemePanel(PelneTro gui, ColourScheme colourScheme, int langIndex, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    ThePelneTro = gui;
    TheColourScheme = colourScheme;
    TheSchemes = TheColourScheme.getSchemes(Copyright);
    PanelFontSize = ThePelneTro.getPanelFontSize();
    LangIndex = langIndex;
    initWithScrollPane();
    writeInstructions();
  }

  static SelectSchemePanel create(PelneTro gui, ColourScheme colourScheme, int langIndex, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    return new SelectSchemePanel(gui, colourScheme, langIndex, copyright);
  }

  /**
   * Collects five localised instruction lines from PelneTro.TheText and passes them to the owning
   * PelneTro to display.
   */
  private void writeInstructions() {
    String[] instructions = new String[5];
    instructions[0] = PelneTro.TheText.componentColourIsShownToTheRightOfTheComponentName("\u00a9  J Doe 2012-2014");
    instructions[1] = PelneTro.TheText.selectComponentNameToLeft("\u00a9  J Doe 2012-2014");
    instructions[2] = PelneTro.TheText.colourSelectorIsShownInNewWindow("\u00a9  J Doe 2012-2014");
    instructions[3] = PelneTro.TheText.clickStoreAltSToStoreNewColourScheme("\u00a9  J Doe 2012-2014");
    instructions[4] = PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014");

    ThePelneTro.writeInstructions(instructions, Copyright);
  }

  /**
   * Uses a BorderLayout with the title label at the top, a scrolling grid of entries in the centre
   * and a bottom row holding Store and Close; every starting colour is read from the static
   * GUIColourArray.
   */
  private void initWithScrollPane()
  {
    setLayout(new BorderLayout());
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    add("Center", OuterPanel);

    SelectColourSchemeLabel=new JLabel(PelneTro.TheText.selectColourScheme("\u00a9  J Doe 2012-2014"),JLabel.CENTER);
    SelectColourSchemeLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
    SelectColourSchemeLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
    OuterPanel.add("North", SelectColourSchemeLabel);

    // One row per component colour name and two columns: each scheme adds its button and then its
    // swatch, so the two pair up row by row in iteration order; if there are more schemes than
    // names, GridLayout adds columns.
    CentrePanel = new JPanel(new GridLayout(ColourScheme.ComponentColourNames.length,2));
    CentrePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    ColourSchemeScrollPane=new JScrollPane();
    ColourSchemeScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    ColourSchemeScrollPane.add(CentrePanel);
    // setViewportView is the call that makes CentrePanel the scrolled view.
    ColourSchemeScrollPane.setViewportView(CentrePanel);
    OuterPanel.add("Center",ColourSchemeScrollPane);

    // Sized by ComponentColourIndex.length, so each scheme's getIndex must lie between 0 and
    // length-1 or the assignments below throw ArrayIndexOutOfBoundsException; two schemes with the
    // same index would overwrite one slot.
    ColourSchemeButtonArray = new JButton[ColourScheme.ComponentColourIndex.length];
    ColourSchemeLabelArray = new JLabel[ColourScheme.ComponentColourIndex.length];

    for (int s = 0; s < TheSchemes.length; s++) {
      // Final copy so the anonymous listener can capture this entry.
      final Scheme se = TheSchemes[s];
      String name = TheSchemes[s].getName(LangIndex, Copyright);
      int index = TheSchemes[s].getIndex(Copyright);

      ColourSchemeButtonArray[index] = new JButton(name);
      ColourSchemeButtonArray[index].setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
      ColourSchemeButtonArray[index].setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
      ColourSchemeButtonArray[index].setToolTipText(name);
      ColourSchemeButtonArray[index].addActionListener(
		       new ActionListener() {
			 @Override
			 public void actionPerformed(ActionEvent ae) {
			   selectColour(se, Copyright);
			 }
		       }
		     );
      CentrePanel.add(ColourSchemeButtonArray[index]);

      ColourSchemeLabelArray[index] = new JLabel(name, JLabel.CENTER);
      // Using the same colour for text and background hides the name, so the label shows only as a
      // solid swatch; the setOpaque call below is needed for a JLabel to paint its background at
      // all.
      ColourSchemeLabelArray[index].setBackground(TheSchemes[s].getColour(Copyright));
      ColourSchemeLabelArray[index].setForeground(TheSchemes[s].getColour(Copyright));
      ColourSchemeLabelArray[index].setOpaque(true);
      CentrePanel.add(ColourSchemeLabelArray[index]);
    }

    // A one-cell bottom panel wraps a two-cell row, with Store on the left and Close on the right.
    SouthPanel = new JPanel(new GridLayout(1,1));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add("South",SouthPanel);

    UpperPanel = new JPanel(new GridLayout(1,2));
    UpperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    SouthPanel.add(UpperPanel);

    String store = PelneTro.TheText.store("\u00a9  J Doe 2012-2014");
    StoreButton = new JButton(store);
    StoreButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    StoreButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    StoreButton.setToolTipText(PelneTro.TheText.store("\u00a9  J Doe 2012-2014"));
    StoreButton.setToolTipText(store);
    StoreButton.setMnemonic(PelneTro.TheMnemonics.store("\u00a9  J Doe 2012-2014"));
    StoreButton.addActionListener(
			new ActionListener() {
			  @Override
			  public void actionPerformed(ActionEvent ae) {
			    store(Copyright);
			  }
			}
		      );
    UpperPanel.add(StoreButton);

    String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
    CloseButton = new JButton(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setToolTipText(close);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close("\u00a9  J Doe 2012-2014"));
    CloseButton.addActionListener(
		      new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
			  close(Copyright);
			}
		      }
		    );
    UpperPanel.add(CloseButton);
  }

  /**
   * Stores the new size, widened from int to float, and reapplies the fonts at once.
   */
  @Override
  public void setPanelFontSize(int fontSize, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    PanelFontSize = fontSize;
    setPanelFont();
  }

  /**
   * Builds a bold Monospaced font at PanelFontSize and applies it only to the entry buttons and
   * swatches, skipping null slots; the title label, Store and Close keep their fonts.
   */
  private void setPanelFont() {
    Font boldFont = SelectColourSchemeLabel.getFont();
    boldFont = Font.decode("Monospaced");
    boldFont = boldFont.deriveFont(Font.BOLD);
    Font sizedFont = boldFont.deriveFont(PanelFontSize);

    for (int c = 0; c < ColourSchemeButtonArray.length; c++)
      if (ColourSchemeButtonArray[c] != null)
        ColourSchemeButtonArray[c].setFont(sizedFont);
    for (int c = 0; c < ColourSchemeLabelArray.length; c++)
      if (ColourSchemeLabelArray[c] != null)
        ColourSchemeLabelArray[c].setFont(sizedFont);
  }

  /**
   * Unpacks the scheme's index, name and current colour, then delegates to the four-argument
   * overload.
   */
  @Override
  public void recolourWidgets(Scheme scheme, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    int componentColourIndex = scheme.getIndex(Copyright);
    String componentColourName = scheme.getName(Copyright);
    Color colour = scheme.getColour(Copyright);
    recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
  }

  /**
   * Always repaints the swatch at componentColourIndex, then compares componentColourName with the
   * ComponentColourNames entries to decide which other widgets take the colour; a name that
   * matches no entry changes only the swatch.
   */
  public void recolourWidgets(int componentColourIndex, String componentColourName, Color colour,
						String copyright) {
  	if (Copyright != copyright)
      throw new IllegalArgumentException();

    if (ColourSchemeLabelArray[componentColourIndex] != null) {
      ColourSchemeLabelArray[componentColourIndex].setBackground(colour);
      ColourSchemeLabelArray[componentColourIndex].setForeground(colour);
    }

    // The two title-label cases return early; the other cases run through to the end of the
    // method.
    if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour])) {
      if (SelectColourSchemeLabel != null)
        SelectColourSchemeLabel.setBackground(colour);
      return;
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour])) {
      if (SelectColourSchemeLabel != null)
        SelectColourSchemeLabel.setForeground(colour);
      return;
    }


    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
      for (int i = 0; i < ColourScheme.ComponentColourIndex.length; i++){
        if (ColourSchemeButtonArray[i] != null)
          ColourSchemeButtonArray[i].setBackground(colour);
      }
      if (StoreButton != null)
        StoreButton.setBackground(colour);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
      for (int i = 0; i < ColourScheme.ComponentColourIndex.length; i++){
        if (ColourSchemeButtonArray[i] != null)
          ColourSchemeButtonArray[i].setForeground(colour);
      }
      if (StoreButton != null)
        StoreButton.setForeground(colour);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
      if (CloseButton != null)
        CloseButton.setBackground(colour);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
      if (CloseButton != null)
        CloseButton.setForeground(colour);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
      // The background colour covers this panel and the Outer, South and Upper panels; CentrePanel
      // and the scroll pane are not recoloured here.
      setBackground(colour);
      if (OuterPanel != null)
        OuterPanel.setBackground(colour);
      if (SouthPanel != null)
        SouthPanel.setBackground(colour);
      if (UpperPanel != null)
        UpperPanel.setBackground(colour);
    }
  }

  /**
   * Returns at once whenever a swatch exists at componentColourIndex, so it recolours only for
   * indexes that have no entry. Otherwise it follows the same name cases as recolourWidgets, minus
   * the title-label and UpperPanel cases, then revalidates and repaints.
   */
  public void recolourWidgetsOld(int componentColourIndex, String componentColourName, Color colour,
						String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    boolean selected = false;

    if (ColourSchemeLabelArray[componentColourIndex] != null) {
      return;
    }

    if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])) {
      for (int i = 0; i < ColourScheme.ComponentColourIndex.length; i++){
        if (ColourSchemeButtonArray[i] != null)
          ColourSchemeButtonArray[i].setBackground(colour);
      }
      if (StoreButton != null)
        StoreButton.setBackground(colour);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])) {
      for (int i = 0; i < ColourScheme.ComponentColourIndex.length; i++){
        if (ColourSchemeButtonArray[i] != null)
          ColourSchemeButtonArray[i].setForeground(colour);
      }
      if (StoreButton != null)
        StoreButton.setForeground(colour);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])) {
      if (CloseButton != null)
        CloseButton.setBackground(colour);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])) {
      if (CloseButton != null)
        CloseButton.setForeground(colour);
    }
    else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])) {
      setBackground(colour);
      if (OuterPanel != null)
        OuterPanel.setBackground(colour);
      if (SouthPanel != null)
        SouthPanel.setBackground(colour);
    }
    validate();
    repaint();
  }

  /**
   * Entry-button handler: PelneTro handles the selection first, and recolourWidgets then reads the
   * scheme's colour as it stands after that call returns.
   */
  void selectColour(Scheme scheme, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();
    ThePelneTro.selectScheme(scheme, Copyright);
    recolourWidgets(scheme, Copyright);
  }

  /**
   * Accepts the change only when the entry button at id shows exactly ComponentColourNames[id].
   * Buttons carry names fetched for LangIndex, so this holds only where that name equals the
   * stored one. item is used only in the error message.
   */
  public void setColour(int id, String item, Color colour, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    if (ColourScheme.ComponentColourNames[id].equals(ColourSchemeButtonArray[id].getText())) {
      // Writes the shared static GUIColourArray, so the new colour reaches any code that reads
      // that array later, not just this panel.
      ColourScheme.GUIColourArray[id] = colour;
      ColourSchemeButtonArray[id].setBackground(ColourScheme.GUIColourArray[id]);
      ColourSchemeLabelArray[id].setBackground(ColourScheme.GUIColourArray[id]);
      ColourSchemeLabelArray[id].setForeground(ColourScheme.GUIColourArray[id]);
    }
    else
      throw new Error("FieldNames["+id+"] != "+item);
  }

  /**
   * Passes the colour straight to the given ColourScheme; no widget in this panel is updated.
   */
  public void setColour(ColourScheme colourScheme, Color colour, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    colourScheme.setColour(colour, Copyright);
  }

  /**
   * Store button handler; saving is left entirely to PelneTro.storeConfiguration.
   */
  void store(String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();
    ThePelneTro.storeConfiguration(Copyright);
  }

  /**
   * Close button handler; passes this panel so PelneTro can close its tab.
   */
  void close(String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    ThePelneTro.closeTab(this, Copyright);
  }
}
