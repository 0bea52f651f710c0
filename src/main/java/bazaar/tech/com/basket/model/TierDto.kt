/*
 * Pairs a tier group id with a price and implements Serializable.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TierDto(
    @Json(name = "tierGroupId")
    val tierGroupId: String,
    @Json(name = "price")
    val price: Double
):Serializable
