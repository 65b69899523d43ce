package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Fields are filled by position: negativeButton from btnNegative and positiveButton from
   * btnPositive. Both are MaterialButton, so argument order alone ties each button to its field.
   */
  public ButtonBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvTitle) {
    this.root = rootView;
    this.negativeButton = btnNegative;
    this.positiveButton = btnPositive;
    this.messageText = tvMessage;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
