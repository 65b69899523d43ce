/*
 * Plain progress dialog whose layout root is the ProgressBar itself.
 */
package com.zalrilia.routeplanner.presentation.base.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.binding.ProgressOrListBinding;

import com.zalrilia.routeplanner.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ProgressDialog extends BaseDialogFragment {
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_progress, container, false);
        Objects.requireNonNull(view, "rootView");
        // The root view must be a ProgressBar or this cast fails. It is passed both as the
        // binding's root and as its progress bar.
        ProgressBar progressBar = (ProgressBar) view;
        return new ProgressOrListBinding(progressBar, progressBar, 0);
    }
}
