/*
 * Validates the card holder name as the user types. After each edit, the trimmed text is stored in
 * the view model's card holder field and marked as empty or valid. The result is then published as
 * a field error state, and the form state is refreshed.
 */
package app.bankcard;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;

import garvefen.UiState;
import garvefen.ValidatedField;

import kotlin.text.StringsKt;

public final class CardHolderWatcher implements TextWatcher {
    public final BankCardFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public CardHolderWatcher(BankCardFragment bankCardFragment) {
        this.fragment = bankCardFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BankCardViewModel bankCardViewModel = this.fragment.getBankCardViewModel();
        CharSequence charSequence;
        if (editable == null) {
            charSequence = null;
        } else {
            // Trimming turns input made only of spaces, such as "   ", into empty text, which is
            // reported as EmptyCardHolder. The trimmed text, not the raw edit, is what gets
            // stored.
            charSequence = StringsKt.trim(editable);
        }
        UIErrorType type;
        if (charSequence == null || charSequence.length() == 0) {
            type = UIErrorType.EmptyCardHolder;
        } else {
            type = UIErrorType.ValidCardHolder;
        }
        // The field is updated before the state is published and refreshFormState runs, so both
        // see the new value and error.
        ValidatedField cardHolderField = bankCardViewModel.cardHolderField;
        cardHolderField.value = charSequence;
        cardHolderField.setError(type);
        bankCardViewModel.uiState.setValue(new UiState.FieldError(type));
        bankCardViewModel.refreshFormState();
    }
}
