package details

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

/**
 * The airtime load in progress: who loads, the telco chosen and its config.
 */
data class LoadDetails(
    val userId: String,
    val promoId: String,
    val telcoConfig: TelcoConfig?,
)
