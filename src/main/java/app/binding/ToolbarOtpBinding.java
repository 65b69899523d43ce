/*
 * Inflates the fragment_otp_code layout and binds its toolbar, title, subtitle, caption,
 * OtpTextView and button. Each view is exposed under several field names that all hold the same
 * instance. inflate looks up eight children by id in a fixed order, stops at the first one missing
 * and throws a NullPointerException carrying that id's resource name. When all are found, it hands
 * them to the constructor, which keeps everything but the two guidelines.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.routeplanner.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ToolbarOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton psToolbarOtpButton;

    @NonNull
    public final MaterialTextView psToolbarOtpCaption;

    @NonNull
    public final OtpTextView psToolbarOtpOtpView;

    @NonNull
    public final MaterialTextView psToolbarOtpSubtitle;

    @NonNull
    public final MaterialTextView psToolbarOtpTitle;

    @NonNull
    public final MaterialToolbar psToolbarOtpToolbar;

    // The OTP screen's names for the same views (fragment_otp_code).
    @NonNull
    public final MaterialToolbar fOtpCodeToolbar;
    @NonNull
    public final MaterialTextView fOtpCodeTitleTv;
    @NonNull
    public final MaterialTextView fOtpCodeSubtitleTv;
    /**
     * Third name for the OtpTextView, after psToolbarOtpOtpView and before otpView.
     */
    @NonNull
    public final OtpTextView fOtpCodeV;
    /**
     * The view passed as psToolbarOtpCaption, which inflate finds under the id fOtpResendCodeTv.
     */
    @NonNull
    public final MaterialTextView fOtpResendCodeTv;
    @NonNull
    public final MaterialButton fVerifyBtn;
    @NonNull
    public final OtpTextView otpView;
    /**
     * Same MaterialButton as fVerifyBtn and psToolbarOtpButton: three names for one view.
     */
    @NonNull
    public final MaterialButton confirmButton;

    /**
     * The two Guideline arguments come right after the root and are not stored. The order caption,
     * subtitle, toolbar, OTP view, title, button follows the lookups in inflate. Caption, subtitle
     * and title share a type, so a swap among them compiles but binds the wrong text.
     */
    public ToolbarOtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline start, @NonNull Guideline end,
            @NonNull MaterialTextView psToolbarOtpCaption,
            @NonNull MaterialTextView psToolbarOtpSubtitle,
            @NonNull MaterialToolbar psToolbarOtpToolbar,
            @NonNull OtpTextView psToolbarOtpOtpView,
            @NonNull MaterialTextView psToolbarOtpTitle,
            @NonNull MaterialButton psToolbarOtpButton) {
        this.rootView = rootView;
        this.psToolbarOtpButton = psToolbarOtpButton;
        this.psToolbarOtpCaption = psToolbarOtpCaption;
        this.psToolbarOtpOtpView = psToolbarOtpOtpView;
        this.psToolbarOtpSubtitle = psToolbarOtpSubtitle;
        this.psToolbarOtpTitle = psToolbarOtpTitle;
        this.psToolbarOtpToolbar = psToolbarOtpToolbar;
        this.fOtpCodeToolbar = psToolbarOtpToolbar;
        this.fOtpCodeTitleTv = psToolbarOtpTitle;
        this.fOtpCodeSubtitleTv = psToolbarOtpSubtitle;
        this.fOtpCodeV = psToolbarOtpOtpView;
        this.fOtpResendCodeTv = psToolbarOtpCaption;
        this.fVerifyBtn = psToolbarOtpButton;
        this.otpView = psToolbarOtpOtpView;
        this.confirmButton = psToolbarOtpButton;
    }

    @NonNull
    public static ToolbarOtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otp_code, parent, attachToParent);
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing id as control falls through to the throw.
        int id = R.id.fOtpCodeStartGl;
        Guideline start = ViewBindings.findChildViewById(root, id);
        if (start != null) {
            id = R.id.fOtpCodeEndGl;
            Guideline end = ViewBindings.findChildViewById(root, id);
            if (end != null) {
                id = R.id.fOtpResendCodeTv;
                MaterialTextView caption = ViewBindings.findChildViewById(root, id);
                if (caption != null) {
                    id = R.id.fOtpCodeSubtitleTv;
                    MaterialTextView subtitle = ViewBindings.findChildViewById(root, id);
                    if (subtitle != null) {
                        id = R.id.fOtpCodeToolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
                        if (toolbar != null) {
                            id = R.id.fOtpCodeV;
                            OtpTextView otpView = ViewBindings.findChildViewById(root, id);
                            if (otpView != null) {
                                id = R.id.fOtpCodeTitleTv;
                                MaterialTextView title = ViewBindings.findChildViewById(root, id);
                                if (title != null) {
                                    id = R.id.fVerifyBtn;
                                    MaterialButton button = ViewBindings.findChildViewById(root, id);
                                    if (button != null) {
                                        // Reached only when all eight lookups returned a view. The
                                        // cast needs root to be a ConstraintLayout, or it throws
                                        // ClassCastException.
                                        return new ToolbarOtpBinding((ConstraintLayout) root, start, end, caption, subtitle, toolbar, otpView, title, button);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if fOtpCodeV is missing, the first five checks pass, the sixth fails, and
        // the message names fOtpCodeV's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
