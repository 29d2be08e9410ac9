/*
 * Swing file-chooser filter that shows every directory, so the user can browse, and readable
 * regular files whose extension is png, bmp or jpg in any letter case.
 */
package pelnetro.io;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import pelnetro.gui.PelneTro;

public final class ImageTypeFileFilter extends FileFilter
{
	public static final String Copyright = "©  J Doe";
	
	private static final String Description = "Image files";
	
	private PelneTro ThePelneTro;
	
	private ImageTypeFileFilter(PelneTro gui)
	{
		ThePelneTro = gui;
	}
	
	public static ImageTypeFileFilter create(PelneTro gui, String xxString)
	{
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
		
		return new ImageTypeFileFilter(gui);
	}
	
	@Override
	public boolean accept(File f)
	{
		try
		{
			// Directories pass before the read check, so unreadable folders still appear for
			// navigation.
			if(f.isDirectory())
			{
				return true;
			}
			
			if(!(f.canRead()))
			{
				return false;
			}
			
			boolean isfile = f.isFile();
			
			if(!isfile)
			{
				return false;
			}
			
			String fileName = f.getName();
			
			return validateFileNameImageType(fileName);
		}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return false;
	}
	
	/**
	 * "photo.JPG" passes; ".png" fails because a dot at index 0 counts as no extension, and
	 * "a.jpeg" fails because only the three short forms match.
	 */
	private boolean validateFileNameImageType(String fileName)
    {
    	int i = fileName.lastIndexOf(".");
    	
    	if(i <= 0)
    	{
    		return false;
    	}
    	
    	String ext = fileName.substring(i + 1);
    	
    	if(FileSaver.PNG.equalsIgnoreCase(ext))
    	{
    		return true;
    	}
    	
    	if(FileSaver.BMP.equalsIgnoreCase(ext))
    	{
    		return true;
    	}
    	
    	if(FileSaver.JPG.equalsIgnoreCase(ext))
    	{
    		return true;
    	}
    	
    	return false;
    }
	
	@Override
	public String getDescription()
	{
		return PelneTro.TheText.imageFiles("©  J Doe 2012-2014");
	}
}
