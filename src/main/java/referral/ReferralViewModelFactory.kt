/*
 * Each method returns a lambda that takes a Context later, so the state can hold the action and
 * the screen runs it with its own context when tapped.
 */
package referral

import android.content.Context
import android.content.Intent
import app.analytics9.ReferralTracker
import com.tech.bazaar.shared.referral.data.model.ReferralModel

/**
 * Builds the referral screen's copy and share actions for the shown referral, each tracked through [analytics].
 */
class ReferralViewModelFactory(val analytics: ReferralTracker) {

    fun onReferralCodeCopied(model: ReferralModel): (Context) -> Unit = ReferralCopyAction(1, model, this)

    /** Hands the message and the link to the share sheet (the chooser of the apps that send text). */
    fun onReferralShared(model: ReferralModel): (Context) -> Unit = { context ->
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${model.referralMessage} ${model.referralLink}")
        context.startActivity(Intent.createChooser(send, null))
        analytics.tracker.track("button_Clicked", hashMapOf("button_name" to "share_referral"))
    }
}
