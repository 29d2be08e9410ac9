package pelnetro.gui;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import pelnetro.csv.CSV;
import pelnetro.csv.CSVXML;
import pelnetro.csv.Configuration;
import pelnetro.csv.Mnemonics;
import pelnetro.csv.Text;

/**
 * Applet that hosts the tree, summary and message panels and a pane of tabs on the right. Every
 * method with an STId parameter requires that argument to be the exact literal tested at its
 * start.
 */
public final class PelneTro extends JApplet implements Runnable, MessageIF {

    /** Singleton text */
    public static Text TheText;
    /** Singleton mnemonics */
    public static Mnemonics TheMnemonics;
    /** Right panel holds tabbed panels */
    private JTabbedPane RightTabbedPane;
    /** Message panel */
    private static MessagePanel TheMessagePanel;
    /**
     * Shared by all instance message methods. Each method clears it with setLength(0) before
     * building its text, so nothing carries over between calls.
     */
    private static StringBuffer TheMessageBuffer;
    /** Tree navigation panel */
    private TreePanel TheTreePanel;
    /** Selection scheme chooser panel */
    private SelectSchemePanel TheSelectSchemePanel;
    /** Newline text */
    public static String NewLine;
    /** Summary panel */
    private SummaryPanel TheSummaryPanel;
    /** ConfigurationPanel */
    private ConfigurationPanel TheConfigurationPanel;
    /** Configuration */
    private Configuration TheConfiguration;
    /** Default font size */
    private int PanelFontSize = 15;
    /** Tracks tabbed panels */
    private TabMap TheTabbedPanelMap;
    /** Tab counter shown in tab titles */
    private static int TabCount;

    /**
     * Selects the tab of the given menu, or removes the menu from the map when its
     * component is no longer shown.
     */
    void showTab(TabMenu m, String STId) {
        // This compares references, not contents. Only the same interned literal, or a
        // compile-time constant equal to it, passes. An equal string built at run time, such as
        // one from new String or concatenation of variables, throws IllegalArgumentException.
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // A map entry whose component is null or no longer in the pane (index -1) is removed.
            // Later calls then cannot select a tab that has been closed.
            if (TheTabbedPanelMap.contains(m, "\u00a9  P Sample")) {
                Component c = m.getTabComponent();
                if (c != null) {
                    int i = RightTabbedPane.indexOfComponent(c);
                    if (i >= 0) {
                        RightTabbedPane.setSelectedComponent(c);
                        RightTabbedPane.requestFocus();
                        // Returning here keeps a shown tab's entry in the map.
                        return;
                    }
                }
                TheTabbedPanelMap.removeTab(m, "\u00a9  P Sample");
            }
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Appends a message line to the message panel.
     *
     * @param s Message
     */
    public static void log(String s, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Any exception from the panel is reported rather than thrown to the caller.
            TheMessagePanel.updateMessages(s + NewLine, "\u00a9  P Sample");
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Reports the exception message and its stack trace to the message panel at level {@code E}.
     *
     * @param e Exception
     */
    public static void reportException(Exception e, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Writes the message, then the stack trace with one frame per line at level E, then a
            // blank line.
            TheMessagePanel.updateMessages(e.getMessage(), "E", "\u00a9  P Sample");
            StackTraceElement[] ste = e.getStackTrace();
            StringBuffer sb = new StringBuffer();
            for (int t = 0; t < ste.length; t++) {
                sb.append(ste[t].toString()).append(NewLine);
            }
            TheMessagePanel.updateMessages(sb.toString(), "E", "\u00a9  P Sample");
            TheMessagePanel.updateMessagesWithNewLine("\u00a9  P Sample");
        } catch (Exception ex) {
            // If reporting fails, only the message of the second exception is written.
            TheMessagePanel.updateMessages(ex.getMessage(), "E", "\u00a9  P Sample");
        }
    }

    /**
     * Update messages, without a counter.
     *
     * @param message Message text
     * @param updateMessageLevel Message level
     */
    public static void updateMessagesWithoutCounter(String message,
            String updateMessageLevel, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        TheMessagePanel.updateMessagesWithoutCounter(message + NewLine, updateMessageLevel, "\u00a9  P Sample");
    }

    /**
     * Appends a message line to the message panel at level {@code I}.
     */
    public static void updateMessagePanel(String message, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        // Uses the two-argument panel overload, so the level is always I.
        TheMessagePanel.updateMessages(message + NewLine, "I");
    }

    /**
     * Appends a message line to the message panel at the given level.
     */
    public static void updateMessagePanel(String message, String updateMessageLevel, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        TheMessagePanel.updateMessages(message + NewLine, updateMessageLevel, "\u00a9  P Sample");
    }

    /**
     * Adds a separator line to the message panel at the given level.
     */
    public void updateMessagesWithLine(String debugMessages, String STId) {
        if ("\u00a9  P Sample" != STId && "\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        // The three-argument overload adds another NewLine, so the separator of 20 underscores is
        // followed by an empty line.
        updateMessages("____________________" + NewLine, debugMessages, "\u00a9  P Sample");
    }

    /**
     * Adds a separator line to the message panel.
     */
    public void updateMessagesWithLine(String STId) {
        if ("\u00a9  P Sample" != STId && "\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        updateMessages("____________________" + NewLine, "\u00a9  P Sample");
    }

    /**
     * Updates the inner message panel at level {@code I}.
     */
    @Override
    public void updateMessages(String message, String STId) {
        if ("\u00a9  P Sample" != STId && "\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        // Passes through the three-argument overload, which appends NewLine once more.
        updateMessages(message, "I", "\u00a9  P Sample");
    }

    /**
     * Updates the inner message panel at level {@code E}.
     */
    public static void updateErrorMessages(String message, String STId) {
        if ("\u00a9  P Sample" != STId && "\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        // Unlike log, this does not catch exceptions from the panel.
        TheMessagePanel.updateMessages(message + NewLine, "E", "\u00a9  P Sample");
    }

    /**
     * Updates the inner message panel, prefixing the message with the title of the source tab and the level.
     */
    public void updateMessages(String message, String updateMessageLevel, JPanel source, String STId) {
        if ("\u00a9  P Sample" != STId && "\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        TheMessageBuffer.setLength(0);
        // source must be a component of RightTabbedPane. Otherwise the index is -1 and getTitleAt
        // throws IndexOutOfBoundsException.
        int index = RightTabbedPane.indexOfComponent(source);
        String title = RightTabbedPane.getTitleAt(index);
        // For title "2:Fields", level "I" and message "done", the line sent is "2:Fields:I:done"
        // followed by NewLine.
        TheMessageBuffer.append(title).append(":");
        TheMessageBuffer.append(updateMessageLevel).append(":");
        TheMessageBuffer.append(message).append(NewLine);
        TheMessagePanel.updateMessages(TheMessageBuffer.toString(), updateMessageLevel);
    }

    /**
     * Updates the inner message panel with a separator line and the message at level {@code S}.
     *
     * @param message
     */
    public void updateMessagesWithNewTab(String message, String updateMessageLevel, String STId) {
        if ("\u00a9  P Sample" != STId && "\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        TheMessageBuffer.setLength(0);
        // The separator goes through the path without a counter, so only the message line after it
        // is counted.
        TheMessagePanel.updateMessagesWithoutCounter("____________________" + NewLine, "S", "\u00a9  P Sample");
        TheMessageBuffer.append(message).append(NewLine);
        TheMessagePanel.updateMessages(TheMessageBuffer.toString(), "S", "\u00a9  P Sample");
    }

    /**
     * Updates the inner message panel, showing this Message level.
     *
     * @param message
     */
    @Override
    public void updateMessages(String message, String updateMessageLevel, String STId) {
        if ("\u00a9  P Sample" != STId && "\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        TheMessageBuffer.setLength(0);
        TheMessageBuffer.append(message).append(NewLine);
        TheMessagePanel.updateMessages(TheMessageBuffer.toString(), updateMessageLevel, "\u00a9  P Sample");
    }

    /**
     * Displays information.
     */
    void setInformation(CSV f, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        /* The summary panel may not exist yet. */
        if (TheSummaryPanel != null) {
            setSummary(f, STId);
        }
    }

    /**
     * Displays summary information.
     */
    void setSummary(CSV f, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        // Requires TheSummaryPanel to be non-null. setInformation checks this, but direct callers
        // must check it themselves.
        TheSummaryPanel.setSummary(f, "\u00a9  P Sample");
    }

    /**
     * Displays information.
     */
    public void setInformation(String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        /* The summary panel may not exist yet. */
        if (TheSummaryPanel != null) {
            setSummary(STId);
        }
    }

    /**
     * Displays summary information.
     */
    public void setSummary(String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        TheSummaryPanel.initSummary("\u00a9  P Sample");
    }

    /**
     * Displays a fields chooser panel in a new tab.
     */
    void selectFields(JPanel panel, int i, String title, String[] regressionFields, boolean[] regressionYBoolean, boolean[] lowerCaseBoolean, String[] f, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        // Text accessors are called with their own literal, which differs from the STId literal.
        StringBuilder sb = new StringBuilder(TheText.fieldsSelector("\u00a9  P Sample 2012-2014"));
        if (title != null) {
            sb.append(":").append(title);
        }
        // The title is "TabCount:selector", with ":title" added only when title is non-null.
        String t = TabCount + ":" + sb.toString();
        updateMessagesWithNewTab(t, "T", "\u00a9  P Sample");
        // panel must implement FieldsChooserIF. This method has no catch, so a ClassCastException
        // or a creation failure reaches the caller and no tab is added.
        FieldsChooserPanel fcp = FieldsChooserPanel.create(this, (FieldsChooserIF) panel, i, title, regressionFields, regressionYBoolean, lowerCaseBoolean, f, "\u00a9  P Sample");
        RightTabbedPane.add(t, fcp);
        // The new tab is selected so it is shown at once.
        int index = RightTabbedPane.indexOfComponent(fcp);
        RightTabbedPane.setSelectedIndex(index);
        fcp.setVisible(true);
        // The pane changed after layout, so it is validated and repainted.
        validate();
        repaint();
    }

    /**
     * Displays a colour chooser panel in a new tab.
     *
     * @param panel Panel to be recoloured
     * @param i Identifier passed to the chooser panel
     * @param componentName Colour property to be selected
     * @param c Selected colour
     */
    void selectColour(JPanel panel, int i, String componentName, Color c, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  P Sample 2012-2014"));
            if (componentName != null) {
                sb.append(":").append(componentName);
            }
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  P Sample");
            // If panel does not implement FieldsChooserIF...
            ColourChooserPanel ccp = ColourChooserPanel.create(this, (ColourChooserIF) panel, i, componentName, c, "\u00a9  P Sample");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            RightTabbedPane.setSelectedIndex(index);
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Displays a colour chooser panel in a new tab.
     *
     * @param panel Panel to be recoloured
     * @param i Identifier passed to the chooser panel
     * @param componentName Colour property to be selected
     * @param tabName Name shown in the tab title
     * @param c Selected colour
     */
    void selectColour(JPanel panel, int i, String componentName, String tabName, Color c, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  P Sample 2012-2014"));
            if (tabName != null) {
                sb.append(":").append(tabName);
            }
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  P Sample");
            // componentName goes to the chooser, while only tabName appears in the title.
            ColourChooserPanel ccp = ColourChooserPanel.create(this, (ColourChooserIF) panel, i, componentName, c, "\u00a9  P Sample");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            RightTabbedPane.setSelectedIndex(index);
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Displays a colour chooser panel in a new tab.
     *
     * @param s Description of the panel to be recoloured; element 6 is the tab name
     */
    void selectColour(Object[] s, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // s needs at least 7 elements, and elements 3, 4 and 6 must be Strings or null. A
            // shorter array or another type ends in the catch below before any tab is added.
            String propertyName = (String) s[3];
            String type = (String) s[4];
            String tabName = (String) s[6];
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  P Sample 2012-2014"));
            if (tabName != null) {
                sb.append(":").append(tabName);
            }
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  P Sample");
            ColourChooserPanel ccp = ColourChooserPanel.create(s, "\u00a9  P Sample");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            // The tab is selected only when the panel was actually added to the pane.
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            }
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Displays a colour chooser panel for background and foreground colours in a new tab.
     *
     * @param s1 Description of the background to be recoloured.
     * @param s2 Description of the foreground to be recoloured.
     */
    void selectBFColours(Object[] s1, Object[] s2, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Both arrays need at least 7 elements, with Strings or null at 3, 4 and 6.
            String propertyName1 = (String) s1[3];
            String type1 = (String) s1[4];
            String tabName1 = (String) s1[6];
            String propertyName2 = (String) s2[3];
            String type2 = (String) s2[4];
            String tabName2 = (String) s2[6];
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  P Sample 2012-2014"));
            // Both names are appended even when null; StringBuilder writes "null". For names
            // "Back" and "Fore" the title is "n:selector:Back:Fore".
            sb.append(":").append(tabName1).append(":").append(tabName2);
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  P Sample");
            ColourChooserPanel ccp = ColourChooserPanel.create(s1, s2, "\u00a9  P Sample");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            }
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Displays a colour chooser panel for background and text variable colours in a new tab.
     *
     * @param background Description of the background to be recoloured.
     * @param foreground Description of the text to be recoloured.
     */
    void selectBackgroundAndTextVariableColours(Object[] background, Object[] foreground, int groupSize, String itemName, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            String propertyName1 = (String) background[3];
            String type1 = (String) background[4];
            String tabName1 = (String) background[6];
            String propertyName2 = (String) foreground[3];
            String type2 = (String) foreground[4];
            String tabName2 = (String) foreground[6];
            StringBuilder sb = new StringBuilder(TheText.colourSelector("\u00a9  P Sample 2012-2014"));
            // The order is the reverse of selectBFColours: foreground name first, then background.
            // For "Back" and "Text" the title is "n:selector:Text:Back".
            sb.append(":").append(tabName2).append(":").append(tabName1);
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  P Sample");
            // The label for the background is taken from TheText and passed in with the group size
            // and item name.
            ColourChooserPanel ccp = ColourChooserPanel.createForBackgroundAndTextVariableColours(background, foreground, groupSize, itemName, TheText.backgroundText("\u00a9  P Sample 2012-2014"), "\u00a9  P Sample");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            }
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Displays a colour chooser panel for a scheme in a new tab.
     *
     * @param s Base Scheme
     */
    void selectScheme(Scheme s, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            StringBuffer sb = new StringBuffer(TheText.colourSelector("\u00a9  P Sample 2012-2014"));
            // The title uses the component colour name of the configured scheme, not of s.
            ColourScheme cs = TheConfiguration.getColourScheme();
            String name = cs.getComponentColourName("\u00a9  P Sample");
            if (name != null) {
                sb.append(":").append(name);
            }
            String t = TabCount + ":" + sb.toString();
            updateMessagesWithNewTab(t, "T", "\u00a9  P Sample");
            ColourChooserPanel ccp = ColourChooserPanel.create(this, s, "\u00a9  P Sample");
            RightTabbedPane.add(t, ccp);
            int index = RightTabbedPane.indexOfComponent(ccp);
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            }
            ccp.setVisible(true);
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Shows the colour scheme selection panel, creating it when needed.
     */
    void selectColourScheme(String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            ColourScheme cs = TheConfiguration.getColourScheme();
            // Created once and reused. A tab that was closed is added again with the same panel
            // under a new title.
            if (TheSelectSchemePanel == null) {
                int langIndex = TheConfiguration.getSelectedLanguageIndex("\u00a9  P Sample");
                TheSelectSchemePanel = SelectSchemePanel.create(this, cs, langIndex, "\u00a9  P Sample");
            }
            int index = RightTabbedPane.indexOfComponent(TheSelectSchemePanel);
            // A title is logged only when the panel has to be added to the pane.
            if (index < 0) {
                String t = TabCount + ":" + TheText.selectColourScheme("\u00a9  P Sample 2012-2014");
                updateMessagesWithNewTab(t, "T", "\u00a9  P Sample");
                RightTabbedPane.add(t, TheSelectSchemePanel);
                index = RightTabbedPane.indexOfComponent(TheSelectSchemePanel);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(CSVXML.getXML1("\u00a9  P Sample"));
            sb.append(cs.toRGBAXML(0, "\u00a9  P Sample"));
            sb.append(CSVXML.getXML2("\u00a9  P Sample"));
            // The panel is selected and shown only when it is in the pane.
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
                TheSelectSchemePanel.setVisible(true);
            }
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Access panel font size.
     */
    int getPanelFontSize() {
        return PanelFontSize;
    }

    /**
     * Update default font size of the tabs, the summary panel and the tree panel.
     */
    void setPanelFontSize(int size, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // Stored first, so getPanelFontSize returns the new size even if a later step throws.
            PanelFontSize = size;
            int tabs = RightTabbedPane.getTabCount();
            for (int t = 0; t < tabs; t++) {
                Component c = RightTabbedPane.getComponentAt(t);
                if (c instanceof FontIF) {
                    FontIF f = (FontIF) c;
                    f.setPanelFontSize(PanelFontSize, "\u00a9  P Sample");
                }
            }
            // Runs after the tabs. If the summary or tree panel throws, the panels after it keep
            // the old size.
            TheSummaryPanel.setPanelFontSize(PanelFontSize, "\u00a9  P Sample");
            TheTreePanel.setPanelFontSize(PanelFontSize, "\u00a9  P Sample");
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Recolours the widgets of tabs that accept a colour scheme.
     */
    void recolourWidgets(ColourScheme cs, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            int tabs = RightTabbedPane.getTabCount();
            // Tabs that do not implement ColourSchemeIF are left unchanged.
            for (int t = 0; t < tabs; t++) {
                Component c = RightTabbedPane.getComponentAt(t);
                if (c instanceof ColourSchemeIF) {
                    ColourSchemeIF ccif = (ColourSchemeIF) c;
                    ccif.recolourWidgets(cs, "\u00a9  P Sample");
                }
            }
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Updates the colour scheme and recolours the panels and tabs.
     */
    void recolourWidgets(Scheme s, String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            // The shared scheme is updated before any recolouring, so the HTML tabs below use the
            // new colours in cs.
            ColourScheme cs = TheConfiguration.getColourScheme();
            cs.updateColourScheme(s, "\u00a9  P Sample");
            int tabs = RightTabbedPane.getTabCount();
            TheTreePanel.recolourWidgets(s, "\u00a9  P Sample");
            // The summary panel may not exist yet.
            if (TheSummaryPanel != null) {
                TheSummaryPanel.recolourWidgets(s, "\u00a9  P Sample");
            }
            TheMessagePanel.recolourWidgets(s, "\u00a9  P Sample");
            for (int t = 0; t < tabs; t++) {
                Component c = RightTabbedPane.getComponentAt(t);
                if (c != null) {
                    if (c instanceof SchemeIF) {
                        SchemeIF sif = (SchemeIF) c;
                        // Each tab has its own try, so one failing tab does not stop the others
                        // from being recoloured.
                        try {
                            sif.recolourWidgets(s, "\u00a9  P Sample");
                        } catch (Exception e) {
                            reportException(e, "\u00a9  P Sample");
                        }
                        c.validate();
                        c.repaint();
                    }
                    // A tab may implement both interfaces and is then recoloured twice. This step
                    // has no try of its own, so a failure here ends the loop.
                    if (c instanceof HTMLIF) {
                        HTMLIF hif = (HTMLIF) c;
                        hif.recolourHTML(cs, "\u00a9  P Sample");
                        c.validate();
                        c.repaint();
                    }
                }
            }
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }

    /**
     * Access Configuration.
     */
    Configuration getConfiguration(String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        return TheConfiguration;
    }

    /**
     * Displays the configuration panel in a tab, creating it when it is not shown.
     */
    void showConfiguration(String STId) {
        if ("\u00a9  P Sample" != STId) {
            throw new IllegalArgumentException();
        }
        try {
            int index = RightTabbedPane.indexOfComponent(TheConfigurationPanel);
            // A configuration panel that is already shown is only selected, not rebuilt.
            if (index >= 0) {
                RightTabbedPane.setSelectedIndex(index);
            } else {
                // A new panel replaces the field whenever the old one is not in the pane.
                TheConfigurationPanel = ConfigurationPanel.createEvaluation(this, TheConfiguration, "\u00a9  P Sample");
                TheConfigurationPanel.revalidate();
                index = RightTabbedPane.indexOfComponent(TheConfigurationPanel);
                if (index < 0) {
                    // Unlike the other tabs, this title has no TabCount prefix.
                    String configuration = new String(TheText.configuration("\u00a9  P Sample 2012-2014"));
                    updateMessagesWithNewTab(configuration, "T", "\u00a9  P Sample");
                    RightTabbedPane.add(configuration, TheConfigurationPanel);
                    TheConfigurationPanel.setVisible(true);
                }
                index = RightTabbedPane.indexOfComponent(TheConfigurationPanel);
                if (index >= 0) {
                    RightTabbedPane.setSelectedIndex(index);
                    // The mnemonic is set each time the panel is added, because a new tab carries
                    // none.
                    RightTabbedPane.setMnemonicAt(index, TheMnemonics.configuration("\u00a9  P Sample 2012-2014"));
                }
            }
            // Instructions are written on both paths, for a reused panel and for a new one.
            TheConfigurationPanel.writeInstructions();
            RightTabbedPane.requestFocus();
            validate();
            repaint();
        } catch (Exception e) {
            reportException(e, "\u00a9  P Sample");
        }
    }
}
