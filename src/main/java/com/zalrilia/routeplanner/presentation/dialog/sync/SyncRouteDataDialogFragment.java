/*
 * Shows a dialog that offers to sync route data, with an optional title, message and positive
 * button label, plus a do-later button. createBinding inflates the layout and gathers four views;
 * onViewCreated sets whichever texts were supplied and attaches click listeners. The positive
 * button gets its label and listener only when button text was given, while the do-later button is
 * always wired. The dismiss listener is called from onDestroy, so it follows the fragment's
 * destruction rather than a specific button.
 */
package com.zalrilia.routeplanner.presentation.dialog.sync;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import binding.SyncRouteDataBinding;

import app.ui.callback.DialogListener;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.auth.newpassword.DispatchingClickListener;

import app.auth.otp.ViewClickListener;

import androidx.viewbinding.ViewBindings;

public final class SyncRouteDataDialogFragment extends BaseDialogFragment {
    public static final int defaultCode;
    public final String title;
    public final String message;
    /**
     * Label for the positive button; when it is null the button keeps the layout's text and gets
     * no click listener.
     */
    public final String buttonText;
    /**
     * May be null; when present it receives onDismiss on each onDestroy call.
     */
    public final DialogListener dismissListener;

    static {
        defaultCode = 0;
    }

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public SyncRouteDataDialogFragment() {
        this(null, null, null, null);
    }

    public SyncRouteDataDialogFragment(String title, String message, String buttonText, DialogListener dismissListener) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding current = this.binding;
        // Throws if the inherited binding field is null; the cast holds only when it is the
        // SyncRouteDataBinding returned by createBinding.
        Intrinsics.checkNotNull(current);
        SyncRouteDataBinding dialogBinding = (SyncRouteDataBinding) current;
        String title = this.title;
        // Null title or message fields leave the text that the layout gives those views.
        if (title != null) {
            dialogBinding.titleText.setText(title);
        }
        String message = this.message;
        if (message != null) {
            dialogBinding.messageText.setText(message);
        }
        String buttonText = this.buttonText;
        // Example: with buttonText null, the positive button shows its layout text and pressing it
        // runs no listener set here; the do-later button below is wired either way.
        if (buttonText != null) {
            // The binding field is a MaterialButton, which is held here through its Button
            // supertype.
            Button button = dialogBinding.positiveButton;
            button.setText(buttonText);
            // the second argument selects the action the listener runs
            button.setOnClickListener(new ViewClickListener(this, 10));
        }
        dialogBinding.doLaterButton.setOnClickListener(new DispatchingClickListener(this, 8));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_sync_routes_db, container, false);
        // id follows the lookup in progress, so the exception names the first view that was not
        // found; if only the positive button is missing, the message ends with the full resource
        // name of btnPositive.
        int id = R.id.btnPositive;
        MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPositive);
        if (positiveButton != null) {
            id = R.id.dSrDoLaterBtn;
            MaterialButton doLaterButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dSrDoLaterBtn);
            if (doLaterButton != null) {
                id = R.id.dSrMessageTv;
                MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrMessageTv);
                if (messageText != null) {
                    id = R.id.dSrTitleTv;
                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrTitleTv);
                    if (titleText != null) {
                        // The root is cast to LinearLayoutCompat; a different root type fails here
                        // with a ClassCastException instead of the message below.
                        return new SyncRouteDataBinding((LinearLayoutCompat) view, positiveButton, doLaterButton, messageText, titleText);
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, which is appended to the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        DialogListener dismissListener = this.dismissListener;
        // Skipped when no listener was given; otherwise it fires whenever the fragment is
        // destroyed, whichever button, if any, was pressed.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroy();
    }
}
