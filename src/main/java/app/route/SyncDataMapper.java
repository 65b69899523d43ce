package app.route;

import app.util.function.AsyncFunction;

import com.zalrilia.routeplanner.data.entity.network.response.sync.Route;
import com.zalrilia.routeplanner.data.entity.network.response.sync.SyncDataResponse;
import com.zalrilia.routeplanner.data.entity.presentation.sync.SyncUi;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a [SyncDataResponse] from the API into a [SyncUi] model for presentation.
 *
 * Each route in the response is converted and packaged within the presentation-layer model.
 */
public final class SyncDataMapper implements AsyncFunction {
  /**
   * Maps a [SyncDataResponse] to a [SyncUi] model for UI use.
   * A missing message becomes an empty string and missing routes an empty list.
   *
   * @param value the [SyncDataResponse] containing route sync data
   * @return a [SyncUi] object containing the sync status and mapped route items
   */
  @Override
  public Object invoke(Object value, Continuation continuation) {
    final SyncDataResponse response = (SyncDataResponse) value;
    // success is a primitive, so it is copied with no null handling, unlike message and routes.
    final boolean success = response.getSuccess();
    final String message = response.getMessage();
    final List<Route> routeEntities = response.getRoutes();
    // A null routes list leaves routeUiList null and skips the loop, as in the paginated mapper.
    final List routeUiList = routeEntities == null ? null :  new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routeEntities, 10));
    if (routeUiList != null) {
      for (Route route : routeEntities) {
        routeUiList.add(app.route.mapper.RouteMapper.mapSyncRoute(route));
      }
    }
    // A response with null message and null routes yields SyncUi(success, "", u_2.c).
    return new SyncUi(
            success,
            message == null ? "" : message,
            routeUiList == null ? EmptyList.INSTANCE : routeUiList
    );
  }
}
