/*
 * Reads text files for CSV use. An instance bound to a directory and file name returns each line
 * split at commas. Static helpers return the trimmed lines, the whole text, or a JTextPane loaded
 * with the file. Methods that take a token compare it by reference and throw
 * IllegalArgumentException on mismatch. Apart from that, the read methods pass I/O and other
 * exceptions to PelneTro.reportException and return null. The instance read methods use ReadFile,
 * which only the path-and-name create sets.
 */
package pelnetro.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JTextPane;

import pelnetro.gui.PelneTro;

public final class CSVReader
{
// class to demonstrate the reading of comma-delimited text file

   public static final String Copyright = "\251  J Doe";

   /**
    * Set only by the path-and-name constructor; the no-argument one leaves all three null.
    */
   private File ReadFilePath;
   private String ReadFileName;
   private File ReadFile;

   private CSVReader()
   {
   }

   public static CSVReader create( String token)
   {
      if( Copyright != token) throw new IllegalArgumentException();

      try{ return new CSVReader();}
      catch( Exception e){ PelneTro.reportException( e, Copyright); return null;}
   }

   private CSVReader( File readPath, String readFileName)
   {
      this.ReadFilePath = readPath;
      this.ReadFileName = readFileName;
      // File with a null parent resolves the name alone. Nothing checks that the file exists until
      // a read is attempted.
      this.ReadFile = new File( this.ReadFilePath, this.ReadFileName);
   }

   public static CSVReader create( File path, String fileName, String token) throws IOException
   {
      if( Copyright != token) throw new IllegalArgumentException();

      try{ return new CSVReader( path, fileName);}
      catch( Exception e){ PelneTro.reportException( e, Copyright); return null;}
   }

   public String getReadFileName()
   {
      return this.ReadFileName;
   }

   Vector readFile( String token) throws IOException
   // returns a Vector with each line as an array of Strings
   {
      if( Copyright != token) throw new IllegalArgumentException();

      try
      {
         int i = 0;
         int n = 0;
         try
         {
            // A missing or unreadable file returns null without a report, so null does not always
            // mean an error was reported.
            if(   ( ! this.ReadFile.exists()) 
               || ( ! this.ReadFile.canRead())
               ) return null;
            // Try-with-resources closes both readers even if reading throws part way through.
            try( FileReader fileReader = new FileReader( this.ReadFile);
                 BufferedReader bufferedReader = new BufferedReader( fileReader))
            {
               Vector<String[]> lines = new Vector();
               String line = null;
               while( (line = bufferedReader.readLine()) != null)
               {
                  // String.split drops trailing empty fields: "a,b,," gives ["a","b"], while an
                  // empty line gives [""], a one-element row.
                  String[] array = line.split( ",");
                  lines.add( array);
                  n ++;
                  i = i + line.length();
               }
               return lines;
            }
         }
         catch( IOException ioe){ PelneTro.reportException( ioe, Copyright); return null;}
      }
      catch( Exception e){ PelneTro.reportException( e, Copyright); return null;}
   }

   public static Vector<String> readFile( File f, String token) throws IOException
   // returns a Vector of the trimmed lines
   {
      if( Copyright != token) throw new IllegalArgumentException();

      try 
      {
         FileReader fileReader = null;
         BufferedReader bufferedReader = null;
         try
         {
            // If the file is unreadable, the block is skipped and the method returns null without
            // a report.
            if( f.canRead())
            {
               fileReader  = new FileReader( f);
               bufferedReader = new BufferedReader( fileReader);
               Vector<String> lines = new Vector();
               String line = null;
               while( (line = bufferedReader.readLine()) != null)
               {
                  // Blank lines are kept, as empty strings after trimming.
                  lines.add( line.trim());
               }
               fileReader.close( );
               bufferedReader.close( );
               return lines;
            }
         }
         catch( IOException ioe){ PelneTro.reportException( ioe, Copyright);}
         // Reached only after a reported IOException or an unreadable file; it closes whatever was
         // opened before the failure.
         if( fileReader != null) fileReader.close( );
         if( bufferedReader != null) bufferedReader.close( );
         return null;
      }
      catch( Exception e){ PelneTro.reportException( e, Copyright); return null;}
   }

   /**
    * No token is required here. Characters are read in blocks of up to 1000 and appended in order.
    */
   public static String readFileUsingBufferedFileReader( File f) throws IOException
   // returns the whole file as a String
   {
      FileReader fileReader = null;
      BufferedReader bufferedReader = null;
      try 
      {
         try
         {
            if( f.canRead())
            {
               fileReader  = new FileReader( f);
               bufferedReader = new BufferedReader( fileReader);
               int charsRead = 0;
               int bufferLength = 1000;
               char[] charBuffer = new char[ bufferLength];
               StringBuffer sb = new StringBuffer();
               // Example: 2500 characters are read as 1000, 1000 and 500, then read returns -1 and
               // the loop ends.
               while( (charsRead = bufferedReader.read( charBuffer, 0, bufferLength)) > 0)
               {
                  // Only the first charsRead characters are copied, because the rest of the buffer
                  // still holds the previous block.
                  String chunk = String.valueOf( charBuffer, 0, charsRead);
                  sb.append( chunk);
               }
               fileReader.close( );
               bufferedReader.close( );
               return sb.toString();
            }
         }
         catch( IOException ioe){ PelneTro.reportException( ioe, Copyright);}
         if( fileReader != null) fileReader.close( );
         if( bufferedReader != null) bufferedReader.close( );
         return null;
      }
      catch( Exception e){ PelneTro.reportException( e, Copyright); return null;}
   }

   public static JTextPane readFileUsingTextPane( File f) throws IOException
   // returns the file contents loaded into a JTextPane
   {
      FileReader fileReader = null;
      BufferedReader bufferedReader = null;
      try 
      {
         try
         {
            if( f.canRead())
            {
               fileReader  = new FileReader( f);
               JTextPane tp = new JTextPane();
               // JTextComponent.read loads the reader into a new document and stores f as that
               // document's stream description property.
               tp.read( fileReader, f);
               fileReader.close( );
               return tp;
            }
         }
         catch( IOException ioe){ PelneTro.reportException( ioe, Copyright);}
         if( fileReader != null) fileReader.close( );
         return null;
      }
      catch( Exception e){ PelneTro.reportException( e, Copyright); return null;}
   }

   private static void printLines( String path, String fileName) throws IOException
   {
      try
      {
         File f = new File( path, fileName);
         // Joins the directory and name into a File and delegates to the File overload.
         printLines( f);
      }
      catch( Exception e){ PelneTro.reportException( e, Copyright);}
   }

   private static void printLines( File f) throws IOException
   {
      int n = 0;
      // The reader is opened before the exists check, so a missing file throws
      // FileNotFoundException, which the IOException catch reports.
      try( FileReader fileReader = new FileReader( f);
           BufferedReader bufferedReader = new BufferedReader( fileReader))
      {
         if( f.exists() && f.canRead())
         {
            String line = null;
            while( (line = bufferedReader.readLine()) != null)
            {
               // only counts the lines
               n ++;
            }
         }
      }
      catch( IOException ioe){ PelneTro.reportException( ioe, Copyright);}
      catch( Exception e){ PelneTro.reportException( e, Copyright);}
   }

   /**
    * Prints the first line's comma fields with their index: "x,y" prints "0:x" then "1:y".
    */
   public void printFirstLine( File path, String fileName) throws IOException
   {
      try
      {
         File f = new File( path, fileName);
         try( FileReader fileReader = new FileReader( f);
              BufferedReader bufferedReader = new BufferedReader( fileReader))
         {
            if( f.exists() && f.canRead())
            {
               // For an empty file readLine returns null, so split throws; the general catch
               // reports it.
               String line = bufferedReader.readLine();
               String[] array = line.split(",");
               for( int i = 0; i < array.length; i++)
               { System.out.println( i + ":" + array[ i]); }
            }
         }
      }
      catch( IOException ioe){ PelneTro.reportException( ioe, Copyright);}
      catch( Exception e){ PelneTro.reportException( e, Copyright);}
   }

   private void printFirstLine() throws IOException
   {
      try
      {
         // The check comes before opening, so a missing file prints nothing and reports nothing.
         if( this.ReadFile.exists() && this.ReadFile.canRead())
         {
            try( FileReader fileReader = new FileReader( this.ReadFile);
                 BufferedReader bufferedReader = new BufferedReader( fileReader))
            {
               String line = bufferedReader.readLine();
               String[] array = line.split(",");
               for( int i = 0; i < array.length; i++)
               { System.out.println( i + ":" + array[ i]); }
            }
         }
      }
      catch( IOException ioe){PelneTro.reportException( ioe, Copyright);}
      catch( Exception e){ PelneTro.reportException( e, Copyright);}
   }

   private String[] parseLineBySpace( String line)
   {
      // Splits on single spaces, so "a  b" gives ["a","","b"].
      return line.split(" ");
   }

   private int[] parseLine( String line)
   // need to know what the delimiter should be
   // some text files could contain either comma, semicolon or tab delimitting
   // in some countries period is used for the thousands delimiter
   {
      // Always splits at commas.
      return this.parseLineByComma( line);
   }

   private int[] parseLineByComma( String line)
   {
      // "3,,7" gives [3,0,7]; trailing empty fields are dropped, so "3,7," gives a length of 2.
      String[] array = line.split(",");
      int len = array.length;
      int[] intArray = new int[ len];
         // null or empty fields are left as 0
      for( int i = 0; i < len; i++)
      {
         if( array[ i] == null)
         { 			 
         }
         else if( "".equals( array[ i]))
         {
         }
         else
         { intArray[ i] = Integer.parseInt( array[ i].trim());
         }
      }
      return intArray;
   }

   public String[] parseStringLineByComma( String line)
   {
      // The separator is a comma followed by one space, so "a, b,c" gives ["a","b,c"].
      String[] array = line.split(", ");
      return array;
   }
}
