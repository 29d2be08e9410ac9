package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/*
 * Provides a panel for a {@link JColorChooser} for {@link PelneTro} to display colours in a {@link JTabbedPane} in the {@link PelneTro} gui.
 * Used for many purposes in {@link PelneTro}.
 * 
 */
public final class ColourChooserPanel extends JPanel
		implements SchemeIF, ColourSchemeIF
{
  static final String Copyright = "©  J Doe";

  // The key passed to the text and mnemonic lookups
  private static final String CopyrightNotice = "©  J Doe 2012-2014";

  // The PelneTro root object
  private PelneTro ThePelneTro;

  // Used for callbacks to the object that initialised the instance of this class if necessary
  // The integer is a special ID that can be used freely by the calling object.
  private ColourChooserIF TheCCIF;

  // The special ID. See TheCCIF above.
  private int TheID = -1;

  // The name of the item associated with the colour from which the colour chooser was opened
  private String TheItem;

  // The Java Colour to be chosen and returned may be passed in to the panel from the calling
  // object that initialised the object of this class
  private Color TheColour;

  // The ColourScheme object whose colour is set by colourSelected
  private ColourScheme TheColourScheme;

  // The homogeneous Scheme object for {@link PelneTro} and used for calculating colours for widgets in {@link PelneTro}
  private Scheme TheScheme;

  // An Object[] whose element 0 is the PelneTro object, element 1 the object receiving the
  // selected colour, element 4 the name of the item and element 5 the Color.
  private Object[] TheObjectArray;

  // The Panel that contains all other panels on this tab
  private JPanel OuterPanel;

  // The Panel at the bottom of OuterPanel that contains the Close and Select buttons
  private JPanel SouthPanel;

  // The Panel for the colour chooser
  private JColorChooser TheColourChooser;

  // The scroll pane for TheColourChooser in case the panel is too small
  private JScrollPane ColourChooserScrollPane;

  // The Panel holding the background and foreground colour choosers side by side
  private JPanel TheColourChooserPanel;

  // The label on the top of OuterPanel describing it
  private JLabel ItemLabel;

  // The Select button at the bottom left of SouthPanel
  private JButton SelectButton;

  // The JButton for selecting the background colour
  private JButton SelectBackgroundColourButton;

  // The JButton for selecting the foreground colour
  private JButton SelectForegroundColourButton;

  // The ConfirmButton for confirming a colour selection of both background and foreground colour
  private JButton ConfirmButton;

  // The Close button at the bottom right of SouthPanel
  private JButton CloseButton;

  // The Object[] containing the variables for the background
  private Object[] BackgroundObjectArray;

  // The JPanel for the left side of the two panels of a foreground colour chooser and a background colour chooser
  private JPanel BackgroundPanel;

  // The JLabel for the colour panel for the background
  private JLabel BackgroundLabel;

  // The left JColorChooser of the two panels of a foreground colour chooser and a background colour chooser
  private JColorChooser BackgroundColourChooser;

  // The JScrollPane for the background colour chooser
  private JScrollPane BackgroundColourChooserScrollPane;

  // The Colour selected for the background. May be null
  private Color BackgroundColourSelected;

  // The Object[] containing the variables for the foreground
  private Object[] ForegroundObjectArray;

  // The JPanel for the right side of the two panels of a foreground colour chooser and a background colour chooser
  private JPanel ForegroundPanel;

  // The JLabel for the colour panel for the foreground
  private JLabel ForegroundLabel;

  // The right JColorChooser of the two panels of a foreground colour chooser and a background colour chooser
  private JColorChooser ForegroundColourChooser;

  // The JScrollPane for the foreground colour chooser
  private JScrollPane ForegroundColourChooserScrollPane;

  // The Colour selected for the foreground. May be null
  private Color ForegroundColourSelected;

  // The font size (points) of the text in the panel
  private float PanelFontSize = 15f;

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param gui The Swing GUI object for {@link PelneTro}
   * 
   * @param ccif The colour chooser object calling this.
   * 
   * @param id The ID associated with this panel
   * 
   * @param item The string identifying the calling object for the purpose of identification only
   * 
   * @param c The currently selected colour
   */
  private ColourChooserPanel(PelneTro gui, ColourChooserIF ccif, int id,
      String item, Color c)
  {
    ThePelneTro = gui; // The top level of PelneTro, required to let it know when to close the tab
    TheCCIF = ccif; // The colour chooser object calling this.
    TheID = id;
    TheItem = item;
    TheColour = c;
	// The size is read before initialisation because initWithColourChooser ends in setPanelFont,
	// which uses it. TheItem must likewise be set first because the label text includes it.
	PanelFontSize = ThePelneTro.getPanelFontSize();

    // Now continue initialising
    initWithColourChooser();

    // Writes out instructions for the user
    writeInstructions();
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param gui The Swing GUI object for {@link PelneTro}
   * 
   * @param ccif The colour chooser object calling this.
   * 
   * @param id The ID associated with this panel
   * 
   * @param item The string identifying the calling object for the purpose of identification only
   * 
   * @param c The currently selected colour
   */
  public static ColourChooserPanel create(PelneTro gui, ColourChooserIF ccif, int id,
      String item, Color c, String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  // This is the only public factory, so only this single-colour chooser with a callback ID can
	  // be opened from outside the package.
	  return new ColourChooserPanel(gui,ccif,id,item,c);
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param gui The Swing GUI object for {@link PelneTro}
   * 
   * @param s The Scheme containing the colour currently selected
   */
  private ColourChooserPanel(PelneTro gui, Scheme s)
  {
    ThePelneTro = gui; // The top level of PelneTro, required to let it know when to close the tab
    TheScheme = s;
	// Read before initWithScheme because that method ends in setPanelFont.
	PanelFontSize = ThePelneTro.getPanelFontSize();

    // Now continue initialising
    initWithScheme();
    
    // Writes out instructions for the user
    writeInstructions();
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param gui The Swing GUI object for {@link PelneTro}
   * 
   * @param s The Scheme containing the colour currently selected
   */
  static ColourChooserPanel create(PelneTro gui, Scheme s, String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  return new ColourChooserPanel(gui,s);
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param args
   *          An Object[] whose element 0 is the {@link PelneTro} object, element 1 the object
   *          receiving the selected colour, element 4 the name of the item shown in the label
   *          and element 5 the {@link Color} that was previously selected for the item
   */
  private ColourChooserPanel(Object[] args)
  {
    // Element 0 must be the PelneTro object and element 1 the receiver. Elements 4 and 5 are read
    // during initialisation for the label text and the starting colour.
    ThePelneTro = (PelneTro)args[0]; // The top level of PelneTro, required to let it know when to close the tab
    TheObjectArray = args;
	// Read before initWithObjectArray because that method ends in setPanelFont.
	PanelFontSize = ThePelneTro.getPanelFontSize();

    // Now continue initialising
    initWithObjectArray();
    
    // Writes out instructions for the user
    writeInstructions();
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param args
   *          An Object[] whose element 0 is the {@link PelneTro} object, element 1 the object
   *          receiving the selected colour, element 4 the name of the item shown in the label
   *          and element 5 the {@link Color} that was previously selected for the item
   * 
   * @param copyright Copyright info
   */
  static ColourChooserPanel create(Object[] args, String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  return new ColourChooserPanel(args);
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param backgroundArgs
   *          An Object[] whose element 0 is the {@link PelneTro} object, element 5 the
   *          {@link Color} previously selected for the background and element 6 its name
   * 
   * @param foregroundArgs
   *          An Object[] whose element 1 is the object receiving the selected colours,
   *          element 5 the {@link Color} previously selected for the foreground or text
   *          and element 6 its name
   */
  private ColourChooserPanel(Object[] backgroundArgs, Object[] foregroundArgs)
  {
    ThePelneTro = (PelneTro)backgroundArgs[0]; // The top level of PelneTro, required to let
                                                 // it know when to close the tab
    BackgroundObjectArray = backgroundArgs;
    ForegroundObjectArray = foregroundArgs;
    // Both arrays need a Color or null at index 5 and at least seven elements, because
    // initialisation reads index 6 for the label. Otherwise the casts or reads throw.
    BackgroundColourSelected = (Color)BackgroundObjectArray[5];
    ForegroundColourSelected = (Color)ForegroundObjectArray[5];
	PanelFontSize = ThePelneTro.getPanelFontSize();

    // Now continue initialising
    initWithObjectArray2();
    
    // Writes out instructions for the user
    writeInstructions();
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param backgroundArgs
   *          An Object[] whose element 0 is the {@link PelneTro} object, element 5 the
   *          {@link Color} previously selected for the background and element 6 its name
   * 
   * @param foregroundArgs
   *          An Object[] whose element 1 is the object receiving the selected colours,
   *          element 5 the {@link Color} previously selected for the foreground or text
   *          and element 6 its name
   * 
   * @param copyright To verify authorisation for creating an instance of this colour chooser panel
   */
  static ColourChooserPanel create(Object[] backgroundArgs, Object[] foregroundArgs, String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  return new ColourChooserPanel(backgroundArgs,foregroundArgs);
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param backgroundArgs
   *          An Object[] whose element 0 is the {@link PelneTro} object, element 5 the
   *          {@link Color} previously selected for the background and element 6 its name
   * 
   * @param foregroundArgs
   *          An Object[] whose element 1 is the object receiving the selected colours,
   *          element 5 the {@link Color} previously selected for the foreground or text
   *          and element 6 its name
   * 
   * @param index The special ID stored in TheID.
   * 
   * @param fieldName The name of the item whose colour is being chosen
   * 
   * @param backgroundText Not used by this panel
   */
  private ColourChooserPanel(Object[] backgroundArgs, Object[] foregroundArgs, int index,
		                         String fieldName, String backgroundText)
  {
    ThePelneTro = (PelneTro)backgroundArgs[0]; // The top level of PelneTro, required to let it know when to close the tab
    BackgroundObjectArray = backgroundArgs;
    ForegroundObjectArray = foregroundArgs;
    BackgroundColourSelected = (Color)BackgroundObjectArray[5];
    ForegroundColourSelected = (Color)ForegroundObjectArray[5];
	PanelFontSize = ThePelneTro.getPanelFontSize();

    // Now continue initialising
    initWithObjectArray2();

	// These are set after initialisation, which reads neither field. The label uses element 6 of
	// each array rather than TheItem.
	TheID = index;
	TheItem = fieldName;
    
    // Writes out instructions for the user
    writeInstructions();
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param backgroundArgs The Object[] for the background colour
   * 
   * @param foregroundArgs The Object[] for the foreground or text colour
   * 
   * @param index The special ID stored in TheID
   * 
   * @param fieldName The name of the item whose colour is being chosen
   * 
   * @param backgroundText Not used by this panel
   * 
   * @param copyright To verify the authorisation to create an instance of this colour chooser panel
   */
  static ColourChooserPanel create
     (
       Object[] backgroundArgs,
       Object[] foregroundArgs,
       int index,
       String fieldName,
       String backgroundText,
       String copyright
     ) {
    if(Copyright != copyright) {throw new IllegalArgumentException();}

    // TheID is set from index here, which enables the VariableColourChooserIF callback on confirm
    // when index is 0 or more.
    return new ColourChooserPanel(backgroundArgs,foregroundArgs,index,fieldName,backgroundText);
  }

  /*
   * Creates an instance of {@link ColourChooserPanel} for {@link PelneTro}.
   * 
   * @param backgroundArgs The Object[] for the background colour
   * 
   * @param foregroundArgs The Object[] for the foreground or text colour
   * 
   * @param index The special ID stored in TheID
   * 
   * @param fieldName The name of the item whose colour is being chosen
   * 
   * @param backgroundText Not used by this panel
   * 
   * @param copyright To verify the authorisation to create an instance of this colour chooser panel
   */
  static ColourChooserPanel createForBackgroundAndTextVariableColours
     (
       Object[] backgroundArgs,
       Object[] foregroundArgs,
       int index,
       String fieldName,
       String backgroundText,
       String copyright
     ) {
    if(Copyright != copyright) {throw new IllegalArgumentException();}
    // Builds the same panel as the six-argument create.
    ColourChooserPanel ccp =
          new ColourChooserPanel(backgroundArgs,foregroundArgs,index,fieldName,backgroundText);

    return ccp;
  }

  /*
   * Passes instructions for the user to {@link PelneTro} for display.
   */
  private void writeInstructions()
  {
	String[] instructions = {
	    PelneTro.TheText.currentColourIsShownInLowerPanel(CopyrightNotice),
	    PelneTro.TheText.clickPreferredColourFromUpperColourPalette(CopyrightNotice),
	    PelneTro.TheText.lowerPanelShowsSelectedColour(CopyrightNotice),
	    PelneTro.TheText.clickSelectAltSToConfirmAndCloseColourSelectionPanel(CopyrightNotice),
	    PelneTro.TheText.errorMessagesAreShownHere(CopyrightNotice),
	  };
	  ThePelneTro.writeInstructions(instructions, Copyright);
  }

  /*
   * Sets up and initialises the layout of the panel.
   */
  private void initWithColourChooser()
  {
    setLayout(new BorderLayout());
	// Set the background colour to the GUI background colour
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    // The main panel for this tab that will be added to the tabbed pane. All other panels are
    // inside this one.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground
          (ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    add(BorderLayout.CENTER,OuterPanel);

    // The label for the colour chooser
    ItemLabel =
         new JLabel(PelneTro.TheText.colourSelector(CopyrightNotice) + ":" + TheItem, SwingConstants.CENTER);
    // Index 0 and 1 pair with the label background and foreground names handled first in
    // recolourWidgets.
    ItemLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
    ItemLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
    OuterPanel.add(BorderLayout.NORTH,ItemLabel);

    // The colour chooser panel
    TheColourChooser = new JColorChooser(TheColour);
    TheColourChooser.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    ColourChooserScrollPane = new JScrollPane();
    ColourChooserScrollPane.add(TheColourChooser);
    ColourChooserScrollPane.setViewportView(TheColourChooser);
    OuterPanel.add(BorderLayout.CENTER,ColourChooserScrollPane);

    // Panel at the bottom of the tab for the buttons
    SouthPanel = new JPanel(new GridLayout(1,2));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH,SouthPanel);

    // Button at the bottom of the tab for the panel's functionality
    String select = PelneTro.TheText.select(CopyrightNotice);
    SelectButton = new JButton(select);
    SelectButton.setToolTipText(select);
    // Indices 4 and 5 are the action-button colours that recolourWidgets also applies to this
    // button.
    SelectButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectButton.setMnemonic(PelneTro.TheMnemonics.select(CopyrightNotice));
    SelectButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            colourSelectedWithColourChooser(Copyright);
          }
        }
       );
    // Add order fixes position in the one-row grid: Select takes the left cell and Close the
    // right.
    SouthPanel.add(SelectButton);

    // Button at the bottom of the tab for the closing of the panel
    String close = PelneTro.TheText.close(CopyrightNotice);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    // Indices 6 and 7 are the close-button colours, applied only to CloseButton in
    // recolourWidgets.
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightNotice));
    CloseButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            close(Copyright);
          }
        }
       );
    SouthPanel.add(CloseButton);

    setPanelFont();
  }

  /*
   * Sets up and initialises the layout of the panel.
   */
  private void initWithScheme()
  {
    setLayout(new BorderLayout());
	// Set the background colour to the GUI background colour
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    // The main panel for this tab that will be added to the tabbed pane. All other panels are
    // inside this one.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground
          (ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    add(BorderLayout.CENTER,OuterPanel);

    // The label for the colour chooser
    ItemLabel =
         new JLabel(PelneTro.TheText.colourSelector(CopyrightNotice) + ":" + TheScheme.getName(Copyright), SwingConstants.CENTER);
    ItemLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
    ItemLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
    OuterPanel.add(BorderLayout.NORTH,ItemLabel);

    // The colour chooser panel
    TheColourChooser = new JColorChooser(TheScheme.getColour(Copyright));
    TheColourChooser.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    ColourChooserScrollPane = new JScrollPane();
    ColourChooserScrollPane.add(TheColourChooser);
    ColourChooserScrollPane.setViewportView(TheColourChooser);
    OuterPanel.add(BorderLayout.CENTER,ColourChooserScrollPane);

    // Panel at the bottom of the tab for the buttons
    SouthPanel = new JPanel(new GridLayout(1,2));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH,SouthPanel);

    // Button at the bottom of the tab for the panel's functionality
    SelectButton =
      new JButton
        (
          PelneTro.TheText.select(CopyrightNotice)
        );
    SelectButton.setToolTipText
        (
          PelneTro.TheText.select(CopyrightNotice)
        );
    SelectButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectButton.setMnemonic
        (
         PelneTro.TheMnemonics.select(CopyrightNotice)
        );
    SelectButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            colourSelectedWithScheme(Copyright);
          }
        }
       );
    SouthPanel.add(SelectButton);

    // Button at the bottom of the tab for the closing of the panel
    String close = PelneTro.TheText.close(CopyrightNotice);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightNotice));
    CloseButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            close(Copyright);
          }
        }
       );
    SouthPanel.add(CloseButton);

    setPanelFont();
  }

  /*
   * Sets up and initialises the layout of the panel.
   */
  private void initWithObjectArray()
  {
    setLayout(new BorderLayout());
	// Set the background colour to the GUI background colour
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    // The main panel for this tab that will be added to the tabbed pane. All other panels are
    // inside this one.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground
          (ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    add(BorderLayout.CENTER,OuterPanel);

    // The label for the colour chooser
    ItemLabel =
         new JLabel(PelneTro.TheText.colourSelector(CopyrightNotice) + ":" + TheObjectArray[4] , SwingConstants.CENTER);
    ItemLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
    ItemLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
    OuterPanel.add(BorderLayout.NORTH,ItemLabel);

    // The colour chooser panel
    TheColourChooser = new JColorChooser((Color)TheObjectArray[5]);
    TheColourChooser.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    ColourChooserScrollPane = new JScrollPane();
    ColourChooserScrollPane.add(TheColourChooser);
    ColourChooserScrollPane.setViewportView(TheColourChooser);
    OuterPanel.add(BorderLayout.CENTER,ColourChooserScrollPane);

    // Panel at the bottom of the tab for the buttons
    SouthPanel = new JPanel(new GridLayout(1,2));
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH,SouthPanel);

    // Button at the bottom of the tab for the panel's functionality
    SelectButton =
      new JButton
        (
          PelneTro.TheText.select(CopyrightNotice)
        );
    SelectButton.setToolTipText
        (
          PelneTro.TheText.select(CopyrightNotice)
        );
    SelectButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    SelectButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    SelectButton.setMnemonic
        (
         PelneTro.TheMnemonics.select(CopyrightNotice)
        );
    SelectButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            colourSelectedWithObjectArray(Copyright);
          }
        }
       );
    SouthPanel.add(SelectButton);

    // Button at the bottom of the tab for the closing of the panel
    String close = PelneTro.TheText.close(CopyrightNotice);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightNotice));
    CloseButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            close(Copyright);
          }
        }
       );
    SouthPanel.add(CloseButton);

    setPanelFont();
  }

  /*
   * Sets up and initialises the layout of the panel.
   */
  private void initWithObjectArray2()
  {
    setLayout(new BorderLayout());
	// Set the background colour to the GUI background colour
    setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    // The main panel for this tab that will be added to the tabbed pane. All other panels are
    // inside this one.
    OuterPanel = new JPanel(new BorderLayout());
    OuterPanel.setBackground
          (ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    add(BorderLayout.CENTER,OuterPanel);

    // The label for the colour chooser
    StringBuffer sb = new StringBuffer();
    sb.append(PelneTro.TheText.colourSelector(CopyrightNotice)).append(":");
    // The label joins the selector text with element 6 of each array. With names A and B it reads
    // the selector text followed by ":A:B.".
    sb.append(BackgroundObjectArray[6]).append(":");
    sb.append(ForegroundObjectArray[6]).append(".");
    ItemLabel =
         new JLabel(sb.toString(), SwingConstants.CENTER);
    ItemLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
    ItemLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
    OuterPanel.add(BorderLayout.NORTH,ItemLabel);

    // The colour chooser panel
    TheColourChooser = new JColorChooser();
    // Built with no initial colour, so this single chooser starts at white and serves both the
    // background and foreground buttons. The current pair is shown on those buttons instead.
    TheColourChooser.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

    ColourChooserScrollPane = new JScrollPane();
    ColourChooserScrollPane.add(TheColourChooser);
    ColourChooserScrollPane.setViewportView(TheColourChooser);
    OuterPanel.add(BorderLayout.CENTER,ColourChooserScrollPane);

    // Panel at the bottom of the tab for the buttons
    SouthPanel = new JPanel(new GridLayout(1,3));
    // GridLayout ignores the column count when the row count is non-zero, so the four buttons
    // added below share one row of four cells.
    SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
    OuterPanel.add(BorderLayout.SOUTH,SouthPanel);

    // Button at the bottom of the tab for the panel's functionality
    String selectBackgroundColour = PelneTro.TheText.selectBackgroundColour(CopyrightNotice);
    SelectBackgroundColourButton =
      new JButton
        (
          selectBackgroundColour
        );
    SelectBackgroundColourButton.setToolTipText
        (
          selectBackgroundColour
        );
    // Both selection buttons are painted in the current background and foreground pair, so they
    // preview the text colour on the background colour.
    SelectBackgroundColourButton.setBackground((Color)BackgroundObjectArray[5]);
    SelectBackgroundColourButton.setForeground((Color)ForegroundObjectArray[5]);
    SelectBackgroundColourButton.setMnemonic
        (
          PelneTro.TheMnemonics.selectBackgroundColour(CopyrightNotice)
        );
    SelectBackgroundColourButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            backgroundColourSelected(Copyright);
          }
        }
       );
    SouthPanel.add(SelectBackgroundColourButton);

    String selectForegroundColour = PelneTro.TheText.selectForegroundColour(CopyrightNotice);
    SelectForegroundColourButton =
      new JButton
        (
          selectForegroundColour
        );
    SelectForegroundColourButton.setToolTipText
        (
          selectForegroundColour
        );
    SelectForegroundColourButton.setBackground((Color)BackgroundObjectArray[5]);
    SelectForegroundColourButton.setForeground((Color)ForegroundObjectArray[5]);
    SelectForegroundColourButton.setMnemonic
        (
          PelneTro.TheMnemonics.selectForegroundColour(CopyrightNotice)
        );
    SelectForegroundColourButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            foregroundColourSelected(Copyright);
          }
        }
       );
    SouthPanel.add(SelectForegroundColourButton);

    // Button at the bottom of the tab for the panel's functionality
    String confirm = PelneTro.TheText.confirm(CopyrightNotice);
    ConfirmButton = new JButton(confirm);
    ConfirmButton.setToolTipText(confirm);
    // ConfirmButton takes the action-button colours, while the two selection buttons keep the
    // preview pair.
    ConfirmButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
    ConfirmButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
    ConfirmButton.setMnemonic
        (
         PelneTro.TheMnemonics.confirm(CopyrightNotice)
        );
    ConfirmButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            confirmBackgroundAndForegroundSelected(Copyright);
          }
        }
       );
    SouthPanel.add(ConfirmButton);

    // Button at the bottom of the tab for the closing of the panel
    String close = PelneTro.TheText.close(CopyrightNotice);
    CloseButton = new JButton(close);
    CloseButton.setToolTipText(close);
    CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
    CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
    CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightNotice));
    CloseButton.addActionListener
      (
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent ae)
          {
            close(Copyright);
          }
        }
       );
    SouthPanel.add(CloseButton);

    setPanelFont();
  }

/*
 * Sets up and initialises the layout of the panel.
 */
private void initWith2ObjectArrays()
{
  setLayout(new BorderLayout());
// Set the background colour to the GUI background colour
  setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

  // The main panel for this tab that will be added to the tabbed pane. All other panels are
  // inside this one.
  OuterPanel = new JPanel(new BorderLayout());
  OuterPanel.setBackground
        (ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
  add(BorderLayout.CENTER,OuterPanel);

  // Two chooser panels sit side by side in one row, with the background on the left and the
  // foreground on the right, by add order.
  TheColourChooserPanel = new JPanel(new GridLayout(1,2));
  TheColourChooserPanel.setBackground
           (ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

  ColourChooserScrollPane = new JScrollPane();
  ColourChooserScrollPane.add(TheColourChooserPanel);
  ColourChooserScrollPane.setViewportView(TheColourChooserPanel);
  OuterPanel.add(BorderLayout.CENTER,ColourChooserScrollPane);

  // The colour chooser panel
  BackgroundPanel = new JPanel(new BorderLayout());
  BackgroundPanel.setBackground
           (ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
  TheColourChooserPanel.add(BackgroundPanel);

  // The label for the background colour chooser
  BackgroundLabel =
       new JLabel(PelneTro.TheText.colourSelector(CopyrightNotice) + ":" + PelneTro.TheText.selectBackgroundColour(CopyrightNotice) , SwingConstants.CENTER);
  BackgroundLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
  BackgroundLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
  BackgroundPanel.add(BorderLayout.NORTH,BackgroundLabel);

  // Each chooser starts from element 5 of its own array.
  BackgroundColourChooser = new JColorChooser((Color)BackgroundObjectArray[5]);
  BackgroundColourChooser.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
  BackgroundPanel.add(BorderLayout.CENTER,BackgroundColourChooser);

  // The colour chooser panel
  ForegroundPanel = new JPanel(new BorderLayout());
  ForegroundPanel.setBackground
           (ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
  TheColourChooserPanel.add(ForegroundPanel);

  // The label for the foreground colour chooser
  ForegroundLabel =
       new JLabel(PelneTro.TheText.colourSelector(CopyrightNotice) + ":" + ForegroundObjectArray[4] , SwingConstants.CENTER);
  ForegroundLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
  ForegroundLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
  ForegroundPanel.add(BorderLayout.NORTH,ForegroundLabel);

  ForegroundColourChooser = new JColorChooser((Color)ForegroundObjectArray[5]);
  ForegroundColourChooser.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
  ForegroundPanel.add(BorderLayout.CENTER,ForegroundColourChooser);

  // Panel at the bottom of the tab for the buttons
  SouthPanel = new JPanel(new GridLayout(1,2));
  SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
  OuterPanel.add(BorderLayout.SOUTH,SouthPanel);

  // Button at the bottom of the tab for the panel's functionality
  SelectButton =
    new JButton
      (
        PelneTro.TheText.select(CopyrightNotice)
      );
  SelectButton.setToolTipText
      (
        PelneTro.TheText.select(CopyrightNotice)
      );
  SelectButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
  SelectButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
  SelectButton.setMnemonic
      (
       PelneTro.TheMnemonics.select(CopyrightNotice)
      );
  SelectButton.addActionListener
    (
      new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent ae)
        {
          confirmBackForegroundSelectionWith2ObjectArrays(Copyright);
        }
      }
     );
  SouthPanel.add(SelectButton);

  // Button at the bottom of the tab for the closing of the panel
  String close = PelneTro.TheText.close(CopyrightNotice);
  CloseButton = new JButton(close);
  CloseButton.setToolTipText(close);
  CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
  CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
  CloseButton.setMnemonic(PelneTro.TheMnemonics.close(CopyrightNotice));
  CloseButton.addActionListener
    (
      new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent ae)
        {
          close(Copyright);
        }
      }
     );
  SouthPanel.add(CloseButton);

  setPanelFont();
}

  /*
   * Sets the font size of the text in this panel.
   * 
   * @param fontSize The font size is usually set right at the beginning of the panel.
   * 
   * @param copyright To verify permission to change the panel's font size
   */
  public void setPanelFontSize(int fontSize, String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  // The int size is widened to the float field, which keeps setPanelFont on the size overload
	  // of deriveFont.
	  PanelFontSize = fontSize;
	  setPanelFont();
  }

/*
 * Sets the font for the text in this panel.
 */
private void setPanelFont()
{
	// Only ItemLabel receives the panel font. The null check makes this a no-op in any layout that
	// builds no ItemLabel.
	if( ItemLabel != null )
	{
		// The returned font is not used; the label's font is replaced below.
		ItemLabel.getFont();
		Font baseFont = Font.decode("Monospaced");
		baseFont = baseFont.deriveFont(Font.BOLD);
		// PanelFontSize is a float, so this call picks the deriveFont(float) size overload. An int
		// here would pick deriveFont(int) instead and be taken as a style. With the default of 15f
		// the label becomes 15-point bold monospaced.
		Font fontOfSize = baseFont.deriveFont(PanelFontSize);
		ItemLabel.setFont(fontOfSize);
	  }
}

  /*
   * Called by the appropriate button to get the selected colour from the {@link JColorChooser}
   */
  void colourSelectedWithColourChooser(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  Color clr = TheColourChooser.getColor();
	  // Order here: the caller is told first, then this tab is closed, then the caller's tab is
	  // selected, but only when the caller is itself a JPanel.
	  TheCCIF.setColour(TheID,TheItem,clr,Copyright); // Pass the colour back to the caller
	  ThePelneTro.closeTab(this,Copyright);

	  // Select the tab to which the colour chooser object belongs.
	  if(TheCCIF instanceof JPanel)
	  {
	    ThePelneTro.selectPanel((JPanel)TheCCIF,Copyright);
	  }
  }

  /*
   * Called by the appropriate button to get the selected colour from the {@link JColorChooser}
   */
  void colourSelected(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  Color clr = TheColourChooser.getColor();
	  TheColourScheme.setColour(clr,Copyright);
	  ThePelneTro.recolourWidgets(TheColourScheme,Copyright);
      ThePelneTro.closeTab(this,Copyright);
  }

  /*
   * Called by the appropriate button to get the selected colour from the {@link JColorChooser}
   */
  void colourSelectedWithScheme(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  Color clr = TheColourChooser.getColor();
	  // The scheme takes the new colour before the widgets are recoloured from it.
	  TheScheme.setColour(clr,Copyright);
	  ThePelneTro.recolourWidgets(TheScheme,Copyright);
      ThePelneTro.closeTab(this,Copyright);
  }

  /*
   * Called by the appropriate button to get the selected colour from the {@link JColorChooser}
   */
  void colourSelectedWithObjectArray(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  Color clr = TheColourChooser.getColor();
	  // The new colour replaces element 5 of the caller's array before the callback. The array
	  // passed to closeTab therefore carries it even when the receiver is not a ColourChooserIF.
	  TheObjectArray[5] = clr;
      if(TheObjectArray[1] instanceof ColourChooserIF)
      {
        ColourChooserIF ccif = (ColourChooserIF)TheObjectArray[1];
        // Pass the colour back only if the object is a ColourChooserIF
        ccif.colourSelected(TheObjectArray,Copyright);
      }
      ThePelneTro.closeTab(this,TheObjectArray,Copyright);

      // Select the tab to which the colour chooser object belongs.
	  if(TheObjectArray[1] instanceof JPanel)
	  {
	    ThePelneTro.selectPanel((JPanel)TheObjectArray[1],Copyright);
	  }
  }

  /*
   * Called by the appropriate button to get the selected colour from the {@link JColorChooser}
   */
  void backgroundColourSelected(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

    // This only records the pick and previews it on both selection buttons. Nothing reaches the
    // caller until Confirm is pressed, and Close discards it.
    BackgroundColourSelected = TheColourChooser.getColor();

    SelectBackgroundColourButton.setBackground(BackgroundColourSelected);

    SelectForegroundColourButton.setBackground(BackgroundColourSelected);
  }

  /*
   * Called by the appropriate button to get the selected colour from the {@link JColorChooser}
   */
  void foregroundColourSelected(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

    // As with the background, the pick is only recorded and previewed until Confirm passes it
    // back.
    ForegroundColourSelected = TheColourChooser.getColor();

    SelectBackgroundColourButton.setForeground(ForegroundColourSelected);

    SelectForegroundColourButton.setForeground(ForegroundColourSelected);
  }

  /*
   * Called by the appropriate button to pass the selected background and foreground colours back
   */
  void confirmBackgroundAndForegroundSelected(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

    // The chosen colours go into element 5 of the caller's arrays before any callback, so the
    // receivers and closeTab read the new values from those same arrays. Either value is null if
    // nothing was picked and element 5 was null at construction.
    BackgroundObjectArray[5] = BackgroundColourSelected;
    ForegroundObjectArray[5] = ForegroundColourSelected;

    // Set the colour only if the object is a VariableColourChooser
    if(ForegroundObjectArray[1] instanceof VariableColourChooserIF && TheID>=0)
    {
      // TheID stays -1 unless the five-argument constructor set it, so panels made by the
      // three-argument create never reach this callback. A receiver implementing both interfaces
      // gets both callbacks, this one first.
      VariableColourChooserIF vccif = (VariableColourChooserIF)ForegroundObjectArray[1];
      vccif.coloursSelectedForBackgroundAndTextVariables
              (
                BackgroundObjectArray,
                ForegroundObjectArray,
                TheID,
                TheItem,
                Copyright
              );
    }

    // Set the colours only if the object is a ColourChooserIF
    if(ForegroundObjectArray[1] instanceof ColourChooserIF)
    {
      ColourChooserIF ccif = (ColourChooserIF)ForegroundObjectArray[1];
      ccif.coloursSelected(BackgroundObjectArray,ForegroundObjectArray,Copyright);
    }
    // closeTab gets the background array, whose element 0 is the PelneTro object.
    ThePelneTro.closeTab(this,BackgroundObjectArray,Copyright);

    // Select the tab to which the colour chooser object belongs.
    if(ForegroundObjectArray[1] instanceof JPanel)
    {
      // The receiver's tab is brought forward only when the receiver is itself a JPanel.
      ThePelneTro.selectPanel((JPanel)ForegroundObjectArray[1],Copyright);
    }
  }

  /*
   * Called by the appropriate button to get the selected colours from the two {@link JColorChooser}s
   */
  void confirmBackForegroundSelectionWith2ObjectArrays(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

    Color fc = ForegroundColourChooser.getColor();
    ForegroundObjectArray[5] = fc;
    Color bc = BackgroundColourChooser.getColor();
    BackgroundObjectArray[5] = bc;

    // Unlike confirmBackgroundAndForegroundSelected, this cast has no instanceof check. A receiver
    // that is not a ColourChooserIF throws ClassCastException after element 5 of both arrays was
    // already overwritten and before the tab is closed.
    ColourChooserIF ccif = (ColourChooserIF)ForegroundObjectArray[1];
    ccif.coloursSelected(BackgroundObjectArray,ForegroundObjectArray,Copyright);
    ThePelneTro.closeTab(this,BackgroundObjectArray,Copyright);

    // Select the tab to which the colour chooser object belongs.
    if(ForegroundObjectArray[1] instanceof JPanel)
    {
      ThePelneTro.selectPanel((JPanel)ForegroundObjectArray[1],Copyright);
    }
  }

  /*
   * Called by the close button to close this panel
   */
  void close(String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  // Closes without passing anything back, so any colour picked since opening is dropped.
	  ThePelneTro.closeTab(this,Copyright); // Remove the temporary tab
  }

  /*
   * Recolours the widgets in this panel.
   * 
   * @param colourScheme The colour scheme as a basis for recolouring the widgets.
   * 
   * @param copyright To check permission to recolour the widgets in this panel
   */
  @Override
  public void recolourWidgets(ColourScheme colourScheme, String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  // The scheme names the single component colour that changed, and only the widgets tied to
	  // that name are updated.
	  int componentColourIndex = colourScheme.getComponentColourIndex(Copyright);
	  String componentColourName = colourScheme.getComponentColourName(Copyright);
	  // The colour is looked up by both index and name, the same pair passed on for matching
	  // below.
	  Color clr = colourScheme.getColour(componentColourIndex, componentColourName, Copyright);
	  recolourWidgets(componentColourIndex,componentColourName,clr,Copyright);
  }

  /*
   * Recolours the widgets in this panel.
   * 
   * @param scheme The colour scheme as a basis for recolouring the widgets.
   * 
   * @param copyright To check permission to recolour the widgets in this panel
   */
  @Override
  public void recolourWidgets(Scheme scheme, String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

	  // The same index, name and colour triple as the ColourScheme overload, taken from a Scheme
	  // instead.
	  int componentColourIndex = scheme.getIndex(Copyright);
	  String componentColourName = scheme.getName(Copyright);
	  Color clr = scheme.getColour(Copyright);
	  recolourWidgets(componentColourIndex, componentColourName, clr, Copyright);
  }

  /*
   * Recolours the widgets in this panel.
   * The panel is only revalidated and repainted for the label colours and unknown names.
   * 
   * @param componentColourIndex The index for the component in the array giving the colour of the widget
   * 
   * @param componentColourName The name of the widget to be recoloured
   * 
   * @param clr The colour to which the widget is to be recoloured
   * 
   * @param copyright To check permission to recolour the widgets in this panel
   */
  public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, String copyright)
  {
	  if(Copyright != copyright) {throw new IllegalArgumentException();}

    // A null name throws NullPointerException here. Names at index 2 or 3 change nothing. Indices
    // 4 to 7 and 10 return without revalidating, while 0, 1 and any other name fall through to
    // validate and repaint.
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour]) )
    {
      ItemLabel.setBackground(clr);
      if( ForegroundLabel != null )
      {
        ForegroundLabel.setBackground(clr);
      }
    }
    else
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour]) )
    {
      ItemLabel.setForeground(clr);
      if( ForegroundLabel != null )
      {
        ForegroundLabel.setForeground(clr);
      }
    }
    else
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour]) )
    {
      return;
    }
    else
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour]) )
    {
      return;
    }
    else
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour]) )
    {
      // Each widget is null-checked because which ones exist depends on the constructor used.
      // SelectButton exists only in the single-chooser layouts, and the two selection buttons and
      // ConfirmButton only in the two-array layout.
      if( SelectBackgroundColourButton != null )
      {
        SelectBackgroundColourButton.setBackground(BackgroundColourSelected);
      }

      if( SelectForegroundColourButton != null )
      {
        SelectForegroundColourButton.setBackground(BackgroundColourSelected);
      }

      if( ConfirmButton != null )
      {
        ConfirmButton.setBackground(clr);
      }

      if( SelectButton != null )
      {
        SelectButton.setBackground(clr);
      }
      return;
    }
    else
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour]) )
    {
      if( SelectBackgroundColourButton != null )
      {
        SelectBackgroundColourButton.setForeground(ForegroundColourSelected);
      }

      if( SelectForegroundColourButton != null )
      {
        SelectForegroundColourButton.setForeground(ForegroundColourSelected);
      }

      if( ConfirmButton != null )
      {
        ConfirmButton.setForeground(clr);
      }

      if( SelectButton != null )
      {
        SelectButton.setForeground(clr);
      }
      return;
    }
    else
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour]) )
    {
      if( CloseButton != null )
      {
        CloseButton.setBackground(clr);
      }
      return;
    }
    else
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour]) )
    {
      if( CloseButton != null )
      {
        CloseButton.setForeground(clr);
      }
      return;
    }
    else
    if( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour]) )
    {
      // Index 10 is the same entry every layout here uses for its background at construction.
      setBackground(clr);
      OuterPanel.setBackground(clr);
      SouthPanel.setBackground(clr);
      if( ForegroundPanel != null )
      {
        ForegroundPanel.setBackground(clr);
      }
      if( ForegroundColourChooser != null )
      {
        ForegroundColourChooser.setBackground(clr);
      }
      if( ForegroundColourChooserScrollPane != null )
      {
        ForegroundColourChooserScrollPane.setBackground(clr);
      }
      if( BackgroundPanel != null )
      {
        BackgroundPanel.setBackground(clr);
      }
      if( BackgroundColourChooser != null )
      {
        BackgroundColourChooser.setBackground(clr);
      }
      if( BackgroundColourChooserScrollPane != null )
      {
        BackgroundColourChooserScrollPane.setBackground(clr);
      }
      if( ColourChooserScrollPane != null )
      {
        ColourChooserScrollPane.setBackground(clr);
      }
      if( TheColourChooser != null )
      {
        TheColourChooser.setBackground(clr);
      }
      if( TheColourChooserPanel != null )
      {
        TheColourChooserPanel.setBackground(clr);
      }
      if( ForegroundLabel != null )
      {
        ForegroundLabel.setBackground(clr);
      }
      if( BackgroundLabel != null )
      {
        BackgroundLabel.setBackground(clr);
      }
      return;
    }

    // Reached only for names 0, 1 and unmatched names, since every other branch returns first.
    this.validate();
    this.repaint();
  }
}
