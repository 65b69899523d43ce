package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context helpers of the view holders.
 */
public final class ContextHelper {
    /** State shared by the helpers; nothing is kept yet. */
    public static Object sharedState;

    private ContextHelper() {
    }

    public static final class ColorResolver {
        private ColorResolver() {
        }

        /** A colour resource's value in the context's theme. */
        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
