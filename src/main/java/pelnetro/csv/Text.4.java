package pelnetro.csv;

import pelnetro.gui.PelneTro;

/**
 * Holds the user-facing messages for the data-entry and import screens, one method per message,
 * each returning the text for the language chosen by ILang. Method names follow the English
 * wording, so a name and its French or German text can drift apart with no compile-time sign.
 */
public class Text {

	
	/**
	 * Selects the entry returned from every message array: 0 is English, 1 French and 2 German. It
	 * starts at 0 and nothing in this class assigns it, so every method here returns the English
	 * entry. Any value outside 0 to 2 would make each lookup throw ArrayIndexOutOfBoundsException.
	 */
	private int ILang = 0;
	
	public String enterTableColumnNamesHere(String Copyright){
		// The check compares references, not text. Java interns string literals, so a caller
		// passing the identical literal gets the same object and passes. A string with the same
		// characters that is read from a file, or built at runtime from non-constant parts, is a
		// different object and throws IllegalArgumentException. A null argument also throws. Every
		// method in this class repeats this check, so a change to the literal must be made in all
		// of them and in every caller together.
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Table Column-Names here.",
			"Inscrire des Noms-Des-Colonnes-Des-Table ici.",
			"Eingeben Tabellespaltennamen hier."};
		// Every method follows this pattern: a three-entry array built anew on each call and
		// indexed by ILang. Adding a language means appending its text at the same position in
		// every array of the class. An array left one entry short fails only when that method is
		// called with the new index.
		return S[ILang];		
	}

	public String enterTableFieldNamesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Table Field-Names here.",
			"Inscrire des Noms-Des-Domaines-Des-Table ici.",
			"Eingeben Tabelle-Feldnamen hier."};
		return S[ILang];		
	}

	public String fieldDelimiterSymbolSeparatedSeriesDataValuesNotFound(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol Separated Series-Data-Values Not Found.",
			"Valeurs Séparés par Symbole(s) de Domaine-Delimitation ne trouvait pas.",
			"Serie-Daten-Werte mit Feld-Trennzeichen nicht-gefunden."};
		return S[ILang];		
	}

	public String fdsDataValues(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"FDS Data-Values",
			"SDD Valeurs-Des-Données",
			"FTZ Datenwerte"};
		return S[ILang];		
	}

	public String fontSize(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Font-Size",
			"Taille de Fonte",
			"Schrift-Größe"};
		return S[ILang];		
	}

	public String selectPreferredFontSizeFromList(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Select preferred Font-Size from list.",
			"Choisissez-vous votre Taille de Fonte préféré de Liste.",
			"Man kann bevorzugte Schrift-Größe von Liste wählen."};
		return S[ILang];		
	}

	public String xPathError(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"XPath-Error.",
			"Erreur dans XPath.",
			"XPath-Fehler."};
		return S[ILang];		
	}

	public String pleaseEnterXPathHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter XPath expression here.",
			"Inscrire XPath ici s'il-vous-plâit.",
			"Bitte eingeben XPath hier."};
		return S[ILang];		
	}

	public String pleaseEnterRegularExpressionHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter Regular-Expression here.",
			"Inscrire Expression-Regular ici s'il-vous-plâit.",
			"Bitte eingeben Regelmässig-Ausdruck hier."};
		return S[ILang];		
	}

	public String regularExpressionError(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Regular-Expression-Error.",
			"Erreur dans Expression-Regular.",
			"Regelmässig-Ausdruck Fehler."};
		return S[ILang];		
	}

	public String regularExpression(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Regular-Expression",
			"Expression-Regular",
			"Regelmässig-Ausdruck"};
		return S[ILang];		
	}

	public String regExp(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Reg-Exp",
			"Exp-Reg",
			"Reg-Ausdruck"};
		return S[ILang];		
	}

	public String importRegularExpressionSeries(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Import Regular-Expression Series",
			"Importer Séries Expression-Regular",
			"Eingaben Regelmässig-Ausdruck Serie "};
		return S[ILang];		
	}

	public String regExpSeriesImport(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Reg-Exp Series Import",
			"Exp-Reg Séries Importation",
			"Reg-Ausdruck Serie Eingabe"};
		return S[ILang];		
	}

	public String importSeriesUsingRegularExpression(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Import Series Using Regular Expression",
			"Importer Séries utilisant Expression-Regular",
			"Importieren Serie brauchend Regelmässig-Ausdruck"};
		return S[ILang];		
	}

	public String importTableUsingRegularExpression(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Import Table using Regular Expression",
			"Importer Table utilisant Expression-Regular",
			"Importieren Tabelle brauchend Regelmässig-Ausdruck"};
		return S[ILang];		
	}

	public String fieldSeparationSymbols(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Separation-Symbol(s)",
			"Symbole(s) de domaine-separation",
			"Feld-Separator-Zeichen(s)"};
		return S[ILang];		
	}

	/**
	 * {0} is a placeholder left for the caller to fill. Each translation must keep it, or the
	 * filled-in value disappears from that language's message.
	 */
	public String fieldSeparationSymbolSEntered(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"{0} Field-Separation-Symbol(s) entered.",
			"{0} symbole(s) de domaine-separation était importé.",
			"{0} Feld-Separator-Zeichen(s) war eingab."};
		return S[ILang];		
	}

	public String pleaseEnterFieldSeparationSymbolsHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Field-Separation-symbol(s) here.",
			"Inscrire symbole(s) de domaine-separation ici s'il-vous-plâit.",
			"Bitte eingeben Feld-Separator-Zeichen(s) hier."};
		return S[ILang];		
	}

	public String pleaseEnterFieldDelimiterSymbolsHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Field-Delimiter-Symbol(s) here.",
			"Inscrire Symbole(s) de Domaine-Delimitation ici s'il-vous-plâit.",
			"Bitte eingeben Feld-Trennzeichen hier."};
		return S[ILang];		
	}

	public String fdsSeriesImport(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"FDS Series Import",
			"SDD Séries importation",
			"FTZ Serie Eingabe"};
		return S[ILang];		
	}

	public String fdsTableImport(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"FDS Table Import",
			"SDD Table importation",
			"FTZ Tabelle Eingabe"};
		return S[ILang];		
	}

	/**
	 * Differs from fieldDelimiterSymbols only in the English entry, which lacks the "(s)"; the
	 * French and German texts of the two methods are identical.
	 */
	public String fieldDelimiterSymbol(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol",
			"Symbole(s) de Domaine-Delimitation",
			"Feld-Trennzeichen(s)"};
		return S[ILang];		
	}

	public String fieldDelimiterSymbols(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol(s)",
			"Symbole(s) de Domaine-Delimitation",
			"Feld-Trennzeichen(s)"};
		return S[ILang];		
	}

	public String fieldDelimiterSymbolTableImport(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol Table Import",
			"Symbole(s) de Domaine-Delimitation Table importation",
			"Feld-Trennzeichen(s) Tabelle Eingabe"};
		return S[ILang];		
	}

	public String fieldSeparationSymbolTableImport(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Separation-Symbol Table Import",
			"Symbole(s) de domaine-separation et Table importation",
			"Feld-Separator-Zeichen(s) und Tabelle Eingabe"};
		return S[ILang];		
	}

	public String fieldSeparationSymbolError(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Separation-Symbol(s) error.",
			"Erreur dans symbole(s) de domaine-separation.",
			"Feld-Separator-Zeichen(s) Fehler."};
		return S[ILang];		
	}

	public String fieldDelimiterSymbolLineIsEmpty(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Field-Delimiter-Symbol line is empty.",
			"Ligne des Symboles de Domaine-Delimitation est vide.",
			"Feld-Trennzeichen-Linie ist leer."};
		return S[ILang];		
	}

	public String pleaseEnterTableColumnNamesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter CSV-Table-Column-Names Here.",
			"Inscrire Les Noms-Des-Colonnes-Des-Table-DVS-(CSV) Ici S'Il-Vous-Plâit.",
			"Bitte Eingeben KGD-(CSV)-Tabellespaltennamen Hier."};
		return S[ILang];		
	}

	public String pleaseEnterTableDataHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter Table-Data Here",
			"Inscrire Valeurs De Données en format Table ici",
			"Bitte Eingeben Tabelle-Daten-Werte hier"};
		return S[ILang];		
	}

	public String pleaseEnterDataValuesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter Data-Values Here",
			"Inscrire Valeurs De Données ici",
			"Bitte Eingeben Daten-Werte hier"};
		return S[ILang];		
	}

	public String pleaseEnterTableFieldNamesAndDataValuesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Table Field-Names and Data-Values Here.",
			"On inscrit Table Noms-Des-Domaines et Valeurs-Données ici",
			"Bitte eingeben Sie Tabelle Feld-Namen und Daten-Werte hier."};
		return S[ILang];		
	}

	public String pleaseEnterRegularExpressionInTopLine(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Enter Regular-Expression in top line.",
			"Inscrire Expression-Regular dans la ligne en haut s'il-vous-plâit.",
			"Bitte eingeben Regelmässig-Ausdruck hier."};
		return S[ILang];		
	}

	public String pleaseEnterTableColumnNamesInTopLine(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Table-Column-Names In Top-Line.",
			"Inscrire les Noms-Des-Colonnes-Des-Table Dans La Ligne-En-Haut s'il-vous-plâit.",
			"Bitte Eingeben-Sie Tabellespaltennamen In Oberer-Linie."};
		return S[ILang];		
	}

	public String enterCSVSeriesFieldNamesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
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

	public String enterSeriesFormatFieldNamesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		// Same stacked layout as the CSV variant above. English and French have 6 lines each and
		// German has 4.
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

	public String enterSeriesFieldNamesHere(String Copyright){
		// Single-line form of the stacked series-format text above. Translations of the two should
		// be changed together.
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Series-Format Field-Names here.",
			"Inscrire Noms des Rangs en Format-Séries ici.",
			"Eingeben Serienformat Reihenamen hier."};
		return S[ILang];		
	}

	public String enterCSVDataValuesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter CSV-Data-Values here.",
			"Inscrire DVS (CSV) Valeurs De Données ici.",
			"Eingeben KGD (CSV) Datenwerte hier."};
		return S[ILang];		
	}

	public String enterCSVTableDataValuesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter CSV Table Data-Values here.",
			"Inscrire DVS (CSV) Valeurs De Données de table ici.",
			"Eingeben Tabelle KGD (CSV) Datenwerte hier."};
		return S[ILang];		
	}

	public String enterDataValuesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Data-Values here.",
			"Inscrire des Valeurs-Des-Données ici.",
			"Eingaben Daten-Werte hier."};
		return S[ILang];		
	}

	public String pleaseEnterSeriesFormatFieldNamesAndDataValuesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please enter Series-Format Field-Names and Data-Values here.",
			"Inscrire Noms-Des-Domaines et Valeurs-Des-Données en Format-Séries ici s'il-vous-plâit.",
			"Bitte Serienformat Eingaben-Sie Feldnamen und Serie-Daten-Werte hier."};
		return S[ILang];		
	}

	public String pleaseEnterSeriesFormatDataValuesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Please Series-Format Data-Values here.",
			"Inscrire Valeurs-Des-Données en Format-Séries ici s'il-vous-plâit.",
			"Bitte Eingaben-Sie Serienformat Daten-Werte hier."};
		return S[ILang];		
	}

	public String enterFieldNames(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Field-Names",
			"Inscrire Noms-Des-Domaines",
			"Eingaben Feldnamen."};
		return S[ILang];		
	}

	public String enterCSVFieldNamesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter CSV-Field-Names here.",
			"Inscrire DVS (CSV) Noms-De-Domaine ici.",
			"Eingaben KGD (CSV) Feldnamen hier."};
		return S[ILang];		
	}

	public String enterFieldNamesHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Field-Names here.",
			"Inscrire Noms-De-Domaine ici.",
			"Eingaben Feldnamen hier."};
		return S[ILang];		
	}

	public String oneMayEnterCSVTableFieldNamesHereOrOnFirstLineBelow(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"One may enter CSV Table Field-Names here, or on first Line below.",
			"On peut inscrire DVS (CSV) Noms-De-Domaine de table ici, ou sur la Rang Première ci-dessous.",
			"Man kann KGD (CSV) Tabelle-Feldnamen hier Eingaben, oder auf Erste Reihe herunten."};
		return S[ILang];		
	}

	public String oneMayEnterFDSTableFieldNamesHereOrOnFirstLineBelow(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"One may enter FDS Table Field-Names here, or on first Line below.",
			"On peut inscrire SDD Noms-De-Domaine de table ici, ou sur la Rang Première ci-dessous.",
			"Man kann FTZ Tabelle-Feldnamen hier Eingaben, oder auf Erste Reihe herunten."};
		return S[ILang];		
	}

	public String oneMayEnterRegularExpressionTableFieldNamesHereOrOnFirstLineBelow(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"One may enter Regular-Expression Table Field-Names here, or on first Line below.",
			"On peut inscrire Expression-Regular Noms-De-Domaine de table ici, ou sur la Rang Première ci-dessous.",
			"Man kann Regelmässig-Ausdruck Tabelle-Feldnamen hier Eingaben, oder auf Erste Reihe herunten."};
		return S[ILang];		
	}

	public String enterXMLHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter XML here.",
			"Inscrire XML ici.",
			"Eingaben XML hier."};
		return S[ILang];		
	}

	public String enterXSLHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter XSL here.",
			"Inscrire XSL ici.",
			"Eingaben XSL hier."};
		return S[ILang];		
	}

	public String enterFieldValues(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
		String[] S = {
			"Enter Field-Values",
			"Inscrire Valeurs-Des-Domaines",
			"Eingeben Feldwerte"};
		return S[ILang];		
	}

	public String enterNLCSVNLDataValuesNLHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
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
	 * Same four-line layout as the data-values label above, one line per segment in all three
	 * languages.
	 */
	public String enterNLCSVNLFieldNamesNLHere(String Copyright){
		if (Copyright != "©  Q Sample 2012-2014") throw new IllegalArgumentException();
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
	}

}
