/*
 * Alert dialog with a title, a message and two buttons, all fixed at construction. createBinding
 * inflates the layout and checks that each required view exists, onViewCreated fills the texts and
 * attaches click listeners, and onDestroy notifies dismissListener. When the fragment manager
 * recreates it through the no-argument constructor, every field is null, so the texts are empty
 * and no listener is called.
 */
package com.zalrilia.routeplanner.presentation.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.auth.newpassword.DispatchingClickListener;
import app.auth.otp.ViewClickListener;
import app.binding.ButtonBarBinding;
import app.ui.callback.DialogListener;

import c3.b_2;

import com.zalrilia.routeplanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class Delm8AlertDialog extends BaseDialogFragment {
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final DialogListener dismissListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is declared with a raw type here, so it is cast back to the ButtonBarBinding
        // that createBinding returns.
        ButtonBarBinding alertBinding = (ButtonBarBinding) this.binding;
        MaterialTextView titleText = alertBinding.titleText;
        CharSequence title = this.title;
        // A null or empty title hides the title view so no blank gap is left.
        titleText.setVisibility(title != null && title.length() > 0 ? View.VISIBLE : View.GONE);
        titleText.setText(this.title);
        alertBinding.messageText.setText(message);
        alertBinding.positiveButton.setText(positiveText);
        alertBinding.negativeButton.setText(negativeText);
        alertBinding.positiveButton.setOnClickListener(new ViewClickListener(this, 3));
        alertBinding.negativeButton.setOnClickListener(new DispatchingClickListener(this, 3));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_delm8_alert, container, false);
        // missingId always holds the id about to be checked, so when a lookup returns null the
        // exception names that view. The views are checked in the order negative button, positive
        // button, message, title.
        int missingId = R.id.btnNegative;
        MaterialButton negativeButton = (MaterialButton) b_2.b0(view, R.id.btnNegative);
        if (negativeButton != null) {
            missingId = R.id.btnPositive;
            MaterialButton positiveButton = (MaterialButton) b_2.b0(view, R.id.btnPositive);
            if (positiveButton != null) {
                missingId = R.id.dSrMessageTv;
                MaterialTextView messageView = (MaterialTextView) b_2.b0(view, R.id.dSrMessageTv);
                if (messageView != null) {
                    missingId = R.id.dSrTitleTv;
                    MaterialTextView titleView = (MaterialTextView) b_2.b0(view, R.id.dSrTitleTv);
                    if (titleView != null) {
                        return new ButtonBarBinding((LinearLayoutCompat) view, negativeButton, positiveButton, messageView, titleView);
                    }
                }
            }
        }
        // Reached only when one of the four views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public Delm8AlertDialog() {
        this(null, null, null, null, null);
    }

    /**
     * The texts are passed to setText as given, and a null one leaves that view without text.
     */
    public Delm8AlertDialog(String title, String message, String positiveBtnRes, String negativeBtnRes, DialogListener dismissListener) {
        super();
        this.title = title;
        this.message = message;
        positiveText = positiveBtnRes;
        negativeText = negativeBtnRes;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDestroy() {
        // The listener is told on every destruction of the fragment; a null listener is skipped.
        DialogListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroy();
    }
}
