/*
 * Declares one callback, fieldsChosen, taking version, delimiter, field names and a boolean array.
 */
package pelnetro.gui;

import java.util.Vector;

public interface FieldsChooserIF
   {
   static final String Copyright = "©  J Doe";

   public void fieldsChosen(int version, String delimeter, Vector<String> fields, boolean[] chosen, String c);
   }
