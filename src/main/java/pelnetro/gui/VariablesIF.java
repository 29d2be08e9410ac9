/*
 * Callbacks for a VariablesPanel's owner: one attaches the panel as its viewer, and one is called
 * by the panel's close button.
 */
package pelnetro.gui;

public interface VariablesIF {
	public final static String Copyright = "©  J Doe";

	public void setVariablesViewer(VariablesPanel variablesPanel, final String copyright);

	public void closeVariablesView(VariablesPanel variablesPanel, final String copyright);
}
