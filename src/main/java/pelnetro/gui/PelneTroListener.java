/*
 * Detects Shift+Tab as PelneTroKL does, but one instance can serve several components. The
 * component is taken from the source of each Tab event and cleared when Shift is released, so
 * getComponent returns null before any Shift+Tab and after each Shift release.
 */
package pelnetro.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;

/**
 * Like PelneTroKL, but the component is taken from the event source of each Shift+Tab.
 */
public final class PelneTroListener implements KeyListener {
    
    static final String Copyright = "\u00a9  J Doe";
    
    private PelneTro ThePelneTro;
    
    private JComponent TheComponent;
    private boolean TabTyped = false;
    private boolean ShiftTyped = false;
    
    private TabIF TheContainer;
    
    private PelneTroListener(TabIF tab) {
	TheContainer = tab;
    }
    
    public static PelneTroListener create(TabIF tab, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	
	return new PelneTroListener(tab);
    }
    
    /**
     * Holds a component only between a Shift+Tab and the next Shift release, which covers the
     * shiftTabPressed callback made from tabTyped.
     */
    public JComponent getComponent() {
	return TheComponent;
    }
    
    public void shiftTyped(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	ShiftTyped = true;
    }
    
    public boolean isShiftTyped(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return ShiftTyped;
    }
    
    public void tabTyped(KeyEvent e, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	if(isShiftTyped(Copyright)) {
	    TabTyped = true;
	    // The cast requires the listener to be registered only on JComponents, or a
	    // ClassCastException is thrown. The component is stored before the container is notified,
	    // so the callback already sees it.
	    TheComponent = (JComponent)e.getSource();
	    TheContainer.shiftTabPressed(this, Copyright);
	}
    }
    
    @Override
    public void keyTyped(KeyEvent e) {
	
    }

    @Override
    public void keyPressed(KeyEvent e) {
	int kc = e.getKeyCode();
	if(KeyEvent.VK_SHIFT == kc) {
	    shiftTyped(Copyright);
	}
	else if(isShiftTyped(Copyright) && KeyEvent.VK_TAB == kc) {
	    tabTyped(e, Copyright);
	}
    }

    @Override
    public void keyReleased(KeyEvent e) {
	int kc = e.getKeyCode();
	if(KeyEvent.VK_SHIFT == kc) {
	    ShiftTyped = false;
	    TheComponent = null;
	}
    }
    
}
