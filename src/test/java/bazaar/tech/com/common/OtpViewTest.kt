/*
 * Builds an OtpView inside a bare AppCompatActivity and types into its pin EditText one character
 * at a time, reading each digit box back as a TextView. The completeAction counter must stay at 0
 * through four digits and reach exactly 1 when the sixth arrives. clear must empty both the view's
 * text and the boxes.
 */
package bazaar.tech.com.common

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import bazaar.tech.com.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The OTP entry: typed digits show in the six boxes, and the sixth digit runs the complete action. */
@RunWith(RobolectricTestRunner::class)
class OtpViewTest {

    @Test
    fun boxesFollowTheTypedPinAndTheSixthDigitCompletes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val otp = OtpView(activity, null)
        var completed = 0
        // Counting the calls means a second firing on the sixth digit would show up as 2.
        otp.completeAction = { completed++ }
        val pin = otp.findViewById<EditText>(R.id.edit_text_pin)
        fun box(id: Int) = otp.findViewById<TextView>(id).text.toString()

        "4271".forEach { pin.append(it.toString()) }
        assertEquals(listOf("4", "2", "7", "1"), listOf(box(R.id.text_digit1), box(R.id.text_digit2), box(R.id.text_digit3), box(R.id.text_digit4)))
        assertEquals(0, completed)

        "93".forEach { pin.append(it.toString()) }
        assertEquals("427193", otp.text)
        assertEquals("3", box(R.id.text_digit6))
        assertEquals(1, completed)

        otp.clear()
        assertEquals("", otp.text)
        assertEquals("", box(R.id.text_digit1))
    }
}
