package app.onboarding

import api.OnboardingApi
import com.google.android.gms.common.util.DefaultClock
import com.tech.bazaar.onboarding.model.LendingStatusResponseModel
import retrofit2.Response
import java.util.concurrent.TimeUnit

class LendingInitialRepository(
    val onboardingPayService: OnboardingApi
) {
    /**
     * Both the cache and its timestamp are plain fields with no locking.
     */
    var cachedLendingStatus: Response<LendingStatusResponseModel>? = null
    var lastFetchTime: Long = 0
    val timeUtils = DefaultClock.getInstance()

    /**
     * Gets lending status, fetching it again when nothing is cached, the cache is
     * older than three hours or [cancelFetch] is set.
     */
    suspend fun lendingStatus(
        customerId: String,
        cancelFetch: Boolean
    ):Response<LendingStatusResponseModel>? {
        val currentTime = timeUtils.currentTimeMillis()
        // toHours truncates, so the refetch starts only once a full four hours have passed; 3h59m
        // still reads as 3.
        val timeSinceLastFetch = TimeUnit.MILLISECONDS.toHours(currentTime - lastFetchTime)

        return if (cachedLendingStatus == null || timeSinceLastFetch > 3 || cancelFetch) {

            // The timestamp and cache are set only after a successful response, so a failed
            // request is tried again on the next call.
            val lendingResponse:Response<LendingStatusResponseModel>? = onboardingPayService.getLendingStatus(customerId)
            if (lendingResponse?.isSuccessful == true) {
                lastFetchTime = currentTime
                cachedLendingStatus = lendingResponse
            }

            lendingResponse

        } else {
            cachedLendingStatus
        }
    }
}
