package pelnetro.gui;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

import org.w3c.dom.Document;
import pelnetro.csv.Text;
import pelnetro.io.CSVFileFilter;
import pelnetro.io.CSVReader;
import pelnetro.io.DataFileFilter;
import pelnetro.io.FileData;
import pelnetro.io.FileOpener;
import pelnetro.io.TextFileFilter;
import pelnetro.io.XMLReader;

/**
 * An applet whose entry points each start by checking the privilege argument and throw
 * IllegalArgumentException when it fails. Failures after that check are passed to reportException,
 * and the method then returns null or simply returns.
 */
public final class PelneTro  extends JApplet
                              implements Runnable,
                                         MessageIF
{
 /**
  * Must be assigned before any method here runs. If it is null, the NullPointerException is
  * reported, and the chooser helpers return null exactly as if the dialog had been cancelled.
  */
 public static Text TheText;

 private JTabbedPane RightTabbedPane;
 
 private String FileOpenPath = ".";
 /**
  * Prefixes every tab title as "count:command". The methods shown read it but never change it.
  */
 private static int TabCount;

 public void writeInstructions(String[] instructions, String codePrivilege)
 {
  // the privilege token is checked by identity, not by content
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   // Each instruction line is sent separately with the "S" tag. An empty array writes only the
   // separator.
   for ( String i : instructions )
   {
    updateMessages( i, "S", "\u00a9  J Sample" );
   }
   // The separator uses the WithoutCounter variant, unlike the instruction lines above.
   updateMessagesWithoutCounter( "____________________", "S", "\u00a9  J Sample" );
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
 }

 
 public Vector openFile( FileChooserPanel fcp, File f,
                         String sourceCommand, String codePrivilege )
 {
  // Same identity check as writeInstructions. Only a caller passing that same literal gets past
  // it.
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   Vector<String> lines = null;
   try
   {
    lines = CSVReader.readFile( f, "\u00a9  J Sample" );
    // Reports a line count, not bytes, because CSVReader.readFile returns one Vector entry per
    // line.
    message = MessageFormat.format( TheText.nLinesRead( "\u00a9  J Sample 2012-2014" ),
                                    Integer.valueOf( lines.size() ) );
    updateMessages( message, "\u00a9  J Sample" );
    // Clearing the local does not affect the caller's File reference.
    f = null;
    // This is an identity comparison, so the import runs only when the caller passes the literal
    // constant itself. An equal string built at runtime skips the import.
    if ( sourceCommand == "Import CSV Text" )
    {
      // If the import throws, the outer handler reports it and the method returns null rather than
      // the lines already read.
      importCSVTextFile( lines, "\u00a9  J Sample" );
    }
   }
   catch ( IOException ioe )
   {
    // A read failure is shown only as its message text, not passed to reportException.
    updateMessages( ioe.getMessage(), "\u00a9  J Sample" );
    return null;
   }
   return lines;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
   
 }
 
 /**
  * Every chooser helper returns null on cancel, close or error, so callers cannot tell these cases
  * apart.
  */
 private File openCSVFileChooser( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   // Alt+O triggers the approve button.
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   CSVFileFilter csvff = CSVFileFilter.create( this,
                                               "\u00a9  J Sample" );
   fc.setFileFilter( csvff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   return f;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
  
 private File openFileChooser( String codePrivilege,
                               String fileExtension, String description )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   // The filter is built from the caller's extension and description instead of a fixed type.
   DataFileFilter dff = DataFileFilter.create( fileExtension, description, 
                                               "\u00a9  J Sample" );
   fc.setFileFilter( dff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   return f;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
 
 private File openTextFileChooserWithFileFilter( DataFileFilter dff,
                                                 String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   fc.setFileFilter( dff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   return f;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
    
 File openXMLFileChooser( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   TextFileFilter xmlff = TextFileFilter.create( this, "xml", "\u00a9  J Sample" );
   fc.setFileFilter( xmlff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   return f;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
 
 /**
  * Returns {docAndText[0], docAndText[1], FileData}, or null on cancel or any failure.
  */
 public Object[] readXMLDocumentAndTextFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openXMLFileChooser( "\u00a9  J Sample" );
   if ( f == null ) return null;

   String path = f.getPath();
   String fileName = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, fileName );
   updateMessages( message, "\u00a9  J Sample" );

   // Read before parsing, so the "bytes read" message shows the length at selection time.
   // File.length returns 0 for a missing file.
   long fileLength = f.length();

   try
   {
    // Any exception here, not just IOException, goes to reportException and ends as null.
    Object[] docAndText = XMLReader.readAndParseXMLFile( f, "\u00a9  J Sample" );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Sample 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Sample" );
    FileData fileData = FileData.create( fileName, path, fileLength,
                                         "\u00a9  J Sample" );
    f = null;
    
    Object[] result = new Object[3];
    result[0] = docAndText[0];
    result[1] = docAndText[1];
    result[2] = fileData;
    return result;
   }
   catch ( Exception e )
   { reportException( e, "\u00a9  J Sample" ); }
   return null;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
 
 /**
  * Returns {Document, FileData}, or null on cancel or any failure.
  */
 public Object[] readXMLDocumentFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openXMLFileChooser( "\u00a9  J Sample" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   long fileLength = f.length();

   try
   {
    Document doc      = XMLReader.readXMLFile( path, name, "\u00a9  J Sample" );
    message
            = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Sample 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Sample" );
    FileData fileData
            = FileData.create( name, path, fileLength, "\u00a9  J Sample" );
    f = null;
    
    Object[] result = new Object[2];
    result[0] = doc;
    result[1] = fileData;
    return result;
   }
   catch ( Exception e )
   { reportException( e, "\u00a9  J Sample" ); }
   return null;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
 
 /**
  * Returns {String text, FileData}. Unlike the XML variants above, an IOException shows only its
  * message text and is not passed to reportException.
  */
 public Object[] readXMLTextFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openXMLFileChooser( "\u00a9  J Sample" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   long fileLength = f.length();

   try
   {
    String text = FileOpener.readFileUsingBufferedFileReader( f, "\u00a9  J Sample" );
    // The count is the file length in bytes. It can differ from text.length(), since the reader
    // decodes bytes into characters.
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Sample 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Sample" );
    FileData fileData = FileData.create( name, path, fileLength,
                                         "\u00a9  J Sample" );
    f = null;
    
    Object[] result = new Object[2];
    result[0] = text;
    result[1] = fileData;
    return result;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Sample" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
  
 /**
  * Uses the CSV filter and then delegates, so its result shape and error handling match
  * readFileUsingBuffer(File, String).
  */
 public Object[] readCSVFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openCSVFileChooser( "\u00a9  J Sample" );
   if ( f == null ) return null;

   return readFileUsingBuffer( f, "\u00a9  J Sample" );
  }
  catch ( Exception e )
  { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
  
 /**
  * Returns {String text, FileData}. The file must be non-null; a null file raises a
  * NullPointerException that the outer handler reports, and the method returns null.
  */
 Object[] readFileUsingBuffer( File f, String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   long fileLength = f.length();
   
   try
   {
    String text = CSVReader.readFileUsingBufferedFileReader( f );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Sample 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Sample" );
    FileData fileData = FileData.create( name, path, fileLength,
                                         "\u00a9  J Sample" );
    f = null;
    
    Object[] result = new Object[2];
    result[0] = text;
    result[1] = fileData;
    return result;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Sample" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
  
 /**
  * Behaves the same as readCSVFileUsingBuffer, but repeats the read inline instead of delegating.
  */
 public Object[] readFileUsingBuffer( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openCSVFileChooser( "\u00a9  J Sample" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   long fileLength = f.length();
   
   try
   {
    String text = CSVReader.readFileUsingBufferedFileReader( f );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Sample 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Sample" );
    FileData fileData = FileData.create( name, path, fileLength,
                                         "\u00a9  J Sample" );
    f = null;
    
    Object[] result = new Object[2];
    result[0] = text;
    result[1] = fileData;
    return result;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Sample" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
  
 /**
  * The caller supplies the filter, so the chooser's filtering depends entirely on dff.
  */
 public Object[] readTextFileUsingBuffer( DataFileFilter dff,
                                          String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openTextFileChooserWithFileFilter( dff, "\u00a9  J Sample" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   long fileLength = f.length();
   
   try
   {
    String text = CSVReader.readFileUsingBufferedFileReader( f );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Sample 2012-2014" ),
                                    Long.valueOf( fileLength ) );
    updateMessages( message, "\u00a9  J Sample" );
    FileData fileData = FileData.create( name, path, fileLength,
                                         "\u00a9  J Sample" );
    f = null;
    
    Object[] result = new Object[2];
    result[0] = text;
    result[1] = fileData;
    return result;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Sample" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
  
 public JTextPane readCSVFileUsingTextPane( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   File f = openCSVFileChooser( "\u00a9  J Sample" );
   if ( f == null ) return null;

   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   try
   {
    // File length is taken after the read here, unlike the buffer variants, which take it before.
    JTextPane textPane = CSVReader.readFileUsingTextPane( f );
    message = MessageFormat.format( TheText.nBytesRead( "\u00a9  J Sample 2012-2014" ),
                                    Long.valueOf( f.length() ) );
    updateMessages( message, "\u00a9  J Sample" );
    f = null;
    return textPane;
   }
   catch ( IOException ioe )
   {
    updateMessages( ioe.getMessage(), "\u00a9  J Sample" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
 }
  
 /**
  * Unlike the helpers above, this builds its own chooser with the CSV-specific dialog title.
  */
 public Vector openCSVFile( String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openCSVFile( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   CSVFileFilter csvff = CSVFileFilter.create( this,
                                               "\u00a9  J Sample" );
   fc.setFileFilter( csvff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   try
   {
    Vector<String> lines = CSVReader.readFile( f, "\u00a9  J Sample" );
    message = MessageFormat.format( TheText.nLinesRead( "\u00a9  J Sample 2012-2014" ),
                                    Integer.valueOf( lines.size() ) );
    updateMessages( message, "\u00a9  J Sample" );

    f = null;
    fc = null;
    return lines;
   }
   catch ( IOException ioe )
   {
    // Unlike openFile, an IOException here goes to reportException instead of only its message.
    reportException( ioe, "\u00a9  J Sample" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
   
 }
 
 /**
  * Skips the chooser. The caller must supply a non-null file.
  */
 public Vector openCSVFile( File f, String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   try
   {
    Vector<String> lines = CSVReader.readFile( f, "\u00a9  J Sample" );
    message = MessageFormat.format( TheText.nLinesRead( "\u00a9  J Sample 2012-2014" ),
                                    Integer.valueOf( lines.size() ) );
    updateMessages( message, "\u00a9  J Sample" );

    f = null;
    return lines;
   }
   catch ( IOException ioe )
   {
    reportException( ioe, "\u00a9  J Sample" );
    return null;
   }
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
   
 }
 
 public void displayOpenFileChooser( String sourceCommand,
                                     String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  {
   FileChooserPanel fcPanel
    = FileChooserPanel.create( this, FileOpenPath, sourceCommand,
                               "Open File", "\u00a9  J Sample" );
   // The title is built before the tab exists, so the message and the tab carry the same string.
   String title = TabCount + ":" + sourceCommand;
   // The "T" message is sent before the tab is added.
   updateMessagesWithNewTab( title, "T", "\u00a9  J Sample" );      
   RightTabbedPane.add( title, fcPanel );
   // Looks the index up instead of assuming the new tab is last.
   int index = RightTabbedPane.indexOfComponent( fcPanel );
   RightTabbedPane.setSelectedIndex( index );
   fcPanel.setVisible( true );
   // Swing needs validate and repaint after a component is added to a visible container; without
   // them the new tab may not lay out or draw.
   validate();
   repaint();
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
 }
  
 public void displaySaveFileChooser( String sourceCommand, String content,
                                     String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  {
   // The title is computed before the panel is created, the reverse of displayOpenFileChooser.
   // Both read TabCount the same way.
   String title = TabCount + ":" + sourceCommand;
   FileChooserPanel sfcPanel
    = FileChooserPanel.create( this, FileOpenPath, sourceCommand,
                               content, "Save File", "\u00a9  J Sample" );
   updateMessagesWithNewTab( title, "T", "\u00a9  J Sample" );      
   RightTabbedPane.add( title, sfcPanel );
   int index = RightTabbedPane.indexOfComponent( sfcPanel );
   RightTabbedPane.setSelectedIndex( index );
   sfcPanel.setVisible( true );
   validate();
   repaint();
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
 }

 public Vector openCSVFile( ImportCSVTextPanel importPanel,
                            String codePrivilege )
 {
  if ( "\u00a9  J Sample" != codePrivilege ) throw new IllegalArgumentException();
  try
  { 
   JFileChooser fc = new JFileChooser( FileOpenPath );

   fc.setDialogTitle( TheText.openFile( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonToolTipText( TheText.open( "\u00a9  J Sample 2012-2014" ) );
   fc.setApproveButtonMnemonic( KeyEvent.VK_O );
   CSVFileFilter csvff = CSVFileFilter.create( this,
                                               "\u00a9  J Sample" );
   fc.setFileFilter( csvff );

   int choice = fc.showOpenDialog( this );
   if ( choice != JFileChooser.APPROVE_OPTION ) return null;

   File f = fc.getSelectedFile();
   String path = f.getPath();
   String name = f.getName();
   
   String message =
    MessageFormat.format( TheText.openingFileFLocatedAtL( "\u00a9  J Sample 2012-2014" ),
                          path, name );
   updateMessages( message, "\u00a9  J Sample" );

   // Starts as null so an IOException leaves null to return. Unlike openFile, the method does not
   // return early inside the catch.
   Vector<String> lines = null;
   try
   {
    lines = CSVReader.readFile( f, "\u00a9  J Sample" );
    message = MessageFormat.format( TheText.nLinesRead( "\u00a9  J Sample 2012-2014" ),
                                    Integer.valueOf( lines.size() ) );
    updateMessages( message, "\u00a9  J Sample" );
   }
   catch ( IOException ioe )
   {
    // The failure is reported and execution falls through to return the still-null lines.
    reportException( ioe, "\u00a9  J Sample" );
   }
   return lines;
  }
  catch ( Exception e ) { reportException( e, "\u00a9  J Sample" ); }
  return null;
   
 }
  
}
