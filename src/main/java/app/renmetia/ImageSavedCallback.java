/*
 * Handles the outcome of saving a captured photo. On success, b decodes the saved image,
 * straightens it according to its EXIF orientation and hands it to AppUtils.recognizePostCode. The
 * call also receives the activity's recognizer, ScanTextCallback for a found string and
 * NoPostcodeCallback for the no-postcode alert. On failure, a only dismisses the progress dialog.
 * Any throwable raised in b, checked or not, leaves the method unchanged through sneakyThrow
 * rather than being swallowed.
 */
package app.renmetia;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.zalrilia.routeplanner.presentation.postcodescanner.RenmeTiaActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.common.AppUtils;

import sb.o_2;

import app.flow.k0_2;

public final class ImageSavedCallback implements androidx.camera.core.h_2.m_2 {
    public ImageSavedCallback(File file, RenmeTiaActivity renmeTiaActivity) {
        this.file     = file;
        this.activity = renmeTiaActivity;
    }

    @Override
    public void b(androidx.camera.core.h_2.o_2 outputFileResults) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputFileResults, "outputFileResults");
            Uri savedUri = outputFileResults.a;
            // Falls back to a URI built from the target file when the result carries none, so the
            // decode below always has a location.
            Uri uri = savedUri == null ? Uri.fromFile(file) : savedUri;
            Context context = activity;
            o_2.k(context, "Please provide a valid Context");
            o_2.k(uri, "Please provide a valid imageUri");
            // Taken before decoding and later passed to ph.a_2.c, so the measured span starts
            // before the bitmap is loaded.
            long startTime = SystemClock.elapsedRealtime();
            ContentResolver contentResolver = context.getContentResolver();
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                if (bitmap == null) {
                    // Turning a null result into an IOException lets every later step rely on a
                    // non-null bitmap.
                    throw new IOException("The image Uri could not be resolved.");
                }
            } catch (FileNotFoundException e) {
                // A missing file is logged with its URI, then rethrown, which ends the callback
                // without recognition.
                qh.c_2.a.b("MLKitImageUtils", "Could not open file: ".concat(String.valueOf(uri)), e);
                throw e;
            }

            // Read the EXIF orientation for local images only.
            int orientation = 0;
            // Any other scheme keeps orientation 0, which the switch treats as no transform.
            if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
                androidx.exifinterface.media.ExifInterface exif = null;
                try (InputStream stream = contentResolver.openInputStream(uri)) {
                    if (stream != null) {
                        exif = new androidx.exifinterface.media.ExifInterface(stream);
                    }
                } catch (IOException e) {
                    // Unreadable metadata is only logged; the image is still processed, just
                    // without any correction.
                    qh.c_2.a.b("MLKitImageUtils",
                            "failed to open file to read rotation meta data: ".concat(String.valueOf(uri)),
                            e);
                }
                if (exif != null) {
                    // 1 is the EXIF value for an upright image and is used when the tag is
                    // missing; like 0, it lands in the default branch.
                    orientation = exif.getAttributeInt("Orientation", 1);
                }
            }

            // Rotate or mirror the bitmap according to the orientation.
            Matrix matrix = new Matrix();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Values follow the EXIF orientation tag: 2 and 4 mirror horizontally or vertically, 3
            // turns 180 degrees, 6 and 8 turn 90 degrees clockwise or counter-clockwise, and 5 and
            // 7 pair a quarter turn with a horizontal mirror.
            switch (orientation) {
                case 2:
                    matrix = new Matrix();
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 3:
                    matrix.postRotate(180.0F);
                    break;
                case 4:
                    matrix.postScale(1.0F, -1.0F);
                    break;
                // The mirror is applied after the rotation; swapping the two calls would yield the
                // same matrix as case 7.
                case 5:
                    matrix.postRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 6:
                    matrix.postRotate(90.0F);
                    break;
                case 7:
                    matrix.postRotate(-90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 8:
                    matrix.postRotate(-90.0F);
                    break;
                // 0, 1 and any unknown value leave the matrix null, so no copy of the bitmap is
                // made.
                default:
                    matrix = null;
                    break;
            }
            if (matrix != null) {
                // The output size comes from the transformed bounds, so a quarter turn of a
                // 4000x3000 image gives 3000x4000; filtering smooths the resampling.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                // createBitmap may hand back the source itself, so the original is recycled only
                // when a distinct bitmap was produced.
                if (bitmap != rotatedBitmap) {
                    bitmap.recycle();
                    bitmap = rotatedBitmap;
                }
            }

            ph.a_2 inputImage = new ph.a_2(bitmap, 0);
            // Height and width are read after the transform, so a quarter-turned image reports its
            // swapped dimensions.
            ph.a_2.c(-1, 4, startTime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(),
                    0);
            RenmeTiaActivity renmeTiaActivity = activity;
            AppUtils.recognizePostCode(inputImage, renmeTiaActivity.recognizer,
                    new ScanTextCallback(renmeTiaActivity), new NoPostcodeCallback(activity), null);
        } catch (Throwable thrown) {
            // b declares no checked exceptions, so an IOException from decoding can only escape
            // this way.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void a(k0_2 captureException) {
        // No message is shown here; the user only sees the progress dialog go away.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(captureException, "exception");
        activity.dismissProgressDialog();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Read only as the fallback location when the save result carries no URI.
     */
    public final File file;
    public final RenmeTiaActivity activity;
}
