package com.tech.bazaar.airtime.ui.base

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import app.deeplink.model.User
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Airtime from the start: a signed-in customer with coins opens HomeActivity from the
 * launcher intent, taps the wallet tab and its "Mobile load" service, which opens AirtimeFragment
 * (wallet_nav's airtimeFragment). Its intro screen lists the stand-in's load history; "Load karein"
 * and "Balance load" lead to the network screen with the stand-in's telcos; a short number is
 * refused there; a valid number and an amount are confirmed, the stand-in loads them from the
 * wallet, the receipt shows the amount and commission, and the history back home lists the load.
 * "Packages" leads to the networks (one with no packages is down), the chosen network's packages by
 * type (no regional package for a customer without KYC), and a package's screen, where a short number
 * is refused and a valid one buys the package; back home the history lists it and the totals of the
 * history analytics count it. A KYC-verified customer's regional tab opens the city list (the regional
 * packages' cities, narrowed by a query) and lists the picked city's packages.
 */
@Config(qualifiers = "h1000dp")
class AirtimeStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun signIn(phone: String) = StartTestApplication.signIn(backend, phone)

    /** Wallet tab → "Mobile load". */
    private fun openAirtime(): WalletNavHostFragment {
        val wallet = StartTestApplication.openTab("wallet").requirePager().fragmentAt(2) as WalletNavHostFragment
        compose.waitForText("Mobile load")
        compose.onNodeWithText("Mobile load").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.airtimeFragment, wallet.navController!!.currentDestination!!.id)
        return wallet
    }

    /** Wallet → "Mobile load" → "Load karein" → "Packages" → [network] (once [shown] is on the list) → Next. */
    private fun openPackagesOf(network: String, shown: String) {
        openAirtime()
        compose.waitForText("Load karein")
        compose.onNodeWithText("Load karein").performClick()
        compose.waitForText("Packages")
        compose.onNodeWithText("Packages").performClick()
        compose.waitForText(shown)
        compose.onNodeWithText(network).performClick()
        compose.onNodeWithText("Next").performClick()
    }

    @Test
    fun aMobileLoadFromTheWalletIsPaidAndShowsInTheHistory() {
        val userId = signIn("03001112223")
        backend.wallets.credit(userId, 1000.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        backend.airtime.telco("JAZZ", "Jazz", 2.4, "PERCENTAGE", 50.0, 500.0, listOf(100.0, 200.0))
        backend.airtime.telco("ZONG", "Zong", 3.0, "PERCENTAGE", 50.0, 500.0, listOf(100.0))

        openAirtime()

        // The intro screen: no loads yet, and the button that starts one.
        compose.waitForText("Load karein")
        compose.onNodeWithText("Load karein").performClick()
        compose.waitForText("Balance load")
        compose.onNodeWithText("Balance load").performClick()

        // The network screen: the stand-in's telcos replace the local list.
        compose.waitUntil(5_000) { backend.requests().any { it.contains("/v1/airtime/telco/config") } }
        compose.waitForText("Jazz")
        compose.onNodeWithText("Jazz").performClick()
        compose.onNodeWithTag("phone_number").performTextInput("0300123")
        compose.onNodeWithText("Next").performClick()
        // A number short of 11 digits is refused; the screen stays.
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithTag("phone_number").performTextInput("4567")
        compose.onNodeWithText("Next").performClick()

        // The amount screen: 1,200 is more than the 1,000 coins; 200 is within Jazz's limits.
        compose.waitForText("Jazz  03001234567")
        compose.onNodeWithTag("amount").performTextInput("1200")
        compose.waitForText("Not enough coins for this amount")
        compose.onNodeWithText("200").performClick()
        compose.onNodeWithText("Done").performClick()
        compose.waitForText("Confirm load")
        // A quick double tap: the second comes while the load is on its way, and no second load is sent.
        compose.onNodeWithText("Confirm").fingerTap(taps = 2)

        // The receipt: 2.4% of 200 is the shop keeper's commission (an amount as the app shows amounts); the wallet paid the rest.
        compose.waitForText("Load successful")
        compose.onNodeWithText("Amount: Rs. 200").assertExists()
        compose.onNodeWithText("Commission: Rs. 4.8").assertExists()
        val load = backend.airtime.history(userId).single()
        assertEquals(4.8, load["profit"])
        assertEquals("03001234567", load["retailorCustomerNumber"])
        assertEquals("JAZZ", load["telcoId"])

        // Back home, the history lists the load.
        compose.onNodeWithTag("receipt_done").performClick()
        compose.waitForText("JAZZ  03001234567")
        compose.onNodeWithText("JAZZ  03001234567").performClick()
        compose.waitForText("Profit: Rs. 4.8")
        assertTrue(backend.requests().any { it.contains("/v1/airtime/transaction/valretra") })
    }

    @Test
    fun aFailedLoadsOkGoesHomeAndBackThenLeavesAirtime() {
        val userId = signIn("03001112227")
        backend.wallets.credit(userId, 1000.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        backend.airtime.telco("JAZZ", "Jazz", 2.4, "PERCENTAGE", 50.0, 500.0, listOf(100.0, 200.0))

        val wallet = openAirtime()
        compose.waitForText("Load karein")
        compose.onNodeWithText("Load karein").performClick()
        compose.waitForText("Balance load")
        compose.onNodeWithText("Balance load").performClick()
        compose.waitForText("Jazz")
        compose.onNodeWithText("Jazz").performClick()
        compose.onNodeWithTag("phone_number").performTextInput("03001234567")
        compose.onNodeWithText("Next").performClick()
        compose.waitForText("Jazz  03001234567")
        // The coins are spent elsewhere meanwhile: the stand-in refuses the load.
        backend.wallets.debit(userId, 950.0, "AIRTIME", "Another load", "2026-12-01T11:00:00")
        compose.onNodeWithText("200").performClick()
        compose.onNodeWithText("Done").performClick()
        compose.waitForText("Confirm load")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Load failed")

        // OK goes home with the failed load's screens gone: back then leaves airtime.
        compose.onNodeWithText("OK").performClick()
        compose.waitForText("Load karein")
        wallet.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(compose.onAllNodesWithText("Load failed").fetchSemanticsNodes().isEmpty())
        assertEquals(R.id.walletFragment, wallet.navController!!.currentDestination!!.id)
    }

    @Test
    fun aFullPageOfLoadsStaysListedWhenLoadMoreFindsNoMore() {
        val userId = signIn("03001112226")
        for (i in 1..15) backend.airtime.history(userId).add(mapOf("transactionNumber" to "AT9000$i", "telcoId" to "JAZZ",
            "retailorCustomerNumber" to "030012300${10 + i}", "amount" to 100.0, "profit" to 2.4, "timestamp" to "2026-12-01T10:00:00", "type" to "LOAD"))

        openAirtime()

        // A full first page offers "Load more"; the next page is empty, so the end is reached and the loads stay listed.
        compose.waitForText("JAZZ  03001230025")
        compose.onNodeWithTag("history_view").performScrollToNode(hasText("Load more"))
        compose.onNodeWithText("Load more").performClick()
        compose.waitFor { compose.onAllNodesWithText("Load more").fetchSemanticsNodes().isEmpty() || compose.onAllNodesWithTag("history_empty").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("history_empty").assertDoesNotExist()
        compose.onNodeWithText("JAZZ  03001230011").assertExists()
    }

    @Test
    fun aPackageFromTheWalletIsBoughtAndShowsInTheHistory() {
        val userId = signIn("03001112224")
        backend.wallets.credit(userId, 1000.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        backend.airtime.telco("JAZZ", "Jazz", 2.0, "PERCENTAGE", 50.0, 500.0, listOf(100.0))
        backend.airtime.telco("ZONG", "Zong", 3.0, "PERCENTAGE", 50.0, 500.0, listOf(100.0))
        backend.airtime.addPackage("JAZZ", "D30", "Monthly 10GB", "10 GB for a month", "DATA", 600.0, 30, "DAYS", "Pakistan", mapOf("data" to "10 GB"))
        backend.airtime.addPackage("JAZZ", "V7", "Weekly minutes", "Calls for a week", "VOICE", 150.0, 7, "DAYS", "Pakistan", mapOf("onNet" to 1000, "offNet" to 100))
        backend.airtime.addPackage("JAZZ", "R1", "Karachi day", "Data in Karachi", "REGIONAL", 100.0, 1, "DAYS", "Karachi", null)

        // The networks: Zong sells no packages, so it is down.
        openPackagesOf("Jazz", shown = "Zong (not available)")

        // Jazz's packages by type; the regional ones are for KYC-verified customers, which Ali is not.
        compose.waitForText("Monthly 10GB")
        compose.onNodeWithText("REGIONAL").performClick()
        compose.waitForText("No package available")
        assertTrue(compose.onAllNodesWithText("Search for city").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("VOICE").performClick()
        compose.waitForText("Weekly minutes")
        compose.onNodeWithText("DATA").performClick()
        compose.waitForText("Monthly 10GB")
        compose.onNodeWithText("Monthly 10GB").performClick()

        // The package's screen: a short number is refused; a valid one is confirmed.
        compose.waitForText("Data: 10 GB")
        compose.onNodeWithTag("package_phone_number").performTextInput("0300123")
        compose.onNodeWithText("Activate").performClick()
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.requests().none { it.contains("/v1/airtime/transaction/package") })
        compose.onNodeWithTag("package_phone_number").performTextInput("4567")
        compose.onNodeWithText("Activate").performClick()
        compose.waitForText("Confirm package")
        compose.onNodeWithText("Commission: Rs. 12").assertExists()
        compose.onNodeWithText("Confirm").performClick()

        // The receipt: Jazz's 2% of 600 is the commission; the wallet paid the rest.
        compose.waitForText("Package activated")
        compose.onNodeWithText("Coins paid: 588").assertExists()
        val bought = backend.airtime.history(userId).single()
        assertEquals("PACKAGE", bought["type"])
        assertEquals("Monthly 10GB", bought["packageName"])
        assertEquals(12.0, bought["profit"])

        // Back home, the history lists the package, and the totals count it.
        compose.onNodeWithTag("package_receipt_done").performClick()
        compose.waitForText("Rs. 600.0  (PACKAGE)")
        compose.waitForText("Total sales: Rs. 600")
        compose.onNodeWithText("Total profit: Rs. 12").assertExists()
    }

    @Test
    fun aKycCustomerPicksACityAndSeesItsRegionalPackages() {
        val phone = "03001112225"
        val user = backend.accounts.addUser(phone, "Ali", null, null)
        // Ali's national id is verified (the CNIC review's VERIFIED).
        StartTestApplication.storeSignedIn(backend.accounts.issue(user.id, phone, false), phone, User(userId = user.id,
            firstName = "Ali", phone = phone, customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "ACTIVE",
            profileVerificationStatus = "VERIFIED"))
        backend.airtime.telco("JAZZ", "Jazz", 2.0, "PERCENTAGE", 50.0, 500.0, listOf(100.0))
        backend.airtime.addPackage("JAZZ", "D30", "Monthly 10GB", "10 GB for a month", "DATA", 600.0, 30, "DAYS", "Pakistan", mapOf("data" to "10 GB"))
        backend.airtime.addPackage("JAZZ", "R1", "Karachi day", "Data in Karachi", "REGIONAL", 100.0, 1, "DAYS", "Karachi", null)
        backend.airtime.addPackage("JAZZ", "R2", "Lahore night", "Night data in Lahore", "REGIONAL", 80.0, 1, "DAYS", "Lahore", mapOf("data" to "5 GB"))
        backend.airtime.addPackage("JAZZ", "R3", "Lahore week", "A week in Lahore", "REGIONAL", 300.0, 7, "DAYS", "Lahore", null)

        openPackagesOf("Jazz", shown = "Jazz")

        // The regional tab: the city field, and no packages before a city is picked.
        compose.waitForText("Monthly 10GB")
        compose.onNodeWithText("REGIONAL").performClick()
        compose.waitForText("Search for city")
        assertTrue(compose.onAllNodesWithText("Karachi day").fetchSemanticsNodes().isEmpty())

        // The city list holds the regional packages' cities; the query narrows it.
        compose.onNodeWithTag("city_field").performClick()
        compose.waitForText("Karachi")
        compose.onNodeWithText("Lahore").assertExists()
        compose.onNodeWithTag("city_search").performTextInput("LAH")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Karachi").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Lahore").performClick()

        // Back on the regional tab: Lahore's packages only.
        compose.waitForText("Lahore night")
        compose.onNodeWithText("Lahore week").assertExists()
        assertTrue(compose.onAllNodesWithText("Karachi day").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Lahore night").performClick()
        compose.waitForText("Data: 5 GB")
    }
}
