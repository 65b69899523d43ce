/*
 * Animator listener for a BottomAppBar that acts only on animation start; end, cancel and repeat
 * keep the empty defaults of AnimatorListenerAdapter.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class FabStartListener extends AnimatorListenerAdapter {
        public final BottomAppBar bar;

        public FabStartListener(BottomAppBar bar) {
            this.bar = bar;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            Objects.requireNonNull(bar);
            throw null;
        }
    }
