/*
 * Serializable list of saved addresses together with a selected id.
 */
package com.dorbelia.model

import kotlinx.serialization.Serializable

@Serializable
data class Addresses(
    val selectedId: String,
    val addresses: List<Address>
) {
    /**
     * Each entry carries coordinates, a type string and zone details.
     */
    @Serializable
    data class Address(
        val id: String,
        val address: String,
        val additionalInfo: String?,
        val latitude: Double,
        val longitude: Double,
        val type: String,
        val zone: ZoneDetailsModel
    )
}
