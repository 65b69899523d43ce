/*
 * Base for paged list screens driven by a BasePageViewModel. onViewCreated subscribes three
 * streams: new pages are appended to the adapter through LoadMoreItemsHandler, and full lists
 * replace its items through RefreshItemsHandler and handleRefreshItems. Void events switch to the
 * empty state. showContent and showEmptyState toggle the recycler and empty views in opposite
 * directions, skipping whichever is null.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.route.viewmodel.BasePageViewModel;
import app.route.viewmodel.BaseViewModel;
import livedata.LiveDataObservers;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public abstract class BasePageFragment<T, VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewModel is read once here, so all three subscriptions use the same instance.
        BasePageViewModel<T> viewModel = getViewModel();
        LiveDataObservers.observeInFragment(this, viewModel.getMoreItems(), new LoadMoreItemsHandler(this));
        LiveDataObservers.observeInFragment(this, viewModel.getItems(), new RefreshItemsHandler(this));
        final class EmptyStateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                BasePageFragment.this.showEmptyState();
                return Unit.INSTANCE;
            }

            public EmptyStateHandler() {
                super(1);
            }
        }
        LiveDataObservers.observeInFragment(this, viewModel.voidEvents, new EmptyStateHandler());
    }

    /**
     * Null by default. With no adapter, refreshes still show the content view but their items are
     * dropped, and appended pages are ignored.
     */
    public BaseAdapter<T, ?> getAdapter() {
        return null;
    }

    public abstract BasePageViewModel<T> getViewModel();

    public abstract View getEmptyView();

    public abstract RecyclerView getRecyclerView();

    public void handleRefreshItems(List<T> items) {
        BaseAdapter<T, ?> adapter = getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
        // Content is shown even when the list is empty; switching to the empty state is left to
        // the void events stream.
        showContent();
    }

    public void showContent() {
        View recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        View emptyView = getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void showEmptyState() {
        View recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        View emptyView = getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseViewModel getFragmentViewModel() {
        return getViewModel();
    }
}
