/*
 * Bundles a ConstraintLayout root with a button, an image and two texts, so callers reach them as
 * typed final fields instead of by id lookups. It only stores what its constructor receives and
 * creates no views itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton psButtonImageButton;

    @NonNull
    public final ShapeableImageView psButtonImageImage;

    @NonNull
    public final MaterialTextView psButtonImageSubtext;

    @NonNull
    public final MaterialTextView psButtonImageText;

    /**
     * Arguments go in the order button, image, subtext, text. The last two are both
     * MaterialTextView, so swapping them still compiles but binds each field to the other view.
     */
    public ButtonImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton psButtonImageButton,
            @NonNull ShapeableImageView psButtonImageImage,
            @NonNull MaterialTextView psButtonImageSubtext,
            @NonNull MaterialTextView psButtonImageText) {
        this.rootView = rootView;
        this.psButtonImageButton = psButtonImageButton;
        this.psButtonImageImage = psButtonImageImage;
        this.psButtonImageSubtext = psButtonImageSubtext;
        this.psButtonImageText = psButtonImageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
