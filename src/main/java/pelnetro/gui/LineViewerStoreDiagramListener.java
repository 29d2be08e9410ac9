/*
 * Action listener that asks the LineViewer given at construction to store its diagram to a file
 * whenever the action fires.
 */
package pelnetro.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LineViewerStoreDiagramListener
        implements ActionListener
{

    public void actionPerformed(ActionEvent ae)
    {
        viewer.storeDiagramToFile("©  J Doe");
    }

    final LineViewer viewer;

    LineViewerStoreDiagramListener(LineViewer lineviewer)
    {
        viewer = lineviewer;
    }
}
