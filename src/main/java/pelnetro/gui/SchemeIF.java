/*
 * Declares one callback that recolours widgets from a given Scheme.
 */
package pelnetro.gui;

public interface SchemeIF {
    
    static final String Copyright = "\u00a9  J Doe";
    
    public void recolourWidgets(Scheme scheme, String copyright);
}
