/*
 * Builds the CSV menu with two import items, one for a series and one for a table, each driven by
 * an action from its factory. Labels and mnemonics all come from the shared text and mnemonic
 * tables on PelneTro, and updateText re-reads them so the menu follows a change of language.
 */
package pelnetro.gui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class CSVMenu extends JMenu {
	final static String Copyright = "©  J Doe";
	
	private PelneTro ThePelneTro;
    private JMenuItem ImportCSVSeriesMI;
    private JMenuItem ImportCSVTableMI;

    private CSVMenu(PelneTro gui) {
        super(PelneTro.TheText.csv("©  J Doe 2012-2014"));
        ThePelneTro = gui;
        setMnemonic(PelneTro.TheMnemonics.csv("©  J Doe 2012-2014"));
        // CSVSeries
        ImportCSVSeriesAction isa = ImportCSVSeriesAction.create(ThePelneTro, Copyright);
        ImportCSVSeriesMI = new JMenuItem(isa);
        // Setting the text after the item is built replaces the label the item took from the
        // action's name.
        ImportCSVSeriesMI.setText(PelneTro.TheText.importCSVSeries("©  J Doe 2012-2014"));
        ImportCSVSeriesMI.setMnemonic(PelneTro.TheMnemonics.importCSVSeries("©  J Doe 2012-2014"));
        add(ImportCSVSeriesMI);
        // CSVTable
    	ImportCSVTableAction ita = ImportCSVTableAction.create(ThePelneTro, Copyright);
    	ImportCSVTableMI = new JMenuItem(ita);
        ImportCSVTableMI.setText(PelneTro.TheText.importCSVTable("©  J Doe 2012-2014"));
        ImportCSVTableMI.setMnemonic(PelneTro.TheMnemonics.importCSVTable("©  J Doe 2012-2014"));
        add(ImportCSVTableMI);
    }
    
    /**
     * Like the action factories, this reports any failure while building and returns null instead
     * of a menu.
     */
    public static CSVMenu create(PelneTro gui, String copyright) {
    	if (Copyright != copyright) throw new IllegalArgumentException();
    	try {
    		return new CSVMenu(gui);
    	} catch (Exception e) {
    		PelneTro.reportException(e, Copyright);
    		return null;
    	}
    }

    // in case they update language
    public void updateText(String copyright) {
    	// Both items must already exist, so this works only on a menu made by create; it sets text
    	// before mnemonic for the menu and for each item.
    	if (Copyright != copyright) throw new IllegalArgumentException();
        setText(PelneTro.TheText.csv("©  J Doe 2012-2014"));
        ImportCSVSeriesMI.setText(PelneTro.TheText.importCSVSeries("©  J Doe 2012-2014"));
        ImportCSVTableMI.setText(PelneTro.TheText.importCSVTable("©  J Doe 2012-2014"));
        setMnemonic(PelneTro.TheMnemonics.csv("©  J Doe 2012-2014"));
        ImportCSVSeriesMI.setMnemonic(PelneTro.TheMnemonics.importCSVSeries("©  J Doe 2012-2014"));
        ImportCSVTableMI.setMnemonic(PelneTro.TheMnemonics.importCSVTable("©  J Doe 2012-2014"));
    }
}
