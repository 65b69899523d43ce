/*
 * Copies the custom button's checkable and checked fields into accessibility events and node info.
 * This lets accessibility services announce the image button as a checkbox-like control with its
 * current state.
 */
package views;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.zalrilia.routeplanner.presentation.view.CheckableImageButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CheckableImageAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final CheckableImageButton button;

    public CheckableImageAccessibilityDelegate(CheckableImageButton button) {
        this.button = button;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // The base class fills in the defaults first; only the checked flag is then overridden.
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setChecked(this.button.checked);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        boolean checkable = this.button.checkable;
        // unwrap() exposes the platform AccessibilityNodeInfo, and both flags are read fresh from
        // the button on each call.
        info.unwrap().setCheckable(checkable);
        boolean checked = this.button.checked;
        info.unwrap().setChecked(checked);
    }
}
