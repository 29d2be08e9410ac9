/*
 * Callback contract for reporting how a file save ended: the length on success, a reason on
 * failure.
 */
package pelnetro.io;

public interface FileIF {
	public final static String Copyright = "©  J Doe";
	
	public void fileSaveSuccess(String fileName, String path, long length, String copyright);
	

	public void fileSaveFailure(String fileName, String path, String reason, String copyright);
	
	
} // end of FileIF interface
