/*
 * Confirm action that does nothing and returns Unit.
 */
package app.route.stoplist;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyConfirmAction extends Lambda implements Function0 {
    /**
     * The action keeps no state, so every caller can share this one instance.
     */
    public static final EmptyConfirmAction instance = new EmptyConfirmAction();

    public EmptyConfirmAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
