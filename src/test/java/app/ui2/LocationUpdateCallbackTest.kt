/*
 * Checks that a LocationUpdateCallback hands the app only the first non-empty location and then
 * stops listening. The callback must reach itself through the Ref, so the Ref is filled only after
 * the callback is built. The first test drives a real fused client through Robolectric's shadow
 * LocationManager. The second uses a proxy client that records every call made on it.
 */
package app.ui2

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Tasks
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LocationUpdateCallbackTest {
    private val context = RuntimeEnvironment.getApplication()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun fix(latitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 67.01
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    @Test
    fun firstFixReachesTheAppAndUpdatesStop() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val client = LocationServices.getFusedLocationProviderClient(context)
        val received = mutableListOf<Location>()
        // As requestSingleLocation (LocationPermissionKt) joins them.
        val callbackRef = Ref.ObjectRef<LocationCallback>()
        callbackRef.element = LocationUpdateCallback(client, callbackRef) { received += it }
        // Asks for high-accuracy updates every 5 000 ms on the main looper, so nothing reaches the
        // callback until that looper is idled.
        client.requestLocationUpdates(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5_000L).build(), callbackRef.element, Looper.getMainLooper())

        shadowOf(locationManager).simulateLocation(fix(24.86))
        // Idling between the two locations lets the first be handled before the second is
        // simulated, along with any removal that handling triggers. The later 25.0 location must
        // then never be seen.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(locationManager).simulateLocation(fix(25.0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        assertEquals(24.86, received[0].latitude, 1e-9)
    }

    @Test
    fun emptyBatchKeepsWaiting() {
        val removed = mutableListOf<Any?>()
        // Every method called on this proxy client adds its first argument to removed and returns
        // an already-completed task, so removed counts any call, such as a removal of updates.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, _, args ->
            removed += args?.firstOrNull(); Tasks.forResult<Void>(null)
        } as FusedLocationProviderClient
        var received: Location? = null
        val callbackRef = Ref.ObjectRef<LocationCallback>()
        callbackRef.element = LocationUpdateCallback(client, callbackRef) { received = it }

        callbackRef.element.onLocationResult(LocationResult.create(emptyList()))

        assertNull(received)
        // An empty result neither reaches the app nor makes the callback call the client at all.
        assertEquals(0, removed.size)
    }
}
