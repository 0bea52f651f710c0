/*
 * Serializable reward holding one numeric value; decoding fails when the value key is absent.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RewardResponse(
    val value: Double,
)
