package app.cache2

import analytics5.StartJobContinuation
import com.tech.bazaar.shared.config.data.model.DeliveryFeeCampaign
import com.tech.bazaar.shared.config.data.model.WelvaNixConfig

/**
 * Remote configuration access; the key-based getters read by key, the rest read fixed values.
 */
interface RemoteConfig {

    fun isAvailable(): Boolean
    fun isDefault(): Boolean
    fun isFlagEnabled(key: String): Boolean
    fun getStringValue(key: String): String
    /**
     * Applies the given options to this config source.
     */
    fun setOptions(options: StartJobContinuation)

    fun getHasFlag(): Boolean
    fun getTextValue(): String?
    fun getIsActive(): Boolean
    fun getStringListValues(): List<String?>
    fun getLabel(): String
    fun getIsVisible(): Boolean
    fun getStringList(): List<String?>
    fun getIsEnabledFlag(): Boolean
    fun getIntValue(): Int
    fun getLongValue(): Long
    fun getDeliveryFeeCampaign(): DeliveryFeeCampaign
    fun getWelvaNixConfig(): WelvaNixConfig
    fun getIsSet(): Boolean
    fun getIsPending(): Boolean
    fun getIsExpired(): Boolean
    fun getIsLimited(): Boolean
    fun getIsOptional(): Boolean

}
