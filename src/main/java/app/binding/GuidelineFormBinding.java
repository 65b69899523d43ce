/*
 * Keeps a ConstraintLayout root, a button and a text input from a form whose layout also holds two
 * guidelines, two texts and an input layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class GuidelineFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText input;

    /**
     * Only button and textInput are stored, the latter as input. The guidelines, both
     * MaterialTextView arguments and the TextInputLayout are dropped, so this binding gives no way
     * to reach the captions or the layout's error or hint.
     */
    public GuidelineFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button, @NonNull Guideline end,
            @NonNull Guideline start, @NonNull MaterialTextView text,
            @NonNull TextInputEditText textInput,
            @NonNull TextInputLayout textInputLayout, @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.input = textInput;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
