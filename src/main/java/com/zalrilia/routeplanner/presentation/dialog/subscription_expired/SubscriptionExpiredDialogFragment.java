/*
 * Shows a dialog saying a subscription has expired, with an optional message and two buttons.
 * createBinding inflates the layout and gathers four views, including a title view, but
 * onViewCreated sets only the message, so the title keeps the text from the layout. Both buttons
 * always get click listeners. The constructor's dismiss listener is called from onDestroy, so it
 * is tied to the fragment being destroyed rather than to either button.
 */
package com.zalrilia.routeplanner.presentation.dialog.subscription_expired;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import binding.SubscriptionExpiredBinding;

import app.ui.callback.DialogListener;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.ui.listener.ClickListener;

import app.auth.newpassword.DispatchingClickListener;

import androidx.viewbinding.ViewBindings;

public final class SubscriptionExpiredDialogFragment extends BaseDialogFragment {
    public static final int defaultCode;
    public final String message;
    /**
     * May be null; when present it receives onDismiss on each onDestroy call.
     */
    public final DialogListener dismissListener;

    static {
        defaultCode = 0;
    }

    public SubscriptionExpiredDialogFragment(String message, DialogListener dismissListener) {
        this.message = message;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewBinding current = this.binding;
        // Throws if the inherited binding field is null; the cast holds only when it is the
        // SubscriptionExpiredBinding returned by createBinding.
        Intrinsics.checkNotNull(current);
        SubscriptionExpiredBinding dialogBinding = (SubscriptionExpiredBinding) current;
        String message = this.message;
        // With a null message the layout's own text stays in place.
        if (message != null) {
            dialogBinding.messageText.setText(message);
        }
        // the second argument selects the action the listener runs
        dialogBinding.subscribeButton.setOnClickListener(new DispatchingClickListener(this, 7));
        dialogBinding.doLaterButton.setOnClickListener(new ClickListener(this, 4));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_subscription_expired, container, false);
        // id tracks the lookup in progress, so a null result leads to an exception naming that
        // exact view; if only the title view is missing, the message ends with the full resource
        // name of dSrTitleTv.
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
                        // The title view must exist for the binding to be built, even though this
                        // dialog never writes to it.
                        return new SubscriptionExpiredBinding((LinearLayoutCompat) view, subscribeButton, doLaterButton, messageText, titleText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        DialogListener dismissListener = this.dismissListener;
        // Skipped when no listener was passed; otherwise it fires whenever the fragment is
        // destroyed, not only after a button press.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroy();
    }
}
