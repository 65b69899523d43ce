package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.DropPinBinding;

/**
 * The drop-pin sheet included in the home map (include_dialog_drop_pin) under its generated name: the same views as
 * DropPinBinding, with the sheet's root row under its id name.
 */
public final class DialogDropPinBinding extends DropPinBinding {
  @NonNull
  public final LinearLayoutCompat ddpRootCr;

  public DialogDropPinBinding(@NonNull DropPinBinding binding) {
    super(binding.root, binding.closeButton, null, null, null, binding.dropPinContainer, binding.okButton, null,
        binding.root, binding.latText, binding.longText);
    this.ddpRootCr = binding.dropPinContainer;
  }

  @NonNull
  public static DialogDropPinBinding bind(@NonNull View rootView) {
    return new DialogDropPinBinding(DropPinBinding.bind(rootView));
  }
}
