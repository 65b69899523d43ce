package floatingwindow

import android.animation.ValueAnimator
import android.view.View

/** Opens the floating window's panel (mode 0): shown, as wide as the animated value (-2 = wrap content). */
class PanelAnimationListener(
    private val panel: View,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        panel.visibility = View.VISIBLE
        panel.layoutParams = panel.layoutParams.apply { width = animation.animatedValue as Int }
    }
}
