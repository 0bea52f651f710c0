/*
 * Suspending invoke from a session model to a SessionStartResult. Its factors list is mutable, so
 * every holder of the result sees changes made to that list.
 */
package session.usecase

import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.domain.usecase.SessionFactor

/**
 * Starts a login session for a phone number (written from its callers: PhoneStepHandler and
 * DefaultStartSession).
 */
interface StartSessionUseCase {
    suspend operator fun invoke(model: SessionModel): SessionStartResult
}

/** The started session: its token, the first step's name and the steps with their fallbacks. */
data class SessionStartResult(
    val token: String,
    val nextStepName: String,
    val factors: MutableList<SessionFactor>,
)
