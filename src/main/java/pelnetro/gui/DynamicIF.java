package pelnetro.gui;

public interface DynamicIF
   {
   // Copyright Notice
   static final String Copyright = "©  J Doe";
   }
