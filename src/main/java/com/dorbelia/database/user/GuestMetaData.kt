/*
 * Holds device id, city and build number lists, serializable through kotlinx.serialization.
 */
package com.dorbelia.database.user

import kotlinx.serialization.Serializable

@Serializable
data class GuestMetaData(
    val deviceIds: List<String>,
    val cities: List<String>,
    val buildNumbers: List<String>,
)
