/*
 * Called like a function from a coroutine: the fallback request goes in and the MFA token model
 * comes back.
 */
package session.usecase

import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.data.model.MfaTokenModel

/**
 * Switches the login to a fallback factor (in no file; written from its callers:
 * LoginOTPFallbackStepHandler and DefaultSendFallback). The answer carries the session's MFA token.
 */
interface SendFallbackUseCase {
    suspend operator fun invoke(request: FallbackRequest): MfaTokenModel
}
