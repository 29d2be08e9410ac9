package pelnetro.csv;
import java.text.MessageFormat;

/**
 * Localized interface and message strings, each selected by the current language index.
 */
public class Text {

	/**
	 * Fills every language slot in pelnetro(), so the product name is never translated. The field
	 * shares its name with the method PELNETRO(String). This is legal because fields and methods
	 * are looked up separately.
	 */
	public static final String PELNETRO = "PELNETRO";

	/**
	 * Selects the entry of every texts array: 0 American English, 1 French, 2 German. Each array
	 * holds exactly three entries, so a value outside 0..2 makes every getter throw
	 * ArrayIndexOutOfBoundsException. No code in this class assigns it, so each getter here
	 * returns the first entry.
	 */
	private int ILang = 0;


	/**
	 * Covers the semicolon after the closing brace, which Java accepts as an empty member
	 * declaration. The other methods end the same way without this annotation.
	 */
	@SuppressWarnings("empty-statement")
	public String selectStoreDiagramToStoreDiagramImageToFile(String copyright) {
		// Every getter opens with this guard. A null argument always fails it, and so does any
		// argument not passing the comparison against this exact literal, including the two spaces
		// after the sign. Either way IllegalArgumentException is thrown before any text is chosen.
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		// A new language must be appended at the same index in every array in this class, and in
		// StoredToFile, or getters will disagree about which language ILang means.
		String[] texts = {  // The first must be American English
		"Select Store-Diagram-To-File to store Diagram-Image to File."	  // American English
		,	"On peut sélectionner Conserver-Figure-à-Fichier pour conserver Image de la Figure à Fichier."	  // French
		,	"Wählen-Sie Sichern-Diagramm-zu-File um Diagramm-Bild zu File zu speichern."	  // German
		};
		// The array is local and rebuilt on each call. Callers receive only a String, so nothing
		// they do can alter later results.
		return texts[ILang];
	};

	public String storeImageToFile(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Store-Image-To-File"
		,	"Conserver-Image-à-Fichier"
		,	"Sichern-Bild-zu-File"
		};
		return texts[ILang];
	};

	public String storeToFile(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Store-To-File"
		,	"Conserver-à-Fichier"
		,	"Sichern-zu-File"
		};
		return texts[ILang];
	};

	/**
	 * Returned as an unformatted pattern, so the caller must substitute {0}. The German entry puts
	 * {0} at the end of the sentence. MessageFormat matches placeholders by index, not position,
	 * so each language may order them freely.
	 */
	public String storeToFileFError(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"File-{0}-Store-Error."
		,	"Erreur-En-Conservant-Fichier-{0}."
		,	"Sichern-Zu-File-Fehler-{0}."
		};
		return texts[ILang];
	};

	public String text(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Text"
		,	"Texte"
		,	"Text"
		};
		return texts[ILang];
	};

	public String textFileStoreError(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Text-File-Store-Error."
		,	"Erreur-En-Conservant-Fichier-De-Texte."
		,	"Sichern-Zu-TextFile-Fehler."
		};
		return texts[ILang];
	};

	/**
	 * Returned as a pattern with {0}, {1} and {2} left for the caller. If it is passed to
	 * MessageFormat, the single apostrophe in the French entry opens a quoted section, and {1} and
	 * {2} after it are then emitted literally.
	 */
	public String fileFWasNotSuccessfullyStoredToPL(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"File-{0} was not successfully saved to {1} ( {2} )."	  // American English
		,	"Fichier-{0} n'était pas conservé à {1} ( {2} )."	  // French
		,	"File-{0} war nicht zu {1} ( {2} ) sichern."	  // German
		};
		return texts[ILang];
	};

	/**
	 * Same three placeholders and order as the not-stored message above, so callers can pass
	 * identical arguments to either.
	 */
	public String fileFWasSuccessfullyStoredToPL(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"File-{0} was successfully saved to {1} ( {2} )."	  // American English
		,	"Fichier-{0} était conservé à {1} ( {2} )."	  // French
		,	"File-{0} war zu {1} ( {2} ) sichern."	  // German
		};
		return texts[ILang];
	};

	/**
	 * Unlike the getters that return patterns, this formats in place. fileName, path and parent
	 * fill {0}, {1} and {2}, in that order, in every language.
	 */
	public String xmlFileFStoredToPathPInF(String fileName, String path, String parent, String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Xml-File {0} stored to {1} ( {2} )."	  // American English
		,	"Fichier-XML {0} était conservé à {1} ( {2} )."	  // French
		,	"XML-File {0} war zu {1} ( {2} ) sichern."	  // German
		};
		// Example: fileName "a.xml", path "/out/a.xml", parent "out" at index 0 gives "Xml-File
		// a.xml stored to /out/a.xml ( out )." A null argument is printed as "null". Braces inside
		// an argument are copied as-is, because only the pattern is parsed.
		String message = MessageFormat.format(texts[ILang], fileName,path,parent);
		return message;
	};

	public String imageFiles(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Image-Files"
		,	"Fichiers-Images"
		,	"Bild-Datein"
		};
		return texts[ILang];
	};

	public String PELNETRO(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Welcome to PELNETRO !"	  // American English
		,	"Bienvenu à chez PELNETRO !"	  // French
		,	"Willkommen zu PELNETRO !"	  // German
		};
		return texts[ILang];
	};

	/**
	 * Ignores the language in effect, since all three entries are the same constant, but still
	 * applies the guard.
	 */
	public String pelnetro(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		PELNETRO
		,	PELNETRO
		,	PELNETRO
		};
		return texts[ILang];
	};

	public String sortedSeriesViewer(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Sorted-Series-Viewer"
		,	"Vitre-À-Séries"
		,	"Serie-Schaubild"
		};
		return texts[ILang];
	};

	public String store(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Store"
		,	"Conserver"
		,	"Sichern"
		};
		return texts[ILang];
	};

	public String storeHTML(String copyright) {
		if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
		String[] texts = {  // The first must be American English
		"Store-HTML"
		,	"Conserver-HTML"
		,	"Sichern-HTML"
		};
		return texts[ILang];
	};

	/**
	 * Package-visible and read directly, without the guard or ILang, so callers must index it
	 * themselves in the same language order. final fixes only the array reference. Any class in
	 * the package can replace an element, and every reader then sees the change.
	 */
	static final String[] StoredToFile = {"Stored to File","Conservé à Fichier","Speichern zu File"};

	  /**
	   * Same guard and language order as the getters above. Only the indentation style differs.
	   */
	  public String select(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select"
	        ,   "Choisissez"
	        ,   "Wählen"
	    };
	    return texts[ILang];
	  };

	  public String selectBackgroundColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Background-Colour"
	    , "On peut sélectionner Fond-Couleur"
	    , "Wählen-Sie Hintergrund-Farbe"
	    };
	    return texts[ILang];
	  };

	  /**
	   * Written on one line, but keeps the same English, French, German order as the multi-line
	   * arrays.
	   */
	  public String selectForegroundColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Foreground-Colour", "On peut sélectionner Couleur-En-Avant", "Wählen-Sie Vordergrund-Farbe"
	    };
	    return texts[ILang];
	  };

	  public String selectBackgroundAltBToChooseDiagramBackgroundColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Background to choose Diagram-Background-Colour."
	    ,   "On peut sélectionner Fond pour choisir la Figure-Fond-Coleur."
	    ,   "Wählen-Sie Hintergrund um Diagramm-Hintergrund-Farbe zu wählen."
	    };
	    return texts[ILang];
	  };

	  public String selectBackgroundAltBToChooseWindowBackgroundColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Background to choose Window-Background-Colour."
	        ,   "On peut sélectionner Fond pour choisir la Vitre-Fond-Coleur."
	        ,   "Wählen-Sie Hintergrund um Fensterscheibe-Hintergrund-Farbe zu wählen."
	    };
	    return texts[ILang];
	  };

	  public String selectBackgroundTextToChooseRespectiveColours(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Background-Text to choose respectiveCcolours."
	    , "Sélectionner-Fond-Texte pour choisir les Couleurs respectifs."
	    , "Wählen Hintergrund-Text um jeweiligen Farben zu wählen."
	    };
	    return texts[ILang];
	  };

	  /**
	   * Same three-entry order, written on one line.
	   */
	  public String selectColourScheme(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Colour-Scheme", "Choisissez Combinaison-De-Couleurs", "Wählen Farbzusammenstellung"
	    };
	    return texts[ILang];
	  };

	  public String selectColourToChooseVariableColour(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Colour to choose Variable-Colour."
	    ,   "On peut sélectionner Couleur pour choisir la Couleur-de-la-Variable."
	    ,   "Wählen-Sie Farbe um Variable-Farben zu wählen."
	    };
	    return texts[ILang];
	  };

	  public String selectConfirmAltCToStoreConfiguration(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Confirm to Store-Configuration."
	    , "On peut sélectionner Confirmer pour Conserver-La-Configuration."
	    , "Wählen-Sie Bestätigen um Anordnung-Zu-Speichern."
	    };
	    return texts[ILang];
	  };

	  /**
	   * The English entry is the only one that names Numeric in the button label. The other two
	   * are worded from their own languages, so keep all three in step when the label changes.
	   */
	  public String selectConvertNumericVariablesAltNToConvertTextualVariablesToNumbers(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Convert-Numeric-Variables to convert Textual-Variables to Numbers."
	        ,   "On peut sélectionner Convertir-Variables-Numériques pour convertir des Variables-De-Texte en nombre."
	        ,   "Wählen-Sie Umwandeln-Numerische-Variablen um Textvariablen zur Nummern zu umwandeln."
	    };
	    return texts[ILang];
	  };

	  /**
	   * Each translation gives a local abbreviation followed by CSV in parentheses. Keep that
	   * pairing if the label changes, so users can still recognise the format.
	   */
	  public String selectConvertXMLtoCSVusingXPATHtoConvertXMLtoCSVusingXPATH(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Convert-XML-to-CSV-using-XPATH to convert XML to CSV using XPATH."
	        ,   "On peut sélectionner Convertir-XML-en-DVS-(CSV)-utilisant-XPATH convertir Texte-XML en DVS (CSV) utilisant XPATH."
	        ,   "Wählen-Sie Umwandeln-XML-zu-KGD-(CSV)-mit-XPATH um XML-Text zur KGD-(CSV) mit XPATH zu umwandeln."
	    };
	    return texts[ILang];
	  };

	  public String convertXMLtoCSVusingXPATH(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Convert XML to CSV using XPATH"
	        ,   "Convertir XML en DVS (CSV) utilisant XPATH"
	        ,   "Umwandeln XML zu KGD (CSV) mit XPATH"
	    };
	    return texts[ILang];
	  };

	  public String selectingFirstRowOfTable(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Selecting First-Row-Of-Table."
	        ,   "Sélectionnant Première-Rang-De-Table."
	        ,   "Wählend Erst-Reihe-Von-Tabelle."
	    };
	    return texts[ILang];
	  };

	  public String selectLinesAltLToShowLines(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Lines to show Lines."
	    , "On peut sélectionner Lignes pour afficher des Lignes."
	    , "Wählen-Sie Linien um Linien zu zeigen."
	    };
	    return texts[ILang];
	  };

	  /**
	   * The English uses capitalized connective words, unlike most entries. Matching a visible
	   * label against this text must therefore be case-sensitive as written.
	   */
	  public String selectDataSetOrderAltDToOrderTableRowOrSeriesColumnSequenceWithXAxis(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Data-Set-Order To Order Table-Row Or Series-Column Sequence Along X-Axis."
	    ,   "On peut sélectionner Ordre-De-Jeu-De-Données pour mettre-en-ordre de Table-Rang ou Séries-Colonne le Long du Axe-X."
	    ,   "Wählen-Sie Daten-Satz-Ordnen um Folge der Daten-Werte der Tabelle-Reihe oder Serie-Spalte mit X-Achse zu ordnen."
	    };
	    return texts[ILang];
	  };

	  /**
	   * Differs from the next getter only in mentioning Data-Values, so edits to one wording
	   * usually need checking in the other.
	   */
	  public String selectOrderValuesAltOToOrderTableRowOrSeriesColumnDataValuesSequenceWithXAxis(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Order-Values to order Table-Row or Series-Column Data-Values Sequence with X-Axis."
	    ,   "On peut sélectionner Mettre-en-Ordre les Valeurs pour mettre-en-ordre l'ordre des Valeurs-Données de Table-Rang ou Séries-Colonne le Long du Axe-X"
	    ,   "Wählen-Sie Ordnen-Werte um Folge der Daten-Werte der Tabelle-Reihe oder Serie-Spalte mit X-Achse zu ordnen."
	    };
	    return texts[ILang];
	  };

	  /**
	   * The French entry is close to the one above. Only the English and German drop the
	   * Data-Values wording.
	   */
	  public String selectOrderValuesAltOToOrderTableRowOrSeriesColumnSequenceWithXAxis(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Order-Values to order Table-Row or Series-Column Sequence with X-Axis."
	    ,   "On peut sélectionner Mettre-en-Ordre les Valeurs pour mettre-en-ordre l'ordre des Valeurs-Données de Table-Rang ou Séries-Colonne le long du Axe-X"
	    ,   "Wählen-Sie Ordnen-Werte um Folge der Tabelle-Reihe oder Serie-Spalte mit X-Achse zu ordnen."
	    };
	    return texts[ILang];
	  };

	  public String selectPerimeterAreaToChooseBetweenOutlineOrFilledBar(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Perimeter-Area to choose between Outline- or Filled-Bar."
	    ,   "On peut sélectionner Périmètre-Région pour choisir entre la Barre-Contouré ou -Remplie"
	    ,   "Wählen-Sie Umfang-Fläche um zwischen Umriß- oder Gefüllt-Balken."
	    };
	    return texts[ILang];
	  };

	  public String selectPointsAltPToShowPoints(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Points to show Points."
	        ,   "On peut sélectionner Points pour afficher des Points."
	        ,   "Wählen-Sie Punkte um Punkte zu zeigen."
	    };
	    return texts[ILang];
	  };

	  public String selectResetAltRToReturnDisplayToOriginalFormat(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Reset to return display to Original-Format."
	    , "On peut sélectionner Remettre pour retourner au Format-Originel."
	    , "Wählen-Sie Neu-Setzen um die Anzeige das Ursprüngliche-Format zu setzen."
	    };
	    return texts[ILang];
	  };

	  public String selectSeriesOrTableAltSToChooseBetweenSeriesOrTableView(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Series-Or-Table to choose between Series Or Table View."
	    ,   "On peut sélectionner Séries-Ou-Table pour choisir entre Vue-Séries Ou Vue-Table."
	    ,   "Wählen-Sie Serie-Oder-Tabelle um zwischen Serie- oder Tabelle-Zeigen zu wählen."
	    };
	    return texts[ILang];
	  };

	  /**
	   * The text names View-Analysis rather than Show, so the label shown to the user differs from
	   * the method name.
	   */
	  public String selectShowToDisplayNumericAnalysis(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select View-Analysis to display Numerical-Analysis."
	    ,   "On peut sélectionner Vuer-Analyse pour afficher l'Analyse-Numerique."
	    ,   "Wählen-Sie Zeigen-Analyse um die Numerische-Analyse zu zeigen."
	    };
	    return texts[ILang];
	  };

	  public String selectFieldNamesAltFToDisplayFieldNames(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Field-Names to display Field-Names."
	    ,   "On peut sélectionner Noms-Des-Domaines pour afficher Noms-Des-Domaines."
	    ,   "Wählen-Sie Feldnamen um Feldnamen zu zeigen."
	    };
	    return texts[ILang];
	  };

	  public String selectShowToDisplayAnalysisOfParticularSeriesRowOrTableColumnValues(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Show to display analysis of particular Series-Row or Table-Column values."
	    ,   "On peut sélectionner Montrer pour afficher l'analyse des valeurs des Séries-Rang ou Table-Colonne particulier."
	    ,   "Wählen-Sie Zeigen um die Analyse von besondere Werte von Tabelle-Spalte oder Serie-Reihe zu zeigen."
	    };
	    return texts[ILang];
	  };

	  public String selectShowToDisplayAttributeValues(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Show to display Attribute-Values."
	        ,   "On peut sélectionner Montrer pour afficher des Attributs-Données."
	        ,   "Wählen-Sie Zeigen um Attribute-Werte zu zeigen."
	    };
	    return texts[ILang];
	  };

	  public String selectShowToDisplayValuesOfAParticularVariable(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Show to display Values of a particular Variable."
	    ,   "On peut sélectionner Montrer pour afficher des Valeurs de Variable particulier."
	    ,   "Wählen-Sie Zeigen um Werte von eine besondere Variable zu zeigen."
	    };
	    return texts[ILang];
	  };

	  public String selectShowValuesAltSToDisplayDataValues(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select Show-Values to display Data-Values.", "On peut sélectionner Montrer Valeurs pour afficher des Valeurs-Données.", "Wählen-Sie Zeigen-Werte um Daten-Werte zu zeigen."
	    };
	    return texts[ILang];
	  };

	  public String selectValuesAltVToDisplayDataValues(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select Values to display Data-Values."
	        ,   "On peut sélectionner Valeurs pour afficher des Valeurs-Données."
	        ,   "Wählen-Sie Werte um Daten-Werte zu zeigen."
	    };
	    return texts[ILang];
	  };

	  /**
	   * Uses the same abbreviation-with-CSV pairing as the XPATH conversion texts, so the two
	   * should be changed together.
	   */
	  public String selectViewCSVAltVToViewAndStoreAsCSV(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select View-CSV to view and store as CSV."
	    ,   "On peut sélectionner Vuer-DVS-(CSV) pour afficher et conserver comme DVS-(CSV)."
	    ,   "Wählen-Sie Zeigen-KGD-(CSV) um zu zeigen und um wie KGD-(CSV) zu speichern."
	    };
	    return texts[ILang];
	  };

	  public String selectViewHTMLAltHToViewAndStoreAsHTML(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select View-HTML to view and store as HTML."
	        ,   "On peut sélectionner Vuer HTML pour afficher et conserver comme HTML."
	        ,   "Wählen-Sie Zeigen-HTML um zu zeigen und um wie HTML zu speichern."
	    };
	    return texts[ILang];
	  };

	  public String selectViewSeriesAltSToViewDataValuesAsLineGraph(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select-View-Series to view Data-Values as Line-Graph.", "Choisissez-Vous Vuer-Séries pour afficher des Valeurs-Données comme Graphique-À-Ligne.", "Wählen Zeigen-Serie um die Daten-Werte als Linienzeichnung zu Zeigen."
	    };
	    return texts[ILang];
	  };

	  /**
	   * The "2." prefix marks a step in a numbered instruction and is kept in every language.
	   * Renumbering must touch all three entries.
	   */
	  public String clickPreferredColourFromUpperColourPalette(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "2. Click preferred Colour from Upper-Colour-Palette."
	    , "2. Choisissez-Vous Couleur préféré de Couleur-Palette-Du-Dessus."
	    , "2. Wählen bevorzugte-Farbe von Obere-Farbpalette."
	    };
	    return texts[ILang];
	  };

	  /**
	   * Returns the bar-chart instruction even though its name shares the ViewSeries stem with the
	   * line-graph getter above. Go by the text, not the name, when wiring it to a control.
	   */
	  public String selectViewSeriesAltSToViewDataValuesAsBarChart(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	    "Select View-Bar-Chart to view Data-Values as Bar-Chart."
	    , "Choisissez-Vous Graphique-Barre pour afficher des Valeurs-Données comme Graphique-À-Barre."
	    , "Wählen Balken-Diagramm um die Daten-Werte als Balkenzeichnung zu zeigen."
	    };
	    return texts[ILang];
	  };

	  public String selectViewXMLAltXToViewAndStoreAsXML(String copyright) {
	    if("\u00a9  J Doe 2012-2014" != copyright) throw new IllegalArgumentException();
	    String[] texts = {  // The first must be American English
	        "Select View-XML to view and store as XML."
	        ,   "On peut sélectionner Vuer XML pour afficher et conserver comme XML."
	        ,   "Wählen-Sie Zeigen-XML um zu zeigen und um wie XML zu speichern."
	    };
	    return texts[ILang];
	  };



}
