/*
 * Search-field listener for the history fragment. Clearing or emptying the text runs an empty
 * search right away. A submitted query is wrapped in a SearchTextUpdater and handed to
 * ConfirmDialogs.confirm together with the fragment.
 */
package app.history;

import android.text.Editable;

import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;

import app.support.ConfirmDialogs;

public final class SearchViewListener implements Delm8SearchView.OnSearchClickListener {

    public final HistoryRoutesFragment fragment;

    @Override
    public final void onTextCleared() {
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
        historyRoutesFragment.getViewModel().search(Editable.Factory.getInstance().newEditable(""));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean z = true;
        // Null and zero-length text both count as empty. Any other text, even whitespace only,
        // leaves the results untouched here, so a non-empty change does not search until it is
        // submitted.
        if (!(editable == null || editable.length() == 0)) {
            z = false;
        }
        if (z) {
            HistoryRoutesFragment historyRoutesFragment = this.fragment;
            HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
            historyRoutesFragment.getViewModel().search(Editable.Factory.getInstance().newEditable(""));
        }
    }

    public SearchViewListener(HistoryRoutesFragment historyRoutesFragment) {
        this.fragment = historyRoutesFragment;
    }

    @Override
    public void onSearchSubmitted(Editable editable) {
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        ConfirmDialogs.confirm(historyRoutesFragment, new SearchTextUpdater(historyRoutesFragment, editable));
    }
}
