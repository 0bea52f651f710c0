/*
 * Enumerates customer channels, each carrying a human-readable store type label.
 */
package com.tech.bazaar.shared.guest.data.model

import kotlinx.serialization.Serializable

/**
 * kotlinx serialization encodes these by constant name, not by storeType.
 */
@Serializable
enum class CustomerChannel(val storeType: String) {
    GENERAL_TRADE("General Store & Kiryana"),
    CORPORATE("Corporate"),
    KARACHI_EAST_GT("Karachi East GT"),
    OFFICES_INSTITUTIONS("Offices & Institutions"),

    STREET("Food Carts & Dhabbas"),
    UNKNOWN("unknown"),
    CONSUMER("Ghar"),

}
