/*
 * A deferred search for one piece of search-view text: when invoked it checks the network, then
 * asks the fragment's view model to search the text, or shows the host's connection error dialog
 * when offline. AddStopFragment passes it to ConfirmDialogs.runWhenAttached.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import android.content.Context;
import android.text.Editable;

import kotlin.Unit;

import app.ui.base.ViewBindingActivity;

import app.common.AppUtils;

public final class SearchQueryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddStopFragment fragment;
    public final Editable editable;

    public SearchQueryAction(final AddStopFragment fragment, final Editable editable) {
        super(0);
        this.fragment = fragment;
        this.editable = editable;
    }

    @Override
    public Object invoke() {
        final Context requireContext = this.fragment.requireContext();
        if (AppUtils.isNetworkConnected(requireContext)) {
            // The Editable is read only here, when invoke runs, so any change made to it after
            // construction is part of the search.
            this.fragment.getViewModel().search(String.valueOf(this.editable));
        } else {
            final ViewBindingActivity<?> handler = this.fragment.host;
            // No dialog appears when the fragment has no host.
            if (handler != null) {
                handler.showConnectionErrorDialog(null);
            }
        }
        return Unit.INSTANCE;
    }
}
