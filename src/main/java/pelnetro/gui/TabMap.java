/*
 * Keeps an ordered list of TabMenu records for the owning PelneTro. Adding only appends to the
 * list, while each removal also calls ViewMenu.removeTabMenu for the same record. Lookups and
 * removals match records by reference, apart from the title check in removeTab(String, Component).
 */
package pelnetro.gui;

import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;

/**
* This class maintains a list of TabMenu's (Vector<TabMenu>) that refer to
* the JMenuItems shown in the "View" menu. The TabMap class provides methods
* to add, remove and query the list of TabMenu's.
*/
public final class TabMap {
  static final String Copyright = "\u00a9  J Doe";

  private PelneTro ThePelneTro;
	private Vector<TabMenu> TheTabMenus;
  private ViewMenu TheViewMenu;

  private TabMap(PelneTro gui, ViewMenu viewMenu) {
    ThePelneTro = gui;
    TheViewMenu = viewMenu;
    TheTabMenus = new Vector<TabMenu>();
  }

  public static TabMap create(PelneTro gui, ViewMenu viewMenu, String copyright) {
    if (Copyright != copyright)
      throw new IllegalArgumentException();

    return new TabMap(gui, viewMenu);
  }

	void addTab(String title, Component component){
    // The two-argument TabMenu constructor assigns the next value of its shared counter as the tab
    // index.
    TabMenu mt = new TabMenu(title, component);
		TheTabMenus.add(mt);
	}

	void addTab(TabMenu mt){
		TheTabMenus.add(mt);
	}

	/**
	 * Removes the first record whose component is the same object and whose title is equal, and
	 * returns false when nothing matches. Calling Vector.remove during the iteration works here
	 * only because the method returns straight after, before the iterator is used again.
	 */
	boolean removeTab(String title, Component component){
		Iterator<TabMenu> itr = TheTabMenus.iterator();
		while (itr.hasNext()) {
			TabMenu tm = itr.next();
			Component tabComponent = tm.getTabComponent();
			if (tabComponent == component) {
				String tabTitle = tm.getTabTitle();
				if (tabTitle.equals(title)) {
					TheTabMenus.remove(tm);
		      TheViewMenu.removeTabMenu(tm);
					return true;
				}
			}
		}
    return false;
	}

	/**
	 * Returns true even when tm was not in the list; ViewMenu is still told to remove it.
	 */
	boolean removeTab(TabMenu tm, String copyright){
    if (Copyright != copyright)
      throw new IllegalArgumentException();
    TheTabMenus.remove(tm);
		TheViewMenu.removeTabMenu(tm);
    return true;
	}

  /**
   * removals must not be this map's own vector from getTabMenus, because removing from the list
   * being iterated makes the next iterator call throw ConcurrentModificationException.
   */
  boolean removeTabs(Vector<TabMenu> removals){
    Iterator<TabMenu> itr = removals.iterator();
    while (itr.hasNext()) {
		  TabMenu tabMenu = itr.next();
      TheTabMenus.remove(tabMenu);
      TheViewMenu.removeTabMenu(tabMenu);
    }
    return true;
  }

	/**
	 * Returns the live vector, not a copy, so changes made by callers alter this map.
	 */
	Vector<TabMenu> getTabMenus(){
		return TheTabMenus;
	}

	/**
	 * Matches by reference (==), not by equals.
	 */
	boolean contains(TabMenu tabMenu, String copyright){
    if (Copyright != copyright)
      throw new IllegalArgumentException();

		Iterator<TabMenu> itr = TheTabMenus.iterator();
		while (itr.hasNext()){
			TabMenu tm = itr.next();
			if (tabMenu == tm)
				return true;
		}
		return false;
	}
}
