package com.tech.bazaar.billpayment.ui.base

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.billdetail.EmptyHistoryContent
import app.guest.GuestState
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme

/**
 * Bill payment from the start: a signed-in customer opens HomeActivity from the launcher
 * intent, taps the wallet tab and its "Bill payment" service, picks the electricity category and a
 * biller of the stand-in, inquires a wrong consumer number (the stand-in has no bill: the error), then
 * the right one: the bill's amount with the biller's service fee to be paid; Pay pays it at the
 * stand-in and shows the receipt. Done: the introduction's history lists the payment with its amount,
 * the totals count it, and its tap shows its details. Inquired again, the bill shows as paid and
 * cannot be paid twice; back at the introduction, the history still lists it once.
 */
@Config(qualifiers = "h1000dp")
class BillPaymentStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun signIn(phone: String) = StartTestApplication.signIn(backend, phone)

    private fun waitForTag(tag: String) =
        compose.waitFor(tag) { compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The wallet screen hands its shown balance to bill payment at the tap: it is waited for first. */
    private fun openBillPayment(walletBalance: String): WalletNavHostFragment {
        val home = StartTestApplication.openTab("wallet") { it.guestViewModel.state.value is GuestState.LoggedIn }
        val host = home.requirePager().fragmentAt(2) as WalletNavHostFragment
        compose.waitForText("Bill payment", substring = true)
        compose.waitForText(walletBalance, substring = true)
        compose.onNodeWithText("Bill payment").performClick()
        idle()
        assertEquals(R.id.billPaymentFragment, host.navController!!.currentDestination!!.id)
        return host
    }

    /** From the categories: electricity, the biller, then Done on the typed consumer number. */
    private fun inquire(consumerNumber: String) {
        compose.waitForText("Bijlee", substring = true)
        compose.onNodeWithText("Bijlee").performClick()
        compose.waitForText("K-Electric", substring = true)
        compose.onNodeWithText("K-Electric").performClick()
        waitForTag("consumer_number_input")
        compose.onNodeWithTag("consumer_number_input").performTextClearance()
        compose.onNodeWithTag("consumer_number_input").performTextInput(consumerNumber)
        compose.onNodeWithTag("inquired_bill_done_button").performClick()
    }

    @Test
    fun theEmptyHistoryPlaceholderSaysNoBillIsPaid() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { AppTheme { EmptyHistoryContent() } }
        waitForTag("empty_history_content")
        compose.onNodeWithText("No bills paid yet").assertExists()
    }

    @Test
    fun aBillIsInquiredPaidAndThenShowsAsPaid() {
        val userId = signIn("03001234570")
        backend.wallets.credit(userId, 5000.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        backend.bills.addBiller("ke", "K-Electric", "ELECTRICITY", "Consumer number", 13, 1.5, "PERCENTAGE", 10.0)
        backend.bills.addBiller("iesco", "IESCO", "ELECTRICITY", "Reference number", 14, 5.0, "FIXED", 0.0)
        backend.bills.addBiller("ssgc", "SSGC", "GAS", "Consumer number", 11, 1.0, "PERCENTAGE", 0.0)
        backend.bills.addBill("ke", "0400012345678", "Ali Traders", "11/2026", "2026-12-20", 2000.0, 2100.0, "UNPAID")

        val host = openBillPayment("5,000")
        compose.waitForText("Balance: Rs. 5,000.00", substring = true)
        waitForTag("empty_history_content")

        // The category's billers only.
        compose.waitForText("Bijlee", substring = true)
        compose.onNodeWithText("Bijlee").performClick()
        compose.waitForText("IESCO", substring = true)
        compose.onNodeWithText("K-Electric").assertExists()
        assertTrue(compose.onAllNodesWithText("SSGC").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("K-Electric").performClick()

        // No number yet: Done is off. A number the stand-in holds no bill for: its error.
        waitForTag("consumer_number_input")
        compose.onNodeWithTag("inquired_bill_done_button").assertIsNotEnabled()
        compose.onNodeWithTag("consumer_number_input").performTextInput("0400099")
        compose.onNodeWithTag("inquired_bill_done_button").performClick()
        waitForTag("inquiry_error")
        assertTrue(compose.onAllNodesWithTag("bill_amount").fetchSemanticsNodes().isEmpty())

        // The right number: the bill, its amount and the service fee on top.
        compose.onNodeWithTag("consumer_number_input").performTextClearance()
        compose.onNodeWithTag("consumer_number_input").performTextInput("0400012345678")
        compose.onNodeWithTag("inquired_bill_done_button").performClick()
        waitForTag("bill_amount")
        compose.onNodeWithTag("bill_amount").assertTextContains("Rs. 2,000.00", substring = true)
        compose.onNodeWithTag("bill_to_be_paid").assertTextContains("Rs. 2,010.00", substring = true)
        compose.onNodeWithText("Ali Traders", substring = true).assertExists()

        compose.onNodeWithTag("bill_pay_button").performClick()
        waitForTag("bill_receipt")
        compose.onNodeWithText("Transaction number: BP000001").assertExists()
        compose.onNodeWithText("Amount paid: Rs. 2,010.00").assertExists()
        assertEquals("PAID", backend.bills.bill("ke", "0400012345678").status)
        assertEquals(1, backend.bills.transactions().size)
        assertTrue(backend.requests().any { it.contains("/v1/bill/payment/inquiry/ke/0400012345678") })

        // Back at the categories with the balance less the payment; the same bill again is paid.
        compose.onNodeWithTag("bill_done_button").performClick()
        compose.waitForText("Balance: Rs. 2,990.00", substring = true)
        // The history and the totals (profit: 1.5% of 2,010); the bill's tap shows its details.
        waitForTag("history_item")
        compose.onNodeWithTag("history_item").assertTextContains("K-Electric").assertTextContains("Rs. 2,010.00")
        compose.waitForText("Total bill: Rs. 2,010", substring = true)
        compose.onNodeWithTag("bill_earning").assertTextContains("Earning today: Rs. 30")
        compose.onNodeWithTag("history_item").performClick()
        compose.waitForText("BP000001", substring = true)
        compose.onNodeWithText("0400012345678").assertExists()
        compose.onNodeWithText("Rs. 2,010").assertExists()
        compose.onNodeWithTag("no_of_coins", useUnmergedTree = true).assertTextContains("30", substring = true)
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        inquire("0400012345678")
        waitForTag("bill_status")
        compose.onNodeWithTag("bill_status").assertTextContains("PAID", substring = true)
        compose.onNodeWithTag("bill_not_eligible").assertExists()
        assertTrue(compose.onAllNodesWithTag("bill_pay_button").fetchSemanticsNodes().isEmpty())

        // Back at the introduction, the history lists the payment once: its first page is not asked again.
        repeat(3) {
            if (compose.onAllNodesWithTag("bill_earning").fetchSemanticsNodes().isEmpty()) {
                host.requireActivity().onBackPressedDispatcher.onBackPressed()
                idle()
            }
        }
        waitForTag("history_item")
        repeat(20) { idle(); Thread.sleep(25) }
        assertEquals(1, compose.onAllNodesWithTag("history_item").fetchSemanticsNodes().size)
    }
}
