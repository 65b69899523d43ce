package app.route;

import app.util.function.AsyncFunction;

import com.zalrilia.routeplanner.data.entity.network.response.PaginationListResponseModel;
import com.zalrilia.routeplanner.data.entity.network.response.route.RouteResponse;
import com.zalrilia.routeplanner.data.entity.presentation.PaginationListUI;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a [PaginationListResponseModel] of [RouteResponse] to a [PaginationListUI].
 *
 * Individual route items are mapped by the route-level converter.
 */
public final class PaginatedRouteMapper implements AsyncFunction {
  /**
   * Maps a paginated route response into a [PaginationListUI] object.
   * If the entity list is null, an empty list will be used.
   *
   * @param value the original paginated API response containing route entities
   * @return a paginated UI model containing the mapped route items
   */
  @Override
  public Object invoke(Object value, Continuation continuation) {
    final PaginationListResponseModel response = (PaginationListResponseModel) value;
    // The total is copied unchanged and does not depend on how many entities this response
    // carries.
    final long totalRow = response.getTotalItems();
    final List<RouteResponse> entities = response.getEntities();
    // routeUiList is null exactly when entities is null, which lets the loop use entities without
    // its own null check.
    final List routeUiList = entities == null ? null : new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
    if (routeUiList != null) {
      for (RouteResponse responseItem : entities) {
        routeUiList.add(app.route.mapper.RouteMapper.mapRoute(responseItem));
      }
    }
    // A null list is replaced by u_2.c, so PaginationListUI never receives a null list.
    return new PaginationListUI<>(
            totalRow,
            routeUiList == null ? EmptyList.INSTANCE : routeUiList
    );
  }
}
