package pelnetro.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The Class SelectColourSchemeAction.
 */
class SelectColourSchemeAction
        extends AbstractAction
{

    /** The Copyright. */
    static final String Copyright = "\u00a9  J Doe";

    /** The PelneTro. */
    @SuppressWarnings(
    {"UnusedDeclaration"})
    private PelneTro ThePelneTro;

    /**
     * Instantiates a new action.
     * 
     * @param gui PelneTro instance
     */
    public SelectColourSchemeAction(final PelneTro gui)
    {
        super(PelneTro.TheText.selectColourScheme("\u00a9  J Doe 2012-2014"));
        ThePelneTro = gui;
    }

    /**
     * Create a new SelectColourSchemeAction.
     * 
     * @param gui PelneTro
     * @param c Copyright
     * @return SelectColourSchemeAction instance, or null on failure
     */
    static public SelectColourSchemeAction create(final PelneTro gui, final String c)
    {
        // Same reference check: only the interned literal passes.
        if ("\u00a9  J Doe" != c)
        {
            throw new IllegalArgumentException();
        }
        // Construction failures are reported and turned into null, so callers must handle a null
        // action.
        try
        {
            return new SelectColourSchemeAction(gui);
        }
        catch (Exception e)
        {
            PelneTro.reportException(e, "\u00a9  J Doe");
            return null;
        }
    }

    @Override
    public void actionPerformed(final ActionEvent ae)
    {
        // Exceptions are reported here rather than propagating to the event dispatch thread.
        try
        {
            ThePelneTro.selectColourScheme("\u00a9  J Doe");
        }
        catch (Exception e)
        {
            PelneTro.reportException(e, "\u00a9  J Doe");
        }
    }

}
