/*
 * Signs in a fresh customer with one OPEN order, opens the profile tab, sends the order-history
 * deep link to the running activity and taps the order's row to reach its details. openDetails
 * sets the host field, so every test calls it first and then reads that ProfileNavHostFragment's
 * NavController and the Compose tree. One test checks totals and items and cancels with a listed
 * reason. A second closes the details back to profileOptionsFragment. A third cancels with typed
 * text. The order object from the backend is read after the UI acts, so its status and
 * cancelReason show what the app sent.
 */
package bazaar.tech.com.confirmation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.tapTab
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.OrderEndpoints
import stubs.backend.OrderEndpoints.Item

/**
 * The order details from the start: HomeActivity from the launcher intent with a signed-in
 * customer, the order history (its deep link), a tap on an order: its status, items and totals
 * from the stand-in; Help, "Cancel order" and the confirmation lead to the reasons, whose Submit
 * stays off until one is picked; a reason and Submit cancel the order, shown again as cancelled.
 */
class OrderDetailsStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set only by openDetails; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: ProfileNavHostFragment

    /** A signed-in customer's open order, its details opened from the order history (its deep link). */
    private fun openDetails(): OrderEndpoints.Order {
        // A customer of its own: the stand-in keeps the class's earlier orders.
        val customer = backend.accounts.addUser("0300123457${phones++}", "Ali", "secret", null)
        // Placed today, delivered tomorrow: it may still be cancelled (before the 22:00 cut-off).
        val today = LocalDate.now(ZoneOffset.UTC)
        // 2 × 450 + 1 × 160 = 1,060, the subtotal and total asserted later. The quantities 2 + 1
        // give the "3 items" text of the history row.
        val order = backend.orders.add(customer.id, "${today}T09:00:00", "OPEN",
            Item("p1", "Tea 500g", 450.0, 2), Item("p2", "Sugar 1kg", 160.0, 1))
        StartTestApplication.signInStore(backend, customer)
        val app = ApplicationProvider.getApplicationContext<Context>()
        val home = StartTestApplication.launchHome(StartTestApplication.signedIn)
        // tapTab switches the shell's pager to the profile tab before the deep link arrives.
        val shell = home.get().getHomeNavHostFragment()!!.tapTab("profile")
        // newIntent delivers the link to this running activity instead of starting another one.
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://order-history-list-fragment")))
        shadowOf(Looper.getMainLooper()).idle()
        // Index 3 is the pager position of the profile tab selected above.
        host = shell.requirePager().fragmentAt(3) as ProfileNavHostFragment

        // The order's row in the history opens its details.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("3 items").fetchSemanticsNodes().isNotEmpty() }
        // Earlier tests' activities in this JVM take the process-wide deep link too and show the
        // same list: the tap goes to this activity's window only.
        val row = compose.onAllNodesWithText("3 items").fetchSemanticsNodes().first().boundsInWindow.center
        // Both events share one downTime, and the up is stamped 50 ms later, so the pair reads as
        // a single tap.
        val time = SystemClock.uptimeMillis()
        // The coordinates come from boundsInWindow and go to this activity's decor view, so they
        // are in that window's space.
        home.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.x, row.y, 0))
        home.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, row.x, row.y, 0))
        // The details' status line appearing shows the tap opened the order.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Order is Confirmed").fetchSemanticsNodes().isNotEmpty() }
        return order
    }

    @Test
    fun anOrdersDetailsShowItAndCancelIt() {
        val order = openDetails()
        assertEquals(R.id.orderDetailsFragment, host.navController!!.currentDestination!!.id)
        // The header shows the order id uppercased.
        compose.onNodeWithText("Order # " + order.id.uppercase()).assertIsDisplayed()
        assertEquals(2, compose.onAllNodesWithText("Rs. 1,060").fetchSemanticsNodes().size) // subtotal and total
        compose.onNodeWithText("Item details").performClick()
        compose.onNodeWithText("Tea 500g").assertIsDisplayed()
        compose.onNodeWithText("Qty 2").assertIsDisplayed()
        // The second item's price sits lower on the screen, so it is scrolled into view before the
        // display check.
        compose.onNodeWithText("Rs. 160").performScrollTo().assertIsDisplayed()

        // Help, "Cancel order", the confirmation with the cut-off, then a reason.
        compose.onNodeWithText("Help").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Cancel order").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Cancel order").performClick()
        // The cut-off phrase sits inside longer text, hence the substring match.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("10 PM today", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Yes cancel") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Price is too high").fetchSemanticsNodes().isNotEmpty() }
        // No reason picked yet: Submit stays off.
        compose.onNode(hasText("Submit") and hasClickAction()).assertIsNotEnabled()
        // Nothing is cancelled without a reason.
        assertEquals("OPEN", order.status)

        // A reason, then Submit: the order is cancelled with the reason's id and shown again, cancelled.
        compose.onAllNodes(isSelectable() and hasAnySibling(hasText("Price is too high")))[1] // "Price is too high", id 2
            .performScrollTo().performClick()
        // Picking a reason enables Submit, which is checked before the click.
        compose.onNode(hasText("Submit") and hasClickAction()).performScrollTo().assertIsEnabled().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Order is Cancelled").fetchSemanticsNodes().isNotEmpty() }
        // Both values are read from the backend's order object. The reason arrives as the id "2",
        // not as its text.
        assertEquals("CANCELLED", order.status)
        assertEquals("2", order.cancelReason)
    }

    @Test
    fun closingTheDetailsReturnsToTheProfile() {
        openDetails()
        compose.onNodeWithContentDescription("Close").fingerTap()
        assertEquals(R.id.profileOptionsFragment, host.navController!!.currentDestination!!.id)
    }

    @Test
    fun anotherReasonsTypedTextIsTheCancelsReason() {
        val order = openDetails()
        compose.onNodeWithText("Help").fingerTap()
        compose.waitForText("Cancel order")
        compose.onNodeWithText("Cancel order").fingerTap()
        compose.waitForText("Yes cancel")
        compose.onNode(hasText("Yes cancel") and hasClickAction()).fingerTap()
        compose.waitForText("Other reason")
        // Index 4 picks the fifth selectable reason. After it is chosen the screen holds exactly
        // one text field, as the single-node finder below requires.
        compose.onAllNodes(isSelectable() and hasAnySibling(hasText("Price is too high")))[4].performScrollTo().fingerTap()
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("Shop closed that day")
        compose.onNode(hasText("Submit") and hasClickAction()).performScrollTo().fingerTap()
        // The cancel request is asynchronous, so the backend's order is polled until it records a
        // reason.
        compose.waitFor { order.cancelReason != null }
        // With this option the typed text itself becomes cancelReason instead of an id.
        assertEquals("Shop closed that day", order.cancelReason)
    }

    companion object {
        /**
         * Kept in the companion, so the count carries across this class's tests even though JUnit
         * gives each test a new instance.
         */
        private var phones = 0
    }
}
