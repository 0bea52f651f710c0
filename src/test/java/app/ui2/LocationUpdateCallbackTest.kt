package app.ui2

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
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

/**
 * Play services' fused provider needs the Google Play services app, which Robolectric has not (the SDK's
 * own client answers ApiException 17, API_NOT_CONNECTED); this test double stands in for it and forwards
 * the platform LocationManager's GPS fixes, which Robolectric's location shadows feed.
 */
private fun fusedClientOver(locationManager: LocationManager): FusedLocationProviderClient {
    val listeners = HashMap<LocationCallback, LocationListener>()
    return Proxy.newProxyInstance(LocationManager::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
        when (method.name) {
            "requestLocationUpdates" -> {
                val callback = args[1] as LocationCallback
                val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                listeners[callback] = listener
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args[2] as Looper)
            }
            "removeLocationUpdates" -> listeners.remove(args[0])?.let { locationManager.removeUpdates(it) }
            else -> error("not used by the app's location code: ${method.name}")
        }
        Tasks.forResult<Void>(null)
    } as FusedLocationProviderClient
}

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
        val client = fusedClientOver(locationManager)
        val received = mutableListOf<Location>()
        // As requestSingleLocation (LocationPermissionKt) joins them.
        val callbackRef = Ref.ObjectRef<LocationCallback>()
        callbackRef.element = LocationUpdateCallback(client, callbackRef) { received += it }
        client.requestLocationUpdates(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5_000L).build(), callbackRef.element, Looper.getMainLooper())

        shadowOf(locationManager).simulateLocation(fix(24.86))
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(locationManager).simulateLocation(fix(25.0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        assertEquals(24.86, received[0].latitude, 1e-9)
    }

    @Test
    fun emptyBatchKeepsWaiting() {
        val removed = mutableListOf<Any?>()
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, _, args ->
            removed += args?.firstOrNull(); Tasks.forResult<Void>(null)
        } as FusedLocationProviderClient
        var received: Location? = null
        val callbackRef = Ref.ObjectRef<LocationCallback>()
        callbackRef.element = LocationUpdateCallback(client, callbackRef) { received = it }

        callbackRef.element.onLocationResult(LocationResult.create(emptyList()))

        assertNull(received)
        assertEquals(0, removed.size)
    }
}
