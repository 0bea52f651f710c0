/*
 * Declares the session calls for login validation, sign-up OTP validation, session update,
 * fallback requests and OTP resend, each taking a nullable request and returning the network
 * layer's ApiResult rather than app.api.ApiResult.
 */
package app.api

import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.data.model.LoginResponse
import com.tech.bazaar.shared.session.data.model.MfaTokenModel
import com.tech.bazaar.shared.session.data.model.ResendOTPRequest
import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.data.model.SessionResponseModel
import com.tech.bazaar.shared.session.data.model.ValidateOtpResponse
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest
import network.connectivity.ApiResult

interface SessionService {
    suspend fun validateRequest(request: ValidateRequestModel?): ApiResult<LoginResponse>
    suspend fun validateSignUpOtp(request: ValidateSignUpOtpRequest?): ApiResult<ValidateOtpResponse>
    suspend fun updateSession(request: SessionModel?): ApiResult<SessionResponseModel>
    /**
     * Fallback requests and OTP resends both answer with an MfaTokenModel.
     */
    suspend fun requestFallback(request: FallbackRequest?): ApiResult<MfaTokenModel>
    suspend fun resendOtp(request: ResendOTPRequest?): ApiResult<MfaTokenModel>

}
