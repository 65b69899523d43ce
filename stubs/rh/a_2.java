package rh;

import com.google.mlkit.vision.text.Text;

/** Stand-in for ML Kit's Text under its obfuscated name rh.a_2 (see Text). */
public final class a_2 extends Text {
    public a_2(String text) {
        super(text);
    }
}
