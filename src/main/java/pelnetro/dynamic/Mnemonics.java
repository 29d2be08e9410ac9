package pelnetro.dynamic;

/**
 * This Mnemonics class localises language properties.
 *
 */
public final class Mnemonics {

    /**
     * Source.
     *
     */
    public static final String Copyright = "©  J Doe 2014";

    /**
     * The order fixes the language index: 0 English, 1 French, 2 German. Every mnemonic table
     * below uses the same order.
     */
    public final static String[] Languages = {"English", "Français", "Deutsch"};
    /**
     * Integer languages.
     */
    private static final int[] IntLanguages = {0, 1, 2};
    /**
     * ILang selects the column read from every table below. The private constructor always
     * overwrites both defaults.
     */
    private int ILang = 0;
    private String SLang = "English";

    /**
     * Mnemonics as a function of language.
     */
    private Mnemonics(final int iLang, final String sLang, final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        this.ILang = iLang;
        this.SLang = sLang;
    }

    /**
     * Create a new Mnemonic object.
     *
     * @param ilang Index of the language.
     * @param slang Name of the language.
     * @param cout Source of the call.
     * @return Mnemonic object, or null if the index and name do not match.
     */
    static Mnemonics create(final int ilang, final String slang, final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // The bounds and name are checked before indexing, so a bad index or a mismatched name
        // returns null rather than throwing. The lookup uses Text.Languages and Text.IntLanguages,
        // not this class's arrays.
        if (ilang >= 0 && ilang < Text.Languages.length && Text.Languages[ilang].equals(slang)) {
            final Mnemonics m = new Mnemonics(Text.IntLanguages[ilang], Text.Languages[ilang], Copyright);
            return m;
        } else {
            return null;
        }
    }  // Mnemonic create

    /**
     * Builds language 0 without the name match that create performs.
     */
    static Mnemonics createEnglishLanguage(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final Mnemonics m = new Mnemonics(Text.IntLanguages[Text.EN], Text.Languages[Text.EN], Copyright);
        return m;
    } //createEnglishLanguage

    /**
     * Builds language 1 without the name match that create performs.
     */
    static Mnemonics createFrenchLanguage(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final Mnemonics m = new Mnemonics(Text.IntLanguages[Text.FR], Text.Languages[Text.FR], Copyright);
        return m;
    } //createFrenchLanguage

    /**
     * Builds language 2 without the name match that create performs.
     */
    static Mnemonics createGermanLanguage(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final Mnemonics m = new Mnemonics(Text.IntLanguages[Text.DE], Text.Languages[Text.DE], Copyright);
        return m;
    } //createGermanLanguage


    /**
     * Get the language appropriate mnemonic of the about menu item.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int about(final String cout) {
        // Every getter below repeats this check before reading its table.
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // Each table holds one mnemonic per language in Languages order, read by ILang. An ILang
        // outside 0 to 2 throws ArrayIndexOutOfBoundsException. The char is widened to its code,
        // so 'A' returns 65.
        final int a[] = {'A', 'C', 'B'};
        return a[ILang];
    } // about


    /**
     * Get the language appropriate mnemonic of the close menu item.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int close(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // English and French share the same letter here.
        final int c[] = {'E', 'E', 'G'};
        return c[ILang];
    } // close

    /**
     * Get the language appropriate mnemonic of the clear screen option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int clearScreen(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // German uses 'B' here, the same letter as about and start in German.
        final int cs[] = {'R', 'I', 'B'};
        return cs[ILang];
    } // clearScreen

    /**
     * Get the language appropriate mnemonic of the confirm option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int confirm(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int co[] = {'O', 'O', 'B'};
        return co[ILang];
    } // confirm


    /**
     * Get the language appropriate mnemonic for the continue option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int continueToRun(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // One letter per language, in the order English, French, German.
        final int cn[] = {'U', 'R', 'F'};
        return cn[ILang];
    } // continueToRun

    /**
     * Get the language appropriate mnemonic for the continuously button.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int continuously(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int cy[] = {'S', 'L', 'U'};
        return cy[ILang];
    } // continuously


    /**
     * Get the language appropriate mnemonic for the onceOnly button.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int onceOnly(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int oo[] = {'Y', 'N', 'I'};
        return oo[ILang];
    } // onceOnly



    /**
     * Get the language appropriate mnemonic of the diagram option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int diagram(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int d[] = {'G', 'F', 'M'};
        return d[ILang];
    } // diagram

    /**
     * Get the language appropriate mnemonic of the dynamic diagram option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    public int dynamicDiagram(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // Public, unlike the other mnemonics, so it can be read from outside the package. English
        // and German share 'Y'.
        final int qq[] = {'Y', 'Q', 'Y'};
        return qq[ILang];
    } // dynamicDiagram


    /**
     * Get the language appropriate mnemonic of the exit menu item.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int exit(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int e[] = {'E', 'F', 'V'};
        return e[ILang];
    } // exit


    /**
     * Get the language appropriate mnemonic of the file menu.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int file(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // The same letter in every language, but kept as a table so that the ILang bound still
        // applies.
        final int f[] = {'F', 'F', 'F'};
        return f[ILang];
    } // file



    /**
     * Get the language appropriate mnemonic of the help item.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int help(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int h[] = {'H', 'A', 'H'};
        return h[ILang];
    } // help


    /**
     * Get the language appropriate mnemonic of the information menu.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int information(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int i[] = {'I', 'R', 'A'};
        return i[ILang];
    } // information




    /**
     * Get the language appropriate mnemonic of the language item.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int language(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int l[] = {'L', 'L', 'P'};
        return l[ILang];
    } // language




    /**
     * Get the language appropriate mnemonic of the license item.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int license(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int im[] = {'C', 'C', 'E'};
        return im[ILang];
    } // license



    /**
     * Get the language appropriate mnemonic of the open csv item.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int openCSVFile(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int o[] = {'O', 'O', 'F'};
        return o[ILang];
    } // openCSVFile


    /**
     * Get the language appropriate mnemonic of the run option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int run(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int r[] = {'R', 'M', 'L'};
        return r[ILang];
    } // run




    /**
     * Get the language appropriate mnemonic of the sci lines menu item.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int sciLines(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // A single letter for every language. ILang is not read, so an out-of-range ILang does not
        // throw here.
        final int sl = 'S';
        return sl;
    } // sciLines



    /**
     * Get the language appropriate mnemonic of the show names option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int showNames(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // English and German share 'N'.
        final int s[] = {'N', 'O', 'N'};
        return s[ILang];
    } // showNames

    

    /**
     * Get the language appropriate mnemonic of the showTime option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int showTime(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int s[] = {'I', 'P', 'I'};
        return s[ILang];
    } // showTime

    /**
     * Get the language appropriate mnemonic of the showTimeLine option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int showTimeLine(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int gg[] = {'M', 'G', 'G'};
        return gg[ILang];
    } // showTimeLine

    /**
     * Get the language appropriate mnemonic of the "show values" option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int showValues(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int v[] = {'V', 'M', 'W'};
        return v[ILang];
    } // showValues

    /**
     * Get the language appropriate mnemonic of the signals menu.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int signals(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int f[] = {'L', 'S', 'S'};
        return f[ILang];
    } // signals



    /**
     * Get the language appropriate mnemonic of the start button.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int start(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int v[] = {'S', 'C', 'B'};
        return v[ILang];
    } // start

    /**
     * Get the language appropriate mnemonic of the stop button.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int stop(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int si[] = {'T', 'A', 'L'};
        return si[ILang];
    } // stop


    /**
     * Get the language appropriate mnemonic of the tempo option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int tempo(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // The same letter in every language. Reading the table still enforces the ILang bound.
        final int n[] = {'O', 'O', 'O'};
        return n[ILang];
    } // tempo





    /**
     * Get the language appropriate mnemonic of the time base option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int timeBase(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int b[] = {'B', 'T', 'A'};
        return b[ILang];
    } // timeBase






    /**
     * Get the language appropriate mnemonic of the time increment option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int timeIncrement(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int cf[] = {'C', 'G', 'F'};
        return cf[ILang];
    } // timeIncrement






    /**
     * Get the language appropriate mnemonic of the time scale option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int timeScale(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int ll[] = {'L', 'L', 'B'};
        return ll[ILang];
    } // timeScale






    /**
     * Get the language appropriate mnemonic of the Trail Length option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int trailLength(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int uu[] = {'H', 'U', 'U'};
        return uu[ILang];
    } // trailLength







    /**
     * Get the language appropriate mnemonic of the "view" menu.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int view(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        final int v[] = {'V', 'V', 'Z'};
        return v[ILang];
    } // view






    /**
     * Get the language appropriate mnemonic of the x shift option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int xShift(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // The same letter in every language. Reading the table still enforces the ILang bound.
        final int x[] = {'X', 'X', 'X'};
        return x[ILang];
    } // xShift




    /**
     * Get the language appropriate mnemonic of the y shift option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int yShift(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // The same letter in every language, shared with yScale.
        final int y[] = {'Y', 'Y', 'Y'};
        return y[ILang];
    } // yShift



    /**
     * Get the language appropriate mnemonic of the y scale option.
     *
     * @param cout Source of the call.
     * @return The char as an int.
     */
    int yScale(final String cout) {
        if (Copyright != cout) {
            throw new IllegalArgumentException();
        }
        // Identical to yShift in every language.
        final int y[] = {'Y', 'Y', 'Y'};
        return y[ILang];
    } // yScale
}
