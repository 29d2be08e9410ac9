/*
 * Holds one tab's title, component and index, plus the menu item attached to it later, behind
 * plain getters. Only the two-argument constructor numbers tabs from a static counter; the other
 * constructors take the index from the caller.
 */
package pelnetro.gui;

import java.awt.Component;

import javax.swing.JMenuItem;

class TabMenu {
  /**
   * Shared by all instances and not synchronized; explicit indexes from the other constructors
   * neither advance it nor are checked against it, so indexes can repeat.
   */
  private static int TabCount = 0;

  private int TheTabIndex;
  private String TheTabTitle;
  private Component TheTabComponent;
  private JMenuItem TheMenuItem;

  TabMenu(String tabTitle, Component tabComponent) {
		TheTabTitle = tabTitle;
    TheTabComponent = tabComponent;
    TheTabIndex = TabCount;
    TabCount++;
	}

	TabMenu(int tabIndex, String tabTitle, Component tabComponent) {
    TheTabIndex = tabIndex;
		TheTabTitle = tabTitle;
    TheTabComponent = tabComponent;
	}

	/**
	 * Leaves the component null, so TabMap.removeTab(String, Component) finds this record only
	 * when it is given a null component.
	 */
	TabMenu(int tabIndex, String tabTitle) {
		TheTabTitle = tabTitle;
    TheTabIndex = tabIndex;
	}

	int getTabIndex(){
		return TheTabIndex;
	}

	String getTabTitle(){
		return TheTabTitle;
	}

	Component getTabComponent(){
		return TheTabComponent;
	}

	/**
	 * The menu item stays null until this is called.
	 */
	void setMenuItem(JMenuItem mi){
		TheMenuItem = mi;
	}

	JMenuItem getMenuItem(){
		return TheMenuItem;
	}
}
