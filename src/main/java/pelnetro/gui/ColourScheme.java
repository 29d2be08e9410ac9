package pelnetro.gui;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.Vector;

public class ColourScheme {

    /**
     * Access token; every guarded method compares its argument against this
     * instance by identity.
     */
    public static final String Copyright = "\u00a9  J Doe";

    /**
     * ColourScheme - XML element name of a colour scheme.
     */
    public static final String COLOUR_SCHEME = "ColourScheme";
    /**
     * BackgroundText and Colour combine into BackgroundTextColour, which holds the key
     * "Background-Text-Colour".
     */
    public static final String BackgroundText = "Background-Text";
    static final String Colour = "Colour";
    static final String BackgroundTextColour =
            BackgroundText + "-" + Colour;
    /**
     * This value lies outside the 0 to 15 range used by every colour array here, so it cannot
     * address GUIColourArray directly: getArrayColour with this index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int PanelBackgroundColourIndex = -10;
    /**
     * Component colour indices run from 0 to 15. Each value is the slot for that component in
     * GUIColourArray, ColourSchemes and all three name tables, so adding or reordering one means
     * changing every array in the same order.
     */
    public static final int LabelBackgroundColour = 0;
    public static final int LabelTextColour = 1;
    public static final int InputBackgroundColour = 2;
    public static final int InputTextColour = 3;
    public static final int ButtonBackgroundColour = 4;
    public static final int ButtonTextColour = 5;
    public static final int CloseButtonBackgroundColour = 6;
    public static final int CloseButtonTextColour = 7;
    public static final int DiagramBackgroundColour = 8;
    public static final int DiagramTextColour = 9;
    public static final int BackgroundColour = 10;
    public static final int ForegroundColour = 11;
    public static final int InstructionColour = 12;
    public static final int InformationColour = 13;
    public static final int WarningColour = 14;
    public static final int ErrorColour = 15;
    /**
     * These are aliases. The general background shares slot 10, and the title background shares
     * the label background slot 0, so changing either colour changes both uses.
     */
    public static final int BackgroundColourIndex = BackgroundColour;
    public static final int TitleBackgroundColourIndex = LabelBackgroundColour;
    /**
     * Lists the sixteen indices in ascending order, so ComponentColourIndex[s] equals s for each
     * s. createColourScheme relies on this to pair each index with the name at the same position.
     */
    static final int[] ComponentColourIndex =
            {LabelBackgroundColour,
        LabelTextColour,
        InputBackgroundColour,
        InputTextColour,
        ButtonBackgroundColour,
        ButtonTextColour,
        CloseButtonBackgroundColour,
        CloseButtonTextColour,
        DiagramBackgroundColour,
        DiagramTextColour,
        BackgroundColour,
        ForegroundColour,
        InstructionColour,
        InformationColour,
        WarningColour,
        ErrorColour};
    /**
     * The English names are the keys that findIndex, validate and replaceColourScheme compare
     * against, using case-sensitive String.equals, so a French or German spelling never matches.
     */
    public static final String LabelBackground_Colour =
            "Label-Background-Colour";
    public static final String LabelText_Colour =
            "Label-Text-Colour";
    public static final String InputBackground_Colour =
            "Input-Background-Colour";
    public static final String InputText_Colour =
            "Input-Text-Colour";
    public static final String ButtonBackground_Colour =
            "Button-Background-Colour";
    public static final String ButtonText_Colour =
            "Button-Text-Colour";
    public static final String CloseButtonBackground_Colour =
            "Close-Button-Background-Colour";
    public static final String CloseButtonText_Colour =
            "Close-Button-Text-Colour";
    public static final String DiagramBackground_Colour =
            "Diagram-Background-Colour";
    public static final String DiagramText_Colour =
            "Diagram-Text-Colour";
    public static final String Background =
            "Background";
    public static final String Foreground =
            "Foreground";
    public static final String Instruction_Colour =
            "Instruction-Colour";
    public static final String Information_Colour =
            "Information-Colour";
    public static final String Warning_Colour =
            "Warning-Colour";
    public static final String Error_Colour =
            "Error-Colour";
    /**
     * ComponentColourNames - English component colour names, indexed by component colour index.
     */
    public static final String[] ComponentColourNames =
            {LabelBackground_Colour,
        LabelText_Colour,
        InputBackground_Colour,
        InputText_Colour,
        ButtonBackground_Colour,
        ButtonText_Colour,
        CloseButtonBackground_Colour,
        CloseButtonText_Colour,
        DiagramBackground_Colour,
        DiagramText_Colour,
        Background,
        Foreground,
        Instruction_Colour,
        Information_Colour,
        Warning_Colour,
        Error_Colour};
    /**
     * ComponentColourNamesFR - French component colour names.
     */
    public static final String[] ComponentColourNamesFR =
            {"Couleur \u00c9tiquette-Fond",
        "Couleur \u00c9tiquette-Texte",
        "Couleur Entr\u00e9e-Fond",
        "Couleur Entr\u00e9e-Texte",
        "Couleur Bouton-Fond",
        "Couleur Bouton-Texte",
        "Couleur Fermer-Bouton-Fond",
        "Couleur Fermer-Bouton-Texte",
        "Couleur Figure-Fond",
        "Couleur Figure-Texte",
        "Fond", "Avant",
        "Indications-Couleur",
        "Renseignement-Couleur",
        "Alerte-Couleur",
        "Erreur-Couleur"};
    /**
     * ComponentColourNamesGE - German component colour names.
     */
    public static final String[] ComponentColourNamesGE =
            {"Etikett-Hintergrund-Farbe",
        "Etikett-Text-Farbe",
        "Eingabe-Hintergrund-Farbe",
        "Eingabe-Text-Farbe",
        "Knopfe-Hintergrund-Farbe",
        "Knopfe-Text-Farbe",
        "Schlie\u00dfen-Knopfe-Hintergrund-Farbe",
        "Schlie\u00dfen-Knopfe-Text-Farbe",
        "Diagramm-Hintergrund-Farbe",
        "Diagramm-Text-Farbe",
        "Hintergrund", "Vordergrund",
        "Anweisung-Farbe",
        "Auskunft-Farbe",
        "Warnung-Farbe",
        "Fehler-Farbe"};
    /**
     * Each _Array holds one component's name in English, French and German, in that order. For the
     * label, input, button, close-button and diagram-background entries, the French spelling here
     * puts Couleur last while ComponentColourNamesFR puts it first, so those French names differ
     * between the two tables.
     */
    public static final String[] LabelBackgroundColour_Array =
            {LabelBackground_Colour,
        "\u00c9tiquette-Fond-Couleur",
        "Etikett-Hintergrund-Farbe"};
    public static final String[] LabelTextColour_Array =
            {LabelText_Colour,
        "\u00c9tiquette-Texte-Couleur",
        "Etikett-Text-Farbe"};
    public static final String[] InputBackgroundColour_Array =
            {InputBackground_Colour,
        "Entr\u00e9e-Fond-Couleur",
        "Eingabe-Hintergrund-Farbe"};
    public static final String[] InputTextColour_Array =
            {InputText_Colour,
        "Entr\u00e9e-Texte-Couleur",
        "Eingabe-Text-Farbe"};
    public static final String[] ButtonBackgroundColour_Array =
            {ButtonBackground_Colour,
        "Bouton-Fond-Couleur",
        "Knopfe-Hintergrund-Farbe"};
    public static final String[] ButtonTextColour_Array =
            {ButtonText_Colour,
        "Bouton-Texte-Couleur",
        "Knopfe-Text-Farbe"};
    public static final String[] CloseButtonBackgroundColour_Array =
            {CloseButtonBackground_Colour,
        "Fermer-Bouton-Fond-Couleur",
        "Schlie\u00dfen-Knopfe-Hintergrund-Farbe"};
    public static final String[] CloseButtonTextColour_Array =
            {CloseButtonText_Colour,
        "Fermer-Bouton-Texte-Couleur",
        "Schlie\u00dfen-Knopfe-Text-Farbe"};
    public static final String[] DiagramBackgroundColour_Array =
            {DiagramBackground_Colour,
        "Figure-Fond-Couleur",
        "Diagramm-Hintergrund-Farbe"};
    public static final String[] DiagramTextColour_Array =
            {DiagramText_Colour,
        "Couleur Figure-Texte",
        "Diagramm-Text-Farbe"};
    public static final String[] Background_Array =
            {Background,
        "Fond",
        "Hintergrund"};
    public static final String[] Foreground_Array =
            {Foreground,
        "Avant",
        "Vordergrund"};
    public static final String[] InstructionColour_Array =
            {Instruction_Colour,
        "Indications-Couleur",
        "Anweisung-Farbe"};
    public static final String[] InformationColour_Array =
            {Information_Colour,
        "Renseignement-Couleur",
        "Auskunft-Farbe"};
    public static final String[] WarningColour_Array =
            {Warning_Colour,
        "Alerte-Couleur",
        "Warnung-Farbe"};
    public static final String[] ErrorColour_Array =
            {Error_Colour,
        "Erreur-Couleur",
        "Fehler-Farbe"};

    /**
     * getArrayColour
     *
     * @param copyright - Copyright info.
     */
    public static final Color getArrayColour(int index, String copyright) {
        @SuppressWarnings("StringEquality")
        boolean CopyrightOK = (Copyright == copyright);
        if (!CopyrightOK) {
            throw new IllegalArgumentException();
        }
        // index must be 0 to 15. The result is the shared palette entry itself, as left by the
        // last updateColourScheme or replaceColourScheme.
        return GUIColourArray[index];
    }
    /**
     * GUIColourArray - current colour of each component, indexed by component colour index.
     */
    final static Color[] GUIColourArray = new Color[ComponentColourNames.length];

    static {
        // This is the default palette, loaded once when the class initialises; the three-argument
        // Color constructor makes each colour opaque (alpha 255). The defaults last until
        // updateColourScheme or replaceColourScheme overwrite a slot.
        GUIColourArray[LabelBackgroundColour] = new Color(50, 50, 200);
        GUIColourArray[LabelTextColour] = new Color(200, 200, 50);
        GUIColourArray[InputBackgroundColour] = new Color(200, 50, 50);
        GUIColourArray[InputTextColour] = new Color(50, 200, 200);
        GUIColourArray[ButtonBackgroundColour] = new Color(50, 200, 50);
        GUIColourArray[ButtonTextColour] = new Color(200, 50, 200);
        GUIColourArray[CloseButtonBackgroundColour] = new Color(200, 200, 200);
        GUIColourArray[CloseButtonTextColour] = new Color(50, 50, 50);
        GUIColourArray[DiagramBackgroundColour] = new Color(250, 250, 250);
        GUIColourArray[DiagramTextColour] = new Color(50, 50, 50);
        GUIColourArray[BackgroundColour] = new Color(250, 250, 250);
        GUIColourArray[ForegroundColour] = new Color(50, 50, 50);
        GUIColourArray[InstructionColour] = new Color(50, 50, 250);
        GUIColourArray[InformationColour] = new Color(0, 0, 0);
        GUIColourArray[WarningColour] = new Color(50, 250, 50);
        GUIColourArray[ErrorColour] = new Color(200, 50, 50);
    }
    /**
     * Has one slot per component, all null until createColourScheme fills them. create(String) and
     * createLanguage read only its length, 16, so they work before it is filled.
     */
    static final ColourScheme[] ColourSchemes = new ColourScheme[ComponentColourNames.length];

    /**
     * State of the single-component form made by the three-argument constructor. Instances made
     * from a Scheme array leave these at 0 and null, and single-component instances leave
     * TheSchemes null. So println, toString, toXML, getColours and the other Scheme-list methods
     * need an instance of the Scheme-array form.
     */
    private int TheComponentColourIndex;
    private String TheComponentColourName;
    private Color TheColour;
    private ColourScheme(int componentColourIndex, String componentColourName, Color c) {
        this.TheComponentColourIndex = componentColourIndex;
        this.TheComponentColourName = componentColourName;
        this.TheColour = c;
    }

    /**
     * create
     *
     * @param copyright - Copyright string.
     */
    static ColourScheme create(int id, String name, Color c, String copyright) {
        // Unlike replaceColourScheme, nothing here checks that id is in 0 to 15 or that id and
        // name agree; validate performs the name check.
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        return new ColourScheme(id, name, c);
    }
    /**
     * Nothing in the class reassigns Name, so println, toString and toXML always write
     * "ColourScheme" as the scheme name.
     */
    private String Name = COLOUR_SCHEME;
    /** List of Schemes */
    private Scheme[] TheSchemes;
    /**
     * Keeps the caller's array itself, not a copy. Later updateColourScheme calls are visible
     * through that array, and changes the caller makes to it show up here.
     */
    private ColourScheme(Scheme[] schemes) {
        this.TheSchemes = schemes;
    }

    /**
     * create
     *
     * @param copyright - Copyright info.
     */
    public static ColourScheme create(Scheme[] schemes, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        return new ColourScheme(schemes);
    }

    /**
     * create
     *
     * @param copyright - Copyright info.
     */
    static ColourScheme create(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Builds one Scheme per component from the current palette, passing the English name as
        // both name arguments; createLanguage instead passes a localised name second and the
        // English name third. The length comes from ColourSchemes, the same 16 as the name tables.
        final Scheme[] schemes = new Scheme[ColourSchemes.length];
        for (int s = 0; s < ColourSchemes.length; s++) {
            schemes[s] = Scheme.create(s,
                    ComponentColourNames[s], ComponentColourNames[s], GUIColourArray[s], Copyright);
        }
        return new ColourScheme(schemes);
    }

    /**
     * createLanguage
     *
     * @param langIndex - 0 English, 1 French, 2 German.
     * @param copyright - Copyright info.
     */
    public static ColourScheme createLanguage(int langIndex, String language, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // langIndex picks the name table: 0 English, 1 French, 2 German; any other value throws
        // ArrayIndexOutOfBoundsException. For example, langIndex 1 gives schemes[0] "Couleur
        // Étiquette-Fond" as its second argument and "Label-Background-Colour" as its third.
        final String[][] langCS = new String[3][ColourSchemes.length];
        langCS[0] = ComponentColourNames;
        langCS[1] = ComponentColourNamesFR;
        langCS[2] = ComponentColourNamesGE;
        final Scheme[] schemes = new Scheme[ColourSchemes.length];
        for (int s = 0; s < ColourSchemes.length; s++) {
            schemes[s] = Scheme.create(s,
                    langCS[langIndex][s], ComponentColourNames[s], GUIColourArray[s], Copyright);
        }
        return new ColourScheme(schemes);
    }

    /**
     * createColourScheme
     *
     * @param copyright - Copyright info.
     */
    static void createColourScheme(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Fills the static ColourSchemes with single-component instances, pairing each index with
        // its English name and its palette colour at the time of the call. A later palette write
        // stores a new Color in the slot, so these instances keep the old one.
        for (int s = 0; s < ColourSchemes.length; s++) {
            ColourSchemes[s] = new ColourScheme(
                    ComponentColourIndex[s], ComponentColourNames[s], GUIColourArray[s]);
        }
    }

    /**
     * println
     *
     * @param copyright - Copyright info.
     */
    public void println(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Prints the fixed Name, then each Scheme's toString on its own line.
        System.out.println(this.Name);
        for (int s = 0; s < this.TheSchemes.length; s++) {
            System.out.println(this.TheSchemes[s]);
        }
    }

    /**
     * updateColourScheme
     *
     * @param copyright - Copyright info.
     */
    public void updateColourScheme(Scheme scheme, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // The incoming scheme's index must lie within TheSchemes, or
        // ArrayIndexOutOfBoundsException is thrown. The swap happens only when the entry already
        // in that slot has the same getName, so a scheme replaces only an entry of the same name
        // and language. It then updates both this instance and the shared GUIColourArray, which
        // later factories and getArrayColour read.
        final int index = scheme.getIndex(Copyright);
        final String name = scheme.getName(Copyright);
        final Color clr = scheme.getColour(Copyright);
        if (this.TheSchemes[index].getName(Copyright).equals(name)) {
            this.TheSchemes[index] = scheme;
            GUIColourArray[index] = clr;
        } else {
            // On a name mismatch nothing changes and a message is reported. For index 3, name "X"
            // and colour (1,2,3), the message reads "Index-3 Name-X
            // Colour-java.awt.Color[r=1,g=2,b=3] Error.".
            final Object[] arguments = {index, name, clr};
            PelneTro.updateErrorMessages(MessageFormat.format(IndexINameNColourCError, arguments), Copyright);
        }
    }
    private static final String IndexINameNColourCError = "Index-{0} Name-{1} Colour-{2} Error.";

    /**
     * getComponentColourIndex
     *
     * @param copyright - Copyright info.
     */
    public int getComponentColourIndex(String copyright) {
        // Meaningful only for the single-component form; an instance built from a Scheme array
        // returns 0.
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        return this.TheComponentColourIndex;
    }

    /**
     * getComponentColourName
     *
     * @param copyright - Copyright info.
     */
    public String getComponentColourName(String copyright) {
        // Returns null for an instance built from a Scheme array.
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        return this.TheComponentColourName;
    }

    /**
     * getColours
     *
     * @param copyright - Copyright string.
     */
    public Color[] getColours(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Builds a new array in TheSchemes order, so position i holds the colour of entry i. That
        // is component i when the instance came from create or createLanguage.
        final Color[] colours = new Color[this.TheSchemes.length];
        for (int i = 0; i < this.TheSchemes.length; i++) {
            colours[i] = this.TheSchemes[i].getColour(Copyright);
        }
        return colours;
    }

    /**
     * getColour
     *
     * @param copyright - Copyright string.
     */
    public Color getColour(int index, String name, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // The lookup matches name against getSchemeName, but the exception text reports getName, a
        // different Scheme accessor. An index outside TheSchemes throws
        // ArrayIndexOutOfBoundsException before either is read.
        if (this.TheSchemes[index].getSchemeName(Copyright).equals(name)) {
            return this.TheSchemes[index].getColour(Copyright);
        } else {
            throw new IllegalArgumentException(
                    "this.TheSchemes[index].getName() ("
                    + this.TheSchemes[index].getName(Copyright)
                    + ") ! equals " + name);
        }
    }

    /**
     * setColour
     *
     * @param copyright - Copyright info.
     */
    void setColour(Color clr, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Changes only this single-component instance's colour; GUIColourArray and any Scheme
        // entries keep their old values.
        this.TheColour = clr;
    }

    /**
     * getSchemes
     *
     * @param copyright - Copyright info.
     */
    public Scheme[] getSchemes(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Returns the internal array itself, so writes to it by the caller change this instance
        // directly.
        return this.TheSchemes;
    }

    /**
     * containsScheme
     *
     * @param copyright - Copyright info.
     */
    public boolean containsScheme(Scheme scheme, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        for (int s = 0; s < this.TheSchemes.length; s++) {
            // Compares by reference, so an equal but separate Scheme object gives false.
            if (this.TheSchemes[s] == scheme) {
                return true;
            }
        }
        return false;
    }

    /**
     * replaceColourScheme
     *
     * @param copyright - Copyright info.
     * @return number of schemes whose name did not match their index
     */
    static int replaceColourScheme(Vector<Scheme> colourSchemes, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Counts name mismatches only. A scheme whose index falls outside 0 to 15 is skipped
        // silently and not counted, and an empty vector returns 0.
        int errorCount = 0;
        for (Scheme s : colourSchemes) {
            int index = s.getIndex(Copyright);
            String name = s.getName(Copyright);
            if (index >= 0 && index < ColourScheme.ComponentColourNames.length) {
                // Only the English name is accepted. For example, index 1 with "Label-Text-Colour"
                // and r=10, g=20, b=30, a=255 sets slot 1 to that colour. Index 1 with
                // "Etikett-Text-Farbe" adds one to the count and leaves the slot unchanged.
                if (!ComponentColourNames[index].equals(name)) {
                    errorCount++;
                    PelneTro.updateErrorMessages(s.toString(), Copyright);
                    continue;
                }
                int r = s.getRed(Copyright);
                int g = s.getGreen(Copyright);
                int b = s.getBlue(Copyright);
                int a = s.getAlpha(Copyright);
                // Writes only the shared palette, not any instance's TheSchemes. java.awt.Color
                // throws IllegalArgumentException if any channel lies outside 0 to 255, which ends
                // the loop part way through.
                GUIColourArray[index] = new Color(r, g, b, a);
            }
        }
        return errorCount;
    }

    /**
     * findIndex
     *
     * @param copyright - Copyright info.
     * @return index of the name, or -1 if not found
     */
    public static int findIndex(String name, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Runs a linear, case-sensitive search over the English names only; a French or German
        // name, or null, gives -1.
        for (int i = 0; i < ComponentColourNames.length; i++) {
            if (ComponentColourNames[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * validate
     *
     * @param copyright - Copyright info.
     */
    static boolean validate(int id, String name, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // id must be 0 to 15, or the lookup throws ArrayIndexOutOfBoundsException. Only the
        // English name validates.
        if (!ComponentColourNames[id].equals(name)) {
            return false;
        }
        return true;
    }

    /**
     * printColourScheme
     *
     * @param copyright - Copyright info.
     */
    static void printColourScheme(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Prints nine of the sixteen slots, indices 0 to 7 and 10, as name:Color text; with the
        // defaults the first line is "Label-Background-Colour:java.awt.Color[r=50,g=50,b=200]".
        // The diagram, foreground and message colours are left out.
        System.out.println(ComponentColourNames[LabelBackgroundColour] + ":" + GUIColourArray[LabelBackgroundColour]);
        System.out.println(ComponentColourNames[LabelTextColour] + ":" + GUIColourArray[LabelTextColour]);
        System.out.println(ComponentColourNames[InputBackgroundColour] + ":" + GUIColourArray[InputBackgroundColour]);
        System.out.println(ComponentColourNames[InputTextColour] + ":" + GUIColourArray[InputTextColour]);
        System.out.println(ComponentColourNames[ButtonBackgroundColour] + ":" + GUIColourArray[ButtonBackgroundColour]);
        System.out.println(ComponentColourNames[ButtonTextColour] + ":" + GUIColourArray[ButtonTextColour]);
        System.out.println(ComponentColourNames[CloseButtonBackgroundColour] + ":" + GUIColourArray[CloseButtonBackgroundColour]);
        System.out.println(ComponentColourNames[CloseButtonTextColour] + ":" + GUIColourArray[CloseButtonTextColour]);
        System.out.println(ComponentColourNames[BackgroundColour] + ":" + GUIColourArray[BackgroundColour]);
    }

    /**
     * printRGBColourScheme
     *
     * @param copyright - Copyright info.
     */
    static void printRGBColourScheme(String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        // Prints the same nine slots, but getRGB packs alpha, red, green and blue into one int, so
        // opaque colours print negative. The default label background (50,50,200) is 0xFF3232C8,
        // printed as -13487416.
        System.out.println(ComponentColourNames[LabelBackgroundColour] + ":" + GUIColourArray[LabelBackgroundColour].getRGB());
        System.out.println(ComponentColourNames[LabelTextColour] + ":" + GUIColourArray[LabelTextColour].getRGB());
        System.out.println(ComponentColourNames[InputBackgroundColour] + ":" + GUIColourArray[InputBackgroundColour].getRGB());
        System.out.println(ComponentColourNames[InputTextColour] + ":" + GUIColourArray[InputTextColour].getRGB());
        System.out.println(ComponentColourNames[ButtonBackgroundColour] + ":" + GUIColourArray[ButtonBackgroundColour].getRGB());
        System.out.println(ComponentColourNames[ButtonTextColour] + ":" + GUIColourArray[ButtonTextColour].getRGB());
        System.out.println(ComponentColourNames[CloseButtonBackgroundColour] + ":" + GUIColourArray[CloseButtonBackgroundColour].getRGB());
        System.out.println(ComponentColourNames[CloseButtonTextColour] + ":" + GUIColourArray[CloseButtonTextColour].getRGB());
        System.out.println(ComponentColourNames[BackgroundColour] + ":" + GUIColourArray[BackgroundColour].getRGB());
    }

    /**
     * toXML
     *
     * @param copyright - Copyright info.
     */
    public String toXML(int tabCount, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        final StringBuilder sb = new StringBuilder();
        String tabs = "";
        // Each level adds four spaces; a tabCount of zero or less gives no indent.
        for (int t = 0; t < tabCount; t++) {
            tabs += "    ";
        }
        // With tabCount 1, the first line is four spaces then <ColourScheme Name="ColourScheme" >.
        // Each Scheme's own XML follows one level deeper, and the closing tag returns to the outer
        // indent.
        sb.append(tabs).append("<").append(COLOUR_SCHEME).append(" ");
        sb.append("Name").append("=").append("\"");
        sb.append(this.Name).append("\"").append(" ").append(">");
        sb.append(PelneTro.NewLine);
        for (Scheme s : this.TheSchemes) {
            sb.append(tabs).append("    ").append(s.toXML(Copyright));
            sb.append(PelneTro.NewLine);
        }
        sb.append(tabs).append("<").append("/").append(COLOUR_SCHEME).append(">");
        sb.append(PelneTro.NewLine);
        return sb.toString();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(COLOUR_SCHEME).append(" ");
        sb.append("Name").append("=");
        sb.append(this.Name).append(PelneTro.NewLine);
        for (Scheme s : this.TheSchemes) {
            sb.append(s.toString()).append(PelneTro.NewLine);
        }
        return sb.toString();
    }

    /**
     * toRGBXMLOld
     *
     * @param copyright - Copyright info.
     */
    static String toRGBXMLOld(int tabCount, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        final StringBuilder sb = new StringBuilder();
        String tabs = "";
        for (int t = 0; t < tabCount; t++) {
            tabs += "    ";
        }
        // This static method reads the shared palette, not an instance. It writes only seven slots
        // (input, button and close-button background and text, and the general background) and
        // gives no ID. Each rgb value is the packed int from getRGB; the default input background
        // (200,50,50) gives rgb="-3657166".
        sb.append(tabs).append("<").append(COLOUR_SCHEME).append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("<");
        sb.append("Scheme").append(" ");
        sb.append("Name").append("=").append("\"");
        sb.append(ComponentColourNames[InputBackgroundColour]).append("\"").append(" ");
        sb.append("rgb").append("=").append("\"");
        sb.append(GUIColourArray[InputBackgroundColour].getRGB()).append("\"").append(" ").append("/").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("<");
        sb.append("Scheme").append(" ");
        sb.append("Name").append("=").append("\"");
        sb.append(ComponentColourNames[InputTextColour]).append("\"").append(" ");
        sb.append("rgb").append("=").append("\"");
        sb.append(GUIColourArray[InputTextColour].getRGB()).append("\"").append(" ").append("/").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("<");
        sb.append("Scheme").append(" ");
        sb.append("Name").append("=").append("\"");
        sb.append(ComponentColourNames[ButtonBackgroundColour]).append("\"").append(" ");
        sb.append("rgb").append("=").append("\"");
        sb.append(GUIColourArray[ButtonBackgroundColour].getRGB()).append("\"").append(" ").append("/").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("<");
        sb.append("Scheme").append(" ");
        sb.append("Name").append("=").append("\"");
        sb.append(ComponentColourNames[ButtonTextColour]).append("\"").append(" ");
        sb.append("rgb").append("=").append("\"");
        sb.append(GUIColourArray[ButtonTextColour].getRGB()).append("\"").append(" ").append("/").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("<");
        sb.append("Scheme").append(" ");
        sb.append("Name").append("=").append("\"");
        sb.append(ComponentColourNames[CloseButtonBackgroundColour]).append("\"").append(" ");
        sb.append("rgb").append("=").append("\"");
        sb.append(GUIColourArray[CloseButtonBackgroundColour].getRGB()).append("\"").append(" ").append("/").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("<");
        sb.append("Scheme").append(" ");
        sb.append("Name").append("=").append("\"");
        sb.append(ComponentColourNames[CloseButtonTextColour]).append("\"").append(" ");
        sb.append("rgb").append("=").append("\"");
        sb.append(GUIColourArray[CloseButtonTextColour].getRGB()).append("\"").append(" ").append("/").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("    ").append("<");
        sb.append("Scheme").append(" ");
        sb.append("Name").append("=").append("\"");
        sb.append(ComponentColourNames[BackgroundColour]).append("\"").append(" ");
        sb.append("rgb").append("=").append("\"");
        sb.append(GUIColourArray[BackgroundColour].getRGB()).append("\"").append(" ").append("/").append(">");
        sb.append(PelneTro.NewLine);
        sb.append(tabs).append("<").append("/").append(COLOUR_SCHEME).append(">");
        sb.append(PelneTro.NewLine);
        return sb.toString();
    }

    /**
     * toRGBAXML
     *
     * @param copyright - Copyright info.
     */
    String toRGBAXML(int tabCount, String copyright) {
        if (Copyright != copyright) {
            throw new IllegalArgumentException();
        }
        final StringBuilder sb = new StringBuilder();
        String tabs = "";
        for (int t = 0; t < tabCount; t++) {
            tabs += "    ";
        }
        sb.append(tabs).append("<").append(COLOUR_SCHEME).append(">");
        sb.append(PelneTro.NewLine);
        // Writes every entry of this instance with its ID, getName and four separate 0 to 255
        // channels, the same six values replaceColourScheme reads from a Scheme. Unlike toXML, the
        // opening tag has no Name attribute.
        for (int i = 0; i < this.TheSchemes.length; i++) {
            sb.append(tabs).append("    ").append("<");
            sb.append("Scheme").append(" ");
            sb.append("ID").append("=").append("\"");
            sb.append(this.TheSchemes[i].getIndex(Copyright)).append("\"").append(" ");
            sb.append("Name").append("=").append("\"");
            sb.append(this.TheSchemes[i].getName(Copyright)).append("\"").append(" ");
            sb.append("red").append("=").append("\"").append(this.TheSchemes[i].getRed(Copyright)).append("\"").append(" ");
            sb.append("green").append("=").append("\"").append(this.TheSchemes[i].getGreen(Copyright)).append("\"").append(" ");
            sb.append("blue").append("=").append("\"").append(this.TheSchemes[i].getBlue(Copyright)).append("\"").append(" ");
            sb.append("alpha").append("=").append("\"").append(this.TheSchemes[i].getAlpha(Copyright)).append("\"").append(" ");
            sb.append("/").append(">").append(PelneTro.NewLine);
        }
        sb.append(tabs).append("<").append("/").append(COLOUR_SCHEME).append(">");
        sb.append(PelneTro.NewLine);
        return sb.toString();
    }
}
