/*
 * Keeps a ConstraintLayout root with a ShapeableImageView and two text views as typed final
 * fields, returning the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ShapeTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView shapeTextImage;

    @NonNull
    public final MaterialTextView shapeTextText1;

    @NonNull
    public final MaterialTextView shapeTextText2;

    /**
     * Every argument is stored as given. shapeTextText1 and shapeTextText2 share a type, so their
     * order in the call alone decides which text view each field holds.
     */
    public ShapeTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView shapeTextImage,
            @NonNull MaterialTextView shapeTextText1,
            @NonNull MaterialTextView shapeTextText2) {
        this.rootView = rootView;
        this.shapeTextImage = shapeTextImage;
        this.shapeTextText1 = shapeTextText1;
        this.shapeTextText2 = shapeTextText2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
