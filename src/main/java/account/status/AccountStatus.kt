package account.status

/**
 * Represents the status of a user's account.
 */
enum class AccountStatus {
    /**
     * The account is active.
     */
    ACTIVE,

    /**
     * The account is inactive.
     */
    INACTIVE,

    /**
     * The account has been suspended.
     */
    SUSPENDED,

    /**
     * The account is unverified.
     */
    UNVERIFIED,

    /**
     * The account is in a pending state.
     */
    PENDING,

    /**
     * The account is marked for deletion.
     */
    PENDING_DELETION,

    /**
     * The user is a guest.
     */
    GUEST
}
