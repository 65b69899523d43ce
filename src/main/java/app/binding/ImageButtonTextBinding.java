/*
 * Gathers an icon, an image button and a text inside a ConstraintLayout and exposes them as final
 * fields, with getRoot returning the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageButtonTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton psImageButtonTextButton;

    @NonNull
    public final AppCompatImageView psImageButtonTextIcon;

    @NonNull
    public final MaterialTextView psImageButtonTextText;

    /**
     * The icon is taken before the button, the reverse of the field order. Swapping them fails to
     * compile because an AppCompatImageView is not an AppCompatImageButton.
     */
    public ImageButtonTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView psImageButtonTextIcon,
            @NonNull AppCompatImageButton psImageButtonTextButton,
            @NonNull MaterialTextView psImageButtonTextText) {
        this.rootView = rootView;
        this.psImageButtonTextButton = psImageButtonTextButton;
        this.psImageButtonTextIcon = psImageButtonTextIcon;
        this.psImageButtonTextText = psImageButtonTextText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
