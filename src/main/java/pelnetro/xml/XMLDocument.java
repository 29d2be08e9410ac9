package pelnetro.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import pelnetro.gui.PelneTro;
import pelnetro.io.MyInputStream;

public final class XMLDocument
{
	/**
	 * Passed as the token argument to each PelneTro call here, and required by identity by the
	 * three public string-dump methods.
	 */
	public static final String Copyright = "\u00a9  J Doe";

	private Document TheXMLDocument;
	private String TheStyleSheet;

	/**
	 * Private, so instances come only from create, which wraps the given document without checking
	 * it.
	 */
	private XMLDocument(Document d)
	{
		TheXMLDocument = d;
	}

	public static XMLDocument create(Document d)
	{
		return new XMLDocument(d);
	}

	public static boolean validate (Document d)
	{
		return true;
	}
	/**
	 *  
	 * @param comment input information
	 * @return new document
	 */
	private static Document createDocument(String comment)
	{
		// getBytes uses the platform default charset, while the parser decodes by the XML
		// declaration. The two agree for the ASCII-only text that createStyleSheet builds.
		byte[] bytes = comment.getBytes();
		int byteLength = bytes.length;
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// XSLT only recognises the xsl: elements in a namespace-aware document.
		dbf.setNamespaceAware(true);
		MyInputStream mis = MyInputStream.create();
		try
		{
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputStream is = mis;
			try
			{
				// Parse and I/O errors fall through to the final return, so callers must treat
				// null as a failed parse.
				Document d = db.parse(bais);

				return d;
			}
			catch(IOException ioe)
			{
				ioe.printStackTrace();
			}
			catch (SAXException soe)
			{
				soe.printStackTrace();
			}
		}
		catch(ParserConfigurationException pce)
		{
			// creation of a DocumentBuilder
			pce.printStackTrace();						
		}
		return null;
	}

	
	private static Document createStyleSheet()
	{
		// Each line of the stylesheet text ends with the same line separator, so the parsed
		// stylesheet only contains whitespace text between elements, which XSLT ignores.
		String newLine = PelneTro.getNewLine(Copyright);
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		sb.append(newLine);
		sb.append("<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\" >");
		sb.append(newLine);
		sb.append("<xsl:output method=\"html\" />");
		sb.append(newLine);
		sb.append("<xsl:param name=\"newLine\" />");
		sb.append(newLine);
		// Matches only a root element named variables. It writes the newLine parameter, then the
		// name attribute of each variable child. For example, <variables><variable
		// name="a"/><variable name="b"/></variables> yields the text "ab" after the parameter
		// value.
		sb.append("<xsl:template match=\"/variables\" >");
		sb.append(newLine);
		sb.append("<xsl:value-of select=\"$newLine\" />");
		sb.append(newLine);
		sb.append("<xsl:for-each select=\"variable\" >");
		sb.append(newLine);
		sb.append("<xsl:value-of select=\"@name\" />");
		sb.append(newLine);
		sb.append("</xsl:for-each> ");
		sb.append(newLine);
		sb.append("</xsl:template>");
		sb.append(newLine);
		sb.append("</xsl:stylesheet>");
		sb.append(newLine);
		return createDocument(sb.toString());
	}
	public static Document transform (Document xmlDoc, Document xslTransform)
	{
		try
		{
			TransformerFactory tf = TransformerFactory.newInstance();
			DOMSource transformSource = new DOMSource(xslTransform);
			// The stylesheet DOM must come from a namespace-aware parse, as createDocument does.
			// Otherwise the xsl: elements are not recognised.
			Transformer transformer = tf.newTransformer(transformSource);
			transformer.getOutputProperties();
			DOMSource xmlDocSource = new DOMSource(xmlDoc);
			DOMResult result = new DOMResult();
			transformer.transform(xmlDocSource, result);
			// When the DOMResult starts without a node, the transformer creates a new Document and
			// stores it there, so the cast holds.
			Object o = result.getNode();
			Document d = (Document) o;
			return d;
		}
		catch (TransformerException te)
		{
			// Also the stylesheet's configuration errors, a subclass of this one.
			PelneTro.updateErrorMessages(te.getMessage(), Copyright);
		}
		return null;
	}

	public static Document transformSAX (Document xmlDoc, Document xslTransform)
	{
		try
		{
			// The cast assumes the default factory also implements SAXTransformerFactory. If it
			// does not, a ClassCastException escapes, because it is not caught below.
			SAXTransformerFactory stf = (SAXTransformerFactory)TransformerFactory.newInstance();  
			DOMSource transformSource = new DOMSource(xslTransform);
			TransformerHandler th = stf.newTransformerHandler(transformSource);
			// Only the handler's Transformer is used, and it is driven directly with DOM input and
			// output rather than by feeding SAX events to the handler.
			Transformer transformer = th.getTransformer();
			DOMSource xmlDocSource = new DOMSource(xmlDoc);
			DOMResult result = new DOMResult();
			transformer.transform(xmlDocSource, result);
			Object o = result.getNode();
			Document d = (Document) o;
			return d;
		}
		catch (TransformerConfigurationException tce)
		{
			// This catch has to come before the TransformerException catch, because its type is a
			// subclass. The reverse order does not compile.
			tce.printStackTrace();
		}
		catch (TransformerException te)
		{
			te.printStackTrace();
		}
		return null;
	}

	public static DOMResult transformWithoutStyleSheet (Document xmlDoc)
	{
		try
		{
			TransformerFactory tf = TransformerFactory.newInstance();
			// A Transformer made without a stylesheet is the identity transform, so the result is
			// a DOM copy of xmlDoc.
			Transformer transformer = tf.newTransformer();
			transformer.getOutputProperties();
			DOMSource xmlDocSource = new DOMSource(xmlDoc);
			DOMResult result = new DOMResult();
			transformer.transform(xmlDocSource, result);
			// Returns the DOMResult itself rather than its node, so callers read getNode, as the
			// DOMResult string dumps do.
			return result;
		}
		catch (TransformerConfigurationException tce)
		{
			tce.printStackTrace();
		}
		catch (TransformerException te)
		{
			te.printStackTrace();
		}
		return null;
	}

	public static DOMResult transformWithTemplates (Document xmlDoc, Document xslTransform)
	{
		try
		{
			TransformerFactory tf = TransformerFactory.newInstance();
			
			DOMSource transformSource = new DOMSource(xslTransform);
			// The stylesheet is compiled into Templates, and a Transformer is then taken from
			// them. Here the Templates are built again on each call and not kept.
			Templates templates = tf.newTemplates(transformSource);
			
			Transformer transformer = templates.newTransformer();
			
			DOMSource xmlDocSource = new DOMSource(xmlDoc);
			DOMResult result = new DOMResult();
			transformer.transform(xmlDocSource, result);
			return result;
		}
		catch (TransformerConfigurationException tce)
		{
			tce.printStackTrace();
		}
		catch (TransformerException te)
		{
			te.printStackTrace();
		}
		return null;
	}

	public static void transform (Document xmlDoc)
	{
		Document xslTransform = createStyleSheet();
		Document d = transform(xmlDoc, xslTransform);
		// transform returns null when it fails, and this stylesheet writes only text, so the
		// result has no document element; printDocument is then skipped.
		if (d != null && d.getDocumentElement() != null)
		{
			printDocument(d);
		}
	}
	/**
	 * walks the child nodes of the document element
	 * @param doc
	 */
	public static void printDocument (Document doc)
	{
		// Requires a document element. A document without one makes e null and throws a
		// NullPointerException on the next line.
		Element e = doc.getDocumentElement();
		if (e.hasChildNodes())
		{
			NodeList nl = e.getChildNodes();
			for(int n = 0; n < nl.getLength(); n++)
			{
				Node ne = nl.item(n);
				printNode(ne);
			}
		}
	}
	/**
	 * Visits the tree depth-first, taking the node's attributes before its children. Only elements
	 * return a non-null attribute map, so the attribute loop runs only for elements.
	 */
	private static void printNode(Node node)
	{
		String localName = node.getLocalName();
		String nodeName = node.getNodeName();
		String nodeValue = node.getNodeValue();
		NamedNodeMap nnm = node.getAttributes();
		if (nnm != null)
		{
			int mapLength = nnm.getLength();
			for(int n = 0; n < mapLength; n++)
			{
				Node nd = nnm.item(n);
				printNode(nd);
			}
		}
		if (node.hasChildNodes())
		{
			NodeList nl = node.getChildNodes();
			for(int n = 0; n < nl.getLength(); n++)
			{
				Node ne = nl.item(n);
				printNode(ne);
			}
		}
	}

	/**
	 * this includes attributes
	 * @param node will be printed
	 * @return String representing node only, not it's family
	 */
	private static String nodeOnlyToString (Node node)
	{
		StringBuffer sb = new StringBuffer();
		String newLine = PelneTro.getNewLine(Copyright);
		sb.append("<<<<<<<<<<>>>>>>>>>>").append(newLine);
		// For an element this is the joined text of all descendants. For a Document node it is
		// null and prints as "text:null".
		String text = node.getTextContent();
		sb.append("text:").append(text).append(newLine);

		NamedNodeMap nnm = node.getAttributes();
		if (nnm != null)
		{
			int mapLength = nnm.getLength();
			for(int n = 0; n < mapLength; n++)
			{
				Node nd = nnm.item(n);
				// Attribute nodes have no attribute map of their own, so this recursion goes one
				// level deep. For <variable name="x">y</variable> the output is a block with
				// "text:y", a nested block with "text:x", then the closing underline.
				sb.append(nodeOnlyToString(nd)).append(newLine);
			}
		}

		sb.append("____________________").append(newLine);
		return sb.toString();
	}
	private static String nodeTreeToString (Node node)
	{
		StringBuffer sb = new StringBuffer();
		String newLine = PelneTro.getNewLine(Copyright);
		sb.append("<<<<<<<<<<>>>>>>>>>>").append(newLine);
		String text = node.getTextContent();
		sb.append("text:").append(text).append(newLine);

		sb.append("attributes:").append(newLine);
		NamedNodeMap nnm = node.getAttributes();
		if (nnm != null)
		{
			int mapLength = nnm.getLength();
			for(int n = 0; n < mapLength; n++)
			{
				Node nd = nnm.item(n);
				sb.append(nodeTreeToString(nd)).append(newLine);
			}
		}
		sb.append("attributes end.").append(newLine);

		// Unlike nodeOnlyToString, this also recurses into children, including an attribute's text
		// child. Each nested block is followed by an extra newLine, so blank lines separate
		// siblings.
		NodeList nl = node.getChildNodes();
		for(int n = 0; n < nl.getLength(); n++)
		{
			Node ne = nl.item(n);
			sb.append(nodeTreeToString(ne)).append(newLine);
		}
		sb.append("____________________").append(newLine);
		return sb.toString();
	}

	public static String DOMResultNodeOnlyToString(DOMResult dom, String s)
	{
		// the caller must pass the Copyright constant itself
		if (Copyright != s)
		{
			throw new IllegalArgumentException();
		}
		Node n = dom.getNode();
		StringBuffer sb = new StringBuffer();
		// A DOMResult whose transform never ran, or which was never filled, has no node and
		// renders as the literal "null".
		if (n == null)
		{
			sb.append("null");
			return sb.toString();
		}
		sb.append(nodeOnlyToString(n));
		return sb.toString();
	}

	/**
	 * 
	 * @param dom
	 * @param s must be the Copyright constant
	 * @return
	 */
	public static String DOMResultNodeTreeToString(DOMResult dom, String s)
	{
		if (Copyright != s)
		{
			throw new IllegalArgumentException();
		}
		Node n = dom.getNode();
		StringBuffer sb = new StringBuffer();
		if (n == null)
		{
			sb.append("null");
			return sb.toString();
		}
		sb.append(nodeTreeToString(n));
		return sb.toString();
	}
	/**
	 * 
	 * @param doc
	 * @param s must be the Copyright constant
	 * @return
	 */
	public static String DocumentTreeToString (Document doc, String s)
	{
		if (Copyright != s)
		{
			throw new IllegalArgumentException();
		}
		StringBuffer sb = new StringBuffer();
		Element e = doc.getDocumentElement();
		// Element.toString output depends on the DOM implementation. The root's attributes are not
		// listed by nodeTreeToString, because only its children are passed on.
		sb.append(e.toString());
		if (e.hasChildNodes())
		{
			NodeList nl = e.getChildNodes();
			for(int n = 0; n < nl.getLength(); n++)
			{
				Node ne = nl.item(n);
				sb.append(nodeTreeToString(ne));
			}
		}
		return sb.toString();
	}
}
