/*
 * Holds the user identifier that StorePrefs nests under its "user" key.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPrefs(
    @Json(name = "userId") val userId: String
)
