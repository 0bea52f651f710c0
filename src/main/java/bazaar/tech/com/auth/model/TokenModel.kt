/*
 * Wraps one required token string under its annotated JSON name.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json

data class TokenModel(
    @Json(name = "shopifyToken")
    val shopifyToken: String
)
