/*
 * Keeps typed references to a form whose ConstraintLayout root holds a text input and two
 * shapeable images. Each field is assigned once in the constructor and never changes. getRoot
 * returns the root layout for attaching it to the screen.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public final class ImageFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView firstImage;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final ShapeableImageView secondImage;

    /**
     * firstImage and secondImage share a type, so only the argument order decides which field each
     * one lands in.
     */
    public ImageFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView firstImage, @NonNull TextInputEditText input, @NonNull ShapeableImageView secondImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.input = input;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
