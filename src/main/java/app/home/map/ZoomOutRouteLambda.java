/*
 * Coroutine body that collects the points needed to frame the current temporary route and posts
 * them to the view model's latLngsData. Stop coordinates come first, in stop order. The decoded
 * route path follows when one exists and the route has an optimised stop. invoke and create both
 * build a fresh instance bound to the given continuation, and invoke then runs the body at once
 * with Unit.
 */
package app.home.map;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import lc.lc_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapViewModel$zoomOutRoute$1", f = "HomeMapViewModel.kt", l = {}, m = "invokeSuspend")
public final class ZoomOutRouteLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final HomeMapViewModel viewModel;

    @Override
    public Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        ZoomOutRouteLambda copy = new ZoomOutRouteLambda(viewModel, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lc_2.n(obj);
        ArrayList<LatLng> arrayList = new ArrayList<>();
        String path = viewModel.getTempRoute().getPath();
        Collection pathPoints = null;
        Collection decodedPath;
        // the path is only drawn once the stops have been optimised
        if (path != null) {
            if (!viewModel.getTempRoute().isOptimizedStopExists()) {
                path = null;
            }
            if (path != null) {
                decodedPath = tc.y_2.e(path);
            } else {
                decodedPath = null;
            }
        } else {
            decodedPath = null;
        }
        // A null from any branch becomes an empty list, so the later isEmpty check never sees
        // null.
        if (decodedPath == null) {
            decodedPath = kotlin.collections.EmptyList.INSTANCE;
        }
        Iterator<IPoint> iterator = viewModel.getTempRoute().getStops().iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().getLatLong());
        }
        // pathPoints stays null for an empty decoded path, so nothing is appended. For example,
        // three stops and a path decoding to 50 points post 53 entries; without an optimised stop,
        // only the three stops are posted.
        if (!decodedPath.isEmpty()) {
            pathPoints = decodedPath;
        }
        if (pathPoints != null) {
            arrayList.addAll(pathPoints);
        }
        // With no stops and no usable path, the list stays empty and nothing is posted.
        if (!arrayList.isEmpty()) {
            viewModel.latLngsData.postValue(arrayList);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ZoomOutRouteLambda(HomeMapViewModel viewModel, kotlin.coroutines.Continuation<? super ZoomOutRouteLambda> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ZoomOutRouteLambda(viewModel, (kotlin.coroutines.Continuation) continuation);
    }
}
