package pelnetro.csv;

/**
 * Provides Mnemonics
*/
public class Mnemonics {

    /**
     * Callers must pass this constant, because every check uses != and so compares references, not
     * contents. An equal string built at run time, for example by concatenation or new String, is
     * a different object and makes the check throw. A matching compile-time constant literal is
     * interned by the language, so it would pass.
     */
    public static final String Copyright = "\u00a9  J Doe 2012-2014";

    /**
     * This is the index into each accessor's three-entry table, so only 0, 1 and 2 work; any other
     * value makes those accessors throw ArrayIndexOutOfBoundsException. The constructor always
     * replaces the initial 0.
     */
    private int ILang = 0;
    /**
     * Name of the language chosen at construction; the constructor always overwrites this initial
     * value.
     */
    private String SLang = "English";

    private Mnemonics (int iLang, String sLang, String copyright) {
        if (Copyright != copyright)  throw new IllegalArgumentException();
        // The code and name are stored without a range check, so a code outside 0 to 2 only shows
        // up later, when an accessor indexes its table.
        ILang = iLang; SLang = sLang;
    }

    /**
     * Must set the language parameters through a public factory method
     *
     * @param index ... to the array of languages, IntLanguages and Languages
     * @param lang ... to set
     * @param copyright ... of this code
     * @return the language initialised, or null if index and lang do not match
     */
    static public Mnemonics create (int index, String lang, String copyright) {
        if (Copyright != copyright)  throw new IllegalArgumentException();

        // The range test comes first, so a negative or too-large index gives null instead of an
        // exception. The name test is a case-sensitive equals, so a lang that differs only in
        // case, or a null lang, also gives null. Example: index 1 with lang equal to
        // Text.Languages[1] builds an object holding Text.IntLanguages[1].
        if (0 <= index && index < Text.Languages.length && Text.Languages[index].equals (lang))
            return new Mnemonics (Text.IntLanguages[index], Text.Languages[index], Copyright);
        else
            return null;
    }

    /**
     * Must set the language parameters through a public factory method
     *
     * @param copyright ... of this code
     * @return the English language initialised
     */
    static public Mnemonics createEnglishLanguage (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Uses the fixed slot Text.E with no name check, so unlike create it never returns null.
        // The stored code is whatever Text.IntLanguages holds at that slot.
        return new Mnemonics(Text.IntLanguages[Text.E], Text.Languages[Text.E], Copyright);
    }

    /**
     * Must set the language parameters through a public factory method
     *
     * @param copyright ... of this code
     * @return the French language initialised
     */
    static public Mnemonics createFrenchLanguage (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Code and name both come from slot Text.F of the two Text tables, which keeps them paired
        // just as create does.
        return new Mnemonics(Text.IntLanguages[Text.F], Text.Languages[Text.F], Copyright);
    }

    /**
     * Must set the language parameters through a public factory method
     *
     * @param copyright ... of this code
     * @return the German language initialised
     */
    static public Mnemonics createGermanLanguage (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return new Mnemonics(Text.IntLanguages[Text.G], Text.Languages[Text.G], Copyright);
    }

    public int aboutPelneTro (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // The char at position ILang is widened to its int code. With ILang 0 the result is 'A',
        // which is 65; with ILang 2 it is 'S', which is 83.
        int[] c = {'A', 'C', 'S'};  return c[ILang];
    }

    public int background (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // This table matches backgroundText, so both actions get the same character in every
        // language: 'K', 'N' or 'U' for codes 0, 1 and 2.
        int[] c = {'K', 'N', 'U'}; return c[ILang];
    }

    public int backgroundText (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'K', 'N', 'U'}; return c[ILang];
    }

    public int barChartViewer (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // All three entries are 'B', so the result is 66 whatever the language. ILang must still
        // be in range, because the table is indexed anyway.
        int[] c = {'B', 'B', 'B'};  return c[ILang];
    }

    public int b1 (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // No table is indexed here, so b1 to b4 return their digit even when ILang is outside 0 to
        // 2; '1' comes back as 49.
        return '1'; /* no language difference to make */
    }

    public int b2 (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return '2'; /* no language difference to make */
    }

    public int b3 (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        return '3'; /* no language difference to make */
    }

    public int b4 (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // '4' comes back as 52, the last of the four fixed digits.
        return '4'; /* no language difference to make */
    }

    public int clear (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Positions 0 and 2 share 'L' while position 1 gives 'R', so two of the three languages
        // get the same character.
        int[] c = {'L', 'R', 'L'};  return c[ILang];
    }

    public int close (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'E', 'E', 'E'};  return c[ILang];
    }

    public int colourSelector (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // 'U' at positions 0 and 1 and 'B' at position 2; with ILang 2 the result is 66.
        int[] c = {'U', 'U', 'B'};  return c[ILang];
    }

    public int confirm (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'N', 'N', 'N'};  return c[ILang];
    }

    public int configuration (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'G', 'G', 'G'};  return c[ILang];
    }

    public int convertNumericVariables (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'N', 'Q', 'N'};  return c[ILang];
    }

    public int copyDiagramToClipboard (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Each position holds a different letter: 'Y', 'C' and 'M' for codes 0, 1 and 2.
        int[] c = {'Y', 'C', 'M'};  return c[ILang];
    }

    public int copyToClipboard (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'B', 'C', 'K'};  return c[ILang];
    }

    public int csv (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'C', 'C', 'C'};  return c[ILang];
    }

    public int dataSetOrder (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // This table matches dataSets, so both actions return the same character for any one
        // language, for example 'J' (74) with ILang 1.
        int[] c = {'A', 'J', 'D'};  return c[ILang];
    }

    public int dataSets (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'A', 'J', 'D'};  return c[ILang];
    }

    public int edit (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'T', 'T', 'N'};  return c[ILang];
    }

    public int exit (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        int[] c = {'E', 'F', 'V'};  return c[ILang];
    }

    public int fds (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'D', 'D', 'T'};  return c[ILang];
    }

    public int fieldNames (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'N', 'I', 'N'};  return c[ILang];
    }

    public int file (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'F', 'F', 'F'};  return c[ILang];
    }

    public int foreground (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // foreground and foregroundColour share 'F' at positions 0 and 2 but differ at position 1,
        // where they give 'C' and 'A'.
        int[] c = {'F', 'C', 'F'};  return c[ILang];
    }

    public int foregroundColour (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'F', 'A', 'F'};  return c[ILang];
    }

    public int help (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'H', 'A', 'H'};  return c[ILang];
    }

    public int hideFieldNames (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // All entries are 'I', the same as showFieldNames and showVariableNames, so those three
        // actions always return 73.
        int[] c = {'I', 'I', 'I'};  return c[ILang];
    }

    public int importAsSeries (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // This table matches importSeries; importAsTable, importCSVTable and importTable likewise
        // share 'T', 'I', 'I'.
        int[] c = {'S', 'I', 'I'};  return c[ILang];
    }

    public int importAsTable (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'T', 'I', 'I'};  return c[ILang];
    }

    public int importCSVSeries (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'S', 'S', 'S'};  return c[ILang];
    }

    public int importCSVTable (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'T', 'I', 'I'};  return c[ILang];
    }

    public int importCSVText (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'I', 'I', 'I'};  return c[ILang];
    }

    public int importFDSSeries (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'S', 'S', 'S'};  return c[ILang];
    }

    public int importFDSTable (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'T', 'T', 'T'};  return c[ILang];
    }

    public int importFieldDelimiterSymbolText (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'I', 'I', 'I'};  return c[ILang];
    }

    public int importSeries (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'S', 'I', 'I'};  return c[ILang];
    }

    public int importSeriesFormatDataAreaOnly (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'S', 'S', 'S'};  return c[ILang];
    }

    public int importSeriesFormatFieldNamesAreaAndDataArea (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // All three series-format and regular-expression series actions return 'S' (83) in every
        // language.
        int[] c = {'S', 'S', 'S'};  return c[ILang];
    }

    public int importSeriesUsingRegularExpression (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'S', 'S', 'S'};  return c[ILang];
    }

    public int importTable (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'T', 'I', 'I'};  return c[ILang];
    }

    public int importTableFormatDataAreaOnly (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'T', 'T', 'T'};  return c[ILang];
    }

    public int importTableFormatFieldNamesLineAndDataArea (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // 'A' at every position, so the result is 65 regardless of language.
        int[] c = {'A', 'A', 'A'};  return c[ILang];
    }

    public int importTableUsingRegularExpression (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'T', 'T', 'T'};  return c[ILang];
    }

    public int importTextUsingRegularExpression (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'I', 'I', 'I'};  return c[ILang];
    }

    public int comments (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'O', 'M', 'K'};  return c[ILang];
    }

    public int language (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // 'U' at positions 0 and 1, and 'P' (80) at position 2.
        int[] c = {'U', 'U', 'P'};  return c[ILang];
    }

    public int lines (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'L', 'N', 'L'};  return c[ILang];
    }

    public int horizontalAxis (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Position 0 gives 'Z' (90), while positions 1 and 2 both give 'X' (88).
        int[] c = {'Z', 'X', 'X'};  return c[ILang];
    }

    public int lineViewer (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'L', 'G', 'L'};  return c[ILang];
    }

    public int openCSVFile (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'V', 'D', 'D'};  return c[ILang];
    }

    public int openFDSFile (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'F', 'D', 'T'};  return c[ILang];
    }

    public int openFileUsingRegularExpression (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Every entry is 'R', the same as storeToFile, so both return 82 in any language.
        int[] c = {'R', 'R', 'R'};  return c[ILang];
    }

    public int points (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'P', 'P', 'P'};  return c[ILang];
    }

    public int regExp (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'X', 'X', 'A'};  return c[ILang];
    }

    public int reload (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'R', 'R', 'L'};  return c[ILang];
    }

    public int reset (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'R', 'R', 'S'};  return c[ILang];
    }

    public int select (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // select and selectColourScheme share 'Z' and 'W' at positions 1 and 2, but differ at
        // position 0, where they give 'L' and 'H'.
        int[] c = {'L', 'Z', 'W'};  return c[ILang];
    }

    public int selectBackgroundColour (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'B', 'O', 'I'};  return c[ILang];
    }

    public int selectForegroundColour (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'F', 'T', 'V'};  return c[ILang];
    }

    public int selectColourScheme (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'H', 'Z', 'W'};  return c[ILang];
    }

    public int selectFirstColumnOfSeries (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // selectFirstColumnOfSeries and selectFirstRowOfTable agree at positions 0 and 1 ('F',
        // 'P') and differ only at position 2, with 'S' against 'E'.
        int[] c = {'F', 'P', 'S'};  return c[ILang];

    }

    public int selectFirstRowOfTable (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'F', 'P', 'E'};  return c[ILang];
    }

    public int seriesOrTable (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // 'T' at every position, so the result is 84 whatever ILang is.
        int[] c = {'T', 'T', 'T'};  return c[ILang];
    }

    public int showEnvironment (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        int[] c = {'E', 'E', 'S'};  return c[ILang];
    }

    public int showExamples (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Each position differs: 'W' (87), 'M' (77) and 'Z' (90) for codes 0, 1 and 2.
        int[] c = {'W', 'M', 'Z'};  return c[ILang];
    }

    public int showFieldNames (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'I', 'I', 'I'};  return c[ILang];
    }

    public int showVariableNames (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'I', 'I', 'I'};  return c[ILang];
    }

    public int showUsage (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();
        int[] c = {'U', 'U', 'A'};  return c[ILang];
    }

    public int store (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'S', 'O', 'S'};  return c[ILang];
    }

    public int storeDiagramToFile (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // 'S' at positions 0 and 1; position 2 gives 'G' (71).
        int[] c = {'S', 'S', 'G'};  return c[ILang];
    }

    public int storeToFile (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'R', 'R', 'R'};  return c[ILang];
    }

    public int ticks (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Every position differs here: 'T', 'H' and 'K' for codes 0, 1 and 2.
        int[] c = {'T', 'H', 'K'};  return c[ILang];
    }

    public int values (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'V', 'L', 'W'};  return c[ILang];
    }

    public int variables (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'B', 'B', 'B'};  return c[ILang];
    }

    public int variableNames (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'N', 'N', 'N'};  return c[ILang];
    }

    public int view (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // With ILang 1 the result is 'V' (86); positions 0 and 2 give 'W' and 'Z'.
        int[] c = {'W', 'V', 'Z'};  return c[ILang];
    }

    public int viewAnalysis (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'Y', 'Y', 'Y'};  return c[ILang];
    }

    public int viewAsXML (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // Every position differs: 'M', 'L' and 'X', so the result is 77, 76 or 88.
        int[] c = {'M', 'L', 'X'};  return c[ILang];
    }

    public int viewComments (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'C', 'C', 'K'};  return c[ILang];
    }

    public int viewCSV (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // 'V' at positions 0 and 2 and 'S' at position 1.
        int[] c = {'V', 'S', 'V'};  return c[ILang];
    }

    public int viewDataSets (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        int[] c = {'D', 'D', 'D'};  return c[ILang];
    }

    public int html (String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // html and displayHtml share only 'H' at position 1; at positions 0 and 2 they return
        // different letters.
        int[] c = {'L', 'H', 'H'};  return c[ILang];
    }

    public int displayHtml(String copyright) {
        if (Copyright != copyright) throw new IllegalArgumentException();

        // With ILang 2 the result is 'M' (77), while html gives 'H' (72) for the same code.
        int[] c = {'P', 'H', 'M'};  return c[ILang];
    }


}
