/*
 * Drives the receipt dialog's number field with Compose test input and checks the number handed to
 * the first callback after a tap in the middle of entry.
 */
package app.airtime.receipt

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The receipt's WhatsApp number, drawn as "0300 7654321" (SpaceGrouping), as a finger edits it. */
@RunWith(RobolectricTestRunner::class)
class ReceiptDialogTest {
    @get:Rule
    val compose = createComposeRule()

    /** A tap at the end of four digits leaves the cursor after the fourth, so the rest of the number follows it. */
    @Test
    fun aTapAfterFourDigitsKeepsTheCursorAtTheEnd() {
        var shared: String? = null
        // The first callback stores what the dialog hands over when its button is pressed.
        compose.setContent { ReceiptDialog({ shared = it }, true, {}) }
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("0300")
        field.performClick()
        field.performTextInput("7654321")
        compose.onNodeWithTag("button_tag").performClick()
        // The grouping space is display only: the callback gets eleven plain digits, with the
        // second input placed after the first four.
        assertEquals("03007654321", shared)
    }
}
