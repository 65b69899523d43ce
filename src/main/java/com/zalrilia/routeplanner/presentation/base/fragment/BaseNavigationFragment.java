package com.zalrilia.routeplanner.presentation.base.fragment;

import android.content.Context;

import app.ui.base.FragmentHostActivity;

import ck.q_2;

public abstract class BaseNavigationFragment<VB extends z4.a_2> extends BaseFragment<VB> {
    public FragmentHostActivity<?> navigator;

    // addToStack falls back to true when bit 2 of the mask marks it as omitted
    public static q_2 navigateTo$default(BaseNavigationFragment fragment, BaseFragment target, boolean addToStack, int mask, Object unused) {
        // With mask 2, even addToStack=false still pushes onto the back stack. With mask 0 the
        // given value is kept.
        return fragment.navigateTo(target, (mask & 2) != 0 ? true : addToStack);
    }

    /**
     * Returns null when no FragmentHostActivity is attached, so callers can tell the fragment was
     * not added.
     */
    public final q_2 navigateTo(BaseFragment<?> fragment, boolean addToStack) {
        FragmentHostActivity<?> navigator = this.navigator;
        q_2 result;
        if (navigator == null) {
            result = null;
        } else {
            navigator.addFragment(fragment, addToStack);
            result = q_2.a;
        }
        return result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves navigator null, and navigateTo then does nothing.
        navigator = context instanceof FragmentHostActivity ? (FragmentHostActivity<?>) context : null;
    }
}
