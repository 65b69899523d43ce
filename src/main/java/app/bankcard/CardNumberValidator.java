/*
 * Validates the card number as a one-argument function called with the entered text. Whitespace is
 * stripped, and the remaining length decides between empty, invalid and valid. The result is
 * written to the view model's card number field, published as a field error, and followed by a
 * form refresh.
 */
package app.bankcard;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;

import chars.CharUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import garvefen.UiState;
import garvefen.ValidatedField;

public final class CardNumberValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final BankCardFragment fragment;

    public CardNumberValidator(BankCardFragment bankCardFragment) {
        super(1);
        this.fragment = bankCardFragment;
    }

    @Override // Function1
    public Unit invoke(String str) {
        // Only forwards to onCardNumberChanged and returns Unit, as Function1 requires.
        onCardNumberChanged(str);
        return Unit.INSTANCE;
    }

    public final void onCardNumberChanged(String str) {
        BankCardViewModel bankCardViewModel = this.fragment.getBankCardViewModel();
        // Card number with all whitespace removed
        StringBuilder cardNumber;
        if (str == null) {
            cardNumber = null;
        } else {
            cardNumber = new StringBuilder();
            for (int index = 0; index < str.length(); index++) {
                char ch = str.charAt(index);
                if (!CharUtils.isWhitespace(ch)) {
                    cardNumber.append(ch);
                }
            }
        }
        UIErrorType type;
        // Only the length is checked, and exactly 16 characters is valid. For example, "4242 4242
        // 4242 4242" strips to 16 characters and is valid, while "4242 42" strips to 6 and is
        // invalid. A null input counts as empty.
        if (cardNumber == null || cardNumber.length() == 0) {
            type = UIErrorType.EmptyCardNumber;
        } else if (cardNumber.length() != 16) {
            type = UIErrorType.InvalidCardNumber;
        } else {
            type = UIErrorType.ValidCardNumber;
        }
        ValidatedField cardNumberField = bankCardViewModel.cardNumberField;
        // The stripped builder, not the raw string, becomes the field value, and it is set before
        // the error, state and refresh steps that follow.
        cardNumberField.value = cardNumber;
        cardNumberField.setError(type);
        bankCardViewModel.uiState.setValue(new UiState.FieldError(type));
        bankCardViewModel.refreshFormState();
    }
}
