package dimens;

/**
 * Density-independent pixels to pixels (AddStopFragment's list spacings); hands on to Dimens.
 */
public final class DpConverter {
    private DpConverter() {
    }

    public static int dpToPx(int dp) {
        return Dimens.toPx(dp);
    }
}
