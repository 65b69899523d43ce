/*
 * Zero-argument lambda that launches the fragment's settingsLauncher with the intent
 * ConfirmDialogs.createSettingsIntent builds for that fragment. It passes no launch options and
 * returns Unit, and it holds the fragment for as long as the lambda is kept.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import app.support.ConfirmDialogs;

import kotlin.jvm.internal.Lambda;

public final class FragmentLaunchAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseFragment<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public Object invoke() {
        BaseFragment<androidx.viewbinding.ViewBinding> fragment = this.fragment;
        fragment.settingsLauncher.launch(ConfirmDialogs.createSettingsIntent(fragment), null);
        return Unit.INSTANCE;
    }

    public FragmentLaunchAction(BaseFragment<androidx.viewbinding.ViewBinding> fragment) {
        super(0);
        this.fragment = fragment;
    }
}
