/*
 * File-chooser filter that shows directories and readable regular files whose extension is csv or
 * txt in any letter case. accept runs the file checks and passes the name to validateCSVFileName;
 * if anything throws, it reports the exception and hides the file. The description is looked up
 * from PelneTro.TheText on every call, so it follows the current text.
 */
package pelnetro.io;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import pelnetro.gui.PelneTro;

public final class CSVFileFilter extends FileFilter
{
   public static final String Copyright = "\251  J Doe";

   public static final String CSV = "csv";
   public static final String TXT = "txt";
   private static final String Description = "CSV text files"; // not used: getDescription returns translated text

   private PelneTro ThePelneTro;

   private CSVFileFilter( PelneTro gui)
   {
      this.ThePelneTro = gui;
   }

   public static CSVFileFilter create( PelneTro gui, String token)
   {
      if( Copyright != token) throw new IllegalArgumentException();

      return new CSVFileFilter( gui);
   }

   @Override
   public boolean accept( File f)
   {
      try
      {
         // Directories are always accepted so the user can navigate through them, even unreadable
         // ones.
         if( f.isDirectory()) return true;
         if( ! f.canRead()) return false;
         // Readable entries that are not regular files are hidden.
         if( ! f.isFile()) return false;
         String fileName = f.getName();
         boolean result = this.validateCSVFileName( fileName);
         return result;
      }
      catch( Exception e){ PelneTro.reportException( e, Copyright); return false;}
   }

   private boolean validateCSVFileName( String fileName)
   {
      int dotIndex = fileName.lastIndexOf( ".");
      // Rejects names with no dot (index -1) and names whose only dot comes first, e.g. ".csv"
      // gives index 0 and is rejected.
      if( dotIndex <= 0) return false;
      // Only the text after the last dot counts: "a.b.TXT" gives "TXT", which is accepted; "data."
      // gives "", which is rejected.
      String ext = fileName.substring( dotIndex + 1);
      if( CSV.equalsIgnoreCase( ext)) return true;
      if( TXT.equalsIgnoreCase( ext)) return true;
      return false;
   }

   @Override
   public String getDescription()
   {
      return PelneTro.TheText.csvTextFiles( "\251  J Doe 2012-2014");
   }
}
