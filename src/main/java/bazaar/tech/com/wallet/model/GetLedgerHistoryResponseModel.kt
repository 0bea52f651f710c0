/*
 * Describes the JSON shape of the wallet ledger-history response: a "body" object holding a
 * "ledgerHistory" array whose entries carry a date, wallet and transaction ids, a numeric amount,
 * an entry type, and an optional transaction type and wallet reason. @Json maps each JSON key to a
 * property whose name can differ, such as "body" to responseData and "walletReason" to reason. The
 * response extends FintechBaseResponseModel, whose errors, message and statusCode the companion
 * adapter fills after construction.
 */
package bazaar.tech.com.wallet.model

import com.dorbelia.model.fintech.FintechBaseResponseModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetLedgerHistoryResponseModel(
    @Json(name = "body") val responseData: GetLedgerHistoryResponseDataModel?
) : FintechBaseResponseModel() {
    @JsonClass(generateAdapter = true)
    data class GetLedgerHistoryResponseDataModel(
        @Json(name = "ledgerHistory") val ledgerList: List<GetLedgerHistorList>? = null
    ) : Serializable {
        @JsonClass(generateAdapter = true)
        data class GetLedgerHistorList(
            @Json(name = "date") val date: String,
            @Json(name = "walletId") val walletId: String,
            @Json(name = "transactionId") val transactionId: String,
            @Json(name = "amount") val amount: Double,
            @Json(name = "entryType") val entryType: String,
            @Json(name = "transactionType") val transactionType: TransactionType? = null,
            @Json(name = "walletReason") val reason: WalletReason? = null
        )
    }
    /**
     * generateAdapter = false gives these enums no per-class adapter, so Moshi's standard enum
     * adapter handles them, matching JSON strings to constant names.
     */
    @JsonClass(generateAdapter = false)
    enum class WalletReason {
        BAZAAR_SE_TOHFA,
        PROFILE_UPDATE,
        PAIYYA,
        INAAM_BAZAAR,
        DISCOUNT_COINS,
        CARE_COINS,
        COINS,
        COIN_TOPUP,
        REFERRAL_REWARD,
        PROMO_COINS,
        UNKNOWN
    }

    @JsonClass(generateAdapter = false)
    enum class TransactionType {
        LOAD_WALLET,
        ORDER_PAYMENT,
        ORDER_PAYMENT_REVERSAL,
        ORDER_PAYMENT_CONFIRMED,
        TOPUP_PAYMENT,
        TOPUP_PAYMENT_REVERSAL,
        TOPUP_PAYMENT_CONFIRMED,
        BILL_PAYMENT,
        BILL_PAYMENT_CONFIRMED,
        BILL_PAYMENT_REVERSAL,
        AIRTIME_PAYMENT,
        AIRTIME_PAYMENT_REVERSAL,
        AIRTIME_PAYMENT_CONFIRMED,
        COIN_EXPIRY,
        UNKNOWN
    }
}
