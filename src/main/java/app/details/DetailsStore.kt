/*
 * Starts the system dialer with a fixed tel: URI already filled in. ACTION_DIAL only shows the
 * number, so the user still places the call.
 */
package app.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import helpline.HelplineHelper
import userdata.UserDataStore

/**
 * The helpline helper the profile screen is injected with (FragmentInjector, over the app's local
 * storage): opens the dialer on the helpline number, the profile screen's (ProfileFragment), as
 * the password screen's "call us" opens it on its own.
 */
class DetailsStore(private val localStorage: UserDataStore) : HelplineHelper {

    override fun openHelpline(activity: Activity, source: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-111-222-333")))
        } catch (e: Exception) {
            // Any exception from starting the activity, such as no app handling ACTION_DIAL, ends
            // here: it is printed and the call returns normally.
            e.printStackTrace()
        }
    }
}
