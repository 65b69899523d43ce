/*
 * Lists the points that share one coordinate, given as an IPoint array argument under
 * "manage.point", with one row per distinct address. The dialog is itself the ItemListener of its
 * lazily created StopListAdapter. Row clicks and detail requests therefore arrive here and are
 * passed on to the itemListener field, which the caller sets; the other callbacks do nothing or
 * use the interface defaults.
 */
package com.zalrilia.routeplanner.presentation.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SameCoordinateListBinding;

import app.stop.list.StopListAdapter;
import app.stop.list.StopListItem;

import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.zalrilia.routeplanner.presentation.base.dialog.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import presentation.point.listener.PointPositionComparator;

public final class SameCoordinateBottomSheetDialog extends BaseBottomDialogFragment
        implements ItemListener<StopListItem> {

    /**
     * Filled in onViewCreated from the arguments; it stays null when the argument is missing or
     * has another type.
     */
    public IPoint[] points;
    public ItemListener<StopListItem> itemListener;

    /**
     * The adapter is created on the first getStopAdapter call and then reused, so setAdapter and
     * setItems in onViewCreated act on the same instance.
     */
    public final kotlin.Lazy stopAdapterLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new StopListAdapter(SameCoordinateBottomSheetDialog.this);
        }
    });

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Throws IllegalStateException if the fragment was shown without arguments; the bundle is
        // then read again through getArguments.
        requireArguments();
        final Bundle args = getArguments();
        final Object tmp = args == null ? null : args.get("manage.point");
        // Bundle.get returns null for a missing key, and a value that is not an IPoint array fails
        // the instanceof test. In both cases the list is left unset.
        points = tmp instanceof IPoint[] ? (IPoint[]) tmp : null;
        if (points != null) {
            RecyclerView recyclerView = ((SameCoordinateListBinding) _viewBinding).recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            c3.b_2.B(recyclerView, null, 1);
            recyclerView.setAdapter(getStopAdapter());

            List<StopListItem> items = new ArrayList<>();
            if (points != null) {
                // Sorts with PointPositionComparator and reverses the result, so points come out
                // in the comparator's descending order: A, B, C sorted as [A, B, C] become [C, B,
                // A].
                Iterable sorted = kotlin.collections.CollectionsKt.reversed(kotlin.collections.ArraysKt.sortedWith(points, new PointPositionComparator<>()));

                // distinct
                HashSet seen = new HashSet();
                List<IPoint> result = new ArrayList<>();
                for (Object consumer : sorted) {
                    IPoint it = (IPoint) consumer;
                    // HashSet.add returns false for an address already seen, so the first point in
                    // the reversed order wins: if C and A share an address, C is kept and A is
                    // dropped. A null address is also stored only once.
                    if (seen.add(it.getAddress())) {
                        result.add(it);
                    }
                }

                // Since result is a collection, its size is the initial capacity; the 10 applies
                // only to other iterables.
                List<StopListItem> stops = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(result, 10));
                Iterator<IPoint> iterator = result.iterator();
                while (iterator.hasNext()) {
                    IPoint item = iterator.next();
                    stops.add(new StopListItem.PointItem(item));
                }

                items.addAll(stops);
            }
            StopListAdapter stopAdapter = getStopAdapter();
            // An empty points array leaves the adapter with an empty list.
            stopAdapter.setItems(items);
        }
    }

    @Override
    public void onItemClick(@NonNull StopListItem stopListItem) {
        // Clicks are dropped while itemListener is unset; onItemDetail below follows the same
        // rule.
        if (itemListener != null) {
            itemListener.onItemClick(stopListItem);
        }
    }

    @Override
    public void onItemBound(@NonNull StopListItem stopListItem, int position) {

    }

    @Override
    public void onMessage(@NonNull String message) {
        ItemListener.DefaultImpls.onMessage(this, message);
    }

    @Override
    public void onInfoClick(@NonNull String info) {
        ItemListener.DefaultImpls.onInfoClick(this, info);
    }

    @Override
    public void onItemDetail(@NonNull StopListItem stopListItem) {
        if (itemListener != null) {
            itemListener.onItemDetail(stopListItem);
        }
    }

    @Override
    public void onItemShown(@NonNull StopListItem stopListItem) {

    }

    @Override
    public void onItemHidden(@NonNull StopListItem stopListItem) {

    }

    @Override
    public void onItemChanged(@NonNull StopListItem stopListItem, int i) {

    }

    @Override
    public void onItemRemoved(@NonNull StopListItem stopListItem) {

    }

    @NonNull
    @Override
    public androidx.viewbinding.ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(R.layout.dialog_same_coordinate_list, container, false);
        // Two views are required, checked in order, and id follows the current check so the
        // exception names the first view that is missing.
        int id = R.id.fStopListRv;
        RecyclerView recyclerView = (RecyclerView) c3.b_2.b0(rootView, R.id.fStopListRv);
        if (recyclerView != null) {
            id = R.id.view;
            View bottomForeground = c3.b_2.b0(rootView, R.id.view);
            if (bottomForeground != null) {
                return new SameCoordinateListBinding((ConstraintLayout) rootView, recyclerView, bottomForeground);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final StopListAdapter getStopAdapter() {
        // Casts the lazy value; the first call creates the adapter.
        return (StopListAdapter) stopAdapterLazy.getValue();
    }
}
