package clicks;

import android.view.View;

import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment;

/**
 * R8 merge of screens' click lambdas: kind picks the branch and the target is cast to that branch's
 * screen. Only the kinds the screens create are here (7: Pricing's cancel-subscription button).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                ((PricingPlansFragment) target).getPricingViewModel().showCancelSubscription();
                break;
            default:
                break;
        }
    }
}
