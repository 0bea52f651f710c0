/*
 * Serializable data holder carrying four string identifiers for a zone.
 */
package com.dorbelia.database

import kotlinx.serialization.Serializable

@Serializable
data class ZoneInfoModel(
    val ucId: String,
    val townId: String,
    val zoneId: String,
    val cityId: String,
)
