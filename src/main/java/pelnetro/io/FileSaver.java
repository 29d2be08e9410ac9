package pelnetro.io;

import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;

import javax.imageio.ImageIO;

import pelnetro.gui.PelneTro;

public final class FileSaver
{
	/**
	 * Key compared by reference in most public methods; a failed check throws
	 * IllegalArgumentException before any try block, so it propagates to the caller instead of
	 * being reported.
	 */
	public static final String Copyright = "©  J Doe";
	
	/**
	 * Status strings returned by the static write helpers; callers compare them with equals.
	 */
	public static final String FileSaveSuccess = "FileSaveSuccess";
	public static final String FileSaveFailure = "FileSaveFailure";
    
    /**
     * Extensions tried in this order by writeImageToFileAddExtension and accepted, ignoring case,
     * by ImageTypeFileFilter.
     */
    public static final String PNG = "png";
    public static final String BMP = "bmp";
    public static final String JPG = "jpg";

	/**
	 * Full name of the first file, extension included, used as the stem of every rollover name.
	 */
	private String RootName;
	/**
	 * Current target and its writer pair; set together by the file constructor and replaced
	 * together by updateFile on rollover.
	 */
	private File WriteFile;
	private FileWriter FileWriter;
	private BufferedWriter BufferedWriter;

	/**
	 * Mode 2 turns every write into a no-op that returns true. Modes 0 and 1 without a file write
	 * to standard output, and only mode 1 with a file can roll over to a new file or close.
	 */
	private int WRITE = 2;

	/**
	 * Compared against File.length() plus the character count of the pending text; passing it
	 * triggers rollover before the write.
	 */
	private static int MAX_FILE_LENGTH = 5000000;

	/**
	 * Shared instance returned by get; overwritten by each storing factory that succeeds.
	 */
	private static FileSaver FileSaver;

	/**
	 * Appended after each line; taken from the line.separator system property at creation.
	 */
	private String NewLine;

	/**
	 * Suffix for the next rollover file; starts at 1 and grows by one per rollover.
	 */
	private int FileCounter = 1;

	private FileSaver()
	{
	}

	/**
	 * Keeps the default mode 2, so write, writeLine and close on such an instance return true
	 * without producing output.
	 */
	private FileSaver(String newLine)
	{		
		NewLine = newLine;
	}
	
	/**
	 * Builds a mode-2 saver with the platform separator and makes it the shared instance; any
	 * exception is reported and null is returned.
	 */
	public static FileSaver create(String xxString)
    {
    	// the caller must pass the Copyright constant itself, not an equal copy
    	if(!(Copyright == xxString))
    	{
    		throw new IllegalArgumentException();
    	}
    	
    	try
    	{
    		String ns = System.getProperty("line.separator");
		
    		FileSaver = new FileSaver(ns);
		
    		return FileSaver;
    	}
    	catch(Exception e)
    	{
    		PelneTro.reportException(e, Copyright);
    	}
    	
    	return null;
    }

	/**
	 * Sets the mode directly; with no file, modes 0 and 1 print to standard output.
	 */
	private FileSaver(String newLine, int write)
	{
		NewLine = newLine;

		WRITE = write;
	}

	/**
	 * Wraps an already opened writer pair and forces mode 1, the only mode that rolls over and
	 * closes.
	 */
	private FileSaver(File f, FileWriter fileWriter, BufferedWriter bufferedWriter, String newLine)
	{
		RootName = f.getName();
		
		WriteFile = f;
		FileWriter = fileWriter;
		
		BufferedWriter = bufferedWriter;
		
		NewLine = newLine;
		
		WRITE = 1;
	}

	/**
	 * The range check throws inside the try, so a mode outside 0..2 is reported through
	 * reportException and the factory returns null rather than throwing.
	 */
	public static FileSaver create(int write, String xxString)
	{
		if(Copyright != xxString)
		{
			throw new IllegalArgumentException();
		}
		
		try
		{
			if(write < 0 || write > 2)
			{
				throw new IllegalArgumentException("write < 0 || write > 2: write:" + write);
			}
			
			String ns = System.getProperty("line.separator");
			
			FileSaver = new FileSaver(ns, write);
			
			return FileSaver;
		}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return null;
	}
	
    /**
     * Opens path/filename for writing, which truncates existing content, and makes a mode-1 saver
     * the shared instance; returns null when the file is not writable or opening fails.
     */
    public static FileSaver create(File path, String filename, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
    	
    	try
    	{
    		File f = new File(path, filename);
	
    		try
    		{
    			FileWriter fw = new FileWriter(f);

    			BufferedWriter bw = new BufferedWriter(fw);
    			
    			if(!(f.exists()))
    			{
    				f.createNewFile();
    			}

    			if(!(f.canWrite()))
    			{
    				return null;
    			}
    			
    			String ns = System.getProperty("line.separator");
    			
    			FileSaver = new FileSaver(f, fw, bw, ns);
    			
    			return FileSaver;
    		}
    		catch(IOException ioe)
    		{
    			PelneTro.reportException(ioe, Copyright);
    		}
    	}
    	catch(Exception e)
    	{
    		PelneTro.reportException(e, Copyright);
    	}
    	
    	return null;
    }
	
    /**
     * Same as the path-and-name factory but takes the File directly and does not replace the
     * shared instance; a null file posts a message and returns null.
     */
    public static FileSaver create(File f, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
    	
    	try
    	{
    		if(f == null)
    		{
    			PelneTro.updateErrorMessages(PelneTro.TheText.fileNameEmpty("©  J Doe 2012-2014"), Copyright);
    			return null;
    		}
	
    		try
    		{
    			FileWriter fw = new FileWriter(f);

    			BufferedWriter bw = new BufferedWriter(fw);
    			
    			if(!(f.exists()))
    			{
    				f.createNewFile();
    			}

    			if(!(f.canWrite()))
    			{
    				return null;
    			}
    			
    			String ns = System.getProperty("line.separator");
    			
    			FileSaver fs = new FileSaver(f, fw, bw, ns);
    			
    			return fs;
    		}
    		catch(IOException ioe)
    		{
    			PelneTro.reportException(ioe, Copyright);
    		}
    	}
    	catch(Exception e)
    	{
    		PelneTro.reportException(e, Copyright);
    	}
    	
    	return null;
    }
	
    /**
     * Changes after each rollover; null for instances built without a file.
     */
    public File getFile(String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
    	
    	return WriteFile;
    }
    
    /**
     * Returns the text after the last dot: "photo.PNG" gives "PNG", "photo." gives "", and "notes"
     * or ".hidden" give null because a dot at index 0 counts as none; a null name is reported and
     * gives "".
     */
    public static String getExtension(String filename, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
    	
    	try
    	{
    		int i = filename.lastIndexOf(".");
		
    		if(i <= 0)
    		{
    			return null;
    		}
		
    		return filename.substring(i + 1);
    	}
    	catch(Exception e)
    	{
    		PelneTro.reportException(e, Copyright);
    	}
    	
    	return "";
    }
    
    /**
     * Creates the file if needed, then replaces its content with output plus the platform
     * separator. Returns a formatted creation-error message when the file still does not exist,
     * FileSaveSuccess after writing, and FileSaveFailure for a read-only file or any exception, so
     * callers test for FileSaveSuccess only.
     */
    public static String writeFile(File f, String output, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
    	
    	try
    	{
			if(!(f.exists()))
			{
				f.createNewFile();
			}
		
			if(!(f.exists()))
			{
				return MessageFormat.format(PelneTro.TheText.fileFCreationError("©  J Doe 2012-2014"), f.getName());
			}
			
			if(f.canWrite())
			{
				FileWriter fw = new FileWriter(f);
		
				BufferedWriter bw = new BufferedWriter(fw);
				
				String ns = System.getProperty("line.separator");
				
				try
				{
				bw.write(output.toString());
				bw.write(ns);
		
				bw.flush();
	
				fw.flush();         
	
		        fw.close();
	
		        bw.close();
				}
				finally
				{
					bw.close();
				}
		        
		        return FileSaver.FileSaveSuccess;
		
			}
    	}
    	catch(IOException ioe)
    	{
    		PelneTro.reportException(ioe, Copyright);
    	}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return FileSaver.FileSaveFailure;
    }
    
    /**
     * For "chart" with no extension, the first attempt finds no writer and the second writes
     * chart.png.
     */
    public static String writeImageToFile(File f, BufferedImage image, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
    	
		try
		{
			String result = writeImageToFileWithExtension(f, image, Copyright);
			
			if(FileSaveSuccess.equals(result))
			{
				return FileSaveSuccess;
			}
			
			result = writeImageToFileAddExtension(f, image, Copyright);
			
			if(FileSaveSuccess.equals(result))
			{
				return FileSaveSuccess;
			}
		}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return FileSaveFailure;
    }
    
    /**
     * Writes with the first ImageIO format name that equals the extension ignoring case and for
     * which ImageIO.write returns true; a false result moves on to the next matching name. No
     * extension, no matching name or an existing read-only file ends in FileSaveFailure.
     */
    public static String writeImageToFileWithExtension(File f, BufferedImage image, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
    	
		try
		{
			String name = f.getName();
			
			String ext = getExtension(name, Copyright);
		
		String[] formatNames = ImageIO.getWriterFormatNames();
		
		// With no registered writers nothing can be saved.
		if(formatNames.length == 0)
		{
			return FileSaveFailure;
		}
		
		int n = 0;
		
		for(n = 0; n < formatNames.length; n++)
		{
			if(formatNames[n].equalsIgnoreCase(ext))
			{
				if(f.exists())
				{
					if(f.canWrite())
					{
						if(!(ImageIO.write(image, formatNames[n], f)))
						{
							continue;
						}
		        		
						return FileSaveSuccess;
					}
				}
				else
				{
					if(!(f.exists()))
					{
						// Creates an empty file first so canWrite can be checked on it.
						f.createNewFile();
					}
					else
					{
						continue;
					}
					
					if(f.canWrite())
					{
						if(!(ImageIO.write(image, formatNames[n], f)))
						{
							continue;
						}
		        		
						return FileSaveSuccess;
					}
		
				}
			
			}
		}
			
		MessageFormat.format(PelneTro.TheText.fileFCreationError("©  J Doe 2012-2014"), f.getName());
    	}
    	catch(IOException ioe)
    	{
    		PelneTro.reportException(ioe, Copyright);
    	}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
    	
    	return FileSaveFailure;
    }
    
    /**
     * Stops at the first success; each attempt appends the extension to the full current name, so
     * "scan.tif" is tried as scan.tif.png, scan.tif.bmp and scan.tif.jpg.
     */
    public static String writeImageToFileAddExtension(File f, BufferedImage image, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
    	
		String result = null;
		
		try
		{
			result = writeImageToFileExtensionToAdd(f, FileSaver.PNG, image, Copyright);
			
			if(result.equals(FileSaveSuccess))
			{
				return FileSaveSuccess;
			}
			
			result = writeImageToFileExtensionToAdd(f, FileSaver.BMP, image, Copyright);
			
			if(result.equals(FileSaveSuccess))
			{
				return FileSaveSuccess;
			}
			
			result = writeImageToFileExtensionToAdd(f, FileSaver.JPG, image, Copyright);
			
			if(result.equals(FileSaveSuccess))
			{
				return FileSaveSuccess;
			}
		}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return FileSaveFailure;
    }
    
    /**
     * Writes only when no entry in the parent directory has the new name and the file does not
     * exist, so existing files are not overwritten here; a File without a parent fails at once.
     */
    public static String writeImageToFileExtensionToAdd(File f, String ext, BufferedImage image, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
		
		try
		{
			String name = f.getName();
			File parent = f.getParentFile();
		
			if(parent == null)
			{
				return FileSaveFailure;
			}

			name = name + "." + ext;

		boolean match = false;
		
		// File.list returns null when the parent is not a directory or cannot be read; that throws
		// inside the try and ends as FileSaveFailure.
		String[] fileNamesList = parent.list();

		for(int fnl = 0; fnl < fileNamesList.length; fnl++)
		{
			if(fileNamesList[fnl].equals(name))
			{
				match = true;
				break;
			}
		}
		
		if(!(match))
		{
			File newFile = new File(parent, name);
			
			if(!(newFile.exists()))
			{
				return writeImageToFileWithExtension(newFile, image, Copyright);
			}
		}

		}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return FileSaveFailure;
    }
    
    /**
     * Tries the working directory, then each path in array order, and returns the first File that
     * writeFile fills successfully; null when every location fails.
     */
    public static File writeStringToFile(String[] fileSavePaths, String filename, String output, String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
		
		try
		{
		File localDir = new File(".");

		if(localDir != null && localDir.exists() && localDir.canWrite())
		{
			File writeFile = new File(localDir, filename);
			
			String result = writeFile(writeFile, output, Copyright);
			
			if(FileSaveSuccess.equals(result))
			{
				return writeFile;
			}
		}
		
		for(int p = 0; p < fileSavePaths.length; p++)
		{
			localDir = new File(fileSavePaths[p]);

			if(localDir != null && localDir.exists() && localDir.canWrite())
			{
				File writeFile = new File(localDir, filename);
				
				String result = writeFile(writeFile, output, Copyright);
				
				if(FileSaveSuccess.equals(result))
				{
					return writeFile;
				}
			}
		}
		}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return null;
    }
	
    /**
     * Closes the current file and opens the next numbered one in the same directory; only mode 1
     * rolls over.
     */
    private void createExtensionFile()
    {
    	if(WRITE != 1)
    	{
    		return;
    	}
    	
    	String path = WriteFile.getParent();
	
    	String name = WriteFile.getName();
		
    	// Must run before updateFile replaces the writer fields, or the old file would stay open
    	// and the new one would be closed.
    	close();
    	
    	int dot = name.lastIndexOf(".");

    	// A name without a dot gets no extension suffix.
    	String ext = dot < 0 ? "" : name.substring(dot);

		// With a first file log.txt this yields log.txt_1.txt, then log.txt_2.txt, since RootName
		// keeps the first full name while ext comes from the current name.
		String newName = RootName + "_" + FileCounter + ext;
		
		updateFile(path, newName);

		FileCounter++;
    }

    private void updateFile(String path, String fileName)
    {
    	if(WRITE != 1)
    	{
    		return;
    	}
		
		WriteFile = new File(path, fileName);

	try
	{
		// Opening the FileWriter creates or truncates the file, so WriteFile.length() starts near
		// zero for the next size check.
		FileWriter = new FileWriter(WriteFile);
		BufferedWriter = new BufferedWriter(FileWriter);
		
		if(!(WriteFile.exists()))
		{
			WriteFile.createNewFile();
		}
	}
	catch(IOException ioe)
	{
		PelneTro.reportException(ioe, Copyright);
	}
	catch(Exception e)
	{
		PelneTro.reportException(e, Copyright);
	}
    }
    
    /**
     * Returns the instance most recently stored by a factory; null until one succeeds.
     */
    public static FileSaver get(String xxString)
    {
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
		
		return FileSaver;
    }

	/**
	 * In mode 2 does nothing. With a file it rolls over when needed, writes the line and
	 * separator, and flushes both writers so File.length() counts these bytes on the next check.
	 * Without a file it prints the line. Returns false only after a reported exception.
	 */
	public boolean writeLine(String line, String xxString) throws IOException
	{
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
	try
	{
		if(WRITE == 2)
		{
			return true;
		}
		if(WriteFile != null)
		{
			long l = WriteFile.length();
			
			l += line.length();

			// A 4,999,990-byte file and a 20-character line give 5,000,010, over the limit, so
			// this line starts the next file; the separator is not counted.
			if(l > MAX_FILE_LENGTH)
			{
				createExtensionFile();
			}

			BufferedWriter.write(line.toString());
			BufferedWriter.write(NewLine);

			BufferedWriter.flush();
			FileWriter.flush();
			
			return true;
		}
		else
		{
			System.out.println(line);
			return true;
		}
	}
	catch(Exception e)
	{
		PelneTro.reportException(e, Copyright);
	}
	
	return false;
	}
	
	/**
	 * Writes text and a separator with no mode-2 shortcut and no size check; returns false when
	 * there is no file.
	 */
	public boolean writeTextToFile(String text) throws IOException
	{
	try
	{
		if(WriteFile == null)
		{
			return false;
		}
		
			BufferedWriter.write(text.toString());
			BufferedWriter.write(NewLine);
			
			BufferedWriter.flush();
			FileWriter.flush();

			return true;
	}
	catch(Exception e)
	{
		PelneTro.reportException(e, Copyright);
	}
	
	return false;
	}

	/**
	 * Writes each element with write(String), adding no separators, and stops at the first false;
	 * an empty array returns true.
	 */
	public boolean write(String[] array) throws IOException
	{
		for(String s : array)
		{
			if(!(write(s)))
			{
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Writes only the separator, with the same mode, rollover and console rules as
	 * writeLine(String, String).
	 */
	public boolean writeLine() throws IOException
	{
	try
	{
		if(WRITE == 2)
		{
			return true;
		}
		
		if(WriteFile != null)
		{
			long l = WriteFile.length();
			
			if(l + NewLine.length() > MAX_FILE_LENGTH)
			{
				createExtensionFile();
			}

			BufferedWriter.write(NewLine);
			BufferedWriter.flush();
			FileWriter.flush();

			return true;
		}
		else
		{
			System.out.println();
			return true;
		}
	}
	catch(Exception e)
	{
		PelneTro.reportException(e, Copyright);
	}
	
	return false;
	}

	/**
	 * Like writeLine(String, String) but adds no separator and uses print instead of println when
	 * there is no file.
	 */
	public boolean write(String text) throws IOException
	{
	try
	{
		if(WRITE == 2)
		{
			return true;
		}
		
		if(WriteFile != null)
		{
			long l = WriteFile.length();
			
			l += text.length();
			
			if(l > MAX_FILE_LENGTH)
			{
				createExtensionFile();
			}
			
			BufferedWriter.write(text.toString());
			BufferedWriter.flush();
			FileWriter.flush();
			
			return true;
		}
		else
		{
			System.out.print(text);
			return true;
		}
	}
	catch(Exception e)
	{
		PelneTro.reportException(e, Copyright);
	}
	
	return false;
	}

	/**
	 * In mode 1 flushes and closes both writers and returns true, or returns false when there is
	 * no file; other modes have nothing to close and return true.
	 */
	public boolean close()
	{
	try
	{
		if(WRITE != 1)
		{
			return true;
		}
		
		if(WriteFile == null)
		{
			return false;
		}

		try
		{
			BufferedWriter.flush();
			FileWriter.flush();

			BufferedWriter.close();
			FileWriter.close();

			return true;
		}
		catch(IOException ioe)
		{
			PelneTro.reportException(ioe, Copyright);
		}
		
		return false;
	}
	catch(Exception e)
	{
		PelneTro.reportException(e, Copyright);
	}
	
	return false;
	}
}
