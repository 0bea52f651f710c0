/*
 * Holds a credit eligibility result and its per-month details so that it can be passed through an
 * Android Parcel. The outer model writes two boolean ints, then the optional details list, then
 * the optional state. Each detail writes its own fields and hands each target to TargetList.
 * Nullable lists and the nullable state get a leading 0/1 presence int, and enums travel as their
 * constant names. Each read constructor must therefore consume values in exactly the order its
 * writeToParcel produces them, or every later field is read misaligned.
 */
package com.tech.bazaar.eligibility.model

import android.os.Parcel
import android.os.Parcelable
import credit.CreditEligibilityState
import ui.status.ItemCategory
import ui.status.ProgressStatus

class CreditEligibilityModel(
    val isEligible: Boolean,
    val isAvailable: Boolean,
    val details: List<CreditEligibilityDetail>?,
    val eligibilityStatus: CreditEligibilityState?
) : Parcelable {

    /**
     * One month's progress entry. Its equals and hashCode are written out by hand and cover the
     * same five constructor fields.
     */
    data class CreditEligibilityDetail(
        val id: Int,
        val month: String,
        val isExpended: Boolean,
        val status: ProgressStatus,
        val targetList: ArrayList<TargetList>?
    ) : Parcelable {

        /**
         * Reads in the order writeToParcel writes. The status name must match a ProgressStatus
         * constant, or valueOf throws IllegalArgumentException. A targetList flag of 0 yields
         * null; otherwise the next int is the count of TargetList records that follow.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            month = parcel.readString()!!,
            isExpended = parcel.readInt() != 0,
            status = ProgressStatus.valueOf(parcel.readString()!!),
            targetList = if (parcel.readInt() == 0) null
            else parcel.readInt().let { count ->
                ArrayList<TargetList>(count)
                    .apply { repeat(count) { add(TargetList.CREATOR.createFromParcel(parcel)) } }
            }
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is CreditEligibilityDetail) {
                return false
            }

            if (id != other.id) {
                return false
            }

            if (month != other.month) {
                return false
            }

            if (isExpended != other.isExpended) {
                return false
            }

            if (status != other.status) {
                return false
            }

            // List equality compares elements with TargetList.equals, which TargetList does not
            // override, so it uses reference identity.
            if (targetList != other.targetList) {
                return false
            }
            return true
        }

        /**
         * Folds the fields with the 31-multiplier scheme so that equal details hash equally.
         * isExpended contributes 1 or 0, and a null targetList contributes 0.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + month.hashCode()
            result = 31 * result + (if (isExpended) 1 else 0)
            result = 31 * result + status.hashCode()
            result = 31 * result + (targetList?.hashCode() ?: 0)
            return result
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(id)
                writeString(month)
                writeInt(if (isExpended) 1 else 0)
                writeString(status.name)
                // A null list is written as a single 0. Otherwise the method writes 1, the size
                // and then each target, so two targets produce 1, 2, target, target.
                if (targetList == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(targetList.size)
                    targetList.forEach { it.writeToParcel(this, flags) }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreditEligibilityDetail> = object : Parcelable.Creator<CreditEligibilityDetail> {
                override fun createFromParcel(parcel: Parcel): CreditEligibilityDetail {
                    return CreditEligibilityDetail(parcel)
                }

                override fun newArray(size: Int): Array<CreditEligibilityDetail?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Target and achieved amounts for one item category. It is parceled as the category name
         * followed by the two doubles.
         */
        class TargetList(
            val targetType: ItemCategory,
            val targetValue: Double,
            val achievedValue: Double
        ) : Parcelable {
            /**
             * Positional read that mirrors writeToParcel: category name, then target value, then
             * achieved value. An unknown name makes valueOf throw.
             */
            constructor(parcel: Parcel) : this(
                ItemCategory.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(targetType.name)
                dest.writeDouble(targetValue)
                dest.writeDouble(achievedValue)
            }

            companion object CREATOR : Parcelable.Creator<TargetList> {
                override fun createFromParcel(parcel: Parcel): TargetList {
                    return TargetList(parcel)
                }

                override fun newArray(size: Int): Array<TargetList?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Default empty result: not eligible, not available, with no details and no state.
     */
    constructor() : this(
        isEligible = false,
        isAvailable = false,
        details = null,
        eligibilityStatus = null
    )

    /**
     * Consumes two boolean ints, then a presence flag with a count and that many details, then a
     * presence flag with a state name. For example, the sequence 1, 0, 0, 1, name gives an
     * eligible, unavailable model with null details and a state.
     */
    constructor(parcel: Parcel) : this(
        isEligible = parcel.readInt() != 0,
        isAvailable = parcel.readInt() != 0,
        details = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<CreditEligibilityDetail>(count)
                .apply { repeat(count) { add(CreditEligibilityDetail.CREATOR.createFromParcel(parcel)) } }
        },
        eligibilityStatus = if (parcel.readInt() != 0) {
            CreditEligibilityState.valueOf(parcel.readString()!!)
        } else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isEligible) 1 else 0)
            writeInt(if (isAvailable) 1 else 0)
            if (details == null) writeInt(0) else {
                writeInt(1)
                writeInt(details.size)
                details.forEach { it.writeToParcel(this, flags) }
            }
            // A null state is written as a single 0. Otherwise the method writes 1 followed by the
            // constant's name, which the reader passes to valueOf.
            if (eligibilityStatus == null) writeInt(0) else {
                writeInt(1)
                writeString(eligibilityStatus.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditEligibilityModel> = object : Parcelable.Creator<CreditEligibilityModel> {
            override fun createFromParcel(parcel: Parcel): CreditEligibilityModel {
                return CreditEligibilityModel(parcel)
            }

            override fun newArray(size: Int): Array<CreditEligibilityModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
