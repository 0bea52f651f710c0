/*
 * One callback class whose behavior is picked by an integer action code, with the untyped first
 * and second arguments cast according to that code.
 */
package referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.braze.BrazeUser
import com.tech.bazaar.shared.referral.data.model.ReferralModel
import java.util.HashMap

/**
 * Action 0 adds a value to a Braze custom attribute array; any other action copies
 * the referral code to the clipboard and tracks the click.
 */
class ReferralCopyAction(
    private val action: Int,
    private val first: Any?,
    private val second: Any?,
) :
    Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // With action 0, value must be a BrazeUser and first and second must be Strings, or the
        // casts throw ClassCastException.
        when (action) {
            0 -> {
                (value as BrazeUser).addToCustomAttributeArray(first as String, second as String)
            }

            else -> {
                // For any other action, value must be a Context, first a ReferralModel and second
                // a ReferralViewModelFactory.
                val context = value as Context
                val referralCode = (first as ReferralModel).referralCode
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("copied", referralCode))
                // The toast text comes from a string resource passed as a raw integer ID.
                Toast.makeText(context, context.getString(2132017907), Toast.LENGTH_SHORT).show()
                // Tracking runs only after the copy and the toast have been done.
                val params = HashMap<String, Any?>()
                params["button_name"] = "copy_referral"
                (second as ReferralViewModelFactory).analytics.tracker.track("button_Clicked", params)
            }
        }
    }

}
