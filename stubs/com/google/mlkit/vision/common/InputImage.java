package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

/** Stand-in for ML Kit's InputImage: a bitmap or a camera image, with its rotation. */
public class InputImage {
    public final Bitmap bitmap;
    public final Image mediaImage;
    public final int rotationDegrees;

    protected InputImage(Bitmap bitmap, Image mediaImage, int rotationDegrees) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new ph.a_2(bitmap, rotationDegrees);
    }
}
