/*
 * Room entity and Parcelable for a customer's progress in a campaign cycle, covering target,
 * achieved count, reward, dates and status. It extends BaseEntity, but only the constructor fields
 * are parceled. A copy rebuilt from a parcel therefore gets a fresh uuid and fresh timestamps from
 * BaseEntity's init. Because it is a data class, equals compares only the constructor fields.
 */
package com.dorbelia.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable
import app.types.ProgressStatus
import com.squareup.moshi.Json

@Entity
data class Campaign(

 @Json(name = "cycleId")
    @ColumnInfo(name = "cycleId") val campaignCycleId: String,
  @Json(name = "target")

    val target: Int,

    @Json(name = "achieved")
    val achieved: Int,

    @Json(name = "rewardAmount")
    @ColumnInfo(name = "rewardAmount") val reward: Int,

    @Json(name = "active")
    @ColumnInfo(name = "active") val isActive: Boolean,

    @Json(name = "startDate")
    val startDate: String,

    @Json(name = "endDate")
    val endDate: String,

    @Json(name = "campaignId")

    val campaignId: String,

    @Json(name = "currentDate")
    val currentDate: String,
 @Json(name = "customerCampaignStatus")


    val customerCampaignStatus: ProgressStatus,
) : BaseEntity(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignCycleId)
        parcel.writeInt(target)
        parcel.writeInt(achieved)
        parcel.writeInt(reward)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(campaignId)
        parcel.writeString(currentDate)
        // The status goes out as its enum name, so renaming a ProgressStatus constant makes
        // valueOf throw when reading older parcels.
        parcel.writeString(customerCampaignStatus.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Campaign> {
        /**
         * Reads fields in the same order writeToParcel wrote them, and any nonzero int is treated
         * as active.
         */
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ProgressStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
