/*
 * Holds a ConstraintLayout root and two switches from one layout, all set once in the constructor.
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SwitchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwitchMaterial switchA;

    @NonNull
    public final SwitchMaterial switchB;

    /**
     * switchA and switchB are both SwitchMaterial, so swapped arguments would still compile;
     * argument position alone decides which field gets which switch.
     */
    public SwitchBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView titleText, @NonNull SwitchMaterial switchA, @NonNull SwitchMaterial switchB) {
        this.rootLayout = rootLayout;
        this.switchA = switchA;
        this.switchB = switchB;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
