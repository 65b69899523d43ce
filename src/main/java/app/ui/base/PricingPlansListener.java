/*
 * Dialog callback whose retry action starts the intent that HomeActivity's companion builds for
 * the pricing plans menu item; cancel and dismiss do nothing.
 */
package app.ui.base;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.home.HomeActivity;

import app.ui.callback.DialogListener;

public final class PricingPlansListener implements DialogListener {
    public final ViewBindingActivity<androidx.viewbinding.ViewBinding> activity;

    public PricingPlansListener(ViewBindingActivity<androidx.viewbinding.ViewBinding> activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.startActivity(HomeActivity.companion.createIntent(activity, R.id.menuPricingPlans));
    }

    @Override
    public void onCancel() {}

    @Override
    public void onDismiss() {}
}
