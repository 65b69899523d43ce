package app.pricing;

import android.content.Context;

import ck.q_2;

import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment;

public final class RefreshUserAction extends ok.i_2 implements nk.a_2 {
    public final PricingPlansFragment fragment;

    public RefreshUserAction(PricingPlansFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * requireContext() throws IllegalStateException once the fragment is detached, so this must
     * run while it is attached. The context is taken now and handed to the launched block.
     */
    @Override
    public Object invoke() {
        PricingPlansViewModel pricingViewModel = fragment.getPricingViewModel();
        Context context = fragment.requireContext();
        pricingViewModel.launch(new RefreshUserBlock(pricingViewModel, context, null));
        return q_2.a;
    }
}
