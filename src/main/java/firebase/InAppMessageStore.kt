/*
 * The preferences start as null and nothing here sets them, so readers see null until something
 * assigns them.
 */
package firebase

import android.content.SharedPreferences

/** Where the time the last in-app message was shown ("inAppLastShown") is kept. */
object InAppMessageStore {
    var preferences: SharedPreferences? = null
}
