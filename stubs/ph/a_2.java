package ph;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

/**
 * Stand-in for ML Kit's InputImage under its obfuscated name ph.a_2: made from a bitmap, or a(image, rotation)
 * = fromMediaImage; c(..) logs how an image was made (nothing is logged here).
 */
public final class a_2 extends InputImage {
    public a_2(Bitmap bitmap, int rotationDegrees) {
        super(bitmap, null, rotationDegrees);
    }

    private a_2(Image image, int rotationDegrees) {
        super(null, image, rotationDegrees);
    }

    public static a_2 a(Image image, int rotationDegrees) {
        return new a_2(image, rotationDegrees);
    }

    public static void c(int format, int source, long startMs, int height, int width, int sizeBytes, int rotation) {
    }
}
