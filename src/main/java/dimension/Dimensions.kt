package dimension

import android.content.res.Resources

/** This many density-independent pixels in pixels of the device's screen. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
