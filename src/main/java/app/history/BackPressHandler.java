/*
 * Back-press callback body for the history fragment. It disables the callback it runs on, then
 * picks one of three outcomes from two view model flags. The flags are checked in order, so
 * isFirstLoad wins over isRouteSaved.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;

public final class BackPressHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final HistoryRoutesFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
        // Disabling comes first, so this callback no longer intercepts later back presses, and a
        // following press falls through to the next enabled handler in the dispatcher.
        onBackPressedCallback.setEnabled(false);
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
        boolean isFirstLoad = historyRoutesFragment.getViewModel().isFirstLoad;
        // On first load this returns to the home screen. A saved route ends the activity with
        // RESULT_OK and "all.reset.key" set to true. Otherwise only the view model state is
        // reset.
        if (isFirstLoad) {
            Context context = this.fragment.getContext();
            // A detached fragment has no context or activity; in that case the branch does
            // nothing, and this press ends with no navigation.
            if (context != null) {
                this.fragment.startActivity(HomeActivity.companion.createIntent(context, com.zalrilia.routeplanner.R.id.menuHome));
            }
        } else if (this.fragment.getViewModel().isRouteSaved) {
            Activity activity = this.fragment.getActivity();
            if (!(activity == null)) {
                Intent intent = new Intent();
                intent.putExtra("all.reset.key", true);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else {
            // The callback stays disabled after resetState, so the next back press is not routed
            // through this handler.
            this.fragment.getViewModel().resetState();
        }
        return kotlin.Unit.INSTANCE;
    }

    public BackPressHandler(HistoryRoutesFragment historyRoutesFragment) {
        super(1);
        this.fragment = historyRoutesFragment;
    }
}
