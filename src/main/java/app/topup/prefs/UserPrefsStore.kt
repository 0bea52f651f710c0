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
     * These lateinit fields throw if read before assignment; check before first access.
     */
    lateinit var userWallet: UserWallet
    lateinit var storePrefs: StorePrefs
    lateinit var addressPrefs: AddressPrefs
    lateinit var availableTowns: List<String>
    lateinit var topUpOptions: TopUpOptions
    /**
     * These flags start false and are not read back from storage here.
     */
    var topUpOnBoarding: Boolean = false
    var cashTopUpOnBoarding: Boolean = false
    var cashTopUpAvailable: Boolean = false
    var cashJazzAvailable: Boolean = false
    var topUpConfigKey: String = ""

    /**
     * Exposed as a plain field, so direct assignments skip the empty check and the write to
     * storage.
     */
    @JvmField
    var zoneId: String? = null

    @JvmField
    var phoneNumber: String? = null

    /**
     * An empty number is ignored, leaving both the field and the stored value unchanged.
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
     * An empty id is ignored, leaving both the field and the stored value unchanged.
     */
    fun setZoneId(zoneId: String) {
        if (zoneId.isNotEmpty()) {
            this.zoneId = zoneId
            userPreferences.edit {
                putString("zoneId", zoneId)
            }
        }
    }

    lateinit var selectedOption: OptionDetailType
    lateinit var topUpAvailability: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse

}
