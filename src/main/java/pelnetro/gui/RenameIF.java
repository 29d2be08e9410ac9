package pelnetro.gui;

public interface RenameIF {
    static final String Copyright = "\u00a9  J Doe";
    /**
     * Implementers must change their displayed text when this is called.
     */
    public void rename(String copyright);
}
