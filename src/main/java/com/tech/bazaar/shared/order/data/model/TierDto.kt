/*
 * Serializable pairing of a tier group id with its price; both fields are required when decoding,
 * since neither has a default.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TierDto(val tierGroupId: String, val price: Double) {

    companion object
}
