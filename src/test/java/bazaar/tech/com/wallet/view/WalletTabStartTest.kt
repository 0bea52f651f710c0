/*
 * Tests the wallet tab in the full app against the test backend. Each test seeds the backend
 * (wallet entries, an injected failure, or a guest session) before `openWalletTab` opens the tab
 * and returns the shown `WalletFragment`. The Compose rule's `waitForText` waits on the tab's
 * content. `backend.requests()` records every call the app makes, so tests check which endpoints
 * were hit or, for a guest, not hit.
 */
package bazaar.tech.com.wallet.view

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet tab from the start: a signed-in customer (the stand-in's user, its tokens and the
 * stored user) opens HomeActivity from the launcher intent and taps the wallet tab; the wallet
 * screen creates the customer's wallet at the stand-in, asks for its balance and shows the coins
 * the stand-in's ledger holds, with the coins that expire next; its coins history lists the ledger.
 */
class WalletTabStartTest : StartTest() {

    /**
     * Every `waitForText` and node lookup in these tests goes through this rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Returns the backend user id that the wallet entries below are recorded against.
     */
    private fun signIn(phone: String) = StartTestApplication.signIn(backend, phone)

    /**
     * Checks both the pager position and the nav destination before returning, so a wrong tab or
     * destination fails here and not inside a later wait.
     */
    private fun openWalletTab(): WalletFragment {
        val home = StartTestApplication.openTab("wallet")
        assertEquals(2, home.requirePager().currentItem)
        val host = home.requirePager().fragmentAt(2) as WalletNavHostFragment
        assertEquals(R.id.walletFragment, host.navController!!.currentDestination!!.id)
        return host.childFragmentManager.findFragmentById(R.id.nav_host_frag_wallet)!!
            .childFragmentManager.primaryNavigationFragment as WalletFragment
    }

    @Test
    fun walletTabShowsTheBalanceAndExpiryTheStandInHolds() {
        val userId = signIn("03001234567")
        backend.wallets.credit(userId, 1500.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00Z")
        backend.wallets.debit(userId, 250.0, "ORDER_PAYMENT", "COINS", "2026-12-02T10:00:00Z")
        backend.wallets.expire(userId, 120.0, "2026-12-31T00:00:00")

        openWalletTab()

        // The balance is credit minus debit, 1500 − 250 = 1250, shown with a thousands separator;
        // the 120 that expires is not taken off it and appears only in the expiry line.
        compose.waitForText("1,250")
        compose.waitForText("120 coins expire on", substring = true)
        // Both wallet creation and the balance call must have reached the backend; the second path
        // only needs to start with the given prefix.
        assertTrue(backend.requests().any { it.contains("/v1/payment/customer") })
        assertTrue(backend.requests().any { it.contains("/v1/payment-bff/wallet/cust-") })
    }

    /**
     * Fails fast if the tap did not move the wallet's own controller to the ledger history.
     */
    private fun openCoinsHistory(fragment: WalletFragment) {
        compose.waitForText("Coins history")
        compose.onNodeWithText("Coins history").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ledgerHistoryFragment, fragment.navController.currentDestination!!.id)
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the header and the three rows
    fun coinsHistoryListsTheStandInLedger() {
        val userId = signIn("03001234568")
        backend.wallets.credit(userId, 1500.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        backend.wallets.debit(userId, 250.0, "ORDER_PAYMENT", "COINS", "2026-12-02T10:00:00")
        backend.wallets.credit(userId, 50.0, "ORDER_PAYMENT_REVERSAL", "COINS", "2026-12-03T10:00:00")
        val wallet = openWalletTab()
        // 1500 − 250 + 50 = 1300, so the reversal already counts in the balance before the history
        // is opened.
        compose.waitForText("1,300")

        openCoinsHistory(wallet)

        // The first row's amount is the first thing awaited, so the rows have loaded before the
        // other texts are asserted.
        compose.waitForText("+ Rs. 1,500")
        compose.onNodeWithText("1,300").assertExists() // the header, from the stored wallet
        compose.onNodeWithText("Top up").assertExists()
        compose.onNodeWithText("1st December 2026").assertExists()
        compose.onNodeWithText("- Rs. 250").assertExists()
        compose.onNodeWithText("Bazaar coins").assertExists()
        // A reversed order payment is a refund, whatever its reason.
        compose.onNodeWithText("+ Rs. 50").assertExists()
        compose.onNodeWithText("Transaction refunded message").assertExists()
        assertTrue(backend.requests().any { it.contains("/v1/payment-bff/wallet/statement") })
        // Back from the history has to return to the wallet screen, not close the tab or the
        // activity.
        wallet.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.walletFragment, wallet.navController.currentDestination!!.id)
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the header and the services' rows
    fun aFailedStatementShowsItsError() {
        val userId = signIn("03001234569")
        backend.wallets.credit(userId, 1500.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        // Only the next statement request fails, with status 500; later requests are answered
        // normally.
        backend.failNext("GET", "/v1/payment-bff/wallet/statement", 1, 500)

        openCoinsHistory(openWalletTab())

        compose.waitForText("Injected failure")
        // The failed statement draws no rows, even though the backend holds the credit.
        assertTrue(compose.onAllNodesWithText("+ Rs. 1,500").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aGuestSeesTheGuestWalletAndNoWalletIsAsked() {
        StartTestApplication.storeGuest()
        // Requests made before opening the tab are skipped, so only calls caused by opening it are
        // checked.
        val before = backend.requests().size

        openWalletTab()

        compose.waitForText("Join us to start your journey")
        assertTrue(compose.onAllNodesWithText("Your coins").fetchSemanticsNodes().isEmpty())
        // Matching `/wallet` also covers the wallet statement and balance paths, so a guest makes
        // none of those calls.
        assertTrue(backend.requests().drop(before).none { it.contains("/wallet") || it.contains("/payment/customer") })
    }
}
