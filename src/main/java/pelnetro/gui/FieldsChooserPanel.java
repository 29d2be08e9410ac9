package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public final class
    FieldsChooserPanel
    extends
    JPanel
    implements
    SchemeIF,
    ColourSchemeIF, FontIF

{
        /**
         * KEY THAT THE KEYED METHODS COMPARE WITH !=, WHICH TESTS REFERENCES, SO A CALLER MUST
         * PASS THIS CONSTANT ITSELF OR AN IDENTICAL INTERNED LITERAL; AN EQUAL STRING BUILT AT RUN
         * TIME FAILS THE CHECK.
         */
        static final String Copyright = "\u00a9  J Doe";

// -- NEEDED ATTRIBUTES -------------------------------------------------------

    /**
     * AT THE TOP-LEVEL PELNETRO
     */
    private PelneTro
        ThePelneTro;


    /**
     * TO USE AS CALLBACK
     */
    private
    FieldsChooserIF
    TheFCIF;

    /**
     * FIELDS OF TABLE BEING CHOSEN
     */
    private
    int
    TheFieldIndex = -1;
    /**
     * SHOWN AFTER THE SELECTOR TEXT IN THE TITLE LABEL AND PASSED BACK UNCHANGED, TOGETHER WITH
     * TheFieldIndex, IN THE CALLBACK.
     */
    private
    String
    TheFieldName;
    /**
     * PARALLEL ARRAYS INDEXED BY FIELD POSITION. THE TYPES ARRAY MUST BE AT LEAST AS LONG AS THE
     * NAMES ARRAY, OR BUILDING THE BUTTONS THROWS ArrayIndexOutOfBoundsException.
     */
    private
    String[]
    TheFieldNames, TheFieldTypes;
    private
    boolean[]
    TheFieldsFilter;

    private Object[]
        TheObjectArray;

// -- DISPLAY -----------------------------------------------------------------

    /**
     * FOR DISPLAY PURPOSES
     */
    private JScrollPane
        FieldsChooserScrollPane;
    /**
     * OuterPanel FILLS THIS PANEL AND HOLDS THE TITLE LABEL TO THE NORTH, THE SCROLLED GRID OF
     * FIELD BUTTONS IN THE CENTRE AND SouthPanel WITH SELECT AND CLOSE TO THE SOUTH.
     */
    private JPanel
        TheFieldsChooserPanel, OuterPanel, SouthPanel;
    private JLabel
        FieldNameLabel;
    /**
     * RECOLOURING CHECKS EACH OF THESE FOR NULL BEFORE STYLING IT.
     */
    private JButton
        SelectButton, SelectBackgroundColourButton, SelectForegroundColourButton,
        ConfirmButton, CloseButton;

    private Object[]
        BackgroundObjectArray;
    private JPanel
        BackgroundPanel;
    private JLabel
        BackgroundLabel;
    private JColorChooser
        BackgroundColourChooser;
    private JScrollPane
        BackgroundColourChooserScrollPane;
    private Color
        BackgroundColourSelected;

    private Object[]
        ForegroundObjectArray;
    private JPanel
        ForegroundPanel;
    private JLabel
        ForegroundLabel;
    private JColorChooser
        ForegroundColourChooser;
    private JScrollPane
        ForegroundColourChooserScrollPane;
    private Color
        ForegroundColourSelected;

    private Object[]
       SelectedFields;

    /**
     * ONE BUTTON PER FIELD AT THE SAME INDEX AS TheFieldNames. ITS SELECTED STATE IS THE LIVE
     * CHOICE THAT IS READ WHEN SELECT IS PRESSED.
     */
    private JRadioButton[]
        FieldNameRadioButtonArray;

    private RadioButtonChangeListener[]
        FieldNameListenerArray;

    /**
     * THE CALLER'S OWN ARRAY, HELD BY REFERENCE. IT SEEDS EACH NUMERIC BUTTON AND IS OVERWRITTEN
     * IN PLACE WHEN SELECT IS PRESSED, SO IT MUST BE AT LEAST AS LONG AS TheFieldNames, AND
     * AFTERWARDS THE CALLER'S ARRAY HOLDS THE NEW TICKS.
     */
    private boolean[]
        SelectedFieldBooleans;


// -- GENERAL FONT-RELATED ----------------------------------------------------

    private float
        PanelFontSize = 15;

// -- CONSTRUCTOR -------------------------------------------------------------

    public static
    FieldsChooserPanel
    create
    (final PelneTro gui,
    final FieldsChooserIF fcif,
    final int fieldIndex,
    final String fieldName,
    final String[] fieldNames,
    final boolean[] selectedFieldBooleans,
    final boolean[] fieldsFilter,
    final String[] fieldTypes,
    final String key
    )
    {
        if ( Copyright != key ) throw new IllegalArgumentException();

        return
        new FieldsChooserPanel
            (gui, fcif, fieldIndex, fieldName,
            fieldNames, selectedFieldBooleans, fieldsFilter, fieldTypes);
    }// create

    /**
     * THE ARRAYS ARE STORED AS GIVEN, NOT COPIED, SO CHANGES MADE BY EITHER SIDE ARE SHARED. gui
     * MUST BE NON-NULL, BECAUSE ITS FONT SIZE IS READ AT ONCE.
     */
    private FieldsChooserPanel
    (
    final PelneTro gui,
    final FieldsChooserIF fcif,
    final int fieldIndex,
    final String fieldName,
    final String[] fieldNames,
    final boolean[] selectedFieldBooleans,
    final boolean[] fieldsFilter,
    final String[] fieldTypes
    )
    {
        ThePelneTro = gui;
        TheFCIF = fcif;
        TheFieldIndex = fieldIndex;
        TheFieldName = fieldName;
        TheFieldNames = fieldNames;
        SelectedFieldBooleans = selectedFieldBooleans;
        TheFieldsFilter = fieldsFilter;
        TheFieldTypes = fieldTypes;

        // THIS MUST BE READ BEFORE initWithFieldsChooser, WHOSE CLOSING setPanelFont CALL APPLIES
        // THE SIZE; IF IT WERE READ AFTER, THE WIDGETS WOULD KEEP THE DEFAULT OF 15.
        PanelFontSize = ThePelneTro.getPanelFontSize();

        initWithFieldsChooser();

        writeInstructions();
    }// FieldsChooserPanel

private void
writeInstructions
()
{
    String[] instructions
    = {PelneTro.TheText.errorMessagesAreShownHere("\u00a9  J Doe 2012-2014"),
    };
    ThePelneTro.writeInstructions(instructions, Copyright);
}// writeInstructions

// -- INIT THE GUI ------------------------------------------------------------

    private void
    initWithFieldsChooser
    (
    )
    {
        setLayout(new BorderLayout());
        // EVERY WIDGET STARTS FROM A SLOT OF THE SHARED ColourScheme.GUIColourArray, AND
        // recolourWidgets LATER OVERWRITES THE SAME SLOTS BY NAME.
        setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        OuterPanel = new JPanel(new BorderLayout());
        OuterPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        add("Center", OuterPanel);

        FieldNameLabel
            = new JLabel (PelneTro.TheText.fieldsSelector("\u00a9  J Doe 2012-2014") + ":" + TheFieldName, JLabel.CENTER );
        FieldNameLabel.setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);
        FieldNameLabel.setForeground( ColourScheme.GUIColourArray[ColourScheme.LabelTextColour] );
        OuterPanel.add("North",FieldNameLabel);

        // A GridLayout WITH A NONZERO ROW COUNT IGNORES THE COLUMN COUNT AND DERIVES THE COLUMNS
        // FROM THE NUMBER OF COMPONENTS. FOR EXAMPLE, 5 FIELDS GIVE 5 ROWS AND CEIL(5/5) = 1
        // COLUMN, SO THE BUTTONS STACK IN A SINGLE COLUMN.
        TheFieldsChooserPanel
            = new JPanel(new GridLayout(TheFieldNames.length, 2));
        TheFieldsChooserPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);

        FieldNameRadioButtonArray = new JRadioButton[TheFieldNames.length];

        FieldNameListenerArray = new RadioButtonChangeListener[TheFieldNames.length];

        for ( int f = 0; f < TheFieldNames.length; ++f )
        {
            PelneTro.TheText.fieldName("\u00a9  J Doe 2012-2014");
            FieldNameRadioButtonArray[f]
                = new JRadioButton(TheFieldNames[f]);

            FieldNameRadioButtonArray[f].setToolTipText(TheFieldNames[f]);
            // ONLY A TYPE EXACTLY EQUAL TO "Numeric" (CASE-SENSITIVE; A NULL TYPE SIMPLY FAILS)
            // GIVES AN ENABLED BUTTON THAT KEEPS THE CALLER'S EARLIER CHOICE. EVERY OTHER FIELD IS
            // FORCED OFF AND DISABLED, SO THE USER CANNOT TICK IT.
            if ( "Numeric".equals(TheFieldTypes[f]) )
            {
                FieldNameRadioButtonArray[f].setSelected(SelectedFieldBooleans[f]);
                FieldNameRadioButtonArray[f].setEnabled(true);
            }
            else
            {
                FieldNameRadioButtonArray[f].setSelected(false);
                FieldNameRadioButtonArray[f].setEnabled(false);
            }

            TheFieldsChooserPanel.add(FieldNameRadioButtonArray[f]);
        }

        FieldsChooserScrollPane = new JScrollPane();
        FieldsChooserScrollPane.add(TheFieldsChooserPanel);
        // THE GRID BECOMES THE VIEWPORT VIEW, SO A LONG FIELD LIST SCROLLS INSTEAD OF STRETCHING
        // THE TAB.
        FieldsChooserScrollPane.setViewportView(TheFieldsChooserPanel);

        OuterPanel.add("Center", FieldsChooserScrollPane);

        SouthPanel = new JPanel(new GridLayout(1,2));
        SouthPanel.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        OuterPanel.add("South", SouthPanel);

        SelectButton = new JButton(PelneTro.TheText.select("\u00a9  J Doe 2012-2014"));
        SelectButton.setToolTipText(PelneTro.TheText.select("\u00a9  J Doe 2012-2014"));
        SelectButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.ButtonBackgroundColour]);
        SelectButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.ButtonTextColour]);
        // KEYBOARD MNEMONIC S FOR SELECT; CLOSE USES C.
        SelectButton.setMnemonic(KeyEvent.VK_S);
        SelectButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                // THE LISTENER PASSES THE CLASS'S OWN KEY, THE ONLY VALUE THE KEYED METHOD
                // ACCEPTS.
                fieldsSelectedWithFieldsChooserPanel(Copyright);
            }
        });
        SouthPanel.add(SelectButton);

        String close = PelneTro.TheText.close("\u00a9  J Doe 2012-2014");
        CloseButton = new JButton(close);
        CloseButton.setToolTipText(close);
        CloseButton.setBackground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonBackgroundColour]);
        CloseButton.setForeground(ColourScheme.GUIColourArray[ColourScheme.CloseButtonTextColour]);
        CloseButton.setMnemonic(KeyEvent.VK_C);
        CloseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                close(Copyright);
            }
        });
        SouthPanel.add(CloseButton);

        // FONTS ARE APPLIED ONLY AFTER EVERY FIELD BUTTON EXISTS, BECAUSE setPanelFont WALKS THE
        // WHOLE BUTTON ARRAY.
        setPanelFont();

    }// initWithFieldsChooser

    /**
     * STORES THE NEW SIZE, WIDENED FROM INT TO FLOAT, AND REAPPLIES THE BOLD MONOSPACED FONT TO
     * THE TITLE LABEL AND ALL FIELD BUTTONS. THE SELECT AND CLOSE BUTTONS KEEP THEIR OWN FONTS.
     */
    public void
    setPanelFontSize
    (final int fontSize, final String key)
    {
        if ( Copyright != key ) throw new IllegalArgumentException();

        PanelFontSize = fontSize;

        setPanelFont();

    }// setPanelFontSize

/**
 * BUILDS ONE FONT AND SHARES THAT SAME OBJECT ACROSS THE LABEL AND ALL FIELD BUTTONS. IT NEEDS
 * FieldNameLabel AND THE BUTTON ARRAY TO EXIST, SO IT CAN ONLY RUN AFTER INITIALISATION.
 */
private void setPanelFont()
{
    FieldNameLabel.getFont();

    Font monoFont = Font.decode("Monospaced");

    monoFont = monoFont.deriveFont(Font.BOLD);

    // PanelFontSize IS A FLOAT, SO THIS CALL RESOLVES TO THE deriveFont(float) OVERLOAD, WHICH
    // CHANGES ONLY THE SIZE AND KEEPS BOLD. AN INT ARGUMENT WOULD SELECT deriveFont(int), WHICH
    // SETS THE STYLE INSTEAD.
    Font bigFont = monoFont.deriveFont(PanelFontSize);

    FieldNameLabel.setFont(bigFont);

    for ( int i = 0; i < FieldNameRadioButtonArray.length; ++i )
    {
        FieldNameRadioButtonArray[i].setFont(bigFont);
    }

}  // setPanelFont

    /**
     * REBUILDS SelectedFields FROM SCRATCH, KEEPING THE NAMES OF ALL NUMERIC BUTTONS THAT ARE
     * CURRENTLY SELECTED; THE index AND fieldName ARGUMENTS DO NOT AFFECT THE RESULT. FOR EXAMPLE,
     * WITH NUMERIC a AND b TICKED AND c NOT NUMERIC, THE RESULT IS [a, b].
     */
    void
    radioButtonChanged
    (final int index,
    final String fieldName,
    final String key
    )
    {
        if ( Copyright != key ) throw new IllegalArgumentException();

        Vector<String> selectedFields = new Vector<String>();

        for ( int i = 0; i < FieldNameRadioButtonArray.length; ++i )
        {
            if ( "Numeric".equals(TheFieldTypes[i]) )
            {
                if ( FieldNameRadioButtonArray[i].isSelected() )
                    selectedFields.add(TheFieldNames[i]);
            }
        }

       SelectedFields = selectedFields.toArray();
    }// radioButtonChanged



    /**
     * A ChangeListener THAT REMEMBERS ONE FIELD'S INDEX AND NAME AND FORWARDS EVERY STATE CHANGE
     * TO radioButtonChanged, TOGETHER WITH THE KEY.
     */
    class RadioButtonChangeListener
    implements
    ChangeListener
    {
        private int Index;
        private String FieldName;

        RadioButtonChangeListener()
        {
        }

        RadioButtonChangeListener
        (
        final int index,
        final String fieldName
        )
        {
            Index = index;
            FieldName = fieldName;
        }

        public void stateChanged(ChangeEvent ce)
        {
            radioButtonChanged(Index, FieldName, Copyright);
        }

    }// class RadioButtonChangeListener

    /**
     * PASS THE CHOSEN FIELDS BACK AND CLOSE THIS PANEL
     */
    void
    fieldsSelectedWithFieldsChooserPanel
    (final String key
    )
    {// fieldsSelectedWithFieldsChooserPanel
        if ( Copyright != key ) throw new IllegalArgumentException();

        // THE ORDER MATTERS. THE TICKS ARE WRITTEN INTO SelectedFieldBooleans BEFORE THE CALLBACK,
        // SO THE CALLBACK RECEIVES THE UPDATED ARRAY. THE TAB CLOSES ONLY AFTER THE CALLBACK
        // RETURNS, SO AN EXCEPTION THROWN INSIDE THE CALLBACK LEAVES THE TAB OPEN.
        Vector<String> fieldNames = getSelectedFieldNames();

        TheFCIF.fieldsChosen
            (TheFieldIndex,
            TheFieldName, fieldNames, SelectedFieldBooleans,
            Copyright
            );

        ThePelneTro.closeTab(this,Copyright);
    }// fieldsSelectedWithFieldsChooserPanel

    /**
     * WALKS ALL FIELDS, NOT ONLY THE NUMERIC ONES, KEEPS THE TICKED NAMES IN FIELD ORDER AND
     * COPIES EACH BUTTON'S STATE INTO SelectedFieldBooleans. FOR EXAMPLE, NAMES {a, b, c} WITH a
     * AND c TICKED GIVE [a, c] AND {true, false, true}. WHEN NOTHING IS TICKED, IT RETURNS AN
     * EMPTY VECTOR, NOT NULL.
     */
    Vector<String>
    getSelectedFieldNames
    (
    )
    {
        Vector<String> selectedFields = new Vector<String>();

        for ( int i = 0; i < TheFieldNames.length; ++i )
        {
            if ( FieldNameRadioButtonArray[i].isSelected() )
            {
                selectedFields.add(TheFieldNames[i]);

                SelectedFieldBooleans[i] = true;
            }
            else SelectedFieldBooleans[i] = false;
        }

        return selectedFields;

    }// getSelectedFieldNames

    /**
     * CLOSES THE TAB WITHOUT THE CALLBACK, SO SelectedFieldBooleans KEEPS THE VALUES IT HAD
     * BEFORE.
     */
    void
    close
    (final String key
    )
    {// close
        if ( Copyright != key ) throw new IllegalArgumentException();

        ThePelneTro.closeTab(this,Copyright);

    }// close

// -- COVER METHODS FOR PLUGGABILITY -------------------------------------

    public void
    recolourWidgets
    (final ColourScheme cs,
    final String key
    )
    {
        if ( Copyright != key ) throw new IllegalArgumentException();

        // THE SCHEME SUPPLIES THE INDEX, NAME AND COLOUR OF THE SLOT BEING CHANGED, AND ALL THREE
        // GO TO THE GENERAL OVERLOAD.
        int componentColourIndex = cs.getComponentColourIndex(Copyright);
        String componentColourName = cs.getComponentColourName(Copyright);
        Color clr = cs.getColour(componentColourIndex,componentColourName,Copyright);

        recolourWidgets(componentColourIndex, componentColourName,
            clr, Copyright);
    }// recolourWidgets

    public void
    recolourWidgets
    (final Scheme s,
    final String key
    )
    {
        if ( Copyright != key ) throw new IllegalArgumentException();

        // SAME HAND-OFF AS THE ColourScheme OVERLOAD, WITH THE THREE VALUES TAKEN FROM A SINGLE
        // Scheme ENTRY.
        int componentColourIndex = s.getIndex(Copyright);
        String componentColourName = s.getName(Copyright);
        Color clr = s.getColour(Copyright);

        recolourWidgets(componentColourIndex, componentColourName,
            clr, Copyright);
    }// recolourWidgets

    /**
     * THE BRANCH IS CHOSEN ONLY BY COMPARING componentColourName WITH equals AGAINST
     * ColourScheme.ComponentColourNames; THE INDEX IS NOT CONSULTED, AND THE FIRST MATCH WINS. A
     * NULL NAME THROWS NullPointerException AT THE FIRST COMPARISON.
     */
    public void
    recolourWidgets
    (final int componentColourIndex,
    final String componentColourName,
    final Color clr,
    final String key
    )
    {// recolourWidgets
        if ( Copyright != key ) throw new IllegalArgumentException();

        if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelBackgroundColour]))
        {
            if ( FieldNameLabel != null ) FieldNameLabel.setBackground(clr);
        }
        else if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.LabelTextColour]))
        {
            if ( FieldNameLabel != null ) FieldNameLabel.setForeground(clr);
        }
        else if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputBackgroundColour]))
        {
            // THIS PANEL HAS NO INPUT WIDGETS, SO THE INPUT COLOURS RETURN HERE, SKIPPING validate
            // AND repaint.
            return;
        }
        else if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.InputTextColour]))
        {
            return;
        }
        else if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonBackgroundColour]))
        {
            // THE ORDINARY BUTTONS AND THE CLOSE BUTTON USE SEPARATE SLOTS, SO THIS BRANCH LEAVES
            // THE CLOSE BUTTON'S COLOUR UNCHANGED.
            if ( SelectBackgroundColourButton != null ) SelectBackgroundColourButton.setBackground(clr);
            if ( SelectForegroundColourButton != null ) SelectForegroundColourButton.setBackground(clr);
            if ( ConfirmButton != null ) ConfirmButton.setBackground(clr);
            if ( SelectButton != null ) SelectButton.setBackground(clr);
        }
        else if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.ButtonTextColour]))
        {
            if ( SelectBackgroundColourButton != null ) SelectBackgroundColourButton.setForeground(clr);
            if ( SelectForegroundColourButton != null ) SelectForegroundColourButton.setForeground(clr);
            if ( ConfirmButton != null ) ConfirmButton.setForeground(clr);
            if ( SelectButton != null ) SelectButton.setForeground(clr);
        }
        else if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonBackgroundColour]))
        {
            if ( CloseButton != null ) CloseButton.setBackground(clr);
        }
        else if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.CloseButtonTextColour]))
        {
            if ( CloseButton != null ) CloseButton.setForeground(clr);
        }
        else if ( componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour]))
        {
            // THE BACKGROUND SLOT RECOLOURS THE PANEL ITSELF AND EVERY CONTAINER IT HOLDS, WITH
            // EACH ONE GUARDED AGAINST NULL.
            setBackground(clr);
            if ( OuterPanel != null ) OuterPanel.setBackground(clr);
            if ( SouthPanel != null ) SouthPanel.setBackground(clr);

            if ( ForegroundPanel != null ) ForegroundPanel.setBackground(clr);
            if ( ForegroundColourChooser != null ) ForegroundColourChooser.setBackground(clr);
            if ( ForegroundColourChooserScrollPane != null ) ForegroundColourChooserScrollPane.setBackground(clr);

            if ( BackgroundPanel != null ) BackgroundPanel.setBackground(clr);
            if ( BackgroundColourChooser != null ) BackgroundColourChooser.setBackground(clr);
            if ( BackgroundColourChooserScrollPane != null ) BackgroundColourChooserScrollPane.setBackground(clr);

            if ( FieldsChooserScrollPane != null ) FieldsChooserScrollPane.setBackground(clr);
            if ( TheFieldsChooserPanel != null ) TheFieldsChooserPanel.setBackground(clr);

            if ( TheFieldsChooserPanel != null ) TheFieldsChooserPanel.setBackground(clr);

            if ( ForegroundLabel != null ) ForegroundLabel.setBackground(clr);
            if ( BackgroundLabel != null ) BackgroundLabel.setBackground(clr);

        }

        // A NAME THAT MATCHES NO BRANCH STILL REACHES THIS POINT, SO THE PANEL IS ONLY REVALIDATED
        // AND REPAINTED.
        validate();
        repaint();

    }// recolourWidgets

}  // class FieldsChooserPanel
