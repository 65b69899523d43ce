package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/**
 * Converts this many dp to whole pixels at the screen's density.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Draws this drawable at its intrinsic size into a new bitmap.
 */
fun Drawable.drawableToBitmap(): Bitmap = toBitmap()
