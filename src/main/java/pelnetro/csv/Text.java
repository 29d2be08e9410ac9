package pelnetro.csv;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import pelnetro.gui.PelneTro;
import java.text.MessageFormat;

/**
 * Holds one selected language for its whole lifetime: ILang and SLang are assigned only in the
 * private constructor, and no method changes them afterwards.
 */
public class Text {
	/**
	 * The notice that the checked members compare by reference. Callers should pass this field
	 * itself. A String with the same characters but built at runtime, for instance read from a
	 * file, is a different object and makes the call throw IllegalArgumentException.
	 */
	public static final String Copyright	=  "©  J Doe 2012-2014";
	/**
	 * Native names of the three languages, in index order in Languages. create compares its lang
	 * argument with equals against these, so a caller must pass the accented form Français, not
	 * French.
	 */
	public static final String English		= "English";
	public static final String French		= "Français";
	public static final String German		= "Deutsch";
	
	/**
	 * English sample field names numbered 1 to 6. xmlSeriesVariables writes the same six names as
	 * its own literals, so changing these constants does not change that example.
	 */
	static final String FN1_EN	= "FieldName1";
	static final String FN2_EN	= "FieldName2";
	static final String FN3_EN	= "FieldName3";
	static final String FN4_EN	= "FieldName4";
	static final String FN5_EN	= "FieldName5";
	static final String FN6_EN	= "FieldName6";
	
	/**
	 * French counterparts of FN1_EN to FN6_EN, numbered the same way so the suffix digit lines up
	 * across languages.
	 */
	static final String FN1_FR	= "Domaine-Nom1";
	static final String FN2_FR	= "Domaine-Nom2";
	static final String FN3_FR	= "Domaine-Nom3";
	static final String FN4_FR	= "Domaine-Nom4";
	static final String FN5_FR	= "Domaine-Nom5";
	static final String FN6_FR	= "Domaine-Nom6";
	
	/**
	 * German counterparts, again numbered 1 to 6 to match the English and French sets.
	 */
	static final String FN1_DE	= "Feld-Name1";
	static final String FN2_DE	= "Feld-Name2";
	static final String FN3_DE	= "Feld-Name3";
	static final String FN4_DE	= "Feld-Name4";
	static final String FN5_DE	= "Feld-Name5";
	static final String FN6_DE	= "Feld-Name6";
	
	/**
	 * The corresponding Text.Languages index.
	 */
	final static int E	= 0; //English
	/**
	 * F and G follow E as 1 and 2. The getters index their three-entry arrays with these values,
	 * so each text array has to keep the order English, French, German.
	 */
	final static int F	= 1; //French
	final static int G	= 2; //German
	
	private static final String Variables	= "Variables";
	private static final String Variable	= "Variable";
	private static final String Name		= "Name";
	
	public static final String About		= "PELNETRO is © SAMPLEWORKS (2012-2014).";
	
	/**
	 * Short punctuation tokens. Colon and FDS hold the same colon, and C holds the comma. The
	 * example builders below write these separators as literals rather than through these
	 * constants.
	 */
	public static final String Arrow			= "->";
	public static final String Dot				= ".";
	public static final String Colon			= ":";
	public static final String SC				= ";";
	public static final String DQ				= "";
	/**
	 * Java's logical fixed-width font name, which a Font constructor accepts directly.
	 */
	public static final String Monospaced		= "Monospaced";
	public static final String SP2				= "  ";
	public static final String SP1				= " ";
	/**
	 * The standard MIME type for plain text.
	 */
	public static final String TextPlain	= "text/plain";
	public static final String D_S_D			= "DSD";
	public static final String H_D				= "HD";
	public static final String Level			= "Level";
	public static final String C				= ",";
	public static final String FDS				= ":";
	
	/**
	 * Fixed English label, not localized. importCSVText returns a hyphenated and translated form,
	 * so the two differ even when English is selected.
	 */
	public static final String ImportCSVText	= "Import CSV Text";
	public static final String PELNETRO		= "PELNETRO";
	
	/**
	 * An int increment of one, the same type as the shift limits below, so shifts stepped by it
	 * stay whole numbers.
	 */
	public static final int    Step						= 1;
	
	/**
	 * Zero defaults for the three shifts. Each default lies inside ShiftMin to ShiftMax.
	 */
	public static final int ShiftDefault				= 0;	
	public static final int VerticalShiftDefault		= 0;
	public static final int XAxisVerticalShiftDefault	= 0;
	
	public static final int PointSize					= 5;
	/**
	 * The half sizes are written out rather than derived: 2 / 2 = 1 and 10 / 2 = 5. Changing
	 * XAxisTickWidth or XAxisTickHeight therefore needs the matching half changed by hand.
	 */
	public static final int XAxisTickWidth				= 2;
	public static final int XAxisTickHeight				= 10;
	public static final int XAxisTickHalfWidth			= 1;
	public static final int XAxisTickHalfHeight			= 5;
	
	/**
	 * Symmetric shift bounds from -1,000,000 to 1,000,000, a range of 2,000,001 whole values
	 * including 0.
	 */
	public static final int ShiftMin				= -1000000;
	public static final int ShiftMax				= 1000000;
	/**
	 * Declared double but set from the float literal 0.1f, so it holds 0.1f widened, about
	 * 0.10000000149. Ten steps up from 0 therefore land a little above 1.0 rather than exactly on
	 * it.
	 */
	public static final double  ScaleStep			= 0.1f;
	public static final float ScaleDefault			= 1;
	/**
	 * X and Y share the bounds 0.09f to 100. Stepping down from ScaleDefault 1 by ScaleStep nine
	 * times gives about 0.0999999866, still above 0.09f (about 0.0900000036), while a tenth step
	 * would go below zero.
	 */
	public static final float XScaleMin				= 0.09f;
	public static final float XScaleMax				= 100;
	public static final float YScaleMin				= 0.09f;
	public static final float YScaleMax				= 100;
	
	/**
	 * The names of all languages currently supported by PELNETRO.
	 */
	public static final String[] Languages = {English, French, German};
	
	/**
	 * Maps a Languages index to the value stored in ILang. The mapping is the identity 0, 1, 2.
	 * create reads it with the same index it checked against Languages.length, so the two arrays
	 * must stay the same length.
	 */
	static final int[] IntLanguages = {E, F, G};
	
	/**
	 * The initial E is always overwritten by the constructor. ILang is the only index the text
	 * getters use, and its values come from IntLanguages, so it stays within 0 to 2.
	 */
	private int ILang = E;
	/**
	 * The language name kept alongside ILang for getSelectedLanguage. Nothing in this class reads
	 * it to choose text.
	 */
	private String SLang = English;

	
	private Text(int iLang, String sLang, String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); ILang = iLang; SLang = sLang; return; }
	
	public static Text create(int index, String lang, String copyright)
	{	if (Text.Copyright != copyright) throw new IllegalArgumentException();
		// The range test runs before Languages[index] is read, so an out-of-range index returns
		// null instead of raising ArrayIndexOutOfBoundsException. A null lang makes equals false
		// and also returns null.
		if (!(index >= 0 && index < Languages.length && Languages[index].equals(lang))) return null; 
		return new Text(IntLanguages[index], Languages[index], Text.Copyright); 
	}
	
	/**
	 * Shortcut that skips the name match. It passes IntLanguages and Languages at the same
	 * constant index, so ILang and SLang always agree.
	 */
	public static Text createEnglishLanguage(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return new Text(IntLanguages[E], Languages[E], Text.Copyright); }
	
	/**
	 * French shortcut. ILang becomes 1 and SLang Français, so the getters return the second entry
	 * of each array.
	 */
	public static Text createFrenchLanguage(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return new Text(IntLanguages[F], Languages[F], Text.Copyright); }
	
	/**
	 * German shortcut. ILang becomes 2 and SLang Deutsch, the third entry everywhere.
	 */
	public static Text createGermanLanguage(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return new Text(IntLanguages[G], Languages[G], Text.Copyright); }
	
	/**
	 * Returns the 0 to 2 index that selects entries in the text arrays. It equals the Languages
	 * index the object was created with.
	 */
	public int getSelectedLanguageIndex(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return ILang; }
	
	/**
	 * Returns the native name exactly as stored in Languages, for example Deutsch for index 2.
	 */
	public String getSelectedLanguage(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return SLang; }

	
	/**
	 * Pattern for exact zero. With the digit limits set in createFormats it prints 0 as 0.0.
	 */
	public static final String ZeroString 		= "#";
	/**
	 * Scientific pattern with one integer digit. createFormats fixes one fraction digit, so 1234.5
	 * prints as 1.2E3 and 0.0005 prints as 5.0E-4.
	 */
	public static final String ExponentString 	= "0.#E0";
	
	/**
	 * Minimum fraction digits for all five formats built in createFormats, so whole numbers still
	 * show one decimal: 7 prints as 7.0.
	 */
	public static final int DecimalPlaces	= 1;
	
	/**
	 * For the exponent format the maximum equals the minimum, so its mantissa has exactly one
	 * decimal.
	 */
	public static final int MaxFractionDigits	= DecimalPlaces;
	public static final int MinFractionDigits	= DecimalPlaces;
	
	/**
	 * A grouping size of 0 switches off thousands separators in DecimalFormat. tan of 90 degrees
	 * from the example builders therefore prints as a plain run of digits.
	 */
	public static final int GroupSize	= 0;
	
	/**
	 * Negative values between -999 and about -0.001 keep at most three integer and three fraction
	 * digits, with at least one of each. -12.34567 prints as -12.346 and -0.5 prints as -0.5.
	 */
	public static final String NegString 		= "###";
	public static final int NegMaxIntDigits		= 3;
	public static final int NegMaxFractionDigits= 3;
	public static final int NegMinIntegerDigits	= 1;
	public static final int NegMinFractionDigits= DecimalPlaces;
	
	/**
	 * Same limits for positive values: 3.14159 prints as 3.142 and 42 prints as 42.0.
	 */
	public static final String PosString 		= "###";
	public static final int PosMaxIntDigits		= 3;
	public static final int PosMaxFractionDigits= 3;
	public static final int PosMinIntegerDigits	= 1;
	public static final int PosMinFractionDigits= DecimalPlaces;


	
	/**
	 * Widens the float to double before choosing a format, so the float's binary value is what
	 * gets tested. 0.1f arrives as about 0.10000000149 and prints as 0.1.
	 */
	public static String format(float v)
	{ return format((double)v); }
	
	/**
	 * A null argument gives an empty string rather than an exception. Any other Number goes
	 * through doubleValue, so a long beyond 2^53 can lose low digits, though values that large
	 * take the exponent branch anyway.
	 */
	public static String format(Number sizeText)
	{	if (sizeText == null) return "";
		return format(sizeText.doubleValue());
	}
	
	/**
	 * Values beyond +/-999 or closer to zero than 0.001 use the exponent format.
	 */
	public static String format(double v)
	{	String s = "";
		// Tested first, so the very large and the very small cases win over the sign tests below.
		// The bound 0.001f widens to about 0.0010000000475, so v = 0.001 counts as small and
		// prints as 1.0E-3. 1000 prints as 1.0E3, while 999 stays in fixed form as 999.0. Both
		// infinities also land here.
		if (v > +999 || v < -999 || (v > 0.0 && v < +0.001f) || (v > -0.001f && v < 0)) { s = ExponentFormat.format(v); return s; }
		// Negative values down to -999 inclusive reach this branch, because -999 is not below
		// -999, so -999 prints as -999.0. -0.0005 never gets here, since the first test already
		// took it.
		if (v < 0.0) { s = NegValueFormat.format(v); return s; }
		// Positive values from about 0.001 up to 999. For example, 0.5 prints as 0.5 and 12.3456
		// prints as 12.346.
		if (v > 0.0) { s = PosValueFormat.format(v); return s; }
		// Reached by 0.0, by -0.0 (because -0.0 < 0.0 is false) and by NaN, which fails every
		// comparison above. Zero prints as 0.0, and NaN prints as the NaN symbol of the default
		// locale's DecimalFormatSymbols.
		s = ZeroValueFormat.format(v); return s; 
	}
	
	/**
	 * Null until createFormats assigns them. format reads them without a check, so calling format
	 * before createFormats throws NullPointerException.
	 */
	private static DecimalFormat NegValueFormat;
	private static DecimalFormat PosValueFormat;
	private static DecimalFormat ZeroValueFormat;
	private static DecimalFormat ExponentFormat;
	
	/**
	 * Rebuilds all five shared formats on each call, replacing earlier ones. It must run before
	 * format and before any example builder that reads ExampleFormat. The negative, positive, zero
	 * and exponent formats take the default locale's symbols, so their decimal separator follows
	 * the platform, while ExampleFormat is pinned to Locale.ROOT.
	 */
	public static void createFormats(String copyright) {
		if (Text.Copyright != copyright) throw new IllegalArgumentException();
		// The limits are applied after the pattern and override it. The pattern ### alone allows
		// no fraction digits, but the three-digit maximum set here allows them.
		NegValueFormat = new DecimalFormat(NegString);
		NegValueFormat.setMaximumIntegerDigits(NegMaxIntDigits);
		NegValueFormat.setMaximumFractionDigits(NegMaxFractionDigits);
		NegValueFormat.setMinimumIntegerDigits(NegMinIntegerDigits);
		NegValueFormat.setMinimumFractionDigits(NegMinFractionDigits);
		
		PosValueFormat = new DecimalFormat(PosString);
		PosValueFormat.setMaximumIntegerDigits(PosMaxIntDigits);
		PosValueFormat.setMaximumFractionDigits(PosMaxFractionDigits);
		PosValueFormat.setMinimumIntegerDigits(PosMinIntegerDigits);
		PosValueFormat.setMinimumFractionDigits(PosMinFractionDigits);
		
		// Exactly one integer digit and one fraction digit, so the only values that reach this
		// format print as 0.0.
		ZeroValueFormat = new DecimalFormat(ZeroString);
		ZeroValueFormat.setMaximumIntegerDigits(1);
		ZeroValueFormat.setMaximumFractionDigits(DecimalPlaces);
		ZeroValueFormat.setMinimumIntegerDigits(1);
		ZeroValueFormat.setMinimumFractionDigits(DecimalPlaces);
		
		// This is the only one of the first four formats with HALF_UP rounding; the other three
		// keep DecimalFormat's default HALF_EVEN. 225000 prints here as 2.3E5, where HALF_EVEN
		// would give 2.2E5.
		ExponentFormat = new DecimalFormat(ExponentString);
		ExponentFormat.setMaximumFractionDigits(MaxFractionDigits);
		ExponentFormat.setMinimumFractionDigits(MinFractionDigits);
		ExponentFormat.setGroupingSize(GroupSize);
		ExponentFormat.setRoundingMode(RoundingMode.HALF_UP);
		
		// Format for generated example data. Locale.ROOT keeps the decimal separator a dot
		// whatever the platform locale, so no decimal comma can appear inside a value of the
		// comma-separated examples. HALF_UP over ten places turns sin of 30 degrees,
		// 0.49999999999999994, into 0.5.
		ExampleFormat = new DecimalFormat();
		ExampleFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ROOT));
		ExampleFormat.setMinimumIntegerDigits(1);
		ExampleFormat.setMinimumFractionDigits(MinFractionDigits);
		// Up to ten fraction digits, with trailing zeros dropped down to the one-digit minimum.
		// cos of 30 degrees, 0.8660254037844387, prints as 0.8660254038, and cos of 90 degrees,
		// about 6.1E-17, prints as 0.0.
		ExampleFormat.setMaximumFractionDigits(10);
		ExampleFormat.setGroupingSize(GroupSize);
		ExampleFormat.setRoundingMode(RoundingMode.HALF_UP);
		}
	
	/**
	 * Static like the other formats, so it is the field createFormats fills. The example builders
	 * read it without a null check.
	 */
	private static DecimalFormat ExampleFormat;

	/**
	 * Getter pattern used by most methods below: test the notice, build a fresh local array,
	 * return entry ILang. Because the array is local, callers cannot alter the stored text, and
	 * nothing is cached between calls.
	 */
	public String aboutPelneTro(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"About PelneTro", "Concernant PelneTro", "Über PelneTro"}; return s[ILang]; }

	/**
	 * The French entry holds a single apostrophe. It reads correctly as returned, but passed
	 * through MessageFormat.format the apostrophe would open a quoted section and disappear.
	 */
	public String pelnetroEvaluationVersion(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"PelneTro - Evaluation-Version !",	"PelneTro - Version d' Évaluation !", "PelneTro - Auswertungsversion !"}; return s[ILang]; }

	/**
	 * Progress line with no placeholder. ILang 0 gives Analysing Data-Fields. and ILang 2 gives
	 * the German entry.
	 */
	public String analysingDataFields(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Analysing Data-Fields.", "Analysant Données-Des-Domaines.", "Zerlegend Datenfelde."}; return s[ILang]; }

	/**
	 * Progress line for column contents. Like the other analysing messages it ends with a full
	 * stop and needs no formatting.
	 */
	public String analysingContentsOfColumns(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Analysing Contents-Of-Columns.", "Analysant des Teneurs-Des-Colonnes.", "Zerlegend Inhalt-von-Spalte."}; return s[ILang]; }

	/**
	 * Progress line for column counts. The array is indexed directly by ILang, so index 1 yields
	 * the French sentence.
	 */
	public String analysingColumnsCounts (String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s= {"Analysing Column-Counts.", "Analysant des Comptes-Des-Colonnes.", "Zerlegend Zählunge-von-Spalte."}; return s[ILang]; }

	/**
	 * Short label. The German Zählung is longer than the English Count, so a width fitted to the
	 * English text may clip it.
	 */
	public String count(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Count", "Compte", "Zählung"}; return s[ILang]; }

	/**
	 * Label combining the error and count words. It is plain text without placeholders.
	 */
	public String errorCount(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Error-Count", "Compte des Erreurs", "Fehler-Zählung"}; return s[ILang]; }

	/**
	 * Plural error label. The three entries are single words.
	 */
	public String errors(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Errors", "Erreurs", "Fehler"}; return s[ILang]; }

	/**
	 * Label for the integer count. German uses the same compound Ganz-Zahl as integer.
	 */
	public String intCount(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Integer-Count", "Compte des Entiers", "Ganz-Zahl Zählung"}; return s[ILang]; }

	/**
	 * Type name returned for whole numbers. The German Ganz-Zahl also appears in longType.
	 */
	public String integer(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Integer", "Entier", "Ganz-Zahl"}; return s[ILang]; }

	/**
	 * French and German give the same words as integer (Entier, Ganz-Zahl), so only the English
	 * result tells Long apart from Integer.
	 */
	public String longType(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Long", "Entier", "Ganz-Zahl"}; return s[ILang]; }

	/**
	 * Full type wording for single-precision values in each language.
	 */
	public String floatType(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Single-Precision Floating-Point", "Virgule Flottante Précision-Simple", "Einzel-Genauigkeit Gleit-Punkt"}; return s[ILang]; }

	/**
	 * Double-precision counterpart of floatType, with the same word order in each language.
	 */
	public String doubleType(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Double-Precision Floating-Point", "Virgule-Flottante Précision-Double", "Doppelter-Genauigkeit GleitPunkt"}; return s[ILang]; }

	/**
	 * Label for arbitrarily large integers. The German entry is Groß Ganz-Zahl.
	 */
	public String bigInteger(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Big-Integer", "Entier-Grand", "Groß Ganz-Zahl"}; return s[ILang]; }

	/**
	 * Label for arbitrarily large decimals, paired with bigInteger.
	 */
	public String bigDecimal(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Big-Decimal", "Décimale Grand", "Groß Dezimal"}; return s[ILang]; }

	/**
	 * English and German both return Text; only French differs, with Texte.
	 */
	public String textString(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Text", "Texte", "Text"}; return s[ILang]; }

	/**
	 * Progress line for field counts, parallel to analysingColumnsCounts.
	 */
	public String analysingFieldCounts(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Analysing Field-Counts.", "Analysant des Comptes-Des-Domaines.", "Zerlegend Zählunge-von-Felde."}; return s[ILang]; }

	/**
	 * Progress line for field types, ending with a full stop in each language.
	 */
	public String analysingFieldTypes(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Analysing Field-Types.", "Analysant des Types des Domaines.", "Zerlegend Art von Felde."}; return s[ILang]; }

	public String isCopyright(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Is ©", "Est ©", "Ist ©"}; return s[ILang]; }

	/**
	 * English and French entries are identical. Only German spells it with K.
	 */
	public String configuration(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Configuration", "Configuration", "Konfiguration"}; return s[ILang]; }

	/**
	 * Error label ending with a full stop. It has no placeholder for a file name.
	 */
	public String configurationError(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Configuration-Error.", "Erreur-De-Configuration.", "Konfigurationfehler."}; return s[ILang]; }

	/**
	 * Not-found message. It names no file; a caller wanting the name adds it separately.
	 */
	public String configurationFileNotFound(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Configuration-File not found.", "Fichier-De-Configuration ne peut pas être trouvé.", "Konfigurationfile kann nicht gefunden sein."}; return s[ILang]; }

	/**
	 * Success message after the configuration is written.
	 */
	public String configurationUpdated(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Configuration Updated.", "Configuration Amendé.", "Konfiguration Aktualiesiert."}; return s[ILang]; }

	/**
	 * Failure counterpart to configurationUpdated.
	 */
	public String unableToUpdateConfiguration(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Unable to Update-Configuration.", "Ne pas pouvoir Amender-Configuration.", "Konfiguration-Aktualiesieren ist nicht möglich."}; return s[ILang]; }

	/**
	 * Single-word label: Data, Données or Daten.
	 */
	public String data(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data", "Données", "Daten"}; return s[ILang]; }

	/**
	 * Plural label for data sets.
	 */
	public String dataSets(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data-Sets", "Jeux-De-Données", "Daten-Sätze"}; return s[ILang]; }

	/**
	 * MessageFormat pattern with {0} for the data set, returned unfilled. Formatting it with 3
	 * gives Data-Set-3 update is complete.
	 */
	public String dataSetDUpdateCompleted(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data-Set-{0} update is complete.", "Amender de Jeu-De-Données-{0} complet.", "Daten-Satz-{0} Aktualiesieren ist fertig."}; return s[ILang]; }

	/**
	 * Pattern with {0} between hyphens. For example, 7 gives Data-Set-7-Updated.
	 */
	public String dataSetDUpdated(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data-Set-{0}-Updated.", "Jeu-De-Données-{0}-Amendé.", "Daten-Satz-{0}-Aktualiesiert."}; return s[ILang]; }

	/**
	 * Heading-style label ending with a full stop in each language.
	 */
	public String estimationEquations(String copyright){ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s= {"Estimation-Equations.", "Équations-estimatifs.", "Schätzung-Gleichunge."}; return s[ILang]; }

	/**
	 * Pattern with {0} for the value count and {1} for the field-name count; 10 and 3 give a
	 * sentence naming 10 values and 3 names. The French N''est is doubled so MessageFormat prints
	 * one apostrophe.
	 */
	public String dataValueCountIsNotMultipleOfFieldNameCount(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data-Value-Count-{0}-Is-Not-Multiple-Of-Field-Name-Count-{1}.",
			"Compte-{0}-Des-Valeurs-De-Données-N''est-Pas-Égal-À-Multiple-Du-Compte-{1}-De-Noms-Des-Domaines.",
			"Zählung-{0}-Von-Daten-Werte-Ist-Nicht-Gleich-Zum-Vielfache-Von-Der-Zählung-{1}-von-Feldnamen."}; return s[ILang]; }

	/**
	 * Returns English for every ILang, so a language list shows each language under its own name
	 * whatever is selected. french and german follow the same rule.
	 */
	public String english(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"English", "English", "English"}; return s[ILang]; }

	/**
	 * Error label with no placeholder, ending with a full stop.
	 */
	public String errorInDataSet(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s= {"Error-In-Data-Set.", "Erreur-De-Jeu-De-Données.", "Fehler-An-Daten-Satz."}; return s[ILang]; }

	/**
	 * Pattern with {0} for the data set being updated. In English a space rather than a hyphen
	 * separates it from the text.
	 */
	public String errorUpdatingDataSetD(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Error-During-Update-Of-Data-Set {0}.", "Erreur-En-Essayant-De-Jeu-De-Données-{0}.", "Fehler-Während-Daten-Satz-{0}-Aktualisierung."}; return s[ILang]; }

	/**
	 * Pattern with {0} after From and {1} after To. For example, 2 and 5 give Error during Update
	 * of Data-Set From 2 To 5.
	 */
	public String errorUpdatingDataSetFromNToO(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException();
		String[] s = {"Error during Update of Data-Set From {0} To {1}.", "Erreur en Essayant de Jeu-De-Données de {0} à {1}.", "Fehler während Daten-Satz von {0} zu {1} Aktualisierung."}; return s[ILang]; }

	/**
	 * The same entry in all three slots, matching the French constant and Languages[1].
	 */
	public String french(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Français", "Français", "Français"}; return s[ILang]; }

	/**
	 * The same entry in all three slots, matching the German constant and Languages[2].
	 */
	public String german(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Deutsch", "Deutsch", "Deutsch"}; return s[ILang]; }

	/**
	 * {0} takes the line count. MessageFormat formats integers with locale grouping, so 1500
	 * appears as 1,500 in an English locale.
	 */
	public String lLinesFound(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"{0}-Lines-Identified.",  "{0}-Lignes-Trouvé.", "{0}-Linien-Gefunden."}; return s[ILang]; }

	static final String[] NBytesRead = {
		"N Bytes Read.",
		"N lignes lu.",
		"N Byten gelesen."};

	/**
	 * Heading for the table example. The text carries no placeholder.
	 */
	public String tableDataIsOfTheFollowingForm(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"1) Table data is of the following form",
		"Données en table est de la forme suivant",
		"TabelleDaten ist in folgender Form"}; return s[ILang]; }

	/**
	 * Ends with a colon in each language, so it reads as a lead-in to the text shown after it.
	 */
	public String seriesDataIsOfTheFollowingForm(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Series data is of the following form:",
		"Données en séries de est de la forme suivant:",
		"Serie-Daten ist in folgender Form von:"}; return s[ILang]; }

	/**
	 * File/Open File is menu wording inside plain text, not a path to resolve.
	 */
	public String aDataFileCanBeOpenedUsingFile_OpenFile(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"A data file can be opened using File/Open File.",
		"Un fichier de données peut s'ouvrir par Fichier/Ouvrir-Fichier",
		"Wählen File/Öffnen-File um eine Datei zu öffnen"}; return s[ILang]; }

	/**
	 * Help text paired with the series variant below. The two differ only in the final noun,
	 * points versus series, in each language.
	 */
	public String adjustHorizontalShiftSpinnerToSetHorizontalShiftOfAllPoints(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Adjust Horizontal-Shift-Spinner to set Horizontal-Shift of all points.",
		"Réglez-Vous le Fileur-Déplacement-Horizontal pour mettre le déplacement-horizontal de tous les points.",
		"Man verstellt den HorizontalVershiebungSpinner, um die HorizontalVershiebung aller Punkte zu setzten."}; return s[ILang]; }

	/**
	 * Series variant of the horizontal-shift help. It has no placeholder.
	 */
	public String adjustHorizontalShiftSpinnerToSetHorizontalShiftOfAllSeries(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Adjust Horizontal-Shift-Spinner to set Horizontal-Shift of all series.",
		"Réglez-Vous le Fileur-Déplacement-Horizontal pour mettre le déplacement-horizontal de tous les séries.",
		"Man verstellt den HorizontalVershiebungSpinner, um die HorizontalVershiebung aller Serien zu setzten."}; return s[ILang]; }

	/**
	 * Message for the case where both the table and the series text are missing. It takes no
	 * arguments.
	 */
	public String verticalStringTableIsNullAndHorizontalStringSeriesIsNull(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException();
		String[] s = {"Vertical-String-Table is Null and Horizontal-String-Series is Null.",
			"Table-Vertical-De-Texte est Nul et Séries-Horizontal-De-Texte est Nul.",
			"Vertikaltexttabelle ist Null und Horizontaltextserie ist Null."}; return s[ILang]; }
    
    public String adjustVerticalShiftSpinnerToSetVerticalShiftOfAllPoints(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Vertical-Shift-Spinner to set Vertical-Shift of all points."
/* fr */,"Réglez-Vous le Fileur-Déplacement-Vertical pour mettre le déplacement-vertical de tous les points."
/* de */,"Man verstellt den VertiKalVershiebungSpinner, um die VertikalVershiebung aller Punkte zu setzten."
                };
        return t[ILang];
    }
    
    /**
     * Series counterpart of the vertical-shift help above. Only the last noun changes.
     */
    public String adjustVerticalShiftSpinnerToSetVerticalShiftOfAllSeries(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Vertical-Shift-Spinner to set Vertical-Shift of all series."
/* fr */,"Réglez-Vous le Fileur-Déplacement-Vertical pour mettre le déplacement-vertical de tous les séries."
/* de */,"Man verstellt den VertiKalVershiebungSpinner, um die VertikalVershiebung aller Serien zu setzten."
                };
        return t[ILang];
    }
    
    /**
     * Help text for the X-axis shift spinner, one sentence per language with no placeholders.
     */
    public String adjustXAxisVerticalShiftSpinnerToSetHorizontalShiftOfXAxis(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust X-Axis-Vertical-Shift-Spinner to set Horizontal-Shift of X-Axis."
/* fr */,"Réglez-Vous le Fileur-Axe-X-Déplacement-Vertical pour mettre le déplacement-vertical du Axe-X."
/* de */,"Man verstellt den X-Achse-VertikalVershiebungSpinner, um die HorizontalVershiebung von X-Achse zu setzten."
                };
        return t[ILang];
    }
    
    /**
     * X-scale help for points. It pairs with the series version below, which differs only in the
     * final noun.
     */
    public String adjustXScaleSpinnerToSetXScaleOfAllPoints(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust X-Scale-Spinner to set X-Scale of all points."
/* fr */,"Réglez-Vous le Fileur-X-Échelle pour mettre la X-Échelle de tous les points."
/* de */,"Man verstellt den X-MaßstabSpinner, um den X-Maßstab aller Punkte zu setzten."
                };
        return t[ILang];
    }
    
    /**
     * X-scale help for series. The entries end with a full stop in each language.
     */
    public String adjustXScaleSpinnerToSetXScaleOfAllSeries(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust X-Scale-Spinner to set X-Scale of all series."
/* fr */,"Réglez-Vous le Fileur-X-Échelle pour mettre la X-Échelle de tous les séries."
/* de */,"Man verstellt den X-MaßstabSpinner, um den X-Maßstab aller Serien zu setzten."
                };
        return t[ILang];
    }
    
    /**
     * Y-scale help for points, the Y counterpart of adjustXScaleSpinnerToSetXScaleOfAllPoints.
     */
    public String adjustYScaleSpinnerToSetYScaleOfAllPoints(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Y-Scale-Spinner to set Y-Scale of all points."
/* fr */,"Réglez-Vous le Fileur-Y-Échelle pour mettre la Y-Échelle de tous les points"
/* de */,"Man verstellt den Y-MaßstabSpinner, um den Y-Maßstab aller Punkte zu setzten."
                };
        return t[ILang];
    }
    
    /**
     * Y-scale help for series, the Y counterpart of the X-scale series text.
     */
    public String adjustYScaleSpinnerToSetYScaleOfAllSeries(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Y-Scale-Spinner to set Y-Scale of all series."
/* fr */,"Réglez-Vous le Fileur-Y-Échelle pour mettre la Y-Échelle de tous les séries"
/* de */,"Man verstellt den Y-MaßstabSpinner, um den Y-Maßstab aller Serien zu setzten."
                };
        return t[ILang];
    }
    
    /**
     * Help text for the Y-value spinner. ILang 2 gives the German sentence.
     */
    public String adjustYValueSpinnerToSetVerticalPositionOfYValuesOfAllSeries(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Y-Value-Spinner to set vertical position of y-values of all series."
/* fr */,"Réglez-Vous le Fileur-Y-Valeur pour mettre la position vertical des y-valeurs de tous les séries."
/* de */,"Man verstellt den Y-WertSpinner, um die Y-Werte aller Serien zu setzten."
                };
        return t[ILang];
    }
    
    /**
     * Also reached through fieldType("Alphabetic", notice), which passes its notice on, so on that
     * path the check runs twice.
     */
    public String alphabetic(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Alphabetic"
/* fr */,"Alphabétique"
/* de */,"Alphabetisch"
                };
        return t[ILang];
    }
    
    /**
     * Reached through fieldType("Alphanumeric", ...). The French entry starts in lower case,
     * unlike the other two.
     */
    public String alphanumeric(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Alphanumeric"
/* fr */,"alphanumérique"
/* de */,"Alphanumerisch"
                };
        return t[ILang];
    }
    
    /**
     * One-sentence hint about pasting data. It has no placeholders.
     */
    public String alternativelySeriesOrTableDataCanBePastedIntoADocument(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Alternatively, Series or Table data can be pasted into the window."
/* fr */,"Comme alternative, données en Séries ou en Table peut être inséré dans une vitre"
/* de */,"Als Alternativ kann Serie- oder Tabelle-Daten im Fensterscheibe einfügen"
                };
        return t[ILang];
    }
    
    /**
     * The German entry includes the article: Die Analyse.
     */
    public String analysis(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Analysis"
/* fr */,"Analyse"
/* de */,"Die Analyse"
                };
        return t[ILang];
    }
    
    /**
     * {0} is the line count and {1} the column count. 12 and 4 give 12-Lines, All-Of-4-Columns,
     * Successfully imported.
     */
    public String lLinesAllOfCColumnsSuccessfullyImported(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "{0}-Lines, All-Of-{1}-Columns, Successfully imported."
/* fr */,"{0}-Lignes, Tous-De-{1}-Colonnes, Importé avec Succès."
/* de */,"{0}-Linie, Alle-{1}-Spalten, Importierte-Erfolgreich."
                };
        return t[ILang];
    }
    
    /**
     * {0} is the element position shown inside square brackets. The French n''est is doubled for
     * MessageFormat.
     */
    public String arrayElementCIsNotNumeric(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Array-Element [ {0} ] Is not Numeric."
/* fr */,"Array-Élément [ {0} ] n''est pas Numérique."
/* de */,"Feldarrayelement [ {0} ] ist nicht Numerische."
                };
        return t[ILang];
    }
    
    /**
     * {0} and {1} fill the two positions of a two-part index. For example, 2 and 5 give
     * Array-Element [ 2 , 5 ] is not Numeric.
     */
    public String arrayElementRCIsNotNumeric(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Array-Element [ {0} , {1} ] is not Numeric."
/* fr */,"Array-Élément [ {0} , {1} ] n''est pas Numérique."
/* de */,"Feldarrayelement [ {0} , {1} ] ist nicht Numerische."
                };
        return t[ILang];
    }
    
    /**
     * The French entry includes the article: La Moyenne.
     */
    public String average(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Average"
/* fr */,"La Moyenne"
/* de */,"Durchschnitt"
                };
        return t[ILang];
    }
    
    /**
     * Single-word label: Background, Fond or Hintergrund.
     */
    public String background(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Background"
/* fr */,"Fond"
/* de */,"Hintergrund"
                };
        return t[ILang];
    }
    
    /**
     * Hyphenated label for the background and text pair.
     */
    public String backgroundText(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Background-Text"
/* fr */,"Fond-Texte"
/* de */,"Hintergrund-Text"
                };
        return t[ILang];
    }
    
    /**
     * Button wording: Clear, Vider or Löschen.
     */
    public String clear(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Clear"
/* fr */,"Vider"
/* de */,"Löschen"
                };
        return t[ILang];
    }
    
    /**
     * The method name mentions Alt-S, but the returned text names no key.
     */
    public String clickStoreAltSToStoreNewColourScheme(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Click Store to store new Colour-Scheme."
/* fr */,"Déclic Conserver pour conserver nouvelle Combinaison-De-Couleurs."
/* de */,"Klicken Speichern neue Farbzusammenstellung."
                };
        return t[ILang];
    }
    
    /**
     * Step 4 of the colour instructions. Steps 1 to 3 come from currentColourIsShownInLowerPanel,
     * clickPreferredColourFromUpperColourPalette and lowerPanelShowsSelectedColour, and each
     * number is part of its string.
     */
    public String clickSelectAltSToConfirmAndCloseColourSelectionPanel(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "4. Click Select to confirm and close Colour-Selection-Panel."
/* fr */,"4. Déclic Sélectionner pour sélectionner et fermer Couleur-Selecteur."
/* de */,"4. Klicken Bestätigen zu bestätigen und schließen Farbewähler."
                };
        return t[ILang];
    }
    
    /**
     * Button wording: Close, Fermer or Schließen.
     */
    public String close(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Close"
/* fr */,"Fermer"
/* de */,"Schließen"
                };
        return t[ILang];
    }
    
    /**
     * Hyphenated label. French and German use the words for window pane rather than tab.
     */
    public String closeAllTabs(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Close-All-Tabs"
/* fr */,"Fermer-Tous-Vitres"
/* de */,"Schließen-Alle-Fensterscheiben"
                };
        return t[ILang];
    }
    
    /**
     * French and German abbreviate CSV as DVS and KGD and keep CSV in brackets after it, a
     * convention the other CSV texts here share.
     */
    public String closeCSV(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Close-CSV"
/* fr */,"Fermer-DVS (CSV)"
/* de */,"Schließen-KGD (CSV)"
                };
        return t[ILang];
    }
    
    /**
     * Singular form of closeAllTabs, with the same word choices.
     */
    public String closeTab(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Close-Tab"
/* fr */,"Fermer-Vitre"
/* de */,"Schließen-Fensterscheibe"
                };
        return t[ILang];
    }
    
    /**
     * Single word, with British spelling in English.
     */
    public String colour(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Colour"
/* fr */,"Couleur"
/* de */,"Farbe"
                };
        return t[ILang];
    }
    
    /**
     * Hyphenated in English and French, one compound word in German.
     */
    public String colourSelector(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Colour-Selector"
/* fr */,"Couleur-Selecteur"
/* de */,"Farbewähler"
                };
        return t[ILang];
    }
    
    /**
     * Sample header of three comma-separated names. Together with the datum row methods it forms a
     * small table example.
     */
    public String columnNameAColumnNameBColumnNameC(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Column-NameA, Column-NameB, Column-Name-C"
/* fr */,"Colonne-NomA, Colonne-NomB, Colonne-Nom-C"
/* de */,"Spaltename-A, Die Spaltename-B, Spaltename-C"
                };
        return t[ILang];
    }
    
    /**
     * Returns CSV in English and the local abbreviation followed by (CSV) otherwise.
     */
    public String csv(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "CSV"
/* fr */,"DVS (CSV)"
/* de */,"KGD (CSV)"
                };
        return t[ILang];
    }
    
    /**
     * Heading that combines the CSV abbreviation with the data-values wording.
     */
    public String csvDataValues(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "CSV Data-Values"
/* fr */,"DVS (CSV) Valeurs-Des-Données"
/* de */,"KGD (CSV) Datenwerte"
                };
        return t[ILang];
    }
    
    /**
     * Heading that combines the CSV abbreviation with the field-names wording.
     */
    public String csvFieldNames(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "CSV Field-Names"
/* fr */,"DVS (CSV) Noms-Des-Domaines"
/* de */,"KGD (CSV) Feldnamen"
                };
        return t[ILang];
    }
    
    /**
     * Shared array that confirm returns from directly. final fixes only the reference, so a write
     * to an element from inside this package would change every later confirm result.
     */
    static final String[] Confirm = new String[] { "Confirm", "Confirmer", "Bestätigen" };
    /**
     * Indexes the shared Confirm array with ILang after the notice test, with no local copy.
     */
    public String confirm(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        return Confirm[ ILang];
    }
    
    static final String[] ConfirmChange = new String[] { "Confirm-Change", "Confirmer-Changement", "Bestätigen-Veränderung" };
    /**
     * Button wording for converting textual variables.
     */
    public String convertNumericVariables(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Convert-Numeric-Variables"
/* fr */,"Convertir-Variables-Numériques"
/* de */,"Umwandeln-Numerische-Variablen"
                };
        return t[ILang];
    }
    
    /**
     * Status line saying the colour selector opens separately.
     */
    public String colourSelectorIsShownInNewWindow(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Colour-Selector is shown in New-Window."
/* fr */,"Couleur-Selecteur sera montrer dans Nouvelle-Vitre."
/* de */,"Farbewähler werde in neuer Fensterscheibe-Zeigen."
                };
        return t[ILang];
    }
    
    /**
     * Help sentence about where the component colour appears.
     */
    public String componentColourIsShownToTheRightOfTheComponentName(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Component-Colour is shown to the right of the Component-Name."
/* fr */,"Couleur-De-Pièce est montré au droite de la Nom-De-La-Pièce."
/* de */,"Besandteil-Farbe ist am rechts von dem Name-Des-Besandteil."
                };
        return t[ILang];
    }
    
    /**
     * Step 1 of the colour instructions, with the number written into each language's text.
     */
    public String currentColourIsShownInLowerPanel(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "1. Current-Colour is shown in Lower-Panel."
/* fr */,"1. Tableau-Inférieur montre Couleur-Du-Moment."
/* de */,"1. Niedriger-Tafel Zeigt Aktuelle-Farbe."
                };
        return t[ILang];
    }
    
    /**
     * Step 3 of the colour instructions; step 2 is clickPreferredColourFromUpperColourPalette
     * further down.
     */
    public String lowerPanelShowsSelectedColour(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "3. Lower-Panel shows Selected-Colour."
/* fr */,"3. Le-Tableau-Inférieur montre Couleur-De-Choix."
/* de */,"3. Niedriger-Tafel zeigt Gewählte-Farbe."
                };
        return t[ILang];
    }
    
    /**
     * Help sentence pointing to the name list on the left.
     */
    public String selectComponentNameToLeft(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Select-Component-Name to Left."
/* fr */,"Sélectionner Nom-De-Pièce au Gauche."
/* de */,"Wählen-Name-Des-Besandteil am Links."
                };
        return t[ILang];
    }
    
    /**
     * Heading for choosing numeric variables.
     */
    public String numericVariableSelection(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Numeric-Variable-Selection"
/* fr */,"Sélection-Variables-Numériques"
/* de */,"Auswähl-Von-Numerische-Variablen"
                };
        return t[ILang];
    }
    
    /**
     * Menu wording: Copy-Selection in English.
     */
    public String copySelection(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Copy-Selection"
/* fr */,"Copier-Sélection"
/* de */,"Kopieren-Wahlung"
                };
        return t[ILang];
    }
    
    /**
     * Confirmation line shown after a copy; it has no placeholders.
     */
    public String textIsNowOnClipboard(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Text is now on Clipboard."
/* fr */,"Texte est maintenant sur Clipboard."
/* de */,"Text ist nun auf Scheidebrett."
                };
        return t[ILang];
    }
    
    /**
     * Returns the digit label 1: whatever the language. b2 to b4 do the same for 2 to 4, guarded
     * only by the notice test.
     */
    public String b1(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        return "1:";
    }
    
    public String b2(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        return "2:";
    }
    
    public String b3(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        return "3:";
    }
    
    public String b4(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        return "4:";
    }
    
    /**
     * Menu wording. French keeps the English word Clipboard.
     */
    public String copyToClipboard(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Copy-To-Clipboard"
/* fr */,"Copier-à-Clipboard"
/* de */,"Kopieren-zu-Scheidebrett"
                };
        return t[ILang];
    }
    
    /**
     * Short form of copyDiagramToClipboard.
     */
    public String copyDiagram(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Copy-Diagram"
/* fr */,"Copier-Figure"
/* de */,"Diagramm-Kopieren"
                };
        return t[ILang];
    }
    
    /**
     * Label that selectCopyDiagramToClipboardToCopyDiagramToClipboard quotes word for word in each
     * language, so editing one means editing the other to match.
     */
    public String copyDiagramToClipboard(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Copy-Diagram-To-Clipboard"
/* fr */,"Copier-Figure-à-Clipboard"
/* de */,"Diagramm-zu-Scheidebrett-Kopieren"
                };
        return t[ILang];
    }
    
    /**
     * Quotes the copyDiagramToClipboard label in each language.
     */
    public String selectCopyDiagramToClipboardToCopyDiagramToClipboard(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Select Copy-Diagram-To-Clipboard to copy Diagram To Clipboard."
/* fr */,"On peut sélectionner Copier-Figure-à-Clipboard pour copier figure à Clipboard."
/* de */,"Wählen-Sie Diagramm-zu-Scheidebrett-Kopieren um Diagramm-Bild zu Scheidebrett zu Kopieren."
                };
        return t[ILang];
    }
    
    /**
     * Not-found message for series-layout CSV values.
     */
    public String csvSeriesFormatDataValuesNotFound(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "CSV Series-Format Data-Values Not Found."
/* fr */,"DVS-(CSV) Données-Valeurs en Format-Séries ne trouvait pas."
/* de */,"KGD-(CSV) Serie-Daten-Werte nicht-gefunden."
                };
        return t[ILang];
    }
    
    /**
     * Plural label naming a category of CSV text files.
     */
    public String csvTextFiles(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "CSV-Text-Files"
/* fr */,"Fichiers-De-Texte-DVS-(CSV)"
/* de */,"KGD-(CSV)-Text-Datein"
                };
        return t[ILang];
    }
    
    /**
     * Menu wording: Cut-Selection in English.
     */
    public String cutSelection(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Cut-Selection"
/* fr */,"Couper-Sélection"
/* de */,"Schneiden-Wahl"
                };
        return t[ILang];
    }
    
    /**
     * This array is shared like Confirm and is package-private, so other classes in pelnetro.csv
     * can read it directly without the notice check. Such readers also see ILang ignored unless
     * they choose an index themselves.
     */
    static final String[] DataAreaCanBeEdited = new String[] {
            /* en */  "Data area can be edited."
            /* fr */,"Région des données peut être rédacté"
            /* de */,"Man kann den Datenbereich editierern."
            };
    
    /**
     * Reads the shared DataAreaCanBeEdited array at ILang, in the same way as confirm.
     */
    public String dataAreaCanBeEdited(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        return DataAreaCanBeEdited[ ILang ];
    }
    
    /**
     * Lead-in sentence with no placeholders.
     */
    public String dataIsDividedIntoTwoCategories(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data is divided into two categories:"
/* fr */,"Les données est partagé en deux catégories"
/* de */,"Die Daten sind in zwei Kategorien aufgeteilt"
                };
        return t[ILang];
    }
    
    /**
     * One long help sentence about the initial order along the X-axis.
     */
    public String dataPointsAreDisplayedInitiallyAccordingToTableRowOrSeriesColumnSequenceAlongTheXAxis(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data-points are displayed initially according to table-row or series-column sequence along the X-Axis."
/* fr */,"Points-Des-Données sont affichées initialement selon l'ordre de rang de table ou colonne de séries le long du Axe-X."
/* de */,"Datenpunkte sind anfangs entsprechend zur Folge der Tabelle-Reihe oder der Serie-Spalte entlang die X-Achse zeigen."
                };
        return t[ILang];
    }
    
    /**
     * Label for a data set's name.
     */
    public String dataSetName( String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data-Set-Name"
/* fr */,"Nom-De-Jeu-De-Données"
/* de */,"Daten-Satz-Name"
                };
        return t[ILang];
    }
    
    /**
     * Label for a data set's size.
     */
    public String dataSetSize(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data-Set-Size"
/* fr */,"Taille-De-Jeu-De-Données"
/* de */,"Daten-Satz-Größe"
                };
        return t[ILang];
    }
    
    /**
     * {0} is the old name and {1} the new one. A and B give Data-Set-Name has been changed from
     * A-To-B.
     */
    public String dataSetRenamed( String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data-Set-Name has been changed from {0}-To-{1}."
/* fr */,"Nom-De-Jeu-De-Ddonnées était changé de {0}-À-{1}."
/* de */,"Daten-Satz-Name war von {0} Zu {1} geändert."
                };
        return t[ILang];
    }
    
    /**
     * Plural label for data values.
     */
    public String dataValues( String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data-Values"
/* fr */,"Valeurs-Des-Données"
/* de */,"Datenwerte"
                };
        return t[ILang];
    }

   public String dataTypes(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]sDataTypes={"Data-Types","Types-Des-Données","Daten-Typs"};
      return sDataTypes[ILang];
   }

   /**
    * Singular form of dataTypes.
    */
   public String dataType(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]sDataType={"Data-Type","Type-Des-Données","Daten-Typ"};
      return sDataType[ILang];
   }

   /**
    * Status sentence ending with a full stop in English.
    */
   public String dataValuesAreNotEditable(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Data-Values are not editable.","Données-Valeurs ne sont pas rédactable","Daten-Werte sind nicht editierbaren"};
      return s[ILang];
   }

   /**
    * Not-found message for data values in general.
    */
   public String dataValuesNotFound(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Data Values Not-Found.","Données-Valeurs ne trouvés pas.","Datenwerte nicht gefunden."};
      return s[ILang];
   }

   /**
    * Table-specific form of dataValuesNotFound.
    */
   public String tableDataValuesNotFound(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Table Data Values Not-Found.","Données-Valeurs de table ne trouvés pas.","Tabelle Datenwerte nicht gefunden."};
      return s[ILang];
   }

   /**
    * Sample data row 1 with three comma-separated values. German keeps the English words; only
    * French changes Datum to Donnée.
    */
   public String datumA1DatumB1DatumC1(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"DatumA1, DatumB1, DatumC1","DonnéeA1, DonnéeB1, DonnéeC1","DatumA1, DatumB1, DatumC1"};
      return s[ILang];
   }

   /**
    * Sample row 2, with the same layout as row 1.
    */
   public String datumA2DatumB2DatumC2(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"DatumA2, DatumB2, DatumC2","DonnéeA2, DonnéeB2, DonnéeC2","DatumA2, DatumB2, DatumC2"};
      return s[ILang];
   }

   /**
    * Sample row 3. With the header from columnNameAColumnNameBColumnNameC it gives a 3 by 3
    * example.
    */
   public String datumA3DatumB3DatumC3(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"DatumA3, DatumB3, DatumC3","DonnéeA3, DonnéeB3, DonnéeC3","DatumA3, DatumB3, DatumC3"};
      return s[ILang];
   }

   /**
    * Progress line for deleting CSV data.
    */
   public String deletingCSVData(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Deleting-CSV-Data.","Effacant-DVS (CSV)-Données.","Löschend-KGD (CSV)-Werte."};
      return s[ILang];
   }

   /**
    * Declares the array with C-style brackets, String s[], which Java treats the same as String[]
    * s.
    */
   public String displayHtml(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Display HTML","Afficher HTML","Zeigen HTML"};
      return s[ILang];
   }

   /**
    * Hyphenated label about the displayed variable number.
    */
   public String displayVariableSelectNumber(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Display-Variable-Select-Number","Afficher-Variable-Choisir-Chiffre","Zeigen-Variable-Wählen-Ziffer"};
      return s[ILang];
   }

   /**
    * Label for an e-mail address field.
    */
   public String eMailAddress(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"E-mail-Address","Addresse Courier-Électronique","E-Post-Addresse"};
      return s[ILang];
   }

   /**
    * Error label for a malformed address. It names no value.
    */
   public String incorrectEmailAddressFormat(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Incorrect-E-mail-Address-Format","Erreur-Dans-Format-Addresse-Courier-Électronique","E-Post-Addresse-Format-Fehler"};
      return s[ILang];
   }

   /**
    * One-sentence rule about one data row per text line.
    */
   public String eachLogicalRowOfDataShouldBeOnOneSingleLineOfText(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Each Logical-Row-Of-Data should be on one Single-Line-Of-Text.","Il faut que chaque Rang-Logique-De-Données soient sur toute Une-Ligne-Unique","Jeder Logischer-Datenreihe sollte auf einem einziger Linie-Von-Text sein."};
      return s[ILang];
   }

   /**
    * Package-visible copy of the edit labels. edit builds its own identical array instead of
    * reading this one, so a change here does not reach edit.
    */
   final static String[] Edit={"Edit","Rédacter","Editieren"};
   /**
    * Returns from a local array with the same three entries as Edit.
    */
   public String edit(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Edit","Rédacter","Editieren"};
      return s[ILang];
   }

   /**
    * Negated form of edit.
    */
   public String doNotEdit(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Do-Not-Edit","Ne-Pas-Rédacter","Nicht-Editieren"};
      return s[ILang];
   }

   /**
    * Prompt for comma-separated field names.
    */
   public String enterCommaSeparatedFieldNamesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Comma-Separated Field-Names here.","On peut inscrire des Noms-De-Domaine Virgule-Séparés ici.","Man kann Komma-Getrennt Feldnamen hier eingeben."};
      return s[ILang];
   }

   /**
    * Same prompt, naming the upper-right input line.
    */
   public String enterCommaSeparatedFieldNamesInTheUpperRightInputLine(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Comma-Separated Field-Names in the Upper-Right Input-Line.","Inscrire des Noms-De-Domaine Virgule-Séparés dans la Ligne d'Entrée supérior du dessus à Droit.","Eingeben Komma-Getrennt Feldnamen in die Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   /**
    * One-sentence instruction with no placeholders.
    */
   public String enterCommaSeparatedSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowCSVDataValues(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      // Each entry spans several source lines but is one string without a line break. Only the
      // methods that join in PelneTro.NewLine return multi-line text.
      String s[]={"Enter Comma-Separated Series-Data-Values for each field in the corresponding line in the input-area to the right, below CSV-Data-Values.",
              "Inscrire les Valeurs-Données-Séries Virgule-Séparés pour chaque domaine dans la ligne correspondant dans la région d'entrée à droite sous les DVS-(CSV)-Valeurs-Données.",
              "In die Eingabebereich am rechts eingeben Serie-Daten-Werte für jedes Feld in die entsprechend Linie, unter die KGD-(CSV)-Datenwerte."};
      return s[ILang];
   }

   /**
    * Heading for series data values.
    */
   public String seriesDataValues(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Series-Data-Values","Valeurs-Données-Séries","Serie-Daten-Werte"};
      return s[ILang];
   }

   /**
    * Instruction for the lower-right table input area.
    */
   public String enterCommaSeparatedTableDataValuesInTheLowerRightInputArea(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Comma-Separated Table-Data-Values in the Lower-Right-Input-Area.",
              "Inscrire les Valeurs-Données-Table Virgule-Séparés dans la Région-d'Entrée à Droite-Inférior.",
              "Eingeben die Komma-Getrennte Tabelle-Daten-Werte in die Eingabebereich am Unter-Rechts."};
      return s[ILang];
   }

   /**
    * Prompt with hyphens between every word in English.
    */
   public String enterCSVTableColumnNamesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter-CSV-Table-Column-Names-Here.","Inscrire Les Noms-Des-Colonnes-Des-Table-DVS-(CSV) Ici.","Eingeben KGD-(CSV)-Tabellespaltennamen Hier."};
      return s[ILang];
   }

   /**
    * Prompt for series values separated by delimiter symbols.
    */
   public String enterFieldDelimiterSymbolSeparatedSeriesDataValuesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Field-Delimiter-Symbol Separated Series-Data-Values for each field here.",
              "On peut inscrire des Valeurs Séparés par Symbole(s) de Domaine-Delimitation pour chaque domaine ici.",
              "Man kann Serie-Daten-Werte mit Feld-Trennzeichen für jedes Feld hier eingeben."};
      return s[ILang];
   }

   /**
    * FDS appears as SDD in French and FTZ in German, the same abbreviations fds returns.
    */
   public String enterFieldDelimiterSymbolSeparatedSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowFDSDataValues(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Field-Delimiter-Symbol Separated Series-Data-Values for each field in the corresponding line in the input-area to the right, below FDS-Data-Values.",
              "Inscrire les Valeurs Séparés par Symbole(s) de Domaine-Delimitation pour chaque domaine dans la ligne correspondant dans la région d'entrée à droite sous les SDD-Valeurs-Données.",
              "In die Eingabebereich am rechts eingeben Serie-Daten-Werte mit Feld-Trennzeichen für jedes Feld in die entsprechend Linie, unter die FTZ-Datenwerte."};
      return s[ILang];
   }

   /**
    * Variant of the instruction above without the delimiter wording.
    */
   public String enterSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowSeriesDataValues(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Series Data-Values for each field in the corresponding line in the input-area to the right, below Series-Data-Values.",
              "Inscrire les Valeurs pour chaque domaine dans la ligne correspondant dans la région d'entrée à droite sous Valeurs-Données-Séries.",
              "In die Eingabebereich am rechts eingeben Serie-Daten-Werte für jedes Feld in die entsprechend Linie, unter die Serien-Daten-Werte."};
      return s[ILang];
   }

   /**
    * Heading for delimiter-separated series values.
    */
   public String seriesDataValuesWithFieldDelimiterSymbols(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Series-Data-Values with Field-Delimiter-Symbols",
              "Valeurs-Données en Séries avec Symboles de Domaine-Delimitation",
              "Serie-Daten-Werte mit Feld-Trennzeichen"};
      return s[ILang];
   }

   /**
    * Prompt for delimiter-separated names in the upper-right line.
    */
   public String enterFieldDelimiterSymbolSeparatedFieldNamesInTheUpperRightInputLine(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Field-Delimiter-Symbol-Separated Field-Names in the Upper-Right Input-Line.",
              "Inscrire des Noms-De-Domaine séparés par Symbole(s) de Domaine-Delimitation dans la Ligne d'Entrée supérior du dessus à Droit.",
              "Eingeben Feld-Trennzeichen-Getrennt Feldnamen in die Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   /**
    * Second-line variant of the method above. The only change in each language is the word second
    * (deuxieme, zweite).
    */
   public String enterFieldDelimiterSymbolSeparatedFieldNamesInTheSecondUpperRightInputLine(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Field-Delimiter-Symbol-Separated Field-Names in the second upper-right input-line.",
              "Inscrire des Noms-De-Domaine séparés par Symbole(s) de Domaine-Delimitation dans la deuxieme Ligne d'Entrée supérior du dessus à Droit.",
              "Eingeben Feld-Trennzeichen-Getrennt Feldnamen in die zweite Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   /**
    * Short prompt with no location wording.
    */
   public String enterFieldDelimiterSymbolSeparatedFieldNamesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol-Separated Field-Names here.","On peut inscrire des Noms-De-Domaine séparés par Symbole(s) de Domaine-Delimitation ici.","Man kann Feld-Trennzeichen-Getrennt Feldnamen hier eingeben."};
      return s[ILang];
   }

   public String enterSeriesFormatCommaSeparatedDataValuesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      // PelneTro.NewLine is joined in, so this message spans several lines, and the count differs
      // by language: English 3, French 4, German 3. Text that has to fit a fixed height must be
      // checked in every language, not only in English.
      String[]s={"Enter Series-Format"+ PelneTro.NewLine +"Comma-Separated Field-Names"+ PelneTro.NewLine +"and Data-Values here.",
              "On peut inscrire"+ PelneTro.NewLine +"des Noms-De-Domaine et"+ PelneTro.NewLine +"des Valeurs-Données Virgule-Séparés"+ PelneTro.NewLine +"en Format-Séries ici.",
              "Man kann Serienformat-"+ PelneTro.NewLine +"Komma-Getrennte Feldnamen und"+ PelneTro.NewLine +"Daten-Werte hier eingeben."};
      return s[ILang];
   }

   /**
    * Not-found message matching the prompt methods around it.
    */
   public String seriesFormatCommaSeparatedDataValuesNotFound(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Series-Format Comma-Separated Field-Names and Data-Values Not Found.",
              "Noms-De-Domaine et des Valeurs-Données Virgule-Séparés en Format-Séries ne trouvait pas.",
              "Serienformat- Komma-Getrennte Feldnamen und Daten-Werte nicht-gefunden."};
      return s[ILang];
   }

   /**
    * PelneTro.NewLine splits the text into 4 lines in English, 5 in French and 5 in German, so a
    * label sized for English is one line short for the other two.
    */
   public String enterSeriesFormatCommaSeparatedFieldNamesAndDataValuesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Series-Format"+ PelneTro.NewLine +"Comma-Separated"+ PelneTro.NewLine +"Field-Names and"+ PelneTro.NewLine +"Data-Values here.",
              "On peut inscrire"+ PelneTro.NewLine +"des Noms-De-Domaine et"+ PelneTro.NewLine +"des Valeurs-Données"+ PelneTro.NewLine +"Virgule-Séparés"+ PelneTro.NewLine +"en Format-Séries ici.",
              "Man kann"+ PelneTro.NewLine +"Serienformat-"+ PelneTro.NewLine +"Komma-Getrennte"+ PelneTro.NewLine +"Feldnamen"+ PelneTro.NewLine +"und Daten-Werte hier eingeben."};
      return s[ILang];
   }

   /**
    * Multi-line prompt: 3 lines in English, 4 in French and 3 in German.
    */
   public String enterSeriesFormatFieldDelimiterSymbolSeparatedDataValuesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Series-Format"+ PelneTro.NewLine +"Field-Delimiter-Symbol-Separated"+ PelneTro.NewLine +"Data-Values here.",
              "On peut inscrire"+ PelneTro.NewLine +"des Valeurs-Données séparés par"+ PelneTro.NewLine +"Symbole(s) de Domaine-Delimitation"+ PelneTro.NewLine +"en Format-Séries ici.",
              "Man kann Serienformat"+ PelneTro.NewLine +"Feld-Trennzeichen-Getrennt"+ PelneTro.NewLine +"Daten-Werte hier eingeben."};
      return s[ILang];
   }

   /**
    * Line counts differ more here: English 4, French 5, German 6. Anything sized to fit has to
    * allow for the German text.
    */
   public String enterSeriesFormatFieldDelimiterSymbolSeparatedFieldNamesAndDataValuesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Series-Format"+ PelneTro.NewLine +"Field-Delimiter-Symbol-Separated"+ PelneTro.NewLine +"Field-Names and"+ PelneTro.NewLine +"Data-Values here.",
              "On peut inscrire"+ PelneTro.NewLine +"des Noms-De-Domaine et"+ PelneTro.NewLine +"des Valeurs-Données"+ PelneTro.NewLine +"séparés par Symbole(s) de Domaine-Delimitation"+ PelneTro.NewLine +"en Format-Séries ici.",
              "Man kann"+ PelneTro.NewLine +"Serienformat-"+ PelneTro.NewLine +"Feld-Trennzeichen-Getrennt"+ PelneTro.NewLine +"Feldnamen und"+ PelneTro.NewLine +"Daten-Werte"+ PelneTro.NewLine +"hier eingeben."};
      return s[ILang];
   }

   /**
    * One-sentence instruction. The French entry uses SDD and the German entry FTZ for FDS.
    */
   public String enterFieldDelimiterSymbolSeparatedTableDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowFDSDataValues(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol-Separated Table-Data-Values for each field in the corresponding line in the input-area to the right, below FDS-Data-Values.",
              "Inscrire la de Table des Valeurs-Données séparés par Symbole(s) de Domaine-Delimitation pour chaque domaine dans la ligne correspondant dans la région d'entrée à droite sous les SDD-Valeurs-Données.",
              "In die Eingabebereich am rechts eingeben Tabelle-Daten-Werte für jedes Feld in die entsprechend Linie, unter die FTZ-Datenwerte."};
      return s[ILang];
   }

   /**
    * Instruction for the lower-right area in the delimiter-separated case.
    */
   public String enterFieldDelimiterSymbolSeparatedTableDataValuesInTheLowerRightInputArea(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol-Separated Table-Data-Values in the Lower-Right-Input-Area.",
              "Inscrire la Table des Valeurs-Données séparés par Symbole(s) de Domaine-Delimitation dans la Région-d'Entrée à Droite-Inférior.",
              "Eingeben die Feld-Trennzeichen Tabelle-Daten-Werte in die Eingabebereich am Unter-Rechts."};
      return s[ILang];
   }

   /**
    * Short prompt for delimiter-separated table values.
    */
   public String enterFieldDelimiterSymbolSeparatedTableDataValuesHere(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol-Separated Table-Data-Values here.",
              "On peut inscrire la Table des Valeurs-Données séparés par Symbole(s) de Domaine-Delimitation ici.",
              "Man kann die Feld-Trennzeichen Tabelle-Daten-Werte hier."};
      return s[ILang];
   }

   /**
    * Instruction naming the upper-right line for the symbols themselves.
    */
   public String enterFieldDelimiterSymbolsInTheUpperRightInputLine(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol(s) in the Upper-Right Input-Line.",
              "Inscrire des Symbole(s) de Domaine-Delimitation dans la Ligne d'Entrée supérior du dessus à droit.",
              "Eingeben Feld-Trennzeichen in die Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   /**
    * Instruction naming the upper-right line for a regular expression.
    */
   public String enterRegularExpressionInTheUpperRightInputLine(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Regular-Expression in the Upper-Right Input-Line.",
              "Inscrire Expression-Regular dans la Ligne d'Entrée supérior du dessus à droit.",
              "Eingeben Regelmässig-Ausdruck in die Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   /**
    * Instruction for the second upper-right line.
    */
   public String enterFieldNamesInTheSecondUpperRightInputLine(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Names in the second upper-right input-line.",
              "Inscrire des Noms-De-Domaine dans la deuxieme Ligne d'Entrée supérior du dessus à Droit.",
              "Eingeben Feldnamen in die zweite Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   /**
    * Instruction for the lower-right area without the delimiter wording.
    */
   public String enterTableDataValuesInTheLowerRightInputArea(String _OK) {if("\u00a9  J Doe 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Table-Data-Values in the Lower-Right Input-Area.",
              "Inscrire la Table des Valeurs-Données dans la Région-d'Entrée à Droite-Inférior.",
              "Eingeben die Tabelle-Daten-Werte in die Eingabebereich am Unter-Rechts."};
      return s[ILang];
   }
	
	public String enterTableColumnNamesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Table Column-Names here.",
			"Inscrire des Noms-Des-Colonnes-Des-Table ici.",
			"Eingeben Tabellespaltennamen hier."};
		return S[ILang];		
	}

	/**
	 * Prompt for table field names, using the same parameter and check style as
	 * enterTableColumnNamesHere.
	 */
	public String enterTableFieldNamesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Table Field-Names here.",
			"Inscrire des Noms-Des-Domaines-Des-Table ici.",
			"Eingeben Tabelle-Feldnamen hier."};
		return S[ILang];		
	}

	/**
	 * Not-found message for delimiter-separated series values.
	 */
	public String fieldDelimiterSymbolSeparatedSeriesDataValuesNotFound(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol Separated Series-Data-Values Not Found.",
			"Valeurs Séparés par Symbole(s) de Domaine-Delimitation ne trouvait pas.",
			"Serie-Daten-Werte mit Feld-Trennzeichen nicht-gefunden."};
		return S[ILang];		
	}

	/**
	 * Heading that uses the abbreviation FDS, SDD or FTZ by language.
	 */
	public String fdsDataValues(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"FDS Data-Values",
			"SDD Valeurs-Des-Données",
			"FTZ Datenwerte"};
		return S[ILang];		
	}

	/**
	 * Label for font size.
	 */
	public String fontSize(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Font-Size",
			"Taille de Fonte",
			"Schrift-Größe"};
		return S[ILang];		
	}

	/**
	 * Prompt for choosing a font size from a list.
	 */
	public String selectPreferredFontSizeFromList(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Select preferred Font-Size from list.",
			"Choisissez-vous votre Taille de Fonte préféré de Liste.",
			"Man kann bevorzugte Schrift-Größe von Liste wählen."};
		return S[ILang];		
	}

	/**
	 * Error label. XPath stays untranslated in each language.
	 */
	public String xPathError(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"XPath-Error.",
			"Erreur dans XPath.",
			"XPath-Fehler."};
		return S[ILang];		
	}

	/**
	 * Prompt for an XPath expression.
	 */
	public String pleaseEnterXPathHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter XPath expression here.",
			"Inscrire XPath ici s'il-vous-plâit.",
			"Bitte eingeben XPath hier."};
		return S[ILang];		
	}

	/**
	 * Prompt for a regular expression.
	 */
	public String pleaseEnterRegularExpressionHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter Regular-Expression here.",
			"Inscrire Expression-Regular ici s'il-vous-plâit.",
			"Bitte eingeben Regelmässig-Ausdruck hier."};
		return S[ILang];		
	}

	/**
	 * Error label for a regular expression.
	 */
	public String regularExpressionError(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Regular-Expression-Error.",
			"Erreur dans Expression-Regular.",
			"Regelmässig-Ausdruck Fehler."};
		return S[ILang];		
	}

	/**
	 * Full label; regExp returns the abbreviated form.
	 */
	public String regularExpression(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Regular-Expression",
			"Expression-Regular",
			"Regelmässig-Ausdruck"};
		return S[ILang];		
	}

	/**
	 * Abbreviated form of regularExpression. French reverses it to Exp-Reg.
	 */
	public String regExp(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Reg-Exp",
			"Exp-Reg",
			"Reg-Ausdruck"};
		return S[ILang];		
	}

	/**
	 * Import label. The German entry ends with a trailing space.
	 */
	public String importRegularExpressionSeries(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Import Regular-Expression Series",
			"Importer Séries Expression-Regular",
			"Eingaben Regelmässig-Ausdruck Serie "};
		return S[ILang];		
	}

	/**
	 * Short import label using the abbreviated wording.
	 */
	public String regExpSeriesImport(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Reg-Exp Series Import",
			"Exp-Reg Séries Importation",
			"Reg-Ausdruck Serie Eingabe"};
		return S[ILang];		
	}

	/**
	 * Import label for series read with a regular expression.
	 */
	public String importSeriesUsingRegularExpression(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Import Series Using Regular Expression",
			"Importer Séries utilisant Expression-Regular",
			"Importieren Serie brauchend Regelmässig-Ausdruck"};
		return S[ILang];		
	}

	/**
	 * Table counterpart of importSeriesUsingRegularExpression.
	 */
	public String importTableUsingRegularExpression(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Import Table using Regular Expression",
			"Importer Table utilisant Expression-Regular",
			"Importieren Tabelle brauchend Regelmässig-Ausdruck"};
		return S[ILang];		
	}

	/**
	 * Label with (s) marking an optional plural in each language.
	 */
	public String fieldSeparationSymbols(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Separation-Symbol(s)",
			"Symbole(s) de domaine-separation",
			"Feld-Separator-Zeichen(s)"};
		return S[ILang];		
	}

	/**
	 * {0} takes the symbols that were entered. For example, ; gives ; Field-Separation-Symbol(s)
	 * entered.
	 */
	public String fieldSeparationSymbolSEntered(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"{0} Field-Separation-Symbol(s) entered.",
			"{0} symbole(s) de domaine-separation était importé.",
			"{0} Feld-Separator-Zeichen(s) war eingab."};
		return S[ILang];		
	}

	/**
	 * Prompt for separation symbols.
	 */
	public String pleaseEnterFieldSeparationSymbolsHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Field-Separation-symbol(s) here.",
			"Inscrire symbole(s) de domaine-separation ici s'il-vous-plâit.",
			"Bitte eingeben Feld-Separator-Zeichen(s) hier."};
		return S[ILang];		
	}

	/**
	 * Prompt for delimiter symbols. It differs from the method above only in the noun used.
	 */
	public String pleaseEnterFieldDelimiterSymbolsHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Field-Delimiter-Symbol(s) here.",
			"Inscrire Symbole(s) de Domaine-Delimitation ici s'il-vous-plâit.",
			"Bitte eingeben Feld-Trennzeichen hier."};
		return S[ILang];		
	}

	/**
	 * Import label with the FDS abbreviation.
	 */
	public String fdsSeriesImport(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"FDS Series Import",
			"SDD Séries importation",
			"FTZ Serie Eingabe"};
		return S[ILang];		
	}

	/**
	 * Table counterpart of fdsSeriesImport.
	 */
	public String fdsTableImport(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"FDS Table Import",
			"SDD Table importation",
			"FTZ Tabelle Eingabe"};
		return S[ILang];		
	}

	/**
	 * French and German give the same entries as fieldDelimiterSymbols; only English tells
	 * singular from plural.
	 */
	public String fieldDelimiterSymbol(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol",
			"Symbole(s) de Domaine-Delimitation",
			"Feld-Trennzeichen(s)"};
		return S[ILang];		
	}

	/**
	 * Plural form, with (s) in each language.
	 */
	public String fieldDelimiterSymbols(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol(s)",
			"Symbole(s) de Domaine-Delimitation",
			"Feld-Trennzeichen(s)"};
		return S[ILang];		
	}

	/**
	 * Import label for delimiter-separated tables.
	 */
	public String fieldDelimiterSymbolTableImport(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol Table Import",
			"Symbole(s) de Domaine-Delimitation Table importation",
			"Feld-Trennzeichen(s) Tabelle Eingabe"};
		return S[ILang];		
	}

	/**
	 * Import label for separation-symbol tables.
	 */
	public String fieldSeparationSymbolTableImport(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Separation-Symbol Table Import",
			"Symbole(s) de domaine-separation et Table importation",
			"Feld-Separator-Zeichen(s) und Tabelle Eingabe"};
		return S[ILang];		
	}

	/**
	 * Error label for separation symbols.
	 */
	public String fieldSeparationSymbolError(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Separation-Symbol(s) error.",
			"Erreur dans symbole(s) de domaine-separation.",
			"Feld-Separator-Zeichen(s) Fehler."};
		return S[ILang];		
	}

	/**
	 * Status line for an empty symbol line.
	 */
	public String fieldDelimiterSymbolLineIsEmpty(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol line is empty.",
			"Ligne des Symboles de Domaine-Delimitation est vide.",
			"Feld-Trennzeichen-Linie ist leer."};
		return S[ILang];		
	}

	/**
	 * Polite prompt for CSV table column names.
	 */
	public String pleaseEnterTableColumnNamesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter CSV-Table-Column-Names Here.",
			"Inscrire Les Noms-Des-Colonnes-Des-Table-DVS-(CSV) Ici S'Il-Vous-Plâit.",
			"Bitte Eingeben KGD-(CSV)-Tabellespaltennamen Hier."};
		return S[ILang];		
	}

	/**
	 * Polite prompt for table data. The English entry has no full stop.
	 */
	public String pleaseEnterTableDataHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter Table-Data Here",
			"Inscrire Valeurs De Données en format Table ici",
			"Bitte Eingeben Tabelle-Daten-Werte hier"};
		return S[ILang];		
	}

	/**
	 * Polite prompt for data values.
	 */
	public String pleaseEnterDataValuesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter Data-Values Here",
			"Inscrire Valeurs De Données ici",
			"Bitte Eingeben Daten-Werte hier"};
		return S[ILang];		
	}

	/**
	 * Polite prompt for both names and values.
	 */
	public String pleaseEnterTableFieldNamesAndDataValuesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Table Field-Names and Data-Values Here.",
			"On inscrit Table Noms-Des-Domaines et Valeurs-Données ici",
			"Bitte eingeben Sie Tabelle Feld-Namen und Daten-Werte hier."};
		return S[ILang];		
	}

	/**
	 * Polite prompt for a regular expression in the top line.
	 */
	public String pleaseEnterRegularExpressionInTopLine(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter Regular-Expression in top line.",
			"Inscrire Expression-Regular dans la ligne en haut s'il-vous-plâit.",
			"Bitte eingeben Regelmässig-Ausdruck hier."};
		return S[ILang];		
	}

	/**
	 * Polite prompt for column names in the top line.
	 */
	public String pleaseEnterTableColumnNamesInTopLine(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Table-Column-Names In Top-Line.",
			"Inscrire les Noms-Des-Colonnes-Des-Table Dans La Ligne-En-Haut s'il-vous-plâit.",
			"Bitte Eingeben-Sie Tabellespaltennamen In Oberer-Linie."};
		return S[ILang];		
	}

	public String enterCSVSeriesFieldNamesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		// Each word sits on its own line, joined with PelneTro.NewLine, so the label is tall and
		// narrow. The line count depends on ILang: English has 6 lines, French 7 and German 4.
		String[] S = {
			"Enter"
	    	+ PelneTro.NewLine + "CSV"
	    	+ PelneTro.NewLine + "Series"
	    	+ PelneTro.NewLine + "Field"
	    	+ PelneTro.NewLine + "Names"
	    	+ PelneTro.NewLine + "Here.",
			"Inscrire"
	    	+ PelneTro.NewLine + "Les Noms"
	    	+ PelneTro.NewLine + "Des Rang"
	    	+ PelneTro.NewLine + "Des Séries"
	    	+ PelneTro.NewLine + "De Table"
	    	+ PelneTro.NewLine + "DVS (CSV)"
	    	+ PelneTro.NewLine + "Ici.",
			"Eingeben"
	    	+ PelneTro.NewLine + "KGD (CSV)"
	    	+ PelneTro.NewLine + "Seriereihenamen"
	    	+ PelneTro.NewLine + "Hier."};
		return S[ILang];		
	}

	/**
	 * PelneTro.NewLine gives 6 lines in English, 6 in French and 4 in German.
	 */
	public String enterSeriesFormatFieldNamesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter"
	    	+ PelneTro.NewLine + "Series"
	    	+ PelneTro.NewLine + "Format"
	    	+ PelneTro.NewLine + "Field"
	    	+ PelneTro.NewLine + "Names"
	    	+ PelneTro.NewLine + "Here.",
			"Inscrire"
	    	+ PelneTro.NewLine + "Les Noms"
	    	+ PelneTro.NewLine + "Des Rangs"
	    	+ PelneTro.NewLine + "Des Domaines"
	    	+ PelneTro.NewLine + "en Format-Séries"
	    	+ PelneTro.NewLine + "Ici.",
			"Eingeben"
	    	+ PelneTro.NewLine + "Serienformat"
	    	+ PelneTro.NewLine + "Feldnamen"
	    	+ PelneTro.NewLine + "Hier."};
		return S[ILang];		
	}

	/**
	 * Single-line form of the series field-name prompt.
	 */
	public String enterSeriesFieldNamesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Series-Format Field-Names here.",
			"Inscrire Noms des Rangs en Format-Séries ici.",
			"Eingeben Serienformat Reihenamen hier."};
		return S[ILang];		
	}

	/**
	 * Prompt for CSV data values.
	 */
	public String enterCSVDataValuesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter CSV-Data-Values here.",
			"Inscrire DVS (CSV) Valeurs De Données ici.",
			"Eingeben KGD (CSV) Datenwerte hier."};
		return S[ILang];		
	}

	/**
	 * Table-specific CSV data prompt.
	 */
	public String enterCSVTableDataValuesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter CSV Table Data-Values here.",
			"Inscrire DVS (CSV) Valeurs De Données de table ici.",
			"Eingeben Tabelle KGD (CSV) Datenwerte hier."};
		return S[ILang];		
	}

	/**
	 * Generic data-value prompt.
	 */
	public String enterDataValuesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Data-Values here.",
			"Inscrire des Valeurs-Des-Données ici.",
			"Eingaben Daten-Werte hier."};
		return S[ILang];		
	}

	/**
	 * Polite prompt for series-layout names and values.
	 */
	public String pleaseEnterSeriesFormatFieldNamesAndDataValuesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Series-Format Field-Names and Data-Values here.",
			"Inscrire Noms-Des-Domaines et Valeurs-Des-Données en Format-Séries ici s'il-vous-plâit.",
			"Bitte Serienformat Eingaben-Sie Feldnamen und Serie-Daten-Werte hier."};
		return S[ILang];		
	}

	/**
	 * Polite prompt for series-layout values only.
	 */
	public String pleaseEnterSeriesFormatDataValuesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Series-Format Data-Values here.",
			"Inscrire Valeurs-Des-Données en Format-Séries ici s'il-vous-plâit.",
			"Bitte Eingaben-Sie Serienformat Daten-Werte hier."};
		return S[ILang];		
	}

	/**
	 * Short prompt. Only the German entry ends with a full stop.
	 */
	public String enterFieldNames(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Field-Names",
			"Inscrire Noms-Des-Domaines",
			"Eingaben Feldnamen."};
		return S[ILang];		
	}

	/**
	 * Prompt for CSV field names.
	 */
	public String enterCSVFieldNamesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter CSV-Field-Names here.",
			"Inscrire DVS (CSV) Noms-De-Domaine ici.",
			"Eingaben KGD (CSV) Feldnamen hier."};
		return S[ILang];		
	}

	/**
	 * Generic field-name prompt.
	 */
	public String enterFieldNamesHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Field-Names here.",
			"Inscrire Noms-De-Domaine ici.",
			"Eingaben Feldnamen hier."};
		return S[ILang];		
	}

	/**
	 * Hint offering two places for CSV table names.
	 */
	public String oneMayEnterCSVTableFieldNamesHereOrOnFirstLineBelow(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"One may enter CSV Table Field-Names here, or on first Line below.",
			"On peut inscrire DVS (CSV) Noms-De-Domaine de table ici, ou sur la Rang Première ci-dessous.",
			"Man kann KGD (CSV) Tabelle-Feldnamen hier Eingaben, oder auf Erste Reihe herunten."};
		return S[ILang];		
	}

	/**
	 * FDS variant of the hint above.
	 */
	public String oneMayEnterFDSTableFieldNamesHereOrOnFirstLineBelow(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"One may enter FDS Table Field-Names here, or on first Line below.",
			"On peut inscrire SDD Noms-De-Domaine de table ici, ou sur la Rang Première ci-dessous.",
			"Man kann FTZ Tabelle-Feldnamen hier Eingaben, oder auf Erste Reihe herunten."};
		return S[ILang];		
	}

	/**
	 * Regular-expression variant of the same hint.
	 */
	public String oneMayEnterRegularExpressionTableFieldNamesHereOrOnFirstLineBelow(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"One may enter Regular-Expression Table Field-Names here, or on first Line below.",
			"On peut inscrire Expression-Regular Noms-De-Domaine de table ici, ou sur la Rang Première ci-dessous.",
			"Man kann Regelmässig-Ausdruck Tabelle-Feldnamen hier Eingaben, oder auf Erste Reihe herunten."};
		return S[ILang];		
	}

	/**
	 * Prompt for XML text. XML stays untranslated.
	 */
	public String enterXMLHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter XML here.",
			"Inscrire XML ici.",
			"Eingaben XML hier."};
		return S[ILang];		
	}

	/**
	 * Prompt for XSL text, in the same form as enterXMLHere.
	 */
	public String enterXSLHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter XSL here.",
			"Inscrire XSL ici.",
			"Eingaben XSL hier."};
		return S[ILang];		
	}

	/**
	 * Prompt for field values.
	 */
	public String enterFieldValues(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Field-Values",
			"Inscrire Valeurs-Des-Domaines",
			"Eingeben Feldwerte"};
		return S[ILang];		
	}

	public String enterNLCSVNLDataValuesNLHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		// NL in the method name marks where PelneTro.NewLine breaks the text. Every language here
		// has 4 lines, so the label height does not change with ILang.
		String[] S = {
			"Enter"
	    	+ PelneTro.NewLine + "CSV"
	    	+ PelneTro.NewLine + "Data-Values"
	    	+ PelneTro.NewLine + "Here.",
			"Inscrire"
	    	+ PelneTro.NewLine + "Données-Virgule-Séparés DVS (CSV)"
	    	+ PelneTro.NewLine + "Valeurs-Des-Données"
	    	+ PelneTro.NewLine + "Ici.",
			"Eingaben"
	    	+ PelneTro.NewLine + "Komma-Getrennt-Daten KGD (CSV)"
	    	+ PelneTro.NewLine + "Daten-Werte"
	    	+ PelneTro.NewLine + "Hier."};
		return S[ILang];		
	}

	/**
	 * All three languages give 4 lines. The French and German second lines are much longer than
	 * CSV, so they set the label's width.
	 */
	public String enterNLCSVNLFieldNamesNLHere(String Copyright){
		if (Copyright != "©  J Doe 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter"
	    	+ PelneTro.NewLine + "CSV"
	    	+ PelneTro.NewLine + "Field-Names"
	    	+ PelneTro.NewLine + "Here",
			"Inscrire"
	    	+ PelneTro.NewLine + "Données-Virgule-séparés DVS (CSV)"
	    	+ PelneTro.NewLine + "Noms-De-Domaine"
	    	+ PelneTro.NewLine + "Ici.",
			"Eingaben"
	    	+ PelneTro.NewLine + "Komma-Getrennt-Daten KGD (CSV)"
	    	+ PelneTro.NewLine + "Feldnamen"
	    	+ PelneTro.NewLine + "Hier."};
		return S[ILang];		
	}// Default ILang=English.

    public String enterNLFieldNLNamesNLHere(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        // PelneTro.NewLine puts each word on its own line. The languages split differently:
        // English gives 4 lines, French 3, German 4. Anything sized to fit this label has to allow
        // for the tallest one.
        String[] texts= {"Enter"+PelneTro.NewLine+"Field"+PelneTro.NewLine+"Names"+PelneTro.NewLine+"Here","Inscrire"+PelneTro.NewLine+"Noms-De-Domaines"+PelneTro.NewLine+"Ici.","Eingaben"+PelneTro.NewLine+"Feld"+PelneTro.NewLine+"Namen"+PelneTro.NewLine+"Hier."};
        return texts[ILang];
    } // Text.enterNLFieldNLNamesNLHere(String)

    /**
     * Each word goes on its own line: 13 lines in English, 14 in French and 13 in German. The
     * escapes in the French text are the accented letters that other methods write directly.
     */
    public String oneMayEnterSeriesFieldNamesHereOrInFirstColumnRight(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"One"+PelneTro.NewLine+"may"+PelneTro.NewLine+"enter"+PelneTro.NewLine+"one"+PelneTro.NewLine+"series"+PelneTro.NewLine+"Field-Name"+PelneTro.NewLine+"per"+PelneTro.NewLine+"line"+PelneTro.NewLine+"here"+PelneTro.NewLine+"or"+PelneTro.NewLine+"first"+PelneTro.NewLine+"column"+PelneTro.NewLine+"right","On"+PelneTro.NewLine+"peut"+PelneTro.NewLine+"inscrire"+PelneTro.NewLine+"un"+PelneTro.NewLine+"Nom-De-Domaine"+PelneTro.NewLine+"s\u00e9ries"+PelneTro.NewLine+"par"+PelneTro.NewLine+"chaque"+PelneTro.NewLine+"Ligne"+PelneTro.NewLine+"ici"+PelneTro.NewLine+"ou"+PelneTro.NewLine+"Premi\u00e8re"+PelneTro.NewLine+"colonne"+PelneTro.NewLine+"droite","Man"+PelneTro.NewLine+"kann"+PelneTro.NewLine+"einen"+PelneTro.NewLine+"serien"+PelneTro.NewLine+"FeldName"+PelneTro.NewLine+"pro"+PelneTro.NewLine+"Linie"+PelneTro.NewLine+"hier"+PelneTro.NewLine+"oder"+PelneTro.NewLine+"Erste"+PelneTro.NewLine+"Spalte"+PelneTro.NewLine+"rechts"+PelneTro.NewLine+"Eingaben."};
        return texts[ILang];
    } // Text.oneMayEnterSeriesFieldNamesHereOrInFirstColumnRight(String)

    /**
     * Short prompt using the FDS, SDD or FTZ abbreviation.
     */
    public String enterFDSHere(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter FDS here.","Inscrire SDD ici.","Eingaben FTZ hier."};
        return texts[ILang];
    } // Text.enterFDSHere(String)

    /**
     * Prompt for FDS data values.
     */
    public String enterFDSDataValuesHere(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter FDS Data-Values here.","Inscrire Valeurs-Des-Donn\u00e9es SDD ici.","Eingaben FTZ-Daten-Werte hier."};
        return texts[ILang];
    } // Text.enterFDSDataValuesHere(String)

    /**
     * Four lines in each language.
     */
    public String enterNLFDSNLDataValuesNLHere(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter"+PelneTro.NewLine+"FDS"+PelneTro.NewLine+"Data-Values"+PelneTro.NewLine+"Here.","Inscrire"+PelneTro.NewLine+"SDD"+PelneTro.NewLine+"Valeurs-Des-Donn\u00e9es"+PelneTro.NewLine+"Ici.","Eingaben"+PelneTro.NewLine+"FTZ"+PelneTro.NewLine+"Daten-Werte"+PelneTro.NewLine+"Hier."};
        return texts[ILang];
    } // Text.enterNLFDSNLDataValuesNLHere(String)

    /**
     * Four lines in English and German, five in French, which splits Valeurs Des Données into
     * three lines.
     */
    public String enterNLDataNLValuesNLHere(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter"+PelneTro.NewLine+"Data"+PelneTro.NewLine+"Values"+PelneTro.NewLine+"Here.","Inscrire"+PelneTro.NewLine+"Valeurs"+PelneTro.NewLine+"Des"+PelneTro.NewLine+"Donn\u00e9es"+PelneTro.NewLine+"Ici.","Eingaben"+PelneTro.NewLine+"Daten"+PelneTro.NewLine+"Werte"+PelneTro.NewLine+"Hier."};
        return texts[ILang];
    } // Text.enterNLDataNLValuesNLHere(String)

    /**
     * Prompt for FDS field names.
     */
    public String enterFDSFieldNamesHere(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter FDS Field-Names Here.","Inscrire Noms-De-Domaine SDD ici.","Eingaben FTZ Feldnamen Hier."};
        return texts[ILang];
    } // Text.enterFDSFieldNamesHere(String)

    /**
     * One-sentence instruction about the left input area.
     */
    public String enterEachFieldNameOnASeparateLineInTheLeftInputAreaBelowFieldNames(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter each Field-Name on a separate line in the Left Input-Area Below Field-Names.","Inscrire chaque Nom-De-Domaine sur une ligne s\u00e9par\u00e9 dans la R\u00e9gion-Entr\u00e9e Gauche sous les Noms-Des-Domaines.","Eingaben jeder Feldname auf eine verschiedene Linie im Eingabebereich am Links Unter Feld-Namen."};
        return texts[ILang];
    } // Text.enterEachFieldNameOnASeparateLineInTheLeftInputAreaBelowFieldNames(String)

    /**
     * Instruction about where XML text goes.
     */
    public String enterXMLTextInLowerRightArea(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter XML-Text in Lower-Right-Area.","On peut inscrire Texte-XML dans la R\u00e9gion-\u00c0-Droite Plus-Bas.","Man kann XML-Text in Unter-Rechts-Bereich eingaben."};
        return texts[ILang];
    } // Text.enterXMLTextInLowerRightArea(String)

    /**
     * Error label for a failed close.
     */
    public String errorAttemptingToClose(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error-Attempting-To-Close","Erreur en essayant de Fermer","Fehler w\u00e4hrend versuchend Schlie\u00dfen"};
        return texts[ILang];
    } // Text.errorAttemptingToClose(String)

    /**
     * {0} takes the line number. For example, 5 gives Error In Data-Line-5.
     */
    public String errorInDataLineL(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error In Data-Line-{0}.","Erreur Dans Ligne-De-Donn\u00e9e-{0}.","Fehler An Daten-Linie {0}."};
        return texts[ILang];
    } // Text.errorInDataLineL(String)

    /**
     * {0} takes the line number. The French entry uses the plural Erreurs.
     */
    public String errorInLineN(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error In Line {0}.","Erreurs Dans ligne {0}.","Fehler An Linie {0}."};
        return texts[ILang];
    } // Text.errorInLineN(String)

    /**
     * Error label for the first line.
     */
    public String errorInFirstLine(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error In First-Line.","Erreur Dans Premi\u00e8re-Ligne.","Fehler An Erste-Linie."};
        return texts[ILang];
    } // Text.errorInFirstLine(String)

    /**
     * Help line about the message area.
     */
    public String errorMessagesAreShownHere(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error Messages are shown Here.","Les Messages erreurs sont affich\u00e9s Ici.","Fehlermeldungen sind Hier gezeigt."};
        return texts[ILang];
    } // Text.errorMessagesAreShownHere(String)

    /**
     * Help sentence about showing series examples.
     */
    public String exampleSeriesFieldNamesAndSeriesDataValuesCanBeShown(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Example-Series-Field-Names And -Series-Data-Values can be shown.","Les-Exemples-Des-Noms-De-Domaine-En-S\u00e9ries et Valeurs-Donn\u00e9es-S\u00e9ries peut-\u00eatre montr\u00e9.","Serie-Feldname-Beispiele und Serie-Daten-Werte-Beispiele k\u00f6nnen zeigen werden."};
        return texts[ILang];
    } // Text.exampleSeriesFieldNamesAndSeriesDataValuesCanBeShown(String)

    /**
     * Table counterpart of the series example hint.
     */
    public String exampleTableColumnFieldNamesAndTableDataValuesCanBeShown(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Example Table-Column-Field-Names And Table-Data-Values can be shown.","Les Exemples des Noms-De-Domaines-Des-Collones-de-Table et des Valeurs-Donn\u00e9es-de-Table peut-\u00eatre montr\u00e9.","Tabelle-Spalte-Feldname-Beispiele und Tabelle-Datenwerte-Beispiele k\u00f6nnen Zeigen werden."};
        return texts[ILang];
    } // Text.exampleTableColumnFieldNamesAndTableDataValuesCanBeShown(String)

    /**
     * Menu wording: Exit, Finir or Verlassen.
     */
    public String exit(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Exit","Finir","Verlassen"};
        return texts[ILang];
    } // Text.exit(String)

    /**
     * Progress word shown while exiting.
     */
    public String exiting(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Exiting","Sortant","Verlassend"};
        return texts[ILang];
    } // Text.exiting(String)

    /**
     * Plural label for fields.
     */
    public String fields(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Fields","Domaines","Felde"};
        return texts[ILang];
    } // Text.fields(String)

    /**
     * {0} takes the field. The French n''est is doubled so MessageFormat keeps one apostrophe.
     */
    public String fieldFIsNotAlphabetic(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-{0} is not Alphabetic.","Domaine-{0} n''est-pas-Alphab\u00e9tique.","Feld-{0} ist nicht Alphabetisch."};
        return texts[ILang];
    } // Text.fieldFIsNotAlphabetic(String)

    /**
     * Singular label for a field name.
     */
    public String fieldName(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Name","Domaine-Nom","Feldname"};
        return texts[ILang];
    } // Text.fieldName(String)

    /**
     * {0} is the old name and {1} the new one. For example, x and y give Field-Name has been
     * changed From x To y.
     */
    public String fieldNameRenamed(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Name has been changed From {0} To {1}.","Nom-De-Domaine \u00e9tait chang\u00e9 De {0} \u00c0 {1}.","Feldname war Von {0} Zu {1} Ge\u00e4ndert."};
        return texts[ILang];
    } // Text.fieldNameRenamed(String)

    /**
     * Label for a field's number.
     */
    public String fieldNumber(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Number","Domaine-Num\u00e9ro","Feld-Nummer"};
        return texts[ILang];
    } // Text.fieldNumber(String)

    /**
     * Status line with no placeholders.
     */
    public String fieldsAreNotNumeric(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Fields are Not-Numeric","Les Domaines ne sont pas Num\u00e9riques","Die-Felde sind Nicht-Numerishe"};
        return texts[ILang];
    } // Text.fieldsAreNotNumeric(String)

    /**
     * Plural label for field names.
     */
    public String fieldNames(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Names","Noms-Des-Domaines","Feldnamen"};
        return texts[ILang];
    } // Text.fieldNames(String)

    /**
     * Returns the abbreviation FDS, SDD or FTZ by language, the forms the longer FDS texts embed.
     */
    public String fds(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"FDS","SDD","FTZ"};
        return texts[ILang];
    } // Text.fds(String)

    /**
     * Returns XML for any language; no array is built because the word is the same in all three.
     */
    public String xml(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String xml="XML";
        return xml;
    } // Text.xml(String)

    /**
     * Starts with a space, so appending it to a count gives, for example, 3 Fields selected.
     */
    public String fieldsSelected(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={" Fields selected"," Domaines s\u00e9lectionn\u00e9s"," Felde gew\u00e4hlten"};
        return texts[ILang];
    } // Text->fieldsSelected(String)

    /**
     * Pattern form of fieldsSelected with {0} for the count. French marks the plural as
     * sélectionné(s).
     */
    public String fFieldsSelected(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"{0} Fields selected","{0} Domaines s\u00e9lectionn\u00e9(s)","{0} Felde gew\u00e4hlten"};
        return texts[ILang];
    } // Text->fFieldsSelected(String)

    /**
     * Returns the unfilled pattern, while the overload below fills {0}. The French entry ends with
     * a space after the full stop.
     */
    public String buttonB(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Button {0}.","Bouton {0}. ","Knopf {0}."};
        return texts[ILang];
    } // Text->buttonB(String)

    /**
     * Formats the pattern here. 3 gives Button 3., Bouton 3. with a trailing space, or Knopf 3.
     * MessageFormat applies locale grouping, so 1000 becomes 1,000 in an English locale.
     */
    public String buttonB(int number,String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Button {0}.","Bouton {0}. ","Knopf {0}."};
        String m=MessageFormat.format(texts[ILang],number);
        return m;
    } // Text.buttonB(int,String)

    /**
     * {0} takes the button and {1} what was chosen. For example, 2 and x give Button 2 selected :
     * x.
     */
    public String bNButtonSelected(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Button {0} selected : {1}.","Bouton {0} s\u00e9lectionn\u00e9 : {1}. ","Knopf {0} gew\u00e4hlten : {1} ."};
        return texts[ILang];
    } // Text.bNButtonSelected(String)

    /**
     * Label for the field selector.
     */
    public String fieldsSelector(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Fields-Selector","Domaines-Selecteur","Feldew\u00e4hler"};
        return texts[ILang];
    } // Text.fieldsSelector(String)

    /**
     * Maps the English keys Alphabetic, Alphanumeric, Numeric and Unknown to their translations by
     * calling the single-purpose getters. The match is exact and case-sensitive, so numeric in
     * lower case, or null, falls through to IllegalArgumentException, whose message is the key
     * itself.
     */
    public String fieldType(String fieldType,String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        // The literal is the receiver of equals, so a null fieldType gives false rather than a
        // NullPointerException.
        if("Alphabetic".equals(fieldType)) return alphabetic(notice);
        else if("Alphanumeric".equals(fieldType)) return alphanumeric(notice);
        else if("Numeric".equals(fieldType)) return numeric(notice);
        else if("Unknown".equals(fieldType)) return unknown(notice);
        else throw new IllegalArgumentException(fieldType);
    } // Text.fieldType(String,String)

    /**
     * Menu label. German keeps the English word File.
     */
    public String fileMenu(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"File-Menu","Menu-\u00c0-Fichier","File-Men\u00fc"};
        return texts[ILang];
    } // Text.fileMenu(String)

    /**
     * {0} takes the field. For example, 4 gives Field-4 is Empty.
     */
    public String fieldFIsEmpty(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-{0} is Empty.","Domaine-{0} est Vide.","Feld-{0} ist Leer."};
        return texts[ILang];
    } // Text.fieldFIsEmpty(String)

    /**
     * {0} takes the field-name position.
     */
    public String errorInFieldNameN(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error in Field-Name-{0}.","Erreur dans Nom-De-Domaine-{0}.","Fehler in Feld-Name-{0}."};
        return texts[ILang];
    } // Text.errorInFieldNameN(String)

    /**
     * {0} takes whatever was entered, inserted unchanged by MessageFormat.
     */
    public String expWasEntered(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"{0} was entered.","{0} \u00e9tait import\u00e9.","{0} war importierte."};
        return texts[ILang];
    } // Text.expWasEntered(String)

    /**
     * Error label for field names.
     */
    public String fieldNameError(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Name-Error.","Nom-De-Domaine-Erreur.","Feld-Name-Fehler."};
        return texts[ILang];
    } // Text.fieldNameError(String)

    /**
     * {0} takes the name's position.
     */
    public String fieldNameFIsEmpty(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Name-{0} is Empty.","Nom-de-Domaine-{0} est Vide.","Feld-Name-{0} ist Leer."};
        return texts[ILang];
    } // Text.fieldNameFIsEmpty(String)

    /**
     * Status line for an empty first line.
     */
    public String firstLineIsEmpty(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"First-Line is Empty.","Premi\u00e8re-Ligne est Vide.","Erste-Linie ist Leer."};
        return texts[ILang];
    } // Text.firstLineIsEmpty(String)

    /**
     * Label for the first line.
     */
    public String firstLine(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"First-Line.","Premi\u00e8re-Ligne.","Erste-Linie."};
        return texts[ILang];
    } // Text.firstLine(String)

    /**
     * Single-word label for the foreground.
     */
    public String foreground(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Foreground","En-Avant","Vordergrund"};
        return texts[ILang];
    } // Text.foreground(String)

    /**
     * Label combining the foreground and colour words.
     */
    public String foregroundColour(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Foreground-Colour","Couleur-En-Avant","Vordergrund-Farbe"};
        return texts[ILang];
    } // Text.foregroundColour(String)

    /**
     * {0} is the line and {1} the column. 3 and 2 give Line-3-Column-2 is Empty.
     */
    public String lineLColumnCIsEmpty(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Line-{0}-Column-{1} is Empty.","Ligne-{0}-Colonne-{1} est Vide.","Linie-{0}-Spalte-{1} ist Leer."};
        return texts[ILang];
    } // Text.lineLColumnCIsEmpty(String)

    /**
     * {0} is the first line's length, {1} the other line's number and {2} that line's length. 4, 7
     * and 3 give First-Line-Of-Length-4 does Not-Equal Line-7 of Length-3.
     */
    public String firstLineOfLengthLDoesNotEqualLineLOfLengthL(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"First-Line-Of-Length-{0} does Not-Equal Line-{1} of Length-{2}.","Premi\u00e8re-Ligne-De-Longueur-{0} N''est-Pas-\u00c9gal \u00c0 La Ligne-{1} de Longueur-{2}.","Erste-Linie-Mit-Lang-{0} und Linie-{1}-Mit-Lang-{2} sind Nicht-Gleich."};
        return texts[ILang];
    } // Text.firstLineOfLengthLDoesNotEqualLineLOfLengthL(String)

    /**
     * {0} takes the line number.
     */
    public String lineNIsOfZeroLength(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Line-{0} is of Zero-Length.","Ligne-{0} est de Longueur-Z\u00e9ro.","Linie-{0} mit Lang-Null."};
        return texts[ILang];
    } // Text.lineNIsOfZeroLength(String)

    /**
     * Menu wording: Help, Aide or Hilfe.
     */
    public String help(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Help","Aide","Hilfe"};
        return texts[ILang];
    } // Text.help(String)

    /**
     * Label for horizontal shift.
     */
    public String horizontalShift(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Horizontal-Shift","D\u00e9placement-Horizontal","Horizontale-Vershiebung"};
        return texts[ILang];
    } // Text.horizontalShift(String)

    /**
     * Label for the horizontal axis. German adds X.
     */
    public String horizontalAxis(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Horizontal-Axis","Axe-Horizontal","Horizontale-X-Achse"};
        return texts[ILang];
    } // Text.horizontalAxis(String)

    /**
     * Names the Select-First-Column-Of-Series button in exactly the wording
     * selectFirstColumnOfSeries returns, in each language, so the two have to be changed together.
     */
    public String ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClickSelectFirstColumnOfSeriesButtonToImportSeries(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"If the Data is in Series-Format, and First-Column contains Row-Names, Click Select-First-Column-Of-Series Button to Import-Series.","Si les Donn\u00e9es est en Format-S\u00e9ries, et la Colonne-Premi\u00e8re contient les Noms-Des-Rangs, d\u00e9clic le Bouton S\u00e9lectionner-Premi\u00e8re-Colonne-De-S\u00e9ries pour Importer-Les-S\u00e9ries","Wenn die Daten in Serienformat ist, und wenn Erste-Spalte Reihennamen enth\u00e4lt, Klicken den W\u00e4hlen-Erst-Spalte-Von-Series Knopf an, um Serie zu importieren."};
        return texts[ILang];
    } // Text.ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClickSelectFirstColumnOfSeriesButtonToImportSeries(String)

    /**
     * Ends with a space and no full stop, leaving the sentence open for text appended after it.
     * The German entry ends with mit and a space.
     */
    public String ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClick(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"If the Data is in Series-Format, and First-Column contains Row-Names, Click ","Si les Donn\u00e9es est en Format-S\u00e9ries, et la Colonne-Premi\u00e8re contient les Noms-Des-Rangs, d\u00e9clic le Bouton ","Wenn die Daten in Serienformat ist, und wenn Erste-Spalte Reihennamen enth\u00e4lt, Klicken den Knopf mit "};
        return texts[ILang];
    } // Text.ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClick(String)

    /**
     * Same open ending as the method above, prefixed with a series heading.
     */
    public String seriesDataIfDataAreaIsInSeriesFormatAndFirstColumnContainsRowNamesClick(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Series Data - If the Data is in Series-Format, and First-Column contains Row-Names, Click ","Format-S\u00e9ries - Si les Donn\u00e9es est en Format-S\u00e9ries, et la Colonne-Premi\u00e8re contient les Noms-Des-Rangs, d\u00e9clic le Bouton ","Serienformat - Wenn die Daten in Serienformat ist, und wenn Erste-Spalte Reihennamen enth\u00e4lt, Klicken den Knopf mit "};
        return texts[ILang];
    } // Text.seriesDataIfDataAreaIsInSeriesFormatAndFirstColumnContainsRowNamesClick(String)

    /**
     * Variant that speaks of the data area. It also ends with a space.
     */
    public String seriesDataIfDataAreaContainsSeriesFormatDataAndFirstColumnContainsRowNamesClick(String notice){
        if("\u00a9  J Doe 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Series Data - If the Data Area contains Series-Format-Data, and First-Column contains Row-Names, Click ","Format-S\u00e9ries - Si la r\u00e9gion des Donn\u00e9es est en Format-S\u00e9ries, et la Colonne-Premi\u00e8re contient les Noms-Des-Rangs, d\u00e9clic le Bouton ","Serienformat - Wenn die Datenbereich in Serienformat ist, und wenn Erste-Spalte Reihennamen enth\u00e4lt, klicken den Knopf mit "};
        return texts[ILang];
    }

   /**
    * The parameter here is named key and is compared with the literal on the right. The outcome is
    * the same as in the other getters.
    */
   public String importSeries (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series", 
         "Importer Séries", 
         "Importieren Serien"};
      return texts[ILang];
   }

   /**
    * Starts in lower case (to, pour, um), so it reads as the end of a sentence begun by another
    * text.
    */
   public String toImportSeriesData (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"to Import Series-Data.", 
         "pour Importer Données est en Format-Séries.", 
         "um Daten in Serienformat zu importieren."};
      return texts[ILang];
   }

   /**
    * Import label for tables.
    */
   public String importTable (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Table", 
         "Importer Table", 
         "Importieren Tabelle"};
      return texts[ILang];
   }

   /**
    * Import label for the table data area alone.
    */
   public String importTableFormatDataAreaOnly (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Table-Format Data-Area only", 
         "Importer région des Données seule en Format Table", 
         "Importieren nur Tabelleformat-Datenbereich"};
      return texts[ILang];
   }

   /**
    * Import label for text read with a regular expression.
    */
   public String importTextUsingRegularExpression (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Text Using Regular Expression", 
         "Importer Texte utilisant Expression-Regular", 
         "Importieren Text brauchend Regelmässig-Ausdruck"};
      return texts[ILang];
   }

   /**
    * Import label for the series data area alone.
    */
   public String importSeriesFormatDataAreaOnly (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series-Format Data-Area only", 
         "Importer Région des Données en Format-Séries seule", 
         "Importieren nur Serienformat-Datenbereich"};
      return texts[ILang];
   }

   /**
    * Import label for the series field-names area together with the data area.
    */
   public String importSeriesFormatFieldNamesAreaAndDataArea (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series-Format Field-Names-Area And Data-Area", 
         "Importer Région-des-Noms-Des-Domaines et Région-des-Données en Séries-Format ", 
         "Importieren Serienformat Feldnamenbereich und Datenbereich"};
      return texts[ILang];
   }

   /**
    * The German entry is word for word the same as importSeriesFormatFieldNamesAreaAndDataArea's;
    * only the English and French texts differ between the two.
    */
   public String importSeriesFormatFieldNamesRowsAndDataArea (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series-Format Field-Names Area And Data Area", 
         "Importer Régions Séries-Format des Noms-Des-Domaines et des Données", 
         "Importieren Serienformat Feldnamenbereich und Datenbereich"};
      return texts[ILang];
   }

   /**
    * Import label for series data that carries row names.
    */
   public String importSeriesFormatDataAreaWithFieldRowNames (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series-Format Data Area with Field-Row-Names", 
         "Importer Région des Données en Séries avec Domaines-des-Noms-des-Rangs", 
         "Importieren SerienDatenbereich mit Feldreihenamen"};
      return texts[ILang];
   }

   /**
    * Import label for table data that carries column names.
    */
   public String importTableFormatDataAreaWithFieldNames (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Table-Format Data Area with Field-Names", 
         "Importer Région des Données en Format-Table avec Noms-Des-Colonnes", 
         "Importieren TabelleformatDatenbereich mit Spaltenamen"};
      return texts[ILang];
   }

   /**
    * Import label for a names line plus a data area.
    */
   public String importTableFormatFieldNamesLineAndDataArea (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Table-Format Field-Names Line And Data Area", 
         "Importer Ligne des Noms-Des-Colonnes et Région des Données en Format-Table", 
         "Importieren Tabelleformat Spaltenamenlinie und Datenbereich"};
      return texts[ILang];
   }

   /**
    * Quotes selectFirstRowOfTable's button label word for word in each language.
    */
   public String ifTheDataIsInTableFormatAndFirstLineContainsColumnNamesClickSelectFirstRowOfTableButtonToImportTable (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"If the Data is in Table Format, and First Line Contains Column-Names, Click Select-First-Row-Of-Table Button To Import Table.", 
         "Si les Données est en Format Table, et la Rang Première contient les Noms-Des-Colonnes, déclic le Bouton Sélectionner-Première-Rang-De-Table pour Importer La Table.", 
         "Wenn die Daten in Tabelleformat ist, Und Wenn Erste Reihe Spaltennamen Enthält, Klicken den Wählen-Erst-Reihe-Von-Tabelle Knopfe an, um Tabelle zu Importieren."};
      return texts[ILang];
   }

   /**
    * Ends with a colon, so it reads as a lead-in to a button shown after it.
    */
   public String tableFormatDataIfFirstLineOfDataAreaContainsColumnNamesToImportDataAreaOnlyClick (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Table-Format Data - If first line of Data area contains Column-Names, to Import Data area only, Click :", 
         "Données en Format Table - Si la rang première de région des Données contient les Noms-Des-Colonnes, pour importer région seule des Données faire déclic :", 
         "Tabelleformatdatenbereich - Wenn erste Reihe von Datenbereiches Spaltennamen enthält, um nur Datenbereich zu Importieren, kann man klicken :"};
      return texts[ILang];
   }

   /**
    * Quotes the importAsSeries label, Import-As-Series, in each language's own wording.
    */
   public String ifTheDataSeriesDoesNotContainRowNamesEnterLineSeparatedRowNamesInLeftColumnThenClickImportAsSeries (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"If the Data-Series does not contain row names, enter line-separated row names in left column, then click Import-As-Series.", 
         "Si les Séries-De-Données ne contiennent pas les Noms-Des-Rangs, inscrire les Noms-Des-Rangs séparés par lignes dans la colonne à gauche, puis déclic Importer-Comme-Séries.", 
         "Wenn die Datenserie nicht Reihennamen enthält, eingeben liniegetrennt Reihennamen in linke Spalte, dann klicken Importieren-Wie-Serie."};
      return texts[ILang];
   }

   /**
    * Open-ended variant ending with click and no full stop.
    */
   public String seriesDataIfTheDataAreaDoesNotContainRowNamesEnterLineSeparatedRowNamesInLeftColumnThenClick (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Series data - If the data-area does not contain row names, enter line-separated row names in left column, then click", 
         "Format Séries - Si la région des Données ne contient pas les Noms-Des-Rangs, on peut inscrire les Noms-Des-Rangs séparé par lignes dans la colonne première à gauche, puis faire déclic le bouton", 
         "Seriedaten - Wenn Datenbereich nicht Reihennamen enthält, eingeben Sie liniegetrennt Reihennamen in linke Spalte, dann klicken"};
      return texts[ILang];
   }

   /**
    * The method name says field names, but each entry speaks of row names and series data.
    */
   public String importFieldNamesAndSeriesData (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Row-names and Series-Data", 
         "Importer Noms-Des-Rangs et Séries", 
         "Importieren Reihennamen und Seriedaten"};
      return texts[ILang];
   }

   /**
    * Quotes the importAsTable label in each language.
    */
   public String ifTheDataTableDoesNotContainColumnNamesEnterCommaSeparatedColumnNamesInTopLineThenClickImportAsTable (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"If the Data-Table does not contain Columns-Names, enter Comma-Separated Column-Names in top line, then click Import-As-Table.", 
         "Si la Table-De-Données ne contient pas des Noms-Des-Colonnes, inscrire des Noms-Des-Colonnes Virgule-Séparés dans la ligne en haut, puis déclic Importer-Comme-Table", 
         "Wenn die Datenserie nicht Spaltennamen enthält, eingeben Kommagetrennt Spaltennamen in oberer Linie, dann klicken Importieren-Wie-Tabelle."};
      return texts[ILang];
   }

   /**
    * Ends with a colon in each language.
    */
   public String tableFormatDataifTheDataAreaDoesNotContainColumnNamesEnterCommaSeparatedColumnNamesInTopLineThenClick (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Table-Format data - If Data area does not contain Columns-Names, enter Comma-Separated Column-Names in Field-Names line, then click :", 
         "Données en format Table - Si région Données ne contient pas des Noms-Des-Colonnes, on peut inscrire des Données-Virgule-Séparées Noms-Des-Colonnes dans la ligne Noms-Des-Domaines, puis faire déclic :", 
         "TabelleformatDaten - Wenn Datenbereich Spaltennamen nicht enthält, kann man Komma-Getrennt Spaltennamen in Feldname-Linie eingeben, dann klicken:"};
      return texts[ILang];
   }

   /**
    * Delimiter-symbol variant of the method above.
    */
   public String tableFormatDataifTheDataAreaDoesNotContainColumnNamesEnterSymbolDelimitedColumnNamesInTopLineThenClick (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Table-Format data - If Data area does not contain Columns-Names, enter Symbol-Delimited Column-Names in Field-Names line, then click :", 
         "Données en format Table - Si région Données ne contient pas des Noms-Des-Colonnes, on peut inscrire des Noms-Des-Colonnes séparés par Symbole(s) de Domaine-Delimitation dans la ligne Noms-Des-Domaines, puis faire déclic :", 
         "TabelleformatDaten - Wenn Datenbereich Spaltennamen nicht enthält, kann man Spaltennamen mit Feld-Trennzeichen in Feldname-Linie eingeben, dann klicken:"};
      return texts[ILang];
   }

   /**
    * Hyphenated, translated form of the ImportCSVText constant.
    */
   public String importCSVText (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-CSV-Text", 
         "Importer-Texte-DVS-(CSV)", 
         "Importieren KGD-(CSV)-Text"};
      return texts[ILang];
   }

   /**
    * Button label quoted by the row-name hint above.
    */
   public String importAsSeries (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-As-Series", 
         "Importer-Comme-Séries", 
         "Importieren-Wie-Serie"};
      return texts[ILang];
   }

   /**
    * Button label quoted by the column-name hint above.
    */
   public String importAsTable (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-As-Table", 
         "Importer-Comme-Table", 
         "Importieren-Wie-Tabelle"};
      return texts[ILang];
   }

   /**
    * Import label for XML.
    */
   public String importXML (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-XML", 
         "Importer-XML", 
         "Importieren-XML"};
      return texts[ILang];
   }

   /**
    * Import label for CSV series.
    */
   public String importCSVSeries (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import CSV Series", 
         "Importer Séries DVS (CSV)", 
         "Importieren KGD (CSV) Serie"};
      return texts[ILang];
   }

   /**
    * Import label for FDS series.
    */
   public String importFDSSeries (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import FDS Series", 
         "Importer Séries SDD", 
         "Importieren FTZ Serien"};
      return texts[ILang];
   }

   /**
    * Import label for CSV tables.
    */
   public String importCSVTable (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import CSV Table", 
         "Importer Table DVS (CSV)", 
         "Importieren KGD (CSV) Tabelle"};
      return texts[ILang];
   }

   /**
    * The English entry ends with a trailing space.
    */
   public String importFDSTable (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import FDS Table ", 
         "Importer Table-SDD", 
         "Importieren FTZ-Tabelle"};
      return texts[ILang];
   }

   /**
    * Import label for delimiter-symbol tables.
    */
   public String importFieldDelimiterSymbolTable (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Field-Delimiter-Symbol Table", 
         "Importer Table Symbole(s) de Domaine-Delimitation", 
         "Importieren Feld-Trennzeichen-Tabelle"};
      return texts[ILang];
   }

   /**
    * Import label for delimiter-symbol series.
    */
   public String importFieldDelimiterSymbolSeries (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Field-Delimiter-Symbol Series", 
         "Importer Séries Symbole(s) de Domaine-Delimitation", 
         "Importieren Feld-Trennzeichen-Serie"};
      return texts[ILang];
   }

   /**
    * Import label for delimiter-symbol text.
    */
   public String importFieldDelimiterSymbolText (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Field-Delimiter-Symbol Text", 
         "Importer Texte de Symbole(s) de Domaine-Delimitation", 
         "Importieren Feld-Trennzeichen-Text"};
      return texts[ILang];
   }

   /**
    * Error counterpart of importFieldDelimiterSymbolText.
    */
   public String errorImportFieldDelimiterSymbolText (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Error attempting to Import Field-Delimiter-Symbol Text.", 
         "Erreur en essayant de Importer Texte de Symbole(s) de Domaine-Delimitation.", 
         "Fehler während versuchend Importieren Feld-Trennzeichen-Text."};
      return texts[ILang];
   }

   /**
    * Help line about where imported data appears.
    */
   public String importedDataIsDisplayedInLowerRightArea (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Imported Data is displayed in Lower-Right-Area.", 
         "Données Importé est affichées dans la Région-À-Droite Plus-Bas.", 
         "Importierte Daten ist in Unter-Rechts-Bereich Gezeigt."};
      return texts[ILang];
   }

   /**
    * {0} is the row count and {1} the column count. 10 and 4 give Importing 10-Rows and 4-Columns.
    */
   public String importingRRowsAndCColumns (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Importing {0}-Rows and {1}-Columns.", 
         "Important {0}-Rangs et {1}-Colonnes.", 
         "Importiert {0}-Reihen und {1}-Spalten."};
      return texts[ILang];
   }

   /**
    * Import label for an XML file.
    */
   public String importXMLFile (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-XML-File", 
         "Importer-Fichier-XML", 
         "Importieren-XML-File"};
      return texts[ILang];
   }

   /**
    * Progress line with no counts.
    */
   public String importingRowsAndColumns (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Importing Rows-And-Columns.", 
         "Important Rangs-Et-Colonnes.", 
         "Importiert Reihen-Und-Spalten."};
      return texts[ILang];
   }

   /**
    * Import label for XML text.
    */
   public String importXMLText (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-XML-Text", 
         "Importer-Texte-XML", 
         "Importieren XML-Text"};
      return texts[ILang];
   }

   /**
    * {0} takes the row count and {1} the column count.
    */
   public String rRowsAndCColumnsSuccessfullyAnalysed (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"{0}-Rows and {1}-Columns Successfully-Analysed.", 
         "{0}-Rangs et {1}-Colonnes Analysé-Avec-Succès.", 
         "{0}-Reihen und {1}-Spalten Erfolgreich-Untersucht."};
      return texts[ILang];
   }

   /**
    * {0} takes the path that was read.
    */
   public String pathReadSuccessfully (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"{0}-Read-Successfully.", 
         "{0}-Liré-Avec-Succès.", 
         "{0}-Erfolgreich-Liest."};
      return texts[ILang];
   }

   /**
    * Label: Comments, Commentaire or Kommentar.
    */
   public String comments (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Comments", 
         "Commentaire", 
         "Kommentar"};
      return texts[ILang];
   }

   /**
    * One-sentence rule about line breaks in names and values.
    */
   public String individualFieldNamesAndDataValuesShouldNotContainNewLineCharacters (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Individual Field-Names and Data-Values should not contain New-Line characters.", 
         "Il faut que les Noms-Des-Domaines individuels et les Valeurs-Données individuels ne contiennent pas les caractères Nouvelle-Ligne", 
         "Individuelle Feld-Namen und Daten-Werte sollten nicht Neulinie Zeichene enthalten."};
      return texts[ILang];
   }

   /**
    * Label: Language, Langue or Sprache.
    */
   public String language (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Language", 
         "Langue", 
         "Sprache"};
      return texts[ILang];
   }

   /**
    * Prompt for choosing a language.
    */
   public String selectPreferredLanguageFromList (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Select preferred Language From List.", 
         "Choisissez-vous votre langue préféré de Liste.", 
         "Wählen bevorzugte Sprache von Liste."};
      return texts[ILang];
   }

   /**
    * Label for length.
    */
   public String length (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Length", 
         "Longueur", 
         "Lang"};
      return texts[ILang];
   }

   /**
    * Label for the licence code.
    */
   public String licenseCode (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Code", 
         "Chiffre-Licence", 
         "Lizenz-Ziffer"};
      return texts[ILang];
   }

   /**
    * Error label for the licence code.
    */
   public String licenseCodeError (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Code-Error", 
         "Chiffre-Licence-Erreur", 
         "Lizenz-Ziffer-Fehler"};
      return texts[ILang];
   }

   /**
    * General licence error label.
    */
   public String licenseError (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Error", 
         "Licence-Erreur", 
         "Lizenz-Fehler"};
      return texts[ILang];
   }

   /**
    * Status line for a licence that was found.
    */
   public String licenseFound (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Found.", 
         "Licence-Trouvé", 
         "Lizenz-Gefunden"};
      return texts[ILang];
   }

   /**
    * Label for the licence version.
    */
   public String licenseVersion (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Version", 
         "Version-De-Licence", 
         "Lizenz-Version"};
      return texts[ILang];
   }

   /**
    * Plural label for lines.
    */
   public String lines (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Lines", 
         "Lignes", 
         "Linien"};
      return texts[ILang];
   }

   /**
    * {0} is the line and {1} its length. 3 and 12 give Line-3 has Length-12.
    */
   public String lineLHasLengthL (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Line-{0} has Length-{1}.", 
         "Ligne-{0} a Longueur-{1}.", 
         "Linie-{0} hat Lang-{1}."};
      return texts[ILang];
   }

   /**
    * {0} takes the line. The length 1 is written into the text.
    */
   public String seriesLineLHasLengthOne (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Series-Line {0} has Length 1.", 
         "Ligne {0} en format Séries a Longueur 1.", 
         "Serie-Linie {0} hat Lang 1."};
      return texts[ILang];
   }

   /**
    * Fixed text with no placeholders; both the line number and the length are written in.
    */
   public String firstSeriesLineOneHasLengthOne (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"First Series-Line 1 has Length 1.", 
         "Première Ligne en format Séries a Longueur 1.", 
         "Erste Serie-Linie 1 hat Lang 1."};
      return texts[ILang];
   }

   /**
    * {0} takes the byte count, grouped by locale.
    */
   public String nBytesRead (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"{0}-Bytes-Read.", 
         "{0}-Octet-Lué.", 
         "{0}-Byten-Eingelest."};
      return texts[ILang];
   }

   /**
    * {0} takes the line count.
    */
   public String nLinesRead (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"{0}-Lines-Read.", 
         "{0}-Lignes-Lué.", 
         "{0}-Linien-Eingelest."};
      return texts[ILang];
   }

   /**
    * Label for the lower control panel.
    */
   public String lowerControlPanel (String key) {
      if (key != "©  J Doe 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Lower-Control-Panel", 
         "Tableau-De-Bord", 
         "Niedriger-Steuertafel"};
      return texts[ILang];
   }

   /**
    * {0} takes the value's position.
    */
   public String valueNIsEmpty(String key)
      {
      if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();
      String[] p =
         {
         "Value-{0} is Empty.",
         "Valeur-{0} est Vide.",
         "Wert-{0} ist Leer." };
      return p[ILang];
      }

   /**
    * One of three memory labels, with freeMemory and totalMemory. It holds no figure itself.
    */
   public String maxMemory(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Max-Memory",
          "Mémoire-Maximum",
          "Höchst-Speicher" };
      return p[ILang];
      }

   /**
    * Memory label for free memory.
    */
   public String freeMemory(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Free-Memory",
          "Mémoire-Libre",
          "Frei-Speicher" };
      return p[ILang];
      }

   /**
    * Memory label for total memory.
    */
   public String totalMemory(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Total-Memory",
          "Mémoire-Total",
          "Insgesamt-Speicher" };
      return p[ILang];
      }

   /**
    * Label for a maximum value.
    */
   public String maxValue(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Max-Value",
          "Valeur-Maximum",
          "Höchstwert" };
      return p[ILang];
      }

   /**
    * English and French entries are identical; German uses Meldungen.
    */
   public String messages(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Messages",
          "Messages",
          "Meldungen" };
      return p[ILang];
      }

   /**
    * Label for a minimum value, paired with maxValue.
    */
   public String minValue(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Min-Value",
          "Valeur-Minimum",
          "Tiefstwert" };
      return p[ILang];
      }

   /**
    * English and German both return Name.
    */
   public String name(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Name",
          "Nom",
          "Name" };
      return p[ILang];
      }

   /**
    * French and German write the number 0 where English uses No.
    */
   public String noFieldsSelected(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "No-Fields Selected",
          "0-Domaines Sélectionnés",
          "0-Felde Gewählten" };
      return p[ILang];
      }

   /**
    * Also reached through fieldType("Numeric", ...).
    */
   public String numeric(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Numeric",
          "Numérique",
          "Numerish" };
      return p[ILang];
      }


   /**
    * Not-found message for the number table.
    */
   public String numberTableNotFound(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Number-Table Not-Found.",
          "Table-Numérique ne peut pas Être trouvé.",
          "Numerishe-Tabelle kann Nicht-Gefunden sein." };
      return p[ILang];
      }

   /**
    * Hint that a number table can come from a text table.
    */
   public String numberTableCanBeCreatedFromTextTable(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Number-Table can be created from Text-Table.",
          "Table-Numérique peut-être créeé de la Table-De-Texte.",
          "Numerishe-Tabelle kann von Texttabelle geschaffen sein." };
      return p[ILang];
      }

   /**
    * The same hint with the subject put first.
    */
   public String oneCanCreateNumberTableFromTextTable(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "One can create Number-Table from Text-Table.",
          "On peut créer Table-Numérique de la Table-Texte.",
          "Man kann Numerishe-Tabelle aus Texttabelle geschaffen." };
      return p[ILang];
      }


   /**
    * Label for the line viewer.
    */
   public String lineViewer(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Line-Viewer",
          "Graphique-à-Ligne",
          "Linie-Schaubild" };
      return p[ILang];
      }


   /**
    * Label for the series viewer.
    */
   public String seriesViewer(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Series-Viewer",
          "Vitre-À-Séries",
          "Serie-Schaubild" };
      return p[ILang];
      }


   /**
    * Status line for input with a single line.
    */
   public String only1LineFound(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Only-One-Line-Found.",
          "Seulement-Un-Ligne-Trouvé.",
          "Nur-Eine-Linie-Gefunden." };
      return p[ILang];
      }

   /**
    * Menu wording: Open, Ouvrir or Öffnen.
    */
   public String open(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open",
          "Ouvrir",
          "Öffnen" };
      return p[ILang];
      }

   /**
    * English and German both return File.
    */
   public String file(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "File",
          "Fichier",
          "File" };
      return p[ILang];
      }


   /**
    * {0} takes the unrecognised item.
    */
   public String lNotRecognised(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "{0} not recognised.",
          "{0} ne pouvait pas identifier.",
          "{0} nicht erkennt." };
      return p[ILang];
      }


   /**
    * Menu wording for opening a file.
    */
   public String openFile(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open-File",
          "Ouvrir-Fichier",
          "Öffnen-File" };
      return p[ILang];
      }


   /**
    * Menu wording that includes the CSV abbreviation.
    */
   public String openCSVFile(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open CSV File",
          "Ouvrir Fichier DVS (CSV)",
          "Öffnen KGD (CSV) File" };
      return p[ILang];
      }

   /**
    * Menu wording that includes the FDS abbreviation.
    */
   public String openFDSFile(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open FDS File",
          "Ouvrir Fichier SDD",
          "Öffnen FTZ File" };
      return p[ILang];
      }

   /**
    * Menu wording for opening with a regular expression.
    */
   public String openFileUsingRegularExpression(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open File using Regular-Expression",
          "Ouvrir Fichier utilisant Expression-Regular",
          "Öffnen File brauchend Regelmässig-Ausdruck" };
      return p[ILang];
      }

   /**
    * Status line for an empty expression line.
    */
   public String regularExpressionLineIsEmpty(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Regular-Expression Line is Empty.",
          "Ligne d' Expression-Regular est Vide.",
          "Regelmässig-Ausdruck-inie ist Leer." };
      return p[ILang];
      }

   /**
    * {0} takes the expression. MessageFormat inserts a String argument unchanged, so braces inside
    * the expression appear as typed.
    */
   public String regularExpressionSEntered(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Regular-Expression {0} was entered.",
          "Expression-Regular {0} était importé.",
          "Regelmässig-Ausdruck {0} war importierte." };
      return p[ILang];
      }

   /**
    * Four slots: {0} the datum, {1} and {2} its position and {3} the expression. For example, x,
    * 2, 3 and abc give Datum x At [ 2 , 3 ] Does Not Match Regular-Expression abc.
    */
   public String datumDAtRCDoesNotMatchExpressionE(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Datum {0} At [ {1} , {2} ] Does Not Match Regular-Expression {3}.",
          "Donnée {0} à [ {1} , {2} ] ne vaut pas l'' Expression-Regular {3}.",
          "Datum {0} an [ {1} , {2} ] entsprechend nicht mit Regelmässig-Ausdruck {3}." };
      return p[ILang];
      }

   /**
    * {0} the name, {1} its position and {2} the expression. The French l'' is doubled for
    * MessageFormat.
    */
   public String fieldNameFAtRDoesNotMatchExpression(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Field-Name {0} at [ {1} ] Does Not Match Regular-Expression {2}.",
          "Nom-De-Rang {0} à [ {1} ] ne vaut pas l'' Expression-Regular {2}.",
          "Reihename {0} an [ {1} ] entsprechend nicht mit Regelmässig-Ausdruck {2}." };
      return p[ILang];
      }

   /**
    * {1} comes before {0} in the text, so the first argument is the location and the second the
    * file. Formatting with dir and a.csv gives Opening-File-a.csv located at dir.
    */
   public String openingFileFLocatedAtL(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
         "Opening-File-{1} located at {0}.",
         "Ouvrant-Fichier-{1} situé À {0}.",
         "Öffnend File-{1} an {0}." };
      return p[ILang];
      }

   /**
    * Formats here, with name as {0} and path as {1}, which is the reverse of
    * openingFileFLocatedAtL's order. For example, app.cfg and conf give Configuration File app.cfg
    * located at conf.
    */
   public String configurationFileFLocatedAtL(String name, String path,String key)
   {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
     String[] p =
      {
     "Configuration File {0} located at {1}.",
     "Fichier-De-Configuration {0} situé à {1}.",
     "Konfiguration-File {0} an {1} gefundet." };
    String message;
    message = MessageFormat.format(p[ILang], name, path);
   return message;
   }

   /**
    * Menu wording for opening an XML file.
    */
   public String openXMLFile(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open-XML-File",
          "Ouvrir-Fichier-XML",
          "Öffnen-XML-File" };
      return p[ILang];
      }


   /**
    * Label for the data-set order.
    */
   public String dataSetOrder(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Data-Set-Order",
          "Ordre-De-Jeu-De-Données",
          "Daten-Satz-Ordnen" };
      return p[ILang];
      }


   /**
    * Same labels as paste returns. paste builds its own array, so the two have to be edited
    * together.
    */
   final static String[] Paste =
       {
       "Paste",
       "Insérér",
       "Einfügen" };

   /**
    * Returns from a local copy of the Paste labels.
    */
   public String paste(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Paste",
          "Insérér",
          "Einfügen" };
      return p[ILang];
      }


   /**
    * Label for the perimeter and area choice.
    */
   public String perimeterArea(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Perimeter-Area",
          "Périmètre-Région",
          "Umfang-Fläche" };
      return p[ILang];
      }



   /**
    * Prompt for an e-mail address.
    */
   public String pleaseEnterEMailAddress(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Please enter E-mail-Address.",
          "On peut inscrire Addresse-Courier-Électronique",
          "Bitte E-Post-Addresse Eingaben" };
      return p[ILang];
      }


   /**
    * Prompt for licence data.
    */
   public String pleaseEnterLicenseData(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Please enter License-Data",
          "Inscrire les Données-De-Licence s'il vous plâit",
          "Bitte Lizenz-Daten eingaben" };
      return p[ILang];
      }

   /**
    * Progress line ending with an ellipsis in each language.
    */
   public String pleaseWait(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Please-Wait ...",
          "Attendez-S'Il-Vous-Plâit ...",
          "Bitte-Warten ..." };
      return p[ILang];
      }


   /**
    * English and French entries are identical; German uses Punkte.
    */
   public String points(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Points",
          "Points",
          "Punkte" };
      return p[ILang];
      }


   /**
    * Label for the points viewer.
    */
   public String pointsViewer(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Points-Viewer",
          "Vitre-Points",
          "Punkte-Schaubild" };
      return p[ILang];
      }

   /**
    * Label for population variance.
    */
   public String populationVariance(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Population-Variance",
          "Variance-Population",
          "Population-Varianz" };
      return p[ILang];
      }


   /**
    * The method name mentions Alt-I, but the texts name only the Clear button.
    */
   public String pressClearAltIToClearFieldNamesAndSeriesDataValues(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Clear to clear Field-Names and Series-Data-Values.",
          "Appuyez-Vous sur Vider pour Nettoyer les Régions d'Entrées des Noms-Des-Domaines et les Valeurs-Données-En-Séries",
          "Drücken Löschen um Eingabebereichen von Feld-Namen und Serien-Daten-Werte zu löschen." };
      return p[ILang];
      }

   /**
    * Table counterpart of the Clear hint above.
    */
   public String pressClearAltIToClearFieldNamesAndTableDataValues(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Clear to clear Field-Names and Table-Data-Values.",
          "Appuyez-Vous sur Vider pour Nettoyer les Noms-Des-Domaines et les Valeurs-Données-En-Table",
          "Drücken Löschen um Feld-Namen und Tabelle-Daten-Werte zu löschen." };
      return p[ILang];
      }


   /**
    * Label pairing values and points with a slash.
    */
   public String valuesOrPoints(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Values / Points",
          "Valeurs / Points",
          "Werte / Punkte" };
      return p[ILang];
      }

   /**
    * Hint for the Confirm button.
    */
   public String pressConfirmToCommitData(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Confirm to Commit Data.",
          "Appuyez-Vous sur Confirmer pour Confirmer les Données.",
          "Drücken Bestätigen um Daten festzulegen." };
      return p[ILang];
      }


   /**
    * Hint for importing CSV series.
    */
   public String pressImportCSVSeriesAltIToImportFieldNamesAndSeriesDataValues(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-CSV-Series to Import Field-Names and Series-Data-Values.",
          "Appuyez-Vous sur Importer-DVS-(CSV)-Séries pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Séries.",
          "Drücken Importieren-KGD-(CSV)-Serie um Feld-Namen und Serien-Daten-Werte zu Importieren." };
      return p[ILang];
      }

   /**
    * Hint for importing CSV tables.
    */
   public String pressImportCSVTableAltIToImportFieldNamesAndTableDataValues(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-CSV-Table to Import Field-Names and Table-Data-Values.",
          "Appuyez-Vous sur Importer-Table-DVS-(CSV) pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Table.",
          "Drücken Importieren-KGD-(CSV)-Tabelle um Feld-Namen und Tabelle-Daten-Werte zu Importieren." };
      return p[ILang];
      }



   /**
    * Hint for importing FDS series.
    */
   public String pressImportFDSSeriesAltIToImportFieldNamesAndSeriesDataValues(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-FDS-Series to Import Field-Names and Series-Data-Values.",
          "Appuyez-Vous sur Importer-SDD-Séries pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Séries.",
          "Drücken Importieren-FTZ-Serie um Feld-Namen und Serien-Daten-Werte zu Importieren." };
      return p[ILang];
      }

   /**
    * Hint for importing FDS tables.
    */
   public String pressImportFDSTableAltIToImportFieldNamesAndTableDataValues(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-FDS-Table to Import Field-Names and Table-Data-Values.",
          "Appuyez-Vous sur Importer-Table-SDD pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Table.",
          "Drücken Importieren-FTZ-Tabelle um Feld-Namen und Tabelle-Daten-Werte zu Importieren." };
      return p[ILang];
      }



   /**
    * Hint for the plain Import-Series button.
    */
   public String pressImportSeriesAltIToImportFieldNamesAndSeriesDataValues(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-Series to Import Field-Names and Series-Data-Values.",
          "Appuyez-Vous sur Importer-Series pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Séries.",
          "Drücken Importieren-Serien um Feld-Namen und Serien-Daten-Werte zu Importieren." };
      return p[ILang];
      }


    /**
     * Hint for the plain Import-Table button.
     */
    public String pressImportTableAltIToImportFieldNamesAndTableDataValues(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-Table to Import Field-Names and Table-Data-Values.",
          "Appuyez-Vous sur Importer-Table pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Table.",
          "Drücken Importieren-Tabelle um Feld-Namen und Tabelle-Daten-Werte zu Importieren." };
      return p[ILang];
      }


   /**
    * Label for range.
    */
   public String range(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Range",
          "Gamme",
          "Wertebereich" };
      return p[ILang];
      }


   /**
    * Fallback label when no reason is known.
    */
   public String reasonUnknown(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Reason-Unknown",
          "Raison-Inconnu",
          "Grund-Unbekannt" };
      return p[ILang];
      }


   /**
    * Button wording for renaming.
    */
   public String rename(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Rename",
          "Changer-Nom",
          "Umbenennen" };
      return p[ILang];
      }


   /**
    * Button wording for reloading.
    */
   public String reload(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Reload",
          "Recharger",
          "Neu-Beladen" };
      return p[ILang];
      }

   /**
    * Button wording for resetting.
    */
   public String reset(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Reset",
          "Remettre",
          "Neu-Setzen" };
      return p[ILang];
      }


   /**
    * Series-layout sample: row name A followed by A1, A2 and A3, the transpose of the table
    * samples from datumA1DatumB1DatumC1 and its siblings.
    */
   public String rowNameADatumA1DatumA2DatumA3(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Row-Name-A, Datum-A1, Datum-A2, Datum-A3",
          "Nom-De-Rang-A, Donnée-A1, Donnée-A2, Donnée-A3",
          "Reihename-A, Datum-A1, Datum-A2, Datum-A3" };
      return p[ILang];
      }


   /**
    * Row B of the series sample.
    */
   public String rowNameBDatumB1DatumB2DatumB3(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Row-Name-B, Datum-B1, Datum-B2, Datum-B3",
          "Nom-De-Rang-B, Donnée-B1, Donnée-B2, Donnée-B3",
          "Reihename-B, Datum-B1, Datum-B2, Datum-B3" };
      return p[ILang];
      }


   /**
    * Row C, completing a 3 by 3 series sample.
    */
   public String rowNameCDatumC1DatumC2DatumC3(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Row-Name-C, Datum-C1, Datum-C2, Datum-C3",
          "Nom-De-Rang-C, Donnée-C1, Donnée-C2, Donnée-C3",
          "Reihename-C, Datum-C1, Datum-C2, Datum-C3" };
      return p[ILang];
      }

   /**
    * {0} takes the file that could not be created.
    */
   public String fileFCreationError(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "File-{0}-Creation-Error.",
          "Fichier-{0}-Création-Erreur.",
          "File-{0}-Schaffungfehler." };
      return p[ILang];
      }



   /**
    * Status line for an empty file name.
    */
   public String fileNameEmpty(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "File-Name is Empty.",
          "Nom-De-Fichier est Vide.",
          "Filename ist Leer." };
      return p[ILang];
      }


   /**
    * Label for a file name.
    */
   public String fileName(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "File-Name",
          "Nom-De-Fichier",
          "Filename" };
      return p[ILang];
      }


   /**
    * Label quoted word for word by selectStoreDiagramToStoreDiagramImageToFile in each language.
    */
   public String storeDiagramToFile(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Store-Diagram-To-File",
          "Conserver-Figure-à-Fichier",
          "Sichern-Diagramm-zu-File" };
      return p[ILang];
      }

   /**
    * Label for series-format data.
    */
   public String seriesFormatData(String key)
      {
     if ("\u00a9  J Doe 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Series-Format-Data",
          "Données en Format-Séries",
          "Serien-Format-Daten" };
      return p[ILang];
      }


	/**
	 * Quotes the storeDiagramToFile label in each language. The first entry is English as the
	 * inline comment requires, so index 0 matches E.
	 */
	@SuppressWarnings("empty-statement")
	public String selectStoreDiagramToStoreDiagramImageToFile(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Select Store-Diagram-To-File to store Diagram-Image to File."	  // American English
		,	"On peut sélectionner Conserver-Figure-à-Fichier pour conserver Image de la Figure à Fichier."	  // French
		,	"Wählen-Sie Sichern-Diagramm-zu-File um Diagramm-Bild zu File zu speichern."	  // German
		};
		return texts[ILang];
	}

	/**
	 * Label for storing an image to a file.
	 */
	public String storeImageToFile(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Store-Image-To-File"
		,	"Conserver-Image-à-Fichier"
		,	"Sichern-Bild-zu-File"
		};
		return texts[ILang];
	}

	/**
	 * Short form of the store-to-file label.
	 */
	public String storeToFile(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Store-To-File"
		,	"Conserver-à-Fichier"
		,	"Sichern-zu-File"
		};
		return texts[ILang];
	}

	/**
	 * {0} takes the file name.
	 */
	public String storeToFileFError(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"File-{0}-Store-Error."
		,	"Erreur-En-Conservant-Fichier-{0}."
		,	"Sichern-Zu-File-Fehler-{0}."
		};
		return texts[ILang];
	}

	/**
	 * Same entries as textString: Text, Texte, Text.
	 */
	public String text(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Text"
		,	"Texte"
		,	"Text"
		};
		return texts[ILang];
	}

	/**
	 * Error label for storing a text file.
	 */
	public String textFileStoreError(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Text-File-Store-Error."
		,	"Erreur-En-Conservant-Fichier-De-Texte."
		,	"Sichern-Zu-TextFile-Fehler."
		};
		return texts[ILang];
	}

	/**
	 * Returned as a pattern with {0}, {1} and {2} left for the caller. The apostrophe in the French
	 * entry is doubled, so MessageFormat prints one apostrophe and still fills {1} and {2}.
	 */
	public String fileFWasNotSuccessfullyStoredToPL(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"File-{0} was not successfully saved to {1} ( {2} )."	  // American English
		,	"Fichier-{0} n''était pas conservé à {1} ( {2} )."	  // French
		,	"File-{0} war nicht zu {1} ( {2} ) sichern."	  // German
		};
		return texts[ILang];
	}

	/**
	 * Same three slots as the unsuccessful variant: {0} after File-, {1} after saved to and {2}
	 * inside the brackets.
	 */
	public String fileFWasSuccessfullyStoredToPL(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"File-{0} was successfully saved to {1} ( {2} )."	  // American English
		,	"Fichier-{0} était conservé à {1} ( {2} )."	  // French
		,	"File-{0} war zu {1} ( {2} ) sichern."	  // German
		};
		return texts[ILang];
	}

	/**
	 * Formats here with fileName as {0}, path as {1} and parent as {2}. For example, a.xml, out
	 * and data give Xml-File a.xml stored to out ( data ).
	 */
	public String xmlFileFStoredToPathPInF(String fileName, String path, String parent, String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Xml-File {0} stored to {1} ( {2} )."	  // American English
		,	"Fichier-XML {0} était conservé à {1} ( {2} )."	  // French
		,	"XML-File {0} war zu {1} ( {2} ) sichern."	  // German
		};
		String message = MessageFormat.format(texts[ILang], fileName,path,parent);
		return message;
	}

	/**
	 * Plural label for image files.
	 */
	public String imageFiles(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Image-Files"
		,	"Fichiers-Images"
		,	"Bild-Datein"
		};
		return texts[ILang];
	}

	/**
	 * This method shares its name with the PELNETRO constant; Java keeps method and field names
	 * apart, so PELNETRO alone means the field. welcomeToPELNETRO returns the same three texts.
	 */
	public String PELNETRO(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Welcome to PELNETRO !"	  // American English
		,	"Bienvenu à chez PELNETRO !"	  // French
		,	"Willkommen zu PELNETRO !"	  // German
		};
		return texts[ILang];
	}

	/**
	 * All three entries are the PELNETRO constant, so the result is the same for every language.
	 */
	public String pelnetro(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		PELNETRO
		,	PELNETRO
		,	PELNETRO
		};
		return texts[ILang];
	}

	/**
	 * The French and German entries are the same as those seriesViewer returns.
	 */
	public String sortedSeriesViewer(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Sorted-Series-Viewer"
		,	"Vitre-À-Séries"
		,	"Serie-Schaubild"
		};
		return texts[ILang];
	}

	/**
	 * Button wording: Store, Conserver or Sichern.
	 */
	public String store(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Store"
		,	"Conserver"
		,	"Sichern"
		};
		return texts[ILang];
	}

	/**
	 * Button wording for storing HTML.
	 */
	public String storeHTML(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Store-HTML"
		,	"Conserver-HTML"
		,	"Sichern-HTML"
		};
		return texts[ILang];
	}

	/**
	 * No getter in this class returns these labels.
	 */
	static final String[] StoredToFile = {"Stored to File","Conservé à Fichier","Speichern zu File"};

	  /**
	   * Button wording: Select, Choisissez or Wählen.
	   */
	  public String select(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select"
	        ,   "Choisissez"
	        ,   "Wählen"
	    };
	    return texts[ILang];
	  }

	  /**
	   * Prompt for choosing the background colour.
	   */
	  public String selectBackgroundColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Background-Colour"
	    , "On peut sélectionner Fond-Couleur"
	    , "Wählen-Sie Hintergrund-Farbe"
	    };
	    return texts[ILang];
	  }

	  /**
	   * Prompt for choosing the foreground colour.
	   */
	  public String selectForegroundColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Foreground-Colour", "On peut sélectionner Couleur-En-Avant", "Wählen-Sie Vordergrund-Farbe"
	    };
	    return texts[ILang];
	  }

	  /**
	   * Diagram variant; the next method is the window variant, which differs only in the object
	   * named.
	   */
	  public String selectBackgroundAltBToChooseDiagramBackgroundColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Background to choose Diagram-Background-Colour."
	    ,   "On peut sélectionner Fond pour choisir la Figure-Fond-Coleur."
	    ,   "Wählen-Sie Hintergrund um Diagramm-Hintergrund-Farbe zu wählen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Window variant of the background hint.
	   */
	  public String selectBackgroundAltBToChooseWindowBackgroundColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Background to choose Window-Background-Colour."
	        ,   "On peut sélectionner Fond pour choisir la Vitre-Fond-Coleur."
	        ,   "Wählen-Sie Hintergrund um Fensterscheibe-Hintergrund-Farbe zu wählen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint covering both background and text colours.
	   */
	  public String selectBackgroundTextToChooseRespectiveColours(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Background-Text to choose respectiveCcolours."
	    , "Sélectionner-Fond-Texte pour choisir les Couleurs respectifs."
	    , "Wählen Hintergrund-Text um jeweiligen Farben zu wählen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Prompt for choosing a colour scheme.
	   */
	  public String selectColourScheme(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Colour-Scheme", "Choisissez Combinaison-De-Couleurs", "Wählen Farbzusammenstellung"
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for choosing a variable's colour.
	   */
	  public String selectColourToChooseVariableColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Colour to choose Variable-Colour."
	    ,   "On peut sélectionner Couleur pour choisir la Couleur-de-la-Variable."
	    ,   "Wählen-Sie Farbe um Variable-Farben zu wählen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for storing the configuration.
	   */
	  public String selectConfirmAltCToStoreConfiguration(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Confirm to Store-Configuration."
	    , "On peut sélectionner Confirmer pour Conserver-La-Configuration."
	    , "Wählen-Sie Bestätigen um Anordnung-Zu-Speichern."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint that names the convertNumericVariables button.
	   */
	  public String selectConvertNumericVariablesAltNToConvertTextualVariablesToNumbers(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Convert-Numeric-Variables to convert Textual-Variables to Numbers."
	        ,   "On peut sélectionner Convertir-Variables-Numériques pour convertir des Variables-De-Texte en nombre."
	        ,   "Wählen-Sie Umwandeln-Numerische-Variablen um Textvariablen zur Nummern zu umwandeln."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for the XML-to-CSV conversion.
	   */
	  public String selectConvertXMLtoCSVusingXPATHtoConvertXMLtoCSVusingXPATH(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Convert-XML-to-CSV-using-XPATH to convert XML to CSV using XPATH."
	        ,   "On peut sélectionner Convertir-XML-en-DVS-(CSV)-utilisant-XPATH convertir Texte-XML en DVS (CSV) utilisant XPATH."
	        ,   "Wählen-Sie Umwandeln-XML-zu-KGD-(CSV)-mit-XPATH um XML-Text zur KGD-(CSV) mit XPATH zu umwandeln."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Label for the XML-to-CSV conversion.
	   */
	  public String convertXMLtoCSVusingXPATH(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Convert XML to CSV using XPATH"
	        ,   "Convertir XML en DVS (CSV) utilisant XPATH"
	        ,   "Umwandeln XML zu KGD (CSV) mit XPATH"
	    };
	    return texts[ILang];
	  }

	  /**
	   * Progress line while the first table row is being selected.
	   */
	  public String selectingFirstRowOfTable(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Selecting First-Row-Of-Table."
	        ,   "Sélectionnant Première-Rang-De-Table."
	        ,   "Wählend Erst-Reihe-Von-Tabelle."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for showing lines.
	   */
	  public String selectLinesAltLToShowLines(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Lines to show Lines."
	    , "On peut sélectionner Lignes pour afficher des Lignes."
	    , "Wählen-Sie Linien um Linien zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for ordering along the X-axis.
	   */
	  public String selectDataSetOrderAltDToOrderTableRowOrSeriesColumnSequenceWithXAxis(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Data-Set-Order To Order Table-Row Or Series-Column Sequence Along X-Axis."
	    ,   "On peut sélectionner Ordre-De-Jeu-De-Données pour mettre-en-ordre de Table-Rang ou Séries-Colonne le Long du Axe-X."
	    ,   "Wählen-Sie Daten-Satz-Ordnen um Folge der Daten-Werte der Tabelle-Reihe oder Serie-Spalte mit X-Achse zu ordnen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for ordering data values along the X-axis.
	   */
	  public String selectOrderValuesAltOToOrderTableRowOrSeriesColumnDataValuesSequenceWithXAxis(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Order-Values to order Table-Row or Series-Column Data-Values Sequence with X-Axis."
	    ,   "On peut sélectionner Mettre-en-Ordre les Valeurs pour mettre-en-ordre l'ordre des Valeurs-Données de Table-Rang ou Séries-Colonne le Long du Axe-X"
	    ,   "Wählen-Sie Ordnen-Werte um Folge der Daten-Werte der Tabelle-Reihe oder Serie-Spalte mit X-Achse zu ordnen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Variant of the hint above without the data-values wording in English and German.
	   */
	  public String selectOrderValuesAltOToOrderTableRowOrSeriesColumnSequenceWithXAxis(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Order-Values to order Table-Row or Series-Column Sequence with X-Axis."
	    ,   "On peut sélectionner Mettre-en-Ordre les Valeurs pour mettre-en-ordre l'ordre des Valeurs-Données de Table-Rang ou Séries-Colonne le long du Axe-X"
	    ,   "Wählen-Sie Ordnen-Werte um Folge der Tabelle-Reihe oder Serie-Spalte mit X-Achse zu ordnen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for choosing outline or filled bars.
	   */
	  public String selectPerimeterAreaToChooseBetweenOutlineOrFilledBar(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Perimeter-Area to choose between Outline- or Filled-Bar."
	    ,   "On peut sélectionner Périmètre-Région pour choisir entre la Barre-Contouré ou -Remplie"
	    ,   "Wählen-Sie Umfang-Fläche um zwischen Umriß- oder Gefüllt-Balken."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for showing points.
	   */
	  public String selectPointsAltPToShowPoints(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Points to show Points."
	        ,   "On peut sélectionner Points pour afficher des Points."
	        ,   "Wählen-Sie Punkte um Punkte zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for resetting the display.
	   */
	  public String selectResetAltRToReturnDisplayToOriginalFormat(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Reset to return display to Original-Format."
	    , "On peut sélectionner Remettre pour retourner au Format-Originel."
	    , "Wählen-Sie Neu-Setzen um die Anzeige das Ursprüngliche-Format zu setzen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Quotes the seriesOrTable label in each language.
	   */
	  public String selectSeriesOrTableAltSToChooseBetweenSeriesOrTableView(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Series-Or-Table to choose between Series Or Table View."
	    ,   "On peut sélectionner Séries-Ou-Table pour choisir entre Vue-Séries Ou Vue-Table."
	    ,   "Wählen-Sie Serie-Oder-Tabelle um zwischen Serie- oder Tabelle-Zeigen zu wählen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Quotes the viewAnalysis label in each language.
	   */
	  public String selectShowToDisplayNumericAnalysis(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select View-Analysis to display Numerical-Analysis."
	    ,   "On peut sélectionner Vuer-Analyse pour afficher l'Analyse-Numerique."
	    ,   "Wählen-Sie Zeigen-Analyse um die Numerische-Analyse zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for showing field names.
	   */
	  public String selectFieldNamesAltFToDisplayFieldNames(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Field-Names to display Field-Names."
	    ,   "On peut sélectionner Noms-Des-Domaines pour afficher Noms-Des-Domaines."
	    ,   "Wählen-Sie Feldnamen um Feldnamen zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for analysing one row or column.
	   */
	  public String selectShowToDisplayAnalysisOfParticularSeriesRowOrTableColumnValues(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Show to display analysis of particular Series-Row or Table-Column values."
	    ,   "On peut sélectionner Montrer pour afficher l'analyse des valeurs des Séries-Rang ou Table-Colonne particulier."
	    ,   "Wählen-Sie Zeigen um die Analyse von besondere Werte von Tabelle-Spalte oder Serie-Reihe zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for showing attribute values.
	   */
	  public String selectShowToDisplayAttributeValues(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Show to display Attribute-Values."
	        ,   "On peut sélectionner Montrer pour afficher des Attributs-Données."
	        ,   "Wählen-Sie Zeigen um Attribute-Werte zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for showing one variable's values.
	   */
	  public String selectShowToDisplayValuesOfAParticularVariable(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Show to display Values of a particular Variable."
	    ,   "On peut sélectionner Montrer pour afficher des Valeurs de Variable particulier."
	    ,   "Wählen-Sie Zeigen um Werte von eine besondere Variable zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for showing data values.
	   */
	  public String selectShowValuesAltSToDisplayDataValues(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Show-Values to display Data-Values.", "On peut sélectionner Montrer Valeurs pour afficher des Valeurs-Données.", "Wählen-Sie Zeigen-Werte um Daten-Werte zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Shorter variant of the hint above.
	   */
	  public String selectValuesAltVToDisplayDataValues(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Values to display Data-Values."
	        ,   "On peut sélectionner Valeurs pour afficher des Valeurs-Données."
	        ,   "Wählen-Sie Werte um Daten-Werte zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for viewing and storing as CSV.
	   */
	  public String selectViewCSVAltVToViewAndStoreAsCSV(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select View-CSV to view and store as CSV."
	    ,   "On peut sélectionner Vuer-DVS-(CSV) pour afficher et conserver comme DVS-(CSV)."
	    ,   "Wählen-Sie Zeigen-KGD-(CSV) um zu zeigen und um wie KGD-(CSV) zu speichern."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for viewing and storing as HTML.
	   */
	  public String selectViewHTMLAltHToViewAndStoreAsHTML(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select View-HTML to view and store as HTML."
	        ,   "On peut sélectionner Vuer HTML pour afficher et conserver comme HTML."
	        ,   "Wählen-Sie Zeigen-HTML um zu zeigen und um wie HTML zu speichern."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for the line-graph view.
	   */
	  public String selectViewSeriesAltSToViewDataValuesAsLineGraph(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select-View-Series to view Data-Values as Line-Graph.", "Choisissez-Vous Vuer-Séries pour afficher des Valeurs-Données comme Graphique-À-Ligne.", "Wählen Zeigen-Serie um die Daten-Werte als Linienzeichnung zu Zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Step 2 of the colour instructions, between currentColourIsShownInLowerPanel and
	   * lowerPanelShowsSelectedColour.
	   */
	  public String clickPreferredColourFromUpperColourPalette(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "2. Click preferred Colour from Upper-Colour-Palette."
	    , "2. Choisissez-Vous Couleur préféré de Couleur-Palette-Du-Dessus."
	    , "2. Wählen bevorzugte-Farbe von Obere-Farbpalette."
	    };
	    return texts[ILang];
	  }

	  /**
	   * The method name says series, but each entry describes the bar chart.
	   */
	  public String selectViewSeriesAltSToViewDataValuesAsBarChart(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select View-Bar-Chart to view Data-Values as Bar-Chart."
	    , "Choisissez-Vous Graphique-Barre pour afficher des Valeurs-Données comme Graphique-À-Barre."
	    , "Wählen Balken-Diagramm um die Daten-Werte als Balkenzeichnung zu zeigen."
	    };
	    return texts[ILang];
	  }

	  /**
	   * Hint for viewing and storing as XML.
	   */
	  public String selectViewXMLAltXToViewAndStoreAsXML(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select View-XML to view and store as XML."
	        ,   "On peut sélectionner Vuer XML pour afficher et conserver comme XML."
	        ,   "Wählen-Sie Zeigen-XML um zu zeigen und um wie XML zu speichern."
	    };
	    return texts[ILang];
	  }

    /**
     * The parameter C is the notice, tested against the literal like the other getters.
     */
    public String selectXAxisToDisplayParticularVariableOnXAxisAdjustSpinnerBelowToSetHorizontalShiftOfSeries(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select X-Axis to display particular Variable on X-Axis. Adjust Spinner below to set Horizontal-Shift of Series.",
            /*01*/ "On peur sélectionner Axe-X pour afficher Variable particulier sur Axe-X. Régler le Fileur sous pour mettre le Déplacement-Horizontal de la Série.",
            /*02*/ "Wählen-Sie X-Achse um besondere Variable auf X-Achse zu zeigen. Verstellen unter Spinner, um die Horizontal-Vershiebung der Serie zu setzten."
            };
            
         return(S[ILang]);
      }

    /**
     * Y-axis counterpart of the X-axis hint above.
     */
    public String selectYAxisToDisplayParticularVariableOnYAxisAdjustSpinnerBelowToSetVerticalShiftOfSeries(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select Y-Axis to display particular Variable on Y-Axis. Adjust Spinner below to set Vertical-Shift of series.",
            /*01*/ "On peut Sélectionner Axe-Y pour afficher variable particulier sur Axe-Y. Régler le fileur sous pour mettre le Déplacement-Vertical de la Série.",
            /*02*/ "Wählen-Sie Y-Achse um besondere Variable auf Y-Achse zu zeigen. Verstellen unter Spinner, um die Vertikale-Vershiebung der Serie zu setzten."
            };
            
         return(S[ILang]);
      }

    /**
     * Button label quoted word for word by
     * ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClickSelectFirstColumnOfSeriesButtonToImportSeries,
     * so the two have to change together.
     */
    public String selectFirstColumnOfSeries(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select-First-Column-Of-Series",
            /*01*/ "Sélectionner-Première-Colonne-De-Séries",
            /*02*/ "Wählen-Erst-Spalte-Von-Series"
            };
            
         return(S[ILang]);
      }

    /**
     * Button label quoted by the table hint in
     * ifTheDataIsInTableFormatAndFirstLineContainsColumnNamesClickSelectFirstRowOfTableButtonToImportTable.
     */
    public String selectFirstRowOfTable(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select-First-Row-Of-Table",
            /*01*/ "Sélectionner-Première-Rang-De-Table",
            /*02*/ "Wählen-Erst-Reihe-Von-Tabelle"
            };
            
         return(S[ILang]);
      }

    /**
     * Also reached through structure("Series", ...).
     */
    public String series(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Series",
            /*01*/ "Séries",
            /*02*/ "Serie"
            };
            
         return(S[ILang]);
      }

    /**
     * Label for table data values.
     */
    public String tableDataValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Table-Data-Values",
            /*01*/ "Valeurs-Données-Table",
            /*02*/ "Tabelle-Daten-Werte"
            };
            
         return(S[ILang]);
      }


    /**
     * Needs createFormats to have run, because ExampleFormat is read without a null check. The
     * header from regExpTableFieldNames has the same four columns. Row 30 reads 30 0.5
     * 0.8660254038 0.5773502692, each value followed by a space.
     */
    public String regExpTableValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
            /*
            One line per degree 0..359: degree, sine, cosine and tangent,
            each followed by a space.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              // Every row ends with the separator before PelneTro.NewLine, while the header from
              // regExpTableFieldNames has no separator after its last name. A header therefore
              // splits into four names, but a row splits into four values plus an empty remainder.
              // Code reading both must treat that last empty piece the same way.
              e.append(d).append(" ");
              // Degrees become radians as PI * d / 180. Because PI / 2 is not exact in double, tan
              // of 90 degrees comes out near 1.633E16 rather than infinite, and prints as a long
              // plain number.
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(" ");
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(" ");
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(" ");
              e.append(PelneTro.NewLine);
              d = d + 1;
           }

         return(e.toString());
      }


    /**
     * Each entry is followed by PelneTro.NewLine, including the last. An empty array gives an
     * empty string, and a null array throws NullPointerException in the for-each.
     */
    private String generateLines(String[] Lines)
      {
         StringBuilder Example = new StringBuilder();
         for(String line : Lines)
           {
              Example.append(line).append(PelneTro.NewLine);
           }

         return(Example.toString());
      }


    /**
     * Comma version of regExpTableValues, also needing ExampleFormat. Row 0 is 0,0.0,1.0,0.0, and
     * the ROOT locale keeps the decimal point from clashing with the comma separator.
     */
    public String tableValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
            /*
            One line per degree 0..359: degree, sine, cosine and tangent,
            each followed by a comma.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(",");
              // cos of 90 degrees, about 6.1E-17, rounds to 0.0 at ten places, so the example
              // shows an exact-looking zero.
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(",");
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(",");
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(",");
              e.append(PelneTro.NewLine);
              d = d + 1;
           }

         return(e.toString());
      }


    /**
     * Colon version written with the literal ':' rather than the FDS constant, so the two have to
     * agree by hand. Row 45 reads 45:0.7071067812:0.7071067812:1.0: because tan 45,
     * 0.9999999999999999, rounds up.
     */
    public String fdsTableValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
            /*
            One line per degree 0..359: degree, sine, cosine and tangent,
            each followed by a colon.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(":");
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(":");
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(":");
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(":");
              e.append(PelneTro.NewLine);
              d = d + 1;
           }

         return(e.toString());
      }


    /**
     * Transposed layout: value k of each of the four lines belongs to degree k. The same
     * ExampleFormat precondition applies, and each line ends with a space before the break.
     */
    public String regExpSeriesValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
            /*
            Four lines: degrees 0..359, their sines, cosines and tangents,
            each value followed by a space.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(" ");
              d = d + 1;
           }

         // The break comes only after the whole degree row, starting the sine line. d is reset so
         // each later loop covers the same 360 degrees.
         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(" ");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(" ");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(" ");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);

         return(e.toString());
      }


    /**
     * Degree name used first by seriesFieldNames and the table header builders.
     */
    public String degree(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Degree",
            /*01*/ "Degré",
            /*02*/ "Grad"
            };
            
         return(S[ILang]);
      }

    /**
     * French and German both return Sinus.
     */
    public String sine(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Sine",
            /*01*/ "Sinus",
            /*02*/ "Sinus"
            };
            
         return(S[ILang]);
      }


    /**
     * Cosine name, the third column of each example.
     */
    public String cosine(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Cosine",
            /*01*/ "Cosinus",
            /*02*/ "Kosinus"
            };
            
         return(S[ILang]);
      }


    /**
     * French and German both return Tangente.
     */
    public String tangent(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
      
         String[] S={
            /*00*/ "Tangent",
            /*01*/ "Tangente",
            /*02*/ "Tangente"
            };
            
         return(S[ILang]);
      }


    @SuppressWarnings("unused")
    private String seriesValuesOld(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
            /*
            Four lines: degrees 0..359, their sines, cosines and tangents,
            each value followed by a comma. Sines and cosines are not formatted.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(Math.sin(Math.PI * d / 180)).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(Math.cos(Math.PI * d / 180)).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);

         return(e.toString());
      }


    /**
     * Comma layout matching seriesFieldNames line by line. The first line begins 0,1,2, and the
     * second 0.0,0.0174524064, since sin of 1 degree, 0.01745240643728351, rounds to ten places.
     */
    public String seriesValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
            /*
            Four lines: degrees 0..359, their sines, cosines and tangents,
            each value followed by a comma.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);

         return(e.toString());
      }


    /**
     * Colon layout of seriesValues, with ':' written literally. The tangent line again shows the
     * large finite value at 90 degrees.
     */
    public String fdsSeriesValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
            /*
            Four lines: degrees 0..359, their sines, cosines and tangents,
            each value followed by a colon.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(":");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(":");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(":");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(":");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);

         return(e.toString());
      }




    /**
     * Four names, each followed by PelneTro.NewLine, in the same order as the four lines of the
     * series examples. The notice is passed on to degree, sine, cosine and tangent, which check it
     * again.
     */
    public String seriesFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         StringBuilder e = new StringBuilder(degree(C)).append(PelneTro.NewLine);
          e.append(sine(C)).append(PelneTro.NewLine);
          e.append(cosine(C)).append(PelneTro.NewLine);
          e.append(tangent(C)).append(PelneTro.NewLine);
          
         return(e.toString());
      }



    /**
     * Header for tableValues: Degree,Sine,Cosine,Tangent in English, with no trailing comma and no
     * line break.
     */
    public String tableFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         StringBuilder e = new StringBuilder(degree(C)).append(",");
          e.append(sine(C)).append(",");
          e.append(cosine(C)).append(",");
          e.append(tangent(C));
          
         return(e.toString());
      }



    /**
     * Space-separated header for regExpTableValues. In French it reads Degré Sinus Cosinus
     * Tangente.
     */
    public String regExpTableFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         StringBuilder e = new StringBuilder(degree(C)).append(" ");
          e.append(sine(C)).append(" ");
          e.append(cosine(C)).append(" ");
          e.append(tangent(C));
          
         return(e.toString());
      }



    /**
     * Colon header for fdsTableValues. In German it reads Grad:Sinus:Kosinus:Tangente.
     */
    public String fdsTableFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         StringBuilder e = new StringBuilder(degree(C)).append(":");
          e.append(sine(C)).append(":");
          e.append(cosine(C)).append(":");
          e.append(tangent(C));
          
         return(e.toString());
      }


    public String xmlSeriesVariables(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
        /*
        Example:
        --------
        <?xml version="1.0" encoding="UTF-8" ?>
        <Variables>
         <Variable Name="FieldName1" >
         10, 5, 20, 15, 35, 50, 25, 40, 30, 45
         </Variable>
         <Variable Name="FieldName2" >
         1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0
         </Variable>
         <Variable Name="FieldName3" >
         100.0, 90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0
         </Variable>
         <Variable Name="FieldName4" >
         5, 9, 2, 7, 1, 3, 4, 0, 6, 8
         </Variable>
         <Variable Name="FieldName5" >
         00.00, 20, -71.64, -0, -500.1, 600.5, -5.9, 15.0, +0.0, 40.1
         </Variable>
         <Variable Name="FieldName6" >
         a, b, c, d, e, f, g, h, i, j
         </Variable>
        </Variables>
        */

         StringBuilder e = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append(PelneTro.NewLine);
         // Builds exactly the text of the block comment above, using PelneTro.NewLine as the line
         // break. The output does not depend on ILang. The declaration names UTF-8, but the result
         // is only a String of characters, so it must be encoded as UTF-8 when written for that
         // declaration to hold.
         e.append("<").append("Variables").append(">").append(PelneTro.NewLine);
         // Each Variable element is written in three parts, each prefixed by one space: an opening
         // tag with a quoted Name attribute, one line of comma-separated values and a closing tag.
         // Each of the six variables holds ten values.
         e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName1").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           e.append(" ").append("10, 5, 20, 15, 35, 50, 25, 40, 30, 45").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName2").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           e.append(" ").append("1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName3").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           e.append(" ").append("100.0, 90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName4").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           e.append(" ").append("5, 9, 2, 7, 1, 3, 4, 0, 6, 8").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName5").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           // FieldName5 mixes forms such as 00.00, -0, +0.0 and -500.1, so a parser reading this
           // example meets leading zeros, signed zeros and an explicit plus sign.
           e.append(" ").append("00.00, 20, -71.64, -0, -500.1, 600.5, -5.9, 15.0, +0.0, 40.1").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName6").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           // FieldName6 holds letters only, making it the one non-numeric column of the example.
           e.append(" ").append("a, b, c, d, e, f, g, h, i, j").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
         e.append("<").append("/").append("Variables").append(">").append(PelneTro.NewLine);
         
         return(e.toString());         
      }


    /**
     * Returns // followed by an element name, which in XPath syntax selects elements of that name
     * at any depth. English and French give //Variables.
     */
    public String fsfsVariables(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "//Variables",
            /*01*/ "//Variables",
            /*02*/ "//Variablen"
            };
            
         return(S[ILang]);
      }



    /**
     * Label that selectSeriesOrTableAltSToChooseBetweenSeriesOrTableView quotes.
     */
    public String seriesOrTable(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
      
         String[] S={
            /*00*/ "Series-Or-Table",
            /*01*/ "Séries-Ou-Table",
            /*02*/ "Serie-Oder-Tabelle"
            };
            
         return(S[ILang]);
      }


    /**
     * Label for the table-format data area.
     */
    public String tableFormatDataArea(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Table-Format Data Area",
            /*01*/ "Région des Données en Format-Table",
            /*02*/ "TabelleformatDatenbereich"
            };
            
         return(S[ILang]);
      }


    /**
     * Label for table-format data.
     */
    public String tableFormatData(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Table-Format Data",
            /*01*/ "Données en Format-Table",
            /*02*/ "Tabelleformat-Daten"
            };
            
         return(S[ILang]);
      }


    /**
     * Label for axis ticks.
     */
    public String ticks(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Ticks",
            /*01*/ "Coches",
            /*02*/ "Häkchen"
            };
            
         return(S[ILang]);
      }


    /**
     * Menu wording for viewing comments.
     */
    public String viewComments(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "View Comments",
            /*01*/ "Vuer Commentaire",
            /*02*/ "Zeigen Kommentar"
            };
            
         return(S[ILang]);
      }


    /**
     * Menu wording for viewing text.
     */
    public String viewText(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "View-Text",
            /*01*/ "Vuer-Texte",
            /*02*/ "Zeigen-Text"
            };
            
         return(S[ILang]);
      }


    /**
     * Menu wording for viewing data sets.
     */
    public String viewDataSets(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "View Data-Sets",
            /*01*/ "Vuer Jeux-De-Données",
            /*02*/ "Zeigen Daten-Sätze"
            };
            
         return(S[ILang]);
      }


    /**
     * Label for the system environment.
     */
    public String systemEnvironment(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "System-Environment",
            /*01*/ "Système-Environnement",
            /*02*/ "Systemsumgebung"
            };
            
         return(S[ILang]);
      }


    /**
     * Menu wording for showing the environment.
     */
    public String showEnvironment(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show Environment",
            /*01*/ "Montrer Environnement de Système",
            /*02*/ "Zeigen Systemsumgebung"
            };
            
         return(S[ILang]);
      }


    /**
     * Label that showExamplesIndicates... explains.
     */
    public String showExamples(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show-Examples",
            /*01*/ "Montrer-Exemples",
            /*02*/ "Zeigen-Beispiele"
            };
            
         return(S[ILang]);
      }


    /**
     * Hide counterpart of showFieldNames.
     */
    public String hideFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Hide Field-Names",
            /*01*/ "Cacher Noms-Des-Domaines",
            /*02*/ "Verstecken Feldnamen."
            };
            
         return(S[ILang]);
      }


    /**
     * Show counterpart of hideFieldNames.
     */
    public String showFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show Field-Names",
            /*01*/ "Montrer Noms-Des-Domaines",
            /*02*/ "Zeigen Feld-Namen."
            };

         return(S[ILang]);
      }


    /**
     * Hint for toggling field names.
     */
    public String selectShowOrHideFieldNamesAltFToShowOrHideFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select Show / Hide Field-Names (Alt-F) To Show Or Hide Field-Names.",
            /*01*/ "On peut sélectionner Montrer / Cacher Noms-Des-Domaines pour Montrer ou Cacher Noms-Des-Domaines.",
            /*02*/ "Man kann Zeigen / Verstecken Feld-Namen wählen um Feld-Namen zu Zeigen oder zu Verstecken."
            };

         return(S[ILang]);
      }


    /**
     * Help sentence explaining the Show-Examples option.
     */
    public String showExamplesIndicatesThatFieldNameAndDataValueExamplesWillBeDisplayedInInputFields(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show-Examples indicates that Field-Name and Data-Value Examples will be displayed in input fields.",
            /*01*/ "Montrer-Exemples indiques que Les Exemples des Nom-De-Domaine et Valeur de-Donnée sera afficher dans les régions d'entrées.",
            /*02*/ "Zeigen-Beispiele bezeichnete daß, Feld-Name-Beispiele und Daten-Werte-Beispiele in Eingabebereiche zeigen werden."
            };
            
         return(S[ILang]);
      }


    /**
     * Label: Show-Lines.
     */
    public String showLines(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show-Lines",
            /*01*/ "Montrer-Lignes",
            /*02*/ "Zeigen-Linien"
            };
            
         return(S[ILang]);
      }


    /**
     * Label: Show-Values.
     */
    public String showValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show-Values",
            /*01*/ "Montrer-Valeurs",
            /*02*/ "Zeigen-Werte"
            };
            
         return(S[ILang]);
      }


    /**
     * Button wording: Show, Montrer or Zeigen.
     */
    public String show(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show",
            /*01*/ "Montrer",
            /*02*/ "Zeigen"
            };
            
         return(S[ILang]);
      }

    /**
     * English and German both return Software-Version.
     */
    public String softwareVersion(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Software-Version",
            /*01*/ "Version-De-Logiciel",
            /*02*/ "Software-Version"
            };
            
         return(S[ILang]);
      }


    /**
     * Label for standard deviation.
     */
    public String standardDeviation(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Standard-Deviation",
            /*01*/ "Type-déviation",
            /*02*/ "Norme-Abweichung"
            };
            
         return(S[ILang]);
      }


    /**
     * English and French both return Structure.
     */
    public String structure(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Structure",
            /*01*/ "Structure",
            /*02*/ "Struktur"
            };
            
         return(S[ILang]);
      }


    /**
     * Maps the English keys Series and Table to series and table. Any other value, null included,
     * throws IllegalArgumentException with the value as its message.
     */
    public String structure(String StructureString,String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         if ("Series".equals(StructureString)) return(series(C));
         if ("Table".equals(StructureString)) return(table(C));

         throw(new IllegalArgumentException(StructureString));

      }


    /**
     * Status line for an unknown structure.
     */
    public String structureUnknown(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Structure-Unknown.",
            /*01*/ "Structure-Inconnu.",
            /*02*/ "Struktur-Unbekannt."
            };
            
         return(S[ILang]);
      }


    /**
     * Label: Summary, Résumé or Abriß.
     */
    public String summary(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Summary",
            /*01*/ "Résumé",
            /*02*/ "Abriß"
            };
            
         return(S[ILang]);
      }


    /**
     * Also reached through structure("Table", ...). English and French both return Table.
     */
    public String table(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Table",
            /*01*/ "Table",
            /*02*/ "Tabelle"
            };
            
         return(S[ILang]);
      } 
  
  /**
   * The array is built before the notice test here; a wrong notice still throws. {2}.{3} prints
   * plain numbers, so 2 and 5 give 2.5 s, and a caller wanting 2.005 must pass the fraction
   * already padded, such as the string 005.
   */
  public String timeTakenHMS(final String SCopyright) {
    String[] A = { "Time-Taken: {0} h {1} m {2}.{3} s.", "Temps-Pass\u00e9: {0} h {1} m {2}.{3} s.", "Zeitdauer: {0} h {1} m {2}.{3} s."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * English and French both return Total.
   */
  public String total(final String SCopyright) {
    String[] A = { "Total", "Total", "Insgesamt"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for the total data length.
   */
  public String totalDataLength(final String SCopyright) {
    String[] A = { "Total-Data-Length", "Total-Longueur-Des-Données", "Insgesamt-Daten-Lang"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * English writes Mult where French and German use *.
   */
  public String fieldCountMultDataLength(final String SCopyright) {
    String[] A = { "Field-Count Mult Data-Length", "Comptes-Des-Domaines * Longueur-Des-Données", "Zählunge-von-Felde * Daten-Lang"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label: Type, Genre or Sorte.
   */
  public String type(final String SCopyright) {
    String[] A = { "Type", "Genre", "Sorte"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * {0} takes the data-line count.
   */
  public String dDataLinesFound(final String SCopyright) {
    String[] A = { "{0}-Data-Lines found.", "{0}-Lignes-De-Données trouvé.", "{0}-Daten-Linien gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * {0} is the data-line count and {1} the field-name count.
   */
  public String dDataLinesComparedWithNFieldNames(final String SCopyright) {
    String[] A = { "{0}-Data-Lines compared with {1}-Field-Names.", "{0}-Lignes-De-Données comparés avec {1}-Noms-Des-Domaines.", "{0}-Daten-Linien im vergleich mit {1}-Feld-Namen."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * {0} the line, {1} its length and {2} the field-name count. 4, 3 and 5 give
   * Data-Line-4-Of-Length-3 does not equal FieldNames-Of-Length-5.
   */
  public String dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(final String SCopyright) {
    String[] A = { "Data-Line-{0}-Of-Length-{1} does not equal FieldNames-Of-Length-{2}.", "Ligne-De-Données-{0}-De-Longueur-{1} n''est pas égal à les Noms-Des-Domaines-De-Longueur-{2}.", "Daten-Linie-{0} mit Lang-{1} und Feld-Namen-Mit-Lang-{2} sind nicht gleich."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Same three slots as above, comparing against the first line's length.
   */
  public String dataLineNOfLengthNDoesNotEqualFirstLineOfLengthN(final String SCopyright) {
    String[] A = { "Data-Line-{0}-Of-Length-{1} does not equal First-Line-Of-Length-{2}.", "Ligne-De-Données-{0}-De-Longueur-{1} n''est pas égal à la Première-Ligne-De-Longueur-{2}.", "Daten-Linie-{0} mit Lang {1} und Erste-Linie-Mit-Lang-{2} sind nicht gleich."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Four slots: {0} and {1} the first line and its length, {2} and {3} the other line and its
   * length.
   */
  public String lineLOfLengthLDoesNotEqualLineLOfLengthL(final String SCopyright) {
    String[] A = { "Data-Line-{0}-Of-Length-{1} does not equal Line-{2} of Length-{3}.", "Ligne-De-Données-{0}-De-Longueur-{1} n''est pas égal à la Ligne-{2} de Longueur-{3}.", "Daten-Linie-{0} mit Lang-{1} und Linie-{2} mit Lang-{3} sind nicht gleich."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * {0} takes the line. The French n''y is doubled for MessageFormat.
   */
  public String dataNotFoundInLineL(final String SCopyright) {
    String[] A = { "Data not found in Line-{0}.", "Il parait que il n''y a pas de Données dans Ligne-{0}.", "In Linie-{0} war Daten nicht gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  /**
   * Label for sorting by value.
   */
  public String sortByValue(final String SCopyright) {
    String[] A = { "Sort-by-Value", "Ordre-des-Valeurs", "Wert-Ordnen"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * French and German use the words for window pane.
   */
  public String tabs(final String SCopyright) {
    String[] A = { "Tabs", "Vitres", "Fensterscheiben"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * The French entry holds a single apostrophe, so it must be shown as returned rather than passed
   * through MessageFormat, which would drop it.
   */
  public String unableToImportData(final String SCopyright) {
    String[] A = { "Unable To Import Data.", "Données en Séries n'étaient pas importés.", "Daten-Importieren ist Nicht-Möglich."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  /**
   * The French entry, with its single apostrophe, is the same as unableToImportData's.
   */
  public String unableToImportDataSeries(final String SCopyright) {
    String[] A = { "Unable to Import Data-Series.", "Données en Séries n'étaient pas importés.", "Datenserie-Importieren ist Nicht-Möglich."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Hint for clearing example text from the input fields.
   */
  public String uncheckShowExamplesToClearInputFields(final String SCopyright) {
    String[] A = { "Uncheck Show-Examples to Clear Input-Fields of Examples.", "Éclairez-Vous Montrer-Exemples pour Éclairer des Régions D'Entrées des Exemples.", "Löschen Zeigen-Beispiele um Eingabebereichen von Beispiele zu klären."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  /**
   * Also reached through fieldType("Unknown", ...).
   */
  public String unknown(final String SCopyright) {
    String[] A = { "Unknown", "Inconnu", "Unbekannt"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for the upper control panel.
   */
  public String upperControlPanel(final String SCopyright) {
    String[] A = { "Upper-Control-Panel", "Le-Tableau-Supérieur-Du-Dessus", "Oberer-Steuertafel"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  /**
   * Label: Usage, Utilisation or Anwendung.
   */
  public String usage(final String SCopyright) {
    String[] A = { "Usage", "Utilisation", "Anwendung"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording for showing usage.
   */
  public String showUsage(final String SCopyright) {
    String[] A = { "Show Usage", "Montrer Utilisation", "Zeigen Anwendung"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Hint about Shift-Tab navigation.
   */
  public String useShiftTabToCycleBetweenInputAreas(final String SCopyright) {
    String[] A = { "Use Shift-Tab to cycle between Input-Areas.", "Utilisez-Vous Déplacement-Stop pour cycler entre des Régions-D'Entrées.", "Man braucht Vershiebungtaste-Tabulatortaste um zwischen Eingabebereichen zu kreisen."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Hint about keyboard mnemonics.
   */
  public String useMnemonicsToChooseButtons(final String SCopyright) {
    String[] A = { "Use Mnemonics to choose Buttons.", "Utilisez-Vous Caractères-Spéciales (Mnemonics) pour choisir des Boutons.", "Man braucht die Mnemonike um Knopfe zu wählen."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  /**
   * Plural label for values.
   */
  public String values(final String SCopyright) {
    String[] A = { "Values", "Valeurs", "Werte"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for scientific notation.
   */
  public String scientificNotation(final String SCopyright) {
    String[] A = { "Scientific-Notation", "Notation-Scientifique", "Naturwissenschaft-Notation"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Formats here, testing the notice first. 2 gives Value to 2 Decimal-Places. or, in French,
   * Valeur à la 2ième Décimal.
   */
  public String valueToDDecimalPlaces(final int IDecimalPlaces, final String SCopyright) {
    if (SCopyright != "\u00A9  J Doe 2012-2014") throw new IllegalArgumentException();
    String[] A = { "Value to {0} Decimal-Places.", "Valeur à la {0}ième Décimal.", "Werte auf {0} Dezimal-Stellen."};
    final String S = MessageFormat.format(A[ILang], IDecimalPlaces); 
    return S;
  }

  /**
   * Lead-in text naming the two menu paths.
   */
  public String usingCSVImportCSVSeriesPasteOrCSVImportCSVTablePaste(final String SCopyright) {
    String[] A = { "using CSV/Import-CSV-Series/Paste or CSV/Import-CSV-Table/Paste.", "utilisant DVS-(CSV)/Importer-DVS-(CSV)-Séries/Insérér ou DVS-(CSV)/Importer-Table-DVS-(CSV)/Insérér.", "brauchend KGD-(CSV)/Importieren-KGD-(CSV)-Serie/Einfügen oder KGD-(CSV)/Importieren-KGD-(CSV)-Tabelle/Einfügen."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for text-field selection.
   */
  public String textFieldSelection(final String SCopyright) {
    String[] A = { "Text Field Selection", "Domaine Texte Sélection", "Text-Feld Auswähl"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * English and French both return Variables.
   */
  public String variables(final String SCopyright) {
    String[] A = { "Variables", "Variables", "Variablen"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for variable names.
   */
  public String variableNames(final String SCopyright) {
    String[] A = { "Variable-Names", "Noms-Des-Variables", "Variable-Namen"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for vertical shift.
   */
  public String verticalShift(final String SCopyright) {
    String[] A = { "Vertical-Shift", "Déplacement-Vertical", "Vertikal-Vershiebung"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording: View, Vuer or Zeigen.
   */
  public String view(final String SCopyright) {
    String[] A = { "View", "Vuer", "Zeigen"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label quoted by selectShowToDisplayNumericAnalysis in each language.
   */
  public String viewAnalysis(final String SCopyright) {
    String[] A = { "View-Analysis", "Vuer-Analyse", "Zeigen-Analyse"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording for viewing CSV.
   */
  public String viewCSV(final String SCopyright) {
    String[] A = { "View-CSV", "Vuer DVS-(CSV)", "Zeigen KGD-(CSV)"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * All three entries are HTML, but the method still builds and indexes the array.
   */
  public String html1(final String SCopyright) {
    String[] A = { "HTML", "HTML", "HTML"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording for the series view.
   */
  public String viewAsSeries(final String SCopyright) {
    String[] A = { "View-As-Series", "Vuer-Comme-Séries", "Zeigen-Wie-Serie"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording for the table view.
   */
  public String viewAsTable(final String SCopyright) {
    String[] A = { "View-As-Table", "Vuer-Comme-Table", "Zeigen-Wie-Tabelle"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Each entry reads View-XML, without the As the method name suggests.
   */
  public String viewAsXML(final String SCopyright) {
    String[] A = { "View-XML", "Vuer-XML", "Zeigen-XML"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  /**
   * Label for the bar chart.
   */
  public String barChart(final String SCopyright) {
    String[] A = { "Bar-Chart", "Graphique-À-Barre", "Balken-Diagramm"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
    
  /**
   * Menu wording for the bar-chart viewer.
   */
  public String viewBarChartViewer(final String SCopyright) {
    String[] A = { "View-Bar-Chart-Viewer", "Vuer-Vitre-À-Barre", "Zeigen-Balken-Schaubild"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Returns the same three texts as barChart.
   */
  public String barChartViewer(final String SCopyright) {
    String[] A = { "Bar-Chart", "Graphique-À-Barre", "Balken-Diagramm"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
    
  /**
   * Menu wording for the chart text index.
   */
  public String viewChartTextIndex(final String SCopyright) {
    String[] A = { "View-Chart-Text-Index", "Vuer-Graphique-Texte-Index", "Zeigen-Diagramm-Text-Index"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording for the number table.
   */
  public String viewNumberTable(final String SCopyright) {
    String[] A = { "View-Number-Table", "Vuer-Table-De-Chiffre", "Zeigen-Ziffertabelle"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * CSV variant of viewNumberTable.
   */
  public String viewCSVNumberTable(final String SCopyright) {
    String[] A = { "View-CSV-Number-Table", "Vuer-DVS-(CSV)-Table-De-Chiffre", "Zeigen-KGD-(CSV)-Ziffertabelle"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording for the line and points view.
   */
  public String viewAsLinePoints(final String SCopyright) {
    String[] A = { "View-As-Line-Points", "Vuer-Comme-Ligne-Points", "Zeigen-Wie-Linie-Punkte"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording for the points view.
   */
  public String viewAsPoints(final String SCopyright) {
    String[] A = { "View-As-Points", "Vuer-Comme-Points", "Zeigen-Wie-Punkte"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Menu wording for the series view.
   */
  public String viewSeries(final String SCopyright) {
    String[] A = { "View-Series", "Vuer-Séries", "Zeigen-Serie"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  /**
   * The French and German entries are the same as viewSeries returns.
   */
  public String viewSortedSeries(final String SCopyright) {
    String[] A = { "View-Sorted-Series", "Vuer-Séries", "Zeigen-Serie"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  /**
   * Returns the same three texts as PELNETRO(String).
   */
  public String welcomeToPELNETRO(final String SCopyright) {
	  final String[] S = {"Welcome to PELNETRO !", "Bienvenu à chez PELNETRO !", "Willkommen zu PELNETRO !"}; 
    if (SCopyright == "\u00A9  J Doe 2012-2014") return S[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Returns XPath for any language; the notice is still tested.
   */
  public String xPath(final String SCopyright) {
    final String S = "XPath";
    if (SCopyright == "\u00A9  J Doe 2012-2014") return S; else throw new IllegalArgumentException();
  }
  
  /**
   * Returns XSL for any language, in the same way as xPath.
   */
  public String xsl(final String SCopyright) {
    final String S = "XSL";
    if (SCopyright == "\u00A9  J Doe 2012-2014") return S; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for the X scale.
   */
  public String xScale(final String SCopyright) {
    String[] A = { "X-Scale", "X-Échelle", "X-Maßstab"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for the X shift.
   */
  public String xShift(final String SCopyright) {
    String[] A = { "X-Shift", "X-Déplacement", "X-Verschiebung"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for the Y shift.
   */
  public String yShift(final String SCopyright) {
    String[] A = { "Y-Shift", "Y-Déplacement", "Y-Verschiebung"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for the X-axis.
   */
  public String xAxis(final String SCopyright) {
    String[] A = { "X-Axis", "Axe-X", "X-Achse"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for the X-axis vertical shift.
   */
  public String xAxisVerticalShift(final String SCopyright) {
    String[] A = { "X-Axis-Vertical-Shift", "Axe-X-Déplacement-Vertical", "X-Achse-Vertikal-Vershiebung"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
    
  /**
   * Label for the Y-axis.
   */
  public String yAxis(final String SCopyright) {
    String[] A = { "Y-Axis", "Axe-Y", "Y-Achse"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for the Y scale.
   */
  public String yScale(final String SCopyright) {
    String[] A = { "Y-Scale", "Y-Échelle", "Y-Maßstab"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Label for Y values.
   */
  public String yValues(final String SCopyright) {
    String[] A = { "Y-Values", "Y-Valeurs", "Y-Werte"};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
    
  /**
   * Status line for zero numeric fields.
   */
  public String zeroFieldsAreNumeric(final String SCopyright) {
    String[] A = { "Zero Fields are Numeric.", "Zéro Domaines sont numériques.", "Null Numerishe-Felde."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Status line for zero field names.
   */
  public String zeroFieldNamesFound(final String SCopyright) {
    String[] A = { "Zero Field-Names found.", "Zéro Noms-Des-Domaines trouvé.", "Null Feld-Namen gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * {0} takes the field-name count.
   */
  public String fFieldNamesFound(final String SCopyright) {
    String[] A = { "{0}-Field-Names found.", "{0}-Noms-Des-Domaines trouvé.", "{0}-Feld-Namen gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Not-found message for field names.
   */
  public String fieldNamesNotFound(final String SCopyright) {
    String[] A = { "Field-Names Not-Found.", "Noms-Des-Domaines Ne-Trouvé-Pas.", "Feld-Namen Nicht-Gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Table variant of fieldNamesNotFound.
   */
  public String tableFieldNamesNotFound(final String SCopyright) {
    String[] A = { "Table Field-Names Not-Found.", "Noms-Des-Domaines de table Ne-Trouvé-Pas.", "Tabelle-Feld-Namen Nicht-Gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Not-found message for data.
   */
  public String dataNotFound(final String SCopyright) {
    String[] A = { "Data Not-Found.", "Données Ne-Trouvé-Pas.", "Daten Nicht-Gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Not-found message for both names and values.
   */
  public String fieldNamesAndDataNotFound(final String SCopyright) {
    String[] A = { "Field-Names and Data-Values not found.", "Noms-Des-Domaines et Valeurs-Données ne-trouvé-pas.", "Feld-Namen und Daten-Werte nicht-gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Series-format variant of the message above.
   */
  public String seriesFormatFieldNamesAndDataNotFound(final String SCopyright) {
    String[] A = { "Series-Format Field-Names and Data-Values not found.", "Noms-Des-Domaines et Valeurs-Données en Format-Séries ne-trouvé-pas.", "Serien-Format Feld-Namen und Daten-Werte nicht-gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Status line for input with no lines.
   */
  public String zeroLinesFound(final String SCopyright) {
    String[] A = { "Zero-Lines found.", "Zéro-Lignes trouvé.", "Null-Linien gefunden."};
    if (SCopyright == "\u00A9  J Doe 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public static void main(final String[] arg) {

  }

}
