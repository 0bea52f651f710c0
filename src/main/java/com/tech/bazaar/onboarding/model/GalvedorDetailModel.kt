/*
 * Holds one availed amount record with its plan, read from JSON through Moshi and passed across
 * Android Parcels. A Parcel carries values by position and not by name, so writeToParcel and each
 * CREATOR.createFromParcel must walk the fields in the same order. The nested Plan is written
 * inline inside the outer record and read back at that same spot. The two ItemComparator methods
 * separate identity, given by referenceId, from full content equality.
 */
package com.tech.bazaar.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import shared.lifecycle.ItemComparator

@JsonClass(generateAdapter = true)
data class GalvedorDetailModel(
    @Json(name = "availedAmount") val amount: Double,
    @Json(name = "fulfilledAmount") val fulfilledAmount: Double?,
    @Json(name = "customerAccountId") val customerAccountId: String,
    @Json(name = "planId") val planId: String,
    @Json(name = "repaymentDate") var repaymentDate: String?,
    @Json(name = "status") var status: String,
    @Json(name = "referenceId") val referenceId: String,
    @Json(name = "currentDate") var currentDate: String,
    @Json(name = "feeAmount") val feeAmount: Double = 0.0,
    @Json(name = "daysDifference") var daysDifference: String?,
    @Json(name = "plan") val plan: Plan,
    @Json(name = "pinCode") val pinCode: String? = "",
    @Json(name = "collectedDate") val collectedDate: String,
    @Json(name = "dueDateDays") var dueDateDays: Int? = 0
) : Parcelable, ItemComparator<GalvedorDetailModel> {

    /**
     * Two records count as the same item when their referenceId matches, even if amounts, status
     * or dates differ.
     */
    override fun areItemsTheSame(other: GalvedorDetailModel): Boolean =
        referenceId == other.referenceId

    /**
     * Data class equality, so every constructor property must match, including the mutable ones
     * and the nested Plan.
     */
    override fun areContentsTheSame(other: GalvedorDetailModel): Boolean = this == other

    @JsonClass(generateAdapter = true)
    data class Plan(
        @Json(name = "id") val id: String,
        @Json(name = "planCharge") val planCharge: Double,
        @Json(name = "planName") val planName: String,
        @Json(name = "planStatus") val planStatus: String,
        @Json(name = "planDays") val planDays: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Must keep the order that createFromParcel reads; changing one side alone shifts every
         * later value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(id)
            writeDouble(planCharge)
            writeString(planName)
            writeString(planStatus)
            writeInt(planDays)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Plan> {
                // The non-null strings are unwrapped with !!, so a parcel holding null in those
                // slots throws instead of building a Plan.
                override fun createFromParcel(parcel: Parcel) = Plan(
                    id = parcel.readString()!!,
                    planCharge = parcel.readDouble(),
                    planName = parcel.readString()!!,
                    planStatus = parcel.readString()!!,
                    planDays = parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<Plan>(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(amount)
        // A presence flag comes first: 12.5 is written as 1 then 12.5, while null is written as a
        // single 0, which createFromParcel checks before reading a double.
        if (fulfilledAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(fulfilledAmount)
        }
        writeString(customerAccountId)
        writeString(planId)
        writeString(repaymentDate)
        writeString(status)
        writeString(referenceId)
        writeString(currentDate)
        writeDouble(feeAmount)
        writeString(daysDifference)
        // No type header is written, so CREATOR must read the Plan at exactly this point.
        plan.writeToParcel(dest, flags)
        writeString(pinCode)
        writeString(collectedDate)
        // Same flag scheme as fulfilledAmount; a null dueDateDays stays null after the round trip
        // instead of becoming 0.
        if (dueDateDays == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(dueDateDays!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GalvedorDetailModel> {
            // Nullable strings such as repaymentDate and pinCode keep a null as null; the non-null
            // ones are unwrapped with !!.
            override fun createFromParcel(parcel: Parcel) = GalvedorDetailModel(
                amount = parcel.readDouble(),
                fulfilledAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                customerAccountId = parcel.readString()!!,
                planId = parcel.readString()!!,
                repaymentDate = parcel.readString(),
                status = parcel.readString()!!,
                referenceId = parcel.readString()!!,
                currentDate = parcel.readString()!!,
                feeAmount = parcel.readDouble(),
                daysDifference = parcel.readString(),
                plan = Plan.CREATOR.createFromParcel(parcel),
                pinCode = parcel.readString(),
                collectedDate = parcel.readString()!!,
                dueDateDays = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<GalvedorDetailModel>(size)
        }
    }
}
