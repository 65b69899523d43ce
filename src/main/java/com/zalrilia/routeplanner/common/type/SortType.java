package com.zalrilia.routeplanner.common.type;

/**
 * The enumeration of sorting types
 */
public enum SortType {
    /**
     * These constants carry no separate string, so only name() identifies each one.
     */
    CREATED_AT,
    UPDATED_AT,
}
