package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import watchers.MaskWatcherImpl;

/**
 * Hands the card form's formatted text to a validator function (the bank card screen's lambda as the mask
 * watcher's listener).
 */
public final class ListenerWrapper implements MaskWatcherImpl.Listener {
    private final Function1<String, Unit> function;

    public ListenerWrapper(Function1<String, Unit> function) {
        this.function = function;
    }

    @Override
    public void onTextFormatted(String formattedText) {
        function.invoke(formattedText);
    }
}
