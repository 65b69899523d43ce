package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton editFormButton;

    @NonNull
    public final TextInputEditText editFormEmail;

    @NonNull
    public final TextInputEditText editFormName;

    @NonNull
    public final TextInputEditText editFormPhone;

    /**
     * Each edit text is followed by its TextInputLayout, in the order email, name, phone, and the
     * button comes last. The layouts are not stored, so this binding gives no access to them.
     */
    public EditFormBinding(@NonNull NestedScrollView rootView,
            @NonNull TextInputEditText editFormEmail,
            @NonNull TextInputLayout editFormEmailLayout,
            @NonNull TextInputEditText editFormName,
            @NonNull TextInputLayout editFormNameLayout,
            @NonNull TextInputEditText editFormPhone,
            @NonNull TextInputLayout editFormPhoneLayout,
            @NonNull MaterialButton editFormButton) {
        this.rootView = rootView;
        this.editFormButton = editFormButton;
        this.editFormEmail = editFormEmail;
        this.editFormName = editFormName;
        this.editFormPhone = editFormPhone;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
