/*
 * Drives sign-in under Robolectric through finger taps, the soft keyboard and the login screens of
 * the profile tab's nested navigation graph. openSignIn seeds a zone and a store in the backend,
 * stores a guest and lands on the phone screen. It returns a SignIn holder whose navHost resolves
 * whichever screen is shown. enterPhone and typeOtp feed input, and assertSignedIn checks the
 * guest state, the destination and the session user together. The tests cover phone validation, a
 * wrong OTP, resend and WhatsApp fallback after the countdown, and the password path, reading
 * backend requests as strings to see which endpoints were called.
 */
package bazaar.tech.com.auth.view.fragment

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.fragment.NavHostFragment
import app.api.SessionStore
import app.guest.GuestState
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import auth2.AuthState
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerReaches
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.common.OtpView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A finger on the OTP's first box opens the keyboard on the view that takes focus; once [settled] holds (an earlier
 * code's answer in), the keyboard deletes what is there and types [code], digit by digit.
 */
internal fun OtpView.typeOtp(code: String, settled: () -> Boolean = { true }) {
    // Tapping the first box is what gives the view focus and raises the soft keyboard; the two
    // asserts below fail if either did not happen.
    findViewById<View>(R.id.text_digit1).fingerTap()
    // settled lets a caller wait before typing, for example until an earlier attempt's header has
    // hidden; the default returns true and does not wait.
    idleUntil(settled)
    assertTrue("the OTP view has no focus", hasFocus())
    assertTrue(shadowOf(context.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
    // An InputConnection from the focused view is the channel a real keyboard writes through, so
    // the code reaches the view as typing would, not through setText.
    val keyboard = rootView.findFocus().onCreateInputConnection(EditorInfo())
    // Deletes up to six characters before the cursor, which clears an earlier code; on empty boxes
    // there is nothing to delete.
    keyboard.deleteSurroundingText(6, 0)
    // Each digit is committed on its own, the way a keyboard sends keys, so the view handles the
    // change of every box.
    code.forEach { keyboard.commitText(it.toString(), 1) }
}

/**
 * Sign-in from the start: a guest with a zone opens the profile tab, taps "Log in",
 * types a phone number (a short one leaves Next off, one not starting with 03 is refused), then a
 * customer's number: the stand-in starts the login session and sends the OTP, the OTP screen opens,
 * a wrong OTP is refused and the stand-in's OTP signs the customer in. Then the OTP screen's resend
 * and WhatsApp fallback after their countdown, and the password step of a customer with a password.
 */
class LoginStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * These toasts carry a custom view, so the message is read from its tvTitle text; the result
     * is null when there is no toast or no such view.
     */
    private fun latestToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString()

    /** The shell, the profile tab's nav controller and its host, on the phone screen after "Log in". */
    private class SignIn(val home: bazaar.tech.com.navhost.HomeNavHostFragment, val nav: androidx.navigation.NavController, val navHost: NavHostFragment) {
        // The cast to T is unchecked, so the caller's type is verified only where its members are
        // used; the primary navigation fragment is the screen currently shown.
        fun <T> screen() = navHost.childFragmentManager.primaryNavigationFragment as T
    }

    /** A guest with a zone opens the profile tab and taps "Log in"; the stand-in knows [phone]'s store. */
    private fun openSignIn(phone: String): SignIn {
        // Every zone level (city, town, uc) has the same shape: an id, a name and ACTIVE status.
        fun level(id: String, name: String) = mapOf("id" to id, "name" to name, "status" to "ACTIVE")
        backend.zones.add(mapOf("id" to "z-clifton", "name" to "Clifton", "city" to level("c-khi", "Karachi"),
            "town" to level("t-saddar", "Saddar"), "uc" to level("uc-9", "UC 9"), "polygon" to listOf(listOf(24.80, 66.98), listOf(24.80, 67.06), listOf(24.85, 67.06))))
        // The store is found by phone; assertSignedIn later expects this store's name as the
        // session user's company.
        backend.profiles.addStore(phone, mapOf("name" to "Ali General Store", "storeType" to "RETAILER", "customerChannel" to "RETAILER",
            "status" to "ACTIVE", "address" to mapOf("id" to "addr-1", "address" to "Shop 4", "latitude" to 24.82, "longitude" to 67.02, "zoneId" to "z-clifton")))
        // A guest session is persisted before any screen opens; openTab then waits for the shell's
        // Guest state, which is when "Log in" is offered.
        StartTestApplication.storeGuest()
        val home = StartTestApplication.openTab("profile") { it.guestViewModel.state.value == GuestState.Guest }
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        val nav = host.navController!!

        // "Log in" is composed a frame before the screen, laid out at the loading view's height, grows to show it.
        compose.waitFor("\"Log in\" under a finger") { compose.onAllNodesWithText("Log in").let { it.fetchSemanticsNodes().size == 1 && it[0].fingerReaches() } }
        compose.onNodeWithText("Log in").fingerTap()
        idleUntil { nav.currentDestination?.id == R.id.loginEnterPhoneFragment }
        // The profile's NavHostFragment sits inside the tab's host fragment; SignIn keeps it so
        // that screen() can find the fragment on show.
        return SignIn(home, nav, host.childFragmentManager.findFragmentById(R.id.nav_host_frag_profile) as NavHostFragment)
    }

    /** Taps the phone field, types [phone] and taps Next. */
    private fun enterPhone(phoneScreen: LoginEnterPhoneFragment, phone: String) {
        // The field is tapped by finger first, as a user would, so it has focus before the text is
        // set.
        phoneScreen.binding.inputField.fingerTap()
        phoneScreen.binding.inputField.setText(phone)
        // Next takes one tap in 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        phoneScreen.binding.submitButton.fingerTap()
    }

    /** Signed in: back where the sign-in was opened, the session's user the fetched store, the shell logged in. */
    private fun assertSignedIn(signIn: SignIn, phone: String) {
        // Both conditions are polled together; the asserts below then say which one failed if the
        // wait ends without them.
        idleUntil { signIn.home.guestViewModel.state.value is GuestState.LoggedIn && signIn.nav.currentDestination!!.id == R.id.profileOptionsFragment }
        assertTrue(signIn.home.guestViewModel.state.value is GuestState.LoggedIn)
        assertEquals(R.id.profileOptionsFragment, signIn.nav.currentDestination!!.id)
        // first() suspends until the session store emits, and runBlocking holds the test thread
        // until then.
        val user = runBlocking { GlobalContext.get().get<SessionStore>().onEvent().first() }
        assertEquals("Ali General Store", user.company)
        assertEquals(phone, user.phone)
    }

    @Test
    fun aGuestSignsInWithPhoneAndOtp() {
        val phone = "03211234567"
        backend.accounts.addUser(phone, "Ali", null, null)
        val signIn = openSignIn(phone)
        val nav = signIn.nav
        val navHost = signIn.navHost
        val phoneScreen = signIn.screen<LoginEnterPhoneFragment>()
        val input = phoneScreen.binding.inputField
        val next = phoneScreen.binding.submitButton

        // A finger on the field focuses it and opens the keyboard.
        input.fingerTap()
        assertTrue(input.isFocused)
        assertTrue(shadowOf(input.context.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        // Too short: Next stays off.
        input.setText("0300123")
        // Idling the main looper runs the work the text change posted before the button's state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)
        // Long enough but no mobile number: refused without asking the stand-in.
        val asked = backend.requests().size
        input.setText("12345678901")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(next.isEnabled)
        next.fingerTap()
        // Waiting for Next to be enabled again marks the end of this attempt before its results
        // are read.
        idleUntil { next.isEnabled }
        assertEquals("Invalid Phone Number", latestToast())
        assertEquals(R.id.loginEnterPhoneFragment, nav.currentDestination!!.id)
        // The view model stays on EnterNumber and keeps the number that was typed.
        assertEquals(AuthState.EnterNumber("12345678901", true), phoneScreen.viewModel.state.value)
        // drop(asked) skips the earlier requests, so only this attempt's requests are searched for
        // a customer lookup.
        assertTrue(backend.requests().drop(asked).none { it.contains("/customer/search/") })

        // The customer's number: the stand-in starts the session and sends an OTP; the OTP screen opens.
        input.setText(phone)
        // Next takes one tap in 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        next.fingerTap()
        idleUntil { nav.currentDestination?.id == R.id.loginEnterOTPFragment }
        assertEquals(R.id.loginEnterOTPFragment, nav.currentDestination!!.id)
        // The backend records the OTP it sent, so the test can type the right one.
        val otp = backend.accounts.latestOtp(phone)!!
        val otpScreen = navHost.childFragmentManager.primaryNavigationFragment as LoginEnterOTPFragment
        assertEquals(phone, otpScreen.phoneNumber)

        // A wrong OTP, typed on the keyboard that a finger on the boxes opens, is refused and the screen stays.
        otpScreen.binding.otpView.typeOtp(if (otp == "000000") "111111" else "000000")
        // The header is visible right after typing, while the code is checked; waiting for it to
        // hide marks the answer.
        assertEquals(View.VISIBLE, otpScreen.binding.header.root.visibility)
        idleUntil { otpScreen.binding.header.root.visibility != View.VISIBLE }
        assertEquals("OTP is incorrect, please try again.", latestToast())
        assertTrue(otpScreen.viewModel.state.value is AuthState.EnterLoginOtp)
        assertEquals(R.id.loginEnterOTPFragment, nav.currentDestination!!.id)
        // A finger on the refused code's boxes, to correct it, opens the keyboard and sends the code no second time.
        val sent = backend.requests().count { it.contains("/v3/mfa/validate") }
        otpScreen.binding.otpView.findViewById<View>(R.id.text_digit1).fingerTap()
        // One second of main-looper time lets any request the tap could start run before the count
        // is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { otpScreen.binding.header.root.visibility != View.VISIBLE }
        assertTrue(shadowOf(otpScreen.requireContext().getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        assertEquals(sent, backend.requests().count { it.contains("/v3/mfa/validate") })

        // The OTP the stand-in sent signs the customer in: back where the sign-in was opened, the
        // session's user is the store that the profile fetch stored, and the shell is logged in.
        otpScreen.binding.otpView.typeOtp(otp) { otpScreen.binding.header.root.visibility != View.VISIBLE }
        assertSignedIn(signIn, phone)
    }

    /**
     * The OTP screen's "send again" is off for its 45 s countdown, then asks the stand-in for a new
     * OTP (POST /v3/mfa/factor-resend) and is off for a new countdown: the first OTP is refused, the new one signs in.
     */
    @Test
    fun aResentOtpSignsInAndTheFirstIsRefused() {
        val phone = "03331234567"
        backend.accounts.addUser(phone, "Ali", null, null)
        val signIn = openSignIn(phone)
        enterPhone(signIn.screen(), phone)
        idleUntil { signIn.nav.currentDestination?.id == R.id.loginEnterOTPFragment }
        // The first code is kept so the resend can be recognised by a different latest OTP.
        val first = backend.accounts.latestOtp(phone)!!
        val otpScreen = signIn.screen<LoginEnterOTPFragment>()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Send otp sms").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Send otp sms").assertIsNotEnabled()
        // Advancing the Compose main clock by 46 seconds, one past the 45-second countdown,
        // enables the button without waiting in real time.
        compose.mainClock.advanceTimeBy(46_000)
        compose.onNodeWithText("Send otp sms").assertIsEnabled().fingerTap()
        // Both conditions must hold: the backend has a new OTP and the view model is back on
        // entering the login OTP.
        idleUntil { backend.accounts.latestOtp(phone) != first && otpScreen.viewModel.state.value is AuthState.EnterLoginOtp }
        assertTrue(backend.requests().any { it.contains("/v3/mfa/factor-resend") })
        val resent = backend.accounts.latestOtp(phone)!!
        // The send starts the countdown again: off during it, on after it.
        compose.onNodeWithText("Send otp sms").assertIsNotEnabled()
        compose.mainClock.advanceTimeBy(46_000)
        compose.onNodeWithText("Send otp sms").assertIsEnabled()

        // The earlier code is typed after the resend and is refused; the default settled check
        // does not wait here.
        otpScreen.binding.otpView.typeOtp(first)
        idleUntil { otpScreen.binding.header.root.visibility != View.VISIBLE }
        assertEquals("OTP is incorrect, please try again.", latestToast())
        assertEquals(R.id.loginEnterOTPFragment, signIn.nav.currentDestination!!.id)

        otpScreen.binding.otpView.typeOtp(resent) { otpScreen.binding.header.root.visibility != View.VISIBLE }
        assertSignedIn(signIn, phone)
    }

    /**
     * After the countdown, "send by WhatsApp" moves the login to the WhatsApp factor (POST
     * /v3/mfa/initiate-fallback, the first fallback the session named): its OTP signs in.
     */
    @Test
    fun theWhatsAppFallbacksOtpSignsIn() {
        val phone = "03121234567"
        backend.accounts.addUser(phone, "Ali", null, null)
        val signIn = openSignIn(phone)
        enterPhone(signIn.screen(), phone)
        idleUntil { signIn.nav.currentDestination?.id == R.id.loginEnterOTPFragment }
        val first = backend.accounts.latestOtp(phone)!!
        val otpScreen = signIn.screen<LoginEnterOTPFragment>()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Send otp whatsapp").fetchSemanticsNodes().isNotEmpty() }
        // Advancing past the countdown enables the WhatsApp option in the same way as the SMS one.
        compose.mainClock.advanceTimeBy(46_000)
        compose.onNodeWithText("Send otp whatsapp").fingerTap()
        idleUntil { backend.accounts.latestOtp(phone) != first && otpScreen.viewModel.state.value is AuthState.EnterLoginOtp }
        assertTrue(backend.requests().any { it.contains("/v3/mfa/initiate-fallback") })

        // The latest OTP is the one the fallback produced.
        otpScreen.binding.otpView.typeOtp(backend.accounts.latestOtp(phone)!!)
        assertSignedIn(signIn, phone)
    }

    /**
     * A customer with a password: the stand-in's session asks for the password first, so Next opens
     * the password screen; a wrong password shows the stand-in's refusal, the right one signs in.
     */
    @Test
    fun aCustomerWithAPasswordSignsInWithIt() {
        val phone = "03451234567"
        backend.accounts.addUser(phone, "Ali", "sesame-42", null)
        val signIn = openSignIn(phone)
        enterPhone(signIn.screen(), phone)
        // A customer with a password goes to the password screen instead of the OTP screen.
        idleUntil { signIn.nav.currentDestination?.id == R.id.loginEnterPasswordFragment }
        // No OTP was recorded for this number, so the password path sent none.
        assertEquals(null, backend.accounts.latestOtp(phone))
        val passwordScreen = signIn.screen<LoginEnterPasswordFragment>()

        passwordScreen.binding.inputField.fingerTap()
        passwordScreen.binding.inputField.setText("sesame-24")
        passwordScreen.binding.actionButton.fingerTap()
        // The refusal is a toast; the progress bar hiding marks that the request has ended.
        idleUntil { latestToast() == "Password is incorrect" && passwordScreen.binding.progressBar.visibility != View.VISIBLE }
        assertEquals(R.id.loginEnterPasswordFragment, signIn.nav.currentDestination!!.id)
        assertTrue(passwordScreen.viewModel.state.value is AuthState.EnterPassword)

        // The field is overwritten with the right password before the same button is tapped again.
        passwordScreen.binding.inputField.setText("sesame-42")
        passwordScreen.binding.actionButton.fingerTap()
        assertSignedIn(signIn, phone)
    }
}
