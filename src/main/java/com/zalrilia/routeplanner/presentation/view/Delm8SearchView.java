/*
 * Builds a search field as a compound view: it inflates the search layout into itself and binds a
 * clear button, a text field and a search button. It then applies styled attributes for hint,
 * initial text, a fixed active background and a background tint. setupListeners wires the buttons,
 * the editor action and a SearchTextWatcher. The watcher and submitSearch both report to the
 * optional onSearchClick listener. submitSearch trims the field, posts an InputRunnable on it and
 * passes the resulting text to that listener.
 */
package com.zalrilia.routeplanner.presentation.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import attrs.Styleable;

import app.auth.otp.ClickDispatcher;

import com.zalrilia.routeplanner.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import databinding.ViewSearchBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import listeners.BindingClickListener;

import tasks.InputRunnable;

import views.SearchActionListener;

public final class Delm8SearchView extends LinearLayoutCompat {
    /**
     * Set in the constructor only after all three children are found; getViewBinding asserts it is
     * non-null.
     */
    public ViewSearchBinding viewBinding;
    /**
     * Optional callback: every caller reads it through getOnSearchClick and skips the call when it
     * is null.
     */
    public Delm8SearchView.OnSearchClickListener onSearchClick;

    public Delm8SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added, so the layout becomes a single child of
        // this view.
        View view = inflater.inflate(R.layout.view_search, this, false);
        this.addView(view);
        int id = R.id.f_search_view_clear;
        ShapeableImageView clearButton = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.f_search_view_clear);
        if (clearButton != null) {
            id = R.id.f_search_view_edittext;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.f_search_view_edittext);
            if (editText != null) {
                id = R.id.f_search_view_search_btn;
                ShapeableImageView searchButton = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.f_search_view_search_btn);
                if (searchButton != null) {
                    this.viewBinding = new ViewSearchBinding((ConstraintLayout) view, clearButton, editText, searchButton);
                    TypedArray a = context.obtainStyledAttributes(attrs, Styleable.Delm8SearchView);
                    Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026tyleable.Delm8SearchView)");

                    boolean active;
                    try {
                        EditText input = this.getViewBinding().input;
                        // Styleable indexes 2 and 3 hold the hint and text resources; -1 means the
                        // attribute is absent, so for example a missing hint gives -1, becomes
                        // null and setHint is skipped.
                        Integer hintResId = a.getResourceId(2, -1);
                        if (!(hintResId > -1)) {
                            hintResId = null;
                        }

                        if (hintResId != null) {
                            input.setHint(hintResId.intValue());
                        }

                        Integer textResId = a.getResourceId(3, -1);
                        if (!(textResId > -1)) {
                            textResId = null;
                        }

                        if (textResId != null) {
                            input.setText(textResId.intValue());
                        }

                        Integer tintRes = a.getResourceId(0, -1);
                        // Index 1, default false. When true, the root gets the active background
                        // here, and the same flag tells SearchTextWatcher not to change the
                        // background later.
                        active = a.getBoolean(1, false);
                        Boolean activeFlag = active;
                        if (!active) {
                            activeFlag = null;
                        }

                        if (activeFlag != null) {
                            activeFlag.booleanValue();
                            this.getViewBinding().rootLayout.setBackgroundResource(R.drawable.bg_search_view_active);
                        }

                        // Index 0 is a colour resource that tints whichever background is set, in
                        // MULTIPLY mode; -1 means no tint is applied.
                        if (!(tintRes > -1)) {
                            tintRes = null;
                        }

                        if (tintRes != null) {
                            int colorRes = tintRes;
                            ViewSearchBinding binding = this.getViewBinding();
                            binding.rootLayout.setBackgroundTintList(ColorStateList.valueOf(context.getColor(colorRes)));
                            binding.rootLayout.setBackgroundTintMode(PorterDuff.Mode.MULTIPLY);
                        }
                    } finally {
                        // Recycled in finally, so the TypedArray is released even if reading an
                        // attribute throws.
                        a.recycle();
                    }

                    // Listeners are attached only after the attribute text is set, so that initial
                    // text does not reach SearchTextWatcher or onSearchClick.
                    this.setupListeners(active);
                    return;
                }
            }
        }
        // A required child view is missing from the layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws a NullPointerException through checkNotNull if the binding was never assigned.
     */
    private final ViewSearchBinding getViewBinding() {
        ViewSearchBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final void setupListeners(boolean active) {
        ViewSearchBinding binding = this.getViewBinding();
        // By the constructor's lookup order, firstImage is the clear button and secondImage is the
        // search button.
        binding.firstImage.setOnClickListener(new BindingClickListener(binding, this, 6));
        TextView input = binding.input;
        Intrinsics.checkNotNullExpressionValue(input, "fSearchViewEdittext");
        input.addTextChangedListener(new SearchTextWatcher(binding, active, this));
        binding.secondImage.setOnClickListener(new ClickDispatcher(this, 21));
        binding.input.setOnEditorActionListener(new SearchActionListener(this));
    }

    /**
     * The field is trimmed in place, for example "  cafe " becomes "cafe". Because the watcher is
     * attached, this fires SearchTextWatcher before onSearchSubmitted receives the trimmed text.
     */
    public final boolean submitSearch() {
        ViewSearchBinding binding = this.getViewBinding();
        TextInputEditText input = binding.input;
        Editable text = input.getText();
        // A null Editable stays null and is passed to setText as null.
        input.setText(text == null ? null : StringsKt.trim(text));
        EditText editText = binding.input;
        Intrinsics.checkNotNullExpressionValue(editText, "fSearchViewEdittext");
        // post runs the InputRunnable after the current message on the field's thread, so it runs
        // after this method has returned.
        editText.post(new InputRunnable(editText, 7));
        Delm8SearchView.OnSearchClickListener listener = this.getOnSearchClick();
        if (listener != null) {
            listener.onSearchSubmitted(binding.input.getText());
        }

        // Returns true whether or not a listener is set.
        return true;
    }

    public final Delm8SearchView.OnSearchClickListener getOnSearchClick() {
        return this.onSearchClick;
    }

    public final void setOnSearchClick(Delm8SearchView.OnSearchClickListener onSearchClick) {
        this.onSearchClick = onSearchClick;
    }

    /**
     * Returns the field's live Editable, not a copy of its text.
     */
    public final Editable getText() {
        return this.getViewBinding().input.getText();
    }

    public final void setText(String text) {
        this.getViewBinding().input.setText(text);
    }

    /**
     * onTextCleared is called by SearchTextWatcher whenever the field is left empty, and
     * afterTextChanged is called after every change. onSearchSubmitted comes only from
     * submitSearch.
     */
    public interface OnSearchClickListener {
        void onSearchSubmitted(Editable text);

        void onTextCleared();

        void afterTextChanged(Editable text);
    }
}
