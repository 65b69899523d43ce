/*
 * CameraX analyzer that reads text from each frame: it wraps the frame's Image with its rotation,
 * fetches the lazily built recognizer, and passes both to AppUtils.recognizePostCode with a
 * callback that forwards each string to the listener. The proxy is passed along with them; analyze
 * closes it itself only when there is no Image or an exception is thrown.
 */
package vision.textscan;

import android.media.Image;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.common.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import rh.b_2;

public class TextAnalyzer implements ImageAnalysis.Analyzer {
    public final TextResultListener listener;
    public final Lazy recognizer;

    /**
     * Returning null suggests no default target resolution to CameraX.
     */
    @Override
    public Size getDefaultTargetResolution() {
        return null;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        try {
            Image image = imageProxy.getImage();
            if (image != null) {
                ph.a_2 inputImage = ph.a_2.a(image, imageProxy.getImageInfo().getRotationDegrees());
                b_2 textRecognizer = (b_2) this.recognizer.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textRecognizer, "textRecognizer");
                // Forwards each recognized string to the listener; a null string fails the
                // non-null check.
                final class TextCallback extends Lambda implements Function1 {
                    public TextCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        String str = (String) obj;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                        TextAnalyzer.this.listener.onTextRecognized(str);
                        return Unit.INSTANCE;
                    }
                }

                AppUtils.recognizePostCode(inputImage, textRecognizer, new TextCallback(), EmptyCallback.INSTANCE, imageProxy);
            } else {
                // Closing here releases the frame so CameraX can deliver the next one when nothing
                // is analyzed.
                imageProxy.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageProxy.close();
        }
    }

    public TextAnalyzer(TextResultListener listener) {
        this.listener = listener;
        // The recognizer is created lazily on first use
        this.recognizer = LazyKt.lazy(RecognizerFactory.INSTANCE);
    }

    public interface TextResultListener {
        void onTextRecognized(String str);
    }
}
