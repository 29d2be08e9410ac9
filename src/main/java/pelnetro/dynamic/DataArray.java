package pelnetro.dynamic;

/**
 * The class DataArray is the display container.
 * <p>
 * Data objects are written in a ring, so that once the trail length is reached
 * the oldest object is replaced.
 *
 */
public final class DataArray {

  /**
   * Source.
   *
   */
  public static final String Copyright = "©  J Doe";

  /**
   * The array of PelneTro used to plot points on a card.
   *
   */
  private Data PointsArray[];

  /**
   * Initial size of the array.
   *
   */
  private static final int StartArraySize = 1000;
  /**
   * Size of the array as currently instantiated.
   *
   */
  private static int ArraySize = StartArraySize;
  /**
   * Position in the array at which the next object is written.
   *
   */
  private int WritePointer = 0;

  /**
   * Limits and default of the length of a trail past a point.
   *
   */
  static int TrailLengthMin = 1;
  /**
   * The maximum equals the starting array size, so the longest trail can fill the whole array.
   */
  static int TrailLengthMax = 1000;
  static int TrailLengthDefault = 100;
  private static int TrailLength = TrailLengthDefault;





  /**
   * Class constructor.
   *
   * @param cout Identify the source.
   */
  private DataArray(final String cout) {
    super();
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // ArraySize is static, so every instance allocates the currently shared size, which is 1000
    // unless changed.
    PointsArray = new Data[ArraySize];
  }

  /**
   * Construct an instance of DataArray with an empty array of pointsarray.
   *
   * @param cout Identify the source.
   * @return An instance of DataArray.
   */
  static DataArray create(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return new DataArray(Copyright);
  }

  /**
   * Construct an an empty array of pointsarray.
   *
   * @param cout Identify the source.
   */
  void init(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Replaces the array, dropping every stored object without returning it. WritePointer keeps
    // its value.
    PointsArray = new Data[ArraySize];
  }

  /**
   * Set the size of the array that holds data for the display.
   *
   * @param size Length of the arraysize.
   */
  @SuppressWarnings("unused")
  private static void setArraySize(final int size) {
    ArraySize = size;
  }

  /**
   * Get the size of the array that holds data for the display.
   *
   * @return Length of the arraysize.
   */
  static int getArraySize() {
    return ArraySize;
  }

  /**
   * Set the required trail length of a point.
   *
   * @param t Length of a trail past a point.
   * @param cout Identify the source.
   */

  static void setTrailLength(final int t, final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Not checked against TrailLengthMin or TrailLengthMax. Being static, it applies to every
    // DataArray. If it is lowered below the pointer, the next insert restarts at slot 0, and slots
    // beyond the new length keep their objects.
    TrailLength = t;
  }



  /**
   * Get the current trail length.
   *
   * @param cout Identify the source.
   * @return Trail length.
   */
  static int getTrailLength(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return TrailLength;
  }



  /**
   * Insert the sci data into the array at the write pointer.
   *
   * @param d Data object to be inserted in the array.
   * @param cout Identify the source.
   * @return Return the replaced Data object, or null if the slot was empty.
   */
  Data insertIntoArray(final Data d,
      final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    Data old = null;
    // The pointer wraps at the smaller of TrailLength and ArraySize. Example: with TrailLength
    // 100, the 101st insert goes back to slot 0 and returns the object from the first insert.
    if (WritePointer >= getTrailLength(Copyright)) {
      WritePointer = 0;
    }
    // Keeps the index inside the array when TrailLength exceeds ArraySize.
    if (WritePointer >= ArraySize) {
      WritePointer = 0;
    }
    // A slot is null on the first pass through it. After wrapping, the displaced object is
    // returned.
    if (PointsArray[WritePointer] == null) {
      PointsArray[WritePointer] = d;
    } else {
      old = PointsArray[WritePointer];
      PointsArray[WritePointer] = d;
    }
    WritePointer++;
    return old;
  } // insertIntoArray




}
