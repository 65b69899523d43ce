package app.network.api;

import bq.a_2;
import bq.o_2;

import com.zalrilia.routeplanner.data.entity.network.request.missing_address.MissingAddressRequest;
import com.zalrilia.routeplanner.data.entity.network.response.missing_address.MissingAddressResponse;

/**
 * MissingAddressApi defines API endpoints for missing address reporting.
 */
public interface MissingAddressApi {

    /**
     * Submits a missing address report to the API.
     *
     * @param missingAddressRequest The missing address data
     * @return Call to MissingAddressResponse containing the API response
     */
    @o_2("/api/missing-addresses")
    zp.b_2<MissingAddressResponse> submitMissingAddress(@a_2 MissingAddressRequest missingAddressRequest);

}
