/*
 * BUILDS A TAB HOLDING AN EMBEDDED JFileChooser THAT STARTS AT A GIVEN PATH, WITH SELECT AND CLOSE
 * BUTTONS BELOW IT. EACH KEYED create OVERLOAD CALLS ITS PRIVATE CONSTRUCTOR, WHICH RECORDS WHAT
 * IS TO BE SAVED (NOTHING FOR OPENING, TEXT, OR AN IMAGE) AND THE COMMAND STRINGS, THEN BUILDS THE
 * WIDGETS. SELECT TAKES THE CHOOSER'S CURRENT FILE AND HANDS IT, WITH THIS PANEL AND
 * SourceCommand, TO PELNETRO; CLOSE CLOSES THE TAB. THE COMMAND IS MATCHED BY REFERENCE AGAINST
 * OpenFile AND SaveFile.
 */
package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleText;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * A TAB AROUND A JFILECHOOSER THAT HANDS THE CHOSEN FILE TO PELNETRO TO OPEN OR SAVE. THE THREE
 * CREATE OVERLOADS DIFFER ONLY IN THEIR PARAMETER LISTS, SO ARGUMENT ORDER AND TYPES PICK THE
 * VARIANT.
 */
public class
    FileChooserPanel
    extends JPanel
{
    /**
     * KEY COMPARED BY REFERENCE IN EVERY create OVERLOAD AND IN BOTH BUTTON HANDLERS.
     */
    static final String Copyright = "\u00a9  J Doe";

    static final String Close = "Close";

    static final String Messages = "Messages";
    /**
     * fcCommand IS TESTED WITH == AGAINST OpenFile AND SaveFile, SO A CALLER MUST PASS THESE
     * CONSTANTS OR AN IDENTICAL INTERNED LITERAL; AN EQUAL STRING BUILT AT RUN TIME MATCHES
     * NEITHER. ChooseFile PREFIXES THE PATH LABEL.
     */
    static final String ChooseFile = "Choose File";
    static final String OpenFile = "Open File";
    static final String SaveFile = "Save File";

// -- NEEDED ATTRIBUTES -------------------------------------------------------

    /**
     * ALWAYS THE TOP-LEVEL CONTENT PANE
     */
    private PelneTro
        ThePelneTro;

    private int
        TheID;

    /**
     * WHERE THE FILE CHOOSER STARTS LOOKING
     */
    private String
        ThePath;

    /**
     * PASSED BACK WITH THE CHOSEN FILE, AND OPEN OR SAVE
     */
    private String SourceCommand;
    /**
     * SaveFile SWITCHES THE CHOOSER TO SAVE MODE AND ROUTES SELECT TO A SAVE; OpenFile ROUTES
     * SELECT TO AN OPEN.
     */
    private String FCCommand;

    /**
     * THE CONTENT TO BE SAVED
     */
    private String
        Content;

    /**
     * THE IMAGE TO BE SAVED
     */
    private
    BufferedImage
    TheBufferedImage;

// -- DISPLAY -----------------------------------------------------------------

    /**
     * FOR DISPLAY PURPOSES
     */
    private JScrollPane
        FileChooserScrollPane;
    /**
     * EMBEDDED AS A COMPONENT INSIDE A SCROLL PANE RATHER THAN SHOWN AS A DIALOG, SO IT IS THE
     * PANEL'S OWN SELECT BUTTON THAT HANDS THE FILE OVER.
     */
    private JFileChooser
        TheFileChooser;
    private JPanel
        OuterPanel, SouthPanel;
    private JLabel
        PathLabel;
    private JButton
        SelectButton, CloseButton;

    private JTextField
        MessageTextField;

// -- CONSTRUCTOR -------------------------------------------------------------

    private FileChooserPanel
    (
    final PelneTro guiSystem,
    final String openPath,
    final String sourceCommand,
    final String fcCommand
    )
    {
        // THIS OPEN VARIANT LEAVES Content AND TheBufferedImage NULL, SO A SaveFile COMMAND PASSED
        // THROUGH IT WOULD TAKE THE TEXT BRANCH WITH NULL CONTENT.
        ThePelneTro = guiSystem;
        ThePath = openPath;
        SourceCommand = sourceCommand;
        FCCommand = fcCommand;

        initWithFileChooser();
    }// FileChooserPanel :: open

    /**
     * PUBLIC INTERFACE
     */
    public static
    FileChooserPanel create
    (
    final PelneTro guiSystem,
    final String openPath,
    final String sourceCommand,
    final String fcCommand,
    final String key
    )
    {
        if ( Copyright != key ) throw new IllegalArgumentException();

        return
        new FileChooserPanel
            (guiSystem, openPath, sourceCommand, fcCommand );
    }// FileChooserPanel :: open - public

    /**
     * THIS TEXT-SAVE VARIANT LEAVES TheBufferedImage NULL, WHICH SENDS SELECT TO THE String
     * saveToFile2 CALL.
     */
    private FileChooserPanel
    (
    final PelneTro guiSystem,
    final String savePath,
    final String sourceCommand,
    final String content,
    final String fcCommand
    )
    {
        ThePelneTro = guiSystem;
        ThePath = savePath;
        SourceCommand = sourceCommand;
        Content = content;
        FCCommand = fcCommand;

        initWithFileChooser();
    }// FileChooserPanel :: save

    /**
     * PUBLIC INTERFACE
     */
    public static
    FileChooserPanel create
    (
    final PelneTro guiSystem,
    final String savePath,
    final String sourceCommand,
    final String content,
    final String fcCommand,
    final String key
    )
    {
        // THE TWO SAVE OVERLOADS DIFFER ONLY IN THE TYPE OF THE FOURTH PARAMETER, String VERSUS
        // BufferedImage. A LITERAL null IN THAT POSITION MATCHES BOTH AND DOES NOT COMPILE,
        // BECAUSE THE CALL IS AMBIGUOUS; A CAST PICKS ONE OVERLOAD.
        if ( Copyright != key ) throw new IllegalArgumentException();


        return
        new FileChooserPanel
            (guiSystem, savePath, sourceCommand, content, fcCommand);
    }// FileChooserPanel :: save - public

    /**
     * THIS IMAGE VARIANT LEAVES Content NULL, AND ITS NON-NULL IMAGE MAKES SELECT TAKE THE IMAGE
     * BRANCH, WHICH IS TESTED FIRST.
     */
    private FileChooserPanel
    (
    final PelneTro guiSystem,
    final String savePath,
    final String sourceCommand,
    final BufferedImage image,
    final String fcCommand
    )
    {
        ThePelneTro = guiSystem;
        ThePath = savePath;
        SourceCommand = sourceCommand;

        TheBufferedImage = image;

        FCCommand = fcCommand;

        initWithFileChooser();
    }// FileChooserPanel :: saveImageToFile

    /**
     * PUBLIC INTERFACE
     */
    public static
    FileChooserPanel create
    (
    final PelneTro guiSystem,
    final String savePath,
    final String sourceCommand,
    final BufferedImage image,
    final String fcCommand,
    final String key
    )
    {
        if ( Copyright != key ) throw new IllegalArgumentException();


        return
        new FileChooserPanel
            (guiSystem, savePath, sourceCommand, image, fcCommand);
    }// FileChooserPanel :: saveImageToFile - public

// -- INIT THE GUI ------------------------------------------------------------

    private void
    initWithFileChooser
    (
    )
    {
        setLayout(new BorderLayout());
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", OuterPanel);

        // THE LABEL SHOWS ChooseFile, A COLON AND THE RAW START PATH; FOR EXAMPLE, A PATH OF
        // "/tmp" GIVES "Choose File:/tmp".
        PathLabel = new JLabel(ChooseFile + ":" + ThePath, JLabel.CENTER);
        PathLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        PathLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        OuterPanel.add("North",PathLabel);

        // THE CHOOSER OPENS IN ThePath; A NULL PATH GIVES THE CHOOSER'S DEFAULT DIRECTORY.
        TheFileChooser = new JFileChooser(ThePath);
        TheFileChooser.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        FileChooserScrollPane = new JScrollPane();
        FileChooserScrollPane.add(TheFileChooser);
        FileChooserScrollPane.setViewportView(TheFileChooser);

        OuterPanel.add("Center", FileChooserScrollPane);

        // A REFERENCE TEST: ANY VALUE OTHER THAN THE SaveFile CONSTANT ITSELF LEAVES THE CHOOSER
        // IN ITS DEFAULT OPEN MODE.
        if ( FCCommand == SaveFile )
        {
            TheFileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
        }

        TheFileChooser.getActionListeners();

        SouthPanel = new JPanel(new GridLayout(1,2));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("South", SouthPanel);

        // THESE BUTTONS GET ONLY A BACKGROUND COLOUR, WITH NO TEXT COLOUR, FONT OR MNEMONIC.
        SelectButton = new JButton(PelneTro.TheText.usage("\u00a9  J Doe 2012-2014"));
        SelectButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        SelectButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                fileSelectedWithFileChooser(Copyright);
            }
        });
        SouthPanel.add(SelectButton);

        String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");

        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                close(Copyright);
            }
        });
        SouthPanel.add(CloseButton);

    }// initWithFileChooser

    /**
     * PASS THE CHOSEN FILE TO PELNETRO TO SAVE TO OR OPEN
     */
    void
    fileSelectedWithFileChooser
    (final String key
    )
    {// fileSelectedWithFileChooser
        if ( Copyright != key ) throw new IllegalArgumentException();

        // THIS IS NULL WHEN NOTHING HAS BEEN CHOSEN, AND IT IS PASSED ON UNCHANGED, SO PELNETRO
        // THEN RECEIVES A NULL FILE.
        File selectedFile = TheFileChooser.getSelectedFile();

        AccessibleContext ac = TheFileChooser.getAccessibleContext();

        if ( ac != null )
        {
            AccessibleText at = ac.getAccessibleText();
            if ( at != null ) at.getCharCount();

        }

        // ANY FCCOMMAND OTHER THAN THE TWO CONSTANTS MAKES SELECT DO NOTHING. THE TAB IS NOT
        // CLOSED HERE. THIS PANEL IS HANDED TO PELNETRO ALONG WITH THE FILE.
        if ( FCCommand == SaveFile && TheBufferedImage != null )
        {
            ThePelneTro.saveToFile2(this, selectedFile, SourceCommand, TheBufferedImage, Copyright);
        }
        else if ( FCCommand == SaveFile )
        {
            ThePelneTro.saveToFile2(this, selectedFile, SourceCommand, Content, Copyright);
        }
        else if ( FCCommand == OpenFile )
        {
            ThePelneTro.openFile(this, selectedFile,SourceCommand, Copyright);
        }

    }// fileSelectedWithFileChooser

    /**
     * CLOSES THE TAB WITHOUT HANDING ANY FILE TO PELNETRO.
     */
    void
    close
    (final String key
    )
    {// close
        if ( Copyright != key ) throw new IllegalArgumentException();

        ThePelneTro.closeTab(this,Copyright);

    }// close

}  // class FileChooserPanel
