/*
 * Callback run against the bar's floating action button. It moves the button horizontally to the
 * position BottomAppBar.A computes from the stored offset. It then calls m on the button with a
 * nested callback whose b calls BottomAppBar.w on the bar.
 */
package ui.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabTranslationCallback extends FloatingActionButton.a_2 {
        public final BottomAppBar bar;
        public final int offset;

        public FabTranslationCallback(BottomAppBar bar, int offset) {
            this.bar = bar;
            this.offset = offset;
        }

        @Override
        public void a(FloatingActionButton fab) {
            fab.setTranslationX(bar.A(offset));
            fab.m(
                    new FloatingActionButton.a_2() {
                        @Override
                        public void b(FloatingActionButton fab) {
                            BottomAppBar.w(bar);
                        }
                    },
                    true);
        }
    }
