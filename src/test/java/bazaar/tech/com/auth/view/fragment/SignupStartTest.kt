/*
 * Drives sign-up under Robolectric: a guest with a saved zone address types an unknown number,
 * verifies the sign-up OTP, fills the name form and ends logged in on the home tab. Before any
 * screen opens, the test seeds the backend zone, loads a guest user into the session store, saves
 * the guest's address through the address repository and makes the geocoder name that place. The
 * new store's address is expected to come from these. The final checks read the backend's
 * customer, store and search endpoint, and the session store's user.
 */
package bazaar.tech.com.auth.view.fragment

import address.AddressRepository
import android.location.Geocoder
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
import app.api.SessionStore
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import geocoder.DefaultPlatformGeocoder
import geocoder.PlatformGeocoder
import java.net.URL
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * Sign-up from the start: a guest opens the profile tab, taps "Log in" and types a
 * number no customer has; the stand-in sends a sign-up OTP, its OTP screen verifies it and shows
 * the name form. A name with a digit is refused by the form; a name signs the customer up: the
 * stand-in creates the customer and its store at the guest's place (its zone), the customer is
 * then found by the customer lookup, and the shell is logged in with the new store.
 */
class SignupStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aGuestSignsUpWithANewNumber() {
        val phone = "03451234567"
        // Every zone level has the same shape: an id, a name and ACTIVE status.
        fun level(id: String, name: String) = mapOf("id" to id, "name" to name, "status" to "ACTIVE")
        // The four corner pairs span 24.80 to 24.95 and 66.95 to 67.10, a rectangle that contains
        // the pair 24.86, 67.0 used for the guest's saved address.
        backend.zones.add(mapOf("id" to "z-clifton", "name" to "Clifton", "city" to level("c-khi", "Karachi"),
            "town" to level("t-saddar", "Saddar"), "uc" to level("uc-9", "UC 9"),
            "polygon" to listOf(listOf(24.80, 66.95), listOf(24.80, 67.10), listOf(24.95, 67.10), listOf(24.95, 66.95))))
        val koin = GlobalContext.get()
        // loadSession and saveAddresses suspend, so runBlocking makes both finish before the
        // profile tab reads the session.
        runBlocking {
            koin.get<SessionStore>().loadSession(User(userId = "guest-1", firstName = "Guest User",
                customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "GUEST"))
            // One zone object fills all four levels of the address zone.
            val zone = Address.Zone("z-clifton", "Clifton", "ACTIVE")
            koin.get<AddressRepository>().saveAddresses(Addresses("a1", listOf(Address("a1", "", "",
                24.86, 67.0, "STORE_ADDRESS", Address.AddressZone(zone, zone, zone, zone)))))
        }
        // The device's geocoder (Robolectric's shadow) names the guest's place.
        val geocoder = DefaultPlatformGeocoder::class.java.getDeclaredField("geocoder")
            .apply { isAccessible = true }.get(koin.get<PlatformGeocoder>()) as Geocoder
        // Robolectric's shadow then answers reverse lookups with this single address, whose first
        // line the new store's address is later expected to carry.
        shadowOf(geocoder).setFromLocation(listOf(android.location.Address(Locale.US).apply {
            setAddressLine(0, "House 7, Clifton Block 2"); locality = "Karachi"; latitude = 24.86; longitude = 67.0
        }))
        val home = StartTestApplication.openTab("profile") { it.guestViewModel.state.value == GuestState.Guest }
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        val nav = host.navController!!
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Log in").performClick()
        idleUntil { nav.currentDestination?.id == R.id.loginEnterPhoneFragment }
        val navHost = host.childFragmentManager.findFragmentById(R.id.nav_host_frag_profile) as NavHostFragment
        val phoneScreen = navHost.childFragmentManager.primaryNavigationFragment as LoginEnterPhoneFragment

        // A number no customer has: the stand-in sends a sign-up OTP and sign-up's OTP screen opens.
        phoneScreen.binding.inputField.fingerTap()
        phoneScreen.binding.inputField.setText(phone)
        // 700 ms of looper time passes the 600 ms window in which Next takes only one tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        phoneScreen.binding.submitButton.fingerTap()
        // An unknown number leads to sign-up's OTP screen rather than the login one.
        idleUntil { nav.currentDestination?.id == R.id.signupEnterOTPFragment }
        val otpScreen = navHost.childFragmentManager.primaryNavigationFragment as SignupEnterOTPFragment
        assertEquals(phone, otpScreen.phoneNumber)

        // The OTP the stand-in sent is verified (/v3/auth/otp/validate) and the name form shows.
        otpScreen.binding.otpView.typeOtp(backend.accounts.latestOtp(phone)!!)
        // The 10-second wait covers the verification and the composition of the form.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Tell us about yourself").fetchSemanticsNodes().isNotEmpty() }

        // A name with a digit: the form refuses it and Next stays off.
        compose.onNode(hasSetTextAction()).performTextInput("Sara 2")
        compose.onNodeWithText("Name should only have letters").assertExists()
        compose.onNodeWithText("Next").assertIsNotEnabled()
        // The refused name sent nothing, so the backend still has no user for the number.
        assertNull(backend.accounts.user(phone))

        // A name: Next signs the customer up with a store at the guest's place, in its zone.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Sara Khan")
        compose.onNodeWithText("Next").assertIsEnabled().fingerTap()
        // Signed up: the new customer's session logs the shell in (the home tab) and the form pops the sign-in.
        // The shell's collector of the state moves to the home tab after the state is set.
        idleUntil { home.guestViewModel.state.value is GuestState.LoggedIn && nav.currentDestination?.id == R.id.profileOptionsFragment &&
            home.requirePager().currentItem == 0 }
        assertTrue(home.guestViewModel.state.value is GuestState.LoggedIn)
        assertEquals(0, home.requirePager().currentItem)
        assertEquals(R.id.profileOptionsFragment, nav.currentDestination?.id)
        assertEquals("Sara Khan", backend.accounts.user(phone)!!.fullName)
        val store = backend.profiles.store(phone)!!
        // The backend's store type is "Ghar", not the HOUSEHOLD of the guest session.
        assertEquals("Ghar", store["storeType"])
        @Suppress("UNCHECKED_CAST")
        val address = store["address"] as Map<String, Any?>
        // The address line is the geocoder's answer, and the zone is the one in the guest's saved
        // address.
        assertEquals("House 7, Clifton Block 2", address["address"])
        assertEquals("z-clifton", address["zoneId"])
        // The customer search endpoint is called directly over HTTP and answers the text "true"
        // once the customer exists.
        assertEquals("true", URL(backend.baseUrl().trimEnd('/') + "/v1/edge/customer/search/" + phone).readText())
        // The session's first event is the user that was just signed up.
        val user = runBlocking { koin.get<SessionStore>().onEvent().first() }
        assertEquals(phone, user.phone)
    }
}
