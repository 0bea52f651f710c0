/*
 * Defines the suspending session operations: fetching a session, requesting, resending and
 * validating OTPs, checking a customer and requesting a fallback. Every method except sign-up OTP
 * validation wraps its outcome in ApiResult.
 */
package session.data

import app.api.ApiResult
import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.data.model.LoginResponse
import com.tech.bazaar.shared.session.data.model.MfaTokenModel
import com.tech.bazaar.shared.session.data.model.SessionResponseModel
import com.tech.bazaar.shared.session.data.model.OtpRequestModel
import com.tech.bazaar.shared.session.data.model.ResendOTPRequest
import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest

interface SessionRepository {
    suspend fun resendOTP(request: ResendOTPRequest): ApiResult<MfaTokenModel>
    suspend fun validateCustomer(customerId: String): ApiResult<Boolean>
    /**
     * In DefaultSessionRepository, a success also stores login tokens when no MFA token is present
     * and clears the shared store.
     */
    suspend fun validateSession(model: ValidateRequestModel): ApiResult<LoginResponse>
    /**
     * Returns an untyped, nullable value rather than an ApiResult, so callers must check its type
     * themselves.
     */
    suspend fun validateSignUpOtp(request: ValidateSignUpOtpRequest): Any?
    suspend fun getSession(model: SessionModel): ApiResult<SessionResponseModel>
    suspend fun sendFallback(request: FallbackRequest): ApiResult<MfaTokenModel>
    suspend fun sendSignUpOtp(model: OtpRequestModel): ApiResult<com.tech.bazaar.shared.session.data.model.OtpResponseModel>
}
