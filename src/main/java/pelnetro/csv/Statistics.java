package pelnetro.csv;

import java.util.LinkedHashMap;

/**
 * Statistics class to calculate statistical values on csv channels.
 * <p>
 */
public final class Statistics {

  /**
   * Source.
   *
   */
  public static final String Copyright = "©  J Doe";

  
  /**
   * LinkedHashMap of statistical tests to index in the csv channel.
   *
   */
  static LinkedHashMap<Statistics.Test, Integer> TestToIndex = new LinkedHashMap<>();
  /**
   * Add the statistical tests to the linked hash map.
   *
   */
  static {
    // values() yields declaration order, so the linked map iterates from TOTAL to SD with indices
    // 0 to 7 in that order.
    for (Statistics.Test t : Statistics.Test.values()) {
      TestToIndex.put(t, t.getIndex());
    }
  }

    /**
     * Names of the statistical tests.
     *
     */
  final static String Total = "Total";
  final static String Min = "Min";
  final static String Max = "Max";
  final static String Median = "Median";
  final static String Range = "Range";
  final static String Average = "Average";
  final static String Variance = "Variance";
  final static String StandardDeviation = "StandardDeviation";

  /**
   * Statistical tests to perform on the channels.
   *
   */
  enum Test {

    /**
     * Indices run from 0 to 7 in declaration order. The names repeat the string constants above,
     * so a renamed test should change both.
     */
    TOTAL(0, "Total"),
    MIN(1, "Min"),
    MAX(2, "Max"),
    MEDIAN(3, "Median"),
    RANGE(4, "Range"),
    AVERAGE(5, "Average"),
    VARIANCE(6, "Variance"),
    SD(7, "StandardDeviation");

    /*
     * Index of the test.
     *
     */
    private int Index;
    /**
     * Name of the test.
     *
     */
    private String Name;

    /**
     * Constructor, initialise the index and name of the test.
     *
     * @param typ Index of the test.
     * @param name Name of the test.
     */
    Test(final int typ, final String name) {
      this.Index = typ;
      this.Name = name;
    }  // Constructor


    /**
     * Get the index of the test.
     *
     * @return Return the index of the test.
     */
    public int getIndex() {
      return Index;
    } // getIndex


    /**
     * Get the name of the test.
     *
     * @param cout Identify the source.
     * @return Return the name of the test.
     */
    public String getName(final String cout) {
      if (Statistics.Copyright != cout) {
        throw new IllegalArgumentException();
      }
      return Name;
    } // getName
  }



}
