/*
 * Holds the search field's ConstraintLayout root, its text input and two image views, each final
 * and set once in the constructor. getRoot hands back the root, and the query text is read from
 * input.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of view_search: firstImage is the clear button, secondImage the search button.
 */
public final class ViewSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView firstImage;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final ShapeableImageView secondImage;

    /**
     * Parameters follow field order; firstImage and secondImage share a type, so swapping them
     * compiles.
     */
    public ViewSearchBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView firstImage,
            @NonNull TextInputEditText input, @NonNull ShapeableImageView secondImage) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.input = input;
        this.secondImage = secondImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
