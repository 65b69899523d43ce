package z;

import android.content.Context;

/** Stand-in for CameraX's CameraX (the process-wide camera system) under its obfuscated name z.t_2. */
public final class t_2 {
    public final Context context;

    public t_2(Context context, Object configProvider) {
        this.context = context.getApplicationContext();
    }
}
