package com.zalrilia.routeplanner.presentation.base.adapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.ClearCallbackObject;
import app.swipe.UnitCallbackObject;

import kotlin.collections.CollectionsKt;

import app.ui.callback.ListListener;
import app.ui.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ui.base.BaseViewHolder;

/**
 * [BaseAdapter]: A template for selectable lists.
 * [Pattern]: Uses [ResultCallback] to decouple ViewHolder events from Adapter logic.
 */
public abstract class BaseAdapter<In, Vh extends BaseViewHolder<In>> extends RecyclerView.Adapter<Vh> implements ResultCallback<In> {

    @NonNull
    public List<In> items;

    /**
     * [selectedPositions]: Tracks toggled indices.
     */
    @NonNull
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public enum SelectedType { None, Single, Multi }

    @NonNull
    public SelectedType selectedType = SelectedType.None;

    // --- Configuration State ---
    public ListListener<In> listener; // Parent communication bridge
    public int selectionLimit = -1;   // -1 allows infinite multi-selection
    public boolean selectable = true; // Passed to each bound view holder
    public boolean suppressCallbacks; // Set while a selection is being restored
    public boolean anySelected = true;


    /**
     * A null list is ignored and the current items stay. Otherwise the items are copied into a new
     * mutable list, so later removeItem calls never touch the caller's list.
     */
    public void setItems(List<? extends In> newItems) {
        if (newItems != null) {
            this.items = CollectionsKt.toMutableList(newItems);
            notifyDataSetChanged();
        }
    }

    public BaseAdapter(@NonNull List<In> list, @Nullable ListListener<In> listener) {
        this.items = list;
        this.listener = listener;
    }

    // Default-arguments form: bit 0 of defaults replaces the list with an empty one; the listener is always null.
    public BaseAdapter(List<In> list, ListListener<In> listener, int defaults) {
        this((defaults & 1) != 0 ? new ArrayList<In>() : list, null);
    }

    public final void setSelectedType(@NonNull SelectedType selectedType) {
        this.selectedType = selectedType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        // getOrNull gives null for an out-of-range position, so a stale position skips the bind
        // instead of throwing. A null item is skipped too.
        In item = CollectionsKt.getOrNull(items, position);
        if (item != null) {
            holder.selectable = selectable;
            holder.bind(item, selectedPositions.get(position), UnitCallbackObject.instance);
        }
    }

    @Override public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<java.lang.Object> payloads) {
        // A Boolean first payload, as sent by onResult and updateAnySelected, overrides the stored
        // state. Otherwise the key's presence is used. Only true is ever stored, so presence and
        // value agree.
        boolean shouldSelect = (payloads.isEmpty() ? null : payloads.get(0)) instanceof Boolean
                ? (Boolean) payloads.get(0)
                : selectedPositions.indexOfKey(position) >= 0;

        In item = CollectionsKt.getOrNull(items, position);
        if (item != null) {
            holder.selectable = selectable;
            holder.bind(item, shouldSelect, ClearCallbackObject.instance);
        }
    }

    /**
     * Callback from [BaseViewHolder] via [ResultCallback].
     */
    @Override
    public void onResult(@NonNull BaseViewHolder<In> holder,  boolean selected) {
        final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();

        // Handle Selection Logic based on configuration
        if (selectedType == SelectedType.None) {
            return;
        } else if (selectedType == SelectedType.Single) {
            // In Single mode, every earlier selection is first redrawn with payload false. The map
            // is then cleared, so at most one position stays stored.
            if (!selected && selectedPositions.get(absoluteAdapterPosition) == holder.selected)
                return;
            for (int i = 0; i < selectedPositions.size(); i++) {
                notifyItemChanged(Math.abs(selectedPositions.keyAt(i)), false);
            }
            selectedPositions.clear();
            if (selected) {
                selectedPositions.put(absoluteAdapterPosition, selected);
            }
            holder.selected = selected;
        } else {
            if (((selectedType == SelectedType.Multi && selectionLimit == -1) || ( selectionLimit >= selectedPositions.size() && !selected))) {
                selectedPositions.delete(absoluteAdapterPosition);
                if (selected) selectedPositions.put(absoluteAdapterPosition, true);
                holder.selected = selected;
                // The flag is updated only when it differs from whether the map is non-empty.
                // Going false clears the selection and rebinds every row unselected.
                if (anySelected != (selectedPositions.size() != 0)) updateAnySelected(!anySelected);
            } else {
                // With a limit set, the change is refused once the selection already holds
                // selectionLimit or more entries.
                if (selectionLimit <= selectedPositions.size()) return;
                selectedPositions.delete(absoluteAdapterPosition);
                holder.selected = selected;
                if (selected) selectedPositions.put(absoluteAdapterPosition, true);
                if (anySelected != (selectedPositions.size() != 0)) updateAnySelected(!anySelected);
            }
        }

        // Refresh UI
        notifyItemChanged(absoluteAdapterPosition, selected);
        notifySelection(absoluteAdapterPosition, selected);
    }


    /**
     * [positionOf]: Generically finds the current index of an In item.
     */
    @Nullable
    public final Integer positionOf(In item) {
        // The result is boxed so that null means "not found". It is the first position whose
        // element is equal to the item.
        int index = -1;
        int currentIndex = 0; // [Explicit Variable]: Tracks the iteration index

        for (In element : items) {
            if (Objects.equals(element, item)) {
                index = currentIndex; // [Action]: Capture the index on match
                break;
            }
            currentIndex++; // [Action]: Increment for the next element in the list
        }

        // [Safety]: Ensure we return null if the item isn't in the list
        return (index != -1) ? index : null;
    }


    /**
     * Marks the given items as selected without notifying the listener.
     */
    public final void restoreSelection(@NonNull List<? extends In> selection) {
        // Reports to the listener are silenced while restoring. Items not in the list are skipped.
        // For duplicates, indexOf marks only the first equal element. No rows are redrawn here.
        suppressCallbacks = true;
        Iterator<? extends In> listItr = selection.iterator();
        while (listItr.hasNext()) {
            In item = listItr.next();
            int index = items.indexOf(item);
            if (index > -1) {
                selectedPositions.put(index, true);
                notifySelection(index, true);
            }
        }

        suppressCallbacks = false;
    }

    /**
     * [notifySelection]: Reports the toggled item and the current selection to the listener,
     * unless callbacks are suppressed.
     */
    public final void notifySelection(int position, boolean isSelected) {
        if (suppressCallbacks) return;
        if (listener == null) return;

        listener.onItemToggled(items.get(position), isSelected);

        final List<In> currentSelection = new ArrayList<>();

        // SparseBooleanArray keeps its keys in ascending order, so the reported selection is in
        // list order.
        final int size = selectedPositions.size();
        for (int i = 0; i < size; i++) {
            final int positionIndex = i;

            // [Calculation]: Get the actual index of the selected item
            final int targetPosition = selectedPositions.keyAt(positionIndex);

            // [Action]: Retrieve item and add to the selection list
            final In selectedItem = items.get(targetPosition);
            if (selectedItem != null) {
                currentSelection.add(selectedItem);
            }
        }


        listener.onListLoaded(currentSelection);
    }

    /**
     * Only the first equal item is removed.
     */
    public void removeItem(In item) {
        Number number = positionOf(item);
        if (number != null) {
            int index = number.intValue();
            items.remove(index);
            SparseBooleanArray shifted = new SparseBooleanArray();
            for (int i = 0; i < selectedPositions.size(); i++) {
                int key = selectedPositions.keyAt(i);
                if (key != index) shifted.put(key > index ? key - 1 : key, selectedPositions.valueAt(i));
            }
            selectedPositions.clear();
            for (int i = 0; i < shifted.size(); i++) {
                selectedPositions.put(shifted.keyAt(i), shifted.valueAt(i));
            }
            notifyItemRemoved(index);
        }
    }

    /**
     * Passing false clears every selection and redraws all rows with payload false. Passing true
     * only records the flag.
     */
    public final void updateAnySelected(boolean value) {
        anySelected = value;
        List<In> list = value ? null : items;
        if (list != null) {
            selectedPositions.clear();
            notifyItemRangeChanged(0, list.size(), false);
        }
        if (!value) {
            selectedPositions.clear();
            notifyItemRangeChanged(0, items.size(), false);
        }
    }
}
