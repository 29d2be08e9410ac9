/*
 * Forwards each change of a spinner's value to a viewer as a vertical shift, tagged with the
 * spinner and the index it was created with. Integer values pass through unchanged, and value
 * types other than Integer and Double are ignored.
 */
package pelnetro.gui;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class VerticalSpinnerChangeListener implements ChangeListener {
	final static String Copyright = "©  J Doe";

	private JSpinner 	TheSpinner;
	private int 		TheIndex;
	private ViewerIF 	TheViewer;
	
	private VerticalSpinnerChangeListener(ViewerIF viewer, JSpinner spinner, int index) {
		TheViewer = viewer;
		TheSpinner = spinner;
		TheIndex = index;		
	}
	static VerticalSpinnerChangeListener create(ViewerIF viewer, JSpinner spinner, int index, final String copyright){
		if (Copyright != copyright)
			throw new IllegalArgumentException();
		
		return new VerticalSpinnerChangeListener(viewer, spinner, index);
	}

	public void stateChanged(ChangeEvent ce) {

		Object value = TheSpinner.getValue();

		if (value instanceof Integer) {
			int intValue = ((Integer) TheSpinner.getValue()).intValue();

			TheViewer.setVerticalShift(intValue, TheSpinner, TheIndex, Copyright);
		} else if (value instanceof Double) {
			// The int cast truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
			double doubleValue = ((Double) TheSpinner.getValue()).doubleValue();

			if (TheViewer != null)
				TheViewer.setVerticalShift((int) doubleValue, TheSpinner, TheIndex, Copyright);
		}
	}

}
