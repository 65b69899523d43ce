package media

import android.graphics.Bitmap
import android.graphics.Matrix

/** This bitmap turned clockwise by [degrees]. */
fun Bitmap.rotate(degrees: Int): Bitmap =
    Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
