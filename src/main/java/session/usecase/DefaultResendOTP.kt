/*
 * Asks the session repository to resend an OTP and unwraps the ApiResult. On success it returns
 * the MfaTokenModel; on error it throws ResendOtpFailedException with the error message.
 */
package session.usecase

import app.api.ApiResult
import com.tech.bazaar.shared.session.data.model.MfaTokenModel
import com.tech.bazaar.shared.session.data.model.ResendOTPRequest
import com.tech.bazaar.shared.session.domain.exception.ResendOtpFailedException
import session.data.SessionRepository

class DefaultResendOTP(
    private val gateway: SessionRepository,
) : ResendOtpUseCase {

    override suspend operator fun invoke(request: ResendOTPRequest): MfaTokenModel =
        when (val result = gateway.resendOTP(request)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> throw ResendOtpFailedException(result.getErrorMessage())
        }
}
