/*
 * Drives one launcher start of HomeActivity under Robolectric for a stored guest and checks the
 * notification paths from end to end. The steps must run in order. First the permission request is
 * read from the activity's shadow and answered as granted. Then a Braze slide-up is queued and
 * found in the window's view tree. Then two OneSignal pushes are delivered through
 * OneSignalPush.receive: the first is checked against OrderStatusHolder's LiveData, and the second
 * by what the backend's log endpoint received, which needs goOnline first.
 */
package bazaar.tech.com.notification

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.guest.GuestState
import app.sharing.App
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.views.InAppMessageSlideupView
import com.onesignal.OneSignalPush
import d8.OrderStatusHolder
import d8.OrderStatusUpdate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Flattens a view tree depth first, the view itself before each child's subtree in child order; a
 * plain View yields a one-element list.
 */
private fun View.descendants(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()

/**
 * Notifications from the start: HomeActivity from the launcher intent (a stored guest with a zone, so the
 * shell asks for no location) asks for the notification permission; granted, a Braze in-app message
 * shows on it (AppApplication registers Braze's lifecycle callbacks), and OneSignal hands pushes to the
 * extender the manifest names: an order status reaches the app's holder, and a "logs" push uploads the
 * app's log to the backend stand-in.
 */
class NotificationsStartTest : StartTest() {

    @Test
    fun startAsksForNotificationsShowsInAppMessagesAndHandsPushesToTheApp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()
        StartTestApplication.storeGuest()
        // The launcher intent from the package manager, so the activity starts as it would from
        // the home screen; the !! fails the test if no launcher activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        // Waits until the shell's guest state settles to Guest, by which point the permission
        // request is expected to have been made.
        idleUntil { home.guestViewModel.state.value == GuestState.Guest }

        // The shadow keeps the last requestPermissions call; null here means none was made, and
        // the !! fails the test.
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Both steps are needed: the granted state in the application shadow for later permission
        // checks, and the result callback for the activity's own handling of the answer.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Queues the slide-up on the manager instance shared by the process; it is displayed on
        // the resumed activity.
        BrazeInAppMessageManager.getInstance().addInAppMessage(InAppMessageSlideup().apply { message = "Free delivery today" })
        // Searches the whole decor view on each call, so it returns null until the slide-up view
        // is attached.
        fun shown() = activity.window.decorView.descendants().filterIsInstance<InAppMessageSlideupView>().firstOrNull()
        idleUntil { shown() != null }
        // Collects every TextView under the slide-up, so any extra text view would change the list
        // and fail the check.
        assertEquals(listOf("Free delivery today"), shown()?.descendants()?.filterIsInstance<TextView>()?.map { it.text.toString() })

        // Delivers push n1 as though OneSignal had received it; the payload's message_type selects
        // the order-status handling.
        OneSignalPush.receive(app, "n1", JSONObject().put("message_type", "order_status").put("order_number", "B-1001")
            .put("order_status", "DISPATCHED").put("fulfillment_status", "IN_TRANSIT"))
        // The holder's LiveData is process-wide, so the wait ends on the first non-null value, and
        // the equality then checks all three fields.
        idleUntil { OrderStatusHolder.orderStatusLiveData.value != null }
        assertEquals(OrderStatusUpdate("B-1001", "DISPATCHED", "IN_TRANSIT"), OrderStatusHolder.orderStatusLiveData.value)

        // The app's connectivity check lets the upload out on a validated Wi-Fi network.
        StartTestApplication.goOnline()
        // A logs push with no other fields; the upload it starts runs asynchronously, hence the
        // wait on the backend's upload list.
        OneSignalPush.receive(app, "n2", JSONObject().put("message_type", "logs"))
        idleUntil { backend.logs.uploads().isNotEmpty() }
        // single() also requires exactly one upload; its content must include the extender's
        // receive line from the app's log.
        assertTrue(backend.logs.uploads().single().contains("I/OneSignalNotificationExtender: Notification received!"))
    }
}
