/*
 * Validates the CVC code as the user types. Each edit has its whitespace stripped and is classed
 * as empty, invalid or valid by its length. The result is stored in the view model's CVC field,
 * published as a field error state, and followed by a form refresh.
 */
package app.bankcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;

import chars.CharUtils;

import garvefen.UiState;
import garvefen.ValidatedField;

public final class CvcWatcher implements TextWatcher {
    public final BankCardFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public CvcWatcher(BankCardFragment bankCardFragment) {
        this.fragment = bankCardFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BankCardViewModel bankCardViewModel = this.fragment.getBankCardViewModel();
        // CVC code with all whitespace removed
        StringBuilder cvcCode;
        if (editable == null) {
            cvcCode = null;
        } else {
            cvcCode = new StringBuilder();
            // Whitespace anywhere is dropped, not just at the ends, so "1 2 3" becomes "123".
            for (int index = 0; index < editable.length(); index++) {
                char ch = editable.charAt(index);
                if (!CharUtils.isWhitespace(ch)) {
                    cvcCode.append(ch);
                }
            }
        }
        UIErrorType type;
        // Exactly three characters is valid, and only length is checked. For example, "123"
        // passes, "12" and "1234" give InvalidCvcCode, and a null or fully blank edit gives
        // EmptyCvcCode.
        if (cvcCode == null || cvcCode.length() == 0) {
            type = UIErrorType.EmptyCvcCode;
        } else if (cvcCode.length() != 3) {
            type = UIErrorType.InvalidCvcCode;
        } else {
            type = UIErrorType.ValidCvcCode;
        }
        ValidatedField cvcCodeField = bankCardViewModel.cvcCodeField;
        // The field gets the stripped value and its error before the state is published and the
        // form refreshed, so both see the update.
        cvcCodeField.value = cvcCode;
        cvcCodeField.setError(type);
        bankCardViewModel.uiState.setValue(new UiState.FieldError(type));
        bankCardViewModel.refreshFormState();
    }
}
