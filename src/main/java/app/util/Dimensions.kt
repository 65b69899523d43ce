package app.util

import android.content.res.Resources

/**
 * Converts this many dp to whole pixels at the screen's density.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
