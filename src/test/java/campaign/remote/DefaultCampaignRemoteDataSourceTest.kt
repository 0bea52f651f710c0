/*
 * Builds an HTTP client from explicit settings and asks the campaign-updates data source for one
 * emission twice: once with no route set up on the rule's stub, and once after the stub is told to
 * fail the next GETs of the updates path. Both answers must be ApiResult.Error values rather than
 * thrown exceptions, and the first one carries HTTP code 404.
 */
package campaign.remote

import app.api.ApiResult
import app.config.BackendUrl
import bazaar.tech.com.BackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.connectivity.HttpClientBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The campaign-updates service of the home shell's banner against the backend stand-in, which has no
 * campaign-updates endpoint: a missing or dropped answer comes back as the code's own error result.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultCampaignRemoteDataSourceTest {
    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.stub

    @Test
    fun unansweredAndDroppedUpdatesAreErrors() = runBlocking {
        val bff = HttpClientBuilder().apply {
            settings = HttpClientBuilder.ClientSettings(
                BackendUrl.resolve("https://api.shopfront.example/"), BackendUrl.host("api.shopfront.example"),
                true, true, false, true, 0, listOf("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="), 384,
            )
        }.build()
        // The data source gets only the built client, so every request it makes goes through the
        // settings above.
        val service = DefaultCampaignRemoteDataSource(bff)

        // first() collects only the flow's first emission, so each call here makes one request.
        val unanswered = service.getCampaignUpdates().first()
        // Registered between the two calls, so only the second request meets the failure. The
        // arguments after method and path are passed as the stub's failNext defines them.
        backend.failNext("GET", "/v1/campaign-bff/user/updates", 2, 0)
        val dropped = service.getCampaignUpdates().first()

        // The cast throws if the first answer was not an error, which fails the test before the
        // code is compared.
        assertEquals(404, (unanswered as ApiResult.Error).httpCode)
        assertTrue(dropped is ApiResult.Error)
    }
}
