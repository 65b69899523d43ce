/*
 * Offers every MapType in a three-column grid and passes the user's choice to an optional
 * MapTypeListener. The constructor stores the current map type and the listener, and builds
 * adapterListener, through which the MultiTypeAdapter made in onViewCreated reports toggled items.
 * A ViewClickListener is attached to the close image, and destroying the dialog sends onDismiss to
 * the listener.
 */
package com.zalrilia.routeplanner.presentation.home.dialog.choose_map_type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.otp.ViewClickListener;

import app.binding.ImageListBinding;

import app.ui.callback.ListListener;
import app.ui.callback.MapTypeListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MapType;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseDialogFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import dimens.DpConverter;

import presentation.decoration.SpacingItemDecoration;

import ui.mapadapters.MultiTypeAdapter;

public final class ChooseMapTypeDialogFragment extends BaseDialogFragment {

    public static final ChooseMapTypeDialogFragment NONE = null;
    /**
     * Converted from 4 dp once, when the class is initialized, and used as both of the first two
     * spacing values of the grid decoration.
     */
    public static final int itemSpacing = DpConverter.dpToPx(4);
    /**
     * Null with the no-argument constructor or when the caller passes none; then no item is
     * preselected.
     */
    public final MapType mapType;
    public final MapTypeListener listener3;
    public final ListListener adapterListener;

    /**
     * Used by the fragment manager when it recreates the dialog; no content is set.
     */
    public ChooseMapTypeDialogFragment() {
        this(null, null);
    }

    public ChooseMapTypeDialogFragment(@Nullable MapType mapType,
                                       @Nullable MapTypeListener listener) {
        this.mapType = mapType;
        this.listener3 = listener;
        this.adapterListener = new ListListener() {
            @Override
            public void onListLoaded(@NonNull List list) {
            }

            @Override
            public void onItemToggled(@NonNull Object item, boolean removed) {
                // The removed flag is ignored, so both selecting and deselecting report the item.
                // The cast relies on the adapter's list holding only MapType constants.
                if (listener3 != null) {
                    listener3.onMapTypeSelected((MapType) item);
                }
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageListBinding binding2 = (ImageListBinding) binding;
        binding2.closeImage.setOnClickListener(new ViewClickListener(this, 11));
        final RecyclerView recyclerView = binding2.itemList;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(itemSpacing, itemSpacing, 0, 0, false, 16));
        // The adapter gets a fresh mutable list of all MapType constants in declaration order, the
        // listener, and this fragment.
        final BaseAdapter adapter = new MultiTypeAdapter(kotlin.collections.ArraysKt.toMutableList(MapType.values()), adapterListener, this);
        final MapType chosen = mapType;
        // Selection is restored only for a non-null type, and before the adapter is attached, so
        // the first layout already shows it.
        if (chosen != null) {
            adapter.restoreSelection(kotlin.collections.CollectionsKt.listOf(chosen));
        }
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public androidx.viewbinding.ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(R.layout.dialog_choose_map_type, container, false);
        // Three views are required, checked in the order close image, list, title. id always holds
        // the view under check, so the exception names the first one missing, e.g.
        // dChooseMapTypeTv when only the title is absent.
        int id = R.id.dChooseMapTypeCloseIv;
        ShapeableImageView closeImage = (ShapeableImageView) c3.b_2.b0(rootView, R.id.dChooseMapTypeCloseIv);
        if (closeImage != null) {
            id = R.id.dChooseMapTypeRv;
            RecyclerView itemList = (RecyclerView) c3.b_2.b0(rootView, R.id.dChooseMapTypeRv);
            if (itemList != null) {
                id = R.id.dChooseMapTypeTv;
                MaterialTextView chooseMapTypeTv = (MaterialTextView) c3.b_2.b0(rootView, R.id.dChooseMapTypeTv);
                if (chooseMapTypeTv != null) {
                    return new ImageListBinding((ConstraintLayout) rootView, closeImage, itemList, chooseMapTypeTv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy whenever the fragment is destroyed; a null listener skips
        // the call.
        if (listener3 != null)
            listener3.onDismiss();
        super.onDestroy();
    }
}
