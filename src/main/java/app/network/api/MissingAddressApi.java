package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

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
    @POST("/api/missing-addresses")
    retrofit2.Call<MissingAddressResponse> submitMissingAddress(@Body MissingAddressRequest missingAddressRequest);

}
