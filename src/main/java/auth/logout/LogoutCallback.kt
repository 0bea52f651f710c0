package auth.logout

/**
 * Contract for logout / re-init signals.
 */
interface LogoutCallback {
    /**
     * Fire-and-forget; may be called from non-suspending code.
     */
    fun notifyLogout()

    /**
     * Suspends while collecting, so run it in a scope that outlives the screen.
     */
    suspend fun observeLogoutEvent(consumer: (LogoutEvent) -> Unit)
}
