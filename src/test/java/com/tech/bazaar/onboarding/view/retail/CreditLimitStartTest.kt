/*
 * Seeds an ACTIVE credit line with a limit and three transactions of chosen ages, then opens the
 * wallet. The limit is changed on the backend before Credit is tapped, so the screen's figures
 * prove it fetched them again. The screen is read through its binding for the header. The PENDING
 * and PAID pager pages are found among its child fragments, and their visible TextView texts are
 * flattened in layout order. Waits use idleUntil because the pages load asynchronously. The
 * assertions index into the flattened lists, so the order of visible texts in each page's layout
 * matters.
 */
package com.tech.bazaar.onboarding.view.retail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import app.credit.pending.CreditDetailPaidFragment
import app.credit.pending.CreditDetailPendingFragment
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The credit limit from the start: a signed-in customer with an active credit line opens HomeActivity from
 * the launcher intent and the wallet tab, taps Credit and reads the credit limit screen: the available limit
 * (asked again by the screen) over the limit, the PENDING tab's transactions (one availed, one delivered and past its repayment date) and
 * the PAID tab's repaid one, as the stand-in answers them.
 */
@Config(qualifiers = "h1000dp")
class CreditLimitStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Walks the tree depth-first in child order. Only a TextView's own visibility is checked, so a
     * visible TextView inside a hidden group still counts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first child fragment of type T whose view exists, and null until one does, so a
     * page not yet created is passed over.
     */
    private inline fun <reified T : Fragment> page(screen: GalvedorDetailFragment): T? =
        screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    @Test
    fun creditOfAnActiveLineShowsTheLimitAndTheTransactions() {
        val userId = StartTestApplication.signIn(backend, "03001234590", "GENERAL_TRADE", "RETAIL", "z-credit")
        backend.lending.status(userId, "ACTIVE")
        // The wallet's first answer: 12,000 used of 50,000.
        backend.lending.limit(userId, 50000.0, 12000.0, 0.0)
        // Three hours off the day, so that the day counts are whole days in any zone (a summer-time hour aside).
        val now = LocalDateTime.now(ZoneOffset.UTC).withNano(0).minusHours(3)
        // CR-1, availed two days ago and never delivered: 5000 + 100 fee gives "Rs. 5,100",
        // repayment pending.
        backend.lending.transaction(userId, "CR-1", 5000.0, 100.0, "15 days", 15, now.minusDays(2).toString())
        // CR-2, availed 40 days ago on a 30-day term, is due 30 days after availing, so it is 10
        // days overdue.
        backend.lending.transaction(userId, "CR-2", 8000.0, 200.0, "30 days", 30, now.minusDays(40).toString())
        // Delivered at 7000 rather than the 8000 availed: 7000 + 200 fee gives the "Rs. 7,200"
        // row.
        backend.lending.deliver(userId, "CR-2", 7000.0)
        // CR-3, availed 60 days ago on a 15-day term, falls due 45 days ago; repaid 40 days ago,
        // that is 5 days after, and 3000 + 60 gives "Rs. 3,060".
        backend.lending.transaction(userId, "CR-3", 3000.0, 60.0, "15 days", 15, now.minusDays(60).toString())
        backend.lending.deliver(userId, "CR-3", 3000.0)
        backend.lending.repay(userId, "CR-3", now.minusDays(40).plusHours(3).toString())

        val wallet = StartTestApplication.openWallet(StartTestApplication.runningUser(userId))
        compose.waitForText("Credit")
        // The customer has used 3,000 more since the wallet asked: the screen asks the credit line again.
        backend.lending.limit(userId, 50000.0, 15000.0, 0.0)
        compose.onNodeWithText("Credit").performClick()
        // Idling runs the navigation the click posted before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.creditLimitFragment, wallet.navController.currentDestination!!.id)

        val screen = wallet.parentFragmentManager.primaryNavigationFragment as GalvedorDetailFragment
        val binding = screen.binding
        assertEquals("Credit profile pic", binding.toolbarInclude.titleText.text.toString())
        // 35,000 of the 50,000 limit is left to use.
        StartTestApplication.idleUntil { binding.subtitleText.text.toString() == "Rs. 35,000" }
        assertEquals("Rs. 35,000", binding.subtitleText.text.toString())
        assertEquals(" /50,000", binding.countText.text.toString())
        assertEquals(View.GONE, binding.headerLayout.visibility)

        // PENDING: the availed order (amount and fee, repayment pending) and the delivered one, ten days
        // past its repayment date.
        var pending: List<String> = emptyList()
        StartTestApplication.idleUntil {
            pending = page<CreditDetailPendingFragment>(screen)?.view?.let(::texts).orEmpty()
            // Five texts: CR-1's amount and status, then CR-2's amount, overdue days and date.
            pending.size >= 5
        }
        assertEquals("Rs. 5,100", pending[0])
        assertEquals("Repayment pending alt", pending[1])
        assertEquals("Rs. 7,200", pending[2])
        assertEquals("Amount due negative: 10", pending[3])
        // The date follows the clock, so only its shape is checked: a day with an ordinal suffix,
        // a month word and a four-digit year.
        assertTrue(pending[4], pending[4].matches(Regex("\\d+(st|nd|rd|th) \\w+ \\d{4}")))
        assertTrue(backend.requests().any { it.contains("/v1/payment-bff/lending/transaction") })
        assertEquals(View.GONE, binding.emptyInclude.rootLayout.visibility)

        // PAID: the repaid order, collected five days after its repayment date.
        binding.tabLayout.getTabAt(1)!!.view.performClick()
        var paid: List<String> = emptyList()
        StartTestApplication.idleUntil {
            paid = page<CreditDetailPaidFragment>(screen)?.view?.let(::texts).orEmpty()
            // At least three texts must be present, though only the first two are compared.
            paid.size >= 3
        }
        assertEquals(listOf("Rs. 3,060", "Amount due in: 5"), paid.take(2))
        assertEquals(1, binding.pager.currentItem)
    }
}
