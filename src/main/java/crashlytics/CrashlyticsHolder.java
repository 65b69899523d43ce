package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the component that creates the crash-report settings task, once one is registered.
 */
public final class CrashlyticsHolder {
    public static final AtomicReference<Component> component = new AtomicReference<>();

    private CrashlyticsHolder() {
    }

    public interface Component {
        Object create();
    }
}
