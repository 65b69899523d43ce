/*
 * Turns a MissingAddressResponse into a MissingAddressUI by copying eight fields in constructor
 * order, and returns the result directly. An argument of another type fails the cast with
 * ClassCastException, and a null argument fails the "data" check.
 */
package app.missingaddress;

import app.util.function.AsyncFunction;
import com.zalrilia.routeplanner.data.entity.network.response.missing_address.MissingAddressResponse;
import com.zalrilia.routeplanner.data.entity.presentation.missing_address.MissingAddressUI;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements AsyncFunction {
    @Override
    public Object invoke(Object o, Continuation continuation) {
        MissingAddressResponse missingAddressResponse = (MissingAddressResponse) o;
        Intrinsics.checkNotNullParameter(missingAddressResponse, "data");
        return new MissingAddressUI(
                missingAddressResponse.get_id(),
                missingAddressResponse.get_type(),
                missingAddressResponse.getAddress(),
                missingAddressResponse.getCreatedAt(),
                missingAddressResponse.getId(),
                missingAddressResponse.getPostcode(),
                missingAddressResponse.getUpdatedAt(),
                missingAddressResponse.getUrl()
        );
    }

}
