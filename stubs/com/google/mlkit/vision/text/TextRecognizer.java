package com.google.mlkit.vision.text;

import com.google.mlkit.vision.common.InputImage;

/**
 * Stand-in for ML Kit's TextRecognizer. There is no recognition model on this host: an image holds the text a
 * test's own call handed to TextRecognition.handText, and no text otherwise.
 */
public class TextRecognizer {
    public xc.i_2<Text> process(InputImage image) {
        return xc.i_2.done(TextRecognition.recognize(image));
    }
}
