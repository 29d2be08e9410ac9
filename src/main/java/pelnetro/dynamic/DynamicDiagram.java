package pelnetro.dynamic;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import pelnetro.gui.ColourScheme;
import pelnetro.gui.Scheme;

/**
 * Implements Runnable so the thread from startThread runs the paint loop, and TimeBaseIF so the
 * diagram itself can be the time base, in which case time comes from the Time clock rather than
 * from a FileSignal.
 */
final
class DynamicDiagram extends JPanel
                    implements Runnable, TimeBaseIF, pelnetro.gui.SchemeIF {

    /**
     * Token that guarded methods compare by reference with !=. A string that is equal to it but is
     * a different instance is rejected with IllegalArgumentException.
     */
    final static java.lang.String Copyright = "\u00A9  J Doe";

    /**
     * Supplies time for each step: either this diagram (Time clock) or a FileSignal whose data
     * gives the time; a null or any other TimeBaseIF makes the painting step throw an Error.
     */
    private TimeBaseIF TheTimeBaseSignal = null;

    /**
     * Receives all drawing; replaced by a new, cleared image whenever the canvas size changes, so
     * the traces drawn so far are lost on resize.
     */
    private BufferedImage OffImg;
    private Thread TheThread;

    /**
     * Replaced on every painting step by a fresh TheCanvas.getGraphics(); the previous one is
     * disposed first.
     */
    private Graphics2D G2;                      // graphics context (draw images)
    private Graphics2D OffGraphics2D;           // graphics context (draw image)

    private GraphicsConfiguration GC;
    private JScrollPane CanvasScrollPane;

    private JPanel CentrePanel;
    private JPanel TheCanvasPanel;
    private Canvas TheCanvas;

    private boolean CanvasSet;
    private Color CanvasColour;
    private Color CanvasTextColour;

    private DecimalFormat TimeFormat;

    private boolean Resized = false;
    private static int TheMargin = 10;
    private final static int DiagramWidthDefault = 600;
    /**
     * Starts at the default and is later overwritten with screen bounds or the canvas width.
     */
    private int DiagramWidth = DiagramWidthDefault;
    private final static int DiagramHeightDefault = 600;
    private int DiagramHeight = DiagramHeightDefault;

    /**
     * True once y shifts have been spread over the signals, or when there is at most one signal;
     * false while the canvas still has no height.
     */
    private boolean YShiftsAdjusted = false;

    /**
     * Global offsets from yShiftChanged/xShiftChanged, added on top of each signal's own shifts
     * when a point is placed.
     */
    private int XShift = 0;
    private int YShift = 0;
    private float XScale = 1.0f;
    /**
     * Multiplies each point's y ordinate before it is placed on the canvas.
     */
    private float YScale = 1.0f;

    /**
     * Divisor of DefaultSleepTime: a tempo of 4 gives 2000/4 = 500 ms per step.
     */
    private int Tempo = DynamicViewer.TempoDefault;
    private static long DefaultSleepTime = 2000;    // adjusted by tempo

    /**
     * Index of the data point read from every signal in the next step; incremented once per drawn
     * step and reset to 0 by start and restart.
     */
    private int PointsCount = 0;

    /**
     * Last measured canvas size; each step compares it with the real size to detect a resize.
     */
    private int CanvasWidth = 100;
    private int CanvasHeight = 100;

    private DynamicViewer TheDynamicViewer;
    private SignalsPanel TheSignalsPanel;
    private ControlPanel TheControlPanel;

    private Dimension TheSize = null;
    /**
     * Written by GUI calls and read by the paint thread, hence volatile. Not StopRunning with
     * StartDiagram draws a point and advances Time; StopRunning with not StopPainting still runs a
     * step; StopPressed only recopies the frozen image; ClearScreen suppresses new points.
     */
    private volatile boolean ClearScreen = false;
    private volatile boolean StartDiagram = true;
    private volatile boolean StopPressed = false;
    private volatile boolean StopPainting = true;
    private volatile boolean StopRunning = true;

    /**
     * How many canvas widths the scaled time has passed; a change in either direction starts a new
     * screen, but only with a FileSignal time base.
     */
    private int NewScreenCount = 0;
    private int OldScreenCount = 0;

    private boolean DrawTimeLine = true;
    private boolean WriteTimeString = true;

    /**
     * Null entries are skipped by every loop over it.
     */
    private FileSignal[] SignalsArray;

    /**
     * Loop condition of run; once false, the thread leaves its loop and painting steps return at
     * once.
     */
    private volatile boolean ViewingDynamicDiagram = true;
    /**
     * When true, drawing freezes once PointsCount reaches DataSetLength.
     */
    private volatile boolean RunOnce = false;
    private long DataSetLength;

    /**
     * Order matters: formats, time base and components exist before startThread, since the new
     * thread may call paintCanvas straight away. The thread starts with StopRunning and
     * StopPainting true, so it only sleeps until a start method lowers them.
     */
    DynamicDiagram(DynamicViewer  tdv,
                   ControlPanel tcp,
                   FileSignal[] sa,
                   long dataSetLength,
                   String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.TheDynamicViewer = tdv;
        this.TheControlPanel = tcp;
        this.SignalsArray = sa;
        this.DataSetLength = dataSetLength;

        this.initFormats();
        this.TheTimeBaseSignal = this;
        this.initDynamicDiagram();
        this.startThread(Copyright);        // Start the animation.
    }

    /**
     * Factory with the same token check, passing the constant on to the constructor.
     */
    static
    DynamicDiagram create(DynamicViewer  tdv,
                   ControlPanel tcp,
                   FileSignal[] sa,
                   long dataSetLength,
                   String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        return new DynamicDiagram(tdv, tcp, sa, dataSetLength, Copyright);
    }

    /**
     * Returns the text colour, which the painting step uses for the time line and time string
     * while the diagram is its own time base.
     */
    @Override
    public java.awt.Color getRGBA() {
        return this.CanvasTextColour;
    }

    private void initFormats() {
        // One fractional digit is always shown and at least one integer digit, so 3 formats as
        // "3.0" and 12.34 as "12.3".
        this.TimeFormat = new DecimalFormat("###");
        this.TimeFormat.setMaximumFractionDigits(1);
        this.TimeFormat.setMinimumIntegerDigits(1);
        this.TimeFormat.setMinimumFractionDigits(1);
    }

//  Initialize all DynamicDiagram area components.
    private void initDynamicDiagram() {
        // Builds this panel (BorderLayout, theme background, 5-pixel empty border) around a panel
        // holding the Canvas; both take the diagram background colour, which is also kept in
        // CanvasColour for the off-screen image.
        javax.swing.border.EmptyBorder eb = new EmptyBorder(5,5,5,5);

        this.setLayout(new BorderLayout());
        this.setBackground(ColourScheme.getArrayColour(ColourScheme.BackgroundColour, Copyright));
        this.setBorder(eb);

        this.CanvasColour = ColourScheme.getArrayColour(ColourScheme.DiagramBackgroundColour, Copyright);
        this.CanvasTextColour = ColourScheme.getArrayColour(ColourScheme.DiagramTextColour, Copyright);
        this.TheCanvasPanel = new JPanel(new BorderLayout());
        this.TheCanvasPanel.setBackground(this.CanvasColour);
        this.TheCanvas = new Canvas();
        this.TheCanvas.setBackground(this.CanvasColour);
        this.TheCanvasPanel.add("Center", this.TheCanvas);
        this.add("Center", this.TheCanvasPanel);
    }

    void startDiagram() {
        this.StartDiagram = true;
    }

    void setControlPanel(ControlPanel controlPanel) {
        this.TheControlPanel = controlPanel;
    }

    void setSignalsPanel(SignalsPanel sp) {
        this.TheSignalsPanel = sp;
    }

    void stopPainting(boolean stop) {
        this.StopPainting = stop;
    }

    boolean isStopPainting() {
        return this.StopPainting;
    }

    void stopRunning(boolean stop) {
        this.StopRunning = stop;
    }

    boolean isStopRunning() {
        return this.StopRunning;
    }

    void stopRunningAndPainting() {
    }

    /**
     * Called by updateWithNewSignals after the array is replaced.
     */
    void adjustYShifts() {
        this.adjustYShiftsSame();
    }

    private void adjustYShiftsSame() {
        // validate() lays out the components first so the heights read below are current.
        this.validate();

        int signalCount = this.SignalsArray.length;
        // With two or more signals, every non-null one gets half the height, e.g. a 500-pixel
        // panel puts each at 250; then the spinners are refreshed and the amplitude spinners
        // receive the full height. With no height yet the flag stays false.
        if (signalCount > 1) {
            // When the panel has no height yet, the height of this outer panel is used instead.
            int canvasHeight = this.TheCanvasPanel.getHeight();
            if (canvasHeight <= 0) {
                canvasHeight = this.getHeight();
            }

            if (canvasHeight > 0) {
                int h2 = canvasHeight/2;
                for (int i=0; i < this.SignalsArray.length; i++) {
                    SignalIF s = this.SignalsArray[i];

                    if (s != null) {
                        s.setYShift(h2, Copyright);
                    }
                }
                this.YShiftsAdjusted = true;
                // TheSignalsPanel must already be set, or this call fails.
                this.TheSignalsPanel.updateYShiftSpinners();
                this.TheSignalsPanel.updateAmplitudeSpinners(canvasHeight);

            } else {
                this.YShiftsAdjusted = false;
            }
        } else {
            this.YShiftsAdjusted = true;
        }
    }

    /**
     * Spreads the signals around the middle of the canvas rather than stacking them at one height;
     * it reads TheCanvas height, not the panel height.
     */
    void updateNewSize(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }

        int signalCount = this.SignalsArray.length;
        if (signalCount > 1) {
            int h = this.TheCanvas.getHeight();
            if (h > 0) {
                int h2 = h/2;
                int spread = 10;
                int mod = 0;
                for (int i=0; i < this.SignalsArray.length; i++) {
                    SignalIF s = this.SignalsArray[i];

                    if (s != null) {
                        int shift = h2;
                        // Even indices move up from the centre and odd ones down, by 10 per index:
                        // with h = 400 the second, third and fourth signals get 190, 220 and 170.
                        if (i%2 == 0) {
                            shift += i*spread;
                        } else {
                            shift -= i*spread;
                        }

                        // Each signal is set to half the canvas height, spread by its index, e.g.
                        // h = 400 gives 200 for the first signal.
                        int newY = shift;
                        s.setYShift(newY, Copyright);
                    }
                }
                this.YShiftsAdjusted = true;
                this.TheSignalsPanel.updateYShiftSpinners();
            } else {
                this.YShiftsAdjusted = false;
            }
        } else {
            this.YShiftsAdjusted = true;
        }
    }

    /**
     * Creates and clears an image of the canvas size only when the canvas has a positive width and
     * height; otherwise OffImg keeps its old value. Unlike the other creators it sets no
     * background colour and leaves StopPainting unchanged.
     */
    void create2DAppletOffImage(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        java.awt.Rectangle r = null;

        if (this.TheCanvas == null) {
            return;
        }

        if (this.TheCanvas != null) {
            int w = this.TheCanvas.getWidth();
            int h = this.TheCanvas.getHeight();
            if (w > 0 && h > 0) {
                this.CanvasWidth = w;
                this.CanvasHeight = h;
                this.OffImg = (BufferedImage) this.TheCanvas.createImage(this.CanvasWidth,
                                                         this.CanvasHeight);
              	if (this.OffImg != null) {
                    this.CanvasSet = true;
                    this.OffGraphics2D = (Graphics2D) this.OffImg.getGraphics();
                    this.setRenderingHints();
                    this.OffGraphics2D.clearRect(0, 0, this.OffImg.getWidth(),
                                                       this.OffImg.getHeight());
                }
            }
        }

        this.TheSize = this.getSize();
    }

    /**
     * Records the screen bounds as diagram size and uses the canvas size when it is laid out; the
     * image at 40% of the screen (1920x1080 gives 768x432) is made only when TheCanvas is null.
     * Whenever an image then exists, new or old, its graphics are recreated, cleared and painting
     * is enabled.
     */
    void create2DOffImage(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.GC = this.getGraphicsConfiguration();

        java.awt.Rectangle r = null;
        if (this.GC != null) {
            r = this.GC.getBounds();            // virtual 'monitor'
            this.DiagramWidth = (int)r.getWidth();
            this.DiagramHeight = (int)r.getHeight();
        }

        if (this.TheCanvas != null) {
            int w = this.TheCanvas.getWidth();
            int h = this.TheCanvas.getHeight();

            if (w > 0 && h > 0) {
                this.CanvasWidth = w;
                this.CanvasHeight = h;
                this.OffImg = (BufferedImage) this.TheCanvas.createImage(this.CanvasWidth,
                                                         this.CanvasHeight);
                this.CanvasSet = true;
            }
        } else {
            this.OffImg = (BufferedImage) this.createImage((int)(this.DiagramWidth*.4f),
                                           (int)(this.DiagramHeight*.4f));
        }

        if (this.OffImg != null) {
            this.OffGraphics2D = (Graphics2D) this.OffImg.getGraphics();
            this.OffGraphics2D.setBackground(
                               ColourScheme.getArrayColour(ColourScheme.DiagramBackgroundColour, Copyright));
            this.setRenderingHints();
            this.OffGraphics2D.clearRect(0, 0, this.OffImg.getWidth(),
                                               this.OffImg.getHeight());

            this.StopPainting = false;
        }

        this.TheSize = this.getSize();
    }

    /**
     * Sizes the image to the laid-out canvas, after seeding the sizes from the screen bounds. When
     * the canvas has no size yet, no image is made and StopPainting keeps its value.
     */
    void create2DApplicationOffImage(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.GC = this.getGraphicsConfiguration();

        java.awt.Rectangle r = null;
        if (this.GC != null) {
            r = this.GC.getBounds();
            if (r.getWidth() > 0) {
                this.CanvasWidth = (int)r.getWidth();
                this.CanvasHeight = (int)r.getHeight();
                this.DiagramWidth = (int)r.getWidth();
                this.DiagramHeight = (int)r.getHeight();
            }
        }

        if (this.TheCanvas != null) {
            int w = this.TheCanvas.getWidth();
            int h = this.TheCanvas.getHeight();
            if (w > 0 && h > 0) {
                this.CanvasWidth = w;
                this.CanvasHeight = h;
                this.DiagramWidth = (int)r.getWidth();
                this.DiagramHeight = (int)r.getHeight();
                this.DiagramWidth = w;
                this.DiagramHeight = h;
                this.OffImg = (BufferedImage) this.TheCanvas.createImage(this.CanvasWidth,
                                                         this.CanvasHeight);
                if (this.OffImg != null) {
                    this.CanvasSet = true;
                    this.OffGraphics2D = (Graphics2D) this.OffImg.getGraphics();
                    this.OffGraphics2D.setBackground(
                                    ColourScheme.getArrayColour(ColourScheme.DiagramBackgroundColour, Copyright));
                    this.setRenderingHints();
                    this.OffGraphics2D.clearRect(0, 0, this.OffImg.getWidth(),
                                                       this.OffImg.getHeight());

                    this.StopPainting = false;
                }
            }
        }

        this.TheSize = this.getSize();
    }

    /**
     * Rebuilds the image at the current canvas size, which also lowers StopPainting when an image
     * is made, then runs one painting step on the calling thread alongside the paint thread's own
     * steps.
     */
    void redrawDiagram(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.create2DApplicationOffImage(Copyright);
        this.paintCanvas(Copyright);
    }

    /**
     * Used by the painting step after a resize: makes a new cleared image of exactly w by h and
     * enables painting. Non-positive sizes are ignored, and earlier drawing is lost with the old
     * image.
     */
    void create2DApplicationOffImage(int w, int h, String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        if (w > 0 && h > 0) {
            this.GC = this.getGraphicsConfiguration();

            java.awt.Rectangle r = null;
            if (this.GC != null) {
                // get the bounds of this virtual 'monitor'
                r = this.GC.getBounds();
                this.DiagramWidth = (int)r.getWidth();
                this.DiagramHeight = (int)r.getHeight();
            }

            if (this.TheCanvas != null) {
                this.CanvasWidth = w;
                this.CanvasHeight = h;
                this.OffImg = (BufferedImage) this.TheCanvas.createImage(this.CanvasWidth,
                                                         this.CanvasHeight);
                this.CanvasSet = true;
                this.OffGraphics2D = (Graphics2D) this.OffImg.getGraphics();
                this.OffGraphics2D.setBackground(
                                    ColourScheme.getArrayColour(ColourScheme.DiagramBackgroundColour, Copyright));
                this.setRenderingHints();
                this.OffGraphics2D.clearRect(0, 0, this.OffImg.getWidth(),
                                                       this.OffImg.getHeight());

                this.StopPainting = false;
            }

            this.TheSize = this.getSize();
        }
    }

    /**
     * Asks for antialiasing and quality rendering and alpha interpolation; does nothing before the
     * off-screen graphics exist.
     */
    private void setRenderingHints() {
        if (this.OffGraphics2D != null) {
            // Enable antialiasing for shapes
            java.awt.RenderingHints qualityHints =
                new java.awt.RenderingHints(
                        java.awt.RenderingHints.KEY_ANTIALIASING,
                        java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
            qualityHints.put(java.awt.RenderingHints.KEY_RENDERING,
                             java.awt.RenderingHints.VALUE_RENDER_QUALITY);
            qualityHints.put(java.awt.RenderingHints.KEY_ALPHA_INTERPOLATION,
                             java.awt.RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
            qualityHints.put(java.awt.RenderingHints.KEY_ALPHA_INTERPOLATION,
                             java.awt.RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
            this.OffGraphics2D.setRenderingHints(qualityHints);
        }
    }

    public void init() {
        this.create2DAppletOffImage(Copyright);
    }

    /**
     * getGraphicsConfiguration returns null before the panel is added to a container, and then
     * nothing happens. Otherwise the panel takes the full bounds of its screen device before the
     * image is made.
     */
    public void initApp(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }

        // get the bounds of this virtual 'monitor'
        this.GC = this.getGraphicsConfiguration();
        if (this.GC == null) {
            return;
        }

        java.awt.Rectangle r = this.GC.getBounds();
        this.setBounds(r);

        this.create2DApplicationOffImage(Copyright);
    }

    /**
     * Each call starts a new thread, but run does its work only on the thread stored last in
     * TheThread.
     */
    public void startThread(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.TheThread = new Thread(this);
        this.TheThread.start();
    }

    /**
     * Resets the signals and the viewer, clears the image and sets ClearScreen. Steps still run
     * because StopPainting is false, so the blank image keeps being copied, but no points are
     * added until a start method clears ClearScreen.
     */
    void clearScreen(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.StopPressed = false;
        this.StopPainting = false;
        this.StopRunning = true;
        this.TheSignalsPanel.initSignalsArray(Copyright);
        this.TheDynamicViewer.resetDynamicViewer(Copyright);
        this.clearGraphics(Copyright);
        this.RunOnce = false;
        this.ClearScreen = true;
    }

    /**
     * Tries the canvas-sized creator first, then the fallback. It clears in the scheme's diagram
     * background colour, not CanvasColour, over the canvas bounds when there is a canvas,
     * otherwise over the screen width and 90% of its height.
     */
    void clearGraphics(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        if (this.OffGraphics2D == null) {
            this.create2DApplicationOffImage(Copyright);
        }

        if (this.OffGraphics2D == null) {
            this.create2DOffImage(Copyright);
        }

        this.OffGraphics2D.setBackground(ColourScheme.getArrayColour(ColourScheme.DiagramBackgroundColour,
                                                            Copyright));

        if (this.TheCanvas != null) {
            java.awt.Rectangle r = this.TheCanvas.getBounds();
            this.CanvasWidth = (int)r.getWidth();
            this.CanvasHeight = (int)r.getHeight();
            this.OffGraphics2D.clearRect(0, 0, this.CanvasWidth, this.CanvasHeight);
        } else if (this.GC != null) {
            java.awt.Rectangle r = this.GC.getBounds();
            this.OffGraphics2D.clearRect(0, 0, (int)r.getWidth(),
                                               (int)(r.getHeight()*.9f));
       	} else if (this.Resized) {
            this.OffGraphics2D.clearRect(0, 0, this.getWidth(),
                                               this.getHeight());
        } else {
            this.OffGraphics2D.clearRect(0, 0, this.DiagramWidth,
                                               this.DiagramHeight);
        }
    }

    void initPointsCount() {
        this.PointsCount = 0;
    }

    /**
     * Sleeps for what remains of the step period: with tempo 4 the period is 500 ms, and a 120 ms
     * paint leaves 380 ms; a paint longer than the period gives no sleep. Interrupts are
     * swallowed, so only ViewingDynamicDiagram ends the loop.
     */
    @Override
    public void run() {
        long diff = 0;                      // duration of the last painting step
        while (this.ViewingDynamicDiagram) {
            if (java.lang.Thread.currentThread() == this.TheThread) {
                try {
                    long sleepTime = DynamicDiagram.DefaultSleepTime/
                                                           this.Tempo;
                    long time1 = System.currentTimeMillis();

                    // Running draws a step, and Time advances only while StopPressed is false;
                    // stopped with painting allowed still runs a step, which then draws nothing
                    // new.
                    if (!this.StopRunning) {
                        if (this.StartDiagram) {
                            this.paintCanvas(Copyright);

                            if (!this.StopPressed) {
                                Time.incT(Copyright);
                            }
                        }
                    } else  {
                        if (!this.StopPainting) {
                            this.paintCanvas(Copyright);
                        }
                    }

                    long time = Math.max(0, sleepTime-diff);

                    long time2 = System.currentTimeMillis();
                    diff=time2-time1;

                    Thread thread = this.TheThread;
                    thread.sleep(Math.max(0, sleepTime-diff));
                } catch (InterruptedException e) {
                }
            }
        }
    }

    void stopPressed(boolean stopPressed) {
        this.StopPressed = stopPressed;
    }

    /**
     * Ends the paint loop; the thread exits after its current sleep.
     */
    void closeDynamicDiagram(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.StopPainting = true;
        this.StopRunning = true;

        this.StartDiagram = false;
        this.ViewingDynamicDiagram = false;
    }

    /**
     * Keeps the loop running but sets StopPressed, so each step just recopies the frozen image and
     * Time does not advance.
     */
    void stopButtonPressed(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.StopRunning = false;
        this.StopPainting = false;
        this.StopPressed = true;
    }

    /**
     * Raises both stop flags and clears StartDiagram, so the loop only sleeps.
     */
    void stopScreen() {
        this.StopPainting = true;
        this.StopRunning = true;

        this.StartDiagram = false;
    }

    /**
     * Raises both stop flags while Time, PointsCount, ClearScreen and the signals are reset, so
     * the paint thread does not draw in between, then lowers them so drawing restarts from point
     * 0.
     */
    void startButtonPressed(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.StopPressed = false;
        boolean stop = false;
        if (this.StopRunning && this.StopPainting) {
            stop = true;
        } else {
            this.StopRunning = true;
            this.StopPainting = true;
        }

        Time.reset();
        this.StartDiagram = true;
        this.PointsCount = 0;
        this.ClearScreen = false;
        this.initScreen(Copyright);

        this.RunOnce = false;

        this.StopPainting = false;
        this.StopRunning = false;
    }

    /**
     * Same reset as a normal start, but RunOnce freezes the display once every point of the data
     * set has been drawn.
     */
    void runOnceStartButtonPressed(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.StopPressed = false;
        boolean stop = false;
        if (this.StopRunning && this.StopPainting) {
            stop = true;
        } else {
            this.StopRunning = true;
            this.StopPainting = true;
        }

        Time.reset();
        this.StartDiagram = true;
        this.PointsCount = 0;
        this.ClearScreen = false;
        this.initScreen(Copyright);

        this.RunOnce = true;

        this.StopPainting = false;
        this.StopRunning = false;
    }

    /**
     * Resumes without resetting Time, PointsCount or the signals, so the trace goes on from where
     * it stopped; RunOnce is cleared so the end of the data no longer freezes it. ClearScreen is
     * left unchanged.
     */
    void continueButtonPressed(String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.StopPressed = false;
        this.StartDiagram = true;
        this.RunOnce = false;

        this.StopPainting = false;
        this.StopRunning = false;
    }

    /**
     * Falls back to the outer panel height when the canvas panel has none, and updates the spinner
     * only for a positive height.
     */
    private void adjustYShift() {
        int canvasHeight = this.TheCanvasPanel.getHeight();

        if (canvasHeight <= 0) {
            canvasHeight = this.getHeight();
        }

        if (canvasHeight > 0) {
            this.TheControlPanel.updateYShiftSpinner(canvasHeight);
        }
    }

    /**
     * Records the canvas size and passes its height to the amplitude spinners before the signals
     * are reinitialised.
     */
    void initScreen(String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
    	this.CanvasWidth = this.TheCanvas.getWidth();
     	this.CanvasHeight = this.TheCanvas.getHeight();

        int canvasHeight = this.CanvasHeight;

        this.TheSignalsPanel.updateAmplitudeSpinners(canvasHeight);
        this.TheSignalsPanel.initSignalsArray(Copyright);
     }

    void initScreenForVariablesPanel(String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
    	this.CanvasWidth = this.TheCanvas.getWidth();
     	this.CanvasHeight = this.TheCanvas.getHeight();

        int canvasHeight = this.CanvasHeight;

        this.TheSignalsPanel.updateAmplitudeSpinnersForVariablesPanel(canvasHeight);
        this.TheSignalsPanel.initSignalsArray(Copyright);
     }

    /**
     * Enables drawing and new points without resetting time, counters or signals.
     */
    void startScreen(String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
        this.StopPainting = false;
        this.StopRunning = false;
        this.ClearScreen = false;
        this.StartDiagram = true;
    }

    /**
     * Resets only the counter, the clear flag and Time; callers reinitialise the signals and flags
     * themselves.
     */
    void restartDiagram(String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
        this.PointsCount = 0;
        this.ClearScreen = false;
        Time.reset();
    }

    /**
     * TheSignalsPanel must be set when there are two or more signals and the panel has a height,
     * since the y-shift spreading uses it.
     */
    void updateWithNewSignals(FileSignal[] signals) {
        this.SignalsArray = signals;
        this.adjustYShifts();
    }

    /**
     * One painting step, called from run and from redrawDiagram.
     */
    public void paintCanvas(String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
        this.paintLineStyleForFileSignals(Copyright);
    }

    /**
     * Writes the flags, sizes and image state to standard output.
     */
    private void printState() {
        System.out.println("this.ViewingDynamicDiagram:" + this.ViewingDynamicDiagram +
                           ":this.StopRunning:" + this.StopRunning);
        System.out.println(
                           ":this.StopPainting:" + this.StopPainting +
                           ":this.StartDiagram:" + this.StartDiagram);
        System.out.println(
                           ":this.StopPressed:" + this.StopPressed);
        System.out.println(
                           ":this.getHeight():" + this.getHeight() +
                           ":this.TheCanvas.getHeight():" + this.TheCanvas.getHeight() +
                           ":this.TheCanvasPanel.getHeight():" + this.TheCanvasPanel.getHeight());
        if (this.OffImg != null) {
            System.out.println(
                           ":this.OffImg.getHeight():" + this.OffImg.getHeight());
        }
        System.out.println("this.OffImg:" + this.OffImg);
        System.out.println("this.OffGraphics2D:" + this.OffGraphics2D);
        System.out.println("this.TheSize:" + this.TheSize);
        System.out.println("this.CanvasWidth:" + this.CanvasWidth);
        System.out.println("this.CanvasHeight:" + this.CanvasHeight);
        System.out.println("this.YShift:" + this.YShift);
    }

    /**
     * Draws one step: reads one value per signal at PointsCount, places it on the canvas, redraws
     * the image and copies it to the canvas.
     */
    public void paintLineStyleForFileSignals(String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
        if (!this.ViewingDynamicDiagram) {
            return;
        }

        // The image is created even when painting is stopped, so it exists once painting resumes.
        if (this.OffImg == null) {
            this.create2DOffImage(Copyright);
        }

        if (this.StopPainting) {
            return;
        }

        this.TheSize = this.getSize();
	    if (this.TheSize != null && this.OffGraphics2D != null && this.OffImg != null) {
            java.awt.Graphics g = this.TheCanvas.getGraphics();
            if (g != null) {
                // The graphics from the previous step are disposed before being replaced.
                if (this.G2 != null) {
                    this.G2.dispose();
                }
                this.G2 = (java.awt.Graphics2D) g;

                // PointsCount is incremented after each drawn step, so with DataSetLength 1000 it
                // reaches 1000 only after points 0 to 999 are drawn, and the next step freezes.
                if (this.RunOnce) {
                    if (this.PointsCount == this.DataSetLength) {
                        this.StopPressed = true;
                    }
                }

                // Frozen: the existing image is copied unchanged and no point is read.
                if (this.StopPressed) {
                    this.G2.drawImage(this.OffImg, 0, 0,
                                              DynamicDiagram.this.CanvasWidth,
                                              DynamicDiagram.this.CanvasHeight, this);
                    Toolkit.getDefaultToolkit().sync();
                    return;
                }

                int cw = this.TheCanvas.getWidth();
                int ch = this.TheCanvas.getHeight();

                // A changed canvas size gives a new, empty image of the new size.
                if (this.CanvasWidth != cw ||
                         this.CanvasHeight != ch) {
                    this.CanvasWidth = cw;
                    this.CanvasHeight = ch;
                    this.create2DApplicationOffImage(this.CanvasWidth,
                                                     this.CanvasHeight,
                                                     Copyright);
                }

                this.CanvasWidth = this.TheCanvas.getWidth();
                this.CanvasHeight = this.TheCanvas.getHeight();

                // A zero width would make the modulo by CanvasWidth below throw
                // ArithmeticException.
                if (this.CanvasWidth <= 0) {
                    return;
                }
                this.DiagramWidth = this.CanvasWidth;
                this.OffGraphics2D.setBackground(this.CanvasColour);

                int sogh = this.OffImg.getHeight();

                // A trail length of 1 is treated as 2.
                int trailLength = DataArray.getTrailLength(Copyright);
                if (trailLength == 1) {
                    trailLength = 2;
                }

                boolean timeBaseSignal = false;

                if (this.TheTimeBaseSignal == null) {
                    throw new java.lang.Error("this.TimeBaseRadioButton == null");
                }

                // first value of the time base signal, Float.MIN_VALUE at the start of its data
                float firstValue = Float.MIN_VALUE;
                String valueText = "";
                String label = " ";

                // New points are drawn only when started and not cleared; otherwise the step just
                // recopies the image. The whole image is cleared here, so anything kept from
                // earlier steps must be redrawn during this step.
                if (!this.ClearScreen && this.StartDiagram) {
                    this.OffGraphics2D.clearRect(0, 0,
                                                 DynamicDiagram.this.CanvasWidth,
                                                 DynamicDiagram.this.CanvasHeight);

                    Data p[] = null;
                    float time = -1.0f;
                    float f = 0.0f;
                    float sigY = 0f;
                    boolean newScreen = false;

                    Color writeColour = this.CanvasTextColour;

                    if (this.TheTimeBaseSignal != null) {
                        writeColour = this.TheTimeBaseSignal.getRGBA();
                    }

                    // The diagram as time base reads the Time clock. A FileSignal returns a pair
                    // from getNextFloat at PointsCount: the value that marks the start of its
                    // data, then the time. Only the FileSignal case sets timeBaseSignal.
                    if (this.TheTimeBaseSignal instanceof DynamicDiagram) {
                        timeBaseSignal = false;
                        if (this.TheTimeBaseSignal == this || this.TheTimeBaseSignal == this.TheDynamicViewer) {
                            ;
                        } else {
                            throw new java.lang.Error(
                                  "this.TimeBaseRadioButton.isSelected() && this.TheTimeBaseSignal != null");
                        }
                        time = Time.getTime(Copyright);
                    } else if (this.TheTimeBaseSignal instanceof FileSignal) {
                        float[] pair = ((FileSignal)this.TheTimeBaseSignal).getNextFloat(
                                                                this.PointsCount, Copyright);
                        firstValue = pair[0];
                        time = pair[1];
                        timeBaseSignal = true;
                    } else {
                        throw new java.lang.Error("! (this.TheTimeBaseSignal instanceof FileSignal)");
                    }

                    this.TheControlPanel.setPointsCountLabelText(this.PointsCount);
                    this.TheControlPanel.setTimeLabel(time);

                    // Time wraps across the canvas: time 2.5 with scale 100 gives 250, and on a
                    // 200-pixel canvas timeX is 50.
                    int scaledTime = (int)(time*Time.getTimeScale(Copyright));
                    int timeX = scaledTime%DynamicDiagram.this.CanvasWidth;

                    // Counts screens from scaledTime/CanvasWidth: going from 199 to 250 on a
                    // 200-pixel canvas moves from 0 to 1 and starts a new screen, as does moving
                    // back. The start of the data resets both counts.
                    if (timeBaseSignal) {
                        if (firstValue == Float.MIN_VALUE) {
                            this.NewScreenCount = 0;
                            this.OldScreenCount = 0;
                            newScreen = true;
                        } else {
                            this.NewScreenCount = scaledTime/DynamicDiagram.this.CanvasWidth;
                            if (this.NewScreenCount > this.OldScreenCount) {
                                newScreen = true;
                                this.OldScreenCount = this.NewScreenCount;
                            } else if (this.NewScreenCount < this.OldScreenCount) {
                                newScreen = true;
                                this.OldScreenCount = this.NewScreenCount;
                            }
                        }
                    }

                    int textSpace = 5;
                    if (this.DrawTimeLine || this.WriteTimeString) {
                        int timeLineX = timeX;
                        // With the diagram as time base the line is drawn one increment to the
                        // left: increment 0.1 at scale 100 moves it 10 pixels.
                        if (this.TheTimeBaseSignal instanceof DynamicDiagram) {
                            double timeIncrement = Time.getTimeIncrement(Copyright);
                            int lineAdjust = (int)(timeIncrement*Time.getTimeScale(Copyright));
                            timeLineX = timeLineX - lineAdjust;
                        }
                        this.OffGraphics2D.setPaint(writeColour);
                        if (this.DrawTimeLine) {
                            this.OffGraphics2D.drawLine(timeLineX, 0,
                                                        timeLineX,
                                                        DynamicDiagram.this.CanvasHeight);
                        }

                        if (this.WriteTimeString) {
                            // The time is written at the time line, 20 pixels above the bottom.
                            String t = " " + this.TimeFormat.format(time);
                            this.OffGraphics2D.setPaint(writeColour);
                            this.OffGraphics2D.drawString(t, timeLineX,
                                                          DynamicDiagram.this.CanvasHeight - 20);
                        }
                    }

                    boolean showSignal;
                    boolean x2 = false;
                    FileSignal signal = null;

                    for (int s=0; s < this.SignalsArray.length; s++) {
                        signal = this.SignalsArray[s];

                        if (signal != null) {
                            float amplitude;

                            signal.updateXWidth(DynamicDiagram.this.CanvasWidth, Copyright);
                            amplitude = signal.getAmplitude(Copyright);

                            label = " ";

                            // With a FileSignal time base, that signal's own value is the time
                            // itself, while other signals read their value at PointsCount.
                            if (timeBaseSignal) {
                                writeColour = signal.getRGBA();

                                if (this.TheTimeBaseSignal == signal) {
                                    f = time;
                                } else {
                                    f = signal.update(this.PointsCount, Copyright);
                                }
                            } else {
                                f = signal.update(this.PointsCount, Copyright);
                            }

                            p = new Data[2];

                            // The value is scaled by the signal's amplitude: 0.5 with amplitude 80
                            // gives 40.
                            sigY = f*amplitude;
                            p[0] = Data.create(timeX, sigY, time, Copyright);

                            valueText = this.TheSignalsPanel.updateValueLabels(s, f);

                            p[1] = signal.insertIntoArray(p[0], Copyright);

                            float py = p[0].getYOrdinate(Copyright)*this.YScale;
                            int xShift = signal.getXShift(Copyright);

                            // x wraps at the canvas width after the global and per-signal shifts.
                            // y counts up from the bottom: height 400, signal shift 200, YShift 0
                            // and py 40 give ay 160, 40 pixels above the signal's baseline.
                            float ax = (timeX + this.XShift + xShift)%DynamicDiagram.this.CanvasWidth;
                            float ay = DynamicDiagram.this.CanvasHeight - signal.getYShift(Copyright) -
                                this.YShift - py;

                            showSignal = this.TheSignalsPanel.showSignal(s);
                            // The time base radio button selects which buffer method gets the
                            // point; only the other one is told about a new screen.
                            if (this.TheControlPanel.isTimeBaseRadioButtonSelected()) {
                                signal.updateXIntBuffers(ax, ay, this.OffGraphics2D,
                                                         trailLength, showSignal,
                                                         Time.getTimeScale(Copyright));
                            } else {
                                signal.updateSignalTimeBaseBuffers(ax, ay,
                                                               this.OffGraphics2D,
                                                               trailLength, showSignal,
                                                               newScreen);
                            }

                            float yShift = signal.getYShift(Copyright) - this.YShift;
                            // label starts as one space, so a length above 1 means a name or value
                            // was added; name "A" with values shown gives " A " followed by the
                            // value.
                            if (showSignal) {
                                if (this.TheControlPanel.isShowNamesRadioButtonSelected()) {
                                    label = label + signal.getName();
                                }

                                if (label.length() > 1) {
                                    label = label + " ";
                                }

                                if (this.TheControlPanel.isShowValuesRadioButtonSelected()) {
                                    label = label + valueText;
                                }

                                if (label.length() > 1) {
                                    this.OffGraphics2D.drawString(label, ax, ay);
                                }
                            }

                            // join to the previous point unless the trace starts a new screen
                            if (!newScreen &&
                                firstValue != Float.MIN_VALUE &&
                                this.PointsCount > 0) {
                                // Also needs firstValue to differ from Float.MIN_VALUE, so with
                                // the diagram as its own time base no joining lines are drawn
                                // here. A line is drawn only when the previous x lies left of the
                                // new one, so none spans a wrap back to the left edge.
                                int[] lastPoint = signal.getLastPoint();
                                if (lastPoint[0] < ax) {
                                    this.OffGraphics2D.drawLine(lastPoint[0], lastPoint[1],
                                                                (int)ax, (int)ay);
                                }
                            }
                            // Stored on every step, drawn or not, so the next step joins from
                            // here.
                            signal.setLastPoint((int)ax, (int)ay);
                        }
                    }

                    // One increment per step, however many signals were drawn.
                    this.PointsCount++;
                }
            }
            // Copies the image to the canvas; sync flushes the toolkit so the frame shows
            // promptly.
            if (this.G2 != null) {
                this.G2.drawImage(this.OffImg, 0, 0, DynamicDiagram.this.CanvasWidth, DynamicDiagram.this.CanvasHeight, this);
                Toolkit.getDefaultToolkit().sync();
            }
        }
    }

    /**
     * Resolves the scheme's current component index, name and colour, then applies them through
     * the common overload.
     */
    public void recolourWidgets(ColourScheme cs, String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
        int componentColourIndex = cs.getComponentColourIndex(Copyright);
        String componentColourName = cs.getComponentColourName(Copyright);
        Color colour = cs.getColour(componentColourIndex,
                                    componentColourName, Copyright);
        recolourWidgets(componentColourIndex, componentColourName, colour,
                        Copyright);
    }

    @Override
    public void recolourWidgets(Scheme s, String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
        int componentColourIndex = s.getIndex(Copyright);
        String componentColourName = s.getName(Copyright);
        Color colour = s.getColour(Copyright);
        this.recolourWidgets(componentColourIndex, componentColourName,
                             colour, Copyright);
    }

    /**
     * Only the diagram background and text colours are stored, matched by component name; any
     * other name is ignored. The background takes effect at the next painting step; the Canvas
     * component's own background is not changed.
     */
    public void recolourWidgets(int componentColourIndex,
                                String componentColourName, Color clr, String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }

        if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.DiagramBackgroundColour])) {
            this.CanvasColour = clr;
            return;

        } else if (componentColourName.equals(ColourScheme.ComponentColourNames[ColourScheme.DiagramTextColour])) {
            this.CanvasTextColour = clr;
            return;
        }
    }

    int getPointsCount(String c) {
        if (Copyright != c) {
            throw new IllegalArgumentException();
        }
        return this.PointsCount;
    }

    void xShiftChanged(int xShift) {
        this.XShift = xShift;
    }

    void yShiftChanged(int yShift) {
        this.YShift = yShift;
    }

    void xScaleChanged(float xScale) {
        this.XScale = xScale;
    }

    void yScaleChanged(float yScale) {
        this.YScale = yScale;
    }

    /**
     * If the diagram was already stopped (both flags raised) it stays stopped; otherwise both
     * flags are raised while signals, Time and the image are reset, then lowered again. The new
     * tempo applies from the next loop iteration's sleep.
     */
    void tempoChanged(int tempo) {
        boolean stop = false;
        if (this.StopRunning && this.StopPainting) {
            stop = true;
        } else {
            this.StopRunning = true;
            this.StopPainting = true;
        }

        this.Tempo = tempo;
        this.TheSignalsPanel.initSignalsArray(Copyright);
        this.restartDiagram(Copyright);
        this.TheSignalsPanel.restartSignals(Copyright);
        this.clearGraphics(Copyright);

        if (!stop) {
            this.StopPainting = false;
            this.StopRunning = false;
        }
    }

    /**
     * The flag is read at the next painting step of the canvas.
     */
    public void setDrawTimeLine(boolean drawTimeLine, String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.DrawTimeLine = drawTimeLine;
        this.repaint();
    }

    public void setWriteTime(boolean writeTime, String cr) {
        if (Copyright != cr) {
            throw new IllegalArgumentException();
        }
        this.WriteTimeString = writeTime;
        this.repaint();
    }

    /**
     * Same pause-and-reset pattern as tempoChanged, with the trail length kept in DataArray.
     */
    void trailLengthChanged(int trailLength) {
        boolean stop = false;
        if (this.StopRunning && this.StopPainting) {
            stop = true;
        } else {
            this.StopRunning = true;
            this.StopPainting = true;
        }

        DataArray.setTrailLength(trailLength, Copyright);
        this.TheSignalsPanel.initSignalsArray(Copyright);
        this.restartDiagram(Copyright);
        this.TheSignalsPanel.restartSignals(Copyright);
        this.clearGraphics(Copyright);

        if (!stop) {
            this.StopPainting = false;
            this.StopRunning = false;
        }
    }

    void setAsTimeBaseSignal() {
        this.TheTimeBaseSignal = this;
    }

    void timeBaseStateChanged() {
        this.timeBaseStateChanged(this);
    }

    /**
     * Unlike the other settings changes, this always resumes drawing afterwards, even if the
     * diagram was stopped before.
     */
    void timeBaseStateChanged(TimeBaseIF timeBaseSignal) {
        this.StopRunning = true;
        this.StopPainting = true;

        this.TheTimeBaseSignal = timeBaseSignal;

        this.StartDiagram = true;
        this.startDiagram();
        this.TheSignalsPanel.initSignalsArray(Copyright);
        this.restartDiagram(Copyright);
        this.TheSignalsPanel.restartSignals(Copyright);
        this.clearGraphics(Copyright);

        this.StopPainting = false;
        this.StopRunning = false;
    }

    /**
     * Only a non-null increment from 1e-5 to 1.0 that differs from the current one is applied,
     * e.g. 0.05 is taken and 2.0 is ignored; the reset then uses the same pause pattern as
     * tempoChanged.
     */
    void processValue(Double d) {
        if (d != null && d >= 1E-5 && d <= 1.0 &&
                                 d != Time.getTimeIncrement(Copyright)) {
            boolean stop = false;
            if (this.StopRunning && this.StopPainting) {
                stop = true;
            } else {
                this.StopRunning = true;
                this.StopPainting = true;
            }

            Time.setTimeIncrement(d, Copyright);
            this.TheSignalsPanel.initSignalsArray(Copyright);
            this.restartDiagram(Copyright);
            this.TheSignalsPanel.restartSignals(Copyright);
            this.clearGraphics(Copyright);

            if (!stop) {
                this.StopPainting = false;
                this.StopRunning = false;
            }
        }
    }
}
