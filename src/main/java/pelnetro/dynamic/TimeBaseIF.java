/*
 * Declares a single query for a time base's drawing colour, returned as a java.awt.Color.
 */
package pelnetro.dynamic;

import java.awt.Color;

public interface TimeBaseIF
{
	public Color getRGBA() ;
}
