/*
 * A response model whose JSON key body maps to the nullable data property. The nested
 * CreateWalletDataResponse holds one required customerId string.
 */
package bazaar.tech.com.wallet.model

import com.dorbelia.model.fintech.FintechBaseResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWalletResponseModel(
    @Json(name = "body")
    val data: CreateWalletDataResponse?
) : FintechBaseResponseModel() {
    @JsonClass(generateAdapter = true)
    data class CreateWalletDataResponse(
        @Json(name = "customerId")
        val customerId: String
    )
}
