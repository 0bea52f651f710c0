package auth.logout

/**
 * Logout / re-init events emitted via [LogoutCallback.observeLogoutEvent].
 */
sealed interface LogoutEvent {
    /** Guest-specific logout. */
    data object GuestReInit : LogoutEvent

    /** Full logout. */
    data object ForceLogoutUser : LogoutEvent
}
