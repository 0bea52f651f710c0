/*
 * Runs token renewal end to end against the backend held by BackendRule, over two HTTP stacks. One
 * is an OkHttp client whose Authenticator renews through AuthApi and SessionManagerImp; the others
 * are ktor clients whose AppSessionManager transport renews or replaces the session. Tokens live
 * in a DefaultAuthRepository over an in-memory table and are seeded with submitApplication before
 * each call. Koin provides that repository and a logout callback that only sets loggedOut, and
 * every logger appends to events. Each test reads its outcome from the response, the stored
 * tokens, loggedOut and events.
 */
package auth

import app.api.SessionStore
import app.campaign.CookieStore
import app.catalog.remote.CatalogRemoteSource
import app.catalog.remote.DefaultFeatureFlagRepository
import app.config.BackendUrl
import app.data.auth.Auth
import app.deeplink.model.FeatureFlag
import app.deeplink.model.User
import app.device.DeviceIdentifierProvider
import app.lifecycle.MapUpdate
import app.network.DefaultUnauthorizedGatewayService
import app.store2.MapStore
import app.di10.SessionManagerImp
import app.navigation2.Action
import app.network2.AuthApi
import auth.logout.LogoutCallback
import bazaar.tech.com.BackendRule
import auth.logout.LogoutEvent
import authhandler.SessionExpiryCallback
import clock.SystemClock
import com.squareup.moshi.Moshi
import dates.DateHelperImpl
import eligibility.data.EligibilityRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import netutil.TokenProvider
import com.tech.bazaar.shared.guest.data.model.GuestUserSessionRequest
import network.connectivity.ApiResult
import network.connectivity.ConnectivityLogger
import network.connectivity.ConnectivityStore
import network.connectivity.HttpClientBuilder
import session.AppSessionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A 401 runs the app's own renewal (Authenticator → AuthApi → SessionManagerImp → DefaultAuthRepository) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TokenRenewalTest {
    /** Token rows in memory: the SQLDelight-backed store is still out of the build. */
    private class MemoryAuth : AuthReactiveDatabase {
        override val data = MutableStateFlow<Auth?>(null)
        override suspend fun clear() { data.value = null }
        override suspend fun fetch(): Auth? = data.value
        /**
         * Applies the transform to the current row, stores whatever it returns (including null)
         * and returns it.
         */
        override suspend fun updateData(transform: suspend (Auth?) -> Auth?): Auth? = transform(data.value).also { data.value = it }
    }

    private val phone = "03001234567"
    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.stub
    private lateinit var repository: DefaultAuthRepository
    private var loggedOut = false
    private val events = mutableListOf<String?>()
    private val logout = object : LogoutCallback {
        override fun notifyLogout() { loggedOut = true }
        override suspend fun observeLogoutEvent(consumer: (LogoutEvent) -> Unit) {}
    }

    @Before
    fun start() {
        val clock = SystemClock()
        repository = DefaultAuthRepository(MemoryAuth(), clock, Action { }, DateHelperImpl(clock))
        // Koin is started per test and stopped in stop, since a second startKoin fails while a
        // context is running. The OkHttp client never receives logout directly, so a logout in
        // those tests can only come through the registered LogoutCallback.
        startKoin {
            modules(module {
                single<EligibilityRepository> { repository }
                single<LogoutCallback> { logout }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun client(session: SessionManagerImp): OkHttpClient {
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(AuthApi::class.java)
        // Every request carries the access token that TokenProvider reads from the session when
        // the request is sent. A 401 goes to the Authenticator, which renews through AuthApi on
        // the backend's base URL and reports expiry events into events.
        return OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${TokenProvider(session).token()}").build()) }
            .authenticator(Authenticator(api, session, SessionExpiryCallback(object : logging.EventLogger {
                override fun log(eventName: String?, properties: HashMap<String, Any?>) { events += eventName }
            })))
            .build()
    }

    private fun featureFlags(client: OkHttpClient) =
        client.newCall(Request.Builder().url(backend.baseUrl().trimEnd('/') + "/v1/feature/allowed").build()).execute()

    @Test
    fun expiredAccessTokenIsRenewedAndTheCallRetried() {
        val issued = backend.accounts.issue(backend.accounts.addUser(phone, "Ali", null, null).id, phone, false)
        // Stores the issued pair as the current tokens before any client is built; the second
        // argument is the expiry value.
        runBlocking { repository.submitApplication(issued.accessToken, "900", issued.refreshToken, phone) }
        val session = SessionManagerImp()
        // Expiring on the backend after storing means the first request with the stored token gets
        // a 401.
        backend.accounts.expireAccessTokens()

        val response = featureFlags(client(session))

        assertEquals(200, response.code)
        // A 200 whose priorResponse is a 401 shows the call was retried after renewal.
        assertEquals(401, response.priorResponse?.code)
        assertNotEquals(issued.accessToken, session.getAuthToken())
        assertNotEquals(issued.refreshToken, session.getRefreshToken())
        assertFalse(loggedOut)
    }

    @Test
    fun refusedRefreshTokenLogsOut() {
        val issued = backend.accounts.issue(backend.accounts.addUser(phone, "Ali", null, null).id, phone, false)
        runBlocking { repository.submitApplication(issued.accessToken, "900", issued.refreshToken, phone) }
        val session = SessionManagerImp()
        backend.accounts.expireAccessTokens()
        // This first call renews and stores a new refresh token, as the previous test shows both
        // tokens change.
        featureFlags(client(session))
        // Putting back a stale access token with the original refresh token means the next call
        // needs a renewal with a refresh token already replaced.
        runBlocking { repository.submitApplication("stale", "900", issued.refreshToken, phone) }

        val response = featureFlags(client(session))

        assertEquals(401, response.code)
        assertTrue(loggedOut)
        // The refused renewal both triggers the logout callback and records
        // refresh_token_not_valid through SessionExpiryCallback.
        assertTrue("refresh_token_not_valid" in events)
    }

    /**
     * Builds a ktor client. transport is null for the identity client and an AppSessionManager for
     * clients whose calls carry and renew tokens. The CookieStore logger appends both plain and
     * error messages to events.
     */
    private fun ktorClient(host: String, transport: AppSessionManager?) = HttpClientBuilder().apply {
        settings = HttpClientBuilder.ClientSettings(BackendUrl.resolve("https://$host/"), BackendUrl.host(host), true, true, false, true, 0, listOf(), 384)
        this.transport = transport
        cookieStore = CookieStore(object : ConnectivityLogger {
            override fun log(message: String, data: HashMap<String, Any>) { events += message }
            override fun logError(error: RuntimeException, message: String?, data: HashMap<String, Any>?) { events += message }
        })
    }.build()

    /** The app's session manager over the identity client, for a signed-in user (null) or a guest. */
    private fun appSessions(identity: ConnectivityStore, user: User?) = AppSessionManager(repository, object : SessionStore {
        override suspend fun loadSession(user: User?) {}
        override suspend fun sendEvent() {}
        override fun onEvent() = emptyFlow<User>()
        override fun sessionState() = emptyFlow<String>()
        override fun get(): User? = user
        override suspend fun persistSession(user: User?) {}
    }, logout, object : DeviceIdentifierProvider {
        override suspend fun getDeviceId() = "device-1"
    }, MapUpdate(identity, 3), DefaultUnauthorizedGatewayService(identity))

    /**
     * Each call builds a fresh repository and MapStore, so nothing is kept between loads.
     */
    private suspend fun featureFlagsThrough(sessions: AppSessionManager) =
        DefaultFeatureFlagRepository(CatalogRemoteSource(ktorClient("api.shopfront.example", sessions)), MapStore()).loadFeatureFlags()

    @Test
    fun ktorClientRenewsThroughAppSessionManagerAndFeatureFlagsComeBack() = runBlocking {
        val issued = backend.accounts.issue(backend.accounts.addUser(phone, "Ali", null, null).id, phone, false)
        repository.submitApplication(issued.accessToken, "900", issued.refreshToken, phone)
        backend.accounts.expireAccessTokens()
        val sessions = appSessions(ktorClient("api.identity.example", null), null)

        val flags = featureFlagsThrough(sessions)

        // The renewed call returns the single flag the backend serves, and the session manager now
        // holds a different access token.
        assertEquals(listOf(FeatureFlag("IS_CAMPAIGN_FEATURE_ENABLED", true)), flags)
        assertNotEquals(issued.accessToken, sessions.getTokens()?.accessToken)
        assertTrue("access_token_renewed" in events)
        assertFalse(loggedOut)
    }

    @Test
    fun ktorClientWithARefusedRefreshTokenLogsOut() = runBlocking {
        val issued = backend.accounts.issue(backend.accounts.addUser(phone, "Ali", null, null).id, phone, false)
        // A refresh token the backend never issued makes the renewal fail.
        repository.submitApplication(issued.accessToken, "900", "rt-unknown", phone)
        backend.accounts.expireAccessTokens()
        val sessions = appSessions(ktorClient("api.identity.example", null), null)

        // The 20 s limit turns a renewal loop or hang into a test failure instead of a stuck run.
        val flags = withTimeout(20_000) { featureFlagsThrough(sessions) }

        assertEquals(emptyList<FeatureFlag>(), flags)
        assertTrue(loggedOut)
    }

    @Test
    fun featureFlagsAreAskedAgainAfterAFailedRequest() = runBlocking {
        val issued = backend.accounts.issue(backend.accounts.addUser(phone, "Ali", null, null).id, phone, false)
        repository.submitApplication(issued.accessToken, "900", issued.refreshToken, phone)
        val sessions = appSessions(ktorClient("api.identity.example", null), null)
        val flags = DefaultFeatureFlagRepository(CatalogRemoteSource(ktorClient("api.shopfront.example", sessions)), MapStore())
        // The backend answers the next GET of the flags with 503. The access token is still valid
        // here, so no renewal is involved.
        backend.failNext("GET", "/v1/feature/allowed", 1, 503)

        assertEquals(emptyList<FeatureFlag>(), flags.loadFeatureFlags())
        // The same repository asks again on the second load and returns the flag, so the failed
        // result was not kept.
        assertEquals(listOf(FeatureFlag("IS_CAMPAIGN_FEATURE_ENABLED", true)), flags.loadFeatureFlags())
    }

    @Test
    fun expiredGuestTokenIsRenewedWithANewGuestSession() = runBlocking {
        val identity = ktorClient("api.identity.example", null)
        // The identity client, which has no transport, creates the first guest session; the cast
        // throws if that call did not succeed.
        val guest = (DefaultUnauthorizedGatewayService(identity).createGuestSession("org-1", GuestUserSessionRequest("device-1", mapOf())) as ApiResult.Success).data
        repository.submitApplication(guest.token, guest.expiresAt, guest.refreshToken, guest.userInfo.id)
        backend.accounts.expireAccessTokens()
        // Status GUEST makes this user a guest for AppSessionManager, whose renewal then creates a
        // new guest session.
        val sessions = appSessions(identity, User(guest.userInfo.id, "", customerChannel = "", storeType = "", status = "GUEST"))

        val flags = featureFlagsThrough(sessions)

        assertEquals(listOf(FeatureFlag("IS_CAMPAIGN_FEATURE_ENABLED", true)), flags)
        assertNotEquals(guest.token, sessions.getTokens()?.accessToken)
        // Two guest-session posts: the one above and the one made by the renewal.
        assertEquals(2, backend.requests().count { it == "POST /v3/auth/guest/session" })
        assertFalse(loggedOut)
    }
}
