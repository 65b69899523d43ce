package app.shape;

public class FillNames {

  /**
   * Each key's index in this list is the value a lookup returns, so the order must stay fixed.
   */
  public static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
