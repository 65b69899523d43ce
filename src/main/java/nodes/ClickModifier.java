package nodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import modifiers.ModifierChain;

/**
 * A modifier that carries the value a click hands on, and what the inspector shows of it.
 */
public final class ClickModifier implements ModifierChain {
    public final Object value;
    public final Function1 inspectorInfo;

    public ClickModifier(Object value, Function1 inspectorInfo) {
        this.value = value;
        this.inspectorInfo = inspectorInfo;
    }
}
