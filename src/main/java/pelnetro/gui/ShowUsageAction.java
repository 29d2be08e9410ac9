/*
 * Swing action, labelled with localised text, that has PelneTro show usage information when fired.
 * Failures while constructing it or during the call are handed to PelneTro.reportException.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ShowUsageAction extends AbstractAction {
  static final String Copyright = "\u00a9  J Doe";

  private PelneTro ThePelneTro;

  private ShowUsageAction(PelneTro gui) {
    super(PelneTro.TheText.showUsage("\u00a9  J Doe 2012-2014"));
    ThePelneTro = gui;
  }

  /**
   * Gives back null if construction throws, so check the result before use.
   */
  public static ShowUsageAction create(PelneTro gui, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    try {
      return new ShowUsageAction(gui);
    }
    catch (Exception e) {
      PelneTro.reportException(e, Copyright);
      return null;
    }
  }

  @Override
  public void actionPerformed(ActionEvent ae) {
    try {
      ThePelneTro.showUsage(Copyright);
    }
    catch (Exception e) {
      PelneTro.reportException(e, Copyright);
    }
  }
}
