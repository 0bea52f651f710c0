package app.signup.usecase

import app.api.ApiResult
import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import com.tech.bazaar.shared.session.data.model.CreateUserRequestModel
import com.tech.bazaar.shared.session.data.model.SignupUserRequestModel
import com.tech.bazaar.shared.signup.data.model.CreateStoreRequestForConsumerModel
import com.tech.bazaar.shared.signup.data.model.SignUpRequestParam
import customer.profile.FetchProfileUseCase
import customer.profile.ProfileFetchResult
import device.status.ClientInfoSource
import eligibility.data.EligibilityRepository
import kotlin.random.Random
import signup.SignupRepository
import user.SignUpUser

class DefaultCreateUserAndStore(
    private val userRepository: SignupRepository,
    private val sessionStore: EligibilityRepository,
    private val clientConfig: ClientInfoSource,
    private val sessionLogout: FetchProfileUseCase,
) {

    /**
     * Returns false on a signup error without calling the profile fetch; true only when signup
     * succeeds and the profile fetch returns ProfileFetchResult.Success.
     */
    suspend fun execute(user: SignUpUser, appState: String): Boolean {
        val signupRequest = signupUserRequestModel(user, appState)
        return when (val result = userRepository.signUp(signupRequest)) {
            is ApiResult.Error -> {
                // Error handled silently
                false
            }
            is ApiResult.Success -> {
                // Persist the returned tokens, then report whether the follow-up call succeeded
                val response = result.data
                // Tokens are stored before the profile fetch, so they stay stored even if that
                // fetch fails.
                sessionStore.updateApplication(
                    authToken = response.authToken,
                    refreshToken = response.refreshToken,
                    expiresAt = response.expiresAt,
                    phone = response.phone
                )
                // Invoked only after the tokens above are stored; its result alone decides the
                // return value.
                sessionLogout().let { it is ProfileFetchResult.Success }
            }
        }
    }

    private suspend fun signupUserRequestModel(user: SignUpUser, appState: String): SignUpRequestParam {
        val client = clientConfig.buildClientInfo()
        // The phone number is sent as the referral code.
        val referralCode = user.phoneNumber
        // Random.nextInt(90000) gives 0..89999, so the id is always five digits, 10000..99999; for
        // example 42 gives "10042". Ids are not checked for uniqueness here.
        val userId = "${Random.nextInt(90000) + 10000}"
        val createUserRequest = CreateUserRequestModel(
            name = user.fullName,
            phoneNumber = user.phoneNumber,
            userId = userId,
            highTeaEnabled = CreateUserRequestModel.State.ENABLED,
        )
        val signUpUserRequest = SignupUserRequestModel(
            referralCode = referralCode,
            appState = appState,
            client = client,
            user = createUserRequest,
        )
        val address = CreateStoreRequestForConsumerModel.Address(
            address = user.address,
            lat = user.lat,
            longitude = user.lng,
            zoneId = user.zoneId,
        )
        // Each channel is copied field by field; an empty list yields an empty partners list.
        val partners = user.partnerChannels.map {
            PartnerChannel(
                partnerId = it.partnerId,
                customerChannel = it.customerChannel,
                zoneId = it.zoneId
            )
        }
        // Location is sent as an empty string and legacyMobile as null.
        val createStoreRequest = CreateStoreRequestForConsumerModel(
            name = user.storeName,
            tradeDescription = user.storeType,
            ownerName = user.fullName,
            contactPhoneNumber = user.phoneNumber,
            address = address,
            promoCode = user.promoCode,
            partners = partners,
            location = "",
            legacyMobile = null,
        )
        return SignUpRequestParam(signUpUserRequest, createStoreRequest)
    }
}
