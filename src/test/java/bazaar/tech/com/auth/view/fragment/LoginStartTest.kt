package bazaar.tech.com.auth.view.fragment

import address.AddressRepository
import android.content.Context
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import auth2.AuthState
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/**
 * Job 1 of Part 09, sign-in from the start: a guest with a zone opens the profile tab, taps "Log in",
 * types a phone number (a short one leaves Next off, one not starting with 03 is refused), then a
 * customer's number: the stand-in starts the login session and sends the OTP, the OTP screen opens,
 * a wrong OTP is refused and the stand-in's OTP signs the customer in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class LoginStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var backend: BackendStub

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

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()

    @Test
    fun aGuestSignsInWithPhoneAndOtp() {
        val phone = "03211234567"
        backend.accounts.addUser(phone, "Ali", null, null)
        fun level(id: String, name: String) = mapOf("id" to id, "name" to name, "status" to "ACTIVE")
        backend.zones.add(mapOf("id" to "z-clifton", "name" to "Clifton", "city" to level("c-khi", "Karachi"),
            "town" to level("t-saddar", "Saddar"), "uc" to level("uc-9", "UC 9"), "polygon" to listOf(listOf(24.80, 66.98), listOf(24.80, 67.06), listOf(24.85, 67.06))))
        backend.profiles.addStore(phone, mapOf("name" to "Ali General Store", "storeType" to "RETAILER", "customerChannel" to "RETAILER",
            "status" to "ACTIVE", "address" to mapOf("id" to "addr-1", "address" to "Shop 4", "latitude" to 24.82, "longitude" to 67.02, "zoneId" to "z-clifton")))
        val app = ApplicationProvider.getApplicationContext<Context>()
        runBlocking {
            GlobalContext.get().get<SessionStore>().loadSession(User(userId = "guest-1", firstName = "Guest User",
                customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "GUEST"))
            val zone = Address.Zone("z1", "Zone", "ACTIVE")
            GlobalContext.get().get<AddressRepository>().saveAddresses(Addresses("a1", listOf(Address("a1", "Shop 4", "",
                24.86, 67.0, "STORE_ADDRESS", Address.AddressZone(zone, zone, zone, zone)))))
        }
        StartTestApplication.goOnline()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.eventDispatcher.state.value == GuestState.Guest && home.getBottomNav()?.updateJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        home.getBottomNav()!!.findTabView("profile")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        val nav = host.navController!!

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Log in").performClick()
        idleUntil { nav.currentDestination?.id == R.id.loginEnterPhoneFragment }
        val navHost = host.childFragmentManager.findFragmentById(R.id.nav_host_frag_profile) as NavHostFragment
        val phoneScreen = navHost.childFragmentManager.primaryNavigationFragment as LoginEnterPhoneFragment
        val input = phoneScreen.binding.inputField
        val next = phoneScreen.binding.submitButton

        // Too short: Next stays off.
        input.setText("0300123")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)
        // Long enough but no mobile number: refused without asking the stand-in.
        input.setText("12345678901")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.isEnabled)
        next.performClick()
        idleUntil { next.isEnabled }
        assertEquals("Invalid Phone Number", latestToast())
        assertEquals(R.id.loginEnterPhoneFragment, nav.currentDestination!!.id)
        assertEquals(AuthState.EnterNumber("12345678901", true), phoneScreen.viewModel.state.value)
        assertTrue(backend.requests().none { it.contains("/customer/search/") })

        // The customer's number: the stand-in starts the session and sends an OTP; the OTP screen opens.
        input.setText(phone)
        // Next takes one tap in 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        next.performClick()
        idleUntil { nav.currentDestination?.id == R.id.loginEnterOTPFragment }
        assertEquals(R.id.loginEnterOTPFragment, nav.currentDestination!!.id)
        val otp = backend.accounts.latestOtp(phone)!!
        val otpScreen = navHost.childFragmentManager.primaryNavigationFragment as LoginEnterOTPFragment
        assertEquals(phone, otpScreen.phoneNumber)

        // A wrong OTP is refused and the screen stays.
        otpScreen.binding.otpView.text = if (otp == "000000") "111111" else "000000"
        assertEquals(View.VISIBLE, otpScreen.binding.header.root.visibility)
        idleUntil { otpScreen.binding.header.root.visibility != View.VISIBLE }
        assertEquals("OTP is incorrect, please try again.", latestToast())
        assertTrue(otpScreen.viewModel.state.value is AuthState.EnterLoginOtp)
        assertEquals(R.id.loginEnterOTPFragment, nav.currentDestination!!.id)

        // The OTP the stand-in sent signs the customer in: back where the sign-in was opened, the
        // session's user is the store that the profile fetch stored, and the shell is logged in.
        otpScreen.binding.otpView.text = otp
        idleUntil { home.eventDispatcher.state.value is GuestState.LoggedIn && nav.currentDestination!!.id != R.id.loginEnterOTPFragment }
        assertTrue(home.eventDispatcher.state.value is GuestState.LoggedIn)
        assertEquals(R.id.profileOptionsFragment, nav.currentDestination!!.id)
        val user = runBlocking { GlobalContext.get().get<SessionStore>().onEvent().first() }
        assertEquals("Ali General Store", user.company)
        assertEquals(phone, user.phone)
    }
}
