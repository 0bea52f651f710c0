package bazaar.tech.com.categories.view.activity

import address.AddressRepository
import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.core.ContextProvider
import app.guest.GuestState
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStub

/**
 * A fresh install (no stored user) with the backend stand-in holding one delivery zone: the shell asks
 * for the location, the location helper's settings check and fix come from the platform
 * LocationManager (Play services' location stand-in), and the fix inside the zone makes the device a
 * guest of that zone on the home tab. With location switched off, the settings check fails and the
 * helper goes its refusal way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class HomeActivityGuestZoneStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    // Koin's container is process-wide; the next test's application starts its own.
    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    companion object {
        private lateinit var backend: BackendStub

        /** Before the application starts: the app's clients take their host from backend.url as they are built. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start(0)
            System.setProperty("backend.url", backend.baseUrl())
            fun level(id: String, name: String) = mapOf("id" to id, "name" to name, "status" to "ACTIVE")
            backend.zones.add(mapOf("id" to "z-clifton", "name" to "Clifton", "status" to "ACTIVE",
                "city" to level("c-khi", "Karachi"), "town" to level("t-saddar", "Saddar"), "uc" to level("uc-9", "UC 9"),
                "polygon" to listOf(listOf(24.80, 66.98), listOf(24.80, 67.06), listOf(24.85, 67.06), listOf(24.85, 66.98))))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }

    private fun launch(): HomeActivity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The device is online (Robolectric's default network has no internet capability), as the app's
        // connectivity source sees it: through the context ContextProvider keeps from the process's first
        // start (under Robolectric, maybe an earlier test's application).
        val connectivity = ContextProvider.instance!!.context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.eventDispatcher.state.value != GuestState.Idle }
        return activity
    }

    @Test
    fun aFixInsideAZoneMakesAGuestOfThatZoneOnTheHomeTab() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch()
        val home = activity.getHomeNavHostFragment()!!
        // No fix is known yet: the helper waits for one from the providers.
        idleUntil { shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 24.82; longitude = 67.03; accuracy = 5f; time = System.currentTimeMillis()
        })
        val koin = GlobalContext.get()
        idleUntil { home.eventDispatcher.state.value == GuestState.Guest }

        assertEquals(GuestState.Guest, home.eventDispatcher.state.value)
        val (user, addresses) = runBlocking { koin.get<SessionStore>().onEvent().first() to koin.get<AddressRepository>().getAddresses().first() }
        assertTrue(user.isGuest())
        val zone = addresses!!.addresses.single().zone
        assertEquals(listOf("z-clifton", "c-khi", "t-saddar", "uc-9"), listOf(zone.zone.id, zone.city.id, zone.town.id, zone.uc.id))
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty())
        assertEquals(0, home.requirePager().currentItem)
        assertTrue(home.requirePager().fragmentAt(0) is CategoriesNavHostFragment)
        assertTrue(backend.requests().containsAll(listOf("GET /v1/catalog-bff/service-zones",
            "POST /v3/auth/guest/session", "GET /v1/catalog-bff/zone-details/z-clifton")))
    }

    @Test
    fun locationSwitchedOffGoesTheRefusalWay() {
        shadowOf(locationManager).setLocationEnabled(false)
        val activity = launch()
        val home = activity.getHomeNavHostFragment()!!
        assertEquals(GuestState.AskLocationPermission, home.eventDispatcher.state.value)
        // The app's refusal action opens the map pick (action_dispatch_action), whose screen is not in
        // this graph yet: the test takes its place to see the branch taken.
        var refused = false
        home.stateCallbacks!!.onAction = { refused = true }

        // The open permission request is answered: granted.
        val request = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { refused }

        assertTrue(refused)
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty())
        assertEquals(GuestState.AskLocationPermission, home.eventDispatcher.state.value)
    }
}
