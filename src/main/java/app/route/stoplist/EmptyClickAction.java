/*
 * Click action that does nothing and returns Unit.
 */
package app.route.stoplist;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyClickAction extends Lambda implements Function0 {
    /**
     * The action holds no state, so a single shared instance serves every caller.
     */
    public static final EmptyClickAction instance = new EmptyClickAction();

    public EmptyClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
