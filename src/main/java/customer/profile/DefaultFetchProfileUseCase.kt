/*
 * Loads the customer profile on the IO dispatcher and mirrors it into local storage. On success it
 * saves the address, the customer and the config, in that order, then touches the profile-updated
 * cache key. It then derives the profile-type verification flag and returns Success with the
 * customer status. An API error or any thrown exception is reported through the error reporter and
 * turned into a Failure. Writes done before an exception are not rolled back.
 */
package customer.profile

import address.AddressRepository
import analytics7.ProfileErrorReporter
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import app.api.ApiResult
import com.tech.bazaar.shared.profile.data.model.CustomerInfoDto
import com.tech.bazaar.shared.profile.data.model.CustomerProfile
import com.tech.bazaar.shared.zone.domain.model.ZoneDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke
import app.profile2.ProfileRepository

/**
 * Fetches profile information, stores the customer, address and config locally,
 * and returns a ProfileFetchResult with status and verification flag.
 */

class DefaultFetchProfileUseCase(
    private val profileRepository: ProfileRepository,
    private val logger: ProfileErrorReporter,
    private val addressRepository: AddressRepository,
    private val dataStore: AppCacheRepository,
) : FetchProfileUseCase {

    private val dispatcher = Dispatchers.IO

    /**
     * The dispatcher's invoke extension runs loadData in the IO context and suspends the caller
     * until it returns.
     */
    override suspend operator fun invoke(): ProfileFetchResult = dispatcher { loadData() }

    private suspend fun loadData(): ProfileFetchResult {
        return try {
            when (val result = profileRepository.customerProfile()) {
                is ApiResult.Error -> {
                    // A null error code is reported as an empty code rather than skipped.
                    logger.reportError(
                        code = result.errorCode.orEmpty(),
                        message = result.getErrorMessage(),
                        customMessage = "Customer Profile Api Failure",
                    )
                    ProfileFetchResult.Failure("Customer Profile Api Failure")
                }
                else -> {
                    // Any state other than Error is treated as Success here; another ApiResult
                    // subtype would fail the cast and land in the catch block.
                    val (customerInfo, config, zone) = (result as ApiResult.Success<CustomerProfile>).data
                    // If a later save throws, the address written here stays stored, yet the
                    // caller still gets a Failure.
                    syncAddress(customerInfo, zone)
                    profileRepository.saveCustomer(customerInfo)
                    dataStore.setConfig(config.toDataStoreConfig())
                    // Overwrites the PROFILE_UPDATED_AT entry on every successful fetch.
                    dataStore.setRawCache(CacheKey.PROFILE_UPDATED_AT, "")

                    // A verified customer always gets false. Otherwise the flag is true only when
                    // the experiment key exists and its enabled value is true, so a missing
                    // experiment gives false.
                    val isVerificationEnabled = when {
                        customerInfo.isProfileVerified -> false
                        else -> config.toDataStoreConfig().experiments["is_profile_type_verification_enabled"]?.enabled == true
                    }

                    ProfileFetchResult.Success(
                        status = customerInfo.status,
                        isProfileTypeVerificationEnabled = isVerificationEnabled,
                    )
                }
            }
        } catch (exception: Exception) {
            // A null exception message is reported as the text "null", because toString is called
            // on a nullable value.
            logger.reportError(
                code = "",
                message = exception.message.toString(),
                customMessage = "Exception: ${exception::class.simpleName}",
            )
            // The caller gets a fixed retry message, not the exception text.
            ProfileFetchResult.Failure("Request has failed, please try again")
        }
    }

    private suspend fun syncAddress(
        customerInfo: CustomerInfoDto,
        zoneDetailsModel: ZoneDetailsModel,
    ) {
        val customerAddress = customerInfo.address
        val city = zoneDetailsModel.city
        val zoneRegion = zoneDetailsModel.zone
        val town = zoneDetailsModel.town
        val uc = zoneDetailsModel.uc

        // Builds a one-entry address list whose selectedId points at that same entry. Each zone
        // level (city, zone, town, uc) is copied field by field from the zone details.
        val addressEntity = Addresses(
            selectedId = customerAddress.id,
            addresses = listOf(
                Address(
                    id = customerAddress.id,
                    address = customerAddress.address,
                    additionalInfo = customerAddress.additionalInfo,
                    latitude = customerAddress.latitude,
                    longitude = customerAddress.longitude,
                    type = customerAddress.storeAddressType,
                    zone = Address.AddressZone(
                        city = Address.Zone(city.id, city.name, city.status),
                        zone = Address.Zone(zoneRegion.id, zoneRegion.name, zoneRegion.status),
                        town = Address.Zone(town.id, town.name, town.status),
                        uc = Address.Zone(uc.id, uc.name, uc.status),
                    ),
                ),
            ),
        )
        addressRepository.saveAddresses(addressEntity)
    }
}
