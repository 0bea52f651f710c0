/*
 * Keeps a single Auth record in dataSource and signals completion through the onComplete action.
 * Each write goes through dataSource.updateData, then awaitData suspends until dataSource.data
 * emits a record whose updatedAt is at least the timestamp used for that write, and only then does
 * onComplete run. The two token-writing methods share one merge rule: an existing record gets new
 * token, expiry and refresh fields, while a missing one is built with every timestamp equal.
 * submitApplicationWithFile normalizes expiresIn and then delegates to updateApplication.
 * fetchBrands clears the source and runs onComplete without waiting for an emission.
 */
package auth

import app.data.auth.Auth
import app.navigation2.Action
import dates.DateHelper
import clock.Clock
import eligibility.data.EligibilityRepository
import kotlinx.coroutines.flow.first

class DefaultAuthRepository(
    private val dataSource: AuthDataSource,
    private val clock: Clock,
    private val onComplete: Action,
    private val numberParser: DateHelper
) : EligibilityRepository {

    /**
     * This is the same stream that awaitData watches, so observers see each write before
     * onComplete fires.
     */
    override fun observeBrands() = dataSource.data

    override suspend fun fetchBrands() {
        // No wait follows the clear, so onComplete can run before observers see the empty state.
        dataSource.clear()
        onComplete()
    }

    override suspend fun refreshBrands() = dataSource.fetch()

    override suspend fun submitApplication(
        authToken: String,
        expiresIn: String,
        refreshToken: String,
        username: String
    ) {
        // The clock is read once before the update, so every timestamp in the record and the
        // awaitData threshold share one value.
        val now = clock.currentMillis()
        dataSource.updateData { current ->
            val expiresAt = expiresInSeconds(expiresIn)
            // An existing record keeps its username, createdAt and loggedInAt; only token,
            // expiry and refresh fields change.
            if (current != null) {
                // An empty refreshToken keeps the stored one: with "r1" stored, "" leaves "r1" and
                // "r2" replaces it.
                val resolvedRefreshToken = refreshToken.ifEmpty { current.refreshToken }
                current.copy(
                    authToken = authToken,
                    refreshToken = resolvedRefreshToken,
                    expiresAt = expiresAt,
                    refreshedAt = now,
                    updatedAt = now
                )
            } else {
                // With no stored record, the username comes from the argument and all four
                // timestamps equal now.
                Auth(
                    username = username,
                    authToken = authToken,
                    refreshToken = refreshToken,
                    expiresAt = expiresAt,
                    loggedInAt = now,
                    refreshedAt = now,
                    createdAt = now,
                    updatedAt = now
                )
            }
        }
        // onComplete must not run until the written record is observable, so the wait comes first.
        awaitData(now)
        onComplete()
    }

    override suspend fun updateApplication(
        authToken: String,
        expiresIn: String,
        refreshToken: String,
        username: String
    ) {
        val now = clock.currentMillis()
        // The merge is the same as in submitApplication.
        dataSource.updateData { current ->
            val expiresAt = expiresInSeconds(expiresIn)
            if (current != null) {
                val resolvedRefreshToken = refreshToken.ifEmpty { current.refreshToken }
                current.copy(
                    authToken = authToken,
                    refreshToken = resolvedRefreshToken,
                    expiresAt = expiresAt,
                    refreshedAt = now,
                    updatedAt = now
                )
            } else {
                Auth(
                    username = username,
                    authToken = authToken,
                    refreshToken = refreshToken,
                    expiresAt = expiresAt,
                    loggedInAt = now,
                    refreshedAt = now,
                    createdAt = now,
                    updatedAt = now
                )
            }
        }
        awaitData(now)
        onComplete()
    }

    override suspend fun submitApplicationWithFile(
        authToken: String,
        expiresIn: String,
        refreshToken: String,
        username: String
    ) {
        // Non-numeric values go through numberParser; 900 when no positive value results.
        val expiresInValue = expiresIn.toIntOrNull()
            ?: numberParser.secondsSince(expiresIn).takeIf { it > 0 }
            ?: 900
        // "3600" passes through as 3600. A non-numeric value goes to secondsSince, and a result of
        // 0 or below becomes 900. The value then reaches expiresInSeconds as an integer string, so
        // it parses there unchanged.
        updateApplication(
            authToken = authToken,
            expiresIn = expiresInValue.toString(),
            refreshToken = refreshToken,
            username = username
        )
    }

    /**
     * Only loggedInAt, refreshedAt and updatedAt change here.
     */
    override suspend fun fetchEligibility() {
        val now = clock.currentMillis()
        dataSource.updateData { current ->
            if (current != null) {
                current.copy(
                    loggedInAt = now,
                    refreshedAt = now,
                    updatedAt = now
                )
            } else {
                // Only the three timestamps are set, and every other field takes Auth's
                // constructor defaults.
                Auth(loggedInAt = now, refreshedAt = now, updatedAt = now)
            }
        }
        // Waits until the flow emits a record with updatedAt at or after now.
        awaitData(now)
        onComplete()
    }

    /**
     * Any string that toIntOrNull rejects becomes "900": "60" stays "60", while " 60", "1e3" and
     * "9999999999" all give "900".
     */
    internal fun expiresInSeconds(expiresIn: String): String {
        val parsed = expiresIn.toIntOrNull() ?: 900
        return parsed.toString()
    }

    /**
     * first skips null records and records with an older updatedAt, and an equal timestamp counts
     * as a match; if no match is emitted, the caller stays suspended.
     */
    private suspend fun awaitData(now: Long) {
        dataSource.data
            .first { it != null && it.updatedAt >= now }
    }
}
