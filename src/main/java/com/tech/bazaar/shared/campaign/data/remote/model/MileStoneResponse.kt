/*
 * Serializable milestone with targets and rewards; no property has a default, so decoding fails
 * when any key is missing.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MileStoneResponse(
    val id: String,
    val targets: List<TargetResponse>,
    val position: Int,
    val reward: List<RewardResponse>,
    val status: String,
    val progress: Double,
)
