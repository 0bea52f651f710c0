/*
 * Shows dialogs built by DialogFactory in a bare AppCompatActivity themed with AppTheme and checks
 * them through their view binding. show adds the dialog with the activity's fragment manager and
 * idles the main looper, so the dialog is created before its binding is read. The confirm dialog
 * shows its title, message and positive text, hides the negative button, calls back once on a
 * click and stays open. The error dialog calls back once and is removed.
 */
package bazaar.tech.com.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import bazaar.tech.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The general dialog as DialogFactory builds it: its texts, its single button and the call back. */
@RunWith(RobolectricTestRunner::class)
class BazaarGeneralDialogTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup runs onCreate, so it applies when the
        // dialog's views are inflated.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun show(activity: AppCompatActivity, dialog: BazaarGeneralDialog): BazaarGeneralDialog {
        // DialogFragment.show commits its transaction asynchronously, which is why the main looper
        // is idled before returning.
        dialog.show(activity.supportFragmentManager, BazaarGeneralDialog::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun confirmDialogShowsItsTextsAndStaysOpenAfterPay() {
        val activity = activity()
        var paid = 0
        val dialog = show(activity, DialogFactory(activity.resources, activity).createConfirmDialog { paid++ })

        assertEquals(activity.getString(R.string.confirm_payment), dialog.binding.dialogTitle.text.toString())
        assertEquals(activity.getString(R.string.ask_payment_confirmation), dialog.binding.dialogMessage.text.toString())
        assertEquals(activity.getString(R.string.yes_pay), dialog.binding.dialogBtnPositive.text.toString())
        // A single-button dialog: the negative button is hidden with GONE.
        assertEquals(View.GONE, dialog.binding.dialogBtnNegative.visibility)

        dialog.binding.dialogBtnPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, paid)
        // dialog is the Dialog the fragment holds, and it is still showing after the callback has
        // run.
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun errorDialogCallsBackAndCloses() {
        val activity = activity()
        var acknowledged = 0
        val dialog = show(activity, DialogFactory(activity.resources, activity).createErrorDialog { acknowledged++ })

        assertEquals(activity.getString(R.string.payment_failed), dialog.binding.dialogTitle.text.toString())
        dialog.binding.dialogBtnPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, acknowledged)
        // After the click the fragment is no longer added, so the dialog was dismissed and removed
        // from the manager.
        assertFalse(dialog.isAdded)
    }
}
