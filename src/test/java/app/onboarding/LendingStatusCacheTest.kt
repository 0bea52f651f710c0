/*
 * Checks how LendingInitialRepository caches getLendingStatus, using an OnboardingApi object that
 * counts calls. The object returns a 500 error while failures is above zero, and an empty success
 * otherwise. The first test moves lastFetchTime back to pass the cache window without waiting. The
 * second shows that a failed answer reaches the caller but is not reused.
 */
package app.onboarding

import api.OnboardingApi
import com.tech.bazaar.onboarding.model.LendingStatusResponseModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The lending status is fetched once and kept for three hours, unless the caller asks for a fresh one; a failed answer is not kept. */
@RunWith(RobolectricTestRunner::class)
class LendingStatusCacheTest {
    /**
     * JUnit creates a new instance for each test, so both counters start at zero in every test.
     */
    private var calls = 0
    private var failures = 0
    private val api = object : OnboardingApi {
        override suspend fun getCnicInfo(nationalId: String) = throw UnsupportedOperationException()
        override suspend fun getLendingLimit() = throw UnsupportedOperationException()
        override suspend fun getFenriMex() = throw UnsupportedOperationException()
        // Every call is counted, whether it succeeds or fails, and each call uses up one queued
        // failure.
        override suspend fun getLendingStatus(entity: String): Response<LendingStatusResponseModel> {
            calls++
            if (failures > 0) {
                failures--
                return Response.error(500, "".toResponseBody())
            }
            return Response.success(null)
        }
    }

    @Test
    fun statusIsCachedForThreeHoursUnlessFetchIsForced() = runBlocking {
        val repository = LendingInitialRepository(api)
        val first = repository.lendingStatus("c1", false)
        // assertSame shows the second read returns the very same Response object, not just an
        // equal one.
        assertSame(first, repository.lendingStatus("c1", false))
        assertEquals(1, calls)

        repository.lendingStatus("c1", true)
        assertEquals(2, calls)

        // Moving the last fetch four hours back puts it past the three-hour window, so the next
        // unforced read goes to the API and calls goes from 2 to 3.
        repository.lastFetchTime -= TimeUnit.HOURS.toMillis(4)
        repository.lendingStatus("c1", false)
        assertEquals(3, calls)
    }

    @Test
    fun aFailedAnswerIsAskedAgainOnTheNextCall() = runBlocking {
        val repository = LendingInitialRepository(api)
        failures = 1
        // The 500 answer is returned as is. The next unforced read fetches again, so calls ends at
        // 2 rather than 1.
        assertEquals(500, repository.lendingStatus("c1", false)?.code())
        assertTrue(repository.lendingStatus("c1", false)!!.isSuccessful)
        assertEquals(2, calls)
    }
}
