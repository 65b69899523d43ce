/*
 * Holds the pricing-plans views as final fields set once in the constructor: the
 * cancel-subscription button, the plans RecyclerView and the swipe-refresh layout. getRoot hands
 * back the private rootView, which is typed as a SwipeRefreshLayout like fPpSrl.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_pricing_plans that PricingPlansFragment uses; the root is the swipe-refresh layout.
 */
public final class FragmentPricingPlansBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MaterialButton fPpCancelSubscriptionBtn;

    @NonNull
    public final RecyclerView fPpRv;

    @NonNull
    public final SwipeRefreshLayout fPpSrl;

    public FragmentPricingPlansBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MaterialButton fPpCancelSubscriptionBtn, @NonNull RecyclerView fPpRv,
            @NonNull SwipeRefreshLayout fPpSrl, @NonNull MaterialTextView fPpSubtitleTv,
            @NonNull MaterialTextView fPpTitleTv) {
        this.rootView = rootView;
        this.fPpCancelSubscriptionBtn = fPpCancelSubscriptionBtn;
        this.fPpRv = fPpRv;
        this.fPpSrl = fPpSrl;
    }

    /**
     * Widens the root to View, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
