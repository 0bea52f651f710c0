package bazaar.tech.com.profile.view.fragment

import address.AddressRepository
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import eligibility.data.EligibilityRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/**
 * The profile tab from the start: HomeActivity from the launcher intent with a stored user, the
 * profile tab tapped in the shell's tab bar; the tab's graph starts at the account screen, which
 * shows the stored user's profile as its view model builds it, or the guest view for a guest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class ProfileTabStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var backend: BackendStub

        /** Before the application starts: the app's clients take their host from backend.url as they are built. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("backend.url", backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }

    // Koin's container is process-wide; the next test's application starts its own.
    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    private fun openProfileTab(user: User, shellState: (GuestState) -> Boolean): ProfileAccountFragment {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SessionStore>().loadSession(user)
            val zone = Address.Zone("z1", "Zone", "ACTIVE")
            koin.get<AddressRepository>().saveAddresses(Addresses("a1", listOf(Address("a1", "Shop 4", "",
                24.86, 67.0, "STORE_ADDRESS", Address.AddressZone(zone, zone, zone, zone)))))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.getHomeNavHostFragment()!!
        // The stored user reaches the shell from the database's dispatcher; the shell then sets up its
        // tab bar.
        idleUntil { shellState(home.eventDispatcher.state.value) && home.getBottomNav()?.updateJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        home.getBottomNav()!!.findTabView("profile")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        assertEquals(R.id.profileOptionsFragment, host.navController!!.currentDestination!!.id)
        return host.childFragmentManager.findFragmentById(R.id.nav_host_frag_profile)!!
            .childFragmentManager.primaryNavigationFragment as ProfileAccountFragment
    }

    // A signed-in customer of the stand-in, with the tokens its login stores, on the profile tab.
    private fun openSignedInProfile(): ProfileAccountFragment {
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        runBlocking {
            GlobalContext.get().get<EligibilityRepository>()
                .submitApplication(session.accessToken, "900", session.refreshToken, customer.phoneNumber)
        }
        val fragment = openProfileTab(User(userId = customer.id, firstName = "Ali", phone = "+923001234567", company = "Ali General Store",
            customerChannel = "RETAILER", storeType = "RETAILER", status = "ACTIVE", incomeTaxStatus = "INACTIVE_FILER")) { it is GuestState.LoggedIn }
        return fragment
    }

    @Test
    fun profileTabShowsTheStoredUsersProfile() {
        openSignedInProfile()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Ali General Store").fetchSemanticsNodes().isNotEmpty() }
        // The phone in its local form, and the filing chip of a store that is no filer.
        compose.onNodeWithText("03001234567").assertIsDisplayed()
        compose.onNodeWithText("Tax Non-Filer").assertIsDisplayed()
        assertTrue(compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun contactUsOpensTheDialerOnTheHelpline() {
        openSignedInProfile()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Contact us").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Contact us").performScrollTo().performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:000-111-222-333", started.dataString)
    }

    @Test
    fun aGuestSeesTheGuestView() {
        openProfileTab(User(userId = "guest-1", firstName = "Guest User",
            customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "GUEST")) { it == GuestState.Guest }

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("Guest User").fetchSemanticsNodes().isEmpty())
    }
}
