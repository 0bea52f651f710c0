/*
 * Holds a customer's required status string and an optional rejection status, read from JSON.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerInfoResponse(
    @Json(name = "rejectionStatus") val rejectionStatus: String?,
    @Json(name = "status") val status: String
)
