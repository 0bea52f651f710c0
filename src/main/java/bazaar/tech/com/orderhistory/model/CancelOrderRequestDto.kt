/*
 * Request body holding one required reason string, written to JSON under the key reason.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderRequestDto(
  @Json(name = "reason")
  val reason: String
)
