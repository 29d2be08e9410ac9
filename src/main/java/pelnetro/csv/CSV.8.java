package pelnetro.csv;

import java.awt.Color;
import java.text.MessageFormat;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;

import pelnetro.PelneTroIF;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.FieldSelectTextPanel;
import pelnetro.gui.InformationIF;
import pelnetro.gui.PelneTro;
import pelnetro.gui.TextIF;

/**
 * Holds one loaded CSV in two layouts. VerticalStringTable is indexed [row][field] and
 * HorizontalStringSeries is indexed [field][row]. FieldNames gives the field order both layouts
 * follow.
 */
public final class CSV implements PelneTroIF, InformationIF
{

  private String CSVName = "PELNETRO";
  private String[] FieldNames;
  private String[][] VerticalStringTable;
  private String[][] HorizontalStringSeries;

  /*
  Just generates HTML format text representing the loaded data.
  Generates and returns HTML format text.
  */
  public String getTextTableAsHTMLTable6(ColourScheme cs, Color bgc, Color fgc, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, boolean showFieldNames, String newLine, String cr)
  {
    // The key is compared by reference, so only a compile-time constant equal to this literal gets
    // past. Any other string throws IllegalArgumentException.
    if( cr != "\u00a9  J Doe"){ throw new IllegalArgumentException(); }
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color lbc = colours[0];
    Color ltc = colours[1];

    StringBuilder sb = new StringBuilder();
    // MessageFormat applies digit grouping only from 1000 upwards. Colour components are 0 to 255,
    // so a colour renders as, say, rgb(12,200,255) with no separators.
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue());

    // There is one cell opening tag per column colour. backgroundColourArray must be at least as
    // long as textColourArray, and both must cover every index below FieldNames.length, because td
    // is read by field index.
    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n, dataLength;
    int fieldCount = 0 ;
    // This counts the selected fields. The count is only used to skip all rows when nothing is
    // selected.
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    // With no field selected, the result is just the table tag, the caption and the closing tag,
    // with no empty rows.
    if( fieldCount > 0){
      if( showFieldNames){
        sb.append(line);
        // variableBooleans is read at every field index, so it must be at least FieldNames.length
        // long.
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(FieldNames[ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
      // The row count comes from getDataLength, not from VerticalStringTable.length, so the table
      // must have at least that many rows.
      dataLength = getDataLength("\u00a9  J Doe");
      for( n = 0; n < dataLength; n ++){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(VerticalStringTable[ n ][ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
    }
    sb.append("</table>");
    return sb.toString();
  }

  /*
  Generates HTML format text representing the loaded data.
  Generates and returns HTML format text.
  */
  public String getTextSeriesAsHTMLTable(ColourScheme cs, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, boolean showFieldNames, String newLine, String cr)
  {
    if( cr != "\u00a9  J Doe"){ throw new IllegalArgumentException(); }
    if( HorizontalStringSeries == null){ throw new NullPointerException("HorizontalStringSeries == null"); }
    Color []colours = cs.getColours("\u00a9  J Doe");
    // Entries 10 and 11 of the scheme colour the table and caption. Entries 0 and 1 colour each
    // row.
    Color bc = colours[10];
    Color fc = colours[11];
    Color lbc = colours[0];
    Color ltc = colours[1];

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n, dataLength;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      if( showFieldNames){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(FieldNames[ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
      dataLength = getDataLength("\u00a9  J Doe");
      for( n = 0; n < dataLength; n ++){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            // Column-major access: each series must hold at least dataLength values, or this
            // throws ArrayIndexOutOfBoundsException.
            sb.append(HorizontalStringSeries[ f ][ n ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
    }
    sb.append("</table>");
    sb.append(newLine);
    return sb.toString();
  }

  /*
  Generates HTML format text representing the loaded data.
  Generates and returns HTML format text.
  */
  public String getTextSeriesAsHTMLTable6(ColourScheme cs, Color bgc, Color fgc, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, boolean showFieldNames, String newLine, String cr)
  {
    if( cr != "\u00a9  J Doe"){ throw new IllegalArgumentException(); }
    if( HorizontalStringSeries == null){ throw new NullPointerException("HorizontalStringSeries == null"); }
    cs.getColours("\u00a9  J Doe");

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    // In this variant the caller's bgc and fgc colour the table, the caption and every row alike.
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bgc.getRed(), bgc.getGreen(), bgc.getBlue(), fgc.getRed(), fgc.getGreen(), fgc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n, dataLength;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      if( showFieldNames){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(FieldNames[ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
      dataLength = getDataLength("\u00a9  J Doe");
      for( n = 0; n < dataLength; n ++){
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(HorizontalStringSeries[ f ][ n ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
      }
    }
    sb.append("</table>");
    sb.append(newLine);
    return sb.toString();
  }

  /*
  Generates HTML format text representing the loaded data
  and appends it to the given text, two rows at a time.
  */
  public void getTextTableAsHTMLTable(ColourScheme cs, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, String newLine, TextIF t, String cr)
  {
    if( cr != "\u00a9  J Doe"){ throw new IllegalArgumentException(); }
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color bc = colours[10];
    Color fc = colours[11];
    Color lbc = colours[0];
    Color ltc = colours[1];

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    // The table tag and caption are sent before any row so the receiver sees them first. The
    // buffer is then cleared so they are not sent again.
    t.appendText(sb.toString(), "\u00a9  J Doe");
    sb.setLength(0);
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      // These methods have no field-name row. The row count is VerticalStringTable.length itself.
      for( n = 0; n < VerticalStringTable.length; n ++){
        sb.setLength(0);
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(VerticalStringTable[ n ][ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
          // Rows go out two at a time. The while runs at most once because of the break, adding
          // the second row only if it exists, and the loop's own n++ then moves to the next pair.
          // For 5 rows the chunks are {0,1}, {2,3} and {4}, so there are three appendText calls.
          ++ n;
        while( n < VerticalStringTable.length){
          sb.append(line);
          for(f = 0; f < FieldNames.length; f ++){
            if(variableBooleans[ f ] == true){
              sb.append(td[ f ]);
              sb.append(VerticalStringTable[ n ][ f ]);
              sb.append("</td>");
            }
          }
          sb.append("</tr>");
          sb.append(newLine);
          break;
        }
        t.appendText(sb.toString(), "\u00a9  J Doe");
      }
    }
    // The closing tag is appended even when no field was selected, so the table is always closed.
    t.appendText("</table>", "\u00a9  J Doe");
  }

  /*
  Generates HTML format text representing the loaded data
  and inserts it into the panel, two rows at a time.
  Returns the last inserted rows followed by the closing table tag.
  */
  private String getTextTableAsHTMLTable(ColourScheme cs, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, String newLine, FieldSelectTextPanel panel, int offset)
  {
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color bc = colours[10];
    Color fc = colours[11];
    Color lbc = colours[0];
    Color ltc = colours[1];

    StringBuilder sb = new StringBuilder();
    String table = MessageFormat.format("<table style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue());
    sb.append(table);
    sb.append(newLine);
    String caption = MessageFormat.format("<caption style=\"text-align:center;font-style:bold;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >{6}</caption>", bc.getRed(), bc.getGreen(), bc.getBlue(), fc.getRed(), fc.getGreen(), fc.getBlue(), CSVName);
    sb.append(caption);
    sb.append(newLine);
    String s = sb.toString();
    panel.insertString(s, offset, "\u00a9  J Doe");
    // Each insert moves offset past the inserted text, so the next chunk lands right after it and
    // the output stays in order.
    offset += s.length();
    sb.setLength(0);
    String line = MessageFormat.format("<tr style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", lbc.getRed(), lbc.getGreen(), lbc.getBlue(), ltc.getRed(), ltc.getGreen(), ltc.getBlue());

    String [] td = new String [textColourArray.length];
    for( int c = 0; c < td.length; c ++){
      td[ c ] = "";
      td[ c ] = MessageFormat.format ("<td style=\"text-align:center;background:rgb({0},{1},{2});color:rgb({3},{4},{5})\" >", backgroundColourArray[ c ].getRed(), backgroundColourArray[ c ].getGreen(),  backgroundColourArray[ c ].getBlue(), textColourArray[ c ].getRed(), textColourArray[ c ].getGreen(),  textColourArray[ c ].getBlue() );
    }

    int b, f, n;
    int fieldCount = 0 ;
    for(b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      for( n = 0; n < VerticalStringTable.length; n ++){
        sb.setLength(0);
        sb.append(line);
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append(td[ f ]);
            sb.append(VerticalStringTable[ n ][ f ]);
            sb.append("</td>");
          }
        }
        sb.append("</tr>");
        sb.append(newLine);
          // This uses the same two-rows-per-chunk pairing as the public overload. For 3 rows there
          // are two inserts, {0,1} and {2}.
          ++ n;
        while( n < VerticalStringTable.length){
          sb.append(line);
          for(f = 0; f < FieldNames.length; f ++){
            if(variableBooleans[ f ] == true){
              sb.append(td[ f ]);
              sb.append(VerticalStringTable[ n ][ f ]);
              sb.append("</td>");
            }
          }
          sb.append("</tr>");
          sb.append(newLine);
          break;
        }
        s = sb.toString();
        panel.insertString(s, offset, "\u00a9  J Doe");
        offset += s.length();
      }
    }
    // The buffer is not cleared after the last insert. The result is therefore the last chunk,
    // already inserted, followed by the closing tag, which is not inserted here. When no field is
    // selected or there are no rows, the result is only "</table>".
    sb.append("</table>");
    return sb.toString();
  }

  /*
  Inserts the selected fields of the loaded data as plain text
  into the document, two rows at a time.
  */
  private void getTextTableAsDSD(ColourScheme cs, Color[]backgroundColourArray, Color[]textColourArray, boolean[]variableBooleans, String newLine, DefaultStyledDocument dsd, SimpleAttributeSet sas, int offset)
  {
    Color []colours = cs.getColours("\u00a9  J Doe");
    Color bc = colours[10];

    StringBuilder sb = new StringBuilder();
    String s = null;

    int b, f, n;
    int fieldCount = 0 ;
    for( b = 0; b < variableBooleans.length; b ++) {
      if(variableBooleans[ b ] == true) { fieldCount ++; }
    }

    if( fieldCount > 0){
      for( n = 0; n < VerticalStringTable.length; n ++){
        for(f = 0; f < FieldNames.length; f ++){
          if(variableBooleans[ f ] == true){
            sb.append("  ");
            sb.append(VerticalStringTable[ n ][ f ]);
            sb.append("  ");
          }
        }
        sb.append(newLine);
          // This uses the same pairing as the HTML versions, so each insertString call carries up
          // to two rows.
          ++ n;
        while( n < VerticalStringTable.length){
          for(f = 0; f < FieldNames.length; f ++){
            if(variableBooleans[ f ] == true){
              sb.append("  ");
              sb.append(VerticalStringTable[ n ][ f ]);
              sb.append("  ");
            }
          }
          sb.append(newLine);
          break;
        }
        try {
          s = sb.toString();
          // offset advances only after a successful insert.
          dsd.insertString(offset, s, sas);
          offset += s.length();
          // The buffer is cleared only on success. If insertString throws BadLocationException,
          // the failed rows stay in the buffer and are sent again ahead of the next pair, at the
          // same offset.
          sb.setLength(0);
        }catch( BadLocationException ble){
          // The exception is reported and the loop continues with the next pair rather than
          // stopping.
          PelneTro.reportException(ble, "\u00a9  J Doe");
        }
      }
    }
  }
}
