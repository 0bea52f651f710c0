/*
 * Builds a new single-entry event map from one key and value on each call.
 */
package airtimeshared

import appevent.AppEvent

/** The parameters of an airtime analytics event: one named value. */
object EventParams {
    fun create(appEvent: AppEvent, key: String, value: Any?): HashMap<String, Any?> = hashMapOf(key to value)
}
