/*
 * Carries the user's store form input into the profile-type update, with nullable text and tax
 * fields.
 */
package customer.profile

import com.tech.bazaar.shared.guest.data.model.CustomerChannel

data class StoreAddUpdateModel(
    val shopName: String?,
    val shopImageId: String?,
    val ntnNumber: String?,
    val strnNumber: String?,
    val ownerName: String?,
    val isTaxFiler: Boolean?,
    val customerChannel: CustomerChannel
)
