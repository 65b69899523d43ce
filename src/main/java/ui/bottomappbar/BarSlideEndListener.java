/*
 * Follows the same start and end pattern as BarResetListener but clears y2: start increments the
 * bar's D2, and end calls BottomAppBar.w on the bar and sets y2 to null.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BarSlideEndListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public BarSlideEndListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(bar);
        bar.y2 = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.D2++;
    }
}
