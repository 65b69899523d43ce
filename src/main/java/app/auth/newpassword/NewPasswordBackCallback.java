/*
 * Implements a one-argument Kotlin function that takes an OnBackPressedCallback, so it can serve
 * as the back-press handler for NewPasswordFragment. When called, it switches that callback off
 * and posts an activity destination for AuthActivity to the fragment's view model state.
 */
package app.auth.newpassword;

import androidx.activity.OnBackPressedCallback;

import app.navigation.Destination;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.auth.AuthActivity;
import com.zalrilia.routeplanner.presentation.auth.fragment.new_password.NewPasswordFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Back press on the new password screen: disables itself and returns to the auth screen.
public final class NewPasswordBackCallback extends Lambda implements Function1 {
    public final NewPasswordFragment fragment;

    public NewPasswordBackCallback(NewPasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        OnBackPressedCallback callback = (OnBackPressedCallback) o;
        // Disabling first means this callback no longer intercepts later back presses while the
        // navigation is handled.
        callback.setEnabled(false);
        this.fragment.getViewModel().stateLiveData.setValue(new Destination.ActivityDestination(AuthActivity.class, null));
        return Unit.INSTANCE;
    }
}
