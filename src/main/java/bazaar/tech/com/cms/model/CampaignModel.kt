/*
 * Holds campaign data: optional campaign details and a ResponseState config. Each CampaignDetail
 * can be passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, and that order is not the constructor's order. Derived getters
 * expose the same data under other names, the status as a ProgressStatus, and the days left.
 */
package bazaar.tech.com.cms.model

import android.os.Parcel
import android.os.Parcelable

import app.campaign2.CampaignUtils
import app.types.ProgressStatus
import com.tech.bazaar.shared.data.CustomerCampaignStatus

import response.ResponseState

class CampaignModel {
    var campaignDetails: ArrayList<CampaignDetail>? = null
    var campaignConfig: ResponseState? = null

    /**
     * Immutable apart from the defaults: target, progress and reward are 0 unless the caller
     * supplies them.
     */
    class CampaignDetail(
        val campaignId: String,
        val slotCount: Int,
        val maxSlots: Int,
        val usedSlots: Int,
        val active: Boolean,
        val campaignCycleId: String,
        val startDate: String,
        val endDate: String,
        val currentDate: String,
        val customerCampaignStatus: CustomerCampaignStatus,
        val target: Int = 0,
        val progress: Int = 0,
        val reward: Int = 0
    ) : Parcelable {

        val id: String get() = campaignId
        val cycleId: String get() = campaignCycleId
        val isActive: Boolean get() = active

        // CustomerCampaignStatus and ProgressStatus carry the same constant names.
        val status: ProgressStatus get() = ProgressStatus.valueOf(customerCampaignStatus.name)

        // Days left counting the end day, as CampaignUtils.daysUntil computes them.
        val remainingDays: Int get() = CampaignUtils.daysUntil(currentDate, endDate).toInt()

        /**
         * Returns 0 because none of the written values are file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is campaignId, cycleId, active, dates, slot counts, currentDate, status,
         * target, progress, reward. Reordering or adding a field here needs the same change in
         * createFromParcel, or every later read shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(campaignId)
            parcel.writeString(campaignCycleId)
            // A Boolean is written as an int, 1 for true and 0 for false.
            parcel.writeInt(if (active) 1 else 0)
            parcel.writeString(startDate)
            parcel.writeString(endDate)
            parcel.writeInt(slotCount)
            parcel.writeInt(maxSlots)
            parcel.writeInt(usedSlots)
            parcel.writeString(currentDate)
            // The enum is written by name and rebuilt with valueOf, so renaming a constant breaks
            // reading older parcels.
            parcel.writeString(customerCampaignStatus.name)
            parcel.writeInt(target)
            parcel.writeInt(progress)
            parcel.writeInt(reward)
        }

        /**
         * Android looks up a Parcelable's creator by the field name CREATOR, which is why the
         * companion carries that name.
         */
        companion object CREATOR : Parcelable.Creator<CampaignDetail> {
            override fun createFromParcel(parcel: Parcel): CampaignDetail {
                // Values are read in the order written by writeToParcel
                val campaignId = parcel.readString()!!
                // The properties are non-null Strings, so writeToParcel never writes null here,
                // and the !! holds for parcels it wrote.
                val campaignCycleId = parcel.readString()!!
                // Any non-zero int reads as true.
                val active = parcel.readInt() != 0
                val startDate = parcel.readString()!!
                val endDate = parcel.readString()!!
                val slotCount = parcel.readInt()
                val maxSlots = parcel.readInt()
                val usedSlots = parcel.readInt()
                val currentDate = parcel.readString()!!
                // valueOf throws IllegalArgumentException if the stored name no longer matches a
                // constant.
                val customerCampaignStatus = CustomerCampaignStatus.valueOf(parcel.readString()!!)
                val target = parcel.readInt()
                val progress = parcel.readInt()
                val reward = parcel.readInt()
                // The arguments follow constructor order, which differs from parcel order (slot
                // counts come before active here).
                return CampaignDetail(
                    campaignId,
                    slotCount,
                    maxSlots,
                    usedSlots,
                    active,
                    campaignCycleId,
                    startDate,
                    endDate,
                    currentDate,
                    customerCampaignStatus,
                    target,
                    progress,
                    reward
                )
            }

            /**
             * Returns an array of nulls; the Parcel framework fills it in afterwards.
             */
            override fun newArray(size: Int): Array<CampaignDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
