package rh;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

/** Stand-in for ML Kit's TextRecognizer under its obfuscated name rh.b_2: K(image) = process. */
public final class b_2 extends TextRecognizer {
    public xc.i_2<a_2> K(ph.a_2 image) {
        return xc.i_2.done(TextRecognition.recognize(image));
    }
}
