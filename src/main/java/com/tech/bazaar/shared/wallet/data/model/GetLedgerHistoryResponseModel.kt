/*
 * Models the JSON body of a ledger history response, extending FintechBaseResponseModel. The
 * nullable "body" holds an optional list of entries, and each entry can carry a transaction type
 * and a wallet reason from the nested enums.
 */
package com.tech.bazaar.shared.wallet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetLedgerHistoryResponseModel(
    @SerialName("body")
    val responseData: GetLedgerHistoryResponseDataModel?,
) : FintechBaseResponseModel() {

    @Serializable
    data class GetLedgerHistoryResponseDataModel(
        @SerialName("ledgerHistory")
        val ledgerList: List<GetLedgerHistorList>? = null
    ) {
        /**
         * The fields without defaults must be present in the JSON or decoding fails, while both
         * enum fields fall back to null when their keys are absent.
         */
        @Serializable
        data class GetLedgerHistorList(
            val date: String,
            val walletId: String,
            val transactionId: String,
            val amount: Double,
            val entryType: String,
            val transactionType: TransactionType? = null,
            @SerialName("walletReason")
            val reason: Reason? = null,
        )
    }

    @Serializable
    enum class Reason {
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


    @Serializable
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
