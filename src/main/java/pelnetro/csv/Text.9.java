package pelnetro.csv;
import java.text.DecimalFormat;

import pelnetro.gui.PelneTro;

/** 
@see pelnetro.gui.PelneTro  
*/
public class Text
  {
    /** ILang = Language (English, French, or German) 
    */
    private int ILang = 0;

    /**
     * Static, so one pattern is shared by every Text instance and by all value generators, and it
     * fixes how the generated sine, cosine and tangent values are written. Every generator below
     * calls format on it, so it must refer to a DecimalFormat before any of them runs.
     */
    private static DecimalFormat ExampleFormat;

    public String selectXAxisToDisplayParticularVariableOnXAxisAdjustSpinnerBelowToSetHorizontalShiftOfSeries(String C)
      {
         // The check uses != on references, not equals, so it passes only when C is the very
         // String object of this literal. Java interns compile-time constant strings, so the same
         // literal written in any class passes. An equal string built at runtime by concatenation,
         // a StringBuilder or reading input is a different object and throws
         // IllegalArgumentException, as does null. Every public method here repeats this check
         // with the same literal, so changing it in one method alone makes that method reject
         // callers that still pass the old one.
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select X-Axis to display particular Variable on X-Axis. Adjust Spinner below to set Horizontal-Shift of Series.",
            /*01*/ "On peur sélectionner Axe-X pour afficher Variable particulier sur Axe-X. Régler le Fileur sous pour mettre le Déplacement-Horizontal de la Série.",
            /*02*/ "Wählen-Sie X-Achse um besondere Variable auf X-Achse zu zeigen. Verstellen unter Spinner, um die Horizontal-Vershiebung der Serie zu setzten."
            };
            
         // ILang selects the entry of S: 0 English, 1 French, 2 German, following the array order
         // and the field's own comment. Any other value throws ArrayIndexOutOfBoundsException here
         // and in every other lookup method. A new language therefore needs a fourth entry, in the
         // same position, in every array of this class.
         return(S[ILang]);
      }

    public String selectYAxisToDisplayParticularVariableOnYAxisAdjustSpinnerBelowToSetVerticalShiftOfSeries(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select Y-Axis to display particular Variable on Y-Axis. Adjust Spinner below to set Vertical-Shift of series.",
            /*01*/ "On peut Sélectionner Axe-Y pour afficher variable particulier sur Axe-Y. Régler le fileur sous pour mettre le Déplacement-Vertical de la Série.",
            /*02*/ "Wählen-Sie Y-Achse um besondere Variable auf Y-Achse zu zeigen. Verstellen unter Spinner, um die Vertikale-Vershiebung der Serie zu setzten."
            };
            
         return(S[ILang]);
      }

    public String selectFirstColumnOfSeries(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select-First-Column-Of-Series",
            /*01*/ "Sélectionner-Première-Colonne-De-Séries",
            /*02*/ "Wählen-Erst-Spalte-Von-Series"
            };
            
         return(S[ILang]);
      }

    public String selectFirstRowOfTable(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select-First-Row-Of-Table",
            /*01*/ "Sélectionner-Première-Colonne-De-Table",
            /*02*/ "Wählen-Erst-Reihe-Von-Tabelle"
            };
            
         return(S[ILang]);
      }

    public String series(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Series",
            /*01*/ "Séries",
            /*02*/ "Serie"
            };
            
         return(S[ILang]);
      }

    public String tableDataValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Table-Data-Values",
            /*01*/ "Valeurs-Données-Table",
            /*02*/ "Tabelle-Daten-Werte"
            };
            
         return(S[ILang]);
      }


    public String regExpTableValues(String C)
      {
         // Output is the same in every language, because only the field names are translated.
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
            /*
            One line per degree 0..359: degree, sine, cosine and tangent,
            each followed by a space.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         // The bound is exclusive, so d runs 0 through 359 and the angle 360, which equals 0, is
         // not repeated. Each call yields 360 rows.
         while (d < 360)
           {
              // Every row ends with the separator before PelneTro.NewLine, while the header from
              // regExpTableFieldNames has no separator after its last name. A header therefore
              // splits into four names, but a row splits into four values plus an empty remainder.
              // Code reading both must treat that last empty piece the same way.
              e.append(d).append(" ");
              // Math.PI * d / 180 converts the integer degree to radians, with d widened to double
              // in the product. At d = 90 the radian value is only close to pi/2, so sin gives
              // 1.0, cos gives about 6.1E-17 rather than 0, and tan gives about 1.63E16 rather
              // than an infinity. At d = 270, tan gives about 5.4E15. How these extreme values
              // print depends entirely on the pattern of ExampleFormat.
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(" ");
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(" ");
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(" ");
              e.append(PelneTro.NewLine);
              d = d + 1;
           }

         return(e.toString());
      }


    /**
     * Each entry is followed by PelneTro.NewLine, including the last. An empty array gives an
     * empty string, and a null array throws NullPointerException in the for-each.
     */
    private String generateLines(String[] Lines)
      {
         StringBuilder Example = new StringBuilder();
         for(String line : Lines)
           {
              Example.append(line).append(PelneTro.NewLine);
           }

         return(Example.toString());
      }


    public String tableValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
            /*
            One line per degree 0..359: degree, sine, cosine and tangent,
            each followed by a comma.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              // Columns are written in the order degree, sine, cosine, tangent, the same order
              // tableFieldNames uses for its names. Reordering one without the other mislabels the
              // columns.
              e.append(d).append(",");
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(",");
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(",");
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(",");
              e.append(PelneTro.NewLine);
              d = d + 1;
           }

         return(e.toString());
      }


    public String fdsTableValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
            /*
            One line per degree 0..359: degree, sine, cosine and tangent,
            each followed by a colon.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              // Identical to tableValues except that a colon is the separator, so the two outputs
              // differ only in that character.
              e.append(d).append(":");
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(":");
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(":");
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(":");
              e.append(PelneTro.NewLine);
              d = d + 1;
           }

         return(e.toString());
      }


    public String regExpSeriesValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
            /*
            Four lines: degrees 0..359, their sines, cosines and tangents,
            each value followed by a space.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              // The series layout transposes the table layout: one line per variable with 360
              // values each, in the order degree, sine, cosine, tangent. This order must match the
              // lines of seriesFieldNames.
              e.append(d).append(" ");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         // Resetting d is required. Without it, d is already 360, the next loop body never runs,
         // and that variable's line comes out empty.
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(" ");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(" ");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(" ");
              d = d + 1;
           }

         // The closing NewLine makes the output exactly four lines, each ending in a separator and
         // then a line break.
         e.append(PelneTro.NewLine);

         return(e.toString());
      }


    public String degree(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Degree",
            /*01*/ "Degré",
            /*02*/ "Grad"
            };
            
         return(S[ILang]);
      }

    public String sine(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Sine",
            /*01*/ "Sinus",
            /*02*/ "Sinus"
            };
            
         return(S[ILang]);
      }


    public String cosine(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Cosine",
            /*01*/ "Cosinus",
            /*02*/ "Kosinus"
            };
            
         return(S[ILang]);
      }


    public String tangent(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
      
         String[] S={
            /*00*/ "Tangent",
            /*01*/ "Tangente",
            /*02*/ "Tangente"
            };
            
         return(S[ILang]);
      }


    @SuppressWarnings("unused")
    private String seriesValuesOld(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
            /*
            Four lines: degrees 0..359, their sines, cosines and tangents,
            each value followed by a comma. Sines and cosines are not formatted.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(Math.sin(Math.PI * d / 180)).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(Math.cos(Math.PI * d / 180)).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);

         return(e.toString());
      }


    public String seriesValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
            /*
            Four lines: degrees 0..359, their sines, cosines and tangents,
            each value followed by a comma.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(",");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);

         return(e.toString());
      }


    public String fdsSeriesValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
            /*
            Four lines: degrees 0..359, their sines, cosines and tangents,
            each value followed by a colon.
            */
         
         StringBuilder e = new StringBuilder();

         int d = 0;

         while (d < 360)
           {
              e.append(d).append(":");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.sin(Math.PI * d / 180))).append(":");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.cos(Math.PI * d / 180))).append(":");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);
         d = 0;

         while (d < 360)
           {
              e.append(ExampleFormat.format(Math.tan(Math.PI * d / 180))).append(":");
              d = d + 1;
           }

         e.append(PelneTro.NewLine);

         return(e.toString());
      }




    public String seriesFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         // One name per line, ending with NewLine, in the same order as the four lines of
         // seriesValues, regExpSeriesValues and fdsSeriesValues. C is passed on and checked again
         // by each callee, so it must be the same literal object there as well.
         StringBuilder e = new StringBuilder(degree(C)).append(PelneTro.NewLine);
          e.append(sine(C)).append(PelneTro.NewLine);
          e.append(cosine(C)).append(PelneTro.NewLine);
          e.append(tangent(C)).append(PelneTro.NewLine);
          
         return(e.toString());
      }



    public String tableFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         // Separators go only between names, never after tangent. This differs from the value rows
         // of tableValues, where every value, including the last, is followed by a comma.
         StringBuilder e = new StringBuilder(degree(C)).append(",");
          e.append(sine(C)).append(",");
          e.append(cosine(C)).append(",");
          e.append(tangent(C));
          
         return(e.toString());
      }



    public String regExpTableFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         StringBuilder e = new StringBuilder(degree(C)).append(" ");
          e.append(sine(C)).append(" ");
          e.append(cosine(C)).append(" ");
          e.append(tangent(C));
          
         return(e.toString());
      }



    public String fdsTableFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         StringBuilder e = new StringBuilder(degree(C)).append(":");
          e.append(sine(C)).append(":");
          e.append(cosine(C)).append(":");
          e.append(tangent(C));
          
         return(e.toString());
      }


    public String xmlSeriesVariables(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
        /*
        Example:
        --------
        <?xml version="1.0" encoding="UTF-8" ?>
        <Variables>
         <Variable Name="FieldName1" >
         10, 5, 20, 15, 35, 50, 25, 40, 30, 45
         </Variable>
         <Variable Name="FieldName2" >
         1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0
         </Variable>
         <Variable Name="FieldName3" >
         100.0, 90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0
         </Variable>
         <Variable Name="FieldName4" >
         5, 9, 2, 7, 1, 3, 4, 0, 6, 8
         </Variable>
         <Variable Name="FieldName5" >
         00.00, 20, -71.64, -0, -500.1, 600.5, -5.9, 15.0, +0.0, 40.1
         </Variable>
         <Variable Name="FieldName6" >
         a, b, c, d, e, f, g, h, i, j
         </Variable>
        </Variables>
        */

         StringBuilder e = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append(PelneTro.NewLine);
         // Builds exactly the text of the block comment above, using PelneTro.NewLine as the line
         // break. The output does not depend on ILang. The declaration names UTF-8, but the result
         // is only a String of characters, so it must be encoded as UTF-8 when written for that
         // declaration to hold.
         e.append("<").append("Variables").append(">").append(PelneTro.NewLine);
         e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName1").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           // Each variable is one Variable element whose Name attribute is quoted and whose values
           // sit on a single line, separated by a comma and a space.
           e.append(" ").append("10, 5, 20, 15, 35, 50, 25, 40, 30, 45").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName2").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           e.append(" ").append("1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName3").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           e.append(" ").append("100.0, 90.0, 80.0, 70.0, 60.0, 50.0, 40.0, 30.0, 20.0, 10.0").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName4").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           e.append(" ").append("5, 9, 2, 7, 1, 3, 4, 0, 6, 8").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName5").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           // FieldName5 mixes leading zeros, a negative zero, a plus sign and signed decimals, and
           // FieldName6 holds letters. All six lists have ten entries, so the variables line up
           // one-to-one by position.
           e.append(" ").append("00.00, 20, -71.64, -0, -500.1, 600.5, -5.9, 15.0, +0.0, 40.1").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
           e.append(" ").append("<").append("Variable").append(" ").append("Name").append("=").append("\"");
           e.append("FieldName6").append("\"").append(" ").append(">").append(PelneTro.NewLine);
           e.append(" ").append("a, b, c, d, e, f, g, h, i, j").append(PelneTro.NewLine);
           e.append(" ").append("<").append("/").append("Variable").append(">").append(PelneTro.NewLine);
         // The root element is closed last. Any element added later must go before this line to
         // stay inside Variables.
         e.append("<").append("/").append("Variables").append(">").append(PelneTro.NewLine);
         
         return(e.toString());         
      }


    public String fsfsVariables(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         // The leading // is kept in every language, and only the word after it is translated.
         String[] S={
            /*00*/ "//Variables",
            /*01*/ "//Variables",
            /*02*/ "//Variablen"
            };
            
         return(S[ILang]);
      }



    public String seriesOrTable(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
      
         String[] S={
            /*00*/ "Series-Or-Table",
            /*01*/ "Séries-Ou-Table",
            /*02*/ "Serie-Oder-Tabelle"
            };
            
         return(S[ILang]);
      }


    public String tableFormatDataArea(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Table-Format Data Area",
            /*01*/ "Région des Données en Format-Table",
            /*02*/ "TabelleformatDatenbereich"
            };
            
         return(S[ILang]);
      }


    public String tableFormatData(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Table-Format Data",
            /*01*/ "Données en Format-Table",
            /*02*/ "Tabelleformat-Daten"
            };
            
         return(S[ILang]);
      }


    public String ticks(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Ticks",
            /*01*/ "Coches",
            /*02*/ "Häkchen"
            };
            
         return(S[ILang]);
      }


    public String viewComments(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "View Comments",
            /*01*/ "Vuer Commentaire",
            /*02*/ "Zeigen Kommentar"
            };
            
         return(S[ILang]);
      }


    public String viewText(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "View-Text",
            /*01*/ "Vuer-Texte",
            /*02*/ "Zeigen-Text"
            };
            
         return(S[ILang]);
      }


    public String viewDataSets(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "View Data-Sets",
            /*01*/ "Vuer Jeux-De-Données",
            /*02*/ "Zeigen Daten-Sätze"
            };
            
         return(S[ILang]);
      }


    public String systemEnvironment(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "System-Environment",
            /*01*/ "Système-Environnement",
            /*02*/ "Systemsumgebung"
            };
            
         return(S[ILang]);
      }


    public String showEnvironment(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show Environment",
            /*01*/ "Montrer Environnement de Système",
            /*02*/ "Zeigen Systemsumgebung"
            };
            
         return(S[ILang]);
      }


    public String showExamples(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show-Examples",
            /*01*/ "Montrer-Exemples",
            /*02*/ "Zeigen-Beispiele"
            };
            
         return(S[ILang]);
      }


    public String hideFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Hide Field-Names",
            /*01*/ "Cacher Noms-Des-Domaines",
            /*02*/ "Verstecken Feldnamen."
            };
            
         return(S[ILang]);
      }


    public String showFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show Field-Names",
            /*01*/ "Montrer Noms-Des-Domaines",
            /*02*/ "Zeigen Feld-Namen."
            };

         return(S[ILang]);
      }


    public String selectShowOrHideFieldNamesAltFToShowOrHideFieldNames(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Select Show / Hide Field-Names (Alt-F) To Show Or Hide Field-Names.",
            /*01*/ "On peut sélectionner Montrer / Cacher Noms-Des-Domaines pour Montrer ou Cacher Noms-Des-Domaines.",
            /*02*/ "Man kann Zeigen / Verstecken Feld-Namen wählen um Feld-Namen zu Zeigen oder zu Verstecken."
            };

         return(S[ILang]);
      }


    public String showExamplesIndicatesThatFieldNameAndDataValueExamplesWillBeDisplayedInInputFields(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show-Examples indicates that Field-Name and Data-Value Examples will be displayed in input fields.",
            /*01*/ "Montrer-Exemples indiques que Les Exemples des Nom-De-Domaine et Valeur de-Donnée sera afficher dans les régions d'entrées.",
            /*02*/ "Zeigen-Beispiele bezeichnete daß, Feld-Name-Beispiele und Daten-Werte-Beispiele in Eingabebereiche zeigen werden."
            };
            
         return(S[ILang]);
      }


    public String showLines(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show-Lines",
            /*01*/ "Montrer-Lignes",
            /*02*/ "Zeigen-Linien"
            };
            
         return(S[ILang]);
      }


    public String showValues(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show-Values",
            /*01*/ "Montrer-Valeurs",
            /*02*/ "Zeigen-Werte"
            };
            
         return(S[ILang]);
      }


    public String show(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Show",
            /*01*/ "Montrer",
            /*02*/ "Zeigen"
            };
            
         return(S[ILang]);
      }

    public String softwareVersion(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Software-Version",
            /*01*/ "Version-De-Logiciel",
            /*02*/ "Software-Version"
            };
            
         return(S[ILang]);
      }


    public String standardDeviation(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Standard-Deviation",
            /*01*/ "Type-déviation",
            /*02*/ "Norme-Abweichung"
            };
            
         return(S[ILang]);
      }


    public String structure(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Structure",
            /*01*/ "Structure",
            /*02*/ "Struktur"
            };
            
         return(S[ILang]);
      }


    /**
     * Maps the structure keyword to its translated label by delegating to series or table. Both of
     * those recheck C, so the same literal must be passed through.
     */
    public String structure(String StructureString,String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         // StructureString is matched with equals, case-sensitive, against exactly "Series" or
         // "Table". With the literal on the left, a null argument gives false instead of a
         // NullPointerException. So null, "series" or any other text reaches the throw below.
         if ("Series".equals(StructureString)) return(series(C));
         if ("Table".equals(StructureString)) return(table(C));

         // The exception message is StructureString itself, so a null argument yields a null
         // message.
         throw(new IllegalArgumentException(StructureString));

      }


    public String structureUnknown(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Structure-Unknown.",
            /*01*/ "Structure-Inconnu.",
            /*02*/ "Struktur-Unbekannt."
            };
            
         return(S[ILang]);
      }


    public String summary(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Summary",
            /*01*/ "Résumé",
            /*02*/ "Abriß"
            };
            
         return(S[ILang]);
      }


    public String table(String C)
      {
         if ("©  J Doe 2012-2014" != C) throw(new IllegalArgumentException());
         
         String[] S={
            /*00*/ "Table",
            /*01*/ "Table",
            /*02*/ "Tabelle"
            };
            
         return(S[ILang]);
      }



  } // end of class
