/*
 * Holds typed references to a ConstraintLayout form with an email field and its layout, a
 * PhoneNumberInputView, two radio buttons, a toolbar, an accept button and a text. The constructor
 * only assigns fields from its arguments, so each field refers to the view passed at its position.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.view.PhoneNumberInputView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class PhoneInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton acceptButton;

    @NonNull
    public final TextInputEditText emailInput;

    /**
     * Stored, unlike the TextInputLayout arguments of ButtonInputBinding and GuidelineFormBinding,
     * so the email field's layout can be reached directly for its error or hint.
     */
    @NonNull
    public final TextInputLayout emailInputLayout;

    /**
     * Swapping the two adjacent LinearLayout arguments still compiles and would bind this field to
     * psPhoneInputRadioLinearLayout instead.
     */
    @NonNull
    public final LinearLayout psPhoneInputLayout;

    /**
     * The two radio buttons are kept but their RadioGroup is not, so through this binding the
     * choice can only be read from each button's checked state.
     */
    @NonNull
    public final MaterialRadioButton psPhoneInputRadio1;

    @NonNull
    public final MaterialRadioButton psPhoneInputRadio2;

    @NonNull
    public final PhoneNumberInputView psPhoneInputTextInput;

    @NonNull
    public final MaterialToolbar psPhoneInputToolbar;

    @NonNull
    public final MaterialTextView contactUsText;

    /**
     * Sixteen positional arguments. Several fields take arguments under other names.
     * psPhoneInputTextInput takes phoneInputView. psPhoneInputLayout takes layout, not
     * psPhoneInputRadioLinearLayout, which is also a LinearLayout and comes just before it. The
     * guidelines, the two labels, the radio LinearLayout and the RadioGroup are not stored.
     */
    public PhoneInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout,
            @NonNull MaterialButton acceptButton, @NonNull Guideline horizontal25,
            @NonNull PhoneNumberInputView phoneInputView, @NonNull Guideline vertical75,
            @NonNull MaterialTextView ps80Label,
            @NonNull MaterialTextView ps81Label, @NonNull MaterialToolbar psPhoneInputToolbar,
            @NonNull LinearLayout psPhoneInputRadioLinearLayout,
            @NonNull LinearLayout layout,
            @NonNull MaterialRadioButton psPhoneInputRadio1,
            @NonNull MaterialRadioButton psPhoneInputRadio2,
            @NonNull RadioGroup radios,
            @NonNull MaterialTextView contactUsText) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.acceptButton = acceptButton;
        this.emailInputLayout = emailInputLayout;
        this.psPhoneInputLayout = layout;
        this.psPhoneInputRadio1 = psPhoneInputRadio1;
        this.psPhoneInputRadio2 = psPhoneInputRadio2;
        this.psPhoneInputTextInput = phoneInputView;
        this.psPhoneInputToolbar = psPhoneInputToolbar;
        // contactUsText is the only one of the three MaterialTextView arguments that is stored, so
        // passing ps80Label or ps81Label in its place compiles and binds that label here.
        this.contactUsText = contactUsText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
