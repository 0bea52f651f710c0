package app.profile

import account.status.AccountStatus
import com.tech.bazaar.shared.common.domain.model.LatLong

/**
 * location is non-null when built from the session flow, using 0.0 for missing coordinates.
 *
 * Tax verification status and filing status may be null, so consumers must handle both being
 * absent.
 */
data class UserProfile(
    val phone: String,
    val name: String,
    val pictureURI: String,
    val address: String?,
    val location: LatLong?,
    val userStatus: AccountStatus,
    val filingStatus: FilingStatus?,
    val taxVerificationStatus: TaxVerificationStatusModel? = null
)
