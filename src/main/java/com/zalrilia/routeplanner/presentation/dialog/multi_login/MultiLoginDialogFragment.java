/*
 * Builds a dialog from the dialog_multi_login layout. createBinding collects its cancel text,
 * log-out button and message text into a RowButtonBinding, and onViewCreated attaches click
 * handlers to two of the bound views. The optional DialogListener is notified in onDestroy, so it
 * hears of the dialog going away however that happens.
 */
package com.zalrilia.routeplanner.presentation.dialog.multi_login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.ui.callback.DialogListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.auth.otp.ClickDispatcher;
import app.binding.RowButtonBinding;
import app.ui.listener.ClickListener;

public final class MultiLoginDialogFragment extends BaseDialogFragment<RowButtonBinding> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * May be null, and always is after the no-argument constructor, which is why onDestroy checks
     * it before calling.
     */
    public final DialogListener listener;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public MultiLoginDialogFragment() {
        this(null);
    }

    public MultiLoginDialogFragment(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public RowButtonBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_multi_login, container, false);
        // id always holds the view currently being looked up, so a failed lookup throws with that
        // view's name. For example, if the cancel text is present but the log-out button is
        // absent, id is dMlLogOutBtn when the throw runs.
        int id = R.id.dMlCancelBtn;
        MaterialTextView cancelButton = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dMlCancelBtn);
        if (cancelButton != null) {
            id = R.id.dMlLogOutBtn;
            MaterialButton logOutButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dMlLogOutBtn);
            if (logOutButton != null) {
                id = R.id.dMlMessageTv;
                MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dMlMessageTv);
                if (messageText != null) {
                    // The root is cast to LinearLayoutCompat, so the layout's root must be that
                    // type or a ClassCastException follows.
                    return new RowButtonBinding((LinearLayoutCompat) view, cancelButton, logOutButton, messageText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.psRowButtonButton.setOnClickListener(new ClickListener(this, 3));
        binding.psRowButtonText.setOnClickListener(new ClickDispatcher(this, 5));
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, before the base class tears down, so the listener also hears of
        // destruction that was not a user dismissal.
        if (listener != null) listener.onDismiss();
        super.onDestroy();
    }
}
