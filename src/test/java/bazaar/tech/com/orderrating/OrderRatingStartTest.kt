/*
 * Walks a delivered order through the rating flow from the first launch, checking both the UI
 * gating and what the backend stores. The order is seeded relative to today so it counts as recent
 * and delivered. The home tab's own rating prompt must be closed first; the order history is then
 * reached through the profile tab and the deep link. The row tap is sent as raw touch events to
 * this activity's window. The sheet's steps must follow in order (thumb, Confirm, issue, Confirm),
 * and afterward the stored rating and the missing offer show the order is rated once.
 */
package bazaar.tech.com.orderrating

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ApplicationProvider
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.OrderEndpoints.Item

/**
 * Rating a delivered order from the start: HomeActivity from the launcher intent with a signed-in
 * customer, the order history (its deep link), a tap on the delivered order: "Rate your order"
 * opens the feedback sheet, whose Confirm stays off until a thumb is picked; a thumbs-down asks
 * where the trouble was, and stays off until an issue is picked; the rating reaches the stand-in,
 * and the order is not offered for rating again.
 */
class OrderRatingStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aDeliveredOrderIsRatedOnce() {
        val customer = backend.accounts.addUser("03001234571", "Ali", "secret", null)
        // Placed three days ago and delivered (CLOSED: its details show it COMPLETED).
        val placed = LocalDate.now(ZoneOffset.UTC).minusDays(3)
        // The returned order is the key for the rating lookups below; quantities 3 and 1 give the
        // row's "4 items" label.
        val order = backend.orders.add(customer.id, "${placed}T09:00:00", "CLOSED",
            Item("p1", "Tea 500g", 450.0, 3), Item("p2", "Sugar 1kg", 160.0, 1))
        StartTestApplication.signInStore(backend, customer)
        val app = ApplicationProvider.getApplicationContext<Context>()
        val home = StartTestApplication.launchHome(StartTestApplication.signedIn)
        val shell = home.get().getHomeNavHostFragment()!!
        // The home tab asks first for the delivered order's rating (its last-order prompt): closed here.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("How was your experience with Shopwise?").fetchSemanticsNodes().isNotEmpty() }
        // Matching Close together with the Image role picks the prompt's close icon; the click
        // goes through the semantics action rather than a touch.
        compose.onNode(hasContentDescription("Close") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("How was your experience with Shopwise?").fetchSemanticsNodes().isEmpty() }
        // The profile tab is opened before the deep link, because the link's route needs that
        // tab's host.
        shell.getBottomNav()!!.findTabView("profile")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://order-history-list-fragment")))
        shadowOf(Looper.getMainLooper()).idle()

        // The delivered order's row opens its details (the tap goes to this activity's window:
        // earlier tests' activities take the process-wide deep link too).
        compose.waitUntil(5_000) { compose.onAllNodesWithText("4 items").fetchSemanticsNodes().isNotEmpty() }
        // The centre of the first "4 items" node's bounds, in window coordinates, so the raw
        // events land on the row.
        val row = compose.onAllNodesWithText("4 items").fetchSemanticsNodes().first().boundsInWindow.center
        // Down and up share one down time and are 50 ms apart, a short tap on the row.
        val time = SystemClock.uptimeMillis()
        home.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.x, row.y, 0))
        home.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, row.x, row.y, 0))
        // The details screen reports the CLOSED order as completed.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Order is Completed").fetchSemanticsNodes().isNotEmpty() }

        // Not rated yet: the stand-in has no rating for it, so the details offer one.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Rate your order").fetchSemanticsNodes().isNotEmpty() }
        // hasClickAction narrows the match to the clickable element carrying the text.
        compose.onNode(hasText("Rate your order") and hasClickAction()).performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("How was your experience with Shopwise?").fetchSemanticsNodes().isNotEmpty() }
        // The sheet names the delivery, showing it opened for this delivered order.
        compose.onNodeWithText("Delivered on", substring = true).assertExists()
        // No thumb picked yet: Confirm stays off.
        compose.onNode(hasText("Confirm") and hasClickAction()).assertIsNotEnabled()

        // A thumbs-down asks where the trouble was; Confirm stays off until an issue is picked.
        // The thumbs of this window's sheet (earlier tests' windows may hold such nodes too).
        val inSheet = hasAnyAncestor(hasAnyDescendant(hasText("How was your experience with Shopwise?")))
        // The thumbs carry empty content descriptions, so they are told apart by index; index 1 is
        // the thumbs-down used next.
        val thumbs = compose.onAllNodes(hasClickAction() and hasContentDescription("") and inSheet)
        thumbs[1].performClick()
        // With a thumb picked, Confirm is enabled; its click opens the issue step instead of
        // sending the rating.
        compose.onNode(hasText("Confirm") and hasClickAction()).assertIsEnabled().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Where did you face trouble?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Confirm") and hasClickAction()).assertIsNotEnabled()
        // Nothing is sent before the issue step is confirmed.
        assertNull(backend.ratings.rating(order))
        compose.onNode(hasClickAction() and hasContentDescription("Missing items")).performClick()
        // Scrolled into view first, since the issue list can push Confirm out of the sheet's
        // visible part.
        compose.onNode(hasText("Confirm") and hasClickAction()).performScrollTo().assertIsEnabled().performClick()

        // The rating is sent for the order, a low one with its issue.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Thank you for the feedback").fetchSemanticsNodes().isNotEmpty() }
        val rating = backend.ratings.rating(order)!!
        // The thumbs-down is stored as a userRating of 1.0, compared with zero tolerance.
        assertEquals(1.0, (rating["userRating"] as Number).toDouble(), 0.0)
        // The picked issue is stored as its code in the list under meta's reasons.
        assertEquals(listOf("MISSING_ITEMS"), (rating["meta"] as Map<*, *>)["reasons"])

        // Closed, the details ask for the order's rating again: it is rated, so none is offered.
        // The sheet's close (the screen's top bar has its own Close button).
        compose.onNode(hasContentDescription("Close") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
            .performSemanticsAction(SemanticsActions.OnClick)
        // The offer disappears once the details learn that the order is rated.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Rate your order").fetchSemanticsNodes().isEmpty() }
        // The details screen itself stays open after the sheet closes.
        compose.onNodeWithText("Order is Completed").assertExists()
    }
}
