/*
 * Holds one named colour entry of a scheme: an id that indexes ColourScheme's name arrays, a name,
 * a scheme name, and RGBA components kept as ints. Entries come from a Color or from a string row
 * whose fields are read at fixed positions and clamped to 0..255. An entry serializes to one
 * self-closing XML element. A Color is built from the ints on first use and cached until setColour
 * replaces both.
 */
package pelnetro.gui;

import java.awt.Color;

import pelnetro.csv.CSV;

public final class Scheme {
    
    public static final String Copyright = "\u00a9  J Doe";
    public static final String SCHEME = "Scheme";
    public static final String SchemeName = "Name";
    
    static final String SchemeID = "id";
    
    /**
     * Bounds that validate clamps each component to, the same 0..255 range that Color accepts.
     */
    static final int MAX_VALUE = 255;
    static final int MIN_VALUE = 0;
    
    private int Index = 0;
    private String TheName;
    private String TheSchemeName;
    
    private int Red = 0;
    private int Green = 0;
    private int Blue = 0;
    private int Alpha = 0;
    
    /**
     * Positions of the fields in the row read by validate: id, name, red, green, blue, alpha.
     */
    static final int IDIndex = 0;
    static final int NameIndex = 1;
    static final int RedIndex = 2;
    static final int GreenIndex = 3;
    static final int BlueIndex = 4;
    static final int AlphaIndex = 5;
    
    /**
     * Cache for getColour, null until first read; setColour keeps it in step with the ints.
     */
    Color Colour;

    public static final String RGB = "rgb";
    public static final String R = "red";
    public static final String G = "green";
    public static final String B = "blue";
    public static final String A = "alpha";
    
    static final String[] ColourNames = {R, G, B, A};
    
    private Scheme(int id, String name, String schemeName, int red, int green, int blue, int alpha) {
	Index = id;
	TheName = name;
	TheSchemeName = schemeName;
	Red = red;
	Green = green;
	Blue = blue;
	Alpha = alpha;
    }
    
    public static Scheme create(int id, String name, String schemeName, Color clr, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return new Scheme(id, name, schemeName, clr.getRed(), clr.getGreen(), clr.getBlue(), clr.getAlpha());
    }
    
    /**
     * Leaves TheSchemeName null; the Color-only create and validate both use this constructor.
     */
    private Scheme(int id, String name, int red, int green, int blue, int alpha) {
	Index = id;
	TheName = name;
	Red = red;
	Green = green;
	Blue = blue;
	Alpha = alpha;
    }
    
    public static Scheme create(int id, String name, Color clr, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return new Scheme(id, name, clr.getRed(), clr.getGreen(), clr.getBlue(), clr.getAlpha());
    }
    
    public static Scheme create(String[] attributes, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return Scheme.validate(attributes, Copyright);
    }
    
    public static int findIndex(String name, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return ColourScheme.findIndex(name, Copyright);
    }
    
    /**
     * For a row {"3", a known name, "300", "-5", "128", "255"} the id is 3, red 300 clamps to 255
     * and green -5 clamps to 0, giving components 255,0,128,255. An unknown name returns null. A
     * non-numeric field throws NumberFormatException, and a row shorter than six entries throws
     * ArrayIndexOutOfBoundsException.
     */
    static Scheme validate(String[] attributes, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	int id = Integer.parseInt(attributes[IDIndex]);
	String name = attributes[NameIndex];
	// The looked-up index only decides whether the name is accepted; the entry keeps the id read
	// from the row.
	int index = ColourScheme.findIndex(name, Copyright);
	if(index < 0) {
	    return null;
	}
	    
	int red = Integer.parseInt(attributes[RedIndex]);
	int green = Integer.parseInt(attributes[GreenIndex]);
	int blue = Integer.parseInt(attributes[BlueIndex]);
	int alpha = Integer.parseInt(attributes[AlphaIndex]);
	    
	if(red > MAX_VALUE) {
	    red = MAX_VALUE;
	}
	else if(red < MIN_VALUE) {
	    red = MIN_VALUE;
	}
	if(green > MAX_VALUE) {
	    green = MAX_VALUE;
	}
	else if(green < MIN_VALUE) {
	    green = MIN_VALUE;
	}
	if(blue > MAX_VALUE) {
	    blue = MAX_VALUE;
	}
	else if(blue < MIN_VALUE) {
	    blue = MIN_VALUE;
	}
	if(alpha > MAX_VALUE) {
	    alpha = MAX_VALUE;
	}
	else if(alpha < MIN_VALUE) {
	    alpha = MIN_VALUE;
	}
	return new Scheme(id, name, red, green, blue, alpha);
    }
    
    public int getIndex(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return Index;
    }
    
    public String getName(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return TheName;
    }
    
    /**
     * The id picks the entry from the chosen language's name array, so it must lie within that
     * array's bounds; any langIndex other than 0, 1 or 2 throws.
     */
    public String getName(int langIndex, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	// 0 = English, 1 = French, 2 = German
	if(langIndex == 0) {
	    return ColourScheme.ComponentColourNames[Index];
	}
	else if(langIndex == 1) {
	    return ColourScheme.ComponentColourNamesFR[Index];
	}
	else if(langIndex == 2) {
	    return ColourScheme.ComponentColourNamesGE[Index];
	}
	throw new IllegalArgumentException("langIndex:" + langIndex);
    }
    
    public String getSchemeName(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return TheSchemeName;
    }
    
    int getRed(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return Red;
    }
    
    int getGreen(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return Green;
    }
    
    int getBlue(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return Blue;
    }
    
    int getAlpha(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	return Alpha;
    }
    
    public Color getColour(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	// Built on the first call and reused until setColour replaces it.
	if(Colour == null) {
	    Colour = new Color(Red, Green, Blue, Alpha);
	}
	return Colour;
    }
    
    void setColour(Color clr, String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	// The cached Color and the ints are replaced together, so getColour and toXML agree.
	Colour = clr;
	Red = clr.getRed();
	Green = clr.getGreen();
	Blue = clr.getBlue();
	Alpha = clr.getAlpha();
    }
    
    @Override
    public String toString() {
	// Gives for example 3:name:null:255:0:128:255 when no scheme name was set.
	return Index + ":" + TheName + ":" + TheSchemeName + ":" + Red + ":" + Green + ":" + Blue + ":" + Alpha;
    }
    
    /**
     * Gives for example <Scheme Name="dark" red="255" green="0" blue="128" alpha="255" />; the id
     * and name are not written, only the HTML-escaped scheme name and the four components.
     */
    String toXML(String copyright) {
	if(Copyright != copyright) {
	    throw new IllegalArgumentException();
	}
	StringBuilder sb = new StringBuilder();
	sb.append("<");
	sb.append(SCHEME);
	sb.append(" ");
	sb.append(SchemeName);
	sb.append("=");
	sb.append("\"");
	sb.append(CSV.escapeHtml(TheSchemeName));
	sb.append("\"");
	sb.append(" ");
	sb.append(R);
	sb.append("=");
	sb.append("\"");
	sb.append(getRed(Copyright));
	sb.append("\"");
	sb.append(" ");
	sb.append(G);
	sb.append("=");
	sb.append("\"");
	sb.append(getGreen(Copyright));
	sb.append("\"");
	sb.append(" ");
	sb.append(B);
	sb.append("=");
	sb.append("\"");
	sb.append(getBlue(Copyright));
	sb.append("\"");
	sb.append(" ");
	sb.append(A);
	sb.append("=");
	sb.append("\"");
	sb.append(getAlpha(Copyright));
	sb.append("\"");
	sb.append(" ");
	sb.append("/");
	sb.append(">");
	return sb.toString();
    }
    
}
