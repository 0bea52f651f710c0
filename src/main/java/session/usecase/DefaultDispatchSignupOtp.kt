/*
 * Sends a signup OTP request through the session repository and unwraps the ApiResult. On success
 * it returns the response model; on error it throws OtpDispatchFailedException carrying the error
 * message.
 */
package session.usecase

import app.api.ApiResult
import com.tech.bazaar.shared.session.data.model.OtpRequestModel
import com.tech.bazaar.shared.session.data.model.OtpResponseModel
import com.tech.bazaar.shared.session.domain.exception.OtpDispatchFailedException
import session.data.SessionRepository

class DefaultDispatchSignupOtp(
    private val gateway: SessionRepository,
) : SignupOtpDispatcher {

    override suspend operator fun invoke(model: OtpRequestModel): OtpResponseModel =
        when (val result = gateway.sendSignUpOtp(model)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> throw OtpDispatchFailedException(result.getErrorMessage())
        }
}
