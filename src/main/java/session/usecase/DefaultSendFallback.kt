/*
 * Requests a fallback through the session repository and unwraps the ApiResult. On success it
 * returns the MfaTokenModel; on error it throws SendFallbackFailedException with the error
 * message.
 */
package session.usecase

import app.api.ApiResult
import com.tech.bazaar.shared.session.data.model.FallbackRequest
import com.tech.bazaar.shared.session.data.model.MfaTokenModel
import com.tech.bazaar.shared.session.domain.exception.SendFallbackFailedException
import session.data.SessionRepository

class DefaultSendFallback(
    private val gateway: SessionRepository,
) : SendFallbackUseCase {

    override suspend operator fun invoke(request: FallbackRequest): MfaTokenModel =
        when (val result = gateway.sendFallback(request)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> throw SendFallbackFailedException(result.getErrorMessage())
        }
}
