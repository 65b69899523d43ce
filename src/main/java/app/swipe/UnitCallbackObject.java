/*
 * A zero-argument callback that does nothing and returns Unit; the shared instance serves as a
 * default action wherever one is needed.
 */
package app.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackObject extends Lambda implements Function0 {

    public static final UnitCallbackObject instance = new UnitCallbackObject();

    public UnitCallbackObject() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
