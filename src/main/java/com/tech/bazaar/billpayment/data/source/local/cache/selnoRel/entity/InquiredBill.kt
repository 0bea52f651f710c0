package com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity

import android.os.Parcel
import android.os.Parcelable
import base.BaseEntity
import com.google.gson.annotations.SerializedName

data class InquiredBill(
    @SerializedName("inquired_bill_id") var inquiredBillId: String,
    @SerializedName("consumer_number") var consumerNumber: String,
    @SerializedName("consumer_name") var consumerName: String,
    @SerializedName("status") var status: String,
    @SerializedName("billing_month") var billingMonth: String,
    @SerializedName("due_date") var dueDate: String,
    @SerializedName("amount_within_due_date") var amountWithinDueDate: Double,
    @SerializedName("amount_after_due_date") var amountAfterDueDate: Double,
) : BaseEntity(), Parcelable {

    /**
     * The fields are written in constructor order; createFromParcel reads them in the same order,
     * so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inquiredBillId)
        parcel.writeString(consumerNumber)
        parcel.writeString(consumerName)
        parcel.writeString(status)
        parcel.writeString(billingMonth)
        parcel.writeString(dueDate)
        parcel.writeDouble(amountWithinDueDate)
        parcel.writeDouble(amountAfterDueDate)
    }

    /**
     * No file descriptors are written, so no special contents flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android Parcelable contract looks up a static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<InquiredBill> {
        override fun createFromParcel(parcel: Parcel): InquiredBill {
            // The `!!` makes a null string read from the parcel throw, which keeps the non-null
            // properties non-null.
            return InquiredBill(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<InquiredBill?> {
            return arrayOfNulls(size)
        }
    }

}
