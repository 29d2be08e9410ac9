/*
 * Passes any action event on to the chart viewer given at construction, which copies its diagram
 * to the clipboard.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChartViewerCopyDiagramListener implements ActionListener {
	public void actionPerformed(ActionEvent ae) {
		TheChartViewer.copyDiagramToClipboard("©  J Doe");
	}
	final ChartViewer TheChartViewer;
	ChartViewerCopyDiagramListener(ChartViewer viewer) { TheChartViewer = viewer; }
}
