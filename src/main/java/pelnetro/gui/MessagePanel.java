package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.html.HTMLDocument;

import pelnetro.csv.CSV;

public final class MessagePanel extends JPanel
    implements SchemeIF, ColourChooserIF, FontIF
    {
    static final String Copyright = "©  J Doe";
    // constants
    static final String SelectTextColour = "Text";
    static final String SelectBackgroundColour = "Background";

    // state
    private int Offset = 0;

    static final int BackgroundColourIndex = -1;
    static final int TextColourIndex = -2;

    /**
     * Owner that runs the colour chooser for the select methods; message output does not go
     * through it.
     */
    private PelneTro ThePelneTro;

    private CSV TheCSV;

    private boolean Customised = false;

    private	ColourScheme TheColourScheme;

    private JLabel TitleLabel;
    private JScrollPane MessagePanelScrollPane;
    private JPanel OuterPanel;
    private JPanel NorthPanel;
    private JPanel SouthPanel;
    private JPanel TitlePanel;
    
    private JTextPane TheTextPane;

    private String HtmlHead;
    private String HtmlBody;
    private String HtmlText;
    private String MessageHtml;

    private Color[] TextColourArray;
    private Color[] BackgroundColourArray;
    /**
     * Current background, handed to the chooser as its starting colour; only the background branch
     * of recolourWidgets changes it.
     */
    private Color   BackgroundColour;
    /**
     * Starting colour for the text colour chooser, taken from InformationColour in the
     * constructor.
     */
    private Color   TextColour;

    /**
     * At most one of DSD and HD is built, matching DisplayType; the other stays null.
     */
    private DefaultStyledDocument DSD;
    private HTMLDocument HD;

    private SimpleAttributeSet SAS;
    private StyleContext SC;
    /**
     * Single style reused for every DSD insert; writeMessages resets its colours before each one.
     */
    private Style TheStyle;
    private String TheStyleName;
    private JTextArea TheTextArea;
    private String DisplayType;

    /**
     * Joins the counter and the text, so the fourth counted message "Done" is stored and shown as
     * "3>Done".
     */
    private final static String Prompt = ">";
    /**
     * Counts only messages sent through updateMessages. Uncounted and newline entries leave it
     * unchanged, and reset does not set it back to zero.
     */
    private int MessageCounter = 0;
    /**
     * Parallel to LevelVector: entry i of each describes the same message, because every update
     * method appends to both in the same order. Entries hold the text exactly as written,
     * numbering included.
     */
    private Vector<String> MessageVector;
    private Vector<String> LevelVector;

    private final static int MessageIndex = 0;
    private final static int MessageLevel = 1;

    /**
     * Point size for the title and the text pane; setPanelFontSize replaces it and applies the
     * font again.
     */
    private float PanelFontSize = 15.0f;

    // Constructor
    private MessagePanel(PelneTro gui, ColourScheme cs, String displayType)
    {
        // The layout passed here is replaced, because initWithDSD and initWithHD each set their
        // own BorderLayout.
        super(new BorderLayout());

        ThePelneTro = gui;
        TheColourScheme = cs;
        BackgroundColour = ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex];
        TextColour       = ColourScheme.GUIColourArray[ColourScheme.InformationColour];
        DisplayType      = displayType;

        // DisplayType is compared by reference, so only the interned literal "DSD" or "HD" selects
        // a mode. Any other value builds no widgets or document, and messages are then stored but
        // never shown.
        if(DisplayType == "DSD")
        {
            initWithDSD();
            customiseDSD();
        }

        else if(DisplayType == "HD")
        {
            initWithHD();
            customiseHD();
        }
            
        // Created last; nothing on the init path writes or replays messages, so the vectors are
        // not needed earlier.
        MessageVector = new Vector<String>();
        LevelVector = new Vector<String>();
    }

    // create
    public static MessagePanel create(
            PelneTro gui,
            ColourScheme cs,
            String displayType,
            String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        return new MessagePanel(gui, cs, displayType);
    }

    /**
     * Removes the whole document and rewinds Offset to 0, so the next insert starts at the
     * beginning. On an empty document this is remove(0, 0), which changes nothing.
     */
    private void clearDSD()
    {
        Offset = 0;
        int len = DSD.getLength();

        try
        {
            DSD.remove(Offset, len);
        }

        catch(BadLocationException ble)
        {
            PelneTro.reportException(ble, Copyright);
        }

    }

    /**
     * Clears the display and resets TheStyle's background and foreground; the stored message
     * vectors are left as they are.
     */
    private void customiseDSD()
    {
        clearDSD();
        StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);
        StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InstructionColour]);
    }

    /**
     * Same as clearDSD but for the HTML document, keeping Offset equal to the document length.
     */
    private void clearHD()
    {
        Offset = 0;
        int len = HD.getLength();

        try
        {
            HD.remove(Offset, len);
        }

        catch(BadLocationException ble)
        {
            PelneTro.reportException(ble, Copyright);
        }
        
    }

    /**
     * HD mode has no style to reset, so customising it only clears it.
     */
    private void customiseHD()
    {
        clearHD();
    }

    // print messages
    void updateMessages(String message, String copyright)
    {
        // Shorthand that logs a numbered message at information level Message.I.
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        updateMessages(message, Message.I, Copyright);
    }

    /**
     * Numbers the message with the current counter, displays it, then stores the numbered text so
     * that a replay shows the same number. Example: with MessageCounter at 2, "Saved" becomes
     * "2>Saved" and the counter moves to 3.
     */
    void updateMessages(String message, String level, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        String numbered = MessageCounter + Prompt + message;
        MessageCounter ++;
        writeMessages(numbered, level, Copyright);
        MessageVector.add(numbered);

        LevelVector.add(level);
    }

    /**
     * Logs without a number and without advancing the counter. A null message is still stored, and
     * a replay skips it again in writeMessages.
     */
    void updateMessagesWithoutCounter(String message, String level, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        writeMessages(message, level, Copyright);
        MessageVector.add(message);

        LevelVector.add(level);
    }

    /**
     * Adds PelneTro.NewLine as its own information-level entry. writeMessages adds no line breaks
     * of its own, so lines are separated only by entries like this or by newlines inside messages.
     */
    void updateMessagesWithNewLine(String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        String message = PelneTro.NewLine;
        String level = Message.I;
        writeMessages(message, level, Copyright);
        MessageVector.add(message);

        LevelVector.add(level);
    }

    /**
     * Appends one message at Offset in the active document. In DSD mode it reads colours from
     * ColourScheme.GUIColourArray on every call, so replaying stored messages after a scheme
     * change draws them in the array's current colours.
     */
    private void writeMessages(String message, String level, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // no action if asked to display null string
        if(message == null)
        {
            return;
        }

        // display message
        if(DisplayType == "DSD")
        {
            // construct formatted string
            try
            {
                // The background is set for every message because TheStyle is shared by all
                // inserts.
                StyleConstants.setBackground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);

                // Levels are matched by reference, so callers must pass the Message constants
                // themselves.
                if(level == Message.S)
                {
                    StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InstructionColour]);
                }

                else if(level == Message.I)
                {
                    StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.InformationColour]);
                }

                else if(level == Message.W)
                {
                    StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.WarningColour]);
                }

                else if(level == Message.E)
                {
                    StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.ErrorColour]);
                }

                else
                {
                    // Any other level, Message.T included, uses LabelTextColour.
                    StyleConstants.setForeground(TheStyle, ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
                }

                // Offset advances by the inserted length and the caret follows it, keeping the
                // newest text in view. Example: inserting "0>Start" at offset 0 leaves Offset at
                // 7.
                DSD.insertString(Offset, message, TheStyle);
                Offset += message.length();
                TheTextPane.setCaretPosition(Offset);
            }

            catch(BadLocationException ble)
            {
                PelneTro.reportException(ble, Copyright);
            }
        }

        else if(DisplayType == "HD")
        {
            // construct formatted string
            try
            {
                // HD inserts use SAS, which holds no attributes, so the level has no effect on how
                // the text looks in this mode.
                HD.insertString(Offset, message, SAS);
                Offset += message.length();
                TheTextPane.setCaretPosition(Offset);
            }

            catch(BadLocationException ble)
            {
                PelneTro.reportException(ble, Copyright);
            }
        }

        repaint();
    }

    // re-write previous messages to display after a switch in display options
    private void rewriteMessages()
    {
        // Replays through writeMessages rather than the update methods, so stored entries keep
        // their original numbers, the counter does not move and nothing is appended to the vectors
        // a second time.
        if(DisplayType == "DSD")
        {
            clearDSD();

            // LevelVector is read at the same index, which relies on the two vectors staying the
            // same length.
            for(int i=0; i<MessageVector.size(); i ++)
            {
                String message = MessageVector.elementAt(i);
                // get its level
                String level = LevelVector.elementAt(i);

                // write to message window
                writeMessages(message, level, Copyright);
            }
        }

        else if(DisplayType == "HD")
        {
            clearHD();

            for(int i=0; i<MessageVector.size(); i ++)
            {
                String message = MessageVector.elementAt(i);
                // get its level
                String level = LevelVector.elementAt(i);

                // write to message window
                writeMessages(message, level, Copyright);
            }
        }

        validate();
        repaint();
    }

    // clear the display
    void reset(String copyright)
    {
        // Clears only the document: MessageVector, LevelVector and MessageCounter keep their
        // values. Numbering therefore continues, and a later rewriteMessages, such as one after a
        // colour change, shows the cleared messages again.
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        if(DisplayType == "DSD")
        {
            customiseDSD();
        }

        else if(DisplayType == "HD")
        {
            customiseHD();
        }
    }

    // update GUI text for language preference
    void updateText(String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // Relabels the title after a language change in PelneTro.TheText; TitleLabel exists only
        // when one of the two modes was built.
        TitleLabel.setText(PelneTro.TheText.comments("©  J Doe 2012-2014"));
    }

    /**
     * Builds the DSD layout: a title panel holding the label sits above a scroll pane whose
     * viewport shows the text pane over DSD.
     */
    private void initWithDSD()
    {
        setLayout(new BorderLayout() );
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);

        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);
        add(BorderLayout.CENTER, OuterPanel);

        // title panel
        TitlePanel = new JPanel(new BorderLayout());
        TitlePanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.TitleBackgroundColourIndex]);
        OuterPanel.add(BorderLayout.NORTH, TitlePanel);

        // title label
        TitleLabel = new JLabel(PelneTro.TheText.comments("©  J Doe 2012-2014"), SwingConstants.CENTER);
        TitleLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.TitleBackgroundColourIndex]);
        TitleLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);
        TitlePanel.add(BorderLayout.NORTH, TitleLabel);

        DSD = new DefaultStyledDocument();
        SAS = new SimpleAttributeSet();
        // getDefaultStyleContext returns the context shared across the application, so TheStyle,
        // and every colour change made to it, belongs to that shared context.
        SC = StyleContext.getDefaultStyleContext() ;
        Enumeration e = SC.getStyleNames();
        String name;

        // use the first named style of the default context
        while(e.hasMoreElements())
        {
            name = (String)e.nextElement();
            
            if(name != null)
            {
              TheStyleName = name;
              break;
            }
        }

        TheStyle = SC.getStyle(TheStyleName);
        TheTextPane = new JTextPane(DSD);
        TheTextPane.setEditable(false);
        TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);

        MessagePanelScrollPane = new JScrollPane();
        MessagePanelScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);
        MessagePanelScrollPane.add(TheTextPane);
        MessagePanelScrollPane.setViewportView(TheTextPane);
        OuterPanel.add(BorderLayout.CENTER, MessagePanelScrollPane);

        // set font as panel attribute for consistent size display
        setPanelFont();

        // customise
        customiseDSD();
    }

    /**
     * Same structure as initWithDSD but without TitlePanel: the label sits directly in OuterPanel,
     * which is why recolourWidgets null-checks TitlePanel. No style is looked up, because HD
     * inserts use SAS.
     */
    private void initWithHD()
    {
        setLayout(new BorderLayout() );
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);

        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);
        add(BorderLayout.CENTER, OuterPanel);

        // title label
        TitleLabel = new JLabel(PelneTro.TheText.comments("©  J Doe 2012-2014"), SwingConstants.CENTER);
        TitleLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.TitleBackgroundColourIndex]);
        TitleLabel.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

        OuterPanel.add(BorderLayout.NORTH, TitleLabel);

        HD = new HTMLDocument();
        SAS = new SimpleAttributeSet();
        SC = StyleContext.getDefaultStyleContext() ;

        TheTextPane = new JTextPane();
        TheTextPane.setEditable(false);
        TheTextPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);

        // HTMLDocument is a StyledDocument, so the pane, created empty, can be switched to it
        // here.
        TheTextPane.setStyledDocument(HD);

        MessagePanelScrollPane = new JScrollPane();
        MessagePanelScrollPane.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColourIndex]);
        OuterPanel.add(BorderLayout.CENTER, MessagePanelScrollPane);
        MessagePanelScrollPane.add(TheTextPane);
        MessagePanelScrollPane.setViewportView(TheTextPane);

        // set font as panel attribute for consistent size display
        setPanelFont();
    }

    /**
     * The int size is widened to float and applied at once to both the title and the text pane.
     */
    public void setPanelFontSize(int fontSize, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        PanelFontSize = fontSize;
        setPanelFont();
    }

    /**
     * Builds a bold Monospaced font at PanelFontSize and sets it on the title label and the text
     * pane; the null checks let it run when a widget was not built. For example, size 12 gives
     * each a bold 12-point Monospaced font.
     */
    private void setPanelFont()
    {
        Font boldFont;
        Font sizedFont;

        if(TitleLabel != null)
        {
            Font titleFont = TitleLabel.getFont();
            String titleLabelFontName = "Monospaced";
            boldFont = Font.decode(titleLabelFontName);
            boldFont = boldFont.deriveFont(Font.BOLD);
            sizedFont = boldFont.deriveFont(PanelFontSize);
            TitleLabel.setFont(sizedFont);
        }

        if(TheTextPane != null)
        {
            Font panelFont = TheTextPane.getFont();
            String panelFontName = "Monospaced";
            boldFont = Font.decode(panelFontName);
            boldFont = boldFont.deriveFont(Font.BOLD);
            sizedFont = boldFont.deriveFont(PanelFontSize);
            TheTextPane.setFont(sizedFont);
        }
    }

    //******************************************************************
    void selectTextColour(int index, String fieldName, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // Packs the chooser request into six slots: owner, this panel, boxed index, field name,
        // request kind SelectTextColour and the current TextColour. colourSelected reads the
        // index, name and colour from these same positions, 2, 3 and 5.
        Object[] args = new Object[6];

        args[0] = ThePelneTro;
        args[1] = this;
        args[2] = new Integer(index);
        args[3] = fieldName;
        args[4] = SelectTextColour;
        args[5] = TextColour;

        ThePelneTro.selectColour(args, Copyright);
    }

    /**
     * Same request as selectTextColour, but with kind SelectBackgroundColour and the current
     * BackgroundColour as the starting value.
     */
    void selectBackgroundColour(int index, String fieldName, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        Object[] args = new Object[6];

        args[0] = ThePelneTro;
        args[1] = this;
        args[2] = new Integer(index);
        args[3] = fieldName;
        args[4] = SelectBackgroundColour;
        args[5] = BackgroundColour;

        ThePelneTro.selectColour(args, Copyright);
    }

    /**
     * Background request with fixed values. The index is the negated
     * ColourScheme.BackgroundColourIndex and both name slots hold that component's name, which is
     * the index-and-name pair that colourSelected compares against.
     */
    void selectBackgroundColour(String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        Object[] args = new Object[6];

        args[0] = ThePelneTro;
        args[1] = this;
        args[2] = new Integer(-ColourScheme.BackgroundColourIndex);
        args[3] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColourIndex];
        args[4] = ColourScheme.ComponentColourNames[ColourScheme.BackgroundColourIndex];
        args[5] = BackgroundColour;

        ThePelneTro.selectColour(args, Copyright);
    }

    public void setColour(int id, String item, Color col, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // interface function - not used for Scheme
        int r = col.getRed();
        int g = col.getGreen();
        int b = col.getBlue();
        int rgb = r+g+b;
    }

    /**
     * Splits on the index in args[2]; a value that is not an Integer leaves id at -1. args[5] must
     * hold a Color in both branches, or the cast throws ClassCastException.
     */
    public void colourSelected(Object[] args, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        int id = -1;

        if(args[2] instanceof Integer)
        {
            id = ((Integer)args[2]).intValue();
        }

        if(id >= 0)
        {
            String fieldName = (String)args[3];

            Color col = (Color)(args[5]);

            int r = col.getRed();
            int g = col.getGreen();
            int b = col.getBlue();
            int rgb = r+g+b;
        }

        else
        {
            Color col = (Color)(args[5]);
            int r = col.getRed();
            int g = col.getGreen();
            int b = col.getBlue();
            int rgb = r+g+b;

            if(id == -ColourScheme.BackgroundColourIndex && ColourScheme.ComponentColourNames[ColourScheme.BackgroundColourIndex].equals(args[3]))
            {
            }
        }
    }

    public void coloursSelected(Object[] backgroundArray, Object[] foregroundArray, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // interface function - not used for Scheme
    }

    public void fileSaved(
            boolean result,
            String name,
            String absolutePath,
            long length,
            String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // not applicable to this object-not part of its gui
    }

    /**
     * Unpacks the scheme's index, name and colour and defers to the four-argument overload, which
     * chooses what to recolour by name.
     */
    public void recolourWidgets(Scheme scheme, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        int componentColourIndex = scheme.getIndex(Copyright);
        String componentColourName = scheme.getName(Copyright);
        Color colour = scheme.getColour(Copyright);

        recolourWidgets(componentColourIndex, componentColourName, colour, copyright);
    }

    /**
     * Dispatches on componentColourName: title background, label text and panel background each
     * recolour their own widgets. Every path, an unmatched name included, ends by replaying the
     * messages so that they pick up the current scheme colours.
     */
    public void recolourWidgets(
            int componentColourIndex,
            String componentColourName,
            Color clr,
            String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
        // change title text and background colours
        if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.TitleBackgroundColourIndex]))
        {
            // TitlePanel exists only in DSD mode, hence the null check.
            if(TitlePanel != null)
            {
                TitlePanel.setBackground(clr);
            }

            if(TitleLabel != null)
            {
                TitleLabel.setBackground(clr);
            }

            // rewrite previous messages so that they are dislpayed in new background colour
            rewriteMessages();

            // Returning here skips the trailing validate and repaint; rewriteMessages already does
            // both.
            return;
        }

        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour]))
        {
            if(TitleLabel != null)
            {
                TitleLabel.setForeground(clr);
            }

            if(TheTextPane != null)
            {
                // Sets the pane's default foreground; DSD messages still take their colour from
                // TheStyle when they are replayed.
                TheTextPane.setForeground(clr);
            }

            // rewrite previous messages so that they are dislpayed in this text colour
            rewriteMessages();

            return;
        }

        else if(componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColourIndex]))
        {
            // declare panel background colour
            BackgroundColour = clr;
            // The background goes on every layer: this panel, the scroll pane, the text pane, the
            // outer panel and SouthPanel when present. Each one is null-checked in case the mode
            // built none of them.
            this.setBackground(clr);

            if(MessagePanelScrollPane != null)
            {
                MessagePanelScrollPane.setBackground(clr);
            }

            if(TheTextPane != null)
            {
                TheTextPane.setBackground(clr);

            }

            if(OuterPanel != null)
            {
                OuterPanel.setBackground(clr);
            }

            if(SouthPanel != null)
            {
                SouthPanel.setBackground(clr);
            }

        }

        // rewrite previous messages so that they are dislpayed in new colour
        rewriteMessages();

        // reflect changes by repaint
        this.validate();
        this.repaint();

    }

    void noFieldsSelected(String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
    }

    void fieldsSelected(int fieldsSelected, String copyright)
    {
        if(Copyright != copyright)
        {
            throw new IllegalArgumentException();
        }
        
    }

} // end MessagePanel
