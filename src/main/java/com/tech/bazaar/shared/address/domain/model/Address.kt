/*
 * Serializable address value holding four nested zone levels and exposing each level's id and name
 * as flat properties.
 */
package com.tech.bazaar.shared.address.domain.model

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
) {
    /**
     * All four levels lack defaults, so decoding fails if any is missing.
     */
    @Serializable
    data class AddressZone(
        val city: Zone,
        val zone: Zone,
        val town: Zone,
        val uc: Zone
    )

    @Serializable
    data class Zone(
        val id: String,
        val name: String,
        val status: String
    )
    /**
     * Getters without backing fields: computed on each read and left out of serialized output.
     */
    val cityId: String get() = zone.city.id
    val cityName: String get() = zone.city.name
    val townId: String get() = zone.town.id
    val townName: String get() = zone.town.name
    val ucId: String get() = zone.uc.id
    val ucName: String get() = zone.uc.name
    val zoneId: String get() = zone.zone.id
    val zoneName: String get() = zone.zone.name
}
