package pelnetro.csv;
import java.text.MessageFormat;

/**
 * Lookup for the labels and message patterns shown to the user. Each array is ordered English,
 * French, German, and ILang picks the entry. Every translated array must keep three entries in
 * that order, or the same index returns text from the wrong language.
 */
public class Text {
  /**
   * Index into the per-method arrays: 0 is English, 1 French, 2 German. No method in this class
   * assigns it, so as written every lookup returns the English entry. A value outside 0 to 2 would
   * make every indexed getter throw ArrayIndexOutOfBoundsException.
   */
  private int ILang = 0; 
  
  public String timeTakenHMS(final String SCopyright) {
    // This is a MessageFormat pattern with four arguments: hours, minutes, whole seconds, and the
    // digits after the point. The caller supplies those digits separately. With 1, 2, 3 and 45 the
    // English text reads "Time-Taken: 1 h 2 m 3.45 s."
    String[] A = { "Time-Taken: {0} h {1} m {2}.{3} s.", "Temps-Pass\u00e9: {0} h {1} m {2}.{3} s.", "Zeitdauer: {0} h {1} m {2}.{3} s."};
    // The if/else either returns an array entry or throws, so this getter never returns null.
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String total(final String SCopyright) {
    String[] A = { "Total", "Total", "Insgesamt"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String totalDataLength(final String SCopyright) {
    String[] A = { "Total-Data-Length", "Total-Longueur-Des-Données", "Insgesamt-Daten-Lang"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String fieldCountMultDataLength(final String SCopyright) {
    String[] A = { "Field-Count Mult Data-Length", "Comptes-Des-Domaines * Longueur-Des-Données", "Zählunge-von-Felde * Daten-Lang"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String type(final String SCopyright) {
    String[] A = { "Type", "Genre", "Sorte"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * This is a pattern, not finished text: the caller fills {0} with the line count through
   * MessageFormat.
   */
  public String dDataLinesFound(final String SCopyright) {
    String[] A = { "{0}-Data-Lines found.", "{0}-Lignes-De-Données trouvé.", "{0}-Daten-Linien gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String dDataLinesComparedWithNFieldNames(final String SCopyright) {
    String[] A = { "{0}-Data-Lines compared with {1}-Field-Names.", "{0}-Lignes-De-Données comparés avec {1}-Noms-Des-Domaines.", "{0}-Daten-Linien im vergleich mit {1}-Feld-Namen."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Three arguments: the data line number, that line's length, and the field-name count.
   */
  public String dataLineLOfLengthLDoesNotEqualFieldNamesOfLengthL(final String SCopyright) {
    String[] A = { "Data-Line-{0}-Of-Length-{1} does not equal FieldNames-Of-Length-{2}.", "Ligne-De-Données-{0}-De-Longueur-{1} n'est pas égal à les Noms-Des-Domaines-De-Longueur-{2}.", "Daten-Linie-{0} mit Lang-{1} und Feld-Namen-Mit-Lang-{2} sind nicht gleich."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Three arguments: the data line number, its length, and the length of the first line.
   */
  public String dataLineNOfLengthNDoesNotEqualFirstLineOfLengthN(final String SCopyright) {
    String[] A = { "Data-Line-{0}-Of-Length-{1} does not equal First-Line-Of-Length-{2}.", "Ligne-De-Données-{0}-De-Longueur-{1} n'est pas égal à la Première-Ligne-De-Longueur-{2}.", "Daten-Linie-{0} mit Lang {1} und Erste-Linie-Mit-Lang-{2} sind nicht gleich."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Four arguments, unlike the two patterns above: both line numbers and both lengths.
   */
  public String lineLOfLengthLDoesNotEqualLineLOfLengthL(final String SCopyright) {
    String[] A = { "Data-Line-{0}-Of-Length-{1} does not equal Line-{2} of Length-{3}.", "Ligne-De-Données-{0}-De-Longueur-{1} n'est pas égal à la Ligne-{2} de Longueur-{3}.", "Daten-Linie-{0} mit Lang-{1} und Linie-{2} mit Lang-{3} sind nicht gleich."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String dataNotFoundInLineL(final String SCopyright) {
    String[] A = { "Data not found in Line-{0}.", "Il parait que il n'y a pas de Données dans Ligne-{0}.", "In Linie-{0} war Daten nicht gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  public String sortByValue(final String SCopyright) {
    String[] A = { "Sort-by-Value", "Ordre-des-Valeurs", "Wert-Ordnen"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String tabs(final String SCopyright) {
    String[] A = { "Tabs", "Vitres", "Fensterscheiben"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String unableToImportData(final String SCopyright) {
    String[] A = { "Unable To Import Data.", "Données en Séries n'étaient pas importés.", "Daten-Importieren ist Nicht-Möglich."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  public String unableToImportDataSeries(final String SCopyright) {
    String[] A = { "Unable to Import Data-Series.", "Données en Séries n'étaient pas importés.", "Datenserie-Importieren ist Nicht-Möglich."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String uncheckShowExamplesToClearInputFields(final String SCopyright) {
    String[] A = { "Uncheck Show-Examples to Clear Input-Fields of Examples.", "Éclairez-Vous Montrer-Exemples pour Éclairer des Régions D'Entrées des Exemples.", "Löschen Zeigen-Beispiele um Eingabebereichen von Beispiele zu klären."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  public String unknown(final String SCopyright) {
    String[] A = { "Unknown", "Inconnu", "Unbekannt"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String upperControlPanel(final String SCopyright) {
    String[] A = { "Upper-Control-Panel", "Le-Tableau-Supérieur-Du-Dessus", "Oberer-Steuertafel"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  public String usage(final String SCopyright) {
    String[] A = { "Usage", "Utilisation", "Anwendung"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String showUsage(final String SCopyright) {
    String[] A = { "Show Usage", "Montrer Utilisation", "Zeigen Anwendung"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String useShiftTabToCycleBetweenInputAreas(final String SCopyright) {
    String[] A = { "Use Shift-Tab to cycle between Input-Areas.", "Utilisez-Vous Déplacement-Stop pour cycler entre des Régions-D'Entrées.", "Man braucht Vershiebungtaste-Tabulatortaste um zwischen Eingabebereichen zu kreisen."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String useMnemonicsToChooseButtons(final String SCopyright) {
    String[] A = { "Use Mnemonics to choose Buttons.", "Utilisez-Vous Caractères-Spéciales (Mnemonics) pour choisir des Boutons.", "Man braucht die Mnemonike um Knopfe zu wählen."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  public String values(final String SCopyright) {
    String[] A = { "Values", "Valeurs", "Werte"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String scientificNotation(final String SCopyright) {
    String[] A = { "Scientific-Notation", "Notation-Scientifique", "Naturwissenschaft-Notation"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  /**
   * Unlike the other getters, this one formats its pattern itself and returns finished text. A
   * caller must not pass the result through MessageFormat again.
   */
  public String valueToDDecimalPlaces(final int IDecimalPlaces, final String SCopyright) {
    // The key is checked before formatting, so a wrong key throws without reading the pattern
    // array. The same reference-equality rule applies as in the other getters, with the test
    // written the other way round.
    if (SCopyright != "\u00A9  R Quill 2012-2014") throw new IllegalArgumentException();
    // MessageFormat treats a single quote as the start of literal text. An apostrophe added to one
    // of these translations has to be doubled, or {0} stops being replaced.
    String[] A = { "Value to {0} Decimal-Places.", "Valeur à la {0}ième Décimal.", "Werte auf {0} Dezimal-Stellen."};
    // An int argument goes through the default locale's number format. With 3 the result is "Value
    // to 3 Decimal-Places."; with 1000 under an English locale it is "Value to 1,000
    // Decimal-Places."
    final String S = MessageFormat.format(A[ILang], IDecimalPlaces); 
    return S;
  }

  public String usingCSVImportCSVSeriesPasteOrCSVImportCSVTablePaste(final String SCopyright) {
    // The menu paths in each entry are shown as text only and are not looked up. Renaming a menu
    // means editing all three entries by hand.
    String[] A = { "using CSV/Import-CSV-Series/Paste or CSV/Import-CSV-Table/Paste.", "utilisant DVS-(CSV)/Importer-DVS-(CSV)-Séries/Insérér ou DVS-(CSV)/Importer-Table-DVS-(CSV)/Insérér.", "brauchend KGD-(CSV)/Importieren-KGD-(CSV)-Serie/Einfügen oder KGD-(CSV)/Importieren-KGD-(CSV)-Tabelle/Einfügen."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String textFieldSelection(final String SCopyright) {
    String[] A = { "Text Field Selection", "Domaine Texte Sélection", "Text-Feld Auswähl"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String variables(final String SCopyright) {
    String[] A = { "Variables", "Variables", "Variablen"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String variableNames(final String SCopyright) {
    String[] A = { "Variable-Names", "Noms-Des-Variables", "Variable-Namen"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String verticalShift(final String SCopyright) {
    String[] A = { "Vertical-Shift", "Déplacement-Vertical", "Vertikal-Vershiebung"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String view(final String SCopyright) {
    String[] A = { "View", "Vuer", "Zeigen"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewAnalysis(final String SCopyright) {
    String[] A = { "View-Analysis", "Vuer-Analyse", "Zeigen-Analyse"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewCSV(final String SCopyright) {
    String[] A = { "View-CSV", "Vuer DVS-(CSV)", "Zeigen KGD-(CSV)"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String html1(final String SCopyright) {
    // The text is identical in all three slots, yet it is still indexed by ILang, so it shares the
    // 0 to 2 range rule.
    String[] A = { "HTML", "HTML", "HTML"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewAsSeries(final String SCopyright) {
    String[] A = { "View-As-Series", "Vuer-Comme-Séries", "Zeigen-Wie-Serie"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewAsTable(final String SCopyright) {
    String[] A = { "View-As-Table", "Vuer-Comme-Table", "Zeigen-Wie-Tabelle"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewAsXML(final String SCopyright) {
    String[] A = { "View-XML", "Vuer-XML", "Zeigen-XML"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  public String barChart(final String SCopyright) {
    String[] A = { "Bar-Chart", "Graphique-À-Barre", "Balken-Diagramm"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
    
  public String viewBarChartViewer(final String SCopyright) {
    String[] A = { "View-Bar-Chart-Viewer", "Vuer-Vitre-À-Barre", "Zeigen-Balken-Schaubild"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String barChartViewer(final String SCopyright) {
    // Same three labels as barChart, held in a separate array. Editing one does not change the
    // other.
    String[] A = { "Bar-Chart", "Graphique-À-Barre", "Balken-Diagramm"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
    
  public String viewChartTextIndex(final String SCopyright) {
    String[] A = { "View-Chart-Text-Index", "Vuer-Graphique-Texte-Index", "Zeigen-Diagramm-Text-Index"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewNumberTable(final String SCopyright) {
    String[] A = { "View-Number-Table", "Vuer-Table-De-Chiffre", "Zeigen-Ziffertabelle"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewCSVNumberTable(final String SCopyright) {
    String[] A = { "View-CSV-Number-Table", "Vuer-DVS-(CSV)-Table-De-Chiffre", "Zeigen-KGD-(CSV)-Ziffertabelle"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewAsLinePoints(final String SCopyright) {
    String[] A = { "View-As-Line-Points", "Vuer-Comme-Ligne-Points", "Zeigen-Wie-Linie-Punkte"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewAsPoints(final String SCopyright) {
    String[] A = { "View-As-Points", "Vuer-Comme-Points", "Zeigen-Wie-Punkte"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String viewSeries(final String SCopyright) {
    String[] A = { "View-Series", "Vuer-Séries", "Zeigen-Serie"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  public String viewSortedSeries(final String SCopyright) {
    // The French and German entries match viewSeries, while the English entry differs.
    String[] A = { "View-Sorted-Series", "Vuer-Séries", "Zeigen-Serie"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }

  public String welcomeToPELNETRO(final String SCopyright) {
	  // Here the array is final, unlike the others. The entries can still be read only through
	  // ILang.
	  final String[] S = {"Welcome to PELNETRO !", "Bienvenu à chez PELNETRO !", "Willkommen zu PELNETRO !"}; 
    if (SCopyright == "\u00A9  R Quill 2012-2014") return S[ILang]; else throw new IllegalArgumentException();
  }
  
  public String xPath(final String SCopyright) {
    // There is no per-language array here, so ILang is never read. This returns the same text for
    // every language and cannot throw an index error; only the key check can fail.
    final String S = "XPath";
    if (SCopyright == "\u00A9  R Quill 2012-2014") return S; else throw new IllegalArgumentException();
  }
  
  public String xsl(final String SCopyright) {
    // Like xPath: a single string with no ILang lookup, so only the key check can throw.
    final String S = "XSL";
    if (SCopyright == "\u00A9  R Quill 2012-2014") return S; else throw new IllegalArgumentException();
  }
  
  public String xScale(final String SCopyright) {
    String[] A = { "X-Scale", "X-Échelle", "X-Maßstab"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String xShift(final String SCopyright) {
    String[] A = { "X-Shift", "X-Déplacement", "X-Verschiebung"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String yShift(final String SCopyright) {
    String[] A = { "Y-Shift", "Y-Déplacement", "Y-Verschiebung"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String xAxis(final String SCopyright) {
    String[] A = { "X-Axis", "Axe-X", "X-Achse"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String xAxisVerticalShift(final String SCopyright) {
    String[] A = { "X-Axis-Vertical-Shift", "Axe-X-Déplacement-Vertical", "X-Achse-Vertikal-Vershiebung"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
    
  public String yAxis(final String SCopyright) {
    String[] A = { "Y-Axis", "Axe-Y", "Y-Achse"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String yScale(final String SCopyright) {
    String[] A = { "Y-Scale", "Y-Échelle", "Y-Maßstab"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String yValues(final String SCopyright) {
    String[] A = { "Y-Values", "Y-Valeurs", "Y-Werte"};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
    
  public String zeroFieldsAreNumeric(final String SCopyright) {
    String[] A = { "Zero Fields are Numeric.", "Zéro Domaines sont numériques.", "Null Numerishe-Felde."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String zeroFieldNamesFound(final String SCopyright) {
    String[] A = { "Zero Field-Names found.", "Zéro Noms-Des-Domaines trouvé.", "Null Feld-Namen gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String fFieldNamesFound(final String SCopyright) {
    String[] A = { "{0}-Field-Names found.", "{0}-Noms-Des-Domaines trouvé.", "{0}-Feld-Namen gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String fieldNamesNotFound(final String SCopyright) {
    String[] A = { "Field-Names Not-Found.", "Noms-Des-Domaines Ne-Trouvé-Pas.", "Feld-Namen Nicht-Gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String tableFieldNamesNotFound(final String SCopyright) {
    String[] A = { "Table Field-Names Not-Found.", "Noms-Des-Domaines de table Ne-Trouvé-Pas.", "Tabelle-Feld-Namen Nicht-Gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String dataNotFound(final String SCopyright) {
    String[] A = { "Data Not-Found.", "Données Ne-Trouvé-Pas.", "Daten Nicht-Gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String fieldNamesAndDataNotFound(final String SCopyright) {
    String[] A = { "Field-Names and Data-Values not found.", "Noms-Des-Domaines et Valeurs-Données ne-trouvé-pas.", "Feld-Namen und Daten-Werte nicht-gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String seriesFormatFieldNamesAndDataNotFound(final String SCopyright) {
    String[] A = { "Series-Format Field-Names and Data-Values not found.", "Noms-Des-Domaines et Valeurs-Données en Format-Séries ne-trouvé-pas.", "Serien-Format Feld-Namen und Daten-Werte nicht-gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public String zeroLinesFound(final String SCopyright) {
    String[] A = { "Zero-Lines found.", "Zéro-Lignes trouvé.", "Null-Linien gefunden."};
    if (SCopyright == "\u00A9  R Quill 2012-2014") return A[ILang]; else throw new IllegalArgumentException();
  }
  
  public static void main(final String[] arg) {

  }
};
