/*
 * Lets one binding type serve two layouts by keeping the root and a child as Object and casting
 * the root only when getRoot is called.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

// Shared by two layouts: bindingType 0 has a ProgressBar root, any other a LinearLayoutCompat root.
public final class ProgressOrListBinding implements ViewBinding {
    public final int bindingType;

    public final Object rootView;

    public final Object childView;

    public ProgressOrListBinding(View rootView, View childView, int bindingType) {
        this.bindingType = bindingType;
        this.rootView = rootView;
        this.childView = childView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Every bindingType other than 0, such as 1 or -1, takes the LinearLayoutCompat branch. A
        // root of the other class makes the cast throw ClassCastException.
        switch (bindingType) {
            case 0:
                return (ProgressBar) rootView;
            default:
                return (LinearLayoutCompat) rootView;
        }
    }
}
