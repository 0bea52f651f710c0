/*
 * Enumerates customer channels, each carrying a readable store type label; Moshi and
 * kotlinx.serialization handle it without a generated Moshi adapter.
 */
package com.dorbelia.model.auth

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = false)
enum class CustomerChannel(val storeType: String) {

    GENERAL_TRADE("General Store & Kiryana"),
    CORPORATE("Corporate"),
    KARACHI_EAST_GT("Karachi East GT"),
    OFFICES_INSTITUTIONS("Offices & Institutions"),
    STREET(("Food Carts & Dhabbas")),
    UNKNOWN("unknown"),
    CONSUMER("Ghar");
}
