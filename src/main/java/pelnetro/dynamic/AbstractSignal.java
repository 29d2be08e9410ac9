package pelnetro.dynamic;

import java.awt.Color;

/**
 * Abstract Signal class to drive the Data container with unique objects.
 *
 */
abstract class AbstractSignal
    implements SignalIF {

  /**
   * Source.
   *
   */
  public static final String Copyright = "©  J Doe";
  /**
   * Generic title of the signal.
   *
   */
  protected static final String Title = "Signal";
  /**
   * Name of the signal.
   *
   */
  protected String Name;



  /**
   * The running number of classes that extend the current class.
   *
   */
  protected static int SignalCounter = 0;
  /**
   * The index of the current (generated class).
   *
   */
  protected int SignalIndex = 0;
  /**
   * The current shift in the x direction.
   *
   */
  private int XShift = 0;
  /**
   * The current shift in the y direction.
   *
   */
  private int YShift = 0;



  /**
   * Minimum value for signal amplitude.
   *
   */
  final static float AmplitudeMin = 0.0f;
  /**
   * Maximum value for signal amplitude.
   *
   */
  final static float AmplitudeMax = 10000.0f;
  /**
   * Default value for signal amplitude.
   *
   */
  final static float AmplitudeDefault = 1.0f;
  /**
   * Increment value for signal amplitude.
   *
   */
  final static float AmplitudeStep = 0.01f;
  /**
   * Present value for signal amplitude.
   *
   */
  protected float Amplitude = AmplitudeDefault;
  /**
   * Colour code for data points.
   *
   */
  protected Color LineColour = Color.black;



  /**
   * Sole constructor.
   *
   * @param cout The object requests the current method.
   *
   */
  protected AbstractSignal(final String cout) {
    super();
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // The counter is static and shared by every subclass, so indices run 1, 2, 3 across all
    // signals of any kind. It is incremented before use, so the first signal gets 1, not 0.
    AbstractSignal.SignalCounter++;
    this.SignalIndex = AbstractSignal.SignalCounter;
    // Example: the third signal created is named "Signal:3".
    this.Name = AbstractSignal.Title + ":" + this.SignalIndex;
  }

  @Override
    public String getName() {
        return Name;
    }


  /**
   * Get the index of the abstract signal.
   *
   * @return The index.
   */
  protected int getIndex() {
      return SignalIndex;
  }


  /**
   * Get the value of the x shift.
   *
   * @param cout The object requests the current method.
   * @return      XShift
   *
   */
  @Override
  public int getXShift(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return XShift;
  }

  /**
   * Set the x shift (intended for the AffineTransform class)
   *
   * @param XNew The x value of the required shift.
   * @param cout The object requests the current method.
   *
   */
  @Override
  public void setXShift(final int XNew,
      final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Any int is stored; there is no range check.
    this.XShift = XNew;
  }


  /**
   * Get the value of the y shift.
   *
   * @param cout The object requests the current method.
   * @return      YShift
   *
   */
  @Override
  public int getYShift(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return YShift;
  }

  /**
   * Get the value of the amplitude.
   *
   * @param cout The object requests the current method.
   * @return      The amplitude.
   *
   */
  public float getAmplitude(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return Amplitude;
  }

  /**
   * Set the y shift (intended for the AffineTransform class)
   *
   * @param YNew The y value of the required shift.
   * @param cout The object requests the current method.
   *
   */
  @Override
  public void setYShift(final int YNew,
      final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    this.YShift = YNew;
  }


  /**
   *
   * set the amplitude.
   *
   * @param xamp The new value of the amplitude.
   * @param cout The object requests the current method.
   *
   */
  @Override
  public void setAmplitude(final float xamp,
      final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Stored without checking against AmplitudeMin or AmplitudeMax.
    this.Amplitude = xamp;
  }



  /**
   * Stays black until initRGBA or initRGBAOld assigns a colour by index.
   */
  @Override
  public Color getRGBA() {
    return LineColour;
  }

  /**
   * Assign an RGBA code so that different data streams can be differentiated.
   *
   */
  protected void initRGBAOld() {
    // Seven colours chosen by remainder. Index 7 gives remainder 0, and index 8 repeats the colour
    // of index 1.
    if (SignalIndex % 7 == 0) {
      LineColour = new Color(50, 50, 200, 255);
    } else if (SignalIndex % 7 == 1) {
      LineColour = new Color(200, 50, 50, 255);
    } else if (SignalIndex % 7 == 2) {
      LineColour = new Color(50, 200, 50, 255);
    } else if (SignalIndex % 7 == 3) {
      LineColour = new Color(50, 200, 200, 255);
    } else if (SignalIndex % 7 == 4) {
      LineColour = new Color(200, 50, 200, 255);
    } else if (SignalIndex % 7 == 5) {
      LineColour = new Color(200, 200, 50, 255);
    } else if (SignalIndex % 7 == 6) {
      LineColour = new Color(200, 200, 200, 255);
    }
  } // initRGBAOld

  /**
   * Assign an RGBA code so that different data streams can be differentiated.
   *
   */
  protected void initRGBA() {
    // Twenty colours chosen by remainder. The three if chains test disjoint remainders, so exactly
    // one assignment runs for any non-negative index. Example: index 21 gives remainder 1, the
    // same colour as index 1. Because indices start at 1, remainder 0 first appears at the
    // twentieth signal.
    if (SignalIndex % 20 == 0) {
      LineColour = new Color(50, 50, 250, 255);
    } else if (SignalIndex % 20 == 1) {
      LineColour = new Color(250, 50, 50, 255);
    } else if (SignalIndex % 20 == 2) {
      LineColour = new Color(50, 250, 50, 255);
    } else if (SignalIndex % 20 == 3) {
      LineColour = new Color(50, 150, 150, 255);
    } else if (SignalIndex % 20 == 4) {
      LineColour = new Color(150, 50, 150, 255);
    } else if (SignalIndex % 20 == 5) {
      LineColour = new Color(150, 150, 50, 255);
    } else if (SignalIndex % 20 == 6) {
      LineColour = new Color(125, 125, 125, 255);
    }
    if (SignalIndex % 20 == 7) {
      LineColour = new Color(100, 50, 200, 255);
    } else if (SignalIndex % 20 == 8) {
      LineColour = new Color(200, 50, 100, 255);
    } else if (SignalIndex % 20 == 9) {
      LineColour = new Color(50, 200, 100, 255);
    } else if (SignalIndex % 20 == 10) {
      LineColour = new Color(200, 100, 50, 255);
    } else if (SignalIndex % 20 == 11) {
      LineColour = new Color(100, 200, 50, 255);
    } else if (SignalIndex % 20 == 12) {
      LineColour = new Color(50, 100, 200, 255);
    } else if (SignalIndex % 20 == 13) {
      LineColour = new Color(200, 150, 0, 255);
    } else if (SignalIndex % 20 == 14) {
      LineColour = new Color(0, 150, 200, 255);
    } else if (SignalIndex % 20 == 15) {
      LineColour = new Color(150, 200, 0, 255);
    }
    if (SignalIndex % 20 == 16) {
      LineColour = new Color(200, 0, 150, 255);
    } else if (SignalIndex % 20 == 17) {
      LineColour = new Color(0, 200, 150, 255);
    } else if (SignalIndex % 20 == 18) {
      LineColour = new Color(150, 0, 200, 255);
    } else if (SignalIndex % 20 == 19) {
      LineColour = new Color(0, 0, 0, 255);
    }
  } // initRGBA
}
