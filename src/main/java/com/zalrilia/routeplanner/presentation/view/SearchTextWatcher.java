/*
 * All the work happens in afterTextChanged, and the other two callbacks are empty.
 */
package com.zalrilia.routeplanner.presentation.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalrilia.routeplanner.R;

import databinding.ViewSearchBinding;

import errors.UnreachableBranchException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the clear button and background in step with whether the field has text, tells the search
 * view's listener when the field is left empty, and forwards each change to it.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ViewSearchBinding binding;
    /**
     * When true, Delm8SearchView has already fixed the active background, and this watcher leaves
     * it unchanged.
     */
    public final boolean active;
    public final Delm8SearchView searchView;

    public SearchTextWatcher(ViewSearchBinding binding, boolean active, Delm8SearchView searchView) {
        this.binding = binding;
        this.active = active;
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // A null or zero-length Editable counts as empty, so for example "a" gives hasText true
        // and "" gives false.
        boolean hasText = editable == null || editable.length() == 0;
        hasText = !hasText;
        View fSearchViewClear = this.binding.firstImage;
        Intrinsics.checkNotNullExpressionValue(fSearchViewClear, "fSearchViewClear");
        int visibility;
        if (hasText) {
            // A hidden clear button is GONE, so it takes no space.
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        fSearchViewClear.setVisibility(visibility);
        // For a field that is not active, typing "a" switches to the active background and
        // clearing it switches back to the inactive one.
        if (!this.active) {
            int backgroundRes;
            if (hasText) {
                backgroundRes = R.drawable.bg_search_view_active;
            } else {
                // hasText is false in this branch, so this throw is never reached.
                if (hasText) {
                    throw new UnreachableBranchException(6);
                }
                backgroundRes = R.drawable.bg_search_view_inactive;
            }
            this.binding.rootLayout.setBackgroundResource(backgroundRes);
        }

        Delm8SearchView.OnSearchClickListener listener;
        // Any change that leaves the field empty calls onTextCleared first and then
        // afterTextChanged, so clearing the field fires both callbacks in that order.
        if (!hasText) {
            listener = this.searchView.getOnSearchClick();
            if (listener != null) {
                listener.onTextCleared();
            }
        }

        listener = this.searchView.getOnSearchClick();
        if (listener != null) {
            listener.afterTextChanged(editable);
        }
    }
}
