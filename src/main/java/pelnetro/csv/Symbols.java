package pelnetro.csv;

/**
 * Construct to provide a set of symbols to be used in the CSV tables.
 * <p>
 *
 */
public final class Symbols {

  /**
   * Source.
   *
   */
  public static final String Copyright = "©  J Doe";

  /**
   * Equal symbol in the test table.
   *
   */
  public final static String EQUALS = " = ";
  /**
   * Plus symbol in the test table, written as a dash.
   *
   */
  public final static String PLUS = " - ";
  /**
   * Times symbol in the test table.
   *
   */
  public final static String TIMES = " x ";
  /**
   * Opening round bracket.
   *
   */
  public final static String RDBT1 = "(";
  /**
   * Closing round bracket.
   *
   */
  public final static String RDBT2 = ")";
  /**
   * A space.
   *
   */
  public final static String SPC = " ";



}
