/*
 * Binds a scrolling form under a NestedScrollView with two password inputs and a save button. The
 * constructor picks those three views from its arguments, and getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  /**
   * newPasswordInput comes from the second argument and oldPasswordInput from the fifth. Each is
   * followed by its TextInputLayout and its title text.
   */
  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputEditText oldPasswordInput;

  /**
   * saveButton comes from saveBtn, the last argument.
   */
  @NonNull
  public final MaterialButton saveButton;

  /**
   * newPasswordInput takes newPasswordTie and oldPasswordInput takes oldPasswordTie. Both are
   * TextInputEditText, so swapping them compiles. The layouts and title text views are not kept.
   */
  public ScrollFormBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText newPasswordTie, @NonNull TextInputLayout newPasswordTil,
      @NonNull MaterialTextView newPasswordTitleTv, @NonNull TextInputEditText oldPasswordTie,
      @NonNull TextInputLayout oldPasswordTil, @NonNull MaterialTextView oldPasswordTitleTv,
      @NonNull MaterialButton saveBtn) {
    this.root = rootView;
    this.newPasswordInput = newPasswordTie;
    this.oldPasswordInput = oldPasswordTie;
    this.saveButton = saveBtn;
  }

  /**
   * getRoot returns the NestedScrollView, the outermost view of this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
