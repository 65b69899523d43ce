/*
 * Holds the phone-number input's ConstraintLayout root and its three views, each set once in the
 * constructor. The country code and the number are separate TextInputEditTexts, so a full number
 * has to be read from both, and the divider is typed only as a plain View.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of view_phone_number_input: the country code, a divider and the phone number.
 */
public final class ViewPhoneNumberInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText vPniCountryCodeTie;

    @NonNull
    public final View vPniDivider;

    @NonNull
    public final TextInputEditText vPniPhoneNumberTie;

    /**
     * vPniCountryCodeTie and vPniPhoneNumberTie share a type, so passing them in swapped order
     * compiles without error.
     */
    public ViewPhoneNumberInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText vPniCountryCodeTie, @NonNull View vPniDivider,
            @NonNull TextInputEditText vPniPhoneNumberTie) {
        this.rootView = rootView;
        this.vPniCountryCodeTie = vPniCountryCodeTie;
        this.vPniDivider = vPniDivider;
        this.vPniPhoneNumberTie = vPniPhoneNumberTie;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
