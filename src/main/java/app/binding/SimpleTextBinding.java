/*
 * Binds a LinearLayoutCompat root holding one MaterialTextView; both are stored unchanged, and
 * getRoot returns the layout, not the text.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView psSimpleTextText;

    public SimpleTextBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView psSimpleTextText) {
        // No check is made, so a null passed here reaches the fields despite @NonNull.
        this.rootView = rootView;
        this.psSimpleTextText = psSimpleTextText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
