/*
 * Groups the views of a PIN entry layout under a ConstraintLayout root: back and close buttons,
 * title, subtitle and message texts, a NumericPinView, an actions row, and hint and error texts.
 * The constructor only stores references. Reading the PIN or showing messages is left to the code
 * that holds the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.presentation.view.NumericPinView;
import com.google.android.material.textview.MaterialTextView;

public final class PinEntryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * Custom numeric PIN input; how it collects and reports digits is defined by that view class,
     * not here.
     */
    @NonNull
    public final NumericPinView pinView;

    @NonNull
    public final LinearLayoutCompat actionsLayout;

    @NonNull
    public final MaterialTextView hintText;

    /**
     * Kept apart from hintText, so the two messages can be set and shown independently.
     */
    @NonNull
    public final MaterialTextView errorText;

    /**
     * Most parameters are MaterialTextView or image buttons of one type, so a swapped argument
     * still compiles; callers must pass the views in this exact order.
     */
    public PinEntryBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton closeButton, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView messageText, @NonNull NumericPinView pinView, @NonNull LinearLayoutCompat actionsLayout, @NonNull MaterialTextView hintText, @NonNull MaterialTextView errorText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.pinView = pinView;
        this.actionsLayout = actionsLayout;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
