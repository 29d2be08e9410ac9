package pelnetro.csv;

/**
 * Holds the interface text of the csv package in three languages. Each lookup method returns the
 * entry at index ILang of a three-element array, so with ILang at its initial 0 every method
 * returns the English text. Every array must keep the order English, French, German, and adding a
 * language means adding an element to each array in that same position.
 */
public class Text {

    // index into each translation array: 0 English, 1 French, 2 German
    private int ILang = 0;
    
    /**
     * Returns the help line for the vertical-shift spinner when it applies to all points; its
     * sibling method below gives the same text for all series. Like every method in this class, it
     * first checks the notice argument and then indexes a fresh array.
     */
    public String adjustVerticalShiftSpinnerToSetVerticalShiftOfAllPoints(String CopyrightNotice) {
        // The != compares references, not characters. A caller that passes the same string literal
        // gets the interned instance and passes, since equal literals share one instance. A string
        // with the same characters built at run time, or null, throws IllegalArgumentException
        // before any text is chosen.
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        // This array is built anew on every call. Its contents are fixed, so callers get equal
        // text each time but should not rely on receiving the same String instance.
        String[] t = new String[] {
                /* en */ "Adjust Vertical-Shift-Spinner to set Vertical-Shift of all points."
/* fr */,"Réglez-Vous le Fileur-Déplacement-Vertical pour mettre le déplacement-vertical de tous les points."
/* de */,"Man verstellt den VertiKalVershiebungSpinner, um die VertikalVershiebung aller Punkte zu setzten."
                };
        // An ILang outside 0 to 2 throws ArrayIndexOutOfBoundsException here instead of falling
        // back to English.
        return t[ILang];
    }
    
    public String adjustVerticalShiftSpinnerToSetVerticalShiftOfAllSeries(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Vertical-Shift-Spinner to set Vertical-Shift of all series."
/* fr */,"Réglez-Vous le Fileur-Déplacement-Vertical pour mettre le déplacement-vertical de tous les séries."
/* de */,"Man verstellt den VertiKalVershiebungSpinner, um die VertikalVershiebung aller Serien zu setzten."
                };
        return t[ILang];
    }
    
    public String adjustXAxisVerticalShiftSpinnerToSetHorizontalShiftOfXAxis(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust X-Axis-Vertical-Shift-Spinner to set Horizontal-Shift of X-Axis."
/* fr */,"Réglez-Vous le Fileur-Axe-X-Déplacement-Vertical pour mettre le déplacement-vertical du Axe-X."
/* de */,"Man verstellt den X-Achse-VertikalVershiebungSpinner, um die HorizontalVershiebung von X-Achse zu setzten."
                };
        return t[ILang];
    }
    
    public String adjustXScaleSpinnerToSetXScaleOfAllPoints(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust X-Scale-Spinner to set X-Scale of all points."
/* fr */,"Réglez-Vous le Fileur-X-Échelle pour mettre la X-Échelle de tous les points."
/* de */,"Man verstellt den X-MaßstabSpinner, um den X-Maßstab aller Punkte zu setzten."
                };
        return t[ILang];
    }
    
    public String adjustXScaleSpinnerToSetXScaleOfAllSeries(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust X-Scale-Spinner to set X-Scale of all series."
/* fr */,"Réglez-Vous le Fileur-X-Échelle pour mettre la X-Échelle de tous les séries."
/* de */,"Man verstellt den X-MaßstabSpinner, um den X-Maßstab aller Serien zu setzten."
                };
        return t[ILang];
    }
    
    public String adjustYScaleSpinnerToSetYScaleOfAllPoints(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Y-Scale-Spinner to set Y-Scale of all points."
/* fr */,"Réglez-Vous le Fileur-Y-Échelle pour mettre la Y-Échelle de tous les points"
/* de */,"Man verstellt den Y-MaßstabSpinner, um den Y-Maßstab aller Punkte zu setzten."
                };
        return t[ILang];
    }
    
    public String adjustYScaleSpinnerToSetYScaleOfAllSeries(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Y-Scale-Spinner to set Y-Scale of all series."
/* fr */,"Réglez-Vous le Fileur-Y-Échelle pour mettre la Y-Échelle de tous les séries"
/* de */,"Man verstellt den Y-MaßstabSpinner, um den Y-Maßstab aller Serien zu setzten."
                };
        return t[ILang];
    }
    
    public String adjustYValueSpinnerToSetVerticalPositionOfYValuesOfAllSeries(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Adjust Y-Value-Spinner to set vertical position of y-values of all series."
/* fr */,"Réglez-Vous le Fileur-Y-Valeur pour mettre la position vertical des y-valeurs de tous les séries."
/* de */,"Man verstellt den Y-WertSpinner, um die Y-Werte aller Serien zu setzten."
                };
        return t[ILang];
    }
    
    public String alphabetic(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Alphabetic"
/* fr */,"Alphabétique"
/* de */,"Alphabetisch"
                };
        return t[ILang];
    }
    
    public String alphanumeric(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Alphanumeric"
/* fr */,"alphanumérique"
/* de */,"Alphanumerisch"
                };
        return t[ILang];
    }
    
    public String alternativelySeriesOrTableDataCanBePastedIntoADocument(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Alternatively, Series or Table data can be pasted into the window."
/* fr */,"Comme alternative, données en Séries ou en Table peut être inséré dans une vitre"
/* de */,"Als Alternativ kann Serie- oder Tabelle-Daten im Fensterscheibe einfügen"
                };
        return t[ILang];
    }
    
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
     * The returned text is a pattern, not a finished message: {0} and {1} are left for the caller
     * to fill in. The line and column counts appear in the same slots in all three languages, so
     * one substitution works whatever ILang is. Keep both placeholders in every translation when
     * editing.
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
     * The {0} slot carries a single array index. The caller must fill it in; the method itself
     * returns the pattern unchanged.
     */
    public String arrayElementCIsNotNumeric(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Array-Element [ {0} ] Is not Numeric."
/* fr */,"Array-Élément [ {0} ] n'est pas Numérique."
/* de */,"Feldarrayelement [ {0} ] ist nicht Numerische."
                };
        return t[ILang];
    }
    
    /**
     * Two slots, {0} then {1}, for a two-part array position. Their order is the same in every
     * language, so a translation must not swap them.
     */
    public String arrayElementRCIsNotNumeric(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Array-Element [ {0} , {1} ] is not Numeric."
/* fr */,"Array-Élément [ {0} , {1} ] n'est pas Numérique."
/* de */,"Feldarrayelement [ {0} , {1} ] ist nicht Numerische."
                };
        return t[ILang];
    }
    
    public String average(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Average"
/* fr */,"La Moyenne"
/* de */,"Durchschnitt"
                };
        return t[ILang];
    }
    
    public String background(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Background"
/* fr */,"Fond"
/* de */,"Hintergrund"
                };
        return t[ILang];
    }
    
    public String backgroundText(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Background-Text"
/* fr */,"Fond-Texte"
/* de */,"Hintergrund-Text"
                };
        return t[ILang];
    }
    
    public String clear(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Clear"
/* fr */,"Vider"
/* de */,"Löschen"
                };
        return t[ILang];
    }
    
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
     * The step number "4." is part of each translation rather than added by the caller. This is
     * also true of the "1." and "3." texts below. Renumbering the steps therefore means editing
     * every language in each of these methods.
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
    
    public String close(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Close"
/* fr */,"Fermer"
/* de */,"Schließen"
                };
        return t[ILang];
    }
    
    public String closeAllTabs(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Close-All-Tabs"
/* fr */,"Fermer-Tous-Vitres"
/* de */,"Schließen-Alle-Fensterscheiben"
                };
        return t[ILang];
    }
    
    public String closeCSV(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Close-CSV"
/* fr */,"Fermer-DVS (CSV)"
/* de */,"Schließen-KGD (CSV)"
                };
        return t[ILang];
    }
    
    public String closeTab(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Close-Tab"
/* fr */,"Fermer-Vitre"
/* de */,"Schließen-Fensterscheibe"
                };
        return t[ILang];
    }
    
    public String colour(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Colour"
/* fr */,"Couleur"
/* de */,"Farbe"
                };
        return t[ILang];
    }
    
    public String colourSelector(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Colour-Selector"
/* fr */,"Couleur-Selecteur"
/* de */,"Farbewähler"
                };
        return t[ILang];
    }
    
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
     * Only English gives the bare abbreviation. French and German give their own abbreviation
     * followed by "(CSV)", and the other CSV labels in this class follow the same pattern.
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
    
    public String csvDataValues(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "CSV Data-Values"
/* fr */,"DVS (CSV) Valeurs-Des-Données"
/* de */,"KGD (CSV) Datenwerte"
                };
        return t[ILang];
    }
    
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
     * Unlike most texts here, this array is created once and shared by every call. Final fixes
     * only the reference, so writing to an element would change the text for all callers in every
     * later lookup.
     */
    static final String[] Confirm = new String[] { "Confirm", "Confirmer", "Bestätigen" };
    public String confirm(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        // The same notice check and index range apply as in the methods that build their array
        // locally.
        return Confirm[ ILang];
    }
    
    static final String[] ConfirmChange = new String[] { "Confirm-Change", "Confirmer-Changement", "Bestätigen-Veränderung" };
    public String convertNumericVariables(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Convert-Numeric-Variables"
/* fr */,"Convertir-Variables-Numériques"
/* de */,"Umwandeln-Numerische-Variablen"
                };
        return t[ILang];
    }
    
    public String colourSelectorIsShownInNewWindow(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Colour-Selector is shown in New-Window."
/* fr */,"Couleur-Selecteur sera montrer dans Nouvelle-Vitre."
/* de */,"Farbewähler werde in neuer Fensterscheibe-Zeigen."
                };
        return t[ILang];
    }
    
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
     * Step "1." of the numbered colour-selection instructions; "3." and "4." come from the two
     * related methods, and no method in this class returns a step "2." text.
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
    
    public String lowerPanelShowsSelectedColour(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "3. Lower-Panel shows Selected-Colour."
/* fr */,"3. Le-Tableau-Inférieur montre Couleur-De-Choix."
/* de */,"3. Niedriger-Tafel zeigt Gewählte-Farbe."
                };
        return t[ILang];
    }
    
    public String selectComponentNameToLeft(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Select-Component-Name to Left."
/* fr */,"Sélectionner Nom-De-Pièce au Gauche."
/* de */,"Wählen-Name-Des-Besandteil am Links."
                };
        return t[ILang];
    }
    
    public String numericVariableSelection(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Numeric-Variable-Selection"
/* fr */,"Sélection-Variables-Numériques"
/* de */,"Auswähl-Von-Numerische-Variablen"
                };
        return t[ILang];
    }
    
    public String copySelection(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Copy-Selection"
/* fr */,"Copier-Sélection"
/* de */,"Kopieren-Wahlung"
                };
        return t[ILang];
    }
    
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
     * Returns the same label whatever ILang is, so it needs no translation array. The notice check
     * still runs, and a wrong notice throws even though the text would not depend on it.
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
    
    public String copyToClipboard(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Copy-To-Clipboard"
/* fr */,"Copier-à-Clipboard"
/* de */,"Kopieren-zu-Scheidebrett"
                };
        return t[ILang];
    }
    
    public String copyDiagram(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Copy-Diagram"
/* fr */,"Copier-Figure"
/* de */,"Diagramm-Kopieren"
                };
        return t[ILang];
    }
    
    public String copyDiagramToClipboard(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Copy-Diagram-To-Clipboard"
/* fr */,"Copier-Figure-à-Clipboard"
/* de */,"Diagramm-zu-Scheidebrett-Kopieren"
                };
        return t[ILang];
    }
    
    public String selectCopyDiagramToClipboardToCopyDiagramToClipboard(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Select Copy-Diagram-To-Clipboard to copy Diagram To Clipboard."
/* fr */,"On peut sélectionner Copier-Figure-à-Clipboard pour copier figure à Clipboard."
/* de */,"Wählen-Sie Diagramm-zu-Scheidebrett-Kopieren um Diagramm-Bild zu Scheidebrett zu Kopieren."
                };
        return t[ILang];
    }
    
    public String csvSeriesFormatDataValuesNotFound(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "CSV Series-Format Data-Values Not Found."
/* fr */,"DVS-(CSV) Données-Valeurs en Format-Séries ne trouvait pas."
/* de */,"KGD-(CSV) Serie-Daten-Werte nicht-gefunden."
                };
        return t[ILang];
    }
    
    public String csvTextFiles(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "CSV-Text-Files"
/* fr */,"Fichiers-De-Texte-DVS-(CSV)"
/* de */,"KGD-(CSV)-Text-Datein"
                };
        return t[ILang];
    }
    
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
     * Goes through the same notice check and ILang index as the other lookups, which direct
     * readers of the array bypass.
     */
    public String dataAreaCanBeEdited(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        return DataAreaCanBeEdited[ ILang ];
    }
    
    public String dataIsDividedIntoTwoCategories(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data is divided into two categories:"
/* fr */,"Les données est partagé en deux catégories"
/* de */,"Die Daten sind in zwei Kategorien aufgeteilt"
                };
        return t[ILang];
    }
    
    public String dataPointsAreDisplayedInitiallyAccordingToTableRowOrSeriesColumnSequenceAlongTheXAxis(String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data-points are displayed initially according to table-row or series-column sequence along the X-Axis."
/* fr */,"Points-Des-Données sont affichées initialement selon l'ordre de rang de table ou colonne de séries le long du Axe-X."
/* de */,"Datenpunkte sind anfangs entsprechend zur Folge der Tabelle-Reihe oder der Serie-Spalte entlang die X-Achse zeigen."
                };
        return t[ILang];
    }
    
    public String dataSetName( String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data-Set-Name"
/* fr */,"Nom-De-Jeu-De-Données"
/* de */,"Daten-Satz-Name"
                };
        return t[ILang];
    }
    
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
     * {0} is the old name and {1} the new one in all three languages, so the caller must supply
     * them in that order.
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
    
    public String dataValues( String CopyrightNotice) {
        if ("©  J Doe 2012-2014" != CopyrightNotice) throw new java.lang.IllegalArgumentException();
        String[] t = new String[] {
                /* en */ "Data-Values"
/* fr */,"Valeurs-Des-Données"
/* de */,"Datenwerte"
                };
        return t[ILang];
    }

}
