package pelnetro.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the viewer, which stores the diagram to a file.
 */
class ChartViewer$9 implements ActionListener {
	public void actionPerformed(ActionEvent ae) {
		TheChartViewer.storeDiagramToFile("©  J Doe");
	}
	final ChartViewer TheChartViewer;
	ChartViewer$9(ChartViewer viewer) { TheChartViewer = viewer; }
}
