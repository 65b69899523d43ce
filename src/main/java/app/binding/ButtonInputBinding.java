/*
 * Keeps typed references to a ConstraintLayout root, a button and an input field, and returns the
 * root as the binding's view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton psButtonInputButton;

    @NonNull
    public final TextInputEditText psButtonInputInput;

    /**
     * Takes six views but stores three. The TextInputLayout and the two MaterialTextView
     * arguments, label and text, are not kept, so callers reach only the edit text, not its layout
     * or the captions.
     */
    public ButtonInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton psButtonInputButton,
            @NonNull TextInputEditText psButtonInputInput,
            @NonNull TextInputLayout psButtonInputInputLayout,
            @NonNull MaterialTextView psButtonInputLabel,
            @NonNull MaterialTextView psButtonInputText) {
        this.rootView = rootView;
        this.psButtonInputButton = psButtonInputButton;
        this.psButtonInputInput = psButtonInputInput;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
