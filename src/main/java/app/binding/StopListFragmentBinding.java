/*
 * Holds the stop-list screen's views, each passed in already found, as final fields under shorter
 * names than the constructor's parameters; getRoot returns the ConstraintLayout root. Every field
 * is assigned once in the constructor and never changes afterwards, so the binding is a fixed set
 * of references for the screen to read.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;

/**
 * View binding of fragment_stop_list. The search view is reached as searchView, searchInput and
 * fStopListSearchView.
 */
public final class StopListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView addStopButton;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final MaterialTextView mapButton;

  @NonNull
  public final MaterialTextView optimizeButton;

  @NonNull
  public final LinearLayoutCompat routeActions;

  @NonNull
  public final RecyclerView stopList;

  @NonNull
  public final Delm8SearchView searchView;

  @NonNull
  public final Delm8SearchView searchInput;

  @NonNull
  public final Delm8SearchView fStopListSearchView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments come in the order of the layout's ids. Four of them are MaterialTextViews, so
   * swapping two of them would still compile but bind the wrong view to a field.
   */
  public StopListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView fStopListAddStopBtn, @NonNull MaterialTextView fStopListEmptyTv,
      @NonNull MaterialTextView fStopListMapBtn, @NonNull MaterialTextView fStopListOptimizeBtn,
      @NonNull LinearLayoutCompat fStopListRouteActionsLlc, @NonNull RecyclerView fStopListRv,
      @NonNull Delm8SearchView fStopListSearchView, @NonNull MaterialToolbar fStopListToolbar) {
    this.root = rootView;
    this.addStopButton = fStopListAddStopBtn;
    this.emptyText = fStopListEmptyTv;
    this.mapButton = fStopListMapBtn;
    this.optimizeButton = fStopListOptimizeBtn;
    this.routeActions = fStopListRouteActionsLlc;
    this.stopList = fStopListRv;
    // These three lines store the same argument, so all three fields are one object: a query,
    // listener or state set through any of them is seen through the others.
    this.searchView = fStopListSearchView;
    this.searchInput = fStopListSearchView;
    this.fStopListSearchView = fStopListSearchView;
    this.toolbar = fStopListToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
