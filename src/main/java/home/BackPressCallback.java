/*
 * Handles a back press on the home screen. When the fragment in the home container is anything
 * other than the map fragment, including when the container is empty, it switches the activity to
 * the home menu item; on the map fragment it does nothing. Any exception from the lookup or the
 * navigation is printed and swallowed, and the lambda always returns Unit.
 */
package home;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BackPressCallback extends Lambda implements Function1 {
    public final HomeActivity activity;

    public BackPressCallback(HomeActivity homeActivity) {
        super(1);
        activity = homeActivity;
    }

    
    @Override
    public Object invoke(Object obj) {
        OnBackPressedCallback callback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        try {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Objects.requireNonNull(activity);
            Fragment fragment = supportFragmentManager.findFragmentById(R.id.aHomeContainer);
            if (!(fragment instanceof HomeMapFragment)) {
                activity.openMenuItem(R.id.menuHome);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
