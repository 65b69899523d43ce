/*
 * Wraps a LinearLayoutCompat row with a text, a button and a label, and keeps the text and button
 * as typed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RowButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton psRowButtonButton;

    @NonNull
    public final MaterialTextView psRowButtonText;

    /**
     * Text comes first, then the button, then the label. The label is not stored, and since text
     * and label are both MaterialTextView, swapping them compiles and binds psRowButtonText to the
     * label.
     */
    public RowButtonBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView psRowButtonText,
            @NonNull MaterialButton psRowButtonButton,
            @NonNull MaterialTextView psRowButtonLabel) {
        this.rootView = rootView;
        this.psRowButtonButton = psRowButtonButton;
        this.psRowButtonText = psRowButtonText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
