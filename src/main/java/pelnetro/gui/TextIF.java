package pelnetro.gui;

/**
 * Basic interface to facilitate operations on text and text editors
 */
public interface TextIF
{
    public static final String Copyright = "©  J Doe";

    /**
     * Appends text "s" in the relevant editor
     */
    public void appendText(String s, String copyright);

    /**
     * Inserts string "s" at position "pos" in relevant editor
     */
    public void insertString(String s, int pos, String copyright);
}
