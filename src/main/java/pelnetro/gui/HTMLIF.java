package pelnetro.gui;

public interface HTMLIF
{
  static final String Copyright = "\u00a9  J Doe";
  void recolourHTML (ColourScheme col, String copyright);
}
