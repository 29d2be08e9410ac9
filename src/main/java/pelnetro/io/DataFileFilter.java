package pelnetro.io;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import pelnetro.gui.PelneTro;

/**
 * File-chooser filter matching one extension in any case, or every file when built with the
 * All_Files constant.
 */
public final class DataFileFilter extends FileFilter {
	public final static String Copyright = "©  J Doe";
	public final static String All_Files = ".";
	private PelneTro ThePelneTro;
	

	private String Description ;
	private String Extension;
	
	private DataFileFilter(String extension, String desc) {
		Extension = extension;
		Description = desc;
	}

	public static DataFileFilter create(String extension, String desc, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		try {
			if ((extension == null) || (desc == null)) {
				return null;
			} else {
				return new DataFileFilter(extension, desc);
			}
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
			return null;
		}
	}

	
	@Override
	public boolean accept(File f) {
		try {
			// Directories always pass so the chooser can still navigate into them.
			if (f.isDirectory()) {
				return true;
			} else if (f.canRead() == false) {
				return false;
			} else if (f.isFile() == false) {
				return false;
			} else {
				String fileName = f.getName();
				
				return validateFileName(fileName);
				
			}
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
			return false;
		}
	}
	
	private boolean validateCSVFileName(String fileName) {
		// assumes names of the form "*.csv" where the fileName starts with * and has an extension 
		// CSV or csv
		int i = fileName.lastIndexOf(".");
		if (i <= 0) {
			return false;
		} else {
			String ext = fileName.substring(i + 1);
			if ("CSV".equalsIgnoreCase(ext)) {
				return true;
			} else {
				return false;
			}
		}
	} 
		
	private boolean validateFileName(String fileName) {
		// Reference comparison: only the All_Files constant, or an equal literal, matches
		// everything.
		if (Extension == All_Files) {
			return true;
		}
		// assumes names of the form "*.ext" where the fileName starts with * and has the
		// filter's extension in any case
		int i = fileName.lastIndexOf(".");
		// Names with no dot or only a leading dot, such as ".csv", are rejected. "data.CSV" yields
		// the extension "CSV".
		if (i <= 0) {
			return false;
		} else {
			String ext = fileName.substring(i + 1);
			if (Extension.equalsIgnoreCase(ext)) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	
	@Override
	public String getDescription() {
		return Description;
	}

	
} // end of DataFileFilter class
