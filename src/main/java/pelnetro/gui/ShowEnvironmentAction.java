/*
 * Swing action, labelled with localised text, that asks the owning PelneTro to show the system
 * environment when fired. Any exception from construction or from that call goes to
 * PelneTro.reportException instead of being thrown.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ShowEnvironmentAction extends AbstractAction {
  static final String Copyright = "\u00a9  J Doe";

  private PelneTro ThePelneTro;

  private ShowEnvironmentAction(PelneTro gui) {
    super(PelneTro.TheText.showEnvironment("\u00a9  J Doe 2012-2014"));
    ThePelneTro = gui;
  }

  /**
   * Returns null when construction fails, so callers must check the result before using it.
   */
  public static ShowEnvironmentAction create(PelneTro gui, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    try {
      return new ShowEnvironmentAction(gui);
    }
    catch (Exception e) {
      PelneTro.reportException(e, Copyright);
      return null;
    }
  }

  @Override
  public void actionPerformed(ActionEvent ae) {
    try {
      ThePelneTro.showSystemEnvironment(Copyright);
    }
    catch (Exception e) {
      PelneTro.reportException(e, Copyright);
    }
  }
}
