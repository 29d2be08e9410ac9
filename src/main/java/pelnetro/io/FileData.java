package pelnetro.io;

import pelnetro.gui.PelneTro;

public final class FileData {
	public final static String Copyright = "©  J Doe"; // is constant
	static final String FileName = "File-Name";
	static final String FileLength = "File-Length";

	private String TheFileName;
	private String ThePath;
	/**
	 * The length is stored as the caller supplied it; nothing here reads the file.
	 */
	private long TheLength;

	private FileData(String fileName, String path, long length) {
		this.TheFileName = fileName;
		this.ThePath = path;
		this.TheLength = length;
		return;
	}

	/**
	 * This method returns a new instance, or null if it cannot be created.
	 * 
	 * @return FileData creates a new instance
	 */
	public static FileData create(String fileName, String path, long length, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}

		try {
			return new FileData(fileName, path, length);
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
			return null;
		}
	}

	public String getFileName( String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		return TheFileName;
	}
	
	public String getPath( String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		return ThePath;
	}
	
	public long getLength( String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		return TheLength;
	}

} // end of FileData class
