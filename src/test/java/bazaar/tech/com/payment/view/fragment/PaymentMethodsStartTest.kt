package bazaar.tech.com.payment.view.fragment

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Payment methods (job 13) from the start: a signed-in customer opens HomeActivity from the launcher
 * intent, taps the wallet tab and its "Payment methods" service: the saved cards the stand-in holds
 * (none: the empty state).
 */
@Config(qualifiers = "h1000dp")
class PaymentMethodsStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun paymentMethodsShowsTheCardsTheStandInHolds() {
        StartTestApplication.signIn(backend, "03001234580")
        val home = StartTestApplication.openTab("wallet")
        val host = home.requirePager().fragmentAt(2) as WalletNavHostFragment
        compose.waitForText("Payment methods")
        compose.onNodeWithText("Payment methods").fingerTap()

        compose.waitForText("No saved cards yet")
        assertEquals(R.id.paymentMethodsFragment, host.navController!!.currentDestination!!.id)
        assertTrue(backend.requests().any { it.contains("/v1/payment/card/instruments") })
    }
}
