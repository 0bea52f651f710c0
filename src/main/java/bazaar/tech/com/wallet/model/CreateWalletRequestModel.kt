/*
 * A request body holding one userId string, written under the JSON key userId.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWalletRequestModel(@Json(name = "userId") val userId: String)
