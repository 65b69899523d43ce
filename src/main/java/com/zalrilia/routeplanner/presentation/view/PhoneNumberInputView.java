/*
 * Provides a phone number entry made of a country code field, a divider and a number field,
 * inflated into this view. The constructor binds the three children and sets this view's enabled
 * state from a styled attribute. It then disables the country code field and fills it from a
 * string resource. Finally it attaches CountryCodeWatcher and PhoneNumberWatcher, each given this
 * view and the binding. Callers can clear the number, toggle only the number field, and register a
 * two-argument text callback.
 */
package com.zalrilia.routeplanner.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import attrs.Styleable;

import com.zalrilia.routeplanner.R;
import com.google.android.material.textfield.TextInputEditText;

import databinding.ViewPhoneNumberInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import views.CountryCodeWatcher;
import views.PhoneNumberWatcher;

public final class PhoneNumberInputView extends LinearLayoutCompat {
    public ViewPhoneNumberInputBinding viewBinding;
    /**
     * Takes two Editables. It stays null until setOnTextChangedListener is called.
     */
    public Function2<? super Editable, ? super Editable, Unit> onTextChangedListener;

    public PhoneNumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.view_phone_number_input, this, false);
        this.addView(view);
        // id tracks the child currently being looked up, so the exception names the first one that
        // is missing.
        int id = R.id.vPniCountryCodeTie;
        TextInputEditText countryCodeInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.vPniCountryCodeTie);
        if (countryCodeInput != null) {
            id = R.id.vPniDivider;
            View divider = ViewBindings.findChildViewById(view, R.id.vPniDivider);
            if (divider != null) {
                id = R.id.vPniPhoneNumberTie;
                TextInputEditText phoneNumberInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.vPniPhoneNumberTie);
                if (phoneNumberInput != null) {
                    this.viewBinding = new ViewPhoneNumberInputBinding((ConstraintLayout) view, countryCodeInput, divider, phoneNumberInput);
                    TypedArray a = context.obtainStyledAttributes(attrs, Styleable.PhoneNumberInputView);
                    Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026ble.PhoneNumberInputView)");
                    // Index 0, default true: the container is enabled unless the attribute sets it
                    // false.
                    this.setEnabled(a.getBoolean(0, true));
                    a.recycle();
                    ViewPhoneNumberInputBinding binding = this.getViewBinding();
                    // The country code is locked and filled before the watchers are attached, so
                    // setting it here does not fire CountryCodeWatcher.
                    binding.vPniCountryCodeTie.setEnabled(false);
                    binding.vPniCountryCodeTie.setText(this.getContext().getString(R.string.gb_country_code));
                    binding = this.getViewBinding();
                    TextView countryCode = binding.vPniCountryCodeTie;
                    Intrinsics.checkNotNullExpressionValue(countryCode, "vPniCountryCodeTie");
                    countryCode.addTextChangedListener(new CountryCodeWatcher(this, binding));
                    TextView phoneNumber = binding.vPniPhoneNumberTie;
                    Intrinsics.checkNotNullExpressionValue(phoneNumber, "vPniPhoneNumberTie");
                    phoneNumber.addTextChangedListener(new PhoneNumberWatcher(this, binding));
                    return;
                }
            }
        }
        // A required child view is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ViewPhoneNumberInputBinding getViewBinding() {
        ViewPhoneNumberInputBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Clears the existing Editable in place and then drops focus, so the number field's watcher
     * still sees the change. The country code is left as it is.
     */
    public final void clearInput() {
        ViewPhoneNumberInputBinding binding = this.getViewBinding();
        Editable text = binding.vPniPhoneNumberTie.getText();
        // A null Editable is skipped, but focus is still cleared.
        if (text != null) {
            text.clear();
        }

        binding.vPniPhoneNumberTie.clearFocus();
    }

    public final void setOnTextChangedListener(Function2<? super Editable, ? super Editable, Unit> onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    /**
     * Affects only the number field; the country code field stays disabled as set in the
     * constructor.
     */
    public final void setInputEnabled(boolean enabled) {
        this.getViewBinding().vPniPhoneNumberTie.setEnabled(enabled);
    }
}
