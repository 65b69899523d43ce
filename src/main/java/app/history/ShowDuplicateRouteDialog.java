/*
 * When invoked, opens the duplicate-route dialog for a captured route. The dialog proposes the
 * route's name with "_COPY" appended and uses a DuplicateRouteListener for that same route as its
 * callback. It is shown through the activity's support FragmentManager under the tag
 * "DialogDuplicateRoute".
 */
package app.history;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;
import com.zalrilia.routeplanner.presentation.dialog.duplicate_route.DialogDuplicateRoute;
import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;

import java.util.Objects;

public final class ShowDuplicateRouteDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HistoryRoutesFragment fragment;

    public final IRoute route;

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.fragment;
        // stringPlus turns a null name into "null", so a route named "Home" proposes "Home_COPY"
        // and a route with no name proposes "null_COPY".
        String stringPlus = kotlin.jvm.internal.Intrinsics.stringPlus(this.route.getName(), "_COPY");
        DuplicateRouteListener duplicateRouteListener = new DuplicateRouteListener(this.fragment, this.route);
        HistoryRoutesFragment historyRoutesFragment = HistoryRoutesFragment.INSTANCE;
        Objects.requireNonNull(baseFragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringPlus, "routeName");
        FragmentActivity activity = baseFragment.getActivity();
        // With no attached activity, no dialog is shown and invoke still returns Unit.
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            DialogFragment dialogFragment = new DialogDuplicateRoute(stringPlus, duplicateRouteListener);
            dialogFragment.setStyle(2, com.zalrilia.routeplanner.R.style.Theme_Delm8_85PercentWidthTransparentDialog);
            // setCancelable(true) lets the user cancel the dialog instead of having to act on it.
            dialogFragment.setCancelable(true);
            dialogFragment.show(supportFragmentManager, "DialogDuplicateRoute");
        }
        return kotlin.Unit.INSTANCE;
    }

    public ShowDuplicateRouteDialog(HistoryRoutesFragment historyRoutesFragment, IRoute iRoute) {
        super(0);
        this.fragment = historyRoutesFragment;
        this.route = iRoute;
    }
}
