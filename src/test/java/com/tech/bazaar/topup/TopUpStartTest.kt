/*
 * Drives the wallet top-up end to end through Robolectric and a Compose test rule against the
 * backend that StartTest supplies. Each test seeds a customer, an optional balance and the top-up
 * options on that backend, then opens the wallet tab. It then checks both the screens shown and
 * the requests the backend recorded.
 */
package com.tech.bazaar.topup

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.wallet.view.WalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Topping up the wallet from the start: a signed-in customer opens HomeActivity from the launcher
 * intent, taps the wallet tab and "Load Coins"; the wallet asks the stand-in for the top-up config
 * and opens the options sheet with the payment wallets it offers. Easypaisa opens the top-up
 * screen in the wallet tab (its introduction first); an amount under the option's minimum is
 * refused, a valid one opens the PIN wait, which asks the stand-in for the digital top-up.
 */
@Config(qualifiers = "h1000dp")
class TopUpStartTest : StartTest() {

    /**
     * createEmptyComposeRule launches no activity itself, so it only finds composables in whatever
     * activity the StartTestApplication helpers open.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun signIn(phone: String) = StartTestApplication.signIn(backend, phone)

    private fun openWalletTab(): WalletFragment = StartTestApplication.openWallet()

    @Test
    fun loadCoinsFromEasypaisaWaitsForThePin() {
        val userId = signIn("03001234570")
        backend.wallets.credit(userId, 300.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        // The 500.0 and 20000.0 of this option come back below as the range text "Rs. 500 to Rs.
        // 20,000", and JazzCash's 10.0 FLAT fee as "Rs 10.0 fees".
        backend.topUps.option("EASY_PAISA", "Easypaisa", 0.0, "FLAT", 500.0, 20000.0)
        backend.topUps.option("JAZZ_CASH", "JazzCash", 10.0, "FLAT", 500.0, 10000.0)
        val wallet = openWalletTab()
        // The 300 credited above is what shows once the wallet has loaded, so the tap on Load
        // Coins waits for it.
        compose.waitForText("300")

        compose.onNodeWithText("Load Coins").fingerTap()

        compose.waitForText("Easypaisa")
        compose.onNodeWithText("JazzCash").assertExists()
        compose.onNodeWithText("Rs 10.0 fees").assertExists()
        assertTrue(backend.requests().any { it.contains("/v1/wallet/config") })

        compose.onNodeWithText("Easypaisa").performClick()
        // Idling the main looper runs the pending navigation, so currentDestination is already
        // topUpFragment when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.topUpFragment, wallet.navController.currentDestination!!.id)
        compose.waitForText("Continue")
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Easypaisa number")
        compose.onNodeWithText("Rs. 500 to Rs. 20,000").assertExists()
        // The text inputs in screen order: the phone number first, the amount second; the list is
        // reused for the later edits.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("03001234570")
        // 100 lies below Easypaisa's 500 minimum seeded at the start.
        fields[1].performTextInput("100")
        compose.onNodeWithText("Next").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Under the minimum: the form stays and nothing is asked.
        compose.onNodeWithText("Easypaisa number").assertExists()
        assertTrue(backend.requests().none { it.contains("/v2/topup/digital/request") })

        // Cleared first because performTextInput inserts at the cursor; without it the field would
        // read 1001500.
        fields[1].performTextClearance()
        fields[1].performTextInput("1500")
        compose.onNodeWithText("Next").performClick()

        compose.waitForText("Enter the PIN sent by Easypaisa")
        // The masked number keeps the first four and last two digits of 03001234570, and 1500 is
        // shown with a thousands separator.
        compose.onNodeWithText("A PIN was sent to 0300*****70 by Easypaisa for Rs. 1,500").assertExists()
        // The digital top-up request goes out asynchronously, so the test polls for up to 5
        // seconds before requiring exactly one recorded request.
        compose.waitUntil(5_000) { backend.topUps.requests().isNotEmpty() }
        val request = backend.topUps.requests().single()
        assertEquals("EASY_PAISA", request.walletId)
        assertEquals("03001234570", request.phoneNumber)
        assertEquals(1500.0, request.amount, 0.0)
        compose.onNodeWithText("Error topup not successful").assertDoesNotExist()
    }

    /** A fee type the app does not know, on Easypaisa, still gives the options sheet its wallets. */
    @Test
    fun anUnknownFeeTypeStillListsTheWallets() {
        signIn("03001234571")
        backend.topUps.option("EASY_PAISA", "Easypaisa", 5.0, "SLAB", 500.0, 20000.0)
        backend.topUps.option("JAZZ_CASH", "JazzCash", 10.0, "FLAT", 500.0, 10000.0)
        // No balance is credited here, so the wait is on the Load Coins label instead of an
        // amount.
        openWalletTab()
        compose.waitForText("Load Coins")

        compose.onNodeWithText("Load Coins").fingerTap()

        compose.waitForText("Easypaisa")
        compose.onNodeWithText("JazzCash").assertExists()
    }
}
