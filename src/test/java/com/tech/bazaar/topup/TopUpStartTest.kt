package com.tech.bazaar.topup

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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
import bazaar.tech.com.wallet.view.WalletFragment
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
 * Topping up the wallet from the start: a signed-in customer opens HomeActivity from the launcher
 * intent, taps the wallet tab and "Load Coins"; the wallet asks the stand-in for the top-up config
 * and opens the options sheet with the payment wallets it offers. Easypaisa opens the top-up
 * screen in the wallet tab (its introduction first); an amount under the option's minimum is
 * refused, a valid one opens the PIN wait, which asks the stand-in for the digital top-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class, qualifiers = "h1000dp")
class TopUpStartTest {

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
        idleUntil {
            home.eventDispatcher.state.value.let { it is GuestState.LoggedIn || it == GuestState.Guest } &&
                home.getBottomNav()?.updateJob != null
        }
        shadowOf(Looper.getMainLooper()).idle()
        home.getBottomNav()!!.findTabView("wallet")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.requirePager().fragmentAt(2) as WalletNavHostFragment
        return host.childFragmentManager.findFragmentById(R.id.nav_host_frag_wallet)!!
            .childFragmentManager.primaryNavigationFragment as WalletFragment
    }

    private fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun loadCoinsFromEasypaisaWaitsForThePin() {
        val userId = signIn("03001234570")
        backend.wallets.credit(userId, 300.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        backend.topUps.option("EASY_PAISA", "Easypaisa", 0.0, "FLAT", 500.0, 20000.0)
        backend.topUps.option("JAZZ_CASH", "JazzCash", 10.0, "FLAT", 500.0, 10000.0)
        val wallet = openWalletTab()
        waitForText("300")

        compose.onNodeWithText("Load Coins").performClick()

        waitForText("Easypaisa")
        compose.onNodeWithText("JazzCash").assertExists()
        compose.onNodeWithText("Rs 10.0 fees").assertExists()
        assertTrue(backend.requests().any { it.contains("/v1/wallet/config") })

        compose.onNodeWithText("Easypaisa").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.topUpFragment, wallet.navController.currentDestination!!.id)
        waitForText("Continue")
        compose.onNodeWithText("Continue").performClick()
        waitForText("Easypaisa number")
        compose.onNodeWithText("Rs. 500 to Rs. 20,000").assertExists()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("03001234570")
        fields[1].performTextInput("100")
        compose.onNodeWithText("Next").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Under the minimum: the form stays and nothing is asked.
        compose.onNodeWithText("Easypaisa number").assertExists()
        assertTrue(backend.requests().none { it.contains("/v2/topup/digital/request") })

        fields[1].performTextClearance()
        fields[1].performTextInput("1500")
        compose.onNodeWithText("Next").performClick()

        waitForText("Enter the PIN sent by Easypaisa")
        compose.onNodeWithText("A PIN was sent to 0300*****70 by Easypaisa for Rs. 1,500").assertExists()
        compose.waitUntil(5_000) { backend.topUps.requests().isNotEmpty() }
        val request = backend.topUps.requests().single()
        assertEquals("EASY_PAISA", request.walletId)
        assertEquals("03001234570", request.phoneNumber)
        assertEquals(1500.0, request.amount, 0.0)
        compose.onNodeWithText("Error topup not successful").assertDoesNotExist()
    }
}
