package pelnetro.csv;

/**
 * Localized string lookups for import and license messages, each returning
 * the entry for the current language index.
 */
public class Text
{
   /**
    * Language index used by every lookup below. It selects the entry at that position in each
    * texts array, where 0 is English, 1 is French and 2 is German. A value outside 0..2 makes
    * every lookup throw ArrayIndexOutOfBoundsException.
    */
   private int ILang = 0;

   /**
    * Every lookup follows one pattern. It checks the key, builds a three-entry array in fixed
    * language order and returns the entry at ILang. A new array is built on each call, so callers
    * get the entry itself, and nothing is cached between calls.
    */
   public String importSeries (String key) {
      // The key is compared with != and the literal, so this compares references, not contents.
      // Java interns string literals, so passing that same literal from any class passes the
      // check. A string with equal content built at runtime, for example by concatenation or by
      // reading it from a file, is a different instance and gets IllegalArgumentException. A null
      // key is also rejected here, before any lookup.
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      // The order must stay English, French, German here and in every other method, because ILang
      // picks the same position everywhere. A new language has to be appended at the same index in
      // every array, or that index fails for the methods that lack it.
      String[] texts = {"Import Series", 
         "Importer Séries", 
         "Importieren Serien"};
      return texts[ILang];
   }

   public String toImportSeriesData (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"to Import Series-Data.", 
         "pour Importer Données est en Format-Séries.", 
         "um Daten in Serienformat zu importieren."};
      return texts[ILang];
   }

   public String importTable (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Table", 
         "Importer Table", 
         "Importieren Tabelle"};
      return texts[ILang];
   }

   public String importTableFormatDataAreaOnly (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Table-Format Data-Area only", 
         "Importer région des Données seule en Format Table", 
         "Importieren nur Tabelleformat-Datenbereich"};
      return texts[ILang];
   }

   public String importTextUsingRegularExpression (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Text Using Regular Expression", 
         "Importer Texte utilisant Expression-Regular", 
         "Importieren Text brauchend Regelmässig-Ausdruck"};
      return texts[ILang];
   }

   public String importSeriesFormatDataAreaOnly (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series-Format Data-Area only", 
         "Importer Région des Données en Format-Séries seule", 
         "Importieren nur Serienformat-Datenbereich"};
      return texts[ILang];
   }

   public String importSeriesFormatFieldNamesAreaAndDataArea (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series-Format Field-Names-Area And Data-Area", 
         "Importer Région-des-Noms-Des-Domaines et Région-des-Données en Séries-Format ", 
         "Importieren Serienformat Feldnamenbereich und Datenbereich"};
      return texts[ILang];
   }

   public String importSeriesFormatFieldNamesRowsAndDataArea (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series-Format Field-Names Area And Data Area", 
         "Importer Régions Séries-Format des Noms-Des-Domaines et des Données", 
         "Importieren Serienformat Feldnamenbereich und Datenbereich"};
      return texts[ILang];
   }

   public String importSeriesFormatDataAreaWithFieldRowNames (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Series-Format Data Area with Field-Row-Names", 
         "Importer Région des Données en Séries avec Domaines-des-Noms-des-Rangs", 
         "Importieren SerienDatenbereich mit Feldreihenamen"};
      return texts[ILang];
   }

   public String importTableFormatDataAreaWithFieldNames (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Table-Format Data Area with Field-Names", 
         "Importer Région des Données en Format-Table avec Noms-Des-Colonnes", 
         "Importieren TabelleformatDatenbereich mit Spaltenamen"};
      return texts[ILang];
   }

   public String importTableFormatFieldNamesLineAndDataArea (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Table-Format Field-Names Line And Data Area", 
         "Importer Ligne des Noms-Des-Colonnes et Région des Données en Format-Table", 
         "Importieren Tabelleformat Spaltenamenlinie und Datenbereich"};
      return texts[ILang];
   }

   public String ifTheDataIsInTableFormatAndFirstLineContainsColumnNamesClickSelectFirstRowOfTableButtonToImportTable (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"If the Data is in Table Format, and First Line Contains Column-Names, Click Select-First-Row-Of-Table Button To Import Table.", 
         "Si les Données est en Format Table, et la Rang Première contient les Noms-Des-Colonnes, déclic le Bouton Sélectionner-Première-Rang-De-Table pour Importer La Table.", 
         "Wenn die Daten in Tabelleformat ist, Und Wenn Erste Reihe Spaltennamen Enthält, Klicken den Wählen-Erst-Reihe-Von-Tabelle Knopfe an, um Tabelle zu Importieren."};
      return texts[ILang];
   }

   public String tableFormatDataIfFirstLineOfDataAreaContainsColumnNamesToImportDataAreaOnlyClick (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Table-Format Data - If first line of Data area contains Column-Names, to Import Data area only, Click :", 
         "Données en Format Table - Si la rang première de région des Données contient les Noms-Des-Colonnes, pour importer région seule des Données faire déclic :", 
         "Tabelleformatdatenbereich - Wenn erste Reihe von Datenbereiches Spaltennamen enthält, um nur Datenbereich zu Importieren, kann man klicken :"};
      return texts[ILang];
   }

   public String ifTheDataSeriesDoesNotContainRowNamesEnterLineSeparatedRowNamesInLeftColumnThenClickImportAsSeries (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"If the Data-Series does not contain row names, enter line-separated row names in left column, then click Import-As-Series.", 
         "Si les Données est en Format-Séries, et la colonne première contient les Noms-Des-Rangs, déclic le bouton Sélectionner-Première-Colonne-De-Séries pour Importer les Séries.", 
         "Wenn die Datenserie nicht Reihennamen enthält, eingeben liniegetrennt Reihennamen in linke Spalte, dann klicken Importieren-Wie-Serie."};
      return texts[ILang];
   }

   public String seriesDataIfTheDataAreaDoesNotContainRowNamesEnterLineSeparatedRowNamesInLeftColumnThenClick (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Series data - If the data-area does not contain row names, enter line-separated row names in left column, then click", 
         "Format Séries - Si la région des Données ne contient pas les Noms-Des-Rangs, on peut inscrire les Noms-Des-Rangs séparé par lignes dans la colonne première à gauche, puis faire déclic le bouton", 
         "Seriedaten - Wenn Datenbereich nicht Reihennamen enthält, eingeben Sie liniegetrennt Reihennamen in linke Spalte, dann klicken"};
      return texts[ILang];
   }

   public String importFieldNamesAndSeriesData (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Row-names and Series-Data", 
         "Importer Noms-Des-Rangs et Séries", 
         "Importieren Reihennamen und Seriedaten"};
      return texts[ILang];
   }

   public String ifTheDataTableDoesNotContainColumnNamesEnterCommaSeparatedColumnNamesInTopLineThenClickImportAsTable (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"If the Data-Table does not contain Columns-Names, enter Comma-Separated Column-Names in top line, then click Import-As-Table.", 
         "Si la Table-De-Données ne contient pas des Noms-Des-Colonnes, inscrire des Noms-Des-Colonnes Virgule-Séparés dans la ligne en haut, puis déclic Importer-Comme-Table", 
         "Wenn die Datenserie nicht Spaltennamen enthält, eingeben Kommagetrennt Spaltennamen in oberer Linie, dann klicken Importieren-Wie-Tabelle."};
      return texts[ILang];
   }

   public String tableFormatDataifTheDataAreaDoesNotContainColumnNamesEnterCommaSeparatedColumnNamesInTopLineThenClick (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Table-Format data - If Data area does not contain Columns-Names, enter Comma-Separated Column-Names in Field-Names line, then click :", 
         "Données en format Table - Si région Données ne contient pas des Noms-Des-Colonnes, on peut inscrire des Données-Virgule-Séparées Noms-Des-Colonnes dans la ligne Noms-Des-Domaines, puis faire déclic :", 
         "TabelleformatDaten - Wenn Datenbereich Spaltennamen nicht enthält, kann man Komma-Getrennt Spaltennamen in Feldname-Linie eingeben, dann klicken:"};
      return texts[ILang];
   }

   public String tableFormatDataifTheDataAreaDoesNotContainColumnNamesEnterSymbolDelimitedColumnNamesInTopLineThenClick (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Table-Format data - If Data area does not contain Columns-Names, enter Symbol-Delimited Column-Names in Field-Names line, then click :", 
         "Données en format Table - Si région Données ne contient pas des Noms-Des-Colonnes, on peut inscrire des Noms-Des-Colonnes séparés par Symbole(s) de Domaine-Delimitation dans la ligne Noms-Des-Domaines, puis faire déclic :", 
         "TabelleformatDaten - Wenn Datenbereich Spaltennamen nicht enthält, kann man Spaltennamen mit Feld-Trennzeichen in Feldname-Linie eingeben, dann klicken:"};
      return texts[ILang];
   }

   public String importCSVText (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-CSV-Text", 
         "Importer-Texte-DVS-(CSV)", 
         "Importieren KGD-(CSV)-Text"};
      return texts[ILang];
   }

   public String importAsSeries (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-As-Series", 
         "Importer-Comme-Séries", 
         "Importieren-Wie-Serie"};
      return texts[ILang];
   }

   public String importAsTable (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-As-Table", 
         "Importer-Comme-Table", 
         "Importieren-Wie-Tabelle"};
      return texts[ILang];
   }

   public String importXML (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-XML", 
         "Importer-XML", 
         "Importieren-XML"};
      return texts[ILang];
   }

   public String importCSVSeries (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import CSV Series", 
         "Importer Séries DVS (CSV)", 
         "Importieren KGD (CSV) Serie"};
      return texts[ILang];
   }

   public String importFDSSeries (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import FDS Series", 
         "Importer Séries SDD", 
         "Importieren FTZ Serien"};
      return texts[ILang];
   }

   public String importCSVTable (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import CSV Table", 
         "Importer Table DVS (CSV)", 
         "Importieren KGD (CSV) Tabelle"};
      return texts[ILang];
   }

   public String importFDSTable (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import FDS Table ", 
         "Importer Table-SDD", 
         "Importieren FTZ-Tabelle"};
      return texts[ILang];
   }

   public String importFieldDelimiterSymbolTable (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Field-Delimiter-Symbol Table", 
         "Importer Table Symbole(s) de Domaine-Delimitation", 
         "Importieren Feld-Trennzeichen-Tabelle"};
      return texts[ILang];
   }

   public String importFieldDelimiterSymbolSeries (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Field-Delimiter-Symbol Series", 
         "Importer Séries Symbole(s) de Domaine-Delimitation", 
         "Importieren Feld-Trennzeichen-Serie"};
      return texts[ILang];
   }

   public String importFieldDelimiterSymbolText (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import Field-Delimiter-Symbol Text", 
         "Importer Texte de Symbole(s) de Domaine-Delimitation", 
         "Importieren Feld-Trennzeichen-Text"};
      return texts[ILang];
   }

   public String errorImportFieldDelimiterSymbolText (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Error attempting to Import Field-Delimiter-Symbol Text.", 
         "Erreur en essayant de Importer Texte de Symbole(s) de Domaine-Delimitation.", 
         "Fehler während versuchend Importieren Feld-Trennzeichen-Text."};
      return texts[ILang];
   }

   public String importedDataIsDisplayedInLowerRightArea (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Imported Data is displayed in Lower-Right-Area.", 
         "Données Importé est affichées dans la Région-À-Droite Plus-Bas.", 
         "Importierte Daten ist in Unter-Rechts-Bereich Gezeigt."};
      return texts[ILang];
   }

   /**
    * {0} takes the row count and {1} the column count. All three languages keep the two
    * placeholders in the same order, so one argument list fits whichever entry is returned. The
    * entry is returned unfilled, and the caller substitutes the numbers. For example, 12 and 4
    * give "Importing 12-Rows and 4-Columns."
    */
   public String importingRRowsAndCColumns (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Importing {0}-Rows and {1}-Columns.", 
         "Important {0}-Rangs et {1}-Colonnes.", 
         "Importiert {0}-Reihen und {1}-Spalten."};
      return texts[ILang];
   }

   public String importXMLFile (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-XML-File", 
         "Importer-Fichier-XML", 
         "Importieren-XML-File"};
      return texts[ILang];
   }

   /**
    * Unlike importingRRowsAndCColumns, this entry has no placeholders, so it needs no arguments.
    */
   public String importingRowsAndColumns (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Importing Rows-And-Columns.", 
         "Important Rangs-Et-Colonnes.", 
         "Importiert Reihen-Und-Spalten."};
      return texts[ILang];
   }

   public String importXMLText (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Import-XML-Text", 
         "Importer-Texte-XML", 
         "Importieren XML-Text"};
      return texts[ILang];
   }

   /**
    * The same argument order as importingRRowsAndCColumns applies: {0} for rows, {1} for columns.
    * For example, 3 and 5 give "3-Rows and 5-Columns Successfully-Analysed."
    */
   public String rRowsAndCColumnsSuccessfullyAnalysed (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"{0}-Rows and {1}-Columns Successfully-Analysed.", 
         "{0}-Rangs et {1}-Colonnes Analysé-Avec-Succès.", 
         "{0}-Reihen und {1}-Spalten Erfolgreich-Untersucht."};
      return texts[ILang];
   }

   /**
    * {0} is the only placeholder and comes first in all three languages, followed directly by the
    * hyphenated suffix.
    */
   public String pathReadSuccessfully (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"{0}-Read-Successfully.", 
         "{0}-Liré-Avec-Succès.", 
         "{0}-Erfolgreich-Liest."};
      return texts[ILang];
   }

   public String comments (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Comments", 
         "Commentaire", 
         "Kommentar"};
      return texts[ILang];
   }

   public String individualFieldNamesAndDataValuesShouldNotContainNewLineCharacters (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Individual Field-Names and Data-Values should not contain New-Line characters.", 
         "Il faut que les Noms-Des-Domaines individuels et les Valeurs-Données individuels ne contiennent pas les caractères Nouvelle-Ligne", 
         "Individuelle Feld-Namen und Daten-Werte sollten nicht Neulinie Zeichene enthalten."};
      return texts[ILang];
   }

   public String language (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Language", 
         "Langue", 
         "Sprache"};
      return texts[ILang];
   }

   public String selectPreferredLanguageFromList (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Select preferred Language From List.", 
         "Choisissez-vous votre langue préféré de Liste.", 
         "Wählen bevorzugte Sprache von Liste."};
      return texts[ILang];
   }

   public String length (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Length", 
         "Longueur", 
         "Lang"};
      return texts[ILang];
   }

   public String licenseCode (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Code", 
         "Chiffre-Licence", 
         "Lizenz-Ziffer"};
      return texts[ILang];
   }

   public String licenseCodeError (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Code-Error", 
         "Chiffre-Licence-Erreur", 
         "Lizenz-Ziffer-Fehler"};
      return texts[ILang];
   }

   public String licenseError (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Error", 
         "Licence-Erreur", 
         "Lizenz-Fehler"};
      return texts[ILang];
   }

   public String licenseFound (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Found.", 
         "Licence-Trouvé", 
         "Lizenz-Gefunden"};
      return texts[ILang];
   }

   public String licenseVersion (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"License-Version", 
         "Version-De-Licence", 
         "Lizenz-Version"};
      return texts[ILang];
   }

   public String lines (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Lines", 
         "Lignes", 
         "Linien"};
      return texts[ILang];
   }

   /**
    * {0} is the line and {1} its length, in that order in every language. For example, 7 and 2
    * give "Line-7 has Length-2."
    */
   public String lineLHasLengthL (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Line-{0} has Length-{1}.", 
         "Ligne-{0} a Longueur-{1}.", 
         "Linie-{0} hat Lang-{1}."};
      return texts[ILang];
   }

   /**
    * Only the line is a placeholder here. The length 1 is fixed text, so this entry takes a single
    * argument.
    */
   public String seriesLineLHasLengthOne (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Series-Line {0} has Length 1.", 
         "Ligne {0} en format Séries a Longueur 1.", 
         "Serie-Linie {0} hat Lang 1."};
      return texts[ILang];
   }

   /**
    * This entry has no placeholders. Both the line 1 and the length 1 are part of the fixed text.
    */
   public String firstSeriesLineOneHasLengthOne (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"First Series-Line 1 has Length 1.", 
         "Première Ligne en format Séries a Longueur 1.", 
         "Erste Serie-Linie 1 hat Lang 1."};
      return texts[ILang];
   }

   /**
    * {0} is the byte count and the only argument. For example, 2048 gives "2048-Bytes-Read."
    */
   public String nBytesRead (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"{0}-Bytes-Read.", 
         "{0}-Octet-Lué.", 
         "{0}-Byten-Eingelest."};
      return texts[ILang];
   }

   /**
    * {0} is the line count and the only argument. For example, 40 gives "40-Lines-Read."
    */
   public String nLinesRead (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"{0}-Lines-Read.", 
         "{0}-Lignes-Lué.", 
         "{0}-Linien-Eingelest."};
      return texts[ILang];
   }

   public String lowerControlPanel (String key) {
      if (key != "©  J Example 2012-2014") throw new IllegalArgumentException ();
      String[] texts = {"Lower-Control-Panel", 
         "Tableau-De-Bord", 
         "Niedriger-Steuertafel"};
      return texts[ILang];
   }

}
