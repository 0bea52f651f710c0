package session.data

import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.data.model.OtpRequestModel
import com.tech.bazaar.shared.session.data.model.ResendOTPRequest
import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest

/**
 * Session and OTP calls; nullable Any results leave success and failure typing to callers.
 */
interface SessionRepository {
    suspend fun sendSignUpOtp(model: OtpRequestModel): Any?
    suspend fun resendOTP(request: ResendOTPRequest): Any?
    suspend fun validateCustomer(customerId: String): Any?
    suspend fun recoverAccount(customerId: String): Any?
    suspend fun validateSession(model: ValidateRequestModel): Any
    suspend fun validateSignUpOtp(request: ValidateSignUpOtpRequest): Any?
    suspend fun getSession(model: SessionModel): Any?
    suspend fun sendFallback(request: FallbackRequest): Any?
}
