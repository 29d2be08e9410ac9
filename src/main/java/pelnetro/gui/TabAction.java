/*
 * Swing action labelled with the localised tabs text that, when fired, asks PelneTro to show the
 * tab described by its TabMenu. Exceptions during construction or during the call go to
 * PelneTro.reportException.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TabAction extends AbstractAction {
  static final String Copyright = "\u00a9  J Doe";

  private PelneTro ThePelneTro;
  private TabMenu TheTabMenu;

  private TabAction(TabMenu tabMenu, PelneTro gui) {
    super(PelneTro.TheText.tabs("\u00a9  J Doe 2012-2014"));
    ThePelneTro = gui;
    TheTabMenu = tabMenu;
  }

  /**
   * Returns null when construction throws; callers must check for it.
   */
  public static TabAction create(TabMenu tabMenu, PelneTro gui, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    try {
      return new TabAction(tabMenu, gui);
    }
    catch (Exception e) {
      PelneTro.reportException(e, Copyright);
      return null;
    }
  }

  @Override
  public void actionPerformed(ActionEvent ae) {
    try {
      ThePelneTro.showTab(TheTabMenu, Copyright);
    }
    catch (Exception e) {
      PelneTro.reportException(e, Copyright);
    }
  }
}
