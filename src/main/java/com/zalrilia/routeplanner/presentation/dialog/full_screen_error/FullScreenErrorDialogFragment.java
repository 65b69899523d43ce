/*
 * Shows a full-screen, non-cancelable error with an icon, title, message and one button. The
 * static show method is the entry point: it prevents duplicates by tag, skips showing once the
 * manager's state is saved, and applies the frameless full-width style before showing. The
 * constructor values are applied to the views in onViewCreated. A button text of 0 keeps the
 * layout's own text.
 */
package com.zalrilia.routeplanner.presentation.dialog.full_screen_error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;

import app.auth.otp.ClickDispatcher;
import app.ui.callback.DialogListener;

/**
 * A whole-screen error (no connection, time-out): icon, title, message and one button. The button
 * reports onRetry to the listener and closes the screen.
 */
public final class FullScreenErrorDialogFragment extends BaseDialogFragment<ViewBinding> {
    /**
     * Used both for the lookup in show and as the show tag, so while one of these dialogs is
     * attached, show adds no second one.
     */
    public static final String TAG = "FullScreenErrorDialogFragment";
    public final int iconRes;
    public final String title;
    public final String message;
    public final int buttonTextRes;
    public final DialogListener listener;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public FullScreenErrorDialogFragment() {
        // iconRes and buttonTextRes are 0 here, so the button keeps its layout text.
        this(0, null, null, 0, null);
    }

    public FullScreenErrorDialogFragment(int iconRes, String title, String message, int buttonTextRes, DialogListener listener) {
        this.iconRes = iconRes;
        this.title = title;
        this.message = message;
        this.buttonTextRes = buttonTextRes;
        this.listener = listener;
    }

    /** Shows the error screen unless one is already showing. */
    public static void show(FragmentManager fragmentManager, int iconRes, String title, String message, int buttonTextRes, DialogListener listener) {
        // Skipped when the state is saved, because showing a dialog after onSaveInstanceState
        // commits a transaction that throws IllegalStateException.
        if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved()) {
            return;
        }
        FullScreenErrorDialogFragment dialog = new FullScreenErrorDialogFragment(iconRes, title, message, buttonTextRes, listener);
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Delm8_FullWidthTransparentDialog);
        // Back presses and taps outside do not close the dialog, so the only way out shown here is
        // the button.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_full_screen_error, container, false);
        return () -> view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) view.findViewById(R.id.dFullErrorIcon)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.dFullErrorTitle)).setText(title);
        ((TextView) view.findViewById(R.id.dFullErrorMessage)).setText(message);
        TextView button = view.findViewById(R.id.dFullErrorButton);
        // 0 is not a valid resource id, so it means the button keeps the text from the layout.
        if (buttonTextRes != 0) button.setText(buttonTextRes);
        button.setOnClickListener(new ClickDispatcher(this, 4));
    }
}
