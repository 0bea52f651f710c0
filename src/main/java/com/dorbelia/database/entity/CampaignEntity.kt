package com.dorbelia.database.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CampaignEntity(
    @Id(assignable = true)
    var dbId: Long = 0L,

    val id: String = "",

    val campaignName: String = "",
    val campaignType: CampaignType = CampaignType.UNKNOWN,

    val startDate: String = "",
    val endDate: String = "",

    val status: FulfillmentStatus = FulfillmentStatus.NOT_STARTED,

    val totalTarget: Double = 0.0,
    val totalReward: Double = 0.0,

    val rewardAchieved: Double = 0.0,
    val targetAchieved: Double = 0.0,

    val currentProgress: Double = 0.0,

    val audioUrl: String = "",
    val videoId: String = "",

    val isCampaignUpdatedRecently: Boolean = false,

    val lastUpdateSeen: Long = 0L
) {

    companion object {

        /**
         * Returns a copy that records when the update was seen and clears the recently-updated
         * flag, so the two fields always change together.
         */
        fun CampaignEntity.withLastUpdateSeen(time: Long): CampaignEntity {
            return this.copy(
                lastUpdateSeen = time,
                isCampaignUpdatedRecently = false
            )
        }
    }

    /**
     * Reaching the target exactly counts; with the default totalTarget of 0.0 any quantity of zero
     * or more returns true.
     */
    fun isTargetReachedBy(quantity: Double): Boolean {
        return quantity >= totalTarget
    }
}
