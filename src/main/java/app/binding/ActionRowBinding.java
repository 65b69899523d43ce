/*
 * Holds a ViewBinding over a ConstraintLayout row. The constructor stores the root, one
 * MaterialButton and two MaterialTextViews in final fields, and getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Fields are filled by position from the arguments. titleText and subtitleText take the last two
   * MaterialTextViews, not textView, labelText or hintText, so callers must keep this argument
   * order.
   */
  public ActionRowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton button, @NonNull MaterialTextView textView,
      @NonNull MaterialTextView labelText, @NonNull MaterialTextView hintText,
      @NonNull LinearLayoutCompat actionRow, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText) {
    this.root = rootView;
    this.actionButton = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
