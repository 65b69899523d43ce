/*
 * Binds a ConstraintLayout with a flag image and distance and travel-time texts. The constructor
 * keeps the root and the two texts, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  /**
   * primaryText takes txtTotalDistance and secondaryText takes txtTravelTime, the last two
   * arguments. titleText, the fourth argument, shares their type, so order decides the mapping.
   */
  public TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView flagImage,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView txtTotalDistance, @NonNull MaterialTextView txtTravelTime) {
    this.root = rootView;
    this.primaryText = txtTotalDistance;
    this.secondaryText = txtTravelTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
