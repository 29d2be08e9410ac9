package pelnetro.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;

import pelnetro.csv.CSV;

public final class TreePanel extends JPanel implements SchemeIF, ColourSchemeIF, FontIF {
    final static String Copyright = "©  J Doe";

    private PelneTro                                              ThePelneTro;
    private ColourScheme                                           TheColourScheme;

    private JTree                                                  TheTree;
    private DefaultTreeModel                                       TheTreeModelRoot;
    private DefaultMutableTreeNode                                 RootNode;

    private JPanel                                                 CentrePanel;
    private Vector[]                                               CSV_Int_Array;

    /**
     * Read as parallel vectors in removeCSV: position r of CSV_Vector pairs with position r of
     * Int_Vector.
     */
    private Vector<CSV>                                            CSV_Vector = new Vector<CSV>();
    private Vector<Integer>                                        Int_Vector = new Vector<Integer>();

    /**
     * Maps each added CSV to its field nodes in field order, so updateTree can relabel them
     * without searching the tree; LinkedHashMap keeps the order in which data sets were added.
     */
    private LinkedHashMap<CSV, Vector<DefaultMutableTreeNode>>     NodeMap;

    /**
     * Starting size only; the constructor replaces it with PelneTro's panel font size before the
     * font is first built.
     */
    private float                                                  PanelFontSize = 15;

    private TreePanel(PelneTro gui, DefaultMutableTreeNode rootNode, DefaultTreeModel treeModel, JTree tree, ColourScheme cs) {
        ThePelneTro = gui;
        TheColourScheme = cs;
        RootNode = rootNode;
        TheTreeModelRoot = treeModel;
        PanelFontSize = ThePelneTro.getPanelFontSize();
        TheTree = tree;

        TreeCellRenderer tcr = TheTree.getCellRenderer();
        NodeMap = new LinkedHashMap<CSV, Vector<DefaultMutableTreeNode>>();

        // An empty ImageIcon replaces the open, closed and leaf icons, so rows show text only; a
        // renderer of any other class is left untouched.
        if (tcr instanceof DefaultTreeCellRenderer) {            
            DefaultTreeCellRenderer dtcr = (DefaultTreeCellRenderer) tcr;
            
            ImageIcon icon = new ImageIcon();
            
            dtcr.setOpenIcon(icon);
            dtcr.setClosedIcon(icon);
            dtcr.setLeafIcon(icon);            
        }

        // Layout and font are set up first, then the model is reloaded so the tree shows whatever
        // the root already holds, and row 0 is selected as a starting point.
        initWithTree();
        TheTree.setShowsRootHandles(true);
        TheTreeModelRoot.reload();
        TheTree.setSelectionRow(0);

        setVisible(true);
    }

    public static TreePanel create(PelneTro gui, DefaultMutableTreeNode rootNode, DefaultTreeModel treeModel, JTree tree, ColourScheme cs, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        return new TreePanel(gui, rootNode, treeModel, tree, cs);
    }

    private void initWithTree() {
        // A 1x1 grid makes the tree fill the whole panel; GridLayout ignores the "Center" name
        // passed to add.
        setLayout(new GridLayout(1, 1));
        setBackground(ColourScheme.GUIColourArray[ColourScheme.LabelBackgroundColour]);

        TheTree.setBackground(ColourScheme.GUIColourArray[ColourScheme.BackgroundColour]);
        TheTree.setForeground(ColourScheme.GUIColourArray[ColourScheme.LabelTextColour]);

        add("Center", TheTree);

        setPanelFont();

        validate();
        setVisible(true);
    }

    @Override
    public void setPanelFontSize(int fontSize, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        PanelFontSize = fontSize;
        setPanelFont();
    }

    private void setPanelFont() {
        TheTree.getFont();

        // deriveFont with an int sets the style and with a float sets the size, which is why
        // PanelFontSize is held as a float: BOLD is applied first, then for example 15.0f gives
        // bold monospaced at 15 points.
        Font baseFont = Font.decode(Font.MONOSPACED);

        baseFont = baseFont.deriveFont(Font.BOLD);

        Font sizedFont = baseFont.deriveFont(PanelFontSize);

        TheTree.setFont(sizedFont);

        Enumeration e = RootNode.children();

        while (e.hasMoreElements()) {
            DefaultMutableTreeNode fNode = (DefaultMutableTreeNode) e.nextElement();
        }
    }

    /**
     * Adds a data set as a new last child of the root, with one child per field name, then reloads
     * and adds the bottom row to the selection. Example: if the root row is shown and expanded,
     * with two collapsed data sets already beneath it, rowCount is 4 and row 3, the new data set,
     * is selected.
     */
    void addCSV(CSV csv, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(csv, true);

        RootNode.add(newNode);

        String[] fieldNames = csv.getFieldNames(Copyright);

        Vector<DefaultMutableTreeNode> nodes = new Vector<DefaultMutableTreeNode>();

        // Field nodes are created in fieldNames order, so position n in the stored vector matches
        // field n, which updateTree relies on.
        for (int f = 0; f < fieldNames.length; ++f) {
            DefaultMutableTreeNode fNode = new DefaultMutableTreeNode(fieldNames[f], true);

            nodes.add(fNode);

            newNode.add(fNode);
        }

        // put replaces any vector stored earlier for the same CSV key.
        NodeMap.put(csv, nodes);

        RootNode.getIndex(newNode);

        RootNode.getPath();

        TheTreeModelRoot.reload();

        int rowCount = TheTree.getRowCount();

        for (int r = 0; r < rowCount; ++r)
            TheTree.getPathForRow(r);

        TheTree.addSelectionRow(rowCount - 1);
    }

    /**
     * Relabels, in place, the field nodes of a data set added by addCSV; a CSV never added gives
     * null from NodeMap and the loop throws NullPointerException. fieldNames needs at least as
     * many entries as there are nodes: with 3 nodes, names a, b, c, d relabel them a, b, c and d
     * is not shown, while only two names throw ArrayIndexOutOfBoundsException at n = 2.
     */
    public void updateTree(CSV csv, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        Vector<DefaultMutableTreeNode> nodes = NodeMap.get(csv);

        String[] fieldNames = csv.getFieldNames(Copyright);

        for (int n = 0; n < nodes.size(); ++n) {
            DefaultMutableTreeNode fNode = nodes.elementAt(n);

            fNode.setUserObject(fieldNames[n]);
            // The model is told of the new labels, of the field and of its data set, so their rows
            // are resized to fit them.
            TheTreeModelRoot.nodeChanged(fNode);
            TheTreeModelRoot.nodeChanged(fNode.getParent());
        }
    }

    /**
     * Detaches the given node from the root and reloads the model; the node must be a child of
     * RootNode, or DefaultMutableTreeNode.remove throws IllegalArgumentException.
     */
    void removeCSV(CSV csv, final DefaultMutableTreeNode node, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        int index = -1;

        for (int r = 0; r < CSV_Vector.size(); ++r)
            if (csv == CSV_Vector.elementAt(r))
                index = Int_Vector.elementAt(r);

        RootNode.children();

        RootNode.remove(node);

        TheTreeModelRoot.reload();
    }

    /**
     * Before detaching delNode, moves the selection to a neighbouring data set, using an index
     * among the root's children as the row number: the previous sibling if there is one, else the
     * next, else row 0. Example: with three data sets, deleting index 0 selects row 1 (the next
     * sibling), and deleting index 2 selects row 1 (the previous one); with a single data set
     * childCount is 1 and row 0 is selected.
     */
    void removeCSV2(CSV csv, DefaultMutableTreeNode delNode, int index, final String copyright) {

        if (Copyright != copyright)
            throw new IllegalArgumentException();

        TheTree.getRowCount();
        final int childCount = RootNode.getChildCount();

        final int deleteNodeIndex = RootNode.getIndex(delNode);

        TheTree.addSelectionRow(deleteNodeIndex);
        TheTree.setSelectionRow(deleteNodeIndex);

        RootNode.children();

        DefaultMutableTreeNode selNode = null;

        if (childCount > 1) {
            if (deleteNodeIndex > 0)
                selNode = delNode.getPreviousSibling();

            if (selNode == null)
                selNode = delNode.getNextSibling();
        }

        if (selNode != null) {
            int selNodeIndex = RootNode.getIndex(selNode);

            TheTree.addSelectionRow(selNodeIndex);
            TheTree.setSelectionRow(selNodeIndex);

        } else if (selNode == null) {
            TheTree.addSelectionRow(0);
            TheTree.setSelectionRow(0);
        }

        // Removal comes after the selection move, while the sibling indices computed above still
        // hold.
        RootNode.remove(delNode);

        TheTreeModelRoot.reload();

        TheTree.getRowCount();
        RootNode.getChildCount();
        RootNode.getIndex(delNode);

        // Writes each remaining data set to standard output.
        printTree();
    }

    /**
     * Detaches delNode, reloads, and resets the selection to row 0.
     */
    void removeCSV(CSV csv, DefaultMutableTreeNode delNode, int index, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        RootNode.remove(delNode);

        TheTreeModelRoot.reload();

        TheTree.addSelectionRow(0);
        TheTree.setSelectionRow(0);
    }

    /**
     * Drops every data set node from the root and reloads, leaving only the root in the tree.
     */
    void removeAllCSV(final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        RootNode.removeAllChildren();

        TheTreeModelRoot.reload();
    }

    /**
     * Prints each child of the root on its own line; DefaultMutableTreeNode.toString gives its
     * user object's toString, here the CSV's.
     */
    private void printTree() {
        Enumeration e = RootNode.children();

        while (e.hasMoreElements())
            System.out.println(e.nextElement());
    }

    /**
     * Reads the component and colour currently chosen in the scheme and hands them to the
     * four-argument overload, which decides what to repaint.
     */
    @Override
    public void recolourWidgets(ColourScheme cs, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        int componentColourIndex = cs.getComponentColourIndex(Copyright);
        String componentColourName = cs.getComponentColourName(Copyright);
        Color colour = cs.getColour(componentColourIndex, componentColourName, Copyright);

        recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
    }

    /**
     * Same as above, but the index, name and colour come from a single Scheme entry.
     */
    @Override
    public void recolourWidgets(Scheme s, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        int componentColourIndex = s.getIndex(Copyright);
        String componentColourName = s.getName(Copyright);
        Color colour = s.getColour(Copyright);

        recolourWidgets(componentColourIndex, componentColourName, colour, Copyright);
    }

    public void recolourWidgets(int componentColourIndex, String componentColourName, Color clr, final String copyright) {
        if (Copyright != copyright)
            throw new IllegalArgumentException();

        // Names are compared by reference with the ColourScheme entry, so the caller must pass
        // that same String object; only the background colour affects this panel, and any other
        // name is ignored.
        if (componentColourName == ColourScheme.ComponentColourNames[ColourScheme.BackgroundColour]) {
            setBackground(clr);

            if (TheTree != null)
                TheTree.setBackground(clr);

            validate();
            repaint();

            return;
        }
    }
}
