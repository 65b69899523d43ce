/*
 * Keeps a LinearLayoutCompat row with a ShapeableImageView and a MaterialTextView as public final
 * fields. The constructor takes them in that order, and getRoot returns the row.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageLabelRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView labelText;

  /**
   * iconImage is filled from ivThumbnail and labelText from tvLabel.
   */
  public ImageLabelRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivThumbnail, @NonNull MaterialTextView tvLabel) {
    this.root = rootView;
    this.iconImage = ivThumbnail;
    this.labelText = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
