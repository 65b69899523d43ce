/*
 * Holds an image with a title and a subtitle in a ConstraintLayout, keeping each as a typed field
 * and returning the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView psImageTextPairImage;

    @NonNull
    public final MaterialTextView psImageTextPairSubtitle;

    @NonNull
    public final MaterialTextView psImageTextPairTitle;

    /**
     * The LinearLayoutCompat that comes last is not stored. Subtitle precedes title, and both are
     * MaterialTextView, so a swapped call compiles and shows each string in the other view.
     */
    public ImageTextPairBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView psImageTextPairImage,
            @NonNull MaterialTextView psImageTextPairSubtitle,
            @NonNull MaterialTextView psImageTextPairTitle,
            @NonNull LinearLayoutCompat psImageTextPairLayout) {
        this.rootView = rootView;
        this.psImageTextPairImage = psImageTextPairImage;
        this.psImageTextPairSubtitle = psImageTextPairSubtitle;
        this.psImageTextPairTitle = psImageTextPairTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
