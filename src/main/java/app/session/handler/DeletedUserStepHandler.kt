/*
 * Handles the deleted-user step: a confirmed recovery runs the recover-account use case and logs
 * the user in, while anything else yields an error state; both paths are tracked.
 */
package app.session.handler

import auth2.AuthState
import analytics6.AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import session.model.SessionData
import session.usecase.RecoverAccountUseCase

class DeletedUserStepHandler : SessionStepHandler, KoinComponent {
    private val sessionUseCase by inject<RecoverAccountUseCase>()
    private val analytics: AnalyticsTracker by inject<AnalyticsTracker>()

    override fun reduceState(sessionData: SessionData, state: AuthState): AuthState {
        return state
    }

    /**
     * Throws ClassCastException unless state is DeletedUser.
     */
    override suspend fun handleRequest(state: AuthState, sessionData: SessionData): AuthState {
        // This handler only accepts the deleted-user state
        state as AuthState.DeletedUser
        // A null flag counts as declined; the ErrorState wraps the current state.
        return if (sessionData.recoverAccount == true) {
            analytics.track("reactivation_dialog_confirm", hashMapOf())
            // Its result is ignored, and an exception from it propagates uncaught.
            sessionUseCase()
            AuthState.LoggedInUser
        } else {
            analytics.track("reactivation_dialog_cancel", hashMapOf())
            AuthState.ErrorState("Failed to recover your account", state)
        }
    }
}
