package com.zalrilia.routeplanner.presentation.base.fragment;

import ck.q_2;

import app.support.ConfirmDialogs;

import ok.i_2;

/**
 * Launches the intent from createSettingsIntent through the fragment's settingsLauncher, with no
 * launch options.
 */
public final class FragmentLaunchRetryAction extends i_2 implements nk.a_2 {
    public final BaseFragment<z4.a_2> fragment;

    @Override
    public Object invoke() {
        BaseFragment<z4.a_2> fragment = this.fragment;
        fragment.settingsLauncher.launch(ConfirmDialogs.createSettingsIntent(fragment), null);
        return q_2.a;
    }

    public FragmentLaunchRetryAction(BaseFragment<z4.a_2> fragment) {
        super(0);
        this.fragment = fragment;
    }
}
