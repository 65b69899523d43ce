/*
 * Bottom sheet that shows the drop-pin layout and sets up no views. Each time it starts, it turns
 * off closing by an outside touch, removes the background dim and makes the window background
 * transparent, so the content behind stays fully visible.
 */
package com.zalrilia.routeplanner.presentation.home.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DropPinBinding;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseBottomDialogFragment;

public final class DropPinBottomSheetDialog extends BaseBottomDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Both window and its attributes are null while no dialog exists, and then each step below
        // is skipped.
        Window window = dialog == null
                ? null : dialog.getWindow();
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        android.view.WindowManager.LayoutParams attributes = window == null
                ? null : window.getAttributes();
        if (attributes != null) {
            // The new dim value takes effect only once the attributes are written back at the end
            // of onStart.
            attributes.dimAmount = 0.0f;
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            Window dialogWindow = dialog3.getWindow();
            if (dialogWindow != null) {
                // Color 0 has zero alpha, so the window background is fully transparent.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    @NonNull
    @Override
    public androidx.viewbinding.ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(R.layout.include_dialog_drop_pin, container, false);
        return DropPinBinding.bind(rootView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
}
