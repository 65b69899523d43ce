/*
 * Submits a missing-address request through the injected MissingAddressApi. It hands the call
 * result, a ResponseMapper and the coroutine continuation to the inherited executeRequest, which
 * produces a Resource of IMissingAddress. The constructor rejects a null API, and one mapper is
 * created per instance and reused for every submission.
 */
package app.missingaddress;

import app.data.repository.BaseRepositoryImpl;
import app.network.api.MissingAddressApi;
import app.data.resource.Resource;
import com.zalrilia.routeplanner.data.entity.network.request.missing_address.MissingAddressRequest;
import com.zalrilia.routeplanner.data.entity.presentation.missing_address.IMissingAddress;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MissingAddressUseCase extends BaseRepositoryImpl implements missingaddress.MissingAddressApi {
    public final MissingAddressApi missingAddressService;
    public final ResponseMapper responseMapper;

    public MissingAddressUseCase(MissingAddressApi missingAddressService) {
        Intrinsics.checkNotNullParameter(missingAddressService, "missingAddressService");
        this.missingAddressService = missingAddressService;
        responseMapper = new ResponseMapper();
    }

    @Override
    public Object submitMissingAddress(
            MissingAddressRequest missingAddressRequest,
            Continuation<? super Resource<IMissingAddress>> continuation
    ) {
        return executeRequest(missingAddressService.submitMissingAddress(missingAddressRequest), responseMapper, continuation);
    }

}
