/*
 * Describes the JSON reply to a top-up history request: the "body" array becomes responseData, a
 * list of ledger entries, and the other fields come from FintechBaseResponseModel, with Moshi
 * parsing it through the matching adapter classes.
 */
package bazaar.tech.com.topup.model

import com.dorbelia.model.fintech.FintechBaseResponseModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTopupHistoryResponseModel(
    @Json(name = "body") val responseData: List<GetTopupLedgerHistory>? = null
) : FintechBaseResponseModel() {
    @JsonClass(generateAdapter = true)
    data class GetTopupLedgerHistory(
        @Json(name = "topupNumber") val topupNumber: String,
        @Json(name = "requestedAmount") val requestedAmount: Double,
        @Json(name = "fulfilledAmount") val fulfilledAmount: Double,
        @Json(name = "pinCode") val pinCode: String,
        @Json(name = "createdAt") val createdAt: String,
        @Json(name = "fulfilledAt") val fulfilledAt: String?,
    )
}
