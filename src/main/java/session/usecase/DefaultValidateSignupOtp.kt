/*
 * Turns the repository's API result for a sign-up OTP into either the validated response or a
 * thrown exception, so callers handle a refusal with try/catch.
 */
package session.usecase

import app.api.ApiResult
import com.tech.bazaar.shared.session.data.model.ValidateOtpResponse
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest
import com.tech.bazaar.shared.session.domain.exception.SessionValidationFailedException
import session.data.SessionRepository

/**
 * Validates a sign-up OTP (in no file; written from SignupOTPStepHandler, in the form of
 * DefaultValidateSession): a refusal becomes the exception the handler reports.
 */
class DefaultValidateSignupOtp(
    private val gateway: SessionRepository,
) : ValidateSignupOtp {

    /**
     * The cast assumes the repository returns an ApiResult of ValidateOtpResponse; an Error with
     * no HTTP code is reported with code 0.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(request: ValidateSignUpOtpRequest): ValidateOtpResponse =
        when (val result = gateway.validateSignUpOtp(request) as ApiResult<ValidateOtpResponse>) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> throw SessionValidationFailedException(result.getErrorMessage(), result.httpCode ?: 0)
        }
}
