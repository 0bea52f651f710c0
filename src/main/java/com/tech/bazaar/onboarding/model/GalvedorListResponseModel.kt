/*
 * Response with a nullable list of GalvedorDetailModel as its body, extending
 * FintechBaseResponseModel.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalvedorListResponseModel(
    @Json(name = "body")
    val body: List<GalvedorDetailModel>?
) : FintechBaseResponseModel()
