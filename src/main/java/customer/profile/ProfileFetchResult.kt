package customer.profile

/**
 * Result of a profile fetch; Failure carries a message to show rather than the exception.
 */
sealed interface ProfileFetchResult {

    /**
     * Customer profile has been successfully fetched.
     */
    data class Success(
        val status: String,
        val isProfileTypeVerificationEnabled: Boolean,
    ) : ProfileFetchResult

    /**
     * Failure to fetch customer profile.
     */
    data class Failure(
        val error: String,
    ) : ProfileFetchResult
}
