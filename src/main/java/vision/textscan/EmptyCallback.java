/*
 * Shared no-argument Kotlin function that does nothing and returns Unit; TextAnalyzer passes its
 * single instance as the second callback to AppUtils.recognizePostCode.
 */
package vision.textscan;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
