package com.google.mlkit.vision.text;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

/**
 * Stand-in for ML Kit's TextRecognition. Test hook: {@link #handText} gives the text the next images hold
 * (null = no text, the default).
 */
public final class TextRecognition {
    private static volatile String textInImages;

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new rh.b_2();
    }

    /** Test hook: the text every image holds from now on; null for none. */
    public static void handText(String text) {
        textInImages = text;
    }

    public static rh.a_2 recognize(InputImage image) {
        if (image == null) throw new IllegalArgumentException("InputImage can not be null");
        String text = textInImages;
        return new rh.a_2(text == null ? "" : text);
    }
}
