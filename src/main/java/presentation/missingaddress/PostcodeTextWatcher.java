/*
 * After each edit, copies the postcode field's text into the view model's postCode and asks the
 * view model to revalidate the form. The other two callbacks do nothing.
 */
package presentation.missingaddress;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.presentation.home.fragment.submit_missing_address.SubmitMissingAddressFragment;

/** Puts each edit of the missing-address postcode field into the view model's postCode and re-checks the form. */
public final class PostcodeTextWatcher implements TextWatcher {
    public final SubmitMissingAddressFragment fragment;

    public PostcodeTextWatcher(SubmitMissingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        MissingAddressViewModel viewModel = fragment.getViewModel();
        // A null Editable stores null, not an empty string. The postcode is set before
        // validateInput, so validation sees the new value.
        viewModel.postCode = s == null ? null : s.toString();
        viewModel.validateInput();
    }
}
