package pelnetro.dynamic;

import java.text.MessageFormat;

/** Text.java contains the text and message functions used by the PelneTro Dynamic Diagram program.
 * The text includes menu items and statements relating to program status, 
 * and is presented in English, French, or German as selected by the language index.
 * <br> 
 * Dependencies: STANDARD CLASS LIBRARY ONLY
 */
public final class Text 
{
	/** Copyright text, also required as the access code argument of every method. */
	public static final String Copyright  = "©  J Doe 2014";

	//DEFINITIONS:
	static final String English       = "English";
	/**
	 * The accented name must match exactly what callers pass to create, which compares with
	 * equals. The source must also be compiled with an encoding that keeps non-ASCII characters
	 * such as this one and "ß" intact, or the literals change.
	 */
	static final String French        = "Français";
	static final String German        = "Deutsch";
	
	/* FieldName: the short name of a field attached to, say, an axis to explain the axis data,
	 * or data column containing a field. These are the default values for English. 
	 */
	static final String FN1_EN = "FieldName1", 
	                    FN2_EN = "FieldName2", 
	                    FN3_EN = "FieldName3", 
	                    FN4_EN = "FieldName4",
	                    FN5_EN = "FieldName5",
	                    FN6_EN = "FieldName6";
	// FieldName: short form translations for French and German: 
	static final String FN1_FR = "Domaine-Nom1", 
	                    FN2_FR = "Domaine-Nom2",
	                    FN3_FR = "Domaine-Nom3",
	                    FN4_FR = "Domaine-Nom4",
	                    FN5_FR = "Domaine-Nom5",
	                    FN6_FR = "Domaine-Nom6";
	static final String FN1_DE = "Feld-Name1", 
                        FN2_DE = "Feld-Name2",
                        FN3_DE = "Feld-Name3",
                        FN4_DE = "Feld-Name4",
                        FN5_DE = "Feld-Name5",
                        FN6_DE = "Feld-Name6";		
	
	/**
	 * The values chain from EN, giving EN = 0, FR = 1, DE = 2. They index Languages, IntLanguages
	 * and every three-entry table in the methods below. A further language needs an entry at the
	 * same position in all of them.
	 */
	static final int    EN = 0, FR = EN + 1, DE = FR + 1;
	/**
	 * This is read from the system property once, when the class is loaded. The field is not
	 * final, so code in this package can replace it, and getNewLine returns whatever it currently
	 * holds.
	 */
	static       String NewLine = System.getProperty("line.separator");	
	static final String Arrow = "->", Dot = ".", Comma = ",", 
						OB = "(", CB = ")", C = ":", SC = ";", DQ = "", EQ = "=",
						Monospaced = "Monospaced", SP2 = "  ", SP1 = " ", TextPlain = "text/plain";
	static final String D_S_D = "DSD", H_D = "HD", Level = "Level", X = "X", Y = "Y", LangIndex = "Lang-Index",
			            AB1 = "<", AB2 = ">", Tab = "\t", S = " ", H = "-";
	static final String Config = "Config", 
			            DynamicViewer = "Dynamic-Viewer",
			            Q = "\"", FS = "/";
	
	static final String License = "License", LicenseCode = "License-Code", LicenseVersion = "License-Version",
			            SoftwareVersion = "Software-Version", EmailAddress = "Email-Address";

	// Codes and Names for configuration menu: EN, FR, DE ...
	static final String[] Languages    = { English, French, German };
	/**
	 * This array runs parallel to Languages: IntLanguages[i] must equal i, and Languages[i] must
	 * name language i. The trailing comma adds no element, so the length is 3.
	 */
	static final int[]     IntLanguages = { EN, FR, DE, };
       
	                                  private Text(int ILang, String SLang, String VTCC)
	                                  { if(Text.Copyright != VTCC) throw new IllegalArgumentException();                                      
	                                    // ILang is always 0, 1 or 2 after construction. create
	                                    // checks the range first, the other factories pass fixed
	                                    // indices, and IntLanguages[i] equals i. Every
	                                    // per-language table lookup in this class relies on this.
	                                    this.ILang = ILang;  
	                                    // SLang must stay equal to Languages[ILang]. create, the
	                                    // factories and updateLanguage all set both fields from
	                                    // the same index.
	                                    this.SLang = SLang;
	                                  }
	                                   
	//INSTANCE PROPERTY VARIABLES:
	private int    ILang = 0;        // Language switch code integer.
	/**
	 * Field initializers run before the constructor body even though they appear after it, so the
	 * constructor arguments always replace these defaults.
	 */
	private String SLang = English;  // Language name.
	                                  
	/** getLangIndex returns the integer index for the current language (0 - English, 1 - French, 2 - German).
	 * @Return int LangIndex.
	 */
	int     getLangIndex(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                     // This is always 0, 1 or 2, because construction and updateLanguage both
	                     // keep the index in range.
	                     return ILang; }
	
	
	/** getLanguage returns the language string for the current language (English, Francais, Deutsch).
	 * @Return String Language.
	 */
	String getLanguage(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                   // This always equals Languages[ILang], because both fields are set from one
	                   // index.
	                   return SLang; }

	
	/** getLanguageName returns the language string for a specified language index.
	 * @param int LangIndex.
	 * @Return String language name.
	 */
	static String getLanguageName(int LangIndex, String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                              // There is no range check here, unlike create and
	                              // updateLanguage. An index outside 0..2 throws
	                              // ArrayIndexOutOfBoundsException.
	                              return Languages[LangIndex]; }
	
	/** Diagram returns the language name of a diagram for the current language (Diagram, Figure, Diagramm).
	 * @Return String diagram.
	 */
	String diagram(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
		   // Entries are in EN, FR, DE order and are selected by ILang. Every table in this class
		   // needs exactly three entries in that order. A shorter table throws
		   // ArrayIndexOutOfBoundsException for the missing language, and a reordered one shows
		   // the wrong language. The array is rebuilt on each call.
		   String diagram[] = {"Diagram", "Figure", "Diagramm"};
		   return diagram[ILang];  
	}	
	
	/** DynamicDiagram returns the language name of a dynamic diagram for the current language 
	 * (Dynamic-Diagram, Figure-Dynamique, Dynamisches-Diagramm).
	 * @Return String dynamic diagram.
	 */
	public String dynamicDiagram(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
		          String dynamicDiagram[] = {"Dynamic-Diagram", "Figure-Dynamique", "Dynamisches-Diagramm"};
		          return dynamicDiagram[ILang];
	}
	
	/** Close returns the language name of close (Close, Fermer, Schliessen).
	 * @Return String close.
	 */
	String close(String VTCC)   { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	              String[] s = { "Close", "Fermer", "Schließen" };
		          return s[ILang]; }
	
	/** create creates a Text instance object setting LangIndex and validating Language.
	 * @param int LangIndex.
	 * @param String language.
	 * @Return Text instance object, or null if the index and language do not match.
	 */
	static Text create(int LangIndex, String language, String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                    // The range test must come before Languages[LangIndex]. Because ||
	                    // short-circuits, an index of -1 or 3 returns null instead of throwing.
	                    // The name comparison uses equals, so it is exact and case-sensitive:
	                    // create(1, "Français", ...) succeeds, but "Francais" or "français"
	                    // returns null. Callers must handle the null result.
	                    if(LangIndex < 0 || LangIndex >= Languages.length || !Languages[LangIndex].equals(language)) return null;
	                    // IntLanguages[LangIndex] equals LangIndex for all three entries, so the
	                    // index validated above is the one stored.
	                    return new Text(IntLanguages[LangIndex], Languages[LangIndex], Text.Copyright); 
	         }
	
	/** updateLanguage validates and sets Language switch to correct index.
	 * @param int language - index.
	 * If the LangIndex argument is outside the set 0, 1, 2, then nothing is done.
	 */
	void updateLanguage(int LangIndex, String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	     // An index outside 0..2 leaves the current language unchanged and returns with no signal,
	     // so the caller cannot tell whether the switch happened.
	     if(LangIndex < 0 || LangIndex >= Languages.length) { return; }
	     // Both fields change together so that getLangIndex and getLanguage keep agreeing.
	     ILang = LangIndex; SLang = Languages[LangIndex];
	}
	
	/** getNewLine returns the new line string.
	 * @Return new line string.
	 */
	static String getNewLine(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	              // With the value unchanged since loading, this is the platform separator, "\r\n"
	              // on Windows and "\n" on Unix-like systems.
	              return NewLine; }
	
	/** createEnglishLanguage creates a new instance for English.
	 * @Return new Text instance.
	 */
	static Text createEnglishLanguage(String VTCC)  { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                // The index is fixed, so no validation is needed. The result matches
	                // create(EN, English, ...) without the possibility of null.
	                return new Text(IntLanguages[EN], Languages[EN], Text.Copyright); }

	/** createFrenchLanguage creates a new instance for French.
	 * @Return new Text instance.
	 */
	static Text createFrenchLanguage(String VTCC)  { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                // This uses the fixed index FR and so never returns null.
	                return new Text(IntLanguages[FR], Languages[FR], Text.Copyright); }

	/** createGermanLanguage creates a new instance for German.
	 * @Return new Text instance.
	 */
	static Text createGermanLanguage(String VTCC)  { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                // This uses the fixed index DE and so never returns null.
	                return new Text(IntLanguages[DE], Languages[DE], Text.Copyright); }	
	
	/** About returns title of About (About, Concernant, Uber)
	 * @Return String About.
	 */
	String about(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
		   String about[] = {"About", "Concernant", "Über"};
		   return about[ILang];  
	}	
	
    /** Amplitude returns text of Amplitude
     * @Return String Amplitude.
     */
    String amplitude(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String amplitude[] = {"Amplitude","Grosseur","Amplitude"};
    	return amplitude[ILang];
    }
    
	// Signal-Line x of length n does not equal Signal-Line y of length m.	
    
    /** ArrayLengthLOfSignalS1DoesNotEqualArrayLengthL2OfSignalS2 text returns message detailing each signal length for two signals that do not match.
	 * @param int index of first signal.
	 * @param int length of first signal.
	 * @param int index of second signal.
	 * @param int length of second signal.
     * @Return String arrayLengthLOfSignalS1DoesNotEqualArrayLengthL2OfSignalS2.
     */
    String arrayLengthLOfSignalS1DoesNotEqualArrayLengthL2OfSignalS2(
    		int variable,
            int length, 
            int variable2, 
            int length2, String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	// All three translations must keep the same {0} to {3} markers, because the same four
    	// arguments are passed whichever language is active.
    	String message1[] = {
    	"Signal-Line {0} of length {1} does not equal Signal-Line {2} of length {3}.",
        "Ligne-De-Signale {0} de longueur {1} n''est pas égal à la Ligne-de-Signale {2} de longueur {3}.",
        "Signale-Linie {0} mit Lang {1} und Signale-Linie {2} mit Lang {3} sind nicht gleich."};
    	// The arguments fill {0} to {3} in order: the first signal's index and length, then the
    	// second signal's. MessageFormat formats ints with the default locale's grouping. Under an
    	// English locale, lengths 1500 and 1499 appear as "1,500" and "1,499".
    	String message = MessageFormat.format(
    			     message1[ILang],
                     variable,
                     length,
                     variable2,
                     length2);
    	return message;
    }               
     
    /** Confirm text returns title of Confirm (Confirm, Confirmer, Bestatigen).
     * @Return String confirm.
     */
    String confirm(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String confirm[] = {"Confirm", "Confirmer", "Bestätigen"};
    	return confirm[ILang];
    }
    
    /** Copyright message 
     * @Return copyright message.
     */
    String copyright(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	return "©  samplesoft 2014";
    }
    
    /** File: subMenu text returns title of File subMenu
	 * @Return String file.
     */
    String file(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String file[] = {"File", "Fichier", "File"};
    	return file[ILang];
    } 
    
    /** Help: subMenu text returns title of Help subMenu.
	 * @Return String help.
     */
    String help(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String help[] = {"Help", "Aide", "Hilfe"};
    	return help[ILang];
    } 
    
    /** English menu item text returns title of English menu item
	 * @Return String English menu item.
     */
    String english(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	// The same entry sits at every index, so the label does not change with the current
    	// language.
    	String english[] = {"English", "English", "English"};
    	return english[ILang];
    }
    
    /** Exit menu item text returns title of Exit menu item.
	 * @Return String Exit menu item.
     */
    String exit(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String Exit[] = {"Exit", "Fermer", "Verlassen"};
    	return Exit[ILang];
    }
    
    /** french menu item text returns title of French menu item
	 * @Return String French menu item.
     */
    String french(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    // As with english, the label is identical in every language.
    String french[] = {"Français", "Français", "Français"};
   	return french[ILang];
    }
    
    /** German menu item text returns title of German menu item
	 * @Return String German menu item.
     */
    String german(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	// As with english, the label is identical in every language.
    	String german[] = {"Deutsch", "Deutsch", "Deutsch"};
    	return german[ILang];
    }
    
	// {0} not recognised.
	/** LNotRecognised text returns the unformatted message pattern "{0} not recognised.".
	 * @Return String message pattern.
	 */
	String lNotRecognised(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                      // The pattern is returned unformatted. The caller must substitute {0},
	                      // for example with MessageFormat.format(pattern, name); otherwise the
	                      // braces appear literally in the shown text.
	                      String[] s = {
	                       "{0} not recognised.",
	                       "{0} ne pouvait pas identifier.",
	                       "{0} nicht erkennt." };
	                      return s[ILang]; }

	/** OpenCSVFile text returns title of Open CSV File item
	 * @Return String OpenCSVFile.
	 */
	String openCSVFile(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                                   String[] s = {
	                                    "Open CSV File", 
	                                    "Ouvrir Fichier DVS (CSV)",
	                                    "Öffnen KGD (CSV) File" };
	                                   return s[ILang]; }	
	
	/** Start: text returns title of Start menu item.
	 * @Return String Start.
	 */
	String start(String VTCC)  { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String start[] = {"Start", "Commencer", "Beginnen"};
    	return start[ILang];
    }

	/** Stop: text returns title of Stop menu item.
	 * @Return String Stop.
	 */
	String stop(String VTCC)   { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String stop[] = {"Stop", "Arrêt", "Halt"};
    	return stop[ILang];
    }
	
	/** Continue: text returns title of Continue menu item.
	 * @Return String continue.
	 */
	String continueToRun(String VTCC)   { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String continueToRun[] = {"Continue", "Reprendre", "Fortsetzten"};
    	return continueToRun[ILang];
    }
	
	/** continuously: text returns title of Continuously menu item.
	 * @Return String Continuously.
	 */
	String continuously(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String continuously[] = {"Continuously", "Continuellement", "Dauernd"};
    	return continuously[ILang];
    }
	
	/** OnceOnly: text returns title of Once-Only menu item.
	 * @Return String OnceOnly.
	 */
	String onceOnly(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String onceOnly[] = {"Once-Only", "Une-Fois", "Einmal"};
    	return onceOnly[ILang];
    }
	
	/** Language: text returns title of Language menu item.
	 * @Return String Language.
	 */
	String language(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String language[] = {"Language", "Langue", "Sprache"};
        return language[ILang];
    }
	
	/** LanguageLSelected: text returns message that language {0} is selected.
	 * @param String language.
	 * @Return String message: "Language {0} selected".
	 */	
	String languageLSelected(String language, String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String languageLSelected[] = {
    	"Language {0} selected.",
        "Langue {0} sélectionné.",
        "Sprache {0} gewählte."};
    	// These patterns are read by MessageFormat. Braces mark arguments and a single quote
    	// starts quoted text, so a translation that needs a literal brace or quote must follow
    	// that syntax. A null language is printed as "null".
    	String s = MessageFormat.format(
    			languageLSelected[ILang],
    			language);
    	return s;   
    }
	
	/** Name: text returns title of Name menu item.
	 * @Return String Name.
	 */
	String name(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String name[] = {"Name", "Nom", "Name"};
    	return name[ILang];
    }
	
	/** Run: text returns title of Run menu item.
	 * @Return String Run.
	 */	
	String run(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String run[] = {"Run", "Marcher", "Laufen"};
    	return run[ILang];
    }
	
	/** ClearScreen: text returns title of Clear-Screen menu item.
	 * @Return String ClearScreen.
	 */
	String clearScreen(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String clearScreen[] = {"Clear-Screen", "Vider Écran", "Löschen Bild-Schirm"};
    	return clearScreen[ILang];
    }
	
	/** FullScreen: text returns title of Full-Screen menu item.
	 * @Return String FullScreen.
	 */
	String fullScreen(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String fullScreen[] = {"Full-Screen", "Écran-Plein", "Voll-BildSchirm"};
    	return fullScreen[ILang];
    }
	
	/** Points: text returns label of Points data item.
	 * @Return String Points.
	 */
	String points(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String points[] = {"Points", "Points", "Punkte"};
    	return points[ILang];
    }
	
	/** PointsCount: text returns label of Points-Count item.
	 * @Return String PointsCount.
	 */
	String pointsCount(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String pointsCount[] = {"Points-Count", "Points-Compte", "Punkte-Zahlung"};
    	return pointsCount[ILang];
    }
	
	/** Show: text returns title of Show menu item.
	 * @Return String Show.
	 */
	String show(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String show[] = {"Show", "Montrer", "Zeigen"};
    	return show[ILang];
    }
	
	/** ShowNames: text returns title of Show-Names menu item.
	 * @Return String ShowNames.
	 */
	
	String showNames(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String showNames[] = {"Show Names", "Montrer Noms", "Zeigen Namen"};
    	return showNames[ILang];
    }
	
	/** ShowTime: text returns title of Show Time menu item.
	 * @Return String ShowTime.
	 */
	String showTime(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String showTime[] = {"Show Time", "Montrer Temps", "Zeigen Zeit"};
    	return showTime[ILang];
    }
	
	/** ShowTimeLine: text returns title of Show Time-Line menu item.
	 * @Return String ShowTimeLine.
	 */
	String showTimeLine(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String showTimeLine[] = {"Show Time-Line", "Montrer Temps-Ligne", "Zeigen Zeit-Linie"};
    	return showTimeLine[ILang];
    }
	
	/** ShowValues: text returns title of Show-Values menu item.
	 * @Return String ShowValues.
	 */
	String showValues(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String showValues[] = {"Show-Values", "Montrer-Valeurs", "Zeigen-Werten"};
    	return showValues[ILang];
    }
	
	/** Signals: text returns title of Signals menu item.
	 * @Return String Signals.
	 */
	String signals(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String signals[] = {"Signals", "Signaux", "Signale"};
    	return signals[ILang];
    }
	
	/** SignalsView: text returns title of Signals-View menu item.
	 * @Return String SignalsView.
	 */
	String signalsView(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String signalsView[] = {"Signals-View", "Signaux-Vuer", "Signale-Zeigen"};
    	return signalsView[ILang];
    }
	
	/** Tempo: text returns title of Tempo menu item.
	 * @Return String Tempo.
	 */
	String tempo(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String tempo[] = {"Tempo", "Tempo", "Tempo"};
    	return tempo[ILang];
    }
	
	/** Time: text returns label of Time item.
	 * @Return String Time.
	 */
	String time(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String time[] = {"Time", "Temps", "Zeit"};
    	return time[ILang];
    }
	
	/** TimeBase: text returns label of Time Base item.
	 * @Return String TimeBase.
	 */
	String timeBase(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String timeBase[] = {"Time-Base", "Temps-Mesure", "Zeit-Basis"};
    	return timeBase[ILang];
    }
	
	/** TimeIncrement: text returns label of Time Increment item.
	 * @Return String TimeIncrement.
	 */
	String timeIncrement(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String timeIncrement[] = {"Time-Increment", "Temps-Augmentation", "Zeit-Stufe"};
    	return timeIncrement[ILang];	
     }
	
   /** TimeScale: text returns label of Time Scale item.
	 * @Return String TimeScale.
	 */
    String timeScale(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String timeScale[] = {"Time-Scale", "Temps-Échelle", "Zeit-Maßstab"};
    	return timeScale[ILang];
    }
    
    /** TimeRange: text returns label of Time Range item.
	 * @Return String TimeRange.
	 */
    String timeRange(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String timeRange[] = {"Time-Range", "Temps-Gamme", "Zeit-Bereich"};
    	return timeRange[ILang];
    }
    
    /** TrailLength: text returns label of Trail Length item.
	 * @Return String TrailLength.
	 */
    String trailLength(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String trailLength[] = {"Trail-Length", "Trace-Longueur", "Spur-Lang"};
    	return trailLength[ILang];
    }
    
    /** Value: text returns label of Value item.
	 * @Return String Value.
	 */
    String value(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String value[] = {"Value", "Valeur", "Werte"};
    	return value[ILang];
    }
    
    /** View: text returns label of View item.
	 * @Return String View.
	 */
    String view(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String view[] = {"View", "Vuer", "Zeigen"};
    	return view[ILang];
    }
	
    /** XShift: text returns label of X-Shift item.
	 * @Return String XShift.
	 */
    String xShift(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String xShift[] = {"X-Shift", "X-Déplacement", "X-Verschiebung"};
    	return xShift[ILang];
    }
    
    /** YShift text returns label of Y-Shift item.
	 * @Return String YShift.
	 */
    String yShift(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	
    	String yShift[] = {"Y-Shift", "Y-Déplacment", "Y-Verschiebung"};
    	return yShift[ILang];
    }
    
    /** information text returns title of Information item
	 * @Return String information.
	 */
	String information(String VTCC)   { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
    	String information[] = { "Information", "Renseignements", "Auskunft" };
    	return information[ILang]; }
    
    /** EvaluationVersion text: A notification message to inform the user that an evaluation software version is being used.
	 * @Return String message: "Evaluation-Version !".
	 */
    String evaluationVersion(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
    	String evaluationVersion[] = {"Evaluation-Version !", "Version d' Évaluation !", "Auswertungsversion !"};
    	return evaluationVersion[ILang];
    }
    
	// Line-x has length-n.
	/** LineLHasLengthL text returns the unformatted message pattern "Line-{0} has Length-{1}.".
	 * @Return String message pattern.
	 */
	String lineLHasLengthL(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                      // This is an unformatted pattern with two arguments, {0} for the line
	                      // and {1} for the length. The caller formats it.
	                      String[] s = {
	                       "Line-{0} has Length-{1}.",
	                       "Ligne-{0} a Longueur-{1}.",
	                       "Linie-{0} hat Lang-{1}." };
	                      return s[ILang]; }	
	
	// The value (x) at location n is not numeric.
	    /** valueVAtLocationLIsNotNumeric: text returns message detailing a non-numeric value and its location.
		 * @param String value.
		 * @param int location.
		 * @Return String valueVAtLocationLIsNotNumeric.
		 */
	    String valueVAtLocationLIsNotNumeric(
	    		String value, 
	            int location, String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    		
		    	// Each translation keeps {0} for the value and {1} for the location, matching the
		    	// argument order below.
		    	String valueVAtLocationLIsNotNumeric[] = {
		        "Value {0} at {1} is not numeric.",
		        "Valeur {0} à {1} n''est pas Numérique.",
		        "Werte {0} an {1} ist nicht Numerische."};
		    	// The value string is inserted as given, and a null value prints as "null". The
		    	// int location uses locale grouping, so 2048 becomes "2,048" under an English
		    	// locale.
		    	String message = MessageFormat.format(
		    			valueVAtLocationLIsNotNumeric[ILang],
		                value,
		                location);
		    	return message;
		    }
        
	// Line-x-Column-y is Empty.
	/** LineLColumnCIsEmpty text: A notification that the specified line-column location in the data provided contains no data. 
	 * @param int line:- line index of empty data location.
	 * @param int column:- Column index of empty data location.
	 * @Return String message: "Line-x-Column-y is Empty.".
	 */
	String lineLColumnCIsEmpty(
			int line,
			int column, String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    		
	    	String lineLColumnCIsEmpty[] = {
	        "Line-{0}-Column-{1} is Empty.",
	        "Ligne-{0}-Colonne-{1} est Vide.",
	        "Linie-{0}-Spalte-{1} ist Leer."};
	    	// line fills {0} and column fills {1}. With an English default locale, line 1024 and
	    	// column 3 give "Line-1,024-Column-3 is Empty.".
	    	String message = MessageFormat.format(
	    			lineLColumnCIsEmpty[ILang],
	                line,
	                column);
	    	return message;
	    }

    /** dataNotFound returns "Data Not-Found." message text.
	 * @Return data not found message.
	 */
    public String dataNotFound(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
    	String dataNotFound[] = {"Data Not-Found.", "Données Ne-Trouvé-Pas.", "Daten Nicht-Gefunden."};
    	return dataNotFound[ILang];
    }
    
    /** XScale returns text of "X-Scale".
	 * @Return X-Scale.
	 */
    String xScale(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
    	String xScale[] = { "X-Scale", "Échelle-X", "X-MaßStab" };
		return xScale[ILang];
    }
        
    /** YScale returns text of "Y-Scale".
	 * @Return Y-Scale.
	 */
    String yScale(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
    	String yScale[] = { "Y-Scale", "Échelle-Y", "Y-MaßStab" };
		return yScale[ILang];
    }

    /** signal data for dynamic diagram. */
    String dynamicSignalDataCanBeDisplayedWithTimeRepresentedByXAxis(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String dynamicSignalDataCanBeDisplayedWithTimeRepresentedByXAxis[] = {
    	"Dynamic signal data can be displayed, with Time represented by the X-axis.",
    	"Figure-Dynamique Graphique est pour la Présentation de données dynamique en format graphique avec temps.",
        "Dynamisches-Diagramm zeigt dynamische Daten in graphische Form mit Zeit."};
    	return dynamicSignalDataCanBeDisplayedWithTimeRepresentedByXAxis[ILang];
    	}

    /** signalLineData. */
    String upperSignalsPanelDisplaysOnEachLineDataRelatingToEachSignal(String VTCC) 
    { if(Text.Copyright != VTCC) throw new IllegalArgumentException();      	    	
    	String upperSignalsPanelDisplaysOnEachLineDataRelatingToEachSignal[] = {
    	"The Upper Signals panel displays, on each line, data relating to each signal.",
    	"Tableau-De-Bord des Signals supérieur en haut montre, sur chaque ligne, des données pour chaque signal.",
        "Der Oberer-Signal-Tafel zeigt auf jede Linie Daten über jedes Signals."};
    	return upperSignalsPanelDisplaysOnEachLineDataRelatingToEachSignal[ILang];
    	}
    
    /** display. */
    String middlePanelDisplaysDynamicDiagram(String VTCC) 
    {
    	if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String middlePanelDisplaysDynamicDiagram[] = {
    	"The Middle panel displays the dynamic diagram.",
    	"La Figure-graphique est affiché au centre.",
        "Das Dynamisches-Diagramm ist in der Mitte vom Fenster gezeigt."};
    	return middlePanelDisplaysDynamicDiagram[ILang];
    	}
    
    /** display control settings. */
    String lowerControlPanelDisplaysDynamicDiagramControlFunctions(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String lowerControlPanelDisplaysDynamicDiagramControlFunctions[] = {
    	"The Lower Control Panel displays the Dynamic-Diagram control functions.",
    	"Tableau-De-Bord de Contrôle plus-bas montre des contrôles de figure.",
    	"Die niedrige Steuertafel zeigt die Steuerungfunktion von Dynamisches-Diagramm."};
    	return lowerControlPanelDisplaysDynamicDiagramControlFunctions[ILang];
    }

    /** changeValuesToOptimiseDisplay message. */
    String adjustControlsToObtainOptimumDisplayOfDynamicData(String VTCC) {        	if(Text.Copyright != VTCC) throw new IllegalArgumentException();
    	    	    	
    	String adjustControlsToObtainOptimumDisplayOfDynamicData[] = {
    	"Adjust the controls to obtain the optimum display of dynamic data.",
    	"On peut régler ces contrôles pour obtenir affichage optimum des données dynamique.",
        "Man kann die Steuere verstellen, um optimal Anzeige von dynamische Daten zu setzten."};
    	return adjustControlsToObtainOptimumDisplayOfDynamicData[ILang];
    	}
    
    /** XAxisUsedForTime message. */
    String timeIsDisplayedAlongXAxisOfDynamicDisplay(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String timeIsDisplayedAlongXAxisOfDynamicDisplay[] = {
    	"Time is displayed along the X-axis of dynamic display.",
    	"Temps est montré le long du Axe-X.",
    	"Zeit ist entlang die X-Achse gezeigt."};
    	return timeIsDisplayedAlongXAxisOfDynamicDisplay[ILang];
    	}
    
    /** dynamicSignals */
    String upperSignalsPanel(String VTCC) {
    	if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	
    	String upperSignalsPanel[] = {
    	"Upper Signal Panel",
    	"Tableau-De-Bord des Signaux",
        "Oberer Signal-Tafel"};
    	return upperSignalsPanel[ILang];
    	}
    
    /** signalsName. */
    String nameOfSignal(String VTCC) { 
    	if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	
    	String nameOfSignal[] = {
    	"Name of signal.", "Nom de signal.",
    	"Name vom Signal."};
    	return nameOfSignal[ILang];
    	}

    /** show. */
    String setShowToDisplaySignalOnDiagram(String VTCC) { 
    	if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	    	
    	String setShowToDisplaySignalOnDiagram[] = {
    	"Set Show to display Signal on Diagram.",
    	"Si on met Montrer, cet signal affiché dans vitre à gauche.",
    	"Wenn Zeigen gesetzt ist, Signal auf graphische Schaubild angezeigt ist."};
    	return setShowToDisplaySignalOnDiagram[ILang];
    	}

    /** timeBase. */
    String setTimeBaseToUseDataOfSelectedSignalAsDiagramXAxisTimeBase(String VTCC) 
    {   if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	    	    	
    	String setTimeBaseToUseDataOfSelectedSignalAsDiagramXAxisTimeBase[] = {
    	"If Time-Base is set, the data of this selected signal is used as the Diagram X-Axis Time-Base.",
    	"Si on met Temps-Mesure, des données de signal sélectionné sont utilisé comme temps-mesure de l'Axe-X de Figure.",
    	"Wenn Zeit-Basis gesetzt ist, Zeit-Basis dieses Signals ist."};
    	return setTimeBaseToUseDataOfSelectedSignalAsDiagramXAxisTimeBase[ILang];
    	}

    /** SignalsVerticalHeight. */
    String amplitudeVariesVerticalHeightOfDisplayedSignal(String VTCC) 
    { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String amplitudeVariesVerticalHeightOfDisplayedSignal[] = {
    	"Amplitude varies Vertical-Height of displayed signal.",
    	"On peut varier hauteur vertical de signal affiché avec Grosseur.",
    	"Brauchen Sie Amplitude um Vertikale Größe des Signals zu setzten."};
    	return amplitudeVariesVerticalHeightOfDisplayedSignal[ILang];
    	}
    
    /** signalValue. */
    String valueDisplaysCurrentDataValueOfDisplayedSignal(String VTCC) 
    { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	
    	String valueDisplaysCurrentDataValueOfDisplayedSignal[] = {
    	"Value shows Current Data-Value of displayed signal.",
    	"Valeur: Valeur instantané de donnée de signal.",
    	"Werte: Eigentlich Werte vom Signal."};
    	return valueDisplaysCurrentDataValueOfDisplayedSignal[ILang];
    	}
    
    /** AxisShiftFunction. */
    String xShiftVariesHorizontalLocationOfSignal(String VTCC) 
    { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	    	    	
    	String xShiftVariesHorizontalLocationOfSignal[] = {
    	"X-Shift varies Horizontal location of signal.",
    	"X-Déplacment: On peut varier position horizontal le long du Axe-X de signal.",
        "X-Verschiebung: Man kann horizontale Verschiebung dieses signals verstellen."};
    	return xShiftVariesHorizontalLocationOfSignal[ILang];
    	}
    
    /** yShiftVariesPositionOfSignal. */
    String yShiftVariesVerticalPositionOfSignal(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	
    	String yShiftVariesVerticalPositionOfSignal[] = {
    	"Y-Shift: Varies Vertical position of signal.",
    	"Y-Déplacment: On peut varier position vertical le long du Axe-Y de signal.",
        "Y-Verschiebung: Man kann vertikale Verschiebung dieses signals verstellen."};
    	return yShiftVariesVerticalPositionOfSignal[ILang];
    	}

    /** dynamicControls. */
    String lowerControlPanel(String VTCC) {
    	if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	
    	String lowerControlPanel[] = {
    	"Lower Control Panel",
    	"Tableau-De-Bord Contrôle",
        "Niedriger Steuertafel"};
    	return lowerControlPanel[ILang];		   	    		    		    	
    	}
	  
    // -- Line n --   
	/** lineL: message formats line number for output text.
	 * @param int line number.
	 * @Return message: "-- Line n --".
	 */
	String lineL(int l, String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
	                     String[] s = {
	                    		 "-- Line {0} --",
	                    		 "-- Ligne {0} --",
	                    		 "-- Linie {0} --"};	                    		 
	                      // l is boxed to Integer and grouped by the default locale, so line 1000
	                      // gives "-- Line 1,000 --" under an English locale. All three patterns
	                      // use only {0}.
	                      String m = MessageFormat.format(s[ILang],l);
	                      return m; }

	/** pointsCount: text returns hint message that the points count item indicates cumulative count of points.
	 * @return String Points-Count shows cumulative count of number of points displayed.
	 */
	String pointsCountShowsCumulativeCountOfNumberOfPointsDisplayed(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String pointsCountShowsCumulativeCountOfNumberOfPointsDisplayed[] = {
    	"Points-Count: Cumulative count of number of points displayed.",
    	"Points: Compte cumulatif de nombre des points affichés.",
        "Punkte: Kumulativ Zahlung von Daten-Punkte ist angezeigt."};
    	return pointsCountShowsCumulativeCountOfNumberOfPointsDisplayed[ILang];
    	}

    /** timeIncrement: text returns hint message about time increment and where it is used.
	 * @Return String message.
	 */
	String internalTimeIsIncrementedByAmountShownInTimeIncrementField(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String internalTimeIsIncrementedByAmountShownInTimeIncrementField[] = {
        "Time: Internal time incremented by amount shown in Time-Increment field.",
        "Temps: Temps interne est augmenté par quantité montré dans région-entrée de Temps-Augmentation.",
        "Zeit: Innere-Zeit steigert mit Zulage-Werte von Zeit-Stufe Eingabebereich."};
        return internalTimeIsIncrementedByAmountShownInTimeIncrementField[ILang];
        }

    /** timeScale: text returns hint message about Time Scale use.
	 * @Return String message.
	 */
	String timeScaleExpandsXAxisDisplayTimeScale(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String timeScaleExpandsXAxisDisplayTimeScale[] = {
        "Time-Scale: X-Axis is expanded or contracted by Time-scale.",
        "Temps-Échelle: On peut élargir ou contracter l'Axe-X par facteur de Temps-Échelle.",
        "Zeit-Maßstab: Man kann Zeit entlang X-Achse von graphische Schaubild mit Zeit-Maßstab vergrößen oder verringern."};
        return timeScaleExpandsXAxisDisplayTimeScale[ILang];
        }
    
    /** timeIncrement: text returns hint message about Time Increment use.
	 * @Return String message.
	 */
	String timeIncrementbetween10PowerMinus5And1(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();
        // The range appears only in the message text. Nothing in this class checks a
        // time-increment value.
        String timeIncrementbetween10PowerMinus5And1[] = {
        "Time-Increment: Number between 0.00001 and 1.0.",
        "Temps-Augmentation: Nombre entre 0.00001 et 1.0.",
        "Zeit-Stufe: Nummer zwischen 0.00001 und 1.0."};
        return timeIncrementbetween10PowerMinus5And1[ILang];
        }

    /** timeLine, names or values: text returns hint message about Time, Time-Line, Signal-Names and Signal-Values.
	 * @Return String message.
	 */
	String timeTimeLineSignalNamesSignalValuesCanBeDisplayedOnDiagram(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String timeTimeLineSignalNamesSignalValuesCanBeDisplayedOnDiagram[] = {
        "Time, Time-Line, Signal-Names and Signal-Values can be displayed on diagram.",
        "On peut afficher Temps, Temps-Ligne, Noms des Signals et Valeurs des Signals dans Figure",
        "Man kann Zeit, Zeit-Linie, Namen von Signalen und Werten von Signalen auf graphische Schaubild zeigen."};
        return timeTimeLineSignalNamesSignalValuesCanBeDisplayedOnDiagram[ILang];
        }
    
    /** timeBase: text returns hint message about Time Base (Diagram X-Axis).
	 * @Return String message.
	 */
	String setTimeBaseForDiagramTimeBaseAsInternalSystemTime(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String setTimeBaseForDiagramTimeBaseAsInternalSystemTime[] = {
        "Time-Base: If set, the Diagram Time-Base is the internal system time.",
        "Temps-Mesure: Si on met celui-ci, Temps-Mesure de Figure sera Temps-Système-Internal.",
        "Zeit-Basis: Wenn Zeit-Basis gesetzt ist, Diagramm-Zeit-Basis Innere-Zeit wird."};
        return setTimeBaseForDiagramTimeBaseAsInternalSystemTime[ILang];
        }
    
    /** timeBase: text returns hint message about Time Base (Diagram X-Axis).
	 * @Return String message.
	 */
	String ifTimeBaseIsNotSetDataOfSignalSelectedInUpperControlPanelBecomesTimeBase(String VTCC) 
	{ if(Text.Copyright != VTCC) throw new IllegalArgumentException();
        String ifTimeBaseIsNotSetDataOfSignalSelectedInUpperControlPanelBecomesTimeBase[] = {
        "If not set, the data of the signal selected in the upper control panel becomes the Time-Base.",
        "Si Temps-Mesure est vide, signal sélectionné sera Temps-Mesure de Figure.",
        "Wenn Zeit-Basis nicht gesetzt ist, Diagramm-Zeit-Basis des ausgewähltes Signal wird."};
        return ifTimeBaseIsNotSetDataOfSignalSelectedInUpperControlPanelBecomesTimeBase[ILang];
        }

    /** timeLineSpeed: text returns hint message about Tempo use.
	 * @Return String message.
	 */
	String tempoControlsRateAtWhichTimeLineMovesAcrossDiagram(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String tempoControlsRateAtWhichTimeLineMovesAcrossDiagram[] = {
        "Tempo controls rate at which Time-Line moves across diagram.",
        "Tempo: Vitesse de mouvement de ligne de temps en travers de vitre de gauche à droit.",
        "Tempo: Geschwindigkeit mit welcher, Zeit-Linie über graphische Schaubild von links nach rechts laufen kann."};
        return tempoControlsRateAtWhichTimeLineMovesAcrossDiagram[ILang];
        }
    
    /** displayedDataPoints: text returns hint message about Trail Length use.
	 * @Return String message.
	 */
	String trailLengthControlsNumberOfPointsDisplayedForEachSignalTrailingTimeLine(String VTCC)  { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String trailLengthControlsNumberOfPointsDisplayedForEachSignalTrailingTimeLine[] = {
        "Trail-Length: Number of points displayed for each signal trailing Time-Line.",
        "Trace-Longueur: Nombre des points affichés pour chaque signal derrière ligne de temps.",
        "Spur-Lang: Nummer von Signal-Punkte hinter Zeit-Linie auf graphische Schaubild angezeigt ist."};
        return trailLengthControlsNumberOfPointsDisplayedForEachSignalTrailingTimeLine[ILang];
        }

    /** signalsXAxisDisplayShift: text returns hint message about X-Shift Use.
	 * @Return String message.
	 */
	String xShiftControlsHorizontalPositionOfDisplayedPointsAndTimeLine(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String xShiftControlsHorizontalPositionOfDisplayedPointsAndTimeLine[] = {
        "X-Shift: Shifts horizontal position of displayed points and Time-Line.",
        "X-Déplacment: Position horizontal des points affichés des signaux.",
        "X-Verschiebung: Man kann horizontale Verschiebung aller signaler und Zeit- Linie verstellen."};
        return xShiftControlsHorizontalPositionOfDisplayedPointsAndTimeLine[ILang] ;
        }

    /** signalsYAxisDisplayShift: text returns hint message about Y-Shift Use.
	 * @Return String message.
	 */
	String yShiftControlsVerticalPositionOfDisplayedPoints(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String yShiftControlsVerticalPositionOfDisplayedPoints[] = {
        "Y-Shift: Shifts vertical position of displayed points.",
        "Y-Déplacment: Position horizontal des points affichés des signaux.",
        "Y-Verschiebung: Man kann vertikale Verschiebung aller signaler verstellen."};
        return yShiftControlsVerticalPositionOfDisplayedPoints[ILang] ;
        }

    /** signalsYAxisDisplayWidth: text returns hint message about Y-Scale Use.
	 * @Return String message.
	 */
	String yScaleEnlargesOrContractsVerticalDimensionOfDiagram(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
        String yScaleEnlargesOrContractsVerticalDimensionOfDiagram[] = {
        "Y-Scale: Enlarges or contracts Vertical Dimension of Diagram.",
        "Échelle-Y: On peut régler le Fileur Échelle-Y pour mettre la Échelle-Y de tous les signaux.",
        "Y-Maßstab: Man kann vertikale Y-Maßstab aller Signalen zu setzten."};
        return yScaleEnlargesOrContractsVerticalDimensionOfDiagram[ILang] ;
        }
        
    /** onceOnly. */
    String onceOnlyStartsSingleDisplayOfDataAgainstTime(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String onceOnlyStartsSingleDisplayOfDataAgainstTime[] = {
    	"Once-Only: Starts single display of data against time.",
    	"Une-Fois: On peut commencer un seul passage des données.",
        "Einmal: Schaubild beginnt einzige Zeichnung von Daten-Werte mit Zeit zu zeigen."};
    	return onceOnlyStartsSingleDisplayOfDataAgainstTime[ILang];
    	}

    /** continuously. */
    String continuouslyStartsContinousDisplayOfDataAgainstTime(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String continuouslyStartsContinousDisplayOfDataAgainstTime[] = {
    	"Continuously: Starts continuous display of data against time.",
    	"Continuellement: On peut commencer un passage permanent des données.",
        "Dauernd: Schaubild beginnt kontinuerliche Zeichnung von Daten-Werte mit Zeit zu zeigen."};
    	return continuouslyStartsContinousDisplayOfDataAgainstTime[ILang];
    	}

    /** stop. */
    String stopStopsDisplayOfData(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String stopStopsDisplayOfData[] = {
    	"Stop: Stops display of data.",
    	"Arrêt: On peut arrêter le temps.",
        "Halt: Man kann Bewegung von Daten-Werte mit Zeit halten."};
    	return stopStopsDisplayOfData[ILang];
    	}

    /** continue. */
    String useContinueToContinueDisplayOfData(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String useContinueToContinueDisplayOfData[] = {
    	"Continue: Continues display of data.",
    	"Reprendre: On peut reprendre le temps.",
        "Fortsetzten: Man kann Bewegung von Daten-Werte mit Zeit fortsetzten."};
    	return useContinueToContinueDisplayOfData[ILang];
    	}
    
    /** clearScreen. */
    String clearScreenClearsScreenAndEndsDisplayOfData(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	
    	String clearScreenClearsScreenAndEndsDisplayOfData[] = {
    	"Clear-Screen: Clears screen and ends display of data.",
    	"Vider Écran: On peut vider l'écran et finir afficher des données.",
        "Löschen Bild-Schirm: Man kann Schaubild am rechts löschen. Zeigen von Daten-Werte endet."};
    	return clearScreenClearsScreenAndEndsDisplayOfData[ILang];
    	}

    /** fullScreenDiagram. */
    String diagramShowsEnlargedViewOfDiagramInNewWindow(String VTCC)  { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	
    	String diagramShowsEnlargedViewOfDiagramInNewWindow[] = {
    	"Diagram: Shows enlarged view of diagram in new window.",
    	"Figure: On peut afficher une vue enlargée de Graphique dans une nouvelle vitre.",
        "Diagramm: Man kann eine vergrößerte Ansicht von Signale in neuer Fensterscheibe zeigen."};
    	return diagramShowsEnlargedViewOfDiagramInNewWindow[ILang];
    	}

    /** fullScreenSignals. */
    String signalsShowsEnlargedViewOfSignalPanelDataInNewWindow(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	    	    	
    	String signalsShowsEnlargedViewOfSignalPanelDataInNewWindow[] = {
    	"Signals: Shows enlarged view of Signal Panel Data in new window.",
    	"Signaux: On peut afficher une vue enlargée de Tableau-de-Bord des Signaux dans une nouvelle vitre.",
        "Signale: Man kann eine vergrößerte Ansicht von Signal-Tafel in neuer Fensterscheibe zeigen."};
    	return signalsShowsEnlargedViewOfSignalPanelDataInNewWindow[ILang];
    	}

    /** close. */
    String useCloseToCloseDynamicDiagram(String VTCC) { if(Text.Copyright != VTCC) throw new IllegalArgumentException();    	    	
    	String useCloseToCloseDynamicDiagram[] = {
    	"Close: Close Dynamic-Diagram.",
    	"Fermer: On peut sélectionner Fermer pour fermer la vitre.",
        "Schließen: Man kann Fensterscheibe schließen."};
    	return useCloseToCloseDynamicDiagram[ILang];
    	}
}  // end Text.java
