/*
 * Paged list base that adds pull-to-refresh. The subclass supplies the SwipeRefreshLayout, and
 * onViewCreated attaches a SwipeRefreshAction to it. Every path that shows content or the empty
 * state also stops its refreshing indicator.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.tasks.SwipeRefreshAction;

import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import java.util.List;

public abstract class BaseSwipePageFragment<T, VB extends androidx.viewbinding.ViewBinding> extends BasePageFragment<T, VB> {
    @Override
    public void handleRefreshItems(List<T> items) {
        // Stops the indicator first, then does the same work as the parent version; showContent
        // clears it again.
        SwipeRefreshLayout layout = getSwipeRefreshLayout();
        if (layout != null) {
            layout.setRefreshing(false);
        }
        BaseAdapter<T, ?> adapter = getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
        showContent();
    }

    @Override
    public void showContent() {
        super.showContent();
        SwipeRefreshLayout layout = getSwipeRefreshLayout();
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        SwipeRefreshLayout layout = getSwipeRefreshLayout();
        if (layout != null) {
            layout.setRefreshing(false);
        }
    }

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout layout = getSwipeRefreshLayout();
        // A null layout means no refresh listener and no indicator handling anywhere in this
        // class.
        if (layout != null) {
            layout.setOnRefreshListener(new SwipeRefreshAction(this, 6));
        }
    }
}
