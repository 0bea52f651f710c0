package auth.logout

import app.api.SessionStore
import app.session3.SessionEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Application-level [LogoutCallback] implementation.
 *
 * ### Responsibilities
 * - Clear auth state and emit [LogoutEvent.ForceLogoutUser] for regular users.
 * - Clear auth state and emit [LogoutEvent.GuestReInit] for guest users.
 */
class DefaultLogoutCallback(
    private val sessionHolder: SessionStore,
    private val authStateStore: SessionEvents,
) : LogoutCallback {
    /**
     * One buffered slot lets tryEmit succeed without a collector; further signals are dropped
     * while the buffer is full.
     */
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * collectLatest cancels handling of an earlier signal when a new one arrives. Guest status is
     * read at handling time, not at notify time, and a null session counts as a regular user.
     */
    override suspend fun observeLogoutEvent(collector: (LogoutEvent) -> Unit) {
        events.debounce(5000L).collectLatest {
            val user = sessionHolder.get()
            if (user?.isGuest() == true) {
                authStateStore.onGuestReInit()
                collector(LogoutEvent.GuestReInit)
            } else {
                authStateStore.onForceLogout()
                collector(LogoutEvent.ForceLogoutUser)
            }
        }
    }

    override fun notifyLogout() {
        // Returns immediately; the result is ignored, so a signal may be lost when the buffer is
        // already full.
        events.tryEmit(Unit)
    }
}
