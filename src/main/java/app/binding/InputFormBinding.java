package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only the four edit texts, the submit button and the toolbar are kept. The TextInputLayout
   * wrappers, the guidelines and the labels have no fields. The edit texts share a type, so their
   * order alone decides which field each one lands in.
   */
  public InputFormBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton cdBtnSend,
      @NonNull TextInputEditText edtCdName, @NonNull TextInputLayout leCdName,
      @NonNull Guideline leftGuideline, @NonNull TextInputEditText edtCdEmail,
      @NonNull TextInputLayout leCdEmail, @NonNull TextInputEditText edtCdPhone,
      @NonNull TextInputLayout leCdPhone, @NonNull TextInputEditText edtCdAddress,
      @NonNull TextInputLayout leCdAddress, @NonNull Guideline rightGuideline,
      @NonNull MaterialTextView lblCdInfo, @NonNull MaterialTextView lblMol,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.submitButton = cdBtnSend;
    this.nameInput = edtCdName;
    this.emailInput = edtCdEmail;
    this.phoneInput = edtCdPhone;
    this.addressInput = edtCdAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
