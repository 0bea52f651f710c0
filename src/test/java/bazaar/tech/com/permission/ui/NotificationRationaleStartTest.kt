/*
 * Covers what happens after the notification request is refused. openRationale runs two launches
 * of HomeActivity: the first is answered with a denial and marked through the package manager's
 * shadow as needing a rationale, and the second must reach blockFragment without asking again.
 * Both tests then work from that second activity. One checks that the primary button requests the
 * permission again, and that "Maybe later" moves on to locationGoToSet, saves the
 * notificationPermission flag and leaves a working shell. The other grants the repeated request
 * and expects the same destination and flag.
 */
package bazaar.tech.com.permission.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.guest.GuestState
import app.sharing.App
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The notification request's refusal path from the start: a start whose notification request is refused, then the next
 * start (the platform now asks for a rationale) opens the rationale screen; "Allow" asks again, and
 * "Maybe later" closes it for good.
 */
class NotificationRationaleStartTest : StartTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use asks ApplicationProvider anew instead of holding an instance.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** A start whose notification request is refused, then the next start, which opens the rationale screen. */
    private fun openRationale(): HomeActivity {
        val koin = GlobalContext.get()
        StartTestApplication.storeGuest()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Kept as a controller so the first activity can be taken through its lifecycle to destroy
        // before the second start.
        val first = Robolectric.buildActivity(HomeActivity::class.java, launch).setup()
        idleUntil { shadowOf(first.get()).lastRequestedPermission != null }
        val request = shadowOf(first.get()).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Refused: the platform now says a rationale should be shown.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        first.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // Destroyed so that the second start builds a fresh activity.
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        // The second start must navigate to blockFragment, the rationale screen.
        idleUntil { activity.navController.currentDestination?.id == R.id.blockFragment }
        assertEquals(R.id.blockFragment, activity.navController.currentDestination!!.id)
        // The second start must not call requestPermissions itself.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        return activity
    }

    @Test
    fun aRefusalLeadsTheNextStartToTheRationaleWhoseButtonsAskAgainOrCloseIt() {
        val activity = openRationale()

        // The button is found by the app's string resource, so the lookup follows the resource's
        // text.
        compose.onNodeWithText(app.getString(R.string.notification_rationale_primary_button)).performClick()
        val again = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), again.requestedPermissions.toList())

        compose.onNodeWithText(app.getString(R.string.maybe_later_caps)).performClick()
        compose.waitForIdle()
        // "Maybe later" leaves the rationale for locationGoToSet.
        assertEquals(R.id.locationGoToSet, activity.navController.currentDestination!!.id)
        // The notificationPermission preference is saved as true, although the permission was
        // never granted.
        assertTrue(activity.prefsHelper.getUserPreferences().getBoolean("notificationPermission", false))
        // Closing the rationale does not finish the activity.
        assertFalse(activity.isFinishing)
        // The guest's shell, its view made anew, answers a finger on its basket tab.
        val shell = activity.getHomeNavHostFragment()!!
        idleUntil { shell.guestViewModel.state.value == GuestState.Guest }
        // Runs posted work so the recreated bottom nav is in place before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        shell.getBottomNav()!!.findTabView("basket")!!.fingerTap()
        // Pager index 1 is the basket tab.
        assertEquals(1, shell.requirePager().currentItem)
    }

    @Test
    fun aGrantAfterAllowClosesTheRationaleForGood() {
        val activity = openRationale()
        compose.onNodeWithText(app.getString(R.string.notification_rationale_primary_button)).fingerTap()
        val again = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Both the shadow grant and the result callback are needed, as in the first start's
        // denial.
        activity.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Waits for the navigation off blockFragment that the granted result triggers.
        idleUntil { activity.navController.currentDestination?.id != R.id.blockFragment }
        assertEquals(R.id.locationGoToSet, activity.navController.currentDestination!!.id)
        // A grant saves the same flag as "Maybe later".
        assertTrue(activity.prefsHelper.getUserPreferences().getBoolean("notificationPermission", false))
    }
}
