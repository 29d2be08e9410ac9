package pelnetro.csv;
import java.text.MessageFormat;

import pelnetro.gui.PelneTro;

// This class accepts English (default), French, or German Strings.

public class Text {
// COLLECTION OF STRINGS.
    private int ILang=0;// Default ILang=English.

    /**
     * Each getter here follows one pattern: check the notice argument, build a fresh three-entry
     * array, and return the entry chosen by ILang. A new array is built on every call, so no entry
     * can be changed between calls.
     */
    public String enterNLFieldNLNamesNLHere(String notice){
        // The != compares references, not contents. Only a caller passing the same interned
        // literal gets through. An equal String built at runtime, read from a file, or null is
        // rejected with IllegalArgumentException. Every method below repeats this guard before
        // reading ILang.
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // PelneTro.NewLine puts each word on its own line. The languages split differently:
        // English gives 4 lines, French 3, German 4. Anything sized to fit this label has to allow
        // for the tallest one.
        String[] texts= {"Enter"+PelneTro.NewLine+"Field"+PelneTro.NewLine+"Names"+PelneTro.NewLine+"Here","Inscrire"+PelneTro.NewLine+"Noms-De-Domaines"+PelneTro.NewLine+"Ici.","Eingaben"+PelneTro.NewLine+"Feld"+PelneTro.NewLine+"Namen"+PelneTro.NewLine+"Hier."};
        // ILang indexes English at 0, French at 1 and German at 2. Every texts array must keep
        // exactly that order and exactly three entries. An ILang outside 0..2 throws
        // ArrayIndexOutOfBoundsException here and in every method below.
        return texts[ILang];
    } // Text.enterNLFieldNLNamesNLHere(String)

    public String oneMayEnterSeriesFieldNamesHereOrInFirstColumnRight(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // The line counts differ by language: English has 13 words, French 14 and German 13, each
        // on its own line. A layout that fits the English column may clip the French one.
        String[] texts= {"One"+PelneTro.NewLine+"may"+PelneTro.NewLine+"enter"+PelneTro.NewLine+"one"+PelneTro.NewLine+"series"+PelneTro.NewLine+"Field-Name"+PelneTro.NewLine+"per"+PelneTro.NewLine+"line"+PelneTro.NewLine+"here"+PelneTro.NewLine+"or"+PelneTro.NewLine+"first"+PelneTro.NewLine+"column"+PelneTro.NewLine+"right","On"+PelneTro.NewLine+"peut"+PelneTro.NewLine+"inscrire"+PelneTro.NewLine+"un"+PelneTro.NewLine+"Nom-De-Domaine"+PelneTro.NewLine+"s\u00e9ries"+PelneTro.NewLine+"par"+PelneTro.NewLine+"chaque"+PelneTro.NewLine+"Ligne"+PelneTro.NewLine+"ici"+PelneTro.NewLine+"ou"+PelneTro.NewLine+"Premi\u00e8re"+PelneTro.NewLine+"colonne"+PelneTro.NewLine+"droite","Man"+PelneTro.NewLine+"kann"+PelneTro.NewLine+"einen"+PelneTro.NewLine+"serien"+PelneTro.NewLine+"FeldName"+PelneTro.NewLine+"pro"+PelneTro.NewLine+"Linie"+PelneTro.NewLine+"hier"+PelneTro.NewLine+"oder"+PelneTro.NewLine+"Erste"+PelneTro.NewLine+"Spalte"+PelneTro.NewLine+"rechts"+PelneTro.NewLine+"Eingaben."};
        return texts[ILang];
    } // Text.oneMayEnterSeriesFieldNamesHereOrInFirstColumnRight(String)

    public String enterFDSHere(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // FDS is shown as SDD in French and FTZ in German. These abbreviations must stay in step
        // with fds() and the other FDS texts, or one screen will show two different forms.
        String[] texts= {"Enter FDS here.","Inscrire SDD ici.","Eingaben FTZ hier."};
        return texts[ILang];
    } // Text.enterFDSHere(String)

    public String enterFDSDataValuesHere(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter FDS Data-Values here.","Inscrire Valeurs-Des-Donn\u00e9es SDD ici.","Eingaben FTZ-Daten-Werte hier."};
        return texts[ILang];
    } // Text.enterFDSDataValuesHere(String)

    public String enterNLFDSNLDataValuesNLHere(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter"+PelneTro.NewLine+"FDS"+PelneTro.NewLine+"Data-Values"+PelneTro.NewLine+"Here.","Inscrire"+PelneTro.NewLine+"SDD"+PelneTro.NewLine+"Valeurs-Des-Donn\u00e9es"+PelneTro.NewLine+"Ici.","Eingaben"+PelneTro.NewLine+"FTZ"+PelneTro.NewLine+"Daten-Werte"+PelneTro.NewLine+"Hier."};
        return texts[ILang];
    } // Text.enterNLFDSNLDataValuesNLHere(String)

    public String enterNLDataNLValuesNLHere(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter"+PelneTro.NewLine+"Data"+PelneTro.NewLine+"Values"+PelneTro.NewLine+"Here.","Inscrire"+PelneTro.NewLine+"Valeurs"+PelneTro.NewLine+"Des"+PelneTro.NewLine+"Donn\u00e9es"+PelneTro.NewLine+"Ici.","Eingaben"+PelneTro.NewLine+"Daten"+PelneTro.NewLine+"Werte"+PelneTro.NewLine+"Hier."};
        return texts[ILang];
    } // Text.enterNLDataNLValuesNLHere(String)

    public String enterFDSFieldNamesHere(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter FDS Field-Names Here.","Inscrire Noms-De-Domaine SDD ici.","Eingaben FTZ Feldnamen Hier."};
        return texts[ILang];
    } // Text.enterFDSFieldNamesHere(String)

    public String enterEachFieldNameOnASeparateLineInTheLeftInputAreaBelowFieldNames(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter each Field-Name on a separate line in the Left Input-Area Below Field-Names.","Inscrire chaque Nom-De-Domaine sur une ligne s\u00e9par\u00e9 dans la R\u00e9gion-Entr\u00e9e Gauche sous les Noms-Des-Domaines.","Eingaben jeder Feldname auf eine verschiedene Linie im Eingabebereich am Links Unter Feld-Namen."};
        return texts[ILang];
    } // Text.enterEachFieldNameOnASeparateLineInTheLeftInputAreaBelowFieldNames(String)

    public String enterXMLTextInLowerRightArea(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts= {"Enter XML-Text in Lower-Right-Area.","On peut inscrire Texte-XML dans la R\u00e9gion-\u00c0-Droite Plus-Bas.","Man kann XML-Text in Unter-Rechts-Bereich eingaben."};
        return texts[ILang];
    } // Text.enterXMLTextInLowerRightArea(String)

    public String errorAttemptingToClose(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error-Attempting-To-Close","Erreur en essayant de Fermer","Fehler w\u00e4hrend versuchend Schlie\u00dfen"};
        return texts[ILang];
    } // Text.errorAttemptingToClose(String)

    /**
     * Returns an unformatted MessageFormat pattern. The caller supplies the data-line number as
     * {0}, for example "Error In Data-Line-7." in English.
     */
    public String errorInDataLineL(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error In Data-Line-{0}.","Erreur Dans Ligne-De-Donn\u00e9e-{0}.","Fehler An Daten-Linie {0}."};
        return texts[ILang];
    } // Text.errorInDataLineL(String)

    /**
     * Returns a raw pattern. {0} is the line number and sits at the same index in all three
     * languages.
     */
    public String errorInLineN(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error In Line {0}.","Erreurs Dans ligne {0}.","Fehler An Linie {0}."};
        return texts[ILang];
    } // Text.errorInLineN(String)

    public String errorInFirstLine(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error In First-Line.","Erreur Dans Premi\u00e8re-Ligne.","Fehler An Erste-Linie."};
        return texts[ILang];
    } // Text.errorInFirstLine(String)

    public String errorMessagesAreShownHere(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error Messages are shown Here.","Les Messages erreurs sont affich\u00e9s Ici.","Fehlermeldungen sind Hier gezeigt."};
        return texts[ILang];
    } // Text.errorMessagesAreShownHere(String)

    public String exampleSeriesFieldNamesAndSeriesDataValuesCanBeShown(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Example-Series-Field-Names And -Series-Data-Values can be shown.","Les-Exemples-Des-Noms-De-Domaine-En-S\u00e9ries et Valeurs-Donn\u00e9es-S\u00e9ries peut-\u00eatre montr\u00e9.","Serie-Feldname-Beispiele und Serie-Daten-Werte-Beispiele k\u00f6nnen zeigen werden."};
        return texts[ILang];
    } // Text.exampleSeriesFieldNamesAndSeriesDataValuesCanBeShown(String)

    public String exampleTableColumnFieldNamesAndTableDataValuesCanBeShown(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Example Table-Column-Field-Names And Table-Data-Values can be shown.","Les Exemples des Noms-De-Domaines-Des-Collones-de-Table et des Valeurs-Donn\u00e9es-de-Table peut-\u00eatre montr\u00e9.","Tabelle-Spalte-Feldname-Beispiele und Tabelle-Datenwerte-Beispiele k\u00f6nnen Zeigen werden."};
        return texts[ILang];
    } // Text.exampleTableColumnFieldNamesAndTableDataValuesCanBeShown(String)

    public String exit(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Exit","Finir","Verlassen"};
        return texts[ILang];
    } // Text.exit(String)

    public String exiting(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Exiting","Sortant","Verlassend"};
        return texts[ILang];
    } // Text.exiting(String)

    public String fields(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Fields","Domaines","Felde"};
        return texts[ILang];
    } // Text.fields(String)

    public String fieldFIsNotAlphabetic(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-{0} is not Alphabetic.","Domaine-{0} n'est-pas-Alphab\u00e9tique.","Feld-{0} ist nicht Alphabetisch."};
        return texts[ILang];
    } // Text.fieldFIsNotAlphabetic(String)

    public String fieldName(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Name","Domaine-Nom","Feldname"};
        return texts[ILang];
    } // Text.fieldName(String)

    public String fieldNameRenamed(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // {0} is the old name and {1} the new name, in the same order in all three languages. For
        // example, "A" and "B" give "Field-Name has been changed From A To B." in English.
        String[] texts={"Field-Name has been changed From {0} To {1}.","Nom-De-Domaine \u00e9tait chang\u00e9 De {0} \u00c0 {1}.","Feldname war Von {0} Zu {1} Ge\u00e4ndert."};
        return texts[ILang];
    } // Text.fieldNameRenamed(String)

    public String fieldNumber(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Number","Domaine-Num\u00e9ro","Feld-Nummer"};
        return texts[ILang];
    } // Text.fieldNumber(String)

    public String fieldsAreNotNumeric(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Fields are Not-Numeric","Les Domaines ne sont pas Num\u00e9riques","Die-Felde sind Nicht-Numerishe"};
        return texts[ILang];
    } // Text.fieldsAreNotNumeric(String)

    public String fieldNames(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Names","Noms-Des-Domaines","Feldnamen"};
        return texts[ILang];
    } // Text.fieldNames(String)

    public String fds(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // These three abbreviations are the ones embedded in the longer FDS prompts above.
        // Changing one here without changing those leaves the texts inconsistent.
        String[] texts={"FDS","SDD","FTZ"};
        return texts[ILang];
    } // Text.fds(String)

    public String xml(String notice){
        // This is the same "XML" in every language, so ILang is not read and cannot go out of
        // range in this method.
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String xml="XML";
        return xml;
    } // Text.xml(String)

    public String fieldsSelected(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // The leading space lets a caller append this straight after a count: 3 followed by this
        // text gives "3 Fields selected". fFieldsSelected carries the count as {0} instead, so it
        // needs no leading space.
        String[] texts={" Fields selected"," Domaines s\u00e9lectionn\u00e9s"," Felde gew\u00e4hlten"};
        return texts[ILang];
    } // Text->fieldsSelected(String)

    public String fFieldsSelected(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // The French entry writes the plural as "(s)", so it reads correctly for a count of 1. The
        // English and German entries always use the plural form.
        String[] texts={"{0} Fields selected","{0} Domaines s\u00e9lectionn\u00e9(s)","{0} Felde gew\u00e4hlten"};
        return texts[ILang];
    } // Text->fFieldsSelected(String)

    public String buttonB(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // Returns the raw pattern, with {0} left unfilled. buttonB(int,String) fills it in. The
        // French entry ends with an extra space, and callers receive that space too.
        String[] texts={"Button {0}.","Bouton {0}. ","Knopf {0}."};
        return texts[ILang];
    } // Text->buttonB(String)

    public String buttonB(int number,String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Button {0}.","Bouton {0}. ","Knopf {0}."};
        // MessageFormat formats the int with the JVM default locale, not with ILang. Under an
        // English default locale, 1234 becomes "Button 1,234." even when ILang selects French or
        // German. For example, 3 with ILang 0 gives "Button 3.".
        String m=MessageFormat.format(texts[ILang],number);
        return m;
    } // Text.buttonB(int,String)

    public String bNButtonSelected(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // {0} and {1} appear in the same order in all three entries, so one argument array works
        // for every language. The French entry ends with a trailing space, and the German entry
        // has a space before the final period.
        String[] texts={"Button {0} selected : {1}.","Bouton {0} s\u00e9lectionn\u00e9 : {1}. ","Knopf {0} gew\u00e4hlten : {1} ."};
        return texts[ILang];
    } // Text.bNButtonSelected(String)

    public String fieldsSelector(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Fields-Selector","Domaines-Selecteur","Feldew\u00e4hler"};
        return texts[ILang];
    } // Text.fieldsSelector(String)

    /**
     * This maps a fixed English type key to its display text in the current language.
     */
    public String fieldType(String fieldType,String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // Keys are matched case-sensitively against four fixed English names. Any other value
        // throws IllegalArgumentException with that value as the message, and so does null,
        // because equals(null) is false for each key. The same notice reference is passed on to
        // the helper that is called.
        if("Alphabetic".equals(fieldType)) return alphabetic(notice);
        else if("Alphanumeric".equals(fieldType)) return alphanumeric(notice);
        else if("Numeric".equals(fieldType)) return numeric(notice);
        else if("Unknown".equals(fieldType)) return unknown(notice);
        else throw new IllegalArgumentException(fieldType);
    } // Text.fieldType(String,String)

    public String fileMenu(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"File-Menu","Menu-\u00c0-Fichier","File-Men\u00fc"};
        return texts[ILang];
    } // Text.fileMenu(String)

    public String fieldFIsEmpty(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // {0} is the field number. fieldNameFIsEmpty uses the same slot for a field name's index.
        String[] texts={"Field-{0} is Empty.","Domaine-{0} est Vide.","Feld-{0} ist Leer."};
        return texts[ILang];
    } // Text.fieldFIsEmpty(String)

    public String errorInFieldNameN(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Error in Field-Name-{0}.","Erreur dans Nom-De-Domaine-{0}.","Fehler in Feld-Name-{0}."};
        return texts[ILang];
    } // Text.errorInFieldNameN(String)

    public String expWasEntered(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"{0} was entered.","{0} \u00e9tait import\u00e9.","{0} war importierte."};
        return texts[ILang];
    } // Text.expWasEntered(String)

    public String fieldNameError(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Name-Error.","Nom-De-Domaine-Erreur.","Feld-Name-Fehler."};
        return texts[ILang];
    } // Text.fieldNameError(String)

    public String fieldNameFIsEmpty(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Field-Name-{0} is Empty.","Nom-de-Domaine-{0} est Vide.","Feld-Name-{0} ist Leer."};
        return texts[ILang];
    } // Text.fieldNameFIsEmpty(String)

    public String firstLineIsEmpty(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"First-Line is Empty.","Premi\u00e8re-Ligne est Vide.","Erste-Linie ist Leer."};
        return texts[ILang];
    } // Text.firstLineIsEmpty(String)

    public String firstLine(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"First-Line.","Premi\u00e8re-Ligne.","Erste-Linie."};
        return texts[ILang];
    } // Text.firstLine(String)

    public String foreground(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Foreground","En-Avant","Vordergrund"};
        return texts[ILang];
    } // Text.foreground(String)

    public String foregroundColour(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Foreground-Colour","Couleur-En-Avant","Vordergrund-Farbe"};
        return texts[ILang];
    } // Text.foregroundColour(String)

    public String lineLColumnCIsEmpty(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // {0} is the line and {1} is the column, in the same order in all three languages.
        String[] texts={"Line-{0}-Column-{1} is Empty.","Ligne-{0}-Colonne-{1} est Vide.","Linie-{0}-Spalte-{1} ist Leer."};
        return texts[ILang];
    } // Text.lineLColumnCIsEmpty(String)

    public String firstLineOfLengthLDoesNotEqualLineLOfLengthL(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // This takes three arguments: {0} is the first line's length, {1} the other line's number
        // and {2} that line's length. The German text rearranges the words but keeps these
        // indices, so one argument array serves all languages. For example, 4, 9 and 3 give
        // "First-Line-Of-Length-4 does Not-Equal Line-9 of Length-3." in English.
        String[] texts={"First-Line-Of-Length-{0} does Not-Equal Line-{1} of Length-{2}.","Premi\u00e8re-Ligne-De-Longueur-{0} N'est-Pas-\u00c9gal \u00c0 La Ligne-{1} de Longueur-{2}.","Erste-Linie-Mit-Lang-{0} und Linie-{1}-Mit-Lang-{2} sind Nicht-Gleich."};
        return texts[ILang];
    } // Text.firstLineOfLengthLDoesNotEqualLineLOfLengthL(String)

    public String lineNIsOfZeroLength(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // {0} is the line number of the empty line.
        String[] texts={"Line-{0} is of Zero-Length.","Ligne-{0} est de Longueur-Z\u00e9ro.","Linie-{0} mit Lang-Null."};
        return texts[ILang];
    } // Text.lineNIsOfZeroLength(String)

    public String help(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Help","Aide","Hilfe"};
        return texts[ILang];
    } // Text.help(String)

    public String horizontalShift(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Horizontal-Shift","D\u00e9placement-Horizontal","Horizontale-Vershiebung"};
        return texts[ILang];
    } // Text.horizontalShift(String)

    public String horizontalAxis(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        String[] texts={"Horizontal-Axis","Axe-Horizontal","Horizontale-X-Achse"};
        return texts[ILang];
    } // Text.horizontalAxis(String)

    public String ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClickSelectFirstColumnOfSeriesButtonToImportSeries(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // This version names the button inside the sentence. The ...Click variants below end
        // before the button name, so the caller can add the label itself.
        String[] texts={"If the Data is in Series-Format, and First-Column contains Row-Names, Click Select-First-Column-Of-Series Button to Import-Series.","Si les Donn\u00e9es est en Format-S\u00e9ries, et la Colonne-Premi\u00e8re contient les Noms-Des-Rangs, d\u00e9clic le Bouton S\u00e9lectionner-Premi\u00e8re-Colonne-De-S\u00e9ries pour Importer-Les-S\u00e9ries","Wenn die Daten in Serienformat ist, und wenn Erste-Spalte Reihennamen enth\u00e4lt, Klicken den W\u00e4hlen-Erst-Spalte-Von-Series Knopf an, um Serie zu importieren."};
        return texts[ILang];
    } // Text.ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClickSelectFirstColumnOfSeriesButtonToImportSeries(String)

    public String ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClick(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // Each entry ends with a space so the caller can append the button label directly.
        // Removing the space would run the label into the last word.
        String[] texts={"If the Data is in Series-Format, and First-Column contains Row-Names, Click ","Si les Donn\u00e9es est en Format-S\u00e9ries, et la Colonne-Premi\u00e8re contient les Noms-Des-Rangs, d\u00e9clic le Bouton ","Wenn die Daten in Serienformat ist, und wenn Erste-Spalte Reihennamen enth\u00e4lt, Klicken den Knopf mit "};
        return texts[ILang];
    } // Text.ifTheDataIsInSeriesFormatAndFirstColumnContainsRowNamesClick(String)

    public String seriesDataIfDataAreaIsInSeriesFormatAndFirstColumnContainsRowNamesClick(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // This is the same sentence with a "Series Data" prefix in each language. It also keeps
        // the trailing space for the appended button label.
        String[] texts={"Series Data - If the Data is in Series-Format, and First-Column contains Row-Names, Click ","Format-S\u00e9ries - Si les Donn\u00e9es est en Format-S\u00e9ries, et la Colonne-Premi\u00e8re contient les Noms-Des-Rangs, d\u00e9clic le Bouton ","Serienformat - Wenn die Daten in Serienformat ist, und wenn Erste-Spalte Reihennamen enth\u00e4lt, Klicken den Knopf mit "};
        return texts[ILang];
    } // Text.seriesDataIfDataAreaIsInSeriesFormatAndFirstColumnContainsRowNamesClick(String)

    public String seriesDataIfDataAreaContainsSeriesFormatDataAndFirstColumnContainsRowNamesClick(String notice){
        if("\u00a9  R Holm 2012-2014"!=notice) throw new IllegalArgumentException();
        // Like the method above, but it refers to the data area. The trailing space still
        // separates the appended button label.
        String[] texts={"Series Data - If the Data Area contains Series-Format-Data, and First-Column contains Row-Names, Click ","Format-S\u00e9ries - Si la r\u00e9gion des Donn\u00e9es est en Format-S\u00e9ries, et la Colonne-Premi\u00e8re contient les Noms-Des-Rangs, d\u00e9clic le Bouton ","Serienformat - Wenn die Datenbereich in Serienformat ist, und wenn Erste-Spalte Reihennamen enth\u00e4lt, klicken den Knopf mit "};
        return texts[ILang];
    } // Text.seriesDataIfDataAreaContainsSeriesFormatDataAndFirstColumnContainsRowNamesClick(String)

} // Text class
