/*
 * Runs OkHttp clients carrying the app's interceptors against routes registered on the rule's
 * backend. One route echoes the bearer token and the AppVersionCode header it received, so its
 * body shows what AuthInterceptor and HeadersInterceptor added. Another route returns a 403 error
 * body, which checks that HttpErrorInterceptor logs the failure and still leaves the body for the
 * caller. The SessionManager object returns fixed tokens, so the expected echo is known in
 * advance.
 */
package app.network.interceptor

import androidx.test.core.app.ApplicationProvider
import app.config.BackendUrl
import bazaar.tech.com.BackendRule
import headers.SessionHeaders
import netheaders.DeviceHeaders
import netutil.TokenProvider
import networkconfig.SessionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import com.dorbelia.core_network.http.ClientHttpException
import core.ExceptionLogger
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** The main client's interceptors (AppComponent case 10) on calls to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorsTest {
    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.stub

    /**
     * Every getter returns a fixed value and the refresh callbacks do nothing, so the tokens
     * cannot change during a test.
     */
    private val session = object : SessionManager {
        override fun getUsername() = "user-1"
        override fun getRefreshToken() = "refresh-1"
        override fun getAuthToken() = "token-1"
        override fun onTokenRefreshed(token: String, expiresAt: String, refreshToken: String) {}
        override fun onTokenExpires() {}
    }

    @Before
    fun start() {
        // Registered before each test. The route answers with the Authorization bearer value and
        // the AppVersionCode header as two JSON fields.
        backend.route("GET", "/v1/echo") { call ->
            BackendStub.Answer.ok(mapOf("token" to call.bearer(), "code" to call.header("AppVersionCode")))
        }
    }

    @Test
    fun requestCarriesTheSessionTokenAndAppVersion() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val device = DeviceHeaders(context)
        // Both interceptors are installed. The echoed body shows the token came from getAuthToken
        // and the code from DeviceHeaders.versionCode.
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(SessionHeaders(session), device))
            .addInterceptor(HeadersInterceptor(TokenProvider(session)))
            .build()

        val body = client.newCall(Request.Builder().url(BackendUrl.resolve("https://api.main.example/v1/echo")).build())
            .execute().use { it.body!!.string() }

        // The expected text fixes the field order as token, then code, the order the route's map
        // lists them.
        assertEquals("{\"token\":\"token-1\",\"code\":\"${device.versionCode()}\"}", body)
    }

    @Test
    fun aRefusedCallKeepsItsBodyForTheCaller() {
        backend.route("GET", "/v1/refused") { BackendStub.Answer.error(403, "4030", "Not yours") }
        val logged = mutableListOf<Throwable>()
        // Only HttpErrorInterceptor is installed, with a logger that keeps every exception it is
        // given.
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpErrorInterceptor(object : ExceptionLogger {
                override fun log(exception: Throwable, data: Map<String, Any>) { logged += exception }
            }))
            .build()

        // The logged exception read the body for its message; the caller still reads it whole.
        val response = client.newCall(Request.Builder().url(BackendUrl.resolve("https://api.main.example/v1/refused")).build()).execute()
        assertEquals(403, response.code)
        assertEquals("{\"code\":\"4030\",\"message\":\"Not yours\",\"errors\":[\"Not yours\"]}", response.use { it.body!!.string() })
        // Exactly one exception is logged for the 403, and its message joins the status with the
        // body's message field.
        assertEquals("HTTP 403 Not yours", (logged.single() as ClientHttpException).message)
    }
}
