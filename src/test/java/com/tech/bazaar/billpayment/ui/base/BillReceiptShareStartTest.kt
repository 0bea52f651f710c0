/*
 * Runs one end-to-end share of a paid bill's receipt. The backend is seeded first: a signed-in
 * user, wallet credit, a biller and an unpaid bill. That bill is then paid, so a transaction
 * number exists before any screen opens. The UI is walked through Compose semantics nodes found by
 * text, test tag or set-text action, in a fixed order: the wallet balance must show before the
 * Bill payment tap, and the dialog's button is checked disabled at ten digits before the eleventh
 * is typed. The activity's recorded starts are then drained until the ACTION_SEND intent turns up,
 * and its target, chat id, type and picture file are checked.
 */
package com.tech.bazaar.billpayment.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.guest.GuestState
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Bill payment's receipt share from the start: a signed-in customer with a paid bill opens
 * HomeActivity from the launcher intent, the wallet tab, "Bill payment", the bill in the history and its
 * sheet's Share; the dialog wants an eleven-digit WhatsApp number (one short is refused), then the
 * receipt goes to that chat as a picture through the FileProvider that the wallet hands to bill payment.
 */
@Config(qualifiers = "h1000dp")
class BillReceiptShareStartTest : StartTest() {

    /**
     * An empty rule launches nothing itself; the nodes it queries belong to whatever activity
     * StartTestApplication.openTab brings up.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Polls until at least one node carries the tag, because a single-node lookup on a tree
     * without it would fail at once instead of waiting.
     */
    private fun waitForTag(tag: String) =
        compose.waitFor(tag) { compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPaidBillsReceiptIsSharedToWhatsApp() {
        // The returned id keys every backend call below and the payment.
        val userId = StartTestApplication.signIn(backend, "03001234571")
        // The credit funds the payment, so the wallet has a balance left to show after it.
        backend.wallets.credit(userId, 3000.0, "LOAD_WALLET", "COIN_TOPUP", "2026-12-01T10:00:00")
        backend.bills.addBiller("lesco", "LESCO", "ELECTRICITY", "Reference number", 14, 1.0, "PERCENTAGE", 0.0)
        backend.bills.addBill("lesco", "05000123456789", "Bilal Store", "11/2026", "2026-12-20", 1500.0, 1600.0, "UNPAID")
        // pay answers with a map; its transactionNumber is the text later used to recognise the
        // opened receipt sheet.
        val number = backend.bills.pay(userId, "lesco", "05000123456789")["transactionNumber"] as String

        // The wallet hands its shown balance to bill payment at the tap: it is waited for first.
        val home = StartTestApplication.openTab("wallet") { it.guestViewModel.state.value is GuestState.LoggedIn }
        // Matched as a substring, so the figure may sit inside a longer label.
        compose.waitForText("1,500", substring = true)
        compose.onNodeWithText("Bill payment").performClick()
        // Idling the main looper runs the navigation the click posted before the history list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        waitForTag("history_item")
        compose.onNodeWithTag("history_item").performClick()
        // Seeing the transaction number confirms the sheet belongs to the bill paid above.
        compose.waitForText(number, substring = true)
        compose.onNodeWithText("Share").performClick()
        waitForTag("dialog_tag")
        // The field is the node that accepts text input anywhere under the dialog's tag, so the
        // field itself needs no tag.
        val whatsAppNumber = compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("dialog_tag")))
        // Ten digits, one short of the eleven required, so the send button must stay disabled.
        whatsAppNumber.performTextInput("0300765432")
        compose.onNodeWithTag("button_tag").assertIsNotEnabled()
        // performTextInput adds at the cursor, so the field now holds the full eleven digits.
        whatsAppNumber.performTextInput("1")
        compose.onNodeWithTag("button_tag").performClick()

        // The activity's other starts (the notification permission's request) pass by.
        val activity = shadowOf(home.requireActivity())
        var sent: Intent? = null
        compose.waitFor("the receipt sent") {
            // nextStartedActivity removes and returns the oldest recorded start, or null when none
            // are left; generateSequence ends at that null, so each poll empties the queue and
            // keeps the first ACTION_SEND.
            generateSequence { activity.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }?.let { sent = it }
            sent != null
        }
        assertEquals("com.whatsapp", sent!!.`package`)
        // The typed 03007654321 loses its leading 0 and gains 92, giving 923007654321, followed by
        // the chat suffix.
        assertEquals("923007654321@s.whatsapp.net", sent!!.getStringExtra("jid"))
        assertEquals("image/*", sent!!.type)
        // EXTRA_STREAM holds the content Uri of the receipt picture.
        val picture = sent!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("bazaar.tech.com.fileprovider", picture.authority)
        // The Uri's last segment names a file in the external cache directory; a non-empty file
        // shows that the receipt was really drawn and written.
        assertTrue(File(home.requireContext().externalCacheDir, picture.lastPathSegment!!).length() > 0)
        // Sending also closes the dialog.
        assertTrue(compose.onAllNodesWithTag("dialog_tag").fetchSemanticsNodes().isEmpty())
    }
}
