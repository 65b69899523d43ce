/*
 * Holds one page of items and the total count. The constructor and setEntities copy the given list
 * into a new ArrayList, so later changes to the caller's list do not show here.
 */
package com.zalrilia.routeplanner.data.entity.presentation;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list from the server and the total count of items.
 */
public final class PaginationListUI<T> implements IPaginationList<T> {
    private long totalItems;
    private List<T> entities;

    public PaginationListUI(long totalItems, List<? extends T> entities) {
        this.totalItems = totalItems;
        this.entities = new ArrayList<>(entities);
    }

    @Override
    public List<T> getEntities() {
        // Hands out the internal copy itself, not another copy.
        return entities;
    }

    @Override
    public long getTotalItems() {
        return totalItems;
    }

    @Override
    public void setEntities(List<? extends T> list) {
        this.entities = new ArrayList<>(list);
    }

    @Override
    public void setTotalItems(long j) {
        this.totalItems = j;
    }
}
