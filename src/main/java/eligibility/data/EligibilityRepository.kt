package eligibility.data

import kotlinx.coroutines.flow.Flow
import app.data.auth.Auth

/**
 * The stored session (Auth record) of the signed-in user: read, write and clear the token pair.
 */
interface EligibilityRepository {

    /**
     * A stream of auth data that keeps emitting, unlike the one-shot refreshBrands read.
     */
    fun observeBrands(): Flow<Auth?>

    suspend fun fetchBrands()

    suspend fun submitApplication(
        authToken: String,
        expiresAt: String,
        refreshToken: String,
        username: String
    )

    suspend fun updateApplication(
        authToken: String,
        expiresAt: String,
        refreshToken: String,
        username: String
    )

    /**
     * Takes expiresAt as seconds or as a date text, turned into seconds before storing.
     */
    suspend fun submitApplicationWithFile(
        authToken: String,
        expiresAt: String,
        refreshToken: String,
        username: String
    )

    /**
     * Stamps the stored record's login and refresh times.
     */
    suspend fun fetchEligibility()

    suspend fun refreshBrands(): Auth?
}
