package pelnetro.gui;

public interface MessageIF
{
    static final String Copyright = "©  J Doe";
    
    void updateMessages(String message, String level);
    
    /**
     * Second form carries the guard string checked by this package's create and update methods.
     */
    void updateMessages(String message, String level, String copyright);
}
