/*
 * Callback contract for colour choosing: an implementer gets one numbered, named colour, or one or
 * several selections passed as object arrays.
 */
package pelnetro.gui;

import java.awt.Color;

public interface ColourChooserIF {
	static final String Copyright = "©  J Doe";
	public void setColour(int nr, String name, Color c, String copyright);
	public void colourSelected(Object[] payload, String copyright);
	public void coloursSelected(Object[] payload, Object[] initial, String copyright);
}
