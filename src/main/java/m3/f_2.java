package m3;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat's pieces as R8 left them: a its per-thread TypedValue, a_2.a(..) getDrawable. */
public final class f_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    public static final class a_2 {
        public static Drawable a(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
