/*
 * Starts HomeActivity from the launcher intent with no stored user and drives the guest view model
 * through location. The companion seeds one zone for the whole class. launch grants notifications,
 * goes online, builds the activity and waits for the guest state to leave Idle. fix then feeds a
 * GPS location once the helper has registered a listener. Results are read from the guest state,
 * the Koin SessionStore and AddressRepository, the nav controller's destination and the backend's
 * request log.
 */
package bazaar.tech.com.categories.view.activity

import address.AddressRepository
import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.api.SessionStore
import app.guest.GuestState
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment
import bazaar.tech.com.signup.fragments.UserLocationMapFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A fresh install (no stored user) with the backend stand-in holding one delivery zone: the shell asks
 * for the location, the location helper's settings check and fix come from the platform
 * LocationManager (Play services' location stand-in), and the fix inside the zone makes the device a
 * guest of that zone on the home tab; a fix outside every zone shows the out-of-service screen. With
 * location switched off, the settings check fails and the helper goes its refusal way, to the map pick.
 */
class HomeActivityGuestZoneStartTest : StartTest() {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Robolectric's shadow of this manager takes the simulated fixes and reports listeners and the
     * enabled switch.
     */
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    companion object {
        @BeforeClass
        @JvmStatic
        fun addZone() {
            // Each level of the zone is an active id and name pair.
            fun level(id: String, name: String) = mapOf("id" to id, "name" to name, "status" to "ACTIVE")
            // The corners span 24.80 to 24.85 in the first value and 66.98 to 67.06 in the second:
            // fix(24.82, 67.03) falls inside, and fix(31.52, 74.35) falls outside.
            backend.zones.add(mapOf("id" to "z-clifton", "name" to "Clifton", "status" to "ACTIVE",
                "city" to level("c-khi", "Karachi"), "town" to level("t-saddar", "Saddar"), "uc" to level("uc-9", "UC 9"),
                "polygon" to listOf(listOf(24.80, 66.98), listOf(24.80, 67.06), listOf(24.85, 67.06), listOf(24.85, 66.98))))
        }
    }

    private fun launch(): HomeActivity {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        StartTestApplication.goOnline()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        // Returns as soon as the guest view model leaves Idle; each test then waits for, or
        // checks, the state it expects.
        idleUntil { home.guestViewModel.state.value != GuestState.Idle }
        return activity
    }

    /** The fix, once the location helper waits for one from the providers (no fix is known yet). */
    private fun fix(latitude: Double, longitude: Double) {
        // simulateLocation reaches only registered listeners, so the fix is sent after the GPS
        // provider has one.
        idleUntil { shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    @Test
    fun aFixInsideAZoneMakesAGuestOfThatZoneOnTheHomeTab() {
        // The guest's home screen shows the city's categories (with none, the grid's shimmer runs on).
        backend.categories.addCategory("c-khi", "c1", "Daal", "", true, null)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch()
        val home = activity.getHomeNavHostFragment()!!
        // 24.82, 67.03 lies inside the Clifton polygon.
        fix(24.82, 67.03)
        val koin = GlobalContext.get()
        idleUntil { home.guestViewModel.state.value == GuestState.Guest }

        assertEquals(GuestState.Guest, home.guestViewModel.state.value)
        // Reads the first emission of each flow, blocking the test thread until it arrives.
        val (user, addresses) = runBlocking { koin.get<SessionStore>().onEvent().first() to koin.get<AddressRepository>().getAddresses().first() }
        assertTrue(user.isGuest())
        val zone = addresses!!.addresses.single().zone
        // The stored address carries every level of the seeded zone: the zone, city, town and UC
        // ids.
        assertEquals(listOf("z-clifton", "c-khi", "t-saddar", "uc-9"), listOf(zone.zone.id, zone.city.id, zone.town.id, zone.uc.id))
        // No listener is left once the fix has been taken.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty())
        assertEquals(0, home.requirePager().currentItem)
        assertTrue(home.requirePager().fragmentAt(0) is CategoriesNavHostFragment)
        // The zone list, the guest session and that zone's details were all requested.
        assertTrue(backend.requests().containsAll(listOf("GET /v1/catalog-bff/service-zones",
            "POST /v3/auth/guest/session", "GET /v1/catalog-bff/zone-details/z-clifton")))
    }

    @Test
    fun aFixOutsideEveryZoneShowsTheOutOfServiceScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch()
        // 31.52, 74.35 lies outside the polygon's range in both values.
        fix(31.52, 74.35)
        // The shell opens the out-of-service screen on that state (and, paused, sets its state back to Idle).
        idleUntil { activity.navController.currentDestination!!.id == R.id.newOutOfServiceFragment }
        val screens = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.childFragmentManager
        val outOfService = screens.primaryNavigationFragment as OutOfServiceAreaFragment
        assertTrue(backend.requests().contains("GET /v1/catalog-bff/service-zones"))
        // The "Fetching location" overlay is gone: a finger's "Change location" opens the map pick, whose "Confirm" takes the place.
        outOfService.requireView().findViewById<View>(R.id.change_location).fingerTap()
        // The tap navigates at once: the destination is checked without idling.
        assertEquals(R.id.userLocationMapFragment, activity.navController.currentDestination!!.id)
        val pick = screens.primaryNavigationFragment as UserLocationMapFragment
        // Confirm is tapped only once the map exists.
        idleUntil { pick.map != null }
        pick.requireView().findViewById<View>(R.id.confirm_location).fingerTap()
        // Confirm leaves the map pick, and the activity keeps running.
        assertNotEquals(R.id.userLocationMapFragment, activity.navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun locationSwitchedOffGoesTheRefusalWayToTheMapPick() {
        // Location is switched off before launch and no location permission is granted yet, so the
        // first state is AskLocationPermission.
        shadowOf(locationManager).setLocationEnabled(false)
        val activity = launch()
        val home = activity.getHomeNavHostFragment()!!
        assertEquals(GuestState.AskLocationPermission, home.guestViewModel.state.value)

        // The shell's open request for fine location is answered: granted.
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric does not answer a permission request by itself, so the result is delivered
        // by hand with the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The settings check fails: the refusal action opens the map pick.
        idleUntil { activity.navController.currentDestination!!.id == R.id.userLocationMapFragment }

        assertEquals(R.id.userLocationMapFragment, activity.navController.currentDestination!!.id)
        // No listener was registered: the helper never waited for a fix.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty())
    }
}
