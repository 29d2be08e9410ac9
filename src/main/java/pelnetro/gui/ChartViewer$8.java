package pelnetro.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to the viewer, which copies the diagram to the clipboard.
 */
class ChartViewer$8 implements ActionListener {
	public void actionPerformed(ActionEvent ae) {
		TheChartViewer.copyDiagramToClipboard("©  J Doe");
	}
	final ChartViewer TheChartViewer;
	ChartViewer$8(ChartViewer viewer) { TheChartViewer = viewer; }
}
