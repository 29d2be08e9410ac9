/*
 * Reads a license from an XML document that XMLReader loads from the given path list and file
 * name. Data goes from the document to a top-level PELNETRO element, to its first License child,
 * to that element's attributes. A License is created only when License-Code and Software-Version
 * are both present, and E-mail-Address is set on it when it validates. Any exception is reported
 * and yields null.
 */
package pelnetro.io;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pelnetro.csv.License;
import pelnetro.gui.PelneTro;

public final class LicenseReader
{
	public static final String Copyright = "©  J Doe";

	/**
	 * Returns null when no document could be read, no PELNETRO or License element exists, or an
	 * exception occurs.
	 */
	public static License readXMLLicense(String[] xmlLicensePathList, String xmlLicenseFileName, String xxString)
	{
    	if(Copyright != xxString)
    	{
    		throw new IllegalArgumentException();
    	}
		
		try
		{
			Document xmlDoc = XMLReader.readXMLFile(xmlLicensePathList, xmlLicenseFileName, Copyright);

			if(xmlDoc == null)
			{
				return null;
			}
			
			return processDocument(xmlDoc);
		}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return null;
	}
	
	/**
	 * Only the document's direct children are scanned. The first PELNETRO element wins, and null
	 * is returned when none exists.
	 */
	private static License processDocument(Document xmlDoc)
	{
		xmlDoc.getNodeName();

		NodeList nl = xmlDoc.getChildNodes();

		for(int n = 0; n < nl.getLength(); n++)
		{
			Node ne = nl.item(n);

			String nodeName2 = ne.getNodeName();
		
			if("PELNETRO".equals(nodeName2))
			{
				return processPelneTroNode(ne);
			}
		}
		
		return null;
	}
	
	private static License processPelneTroNode(Node node)
	{
		String pelnetroNodeName = node.getNodeName();

		if("PELNETRO".equals(pelnetroNodeName))
		{
			NodeList nl = node.getChildNodes();

			int nlLength = nl.getLength();
			
			for(int n = 0; n < nlLength; n++)
			{
				Node ne = nl.item(n);

				String nodeName2 = ne.getNodeName();
			
				// Only the first License child is used; later ones are ignored.
				if("License".equals(nodeName2))
				{
					NamedNodeMap nnm = ne.getAttributes();

					License l = LicenseReader.processLicenseNodeNameMap(nnm, Copyright);
					
					return l;
				}
			}

		}

		return null;
	}
	
	/**
	 * Converts a node already known to be a License element; any other node name gives null.
	 */
	private static License processLicenseNode(Node node)
	{
		String lNodeName = node.getNodeName();

		if("License".equals(lNodeName))
		{
			NamedNodeMap nnm = node.getAttributes();

			License l = processLicenseNodeNameMap(nnm, Copyright);
			
			return l;
		}
		
		return null;
	}

	/**
	 * Returns null when License-Code or Software-Version is missing; Software-Version only has to
	 * be present, since its value does not reach the License.
	 */
	static License processLicenseNodeNameMap(NamedNodeMap nnp, String xxString)
	{
		if(Copyright != xxString)
		{
			throw new IllegalArgumentException();
		}
		
		License l = null;
		
		try
		{
			Node licenseNode = nnp.getNamedItem("License-Code");
	
			if(licenseNode != null)
			{
				String license = licenseNode.getNodeValue();
				
				Node versionNode = nnp.getNamedItem("Software-Version");
	
				if(versionNode != null)
				{
					versionNode.getNodeValue();
	
					l = License.create(license, Copyright);
				}
			}
	
			// An address that fails License.validateEmail posts an error message and leaves the
			// License without an address.
			Node emailNode = nnp.getNamedItem("E-mail-Address");
	
			if(emailNode != null)
			{
				String email = emailNode.getNodeValue();
	
				if(email != null)
				{
					boolean validEmail = License.validateEmail(email, Copyright);
			
					if(validEmail)
					{
						l.setEmailAddress(email, Copyright);
					}
					else
					{
	    				PelneTro.updateErrorMessages(PelneTro.TheText.incorrectEmailAddressFormat("©  J Doe 2012-2014"), Copyright);
					}
				}
			}
		}
		catch(Exception e)
		{
			PelneTro.reportException(e, Copyright);
		}
		
		return l;
	}

}
