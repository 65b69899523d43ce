package app.shape;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation file (the parser interface the library keeps package-private).
 */
public interface d0_2 {
    Object b(JsonReader reader, float scale) throws IOException;
}
