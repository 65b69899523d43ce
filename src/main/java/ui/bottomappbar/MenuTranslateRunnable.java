/*
 * Runnable that sets the action menu view's horizontal translation to the value BottomAppBar.z
 * computes from the view, the offset and the animate flag. Posting it lets that computation see
 * the view after layout.
 */
package ui.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable {
        public final BottomAppBar bar;
        public final ActionMenuView menuView;
        public final int offset;
        public final boolean animate;

        public MenuTranslateRunnable(BottomAppBar bar, ActionMenuView menuView, int offset,
                              boolean animate) {
            this.bar = bar;
            this.menuView = menuView;
            this.offset = offset;
            this.animate = animate;
        }

        @Override
        public void run() {
            menuView.setTranslationX(bar.z(menuView, offset, animate));
        }
    }
