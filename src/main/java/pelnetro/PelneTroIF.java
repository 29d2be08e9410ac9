package pelnetro;

/**
App wide text
* */
public interface PelneTroIF
{
    public static final String Copyright = "©  J Doe";

    /**
     * Root element name: CSVXML wraps documents in <PELNETRO> and </PELNETRO>.
     */
    public static final String PELNETRO = "PELNETRO";
} // interface PelneTroIF
