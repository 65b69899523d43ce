/*
 * Holds the sign-in screen's views, and inflate builds it from R.layout.fragment_sign_in. inflate
 * looks up each required child by id in a fixed order and builds the binding only when all six are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.view.PhoneNumberInputView;

/** The sign-in screen (fragment_sign_in): phone, password, the sign-in button and three links. */
public final class FragmentSignInBinding implements ViewBinding {
    /**
     * The layout's root view. inflate casts it to NestedScrollView, so a layout with a different
     * root type fails with ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final PhoneNumberInputView fSignInPhonePniv;
    @NonNull
    public final TextInputEditText fSignInPasswordTie;
    @NonNull
    public final MaterialButton fSignInBtn;
    @NonNull
    public final MaterialTextView fSignInForgotPasswordTv;
    @NonNull
    public final MaterialTextView fSignInSignUpTv;
    @NonNull
    public final MaterialTextView fSignInWebTv;

    /**
     * Three parameters are MaterialTextView, so swapping two of them compiles but puts the wrong
     * link in a field.
     */
    public FragmentSignInBinding(@NonNull NestedScrollView rootView, @NonNull PhoneNumberInputView fSignInPhonePniv,
            @NonNull TextInputEditText fSignInPasswordTie, @NonNull MaterialButton fSignInBtn,
            @NonNull MaterialTextView fSignInForgotPasswordTv, @NonNull MaterialTextView fSignInSignUpTv,
            @NonNull MaterialTextView fSignInWebTv) {
        this.rootView = rootView;
        this.fSignInPhonePniv = fSignInPhonePniv;
        this.fSignInPasswordTie = fSignInPasswordTie;
        this.fSignInBtn = fSignInBtn;
        this.fSignInForgotPasswordTv = fSignInForgotPasswordTv;
        this.fSignInSignUpTv = fSignInSignUpTv;
        this.fSignInWebTv = fSignInWebTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // With attachToParent false, the parent only supplies layout parameters. The caller,
        // usually the fragment returning onCreateView's view, attaches the root.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        // id always holds the id being looked up. When a lookup returns null, the throw below
        // reports that id. For example, a missing password field leaves id at
        // R.id.fSignInPasswordTie.
        int id = R.id.fSignInPhonePniv;
        PhoneNumberInputView phone = ViewBindings.findChildViewById(root, id);
        if (phone != null) {
            id = R.id.fSignInPasswordTie;
            TextInputEditText password = ViewBindings.findChildViewById(root, id);
            if (password != null) {
                id = R.id.fSignInBtn;
                MaterialButton button = ViewBindings.findChildViewById(root, id);
                if (button != null) {
                    id = R.id.fSignInForgotPasswordTv;
                    MaterialTextView forgot = ViewBindings.findChildViewById(root, id);
                    if (forgot != null) {
                        id = R.id.fSignInSignUpTv;
                        MaterialTextView signUp = ViewBindings.findChildViewById(root, id);
                        if (signUp != null) {
                            id = R.id.fSignInWebTv;
                            MaterialTextView web = ViewBindings.findChildViewById(root, id);
                            if (web != null) {
                                // Reached only when all six lookups succeed, so none of the
                                // constructor's @NonNull arguments is null.
                                return new FragmentSignInBinding((NestedScrollView) root, phone, password, button, forgot, signUp, web);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form, which tells which view is
        // missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
