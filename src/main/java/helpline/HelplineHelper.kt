/*
 * A single-method contract; callers pass the activity to open the helpline from and a source
 * label.
 */
package helpline

import android.app.Activity

/**
 * Opens the helpline for the user; [source] names the screen it is opened from.
 */
interface HelplineHelper {
    fun openHelpline(activity: Activity, source: String)
}
