/*
 * Shows a dialog saying a subscription is required, with an optional title and message and two
 * buttons. createBinding inflates the layout and gathers its four child views into a
 * SubscriptionRequiredBinding. onViewCreated reads that binding back from the inherited binding
 * field, fills in whichever texts were supplied, and wires both buttons to click listeners. The
 * listener passed to the constructor is called from onDestroy, so it is tied to the fragment's
 * destruction rather than to a particular button.
 */
package com.zalrilia.routeplanner.presentation.dialog.subscribtion_required;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import binding.SubscriptionRequiredBinding;

import app.ui.callback.DialogListener;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.auth.otp.ClickDispatcher;
import app.auth.otp.ViewClickListener;

import androidx.viewbinding.ViewBindings;

public final class SubscriptionRequiredDialogFragment extends BaseDialogFragment {
    public static final int defaultCode;
    public final String message;
    public final String title;
    /**
     * May be null; when present it receives onDismiss once for each onDestroy call.
     */
    public final DialogListener dismissListener;

    static {
        defaultCode = 0;
    }

    public SubscriptionRequiredDialogFragment(String message, String title, DialogListener dismissListener) {
        this.message = message;
        this.title = title;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding current = this.binding;
        // checkNotNull throws if the inherited binding field is still null, and the cast after it
        // holds only when that field holds the SubscriptionRequiredBinding built by createBinding.
        Intrinsics.checkNotNull(current);
        SubscriptionRequiredBinding dialogBinding = (SubscriptionRequiredBinding) current;
        String message = this.message;
        // A null message or title leaves whatever text the layout itself supplies; nothing is
        // cleared.
        if (message != null) {
            dialogBinding.messageText.setText(message);
        }
        String title = this.title;
        if (title != null) {
            dialogBinding.titleText.setText(title);
        }
        // the second argument selects the action the listener runs
        dialogBinding.subscribeButton.setOnClickListener(new ClickDispatcher(this, 6));
        dialogBinding.doLaterButton.setOnClickListener(new ViewClickListener(this, 9));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_subscription_required, container, false);
        // id always holds the ID being looked up, so the exception at the end names the first view
        // that was not found; for example, if the subscribe button is found but the do-later
        // button is not, id is dSrDoLaterBtn.
        int id = R.id.dSSubscribeBtn;
        MaterialButton subscribeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dSSubscribeBtn);
        if (subscribeButton != null) {
            id = R.id.dSrDoLaterBtn;
            MaterialButton doLaterButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dSrDoLaterBtn);
            if (doLaterButton != null) {
                id = R.id.dSrMessageTv;
                MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrMessageTv);
                if (messageText != null) {
                    id = R.id.dSrTitleTv;
                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrTitleTv);
                    if (titleText != null) {
                        // The root is cast to LinearLayoutCompat, so a layout with a different
                        // root type fails here with a ClassCastException instead of the message
                        // below.
                        return new SubscriptionRequiredBinding((LinearLayoutCompat) view, subscribeButton, doLaterButton, messageText, titleText);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which is appended to the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        DialogListener dismissListener = this.dismissListener;
        // Runs on every destruction of the fragment, whether or not a button was pressed, and is
        // skipped when no listener was given.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroy();
    }
}
