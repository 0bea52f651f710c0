/*
 * Models a wallet balance reply for Moshi. The JSON "body" object becomes responseData, which
 * holds the customer, the balance, the wallet number and an optional coin-expiry record, while the
 * status fields come from the inherited base model.
 */
package bazaar.tech.com.wallet.model

import com.dorbelia.model.fintech.FintechBaseResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCurrentBalanceResponseModel(
    @Json(name = "body")
    val responseData: GetCurrentBalanceResponseDataModel?
) : FintechBaseResponseModel() {

    /**
     * coinsExpiryDetails defaults to null. Its adapter therefore records whether that key was read
     * and, if it was not, builds the object through the defaults-aware constructor.
     */
    @JsonClass(generateAdapter = true)
    data class GetCurrentBalanceResponseDataModel(
        @Json(name = "customerId")
        val customerId: String,
        @Json(name = "availableBalance")
        val availableBalance: Double,
        @Json(name = "walletNumber")
        val walletNumber: String,
        @Json(name = "coinsExpiryDetails")
        val coinsExpiryDetails: WalletCoinsExpiryDetails? = null,
    )

    @JsonClass(generateAdapter = true)
    data class WalletCoinsExpiryDetails(
        @Json(name = "expiryDate")
        val expiryDate: String,
        @Json(name = "expiringCoins")
        val expiringCoins: Double,
    )
}
