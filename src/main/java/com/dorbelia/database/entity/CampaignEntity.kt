/*
 * Stores one campaign as an ObjectBox record, with its type and status enums saved as Long columns
 * through converters. Records carry two keys: dbId is the store key, and the string id is unique,
 * so putting a second record with the same id replaces the first. Marking an update as seen goes
 * through withLastUpdateSeen, which returns a changed copy instead of mutating the record.
 */
package com.dorbelia.database.entity

import com.dorbelia.database.convertor.CampaignStatusConverter
import com.dorbelia.database.convertor.CampaignTypeConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.ConflictStrategy
import io.objectbox.annotation.Unique
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CampaignEntity(
    @Id(assignable = true)
    var dbId: Long = 0L,

    @Unique(onConflict = ConflictStrategy.REPLACE)
    val id: String = "",

    val campaignName: String = "",
    @Convert(converter = CampaignTypeConverter::class, dbType = Long::class)
    val campaignType: StockMovementType = StockMovementType.UNKNOWN,

    val startDate: String = "",
    val endDate: String = "",

    @Convert(converter = CampaignStatusConverter::class, dbType = Long::class)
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
         * Returns a copy with the given time and with the recently-updated flag cleared, so the
         * two always change together; the receiver is left unchanged.
         */
        fun CampaignEntity.withLastUpdateSeen(time: Long): CampaignEntity {
            return this.copy(
                lastUpdateSeen = time,
                isCampaignUpdatedRecently = false
            )
        }
    }

    /**
     * The check is inclusive: with totalTarget 100.0, a quantity of 100.0 counts as reached and
     * 99.9 does not.
     */
    fun isTargetReachedBy(quantity: Double): Boolean {
        return quantity >= totalTarget
    }
}
