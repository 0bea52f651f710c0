/*
 * Moshi-mapped open base for response envelopes, holding statusCode, message and errors as mutable
 * nullable fields that default to 0, empty text and an empty list.
 */
package com.tech.bazaar.billpayment.data.source.remote.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FintechBaseResponseModel (
        @Json(name = "statusCode")
        var statusCode: Int? = 0,
        @Json(name = "message")
        var message: String? = "",
        @Json(name = "errors")
        var errors: List<String>? = listOf()

)
