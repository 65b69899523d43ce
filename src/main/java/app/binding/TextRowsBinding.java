/*
 * Holds a LinearLayoutCompat of text rows, keeping five of its text views and one inner layout as
 * typed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextRowsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView textRowsFullGroupText;

    @NonNull
    public final MaterialTextView textRowsHealthRecordText;

    @NonNull
    public final LinearLayoutCompat textRowsPermissionLayout;

    @NonNull
    public final MaterialTextView textRowsPermissionText;

    @NonNull
    public final MaterialTextView textRowsPhoneText;

    @NonNull
    public final MaterialTextView textRowsTitleText;

    /**
     * Twelve arguments, of which the root and six views are stored. textRowsLayout,
     * textRowsPhoneRow, textRowsUserHealthHint, textRowsUserHealthText and textRowsWorkPlaceText
     * are not. There are eight MaterialTextView and four LinearLayoutCompat parameters, the root
     * included, so a call in the wrong order still compiles. textRowsLayout and
     * textRowsPermissionLayout in particular sit side by side with the same type.
     */
    public TextRowsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView textRowsFullGroupText,
            @NonNull MaterialTextView textRowsHealthRecordText,
            @NonNull LinearLayoutCompat textRowsLayout,
            @NonNull LinearLayoutCompat textRowsPermissionLayout,
            @NonNull MaterialTextView textRowsPermissionText,
            @NonNull MaterialTextView textRowsPhoneText,
            @NonNull LinearLayoutCompat textRowsPhoneRow,
            @NonNull MaterialTextView textRowsTitleText,
            @NonNull MaterialTextView textRowsUserHealthHint,
            @NonNull MaterialTextView textRowsUserHealthText,
            @NonNull MaterialTextView textRowsWorkPlaceText) {
        this.rootView = rootView;
        this.textRowsFullGroupText = textRowsFullGroupText;
        this.textRowsHealthRecordText = textRowsHealthRecordText;
        this.textRowsPermissionLayout = textRowsPermissionLayout;
        this.textRowsPermissionText = textRowsPermissionText;
        this.textRowsPhoneText = textRowsPhoneText;
        this.textRowsTitleText = textRowsTitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
