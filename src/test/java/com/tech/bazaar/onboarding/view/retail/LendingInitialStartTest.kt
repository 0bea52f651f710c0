/*
 * Reaches LendingInitialFragment by two routes. The first test counts status requests before
 * tapping Credit, then waits until the step list shows three children and the count has grown.
 * This proves the start screen fetches the status itself, and its step titles are then read from
 * each child. The second test seeds a three-month programme whose orders meet the target every
 * month, so the eligibility screen offers Avail credit. It then checks the registration
 * destination and that both the backend and the screen's handler report NOT_STARTED.
 */
package com.tech.bazaar.onboarding.view.retail

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.wallet.view.WalletFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.OrderEndpoints
import java.time.YearMonth

/**
 * Credit onboarding's start from the start: a signed-in customer whose lending status on the stand-in is
 * NOT_STARTED opens HomeActivity from the launcher intent and the wallet tab; Credit opens the legacy start
 * screen, which lists the onboarding steps and asks the customer's lending status anew. A customer who completed
 * the zone's eligibility programme avails credit on the eligibility screen and reaches the same screen as the
 * registration.
 */
@Config(qualifiers = "h1000dp")
class LendingInitialStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openWalletTab(userId: String): WalletFragment {
        // The wallet is opened as the running user for this id, the same way in both tests.
        return StartTestApplication.openWallet(StartTestApplication.runningUser(userId))
    }

    @Test
    fun creditOfOnboardingNotStartedOpensTheStartScreen() {
        val userId = StartTestApplication.signIn(backend, "03001234590", "GENERAL_TRADE", "RETAIL", "z-start")
        backend.lending.status(userId, "NOT_STARTED")
        val wallet = openWalletTab(userId)
        // Status requests are counted by this path in the request log.
        val statusPath = "/v1/lending/onboarding/edge/status/$userId"

        compose.waitForText("Credit")
        // Counted before the tap, so only requests made after it can raise the count.
        val asked = backend.requests().count { it.contains(statusPath) }
        compose.onNodeWithText("Credit").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.creditOnboardingLegacyFragment, wallet.navController.currentDestination!!.id)
        val start = wallet.parentFragmentManager.primaryNavigationFragment as LendingInitialFragment

        // The three onboarding steps in their order, and the status asked again (the wallet's answer is not reused).
        val steps = start.requireView().findViewById<RecyclerView>(R.id.constraint_recycler_view_1)
        compose.waitFor("the steps and the status asked again") {
            // childCount covers only laid-out children; the tall screen from the Config leaves
            // room for all three steps.
            steps.childCount == 3 && backend.requests().count { it.contains(statusPath) } > asked
        }
        // The step titles are compared exactly as the list shows them.
        assertEquals(listOf("Tafseelat darj kerain", "Cnic aur selfie dalain", "Sharait se ittefaq kerain"),
            (0 until 3).map { steps.getChildAt(it).findViewById<TextView>(R.id.detail_header_view_2).text.toString() })
    }

    @Test
    fun availingCreditAfterTheProgrammeOpensTheRegistration() {
        val userId = StartTestApplication.signIn(backend, "03001234591", "GENERAL_TRADE", "RETAIL", "z-avail")
        val now = YearMonth.now()
        backend.lending.status(userId, "ENABLED")
        // Three months from three months ago, each with a 1000 target: the months one, two and
        // three months back.
        backend.lending.program("z-avail", now.minusMonths(3).toString(), 3, 1000.0)
        // Each of those months gets one closed order of 600 × 2 = 1200, above the 1000 target.
        for (month in 1..3) backend.orders.add(userId, now.minusMonths(month.toLong()).atDay(2).toString() + "T10:00:00",
            "CLOSED", OrderEndpoints.Item("p1", "Rice 5kg", 600.0, 2))
        val wallet = openWalletTab(userId)

        compose.waitForText("Credit")
        compose.onNodeWithText("Credit").performClick()
        // The three months reached their targets: the screen offers credit, and availing it starts onboarding.
        compose.waitForText("Avail credit")
        compose.onNodeWithText("Avail credit").performClick()
        compose.waitFor("the registration screen") {
            // Availing ends on the same fragment class as the legacy start screen, so the wait is
            // on that class.
            wallet.parentFragmentManager.primaryNavigationFragment is LendingInitialFragment
        }
        assertEquals(R.id.creditRegistrationFragment, wallet.navController.currentDestination!!.id)
        // The backend status has moved from ENABLED to NOT_STARTED.
        assertEquals("NOT_STARTED", backend.lending.status(userId))
        val start = wallet.parentFragmentManager.primaryNavigationFragment as LendingInitialFragment
        // The screen's handler holds the same status as the backend.
        assertEquals("NOT_STARTED", start.handler.getOnboardingDetails().lendingStatus)
    }
}
