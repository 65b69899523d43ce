/*
 * Redraws the recent-search part of the add-stop screen from a list of past search strings. It
 * sets the visibility of the recent heading, the recent list, the search list and the empty text,
 * then gives the list to the recent adapter. Exactly one of the recent and search lists ends up
 * visible.
 */
package com.zalrilia.routeplanner.presentation.route.fragment.add_stop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.google.android.material.textview.MaterialTextView;

import app.binding.SearchResultsBinding;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.adapter.RecentSearchAdapter;

public final class RecentEventHandler extends FunctionReferenceImpl implements Function1 {

    public RecentEventHandler(AddStopFragment fragment) {
        super(1, fragment, AddStopFragment.class, "handleRecentEvent", "handleRecentEvent(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        List<String> p1 = (List<String>) o;
        AddStopFragment fragment = (AddStopFragment) receiver;

        // requireNonNull throws if the fragment's view is already gone.
        SearchResultsBinding searchResultsBinding = (SearchResultsBinding) Objects.requireNonNull(fragment.viewBinding);
        MaterialTextView fAddStopRecentlySearchedTv = searchResultsBinding.fAddStopRecentlySearchedTv;
        fAddStopRecentlySearchedTv.setVisibility(!p1.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView fAddRecentSearchRv = searchResultsBinding.fAddRecentSearchRv;
        // The search list's visibility below is read from this value, so this line must run first.
        fAddRecentSearchRv.setVisibility(!p1.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView fAddStopSearchRv = searchResultsBinding.fAddStopSearchRv;
        RecyclerView fAddRecentSearchRv2 = searchResultsBinding.fAddRecentSearchRv;
        // Example: an empty list hides the heading and recent list and shows the search list and
        // the empty text; a list of two strings shows the heading and recent list and hides the
        // other two.
        fAddStopSearchRv.setVisibility(fAddRecentSearchRv2.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        MaterialTextView fAddStopEmptyTv = searchResultsBinding.fAddStopEmptyTv;
        fAddStopEmptyTv.setVisibility(p1.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecentSearchAdapter) fragment.recentAdapterLazy.getValue()).setItems(p1);
        return Unit.INSTANCE;
    }
}
