/*
 * Serializable group of four string ids, compared by value as a data class.
 */
package com.tech.bazaar.shared.address.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ZoneInfoModel(
    val zoneId: String,
    val townId: String,
    val ucId: String,
    val cityId: String,
)
