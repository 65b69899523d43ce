/*
 * Forwards stop-list helpers to ViewUtils for distance text and window-inset setup.
 */
package utils

import android.view.View
import views.ViewUtils

/** Small helpers of the stop list. */
object Extensions {
    @JvmStatic
    fun formatDoubleToString(value: Double): String = ViewUtils.formatDistance(value)

    /**
     * Bit 0 of defaults, or a null block, pads the bottom by the navigation bar.
     */
    @JvmStatic
    fun configureRecycler(view: View, block: ((dev.chrisbanes.insetter.InsetterDsl) -> Unit)?, defaults: Int) =
        ViewUtils.applyInsets(view, block, defaults)
}
