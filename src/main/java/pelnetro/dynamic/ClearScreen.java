package pelnetro.dynamic;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action for a clear screen button.
 * <p>
 *
 */
public final class ClearScreen
    extends AbstractAction {

  /**
   * Source.
   *
   */
  public static final String Copyright = "©  J Doe";
  /**
    * Reference to the main gui, DynamicViewer, to which this object refers.
    */
  private DynamicViewer TheDynamicViewer;

  private ClearScreen(final DynamicViewer gui) {
    super(DynamicViewer.TheText.clearScreen("©  J Doe 2014"));
    this.TheDynamicViewer = gui;
  }

  /**
   * Create a new instance of ClearScreen.
   *
   * @param gui reference to the main gui, DynamicViewer.
   * @param cout Identify the source.
   * @return Return a new instance of ClearScreen.
   */
  public static ClearScreen create(final DynamicViewer gui,
      final String cout) {
    // Reference comparison, so a caller must pass this constant or the identical literal.
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return new ClearScreen(gui);
  }


/**
   * Clear the screen when the clear screen menu item is selected.
   */
  private void clearScreenButtonPressed() {
    TheDynamicViewer.clearScreenButtonPressed(Copyright);
  } // clearScreenButtonPressed


  /**
   * Clear the screen when the clear screen menu item is selected.
   *
   * @param ae Object of the class ActionEvent.
   */
  public void actionPerformed(final ActionEvent ae) {
    clearScreenButtonPressed();
  } // actionPerformed

}
