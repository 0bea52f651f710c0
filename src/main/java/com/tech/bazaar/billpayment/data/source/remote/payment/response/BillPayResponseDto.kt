/*
 * Models the bill payment response: a nullable body holding consumer details, an amount and a
 * transaction number, on top of the base response fields. Both classes are mapped by Moshi
 * adapters and are Parcelable.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.billpayment.data.source.remote.base.FintechBaseResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so only body goes into a Parcel, not the
 * fields inherited from the base class.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BillPayResponseDto(
    @Json(name = "body")
    val body: BillPayResponse?,
): FintechBaseResponseModel(), Parcelable{
    /**
     * All four fields are non-null, and the adapter for this class rejects any that are missing or
     * null.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BillPayResponse(
        @Json(name = "consumerNumber")
        val consumerNumber: String,
        @Json(name = "consumerName")
        val consumerName: String,
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "transactionNumber")
        val transactionNumber : String,
    ): Parcelable
}
