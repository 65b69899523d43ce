/*
 * Holds two text inputs inside a ConstraintLayout root, set once in the constructor. getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class TwoInputBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    /**
     * firstInput and secondInput share a type, so only the argument order decides which field each
     * input lands in.
     */
    public TwoInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText firstInput, @NonNull View divider, @NonNull TextInputEditText secondInput) {
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
