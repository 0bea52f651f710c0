package bazaar.tech.com.notification

import address.AddressRepository
import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.deeplink.model.User
import app.guest.GuestState
import app.sharing.App
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.views.InAppMessageSlideupView
import com.onesignal.OneSignalPush
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import d8.OrderStatusHolder
import d8.OrderStatusUpdate
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStub

private fun View.descendants(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()

/**
 * Job 27 from the start: HomeActivity from the launcher intent (a stored guest with a zone, so the
 * shell asks for no location) asks for the notification permission; granted, a Braze in-app message
 * shows on it (AppApplication registers Braze's lifecycle callbacks), and OneSignal hands pushes to the
 * extender the manifest names: an order status reaches the app's holder, and a "logs" push uploads the
 * app's log to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class NotificationsStartTest {
    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start(0)
        System.setProperty("backend.url", backend.baseUrl())
    }

    @After
    fun stop() {
        // The app's requests finish (the log upload's answer) before the stand-in goes.
        StartTestApplication.stopContainer()
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun startAsksForNotificationsShowsInAppMessagesAndHandsPushesToTheApp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SessionStore>().loadSession(User(userId = "guest-1", firstName = "Guest User",
                customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "GUEST"))
            val zone = Address.Zone("z1", "Zone", "ACTIVE")
            koin.get<AddressRepository>().saveAddresses(Addresses("a1", listOf(Address("a1", "Shop 4", "",
                24.86, 67.0, "STORE_ADDRESS", Address.AddressZone(zone, zone, zone, zone)))))
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.eventDispatcher.state.value == GuestState.Guest }

        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))

        BrazeInAppMessageManager.getInstance().addInAppMessage(InAppMessageSlideup().apply { message = "Free delivery today" })
        fun shown() = activity.window.decorView.descendants().filterIsInstance<InAppMessageSlideupView>().firstOrNull()
        idleUntil { shown() != null }
        assertEquals(listOf("Free delivery today"), shown()?.descendants()?.filterIsInstance<TextView>()?.map { it.text.toString() })

        OneSignalPush.receive(app, "n1", JSONObject().put("message_type", "order_status").put("order_number", "B-1001")
            .put("order_status", "DISPATCHED").put("fulfillment_status", "IN_TRANSIT"))
        idleUntil { OrderStatusHolder.orderStatusLiveData.value != null }
        assertEquals(OrderStatusUpdate("B-1001", "DISPATCHED", "IN_TRANSIT"), OrderStatusHolder.orderStatusLiveData.value)

        // The app's connectivity check lets the upload out on a validated Wi-Fi network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        OneSignalPush.receive(app, "n2", JSONObject().put("message_type", "logs"))
        idleUntil { backend.logs.uploads().isNotEmpty() }
        assertTrue(backend.logs.uploads().single().contains("I/OneSignalNotificationExtender: Notification received!"))
    }
}
