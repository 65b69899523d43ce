package app.shape;

public class ShapeGroupNames {

  /**
   * Each key's index in this list is the value a lookup returns, so the order must stay fixed.
   */
  public static final o5.c_2.a_2 NAMES = o5.c_2.a_2.a("nm", "hd", "it");
}
