/*
 * Fragment base for web-view screens. The subclass supplies a BaseWebViewModel, which
 * getFragmentViewModel returns as the fragment's general view model, and onViewCreated only defers
 * to the parent.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import android.os.Bundle;
import android.view.View;

import app.route.viewmodel.BaseViewModel;
import app.route.viewmodel.BaseWebViewModel;

public abstract class BaseWebViewFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseFragment<VB> {
    public abstract BaseWebViewModel getWebViewModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public BaseViewModel getFragmentViewModel() {
        return getWebViewModel();
    }
}
