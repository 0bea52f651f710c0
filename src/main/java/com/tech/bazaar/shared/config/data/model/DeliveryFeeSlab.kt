/*
 * Holds one delivery fee along with the min and max of its range, all as decoded doubles.
 */
package com.tech.bazaar.shared.config.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryFeeSlab(
    val min: Double,
    val max: Double,
    val fee: Double,
)
