/*
 * invoke is a suspending operator, so callers write resendOtp(request) inside a coroutine and get
 * the token model back.
 */
package session.usecase

import com.tech.bazaar.shared.session.data.model.MfaTokenModel
import com.tech.bazaar.shared.session.data.model.ResendOTPRequest

/**
 * Sends the login's OTP again (in no file; written from its callers: ResendOtpStepHandler and
 * DefaultResendOTP). The answer carries the session's MFA token.
 */
interface ResendOtpUseCase {
    suspend operator fun invoke(request: ResendOTPRequest): MfaTokenModel
}
