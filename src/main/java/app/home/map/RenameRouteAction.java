/*
 * A one-argument callback that applies the captured name to a route, then starts
 * CreateRouteCoroutine on the map view model with that route and name.
 */
package app.home.map;

import com.zalrilia.routeplanner.data.entity.presentation.route.ISyncRoute;
import com.zalrilia.routeplanner.presentation.home.fragment.map.HomeMapFragment;

import app.route.viewmodel.CreateRouteCoroutine;

import java.util.Objects;

public final class RenameRouteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String name;
    public final HomeMapFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ISyncRoute route = (ISyncRoute) obj;
        // A null route skips the rename but still reaches the coroutine, which then receives null
        // as its route.
        if (route != null) {
            String routeName = this.name;
            // name must be non-null; checkNotNullExpressionValue throws NullPointerException
            // otherwise.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(routeName, "name");
            route.setName(routeName);
        }
        HomeMapViewModel viewModel = this.fragment.getMapViewModel();
        String routeName = this.name;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(routeName, "name");
        Objects.requireNonNull(viewModel);
        viewModel.executeOnUI(new CreateRouteCoroutine(route, viewModel, routeName, null));
        return kotlin.Unit.INSTANCE;
    }

    public RenameRouteAction(String str, HomeMapFragment homeMapFragment) {
        super(1);
        this.name = str;
        this.fragment = homeMapFragment;
    }
}
