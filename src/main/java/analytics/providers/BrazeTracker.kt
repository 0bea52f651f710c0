/*
 * Forwards selected analytics events to Braze as custom events. initialize configures the SDK and
 * stores the instance, and identify, track and flush do nothing until it has run. The events that
 * pass are chosen by a name list that is read from remote config on the first track call and kept
 * for the life of this instance.
 */
package analytics.providers

import android.content.Context
import analytics5.AnalyticsProvider
import analytics5.AnalyticsUser
import analytics6.AppEvent
import app.cache2.RemoteConfig
import bazaar.tech.com.key.Keys
import braze.BrazeUserUpdateCallback
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import org.json.JSONObject

class BrazeTracker(
    private val context: Context,
    private val remoteConfig: RemoteConfig,
) : AnalyticsProvider {

    private var braze: Braze? = null
    private lateinit var adEvents : List<String>
    override val name: String = "Braze"

    override fun initialize() {

        val brazeProdKey = Keys.getBrazeProdKey()

        // The null check makes repeated initialize calls reuse the first instance instead of
        // configuring Braze again.
        if (braze == null) {
            val configBuilder = BrazeConfig.Builder()
                .setApiKey(brazeProdKey)
                .setCustomEndpoint("sdk.iad-07.braze.com")
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
                .setIsLocationCollectionEnabled(true)
                .setSmallNotificationIcon("ic_bazaar_notif_default")
                .setLargeNotificationIcon("ic_bazaar_notif_default")
                .setHandlePushDeepLinksAutomatically(true)
                .setPushDeepLinkBackStackActivityEnabled(true)
                .setDefaultNotificationChannelName("General")
                .setDefaultNotificationChannelDescription("Notification channel for general PNs")
                .setSessionTimeout(60)
                .setGreatNetworkDataFlushInterval(10)
                .setFallbackFirebaseMessagingServiceEnabled(false)
                .build()

            Braze.configure(context, configBuilder)

            val brazeInstance = Braze.getInstance(context)

            braze = brazeInstance

        }
    }

    override fun clear() {

    }

    override fun identify(analyticsUser: AnalyticsUser) {
        // Switches the Braze user to the given id, then fetches the current user with a callback
        // built from the same AnalyticsUser.
        braze?.apply {
            changeUser(analyticsUser.userId)
            getCurrentUser(BrazeUserUpdateCallback(analyticsUser = analyticsUser))
        }
    }

    override fun track(event: AppEvent) {
        // The allowed-name list is read once, on the first event, and is not refreshed afterwards.
        if(!::adEvents.isInitialized){
            adEvents = remoteConfig.getStringList()
        }

        val name = event.eventName

        // Events whose name is not in the list are dropped before Braze is touched.
        if(!adEvents.contains(name)){
            return
        }

        braze?.let { braze ->

            val properties = event.properties

            // Properties that are not a Map, including null, are sent as an empty JSON object.
            val hashMap = properties as? Map<String, Any?>

            val brazeProperties = if(hashMap != null){
                BrazeProperties(JSONObject(hashMap))
            }else {
                BrazeProperties(JSONObject())
            }

            braze.logCustomEvent(
                name,
                brazeProperties
            )
        }
    }

    override fun flush() {
        braze?.requestImmediateDataFlush()
    }
}
