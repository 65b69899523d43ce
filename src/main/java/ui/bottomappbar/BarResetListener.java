/*
 * Animator listener for a BottomAppBar. On start it increments the bar's D2; on end it calls
 * BottomAppBar.w on the bar and then sets z2 to null.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BarResetListener extends AnimatorListenerAdapter {
        public final BottomAppBar bar;

        public BarResetListener(BottomAppBar bar) {
            this.bar = bar;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            bar.D2++;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            BottomAppBar.w(bar);
            Objects.requireNonNull(bar);
            bar.z2 = null;
        }
    }
