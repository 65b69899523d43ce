/*
 * Shows a non-cancelable alert with no window frame, an optional message and two buttons, and
 * reports its end through a dismiss callback. A caller uses showWithListener, which builds the
 * fragment with the message and callback, styles it and shows it under a fixed tag. The base class
 * calls createBinding to inflate the layout and collect its views. onViewCreated then fills in the
 * message and wires both buttons. When the fragment is destroyed, onDestroy notifies the callback
 * before the base teardown runs.
 */
package com.zalrilia.routeplanner.presentation.dialog.add_stop_back_alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.callback.DialogListener;

import app.auth.otp.ClickDispatcher;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import databinding.DialogStopListBackBinding;

import app.ui.listener.ClickListener;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

public final class StopListBackPressAlert extends BaseDialogFragment<DialogStopListBackBinding> {
    /**
     * Text for the message view; when it is null, the view keeps whatever text the layout
     * declares.
     */
    public final String message;
    /**
     * Called from onDestroy; it is null on an instance rebuilt through the no-arg constructor, so
     * such an instance reports nothing.
     */
    public final DialogListener dismissListener;
    public static final int DEFAULT_TYPE = 0;
    
    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public StopListBackPressAlert() {
        this(null, null);
    }
    
    public StopListBackPressAlert(String message, DialogListener dismissListener) {
        this.message = message;
        this.dismissListener = dismissListener;
    }
    
    @Override
    public void onDestroy() {
        // Read into a local once and then null-checked; the callback runs before super.onDestroy,
        // so the notification comes before the base teardown.
        DialogListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroy();
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class sets the binding from createBinding; requireNonNull fails fast with a
        // NullPointerException if it is absent.
        DialogStopListBackBinding binding = Objects.requireNonNull(this.binding);
        String message = this.message;
        if (message != null) {
            binding.dSrMessageTv.setText(message);
        }
        // Each button gets its own listener object, built from this dialog and a distinct integer;
        // those listener classes decide what a click does.
        binding.dMlGBackBtn.setOnClickListener(new ClickListener(this, 0));
        binding.dMlStayHereBtn.setOnClickListener(new ClickDispatcher(this, 3));
    }
    
    @Override
    public DialogStopListBackBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_stop_list_back, container, false);
        // Tracks the id of the child being looked up, for the error message.
        int missingId = R.id.dMlGBackBtn;
        // Children are looked up in a fixed order; the first one missing breaks the chain, and its
        // id names the error below.
        MaterialTextView backButton = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dMlGBackBtn);
        if (backButton != null) {
            missingId = R.id.dMlStayHereBtn;
            MaterialButton stayHereButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dMlStayHereBtn);
            if (stayHereButton != null) {
                missingId = R.id.dSrMessageTv;
                MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrMessageTv);
                if (messageText != null) {
                    missingId = R.id.dSrTitleTv;
                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dSrTitleTv);
                    if (titleText != null) {
                        // The root is cast to LinearLayoutCompat, so the layout's top element must
                        // be of that type.
                        return new DialogStopListBackBinding((LinearLayoutCompat) view, backButton, stayHereButton,
                                messageText, titleText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if dMlStayHereBtn is absent,
        // missingId still holds its id and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    public static final void showWithListener(FragmentManager fragmentManager, String message,
            DialogListener dismissListener) {
        DialogFragment fragment = new StopListBackPressAlert(message, dismissListener);
        // STYLE_NO_FRAME with this theme drops the standard dialog frame; setCancelable(false)
        // stops the back key and outside touches from dismissing it.
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Delm8_85PercentWidthTransparentDialog);
        fragment.setCancelable(false);
        // The tag lets callers find this dialog again through the fragment manager.
        fragment.show(fragmentManager, "StopListBackPressAlert");
    }
}
