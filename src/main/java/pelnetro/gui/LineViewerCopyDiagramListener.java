/*
 * Action listener that asks the LineViewer given at construction to copy its diagram to the
 * clipboard whenever the action fires.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LineViewerCopyDiagramListener
        implements ActionListener
{

    public void actionPerformed(ActionEvent ae)
    {
        viewer.copyDiagramToClipboard("©  J Doe");
    }

    final LineViewer viewer;

    LineViewerCopyDiagramListener(LineViewer lineviewer)
    {
        viewer = lineviewer;
    }
}
