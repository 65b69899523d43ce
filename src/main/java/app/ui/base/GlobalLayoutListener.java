/*
 * Runs on each global layout pass and compares the display height with the height of the
 * activity's content root, alongside the platform's navigation bar and status bar heights.
 */
package app.ui.base;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  
    public final ViewBindingActivity activity;

    public GlobalLayoutListener(ViewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        View contentRootView = activity.contentRootView;
        // contentRootView behaves as a late-initialised property: reading it before it is set
        // throws UninitializedPropertyAccessException.
        if (contentRootView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contentRootView");
            throw null;
        }
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int rootHeight = contentRootView.getHeight();
        // For a 2400-pixel display and a 1600-pixel content root, heightDiff is 800.
        int heightDiff = screenHeight - rootHeight;

        // getIdentifier returns 0 when no such dimension exists, so each bar height then falls
        // back to 0.
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int bottomNavigationBarHeight = resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;

        int resourceIdTop = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int topNavigationBarHeight = resourceIdTop > 0 ? activity.getResources().getDimensionPixelSize(resourceIdTop) : 0;
    }
}
