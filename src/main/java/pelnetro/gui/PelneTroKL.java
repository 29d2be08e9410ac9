/*
 * Detects Shift+Tab on one fixed component and reports it to a TabIF container by calling
 * shiftTabPressed with this listener. A Shift press sets a flag, a Tab press checks that flag, and
 * a Shift release clears it, so the flag matches the real key state only if this listener receives
 * both the press and the release.
 */
package pelnetro.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;

public final class PelneTroKL implements KeyListener {
    
    public static final String Copyright = "\u00a9  J Doe";
    
    private PelneTro ThePelneTro;
    
    private JComponent TheComponent;
    private boolean TabTyped = false;
    private boolean ShiftTyped = false;
    
    private TabIF TheContainer;
    
    private PelneTroKL(TabIF tab, JComponent component) {
	TheContainer = tab;
	TheComponent = component;
    }
    
    public static PelneTroKL create(TabIF tab, JComponent component, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	
	return new PelneTroKL(tab, component);
    }
    
    public JComponent getComponent(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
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
    
    public void tabTyped(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	// Repeats the Shift check made by keyPressed, so a direct call while Shift is not held does
	// nothing.
	if(isShiftTyped(Copyright)) {
	    TabTyped = true;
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
	    tabTyped(Copyright);
	}
    }

    @Override
    public void keyReleased(KeyEvent e) {
	int kc = e.getKeyCode();
	if(KeyEvent.VK_SHIFT == kc) {
	    ShiftTyped = false;
	}
    }
    
}
