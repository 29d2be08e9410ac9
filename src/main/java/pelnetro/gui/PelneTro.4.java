package pelnetro.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import pelnetro.csv.CSV;
import pelnetro.csv.Configuration;
import pelnetro.csv.Mnemonics;
import pelnetro.csv.PelneTroVector;
import pelnetro.csv.Text;
import pelnetro.io.FileIF;
import pelnetro.io.FileSaver;
import pelnetro.io.ImageTypeFileFilter;

/**
 * Applet with a data-set tree, a summary panel and a right-hand tabbed pane. TheText,
 * TheMnemonics, NewLine and FileSavePath are static, so every instance shares them, including the
 * last save location.
 */
public final class PelneTro extends JApplet implements Runnable,MessageIF {

	public static Text TheText;
	public static Mnemonics TheMnemonics;
	private JSplitPane DataSetsSplitPane;
	private JPanel TopLeftTreePanel;
	private JPanel LowerLeftInfoPanel;
	private TreePanel TheTreePanel;
	private JTabbedPane RightTabbedPane;
	public static String NewLine;
	private GraphicsConfiguration GraphicsConfig;
	private DefaultMutableTreeNode RootNode;
	private DefaultTreeModel TheTreeModelRoot;
	private JTree TheTree;
	private SummaryPanel TheSummaryPanel;
	private PelneTroVector PelneTro_Vector;
	private static String FileSavePath;
	private Configuration TheConfiguration;
	private JPanel MainPane;
	private static int TabCount;

	void createColourScheme(String c) {
		// Guard: c must be this exact string constant. The != compares references, so an equal
		// string built at runtime still throws IllegalArgumentException. The same rule applies
		// wherever this guard appears.
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			// Both the index and the language come from the configuration. On any exception the
			// scheme stays unchanged and the error is reported.
			int langIndex = TheConfiguration.getSelectedLanguageIndex(c);
			String language = TheConfiguration.getSelectedLanguage(c);
			ColourScheme cs = ColourScheme.createLanguage(langIndex,language,c);
			TheConfiguration.setColourScheme(cs);
		} catch(Exception e) {
			reportException(e,c); 
		}
	} // createColourScheme
	
	public boolean saveXMLConfiguration(String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		boolean result = false;
		try {
			// FileSavePath starts null, which opens the chooser in the user's default directory. A
			// saved value is a file path, and the chooser then opens in that file's parent
			// directory.
			JFileChooser fc = new JFileChooser(FileSavePath);
			fc.setDialogTitle(TheText.storeToFile("\u00A9  Sample Owner 2012-2014"));	
			fc.setApproveButtonText(TheText.store("\u00A9  Sample Owner 2012-2014"));
			fc.setApproveButtonToolTipText(TheText.store("\u00A9  Sample Owner 2012-2014"));
			fc.setApproveButtonMnemonic('S');
			int choice = fc.showSaveDialog(this);
			if(choice == JFileChooser.APPROVE_OPTION) {					
				File f = fc.getSelectedFile();	
				// The path is remembered before the write, so the next chooser opens here even if
				// this save fails.
				FileSavePath = f.getPath();
				FileSaver fs = FileSaver.create(f,c);
				// The XML declaration and a line break come before the configuration body.
				StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append(NewLine);
				xml.append(TheConfiguration.toXML());	
				try {
					result = fs.writeLine(xml.toString(),c);
					// The confirmation is shown only on a successful write. On cancel or failure,
					// result stays false.
					if(result) {
						String s = TheText.xmlFileFStoredToPathPInF(f.getName(),f.getAbsolutePath(),f.getParent(),"\u00A9  Sample Owner 2012-2014");
						updateMessages(s,c);
					}
				} catch (IOException ioe) {
					reportException(ioe,c);
				} // try
			}
		} catch (Exception e) {
			reportException(e,c);
		}	
		return result;
	} // saveXMLConfiguration

	boolean saveToFile(File f, String text, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			FileSaver fs = FileSaver.create(f,c);
			try {
				boolean result = fs.writeLine(text,c);
				return result;
			} catch (IOException ioe) {
				reportException(ioe,c);
				return false;
			} // try
		} catch(Exception e) {
			reportException(e,c);
			return false;
		} // try
	} // saveToFile
		
	/**
	 * Delegates to the dialog variant, and fif receives the success or failure.
	 */
	void storeToFile(FileIF fif, String text, String sourceCommand, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			storeToFileUsingDialog(fif,text,c);
		} catch (Exception e) {
			reportException(e,c); 
		} // try
	} // storeToFile

	void storeImageToFile(FileIF fif, BufferedImage image, String sourceCommand, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			storeToFileUsingDialog(fif,image,c);
		} catch (Exception e) {
			reportException(e,c); 
		} // try
	} // storeImageToFile
	
	void storeToFileUsingDialog(FileIF fif,String text,String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {	
			JFileChooser fc = new JFileChooser(FileSavePath);
			fc.setDialogTitle(TheText.storeToFile("\u00A9  Sample Owner 2012-2014"));	
			fc.setApproveButtonText(TheText.store("\u00A9  Sample Owner 2012-2014"));
			fc.setApproveButtonToolTipText(TheText.store("\u00A9  Sample Owner 2012-2014"));
			fc.setApproveButtonMnemonic('S');
			int choice = fc.showSaveDialog(this);
			if(choice == JFileChooser.APPROVE_OPTION) {					
				File f = fc.getSelectedFile();	
				// The location is remembered before writing, so a failed save still sets the next
				// chooser's start directory.
				FileSavePath = f.getPath();				
				try {
					String result = FileSaver.writeFile(f,text,c);
					// == compares references, so only the very string constant returned by
					// writeFile counts as success. Any other result, including null, goes to
					// fileSaveFailure with that result as the reason.
					if("FileSaveSuccess" == result) {
						// f.length() is read after the write, so it reports the size on disk. It
						// is 0 if the file does not exist.
						fif.fileSaveSuccess(f.getName(),f.getParent(),f.length(),c);
					} else {
						fif.fileSaveFailure(f.getName(),f.getAbsolutePath(),result,c);
					}
				} catch (Exception ioe) {
					fif.fileSaveFailure(f.getName(),f.getAbsolutePath(),ioe.getMessage(),c); 
				} // try
				f = null;
			}
		} catch(Exception e) {
			reportException(e,c);
		} // try		
	} // storeToFileUsingDialog

	void storeToFileUsingDialog(FileIF fif,BufferedImage image,String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			JFileChooser fc = new JFileChooser(FileSavePath);
			fc.setDialogTitle(TheText.storeToFile("\u00A9  Sample Owner 2012-2014"));	
			fc.setApproveButtonText(TheText.store("\u00A9  Sample Owner 2012-2014"));
			fc.setApproveButtonToolTipText(TheText.store("\u00A9  Sample Owner 2012-2014"));
			fc.setApproveButtonMnemonic('S');
			// Restricts the chooser to image file types for this save.
			ImageTypeFileFilter imageFilter = ImageTypeFileFilter.create(this,c);
			fc.setFileFilter(imageFilter);
			int choice = fc.showSaveDialog(this);
			if(choice == JFileChooser.APPROVE_OPTION) {					
				File f = fc.getSelectedFile();	
				FileSavePath = f.getPath();				
				try {
					String result = FileSaver.writeImageToFile(f,image,c);
					if("FileSaveSuccess" == result) {
						fif.fileSaveSuccess(f.getName(),f.getParent(),f.length(),c); 
					} else {
						fif.fileSaveFailure(f.getName(),f.getAbsolutePath(),result,c);
					}
				} catch (Exception ioe) {
					fif.fileSaveFailure(f.getName(),f.getAbsolutePath(),ioe.getMessage(),c); 
				} // try
				f = null;
			}
		} catch(Exception e) {
			reportException(e,c);
		} // try		
	} // storeToFileUsingDialog

	void storeToFile1(FileIF fif, String text, String sourceCommand, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			// The tab title is prefixed with the tab counter: a TabCount of 3 gives "3:" followed
			// by the command.
			String title = TabCount + ":" + sourceCommand;		
			FileChooserPanel sfcPanel = FileChooserPanel.create(this,FileSavePath,sourceCommand,text,"Save File",c);
			updateMessagesWithNewTab(title,"T",c);
			RightTabbedPane.add(title,sfcPanel);
			int index = RightTabbedPane.indexOfComponent(sfcPanel);
			RightTabbedPane.setSelectedIndex(index);
			sfcPanel.setVisible(true);
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,c);
		} // try
	} // storeToFile1
	
	void storeToFile1(FileIF fif, BufferedImage image, String sourceCommand, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			String title = TabCount + ":" + sourceCommand;		
			FileChooserPanel sfcPanel = FileChooserPanel.create(this,FileSavePath,sourceCommand,image,"Save File",c);
			// The message receives the bare sourceCommand while the tab shows the counter-prefixed
			// title.
			updateMessagesWithNewTab(sourceCommand,"T",c);	
			RightTabbedPane.add(title,sfcPanel);
			int index = RightTabbedPane.indexOfComponent(sfcPanel);
			RightTabbedPane.setSelectedIndex(index);
			sfcPanel.setVisible(true);
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,c);
		} // try
	} // storeToFile1	
	
	void saveToFile2(FileChooserPanel fcp, File f, String sourceCommand, String text, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {			
			String result = FileSaver.writeFile(f,text,c);
			if("FileSaveSuccess" == result) {
				String name = f.getName();
				String path = f.getPath();			
				// Unlike the dialog variants, the path is remembered only after a successful
				// write.
				FileSavePath = path;
				long length = f.length();	
				// MessageFormat applies number formatting to the long length, so 12345 bytes may
				// read "12,345" depending on the locale.
				String message = MessageFormat.format(TheText.fileFWasSuccessfullyStoredToPL("\u00A9  Sample Owner 2012-2014"),
					name,path,length);
				updateMessages(message,c);
				return;
			}
		} catch (Exception ioe) {
			updateMessages(ioe.getMessage(),c); 
			updateMessages(TheText.textFileStoreError("\u00A9  Sample Owner 2012-2014"),c);
			return;
		} // try			
		// Reached only when writeFile returned something other than the success constant.
		updateMessages(TheText.textFileStoreError("\u00A9  Sample Owner 2012-2014"),c);
		f = null;	
	} // saveToFile2	
	
	boolean storeTextToFile(String[] filePaths, String fileName, String text, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		boolean result = false;		
		try {	
			try {
				File f = FileSaver.writeStringToFile(filePaths,fileName,text,c);
				// A null File means nothing was written. It falls through to the error message
				// naming fileName, and the method returns false.
				if(f != null) {
					String name = f.getName();
					String path = f.getPath();			
					long length = f.length();
					String message = MessageFormat.format(TheText.fileFWasSuccessfullyStoredToPL("\u00A9  Sample Owner 2012-2014"),
						name,path,length);
					updateMessages(message,c);	
					return true;
				}
			} catch (Exception ioe) {
				updateMessages(ioe.getMessage(),c); 
			}
			// Any path that does not return true ends here with the error message, after any
			// exception message already shown.
			String message = MessageFormat.format(TheText.storeToFileFError("\u00A9  Sample Owner 2012-2014"),fileName);
			updateMessages(message,c);
			result = false;				
		} catch (Exception e) {
			reportException(e,c);
		} // try
		return result;
	} // storeTextToFile

	void showAboutPanel(String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			String title = TabCount + ":" + TheText.aboutPelneTro("\u00A9  Sample Owner 2012-2014");
			updateMessagesWithNewTab(title,"T",c);
			AboutPanel aboutPanel = 
				AboutPanel.create(this,"PELNETRO is \u00A9 EXAMPLEWORKS (2012-2014).",c);
			addTabMenu(TabCount,title,aboutPanel);
			RightTabbedPane.add(title,aboutPanel);				
			int index = RightTabbedPane.indexOfComponent(aboutPanel);
			RightTabbedPane.setSelectedIndex(index);		
			aboutPanel.setVisible(true);
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,c);
		} // try
	} // showAboutPanel
		
	private void createTree(String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		boolean allowsChildren = true;
		// PelneTro_Vector must already be set, because it becomes the root's user object and
		// drives the overall summary.
		RootNode = new DefaultMutableTreeNode(PelneTro_Vector,allowsChildren);
		TheTreeModelRoot = new DefaultTreeModel(RootNode);
		TheTree = new JTree(TheTreeModelRoot);
		ColourScheme cs = TheConfiguration.getColourScheme();
		TheTreePanel = TreePanel.create(this,RootNode,TheTreeModelRoot,TheTree,cs,c);
		// Both this listener and the mouse release handler call treeSelected, so one click can
		// update the summary twice. setSummary has to tolerate repeated calls.
		TheTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent te) {
				TreePath tp = te.getPath();
				treeSelected(tp,"\u00A9  Sample Owner");
			}
		});
		TheTree.addMouseListener(new MouseListener() {
			public void mouseClicked(MouseEvent me) {}
			public void mouseEntered(MouseEvent me) {}
			public void mouseExited(MouseEvent me) {}
			public void mousePressed(MouseEvent me) {}
			public void mouseReleased(MouseEvent me) {
				// A popup-trigger release opens the context menu. Any other release is treated as
				// a selection.
				if(me.isPopupTrigger())	{
					popupTreeMenu(me,"\u00A9  Sample Owner");									
				} else {
					treeSelected(me,"\u00A9  Sample Owner");
				}
			}
		}); // addMouseListener
		TopLeftTreePanel.add("Center",TheTreePanel);
		TheTreePanel.setVisible(true);
		TheTreePanel.setRequestFocusEnabled(true);
		TheTreePanel.requestFocusInWindow();
		TheTreePanel.setFocusable(true);
		TheTreePanel.requestFocusInWindow();
		TheTreePanel.grabFocus();
		validate();
		repaint();
	} // createTree	
		
	void treeSelected(MouseEvent me, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			Component cc = me.getComponent();
			if(cc == TheTree) {
				TreePath clickedPath = 
					TheTree.getPathForLocation(me.getX(),me.getY());
				if(clickedPath != null) {
					Object lpc = clickedPath.getLastPathComponent();
					if(lpc != null && lpc instanceof DefaultMutableTreeNode) {
						DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) lpc;
						Object userObject = dmtn.getUserObject();
						if(userObject instanceof CSV) {
							CSV csv = (CSV) userObject;	
							setSummary(csv,c);
						} else if(userObject instanceof PelneTroVector) {
							setSummary(c);
						} else if(userObject instanceof String) {
							TreeNode parent = dmtn.getParent();
							if(parent instanceof DefaultMutableTreeNode) {
								DefaultMutableTreeNode p = (DefaultMutableTreeNode) parent;
								Object userObject2 = p.getUserObject();
								if(userObject2 instanceof CSV) {
									CSV csv = (CSV) userObject2;	
									setSummary(csv,c);
								}
							}
						}
					}
				}				
			}
		} catch (Exception e) {
			reportException(e,c); 
		}			
	} // treeSelected 
	
	void treeSelected(TreePath tp, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			if(tp != null) {
				Object lpc = tp.getLastPathComponent();
				if(lpc != null && lpc instanceof DefaultMutableTreeNode) {
					DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) lpc; // node selected				
					Object userObject = dmtn.getUserObject();
					if(userObject instanceof CSV) {
						CSV csv = (CSV) userObject;
						setSummary(csv,c);
					} else if(userObject instanceof PelneTroVector) {
						setSummary(c);
					} else if(userObject instanceof String) {
						TreeNode parent = dmtn.getParent();
						if(parent instanceof DefaultMutableTreeNode) {
							DefaultMutableTreeNode p = (DefaultMutableTreeNode) parent;
							Object userObject2 = p.getUserObject();
							if(userObject2 instanceof CSV) {
								CSV csv = (CSV) userObject2;	
								setSummary(csv,c);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			reportException(e,c); 
		}			
	} // treeSelected 

	void popupTreeMenu(MouseEvent me, String c) {
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {			
			Component cc = me.getComponent();
			if(cc == TheTree) {
				TreePath clickedPath = 
					TheTree.getPathForLocation(me.getX(),me.getY());
				if(clickedPath != null) {
					Object lpc = clickedPath.getLastPathComponent();
					if(lpc != null && lpc instanceof DefaultMutableTreeNode) {
						DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) lpc;
						Object userObject = dmtn.getUserObject();
						// Only CSV nodes get a context menu. The root and String nodes get none.
						if(userObject instanceof CSV) {
							CSV csv = (CSV) userObject;
							PelneTroPopup csvp = PelneTroPopup.create(this,TheTree,dmtn,csv,c);
							csvp.setVisible(true);
							csvp.show(TheTree,me.getX(),me.getY());
						}
					}
				}
			} 
		} catch (Exception e) {
			reportException(e,c); 
		}
	} // popupTreeMenu
	
	private void createSummaryPanel(String c) { 
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		try {
			TheSummaryPanel =  SummaryPanel.create(this,TheConfiguration.getColourScheme(),c);
			LowerLeftInfoPanel.add("Center",TheSummaryPanel);
			TheSummaryPanel.setVisible(true);
			validate();
			repaint();
		} catch (Exception e) {
			reportException(e,c);
		}
	} // createSummaryPanel 
	
	void showDataSetsTab(String c) { 
		if(c != "\u00A9  Sample Owner") throw new IllegalArgumentException();
		addDataSetsPanel();
	} // showDataSetsTab
	
	private void addDataSetsPanel() {
		try {
			// The split pane is built once and reused on later calls, keeping the divider as first
			// set.
			if(DataSetsSplitPane == null) {
				DataSetsSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, 
					TopLeftTreePanel, LowerLeftInfoPanel);
				GraphicsConfig = getGraphicsConfiguration();
				Dimension size = MainPane.getSize(); 
				double w = size.getWidth();
				double h = size.getHeight(); 
				if(w > 0 && h > 0) {
					// proportional divider location of one third
					double divider = (w / (w * 3));
					DataSetsSplitPane.setDividerLocation(divider);
				} else if(GraphicsConfig != null) {
					Rectangle r = GraphicsConfig.getBounds();
					if(r != null) {
						w = r.getWidth(); h = r.getHeight();					
						// The screen size changes nothing here: any positive width again gives
						// 1/3.
						double divider = (w / (w * 3));
						DataSetsSplitPane.setDividerLocation(divider);
					}
				} else {
					// The int overload sets an absolute position of 400 pixels, not a proportion.
					DataSetsSplitPane.setDividerLocation(400);
				}
			}
			DataSetsSplitPane.setBackground(ColourScheme.GUIColourArray[10]); 
			int index = RightTabbedPane.indexOfComponent(DataSetsSplitPane);
			// indexOfComponent returns -1 when the pane is not a tab yet. This check stops the tab
			// being added twice, and the mnemonic is set only when the tab is added.
			if(index < 0) {
				String dataSets = new String(TheText.dataSets("\u00A9  Sample Owner 2012-2014"));
				RightTabbedPane.add(dataSets,DataSetsSplitPane);
				index = RightTabbedPane.indexOfComponent(DataSetsSplitPane);
				RightTabbedPane.setMnemonicAt(index,TheMnemonics.dataSets("\u00A9  Sample Owner 2012-2014")); 
			}
			if(index >= 0) RightTabbedPane.setSelectedIndex(index);
			DataSetsSplitPane.setVisible(true); 
			RightTabbedPane.requestFocus();
			validate();
			repaint();
		} catch (Exception e) {
			// This method takes no c parameter, so the constant is passed directly.
			reportException(e,"\u00A9  Sample Owner");
		}
	} // addDataSetsPanel
	
} // PelneTro
