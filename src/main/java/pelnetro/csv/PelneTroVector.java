package pelnetro.csv;

import java.util.Vector;

/**
 * PelneTroVector class defines a container for the object CSV.
 *
 */
public final class PelneTroVector {
  /**
   * Source.
   *
   */
  public static final String Copyright = "©  J Doe";
  /**
   * Name of the class.
   *
   */
  private static final String Name = "PelneTro";
  /**
   * Container of PelneTro objects.
   *
   */
  private Vector<CSV> PelneTro_Vector = new Vector<>();

  /**
   * Private so that instances come only through create, which checks the caller string first.
   */
  private PelneTroVector() {
    super();
  }

  /**
   * Create a new instance of the current class.
   *
   * @param cout Identify the source.
   * @return A new instance of the current class.
   */
  public static PelneTroVector create(final String cout) {
    // This is a reference comparison: only this constant, or an identical compile-time literal
    // that Java interns to the same object, passes. An equal string built at run time throws.
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return new PelneTroVector();
  }

  /**
   * Add a CSV object to the container.
   *
   * @param cp Data object to be added to the container.
   * @param cout Identify the source.
   */
  public void add(final CSV cp, final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Duplicates and null are accepted, and Vector keeps insertion order.
    PelneTro_Vector.add(cp);
  }

  /**
   * Discover if a CSV object is in the container.
   *
   * @param cp Data object sought in the container.
   * @param cout Identify the user.
   * @return Return true if the object is in the container; otherwise return false. 
   */
  public boolean has(final CSV cp, final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Matches by CSV.equals, not by identity.
    return PelneTro_Vector.contains(cp);
  }

  /**
   * Return a specified CSV object.
   *
   * @param i Index of the Data object sought in the container.
   * @param cout Identify the user.
   * @return Return the specified object.
   */
  public CSV get(final int i, final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Throws ArrayIndexOutOfBoundsException when i is negative or not below getLength.
    return PelneTro_Vector.elementAt(i);
  }

  /**
   * Delete a CSV object from the container.
   *
   * @param cp Object to be deleted.
   * @param cout Identify the user.
   */
  public void delete(final CSV cp, final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Removes only the first match. An absent object leaves the container unchanged.
    PelneTro_Vector.remove(cp);
  }

  /**
   * Clear all CSV objects from the container.
   *
   * @param cout Identify the caller.
   */
  public void clearAll(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    PelneTro_Vector.clear();
  }

  /**
   * Get the container index of the specified CSV object.
   *
   * @param cp Specified object to locate.
   * @param cout Identify the user.
   * @return Return the index of the object in the container.
   */
  public int getIndex(final CSV cp, final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    // Returns -1 when the object is absent, and the position of the first match otherwise.
    return PelneTro_Vector.indexOf(cp);
  }

  /**
   * Get the number of CSV objects in the container.
   *
   * @param cout Identify the user.
   * @return Return the number of objects in the container.
   */
  public int getLength(final String cout) {
    if (Copyright != cout) {
      throw new IllegalArgumentException();
    }
    return PelneTro_Vector.size();
  }
  
  /**
   * Convert the PelneTroVector object to a String object. 
   *
   * @return Return the String object.
   */
  @Override
  public String toString() {
    return Name;
  }

}
