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
 * This binding has three RecyclerViews: results, history and favourites. They share a type, so
 * swapped constructor arguments still compile and only show up as the wrong list at run time.
 */
public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final Delm8SearchView searchView;

  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView iconView;

  /** The same views under the ids of fragment_add_stop, as AddStopFragment and its handlers name them. */
  public final RecyclerView fAddRecentSearchRv;
  public final MaterialButton fAddStopAddBtn;
  public final MaterialTextView fAddStopEmptyTv;
  public final MaterialTextView fAddStopRecentlySearchedTv;
  public final RecyclerView fAddStopSearchRv;
  public final Delm8SearchView fAddStopSearchView;
  public final RecyclerView fAddStopSelectedRv;
  public final MaterialToolbar fAddStopToolbar;
  public final AppCompatImageView fScanPostBtn;

  /**
   * Every parameter is kept, each in the field with the same name.
   */
  public SearchResultsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView resultsList,
      @NonNull MaterialButton clearButton, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull RecyclerView historyList,
      @NonNull Delm8SearchView searchView, @NonNull RecyclerView favoritesList,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatImageView iconView) {
    this.root = rootView;
    this.resultsList = resultsList;
    this.clearButton = clearButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.historyList = historyList;
    this.searchView = searchView;
    this.favoritesList = favoritesList;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.fAddRecentSearchRv = resultsList;
    this.fAddStopAddBtn = clearButton;
    this.fAddStopEmptyTv = titleText;
    this.fAddStopRecentlySearchedTv = subtitleText;
    this.fAddStopSearchRv = historyList;
    this.fAddStopSearchView = searchView;
    this.fAddStopSelectedRv = favoritesList;
    this.fAddStopToolbar = toolbar;
    this.fScanPostBtn = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
