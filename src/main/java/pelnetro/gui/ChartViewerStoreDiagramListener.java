/*
 * Passes any action event on to the chart viewer given at construction, which stores its diagram
 * to a file.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChartViewerStoreDiagramListener implements ActionListener {
	public void actionPerformed(ActionEvent ae) {
		TheChartViewer.storeDiagramToFile("©  J Doe");
	}
	final ChartViewer TheChartViewer;
	ChartViewerStoreDiagramListener(ChartViewer viewer) { TheChartViewer = viewer; }
}
