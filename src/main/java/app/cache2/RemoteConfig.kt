/*
 * Declares the remote configuration reads the app uses: key-based flag and string lookups, options
 * passed in through setOptions, and a set of key-less getters for text, lists, numbers and state
 * checks. Two typed configs, DeliveryFeeCampaign and WelvaNixConfig, may be absent.
 */
package app.cache2

import analytics5.StartJobContinuation
import com.tech.bazaar.shared.config.data.model.DeliveryFeeCampaign
import com.tech.bazaar.shared.config.data.model.WelvaNixConfig

interface RemoteConfig {

    fun isAvailable(): Boolean
    fun isDefault(): Boolean
    fun isFlagEnabled(key: String): Boolean
    fun getStringValue(key: String): String
    fun setOptions(options: StartJobContinuation)

    /**
     * These getters take no key, so the value each one reads is fixed by the implementing class.
     */
    fun hasFlag(): Boolean
    fun getTextValue(): String?
    fun isActive(): Boolean
    fun getStringListValues(): List<String>
    fun getLabel(): String
    fun isVisible(): Boolean
    fun getStringList(): List<String>
    fun isEnabledFlag(): Boolean
    fun getIntValue(): Int
    fun getLongValue(): Long
    fun getDeliveryFeeCampaign(): DeliveryFeeCampaign?
    fun getWelvaNixConfig(): WelvaNixConfig?
    fun isSet(): Boolean
    fun isPending(): Boolean
    fun isExpired(): Boolean
    fun isLimited(): Boolean
    fun isOptional(): Boolean

}
