/*
 * Describes one inquired bill as a Room row, a Gson-mapped object and a Parcelable. writeToParcel
 * and createFromParcel must use the same field order, six strings then two doubles, so a bill can
 * pass between Android components intact.
 */
package com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.dorbelia.database.entity.BaseEntity
import com.google.gson.annotations.SerializedName

@Entity
data class InquiredBill(
    @ColumnInfo(name = "inquired_bill_id") @SerializedName("inquired_bill_id") var inquiredBillId: String,
    @ColumnInfo(name = "consumer_number") @SerializedName("consumer_number") var consumerNumber: String,
    @ColumnInfo(name = "consumer_name") @SerializedName("consumer_name") var consumerName: String,
    @SerializedName("status") var status: String,
    @ColumnInfo(name = "billing_month") @SerializedName("billing_month") var billingMonth: String,
    @ColumnInfo(name = "due_date") @SerializedName("due_date") var dueDate: String,
    @ColumnInfo(name = "amount_within_due_date") @SerializedName("amount_within_due_date") var amountWithinDueDate: Double,
    @ColumnInfo(name = "amount_after_due_date") @SerializedName("amount_after_due_date") var amountAfterDueDate: Double,
) : BaseEntity(), Parcelable {

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in that order, so
     * reordering either side breaks the other.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiredBill> {
        /**
         * Each string read is asserted non-null, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): InquiredBill {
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

        /**
         * Returns an array of the given size filled with nulls, as the Parcelable creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<InquiredBill?> {
            return arrayOfNulls(size)
        }
    }

}
