/*
 * Puts an image on the system clipboard by acting as both the Transferable and its ClipboardOwner.
 * transferToClipboard stores the image and registers this object with the clipboard. The clipboard
 * then queries getTransferDataFlavors, isDataFlavorSupported and getTransferData, which offer only
 * DataFlavor.imageFlavor and return the stored image.
 */
package pelnetro.gui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.activation.DataHandler;

public final class ImageClipboardTransfer implements ClipboardOwner, Transferable 
{
    static final String Copyright = "\u00a9  J Doe";

    private PelneTro     ThePelneTro;
    private DataHandler       TheDataHandler;
    private DataFlavor[]      TheTransferDataFlavors;
    private Image             TheImage;

    private ImageClipboardTransfer (String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException();
        init();
    }

    public static ImageClipboardTransfer create (String copyright)
    {
        if (Copyright != copyright) throw new IllegalArgumentException ();
        return new ImageClipboardTransfer (copyright);
    }
 
    private void init()
    {
        // The array holds exactly one entry, the image flavour, and getTransferDataFlavors hands
        // out this same array on every call.
        TheTransferDataFlavors = new DataFlavor[1];
        
        TheTransferDataFlavors[0] = DataFlavor.imageFlavor;
    }
    
    

    /**
     * The stored image is kept when another owner takes the clipboard.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) 
    { 
        // Nothing to do
    }

    
    /**
     * Replaces the stored image without touching the clipboard; a later getTransferData call
     * returns the new image.
     */
    public void setImage (Image image)
    {
        TheImage = image;
    }


    public void transferToClipboard (Image image)
    {        
        TheImage = image;
        Toolkit tk = Toolkit.getDefaultToolkit();
        Clipboard cb = tk.getSystemClipboard();
        // Passing this object as both the contents and the owner means its lostOwnership is called
        // when something else replaces the clipboard contents.
        cb.setContents (this, this);        
    }
    
    
    public Object getTransferData(DataFlavor flavor) 
    {        
        // Returns the stored image whatever flavour is asked for, or null if no image was ever
        // set; it never throws UnsupportedFlavorException.
        return TheImage;
    }


    public DataFlavor[] getTransferDataFlavors() 
    {
        return TheTransferDataFlavors;
    }


    public boolean isDataFlavorSupported(DataFlavor flavor) 
    {
        // The reference test matches the shared constant directly, and equals then accepts an
        // equal flavour built elsewhere. A null flavour fails the first test and throws
        // NullPointerException at equals.
        if(flavor == DataFlavor.imageFlavor)return true;
        if (flavor.equals(DataFlavor.imageFlavor)) return true;
        return false;
    }


}
