/*
 * Drives `BusinessCardFragment` through `BusinessCardExample.host`, with taps made by `fingerTap`.
 * One test removes the phone from the profile to check that download is refused, then types a
 * number and shares the card. It reads the share intent and the file it points to from the
 * activity's external cache. The other test edits a field, presses back, and checks that the
 * activity stays open.
 */
package bazaar.tech.library.businesscards.view

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.library.businesscards.BusinessCardExample
import bazaar.tech.library.businesscards.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The business card in its host (BusinessCardExample's): a profile without a phone number is refused on download (the
 * field shows its error, nothing is saved); with the number typed in, the card carries it and WhatsApp gets the shown
 * card as a PNG. Back after an edit asks the host before the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w411dp-h891dp")
class BusinessCardFragmentTest {

    @Test
    fun anEmptyFieldIsRefusedAndTheTypedNumberIsSharedOnTheCard() {
        // Without the phone key the phone field starts empty, which is the case download must
        // refuse.
        val activity = BusinessCardExample.host(BusinessCardExample.profile().apply { remove("phone") })
        activity.findViewById<android.view.View>(R.id.buttonDownload).fingerTap()
        // The refusal is shown as the layout's helper text, not as its error.
        assertEquals(activity.getString(R.string.phone_number_error), activity.findViewById<TextInputLayout>(R.id.phoneNumber).helperText)
        // `nextStartedActivity` is null, so the refused download started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<EditText>(R.id.phoneNumberInput).setText("03331234567")
        activity.findViewById<android.view.View>(R.id.buttonWhatsApp).fingerTap()
        // Reading the next started activity also removes it from the shadow's queue.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        // The typed number has reached the card's own phone text, not just the input.
        assertEquals("03331234567", activity.findViewById<TextView>(R.id.txtPhoneNumber).text.toString())
        val picture = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI's authority must be the app's file provider string, so the file is shared
        // through that provider.
        assertEquals(activity.getString(R.string.bazaar_file_provider), picture.authority)
        // The shared file is looked up in the external cache by the URI's last path segment, so
        // the provider's name for it must match the file's name.
        val png = File(activity.externalCacheDir, picture.lastPathSegment!!).readBytes().copyOf(8)
        // `copyOf(8)` pads with zero bytes when the file is shorter, so a short or empty file
        // fails this comparison.
        assertArrayEquals(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10), png)
    }

    /** An edited field makes back ask the host (its backPressedAction, the example's keeps the screen) instead of closing. */
    @Test
    fun backAfterAnEditAsksTheHostInsteadOfClosing() {
        val activity = BusinessCardExample.host(BusinessCardExample.profile())
        // Editing one field is enough to change what back does.
        activity.findViewById<EditText>(R.id.fullNameInput).setText("Ali Khan")
        activity.findViewById<android.view.View>(R.id.back).fingerTap()
        // The activity must still be running after back, since the host's back action keeps the
        // screen.
        assertFalse(activity.isFinishing)
    }
}
