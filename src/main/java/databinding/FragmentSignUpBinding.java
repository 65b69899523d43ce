/*
 * Holds the sign-up screen's views as final fields, each set once from the constructor argument of
 * the same name, and getRoot returns the NestedScrollView root. The name, email and password
 * inputs each come as a pair: a TextInputLayout and a TextInputEditText that holds the typed text.
 * The phone number is a single PhoneNumberInputView rather than such a pair.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrilia.routeplanner.presentation.view.PhoneNumberInputView;

/** The sign-up screen's views (fragment_sign_up), in the order SignUpFragment looks them up. */
public final class FragmentSignUpBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final ShapeableImageView fLoginDelmLogoIv;
    @NonNull
    public final MaterialButton fSignUpBtn;
    /**
     * Text is read from the Tie field, while an error or hint for the input belongs on the
     * matching Til field, the TextInputLayout.
     */
    @NonNull
    public final TextInputEditText fSignUpEmailTie;
    @NonNull
    public final TextInputLayout fSignUpEmailTil;
    @NonNull
    public final MaterialTextView fSignUpLoginTv;
    @NonNull
    public final TextInputEditText fSignUpNameTie;
    @NonNull
    public final TextInputLayout fSignUpNameTil;
    @NonNull
    public final TextInputEditText fSignUpPasswordTie;
    @NonNull
    public final TextInputLayout fSignUpPasswordTil;
    @NonNull
    public final PhoneNumberInputView fSignUpPhonePniv;
    @NonNull
    public final MaterialTextView fSignUpPrivacyPolicyTv;
    @NonNull
    public final LinearLayout llAppInfo;

    /**
     * Takes thirteen views in field order. Several share a type, so two swapped arguments compile
     * and bind the wrong views.
     */
    public FragmentSignUpBinding(@NonNull NestedScrollView rootView, @NonNull ShapeableImageView fLoginDelmLogoIv,
            @NonNull MaterialButton fSignUpBtn, @NonNull TextInputEditText fSignUpEmailTie,
            @NonNull TextInputLayout fSignUpEmailTil, @NonNull MaterialTextView fSignUpLoginTv,
            @NonNull TextInputEditText fSignUpNameTie, @NonNull TextInputLayout fSignUpNameTil,
            @NonNull TextInputEditText fSignUpPasswordTie, @NonNull TextInputLayout fSignUpPasswordTil,
            @NonNull PhoneNumberInputView fSignUpPhonePniv, @NonNull MaterialTextView fSignUpPrivacyPolicyTv,
            @NonNull LinearLayout llAppInfo) {
        this.rootView = rootView;
        this.fLoginDelmLogoIv = fLoginDelmLogoIv;
        this.fSignUpBtn = fSignUpBtn;
        this.fSignUpEmailTie = fSignUpEmailTie;
        this.fSignUpEmailTil = fSignUpEmailTil;
        this.fSignUpLoginTv = fSignUpLoginTv;
        this.fSignUpNameTie = fSignUpNameTie;
        this.fSignUpNameTil = fSignUpNameTil;
        this.fSignUpPasswordTie = fSignUpPasswordTie;
        this.fSignUpPasswordTil = fSignUpPasswordTil;
        this.fSignUpPhonePniv = fSignUpPhonePniv;
        this.fSignUpPrivacyPolicyTv = fSignUpPrivacyPolicyTv;
        this.llAppInfo = llAppInfo;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
