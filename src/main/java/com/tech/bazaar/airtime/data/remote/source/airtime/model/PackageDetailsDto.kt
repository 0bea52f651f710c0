/*
 * Holds a package's optional allowances, all nullable, read from the JSON keys offNet, onNet, sms
 * and data.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageDetailsDto(
    @param:Json(name = "offNet")
    val offNet: Int?,
    @param:Json(name = "onNet")
    val onNet: Int?,
    @param:Json(name = "sms")
    val sms: Int?,
    @param:Json(name = "data")
    val data: String?
)
