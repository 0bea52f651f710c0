/*
 * Checks the campaign hub, which the game icon opens after the rating prompt is dismissed. The hub
 * must list only the signed-in customer's MOV campaigns, with progress summed from their orders.
 * tapGameIcon is shared with the ladder tests. openHub signs in a user who must already be in the
 * backend, waits for the campaign bar that the feature flag shows, then opens the hub. The single
 * test seeds two campaigns for the customer, one for another user, and orders inside and outside
 * the campaign month, then reads each card's progress text.
 */
package bazaar.tech.com.campaign

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.campaign.ui2.CampaignHubFragment
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.navhost.HomeNavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.OrderEndpoints.Item

/** The home first asks for the last delivered order's rating over the shell: closed, then the game icon tapped, by finger. */
fun ComposeTestRule.tapGameIcon(shell: HomeNavHostFragment) {
    // The rating prompt is waited for first because it comes up over the shell. It is closed and
    // gone before the icon is tapped.
    waitUntil(10_000) { onAllNodesWithText("Rate your order").fetchSemanticsNodes().isNotEmpty() }
    onNode(hasContentDescription("Close") and hasClickAction()).fingerTap()
    waitUntil(5_000) { onAllNodesWithText("Rate your order").fetchSemanticsNodes().isEmpty() }
    // The shell's content container is what the finger taps as the game icon.
    shell.binding.content.container.fingerTap()
}

/**
 * The campaign hub from the start: HomeActivity from the launcher intent with a signed-in customer,
 * the shell's game icon opens the hub sheet, which lists the customer's MOV campaigns from the
 * stand-in with the progress its orders make. The shell shows the campaign bar for a signed-in customer whose
 * campaign flag is on.
 */
class CampaignHubStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    // A signed-in customer of the stand-in with a delivery zone; the app started from the launcher,
    // then the shell's game icon tapped.
    private fun openHub(phone: String): HomeActivity {
        // The user is looked up by phone, so the test must add them before calling this.
        StartTestApplication.signInStore(backend, backend.accounts.user(phone))
        val home = StartTestApplication.launchHome(StartTestApplication.signedIn)
        val shell = home.get().getHomeNavHostFragment()!!
        // The stand-in's IS_CAMPAIGN_FEATURE_ENABLED is on for the customer: the shell shows the campaign bar.
        StartTestApplication.idleUntil { shell.binding.content.milestoneProgressStickyBar.visibility == View.VISIBLE }
        assertTrue(backend.requests().contains("GET /v1/feature/allowed"))
        compose.tapGameIcon(shell)
        // Idles so the hub's fragment is attached before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
        return home.get()
    }

    @Test
    fun theHubListsTheCustomersCampaignsWithTheirProgress() {
        val other = backend.accounts.addUser("03001234568", "Other", "secret", null)
        // Another customer's campaign. With none of its own orders its card would read "0 / 3000",
        // which must never appear.
        backend.campaigns.add(other.id, "MOV", "Other's target", 3000.0, 100.0, "2024-01-01", "2024-01-31")
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        backend.campaigns.add(customer.id, "MOV", "January target", 5000.0, 300.0, "2024-01-01", "2024-01-31")
        backend.campaigns.add(customer.id, "MOV", "December target", 1000.0, 250.0, "2023-12-01", "2023-12-31")
        // January: 2 x 450 + 160 in the month; a cancelled order and one of February do not count.
        backend.orders.add(customer.id, "2024-01-21T10:15:00", "CLOSED", Item("p1", "Tea 500g", 450.0, 2), Item("p2", "Sugar 1kg", 160.0, 1))
        // A cancelled order is left out of the sum.
        backend.orders.add(customer.id, "2024-01-22T10:15:00", "CANCELLED", Item("p3", "Rice 5kg", 1200.0, 1))
        // A closed order, but outside January.
        backend.orders.add(customer.id, "2024-02-02T10:15:00", "CLOSED", Item("p3", "Rice 5kg", 1200.0, 1))
        // December: 1200, past its target.
        backend.orders.add(customer.id, "2023-12-02T08:00:00", "CLOSED", Item("p3", "Rice 5kg", 1200.0, 1))

        val activity = openHub("03001234567")
        assertTrue(activity.supportFragmentManager.fragments.any { it is CampaignHubFragment && it.isAdded })

        // January's progress: 2 x 450 + 160 = 1060 from its one closed order.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("1060 / 5000").fetchSemanticsNodes().isNotEmpty() }
        // January is under way: its target, the call to go on; December is done, its coins paid out.
        // (The sheet opens collapsed, so the cards are checked in its content, not on screen.)
        compose.onNodeWithText("Apka Target").assertExists()
        compose.onNodeWithText("JARI RAKHAIN").assertExists()
        // Scrolls the list holding January's card to index 1, so December's card is composed
        // before its texts are checked.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("1060 / 5000"))).performScrollToIndex(1)
        // December reads 1200 from its one order, past the 1000 target.
        compose.onNodeWithText("1200 / 1000").assertExists()
        compose.onNodeWithText("Mubarak ho! 🎉").assertExists()
        compose.onNodeWithText("250 Coins batway main daldiyey").assertExists()
        // The other customer's campaign never shows.
        assertEquals(0, compose.onAllNodesWithText("0 / 3000").fetchSemanticsNodes().size)
        // The hub read the campaigns from the MOV campaign endpoint.
        assertTrue(backend.requests().contains("GET /v1/customer/campaign/MOV"))
    }
}
