/*
 * Describes the bill-history reply: a Moshi-mapped wrapper whose optional body holds a list of
 * bill records, and each record can also be written into and rebuilt from an Android Parcel. The
 * wrapper inherits further reply fields from FintechBaseResponseModel, and the generated adapter
 * fills those in after construction. Parcel writing and reading are paired by hand, so the field
 * order in writeToParcel and createFromParcel must stay identical.
 */
package com.tech.bazaar.billpayment.data.source.remote.billhistory.response

import android.os.Parcel
import android.os.Parcelable

import com.tech.bazaar.billpayment.data.source.remote.base.FintechBaseResponseModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillHistoryResponseModel(
    @Json(name = "body") val body: List<BillHistoryResponse>?
) : FintechBaseResponseModel() {

    /**
     * One bill record with every field non-null, so its JSON adapter refuses input that lacks any
     * key or holds null for one.
     */
    @JsonClass(generateAdapter = true)
    data class BillHistoryResponse(
        @Json(name = "id")
        val id: String,

        @Json(name = "billerId")
        val billerId: String,

        @Json(name = "consumerName")
        val consumerName: String,

        @Json(name = "consumerNumber")
        val consumerNumber: String,

        @Json(name = "transactionNumber")
        val transactionNumber: String,

        @Json(name = "amount")
        val amount: Double,

        @Json(name = "profit")
        val profit: Double,

        @Json(name = "billerName")
        val billerName: String,

        @Json(name = "createdAt")
        val createdAt: String

    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Strings and doubles are written in declaration order, so a new field must go at the same
         * position here and in createFromParcel or every later read will shift.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(billerId)
            parcel.writeString(consumerName)
            parcel.writeString(consumerNumber)
            parcel.writeString(transactionNumber)
            parcel.writeDouble(amount)
            parcel.writeDouble(profit)
            parcel.writeString(billerName)
            parcel.writeString(createdAt)
        }

        companion object CREATOR : Parcelable.Creator<BillHistoryResponse> {
            /**
             * Reads values back in exactly the order writeToParcel wrote them, and a null string
             * read fails the !! assertion instead of producing a record.
             */
            override fun createFromParcel(parcel: Parcel): BillHistoryResponse {
                return BillHistoryResponse(
                    id = parcel.readString()!!,
                    billerId = parcel.readString()!!,
                    consumerName = parcel.readString()!!,
                    consumerNumber = parcel.readString()!!,
                    transactionNumber = parcel.readString()!!,
                    amount = parcel.readDouble(),
                    profit = parcel.readDouble(),
                    billerName = parcel.readString()!!,
                    createdAt = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BillHistoryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
