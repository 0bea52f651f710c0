/*
 * Lending status response: the base envelope fields plus a required status body.
 */
package com.dorbelia.model.fintech

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LendingStatusResponseModel(
        @Json(name = "body")
        val body: LendingStatusModel
):FintechBaseResponseModel()
