/*
 * Drives a launcher start of HomeActivity in which the fine-location request is denied. It then
 * follows the result from the shell's guest view model into the map pick fragment and back.
 * Notifications are granted up front, so the only request the shell makes is for location. The
 * denial is answered through onRequestPermissionsResult, then the pick's map camera is moved and
 * confirm is clicked. The place under the camera must end up in the shared cache under
 * GUEST_LOCATION. The map must exist before its camera moves, and the cache is polled because the
 * place is stored after navigation has already left the pick.
 */
package bazaar.tech.com.categories.view.activity

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.cache2.AppCacheRepository
import app.cache2.CacheKey
import app.guest.GuestState
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.signup.fragments.UserLocationMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.tech.bazaar.shared.common.domain.model.LatLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A clean start whose location permission is refused: the shell opens the map pick
 * (action_dispatch_action). The user moves the map to the shop and confirms: the place under the
 * camera goes back to the shell, whose guest view model stores it and looks up its zone.
 */
class UserLocationMapStartTest : StartTest() {

    @Test
    fun refusedPermissionOpensTheMapPickWhosePlaceGoesToTheGuestLookup() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted ahead of the launch, so the last requested permission read below can only be the
        // location request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        StartTestApplication.goOnline()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        // Waiting for AskLocationPermission makes sure the request has been issued before it is
        // read from the shadow activity.
        idleUntil { home.guestViewModel.state.value == GuestState.AskLocationPermission }
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The denial goes through the activity's own callback with the request code it used, so
        // the activity's dispatch decides what follows.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.userLocationMapFragment, activity.navController.currentDestination!!.id)
        // The pick is the primary navigation fragment of the host inside main_container, not a
        // top-level fragment of the activity.
        val pick = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!
            .childFragmentManager.primaryNavigationFragment as UserLocationMapFragment
        // The map arrives asynchronously, and moving the camera before it exists would fail on the
        // non-null assertion.
        idleUntil { pick.map != null }
        // The user's drag: the camera stands on the shop.
        pick.map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(31.52, 74.35)))
        pick.requireView().findViewById<View>(R.id.confirm_location).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(R.id.userLocationMapFragment, activity.navController.currentDestination!!.id)

        val cache = GlobalContext.get().get<AppCacheRepository>()
        // The place is stored asynchronously, so the cache is polled first. The stored LatLong
        // must then equal the camera target 31.52, 74.35 exactly, because data class equality
        // compares the doubles.
        idleUntil { cache.getCacheValue(CacheKey.GUEST_LOCATION, LatLong.serializer()) != null }
        assertEquals(LatLong(latitude = 31.52, longitude = 74.35),
            cache.getCacheValue(CacheKey.GUEST_LOCATION, LatLong.serializer()))
    }
}
