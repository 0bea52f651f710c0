/*
 * Recovers the current user's account. It takes the user from the session store's scope flow and
 * asks the session repository to recover that user's id. On success it persists a copy of the user
 * with status ACTIVE; on error it throws AccountRecoveryFailedException.
 */
package session.usecase

import app.api.ApiResult
import app.api.SessionStore
import com.tech.bazaar.shared.session.domain.exception.AccountRecoveryFailedException
import kotlinx.coroutines.flow.first
import session.data.SessionRepository

class DefaultRecoverAccount(
    private val gateway: SessionRepository,
    private val sessionRepository: SessionStore,
) : RecoverAccountUseCase {

    override suspend operator fun invoke() {
        // first() suspends until the flow emits and then stops collecting; a flow that completes
        // empty makes it throw NoSuchElementException.
        val user = sessionRepository.getScope().first()
        when (val result = gateway.recoverAccount(user.userId)) {
            is ApiResult.Success -> {
                val recovered = user.copy(status = "ACTIVE")
                sessionRepository.persistSession(recovered)
            }
            is ApiResult.Error -> throw AccountRecoveryFailedException(
                result.getErrorMessage(),
            )
        }
    }
}
