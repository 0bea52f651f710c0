/*
 * Exercises DefaultUnauthorizedGatewayService and SessionApiClient over a real HTTP client that
 * HttpClientBuilder builds before each test, aimed at the backend BackendRule serves. Tests seed
 * accounts and queue failures on that backend through backendRule.stub. Successes must come back
 * as ApiResult.Success with the status code, HTTP errors as Failure carrying HttpApiException, and
 * dropped connections as NetworkClientException. The last test also passes results through
 * toApiResult into the app's own ApiResult.Error.
 */
package app.network

import app.api.toApiResult
import app.catalog.remote.SessionApiClient
import app.config.BackendUrl
import bazaar.tech.com.BackendRule
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.network.api.exception.NetworkClientException
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest
import com.tech.bazaar.shared.session.data.model.SessionModel
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel
import kotlinx.coroutines.runBlocking
import network.connectivity.ApiResult
import network.connectivity.ConnectivityStore
import network.connectivity.HttpClientBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The identity backend's clients against the backend stand-in, built as the app's DI definitions build them. */
@RunWith(RobolectricTestRunner::class)
class SessionClientsTest {
    @get:Rule
    val backendRule = BackendRule()
    /**
     * A getter, so each use reads the rule's current stub rather than one captured when the
     * instance was built.
     */
    private val backend get() = backendRule.stub
    private lateinit var identity: ConnectivityStore

    @Before
    fun start() {
        // A new client is built before every test, so no client state carries from one test to the
        // next.
        identity = HttpClientBuilder().apply {
            settings = HttpClientBuilder.ClientSettings(
                BackendUrl.resolve("https://api.identity.example/"), BackendUrl.host("api.identity.example"),
                true, true, false, true, 0, listOf("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="), 384,
            )
        }.build()
    }

    @Test
    fun guestSessionComesBackMapped() = runBlocking {
        val result = DefaultUnauthorizedGatewayService(identity).createGuestSession("org-1", GuestUserSessionRequest("device-1", mapOf()))

        // The bare cast fails the test with a ClassCastException if the call did not succeed, and
        // it smart-casts result for the checks below.
        result as ApiResult.Success
        assertTrue(result.data.token.isNotEmpty())
        assertEquals(200, result.info.statusCode)
    }

    @Test
    fun otpLoginSucceedsAndAWrongOtpIsTheBackendsError() = runBlocking {
        backend.accounts.addUser("03001234567", "Ali", null, "123")
        val sessions = SessionApiClient(identity)
        // The started session's token is reused by both validation calls. The correct OTP is read
        // from the backend's account record for the same number.
        val started = sessions.updateSession(SessionModel("03001234567")) as ApiResult.Success

        // The wrong OTP goes first, which shows that a failed attempt does not stop the right OTP
        // from logging in on the same token.
        val wrong = sessions.validateRequest(ValidateRequestModel(started.data.token, "000000", null))
        val login = sessions.validateRequest(ValidateRequestModel(started.data.token, backend.accounts.latestOtp("03001234567"), null))

        assertEquals(400, ((wrong as ApiResult.Failure).exception as HttpApiException).statusCode)
        assertTrue((login as ApiResult.Success).data.token.isNotEmpty())
    }

    @Test
    fun unknownUserAndDroppedConnectionAreFailures() = runBlocking {
        val sessions = SessionApiClient(identity)

        // This number was never added to the backend's accounts, so the session request is refused
        // with 404.
        val unknown = sessions.updateSession(SessionModel("03009999999")) as ApiResult.Failure
        // Queues a failure for the following POST to the session path with 0 as the last argument.
        // The call then fails with no HTTP response, as a NetworkClientException that is not an
        // HttpApiException.
        backend.failNext("POST", "/v3/mfa/session", 2, 0)
        val dropped = sessions.updateSession(SessionModel("03009999999")) as ApiResult.Failure

        assertEquals(404, (unknown.exception as HttpApiException).statusCode)
        assertTrue(dropped.exception is NetworkClientException)
        assertFalse(dropped.exception is HttpApiException)
    }

    @Test
    fun guestSessionServerErrorAndDroppedConnectionBecomeTheAppsErrorResults() = runBlocking {
        val guests = DefaultUnauthorizedGatewayService(identity)
        // With a 503 queued, toApiResult gives an Error holding 503 as httpCode and the same
        // number as the errorCode string.
        backend.failNext("POST", "/v3/auth/guest/session", 1, 503)
        val refused = guests.createGuestSession("org-1", GuestUserSessionRequest("device-1", mapOf())).toApiResult()
        // With 0 instead of a status there is no HTTP response, so the converted Error has a null
        // httpCode and keeps the NetworkClientException.
        backend.failNext("POST", "/v3/auth/guest/session", 2, 0)
        val dropped = guests.createGuestSession("org-1", GuestUserSessionRequest("device-1", mapOf())).toApiResult()

        refused as app.api.ApiResult.Error
        assertEquals(503, refused.httpCode)
        assertEquals("503", refused.errorCode)
        dropped as app.api.ApiResult.Error
        assertNull(dropped.httpCode)
        assertTrue(dropped.exception is NetworkClientException)
    }
}
