/*
 * Deferred search: it captures an Editable at construction and, when invoked, passes it to the
 * history view model's search, then returns Unit.
 */
package app.history;

import android.text.Editable;

import com.zalrilia.routeplanner.presentation.home.fragment.history.HistoryRoutesFragment;

public final class SearchTextUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HistoryRoutesFragment fragment;

    /**
     * The Editable object itself is held, so any edits made to it after capture but before invoke
     * are what the search sees.
     */
    public final Editable editable;

    @Override
    public final Object invoke() {
        HistoryRoutesFragment historyRoutesFragment = this.fragment;
        HistoryRoutesFragment historyRoutesFragment2 = HistoryRoutesFragment.INSTANCE;
        historyRoutesFragment.getViewModel().search(this.editable);
        return kotlin.Unit.INSTANCE;
    }

    public SearchTextUpdater(HistoryRoutesFragment historyRoutesFragment, Editable editable) {
        super(0);
        this.fragment = historyRoutesFragment;
        this.editable = editable;
    }
}
