package media

import android.graphics.Bitmap
import android.graphics.Matrix

/** A copy of the bitmap turned clockwise by the given degrees. */
fun Bitmap.rotate(degrees: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
