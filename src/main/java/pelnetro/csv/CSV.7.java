package pelnetro.csv;

import java.awt.Color;
import java.text.MessageFormat;

import pelnetro.PelneTroIF;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.InformationIF;

/**
 * CSV FILEHANDLING FOR PELNETRO
 *
 * Holds the stored CSV data and generates the text tables containing all loaded data.
 * 
 */
public final class CSV implements PelneTroIF, InformationIF {
    
    /**
     * Shown as the caption of every generated table. MessageFormat inserts it as an argument, so
     * braces or quotes in the name are not read as pattern syntax.
     */
    private String CSVName="PELNETRO";
    
    // VERTICAL TABLE UNDERLYING STORED DATA 
    
    // field names are stored once
    private String[] FieldNames;
    // data records are kept as one big table of text strings, indexed [data row][field]
    private String[][] VerticalStringTable;
    
    
    // GENERATE TEXT DATA TABLE CONTAINING STORED CSV DATA 

    
    /**
     * Provide complete CSV table in HTML
     * 
     */    
    private String getTextTableAsHTMLTable(final ColourScheme cs) {
       // The scheme must return at least twelve colours: indices 10 and 11 style the table and
       // caption, and indices 0 and 1 style every row. FieldNames and VerticalStringTable must be
       // set first, and each data row needs at least FieldNames.length entries.
       final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];//background colour
        final Color fc = colours[11];//foreground colour
        
        final Color lbc= colours[0];//line background colour
        final Color ltc = colours[1];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        // MessageFormat formats the ints with locale grouping, but colour channels run from 0 to
        // 255, so no separator appears. For example, (255,128,0) gives rgb(255,128,0).
        sb.append(table);
        String caption;
        caption=MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption);
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        sb.append(line);
        
        // The header row is always written, so an empty data table still yields the field names.
        for (int f=0; f<FieldNames.length; f++) {
            sb.append("<td>").append(FieldNames[f]).append("</td>");
        }
        sb.append("</tr>");
        
       // rows are written in pairs
       for (int n = 0; n < VerticalStringTable.length; n++) {
                // The inner n++ and the loop's own increment advance two rows per pass. With five
                // rows, the passes cover rows 0-1, 2-3 and 4, and the guard below stops the pass
                // at the missing sixth row. Both rows of a pair get the same row style.
                sb.append( line);
                    for (int f=0; f<FieldNames.length; f++) {
                    sb.append("<td>").append(VerticalStringTable[n][f]).append("</td>");
                }
                sb.append("</tr>");
           n++;
            if (n < VerticalStringTable.length) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    sb.append("<td>").append(VerticalStringTable[n][f]).append("</td>");
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    
    }
    
    /**
     * Provide selection of CSV table in HTML
     * variableBooleans correspond to FieldNames[]
     * 
     * This is a simple 'all on one line' without carriage returns in the HTML
     * 
     */    
    public String getTextTableAsHTMLTable(final ColourScheme cs, boolean[] variableBooleans, String cr) {
        // This is a reference comparison, so only the identical string instance passes. An equal
        // string built at run time throws IllegalArgumentException before any output is made.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
       
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];//background colour
        final Color fc = colours[11];//foreground colour
        
        final Color lbc= colours[0];//line background colour
        final Color ltc = colours[1];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table);
        String caption;
        caption=MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption);
        
        
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        sb.append(line);
        
        // variableBooleans needs at least FieldNames.length entries, and any extra entries are
        // ignored. If all entries are false, each record still produces an empty tr.
        for (int f=0; f<FieldNames.length; f++) {
            if (variableBooleans[f]) {
            sb.append("<td>").append(FieldNames[f]).append("</td>");
            }
        }
        sb.append("</tr>");
        for (int n = 0; n < VerticalStringTable.length; n++) {
                sb.append( line);
                    for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append("<td>").append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
           n++;
            if (n < VerticalStringTable.length) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append("<td>").append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    
    }
      

        

    /**
     * Provide selection of CSV table in HTML
     * variableBooleans refer to Fields
     * 
     * Complex option, selecting individual field text colours
     * 
     */   
    public String getTextTableAsHTMLTable(final ColourScheme cs, final Color[] textColourArray, boolean[] variableBooleans, String cr) {
        // The same identity check applies here. textColourArray and variableBooleans must also
        // reach every field index used below.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
        
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];//background colour
        final Color fc = colours[11];//foreground colour
        
        final Color lbc= colours[0];//line background colour
        final Color ltc = colours[1];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table);
        String caption;
        caption=MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption);
        
        
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        sb.append(line);
        
        // One cell prefix is built per entry of textColourArray, all on the row background lbc.
        // td[f] must exist for every selected field or the data loop throws.
        String[] td = new String[textColourArray.length];
        for (int c=0; c<td.length; c++) {
            td[c]=MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                lbc.getRed(),lbc.getGreen(),lbc.getBlue(),
                textColourArray[c].getRed(),textColourArray[c].getGreen(),textColourArray[c].getBlue());        
        }
        
        // Header cells keep plain td tags, so they take the row text colour rather than a
        // per-field colour.
        for (int f=0; f<FieldNames.length; f++) {
            if (variableBooleans[f]) {
            sb.append("<td>").append(FieldNames[f]).append("</td>");
            }
        }
        sb.append("</tr>");
        for (int n = 0; n < VerticalStringTable.length; n++) {
                sb.append( line);
                    for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
           n++;
            if (n < VerticalStringTable.length) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    }
        
        
    /**
     * Provide selection of CSV table in HTML
     * variableBooleans refer to Fields
     * 
     * Complex option, selecting individual field text colours and background colours
     * 
     */   
    public String getTextTableAsHTMLTable(final ColourScheme cs, final Color[] backgroundColourArray, final Color[] textColourArray, boolean[] variableBooleans, String cr) {
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
        
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];//background colour
        final Color fc = colours[11];//foreground colour
        
        final Color lbc= colours[0];//line background colour
        final Color ltc = colours[1];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table);
        String caption;
        caption=MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption);
        
        
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        
        // backgroundColourArray must be at least as long as textColourArray, since both are read
        // at the same index.
        String[] td = new String[textColourArray.length];
        for (int c=0; c<td.length; c++) {
            td[c]="";
            td[c]=MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                backgroundColourArray[c].getRed(),backgroundColourArray[c].getGreen(),backgroundColourArray[c].getBlue(),
                textColourArray[c].getRed(),textColourArray[c].getGreen(),textColourArray[c].getBlue());              
        }
        
        // Unlike the previous variant, header cells here also use the per-field cell style, so
        // names and data share colours.
        sb.append(line);
        for (int f=0; f<FieldNames.length; f++) {
            if (variableBooleans[f]) {
            sb.append(td[f]).append(FieldNames[f]).append("</td>");
            }
        }
        sb.append("</tr>");
        for (int n = 0; n < VerticalStringTable.length; n++) {
                sb.append( line);
                    for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
           n++;
            if (n < VerticalStringTable.length) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        return sb.toString();
    }  
        
    /**
     * Provide selection of CSV table in HTML
     * variableBooleans refer to Fields
     * 
     * Complex option, selecting individual field text colours and background colours
     * 
     */   
    public String getTextTableAsHTMLTable(final ColourScheme cs, final Color[] backgroundColourArray, final Color[] textColourArray, boolean[] variableBooleans, final String newLine, String cr) {
        // This variant appends newLine after the table tag, the caption and each row, but not
        // after the closing table tag.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
        
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];//background colour
        final Color fc = colours[11];//foreground colour
        
        final Color lbc= colours[0];//line background colour
        final Color ltc = colours[1];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table).append(newLine);
        
        String caption=MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption).append(newLine);
        
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        
        String[] td = new String[textColourArray.length];
        for (int c=0; c<td.length; c++) {
            td[c]="";
            td[c]=MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                backgroundColourArray[c].getRed(),backgroundColourArray[c].getGreen(),backgroundColourArray[c].getBlue(),
                textColourArray[c].getRed(),textColourArray[c].getGreen(),textColourArray[c].getBlue());              
        }
        
        // no field name row in this variant
        int fieldCount=0;
        // The count runs over the whole of variableBooleans, so a true entry beyond
        // FieldNames.length raises the count but selects no cell.
        for (int b=0; b<variableBooleans.length; b++) {
            if (variableBooleans[b]) fieldCount++;
        }
        // With no field selected, the table holds only its caption, not rows of empty tr.
        if (fieldCount>0) {
            // Rows are taken one at a time up to this length, which must not exceed
            // VerticalStringTable.length.
            final int dataLength = getDataLength("\u00a9  J Doe");
            for (int n = 0; n < dataLength; n++) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>").append(newLine);
            }
        }
        sb.append("</table>");
        return sb.toString();
    }  
    
    /**
     * Provide selection of CSV table in HTML
     * variableBooleans refer to Fields
     * 
     * Complex option, selecting individual field text colours and background colours
     * 
     * Allow user to specify whether or not to show field names, in addition to field selection
     * 
     */   
    public String getTextTableAsHTMLTable(final ColourScheme cs, final Color[] backgroundColourArray, final Color[] textColourArray, boolean[] variableBooleans, final boolean showFieldNames, final String newLine, String cr) {
        // This matches the previous variant, plus an optional header row drawn with the per-field
        // cell styles.
        if ("\u00a9  J Doe"!=cr) throw new IllegalArgumentException();
        
        final Color[] colours = cs.getColours("\u00a9  J Doe");
        final Color bc = colours[10];//background colour
        final Color fc = colours[11];//foreground colour
        
        final Color lbc= colours[0];//line background colour
        final Color ltc = colours[1];//line text colour
    
        StringBuilder sb = new StringBuilder();
        
        // start table, set bc, fc
        String table=MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue());
        sb.append(table).append(newLine);
        
        String caption=MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>",
                bc.getRed(),bc.getGreen(),bc.getBlue(),fc.getRed(),fc.getGreen(),fc.getBlue(),CSVName);
        sb.append(caption).append(newLine);
        // start row, set lbc, ltc
        String line=MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
            lbc.getRed(),lbc.getGreen(),lbc.getBlue(),ltc.getRed(),ltc.getGreen(),ltc.getBlue());
        
        String[] td = new String[textColourArray.length];
        for (int c=0; c<td.length; c++) {
            td[c]="";
            td[c]=MessageFormat.format("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >",
                backgroundColourArray[c].getRed(),backgroundColourArray[c].getGreen(),backgroundColourArray[c].getBlue(),
                textColourArray[c].getRed(),textColourArray[c].getGreen(),textColourArray[c].getBlue());              
        }      
        
        int fieldCount=0;
        for (int b=0; b<variableBooleans.length; b++) {
            if (variableBooleans[b]) fieldCount++;
        }
        if (fieldCount>0) {
            
            // Field names appear only when requested and when at least one field is selected.
            if (showFieldNames) {
                sb.append(line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(FieldNames[f]).append("</td>");
                    }
                }
                sb.append("</tr>").append(newLine);
            }
            
            final int dataLength = getDataLength("\u00a9  J Doe");
            for (int n = 0; n < dataLength; n++) {
                sb.append( line);
                for (int f=0; f<FieldNames.length; f++) {
                    if (variableBooleans[f]) {
                    sb.append(td[f]).append(VerticalStringTable[n][f]).append("</td>");
                    }
                }
                sb.append("</tr>").append(newLine);
            }
        }
        sb.append("</table>");
        return sb.toString();
    }  
    
}
