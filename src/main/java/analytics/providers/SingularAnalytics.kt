/*
 * Forwards chosen app events and user details to the Singular SDK. `initialize` starts the SDK
 * with the config built at construction and hands it the Braze push token. `track` sends an event
 * only when the remote flag is on and the event name is in an allow-list read from remote config.
 * `handleDeeplink` changes that same shared config object.
 */
package analytics.providers

import android.app.Application
import android.content.Intent
import android.util.Log
import bazaar.tech.com.base.R
import bazaar.tech.com.key.Keys
import com.braze.Braze
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import app.cache2.RemoteConfig
import deeplink.SingularLinkForwarder
import main.DeeplinkScope
import analytics6.AppEvent
import org.json.JSONObject
import analytics5.AnalyticsProvider
import analytics5.AnalyticsUser

class SingularAnalytics(
    private val application: Application,
    private val settings: RemoteConfig,
) : AnalyticsProvider {

    /**
     * Built once for each instance with SDK logging on; `initialize` and `handleDeeplink` both use
     * this same object.
     */
    private val config = SingularConfig(Keys.getSingularApiKey(), Keys.getSingularSecretKey())
        .withLoggingEnabled()
        .withLogLevel(1)
        .withFacebookAppId(application.getString(R.string.facebook_app_id))


    /**
     * Filled on the first tracked event after the flag is on and never reloaded, so later remote
     * changes to the list are not seen by this instance.
     */
    private lateinit var adEvents: List<String>
    override fun track(event: AppEvent) {
        if (!settings.hasFlag()) return
        if (!::adEvents.isInitialized) {
            adEvents = settings.getStringListValues()
            Log.d("Singular" , "AdEvents $adEvents")
        }

        // Any event whose name is not in the allow-list is dropped without being sent.
        if (event.eventName !in adEvents) return
        // Content keys are sent under their fb_ parameter names
        val parameters = JSONObject(event.properties.mapKeys {
            // Example: {"Content_ID": "7", "price": 5} becomes {"fb_content_id": "7", "price": 5}.
            // If the map already has "fb_content_id" as well, both entries map to one key and the
            // later entry's value wins.
            when(it.key) {
                "Content" -> "fb_content"
                "Content_Type" -> "fb_content_type"
                "Content_ID" -> "fb_content_id"
                else -> it.key
            }
        })
        Singular.eventJSON(event.eventName, parameters)
    }

    override fun identify(analyticsUser: AnalyticsUser) {
        // The user ID is set first, then each property is sent as a global property.
        Singular.setCustomUserId(analyticsUser.userId)
        for ((key, value) in analyticsUser.properties) {
            Singular.setGlobalProperty(
                key,
                value,
                true,
            )
        }
    }

    override val name: String = "Singular"

    override fun flush() {}

    override fun initialize() {
        Log.d("Singular" , "initializing Singular")
        Singular.init(application, config)
        @Suppress("DEPRECATION")
        Singular.setFCMDeviceToken(Braze.getInstance(application).registeredPushToken)
    }

    /**
     * Only the custom user ID is removed; global properties set in `identify` stay in place.
     */
    override fun clear() {
        Singular.unsetCustomUserId()
    }

    fun handleDeeplink(intent: Intent, coroutineScope: DeeplinkScope) {
        Log.d("deeplink", "inside handle deeplink intent: $intent")
        Log.d("deeplink", "inside handle deeplink intent-data: ${intent.data}")
        // The forwarder is bound to the caller's scope, and the intent is stored on the shared
        // config together with it.
        val singularLinkHandler = SingularLinkForwarder(coroutineScope)
        config.withSingularLink(intent, singularLinkHandler)
    }
}
