/*
 * Wraps a ConstraintLayout holding an image button and three text views, giving each a typed final
 * field and returning the layout from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ButtonTextsBarrierBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton psButtonTextsBarrierButton;

    @NonNull
    public final MaterialTextView psButtonTextsBarrierText1;

    @NonNull
    public final MaterialTextView psButtonTextsBarrierText2;

    @NonNull
    public final MaterialTextView psButtonTextsBarrierText3;

    /**
     * The Barrier is the second argument and is taken but not kept. The three texts follow the
     * button in the order 1, 2, 3; being the same type, they compile in any order, so callers must
     * keep this order to bind each field to its own view.
     */
    public ButtonTextsBarrierBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull AppCompatImageButton psButtonTextsBarrierButton,
            @NonNull MaterialTextView psButtonTextsBarrierText1,
            @NonNull MaterialTextView psButtonTextsBarrierText2,
            @NonNull MaterialTextView psButtonTextsBarrierText3) {
        this.rootView = rootView;
        this.psButtonTextsBarrierButton = psButtonTextsBarrierButton;
        this.psButtonTextsBarrierText1 = psButtonTextsBarrierText1;
        this.psButtonTextsBarrierText2 = psButtonTextsBarrierText2;
        this.psButtonTextsBarrierText3 = psButtonTextsBarrierText3;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
