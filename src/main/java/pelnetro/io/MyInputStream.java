/*
 * InputStream that supplies no data: every read() call returns -1, the end-of-stream value, so any
 * reader sees an empty stream.
 */
package pelnetro.io;

import java.io.IOException;
import java.io.InputStream;

import pelnetro.gui.PelneTro;

public final class MyInputStream extends InputStream
{
	public static final String Copyright = "©  J Doe";
	
	private MyInputStream()
	{
	}

	public static MyInputStream create()
	{
		return new MyInputStream();
	}
	
	@Override
	public int read() throws IOException
	{
	try
	{
		byte[] b = new byte[1];
		
		return -1;
	}
	catch(Exception e)
	{
		PelneTro.reportException(e, Copyright);
	}
	
	return 0;
	}
}
