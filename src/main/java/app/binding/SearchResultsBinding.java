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
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
