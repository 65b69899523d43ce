/*
 * Binds a ConstraintLayout with a button, a shaped image and a text, and offers each view under
 * two field names that point at the same instance.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ShapeButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as button, so styling or listeners set through either name apply to one view.
     */
    @NonNull
    public final MaterialButton shapeButtonButton;

    @NonNull
    public final ShapeableImageView shapeButtonImage;

    @NonNull
    public final MaterialTextView shapeButtonText;

    /** The same views under the short names PaymentResultDialogFragment uses. */
    public final MaterialButton button;
    public final ShapeableImageView image;
    public final MaterialTextView text;

    /**
     * The text argument is named shapeButtonText2 but fills both shapeButtonText and text. Each
     * argument is assigned twice, so both name sets hold the same view objects, not copies.
     */
    public ShapeButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton shapeButtonButton,
            @NonNull ShapeableImageView shapeButtonImage,
            @NonNull MaterialTextView shapeButtonText2) {
        this.rootView = rootView;
        this.shapeButtonButton = shapeButtonButton;
        this.shapeButtonImage = shapeButtonImage;
        this.shapeButtonText = shapeButtonText2;
        this.button = shapeButtonButton;
        this.image = shapeButtonImage;
        this.text = shapeButtonText2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
