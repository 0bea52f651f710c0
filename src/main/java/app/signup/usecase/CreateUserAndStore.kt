/*
 * Signs up a new customer together with their store in one API call and reports the outcome as a
 * Boolean. signUpAndCreateStore builds a SignUpRequestParam from the SignUpUser and appState,
 * sends it through BazaarApi.signUp and converts the response with toApiResult. On success it
 * saves the returned auth token, refresh token, expiry and phone in the EligibilityRepository,
 * then runs the FetchProfileUseCase. Only a successful profile fetch makes the result true; an API
 * error gives false with no exception or message.
 */
package app.signup.usecase

import app.api.ApiResult
import app.api.BazaarApi
import app.api.toApiResult
import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import com.tech.bazaar.shared.session.data.model.CreateUserRequestModel
import com.tech.bazaar.shared.session.data.model.SignupUserRequestModel
import com.tech.bazaar.shared.signup.data.model.CreateStoreRequestForConsumerModel
import com.tech.bazaar.shared.signup.data.model.SignUpRequestParam
import customer.profile.FetchProfileUseCase
import customer.profile.ProfileFetchResult
import device.status.ClientInfoSource
import eligibility.data.EligibilityRepository
import user.SignUpUser

/** Signs a new customer up with a store (in no file; written from SignupUseCase). */
interface CreateUserAndStore {
    suspend fun signUpAndCreateStore(user: SignUpUser, appState: String): Boolean
}

class DefaultCreateUserAndStore(
    private val userRepository: BazaarApi,
    private val sessionStore: EligibilityRepository,
    private val clientConfig: ClientInfoSource,
    private val sessionLogout: FetchProfileUseCase,
) : CreateUserAndStore {

    /**
     * Every failure is reduced to false. Exceptions thrown by the calls themselves are not caught
     * here.
     */
    override suspend fun signUpAndCreateStore(user: SignUpUser, appState: String): Boolean {
        val signupRequest = signupUserRequestModel(user, appState)
        return when (val result = userRepository.signUp(signupRequest).toApiResult()) {
            is ApiResult.Error -> {
                // Error handled silently
                false
            }
            is ApiResult.Success -> {
                // Persist the returned tokens, then report whether the follow-up call succeeded
                val response = result.data
                // The session is saved before the profile fetch, so the fetch runs after these
                // tokens are stored. The response's phone is saved as the username.
                sessionStore.updateApplication(
                    authToken = response.authToken,
                    refreshToken = response.refreshToken,
                    expiresAt = response.expiresAt,
                    username = response.phone
                )
                // sessionLogout is a FetchProfileUseCase invoked as a function. Any result other
                // than ProfileFetchResult.Success makes the whole call false, even though sign-up
                // already succeeded and its tokens are saved.
                sessionLogout().let { it is ProfileFetchResult.Success }
            }
        }
    }

    /**
     * Assembles both halves of the request: the user sign-up carrying client info, and the store
     * creation. The same phone number goes in each half, and the full name serves as both the user
     * name and the store owner name.
     */
    private suspend fun signupUserRequestModel(user: SignUpUser, appState: String): SignUpRequestParam {
        val client = clientConfig.buildClientInfo()
        val createUserRequest = CreateUserRequestModel(
            fullName = user.fullName,
            phoneNumber = user.phoneNumber,
            accountStatus = CreateUserRequestModel.AccountStatus.ENABLED,
        )
        // The sign-up's verified hash token (appState) goes with the phone number.
        val signUpUserRequest = SignupUserRequestModel(
            phoneNumber = user.phoneNumber,
            hashToken = appState,
            clientInfo = client,
            user = createUserRequest,
        )
        // The store address carries the user's coordinates and zone.
        val address = CreateStoreRequestForConsumerModel.Address(
            address = user.address,
            latitude = user.lat,
            longitude = user.lng,
            zoneId = user.zoneId,
        )
        // Each partner channel is copied field for field, zone included, into the shared
        // PartnerChannel model. An empty list gives a store with no partners.
        val partners = user.partnerChannels.map {
            PartnerChannel(
                partnerId = it.partnerId,
                customerChannel = it.customerChannel,
                zoneId = it.zoneId
            )
        }
        // The store image is sent as an empty string and the tax info as null.
        val createStoreRequest = CreateStoreRequestForConsumerModel(
            name = user.storeName,
            storeType = user.storeType,
            ownerName = user.fullName,
            phoneNumber = user.phoneNumber,
            address = address,
            promoCode = user.promoCode,
            partners = partners,
            storeImageId = "",
            taxInfo = null,
        )
        return SignUpRequestParam(signUpUserRequest, createStoreRequest)
    }
}
