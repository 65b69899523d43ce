/*
 * Describes a page of results: a replaceable entity list and a total item count held apart from
 * that list's size.
 */
package com.zalrilia.routeplanner.data.entity.presentation;

import java.util.List;

public interface IPaginationList<T> {
    List<T> getEntities();

    long getTotalItems();

    void setEntities(List<? extends T> list);

    void setTotalItems(long j);
}
