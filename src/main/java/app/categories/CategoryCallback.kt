/*
 * Implementers get the resolved UpdateType on success, or the Exception that stopped the check.
 */
package app.categories

import eventhandler.UpdateType

/** What the force-version check (FireBaseGet.checkForceCustomerVersion) ends in: an update type, or a failed read. */
interface CategoryCallback {
    fun onUpdateType(type: UpdateType)

    fun onFailure(e: Exception)
}
