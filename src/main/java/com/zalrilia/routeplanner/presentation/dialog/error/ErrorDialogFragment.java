package com.zalrilia.routeplanner.presentation.dialog.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;

import app.ui.callback.DialogListener;
import app.ui.listener.ClickListener;

/**
 * Shows an error text with one button, which closes the dialog; the listener hears onDismiss when
 * the dialog goes away.
 */
public final class ErrorDialogFragment extends BaseDialogFragment<ViewBinding> {
    public static final int requestCode = 0;
    public final CharSequence title;
    public final DialogListener listener;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public ErrorDialogFragment() {
        this(null, null);
    }

    public ErrorDialogFragment(CharSequence title, DialogListener listener) {
        this.title = title;
        this.listener = listener;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_error, container, false);
        return () -> view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dErrorMessage)).setText(title);
        view.findViewById(R.id.dErrorButton).setOnClickListener(new ClickListener(this, 2));
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDestroy();
    }
}
