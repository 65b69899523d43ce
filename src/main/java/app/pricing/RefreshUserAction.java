/*
 * A no-argument Kotlin function that starts the pricing view model's user refresh by launching a
 * RefreshUserBlock with that view model and the fragment's context. requireContext throws
 * IllegalStateException when the fragment is not attached, so it must run while attached.
 */
package app.pricing;

import android.content.Context;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment;

public final class RefreshUserAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PricingPlansFragment fragment;

    public RefreshUserAction(PricingPlansFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        PricingPlansViewModel pricingViewModel = fragment.getPricingViewModel();
        Context context = fragment.requireContext();
        pricingViewModel.launch(new RefreshUserBlock(pricingViewModel, context, null));
        return Unit.INSTANCE;
    }
}
