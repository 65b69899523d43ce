/*
 * Applies ValueAnimator frames to a view: mode 0 copies each Float value into alpha, and any other
 * mode sets it GONE.
 */
package animations

import android.animation.ValueAnimator
import android.view.View

class FadeUpdateListener(
    private val view: View,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> view.alpha = animation.animatedValue as Float
            else -> view.visibility = View.GONE
        }
    }
}
