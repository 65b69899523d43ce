/*
 * Finishes a BottomAppBar menu animation. Unless the animation was cancelled, it applies a pending
 * menu id from E2 and then sets the menu view's translation through MenuTranslateRunnable. A
 * cancel only sets a flag, so the end callback that Animator still delivers after a cancel does
 * nothing.
 */
package ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class MenuAnimationListener extends AnimatorListenerAdapter {
        public final BottomAppBar bar;
        public final ActionMenuView menuView;
        public final int translation;
        public final boolean animate;
        /**
         * Never reset in this class, so after one cancel every later end delivered to this
         * listener is ignored.
         */
        public boolean cancelled;

        public MenuAnimationListener(BottomAppBar bar, ActionMenuView menuView, int translation,
                              boolean animate) {
            this.bar = bar;
            this.menuView = menuView;
            this.translation = translation;
            this.animate = animate;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            cancelled = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!cancelled) {
                int newMenuId = bar.E2;
                // Example: with E2 at 0 there is no swap and the menu is positioned at once; with
                // a nonzero id, E2 is zeroed, the menu is cleared, the id goes to n, and
                // positioning is posted.
                boolean runDeferredMenuSwap = newMenuId != 0;

                // a pending menu id is applied once, then cleared
                if (runDeferredMenuSwap) {
                    bar.E2 = 0;
                    bar.getMenu().clear();
                    bar.n(newMenuId);
                }
                Objects.requireNonNull(bar);
                MenuTranslateRunnable runnable =
                        new MenuTranslateRunnable(bar, menuView, translation, animate);
                if (runDeferredMenuSwap) {
                    // position the menu after the swapped menu has been laid out
                    menuView.post(runnable);
                } else {
                    runnable.run();
                }
            }
        }
    }
