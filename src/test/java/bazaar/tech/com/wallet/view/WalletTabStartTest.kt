package bazaar.tech.com.wallet.view

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.BackendRule
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet tab from the start: a signed-in customer (the stand-in's user, its tokens and the
 * stored user) opens HomeActivity from the launcher intent and taps the wallet tab; the wallet
 * screen creates the customer's wallet at the stand-in, asks for its balance and shows the coins
 * the stand-in's ledger holds, with the coins that expire next; its coins history lists the ledger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class WalletTabStartTest {

    companion object {
        @JvmField @ClassRule val backendRule = BackendRule()
        val backend get() = backendRule.stub
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    private fun signIn(phone: String): String {
        val user = backend.accounts.addUser(phone, "Ali", null, null)
        val issued = backend.accounts.issue(user.id, phone, false)
        StartTestApplication.storeSignedIn(issued, phone, User(userId = user.id, firstName = "Ali", phone = phone,
            customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "ACTIVE"))
        return user.id
    }

    private fun openWalletTab(): WalletFragment {
        val app = ApplicationProvider.getApplicationContext<Context>()
        StartTestApplication.goOnline()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        // The stored user reaches the shell, which then sets up its tabs (their click listeners).
        idleUntil {
            home.eventDispatcher.state.value.let { it is GuestState.LoggedIn || it == GuestState.Guest } &&
                home.getBottomNav()?.updateJob != null
        }
        shadowOf(Looper.getMainLooper()).idle()
        home.getBottomNav()!!.findTabView("wallet")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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

        compose.waitUntil(5_000) { compose.onAllNodesWithText("1,250").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) {
            compose.onAllNodesWithText("120 coins expire on", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(backend.requests().any { it.contains("/v1/payment/customer") })
        assertTrue(backend.requests().any { it.contains("/v1/payment-bff/wallet/cust-") })
    }

    private fun openCoinsHistory(fragment: WalletFragment) {
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Coins history").fetchSemanticsNodes().isNotEmpty() }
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
        compose.waitUntil(5_000) { compose.onAllNodesWithText("1,300").fetchSemanticsNodes().isNotEmpty() }

        openCoinsHistory(wallet)

        compose.waitUntil(5_000) { compose.onAllNodesWithText("+ Rs. 1,500").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1,300").assertExists() // the header, from the stored wallet
        compose.onNodeWithText("Top up").assertExists()
        compose.onNodeWithText("1st December 2026").assertExists()
        compose.onNodeWithText("- Rs. 250").assertExists()
        compose.onNodeWithText("Bazaar coins").assertExists()
        // A reversed order payment is a refund, whatever its reason.
        compose.onNodeWithText("+ Rs. 50").assertExists()
        compose.onNodeWithText("Transaction refunded message").assertExists()
        assertTrue(backend.requests().any { it.contains("/v1/payment-bff/wallet/statement") })
        wallet.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.walletFragment, wallet.navController.currentDestination!!.id)
    }

    @Test
    fun aFailedStatementShowsItsError() {
        val userId = signIn("03001234569")
        backend.wallets.credit(userId, 1500.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        backend.failNext("GET", "/v1/payment-bff/wallet/statement", 1, 500)

        openCoinsHistory(openWalletTab())

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Injected failure").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("+ Rs. 1,500").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aGuestSeesTheGuestWalletAndNoWalletIsAsked() {
        StartTestApplication.storeGuest()
        val before = backend.requests().size

        openWalletTab()

        compose.waitUntil(5_000) {
            compose.onAllNodesWithText("Join us to start your journey").fetchSemanticsNodes().isNotEmpty()
        }
        assertTrue(compose.onAllNodesWithText("Your coins").fetchSemanticsNodes().isEmpty())
        assertTrue(backend.requests().drop(before).none { it.contains("/wallet") || it.contains("/payment/customer") })
    }
}
