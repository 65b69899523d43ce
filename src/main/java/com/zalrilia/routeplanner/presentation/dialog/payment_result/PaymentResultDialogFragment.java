/*
 * Shows a result dialog whose image, background, message and button label come from nullable
 * constructor arguments. Any argument left null keeps what the dialog_payment_result layout
 * already shows. createBinding finds the button, image and message views, and onViewCreated
 * applies the arguments and wires the button. onDestroy notifies the optional DialogListener. The
 * second constructor forwards to the first and replaces the listener with null when the mask's
 * 0x10 bit is set.
 */
package com.zalrilia.routeplanner.presentation.dialog.payment_result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.auth.otp.ViewClickListener;
import app.ui.callback.DialogListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.binding.ShapeButtonBinding;

public final class PaymentResultDialogFragment extends BaseDialogFragment<ShapeButtonBinding> {

    public final Integer imageRes;

    public final CharSequence message;

    public final Integer buttonTextRes;

    public final Boolean success;

    public final DialogListener listener;

    public PaymentResultDialogFragment(Integer imageRes, CharSequence message, Integer buttonTextRes,
                                       Boolean success, DialogListener listener) {
        this.imageRes = imageRes;
        this.message = message;
        this.buttonTextRes = buttonTextRes;
        this.success = success;
        this.listener = listener;
    }

    // Bit 0x10 of the mask drops the listener.
    public PaymentResultDialogFragment(Integer imageRes, CharSequence message, Integer buttonTextRes,
                                       Boolean success, DialogListener listener, int mask,
                                       DefaultConstructorMarker marker) {
        this(imageRes, message, buttonTextRes, success, (mask & 0x10) != 0 ? null : listener);
    }

    @Override
    public ShapeButtonBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_payment_result, container, false);
        // id tracks the view being looked up, so the exception names the first one missing. They
        // are checked in the order button, image, message.
        int id = R.id.dPaymentResultBtn;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.dPaymentResultBtn);
        if (button != null) {
            id = R.id.dPaymentResultIv;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.dPaymentResultIv);
            if (image != null) {
                id = R.id.dPaymentResultMessageTv;
                MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.dPaymentResultMessageTv);
                if (text != null) {
                    return new ShapeButtonBinding((ConstraintLayout) view, button, image, text);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check must come first because unboxing a null Boolean in the ternary would
        // throw. true picks the main oval, false the mistake oval, and null leaves the layout's
        // background.
        if (success != null) {
            int bgRes = success
                    ? R.drawable.shape_oval_main_15
                    : R.drawable.shape_oval_mistake_10;
            binding.image.setBackgroundResource(bgRes);
        }
        // Background and image resource are separate properties of the image view, so the oval and
        // this drawable can show at once.
        if (imageRes != null) binding.image.setImageResource(imageRes);
        if (message != null) binding.text.setText(message);
        if (buttonTextRes != null) binding.button.setText(buttonTextRes);
        binding.button.setOnClickListener(new ViewClickListener(this, 8));
    }

    @Override
    public void onDestroy() {
        // Called on every destroy, not only after the button is pressed. A null listener, possible
        // through the mask constructor, is skipped.
        if (listener != null) listener.onDismiss();
        super.onDestroy();
    }
}
