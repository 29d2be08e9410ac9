package pelnetro.dynamic;

/**
 * Class Data contains the basic object for insertion into a container that may
 * be displayed on a plain, and later saved or analysed.
 *
 */
public final class Data {

  /**
   * Source.
   *
   */
  public static final String Copyright = "©  J Doe";


  /**
   * Increment generator for identifier construction.
   *
   */
  private static long Counter = 0L;
  /**
   * The identifier of the data point object, unique because it is only
   * assigned by the constructor of the current class.
   *
   */
  private long Identifier;
  /**
   * The abscissa of the data point.
   *
   */
  private float XOrdinate;
  /**
   * The ordinate of the data point.
   *
   */
  private float YOrdinate;



  /**
   * Class constructor.
   *
   * @param xo abscissa from signal shift
   * @param yo ordinate from signal shift
   * @param time time stamp index identifier
   *
   */
  private Data(final float xo,
      final float yo,
      final float time) {
    super();
    this.XOrdinate = xo;
    this.YOrdinate = yo;
    // Post-increment, so the first Data gets identifier 0, the next 1, and so on. The counter is
    // static and shared by all instances.
    this.Identifier = Counter++;
  }

  /**
   * Create a new class instance of Data.
   *
   * @param xo abscissa from signal shift
   * @param yo ordinate from signal shift
   * @param time time stamp index identifier
   * @param cout Identify the source.
   * @return A new Data object.
   */
  static Data create(final float xo,
      final float yo,
      final float time,
      final String cout) {
    // The constructor is private, so every Data is built here after the reference check and
    // receives a fresh identifier.
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return new Data(xo, yo, time);
  }


  /**
   * Get the identifier of the object.
   *
   * @param cout Identify the source.
   * @return Identifier of the datapoint.
   */
  @SuppressWarnings("unused")
  private long getIdentifier(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return Identifier;
  }

  /**
   * Get the current abscissa.
   *
   * @param cout Identify the source.
   * @return Abscissa.
   */
  float getXOrdinate(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return XOrdinate;
  }

  /**
   * Get the current ordinate.
   *
   * @param cout Identify the source.
   * @return Ordinate.
   */
  float getYOrdinate(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return YOrdinate;
  }

} // class Data
