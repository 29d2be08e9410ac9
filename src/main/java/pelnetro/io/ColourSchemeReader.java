package pelnetro.io;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pelnetro.gui.ColourScheme;
import pelnetro.gui.Scheme;
import pelnetro.gui.PelneTro;

public final class ColourSchemeReader {
	public final static String Copyright = "©  J Doe";
	
	/** Returns a ColourScheme read from the file in XML format and defined
	 *  by the file path and filename.
	 */
	public static ColourScheme readXMLColourScheme(String xmlColourSchemePath, String xmlColourSchemeFileName, String copyright) {
		// The check uses != and so compares references, not text: a String with the same
		// characters built at run time is rejected.
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		try {
	    	Document xmlDoc = XMLReader.readXMLFile(xmlColourSchemePath, xmlColourSchemeFileName, Copyright);
	    	if (xmlDoc == null) {
	    		return null;
	    	}
	    	ColourScheme cs = processDocument(xmlDoc, Copyright);

	    	return cs;
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
		}
		return null;
	}
	
	/**
	 * Updates cs in place through processColourSchemeNode; if the file cannot be read or holds no
	 * ColourScheme element, cs is left as it was and nothing tells the caller.
	 */
	public static void readXMLColourScheme(String xmlColourSchemePath, String xmlColourSchemeFileName, ColourScheme cs, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		try {
	    	Document xmlDoc = XMLReader.readXMLFile(xmlColourSchemePath, xmlColourSchemeFileName, Copyright);
	    	
	    	if (xmlDoc != null) {
	    		cs = processDocument(xmlDoc, cs, Copyright);
	    	}

		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
		}
		return;
	}
	
	/**
	 * Returns cs itself after updating it, or null when XMLReader finds no readable file in the
	 * path list, the document has no ColourScheme element, or an exception is reported.
	 */
	static ColourScheme readXMLColourScheme(String[] xmlColourSchemePathList, String xmlColourSchemeFileName, ColourScheme cs, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		try {
	    	Document xmlDoc = XMLReader.readXMLFile(xmlColourSchemePathList, xmlColourSchemeFileName, Copyright);
	    	
	    	if (xmlDoc == null) {
	    		return null;
	    	} else {
	    		ColourScheme _cs = processDocument(xmlDoc, cs, Copyright);
	    		return _cs;
	    	}
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
		}
		return null;
	}
	
	static ColourScheme processDocument(Document xmlDoc, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		try {
			xmlDoc.getNodeName();
		    NodeList nl = xmlDoc.getChildNodes();
		    int nlLength = nl.getLength();
		    // Only the document's direct children are scanned, so the ColourScheme element must be
		    // the root; a ColourScheme nested deeper is not found.
		    for (int n = 0; n < nlLength; n++) {
			    Node ne = nl.item(n);
			    String nodeName = ne.getNodeName();
			    if ("ColourScheme".equals(nodeName)) {
			    	Scheme[] schemes = processColourSchemeNode(ne, Copyright);
			    	ColourScheme cs = ColourScheme.create(schemes, Copyright);
			    	return cs;
			    }
		    }
		    // no colour scheme found
		    return null;
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
			return null;
		}
	}
	
	static ColourScheme processDocument(Document xmlDoc, ColourScheme cs, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		try {
			xmlDoc.getNodeName();
		    NodeList nl = xmlDoc.getChildNodes();
		    int nlLength = nl.getLength();
		    for (int n = 0; n < nlLength; n++) {
			    Node ne = nl.item(n);
			    String nodeName = ne.getNodeName();
			    if ("ColourScheme".equals(nodeName)) {
			    	return processColourSchemeNode(ne, cs, Copyright);
			    }
		    }
		    // no colour scheme found
			return null;
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
			return null;
		}
	}
	
	static Scheme[] processColourSchemeNode(Node node, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		try {
		    String nodeName = node.getNodeName();
		    if ("ColourScheme".equals(nodeName)) {
		    	NodeList nl = node.getChildNodes();
		    	int nlLength = nl.getLength();
		    	// Non-Scheme children, including whitespace text nodes between elements, are
		    	// skipped, and Scheme elements whose attributes do not yield a Scheme are dropped.
		    	Vector<Scheme> vSchemes = new Vector<Scheme>();
		    	for (int n = 0; n < nlLength; n++) {
		    		Node ne = nl.item(n);
		    		String nodeName2 = ne.getNodeName();
		    		Scheme s = null;
		    		if ("Scheme".equals(nodeName2)) {
		    			NamedNodeMap nnm = ne.getAttributes();
		    			s = processSchemeNodeNameMap(nnm, Copyright);
		    			if (s != null) {
		    				vSchemes.add(s);
		    			}
		    		} else {
		    			continue;
		    		}
		    	}

		    	// The array has exactly as many entries as valid schemes: three Scheme children,
		    	// one with an unknown name, give an array of length 2.
		    	int l = vSchemes.size();
		    	Scheme[] schemes = new Scheme[l];
		    	for (int i = 0; i < l; i++) {
		    		schemes[i] = vSchemes.elementAt(i);
		    	}
		    	return schemes;
		    } else {
		    	return null;
		    }
			
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
			return null;
		}
	}
	
	static ColourScheme processColourSchemeNode(Node node, ColourScheme cs, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		// There is no try block here, so exceptions reach the caller; a null cs with at least one
		// valid Scheme child fails when updateColourScheme is called.
		String nodeName = node.getNodeName();
		if ("ColourScheme".equals(nodeName)) {
			NodeList nl = node.getChildNodes();
			int nlLength = nl.getLength();
			for (int n = 0; n < nlLength; n++) {
				Node ne = nl.item(n);
				String nodeName2 = ne.getNodeName();
				Scheme s = null;
				if ("Scheme".equals(nodeName2)) {
					NamedNodeMap nnm = ne.getAttributes();
					s = processSchemeNodeNameMap(nnm, Copyright);
					if (s != null) {
						cs.updateColourScheme(s, Copyright);
					}
				} else {
					continue;
				}
			}
		} else { // no-op
		}
		// cs is returned unchanged when the node is not named ColourScheme.
		return cs;
	}
	
	static Scheme processSchemeNodeNameMap(NamedNodeMap nnp, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
		
		// Slot 0 holds the scheme index as text, 1 the name, and 2 to 5 the red, green, blue and
		// alpha attribute values; absent colour attributes stay null and reach Scheme.create as
		// null.
		String[] nameColours = new String[6];
		Node nameNode = nnp.getNamedItem("Name");
		if (nameNode != null) {
			String name = nameNode.getNodeValue();
			if (name != null) {
				// A name unknown to ColourScheme gives a negative index and the whole element is
				// ignored. Attribute lookup is case-sensitive, so "Name" is capitalised and the
				// colours are lower case. For example, a known name at index 4 with only red="255"
				// gives {"4", name, "255", null, null, null}.
				int index = ColourScheme.findIndex(name, Copyright);
				if (index >= 0) {
					nameColours[0] = String.valueOf(index);
					nameColours[1] = name;

					Node redNode = nnp.getNamedItem("red");
					if (redNode != null) {
						String red = redNode.getNodeValue();
						nameColours[2] = red;
					}
					Node greenNode = nnp.getNamedItem("green");
					if (greenNode != null) {
						String green = greenNode.getNodeValue();
						nameColours[3] = green;
					}
					Node blueNode = nnp.getNamedItem("blue");
					if (blueNode != null) {
						String blue = blueNode.getNodeValue();
						nameColours[4] = blue;
					}
					Node alphaNode = nnp.getNamedItem("alpha");
					if (alphaNode != null) {
						String alpha = alphaNode.getNodeValue();
						nameColours[5] = alpha;
					}
					Scheme s = Scheme.create(nameColours, Copyright);
					return s;
				} else {
					return null;
				}
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	
	
} // end of ColourSchemeReader class
