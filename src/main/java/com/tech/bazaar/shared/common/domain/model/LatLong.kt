/*
 * Serializable coordinate pair stored as Doubles, with no range checks.
 */
package com.tech.bazaar.shared.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LatLong(
    val latitude: Double,
    val longitude: Double
)
