package pelnetro.csv;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Text {
	public static final String Copyright	=  "©  J Sample 2012-2014";
	public static final String English		= "English";
	public static final String French		= "Français";
	public static final String German		= "Deutsch";
	
	static final String FN1_EN	= "FieldName1";
	static final String FN2_EN	= "FieldName2";
	static final String FN3_EN	= "FieldName3";
	static final String FN4_EN	= "FieldName4";
	static final String FN5_EN	= "FieldName5";
	static final String FN6_EN	= "FieldName6";
	
	static final String FN1_FR	= "Domaine-Nom1";
	static final String FN2_FR	= "Domaine-Nom2";
	static final String FN3_FR	= "Domaine-Nom3";
	static final String FN4_FR	= "Domaine-Nom4";
	static final String FN5_FR	= "Domaine-Nom5";
	static final String FN6_FR	= "Domaine-Nom6";
	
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
	final static int F	= 1; //French
	final static int G	= 2; //German
	
	private static final String Variables	= "Variables";
	private static final String Variable	= "Variable";
	private static final String Name		= "Name";
	
	public static final String About		= "PELNETRO is © SAMPLEWORKS (2012-2014).";
	
	public static final String Arrow			= "->";
	public static final String Dot				= ".";
	public static final String Colon			= ":";
	public static final String SC				= ";";
	public static final String DQ				= "";
	public static final String Monospaced		= "Monospaced";
	public static final String SP2				= "  ";
	public static final String SP1				= " ";
	public static final String TextPlain	= "text/plain";
	public static final String D_S_D			= "DSD";
	public static final String H_D				= "HD";
	public static final String Level			= "Level";
	public static final String C				= ",";
	public static final String FDS				= ":";
	
	public static final String ImportCSVText	= "Import CSV Text";
	public static final String PELNETRO		= "PELNETRO";
	
	public static final int    Step						= 1;
	
	public static final int ShiftDefault				= 0;	
	public static final int VerticalShiftDefault		= 0;
	public static final int XAxisVerticalShiftDefault	= 0;
	
	public static final int PointSize					= 5;
	public static final int XAxisTickWidth				= 2;
	public static final int XAxisTickHeight				= 10;
	/**
	 * The half sizes are the full tick sizes divided by two: 2/2 = 1 and 10/2 = 5. Change them
	 * together.
	 */
	public static final int XAxisTickHalfWidth			= 1;
	public static final int XAxisTickHalfHeight			= 5;
	
	public static final int ShiftMin				= -1000000;
	public static final int ShiftMax				= 1000000;
	/**
	 * Assigned from a float literal, so the stored double is about 0.10000000149, not exactly 0.1.
	 * Repeated additions of this step drift from exact tenths.
	 */
	public static final double  ScaleStep			= 0.1f;
	public static final float ScaleDefault			= 1;
	public static final float XScaleMin				= 0.09f;
	public static final float XScaleMax				= 100;
	public static final float YScaleMin				= 0.09f;
	public static final float YScaleMax				= 100;
	
	/**
	 * The names of all languages currently supported by PELNETRO.
	 */
	public static final String[] Languages = {English, French, German};
	
	/**
	 * Must stay parallel to Languages and in E, F, G order, because create maps one index through
	 * both arrays. Each message array below also lists English, French, German in that order and
	 * is indexed by ILang.
	 */
	static final int[] IntLanguages = {E, F, G};
	
	/**
	 * The defaults here are overwritten by every constructor call, so an instance always holds the
	 * pair chosen by its factory.
	 */
	private int ILang = E;
	private String SLang = English;

	
	private Text(int iLang, String sLang, String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); ILang = iLang; SLang = sLang; return; }
	
	/**
	 * Returns null, rather than throwing, when index is outside Languages or the name at that
	 * index is not equal to lang. For example, (1, "Français") succeeds and (1, "French") returns
	 * null.
	 */
	public static Text create(int index, String lang, String copyright)
	{	if (Text.Copyright != copyright) throw new IllegalArgumentException();
		if (!(index >= 0 && index < Languages.length && Languages[index].equals(lang))) return null; 
		return new Text(IntLanguages[index], Languages[index], Text.Copyright); 
	}
	
	public static Text createEnglishLanguage(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return new Text(IntLanguages[E], Languages[E], Text.Copyright); }
	
	public static Text createFrenchLanguage(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return new Text(IntLanguages[F], Languages[F], Text.Copyright); }
	
	public static Text createGermanLanguage(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return new Text(IntLanguages[G], Languages[G], Text.Copyright); }
	
	public int getSelectedLanguageIndex(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return ILang; }
	
	public String getSelectedLanguage(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); return SLang; }

	
	public static final String ZeroString 		= "#";
	public static final String ExponentString 	= "0.#E0";
	
	/**
	 * MinFractionDigits, MaxFractionDigits and both MinFractionDigits settings for negative and
	 * positive values follow this value. Raising it to 2 makes 5 print as "5.00" and forces two
	 * mantissa digits in the exponent format.
	 */
	public static final int DecimalPlaces	= 1;
	
	public static final int MaxFractionDigits	= DecimalPlaces;
	public static final int MinFractionDigits	= DecimalPlaces;
	
	public static final int GroupSize	= 0;
	
	public static final String NegString 		= "###";
	public static final int NegMaxIntDigits		= 3;
	public static final int NegMaxFractionDigits= 3;
	public static final int NegMinIntegerDigits	= 1;
	public static final int NegMinFractionDigits= DecimalPlaces;
	
	public static final String PosString 		= "###";
	public static final int PosMaxIntDigits		= 3;
	public static final int PosMaxFractionDigits= 3;
	public static final int PosMinIntegerDigits	= 1;
	public static final int PosMinFractionDigits= DecimalPlaces;


	
	/**
	 * The float is widened before formatting. 0.1f becomes about 0.100000001, and this still
	 * prints as "0.1" because at most three fraction digits are kept.
	 */
	public static String format(float v)
	{ return format((double)v); }
	
	/**
	 * A null Number yields an empty string instead of an exception. Any other Number is formatted
	 * through its doubleValue, so large BigDecimal or BigInteger values lose precision first.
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
		// The order of these tests matters: anything beyond ±999 or strictly between 0 and ±0.001
		// goes to the exponent format before the sign is looked at. The bounds are float literals
		// widened to double, so 0.001f is about 0.0010000000475, and a value just above 0.001
		// still counts as small. Infinity takes this branch. NaN fails every test and -0.0 fails
		// the sign tests, so both reach the zero format.
		if (v > +999 || v < -999 || (v > 0.0 && v < +0.001f) || (v > -0.001f && v < 0)) { s = ExponentFormat.format(v); return s; }
		if (v < 0.0) { s = NegValueFormat.format(v); return s; }
		if (v > 0.0) { s = PosValueFormat.format(v); return s; }
		s = ZeroValueFormat.format(v); return s; 
	}
	
	private static DecimalFormat NegValueFormat;
	private static DecimalFormat PosValueFormat;
	private static DecimalFormat ZeroValueFormat;
	private static DecimalFormat ExponentFormat;
	
	/**
	 * Must run before any format call, because the four format fields start as null and format
	 * would throw a NullPointerException until they are set.
	 */
	public static void createFormats(String copyright) {
		if (Text.Copyright != copyright) throw new IllegalArgumentException();
		// Negative values between -999 and -0.001 land here. Three integer digits is enough for
		// that range, and the fraction keeps 1 to 3 digits with the default HALF_EVEN rounding.
		// For example, -12.34567 gives "-12.346" and -5 gives "-5.0". The decimal separator comes
		// from the default locale.
		NegValueFormat = new DecimalFormat(NegString);
		NegValueFormat.setMaximumIntegerDigits(NegMaxIntDigits);
		NegValueFormat.setMaximumFractionDigits(NegMaxFractionDigits);
		NegValueFormat.setMinimumIntegerDigits(NegMinIntegerDigits);
		NegValueFormat.setMinimumFractionDigits(NegMinFractionDigits);
		
		// Positive values between 0.001 and 999 land here. For example, 12.34567 gives "12.346", 5
		// gives "5.0" and 0.0015 gives "0.002".
		PosValueFormat = new DecimalFormat(PosString);
		PosValueFormat.setMaximumIntegerDigits(PosMaxIntDigits);
		PosValueFormat.setMaximumFractionDigits(PosMaxFractionDigits);
		PosValueFormat.setMinimumIntegerDigits(PosMinIntegerDigits);
		PosValueFormat.setMinimumFractionDigits(PosMinFractionDigits);
		
		// Only zero (or NaN/-0.0) reaches this format. The one required fraction digit turns 0
		// into "0.0".
		ZeroValueFormat = new DecimalFormat(ZeroString);
		ZeroValueFormat.setMaximumIntegerDigits(1);
		ZeroValueFormat.setMaximumFractionDigits(DecimalPlaces);
		ZeroValueFormat.setMinimumIntegerDigits(1);
		ZeroValueFormat.setMinimumFractionDigits(DecimalPlaces);
		
		// With exactly one fraction digit and HALF_UP rounding, 1234 gives "1.2E3", 1250 gives
		// "1.3E3" and 0.0005 gives "5.0E-4". Setting the grouping size to 0 keeps separators out
		// of the mantissa.
		ExponentFormat = new DecimalFormat(ExponentString);
		ExponentFormat.setMaximumFractionDigits(MaxFractionDigits);
		ExponentFormat.setMinimumFractionDigits(MinFractionDigits);
		ExponentFormat.setGroupingSize(GroupSize);
		ExponentFormat.setRoundingMode(RoundingMode.HALF_UP);
		
		ExampleFormat = new DecimalFormat();
		ExampleFormat.setMinimumIntegerDigits(1);
		ExampleFormat.setMinimumFractionDigits(MinFractionDigits);
		ExampleFormat.setMaximumFractionDigits(10);
		ExampleFormat.setGroupingSize(GroupSize);
		ExampleFormat.setRoundingMode(RoundingMode.HALF_UP);
		}
	
	private static DecimalFormat ExampleFormat;

	/**
	 * Each message method builds a three-entry array and returns the entry at ILang. A new
	 * language therefore needs an entry in every such array, or that language's index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String aboutPelneTro(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"About PelneTro", "Concernant PelneTro", "Über PelneTro"}; return s[ILang]; }

	public String pelnetroEvaluationVersion(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"PelneTro - Evaluation-Version !",	"PelneTro - Version d' Évaluation !", "PelneTro - Auswertungsversion !"}; return s[ILang]; }

	public String analysingDataFields(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Analysing Data-Fields.", "Analysant Données-Des-Domaines.", "Zerlegend Datenfelde."}; return s[ILang]; }

	public String analysingContentsOfColumns(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Analysing Contents-Of-Columns.", "Analysant des Teneurs-Des-Colonnes.", "Zerlegend Inhalt-von-Spalte."}; return s[ILang]; }

	public String analysingColumnsCounts (String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s= {"Analysing Column-Counts.", "Analysant des Comptes-Des-Colonnes.", "Zerlegend Zählunge-von-Spalte."}; return s[ILang]; }

	public String count(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Count", "Compte", "Zählung"}; return s[ILang]; }

	public String errorCount(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Error-Count", "Compte des Erreurs", "Fehler-Zählung"}; return s[ILang]; }

	public String errors(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Errors", "Erreurs", "Fehler"}; return s[ILang]; }

	public String intCount(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Integer-Count", "Compte des Entiers", "Ganz-Zahl Zählung"}; return s[ILang]; }

	public String integer(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Integer", "Entier", "Ganz-Zahl"}; return s[ILang]; }

	public String longType(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Long", "Entier", "Ganz-Zahl"}; return s[ILang]; }

	public String floatType(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Single-Precision Floating-Point", "Virgule Flottante Précision-Simple", "Einzel-Genauigkeit Gleit-Punkt"}; return s[ILang]; }

	public String doubleType(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Double-Precision Floating-Point", "Virgule-Flottante Précision-Double", "Doppelter-Genauigkeit GleitPunkt"}; return s[ILang]; }

	public String bigInteger(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Big-Integer", "Entier-Grand", "Groß Ganz-Zahl"}; return s[ILang]; }

	public String bigDecimal(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Big-Decimal", "Décimale Grand", "Groß Dezimal"}; return s[ILang]; }

	public String textString(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Text", "Texte", "Text"}; return s[ILang]; }

	public String analysingFieldCounts(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Analysing Field-Counts.", "Analysant des Comptes-Des-Domaines.", "Zerlegend Zählunge-von-Felde."}; return s[ILang]; }

	public String analysingFieldTypes(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Analysing Field-Types.", "Analysant des Types des Domaines.", "Zerlegend Art von Felde."}; return s[ILang]; }

	public String isCopyright(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Is ©", "Est ©", "Ist ©"}; return s[ILang]; }

	public String configuration(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Configuration", "Configuration", "Konfiguration"}; return s[ILang]; }

	public String configurationError(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Configuration-Error.", "Erreur-De-Configuration.", "Konfigurationfehler."}; return s[ILang]; }

	public String configurationFileNotFound(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Configuration-File not found.", "Fichier-De-Configuration ne peut pas être trouvé.", "Konfigurationfile kann nicht gefunden sein."}; return s[ILang]; }

	public String configurationUpdated(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Configuration Updated.", "Configuration Amendé.", "Konfiguration Aktualiesiert."}; return s[ILang]; }

	public String unableToUpdateConfiguration(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Unable to Update-Configuration.", "Ne pas pouvoir Amender-Configuration.", "Konfiguration-Aktualiesieren ist nicht möglich."}; return s[ILang]; }

	public String data(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data", "Données", "Daten"}; return s[ILang]; }

	public String dataSets(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data-Sets", "Jeux-De-Données", "Daten-Sätze"}; return s[ILang]; }

	/**
	 * The {0} marker is a placeholder, and every translation keeps it. A translation that drops it
	 * loses the data-set number in that language.
	 */
	public String dataSetDUpdateCompleted(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data-Set-{0} update is complete.", "Amender de Jeu-De-Données-{0} complet.", "Daten-Satz-{0} Aktualiesieren ist fertig."}; return s[ILang]; }

	public String dataSetDUpdated(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data-Set-{0}-Updated.", "Jeu-De-Données-{0}-Amendé.", "Daten-Satz-{0}-Aktualiesiert."}; return s[ILang]; }

	public String estimationEquations(String copyright){ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s= {"Estimation-Equations.", "Équations-estimatifs.", "Schätzung-Gleichunge."}; return s[ILang]; }

	/**
	 * All three translations carry both {0} and {1}. Keep both markers when editing any one of
	 * them.
	 */
	public String dataValueCountIsNotMultipleOfFieldNameCount(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Data-Value-Count-{0}-Is-Not-Multiple-Of-Field-Name-Count-{1}.",
			"Compte-{0}-Des-Valeurs-De-Données-N'est-Pas-Égal-À-Multiple-Du-Compte-{1}-De-Noms-Des-Domaines.",
			"Zählung-{0}-Von-Daten-Werte-Ist-Nicht-Gleich-Zum-Vielfache-Von-Der-Zählung-{1}-von-Feldnamen."}; return s[ILang]; }

	/**
	 * All three entries are the same on purpose of the pattern shown: a language's own name is
	 * returned whatever language is selected, like french and german below.
	 */
	public String english(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"English", "English", "English"}; return s[ILang]; }

	public String errorInDataSet(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s= {"Error-In-Data-Set.", "Erreur-De-Jeu-De-Données.", "Fehler-An-Daten-Satz."}; return s[ILang]; }

	public String errorUpdatingDataSetD(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Error-During-Update-Of-Data-Set {0}.", "Erreur-En-Essayant-De-Jeu-De-Données-{0}.", "Fehler-Während-Daten-Satz-{0}-Aktualisierung."}; return s[ILang]; }

	/**
	 * {0} and {1} appear in the same order in each language, so a translation must not swap their
	 * meaning.
	 */
	public String errorUpdatingDataSetFromNToO(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException();
		String[] s = {"Error during Update of Data-Set From {0} To {1}.", "Erreur en Essayant de Jeu-De-Données de {0} à {1}.", "Fehler während Daten-Satz von {0} zu {1} Aktualisierung."}; return s[ILang]; }

	public String french(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Français", "Français", "Français"}; return s[ILang]; }

	public String german(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Deutsch", "Deutsch", "Deutsch"}; return s[ILang]; }

	public String lLinesFound(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"{0}-Lines-Identified.",  "{0}-Lignes-Trouvé.", "{0}-Linien-Gefunden."}; return s[ILang]; }

	static final String[] NBytesRead = {
		"N Bytes Read.",
		"N lignes lu.",
		"N Byten gelesen."};

	public String tableDataIsOfTheFollowingForm(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"1) Table data is of the following form",
		"Données en table est de la forme suivant",
		"TabelleDaten ist in folgender Form"}; return s[ILang]; }

	public String seriesDataIsOfTheFollowingForm(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Series data is of the following form:",
		"Données en séries de est de la forme suivant:",
		"Serie-Daten ist in folgender Form von:"}; return s[ILang]; }

	public String aDataFileCanBeOpenedUsingFile_OpenFile(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"A data file can be opened using File/Open File.",
		"Un fichier de données peut s'ouvrir par Fichier/Ouvrir-Fichier",
		"Wählen File/Öffnen-File um eine Datei zu öffnen"}; return s[ILang]; }

	public String adjustHorizontalShiftSpinnerToSetHorizontalShiftOfAllPoints(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Adjust Horizontal-Shift-Spinner to set Horizontal-Shift of all points.",
		"Réglez-Vous le Fileur-Déplacement-Horizontal pour mettre le déplacement-horizontal de tous les points.",
		"Man verstellt den HorizontalVershiebungSpinner, um die HorizontalVershiebung aller Punkte zu setzten."}; return s[ILang]; }

	public String adjustHorizontalShiftSpinnerToSetHorizontalShiftOfAllSeries(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException(); String[] s = {"Adjust Horizontal-Shift-Spinner to set Horizontal-Shift of all series.",
		"Réglez-Vous le Fileur-Déplacement-Horizontal pour mettre le déplacement-horizontal de tous les séries.",
		"Man verstellt den HorizontalVershiebungSpinner, um die HorizontalVershiebung aller Serien zu setzten."}; return s[ILang]; }

	public String verticalStringTableIsNullAndHorizontalStringSeriesIsNull(String copyright)
	{ if (Text.Copyright != copyright) throw new IllegalArgumentException();
		String[] s = {"Vertical-String-Table is Null and Horizontal-String-Series is Null.",
			"Table-Vertical-De-Texte est Nul et Séries-Horizontal-De-Texte est Nul.",
			"Vertikaltexttabelle ist Null und Horizontaltextserie ist Null."}; return s[ILang]; }

}
