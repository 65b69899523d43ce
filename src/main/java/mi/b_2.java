package mi;

import android.os.Bundle;

/** Crashlytics' analytics event logger, as R8 left it: b(name, params) logs one event. */
public interface b_2 {
    void b(String name, Bundle params);
}
