/*
 * Serves the sync status screen, whose state type is SyncUi, by passing the suspending status
 * request straight to the injected RouteRepository. It also holds a list of RouteTable rows in
 * allRoutes. That list stays null until something outside this class assigns it, so it must be
 * assigned before getAllRoutes is called.
 */
package app.route.sync;

import android.support.v4.media.e_2;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.data.entity.network.request.upload_routes.UploadRoutesRequest;
import com.zalrilia.routeplanner.data.entity.presentation.sync.SyncUi;
import com.zalrilia.routeplanner.localservices.tables.RouteTable;

import data.repository.RouteRepository;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class RouteSyncViewModel extends e_2<Object, SyncUi> {

    /**
     * Read this through getAllRoutes, which throws instead of returning null while the list is
     * unset.
     */
    public List<RouteTable> allRoutes;
    public List<UploadRoutesRequest.Routes.UploadPolyLine> uploadPolyLines;
    public final RouteRepository routeRepository;

    public RouteSyncViewModel(RouteRepository routeRepository) {
        super();
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
        RouteType type = RouteType.OneWay;
    }

    /**
     * Returns the list once it is set. While it is still null, the call below throws Kotlin's
     * uninitialized-property exception, so the throw null after it is never reached.
     */
    public final List<RouteTable> getAllRoutes() {
        List<RouteTable> list = this.allRoutes;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("allRoutes");
        throw null;
    }

    @Override
    public Object y1(Continuation<? super Resource<SyncUi>> continuation) {
        return this.routeRepository.getSyncStatus(continuation);
    }
}
