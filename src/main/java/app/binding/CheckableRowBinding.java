/*
 * Wraps a ConstraintLayout row that holds a title text and a CheckableImageButton. Only the root
 * and the title text are exposed as fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.view.CheckableImageButton;
import com.google.android.material.textview.MaterialTextView;

public final class CheckableRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView titleText;

  public CheckableRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textView,
      @NonNull CheckableImageButton button) {
    this.root = rootView;
    this.titleText = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
