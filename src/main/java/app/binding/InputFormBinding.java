/*
 * Binds a form under a LinearLayoutCompat with four TextInputEditText inputs, a submit
 * MaterialButton and a toolbar. The constructor receives the inputs together with their
 * TextInputLayouts, the guidelines and the labels. It keeps the four edit texts, the button and
 * the toolbar as fields.
 */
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
  public final TextInputEditText cvcInput;

  @NonNull
  public final TextInputEditText expiryDateInput;

  @NonNull
  public final TextInputEditText cardHolderInput;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each TextInputEditText comes just before its TextInputLayout, in the order CVC, expiry,
   * holder, number. All four inputs share a type, so only this order ties each one to its field.
   */
  public InputFormBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton cdBtnSend,
      @NonNull TextInputEditText edtCdCvc, @NonNull TextInputLayout leCdCvc,
      @NonNull Guideline endGuideline, @NonNull TextInputEditText edtCdExpiry,
      @NonNull TextInputLayout leCdExpiry, @NonNull TextInputEditText edtCdHolder,
      @NonNull TextInputLayout leCdHolder, @NonNull TextInputEditText edtCdNumber,
      @NonNull TextInputLayout leCdNumber, @NonNull Guideline startGuideline,
      @NonNull MaterialTextView lblCdInfo, @NonNull MaterialTextView lblCdTitle,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.submitButton = cdBtnSend;
    this.cvcInput = edtCdCvc;
    this.expiryDateInput = edtCdExpiry;
    this.cardHolderInput = edtCdHolder;
    this.cardNumberInput = edtCdNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
