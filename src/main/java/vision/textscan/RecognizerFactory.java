/*
 * Zero-argument function that obtains an ML Kit Latin-script text recognizer with default options;
 * TextAnalyzer hands its singleton to LazyKt.lazy, so the recognizer is created on first access.
 */
package vision.textscan;

import com.google.mlkit.vision.text.TextRecognition;

import kotlin.jvm.internal.Lambda;

public final class RecognizerFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final RecognizerFactory INSTANCE = new RecognizerFactory();

    public RecognizerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return TextRecognition.getClient(com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS);
    }
}
