package eligibility.data

import kotlinx.coroutines.flow.Flow
import app.data.auth.Auth

/**
 * All calls return Result, so failures come back as values and are not thrown to the caller.
 */
internal interface EligibilityRepository {

    /**
     * A stream of auth data that keeps emitting, unlike the one-shot fetch and refresh calls.
     */
    fun observeBrands(): Flow<Auth>

    suspend fun fetchBrands(): Result<Unit>

    suspend fun submitApplication(
        sourceType: String,
        brandId: String,
        brandCode: String,
        brandMill: String
    ): Result<EligibilityData>

    suspend fun updateApplication(
        sourceType: String,
        brandId: String,
        brandCode: String,
        brandMill: String
    ): Result<EligibilityData>

    /**
     * Sends a file name and MIME type in place of the brand code and mill.
     */
    suspend fun submitApplicationWithFile(
        sourceType: String,
        brandId: String,
        fileName: String,
        mimeType: String
    ): Result<EligibilityData>

    /**
     * The data may be null even when the call succeeds.
     */
    suspend fun fetchEligibility(): Result<EligibilityData?>

    suspend fun refreshBrands(): Result<Unit>
}
