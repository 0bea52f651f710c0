package app.categories

import app.deeplink.model.User
import app.profile.TaxVerificationStatusModel
import com.tech.bazaar.shared.address.domain.model.Address

/**
 * Immutable snapshot of user, address and verification flags for the item screen. The nullable
 * user, address and tax status let those values be absent.
 */
data class ItemScreenModel(
    val showNoServiceArea: Boolean,
    val shouldShowWelvaNix: Boolean,
    val isGuestUser: Boolean,
    val isConsumer: Boolean,
    val userId: String,
    val user: User?,
    val address: Address?,
    val isNotServingInAreaEnabled: Boolean,
    val isProfileVerified: Boolean,
    val taxVerificationStatusModel: TaxVerificationStatusModel?,
)
