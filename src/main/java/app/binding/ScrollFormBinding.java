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

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * firstInput takes alEtReminder and secondInput takes alEtOption. Both are TextInputEditText, so
   * swapping them compiles. The layouts, text views and submit label are not kept.
   */
  public ScrollFormBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText alEtReminder, @NonNull TextInputLayout alTlReminder,
      @NonNull MaterialTextView tvDescription, @NonNull TextInputEditText alEtOption,
      @NonNull TextInputLayout alTlOption, @NonNull MaterialTextView alTvSubmit,
      @NonNull MaterialButton alMbtnCreate) {
    this.root = rootView;
    this.firstInput = alEtReminder;
    this.secondInput = alEtOption;
    this.saveButton = alMbtnCreate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
