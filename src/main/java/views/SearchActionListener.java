/*
 * Submits the search for every editor action on the text field, whatever the action id or key
 * event. It returns true, so the event counts as handled.
 */
package views;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final Delm8SearchView searchView;

    public SearchActionListener(Delm8SearchView delm8SearchView) {
        this.searchView = delm8SearchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        this.searchView.submitSearch();
        return true;
    }
}
