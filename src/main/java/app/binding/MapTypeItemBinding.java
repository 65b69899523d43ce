/*
 * Holds the views of one map-type choice row: its root, two images and a text. It only stores the
 * views it is given. Rows reach them through these fields and return the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MapTypeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set only from the constructor's second argument. The constructor comment explains why
     * argument order matters here.
     */
    @NonNull
    public final ShapeableImageView psImageTextFirstImage;

    /**
     * Set from the third argument. The order matters for the same reason as the first image.
     */
    @NonNull
    public final ShapeableImageView psImageTextSecondImage;

    @NonNull
    public final MaterialTextView psImageTextText;

    /**
     * Both images share a type, so swapping the first and second arguments compiles but exchanges
     * which view each field holds.
     */
    public MapTypeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView psImageTextFirstImage,
            @NonNull ShapeableImageView psImageTextSecondImage,
            @NonNull MaterialTextView psImageTextText) {
        this.rootView = rootView;
        this.psImageTextFirstImage = psImageTextFirstImage;
        this.psImageTextSecondImage = psImageTextSecondImage;
        this.psImageTextText = psImageTextText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root, so the holder's item view is that layout.
        return rootView;
    }
}
