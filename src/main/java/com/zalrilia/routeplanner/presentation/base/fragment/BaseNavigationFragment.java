/*
 * Fragment base that hands navigation to its host activity: onAttach keeps the host when it is a
 * FragmentHostActivity, and navigateTo passes the target fragment to its addFragment.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import android.content.Context;

import app.ui.base.FragmentHostActivity;

import kotlin.Unit;

public abstract class BaseNavigationFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> {
    public FragmentHostActivity<?> navigator;

    // addToStack falls back to true when bit 2 of the mask marks it as omitted
    public static Unit navigateTo$default(BaseNavigationFragment fragment, BaseFragment target, boolean addToStack, int mask, Object unused) {
        // With mask 2, true is used even if false is passed; with mask 0, the caller's value is
        // kept.
        return fragment.navigateTo(target, (mask & 2) != 0 ? true : addToStack);
    }

    public final Unit navigateTo(BaseFragment<?> fragment, boolean addToStack) {
        FragmentHostActivity<?> navigator = this.navigator;
        Unit result;
        // Returns null instead of Unit when there is no navigator, so a caller can tell that
        // nothing was added.
        if (navigator == null) {
            result = null;
        } else {
            navigator.addFragment(fragment, addToStack);
            result = Unit.INSTANCE;
        }
        return result;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = context instanceof FragmentHostActivity ? (FragmentHostActivity<?>) context : null;
    }
}
