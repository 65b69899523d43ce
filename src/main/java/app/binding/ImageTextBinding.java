package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a ConstraintLayout holding an icon and a label; the label becomes the field titleText, and
 * getRoot returns the root.
 */
public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * titleText is taken from labelText, the last argument.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView iconImage,
      @NonNull MaterialTextView labelText) {
    this.root = rootView;
    this.titleText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
