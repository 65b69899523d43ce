/*
 * Shows every MarkerColors value as a selectable list in a RecyclerView, with the colour passed in
 * preselected. createBinding binds the list and the btnCancel view, whose click dismisses the
 * dialog. onViewCreated builds a SelectionAdapter over all values in declaration order and hands
 * it the ListListener and this fragment.
 */
package com.zalrilia.routeplanner.presentation.dialog.stop_color_dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ListHeaderBinding;

import app.ui.callback.ListListener;

import ui.selection.SelectionAdapter;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

public final class StopColorDialogFragment extends BaseDialogFragment<ListHeaderBinding> {

    /**
     * Null means nothing is preselected. It is also null after the no-argument constructor, as is
     * listener.
     */
    public final MarkerColors selectedColor;

    public final ListListener<MarkerColors> listener;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public StopColorDialogFragment() {
        this(null, null);
    }

    public StopColorDialogFragment(MarkerColors selectedColor, ListListener<MarkerColors> listener) {
        this.selectedColor = selectedColor;
        this.listener = listener;
    }

    @Override
    public ListHeaderBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_stop_colors, container, false);
        int id = R.id.btnCancel;
        // The view with id btnCancel is stored as titleText in the binding, and onViewCreated uses
        // it as the close control.
        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (titleText != null) {
            id = R.id.f_setting_stop_color_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.f_setting_stop_color_rv);
            if (recyclerView != null) {
                return new ListHeaderBinding((LinearLayoutCompat) view, titleText, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.recyclerView;
        // values() is turned into a List because the adapter takes a list; the order of the rows
        // is the enum's declaration order.
        BaseAdapter adapter = new SelectionAdapter(ArraysKt.toList(MarkerColors.values()), listener, this);
        // The selection is restored as a one-element list before the adapter is attached to the
        // RecyclerView.
        if (selectedColor != null) adapter.restoreSelection(CollectionsKt.listOf(selectedColor));
        recyclerView.setAdapter(adapter);
        binding.titleText.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
