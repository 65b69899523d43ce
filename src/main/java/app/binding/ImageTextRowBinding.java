/*
 * Binds a ConstraintLayout row made of two image views and a text view, all AppCompat widgets, and
 * stores each as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView psImageTextRowIcon;

    @NonNull
    public final AppCompatImageView psImageTextRowImage;

    @NonNull
    public final AppCompatTextView psImageTextRowText;

    /**
     * Icon and image share the type AppCompatImageView, so the compiler cannot catch a swap
     * between them; the argument order icon, image, text must match the fields.
     */
    public ImageTextRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView psImageTextRowIcon,
            @NonNull AppCompatImageView psImageTextRowImage,
            @NonNull AppCompatTextView psImageTextRowText) {
        this.rootView = rootView;
        this.psImageTextRowIcon = psImageTextRowIcon;
        this.psImageTextRowImage = psImageTextRowImage;
        this.psImageTextRowText = psImageTextRowText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
