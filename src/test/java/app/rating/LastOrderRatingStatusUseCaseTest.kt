/*
 * Calls DefaultLastOrderRatingStatusUseCase with three objects: a repository whose fetchRating
 * returns the given answer, a session store with no user and empty flows, and a local source
 * reporting that no orders have been prompted yet. Each test passes one fetch result and compares
 * the RatingPromptState the use case returns.
 */
package app.rating

import app.api.SessionStore
import app.deeplink.model.User
import app.providers.RatingPromptState
import app.rating.local.OrderRatingLocalDataSource
import app.rating.order.OrderRatingRepository
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import network.connectivity.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Test

/** The last-order check's branches the start test doesn't take: a rated order, a failed fetch. */
class LastOrderRatingStatusUseCaseTest {

    /**
     * answer is typed Any so that both a Success and a Failure can be passed. submitRating and
     * fetchRatings throw, so the use case reaching either one fails the test.
     */
    private fun check(answer: Any) = runBlocking {
        val repository = object : OrderRatingRepository {
            override suspend fun submitRating(model: OrderRatingModel): Any = error("not called")
            override suspend fun fetchRating(orderId: String): Any = answer
            override suspend fun fetchRatings(orderId: String): Any = error("not called")
        }
        val session = object : SessionStore {
            override suspend fun loadSession(user: User?) {}
            override suspend fun sendEvent() {}
            override fun onEvent() = emptyFlow<User>()
            override fun sessionState() = emptyFlow<String>()
            // No user is signed in for either case.
            override fun get(): User? = null
            override suspend fun persistSession(user: User?) {}
        }
        val prompted = object : OrderRatingLocalDataSource {
            // The list of orders already prompted is empty, so no order is skipped for having been
            // shown before.
            override fun getOrderRatingShownList() = flowOf(emptyList<LastOrderRatingStatusModel>())
            override suspend fun saveOrderRatingShown(list: ArrayList<LastOrderRatingStatusModel>) {}
        }
        DefaultLastOrderRatingStatusUseCase(repository, session, prompted)()
    }

    @Test
    fun aRatedOrderIsNotAskedFor() {
        // A successful fetch of a rated order gives Hide rather than a prompt.
        assertEquals(RatingPromptState.Hide, check(ApiResult.Success(LastOrderRatingStatusModel(true, "ORD-1", "2026-12-10T09:00:00"))))
    }

    @Test
    fun aFailedFetchIsUnknown() {
        // A Failure with no exception gives Unknown rather than Hide.
        assertEquals(RatingPromptState.Unknown, check(ApiResult.Failure()))
    }
}
