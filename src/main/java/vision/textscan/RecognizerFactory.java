package vision.textscan;

import app.util.text.SharedUtils;

import ok.i_2;

/**
 * Supplies the recognizer to each TextAnalyzer's lazy holder; stateless, so one instance is
 * shared.
 */
public final class RecognizerFactory extends i_2 implements nk.a_2 {
    public static final RecognizerFactory INSTANCE = new RecognizerFactory();

    public RecognizerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return SharedUtils.createRecognizer(th.a_2.c);
    }
}
