/*
 * Covers three routes from the wallet's Credit entry. In each, a fresh user and zone get a lending
 * status, and optionally a programme and orders, on the backend before the wallet opens. The first
 * test walks the eligibility screen's month list and its month cards. The second shows that a zone
 * with no programme hides Credit even when the status is ENABLED. The third shows that
 * PENDING_VERIFICATION sends Credit to the pending screen. Screens are identified by the nav
 * controller's destination id, and requests by the backend's request log. Expected month labels
 * come from YearMonth.now() through monthName, so they follow the running clock, default locale
 * and zone.
 */
package com.tech.bazaar.eligibility.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.wallet.view.WalletFragment
import com.tech.bazaar.onboarding.view.retail.LendingPendingFragment
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.OrderEndpoints

/**
 * Credit ("udhaar") from the start: a signed-in general-trade customer opens HomeActivity from the
 * launcher intent and the wallet tab; the wallet asks the stand-in for the customer's lending status
 * and, for general trade, the eligibility progress of its zone, and shows Credit. Credit opens the
 * eligibility screen, which lists the programme's months with what the customer's orders reached.
 */
@Config(qualifiers = "h1000dp")
class LendingStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The role is always RETAIL and the channel defaults to GENERAL_TRADE; each test passes its
     * own zone so programmes never overlap between tests.
     */
    private fun signIn(phone: String, zoneId: String, channel: String = "GENERAL_TRADE") =
        StartTestApplication.signIn(backend, phone, channel, "RETAIL", zoneId)

    private fun openWalletTab(userId: String): WalletFragment {
        // The lending status is asked for the running user, whose zone the progress names.
        return StartTestApplication.openWallet(StartTestApplication.runningUser(userId))
    }

    /**
     * Formats the month's first day with the full-month pattern in the default locale and zone,
     * for example March giving "March" in an English locale, as the screen's labels are expected
     * to read.
     */
    private fun monthName(month: YearMonth): String =
        SimpleDateFormat("MMMM").format(Date.from(month.atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant()))

    @Test
    fun creditOpensTheEligibilityProgressOfTheCustomersOrders() {
        val userId = signIn("03001234580", "z-lending")
        val now = YearMonth.now()
        backend.lending.status(userId, "ENABLED")
        // The programme starts last month and runs three months with a 5000 target each, so it
        // covers last month, this month and next month: the three rows checked below.
        backend.lending.program("z-lending", now.minusMonths(1).toString(), 3, 5000.0)
        // Last month: 3000 × 2 = 6000, over the 5000 target, hence COMPLETED and "MOV: 6000 /
        // 5000".
        backend.orders.add(userId, now.minusMonths(1).atDay(3).toString() + "T10:00:00", "CLOSED",
            OrderEndpoints.Item("p1", "Rice 5kg", 3000.0, 2))
        // This month: 265 × 4 = 1060, which with no other counted order gives "MOV: 1060 / 5000".
        backend.orders.add(userId, now.atDay(1).toString() + "T10:00:00", "CLOSED",
            OrderEndpoints.Item("p2", "Sugar 1kg", 265.0, 4))
        // Cancelled, so its 2650 must not reach this month's total.
        backend.orders.add(userId, now.atDay(1).toString() + "T11:00:00", "CANCELLED",
            OrderEndpoints.Item("p2", "Sugar 1kg", 265.0, 10))
        val wallet = openWalletTab(userId)

        compose.waitForText("Credit")
        // Checked once Credit shows, by which point the wallet has asked for this user's status.
        assertTrue(backend.requests().any { it.contains("/v1/lending/onboarding/edge/status/$userId") })
        compose.onNodeWithText("Credit").performClick()
        // Idling runs the navigation the click posted before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.creditEligibilityFragment, wallet.navController.currentDestination!!.id)

        // Last month reached its target, this month runs, next month has not started.
        val last = "1. ${monthName(now.minusMonths(1))}: COMPLETED"
        val running = "2. ${monthName(now)}: IN_PROGRESS"
        val next = "3. ${monthName(now.plusMonths(1))}: NOT_STARTED"
        compose.waitForText(last)
        compose.onNodeWithText(running).assertExists()
        compose.onNodeWithText(next).assertExists()

        // The running month opens with its orders (the cancelled one left out) against the target.
        compose.waitForText("MOV: 1060 / 5000")
        // A month not started yet opens nothing; last month's card shows its orders instead.
        compose.onNodeWithText(next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A NOT_STARTED month's card would read 0 of the target; none may appear.
        assertTrue(compose.onAllNodesWithText("MOV: 0 / 5000").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("MOV: 1060 / 5000").assertExists()
        compose.onNodeWithText(last).performClick()
        compose.waitForText("MOV: 6000 / 5000")
        assertTrue(compose.onAllNodesWithText("MOV: 1060 / 5000").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aZoneWithNoProgrammeHidesCredit() {
        // No programme is registered for this zone.
        val userId = signIn("03001234581", "z-none")
        backend.lending.status(userId, "ENABLED")
        // The credit gives the wallet a balance, so its history section appearing marks a loaded
        // wallet.
        backend.wallets.credit(userId, 300.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        openWalletTab(userId)

        // The wallet shows once the balance, the lending status and the progress have answered.
        compose.waitForText("Coins history")
        // The progress was asked for this general-trade user, yet Credit stays absent.
        assertTrue(backend.requests().any { it.contains("/v1/customer/aggregator/lending/eligibility/progress") })
        assertTrue(compose.onAllNodesWithText("Credit").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun creditOfAPendingVerificationOpensThePendingScreen() {
        // A STREET channel with no programme: the pending status alone decides where Credit leads.
        val userId = signIn("03001234582", "z-pending", "STREET")
        backend.lending.status(userId, "PENDING_VERIFICATION")
        val wallet = openWalletTab(userId)

        compose.waitForText("Credit")
        compose.onNodeWithText("Credit").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.creditPendingLegacyFragment, wallet.navController.currentDestination!!.id)
        // The wallet's parent manager holds the navigation destinations; its primary navigation
        // fragment is taken as the screen just reached.
        val pending = wallet.parentFragmentManager.primaryNavigationFragment as LendingPendingFragment
        val view = pending.requireView()
        // A street customer reads the corporate description in place of the plain one, under the toolbar's title.
        assertEquals("Credit profile pic", view.findViewById<TextView>(R.id.toolbar_content_view_3).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.onboarding_footer_view_7).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.onboarding_footer_view_8).visibility)
    }
}
