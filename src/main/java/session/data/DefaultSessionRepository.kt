/*
 * Sends session and OTP requests to two remote services and converts each network-layer result
 * into the app-level ApiResult with toApiResult. Most methods are single-call delegations. Only
 * validateSession has side effects: after a successful login it may persist tokens through the
 * eligibility repository, and it always clears the shared store. Failures reach callers unchanged
 * apart from that conversion.
 */
package session.data

import app.api.BazaarApi
import app.api.SessionService
import app.api.toApiResult
import app.store2.Store
import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.data.model.OtpRequestModel
import com.tech.bazaar.shared.session.data.model.ResendOTPRequest
import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest
import eligibility.data.EligibilityRepository
import network.connectivity.ApiResult

class DefaultSessionRepository(
    private val remoteDataSource: SessionService,
    private val otpRemoteDataSource: BazaarApi,
    private val tokenStorage: EligibilityRepository,
    private val sessionCache: Store
) : SessionRepository {

    override suspend fun getSession(model: SessionModel) = remoteDataSource.updateSession(model).toApiResult()

    override suspend fun resendOTP(request: ResendOTPRequest) = remoteDataSource.resendOtp(request).toApiResult()

    /**
     * Validates a customer by requesting their orders from the OTP service; the interface types
     * the result as ApiResult<Boolean>.
     */
    override suspend fun validateCustomer(customerId: String) = otpRemoteDataSource.getOrders(customerId).toApiResult()

    /**
     * Matches on the network-layer ApiResult before converting it, so the success payload can be
     * read. A failure is converted and returned with no storage or cache changes.
     */
    override suspend fun validateSession(model: ValidateRequestModel): app.api.ApiResult<com.tech.bazaar.shared.session.data.model.LoginResponse> {
        return when (val loginResponse = remoteDataSource.validateRequest(model)) {
            is ApiResult.Failure -> loginResponse.toApiResult()
            is ApiResult.Success -> {
                val successfulResponse = loginResponse.data
                // The token, expiry, refresh token and phone number are written only when the
                // response carries no MFA token. When an MFA token is present, nothing is stored.
                if (!successfulResponse.hasMfaToken()) {
                    tokenStorage.updateApplication(
                        successfulResponse.token, 
                        successfulResponse.expiresAt,
                        successfulResponse.refreshToken, 
                        successfulResponse.userInfo.phoneNumber
                    )
                }
                // Runs on every successful validation, with or without MFA, and after any token
                // write, so the store is already empty when the caller receives the result.
                sessionCache.clear()
                loginResponse.toApiResult()
            }
        }
    }

    override suspend fun validateSignUpOtp(request: ValidateSignUpOtpRequest): Any {
        return remoteDataSource.validateSignUpOtp(request).toApiResult()
    }

    override suspend fun sendFallback(request: FallbackRequest): app.api.ApiResult<com.tech.bazaar.shared.session.data.model.MfaTokenModel> {
        return remoteDataSource.requestFallback(request).toApiResult()
    }

    override suspend fun sendSignUpOtp(model: OtpRequestModel) = otpRemoteDataSource.requestOtp(model).toApiResult()
}
