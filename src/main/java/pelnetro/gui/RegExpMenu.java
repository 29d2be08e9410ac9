/*
 * Builds a menu holding two items, importing a series and importing a table by regular expression,
 * each driven by an action bound to the PelneTro instance. Labels and mnemonics are read from
 * PelneTro's shared TheText and TheMnemonics lookups. updateText repeats the same lookups on the
 * menu and both items, so the visible strings follow those lookups without rebuilding the menu.
 */
package pelnetro.gui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class RegExpMenu extends JMenu {
    
    static final String Copyright = "\u00a9  J Doe";
    
    private JMenuItem ImportRegExpTableMI;
    private JMenuItem ImportRegExpSeriesMI;
    
    private PelneTro ThePelneTro;
    
    private RegExpMenu(PelneTro gui) {
	super(PelneTro.TheText.regExp("\u00a9  J Doe 2012-2014"));
	ThePelneTro = gui;
	
	setMnemonic(PelneTro.TheMnemonics.regExp("\u00a9  J Doe 2012-2014"));
	
	// The series item is added first, so it appears above the table item.
	ImportRegExpSeriesMI = new JMenuItem(ImportRegExpSeriesPanelAction.create(ThePelneTro, Copyright));
	ImportRegExpSeriesMI.setText(PelneTro.TheText.importSeriesUsingRegularExpression("\u00a9  J Doe 2012-2014"));
	ImportRegExpSeriesMI.setMnemonic(PelneTro.TheMnemonics.importSeriesUsingRegularExpression("\u00a9  J Doe 2012-2014"));
	add(ImportRegExpSeriesMI);
	
	ImportRegExpTableMI = new JMenuItem(ImportRegExpTablePanelAction.create(ThePelneTro, Copyright));
	ImportRegExpTableMI.setText(PelneTro.TheText.importTableUsingRegularExpression("\u00a9  J Doe 2012-2014"));
	ImportRegExpTableMI.setMnemonic(PelneTro.TheMnemonics.importTableUsingRegularExpression("\u00a9  J Doe 2012-2014"));
	add(ImportRegExpTableMI);
    }
    
    /**
     * Any exception thrown while building the menu or its actions goes to
     * PelneTro.reportException, and null is returned, so callers must handle a null menu.
     */
    public static RegExpMenu create(PelneTro gui, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	try {
	    return new RegExpMenu(gui);
	}
	catch(Exception e) {
	    PelneTro.reportException(e, Copyright);
	}
	return null;
    }
    
    public void updateText(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	// Must stay in step with the constructor: every label and mnemonic set there is set again
	// here.
	this.setText(PelneTro.TheText.regExp("\u00a9  J Doe 2012-2014"));
	ImportRegExpSeriesMI.setText(PelneTro.TheText.importSeriesUsingRegularExpression("\u00a9  J Doe 2012-2014"));
	ImportRegExpTableMI.setText(PelneTro.TheText.importTableUsingRegularExpression("\u00a9  J Doe 2012-2014"));
	
	this.setMnemonic(PelneTro.TheMnemonics.regExp("\u00a9  J Doe 2012-2014"));
	ImportRegExpSeriesMI.setMnemonic(PelneTro.TheMnemonics.importSeriesUsingRegularExpression("\u00a9  J Doe 2012-2014"));
	ImportRegExpTableMI.setMnemonic(PelneTro.TheMnemonics.importTableUsingRegularExpression("\u00a9  J Doe 2012-2014"));
    }
}
