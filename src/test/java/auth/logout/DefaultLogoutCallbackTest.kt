/*
 * Sends two logout signals in a row to DefaultLogoutCallback under virtual time. It collects the
 * events its observer sees and the session events it tracks. The two tests differ only in the
 * stored user's status.
 */
package auth.logout

import app.api.SessionStore
import app.deeplink.model.User
import app.session3.SessionEvents
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A burst of logout signals (several refused renewals at once) ends the session once: guests get a new guest session, others are logged out. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DefaultLogoutCallbackTest {
    /**
     * This is a fresh list per test, since JUnit builds a new instance for each test method.
     */
    private val tracked = mutableListOf<String>()
    private val sessionEvents = object : SessionEvents {
        override fun onForceLogout() { tracked += "force_logout" }
        override fun onGuestReInit() { tracked += "guest_re_init" }
    }

    private fun session(user: User?) = object : SessionStore {
        override suspend fun loadSession(user: User?) {}
        override suspend fun sendEvent() {}
        override fun onEvent() = emptyFlow<User>()
        override fun sessionState() = emptyFlow<String>()
        override fun get(): User? = user
        override suspend fun persistSession(user: User?) {}
    }

    private fun logoutEvents(user: User?): List<LogoutEvent> {
        val seen = mutableListOf<LogoutEvent>()
        runTest {
            val callback = DefaultLogoutCallback(session(user), sessionEvents)
            // The observer runs in backgroundScope, which runTest cancels when the body ends.
            // runCurrent starts it so it is subscribed before the first notify.
            backgroundScope.launch { callback.observeLogoutEvent { seen += it } }
            runCurrent()

            callback.notifyLogout()
            callback.notifyLogout()
            // Advances virtual time by 6 s so delayed work started by the notifies runs without
            // real waiting. Both tests expect a single event for the two calls.
            advanceTimeBy(6_000)
        }
        return seen
    }

    @Test
    fun signedInUserIsForcedOutOnce() {
        val events = logoutEvents(User("u-1", "Ali", customerChannel = "RETAIL", storeType = "KIRYANA", status = "ACTIVE"))

        assertEquals(listOf(LogoutEvent.ForceLogoutUser), events)
        assertEquals(listOf("force_logout"), tracked)
    }

    @Test
    fun guestGetsANewGuestSession() {
        val events = logoutEvents(User("g-1", "Guest", customerChannel = "RETAIL", storeType = "KIRYANA", status = "GUEST"))

        assertEquals(listOf(LogoutEvent.GuestReInit), events)
        assertEquals(listOf("guest_re_init"), tracked)
    }
}
