/*
 * Runs three starts of HomeActivity against one test backend to check that the home tab's rating
 * prompt appears once per delivered order. start builds the activity from the launcher intent and
 * waits for the shell's guest state to become LoggedIn. Each start then makes one rating request
 * for the customer, counted from the backend's request log. On the first start the prompt shows
 * and is closed unrated; on the second the request repeats but nothing shows. After a newer closed
 * order is added, the third start shows the prompt, and a selection plus Confirm store 5.0 for the
 * new order only. Each earlier activity is destroyed before the next start.
 */
package bazaar.tech.com.categories.view.fragment

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.guest.GuestState
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.OrderEndpoints.Item

/**
 * The home tab's last-order rating prompt from the start: HomeActivity from the launcher intent
 * with a signed-in customer whose last delivered order is not rated; the home tab asks for its
 * rating (GET /v1/customer-bff/rating/{customer id}). Closed unrated, the next start does not ask
 * again for that order (the orders already prompted are stored); a newer delivered order is asked
 * for on the following start, and its rating reaches the stand-in.
 */
class HomeRatingPromptStartTest : StartTest() {

    /**
     * The empty rule launches no activity of its own; it attaches to the activities the test
     * builds through Robolectric.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Counts exact matches of the request line, so each start adds one. The test uses the count to
     * know that a start has made its lookup.
     */
    private fun ratingRequests(customerId: String) = backend.requests().count { it == "GET /v1/customer-bff/rating/$customerId" }

    /** HomeActivity from the launcher intent, once the shell has the signed-in user. */
    private fun start(): ActivityController<HomeActivity> {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        // Idling the main looper lets the launch's posted work run before the shell is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shell = home.get().getHomeNavHostFragment()!!
        // LoggedIn is awaited so the prompt checks that follow run against a signed-in shell
        // rather than the guest flow.
        idleUntil { shell.guestViewModel.state.value is GuestState.LoggedIn }
        return home
    }

    @Test
    fun theLastDeliveredOrderIsAskedForOnce() {
        val customer = backend.accounts.addUser("03001234572", "Sana", "secret", null)
        // Dates are taken in UTC, so the offsets below, formatted as the date plus T09:00:00, do
        // not depend on the machine's zone.
        val today = LocalDate.now(ZoneOffset.UTC)
        // A CLOSED order five days back is the customer's only delivered order, and so the last
        // one, at the first start.
        val first = backend.orders.add(customer.id, "${today.minusDays(5)}T09:00:00", "CLOSED", Item("p1", "Tea 500g", 450.0, 2))
        StartTestApplication.signInStore(backend, customer) { it.copy(firstName = "Sana", company = "Sana Store") }
        StartTestApplication.goOnline()

        // First start: the home tab asks for the unrated order; it is closed unrated.
        var home = start()
        compose.waitUntil(10_000) { shown("How was your experience with Shopwise?") }
        assertEquals(1, ratingRequests(customer.id))
        // The close control is matched by its description and Image role, and is clicked through
        // the OnClick semantics action rather than a touch.
        compose.onNode(hasContentDescription("Close") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { !shown("How was your experience with Shopwise?") }
        // Closing stores nothing: the backend still holds no rating for the first order.
        assertNull(backend.ratings.rating(first))

        // Second start: the stand-in still has it unrated, but it was asked for already.
        home.pause().stop().destroy()
        home = start()
        // Waiting for the second request shows this start has fetched the rating data, so the
        // prompt check below is not made too early.
        compose.waitUntil(10_000) { ratingRequests(customer.id) == 2 }
        // The test expects idleUntil to end in an AssertionError here, so it passes only if the
        // prompt never appears while it waits.
        assertThrows(AssertionError::class.java) { idleUntil { shown("How was your experience with Shopwise?") } }

        // A newer delivered order is asked for on the next start; a thumbs-up rates it.
        val second = backend.orders.add(customer.id, "${today.minusDays(1)}T09:00:00", "CLOSED", Item("p2", "Sugar 1kg", 160.0, 1))
        home.pause().stop().destroy()
        start()
        compose.waitUntil(10_000) { shown("How was your experience with Shopwise?") }
        // Matches nodes inside any container that also holds the title, which limits the search to
        // the prompt sheet.
        val inSheet = hasAnyAncestor(hasAnyDescendant(hasText("How was your experience with Shopwise?")))
        // Takes the first clickable node in the sheet with an empty content description; the
        // rating stored for it is asserted as 5.0 below.
        compose.onAllNodes(hasClickAction() and hasContentDescription("") and inSheet)[0].performClick()
        compose.onNode(hasText("Confirm") and hasClickAction()).assertIsEnabled().performClick()
        compose.waitUntil(5_000) { shown("Thank you for the feedback") }
        // The delta of 0.0 demands exactly 5.0, and the first order must still be unrated, so the
        // rating went only to the newer order.
        assertEquals(5.0, (backend.ratings.rating(second)!!["userRating"] as Number).toDouble(), 0.0)
        assertNull(backend.ratings.rating(first))
    }
}
