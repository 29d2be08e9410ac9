package pelnetro.dynamic;

import java.awt.Color;
import java.awt.Graphics2D;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.text.MessageFormat;
import java.util.Vector;

public class FileSignal extends AbstractSignal implements TimeBaseIF {
  
  public static final String Copyright = 
  "\u00a9  J Doe";
  
  private static final boolean Full = true;
  /**
   * Regular expression matching a run of one or more carriage returns, line feeds, next-line
   * characters or line-separator characters, suited to String.split on text that holds several
   * lines.
   */
  static final String LineTerminators = "[\r\n\u0085\u2028]+";
  static final String FileOpenPath = ".";
  private static final String Comma = ",";
  /**
   * Set and cleared by setAsTimeBase and unSetAsTimeBase, and read back by isTimeBase.
   */
  private boolean TimeBase = false;
  
  /**
   * Parsed sample values for the signal, one per data column of its source line; update and
   * getNextFloat index into it cyclically.
   */
  private Number[] NumberArray;
  /**
   * Cached NumberArray length. It stays 0 for the constructor that takes no numbers, which makes
   * update return 0 and getNextFloat return a start marker.
   */
  private int ArrayLength;
  /**
   * Row of four counters for this signal's line, indexed by IntIndex, FloatIndex, DoubleIndex and
   * BigIntegerIndex, counting how many columns parsed as each type; it is the same row object that
   * parseNumberSeries filled.
   */
  private int[] TypeArray;
  

  /**
   * These indexes serve two roles: slots in each four-counter type row and, for IntIndex and
   * FloatIndex, the two halves of every IntBuffer pair, where slot 0 holds x coordinates and slot
   * 1 holds y coordinates.
   */
  private static final int IntIndex = 0;
  private static final int FloatIndex = 1;
  private static final int DoubleIndex = 2;
  private static final int BigIntegerIndex = 3;
  
  private float LastT = 0.00f;
  private boolean NewBuffer = false;
  /**
   * Points held by one buffer. A value of 0 or less at construction is replaced by
   * DataArray.getArraySize(), and BufferCount is drawWidth divided by this value.
   */
  private int XWidth;
  
  private DataArray TheDataArray;
  private Vector<Data[]> DataPointsVector;
  
  /**
   * Scratch arrays handed to drawPolyline. Each draw step replaces them with a new array sized to
   * the points it copies, so their contents reflect only the most recent polyline drawn by any
   * method.
   */
  private int[] DisplayPointsX = null;
  private int[] DisplayPointsY = null; 
  
  /**
   * Count of points written to TheIntBuffer. updateBuffer grows it by Step up to capacity minus
   * Step, and incDisplayPointsWritePointer wraps it back to 0.
   */
  private int DisplayPointsWritePointer = 0;
  /**
   * Set when the single ring buffer's pointer has wrapped to 0, which tells updateBuffer to draw
   * the tail of the buffer before its head; cleared once a full window fits before the pointer.
   */
  private boolean Wrap = false;
  /**
   * Shared selector with two meanings. updateBuffers and startNewBuffer read it as 1 or 2 to pick
   * buffer One or Two, while the N-buffer methods use it as an index from 0 to BufferCount minus 1
   * into NIntBuffers, LiveBuffers, DisplayPointsWritePointers and Wraps.
   */
  private int LiveBuffer = 1;
  /**
   * Single-ring scheme: an x buffer and a y buffer of DataArray.getArraySize() entries each,
   * reallocated by init.
   */
  private IntBuffer[] TheIntBuffer;
  private IntBuffer[] TheIntBufferNew;
  

  /**
   * Buffer pair One with its write pointer and wrap flag; together with the Two set below it forms
   * the toggled pair used by updateBuffers and startNewBuffer.
   */
  private IntBuffer[] TheIntBufferOne;
  private int DisplayPointsWritePointerOne = 0;
  private boolean WrapOne = false;
 
  private IntBuffer[] TheIntBufferTwo;
  private int DisplayPointsWritePointerTwo = 0;
  private boolean WrapTwo = false;
  
  private int BufferCount = 0;
  /**
   * Ring of x and y buffer pairs, BufferCount slots or one when that is 0. Only the live slot is
   * allocated at first, and each rotation allocates a fresh pair in the slot it moves to,
   * discarding what that slot held.
   */
  private IntBuffer[][] NIntBuffers;
  /**
   * Per-slot write counts for NIntBuffers, reset to 0 whenever a slot becomes live.
   */
  private int[] DisplayPointsWritePointers;
  /**
   * Per-slot live flags. After initNBuffers or a rotation, exactly one entry, the one at
   * LiveBuffer, is true, and drawXBuffers and drawNBuffers draw only the slots whose flag is
   * false.
   */
  private boolean[] LiveBuffers;
  private boolean[] Wraps;

  /**
   * Gate checked by the N-buffer update methods; they return 0 without touching anything until
   * initNBuffers has run.
   */
  private boolean InitNBuffers = false;
  
  /**
   * Advance per point for the single and One buffers. Being static and not final, it is one value
   * shared by every FileSignal.
   */
  private static int Step = 1;
  
  private DynamicViewer TheDynamicViewer;
  private int R = 20;
  private int G = 20;
  private int B = 255;
  private int A = 255;
  private int ColourState = 1;
  private Color LineColour = Color.blue;
  private static final int DefaultInitSignalCount = 0;
  /**
   * Two-element array holding x then y, written by setLastPoint and returned as the same array by
   * getLastPoint.
   */
  private int[] LastPoint;

  /**
   * 
   * @param name the name of the signal
   * @param numberArray the Number array representing the signal
   * @param typeArray the counts of each number type found in the signal
   * @param tdv the applications driver object
   * @param drawWidth the trail length in points
   * @param xWidth the width of one buffer in points, or 0 or less for the default
   * @param copyright the Copyright string
   */
  // Constructor for a single signal  
  private FileSignal(
		  String name, Number[] numberArray, int[] typeArray, DynamicViewer tdv, 
      int drawWidth, int xWidth,
	  String copyright
      ) {
    // super runs before the check below, so the superclass constructor has already run when a
    // wrong token makes this constructor throw.
    super(Copyright);
    // Identity test: a string with the same content that was built at run time, for example by
    // concatenation, is a different reference and is rejected.
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    
    Name = name;
    // The caller's arrays are stored as given, not copied, so later changes the caller makes to
    // numberArray or typeArray show through this signal.
    NumberArray = numberArray;
    ArrayLength = numberArray.length;
    TypeArray = typeArray;
    
    
    // A non-positive xWidth selects the default buffer size, so a caller's 0 never reaches the
    // division below.
    if (xWidth <= 0) {
      XWidth = DataArray.getArraySize();
    } else {
      XWidth = xWidth;
    }
    
    // Integer division. With drawWidth 1000 and XWidth 300 there are 3 ring buffers; with
    // drawWidth 200 the result is 0, which initNBuffers turns into a single buffer.
    BufferCount = drawWidth / XWidth;
    
    TheDynamicViewer = tdv;

    LastPoint = new int[2];
    
    // Order matters: colour state first, then init creates the DataArray and the single and
    // One/Two buffers, and initNBuffers last sets LiveBuffer to 0 and allocates the first ring
    // slot.
    initRGBA();
    
    init(Copyright);
    
    initNBuffers();
  }

  /**
   * 
   * @param signalName the name of the signal
   * @param numberArray the Number array representing the signal
   * @param drawWidth the trail length in points
   * @param xWidth the width of one buffer in points, or 0 or less for the default
   * @param dynamicViewer the application driver object
   * @param copyright the Copyright string
   */
  // Constructor for a single signal  
  private FileSignal(
		  String signalName, Number[] numberArray, 
      int drawWidth, int xWidth, DynamicViewer dynamicViewer,
      String copyright
      ) {
    // Same setup as the named constructor above, except that TypeArray is not assigned, so no
    // per-type counts travel with a signal built through the public create.
    super(Copyright);
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    
    Name = signalName;
    NumberArray = numberArray;
    ArrayLength = numberArray.length;
    
    
    if (xWidth <= 0) {
      XWidth = DataArray.getArraySize();
    } else {
      XWidth = xWidth;
    }
    
    BufferCount = drawWidth / XWidth;
    
    TheDynamicViewer = dynamicViewer;

    LastPoint = new int[2];
    
    initRGBA();
    
    init(Copyright);
    
    initNBuffers();
  }


  /**
   * Public factory for one signal from numbers that are already parsed. It checks the token here
   * and again inside the constructor.
   */
  public static FileSignal create(
			String signalName, Number[] numberArray, 
	      int drawWidth, int xWidth, DynamicViewer dynamicViewer,
	      String copyright
	      ) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    return new FileSignal(signalName, numberArray, drawWidth, xWidth, dynamicViewer, copyright);
  }

  // Creates one signal per line
  static FileSignal[] create(DynamicViewer dv, Vector<String> fileLines, int drawWidth, int xWidth, String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    // All parsing and length checks are left to validate, so the result is null when any line is
    // malformed or the lines differ in length; callers must test for null.
    return validate(fileLines, dv, drawWidth, xWidth, Copyright);
  }

  /**
   * Builds a signal with no samples. Name, NumberArray and TypeArray are not assigned here and
   * ArrayLength stays 0, so update returns 0 and getNextFloat always reports a start marker.
   */
  private FileSignal(
      DynamicViewer dv, 
      int drawWidth, int xWidth, String copyright
      ) {
    super(Copyright);
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    

    
    if (xWidth <= 0) {
      XWidth = DataArray.getArraySize();
    } else {
      XWidth = xWidth;
    }
    
    BufferCount = drawWidth / XWidth;
    
    TheDynamicViewer = dv;

    LastPoint = new int[2];
    
    initRGBA();
    
    init(Copyright);
    
    initNBuffers();
  }
  
  static FileSignal[] create(DynamicViewer dv, 
      int drawWidth, int xWidth, String copyright
      ) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    
    // Returns an empty array: the loop runs zero times, so no signal is constructed and the other
    // arguments only go through the token check.
    FileSignal[] tds = new FileSignal[0];
    for (int f = 0; f < 0; f++) {
      tds[f] = new FileSignal(
          dv, 
          drawWidth, xWidth, copyright);
    }
    return tds;
  }

  /**
   * Constructor used by validate for lines without a leading name. It keeps the line's type counts
   * but does not assign Name.
   */
  private FileSignal(
      Number[] numbers, int[] typeArray, DynamicViewer tdv, 
      int drawWidth, int xWidth, String copyright
      ) {
    super(Copyright);
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    
    NumberArray = numbers;
    ArrayLength = numbers.length;
    
    
    if (xWidth <= 0) {
      XWidth = DataArray.getArraySize();
    } else {
      XWidth = xWidth;
    }
    
    BufferCount = drawWidth / XWidth;
    
    TheDynamicViewer = tdv;

    LastPoint = new int[2];
    
    initRGBA();
    
    init(Copyright);
    
    initNBuffers();
  }
  
  /**
   * Shared setup for the constructors and restart. A new DataArray replaces any old one, then the
   * single, One and Two buffers are reallocated empty with their write pointers at 0; the N-buffer
   * ring is left alone.
   */
  private void init(String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
          
    
    TheDataArray = DataArray.create(Copyright);
    
    initBuffers();
    
    initSingleBuffer();

  }
  
  /**
   * Stores xWidth as given, without the default that the constructors apply to 0 or less, and
   * restarts the signal. BufferCount and the NIntBuffers ring keep the sizes computed at
   * construction because neither is recomputed here.
   */
  void updateXWidth(int xWidth, String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    
    XWidth = xWidth;

    restart();
  }
  
  /**
   * Allocates both halves of buffers One and Two, each of DataArray.getArraySize() ints, and
   * zeroes their write pointers; WrapOne and WrapTwo keep their values.
   */
  private void initBuffers() {
    TheIntBufferOne = new IntBuffer[2];
    TheIntBufferOne[0] = IntBuffer.allocate(DataArray.getArraySize());
    TheIntBufferOne[1] = IntBuffer.allocate(DataArray.getArraySize());
    DisplayPointsWritePointerOne = 0;
    TheIntBufferTwo = new IntBuffer[2];
    TheIntBufferTwo[0] = IntBuffer.allocate(DataArray.getArraySize());
    TheIntBufferTwo[1] = IntBuffer.allocate(DataArray.getArraySize());
    DisplayPointsWritePointerTwo = 0;
  }
  
  /**
   * Allocates the x and y halves of the single ring buffer and resets its write pointer; Wrap
   * keeps its value.
   */
  private void initSingleBuffer() {
    TheIntBuffer = new IntBuffer[2];
    TheIntBuffer[0] = IntBuffer.allocate(DataArray.getArraySize());
    TheIntBuffer[1] = IntBuffer.allocate(DataArray.getArraySize());
    DisplayPointsWritePointer = 0;
  }
  
  @Override
  public void initNBuffers(){
      // BufferCount is 0 when drawWidth is smaller than XWidth. One slot is then used, so
      // LiveBuffer 0 is still a valid index.
      if (BufferCount > 0) {
        NIntBuffers = new IntBuffer[BufferCount][2];
        LiveBuffers = new boolean[BufferCount];
        DisplayPointsWritePointers = new int[BufferCount];
        Wraps = new boolean[BufferCount];
      } else {
        NIntBuffers = new IntBuffer[1][2];
        LiveBuffers = new boolean[1];
        DisplayPointsWritePointers = new int[1];
        Wraps = new boolean[1];
        DisplayPointsWritePointers = new int[1];
      }
      // Only slot 0 receives buffers here. Other slots stay null until a rotation reaches them,
      // which is why drawXBuffer checks for null pairs.
      LiveBuffer = 0;
      LiveBuffers[LiveBuffer] = true;
      DisplayPointsWritePointers[LiveBuffer] = 0;
      NIntBuffers[LiveBuffer][0] = IntBuffer.allocate(DataArray.getArraySize());
      NIntBuffers[LiveBuffer][1] = IntBuffer.allocate(DataArray.getArraySize());
      
      InitNBuffers = true;
  }
  
  
  /**
   * Re-initialises the existing DataArray in place, whereas init replaces it with a new one.
   */
  private void initDataArray(String copyright){
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    TheDataArray.init(Copyright);
  }
  
  void setAsTimeBase() {
    TimeBase = true;
  }
  
  void unSetAsTimeBase() {
    TimeBase = false;
  }
  
  boolean isTimeBase() {
    return TimeBase;
  }

  /**
   * Resets the DataArray and the single, One and Two buffers through init; the N-buffer ring,
   * LiveBuffer and the Wrap flags are left untouched.
   */
  @Override
  public void restart() {
    init(Copyright);
  }

  /**
   * Parses every line into one signal and gives up on the whole set at the first failure. Each
   * line gets its own row in typeArray, and a leading non-numeric column becomes the signal's
   * name. After all lines parse, every pair of signals is compared by sample count. Example:
   * lengths 5, 5 and 4 fail at the pair 0 and 2, post one error message and return null.
   */
  static FileSignal[] validate(Vector<String>fileLines, DynamicViewer dv, int drawWidth, int xWidth, String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    
    int l = fileLines.size();
    
    // One four-counter row per line. parseNumberSeries fills it, and the constructor of the
    // matching signal keeps a reference to that row.
    int[][] typeArray = new int[fileLines.size()][4];
    FileSignal[] signals = new FileSignal[l];
    
    int index = 0;

    for (int s = 0; s < l; s++) {
      String line = fileLines.elementAt(s);
      // Null comes back when the line is null, has an empty column, or has a non-numeric data
      // column; the message for each case was already posted, so this method just stops with null.
      Object[] nameNumberArray = validateSignalWithName(dv, line, s, typeArray, Copyright);
      if (nameNumberArray == null) {return null;}
      Number[] numbers = (Number[]) nameNumberArray[1];

      // Slot 0 is null when the first column parsed as a number; such a signal is built without a
      // name and its first column counts as data.
      if (nameNumberArray[0] == null) {
        signals[s] = new FileSignal(numbers, typeArray[s], dv, drawWidth, xWidth, Copyright);
      } else {
        String name = (String) nameNumberArray[0];
        signals[s] = new FileSignal(name, numbers, typeArray[s], dv, drawWidth, xWidth, Copyright);
      }

      index++;
    }
    
    boolean error = false;
    
    // Each signal is compared only with those after it, so every unordered pair is checked once.
    // An empty fileLines skips both loops and returns an empty array.
    for (int f = 0; f < signals.length; f++) {
      FileSignal f1 = signals[f];
      int alF = f1.getArrayLength(Copyright);
      for (int g = f + 1; g < signals.length; g++) {
        if (f != g) {
          FileSignal g1 = signals[g];
          int alG =  g1.getArrayLength(Copyright);
          if (alF != alG) {
            // The two signal positions are reported as indexes into fileLines, counting from 0,
            // together with both lengths.
            String message = DynamicViewer.TheText.arrayLengthLOfSignalS1DoesNotEqualArrayLengthL2OfSignalS2(
                f, alF, g, alG, "\u00a9  J Doe 2014");
            dv.updateErrorMessages(message, Copyright);
            return null;
          }
        }
      }
    }
    return signals;
  }
  
  /**
   * Parses a whole line as numbers only, with no name column. The line is split on commas, every
   * column is trimmed, an empty column is rejected with a message, and the rest goes to
   * parseNumberSeries. It returns the numbers, or null when the line is null, any column is empty
   * after trimming, or any column is not numeric.
   */
  static Number[] validateSignal(DynamicViewer dv, String line,
		  int lineNumber, int[][] typeArray, String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}

    if (line == null) {
      String message = DynamicViewer.TheText.dataNotFound("\u00a9  J Doe 2014");
      dv.updateErrorMessages(message, Copyright);
      return null;
    }
    // String.split with a plain comma drops trailing empty strings. So 1,2,, yields two columns
    // and its trailing commas are not reported as empty, while 1,,2 yields an empty middle column
    // that is reported.
    String[] series = line.split(Comma);
    int seriesArrayLength = series.length;
    String firstDatum = series[0];
    boolean allNumeric = true;
    int start = 0;
    
    int totalDataLength = 0;
    int dataCount = 0;
    int datumWidth = 0;
    String[] trimmedSeries = null;
    
    String fn = null;
    String datum = null;

    // The line number is reported as passed in, counting from 0 here, whereas
    // validateSignalWithName adds 1.
    String llMessage = MessageFormat.format(DynamicViewer.TheText.lineLHasLengthL("\u00a9  J Doe 2014"), 
            lineNumber, seriesArrayLength);
    dv.updateMessages(llMessage, Copyright);

    trimmedSeries = new String[seriesArrayLength - start];
    for (int c = 0; c < seriesArrayLength; c++) {
      if (series[c] == null) {
        // Columns are reported counting from 1 in this method.
        String m2 = DynamicViewer.TheText.lineLColumnCIsEmpty(lineNumber, c + 1, "\u00a9  J Doe 2014");
        dv.updateMessages(m2, Copyright);
        return null;
      }
      datum = series[c].trim();
      if (datum.length() == 0) {
        String m2 = DynamicViewer.TheText.lineLColumnCIsEmpty(lineNumber, c + 1, "\u00a9  J Doe 2014");
        dv.updateMessages(m2, Copyright);
        return null;
      }
      trimmedSeries[c] = datum;
    }

    // parseNumberSeries leaves a null for each column it could not parse and posts a message for
    // it, so a single null is enough to reject the line.
    Number[] numberSeries = parseNumberSeries(dv, trimmedSeries, lineNumber, typeArray, Copyright);
    for (Number n : numberSeries) {
      if (n == null) {allNumeric = false;}
    }
    
    if (allNumeric) {
      return numberSeries;
    } else {
      return null;  
    }
  }
  /**
   * Like validateSignal, but a first column that does not parse as a number is taken as a name and
   * left out of the data. Returns a two-element array holding the name or null, then the Number
   * array, or null on any failure. Example: speed,1,2.5 gives the name speed and the numbers 1.0
   * and 2.5, both stored as Float; 3,4 gives no name and two numbers.
   */
  static Object[] validateSignalWithName(DynamicViewer dv, String line, 
  		  int lineNumber, int[][] typeArray, String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    
    if (line == null) {
      String s = DynamicViewer.TheText.dataNotFound("\u00a9  J Doe 2014");
      dv.updateErrorMessages(s, Copyright);
      return null;
    }
    String[] series = line.split(Comma);
    int seriesArrayLength = series.length;
    // Slot 0 carries the name, null by default, and slot 1 carries the parsed numbers.
    Object[] returnValues = new Object[2];
    returnValues[0] = null;
    boolean noName = true;
    
    String firstDatum = series[0];
    int startValue = 0;
    String name = null;
    // A non-numeric first column is taken as the signal name
    Object numberOrString = parseNumberOrString(dv, firstDatum, lineNumber, Copyright);
    // parseNumberOrString also posts a not-numeric message for the name column before returning
    // it, so a named line always produces that message. startValue then shifts every later column
    // index by one.
    if (numberOrString instanceof String) {
      noName = false;
      startValue = 1;
      returnValues[0] = numberOrString;
    }
    
    boolean allNumeric = true;
    int start = 0;
    
    int totalDataLength = 0;
    int dataCount = 0;
    int datumWidth = 0;
    String[] trimmedSeries = null;
    
    String fn = null;
    String datum = null;

    // Reports the line counting from 1 and the count of data columns, which leaves out the name
    // column.
    String llMessage = MessageFormat.format(DynamicViewer.TheText.lineLHasLengthL("\u00a9  J Doe 2014"), 
            (lineNumber + 1), seriesArrayLength - startValue);
    dv.updateMessages(llMessage, Copyright);

    trimmedSeries = new String[seriesArrayLength - startValue];
    for (int c = startValue; c < seriesArrayLength; c++) {
      if (series[c] == null) {
        // Here the column is reported as its index in the split line, counting from 0; for a named
        // line that equals the data column counted from 1.
        String m2 = DynamicViewer.TheText.lineLColumnCIsEmpty(lineNumber, c, "\u00a9  J Doe 2014");
        dv.updateMessages(m2, Copyright);
        return null;
      }
      datum = series[c].trim();
      if (datum.length() == 0) {
        String m2 = DynamicViewer.TheText.lineLColumnCIsEmpty(lineNumber, c, "\u00a9  J Doe 2014");
        dv.updateMessages(m2, Copyright);
        return null;
      }
      // Subtracting startValue packs the data columns from index 0, so trimmedSeries has no gap
      // where the name was.
      trimmedSeries[c - startValue] = datum;
    }

    Number[] numberSeries = parseNumberSeries(
        dv, trimmedSeries, lineNumber, typeArray, Copyright);
    for (Number n : numberSeries) {
      if (n == null) {allNumeric = false;}
    }
    
    // The numbers are stored before the check, but a line with any non-numeric column still
    // returns null rather than returnValues.
    returnValues[1] = numberSeries;
    
    if (allNumeric) {
      return returnValues;
    } else {
      return null;  
    }
  }

  /**
   * Parses each string in series, trying Float, then Double, then Integer, then BigDecimal, and
   * keeps the first success. Each success bumps the matching counter in typeArray[lineNumber], so
   * lineNumber must be a valid row index. A column that no parser accepts stays null and gets a
   * message.
   */
  static Number[] parseNumberSeries(DynamicViewer dv, String[] series, int lineNumber, 
	  int[][] typeArray, String copyright) {
    int len = series.length;
    Number[] numbers = new Number[len];
    for (int c = 0; c < len; c++) {
      // A null entry is skipped without a message and stays null in the result, which the callers
      // read as non-numeric.
      if (series[c] != null) {
        
        try {
          // Float is tried first. So plain integer text such as 42 is stored as Float 42.0 and
          // counted under FloatIndex, and text too large for a float, such as 1e50, becomes Float
          // infinity instead of throwing.
          numbers[c] = Float.parseFloat(series[c]);
          // The parsed primitive is boxed on assignment, so this check passes after any successful
          // parse, and continue moves on to the next column.
          if (numbers[c] != null) { 
            typeArray[lineNumber][FloatIndex]++; 
            continue; 
          }
        } catch (NumberFormatException nfe) {}

        // Reached only when Float rejected the text. Each try swallows NumberFormatException and
        // falls through to the next parser.
        try {
          numbers[c] = Double.parseDouble(series[c]);
          if (numbers[c] != null) { 
            typeArray[lineNumber][DoubleIndex]++;
            continue; 
          }
        } catch (NumberFormatException nfe) {}

        try {
          numbers[c] = Integer.parseInt(series[c]);
          if (numbers[c] != null) { 
            typeArray[lineNumber][IntIndex]++; 
            continue; 
          }
        } catch (NumberFormatException nfe) {}

        try {
          numbers[c] = new BigDecimal(series[c]);
          if (numbers[c] != null) { 
            typeArray[lineNumber][BigIntegerIndex]++;
            continue; 
          }
        } catch (NumberFormatException nfe) {}

        // Posted through updateMessages, not updateErrorMessages; the location is the index within
        // series, counting from 0.
        String m = DynamicViewer.TheText.valueVAtLocationLIsNotNumeric(series[c], c, "\u00a9  J Doe 2014");
        dv.updateMessages(m, Copyright);
      }
    }
    return numbers;
  }

  /**
   * Same Float, Double, Integer, BigDecimal order as parseNumberSeries, but for one string and
   * without counting types. Each failed attempt goes to DynamicViewer.reportException before the
   * next is tried. When all four fail, a not-numeric message is posted and null is returned. A
   * null s throws NullPointerException naming the location.
   */
  static Number parseNumber(DynamicViewer dv, String s, int location, String copyright) {
    if (s == null) {
      throw new NullPointerException("Location:" + location + ":s == null");
    }
    Number n = null;
    try {
      n = Float.parseFloat(s);
      if (n != null) { return n; }
    } catch (NumberFormatException nfe) {
      DynamicViewer.reportException(nfe, Copyright);
    }

    try {
      n = Double.parseDouble(s);
      if (n != null) { return n; }
    } catch (NumberFormatException nfe) {
      DynamicViewer.reportException(nfe, Copyright);
    }

    try {
      n = Integer.parseInt(s);
      if (n != null) { return n; }
    } catch (NumberFormatException nfe) {
      DynamicViewer.reportException(nfe, Copyright);
    }

    try {
      n = new BigDecimal(s);
      if (n != null) { return n; }
    } catch (NumberFormatException nfe) {
      DynamicViewer.reportException(nfe, Copyright);
    }

    String m = DynamicViewer.TheText.valueVAtLocationLIsNotNumeric(s, location, "\u00a9  J Doe 2014");
    dv.updateMessages(m, Copyright);
    return null;
  }
  
  /**
   * Returns a Number when any of the four parsers accepts s; otherwise it posts a not-numeric
   * message and returns s itself. validateSignalWithName relies on that String result to detect a
   * name column. Unlike parseNumber, failed attempts are not reported.
   */
  static Object parseNumberOrString(DynamicViewer dv, String s, int location, String copyright) {
    if (s == null) {
      throw new NullPointerException("Location:" + location + ":s == null");
    }
    Number n = null;
    try {
      n = Float.parseFloat(s);
      if (n != null) { return n; }
    } catch (NumberFormatException nfe) {}

    try {
      n = Double.parseDouble(s);
      if (n != null) { return n; }
    } catch (NumberFormatException nfe) {}

    try {
      n = Integer.parseInt(s);
      if (n != null) { return n; }
    } catch (NumberFormatException nfe) {}

    try {
      n = new BigDecimal(s);
      if (n != null) { return n; }
    } catch (NumberFormatException nfe) {}

    String m = DynamicViewer.TheText.valueVAtLocationLIsNotNumeric(s, location, "\u00a9  J Doe 2014");
    dv.updateMessages(m, Copyright);
    return s;
  }
  
  int getArrayLength(String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    
    return ArrayLength;
  }
  
  int getDisplayPointsWritePointer() {
    return DisplayPointsWritePointer;
  }
  
  @Override
  public void incDisplayPointsWritePointer() {
    if (DisplayPointsWritePointer < TheIntBuffer[IntIndex].capacity() - Step) {
      DisplayPointsWritePointer += Step;
    } else {
      DisplayPointsWritePointer = 0;
      Wrap = true;
    }
  }
  
  boolean getWrap() {
    return Wrap;
  }
  
  void setWrap(boolean b) {
    Wrap = b;
  }
  
  /**
   * Adds one point to the single ring buffer and draws the newest drawWidth points as one or two
   * polylines, with coordinates truncated to int. Each branch leaves the buffer position equal to
   * the write pointer, so the next put lands where the pointer says. Returns the points drawn,
   * which stays 0 when paint is false.
   */
  int updateBuffer(float x, float y, Graphics2D offGraphics2D, 
		  int drawWidth, boolean paint, int timeMultiplier) {
    Time.getTimeIncrement(Copyright);
    int pointsDrawn = 0;
    // The x and y buffers are written together, so their positions stay equal; once the x buffer
    // is full, further points are dropped.
    if (TheIntBuffer[IntIndex].position() < TheIntBuffer[IntIndex].capacity()) {
      TheIntBuffer[IntIndex].put((int)x);
      TheIntBuffer[FloatIndex].put((int)y);
    }
    // Unlike incDisplayPointsWritePointer, this never wraps: the pointer stops at capacity minus
    // Step.
    if (DisplayPointsWritePointer < TheIntBuffer[IntIndex].capacity() - Step) {
      DisplayPointsWritePointer += Step;
    }
    // More points than the window: the drawWidth points just before the pointer are read. Example:
    // pointer 50 and drawWidth 30 read indexes 20 to 49, leaving the position at 50.
    if (drawWidth < DisplayPointsWritePointer) {
      DisplayPointsX 
      = new int[drawWidth];
      DisplayPointsY 
      = new int[drawWidth];
      TheIntBuffer[IntIndex].position(DisplayPointsWritePointer - drawWidth);
      TheIntBuffer[FloatIndex].position(DisplayPointsWritePointer - drawWidth);
      TheIntBuffer[IntIndex].get(DisplayPointsX, 0, drawWidth);
      TheIntBuffer[FloatIndex].get(DisplayPointsY, 0, drawWidth);
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
        pointsDrawn += drawWidth;
      }
      Wrap = false;
    } else if (Wrap && DisplayPointsWritePointer <= drawWidth) { 
      int capacity = TheIntBuffer[IntIndex].capacity();
      TheIntBuffer[IntIndex].position(
          capacity - (drawWidth - DisplayPointsWritePointer));
      TheIntBuffer[FloatIndex].position(
          capacity - (drawWidth - DisplayPointsWritePointer));
      
      DisplayPointsX 
      = new int[drawWidth - DisplayPointsWritePointer];
      DisplayPointsY 
      = new int[drawWidth - DisplayPointsWritePointer];
      
      TheIntBuffer[IntIndex].get(
          DisplayPointsX, 0, drawWidth - DisplayPointsWritePointer);
      TheIntBuffer[FloatIndex].get(
          DisplayPointsY, 0, drawWidth - DisplayPointsWritePointer);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth 
            - DisplayPointsWritePointer);
        pointsDrawn += drawWidth - DisplayPointsWritePointer;
      }
      
      // Rewinding to 0 and then reading exactly pointer values leaves the position at the pointer
      // again.
      TheIntBuffer[IntIndex].position(0);
      TheIntBuffer[FloatIndex].position(0);
      
      DisplayPointsX 
      = new int[DisplayPointsWritePointer];
      DisplayPointsY 
      = new int[DisplayPointsWritePointer];
      
      TheIntBuffer[IntIndex].get(DisplayPointsX);
      TheIntBuffer[FloatIndex].get(DisplayPointsY);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointer);
        pointsDrawn += DisplayPointsWritePointer;
      }
    } else if (DisplayPointsWritePointer <= drawWidth && !Wrap){
      
      // Not yet wrapped and no longer than the window: everything from index 0 to the pointer is
      // drawn; with pointer 0 nothing is drawn.
      if (TheIntBuffer[IntIndex] != null 
          && DisplayPointsWritePointer > 0) {
        DisplayPointsX 
        = new int[DisplayPointsWritePointer];
        DisplayPointsY 
        = new int[DisplayPointsWritePointer];
        TheIntBuffer[IntIndex].position(0);
        TheIntBuffer[FloatIndex].position(0);
        try {
          TheIntBuffer[IntIndex].get(DisplayPointsX);
          TheIntBuffer[FloatIndex].get(DisplayPointsY);
          if (paint) {
            Color c = getRGBA();
            offGraphics2D.setPaint(c);
            offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointer);
            pointsDrawn += DisplayPointsWritePointer;
          }
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        }
      }
    }
    return pointsDrawn;
  }
  
  /**
   * Switches between buffer pairs One and Two, allocating a fresh pair with its write pointer at 0
   * for the one becoming live and setting LiveBuffer to 1 or 2. A null pair is allocated first;
   * when both exist the choice depends on LiveBuffer being 1 or 2, and any other value leaves
   * everything as it was. WrapOne and WrapTwo are not changed. Always returns true.
   */
  @Override
  public boolean startNewBuffer() {
    if (TheIntBufferOne == null){
      TheIntBufferOne = new IntBuffer[2];
      TheIntBufferOne[IntIndex] = IntBuffer.allocate(DataArray.getArraySize());
      TheIntBufferOne[FloatIndex] = IntBuffer.allocate(DataArray.getArraySize());
      DisplayPointsWritePointerOne = 0;
      LiveBuffer = 1;
    } else if (TheIntBufferTwo == null) {
      TheIntBufferTwo = new IntBuffer[2];
      TheIntBufferTwo[IntIndex] = IntBuffer.allocate(DataArray.getArraySize());
      TheIntBufferTwo[FloatIndex] = IntBuffer.allocate(DataArray.getArraySize());
      DisplayPointsWritePointerTwo = 0;
      LiveBuffer = 2;
    } else if (LiveBuffer == 1) {
      TheIntBufferTwo = new IntBuffer[2];
      TheIntBufferTwo[IntIndex] = IntBuffer.allocate(DataArray.getArraySize());
      TheIntBufferTwo[FloatIndex] = IntBuffer.allocate(DataArray.getArraySize());
      DisplayPointsWritePointerTwo = 0;
      LiveBuffer = 2;
    } else if (LiveBuffer == 2) {
      TheIntBufferOne = new IntBuffer[2];
      TheIntBufferOne[IntIndex] = IntBuffer.allocate(DataArray.getArraySize());
      TheIntBufferOne[FloatIndex] = IntBuffer.allocate(DataArray.getArraySize());
      DisplayPointsWritePointerOne = 0;
      LiveBuffer = 1;
    }
    return true;
  }
  
  /**
   * Rotates the ring to the next slot, wrapping from the last slot to 0, and gives that slot fresh
   * empty buffers. With three slots LiveBuffer moves 0, 1, 2, 0, and the slot entered loses
   * whatever trail it held. Always returns true.
   */
  boolean startNewNIntBuffer() {
    LiveBuffers[LiveBuffer] = false;
    if (LiveBuffer < NIntBuffers.length - 1) {
      LiveBuffer++;
    } else {
      LiveBuffer = 0;
    }
    LiveBuffers[LiveBuffer] = true;
    NIntBuffers[LiveBuffer][IntIndex] = IntBuffer.allocate(DataArray.getArraySize());
    NIntBuffers[LiveBuffer][FloatIndex] = IntBuffer.allocate(DataArray.getArraySize());
    DisplayPointsWritePointers[LiveBuffer] = 0;
    InitNBuffers = true;
    return true;
  }
  
  /**
   * Returns the shared selector, whose meaning depends on which buffer scheme the caller is using.
   */
  int getLiveBuffer(){
    return this.LiveBuffer;
  }

  /**
   * Same rotation as startNewNIntBuffer; updateBufferCapacity, updateXIntBuffers and
   * updateSignalTimeBaseBuffers use this one.
   */
  boolean startNewXIntBuffer() {
    LiveBuffers[LiveBuffer] = false;
    if (LiveBuffer < NIntBuffers.length - 1) {
      LiveBuffer++;
    } else {
      LiveBuffer = 0;
    }
    LiveBuffers[LiveBuffer] = true;
    NIntBuffers[LiveBuffer][IntIndex] = IntBuffer.allocate(DataArray.getArraySize());
    NIntBuffers[LiveBuffer][FloatIndex] = IntBuffer.allocate(DataArray.getArraySize());
    DisplayPointsWritePointers[LiveBuffer] = 0;
    InitNBuffers = true;
    return true;
  }
  
  /**
   * Appends one point to the live ring slot, rotating first when the slot is out of room, and
   * draws only that slot's newest drawWidth points; older slots are not drawn here. Returns the
   * points drawn, which is 0 when paint is false or before initNBuffers has run.
   */
  int updateNIntBuffers(float x, float y, Graphics2D offGraphics2D, 
      int drawWidth, boolean paint, int timeMultiplier) {
    if (!InitNBuffers){return 0;}
    int pointsDrawn = 0;
    Time.getTimeIncrement(Copyright);
    // Rotation happens while one place is still free: with capacity 100 and Step 1, a slot holds
    // at most 99 points.
    if (NIntBuffers[LiveBuffer][IntIndex].position() < NIntBuffers[LiveBuffer][IntIndex].capacity() - Step) {
      NIntBuffers[LiveBuffer][IntIndex].put((int)x);
      NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
      DisplayPointsWritePointers[LiveBuffer]++;
    } else {
      startNewNIntBuffer();
      NIntBuffers[LiveBuffer][IntIndex].put((int)x);
      NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
      DisplayPointsWritePointers[LiveBuffer]++;
    }
    
    
    // After each put the write count equals the buffer position, so the window is the drawWidth
    // values before it, and the reads leave the position back at the count.
    if (drawWidth < DisplayPointsWritePointers[LiveBuffer]) {
      DisplayPointsX 
      = new int[drawWidth];
      DisplayPointsY 
      = new int[drawWidth];
      NIntBuffers[LiveBuffer][IntIndex].position(DisplayPointsWritePointers[LiveBuffer] - drawWidth);
      NIntBuffers[LiveBuffer][FloatIndex].position(DisplayPointsWritePointers[LiveBuffer] - drawWidth);
      NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, drawWidth);
      NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, drawWidth);
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
        pointsDrawn += drawWidth;
      }
      Wraps[LiveBuffer] = false;
      return pointsDrawn;
    } else if (DisplayPointsWritePointers[LiveBuffer] <= drawWidth){
      
      // For a count between 1 and drawWidth, the whole slot is drawn from index 0.
      if (NIntBuffers[LiveBuffer][IntIndex] != null 
          && DisplayPointsWritePointers[LiveBuffer] > 0) {
        DisplayPointsX 
        = new int[DisplayPointsWritePointers[LiveBuffer]];
        DisplayPointsY 
        = new int[DisplayPointsWritePointers[LiveBuffer]];
        NIntBuffers[LiveBuffer][IntIndex].position(0);
        NIntBuffers[LiveBuffer][FloatIndex].position(0);
      }
      try {
        NIntBuffers[LiveBuffer][IntIndex].get(
            DisplayPointsX, 0, DisplayPointsWritePointers[LiveBuffer]);
        NIntBuffers[LiveBuffer][FloatIndex].get(
            DisplayPointsY, 0, DisplayPointsWritePointers[LiveBuffer]);
        if (paint) {
          Color c = getRGBA();
          offGraphics2D.setPaint(c);
          offGraphics2D.drawPolyline(
              DisplayPointsX, DisplayPointsY, DisplayPointsWritePointers[LiveBuffer]);
          pointsDrawn += DisplayPointsWritePointers[LiveBuffer];
        }
      } catch (NullPointerException npe) {
        DynamicViewer.reportException(npe, Copyright);
      }
    }
    if (drawWidth - pointsDrawn <= 0) {
      return pointsDrawn;
    }
    return pointsDrawn;
  }

  /**
   * Dispatches on LiveBuffer. The live one of buffers One and Two takes the point and draws its
   * trail, then the other fills the width left over. Nothing happens unless LiveBuffer is 1 or 2;
   * initNBuffers leaves it at 0, and the ring rotations also change it.
   */
  @Override
  public void updateBuffers(float x, float y, Graphics2D offGraphics2D, 
          int drawWidth, boolean paint, boolean newLine, int timeMultiplier) {
    if (LiveBuffer == 1) {
      int pointsDrawn = updateBufferOne(x, y, offGraphics2D, drawWidth, paint, timeMultiplier);
      drawBufferTwo(offGraphics2D, drawWidth, paint, pointsDrawn);
    } else if (LiveBuffer == 2) {
      int pointsDrawn = updateBufferTwo(x, y, offGraphics2D, drawWidth, paint, timeMultiplier);
      drawBufferOne(offGraphics2D, drawWidth, paint, pointsDrawn);
    }
  }

  /**
   * Buffer One version of updateBuffer. It appends the point, advances
   * DisplayPointsWritePointerOne by Step up to capacity minus Step, and draws the newest drawWidth
   * points, splitting the window across the buffer end when WrapOne is set. Returns the points
   * drawn, counted only when paint is true.
   */
  int updateBufferOne(float x, float y, Graphics2D offGraphics2D, 
      int drawWidth, boolean paint, int timeMultiplier) {
      Time.getTimeIncrement(Copyright);
      int pointsDrawn = 0;
      
      if (TheIntBufferOne[IntIndex].position() < TheIntBufferOne[IntIndex].capacity()) {
        TheIntBufferOne[IntIndex].put((int)x);
        TheIntBufferOne[FloatIndex].put((int)y);
      }
      if (DisplayPointsWritePointerOne < TheIntBufferOne[IntIndex].capacity() - Step) {
        DisplayPointsWritePointerOne += Step;
      }
      // Example: pointer 120 and drawWidth 100 read indexes 20 to 119.
      if (drawWidth < DisplayPointsWritePointerOne) {
        DisplayPointsX 
        = new int[drawWidth];
        DisplayPointsY 
        = new int[drawWidth];
        TheIntBufferOne[IntIndex].position(DisplayPointsWritePointerOne - drawWidth);
        TheIntBufferOne[FloatIndex].position(DisplayPointsWritePointerOne - drawWidth);
        TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, drawWidth);
        TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, drawWidth);
        if (paint) {
          Color c = getRGBA();
          offGraphics2D.setPaint(c);
          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
          pointsDrawn += drawWidth;
        }
        WrapOne = false;
      } else if (WrapOne && DisplayPointsWritePointerOne <= drawWidth) { 
        int capacity = TheIntBufferOne[IntIndex].capacity();
        TheIntBufferOne[IntIndex].position(capacity - (drawWidth - DisplayPointsWritePointerOne));
        TheIntBufferOne[FloatIndex].position(capacity - (drawWidth - DisplayPointsWritePointerOne));
        
        DisplayPointsX 
        = new int[drawWidth - DisplayPointsWritePointerOne];
        DisplayPointsY 
        = new int[drawWidth - DisplayPointsWritePointerOne];
        
        TheIntBufferOne[IntIndex].get(
            DisplayPointsX, 0, drawWidth - DisplayPointsWritePointerOne);
        TheIntBufferOne[FloatIndex].get(
            DisplayPointsY, 0, drawWidth - DisplayPointsWritePointerOne);
        
        if (paint) {
          Color c = getRGBA();
          offGraphics2D.setPaint(c);
          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth 
              - DisplayPointsWritePointerOne);
          pointsDrawn += drawWidth - DisplayPointsWritePointerOne;
        }
        
        TheIntBufferOne[IntIndex].position(0);
        TheIntBufferOne[FloatIndex].position(0);
        
        DisplayPointsX 
        = new int[DisplayPointsWritePointerOne];
        DisplayPointsY 
        = new int[DisplayPointsWritePointerOne];
        
        TheIntBufferOne[IntIndex].get(DisplayPointsX);
        TheIntBufferOne[FloatIndex].get(DisplayPointsY);
        
        if (paint) {
          Color c = getRGBA();
          offGraphics2D.setPaint(c);
          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerOne);
          pointsDrawn += DisplayPointsWritePointerOne;
        }
      } else if (DisplayPointsWritePointerOne <= drawWidth && !WrapOne){
        
        if (TheIntBufferOne[IntIndex] != null 
            && DisplayPointsWritePointerOne > 0) {
          DisplayPointsX 
          = new int[DisplayPointsWritePointerOne];
          DisplayPointsY 
          = new int[DisplayPointsWritePointerOne];
          TheIntBufferOne[IntIndex].position(0);
          TheIntBufferOne[FloatIndex].position(0);
          try {
            TheIntBufferOne[IntIndex].get(DisplayPointsX);
            TheIntBufferOne[FloatIndex].get(DisplayPointsY);
            if (paint) {
              Color c = getRGBA();
              offGraphics2D.setPaint(c);
              offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerOne);
              pointsDrawn += DisplayPointsWritePointerOne;
            }
          } catch (NullPointerException npe) {
            DynamicViewer.reportException(npe, Copyright);
          }
        }
      }
      return pointsDrawn;
  }

  /**
   * Draws buffer One into the width the caller has not used, in a fixed colour chosen by
   * LiveBuffer: blue when One is live, white when Two is live, red otherwise. It follows the same
   * three cases as drawBufferOne but has no early return for a remaining width of 0, and it
   * returns nothing.
   */
  void drawBufferOneNew(Graphics2D offGraphics2D, int drawWidth, boolean paint, int pointsDrawn) {
    drawWidth -= pointsDrawn;
    Color c = Color.red;
    if (LiveBuffer == 1) {
      c = Color.blue;
    } else if (LiveBuffer == 2) {
      c = Color.white;
    }

    if (drawWidth < DisplayPointsWritePointerOne) {
      DisplayPointsX 
      = new int[drawWidth];
      DisplayPointsY 
      = new int[drawWidth];
      TheIntBufferOne[IntIndex].position(DisplayPointsWritePointerOne - drawWidth);
      TheIntBufferOne[FloatIndex].position(DisplayPointsWritePointerOne - drawWidth);
      TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, drawWidth);
      TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, drawWidth);
      if (paint) {
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
      }
      WrapOne = false;
    } else if (WrapOne && DisplayPointsWritePointerOne <= drawWidth) { 
      int capacity = TheIntBufferOne[IntIndex].capacity();
      TheIntBufferOne[IntIndex].position(capacity - (drawWidth - DisplayPointsWritePointerOne));
      TheIntBufferOne[FloatIndex].position(capacity - (drawWidth - DisplayPointsWritePointerOne));
      
      DisplayPointsX 
      = new int[drawWidth - DisplayPointsWritePointerOne];
      DisplayPointsY 
      = new int[drawWidth - DisplayPointsWritePointerOne];
      TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, drawWidth - DisplayPointsWritePointerOne);
      TheIntBufferOne[FloatIndex].get(
          DisplayPointsY, 0, drawWidth - DisplayPointsWritePointerOne);
      if (paint) {
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, 
            drawWidth - DisplayPointsWritePointerOne);
      }
      
      TheIntBufferOne[IntIndex].position(0);
      TheIntBufferOne[FloatIndex].position(0);
      
      DisplayPointsX 
      = new int[DisplayPointsWritePointerOne];
      DisplayPointsY 
      = new int[DisplayPointsWritePointerOne];
      
      TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerOne);
      TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerOne);
      if (paint) {
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerOne);
      }
    } else if (DisplayPointsWritePointerOne <= drawWidth && !WrapOne){
      
      if (TheIntBufferOne[IntIndex] != null 
          && DisplayPointsWritePointerOne > 0) {
        DisplayPointsX 
        = new int[DisplayPointsWritePointerOne];
        DisplayPointsY 
        = new int[DisplayPointsWritePointerOne];
        TheIntBufferOne[IntIndex].position(0);
        TheIntBufferOne[FloatIndex].position(0);
        try {
          TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerOne);
          TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerOne);
          if (paint) {
            offGraphics2D.setPaint(c);
            offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerOne);
          }
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        }
      }
    }
  }
  
	/**
	 * Draws the part of buffer One that fits in what is left of drawWidth after pointsDrawn
	 * points; updateBuffers uses it while Two is live. Nothing is counted or returned.
	 */
	void drawBufferOne(Graphics2D offGraphics2D, int drawWidth, boolean paint, long pointsDrawn) {
    // The compound assignment narrows the long result back to int. With drawWidth 300 and
    // pointsDrawn 120, up to 180 points of buffer One are drawn.
    drawWidth -= pointsDrawn;
    // Returns early only at exactly 0; otherwise the window comes from the three cases below.
    if (drawWidth == 0) {return;}

    if (drawWidth < DisplayPointsWritePointerOne) {
      DisplayPointsX 
      = new int[drawWidth];
      DisplayPointsY 
      = new int[drawWidth];
      TheIntBufferOne[IntIndex].position(DisplayPointsWritePointerOne - drawWidth);
      TheIntBufferOne[FloatIndex].position(DisplayPointsWritePointerOne - drawWidth);
      TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, drawWidth);
      TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, drawWidth);
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
      }
      WrapOne = false;
    } else if (WrapOne && DisplayPointsWritePointerOne <= drawWidth) { 
      int capacity = TheIntBufferOne[IntIndex].capacity();
      TheIntBufferOne[IntIndex].position(capacity - (drawWidth - DisplayPointsWritePointerOne));
      TheIntBufferOne[FloatIndex].position(capacity - (drawWidth - DisplayPointsWritePointerOne));
      
      DisplayPointsX 
      = new int[drawWidth - DisplayPointsWritePointerOne];
      DisplayPointsY 
      = new int[drawWidth - DisplayPointsWritePointerOne];
      TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, drawWidth - DisplayPointsWritePointerOne);
      TheIntBufferOne[FloatIndex].get(
          DisplayPointsY, 0, drawWidth - DisplayPointsWritePointerOne);
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, 
            drawWidth - DisplayPointsWritePointerOne);
      }
      
      TheIntBufferOne[IntIndex].position(0);
      TheIntBufferOne[FloatIndex].position(0);
      
      DisplayPointsX 
      = new int[DisplayPointsWritePointerOne];
      DisplayPointsY 
      = new int[DisplayPointsWritePointerOne];
      
      TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerOne);
      TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerOne);
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerOne);
      }
    } else if (DisplayPointsWritePointerOne <= drawWidth && !WrapOne){
      
      if (TheIntBufferOne[IntIndex] != null 
          && DisplayPointsWritePointerOne > 0) {
        DisplayPointsX 
        = new int[DisplayPointsWritePointerOne];
        DisplayPointsY 
        = new int[DisplayPointsWritePointerOne];
        TheIntBufferOne[IntIndex].position(0);
        TheIntBufferOne[FloatIndex].position(0);
        try {
          TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerOne);
          TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerOne);
          if (paint) {
            Color c = getRGBA();
            offGraphics2D.setPaint(c);
            offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerOne);
          }
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        }
      }
    }
  }
  
  /**
   * Stores the coordinate pair in the existing two-element array rather than replacing it, so
   * references obtained from getLastPoint see the update.
   */
  void setLastPoint(int x, int y) {
    this.LastPoint[0] = x;
    this.LastPoint[1] = y;
  }
  
  int[] getLastPoint() {
    return this.LastPoint;
  }
  
  /**
   * Adds a point to the live buffer, starting a new buffer when x is at or
   * before the origin or the buffer is full, and draws the trail.
   */
  int updateBufferCapacity(float x, float y, Graphics2D offGraphics2D, 
	          int drawWidth, boolean paint, int timeMultiplier) {
    // Returns 0 until initNBuffers has set up the ring.
    if (!InitNBuffers){return 0;}
    int pointsDrawn = 0;
    Time.getTimeIncrement(Copyright);
    int c = NIntBuffers[LiveBuffer][IntIndex].capacity();
    // An x at or left of 0 begins a new sweep, so the ring rotates and the point starts an empty
    // slot. Example: x 0.0 arriving after a slot filled up to 640 moves to the next slot with this
    // point at index 0.
    if (x <= 0.00f) {
    	startNewXIntBuffer();
	    NIntBuffers[LiveBuffer][IntIndex].put((int)x);
	    NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
    	DisplayPointsWritePointers[LiveBuffer]++; 
    } else {
	    // Otherwise the point is appended while at least one place stays free after it; at
	    // capacity minus 1 the ring rotates first.
	    if (NIntBuffers[LiveBuffer][IntIndex].position() < NIntBuffers[LiveBuffer][IntIndex].capacity() - 1) {
			NIntBuffers[LiveBuffer][IntIndex].put((int)x);
			NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
			DisplayPointsWritePointers[LiveBuffer]++;
	    } else {
	    	startNewXIntBuffer();
			NIntBuffers[LiveBuffer][IntIndex].put((int)x);
			NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
			DisplayPointsWritePointers[LiveBuffer]++;
	    }
    }

    // position0 is the count of points in the live slot, and both buffers share it because each
    // put writes both.
    int position0 = NIntBuffers[LiveBuffer][IntIndex].position();
    int position1 = NIntBuffers[LiveBuffer][FloatIndex].position();
    
    // Longer than the window: drawWidth values are copied starting at position0 minus 1 minus
    // drawWidth. Example: position0 50 and drawWidth 30 start at index 19 and take indexes 19 to
    // 48.
    if (drawWidth < position0) {
      DisplayPointsX 
      = new int[drawWidth];
      DisplayPointsY 
      = new int[drawWidth];
      NIntBuffers[LiveBuffer][IntIndex].position(position0 - 1 - drawWidth);
      NIntBuffers[LiveBuffer][FloatIndex].position(position1 - 1 - drawWidth);
      NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, drawWidth);
      NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, drawWidth);
      if (paint) {
        Color colour = getRGBA();
        offGraphics2D.setPaint(colour);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
        pointsDrawn += drawWidth;
      }
      // Positions are restored after every read, so the next put appends after the newest point
      // instead of after the copied window.
      NIntBuffers[LiveBuffer][IntIndex].position(position0);
      NIntBuffers[LiveBuffer][FloatIndex].position(position1);
      Wraps[LiveBuffer] = false;
      return pointsDrawn;
    } else if (position0 < drawWidth){
      DisplayPointsX 
      = new int[position0 - 1];
      DisplayPointsY 
      = new int[position1 - 1];
      NIntBuffers[LiveBuffer][IntIndex].position(0);
      NIntBuffers[LiveBuffer][FloatIndex].position(0);
      try {
        NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, position0 - 1);
        NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, position1 - 1);
        if (paint) {
          Color colour = getRGBA();
          offGraphics2D.setPaint(colour);
          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, position0 - 1);
          pointsDrawn += position0 - 1;
        }
      } catch (NullPointerException npe) {
        DynamicViewer.reportException(npe, Copyright);
      }
      NIntBuffers[LiveBuffer][IntIndex].position(position0);
      NIntBuffers[LiveBuffer][FloatIndex].position(position1);
    } else if (position0 == drawWidth) {
        DisplayPointsX 
        = new int[drawWidth];
        DisplayPointsY 
        = new int[drawWidth];
        NIntBuffers[LiveBuffer][IntIndex].position(0);
        NIntBuffers[LiveBuffer][FloatIndex].position(0);
        try {
	      NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, drawWidth);
	      NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, drawWidth);
	      if (paint) {
	        Color colour = getRGBA();
	        offGraphics2D.setPaint(colour);
	        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
	        pointsDrawn += drawWidth;
	      }
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        }
        NIntBuffers[LiveBuffer][IntIndex].position(position0);
        NIntBuffers[LiveBuffer][FloatIndex].position(position1);
    }else {
    	DynamicViewer.reportError("updateBufferCapacity", Copyright);
    }
    
    if (drawWidth - pointsDrawn <= 0) {
    	return pointsDrawn;
    }

    // Whatever width the live slot leaves is filled from older slots, newest first.
    pointsDrawn = drawXBuffers(offGraphics2D, drawWidth, paint, pointsDrawn);

    return pointsDrawn;
	  }

  /**
   * Adds a point to the live buffer, starting a new buffer when t goes back
   * or the buffer is full, and draws the trail.
   */
  @Override
  public int updateXIntBuffers(float t, float y, Graphics2D offGraphics2D, 
		  int drawWidth, boolean paint, int timeMultiplier) {
	    if (!InitNBuffers) {return 0;}

	    int pointsDrawn = 0;
	    Time.getTimeIncrement(Copyright);
	    
	    // When the live slot has no x buffer, a rotation allocates one, so the reads below have a
	    // buffer to use.
	    if (NIntBuffers == null || NIntBuffers[LiveBuffer] == null || NIntBuffers[LiveBuffer][IntIndex] == null) {
	    	startNewXIntBuffer();
	    }
	    
	    int position0 = NIntBuffers[LiveBuffer][IntIndex].position();
	    int position1 = NIntBuffers[LiveBuffer][FloatIndex].position();
	    
		// A slot that already holds points compares the new t with its last stored x; position0
		// minus 1 is the index of the newest point.
		if (position0 > 0) {
		    int t0 = NIntBuffers[LiveBuffer][IntIndex].get(position0 - 1);
		    // t is a float but t0 was truncated to int when stored. With 12.7 stored as 12, a t of
		    // 12.2 is not smaller and is appended to the same slot, while 3 after 640 starts a new
		    // slot.
		    if (t < t0) {
		    	// Place screen on new buffer
				startNewXIntBuffer();
				NIntBuffers[LiveBuffer][IntIndex].put((int)t);
				NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
				DisplayPointsWritePointers[LiveBuffer]++;
			} else if (NIntBuffers[LiveBuffer][IntIndex].position() < NIntBuffers[LiveBuffer][IntIndex].capacity()) {
				NIntBuffers[LiveBuffer][IntIndex].put((int)t);
				NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
				DisplayPointsWritePointers[LiveBuffer]++;
		    } else {
		    	// Put screen on new buffer
		    	startNewXIntBuffer();
				NIntBuffers[LiveBuffer][IntIndex].put((int)t);
				NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
				DisplayPointsWritePointers[LiveBuffer]++;
		    }
		} else {
			// An empty slot still rotates when t is at or below 0, so the point lands in the fresh
			// next slot and the empty one is left behind.
			if (t <= 0.00f) {
		    	startNewXIntBuffer();
			    NIntBuffers[LiveBuffer][IntIndex].put((int)t);
			    NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
		    	DisplayPointsWritePointers[LiveBuffer]++; 
		    } else {
		    if (NIntBuffers[LiveBuffer][IntIndex].position() < NIntBuffers[LiveBuffer][IntIndex].capacity()) {
				NIntBuffers[LiveBuffer][IntIndex].put((int)t);
				NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
				DisplayPointsWritePointers[LiveBuffer]++;
		    } else {
		    	startNewXIntBuffer();
				NIntBuffers[LiveBuffer][IntIndex].put((int)t);
				NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
				DisplayPointsWritePointers[LiveBuffer]++;
		    }
			}
		}
	    
	    // Positions are read again because a rotation may have switched to a different slot.
	    position0 = NIntBuffers[LiveBuffer][IntIndex].position();
	    position1 = NIntBuffers[LiveBuffer][FloatIndex].position();
	    
	    // The window checks here use position0 minus 1, one less than the point count, and the
	    // copied range ends one before the newest point. Example: 200 points and drawWidth 150
	    // copy indexes 49 to 198.
	    if (drawWidth < position0 - 1) {
	      DisplayPointsX = new int[drawWidth];
	      DisplayPointsY = new int[drawWidth];
	      NIntBuffers[LiveBuffer][IntIndex].position(position0 - 1 - drawWidth);
	      NIntBuffers[LiveBuffer][FloatIndex].position(position1 - 1 - drawWidth);
	      NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, drawWidth);
	      NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, drawWidth);
	      if (paint) {
	        Color c = getRGBA();
	        offGraphics2D.setPaint(c);
	        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
	        pointsDrawn += drawWidth;
	      }
	      NIntBuffers[LiveBuffer][IntIndex].position(position0);
	      NIntBuffers[LiveBuffer][FloatIndex].position(position1);
	      Wraps[LiveBuffer] = false;
	      return pointsDrawn;
	    } else if (position0 - 1 < drawWidth){
	      DisplayPointsX 
	      = new int[position0 - 1];
	      DisplayPointsY 
	      = new int[position1 - 1];
	      NIntBuffers[LiveBuffer][IntIndex].position(0);
	      NIntBuffers[LiveBuffer][FloatIndex].position(0);
	      try {
	        NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, position0 - 1);
	        NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, position1 - 1);
	        if (paint) {
	          Color c = getRGBA();
	          offGraphics2D.setPaint(c);
	          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, position0 - 1);
	          pointsDrawn += position0 - 1;
	        }
	      } catch (NullPointerException npe) {
	        DynamicViewer.reportException(npe, Copyright);
	      }
	      NIntBuffers[LiveBuffer][IntIndex].position(position0);
	      NIntBuffers[LiveBuffer][FloatIndex].position(position1);
	    } else if (position0 - 1 == drawWidth) {
	        DisplayPointsX 
	        = new int[drawWidth];
	        DisplayPointsY 
	        = new int[drawWidth];
	        NIntBuffers[LiveBuffer][IntIndex].position(0);
	        NIntBuffers[LiveBuffer][FloatIndex].position(0);
	        try {
		      NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, drawWidth);
		      NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, drawWidth);
		      if (paint) {
		        Color c = getRGBA();
		        offGraphics2D.setPaint(c);
		        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
		        pointsDrawn += drawWidth;
		      }
	        } catch (NullPointerException npe) {
	          DynamicViewer.reportException(npe, Copyright);
	        }
	        NIntBuffers[LiveBuffer][IntIndex].position(position0);
	        NIntBuffers[LiveBuffer][FloatIndex].position(position1);
	    }else {
	    	// Should never be here
	    	DynamicViewer.reportError("updateXIntBuffers", Copyright);
	    }
	    
	    if (drawWidth - pointsDrawn <= 0) {
	    	return pointsDrawn;
	    }

	    // Older slots supply the rest of the trail when the live slot fell short.
	    pointsDrawn = drawXBuffers(offGraphics2D, drawWidth, paint, pointsDrawn);

	    return pointsDrawn;
	  }
  
  /**
   * Adds a time base point to the live buffer and draws the trail
   * @param t pixel x
   * @param y pixel y
   * @param offGraphics2D the graphics context
   * @param drawWidth the number of points to draw
   * @param paint draw or just buffer
   * @param newWindow true if new TimeFrame
   * @return the number of points drawn
   */
  public int updateSignalTimeBaseBuffers(float t, float y, Graphics2D offGraphics2D, 
		  int drawWidth, boolean paint, boolean newWindow) {
	    // Returns 0 until initNBuffers has run.
	    if (!InitNBuffers) {return 0;}

	    int pointsDrawn = 0;
	    Time.getTimeIncrement(Copyright);
	    
	    if (NIntBuffers == null || NIntBuffers[LiveBuffer] == null || NIntBuffers[LiveBuffer][IntIndex] == null) {
	    	startNewXIntBuffer();
	    }
	    
	    int position0 = NIntBuffers[LiveBuffer][IntIndex].position();
	    int position1 = NIntBuffers[LiveBuffer][FloatIndex].position();
	    
		// The caller decides when a new window starts. Unlike updateXIntBuffers, t is not compared
		// with the last stored value, so a backward t within the same window is appended.
		if (newWindow) {
			startNewXIntBuffer();
			NIntBuffers[LiveBuffer][IntIndex].put((int)t);
			NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
			DisplayPointsWritePointers[LiveBuffer]++;
		} else if (NIntBuffers[LiveBuffer][IntIndex].position() < NIntBuffers[LiveBuffer][IntIndex].capacity()) {
			NIntBuffers[LiveBuffer][IntIndex].put((int)t);
			NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
			DisplayPointsWritePointers[LiveBuffer]++;
		} else {
			startNewXIntBuffer();
			NIntBuffers[LiveBuffer][IntIndex].put((int)t);
			NIntBuffers[LiveBuffer][FloatIndex].put((int)y);
			DisplayPointsWritePointers[LiveBuffer]++;
		}
	    
	    
	    
	    // Read after the put, so the counts below include this point.
	    position0 = NIntBuffers[LiveBuffer][IntIndex].position();
	    position1 = NIntBuffers[LiveBuffer][FloatIndex].position();

	    // Same window rules as updateXIntBuffers: the range starts at position0 minus 1 minus
	    // drawWidth and leaves out the newest point.
	    if (drawWidth < position0 - 1) {
	      DisplayPointsX = new int[drawWidth];
	      DisplayPointsY = new int[drawWidth];
	      NIntBuffers[LiveBuffer][IntIndex].position(position0 - 1 - drawWidth);
	      NIntBuffers[LiveBuffer][FloatIndex].position(position1 - 1 - drawWidth);
	      NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, drawWidth);
	      NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, drawWidth);
	      if (paint) {
	        Color c = getRGBA();
	        offGraphics2D.setPaint(c);
	        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
	        pointsDrawn += drawWidth;
	      }
	      NIntBuffers[LiveBuffer][IntIndex].position(position0);
	      NIntBuffers[LiveBuffer][FloatIndex].position(position1);
	      Wraps[LiveBuffer] = false;
	      return pointsDrawn;
	    } else if (position0 - 1 < drawWidth){

	      DisplayPointsX 
	      = new int[position0 - 1];
	      DisplayPointsY 
	      = new int[position1 - 1];
	      NIntBuffers[LiveBuffer][IntIndex].position(0);
	      NIntBuffers[LiveBuffer][FloatIndex].position(0);
	      try {
	        NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, position0 - 1);
	        NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, position1 - 1);
	        if (paint) {
	          Color c = getRGBA();
	          offGraphics2D.setPaint(c);
	          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, position0 - 1);
	          pointsDrawn += position0 - 1;
	        }
	      } catch (NullPointerException npe) {
	        DynamicViewer.reportException(npe, Copyright);
	      }
	      NIntBuffers[LiveBuffer][IntIndex].position(position0);
	      NIntBuffers[LiveBuffer][FloatIndex].position(position1);
	    } else if (position0 - 1 == drawWidth) {
	        DisplayPointsX 
	        = new int[drawWidth];
	        DisplayPointsY 
	        = new int[drawWidth];
	        NIntBuffers[LiveBuffer][IntIndex].position(0);
	        NIntBuffers[LiveBuffer][FloatIndex].position(0);
	        try {
		      NIntBuffers[LiveBuffer][IntIndex].get(DisplayPointsX, 0, drawWidth);
		      NIntBuffers[LiveBuffer][FloatIndex].get(DisplayPointsY, 0, drawWidth);
		      if (paint) {
		        Color c = getRGBA();
		        offGraphics2D.setPaint(c);
		        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
		        pointsDrawn += drawWidth;
		      }
	        } catch (NullPointerException npe) {
	          DynamicViewer.reportException(npe, Copyright);
	        }
	        NIntBuffers[LiveBuffer][IntIndex].position(position0);
	        NIntBuffers[LiveBuffer][FloatIndex].position(position1);
	    }else {
	    	// Should never be here
	    	DynamicViewer.reportError("updateXIntBuffers", Copyright);
	    }
	    
	    if (drawWidth - pointsDrawn <= 0) {
	    	return pointsDrawn;
	    }

	    // The shortfall is filled from older slots.
	    pointsDrawn = drawXBuffers(offGraphics2D, drawWidth, paint, pointsDrawn);

	    return pointsDrawn;
	  }
  
  /**
   * Walks backwards around the ring from the slot before LiveBuffer, visiting each other slot
   * once, newest first, and lets each add to the trail until the width is filled. Example: four
   * slots with LiveBuffer 1 visit 0, 3 and 2. With a single slot the loop does not run. Returns 0,
   * not the incoming count, when drawWidth is 0 or already met.
   */
  int drawXBuffers(Graphics2D offGraphics2D, int drawWidth, boolean paint, int pointsDrawn) {
	  if (drawWidth == 0) {return 0;}
	  if (drawWidth - pointsDrawn <= 0) {return 0;}

	  int index = LiveBuffer;
	  for (int n = 0; n < NIntBuffers.length - 1; n++) {
	    if (--index < 0) {
	      index = NIntBuffers.length - 1;
	    }
	    if (!LiveBuffers[index]){
	      pointsDrawn = drawXBuffer(offGraphics2D, drawWidth, paint, pointsDrawn, index);
	      if (drawWidth - pointsDrawn <= 0) {return pointsDrawn;}
	    }
	  }
	  return pointsDrawn;
	}

  /**
   * Draws the newest part of one older slot that fits the remaining width and returns the updated
   * count. A slot the ring has not yet rotated into has null buffers and is passed over with the
   * count unchanged. The slot's position serves as its point count and is restored after reading.
   */
  int drawXBuffer(Graphics2D offGraphics2D, int drawWidth, boolean paint, int pointsDrawn, int index) {
	  if (drawWidth == 0) {return 0;}
		
	  int newDrawWidth = drawWidth - pointsDrawn;
	  if (newDrawWidth <= 0) {return 0;}
	  if (NIntBuffers[index] == null) {return pointsDrawn;}
	  if (NIntBuffers[index][IntIndex] == null) {return pointsDrawn;}
	  
	  int position0 = NIntBuffers[index][IntIndex].position();
	  int position1 = NIntBuffers[index][FloatIndex].position();
	  
	  NIntBuffers[index][IntIndex].limit();
	  NIntBuffers[index][FloatIndex].limit();
		
	  // Example: a slot of 200 points with 50 still to draw copies indexes 149 to 198.
	  if (newDrawWidth < position0 - 1) {
		  try {
		      DisplayPointsX 
		      = new int[newDrawWidth];
		      DisplayPointsY 
		      = new int[newDrawWidth];
		      NIntBuffers[index][IntIndex].position(position0 - 1 - newDrawWidth);
		      NIntBuffers[index][FloatIndex].position(position1 - 1 - newDrawWidth);
		      NIntBuffers[index][IntIndex].get(DisplayPointsX, 0, newDrawWidth);
		      NIntBuffers[index][FloatIndex].get(DisplayPointsY, 0, newDrawWidth);
		      if (paint) {
		        Color c = getRGBA();
		        offGraphics2D.setPaint(c);
		        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, newDrawWidth);
		        pointsDrawn += newDrawWidth;
		      }
		      NIntBuffers[index][IntIndex].position(position0);
		      NIntBuffers[index][FloatIndex].position(position1);
		      Wraps[index] = false;
		      return pointsDrawn;
		  } catch (NullPointerException npe) {
		    DynamicViewer.reportException(npe, Copyright);
		    return pointsDrawn;
		  } catch (Exception e) {
		    e.printStackTrace();
		    return pointsDrawn;
		  }
	    } else if (position0 - 1 < newDrawWidth){
	      try {
		      DisplayPointsX 
		      = new int[position0];
		      DisplayPointsY 
		      = new int[position1];
		      NIntBuffers[index][IntIndex].position(0);
		      NIntBuffers[index][FloatIndex].position(0);
	          NIntBuffers[index][IntIndex].get(DisplayPointsX, 0, position0);
	          NIntBuffers[index][FloatIndex].get(DisplayPointsY, 0, position1);
	          if (paint) {
	            Color c = getRGBA();
	            offGraphics2D.setPaint(c);
	            offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, position0);
	            pointsDrawn += position0 - 1;
	          }
	          NIntBuffers[index][IntIndex].position(position0);
	          NIntBuffers[index][FloatIndex].position(position1);
	      } catch (NullPointerException npe) {
	        DynamicViewer.reportException(npe, Copyright);
	      }catch (Exception e) {
	    	e.printStackTrace();  
		  }
	    } else if (position0 - 1 == newDrawWidth) {
        try {
        	        
	      DisplayPointsX 
	      = new int[newDrawWidth];
	      DisplayPointsY 
	      = new int[newDrawWidth];
	      NIntBuffers[index][IntIndex].position(0);
	      NIntBuffers[index][FloatIndex].position(0);
	      NIntBuffers[index][IntIndex].get(DisplayPointsX, 0, newDrawWidth);
	      NIntBuffers[index][FloatIndex].get(DisplayPointsY, 0, newDrawWidth);
	      if (paint) {
	        Color c = getRGBA();
	        offGraphics2D.setPaint(c);
	        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, newDrawWidth);
	        pointsDrawn += newDrawWidth;
	      }
	      NIntBuffers[index][IntIndex].position(position0);
	      NIntBuffers[index][FloatIndex].position(position1);
	      
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        } catch (Exception e) {
        	DynamicViewer.reportException(e, Copyright);
        }
	    } else {
	    	// Should never be here
	    	DynamicViewer.reportError("drawXBuffer", Copyright);
	    }
	    return pointsDrawn;
	  }

  /**
   * Same backward walk over the non-live slots as drawXBuffers, but each slot is drawn by
   * drawNBuffer, which measures it with DisplayPointsWritePointers instead of the buffer position.
   */
  int drawNBuffers(Graphics2D offGraphics2D, int drawWidth, boolean paint, int pointsDrawn) {
	  if (drawWidth == 0) {return 0;}
	  if (drawWidth - pointsDrawn <= 0) {return 0;}
	  
	  int index = LiveBuffer;
	  for (int n = 0; n < NIntBuffers.length - 1; n++) {
	    if (--index < 0) {
	      index = NIntBuffers.length - 1;
	    }
	    if (!LiveBuffers[index]){
	      pointsDrawn = drawNBuffer(offGraphics2D, drawWidth, paint, pointsDrawn, index);
	      if (drawWidth - pointsDrawn <= 0) {return pointsDrawn;}
	    }
	  }
	  return pointsDrawn;
	}

	/**
	 * Draws part or all of one older slot into the remaining width. When the slot holds at least
	 * that many points, the oldest ones from index 0 are drawn; for example, 80 points with 30
	 * remaining draw indexes 0 to 29. Otherwise the whole slot is drawn. The slot's position is
	 * left where the read ends, not restored.
	 */
	int drawNBuffer(Graphics2D offGraphics2D, int drawWidth, boolean paint, int pointsDrawn, int index) {
		if (drawWidth == 0) {return 0;}
		
	    int newDrawWidth = drawWidth - pointsDrawn;
	    if (newDrawWidth <= 0) {return 0;}
	    
	    if (newDrawWidth <= DisplayPointsWritePointers[index]) {
	        DisplayPointsX 
	        = new int[newDrawWidth];
	        DisplayPointsY 
	        = new int[newDrawWidth];
	        NIntBuffers[index][IntIndex].position(0);
	        NIntBuffers[index][FloatIndex].position(0);
	        NIntBuffers[index][IntIndex].get(DisplayPointsX, 0, newDrawWidth);
	        NIntBuffers[index][FloatIndex].get(DisplayPointsY, 0, newDrawWidth);
	        if (paint) {
	          Color c = getRGBA();
	          offGraphics2D.setPaint(c);
	          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, newDrawWidth);
	          pointsDrawn += newDrawWidth;
	        }
		      Wraps[index] = false;
		      return pointsDrawn;
	    } else if (DisplayPointsWritePointers[index] <= newDrawWidth){
	      if (NIntBuffers[index][IntIndex] != null 
	          && DisplayPointsWritePointers[index] > 0) {
	        DisplayPointsX 
	        = new int[DisplayPointsWritePointers[index]];
	        DisplayPointsY 
	        = new int[DisplayPointsWritePointers[index]];
	        NIntBuffers[index][IntIndex].position(0);
	        NIntBuffers[index][FloatIndex].position(0);
	      }
	      try {
	        NIntBuffers[index][IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointers[index]);
	        NIntBuffers[index][FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointers[index]);
	        if (paint) {
	          Color c = getRGBA();
	          offGraphics2D.setPaint(c);
	          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointers[index]);
	          pointsDrawn += DisplayPointsWritePointers[index];
	        }
	      } catch (NullPointerException npe) {
	        DynamicViewer.reportException(npe, Copyright);
	      }
	    } else {
	    	// Should never be here
	    	DynamicViewer.reportError("drawNBuffer", Copyright);
	    }
	    return pointsDrawn;
	  }

  /**
   * Draws buffer One alone across the full drawWidth without adding a point, using the same three
   * cases as updateBufferOne, and returns the points drawn when paint is true.
   */
  int drawBufferOne(Graphics2D offGraphics2D, int drawWidth, boolean paint) {
    int pointsDrawn = 0;

    if (drawWidth < DisplayPointsWritePointerOne) {
      DisplayPointsX 
      = new int[drawWidth];
      DisplayPointsY 
      = new int[drawWidth];
      TheIntBufferOne[IntIndex].position(DisplayPointsWritePointerOne - drawWidth);
      TheIntBufferOne[FloatIndex].position(DisplayPointsWritePointerOne - drawWidth);
      TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, drawWidth);
      TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, drawWidth);
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
        pointsDrawn += drawWidth;
      }
      WrapOne = false;
    } else if (WrapOne && DisplayPointsWritePointerOne <= drawWidth) { 
      int capacity = TheIntBufferOne[IntIndex].capacity();
      TheIntBufferOne[IntIndex].position(capacity - (drawWidth - DisplayPointsWritePointerOne));
      TheIntBufferOne[FloatIndex].position(capacity - (drawWidth - DisplayPointsWritePointerOne));
      
      DisplayPointsX 
      = new int[drawWidth - DisplayPointsWritePointerOne];
      DisplayPointsY 
      = new int[drawWidth - DisplayPointsWritePointerOne];
      
      TheIntBufferOne[IntIndex].get(
          DisplayPointsX, 0, drawWidth - DisplayPointsWritePointerOne);
      TheIntBufferOne[FloatIndex].get(
          DisplayPointsY, 0, drawWidth - DisplayPointsWritePointerOne);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth 
            - DisplayPointsWritePointerOne);
        pointsDrawn += drawWidth - DisplayPointsWritePointerOne;
      }
      
      TheIntBufferOne[IntIndex].position(0);
      TheIntBufferOne[FloatIndex].position(0);
      
      DisplayPointsX 
      = new int[DisplayPointsWritePointerOne];
      DisplayPointsY 
      = new int[DisplayPointsWritePointerOne];
      
      TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerOne);
      TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerOne);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerOne);
        pointsDrawn += DisplayPointsWritePointerOne;
      }
    } else if ((DisplayPointsWritePointerOne <= drawWidth  && !WrapOne)){
      
      if (TheIntBufferOne[IntIndex] != null 
          && DisplayPointsWritePointerOne > 0) {
        DisplayPointsX 
        = new int[DisplayPointsWritePointerOne];
        DisplayPointsY 
        = new int[DisplayPointsWritePointerOne];
        TheIntBufferOne[IntIndex].position(0);
        TheIntBufferOne[FloatIndex].position(0);
        try {
          TheIntBufferOne[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerOne);
          TheIntBufferOne[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerOne);
          if (paint) {
            Color c = getRGBA();
            offGraphics2D.setPaint(c);
            offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerOne);
            pointsDrawn += DisplayPointsWritePointerOne;
          }
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        }
      }
    }
    return pointsDrawn;
  }

  

  /**
   * Draws buffer Two into the width left after pointsDrawn; updateBuffers uses it while One is
   * live. It returns at once when nothing is left and counts nothing.
   */
  void drawBufferTwo(Graphics2D offGraphics2D, int drawWidth, boolean paint, int pointsDrawn) {
    drawWidth -= pointsDrawn;
    if (drawWidth == 0) {return;}
    // Example: drawWidth 300 with 120 already drawn leaves 180, and a pointer of 250 then draws
    // indexes 70 to 249.
    if (drawWidth < DisplayPointsWritePointerTwo) {
      DisplayPointsX 
      = new int[drawWidth];
      DisplayPointsY 
      = new int[drawWidth];
      TheIntBufferTwo[IntIndex].position(DisplayPointsWritePointerTwo - drawWidth);
      TheIntBufferTwo[FloatIndex].position(DisplayPointsWritePointerTwo - drawWidth);
      TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, drawWidth);
      TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, drawWidth);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
      }
      WrapTwo = false;
    } else if (WrapTwo && DisplayPointsWritePointerTwo <= drawWidth) { 
      int capacity = TheIntBufferTwo[IntIndex].capacity();
      TheIntBufferTwo[IntIndex].position(capacity - (drawWidth - DisplayPointsWritePointerTwo));
      TheIntBufferTwo[FloatIndex].position(capacity - (drawWidth - DisplayPointsWritePointerTwo));
      
      DisplayPointsX 
      = new int[drawWidth - DisplayPointsWritePointerTwo];
      DisplayPointsY 
      = new int[drawWidth - DisplayPointsWritePointerTwo];
      
      TheIntBufferTwo[IntIndex].get(
          DisplayPointsX, 0, drawWidth - DisplayPointsWritePointerTwo);
      TheIntBufferTwo[FloatIndex].get(
          DisplayPointsY, 0, drawWidth - DisplayPointsWritePointerTwo);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth 
            - DisplayPointsWritePointerTwo);
      }
      
      TheIntBufferTwo[IntIndex].position(0);
      TheIntBufferTwo[FloatIndex].position(0);
      
      DisplayPointsX 
      = new int[DisplayPointsWritePointerTwo];
      DisplayPointsY 
      = new int[DisplayPointsWritePointerTwo];
      
      TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerTwo);
      TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerTwo);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerTwo);
      }
    } else if (DisplayPointsWritePointerTwo <= drawWidth && !WrapTwo){
      
      if (TheIntBufferTwo[IntIndex] != null 
          && DisplayPointsWritePointerTwo > 0) {
        DisplayPointsX 
        = new int[DisplayPointsWritePointerTwo];
        DisplayPointsY 
        = new int[DisplayPointsWritePointerTwo];
        TheIntBufferTwo[IntIndex].position(0);
        TheIntBufferTwo[FloatIndex].position(0);
        try {
          TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerTwo);
          TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerTwo);
          if (paint) {
            Color c = getRGBA();
            offGraphics2D.setPaint(c);
            offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerTwo);
          }
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        }
      }
    }
  }
  
  /**
   * Full-width version for buffer Two that counts and returns the points drawn when paint is true.
   */
  int drawBufferTwo(Graphics2D offGraphics2D, int drawWidth, boolean paint) {
    int pointsDrawn = 0;
    if (drawWidth < DisplayPointsWritePointerTwo) {
      DisplayPointsX 
      = new int[drawWidth];
      DisplayPointsY 
      = new int[drawWidth];
      TheIntBufferTwo[IntIndex].position(DisplayPointsWritePointerTwo - drawWidth);
      TheIntBufferTwo[FloatIndex].position(DisplayPointsWritePointerTwo - drawWidth);
      TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, drawWidth);
      TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, drawWidth);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
        pointsDrawn += drawWidth;
      }
      WrapTwo = false;
    } else if (WrapTwo && DisplayPointsWritePointerTwo <= drawWidth) { 
      int capacity = TheIntBufferTwo[IntIndex].capacity();
      TheIntBufferTwo[IntIndex].position(capacity - (drawWidth - DisplayPointsWritePointerTwo));
      TheIntBufferTwo[FloatIndex].position(capacity - (drawWidth - DisplayPointsWritePointerTwo));
      
      DisplayPointsX 
      = new int[drawWidth - DisplayPointsWritePointerTwo];
      DisplayPointsY 
      = new int[drawWidth - DisplayPointsWritePointerTwo];
      
      TheIntBufferTwo[IntIndex].get(
          DisplayPointsX, 0, drawWidth - DisplayPointsWritePointerTwo);
      TheIntBufferTwo[FloatIndex].get(
          DisplayPointsY, 0, drawWidth - DisplayPointsWritePointerTwo);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth 
            - DisplayPointsWritePointerTwo);
        pointsDrawn += drawWidth - DisplayPointsWritePointerTwo;
      }
      
      TheIntBufferTwo[IntIndex].position(0);
      TheIntBufferTwo[FloatIndex].position(0);
      
      DisplayPointsX 
      = new int[DisplayPointsWritePointerTwo];
      DisplayPointsY 
      = new int[DisplayPointsWritePointerTwo];
      
      TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerTwo);
      TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerTwo);
      
      if (paint) {
        Color c = getRGBA();
        offGraphics2D.setPaint(c);
        offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerTwo);
        pointsDrawn += DisplayPointsWritePointerTwo;
      }
    } else if ((DisplayPointsWritePointerTwo <= drawWidth  && !WrapTwo)){
      
      if (TheIntBufferTwo[IntIndex] != null 
          && DisplayPointsWritePointerTwo > 0) {
        DisplayPointsX 
        = new int[DisplayPointsWritePointerTwo];
        DisplayPointsY 
        = new int[DisplayPointsWritePointerTwo];
        TheIntBufferTwo[IntIndex].position(0);
        TheIntBufferTwo[FloatIndex].position(0);
        try {
          TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerTwo);
          TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerTwo);
          if (paint) {
            Color c = getRGBA();
            offGraphics2D.setPaint(c);
            offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerTwo);
            pointsDrawn += DisplayPointsWritePointerTwo;
          }
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        }
      }
    }
    return pointsDrawn;
  }
  
  /**
   * Buffer Two version of updateBufferOne. Here the pointer advances by 1 up to capacity minus 1
   * instead of by Step, which gives the same result while Step is 1.
   */
  int updateBufferTwo(float x, float y, Graphics2D offGraphics2D, 
	          int drawWidth, boolean paint, int timeMultiplier) {
	  Time.getTimeIncrement(Copyright);
	  int pointsDrawn = 0;
	  
	  if (TheIntBufferTwo[IntIndex].position() < TheIntBufferTwo[IntIndex].capacity()) {
	    TheIntBufferTwo[IntIndex].put((int)x);
	    TheIntBufferTwo[FloatIndex].put((int)y);
	  }
	  if (DisplayPointsWritePointerTwo < TheIntBufferTwo[IntIndex].capacity() - 1) {
	    DisplayPointsWritePointerTwo++;
	  }
	  if (drawWidth < DisplayPointsWritePointerTwo) {
	    DisplayPointsX 
	    = new int[drawWidth];
	    DisplayPointsY 
	    = new int[drawWidth];
	    TheIntBufferTwo[IntIndex].position(DisplayPointsWritePointerTwo - drawWidth);
	    TheIntBufferTwo[FloatIndex].position(DisplayPointsWritePointerTwo - drawWidth);
	    TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, drawWidth);
	    TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, drawWidth);
	    if (paint) {
	      Color c = getRGBA();
	      offGraphics2D.setPaint(c);
	      offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth);
	      pointsDrawn += drawWidth;
	    }
	    WrapTwo = false;
	  } else if (WrapTwo && DisplayPointsWritePointerTwo <= drawWidth) { 
	    int capacity = TheIntBufferTwo[IntIndex].capacity();
	    TheIntBufferTwo[IntIndex].position(capacity - (drawWidth - DisplayPointsWritePointerTwo));
	    TheIntBufferTwo[FloatIndex].position(capacity - (drawWidth - DisplayPointsWritePointerTwo));
	    
	    DisplayPointsX 
	    = new int[drawWidth - DisplayPointsWritePointerTwo];
	    DisplayPointsY 
	    = new int[drawWidth - DisplayPointsWritePointerTwo];
	    
	    TheIntBufferTwo[IntIndex].get(
	        DisplayPointsX, 0, drawWidth - DisplayPointsWritePointerTwo);
	    TheIntBufferTwo[FloatIndex].get(
	        DisplayPointsY, 0, drawWidth - DisplayPointsWritePointerTwo);
	    
	    if (paint) {
	      Color c = getRGBA();
	      offGraphics2D.setPaint(c);
	      offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, drawWidth 
	          - DisplayPointsWritePointerTwo);
	      pointsDrawn += drawWidth - DisplayPointsWritePointerTwo;
	    }
	    
	    TheIntBufferTwo[IntIndex].position(0);
	    TheIntBufferTwo[FloatIndex].position(0);
	    
	    DisplayPointsX 
	    = new int[DisplayPointsWritePointerTwo];
	    DisplayPointsY 
	    = new int[DisplayPointsWritePointerTwo];
	    
	    TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerTwo);
	    TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerTwo);
	    
	    if (paint) {
	      Color c = getRGBA();
	      offGraphics2D.setPaint(c);
	      offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerTwo);
	      pointsDrawn += DisplayPointsWritePointerTwo;
	    }
	  } else if ((DisplayPointsWritePointerTwo <= drawWidth  && !WrapTwo)){
	    
	    if (TheIntBufferTwo[IntIndex] != null 
	        && DisplayPointsWritePointerTwo > 0) {
	      DisplayPointsX 
	      = new int[DisplayPointsWritePointerTwo];
	      DisplayPointsY 
	      = new int[DisplayPointsWritePointerTwo];
	      TheIntBufferTwo[IntIndex].position(0);
	      TheIntBufferTwo[FloatIndex].position(0);
	      try {
	        TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerTwo);
	        TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerTwo);
	        if (paint) {
	          Color c = getRGBA();
	          offGraphics2D.setPaint(c);
	          offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerTwo);
	          pointsDrawn += DisplayPointsWritePointerTwo;
	        }
	      } catch (NullPointerException npe) {
	        DynamicViewer.reportException(npe, Copyright);
	      }
	    }
	  }
	  return pointsDrawn;
	}
  
  /**
   * Writes the point into index 0 of buffer Two with absolute puts, which leave the position
   * untouched. It then draws Two from index 0 to its pointer when not wrapped, and advances the
   * pointer, wrapping to 0 and setting WrapTwo at capacity minus 1. Every call writes the same
   * index, so only the first stored point changes.
   */
  void updateNewBuffer(float x, float y, Graphics2D offGraphics2D, 
      int drawWidth, boolean paint) {
    
    TheIntBufferTwo[IntIndex].position(0);
    TheIntBufferTwo[FloatIndex].position(0);
 
    TheIntBufferTwo[IntIndex].put(0, (int)x);
    TheIntBufferTwo[FloatIndex].put(0, (int)y);

    if (DisplayPointsWritePointerTwo <= drawWidth && !WrapTwo){
      
      if (TheIntBufferTwo[IntIndex] != null 
          && DisplayPointsWritePointerTwo > 0) {
        DisplayPointsX 
        = new int[DisplayPointsWritePointerTwo];
        DisplayPointsY 
        = new int[DisplayPointsWritePointerTwo];
        TheIntBufferTwo[IntIndex].position(0);
        TheIntBufferTwo[FloatIndex].position(0);
        try {
          TheIntBufferTwo[IntIndex].get(DisplayPointsX, 0, DisplayPointsWritePointerTwo);
          TheIntBufferTwo[FloatIndex].get(DisplayPointsY, 0, DisplayPointsWritePointerTwo);
          if (paint) {
            Color c = getRGBA();
            offGraphics2D.setPaint(c);
            offGraphics2D.drawPolyline(DisplayPointsX, DisplayPointsY, DisplayPointsWritePointerTwo);
          }
        } catch (NullPointerException npe) {
          DynamicViewer.reportException(npe, Copyright);
        }
      }
    }
    // The pointer advances after drawing, so the polyline drawn in this call uses the count from
    // before the point.
    if (DisplayPointsWritePointerTwo < TheIntBufferTwo[IntIndex].capacity() - 1) {
      DisplayPointsWritePointerTwo++;
    } else {
      DisplayPointsWritePointerTwo = 0;
      WrapTwo = true;
    }
  }
  
  /**
   * Returns the field's array itself; after init allocates a new array, earlier callers still hold
   * the old one.
   */
  IntBuffer[] getIntBuffer() {
    return this.TheIntBuffer;
  }
  
  @Override
  public String toString(){
    // SignalIndex is inherited from the superclass.
    String s = "FileSignalIndex:" + SignalIndex + ":ArrayLength:" + ArrayLength + ":Wrap:" + Wrap;
    return s;
  }
  
  /**
   * Token-guarded; returns the fixed label Signal.
   */
  public static String getTitle(String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    return "Signal";
  }
  
  /**
   * Returns the sample for a step index, cycling through the samples, and 0 when there are none.
   */
  @Override
  public float update(int index, String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    if (ArrayLength == 0) {
      return 0.00f;
    }
    // Example: 5 samples and index 12 give sample 2. index must not be negative, since Java's %
    // keeps the sign and -1 % 5 is -1.
    int i = index % ArrayLength;
    return NumberArray[i].floatValue();
  }
  
  /**
   * Returns a pair: a marker in slot 0 and the cyclic sample in slot 1. With no samples, every
   * call is a start marker with value 0. index must not be negative, for the same reason as in
   * update.
   */
  public float[] getNextFloat(int index, String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    float[] values = new float[2];
    if (ArrayLength == 0) {
      // Float.MIN_VALUE is the smallest positive float, not the most negative one.
      values[0] = Float.MIN_VALUE;
      values[1] = 0.00f;
      return values;
    }
    // Example: with 4 samples, indexes 0, 4 and 8 carry the start marker and every other index
    // carries Float.MAX_VALUE.
    int i = index % ArrayLength;
    // values[0] marks the start of the signal with Float.MIN_VALUE
    if (i == 0) {
      values[0] = Float.MIN_VALUE;
    } else {
      values[0] = Float.MAX_VALUE;
    }
    values[1]= NumberArray[i].floatValue();
    return values;
  }

  /**
   * Passes the point to the DataArray created by the most recent init, forwarding the caller's
   * token after checking it.
   */
  @Override
  public Data insertIntoArray(Data p, String copyright) {
    if (Copyright != copyright) {throw new IllegalArgumentException();}
    return TheDataArray.insertIntoArray(p, copyright);
  }
  
}
