package pelnetro.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

import pelnetro.csv.CSV;
import pelnetro.io.FileData;

/**
 *  SummaryPanel creates the panel that shows data set details.
 *
 */

public final class SummaryPanel
extends JPanel
implements SchemeIF, FontIF
{

  /**
   * The token every guarded method compares against with !=, which in Java tests reference
   * identity and not content. A caller must pass this very String object, or a compile-time
   * literal with the same characters, which the JVM interns to the same instance. An equal string
   * built at run time is rejected with IllegalArgumentException.
   */
  public static final String Copyright = "©  J Doe";

  // notice passed to the shared text and mnemonic providers
  private static final String TextCopyright = "©  J Doe 2012-2014";


  private Font TheFont ;
  private DefaultStyledDocument DSD ;
  private MutableAttributeSet MAS_SC ;
  private SimpleAttributeSet SAS ;
  private StyleContext SC ;
  private Style TheStyle ;
  private String TheStyleName ;

  /**
   * Static, so all SummaryPanel instances share one scheme and each construction replaces it. The
   * build and recolour code read its GUIColourArray slots: 0 panel backgrounds, 1 label text, 2
   * and 3 text field background and text, 4 and 5 button background and text, 10 the outer and
   * button-row backgrounds.
   */
  private static ColourScheme TheColourScheme ;

  private JPanel OuterPanel ;
  private JPanel FieldTitlesPanel ;

  private JPanel SouthPanel ;

  /**
   * The owning window: it supplies the starting font size and receives rename and message
   * notifications from this panel.
   */
  private PelneTro ThePelneTro ;

  /**
   * The data set last shown. Null means the panel is in its empty state, and setPanelFontSize,
   * recolourWidgets and updateText test it to decide whether the per-field widgets exist.
   */
  private CSV TheCSV ;

  /**
   * The buttons are created only by the data-set builds, so they stay null until the first
   * setSummary or setSummaryOld call with a non-null CSV.
   */
  private JButton ReloadButton ;
  private JButton ConfirmButton ;
  private JButton CloseButton ;

  /**
   * Holds the data set name the user may edit; confirmNameChangeButtonPressed compares its text
   * with the CSV's current name.
   */
  private JTextField NameTextField ;
  /**
   * Parallel arrays with one slot per field, indexed like getFieldNames. Each data-set build
   * replaces them with new arrays of fresh widgets, and confirmNameChangeButtonPressed reads
   * edited names back from them by position.
   */
  private JTextField[] FieldNameTextFields ;
  private JLabel[] FieldTypeLabels ;
  private JLabel[] DataWidthsLabels ;

  private JPanel TheSummaryPanel ;
  private JPanel CentrePanel ;
  private JPanel NorthPanel ;
  private JPanel FieldsPanel ;
  private JPanel TitlePanel ;
  private JPanel RowsPanel ;

  private JLabel SummaryLabel ;
  private JLabel DataSetNameLabel ;
  private JLabel StructureLabel ;
  private JLabel SeriesTableLabel ;
  /**
   * Each pair is a caption label followed by the label showing its value; together they fill the
   * summary grid row by row.
   */
  private JLabel FCMultDLLabel, FieldCountMultDataLengthLabel ;
  private JLabel DSSLabel, DataSetSizeLabel ;
  private JLabel TDLLabel, TotalLengthLabel ;
  private JLabel FieldNameLabel ;
  private JLabel TypeLabel ;
  private JLabel LengthLabel ;
  private JLabel FileNameLabel ;
  private JLabel FNLabel ;


  /**
   * The component it wraps depends on the build: the whole CentrePanel in setSummaryOld, only
   * FieldsPanel in setSummary.
   */
  private JScrollPane SummaryScrollPane ;

  /**
   * This default only matters until the constructor replaces it with the size held by PelneTro.
   */
  private float PanelFontSize = 15;

  /**
   * Fetched from the CSV on each build and may be null, in which case the file name cell is left
   * blank.
   */
  private FileData TheFileData ;

  /**
   * The fields are assigned before initWithTextPane because initSummary colours widgets from
   * TheColourScheme and ends with a font pass that reads PanelFontSize, so both must already hold
   * this panel's values.
   */
  private SummaryPanel( PelneTro gui, ColourScheme cs )
  {

    ThePelneTro = gui ;

    TheColourScheme = cs ;

    PanelFontSize = ThePelneTro.getPanelFontSize();

    initWithTextPane();
  }




  /**
   *  Static initialisation method. Will be the only externallly 
   * accessible method to get a new SummaryPanel. Restricts
   * creation until argument values considered appropriate. In this
   * case the argument values are not checked.
   *
   * @param gui Higher level component.
   * @param cs Colour manager.
   * @param cr A copyright notice.
   * @return A new Summary Panel.
   * @throws IllegalArgumentException
   */

  public static SummaryPanel create(
                                      PelneTro gui,
                                      ColourScheme cs,
                                      String cr
                                    )
  {
    if ( Copyright != cr )
    {
      throw new IllegalArgumentException();
    }
    return new SummaryPanel( gui, cs ) ;
  }





  private void initWithTextPane()
  {
      initSummary( Copyright );
  }





  void initSummary( String s )
  {
    if ( Copyright  != s )
    {
      throw new IllegalArgumentException();
    }

    // Clearing TheCSV first keeps the font pass at the end of this method, and any later recolour
    // call, out of the per-field branches, whose widgets are no longer on screen after removeAll.
    TheCSV = null ;

    // This method can run on a panel that already shows a data set, since updateText calls it, so
    // the earlier children are dropped before the empty state is laid out.
    removeAll() ;
    // A fresh BorderLayout is installed on each rebuild: NORTH takes the heading, CENTER the body
    // and, after a data-set build, SOUTH the button row.
    setLayout( new BorderLayout() ) ;

    setBackground( TheColourScheme.GUIColourArray[ 10 ] ) ;


    // A one-by-one grid stretches the single heading label across the full width of the panel.
    TheSummaryPanel = new JPanel( new GridLayout( 1, 1 ) ) ;
    TheSummaryPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
    add( BorderLayout.NORTH, TheSummaryPanel ) ;
    // PelneTro.TheText is the shared provider of display strings; fetching captions here, at build
    // time, is what lets updateText refresh them by rebuilding.
    SummaryLabel = new JLabel( PelneTro.TheText.summary( TextCopyright ), SwingConstants.CENTER ) ;
    SummaryLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
    SummaryLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
    TheSummaryPanel.add( SummaryLabel ) ;

    CentrePanel = new JPanel( new BorderLayout() ) ;
    // In the empty state CentrePanel uses slot 10, the same as the outer panel, whereas the
    // data-set builds give it slot 0.
    CentrePanel.setBackground( TheColourScheme.GUIColourArray[ 10 ] ) ;
    add( BorderLayout.CENTER, CentrePanel ) ;

    // Must come after SummaryLabel is created, because the font pass calls setFont on it without a
    // null check.
    setPanelFontSize( Copyright );

  }



  /**
   *  Sets the font size used by this panel and its subordinate components.
   *
   * @param fontSize  The font size.
   * @param cr A copyright notice.
   * @throws IllegalArgumentException
   */

  @Override
  public void setPanelFontSize( int fontSize, String cr )
  {
    if ( Copyright != cr )
    {
      {
        throw new IllegalArgumentException() ;
      }
    }

    // The int size is widened into the float field. Keeping it a float matters in the font pass,
    // where deriveFont with a float argument sets the point size, while deriveFont with an int
    // argument would set the style instead.
    PanelFontSize = fontSize;
    // Reapplies the new size to the widgets already on screen; later builds pick the stored size
    // up through their own font pass.
    setPanelFontSize( Copyright );

  }





  /**
   *  Applies the stored panel font size to this panel and its
   *  subordinate components.
   *
   * @param cr A copyright notice.
   * @throws IllegalArgumentException
   */

  private void setPanelFontSize( String cr )
  {

    if ( Copyright != cr )
    {
      {
        throw new IllegalArgumentException() ;
      }
    }


    SummaryLabel.getFont();
    // Every widget gets one font derived from the logical monospaced family. Font.decode gives a
    // plain font, deriveFont(Font.BOLD) with an int sets the style, and deriveFont(PanelFontSize)
    // with a float sets the size; a stored size of 15 yields a bold monospaced 15-point font.
    String name = Font.MONOSPACED;

    Font f2 = Font.decode( name );
    f2 = f2.deriveFont( Font.BOLD );
    Font f3 = f2.deriveFont( PanelFontSize );
    SummaryLabel.setFont( f3 );

    // The data-set widgets exist only after a build that stored a CSV, so they are touched only
    // when TheCSV is set; the checks inside the loop guard individual array slots.
    if ( TheCSV != null )
    {
      String[] fieldNames = TheCSV.getFieldNames( Copyright );
      // The loop bound comes from getFieldNames, as the array lengths did when the field rows were
      // built.
      int fl = fieldNames.length;
  
      DataSetNameLabel.setFont( f3 );
      NameTextField.setFont( f3 );
      StructureLabel.setFont( f3 );
      SeriesTableLabel.setFont( f3 );
      TDLLabel.setFont( f3 );
      TotalLengthLabel.setFont( f3 );
  
      FieldNameLabel.setFont( f3 );
      TypeLabel.setFont( f3 );
      LengthLabel.setFont( f3 );
      
      for ( int f = 0; f < fl; f++ )
      {
        if ( FieldNameTextFields[ f ] != null ) {FieldNameTextFields[ f ].setFont( f3 );}
        if ( FieldTypeLabels[ f ] != null ) {FieldTypeLabels[ f ].setFont( f3 );} ;
        if ( DataWidthsLabels[ f ] != null ) {DataWidthsLabels[ f ].setFont( f3 );}
      }
    }

    // Checked separately because the buttons persist from the last data-set build even though
    // initSummary has since cleared TheCSV.
    if ( ReloadButton != null ) {ReloadButton.setFont( f3 );}

    if ( ConfirmButton != null ) {ConfirmButton.setFont( f3 );}

  }





  /**
   *  Sets the Summary using a specified {@link pelnetro.csv.CSV CSV} object.
   *  The whole centre area scrolls.
   *
   * @param csv The {@link pelnetro.csv.CSV CSV} object.
   * @param s A copyright notice.
   * @throws IllegalArgumentException
   */


  void setSummaryOld( CSV csv, String s )
  {

    if ( Copyright  != s )
    {
      throw new IllegalArgumentException();
    }

    // With a null csv the current widgets stay as they are; only the font pass, revalidate and
    // repaint at the end still run.
    if ( csv != null )
    {
      TheCSV = csv ;

      // Everything, including the earlier button row and its listeners, is discarded and rebuilt,
      // so no widget from a previous data set stays attached to the panel.
      removeAll() ;
      setLayout( new BorderLayout() ) ;

      setBackground( TheColourScheme.GUIColourArray[ 10 ] ) ;

      TheSummaryPanel = new JPanel( new GridLayout( 1, 1 ) ) ;
      TheSummaryPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      add( BorderLayout.NORTH, TheSummaryPanel ) ;
      SummaryLabel = new JLabel( PelneTro.TheText.summary( TextCopyright ), SwingConstants.CENTER ) ;
      SummaryLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      SummaryLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      TheSummaryPanel.add( SummaryLabel ) ;

      CentrePanel = new JPanel( new BorderLayout() ) ;
      CentrePanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      CentrePanel.removeAll() ;

      TheFileData = TheCSV.getFileData( Copyright );

      // Both branches build the same five-by-two grid of ten cells: data set name, file name,
      // structure, data set size and total data length, each a caption followed by its value.
      // Exactly ten components are added below, so every caption lands in the left column.
      if ( TheFileData != null )
      {
        NorthPanel = new JPanel( new GridLayout( 5, 2 ) ) ;
      }
      else
      {
        NorthPanel = new JPanel( new GridLayout( 5, 2 ) ) ;
      }
      NorthPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      CentrePanel.add( BorderLayout.NORTH, NorthPanel ) ;
  
      SummaryScrollPane = new JScrollPane() ;
      SummaryScrollPane.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;

      // In this variant the whole CentrePanel, summary grid and field rows together, becomes the
      // scroll pane's view. setViewportView moves the panel into the viewport, since a Swing
      // component has only one parent, so that is where it ends up after the add call.
      SummaryScrollPane.add( CentrePanel ) ;
      SummaryScrollPane.setViewportView( CentrePanel ) ;
      add( BorderLayout.CENTER, SummaryScrollPane ) ;

      String dataSetName = PelneTro.TheText.dataSetName( TextCopyright );

      DataSetNameLabel = new JLabel( dataSetName, SwingConstants.LEFT ) ;
      DataSetNameLabel.setToolTipText( dataSetName ) ;
      DataSetNameLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      DataSetNameLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( DataSetNameLabel ) ;

      // Editable, so the user can type a new data set name for confirmNameChangeButtonPressed to
      // read.
      NameTextField = new JTextField( TheCSV.getName() ) ;
      NameTextField.setEditable( true ) ;
      NameTextField.setBackground( TheColourScheme.GUIColourArray[ 2 ] ) ;
      NameTextField.setForeground( TheColourScheme.GUIColourArray[ 3 ] ) ;
      NameTextField.setToolTipText( PelneTro.TheText.dataSetName( TextCopyright ) ) ;
      NorthPanel.add( NameTextField ) ;

      String fileName =  PelneTro.TheText.fileName( TextCopyright );
      FNLabel = new JLabel( fileName, SwingConstants.LEFT ) ;
      FNLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FNLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      FNLabel.setToolTipText( PelneTro.TheText.fileName( TextCopyright ) ) ;
      NorthPanel.add( FNLabel ) ;

      // Without file data the value cell still needs a component; otherwise the structure caption
      // would shift into the right-hand column and every later pair would be misaligned.
      if ( TheFileData != null )
      {
        FileNameLabel = new JLabel( TheFileData.getFileName( Copyright ), SwingConstants.LEFT ) ;
      }
      else  // to keep grid layout correct
      {
        FileNameLabel = new JLabel( "" ) ;
      }
      FileNameLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FileNameLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( FileNameLabel ) ;

      StructureLabel = new JLabel( PelneTro.TheText.structure( TextCopyright ), SwingConstants.LEFT ) ;
      StructureLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      StructureLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( StructureLabel ) ;

      String st = TheCSV.getStructure( Copyright );

      // The raw structure value from the CSV is turned into display text by the text provider.
      String strtr = PelneTro.TheText.structure( st, TextCopyright );

      SeriesTableLabel = new JLabel( strtr, SwingConstants.LEFT ) ;
      SeriesTableLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      SeriesTableLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( SeriesTableLabel ) ;

      DSSLabel = new JLabel( PelneTro.TheText.dataSetSize( TextCopyright ), SwingConstants.LEFT ) ;
      DSSLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      DSSLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( DSSLabel ) ;

      long dss = TheCSV.getDataSetSize( Copyright );
      // Concatenating with an empty string renders the long in decimal; a size of 2048, for
      // example, shows as 2048.
      DataSetSizeLabel = new JLabel( "" + dss, SwingConstants.LEFT ) ;
      DataSetSizeLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      DataSetSizeLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( DataSetSizeLabel ) ;

      TDLLabel = new JLabel( PelneTro.TheText.totalDataLength( TextCopyright ), SwingConstants.LEFT ) ;
      TDLLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      TDLLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( TDLLabel ) ;

      long tdl = TheCSV.getTotalDataLength( Copyright ) ;
      TotalLengthLabel = new JLabel( "" + tdl, SwingConstants.LEFT ) ;
      TotalLengthLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      TotalLengthLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( TotalLengthLabel ) ;

      FieldsPanel = new JPanel( new BorderLayout() ) ;
      FieldsPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      CentrePanel.add( BorderLayout.CENTER, FieldsPanel ) ;

      // Three column headings, matching the three cells each field row adds below.
      TitlePanel = new JPanel( new GridLayout( 1, 3 ) ) ;
      TitlePanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FieldsPanel.add( BorderLayout.NORTH, TitlePanel ) ;

      FieldNameLabel = new JLabel( PelneTro.TheText.name( TextCopyright ), SwingConstants.CENTER ) ;
      FieldNameLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FieldNameLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      TitlePanel.add( FieldNameLabel ) ;

      TypeLabel = new JLabel( PelneTro.TheText.type( TextCopyright ), SwingConstants.CENTER ) ;
      TypeLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      TypeLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      TitlePanel.add( TypeLabel ) ;

      LengthLabel = new JLabel( PelneTro.TheText.length( TextCopyright ), SwingConstants.CENTER ) ;
      LengthLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      LengthLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      TitlePanel.add( LengthLabel ) ;

      String[] fieldNames = TheCSV.getFieldNames( Copyright );
      int fl = fieldNames.length;

      String[] fieldTypes = TheCSV.getFieldTypes( Copyright );

      TheCSV.getDataWidths();

      FieldNameTextFields = new JTextField[ fieldNames.length  ];
      FieldTypeLabels = new JLabel[ fieldNames.length  ];
      DataWidthsLabels = new JLabel[ fieldNames.length  ];

      // One row per field and three columns. The loop adds name, type and width in row-major
      // order, so four fields fill twelve cells in four rows. With zero fields GridLayout takes 0
      // rows to mean as many as needed, so no exception is raised and the grid is simply empty.
      RowsPanel = new JPanel( new GridLayout( fl, 3 ) );
      RowsPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FieldsPanel.add( BorderLayout.CENTER, RowsPanel );

      // Read once before the loop, so every field row shows this same value in its width column.
      int dataWidth = TheCSV.getDataLength( Copyright ) ;
      
      for ( int f = 0; f < fl; f++ )
      {
        String fieldName = fieldNames[ f ];
        String fieldType = fieldTypes[ f ];

        // A column count of 0 lets the field's preferred width follow its text; it is editable so
        // renamed fields can be read back by index on confirm.
        FieldNameTextFields[ f ] = new JTextField( fieldName, 0 );
        FieldNameTextFields[ f ].setBackground( TheColourScheme.GUIColourArray[ 2 ] ) ;
        FieldNameTextFields[ f ].setForeground( TheColourScheme.GUIColourArray[ 3 ] ) ;
        FieldNameTextFields[ f ].setEditable( true );
        RowsPanel.add( FieldNameTextFields[ f ] );

        // The raw field type is mapped to its display caption by the text provider.
        String ft = PelneTro.TheText.fieldType( fieldType, TextCopyright );

        FieldTypeLabels[ f ] = new JLabel( ft, SwingConstants.CENTER );
        FieldTypeLabels[ f ].setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
        FieldTypeLabels[ f ].setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
        RowsPanel.add( FieldTypeLabels[ f ] );

        DataWidthsLabels[ f ] = new JLabel( "" + dataWidth, SwingConstants.CENTER );
        DataWidthsLabels[ f ].setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
        DataWidthsLabels[ f ].setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
        RowsPanel.add( DataWidthsLabels[ f ] );

      }

      // Added to the outer panel's SOUTH, so the buttons stay outside the scroll pane and remain
      // visible while the body scrolls.
      SouthPanel = new JPanel( new GridLayout( 1, 1 ) ) ;
      SouthPanel.setBackground( TheColourScheme.GUIColourArray[ 10 ] ) ;
      add( BorderLayout.SOUTH, SouthPanel ) ;


      JPanel upperPanel = new JPanel( new GridLayout( 1, 2 ) );
      upperPanel.setBackground( TheColourScheme.GUIColourArray[ 10 ] ) ;
      SouthPanel.add( upperPanel );


      ReloadButton = new JButton( PelneTro.TheText.reload( TextCopyright ) ) ;
      ReloadButton.setBackground( TheColourScheme.GUIColourArray[ 4 ] ) ;
      ReloadButton.setForeground( TheColourScheme.GUIColourArray[ 5 ] ) ;
      ReloadButton.setToolTipText( PelneTro.TheText.reload( TextCopyright ) ) ;
      // The mnemonic comes from the shared provider PelneTro.TheMnemonics, so it follows the
      // current text set like the captions do.
      ReloadButton.setMnemonic( PelneTro.TheMnemonics.reload( TextCopyright ) ) ;

      // The anonymous listener keeps a reference to this panel; it goes away with the button on
      // the next rebuild.
      ReloadButton.addActionListener(
                                      new ActionListener()
                                      {
                                        @Override
                                        public  void  actionPerformed( ActionEvent ae )
                                        {
                                          {reloadButtonPressed();}
                                        }
                                      }
                                    );
      upperPanel.add( ReloadButton );


      ConfirmButton = new JButton( PelneTro.TheText.confirm( TextCopyright ) ) ;
      ConfirmButton.setBackground( TheColourScheme.GUIColourArray[ 4 ] ) ;
      ConfirmButton.setForeground( TheColourScheme.GUIColourArray[ 5 ] ) ;
      ConfirmButton.setToolTipText( PelneTro.TheText.confirm( TextCopyright ) ) ;
      ConfirmButton.setMnemonic( PelneTro.TheMnemonics.confirm( TextCopyright ) ) ;

      ConfirmButton.addActionListener(
                                        new ActionListener()
                                        {
                                          @Override
                                          public  void  actionPerformed( ActionEvent ae )
                                          {
                                            {confirmNameChangeButtonPressed();}
                                          }
                                        }
                                      );

      upperPanel.add( ConfirmButton );


    }

    // Runs whether or not csv was null, so the stored size reaches either the newly built widgets
    // or the existing ones.
    setPanelFontSize( Copyright );

    // After children are added and removed the layout must be recomputed; repaint then redraws the
    // new contents.
    revalidate() ;

    repaint() ;

  }



  /**
   *  Sets the Summary using a specified {@link pelnetro.csv.CSV CSV} object.
   *  Only the field rows area scrolls.
   *
   * @param csv The {@link pelnetro.csv.CSV CSV} object.
   * @param s A copyright notice.
   * @throws IllegalArgumentException
   */


  void setSummary( CSV csv, String s )
  {

    if ( Copyright  != s )
    {
      throw new IllegalArgumentException();
    }

    // A null csv again leaves the panel unchanged apart from the font pass and the revalidate and
    // repaint at the end.
    if ( csv != null )
    {
      TheCSV = csv ;

      removeAll() ;
      setLayout( new BorderLayout() ) ;

      setBackground( TheColourScheme.GUIColourArray[ 10 ] ) ;

      TheSummaryPanel = new JPanel( new GridLayout( 1, 1 ) ) ;
      TheSummaryPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      add( BorderLayout.NORTH, TheSummaryPanel ) ;
      SummaryLabel = new JLabel( PelneTro.TheText.summary( TextCopyright ), SwingConstants.CENTER ) ;
      SummaryLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      SummaryLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      TheSummaryPanel.add( SummaryLabel ) ;

      // Unlike setSummaryOld, CentrePanel sits directly in CENTER and only FieldsPanel is scrolled
      // further down, so the five-row summary grid stays fixed while the field list scrolls.
      CentrePanel = new JPanel( new BorderLayout() ) ;
      CentrePanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      add( BorderLayout.CENTER, CentrePanel ) ;

      CentrePanel.removeAll() ;

      TheFileData = TheCSV.getFileData( Copyright );

      // Same ten-cell grid as in setSummaryOld; exactly ten components follow, in caption and
      // value pairs.
      if ( TheFileData != null )
      {
        NorthPanel = new JPanel( new GridLayout( 5, 2 ) ) ;
      }
      else
      {
        NorthPanel = new JPanel( new GridLayout( 5, 2 ) ) ;
      }
      NorthPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      CentrePanel.add( BorderLayout.NORTH, NorthPanel ) ;

      String dataSetName = PelneTro.TheText.dataSetName( TextCopyright );

      DataSetNameLabel = new JLabel( dataSetName, SwingConstants.LEFT ) ;
      DataSetNameLabel.setToolTipText( dataSetName ) ;
      DataSetNameLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      DataSetNameLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( DataSetNameLabel ) ;

      NameTextField = new JTextField( TheCSV.getName() ) ;
      NameTextField.setEditable( true ) ;
      NameTextField.setBackground( TheColourScheme.GUIColourArray[ 2 ] ) ;
      NameTextField.setForeground( TheColourScheme.GUIColourArray[ 3 ] ) ;
      NameTextField.setToolTipText( PelneTro.TheText.dataSetName( TextCopyright ) ) ;
      NorthPanel.add( NameTextField ) ;

      String fileName =  PelneTro.TheText.fileName( TextCopyright );
      FNLabel = new JLabel( fileName, SwingConstants.LEFT ) ;
      FNLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FNLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      FNLabel.setToolTipText( PelneTro.TheText.fileName( TextCopyright ) ) ;
      NorthPanel.add( FNLabel ) ;

      if ( TheFileData != null )
      {
        // The blank label in the other branch holds the value cell open so the following pairs
        // stay aligned.
        FileNameLabel = new JLabel( TheFileData.getFileName( Copyright ), SwingConstants.LEFT ) ;
      }
      else  // to keep grid layout correct
      {
        FileNameLabel = new JLabel( "" ) ;
      }
      FileNameLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FileNameLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( FileNameLabel ) ;

      StructureLabel = new JLabel( PelneTro.TheText.structure( TextCopyright ), SwingConstants.LEFT ) ;
      StructureLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      StructureLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( StructureLabel ) ;

      String st = TheCSV.getStructure( Copyright );

      String strtr = PelneTro.TheText.structure( st, TextCopyright );

      SeriesTableLabel = new JLabel( strtr, SwingConstants.LEFT ) ;
      SeriesTableLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      SeriesTableLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( SeriesTableLabel ) ;

      DSSLabel = new JLabel( PelneTro.TheText.dataSetSize( TextCopyright ), SwingConstants.LEFT ) ;
      DSSLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      DSSLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( DSSLabel ) ;

      long dss = TheCSV.getDataSetSize( Copyright );
      DataSetSizeLabel = new JLabel( "" + dss, SwingConstants.LEFT ) ;
      DataSetSizeLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      DataSetSizeLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( DataSetSizeLabel ) ;

      TDLLabel = new JLabel( PelneTro.TheText.totalDataLength( TextCopyright ), SwingConstants.LEFT ) ;
      TDLLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      TDLLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( TDLLabel ) ;

      long tdl = TheCSV.getTotalDataLength( Copyright ) ;
      TotalLengthLabel = new JLabel( "" + tdl, SwingConstants.LEFT ) ;
      TotalLengthLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      TotalLengthLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      NorthPanel.add( TotalLengthLabel ) ;



      FieldsPanel = new JPanel( new BorderLayout() ) ;
      FieldsPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;

      // FieldsPanel, holding both the column headings and the field rows, becomes the scroll
      // pane's view, so the headings scroll together with the rows.
      SummaryScrollPane = new JScrollPane() ;
      SummaryScrollPane.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;

      // setViewportView reparents FieldsPanel into the viewport, which is where it finally sits.
      SummaryScrollPane.add( FieldsPanel ) ;
      SummaryScrollPane.setViewportView( FieldsPanel ) ;
      CentrePanel.add( BorderLayout.CENTER, SummaryScrollPane ) ;


      TitlePanel = new JPanel( new GridLayout( 1, 3 ) ) ;
      TitlePanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FieldsPanel.add( BorderLayout.NORTH, TitlePanel ) ;

      FieldNameLabel = new JLabel( PelneTro.TheText.name( TextCopyright ), SwingConstants.CENTER ) ;
      FieldNameLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FieldNameLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      TitlePanel.add( FieldNameLabel ) ;

      TypeLabel = new JLabel( PelneTro.TheText.type( TextCopyright ), SwingConstants.CENTER ) ;
      TypeLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      TypeLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      TitlePanel.add( TypeLabel ) ;

      LengthLabel = new JLabel( PelneTro.TheText.length( TextCopyright ), SwingConstants.CENTER ) ;
      LengthLabel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      LengthLabel.setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
      TitlePanel.add( LengthLabel ) ;

      String[] fieldNames = TheCSV.getFieldNames( Copyright );
      int fl = fieldNames.length;

      String[] fieldTypes = TheCSV.getFieldTypes( Copyright );

      TheCSV.getDataWidths();

      FieldNameTextFields = new JTextField[ fieldNames.length  ];
      FieldTypeLabels = new JLabel[ fieldNames.length  ];
      DataWidthsLabels = new JLabel[ fieldNames.length  ];

      // One row per field, three columns, filled in row-major order by the loop; zero fields give
      // an empty grid rather than an exception.
      RowsPanel = new JPanel( new GridLayout( fl, 3 ) );
      RowsPanel.setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
      FieldsPanel.add( BorderLayout.CENTER, RowsPanel );

      // Fetched once, so every width cell in this build shows the same number.
      int dataWidth = TheCSV.getDataLength( Copyright ) ;
      
      for ( int f = 0; f < fl; f++ )
      {
        String fieldName = fieldNames[ f ];
        String fieldType = fieldTypes[ f ];

        // Each text field starts with the CSV's current name; confirming compares it with that
        // name again at the same index.
        FieldNameTextFields[ f ] = new JTextField( fieldName, 0 );
        FieldNameTextFields[ f ].setBackground( TheColourScheme.GUIColourArray[ 2 ] ) ;
        FieldNameTextFields[ f ].setForeground( TheColourScheme.GUIColourArray[ 3 ] ) ;
        FieldNameTextFields[ f ].setEditable( true );
        RowsPanel.add( FieldNameTextFields[ f ] );

        String ft = PelneTro.TheText.fieldType( fieldType, TextCopyright );

        FieldTypeLabels[ f ] = new JLabel( ft, SwingConstants.CENTER );
        FieldTypeLabels[ f ].setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
        FieldTypeLabels[ f ].setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
        RowsPanel.add( FieldTypeLabels[ f ] );

        DataWidthsLabels[ f ] = new JLabel( "" + dataWidth, SwingConstants.CENTER );
        DataWidthsLabels[ f ].setBackground( TheColourScheme.GUIColourArray[ 0 ] ) ;
        DataWidthsLabels[ f ].setForeground( TheColourScheme.GUIColourArray[ 1 ] ) ;
        RowsPanel.add( DataWidthsLabels[ f ] );

      }


      // The button row is placed in the outer panel, outside the scroll pane, just as in
      // setSummaryOld.
      SouthPanel = new JPanel( new GridLayout( 1, 1 ) ) ;
      SouthPanel.setBackground( TheColourScheme.GUIColourArray[ 10 ] ) ;
      add( BorderLayout.SOUTH, SouthPanel ) ;


      JPanel upperPanel = new JPanel( new GridLayout( 1, 2 ) );
      upperPanel.setBackground( TheColourScheme.GUIColourArray[ 10 ] ) ;
      SouthPanel.add( upperPanel );


      ReloadButton = new JButton( PelneTro.TheText.reload( TextCopyright ) ) ;
      ReloadButton.setBackground( TheColourScheme.GUIColourArray[ 4 ] ) ;
      ReloadButton.setForeground( TheColourScheme.GUIColourArray[ 5 ] ) ;
      ReloadButton.setToolTipText( PelneTro.TheText.reload( TextCopyright ) ) ;
      ReloadButton.setMnemonic( PelneTro.TheMnemonics.reload( TextCopyright ) ) ;

      // Reload rebuilds the panel from the current CSV, which also replaces these buttons and this
      // listener.
      ReloadButton.addActionListener(
                                      new ActionListener()
                                      {
                                        @Override
                                        public  void  actionPerformed( ActionEvent ae )
                                        {
                                          {reloadButtonPressed();}
                                        }
                                      }
                                    );
      upperPanel.add( ReloadButton );


      ConfirmButton = new JButton( PelneTro.TheText.confirm( TextCopyright ) ) ;
      ConfirmButton.setBackground( TheColourScheme.GUIColourArray[ 4 ] ) ;
      ConfirmButton.setForeground( TheColourScheme.GUIColourArray[ 5 ] ) ;
      ConfirmButton.setToolTipText( PelneTro.TheText.confirm( TextCopyright ) ) ;
      ConfirmButton.setMnemonic( PelneTro.TheMnemonics.confirm( TextCopyright ) ) ;

      // Confirm reads the text fields built above, so it relies on this build having created them.
      ConfirmButton.addActionListener(
                                        new ActionListener()
                                        {
                                          @Override
                                          public  void  actionPerformed( ActionEvent ae )
                                          {
                                            {confirmNameChangeButtonPressed();}
                                          }
                                        }
                                      );

      upperPanel.add( ConfirmButton );

    }

    // Also reached when csv is null, so the stored font size still reaches the widgets already on
    // screen.
    setPanelFontSize( Copyright );

    revalidate() ;

    repaint() ;

  }




  /**
   *  Rebuilds the summary from the current CSV when the reload button is pressed.
   */

  void reloadButtonPressed()
  {
     // Rebuilding creates new text fields from the CSV, so any names typed but not confirmed are
     // replaced by the names the CSV holds now. If TheCSV is null, setSummary skips the rebuild
     // and only reruns the font pass.
     setSummary( TheCSV, Copyright );
  }




  /**
   * Rebuilds the current state, so every caption, tooltip and mnemonic is fetched again from
   * PelneTro.TheText and PelneTro.TheMnemonics.
   */
  void updateText( String s )
  {

    if ( Copyright  != s )
    {
      throw new IllegalArgumentException();
    }

    // Picks the rebuild that matches the present state, so switching the text provider keeps the
    // data set on screen instead of falling back to the empty panel.
    if ( TheCSV == null ) initSummary( Copyright );
    else setSummary( TheCSV, Copyright );
  }






  /**
   *  Applies the name changes.
   */

  void confirmNameChangeButtonPressed()
  {
    boolean dataSetNameChange = false;
    boolean fieldNameChange = false;
    boolean change = false;
    // Needs a prior data-set build: NameTextField and FieldNameTextFields are read without null
    // checks. This holds because the handler is attached only to the Confirm button those builds
    // create.
    String newDataSetName = NameTextField.getText();
    String oldDataSetName = TheCSV.getName();
    // An empty or unchanged name is not sent to the CSV; oldDataSetName must be non-null, since
    // equals is called on it.
    if (
         ( newDataSetName != null )
         &&
         ( !"".equals( newDataSetName ) )
         &&
         ( !oldDataSetName.equals( newDataSetName ) )
       )
    {
      // The owner is told of the new name only when the CSV reports that it accepted it.
      dataSetNameChange
           =
            TheCSV.updateDataSetName( oldDataSetName, newDataSetName, Copyright );
      if ( dataSetNameChange )
      {
        ThePelneTro.dataSetNameChanged( oldDataSetName, newDataSetName, Copyright );
        change = true;
      }
    }

    // Edited names are matched to these CSV names by position f, so the text fields must still
    // line up with this array, as they do when the CSV's fields are the ones the last build
    // showed.
    String[] oldFieldNames = TheCSV.getFieldNames( Copyright );
    int fnl = oldFieldNames.length;

    String[] newFieldNames = new String[ fnl ];

    for ( int f = 0; f < fnl; f++ )
    {
      String oldFieldName = oldFieldNames[ f ];

      newFieldNames[ f ] = FieldNameTextFields[ f ].getText();

      // Same filter as for the data set name: blank or unchanged entries are skipped. Each
      // accepted rename is applied at once, field by field, so a refusal partway through leaves
      // the earlier renames in place.
      if (
           ( newFieldNames[ f ] != null )
           &&
           ( !"".equals( newFieldNames[ f ] ) )
           &&
           ( !newFieldNames[ f ].equals( oldFieldName ) )
         )
      {
        // fieldNameChange keeps only the latest attempt's result, while change records whether any
        // rename, of the data set or of a field, succeeded.
        fieldNameChange = TheCSV.updateFieldName( oldFieldName, newFieldNames[ f ], f, Copyright );
        if ( fieldNameChange )
        {
          // TheCSV.getName() is read here, after any data set rename earlier in this method.
          ThePelneTro.fieldNameChanged( TheCSV.getName(), oldFieldName, newFieldNames[ f ], Copyright );
          change = true;
        }
      }
    }

    // A single summary notification follows all the renames. If nothing was edited, change stays
    // false and renameDataSetError is called with the unchanged name as both the new and the old
    // name.
    if ( change )
    {
      ThePelneTro.renameDataSet( TheCSV, dataSetNameChange, oldDataSetName, Copyright );
    }
    else
    {
      ThePelneTro.renameDataSetError( TheCSV, newDataSetName, oldDataSetName, Copyright );
    }
  }




  /**
   *  Returns a fixed, deliberately large height.
   *
   * @param c A component; not used.
   * @return A pixel height.
   */

  public int getComponentHeight( Component c ) {return 1000;}




  /**
   *  Returns a fixed, deliberately large width.
   *
   * @param c A component; not used.
   * @return A pixel width.
   */

  public int getComponentWidth( Component c ) {return 1000;}



  /**
   *  Passes a message on to be shown.
   *
   * @param msg A message.
   */

  void setMessage( String msg )  {ThePelneTro.updateMessages( msg, Copyright );}





  /**
   *  Recolours the widgets using the current component colour of the
   *  given colour scheme.
   * 
   * @param cs A colour scheme.
   * @param cr A copyright notice.
   * @throws IllegalArgumentException
   */

  public void recolourWidgets( ColourScheme cs, String cr )
  {
    if ( Copyright != cr )
    {
      throw new IllegalArgumentException() ;
    }
    // Resolves from the given scheme which component class is being recoloured and its colour,
    // then hands all three to the four-argument overload.
    int componentColourIndex = cs.getComponentColourIndex( Copyright );
    String componentColourName = cs.getComponentColourName( Copyright );
    Color colour = cs.getColour( componentColourIndex, componentColourName, Copyright );
    recolourWidgets( componentColourIndex, componentColourName, colour, Copyright );
  }




  /**
   *  Recolours the widgets using the index, name and colour held by the scheme.
   *
   * @param s A colour scheme.
   * @param cr A copyright notice.
   * @throws IllegalArgumentException
   */

  @Override
  public void recolourWidgets( Scheme s, String cr )
  {
    if ( Copyright != cr )
    {
      throw new IllegalArgumentException() ;
    }
    // The Scheme carries the index, name and colour directly; the rest is the same as the
    // ColourScheme overload.
    int componentColourIndex = s.getIndex( Copyright );
    String componentColourName = s.getName( Copyright );
    Color colour = s.getColour( Copyright );
    recolourWidgets( componentColourIndex, componentColourName, colour, Copyright );
  }






  /**
   *  Recolours the widgets that belong to the named component colour class,
   *  either as background or foreground.
   *
   * @param componentColourIndex A numeric indication of the widget class of the components to be recoloured.
   * @param componentColourName A name of the widget class of the components to be recoloured.
   * @param clr A colour to be applied as background or foreground.
   * @param cr A copyright notice
   * @throws IllegalArgumentException
   */

  public void recolourWidgets( int componentColourIndex, String componentColourName, Color clr, String cr )
  {

    if ( Copyright != cr )
    {
      throw new IllegalArgumentException() ;
    }

    // The branch is chosen by comparing the name with fixed entries of
    // ColourScheme.ComponentColourNames. Entries 0 to 5 and 10 line up with the GUIColourArray
    // slots used when the widgets were built, and any other name reaches the final return with
    // nothing changed. A null name throws NullPointerException because equals is called on it.
    if ( 

         componentColourName.equals(

                                     ColourScheme.ComponentColourNames[
                                                                        0
                                                                      ]

                                   )

       )
    {
      // Each panel is null-checked because before any data-set build only TheSummaryPanel and
      // CentrePanel exist.
      if ( TheSummaryPanel != null ) TheSummaryPanel.setBackground( clr );
      if ( CentrePanel != null ) CentrePanel.setBackground( clr );
      if ( NorthPanel != null ) NorthPanel.setBackground( clr );
      if ( FieldsPanel != null ) FieldsPanel.setBackground( clr );
      if ( RowsPanel != null ) RowsPanel.setBackground( clr );
      if ( TitlePanel != null ) TitlePanel.setBackground( clr );
    }
    else if ( 

              componentColourName.equals(

                                          ColourScheme.ComponentColourNames[
                                                                             1
                                                                           ]

                                        )

       )
    {
      // Label text colour: each label is checked because most exist only after a data-set build.
      if ( TDLLabel != null ) TDLLabel.setForeground( clr );
      if ( TotalLengthLabel != null ) TotalLengthLabel.setForeground( clr );

      if ( FieldNameLabel != null ) FieldNameLabel.setForeground( clr );
      if ( TypeLabel != null ) TypeLabel.setForeground( clr );
      if ( LengthLabel != null ) LengthLabel.setForeground( clr );
  
      if ( DataSetNameLabel != null ) DataSetNameLabel.setForeground( clr );
      if ( StructureLabel != null ) StructureLabel.setForeground( clr );
      if ( SeriesTableLabel != null ) SeriesTableLabel.setForeground( clr );

      if ( SummaryLabel != null ) SummaryLabel.setForeground( clr );

      // The per-field labels take slot 1 of the shared TheColourScheme array rather than the clr
      // argument.
      if ( TheCSV != null )
      {
        String[] fieldNames = TheCSV.getFieldNames();
        int fl = fieldNames.length;
        for ( int f = 0; f < fl; f++ )
        {
          if ( FieldTypeLabels[ f ] != null ) FieldTypeLabels[ f ]
                                      .setForeground( TheColourScheme.GUIColourArray[ 1 ] );
          if ( FieldTypeLabels[ f ] != null ) DataWidthsLabels[ f ]
                                      .setForeground( TheColourScheme.GUIColourArray[ 1 ] );
        }
      }


    }
    else if ( 

              componentColourName.equals(

                                          ColourScheme.ComponentColourNames[
                                                                             2
                                                                           ]

                                        )

       )
    {
      // Text field background: NameTextField takes clr, while the field name entries take slot 2
      // of the shared array.
      if ( NameTextField != null ) NameTextField.setBackground( clr );
      if ( TheCSV != null )
      {
        String[] fieldNames = TheCSV.getFieldNames();
        int fl = fieldNames.length;
        for ( int f = 0; f < fl; f++ )
        {
          if ( FieldNameTextFields[ f ] != null ) FieldNameTextFields[ f ]
                                                  .setBackground( TheColourScheme.GUIColourArray[ 2 ] );
        }
      }
    }
    else if ( 

              componentColourName.equals(

                                          ColourScheme.ComponentColourNames[
                                                                             3
                                                                           ]

                                        )

       )
    {
      // Text field foreground: NameTextField takes clr, and the field name entries take slot 3 of
      // the shared array.
      if ( NameTextField != null ) NameTextField.setForeground( clr );
      if ( TheCSV != null )
      {
        String[] fieldNames = TheCSV.getFieldNames();
        int fl = fieldNames.length;
        for ( int f = 0; f < fl; f++ )
        {
          if ( FieldNameTextFields[ f ] != null ) FieldNameTextFields[ f ]
                                                  .setForeground( TheColourScheme.GUIColourArray[ 3 ] );
        }
      }
    }
    else if ( 

              componentColourName.equals(

                                          ColourScheme.ComponentColourNames[
                                                                             4
                                                                           ]

                                        )

       )
    {
      // Button background, shared by both buttons; both are null until a data-set build.
      if ( ConfirmButton != null ) ConfirmButton.setBackground( clr );
      if ( ReloadButton != null ) ReloadButton.setBackground( clr );
    }
    else if ( 

              componentColourName.equals(

                                          ColourScheme.ComponentColourNames[
                                                                             5
                                                                           ]

                                        )

       )
    {
      if ( ConfirmButton != null ) ConfirmButton.setForeground( clr );
      if ( ReloadButton != null ) ReloadButton.setForeground( clr );
    }
    else if ( 

              componentColourName.equals(

                                          ColourScheme.ComponentColourNames[
                                                                             10
                                                                           ]

                                        )

       )
    {
      // Slot 10 is this panel's own background, which every build sets first.
      setBackground( clr );
    }
    else return;
  }

}
