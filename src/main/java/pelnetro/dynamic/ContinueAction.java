package pelnetro.dynamic;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action for the Continue button.
 * <p>
 *
 */
class ContinueAction
    extends AbstractAction {

  /**
   * Source.
   *
   */
  static final String Copyright = "©  J Doe";
  /**
    * Reference to the main gui, DynamicViewer, to which this object refers.
    */
  private DynamicViewer TheDynamicViewer;

  /**
   * Sole constructor requiring a reference to the main gui.
   *
   * @param gui reference to the main gui, DynamicViewer.
   */
  private ContinueAction(final DynamicViewer gui) {
    super(DynamicViewer.TheText.continueToRun("©  J Doe 2014"));
    this.TheDynamicViewer = gui;
  }

  /**
   * Create a new instance of the continue action for a button.
   *
   * @param gui reference to the main gui, DynamicViewer.
   * @param cout Identify the source.
   * @return Return a new instance of ContinueAction.
   */
  public static ContinueAction create(final DynamicViewer gui,
      final String cout) {
    // Reference comparison, so a caller must pass this constant or the identical literal.
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return new ContinueAction(gui);
  }


  /**
   * Notify the main gui that the continue button was pressed.
   */
  private void continueButtonPressed() {
    TheDynamicViewer.continueButtonPressed(Copyright);
  }


  /**
   * Continue to run when the action is performed.
   *
   * @param ae Object of the class ActionEvent.
   */
  public void actionPerformed(final ActionEvent ae) {
    // Delegates on every event; the event itself is not read.
    continueButtonPressed();
  } // actionPerformed

}
