/*
 * Turns a signup into a SignupResult in two network steps: a zone lookup on serviceAreaApi using
 * the user's coordinates, then profile creation with the zone found. checkServiceArea starts the
 * chain, and createProfile runs only after the lookup succeeds. The store cache is cleared only
 * once creation succeeds. Every failure path returns SignupResult.Error carrying the user's lat
 * and lng, so callers can show or retry that location.
 */
package app.signup.usecase

import address.AddressRepository
import app.api.ApiResult
import app.api.BazaarApi
import app.api.toApiResult
import app.api.SessionStore
import app.cache2.AppCacheRepository
import app.guest.usecase.GetAddressByLatLngUseCase
import app.store2.Store
import com.tech.bazaar.shared.guest.data.model.CustomerChannel
import com.tech.bazaar.shared.zone.domain.model.ZoneResponseModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import user.CustomerInfo
import user.SignUpUser

/**
 * Handles new / unknown customers who need to complete signup.
 *
 * Flow:
 *  1. Check service area (network call)
 *  2. Create profile on server
 *  3. Clear the cached store once the profile is created
 */
class SignupUseCase(
    val config: GetAddressByLatLngUseCase,
    private val customerRepository: CreateUserAndStore,
    private val serviceAreaApi: BazaarApi,
    val serviceAreaRepository: SessionStore,
    private val zoneCache: Store,
    val eventTracker: AppCacheRepository,
    val preferences: AddressRepository
) {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The consumer sign-up for a name: Loading, then the name check's error or the sign-up's result. */
    operator fun invoke(params: ValidateUserForSignupParams): Flow<SignupResult> = flow(ValidateUserLambda(params, this))

    /**
     * Public entry for the lookup and creation chain. It returns a single result rather than a
     * flow.
     */
    suspend fun checkServiceArea(
        signUpUser: SignUpUser,
        customerInfo: CustomerInfo
    ): SignupResult {
        // The coordinates go to the API as strings, under the names given here.
        val source = signUpUser.lat.toString()
        val method = signUpUser.lng.toString()

        // The response is mapped to ApiResult. Success continues into createProfile, and errors
        // never reach profile creation.
        return when (val result = serviceAreaApi.getPaymentMethods(source, method, "GHAR").toApiResult()) {
            is ApiResult.Success -> createProfile(result, signUpUser, customerInfo)
            is ApiResult.Error -> {
                // A 404 means no zone exists for these coordinates, so the message names them. Any
                // other error code gets a generic message.
                if (result.httpCode == 404) SignupResult.Error(
                    "No service area found for lat=${signUpUser.lat} and lng=${signUpUser.lng}",
                    signUpUser.lat, signUpUser.lng
                ) else SignupResult.Error(
                    "Failed to find service area",
                    signUpUser.lat, signUpUser.lng
                )
            }
        }
    }

    private suspend fun createProfile(
        result: ApiResult.Success<ZoneResponseModel>,
        signUpUser: SignUpUser,
        customerInfo: CustomerInfo
    ): SignupResult {
        val zoneData = result.data

        // A successful response with an empty zone id is still treated as an undeliverable
        // location.
        if (zoneData.getZoneId().isEmpty()) {
            return SignupResult.Error(
                "Sorry, we don't deliver here yet.",
                signUpUser.lat, signUpUser.lng
            )
        }
        // The copy gets the zone id and the consumer channel's store type, and the passed
        // signUpUser is left as it was.
        val enrichedUser = signUpUser.copy(
            zoneId = zoneData.getZoneId(),
            storeType = CustomerChannel.CONSUMER.storeType
        )

        val created = customerRepository.signUpAndCreateStore(
            enrichedUser, customerInfo.hashKey
        )

        return if (created) {
            // Clearing happens only after creation succeeds, so a failed attempt leaves the cached
            // store in place.
            zoneCache.clear()
            SignupResult.Success
        } else {
            SignupResult.Error(
                "Error creating profile",
                signUpUser.lat, signUpUser.lng
            )
        }
    }
}
