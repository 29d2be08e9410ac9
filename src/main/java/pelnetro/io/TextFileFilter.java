package pelnetro.io;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import pelnetro.gui.PelneTro;

public final class TextFileFilter extends FileFilter
{
   public static final String Copyright = "\u00A9  J Doe";

   private static final String Description      = "Text Files Filter";

   public  static final String XML              = "xml";

   private static final String ZeroLengthExtension = "Zero-Length-Extension";

   private               PelneTro ThePelneTro;
   private               String[]  TheExtensions;

   private TextFileFilter(final PelneTro gui, final String ext) 
   {
      // A null or empty extension is refused here, so validateCSVFileName never compares against
      // an empty extension.
      if (ext == null || ext.length() == 0)
         throw new IllegalArgumentException();

      ThePelneTro = gui;

      TheExtensions = new String[1];

      TheExtensions[0] = ext;
   }
   
   public static TextFileFilter create(final PelneTro gui, final String ext, final String lang)
   {
      if (Copyright != lang)
         throw new IllegalArgumentException();
      
      return new TextFileFilter(gui, ext);
   }

   @Override
   public boolean accept(final File f)
   {
      // Directories pass before the readability test, so unreadable ones are still listed.
      if (f.isDirectory())
         return true;

      if (f.canRead() == false)
         return false;

      if (f.isFile())
      {
         final String fileName = f.getName();

         return validateCSVFileName(fileName);
      }

      return false;
   }

   private boolean validateCSVFileName(final String fileName) 
   {
      // lastIndexOf takes the final dot, so "a.tar.XML" yields "XML", which matches "xml". An
      // index of 0 (".xml") or -1 (no dot at all) rejects the name.
      final int i = fileName.lastIndexOf(".");

      if (i <= 0)
         return false;

      final String ext =  fileName.substring(i + 1);

      for (final String e: TheExtensions)
      {
         if (e.equalsIgnoreCase(ext))
            return true;
      }

      return false;
   }

   @Override
   public String getDescription() 
   {
      return PelneTro.TheText.csvTextFiles("\u00A9  J Doe 2012-2014");
   }
}
