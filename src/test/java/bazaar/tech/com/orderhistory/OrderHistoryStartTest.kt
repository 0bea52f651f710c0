/*
 * Checks that the order-history deep link lands on the profile tab's order list, and that the list
 * shows only the signed-in customer's orders from the backend fixture. openOrderHistory holds the
 * shared start: it signs the customer in, launches HomeActivity, opens the profile tab, sends the
 * deep link through newIntent, and idles the main looper before reading the destination. Each test
 * seeds the backend's accounts and orders before calling it, because the app reads them on start.
 * The second test fills the first page and fails the next page's request to reach the list's error
 * state.
 */
package bazaar.tech.com.orderhistory

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToIndex
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.tapTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.OrderEndpoints.Item

/**
 * The order history from the start: HomeActivity from the launcher intent with a signed-in
 * customer and a zone, the profile tab, then the order-history deep link (a push notification's)
 * opens the profile tab's order history, which shows the customer's orders from the stand-in.
 */
class OrderHistoryStartTest : StartTest() {

    /**
     * An empty rule owns no activity and finds compose content in whatever activity the test
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    // A signed-in customer of the stand-in with a delivery zone, the app started from the launcher
    // and then the order history's deep link.
    private fun openOrderHistory(phone: String) {
        // The session is set up before launchHome, so the app's first screen already belongs to
        // this customer.
        StartTestApplication.signInStore(backend, backend.accounts.addUser(phone, "Ali", "secret", null))
        val home = StartTestApplication.launchHome(StartTestApplication.signedIn)
        // The customer has opened the profile tab once (the route needs its page's host), then taps
        // the push notification.
        val shell = home.get().getHomeNavHostFragment()!!.tapTab("profile")
        // newIntent hands the link to the running activity, as a tapped notification would,
        // instead of starting a new one.
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://order-history-list-fragment")))
        // Idling the main looper runs the navigation the intent posts, so the destination read
        // below is current.
        shadowOf(Looper.getMainLooper()).idle()
        // Page 3 of the shell's pager is the profile tab's host, which exists because the tab was
        // opened above.
        val host = shell.requirePager().fragmentAt(3) as ProfileNavHostFragment
        // The order-history route ends on dest_order_selected; any other destination means the
        // link was not handled.
        assertEquals(R.id.dest_order_selected, host.navController!!.currentDestination!!.id)
    }

    @Test
    fun orderHistoryShowsTheCustomersOrders() {
        // A second customer's order, newer than all of the customer's, so the list must filter by
        // customer rather than just show the latest orders.
        val other = backend.accounts.addUser("03001234568", "Other", "secret", null)
        backend.orders.add(other.id, "2024-03-01T09:00:00", "OPEN", Item("p9", "Soap", 50.0, 1))
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        // Quantities 2 and 1 make the open order's total 3, which is the "3 items" label checked
        // below.
        backend.orders.add(customer.id, "2024-01-21T10:15:00", "OPEN", Item("p1", "Tea 500g", 450.0, 2), Item("p2", "Sugar 1kg", 160.0, 1))
        backend.orders.add(customer.id, "2023-12-02T08:00:00", "CLOSED", Item("p3", "Rice 5kg", 1200.0, 1))
        backend.orders.add(customer.id, "2023-11-13T08:00:00", "CANCELLED", Item("p1", "Tea 500g", 450.0, 1))
        openOrderHistory("03001234567")

        // The open order's date appearing marks the list as loaded; waitUntil throws after five
        // seconds otherwise.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("21st January 2024").fetchSemanticsNodes().isNotEmpty() }
        // The order in transit first, then the past orders, newest first; the other customer's is not shown.
        compose.onNodeWithText("3 items").assertIsDisplayed()
        compose.onNodeWithText("2nd December 2023").assertIsDisplayed()
        compose.onNodeWithText("13th November 2023").assertIsDisplayed()
        // Both past orders hold one unit, hence two "1 item" labels; showing the other customer's
        // order would make three.
        assertEquals(2, compose.onAllNodesWithText("1 item").fetchSemanticsNodes().size)
        // The other customer's order date must not appear anywhere.
        assertEquals(0, compose.onAllNodesWithText("1st March 2024").fetchSemanticsNodes().size)
    }

    @Test
    fun aPageThatFailsShowsTheListsError() {
        val customer = backend.accounts.addUser("03001234569", "Ali", "secret", null)
        // Fifteen orders on consecutive days, numbered 01 to 15 through %02d, enough to fill the
        // first page.
        for (day in 1..15) backend.orders.add(customer.id, "2023-10-%02dT08:00:00".format(day), "CLOSED", Item("p3", "Rice 5kg", 1200.0, 1))
        openOrderHistory(customer.phoneNumber)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("15th October 2023").fetchSemanticsNodes().isNotEmpty() }

        // The first page is full, so scrolling to its end asks for the next one, which fails.
        backend.failNext("GET", "/v1/customer/aggregator/order/past", 1, 500)
        compose.waitUntil(5_000) {
            // The scroll repeats inside the wait until the error text shows, since one scroll may
            // not start the next-page request; index 14 is the fifteenth and last row of the
            // scrollable list holding the October rows.
            compose.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("October", substring = true))).onFirst().performScrollToIndex(14)
            compose.onAllNodesWithText("Injected failure").fetchSemanticsNodes().isNotEmpty()
        }
        // The oldest order, last in newest-first order, stays shown: the failure adds the error
        // without clearing the loaded page.
        compose.onNodeWithText("1st October 2023").assertIsDisplayed()
    }
}
