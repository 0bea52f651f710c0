/*
 * Open base response holding a nullable status code, message and error list, defaulting to 0, an
 * empty string and an empty list.
 */
package com.tech.bazaar.airtime.data.remote.source.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AirtimeBaseResponseModel(
    @Json(name ="statusCode") var statusCode: Int? = 0,
    @Json(name ="message") var message: String? = "",
    @Json(name ="errors") var errors: List<String>? = emptyList()
){
}
