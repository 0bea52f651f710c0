/*
 * Renders the order feedback sheet with a real FeedbackViewModel and hand-written fakes for its
 * data sources. A thumbs-up tap followed by Confirm must submit one rating for the order, move the
 * view model to Submitted and show the thank-you text. Only submitOrderRating succeeds: both
 * fetches fail and the session store returns a fixed user, so the test sees just the submit path.
 */
package app.feedback

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.SessionStore
import app.deeplink.model.User
import app.device.ConfigSource
import app.rating.remote.OrderRatingDataSource
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import com.tech.bazaar.shared.rating.orderrating.data.model.OrderRatingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import models.OrderIssue
import network.connectivity.ApiResult
import orderrating.FeedbackViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.AppTheme

/** The order feedback sheet sends the thumbs choice for its order through the order-rating data source. */
@RunWith(RobolectricTestRunner::class)
class OrderFeedbackTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each submitted model is kept, so the test can read its order number and rating.
     */
    private val sent = mutableListOf<OrderRatingModel>()
    private val ratings = object : OrderRatingDataSource {
        // Both fetches fail, so the assertions rest only on what submit receives.
        override suspend fun fetchOrderRatings(parameters: List<String?>): ApiResult<List<OrderRatingModel>> = ApiResult.Failure()
        override suspend fun fetchLastOrderRatingStatus(orderNumber: String): ApiResult<LastOrderRatingStatusModel> = ApiResult.Failure()
        override suspend fun submitOrderRating(orderRating: OrderRatingModel): ApiResult<Unit> = ApiResult.Success(Unit).also { sent += orderRating }
    }
    private val session = object : SessionStore {
        override suspend fun loadSession(user: User?) {}
        override suspend fun sendEvent() {}
        override fun onEvent(): Flow<User> = emptyFlow()
        override fun sessionState(): Flow<String> = emptyFlow()
        // get() returns a user directly, while the flows are empty and emit nothing.
        override fun get(): User? = User(userId = "1", firstName = "Ali", phone = "03001234567", customerChannel = "", storeType = "", status = "")
        override suspend fun persistSession(user: User?) {}
    }
    private val config = object : ConfigSource {
        override val versionName = "10.14.12"
        override fun getAppVersion() = versionName
        override fun getAppBuild() = "1"
        override fun getBuildNumber() = "1"
        override fun getDeviceModel() = "robolectric"
        override fun getLocale() = "en"
        override fun getTimeZone() = "UTC"
    }

    @Test
    fun thumbsUpIsSentForTheOrder() {
        val prompted = object : app.rating.local.OrderRatingLocalDataSource {
            // No order is recorded as already prompted, and saving does nothing.
            override fun getOrderRatingShownList() = kotlinx.coroutines.flow.flowOf(emptyList<com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel>())
            override suspend fun saveOrderRatingShown(list: ArrayList<com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel>) {}
        }
        val viewModel = FeedbackViewModel(ratings, session, config, prompted)
        // The sheet gets one issue option, a date label and the order number ORD-1, which the
        // submitted rating must carry.
        compose.setContent { AppTheme { OrderFeedback(viewModel, listOf(OrderIssue("Late", "late", bazaar.tech.com.R.drawable.ic_thumbs_down)), "1 Jan", "ORD-1") {} } }

        // Picks the first node whose content description is empty; the expected rating of 5 shows
        // that this node is the thumbs-up.
        compose.onAllNodesWithContentDescription("")[0].performClick()
        // Confirm must be enabled once a choice is made.
        compose.onNodeWithText("Confirm").assertIsEnabled().performClick()
        // Waits for the submit and the recomposition before state is read.
        compose.waitForIdle()

        assertEquals(FeedbackViewModel.Status.Submitted, viewModel.state.value)
        // A thumbs-up is sent as userRating 5.
        assertEquals(listOf("ORD-1" to 5), sent.map { it.orderNumber to it.userRating })
        compose.onNodeWithText("Thank you for the feedback").assertIsDisplayed()
    }
}
