/*
 * Binds a ConstraintLayout with a text view and a RecyclerView. The list is kept as itemList
 * beside the root, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The RecyclerView is the last argument, after the text view.
   */
  public ListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.itemList = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
