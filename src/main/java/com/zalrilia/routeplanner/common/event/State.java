/*
 * Two-value flag marking something as shown or hidden.
 */
package com.zalrilia.routeplanner.common.event;

public enum State {
    Show,
    Hide
}
