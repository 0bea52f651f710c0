/*
 * Deserializes a response whose "body" array holds credit plans, mapping the JSON keys id,
 * planDays and planCharge to the plan fields.
 */
package com.tech.bazaar.shared.wallet.data.model

import com.tech.bazaar.shared.common.domain.constants.ChargeType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditPlansResponseModel(
    @SerialName("body") var plans: List<Plans>
){
    /**
     * chargeType falls back to PERCENTAGE when the key is absent.
     */
    @Serializable
    data class Plans(
        @SerialName("id") val planId: String,
        @SerialName("planDays") val duration: Int,
        @SerialName("planCharge") val charge: Double,
        val chargeType: ChargeType? = ChargeType.PERCENTAGE,
    )
}
