/*
 * The hosting activity implements this one callback to offer an update for the UpdateType it is
 * given.
 */
package update

import eventhandler.UpdateType

/** Asked to offer an app update of the given type; implemented by the hosting activity. */
interface AppUpdateListener {
    fun showAppUpdateDialog(type: UpdateType)
}
