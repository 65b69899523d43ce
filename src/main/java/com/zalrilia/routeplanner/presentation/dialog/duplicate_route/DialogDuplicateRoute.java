/*
 * Shows a dialog that asks for a name for a copied route. The proposed name is put into the input
 * when the view is created. The button's click is handled by a DialogClickListener that gets both
 * the binding and this dialog. createBinding builds a ButtonInputBinding by hand from views it
 * looks up by id.
 */
package com.zalrilia.routeplanner.presentation.dialog.duplicate_route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.auth.otp.DialogClickListener;
import app.binding.ButtonInputBinding;
import app.ui.callback.AddressCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;

import java.util.Objects;

/**
 * Asks for the name of the copy of a route (proposed: the route's name + "_COPY"). The button
 * hands the name to the listener (DialogClickListener kind 1).
 */
public final class DialogDuplicateRoute extends BaseDialogFragment<ButtonInputBinding> {
    public final String routeName;
    public final AddressCallback listener;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public DialogDuplicateRoute() {
        // Both values are null here, so the input starts empty and there is no listener to receive
        // the name.
        this(null, null);
    }

    public DialogDuplicateRoute(String routeName, AddressCallback listener) {
        this.routeName = routeName;
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButtonInputBinding binding = Objects.requireNonNull(this.binding);
        // A null routeName leaves the input empty.
        binding.psButtonInputInput.setText(routeName);
        // The listener gets the binding as well as the dialog, so it can read the input's current
        // text when the button is clicked.
        binding.psButtonInputButton.setOnClickListener(new DialogClickListener(binding, this, 1));
    }

    @Override
    public ButtonInputBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_duplicate_route, container, false);
        // No lookup is checked here; a view the layout lacks goes into the binding as null instead
        // of throwing, as in ResetPasswordFragment.
        return new ButtonInputBinding((ConstraintLayout) view,
                (MaterialButton) ViewBindings.findChildViewById(view, R.id.psButtonInputButton),
                (TextInputEditText) ViewBindings.findChildViewById(view, R.id.psButtonInputInput),
                (TextInputLayout) ViewBindings.findChildViewById(view, R.id.psButtonInputInputLayout),
                (MaterialTextView) ViewBindings.findChildViewById(view, R.id.psButtonInputLabel),
                (MaterialTextView) ViewBindings.findChildViewById(view, R.id.psButtonInputText));
    }
}
