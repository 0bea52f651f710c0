/*
 * Holds the four identity-document fields read from JSON. Every field is nullable, so a missing
 * key becomes null instead of an error.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
        data class CnicInfoModel(
            @Json(name = "backImageId") val backImgId: String?,
            @Json(name = "nationalId") val cnicNumber: String?,
            @Json(name = "frontImageId") val frontImgId: String?,
            @Json(name = "userImageId") val userImgId: String?)
