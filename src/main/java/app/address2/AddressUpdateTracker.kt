/*
 * Turns each address-edit report into one analytics event and passes both strings through
 * unchanged as event properties.
 */
package app.address2

import analytics6.AnalyticsTracker

/**
 * The injected tracker is the only state, and each call sends exactly one event.
 */
class AddressUpdateTracker(@JvmField val analytics: AnalyticsTracker) : AddressUpdateListener {
    override fun trackAddressUpdate(
        additionalInfo: String,
        editSource: String
    ) {
        analytics.track(
            "on_address_update",
            hashMapOf<String, Any?>(
                "additional_info" to additionalInfo,
                "edit_source" to editSource
            )
        )
    }
}
