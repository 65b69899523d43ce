/*
 * Binds a single-input form under a ConstraintLayout. The constructor keeps an action button, one
 * TextInputEditText and a toolbar as fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * inputField takes etInput, the fifth argument, which comes after its TextInputLayout tlInput.
   * actionButton takes mbtnAdd, and toolbar takes the last argument.
   */
  public ToolbarFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton mbtnAdd,
      @NonNull MaterialTextView tvInputHint, @NonNull TextInputLayout tlInput,
      @NonNull TextInputEditText etInput, @NonNull MaterialTextView tvItemLabel,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.actionButton = mbtnAdd;
    this.inputField = etInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
