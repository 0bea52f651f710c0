package auth

import app.data.auth.Auth
import app.di10.SessionManagerImp
import app.navigation2.Action
import app.network2.AuthApi
import auth.logout.LogoutCallback
import auth.logout.LogoutEvent
import authhandler.SessionExpiryCallback
import clock.SystemClock2
import com.squareup.moshi.Moshi
import dates.DateHelperImpl
import eligibility.data.EligibilityRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import netutil.TokenProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStub

/** A 401 runs the app's own renewal (Authenticator → AuthApi → SessionManagerImp → DefaultAuthRepository) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TokenRenewalTest {
    /** Token rows in memory: the SQLDelight-backed store is still out of the build. */
    private class MemoryAuth : AuthReactiveDatabase {
        override val data = MutableStateFlow<Auth?>(null)
        override suspend fun clear() { data.value = null }
        override suspend fun fetch(): Auth? = data.value
        override suspend fun updateData(transform: suspend (Auth?) -> Auth?): Auth? = transform(data.value).also { data.value = it }
    }

    private val phone = "03001234567"
    private lateinit var backend: BackendStub
    private lateinit var repository: DefaultAuthRepository
    private var loggedOut = false
    private val events = mutableListOf<String?>()

    @Before
    fun start() {
        backend = BackendStub.start(0)
        val clock = SystemClock2()
        repository = DefaultAuthRepository(MemoryAuth(), clock, Action { }, DateHelperImpl(clock))
        startKoin {
            modules(module {
                single<EligibilityRepository> { repository }
                single<LogoutCallback> {
                    object : LogoutCallback {
                        override fun notifyLogout() { loggedOut = true }
                        override suspend fun observeLogoutEvent(consumer: (LogoutEvent) -> Unit) {}
                    }
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    private fun client(session: SessionManagerImp): OkHttpClient {
        val api = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(AuthApi::class.java)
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
        runBlocking { repository.submitApplication(issued.accessToken, "900", issued.refreshToken, phone) }
        val session = SessionManagerImp()
        backend.accounts.expireAccessTokens()

        val response = featureFlags(client(session))

        assertEquals(200, response.code)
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
        featureFlags(client(session))
        runBlocking { repository.submitApplication("stale", "900", issued.refreshToken, phone) }

        val response = featureFlags(client(session))

        assertEquals(401, response.code)
        assertTrue(loggedOut)
        assertTrue("refresh_token_not_valid" in events)
    }
}
