/*
 * Serializable user address that pairs coordinates with a nested zone hierarchy, each level
 * described by one shared Zone record.
 */
package com.dorbelia.database.user

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val id: String,
    val address: String,
    val additionalInfo: String,
    val latitude: Double,
    val longitude: Double,
    val type: String,
    val zone: AddressZone,
){
    /**
     * All four levels lack defaults, so decoding fails unless each is present.
     */
    @Serializable
    data class AddressZone(
        val city: Zone,
        val zone: Zone,
        val town: Zone,
        val uc: Zone,
    )

    @Serializable
    data class Zone(
        val id: String,
        val name: String,
        val status: String,
    )
}
