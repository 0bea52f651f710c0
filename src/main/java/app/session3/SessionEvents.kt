package app.session3

/**
 * Tracks session-related analytics events.
 */
interface SessionEvents {
    /**
     * Tracks when a user is forcefully logged out.
     */
    fun onForceLogout()

    /**
     * Tracks when a guest session is re-initialized.
     */
    fun onGuestReInit()
}
