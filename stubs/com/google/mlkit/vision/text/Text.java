package com.google.mlkit.vision.text;

/** Stand-in for ML Kit's Text: the text recognized in an image ("" when none); b = the same under its obfuscated name. */
public class Text {
    public final String b;

    public Text(String text) {
        this.b = text;
    }

    public String getText() {
        return b;
    }
}
