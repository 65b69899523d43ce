/*
 * Holds a LinearLayoutCompat row with a label, a button and a text, and exposes the root through
 * getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton psButtonTextRowButton;

    @NonNull
    public final MaterialTextView psButtonTextRowLabel;

    @NonNull
    public final MaterialTextView psButtonTextRowText;

    /**
     * The label comes before the button in the argument list, while the fields list the button
     * first. psButtonTextRowSubtext is the fifth argument and is not stored, so no field reaches
     * the subtext view.
     */
    public ButtonTextRowBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView psButtonTextRowLabel,
            @NonNull MaterialButton psButtonTextRowButton,
            @NonNull MaterialTextView psButtonTextRowText,
            @NonNull MaterialTextView psButtonTextRowSubtext) {
        this.rootView = rootView;
        this.psButtonTextRowButton = psButtonTextRowButton;
        this.psButtonTextRowLabel = psButtonTextRowLabel;
        this.psButtonTextRowText = psButtonTextRowText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
