package app.tasks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrilia.routeplanner.presentation.base.fragment.BasePageFragment;

/**
 * R8's merged refresh listener of the paged lists: kind 6 (BaseSwipePageFragment) and kind 4 (Pricing) both load the
 * list again from its first page.
 */
public final class SwipeRefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public SwipeRefreshAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        BasePageFragment<?, ?> fragment = (BasePageFragment<?, ?>) target;
        fragment.getViewModel().firstLoad(fragment.requireContext());
    }
}
