package pelnetro.gui;
import java.awt.Component;
import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import pelnetro.csv.CSV;
import pelnetro.csv.PelneTroVector;
import pelnetro.csv.Text;
import pelnetro.dynamic.DynamicViewer;

/**
 * Applet whose right tabbed pane shows text, variable and viewer tabs. CSVPanelMap ties each
 * dataset to the panels opened for it.
 */
final public class PelneTro extends JApplet
  implements Runnable, MessageIF
{
  public static Text TheText;

  private JTabbedPane RightTabbedPane;
  private JSplitPane DataSetsSplitPane;
  private static MessagePanel TheMessagePanel;
  private TreePanel TheTreePanel;
  private JTree TheTree;
  private SummaryPanel TheSummaryPanel;
  private ConfigurationPanel TheConfigurationPanel;
  private PelneTroVector PelneTro_Vector;
  /**
   * Each dataset maps to the panels opened for it. The show methods append to its list, and
   * closeCSVTreeNode closes and removes them.
   */
  private LinkedHashMap<CSV,Vector<JPanel>> CSVPanelMap;
  /**
   * Viewers opened by the show methods. Entries leave in closeCSVTreeNode, and all are cleared in
   * closeAll.
   */
  private java.util.Vector<ViewerIF> SVP_Vector;

  private static PelneTro ThePelneTro;

  private static int TabCount;

  // adds a new tab showing a text panel
  private void displayTextPanel(String panelTitle,String text,boolean editable,String c)
  {
    // The check compares references, not contents. Only the same interned literal passes; an equal
    // string built at run time is rejected. The exception is thrown before the try, so it reaches
    // the caller instead of being reported.
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // The current TabCount prefixes the title; with TabCount 2 and "Notes" this gives "2:Notes".
      String title = TabCount + ":" + panelTitle;
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");

      TextPanel textPanel = TextPanel.create(this,text,editable,"\u00a9  J Doe");
      RightTabbedPane.add(title,textPanel);
      this.addTabMenu(TabCount,title,textPanel);
      
      // The index lookup must follow add, since the panel has no index before it is in the pane.
      int index = RightTabbedPane.indexOfComponent(textPanel);
      RightTabbedPane.setSelectedIndex(index);
      textPanel.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  // adds a new tab showing the variables of the owner panel
  public void displayVariablesPanel(JPanel variablesPanel,
                                    VariablesIF ownerPanel,
                                    String panelTitle,
                                    String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      String title = TabCount + ":" + panelTitle;
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");
      VariablesPanel vp = VariablesPanel.create(variablesPanel,ownerPanel,this,"\u00a9  J Doe");	    
      RightTabbedPane.add(title,vp);
      this.addTabMenu(TabCount,title,vp);

      // The owner is given its viewer panel only after the tab has been added.
      ownerPanel.setVariablesViewer(vp,"\u00a9  J Doe");
      
      int index = RightTabbedPane.indexOfComponent(vp);
      RightTabbedPane.setSelectedIndex(index);
      vp.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  // called from showSortedSeriesViewerPanel
  private void showLineViewer(CSV csv,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
	   
      // The title is the count, the viewer text and the dataset name, e.g. "4:<text>:data".
      StringBuilder sb = new StringBuilder(TheText.lineViewer("\u00a9  J Doe 2012-2014"));
      sb.append(":").append(csv.getName());
      String title = TabCount + ":" + sb.toString();
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");
      LineViewer lv = LineViewer.create(this,csv,"\u00a9  J Doe");
      // The viewer is recorded here and in CSVPanelMap so closeCSVTreeNode can close it with its
      // dataset.
      SVP_Vector.add(lv);
  
      RightTabbedPane.add(title,lv);
      this.addTabMenu(TabCount,title,lv);
      
      int index = RightTabbedPane.indexOfComponent(lv);
      RightTabbedPane.setSelectedIndex(index);
      // csv must already have an entry in CSVPanelMap; a missing entry makes get return null, and
      // the exception from addElement is reported by the catch.
      Vector<JPanel> v = CSVPanelMap.get(csv);
      v.addElement(lv);
      lv.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  public void showSortedSeriesViewerPanel(CSV csv,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
	    this.showLineViewer(csv,c);
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  public void showChartTextIndexViewerPanel(CSV csvSeries,String c)
  {
	  // No marker check here: showChartViewer checks it, and its IllegalArgumentException is
	  // caught and reported below instead of thrown.
	  try {
	    this.showChartViewer(csvSeries,c);
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  public void showChartViewer(CSV csvSeries,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
  
      StringBuilder sb = new StringBuilder(TheText.barChartViewer("\u00a9  J Doe 2012-2014"));
      sb.append(":").append(csvSeries.getName());
      String title = TabCount + ":" + sb.toString();
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");
      ChartViewer cv = ChartViewer.create(this,csvSeries,"\u00a9  J Doe");
      SVP_Vector.add(cv);
  
      RightTabbedPane.add(title,cv);
      this.addTabMenu(TabCount,title,cv);
      
      int index = RightTabbedPane.indexOfComponent(cv);
      RightTabbedPane.setSelectedIndex(index);
      Vector<JPanel> v = CSVPanelMap.get(csvSeries);
      v.addElement(cv);
      cv.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  public void showDynamicDiagramViewerPanel(CSV csvSeries,String c)
  {
	  // No marker check here: showDynamicDiagramViewer checks it, and its IllegalArgumentException
	  // is caught and reported below instead of thrown.
	  try {
	    this.showDynamicDiagramViewer(csvSeries,c);
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  void showDynamicDiagramViewer(CSV csvSeries,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
	   
      // The text comes from DynamicViewer.TheText, not this class's TheText.
      StringBuilder sb = new StringBuilder(DynamicViewer.TheText.dynamicDiagram("\u00a9  J Doe 2014"));
      sb.append(":").append(csvSeries.getName());
      String title = TabCount + ":" + sb.toString();
      this.updateMessagesWithNewTab(title,"T","\u00a9  J Doe");
  
      DynamicViewer sl = DynamicViewer.create(this,csvSeries,"\u00a9  J Doe");
  
      SVP_Vector.add(sl);
  
      RightTabbedPane.add(title,sl);
      this.addTabMenu(TabCount,title,sl);
      
      int index = RightTabbedPane.indexOfComponent(sl);
      RightTabbedPane.setSelectedIndex(index);
      Vector<JPanel> v = CSVPanelMap.get(csvSeries);
      v.addElement(sl);
      sl.setVisible(true);
      this.validate();
      this.repaint();
      RightTabbedPane.requestFocusInWindow();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  public void closeTab(JPanel panel,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // The message panel is never closed.
      if( panel == TheMessagePanel ) {
        return;
      }
      else if( panel == TheConfigurationPanel ) {
        RightTabbedPane.remove(panel);
        // The field is cleared so later comparisons no longer match the removed panel.
        TheConfigurationPanel = null;
      }      
      else {
        int index = RightTabbedPane.indexOfComponent(panel);
        // The title is read before removal, because the panel has no index once it is removed. It
        // stays null if the panel is not in the pane.
        String title = null;
        if( index >= 0 ) {
          title = RightTabbedPane.getTitleAt(index);
        }        

        if( panel instanceof ViewerIF ) {
          ViewerIF v = (ViewerIF)panel;
          // The viewer is closed before its tab is removed.
          v.closeViewer("\u00a9  J Doe");
        }

        RightTabbedPane.remove(panel);
        this.removeTabMenu(panel,title);
        
        // The selected component is null when no tabs remain.
        Component c1 = RightTabbedPane.getSelectedComponent();
        if( c1 != null ) {
          c1.repaint();
        }
      }
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }  

  void closeTab(ColourChooserPanel panel,Object[] tabInfo,String c )
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      int index = RightTabbedPane.indexOfComponent(panel);
      String title = null;
      if( index >= 0 ) {
        title = RightTabbedPane.getTitleAt(index);
      }        
  
      RightTabbedPane.remove(panel);
      this.removeTabMenu(panel,title);
      
      // tabInfo[1] must be a JPanel already in the pane; otherwise Swing throws here and the catch
      // reports it.
      RightTabbedPane.setSelectedComponent((JPanel)tabInfo[1]);
      ((JPanel)tabInfo[1]).repaint();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  // closes the selected tab of the right tabbed pane
  void closeTab(JTabbedPane panel,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
      // Only the right tabbed pane is handled; any other pane is ignored.
      if( panel != RightTabbedPane ) {
        return;
      }
        
      Component c1 = RightTabbedPane.getSelectedComponent();
      // Every JPanel goes to closeTab(JPanel), which keeps the message panel itself. The split
      // pane is not a JPanel, so it reaches the check below and stays open.
      if( c1 instanceof JPanel ) {
        JPanel p1 = (JPanel)c1;
        this.closeTab(p1,"\u00a9  J Doe");
      }
      else if( c1 == TheMessagePanel ) {
        return;
      }      
      else if( c1 == DataSetsSplitPane ) {
        return;
      }      
      else {
        int index = RightTabbedPane.indexOfComponent(c1);
        String title = null;
        if( index >= 0 ) {
          title = RightTabbedPane.getTitleAt(index);
        }        
  
        RightTabbedPane.remove(c1);
        this.removeTabMenu(c1,title);
        
		  	CSVPanelMap.remove(c1);
        
        Component c2 = RightTabbedPane.getSelectedComponent();
        if( c2 != null ) {
          c2.repaint();
        }
      }
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  void closeAllTabs(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      int tabCount = RightTabbedPane.getTabCount();
      
      // The loop only closes viewers and removes nothing, so the count and indices stay valid
      // until removeAll.
      for( int t = 0; t < tabCount; t++ ) {
        Component c1 = RightTabbedPane.getComponentAt(t);
        if( c1 instanceof ViewerIF ) {
          ViewerIF v = (ViewerIF)c1;
          v.closeViewer("\u00a9  J Doe");
        }
      }
  
      RightTabbedPane.removeAll();
      this.removeAllTabMenus();    
      // The data sets and comments panels are re-added so the pane is never left empty after
      // closing everything.
      this.addDataSetsPanel();
      this.createCommentsPanel();
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  void closeCSVTreeNode(CSV csv,DefaultMutableTreeNode node,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      StringBuilder sb = new StringBuilder(TheText.closeCSV("\u00a9  J Doe 2012-2014"));
      sb.append(":").append(csv.getName());
      String msg = sb.toString();
      this.updateMessages(msg,"I","\u00a9  J Doe");
        
      // Panels are closed only when the dataset is known and has an entry in CSVPanelMap.
      // Otherwise control falls through to the error message.
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
          Vector<JPanel> v = CSVPanelMap.get(csv);
        if( v != null ) {
          for( int i = 0; i < v.size(); i++ ) {
            JPanel jp = v.elementAt(i);
            if( jp instanceof ViewerIF ) {
              ViewerIF vw = (ViewerIF)jp;
              vw.closeViewer("\u00a9  J Doe");
            }
              
            RightTabbedPane.remove(jp);
            
            if( SVP_Vector.contains(jp) ) {
              SVP_Vector.remove(jp);
            }        
          }
  
          CSVPanelMap.remove(csv);
          // getIndex must run before delete, while the dataset is still in PelneTro_Vector.
          TheTreePanel.removeCSV(csv,node,PelneTro_Vector.getIndex(csv,"\u00a9  J Doe"),"\u00a9  J Doe");
          PelneTro_Vector.delete(csv,"\u00a9  J Doe");
  
          // The summary is rebuilt after delete, so it no longer lists the removed dataset.
          if( TheSummaryPanel != null ) {
            TheSummaryPanel.initSummary("\u00a9  J Doe");
            TheSummaryPanel.revalidate();
          }
          return;
        }      
      }
    
      sb.setLength(0);
      sb.append(TheText.errorAttemptingToClose("\u00a9  J Doe 2012-2014"));
      sb.append(":").append(csv.getName());
      msg = sb.toString();
      this.updateMessages(msg,"I","\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}
  
  
  void viewCSVTextTable(CSV csv,DefaultMutableTreeNode node,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
  
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
        
          Vector<JPanel> v = CSVPanelMap.get(csv);
        if( v != null ) {
            int size = v.size();
          if( size > 0 ) {
  
            for( int i = 0; i < size; i++ ) {
              JPanel jp = v.elementAt(i);
              if( jp instanceof FieldSelectTextPanel ) {
                String title = TabCount + ":" + csv.getName();
  
                // Swing removes a component already in a JTabbedPane before adding it again, so
                // this moves the existing panel to a new tab at the end.
                RightTabbedPane.add(title,jp);
					      int index = RightTabbedPane.indexOfComponent(jp);
					      RightTabbedPane.setSelectedIndex(index);
					      jp.setVisible(true);
  
                this.validate();
                this.repaint();
                return;
              }
            }        
          }
          else {
            // A new panel is created only when the list is empty. A non-empty list without a
            // FieldSelectTextPanel does nothing.
            boolean viewAsSeriesOrTable = true;
            displayVariableSelectTextTablePanel(csv,viewAsSeriesOrTable,"\u00a9  J Doe");
          }
        }
      }
      else {
        // AssertionError is an Error, not an Exception, so the catch below does not report it and
        // it propagates to the caller.
        throw new AssertionError("! this.CSV_Vector.contains(csv)");
      }
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}
  
  /**
   * Same steps as viewCSVTextTable.
   */
  void view(CSV csv,DefaultMutableTreeNode node,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
        
          Vector<JPanel> v = CSVPanelMap.get(csv);
        if( v != null ) {
            int size = v.size();
          if( size > 0 ) {
  
            for( int i = 0; i < size; i++ ) {
              JPanel jp = v.elementAt(i);
              if( jp instanceof FieldSelectTextPanel ) {
                String title = TabCount + ":" + csv.getName();
  
                RightTabbedPane.add(title,jp);
					      int index = RightTabbedPane.indexOfComponent(jp);
					      RightTabbedPane.setSelectedIndex(index);
					      jp.setVisible(true);
  
                this.validate();
                this.repaint();
                return;
              }
            }        
          }
          else {
            boolean viewAsSeriesOrTable = true;
            displayVariableSelectTextTablePanel(csv,viewAsSeriesOrTable,"\u00a9  J Doe");
          }
        }
      }
      else {
        throw new AssertionError("! this.CSV_Vector.contains(csv)");
      }
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}
  
  void viewCSVNumberTable(CSV csv,DefaultMutableTreeNode node,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // MessageFormat fills the pattern's first placeholder with the dataset name.
      String msg = MessageFormat.format(TheText.viewNumberTable("\u00a9  J Doe 2012-2014"),csv.getName());
      this.updateMessages(msg,"\u00a9  J Doe");
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
          Vector<JPanel> v = CSVPanelMap.get(csv);
  
        if( v != null ) {
            int size = v.size();
          if( size > 0 ) {
        
            for( int i = 0; i < size; i++ ) {
              JPanel jp =  v.elementAt(i);
              if( jp instanceof VariableSelectNumberPanel ) {
                String title = TabCount + ":" + csv.getName();
                
                RightTabbedPane.add(title,jp);
                this.addTabMenu(TabCount,title,jp);
                
					      int index = RightTabbedPane.indexOfComponent(jp);
					      RightTabbedPane.setSelectedIndex(index);
					      jp.setVisible(true);
                
                this.validate();
                this.repaint();
                // break only leaves the loop, so the two messages below are posted on every path
                // that reaches them, including after a panel was shown.
                break;
              }
            }
          }
        }
      }
      else {
        throw new AssertionError("! this.CSV_Vector.contains(csv)");
      }
  
      PelneTro.ThePelneTro.updateMessages(TheText.numberTableNotFound("\u00a9  J Doe 2012-2014"),"\u00a9  J Doe");
      PelneTro.ThePelneTro.updateMessages(TheText.oneCanCreateNumberTableFromTextTable("\u00a9  J Doe 2012-2014"),"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}

  // when a dataset is renamed
  void dataSetNameChanged(String oldDataSetName,String newDataSetName,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // MessageFormat receives the old name, then the new name.
      String msg = MessageFormat.format(TheText.dataSetRenamed("\u00a9  J Doe 2012-2014"),oldDataSetName,newDataSetName);      
      this.updateMessages(msg,"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }

  // when a field in a dataset is renamed
  void fieldNameChanged(String dataSetName,String oldFieldName,String newFieldName,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
      String msg = MessageFormat.format(TheText.fieldNameRenamed("\u00a9  J Doe 2012-2014"),dataSetName,oldFieldName,newFieldName);      
      this.updateMessages(msg,"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }    
  
  void renameDataSetError(CSV csv,String newDataSetName,String oldDataSetName,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // Names are passed as old then new, the reverse of this method's parameter order.
      String msg = MessageFormat.format(TheText.errorUpdatingDataSetFromNToO("\u00a9  J Doe 2012-2014"),oldDataSetName,newDataSetName);
      PelneTro.ThePelneTro.updateMessages(msg,"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
  }
  
  void renameDataSet(CSV csv,boolean dataSetNameChange,String oldDataSetName,String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
	  try {
    
      // The new name is read from csv, so csv must already carry it when this is called.
      TheTreePanel.updateTree(csv,"\u00a9  J Doe");
      String newDataSetName = csv.getName();
      if( PelneTro_Vector.has(csv,"\u00a9  J Doe") ) {  
          Vector<JPanel> v = CSVPanelMap.get(csv);
        if( v != null ) {
            int size = v.size();
          if( size > 0 ) {
            for( int i = 0; i < size; i++ ) {
              JPanel jp = v.elementAt(i);
              if( jp instanceof RenameIF ) {
                RenameIF r = (RenameIF)jp;
                r.rename("\u00a9  J Doe");
              }
              if( dataSetNameChange ) {
                // change name of any corresponding viewers tabs
                int index = RightTabbedPane.indexOfComponent(jp);
                String title = RightTabbedPane.getTitleAt(index);
                // Everything from the last occurrence of the old name onward is replaced. For
                // example, "5:Chart:old" with old "old" and new "new" becomes "5:Chart:new". If
                // the title lacks the old name, lastIndexOf gives -1 and substring throws; the
                // catch reports it.
                int last = title.lastIndexOf(oldDataSetName);                
                String newTitle = title.substring(0,last) + newDataSetName;
                RightTabbedPane.setTitleAt(index,newTitle);
              }
              jp.revalidate();
              jp.repaint();
              this.validate();
              this.repaint();
            }
          }
        }
        String msg2 = MessageFormat.format(TheText.dataSetDUpdated("\u00a9  J Doe 2012-2014"),csv.getName());
        PelneTro.ThePelneTro.updateMessages(msg2,"\u00a9  J Doe");
        return;
      }
  
      String msg3 = MessageFormat.format(TheText.errorUpdatingDataSetD("\u00a9  J Doe 2012-2014"),csv.getName());
      PelneTro.ThePelneTro.updateMessages(msg3,"\u00a9  J Doe");
	  }
	  catch( Exception e ) {
      PelneTro.reportException(e,"\u00a9  J Doe");
	  }
	}
  
  void closeAll(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
    // Data is cleared before closeAllTabs, which then re-adds the fixed panels. This method has no
    // try, so exceptions from the clearing steps reach the caller.
    updateMessages(TheText.deletingCSVData("\u00a9  J Doe 2012-2014"),"\u00a9  J Doe");
 	  CSVPanelMap.clear();
    PelneTro_Vector.clearAll("\u00a9  J Doe");
    SVP_Vector.clear();

    TheTree.removeAll();
    TheTreePanel.removeAllCSV("\u00a9  J Doe");
    closeAllTabs("\u00a9  J Doe");
  }
  
  void exit(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
    System.exit(0);
  }

  Component getTabbedPane(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
    return RightTabbedPane;
  }
  
  public void testExit(String c)
  {
    if( "\u00a9  J Doe" != c ) {
      throw new IllegalArgumentException();
    }
    
    // The message is posted before exit, because System.exit ends the JVM.
    updateMessages(TheText.exiting("\u00a9  J Doe 2012-2014"),"\u00a9  J Doe");
    exit("\u00a9  J Doe");
  }
}
