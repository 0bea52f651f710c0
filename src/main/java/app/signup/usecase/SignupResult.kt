/*
 * Sealed outcomes of a signup: loading, success, pending verification with an optional screen
 * payload, or an error that carries the user's coordinates.
 */
package app.signup.usecase

/**
 * Result type for signup operations.
 */
sealed interface SignupResult {
    object Loading : SignupResult
    object Success : SignupResult
    data class ProfilePendingVerification(val pendingScreenDto: PendingScreenDto? = null) :
        SignupResult

    data class Error(
        val message: String,
        val latitude: Double,
        val longitude: Double
    ) : SignupResult
}
