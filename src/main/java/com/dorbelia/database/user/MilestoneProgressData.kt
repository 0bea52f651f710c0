/*
 * Serializable record of one user's milestone progress. Its defaults describe a milestone that has
 * not started, with zero values and priority 1.
 */
package com.dorbelia.database.user

import kotlinx.serialization.Serializable
import milestone.MilestoneProgressState

@Serializable
data class MilestoneProgressData(
    val progress:Float = 0f,
    val remainingTarget: Double = 0.0,
    val reward:Double = 0.0,
    val priority: Int = 1,
    val state: MilestoneProgressState = MilestoneProgressState.MILESTONE_NOT_STARTED,
    val lastRewardAchieved: Double = 0.0,
    val lastTargetAchieved: Double = 0.0,
    val isOrderPlaced: Boolean = false
){
    /**
     * The comparison is strictly greater, so a stored 5.0 and a new 5.0 give false.
     */
    fun isOrderDelivered(targetAchieved: Double):Boolean{
        return targetAchieved > lastTargetAchieved
    }
    /**
     * Uses the same strict comparison, but against the last reward instead of the last target.
     */
    fun isRewardAchieved(rewardAchieved: Double): Boolean{
        return rewardAchieved > lastRewardAchieved
    }
}
