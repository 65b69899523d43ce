/*
 * Shows a success dialog with a message and an optional action button. createBinding inflates the
 * layout and gathers the button and message views; onViewCreated sets the message and, only when a
 * label resource ID was supplied, makes the button visible, labels it and attaches its click
 * listener. The dismiss listener is called from onDestroy, so it follows the fragment's
 * destruction rather than a press of the action button.
 */
package com.zalrilia.routeplanner.presentation.dialog.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import binding.SuccessBinding;

import app.ui.callback.DialogListener;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.auth.otp.ClickDispatcher;

import androidx.viewbinding.ViewBindings;

public final class SuccessDialogFragment extends BaseDialogFragment {
    public static final int defaultCode;
    public final CharSequence message;
    /**
     * A string resource ID for the action button's label; null means the button is left as the
     * layout defines it and gets no listener.
     */
    public final Integer actionLabelResId;
    public final DialogListener dismissListener;

    static {
        defaultCode = 0;
    }

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public SuccessDialogFragment() {
        this(null, null, null);
    }

    public SuccessDialogFragment(CharSequence message, Integer actionLabelResId, DialogListener dismissListener) {
        this.message = message;
        this.actionLabelResId = actionLabelResId;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding current = this.binding;
        // Throws if the inherited binding field is null; the cast assumes it holds the
        // SuccessBinding returned by createBinding.
        Intrinsics.checkNotNull(current);
        SuccessBinding dialogBinding = (SuccessBinding) current;
        CharSequence message = this.message;
        // A null message leaves the layout's own text.
        if (message != null) {
            dialogBinding.messageText.setText(message);
        }
        Number actionLabelResId = this.actionLabelResId;
        // Example: with a non-null label ID the button becomes VISIBLE, shows that string resource
        // and gets a listener; with null, none of these three steps run.
        if (actionLabelResId != null) {
            int labelResId = actionLabelResId.intValue();
            View actionButton = dialogBinding.actionButton;
            // Throws if the binding's button field is null; the string is only the name used in
            // that error.
            Intrinsics.checkNotNullExpressionValue(actionButton, "dSuccessActionBtn");
            actionButton.setVisibility(View.VISIBLE);
            // The int overload of setText treats the value as a string resource ID, not as text.
            dialogBinding.actionButton.setText(labelResId);
            // the second argument selects the action the listener runs
            dialogBinding.actionButton.setOnClickListener(new ClickDispatcher(this, 7));
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_success, container, false);
        // id follows the lookup in progress, so the exception names the first view that was not
        // found; a missing message view gives the full resource name of dSuccessMessageTv.
        int id = R.id.dSuccessActionBtn;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dSuccessActionBtn);
        if (actionButton != null) {
            id = R.id.dSuccessMessageTv;
            MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSuccessMessageTv);
            if (messageText != null) {
                // The root is cast to LinearLayoutCompat; a different root type fails here with a
                // ClassCastException.
                return new SuccessBinding((LinearLayoutCompat) view, actionButton, messageText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        DialogListener dismissListener = this.dismissListener;
        // Skipped when no listener was given; otherwise it fires on every destruction of the
        // fragment.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroy();
    }
}
