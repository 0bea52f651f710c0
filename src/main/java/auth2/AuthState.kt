package auth2

/**
 * Each state of the phone login and signup flow carries only the data its screen needs.
 */
sealed class AuthState {
    data object Idle : AuthState()

    data class EnterNumber(
        val phoneNumber: String,
        val canProceedToNext: Boolean,
    ) : AuthState()

    /**
     * factors is a mutable ArrayList, so copies of this state that share the same list also share
     * any change made to it.
     */
    data class EnterLoginOtp(
        val token: String,
        val factors: ArrayList<String>,
    ) : AuthState()

    data class EnterLoginFallbackOtp(
        val token: String,
        val factors: ArrayList<String>,
        val fallbackName: String,
    ) : AuthState()

    data class EnterPassword(
        val token: String,
        val factors: ArrayList<String>,
    ) : AuthState()

    data object LoggedInUser : AuthState()

    data object LoggedInUnVerifiedUser : AuthState()

    data object SessionExpired : AuthState()

    data object DeletedUser : AuthState()

    data class EnterSignupOtp(
        val token: String,
        val phoneNumber: String,
    ) : AuthState()

    data class VerifiedNewUser(
        val token: String,
    ) : AuthState()

    /**
     * The wrapped state is what the flow was showing when the failure happened, which allows the
     * message to be shown over it.
     */
    data class Error(
        val message: String,
        val state: AuthState,
    ) : AuthState()

    data class ResendSignupOtp(
        val phoneNumber: String,
    ) : AuthState()

    data class ResendOtp(
        val token: String,
        val factors: ArrayList<String>,
    ) : AuthState()
}
