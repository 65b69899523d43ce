package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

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

    /**
     * Guidelines come start then end here, the reverse of GuidelineFormBinding, and are not
     * stored. Caption, subtitle and title share a type and are spread through the list, and the
     * button comes last, so the argument order does not follow field order.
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
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
