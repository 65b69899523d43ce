package views;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.presentation.view.PhoneNumberInputView;

import databinding.ViewPhoneNumberInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes each change of the country code, with the current phone number, to the view's listener.
 */
public final class CountryCodeWatcher implements TextWatcher {
    public final PhoneNumberInputView view;
    public final ViewPhoneNumberInputBinding binding;

    public CountryCodeWatcher(PhoneNumberInputView view, ViewPhoneNumberInputBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Function2<? super Editable, ? super Editable, Unit> listener = this.view.onTextChangedListener;
        if (listener != null) {
            // The phone number first, the country code second.
            listener.invoke(this.binding.vPniPhoneNumberTie.getText(), editable);
        }
    }
}
