package customer.profile

/**
 * Fetches profile information, stores the customer, address and config locally,
 * and returns a ProfileFetchResult with status and verification flag.
 */
interface FetchProfileUseCase {
    /**
     * Returns Failure instead of throwing when the fetch or the local storage fails.
     */
    suspend operator fun invoke(): ProfileFetchResult
}
