/*
 * Binds a ConstraintLayout row with an inner LinearLayoutCompat and text views, storing the layout
 * and one text.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat rowTextLayout;

    @NonNull
    public final MaterialTextView rowTextText;

    /**
     * Of the three MaterialTextView arguments only the last, rowTextText, is stored, and
     * rowTextLabel and rowTextText2 are dropped. Since all three share a type, misordering them
     * binds rowTextText to the wrong view without a compile error.
     */
    public TextRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat rowTextLayout, @NonNull MaterialTextView rowTextLabel,
            @NonNull MaterialTextView rowTextText2, @NonNull MaterialTextView rowTextText) {
        this.rootView = rootView;
        this.rowTextLayout = rowTextLayout;
        this.rowTextText = rowTextText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
