/*
 * Adds a checked flag to an image button and exposes it as state_checked in the drawable state, so
 * a selector can draw the two states apart. setChecked and toggle change the flag and refresh the
 * drawable state, which calls onCreateDrawableState.
 */
package com.zalrilia.routeplanner.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button that keeps a checked state and shows it through android:state_checked, so a
 * selector drawable (e.g. selector_checkbox_favorite) tells checked and unchecked apart.
 */
public class CheckableImageButton extends AppCompatImageButton implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;
    public boolean checkable = true;

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // While checkable is false nothing changes, toggle included, and an unchanged value skips
        // the refresh.
        if (checkable && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (!checked) {
            return super.onCreateDrawableState(extraSpace);
        }
        // Asks for one extra slot so that mergeDrawableStates has room for state_checked.
        return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), CHECKED_STATE_SET);
    }
}
