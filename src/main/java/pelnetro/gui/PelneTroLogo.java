package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.net.URI;
import java.net.URL;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import javax.swing.JApplet;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * Applet that draws the animated PelneTro logo.
 */
public class PelneTroLogo extends JApplet
        implements Runnable
{

    /** The copyright. */
    protected static final String Copyright = "\u00a9  J Doe";

    /** scipointsarray. */
    protected static final String[] SCIPOINTSARRAY =
    { "S", "C", "I", "P", "O", "I", "N", "T", "S" };

    /** The gui background colour. */
    private static final Color GUIBackgroundColour1 = new Color(0, 0, 0);

    private static final Color GUIBackgroundColour0 = new Color(0, 0, 0);

    /** The gui text colour. */
    private static final Color GUITextColour0 = new Color(255, 0, 0);

    private static final Color GUITextColour1 = new Color(0, 255, 0);

    private static final Color GUITextColour2 = new Color(0, 0, 255);

    /**
     * Static, so shared by every instance; each constructor call replaces both arrays. Each holds
     * one colour per letter of SCIPOINTSARRAY.
     */
    private static Color[] FontColours;

    private static Color[] BackgroundColours;

    /** The canvas colour. */
    private static final Color CanvasColour = new Color(250, 250, 250);

    /** The x1. */
    private float X1 = 10F;

    /** The y1. */
    private float Y1 = 10F;

    /** The w1. */
    private float W1 = 10F;

    /** The h1. */
    private float H1 = 10F;

    String[] RGB;

    private int RGBIndex = 0;

    /**
     * Counts down once per drawn frame; see updateCanvas for the wrap back to the last index.
     */
    private int BackgroundIndex = SCIPOINTSARRAY.length;
    
    private int FontIndex = SCIPOINTSARRAY.length;

    /** The canvas. */
    private Canvas PelneTroLogoCanvas;

    /** The editor pane. */
    private JEditorPane EditorPane;

    /** The html document. */
    private HTMLDocument HTMLDocument;

    /** The html. */
    private String HTML;

    /** The display width. */
    private int DisplayWidth = 600;

    /** The display height. */
    private int DisplayHeight = 400;

    /** The display size. */
    private Dimension DisplaySize = null;

    /** The centre panel. */
    private JPanel CentrePanel;

    /** The canvas panel. */
    private JPanel CanvasPanel;

    /** The g2d. */
    private Graphics2D Graphics2D;

    /** The html panel. */
    private JPanel HTMLPanel;

    /** The copyright label. */
    private JLabel CopyrightLabel;

    /** The the thread. */
    private volatile Thread TheThread;

    /** The Resized. */
    private boolean Resized = false;

    /** The Stop painting. */
    private boolean StopPainting = false;

    /** The stop running. */
    private volatile boolean StopRunning = false;

    /** The The calendar. */
    private Calendar TheCalendar;

    /** The the locale. */
    private Locale TheLocale;

    /** The Canvas set. */
    private boolean CanvasSet = false;

    /** The run once. */
    private boolean RunOnce = true;

    /** off-screen drawable .*/
    private BufferedImage OffImg;

    /** off-screen 2D graphics holder. */
    private Graphics2D g2;

    /** off-screen 2D graphics holder. */
    private Graphics2D OffGraphics2D;

    /** The graphics hardware configuration. */
    private GraphicsConfiguration GC;

    /**
     * Layout is built first, then colours; both must exist before start() launches the drawing
     * thread, because updateCanvas indexes the colour arrays.
     */
    public PelneTroLogo()
    {
        initPelneTroLogo(Copyright);
        initColours();
    }
    
    private void initColours() {
    	// Seeded from the clock, so instances built in the same millisecond get identical colours.
    	long time = System.currentTimeMillis();
    	Random r = new Random(time);
    	// nextInt(255) yields 0..254, so no component is ever 255 and its complement below is
    	// never 0.
    	int r0 = r.nextInt(255);
    	int r1 = r.nextInt(255);
    	int r2 = r.nextInt(255);
    	int r3 = r.nextInt(255);
    	int r4 = r.nextInt(255);
    	int r5 = r.nextInt(255);
    	int r6 = r.nextInt(255);
    	int r7 = r.nextInt(255);
    	int r8 = r.nextInt(255);
    	
    	int g0 = r.nextInt(255);
    	int g1 = r.nextInt(255);
    	int g2 = r.nextInt(255);
    	int g3 = r.nextInt(255);
    	int g4 = r.nextInt(255);
    	int g5 = r.nextInt(255);
    	int g6 = r.nextInt(255);
    	int g7 = r.nextInt(255);
    	int g8 = r.nextInt(255);
    	
    	int b0 = r.nextInt(255);
    	int b1 = r.nextInt(255);
    	int b2 = r.nextInt(255);
    	int b3 = r.nextInt(255);
    	int b4 = r.nextInt(255);
    	int b5 = r.nextInt(255);
    	int b6 = r.nextInt(255);
    	int b7 = r.nextInt(255);
    	int b8 = r.nextInt(255);
    	
    	// Entries are written by hand for exactly nine letters. A shorter SCIPOINTSARRAY makes
    	// these writes go out of range, and a longer one leaves null colours.
    	FontColours = new Color[SCIPOINTSARRAY.length];
        FontColours[0] = new Color(r0, g0, b0);
        FontColours[1] = new Color(r1, g1, b1);
        FontColours[2] = new Color(r2, g2, b2);
        
        FontColours[3] = new Color(r3, g3, b3);
        
        FontColours[4] = new Color(r4, g4, b4);
        FontColours[5] = new Color(r5, g5, b5);
        FontColours[6] = new Color(r6, g6, b6);
        FontColours[7] = new Color(r7, g7, b7);
        FontColours[8] = new Color(r8, g8, b8);

        // Each background is the per-component complement of the font colour at the same index.
        // For example, font (40, 200, 10) gets background (215, 55, 245).
        BackgroundColours = new Color[SCIPOINTSARRAY.length];
        int br0 = 255 - r0;
        int br1 = 255 - r1;
        int br2 = 255 - r2;
    	int br3 = 255 - r3;
    	int br4 = 255 - r4;
    	int br5 = 255 - r5;
    	int br6 = 255 - r6;
    	int br7 = 255 - r7;
    	int br8 = 255 - r8;
    	int bg0 = 255 - g0;
    	int bg1 = 255 - g1;
    	int bg2 = 255 - g2;
    	int bg3 = 255 - g3;
    	int bg4 = 255 - g4;
    	int bg5 = 255 - g5;
    	int bg6 = 255 - g6;
    	int bg7 = 255 - g7;
    	int bg8 = 255 - g8;
    	int bb0 = 255 - b0;
    	int bb1 = 255 - b1;
    	int bb2 = 255 - b2;
    	int bb3 = 255 - b3;
    	int bb4 = 255 - b4;
    	int bb5 = 255 - b5;
    	int bb6 = 255 - b6;
    	int bb7 = 255 - b7;
    	int bb8 = 255 - b8;
    	BackgroundColours[0] = new Color(br0,bg0,bb0);
    	BackgroundColours[1] = new Color(br1,bg1,bb1);
    	BackgroundColours[2] = new Color(br2,bg2,bb2);
    	BackgroundColours[3] = new Color(br3,bg3,bb3);
    	BackgroundColours[4] = new Color(br4,bg4,bb4);
    	BackgroundColours[5] = new Color(br5,bg5,bb5);
    	BackgroundColours[6] = new Color(br6,bg6,bb6);
    	BackgroundColours[7] = new Color(br7,bg7,bb7);
    	BackgroundColours[8] = new Color(br8,bg8,bb8);
       }

    /**
     * Start thread.
     * @param Copyright Copyright
     */
    public void startThread(final String Copyright)
    {
        // Compares references, not contents. Only the interned literal passes, and null or a
        // string with the same text built at run time is rejected.
        if ("\u00a9  J Doe" != Copyright)
        {
            throw new IllegalArgumentException();
        }
        // Each call starts a new thread and replaces TheThread; run() draws only on the thread
        // stored here.
        TheThread = new Thread(this, "PELNETRO");
        TheThread.start();
    }

    /**
     * Starts the logo thread.
     */
    @Override
    public void start()
    {
        startRunning();
        startThread(Copyright);
    }

    /**
     * Stops the logo thread.
     */
    @Override
    public void stop()
    {
        stopRunning();
    }

    /*
    * init method, executed by Java Runtime
    * environment after the applet has been successfully loaded.
    * Does no work unless Canvas has been created.
    *
    */
    @Override
    public void init()
    {
        // If the canvas still has zero width, no image is made here and updateCanvas builds one on
        // a later frame.
        create2DAppletOffImage(Copyright);
    }
    

    /**
     * Inits the sci points logo.
     * 
     * @param Copyright the copyright
     */
    public void initPelneTroLogo(final String Copyright)
    {
        // Same reference check as startThread.
        if ("\u00a9  J Doe" != Copyright)
        {
            throw new IllegalArgumentException();
        }

        // Record the current applet size...
        DisplaySize = getSize();

        // Get the content pane and initialise its basic attributes...
        Container c = getContentPane();
        c.setLayout(new BorderLayout());
        c.setBackground(GUIBackgroundColour0);

        // Initialise the centre panel that will contain the canvas panel...
        // Add it to the content pane...
        CentrePanel = new JPanel(new GridLayout(1, 1));
        CentrePanel.setBackground(GUIBackgroundColour0);
        getContentPane().add("Center", CentrePanel);

        // set up the canvas panel and add it to the display...
        CanvasPanel = new JPanel(new GridLayout(1, 1));
        CanvasPanel.setBackground(GUIBackgroundColour1);
        CentrePanel.add(CanvasPanel);

        // set up the canvas...
        PelneTroLogoCanvas = new Canvas();
        PelneTroLogoCanvas.setBackground(CanvasColour);
        // The panel has not been laid out yet, so these bounds start at zero; the panel's
        // GridLayout sets the canvas size when it lays out.
        Rectangle r = CanvasPanel.getBounds();
        PelneTroLogoCanvas.setBounds(r);
        CanvasPanel.add(PelneTroLogoCanvas);

        validate();
        repaint();

    }

    /**
     * Creates the editor pane using uri.
     * 
     * @return true, if successful
     */
    private boolean createEditorPaneUsingURI()
    {
        try
        {
            // Any failure, including an unreadable test.html, returns false and leaves EditorPane
            // as it was.
            String s = "file:test.html";
            URI uri = new URI(s);
            URL url = uri.toURL();
            EditorPane = new JEditorPane(url);
            EditorPane.setEditable(false);
            
            return true;
        }
        catch (Exception ioe)
        {
            return false;
        }
    }

    /**
     * Creates the editor pane using EditorKit.
     * 
     * @return true, if successful
     */
    private boolean createEditorPaneUsingEditorKit()
    {
        try
        {
            // Create an HTML editor kit
            HTMLEditorKit kit = new HTMLEditorKit();
            StyleSheet ss = new StyleSheet();
            String styleStart = "<style type=\"text/css\" >";
            String style = " body.b { background:red; color:blue } ";
            String styleEnd = "</style>";
            String rule1 = styleStart + style + styleEnd;
            String s = "file:index.css";
            URI uri = new URI(s);
            URL url = uri.toURL();

            // stylesheet rules with precedence 
            ss.importStyleSheet(url);
            String head = "<html><head><title>SciPointsLogo</title></head>";
            String bodyStart = "<body>";
            String body = "hello world";
            String bodyEnd = "</body>";
            String htmlEnd = "</html>";
            StringBuffer sb = new StringBuffer(head);
            sb.append(bodyStart);
            sb.append(body);
            sb.append(bodyEnd);
            sb.append(htmlEnd);
            String html = sb.toString();
            // Needs EditorPane to exist already; if it is null, the exception is caught and false
            // is returned.
            EditorPane.setText(html);

            return true;
        }
        catch (Exception ioe)
        {
            return false;
        }
    }

    /**
     * Clear screen.
     * 
     * @param Copyright the copyright
     */
    private void clearScreen(final String Copyright)
    {
        if ("\u00a9  J Doe" != Copyright)
        {
            throw new IllegalArgumentException();
        }
        create2DAppletOffImage(Copyright);
    }

    /*
     * This method creates the 2D graphics off screen image. 
     */
    private void create2DAppletOffImage(final String Copyright)
    {
        if ("\u00a9  J Doe" != Copyright)
        {
            throw new IllegalArgumentException();
        }

        Rectangle r = null;

        // create the off-screen drawable for use in double-buffering
        if (PelneTroLogoCanvas == null)
        {
            // Without a canvas there is nothing to size the image from, and the existing fields
            // stay unchanged.
            return;
        }
        if (PelneTroLogoCanvas != null)
        {
            r = PelneTroLogoCanvas.getBounds();
            // A canvas not yet laid out has zero width; skipping here leaves OffImg as it was so a
            // later call can retry.
            if (r.getWidth() > 0)
            {
                OffImg = (BufferedImage) PelneTroLogoCanvas.createImage((int) r.getWidth(),
                        (int) r.getHeight());
                CanvasSet = true;

                OffGraphics2D = (Graphics2D) OffImg.getGraphics();
                OffGraphics2D.setBackground(CanvasColour);

                // Style the off-screen 2D Graphics...
                RenderingHints qualityHints =
                        new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);
                qualityHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                // Shapes are antialiased but text is not, so letter edges stay hard.
                qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                OffGraphics2D.setRenderingHints(qualityHints);
                // clearRect fills with the background set above, so a new image starts as
                // CanvasColour.
                OffGraphics2D.clearRect(0, 0, OffImg.getWidth(), OffImg.getHeight());
            }
        }

    }

    /**
     * Creates the 2 d off image.
     * 
     * @param Copyright the copyright
     */
    private void create2DOffImage(final String Copyright)
    {
        if ("\u00a9  J Doe" != Copyright)
        {
            throw new IllegalArgumentException();
        }

        // Get information regarding the screen device for use in double-buffering
        GC = getGraphicsConfiguration();

        Rectangle r = null;
        // When GC is null, the 600 x 400 defaults stay in use.
        if (GC != null)
        {
            r = GC.getBounds();
            DisplayWidth = (int) r.getWidth();
            DisplayHeight = (int) r.getHeight();
        }

        // create the off-screen drawable for use in double-buffering
        if (PelneTroLogoCanvas != null)
        {
            r = PelneTroLogoCanvas.getBounds();
            if (r.getWidth() > 0)
            {
                OffImg = (BufferedImage) PelneTroLogoCanvas.createImage((int) r.getWidth(),
                        (int) r.getHeight());
                CanvasSet = true;
            }
        }
        else
        {
            // Used only when there is no canvas: 40% of the screen size. For example, 1920 x 1080
            // gives 768 x 432, and the 600 x 400 defaults give 240 x 160.
            OffImg = (BufferedImage) createImage((int) (DisplayWidth * 0.4f),
                    (int) (DisplayHeight * 0.4f));
        }
        // createImage may return null, and a zero-width canvas leaves OffImg unset; in either case
        // no graphics are made.
        if (OffImg != null)
        {
            OffGraphics2D = (Graphics2D) OffImg.getGraphics();
            OffGraphics2D.setBackground(CanvasColour);

            // Style the off-screen 2D Graphics...
            RenderingHints qualityHints =
                    new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
            qualityHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            OffGraphics2D.setRenderingHints(qualityHints);
            OffGraphics2D.clearRect(0, 0, OffImg.getWidth(), OffImg.getHeight());
            // Building an image resumes drawing even after stopPainting.
            StopPainting = false;
        }
        DisplaySize = getSize();
    }

    /**
     * Creates the 2 d off image.
     * 
     * @param Copyright the copyright
     */
    private void create2DApplicationOffImage(final String Copyright)
    {
        if ("\u00a9  J Doe" != Copyright)
        {
            throw new IllegalArgumentException();
        }

        // Get information regarding the screen device for use in double-buffering
        GC = getGraphicsConfiguration();

        Rectangle r = null;
        if (GC != null)
        {
            r = GC.getBounds();
            DisplayWidth = (int) r.getWidth();
            DisplayHeight = (int) r.getHeight();
        }

        // create the off-screen drawable for use in double-buffering
        if (PelneTroLogoCanvas != null)
        {
            // Unlike create2DOffImage, there is no fallback without a canvas; the image is rebuilt
            // only at a positive canvas width.
            r = PelneTroLogoCanvas.getBounds();
            if (r.getWidth() > 0)
            {
                OffImg = (BufferedImage) PelneTroLogoCanvas.createImage((int) r.getWidth(),
                        (int) r.getHeight());
                CanvasSet = true;

                OffGraphics2D = (Graphics2D) OffImg.getGraphics();
                OffGraphics2D.setBackground(CanvasColour);

                // Style the off-screen 2D Graphics...
                RenderingHints qualityHints =
                        new RenderingHints(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);
                qualityHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
                qualityHints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                OffGraphics2D.setRenderingHints(qualityHints);
                OffGraphics2D.clearRect(0, 0, OffImg.getWidth(), OffImg.getHeight());
                StopPainting = false;
            }
        }
        DisplaySize = getSize();
    }

    /**
     * Gets the font rectangle.
     * 
     * @param f font
     * @param s string to place within rectangle
     * @param frc frc
     * @param x x position
     * @param y y position
     * @param maxR MAXR
     * 
     * @return the font rectangle
     */
    private Rectangle2D.Float getFontRectangle(Font f, String s, FontRenderContext frc, float x,
            float y, Rectangle2D.Float maxR)
    {
        // Measures only the first character, so an empty s throws IndexOutOfBoundsException. With
        // maxR 50 x 40 and x = 100, the result shifts right by 150, is 50 wide and 80 tall, and
        // takes y in place of the measured y.
        Rectangle2D.Float r = (Rectangle2D.Float) f.getStringBounds(s, 0, 1, frc);
        r.x += (x + maxR.width);
        r.y = y;
        r.width = maxR.width;
        r.height = maxR.height * 2F;

        return r;
    }

    /**
     * Draws the logo onto the canvas.
     * 
     * @param Copyright the copyright
     */
    private void updateCanvas(final String Copyright)
    {
        // run() sets RunOnce before each call, and it is cleared only once the graphics exist, so
        // at most one frame is drawn per loop pass.
        if (RunOnce == true)
        {
            if (OffImg == null)
            {
                create2DOffImage("\u00a9  J Doe"); // default 2D OffScreen Image will be
                // created for this object instance
            }

            // Checked after the image is made, so stopPainting blocks drawing but not image
            // creation.
            if (StopPainting == true)
            {
                return;
            }

            // getGraphics gives null while the canvas is not displayable; the check below then
            // skips the frame, and a later call retries.
            if (Graphics2D == null)
            {
                Graphics2D = (Graphics2D) PelneTroLogoCanvas.getGraphics();
            }

            if (Graphics2D != null && OffGraphics2D != null && OffImg != null)
            {
                Rectangle canvas = PelneTroLogoCanvas.getBounds();
                if (canvas.getWidth() > 0)
                {
                    // Clear the off-screen image:
                    OffGraphics2D.setPaint(Color.white);
                    // clearRect uses the background colour set at creation (CanvasColour), not the
                    // paint.
                    OffGraphics2D.clearRect(0, 0, OffImg.getWidth(), OffImg.getHeight());

                    // Determine the Canvas bounds (width/height)
                    float cw = (int) canvas.getWidth();
                    float ch = (int) canvas.getHeight();
                    int ssalen = SCIPOINTSARRAY.length;
                    // One equal column per letter: a 450-wide canvas gives 50-pixel columns and a
                    // 50-point font.
                    float charWidth = cw / SCIPOINTSARRAY.length;

                    // Create a big font based on 1/9th of the canvas width...
                    Font f = new Font("Monospaced", Font.BOLD, (int) charWidth);

                    // Set the font to use for drawing on both the Canvas and its associated
                    // off-screen image...
                    Graphics2D.setFont(f);
                    OffGraphics2D.setFont(f);

                    // initialise the default 2D box rectangle coordinates:
                    X1 = 0;
                    Y1 = 0;
                    W1 = 10;
                    H1 = 10;

                    Rectangle2D.Float[] rArray = new Rectangle2D.Float[SCIPOINTSARRAY.length];

                    // At -1 each index resets to the last index. The index runs 8 down to 0, then
                    // 8 again, so each offset is used for one frame per cycle.
                    BackgroundIndex--;
                    FontIndex--;

                    if (BackgroundIndex < 0)
                    {
                        BackgroundIndex = BackgroundColours.length - 1;
                    }

                    if (FontIndex < 0)
                    {
                        FontIndex = FontColours.length - 1;
                    }

                    // draw the first rectangle
                    rArray[0] = new Rectangle2D.Float(X1, Y1, charWidth, ch);

                    rArray[0].x = 0;
                    rArray[0].y = 0;
                    rArray[0].height = ch;
                    // Letter r gets colour (index + r) % 9. As the index drops by one each frame,
                    // each colour moves one letter to the right.
                    OffGraphics2D.setPaint(BackgroundColours[BackgroundIndex % BackgroundColours.length]);
                    OffGraphics2D.fill(rArray[0]);

                    OffGraphics2D.setPaint(FontColours[FontIndex % FontColours.length]);
                    // Text starts a sixth of a column in from the left (cw / 54 equals charWidth /
                    // 6), with the baseline at half the height.
                    OffGraphics2D.drawString(SCIPOINTSARRAY[0], rArray[0].x
                            + (cw / (SCIPOINTSARRAY.length * 6.0f)), rArray[0].y + (ch / 2.0f));
                    
                    for (int r = 1; r < rArray.length; r++)
                    {
                        // Columns are laid edge to edge, so column r starts at r * charWidth.
                        rArray[r] = new Rectangle2D.Float(rArray[r-1].x + charWidth, rArray[r-1].y ,charWidth, ch);
                      
                        OffGraphics2D.setPaint(BackgroundColours[(BackgroundIndex + r) % BackgroundColours.length]);
                        OffGraphics2D.fill(rArray[r]);

                        OffGraphics2D.setPaint(FontColours[(FontIndex + r) % FontColours.length]);
                        OffGraphics2D.drawString(SCIPOINTSARRAY[r], rArray[r].x
                                + (charWidth / 6.0f), rArray[r].y + (ch / 2.0f));
                    }
                    
                    // The whole frame is copied in one call, so the letters appear together; sync
                    // then flushes the drawing to the screen.
                    Graphics2D.drawImage(OffImg, 0, 0, OffImg.getWidth(), OffImg.getHeight(), this);
                    Toolkit.getDefaultToolkit().sync();
                }
                RunOnce = false;
            }
        }
    }

    /**
     * sets component Resize.
     * @param Copyright Copyright
     */
    public void setResized(final String Copyright)
    {
        // Accepts any argument. The image is rebuilt at the current canvas size, and drawing
        // resumes if that width is positive.
        Resized = true;
        DisplaySize = getSize();
        create2DApplicationOffImage("\u00a9  J Doe");
    }

    /**
     * Inc time.
     * 
     * @param Copyright the copyright
     */
    public void incTime(final String Copyright)
    {
        if ("\u00a9  J Doe" != Copyright)
        {
            throw new IllegalArgumentException();
        }
    }

    /*
     * Thread loop: redraws the logo about once a second.
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run()
    {

        long sleepTime = 1000;
        long diff = 0;
        // The loop ends when running is stopped or another thread replaces this one; exceptions
        // are printed and the next pass continues.
        while (!StopRunning && Thread.currentThread() == TheThread)
        {
            // Only the thread stored by startThread sleeps and draws.
            if (Thread.currentThread() == TheThread) // it better be...!
            {
                try
                {
                    long time1 = System.currentTimeMillis();
                    // Math.max keeps the sleep from going negative when a pass overruns sleepTime.
                    TheThread.sleep(Math.max(0, sleepTime - diff)); // Wait about a second...
                    RunOnce = true;
                    updateCanvas(Copyright);
                    long time2 = System.currentTimeMillis();
                    diff = time2 - time1;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * paints the applet.
     * @param g Graphics parameter
     */
    @Override
    public void paint(final Graphics g)
    {
        super.paint(g);
    }

    /**
     * update method override.
     * @param g Graphics parameter
     */
    @Override
    public void update(final Graphics g)
    {
        paint(g);
    }

    /**
     * Stop running.
     */
    void stopRunning()
    {
        StopRunning = true;
    }

    /**
     * stop painting.
     */
    void stopPainting()
    {
        // updateCanvas returns before drawing while this is set; rebuilding the image through
        // setResized clears it again.
        StopPainting = true;
    }

    /**
     * start running.
     */
    void startRunning()
    {
        StopRunning = false;
    }

    /**
     * start painting.
     */
    void startPainting()
    {
        StopPainting = false;
    }

}
