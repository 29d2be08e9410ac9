package pelnetro.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Vector;

import javax.swing.JTextPane;

import pelnetro.gui.PelneTro;

/**
 * Static helpers for finding and reading text files; the readers return null when the file cannot
 * be read.
 */
public class FileOpener {
	public final static String Copyright = "©  J Doe";
	/**
	 * Read contents of file and return a Vector<String>
	 * 
	 * Uses BufferedReader and then .readLine() multiple times. Adds each
	 * trimmed line to the vector.
	 * 
	 * @throws IOException a reading error
	 */
	private static Vector<String> readFile(File f, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}

		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		try {
			if (f.canRead()) {
				fileReader = new FileReader(f);
				bufferedReader = new BufferedReader(fileReader);

				Vector<String> lines = new Vector<String>();
				String line = null;
				// Checks for an EOF
				while ((line = bufferedReader.readLine()) != null) {
					line = line.trim();
					lines.add(line);
				}

				fileReader.close();
				bufferedReader.close();
				return lines;
			}
		} catch (IOException ioe) {
			PelneTro.reportException(ioe, Copyright);
		}

		// Reached only after a reported IOException or an unreadable file; an exception from close
		// still propagates.
		if (fileReader != null) {
			fileReader.close();
		}
		if (bufferedReader != null) {
			bufferedReader.close();
		}
		return null;
	}

	/**
	 * Read contents of file and return them as a String.
	 * 
	 * Uses BufferedReader and then .read(charBuffer, 0, bufferLength) multiple
	 * times. Returns null if the file cannot be read.
	 * 
	 * @throws IOException a reading error
	 */
	public static String readFileUsingBufferedFileReader(File f, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}

		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		try {
			if (f.canRead()) {
				// FileReader decodes with the platform default charset.
				fileReader = new FileReader(f);
				bufferedReader = new BufferedReader(fileReader);
				int charsRead = 0;
				// Reads up to 1000 chars per pass: a 2500-char file takes reads of 1000, 1000 and
				// 500 before read returns -1 at end of stream.
				int bufferLength = 1000;
				char[] charBuffer = new char[bufferLength];
				StringBuffer sb = new StringBuffer();

				while ((charsRead = bufferedReader.read(charBuffer, 0, bufferLength)) > 0) {
					String chunk = String.valueOf(charBuffer, 0, charsRead);
					sb.append(chunk);
				}
				fileReader.close();
				bufferedReader.close();
				return sb.toString();
			}
		} catch (IOException ioe) {
			PelneTro.reportException(ioe, Copyright);
		}
		if (fileReader != null) {
			fileReader.close();
		}
		if (bufferedReader != null) {
			bufferedReader.close();
		}
		return null;
	}

	/**
	 * get file by name, or null if it does not exist or cannot be read
	 * 
	 * @throws IOException a reading error
	 */
	static File getFile(String fileName, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}

		// get file
		File f = new File(fileName);
		return getFile(f, Copyright);
	}

	/**
	 * get file by path and name, or null if it does not exist or cannot be read
	 * 
	 * @throws IOException a reading error
	 */
	static File getFile(String path, String fileName, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}

		// get file
		File f = new File(path, fileName);
		return getFile(f, Copyright);
	}

	/**
	 * get file from this reference
	 * 
	 * @throws IOException
	 */
	static File getFile(File f, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}

		// Returns null instead of throwing for a missing or unreadable file; a readable directory
		// is returned as is.
		if ((f.exists() == false) || (f.canRead() == false)) {
			return null;
		} else {
			return f;
		}
	}

	/**
	 * Read contents of file into a JTextPane.
	 * 
	 * Uses .read(charBuffer, charsRead, bufferLength - charsRead) multiple times.
	 * 
	 * If there is no more data because the end of the stream has been reached, the
	 * value -1 is returned. The first chunk read into the buffer goes into the text
	 * pane ahead of the rest of the file.
	 * 
	 * @throws IOException a reading error
	 */
	public static JTextPane readFileUsingTextPane(File f, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}

		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		try {
			if (f.canRead()) {
				fileReader = new FileReader(f);

				// number of characters read
				int charsRead = 0;
				// Size of the buffer to read into.
				int bufferLength = 1000;
				// Array to hold the input.
				char[] charBuffer = new char[bufferLength];
				// Read the contents of the file into the buffer.
				JTextPane tp = new JTextPane();
				// Keep track of what was read, by putting it in the charRead variable. Remember: -1 means end of file/stream. Any other number is the number of characters read. When it reaches the end of the file, it quits.
				while ((charsRead = fileReader.read(charBuffer, charsRead, (bufferLength - charsRead))) > 0) {
					// This code only reads the file if characters are read from the fileReader. The
					// chunk already in the buffer is put back in front of the rest.
					StringWriter text = new StringWriter();
					text.write(charBuffer, 0, charsRead);
					fileReader.transferTo(text);
					tp.read(new StringReader(text.toString()), f);
					// tp.read has consumed the reader to its end, so the next read returns -1.
					// Resetting keeps the buffer offset at zero.
					charsRead = 0;
				}
				fileReader.close();
				if (bufferedReader != null) {
					bufferedReader.close();
				}
				return tp;
			}
		} catch (IOException ioe) {
			PelneTro.reportException(ioe, Copyright);
		}
		if (fileReader != null) {
			fileReader.close();
		}
		if (bufferedReader != null) {
			bufferedReader.close();
		}
		return null;
	}

	/**
	 * Counts the lines of the file; nothing is printed.
	 * 
	 * @throws IOException a reading error
	 */
	private static void printLines(String path, String fileName, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		File f = new File(path, fileName);
		printLines(f, Copyright);
	}

	/**
	 * Counts the lines of the file; nothing is printed.
	 * 
	 * @throws IOException a reading error
	 */
	private static void printLines(File f, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}

		int lineCount = 0;// 1-based counting
		// The reader opens before the exists check, so a missing file surfaces as
		// FileNotFoundException and is reported below.
		try (FileReader fileReader = new FileReader(f);
				BufferedReader bufferedReader = new BufferedReader(fileReader)) {
			if ((f.exists() == false) || (f.canRead() == false)) {
				return;
			} else {
				String line = null;
				while ((line = bufferedReader.readLine()) != null) {
					lineCount++;
				}
			}
		} catch (IOException ioe) {
			PelneTro.reportException(ioe, Copyright);
		}
	}

	/**
	 * Splits the first line of the file on commas; nothing is printed.
	 * 
	 * @throws IOException a reading error  
	 */
	private static void printFirstLine(File path, String fileName, String copyright) throws IOException {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		File f = new File(path, fileName);
		// A missing file throws FileNotFoundException here, before the exists check, and it is
		// reported below.
		try (FileReader fileReader = new FileReader(f);
				BufferedReader bufferedReader = new BufferedReader(fileReader)) {
			if ((f.exists() == false) || (f.canRead() == false)) {
				return;
			} else {
				String line = bufferedReader.readLine();
				String[] array = line.split(",");
				int n = array.length;
				for (int i = 0; i < n; i++) {
				}
			}
		} catch (IOException ioe) {
			PelneTro.reportException(ioe, Copyright);
		}
	}

}
