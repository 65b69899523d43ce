package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrilia.routeplanner.presentation.home.fragment.pricing.PricingPlansFragment;

/**
 * R8 merge of screens' pull-to-refresh lambdas: kind picks the branch (4: Pricing loads its plans
 * again).
 */
public final class DispatchingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public DispatchingRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 4: {
                PricingPlansFragment fragment = (PricingPlansFragment) target;
                fragment.getPricingViewModel().firstLoad(fragment.requireContext());
                break;
            }
            default:
                break;
        }
    }
}
