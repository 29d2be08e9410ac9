package pelnetro.io;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pelnetro.csv.Configuration;
import pelnetro.csv.License;
import pelnetro.gui.ColourScheme;
import pelnetro.gui.PelneTro;

/**
 * Reads the PelneTro-Config XML file into a Configuration from its Config, License and
 * ColourScheme children.
 */
public final class ConfigurationReader {
	public final static String Copyright = "©  J Doe";
	
	public static License readXMLConfiguration(String[] xmlConfigPathList, String xmlConfigFileName, Configuration config, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
    	
		try {
			License license = null;
			// Index 0 holds the parsed Document and index 1 the File it was read from.
			Object[] docAndFile = XMLReader.readXMLFileWithPath(xmlConfigPathList, xmlConfigFileName, Copyright);
	    	if (docAndFile == null) {
	    		return null;
	    	}
	    	Document xmlDoc = (Document)docAndFile[0];
	    	File f = (File)docAndFile[1];
	    	if (xmlDoc == null) {
	    		return null;
	    	} else {
	    		license = processDocument(xmlDoc, config, Copyright);
	    		// Config and ColourScheme children may already have changed config, yet without a
	    		// License null is returned and the source file is not recorded.
	    		if (license == null) {
	    			return null;
	    		}
	    		if (f != null) {
	    			config.setSourceFile(f);
	    		}
	    	}
			return license;
		} catch (Exception e) {
			PelneTro.reportException(e, Copyright);
		}
		return null;
    }
	
	/**This method returns the License read from the PelneTro-Config node, or null if there is none.
	 */
	private static License processDocument(Document xmlDoc, Configuration config, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
    	
		License license = null;
		xmlDoc.getNodeName();
	    NodeList nl = xmlDoc.getChildNodes();
	    int nlLength = nl.getLength();
	    // The loop does not stop at a match, so the License from the last PelneTro-Config element
	    // is returned.
	    for (int n = 0; n < nlLength; n++) {
		    Node ne = nl.item(n);
		    String nodeName = ne.getNodeName();

		    if ("PelneTro-Config".equals(nodeName)) {
		    	license = processPelneTroConfigNode(ne, config, Copyright);
		    } else {
		    	continue;
		    }
	    } // end of for loop over child nodes
		return license;
	}
	
	/**This method returns the License read from the node, or null if there is none.
	 */
	private static License processPelneTroConfigNode(Node node1, Configuration config, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
    	
		License license = null;
		String nodeName1 = node1.getNodeName();
		if ("PelneTro-Config".equals(nodeName1)) {
	    	NodeList nl1 = node1.getChildNodes();
	    	int nl1Length = nl1.getLength();
	    	for (int n = 0; n < nl1Length; n++) {
	    		Node node2 = nl1.item(n);
	    		String nodeName2 = node2.getNodeName();
	    		// Children are applied in document order, so a later element of the same kind
	    		// overrides an earlier one.
	    		if ("Config".equals(nodeName2)) {
				    NamedNodeMap nnm2 = node2.getAttributes();
				    processConfigNodeNameMap(nnm2, config, Copyright);
	    		} else if ("License".equals(nodeName2)) {
				    NamedNodeMap nnm2 = node2.getAttributes();
				    license = LicenseReader.processLicenseNodeNameMap(nnm2, Copyright);
				    
				    // Called even when the reader returned null.
				    config.setLicense(license, Copyright);
	    		} else if ("ColourScheme".equals(nodeName2)) {
	    			ColourScheme cs1 = config.getColourScheme();
	    			// The scheme held by config is updated in place; processColourSchemeNode
	    			// returns that same object.
	    			ColourSchemeReader.processColourSchemeNode(node2, cs1, Copyright);
	    		} else {
	    			continue;
	    		}
	    	}
		}
		return license;
	}
	
	/**This method applies the attributes of a Config node to the Configuration.
	 */
	private static boolean processConfigNodeNameMap(NamedNodeMap nnp, Configuration config, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
    	
		Node examplesNode = nnp.getNamedItem("Show-Examples");
		if (examplesNode != null) {
			String examples = examplesNode.getNodeValue();
			boolean e = Boolean.parseBoolean(examples);
			config.setShowExamples(e, Copyright);
		} else {
			// no-op
		}

		Node langNode = nnp.getNamedItem("Lang-Index");
		if (langNode != null) {
			String li = langNode.getNodeValue();
			int l = Integer.parseInt(li);
			config.setSelectedLanguage(l, Copyright);
		} else {
			// no-op
		}
		return true;
	}
	
	
	/**This method returns a new Configuration read from the PelneTro-Config node, or null if there is none.
	 */
	private static Configuration processDocument(Document xmlDoc, ColourScheme colourScheme, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
    	
		xmlDoc.getNodeName();
	    NodeList nl = xmlDoc.getChildNodes();
	    int nlLength = nl.getLength();
	    for (int n = 0; n < nlLength; n++) {
		    Node ne = nl.item(n);
		    String nodeName = ne.getNodeName();

		    if ("PelneTro-Config".equals(nodeName)) {
		    	Configuration config = processPelneTroConfigNode(ne, colourScheme, Copyright);
		    	return config;
		    } else {
		    	continue;
		    }
	    } // end of for loop over child nodes
	    
	    // no new Configuration found
	    return null;
	}
	
	
	/**This method returns a new Configuration read from the node, or null if it is not a PelneTro-Config node.
	 */
	private static Configuration processPelneTroConfigNode(Node node1, ColourScheme colourScheme, String copyright) {
		if (Copyright != copyright) {
			throw new IllegalArgumentException();
		}
    	
    	String nodeName1 = node1.getNodeName();
		if ("PelneTro-Config".equals(nodeName1)) {
			Configuration config = Configuration.create(copyright);
	    	NodeList nl1 = node1.getChildNodes();
	    	int nl1Length = nl1.getLength();
	    	for (int n = 0; n < nl1Length; n++) {
	    		Node node2 = nl1.item(n);
	    		String nodeName2 = node2.getNodeName();
	    		if ("Config".equals(nodeName2)) {
				    NamedNodeMap nnm2 = node2.getAttributes();
				    processConfigNodeNameMap(nnm2, config, Copyright);
	    		} else if ("License".equals(nodeName2)) {
				    NamedNodeMap nnm2 = node2.getAttributes();
				    License l = LicenseReader.processLicenseNodeNameMap(nnm2, copyright);
				    
				    // Here a null License leaves the configuration's license untouched.
				    if (l != null) {
				    	config.setLicense(l, copyright);
				    }
	    		} else if ("ColourScheme".equals(nodeName2)) {
	    			// The same colourScheme object is updated and then set on the new
	    			// configuration, so the caller and config share it.
	    			ColourScheme cs = ColourSchemeReader.processColourSchemeNode(node2, colourScheme, Copyright);
	    			config.setColourScheme(cs);
	    			
	    		} else {
	    			continue;
	    		}
	    	}
	    	return config;
		} else {
			return null;
		}
	}

} // end of ConfigurationReader class
