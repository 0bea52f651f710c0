/*
 * Describes the JSON shape of a current-balance response. The payload sits under the "body" key
 * and may be null; it carries customer, wallet and available balance, plus an optional block for
 * coins near expiry.
 */
package com.tech.bazaar.shared.wallet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCurrentBalanceResponseModel(
    @SerialName("body")
    val responseData: GetCurrentBalanceResponseDataModel?,
) : FintechBaseResponseModel() {

    @Serializable
    data class GetCurrentBalanceResponseDataModel(
        val customerId: String,
        val availableBalance: Double,
        val walletNumber: String,
        val coinsExpiryDetails: WalletCoinsExpiryDetails? = null,
    )

    /**
     * Both fields are required whenever the expiry block is present in the payload.
     */
    @Serializable
    data class WalletCoinsExpiryDetails(
        val expiryDate: String,
        val expiringCoins: Double,
    )
}
