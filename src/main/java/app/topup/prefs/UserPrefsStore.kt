/*
 * Keeps the top-up user's state in memory, on top of AppPreferences built from the application and
 * a prefs factory. Only the phone number and zone ID setters here write through to
 * userPreferences; the other fields change in memory only.
 */
package app.topup.prefs

import android.app.Application
import app.security.EncryptedPrefsFactory
import app.session.AppPreferences
import app.session.edit
import com.tech.bazaar.topup.data.local.cache.AddressPrefs
import com.tech.bazaar.topup.data.local.cache.StorePrefs
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto
import com.tech.bazaar.topup.domain.entity.UserWallet
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType

class UserPrefsStore(
    context: Application,
    factory: EncryptedPrefsFactory,
) : AppPreferences(context, factory) {

    /**
     * The lateinit fields throw if read before assignment; the wallet, options, selected option
     * and availability are null until known (their readers check).
     */
    @JvmField
    var userWallet: UserWallet? = null
    lateinit var storePrefs: StorePrefs
    lateinit var addressPrefs: AddressPrefs
    lateinit var availableTowns: List<String>
    @JvmField
    var topUpOptions: TopUpOptions? = null
    /**
     * The four flags below start false, and each has a writer in this package with its own key,
     * but setting a field here does not call that writer.
     */
    var topUpOnBoarding: Boolean = false
    var cashTopUpOnBoarding: Boolean = false
    var cashTopUpAvailable: Boolean = false
    var cashJazzAvailable: Boolean = false
    var topUpConfigKey: String = ""
    /** Whether the digital top-up's introduction was shown (TopUpHost starts past it). */
    var isIntroSeen: Boolean = false

    @JvmField
    var zoneId: String? = null

    @JvmField
    var phoneNumber: String? = null

    /**
     * Empty input is ignored, so the field keeps its old value and nothing is written; otherwise
     * the number is cached and saved under phoneNumber.
     */
    fun setPhoneNumber(phoneNumber: String) {
        if (phoneNumber.isNotEmpty()) {
            this.phoneNumber = phoneNumber
            userPreferences.edit {
                putString("phoneNumber", phoneNumber)
            }
        }
    }

    /**
     * Same rule as setPhoneNumber: an empty zone ID changes nothing, and any other value is cached
     * and saved under zoneId.
     */
    fun setZoneId(zoneId: String) {
        if (zoneId.isNotEmpty()) {
            this.zoneId = zoneId
            userPreferences.edit {
                putString("zoneId", zoneId)
            }
        }
    }

    @JvmField
    var selectedOption: OptionDetailType? = null
    @JvmField
    var topUpAvailability: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse? = null

}
