package missingaddress;

import com.zalrilia.routeplanner.data.entity.network.request.missing_address.MissingAddressRequest;
import com.zalrilia.routeplanner.data.entity.presentation.missing_address.IMissingAddress;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

/**
 * Defines the operations that the missing Address API must implement.
 */
public interface MissingAddressApi {

    /**
     * Submits a missing address.
     *
     * @param missingAddressRequest the missing address to submit.
     * @return Result with Missing Address.
     */
    Object submitMissingAddress(MissingAddressRequest missingAddressRequest,
                                 Continuation<? super Resource<IMissingAddress>> c);
}
