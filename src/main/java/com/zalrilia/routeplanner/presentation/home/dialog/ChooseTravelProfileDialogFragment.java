/*
 * Shows a choice of travel modes and passes the user's actions to an optional TravelModeListener.
 * The constructor stores the current mode, the current navigation map and the listener, and builds
 * adapterCallback, which the adapter created in onViewCreated calls back into. A tapped mode goes
 * to onTravelModeSelected and then the dialog dismisses itself. An info tap goes to
 * onAddressChanged, and the other callbacks do nothing or defer to the interface defaults. When
 * the dialog is destroyed, the listener gets onDismiss.
 */
package com.zalrilia.routeplanner.presentation.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;

import app.rendarix.TravelModeViewHolder;

import app.ui.callback.ItemListener;
import app.ui.callback.TravelModeListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import ui.mapadapters.TravelProfileAdapter;

/**
 * Dialog that shows every RendaRixMode in a two-column grid with the current mode preselected,
 * and reports choices and dismissal to an optional listener.
 */
public final class ChooseTravelProfileDialogFragment extends BaseDialogFragment {
    /**
     * With the no-argument constructor, this field, navigationMap and listener2 are all null.
     */
    public final RendaRixMode travelMode;
    public final NavigationMap navigationMap;
    public final TravelModeListener listener2;
    /**
     * Built once per instance in the constructor and handed to the adapter made in onViewCreated;
     * it reads listener2 only when called, so a null listener just skips each notification.
     */
    public final ItemListener<RendaRixMode> adapterCallback;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public ChooseTravelProfileDialogFragment() {
        this(null, null, null);
    }

    public ChooseTravelProfileDialogFragment(@NonNull RendaRixMode rendaRixMode,
                                             @NonNull NavigationMap currentNavMap,
                                             @Nullable TravelModeListener listener) {
        this.travelMode = rendaRixMode;
        this.navigationMap = currentNavMap;
        this.listener2 = listener;
        this.adapterCallback = new ItemListener<RendaRixMode>() {
            @Override
            public void onItemClick(@NonNull RendaRixMode item) {
                // The null check makes the listener optional, but dismiss() still runs, so a mode
                // tap always closes the dialog.
                if (listener2 != null) {
                    listener2.onTravelModeSelected(item);
                }
                dismiss();
            }

            @Override
            public void onInfoClick(@NonNull String info) {
                // Unlike a mode tap, an info tap leaves the dialog open.
                if (listener2 != null) {
                    listener2.onAddressChanged(info);
                }
            }

            @Override
            public void onItemBound(@NonNull RendaRixMode item, int position) {
            }

            @Override
            public void onMessage(@NonNull String message) {
                // Delegates to the Kotlin interface's default body, which a Java implementer
                // reaches through DefaultImpls rather than by inheritance.
                ItemListener.DefaultImpls.onMessage(this, message);
            }

            @Override
            public void onItemShown(@NonNull RendaRixMode item) {
            }

            @Override
            public void onItemHidden(@NonNull RendaRixMode item) {
            }

            @Override
            public void onItemChanged(@NonNull RendaRixMode item, int position) {
            }

            @Override
            public void onItemDetail(@NonNull RendaRixMode item) {
            }

            @Override
            public void onItemRemoved(@NonNull RendaRixMode item) {
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter needs both; a recreated dialog has neither and shows an empty list.
        if (travelMode == null || navigationMap == null) return;
        // binding is cast to ListBinding, the type createBinding returns here, and itemList is the
        // RecyclerView it holds.
        RecyclerView recyclerView = ((ListBinding) binding).itemList;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        // The adapter gets a fresh mutable list of every RendaRixMode constant in declaration
        // order, together with the callback, the current mode and the map.
        final BaseAdapter<RendaRixMode, TravelModeViewHolder> adapter = new TravelProfileAdapter(this,
                kotlin.collections.ArraysKt.toMutableList(RendaRixMode.values()),
                adapterCallback, travelMode, navigationMap);
        // The current mode is marked before the adapter is attached, so the first layout already
        // shows it; the list passed holds only that one mode.
        adapter.restoreSelection(kotlin.collections.CollectionsKt.listOf(travelMode));
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public androidx.viewbinding.ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The two required views are checked in order, and id is set to the view about to be
        // checked. If a check fails, the exception names that view's resource, e.g.
        // dChooseTravelModeRv when the title exists but the list does not.
        View rootView = inflater.inflate(R.layout.dialog_choose_travel_profile, container, false);
        int id = R.id.dChooseMapTypeTv;
        MaterialTextView chooseMapTypeTv = (MaterialTextView) c3.b_2.b0(rootView, R.id.dChooseMapTypeTv);
        if (chooseMapTypeTv != null) {
            id = R.id.dChooseTravelModeRv;
            RecyclerView itemList = (RecyclerView) c3.b_2.b0(rootView, R.id.dChooseTravelModeRv);
            if (itemList != null) {
                return new ListBinding((ConstraintLayout) rootView, chooseMapTypeTv, itemList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, including after the dismiss() caused by a mode tap, so the
        // listener sees onTravelModeSelected before onDismiss.
        if (listener2 != null)
            listener2.onDismiss();
        super.onDestroy();
    }
}
