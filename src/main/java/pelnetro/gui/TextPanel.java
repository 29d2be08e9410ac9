package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import pelnetro.csv.CSV;
import pelnetro.io.FileIF;

/**
 * A panel for displaying text
 */
public class TextPanel extends JPanel implements FileIF, FontIF
{
    public static final String Copyright   = "©  J Doe";
    private static final boolean FullVersion = false;
    /**
     * Main window used for the font size, status messages, saving and closing this tab.
     */
    private PelneTro ThePelneTro;
    /**
     * Set only by the CSV-taking constructor; panels made by the other factory leave it null.
     */
    private CSV TheCSV;
    private JScrollPane TextScrollPane;
    private JPanel OuterPanel;
    private JPanel SouthPanel;
    private JTextPane TheTextPane;
    private JButton EditButton, CopyToClipboardButton, StoreToFileButton, CloseButton;
    /**
     * Holds the text last supplied by a constructor or setText. Edits typed into the pane do not
     * change it.
     */
    private String TheText;
    /**
     * Defaults to true, so panels made with a CSV are treated as editable when the buttons are
     * built.
     */
    private boolean Editable = true;
    /**
     * Font size to be used in the text panel
     */
    private float PanelFontSize = 15.0f;


    /**
     * Order matters here. setPanelFont inside initWithTextPane reads PanelFontSize, so the size
     * must be loaded first. The pane exists only after initWithTextPane, so setText must follow
     * it.
     */
    private TextPanel(PelneTro gui, CSV csv, String text)
    {
        ThePelneTro = gui;
        TheCSV = csv;
        TheText = text;               
        PanelFontSize = ThePelneTro.getPanelFontSize();
                
        initWithTextPane();
        
        TheTextPane.setText(TheText);
    }
    
    
    public static TextPanel create(PelneTro gui, CSV csv, String text, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return new TextPanel(gui, csv, text);
    }
    
    
    private TextPanel(PelneTro gui, String text, boolean editable)
    {
        ThePelneTro = gui;
        TheText       = text;
        Editable      = editable;

        PanelFontSize = ThePelneTro.getPanelFontSize();        

        initWithTextPane();

        TheTextPane.setText(TheText);
    }    
    
    
    public static TextPanel create(PelneTro gui, String text, boolean editable, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return new TextPanel(gui, text, editable);
    }   

    
    /**
     * Nests the scroll pane in the centre of an inner panel and puts a single-cell south panel
     * below it. That south panel holds a one-row grid of four buttons. The pane starts read-only
     * in label colours.
     */
    private void initWithTextPane()
    {
        setLayout(new BorderLayout());
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", OuterPanel);

        TheTextPane = new JTextPane();
        TheTextPane.setEditable(false);
        TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        TheTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

        // The context menu is attached before the pane is wrapped in the scroll pane, so it is
        // active from the first display.
        TheTextPane.setComponentPopupMenu(new EditPopup(ThePelneTro, TheTextPane, Copyright));

        TheTextPane.setContentType("text/plain");
        TextScrollPane = new JScrollPane();
        TextScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        TextScrollPane.add(TheTextPane);
        // Setting the viewport view is what makes the pane scroll inside TextScrollPane.
        TextScrollPane.setViewportView(TheTextPane);
        OuterPanel.add("Center", TextScrollPane);

        SouthPanel = new JPanel(new GridLayout(1, 1));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("South", SouthPanel);

        JPanel upperPanel = new JPanel(new GridLayout(1, 4));
        upperPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        SouthPanel.add(upperPanel);

        String edit = PelneTro.TheText.edit("©  J Doe 2012-2014");
        EditButton = new JButton(edit);
        EditButton.setToolTipText(edit);
        EditButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        EditButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        EditButton.setMnemonic(PelneTro.TheMnemonics.edit("©  J Doe 2012-2014"));
        EditButton.setEnabled(Editable);
        // Edit and Close pass the class constant, so their own token checks succeed.
        EditButton.addActionListener(ae -> editButtonPressed(Copyright));
        upperPanel.add(EditButton);

        String copyToClipboard = PelneTro.TheText.copyToClipboard("©  J Doe 2012-2014");
        CopyToClipboardButton = new JButton(copyToClipboard);
        CopyToClipboardButton.setToolTipText(copyToClipboard);
        CopyToClipboardButton.setEnabled(Editable);
        CopyToClipboardButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        CopyToClipboardButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        CopyToClipboardButton.setMnemonic(PelneTro.TheMnemonics.copyToClipboard("©  J Doe 2012-2014"));
        CopyToClipboardButton.addActionListener(ae -> copyToClipboard());
        upperPanel.add(CopyToClipboardButton);

        String storeToFile = PelneTro.TheText.storeToFile("©  J Doe 2012-2014");
        StoreToFileButton = new JButton(storeToFile);
        StoreToFileButton.setToolTipText(storeToFile);
        StoreToFileButton.setEnabled(Editable);
        StoreToFileButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        StoreToFileButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        StoreToFileButton.setMnemonic(PelneTro.TheMnemonics.storeToFile("©  J Doe 2012-2014"));
        StoreToFileButton.addActionListener(ae -> storeToFile());
        upperPanel.add(StoreToFileButton);

        String close = PelneTro.TheText.close("©  J Doe 2012-2014");
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(PelneTro.TheMnemonics.close("©  J Doe 2012-2014"));
        CloseButton.addActionListener(ae -> close(Copyright));
        upperPanel.add(CloseButton);

        setPanelFont();
        
        TheTextPane.setEditable(false);
        EditButton.setEnabled(false);
        CopyToClipboardButton.setEnabled(false);
        StoreToFileButton.setEnabled(false);
    }        
    
    
    /**
     * Sets font size used in the text panel.
     */
    @Override
    public void setPanelFontSize(int fontSize, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // The int is widened to float because deriveFont(float) sets a size, while deriveFont(int)
        // would set a style.
        PanelFontSize = fontSize;
        setPanelFont();
    }        

    
    /**
     * Sets font size and face used in text panel
     */
    private void setPanelFont()
    {
        Font font = TheTextPane.getFont();
        // Builds a bold font from the Monospaced family and then applies the stored size; a size
        // of 15 gives a 15-point bold monospaced font.
        font = Font.decode("Monospaced");
        font = font.deriveFont(Font.BOLD);
        //Derive a font of the specified size, but retaining the above properties and style
        Font sizedFont = font.deriveFont(PanelFontSize);
        TheTextPane.setFont(sizedFont);
    }

    
    void editButtonPressed(String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Each press toggles the pane. A read-only pane becomes editable, switches to input
        // colours and the button shows the do-not-edit text. The next press restores read-only
        // mode, label colours and the edit text.
        if (TheTextPane.isEditable())
        {
            TheTextPane.setEditable(false);
            String edit = PelneTro.TheText.edit("©  J Doe 2012-2014");
            EditButton.setText(edit);
            EditButton.setToolTipText(edit);
            TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
            TheTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        }
        else if (!TheTextPane.isEditable())
        {
            TheTextPane.setEditable(true);
            String doNotEdit = PelneTro.TheText.doNotEdit("©  J Doe 2012-2014");
            EditButton.setText(doNotEdit);
            EditButton.setToolTipText(doNotEdit);
            TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.InputBackgroundColour]);
            TheTextPane.setForeground(ColourScheme.GUIColourArray[ColourScheme.InputTextColour]);
        }
    }

    
    void close(String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // The main window removes the tab that holds this panel; the panel keeps no reference to
        // its tab.
        ThePelneTro.closeTab(this, Copyright);
    }
    
    
    void setText(String text, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        TheText = text;
        // Replaces the whole pane content, discarding any edits made after pressing Edit.
        TheTextPane.setText(TheText);
    }
    
    
    public String getDisplayedText(String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return TheText;
    }

    
    private void storeToFile()
    {
        // Takes the pane's live text, so edits made after pressing Edit are what gets saved. The
        // store-to-file text is passed along with it, and the result arrives later through
        // fileSaveSuccess or fileSaveFailure.
        String text = TheTextPane.getText();

        ThePelneTro.storeToFile(this, text, PelneTro.TheText.storeToFile("©  J Doe 2012-2014"), Copyright);
    }

    
    private void copyToClipboard()
    {
        // Selecting everything first makes copy() put the whole content on the system clipboard
        // instead of only the user's selection. The selection remains visible afterwards.
        TheTextPane.selectAll();
        TheTextPane.copy();
        TheTextPane.revalidate();
        TheTextPane.repaint();

        ThePelneTro.updateMessages(PelneTro.TheText.textIsNowOnClipboard("©  J Doe 2012-2014"), Copyright);
    }  
    
    
    @Override
    public void fileSaveSuccess(String name, String absolutePath, long length, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // The pattern's placeholders receive the name, the absolute path and the length, in that
        // order. MessageFormat renders the long with locale grouping, so 12345 appears as "12,345"
        // under an English locale.
        String message = MessageFormat.format(PelneTro.TheText.fileFWasSuccessfullyStoredToPL("©  J Doe 2012-2014"),
                                              name, absolutePath, length);
        ThePelneTro.updateMessages(message, Copyright);
    }    
    
    
    @Override
    public void fileSaveFailure(String name, String absolutePath, String errorMessage, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Same ordering as the success message, with the error text in the third place instead of
        // the length.
        String message = MessageFormat.format(PelneTro.TheText.fileFWasNotSuccessfullyStoredToPL("©  J Doe 2012-2014"),
                                              name, absolutePath, errorMessage);
        ThePelneTro.updateMessages(message, Copyright);
    }

    /**
     * Recolours widgets using the component colour held by the given scheme
     */
    public void recolourWidgets(Scheme s, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Reads the index, name and colour from the scheme and delegates to the four-argument
        // overload.
        int componentColourIndex = s.getIndex(Copyright);
        String componentColourName = s.getName(Copyright);
        Color colour = s.getColour(Copyright);
        recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
    }


    /**
     * Recolours the widgets that use the named component colour
     */
    public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // The name alone chooses which widgets change, by comparison with entries of
        // ComponentColourNames. A name that matches none of the five entries changes nothing, and
        // the index is not used. Button colours leave the Close button alone, since it has its own
        // two entries.
        if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour])
        {
            if (EditButton            != null) EditButton.setBackground(clr);
            if (CopyToClipboardButton != null) CopyToClipboardButton.setBackground(clr);
            if (StoreToFileButton     != null) StoreToFileButton.setBackground(clr);
        }    
        else if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour])
        {
            if (EditButton            != null) EditButton.setForeground(clr);
            if (CopyToClipboardButton != null) CopyToClipboardButton.setForeground(clr);
            if (StoreToFileButton    != null) StoreToFileButton.setForeground(clr);
        }
        else if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour])
        {
            CloseButton.setBackground(clr);
        }
        else if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour])
        {
            CloseButton.setForeground(clr);
        }
        else if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour])
        {
            // The background entry also recolours the text pane, replacing its label or input
            // colour until the next Edit press sets the pane colours again.
            setBackground(clr);
            if (OuterPanel     != null) OuterPanel.setBackground(clr);
            if (SouthPanel     != null) SouthPanel.setBackground(clr);
            if (TheTextPane    != null) TheTextPane.setBackground(clr);
            if (TextScrollPane != null) TextScrollPane.setBackground(clr);
        }
    }    
    

    public void recolourWidgets(ColourScheme cs, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();

        //First get current properties
        int componentColourIndex = cs.getComponentColourIndex(Copyright);
        String componentColourName = cs.getComponentColourName(Copyright);
        Color clr = cs.getColour(componentColourIndex, componentColourName, Copyright);

        recolourWidgets(componentColourIndex, componentColourName, clr, Copyright);
    }
}
