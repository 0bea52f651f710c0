/*
 * Declares the transaction-history response: the JSON key body maps to a nullable list of entries,
 * and the class extends AirtimeBaseResponseModel.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import app.loading.LoadMode
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionHistoryResponseModel(
    @Json(name = "body") val responseData :List<TransactionHistoryDto>?
) : AirtimeBaseResponseModel() {
    /**
     * This is one history entry. Every field is required in JSON except packageName, the only one
     * with a default value, which is used when that key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class TransactionHistoryDto(
      @Json(name = "transactionNumber") val transactionNumber: String,
      @Json(name = "telcoId") val telcoId: TelcoProvider,
      @Json(name = "retailorCustomerNumber") val retailorCustomerNumber: String,
      @Json(name = "amount") val amount: Double,
      @Json(name = "profit") val profit: Double,
      @Json(name = "timestamp") val timestamp: String,
      @Json(name = "type") val type: LoadMode,
      @Json(name = "packageName") val packageName: String = ""
    )
}
