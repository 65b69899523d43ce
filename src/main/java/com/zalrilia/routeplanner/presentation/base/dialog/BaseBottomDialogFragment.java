/*
 * Base for bottom-sheet dialogs whose content comes from a subclass's ViewBinding. onCreate
 * applies the bottom-sheet theme, and onCreateDialog then builds a BottomSheetDialog with
 * getTheme() and attaches a BottomSheetShowListener for when it appears. onCreateView asks
 * createBinding for the view and keeps the binding in _viewBinding until onDestroy clears it.
 */
package com.zalrilia.routeplanner.presentation.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.zalrilia.routeplanner.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import sheet.BottomSheetShowListener;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBottomDialogFragment<VB extends ViewBinding> extends DaggerBottomSheetDialogFragment {
    public ViewModelProvider.Factory viewModelFactory;
    public VB _viewBinding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(),
                getTheme());
        dialog.setOnShowListener(new BottomSheetShowListener(this, dialog));
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so the theme set here is what getTheme() passes to the
        // BottomSheetDialog.
        setStyle(0, R.style.Theme_Delm8_BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB binding = createBinding(inflater, container);
        _viewBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        _viewBinding = null;
        super.onDestroy();
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);
}
