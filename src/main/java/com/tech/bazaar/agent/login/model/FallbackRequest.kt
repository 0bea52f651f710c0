/*
 * Holds a token and a fallback factor, which Moshi reads and writes under the keys "token" and
 * "fallbackFactor".
 */
package com.tech.bazaar.agent.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FallbackRequest(
    @Json(name = "token")
    val token: String = "",
    @Json(name = "fallbackFactor")
    val fallbackFactorType: String = ""
)
