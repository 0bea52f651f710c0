/*
 * Builds the app's remote-config chain over a real FirebaseRemoteConfig from a named FirebaseApp.
 * FirebaseRemoteConfigSource wraps it together with AppConfigSource, RemoteConfigSource (imported
 * as DefaultRemoteConfig) decodes values with Json, and DeliveryFeeCampaignChecker reads the
 * campaign from that. Values are served with putRemoteValue. start calls setOptions and waits for
 * its callback before the checks read anything. Each test first puts null for both keys, so the
 * app's defaults apply until a value is served.
 */
package app.remoteconfig

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.cache2.RemoteConfigSource as DefaultRemoteConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import device.AppConfigSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import order.config.DeliveryFeeCampaignChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The delivery-fee campaign that the basket (DeliveryFeeViewModel) and home screens read comes from
 * Remote Config as the app joins it (rating/defaults SingleProvider/UseCaseProvider): the app's default
 * first, then a value the stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigValuesTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    private fun firebaseConfig(): FirebaseRemoteConfig {
        // A named app: the default one would also start Crashlytics and Analytics, which reach Google's hosts.
        val app = FirebaseApp.getApps(context).firstOrNull { it.name == "config-test" }
            ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build(), "config-test")
        // The named app is reused if an earlier test already created it, because FirebaseApp
        // refuses a second initializeApp under the same name. The instance for the firebase
        // namespace then has both served keys reset to null.
        return app.get(RemoteConfigComponent::class.java).get("firebase").apply {
            putRemoteValue("delivery_fee_campaign_messages", null)
            putRemoteValue("in_app_reviews_enabled", null)
        }
    }

    private fun start(config: DefaultRemoteConfig) = runBlocking {
        // setOptions reports readiness through its callback. The deferred lets runBlocking wait
        // for it, and withTimeout fails the test after 10 seconds if the callback never runs.
        val ready = CompletableDeferred<Unit>()
        config.setOptions { ready.complete(Unit) }
        withTimeout(10_000) { ready.await() }
    }

    @Test
    fun campaignComesFromTheDefaultsThenFromTheServedValue() {
        val firebase = firebaseConfig()
        val source = FirebaseRemoteConfigSource(AppConfigSource(context), app.remoteconfig2.FirebaseRemoteConfig(firebase))
        val remoteConfig = DefaultRemoteConfig(Json, source)
        val checker = DeliveryFeeCampaignChecker(remoteConfig)
        start(remoteConfig)

        assertTrue(source.isInitialized())
        // Before anything is served, the campaign name comes from the app's defaults.
        assertEquals("ramadan_donation_share", checker.getCampaign().campaignName)
        assertTrue(checker.isCampaignActive("1741600000000")) // 2025-03-10, inside the default's dates
        assertTrue(remoteConfig.isPending()) // in_app_reviews_enabled defaults to true

        // The served campaign's dates do not cover the timestamp checked above, so after the
        // second start the same check turns false.
        firebase.putRemoteValue("delivery_fee_campaign_messages", """{"campaign_message":"m","campaign_completion_message":"c",
            "campaign_congratulations_message":"g","whatsapp_image_url":"u","whatsapp_message":"w","campaign_name":"eid_share",
            "campaign_start_date":"2026-06-01","campaign_end_date":"2026-06-30"}""")
        firebase.putRemoteValue("in_app_reviews_enabled", "false")
        // start runs again so the checks below read the values just served.
        start(remoteConfig)

        assertEquals("eid_share", checker.getCampaign().campaignName)
        assertFalse(checker.isCampaignActive("1741600000000"))
        // isPending now follows the served "false" instead of the default.
        assertFalse(remoteConfig.isPending())
    }

    @Test
    fun malformedServedCampaignFallsBackToAnInactiveOne() {
        val firebase = firebaseConfig()
        val remoteConfig = DefaultRemoteConfig(Json, FirebaseRemoteConfigSource(AppConfigSource(context), app.remoteconfig2.FirebaseRemoteConfig(firebase)))
        // Text that is not JSON is served for the campaign key. The checker then gives an empty
        // campaign name and no active campaign instead of the app's default campaign.
        firebase.putRemoteValue("delivery_fee_campaign_messages", "{not json")
        start(remoteConfig)

        assertEquals("", DeliveryFeeCampaignChecker(remoteConfig).getCampaign().campaignName)
        assertFalse(DeliveryFeeCampaignChecker(remoteConfig).isCampaignActive("1741600000000"))
    }
}
