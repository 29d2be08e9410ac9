/*
 * Swing action with a localised label that asks PelneTro to show the examples when triggered.
 * Exceptions from building the action or from the call are reported through
 * PelneTro.reportException rather than propagated.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ShowExamplesAction extends AbstractAction {
  static final String Copyright = "\u00a9  J Doe";

  private PelneTro ThePelneTro;

  private ShowExamplesAction(PelneTro gui) {
    super(PelneTro.TheText.showExamples("\u00a9  J Doe 2012-2014"));
    ThePelneTro = gui;
  }

  /**
   * A failed construction yields null, which callers need to check for.
   */
  public static ShowExamplesAction create(PelneTro gui, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    try {
      return new ShowExamplesAction(gui);
    }
    catch (Exception e) {
      PelneTro.reportException(e, Copyright);
      return null;
    }
  }

  @Override
  public void actionPerformed(ActionEvent ae) {
    try {
      ThePelneTro.showExamples(Copyright);
    }
    catch (Exception e) {
      PelneTro.reportException(e, Copyright);
    }
  }
}
