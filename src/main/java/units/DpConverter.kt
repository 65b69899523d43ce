package units

import android.content.res.Resources

/** Density-independent pixels to screen pixels, for the settings lists' spacing. */
object DpConverter {
    @JvmStatic
    fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
