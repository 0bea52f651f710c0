/*
 * Exposes values from a remote config store through the RemoteConfig interface, each method
 * reading one fixed key. Boolean, string and long reads go straight to the store, while the list
 * and object getters decode the stored string with the injected Json instance. setOptions passes
 * the companion's default pairs together with its argument to the store's setDefaults, and hasFlag
 * reports the store's own isInitialized state.
 */
package app.cache2

import analytics5.StartJobContinuation
import app.remoteconfig.RemoteConfigSource as RemoteConfigStore
import com.tech.bazaar.shared.config.data.model.CreditBannerModel
import com.tech.bazaar.shared.config.data.model.DeliveryFeeCampaign
import com.tech.bazaar.shared.config.data.model.WelvaNixConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Holds no state beyond its two constructor dependencies, so every call reads the store afresh and
 * nothing is kept between calls.
 */
class RemoteConfigSource(
    private val json: Json,
    private val store: RemoteConfigStore
) : RemoteConfig {

    /**
     * These generic lookups take the key from the caller, unlike the remaining getters, whose keys
     * are fixed in the code.
     */
    override fun isFlagEnabled(flag: String) =
        store.getBoolean(flag)

    override fun getStringValue(key: String) =
        store.getString(key)

    /**
     * Reads idempotency_expiry_time as a Long; the defaults list gives it 24.
     */
    override fun getLongValue() =
        store.getLong("idempotency_expiry_time")

    override fun isEnabledFlag() =
        store.getBoolean("network_api_failure_logging_enabled")

    override fun isAvailable() =
        store.getBoolean("is_profile_type_verification_enabled")

    /**
     * The same DEFAULTS list is passed on every call, built once when the companion is
     * initialized.
     */
    override fun setOptions(defaults: StartJobContinuation) {
        store.setDefaults(DEFAULTS, defaults)
    }

    override fun hasFlag() =
        store.isInitialized()

    /**
     * Returns the raw string; the default for this key is a small JSON object with enabled false
     * and an empty key, left undecoded here.
     */
    override fun getTextValue() =
        store.getString("uxcam_config_event_based")

    override fun isActive() =
        store.getBoolean("milestone_progress_sticky_bar_experiment")

    override fun getLabel() =
        store.getString("product_discount_tag")

    override fun isVisible() =
        store.getBoolean("is_campaign_feature_enabled")

    override fun isPending() =
        store.getBoolean("in_app_reviews_enabled")

    override fun isLimited() =
        store.getBoolean("is_product_voice_search_enabled")

    override fun isExpired() =
        store.getBoolean("is_card_payment_gateway_enabled")

    override fun getStringList(): List<String> {
        val eventsString = store.getString("Events")
        // A blank value returns an empty list without touching the decoder; anything else must be
        // a JSON array of strings, for example ["a","b"] giving a two-item list. Decoding errors
        // are not caught here, so they reach the caller.
        return if (eventsString.isBlank()) {
            emptyList()
        } else {
            json.decodeFromString(ListSerializer(String.serializer()), eventsString)
        }
    }

    /**
     * Any exception from reading or decoding becomes null, and the nullable serializer also maps a
     * stored JSON null to null, so callers only see a config or null.
     */
    override fun getWelvaNixConfig(): WelvaNixConfig? {
        return try {
            val cacheConfig = store.getString("user_deals_configs")
            json.decodeFromString(WelvaNixConfig.serializer().nullable, cacheConfig)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same handling as getStringList but for the SingularEvents key; its default "[]" decodes to
     * an empty list.
     */
    override fun getStringListValues(): List<String> {
        val eventsString = store.getString("SingularEvents")
        return if (eventsString.isBlank()) {
            emptyList()
        } else {
            json.decodeFromString(ListSerializer(String.serializer()), eventsString)
        }
    }

    override fun getIntValue(): Int {
        // toInt keeps only the low 32 bits of the Long, so values beyond Int range wrap; the
        // default 2 comes through unchanged.
        return store.getLong("user_primary_storage_min_count").toInt()
    }

    override fun isSet() = store.getBoolean("mixpanel_auto_tracking_enabled")

    override fun isDefault() = store.getBoolean("gamification_milestone_experiment")

    override fun isOptional() = store.getBoolean("user_deals")

    /**
     * Parsed like getWelvaNixConfig, so failures become null. The default for this key is the
     * multi-line JSON object in DEFAULTS, trimmed with trimIndent when the map is built.
     */
    override fun getDeliveryFeeCampaign(): DeliveryFeeCampaign? {
        return try {
            val deliveryFeeString = store.getString("delivery_fee_campaign_messages")
            json.decodeFromString(
                DeliveryFeeCampaign.serializer().nullable,
                deliveryFeeString
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * DEFAULTS mixes String, Boolean and Int values and is turned into a list of key-value pairs
     * by toList. The credit_experiment entry is encoded to a JSON string up front with the default
     * Json rather than the injected one, and its ENABLED and NOT_STARTED states carry identical
     * text, differing from DISABLED only in title and description. Every restriction flag defaults
     * to false, while network failure logging, quick add, in-app reviews and both card payment
     * flags default to true.
     */
    companion object {
        // Default values handed to the remote config store
        private val DEFAULTS = mapOf(
            "credit_experiment" to Json.encodeToString(
                CreditBannerModel.serializer(), CreditBannerModel(
                    propertiesMap = mapOf(
                        "DISABLED" to CreditBannerModel.Properties(
                            experimentType = "DEFAULT",
                            showNewServiceTag = false,
                            title = "20,000 tak ka galvedor",
                            description = "Target dekhein",
                            bgColor = "#FFFFFF",
                            imageURL = ""
                        ),
                        "ENABLED" to CreditBannerModel.Properties(
                            experimentType = "DEFAULT",
                            showNewServiceTag = false,
                            title = "50,000 tak ka galvedor",
                            description = "Abhi haasil karein",
                            bgColor = "#FFFFFF",
                            imageURL = ""
                        ),
                        "NOT_STARTED" to CreditBannerModel.Properties(
                            experimentType = "DEFAULT",
                            showNewServiceTag = false,
                            title = "50,000 tak ka galvedor",
                            description = "Abhi haasil karein",
                            bgColor = "#FFFFFF",
                            imageURL = ""
                        ),
                    )
                )
            ),
            "uxcam_config_event_based" to "{\"enabled\" : false, \"key\": \"\" }",
            "Events" to "[]",
            "SingularEvents" to "[]",
            "is_cloning_restricted" to false,
            "package_name" to "shop.acme.example",
            "application_id" to "shop.acme.example",
            "is_emulator_restriction_enabled" to false,
            "is_rooted_restriction_enabled" to false,
            "is_debug_mode_restriction_enabled" to false,
            "is_user_primary_storage_restriction_enabled" to false,
            "is_unknown_service_restriction_enabled" to false,
            "is_app_signature_restriction_enabled" to false,
            "is_app_path_restriction_enabled" to false,
            "is_package_name_restriction_enabled" to false,
            "is_application_id_restriction_enabled" to false,
            "is_dual_space_restriction_enabled" to false,
            "is_second_space_restriction_enabled" to false,
            "is_all_other_profile_restriction_enabled" to false,
            "is_unknown_installer_restriction_enabled" to false,
            "is_app_blocking_enabled" to false,
            "user_primary_storage_min_count" to 2,
            "is_whatsapp_icon_enabled" to false,
            "is_campaign_feature_enabled" to false,
            "user_deals" to false,
            "network_api_failure_logging_enabled" to true,
            "variant" to "v7",
            "is_recommendation_push_enabled" to false,
            "is_quick_add_button_enabled" to true,
            "gamification_milestone_experiment" to false,
            "product_discount_tag" to "absolute_discount",
            "is_brands_carousel_enabled" to false,
            "is_refresh_cart_v4_enabled" to false,
            "milestone_progress_sticky_bar_experiment" to false,
            "is_referral_feature_enabled" to false,
            "is_product_voice_search_enabled" to false,
            "mixpanel_auto_tracking_enabled" to false,
            "idempotency_expiry_time" to 24,
            "is_profile_type_verification_enabled" to false,
            "in_app_reviews_enabled" to true,
            "is_pay_by_card_enabled" to true,
            "delivery_fee_campaign_messages" to """
                {
                  "campaign_message": "we`ll donate 10kg flour through Alkhidmat on your behalf!",
                  "campaign_completion_message": "Acme will donate 10kg worth of flour on your behalf to Alkhidmat Foundation",
                  "campaign_congratulations_message": "a donation of 10kg flour on your behalf",
                  "whatsapp_image_url": "https://cdn.acme.example/images/campaign.png",
                  "whatsapp_message": "I just donated 10kg of flour with my Acme order. You could do the same.\nWhen you shop with Acme, a donation will be made in your name to a family in need, through Al-Khidmat. A simple way to make Ramzan even more meaningful.🌙 \nCheck it out: https://acme.example/app",
                  "campaign_name": "ramadan_donation_share",
                  "campaign_start_date": "2025-02-28",
                  "campaign_end_date": "2025-03-31"
                }
            """.trimIndent(),
            "is_card_payment_gateway_enabled" to true
        ).toList()
    }
}
