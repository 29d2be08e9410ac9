/*
 * Declares a shift-tab callback in two overloads, one for each listener type passed in.
 */
package pelnetro.gui;

public interface TabIF {
  static final String Copyright = "\u00a9  J Doe";

  public void shiftTabPressed(PelneTroKL gui, String copyright);
  public void shiftTabPressed(PelneTroListener gui, String copyright);
}
