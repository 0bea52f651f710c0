/*
 * Enumerates the states of a phone-number login and signup flow as a sealed hierarchy, so a when
 * over AuthState must cover each of them.
 */
package auth2

import com.tech.bazaar.shared.session.domain.usecase.SessionFactor

sealed class AuthState {
    data object Idle : AuthState()

    data class EnterNumber(
        val phoneNumber: String,
        val canProceedToNext: Boolean,
    ) : AuthState()

    /**
     * factors are the session's remaining steps, each with its fallbacks.
     */
    data class EnterLoginOtp(
        val token: String,
        val factors: List<SessionFactor>,
    ) : AuthState()

    /**
     * Carries the same token and factors as EnterLoginOtp, plus fallbackName.
     */
    data class EnterLoginFallbackOtp(
        val token: String,
        val factors: List<SessionFactor>,
        val fallbackName: String,
    ) : AuthState()

    data class EnterPassword(
        val token: String,
        val factors: List<SessionFactor>,
    ) : AuthState()

    data object LoggedInUser : AuthState()

    data object LoggedInUnVerifiedUser : AuthState()

    data object SessionExpired : AuthState()

    data object DeletedUser : AuthState()

    /**
     * Signup states carry the phone number instead of session factors.
     */
    data class EnterSignupOtp(
        val token: String,
        val phoneNumber: String,
    ) : AuthState()

    data class VerifiedNewUser(
        val token: String,
    ) : AuthState()

    /**
     * Holds the message alongside the state it wraps, and nothing stops that state from being
     * another ErrorState.
     */
    data class ErrorState(
        val message: String,
        val state: AuthState,
    ) : AuthState()

    data class ResendSignupOtp(
        val phoneNumber: String,
    ) : AuthState()

    /**
     * Keeps token and factors, while ResendSignupOtp keeps only the phone number.
     */
    data class ResendOtp(
        val token: String,
        val factors: List<SessionFactor>,
    ) : AuthState()
}
