package pelnetro.gui;

public interface DiagramIF
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";
   }
