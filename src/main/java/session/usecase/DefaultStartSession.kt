/*
 * Starts a session through the session repository and turns the response into a SessionStartResult
 * holding the token, the next step name and one SessionFactor per MFA step.
 */
package session.usecase

import app.api.ApiResult
import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.domain.exception.OtpDispatchFailedException
import com.tech.bazaar.shared.session.domain.usecase.SessionFactor
import session.data.SessionRepository

class DefaultStartSession(
    private val gateway: SessionRepository,
) : StartSessionUseCase {

    override suspend operator fun invoke(model: SessionModel): SessionStartResult {
        // Errors here throw OtpDispatchFailedException, the same exception the signup OTP
        // dispatcher throws, so callers cannot tell the two failures apart by type.
        val response = when (val result = gateway.getSession(model)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> throw OtpDispatchFailedException(result.getErrorMessage())
        }
        // Each step keeps its name plus only the names of its fallbacks, in order. For example,
        // step "SMS" with fallbacks "EMAIL" and "CALL" becomes SessionFactor("SMS", ["EMAIL",
        // "CALL"]). An empty step list gives an empty factors list.
        return SessionStartResult(
            token = response.token,
            nextStepName = response.nextStepName,
            factors = response.mfaStepsList.map { step ->
                SessionFactor(
                    name = step.name,
                    fallbacks = step.fallbackList.map { it.name }.toMutableList(),
                )
            }.toMutableList(),
        )
    }
}
