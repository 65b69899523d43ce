/*
 * Binds a layout whose root is itself a ShapeableImageView, so getRoot returns that image and no
 * child views are held.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView rootView;

    public ShapeImageBinding(@NonNull ShapeableImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
