/*
 * Base for regular dialogs that inflate a subclass's ViewBinding and forward UI state events to
 * the hosting activity. onAttach records the host as listener only when it is a
 * ViewBindingActivity, and handleEvent then routes each UiState kind to the matching handler on
 * that host. onCreateView stores the binding that onDestroy clears.
 */
package com.zalrilia.routeplanner.presentation.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingActivity;

import dagger.android.support.DaggerDialogFragment;

import garvefen.UiState;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DaggerDialogFragment {
    public VB binding;
    public ViewBindingActivity<?> listener;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB created = createBinding(inflater, container);
        binding = created;
        return created.getRoot();
    }

    /**
     * Loading, ShowDialog, Failure and ShowMessageRes each go to their own host handler, while
     * ValidationError and any other UiState are ignored. With no listener, because the host is not
     * a ViewBindingActivity or the fragment is not yet attached, every event is dropped.
     */
    public void handleEvent(UiState event) {
        if (event instanceof UiState.Loading) {
            UiState.Loading loading = (UiState.Loading) event;
            ViewBindingActivity<?> listener = this.listener;
            if (listener != null) {
                listener.handleProgressEvent(loading);
            }
        } else if (event instanceof UiState.ValidationError) {
            // Validation errors need no handling here
        } else if (event instanceof UiState.ShowDialog) {
            UiState.ShowDialog showDialog = (UiState.ShowDialog) event;
            ViewBindingActivity<?> listener = this.listener;
            if (listener != null) {
                listener.handleDialogEvent(showDialog);
            }
        } else if (event instanceof UiState.Failure) {
            UiState.Failure failure = (UiState.Failure) event;
            ViewBindingActivity<?> listener = this.listener;
            if (listener != null) {
                listener.handleErrorEvent(failure);
            }
        } else if (event instanceof UiState.ShowMessageRes) {
            UiState.ShowMessageRes showMessageRes = (UiState.ShowMessageRes) event;
            ViewBindingActivity<?> listener = this.listener;
            if (listener != null) {
                listener.handleToastEvent(showMessageRes);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-matching host yields null rather than a ClassCastException, which is why
        // handleEvent checks listener before each call.
        listener = context instanceof ViewBindingActivity ? (ViewBindingActivity<?>) context : null;
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Subclasses inflate and return their binding here; onCreateView keeps it in binding for the
     * casts that subclasses make later.
     */
    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);
}
