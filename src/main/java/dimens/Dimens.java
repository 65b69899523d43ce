package dimens;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the display's density.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int toPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
