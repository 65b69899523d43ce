/*
 * Pairs a LinearLayoutCompat root with one button and one text view, stored as final fields and
 * returned through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton psButtonTextButton;

    @NonNull
    public final MaterialTextView psButtonTextText;

    public ButtonTextBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton psButtonTextButton, @NonNull MaterialTextView psButtonTextText) {
        this.rootView = rootView;
        this.psButtonTextButton = psButtonTextButton;
        this.psButtonTextText = psButtonTextText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
