package app.route;

import app.util.function.AsyncFunction;

import com.zalrilia.routeplanner.data.entity.network.response.route.RouteResponse;

import kotlin.coroutines.Continuation;

/**
 * Maps a [RouteResponse] from the API layer into a UI model for the presentation layer.
 */
public final class RouteMapper implements AsyncFunction {
  /**
   * Converts a single [RouteResponse] into a UI model.
   *
   * @param value the source [RouteResponse] from the API
   * @return the mapped data for UI consumption
   */
  @Override
  public Object invoke(Object value, Continuation continuation) {
    // A null value passes the cast and reaches mapRoute as null; any other type throws
    // ClassCastException.
    final RouteResponse response = (RouteResponse) value;
    return app.route.mapper.RouteMapper.mapRoute(response);
  }
}
