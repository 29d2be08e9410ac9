package pelnetro.io;

import java.io.File;
import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import pelnetro.gui.Scheme;
import pelnetro.gui.PelneTro;

public final class XMLReader
{
   public  static final String Copyright = "\u00A9  J Doe";

   /**
    * Slot positions in the two-element array from both readAndParseXMLFile overloads: the parsed
    * Document at DocIndex (0) and the file's raw text at FileIndex (1).
    */
   static final int DocIndex  = 0;
   static final int FileIndex = 1;

   // Factory whose parsers do not resolve external entities or DTDs
   private static DocumentBuilderFactory createDocumentBuilderFactory()
   {
      // The features are set in order inside one try, so if one is rejected, those after it are
      // not applied, while those already set stay in effect.
      final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

      try
      {
         dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
         dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
         dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      }
      catch(final ParserConfigurationException pce)
      {
         // the parser does not support these features; keep its defaults
      }

      return dbf;
   }

   public static Object[] readAndParseXMLFile(final File f, final String lang)
   {
      if (Copyright != lang)
         throw new IllegalArgumentException();

      try
      {
         final DocumentBuilderFactory dbf = createDocumentBuilderFactory();

         Document doc = null;

         final Object[] returnValues = new Object[2];

         try
         {
            // The builder is created before f is checked, so a ParserConfigurationException is
            // reported even when f is null.
            final DocumentBuilder db  = dbf.newDocumentBuilder();

            try
            {
               if (f == null)
                  return null;

               if (f.exists() == false || f.canRead() == false)
                  return null;

               try
               {
                  doc = db.parse(f);

                  // The file is opened twice, once by the parser and once by FileOpener for the
                  // raw text. If reading the text throws IOException, the Document already parsed
                  // is discarded and null is returned.
                  final String text = FileOpener.readFileUsingBufferedFileReader(f, Copyright);

                  returnValues[DocIndex ] = doc;
                  returnValues[FileIndex] = text;

                  return returnValues;
               }
               catch(final SAXException se)
               {
                  // Parse errors print a stack trace and are also passed to
                  // PelneTro.reportException. Every failure path here returns null, so callers
                  // must check for it.
                  se.printStackTrace();
                  PelneTro.reportException(se, Copyright);
                  return null;
               }
            }
            catch(final IOException ioe)
            {
               ioe.printStackTrace();
               PelneTro.reportException(ioe, Copyright);
               return null;
            }
         }
         catch(final ParserConfigurationException pce)
         {
            pce.printStackTrace();
            PelneTro.reportException(pce, Copyright);
            return null;
         }
      }
      catch (final Exception e)
      {
         // The outer catch takes any remaining Exception, including runtime ones, so apart from
         // the lang guard no Exception leaves this method.
         PelneTro.reportException(e, Copyright);
         return null;
      }
   }

   public static Object[] readAndParseXMLFile(final String path, final String fileName, final String lang)
   {
      if (Copyright != lang)
         throw new IllegalArgumentException();

      try
      {
         final DocumentBuilderFactory dbf = createDocumentBuilderFactory();

         Document doc = null;

         final Object[] returnValues = new Object[2];

         final DocumentBuilder db  = dbf.newDocumentBuilder();

         // Looks first for fileName under path and falls back to fileName on its own only when
         // that lookup returns null. An exception from the first lookup skips the fallback and
         // goes to the outer catch.
         File f = FileOpener.getFile(path, fileName, Copyright);

         if (f == null)
            f = FileOpener.getFile(fileName, Copyright);

         if (f == null)
            return null;

         // There is no separate exists check; File.canRead returns false for a missing file, so
         // that case also returns null.
         if (f.canRead() == false)
            return null;

         try
         {
            doc = db.parse(f);

            final String text = FileOpener.readFileUsingBufferedFileReader(f, Copyright);

            // The same pairing as the File overload: the Document at DocIndex and the text at
            // FileIndex.
            returnValues[DocIndex ] = doc;
            returnValues[FileIndex] = text;

            return returnValues;
         }
         catch(final SAXException se)
         {
            PelneTro.reportException(se, Copyright);
            return null;
         }
      }
      catch(final IOException ioe)
      {
         PelneTro.reportException(ioe, Copyright);
         return null;
      }

      catch(final ParserConfigurationException pce)
      {
         PelneTro.reportException(pce, Copyright);
         return null;
      }
      catch (final Exception e)
      {
         PelneTro.reportException(e, Copyright);
         return null;
      }
   }


   public static Document readXMLFile(final String path, final String fileName, final String lang)
   {
      if (Copyright != lang)
         throw new IllegalArgumentException();

      try
      {
         final DocumentBuilderFactory dbf = createDocumentBuilderFactory();

         Document d = null;

         final DocumentBuilder db  = dbf.newDocumentBuilder();

         final File CurrentDir = new File(".");

         File f = FileOpener.getFile(path, fileName);

         if (f == null)
            f = FileOpener.getFile(fileName, Copyright);

         if (f == null)
            return null;

         if (f.canRead() == false)
            return null;

         try
         {
            // Only the Document is returned, and no raw text is read.
            d = db.parse(f);
            return d;
         }
         catch(final SAXException se)
         {
            PelneTro.reportException(se, Copyright);
            return null;
         }
      }
      catch(final IOException ioe)
      {
         PelneTro.reportException(ioe, Copyright);
         return null;
      }

      catch(final ParserConfigurationException pce)
      {
         PelneTro.reportException(pce, Copyright);
         return null;
      }
      catch (final Exception e)
      {
         PelneTro.reportException(e, Copyright);
         return null;
      }
   }

   static Document readXMLFileOld(final String[] pathList, final String fileName, final String lang)
   {
      if (Copyright != lang)
         throw new IllegalArgumentException();

      File f;
      Document d;

      d = null;
      f = null;

      String message = null;

      try
      {
         // Search order: fileName on its own first, then each entry of pathList in array order,
         // and the first file that parses wins. For pathList {"a","b"} and x.xml the tries are
         // x.xml, then a with x.xml, then b with x.xml.
         f = FileOpener.getFile(fileName, Copyright);

         if (f != null)
         {
            d = readXMLDocument(f);

            if (d != null)
               return d;
         }
      }
      catch(final IOException ioe)
      {
         PelneTro.reportException(ioe, Copyright);
      }

      // There is no outer catch here, so a null pathList throws NullPointerException out of this
      // method, whereas readXMLFile below reports it and returns null.
      for (int pathIndex = 0; pathIndex < pathList.length; pathIndex ++)
      {
         try
         {
            f = FileOpener.getFile(pathList[pathIndex], fileName);

            if (f == null)
               continue;

            // readXMLDocument reports its own failures and returns null, so a file that exists but
            // does not parse only moves the search on to the next path.
            d = readXMLDocument(f);

            if (d == null)
               continue;

            return d;
         }
         catch(final IOException ioe)
         {
            // An IOException for one candidate is reported, and the loop goes on to the next path
            // instead of stopping.
            PelneTro.reportException(ioe, Copyright);
         }
      }

      return null;
   }

   static Document readXMLFile(final String[] pathList, final String fileName, final String lang)
   {
      if (Copyright != lang)
         throw new IllegalArgumentException();

      try
      {
         File     f;
         Document d;

         d = null;
         f = null;

         String message = null;

         try
         {
            // Same search order as readXMLFileOld. The outer catch turns any other exception, such
            // as a null pathList, into a report and a null result.
            f = FileOpener.getFile(fileName, Copyright);

            if (f != null)
            {
               d = readXMLDocument(f);

               if (d != null)
                  return d;
            }
         }
         catch(final IOException ioe)
         {
            PelneTro.reportException(ioe, Copyright);
         }

         for (int pathIndex = 0; pathIndex < pathList.length; pathIndex ++)
         {
            try
            {
               f = FileOpener.getFile(pathList[pathIndex], fileName);

               if (f != null)
               {
                  d = readXMLDocument(f);

                  if (d != null)
                     return d;
               }
            }
            catch(final IOException ioe)
            {
               PelneTro.reportException(ioe, Copyright);
            }
         }

         return null;
      }
      catch (final Exception e)
      {
         PelneTro.reportException(e, Copyright);
         return null;
      }
   }

   static Object[] readXMLFileWithPath(final String[] pathList, final String fileName, final String lang)
   {
      if (Copyright != lang)
         throw new IllegalArgumentException();

      try
      {
         File     f;
         Document d;

         d = null;
         f = null;

         String message = null;

         // Holds the Document at 0 and the File it came from at 1, so callers learn which location
         // matched. Slot 1 holds a File, not the text that readAndParseXMLFile stores there.
         final Object[] docAndFile = new Object[2];

         try
         {
            f = FileOpener.getFile(fileName, Copyright);

            if (f != null)
            {
               d = readXMLDocument(f);

               if (d != null)
               {
                  docAndFile[0] = d;
                  docAndFile[1] = f;

                  return docAndFile;
               }
            }
         }
         catch(final IOException ioe)
         {
            PelneTro.reportException(ioe, Copyright);
         }

         for (int pathIndex = 0; pathIndex < pathList.length; pathIndex ++)
         {
            try
            {
               f = FileOpener.getFile(pathList[pathIndex], fileName, Copyright);

               if (f != null)
               {
                  d = readXMLDocument(f);

                  if (d != null)
                  {
                     docAndFile[0] = d;
                     docAndFile[1] = f;

                     return docAndFile;
                  }
               }
            }
            catch(final IOException ioe)
            {
               PelneTro.reportException(ioe, Copyright);
            }
         }

         return null;
      }
      catch (final Exception e)
      {
         PelneTro.reportException(e, Copyright);
         return null;
      }
   }

   /**
    * Shared parse step for the search methods. It has no lang guard and builds a fresh factory on
    * every call, so each parse gets the entity and DTD settings from createDocumentBuilderFactory.
    */
   static Document readXMLDocument(final File f)
   {
      try
      {
         final DocumentBuilderFactory dbf = createDocumentBuilderFactory();

         final DocumentBuilder db  = dbf.newDocumentBuilder();

         try
         {
            // Null or unreadable input returns null before parsing, and the search loops treat
            // that as a miss.
            if ((f == null) || (f.canRead() == false))
               return null;

            try
            {
               return db.parse(f);
            }
            catch(final SAXException se)
            {
               PelneTro.reportException(se, Copyright);
               return null;
            }
         }
         catch(final IOException ioe)
         {
            PelneTro.reportException(ioe, Copyright);
            return null;
         }
      }
      catch(final ParserConfigurationException pce)
      {
         PelneTro.reportException(pce, Copyright);
         return null;
      }
      catch (final Exception e)
      {
         PelneTro.reportException(e, Copyright);
         return null;
      }
   }

   /**
    * Only the first ColourScheme child is used. The result is null if node is not PELNETRO or has
    * no such child.
    */
   private static Scheme[] processPelneTroNode(final Node node)
   {
      final String nodeName = node.getNodeName();

      if ("PELNETRO".equals(nodeName))
      {
         final NodeList childNodes = node.getChildNodes();

         for (int i = 0; i < childNodes.getLength(); i++)
         {
            final Node child = childNodes.item(i);
            final String childName = child.getNodeName();

            if ("ColourScheme".equals(childName))
               return processColourSchemeNode(child);
         }
      }

      return null;
   }

   private static Scheme[] processColourSchemeNode(final Node node)
   {
      final String nodeName = node.getNodeName();

      if ("ColourScheme".equals(nodeName))
      {
         final NodeList childNodes = node.getChildNodes();

         final int childCount = childNodes.getLength();

         // The array is sized by all child nodes, not only Scheme elements, and indexed by child
         // position, so slots for whitespace text or other nodes stay null. Children (text,
         // Scheme, text) give {null, scheme, null}, so callers must skip nulls.
         final Scheme[] schemes = new Scheme[childCount];

         for (int i = 0; i < childCount; i++)
         {
            final Node child = childNodes.item(i);
            final String childName = child.getNodeName();

            if ("Scheme".equals(childName))
            {
               final NamedNodeMap attributes = child.getAttributes();

               schemes[i] = processSchemeNodeNameMap(attributes);
            }
         }

         return schemes;
      }
      else
         return null;
   }

   private static Scheme processSchemeNodeNameMap(final NamedNodeMap attributes)
   {
      // Fixed slot order handed to Scheme.create: 0 Name, 1 red, 2 green, 3 blue, 4 alpha. A
      // missing attribute leaves its slot null, and values are passed on as raw strings without
      // conversion.
      final String[] nameColours = new String[5];

      final Node nameNode = attributes.getNamedItem("Name");

      if (nameNode != null)
      {
         final String name = nameNode.getNodeValue();

         nameColours[0] = name;
      }

      final Node redNode = attributes.getNamedItem("red");

      if (redNode != null)
      {
         final String red = redNode.getNodeValue();

         nameColours[1] = red;
      }

      final Node greenNode = attributes.getNamedItem("green");

      if (greenNode != null)
      {
         final String green = greenNode.getNodeValue();

         nameColours[2] = green;
      }

      final Node blueNode = attributes.getNamedItem("blue");

      if (blueNode != null)
      {
         final String blue = blueNode.getNodeValue();

         nameColours[3] = blue;
      }

      final Node alphaNode = attributes.getNamedItem("alpha");

      if (alphaNode != null)
      {
         final String alpha = alphaNode.getNodeValue();

         nameColours[4] = alpha;
      }

      return Scheme.create(nameColours, Copyright);
   }

   private static void processDocument(final Document d)
   {
      final String nodeName = d.getNodeName();

      if ("PELNETRO".equals(nodeName))
         processPelneTroNode(d);

      final NodeList nodeList = d.getChildNodes();
   }

   private static void printDocument(final Document d)
   {
      NodeList nl1;

      nl1 = d.getChildNodes();

      // The two printNodes overloads recurse through the whole tree, visiting each node's
      // attributes and then its children, depth first.
      printNodes(nl1);
   }

   private static void printNodes(final NamedNodeMap attributes)
   {
      // An attribute node can have child nodes of its own, such as its text, so this overload
      // recurses into both attributes and children.
      for (int i = 0; i < attributes.getLength(); i ++)
      {
         final Node attribute = attributes.item(i);

         if (attribute.hasAttributes())
         {
            final NamedNodeMap nestedAttributes = attribute.getAttributes();

            printNodes(nestedAttributes);
         }

         if (attribute.hasChildNodes())
         {
            final NodeList childNodes = attribute.getChildNodes();

            printNodes(childNodes);
         }
      }
   }

   private static void printNode(final Node node)
   {
   }

   private  static void printNodes(final NodeList nodeList)
   {
      Node     node;
      NamedNodeMap attributes;
      NodeList childNodes;

      for (int i = 0; i < nodeList.getLength(); i ++)
      {
         node = nodeList.item(i);

         // Each node goes to printNode before its attributes and children are visited, which gives
         // a pre-order walk.
         printNode(node);

         if (node.hasAttributes())
         {
            attributes = node.getAttributes();
            printNodes(attributes);
         }

         if (node.hasChildNodes())
         {
            childNodes = node.getChildNodes();
            printNodes(childNodes);
         }
      }
   }
}
