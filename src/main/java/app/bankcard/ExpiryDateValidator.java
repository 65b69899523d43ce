/*
 * Validates the expiry date as a one-argument function called with the entered text, read as a
 * part before and a part after a slash. The date counts as valid when both parts are present and
 * non-empty, and as empty otherwise. The raw text is stored in the view model's expiry date field,
 * published as a field error, and followed by a form refresh.
 */
package app.bankcard;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.payment.fragment.bank_card.BankCardFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import garvefen.UiState;
import garvefen.ValidatedField;

import kotlin.text.StringsKt;

public final class ExpiryDateValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final BankCardFragment fragment;

    public ExpiryDateValidator(BankCardFragment bankCardFragment) {
        super(1);
        this.fragment = bankCardFragment;
    }

    @Override // Function1
    public Unit invoke(String str) {
        onExpiryDateChanged(str);
        return Unit.INSTANCE;
    }

    public final void onExpiryDateChanged(String str) {
        BankCardViewModel bankCardViewModel = this.fragment.getBankCardViewModel();
        // The expiry date is entered as two parts separated by "/"
        List<String> parts;
        if (str == null) {
            parts = null;
        } else {
            // A limit of 0 means no limit, so every slash splits the text. Text without any slash
            // yields a single part.
            parts = StringsKt.split(str, new String[]{"/"}, false, 0);
        }
        String month;
        if (parts == null) {
            month = null;
        } else {
            // getOrNull returns null instead of throwing when a part is missing. For example, "ab"
            // has no second part, so year stays null.
            month = (String) CollectionsKt.getOrNull(parts, 0);
        }
        String year = null;
        if (parts != null) {
            year = (String) CollectionsKt.getOrNull(parts, 1);
        }
        UIErrorType type;
        // There is no invalid case, only empty or valid, and the contents of the parts are not
        // checked. "ab/cd" is valid, while "ab/" and "ab" are empty. "ab/cd/ef" is also valid,
        // because parts past the second are ignored.
        if (month != null && month.length() != 0 && year != null && year.length() != 0) {
            type = UIErrorType.ValidExpiryDate;
        } else {
            type = UIErrorType.EmptyExpiryDate;
        }
        ValidatedField expiryDateField = bankCardViewModel.expiryDateField;
        // The raw input, slash included, is stored as the field value rather than the split parts.
        expiryDateField.value = str;
        expiryDateField.setError(type);
        bankCardViewModel.uiState.setValue(new UiState.FieldError(type));
        bankCardViewModel.refreshFormState();
    }
}
