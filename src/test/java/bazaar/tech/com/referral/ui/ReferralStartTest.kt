/*
 * Covers the invite screen reached from a signed-in consumer's profile tab. openInviteScreen seeds
 * the account, stores the session and runs the test's before hook with the customer's id before
 * launch. The hook's backend setup is therefore there on the screen's first fetch.
 * openInviteScreen then opens the profile tab, taps "Invite friends" and asserts that the tab's
 * graph reached referralFragment. One test checks the code, the stats and the share chooser's
 * text. The other makes the code request fail once and expects the error view without a Share
 * button.
 */
package bazaar.tech.com.referral.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.StartTestApplication.Companion.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Referral from the start: a signed-in customer's profile tab, its "Invite friends" row, the invite screen with the
 * stand-in's referral code and invite stats, and its share button handing the code to the share sheet; an error
 * answer for the code shows the screen's error.
 */
class ReferralStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A signed-in customer on the profile tab, the "Invite friends" row tapped; answers the customer's id. */
    private fun openInviteScreen(before: (String) -> Unit): FragmentActivity {
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        // The copied profile is a CONSUMER channel HOUSEHOLD store.
        StartTestApplication.signInStore(backend, customer) { it.copy(customerChannel = "CONSUMER", storeType = "HOUSEHOLD") }
        before(customer.id)
        val activity = StartTestApplication.launchHome(StartTestApplication.signedIn).get()
        val home = activity.getHomeNavHostFragment()!!.tapTab("profile")
        // Waiting for the customer's first name as a substring shows that the profile is composed
        // before scrolling to the row.
        compose.waitForText("Ali", substring = true)
        compose.onNodeWithText("Invite friends").performScrollTo().performClick()
        // Idling lets the tap's navigation run before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        assertEquals(R.id.referralFragment, host.navController!!.currentDestination!!.id)
        return activity
    }

    @Test
    fun theInviteScreenShowsTheCodeAndStatsAndSharesTheCode() {
        // Filled in by the hook before launch, then used in the expected texts.
        var code = ""
        val activity = openInviteScreen { customerId ->
            code = backend.referrals.codeOf(customerId)
            // Two friends are referred and only the first is activated, so the earnings equal one
            // REWARD.
            backend.referrals.refer(code, "Sara Khan")
            backend.referrals.refer(code, "Bilal Ahmed")
            backend.referrals.activate(code, "Sara Khan")
        }

        // The view model's answers come from the IO dispatcher and pass a 500 ms debounce on the main looper.
        compose.waitForText(code, substring = true)
        // One of the two friends is active: one reward earned.
        compose.waitForText("Total referral earnings: ${stubs.backend.ReferralEndpoints.REWARD}", substring = true)
        // The stats and each friend's line as the screen shows them.
        compose.onNodeWithText("Invited: 1").assertExists()
        compose.onNodeWithText("Sara Khan · ACTIVE").assertExists()
        compose.onNodeWithText("Bilal Ahmed · PENDING").assertExists()

        // What the start asked for before (the notification permission) is not the share.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        // fingerTap is used here instead of performClick to tap the scrolled-to Share button.
        compose.onNodeWithText("Share").performScrollTo().fingerTap()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with the backend's base URL, "invite/" and the code, for example
        // "…my code C C-base-invite/C" written out in full.
        assertEquals("Join me on the shop app with my code $code ${backend.baseUrl()}invite/$code", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anErrorAnswerForTheCodeShowsTheError() {
        // The next single GET of the referral path answers 500, so the screen's first code fetch
        // fails.
        openInviteScreen { backend.failNext("GET", "/v1/customer-bff/customer/referral", 1, 500) }

        compose.waitForText("Something went wrong", substring = true)
        // With the code request failed, no Share button is composed.
        assertTrue(compose.onAllNodesWithText("Share").fetchSemanticsNodes().isEmpty())
    }
}
