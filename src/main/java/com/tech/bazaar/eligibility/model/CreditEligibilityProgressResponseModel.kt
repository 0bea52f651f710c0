/*
 * Response body for eligibility progress: a zone availability flag plus per-month entries. Each
 * entry carries a status string and a list of metric target and achieved values, and each nested
 * class gets its own generated Moshi adapter.
 */
package com.tech.bazaar.eligibility.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditEligibilityProgressResponseModel(
    @Json(name = "isEligibilityAvailableInZone")
    val isEligibilityAvailableInZone: Boolean,
    @Json(name = "monthlyProgress")
    val monthlyProgress: List<MonthlyProgress>
) {
    /**
     * Status and targetType stay raw strings here, unlike the enum-typed fields of
     * CreditEligibilityModel.
     */
    @JsonClass(generateAdapter = true)
    data class MonthlyProgress(
        @Json(name = "monthYear")
        val monthYear: String,
        @Json(name = "status")
        val status: String,
        @Json(name = "customerMetricProgress")
        val customerMetricProgress: List<CustomerMetricProgress>
    ) {
        @JsonClass(generateAdapter = true)
        data class CustomerMetricProgress(
            @Json(name = "targetType")
            val targetType: String,
            @Json(name = "targetValue")
            val targetValue: Double,
            @Json(name = "achievedValue")
            val achievedValue: Double
        )
    }
}
