/*
 * Fixed set of route-detail destinations; reordering the constants changes each one's ordinal and
 * sort order.
 */
package com.zalrilia.routeplanner.presentation.base.viewmodel;

public enum BaseManageRouteViewModel$Companion$RouteDetailsNavigation {
  CreateRoute,
  AddStops,
  EditStop,
  DeleteStop,
  DeleteAllStops,
  SavedRoutes,
  RouteList,
  RouteMap
}
