/*
 * Handles a dialog on the new-password screen. Cancel and dismiss do nothing. Retry sends the user
 * back into AuthActivity through the fragment's view model.
 */
package app.auth.newpassword;

import com.zalrilia.routeplanner.presentation.auth.AuthActivity;
import com.zalrilia.routeplanner.presentation.auth.fragment.new_password.NewPasswordFragment;

import app.ui.callback.DialogListener;
import app.navigation.Destination;

public final class AuthNavigationCallback implements DialogListener {

    public AuthNavigationCallback(NewPasswordFragment newPasswordFragment) {
        this.fragment = newPasswordFragment;
    }

    public final NewPasswordFragment fragment;

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRetry() {
        NewPasswordFragment newPasswordFragment = this.fragment;
        // The fragment does not navigate here itself; it publishes an ActivityDestination to
        // stateLiveData, and observers of that stream act on it.
        newPasswordFragment.getViewModel().stateLiveData.setValue(new Destination.ActivityDestination(AuthActivity.class, null));
    }
}
