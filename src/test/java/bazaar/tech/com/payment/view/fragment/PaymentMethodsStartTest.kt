/*
 * Drives the saved-card flow end to end on a Robolectric device. Each test signs in through the
 * test backend, opens the wallet tab's payment methods and fills the card form, then checks both
 * the screen and the backend's stored cards. The card fields live in a classic View, found by
 * walking the window's view tree, while the buttons and the holder name are Compose nodes reached
 * through the compose rule. host must be set before cardForm runs, because the search starts from
 * its activity's window.
 */
package bazaar.tech.com.payment.view.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import app.cardform.style.CardInputView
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
import org.robolectric.annotation.Config

/**
 * Payment methods from the start: a signed-in customer opens HomeActivity from the launcher
 * intent, taps the wallet tab and its "Payment methods" service: the saved cards the stand-in holds
 * (none: the empty state). Add card: a Visa number goes through the card gateway's stand-in and shows in
 * the list (the stand-in keeps its last four digits); its remove takes it out. A number the form does not
 * accept shows the form's message and leaves "Add card" disabled, as does a number whose BIN the gateway refuses.
 */
@Config(qualifiers = "h1000dp")
class PaymentMethodsStartTest : StartTest() {

    /**
     * The rule launches no activity of its own; it works on the Compose content of whatever
     * activity the test starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each test sets this from page 2 of the home pager before opening the form; reading it
     * earlier throws.
     */
    private lateinit var host: WalletNavHostFragment

    private fun cardForm(): CardInputView {
        lateinit var form: CardInputView
        // Depth-first search: a view that is itself a CardInputView is returned, otherwise its
        // children are tried in order and the first hit wins; a leaf that is neither gives null.
        fun find(v: View): CardInputView? = v as? CardInputView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Polls until the form is attached, capturing it into form as a side effect; form is read
        // only after the wait succeeds.
        compose.waitFor("the card form") { find(host.requireActivity().window.decorView)?.also { form = it } != null }
        return form
    }

    private fun openAddCard(): CardInputView {
        compose.onNodeWithText("Credit/Debit card").fingerTap()
        return cardForm()
    }

    @Test
    fun aCardIsAddedListedAndRemovedAndABadNumberIsRefused() {
        val userId = StartTestApplication.signIn(backend, "03001234580")
        val home = StartTestApplication.openTab("wallet")
        host = home.requirePager().fragmentAt(2) as WalletNavHostFragment
        compose.waitForText("Payment methods")
        compose.onNodeWithText("Payment methods").fingerTap()
        compose.waitForText("No saved cards yet")
        // Checks the wallet host's nav graph, not only the visible text, so a look-alike screen
        // would fail here.
        assertEquals(R.id.paymentMethodsFragment, host.navController!!.currentDestination!!.id)

        openAddCard().apply {
            cardNumberField.setText("4242424242424242")
            expiryDateField.setText("12/30")
            cvcNumberField.setText("123")
        }
        compose.onNodeWithTag("card_holder_name").performTextInput("Ali Khan")
        compose.onNodeWithText("Add card").fingerTap()
        // The list masks the card to its last four digits, so 4242424242424242 shows as **** 4242.
        compose.waitForText("**** 4242")
        assertEquals(listOf("4242"), backend.cards.cards(userId).map { it["lastFourDigits"] })
        assertEquals(listOf("Ali Khan"), backend.cards.cards(userId).map { it["cardHolderName"] })

        compose.onNodeWithText("Remove card **** 4242").fingerTap()
        compose.waitForText("No saved cards yet")
        assertTrue(backend.cards.cards(userId).isEmpty())

        val form = openAddCard()
        // The message is awaited only after focus has moved from the number field to the expiry
        // field.
        form.cardNumberField.requestFocus()
        form.cardNumberField.setText("1234567890123456")
        form.expiryDateField.requestFocus()
        // Matches only a visible TextView with exactly this text, so a hidden error view does not
        // count.
        compose.waitFor("the form's message") { findText(form, "Card Number is invalid") }
        compose.onNodeWithText("Add card").assertIsNotEnabled()
        assertTrue(backend.cards.cards(userId).isEmpty())
    }

    @Test
    fun aNumberWhoseBinTheGatewayRefusesLeavesAddCardDisabled() {
        StartTestApplication.signIn(backend, "03001234580")
        // Refused before the wallet opens; the number entered below starts with these six digits.
        backend.cards.refuseBin("400000")
        val home = StartTestApplication.openTab("wallet")
        host = home.requirePager().fragmentAt(2) as WalletNavHostFragment
        compose.waitForText("Payment methods")
        compose.onNodeWithText("Payment methods").fingerTap()
        compose.waitForText("No saved cards yet")

        openAddCard().apply {
            cardNumberField.setText("4000000000000002")
            expiryDateField.setText("12/30")
            cvcNumberField.setText("123")
        }
        compose.onNodeWithTag("card_holder_name").performTextInput("Ali Khan")
        // The button's state follows the backend's answer, so the test polls for a disabled "Add
        // card" node instead of asserting at once.
        compose.waitFor("\"Add card\" disabled by the gateway's answer") {
            compose.onAllNodes(hasText("Add card") and isNotEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /**
     * Same walk as find in cardForm, but it returns true at the first match anywhere in the tree.
     */
    private fun findText(v: View, text: String): Boolean = (v is TextView && v.visibility == View.VISIBLE && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { findText(v.getChildAt(it), text) })
}
