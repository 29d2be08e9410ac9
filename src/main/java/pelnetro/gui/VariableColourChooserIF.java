/*
 * Callback that receives the colour names and colours chosen for background and text variables,
 * with a maximum index and a title.
 */
package pelnetro.gui;

public interface VariableColourChooserIF {
	public final static String Copyright = "©  J Doe";
	
	public void coloursSelectedForBackgroundAndTextVariables(final Object[] colorNameArray, final Object[] colourArray, final int MaxIndex, final String Title, final String copyright);
	
}
