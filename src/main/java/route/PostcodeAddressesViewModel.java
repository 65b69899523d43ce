/*
 * Looks up addresses for a postcode through the route repository. The caller sets postcode, then
 * y1 passes it with the continuation to searchPostCodes and returns that call's result unchanged.
 */
package route;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;

import kotlin.coroutines.Continuation;

import java.util.List;

import data.repository.RouteRepository;

import app.data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class PostcodeAddressesViewModel extends android.support.v4.media.e_2<String, List<IAddressPostCode>> {
    public final RouteRepository routeRepository;
    public String postcode;

    public PostcodeAddressesViewModel(final RouteRepository routeRepository) {
        super();
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
    }

    @Override
    public final Object y1(final Continuation<? super Resource<List<IAddressPostCode>>> continuation) {
        final RouteRepository routeRepository = this.routeRepository;
        final String postcode = this.postcode;
        // postcode has no default value, so calling y1 before it is set throws
        // UninitializedPropertyAccessException naming the field, and the repository is never
        // called.
        if (postcode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("postcode");
            throw null;
        }
        return routeRepository.searchPostCodes(postcode, continuation);
    }
}
