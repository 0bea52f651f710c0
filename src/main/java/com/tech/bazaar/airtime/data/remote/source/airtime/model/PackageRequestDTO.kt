package com.tech.bazaar.airtime.data.remote.source.airtime.model

import app.telco.model.TelcoProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model for a package
 * @param telcoId The telecom provider
 * @param packageId The ID of the package
 * @param phoneNumber The phone number the package is for
 */
@JsonClass(generateAdapter = true)
data class PackageRequestDTO(
    @Json(name = "telcoId") val telcoId: TelcoProvider,
    @Json(name = "packageId") val packageId: String,
    @Json(name = "phoneNumber") val phoneNumber: String
)
