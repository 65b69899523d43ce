/*
 * Binds a search screen under a ConstraintLayout: a toolbar, a search view, three RecyclerViews,
 * an add button, an empty-state text, a recently-searched label and a scan image button. Each
 * constructor argument is stored twice, once under a descriptive name and once under an id-style
 * name. So each pair, such as searchView and fAddStopSearchView, holds the same object. Only the
 * descriptive fields carry @NonNull.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.view.Delm8SearchView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * This binding has three RecyclerViews: recent searches, search results and selected stops. They
 * share a type, so swapped constructor arguments still compile and only show up as the wrong list
 * at run time.
 */
public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recentSearchList;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final MaterialTextView recentlySearchedText;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final Delm8SearchView searchView;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView scanPostcodeButton;

  /** The same views under the ids of fragment_add_stop, as AddStopFragment and its handlers name them. */
  public final RecyclerView fAddRecentSearchRv;
  /**
   * Assigned from addButton, so it is the same button as addButton. A listener set through either
   * name applies to the one view.
   */
  public final MaterialButton fAddStopAddBtn;
  public final MaterialTextView fAddStopEmptyTv;
  public final MaterialTextView fAddStopRecentlySearchedTv;
  public final RecyclerView fAddStopSearchRv;
  public final Delm8SearchView fAddStopSearchView;
  public final RecyclerView fAddStopSelectedRv;
  public final MaterialToolbar fAddStopToolbar;
  public final AppCompatImageView fScanPostBtn;

  /**
   * Arguments follow the field order exactly. The three RecyclerViews are in positions 2, 6 and 8,
   * counting rootView as 1.
   */
  public SearchResultsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recentSearchList,
      @NonNull MaterialButton addButton, @NonNull MaterialTextView emptyText,
      @NonNull MaterialTextView recentlySearchedText, @NonNull RecyclerView searchResultsList,
      @NonNull Delm8SearchView searchView, @NonNull RecyclerView selectedList,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatImageView scanPostcodeButton) {
    this.root = rootView;
    this.recentSearchList = recentSearchList;
    this.addButton = addButton;
    this.emptyText = emptyText;
    this.recentlySearchedText = recentlySearchedText;
    this.searchResultsList = searchResultsList;
    this.searchView = searchView;
    this.selectedList = selectedList;
    this.toolbar = toolbar;
    this.scanPostcodeButton = scanPostcodeButton;
    // The alias assignments repeat the ones above them, one for one. A new view needs both
    // assignments, because a final field that is left unassigned fails to compile.
    this.fAddRecentSearchRv = recentSearchList;
    this.fAddStopAddBtn = addButton;
    this.fAddStopEmptyTv = emptyText;
    this.fAddStopRecentlySearchedTv = recentlySearchedText;
    this.fAddStopSearchRv = searchResultsList;
    this.fAddStopSearchView = searchView;
    this.fAddStopSelectedRv = selectedList;
    this.fAddStopToolbar = toolbar;
    this.fScanPostBtn = scanPostcodeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
