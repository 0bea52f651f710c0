/*
 * A user profile with contact, verification, tax and partner channel fields, most defaulting to
 * empty strings. Its methods read the raw status and customerChannel strings.
 */
package app.deeplink.model

import account.status.AccountStatus
import com.tech.bazaar.shared.common.domain.model.PartnerChannel

data class User(
    val userId: String,
    val firstName: String,
    val lastName: String = "",
    val phone: String = "",
    val company: String = "",
    val email: String = "",
    val customerChannel: String,
    val storeType: String,
    val status: String,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val imageId: String? = "",
    val nationalId: String? = "",
    val cnicFrontImageId: String? = "",
    val cnicBackImageId: String? = "",
    val userSelfieImageId: String? = "",
    val verificationFailedReason: String? = "",
    val profileVerificationStatus: String? = "NOT_AVAILABLE",
    val isReferee: Boolean = true,
    val storeImageId: String? = "",
    val ntn: String? = "",
    val incomeTaxStatus: String? = null,
    val isProfileVerified: Boolean = true,
    val taxVerificationStatus: String = "",
    val partnerChannels: List<PartnerChannel> = emptyList()
) {
    /**
     * Looks up the AccountStatus constant whose name exactly matches status. Any status that
     * matches none throws, and the catch turns that into GUEST.
     */
    fun getUserType(): AccountStatus {
         return  try {
           AccountStatus.valueOf(status)
         }catch (e:Exception){
             AccountStatus.GUEST
         }
    }

    fun isConsumer(): Boolean {
         // Exact, case-sensitive comparison with CONSUMER.
         return customerChannel == "CONSUMER"
    }

    fun isGuest(): Boolean {
      // Compares the raw string. A status that is not a known constant is not a guest here, yet
      // getUserType still maps it to GUEST.
      return  status == "GUEST"
    }
}
