package be;

import android.content.Context;

/**
 * Stand-in for Play Core's app-update component under its obfuscated name be.o_2: built from a context module
 * (dh.c_2 holding the context), its provider a hands out the AppUpdateManager, one per component.
 */
public final class o_2 {
    public final a_3 a;

    public o_2(dh.c_2 contextModule) {
        this.a = new a_3((Context) contextModule.d);
    }

    public static final class a_3 {
        private final Context context;
        private b_2 manager;

        a_3(Context context) {
            this.context = context;
        }

        public synchronized Object a() {
            if (manager == null) {
                manager = new b_2(context);
            }
            return manager;
        }
    }
}
