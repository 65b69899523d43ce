/*
 * Holds a SwipeRefreshLayout root with a button and a RecyclerView, plus a second
 * SwipeRefreshLayout field, as typed references.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SwipeRefreshBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final MaterialButton psSwipeRefreshButton;

    @NonNull
    public final RecyclerView psSwipeRefreshList;

    @NonNull
    public final SwipeRefreshLayout psSwipeRefreshRefreshLayout;

    /**
     * rootView and refreshLayout are separate arguments of the same type and fill rootView and
     * psSwipeRefreshRefreshLayout; passing the root for both makes the two fields one object. The
     * two MaterialTextView arguments, psSwipeRefreshEmptyView and psSwipeRefreshTitleView, are not
     * stored.
     */
    public SwipeRefreshBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MaterialButton psSwipeRefreshButton,
            @NonNull RecyclerView psSwipeRefreshList,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull MaterialTextView psSwipeRefreshEmptyView,
            @NonNull MaterialTextView psSwipeRefreshTitleView) {
        this.rootView = rootView;
        this.psSwipeRefreshButton = psSwipeRefreshButton;
        this.psSwipeRefreshList = psSwipeRefreshList;
        this.psSwipeRefreshRefreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
