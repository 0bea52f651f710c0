/*
 * Runs a profile-type update as a flow, with upstream work on IO through flowOn. It emits Loading
 * first and then exactly one terminal state. A missing session user, a missing selected address or
 * a non-Success update response emits Error and stops early. After a successful update it reruns
 * the fetch use case, so Success means both the update and the refetch succeeded.
 */
package customer.profile

import address.AddressRepository
import app.api.ApiResult
import app.api.SessionStore
import com.tech.bazaar.shared.profile.data.model.CustomerUpdateRequestDto
import com.tech.bazaar.shared.profile.data.model.TaxInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.profile2.ProfileRepository

/**
 * Updates the customer's profile type, then refetches profile information
 * and emits final state (Success or Error).
 */

class DefaultUpdateProfileTypeUseCase(
    private val profileRepository: ProfileRepository,
    private val sessionHolder: SessionStore,
    private val addressSource: AddressRepository,
    private val fetchProfileUseCase: FetchProfileUseCase,
) : UpdateProfileTypeUseCase {

    private val dispatcher = Dispatchers.IO

    override operator fun invoke(
        request: StoreAddUpdateModel,
    ): Flow<UpdateProfileTypeState> = flow {
        emit(UpdateProfileTypeState.Loading)

        val user = sessionHolder.get()
        if (user == null) {
            emit(UpdateProfileTypeState.Error)
            return@flow
        }

        // Only the first emission of the selected-address flow is read. A flow that completes
        // empty, or emits null, leads to Error.
        val selectedAddress = addressSource.getSelectedAddressFlow().firstOrNull()
        if (selectedAddress == null) {
            emit(UpdateProfileTypeState.Error)
            return@flow
        }

        // The zone is taken from the selected address's ucId. NTN and STRN are sent only when
        // isTaxFiler is exactly true; null or false sends empty strings.
        val customerUpdateRequestDto = CustomerUpdateRequestDto(
            name = request.shopName.orEmpty(),
            ownerName = request.ownerName.orEmpty(),
            storeType = request.customerChannel.storeType,
            zoneId = selectedAddress.ucId,
            cityName = selectedAddress.cityName,
            taxInfo = TaxInfoDto(
                ntn = request.ntnNumber.orEmpty().takeIf { request.isTaxFiler == true }.orEmpty(),
                strn = request.strnNumber.orEmpty().takeIf { request.isTaxFiler == true }.orEmpty()
            ),
            storeImageId = request.shopImageId.orEmpty()
        )

        // Update customer profile on server
        when (profileRepository.updateCustomer(
            user.userId,
            customerUpdateRequestDto,
        )) {
            is ApiResult.Success -> Unit
            else -> {
                // Any ApiResult other than Success ends the flow here without refetching.
                emit(UpdateProfileTypeState.Error)
                return@flow
            }
        }

        // Fetch updated profile
        when (fetchProfileUseCase()) {
            is ProfileFetchResult.Failure -> emit(UpdateProfileTypeState.Error)
            is ProfileFetchResult.Success -> emit(UpdateProfileTypeState.Success)
        }
    }.flowOn(dispatcher)
}
