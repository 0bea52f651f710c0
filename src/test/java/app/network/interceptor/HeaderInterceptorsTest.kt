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
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** The main client's header interceptors (AppComponent case 10) on a call to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorsTest {
    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.stub

    private val session = object : SessionManager {
        override fun getUsername() = "user-1"
        override fun getRefreshToken() = "refresh-1"
        override fun getAuthToken() = "token-1"
        override fun onTokenRefreshed(token: String, expiresAt: String, refreshToken: String) {}
        override fun onTokenExpires() {}
    }

    @Before
    fun start() {
        backend.route("GET", "/v1/echo") { call ->
            BackendStub.Answer.ok(mapOf("token" to call.bearer(), "code" to call.header("AppVersionCode")))
        }
    }

    @Test
    fun requestCarriesTheSessionTokenAndAppVersion() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val device = DeviceHeaders(context)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(SessionHeaders(session), device))
            .addInterceptor(HeadersInterceptor(TokenProvider(session)))
            .build()

        val body = client.newCall(Request.Builder().url(BackendUrl.resolve("https://api.main.example/v1/echo")).build())
            .execute().use { it.body!!.string() }

        assertEquals("{\"token\":\"token-1\",\"code\":\"${device.versionCode()}\"}", body)
    }
}
