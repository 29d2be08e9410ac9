package pelnetro.csv;

import pelnetro.gui.PelneTro;

/**
 * Holds the user-visible text of the csv views, one method per message. Each method returns one
 * entry of a three-element array chosen by ILang, so every array has to keep the same order:
 * English at 0, French at 1, German at 2. A language added to one array must be added to all of
 * them at the same index, or that language will throw in the methods that lack it.
 */
public class Text  {
   /**
    * Index into every message array. Only 0, 1 and 2 have entries; any other value makes every
    * getter throw ArrayIndexOutOfBoundsException instead of falling back to a default language.
    */
   private int ILang=0;

   /**
    * The token is compared with !=, which compares references, not content. It passes only when
    * the caller hands in the very String object held by this literal. Java interns string literals
    * and compile-time constants, so a caller writing the identical literal passes. An equal string
    * built at run time, by new String, by reading input or by a non-constant concatenation, throws
    * IllegalArgumentException, and so does null. Every getter in this class repeats this check, so
    * any change to the literal must be made in all of them and in every caller at once. The
    * exception carries no message, so the stack trace is the only sign of which getter rejected
    * the token.
    */
   public String dataTypes(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      // The array is built afresh on each call and read by plain index, so each call costs one
      // small allocation and no lookup.
      String[]sDataTypes={"Data-Types","Types-Des-Données","Daten-Typs"};
      return sDataTypes[ILang];
   }

   public String dataType(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]sDataType={"Data-Type","Type-Des-Données","Daten-Typ"};
      return sDataType[ILang];
   }

   public String dataValuesAreNotEditable(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Data-Values are not editable.","Données-Valeurs ne sont pas rédactable","Daten-Werte sind nicht editierbaren"};
      return s[ILang];
   }

   public String dataValuesNotFound(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Data Values Not-Found.","Données-Valeurs ne trouvés pas.","Datenwerte nicht gefunden."};
      return s[ILang];
   }

   public String tableDataValuesNotFound(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Table Data Values Not-Found.","Données-Valeurs de table ne trouvés pas.","Tabelle Datenwerte nicht gefunden."};
      return s[ILang];
   }

   public String datumA1DatumB1DatumC1(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"DatumA1, DatumB1, DatumC1","DonnéeA1, DonnéeB1, DonnéeC1","DatumA1, DatumB1, DatumC1"};
      return s[ILang];
   }

   public String datumA2DatumB2DatumC2(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"DatumA2, DatumB2, DatumC2","DonnéeA2, DonnéeB2, DonnéeC2","DatumA2, DatumB2, DatumC2"};
      return s[ILang];
   }

   public String datumA3DatumB3DatumC3(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"DatumA3, DatumB3, DatumC3","DonnéeA3, DonnéeB3, DonnéeC3","DatumA3, DatumB3, DatumC3"};
      return s[ILang];
   }

   public String deletingCSVData(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      // The French and German entries use their own abbreviation and keep "(CSV)" in brackets
      // after it. The English entry has only "CSV".
      String[]s={"Deleting-CSV-Data.","Effacant-DVS (CSV)-Données.","Löschend-KGD (CSV)-Werte."};
      return s[ILang];
   }

   public String displayHtml(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Display HTML","Afficher HTML","Zeigen HTML"};
      return s[ILang];
   }

   public String displayVariableSelectNumber(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Display-Variable-Select-Number","Afficher-Variable-Choisir-Chiffre","Zeigen-Variable-Wählen-Ziffer"};
      return s[ILang];
   }

   public String eMailAddress(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"E-mail-Address","Addresse Courier-Électronique","E-Post-Addresse"};
      return s[ILang];
   }

   public String incorrectEmailAddressFormat(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Incorrect-E-mail-Address-Format","Erreur-Dans-Format-Addresse-Courier-Électronique","E-Post-Addresse-Format-Fehler"};
      return s[ILang];
   }

   public String eachLogicalRowOfDataShouldBeOnOneSingleLineOfText(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Each Logical-Row-Of-Data should be on one Single-Line-Of-Text.","Il faut que chaque Rang-Logique-De-Données soient sur toute Une-Ligne-Unique","Jeder Logischer-Datenreihe sollte auf einem einziger Linie-Von-Text sein."};
      return s[ILang];
   }

   final static String[] Edit={"Edit","Rédacter","Editieren"};
   public String edit(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Edit","Rédacter","Editieren"};
      return s[ILang];
   }

   public String doNotEdit(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Do-Not-Edit","Ne-Pas-Rédacter","Nicht-Editieren"};
      return s[ILang];
   }

   public String enterCommaSeparatedFieldNamesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Comma-Separated Field-Names here.","On peut inscrire des Noms-De-Domaine Virgule-Séparés ici.","Man kann Komma-Getrennt Feldnamen hier eingeben."};
      return s[ILang];
   }

   public String enterCommaSeparatedFieldNamesInTheUpperRightInputLine(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Comma-Separated Field-Names in the Upper-Right Input-Line.","Inscrire des Noms-De-Domaine Virgule-Séparés dans la Ligne d'Entrée supérior du dessus à Droit.","Eingeben Komma-Getrennt Feldnamen in die Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   public String enterCommaSeparatedSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowCSVDataValues(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      // Each entry spans several source lines but is one string without a line break. Only the
      // methods that join in PelneTro.NewLine return multi-line text.
      String s[]={"Enter Comma-Separated Series-Data-Values for each field in the corresponding line in the input-area to the right, below CSV-Data-Values.",
              "Inscrire les Valeurs-Données-Séries Virgule-Séparés pour chaque domaine dans la ligne correspondant dans la région d'entrée à droite sous les DVS-(CSV)-Valeurs-Données.",
              "In die Eingabebereich am rechts eingeben Serie-Daten-Werte für jedes Feld in die entsprechend Linie, unter die KGD-(CSV)-Datenwerte."};
      return s[ILang];
   }

   public String seriesDataValues(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Series-Data-Values","Valeurs-Données-Séries","Serie-Daten-Werte"};
      return s[ILang];
   }

   public String enterCommaSeparatedTableDataValuesInTheLowerRightInputArea(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Comma-Separated Table-Data-Values in the Lower-Right-Input-Area.",
              "Inscrire les Valeurs-Données-Table Virgule-Séparés dans la Région-d'Entrée à Droite-Inférior.",
              "Eingeben die Komma-Getrennte Tabelle-Daten-Werte in die Eingabebereich am Unter-Rechts."};
      return s[ILang];
   }

   public String enterCSVTableColumnNamesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter-CSV-Table-Column-Names-Here.","Inscrire Les Noms-Des-Colonnes-Des-Table-DVS-(CSV) Ici.","Eingeben KGD-(CSV)-Tabellespaltennamen Hier."};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolSeparatedSeriesDataValuesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Field-Delimiter-Symbol Separated Series-Data-Values for each field here.",
              "On peut inscrire des Valeurs Séparés par Symbole(s) de Domaine-Delimitation pour chaque domaine ici.",
              "Man kann Serie-Daten-Werte mit Feld-Trennzeichen für jedes Feld hier eingeben."};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolSeparatedSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowFDSDataValues(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Field-Delimiter-Symbol Separated Series-Data-Values for each field in the corresponding line in the input-area to the right, below FDS-Data-Values.",
              "Inscrire les Valeurs Séparés par Symbole(s) de Domaine-Delimitation pour chaque domaine dans la ligne correspondant dans la région d'entrée à droite sous les SDD-Valeurs-Données.",
              "In die Eingabebereich am rechts eingeben Serie-Daten-Werte mit Feld-Trennzeichen für jedes Feld in die entsprechend Linie, unter die FTZ-Datenwerte."};
      return s[ILang];
   }

   public String enterSeriesDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowSeriesDataValues(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Series Data-Values for each field in the corresponding line in the input-area to the right, below Series-Data-Values.",
              "Inscrire les Valeurs pour chaque domaine dans la ligne correspondant dans la région d'entrée à droite sous Valeurs-Données-Séries.",
              "In die Eingabebereich am rechts eingeben Serie-Daten-Werte für jedes Feld in die entsprechend Linie, unter die Serien-Daten-Werte."};
      return s[ILang];
   }

   public String seriesDataValuesWithFieldDelimiterSymbols(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Series-Data-Values with Field-Delimiter-Symbols",
              "Valeurs-Données en Séries avec Symboles de Domaine-Delimitation",
              "Serie-Daten-Werte mit Feld-Trennzeichen"};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolSeparatedFieldNamesInTheUpperRightInputLine(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Field-Delimiter-Symbol-Separated Field-Names in the Upper-Right Input-Line.",
              "Inscrire des Noms-De-Domaine séparés par Symbole(s) de Domaine-Delimitation dans la Ligne d'Entrée supérior du dessus à Droit.",
              "Eingeben Feld-Trennzeichen-Getrennt Feldnamen in die Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolSeparatedFieldNamesInTheSecondUpperRightInputLine(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String s[]={"Enter Field-Delimiter-Symbol-Separated Field-Names in the second upper-right input-line.",
              "Inscrire des Noms-De-Domaine séparés par Symbole(s) de Domaine-Delimitation dans la deuxieme Ligne d'Entrée supérior du dessus à Droit.",
              "Eingeben Feld-Trennzeichen-Getrennt Feldnamen in die zweite Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolSeparatedFieldNamesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol-Separated Field-Names here.","On peut inscrire des Noms-De-Domaine séparés par Symbole(s) de Domaine-Delimitation ici.","Man kann Feld-Trennzeichen-Getrennt Feldnamen hier eingeben."};
      return s[ILang];
   }

   public String enterSeriesFormatCommaSeparatedDataValuesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      // PelneTro.NewLine is joined in, so this message spans several lines, and the count differs
      // by language: English 3, French 4, German 3. Text that has to fit a fixed height must be
      // checked in every language, not only in English.
      String[]s={"Enter Series-Format"+ PelneTro.NewLine +"Comma-Separated Field-Names"+ PelneTro.NewLine +"and Data-Values here.",
              "On peut inscrire"+ PelneTro.NewLine +"des Noms-De-Domaine et"+ PelneTro.NewLine +"des Valeurs-Données Virgule-Séparés"+ PelneTro.NewLine +"en Format-Séries ici.",
              "Man kann Serienformat-"+ PelneTro.NewLine +"Komma-Getrennte Feldnamen und"+ PelneTro.NewLine +"Daten-Werte hier eingeben."};
      return s[ILang];
   }

   public String seriesFormatCommaSeparatedDataValuesNotFound(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Series-Format Comma-Separated Field-Names and Data-Values Not Found.",
              "Noms-De-Domaine et des Valeurs-Données Virgule-Séparés en Format-Séries ne trouvait pas.",
              "Serienformat- Komma-Getrennte Feldnamen und Daten-Werte nicht-gefunden."};
      return s[ILang];
   }

   public String enterSeriesFormatCommaSeparatedFieldNamesAndDataValuesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      // The line counts here are English 4, French 5, German 5. This is the longest French and
      // German layout apart from the one in
      // enterSeriesFormatFieldDelimiterSymbolSeparatedFieldNamesAndDataValuesHere.
      String[]s={"Enter Series-Format"+ PelneTro.NewLine +"Comma-Separated"+ PelneTro.NewLine +"Field-Names and"+ PelneTro.NewLine +"Data-Values here.",
              "On peut inscrire"+ PelneTro.NewLine +"des Noms-De-Domaine et"+ PelneTro.NewLine +"des Valeurs-Données"+ PelneTro.NewLine +"Virgule-Séparés"+ PelneTro.NewLine +"en Format-Séries ici.",
              "Man kann"+ PelneTro.NewLine +"Serienformat-"+ PelneTro.NewLine +"Komma-Getrennte"+ PelneTro.NewLine +"Feldnamen"+ PelneTro.NewLine +"und Daten-Werte hier eingeben."};
      return s[ILang];
   }

   public String enterSeriesFormatFieldDelimiterSymbolSeparatedDataValuesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      // The line counts are English 3, French 4, German 3. Only the French entry breaks "séparés
      // par" away from the symbol phrase.
      String[]s={"Enter Series-Format"+ PelneTro.NewLine +"Field-Delimiter-Symbol-Separated"+ PelneTro.NewLine +"Data-Values here.",
              "On peut inscrire"+ PelneTro.NewLine +"des Valeurs-Données séparés par"+ PelneTro.NewLine +"Symbole(s) de Domaine-Delimitation"+ PelneTro.NewLine +"en Format-Séries ici.",
              "Man kann Serienformat"+ PelneTro.NewLine +"Feld-Trennzeichen-Getrennt"+ PelneTro.NewLine +"Daten-Werte hier eingeben."};
      return s[ILang];
   }

   public String enterSeriesFormatFieldDelimiterSymbolSeparatedFieldNamesAndDataValuesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      // The line counts are English 4, French 5, German 6, the most lines of any message in this
      // class. Adding a break to the German entry makes it longer still.
      String[]s={"Enter Series-Format"+ PelneTro.NewLine +"Field-Delimiter-Symbol-Separated"+ PelneTro.NewLine +"Field-Names and"+ PelneTro.NewLine +"Data-Values here.",
              "On peut inscrire"+ PelneTro.NewLine +"des Noms-De-Domaine et"+ PelneTro.NewLine +"des Valeurs-Données"+ PelneTro.NewLine +"séparés par Symbole(s) de Domaine-Delimitation"+ PelneTro.NewLine +"en Format-Séries ici.",
              "Man kann"+ PelneTro.NewLine +"Serienformat-"+ PelneTro.NewLine +"Feld-Trennzeichen-Getrennt"+ PelneTro.NewLine +"Feldnamen und"+ PelneTro.NewLine +"Daten-Werte"+ PelneTro.NewLine +"hier eingeben."};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolSeparatedTableDataValuesForEachFieldInTheCorrespondingLineInTheInputAreaToTheRightBelowFDSDataValues(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      // The three entries end with the heading abbreviation in their own language. An entry
      // changed in one language should keep naming the heading that the same language shows.
      String[]s={"Enter Field-Delimiter-Symbol-Separated Table-Data-Values for each field in the corresponding line in the input-area to the right, below FDS-Data-Values.",
              "Inscrire la de Table des Valeurs-Données séparés par Symbole(s) de Domaine-Delimitation pour chaque domaine dans la ligne correspondant dans la région d'entrée à droite sous les SDD-Valeurs-Données.",
              "In die Eingabebereich am rechts eingeben Tabelle-Daten-Werte für jedes Feld in die entsprechend Linie, unter die FTZ-Datenwerte."};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolSeparatedTableDataValuesInTheLowerRightInputArea(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol-Separated Table-Data-Values in the Lower-Right-Input-Area.",
              "Inscrire la Table des Valeurs-Données séparés par Symbole(s) de Domaine-Delimitation dans la Région-d'Entrée à Droite-Inférior.",
              "Eingeben die Feld-Trennzeichen Tabelle-Daten-Werte in die Eingabebereich am Unter-Rechts."};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolSeparatedTableDataValuesHere(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol-Separated Table-Data-Values here.",
              "On peut inscrire la Table des Valeurs-Données séparés par Symbole(s) de Domaine-Delimitation ici.",
              "Man kann die Feld-Trennzeichen Tabelle-Daten-Werte hier."};
      return s[ILang];
   }

   public String enterFieldDelimiterSymbolsInTheUpperRightInputLine(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Delimiter-Symbol(s) in the Upper-Right Input-Line.",
              "Inscrire des Symbole(s) de Domaine-Delimitation dans la Ligne d'Entrée supérior du dessus à droit.",
              "Eingeben Feld-Trennzeichen in die Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   public String enterRegularExpressionInTheUpperRightInputLine(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Regular-Expression in the Upper-Right Input-Line.",
              "Inscrire Expression-Regular dans la Ligne d'Entrée supérior du dessus à droit.",
              "Eingeben Regelmässig-Ausdruck in die Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   public String enterFieldNamesInTheSecondUpperRightInputLine(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Field-Names in the second upper-right input-line.",
              "Inscrire des Noms-De-Domaine dans la deuxieme Ligne d'Entrée supérior du dessus à Droit.",
              "Eingeben Feldnamen in die zweite Oberer-Rechts Eingabelinie."};
      return s[ILang];
   }

   public String enterTableDataValuesInTheLowerRightInputArea(String _OK) {if("\u00a9  Example Author 2012-2014"!=_OK) throw new IllegalArgumentException();
      String[]s={"Enter Table-Data-Values in the Lower-Right Input-Area.",
              "Inscrire la Table des Valeurs-Données dans la Région-d'Entrée à Droite-Inférior.",
              "Eingeben die Tabelle-Daten-Werte in die Eingabebereich am Unter-Rechts."};
      return s[ILang];
   }

}
