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
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView captionText;

  /**
   * Fields are filled by position: confirmButton from btnCancel and cancelButton from btnApply.
   * Both are MaterialButton, so argument order alone ties each button to its field.
   */
  public ButtonBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnApply, @NonNull MaterialTextView tvQuantity,
      @NonNull MaterialTextView tvAttribution) {
    this.root = rootView;
    this.confirmButton = btnCancel;
    this.cancelButton = btnApply;
    this.messageText = tvQuantity;
    this.captionText = tvAttribution;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
