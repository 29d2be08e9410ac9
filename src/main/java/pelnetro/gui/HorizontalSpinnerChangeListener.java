/*
 * Forwards each value change of one spinner to a ViewerIF as a horizontal shift, passing along the
 * spinner itself and the index it was created with.
 */
package pelnetro.gui;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class HorizontalSpinnerChangeListener implements ChangeListener 
{
    static final String Copyright = "\u00a9  J Doe";

    private JSpinner    TheSpinner;
    /**
     * Not read here except to be passed along unchanged with every shift.
     */
    private int         TheIndex;
    private ViewerIF    TheViewer;

    private HorizontalSpinnerChangeListener (ViewerIF viewer, JSpinner spinner, int index)
    {
        TheViewer = viewer;            
        TheSpinner = spinner;
        TheIndex = index;
    }


    static HorizontalSpinnerChangeListener create (ViewerIF viewer, JSpinner spinner, int index, String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        return new HorizontalSpinnerChangeListener (viewer, spinner, index);
    }
    

    public void stateChanged (ChangeEvent ce)
    {
        // Only Integer and Double values are forwarded; any other value type, such as a Date from
        // a SpinnerDateModel, is ignored.
        Object o = TheSpinner.getValue();
        if (o instanceof Integer)
        {
            int i = (Integer) TheSpinner.getValue();                
            TheViewer.setHorizontalShift (i, TheSpinner, TheIndex, Copyright);
        }
        else if (o instanceof Double)
        {                
            // Double values are narrowed to float: a spinner value of 2.5 reaches
            // setHorizontalShift as 2.5f, while an Integer 3 goes through the int branch as 3.
            double d = (Double) TheSpinner.getValue();                
            TheViewer.setHorizontalShift ((float) d, TheSpinner, TheIndex, Copyright);
        }
    }

}
