/*
 * Names the screens or modes in which route details are shown.
 */
package com.zalrilia.routeplanner.common.type;

public enum RouteDetailsType {
    CreateRoute,
    AddStop,
    EditStop,
    List,
    SavedRoutes;
}
