package floatingwindow

import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/** Sets the view's visibility and plays the animation over [duration] ms. */
fun View.showWithAnimation(@AnimRes animRes: Int, duration: Long, visibility: Int) {
    val animation = AnimationUtils.loadAnimation(context, animRes)
    animation.duration = duration
    this.visibility = visibility
    startAnimation(animation)
}
