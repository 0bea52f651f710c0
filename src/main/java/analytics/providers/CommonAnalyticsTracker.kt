/*
 * Sets up Facebook, Firebase and Mixpanel loggers inside the shared hub and sends every tracked
 * event out to them. initialize stores each logger in hub.handlers under a fixed key. If a network
 * is already up, it starts InitializeAction on the hub scope, and on every API level except 23 it
 * requests a network with a callback bound to the hub. identify throws while handlers is empty, so
 * initialize must run first. flush flushes each handler and then cancels the hub scope's running
 * jobs.
 */
package analytics.providers

import analytics5.AnalyticsProvider
import analytics5.AnalyticsUser
import analytics6.AppEvent
import android.content.Context
import android.util.Log
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.getSystemService
import app.analytics.impl.AnalyticsImpl
import app.analytics.impl.ConnectivityCallback
import app.analytics.impl.InitializeAction
import app.analytics.impl.SetupProfileAction
import app.analytics10.AnalyticsEvent as GenericEvent
import app.analytics10.FirebaseEventLogger as FirebaseTracker
import app.cache2.RemoteConfig
import app.facebook.EventParameters
import app.facebook.FacebookEventLogger
import app.facebook.FacebookProperties
import app.analytics5.MixpanelProperties
import app.analytics5.MixpanelTracker
import app.analytics5.TrackedEvent
import app.state3.BillResult
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import utils.StringProvider

class CommonAnalyticsTracker(
    private val hub: AnalyticsImpl,
    private val resourceHandler: StringProvider,
    private val remoteConfig: RemoteConfig
) : AnalyticsProvider {

    /**
     * Holds the event names that are also sent as Facebook event parameters; it is filled from
     * remote config on the first track call and then kept.
     */
    private lateinit var adEvents: List<String>

    override fun initialize() {

        FirebaseFirestore.getInstance()

        // These are the keys for the Firebase, Facebook and Mixpanel handlers, so running
        // initialize again assigns to the same keys.
        val firebaseId = "a\$b"
        val fbId = "a\$a"
        val mixpanelId = "a\$c"

        hub.apply {

            val facebookProperties =
                FacebookProperties(
                    resourceHandler.getString(R.string.facebook_app_id),
                    resourceHandler.getString(R.string.facebook_client_id)
                )

            val mixpanelProperties =
                MixpanelProperties(
                    resourceHandler.getString(R.string.mixpanel_token),
                    remoteConfig.isSet()
                )

            // Each case builds one logger from its payload: Failure carries the Mixpanel settings,
            // Empty needs none and builds Firebase, and Ready carries the Facebook ids. The list
            // order sets up Mixpanel first and Facebook last.
            listOf(
                BillResult.Failure(mixpanelProperties),
                BillResult.Empty(),
                BillResult.Ready(facebookProperties),
            ).forEach { result ->

                when (result) {

                    is BillResult.Ready -> {
                        // Destructured in constructor order, so appId is the facebook_app_id
                        // string and clientToken is the facebook_client_id string.
                        val (appId, clientToken) = result.content

                        val context = networkInfo.context
                        val facebook = FacebookEventLogger()
                        // The token and app id are set before sdkInitialize and fullyInitialize so
                        // the SDK starts with these values; the logger is attached only after
                        // that.
                        FacebookSdk.setClientToken(clientToken)
                        FacebookSdk.setApplicationId(appId)
                        FacebookSdk.sdkInitialize(context)
                        FacebookSdk.fullyInitialize()
                        facebook.appEventsLogger = AppEventsLogger.newLogger(context)

                        handlers[fbId] = facebook
                    }

                    is BillResult.Empty -> {
                        val firebase = FirebaseTracker()
                        firebase.firebaseAnalytics =
                            FirebaseAnalytics.getInstance(networkInfo.context)
                        handlers[firebaseId] = firebase
                    }

                    is BillResult.Failure -> {

                        val mixpanelConfig = result.error
                        // The token and the isSet() flag from remote config are passed to
                        // MixpanelAPI.getInstance together with the hub's context.
                        val (token, shouldTrack) = mixpanelConfig
                        val contextHolder = networkInfo

                        val mixpanel = MixpanelTracker(mixpanelConfig, contextHolder)
                        mixpanel.mixpanel =
                            MixpanelAPI.getInstance(contextHolder.context, token, shouldTrack)
                        handlers[mixpanelId] = mixpanel
                    }
                }
            }
        }

        // With a network already up, start sending queued events at once.
        val connectivityManager =
            hub.dataStore.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On API 23 and above, a network counts as connected if it has a Wi-Fi, cellular, VPN or
        // Wi-Fi Aware transport, and having no active network gives false; for example, a device
        // on Ethernet alone gets false, so InitializeAction is not started here.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            } ?: false
        } else {
            // Below API 23, only the Wi-Fi and mobile network types count.
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE
            } ?: false
        }

        if (isConnected) {
            hub.scope.launch { InitializeAction(hub).run() }
        }

        // No network callback is registered on API 23.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
            // The callback is given the same hub whose handlers and scope were set up above.
            val connectivityCallback = ConnectivityCallback(
                impl = hub,
            )
            val connectivityRequest = hub.dataStore.networkRequest
            val networkRequestHolder = hub.dataStore

            (networkRequestHolder.context.getSystemService<ConnectivityManager>() as ConnectivityManager)
                .requestNetwork(connectivityRequest, connectivityCallback)
        }
    }

    override val name: String = "CommonAnalytics"

    /**
     * The clear call is passed to every registered handler.
     */
    override fun clear() {
        hub.handlers.values.forEach {
            it.clear()
        }
    }

    override fun identify(analyticsUser: AnalyticsUser) {
        val userId = analyticsUser.userId
        // A blank id skips everything, including the empty-handlers check, so it never throws.
        if (userId.isNotBlank()) {
            hub.apply {
                val profile = analyticsUser.properties

                if (handlers.isEmpty()) {
                    throw IllegalStateException("You need to call initialize() at least once.")
                }

                // The profile is set up asynchronously on the hub scope, while the Crashlytics
                // user id is set at once without waiting for it.
                scope.launch {
                    SetupProfileAction(hub, userId, profile).run()
                }

                // Only a NullPointerException from Crashlytics is caught and logged; other
                // exceptions reach the caller.
                try {
                    FirebaseCrashlytics.getInstance().setUserId(userId)
                } catch (e: NullPointerException) {
                    Log.e("InstantiationException", e.message ?: "")
                }
            }
        }
    }

    override fun track(event: AppEvent) {

        val tag = "MixpanelEventLogging"

        val eventName = event.eventName

        val properties = event.properties

        if(!::adEvents.isInitialized){
            adEvents = remoteConfig.getStringList()
        }

        // Each event reaches hub.logEvent as a generic event and as a Mixpanel event, and a third
        // time as Facebook parameters only when its name is listed; with a list that holds
        // purchase, purchase is logged three times and nav_bar_click twice.
        val genericEvent = GenericEvent(eventName, properties.toMap())

        hub.apply {
            logEvent(genericEvent)

            // Only the property keys are written to the debug log, not their values.
            Log.d(
                tag,
                "Event: $eventName, Properties: ${properties?.keys}"
            )

            val mixpanel = TrackedEvent(eventName, properties)
            logEvent(mixpanel)

            if(adEvents.contains(eventName)){
                val eventParameters = EventParameters(eventName, properties?.toMap())
                logEvent(eventParameters)
            }
        }
    }

    override fun flush() {
        val map = hub.handlers.values
        map.forEach {
            it.flush()
        }
        // Cancelling the scope's running jobs stops queued sends and profile updates in progress,
        // while the scope stays usable for later launches.
        hub.scope.coroutineContext.cancelChildren()
    }
}
