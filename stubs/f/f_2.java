package f;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;

/**
 * R8 merge under the obfuscated name f.f_2: CameraX's CameraXExecutors (h() = directExecutor) and the home map's
 * view helpers: f(view, from, to) = a translationY animation of the view, o(view, left, top, right, bottom, mask)
 * = the Kotlin defaults bridge of a View margin setter (a null or masked-out side keeps its margin).
 */
public final class f_2 {
    private f_2() {
    }

    public static Executor h() {
        return Runnable::run;
    }

    /** The view slides vertically from one translationY to the other; the caller starts it. */
    public static Animator f(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to);
    }

    /**
     * Sets the view's margins in pixels. Bits 1, 2, 4 and 8 of mask leave left, top, right and bottom out, as does a
     * null value. A view without margin layout params is left alone.
     */
    public static void o(View view, Integer left, Integer top, Integer right, Integer bottom, int mask) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if ((mask & 1) == 0 && left != null) {
            margins.leftMargin = left;
        }
        if ((mask & 2) == 0 && top != null) {
            margins.topMargin = top;
        }
        if ((mask & 4) == 0 && right != null) {
            margins.rightMargin = right;
        }
        if ((mask & 8) == 0 && bottom != null) {
            margins.bottomMargin = bottom;
        }
        view.setLayoutParams(margins);
    }
}
