/*
 * Shared string constants: separator lines of repeated characters, some marker strings, and the
 * one-letter level codes. MessagePanel maps S, I, W and E to colours and gives any other level, T
 * included, the label colour.
 */
package pelnetro.gui;

public final class Message
{
    static final String Copyright = "©  J Doe";
    
    // Messages
    public static final String Line = "____________________";
    public static final String Line1 = "_";
    public static final String Line2 = "<<<<<<<<<<>>>>>>>>>>";
    public static final String Line3 = "********************";
    public static final String Line4 = "~~~~~~~~~~~~~~~~~~~~";
    public static final String Line5 = "....................";
    public static final String AllChars = ".";
    public static final String Els = "...";
    public static final String LastLine = "LastLine";
    
    /**
     * MessagePanel compares levels with ==, so pass these constants and not equal strings built at
     * runtime.
     */
    public static final String T = "T";
    public static final String I = "I";
    public static final String W = "W";
    public static final String E = "E";
    public static final String S = "S";
    
    public static final String NonNumericArgument = "Non-Numeric-Argument";
    
}
