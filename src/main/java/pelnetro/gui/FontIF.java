package pelnetro.gui;

public interface FontIF
{
   static final String Copyright = "\u00a9  J Doe";
   void setPanelFontSize (int difference, String copyright);
}
