/*
 * Exposes a ConstraintLayout screen that holds a close image and a RecyclerView. The constructor
 * stores both with the root, and getRoot returns that root so callers can attach the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView closeImage;

  /**
   * itemList takes the third constructor argument, after the root and the close image.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * The close image and the list are stored. The text view parameter has no matching field.
   */
  public ImageListBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textView) {
    this.root = rootView;
    this.closeImage = imageView;
    this.itemList = recyclerView;
  }

  /**
   * getRoot returns the same ConstraintLayout that was given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
