package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageCapture (its obfuscated name h_2 is the same use case, see there): takes a picture
 * from the camera it is bound to and writes it as a JPEG. Unbound, or bound to a camera that gives no frame,
 * the callback gets a capture error.
 */
public class ImageCapture extends UseCase {
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_FILE_IO = 1;

    private int taken;

    public void takePicture(OutputFileOptions options, Executor executor, h_2.m_2 callback) {
        List<ImageProxy> source = frames;
        if (source == null || taken >= source.size()) {
            executor.execute(() -> callback.a(new app.flow.k0_2(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)));
            return;
        }
        ImageProxy frame = source.get(taken++);
        try {
            Bitmap bitmap = frame.toBitmap();
            try (OutputStream out = options.outputStream != null ? options.outputStream : new FileOutputStream(options.file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            Uri saved = options.file == null ? null : Uri.fromFile(options.file);
            executor.execute(() -> callback.b(new h_2.o_2(saved)));
        } catch (IOException e) {
            executor.execute(() -> callback.a(new app.flow.k0_2(ERROR_FILE_IO, "Failed to write the image", e)));
        } finally {
            frame.close();
        }
    }

    /** Where a picture is written: a file or a stream (a MediaStore entry is not supported here). */
    public static final class OutputFileOptions {
        public final File file;
        public final ContentResolver contentResolver;
        public final Uri saveCollection;
        public final ContentValues contentValues;
        public final OutputStream outputStream;
        public final Object metadata;

        public OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection,
                                 ContentValues contentValues, OutputStream outputStream, Object metadata) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
            this.outputStream = outputStream;
            this.metadata = metadata;
        }
    }
}
