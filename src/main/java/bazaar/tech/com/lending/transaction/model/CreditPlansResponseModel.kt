/*
 * Shape of a credit-plans response read by Moshi: a list under "body" whose entries map JSON names
 * to a plan id, a day count, a charge and a charge type.
 */
package bazaar.tech.com.lending.transaction.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.shared.common.domain.constants.ChargeType

@JsonClass(generateAdapter = true)
internal data class CreditPlansResponseModel(
        @Json(name = "body")
        val plans: List<Plans>
) {
    @JsonClass(generateAdapter = true)
    internal data class Plans(
        @Json(name = "id") val planId: String,
        @Json(name = "planDays") val duration: Int,
        @Json(name = "planCharge") val charge: Double,
        @Json(name = "chargeType") val chargeType: ChargeType? = ChargeType.PERCENTAGE
    )
}
