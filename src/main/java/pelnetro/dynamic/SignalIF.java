/*
 * Declares what a plotted signal supplies: a name and colour, an amplitude, x and y offsets, and
 * the buffer and update calls through which a value for a row is computed and drawn into a
 * Graphics2D. Several methods take a token string alongside their data.
 */
package pelnetro.dynamic;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Package-private, so only types in pelnetro.dynamic can implement or use it.
 */
interface SignalIF
{
	static final String Copyright =  "\u00a9  J Doe" ;

	/**
	 * Interface fields are implicitly public, static and final, so Step is one constant shared by
	 * every implementation.
	 */
	static final int Step =  1;

	public String getName() ;

	public void setAmplitude(	float amplitude,
                                    String token ) ;

	public int getXShift( String token ) ;

	public void setXShift(	int xShift,
                                  String token ) ;

	public void setYShift(	int yShift,
                                  String token ) ;

	public int getYShift(	String token ) ;

	public Color getRGBA() ;

	public void initNBuffers() ;

	public Data insertIntoArray(	Data d,
                                          	String token ) ;

	public float update(	int yRow,
                            	String token ) ;

	public int updateXIntBuffers(	float xPixel,
                                    	float y,
                                    	Graphics2D gr,
                                    	int xPixelRight,
                                    	boolean boundedAxis,
                                    	int yOfOrigin ) ;

	public void updateBuffers(	float t,
                                   	float y,
                                   	Graphics2D gr,
                                   	int yRow,
                                   	boolean yAxisSignal,
                                   	boolean boundedAxis,
                                   	int xRight ) ;

	public boolean startNewBuffer() ;

	public void incDisplayPointsWritePointer() ;

	public void restart() ;
}
