package pelnetro.csv;
import java.text.MessageFormat;

/**
 * Three-language table of interface strings. Each accessor builds a fresh array ordered English,
 * French, German and returns the entry chosen by ILang. Adding a language means adding an element
 * at the same position in every array, or some accessors will fail for that index.
 */
public class Text
   {
   /**
    * Index into every three-element array in this class: 0 English, 1 French, 2 German. A value
    * outside 0 to 2 makes every accessor throw ArrayIndexOutOfBoundsException once the key check
    * has passed.
    */
   private int ILang = 0;

   /**
    * Template with a single {0}, returned unformatted. The caller supplies the value name, and the
    * same index serves every language.
    */
   public String valueNIsEmpty(String key)
      {
      // The key is compared with != rather than equals, so the check passes only for the identical
      // String object, not for equal text. Compile-time string literals are interned, so a caller
      // passing this same literal from any class passes. A string built at run time with the same
      // characters throws IllegalArgumentException, and so does a null key. Every accessor below
      // repeats this check before reading the table.
      if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();
      String[] p =
         {
         "Value-{0} is Empty.",
         "Valeur-{0} est Vide.",
         "Wert-{0} ist Leer." };
      return p[ILang];
      }

   public String maxMemory(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Max-Memory",
          "Mémoire-Maximum",
          "Höchst-Speicher" };
      return p[ILang];
      }

   public String freeMemory(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Free-Memory",
          "Mémoire-Libre",
          "Frei-Speicher" };
      return p[ILang];
      }

   public String totalMemory(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Total-Memory",
          "Mémoire-Total",
          "Insgesamt-Speicher" };
      return p[ILang];
      }

   public String maxValue(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Max-Value",
          "Valeur-Maximum",
          "Höchstwert" };
      return p[ILang];
      }

   public String messages(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Messages",
          "Messages",
          "Meldungen" };
      return p[ILang];
      }

   public String minValue(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Min-Value",
          "Valeur-Minimum",
          "Tiefstwert" };
      return p[ILang];
      }

   public String name(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Name",
          "Nom",
          "Name" };
      return p[ILang];
      }

   /**
    * The French and German entries begin with the digit 0 where the English uses the word No, so
    * the three texts differ in form.
    */
   public String noFieldsSelected(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "No-Fields Selected",
          "0-Domaines Sélectionnés",
          "0-Felde Gewählten" };
      return p[ILang];
      }

   public String numeric(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
      String[] p =
          {
          "Numeric",
          "Numérique",
          "Numerish" };
      return p[ILang];
      }


   public String numberTableNotFound(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Number-Table Not-Found.",
          "Table-Numérique ne peut pas Être trouvé.",
          "Numerishe-Tabelle kann Nicht-Gefunden sein." };
      return p[ILang];
      }

   public String numberTableCanBeCreatedFromTextTable(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Number-Table can be created from Text-Table.",
          "Table-Numérique peut-être créeé de la Table-De-Texte.",
          "Numerishe-Tabelle kann von Texttabelle geschaffen sein." };
      return p[ILang];
      }

   public String oneCanCreateNumberTableFromTextTable(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "One can create Number-Table from Text-Table.",
          "On peut créer Table-Numérique de la Table-Texte.",
          "Man kann Numerishe-Tabelle aus Texttabelle geschaffen." };
      return p[ILang];
      }


   public String lineViewer(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Line-Viewer",
          "Graphique-à-Ligne",
          "Linie-Schaubild" };
      return p[ILang];
      }


   public String seriesViewer(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Series-Viewer",
          "Vitre-À-Séries",
          "Serie-Schaubild" };
      return p[ILang];
      }


   public String only1LineFound(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Only-One-Line-Found.",
          "Seulement-Un-Ligne-Trouvé.",
          "Nur-Eine-Linie-Gefunden." };
      return p[ILang];
      }

   public String open(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open",
          "Ouvrir",
          "Öffnen" };
      return p[ILang];
      }

   public String file(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "File",
          "Fichier",
          "File" };
      return p[ILang];
      }


   /**
    * Template with a single {0} in front of the text in all three languages, returned unformatted.
    */
   public String lNotRecognised(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "{0} not recognised.",
          "{0} ne pouvait pas identifier.",
          "{0} nicht erkennt." };
      return p[ILang];
      }


   public String openFile(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open-File",
          "Ouvrir-Fichier",
          "Öffnen-File" };
      return p[ILang];
      }


   /**
    * The French and German entries put a local abbreviation first and keep CSV in parentheses.
    * Text matched against these labels must allow for that.
    */
   public String openCSVFile(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open CSV File",
          "Ouvrir Fichier DVS (CSV)",
          "Öffnen KGD (CSV) File" };
      return p[ILang];
      }

   public String openFDSFile(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open FDS File",
          "Ouvrir Fichier SDD",
          "Öffnen FTZ File" };
      return p[ILang];
      }

   public String openFileUsingRegularExpression(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open File using Regular-Expression",
          "Ouvrir Fichier utilisant Expression-Regular",
          "Öffnen File brauchend Regelmässig-Ausdruck" };
      return p[ILang];
      }

   public String regularExpressionLineIsEmpty(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Regular-Expression Line is Empty.",
          "Ligne d' Expression-Regular est Vide.",
          "Regelmässig-Ausdruck-inie ist Leer." };
      return p[ILang];
      }

   /**
    * Template with a single {0} for the entered expression, returned unformatted.
    */
   public String regularExpressionSEntered(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Regular-Expression {0} was entered.",
          "Expression-Regular {0} était importé.",
          "Regelmässig-Ausdruck {0} war importierte." };
      return p[ILang];
      }

   /**
    * Template with four placeholders, returned unformatted: {0} is the datum, {1} and {2} are the
    * bracketed pair, and {3} is the expression. All three languages use the same indices, so one
    * argument list serves every language.
    */
   public String datumDAtRCDoesNotMatchExpressionE(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Datum {0} At [ {1} , {2} ] Does Not Match Regular-Expression {3}.",
          "Donnée {0} à [ {1} , {2} ] ne vaut pas l' Expression-Regular {3}.",
          "Datum {0} an [ {1} , {2} ] entsprechend nicht mit Regelmässig-Ausdruck {3}." };
      return p[ILang];
      }

   /**
    * Template with three placeholders, returned unformatted: {0} is the field name, {1} the
    * bracketed value and {2} the expression. The indices match across all three languages.
    */
   public String fieldNameFAtRDoesNotMatchExpression(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Field-Name {0} at [ {1} ] Does Not Match Regular-Expression {2}.",
          "Nom-De-Rang {0} à [ {1} ] ne vaut pas l' Expression-Regular {2}.",
          "Reihename {0} an [ {1} ] entsprechend nicht mit Regelmässig-Ausdruck {2}." };
      return p[ILang];
      }

   /**
    * The placeholders are in the opposite order to configurationFileFLocatedAtL: here {1} is the
    * file and {0} its location, so the location is the first argument. For example, the arguments
    * ("/data", "a.csv") give "Opening-File-a.csv located at /data." in English. This method
    * returns the template unformatted.
    */
   public String openingFileFLocatedAtL(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
         "Opening-File-{1} located at {0}.",
         "Ouvrant-Fichier-{1} situé À {0}.",
         "Öffnend File-{1} an {0}." };
      return p[ILang];
      }

   /**
    * Unlike the other accessors, this one fills its template itself, so callers pass the plain
    * name and path and get finished text back. The key is the last parameter here, not the only
    * one.
    */
   public String configurationFileFLocatedAtL(String name, String path,String key)
   {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
     // In all three entries {0} is the name and {1} the path. MessageFormat treats a single quote
     // as a quoting character, so an apostrophe added to these templates must be written as two
     // quotes. Otherwise the text after it, placeholders included, is output literally.
     String[] p =
      {
     "Configuration File {0} located at {1}.",
     "Fichier-De-Configuration {0} situé à {1}.",
     "Konfiguration-File {0} an {1} gefundet." };
    String message;
    // MessageFormat renders a null name or path as the text "null" rather than throwing.
    message = MessageFormat.format(p[ILang], name, path);
   return message;
   }

   public String openXMLFile(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Open-XML-File",
          "Ouvrir-Fichier-XML",
          "Öffnen-XML-File" };
      return p[ILang];
      }


   /**
    * Returned as plain text with no placeholders. Each language entry is a single hyphen-joined
    * label.
    */
   public String dataSetOrder(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Data-Set-Order",
          "Ordre-De-Jeu-De-Données",
          "Daten-Satz-Ordnen" };
      return p[ILang];
      }


   /**
    * Holds the same three texts as the array built inside paste. Changing one leaves the other as
    * it was.
    */
   final static String[] Paste =
       {
       "Paste",
       "Insérér",
       "Einfügen" };

   public String paste(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Paste",
          "Insérér",
          "Einfügen" };
      return p[ILang];
      }


   public String perimeterArea(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Perimeter-Area",
          "Périmètre-Région",
          "Umfang-Fläche" };
      return p[ILang];
      }



   public String pleaseEnterEMailAddress(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Please enter E-mail-Address.",
          "On peut inscrire Addresse-Courier-Électronique",
          "Bitte E-Post-Addresse Eingaben" };
      return p[ILang];
      }


   public String pleaseEnterLicenseData(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Please enter License-Data",
          "Inscrire les Données-De-Licence s'il vous plâit",
          "Bitte Lizenz-Daten eingaben" };
      return p[ILang];
      }

   public String pleaseWait(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Please-Wait ...",
          "Attendez-S'Il-Vous-Plâit ...",
          "Bitte-Warten ..." };
      return p[ILang];
      }


   public String points(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Points",
          "Points",
          "Punkte" };
      return p[ILang];
      }


   public String pointsViewer(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Points-Viewer",
          "Vitre-Points",
          "Punkte-Schaubild" };
      return p[ILang];
      }

   public String populationVariance(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Population-Variance",
          "Variance-Population",
          "Population-Varianz" };
      return p[ILang];
      }


   /**
    * Both clear-prompt entries contain no placeholders and are returned as they stand. The French
    * variant here is longer than the table variant at the next method, so any layout must fit the
    * longest language.
    */
   public String pressClearAltIToClearFieldNamesAndSeriesDataValues(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Clear to clear Field-Names and Series-Data-Values.",
          "Appuyez-Vous sur Vider pour Nettoyer les Régions d'Entrées des Noms-Des-Domaines et les Valeurs-Données-En-Séries",
          "Drücken Löschen um Eingabebereichen von Feld-Namen und Serien-Daten-Werte zu löschen." };
      return p[ILang];
      }

   public String pressClearAltIToClearFieldNamesAndTableDataValues(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Clear to clear Field-Names and Table-Data-Values.",
          "Appuyez-Vous sur Vider pour Nettoyer les Noms-Des-Domaines et les Valeurs-Données-En-Table",
          "Drücken Löschen um Feld-Namen und Tabelle-Daten-Werte zu löschen." };
      return p[ILang];
      }


   public String valuesOrPoints(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
          "Values / Points",
          "Valeurs / Points",
          "Werte / Punkte" };
      return p[ILang];
      }

   public String pressConfirmToCommitData(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Confirm to Commit Data.",
          "Appuyez-Vous sur Confirmer pour Confirmer les Données.",
          "Drücken Bestätigen um Daten festzulegen." };
      return p[ILang];
      }


   /**
    * The four import prompts below share one pattern: the button name, then what is imported. The
    * CSV and FDS variants carry the local abbreviations used by openCSVFile and openFDSFile, so
    * the labels stay consistent if those abbreviations change together.
    */
   public String pressImportCSVSeriesAltIToImportFieldNamesAndSeriesDataValues(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-CSV-Series to Import Field-Names and Series-Data-Values.",
          "Appuyez-Vous sur Importer-DVS-(CSV)-Séries pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Séries.",
          "Drücken Importieren-KGD-(CSV)-Serie um Feld-Namen und Serien-Daten-Werte zu Importieren." };
      return p[ILang];
      }

   public String pressImportCSVTableAltIToImportFieldNamesAndTableDataValues(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-CSV-Table to Import Field-Names and Table-Data-Values.",
          "Appuyez-Vous sur Importer-Table-DVS-(CSV) pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Table.",
          "Drücken Importieren-KGD-(CSV)-Tabelle um Feld-Namen und Tabelle-Daten-Werte zu Importieren." };
      return p[ILang];
      }



   public String pressImportFDSSeriesAltIToImportFieldNamesAndSeriesDataValues(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-FDS-Series to Import Field-Names and Series-Data-Values.",
          "Appuyez-Vous sur Importer-SDD-Séries pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Séries.",
          "Drücken Importieren-FTZ-Serie um Feld-Namen und Serien-Daten-Werte zu Importieren." };
      return p[ILang];
      }

   public String pressImportFDSTableAltIToImportFieldNamesAndTableDataValues(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-FDS-Table to Import Field-Names and Table-Data-Values.",
          "Appuyez-Vous sur Importer-Table-SDD pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Table.",
          "Drücken Importieren-FTZ-Tabelle um Feld-Namen und Tabelle-Daten-Werte zu Importieren." };
      return p[ILang];
      }



   public String pressImportSeriesAltIToImportFieldNamesAndSeriesDataValues(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-Series to Import Field-Names and Series-Data-Values.",
          "Appuyez-Vous sur Importer-Series pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Séries.",
          "Drücken Importieren-Serien um Feld-Namen und Serien-Daten-Werte zu Importieren." };
      return p[ILang];
      }


    public String pressImportTableAltIToImportFieldNamesAndTableDataValues(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Press Import-Table to Import Field-Names and Table-Data-Values.",
          "Appuyez-Vous sur Importer-Table pour Importer des Noms-Des-Domaines et des Valeurs-Données-En-Table.",
          "Drücken Importieren-Tabelle um Feld-Namen und Tabelle-Daten-Werte zu Importieren." };
      return p[ILang];
      }


   public String range(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Range",
          "Gamme",
          "Wertebereich" };
      return p[ILang];
      }


   public String reasonUnknown(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Reason-Unknown",
          "Raison-Inconnu",
          "Grund-Unbekannt" };
      return p[ILang];
      }


   public String rename(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Rename",
          "Changer-Nom",
          "Umbenennen" };
      return p[ILang];
      }


   public String reload(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Reload",
          "Recharger",
          "Neu-Beladen" };
      return p[ILang];
      }

   public String reset(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Reset",
          "Remettre",
          "Neu-Setzen" };
      return p[ILang];
      }


   /**
    * A sample line of four comma-separated fields. Each translation keeps the same number of
    * commas, so the line splits into the same four fields in every language. The B and C variants
    * below follow the same shape.
    */
   public String rowNameADatumA1DatumA2DatumA3(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Row-Name-A, Datum-A1, Datum-A2, Datum-A3",
          "Nom-De-Rang-A, Donnée-A1, Donnée-A2, Donnée-A3",
          "Reihename-A, Datum-A1, Datum-A2, Datum-A3" };
      return p[ILang];
      }


   public String rowNameBDatumB1DatumB2DatumB3(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Row-Name-B, Datum-B1, Datum-B2, Datum-B3",
          "Nom-De-Rang-B, Donnée-B1, Donnée-B2, Donnée-B3",
          "Reihename-B, Datum-B1, Datum-B2, Datum-B3" };
      return p[ILang];
      }


   public String rowNameCDatumC1DatumC2DatumC3(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Row-Name-C, Datum-C1, Datum-C2, Datum-C3",
          "Nom-De-Rang-C, Donnée-C1, Donnée-C2, Donnée-C3",
          "Reihename-C, Datum-C1, Datum-C2, Datum-C3" };
      return p[ILang];
      }

   /**
    * Template with a single {0} for the file name, returned unformatted.
    */
   public String fileFCreationError(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "File-{0}-Creation-Error.",
          "Fichier-{0}-Création-Erreur.",
          "File-{0}-Schaffungfehler." };
      return p[ILang];
      }



   public String fileNameEmpty(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "File-Name is Empty.",
          "Nom-De-Fichier est Vide.",
          "Filename ist Leer." };
      return p[ILang];
      }


   public String fileName(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "File-Name",
          "Nom-De-Fichier",
          "Filename" };
      return p[ILang];
      }


   public String storeDiagramToFile(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Store-Diagram-To-File",
          "Conserver-Figure-à-Fichier",
          "Sichern-Diagramm-zu-File" };
      return p[ILang];
      }

   public String seriesFormatData(String key)
      {
     if ("\u00a9  B Sample 2012-2014" != key) throw new IllegalArgumentException();;
 String[] p =
          {
            "Series-Format-Data",
          "Données en Format-Séries",
          "Serien-Format-Daten" };
      return p[ILang];
      }



    }
