/*
 * Declares the one callback through which widgets recolour themselves from a ColourScheme.
 */
package pelnetro.gui;

public interface ColourSchemeIF {

    public static final String Copyright = "\u00a9  J Doe";

    /**
     * recolourWidgets
     *
     * @param copyright - Copyright string.
     */
    public void recolourWidgets(ColourScheme colourScheme, String copyright);
}
