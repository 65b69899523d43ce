package j6;

import android.app.Activity;

/** A callback told of an activity, as R8 left it: c(activity). */
public interface g_2 {
    void c(Activity activity);
}
