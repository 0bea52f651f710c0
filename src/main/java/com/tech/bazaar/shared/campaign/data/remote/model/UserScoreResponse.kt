/*
 * Models a user's campaign score as progress plus reward and target lists.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserScoreResponse(
    val progress: Double,
    @SerialName("rewards")
    val rewardResponse: List<RewardResponse>,
    val targets: List<TargetResponse>
)
