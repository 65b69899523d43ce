package app.common

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour a resource id names, for this context's theme. */
fun Context.getColorInt(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
