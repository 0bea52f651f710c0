/*
 * Moshi model for a customer app order count that defaults to 0 when the key is absent.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderMetricsModel(
    @Json(name = "customerAppOrderCount") val customerAppOrderCount : Long = 0
)
