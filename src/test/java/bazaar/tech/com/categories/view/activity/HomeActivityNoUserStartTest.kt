package bazaar.tech.com.categories.view.activity

import android.Manifest
import android.app.Application
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import app.guest.GuestState
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A clean start (no stored user or address): the shell's guest view model asks for the location
 * permission and the shell requests fine location. The notification prompt is taken as answered
 * (granted), since the platform cancels a second permission request while one is open. A location fix
 * then goes to the guest-token lookup, which has no answer: out-of-service-area state, whose screen the
 * shell opens with back closing the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class HomeActivityNoUserStartTest {

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    @Test
    fun noUserAsksForLocationAndAFixWithNoZoneAnswerIsOutOfServiceArea() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.eventDispatcher.state.value == GuestState.AskLocationPermission }
        assertEquals(GuestState.AskLocationPermission, home.eventDispatcher.state.value)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(activity).lastRequestedPermission!!.requestedPermissions.toList())

        home.stateCallbacks!!.onDispatch!!.invoke(Location("gps").apply { latitude = 24.86; longitude = 67.0 })
        // The shell opens the out-of-service screen on that state (and, paused, sets its state back to Idle).
        idleUntil { activity.navController.currentDestination!!.id == R.id.newOutOfServiceFragment }
        assertEquals(R.id.newOutOfServiceFragment, activity.navController.currentDestination!!.id)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_container)!!
            .childFragmentManager.primaryNavigationFragment is OutOfServiceAreaFragment)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
