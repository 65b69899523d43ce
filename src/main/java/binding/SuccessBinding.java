/*
 * Holds the success dialog's root layout, action button and message text as final public fields
 * set by the constructor, with getRoot returning that same root as a View.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of dialog_success. */
public final class SuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * Stores the three views as given; no lookup happens here.
   */
  public SuccessBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialButton actionButton, @NonNull MaterialTextView messageText) {
    this.root = root;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
