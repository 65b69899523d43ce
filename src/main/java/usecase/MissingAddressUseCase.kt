package usecase

import app.data.resource.Resource
import com.zalrilia.routeplanner.data.entity.network.request.missing_address.MissingAddressRequest
import com.zalrilia.routeplanner.data.entity.presentation.missing_address.IMissingAddress
import missingaddress.MissingAddressApi

/** Reports a missing address: the request is set first, then execute() posts it (POST /api/missing-addresses). */
class MissingAddressUseCase(private val missingAddressRepository: MissingAddressApi) {
    lateinit var request: MissingAddressRequest

    suspend fun execute(): Resource<IMissingAddress> = missingAddressRepository.submitMissingAddress(request)
}
